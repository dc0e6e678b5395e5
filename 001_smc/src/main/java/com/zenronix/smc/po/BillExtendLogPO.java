/*
 * A serializable data holder with no hand-written methods. Lombok @Data generates getters,
 * setters, equals, hashCode and toString from the private fields below, and those fields hold all
 * of its state.
 */
package com.zenronix.smc.po;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

@Data
public class BillExtendLogPO implements Serializable {

    /**
     * Serialized instances stay readable by Java serialization only while this fixed version stays
     * unchanged.
     */
    private static final long serialVersionUID = 1092467256605195712L;

    /**
     * The numeric fields use the Long wrapper, so each reads as null until it is set.
     */
    private Long seq;
    /**
     * 对象ID
     */
    private Long objectId;
    /**
     * 供应商标识
     */
    private String supplierId;

    private String cashFlag;

    private String busiType;
    private String moveType;

    private String allocateType;

    private Long busiStaff;

    /**
     * 客户标识
     */
    private Long customerId;

    //入库单类型
    private String instockType;

    /**
     * SCM的编号
     */
    private String scmNo;

    /**
     * 仓库ID
     */
    private Long storehouseId;

    /*
     入库单来源
     */
    private String storeSource;

    /**
     *调入仓库
     */
    private Long inStoreNo;

    /**
     *调出仓库
     */
    private Long outStoreNo;

    private String handObjectId;

    /**
     * 操作员ID
     */
    private Long operId;

    /**
     * 操作员名称
     */
    private String operName;

    /**
     * 操作时间
     */
    private Date operDate;

    /**
     * 排序
     */
    private String orderBy;

}
