/*
 * Carries a stock-take header of type, warehouse, operator, contact, organisation and remark,
 * together with two lists, each of its own BO type. One list holds the material detail rows and
 * the other holds their aggregated form. Lombok generates the accessors, and equality compares
 * both lists element by element along with the SmcReqBaseBO fields.
 */
package com.zenronix.smc.api.ability.bo;

import java.util.List;

import com.zenronix.smc.api.base.SmcReqBaseBO;
import com.zenronix.smc.api.common.bo.SmcStockTakeTotalDetailInfoBO;
import com.zenronix.smc.api.common.bo.SmcStockTakeTotalInfoBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Request of SmcAddStockTakeInfoAbilityService.addStockTakeInfo: 新增盘点主表信息.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SmcAddStockTakeInfoAbilityReqBO extends SmcReqBaseBO {

    private static final long serialVersionUID = 1L;

    /** 盘点类型 */
    private String stocktakeType;

    /** 物料明细信息 */
    private List<SmcStockTakeTotalDetailInfoBO> smcStockTakeTotalDetailInfoBOs;

    /** 仓库id */
    private Long shopId;

    /** 仓库名称 */
    private String shopName;

    /** 操作员id */
    private Long operId;

    /** 操作员名称 */
    private String operName;

    /** 登记地市公司 */
    private String companyId;

    /** 登记省公司 */
    private String provId;

    /** 登记地市 */
    private String cityId;

    /** 操作员组织ID路径 */
    private String orgTreePath;

    /** 物料按照物料及物料、品牌、规格型号聚合后信息 */
    private List<SmcStockTakeTotalInfoBO> smcStockTakeTotalInfoBOs;

    /** 联系人id */
    private Long monitorId;

    /** 联系人名称 */
    private String monitorName;

    /** 备注 */
    private String remark;
}
