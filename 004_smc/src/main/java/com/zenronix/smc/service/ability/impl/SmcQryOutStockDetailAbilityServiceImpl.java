/*
 * Exposes out-stock bill detail lookup as an HSF service through two entry points. Both delegate
 * to the same business method and return its response unchanged. qryOutStockDetail first requires
 * a non-null request with objectId and storehouseId. checkOutStockDetail skips that check and
 * passes the request straight through.
 */
package com.zenronix.smc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.smc.ability.SmcQryOutStockDetailAbilityService;
import com.zenronix.smc.ability.bo.SmcQryOutStockDetailAbilityReqBO;
import com.zenronix.smc.ability.bo.SmcQryOutStockDetailAbilityRspBO;
import com.zenronix.smc.exception.SmcBusinessException;
import com.zenronix.smc.service.busi.SmcQryOutStockDetailBusiService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

@HSFProvider(serviceVersion = "1.0.0",
        serviceGroup = "SMC_GROUP_DEV",
        serviceInterface = SmcQryOutStockDetailAbilityService.class)
public class SmcQryOutStockDetailAbilityServiceImpl implements SmcQryOutStockDetailAbilityService {

    private static final Logger log = LoggerFactory.getLogger(SmcQryOutStockDetailAbilityServiceImpl.class);

    /**
     * Both entry points share this service, so a change to its method affects validated and
     * unvalidated lookups alike.
     */
    @Autowired
    private SmcQryOutStockDetailBusiService smcQryOutStockDetailBusiService;

    /**
     * A null request, or one missing objectId or storehouseId, stops here with code 0001 and never
     * reaches the business service.
     */
    @Override
    public SmcQryOutStockDetailAbilityRspBO qryOutStockDetail(SmcQryOutStockDetailAbilityReqBO smcQryOutBillDetailIb) {
        // 入参检查
        validParam(smcQryOutBillDetailIb);
        // 业务处理
        return smcQryOutStockDetailBusiService.qryOutStockDetail(smcQryOutBillDetailIb);
    }

    /**
     * The bill is looked up by what the caller passes (objectId, relativeObjectId or
     * bossAllocateId), so validParam's objectId/storehouseId rule does not apply here.
     */
    @Override
    public SmcQryOutStockDetailAbilityRspBO checkOutStockDetail(SmcQryOutStockDetailAbilityReqBO smcQryOutBillDetailIb) {
        // 业务处理
        return smcQryOutStockDetailBusiService.qryOutStockDetail(smcQryOutBillDetailIb);
    }

    /**
     * The checks run in order, so a request lacking both fields reports the missing bill number
     * first.
     */
    private void validParam(SmcQryOutStockDetailAbilityReqBO smcQryOutBillDetailIb) {
        if (smcQryOutBillDetailIb == null) {
            throw new SmcBusinessException("0001", "入参对象不能为空");
        }
        if (smcQryOutBillDetailIb.getObjectId() == null) {
            throw new SmcBusinessException("0001", "单据号不能为空");
        }
        if (smcQryOutBillDetailIb.getStorehouseId() == null){
            throw new SmcBusinessException("0001","仓库ID不能为空");
        }
    }
}
