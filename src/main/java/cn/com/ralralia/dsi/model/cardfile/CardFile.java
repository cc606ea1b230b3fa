/*
 * Holds a card file as a hex string and edits it by 1-based byte position. Byte n occupies hex
 * characters (n-1)*2 up to n*2, and subclasses fix the length and name the fields. Reads go
 * through getBytesByPos. Writes go through setHexParamByPos or replaceBySameLength, and both end
 * in replaceByPos, which rebuilds fileContent in place. encode and decode convert between text and
 * hex in a named charset, and setAttrLength pads the encoded text to a field's width before it is
 * written.
 */
package cn.com.ralralia.dsi.model.cardfile;

import cn.com.ralralia.common.manager.net.http.ServiceHandleException;
import cn.com.ralralia.common.model.BaseModel;
import cn.com.ralralia.dsi.model.comm.protocol.QtkServiceError;

import com.alibaba.druid.util.HexBin;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.text.DecimalFormat;

public class CardFile extends BaseModel {
    /**
     * Hex text of the whole file; every position method assumes it is set and long enough for the
     * positions asked.
     */
    protected String fileContent;

    public byte[] getBytes(){
        return HexBin.decode(fileContent);
    }

    /**
     * 设置值到指定的位置，如果给的hex值的字符串长度不够，则会补0在填到指定位置（前置）
     * @param value
     * @param startPos 这里是编号法（从1开始）
     * @param endPos
     * @throws ServiceHandleException
     */
    public void setHexParamByPos(String value, int startPos, int endPos)throws ServiceHandleException{
        // Example: positions 14 to 14 give 2 hex characters, so a value "A" is left-padded to
        // "0A"; a value longer than the field is inserted whole, which changes the content length.
        int fileLength = (endPos - startPos + 1)*2;
        int currentValueLength = value.length();
        if(currentValueLength != fileLength){
            for(int i=0;i<fileLength - currentValueLength;i++){
                value = "0" +value;
            }
        }

        replaceByPos(startPos,endPos,value.toUpperCase());
    }

    /**
     * 设置值到指定的位置，如果给的hex值的字符串长度不够，则会补0在填到指定位置（前置）
     * @param value
     * @param startPos 这里是编号法（从1开始）
     * @param endPos
     * @throws ServiceHandleException
     */
    public void setHexParamByPos(int value, int startPos, int endPos)throws ServiceHandleException{
        // toHexString gives lowercase hex without padding, for example 200 gives "c8", and a
        // negative int gives eight characters of two's complement.
        String hexValue = Integer.toHexString(value);
        int fileLength = (endPos - startPos + 1)*2;
        int currentValueLength = hexValue.length();
        if(currentValueLength != fileLength){
            for(int i=0;i<fileLength - currentValueLength;i++){
                hexValue = "0" +hexValue;
            }
        }

        replaceByPos(startPos,endPos,hexValue.toUpperCase());
    }

    /**
     * 将指定的位置的值替换成新的值，因为hex是2位表示一段，则value的长度最好配置replaceLegth为偶数
     * @param startPos 这里是编号法（从1开始）
     * @param endPos
     * @param value
     * @return
     */
    public String replaceByPos(int startPos, int endPos, String value){

        // Example: positions 2 to 3 keep characters 0 to 1, insert value and resume at character
        // 6; the value's length is not checked here, so callers that need the layout kept use
        // replaceBySameLength.
        fileContent = fileContent.substring(0,(startPos -1)*2) + value + fileContent.substring((endPos )*2);
        return fileContent;
    }

    /**
     * 先校验是否提供的数据长度符合要求，再设置  --start,end从1开始
     * @param startPos
     * @param endPos
     * @param value
     * @return
     * @throws ServiceHandleException
     */
    public String replaceBySameLength(int startPos, int endPos, String value)throws ServiceHandleException{
        if(value == null){
            throw QtkServiceError.VALID_FAILED.toHandleException("有请求参数值为空,请核对");
        }
        // A field of n bytes needs exactly 2n hex characters, for example positions 3 to 5 need 6.
        if(value.length() == (endPos - startPos + 1) * 2){
            return replaceByPos(startPos,endPos,value);
        }
        throw QtkServiceError.VALID_FAILED.toHandleException(value+"数据长度不对");
    }

