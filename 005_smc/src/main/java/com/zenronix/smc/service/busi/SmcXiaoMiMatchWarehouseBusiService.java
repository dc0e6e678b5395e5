/*
 * Single warehouse-matching call for real warehouses, with request and response types dedicated to
 * this flow.
 */
package com.zenronix.smc.service.busi;

import com.zenronix.smc.ability.bo.SmcXiaoMiMatchWhReqBO;
import com.zenronix.smc.ability.bo.SmcXiaoMiMatchWhRspBO;

/**
 * SmcXiaoMiMatchWarehouseBusiService
 */
public interface SmcXiaoMiMatchWarehouseBusiService {

    SmcXiaoMiMatchWhRspBO realWhXiaoMi(SmcXiaoMiMatchWhReqBO reqBO);
}
