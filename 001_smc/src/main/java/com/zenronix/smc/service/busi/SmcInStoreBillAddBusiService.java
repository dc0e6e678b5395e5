package com.zenronix.smc.service.busi;

import com.zenronix.smc.api.ability.bo.SmcInStoreBillAddAbilityReqBO;
import com.zenronix.smc.service.busi.bo.SmcInStoreBillAddBusiRspBO;

/**
 * 新增入库单业务服务
 */
public interface SmcInStoreBillAddBusiService {

    /**
     * 新增入库单：单据、库存实例、操作日志；返回单据id、需维护的串号索引和（按串号展开后的）商品明细
     */
    SmcInStoreBillAddBusiRspBO addBill(SmcInStoreBillAddAbilityReqBO reqBO);
}
