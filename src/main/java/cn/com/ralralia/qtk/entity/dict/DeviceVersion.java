/*
 * Names the two card device versions, 2X and 4X, each with a Chinese label and no numeric code.
 */
package cn.com.ralralia.qtk.entity.dict;

/**
 * 卡片（设备）版本
 */
public enum DeviceVersion {
    /**
     * 2X版本
     */
    CARD_2X("2X版本"){
    },
    /**
     * 4X版本
     */
    CARD_4X("4X版本"){
    },
    ;

    private String name;

    DeviceVersion(String name){
        this.name=name;
    }

    public String getName() {
        return name;
    }
}
