/*
 * Declares one operation that creates an outbound bill from its request BO and returns the new
 * bill id.
 */
package com.zenronix.smc.service.atom;

import com.zenronix.smc.service.atom.bo.SmcOutStoreBillAddAtomReqBO;
import com.zenronix.smc.service.atom.bo.SmcOutStoreBillAddAtomRspBO;

/**
 * 出库单新增原子服务
 */
public interface SmcOutStoreBillAddAtomService {

    SmcOutStoreBillAddAtomRspBO dealAddBill(SmcOutStoreBillAddAtomReqBO reqBO);
}
