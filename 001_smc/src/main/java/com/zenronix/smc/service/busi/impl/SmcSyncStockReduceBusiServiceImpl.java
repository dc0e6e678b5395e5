/*
 * Holds two stock-sync operations. syncStockReduce forwards to the ability service, and for sale
 * returns it adds the matching in-store bill id and the details of the storehouses involved.
 * dealSyncStockReduce picks one storehouse for a shop's SKU from stock rows and returns it with
 * its supplier and a one-line bill list. Without an IMSI, the first "01"-type row with room for
 * the requested number is chosen. With an IMSI, the first returned row is used without a quantity
 * check.
 */
package com.zenronix.smc.service.busi.impl;

import com.zenronix.smc.api.ability.SmcSyncStockReduceAbilityService;
import com.zenronix.smc.api.ability.bo.SmcSyncStockReduceAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcSyncStockReduceAbilityRspBO;
import com.zenronix.smc.api.ability.bo.SmcStockHouseBO;
import com.zenronix.smc.api.common.bo.SmcBillSkuBO;
import com.zenronix.smc.api.common.bo.SmcSaleGoodsInfoBO;
import com.zenronix.smc.dao.StockChangeObjectMapper;
import com.zenronix.smc.dao.StockInfoMapper;
import com.zenronix.smc.dao.StockhouseInfoMapper;
import com.zenronix.smc.exception.SmcBusinessException;
import com.zenronix.smc.po.StockChangeObjectPO;
import com.zenronix.smc.po.StockInfoPO;
import com.zenronix.smc.po.StockhouseInfoPO;
import com.zenronix.smc.service.busi.SmcSyncStockReduceBusiService;
import com.zenronix.smc.service.busi.bo.SmcSyncStockReduceBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcSyncStockReduceBusiRspBO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

@Service
public class SmcSyncStockReduceBusiServiceImpl implements SmcSyncStockReduceBusiService {

    @Autowired
    private StockInfoMapper stockInfoMapper;

    @Autowired
    private SmcSyncStockReduceAbilityService smcSyncStockReduceAbilityService;

    @Autowired
    private StockChangeObjectMapper stockChangeObjectMapper;

    @Autowired
    private StockhouseInfoMapper stockhouseInfoMapper;

    /**
     * The sync (warehouse lookup, then out- or in-stock bills) is SmcSyncStockReduceAbilityServiceImpl's.
     */
    @Override
    public SmcSyncStockReduceAbilityRspBO syncStockReduce(SmcSyncStockReduceAbilityReqBO reqBO) {
        SmcSyncStockReduceAbilityRspBO rspBO = smcSyncStockReduceAbilityService.syncStockReduce(reqBO);
        // a sale return answers the in-store bill ("09") just written for the order (newest first) and its storehouses
        if ("2".equals(reqBO.getCzType())) {
            // The bill probe filters on the order id (parsed with Long.valueOf, so a non-numeric
            // id throws NumberFormatException) and on object type "09".
            StockChangeObjectPO bill = new StockChangeObjectPO();
            bill.setRelativeObjectId(Long.valueOf(reqBO.getOrderID()));
            bill.setObjectType("09");
            // The map has exactly one entry: order id mapped to the objectId of the first bill row
            // returned.
            rspBO.setRelaObjectMap(Collections.singletonMap(bill.getRelativeObjectId(), stockChangeObjectMapper.getList(bill).get(0).getObjectId()));
            // Storehouse ids are deduplicated, so a storehouse named on several goods lines
            // appears once in the houses list.
            rspBO.setHouses(reqBO.getSpInfo().stream().map(SmcSaleGoodsInfoBO::getStorehouseId).distinct().map(id -> {
                StockhouseInfoPO house = new StockhouseInfoPO();
                house.setStorehouseId(Long.valueOf(id));
                SmcStockHouseBO houseBO = new SmcStockHouseBO();
                // Each storehouse record is fetched by primary key, and its same-named properties
                // are copied into the response BO.
                BeanUtils.copyProperties(stockhouseInfoMapper.selectByPrimaryKey(house), houseBO);
                return houseBO;
            }).collect(Collectors.toList()));
        }
        return rspBO;
    }

