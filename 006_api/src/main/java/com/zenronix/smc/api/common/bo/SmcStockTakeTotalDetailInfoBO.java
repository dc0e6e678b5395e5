/*
 * Holds one stock-take detail row as a plain data carrier: the counted, original and difference
 * quantities for a SKU in a storehouse, together with product, audit, approval, operator and
 * region fields. It has no logic of its own, so every field is set and read on its own and nothing
 * keeps related fields consistent with each other. It can be passed through Java serialization and
 * written to JSON by Jackson.
 */
package com.zenronix.smc.api.common.bo;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.zenronix.smc.api.util.LongJsonSerializer;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over all fields, so two
 * instances are equal only when every field matches, dates and strings included.
 */
@Data
public class SmcStockTakeTotalDetailInfoBO implements Serializable {
    /**
     * Fixed version id so serialized instances stay readable after the class is recompiled;
     * changing it breaks deserialization of already stored or sent objects.
     */
    private static final long serialVersionUID = 8458665247111915703L;
    /**
     * Jackson writes this Long through LongJsonSerializer rather than the default; operId, which
     * has no such annotation, is written the default way.
     */
    @JsonSerialize(using = LongJsonSerializer.class)
    private Long seq;
    /**
     * 渠道ID
     */
    @JsonSerialize(using = LongJsonSerializer.class)
    private Long shopId;
    /**
     * 盘库单号
     */
    private String stocktakeNo;
    /**
     * 仓库ID
     */
    @JsonSerialize(using = LongJsonSerializer.class)
    private Long storehouseId;
    /**
     * 仓库名称
     */
    private String stockhouseName;
    /**
     * 商品ID
     */
    @JsonSerialize(using = LongJsonSerializer.class)
    private Long skuId;
    /**
     * 盘点数量
     */
    @JsonSerialize(using = LongJsonSerializer.class)
    private Long stocktakeNum;
    /**
     * 商品原有数量
     */
    @JsonSerialize(using = LongJsonSerializer.class)
    private Long oldNum;
    /**
     * 商品差异数量
     */
    @JsonSerialize(using = LongJsonSerializer.class)
    private Long diffNum;
    /**
     * imsi串
     */
    private String imsiList;
    /**
     * 在途量
     */
    private Integer onWayNum;
    /**
     * 可用量
     */
    private Integer actNum;
    private String extSkuId;
    /**
     * 单位
     */
    private String measureName;
    /**
     * Paired fields such as stocktakeTime and stocktakeTimeStr, or diffNum and auditNumDiff, are
     * set separately, so callers must fill each one themselves.
     */
    private String materialId;
    /**
     * 商品名称
     */
    private String skuName;
    /**
     * 厂商型号
     */
    private String mfgSku;
    /**
     * 品牌
     */
    private String brandName;
    /**
     * 颜色
     */
    private String color;
    /**
     * 存储大小
     */
    private String ram;
    /**
     * 主表关联字段
     */
    @JsonSerialize(using = LongJsonSerializer.class)
    private Long stockDetailAuditId;
    /**
     * 提报数量
     */
    private Integer auditNum;
    /**
     * 差异数量
     */
    private Integer auditNumDiff;
    /**
     * 差异原因
     */
    private String auditDiffReason;
    /**
     * 说明
     */
    private String remark;
    /**
     * IMSI标记
     */
    private String imsiFlag;
    /**
     * 预提交标识
     */
    private String preSubimitFlagStr;
    /**
     * 操作人名称
     */
    private String operName;
    /**
     * 盘点时间
     */
    private Date stocktakeTime;
    /**
     * 盘点类型
     */
    private String stocktakeType;
    /**
     * 盘点时间格式化
     */
    private String stocktakeTimeStr;
    /**
     * 渠道名称
     */
    private String shopName;
    /**
     * 操作人Id
     */
    private Long operId;
    /**
     * 省份
     */
    private String provId;
    /**
     * 地市
     */
    private String cityId;
    /**
     * 差异标识
     */
    private String diffFlag;
    /**
     * 是否为自有仓库
     */
    private String isSelf;
    /**
     * 省份中文
     */
    private String provinceName;
    /**
     * 地市中文
     */
    private String cityName;
    /**
     * 提报审批人
     */
    private String approId;
    /**
     * 提报审批时间
     */
    private Date approTime;
    /**
     * 提报审批人名称
     */
    private String approName;
    /**
     * 部门树
     */
    private String orgTreePath;
    /**
     * 差异附件
     */
    private String diffPhotoUrl;
}
