/*
 * Allocates physical-warehouse stock to logical warehouses, then pushes what became pending on to
 * channel warehouses. It fixes the request's objId first, so the logical step, every channel step
 * and the response share one record ID. The logical step returns, per logical warehouse, the
 * quantity per material that entered the pending count. Each warehouse whose auto-sync flag maps
 * to a business type then gets its own channel-share request built from those quantities.
 */
package com.cmdc.smc.sc.api.service.busi.impl;

import com.alibaba.fastjson.JSON;
import com.cmdc.smc.sc.api.bo.GoodInfoBO;
import com.cmdc.smc.sc.api.bo.ScChannelStockhouseShareReqBO;
import com.cmdc.smc.sc.api.bo.ScLogicalAndChannelShareRspBO;
import com.cmdc.smc.sc.api.bo.ScLogicalStockhouseShareReqBO;
import com.cmdc.smc.sc.api.service.busi.ScChannelStockhouseShareBusiService;
import com.cmdc.smc.sc.api.service.busi.ScLogicalAndChannelShareBusiService;
import com.cmdc.smc.sc.api.service.dao.SmcStockhouseLogicalInfoDAO;
import com.cmdc.smc.sc.api.service.dao.po.SmcStockhouseLogicalInfoPO;
import com.zenronix.newretail.toolkit.util.snow.TkSnowFlakeUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 实体仓库存分配到逻辑仓/触点仓
 */
@Service
public class ScLogicalAndChannelShareBusiServiceImpl implements ScLogicalAndChannelShareBusiService {

    private static final Logger log = LoggerFactory.getLogger(ScLogicalAndChannelShareBusiServiceImpl.class);

    /**
     * The concrete class is injected because share, which returns the pending quantities, is not
     * declared on ScLogicalStockhouseShareBusiService.
     */
    @Autowired
    private ScLogicalStockhouseShareBusiServiceImpl scLogicalStockhouseShareBusiService;
    @Autowired
    private ScChannelStockhouseShareBusiService scChannelStockhouseShareBusiService;
    @Autowired
    private SmcStockhouseLogicalInfoDAO smcStockhouseLogicalInfoDAO;

    /**
     * 先分到逻辑仓；进入待分配数的部分，逻辑仓自动分货标识为 1/2/3 时（业务类型 05/10/20，同逻辑仓待分货变更消费者）
     * 再按逻辑仓-触点仓规则分到触点仓。分到触点仓失败只记日志，待分配数留在逻辑仓。
     */
    @Override
    public ScLogicalAndChannelShareRspBO logicalAndChannelShare(ScLogicalStockhouseShareReqBO reqBO) {
        log.info("实体仓分货到逻辑仓/触点仓入参:{}", JSON.toJSONString(reqBO));
        // Only a missing objId is generated; a caller-supplied one is kept and returned as
        // synRecordId.
        if (reqBO != null && reqBO.getObjId() == null) {
            reqBO.setObjId(TkSnowFlakeUtils.nextId());
        }
        Map<Long, Map<String, Long>> pendingMap = scLogicalStockhouseShareBusiService.share(reqBO);
        if (!pendingMap.isEmpty()) {
            // Logical warehouses this query does not return are skipped, and so are those whose
            // flag maps to no business type.
            List<SmcStockhouseLogicalInfoPO> logicalInfoPOS = smcStockhouseLogicalInfoDAO.selectByLogicalWhIds(pendingMap.keySet());
            for (SmcStockhouseLogicalInfoPO logicalInfoPO : logicalInfoPOS) {
                String busiType = getBusiType(logicalInfoPO.getAutoSyncFlag());
                Map<String, Long> matNumMap = pendingMap.get(logicalInfoPO.getLogicalWhId());
                if (busiType == null || matNumMap == null) {
                    continue;
                }
                // No allocation lines and no channel ID are set, so the channel step splits by its
                // sync rules. isCheckPendingNum stays null, so the pending quantity is not
                // checked.
                ScChannelStockhouseShareReqBO channelReqBO = new ScChannelStockhouseShareReqBO();
                channelReqBO.setObjId(reqBO.getObjId());
                channelReqBO.setLogicalWhId(logicalInfoPO.getLogicalWhId());
                channelReqBO.setOrgId(logicalInfoPO.getLogicalWhOrgId());
                channelReqBO.setOperType(reqBO.getOperType());
                channelReqBO.setBusiType(busiType);
                channelReqBO.setmUserId(reqBO.getmUserId());
                channelReqBO.setmName(reqBO.getmName());
                List<GoodInfoBO> goodInfoBOlist = new ArrayList<>();
                matNumMap.forEach((matCode, num) -> {
                    GoodInfoBO good = new GoodInfoBO();
                    good.setMaterialId(matCode);
                    good.setNum(num);
                    goodInfoBOlist.add(good);
                });
                channelReqBO.setGoodInfoBOlist(goodInfoBOlist);
                // Each warehouse's failure is caught on its own, so the remaining warehouses are
                // still processed and the response is still 0000.
                try {
                    scChannelStockhouseShareBusiService.channelStockhouseShare(channelReqBO);
                } catch (Exception e) {
                    log.error("逻辑仓" + logicalInfoPO.getLogicalWhId() + "分货到触点仓失败：", e);
                }
            }
        }
        ScLogicalAndChannelShareRspBO rspBO = new ScLogicalAndChannelShareRspBO();
        rspBO.setSynRecordId(reqBO.getObjId());
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("操作成功");
        return rspBO;
    }

    /**
     * 自动分货标识 1、2、3 分别对应业务类型 05、10、20，其余不自动分货
     */
    private String getBusiType(String autoSyncFlag) {
        if ("1".equals(autoSyncFlag)) {
            return "05";
        } else if ("2".equals(autoSyncFlag)) {
            return "10";
        } else if ("3".equals(autoSyncFlag)) {
            return "20";
        }
        return null;
    }
}
