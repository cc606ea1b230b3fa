/*
 * Plain JUnit tests with no Spring context for static helpers and models. They cover QTKUtils code
 * checks, hex and charset round trips and file-name generation, and upload models built from
 * entities. They also cover the compressed system-config round trip with validation, the 0015 card
 * file parser, and the charge-no-trans form body and POST. All but the last test work only on
 * values they build; the last posts to a local HTTP endpoint.
 */
package cn.com.ralralia.dsi.helper;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.com.ralralia.common.manager.net.http.ServiceHandleException;
import cn.com.ralralia.common.validation.MyViolationException;
import cn.com.ralralia.dsi.entity.dict.DataSource;
import cn.com.ralralia.dsi.model.AbstractSysConf;
import cn.com.ralralia.dsi.model.CronPara;
import cn.com.ralralia.dsi.model.SystemPara;
import cn.com.ralralia.dsi.model.cardfile.File0015;
import cn.com.ralralia.dsi.model.chargenotrans.ChargeNoTransHelper;
import cn.com.ralralia.dsi.model.chargenotrans.ChargeNoTransJsonRequest;
import cn.com.ralralia.dsi.model.chargenotrans.ChargeNoTransJsonRequestData;
import cn.com.ralralia.dsi.model.comm.QtkServiceType;
import cn.com.ralralia.dsi.model.comm.nio.protocol.NioTransferType;
import cn.com.ralralia.dsi.model.datatrans.filefactory.CardBlackListUpload;
import cn.com.ralralia.dsi.model.datatrans.filefactory.ObuBlackListUpload;
import cn.com.ralralia.dsi.model.datatrans.filefactory.UserUpload;
import cn.com.ralralia.dsi.model.datatrans.filefactory.VehicleUpload;
import cn.com.ralralia.dsi.model.request.nio.CardBlackUploadRequest;
import cn.com.ralralia.dsi.model.request.nio.ObuBlackUploadRequest;
import cn.com.ralralia.dsi.model.util.QTKUtils;
import cn.com.ralralia.qtk.entity.BlackCard;
import cn.com.ralralia.qtk.entity.CustomerInfo;
import cn.com.ralralia.qtk.entity.QTKSystemInfo;
import cn.com.ralralia.qtk.entity.VehicleInfo;
import cn.com.ralralia.qtk.entity.dict.DeviceVersion;

import org.junit.jupiter.api.Test;

/**
 * The public helpers of model/util, model/datatrans/filefactory, the system-config models and
 * model/cardfile, on inputs of our own (no Spring context).
 */
class ModelHelpersTest {

    @Test
    void qtkUtilsValidityChecks() {
        assertTrue(QTKUtils.isUserIdTypeVaild(101) && QTKUtils.isUserIdTypeVaild(206));
        // 101 and 206 are valid while 107 and 200 are not, so validity is not one contiguous range
        // between them.
        assertFalse(QTKUtils.isUserIdTypeVaild(107) || QTKUtils.isUserIdTypeVaild(301) || QTKUtils.isUserIdTypeVaild(200));
        assertTrue(QTKUtils.isCardTypeVaild(111) && QTKUtils.isCardTypeVaild(253));
        assertFalse(QTKUtils.isCardTypeVaild(163) || QTKUtils.isCardTypeVaild(114) || QTKUtils.isCardTypeVaild(311));
        assertTrue(QTKUtils.isCardBrandVaild(1) && QTKUtils.isCardBrandVaild(12));
        assertFalse(QTKUtils.isCardBrandVaild(0) || QTKUtils.isCardBrandVaild(13));
        assertTrue(QTKUtils.isTimeVaild("2020-01-01T10:00:00", "yyyy-MM-dd'T'HH:mm:ss"));
        assertFalse(QTKUtils.isTimeVaild("20200101", "yyyy-MM-dd'T'HH:mm:ss"));
        // The partition count rounds up: 25 items in tens need 3, and 20 need exactly 2.
        assertEquals(3, QTKUtils.getPartitionSize(25, 10));
        assertEquals(2, QTKUtils.getPartitionSize(20, 10));
    }

