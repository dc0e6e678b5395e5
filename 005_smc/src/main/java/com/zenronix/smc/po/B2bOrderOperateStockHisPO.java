/*
 * Row of the B2B order stock-operation log, also used as the filter for the mapper's count and
 * latest-record queries. It stores the request and response text, the outcome and the elapsed
 * milliseconds of one operation.
 */
package com.zenronix.smc.po;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 订单操作库存记录（B2B单库操作记录） smc_b2b_order_operate_stock_his
 */
@Data
public class B2bOrderOperateStockHisPO implements Serializable {

    /**
     * A fixed serial version keeps serialized instances compatible across builds.
     */
    private static final long serialVersionUID = 3819204756102938475L;
    /**
     * 主键
     */
    private Long id;
    /**
     * 订单ID
     */
    private String orderId;
    /**
     * 外部订单编码
     */
    private String extOrderCode;
    /**
     * 操作类型
     */
    private String operateType;
    /**
     * 执行状态
     */
    private String respStatus;
    /**
     * 执行状态描述
     */
    private String respStatusDesc;
    /**
     * 执行耗时（毫秒）
     */
    private Long respTime;
    /**
     * 请求参数
     */
    private String inputParams;
    /**
     * 返回参数
     */
    private String outputParams;
    /**
     * 查询主键1（是否重复操作：0近期已有记录，1首次）
     */
    private String primaryField1;
    /**
     * 创建时间
     */
    private Date createTime;
}
