/*
 * Classifies a transfer between two storehouses by comparing their province, city and shop IDs
 * after looking each storehouse up by ID. The outgoing storehouse is checked first, so when both
 * are missing only the outgoing one is reported. Only the cross-province branch sets isProvOut to
 * "1".
 */
package com.zenronix.smc.service.atom.impl;

import com.zenronix.smc.api.constants.SmcConstants;
import com.zenronix.smc.dao.StockhouseInfoMapper;
import com.zenronix.smc.po.StockhouseInfoPO;
import com.zenronix.smc.service.atom.SmcJudgeAllocateMethodAtomService;
import com.zenronix.smc.service.atom.bo.SmcJudgeAllocateMethodAtomReqBO;
import com.zenronix.smc.service.atom.bo.SmcJudgeAllocateMethodAtomRspBO;

import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 判断调拨方式原子服务实现
 * 比较调出仓、调入仓：省不同为跨省调拨(4)，同省不同市为跨域调拨(3)，
 * 同市同门店为门店调拨(1)，同市不同门店为跨市内调拨(2)
 */
@Service
public class SmcJudgeAllocateMethodAtomServiceImpl implements SmcJudgeAllocateMethodAtomService {

    private static final Logger log = LoggerFactory.getLogger(SmcJudgeAllocateMethodAtomServiceImpl.class);

    @Autowired
    private StockhouseInfoMapper stockhouseInfoMapper;

    @Override
    public SmcJudgeAllocateMethodAtomRspBO judgeAllocateMethod(SmcJudgeAllocateMethodAtomReqBO reqBO) {
        SmcJudgeAllocateMethodAtomRspBO rspBO = new SmcJudgeAllocateMethodAtomRspBO();
        StockhouseInfoPO outStore = qryStorehouse(reqBO.getOutStoreNo());
        if (outStore == null) {
            rspBO.setRespCode("8888");
            rspBO.setRespDesc("主数据维护异常-机构/仓库不存在:未查询到调出仓库[" + reqBO.getOutStoreNo() + "]的信息");
            return rspBO;
        }
        StockhouseInfoPO inStore = qryStorehouse(reqBO.getInStoreNo());
        if (inStore == null) {
            rspBO.setRespCode("8888");
            rspBO.setRespDesc("主数据维护异常-机构/仓库不存在:未查询到调入仓库[" + reqBO.getInStoreNo() + "]的信息");
            return rspBO;
        }

        // Set to "0" up front so every successful response carries the flag.
        rspBO.setIsProvOut("0");
        // Objects.equals treats two null province IDs as equal, so such a pair falls through to
        // the city check; province 10 against 20 gives the cross-province method.
        if (!Objects.equals(outStore.getProvId(), inStore.getProvId())) {
            rspBO.setAllocateMethod(SmcConstants.ALLOCATE_METHOD.DIFF_CITY_PROV);
            rspBO.setIsProvOut("1");
        } else if (!Objects.equals(outStore.getCityId(), inStore.getCityId())) {
            rspBO.setAllocateMethod(SmcConstants.ALLOCATE_METHOD.DIFF_CITY);
        } else if (outStore.getShopId() != null && outStore.getShopId().equals(inStore.getShopId())) {
            rspBO.setAllocateMethod(SmcConstants.ALLOCATE_METHOD.SHOP);
        } else {
            rspBO.setAllocateMethod(SmcConstants.ALLOCATE_METHOD.CITY_DIFF_SHOP);
        }
        log.debug("调出仓[{}]调入仓[{}]调拨方式:{}", reqBO.getOutStoreNo(), reqBO.getInStoreNo(), rspBO.getAllocateMethod());
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("判断调拨方式成功");
        return rspBO;
    }

    private StockhouseInfoPO qryStorehouse(Long storehouseId) {
        // A null ID returns null without a query, and the caller then reports the storehouse as
        // missing.
        if (storehouseId == null) {
            return null;
        }
        StockhouseInfoPO po = new StockhouseInfoPO();
        po.setStorehouseId(storehouseId);
        return stockhouseInfoMapper.getModelBy(po);
    }
}
