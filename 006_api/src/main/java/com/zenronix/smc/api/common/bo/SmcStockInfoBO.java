package com.zenronix.smc.api.common.bo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import lombok.Data;

/**
 * Request/response of SmcQryStockAbilityService.listByMatCodesAndShopIds,
 * SmcQryStockAbilityService.listBySkuIds, SmcQryStockAbilityService.listBySkuIdsWithShopId:
 * 根据商品id查询库存信息.
 */
@Data
public class SmcStockInfoBO implements Serializable {

    /**
     * One class carries both the request filters and the result rows, so any one call fills only
     * some of these fields.
     */
    private static final long serialVersionUID = 1L;

    /** 可用状态 */
    private String status;

    /** 仓库ID */
    private Long storehouseId;

    /** 负库存标志 */
    private String negativeFlag;

    /**
     * On the request side these are the sku ids for listBySkuIds. Result rows carry a single skuId
     * instead.
     */
    private List<Long> skuList;

    /**
     * On the request side these are the material codes for listByMatCodesAndShopIds, used together
     * with shopIds.
     */
    private List<String> matCodes;

    /** 店铺标识集合 */
    private List<Long> shopIds;

    /** 店铺标识 */
    private Long shopId;

    /** 商品标识 */
    private String materialCode;

    /** 未售数 */
    private Long unsaleNum;

    /** 商品名称 */
    private String skuName;

    /**
     * Like the other counts this is boxed, so null means not filled, not zero.
     */
    private Long skuNum;

    /** 锁定数 */
    private Long lockNum;

    /** skuId skuId 关联GoodsInfo */
    private Long skuId;

    /** 门店机构ID */
    private Long orgId;

    /** 商品条码 */
    private String skuBarcode;

    /** 是否imsi */
    private String imsiFlag;

    /** 已经出库数 */
    private Long saledNum;

    /** stockId 主键，自增长 */
    private Long stockId;

    /** 在途数 */
    private Long transNum;

    /** 总数 */
    private Long totalNum;

    /** 产品出库报表出库数 */
    private Long outStockNum;

    /** 错误数 */
    private Long errorNum;

    /** 成本价 */
    private BigDecimal unitPrice;

    /** 供应商id */
    private String supplierId;

    /** 仓库类型 */
    private String storehouseType;

    /** 仓库名称，省公司查看个人库存时使用 */
    private String storehouseName;

    /** 省份标识 */
    private String provId;

    /** 机构树路径串 */
    private String orgTreePath;

    /** boss用户编码 */
    private String bossOrgId;
}