    /**
     * 获取指定位置的数据--1开始，start,end(含端点数据，都在hex字符个数数据范围)
     * @param startPos
     * @param endPos
     * @return
     */
    public String getBytesByPos(int startPos, int endPos){
        // Example: positions 1 to 8 return characters 0 to 15, which are the first eight bytes as
        // 16 hex characters.
        return fileContent.substring((startPos -1)*2, (endPos )*2);
    }

    public String getFileContent() {
        return fileContent;
    }

    public void setFileContent(String fileContent) {
        this.fileContent = fileContent;
    }

    /**
     * 解码
     * @param hex16
     * @param charsetName
     * @return
     * @throws ServiceHandleException
     */
    public static String decode(String hex16, String charsetName)throws ServiceHandleException{
        try {
            // An unknown charset name is turned into a VALID_FAILED service exception rather than
            // escaping as a checked exception.
            return new String(HexBin.decode(hex16),charsetName);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            throw QtkServiceError.VALID_FAILED.toHandleException(" DECODE错误 :" + hex16 + " TO charsetName:"+ charsetName);
        }

    }
    /**
     * 编码
     * @param orgValue
     * @param charsetName
     * @return
     * @throws ServiceHandleException
     */
    public String encode(String orgValue, String charsetName)throws ServiceHandleException{
        // Null is treated as empty, so it encodes to an empty hex string instead of failing.
        if(null == orgValue){
            orgValue = "";
        }
        try {
            return HexBin.encode(orgValue.getBytes(charsetName));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            throw QtkServiceError.VALID_FAILED.toHandleException(" ENCODE错误 :" + orgValue + " TO charsetName:"+ charsetName);
        }

    }

    /**
     * 设置属性的字符数量大小（字节数量*2）--后缀补0  按需截取前缀
     * @param value
     * @param length
     * @param isAllow
     * @return
     * @throws ServiceHandleException
     */
    public String setAttrLength(String value, int length,boolean isAllow)throws ServiceHandleException{
        // length counts hex characters, not bytes. When isAllow is false an over-long value
        // throws; when it is true the value is cut to its first length characters, which can split
        // a multi-byte character.
        if(value.length() > length){
            if(isAllow){//允许的话开始截取
                value = value.substring(0,length);
            }else{
                throw QtkServiceError.VALID_FAILED.toHandleException(" 设置字段长度错误 :" + value + " TO Length: "+ length);
            }
        }
        // Builds a run of length zeros, with at least one zero even when length is 0 or less.
        // Taking the tail past value.length() pads on the right, so "ABCD" with length 8 becomes
        // "ABCD0000".
        StringBuffer sb = new StringBuffer("0");

        for(int i=0; i<length-1;i++){
            sb = sb.append("0");
        }
        String zeroStr = sb.toString();
        return value + zeroStr.substring(value.length());
    }

    /**
     * 整型值转换成length位的十进制字符串（前补0）
     * @param value
     * @param length
     * @return
     */
    public String int2String(int value, int length){
        // The all-zero pattern makes DecimalFormat pad to length digits, so 7 with length 2 gives
        // "07"; larger numbers keep all of their digits.
        StringBuffer sb = new StringBuffer("0");
        for(int i=0; i<length-1;i++){
            sb = sb.append("0");
        }
        DecimalFormat format = new DecimalFormat(sb.toString());
        return format.format(value);
    }

    /**
     * Prints the GB2312 decoding of a fixed hex sample to standard output.
     */
    public static void main(String[] args) {
        byte[] bs = HexBin.decode("32303131312E3031");
        System.out.println(new String(bs, Charset.forName("GB2312")));

    }
}
