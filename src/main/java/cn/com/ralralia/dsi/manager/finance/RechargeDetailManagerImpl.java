/*
 * Builds yesterday's recharge detail files, one per agency that has charge rows on that date. For
 * each agency the service fetches its rows, keeps cards whose eleventh and twelfth characters are
 * "02" and hands the list to writeFile. writeFile joins card and customer data into RechargeDetail
 * lines and ends with a count and sum trailer. The shared list is cleared after each agency, so
 * the calls must stay in this order.
 */
package cn.com.ralralia.dsi.manager.finance;

import cn.com.ralralia.common.manager.AbstractManager;
import cn.com.ralralia.qtk.entity.Agency;
import cn.com.ralralia.qtk.entity.CardInfo;
import cn.com.ralralia.qtk.entity.ChargeDetail;
import cn.com.ralralia.qtk.entity.CustomerInfo;
import cn.com.ralralia.qtk.repo.jpa.AgencyRepo;
import cn.com.ralralia.qtk.repo.jpa.CardInfoRepo;
import cn.com.ralralia.qtk.repo.jpa.ChargeDetailRepo;
import cn.com.ralralia.qtk.repo.jpa.CustomerInfoRepo;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 交易明细数据(充值)
 *
 * 
 */
@Service
public class RechargeDetailManagerImpl extends AbstractManager implements RechargeDetailManager {

    @Autowired
    private ChargeDetailRepo chargeDetailRepo;

    @Autowired
    private CardInfoRepo cardInfoRepo;

    @Autowired
    private CustomerInfoRepo customerInfoRepo;
    
    @Autowired
    private AgencyRepo agencyRepo;

    /**
     * Formats only the date part of the file name; the query date uses its own formatter.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");


    @Override
    public void QueryAndCreateFile(String code,String name,int type,String title,String remark,String basePath) throws Exception{
    	// The query date is the calendar day before now, as yyyyMMdd text.
    	Date date = new Date();
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		calendar.add(Calendar.DAY_OF_YEAR,-1);
        String yesDate = new SimpleDateFormat("yyyyMMdd").format(calendar.getTime());
        logger.info("正在与数据库建立连接，正在查询数据......");
        List<ChargeDetail> ChargeDetails = new ArrayList<>();
      List<Agency> agencyInfo = agencyRepo.findAll();
	  for(Agency a:agencyInfo) {
		  List<ChargeDetail> chargeDetailList = chargeDetailRepo.findByAgencyId(a.getAgencyId(),yesDate);
		  // Agencies with no rows that day get no file at all.
		  if(chargeDetailList.size()==0) {
			  continue;
		  }else {
			  // substring(10,12) needs every card ID to be at least 12 characters long, or it
			  // throws.
			  for (ChargeDetail t:chargeDetailList){
				  	// 只保留卡号第11、12位为02的记录
                	if(t.getCardId().substring(10,12).equals("02")) {
                		ChargeDetails.add(t);
    				}
              }
			  // Runs even when the filter kept nothing, which leaves a file holding only the
			  // trailer.
			  writeFile(ChargeDetails,a,code,name,type,title,remark,basePath);
	        	// The list is reused across agencies, so it must be emptied before the next one.
	        	ChargeDetails.clear();
		  }
      }
    }

    /**
     * @param ChargeDetails List
     * @throws Exception e
     */
    private void writeFile(List<ChargeDetail> ChargeDetails,Agency agency,String code,String name
    		,int type ,String title,String remark,String basePath) throws Exception{
        /**
         * 定义充值金额汇总
         */
        Long rechargeSumAmt = 0L;

        /**
         * 文件名：代售点编号_日期_时间戳_Recharge_Detail.txt
         */
        Date date = new Date();
        // The output folder is basePath plus the agency's own directory, created on demand.
        File f = new File(basePath + agency.getFileDir() + "/RechargeFiles/");
        if(!f.exists())
        	f.mkdirs();
        String date1 = sdf.format(date);
        // The millisecond timestamp keeps reruns on the same day from overwriting earlier files.
        String fileName = agency.getAgencyId()+"_"+date1+"_"+date.getTime()+"_Recharge_Detail.txt";
        String filePath = basePath + agency.getFileDir() + "/RechargeFiles/" +fileName;
       
        File file1 = new File(filePath);

        // Opens the file before the try, so a failure here leaves no cleanup to do.
        FileOutputStream fileOutputStream = new FileOutputStream(file1);
        BufferedWriter out = new BufferedWriter(new OutputStreamWriter
                (fileOutputStream, "GBK"));
        try {

        if (ChargeDetails.size() != 0) {

            for (ChargeDetail chargeDetail : ChargeDetails) {
                RechargeDetail rechargeDetail = new RechargeDetail();
                rechargeDetail.setChannelId(chargeDetail.getChannelId());
                // Every row is written with channel type 2 and status 0, whatever the source row
                // holds.
                rechargeDetail.setChannelType(2L);
                // Each row costs two lookups; a missing card or customer throws inside the try, so
                // the partial file is deleted.
                CardInfo cardInfo = cardInfoRepo.findByCardId(chargeDetail.getCardId());
                CustomerInfo customerInfo = customerInfoRepo.findByCustomerId(cardInfo.getCustomerId());
                rechargeDetail.setCustomerIdNum(customerInfo.getCustomerIdNum());
                rechargeDetail.setCustomerName(customerInfo.getCustomerName());
                rechargeDetail.setChargeId(chargeDetail.getChargeId());
                rechargeDetail.setCardId(chargeDetail.getCardId());
                rechargeDetail.setStatus(0);
                rechargeDetail.setRechargeAmount(chargeDetail.getRechargeAmount());
                rechargeDetail.setTradeTime(chargeDetail.getTradeTime());

                out.write(rechargeDetail.getInfo());
                out.write("\r\n");
                // The running total is in the recharge amount's own unit and goes into the
                // trailer.
                rechargeSumAmt += chargeDetail.getRechargeAmount();
            }
            // For amounts 500 and 1200 the trailer reads "2|!2|!1700|!".
            out.write("2|!" + ChargeDetails.size() + "|!" + rechargeSumAmt + "|!");
            out.write("\r\n");
            out.flush();
            out.close();
        }

        // The size check still holds after the first branch, which does not clear the list, so the
        // two branches never both run.
        if (ChargeDetails.size() == 0) {
        	out.write("2|!" + ChargeDetails.size() + "|!" + rechargeSumAmt + "|!");
            out.write("\r\n");
            out.flush();
            out.close();
        }
        } catch (Exception e) {
            try {
                out.close();
            } catch (Exception ignored) {
            }
            file1.delete();
            throw e;
        }

        logger.info("文件生成完毕，等待发送");
    }


}
