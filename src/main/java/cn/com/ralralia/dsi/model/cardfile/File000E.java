/*
 * Models a 70-byte card file of 140 hex characters as fixed byte positions over CardFile's hex
 * content. Numeric fields are read by parsing their hex and written through setHexParamByPos,
 * which left-pads them. Opaque fields go through replaceBySameLength, so the caller must give hex
 * of the exact length. Text fields are GB2312-encoded and right-padded with zeros by setAttrLength
 * before they are written. Every write edits fileContent in place, so getBytes000E returns the
 * current state.
 */
package cn.com.ralralia.dsi.model.cardfile;

import cn.com.ralralia.common.manager.net.http.ServiceHandleException;
import cn.com.ralralia.dsi.model.comm.protocol.QtkServiceError;

public class File000E extends CardFile {
    public File000E(String value)throws ServiceHandleException {
        // Only a length of 140 characters is accepted; the characters are not checked for being
        // hex digits.
        if(value.length() == 140){
            this.fileContent = value;
        }else{
            throw QtkServiceError.VALID_FAILED.toHandleException("000E文件长度不对.");
        }
    }

    public String getBytes000E() {
        return fileContent;
    }
    public void setBytes000E(String bytes) {
        this.fileContent = bytes;
    }

    public String getBankCardNumber() {
        // The 16 hex characters of bytes 1 to 8 are returned as decimal text without leading
        // zeros; Long.valueOf with radix 16 throws NumberFormatException when the first hex digit
        // is 8 to F, because the value then passes Long.MAX_VALUE.
        return Long.valueOf(getBytesByPos(1,8),16).toString();
    }

    public void setBankCardNumber(String bankCardNumber) throws ServiceHandleException {
    	// Does the reverse of the getter: decimal text to hex, left-padded to 16 characters; text
    	// that is not a number throws NumberFormatException.
    	String cardhex=Long.toHexString(Long.valueOf(bankCardNumber));
    	this.setHexParamByPos(cardhex, 1, 8);
    }

    public String getPreferentialRoadSection() {
        return getBytesByPos(9,9);
    }

    public void setPreferentialRoadSection(String preferentialRoadSection) throws ServiceHandleException {
        replaceBySameLength(9,9,preferentialRoadSection);
    }

    public String getPreferentialSectionCode() {
        return getBytesByPos(10,13);
    }

    public void setPreferentialSectionCode(String preferentialSectionCode) throws ServiceHandleException{
        replaceBySameLength(10,13,preferentialSectionCode);
    }

    public int getVehicleType() {
        // A single byte parsed as hex, so the result is in 0 to 255.
        return Integer.valueOf(getBytesByPos(14,14),16);
    }

    public void setVehicleType(int vehicleType) throws ServiceHandleException {
        setHexParamByPos(vehicleType,14,14);
    }

    public int getCarFollowingSign() {
        return Integer.valueOf(getBytesByPos(15,15),16);
    }

    public void setCarFollowingSign(int carFollowingSign) throws ServiceHandleException {
        setHexParamByPos(carFollowingSign,15,15);
    }

    public String getUnitName() {
        // Returns the raw 30 bytes as hex, not decoded text, while the setter takes text.
        return getBytesByPos(16,45);
    }

    public void setUnitName(String unitName) throws ServiceHandleException {
        // After GB2312 encoding, a name longer than 60 hex characters (30 bytes) is cut because
        // isAllow is true, and a shorter one is padded with trailing zeros.
        unitName = this.encode(unitName,"GB2312");
        unitName = this.setAttrLength(unitName,30*2, true);
        this.replaceBySameLength(16,45,unitName);
    }

    public int getClassification() {
        return Integer.valueOf(getBytesByPos(46,46),16);
    }

    public void setClassification(int classification) throws ServiceHandleException  {
        setHexParamByPos(classification,46,46);
    }

    /**
     * Reads the same bytes 47 to 53 that setLoad writes, still in hex form.
     */
    public String getNuclearLoad() {
        return getBytesByPos(47, 53);
    }

    public void setLoad(String load) throws ServiceHandleException  {
        load = this.encode(load,"GB2312");
        // Here isAllow is false, so load text whose encoding passes 7 bytes raises a service
        // exception instead of being cut.
        load = this.setAttrLength(load,7*2, false);
        this.replaceBySameLength(47,53,load);
    }

    public int getTypesOfSubscription() {
        return Integer.valueOf(getBytesByPos(54,54),16);
    }

    public void setTypesOfSubscription(int typesOfSubscription) throws ServiceHandleException  {
        setHexParamByPos(typesOfSubscription,54,54);
    }

    public String getPackageParameters1() {
        return getBytesByPos(55,58);
    }

    public void setPackageParameters1(String packageParameters1) throws ServiceHandleException {
        replaceBySameLength(55,58, packageParameters1);
    }

    public String getPackageParameters2() {
        return getBytesByPos(59,62);
    }

    public void setPackageParameters2(String packageParameters2) throws ServiceHandleException {
        replaceBySameLength(59,62,packageParameters2);
    }

    public Integer getPlateColor() {
        // A two-byte field, so values run from 0 to 65535; the setter pads to four hex characters.
        return Integer.valueOf(getBytesByPos(63, 64), 16);
    }

    public void setPlateColor(Integer plateColor) throws ServiceHandleException {
        // plateColor is unboxed into the int overload, so a null throws NullPointerException.
        setHexParamByPos(plateColor, 63, 64);
    }

    public int getObuBindingTags() {
        return Integer.valueOf(getBytesByPos(65, 65),16);
    }

    public void setObuBindingTags(int obuBindingTags) throws ServiceHandleException {
        setHexParamByPos(obuBindingTags,65,65);
    }

    public int getMaintenanceCheckABCardMark() {
        return Integer.valueOf(getBytesByPos(66, 66),16);
    }

    public void setMaintenanceCheckABCardMark(int maintenanceCheckABCardMark) throws ServiceHandleException {
        setHexParamByPos(maintenanceCheckABCardMark,66,66);
    }

    public String getRetain() {
        return getBytesByPos(67, 70);
    }

    public void setRetain(String retain) throws ServiceHandleException {
        replaceBySameLength(67,70,retain);
    }

    public static void main(String[] args) {
    	
    }
}
