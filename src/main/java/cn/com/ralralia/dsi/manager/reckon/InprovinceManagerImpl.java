/*
 * Builds the daily in-province spend files. It loads yesterday's statement rows and checks that
 * each listed file's stored detail count matches the logged count and that no row is already
 * pushed or paid. It then splits the details by card-number digits into four groups. Each group is
 * written twice in GBK: a plain detail file under today's yyyyMMdd directory, and a variant with
 * lane names under a year/month/day directory. Each file ends in a trailer whose count and amount
 * also appear encrypted and Base64-encoded by des. After the FTP step, all grouped rows are marked
 * pushed and saved, and one message per file goes to the statement manager.
 */
package cn.com.ralralia.dsi.manager.reckon;

import cn.com.ralralia.common.manager.AbstractManager;
import cn.com.ralralia.dsi.model.comm.protocol.QtkServiceError;
import cn.com.ralralia.qtk.entity.FileInprovinceDetail;
import cn.com.ralralia.qtk.entity.StatisticsStatementDetail;
import cn.com.ralralia.qtk.repo.jpa.FileInprovinceDetailRepo;
import cn.com.ralralia.qtk.repo.jpa.StatisticsStatementDetailRepo;

import com.google.common.collect.Iterables;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import java.util.Base64;

/**
 * Spring service bean; the formatter fields below are instance state shared by every call to
 * QueryAndCreateFile and by both record builders.
 */
@Service
public class InprovinceManagerImpl extends AbstractManager implements InprovinceManager {
	/**
	 * Source of the detail rows for each statement file name, and the store that saveAll writes
	 * the pushed status back to.
	 */
	@Autowired
	private FileInprovinceDetailRepo fileInprovinceDetailRepo;
	/**
	 * Receives one message per generated file, carrying its name, creation day, record count and
	 * fee total in cents.
	 */
	@Autowired
	private StatisticsStatementManager statisticsStatementManager;
	/**
	 * Gives the statement rows for a handle day; each row's receive count is the number of detail
	 * rows its file must have.
	 */
	@Autowired
	private StatisticsStatementDetailRepo statisticsStatementDetailRepo;
	/**
	 * Output form for trailer timestamps and for the re-formatted work day in both record layouts.
	 */
	SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	/**
	 * Input form for work days; the single H lets hours without a leading zero parse.
	 */
	SimpleDateFormat sdf2=new SimpleDateFormat("yyyy/MM/dd H:mm:ss");
	SimpleDateFormat sdf3=new SimpleDateFormat("yyyy-MM-dd");
	
	/**
	 * Day key used for the statement query, the dated output directory and the day passed with
	 * each message.
	 */
	SimpleDateFormat sdf4=new SimpleDateFormat("yyyyMMdd");

