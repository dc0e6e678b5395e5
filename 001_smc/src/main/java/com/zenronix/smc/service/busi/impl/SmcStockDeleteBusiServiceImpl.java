/*
 * Checks that every stock row for the requested materials and provinces is empty, and if so
 * deletes those rows. smcDeleteStock first calls qryUnSaleCountsList, which validates the request
 * and turns the mapper's count query into SmcNumBO entries. smcDeleteStock then rejects the
 * request if any entry has a positive count. Otherwise it looks up the matching stock ids and
 * deletes them. The outcome is reported in the returned response codes rather than thrown: "0000"
 * on success and "18002" for any rejection or failure.
 */
package com.zenronix.smc.service.busi.impl;

import com.zenronix.smc.api.ability.bo.SmcNumBO;
import com.zenronix.smc.api.ability.bo.SmcQryUnSaleCountsAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcQryUnSaleCountsAbilityRspBO;
import com.zenronix.smc.api.base.SmcRspBaseBO;
import com.zenronix.smc.dao.StockInfoMapper;
import com.zenronix.smc.po.StockInfoPO;
import com.zenronix.smc.service.busi.SmcStockDeleteBusiService;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * SmcStockDeleteBusiService的实现类
 */
@Service
public class SmcStockDeleteBusiServiceImpl implements SmcStockDeleteBusiService {

    private static final Logger log = LoggerFactory.getLogger(SmcStockDeleteBusiServiceImpl.class);

    @Autowired
    private StockInfoMapper stockInfoMapper;

    @Override
    public SmcRspBaseBO smcDeleteStock(SmcQryUnSaleCountsAbilityReqBO reqBO) {
        SmcRspBaseBO result = new SmcRspBaseBO();
        log.debug("校验参数");
        List<String> materialIds = new ArrayList<String>();
        // Any non-"0000" result from the check, such as a missing province list, is mapped to
        // "18002" and keeps the check's own description.
        SmcQryUnSaleCountsAbilityRspBO checkBack = qryUnSaleCountsList(reqBO);
        if (!"0000".equals(checkBack.getRespCode())) {
            result.setRespCode("18002");
            result.setRespDesc(checkBack.getRespDesc());
            return result;
        }
        // With no stock rows for these materials and provinces, the request counts as already
        // deleted: the mapper is not called and the method falls through to success.
        if (CollectionUtils.isEmpty(checkBack.getNums())) {
            log.debug("没有库存记录，就当删了");
            materialIds.addAll(reqBO.getMaterialCodes());
        } else {
            // Every row is checked before anything is deleted, so one blocked row rejects the
            // whole request and no row is removed. Null counts pass as zero; for example, lockNum
            // null with the other counts 0 still lets the row through.
            for (SmcNumBO bo : checkBack.getNums()) {
                if (null != bo.getUnsaleNum() && bo.getUnsaleNum() > 0) {
                    log.debug("该物料[" + bo.getMaterialCode() + "]存在可售商品，不能停用!！");
                    result.setRespCode("18002");
                    result.setRespDesc("该物料[" + bo.getMaterialCode() + "]存在可售商品，不能停用!！");
                    return result;
                }
                if (null != bo.getLockNum() && bo.getLockNum() > 0) {
                    log.debug("该物料[" + bo.getMaterialCode() + "]存在锁库商品，不能停用!！");
                    result.setRespCode("18002");
                    result.setRespDesc("该物料[" + bo.getMaterialCode() + "]存在锁库商品，不能停用！");
                    return result;
                }
                if (null != bo.getTransNum() && bo.getTransNum() > 0) {
                    log.debug("该物料[" + bo.getMaterialCode() + "]存在在途商品，不能停用!！");
                    result.setRespCode("18002");
                    result.setRespDesc("该物料[" + bo.getMaterialCode() + "]存在在途商品，不能停用！");
                    return result;
                }
                if (null != bo.getSaledNum() && bo.getSaledNum() > 0) {
                    log.debug("该物料[" + bo.getMaterialCode() + "]存在已售商品，不能停用!！");
                    result.setRespCode("18002");
                    result.setRespDesc("该物料[" + bo.getMaterialCode() + "]存在已售商品，不能停用！");
                    return result;
                }
                // Codes come from the returned rows, not the request, so a requested code with no
                // stock row is not passed on, and a code with rows in several provinces is added
                // once per row.
                materialIds.add(bo.getMaterialCode());
            }
            try {
                List<Long> stockId = new ArrayList<Long>();
                if (!CollectionUtils.isEmpty(materialIds)) {
                    // The province filter is applied again here so that only rows in the requested
                    // provinces are selected for deletion.
                    List<StockInfoPO> poList = stockInfoMapper.selectForDelete(materialIds, reqBO.getProvIds());
                    if (!CollectionUtils.isEmpty(poList)) {
                        for (StockInfoPO po : poList) {
                            stockId.add(po.getStockId());
                        }
                        StockInfoPO delete = new StockInfoPO();
                        // The delete is keyed only by the collected stock ids, not by material or
                        // province.
                        delete.setStockIds(stockId);
                        if (!CollectionUtils.isEmpty(stockId)) {
                            stockInfoMapper.deleteBy(delete);
                        }
                    }
                }
            } catch (Exception e) {
                result.setRespCode("18002");
                result.setRespDesc("操作失败：" + e.getMessage());
                return result;
            }
        }
        result.setRespCode("0000");
        result.setRespDesc("成功");
        return result;
    }

