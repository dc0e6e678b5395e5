/*
 * Records one failed stock sync call as a plain bean, keeping the call's input and output text
 * alongside a retry input and a status; Lombok @Data supplies accessors, equals, hashCode and
 * toString.
 */
package com.zenronix.smc.po;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * 库存同步失败记录 smc_sync_stock_error
 */
@Data
public class SyncStockErrorPO implements Serializable {

    /**
     * Changing it breaks deserialization of instances serialized earlier.
     */
    private static final long serialVersionUID = -2270941583364085195L;
    /**
     * 主键
     */
    private Long seq;
    /**
     * 业务对象id(单据id)
     */
    private Long objectId;
    /**
     * 仓库id
     */
    private Long storehouseId;
    /**
     * 调用入参
     */
    private String inputParams;
    /**
     * 调用出参
     */
    private String outputParams;
    /**
     * 创建时间
     */
    private Date createTime;
    /**
     * 备用字段
     */
    private String reserve1;
    /**
     * 重试入参
     */
    private String retryParams;
    /**
     * 状态 0:初始
     */
    private String status;
    /**
     * 排序
     */
    private String orderBy;
}
