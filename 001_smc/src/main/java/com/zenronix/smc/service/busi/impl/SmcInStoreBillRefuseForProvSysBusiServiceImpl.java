/*
 * Rejects a transfer bill at the receiving store. It finds the bill by outbound store number and
 * BossAllocateId, loads the bill and its detail lines through the atom query service, and accepts
 * only states 01 and 06. It then moves the bill to state 03 or 07. Next, each requested serial's
 * stock instance goes from status 02 back to 01. Last, it checks that none of the bill's serials
 * is still in status 02. The stock-instance steps run only after the bill-state update and the
 * serial checks pass, and each lookup condition object is reused as its own update condition.
 */
package com.zenronix.smc.service.busi.impl;

import com.zenronix.smc.api.common.bo.SmcBillSkuBO;
import com.zenronix.smc.dao.StockChangeObjectMapper;
import com.zenronix.smc.dao.StockInstanceMapper;
import com.zenronix.smc.exception.SmcBusinessException;
import com.zenronix.smc.po.StockChangeObjectPO;
import com.zenronix.smc.po.StockInstancePO;
import com.zenronix.smc.service.atom.SmcQryObjByIdAndHouseIdAtomService;
import com.zenronix.smc.service.atom.bo.SmcQryObjByIdAndHouseIdAtomReqBO;
import com.zenronix.smc.service.atom.bo.SmcQryObjByIdAndHouseIdAtomRspBO;
import com.zenronix.smc.service.busi.SmcInStoreBillRefuseForProvSysBusiService;
import com.zenronix.smc.service.busi.bo.BillDetailInfoBO;
import com.zenronix.smc.service.busi.bo.SmcInStoreBillRefuseForProvSysBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcInStoreBillRefuseForProvSysBusiRspBO;
import com.zenronix.smc.service.busi.bo.StockChangeObjectBO;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class SmcInStoreBillRefuseForProvSysBusiServiceImpl implements SmcInStoreBillRefuseForProvSysBusiService {

	private static final Logger log = LoggerFactory.getLogger(SmcInStoreBillRefuseForProvSysBusiServiceImpl.class);
	
	@Autowired
	private SmcQryObjByIdAndHouseIdAtomService smcQryObjByIdAndHouseIdAtomService;
	@Autowired
	private StockChangeObjectMapper stockChangeObjectMapper;
	@Autowired
	private StockInstanceMapper stockInstanceMapper;
	
	@Override
	public SmcInStoreBillRefuseForProvSysBusiRspBO commitRefuse(SmcInStoreBillRefuseForProvSysBusiReqBO busiReqBO) {
		
		SmcInStoreBillRefuseForProvSysBusiRspBO rsp = new SmcInStoreBillRefuseForProvSysBusiRspBO();
		
		//根据boss 调拨流程Id 查询到 单据ID
	    StockChangeObjectPO stockChangeObjectPO = new StockChangeObjectPO();
	    stockChangeObjectPO.setStorehouseId( busiReqBO.getOutStoreNo());
	    stockChangeObjectPO.setBossAllocateId( busiReqBO.getBossAllocateId());
	    // getModelBy matches on storehouse id plus BossAllocateId and yields one record; null
	    // means no bill, reported as 18001.
	    StockChangeObjectPO stockChangeObjectResult = stockChangeObjectMapper.getModelBy( stockChangeObjectPO );
	    if( stockChangeObjectResult == null ) {
	    	throw new SmcBusinessException("18001", "流程校验失败-调拨出库单缺失:未查询到单据信息");
	    }
	    // Writes the found object id back into the request; the detail query, the state update,
	    // error messages and the response all read it from there.
	    busiReqBO.setObjectId( stockChangeObjectResult.getObjectId() );
	    
		//查询单据信息
		SmcQryObjByIdAndHouseIdAtomReqBO qryReqBO = new SmcQryObjByIdAndHouseIdAtomReqBO();
		qryReqBO.setStorehouseId( busiReqBO.getOutStoreNo() );
		qryReqBO.setObjectId( busiReqBO.getObjectId() );
		SmcQryObjByIdAndHouseIdAtomRspBO qryResult = smcQryObjByIdAndHouseIdAtomService.qryBillByObjectId( qryReqBO );
		// A null result passes this check; only a present response whose code is not "0000" is
		// rethrown with its own code and description.
		if( null != qryResult && !"0000".equals( qryResult.getRespCode() ) ) {
			throw new SmcBusinessException( qryResult.getRespCode(), qryResult.getRespDesc() );
		}
		//判断出库单存在
		StockChangeObjectBO stockChangeObjectBO = qryResult.getStockChangeObjectBO();
		if( null == stockChangeObjectBO ) {
			throw new SmcBusinessException("18001", "流程校验失败-调拨出库单缺失:未查询到单据为[" + busiReqBO.getObjectId() + "]的记录" );
		}
		//出库单状态为待处理时判断是否可处理
		if(! ( "01".equals(stockChangeObjectBO.getObjectState())
				|| "06".equals(stockChangeObjectBO.getObjectState())) ){
			throw new SmcBusinessException("18003", "流程校验失败-调拨出库单不可操作:单据状态不是待确认或部分待确认，不能操作" );
		}
		
		StockChangeObjectPO updatePo = new StockChangeObjectPO();
		updatePo.setObjectId(busiReqBO.getObjectId());
		updatePo.setStorehouseId(busiReqBO.getOutStoreNo());
		if (  "01".equals(stockChangeObjectBO.getObjectState()) ) {
			// For state 01 the request must carry exactly as many SKU lines as the bill has detail
			// lines. For example, 5 details and 3 SKUs gives 8888. Only the counts are compared
			// here; the lookup loop below checks that each serial belongs to the bill.
			if( qryResult.getBillDetailInfoBOList().size() != busiReqBO.getSkuList().size() ) {
		 		throw new SmcBusinessException("8888", "程校验失败-调拨出库单不可操作:全部拒收请传全量串码！");
		 	}
			updatePo.setObjectState("03");
			updatePo.setRemark("调入门店拒收");
        }

		// State 06 goes to 07 with no count check and no remark, so a partial list is allowed in
		// this branch.
		if( "06".equals(stockChangeObjectBO.getObjectState()) ) {
			updatePo.setObjectState("07");
		}

        updatePo.setUpdateOperId(busiReqBO.getmUserId());
		updatePo.setUpdateOperName(busiReqBO.getmName());
		updatePo.setUpdateTime(new Date());

		try {
			// An update count below 1 returns an 8888 response instead of throwing, so no stock
			// instance is touched in that case.
			int updateIdResult = stockChangeObjectMapper.updateStatusByObjectId(updatePo);
			if(updateIdResult < 1){
				rsp.setRespCode("8888");
				rsp.setRespDesc("更新库存单据表状态失败！");
				return rsp;
			}
		}catch (Exception e){
			log.error("更新库存单据表状态数据库异常",e);
			throw new SmcBusinessException("8888",
					"更新库存单据表状态数据库异常");
		}

		//按串码整理单据明细
		Map<String, BillDetailInfoBO> dealImsiMap= new HashMap<>();
		List<BillDetailInfoBO> billDetailInfoPOList = qryResult.getBillDetailInfoBOList();
		for( BillDetailInfoBO bo : billDetailInfoPOList ){
			if(StringUtils.isNotBlank(bo.getImsi())) {
				dealImsiMap.put(bo.getImsi(), bo);
			}
		}

		List<BillDetailInfoBO> dealBillDetailInfoPOList = new ArrayList<>();

		//校验串码信息
		for( SmcBillSkuBO bo : busiReqBO.getSkuList() ){
			BillDetailInfoBO billDetailInfoBO = dealImsiMap.get(bo.getImsi());
			if( null == billDetailInfoBO ) {
				throw new SmcBusinessException("8888",
						"程校验失败-调拨出库单不可操作:单据【"+ busiReqBO.getObjectId() +"】中的串码【"+bo.getImsi()+"】不在该单据内！");
			}
			dealBillDetailInfoPOList.add(billDetailInfoBO);
		}

		// Each matched line moves its in-transit instance back to status 01, one mapper lookup and
		// update per serial.
		for( BillDetailInfoBO bo : dealBillDetailInfoPOList ){
			dealStockInstance(bo);
		}
		// After the updates, all the bill's serials are queried for any still in status 02.
		// Example: the bill holds A, B and C in transit, and a state-06 request sends A and B. C
		// is still 02, so 8888 asks for the full remaining list.
		StockInstancePO stockInstancePO = new StockInstancePO();
		stockInstancePO.setImsis(new ArrayList<>(dealImsiMap.keySet()));
		stockInstancePO.setStatus( "02" );
		List<StockInstancePO> stockInstancePOs = stockInstanceMapper.getList( stockInstancePO );
		if( !CollectionUtils.isEmpty(stockInstancePOs) ){
			throw new SmcBusinessException("8888",
					"程校验失败-调拨出库单不可操作:部分拒收请传剩余的全量串码！");
		}

		// The response returns the object id, the bill's object type, the outbound store and the
		// detail lines that were processed.
		rsp.setObjectId( busiReqBO.getObjectId() );
		rsp.setObjectType( stockChangeObjectBO.getObjectType() );
		rsp.setStorehouseId( busiReqBO.getOutStoreNo() );
		rsp.setDealBillDetailInfoPOList( dealBillDetailInfoPOList );
		rsp.setRespCode("0000");
		rsp.setRespDesc("调拨出库单拒收操作成功");

		return rsp;
	}

	/**
	 * 拒收更新库存
	 * @param bo
	 */
	private void dealStockInstance( BillDetailInfoBO bo ){
		// The condition is built from the detail line's own SKU, storehouse and serial, together
		// with status 02, meaning in transit; no match gives 8888.
		StockInstancePO stockInstancePO = new StockInstancePO();
		stockInstancePO.setSkuId(bo.getSkuId());
		stockInstancePO.setStorehouseId(bo.getStorehouseId());
		stockInstancePO.setImsi( bo.getImsi() );
		stockInstancePO.setStatus("02");
		StockInstancePO stockInstResult = stockInstanceMapper.getModelBy((stockInstancePO));
		if(null == stockInstResult) {
			throw new SmcBusinessException("8888",
					"程校验失败-调拨出库单不可操作:单据【"+ bo.getObjectId() +"】中的串码【"+bo.getImsi()+"】不为在途状态！");
		}

		// The same object now serves as the update: SKU, storehouse and serial stay as the
		// condition, and status 01 is the new value.
		stockInstancePO.setStatus("01");
		try {
			//更新库存实例
			int updateResult = stockInstanceMapper.updateStateByCondition( stockInstancePO );
			// Zero affected rows counts as failure for this serial, and any exception in the block
			// is logged and rethrown as 8888.
			if( updateResult < 1 ) {
				throw new SmcBusinessException("8888",
						"程校验失败-调拨出库单不可操作:单据【" + bo.getObjectId() + "】中的串码【" + bo.getImsi() + "】更新库存实例失败！");
			}
		}catch (Exception e){
			log.error("更新库存实例异常",e);
			throw new SmcBusinessException("8888",
					"更新库存实例异常");
		}

	}
	
}
