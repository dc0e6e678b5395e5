/*
 * One headquarters requirement line for a material: the submitted count and separate requirement
 * counts for two provinces, with a creation time. idList is a filter for fetching several rows by
 * primary key.
 */
package com.zenronix.smc.po;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * 总部需求单 smc_stock_require_info
 */
@Data
public class StockRequireInfoPO implements Serializable {

    private static final long serialVersionUID = -1607143505437347675L;
    /**
     * 主键
     */
    private Long id;
    /**
     * 需求单号
     */
    private String requireId;
    private String materialCode;
    private String skuName;
    /**
     * 提报数
     */
    private Long putForwardNum;
    /**
     * 广东需求数
     */
    private Long guangRequireNum;
    /**
     * 浙江需求数
     */
    private Long zheRequireNum;
    private Date createTime;
    /**
     * 查询条件：主键集合
     */
    private List<Long> idList;
}
