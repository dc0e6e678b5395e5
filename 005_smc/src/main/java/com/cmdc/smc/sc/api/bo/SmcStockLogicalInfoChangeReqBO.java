/*
 * Request to change logical-warehouse stock. It carries a physical warehouse ID, the operation and
 * business types, the operator and the per-line changes. Its equals and hashCode also compare the
 * inherited base fields.
 */
package com.cmdc.smc.sc.api.bo;

import com.zenronix.smc.api.base.SmcReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * 逻辑仓库存变更入参
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SmcStockLogicalInfoChangeReqBO extends SmcReqBaseBO {

    private static final long serialVersionUID = 1L;

    /** 实体仓ID */
    private Long storehouseId;

    /** 操作类型 */
    private String operType;

    /** 业务类型 */
    private String busiType;

    /** 操作人 */
    private Long operUser;

    /** 变更明细 */
    private List<SmcStockLogicalInfoChangeBO> smcStockLogicalInfoChangeBOList;
}
