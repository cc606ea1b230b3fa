/*
 * Builds this request from a JSON or XML stream, choosing the parser by the file name's suffix,
 * then checks it with valid(), which returns the same object so the two calls chain as
 * from(...).valid(). valid() checks all nine fields in declaration order and throws on the first
 * failure, so a caller sees only one error per call. Fields are filled by the inherited
 * json2Request or xml2Request through the accessors below; nothing here changes a value after
 * parsing.
 */
package cn.com.ralralia.dsi.model.comm.protocol.maintenance;

import cn.com.ralralia.common.manager.net.http.ServiceHandleException;
import cn.com.ralralia.dsi.model.comm.FileProtocolError;
import cn.com.ralralia.dsi.model.comm.protocol.AbstractQtkRequest;
import cn.com.ralralia.dsi.model.comm.protocol.QtkServiceError;
import cn.com.ralralia.qtk.entity.dict.CustomerIDType;

import java.io.InputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;

public class WeChatSubmitRequest extends AbstractQtkRequest {

	private String submitTime;// 提交时间
	private Integer userIdType;// 证件类型
	private String userIdNum; // 证件号码
	private String vehiclePlate;// 车牌号码
	/**
	 * Accepted values are 0 to 6 and 9; valid() rejects anything else.
	 */
	private Integer vehiclePlateColor;// 车牌颜色
	private String tel;// 电话号码
	private String address;// 服务地址
	private String contact;// 指定联系人
	private String VIN;// 车辆识别代码

	/**
	 * 根据文件后缀名，将文件输入流转换成WeChatSubmitRequest
	 * 
	 * @param is       输入流
	 * @param fileName 带后缀名的文件名
	 */
	public static WeChatSubmitRequest from(InputStream is, String fileName) throws ServiceHandleException {

		// The suffix is matched below as an exact, case-sensitive string, so only "json" and "xml"
		// lead to a parser.
		String suffix = extractSuffix(fileName);

		switch (suffix) {
		case "json":
			return json2Request(WeChatSubmitRequest.class, is);
		case "xml":
			return xml2Request(WeChatSubmitRequest.class, is);
		default:
			// The rejected suffix is passed into the error so the caller can see what was sent.
			throw FileProtocolError.TYPE_NOT_SUPPORT.toHandleException(suffix);
		}

	}

	/**
	 * 验证请求
	 */
	public WeChatSubmitRequest valid() throws ServiceHandleException {
		// The time is checked before any other field, so a request missing several values reports
		// only the time.
		if (submitTime == null || submitTime.isEmpty()) {
			throw QtkServiceError.FOMAT_FAILED.toHandleException("提交时间未填写！");
		}

		try {
			// A new formatter is built on each call because SimpleDateFormat keeps mutable state
			// and is not thread-safe. It is lenient by default, so out-of-range parts such as
			// month 13 roll over instead of failing.
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
			// The parsed Date is discarded; only the shape of the text is checked. parse(String)
			// stops at the end of the match, so extra text after the seconds is ignored.
			sdf.parse(submitTime);
		} catch (ParseException e) {
			throw QtkServiceError.FOMAT_FAILED.toHandleException("提交时间格式错误！格式应该为yyyy-MM-dd'T'HH:mm:ss");
		}

		// The null test comes first so valueOfCode is never given a null. A code for which
		// valueOfCode returns null is rejected.
		if (userIdType == null || CustomerIDType.valueOfCode(userIdType) == null) {
			throw QtkServiceError.VALID_FAILED.toHandleException("开户人证件类型错误");
		}
		if (userIdNum == null || userIdNum.isEmpty()) {
			throw QtkServiceError.VALID_FAILED.toHandleException("证件号码不能为空");
		}
		if (vehiclePlate == null || vehiclePlate.isEmpty()) {
			throw QtkServiceError.VALID_FAILED.toHandleException("车牌号码为空.");
		}
		// The range check is 0 to 6 plus 9. For example, -1 fails the first test, 7 fails because
		// it is above 6 and not 9, and 9 passes.
		if (vehiclePlateColor == null || vehiclePlateColor < 0 || (vehiclePlateColor > 6 && vehiclePlateColor != 9)) {
			throw QtkServiceError.VALID_FAILED.toHandleException("车牌颜色错误.");
		}

		if (tel == null || tel.isEmpty()) {
			throw QtkServiceError.VALID_FAILED.toHandleException("电话号码不能为空");
		}
		if (address == null || address.isEmpty()) {
			throw QtkServiceError.VALID_FAILED.toHandleException("不能为空");
		}
		if (contact == null || contact.isEmpty()) {
			throw QtkServiceError.VALID_FAILED.toHandleException("指定联系人不能为空");
		}
		if (VIN == null || VIN.isEmpty()) {
			throw QtkServiceError.VALID_FAILED.toHandleException("车辆识别代码不能为空");
		}

		// Returning this lets a caller chain validation onto from().
		return this;
	}

	public Integer getUserIdType() {
		return userIdType;
	}

	public void setUserIdType(Integer userIdType) {
		this.userIdType = userIdType;
	}

	public String getUserIdNum() {
		return userIdNum;
	}

	public void setUserIdNum(String userIdNum) {
		this.userIdNum = userIdNum;
	}

	public String getVehiclePlate() {
		return vehiclePlate;
	}

	public void setVehiclePlate(String vehiclePlate) {
		this.vehiclePlate = vehiclePlate;
	}

	public Integer getVehiclePlateColor() {
		return vehiclePlateColor;
	}

	public void setVehiclePlateColor(Integer vehiclePlateColor) {
		this.vehiclePlateColor = vehiclePlateColor;
	}

	public String getSubmitTime() {
		return submitTime;
	}

	public void setSubmitTime(String submitTime) {
		this.submitTime = submitTime;
	}

	public String getTel() {
		return tel;
	}

	public void setTel(String tel) {
		this.tel = tel;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getContact() {
		return contact;
	}

	public void setContact(String contact) {
		this.contact = contact;
	}

	public String getVIN() {
		return VIN;
	}

	public void setVIN(String vIN) {
		VIN = vIN;
	}
}
