/*
 * Imports ICBC refund result files from a fixed directory inside one transaction.
 * resolveRefundRecord lists the .txt files and pairs each Refund.txt detail file with the
 * RefundSum.txt summary that shares its name prefix. It hands each pair to readFile, which parses
 * both, reconciles the rows against the summary, and saves them to the record table or the temp
 * table. Processed files are renamed to .download after commit, or straight away when no
 * transaction synchronization is active.
 */
package cn.com.ralralia.dsi.manager.finance;

import cn.com.ralralia.common.manager.AbstractManager;
import cn.com.ralralia.dsi.model.util.QTKUtils;
import cn.com.ralralia.qtk.entity.ICBCRefundRecordDetail;
import cn.com.ralralia.qtk.entity.ICBCRefundTempDetail;
import cn.com.ralralia.qtk.repo.jpa.ICBCRefundRecordDetailRepo;
import cn.com.ralralia.qtk.repo.jpa.ICBCRefundTempDetailRepo;

import com.google.common.collect.Lists;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.support.TransactionSynchronization;
import org.springframework.transaction.support.TransactionSynchronizationManager;

@Service
public class ICBCRefundRecordManagerImpl extends AbstractManager implements ICBCRefundRecordManager{
	
	@Autowired
	private ICBCRefundRecordDetailRepo iCBCRefundRecordDetailRepo;
	
	@Autowired
	private ICBCRefundTempDetailRepo iCBCRefundTempDetailRepo;
	
	@Transactional
	@Override
	public void resolveRefundRecord(){
		
		// 工行退款文件目录
		String iCBCRefundRecordFilesPath = "/home/filedata/backup/dbread/ICBC/refundRecordFiles/";
		File refundRecordFiles = new File(iCBCRefundRecordFilesPath);
		List<File> proFiles = Lists.newArrayList();
		for(File temp : refundRecordFiles.listFiles()){
			if(temp.getName().endsWith(".txt")){
				proFiles.add(temp);
			}
		}
		
		List<File> fileRefundSum = Lists.newArrayList();
		List<File> fileRefundList = Lists.newArrayList();
		for(File temp : proFiles){
			// A name ending in RefundSum.txt never ends in Refund.txt, so the two lists never
			// share a file.
			if(temp.getName().endsWith("RefundSum.txt")){
				fileRefundSum.add(temp);
			}
			if(temp.getName().endsWith("Refund.txt")){
				fileRefundList.add(temp);
			}
		}
		
		List<File> refundFiles = Lists.newArrayList();
		final List<File> doneFiles = Lists.newArrayList();
		for(File detailFile : fileRefundList){
			for(File dataFile : fileRefundSum){
				// Pairing compares the text before the last underscore: X_RefundSum.txt and
				// X_Refund.txt both give X. A name with no underscore makes lastIndexOf return -1,
				// and substring then throws.
				if(detailFile.getName().substring(0, detailFile.getName().lastIndexOf("_"))
						.equals(dataFile.getName().substring(0, dataFile.getName().lastIndexOf("_")))){
					refundFiles.add(dataFile);
					logger.info(dataFile.getName());
					refundFiles.add(detailFile);
					logger.info(detailFile.getName());
					readFile(refundFiles);
					// Pairs are renamed once the rows are committed. Renamed names end in
					// ".download", so a later run's ".txt" filter no longer lists them.
					doneFiles.addAll(refundFiles);
					// The list is reused for the next pair, so it is emptied once its files are in
					// doneFiles; otherwise readFile would reread earlier files.
					refundFiles.clear();
				}
			}
		}
		// If the transaction rolls back, afterCommit never runs and the files keep their .txt
		// names, so they are read again on the next run.
		if(TransactionSynchronizationManager.isSynchronizationActive()){
			TransactionSynchronizationManager.registerSynchronization(new TransactionSynchronization(){
				@Override
				public void afterCommit(){
					renameFile(doneFiles);
				}
			});
		}else{
			renameFile(doneFiles);
		}
	}
	
