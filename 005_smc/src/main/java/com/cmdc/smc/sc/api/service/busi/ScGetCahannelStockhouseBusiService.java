package com.cmdc.smc.sc.api.service.busi;

import com.cmdc.smc.sc.api.bo.ScMatchChannelWarehouseAbilityReqBO;

import java.util.List;
import java.util.Map;

/**
 * 匹配可售的触点仓
 */
public interface ScGetCahannelStockhouseBusiService {

    /**
     * 按B2B商家（机构）、触点仓类型、渠道商及渠道所在区域（触点仓销售白名单）匹配有该物料库存的触点仓
     *
     * @param reqBO orgId、channelWhType、channelId、渠道省市区编码，商品明细中的物料编码
     * @return key：物料编码，value：匹配到的触点仓ID；没有匹配到的物料不在 map 中
     */
    Map<String, List<Long>> getHouse(ScMatchChannelWarehouseAbilityReqBO reqBO);
}
