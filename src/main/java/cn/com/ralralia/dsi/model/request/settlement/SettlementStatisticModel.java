/*
 * Holds a paged statistics query made of a transaction detail type and a start and end date.
 * validate() checks these values before use.
 */
package cn.com.ralralia.dsi.model.request.settlement;

import cn.com.ralralia.common.model.PaginModel;
import cn.com.ralralia.common.pub.StringTools;
import cn.com.ralralia.common.validation.MyViolationException;
import cn.com.ralralia.dsi.entity.dict.TransDetailType;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

public class SettlementStatisticModel extends PaginModel {

    private String startDate; // 开始时间
    private String endDate; // 结束时间
    private TransDetailType type; // 查询类型


    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public TransDetailType getType() {
        return type;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setType(TransDetailType type) {
        this.type = type;
    }


    /**
     * Collects every violation before throwing one MyViolationException. The type must be set, and
     * a missing start date, end date or both each add their own blank messages. The parse checks
     * then run regardless, and LocalDate.parse throws on null, so a missing date also gets a
     * format message. A date not written as yyyy-MM-dd, for example one with a one-digit month,
     * gets only the format message.
     */
    public void validate(){
        MyViolationException mve = new MyViolationException();
        if(type == null){
            mve.addViolation("type", "查询类型不能为空");
        }
        if(StringTools.hasText(endDate) && !StringTools.hasText(startDate)){
            mve.addViolation("startDate", "起始时间不能为空");
        }else if(StringTools.hasText(startDate) && !StringTools.hasText(endDate)){
            mve.addViolation("endDate", "结束时间不能为空");
        }else if(!StringTools.hasText(startDate) && !StringTools.hasText(endDate)){
            mve.addViolation("startDate", "起始时间不能为空");
            mve.addViolation("endDate", "结束时间不能为空");
        }

        // A parse failure is also printed to standard error before it is recorded as a violation.
        // Validation then goes on, so the end date is still checked.
        try {
            LocalDate.parse(startDate,DateTimeFormatter.ofPattern("yyyy-MM-dd"));
        }catch (Exception e){
            e.printStackTrace();
            mve.addViolation("startDate", "起始时间格式不正确");
        }

        try {
            LocalDate.parse(endDate,DateTimeFormatter.ofPattern("yyyy-MM-dd"));
        }catch (Exception e){
            e.printStackTrace();
            mve.addViolation("endDate", "结束时间格式不正确");
        }

        if (mve.hasViolation()) {
            throw mve;
        }

    }
}
