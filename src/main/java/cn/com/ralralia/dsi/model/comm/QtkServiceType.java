/*
 * Maps each named request or service kind to a descriptive label, a type string, a command group
 * and a compiled file-name pattern. The four values are fixed per constant when the enum
 * initialises, and the pattern is compiled once there. Lookup runs in two steps: getServiceType
 * cuts the second underscore-separated segment out of a request name and hands it to fromName.
 * fromName resolves that segment by exact constant name and returns null instead of throwing when
 * nothing matches, so callers must check for null.
 */
package cn.com.ralralia.dsi.model.comm;

import java.util.regex.Pattern;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Every constant carries an empty class body, which makes each one an anonymous subclass;
 * getClass() on a constant therefore returns that subclass, and getDeclaringClass() is the call
 * that yields QtkServiceType itself.
 */
public enum QtkServiceType {
	
	/*请求检查*/
	SYSTEMCONDITION("检查系统状态","SYSTEMCONDITION","RELEASES","^SYSTEMCONDITION_\\S+\\.json$"){},
	/*交易相关*/
	PLATEVALIDATE("检查车牌号码","PLATECHECK","BASIC","")	{},
	/**
	 * PLATEVALIDATE just above has the type string PLATECHECK, which the PLATECHECK constant
	 * further down also uses. fromName goes by constant name, so "PLATECHECK" resolves to the
	 * PLATECHECK constant and never to PLATEVALIDATE.
	 */
	USERUPLOAD("客户信息","USERUPLOAD","BASIC","")	{},
	VEHICLEUPLOAD("客户车辆信息","VEHICLEUPLOAD","BASIC","")	{},
	CARDUPLOAD("用户卡信息","CARDUPLOAD","BASIC","")	{},
	BALANCEUPLOAD("用户卡帐余额","BALANCEUPLOAD","BASIC","")	{},
	OBUUPLOAD("OBU信息","OBUUPLOAD","BASIC","")	{},
	CARDBLACKLISTUPLOAD("用户卡黑名单","CARDBLACKLISTUPLOAD","BASIC","")	{},
	OBUBLACKLISTUPLOAD("OBU黑名单","OBUBLACKLISTUPLOAD","BASIC","")	{},
	PLATEBLACKLISTUPLOAD("车牌黑名单","PLATEBLACKLISTUPLOAD","BASIC","")	{},
	/**
	 * The two BILL constants and the TRANSACTION ones that follow also carry an empty pattern
	 * string, like the BASIC group.
	 */
	RECHARGEBILLUPLOAD("充值交易月结账单","RECHARGEBILLUPLOAD","BILL","")	{},
	EXITTRANSACTIONBILLUPLOAD("通行交易月结账单","EXITTRANSACTIONBILLUPLOAD","BILL","")	{},	
	RECHARGEUPLOAD("充值交易","RECHARGEUPLOAD","TRANSACTION","")	{},
	REVERSALUPLOAD("冲正交易","REVERSALUPLOAD","TRANSACTION","")	{},
	REIMBURSEUPLOAD("退款交易","REIMBURSEUPLOAD","TRANSACTION","")	{},
	MONTHLYSTATEMENTQUERY("月结单查询","MONTHLYSTATEMENTQUERY","TRANSACTION","")	{},	
	STAFFUPLOAD("员工信息","STAFFUPLOAD","BASIC","")	{},
	HALLINFOUPLOAD("服务网点信息","HALLINFOUPLOAD","BASIC","")	{},
	/*查询类请求*/
	STAFFQUERY("合作机构网点员工信息查询","STAFFQUERY","INQUIRE", "^STAFFQUERY_\\S+\\.json$")	{},
	/**
	 * Without an underscore after the prefix, \S+ also absorbs an underscore, so both
	 * STAFFLOGQUERY_a.json and STAFFLOGQUERYa.json match.
	 */
	STAFFLOGQUERY("员工日志查询查询","STAFFLOGQUERY","INQUIRE", "^STAFFLOGQUERY\\S+\\.json$")	{},
	HALLQUERY("合作机构网点信息查询","HALLQUERY","INQUIRE", "^HALLQUERY_\\S+\\.json$")	{},
	AGENCYQUERY("合作机构信息查询","AGENCYQUERY","INQUIRE", "^AGENCYQUERY_\\S+\\.json$")	{},
	/**
	 * Because no underscore follows the prefix, USERINFOSUBMITV2_a.json also matches this pattern:
	 * \S+ takes "V2_a". That name matches USERINFOSUBMITV2's pattern too, and the same holds for
	 * V3.
	 */
	USERINFOSUBMIT("用户信息查询","USERINFOSUBMIT","RELEASES", "^USERINFOSUBMIT\\S+\\.json$")	{},
	/**
	 * VEHICLEINFOSUBMITV2_a.json and VEHICLEINFOSUBMITV3_a.json both match this pattern as well as
	 * their own, for the same reason as USERINFOSUBMIT.
	 */
	VEHICLEINFOSUBMIT("车辆信息查询","VEHICLEINFOSUBMIT","RELEASES", "^VEHICLEINFOSUBMIT\\S+\\.json$")	{},
	/*业务交易相关*/
	ACCOUNTAPPLY("开户申请","ACCOUNTAPPLY","RELEASES", "^ACCOUNTAPPLY_\\S+\\.json$"){},
	ACCOUNTCONFIRM("开户确认","ACCOUNTCONFIRM","RELEASES", "^ACCOUNTCONFIRM_\\S+\\.json$"){},
	CARDAPPLY("开卡申请","CARDAPPLY","RELEASES", "^CARDAPPLY_\\S+\\.json$"){},
	CARDCONFIRM("开卡确认","CARDCONFIRM","RELEASES", "^CARDCONFIRM_\\S+\\.json$"){},
	OBUAPPLY("OBU发行申请","OBUAPPLY","RELEASES", "^OBUAPPLY_\\S+\\.json$"){},
	OBUCONFIRM("OBU发行确认","OBUCONFIRM","RELEASES", "^OBUCONFIRM_\\S+\\.json$"){},
	INSTALLAPPLY("安装申请","INSTALLAPPLY","RELEASES", "^INSTALLAPPLY_\\S+\\.json$"){},
	INSTALLCONFIRM("安装确认","INSTALLCONFIRM","RELEASES", "^INSTALLCONFIRM_\\S+\\.json$"){},
	ACCOUNTTRADESQUERY("账户交易流水查询","ACCOUNTTRADESQUERY","INQUIRE", "^ACCOUNTTRADESQUERY_\\S+\\.json$"){},
	INPROVINCEQUERY("省内交易流水查询","INPROVINCEQUERY","INQUIRE", "^INPROVINCEQUERY_\\S+\\.json$"){},
	CARDOBUBINDING("卡签绑定","CARDOBUBINDING","RELEASES", "^CARDOBUBINDING_\\S+\\.json$"){},
	CARDOBUBINDINGCONFIRM("卡签绑定确认","CARDOBUBINDINGCONFIRM","RELEASES", "^CARDOBUBINDINGCONFIRM_\\S+\\.json$"){},
	/**
	 * FINCHARGE is a separate command string from FINANCE, so grouping by command keeps these
	 * constants apart from the FINANCE ones.
	 */
	ACCOUNTCARDREM("记账卡回款确认","ACCOUNTCARDREM","FINCHARGE", "^ACCOUNTCARDREM_\\S+\\.json$"){},
	ACCOUNTPACKAGEQUERY("记账卡套餐信息查询","ACCOUNTPACKAGEQUERY","INQUIRE", "^ACCOUNTPACKAGEQUERY\\S+\\.json$"){},
	CARDTRADESQUERY("卡交易流水查询","CARDTRADESQUERY","INQUIRE", "^CARDTRADESQUERY_\\S+\\.json$"){},
	CARDORDERCONFIRM(" 写卡指令结果返回","CARDORDERCONFIRM","INQUIRE", "^CARDORDERCONFIRM\\S+\\.json$"){},
	USERINFOQUERY("用户信息查询","USERINFOQUERY","INQUIRE", "^USERINFOQUERY_\\S+\\.json$"){},
	/**
	 * This constant shares its label with USERINFOQUERY, so getValue cannot tell them apart.
	 * USERINFOQUERY's pattern needs "_" right after the prefix, so USERINFOQUERYEXCE_a.json does
	 * not match it.
	 */
	USERINFOQUERYEXCE("用户信息查询","USERINFOQUERYEXCE","INQUIRE", "^USERINFOQUERYEXCE\\S+\\.json$"){},
	CARDINFOQUERY("卡信息查询","CARDINFOQUERY","INQUIRE", "^CARDINFOQUERY_\\S+\\.json$"){},
	SERIALQUERY("流水信息查询","SERIALQUERY","INQUIRE", "^SERIALQUERY_\\S+\\.json$"){},
	OBUINFOQUERY("OBU信息查询","OBUINFOQUERY","INQUIRE", "^OBUINFOQUERY_\\S+\\.json$"){},
	CARDANDOBUQUERY("卡签信息查询","CARDANDOBUQUERY","INQUIRE", "^CARDANDOBUQUERY_\\S+\\.json$"){},
	VEHICLEINFOQUERY("车辆信息查询","VEHICLEINFOQUERY","INQUIRE", "^VEHICLEINFOQUERY_\\S+\\.json$"){},
	CUSTOMERINFOQUERRY("用户信息查询","CUSTOMERINFOQUERRY","INQUIRE", "^CUSTOMERINFOQUERRY_\\S+\\.json$"){},
	ACCOUNTCHARGE("账户充值","ACCOUNTCHARGE","FINANCE", "^ACCOUNTCHARGE_\\S+\\.json$"){},
	CARDBLACKLISTQUERY("黑名单信息查询","CARDBLACKLISTQUERY","INQUIRE", "^CARDBLACKLISTQUERY\\S+\\.json$"){},
	CARDBLACKQUERY("黑名单查询","CARDBLACKQUERY","INQUIRE", "^CARDBLACKQUERY\\S+\\.json$"){},
	CARDBLACKHISLISTQUERY("历史黑名单信息查询","CARDBLACKHISLISTQUERY","INQUIRE", "^CARDBLACKHISLISTQUERY\\S+\\.json$"){},
	CARDRECKONLISTQUERY("ETC卡清分查询","CARDRECKONLISTQUERY","INQUIRE", "^CARDRECKONLISTQUERY\\S+\\.json$"){},
	TRAFFICERECORDQUERY("ETC卡通行流水查询","TRAFFICERECORDQUERY","INQUIRE", "^TRAFFICERECORDQUERY\\S+\\.json$"){},
	FIRSTTRANSACTIONQUERY("查询ETC第一条交易流水","FIRSTTRANSACTIONQUERY","INQUIRE", "^FIRSTTRANSACTIONQUERY\\S+\\.json$"){},
	SUPPLYCARDBALANCEQUERY("储值卡待退费流水查询","SUPPLYCARDBALANCEQUERY","INQUIRE", "^SUPPLYCARDBALANCEQUERY\\S+\\.json$"){},
	/**
	 * The label is the same as on SUPPLYCARDBALANCEQUERY; only the constant name, type and pattern
	 * distinguish the two.
	 */
	SUPPLYCARDBALANCECONFIRM("储值卡待退费流水查询","SUPPLYCARDBALANCECONFIRM","INQUIRE", "^SUPPLYCARDBALANCECONFIRM\\S+\\.json$"){},
	ORDERCHARGE("创建充值订单","ORDERCHARGE","FINANCE", "^ORDERCHARGE\\S+\\.json$"){},
	ORDERCORRECT("冲正充值订单","ORDERCORRECT","FINANCE", "^ORDERCORRECT\\S+\\.json$"){},
	CARDCHARGEAPPLY("卡充值申请","CARDCHARGEAPPLY","FINANCE", "^CARDCHARGEAPPLY_\\S+\\.json$"){},
	CARDCHARGECONFIRM("卡充值确认","CARDCHARGECONFIRM","FINANCE", "^CARDCHARGECONFIRM_\\S+\\.json$"){},
	
