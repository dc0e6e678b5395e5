package com.zenronix.smc.po;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * 盘库明细 smc_stocktake_detaill_info
 */
@Data
public class StocktakeDetaillInfoPO implements Serializable {

    /**
     * Changing this value breaks deserialization of older instances. stocktakeNum, oldNum and
     * diffNum are Long, while onWayNum and actNum are Integer, so mixing them in arithmetic
     * unboxes both and throws NullPointerException if either is null. Each ImsiList field is one
     * String, not a list. stockhouseName and storeHouseName are two distinct properties.
     */
    private static final long serialVersionUID = 5198262087416613390L;
    /** 流水号 */
    private Long seq;
    /** 店铺ID */
    private Long shopId;
    /** 盘点单号 */
    private String stocktakeNo;
    /** 仓库ID */
    private Long storehouseId;
    /** 仓库名称 */
    private String stockhouseName;
    /** 商品ID */
    private Long skuId;
    /** 物料编码 */
    private String materialId;
    /** 盘点数量 */
    private Long stocktakeNum;
    /** 账面数量 */
    private Long oldNum;
    /** 差异数量 */
    private Long diffNum;
    /** 在途数量 */
    private Integer onWayNum;
    /** 实际数量 */
    private Integer actNum;
    /** 盘点串码 */
    private String imsiList;
    /** 盘亏串码 */
    private String lossImsiList;
    /** 盘盈串码 */
    private String winImsiList;
    /** 盘平串码 */
    private String drawImsiList;
    /** 备注 */
    private String remark;
    /** 差异附件 */
    private String diffPhotoUrl;
    /** 排序 */
    private String orderBy;

    /** 查询条件: 只查有差异的明细 */
    private Boolean onlyDiff;
    /** 查询条件: 盘点开始时间 */
    private Date startTime;
    /** 查询条件: 盘点结束时间 */
    private Date endTime;
    /** 查询条件: 机构树路径 */
    private String orgTreePath;
    /** 查询条件: 审核状态 */
    private String auditState;
    /** 查询条件: 是否有差异 */
    private String isDeff;
    /** 查询条件: 预提交标识 */
    private String submitFlag;
    /** 查询条件: 仓库名称(模糊) */
    private String storeHouseName;

    /** 盘点单信息: 盘点类型 */
    private String stocktakeType;
    /** 盘点单信息: 盘点时间 */
    private Date stocktakeTime;
    /** 盘点单信息: 盘点人 */
    private String operName;
    /** 盘点单信息: 店铺名称 */
    private String shopName;
    /** 盘点单信息: 预提交标识 */
    private String preSubimitFlag;
    /** 商品信息: 物料编码 */
    private String materialCode;
    /** 商品信息: 商品名称 */
    private String goodsName;
    /** 商品信息: 品牌 */
    private String brandName;
    /** 商品信息: 颜色 */
    private String goodsColor;
    /** 商品信息: 内存 */
    private String goodsMemory;
    /** 商品信息: 型号 */
    private String goodsModel;
}
