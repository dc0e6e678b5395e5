/*
 * Defines string constants, each equal to its own field name, that name categories: related object
 * type, stock in/out status, in/out business type, the 0/1 flag, move type, allocation type and
 * loss-report type.
 */
package com.zenronix.smc.constant;

public class SmcExtConstant {

    /**
     * 关联对象类型
     */
    public static final String OBJECT_TYPE = "OBJECT_TYPE";
    /***
     * 出入库状态
     */
    public static final String OBJECT_STATUS = "OBJECT_STATUS";
    /***
     * 出入库业务类型
     */
    public static final String BUSI_TYPE = "BUSI_TYPE";
    /**
     * 0否1是
     */
    public static final String IF_FLAG = "IF_FLAG";
    /**
     * 移动类型
     */
    public static final String MOVE_TYPE = "MOVE_TYPE";

    /**
     * 调拨类型
     */
    public static final String ALLOCATE_TYPE = "ALLOCATE_TYPE";

    /**
     * 报损类型 REPARATION_TYPE
     */
    public static final String REPARATION_TYPE = "REPARATION_TYPE";

}
