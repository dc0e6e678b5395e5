/*
 * Represents one whitelisted material. The id, materialId and creator fields are stored, while the
 * description, brand, model, colour and memory names are filled only by queries. Lombok @Data
 * makes equals and hashCode cover all of these fields.
 */
package com.cmdc.smc.sc.api.service.dao.po;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 物料销售白名单 smc_material_sales_white
 */
@Data
public class MaterialSalesWhitePO implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 主键 */
    private Long id;

    /** 物料编码 */
    private String materialId;

    /** 创建人 */
    private String createUser;

    /** 创建人名称 */
    private String createUsername;

    /** 创建时间 */
    private Date createTime;

    /** 物料描述（查询带出） */
    private String materialDesc;

    /** 品牌（查询带出） */
    private String brandName;

    /** 型号（查询带出） */
    private String marqueName;

    /** 颜色（查询带出） */
    private String colorName;

    /** 内存（查询带出） */
    private String memoryName;
}
