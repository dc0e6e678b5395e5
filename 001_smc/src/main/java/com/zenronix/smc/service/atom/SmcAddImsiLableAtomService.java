/*
 * Declares one operation that adds imsi labels from its request BO and returns a response BO.
 */
package com.zenronix.smc.service.atom;

import com.zenronix.smc.service.atom.bo.SmcAddImsiLableAtomReqBO;
import com.zenronix.smc.service.atom.bo.SmcAddImsiLableAtomRspBO;

/**
 * 串码标签新增原子服务
 */
public interface SmcAddImsiLableAtomService {

    SmcAddImsiLableAtomRspBO addImsiLable(SmcAddImsiLableAtomReqBO atomReqBO);
}
