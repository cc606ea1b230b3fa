/*
 * Validates a local card blacklist entry. valid() checks each field, gathers every failure into
 * one MyViolationException and throws it only at the end, so the caller sees all problems at once.
 * The card number must be exactly 20 characters and the type must be one of 1 to 6.
 */
package cn.com.ralralia.dsi.model.common.basedata;

import cn.com.ralralia.common.model.BaseModel;
import cn.com.ralralia.common.pub.StringTools;
import cn.com.ralralia.common.validation.MyViolationException;

import com.google.common.collect.Lists;

import java.util.List;

/**
 * 本地卡黑名单
 */
public class LocalBlackCardRequest extends BaseModel {
     /**
     *  	本地黑名单卡号 	20  不能为空 长度必须为20
     */
    private String localCardId;
    /**
     * 本地黑名单类型 1：全网黑名单<br/>
	2：抗疫止付<br/>
	3：大面积机构打折<br/>
	4：单个机构打折<br/>
	5：单个机构圈存<br/>
	6：服务恢复 
     */
    private Integer localBlackType;
    public String getLocalCardId() {
		return localCardId;
	}
	public Integer getLocalBlackType() {
		return localBlackType;
	}
	public void setLocalCardId(String localCardId) {
		this.localCardId = localCardId;
	}
	public void setLocalBlackType(Integer localBlackType) {
		this.localBlackType = localBlackType;
	}
  
	@Override
    public void valid() {
        MyViolationException violationException = new MyViolationException();
        if (!StringTools.hasText(localCardId)) {
        	violationException.addViolation("localCardId", "卡号不能为空");
        }
        if(localBlackType==null) {
        	violationException.addViolation("localBlackType", "黑名单类型不能为空");
        }
        // The length is checked only when text is present, so a null or blank card gives the
        // single empty-card message rather than two messages.
        if(StringTools.hasText(localCardId)) {
        	if(localCardId.length()!=20) {
        		violationException.addViolation("localCardId", "卡号长度必须为20");
        	}
        }
        	// Example: a 19-character card with type 7 collects two violations, one per field,
        	// before the single throw below.
        	List<Integer> enums=Lists.newArrayList(1,2,3,4,5,6);
        	if(localBlackType!=null &&!enums.contains(localBlackType)) {
        		violationException.addViolation("localBlackType", "黑名单类型非法");
        	}
        if (violationException.hasViolation()) throw violationException;
    }

}