	@Override
	@Transactional
	public void QueryAndCreateFile(String ftpHost, String ftpUser, int ftpPort, String ftpPassword, String remoteDir, String localFilePath) throws Exception {		
		Date today=new Date();//获得当前日期
		Calendar cal=Calendar.getInstance();//使用日历类
		cal.setTime(today);//设置当前日期
		cal.add(Calendar.DAY_OF_YEAR, -1);//日期减1
		Date yesterday=cal.getTime();//获得前一天日期
		logger.info("与数据库建立连接，正在查询数据.....");				
		List<StatisticsStatementDetail> sStatementsDetails=statisticsStatementDetailRepo.findByHandleTime(sdf4.format(yesterday));//找到对账单表中前一天的记录
		// Maps statement file name to expected record count; if two rows share a file name, the
		// later row's count wins.
		Map<String,Integer> file1Map=new HashMap<String,Integer>();
		// Per-group fee totals, summed in cents from getFee and divided by 100 only when formatted
		// into trailers.
		long upBorrow0_fee=0;
		long upBorrow1_fee=0;
		long upBorrow2_fee=0;
		long upBorrow3_fee=0;
		SimpleDateFormat sdf5=new SimpleDateFormat("yyyyMMddHHmmss");
		Date creTime = new Date();
		// The four output groups filled by the card-number split below; their order matches the
		// four files written later.
		List<FileInprovinceDetail> upBorrow0Up=new ArrayList<FileInprovinceDetail>();
		List<FileInprovinceDetail> upBorrow1Up=new ArrayList<FileInprovinceDetail>();
		List<FileInprovinceDetail> upBorrow2Up=new ArrayList<FileInprovinceDetail>();
		List<FileInprovinceDetail> upBorrow3Up=new ArrayList<FileInprovinceDetail>();
		// pushed1 gathers rows already pushed or paid, pushed the rows of files whose counts
		// matched, missList the row lists of mismatched files, and update the rows to save.
		List<FileInprovinceDetail> pushed1=new ArrayList<FileInprovinceDetail>();
		List<FileInprovinceDetail> pushed=new ArrayList<FileInprovinceDetail>();
		List<FileInprovinceDetail> update=new ArrayList<FileInprovinceDetail>();
		List<List<FileInprovinceDetail>> missList=new ArrayList<List<FileInprovinceDetail>>();
		Calendar date = Calendar.getInstance();
		Integer year = date.get(Calendar.YEAR);
		Integer month = date.get(Calendar.MONTH)+1;
		Integer day = date.get(Calendar.DAY_OF_MONTH);
		// keyInfo uses today's date, unlike the query above; file2 uses unpadded calendar fields,
		// so month 3, day 7 gives year/3/7/.
		String keyInfo=sdf4.format(new Date());
		String file= "/home/filedata/backup/dbread/"+keyInfo+"/fileInprovinceDetail/";
		String file2="/home/filedata/backup/dbread/fileInprovinceDetail/"+year+"/"+month+"/"+day+"/";
		File parentFile=new File(file);	//按日期存放的目录
		File parentFile2=new File(file2);//按年/月/日存放的目录
		// Both directories are requested when either is missing; mkdirs on one that already exists
		// leaves it as is and returns false.
		if (!parentFile.exists()||!parentFile2.exists()) {//  创建文件夹过程
			parentFile.mkdirs();
			parentFile2.mkdirs();
		}
		File file6 = new File("/home/filedata/backup/dbread/log/");//			日志文件
		if (!file6.exists()) {
			file6.mkdirs();
		}
		// The log name is yesterday at the current time of day in yyyyMMddHHmmss, so two runs in
		// the same second reuse one name.
		String targetFileName6=sdf5.format(yesterday)+"log.txt";
		String filePathName6=file6+"/"+targetFileName6;
		File logFile = new File(filePathName6);
		// Opening the stream truncates any earlier log of that name; mismatch lines are flushed
		// one by one so they reach disk before the later exception.
		BufferedWriter bfw= new BufferedWriter(new OutputStreamWriter(
				new FileOutputStream(logFile), "GBK"));
		try {
		if (sStatementsDetails.size()!=0) {//    如果没有数据，正常生成空文件
		for (StatisticsStatementDetail sSS:sStatementsDetails) {//	遍历取出对账单表中的日志记录数
				file1Map.put(sSS.getFileName(), sSS.getReceiveCount());
		}
		// Each distinct file name is checked once against its detail rows fetched from
		// fileInprovinceDetailRepo.
		for (Map.Entry<String,Integer> entry:file1Map.entrySet()) {
			List<FileInprovinceDetail> type=this.fileInprovinceDetailRepo.ListByFileName(entry.getKey());
			if (type.size()!=entry.getValue()) {//日志表与流水表有不一致
				missList.add(type);
				bfw.write(entry.getKey()+"日志记录数为:"+entry.getValue()+"条,实际收到记录数为:"+type.size());
				bfw.write("\r\n");
				bfw.flush();
			}else {
				// Only rows of matching files can reach the grouping step below.
				pushed.addAll(type);
			}
			// Status is checked on the rows of every file, matched or not, so already-pushed rows
			// of a mismatched file are also counted.
			for (FileInprovinceDetail upBorrowfid:type) {
				if (upBorrowfid.getStatus().equals("已推送")) {
					pushed1.add(upBorrowfid);
				}
				if (upBorrowfid.getStatus().equals("已付款")) {
					pushed1.add(upBorrowfid);
				}
			}		
		}}
		} finally {
		bfw.close();
		}
		
		// These checks run only after the log is closed, so mismatch lines are on disk when the
		// run stops. A mismatch is reported ahead of already-pushed rows, and either one stops the
		// run before any spend file, upload or status change.
		if (missList.size()!=0) {
			throw QtkServiceError.VALID_FAILED.toHandleException("统计数目与实际数目不一致！");
		}
		
		if (pushed1.size()!=0) {
			throw QtkServiceError.VALID_FAILED.toHandleException("包含已推送或已付款流水");
		}
		// Reaching here means every file matched, so pushed holds all of yesterday's detail rows;
		// with no statement rows it is empty, and four trailer-only files follow.
		if (pushed.size()!=0) {		
			for (FileInprovinceDetail upBorrowfid1:pushed) {//根据匹配逻辑，把不同的数据放到相应的集合里
				String judgement="";
				String juege2="";
				try {
					// A null card id or one shorter than 8 characters throws here and leaves
					// judgement empty, which sends the row to the fourth group. Example: digits
					// 5-8 of 2202 give juege2 22 and judgement 02, the first group.
					judgement = upBorrowfid1.getCardId().substring(6, 8);//截取第7与第8位用作过滤
					juege2= upBorrowfid1.getCardId().substring(4, 6);//截取第5与第6位
				} catch (Exception e) {
					e.printStackTrace();
				}
				
				// The checks have no else, but the codes let a row fit at most one group. A row
				// with 02 in digits 7-8 and anything other than 22 or 23 in digits 5-6 joins no
				// group, so it is neither written nor marked.
				if (judgement.equals("02")&&juege2.equals("22")) {//	第7、8位为02且第5、6位为22
					upBorrow0Up.add(upBorrowfid1);
				}
				if (judgement.equals("02")&&juege2.equals("23")) {//	第7、8位为02且第5、6位为23
					upBorrow1Up.add(upBorrowfid1);
				}
				// Code 03 goes to the third group whatever digits 5-6 hold.
				if (judgement.equals("03")) {
					upBorrow2Up.add(upBorrowfid1);
				}
				if (!judgement.equals("02")&&!judgement.endsWith("03")) {
					upBorrow3Up.add(upBorrowfid1);
				}
			}}
		logger.info("正在生成相应文件.......");
		// Trailer amounts are cents divided by 100 with four decimals and no forced integer digit,
		// e.g. 12345 cents gives 123.4500 and 50 cents gives .5000.
		DecimalFormat df5 = new DecimalFormat( "#.0000");//总金额保留4位小数
		//	第一个文件
		String fileName1= "100_22_spend_" + sdf5.format(creTime) + ".txt";
		String filePathName7 = file+fileName1;
		String filePathName5 = file2+fileName1;
		File file3 = new File(filePathName7);//  按日期目录，写入不含收费站名称的明细
		File file4 = new File(filePathName5);// 按年/月/日目录，写入含收费站名称的明细
		// Holds the plain record most recently built inside the loops.
		String responseMsg=null;
		BufferedWriter bw= new BufferedWriter(new OutputStreamWriter(
				new FileOutputStream(file4), "GBK"));
		BufferedWriter bw4= new BufferedWriter(new OutputStreamWriter(
				new FileOutputStream(file3), "GBK"));	
		try {
		// An empty group still gets a one-line file: a trailer with zero count and amount, creTime
		// as its time, and no CRLF after it.
		if (upBorrow0Up.size()==0) {
			String contentInfoBuffer="0|0";							
			String finishInfoBuffer = des(contentInfoBuffer);					
			// Trailer layout is 2|count|amount|time|encrypted count and amount|; here the
			// encrypted part is des of 0|0.
			String totalInfoBuffer = "2|0|0|" + sdf.format(creTime) + "|" + finishInfoBuffer + "|";
			bw4.write(totalInfoBuffer);			
			bw.write(totalInfoBuffer);
		}else {
			// Each row yields a plain line for the dated file and a named line for the
			// year/month/day file, each ended by CRLF.
			for (FileInprovinceDetail upBorrowfid1:upBorrow0Up){
					upBorrow0_fee=upBorrow0_fee+upBorrowfid1.getFee();
				responseMsg=getFiled(upBorrowfid1);//返回记录
				String responseInfo=getInfo(upBorrowfid1);	
				bw4.write(responseMsg);
				bw4.write("\r\n");
				bw.write(responseInfo);			
				bw.write("\r\n");					
			}
			// A non-empty file's trailer is stamped with the time writing finished, not with
			// creTime.
			Date finishDate=new Date();
			// The same count|amount text is written in clear and also encrypted, e.g. 3 rows
			// totalling 12345 cents give 3|123.4500.
			String contentInfoBuffer=upBorrow0Up.size()+"|"+df5.format((double)upBorrow0_fee/100);			
			String finishInfoBuffer=des(contentInfoBuffer);						
			String totalInfoBuffer="2|"+upBorrow0Up.size()+"|"+df5.format((double)upBorrow0_fee/100)+"|"+ sdf.format(finishDate)+"|"+finishInfoBuffer+"|";
			bw4.write(totalInfoBuffer);					
			bw.write(totalInfoBuffer);	
		}					
		bw4.flush();
		} finally {
			// The nested finally closes the second writer even when closing the first throws.
			try {
				bw4.close();
			} finally {
				bw.close();
			}
		}
//		第二个文件
		String fileName2="100_23_spend_"+sdf5.format(creTime) + ".txt";	
		// The second file repeats the first file's steps for rows with 23 in card digits 5-6.
		String filePathName8 = file + fileName2;
		String filePathName10 = file2 + fileName2;
		File file7 = new File(filePathName8);//  按日期目录，写入不含收费站名称的明细
		File file8 = new File(filePathName10);// 按年/月/日目录，写入含收费站名称的明细
		BufferedWriter bw6= new BufferedWriter(new OutputStreamWriter(
				new FileOutputStream(file7), "GBK"));	
		BufferedWriter bw2= new BufferedWriter(new OutputStreamWriter(
				new FileOutputStream(file8), "GBK"));
		try {
		if (upBorrow1Up.size()==0) {
			String contentInfoBuffer="0|0";
			String finishInfoBuffer = des(contentInfoBuffer);					
			String totalInfoBuffer = "2|0|0|" + sdf.format(creTime) + "|" + finishInfoBuffer + "|";
			bw6.write(totalInfoBuffer);			
			bw2.write(totalInfoBuffer);
		}else {
			for (FileInprovinceDetail upBorrowfid1 : upBorrow1Up) {
				upBorrow1_fee=upBorrow1_fee+upBorrowfid1.getFee();
				responseMsg=getFiled(upBorrowfid1);
				String responseInfo=getInfo(upBorrowfid1);	
				bw6.write(responseMsg);
				bw6.write("\r\n");
				bw2.write(responseInfo);
				bw2.write("\r\n");
			}
			Date finishDate=new Date();
			String contentInfoBuffer=upBorrow1Up.size()+"|"+df5.format((double)upBorrow1_fee/100);
			String finishInfoBuffer=des(contentInfoBuffer);
			String	totalInfoBuffer="2|"+upBorrow1Up.size()+"|"+df5.format((double)upBorrow1_fee/100)+"|"+ sdf.format(finishDate)+"|"+finishInfoBuffer+"|";
			bw6.write(totalInfoBuffer);
			bw2.write(totalInfoBuffer);			
		}			
		bw6.flush();
		} finally {
			try {
				bw6.close();
			} finally {
				bw2.close();
			}
		}
//		第三个文件
		String fileName3="105_22_spend_"+sdf5.format(creTime) + ".txt";		
		// The third file holds rows with 03 in card digits 7-8 and is written like the first.
		String filePathName9 = file + fileName3;
		String filePathName11 = file2 + fileName3;
		File file9 = new File(filePathName9);//  按日期目录，写入不含收费站名称的明细
		File file10 = new File(filePathName11);// 按年/月/日目录，写入含收费站名称的明细
		BufferedWriter bw8= new BufferedWriter(new OutputStreamWriter(
				new FileOutputStream(file9), "GBK"));	
		BufferedWriter bw10= new BufferedWriter(new OutputStreamWriter(
				new FileOutputStream(file10), "GBK"));
		try {
		if (upBorrow2Up.size()==0) {
			String contentInfoBuffer="0|0";
			String finishInfoBuffer = des(contentInfoBuffer);						
			String totalInfoBuffer = "2|0|0|" + sdf.format(creTime) + "|" + finishInfoBuffer + "|";
			bw8.write(totalInfoBuffer);			
			bw10.write(totalInfoBuffer);
		}else {
			for (FileInprovinceDetail upBorrowfid1 : upBorrow2Up) {
				upBorrow2_fee=upBorrow2_fee+upBorrowfid1.getFee();
				responseMsg=getFiled(upBorrowfid1);
				String responseInfo=getInfo(upBorrowfid1);
				bw8.write(responseMsg);
				bw8.write("\r\n");
				bw10.write(responseInfo);
				bw10.write("\r\n");
			}
			Date finishDate=new Date();
			String contentInfoBuffer=upBorrow2Up.size()+"|"+df5.format((double)upBorrow2_fee/100);
			String finishInfoBuffer=des(contentInfoBuffer);
			String		totalInfoBuffer="2|"+upBorrow2Up.size()+"|"+df5.format((double)upBorrow2_fee/100)+"|"+ sdf.format(finishDate)+"|"+finishInfoBuffer+"|";
			bw8.write(totalInfoBuffer);
			bw10.write(totalInfoBuffer);
		}
		bw8.flush();
		} finally {
			try {
				bw8.close();
			} finally {
				bw10.close();
			}
		}
		//第四个文件
		String fileName4="102_22_spend_"+sdf5.format(creTime) + ".txt";				
		// The fourth file holds rows whose digits 7-8 are neither 02 nor 03, including rows whose
		// card id could not be cut.
		String filePathName12 = file + fileName4;
		String filePathName13 = file2 + fileName4;	
		File file11 = new File(filePathName12);//  按日期目录，写入不含收费站名称的明细
		File file12 = new File(filePathName13);// 按年/月/日目录，写入含收费站名称的明细
		BufferedWriter bw12= new BufferedWriter(new OutputStreamWriter(
				new FileOutputStream(file11), "GBK"));//记录总明细
		BufferedWriter bw14= new BufferedWriter(new OutputStreamWriter(
				new FileOutputStream(file12), "GBK"));//本次更新文件明细	
		try {
		if (upBorrow3Up.size()==0) {
			String contentInfoBuffer="0|0";
			String finishInfoBuffer = des(contentInfoBuffer);						
			String totalInfoBuffer = "2|0|0|" + sdf.format(creTime) + "|" + finishInfoBuffer + "|";
			bw12.write(totalInfoBuffer);			
			bw14.write(totalInfoBuffer);
		}else {
			for (FileInprovinceDetail upBorrowfid1 : upBorrow3Up) {
				upBorrow3_fee=upBorrow3_fee+upBorrowfid1.getFee();
				responseMsg=getFiled(upBorrowfid1);	
				String responseInfo=getInfo(upBorrowfid1);	
				bw12.write(responseMsg);
				bw12.write("\r\n");
				bw14.write(responseInfo);
				bw14.write("\r\n");
			}
			Date finishDate=new Date();
			String contentInfoBuffer=upBorrow3Up.size()+"|"+df5.format((double)upBorrow3_fee/100);
			String finishInfoBuffer=des(contentInfoBuffer);
			String	totalInfoBuffer="2|"+upBorrow3Up.size()+"|"+df5.format((double)upBorrow3_fee/100)+"|"+ sdf.format(finishDate)+"|"+finishInfoBuffer+"|";
			bw12.write(totalInfoBuffer);
			bw14.write(totalInfoBuffer);		
		}
		bw12.flush();
		} finally {
			try {
				bw12.close();
			} finally {
				bw14.close();
			}
		}
		logger.info("文件生成完毕........等待发送");
		// The upload starts only after all eight files are closed; a false result from
		// uploadFileBySun aborts with an IOException before any row is marked.
		FtpFileSend uFS=new FtpFileSend();	
		if (!uFS.uploadFileBySun(remoteDir, ftpHost, ftpPort, ftpUser, ftpPassword)) {
			throw new IOException("FTP上传目录不可用：" + remoteDir);
		}
		// Sends localFilePath as given; this path is not built from the directories written above.
		uFS.upload(new File(localFilePath));	
		logger.info("文件发送完毕......");
		
		//	根据生成的文件更改数据库状态
		for (FileInprovinceDetail uFid:Iterables.concat(upBorrow0Up, upBorrow1Up, upBorrow2Up, upBorrow3Up)) {
			uFid.setStatus("已推送");
			update.add(uFid);
		}
		// All rows are saved in one call after the upload, so a failed upload leaves every status
		// unchanged.
		fileInprovinceDetailRepo.saveAll(update);
		
		//	向该接口发送信息
		statisticsStatementManager.sendInprovinceMessage(fileName1, sdf4.format(creTime),upBorrow0Up.size(), upBorrow0_fee);
		statisticsStatementManager.sendInprovinceMessage(fileName2, sdf4.format(creTime),upBorrow1Up.size(), upBorrow1_fee);
		statisticsStatementManager.sendInprovinceMessage(fileName3, sdf4.format(creTime),upBorrow2Up.size(), upBorrow2_fee);
		statisticsStatementManager.sendInprovinceMessage(fileName4, sdf4.format(creTime),upBorrow3Up.size(), upBorrow3_fee);
	}
	
