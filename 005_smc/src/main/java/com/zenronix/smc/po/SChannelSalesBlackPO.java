/*
 * Blacklist row that bars a channel (by channelId, with its name and SCM customer number) from a
 * channel warehouse, together with that warehouse's organisation and region. The trailing lists
 * and orgTreePath are query filters only. Lombok builds the accessor names from channelWhIdLiSt
 * with its mixed case as written, so mapper XML must use that exact spelling.
 */
package com.zenronix.smc.po;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * 触点仓渠道商黑名单 smc_s_channel_sales_black
 */
@Data
public class SChannelSalesBlackPO implements Serializable {

    private static final long serialVersionUID = 6002143003250151405L;
    /**
     * 主键
     */
    private Long id;
    /**
     * 渠道商id
     */
    private Long channelId;
    /**
     * 渠道商名称
     */
    private String channelName;
    /**
     * SCM客户编码
     */
    private String scmCustomerNo;
    /**
     * 触点仓id
     */
    private Long channelWhId;
    /**
     * 触点仓名称
     */
    private String channelWhName;
    /**
     * 触点仓类型
     */
    private String channelWhType;
    /**
     * 机构id
     */
    private Long orgId;
    /**
     * 机构名称
     */
    private String orgName;
    private String provinceCode;
    private String cityCode;
    private String districtCode;
    /**
     * 是否有效
     */
    private String isValid;
    /**
     * A free-text remark plus audit ids and times for creation and last update.
     */
    private String remark;
    private Long creator;
    private Date crtTime;
    private Long updater;
    private Date updTime;
    /**
     * 查询条件：渠道商id集合
     */
    private List<Long> channelIdList;
    /**
     * 查询条件：触点仓id集合
     */
    private List<Long> channelWhIdLiSt;
    /**
     * 查询条件：机构树路径
     */
    private String orgTreePath;
}
