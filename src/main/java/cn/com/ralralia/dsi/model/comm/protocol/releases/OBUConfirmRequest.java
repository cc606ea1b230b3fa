/*
 * Confirms an OBU's serial, network id, brand, model and validity period, parsed from JSON or XML.
 * from chooses the parser by suffix; valid runs commonValid, checks presence and the brand range,
 * then parses the two time strings only to test their format. The fields remain strings, and valid
 * returns this for chaining.
 */
package cn.com.ralralia.dsi.model.comm.protocol.releases;

import cn.com.ralralia.common.manager.net.http.ServiceHandleException;
import cn.com.ralralia.dsi.model.comm.FileProtocolError;
import cn.com.ralralia.dsi.model.comm.protocol.CommQtkRequset;
import cn.com.ralralia.dsi.model.comm.protocol.QtkServiceError;

import java.io.InputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;

public class OBUConfirmRequest extends CommQtkRequset{

    /**
     * obu序列号
     */
    private String obuId;
    /**
     * 网络编号
     */
    private String netId;
    /**
     * obu品牌
     */
    private int brand;
    /**
     * obu型号
     */
    private String model;
    /**
     * 启用时间
     */
    private String enableTime;
    /**
     * 到期时间
     */
    private String expireTime;

    /**
     * Only json and xml, after extractSuffix, are accepted; any other suffix throws
     * TYPE_NOT_SUPPORT.
     */
    public static OBUConfirmRequest from(InputStream inputStream, String suffix) throws ServiceHandleException {
        suffix = extractSuffix(suffix);
        switch (suffix) {
            case "json":
                return json2Request(OBUConfirmRequest.class, inputStream);
            case "xml":
                return xml2Request(OBUConfirmRequest.class, inputStream);
            default:
                throw FileProtocolError.TYPE_NOT_SUPPORT.toHandleException(suffix);
        }
    }

    public OBUConfirmRequest valid() throws ServiceHandleException {
        commonValid();
        if(obuId == null || obuId.isEmpty())
            throw QtkServiceError.VALID_FAILED.toHandleException("OBU序号编码为空");
        if(netId == null || netId.isEmpty())
            throw QtkServiceError.VALID_FAILED.toHandleException("网络编号为空");
        // Brand must lie in 0 to 16 inclusive: 16 passes and 17 or -1 fails. Being an int, an
        // unset brand is 0 and passes.
        if(brand < 0 || brand > 16)
            throw QtkServiceError.VALID_FAILED.toHandleException("OBU品牌错误");
        if(model == null || model.isEmpty())
            throw QtkServiceError.VALID_FAILED.toHandleException("OBU型号为空");
        if(enableTime == null || enableTime.isEmpty())
            throw QtkServiceError.VALID_FAILED.toHandleException("OBU启用时间为空.");
        // SimpleDateFormat is lenient by default and parse(String) need not consume the whole
        // text. A month of 13 therefore rolls into the next year instead of failing, and trailing
        // characters after the seconds are ignored. The parsed Date is discarded.
        try {
            new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(enableTime);
        } catch (ParseException e) {
            throw QtkServiceError.FOMAT_FAILED.toHandleException("OBU启用时间时间格式错误！格式应为yyyy-MM-dd'T'HH:mm:ss");
        }
        if(expireTime == null || expireTime.isEmpty())
            throw QtkServiceError.VALID_FAILED.toHandleException("OBU到期时间为空.");
        // Same check as the enable time but date only; because parsing stops after the day, a
        // value that also carries a time part still passes.
        try {
            new SimpleDateFormat("yyyy-MM-dd").parse(expireTime);
        } catch (ParseException e) {
            throw QtkServiceError.FOMAT_FAILED.toHandleException("OBU到期时间格式错误！格式应为yyyy-MM-dd");
        }
        return this;
    }

    public String getObuId() {
        return obuId;
    }

    public void setObuId(String obuId) {
        this.obuId = obuId;
    }

    public String getNetId() {
        return netId;
    }

    public void setNetId(String netId) {
        this.netId = netId;
    }

    public int getBrand() {
        return brand;
    }

    public void setBrand(int brand) {
        this.brand = brand;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getEnableTime() {
        return enableTime;
    }

    public void setEnableTime(String enableTime) {
        this.enableTime = enableTime;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }
}
