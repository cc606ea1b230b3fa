package cn.com.ralralia.qtk.entity.dict;

/**
 * 客户证件类型. 101-106 为个人证件，201-206 为单位证件.
 */
public enum CustomerIDType {
    /**
     * 身份证
     */
    ID_CARD(101,"身份证"){
    },
    /**
     * 军官证
     */
    OFFICER_CARD(102,"军官证"){
    },
    /**
     * 武警警官证
     */
    ARMED_POLICE_CARD(103,"武警警官证"){
    },
    /**
     * 港澳台居民来往内地通行证
     */
    HK_MACAO_TAIWAN_PASS(104,"港澳台居民来往内地通行证"){
    },
    /**
     * 护照
     */
    PASSPORT(105,"护照"){
    },
    /**
     * 其他个人证件
     */
    OTHER_PERSONAL(106,"其他个人证件"){
    },
    /**
     * 统一社会信用代码证书
     */
    UNIFIED_SOCIAL_CREDIT_CODE(201,"统一社会信用代码证书"){
    },
    /**
     * 组织机构代码证
     */
    ORGANIZATION_CODE(202,"组织机构代码证"){
    },
    /**
     * 营业执照
     */
    BUSINESS_LICENSE(203,"营业执照"){
    },
    /**
     * 事业单位法人证书
     */
    INSTITUTION_CERTIFICATE(204,"事业单位法人证书"){
    },
    /**
     * 社会团体法人登记证书
     */
    SOCIAL_ORGANIZATION_CERTIFICATE(205,"社会团体法人登记证书"){
    },
    /**
     * 其他单位证件
     */
    OTHER_UNIT(206,"其他单位证件"){
    },
    ;

    private Integer code;
    private String name;

    CustomerIDType(Integer code, String name){
        this.code=code;
        this.name=name;
    }

    public Integer getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the constant with this code, or null when the code is unknown (or null).
     */
    public static CustomerIDType valueOfCode(Integer code){
        for (CustomerIDType item : CustomerIDType.values()){
            if(item.getCode().equals(code)){
                return item;
            }
        }
        return null;
    }
}
