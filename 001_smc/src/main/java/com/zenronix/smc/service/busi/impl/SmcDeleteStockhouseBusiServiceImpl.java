/*
 * Deletes each warehouse in the request's id list, but first checks that none of its status "1"
 * stock rows still has a positive unsaleNum, lockNum or transNum. Checks and deletion run id by id
 * in list order, so when a later id throws, earlier ids have already gone through deleteBy.
 */
package com.zenronix.smc.service.busi.impl;

import com.zenronix.smc.dao.StockInfoMapper;
import com.zenronix.smc.dao.StockhouseInfoMapper;
import com.zenronix.smc.exception.SmcBusinessException;
import com.zenronix.smc.po.StockInfoPO;
import com.zenronix.smc.po.StockhouseInfoPO;
import com.zenronix.smc.service.busi.SmcDeleteStockhouseBusiService;
import com.zenronix.smc.service.busi.bo.SmcDeleteStockhouseBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcDeleteStockhouseBusiRspBO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class SmcDeleteStockhouseBusiServiceImpl implements SmcDeleteStockhouseBusiService {

    @Autowired
    private StockhouseInfoMapper stockhouseInfoMapper;

    @Autowired
    private StockInfoMapper stockInfoMapper;

    @Override
    public SmcDeleteStockhouseBusiRspBO deleteStockhouse(SmcDeleteStockhouseBusiReqBO reqBO) {
        // An empty id list skips the loop and still returns the success response.
        for (Long id : reqBO.getStorehouseIdList()) {
            StockInfoPO stockInfoPO = new StockInfoPO();
            stockInfoPO.setStorehouseId(id);
            // Only stock rows with status "1" are checked; rows with other status values never
            // block the deletion.
            stockInfoPO.setStatus("1");
            List<StockInfoPO> stockInfoPOs = stockInfoMapper.getList(stockInfoPO);
            if (!CollectionUtils.isEmpty(stockInfoPOs)) {
                for (StockInfoPO po : stockInfoPOs) {
                    // A null count is treated like zero. The counts are tested in the order
                    // unsaleNum, lockNum, transNum, and the first positive one throws code 18002
                    // with the id in the message.
                    if (null != po.getUnsaleNum() && po.getUnsaleNum() > 0) {
                        throw new SmcBusinessException("18002", "该仓库[" + id + "]存在可售商品，不能停用!！");
                    }
                    if (null != po.getLockNum() && po.getLockNum() > 0) {
                        throw new SmcBusinessException("18002", "该仓库[" + id + "]存在锁库商品，不能停用！");
                    }
                    if (null != po.getTransNum() && po.getTransNum() > 0) {
                        throw new SmcBusinessException("18002", "该仓库[" + id + "]存在在途商品，不能停用！");
                    }
                }
            }
            StockhouseInfoPO stockhouseInfoPO = new StockhouseInfoPO();
            stockhouseInfoPO.setStorehouseId(id);
            int result = stockhouseInfoMapper.deleteBy(stockhouseInfoPO);
            // deleteBy must report exactly one row. Zero rows or more than one both throw 18006
            // and stop the loop.
            if (result != 1) {
                throw new SmcBusinessException("18006", "仓库删除失败！");
            }
        }
        SmcDeleteStockhouseBusiRspBO rspBO = new SmcDeleteStockhouseBusiRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("仓库删除成功！");
        return rspBO;
    }
}
