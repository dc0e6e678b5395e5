/*
 * Holds the header of one stocktake, with its shop, operator, monitor, region and audit state,
 * plus the list of detail entries in smcStockTakeTotalInfoBOs. Lombok @Data generates the getters,
 * setters, equals, hashCode and toString. Codes such as auditStep, diffFlag and preSubimitFlag are
 * plain Strings, while stocktakeLoss and stocktakeMore are Longs.
 */
package com.zenronix.smc.api.common.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * 盘点主信息
 */
@Data
public class StocktakeInfoBO implements Serializable {
    /**
     * Pinned so the serialized form of this class, which also carries its detail list, stays
     * readable; changing it breaks deserialization of earlier instances.
     */
    private static final long serialVersionUID = -8839534551399507047L;
    /**
     * 盘点单号
     */
    private String stocktakeNo;

    /**
     * 店铺ID
     */
    private Long shopId;

    /**
     * 店铺名称
     */
    private String shopName;

    /**
     * 盘点时间
     */
    private Date stocktakeTime;

    /**
     * 盘点人ID
     */
    private Long operId;

    /**
     * 盘点人名称
     */
    private String operName;

    /**
     * 监盘人ID
     */
    private Long monitorId;

    /**
     * 监盘人名称
     */
    private String monitorName;

    /**
     * 备注
     */
    private String remark;

    /**
     * 审批步骤 待提交->待审核->审核通过->审核不通过
     */
    private String auditStep;

    /**
     * 法人代码 传输的数据库代码
     */
    private String companyId;

    /**
     * 省份代码
     */
    private String provId;

    /**
     * 地市代码 可以为0
     */
    private String cityId;

    /**
     * WMS盘点单或页面盘点单
     */
    private String stocktakeType;

    /**
     * 是否包含盘盈 0:包含盘盈和盘点损耗,1:包含盘点损耗，不包含盘盈2：不包含盘点损耗，包含盘盈
     */
    private String diffFlag;

    /**
     * 盘点损耗
     */
    private Long stocktakeLoss;

    /**
     * 盘点盘盈
     */
    private Long stocktakeMore;

    /**
     * 是否预提交 Y是  N否
     */
    private String preSubimitFlag;

    /**
     * 盘点明细信息
     */
    private List<SmcStockTakeTotalInfoBO> smcStockTakeTotalInfoBOs;
}
