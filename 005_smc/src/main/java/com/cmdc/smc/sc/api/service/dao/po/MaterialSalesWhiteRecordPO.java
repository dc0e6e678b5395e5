/*
 * Records one operation on the material sales whitelist: which material, what type of operation,
 * and who performed it and when.
 */
package com.cmdc.smc.sc.api.service.dao.po;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 物料销售白名单操作记录 smc_material_sales_white_record
 */
@Data
public class MaterialSalesWhiteRecordPO implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 主键 */
    private Long id;

    /** 物料编码 */
    private String materialId;

    /** 操作类型 */
    private String operType;

    /** 操作人 */
    private String createUser;

    /** 操作人名称 */
    private String createUsername;

    /** 操作时间 */
    private Date createTime;
}
