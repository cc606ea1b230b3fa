/*
 * Notice that a data file is ready to be fetched. from() parses it from JSON or XML, and valid()
 * then checks it. Unlike the card requests, valid() does not call commonValid(): it checks
 * fileType, then tranDate, and throws at the first failure.
 */
package cn.com.ralralia.dsi.model.comm.protocol.releases;

import cn.com.ralralia.common.manager.net.http.ServiceHandleException;
import cn.com.ralralia.dsi.model.comm.FileProtocolError;
import cn.com.ralralia.dsi.model.comm.protocol.CommQtkRequset;
import cn.com.ralralia.dsi.model.comm.protocol.QtkServiceError;

import java.io.InputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 * 通知发卡平台下载数据文件请求协议
 * 
 * @业务类型 发卡
 */
public class GetFtpFileRequest extends CommQtkRequset {

	private String tranDate;
	/**
	 * Not checked by valid().
	 */
	private String batchNo;
	private Integer fileType;

	public static GetFtpFileRequest from(InputStream is,String suffix) throws ServiceHandleException{ 
		suffix = extractSuffix(suffix);
		switch (suffix) {
		case "json":
			return json2Request(GetFtpFileRequest.class,is);
		case "xml":
			return xml2Request(GetFtpFileRequest.class,is);
		default:
			throw FileProtocolError.TYPE_NOT_SUPPORT.toHandleException(suffix);
		}
	}

	public  GetFtpFileRequest valid() throws ServiceHandleException {

		if(fileType ==null){
			throw QtkServiceError.VALID_FAILED.toHandleException("文件类型不能为空!");
		}else if(fileType < 1 || fileType > 11 ){
			throw QtkServiceError.VALID_FAILED.toHandleException("文件类型错误!");
		}

		if (tranDate == null || tranDate.isEmpty()) {
			throw QtkServiceError.VALID_FAILED.toHandleException("文件通知日期为空."); 
		}else{
			try {
				// Compact eight-digit yyyyMMdd form. A new lenient parser is created per call, so
				// rolled-over fields and trailing characters are not rejected.
				SimpleDateFormat parser=new SimpleDateFormat("yyyyMMdd");
				parser.parse(tranDate);
			} catch (ParseException e) {
				throw QtkServiceError.FOMAT_FAILED.toHandleException("时间格式错误！格式应为YYYYMMDD");	
			}
		}

		return this;
	}

	public String getTranDate() {
		return tranDate;
	}

	public void setTranDate(String tranDate) {
		this.tranDate = tranDate;
	}

	public String getBatchNo() {
		return batchNo;
	}

	public void setBatchNo(String batchNo) {
		this.batchNo = batchNo;
	}

	public Integer getFileType() {
		return fileType;
	}

	public void setFileType(Integer fileType) {
		this.fileType = fileType;
	} 

}
