/*
 * Serves dictionary lookups by parent code, by parent and child code, and by request object, plus
 * an overRideVale operation. Each method passes its arguments to the atom service and returns that
 * service's response unchanged, with no checks or changes of its own.
 */
package com.zenronix.smc.service.busi.impl;

import com.zenronix.smc.api.ability.bo.SmcDicDictionaryAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcDicDictionaryAbilityRspBO;
import com.zenronix.smc.service.atom.SmcDicDictionaryAtomService;
import com.zenronix.smc.service.busi.SmcDicDictionaryBusiService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SmcDicDictionaryBusiServiceImpl implements SmcDicDictionaryBusiService {
    @Autowired
    private SmcDicDictionaryAtomService smcDicDictionaryAtomService;

    @Override
    public SmcDicDictionaryAbilityRspBO queryDictByPcode(String pCode) {
        return smcDicDictionaryAtomService.queryDictByPcode(pCode);
    }

    @Override
    public SmcDicDictionaryAbilityRspBO queryDictByPcodeAndCode(String pCode, String code){
        return smcDicDictionaryAtomService.queryDictByPcodeAndCode(pCode, code);
    }

    @Override
    public SmcDicDictionaryAbilityRspBO queryDictBOByPcode(SmcDicDictionaryAbilityReqBO abilityReqBO) {
        return smcDicDictionaryAtomService.queryDictBOByPcode(abilityReqBO);
    }

    /**
     * The request is not validated here, so any handling of null or bad input is left to the atom
     * service.
     */
    @Override
    public SmcDicDictionaryAbilityRspBO  overRideVale(SmcDicDictionaryAbilityReqBO reqBO)
    {
        return smcDicDictionaryAtomService.overRideVale(reqBO);
    }
}
