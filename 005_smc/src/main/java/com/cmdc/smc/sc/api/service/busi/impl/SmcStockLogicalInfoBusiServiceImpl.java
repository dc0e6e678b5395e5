/*
 * Computes how many units can still be withdrawn for each logical warehouse and material. It loads
 * rows from the DAO for the requested warehouse ids and material codes and returns the results in
 * a map.
 */
package com.cmdc.smc.sc.api.service.busi.impl;

import com.cmdc.smc.sc.api.bo.SmcStockLogicalInfoBO;
import com.cmdc.smc.sc.api.service.busi.SmcStockLogicalInfoBusiService;
import com.cmdc.smc.sc.api.service.dao.SmcStockLogicalInfoDAO;
import com.cmdc.smc.sc.api.service.dao.po.SmcStockLogicalInfoPO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 逻辑仓库存查询
 */
@Service
public class SmcStockLogicalInfoBusiServiceImpl implements SmcStockLogicalInfoBusiService {

    private static final Logger log = LoggerFactory.getLogger(SmcStockLogicalInfoBusiServiceImpl.class);

    @Autowired
    private SmcStockLogicalInfoDAO smcStockLogicalInfoDAO;

    /**
     * 可撤回数 = 可售数 - 未分货数（未分货数小于0按0计），与批量撤回的校验同一公式
     */
    @Override
    public Map<String, Long> selectLogicalRevocableNum(SmcStockLogicalInfoBO reqBO) {
        Map<String, Long> map = new HashMap<>();
        List<SmcStockLogicalInfoPO> pos = smcStockLogicalInfoDAO.selectLogicalRevocableNum(reqBO.getLogicalIds(), reqBO.getMatCodes());
        for (SmcStockLogicalInfoPO po : pos) {
            long avalibleNum = po.getAvalibleNum() == null ? 0L : po.getAvalibleNum();
            // Null counts as 0 on both sides, and a negative pending count also counts as 0. So
            // available 10 with pending -3 gives 10, while available 5 with pending 8 gives -3,
            // which shows the result can be negative.
            long pendingNum = po.getPendingNum() == null || po.getPendingNum() < 0 ? 0L : po.getPendingNum();
            // The key is the warehouse id and material code joined as text. A repeated pair
            // overwrites the earlier entry.
            map.put(po.getLogicalWhId() + po.getMatCode(), avalibleNum - pendingNum);
        }
        log.debug("逻辑仓可撤回数量:{}", map);
        return map;
    }
}
