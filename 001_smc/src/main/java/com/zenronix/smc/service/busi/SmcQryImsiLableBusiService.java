/*
 * Business contract for querying imsi lables, from a busi request BO to a busi response BO.
 */
package com.zenronix.smc.service.busi;

import com.zenronix.smc.service.busi.bo.SmcQryImsiLableBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcQryImsiLableBusiRspBO;

public interface SmcQryImsiLableBusiService {

    SmcQryImsiLableBusiRspBO qryImsiLable(SmcQryImsiLableBusiReqBO busiReqBO);
}
