/*
 * Records one stock pull for a real warehouse and material, comparing the planned count with the
 * count actually pulled, plus operator and time. The trailing fields are query filters;
 * materialCodes is a Set, so a code given twice counts once.
 */
package com.zenronix.smc.po;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;
import java.util.Set;

/**
 * 实体仓库存拉取历史 smc_stock_pull_his
 */
@Data
public class StockPullHisPO implements Serializable {

    private static final long serialVersionUID = 2971935194849012842L;
    /**
     * 主键（自增）
     */
    private Long id;
    /**
     * 实体仓id
     */
    private Long storehouseId;
    private String materialCode;
    /**
     * 计划拉取数
     */
    private Long planOperNum;
    /**
     * 实际拉取数
     */
    private Long realOperNum;
    private Long createOperId;
    private String createOperName;
    private Date createTime;
    /**
     * 查询条件：物料编码集合
     */
    private Set<String> materialCodes;
    /**
     * 查询条件：机构树路径
     */
    private String orgTreePath;
    /**
     * 查询条件：开始日期 yyyy-MM-dd
     */
    private String startDate;
    /**
     * 查询条件：结束日期 yyyy-MM-dd
     */
    private String endDate;
}