	PLATECHECKV2("车牌校验V2","PLATECHECKV2","VALIDATION", "^PLATECHECKV2_\\S+\\.json$"){},
	
	/**
	 * The underscore after the prefix means CARDCHARGECHECKWITHCOSV2_a.json does not match this
	 * pattern, since "V" follows the prefix where "_" is required.
	 */
	CARDCHARGECHECKWITHCOS("卡充值检测(有COS指令)","CARDCHARGECHECKWITHCOS","FINANCE", "^CARDCHARGECHECKWITHCOS_\\S+\\.json$"){},
	CARDCHARGEFIXWITHCOS("卡充值修复(有COS指令)","CARDCHARGEFIXWITHCOS","FINANCE", "^CARDCHARGEFIXWITHCOS_\\S+\\.json$"){},
	CARDCHARGEWITHCOS("卡充值(有COS指令)","CARDCHARGEWITHCOS","FINANCE", "^CARDCHARGEWITHCOS_\\S+\\.json$"){},
	CARDCHARGECONFIRMWITHCOS("卡充值确认(有COS指令)","CARDCHARGECONFIRMWITHCOS","FINANCE", "^CARDCHARGECONFIRMWITHCOS_\\S+\\.json$"){},
	
	/**
	 * These four MAINTENANCE constants and CARDREVERSEINITALIZEWITHCOS all share one label; only
	 * the constant name, type and pattern identify each.
	 */
	CARDINFOCHANGEAPPLYBYCOS("卡冲正初始化(有COS指令)","CARDINFOCHANGEAPPLYBYCOS","MAINTENANCE", "^CARDINFOCHANGEAPPLYBYCOS_\\S+\\.json$"){},
	CARDINFOCHANGECONFIRMBYCOS("卡冲正初始化(有COS指令)","CARDINFOCHANGECONFIRMBYCOS","MAINTENANCE", "^CARDINFOCHANGECONFIRMBYCOS_\\S+\\.json$"){},
	
