/*
 * Plain holder for one record: a card id, an integer type and status, an enable time and the name
 * of the file the record came from. No method here validates or converts a value.
 */
package cn.com.ralralia.dsi.model.comm.protocol.reckon;

import cn.com.ralralia.common.model.BaseModel;

public class BlackCardFileModel extends BaseModel {

	private String cardId;
	private Integer blackType;
	/**
	 * Kept as raw text; no date format is checked or parsed in this class.
	 */
	private String enableTime;
	private Integer stauts;
	private String fileName;

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public String getCardId() {
		return cardId;
	}

	public void setCardId(String cardId) {
		this.cardId = cardId;
	}

	public Integer getBlackType() {
		return blackType;
	}

	public void setBlackType(Integer blackType) {
		this.blackType = blackType;
	}

	public String getEnableTime() {
		return enableTime;
	}

	public void setEnableTime(String enableTime) {
		this.enableTime = enableTime;
	}

	public Integer getStauts() {
		return stauts;
	}

	public void setStauts(Integer stauts) {
		this.stauts = stauts;
	}
}
