package com.zenronix.newretail.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * Stand-in for new retail's SKU query; an unset filter is not applied.
 */
@Data
public class QuerySkuBasicDataReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    /** part of the name */
    private String skuName;
    private String materialId;
    private List<String> materialIds;
    private List<Long> skuIds;
    private String provinceCode;
    private Long shopId;
    private Long brandId;
    /** 1: SKUs with a JD SKU id only */
    private String isJdjssGoods;
    /** 1: all rows, no paging */
    private String isRemovePage;
    private int current = 1;
    private int pageSize = 10;
}