	CARDINFOCHANGEAPPLYBYCOSV2("卡冲正初始化(有COS指令)","CARDINFOCHANGEAPPLYBYCOSV2","MAINTENANCE", "^CARDINFOCHANGEAPPLYBYCOSV2_\\S+\\.json$"){},
	CARDINFOCHANGECONFIRMBYCOSV2("卡冲正初始化(有COS指令)","CARDINFOCHANGECONFIRMBYCOSV2","MAINTENANCE", "^CARDINFOCHANGECONFIRMBYCOSV2_\\S+\\.json$"){},
	
	CARDUNBLOCKPIN("卡解锁","CARDUNBLOCKPIN","MAINTENANCE", "^CARDUNBLOCKPIN_\\S+\\.json$"){},
	
	CARDREVERSEINITALIZEWITHCOS("卡冲正初始化(有COS指令)","CARDREVERSEINITALIZEWITHCOS","FINANCE", "^CARDREVERSEINITALIZEWITHCOS_\\S+\\.json$"){},
	CARDREVERSEDEBITWITHCOS("卡冲正交易(有COS指令)","CARDREVERSEDEBITWITHCOS","FINANCE", "^CARDREVERSEDEBITWITHCOS_\\S+\\.json$"){},
	CARDREVERSECONFIRMWITHCOS("卡冲正确认(有COS指令)","CARDREVERSECONFIRMWITHCOS","FINANCE", "^CARDREVERSECONFIRMWITHCOS_\\S+\\.json$"){},
	
