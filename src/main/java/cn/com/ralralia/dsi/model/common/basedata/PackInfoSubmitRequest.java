/*
 * Carries a package report for prepaid cards. The static from() picks a JSON or XML parser from
 * the file name's suffix and fills the fields. valid() then runs the shared commonValid() checks
 * and the field checks, and returns this so the two can be chained as from(...).valid().
 */
package cn.com.ralralia.dsi.model.common.basedata;

import cn.com.ralralia.common.manager.net.http.ServiceHandleException;
import cn.com.ralralia.dsi.model.comm.FileProtocolError;
import cn.com.ralralia.dsi.model.comm.protocol.CommQtkRequset;
import cn.com.ralralia.dsi.model.comm.protocol.QtkServiceError;

import java.io.InputStream;

/**
 * 充值卡 套餐上报
 */
public class PackInfoSubmitRequest extends CommQtkRequset {

	private String agency;         //收单机构编号                  M
	private String packageNum;        //套餐编号                      M
	private String packageName;       //套餐名称                      M
	private Integer operation;        //操作 1：新增，2：删除，3：更新商品信息
	
	
	/**
	 * Only the suffixes json and xml, as returned by extractSuffix, are parsed. Any other suffix
	 * raises TYPE_NOT_SUPPORT carrying that suffix.
	 */
	public static PackInfoSubmitRequest from(InputStream inpout, String filenName) throws ServiceHandleException {
		String fileSuffix = extractSuffix(filenName);
		switch (fileSuffix) {
			case "json":
				return json2Request(PackInfoSubmitRequest.class, inpout);
			case "xml":
				return xml2Request(PackInfoSubmitRequest.class, inpout);
			default:
				throw FileProtocolError.TYPE_NOT_SUPPORT.toHandleException(fileSuffix);
		}
	}

	/**
	 * Fails fast: the checks run in the order operation, package number, package name, and the
	 * first missing one throws VALID_FAILED. A request missing both number and name therefore
	 * reports only the number. Blank text is judged by the inherited hasText.
	 */
	public PackInfoSubmitRequest valid() throws ServiceHandleException {
		this.commonValid();
		if(this.operation == null){
			throw QtkServiceError.VALID_FAILED.toHandleException("操作为空.");	
		}
		if(!this.hasText(this.packageNum)){
			throw QtkServiceError.VALID_FAILED.toHandleException("套餐编号为空.");	
		}
		if(!this.hasText(this.packageName)){
			throw QtkServiceError.VALID_FAILED.toHandleException("套餐名称为空.");	
		}

		return this;
	}

	public String getAgency() {
		return agency;
	}

	public void setAgency(String agency) {
		this.agency = agency;
	}

	public String getPackageNum() {
		return packageNum;
	}

	public void setPackageNum(String packageNum) {
		this.packageNum = packageNum;
	}

	public String getPackageName() {
		return packageName;
	}

	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}

	public Integer getOperation() {
		return operation;
	}

	public void setOperation(Integer operation) {
		this.operation = operation;
	}
		
}
