package com.zenronix.smc.bo.commodity;

import java.util.List;

import lombok.Data;

@Data
public class SmcIntfSelectSkuAndSupListReqBO {
    private static final long serialVersionUID = 3871543377591413445L;
    private String skuName;//SKU名称
    private String materialId;//卫材目录ID
    private List<String> materialIds;//卫材目录ID
    private List<Long> skuIds;//SKU ID列表
    private String provinceCode;//省级分类
    private String cityCode;//市级或地区分类
    private String countyCode;//区县分类
    private Long shopId;//批发商ID
    private Long supplierId;//供应商ID
    private String brandName;//SKU品牌名称
    /**
     * As a primitive int, offset defaults to 0 when the caller leaves it unset.
     */
    private int offset;//偏移量
    private Long brandId;//品牌ID
    /**
     * Also a primitive, so an unset limit is 0 rather than null.
     */
    private int limit;//返回条数
    private String werks;//工厂

    /**
     * Page numbers start at 1; with pageSize 10, page 2 covers items 11 to 20.
     */
    private int current = 1;
    private int pageSize = 10;
}
