package com.zenronix.newretail.ability.service;

import com.zenronix.newretail.bo.QueryGoodsReqBO;
import com.zenronix.newretail.bo.RspInfoListBO;
import com.zenronix.newretail.bo.SelectSkuAndSupListRspBO;
import com.zenronix.newretail.busi.service.SelectSkuAndSupListService;

import org.springframework.stereotype.Service;

/**
 * Stand-in for new retail's goods query for SMC (reached by generic call): the SKUs of nr_sku sold
 * by the supplier (shop_id) for the materials asked, "0000" with the rows (materialId, skuId...).
 */
@Service
public class QueryGoodsAbilityService {

    private final SelectSkuAndSupListService selectSkuAndSupListService;

    public QueryGoodsAbilityService(SelectSkuAndSupListService selectSkuAndSupListService) {
        this.selectSkuAndSupListService = selectSkuAndSupListService;
    }

    public RspInfoListBO<SelectSkuAndSupListRspBO> queryGoodsToSMC(QueryGoodsReqBO reqBO) {
        RspInfoListBO<SelectSkuAndSupListRspBO> rspBO = new RspInfoListBO<>();
        rspBO.setRows(selectSkuAndSupListService.listBySellerAndMaterials(reqBO.getSupplierId(), reqBO.getMaterialIdList()));
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
