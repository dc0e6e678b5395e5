/*
 * Runs two scheduled consistency checks. Each one asks the DAO for mismatched rows and passes them
 * to result, which logs them at error level and returns code 0000 with the mismatch count.
 */
package com.cmdc.smc.sc.api.service.busi.impl;

import com.alibaba.fastjson.JSON;
import com.cmdc.smc.sc.api.bo.ScLogicalInventoryVerificationBO;
import com.cmdc.smc.sc.api.service.busi.ScLogicalInventoryVerificationService;
import com.cmdc.smc.sc.api.service.dao.SmcStockLogicalInfoDAO;
import com.zenronix.newretail.toolkit.bo.RspBaseBO;

import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 逻辑仓库存校验（定时任务），不一致的逻辑仓物料记日志，不修改库存
 */
@Service
public class ScLogicalInventoryVerificationServiceImpl implements ScLogicalInventoryVerificationService {

    private static final Logger log = LoggerFactory.getLogger(ScLogicalInventoryVerificationServiceImpl.class);

    @Autowired
    private SmcStockLogicalInfoDAO smcStockLogicalInfoDAO;

    @Override
    public RspBaseBO logicalInventoryDistributionCheck(ScLogicalInventoryVerificationBO reqBO) {
        List<Map<String, Object>> diffs = smcStockLogicalInfoDAO.selectDistributionCheckDiff();
        return result("逻辑仓库存和逻辑库存分布", diffs);
    }

    @Override
    public RspBaseBO logicalChannelInventoryCheck(ScLogicalInventoryVerificationBO reqBO) {
        List<Map<String, Object>> diffs = smcStockLogicalInfoDAO.selectChannelCheckDiff();
        return result("逻辑仓库存和渠道仓库存", diffs);
    }

    /**
     * Returns 0000 even when mismatches exist, so callers must read the count in respDesc. Nothing
     * is logged when the list is empty.
     */
    private RspBaseBO result(String checkName, List<Map<String, Object>> diffs) {
        if (!diffs.isEmpty()) {
            // 每行：logicalWhId、matCode、logicalNum（逻辑仓一侧）、otherNum（分布或触点仓一侧）
            log.error(checkName + "校验不一致" + diffs.size() + "条：" + JSON.toJSONString(diffs));
        }
        return new RspBaseBO("0000", checkName + "校验完成，不一致" + diffs.size() + "条");
    }
}
