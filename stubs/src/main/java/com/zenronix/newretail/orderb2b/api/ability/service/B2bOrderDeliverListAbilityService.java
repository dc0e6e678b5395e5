package com.zenronix.newretail.orderb2b.api.ability.service;

import com.zenronix.newretail.bo.RspInfoListBO;
import com.zenronix.newretail.orderb2b.api.busi.bo.B2bSubOrderChannelMaterialBO;
import com.zenronix.newretail.orderb2b.api.busi.bo.B2bSubOrderChannelMaterialReqBO;

/**
 * Stand-in for the B2B order system's delivery list service.
 */
public interface B2bOrderDeliverListAbilityService {

    /**
     * The sub-orders of the channel warehouse holding the materials given that are not fully
     * delivered, each with its undelivered (no-stock) quantity as sumSaleNum.
     */
    RspInfoListBO<B2bSubOrderChannelMaterialBO> qryNoStockNumByChannelMaterial(B2bSubOrderChannelMaterialReqBO reqBO);
}