    /**
     * Returns "0001" if the province list or the material list is empty, checking provinces first.
     * Returns "0000" with a possibly empty nums list when the query runs, or "0001" with the
     * exception message if the query throws.
     */
    private SmcQryUnSaleCountsAbilityRspBO qryUnSaleCountsList(SmcQryUnSaleCountsAbilityReqBO abilityReqBO) {
        SmcQryUnSaleCountsAbilityRspBO result = new SmcQryUnSaleCountsAbilityRspBO();
        if (CollectionUtils.isEmpty(abilityReqBO.getProvIds())) {
            result.setRespCode("0001");
            result.setRespDesc("省份编码不能为空！");
            return result;
        }
        if (CollectionUtils.isEmpty(abilityReqBO.getMaterialCodes())) {
            result.setRespCode("0001");
            result.setRespDesc("物料编码不能为空！");
            return result;
        }
        List<SmcNumBO> nums = new ArrayList<SmcNumBO>();
        try {
            StockInfoPO stockInfoPO = new StockInfoPO();
            stockInfoPO.setProvIds(abilityReqBO.getProvIds());
            stockInfoPO.setMaterialCodes(abilityReqBO.getMaterialCodes());
            // The material codes and province ids are passed straight to the mapper. Each returned
            // row becomes one SmcNumBO holding its code, province and four counts.
            List<StockInfoPO> stockInfo = stockInfoMapper.getUnSaleCountsByList(abilityReqBO.getMaterialCodes(), abilityReqBO.getProvIds());
            if (!CollectionUtils.isEmpty(stockInfo)) {
                for (StockInfoPO po : stockInfo) {
                    SmcNumBO bo = new SmcNumBO();
                    bo.setLockNum(po.getLockNum());
                    bo.setMaterialCode(po.getMaterialCode());
                    bo.setProvId(po.getProvId());
                    bo.setTransNum(po.getTransNum());
                    bo.setUnsaleNum(po.getUnsaleNum());
                    bo.setSaledNum(po.getSaledNum());
                    nums.add(bo);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            result.setRespCode("0001");
            result.setRespDesc("库存中心查询可售在途数量失败：" + e.getMessage());
            return result;
        }
        result.setNums(nums);
        result.setRespCode("0000");
        result.setRespDesc("库存中心查询可售在途数量成功！");
        return result;
    }
}
