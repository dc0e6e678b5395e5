/*
 * One material line: its code, logical organization and warehouse, a quantity, old and new card
 * numbers, and the real receiving warehouse and organization.
 */
package com.zenronix.smc.api.ability.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field.
 */
@Data
public class GoodMaterialBO implements Serializable {
    /**
     * A fixed version ID, so serialized copies stay readable after compatible field changes.
     */
    private static final long serialVersionUID = 1L;
    /**
     * 物料编码；
     */
    private String            matCode;

    /**
     * 逻辑组织ID（电子实物码没有扫描仓库，传addr时组织ID转逻辑组织ID）；
     */
    private Long            logicalOrgId;

    /**
     * 逻辑仓库ID（电子实物码没有扫描仓库，传addr时组织ID转逻辑组织ID）；
     */
    private Long              logicalWhId;

    /**
     * 发货数量
     */
    private Long num;

    /**
     * 原卡号
     */
    private String oldImsi;

    /**
     * 新卡号
     */
    private String newImsi;

    /**
     * 实际仓库ID（实际入库仓）
     */
    private Long realWhId;

    /**
     * 实际组织ID（实际入库仓）
     */
    private Long realOrgId;
}
