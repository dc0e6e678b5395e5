/*
 * Validates a warehouse before its factory or storage location is edited. It loads every
 * stockhouse row stored under the given warehouse ID and returns them as response rows. Each row's
 * default flag is also turned into a display label through the IF_FLAG data dictionary, which is
 * fetched once per call. A missing warehouse ID is rejected with code 0001, while finding no rows
 * still counts as success.
 */
package com.zenronix.smc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.smc.api.ability.SmcCheckEditStockhouseAbilityService;
import com.zenronix.smc.api.ability.bo.SmcCheckEditStockhouseAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcCheckEditStockhouseAbilityRspBO;
import com.zenronix.smc.api.common.bo.SmcStockhouseInfoBO;
import com.zenronix.smc.dao.StockhouseInfoMapper;
import com.zenronix.smc.po.StockhouseInfoPO;
import com.zenronix.smc.service.atom.SmcDicDictionaryAtomService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

@HSFProvider(serviceVersion = "1.0.0", serviceGroup = "XLS_UAT", serviceInterface = SmcCheckEditStockhouseAbilityService.class)
public class SmcCheckEditStockhouseAbilityServiceImpl implements SmcCheckEditStockhouseAbilityService {


	@Autowired
	private StockhouseInfoMapper stockhouseInfoMapper;

	@Autowired
	private SmcDicDictionaryAtomService smcDicDictionaryAtomService;

	@Override
	public SmcCheckEditStockhouseAbilityRspBO checkEditStockhouse(SmcCheckEditStockhouseAbilityReqBO abilityReqBO) {
		SmcCheckEditStockhouseAbilityRspBO rsp = new SmcCheckEditStockhouseAbilityRspBO();
		List<SmcStockhouseInfoBO> rows = new ArrayList<>();
		// Only the warehouse ID is checked; no other request field is read by this method.
		if(null == abilityReqBO.getStorehouseId()){
			throw new BusinessException("0001", "入参仓库Id不能为空！");
		}

		//按仓库ID查询仓库信息
		List<StockhouseInfoPO> stockhouseInfoPOs = stockhouseInfoMapper.selectByStorehouseId(abilityReqBO.getStorehouseId());
		// No rows means there is nothing to check, so the call succeeds with code 0000 and a plain
		// description. It returns before setRows is reached, so no row list is set and the
		// dictionary is never queried.
		if(CollectionUtils.isEmpty(stockhouseInfoPOs)){
			rsp.setRespCode("0000");
			rsp.setRespDesc("操作成功");
			return rsp;
		}

		// 数据字典map
		Map<String, String> ifFlagMap = smcDicDictionaryAtomService.queryDictByPcode("IF_FLAG").getStrMap();

		for(StockhouseInfoPO po : stockhouseInfoPOs){
			SmcStockhouseInfoBO smcStockhouseInfoBO = new SmcStockhouseInfoBO();
			smcStockhouseInfoBO.setStorehouseId(po.getStorehouseId());
			smcStockhouseInfoBO.setStorehouseName(po.getStorehouseName());
			smcStockhouseInfoBO.setScmFactory(po.getScmFactory());
			smcStockhouseInfoBO.setScmStockAddr(po.getScmStockAddr());
			smcStockhouseInfoBO.setDefaultFlag(po.getDefaultFlag());
			// Blank flags get no label. A non-blank flag code that is absent from the map yields a
			// null label, because Map.get returns null.
			if(StringUtils.isNotBlank(po.getDefaultFlag())){
				smcStockhouseInfoBO.setDefaultFlagStr(ifFlagMap.get(po.getDefaultFlag()));
			}

			rows.add(smcStockhouseInfoBO);
		}
		rsp.setRows(rows);

		rsp.setRespCode("0000");
		rsp.setRespDesc("仓库工厂/库存地点编辑校验成功！");

		return rsp;
	}
}