	/**
	 * There is no underscore after the prefix here, so any non-space text between the prefix and
	 * ".json" is accepted.
	 */
	RECHARGEOUTLIERCLEARDATA("异常流水强制清除","RECHARGEOUTLIERCLEARDATA","FINANCE", "^RECHARGEOUTLIERCLEARDATA\\S+\\.json$"){},
	RECHARGEOUTLIERCONTINUECHARGE("异常流水确认圈存","RECHARGEOUTLIERCONTINUECHARGE","FINANCE", "^RECHARGEOUTLIERCONTINUECHARGE\\S+\\.json$"){},
	CARDREVERSEAPPLY("充值冲正申请","CARDREVERSEAPPLY","FINANCE", "^CARDREVERSEAPPLY_\\S+\\.json$"){},
	CARDREVERSECONFIRM("充值冲正确认","CARDREVERSECONFIRM","FINANCE", "^CARDREVERSECONFIRM_\\S+\\.json$"){},
	CARDREPLACE("补换卡","CARDREPLACE","FINANCE", "^CARDREPLACE_\\S+\\.json$"){},
	CARDCANCEL("销卡","CARDCANCEL","FINANCE", "^CARDCANCEL_\\S+\\.json$"){},
	ACCOUNTCANCEL("销户","ACCOUNTCANCEL","FINANCE", "^ACCOUNTCANCEL_\\S+\\.json$"){},
	CARDSTATUSCHANGE("卡状态变更","CARDSTATUSCHANGE","MAINTENANCE", "^CARDSTATUSCHANGE_\\S+\\.json$"){},
	VEHICLEINFOCHANGE("车辆所属用户信息变更","VEHICLEINFOCHANGE","MAINTENANCE", "^VEHICLEINFOCHANGE_\\S+\\.json$"){},
	CARDPACKAGECHANGE("记账卡套餐变更","CARDPACKAGECHANGE","MAINTENANCE", "^CARDPACKAGECHANGE_\\S+\\.json$"){},
	CARDINFOCHANGE("卡信息变更","CARDINFOCHANGE","MAINTENANCE", "^CARDINFOCHANGE_\\S+\\.json$"){},
	OBUSTATUSCHANGE("OBU状态变更","OBUSTATUSCHANGE","MAINTENANCE", "^OBUSTATUSCHANGE_\\S+\\.json$"){},
	/**
	 * OBUSTATUSCHANGE's pattern requires "_" directly after its prefix, so
	 * OBUSTATUSCHANGENOBLACK_a.json matches only this constant.
	 */
	OBUSTATUSCHANGENOBLACK("OBU状态变更(不下黑)","OBUSTATUSCHANGENOBLACK","MAINTENANCE", "^OBUSTATUSCHANGENOBLACK_\\S+\\.json$"){},
	VIRTUALCARDCANCEL("虚拟卡注销","VIRTUALCARDCANCEL","MAINTENANCE", "^VIRTUALCARDCANCEL_\\S+\\.json$"){},
	OBUINFOCHANGE("OBU信息变更","OBUINFOCHANGE","MAINTENANCE", "^OBUINFOCHANGE_\\S+\\.json$"){},
	CARDCANCELWITHCOS("带COS指令销卡","CARDCANCELWITHCOS","FINANCE", "^CARDCANCELWITHCOS_\\S+\\.json$"){},
	CARDCANCELWITHCOSV2("带COS指令销卡V2","CARDCANCELWITHCOSV2","FINANCE", "^CARDCANCELWITHCOSV2_\\S+\\.json$"){},
	CARDCANCELCONFIRM("30天争议期后销卡确认","CARDCANCELCONFIRM","FINANCE", "^CARDCANCELCONFIRM_\\S+\\.json$"){},
	CHARGENOTRANS("查询充值未圈存金额","CHARGENOTRANS","FINANCE", "^CHARGENOTRANS\\S+\\.json$"){},
	/*库存*/
	STRORAGEQUERY("库存查询","STRORAGEQUERY","STORAGE", "^STRORAGEQUERY_\\S+\\.json$"){},
	/**
	 * STORAGE is the command group for the stock constants; INVENTORYCHECK is the one without an
	 * underscore after its prefix.
	 */
	RECOVERY("回收","RECOVERY","STORAGE", "^RECOVERY_\\S+\\.json$"){},
	PICKING("领用","PICKING","STORAGE", "^PICKING_\\S+\\.json$"){},
	SCHEDULING("调拨","SCHEDULING","STORAGE", "^SCHEDULING_\\S+\\.json$"){},
	OBUINBOUND("obu入库","OBUINBOUND","STORAGE", "^OBUINBOUND_\\S+\\.json$"){},
	CARDINBOUND("卡入库","CARDINBOUND","STORAGE", "^CARDINBOUND_\\S+\\.json$"){},
	INVENTORYCHECK("库存校验","INVENTORYCHECK","STORAGE", "^INVENTORYCHECK\\S+\\.json$"){},
	/*基础数据接口*/
	HALLINFOSUBMIT("网点信息上传及变更","HALLINFOSUBMIT","BASEDATA", "^HALLINFOSUBMIT_\\S+\\.json$"){},
	/**
	 * BASEDATA groups the upload-and-change submissions, together with the two blacklist submit
	 * constants further down.
	 */
	STAFFSUBMIT("员工信息上传及变更","STAFFSUBMIT","BASEDATA", "^STAFFSUBMIT_\\S+\\.json$"){},
	PACKINFOSUBMIT("套餐信息上传及变更","PACKINFOSUBMIT","BASEDATA", "^PACKINFOSUBMIT_\\S+\\.json$"){},
	STAFFRECKONAPPLY("员工日结申请","STAFFRECKONAPPLY","RECKON", "^STAFFRECKONAPPLY_\\S+\\.json$"){},

