/*
 * Declares the business-layer call for adding IMSI labels, with one busi request BO and one
 * response BO.
 */
package com.zenronix.smc.service.busi;

import com.zenronix.smc.service.busi.bo.SmcAddImsiLableBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcAddImsiLableBusiRspBO;

public interface SmcAddImsiLableBusiService {

    SmcAddImsiLableBusiRspBO addImsiLable(SmcAddImsiLableBusiReqBO busiReqBO);
}
