/*
 * Applies stock differences reported from SCM. Entries are grouped by warehouse, and each negative
 * difference is written to that warehouse's stock as a positive error amount. The same amounts are
 * then shared to logical warehouses when the warehouse's auto-sync flag calls for it. Positive and
 * zero differences are ignored, so a warehouse with no negative entries triggers neither step.
 */
package com.zenronix.smc.service.busi.impl;

import com.cmdc.smc.sc.api.bo.GoodInfoBO;
import com.cmdc.smc.sc.api.bo.ScLogicalStockhouseShareReqBO;
import com.cmdc.smc.sc.api.service.busi.ScLogicalStockhouseShareBusiService;
import com.zenronix.newretail.toolkit.bo.RspBaseBO;
import com.zenronix.smc.api.ability.bo.ScmStockDiffeInfoBO;
import com.zenronix.smc.dao.StockInfoMapper;
import com.zenronix.smc.dao.StockhouseInfoMapper;
import com.zenronix.smc.po.StockhouseInfoPO;
import com.zenronix.smc.service.busi.SmcStockSyncFromScmAbilityBusiService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SmcStockSyncFromScmAbilityBusiServiceImpl implements SmcStockSyncFromScmAbilityBusiService {

    @Autowired
    private StockInfoMapper stockInfoMapper;
    @Autowired
    private ScLogicalStockhouseShareBusiService scLogicalStockhouseShareBusiService;
    @Autowired
    private StockhouseInfoMapper stockhouseInfoMapper;

    @Override
    public RspBaseBO modifyStockByScmStock(List<ScmStockDiffeInfoBO> reqBO) {
        // Warehouse ids arrive as text and are parsed to Long for grouping; a non-numeric id
        // throws NumberFormatException and stops the whole batch.
        Map<Long,List<ScmStockDiffeInfoBO>> map = new HashMap<>();
        reqBO.forEach(item->{
            Long storehouseId = Long.parseLong(item.getStorehouseId());
            List<ScmStockDiffeInfoBO> list = map.containsKey(storehouseId)?map.get(storehouseId):new ArrayList<>();
            list.add(item);
            map.put(storehouseId,list);
        });
        map.entrySet().forEach(item->{
            Map<String,Long> saleMap = new HashMap<>();
            item.getValue().forEach(list->{
                // Only shortfalls count, stored as magnitudes: a diff of -4 becomes 4. If one
                // warehouse lists the same material twice with negative diffs, the later entry
                // overwrites the earlier one.
                if (list.getDiffNum()<0){
                    saleMap.put(list.getMaterialCode(),Math.abs(list.getDiffNum()));
                }
            });
            if (!saleMap.isEmpty()) {
                stockInfoMapper.updateErrorNumByWhIdANdMatCodes(item.getKey(), saleMap);
                syncStock(item.getKey(), saleMap);
            }
        });
        // Success is returned whatever the mapper and share calls changed, as long as none of them
        // threw.
        return new RspBaseBO("0000","操作成功");
    }

    private void syncStock(Long storehouseId,Map<String,Long> saleMap){
        StockhouseInfoPO record = new StockhouseInfoPO();
        record.setStorehouseId(storehouseId);
        StockhouseInfoPO po = stockhouseInfoMapper.getModelBy(record);
        // Flags 1, 2 and 3 map to business types 05, 10 and 20; any other flag value leaves the
        // logical warehouses untouched.
        if("1".equals(po.getAutoSyncFlag())||"2".equals(po.getAutoSyncFlag())||"3".equals(po.getAutoSyncFlag())){
            ScLogicalStockhouseShareReqBO reqBO = new ScLogicalStockhouseShareReqBO();
            reqBO.setOperType("00");
            if("1".equals(po.getAutoSyncFlag())){
                reqBO.setBusiType("05");
            }else if("2".equals(po.getAutoSyncFlag())){
                reqBO.setBusiType("10");
            }else if("3".equals(po.getAutoSyncFlag())){
                reqBO.setBusiType("20");
            }
            reqBO.setStorehouseId(storehouseId);
            reqBO.setOrgId(po.getCompanyId());
            List<GoodInfoBO> goodInfoBOlist = new ArrayList<>();
            saleMap.entrySet().forEach(item->{
                GoodInfoBO bo = new GoodInfoBO();
                bo.setMaterialId(item.getKey());
                bo.setNum(item.getValue());
                goodInfoBOlist.add(bo);
            });
            reqBO.setGoodInfoBOlist(goodInfoBOlist);
            scLogicalStockhouseShareBusiService.logicalStockhouseShare(reqBO);
        }
    }

}