	/**
	 * RECKON groups the batch uploads and settlement calls, including the traffic-record and
	 * serial-number constants declared later.
	 */
	OUTPROVINCESUBMIT("省外通行交易批量上传","OUTPROVINCESUBMIT","RECKON", "^OUTPROVINCESUBMIT_\\S+\\.json$"){},
	CARDACCOUNTRECKON("卡账结算接口","CARDACCOUNTRECKON","RECKON", "^CARDACCOUNTRECKON_\\S+\\.json$"){},
	INPROVINCESUBMIT("省内通行交易批量上传","INPROVINCESUBMIT","RECKON", "^INPROVINCESUBMIT_\\S+\\.json$"){},
	INETCTUPROVINCESUBMIT("ETC门架通行流水批量上传","INETCTUPROVINCESUBMIT","RECKON", "^INETCTUPROVINCESUBMIT_\\S+\\.json$"){},
	NEWINPROVINCESUBMIT("新省内通行交易批量上传","NEWINPROVINCESUBMIT","RECKON", "^NEWINPROVINCESUBMIT_\\S+\\.json$"){},
	MICROPAYMENTSUBMIT("小额支付流水批量上传","MICROPAYMENTSUBMIT","RECKON", "^MICROPAYMENTSUBMIT_\\S+\\.json$"){},
	CARDBALANCESUBMIT("卡余额变更上传","CARDBALANCESUBMIT","RECKON", "^CARDBALANCESUBMIT_\\S+\\.json$"){},
	/*微信营改增接口*/
	WECHATQUREY("微信营改增页面查询","WECHATQUREY","MAINTENANCE", "^WECHATQUREY_\\S+\\.json$"){},
	WECHATSUBMIT("微信营改增页面修改","WECHATSUBMIT","MAINTENANCE", "^WECHATSUBMIT_\\S+\\.json$"){},
	
	CARDBLACKLISTUPLOADSUBMIT("黑名单信息上传及变更","CARDBLACKLISTUPLOADSUBMIT","BASEDATA", "^CARDBLACKLISTUPLOADSUBMIT\\S+\\.json$"){},
	OBUBLACKLISTUPLOADSUBMIT("OBU黑名单信息上传及变更","OBUBLACKLISTUPLOADSUBMIT","BASEDATA", "^OBUBLACKLISTUPLOADSUBMIT\\S+\\.json$"){},
	STAFFLOGIN("员工登录校验","STAFFLOGIN","VALIDATION", "^STAFFLOGIN_\\S+\\.json$"){},
	PLATECHECK("车牌校验","PLATECHECK","VALIDATION", "^PLATECHECK_\\S+\\.json$"){},
	AGENTPLATECHECK("渠道车牌签约检测","AGENTPLATECHECK","VALIDATION", "^AGENTPLATECHECK\\S+\\.json$"){},
	
