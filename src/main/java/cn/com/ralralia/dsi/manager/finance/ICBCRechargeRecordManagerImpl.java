/*
 * Imports recharge records from pairs of tab-separated text files in a fixed directory.
 * resolveRechargeRecord lists the .txt files, splits them into summary and detail files and pairs
 * them by name prefix. For each pair it calls readFile and then schedules the rename. readFile
 * checks the detail rows against the summary's count and total and saves them to the detail table
 * or the temp table. Renaming waits for the surrounding transaction to commit, so a rolled-back
 * import leaves its files as .txt.
 */
package cn.com.ralralia.dsi.manager.finance;

import cn.com.ralralia.common.manager.AbstractManager;
import cn.com.ralralia.dsi.model.util.QTKUtils;
import cn.com.ralralia.qtk.entity.ICBCRechargeRecordDetail;
import cn.com.ralralia.qtk.entity.ICBCRechargeRecordTemp;
import cn.com.ralralia.qtk.repo.jpa.ICBCRechargeRecordDetailRepo;
import cn.com.ralralia.qtk.repo.jpa.ICBCRechargeRecordTempRepo;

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
public class ICBCRechargeRecordManagerImpl extends AbstractManager implements ICBCRechargeRecordManager {

	@Autowired
	private ICBCRechargeRecordDetailRepo rechargeRecordDetailRepo;
	@Autowired
	private ICBCRechargeRecordTempRepo rechargeRecordTempRepo;

	/**
	 * <p>
	 * 方法说明:解析ICBC定时生成的未转移账扣款明细文件
	 */
	@Override
	@Transactional
	public void resolveRechargeRecord() {
		File fileDir = new File("/home/filedata/backup/dbread/ICBC/rechargeRecordFiles/");
		List<File> fileList = Lists.newArrayList();
		for (File file : fileDir.listFiles()) {
			logger.info("fileName:" + file.getName());
			// Only .txt names are collected, so files already renamed to .download are skipped.
			if (file.getName().endsWith(".txt")) {
				fileList.add(file);
			}
		}
		List<File> sumList = Lists.newArrayList();
		List<File> detailList = Lists.newArrayList();
		// 先区分出 汇总文件和 扣款明细文件
		for (File file : fileList) {
			// The two suffix tests never both match, because a name ending in RechargeSum.txt does
			// not end in Recharge.txt.
			if (file.getName().endsWith("RechargeSum.txt")) {
				sumList.add(file);
			}
			if (file.getName().endsWith("Recharge.txt")) {
				detailList.add(file);
			}
		}
		// Files pair up when their names match up to the last underscore, e.g. "A_Recharge.txt"
		// with "A_RechargeSum.txt". Each pair is read and then renamed once the transaction commits.
		List<File> tempList = Lists.newArrayList();
		for (File file : detailList) {
			for (File sumfile : sumList) {
				// Every detail file is compared with every summary file, so a detail file with
				// several matching summaries is read once per match.
				if (file.getName().substring(0, file.getName().lastIndexOf("_"))
						.equals(sumfile.getName().substring(0, sumfile.getName().lastIndexOf("_")))) {
					tempList.add(sumfile);
					logger.info(sumfile.getName());
					tempList.add(file);
					logger.info(file.getName());
					readFile(tempList);
					// A copy is handed over because tempList is cleared on the next line, and the
					// after-commit callback reads its list later.
					renameFileAfterCommit(Lists.newArrayList(tempList));
					tempList.clear();
				}
			}
		}
	}

