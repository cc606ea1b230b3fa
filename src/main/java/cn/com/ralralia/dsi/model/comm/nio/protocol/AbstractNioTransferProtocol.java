package cn.com.ralralia.dsi.model.comm.nio.protocol;

/**
 * 交通一点通自定义 有线数据 传输协议: an int header, an int content length, then the body, which
 * carries a file name and its JSON.
 * @concurrent 非线程安全
 */
public abstract class AbstractNioTransferProtocol {

    protected int headerInt;

    protected int contentLength;

    protected String filename;

    protected String json;

    public String getFilename() {
        return filename;
    }

}
