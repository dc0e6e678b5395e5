/*
 * Declares remote lookups over dictionary value sets, keyed by a parent code and optionally a
 * child code. Two methods take bare strings. The two request-object methods read the database
 * table, and one of them overrides the values stored for a code. All four methods return the same
 * response type.
 */
package com.zenronix.smc.api.ability;

import com.zenronix.smc.api.ability.bo.SmcDicDictionaryAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcDicDictionaryAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

@TempServiceInfo(version = "1.0.0", group = "XLS_UAT", invokeTypes = ServiceInvokeType.HSF)
public interface SmcDicDictionaryAbilityService {

    /**
     * 根据父编码查询子菜单列表值集合
     */
    public SmcDicDictionaryAbilityRspBO queryDictByPcode(String pCode);
    /**
     * 根据父编码和子编码查询值
     */
    public SmcDicDictionaryAbilityRspBO queryDictByPcodeAndCode(String pCode,String code);

    /**
     * 根据父编码查询子菜单列表值集合
     * 备注：查询DB表数据
     *
     * @return
     */
    public SmcDicDictionaryAbilityRspBO queryDictBOByPcode(SmcDicDictionaryAbilityReqBO reqBO);


    /**
     * 值集数据表覆盖编码对应的数据
     * 备注：查询DB表数据
     *
     * @return
     */
    public SmcDicDictionaryAbilityRspBO overRideVale(SmcDicDictionaryAbilityReqBO reqBO);
}
