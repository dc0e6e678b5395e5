package com.zenronix.smc.service.atom;

import com.zenronix.smc.api.ability.bo.SmcDicDictionaryAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcDicDictionaryAbilityRspBO;

/**
 * 数据字典原子服务
 */
public interface SmcDicDictionaryAtomService {

    /**
     * 根据父编码查询子菜单列表值集合（编码-名称），走缓存
     */
    SmcDicDictionaryAbilityRspBO queryDictByPcode(String pCode);

    /**
     * 根据父编码和子编码查询值（名称）
     */
    SmcDicDictionaryAbilityRspBO queryDictByPcodeAndCode(String pCode, String code);

    /**
     * 根据父编码查询子菜单列表值集合，直接查询DB表数据
     */
    SmcDicDictionaryAbilityRspBO queryDictBOByPcode(SmcDicDictionaryAbilityReqBO reqBO);

    /**
     * 用值集数据表的数据覆盖父编码对应的缓存数据
     */
    SmcDicDictionaryAbilityRspBO overRideVale(SmcDicDictionaryAbilityReqBO reqBO);
}