	/**
	 * SAMPLE and COMMSAMPLE have empty type and command strings. SAMPLE's pattern accepts any
	 * extension or none, e.g. SAMPLE_x.txt. COMMSAMPLE's pattern accepts only .json or .xml.
	 */
	SAMPLE("交易相关","","", "^SAMPLE_\\S+$"){},
	COMMSAMPLE("commSample","","", "^COMMSAMPLE_\\S+\\.(json|xml)$"){},
	GETFTPFILENOTIFY("文件获取通知","GETFTPFILENOTIFY","RELEASES", "^GETFTPFILENOTIFY\\S+\\.json$"){},
	/*卡内信息解析开始*/
	CARDINFORESOLVE("卡内信息解析","CARDINFORESOLVE","INQUIRE", "^CARDINFORESOLVE\\S+\\.json$"){},
	TRAFFICRECORDSUBMIT("通行流水批量上传","TRAFFICRECORDSUBMIT","RECKON", "^TRAFFICRECORDSUBMIT\\S+\\.json$"){},
	/**
	 * TRAFFICRECORDSUBMIT's pattern on the line above has no underscore, so
	 * TRAFFICRECORDSUBMITNEW_a.json matches both it and this constant's pattern.
	 */
	TRAFFICRECORDSUBMITNEW("新通行流水批量上传","TRAFFICRECORDSUBMITNEW","RECKON", "^TRAFFICRECORDSUBMITNEW\\S+\\.json$"){},
	/*卡内信息解析结束*/
	
	TRANSSERIALEXCEPTION("异常流水处理","TRANSSERIALEXCEPTION","RECKON", "^TRANSSERIALEXCEPTION\\S+\\.json$"){},
	TRANSSERIALNO("获取流水号","TRANSSERIALNO","RECKON", "^TRANSSERIALNO\\S+\\.json$"){},

	CREDITFEECHANGE("信用额度变更","CREDITFEECHANGE","FINCHARGE", "^CREDITFEECHANGE\\S+\\.json$"){},
	CANCELREFUNDQUERY("查询注销退款金额","CANCELREFUNDQUERY","FINCHARGE", "^CANCELREFUNDQUERY\\S+\\.json$"){},
	REFUNDSUCCESSUPLOAD("退款结果上传","REFUNDSUCCESSUPLOAD","FINCHARGE", "^REFUNDSUCCESSUPLOAD\\S+\\.json$"){},
	
	ISSUEPLATFORMINFORM("发行平台代扣信息提交","ISSUEPLATFORMINFORM","RELEASES", "^ISSUEPLATFORMINFORM\\S+\\.json$"){},
	/**
	 * This V2 pattern lacks the underscore that CARDCHARGECHECKWITHCOS's pattern has, so
	 * CARDCHARGECHECKWITHCOSV2a.json also matches here.
	 */
	CARDCHARGECHECKWITHCOSV2("圈存检测v2","CARDCHARGECHECKWITHCOSV2","FINANCE", "^CARDCHARGECHECKWITHCOSV2\\S+\\.json$"){},
	CARDCHARGEWITHCOSV2("圈存申请v2","CARDCHARGEWITHCOSV2","FINANCE", "^CARDCHARGEWITHCOSV2\\S+\\.json$"){},
	CARDCHARGEFIXWITHCOSV2("圈存修复v2","CARDCHARGEFIXWITHCOSV2","FINANCE", "^CARDCHARGEFIXWITHCOSV2\\S+\\.json$"){},
	CARDBALANCEQUERY("卡账查询","CARDBALANCEQUERY","FINANCE", "^CARDBALANCEQUERY\\S+\\.json$"){},
	CARDBALANCEPAYMENT("卡账补交","CARDBALANCEPAYMENT","FINANCE", "^CARDBALANCEPAYMENT\\S+\\.json$"){},
	CARDBALANCEPAYMENTDETAIL("卡账补交明细","CARDBALANCEPAYMENTDETAIL","FINANCE", "^CARDBALANCEPAYMENTDETAIL\\S+\\.json$"){},
	CARDBALANCETRANSACTION("卡账明细","CARDBALANCETRANSACTION","FINANCE", "^CARDBALANCETRANSACTION\\S+\\.json$"){},
	CARDBALANCEPAYMENTREVERSAL("卡账补交冲正","CARDBALANCEPAYMENTREVERSAL","FINANCE", "^CARDBALANCEPAYMENTREVERSAL\\S+\\.json$"){},
	
