/*
 * Describes a channel warehouse: its code, name, owning organisation, type, class, status, contact
 * details and supply-chain stock location. title holds the organisation name that
 * selectHouseOrgById returns, and channelWhIds lets selectByCondition match several ids at once.
 */
package com.cmdc.smc.sc.api.service.dao.po;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * 触点仓 smc_stockhouse_channel_info
 */
@Data
public class SmcStockhouseChannelInfoPO implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 触点仓ID（主键） */
    private Long channelWhId;

    /** 触点仓编码 */
    private String channelWhCode;

    /** 触点仓名称 */
    private String channelWhName;

    /** 所属机构ID */
    private Long channelWhOrgId;

    /** 触点仓类型：03... */
    private String channelWhType;

    /** 触点仓分类：01触点虚仓 */
    private String channelWhClass;

    /** 状态：00正常 */
    private String channelWhStatus;

    /** 联系人 */
    private String channelWhContact;

    /** 联系电话 */
    private String channelWhContactCode;

    /** 供应链库存地点 */
    private String scmStockAddr;

    /** B2B商户ID */

    /** 创建人 */
    private Long creator;

    /** 创建时间 */
    private Date crtTime;

    /** 更新人 */
    private Long updater;

    /** 更新时间 */
    private Date updTime;

    /** 机构名称（查询带出） */
    private String title;

    /** 查询条件：触点仓ID */
    private List<Long> channelWhIds;
}
