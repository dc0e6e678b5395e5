/*
 * Filter set for the extended stock-instance page query: org scope, storehouses, SKU, supplier,
 * single or listed IMSIs, status and label lists, self-purchase and storehouse type lists, a shop
 * creation window, goods name and ERP goods type, on top of inherited paging. pageQueryFlag
 * defaults to true.
 */
package com.zenronix.smc.service.busi.bo;

import com.zenronix.smc.api.base.SmcReqPageBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Date;
import java.util.List;

/**
 * 串码库存分页查询（扩展）业务请求参数
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class SmcQryStockInstancePageExtBusiReqBO extends SmcReqPageBaseBO {

    private static final long serialVersionUID = 7302918465029173846L;

    /**
     * 是否分页
     */
    private Boolean pageQueryFlag = true;
    private Date endTime;   // 结束时间
    private String provId; //省份id
    private String cityId; //地市id
    private String companyId; //机构id
    private List<String> storehouseIds; //库房Id
    private String storehouseName;
    private Long skuId;           // SKU标识ID
    private String supplierId; // 供货商ID
    private String imsi;
    /**
     * 现金流
     * 1：为0   other：非0
     */
    private String cashFlag;
    private List<String> stockInstanceStatuss;//可用状态
    private List<String> lableIds;
    private List<String> imsis;
    private String orgTreePath;
    /**
     * isSelf holds one self-purchase type while isSelfList holds several; both fields exist side
     * by side.
     */
    private String isSelf; //业务类型 自采
    private String goodsName;// 商品名称
    /**
     * Shop creation window bounded by shopStartTime and shopEndTime, separate from the endTime
     * filter above.
     */
    private Date shopEndTime;   //建店截止时间
    private Date shopStartTime; //建店起始时间
    private List<String> isSelfList; //自采类型集合
    private List<String> storehouseTypeList; //库存类型集合
    private String storeType; // 库房类型
    /**
     * ERP商品类型
     */
    private String erpGoodType;
}
