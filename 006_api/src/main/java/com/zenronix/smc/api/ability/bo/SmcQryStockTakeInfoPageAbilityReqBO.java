/*
 * Paged filter over stocktake records by shop, storehouse, names, date window, audit state, org
 * scope and ownership. pageQueryFlag is a boxed Boolean, so it can be null as well as true or
 * false.
 */
package com.zenronix.smc.api.ability.bo;

import java.util.Date;
import java.util.List;

import com.zenronix.smc.api.base.SmcReqPageBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Request of SmcQryStockTakeInfoPageAbilityService.qryStockTakeInfoPage: 查询网点库存信息(分页).
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SmcQryStockTakeInfoPageAbilityReqBO extends SmcReqPageBaseBO {

    private static final long serialVersionUID = 1L;

    /** 是否分页 */
    private Boolean pageQueryFlag;

    /** 门店ID */
    private Long shopId;

    /** 盘点对象编码/名称 */
    private String shopName;

    /** 仓库编码 */
    private Long storehouseId;

    /** 门店仓库名称 */
    private String stockhouseName;

    /**
     * A String flag rather than a Boolean; this class fixes no allowed values for it.
     */
    private String isDiff;

    /** 盘点日期 */
    private Date stocktakeStartTime;

    /** 盘点日期 */
    private Date stocktakeEndTime;

    /** 审核状态 */
    private String auditStatus;

    /**
     * A boxed Integer, so it is null when unset.
     */
    private Integer objType;

    /** 组织树 list */
    private List<String> rangCodes;

    /** 所属公司 id */
    private String provId;

    /** 所属部门 id */
    private String cityId;

    /** 所属组织树 */
    private String orgTreePath;

    /** 是否只查询自己的单据:1是，0否 */
    private String isSelf;
}