    @Override
    public SmcSyncStockReduceBusiRspBO dealSyncStockReduce(SmcSyncStockReduceBusiReqBO reqBO) {

        //1、返回入参，以供订单使用
        SmcSyncStockReduceBusiRspBO rspBO = new SmcSyncStockReduceBusiRspBO();

        //2、没有imsi则传入比较的数量值
        String supplierId = null;
        List<SmcBillSkuBO> skuList = new ArrayList<>();
        Long storehouseId;
        // Both branches run the same query, passing the IMSI through. They differ in how a row is
        // chosen and whether the IMSI is put on the bill line.
        if (StringUtils.isEmpty(reqBO.getImsi())) {
            List<StockInfoPO> stockInfoPOS = stockInfoMapper.getStockByShopSkuImsi(reqBO.getShopId(), reqBO.getSkuId(), reqBO.getImsi());
            if (CollectionUtils.isEmpty(stockInfoPOS)) {
                throw new SmcBusinessException("0001", "没有查到合适的仓库给予操作！");
            }
            StockInfoPO stockInfo = null;
            // The rows are scanned in query order, and the loop stops at the first acceptable one.
            for (StockInfoPO stockInfoPO : stockInfoPOS) {
                Long unsaleNum = stockInfoPO.getUnsaleNum();
                Long lockNum = stockInfoPO.getLockNum();
                Long saledNum = stockInfoPO.getSaledNum();
                Long transNum = stockInfoPO.getTransNum();
                // The requested number is reparsed for each row, and a non-numeric value throws
                // NumberFormatException.
                Long currentNum = Long.valueOf(reqBO.getNumber());

                // A row qualifies only when number + trans + saled + lock is strictly below
                // unsaleNum and the storehouse type is "01". Example: unsale 10, lock 2, saled 3,
                // trans 1. A number of 3 gives 9 < 10 and is accepted, while 4 gives 10 and is
                // rejected.
                if (currentNum + transNum + saledNum + lockNum < unsaleNum && "01".equals(stockInfoPO.getStorehouseType())) {
                    stockInfo = stockInfoPO;
                    supplierId = stockInfoPO.getSupplierId();
                    break;
                }
            }
            // Rows exist but none has enough room in a "01" storehouse, which is a different
            // failure from the empty-query error above.
            if (stockInfo == null) {
                throw new SmcBusinessException("0001", "没有查到合适的商品仓库给予操作！");
            }
            // The bill line takes its SKU id from the chosen stock row and its quantity from the
            // request.
            SmcBillSkuBO smcBillSkuBO = new SmcBillSkuBO();
            smcBillSkuBO.setSkuId(stockInfo.getSkuId());
            smcBillSkuBO.setBillDetailNum(Long.valueOf(reqBO.getNumber()));
            skuList.add(smcBillSkuBO);
            storehouseId = stockInfo.getStorehouseId();

        } else {//3、有imsi号，则传入imsi号并自动获取仓库
            List<StockInfoPO> stockInfoPOS = stockInfoMapper.getStockByShopSkuImsi(reqBO.getShopId(), reqBO.getSkuId(), reqBO.getImsi());
            if (CollectionUtils.isEmpty(stockInfoPOS)) {
                throw new SmcBusinessException("0001", "没有查到合适的仓库给予操作！");
            }

            // With an IMSI the first row is taken as is, with no storehouse-type or quantity test.
            StockInfoPO stockInfoPO = stockInfoPOS.get(0);

            supplierId = stockInfoPO.getSupplierId();
            storehouseId = stockInfoPO.getStorehouseId();
            SmcBillSkuBO smcBillSkuBO = new SmcBillSkuBO();
            smcBillSkuBO.setSkuId(stockInfoPO.getSkuId());
            smcBillSkuBO.setImsi(reqBO.getImsi());
            smcBillSkuBO.setBillDetailNum(Long.valueOf(reqBO.getNumber()));
            skuList.add(smcBillSkuBO);
        }

        //4、返回列表skuList赋值
        rspBO.setSupplierId(supplierId);
        // The supplier and storehouse come from the same chosen row, and skuList always holds
        // exactly one entry.
        rspBO.setStorehouseId(storehouseId);
        rspBO.setSkuList(skuList);
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功！");
        return rspBO;
    }

}
