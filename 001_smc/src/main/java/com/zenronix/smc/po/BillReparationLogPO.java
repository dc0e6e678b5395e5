/*
 * Lombok @Data holder for one refund or top-up log line of a bill. The amount is a BigDecimal, so
 * money keeps exact decimal places. The line also records the type, cash flag, warehouse and the
 * operator who made it, with objectId holding the bill number.
 */
package com.zenronix.smc.po;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

/**
 * 描述: 单据退补款日志信息对象PO
 */
@Data
public class BillReparationLogPO implements Serializable {

    private static final long serialVersionUID = 3290184477251603845L;

    /** 序号 */
    private Long seq;
    /** 退补单号 */
    private Long objectId;
    /** 退补款金额 */
    private BigDecimal reparationMoney;
    /** 退补款种类 */
    private String reparationType;
    /** 现金标志 */
    private String cashFlag;
    /** 备注 */
    private String remark;
    /** 仓库ID */
    private Long storehouseId;
    /** 操作人ID */
    private Long operId;
    /** 操作人名称 */
    private String operName;
    /** 操作时间 */
    private Date operTime;
    /** 排序字段 */
    private String orderBy;
}
