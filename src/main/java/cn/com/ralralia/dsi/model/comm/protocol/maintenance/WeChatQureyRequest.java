/*
 * Carries a WeChat query request bound from JSON or XML by file suffix. It extends
 * AbstractQtkRequest, and its overriding valid does not call commonValid, so all checks are local.
 * valid checks the ID type code against CustomerIDType and the submit time against a fixed
 * pattern. It also requires an ID number and a plate, and limits plate color to a fixed set of
 * codes. Time problems raise FOMAT_FAILED, while the other checks raise VALID_FAILED.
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

/**
 * 微信查询请求
 */
public class WeChatQureyRequest extends AbstractQtkRequest {
	/**
	 * Kept as text; valid only confirms that it parses with the pattern yyyy-MM-dd'T'HH:mm:ss.
	 */
	private String submitTime;
	private Integer userIdType;// 证件类型
	private String userIdNum;
	private String vehiclePlate;// 车牌号码
	private Integer vehiclePlateColor;

	public static WeChatQureyRequest from(InputStream inputStream, String fileName) throws ServiceHandleException {
		String suffix = extractSuffix(fileName);
		switch (suffix) {
		case "json":
			return json2Request(WeChatQureyRequest.class, inputStream);
		case "xml":
			return xml2Request(WeChatQureyRequest.class, inputStream);
		default:
			throw FileProtocolError.TYPE_NOT_SUPPORT.toHandleException(suffix);
		}
	}

	@Override

	public WeChatQureyRequest valid() throws ServiceHandleException {
		// A null type is rejected before valueOfCode is called. valueOfCode returning null marks a
		// code with no CustomerIDType constant.
		if (userIdType == null || CustomerIDType.valueOfCode(userIdType) == null) {
			throw QtkServiceError.VALID_FAILED.toHandleException("开户人证件类型错误");
		}
		if (submitTime == null || submitTime.isEmpty()) {
			throw QtkServiceError.FOMAT_FAILED.toHandleException("提交时间未填写！");
		}
		// The parsed date is discarded, and this parse only serves as a format check. A
		// ParseException becomes a FOMAT_FAILED error that names the expected pattern.
		try {
			new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(submitTime);
		} catch (ParseException e) {
			throw QtkServiceError.FOMAT_FAILED.toHandleException("提交时间格式错误！格式应该为yyyy-MM-dd'T'HH:mm:ss");
		}
		if (userIdNum == null || userIdNum.isEmpty()) {
			throw QtkServiceError.VALID_FAILED.toHandleException("证件号码不能为空");
		}
		if (vehiclePlate == null || vehiclePlate.isEmpty()) {
			throw QtkServiceError.VALID_FAILED.toHandleException("车牌号码为空.");
		}
		// && binds tighter than ||, so the accepted colors are 0 through 6 plus 9. For example, 6
		// and 9 pass, while 7 and -1 fail.
		if (vehiclePlateColor == null || vehiclePlateColor < 0 || vehiclePlateColor > 6 && vehiclePlateColor != 9) {
			throw QtkServiceError.VALID_FAILED.toHandleException("车牌颜色错误.");
		}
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

}
