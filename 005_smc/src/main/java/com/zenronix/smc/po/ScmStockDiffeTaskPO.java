/*
 * Tracks one stock comparison task: a status code, a remark and start and finish times. Comparison
 * lines in ScmStockDiffeInfoPO share its taskId.
 */
package com.zenronix.smc.po;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * SCM库存比对任务 smc_scm_stock_diffe_task
 */
@Data
public class ScmStockDiffeTaskPO implements Serializable {

    private static final long serialVersionUID = -4971200308706156253L;
    /**
     * 主键
     */
    private Long taskId;
    /**
     * 处理状态 00处理中 01完成
     */
    private String oprStatus;
    private String remark;
    private Date createTime;
    private Date finishTime;
}
