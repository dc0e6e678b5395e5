/*
 * Holds one row of the exterior split-ratio table: a purchase order, the real and logical
 * warehouses with their orgs, a material code and a BigDecimal ratio. Lombok @Data generates the
 * accessors. The last four fields are marked as query conditions, so they describe a lookup rather
 * than a stored ratio.
 */
package com.zenronix.smc.po;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * 外部分货比 smc_s_material_exterior_ratio_primary
 */
@Data
public class SMaterialExteriorRatioPrimaryPO implements Serializable {

    /**
     * Fixed so serialized instances stay readable after the class is recompiled.
     */
    private static final long serialVersionUID = 6325221726669158893L;
    /**
     * 主键（自增）
     */
    private Long id;
    /**
     * 采购单号
     */
    private String purOrderId;
    /**
     * 实体仓机构id
     */
    private Long realOrgId;
    /**
     * 实体仓id
     */
    private Long realWhId;
    private String realWhName;
    /**
     * 逻辑仓id
     */
    private Long logicalWhId;
    private String logicalWhName;
    /**
     * 逻辑仓机构id
     */
    private Long logicalWhOrgId;
    /**
     * 物料编码
     */
    private String materialCode;
    /**
     * 分货比
     */
    private BigDecimal syncRatio;
    /**
     * Stored as a String here; the creator and updater fields below are Strings too, unlike the
     * Long ids in the sync rule PO.
     */
    private String isValid;
    private String creator;
    private String updater;
    private Date crtTime;
    private Date updTime;
    private String reservedField1;
    private String reservedField2;
    /**
     * 查询条件：物料编码集合
     */
    private List<String> materialCodeS;
    /**
     * 查询条件：机构树路径
     */
    private String orgTreePath;
    /**
     * 查询条件：创建时间起
     */
    private Date crtTimeStart;
    /**
     * 查询条件：创建时间止
     */
    private Date crtTimeEnd;
}
