/*
 * Exports customer, vehicle, card and OBU records created or changed since a cutoff three hours
 * before the run into GBK text files, and logs each export that has rows. queryAndCreateFile
 * computes the cutoff both as a Calendar and as a LocalDateTime and passes them to writeFile.
 * writeFile prepares a path/yyyyMM/dd folder and calls writeInfo once for each of eight fixed type
 * names, in a fixed order. writeInfo picks the repository query by type name, hands the rows to
 * the matching formatter and then calls addDataLog. All eight files of one run share one timestamp
 * suffix, so they can be matched by name.
 */
package cn.com.ralralia.dsi.manager.finance;

import cn.com.ralralia.common.manager.AbstractManager;
import cn.com.ralralia.qtk.entity.CardInfo;
import cn.com.ralralia.qtk.entity.CustomerInfo;
import cn.com.ralralia.qtk.entity.OBUInfo;
import cn.com.ralralia.qtk.entity.UVCOInfoSyncDataLog;
import cn.com.ralralia.qtk.entity.VehicleInfo;
import cn.com.ralralia.qtk.repo.jpa.CardInfoRepo;
import cn.com.ralralia.qtk.repo.jpa.CustomerInfoRepo;
import cn.com.ralralia.qtk.repo.jpa.OBUInfoRepo;
import cn.com.ralralia.qtk.repo.jpa.UVCOInfoSyncDataLogRepo;
import cn.com.ralralia.qtk.repo.jpa.VehicleInfoRepo;

import com.google.common.collect.Lists;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * description：同步改变信息到文件 <br>
 */
@Service
public class UserVehicleCardSyncManagerImpl extends AbstractManager implements UserVehicleCardSyncManager {

	@Autowired
	private CustomerInfoRepo customerInfoRepo;

	@Autowired
	private VehicleInfoRepo vehRepo;

	/**
	 * Holds one UVCOInfoSyncDataLog row per file that received rows; only addDataLog writes to it.
	 */
	@Autowired
	private UVCOInfoSyncDataLogRepo LogRepo;

	@Autowired
	private CardInfoRepo cardRepo;

	@Autowired
	private OBUInfoRepo obuRepo;
    /**
     * The two cutoffs come from separate clock reads, so they can differ by a few milliseconds.
     * The Calendar drives every create and update query except the user update query, as well as
     * the file name suffix and the logged sync time. The LocalDateTime reaches only the user
     * update query.
     */
    @Override
    public void queryAndCreateFile(String path) throws Exception {
		Date time = new Date();
		LocalDateTime localTime= LocalDateTime.now().minusHours(3);
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(time);
		calendar.add(Calendar.HOUR_OF_DAY,-3);
		calendar.getTime();
		logger.info("正在与数据库建立连接，正在查询数据......");
		writeFile(calendar,localTime,path);
    }


	/**
	 * path is joined to the yyyyMM folder with no separator, so it must end with one. For example,
	 * "/export/" gives "/export/yyyyMM/dd", while "/export" would produce a folder named export
	 * followed by the month digits.
	 */
	@Transactional
	public void writeFile(Calendar calendar,LocalDateTime localDate,String path) throws Exception {
		String yearAndMonth = DateTimeFormatter.ofPattern("yyyyMM").format(LocalDateTime.now().minusHours(3));
		// The day folder uses the same three-hour lookback as the query cutoff, so files for a
		// cutoff before midnight land under that earlier day. The month folder uses the same
		// lookback.
		String date = DateTimeFormatter.ofPattern("dd").format(LocalDateTime.now().minusHours(3));
		String basePath = path+ yearAndMonth;
		String realPath = basePath+"/"+date;
		File dir = new File(basePath);
		if(!dir.exists()){
			dir.mkdirs();
		}
		// Folders are created only when missing, so repeated runs on the same day reuse them.
		// mkdirs results are not checked; a folder that cannot be made surfaces later as a
		// FileNotFoundException in writeInfo.
		File dayDir = new File(realPath);
		if(!dayDir.exists()){
			dayDir.mkdirs();
		}
		// The pattern goes from minutes straight to SSS, the millisecond field, with no seconds. A
		// cutoff at 14:05:42.318 therefore gives a name ending in 1405318.
		String timeName = new SimpleDateFormat("yyyyMMddHHmmSSS").format(calendar.getTime());
		// All eight calls reuse the same timeName, and each type name must match a branch in
		// writeInfo. If one call throws, the types after it are not written for this run.
		writeInfo("ADD_USER",calendar,localDate,realPath,timeName);
		writeInfo("UPDATE_USER",calendar,localDate,realPath,timeName);
		writeInfo("ADD_VEHICLE",calendar,localDate,realPath,timeName);
		writeInfo("UPDATE_VEHICLE",calendar,localDate,realPath,timeName);
		writeInfo("ADD_CARD",calendar,localDate,realPath,timeName);
		writeInfo("UPDATE_CARD",calendar,localDate,realPath,timeName);
		writeInfo("ADD_OBU",calendar,localDate,realPath,timeName);
		writeInfo("UPDATE_OBU",calendar,localDate,realPath,timeName);
	}

