package com.zenronix.smc.api.ability.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * One entry of StockhouseSalesWhiteAddReqBO.stockhouseSalesWhiteBOS,
 * StockhouseSalesWhiteUpdateReqBO.stockhouseSalesWhiteBOS.
 */
@Data
public class StockhouseSalesWhiteBO implements Serializable {

    /**
     * ruleType and whiteType hold string codes, so compare them with "0" or "01", not with
     * numbers.
     */
    private static final long serialVersionUID = 1L;

    /** 管理详细规则  0 省， 1市，2区 */
    private String ruleType;

    /** 渠道Id */
    private String channelId;

    /** 渠道名称 */
    private String channelName;

    /** 供应链客户号 */
    private String scmCustomerNo;

    /** 地点Id省 */
    private String provinceCode;

    /** 地点市 */
    private String cityCode;

    /** 地点区 */
    private String districtCode;

    private String regionLvlPath;

    /** 主键 */
    private Long id;

    private String areaCode;

    /** 仓类型 */
    private Long whId;

    /** 门店机构ID */
    private Long orgId;

    /** 仓储类型 */
    private String whType;

    /** 白名单类型：01 库存名单，02 销售名单，03 单账号名单 */
    private String whiteType;

    /**
     * A primitive int, so it is 0 when not set and never null, unlike every other field here.
     */
    private int rowNum;
}
