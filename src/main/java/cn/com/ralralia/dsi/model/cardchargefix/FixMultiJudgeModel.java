/*
 * Carries the outcome of judging several card records: a numeric result, a replacement read-record
 * command string and the File0018 records parsed from card data. It also holds string constants
 * that callers compare card responses against. The class only stores data, and its getters and
 * setters do no checking or copying.
 */
package cn.com.ralralia.dsi.model.cardchargefix;

import cn.com.ralralia.common.model.BaseModel;
import cn.com.ralralia.dsi.model.cardfile.File0018;

import java.util.List;

public class FixMultiJudgeModel extends BaseModel {
	
	public static final String NEW_CARD_STR = "newCard";
	public static final String CARD_RESPONSE_9000="9000";
	public static final String CARD_RESPONSE_6A83="6A83";
	/**
	 * This constant has two hex characters, while the other responses have four, so as a whole
	 * string it equals none of those responses.
	 */
	public static final String CARD_RESPONSE_6CXX="6C";
	

	private Integer judgeResult;
	private String newReadRecordCommand;
	private List<File0018> file0018s;
	
	public Integer getJudgeResult() {
		return judgeResult;
	}
	public String getNewReadRecordCommand() {
		return newReadRecordCommand;
	}
	public List<File0018> getFile0018s() {
		return file0018s;
	}
	public void setJudgeResult(Integer judgeResult) {
		this.judgeResult = judgeResult;
	}
	public void setNewReadRecordCommand(String newReadRecordCommand) {
		this.newReadRecordCommand = newReadRecordCommand;
	}
	public void setFile0018s(List<File0018> file0018s) {
		this.file0018s = file0018s;
	}
	
	
}
