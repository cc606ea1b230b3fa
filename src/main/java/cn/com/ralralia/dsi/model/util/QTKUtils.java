/*
 * Static helpers for the model code: current-time strings, strict date checks, range checks on
 * numeric type codes, hex conversion of text in a charset, random alphanumeric strings, ceiling
 * division for batching, a top-level JSON key lookup and new file names built from a transfer
 * type's pattern. The private constructor stops instances from being created.
 */
package cn.com.ralralia.dsi.model.util;

import cn.com.ralralia.common.manager.net.http.ServiceHandleException;
import cn.com.ralralia.dsi.manager.ygz.util.YgzFileTimeStampGenerator;
import cn.com.ralralia.dsi.model.comm.nio.protocol.NioTransferType;
import cn.com.ralralia.dsi.model.comm.protocol.QtkServiceError;

import com.alibaba.druid.util.HexBin;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.UnsupportedEncodingException;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Calendar;
import java.util.Date;
import java.util.Random;

public class QTKUtils {

	public static void main(String[] args) {
		Calendar c = Calendar.getInstance();
		// Calendar months are zero-based, so 11 is December. The hour, minute and second keep the
		// current clock values.
		c.set(2018, 11, 31);
		System.out.println(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(c.getTime()));
		c.set(2019, 11, 29);
		System.out.println(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(c.getTime()));
	}

	public static String getDateString() {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
		return sdf.format(new Date());
	}
	
	public static String getNowDateTimeStrWithoutT() {
		return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
	}
	
	/**
	 * 日期时间校验
	 * 
	 * @param dateString
	 * @return
	 */
	public static boolean isTimeVaild(String dateString, String timeformat) {
		// The format is strict and must consume the whole string. Out-of-range fields and
		// trailing text make the check return false.
		SimpleDateFormat sdf = new SimpleDateFormat(timeformat);
		sdf.setLenient(false);
		try {
			ParsePosition pos = new ParsePosition(0);
			// parse(String, ParsePosition) returns null instead of throwing, so this exception
			// only sends both failure cases into the catch.
			if (sdf.parse(dateString, pos) == null || pos.getIndex() != dateString.length()) {
				throw new ParseException(dateString, pos.getIndex());
			}
		} catch (ParseException e) {
			return false;
		} finally {
			sdf = null;
		}
		return true;
	}
	
	/**
	 * 通行用户类型编码校验
	 * 
	 * @param type
	 * @return
	 */
	public static boolean isUserIdTypeVaild(int type) {
		// The hundreds digit must be 1 or 2 and the last two digits 1 to 6. For example, 105
		// passes, while 107 and 305 fail.
		if (type / 100 != 1 && type / 100 != 2) {
			return false;
		}
		if (type%100<1 || type%100>6) {
			return false;
		}
		return true;
	}

	/**
	 * 通行介质类型编码校验
	 * 
	 * @param type
	 * @return
	 */
	public static boolean isCardTypeVaild(int type) {
		// Each digit is checked on its own: hundreds 1 or 2, tens 1 to 5, units 1 to 3. For
		// example, 253 passes, while 263 and 254 fail.
		if (type / 100 != 1 && type / 100 != 2) {
			return false;
		}
		if (type/10%10<1 || type/10%10>5) {
			return false;
		}
		if (type%10<1 || type%10>3) {
			return false;
		}
		return true;
	}
	
	/**
	 * 介质品牌编码校验
	 * 
	 * @param brandCode
	 * @return
	 */
	public static boolean isCardBrandVaild(int brandCode) {
		if (brandCode<1 || brandCode>12) {
			return false;
		}
		return true;
	}
	
	/**
	 * 返回十六进制字符串形式的数据
	 * @param str
	 * @param charset
	 * @return
	 * @throws ServiceHandleException 
	 */
	public static String encodeString(String str,String charset) throws ServiceHandleException {
		String resultStr = null;
		try {
			// The text's bytes in the named charset become hex text. An unknown charset name
			// becomes a validation service error.
			resultStr = HexBin.encode(str.getBytes(charset));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			throw QtkServiceError.VALID_FAILED.toHandleException("字符串转码失败");
		}
		return resultStr.trim();
	}
	
	/**
	 * 返回字符串形式的数据
	 * @param str
	 * @param charset
	 * @return
	 * @throws ServiceHandleException
	 */
	public static String decodeString(String str,String charset) throws ServiceHandleException {
		String resultStr = null;
		try {
			// The reverse of encodeString. trim also removes spaces or control characters at
			// either end of the decoded text itself.
			resultStr = new String(HexBin.decode(str),charset);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			throw QtkServiceError.VALID_FAILED.toHandleException("字符串解码失败");
		}
		return resultStr.trim();
	}
	
	/**
	 * 生成随机串
	 * 
	 * @param length
	 * @return
	 */
	public static String getRandomString(int length) { 
		String str="abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
		Random random=new Random();
		StringBuffer sb=new StringBuffer();
		for(int i=0;i<length;i++){
			// nextInt(62) covers exactly the 62 characters of str. A length of zero or less gives
			// an empty string.
			int number=random.nextInt(62);
			sb.append(str.charAt(number));
		}
		return sb.toString();
	}
	
	private QTKUtils() {

	}

	public static int getPartitionSize(int total, int partitionLimit) {
		int result = total / partitionLimit;
		if (total % partitionLimit > 0) {
			// The middle term is 0 because the remainder is smaller than the limit, so a partial
			// last partition adds exactly one. For example, total 25 with limit 10 gives 2 + 1 =
			// 3. A limit of 0 throws ArithmeticException at the first division.
			result = result + (total % partitionLimit / partitionLimit + 1);
		}
		return result;
	}
	
	/**
	 * 解析json串，返回指定参数的值（仅支持不带格式的key-value形式）
	 * @param key 要获取的参数名
	 * @param jsonStr 原json串
	 * @return
	 */
	public static String getPropertyValueFromJsonData(String key,String jsonStr) {
		JSONObject object = JSON.parseObject(jsonStr);
		// Only top-level keys are read. A missing key gives null, and a non-string value comes
		// back in string form.
		return object.getString(key);
	}
	
	public static String getNewYgzFilename(String ygzFilename) {
		NioTransferType type = NioTransferType.fromFileName(ygzFilename);
		// A file name that matches no transfer type yields null instead of a new name.
		if(type == null) {
			return null;
		}
		// replaceAll treats "<>" as a regex, which matches literally, and every occurrence is
		// replaced with a fresh timestamp for this type.
		return type.getFilenamePattern().replaceAll("<>", YgzFileTimeStampGenerator.syncCreateTimeStampStr(type, LocalDateTime.now()));
	}
	
	public static String getNewYgzFilename(NioTransferType nioTransferType) {
		// Same as above but takes the type directly; a null type throws NullPointerException.
		return nioTransferType.getFilenamePattern().replaceAll("<>", YgzFileTimeStampGenerator.syncCreateTimeStampStr(nioTransferType, LocalDateTime.now()));
	}
}
