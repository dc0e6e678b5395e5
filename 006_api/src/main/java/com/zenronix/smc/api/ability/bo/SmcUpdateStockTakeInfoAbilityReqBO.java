/*
 * Request that updates one stock-take, identified by stocktakeNo and shop. It is shared by the
 * stock-take update and the difference-photo update. New summary rows, new detail rows and detail
 * rows to update travel as three separate lists, alongside the operator, monitor, remark, company,
 * province, city and stock-take type.
 */
package com.zenronix.smc.api.ability.bo;

import java.util.List;

import com.zenronix.smc.api.base.SmcReqBaseBO;
import com.zenronix.smc.api.common.bo.SmcStockTakeTotalDetailInfoBO;
import com.zenronix.smc.api.common.bo.SmcStockTakeTotalInfoBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Request of SmcUpdateStockTakeInfoAbilityService.updateStockTakeDiffPhoto,
 * SmcUpdateStockTakeInfoAbilityService.updateStockTakeInfo.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SmcUpdateStockTakeInfoAbilityReqBO extends SmcReqBaseBO {

    private static final long serialVersionUID = 1L;

    /** 盘点单号 */
    private String stocktakeNo;

    /** 店铺id */
    private Long shopId;

    /**
     * Summary rows to add; there is no matching list for summary rows to update.
     */
    private List<SmcStockTakeTotalInfoBO> addSmcStockTakeTotalInfoBOs;

    private List<SmcStockTakeTotalDetailInfoBO> addSmcStockTakeTotalDetailInfoBOs;

    private List<SmcStockTakeTotalDetailInfoBO> updateSmcStockTakeTotalDetailInfoBOs;

    /** 店铺名称 */
    private String shopName;

    /** 操作人ID */
    private Long operId;

    /** 操作人名称 */
    private String operName;

    private Long monitorId;

    private String monitorName;

    /** 备注 */
    private String remark;

    /** 公司ID */
    private String companyId;

    /** 省份id */
    private String provId;

    /** 地市id */
    private String cityId;

    /** 盘点类型 */
    private String stocktakeType;
}
