/*
 * Serves two stocktake queries over HSF. qryStockTakeInfoPage copies its request to the business
 * layer and copies the result back. listRfidPage bypasses that layer: it runs the mapper with a
 * page object, maps each stocktake row onto an inventory record, and wraps the rows with the
 * totals read from the same page object.
 */
package com.zenronix.smc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.ohaotian.plugin.db.Page;
import com.zenronix.newretail.toolkit.bo.RspPageBaseBO;
import com.zenronix.smc.api.ability.SmcQryStockTakeInfoPageAbilityService;
import com.zenronix.smc.api.ability.bo.SmcInventoryInfoBO;
import com.zenronix.smc.api.ability.bo.SmcInventoryInfoReqBO;
import com.zenronix.smc.api.ability.bo.SmcQryStockTakeInfoPageAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcQryStockTakeInfoPageAbilityRspBO;
import com.zenronix.smc.dao.StocktakeInfoMapper;
import com.zenronix.smc.po.StocktakeInfoPO;
import com.zenronix.smc.service.busi.SmcQryStockTakeInfoPageBusiService;
import com.zenronix.smc.service.busi.bo.SmcQryStockTakeInfoPageBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcQryStockTakeInfoPageBusiRspBO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.math.NumberUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 盘点记录分页查询；listRfidPage 查询RFID盘库(saveInventory 保存的盘库类型2)记录分页
 */
@HSFProvider(serviceInterface = SmcQryStockTakeInfoPageAbilityService.class, serviceGroup = "XLS_UAT", serviceVersion = "1.0.0")
public class SmcQryStockTakeInfoPageAbilityServiceImpl implements SmcQryStockTakeInfoPageAbilityService {

    @Autowired
    private SmcQryStockTakeInfoPageBusiService smcQryStockTakeInfoPageBusiService;

    /**
     * Used only by listRfidPage, which queries the mapper directly.
     */
    @Autowired
    private StocktakeInfoMapper stocktakeInfoMapper;

    @Override
    public SmcQryStockTakeInfoPageAbilityRspBO qryStockTakeInfoPage(SmcQryStockTakeInfoPageAbilityReqBO reqBO) {
        SmcQryStockTakeInfoPageBusiReqBO busiReqBO = new SmcQryStockTakeInfoPageBusiReqBO();
        BeanUtils.copyProperties(reqBO, busiReqBO);
        SmcQryStockTakeInfoPageBusiRspBO busiRspBO = smcQryStockTakeInfoPageBusiService.qryStockTakeInfoPage(busiReqBO);

        SmcQryStockTakeInfoPageAbilityRspBO rspBO = new SmcQryStockTakeInfoPageAbilityRspBO();
        BeanUtils.copyProperties(busiRspBO, rspBO);
        return rspBO;
    }

    /**
     * 盘库记录分页：记录ID为盘库单号，执行时长存于备注，盘库结果为差异标志
     */
    @Override
    public RspPageBaseBO<SmcInventoryInfoBO> listRfidPage(SmcInventoryInfoReqBO reqBO) {
        // The same page object is given to the mapper and later read for totals and page number,
        // so those reads must stay after the query.
        Page<StocktakeInfoPO> page = new Page<>(reqBO.getPageNo(), reqBO.getPageSize());
        List<StocktakeInfoPO> pos = stocktakeInfoMapper.listRfidPage(reqBO, page);

        List<SmcInventoryInfoBO> rows = new ArrayList<>();
        for (StocktakeInfoPO po : pos) {
            SmcInventoryInfoBO bo = new SmcInventoryInfoBO();
            // isDigits accepts only a non-empty string of digits: 0012 becomes 12, while null, an
            // empty string, -5 or A12 leave the id null. A digit string past Long's range would
            // make valueOf throw.
            bo.setRecordId(NumberUtils.isDigits(po.getStocktakeNo()) ? Long.valueOf(po.getStocktakeNo()) : null);
            bo.setShopId(po.getShopId());
            bo.setShopMdName(po.getShopName());
            bo.setInventorName(po.getOperName());
            bo.setProvienceCode(po.getProvId());
            bo.setProvienceName(po.getProvName());
            bo.setCreateTime(po.getStocktakeTime());
            bo.setInventoryResults(po.getDiffFlag());
            // The duration follows the same rule: a remark of 90 gives 90, while 1.5 or plain text
            // gives null, and a digit string above 2147483647 would make valueOf throw.
            bo.setTotalTime(NumberUtils.isDigits(po.getRemark()) ? Integer.valueOf(po.getRemark()) : null);
            rows.add(bo);
        }
        // Code 0000 with an empty row list is still returned when no records match.
        RspPageBaseBO<SmcInventoryInfoBO> rspBO = new RspPageBaseBO<>("0000", "查询成功", rows, page.getTotalCount(), page.getTotalPages());
        rspBO.setPageNo(page.getPageNo());
        return rspBO;
    }
}
