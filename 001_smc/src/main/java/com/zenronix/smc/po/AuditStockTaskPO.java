/*
 * Holds one stock audit task as plain data: the task ID, province, status, expected and actual
 * stock counts, the profit-and-loss count, a smoothing flag, creation and last-update times,
 * execution duration, a remark and two reserved strings. No field is computed or checked here, so
 * callers must keep the counts consistent themselves.
 */
package com.zenronix.smc.po;

import java.util.Date;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field, and a
 * no-argument constructor, since no field is final.
 */
@Data
public class AuditStockTaskPO {
    /**
     * 盘点任务ID
     */
    private Long auditId;
    
    /**
     * 省份编码
     */
    private String provCode;
    
    /**
     * 状态码
     */
    private String statusCode;
    
    /**
     * 库存数量
     */
    private Long stockNum;
    
    /**
     * 实际库存数量
     */
    private Long stockExeNum;
    
    /**
     * 损益数量
     */
    private Long diffNum;
    
    /**
     * 抹平标志
     */
    private String repaireFlag;
    
    /**
     * 创建时间
     */
    private Date crtTime;
    
    /**
     * 最后一次操作时间
     */
    private Date updTime;
    
    /**
     * 执行时长
     */
    private Long execTime;
    
    /**
     * 备注
     */
    private String remark;
    
    /**
     * 预留字段1
     */
    private String reservedField1;
    
    /**
     * 预留字段2
     */
    private String reservedField2;
}
