package com.zenronix.smc.po;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * 功能：STOCKTAKEINFO的数据对象
 */

@Data
public class StocktakeInfoPO implements Serializable {

    /**
     * Fixed serialVersionUID keeps serialized instances readable after fields are added or
     * removed; changing it makes previously serialized objects fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = -1253941678292746282L;

    /** 盘点单号 */
    private String stocktakeNo;

    /** 仓库标识   = shop_id */
    private Long shopId;

    /** 仓库名称 */
    private String shopName;

    /** 盘点日期 */
    private Date stocktakeTime;

    /** 盘点人标识 = oper_id */
    private Long operId;

    /** 盘点人 */
    private String operName;

    /** 监盘人标识 = oper_id */
    private Long monitorId;

    /** 监盘人 */
    private String monitorName;

    /** 盘点描述 */
    private String remark;

    /** 审批步骤 0=不需要审批 1=需要一级审批 2=需要二级审批 */
    private String auditStep;

    /** 地市标识 */
    private String companyId;

    /** 省份标识 */
    private String provId;
    
    /** 区县标识 */
    private String cityId;

    /** 盘点类型 1=全部盘点 2:按照仓库 3:按照物料分类 */
    private String stocktakeType;

    /** 盘点结果  1=DEFAULT
         2=LOSS
         3=MORE */
    private String diffFlag;
    
    /** 库存盘亏 单位分 */
    private Long stocktakeLoss;

    /** 库存盘盈 单位分 */
    private Long stocktakeMore;

    /** 排序字段 */
    private String orderBy;
    
    /**
     * 是预盘点提交
     * 1:是 0:否
     */
    private String preSubimitFlag;
    
    /**
     * Paired with stocktakeEndTime; this class only holds the values and enforces no order between
     * them, so callers must keep start not after end.
     */
    private Date stocktakeStartTime;
    
    private Date stocktakeEndTime;
    
    /** 组织树路径 */
    private String orgTreePath;
    
    /** 省份名称 */
    private String provName;
}
