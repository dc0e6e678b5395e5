/*
 * Can answer in two shapes, a string-to-string map or a single string. Neither field has an
 * initial value, so whichever one the service leaves unset stays null.
 */
package com.zenronix.smc.api.ability.bo;

import java.util.Map;

import com.zenronix.smc.api.base.SmcRspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Response of SmcDicDictionaryAbilityService.overRideVale,
 * SmcDicDictionaryAbilityService.queryDictBOByPcode,
 * SmcDicDictionaryAbilityService.queryDictByPcode: 根据父编码查询子菜单列表值集合.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SmcDicDictionaryAbilityRspBO extends SmcRspBaseBO {

    private static final long serialVersionUID = 1L;

    private Map<String,String> strMap;

    private String str;
}
