/*
 * Holds one SCM-versus-SMC stock comparison line for a task, warehouse and material, with both
 * counts, their difference and a difference flag. It carries no timestamps; each line ties back to
 * its task row through taskId.
 */
package com.zenronix.smc.po;

import lombok.Data;

import java.io.Serializable;

/**
 * SCM库存比对差异 smc_scm_stock_diffe_info
 */
@Data
public class ScmStockDiffeInfoPO implements Serializable {

    private static final long serialVersionUID = -3047496979493155809L;
    /**
     * 主键（自增）
     */
    private Long id;
    /**
     * 任务id
     */
    private Long taskId;
    /**
     * 仓库id
     */
    private Long storehouseId;
    /**
     * 销售组织
     */
    private String saleOrg;
    /**
     * SCM库存地点
     */
    private String scmStockAddr;
    /**
     * 物料编码
     */
    private String materialCode;
    /**
     * SCM库存
     */
    private Long scmStockNum;
    /**
     * SMC库存
     */
    private Long smcStockNum;
    /**
     * 差异数
     */
    private Long diffNum;
    /**
     * 是否差异
     */
    private String isDiff;
    private String status;
    private String field1;
}