    @Test
    void qtkUtilsHexRoundTripAndYgzFilename() {
        String hex = QTKUtils.encodeString("贵A12345", "GBK");
        // Each byte becomes two upper-case hex digits: 贵 takes two bytes in GBK and each ASCII
        // character one, 16 digits in all.
        assertEquals("B9F3413132333435", hex);
        assertEquals("贵A12345", QTKUtils.decodeString(hex, "GBK"));
        assertEquals("贵A12345", QTKUtils.decodeString(hex + "0000", "GBK")); // zero padding trimmed
        // An unknown charset surfaces as ServiceHandleException.
        assertThrows(ServiceHandleException.class, () -> QTKUtils.encodeString("x", "NO-SUCH-CHARSET"));

        // The timestamp in the name is replaced by a fresh 17-digit one and the prefix is kept.
        String first = QTKUtils.getNewYgzFilename("BASIC_CARDUPLOAD_REQ_52_20180903124859240.json");
        assertTrue(first.matches("BASIC_CARDUPLOAD_REQ_52_\\d{17}\\.json"), first);
        // Two names generated one after the other must differ.
        assertNotEquals(first, QTKUtils.getNewYgzFilename(NioTransferType.CARDUPLOAD));
        // A name without the expected pattern gives null, while a well-formed name with an unknown
        // type throws.
        assertNull(QTKUtils.getNewYgzFilename("a.json"));
        assertThrows(IllegalArgumentException.class, () -> QTKUtils.getNewYgzFilename("BASIC_NOPE_REQ_52_1.json"));
    }

    @Test
    void uploadModelsFromEntities() {
        CustomerInfo customer = new CustomerInfo();
        customer.setId(7L);
        customer.setCustomerId("C7");
        customer.setCustomerType(2);
        customer.setCustomerName("张三");
        customer.setCustomerIdType(101);
        customer.setCustomerIdNum("520101199001011234");
        customer.setTel("13900000000");
        customer.setRegisteredType(1);
        // Keys appear in alphabetical order, and "id" carries the customerId rather than the
        // numeric id 7.
        assertEquals("{\"id\":\"C7\",\"operation\":0,\"registeredType\":2,\"status\":1,\"tel\":\"13900000000\","
                + "\"userIdNum\":\"520101199001011234\",\"userIdType\":101,\"userName\":\"张三\",\"userType\":2}",
                UserUpload.from(customer).toJson());

        VehicleInfo vehicle = new VehicleInfo();
        vehicle.setId(8L);
        vehicle.setVehicleId("贵A12345_0");
        vehicle.setCustomerId("C7");
        vehicle.setVIN("LVIN0000000000001");
        vehicle.setContacts("李四");
        vehicle.setOwnerName("张三");
        vehicle.setAxleCount(2);
        VehicleUpload vu = VehicleUpload.from(vehicle);
        assertEquals("贵A12345_0", vu.getId());
        assertEquals("C7", vu.getUserId());
        assertEquals("李四", vu.getContact());
        assertEquals("张三", vu.getOwnerName());
        assertEquals(2, vu.getAxleCount());
        assertEquals(2, vu.getRegisteredType());
        assertTrue(vu.toJson().contains("\"VIN\":\"LVIN0000000000001\""), vu.toJson());
        assertEquals(QtkServiceType.VEHICLEUPLOAD, vu.getServiceType());

        BlackCard black = new BlackCard();
        black.setId(9L);
        black.setIssuerId("520101");
        black.setCardId("52011722022300000001");
        black.setType(0);
        black.setStatus(1);
        black.setCreationTime("2020-01-01T10:00:00");
        // DataSource.FILE becomes the string "FILE" in the request.
        CardBlackUploadRequest card = CardBlackListUpload.from(black).toNioRequest(DataSource.FILE);
        assertEquals("52011722022300000001", card.getCardId());
        assertEquals("520101", card.getIssuerId());
        assertEquals(1, card.getStatus());
        assertEquals("FILE", card.getDataSource());
        assertEquals(QtkServiceType.CARDBLACKLISTUPLOAD, card.getServiceType());
        assertEquals(NioTransferType.CARDBLACKLISTUPLOAD, card.getTransferType());
        assertTrue(card.getFilename().matches("BASIC_CARDBLACKLISTUPLOAD_REQ_52_\\d{17}\\.json"));

        // an OBU blacklist record keeps the OBU types that its file name carries
        ObuBlackListUpload obu = new ObuBlackListUpload();
        obu.setObuId("5201000012345678");
        obu.setType(0);
        obu.setStatus(1);
        ObuBlackUploadRequest obuRequest = obu.toNioRequest(DataSource.FILE);
        assertTrue(obuRequest.getFilename().startsWith("BASIC_OBUBLACKLISTUPLOAD_REQ_52_"));
        assertEquals(NioTransferType.OBUBLACKLISTUPLOAD, obuRequest.getTransferType());
        assertEquals(QtkServiceType.OBUBLACKLISTUPLOAD, obuRequest.getServiceType());
    }

