/*
 * Carries one stock-take record, with its shop, operator, monitor, audit, approval and region data
 * plus storehouse lists and nested total entries, as a plain data object. It has no logic of its
 * own: Lombok generates its accessors, and Jackson writes each annotated Long field through
 * LongJsonSerializer.
 */
package com.zenronix.smc.api.common.bo;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.zenronix.smc.api.util.LongJsonSerializer;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field, including the
 * nested list, so adding a field changes equality.
 */
@Data
public class SmcStockTakeInfoBO implements Serializable {

    /**
     * A fixed version id keeps Java deserialization working across builds; changing it makes
     * previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 8975716722618160590L;
    /** 盘点单号 */
    private String stocktakeNo;
    /** 店铺id */
    @JsonSerialize(using = LongJsonSerializer.class)
    private Long shopId;
    /** 店铺名称 **/
    private String shopName;
    /** 盘点时间 */
    private Date stocktakeTime;
    /**
     * Text form kept beside stocktakeTime; nothing here derives or syncs it, so whoever sets one
     * must set the other.
     */
    private String stocktakeTimeStr;
    /** 操作人id */
    @JsonSerialize(using = LongJsonSerializer.class)
    private Long operId;
    /** 操作人员工姓名 */
    private String operName;
    /** 监盘人id */
    @JsonSerialize(using = LongJsonSerializer.class)
    private Long monitorId;
    /** 监盘人员工姓名 */
    private String monitorName;
    /** 备注 */
    private String remark;
    /** 环节id */
    private String stepId;
    /** 审核状态 */
    private String auditStatus;
    /** 审核状态名称 **/
    private String auditStatusStr;
    /** 审核工单id */
    @JsonSerialize(using = LongJsonSerializer.class)
    private Long auditOrderId;
    /** 流程工单编号 */
    private String taskId;
    /** 分享id */
    @JsonSerialize(using = LongJsonSerializer.class)
    private Long shareId;
    /** 地域编码 */
    private String companyId;
    /** 地域编码省 */
    private String provId;
    /** 地域编码 地市 */
    private String cityId;
    /** 盘点类型 */
    private String stocktakeType;
    /** 盘点类型名称 **/
    private String stocktakeTypeStr;
    /** 是否有差异 */
    private String diffFlag;
    /** 是否有差异名称 **/
    private String diffFlagStr;
    /** 盘亏总数 */
    @JsonSerialize(using = LongJsonSerializer.class)
    private Long stocktakeLoss;
    /** 盘盈总数 */
    @JsonSerialize(using = LongJsonSerializer.class)
    private Long stocktakeMore;
    /** 预结束标识 */
    private String preSubimitFlag;

    /** 店铺库房id */
    private List<Long> storehouseIds;

    /** 店铺库房名称 */
    private List<String> stockhouseNames;

    /**
     * 库房名称字符串形式
     */
    private String stockhouseNamesStr;

    /**
     * Java serialization of this object only succeeds if every element of this list is itself
     * serializable.
     */
    private List<SmcStockTakeTotalInfoBO> smcStockTakeTotalInfoBOs;

    /** 审核人id */
    @JsonSerialize(using = LongJsonSerializer.class)
    private Long auditId;

    /** 审核时间 */
    private Date auditTime;

    /** 审核人名称 */
    private String auditName;

    /** 审核结果 */
    private String auditResult;
    /**
     * Display text for auditResult, like the other Str fields; it is filled separately, not
     * computed from auditResult.
     */
    private String auditResultStr;

    /** 机构树 */
    private String orgTreePath;
    /** 审批流工单ID **/
    private String approId;
    /** 审批流名称 **/
    private String approName;
    /** 审批流轨迹最后审批时间 **/
    private Date approTime;
    /** 店铺所属区域 **/
    private String shopType;
    /** 是否自有渠道 **/
    private String isSelf;
}
