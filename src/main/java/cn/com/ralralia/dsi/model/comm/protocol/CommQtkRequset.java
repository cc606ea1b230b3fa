/*
 * Holds a request's common header fields and checks them. from builds the object, choosing JSON or
 * XML parsing by the file name's suffix; a caller then runs commonValid or daspCommonValid, and
 * each throws a FOMAT_FAILED exception at the first bad field. When staffId is "xkf", both replace
 * agentId with the first 11 characters of channelId, so agentId should be read only after
 * validation. terminalIdVaild is a separate check that subclasses call.
 */
package cn.com.ralralia.dsi.model.comm.protocol;

import cn.com.ralralia.common.manager.net.http.ServiceHandleException;
import cn.com.ralralia.dsi.manager.util.MyPatterns;
import cn.com.ralralia.dsi.model.comm.FileProtocolError;
import cn.com.ralralia.dsi.model.util.QTKUtils;

import java.io.InputStream;

public class CommQtkRequset extends AbstractQtkRequest {


    private String submitTime;
    private String agentId;
    //网点类型
    private Integer channelType;
    private String channelId;
    private String staffId;
    /**
     * Protected so subclasses can read it directly; only terminalIdVaild checks it.
     */
    protected String terminalId;

    public String getAgentId() {
        return agentId;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getStaffId() {
        return staffId;
    }

    public void setStaffId(String staffId) {
        this.staffId = staffId;
    }

    public String getSubmitTime() {
        return submitTime;
    }

    public void setSubmitTime(String submitTime) {
        this.submitTime = submitTime;
    }

	public Integer getChannelType() {
		return channelType;
	}

	public void setChannelType(Integer channelType) {
		this.channelType = channelType;
	}

	protected void terminalIdVaild() throws ServiceHandleException {
        // Only the length is checked, so any 12-character value passes.
        if(!hasText(terminalId)||terminalId.length()!=12){
            throw QtkServiceError.FOMAT_FAILED.toHandleException("终端号验证失败！");
        }
    }

    public void commonValid() throws ServiceHandleException {
        // Checks stop at the first failure, so the message names only the first bad field.
        if (!hasText(agentId) || 11 != agentId.length()) {
            throw QtkServiceError.FOMAT_FAILED.toHandleException("合作机构编号未填写！或是长度不为11位。");
        }
        if( !hasText(channelId)||channelId.length()!=19){
        	throw QtkServiceError.FOMAT_FAILED.toHandleException("网点编号未填写！或是长度不为19位。");
        }
        // Runs after the length check, so a 19-character value can still fail here on its format.
        if(!MyPatterns.checkIntRege(channelId)) {
            throw QtkServiceError.FOMAT_FAILED.toHandleException("网点编号格式错误！应为19位数字。");
        }
        // The null test comes first, so the comparisons never unbox null; only 1 and 2 pass.
        if(channelType == null||(channelType !=1 && channelType !=2) ) {
        	throw QtkServiceError.FOMAT_FAILED.toHandleException("网点类型错误！线下网点填写2.");
        }

        if (staffId == null||staffId.isEmpty() ) {
            throw QtkServiceError.FOMAT_FAILED.toHandleException("员工编号未填写！");
        }
        if(submitTime == null||submitTime.isEmpty() ) {
            throw QtkServiceError.FOMAT_FAILED.toHandleException("提交时间未填写！");
        }else{
            final String format = "yyyy-MM-dd'T'HH:mm:ss";
            // Strict: out-of-range fields and trailing characters are rejected.
            if (!QTKUtils.isTimeVaild(submitTime, format)) {
                throw QtkServiceError.FOMAT_FAILED.toHandleException("提交时间格式错误！格式应该支持"+format);
            }
        }
        // This runs only after every check passes and channelId is known to be 19 characters, so
        // substring cannot fail. For example, channelId "1234567890123456789" sets agentId to
        // "12345678901", replacing the value validated above.
        if(staffId.equals("xkf")){
			agentId = channelId.substring(0,11);
		}
    }

	/**
	 * Has the same checks as commonValid without the channelId rules, so channelId may be null or
	 * any length unless staffId is "xkf".
	 */
	public void daspCommonValid() throws ServiceHandleException {
		if (!hasText(agentId) || 11 != agentId.length()) {
			throw QtkServiceError.FOMAT_FAILED.toHandleException("合作机构编号未填写！或是长度不为11位。");
		}
		
		if(channelType == null||(channelType !=1 && channelType !=2) ) {
			throw QtkServiceError.FOMAT_FAILED.toHandleException("网点类型错误！线下网点填写2.");
		}

		if (staffId == null||staffId.isEmpty() ) {
			throw QtkServiceError.FOMAT_FAILED.toHandleException("员工编号未填写！");
		}
		if(submitTime == null||submitTime.isEmpty() ) {
			throw QtkServiceError.FOMAT_FAILED.toHandleException("提交时间未填写！");
		}else{
			final String format = "yyyy-MM-dd'T'HH:mm:ss";
			if (!QTKUtils.isTimeVaild(submitTime, format)) {
				throw QtkServiceError.FOMAT_FAILED.toHandleException("提交时间格式错误！格式应该支持"+format);
			}
		}
		// channelId is not validated above, so for staff "xkf" it must be present and at least
		// 11 characters long before this substring.
		if(staffId.equals("xkf")){
			if(channelId == null||channelId.length()<11){
				throw QtkServiceError.FOMAT_FAILED.toHandleException("网点编号未填写！或是长度不足11位。");
			}
			agentId = channelId.substring(0,11);
		}
	}

    /**
     * The name's suffix, not the stream content, picks the parser; "REQ.XML" still goes to
     * xml2Request because the suffix is lower-cased.
     */
    public static CommQtkRequset from(InputStream stream, String fileName) throws ServiceHandleException {
        final String suffix = extractSuffix(fileName);
        switch (suffix) {
            case "json":
                return json2Request(CommQtkRequset.class, stream);
            case "xml":
                return xml2Request(CommQtkRequset.class, stream);
            default:
                throw FileProtocolError.TYPE_NOT_SUPPORT.toHandleException(suffix);
        }
    }

    public String getTerminalId() {
        return terminalId;
    }

    public void setTerminalId(String terminalId) {
        this.terminalId = terminalId;
    }
}
