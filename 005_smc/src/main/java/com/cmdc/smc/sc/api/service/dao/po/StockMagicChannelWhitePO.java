/*
 * Represents one channel on a real warehouse's 魔百和 whitelist, with validity and whitelist flags
 * and the last updater; it has no separate id field. The warehouse, company and province names
 * come back from queries, while orgTreePath and channelIds carry filters.
 */
package com.cmdc.smc.sc.api.service.dao.po;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * 魔百和渠道白名单 smc_stock_magic_channel_white
 */
@Data
public class StockMagicChannelWhitePO implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 渠道ID */
    private Long channelId;

    /** 渠道名称 */
    private String channelName;

    /** 实体仓ID */
    private Long storehouseId;

    /** 是否有效 */
    private String isValid;

    /** 是否白名单 */
    private String isWhite;

    /** 魔百和编码 */
    private String magicCode;

    /** 更新人 */
    private Long updateStaff;

    /** 更新时间 */
    private Date updateTime;

    /** 实体仓名称（查询带出） */
    private String storehouseName;

    /** 公司ID（查询带出） */
    private Long companyId;

    /** 公司名称（查询带出） */
    private String companyName;

    /** 省份（查询带出） */
    private String provId;

    /** 省份名称（查询带出） */
    private String provName;

    /** 查询条件：机构树路径 */
    private String orgTreePath;

    /** 查询条件：渠道ID */
    private List<Long> channelIds;
}
