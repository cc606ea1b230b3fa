/*
 * Parses a received packet body into a status code, a request filename, either a response filename
 * or an error marker, and a JSON body. It then turns the JSON into a typed NioResponse subclass
 * that carries those transport values. The caller supplies the header and content length, and
 * isCorrectHeader accepts only a header of 0.
 */
package cn.com.ralralia.dsi.model.comm.nio.protocol;

import cn.com.ralralia.common.pub.json.JsonTools;

import java.io.IOException;

/**
 * 交通一点通自定义 无线数据 交互协议 响应数据包
 *
 * @concurrent 非线程安全
 */
public class NioTransferResponse extends AbstractNioTransferProtocol {

    private String statusCode; // 状态码

    private String errorMsg; // 错误描述 用于补充确认状态信息或者失败原因

    private String reqFilename;  //请求文件名

    public NioTransferResponse(int header, int contentLength, String str) {
        this.headerInt = header;
        this.contentLength = contentLength;
        // 格式: 状态码;;请求文件名;;响应文件名或ErrorMsg;;json
        String[] ss = str.split(";;", 4);
        this.statusCode = ss[0];
        this.reqFilename = ss[1];
        // The literal ErrorMsg in the third part means there is no response file: errorMsg stores
        // the marker and filename is not assigned.
        if(ss[2].equals("ErrorMsg")){
            this.errorMsg = "ErrorMsg";
        }else {
            this.filename = ss[2];
        }
        this.json = ss[3];
    }


    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public String getReqFilename() {
        return reqFilename;
    }

    public void setReqFilename(String reqFilename) {
        this.reqFilename = reqFilename;
    }

    public <T extends NioResponse> T toNioResponse(Class<T> responseClass){
        T tsp = null;
        try {
            // The transport values are set after parsing and come from this packet, not from the
            // body; an IOException is printed and rethrown as a RuntimeException.
            tsp = JsonTools.json2Object(json,responseClass);
            tsp.setFilename(this.getFilename());
            tsp.setErrorMsg(errorMsg);
            tsp.setStatusCode(statusCode);
            tsp.setResponseJson(json);
            return tsp;
        } catch (IOException e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        }
        
    }
    
    public boolean isCorrectHeader(){
		return this.headerInt == 0;
	}

}
