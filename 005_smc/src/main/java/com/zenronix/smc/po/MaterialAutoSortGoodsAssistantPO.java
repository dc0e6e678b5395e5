/*
 * Assistant row of an automatic distribution rule. It holds one target warehouse with its type and
 * organisation, and the syncRatio share assigned to that warehouse, and links to the primary row
 * by primaryId.
 */
package com.zenronix.smc.po;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 自动分货副表 smc_material_auto_sort_goods_assistant
 */
@Data
public class MaterialAutoSortGoodsAssistantPO implements Serializable {

    private static final long serialVersionUID = -6415191373277156063L;
    /**
     * 主键（自增）
     */
    private Long assistantId;
    /**
     * 主表id
     */
    private Long primaryId;
    /**
     * 分货目标仓库id
     */
    private Long storehouseId;
    /**
     * 仓库类型
     */
    private String storehouseType;
    /**
     * 机构id
     */
    private Long orgId;
    /**
     * 分货比
     */
    private BigDecimal syncRatio;
    /**
     * 是否有效
     */
    private String isValid;
    /**
     * Audit ids and times for creation and last update.
     */
    private Long creator;
    private Date crtTime;
    private Long updater;
    private Date updTime;
}
