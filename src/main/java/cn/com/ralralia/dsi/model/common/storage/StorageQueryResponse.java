package cn.com.ralralia.dsi.model.common.storage;

import cn.com.ralralia.dsi.model.comm.protocol.CommQtkResponse;

/**
 * <p>
 * 出入库实时查询接口
 * <p>
 *
 */
public class StorageQueryResponse extends CommQtkResponse{
	// OBU入库卡数量 
	private Integer obuStorageNum;
	// 储值卡入库卡数量 
	private Integer cardStorageNum;
	// OBU出库卡数量 
	private Integer obuPickNum;
	// 储值卡出库卡数量 
	private Integer cardPickNum;
	// OBU车道发放卡数量 
	private Integer OBUReleaseNum;
	// 储值卡车道发放卡数量 
	private Integer CardReleaseNum;

	/**
	 * OBU入库卡数量 
	 * @return
	 */
	public Integer getObuStorageNum() {
		// Counts are Integer rather than int, so a count that was never set stays null instead of
		// reading as 0.
		return obuStorageNum;
	}

	/**
	 * OBU入库卡数量 
	 * @param obuStorageNum
	 */
	public void setObuStorageNum(Integer obuStorageNum) {
		this.obuStorageNum = obuStorageNum;
	}

	/**
	 * 储值卡入库卡数量 
	 * @return
	 */
	public Integer getCardStorageNum() {
		return cardStorageNum;
	}

	/**
	 * 储值卡入库卡数量 
	 * @param cardStorageNum
	 */
	public void setCardStorageNum(Integer cardStorageNum) {
		this.cardStorageNum = cardStorageNum;
	}

	/**
	 * OBU出库卡数量 
	 * @return
	 */
	public Integer getObuPickNum() {
		return obuPickNum;
	}

	/**
	 * OBU出库卡数量 
	 * @param obuPickNum
	 */
	public void setObuPickNum(Integer obuPickNum) {
		this.obuPickNum = obuPickNum;
	}

	/**
	 * 储值卡出库卡数量 
	 * @return
	 */
	public Integer getCardPickNum() {
		return cardPickNum;
	}

	/**
	 * 储值卡出库卡数量 
	 * @param cardPickNum
	 */
	public void setCardPickNum(Integer cardPickNum) {
		this.cardPickNum = cardPickNum;
	}

	/**
	 * OBUReleaseNum and CardReleaseNum start with a capital, unlike the other fields. The accessor
	 * names must stay as they are if the wire names are to stay the same.
	 */
	public Integer getOBUReleaseNum() {
		return OBUReleaseNum;
	}

	/**
	 * OBU车道发放卡数量
	 * @param oBUReleaseNum
	 */
	public void setOBUReleaseNum(Integer oBUReleaseNum) {
		OBUReleaseNum = oBUReleaseNum;
	}

	/**
	 * 储值卡车道发放卡数量  
	 * @return
	 */
	public Integer getCardReleaseNum() {
		return CardReleaseNum;
	}

	/**
	 * 储值卡车道发放卡数量  
	 * @param cardReleaseNum
	 */
	public void setCardReleaseNum(Integer cardReleaseNum) {
		CardReleaseNum = cardReleaseNum;
	}
}
