/*
 * dealLockStock answers with a fixed success response and does not read its request. The two
 * static helpers hand their arguments straight to the same-named static methods of
 * SmcLockStockAbilityServiceImpl and carry no logic of their own.
 */
package com.zenronix.smc.service.busi.impl;

import com.zenronix.smc.api.ability.bo.SmcLockStockAbilityReqBO;
import com.zenronix.smc.api.common.bo.SmcSaleGoodsInfoBO;
import com.zenronix.smc.dao.StockInstanceMapper;
import com.zenronix.smc.service.ability.impl.SmcLockStockAbilityServiceImpl;
import com.zenronix.smc.service.atom.SmcOperateStockNumRedisAtomService;
import com.zenronix.smc.service.busi.SmcLockStockBusiService;
import com.zenronix.smc.service.busi.bo.SmcLockStockBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcLockStockBusiRspBO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SmcLockStockBusiServiceImpl implements SmcLockStockBusiService {


    @Autowired
    private SmcOperateStockNumRedisAtomService smcOperateStockNumRedisAtomService;
    @Autowired
    private StockInstanceMapper stockInstanceMapper;

    @Override
    public SmcLockStockBusiRspBO dealLockStock(SmcLockStockBusiReqBO reqBO) {
        // The response is always code "0000", whatever the request holds, and no mapper or Redis
        // call is made.
        SmcLockStockBusiRspBO rspBO = new SmcLockStockBusiRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("操作成功");
        return rspBO;
    }

    /**
     * 没有仓库也没有串码的商品按商品、门店找仓库(写回 nothingSpList); the logic is
     * SmcLockStockAbilityServiceImpl's.
     */
    public static void dealSpWhenNoHouseImsi(List<SmcSaleGoodsInfoBO> nothingSpList, List<Long> skuIdList,
            List<Long> shopIdList, String czType, SmcLockStockAbilityReqBO reqBO) {
        // Arguments are passed in the same order, and any change to them is made by the delegate.
        SmcLockStockAbilityServiceImpl.dealSpWhenNoHouseImsi(nothingSpList, skuIdList, shopIdList, czType, reqBO);
    }

    /**
     * 没有仓库但有串码的商品按串码找仓库, one line per serial; the logic is
     * SmcLockStockAbilityServiceImpl's.
     */
    public static List<SmcSaleGoodsInfoBO> dealSpWhenNoHouseButImsi(List<SmcSaleGoodsInfoBO> noHouseIdButImsiSpList,
            List<String> imsiList, SmcLockStockAbilityReqBO reqBO) {
        // The delegate's returned list is handed back as is, with no copy or filtering here.
        return SmcLockStockAbilityServiceImpl.dealSpWhenNoHouseButImsi(noHouseIdButImsiSpList, imsiList, reqBO);
    }

}