	/**
	 * Builds one pipe-separated record for the dated directory: a leading 1, then fields in fixed
	 * order with each null shown empty, the entry and exit name columns left blank, and a closing
	 * pipe.
	 */
	private String getFiled(FileInprovinceDetail fileInprovinceDetail) {
		DecimalFormat df = new DecimalFormat("#0.00");
		String transInfo=null;
		String time=null;
		// The transaction type is padded to two digits, e.g. 5 becomes 05 and 12 stays 12.
		if (fileInprovinceDetail.getTransType()<10) {
			transInfo="0"+fileInprovinceDetail.getTransType();
		}else {
			transInfo=""+fileInprovinceDetail.getTransType();
		}
		try {
			// A work day with slashes and an unpadded hour is rewritten in dash form with a
			// two-digit hour; text that fails to parse is copied unchanged.
			time=sdf.format(sdf2.parse(fileInprovinceDetail.getWorkDay()));
		} catch (ParseException e) {
			time=fileInprovinceDetail.getWorkDay();
		}
		// Road columns are the lane id divided by 256 and lane columns its remainder, e.g. 770
		// gives 3 and 2. Money fields are cents with two decimals, so 1999 gives 19.99. The
		// terminal number drops its first four characters and is blank when shorter than four.
		String resInfo="1"
				+"|"+(fileInprovinceDetail.getExSerialID()==null?"":fileInprovinceDetail.getExSerialID().trim())
				+"|"+(fileInprovinceDetail.getEnTolllaneType()==null?"":fileInprovinceDetail.getEnTolllaneType())
				+"|"+(fileInprovinceDetail.getEnTollroadId()==null?"":Integer.valueOf(Integer.valueOf(fileInprovinceDetail.getEnTolllaneId())/256))
				+"|"+(fileInprovinceDetail.getEnTolllaneId()==null?"":Integer.valueOf(Integer.valueOf(fileInprovinceDetail.getEnTolllaneId())%256))
				+"|"+""
				+"|"+(fileInprovinceDetail.getEnTime()==null?"":fileInprovinceDetail.getEnTime().trim())
				+"|"+(fileInprovinceDetail.getExTollroadId()==null?"":Integer.valueOf(Integer.valueOf(fileInprovinceDetail.getExTolllaneId())/256))
				+"|"+(fileInprovinceDetail.getExTolllaneId()==null?"":Integer.valueOf(Integer.valueOf(fileInprovinceDetail.getExTolllaneId())%256))
				+"|"+""
				+"|"+(fileInprovinceDetail.getVehicleType()==null?"":fileInprovinceDetail.getVehicleType())
				+"|"+(fileInprovinceDetail.getVehiclePlate()==null?"":fileInprovinceDetail.getVehiclePlate().trim())
				+"|"+(fileInprovinceDetail.getExTime()==null?"":fileInprovinceDetail.getExTime().trim())
				+"|"+(fileInprovinceDetail.getCardId()==null?"":fileInprovinceDetail.getCardId().trim())
				+"|"+(fileInprovinceDetail.getCardType()==null?"":fileInprovinceDetail.getCardType())
				+"|"+(fileInprovinceDetail.getTradeId()==null?"":fileInprovinceDetail.getTradeId().trim())
				+"|"+(fileInprovinceDetail.getPreBalance()==null?"":df.format((double)fileInprovinceDetail.getPreBalance()/100))
				+"|"+(fileInprovinceDetail.getPostBalance()==null?"":df.format((double)fileInprovinceDetail.getPostBalance()/100))
				+"|"+(fileInprovinceDetail.getFee()==null?"":df.format((double)fileInprovinceDetail.getFee()/100))
				+"|"+(fileInprovinceDetail.getTac()==null?"":fileInprovinceDetail.getTac().trim())
				+"|"+(transInfo==null?"":transInfo)
				+"|"+(fileInprovinceDetail.getTerminalNo()==null||fileInprovinceDetail.getTerminalNo().length()<4?"":fileInprovinceDetail.getTerminalNo().substring(4).trim())
				+"|"+(fileInprovinceDetail.getTerminalTransNo()==null?"":fileInprovinceDetail.getTerminalTransNo().trim())
				+"|"+(fileInprovinceDetail.getObuId()==null?"":fileInprovinceDetail.getObuId().trim())
				+"|"+(time==null?"":time)
				+"|";		
		return resInfo;		
	}
	
