/*
 * Base request for the wired transfer protocol. The constructor stores a transfer type and builds
 * the filename from that type's pattern, replacing each "<>" with a timestamp string made from the
 * type and the current time. The transport fields are marked JsonIgnore, so Jackson leaves them
 * out of the serialized body. toNioTransferRequest packages that body with the filename and any
 * given credentials.
 */
package cn.com.ralralia.dsi.model.comm.nio.protocol;

import cn.com.ralralia.common.pub.StringTools;
import cn.com.ralralia.dsi.manager.ygz.util.YgzFileTimeStampGenerator;
import cn.com.ralralia.dsi.model.comm.QtkServiceType;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.time.LocalDateTime;

import javax.validation.constraints.NotNull;

import org.hibernate.validator.constraints.NotBlank;

/**
 * 交通一点通自定义 有线数据 交互协议 请求数据包
 * @concurrent 非线程安全
 */
public class NioRequest extends AbstractNioProtocol {
	
	@JsonIgnore
	@NotBlank
	protected String filename;
	
	@JsonIgnore
	@NotNull
	private NioTransferType transferType;
		
	@JsonIgnore
	@NotNull
	private QtkServiceType serviceType;

	/**
	 * The constructor sets neither serviceType nor dataSource, so their NotNull and NotBlank
	 * checks fail until the setters run.
	 */
	@JsonIgnore
	@NotBlank
	private String dataSource;


	public NioRequest(NioTransferType type){
		// transferType must be assigned first, because the timestamp generator on the next line
		// reads it back through getTransferType().
		this.transferType = type;
		this.filename = type.getFilenamePattern().replaceAll("<>", 
				YgzFileTimeStampGenerator.syncCreateTimeStampStr(getTransferType(),LocalDateTime.now()));
	}
	
	public String getFilename() {
		return filename;
	}

	public void setFilename(String filename) {
		this.filename = filename;
	}

	public NioTransferType getTransferType() {
		return transferType;
	}

	public void setTransferType(NioTransferType type) {
		this.transferType = type;
	}


	public QtkServiceType getServiceType() {
		return serviceType;
	}

	public void setServiceType(QtkServiceType serviceType) {
		this.serviceType = serviceType;
	}

	public String getDataSource() {
		return dataSource;
	}

	public void setDataSource(String dataSource) {
		this.dataSource = dataSource;
	}


	/**
	 * 按有线协议转换为 请求对象
	 */
	public NioTransferRequest toNioTransferRequest(String username,String password){
		NioTransferRequest request = new NioTransferRequest();
		// A null or blank username or password is skipped, so the new request keeps its own value
		// for that field.
		if (StringTools.hasText(username)) {
			request.setUsername(username);
		}
		if (StringTools.hasText(password)) {
			request.setPassword(password);
		}
		request.setFilename(this.filename);
		// The JSON is this object's serialization, so subclass fields form the payload while the
		// JsonIgnore fields above stay out.
		request.setJson(this.toJson());
		return request;
	}


	
}
