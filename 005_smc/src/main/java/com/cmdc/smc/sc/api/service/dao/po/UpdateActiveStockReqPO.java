/*
 * Carries an organisation, a material code, a quantity and an operation type for one active-stock
 * change; Lombok @Data generates the accessors.
 */
package com.cmdc.smc.sc.api.service.dao.po;

import lombok.Data;

import java.io.Serializable;

/**
 * 活动库存变更：按机构+物料增减触点仓活动库存
 */
@Data
public class UpdateActiveStockReqPO implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 机构ID */
    private Long orgId;

    /** 物料编码 */
    private String matCode;

    /** 数量 */
    private Long num;

    /** 操作类型 */
    private String operType;
}
