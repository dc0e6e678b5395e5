package com.zenronix.smc.service.atom;

import com.zenronix.smc.bo.sys.SmcIntfSyncStoreStockAbilityReqBO;
import com.zenronix.smc.service.atom.bo.SmcAssemblingIntfSyncAtomReqBO;

/**
 * 组装调用中台同步库存数方法参数
 */
public interface SmcAssemblingIntfSyncAtomService {

    /**
     * 组装调用中台同步库存数方法参数
     * @param smcAssemblingIntfSyncAtomReqBO 入参
     * @return 同步库存数接口参数
     */
    SmcIntfSyncStoreStockAbilityReqBO assemblingIntfSyncParam(SmcAssemblingIntfSyncAtomReqBO smcAssemblingIntfSyncAtomReqBO);
}
