/*
 * Carries a staff report for a partner institution. from() parses the stream as JSON or XML by
 * file suffix. valid() applies the shared commonValid() checks, then requires hall id, staff id,
 * name, type, password and operation, and returns this for chaining. Each failure is raised as a
 * VALID_FAILED ServiceHandleException whose message names the field.
 */
package cn.com.ralralia.dsi.model.common.basedata;

import cn.com.ralralia.common.manager.net.http.ServiceHandleException;
import cn.com.ralralia.dsi.model.comm.FileProtocolError;
import cn.com.ralralia.dsi.model.comm.protocol.CommQtkRequset;
import cn.com.ralralia.dsi.model.comm.protocol.QtkServiceError;

import java.io.InputStream;

/**
 * 协作机构员工上报
 */
public class StaffSubmitRequest extends CommQtkRequset {
	private String hallId;
	private String id;
	private String name;
	private Integer type;
	private String passWord;
	private Integer operation;

	/**
	 * Unsupported suffixes raise TYPE_NOT_SUPPORT carrying the suffix.
	 */
	public static StaffSubmitRequest from(InputStream inpout, String filenName) throws ServiceHandleException {
		String fileSuffix = extractSuffix(filenName);
		switch (fileSuffix) {
		case "json":
			return json2Request(StaffSubmitRequest.class, inpout);
		case "xml":
			return xml2Request(StaffSubmitRequest.class, inpout);
		default:
			throw FileProtocolError.TYPE_NOT_SUPPORT.toHandleException(fileSuffix);
		}
	}

	public StaffSubmitRequest valid() throws ServiceHandleException {
		this.commonValid();
		
		// Each check throws at once, so only the first missing field is reported; for example, an
		// empty name with a null type yields just the name message. Strings are tested with
		// isEmpty, so a value made of spaces passes.
		if(this.hallId == null || this.hallId.isEmpty()) throw QtkServiceError.VALID_FAILED.toHandleException("网点编号为空.");	
		if(this.id == null || this.id.isEmpty()) throw QtkServiceError.VALID_FAILED.toHandleException("员工编号为空.");	
		if(this.name == null || this.name.isEmpty()) throw QtkServiceError.VALID_FAILED.toHandleException("员工姓名为空.");
		if(this.type == null) throw QtkServiceError.VALID_FAILED.toHandleException("员工类型为空.");	
		if(this.passWord == null|| this.passWord.isEmpty() ) throw QtkServiceError.VALID_FAILED.toHandleException("员工密码为空.");
		if(this.operation == null) throw QtkServiceError.VALID_FAILED.toHandleException("操作为空.");	
		
		return this;
	}

	public String getHallId() {
		return hallId;
	}

	public void setHallId(String hallId) {
		this.hallId = hallId;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Integer getType() {
		return type;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	public String getPassWord() {
		return passWord;
	}

	public void setPassWord(String passWord) {
		this.passWord = passWord;
	}

	public Integer getOperation() {
		return operation;
	}

	public void setOperation(Integer operation) {
		this.operation = operation;
	}
}
