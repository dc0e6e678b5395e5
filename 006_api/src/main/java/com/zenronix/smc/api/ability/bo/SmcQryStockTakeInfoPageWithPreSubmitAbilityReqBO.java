/*
 * Paged filter over stocktake sub-bills, close to SmcQryStockTakeInfoPageAbilityReqBO. It adds
 * stocktakeType, preSubimitFlag and stocktakeNo, and drops rangCodes, objType and isSelf. Every
 * filter is a nullable reference, including the Boolean pageQueryFlag, so any combination may be
 * left unset.
 */
package com.zenronix.smc.api.ability.bo;

import java.util.Date;

import com.zenronix.smc.api.base.SmcReqPageBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Request of SmcQryStockTakeInfoPageWithPreSubmitAbilityService.qryStockTakeInfoPageWithPreSubmit:
 * 查询网点盘点子单信息(分页).
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SmcQryStockTakeInfoPageWithPreSubmitAbilityReqBO extends SmcReqPageBaseBO {

    private static final long serialVersionUID = 1L;

    /** 盘点开始时间 */
    private Date stocktakeStartTime;

    /** 盘点结束时间 */
    private Date stocktakeEndTime;

    /** 组织树路径 */
    private String orgTreePath;

    /** 盘点类型 */
    private String stocktakeType;

    /** 审核状态 */
    private String auditStatus;

    /** 是否差异单 */
    private String isDiff;

    /** 预提交标记 */
    private String preSubimitFlag;

    /** 仓库名称 */
    private String stockhouseName;

    /** 是否分页查询 */
    private Boolean pageQueryFlag;

    /** 店铺id */
    private Long shopId;

    /** 店铺名称 */
    private String shopName;

    /** 仓库id */
    private Long storehouseId;

    /** 省份 */
    private String provId;

    /** 地市 */
    private String cityId;

    /** 盘点单号 */
    private String stocktakeNo;
}
