/*
 * Carries the result of a staff reckon apply: a reckoned charge amount and four counts, for cards
 * and OBUs released and cards and OBUs reckoned.
 */
package cn.com.ralralia.dsi.model.comm.protocol.reckon;

import cn.com.ralralia.dsi.model.comm.protocol.CommQtkResponse;

public class StaffReckonApplyResponse extends CommQtkResponse {		
	/**
	 * A nullable Long, so a charge that is never set is null, while the four counts below are int
	 * and default to 0. A caller cannot tell an unset count from a real zero.
	 */
	private Long reckonCharge;
	private int releaseCardNum;
	private int releaseOBUNum;
	private int reckonCardNum;
	private int reckonOBUNum;
	
	public Long getReckonCharge() {
		return reckonCharge;
	}

	public void setReckonCharge(Long reckonCharge) {
		this.reckonCharge = reckonCharge;
	}

	public int getReleaseCardNum() {
		return releaseCardNum;
	}

	public void setReleaseCardNum(int releaseCardNum) {
		this.releaseCardNum = releaseCardNum;
	}

	public int getReleaseOBUNum() {
		return releaseOBUNum;
	}

	public void setReleaseOBUNum(int releaseOBUNum) {
		this.releaseOBUNum = releaseOBUNum;
	}

	public int getReckonCardNum() {
		return reckonCardNum;
	}

	public void setReckonCardNum(int reckonCardNum) {
		this.reckonCardNum = reckonCardNum;
	}

	public int getReckonOBUNum() {
		return reckonOBUNum;
	}

	public void setReckonOBUNum(int reckonOBUNum) {
		this.reckonOBUNum = reckonOBUNum;
	}


}
