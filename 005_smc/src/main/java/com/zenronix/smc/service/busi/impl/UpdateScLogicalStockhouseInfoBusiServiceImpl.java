/*
 * Builds one StockRealLogicalRelationPO per goods line, keyed by real warehouse, logical warehouse
 * and material code. Its signed counts are chosen by the business stock type, and all the rows go
 * to updateStockNumBatch in a single call. The stock type comes from the request, so every line in
 * one call gets the same kind of change. An unsupported type returns code 0001 before any mapper
 * call. A mapper failure is logged and rethrown as SmcBusinessException with code 0004.
 */
package com.zenronix.smc.service.busi.impl;

import com.zenronix.newretail.toolkit.bo.RspBaseBO;
import com.zenronix.smc.api.ability.bo.GoodMaterialBO;
import com.zenronix.smc.dao.StockRealLogicalRelationMapper;
import com.zenronix.smc.exception.SmcBusinessException;
import com.zenronix.smc.po.StockRealLogicalRelationPO;
import com.zenronix.smc.service.busi.UpdateScLogicalStockhouseInfoBusiService;
import com.zenronix.smc.service.busi.bo.UpdateScLogicalStockhouseInfoBusiReqBO;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 更新实体仓分货给逻辑仓货物明细：按业务库存类型把每条明细的数量记到实体仓-逻辑仓库存分布
 * (smc_stock_real_logical_relation, 实体仓+逻辑仓+物料一行) 上:
 * 00 分货(可用+、总数+), 02 预占(可用-、锁定+), 03 解占(可用+、锁定-), 04 出库(锁定-、已售+、总数-), 06 下架(可用-、总数-)。
 */
@Service
public class UpdateScLogicalStockhouseInfoBusiServiceImpl implements UpdateScLogicalStockhouseInfoBusiService {

    private static final Logger log = LoggerFactory.getLogger(UpdateScLogicalStockhouseInfoBusiServiceImpl.class);

    @Autowired
    private StockRealLogicalRelationMapper stockRealLogicalRelationMapper;

    @Override
    public RspBaseBO updateLogicalStockhouseInfo(UpdateScLogicalStockhouseInfoBusiReqBO reqBO) {
        RspBaseBO rspBaseBO = new RspBaseBO();
        // With no goods lines there is nothing to update, so success is returned without calling
        // the mapper.
        if (CollectionUtils.isEmpty(reqBO.getGoodMaterialBOList())) {
            rspBaseBO.setRespCode("0000");
            rspBaseBO.setRespDesc("成功");
            return rspBaseBO;
        }
        // One timestamp serves the whole batch, so every row gets the same creation and update
        // time.
        Date now = new Date();
        List<StockRealLogicalRelationPO> relationPOS = new ArrayList<>();
        for (GoodMaterialBO bo : reqBO.getGoodMaterialBOList()) {
            // A missing quantity counts as 0, so the line still produces a row, and the counts it
            // sets are zero.
            long num = bo.getNum() == null ? 0L : bo.getNum();
            StockRealLogicalRelationPO po = new StockRealLogicalRelationPO();
            // A real warehouse id on the line overrides the one on the request.
            po.setRealWhId(bo.getRealWhId() != null ? bo.getRealWhId() : reqBO.getRealWhId());
            po.setLogicalWhId(bo.getLogicalWhId());
            po.setMatCode(bo.getMatCode());
            // String.valueOf turns a null type into the text "null", which falls to the default
            // branch instead of throwing. Example: type 02 with num 5 sets available to -5 and
            // lock to 5, and does not set the saled or total counts.
            switch (String.valueOf(reqBO.getBusiStockType())) {
                case "00":
                    po.setAvalibleNum(num);
                    po.setTotalNum(num);
                    break;
                case "02":
                    po.setAvalibleNum(-num);
                    po.setLockNum(num);
                    break;
                case "03":
                    po.setAvalibleNum(num);
                    po.setLockNum(-num);
                    break;
                case "04":
                    po.setLockNum(-num);
                    po.setSaledNum(num);
                    po.setTotalNum(-num);
                    break;
                case "06":
                    po.setAvalibleNum(-num);
                    po.setTotalNum(-num);
                    break;
                default:
                    // Returning here drops the rows built for earlier lines, so nothing is written
                    // for any line of this request.
                    rspBaseBO.setRespCode("0001");
                    rspBaseBO.setRespDesc("业务库存类型[" + reqBO.getBusiStockType() + "]不支持");
                    return rspBaseBO;
            }
            po.setIsValid(reqBO.getIsValid() == null ? "1" : reqBO.getIsValid());
            po.setCreator(reqBO.getCreator());
            po.setCrtTime(now);
            po.setUpdater(reqBO.getUpdater());
            po.setUpdTime(now);
            relationPOS.add(po);
        }
        try {
            stockRealLogicalRelationMapper.updateStockNumBatch(relationPOS);
        } catch (Exception e) {
            log.error("更新实体仓-逻辑仓库存分布失败：", e);
            throw new SmcBusinessException("0004", "更新实体仓-逻辑仓库存分布失败");
        }
        rspBaseBO.setRespCode("0000");
        rspBaseBO.setRespDesc("成功");
        return rspBaseBO;
    }
}
