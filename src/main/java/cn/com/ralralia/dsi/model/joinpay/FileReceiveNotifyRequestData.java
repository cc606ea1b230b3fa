/*
 * Business data for the platform's file notification, typed GETFTPFILE by its constructor, giving
 * the transaction date, the batch number and which file set to fetch.
 */
package cn.com.ralralia.dsi.model.joinpay;

public class FileReceiveNotifyRequestData extends BankSignJsonRequestDataV2{

	public FileReceiveNotifyRequestData() {
		super(BankSignTransTypeV2.GETFTPFILE);
	}

	private String tranDate; //交易日期 yyyyMMdd

	/**
	 * For the second batch of a day, the value is that day's yyyyMMdd followed by 02.
	 */
	private String batchNo; // 批次号 10位： 1-8位批次（日期）、9-10位序号（从01开始递增，每天需要重新续）

	/**
	 * Boxed, so it stays null when it is not set or is absent from the input.
	 */
	private Integer fileType; //文件下载类型 0为下载全部文件 ，1为下载当日交易数据 ，2为下载当日账户对账数据 ，3为下载当日实时在线账户对账数据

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
