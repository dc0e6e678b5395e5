/*
 * Request holder, extending the shared request base, that records how one operation on a B2B order
 * went, with its input and output parameters.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcReqBaseBO;
import lombok.Data;

/**
 * Without callSuper, the equals and hashCode that Lombok generates ignore the base-class fields.
 */
@Data
public class B2bOrderOperateStockHisReqBO extends SmcReqBaseBO {
    /**
     * B2B订单ID
     */
    private String orderId;
    /**
     * 执行状态
     */
    private String respStatus;
    /**
     * 执行状态描述
     */
    private String respStatusDesc;
    /**
     * 执行时间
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
     * 操作类型
     */
    private String operateType;
    /**
     * 查询主键1
     */
    private String primaryField1;
}
