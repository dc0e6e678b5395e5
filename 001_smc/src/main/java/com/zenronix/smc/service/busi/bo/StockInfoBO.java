/*
 * Carries stock information for the stock-info query interface as one mutable, serializable bean.
 * It mixes query conditions (single values, lists, sets, flags, and orderBy and groupBy strings)
 * with quantity and total fields. Lombok generates a getter and setter for every field, plus
 * equals, hashCode and toString over all of them, so two instances are equal only when every
 * condition and quantity matches. No logic lives here: callers fill in whichever fields apply and
 * leave the rest null.
 */
package com.zenronix.smc.service.busi.bo;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;
import java.util.Set;

/**
 * 库存信息查询接口BO
 */

@Getter
@Setter
@EqualsAndHashCode
@ToString
public class StockInfoBO implements Serializable {
    /**
     * Fixed so that serialized instances stay readable after fields are added; changing it makes
     * previously serialized objects fail to deserialize.
     */
    private static final long serialVersionUID = -6050224645808675748L;

    private Long stockId;
    private String shopId;
    private Long storehouseId;
    private String storehouseName;
    private Long skuId;
    private String materialCode;
    private List<String> materialCodes;
    private String skuName;
    private String companyId;
    private String companyName;
    private String imsiFlag;
    private BigDecimal unitPrice;
    /**
     * Counts are boxed Long, so an unset quantity is null rather than zero, and any caller that
     * unboxes them must check for null first.
     */
    private Long unsaleNum;
    private Long saledNum;
    private Long lockNum;
    private Long transNum;
    private Long errorNum;
    private String supplierId;
    private String skuBarcode;
    private String status;
    /**
     * Held as a free-form string; nothing in this class checks its content, and the same holds for
     * groupBy below.
     */
    private String orderBy;
    private List<Long> storehouseList;
    private List<Long> skuList;
    private List<String> supplierList;
    private Long skuNum;
    private String groupBy;
    private String imsi;
    private Long unsaleTotalNum;
    private Long saledTotalNum;
    private Long lockTotalNum;
    private Long transTotalNum;
    private Long errorTotalNum;
    private String negativeFlag;
    private String provId;
    private String cityId;
    private String qryZeroFlag;
    private Long totalTransNum;
    private Long totalRemainNum;
    private Long totalLockNum;
    private Long brandId;
    private String erpGoodType;
    private String skuType;
    private String brand;
    private String color;
    private String memory;
    private String model;
    private String vendorId;
    private String vendorName;
    private String zjm;
    private String orgTreePath;
    private String stockHouseType;
    private String isSelf;
    private List<Long> storehouseIds;
    private String parentCompanyName;
    /**
     * Set-typed filters drop duplicate codes or ids when added, whereas the List-typed filters
     * nearby keep duplicates and insertion order.
     */
    private Set<String> cityCodes;
    private Set<String> provinceCodes;
    private Set<Long> shopIds;
    private Set<Long> skuIds;
    private Set<String> materialIds;
    /**
     * No collection field is initialised here, so each may be null as well as empty.
     */
    private List<String> orgTreePaths;
    private List<String> supplierIds;
    private List<Long> brandIds;
    private List<String> erpGoodTypes;
    /**
     * 待处理数类型（查询条件）
     */
    private String pendingNumType;
    /**
     * 商品型号
     */
    private String goodsModel;
    /**
     * 商品颜色
     */
    private String goodsColor;
    /**
     * 物料组
     */
    private String materialGroup;
    /**
     * 商品来源 03...
     */
    private String goodsSource;
    /**
     * 组织ID
     */
    private Long orgId;
    /**
     * 仓库库存地点
     */
    private String scmStockAddr;
    /**
     * 销售类型
     */
    private String saleType;
    /**
     * 仓库级别
     */
    private String storeHouseLevel;
    /**
     * 不选择标识（查询条件，1 不选）
     */
    private String noChoose;
    /**
     * B2B商品状态
     */
    private String b2bGoodsStatus;
    /**
     * B2B品牌名称
     */
    private String b2bBrandName;
    /**
     * B2B颜色名称
     */
    private String b2bColorName;
    /**
     * B2B商品型号
     */
    private String b2bGoodsModel;
    /**
     * B2B内存名称
     */
    private String b2bMemoryName;
    /**
     * 总余量
     */
    private Long totalMargin;
    /**
     * 总余量名称
     */
    private String totalMarginName;
    /**
     * 超卖数（可用库存报表：最大拉取数 - 超卖数）
     */
    private Long overSellNum;
}
