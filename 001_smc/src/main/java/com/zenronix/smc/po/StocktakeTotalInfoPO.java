package com.zenronix.smc.po;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 功能:盘点单详情统计
 */

@Data
public class StocktakeTotalInfoPO implements Serializable {

    /**
     * Fixed serialVersionUID keeps serialized forms compatible across field changes; stocktakeNos
     * is a List, so a non-serializable list implementation would make serialization fail.
     */
    private static final long serialVersionUID = -3990903767755499414L;

    /** 序号 */
    private Long seq;

    /** 仓库标识 */
    private Long shopId;

    /** 盘点单号 */
    private String stocktakeNo;

    /** 库房标识 */
    private Long storehouseId;

    /** 库房名称 */
    private String stockhouseName;

    /** 盘亏盘盈标志 1默认 2盘亏 3盘盈 */
    private String diffFlag;

    /** 盘亏金额 单位分*/
    private Long stocktakeLoss;

    /** 盘盈金额 单位分*/
    private Long stocktakeMore;

    /** 备注 */
    private String remark;

    /** 排序字段 */
    private String orderBy;
    
    /** 盘点单号列表 */
    private List<String> stocktakeNos;
}