	/**
	 * Both files are decoded as GBK and split on tabs, and the first line of each is read and
	 * discarded as a header. Data from both files accumulates in locals, so the order of the list
	 * does not matter.
	 */
	private void readFile(List<File> list) {
		Integer dataCount = 0;
		Long money = 0L;
		Long detailAmount = 0L;
		BufferedReader reader = null;
		List<ICBCRechargeRecordDetail> detailList = Lists.newArrayList();
		ICBCRechargeRecordDetail detail = null;
		for (File file : list) {
			if (file.getName().endsWith("RechargeSum.txt")) {
				try {
					reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), "GBK"));
					String str = reader.readLine();
					String[] data = null;
					while ((str = reader.readLine()) != null) {
						data = str.split("\\t");
						// Each summary row overwrites the count and the amount, so only the last
						// row counts. A summary with no data rows leaves both at 0.
						dataCount = Integer.valueOf(data[0]);
						money = RMBUnit.YUAN.toFen(Double.valueOf(data[1]));
					}
				} catch (Exception e) {
					// A parse or I/O error is printed and ends reading of that file. Rows parsed
					// before it stay in the list and still take part in the check.
					e.printStackTrace();
				} finally {
					try {
						if (reader != null) {
							reader.close();
						}
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}
			if (file.getName().endsWith("Recharge.txt")) {
				try {
					reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), "GBK"));
					String str = reader.readLine();
					String[] data = null;
					while ((str = reader.readLine()) != null) {
						data = str.split("\\t");
						detail = new ICBCRechargeRecordDetail();
						detail.setRechargeListNo(data[0]);
						// The card ID is the fixed prefix 5201 followed by the file's card column.
						detail.setCardId("5201" + data[1]);
						detail.setState(Integer.valueOf(data[2]));
						// Yuan amounts are converted with RMBUnit.YUAN.toFen, so both totals are
						// compared as long values in the same unit.
						detail.setRechargeAmount(RMBUnit.YUAN.toFen(Double.valueOf(data[3])));
						detail.setRechargeTime(data[4]);
						detail.setCreateTime(QTKUtils.getDateString());
						detail.setFileName(file.getName());
						detailList.add(detail);
					}
				} catch (Exception e) {
					e.printStackTrace();
				} finally {
					try {
						if (reader != null) {
							reader.close();
						}
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}
		}
		for (ICBCRechargeRecordDetail fd : detailList) {
			detailAmount += fd.getRechargeAmount();
		}
		logger.info("detailList:" + detailList.size() + ":detailAmount:" + detailAmount);
		logger.info("data:" + dataCount + ":dataAmount:" + money);
		// Rows go to the detail table only when the row count and the amount total both equal the
		// summary. A summary of 3 rows matched by 3 detail rows with an equal total is saved as
		// detail, while 2 rows or a different total sends every row to the temp table.
		if (detailList.size() == dataCount && money.longValue() == detailAmount.longValue()) {
			rechargeRecordDetailRepo.saveAll(detailList);
		} else {
			List<ICBCRechargeRecordTemp> temp = Lists.newArrayList();
			for (ICBCRechargeRecordDetail item : detailList) {
				ICBCRechargeRecordTemp itemtemp = new ICBCRechargeRecordTemp();
				// All matching properties are copied except id, which this copy leaves unset on
				// the temp row.
				BeanUtils.copyProperties(item, itemtemp, "id");
				temp.add(itemtemp);
			}
			rechargeRecordTempRepo.saveAll(temp);
		}
	}

	private void renameFileAfterCommit(final List<File> files) {
		// When no transaction synchronization is active, for example outside a transaction, the
		// files are renamed at once.
		if (!TransactionSynchronizationManager.isSynchronizationActive()) {
			renameFile(files);
			return;
		}
		// afterCommit runs only after a successful commit; on rollback it is not called and the
		// files keep their .txt suffix.
		TransactionSynchronizationManager.registerSynchronization(new TransactionSynchronization() {
			@Override
			public void afterCommit() {
				renameFile(files);
			}
		});
	}

	private void renameFile(List<File> tempList) {
		for (File file : tempList) {
			// Swapping .txt for .download takes the file out of the next listing, which only
			// collects .txt names. The replace acts on the whole absolute path.
			file.renameTo(new File(file.getAbsolutePath().replace(".txt", ".download")));
		}
	}
}
