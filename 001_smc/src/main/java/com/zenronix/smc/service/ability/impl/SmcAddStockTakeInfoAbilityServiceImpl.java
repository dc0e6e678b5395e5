/*
 * Records a stock-take submission. The request is validated first. On the 15th or the last day of
 * the month, each IMSI-tracked detail line must then carry a scanned IMSI list whose count equals
 * its counted quantity. A blank stock-take type is defaulted to 1, and the request is copied into
 * a business request whose result is copied back. Validation must come before the IMSI check,
 * because that check calls equals on stocktakeNum and iterates the detail list, and validation
 * guarantees both are present. A second operation passes remark updates straight to the business
 * service.
 */
package com.zenronix.smc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.smc.api.ability.SmcAddStockTakeInfoAbilityService;
import com.zenronix.smc.api.ability.bo.SmcAddStockTakeInfoAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcAddStockTakeInfoAbilityRspBO;
import com.zenronix.smc.api.ability.bo.SmcSubmitStockTakeInfoAbilityReqBO;
import com.zenronix.smc.api.base.SmcRspBaseBO;
import com.zenronix.smc.api.common.bo.SmcStockTakeTotalDetailInfoBO;
import com.zenronix.smc.api.common.bo.SmcStockTakeTotalInfoBO;
import com.zenronix.smc.exception.SmcBusinessException;
import com.zenronix.smc.service.busi.SmcAddStockTakeInfoBusiService;
import com.zenronix.smc.service.busi.bo.SmcAddStockTakeInfoBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcAddStockTakeInfoBusiRspBO;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

