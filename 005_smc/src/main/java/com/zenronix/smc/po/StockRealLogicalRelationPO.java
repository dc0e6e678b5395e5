/*
 * Holds the stock of one material split between a real warehouse and a logical warehouse:
 * available, locked, sold and total counts and a shared or exclusive relation type. Several fields
 * are marked as query results, covering the channel warehouse and its counts, and materialCodes is
 * a query filter.
 */
package com.zenronix.smc.po;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * 实体仓-逻辑仓库存分布 smc_stock_real_logical_relation
 */
@Data
public class StockRealLogicalRelationPO implements Serializable {

    /**
     * Pinned serial id keeps serialized forms compatible across recompiles.
     */
    private static final long serialVersionUID = 2546352881416930700L;
    /**
     * 主键
     */
    private Long realtionId;
    /**
     * 实体仓id
     */
    private Long realWhId;
    /**
     * 逻辑仓id
     */
    private Long logicalWhId;
    /**
     * 物料编码
     */
    private String matCode;
    /**
     * 可用数
     */
    private Long avalibleNum;
    /**
     * 锁定数
     */
    private Long lockNum;
    /**
     * 已售数
     */
    private Long saledNum;
    /**
     * 总数
     */
    private Long totalNum;
    /**
     * 关系类型 1独享 0共享
     */
    private String relationshipType;
    private String isValid;
    /**
     * Creator and updater are numeric ids here, unlike the String creator of the exterior ratio
     * PO.
     */
    private Long creator;
    private Date crtTime;
    private Long updater;
    private Date updTime;
    /**
     * 查询结果：触点仓id
     */
    private Long channelWhId;
    /**
     * 查询结果：逻辑仓可用数
     */
    private Long logicalAvalibleNum;
    /**
     * 查询结果：触点仓电商可用数
     */
    private Long ecAvalibleNum;
    /**
     * 查询结果：触点仓临时锁定数
     */
    private Long tempLockNum;
    /**
     * 查询结果：逻辑仓下触点仓临时锁定合计
     */
    private Long maxTempLockNum;
    /**
     * 查询条件：物料编码集合
     */
    private List<String> materialCodes;
}
