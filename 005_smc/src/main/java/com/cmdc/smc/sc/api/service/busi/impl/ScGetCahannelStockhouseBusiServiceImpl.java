/*
 * Finds, per material code, the channel warehouses a DAO query matches for the request. It removes
 * duplicate warehouse IDs while keeping the order in which the query returns them.
 */
package com.cmdc.smc.sc.api.service.busi.impl;

import com.alibaba.fastjson.JSON;
import com.cmdc.smc.sc.api.bo.ScChannelGoodsDetailBO;
import com.cmdc.smc.sc.api.bo.ScMatchChannelWarehouseAbilityReqBO;
import com.cmdc.smc.sc.api.service.busi.ScGetCahannelStockhouseBusiService;
import com.cmdc.smc.sc.api.service.dao.SmcStockChannelInfoDAO;
import com.cmdc.smc.sc.api.service.dao.po.SmcStockChannelInfoPO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 匹配可售的触点仓
 */
@Service
public class ScGetCahannelStockhouseBusiServiceImpl implements ScGetCahannelStockhouseBusiService {

    private static final Logger log = LoggerFactory.getLogger(ScGetCahannelStockhouseBusiServiceImpl.class);

    @Autowired
    private SmcStockChannelInfoDAO smcStockChannelInfoDAO;

    @Override
    public Map<String, List<Long>> getHouse(ScMatchChannelWarehouseAbilityReqBO reqBO) {
        log.debug("匹配触点仓入参:{}", JSON.toJSONString(reqBO));
        Map<String, List<Long>> channelWhIdMap = new HashMap<>();
        Set<String> matCodes = new LinkedHashSet<>();
        // A null request, no goods lines, or only blank material codes return an empty map without
        // querying.
        if (reqBO == null || CollectionUtils.isEmpty(reqBO.getChannelGoodsDetailList())) {
            return channelWhIdMap;
        }
        for (ScChannelGoodsDetailBO detailBO : reqBO.getChannelGoodsDetailList()) {
            if (StringUtils.isNotBlank(detailBO.getMatCode())) {
                matCodes.add(detailBO.getMatCode());
            }
        }
        if (matCodes.isEmpty()) {
            return channelWhIdMap;
        }
        // The whole request is passed so the query can filter on its other fields; only distinct,
        // non-blank codes are passed alongside it.
        List<SmcStockChannelInfoPO> channelInfoPOS = smcStockChannelInfoDAO.selectChannelWhByMatch(reqBO, matCodes);
        for (SmcStockChannelInfoPO po : channelInfoPOS) {
            // A material may come back once per matching row, and contains keeps each warehouse ID
            // once per material. Rows (M,5), (M,5), (M,7) give M=[5,7].
            List<Long> channelWhIds = channelWhIdMap.computeIfAbsent(po.getMatCode(), key -> new ArrayList<>());
            if (!channelWhIds.contains(po.getChannelWhId())) {
                channelWhIds.add(po.getChannelWhId());
            }
        }
        log.debug("匹配触点仓出参:{}", JSON.toJSONString(channelWhIdMap));
        return channelWhIdMap;
    }
}
