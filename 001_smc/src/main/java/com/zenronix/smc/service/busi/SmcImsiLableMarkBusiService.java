/*
 * Single operation that applies imsi lable marks from the ability request and returns its response
 * BO.
 */
package com.zenronix.smc.service.busi;

import com.zenronix.smc.api.ability.bo.SmcImsiLableMarkAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcImsiLableMarkAbilityRspBO;

public interface SmcImsiLableMarkBusiService {

    SmcImsiLableMarkAbilityRspBO dealImsiMark(SmcImsiLableMarkAbilityReqBO smcImsiLableMarkAbilityReqBO);
}
