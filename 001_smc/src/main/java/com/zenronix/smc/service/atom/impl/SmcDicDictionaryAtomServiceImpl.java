/*
 * Serves dictionary lookups by parent code from a static cache that every instance shares, loading
 * a parent code's entries from the table on first use. queryDictByPcode and
 * queryDictByPcodeAndCode read through the cache. queryDictBOByPcode always reads the table and
 * leaves the cache untouched. overRideVale either clears the whole cache or replaces one parent
 * code's entry with fresh table data, so cached values stay in place until it is called.
 */
package com.zenronix.smc.service.atom.impl;

import com.zenronix.smc.api.ability.bo.SmcDicDictionaryAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcDicDictionaryAbilityRspBO;
import com.zenronix.smc.dao.SysDicDictionaryMapper;
import com.zenronix.smc.po.SysDicDictionaryPO;
import com.zenronix.smc.service.atom.SmcDicDictionaryAtomService;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 数据字典原子服务实现
 * 字典（smc_sys_dic_dictionary）按父编码缓存为“编码-名称”的Map，首次查询时从表中加载；
 * queryDictBOByPcode直接查表，overRideVale用表中数据覆盖缓存
 */
@Service
public class SmcDicDictionaryAtomServiceImpl implements SmcDicDictionaryAtomService {

    /**
     * 父编码 -> (编码 -> 名称)
     */
    private static final Map<String, Map<String, String>> DICT_CACHE = new ConcurrentHashMap<>();

    @Autowired
    private SysDicDictionaryMapper sysDicDictionaryMapper;

    @Override
    public SmcDicDictionaryAbilityRspBO queryDictByPcode(String pCode) {
        SmcDicDictionaryAbilityRspBO rspBO = new SmcDicDictionaryAbilityRspBO();
        // Copies the cached unmodifiable map, so callers get a mutable map whose changes never
        // reach the cache.
        rspBO.setStrMap(new LinkedHashMap<>(getCachedDict(pCode)));
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("查询成功");
        return rspBO;
    }

    @Override
    public SmcDicDictionaryAbilityRspBO queryDictByPcodeAndCode(String pCode, String code) {
        SmcDicDictionaryAbilityRspBO rspBO = new SmcDicDictionaryAbilityRspBO();
        // A null code leaves str unset; a code missing from the cached map also gives null.
        if (code != null) {
            rspBO.setStr(getCachedDict(pCode).get(code));
        }
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("查询成功");
        return rspBO;
    }

    @Override
    public SmcDicDictionaryAbilityRspBO queryDictBOByPcode(SmcDicDictionaryAbilityReqBO reqBO) {
        SmcDicDictionaryAbilityRspBO rspBO = new SmcDicDictionaryAbilityRspBO();
        if (StringUtils.isBlank(reqBO.getPCode())) {
            rspBO.setRespCode("8888");
            rspBO.setRespDesc("父编码不能为空");
            return rspBO;
        }
        // Goes to the table directly, so the result can differ from the cached map until
        // overRideVale refreshes that parent code.
        rspBO.setStrMap(loadDict(reqBO.getPCode()));
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("查询成功");
        return rspBO;
    }

    @Override
    public SmcDicDictionaryAbilityRspBO overRideVale(SmcDicDictionaryAbilityReqBO reqBO) {
        SmcDicDictionaryAbilityRspBO rspBO = new SmcDicDictionaryAbilityRspBO();
        if (StringUtils.isBlank(reqBO.getPCode())) {
            //未指定父编码时清空全部缓存，下次查询时重新加载
            DICT_CACHE.clear();
            rspBO.setStrMap(new LinkedHashMap<>());
        } else {
            Map<String, String> dict = loadDict(reqBO.getPCode());
            // Stored as an unmodifiable map, like entries created by getCachedDict; the response
            // receives its own separate copy.
            DICT_CACHE.put(reqBO.getPCode(), Collections.unmodifiableMap(dict));
            rspBO.setStrMap(new LinkedHashMap<>(dict));
        }
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("覆盖成功");
        return rspBO;
    }

    private Map<String, String> getCachedDict(String pCode) {
        // ConcurrentHashMap rejects null keys, so a null parent code returns an empty map instead
        // of reaching computeIfAbsent.
        if (pCode == null) {
            return Collections.emptyMap();
        }
        // computeIfAbsent loads each absent key once even with concurrent callers; an empty result
        // is cached too, so a parent code with no rows stays empty until it is overridden or the
        // cache is cleared.
        return DICT_CACHE.computeIfAbsent(pCode, key -> Collections.unmodifiableMap(loadDict(key)));
    }

    private Map<String, String> loadDict(String pCode) {
        SysDicDictionaryPO qryPO = new SysDicDictionaryPO();
        qryPO.setPCode(pCode);
        List<SysDicDictionaryPO> list = sysDicDictionaryMapper.getList(qryPO);
        Map<String, String> dict = new LinkedHashMap<>();
        if (list != null) {
            for (SysDicDictionaryPO po : list) {
                // If a code repeats under one parent, the later row's title replaces the earlier
                // one, but the key keeps its first position in the LinkedHashMap.
                dict.put(po.getCode(), po.getTitle());
            }
        }
        return dict;
    }
}