	CARDCANCELWITHCOSPLATERELEASE("预注销(释放车牌)","CARDCANCELWITHCOSPLATERELEASE","FINANCE", "^CARDCANCELWITHCOSPLATERELEASE_\\S+\\.json$"){},
	CARDCANCELCONTRACT("卡注销类型检测","CARDCANCELCONTRACT","FINANCE", "^CARDCANCELCONTRACT_\\S+\\.json$"){},
	/**
	 * The command here is "RELEASE", a different string from "RELEASES", so an equality test
	 * against "RELEASES" does not select this constant.
	 */
	VANLOADREBATEWRITETIME("货车返利接口","VANLOADREBATEWRITETIME","RELEASE", "^VANLOADREBATEWRITETIME_\\S+\\.json$"){},
	OBUINFOSUBMITV2("OBU信息提交","OBUINFOSUBMITV2","RELEASES", "^OBUINFOSUBMITV2_\\S+\\.json$"){},
	CARDINFOSUBMITV2("卡信息提交","CARDINFOSUBMITV2","RELEASES", "^CARDINFOSUBMITV2_\\S+\\.json$"){},
	VEHICLEINFOSUBMITV2("车辆信息提交","VEHICLEINFOSUBMITV2","RELEASES", "^VEHICLEINFOSUBMITV2\\S+\\.json$"){},
	VEHICLEINFOSUBMITV3("车辆信息提交V3","VEHICLEINFOSUBMITV3","RELEASES", "^VEHICLEINFOSUBMITV3\\S+\\.json$"){},
	USERINFOSUBMITV2("用户信息提交","USERINFOSUBMITV2","RELEASES", "^USERINFOSUBMITV2\\S+\\.json$"){},
	USERINFOSUBMITV3("用户信息提交","USERINFOSUBMITV3","RELEASES", "^USERINFOSUBMITV3\\S+\\.json$"){},
	
	
	
	/*部平台通讯(DASP平台)*/
	//上游部平台主动调用
	CALLBACK("DASP回调服务","CALLBACK","DASP", "^CALLBACK_\\S+_\\S+\\.(json|xml)$"){},
	/**
	 * Like CALLBACK above, these inbound DASP patterns need two underscore-separated segments
	 * after the prefix and accept .json or .xml. ORDERMSG_A_B.xml matches, but ORDERMSG_A.xml,
	 * with only one underscore, does not.
	 */
	OBUCONSIGNMENT("OBU发货通知","OBUCONSIGNMENT","DASP", "^OBUCONSIGNMENT_\\S+_\\S+\\.(json|xml)$"){},
	ORDERMSG("订单信息","ORDERMSG","DASP", "^ORDERMSG_\\S+_\\S+\\.(json|xml)$"){},
	OBUISSUENOTICE("obu发行通知","OBUISSUENOTICE","DASP", "^OBUISSUENOTICE_\\S+_\\S+\\.(json|xml)$"){},
	CARDISSUENOTICE("卡发行通知","CARDISSUENOTICE","DASP", "^CARDISSUENOTICE_\\S+_\\S+\\.(json|xml)$"){},
	//下游主动调用部平台
	DASPORDERQUERY("批量订单查询","DASPORDERQUERY","DASP", "^DASPORDERQUERY_\\S+\\.json$"){},
	/**
	 * The outbound DASP constants need only one segment after the prefix and accept .json only.
	 */
	DASPORDERLOCK("订单上锁","DASPORDERLOCK","DASP", "^DASPORDERLOCK_\\S+\\.json$"){},
	DASPVEHICLEQUERY("车辆信息查询","DASPVEHICLEQUERY","DASP", "^DASPVEHICLEQUERY_\\S+\\.json$"){},
	DASPCUSTOMERQUERY("用户信息查询","DASPCUSTOMERQUERY","DASP", "^DASPCUSTOMERQUERY_\\S+\\.json$"){},
	STAFFINFOQUERY("工号信息查询（含机构网点）","STAFFINFOQUERY","DASP", "^STAFFINFOQUERY_\\S+\\.json$"){},
	
	ICBCBASEINFOHANDLE("工行车卡签数据迁移（一次性 过期会关闭）","ICBCBASEINFOHANDLE","DASP", "^ICBCBASEINFOHANDLE_\\S+\\.json$"){},
	SENDRECHARGEICBCDATA("工行充值流水入库接口","SENDRECHARGEICBCDATA","RELEASES", "^SENDRECHARGEICBCDATA_\\S+\\.json$"){},
	/*小额相关开始*/
	MICROPAYMENT("小额流水数据传输接口","MICROPAYMENT","RELEASES", "^MICROPAYMENT\\S+\\.json$"){},
	UVCOINFOSYNCDATELOG("人车卡签信息同步接口","UVCOINFOSYNCDATELOG","INQUIRE", "^UVCOINFOSYNCDATELOG\\S+\\.json$"){},
	/*小额相关结束*/
	
