/*
 * Lombok @Data holder for one operation log line of a bill or flow, keyed by objectId and
 * objectType. It records the operation type, operator and time, while seq and orderBy serve
 * ordering.
 */
package com.zenronix.smc.po;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * 描述: 单据操作日志信息对象PO
 */
@Data
public class OperLogPO implements Serializable {

    private static final long serialVersionUID = -5024718650934402917L;

    /** 序列号 */
    private Long seq;
    /** 单据/流水ID */
    private Long objectId;
    /** 单据/流水类型 */
    private String objectType;
    /** 仓库ID */
    private Long storehouseId;
    /** 操作类型 */
    private String operType;
    /** 操作人ID */
    private Long operId;
    /** 操作人名称 */
    private String operName;
    /** 操作时间 */
    private Date operTime;
    /** 备注 */
    private String remark;
    /** 排序字段 */
    private String orderBy;
}