	//处理文件
	private void readFile(List<File> proFiles){
		Integer dataSize = 0;
		Long dataAmount = 0L;
		Long detailAmount = 0L;
		
		List<ICBCRefundRecordDetail> detailList = Lists.newArrayList();
		BufferedReader reader = null;
		for(File file : proFiles){
			// 处理RefundSum文件
			if(file.getName().endsWith("RefundSum.txt")){
				try {
					reader = new BufferedReader(new InputStreamReader(new FileInputStream(file),"GBK"));
					// The first line of each file is a header and is skipped.
					reader.readLine();
					String tempString = null;
					
					// Each summary line overwrites dataSize and dataAmount, so only the last
					// line's count (column 0) and amount (column 1) count.
					while((tempString = reader.readLine()) != null){
						String[] proData = tempString.split("\\t");
						dataSize = Integer.valueOf(proData[0]);
						dataAmount = RMBUnit.YUAN.toFen(Double.valueOf(proData[1]));
					}
				} catch (Exception e) {
					// A read or parse failure is only printed; rows parsed before it stay in
					// detailList and reconciliation still runs.
					e.printStackTrace();
				}finally {
					try {
						if(reader != null){
							reader.close();
						}
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}
			// 处理Refund文件
			if(file.getName().endsWith("Refund.txt")){
				try {
					reader = new BufferedReader(new InputStreamReader(new FileInputStream(file),"GBK"));
					reader.readLine();
					String tempString = null;
					// Tab-separated detail columns: 0 refund list number, 1 card number suffix, 2
					// state, 3 type, 4 amount, 5 refund time.
					while((tempString = reader.readLine()) != null){
						String[] proData = tempString.split("\\t");
						ICBCRefundRecordDetail icbcRefundRecordDetail = new ICBCRefundRecordDetail();
						icbcRefundRecordDetail.setCardId("5201"+proData[1]);
						icbcRefundRecordDetail.setCreateTime(QTKUtils.getDateString());
						icbcRefundRecordDetail.setState(Integer.valueOf(proData[2]));
						icbcRefundRecordDetail.setRefundListNo(proData[0]);
						icbcRefundRecordDetail.setRefundMoney(RMBUnit.YUAN.toFen(Double.valueOf(proData[4])));
						icbcRefundRecordDetail.setType(Integer.valueOf(proData[3]));
						icbcRefundRecordDetail.setRefundTime(proData[5]);
						detailList.add(icbcRefundRecordDetail);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}finally {
					try {
						if(reader != null){
							reader.close();
						}
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}
		}
		for(ICBCRefundRecordDetail detail : detailList){
			detailAmount += detail.getRefundMoney();
		}
		logger.info("detailList:"+detailList.size()+":detailAmount:"+detailAmount);
		logger.info("data:"+dataSize+":dataAmount:"+dataAmount);
		// Both the count and the summed amount must match the summary. Example: summary 2 and
		// 30.00, detail rows 10.00 and 20.00, which gives 2 rows and the same converted total, so
		// the rows are saved as records; any difference sends every row to the temp table.
		if(detailList.size() == dataSize.intValue() && dataAmount.longValue() == detailAmount.longValue()){
			iCBCRefundRecordDetailRepo.saveAll(detailList);
		}else{
			
			List<ICBCRefundTempDetail> icbcTempList = Lists.newArrayList();
			for(ICBCRefundRecordDetail detail : detailList){
				ICBCRefundTempDetail icbcTemp = new ICBCRefundTempDetail();
				// The id property is excluded from the copy.
				BeanUtils.copyProperties(detail, icbcTemp,new String[]{"id"});
				icbcTempList.add(icbcTemp);
			}
			
			iCBCRefundTempDetailRepo.saveAll(icbcTempList);
		}
	}
	
	//修改文件名
	private void renameFile(List<File> proFiles){
		for(File file : proFiles){
			// String.replace swaps every ".txt" in the absolute path, not only the suffix. If
			// renameTo returns false, the file keeps its .txt name and the next run lists it
			// again.
			String fileAb = file.getAbsolutePath().replace(".txt", ".download");
			file.renameTo(new File(fileAb));
		}
	}
}