	/*部平台查询接口开始*/
	DASPCARDINFOQUERY("部平台卡基本信息查询","DASPCARDINFOQUERY","INQUIRE", "^DASPCARDINFOQUERY_\\S+\\.json$"){},
	/**
	 * These platform query constants use the INQUIRE command rather than DASP, so grouping by
	 * command puts them with the other queries.
	 */
	DASPOBUINFOQUERY("部平台OBU基本信息查询","DASPOBUINFOQUERY","INQUIRE", "^DASPOBUINFOQUERY_\\S+\\.json$"){},
	DASPUSERINFOQUERY("部平台用户基本信息查询","DASPUSERINFOQUERY","INQUIRE", "^DASPUSERINFOQUERY_\\S+\\.json$"){},
	DASPVEHICLEINFOQUERY("部平台车辆基本信息查询","DASPVEHICLEINFOQUERY","INQUIRE", "^DASPVEHICLEINFOQUERY_\\S+\\.json$"){},
	/**
	 * Shares its label with DASPVEHICLEINFOQUERY; the constant name is what separates them.
	 */
	DASPVEHICLELISTQUERY("部平台车辆基本信息查询","DASPVEHICLELISTQUERY","INQUIRE", "^DASPVEHICLELISTQUERY_\\S+\\.json$"){},
	DASPORDERCOUNTQUERY("根据时间段统计部认证订单数量","DASPORDERCOUNTQUERY","INQUIRE", "^DASPORDERCOUNTQUERY_\\S+\\.json$"){},
	
	/*部平台查询接口结束*/
	;
	
	/**
	 * fromName is the only user, logging the message of a failed lookup.
	 */
	private static Logger logger = LoggerFactory.getLogger(QtkServiceType.class);
	/**
	 * Human-readable label; several constants share the same label, so it cannot serve as a key.
	 */
	private final String value;
	/**
	 * Type string. It equals the constant name everywhere except PLATEVALIDATE, whose type is
	 * PLATECHECK, and SAMPLE and COMMSAMPLE, whose type is empty.
	 */
	private String type;
	/**
	 * Command group key, such as BASIC, INQUIRE, FINANCE, RECKON or DASP; SAMPLE and COMMSAMPLE
	 * leave it empty.
	 */
	private String command;
	/**
	 * Compiled once per constant and shared. Pattern is immutable, so concurrent callers each
	 * create their own Matcher from it.
	 */
	private final Pattern reqNamePattern;
	
	/**
	 * Arguments arrive in declaration order: label, type, command, regex. A regex that fails to
	 * compile throws while the enum initialises, which makes the whole class unusable.
	 */
	QtkServiceType(String value,String type,String command,String pattern){
		this.value = value;
		this.type = type;
		this.command = command;
		// Compiling here rather than per call keeps each later match to a matcher() call on the
		// shared Pattern.
		this.reqNamePattern = Pattern.compile(pattern);
	}

	public String getValue() {
		return this.value;
	}
	
	public String  getType() {
		return this.type;
	}
	
	public String  getCommand() {
		return this.command;
	}
	
	/**
	 * To test a file name, call matcher(name).matches(); the ^ and $ anchors in the patterns
	 * already demand that the whole name match.
	 */
	public Pattern getReqNamePattern() {
        return reqNamePattern;
    }
	
	/* 请求名形如 前缀_类型名_...，取第二段作为枚举名 */
	public static QtkServiceType getServiceType(String name) {  
		// For REQ_CARDAPPLY_20.json, split gives [REQ, CARDAPPLY, 20.json], and index 1 yields
		// CARDAPPLY. A name with no underscore produces a one-element array, so index 1 throws
		// ArrayIndexOutOfBoundsException, which is not caught here.
		name = name.split("_")[1];
        // The segment must equal a constant name exactly. For REQ_CARDAPPLY.json the segment is
        // CARDAPPLY.json, which names no constant, so the result is null.
        return QtkServiceType.fromName(name);  
    }
	
	/**
	 * Resolves a constant by its declared name only, not by its type, label or pattern.
	 */
	public static QtkServiceType fromName(String name) {  
		// Stays null unless valueOf succeeds.
		QtkServiceType type = null;
        try{ 
        	// valueOf matches case-sensitively, so "cardapply" fails. It throws
        	// IllegalArgumentException for an unknown name and NullPointerException for a null
        	// one.
        	type = QtkServiceType.valueOf(name);
        } catch(Exception e){
        	// Both failures are caught, and only their message is logged, without a stack trace.
        	logger.error(e.getMessage());
        }
        // A null return means the name was not recognised, so callers must check for it before
        // use.
        return type;
       }

}
