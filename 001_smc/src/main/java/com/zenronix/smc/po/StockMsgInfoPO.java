/*
 * Plain serializable record of one stock-handling message: order id, storehouse id, lock type and
 * batched order parameters packed into one string.
 */
package com.zenronix.smc.po;

import java.io.Serializable;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field.
 */
@Data
public class StockMsgInfoPO implements Serializable {
    private static final long serialVersionUID = 7807036052814268234L;

    private Long seq;
    /**
     * 订单id
     */
    private String objectId;
    /**
     * 仓库id
     */
    private Long storehouseId;
    /**
     * 锁库存类型,数据字典
     */
    private String dealStockType;
    /**
     * 参数，存放批量的订单参数
     */
    private String params;
    /**
     * 创建时间
     */
    private java.util.Date createTime;
    /**
     * 业务备用字段
     */
    private String reserve1;

    /**
     *创建序列号
     */
    private String orderBy;
}
