/*
 * Holds the stock of one material in one logical warehouse, tied to the real warehouse it comes
 * from through realWhId. Besides the total and available counts, it keeps separate counters for
 * order locks, exclusive and shared sellable stock, pending allocation, logical locks, two kinds
 * of temporary lock and shared freezes. changeNum is not a column; it carries a delta for updates.
 * logicalWhIds and matCodes hold query filters, and the name, share and relationship fields hold
 * values returned by queries.
 */
package com.cmdc.smc.sc.api.service.dao.po;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * 逻辑仓库存 smc_stock_logical_info：一个逻辑仓一个物料一行
 */
@Data
public class SmcStockLogicalInfoPO implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 逻辑仓库存ID（主键） */
    private Long logicalStockId;

    /** 逻辑仓ID */
    private Long logicalWhId;

    /** 实体仓ID */
    private Long realWhId;

    /** 逻辑仓所属机构ID */
    private Long orgId;

    /** 物料编码 */
    private String matCode;

    /** 总数量 */
    private Long totalNum;

    /** 可用数量 */
    private Long avalibleNum;

    /** 锁定（预占）数量 */
    private Long lockNum;

    /** 专享可售数量 */
    private Long ecAvalibleNum;

    /** 共享可售数量 */
    private Long prAvalibleNum;

    /** 待分配数量 */
    private Long pendingNum;

    /** 逻辑仓锁定数量 */
    private Long logicalLockNum;

    /** 专享临时锁定数量 */
    private Long ecTempLockNum;

    /** 分销临时锁定数量 */
    private Long fxTempLockNum;

    /** 共享锁定（冻结）数量 */
    private Long shareFrozenNum;

    /** 是否有效：1有效 */
    private String isValid;

    /** 创建人 */
    private Long creator;

    /** 创建时间 */
    private Date crtTime;

    /** 更新人 */
    private Long updater;

    /** 更新时间 */
    private Date updTime;

    /** 逻辑仓名称（查询带出） */
    private String logicalWhName;

    /** 逻辑仓是否共享（查询带出） */
    private String isShare;

    /** 仓关系类型（查询带出） */
    private String relationshipType;

    /** 变更数量（更新用，非表字段） */
    private Long changeNum;

    /** 查询条件：逻辑仓ID */
    private List<Long> logicalWhIds;

    /** 查询条件：物料编码 */
    private List<String> matCodes;
}
