/*
 * One channel white-list entry that ties a warehouse and organization to a channel and to a
 * location at province, city or district level.
 */
package com.zenronix.smc.api.ability.bo;

import lombok.Data;

@Data
public class ChannelWhiteBO {

    /**
     * Boxed Long, so an unset ID reads null rather than 0.
     */
    private Long whId;

    private Long orgId;

    /**
     * 仓储类型
     */
    private String whType;

    // 特殊配件白名单 0
    private String whiteType;

    /**
     * 管理详细规则  0 省， 1市，2区
     */
    private String ruleType;

    /**
     * 渠道Id
     */
    private String channelId;

    /**
     * 渠道名称
     */
    private String channelName;

    /**
     * 供应链客户号
     */
    private String scmCustomerNo;

    /**
     * 地点Id省
     */
    private String provinceCode;

    /**
     * 地点市
     */
    private String cityCode;

    /**
     * 地点区
     */
    private String districtCode;
    /**
     * A primitive int, so it reads 0 when never set, while every other field here reads null.
     */
    private int rowNum;
}
