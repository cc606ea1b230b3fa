/*
 * Account-opening request holding the applicant's type, ID type and number, name and number. from
 * builds it from a JSON or XML stream, and valid checks it, returning the same object once every
 * check passes. It extends AbstractQtkRequest rather than CommQtkRequset, unlike the reckon
 * requests. Its setters return this, so values can be set in a chain.
 */
package cn.com.ralralia.dsi.model.comm.protocol.releases;

import cn.com.ralralia.common.manager.net.http.ServiceHandleException;
import cn.com.ralralia.dsi.model.comm.FileProtocolError;
import cn.com.ralralia.dsi.model.comm.protocol.AbstractQtkRequest;
import cn.com.ralralia.dsi.model.comm.protocol.QtkServiceError;
import cn.com.ralralia.dsi.model.util.QTKUtils;

import java.io.InputStream;

/**
 * 开户请求
 *
 */
public class AccountApplyRequest extends AbstractQtkRequest {

	/** 开户人类型 */
	private int userType;
	/** 开户人证件类型 */
	private int userIdType;
	/** 开户人证件号 */
	private String userIdNum;
	/** 开户人名称 */
	private String userName;
	/** 开户人编号 */
	private String userId;

	public static AccountApplyRequest from(InputStream in, String uri) throws ServiceHandleException {
		String contentType = extractSuffix(uri);
		switch (contentType) {
		case "json":
			return json2Request(AccountApplyRequest.class, in);
		case "xml":
			return xml2Request(AccountApplyRequest.class, in);
		default:
			throw FileProtocolError.TYPE_NOT_SUPPORT.toHandleException(contentType);
		}
	}
	
	@Override
	public AccountApplyRequest valid() throws ServiceHandleException {
		// userType is a primitive int, so a missing value arrives as 0 and is rejected here; only
		// 1 and 2 pass.
		if (userType != 1 && userType != 2) {
			throw QtkServiceError.VALID_FAILED.toHandleException("开户人类型错误.");
		}
		// The ID type rule lives in QTKUtils.isUserIdTypeVaild. A failure there stops the checks
		// before any string field is examined.
		if(!QTKUtils.isUserIdTypeVaild(userIdType)){
			throw QtkServiceError.VALID_FAILED.toHandleException("开户人证件类型错误.");
		}
		// Each of the three string fields must be non-null and non-empty; whitespace alone passes.
		if (userIdNum == null || userIdNum.isEmpty()) {
			throw QtkServiceError.VALID_FAILED.toHandleException("开户人证件号为空.");
		}
		if (userName == null || userName.isEmpty()) {
			throw QtkServiceError.VALID_FAILED.toHandleException("开户人名称为空.");
		}
		if (userId == null || userId.isEmpty()) {
			throw QtkServiceError.VALID_FAILED.toHandleException("开户人编号为空.");
		}
		return this;
	}

	private boolean isUserIdTypeVaild() {
		// 百位代表人或组织
		if (userIdType / 100 != 1 && userIdType / 100 != 2)
			return false;
		// 后两位代表证件类型
		if (userIdType % 100 < 1 || userIdType % 100 > 6) {
			return false;
		}
		return true;
	}

	public int getUserType() {
		return userType;
	}

	public AccountApplyRequest setUserType(int userType) {
		this.userType = userType;
		return this;
	}

	public int getUserIdType() {
		return userIdType;
	}

	public AccountApplyRequest setUserIdType(int userIdType) {
		this.userIdType = userIdType;
		return this;
	}

	public String getUserId() {
		return userId;
	}

	public AccountApplyRequest setUserId(String userId) {
		this.userId = userId;
		return this;
	}

	public String getUserIdNum() {
		return userIdNum;
	}

	public AccountApplyRequest setUserIdNum(String userIdNum) {
		this.userIdNum = userIdNum;
		return this;
	}

	public String getUserName() {
		return userName;
	}

	public AccountApplyRequest setUserName(String userName) {
		this.userName = userName;
		return this;
	}
}
