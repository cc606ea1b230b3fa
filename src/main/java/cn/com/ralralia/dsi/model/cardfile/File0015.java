/*
 * Models a card file of either 43 or 50 bytes over CardFile's hex content. Byte 10 holds a version
 * that is read as decimal digits. The meaning of bytes 42 and 43 depends on a DeviceVersion passed
 * by the caller: for CARD_4X byte 42 is the plate colour and byte 43 a type, otherwise bytes 42 to
 * 43 together hold the plate colour and there is no type. The plate text is GB2312, padded by
 * setAttrLength or rejected when too long.
 */
package cn.com.ralralia.dsi.model.cardfile;

import cn.com.ralralia.common.manager.net.http.ServiceHandleException;
import cn.com.ralralia.dsi.model.comm.protocol.QtkServiceError;
import cn.com.ralralia.qtk.entity.dict.DeviceVersion;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class File0015 extends CardFile {


	Logger logger = LoggerFactory.getLogger(this.getClass());
	
	public static final int CARD_VERSION_4X=42;
	public static final int FILE_LENGTH_CARD_VERSION_2X=43;
	public static final int FILE_LENGTH_CARD_VERSION_4X=50;
	
	private Integer appointCardVersion;  //如果有指定卡片版本请传入。

	private int actulCardVersion;
    public File0015(String value)throws ServiceHandleException{
    	// Logs the whole raw file content on every construction.
    	logger.info("file0015==>"+value);
        // Accepts 86 or 100 hex characters; the getCardVersion call parses byte 10 at once, so
        // non-decimal characters there make the constructor throw NumberFormatException.
        if(value.length() == FILE_LENGTH_CARD_VERSION_2X*2 || value.length() == FILE_LENGTH_CARD_VERSION_4X*2){
            this.fileContent = value;
            getCardVersion();
        }else{
            throw QtkServiceError.VALID_FAILED.toHandleException("0015文件长度错误.");
        }
    }

    public int getCardVersion() {
    	// Parsed in base 10, not 16, so "42" reads as 42 and a byte such as "4A" throws; the
    	// result is stored in actulCardVersion.
    	this.actulCardVersion =Integer.valueOf(getBytesByPos(10,10));
        return this.actulCardVersion;
    }
    
    public void setCardVersion(int cardVersion)throws ServiceHandleException {
        // Written back as two decimal digits, so 42 becomes "42"; a value of 100 or more gives
        // three characters and fails the length check.
        replaceBySameLength(10,10,this.int2String(cardVersion,2));
    }

    public String getBytes0015() {
        return fileContent;
    }
    public void setBytes0015(String bytes) {
        this.fileContent = bytes;
    }

    public String getCardId() {
        return getBytesByPos(11,20);
    }

 
    public String getEnableTime() {
        return getBytesByPos(21,24);
    }
    public void setEnableTime(String enableTime) throws ServiceHandleException {
        replaceBySameLength(21,24,enableTime);
    }

    public String getExpireTime() {
        return getBytesByPos(25,28);
    }

    public void setExpireTime(String expireTime) throws ServiceHandleException {
        replaceBySameLength(25,28,expireTime);
    }

    public String getVehiclePlate() throws ServiceHandleException{
        // Bytes 29 to 40 are decoded as GB2312, and zero padding written by the setter comes back
        // as NUL characters in the string.
        return this.decode(getBytesByPos(29,40),"GB2312");
    }
    
    public void setVehiclePlate(String vehiclePlate) throws ServiceHandleException {
        vehiclePlate = this.encode(vehiclePlate,"GB2312");
        // The 24 hex characters are the 12-byte span; a plate whose encoding is longer throws
        // rather than being cut.
        vehiclePlate=  this.setAttrLength(vehiclePlate,24,false);
        this.replaceBySameLength(29,40,vehiclePlate);
    }

    public int getCustomerType() {
        return Integer.valueOf(getBytesByPos(41,41),16);
    }

    public void setCustomerType(int customerType) throws ServiceHandleException {
        setHexParamByPos(customerType,41,41);
    }

    private boolean is4XCard(DeviceVersion deviceVersion) {
    	// Only CARD_4X selects the 4X layout; null or any other value takes the other branch.
    	return deviceVersion == DeviceVersion.CARD_4X;
	}

    public Integer getVehiclePlateColor(DeviceVersion deviceVersion) throws ServiceHandleException {
    	if(is4XCard(deviceVersion)){
    		//这里要判断一个版本，如果是4X版本拿42-42,如果是2X拿42-43.
            return Integer.valueOf(getBytesByPos(42, 42), 16);  
    	}else{
            // Two bytes, so values run from 0 to 65535.
            return Integer.valueOf(getBytesByPos(42, 43), 16);
    	}
      
    }

    public void setVehiclePlateColor(Integer vehiclePlateColor, DeviceVersion deviceVersion) throws ServiceHandleException {
    	if(is4XCard(deviceVersion)){
    		//这里要判断一个版本，如果是4X版本拿42-42,如果是2X拿42-43.
            setHexParamByPos(vehiclePlateColor, 42, 42);
    	}else{
        	setHexParamByPos(vehiclePlateColor, 42, 43);
    	}
        
    }

    public Integer getType(DeviceVersion deviceVersion) throws ServiceHandleException {
        if(is4XCard(deviceVersion)){
            return Integer.valueOf(getBytesByPos(43, 43), 16);
        }else{
            // Layouts other than 4X have no type byte, so callers get null.
            return null;
        }
    }

    public void setType(Integer type, DeviceVersion deviceVersion) throws ServiceHandleException {
    	if(is4XCard(deviceVersion)){
            // On cards other than 4X the call changes nothing.
            setHexParamByPos(type, 43, 43);
    	}
    }

    public int getCardType() {
        // Byte 9 is read as hex, while byte 10 is read as decimal by getCardVersion.
        return Integer.valueOf(getBytesByPos(9,9),16);
    }

    
    /**
     * 如果有指定企图卡版本
     * @return
     */
	
	public Integer getAppointCardVersion() {
		return appointCardVersion;
	}

	public void setAppointCardVersion(Integer appointCardVersion) {
		this.appointCardVersion = appointCardVersion;
	}
    
    

    public static void main(String[] args) {

    }
}
