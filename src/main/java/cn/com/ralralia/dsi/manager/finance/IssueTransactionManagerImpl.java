/*
 * Builds issue-transaction detail records from a card and a request, and exports one day's records
 * as "|!"-delimited text files. createIssueTransDetail and issueTransactionSave copy card, agency,
 * vehicle and customer data onto a detail and set status 0; issueTransactionSave also saves it.
 * queryAndCreateFile collects the distinct file directories of all agencies and, for each one,
 * loads yesterday's records and passes them to writeFile. writeFile sends each record through one
 * of four line builders into a main file and a package file, appends a trailer with the count and
 * totals, marks the written records status 1 and, for the "PABK" directory, calls the bank-sign
 * manager.
 */
package cn.com.ralralia.dsi.manager.finance;

import cn.com.ralralia.common.manager.AbstractManager;
import cn.com.ralralia.common.manager.net.http.ServiceHandleException;
import cn.com.ralralia.dsi.manager.joinpay.BankSignJsonManagerV2;
import cn.com.ralralia.dsi.manager.joinpay.BankSignVersionManager;
import cn.com.ralralia.dsi.model.comm.protocol.CommQtkRequset;
import cn.com.ralralia.dsi.model.comm.protocol.QtkServiceError;
import cn.com.ralralia.qtk.entity.Agency;
import cn.com.ralralia.qtk.entity.BankSignVersionDetail;
import cn.com.ralralia.qtk.entity.CardInfo;
import cn.com.ralralia.qtk.entity.CustomerInfo;
import cn.com.ralralia.qtk.entity.IssueTransactionDetail;
import cn.com.ralralia.qtk.entity.VehicleInfo;
import cn.com.ralralia.qtk.entity.dict.FtpFileType;
import cn.com.ralralia.qtk.repo.jpa.AgencyRepo;
import cn.com.ralralia.qtk.repo.jpa.CustomerInfoRepo;
import cn.com.ralralia.qtk.repo.jpa.IssueTransactionDetailRepo;
import cn.com.ralralia.qtk.repo.jpa.VehicleInfoRepo;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Spring service whose collaborators are injected by field. Methods keep no state between calls,
 * so each one works only on its arguments and on what the repositories return.
 */
@Service
public class IssueTransactionManagerImpl extends AbstractManager implements IssueTransactionManager {

    /**
     * Loads the records for one directory and date, and saves records whose status changes after
     * export.
     */
    @Autowired
    private IssueTransactionDetailRepo issueTransactionDetailRepo;
    /**
     * Gives each agency's file directory and issue number, used both when a detail is filled and
     * when output files are named.
     */
    @Autowired
    private AgencyRepo agencyRepo;
    /**
     * Used only when the card has no vehicle attached, to look the vehicle up by the card's
     * vehicle id.
     */
    @Autowired
    private VehicleInfoRepo vehicleInfoRepo;
    /**
     * Used only when the card has no customer attached, to look the customer up by the card's
     * customer id.
     */
    @Autowired
    private CustomerInfoRepo customerInfoRepo;
    /**
     * Used only after a "PABK" export, first for fileTransfer and then for getFtpFile.
     */
    @Autowired
    private BankSignJsonManagerV2 bankSignJsonManagerV2;
    /**
     * Supplies the version detail that is passed to getFtpFile for the fixed agency id.
     */
    @Autowired
    private BankSignVersionManager bankSignVersionManager;

