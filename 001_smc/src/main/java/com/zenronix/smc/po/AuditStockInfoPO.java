/*
 * Records, for one SKU in one warehouse under a queued audit, the warehouse and province occupied
 * and locked stock counts captured when the audit was submitted.
 */
package com.zenronix.smc.po;

import java.util.Date;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Unlike the rule bean, this class does not implement Serializable, and its Lombok equality spans
 * every field, detailId included.
 */
@Getter
@Setter
@ToString
@EqualsAndHashCode
public class AuditStockInfoPO {
    /** 主键，唯一标识 */
    private Long detailId;

    /** 排队审核主表ID */
    private Long auditId;

    /** SKUID */
    private Long skuId;

    /** 信息系统物料编码 */
    private String materialCode;

    /** 仓库ID */
    private Long storehouseId;

    /** 使用省ID（起租省） */
    private String provCode;

    /** 仓库占用库存提交时库存 */
    private Long rUnsaleNum;

    /** 省占用库存提交时库存 */
    private Long sUnsaleNum;

    /** 仓库锁定库存提交时库存 */
    private Long rLockNum;

    /** 省锁定库存提交时库存 */
    private Long sLockNum;

    /** 创建时间 */
    private Date crtTime;

    /** 预留字段1 */
    private String reservedField1;

    /** 预留字段2 */
    private String reservedField2;
}
