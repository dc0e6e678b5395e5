/*
 * Moves matching stock instances from any of the query statuses to a new status with a single
 * conditional update through StockInstanceMapper. The result is reported through response codes,
 * "0000" for success and "8888" for failure, rather than through exceptions. Both validation and
 * the "nothing updated" case return 8888 with different descriptions.
 */
package com.zenronix.smc.service.atom.impl;

import com.zenronix.smc.dao.StockInstanceMapper;
import com.zenronix.smc.po.StockInstancePO;
import com.zenronix.smc.service.atom.SmcDealStockInstanceAtomService;
import com.zenronix.smc.service.atom.bo.SmcDealStockInstanceAtomReqBO;
import com.zenronix.smc.service.atom.bo.SmcDealStockInstanceAtomRspBO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 库存实例（串码）状态处理原子服务实现
 * 把仓库下该串码（给了商品时同时按商品）处于查询状态（qryStatus或qryStatusList，都为空时不限）
 * 的库存实例更新为updateStatus；没有可更新的实例时返回失败
 */
@Service
public class SmcDealStockInstanceAtomServiceImpl implements SmcDealStockInstanceAtomService {

    private static final Logger log = LoggerFactory.getLogger(SmcDealStockInstanceAtomServiceImpl.class);

    @Autowired
    private StockInstanceMapper stockInstanceMapper;

    @Override
    public SmcDealStockInstanceAtomRspBO dealStockInstance(SmcDealStockInstanceAtomReqBO reqBO) {
        SmcDealStockInstanceAtomRspBO rspBO = new SmcDealStockInstanceAtomRspBO();
        // The IMSI and the target status are both required; if either is blank the call returns
        // 8888 before any update.
        if (StringUtils.isBlank(reqBO.getImsi()) || StringUtils.isBlank(reqBO.getUpdateStatus())) {
            rspBO.setRespCode("8888");
            rspBO.setRespDesc("串码和库存实例更新状态不能为空");
            return rspBO;
        }
        // Merges qryStatusList and qryStatus into one list without duplicates; e.g. list [A,B]
        // with qryStatus B stays [A,B], and with qryStatus C becomes [A,B,C].
        List<String> statusList = new ArrayList<>();
        if (!CollectionUtils.isEmpty(reqBO.getQryStatusList())) {
            statusList.addAll(reqBO.getQryStatusList());
        }
        if (StringUtils.isNotBlank(reqBO.getQryStatus()) && !statusList.contains(reqBO.getQryStatus())) {
            statusList.add(reqBO.getQryStatus());
        }

        // The same PO carries both the WHERE conditions (storehouse, SKU, IMSI, status list) and
        // the new values (status, update time) to the mapper.
        StockInstancePO updatePO = new StockInstancePO();
        updatePO.setStorehouseId(reqBO.getStorehouseId());
        updatePO.setSkuId(reqBO.getSkuId());
        updatePO.setImsi(reqBO.getImsi());
        updatePO.setStatusList(statusList);
        updatePO.setStatus(reqBO.getUpdateStatus());
        updatePO.setUpdateTime(new Date());
        int result = stockInstanceMapper.updateStateByCondition(updatePO);
        // Zero affected rows means no instance matched the storehouse, IMSI, SKU and status
        // filters; this is logged and returned as a flow-check failure, not a success.
        if (result < 1) {
            log.error("仓库[{}]下串码[{}]无状态为{}的库存实例", reqBO.getStorehouseId(), reqBO.getImsi(), statusList);
            rspBO.setRespCode("8888");
            rspBO.setRespDesc("流程校验失败-串码状态不符:仓库[" + reqBO.getStorehouseId() + "]下串码[" + reqBO.getImsi()
                    + "]不存在或状态不是" + statusList);
            return rspBO;
        }
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("库存实例状态更新成功");
        return rspBO;
    }
}
