/*
 * Business contract for deleting an out-store bill, mapping the delete request BO to its response.
 */
package com.zenronix.smc.service.busi;

import com.zenronix.smc.service.busi.bo.SmcOutStoreBillDeleteBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcOutStoreBillDeleteBusiRspBO;

public interface SmcOutStoreBillDeleteBusiService {

    SmcOutStoreBillDeleteBusiRspBO deleteBill(SmcOutStoreBillDeleteBusiReqBO reqBO);
}
