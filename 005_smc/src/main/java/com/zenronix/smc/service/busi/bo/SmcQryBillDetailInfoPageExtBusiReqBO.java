/*
 * Carries filters for the extended bill detail page query: time window, company, storehouse ids or
 * name, bill types, stock-in type, SKU, single or multiple IMSIs, object id and org scope, on top
 * of the inherited paging fields. pageQueryFlag starts as true, so paging applies unless a caller
 * turns it off.
 */
package com.zenronix.smc.service.busi.bo;

import com.zenronix.smc.api.base.SmcReqPageBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Date;
import java.util.List;

/**
 * 账本明细分页查询（扩展）业务请求参数
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class SmcQryBillDetailInfoPageExtBusiReqBO extends SmcReqPageBaseBO {

    private static final long serialVersionUID = -6203817459203846172L;

    /**
     * 是否分页
     */
    private Boolean pageQueryFlag = true;

    private Date startTime; //开始时间

    private Date endTime; //结束时间

    private String companyId; //归属公司

    private List<String> storehouseIds; //仓库Id

    private String storehouseName; //仓库名称

    private List<String> objectTypes; //账本类型

    private String instockType; //入库类型

    private Long skuId;

    private String imsi;

    /**
     * Kept apart from imsi so a single code and a list can both be supplied.
     */
    private List<String> imsis;

    private Long objectId;

    /**
     * 省编号
     */
    private String provId;
    /**
     * 市编号
     */
    private String cityId;
    /**
     * 机构树
     */
    private String orgTreePath;
    /**
     * 仓库类型
     */
    private String storeType;
}
