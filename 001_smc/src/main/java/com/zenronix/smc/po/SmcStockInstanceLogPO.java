/*
 * Holds one row of the serial-number stock change log as a plain bean; Lombok @Data generates
 * getters, setters, equals, hashCode and toString over all fields, and Serializable lets instances
 * cross process boundaries.
 */
package com.zenronix.smc.po;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 库存实例（串码）变更日志 smc_stock_instance_log
 */
@Data
public class SmcStockInstanceLogPO implements Serializable {

    /**
     * Changing this value makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = -2284109623470913587L;
    /**
     * 主键
     */
    private Long id;
    /**
     * 单据id
     */
    private Long objectId;
    /**
     * 单据类型
     */
    private String objectType;
    /**
     * 库存id
     */
    private Long stockId;
    /**
     * 仓库id
     */
    private Long storehouseId;
    /**
     * 单品id
     */
    private Long skuId;
    /**
     * 物料编码
     */
    private String materialCode;
    /**
     * 串码
     */
    private String imsi;
    /**
     * 数量
     */
    private Long count;
    /**
     * 备注
     */
    private String remark;
    /**
     * 创建人id
     */
    private Long createOperId;
    /**
     * 创建人名称
     */
    private String createOperName;
    /**
     * 创建时间
     */
    private Date createTime;
}
