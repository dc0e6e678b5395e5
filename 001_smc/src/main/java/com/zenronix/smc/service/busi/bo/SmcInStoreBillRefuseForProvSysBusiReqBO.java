/*
 * Carries the bill id, both OU codes, the SKU lines and the BOSS number for a bill sent back.
 * Lombok generates the accessors, and no field is checked here, so any of them may be null.
 */
package com.zenronix.smc.service.busi.bo;

import com.zenronix.smc.api.base.SmcReqBaseBO;
import com.zenronix.smc.api.common.bo.SmcBillSkuBO;
import lombok.Data;

import java.util.List;

/**
 * 省WMS系统回退单据 入参BO
 */
@Data
public class SmcInStoreBillRefuseForProvSysBusiReqBO extends SmcReqBaseBO {


    private static final long serialVersionUID = -5368898407913575635L;
    private Long objectId;//订单编号
    private Long inStoreNo;//收货方OU编码
    private Long outStoreNo;// 发货方OU编码
    private List<SmcBillSkuBO> skuList;  // sku信息列表

    private String bossAllocateId;   // BOSS单号
}
