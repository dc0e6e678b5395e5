package com.zenronix.newretail.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * Stand-in for new retail's SKU with its vendors and prices.
 */
@Data
public class SelectSkuAndSupListRspBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long skuId;
    private Long shopId;
    private String shopName;
    private String provinceCode;
    private String materialId;
    private String extSkuId;
    private String jdSkuId;
    private String skuCode;
    private String skuName;
    private String skuLongName;
    /** in 1/10000 yuan */
    private Long skuPrice;
    private Long brandId;
    private String brandName;
    private String measureName;
    private String mfgSku;
    private String hasSerialNumber;
    private String allowNegativeStock;
    private String configName;
    private String erpGoodsType;
    private String erpGoodsTypeStr;
    private String memoryName;
    private String goodsModel;
    private String colorName;
    private String modelCommoname;
    private String materialGroup;
    private String vendorId;
    private String vendorName;
    private List<VendorBO> vendorBOList;
    private SkuPriceBO skuPriceBO;
}