    /**
     * Fills the given detail in place and returns that same instance without saving it. The card
     * id and vehicle id must be non-null, and the card's agency must exist, otherwise the calls
     * below throw a NullPointerException.
     */
    @Override
    public IssueTransactionDetail createIssueTransDetail(CardInfo cardInfo, CommQtkRequset commQTKRequest, IssueTransactionDetail itd) throws ServiceHandleException {
        itd.setChannleName(commQTKRequest.getChannelId());
        itd.setStaffId(commQTKRequest.getStaffId());
        // The serial number is the current epoch time in milliseconds as decimal text. Charge and
        // order numbers start as empty strings, not null.
        itd.setSerialNumber(String.valueOf(System.currentTimeMillis()));
        itd.setChargeNumber("");
        itd.setOrderNumber("");
        // 无卡类型时按卡号第9-10位判断
        if (cardInfo.getCardType() == null)
            switch (cardInfo.getCardId().substring(8, 10)) {
                // When the card has no stored type, a ninth and tenth character pair of "22" gives
                // type 2 and "23" gives type 1. Any other pair leaves the detail's card type as it
                // already was. The card id needs at least ten characters or substring throws.
                case "22":
                    itd.setCardType(2);
                    break;
                case "23":
                    itd.setCardType(1);
                    break;
            }
        else {
            // A stored card type is cut to its hundreds by integer division, e.g. 223 / 100 = 2.
            itd.setCardType(cardInfo.getCardType() / 100);
        }
        itd.setCardId(cardInfo.getCardId());
        itd.setAgencyId(cardInfo.getAgencyId());
        itd.setAmountOrganization(cardInfo.getAccountOrganization());
        itd.setCardEnabletime(cardInfo.getEnableTime());
        itd.setCardExpiretime(cardInfo.getExpireTime());
        itd.setPackageId(cardInfo.getPackageId());
        // The file directory comes from the card's agency record. queryAndCreateFile and writeFile
        // later group and route records by this value.
        itd.setFileDir(agencyRepo.findByAgencyId(cardInfo.getAgencyId()).getFileDir());

        String vehicleId = cardInfo.getVehicleId();
        // The vehicle id is the plate, optionally followed by an underscore and a numeric colour.
        // "ABC123_1" gives plate "ABC123" and colour 1, while "ABC123" gives colour 0. A
        // non-numeric part after the underscore makes parseInt throw.
        itd.setVehiclePlate(vehicleId.split("_")[0]);
        if (vehicleId.split("_").length < 2) {
            itd.setVehiclePlateColor(0);
        } else {
            itd.setVehiclePlateColor(Integer.parseInt(vehicleId.split("_")[1]));
        }
        // A vehicle already attached to the card is preferred, and the repository is queried only
        // when none is attached. If neither source yields one, the vehicle fields on the detail
        // are left untouched.
        VehicleInfo vehicleInfo = cardInfo.getVehicle();
        if (vehicleInfo == null)
            vehicleInfo = vehicleInfoRepo.findByVehicleId(cardInfo.getVehicleId());

        if (vehicleInfo != null) {
            itd.setVehicleType(vehicleInfo.getType());
            itd.setVehiclePermittedWeight(vehicleInfo.getPermittedWeight());
            itd.setVehicleModel(vehicleInfo.getVehicleModel());
            itd.setVehicleEngineNum(vehicleInfo.getEngineNum());
        }

        // The customer is resolved the same way. A null customer name is stored as an empty
        // string, while the other customer fields are copied as they are, nulls included.
        CustomerInfo customerInfo = cardInfo.getCustomer();
        if (customerInfo == null)
            customerInfo = customerInfoRepo.findByCustomerId(cardInfo.getCustomerId());

        if (customerInfo != null) {
            itd.setCustomerType(customerInfo.getCustomerType());
            itd.setCustomerName(customerInfo.getCustomerName() == null ? "" : customerInfo.getCustomerName());
            itd.setCustomerIdType(customerInfo.getCustomerIdType());
            itd.setCustomerIdNum(customerInfo.getCustomerIdNum());
            itd.setTel(customerInfo.getTel());
            itd.setAddress(customerInfo.getAddress());
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        // Gender is always set to 1 here, whatever the customer record holds.
        itd.setGender(1);
        // The handle date is today as eight digits in yyyyMMdd form. A new SimpleDateFormat is
        // built on each call, so no formatter is shared between threads.
        itd.setHandleDate(sdf.format(new Date()));
        // New details start at status 0. writeFile sets status 1 only for records it has written
        // successfully.
        itd.setStatus(0);
        return itd;
    }

    /**
     * Runs the same field mapping as createIssueTransDetail and then saves the detail. A change to
     * the mapping must be made in both methods to keep them consistent.
     */
    @Override
    public void issueTransactionSave(CardInfo cardInfo, CommQtkRequset commQTKRequest, IssueTransactionDetail itd) throws ServiceHandleException {
        itd.setChannleName(commQTKRequest.getChannelId());
        itd.setStaffId(commQTKRequest.getStaffId());
        itd.setSerialNumber(String.valueOf(System.currentTimeMillis()));
        itd.setChargeNumber("");
        itd.setOrderNumber("");
        // 无卡类型时按卡号第9-10位判断
        if (cardInfo.getCardType() == null)
            switch (cardInfo.getCardId().substring(8, 10)) {
                case "22":
                    itd.setCardType(2);
                    break;
                case "23":
                    itd.setCardType(1);
                    break;
            }
        else {
            itd.setCardType(cardInfo.getCardType() / 100);
        }
        itd.setCardId(cardInfo.getCardId());
        itd.setAgencyId(cardInfo.getAgencyId());
        itd.setAmountOrganization(cardInfo.getAccountOrganization());
        itd.setCardEnabletime(cardInfo.getEnableTime());
        itd.setCardExpiretime(cardInfo.getExpireTime());
        itd.setPackageId(cardInfo.getPackageId());
        itd.setFileDir(agencyRepo.findByAgencyId(cardInfo.getAgencyId()).getFileDir());

        String vehicleId = cardInfo.getVehicleId();
        itd.setVehiclePlate(vehicleId.split("_")[0]);
        if (vehicleId.split("_").length < 2) {
            itd.setVehiclePlateColor(0);
        } else {
            itd.setVehiclePlateColor(Integer.parseInt(vehicleId.split("_")[1]));
        }
        VehicleInfo vehicleInfo = cardInfo.getVehicle();
        if (vehicleInfo == null)
            vehicleInfo = vehicleInfoRepo.findByVehicleId(cardInfo.getVehicleId());

        if (vehicleInfo != null) {
            itd.setVehicleType(vehicleInfo.getType());
            itd.setVehiclePermittedWeight(vehicleInfo.getPermittedWeight());
            itd.setVehicleModel(vehicleInfo.getVehicleModel());
            itd.setVehicleEngineNum(vehicleInfo.getEngineNum());
        }

        CustomerInfo customerInfo = cardInfo.getCustomer();
        if (customerInfo == null)
            customerInfo = customerInfoRepo.findByCustomerId(cardInfo.getCustomerId());

        if (customerInfo != null) {
            itd.setCustomerType(customerInfo.getCustomerType());
            itd.setCustomerName(customerInfo.getCustomerName() == null ? "" : customerInfo.getCustomerName());
            itd.setCustomerIdType(customerInfo.getCustomerIdType());
            itd.setCustomerIdNum(customerInfo.getCustomerIdNum());
            itd.setTel(customerInfo.getTel());
            itd.setAddress(customerInfo.getAddress());
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        itd.setGender(1);
        itd.setHandleDate(sdf.format(new Date()));
        itd.setStatus(0);
        try {
            // Any exception from save is replaced by a VALID_FAILED handle exception carrying a
            // fixed message. The original exception is not attached to it.
            issueTransactionDetailRepo.save(itd);
        } catch (Exception e) {
            throw QtkServiceError.VALID_FAILED.toHandleException("发行卡业务数据保存失败!");
        }
    }

    /**
     * Exports the previous calendar day's records once for every distinct agency file directory,
     * writing files under rootDir.
     */
    @Override
    public void queryAndCreateFile(String rootDir) throws Exception {
        Date today = new Date();
        Calendar c = Calendar.getInstance();
        c.setTime(today);
        // Calendar.add rolls across month and year boundaries, so running on the first of a month
        // picks the last day of the month before.
        c.add(Calendar.DAY_OF_YEAR, -1);
        Date yesterday = c.getTime();
        logger.info("正在与数据库建立连接，正在查询数据......");
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        // Collecting into a set removes duplicates, so a directory shared by several agencies is
        // exported only once. Iteration order over the set is not defined.
        Set<String> fileDirSet = agencyRepo.findAll()
                .parallelStream()
                .map(l -> l.getFileDir())
                .collect(Collectors.toSet());
        for (String fileDir : fileDirSet) {
            // The directory string and yesterday's yyyyMMdd date are passed to listByAgencyId.
            // writeFile is called even when the list is empty, so every directory gets a pair of
            // files.
            List<IssueTransactionDetail> itdList = issueTransactionDetailRepo.listByAgencyId(fileDir, sdf.format(yesterday));
            logger.info("fileDir:" + fileDir + " handleDate:" + sdf.format(yesterday) + " itdList:" + itdList.size());
            writeFile(itdList, fileDir, rootDir);
        }
    }


    /**
     * Writes one directory's records into two GBK-encoded files and then marks them exported.
     * rootDir is joined by plain concatenation, so it must end with a separator, e.g. "/data/" +
     * "X" gives "/data/X/PubBusinessFiles/". The list must be mutable, because for "CCB" records
     * are removed from it.
     */
    @Override
    @Transactional
    public void writeFile(List<IssueTransactionDetail> list, String fileDir, String rootDir) throws Exception {
        List<IssueTransactionDetail> listUpd = new ArrayList<>();
        List<IssueTransactionDetail> ccbList = new ArrayList<>();
        // Running totals are kept in cents. Each record's receivable and received amounts must be
        // non-null, or unboxing throws in the loop.
        Long amount_receivable = 0L, receive_money = 0L;
        Date currentDate = new Date();
        File fileDirPubBusinessFiles = new File(rootDir + fileDir + "/PubBusinessFiles/");
        // mkdirs also creates missing parent directories. Its result is not checked, so a failure
        // to create them only shows up when the output stream is opened.
        if (!fileDirPubBusinessFiles.exists()) {
            fileDirPubBusinessFiles.mkdirs();
        }
        File fileDirPubBusinessPackageFiles = new File(rootDir + fileDir + "/PubBusinessPackageFiles/");
        if (!fileDirPubBusinessPackageFiles.exists()) {
            fileDirPubBusinessPackageFiles.mkdirs();
        }
        java.text.DecimalFormat df = new java.text.DecimalFormat("0.0");
        // A timestamp string taken from the current time. It is shared by both file names and by
        // the later getFtpFile call.
        String dateNum = new SimpleDateFormat("yyyyMMddHHmmSSS").format(currentDate);
        // 文件名使用发卡行号，无发卡行号时使用机构编号
        List<Agency> agencies = agencyRepo.findByfileDir(fileDir);
        String issueNo = null;
        String agencyId = null;
        // When several agencies share the directory, the last one returned sets both issueNo and
        // agencyId. When none is returned, both stay null.
        for (Agency agency : agencies) {
            issueNo = agency.getIssueNo();
            agencyId = agency.getAgencyId();
        }
        // The issue number is preferred in the name, and the agency id is used only when it is
        // null, e.g. "PubBusinessDetail_<issuer>_<stamp>.txt". Both files have the same name but
        // sit in different subdirectories, so neither overwrites the other.
        String fileName = "PubBusinessDetail_" + (issueNo == null ? agencyId : issueNo) + "_" + dateNum + ".txt";
        String packageFileName = "PubBusinessDetail_" + (issueNo == null ? agencyId : issueNo) + "_" + dateNum + ".txt";

        String localPath = rootDir + fileDir + "/PubBusinessFiles/" + fileName;
        String packageLocalPath = rootDir + fileDir + "/PubBusinessPackageFiles/" + packageFileName;
        File localFile = new File(localPath);
        File packageFile = new File(packageLocalPath);
        // This writer is opened before the try, so a failure here propagates with nothing to clean
        // up. Once it is open, the catch below closes it and deletes its file.
        BufferedWriter localBw = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(localFile), "GBK"));
        BufferedWriter packageBw = null;
        try {
        packageBw = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(packageFile), "GBK"));
        //CCB：类型为1、2的记录不写入本次文件
        if ("CCB".equals(fileDir)) {
            // For the "CCB" directory, records of type 1 or 2 are removed from the caller's list
            // before any total is taken. They are left out of the lines, the trailer totals and
            // the status update, so they stay at their current status. getType must be non-null
            // here.
            for (IssueTransactionDetail itd : list) {
                if (itd.getType() == 1 || itd.getType() == 2)
                    ccbList.add(itd);
            }
            list.removeAll(ccbList);
        }
        // Each record adds to both totals and writes one line to each file, so the two files
        // always hold the same number of lines.
        if (list.size() != 0) {
            for (IssueTransactionDetail itd : list) {
                amount_receivable += itd.getAmountReceivable();
                receive_money += itd.getReceiveMoney();
                String packageInfo = null;
                String localInfo = null;
                // The main-file layout is chosen per record: that agency id gets the engine-number
                // layout, otherwise a record whose own file directory is "CCB" gets the CCB
                // layout, and any other record gets the plain layout. The package file always uses
                // the package layout.
                if ("52010188019".equals(itd.getAgencyId())) {
                    localInfo = getInfoHasEngineNum(itd, issueNo, agencyId);
                    packageInfo = getInfoHasPackage(itd, issueNo, agencyId);
                } else if ("CCB".equals(itd.getFileDir())) {
                    localInfo = getInfoForCCB(itd, issueNo, agencyId);
                    packageInfo = getInfoHasPackage(itd, issueNo, agencyId);
                } else {
                    localInfo = getInfo(itd, issueNo, agencyId);
                    packageInfo = getInfoHasPackage(itd, issueNo, agencyId);
                }
                // Lines end with CRLF in both files, trailer included.
                packageBw.write(packageInfo);
                packageBw.write("\r\n");
                localBw.write(localInfo);
                localBw.write("\r\n");
            }
            // The trailer holds record marker 2, the record count and both totals converted from
            // cents with one decimal. For example, three records totalling 15000 and 12550 cents
            // give "2|!3|!150.0|!125.5|!".
            String str3 = "2|!" + list.size() + "|!" + df.format((double) amount_receivable / 100) + "|!" + df.format((double) receive_money / 100) + "|!";
            localBw.write(str3);
            localBw.write("\r\n");
            packageBw.write(str3);
            packageBw.write("\r\n");
            localBw.flush();
            localBw.close();
            packageBw.flush();
            packageBw.close();
        }
        // With no records, only the trailer "2|!0|!0.0|!0.0|!" is written, so both files still
        // exist and carry a zero count.
        if (list.size() == 0) {
            String str3 = "2|!" + list.size() + "|!" + df.format((double) amount_receivable / 100) + "|!" + df.format((double) receive_money / 100) + "|!";
            localBw.write(str3);
            localBw.write("\r\n");
            localBw.flush();
            localBw.close();
            packageBw.write(str3);
            packageBw.write("\r\n");
            packageBw.flush();
            packageBw.close();
        }
        } catch (Exception e) {
            // On any failure while writing, both writers are closed and both files deleted so that
            // no partial file is left behind, and the exception is rethrown. The status update
            // below is therefore skipped.
            localBw.close();
            if (packageBw != null) {
                packageBw.close();
            }
            localFile.delete();
            packageFile.delete();
            throw e;
        }
        // This is reached only after both files are closed. Each remaining record is set to status
        // 1, and all of them are saved in one saveAll call.
        for (IssueTransactionDetail itd : list) {
            itd.setStatus(1);
            listUpd.add(itd);
        }
        issueTransactionDetailRepo.saveAll(listUpd);
        // For the "PABK" directory, the manager transfers files and then fetches the FTP file of
        // the detail type, using a fixed agency id, today's date and the same timestamp as the
        // file names.
        if ("PABK".equals(fileDir)) {
            try {
                String bankAgencyId = "52010102028";
                bankSignJsonManagerV2.fileTransfer();
                BankSignVersionDetail bankSignVersionDetail = bankSignVersionManager.findByAgencyId(bankAgencyId);
                bankSignJsonManagerV2.getFtpFile(bankAgencyId, new SimpleDateFormat("yyyyMMdd").format(new Date()),
                        FtpFileType.PUBBUSINESS_DETAIL.getCode(), dateNum, bankSignVersionDetail);
            } catch (Exception e) {
                // Exceptions from the transfer are printed and swallowed, so the written files and
                // the status updates already saved remain in place.
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds the plain layout plus an empty field and the vehicle engine number at the end. It is
     * used only for the one agency id checked in writeFile. Every field is followed by "|!", and
     * the line starts with record marker 1. The record's create time must be non-null.
     */
    private String getInfoHasEngineNum(IssueTransactionDetail itd, String issueNo, String agencyId) throws Exception {
        Date createTime = itd.getCreateTime().getTime();
        SimpleDateFormat sdfCCT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String createTimeStr = sdfCCT.format(createTime);
        java.text.DecimalFormat df = new java.text.DecimalFormat("0.0");
        String cardEnableTime = "";
        String cardExpireTime = "";
        // A card time shorter than 19 characters is replaced by today's date as yyyy-MM-dd. A
        // longer one is parsed with the 'T' pattern and cut to its date part. A null time stays
        // empty. A long value that does not match the pattern makes parse throw, which aborts the
        // whole file.
        if (itd.getCardEnabletime() != null && itd.getCardEnabletime().length() < 19) {
            cardEnableTime = sdf.format(new Date());
        } else if (itd.getCardEnabletime() != null) {
            cardEnableTime = sdf.format(sdfCCT.parse(itd.getCardEnabletime()));
        }
        if (itd.getCardExpiretime() != null && itd.getCardExpiretime().length() < 19) {
            cardExpireTime = sdf.format(new Date());
        } else if (itd.getCardExpiretime() != null) {
            cardExpireTime = sdf.format(sdfCCT.parse(itd.getCardExpiretime()));
        }
        StringBuffer str1 = new StringBuffer();
        // Null fields become empty strings, except card type, plate, vehicle type and customer
        // type, which default to "1", plate colour, which defaults to "0", and customer id type,
        // which defaults to "101". Amounts are divided by 100 with one decimal, e.g. 2550 becomes
        // "25.5".
        str1.append("1|!")
                .append(itd.getType() == null ? "" : itd.getType())
                .append("|!")
                .append(itd.getSerialNumber() == null ? "" : itd.getSerialNumber())
                .append("|!")
                .append(itd.getChargeNumber() == null ? "" : itd.getChargeNumber())
                .append("|!")
                .append(itd.getChannleName() == null ? "" : itd.getChannleName())
                .append("|!")
                .append(itd.getStaffId() == null ? "" : itd.getStaffId())
                .append("|!")
                .append(itd.getReceiveMoney() == null ? "" : df.format((double) itd.getReceiveMoney() / 100))
                .append("|!")
                .append(itd.getAmountReceivable() == null ? "" : df.format((double) itd.getAmountReceivable() / 100))
                .append("|!")
                .append(itd.getTradeTime() == null ? "" : itd.getTradeTime())
                .append("|!")
                .append(createTimeStr)
                .append("|!")
                .append(itd.getOrderNumber() == null ? "" : itd.getOrderNumber())
                .append("|!")
                .append(itd.getCardType() == null ? "1" : itd.getCardType())
                .append("|!")
                .append(itd.getCardId() == null ? "" : itd.getCardId())
                .append("|!")
                .append(issueNo == null ? itd.getAgencyId() : issueNo)
                .append("|!")
                .append(itd.getAmountOrganization() == null ? "" : itd.getAmountOrganization())
                .append("|!")
                .append(itd.getCardEnabletime() == null ? "" : cardEnableTime)
                .append("|!")
                .append(itd.getCardExpiretime() == null ? "" : cardExpireTime)
                .append("|!")
                .append(itd.getVehiclePlate() == null ? "1" : itd.getVehiclePlate())
                .append("|!")
                .append(itd.getVehiclePlateColor() == null ? "0" : itd.getVehiclePlateColor())
                .append("|!")
                .append(itd.getVehicleType() == null ? "1" : itd.getVehicleType())
                .append("|!")
                .append(itd.getVehiclePermittedWeight() == null ? "" : itd.getVehiclePermittedWeight())
                .append("|!")
                .append(itd.getVehicleModel() == null ? "" : itd.getVehicleModel())
                .append("|!")
                .append(itd.getCustomerType() == null ? "1" : itd.getCustomerType())
                .append("|!")
                .append(itd.getCustomerName() == null ? "" : itd.getCustomerName())
                .append("|!")
                .append(itd.getCustomerIdType() == null ? "101" : itd.getCustomerIdType())
                .append("|!")
                .append(itd.getTel() == null ? "" : itd.getTel())
                .append("|!")
                .append(itd.getGender() == null ? "" : itd.getGender())
                .append("|!")
                .append(itd.getCustomerIdNum() == null ? "" : itd.getCustomerIdNum())
                .append("|!")
                .append(itd.getAddress() == null ? "" : itd.getAddress())
                .append("|!")
                .append("")
                .append("|!")
                .append(itd.getVehicleEngineNum() == null ? "" : itd.getVehicleEngineNum())
                .append("|!");
        return str1.toString();
    }

    /**
     * Builds the same fields as the plain layout and ends with the package id. It is the only
     * layout written to the package file, for every record in every directory.
     */
    private String getInfoHasPackage(IssueTransactionDetail itd, String issueNo, String agencyId) throws Exception {
        // The create time is formatted with the 'T' pattern, so a record with a null create time
        // throws here and aborts the file.
        Date createTime = itd.getCreateTime().getTime();
        SimpleDateFormat sdfCCT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String createTimeStr = sdfCCT.format(createTime);
        java.text.DecimalFormat df = new java.text.DecimalFormat("0.0");
        String cardEnableTime = "";
        String cardExpireTime = "";
        // Card enable and expire times are normalised exactly as in the other layouts: under 19
        // characters gives today's date, a longer value gives its parsed date part.
        if (itd.getCardEnabletime() != null && itd.getCardEnabletime().length() < 19) {
            cardEnableTime = sdf.format(new Date());
        } else if (itd.getCardEnabletime() != null) {
            cardEnableTime = sdf.format(sdfCCT.parse(itd.getCardEnabletime()));
        }
        if (itd.getCardExpiretime() != null && itd.getCardExpiretime().length() < 19) {
            cardExpireTime = sdf.format(new Date());
        } else if (itd.getCardExpiretime() != null) {
            cardExpireTime = sdf.format(sdfCCT.parse(itd.getCardExpiretime()));
        }
        StringBuffer str1 = new StringBuffer();
        str1.append("1|!")
                .append(itd.getType() == null ? "" : itd.getType())
                .append("|!")
                .append(itd.getSerialNumber() == null ? "" : itd.getSerialNumber())
                .append("|!")
                .append(itd.getChargeNumber() == null ? "" : itd.getChargeNumber())
                .append("|!")
                .append(itd.getChannleName() == null ? "" : itd.getChannleName())
                .append("|!")
                .append(itd.getStaffId() == null ? "" : itd.getStaffId())
                .append("|!")
                .append(itd.getReceiveMoney() == null ? "" : df.format((double) itd.getReceiveMoney() / 100))
                .append("|!")
                .append(itd.getAmountReceivable() == null ? "" : df.format((double) itd.getAmountReceivable() / 100))
                .append("|!")
                .append(itd.getTradeTime() == null ? "" : itd.getTradeTime())
                .append("|!")
                .append(createTimeStr)
                .append("|!")
                .append(itd.getOrderNumber() == null ? "" : itd.getOrderNumber())
                .append("|!")
                .append(itd.getCardType() == null ? "1" : itd.getCardType())
                .append("|!")
                .append(itd.getCardId() == null ? "" : itd.getCardId())
                .append("|!")
                .append(issueNo == null ? itd.getAgencyId() : issueNo)
                .append("|!")
                .append(itd.getAmountOrganization() == null ? "" : itd.getAmountOrganization())
                .append("|!")
                .append(itd.getCardEnabletime() == null ? "" : cardEnableTime)
                .append("|!")
                .append(itd.getCardExpiretime() == null ? "" : cardExpireTime)
                .append("|!")
                .append(itd.getVehiclePlate() == null ? "1" : itd.getVehiclePlate())
                .append("|!")
                .append(itd.getVehiclePlateColor() == null ? "0" : itd.getVehiclePlateColor())
                .append("|!")
                .append(itd.getVehicleType() == null ? "1" : itd.getVehicleType())
                .append("|!")
                .append(itd.getVehiclePermittedWeight() == null ? "" : itd.getVehiclePermittedWeight())
                .append("|!")
                .append(itd.getVehicleModel() == null ? "" : itd.getVehicleModel())
                .append("|!")
                .append(itd.getCustomerType() == null ? "1" : itd.getCustomerType())
                .append("|!")
                .append(itd.getCustomerName() == null ? "" : itd.getCustomerName())
                .append("|!")
                .append(itd.getCustomerIdType() == null ? "101" : itd.getCustomerIdType())
                .append("|!")
                .append(itd.getTel() == null ? "" : itd.getTel())
                .append("|!")
                .append(itd.getGender() == null ? "" : itd.getGender())
                .append("|!")
                .append(itd.getCustomerIdNum() == null ? "" : itd.getCustomerIdNum())
                .append("|!")
                .append(itd.getAddress() == null ? "" : itd.getAddress())
                .append("|!")
                .append(itd.getPackageId() == null ? "" : itd.getPackageId())
                .append("|!");
        return str1.toString();
    }

    /**
     * Builds the CCB layout. The staff id is cut to its first eight characters, e.g. "ABCDEFGHIJ"
     * becomes "ABCDEFGH". Permitted weight is always written as 0, and neither engine number nor
     * package id is appended.
     */
    private String getInfoForCCB(IssueTransactionDetail itd, String issueNo, String agencyId) throws Exception {
        Date createTime = itd.getCreateTime().getTime();
        SimpleDateFormat sdfCCT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String createTimeStr = sdfCCT.format(createTime);
        java.text.DecimalFormat df = new java.text.DecimalFormat("0.0");
        String cardEnableTime = "";
        String cardExpireTime = "";
        // The same time normalisation as the other layouts. A long value that does not match the
        // pattern throws a ParseException out of writeFile.
        if (itd.getCardEnabletime() != null && itd.getCardEnabletime().length() < 19) {
            cardEnableTime = sdf.format(new Date());
        } else if (itd.getCardEnabletime() != null) {
            cardEnableTime = sdf.format(sdfCCT.parse(itd.getCardEnabletime()));
        }
        if (itd.getCardExpiretime() != null && itd.getCardExpiretime().length() < 19) {
            cardExpireTime = sdf.format(new Date());
        } else if (itd.getCardExpiretime() != null) {
            cardExpireTime = sdf.format(sdfCCT.parse(itd.getCardExpiretime()));
        }
        StringBuffer str1 = new StringBuffer();
        // Apart from the truncated staff id and the fixed weight of 0, every field and null
        // default matches the plain layout, in the same order.
        str1.append("1|!")
                .append(itd.getType() == null ? "" : itd.getType())
                .append("|!")
                .append(itd.getSerialNumber() == null ? "" : itd.getSerialNumber())
                .append("|!")
                .append(itd.getChargeNumber() == null ? "" : itd.getChargeNumber())
                .append("|!")
                .append(itd.getChannleName() == null ? "" : itd.getChannleName())
                .append("|!")
                .append(itd.getStaffId() == null ? "" : (itd.getStaffId().length() > 8 ? itd.getStaffId().substring(0, 8) : itd.getStaffId()))
                .append("|!")
                .append(itd.getReceiveMoney() == null ? "" : df.format((double) itd.getReceiveMoney() / 100))
                .append("|!")
                .append(itd.getAmountReceivable() == null ? "" : df.format((double) itd.getAmountReceivable() / 100))
                .append("|!")
                .append(itd.getTradeTime() == null ? "" : itd.getTradeTime())
                .append("|!")
                .append(createTimeStr)
                .append("|!")
                .append(itd.getOrderNumber() == null ? "" : itd.getOrderNumber())
                .append("|!")
                .append(itd.getCardType() == null ? "1" : itd.getCardType())
                .append("|!")
                .append(itd.getCardId() == null ? "" : itd.getCardId())
                .append("|!")
                .append(issueNo == null ? itd.getAgencyId() : issueNo)
                .append("|!")
                .append(itd.getAmountOrganization() == null ? "" : itd.getAmountOrganization())
                .append("|!")
                .append(itd.getCardEnabletime() == null ? "" : cardEnableTime)
                .append("|!")
                .append(itd.getCardExpiretime() == null ? "" : cardExpireTime)
                .append("|!")
                .append(itd.getVehiclePlate() == null ? "1" : itd.getVehiclePlate())
                .append("|!")
                .append(itd.getVehiclePlateColor() == null ? "0" : itd.getVehiclePlateColor())
                .append("|!")
                .append(itd.getVehicleType() == null ? "1" : itd.getVehicleType())
                .append("|!")
                .append(0)
                .append("|!")
                .append(itd.getVehicleModel() == null ? "" : itd.getVehicleModel())
                .append("|!")
                .append(itd.getCustomerType() == null ? "1" : itd.getCustomerType())
                .append("|!")
                .append(itd.getCustomerName() == null ? "" : itd.getCustomerName())
                .append("|!")
                .append(itd.getCustomerIdType() == null ? "101" : itd.getCustomerIdType())
                .append("|!")
                .append(itd.getTel() == null ? "" : itd.getTel())
                .append("|!")
                .append(itd.getGender() == null ? "" : itd.getGender())
                .append("|!")
                .append(itd.getCustomerIdNum() == null ? "" : itd.getCustomerIdNum())
                .append("|!")
                .append(itd.getAddress() == null ? "" : itd.getAddress())
                .append("|!");
        return str1.toString();
    }

    /**
     * Builds the plain layout used for main-file records that match neither special case. Its
     * fields are the ones the other three layouts start from.
     */
    private String getInfo(IssueTransactionDetail itd, String issueNo, String agencyId) throws Exception {
        Date createTime = itd.getCreateTime().getTime();
        SimpleDateFormat sdfCCT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String createTimeStr = sdfCCT.format(createTime);
        java.text.DecimalFormat df = new java.text.DecimalFormat("0.0");
        String cardEnableTime = "";
        String cardExpireTime = "";
        // A time string under 19 characters gives today's date, while a longer one must match
        // yyyy-MM-dd'T'HH:mm:ss and is reduced to its yyyy-MM-dd part.
        if (itd.getCardEnabletime() != null && itd.getCardEnabletime().length() < 19) {
            cardEnableTime = sdf.format(new Date());
        } else if (itd.getCardEnabletime() != null) {
            cardEnableTime = sdf.format(sdfCCT.parse(itd.getCardEnabletime()));
        }
        if (itd.getCardExpiretime() != null && itd.getCardExpiretime().length() < 19) {
            cardExpireTime = sdf.format(new Date());
        } else if (itd.getCardExpiretime() != null) {
            cardExpireTime = sdf.format(sdfCCT.parse(itd.getCardExpiretime()));
        }
        StringBuffer str1 = new StringBuffer();
        // The issuer field uses issueNo when it is present, otherwise the record's own agency id.
        // The agencyId parameter is not read here.
        str1.append("1|!")
                .append(itd.getType() == null ? "" : itd.getType())
                .append("|!")
                .append(itd.getSerialNumber() == null ? "" : itd.getSerialNumber())
                .append("|!")
                .append(itd.getChargeNumber() == null ? "" : itd.getChargeNumber())
                .append("|!")
                .append(itd.getChannleName() == null ? "" : itd.getChannleName())
                .append("|!")
                .append(itd.getStaffId() == null ? "" : itd.getStaffId())
                .append("|!")
                .append(itd.getReceiveMoney() == null ? "" : df.format((double) itd.getReceiveMoney() / 100))
                .append("|!")
                .append(itd.getAmountReceivable() == null ? "" : df.format((double) itd.getAmountReceivable() / 100))
                .append("|!")
                .append(itd.getTradeTime() == null ? "" : itd.getTradeTime())
                .append("|!")
                .append(createTimeStr)
                .append("|!")
                .append(itd.getOrderNumber() == null ? "" : itd.getOrderNumber())
                .append("|!")
                .append(itd.getCardType() == null ? "1" : itd.getCardType())
                .append("|!")
                .append(itd.getCardId() == null ? "" : itd.getCardId())
                .append("|!")
                .append(issueNo == null ? itd.getAgencyId() : issueNo)
                .append("|!")
                .append(itd.getAmountOrganization() == null ? "" : itd.getAmountOrganization())
                .append("|!")
                .append(itd.getCardEnabletime() == null ? "" : cardEnableTime)
                .append("|!")
                .append(itd.getCardExpiretime() == null ? "" : cardExpireTime)
                .append("|!")
                .append(itd.getVehiclePlate() == null ? "1" : itd.getVehiclePlate())
                .append("|!")
                .append(itd.getVehiclePlateColor() == null ? "0" : itd.getVehiclePlateColor())
                .append("|!")
                .append(itd.getVehicleType() == null ? "1" : itd.getVehicleType())
                .append("|!")
                .append(itd.getVehiclePermittedWeight() == null ? "" : itd.getVehiclePermittedWeight())
                .append("|!")
                .append(itd.getVehicleModel() == null ? "" : itd.getVehicleModel())
                .append("|!")
                .append(itd.getCustomerType() == null ? "1" : itd.getCustomerType())
                .append("|!")
                .append(itd.getCustomerName() == null ? "" : itd.getCustomerName())
                .append("|!")
                .append(itd.getCustomerIdType() == null ? "101" : itd.getCustomerIdType())
                .append("|!")
                .append(itd.getTel() == null ? "" : itd.getTel())
                .append("|!")
                .append(itd.getGender() == null ? "" : itd.getGender())
                .append("|!")
                .append(itd.getCustomerIdNum() == null ? "" : itd.getCustomerIdNum())
                .append("|!")
                .append(itd.getAddress() == null ? "" : itd.getAddress())
                .append("|!");
        return str1.toString();
    }

    /**
     * Saves a single record through the repository, with no field changes and no exception
     * translation.
     */
    @Override
    public void save(IssueTransactionDetail itd) {
        issueTransactionDetailRepo.save(itd);
    }

    /**
     * Saves the whole list in one transaction, so a failure on any record rolls back the others.
     */
    @Override
    @Transactional
    public void saveAll(List<IssueTransactionDetail> list) {
        issueTransactionDetailRepo.saveAll(list);
    }

    /**
     * Delegates to the repository's persistAll, also inside one transaction covering the whole
     * list.
     */
    @Override
    @Transactional
    public void persistAll(List<IssueTransactionDetail> list) {
        issueTransactionDetailRepo.persistAll(list);
    }

}
