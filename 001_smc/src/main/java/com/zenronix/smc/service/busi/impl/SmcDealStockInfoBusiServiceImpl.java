/*
 * Applies one stock-quantity change to the stock info table, then pushes the resulting figures to
 * shop-side stock through the shop-stock atom service. dealStockInfo chooses the write by
 * operType: "1" updates existing counts and "2" inserts a new stock row. Either path converts what
 * it wrote into a ShopStockInfoBO, which updateShopStock passes on to saveShopStock.
 */
package com.zenronix.smc.service.busi.impl;

import com.zenronix.newretail.toolkit.util.snow.TkSnowFlakeUtils;
import com.zenronix.smc.api.ability.bo.SmcDealStockInfoAbilityServiceReqBO;
import com.zenronix.smc.api.ability.bo.SmcDealStockInfoAbilityServiceRspBO;
import com.zenronix.smc.api.common.bo.ShopStockInfoBO;
import com.zenronix.smc.api.common.bo.SmcStockNumBO;
import com.zenronix.smc.dao.StockInfoMapper;
import com.zenronix.smc.exception.SmcBusinessException;
import com.zenronix.smc.po.StockInfoPO;
import com.zenronix.smc.service.atom.SmcShopStockInfoAtomService;
import com.zenronix.smc.service.busi.SmcDealStockInfoBusiService;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SmcDealStockInfoBusiServiceImpl implements SmcDealStockInfoBusiService {

	@Autowired
	private StockInfoMapper stockInfoMapper;
	@Autowired
	private SmcShopStockInfoAtomService smcShopStockInfoAtomService;

	@Override
	public SmcDealStockInfoAbilityServiceRspBO dealStockInfo(SmcDealStockInfoAbilityServiceReqBO reqBO) {
		SmcDealStockInfoAbilityServiceRspBO rspBO = new SmcDealStockInfoAbilityServiceRspBO();

		StockInfoPO stockInfoPO =null;
		ShopStockInfoBO shopStockInfoBO=null;
		if("1".equals(reqBO.getOperType())){//非加库存直接update
			SmcStockNumBO smcStockNumBO = new SmcStockNumBO();
			// Request fields are copied into SmcStockNumBO by matching property names, and
			// updateStockNum receives that object. The shop copy built from it has no
			// materialCode, because only the StockInfoPO overload sets one.
			BeanUtils.copyProperties(reqBO,smcStockNumBO);
			try {
				stockInfoMapper.updateStockNum(smcStockNumBO);
			} catch (Exception e) {
				// Any mapper exception becomes "8888", and in that case no shop sync takes place.
				throw new SmcBusinessException("8888", "更新失败");
			}
			shopStockInfoBO = toShopStockInfoPO(smcStockNumBO);
		}else if("2".equals(reqBO.getOperType())){//加库存做insert
			stockInfoPO = new StockInfoPO();
			// The new row takes request fields by matching property names, plus status "1" and a
			// fresh snowflake stockId.
			BeanUtils.copyProperties(reqBO,stockInfoPO);
			stockInfoPO.setStatus("1");
			stockInfoPO.setStockId(TkSnowFlakeUtils.nextId());
			try {
				stockInfoMapper.insert(stockInfoPO);
			} catch (Exception e) {
				throw new SmcBusinessException("8888", "更新失败");
			}
			shopStockInfoBO = toShopStockInfoPO(stockInfoPO);
		}
		// For an operType other than "1" or "2", neither branch runs, nothing is written locally,
		// and saveShopStock is called with null.
		updateShopStock(shopStockInfoBO);
		rspBO.setRespCode("0000");
		rspBO.setRespDesc("成功");

		return rspBO;
	}
	
	/**
	 * 同步店中台库存
	 */
	private void updateShopStock(ShopStockInfoBO shopStockInfoBO) {
		smcShopStockInfoAtomService.saveShopStock(shopStockInfoBO);
	}

	/**
	 * 转为ShopStockInfoBO
	 */
	private ShopStockInfoBO toShopStockInfoPO(StockInfoPO stockInfoPO) {
		ShopStockInfoBO shopStockInfoBO = new ShopStockInfoBO();
		shopStockInfoBO.setSkuId(stockInfoPO.getSkuId());
		shopStockInfoBO.setErrorNum(stockInfoPO.getErrorNum());
		shopStockInfoBO.setUnsaleNum(stockInfoPO.getUnsaleNum());
		shopStockInfoBO.setSaledNum(stockInfoPO.getSaledNum());
		shopStockInfoBO.setOutStockNum(stockInfoPO.getOutStockNum());
		shopStockInfoBO.setLockNum(stockInfoPO.getLockNum());
		shopStockInfoBO.setTotalNum(stockInfoPO.getTotalNum());
		shopStockInfoBO.setTransNum(stockInfoPO.getTransNum());
		shopStockInfoBO.setStatus("1");
		shopStockInfoBO.setStorehouseId(stockInfoPO.getStorehouseId());
		shopStockInfoBO.setMaterialCode(stockInfoPO.getMaterialCode());
		return shopStockInfoBO;
	}

	private ShopStockInfoBO toShopStockInfoPO(SmcStockNumBO smcStockNumBO) {
		ShopStockInfoBO shopStockInfoBO = new ShopStockInfoBO();
		shopStockInfoBO.setSkuId(smcStockNumBO.getSkuId());
		shopStockInfoBO.setErrorNum(smcStockNumBO.getErrorNum());
		shopStockInfoBO.setUnsaleNum(smcStockNumBO.getUnsaleNum());
		shopStockInfoBO.setSaledNum(smcStockNumBO.getSaledNum());
		shopStockInfoBO.setOutStockNum(smcStockNumBO.getOutStockNum());
		shopStockInfoBO.setLockNum(smcStockNumBO.getLockNum());
		shopStockInfoBO.setTotalNum(smcStockNumBO.getTotalNum());
		shopStockInfoBO.setTransNum(smcStockNumBO.getTransNum());
		shopStockInfoBO.setStatus("1");
		shopStockInfoBO.setStorehouseId(smcStockNumBO.getStorehouseId());
		return shopStockInfoBO;
	}

}
