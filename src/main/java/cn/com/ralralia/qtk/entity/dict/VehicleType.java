/*
 * Maps each toll vehicle class to an Integer code and a Chinese label. Passenger classes use 1 to
 * 4, trucks 11 to 16 and special vehicles 21 to 26. valueOfCode turns a stored code back into a
 * constant by a linear scan.
 */
package cn.com.ralralia.qtk.entity.dict;

/**
 * 收费车型. 1-4 客车，11-16 货车，21-26 专项作业车.
 */
public enum VehicleType {
    CAR_TYPE_1(1,"一型客车"){
    },
    CAR_TYPE_2(2,"二型客车"){
    },
    CAR_TYPE_3(3,"三型客车"){
    },
    CAR_TYPE_4(4,"四型客车"){
    },
    TRUCK_TYPE_1(11,"一型货车"){
    },
    TRUCK_TYPE_2(12,"二型货车"){
    },
    TRUCK_TYPE_3(13,"三型货车"){
    },
    TRUCK_TYPE_4(14,"四型货车"){
    },
    TRUCK_TYPE_5(15,"五型货车"){
    },
    TRUCK_TYPE_6(16,"六型货车"){
    },
    ZXZYC_1(21,"一型专项作业车"){
    },
    ZXZYC_2(22,"二型专项作业车"){
    },
    ZXZYC_3(23,"三型专项作业车"){
    },
    ZXZYC_4(24,"四型专项作业车"){
    },
    ZXZYC_5(25,"五型专项作业车"){
    },
    ZXZYC_6(26,"六型专项作业车"){
    },
    ;

    private Integer code;
    private String name;

    VehicleType(Integer code, String name){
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
    public static VehicleType valueOfCode(Integer code){
        // values() returns a fresh copy of the 16 constants on each call, and the loop stops at
        // the first match.
        for (VehicleType item : VehicleType.values()){
            // equals is called on the constant's code, never on the argument, so a null argument
            // matches nothing without throwing. For example, valueOfCode(13) returns TRUCK_TYPE_3.
            if(item.getCode().equals(code)){
                return item;
            }
        }
        // Reached for codes in the gaps, such as 5 or 17. Callers must check for null before using
        // the result.
        return null;
    }
}
