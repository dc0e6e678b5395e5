/*
 * Carries the filter values for a product-source query. Lombok @Data generates its getters,
 * setters, equals, hashCode and toString, and the class implements Serializable.
 */
package com.zenronix.smc.bo.commodity;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * ECSC 商品数据源同步  入参几处 数据源查询BO
 */
@Data
public class SmcProvGoodsQueryReqBO implements Serializable {
    /**
     * Fixed serial version; changing it makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 4717763378576474174L;
    private Long provGoodsId;
    private String goodsNo;
    private String materialId;
    private Long brandId;
    private String goodsLongName;
    private Long supplierId;
    private String goodsSource;
    private String goodsStatus;
    private String supNo;
    private String goodsType;
    private String provinceCode;
    private String brandName;
    private String erpGoodsType;
    private String colorName;
    private String goodsModel;
    private String cgType;
    /**
     * Holds several material IDs at once, alongside the single materialId; like every field here,
     * it stays null unless set.
     */
    private List<String> materialIds;
    private List<String> goodsNos;

}