	/**
	 * Builds the same record as getFiled, except that columns six and ten carry the entry and exit
	 * lane names; its output feeds the year/month/day files.
	 */
	private String getInfo(FileInprovinceDetail fileInprovinceDetail) {
		DecimalFormat df2 = new DecimalFormat("#0.00");
		String transInfo1=null;
		String time1=null;		
		if (fileInprovinceDetail.getTransType()<10) {
			transInfo1="0"+fileInprovinceDetail.getTransType();
		}else {
			transInfo1=""+fileInprovinceDetail.getTransType();
		}
		try {
			time1=sdf.format(sdf2.parse(fileInprovinceDetail.getWorkDay()));
		} catch (ParseException e) {
			time1=fileInprovinceDetail.getWorkDay();
		}
		String resInfo1="1"
				+"|"+(fileInprovinceDetail.getExSerialID()==null?"":fileInprovinceDetail.getExSerialID().trim())
				+"|"+(fileInprovinceDetail.getEnTolllaneType()==null?"":fileInprovinceDetail.getEnTolllaneType())
				+"|"+(fileInprovinceDetail.getEnTollroadId()==null?"":Integer.valueOf(Integer.valueOf(fileInprovinceDetail.getEnTolllaneId())/256))
				+"|"+(fileInprovinceDetail.getEnTolllaneId()==null?"":Integer.valueOf(Integer.valueOf(fileInprovinceDetail.getEnTolllaneId())%256))
				+"|"+(fileInprovinceDetail.getEnTolllaneName()==null?"":fileInprovinceDetail.getEnTolllaneName())
				+"|"+(fileInprovinceDetail.getEnTime()==null?"":fileInprovinceDetail.getEnTime().trim())
				+"|"+(fileInprovinceDetail.getExTollroadId()==null?"":Integer.valueOf(Integer.valueOf(fileInprovinceDetail.getExTolllaneId())/256))
				+"|"+(fileInprovinceDetail.getExTolllaneId()==null?"":Integer.valueOf(Integer.valueOf(fileInprovinceDetail.getExTolllaneId())%256))
				+"|"+(fileInprovinceDetail.getExTolllaneName()==null?"":fileInprovinceDetail.getExTolllaneName())
				+"|"+(fileInprovinceDetail.getVehicleType()==null?"":fileInprovinceDetail.getVehicleType())
				+"|"+(fileInprovinceDetail.getVehiclePlate()==null?"":fileInprovinceDetail.getVehiclePlate().trim())
				+"|"+(fileInprovinceDetail.getExTime()==null?"":fileInprovinceDetail.getExTime().trim())
				+"|"+(fileInprovinceDetail.getCardId()==null?"":fileInprovinceDetail.getCardId().trim())
				+"|"+(fileInprovinceDetail.getCardType()==null?"":fileInprovinceDetail.getCardType())
				+"|"+(fileInprovinceDetail.getTradeId()==null?"":fileInprovinceDetail.getTradeId().trim())
				+"|"+(fileInprovinceDetail.getPreBalance()==null?"":df2.format((double)fileInprovinceDetail.getPreBalance()/100))
				+"|"+(fileInprovinceDetail.getPostBalance()==null?"":df2.format((double)fileInprovinceDetail.getPostBalance()/100))
				+"|"+(fileInprovinceDetail.getFee()==null?"":df2.format((double)fileInprovinceDetail.getFee()/100))
				+"|"+(fileInprovinceDetail.getTac()==null?"":fileInprovinceDetail.getTac().trim())
				+"|"+(transInfo1==null?"":transInfo1)
				+"|"+(fileInprovinceDetail.getTerminalNo()==null||fileInprovinceDetail.getTerminalNo().length()<4?"":fileInprovinceDetail.getTerminalNo().substring(4).trim())
				+"|"+(fileInprovinceDetail.getTerminalTransNo()==null?"":fileInprovinceDetail.getTerminalTransNo().trim())
				+"|"+(fileInprovinceDetail.getObuId()==null?"":fileInprovinceDetail.getObuId().trim())
				+"|"+(time1==null?"":time1)
				+"|";		
		return resInfo1;		
	}
		
	//	DES 加密后做 Base64 编码
	private String des(String info) {
		// The input holds only digits, dots and pipes, so getBytes with the platform charset
		// yields the same bytes under any ASCII-compatible charset; Base64 keeps the cipher bytes
		// printable inside the trailer.
		DesUtil desUtil = new DesUtil();
		byte[] readDate = desUtil.desCrypto(info.getBytes(), "CHANGEME");
		Base64.Encoder en = Base64.getEncoder();
		String encode = en.encodeToString(readDate);
		return encode;
	}

}
