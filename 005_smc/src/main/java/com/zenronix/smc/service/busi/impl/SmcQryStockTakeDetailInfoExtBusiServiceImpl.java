/*
 * Returns stock-take detail rows from the base detail service and fills each row's SKU fields from
 * the SKU-and-supplier list service. The request and the response are copied between the extended
 * and base objects. Every row's SKU id goes into a single lookup whose page size equals the row
 * count. Each row then takes its fields from the first lookup result with an equal SKU id. Rows
 * with no match keep the values from the base response.
 */
package com.zenronix.smc.service.busi.impl;

import com.zenronix.smc.api.commodity.SmcIntfSelectSkuAndSupListService;
import com.zenronix.smc.api.common.bo.SmcStockTakeTotalDetailInfoBO;
import com.zenronix.smc.bo.commodity.SmcIntfSelectSkuAndSupListReqBO;
import com.zenronix.smc.bo.commodity.SmcIntfSelectSkuAndSupListRspBO;
import com.zenronix.smc.bo.commodity.SmcSelectSkuAndSupListRspBO;
import com.zenronix.smc.service.busi.SmcQryStockTakeDetailInfoBusiService;
import com.zenronix.smc.service.busi.SmcQryStockTakeDetailInfoExtBusiService;
import com.zenronix.smc.service.busi.bo.SmcQryStockTakeDetailInfoBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcQryStockTakeDetailInfoBusiRspBO;
import com.zenronix.smc.service.busi.bo.SmcQryStockTakeDetailInfoExtBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcQryStockTakeDetailInfoExtBusiRspBO;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * @Description 盘点单据-查询盘点明细处理
 */
@Service
public class SmcQryStockTakeDetailInfoExtBusiServiceImpl implements SmcQryStockTakeDetailInfoExtBusiService {
    @Autowired
    private SmcQryStockTakeDetailInfoBusiService smcQryStockTakeDetailInfoBusiService;
    @Autowired
    private SmcIntfSelectSkuAndSupListService smcIntfSelectSkuAndSupListService;

    @Override
    public SmcQryStockTakeDetailInfoExtBusiRspBO qryStockTakeDetailInfo(SmcQryStockTakeDetailInfoExtBusiReqBO busiReqBO) {
        SmcQryStockTakeDetailInfoExtBusiRspBO rsp = new SmcQryStockTakeDetailInfoExtBusiRspBO();
        SmcQryStockTakeDetailInfoBusiReqBO smcQryStockTakeDetailInfoBusiReqBO = new SmcQryStockTakeDetailInfoBusiReqBO();
        // The shallow property copy passes on the query criteria the two request types share by
        // name.
        BeanUtils.copyProperties(busiReqBO, smcQryStockTakeDetailInfoBusiReqBO);
        SmcQryStockTakeDetailInfoBusiRspBO smcQryStockTakeDetailInfoBusiRspBO = smcQryStockTakeDetailInfoBusiService.qryStockTakeDetailInfo(smcQryStockTakeDetailInfoBusiReqBO);
        // The row list is shared with the base response, so the setters below change those same
        // row objects.
        BeanUtils.copyProperties(smcQryStockTakeDetailInfoBusiRspBO, rsp);
        // 处理查询sku详细信息
        if(!CollectionUtils.isEmpty(rsp.getSmcStockTakeTotalDetailInfoBOs())){
            // Ids are not deduplicated, so two rows for the same SKU add the id twice.
            List<Long> skuIds = new ArrayList<>();
            for(SmcStockTakeTotalDetailInfoBO bo:rsp.getSmcStockTakeTotalDetailInfoBOs()){
                skuIds.add(bo.getSkuId());
            }
            SmcIntfSelectSkuAndSupListReqBO smcIntfSelectSkuAndSupListReqBO = new SmcIntfSelectSkuAndSupListReqBO();
            smcIntfSelectSkuAndSupListReqBO.setSkuIds(skuIds);
            // Setting the page size to the row count asks for all SKUs in one page. For example,
            // 25 detail rows request up to 25 results, so none are lost to paging.
            smcIntfSelectSkuAndSupListReqBO.setPageSize(rsp.getSmcStockTakeTotalDetailInfoBOs().size());
            SmcIntfSelectSkuAndSupListRspBO smcIntfSelectSkuAndSupListRspBO = smcIntfSelectSkuAndSupListService.selectSkuAndSupList(smcIntfSelectSkuAndSupListReqBO);
            // With no lookup rows the detail rows are returned unchanged.
            if(!CollectionUtils.isEmpty(smcIntfSelectSkuAndSupListRspBO.getRows())){
                for(SmcStockTakeTotalDetailInfoBO bo:rsp.getSmcStockTakeTotalDetailInfoBOs()){
                    // A linear scan of the lookup results for each row, so the cost grows with
                    // rows times results.
                    for(SmcSelectSkuAndSupListRspBO bo1:smcIntfSelectSkuAndSupListRspBO.getRows()){
                        // Long.equals compares values, so SKU ids above the small cached range
                        // still match.
                        if(bo.getSkuId().equals(bo1.getSkuId())){
                            bo.setExtSkuId(bo1.getExtSkuId());
                            bo.setMeasureName(bo1.getMeasureName());
                            bo.setSkuName(bo1.getSkuName());
                            bo.setMfgSku(bo1.getMfgSku());
                            bo.setBrandName(bo1.getBrandName());
                            bo.setColor(bo1.getColorName());
                            bo.setRam(bo1.getMemoryName());
                            bo.setMaterialId(bo1.getMaterialId());
                            // The first equal SKU wins, and any later duplicates in the lookup are
                            // ignored.
                            break;
                        }
                    }
                }
            }

        }
        return rsp;
    }
}
