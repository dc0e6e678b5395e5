/*
 * Carries the filters for a stock-instance query, adding to the inherited page request base both
 * single-value filters and list filters, such as SKU, IMSI, storehouse, shop and material id
 * lists; Lombok's @Data generates its getters and setters.
 */
package com.zenronix.smc.service.busi.bo;

import com.zenronix.smc.api.base.SmcReqPageBaseBO;
import lombok.Data;

import java.util.Date;
import java.util.List;

@Data
public class SmcQryStockInstancePageBusiReqBO extends SmcReqPageBaseBO {
    private static final long serialVersionUID = -7779702467623448446L;

    /**
     * A Boolean wrapper, so it can hold null as well as true or false.
     */
    private Boolean pageQueryFlag;//是否分页

    private Date endTime;   // 结束时间

    private String provId; //省份id

    private String cityId; //地市id

    private String companyId; //机构id

    private List<String> storehouseIds; //库房Id

    private String    storehouseName;

    private Long skuId;           // SKU标识ID

    private String supplierId; // 供货商ID

    /**
     * 用于查询IMSI表字段
     */
    private String imsi;

    /**
     * 现金流
     * 1：为0   other：非0
     */
    private String cashFlag;

    /**
     * Holds several status values at once, unlike the single-value filters above.
     */
    private List<String> stockInstanceStatuss;//可用状态，用于查询sql条件使用

    private List<Long> shopIds;

    private List<String> lableIds;

    private List<String> imsis;

    private String orgTreePath;

    private String isSelf;

    private List<Long> skuIds;//SKU标识ID集合

    private String    goodsName;// 商品名称

    private List<String> materialIds;//物料标识ID集合

    private String snapshotDate;//快照时间

    private Date shopEndTime;   // 结束时间

    private Date shopStartTime;
}