@HSFProvider(serviceVersion = "1.0.0", serviceGroup = "XLS_UAT", serviceInterface = SmcAddStockTakeInfoAbilityService.class)
public class SmcAddStockTakeInfoAbilityServiceImpl implements
		SmcAddStockTakeInfoAbilityService {

	@Autowired
	private SmcAddStockTakeInfoBusiService smcAddStockTakeInfoBusiService;

	@Override
	public SmcAddStockTakeInfoAbilityRspBO addStockTakeInfo(
			SmcAddStockTakeInfoAbilityReqBO abilityReqBO) {
		SmcAddStockTakeInfoAbilityRspBO rsp = new SmcAddStockTakeInfoAbilityRspBO();
		//参数校验
		validateParam(abilityReqBO);
		//校验是否是每月的15号和最后一天，并且检查串号必须录入
		checkImsi(abilityReqBO);
		//盘点类型参数未传时默认为1
		if(StringUtils.isBlank(abilityReqBO.getStocktakeType())){
			abilityReqBO.setStocktakeType("1");
		}
		SmcAddStockTakeInfoBusiReqBO smcAddStockTakeInfoBusiReqBO = new SmcAddStockTakeInfoBusiReqBO();
		BeanUtils.copyProperties(abilityReqBO, smcAddStockTakeInfoBusiReqBO);
		SmcAddStockTakeInfoBusiRspBO smcAddStockTakeInfoBusiRspBO = smcAddStockTakeInfoBusiService.addStockTakeInfo(smcAddStockTakeInfoBusiReqBO);
		BeanUtils.copyProperties(smcAddStockTakeInfoBusiRspBO, rsp);
		return rsp;
	}

	@Override
	public SmcRspBaseBO updeteRemark(
			SmcSubmitStockTakeInfoAbilityReqBO reqBO) {
		// Returns the business service's result object directly instead of copying it into a new
		// response.
		return smcAddStockTakeInfoBusiService.updateRemark(reqBO);
	}


	/**
	 * Today's date and both target dates are rendered as yyyy-MM-dd strings and compared as text
	 * in the JVM default time zone; lines whose imsiFlag is not 1 or whose count is zero are
	 * skipped.
	 */
	private void checkImsi(SmcAddStockTakeInfoAbilityReqBO abilityReqBO) {

		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		String now = sdf.format(new Date());
		if(now.equals(getMonthLastDay()) || now.equals( getMidDay())){
			for(SmcStockTakeTotalDetailInfoBO detail:abilityReqBO.getSmcStockTakeTotalDetailInfoBOs()){
				if("1".equals(detail.getImsiFlag())&& !detail.getStocktakeNum().equals(0L)){
					if(StringUtils.isAllBlank(detail.getImsiList())){
						throw new SmcBusinessException("18007", "每月15日和最后一天，盘点串号商品必须扫描串号且已扫串号数量必须和串号数量一致");
					}
					// Example: an IMSI list "a,b,c" splits into 3 entries, so a stocktakeNum of 3
					// passes and 2 throws; split drops trailing empty entries, so "a,b," counts as
					// 2.
					String[] imsis = detail.getImsiList().split(",");
					Long num = (long) imsis.length;
					if(!detail.getStocktakeNum().equals(num)){
						throw new SmcBusinessException("18007", "每月15日和最后一天，盘点串号商品必须扫描串号且已扫串号数量必须和串号数量一致");
					}
				}
			}
		}
	}

	/**
	 * Builds the mid-month date by appending 15 to the current yyyy-MM- prefix, which gives the
	 * 15th of this month in the same format as today's string in checkImsi.
	 */
	private String getMidDay() {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-");
		String date = sdf.format(new Date());
		date = date + "15";
		return date;
	}

	/**
	 * getActualMaximum gives the length of the current month, such as 28 for February outside a
	 * leap year or 31 for January, and the calendar is moved to that day before formatting.
	 */
	private String getMonthLastDay() {
		Calendar cal = Calendar.getInstance();
		int lastDay = cal.getActualMaximum(Calendar.DATE);
		cal.set(Calendar.DATE,lastDay);
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		return sdf.format(cal.getTime());
	}

	/**
	 * Checks stop at the first failure with code 18007. Both the summary and detail lists must be
	 * non-empty. For type 2 each entry needs a shopId; for any other or blank type it needs
	 * storehouseId and stockhouseName. Every detail line also needs skuId and stocktakeNum.
	 */
	private void validateParam(SmcAddStockTakeInfoAbilityReqBO abilityReqBO) {
		if(null==abilityReqBO.getShopId()){
			throw new SmcBusinessException("18007", "盘库记录新增API入参【shopId】不能为空！");
    	}
		
		if(StringUtils.isBlank(abilityReqBO.getShopName())){
			throw new SmcBusinessException("18007", "盘库记录新增API入参【shopName】不能为空！");
    	}
		
		if(null==abilityReqBO.getOperId()){
			throw new SmcBusinessException("18007", "盘库记录新增API入参【operId】不能为空！");
    	}
		
		if(StringUtils.isBlank(abilityReqBO.getOperName())){
			throw new SmcBusinessException("18007", "盘库记录新增API入参【operName】不能为空！");
    	}
		
		if(StringUtils.isBlank(abilityReqBO.getCompanyId())){
			throw new SmcBusinessException("18007", "盘库记录新增API入参【companyId】不能为空！");
    	}
		
		if(StringUtils.isBlank(abilityReqBO.getProvId())){
			throw new SmcBusinessException("18007", "盘库记录新增API入参【provId】不能为空！");
    	}
		
		if(StringUtils.isBlank(abilityReqBO.getCityId())){
			throw new SmcBusinessException("18007", "盘库记录新增API入参【cityId】不能为空！");
    	}
		
		if(StringUtils.isBlank(abilityReqBO.getOrgTreePath())){
			throw new SmcBusinessException("18007", "盘库记录新增API入参【orgTreePath】不能为空！");
    	}
		
		
		if(CollectionUtils.isEmpty(abilityReqBO.getSmcStockTakeTotalInfoBOs())) {
			throw new SmcBusinessException("18007", "请先操作盘库后，再进行保存！");
		}
		for (SmcStockTakeTotalInfoBO bo : abilityReqBO.getSmcStockTakeTotalInfoBOs()){
			if("2".equals(abilityReqBO.getStocktakeType())){
				if(null==bo.getShopId()){
					throw new SmcBusinessException("18007", "盘库记录新增API入参【smcStockTakeTotalInfoBOs.shopId】不能为空！");
		    	}
			}else {
				if(null==bo.getStorehouseId()){
					throw new SmcBusinessException("18007", "盘库记录新增API入参【smcStockTakeTotalInfoBOs.storehouseId】不能为空！");
				}
				if(StringUtils.isBlank(bo.getStockhouseName())){
					throw new SmcBusinessException("18007", "盘库记录新增API入参【smcStockTakeTotalInfoBOs.stockhouseName】不能为空！");
				}
			}
		}
		
		if(CollectionUtils.isEmpty(abilityReqBO.getSmcStockTakeTotalDetailInfoBOs())) {
			throw new SmcBusinessException("18007", "请先操作盘库后，再进行保存！");
		}
		for (SmcStockTakeTotalDetailInfoBO bo : abilityReqBO.getSmcStockTakeTotalDetailInfoBOs()){
			if("2".equals(abilityReqBO.getStocktakeType())){
				if(null==bo.getShopId()){
					throw new SmcBusinessException("18007", "盘库记录新增API入参【smcStockTakeTotalDetailInfoBOs.shopId】不能为空！");
		    	}
			}else {
				if(null==bo.getStorehouseId()){
					throw new SmcBusinessException("18007", "盘库记录新增API入参【smcStockTakeTotalDetailInfoBOs.storehouseId】不能为空！");
				}
				if(StringUtils.isBlank(bo.getStockhouseName())){
					throw new SmcBusinessException("18007", "盘库记录新增API入参【smcStockTakeTotalDetailInfoBOs.stockhouseName】不能为空！");
				}
			}
			
			if(null==bo.getSkuId()){
				throw new SmcBusinessException("18007", "盘库记录新增API入参【smcStockTakeTotalDetailInfoBOs.skuId】不能为空！");
			}
			if(null==bo.getStocktakeNum()){
				throw new SmcBusinessException("18007", "盘库记录新增API入参【smcStockTakeTotalDetailInfoBOs.stocktakeNum】不能为空！");
			}
		}
		
	}
	
}
