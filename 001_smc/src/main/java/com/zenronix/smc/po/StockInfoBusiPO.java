/*
 * Carries stock figures and the filters for querying them in one mutable bean: per-state counts
 * and totals, sku and storehouse attributes, and condition inputs such as id lists, sets, flags
 * and orderBy or groupBy strings. Lombok @Data generates accessors, equals, hashCode and toString
 * over every field, the query-only ones included.
 */
package com.zenronix.smc.po;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;
import java.util.Set;

/**
 * 库存信息业务查询PO：字段与StockInfoBO一致（由其copyProperties而来，companyId为Long），另加查询条件
 */
@Data
public class StockInfoBusiPO implements Serializable {

    /**
     * Fixes the serialized form; altering it breaks deserialization of instances serialized
     * earlier.
     */
    private static final long serialVersionUID = -3316508472951238904L;

    private Long stockId;
    /**
     * Typed as a String, while shopIds holds Long values, so filling both from one source needs a
     * conversion.
     */
    private String shopId;
    private Long storehouseId;
    private String storehouseName;
    private Long skuId;
    private String materialCode;
    private List<String> materialCodes;
    private String skuName;
    /**
     * copyProperties copies only between assignable types, so a source property of this name with
     * another type is skipped and this field stays null.
     */
    private Long companyId;
    private String companyName;
    private String imsiFlag;
    private BigDecimal unitPrice;
    /**
     * Counts use wrapper types, so an unset count is null rather than zero and must be checked
     * before any arithmetic.
     */
    private Long unsaleNum;
    private Long saledNum;
    private Long lockNum;
    private Long transNum;
    private Long errorNum;
    private String supplierId;
    private String skuBarcode;
    private String status;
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
     * These are Sets, so duplicate codes or ids supplied by a caller collapse into one entry.
     */
    private Set<String> cityCodes;
    private Set<String> provinceCodes;
    private Set<Long> shopIds;
    private Set<Long> skuIds;
    private Set<String> materialIds;
    private List<String> orgTreePaths;
    private List<String> supplierIds;
    private List<Long> brandIds;
    private List<String> erpGoodTypes;
    /**
     * 库存id集合
     */
    private List<Long> stockIdList;
    /**
     * 是否查询待处理
     */
    private String isQryPanding;
    /**
     * 仓库层级
     */
    private String storehouseLevel;
    /**
     * SCM库存地点
     */
    private String scmStockAddr;
    /**
     * 销售类型
     */
    private String saleType;
    /**
     * 不可选标志
     */
    private String noChoose;
    /**
     * 盘点时间 yyyy-MM-dd HH:mm:ss
     */
    private String stocktakeTime;
    /**
     * 机构id
     */
    private Long orgId;
    /**
     * 仓库地址
     */
    private String storehouseAddr;
}
