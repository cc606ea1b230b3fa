/*
 * Validates an OBU blacklist entry in the same way. valid() collects every field failure and
 * throws one MyViolationException at the end. The OBU number must be exactly 16 characters and the
 * type must be one of 1 to 6, as for card entries.
 */
package cn.com.ralralia.dsi.model.common.basedata;

import cn.com.ralralia.common.model.BaseModel;
import cn.com.ralralia.common.pub.StringTools;
import cn.com.ralralia.common.validation.MyViolationException;

import com.google.common.collect.Lists;

import java.util.List;

/**
 * OBU黑名单
 */
public class LocalBlackObuRequest extends BaseModel {
     /**
     *  	OBU黑名单ID 	16  不能为空 长度必须为16
     */
    private String localObuId;
    /**
     * 	本地黑名单类型 	1 不能为空
     */
    private Integer localBlackType;
    public String getLocalObuId() {
		return localObuId;
	}
	public Integer getLocalBlackType() {
		return localBlackType;
	}
	public void setLocalObuId(String localObuId) {
		this.localObuId = localObuId;
	}
	public void setLocalBlackType(Integer localBlackType) {
		this.localBlackType = localBlackType;
	}
  
	@Override
    public void valid() {
        MyViolationException violationException = new MyViolationException();
        if (!StringTools.hasText(localObuId)) {
        	violationException.addViolation("localObuId", "OBU号不能为空");
        }
        if(localBlackType==null) {
        	violationException.addViolation("localBlackType", "黑名单类型不能为空");
        }
        // The hasText guard means a blank OBU number yields only the empty message, not a length
        // message as well.
        if(StringTools.hasText(localObuId)) {
        	if(localObuId.length()!=16) {
        		violationException.addViolation("localObuId", "OBU号长度必须为16");
        	}
        }
        	List<Integer> enums=Lists.newArrayList(1,2,3,4,5,6);
        	if(localBlackType!=null &&!enums.contains(localBlackType)) {
        		violationException.addViolation("localBlackType", "黑名单类型非法");
        	}
        // Nothing is thrown when every check passes; for example, a 16-character id with type 3
        // returns normally.
        if (violationException.hasViolation()) throw violationException;
    }

}