    @Test
    void sysConfCompressedRoundTrip() {
        CronPara cron = new CronPara();
        cron.setFileSend("0 */5 * * * ?");
        // The last argument true asks for compression, so the stored string no longer shows field
        // names.
        QTKSystemInfo info = cron.toSystemInfo("cron", "op100", true);
        assertTrue(info.isZiped());
        assertFalse(info.getJsonStr().contains("fileSend"));
        // Round trip: uncompress the stored string, then build a CronPara from the JSON.
        CronPara back = AbstractSysConf.newInstance(CronPara.class, AbstractSysConf.uncompress(info.getJsonStr()));
        assertEquals(cron.toJson(), back.toJson());
        assertEquals("0 */5 * * * ?", back.getFileSend());
        back.valid();
        back.setFileSend("every five minutes");
        // A string that is not a cron expression gives exactly one violation, keyed by the field
        // name.
        MyViolationException e = assertThrows(MyViolationException.class, back::valid);
        assertEquals(1, e.getViolations().size());
        assertTrue(e.getViolations().containsKey("fileSend"));

        SystemPara para = new SystemPara();
        para.setPrintHead("贵州ETC 页眉");
        // Even with a null first argument, the compressed string round-trips the Chinese header
        // text.
        String zipped = para.toSystemInfo(null, "op100", true).getJsonStr();
        assertEquals("贵州ETC 页眉", SystemPara.newInstance(AbstractSysConf.uncompress(zipped)).getPrintHead());
    }

    @Test
    void cardFile0015Decoding() {
        String content = "B9F3D6DDB9F3D6DD" // issuer
                + "16" + "40" // card type 22, version 40
                + "52011722022300000001" // card id
                + "20200101" + "20301231" // enable, expire
                + "B9F3413132333435" + "00000000" // plate, GB2312, zero padded to 12 bytes
                + "06" + "0001"; // customer type, plate colour (2X) / colour + type (4X)
        File0015 file = new File0015(content);
        assertEquals(22, file.getCardType());
        assertEquals(40, file.getCardVersion());
        assertEquals("52011722022300000001", file.getCardId());
        assertEquals("20200101", file.getEnableTime());
        assertEquals("20301231", file.getExpireTime());
        assertEquals("贵A12345", file.getVehiclePlate().trim());
        assertEquals(6, file.getCustomerType());
        // The same byte pair is read by card version: 2X gives colour 1, while 4X splits it into
        // colour 0 and type 1.
        assertEquals(1, file.getVehiclePlateColor(DeviceVersion.CARD_2X));
        assertEquals(0, file.getVehiclePlateColor(DeviceVersion.CARD_4X));
        assertEquals(1, file.getType(DeviceVersion.CARD_4X));

        file.setVehiclePlate("贵B8888学");
        file.setCardVersion(41);
        assertEquals("贵B8888学", file.getVehiclePlate().trim());
        assertEquals(41, file.getCardVersion());
        // The content is still 86 hex digits (43 bytes) after the edits, so the new plate fits the
        // fixed 12-byte field.
        assertEquals(86, file.getFileContent().length());
        // A content string two digits short is rejected.
        assertThrows(ServiceHandleException.class, () -> new File0015(content.substring(2)));
    }

    @Test
    void chargeNoTransFormTextIsPosted() throws Exception {
        ChargeNoTransJsonRequest request = new ChargeNoTransJsonRequest();
        request.setCardNo("52011722022300000001");
        request.setData(new ChargeNoTransJsonRequestData());
        request.setMoney(2.5);
        // Fields come out as key=value pairs joined by "&" in the order cardNo, data, money, with
        // data written in single quotes.
        assertEquals("cardNo=52011722022300000001&data={'chargeNoTransType':'CHARGENOTRANS'}&money=2.5", request.toJsonWithData());
        // the stand-in's Doris confirm path reads a form field and echoes it
        String reply = ChargeNoTransHelper.jsonPost("http://127.0.0.1/doris/chargeDetailConfirm", "rechargeId=R20261217", "utf-8");
        assertTrue(reply.contains("R20261217"), reply);
    }
}
