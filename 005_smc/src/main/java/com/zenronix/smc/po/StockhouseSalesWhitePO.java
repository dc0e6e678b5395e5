/*
 * Holds one sales whitelist rule for a warehouse, matched by area, channel or delivery area
 * according to ruleType, with channel, customer number, region codes and path, and an org id.
 * channelIdList is a filter for several channels at once.
 */
package com.zenronix.smc.po;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * 仓库销售白名单 smc_stockhouse_sales_white
 */
@Data
public class StockhouseSalesWhitePO implements Serializable {

    private static final long serialVersionUID = 7480024488155395916L;
    /**
     * 主键（自增）
     */
    private Long id;
    /**
     * 仓库id
     */
    private Long whId;
    /**
     * 仓库类型 01实体仓 02触点仓
     */
    private String whType;
    /**
     * 白名单类型
     */
    private String whiteType;
    /**
     * 规则类型 01区域 02渠道商 03收货区域
     */
    private String ruleType;
    /**
     * 渠道商id
     */
    private Long channelId;
    private String channelName;
    private String scmCustomerNo;
    /**
     * Province, city and district codes sit beside areaCode and regionLvlPath; this class does not
     * fix which of them a rule uses.
     */
    private String provinceCode;
    private String cityCode;
    private String districtCode;
    /**
     * 区域code
     */
    private String areaCode;
    /**
     * 区域路径
     */
    private String regionLvlPath;
    /**
     * 区域名称
     */
    private String regionLvlName;
    private Long orgId;
    private String isValid;
    private String remark;
    private Long creator;
    private Date crtTime;
    private Long updater;
    private Date updTime;
    /**
     * 查询条件：渠道商id集合
     */
    private List<Long> channelIdList;
}
