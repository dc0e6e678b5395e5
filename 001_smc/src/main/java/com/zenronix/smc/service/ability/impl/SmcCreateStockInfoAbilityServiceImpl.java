/*
 * Retries stock-creation records of a batch. The caller either lists record IDs or, when none are
 * given, every record of the batch in processing-failed status is loaded. Each record goes to the
 * business service on its own. Any failure, whether thrown or returned as a non-0000 code, is
 * logged and its message is written back to that record as the fail reason. The loop continues
 * past failures, and the response reports success once all IDs have been tried.
 */
package com.zenronix.smc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.smc.api.ability.SmcCreateStockInfoAbilityService;
import com.zenronix.smc.api.ability.bo.SmcCreateStockInfoAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcCreateStockInfoAbilityRspBO;
import com.zenronix.smc.api.constants.SmcConstants;
import com.zenronix.smc.dao.SkuStockCreateRecordMapper;
import com.zenronix.smc.po.SkuStockCreateRecordPO;
import com.zenronix.smc.service.busi.SmcCreateStockInfoBusiService;
import com.zenronix.smc.service.busi.bo.SmcCreateStockInfoBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcCreateStockInfoBusiRspBO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

/**
 * 保障商品库存创建消费记录失败Ability服务实现类
 */
@HSFProvider(serviceVersion = "1.0.0", serviceGroup = "XLS_UAT", serviceInterface = SmcCreateStockInfoAbilityService.class)
public class SmcCreateStockInfoAbilityServiceImpl implements SmcCreateStockInfoAbilityService {
	private static final Logger log = LoggerFactory.getLogger(SmcCreateStockInfoAbilityServiceImpl.class);
	@Autowired
	private SmcCreateStockInfoBusiService smcCreateStockInfoBusiService;
	@Autowired
	private SkuStockCreateRecordMapper skuStockCreateRecordMapper;
	@Override
	public SmcCreateStockInfoAbilityRspBO createStockInf(SmcCreateStockInfoAbilityReqBO abilityReqBO) {
		SmcCreateStockInfoAbilityRspBO rsp = new SmcCreateStockInfoAbilityRspBO();
		// batchNo is required in both modes, because it filters the lookup and is sent along with
		// every retried record.
		if(StringUtils.isBlank(abilityReqBO.getBatchNo())) {
			throw new BusinessException("0001","保障商品库存创建重试API入参【batchNo】不能为空！");
		}
		//获取重试记录
		List<Long> stockCreateRecordIds = abilityReqBO.getStockCreateRecordIds();
		// IDs supplied by the caller are retried as given; only a null or empty list triggers the
		// lookup below.
		if(CollectionUtils.isEmpty(stockCreateRecordIds)){
			SkuStockCreateRecordPO skuStockCreateRecordPO = new SkuStockCreateRecordPO();
			skuStockCreateRecordPO.setBatchNo(abilityReqBO.getBatchNo());
			skuStockCreateRecordPO.setProcessStatus(SmcConstants.ProcessStatus.PROCESSING_FAILED);
			List<SkuStockCreateRecordPO> skuStockCreateRecordPOs = skuStockCreateRecordMapper.getList(skuStockCreateRecordPO);
			if (CollectionUtils.isEmpty(skuStockCreateRecordPOs)) {
				// Code 18001 means the batch has no failed records, so there is nothing to retry.
				throw new BusinessException("18001", "该批次号" + abilityReqBO.getBatchNo() + "无处理失败的数据！");
			}
			//获取该批次下所有处理失败的数据
			stockCreateRecordIds = new ArrayList<>();
			for (SkuStockCreateRecordPO po : skuStockCreateRecordPOs) {
				stockCreateRecordIds.add(po.getStockCreateRecordId());
			}
		}
		//遍历
		for(Long stockCreateRecordId :stockCreateRecordIds){
			try{
				SmcCreateStockInfoBusiReqBO smcCreateStockInfoBusiReqBO = new SmcCreateStockInfoBusiReqBO();
				smcCreateStockInfoBusiReqBO.setStockCreateRecordId(stockCreateRecordId);
				smcCreateStockInfoBusiReqBO.setBatchNo(abilityReqBO.getBatchNo());
				SmcCreateStockInfoBusiRspBO smcCreateStockInfoBusiRspBO = smcCreateStockInfoBusiService.createStockInf(smcCreateStockInfoBusiReqBO);
				// A non-0000 response code is turned into an exception, so it follows the same
				// catch path as an error thrown by the service.
				if(!"0000".equals(smcCreateStockInfoBusiRspBO.getRespCode())){
					throw new BusinessException(smcCreateStockInfoBusiRspBO.getRespCode(),smcCreateStockInfoBusiRspBO.getRespDesc());
				}
			}catch (Exception e){
				//记录失败原因
				log.error("保障商品库存创建消费记录异常",e);
				// Catching every exception per record lets the remaining IDs still be tried. The
				// stored reason is the exception's message, which can be null for exceptions
				// created without one.
				updateProcessStatus(stockCreateRecordId, abilityReqBO.getBatchNo(), e.getMessage());
			}

		}
		// This point is reached whenever the loop finishes, so 0000 here does not mean every
		// record succeeded. Per-record outcomes are kept only in the log and in each record's fail
		// reason.
		rsp.setRespCode("0000");
		rsp.setRespDesc("保障商品库存创建重试成功！");
		return rsp;
	}

	/**
	 * Writes the failure reason onto the record with the given ID through updateById. Only ID,
	 * batch number and reason are set on the PO, so no process status is set here.
	 */
	private void updateProcessStatus(Long stockCreateRecordId,String batchNo,String failReason){

		SkuStockCreateRecordPO skuStockCreateRecordPO = new SkuStockCreateRecordPO();
		skuStockCreateRecordPO.setStockCreateRecordId(stockCreateRecordId);
		skuStockCreateRecordPO.setBatchNo(batchNo);
		skuStockCreateRecordPO.setFailReason(failReason);
		skuStockCreateRecordMapper.updateById(skuStockCreateRecordPO);

	}

}
