/*
 * Dictionary lookups returning the ability-layer dictionary response, keyed by a parent code, by a
 * parent code plus a code, or by a request BO, plus overRideVale on a request BO.
 */
package com.zenronix.smc.service.busi;

import com.zenronix.smc.api.ability.bo.SmcDicDictionaryAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcDicDictionaryAbilityRspBO;

public interface SmcDicDictionaryBusiService {

    SmcDicDictionaryAbilityRspBO queryDictByPcode(String pCode);

    SmcDicDictionaryAbilityRspBO queryDictByPcodeAndCode(String pCode, String code);

    SmcDicDictionaryAbilityRspBO queryDictBOByPcode(SmcDicDictionaryAbilityReqBO abilityReqBO);

    SmcDicDictionaryAbilityRspBO overRideVale(SmcDicDictionaryAbilityReqBO reqBO);
}
