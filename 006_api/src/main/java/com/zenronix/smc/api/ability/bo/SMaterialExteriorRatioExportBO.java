/*
 * Holds one export row of cross-organisation material sync ratio data. Lombok @Data generates
 * accessors, equals, hashCode and toString over every field, mergeColumn and crtTimeStr included.
 */
package com.zenronix.smc.api.ability.bo;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

/**
 * 描述：跨机构物料同步比例
 *
 */
@Data
public class SMaterialExteriorRatioExportBO {


    private String mergeColumn;
    private Long id;
    /** 订单编码 */
    private String purOrderId;
    /** 源端机构 */
    private String realOrgId;
    /** 源端仓库 */
    private String realWhId;
    /** 源端仓库名称 */
    private String realWhName;
    /** 逻辑仓库id */
    private String logicalWhId;
    /** 逻辑仓库名称 */
    private String logicalWhName;
    /** 物料编码 */
    private String materialCode;
    /** 同步比例 */
    private BigDecimal syncRatio;
    /** 是否有效 */
    private String isValid;
    /** 创建人 */
    private String creator;
    /** 修改人 */
    private String updater;
    /** 创建时间 */
    private Date crtTime;
    /**
     * Kept separately from crtTime. This class never fills it from crtTime, so whoever builds the
     * row must set both to keep them matching.
     */
    private String crtTimeStr;
    /** 修改时间 */
    private Date updTime;
    /** 预留字段1 */
    private String reservedField1;
    /** 预留字段2 */
    private String reservedField2;


}
