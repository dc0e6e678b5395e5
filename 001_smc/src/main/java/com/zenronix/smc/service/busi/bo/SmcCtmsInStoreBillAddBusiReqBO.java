/*
 * Request for creating an in-store bill from an integration source: the header names the bill
 * type, the in and out store numbers, the related bill and the target storehouse, and skuList
 * carries the detail rows. Dates and the external operator arrive as strings, while ids and store
 * numbers are Longs.
 */
package com.zenronix.smc.service.busi.bo;

import com.zenronix.smc.api.base.SmcReqBaseBO;
import com.zenronix.smc.api.common.bo.SmcBillSkuBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * 集成新增入库单入参
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SmcCtmsInStoreBillAddBusiReqBO extends SmcReqBaseBO {

    private static final long serialVersionUID = 6405834354623403182L;

    /**
     * 单据类型
     */
    private String objectType;

    /**
     * 入库单号
     */
    private Long inStoreNo;

    /**
     * 出库单号
     */
    private Long outStoreNo;

    /**
     * 关联单据id
     */
    private Long relativeObjectId;

    /**
     * 入库仓库id
     */
    private Long storehouseId;

    /**
     * 备注
     */
    private String remark;

    /**
     * 外系统操作人
     */
    private String extOperId;

    /**
     * 申请时间（yyyy-MM-dd HH:mm:ss）
     */
    private String createDate;

    /**
     * 单据明细
     */
    private List<SmcBillSkuBO> skuList;
}
