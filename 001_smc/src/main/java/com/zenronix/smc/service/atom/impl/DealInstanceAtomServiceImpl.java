/*
 * Handles one outbound imsi. It looks up the stock instance by storehouse, sku and imsi, and
 * returns 0000 with nothing changed if none exists. Otherwise it deletes that instance, deletes
 * the imsi index row for the storehouse, and inserts a history row. The history row is built from
 * the instance as read before deletion, overlaid with the bill, quantity, remark and operator
 * details from the request. It answers 0000 in both cases.
 */
package com.zenronix.smc.service.atom.impl;

import com.zenronix.newretail.toolkit.util.snow.TkSnowFlakeUtils;
import com.zenronix.smc.dao.ImsiStoreIndexMapper;
import com.zenronix.smc.dao.SmcStockInstanceLogMapper;
import com.zenronix.smc.dao.StockInstanceMapper;
import com.zenronix.smc.po.ImsiStoreIndexPO;
import com.zenronix.smc.po.SmcStockInstanceLogPO;
import com.zenronix.smc.po.StockInstancePO;
import com.zenronix.smc.service.atom.DealInstanceAtomService;
import com.zenronix.smc.service.atom.bo.DealInstanceAtomReqBO;
import com.zenronix.smc.service.atom.bo.DealInstanceAtomRspBO;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 处理库存实例流水原子服务实现
 * 串码出库：删除仓库下该商品、串码的库存实例和串码索引，并把删除的实例记入实例存放历史表；
 * 仓库下没有该串码实例时不做处理
 */
@Service
public class DealInstanceAtomServiceImpl implements DealInstanceAtomService {

    private static final Logger log = LoggerFactory.getLogger(DealInstanceAtomServiceImpl.class);

    @Autowired
    private StockInstanceMapper stockInstanceMapper;

    @Autowired
    private ImsiStoreIndexMapper imsiStoreIndexMapper;

    @Autowired
    private SmcStockInstanceLogMapper smcStockInstanceLogMapper;

    @Override
    public DealInstanceAtomRspBO dealInstance(DealInstanceAtomReqBO reqBO) {
        DealInstanceAtomRspBO rspBO = new DealInstanceAtomRspBO();
        StockInstancePO qryPO = new StockInstancePO();
        qryPO.setStorehouseId(reqBO.getStorehouseId());
        qryPO.setSkuId(reqBO.getSkuId());
        qryPO.setImsi(reqBO.getImsi());
        // The lookup must come before the delete because the history row is copied from this
        // instance.
        StockInstancePO instancePO = stockInstanceMapper.getModelBy(qryPO);
        // A missing instance is not an error. A repeated call for an imsi already removed finds
        // nothing and still gets 0000.
        if (instancePO == null) {
            // status is the state the caller expects the instance to be in; it is only logged
            log.info("仓库[{}]下未查询到串码[{}]的库存实例(期望状态{})，不做处理", reqBO.getStorehouseId(), reqBO.getImsi(), reqBO.getStatus());
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("库存实例不存在，无需处理");
            return rspBO;
        }

        //1.删除库存实例
        StockInstancePO deletePO = new StockInstancePO();
        // Uses the same three keys as the lookup, so the delete targets the rows the lookup
        // matched.
        deletePO.setStorehouseId(reqBO.getStorehouseId());
        deletePO.setSkuId(reqBO.getSkuId());
        deletePO.setImsi(reqBO.getImsi());
        stockInstanceMapper.deleteBy(deletePO);

        //2.删除串码索引
        ImsiStoreIndexPO imsiStoreIndexPO = new ImsiStoreIndexPO();
        // The index delete is keyed by storehouse and imsi only, without skuId.
        imsiStoreIndexPO.setStorehouseId(reqBO.getStorehouseId());
        imsiStoreIndexPO.setImsi(reqBO.getImsi());
        imsiStoreIndexMapper.deleteBy(imsiStoreIndexPO);

        //3.记录实例存放历史
        SmcStockInstanceLogPO logPO = new SmcStockInstanceLogPO();
        // Properties are copied from the pre-delete instance by name, then overwritten. The id
        // gets a fresh value from TkSnowFlakeUtils.nextId(), so the log row does not reuse the
        // instance's id.
        BeanUtils.copyProperties(instancePO, logPO);
        logPO.setId(TkSnowFlakeUtils.nextId());
        logPO.setObjectId(reqBO.getObjectId());
        logPO.setObjectType(reqBO.getObjectType());
        // count records the request's skuNum, not a quantity taken from the instance.
        logPO.setCount(reqBO.getSkuNum());
        logPO.setRemark(reqBO.getRemark());
        logPO.setCreateOperId(reqBO.getCreateOperId());
        logPO.setCreateOperName(reqBO.getCreateOperName());
        // The history row's creation time is the time of this removal. Any createTime copied from
        // the instance is replaced.
        logPO.setCreateTime(new Date());
        smcStockInstanceLogMapper.insertSelective(logPO);

        rspBO.setRespCode("0000");
        rspBO.setRespDesc("库存实例处理成功");
        return rspBO;
    }
}
