/*
 * A sales channel: Long id, name, supply-chain channel code, and province, city and county held as
 * Strings.
 */
package com.zenronix.smc.ability.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * 渠道
 */
@Data
public class ChannelBO implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 渠道ID */
    private Long channelId;

    /** 渠道名称 */
    private String channelName;

    /** 供应链渠道 */
    private String scmChannel;

    /** 省份 */
    private String provinces;

    /** 地市 */
    private String city;

    /** 区县 */
    private String county;
}
