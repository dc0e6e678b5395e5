package com.zenronix.newretail.busi.service;

import com.zenronix.newretail.bo.QuerySkuBasicDataReqBO;
import com.zenronix.newretail.bo.RspPageBO;
import com.zenronix.newretail.bo.SelectSkuAndSupListRspBO;

import org.springframework.stereotype.Service;

/**
 * Stand-in for new retail's commodity search (ES) of SKUs: the same SKUs of nr_sku as
 * SelectSkuAndSupListService answers.
 */
@Service
public class GetExtSkuIdByShopIdListService {

    private final SelectSkuAndSupListService selectSkuAndSupListService;

    public GetExtSkuIdByShopIdListService(SelectSkuAndSupListService selectSkuAndSupListService) {
        this.selectSkuAndSupListService = selectSkuAndSupListService;
    }

    public RspPageBO<SelectSkuAndSupListRspBO> selectEsSkuAndSupList(QuerySkuBasicDataReqBO reqBO) {
        return selectSkuAndSupListService.selectSkuAndSupList(reqBO);
    }
}
