/*
 * Adds one string, pCode, to the SmcReqBaseBO fields, and Lombok names its accessors getPCode and
 * setPCode.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Request of SmcDicDictionaryAbilityService.overRideVale,
 * SmcDicDictionaryAbilityService.queryDictBOByPcode: 根据父编码查询子菜单列表值集合 备注：查询DB表数据.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SmcDicDictionaryAbilityReqBO extends SmcReqBaseBO {

    private static final long serialVersionUID = 1L;

    private String pCode;
}
