/*
 * Maps vehicle classes to a Chinese label, an old integer code and a new character code, and finds
 * a class from its old code by linear search.
 */
package cn.com.ralralia.dsi.model.enums;

public enum VehicleTypeInCardNewVersion {

    /**
     * Old codes run 1-4 for passenger cars, 11-16 for trucks and 21-26 for special-purpose
     * vehicles, so each old code matches exactly one constant.
     */
    CAR_TYPE_1("一型客车", 1, "33") {
    },
    CAR_TYPE_2("二型客车", 2, "34") {
    },
    CAR_TYPE_3("三型客车", 3, "35") {
    },
    CAR_TYPE_4("四型客车", 4, "36") {
    },
    TRUCK_TYPE_1("一型货车", 11, "3D") {
    },
    TRUCK_TYPE_2("二型货车", 12, "3E") {
    },
    TRUCK_TYPE_3("三型货车", 13, "3F") {
    },
    TRUCK_TYPE_4("四型货车", 14, "40") {
    },
    TRUCK_TYPE_5("五型货车", 15, "41") {
    },
    TRUCK_TYPE_6("六型货车", 16, "42") {
    },
    ZXZYC_1("一型专项作业车", 21, "47") {
    },
    ZXZYC_2("二型专项作业车", 22, "48") {
    },
    ZXZYC_3("三型专项作业车", 23, "49") {
    },
    ZXZYC_4("四型专项作业车", 24, "4A") {
    },
    ZXZYC_5("五型专项作业车", 25, "4B") {
    },
    ZXZYC_6("六型专项作业车", 26, "4C") {
    };

    /**
     * 车型中文
     */
    private String value;

    /****
     * 车型对应的老code
     */
    private Integer oldCode;

    /****
     * 车型对应的新code  字符
     */
    private String newCode;

    private VehicleTypeInCardNewVersion(String value, Integer oldCode, String newCode) {
        this.value = value;
        this.oldCode = oldCode;
        this.newCode = newCode;
    }

    public String getValue() {
        return value;
    }

    public Integer getOldCode() {
        return oldCode;
    }

    public String getNewCode() {
        return newCode;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setOldCode(Integer oldCode) {
        this.oldCode = oldCode;
    }

    public void setNewCode(String newCode) {
        this.newCode = newCode;
    }

    /**
     * Walks values() in declaration order and returns the first constant whose old code equals the
     * argument; for example, 13 returns TRUCK_TYPE_3, while null or an unlisted code such as 5
     * returns null.
     */
    public static VehicleTypeInCardNewVersion fromOldCode(Integer oldCode) {

        if (null == oldCode) {
            return null;
        }
        for (VehicleTypeInCardNewVersion vehicleTypeInCardNewVersion : VehicleTypeInCardNewVersion.values()) {
            // equals compares the Integer values; == would compare references and could miss equal
            // codes.
            if (oldCode.equals(vehicleTypeInCardNewVersion.getOldCode())) {
                return vehicleTypeInCardNewVersion;
            }
        }
        return null;
    }

}
