/*
 * Models a 55-byte card file of 110 hex characters that holds holder fields at fixed positions.
 * The two one-byte ids are raw hex. The name in bytes 3 to 22 and the id number in bytes 23 to 54
 * are GBK text: they are encoded and zero-padded on write and decoded on read. Byte 55 is a hex
 * number, and main builds one file from a sample and calls both text setters.
 */
package cn.com.ralralia.dsi.model.cardfile;

import cn.com.ralralia.common.manager.net.http.ServiceHandleException;
import cn.com.ralralia.dsi.model.comm.protocol.QtkServiceError;

public class File0016 extends CardFile {
    public File0016(String value)throws ServiceHandleException{
        // Exactly 110 characters is required.
        if(value.length() == 110){
            this.fileContent = value;
        }else{
            throw QtkServiceError.VALID_FAILED.toHandleException("0016文件长度不对.");
        }
    }

    public String getBytes0016() {
        return fileContent;
    }

    public void setBytes0016(String bytes) {
        this.fileContent = bytes;
    }

    public String getCardholderId() {
        return getBytesByPos(1,1);
    }

    public void setCardholderId(String cardholderId) throws ServiceHandleException {
        replaceBySameLength(1,1,cardholderId);
    }

    public String getSystemWorksId() {
        return getBytesByPos(2,2);
    }

    public void setSystemWorksId(String systemWorksId) throws ServiceHandleException {
        replaceBySameLength(2,2,systemWorksId);
    }


    public String getCustomerName() throws ServiceHandleException {
    	//40位的十六进制，即20字节
        return this.decode(getBytesByPos(3,22),"GBK");
    }

    public void setCustomerName(String customerName) throws ServiceHandleException {
    	//超过10个字的截取前10个，编码后不足后补0
    	if(customerName!=null&&customerName.length()>10){
    		customerName = customerName.substring(0,10);
    	}
        customerName = this.encode(customerName,"GBK");
        customerName = this.setAttrLength(customerName,20*2, true);
        this.replaceBySameLength(3,22,customerName);
    }

    public String getCustomerIdNum() throws ServiceHandleException {
    	//64位十六进制，即32字节，不足后补0
        return this.decode(getBytesByPos(23,54),"GBK");
    }

    public void setCustomerIdNum(String customerIdNum) throws ServiceHandleException {
        customerIdNum = this.encode(customerIdNum,"GBK");
        // isAllow is false, so an id number whose GBK encoding passes 32 bytes throws instead of
        // being cut.
        customerIdNum = this.setAttrLength(customerIdNum,32*2, false);
        this.replaceBySameLength(23,54,customerIdNum);
    }

    public int getCustomerIdType() {
        // A single byte parsed as hex, so the result is in 0 to 255.
        return Integer.valueOf(getBytesByPos(55,55),16);
    }

    public void setCustomerIdType(int customerIdType) throws ServiceHandleException {
        this.setHexParamByPos(customerIdType,55,55);
    }

    public static void main(String[] args) {
        String name="一二三四五六七八九十撒";
        File0016 file = null;
		try {
			file = new File0016("5544ced2c3c7b5c40000000000000000000000000000353232313233313939313130313132323232000000000000000000000000000000".toUpperCase());
			// The sample name has 11 characters, so it is cut to 10 before encoding.
			file.setCustomerName(name);
	        file.setCustomerIdNum("军1234567");
		} catch (ServiceHandleException e) {
			e.printStackTrace();
		}

    }
}
