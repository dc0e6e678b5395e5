package com.cmdc.smc.sc.api.service.dao.po;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 共享锁定配置 smc_freeze_list
 */
@Data
public class FreezeList implements Serializable {

    /**
     * avalibleNum is the availability captured when the lock was made, not live stock. title,
     * logicalWhName and channelWhId are not smc_freeze_list columns and stay null unless a query
     * fills them.
     */
    private static final long serialVersionUID = 1L;

    /** 锁定ID（主键） */
    private Long freezeId;

    /** 机构ID */
    private Long orgId;

    /** 逻辑仓ID */
    private Long logicalWhId;

    /** 物料编码 */
    private String materialId;

    /** 锁定数量 */
    private Long freezeNum;

    /** 锁定时逻辑仓可用数量 */
    private Long avalibleNum;

    /** 生效时间 */
    private Date effectTime;

    /** 失效时间 */
    private Date loseEffectTime;

    /** 状态：01有效 02立即失效 03失效 04已关联订单 */
    private String freezeStatus;

    /** 供应链客户编码 */
    private String scmCustomerNo;

    /** 关联订单 */
    private String orderIdList;

    /** 订单供应链客户编码 */
    private String orderScmCustomerNo;

    /** 订单物料数量 */
    private Long orderMaterialNum;

    /** 关联订单时间 */
    private Date orderRelateTime;

    /** 创建人 */
    private String createUser;

    /** 创建人名称 */
    private String createUsername;

    /** 创建时间 */
    private Date createTime;

    /** 更新人 */
    private String updateUser;

    /** 更新人名称 */
    private String updateUsername;

    /** 更新时间 */
    private Date updateTime;

    /** 备注 */
    private String remark;

    /** 机构名称（查询带出） */
    private String title;

    /** 逻辑仓名称（查询带出） */
    private String logicalWhName;

    /** 触点仓ID（按触点仓汇总锁定量时带出） */
    private Long channelWhId;
}
