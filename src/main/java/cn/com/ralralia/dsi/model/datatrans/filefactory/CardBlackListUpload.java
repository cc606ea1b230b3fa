/*
 * Represents one stored-value card blacklist record for upload, tagged with the
 * CARDBLACKLISTUPLOAD service type through its constructor. from builds a record from a BlackCard
 * entity by copying matching bean properties. toNioRequest then turns it into a
 * CardBlackUploadRequest for NIO transfer. Null fields are left out when the record is serialized
 * to JSON.
 */
package cn.com.ralralia.dsi.model.datatrans.filefactory;

import cn.com.ralralia.dsi.entity.dict.DataSource;
import cn.com.ralralia.dsi.manager.datatrans.exception.TransException;
import cn.com.ralralia.dsi.model.comm.QtkServiceType;
import cn.com.ralralia.dsi.model.comm.nio.protocol.NioTransferType;
import cn.com.ralralia.dsi.model.request.nio.CardBlackUploadRequest;
import cn.com.ralralia.qtk.entity.BlackCard;
import cn.com.ralralia.qtk.entity.dict.CommonStatus;

import com.fasterxml.jackson.annotation.JsonInclude;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.BeansException;

/**
 * 上传储值卡号黑名单数据
 *
 *
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class CardBlackListUpload extends AbsTransModel {

	public CardBlackListUpload(){
		super(QtkServiceType.CARDBLACKLISTUPLOAD);
	}
	/**
	 * 发行方识别ID<br>
	 * 长度≤256长度
	 */
	private String issuerId;
	/**
	 * 创建时间(ISO8601)
	 */
	private String creationTime;
	/**
	 * 记录类型
	 * 0-正式黑名单
	 * 1-临时黑名单
	 */
	private Integer type;
	/**
	 * 卡号<br>
	 * 1~64之间的数字和字母组合
	 */
	private String cardId;
	/**
	 * 记录状态
	 */
	private Integer status;

	public void setIssuerId(String issuerId){
		this.issuerId=issuerId;
	}
	public String getIssuerId(){
		return this.issuerId;
	}
	public void setCreationTime(String creationTime){
		this.creationTime=creationTime;
	}
	public String getCreationTime(){
		return this.creationTime;
	}
	public void setType(Integer type){
		this.type=type;
	}
	public Integer getType(){
		return this.type;
	}
	public void setCardId(String cardId){
		this.cardId=cardId;
	}
	public String getCardId(){
		return this.cardId;
	}
	public void setStatus(Integer status){
		this.status=status;
	}
	public Integer getStatus(){
		return this.status;
	}

	/**
	 * A null card is rejected with a TransException before any copying. BeanUtils copies each
	 * readable property of the entity whose name and type match a writable property here, skipping
	 * id. A copy failure is rethrown as a TransException that names the card ID.
	 */
	public static CardBlackListUpload from(BlackCard blackCard) {
		if (blackCard == null) {
			throw new TransException("信息属性转换失败?卡信息为空", CommonStatus.STATUS_KF_ERROR_SAVE_FILE_DATA_INVALID);
		}
		CardBlackListUpload target = new CardBlackListUpload();
		try {
			BeanUtils.copyProperties(blackCard, target, null, "id");
		} catch (BeansException e) {
			throw new TransException("卡" + blackCard.getCardId() + "信息属性复制失败?", CommonStatus.STATUS_KF_ERROR_SAVE_FILE_DATA_INVALID);
		}
		return target;
	}

	/**
	 * origin must not be null, because its toString() becomes the data source. The service and
	 * transfer types are fixed to the card blacklist values. The remaining fields are copied as
	 * they are, nulls included.
	 */
	public CardBlackUploadRequest toNioRequest(DataSource origin){
		CardBlackUploadRequest nioRequest = new CardBlackUploadRequest();
		nioRequest.setCardId(this.cardId);
		nioRequest.setCreationTime(this.creationTime);
		nioRequest.setDataSource(origin.toString());
		nioRequest.setIssuerId(this.issuerId);
		nioRequest.setServiceType(QtkServiceType.CARDBLACKLISTUPLOAD);
		nioRequest.setStatus(this.status);
		nioRequest.setTransferType(NioTransferType.CARDBLACKLISTUPLOAD);
		nioRequest.setType(this.type);
		return nioRequest;
	}
}