	/**
	 * Opening the FileOutputStream creates or truncates the file before any query runs. A type
	 * with no rows still leaves an empty file, and a repeat run with the same timeName overwrites
	 * the earlier file.
	 */
	private void writeInfo(String typeName,Calendar calendar,LocalDateTime localDate,String realPath, String timeName) throws UnsupportedEncodingException, FileNotFoundException, IOException {
		String fileName = typeName+"_"+timeName+".txt";
		String fullPath = realPath+"/"+fileName;
		File file = new File(fullPath);
		BufferedWriter bw = new BufferedWriter(
				new OutputStreamWriter(new FileOutputStream(file), "GBK"));
		try {
		// All four lists start empty and only the branch for typeName replaces one of them, so at
		// most one of the write blocks below runs per call. An unknown type name ends with an
		// empty file.
		List<CustomerInfo> infoList = Lists.newArrayList();
		List<VehicleInfo> vehList = Lists.newArrayList();
		List<CardInfo> cardList = Lists.newArrayList();
		List<OBUInfo> obuList = Lists.newArrayList();
		logger.info("time:"+new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(calendar.getTime()));
		if(typeName.equals("ADD_USER")){
			infoList = customerInfoRepo.listByCreateTime(calendar);
		}
		else if(typeName.equals("UPDATE_USER")){
			infoList = customerInfoRepo.listByUpdateTime(localDate);
		}
		else if (typeName.equals("ADD_VEHICLE")){
			vehList = vehRepo.listByCreateTime(calendar);
		}
		else if(typeName.equals("UPDATE_VEHICLE")){
			vehList = vehRepo.listByUpdateTime(calendar);
		}
		else if(typeName.equals("ADD_CARD")){
			cardList = cardRepo.listByCreateTime(calendar);
		}
		else if (typeName.equals("UPDATE_CARD")){
			cardList = cardRepo.listByUpdateTime(calendar);
		}
		else if (typeName.equals("ADD_OBU")){
			obuList = obuRepo.listByCreateTime(calendar);
		}
		else if (typeName.equals("UPDATE_OBU")){
			obuList = obuRepo.listByUpdateTime(calendar);
		}

		// The null checks cover a repository that returns null. An empty or null result writes
		// nothing and logs nothing, so the file stays empty and has no log row.
		if(null!=infoList&&infoList.size()!=0){
			addUserInfo(bw, infoList);
			// The log row is saved only after the formatter has passed its text to the writer. If
			// formatting throws partway through, no log row is saved for this file.
			addDataLog(infoList.size(),fileName,typeName,calendar.getTime());
		}
		if(null!=vehList&&vehList.size()!=0){
			addVehicleInfo(bw, vehList);
			addDataLog(vehList.size(),fileName,typeName,calendar.getTime());
		}
		if(null!=cardList&&cardList.size()!=0){
			addCardInfo(bw, cardList);
			addDataLog(cardList.size(),fileName,typeName,calendar.getTime());
		}
		if(null!=obuList&&obuList.size()!=0){
			addObuInfo(bw, obuList);
			addDataLog(obuList.size(),fileName,typeName,calendar.getTime());
		}
		} finally {
		// Closing flushes the buffered GBK text to disk. It also runs when a query or formatter
		// throws, but the exception still propagates out of writeFile.
		bw.close();
		}
	}
	/**
	 * 用户信息写文件
	 * @param bw
	 * @param users
	 * @throws IOException
	 */
	private void addUserInfo(BufferedWriter bw,List<CustomerInfo> users) throws IOException {
		// Builds the header and every row in one String and writes them with a single call. Fields
		// are joined by |! and each line ends with CRLF. Columns with no source getter are emitted
		// as empty fields, keeping each row aligned with the header: three for the trustee
		// columns, five from CUSTOMER_BANK through CUSTOMER_OPERATION, and three for BANK_ADDR
		// through TAXPAYERCODE.
		String result="";
		result="CUSTOMER_ID|!CUSTOMER_TYPE|!CUSTOMER_NAME|!CUSTOMER_IDTYPE|!CUSTOMER_IDNUM|!CUSTOMER_TEL|!"
                +"CUSTOMER_ADDRESS|!CUSTOMER_REGISTEREDTYPE|!CHANNEL_ID|!CUSTOMER_REGISTERED_TIME|!"
                +"CUSTOMER_DEPARTMENT|!AGENT_NAME|!AGENT_IDTYPE|!AGENT_IDNUM|!TRUSTEE_NAME|!TRUESTEE_IDTYPE|!"
				+"TRUSTEE_IDNUM|!ID|!CUSTOMER_STATUS|!STATUS_CHANGETIME|!CUSTOMER_BANK|!CUSTOMER_BANKADDR|!"
				+"CUSTOMER_BANKACCOUNT|!CUSTOMER_TAXPAYERCODE|!CUSTOMER_OPERATION|!ISSUER_ID|!REGISTERED_DATE|!"
				+"SERISE_NO|!CREATE_TIME|!UPDATE_TIME|!PASSWORD|!EMERGENCY_FLAG|!DASP_REGISTERED_TIME|!"
				+"DASP_ACCOUNT_ID|!DASP_ACCEPT_TIME|!DASP_SIGN|!DASP_TOKEN|!DASP_OPENID|!DASP_PUSH_TIME|!"
				+"DASP_TOKEN_TIME|!NEW_CUSTOMER_ID|!BANK|!BANK_ADDR|!BANK_ACCOUNT|!TAXPAYERCODE|!NEW_CUSTOMER_ID_UPLOAD\r\n";
		//循环获取数据信息
		for (CustomerInfo info:users){
			// String concatenation writes a null getter value as the text null. Only createTime
			// goes through SimpleDateFormat, so it must be non-null. UPDATE_TIME and the other
			// time fields are written with their own toString.
			result+=(info.getCustomerId()+"|!"+info.getCustomerType()+"|!"+info.getCustomerName()+"|!"+info.getCustomerIdType()+"|!"
                            +info.getCustomerIdNum()+"|!"+info.getTel()+"|!"+info.getAddress()+"|!"+info.getRegisteredType()+"|!"
                            +info.getChannelId()+"|!"+info.getRegisteredTime()+"|!"+info.getDepartment()+"|!"+info.getAgentName()+"|!"
                            +info.getAgentIdType()+"|!"+info.getAgentIdNum()+"|!|!|!|!"+info.getId()+"|!"
                            +info.getStatus()+"|!"+info.getStatusChangeTime()+"|!|!|!|!|!|!"+info.getIssuerId()+"|!"
                            +info.getRegisteredDate()+"|!"+info.getSeriseNo()+"|!"+new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(info.getCreateTime().getTime())+"|!"+info.getUpdateTime()+"|!"
					        +info.getPassword()+"|!"+info.getEmergencyFlag()+"|!"+info.getDaspRegisteredTime()+"|!"+info.getDaspAccountId()+"|!"
                            +info.getDaspAcceptTime()+"|!"+info.getDaspSign()+"|!"+info.getDaspToken()+"|!"+info.getDaspOpenId()+"|!"
                            +info.getDaspPushTime()+"|!"+info.getDaspTokenTime()+"|!"+info.getNewCustomerId()+"|!"
                            +info.getBank()+"|!|!|!|!"+info.getNewCustomerIdUpload()+"\r\n");
		}
		bw.write(result);
	}
	/**
	 * 车辆信息写文件
	 * @param bw
	 * @param vehicles
	 * @throws IOException
     */
	private void addVehicleInfo(BufferedWriter bw,List<VehicleInfo> vehicles) throws IOException {
		String result="";
		// Every column comes from a getter except OWNER_ADDRESS, which is written empty by the
		// |!|! after the owner telephone.
		result="VEHICLE_ID|!VEHICLE_PLATE|!VEHICLE_PLATECOLOR|!CUSTOMER_ID|!OWNER_NAME|!OWNER_IDTYPE|!"
               +"OWNER_IDNUM|!OWNER_TEL|!OWNER_ADDRESS|!VEHICLE_CONTACTS|!REGISTERED_TYPE|!CHANNEL_ID|!"
                +"REGISTERED_TIME|!VEHICLE_FILENUM|!VEHICLE_TYPE|!VEHICLE_MODEL|!VEHICLE_USECHARACTER|!"
                +"VEHICLE_VIN|!VEHICLE_ENGINENUM|!REGISTER_DATE|!ISSUE_DATE|!VEHICLE_APPROVEDCOUNT|!"
                +"VEHICLE_TOTALMASS|!VEHICLE_MAINTENANCEMASS|!VEHICLE_PERMITTEDWEIGHT|!VEHICLE_OUTSIDEDIMENSIONS|!"
                +"VEHICLE_PERMITTEDTOWWEIGHT|!VEHICLE_TESTRECORD|!VEHICLE_WHEELCOUNT|!VEHICLE_AXLECOUNT|!"
				+"VEHICLE_AXLEDISTANCE|!VEHICLE_AXISTYPE|!ID|!CREATE_TIME|!UPDATE_TIME|!TYPE|!"
				+"REFRIGERATED_TRUCKS|!EMERGENCY_FLAG|!DASP_VEHICLE_ID|!DASP_SIGN|!DASP_ACCEPT_TIME|!CUSTOMER_TYPE|!"
				+"VEHICLE_FEATURE_VERSION|!VEHICLE_FEATURE_CODE|!PAYA_CCOUNT_NUM|!ROAD_TRANS_CERT_URL\r\n";

		//循环获取数据信息
		for(VehicleInfo veh:vehicles){
			// createTime and updateTime are both formatted as yyyy-MM-dd HH:mm:ss. A null in
			// either throws a NullPointerException before the single write, so no vehicle row
			// reaches the file.
			result+=(veh.getVehicleId()+"|!"+veh.getVehiclePlate()+"|!"+veh.getVehiclePlateColor()+"|!"+veh.getCustomerId()+"|!"
                   +veh.getOwnerName()+"|!"+veh.getOwnerIdType()+"|!"+veh.getOwnerIdNum()+"|!"+veh.getOwnerTel()+"|!|!"
                   +veh.getContacts()+"|!"+veh.getRegisteredType()+"|!"+veh.getChannelId()+"|!"+veh.getRegisteredTime()+"|!"
                   +veh.getFileNum()+"|!"+veh.getVehicleType()+"|!"+veh.getVehicleModel()+"|!"+veh.getUseCharacter()+"|!"
                   +veh.getVIN()+"|!"+veh.getEngineNum()+"|!"+veh.getRegisterDate()+"|!"+veh.getIssueDate()+"|!"
				   +veh.getApprovedCount()+"|!"+veh.getTotalMass()+"|!"+veh.getMaintenanceMass()+"|!"+veh.getPermittedWeight()+"|!"
                   +veh.getOutsideDimensions()+"|!"+veh.getPermittedTowWeight()+"|!"+veh.getTestRecord()+"|!"+veh.getWheelCount()+"|!"
                   +veh.getAxleCount()+"|!"+veh.getAxleDistance()+"|!"+veh.getAxisType()+"|!"+veh.getId()+"|!"
				   +new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(veh.getCreateTime().getTime())+"|!"+new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(veh.getUpdateTime().getTime())+"|!"
				   +veh.getType()+"|!"+veh.getRefrigeratedTrucks()+"|!"+veh.getEmergencyFlag()+"|!"+veh.getDaspVehicleId()+"|!"
                   +veh.getDaspSign()+"|!"+veh.getDaspAccept()+"|!"+veh.getVehicleCustomerType()+"|!"+veh.getVehicleFeatureVersion()+"|!"
                   +veh.getVehicleFeatureCode()+"|!"+veh.getPayAccountNum()+"|!"+veh.getRoadTransCertUrl()+"\r\n");
		}
		bw.write(result);
	}
	/**
	 * 卡信息写文件
	 * @param bw
	 * @param cards
	 * @throws IOException
     */
	private void addCardInfo(BufferedWriter bw,List<CardInfo> cards) throws IOException {
		String result="";
		// The header has 25 columns, and each one is filled from a getter in the same order, with
		// no blank fields.
		result="CARD_ID|!CARD_NETID|!CUSTOMER_ID|!VEHICLE_ID|!CARD_TYPE|!CARD_BRAND|!"
           +"CARD_MODEL|!AGENCY_ID|!CARD_ENABLETIME|!CARD_EXPIRETIME|!CHANNEL_ID|!CARD_ISSUEDTYPE|!"
           +"CARD_ISSUEDTIME|!CARD_STATUS|!CARD_STATUS_CHANGETIME|!CARD_ACCOUNT_ORGANIZATION|!"
           +"CARD_ACCOUNT_CARDNO|!ID|!CREATE_TIME|!UPDATE_TIME|!PACKAGE_ID|!PACKAGE_TYPE|!"
           +"PACKAGE_ENABLE_TIME|!ACCOUNT_ID|!CARD_VERSION\r\n";

		//循环获取卡信息
		for(CardInfo card:cards){
			// As with vehicles, null create or update times abort the whole batch, because nothing
			// is written until the loop finishes.
			result+=(card.getCardId()+"|!"+card.getNetId()+"|!"+card.getCustomerId()+"|!"+card.getVehicleId()+"|!"
                   + card.getCardType()+"|!"+card.getBrand()+"|!"+card.getModel()+"|!"+card.getAgencyId()+"|!"
                   + card.getEnableTime()+"|!"+card.getExpireTime()+"|!"+card.getChannelId()+"|!"+card.getIssuedType()+"|!"
                   + card.getIssuedTime()+"|!"+card.getStatus()+"|!"+card.getStatusChangeTime()+"|!"+card.getAccountOrganization()+"|!"
                   + card.getAccountCardNo()+"|!"+card.getId()+"|!"+new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(card.getCreateTime().getTime())+"|!"
				   + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(card.getUpdateTime().getTime())+"|!"+card.getPackageId()+"|!"+card.getPackageType()+"|!"
                   + card.getPackageEnableTime()+"|!"+card.getAccountId()+"|!"+card.getCardVersion()+"\r\n");
		}
		bw.write(result);
	}
	/**
	 * obu信息写文件
	 * @param bw
	 * @param obus
	 * @throws IOException
     */
	private void addObuInfo(BufferedWriter bw,List<OBUInfo> obus) throws IOException {
		String result="";
		// The 21 header columns map one to one onto the getters below, with INSTALL_FAILREASON
		// taken from getFailReason.
		result="OBU_ID|!OBU_NETID|!OBU_BRAND|!OBU_MODEL|!CUSTOMER_ID|!VEHICLE_ID|!ENABLE_TIME|!"
               +"EXPIRE_TIME|!REGISTERED_TYPE|!REGISTERED_CHANNEL_ID|!REGISTERED_TIME|!INSTALL_TYPE|!"
               +"INSTALL_CHANNEL_ID|!INSTALL_TIME|!OBU_STATUS|!OBU_STATUS_CHANGETIME|!INSTALL_FAILREASON|!"
               +"ID|!CREATE_TIME|!UPDATE_TIME|!INSTALL_STATUS\r\n";

		//循环获取obu信息
		for(OBUInfo obu:obus){
			// createTime and updateTime must both be non-null for the date formatting. The other
			// values, including the enable, expire and install times, are written with their own
			// toString.
			result+=(obu.getObuId()+"|!"+obu.getNetId()+"|!"+obu.getBrand()+"|!"+obu.getModel()+"|!"
                   + obu.getCustomerId()+"|!"+obu.getVehicleId()+"|!"+obu.getEnableTime()+"|!"+obu.getExpireTime()+"|!"
                   + obu.getRegisteredType()+"|!"+obu.getRegisteredChannelId()+"|!"+obu.getRegisteredTime()+"|!"+obu.getInstallType()+"|!"
                   + obu.getInstallChannelId()+"|!"+obu.getInstallTime()+"|!"+obu.getStatus()+"|!"+obu.getStatusChangeTime()+"|!"
                   + obu.getFailReason()+"|!"+obu.getId()+"|!"+new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(obu.getCreateTime().getTime())+"|!"
				   + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(obu.getUpdateTime().getTime())+"|!"+obu.getInstallStatus()+"\r\n");

		}
		bw.write(result);
	}
	/**
	 * 写入同步信息
	 * @param count 同步数量
	 * @param fileName 文件名
	 * @param typeName 同步类型
	 * @param date 同步时间
     */
	private void addDataLog(long count,String fileName,String typeName,Date date){
		// Stores the bare file name without its yyyyMM/dd folders, so finding the file also takes
		// the sync time. That time is the Calendar cutoff rather than the moment of writing, and
		// the count is the number of data rows, not counting the header.
		UVCOInfoSyncDataLog log = new UVCOInfoSyncDataLog();
        log.setDataCount(count);
        log.setFileName(fileName);
        log.setFileType(typeName);
        log.setSyncTime(date);
        LogRepo.save(log);
	}
}
