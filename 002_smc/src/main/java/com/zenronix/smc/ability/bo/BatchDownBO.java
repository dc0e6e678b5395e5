/*
 * One parsed row of a bulk removal import: company, then warehouse and removal target each with id
 * and name, plus the material code and the quantity to remove.
 */
package com.zenronix.smc.ability.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * 批量下架导入行
 */
@Data
public class BatchDownBO implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 公司名称 */
    private String companyName;

    /** 仓库ID */
    private Long stockId;

    /** 仓库名称 */
    private String stockName;

    /** 下架对象ID */
    private Long stockObjectId;

    /** 下架对象名称 */
    private String stockObjectName;

    /** 物料编码 */
    private String matCode;

    /** 下架数量 */
    private Long num;
}
