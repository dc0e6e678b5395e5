/*
 * Primary row of an automatic distribution rule for one warehouse and material; assistant rows
 * point back to it through primaryId, which is generated on insert.
 */
package com.zenronix.smc.po;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 自动分货主表 smc_material_auto_sort_goods_primary
 */
@Data
public class MaterialAutoSortGoodsPrimaryPO implements Serializable {

    private static final long serialVersionUID = -4240278908928891552L;
    /**
     * 主键（自增）
     */
    private Long primaryId;
    /**
     * 仓库id
     */
    private Long storehouseId;
    /**
     * 机构id
     */
    private Long orgId;
    /**
     * 仓库类型 01实体仓 02逻辑仓
     */
    private String storehouseType;
    /**
     * 物料编码
     */
    private String materialCode;
    /**
     * 是否有效
     */
    private String isValid;
    /**
     * Audit ids and times, which the mapper sets together with isValid when it updates a rule.
     */
    private Long creator;
    private Date crtTime;
    private Long updater;
    private Date updTime;
    /**
     * 预留字段1（isCons）
     */
    private String reservedField1;
}
