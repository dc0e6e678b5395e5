/*
 * Receives a request to create SKU stock for the goods in smcProvGoodsInfoBO and rejects
 * incomplete input with code 0001. Valid requests are handed to the business-layer create service.
 * Request and response pass between the two layers by Spring property copying. Both BO pairs must
 * therefore keep matching property names for values to carry over.
 */
package com.zenronix.smc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.smc.api.ability.SmcCreateSkuStockAbilityService;
import com.zenronix.smc.api.ability.bo.SmcCreateSkuStockAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcCreateSkuStockAbilityRspBO;
import com.zenronix.smc.api.common.bo.SmcSkuStockBO;
import com.zenronix.smc.service.busi.SmcCreateSkuStockBusiService;
import com.zenronix.smc.service.busi.bo.SmcCreateSkuStockBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcCreateSkuStockBusiRspBO;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

/**
 * 创建SKU库存Ability服务实现类
 */
@HSFProvider(serviceVersion = "1.0.0", serviceGroup = "XLS_UAT", serviceInterface = SmcCreateSkuStockAbilityService.class)
public class SmcCreateSkuStockAbilityServiceImpl implements SmcCreateSkuStockAbilityService {
	@Autowired
	private SmcCreateSkuStockBusiService smcCreateSkuStockBusiService;
	@Override
	public SmcCreateSkuStockAbilityRspBO createSkuStock(SmcCreateSkuStockAbilityReqBO abilityReqBO) {
		SmcCreateSkuStockAbilityRspBO rsp = new SmcCreateSkuStockAbilityRspBO();
		// Checks run in a fixed order and the first failure throws, so the error names only the
		// first missing field. smcProvGoodsInfoBO is null-checked before any of its fields is
		// read.
		if(null == abilityReqBO.getSmcProvGoodsInfoBO()) {
			throw new BusinessException("0001","保障商品库存创建API入参【smcProvGoodsInfoBO】不能为空！");
		}
		if(StringUtils.isBlank(abilityReqBO.getSmcProvGoodsInfoBO().getMaterialCode())) {
			throw new BusinessException("0001","保障商品库存创建API入参【smcProvGoodsInfoBO.materialCode】不能为空！");
		}
		if(StringUtils.isBlank(abilityReqBO.getSmcProvGoodsInfoBO().getProvId())) {
			throw new BusinessException("0001","保障商品库存创建API入参【smcProvGoodsInfoBO.provId】不能为空！");
		}
		if(CollectionUtils.isEmpty(abilityReqBO.getSkuShopList())) {
			throw new BusinessException("0001","保障商品库存创建API入参【skuShopList】不能为空！");
		}
		// Every entry needs both a shop ID and a SKU ID. A single blank entry rejects the whole
		// request, even when the earlier entries are valid.
		for(SmcSkuStockBO bo:abilityReqBO.getSkuShopList()) {
			if(StringUtils.isBlank(bo.getShopId())) {
				throw new BusinessException("0001","保障商品库存创建API入参【skuShopList.shopId】不能为空！");
			}
			if(StringUtils.isBlank(bo.getSkuId())) {
				throw new BusinessException("0001","保障商品库存创建API入参【skuShopList.skuId】不能为空！");
			}
		}
		
		// A missing stock number is set to 0 on the caller's own request object before the copy,
		// so the copied value is 0 rather than null.
		if(null == abilityReqBO.getStockNum()){
			abilityReqBO.setStockNum(0L);
		}
		
		// 调用业务层
		SmcCreateSkuStockBusiReqBO smcCreateSkuStockBusiReqBO = new SmcCreateSkuStockBusiReqBO();
		// 数据同步
		BeanUtils.copyProperties(abilityReqBO,smcCreateSkuStockBusiReqBO);
		SmcCreateSkuStockBusiRspBO smcCreateSkuStockBusiRspBO = smcCreateSkuStockBusiService.createSkuStock(smcCreateSkuStockBusiReqBO);
		// The response code and description come entirely from the business layer's response; this
		// method sets neither itself.
		BeanUtils.copyProperties(smcCreateSkuStockBusiRspBO,rsp);
        return rsp;
	}

}
