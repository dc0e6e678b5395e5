/*
 * Log row of one lock call for an order. It records the channel warehouse, the original real and
 * logical warehouses, the new real warehouse, the force flag, the request and response text, and a
 * 0/1 result.
 */
package com.zenronix.smc.po;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 锁定新实体仓日志 smc_lock_new_real_log
 */
@Data
public class LockNewRealLogPO implements Serializable {

    private static final long serialVersionUID = -3086122080970772857L;
    /**
     * 主键（自增）
     */
    private Long id;
    /**
     * 订单id
     */
    private Long orderId;
    /**
     * 机构id
     */
    private Long orgId;
    /**
     * 触点仓id
     */
    private Long channelWhId;
    /**
     * 原实体仓id
     */
    private Long sourceWhId;
    /**
     * 原逻辑仓id
     */
    private Long sourceLogicalWhId;
    /**
     * 新实体仓id
     */
    private Long newWhId;
    /**
     * 是否强制锁定
     */
    private String isForceLock;
    /**
     * 请求报文
     */
    private String reqStr;
    /**
     * 响应报文
     */
    private String rspStr;
    /**
     * 结果 0失败 1成功
     */
    private String result;
    /**
     * The row has no updater or update time, only creator fields.
     */
    private Long creator;
    private Date createTime;
}
