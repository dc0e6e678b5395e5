/*
 * Describes a logical warehouse: its code, name, owning organisation, type, status, share flag,
 * auto-distribution flag and contact details, plus creator and updater audit fields. Unlike most
 * records here, it carries no list filters and no names returned by queries.
 */
package com.cmdc.smc.sc.api.service.dao.po;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 逻辑仓 smc_stockhouse_logical_info
 */
@Data
public class SmcStockhouseLogicalInfoPO implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 逻辑仓ID（主键） */
    private Long logicalWhId;

    /** 逻辑仓编码 */
    private String logicalWhCode;

    /** 逻辑仓名称 */
    private String logicalWhName;

    /** 所属机构ID */
    private Long logicalWhOrgId;

    /** 逻辑仓类型 */
    private String logicalWhType;

    /** 状态：00正常 */
    private String logicalWhStatus;

    /** 是否共享：01共享 */
    private String isShare;

    /** 自动分货标识 */
    private String autoSyncFlag;

    /** 联系人 */
    private String logicalWhContact;

    /** 联系电话 */
    private String logicalWhContactCode;

    /** 创建人 */
    private Long creator;

    /** 创建时间 */
    private Date crtTime;

    /** 更新人 */
    private Long updater;

    /** 更新时间 */
    private Date updTime;
}
