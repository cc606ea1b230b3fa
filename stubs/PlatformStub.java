/*
 * PlatformStub: a plain stand-in, for local runs and tests, for the outside servers this project
 * posts to. It is NOT any of the real systems: it keeps no data, checks no signatures, and answers
 * each request from what the request itself carries (ids, amounts, names echoed or derived),
 * with the success codes the callers check for.
 *
 * Start:  java stubs/PlatformStub.java [port]      (default port 80, bound to 127.0.0.1)
 *
 * Paths (all POST, all on one port):
 *   /dsi/app/common/{finance,inquery,maintenance,reckon,release,storage,validation,validationV2}
 *       Platform file services. multipart/form-data: part "file" named <TYPE>_REQ_<time>.json
 *       (content = request JSON) and text part "authStr". TYPE must be one the client of that path
 *       sends (see manager/comm/client/*BinServiceImpl). Reply {"status":1,"message":"<TYPE> ok",
 *       "serviceType":TYPE, ...request's top-level fields}; status 2 + message when authStr is
 *       blank, the file part is missing, not JSON, or its name does not fit the path.
 *   /doris/{orderCharge,orderCorrect,chargeDetailForceFix,chargeDetailConfirm}
 *       Doris order system. Form post ("data" = order JSON, or "rechargeId"). Reply with rc "0".
 *   /forward2hlt/v1/forward
 *       JoinPay (HLT) forwarder. Form fields "url" (operation url) and "data" (JSON). Reply
 *       {"respCode":"0000","respMessage":"交易成功", ...fields of that operation's response}.
 *   /banksign/<path of BankSignTransType / BankSignTransTypeV2>
 *       Bank-sign platform. Body {"orgCode":..,"data":{..},..} (JSON, or k=v&data={'..'} text).
 *       Reply {"data":{"rc":0,"rmsg":..,...},"rcode":0,"rmsg":..,"zip":0} ("data" first).
 *   /fileTransfer
 *       Bank file hand-off notice. Reply {"data":{..request..},"rcode":0,"rmsg":..}.
 *   /qtzt
 *       QTZT gateway. Body = QtztJsonRequest JSON. Reply {"data":{"rc":0,"rmsg":..},"rcode":0,..}.
 *   anything else: 404 with a JSON message.
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PlatformStub {

	/** Service types each file-service path accepts (the file-name prefixes its client sends). */
	static final Map<String, Set<String>> SERVICES = Map.of(
			"finance", Set.of("ACCOUNTCANCEL", "ACCOUNTCHARGE", "CANCELREFUNDQUERY", "CARDBALANCEPAYMENT",
					"CARDBALANCEPAYMENTDETAIL", "CARDBALANCEPAYMENTREVERSAL", "CARDBALANCEQUERY",
					"CARDBALANCETRANSACTION", "CARDCANCEL", "CARDCANCELCONFIRM", "CARDCANCELCONTRACT",
					"CARDCANCELWITHCOS", "CARDCANCELWITHCOSPLATERELEASE", "CARDCANCELWITHCOSV2", "CARDCHARGEAPPLY",
					"CARDCHARGECHECKWITHCOS", "CARDCHARGECHECKWITHCOSV2", "CARDCHARGECONFIRM",
					"CARDCHARGECONFIRMWITHCOS", "CARDCHARGEFIXWITHCOS", "CARDCHARGEFIXWITHCOSV2",
					"CARDCHARGEWITHCOS", "CARDCHARGEWITHCOSV2", "CARDREPLACE", "CARDREVERSEAPPLY",
					"CARDREVERSECONFIRM", "CARDREVERSECONFIRMWITHCOS", "CARDREVERSEDEBITWITHCOS",
					"CARDREVERSEINITALIZEWITHCOS", "CHARGENOTRANS", "CREDITFEECHANGE", "ORDERCHARGE", "ORDERCORRECT",
					"RECHARGEOUTLIERCLEARDATA", "RECHARGEOUTLIERCONTINUECHARGE", "REFUNDSUCCESSUPLOAD"),
			"inquery", Set.of("ACCOUNTTRADESQUERY", "CARDANDOBUQUERY", "CARDBLACKQUERY", "CARDINFOQUERY",
					"CARDINFORESOLVE", "CARDORDERCONFIRM", "CARDRECKONLISTQUERY", "CUSTOMERINFOQUERRY",
					"DASPCARDINFOQUERY", "DASPOBUINFOQUERY", "DASPORDERCOUNTQUERY", "DASPUSERINFOQUERY",
					"DASPVEHICLEINFOQUERY", "DASPVEHICLELISTQUERY", "FIRSTTRANSACTIONQUERY", "OBUINFOQUERY",
					"SUPPLYCARDBALANCECONFIRM", "SUPPLYCARDBALANCEQUERY", "USERINFOQUERY", "UVCOINFOSYNCDATELOG",
					"VEHICLEINFOQUERY"),
			"maintenance", Set.of("CARDBLACKLISTUPLOADSUBMIT", "CARDINFOCHANGE", "CARDINFOCHANGEAPPLYBYCOS",
					"CARDINFOCHANGEAPPLYBYCOSV2", "CARDINFOCHANGECONFIRMBYCOS", "CARDINFOCHANGECONFIRMBYCOSV2",
					"CARDPACKAGECHANGE", "CARDSTATUSCHANGE", "CARDUNBLOCKPIN", "OBUBLACKLISTUPLOADSUBMIT",
					"OBUINFOCHANGE", "OBUSTATUSCHANGE", "OBUSTATUSCHANGENOBLACK", "STAFFSUBMIT", "VEHICLEINFOCHANGE",
					"VIRTUALCARDCANCEL"),
			"reckon", Set.of("CARDACCOUNTRECKON", "TRAFFICRECORDSUBMIT", "TRAFFICRECORDSUBMITNEW",
					"TRANSSERIALEXCEPTION", "TRANSSERIALNO"),
			"release", Set.of("CARDAPPLY", "CARDCONFIRM", "CARDOBUBINDING", "INSTALLAPPLY", "INSTALLCONFIRM",
					"MICROPAYMENT", "OBUAPPLY", "OBUCONFIRM", "SENDRECHARGEICBCDATA", "USERINFOSUBMITV2",
					"USERINFOSUBMITV3", "VEHICLEINFOSUBMITV2", "VEHICLEINFOSUBMITV3"),
			"storage", Set.of("CARDINBOUND", "INVENTORYCHECK", "OBUINBOUND", "PICKING", "RECOVERY", "SCHEDULING",
					"STRORAGEQUERY"),
			"validation", Set.of("PLATECHECK"),
			"validationV2", Set.of("PLATECHECKV2"));

	static final Pattern REQ_FILE = Pattern.compile("^([A-Z0-9]+)_REQ_\\S+\\.json$");

	/** JoinPay operations: last path segment of JoinPayTransType.url, without ".json". */
	static final Set<String> JOINPAY_OPS = Set.of("openAccount", "changeCard", "qtkFreeze", "qtkThaw", "qtkReportOfLoss",
			"qtkHangingSolutions", "updateUserData", "consumption", "refund", "queryBalance", "activeAccount",
			"queryHltStatus", "updatePassword", "resetPassword", "closeAccount", "obuDataSync");

	record Reply(int http, Map<String, Object> json, String note) {
	}

	public static void main(String[] args) throws IOException {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 80;
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", PlatformStub::handle);
		server.setExecutor(Executors.newFixedThreadPool(8));
		server.start();
		System.out.println("PlatformStub listening on http://127.0.0.1:" + port);
	}

	static void handle(HttpExchange ex) throws IOException {
		String path = ex.getRequestURI().getPath();
		String ctype = ex.getRequestHeaders().getFirst("Content-Type");
		byte[] body = ex.getRequestBody().readAllBytes();
		String text = new String(body, StandardCharsets.UTF_8);
		Reply r;
		try {
			if (!"POST".equals(ex.getRequestMethod())) {
				r = new Reply(405, map("message", "only POST is served"), "not POST");
			} else if (path.startsWith("/dsi/app/common/")) {
				r = fileService(path.substring("/dsi/app/common/".length()), ctype, body);
			} else if (path.startsWith("/doris/")) {
				r = doris(path.substring("/doris/".length()), parseForm(text));
			} else if (path.equals("/forward2hlt/v1/forward")) {
				r = joinPay(parseForm(text));
			} else if (path.startsWith("/banksign/")) {
				r = bankSign(path.substring("/banksign".length()), text);
			} else if (path.equals("/fileTransfer")) {
				Map<String, Object> req = text.isBlank() ? new LinkedHashMap<>() : parseEnvelope(text);
				r = new Reply(200, map("data", req, "rcode", 0, "rmsg", "文件传输通知已接收(" + req.size() + "个字段)", "zip", 0),
						"rcode=0");
			} else if (path.equals("/qtzt")) {
				r = qtzt(text);
			} else {
				r = notFound(path);
			}
		} catch (Exception e) {
			r = new Reply(400, map("message", "bad request: " + e.getMessage()), "error " + e);
		}
		byte[] out = toJson(r.json()).getBytes(StandardCharsets.UTF_8);
		ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
		ex.sendResponseHeaders(r.http(), out.length);
		try (OutputStream os = ex.getResponseBody()) {
			os.write(out);
		}
		System.out.println(LocalDateTime.now().withNano(0) + " " + ex.getRequestMethod() + " " + path + " -> " + r.http()
				+ " " + r.note());
	}

	static Reply notFound(String path) {
		return new Reply(404, map("message", "no stand-in for " + path), "not found");
	}

	// ---------------------------------------------------------------- platform file services

	static Reply fileService(String service, String ctype, byte[] body) {
		Set<String> types = SERVICES.get(service);
		if (types == null) {
			return notFound("/dsi/app/common/" + service);
		}
		if (ctype == null || !ctype.toLowerCase().startsWith("multipart/form-data")) {
			return rejected("expected multipart/form-data");
		}
		Map<String, String[]> parts = parseMultipart(body, ctype);
		String[] file = parts.get("file");
		String[] auth = parts.get("authStr");
		if (auth == null || auth[1].isBlank()) {
			return rejected("authStr is missing");
		}
		if (file == null || file[0] == null) {
			return rejected("file part is missing");
		}
		Matcher m = REQ_FILE.matcher(file[0]);
		if (!m.matches() || !types.contains(m.group(1))) {
			return rejected("file " + file[0] + " is not a request of service " + service);
		}
		String type = m.group(1);
		Object req;
		try {
			req = parseJson(file[1]);
		} catch (RuntimeException e) {
			return rejected("file " + file[0] + " is not JSON: " + e.getMessage());
		}
		if (!(req instanceof Map)) {
			return rejected("file " + file[0] + " does not hold a JSON object");
		}
		Map<String, Object> reply = map("status", 1, "message", type + " ok", "serviceType", type);
		asMap(req).forEach(reply::putIfAbsent);
		return new Reply(200, reply, "status=1 " + file[0]);
	}

	static Reply rejected(String message) {
		return new Reply(200, map("status", 2, "message", message), "status=2 " + message);
	}

	/** name -> {filename, content as UTF-8 text}. */
	static Map<String, String[]> parseMultipart(byte[] body, String ctype) {
		Matcher bm = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(ctype);
		Map<String, String[]> parts = new HashMap<>();
		if (!bm.find()) {
			return parts;
		}
		String all = new String(body, StandardCharsets.ISO_8859_1);
		for (String chunk : all.split(Pattern.quote("--" + bm.group(1)))) {
			int sep = chunk.indexOf("\r\n\r\n");
			String name = sep < 0 ? null : headerAttr(chunk.substring(0, sep), "name");
			if (name == null) {
				continue;
			}
			String content = chunk.substring(sep + 4);
			if (content.endsWith("\r\n")) {
				content = content.substring(0, content.length() - 2);
			}
			parts.put(name, new String[] { headerAttr(chunk.substring(0, sep), "filename"),
					new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8) });
		}
		return parts;
	}

	static String headerAttr(String head, String key) {
		Matcher m = Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
		return m.find() ? m.group(1) : null;
	}

	// ---------------------------------------------------------------- Doris order system

	static Reply doris(String op, Map<String, String> form) {
		switch (op) {
		case "orderCharge": {
			Map<String, Object> d = jsonObjectOrEmpty(form.get("data"));
			String cardNo = str(d, "cardNo"), outOrderNo = str(d, "outOrderNo"), amount = str(d, "amount");
			if (blank(cardNo) || blank(outOrderNo) || !isNumber(amount)) {
				String msg = "data需要cardNo、outOrderNo和数字amount";
				return new Reply(200, map("rc", "1", "rmsg", msg, "data", map("rc", "1", "rmsg", msg)), "rc=1");
			}
			Map<String, Object> inner = map("rc", "0", "rmsg", "订单创建成功", "orderNo", orderNo(outOrderNo),
					"outOrderNo", outOrderNo, "cardNo", cardNo, "amount", amount);
			return new Reply(200, map("rc", "0", "rmsg", "success", "data", inner), "rc=0 orderNo=" + orderNo(outOrderNo));
		}
		case "orderCorrect": {
			String outOrderNo = str(jsonObjectOrEmpty(form.get("data")), "outOrderNo");
			if (blank(outOrderNo)) {
				return new Reply(200, map("rcode", "1", "rc", "1", "rmsg", "data缺少outOrderNo"), "rcode=1");
			}
			return new Reply(200, map("rcode", "0", "rc", "0", "rmsg", "订单已冲正", "orderNo", orderNo(outOrderNo),
					"outOrderNo", outOrderNo), "rcode=0 orderNo=" + orderNo(outOrderNo));
		}
		case "chargeDetailForceFix":
		case "chargeDetailConfirm": {
			String rechargeId = form.get("rechargeId");
			if (blank(rechargeId)) {
				return new Reply(200, map("rc", "1", "rmsg", "缺少rechargeId"), "rc=1");
			}
			String done = op.equals("chargeDetailConfirm") ? "已确认圈存" : "已强制清除";
			return new Reply(200, map("rc", "0", "rmsg", "充值流水" + rechargeId + done, "data",
					map("rechargeId", rechargeId)), "rc=0 rechargeId=" + rechargeId);
		}
		default:
			return notFound("/doris/" + op);
		}
	}

	/** Doris order number for an out-order number (the same one for charge and correct). */
	static String orderNo(String outOrderNo) {
		return "DO" + outOrderNo;
	}

	// ---------------------------------------------------------------- JoinPay forwarder

	static Reply joinPay(Map<String, String> form) {
		String url = form.getOrDefault("url", "");
		String op = url.substring(url.lastIndexOf('/') + 1).replaceFirst("\\.json$", "");
		if (!JOINPAY_OPS.contains(op)) {
			return joinPayError("9999", "交易失败: 未知操作 " + url);
		}
		Map<String, Object> d;
		try {
			d = asMap(parseJson(form.getOrDefault("data", "")));
		} catch (RuntimeException e) {
			return joinPayError("1011", "报文解析失败");
		}
		String etcCardNo = str(d, "etcCardNo");
		if (blank(str(d, "accessCode")) || blank(etcCardNo)) {
			return joinPayError("1002", "参数有误: 缺少accessCode或etcCardNo");
		}
		if (blank(str(d, "sign"))) {
			return joinPayError("1003", "数据签名错误: 缺少sign");
		}
		if ((op.equals("consumption") || op.equals("refund")) && !isNumber(str(d, "tranAmount"))) {
			return joinPayError("1002", "参数有误: tranAmount");
		}
		Map<String, Object> reply = map("respCode", "0000", "respMessage", "交易成功: " + op + " " + etcCardNo);
		String hltCardNo = hltCardNo(etcCardNo);
		switch (op) {
		case "changeCard":
			reply.putAll(map("etcCardNo", etcCardNo, "newEtcCardNo", str(d, "newEtcCardNo")));
			break;
		case "qtkFreeze", "qtkThaw", "qtkReportOfLoss", "qtkHangingSolutions", "activeAccount", "updatePassword",
				"resetPassword":
			reply.putAll(map("hltCardNo", hltCardNo, "etcCardNo", etcCardNo));
			break;
		case "queryBalance":
			reply.putAll(map("hltCardNo", hltCardNo, "balance", "0.00"));
			break;
		case "queryHltStatus":
			reply.putAll(map("hltCardNo", hltCardNo, "etcCardNo", etcCardNo, "hltStatus", "1"));
			break;
		default: // openAccount, updateUserData, consumption, refund, closeAccount, obuDataSync: no extra fields
		}
		return new Reply(200, reply, "respCode=0000 " + op + " " + etcCardNo);
	}

	static Reply joinPayError(String code, String message) {
		return new Reply(200, map("respCode", code, "respMessage", message), "respCode=" + code);
	}

	/** HLT gives a 16-digit OCTS card number: the last 16 digits of the ETC card number. */
	static String hltCardNo(String etcCardNo) {
		String digits = "0".repeat(16) + etcCardNo.replaceAll("\\D", "");
		return digits.substring(digits.length() - 16);
	}

	// ---------------------------------------------------------------- bank-sign platform

	static Reply bankSign(String path, String text) {
		Map<String, Object> req = parseEnvelope(text);
		Map<String, Object> d = jsonObjectOrEmpty(req.get("data"));
		if (blank(str(req, "orgCode")) || req.get("data") == null) {
			return new Reply(200, map("data", map("rc", 1, "rmsg", "缺少orgCode或data"), "rcode", 1, "rmsg",
					"缺少orgCode或data", "zip", 0), "rcode=1");
		}
		String plate = str(d, "vehiclePlate") + "_" + str(d, "vehicleColor");
		Map<String, Object> data = map("rc", 0);
		switch (path) {
		case "/etc/inform/v1/check_contract", "/etc/inform/v2/check_contract", "/etc/inform/v3/check_contract":
			if (blank(str(d, "vehiclePlate"))) {
				data = map("rc", 1, "rmsg", "缺少vehiclePlate");
				break;
			}
			data.putAll(map("rmsg", "车牌" + plate + "已签约", "cardType", d.getOrDefault("cardType", 0)));
			if (path.contains("/v2/")) {
				String bankCardNo = "6230" + hltCardNo(String.valueOf(str(d, "userIdNum"))).substring(4);
				String idType = String.valueOf(str(d, "userIdType"));
				data.putAll(map("bankCardNo", bankCardNo, "subAccount", bankCardNo + "01", "userType",
						idType.startsWith("2") ? 2 : 1, "bankCardType", 1));
			}
			break;
		case "/etc/inform/v1/open_notify", "/etc/inform/v2/open_notify":
			data.put("rmsg", "卡" + str(d, "cardNo") + "开户通知已接收");
			break;
		case "/etc/inform/v1/change_etc_notify", "/etc/inform/v2/change_etc_notify":
			data.put("rmsg", "卡" + str(d, "oldCardNo") + "换为" + str(d, "cardNo") + "通知已接收");
			break;
		case "/etc/inform/v1/open_obu_notify", "/etc/inform/v2/open_obu_notify", "/etc/inform/v1/open_obu_active":
			data.put("rmsg", "OBU" + str(d, "obuId") + "(" + plate + ")通知已接收");
			break;
		case "/etc/etcUnregister":
			data.put("rmsg", "卡" + str(d, "cardNo") + "注销通知已接收");
			break;
		case "/etc/inform/v2/get_ftp_file":
			data.put("rmsg", "文件" + str(d, "tranDate") + "批次" + str(d, "batchNo") + "类型" + str(d, "fileType") + "已接收");
			break;
		case "/etc/finance/v1/query_finance_bal":
			data.put("rmsg", "用户" + str(d, "userName") + "(" + str(d, "userIdNum") + ")额度查询成功");
			break;
		case "/etc/finance/v1/load_finance": {
			if (!isNumber(str(d, "payAmt"))) {
				data = map("rc", 1, "rmsg", "缺少payAmt");
				break;
			}
			long fen = new BigDecimal(str(d, "payAmt")).movePointRight(2).longValue();
			data.putAll(map("rmsg", "借款成功", "financeTradeNo", "FT" + str(d, "cardNo") + fen, "cardNo", str(d, "cardNo"),
					"financeAcct", str(d, "financeAcct"), "financeBalance", fen));
			break;
		}
		case "/etc/inform/v1/post_company_info":
			data.put("rmsg", "公司用户" + str(d, "userName") + "操作" + str(d, "operation") + "已受理");
			break;
		default:
			return notFound("/banksign" + path);
		}
		// "data" goes first: callers that strip "from data up to rcode" keep the envelope only.
		return new Reply(200, map("data", data, "rcode", 0, "rmsg", "成功 org " + str(req, "orgCode"), "zip", 0),
				"rcode=0 rc=" + data.get("rc") + " " + path);
	}

	// ---------------------------------------------------------------- QTZT gateway

	static Reply qtzt(String text) {
		Map<String, Object> req = parseEnvelope(text);
		if (blank(str(req, "agentId")) || blank(str(req, "channelId")) || req.get("data") == null) {
			return new Reply(200, map("rcode", 1, "rmsg", "缺少agentId、channelId或data", "zip", 0), "rcode=1");
		}
		Map<String, Object> d = jsonObjectOrEmpty(req.get("data"));
		String outOrderNo = str(d, "outOrderNo");
		Map<String, Object> data;
		if (outOrderNo == null) {
			data = map("rc", 0, "rmsg", "已受理(" + d.keySet() + ")");
		} else if (blank(str(d, "cardNo")) || !isNumber(str(d, "amount"))) {
			data = map("rc", 1, "rmsg", "订单" + outOrderNo + "缺少cardNo或数字amount");
		} else {
			data = map("rc", 0, "rmsg", "订单" + orderNo(outOrderNo) + "已创建:卡" + str(d, "cardNo") + "金额" + str(d, "amount"));
		}
		return new Reply(200, map("data", data, "rcode", 0, "rmsg", "成功 agent " + str(req, "agentId"), "zip", 0),
				"rcode=0 rc=" + data.get("rc") + (outOrderNo == null ? "" : " outOrderNo=" + outOrderNo));
	}

	// ---------------------------------------------------------------- small helpers

	static Map<String, Object> map(Object... kv) {
		Map<String, Object> m = new LinkedHashMap<>();
		for (int i = 0; i < kv.length; i += 2) {
			m.put((String) kv[i], kv[i + 1]);
		}
		return m;
	}

	@SuppressWarnings("unchecked")
	static Map<String, Object> asMap(Object o) {
		if (o instanceof Map) {
			return (Map<String, Object>) o;
		}
		throw new IllegalArgumentException("expected a JSON object");
	}

	/** A JSON object given as an object or as JSON text; empty when absent or unreadable. */
	static Map<String, Object> jsonObjectOrEmpty(Object o) {
		try {
			return o instanceof String s ? asMap(parseJson(s)) : asMap(o);
		} catch (RuntimeException e) {
			return new LinkedHashMap<>();
		}
	}

	static String str(Map<String, Object> m, String key) {
		Object v = m.get(key);
		return v == null ? null : v instanceof BigDecimal b ? b.toPlainString() : String.valueOf(v);
	}

	static boolean blank(String s) {
		return s == null || s.isBlank();
	}

	static boolean isNumber(String s) {
		try {
			new BigDecimal(s.trim());
			return true;
		} catch (RuntimeException e) {
			return false;
		}
	}

	static Map<String, String> parseForm(String text) {
		Map<String, String> m = new LinkedHashMap<>();
		for (String pair : text.split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0) {
				m.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
						URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
			}
		}
		return m;
	}

	/** A JSON body, or form-like text "k=v&data={'a':'x'}&k2=v2" with the data object inline. */
	static Map<String, Object> parseEnvelope(String text) {
		String t = text.trim();
		if (t.startsWith("{")) {
			return asMap(parseJson(t));
		}
		Map<String, Object> m = new LinkedHashMap<>();
		int i = 0;
		while (i < t.length()) {
			int eq = t.indexOf('=', i);
			if (eq < 0) {
				break;
			}
			String key = t.substring(i, eq);
			int end;
			if (t.startsWith("{", eq + 1)) {
				end = t.indexOf('}', eq) + 1;
				m.put(key, parseJson(t.substring(eq + 1, end).replace('\'', '"')));
			} else {
				end = t.indexOf('&', eq) < 0 ? t.length() : t.indexOf('&', eq);
				m.put(key, URLDecoder.decode(t.substring(eq + 1, end), StandardCharsets.UTF_8));
			}
			i = end + 1;
		}
		return m;
	}

	// ---------------------------------------------------------------- minimal JSON

	/** Parses JSON into LinkedHashMap / ArrayList / String / Long / BigDecimal / Boolean / null. */
	static Object parseJson(String s) {
		int[] p = { 0 };
		Object v = readValue(s, p);
		skipWs(s, p);
		if (p[0] != s.length()) {
			throw new IllegalArgumentException("trailing text at " + p[0]);
		}
		return v;
	}

	static Object readValue(String s, int[] p) {
		skipWs(s, p);
		char c = p[0] < s.length() ? s.charAt(p[0]) : '?';
		if (c == '{' || c == '[') {
			char close = c == '{' ? '}' : ']';
			Map<String, Object> m = new LinkedHashMap<>();
			List<Object> l = new ArrayList<>();
			p[0]++;
			skipWs(s, p);
			boolean more = !s.startsWith(String.valueOf(close), p[0]);
			p[0] += more ? 0 : 1;
			while (more) {
				if (c == '{') {
					skipWs(s, p);
					String key = readString(s, p);
					skipWs(s, p);
					expect(s, p, ':');
					m.put(key, readValue(s, p));
				} else {
					l.add(readValue(s, p));
				}
				skipWs(s, p);
				more = p[0] < s.length() && s.charAt(p[0]) == ',';
				expect(s, p, more ? ',' : close);
			}
			return c == '{' ? m : l;
		}
		if (c == '"') {
			return readString(s, p);
		}
		for (String word : new String[] { "true", "false", "null" }) {
			if (s.startsWith(word, p[0])) {
				p[0] += word.length();
				return word.equals("null") ? null : Boolean.valueOf(word);
			}
		}
		int start = p[0];
		while (p[0] < s.length() && "+-0123456789.eE".indexOf(s.charAt(p[0])) >= 0) {
			p[0]++;
		}
		if (start == p[0]) {
			throw new IllegalArgumentException("unexpected '" + c + "' at " + start);
		}
		BigDecimal n = new BigDecimal(s.substring(start, p[0]));
		return n.scale() <= 0 && n.abs().compareTo(BigDecimal.valueOf(Long.MAX_VALUE)) < 0 ? (Object) n.longValue() : n;
	}

	static String readString(String s, int[] p) {
		expect(s, p, '"');
		StringBuilder b = new StringBuilder();
		for (char c = s.charAt(p[0]++); c != '"'; c = s.charAt(p[0]++)) {
			if (c != '\\') {
				b.append(c);
			} else if ((c = s.charAt(p[0]++)) == 'u') {
				b.append((char) Integer.parseInt(s.substring(p[0], p[0] += 4), 16));
			} else {
				int i = "nrtbf".indexOf(c);
				b.append(i < 0 ? c : "\n\r\t\b\f".charAt(i));
			}
		}
		return b.toString();
	}

	static void skipWs(String s, int[] p) {
		while (p[0] < s.length() && Character.isWhitespace(s.charAt(p[0]))) {
			p[0]++;
		}
	}

	static void expect(String s, int[] p, char c) {
		if (p[0] >= s.length() || s.charAt(p[0]) != c) {
			throw new IllegalArgumentException("expected '" + c + "' at " + p[0]);
		}
		p[0]++;
	}

	static String toJson(Object o) {
		if (o instanceof Map<?, ?> m) {
			StringBuilder b = new StringBuilder("{");
			m.forEach((k, v) -> b.append(b.length() > 1 ? "," : "").append(toJson(String.valueOf(k))).append(':')
					.append(toJson(v)));
			return b.append('}').toString();
		}
		if (o instanceof List<?> l) {
			StringBuilder b = new StringBuilder("[");
			l.forEach(v -> b.append(b.length() > 1 ? "," : "").append(toJson(v)));
			return b.append(']').toString();
		}
		if (o == null || o instanceof Number || o instanceof Boolean) {
			return o instanceof BigDecimal n ? n.toPlainString() : String.valueOf(o);
		}
		StringBuilder b = new StringBuilder("\"");
		for (char c : o.toString().toCharArray()) {
			b.append(c == '"' || c == '\\' ? "\\" + c : c < 0x20 ? String.format("\\u%04x", (int) c) : String.valueOf(c));
		}
		return b.append('"').toString();
	}
}
