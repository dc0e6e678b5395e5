/*
 * Records a spot check of a stock-take order. The order's audit status must first be "0". The
 * audit header for the order number and shop is then updated if it exists, or inserted with the
 * current time if it does not. After that, each audited detail row is updated by id. Failed writes
 * throw 18006, and a wrong status or a different auditor throws 18003.
 */
package com.zenronix.smc.service.busi.impl;

import com.zenronix.smc.api.common.bo.SmcStockTakeTotalDetailAuditInfoBO;
import com.zenronix.smc.dao.StocktakeAuditInfoMapper;
import com.zenronix.smc.dao.StocktakeDetaillAuditInfoMapper;
import com.zenronix.smc.exception.SmcBusinessException;
import com.zenronix.smc.po.StocktakeAuditInfoPO;
import com.zenronix.smc.po.StocktakeDetaillAuditInfoPO;
import com.zenronix.smc.service.busi.SmcAuditStockTakeBusiService;
import com.zenronix.smc.service.busi.bo.SmcAuditStockTakeBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcAuditStockTakeBusiRspBO;

import java.util.Date;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 功能描述:盘库单稽核(抽盘)
 */
@Service
public class SmcAuditStockTakeBusiServiceImpl implements SmcAuditStockTakeBusiService{
	
	@Autowired
    private StocktakeAuditInfoMapper stocktakeAuditInfoMapper;
	@Autowired
    private StocktakeDetaillAuditInfoMapper stocktakeDetaillAuditInfoMapper;

	@Override
	public SmcAuditStockTakeBusiRspBO auditStockTake(SmcAuditStockTakeBusiReqBO busiReqBO) {
		
		SmcAuditStockTakeBusiRspBO rsp = new SmcAuditStockTakeBusiRspBO();
		//0.非待审批状态不允许稽核
		checkAuditStatus(busiReqBO.getStocktakeNo(),busiReqBO.getAuditOrderId());
		// The header lookup is keyed on order number and shop id, not on auditOrderId, which only
		// the status check uses.
		StocktakeAuditInfoPO stocktakeAuditInfoPO = new StocktakeAuditInfoPO();
		stocktakeAuditInfoPO.setStocktakeNo(busiReqBO.getStocktakeNo());
		stocktakeAuditInfoPO.setShopId(busiReqBO.getShopId());
		StocktakeAuditInfoPO stocktakeAuditInfo = stocktakeAuditInfoMapper.getModelBy(stocktakeAuditInfoPO);
		//1.稽核抽盘单据信息表
		if(null != stocktakeAuditInfo){
			//稽核抽盘需本人进行编辑
			if(!stocktakeAuditInfo.getAuditId().equals(busiReqBO.getAuditId())){
				// An existing header may be edited only under the same auditId. equals is called
				// on the stored value, so that value must be non-null.
				throw new SmcBusinessException("18003","只能本人进行抽盘编辑");
			}
			StocktakeAuditInfoPO updateStocktakeAuditInfoPO = new StocktakeAuditInfoPO(); 
			// Unlike the insert branch, the update path sets no audit time of its own.
			BeanUtils.copyProperties(busiReqBO, updateStocktakeAuditInfoPO);
			int islpUpdate = stocktakeAuditInfoMapper.updateById(updateStocktakeAuditInfoPO);
			if (islpUpdate < 1) {
				throw new SmcBusinessException("18006", "抽盘单据表更新失败！");
			}
		}else{
			StocktakeAuditInfoPO insertStocktakeAuditInfoPO = new StocktakeAuditInfoPO();
			BeanUtils.copyProperties(busiReqBO, insertStocktakeAuditInfoPO);
			insertStocktakeAuditInfoPO.setAuditTime(new Date());
			int islpInsert = stocktakeAuditInfoMapper.insert(insertStocktakeAuditInfoPO);
			if (islpInsert < 1) {
				throw new SmcBusinessException("18006", "抽盘单据表新增失败！");
			}
		}
		//2.被稽核的盘点明细表
		for (SmcStockTakeTotalDetailAuditInfoBO bo : busiReqBO.getSmcStockTakeTotalDetailAuditInfoBOs()) {
			// Detail rows are only updated, never inserted, so each audited row must already
			// exist. A single zero-row update stops the loop with 18006, and an empty list skips
			// the loop.
			StocktakeDetaillAuditInfoPO stocktakeDetaillAuditInfoPO = new StocktakeDetaillAuditInfoPO();
			BeanUtils.copyProperties(bo, stocktakeDetaillAuditInfoPO);
			stocktakeDetaillAuditInfoPO.setStocktakeNo(busiReqBO.getStocktakeNo());
			stocktakeDetaillAuditInfoPO.setShopId(busiReqBO.getShopId());
			int isUpdate = stocktakeDetaillAuditInfoMapper.updateById(stocktakeDetaillAuditInfoPO);
			if (isUpdate < 1) {
				throw new SmcBusinessException("18006", "抽盘明细表更新失败！");
			}
		}
		rsp.setRespCode("0000");
		rsp.setRespDesc("盘库稽核抽盘成功！");
		return rsp;
	}

	private void checkAuditStatus(String stocktakeNo, Long auditOrderId) {
		StocktakeAuditInfoPO stocktakeAuditInfoPO = new StocktakeAuditInfoPO();
		stocktakeAuditInfoPO.setStocktakeNo(stocktakeNo);
		stocktakeAuditInfoPO.setAuditOrderId(auditOrderId);
		// A null status, as when no record matches, fails the same way as any status other than
		// "0".
		String status = stocktakeAuditInfoMapper.getAuditStatus(stocktakeAuditInfoPO);
		 if(!"0".equals(status)){
			 throw new SmcBusinessException("18003", "该盘库单为非待审批状态，不能进行稽核抽盘！");
		 }
		return;
	}

}
