/*
 * Builds the daily postage bill file for one fixed agency and has the bank side fetch it.
 * createPostageFile loads the cards issued yesterday and turns them into bill records with
 * toRecordModel. It writes one GBK line per record through getMessageInfo, followed by a summary
 * trailer. It then saves the records and triggers the transfer and FTP fetch through
 * BankSignJsonManagerV2. Errors raised after the writer opens are printed, and the method returns
 * normally.
 */
package cn.com.ralralia.dsi.manager.finance;

import cn.com.ralralia.common.manager.AbstractManager;
import cn.com.ralralia.common.pub.ProjectEnv;
import cn.com.ralralia.dsi.manager.joinpay.BankSignJsonManagerV2;
import cn.com.ralralia.dsi.manager.joinpay.BankSignVersionManager;
import cn.com.ralralia.dsi.manager.packagebill.UniqueListNoStringUtil;
import cn.com.ralralia.dsi.model.util.QTKUtils;
import cn.com.ralralia.qtk.entity.Agency;
import cn.com.ralralia.qtk.entity.BankSignVersionDetail;
import cn.com.ralralia.qtk.entity.CardInfo;
import cn.com.ralralia.qtk.entity.PackageBillRecordDetail;
import cn.com.ralralia.qtk.entity.dict.FtpFileType;
import cn.com.ralralia.qtk.repo.jpa.AgencyRepo;
import cn.com.ralralia.qtk.repo.jpa.CardInfoRepo;
import cn.com.ralralia.qtk.repo.jpa.PackageBillRecordDetailRepo;

import com.google.common.collect.Lists;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 平安银行邮费Manager
 *
 */
@Service
public class PingAnBankPostageManagerImpl extends AbstractManager implements PingAnBankPostageManager{
	
	@Autowired
	private CardInfoRepo cardInfoRepo;
	
	@Autowired
	private AgencyRepo agencyRepo;
	
	@Autowired
	private PackageBillRecordDetailRepo packageBillRecordDetailRepo;
	
	@Autowired
	private BankSignJsonManagerV2 bankSignJsonManagerV2;
	
	@Autowired
	private BankSignVersionManager bankSignVersionManager;
	
