/*
 * Classifies transfer files into upload and query types and maps file names back to a type. Each
 * constant holds a label, an anchored regex for request file names, and a name template where "<>"
 * marks the variable part. fromFileName picks a type from the second underscore segment, from
 * looks one up by exact constant name, and two builders return fixed subsets of the constants.
 */
package cn.com.ralralia.dsi.model.comm.nio.protocol;

import cn.com.ralralia.common.pub.StringTools;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Each constant has an empty class body, so getClass() on a constant returns an anonymous
 * subclass; use getDeclaringClass() where the enum class itself is needed.
 */
public enum NioTransferType{

	USERUPLOAD("用户信息上传", "^BASIC_USERUPLOAD_REQ_52_\\S+\\.json$", "BASIC_USERUPLOAD_REQ_52_<>.json") {},
	VEHICLEUPLOAD("车辆信息上传", "^BASIC_VEHICLEUPLOAD_REQ_52_\\S+\\.json$", "BASIC_VEHICLEUPLOAD_REQ_52_<>.json") {},
	CARDUPLOAD("卡信息上传", "^BASIC_CARDUPLOAD_REQ_52_\\S+\\.json$", "BASIC_CARDUPLOAD_REQ_52_<>.json") {},
	OBUUPLOAD("obu信息上传", "^BASIC_OBUUPLOAD_REQ_52_\\S+\\.json$", "BASIC_OBUUPLOAD_REQ_52_<>.json") {},
	RECHARGEUPLOAD("充值交易上传", "^TRANSACTION_RECHARGEUPLOAD_REQ_52_\\S+\\.json$", "TRANSACTION_RECHARGEUPLOAD_REQ_52_<>.json") {},
	REIMBURSEUPLOAD("退款交易上传", "^TRANSACTION_REIMBURSEUPLOAD_REQ_52_\\S+\\.json$", "TRANSACTION_REIMBURSEUPLOAD_REQ_52_<>.json") {},
	CARDBLACKLISTUPLOAD("卡黑名单上传", "^BASIC_CARDBLACKLISTUPLOAD_REQ_52_\\S+\\.json$", "BASIC_CARDBLACKLISTUPLOAD_REQ_52_<>.json") {},
	REVERSALUPLOAD("卡充值冲正上传", "^TRANSACTION_REVERSALUPLOAD_REQ_52_\\S+\\.json$", "TRANSACTION_REVERSALUPLOAD_REQ_52_<>.json") {},
	OBUBLACKLISTUPLOAD("OBU黑名单上传", "^BASIC_OBUBLACKLISTUPLOAD_REQ_52_\\S+\\.json$", "BASIC_OBUBLACKLISTUPLOAD_REQ_52_<>.json") {},
	MONTHLYSTATEMENTQUERY("月结单查询", "^TRANSACTION_MFD_REQ_52_\\S+\\.json$", "TRANSACTION_MFD_REQ_52_<>.json") {},
	PLATECHECK("车牌校验", "^BASIC_PLATECHECK_REQ_52_\\S+\\.json$", "BASIC_PLATECHECK_REQ_52_<>.json") {};

	private final String value;
	/**
	 * Compiled once per constant and anchored with ^ and $, so it must match the whole name:
	 * "BASIC_PLATECHECK_REQ_52_a1.json" matches PLATECHECK, while "BASIC_PLATECHECK_REQ_52_.json"
	 * fails because \S+ needs at least one non-space character.
	 */
	private final Pattern reqNamePattern ;
	/**
	 * "<>" marks where the variable part goes, as the replaceAll in main shows.
	 */
	private final String filenamePattern;

	private NioTransferType(String value, String reqNameRegex, String filenamePattern){
		this.value = value;
		this.reqNamePattern = Pattern.compile(reqNameRegex);
		this.filenamePattern = filenamePattern;
	}

	public String getFilenamePattern() {
		return filenamePattern;
	}

	public String getValue() {
		return value;
	}

	public Pattern getReqNamePattern() {
		return reqNamePattern;
	}

	/**
	 * Prints "1", then CARDUPLOAD for the sample card-upload name.
	 */
	public static void main(String[] args) {
		System.out.println("<>".replaceAll("<>", "1"));
		System.out.println(fromFileName("BASIC_CARDUPLOAD_REQ_52_20180903124859240.json"));
	}

	/**
	 * Takes the second "_"-separated segment as the constant name. For example,
	 * "BASIC_CARDUPLOAD_REQ_52_x.json" gives "CARDUPLOAD". A null or blank name, or one with fewer
	 * than three segments, returns null. "MFD" gives MONTHLYSTATEMENTQUERY; any other segment that
	 * is not a constant name makes valueOf throw IllegalArgumentException.
	 */
	public static NioTransferType fromFileName(String fileName) {
		if(StringTools.hasText(fileName)) {
			String[] parts = fileName.split("_");
			if (parts.length > 2)
				return "MFD".equals(parts[1]) ? MONTHLYSTATEMENTQUERY : NioTransferType.valueOf(parts[1]);
		}
		return null;
	}
	
	/**
	 * Compares with toString(), which these constants leave as the constant name, so matching is
	 * exact and case-sensitive; null or an unknown name gives null, not an exception.
	 */
	public static NioTransferType from(String name){
		for(NioTransferType type : values()){
			if(type.toString().equals(name)){
				return type;
			}
		}
		return null;
	}
	
	/**
	 * Builds a new mutable list on each call, so a caller can change it without affecting later
	 * calls.
	 */
	public static List<NioTransferType> getFiltedTransferTypeList(){
		List<NioTransferType> typeList = new ArrayList<NioTransferType>();
		typeList.add(NioTransferType.VEHICLEUPLOAD);
		typeList.add(NioTransferType.CARDUPLOAD);
		typeList.add(NioTransferType.OBUUPLOAD);
		typeList.add(NioTransferType.CARDBLACKLISTUPLOAD);
		typeList.add(NioTransferType.OBUBLACKLISTUPLOAD);
		typeList.add(NioTransferType.PLATECHECK);
		return typeList;
	}
	
	/**
	 * Fills a fresh array with ten types in declaration order, leaving out MONTHLYSTATEMENTQUERY.
	 */
	public static NioTransferType[] getAllTransferTypeArray(){
		NioTransferType[] typeArray = new NioTransferType[10];
		typeArray[0] = NioTransferType.USERUPLOAD;
		typeArray[1] = NioTransferType.VEHICLEUPLOAD;
		typeArray[2] = NioTransferType.CARDUPLOAD;
		typeArray[3] = NioTransferType.OBUUPLOAD;
		typeArray[4] = NioTransferType.RECHARGEUPLOAD;
		typeArray[5] = NioTransferType.REIMBURSEUPLOAD;
		typeArray[6] = NioTransferType.CARDBLACKLISTUPLOAD;
		typeArray[7] = NioTransferType.REVERSALUPLOAD;
		typeArray[8] = NioTransferType.OBUBLACKLISTUPLOAD;
		typeArray[9] = NioTransferType.PLATECHECK;
		return typeArray;
	}
}