	@Override
	public void createPostageFile() {
		
		Agency agency = agencyRepo.findByAgencyId("52010102028");
		
		Calendar calendar = Calendar.getInstance();
		// closeTime is yesterday in yyyy-MM-dd and only selects the cards; the file name, bill
		// month and updateId all use today's yyyyMMdd.
		calendar.add(Calendar.DAY_OF_YEAR, -1);
		Date date = calendar.getTime();
		String closeTime = new SimpleDateFormat("yyyy-MM-dd").format(date);
		
		 List<CardInfo> cardList = cardInfoRepo.listByPingAnWithIssueDate(closeTime);
		 logger.info("cardList:" + cardList.size());
		 // If findByAgencyId returns null, agency.getFileDir() throws here, outside the try, so
		 // the exception reaches the caller.
		 String path = "/home/filedata/backup/dbread/"+agency.getFileDir()+"/BillFiles/";
		 File filePath = new File(path);
		 ProjectEnv.mkdirs(path);
		 if(!filePath.exists()){
		    	filePath.mkdirs();
		    }
		 String dataFileString = new SimpleDateFormat("yyyyMMdd").format(new Date());
		 // The prefix is the agency's serial number when it is set, otherwise its agency id, for
		 // example S1_8_Product_<today>_Bill_Card_Sum.txt.
		 String fileName = (agency.getSerialNo() == null ? agency.getAgencyId():agency.getSerialNo()) +
				 			"_" + 8 + "_Product_" + dataFileString + "_Bill_Card_Sum.txt" ;
		 String fileAb = path +fileName;
		 File file = new File(fileAb);
		 
		 List<PackageBillRecordDetail> recordList = toRecordModel(cardList,agency,fileName,dataFileString);
		 BufferedWriter writer = null;
		 try {
			writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file),"GBK"));
			for(PackageBillRecordDetail record : recordList){
				String str= getMessageInfo(record);
				writer.write(str);
				writer.write("\r\n");
			}
			String xf = null;
			// The trailer is 2, then the record count, then the total amount three times. Example:
			// 3 cards give 2|!3|!60|!60|!60|!, and with no cards every field is 0. No CRLF follows
			// the trailer.
			if(recordList.size()==0){
				xf = "2|!"+ "0" +"|!"+"0"+"|!"+"0"+"|!"+"0"+"|!";
			}else{
				xf = "2|!"+ recordList.size() +"|!"
						  + recordList.get(0).getBillAmount()+ "|!"
						  + recordList.get(0).getBillAmount() + "|!"
						  + recordList.get(0).getBillAmount()+ "|!";
			}
			
			
			writer.write(xf);
			// The file is complete on disk before the bank is told to fetch it.
			writer.flush();
			// Records are saved only after the file is written. A failure while writing skips the
			// save and the transfer, and any partly written file stays on disk.
			packageBillRecordDetailRepo.saveAll(recordList);
			logger.info("recordList:"+recordList.size());
			Integer ftpType = FtpFileType.POSTAGE_FILE.getCode();
			String billMonth = dataFileString;
			String agencyId = "52010102028";
			bankSignJsonManagerV2.fileTransfer();
			BankSignVersionDetail byAgencyId = bankSignVersionManager.findByAgencyId(agencyId);
			String updateId = billMonth;
			bankSignJsonManagerV2.getFtpFile(agencyId, billMonth, ftpType, updateId, byAgencyId);
		} catch (Exception e) {
			e.printStackTrace();
		} finally{
			try {
				if (writer != null) {
					writer.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		 
		 
	}
	

	private List<PackageBillRecordDetail> toRecordModel(List<CardInfo> cardList,Agency agency,String fileName,String closeDate) {
		List<PackageBillRecordDetail> recordList = Lists.newArrayList();
		Long billAmount = 0L;
		for (CardInfo cardInfo :cardList){
			PackageBillRecordDetail record = new PackageBillRecordDetail();
			record.setBillListNo(UniqueListNoStringUtil.genearteTimeStampRandom());
			record.setCardId(cardInfo.getCardId());
			record.setPackageNo(8);
			record.setHandleDate(new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
			record.setCreateTime(QTKUtils.getDateString());
			// Each card adds a flat 20 to the total and carries 20 as its package amount.
			billAmount += 20L;
			record.setPackageAmount(20L);
			record.setFileName(fileName);
			record.setAgencyId(cardInfo.getAccountId());
			record.setAgencyName(agency.getName());
			record.setBillCount(cardList.size());
			record.setBillMonth(closeDate);
			// The plate is the part of vehicleId before the first underscore.
			record.setVehiclePlate(cardInfo.getVehicleId().split("_")[0]);
			if(cardInfo.getCustomer() != null){
				record.setUserIdNum(cardInfo.getCustomer().getCustomerIdNum());
				record.setUserName(cardInfo.getCustomer().getCustomerName());
			}
			
			recordList.add(record);
		}
		
		// The total is known only after every card is counted, so a second pass sets it on all
		// records; every record then carries the same billAmount and billCount.
		for(PackageBillRecordDetail record : recordList){
			record.setBillAmount(billAmount);
		}
		return recordList;
	}

	
	
	 private String getMessageInfo (PackageBillRecordDetail record){
	      StringBuffer message = new StringBuffer();
	      // Line layout: 1, list number, id number, name, card id, plate, package number, then the
	      // package amount three times, each field followed by |!. Null text fields are written as
	      // empty strings.
	      message.append("1|!")
	             .append(record.getBillListNo())
	             .append("|!")
	             .append(record.getUserIdNum() == null ? "" : record.getUserIdNum())
	             .append("|!")
	             .append(record.getUserName() == null ? "" : record.getUserName())
	             .append("|!")
	             .append(record.getCardId() == null ? "" : record.getCardId())
	             .append("|!")
	             .append(record.getVehiclePlate() == null ? ""  : record.getVehiclePlate())
	             .append("|!")
	             .append(record.getPackageNo())
	             .append("|!")
	             .append(record.getPackageAmount())
	             .append("|!")
	             .append(record.getPackageAmount())
	             .append("|!")
	             .append(record.getPackageAmount())
	             .append("|!");
	      return message.toString();
	    }
}
