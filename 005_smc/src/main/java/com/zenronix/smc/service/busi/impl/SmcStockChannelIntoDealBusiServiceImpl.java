/*
 * Reserves and releases order stock on three levels (channel, logical warehouse, real warehouse)
 * and applies temporary locks to logical stock. Each public operation validates the request,
 * merges detail lines per material, loads the stock rows, checks every row before writing, then
 * persists batch updates plus history rows and, for the order operations, an order-stock record.
 * Real-warehouse occupation builds an ordered candidate list (default warehouse first, the rest by
 * logistics rank) and tries it until the channel lock succeeds. Helpers share caller-owned maps,
 * sets and lists filled in place, so dealParam must precede getChannelInfo, which must precede any
 * lock update.
 */
package com.zenronix.smc.service.busi.impl;

import com.alibaba.fastjson.JSONObject;
import com.cmdc.smc.sc.api.bo.ScQryChannelShareStockBO;
import com.cmdc.smc.sc.api.bo.ScQryChannelShareStockReqBO;
import com.cmdc.smc.sc.api.bo.ScQryChannelShareStockRsqBO;
import com.cmdc.smc.sc.api.service.busi.ScQryChannelShareStockBusiService;
import com.cmdc.smc.sc.api.service.dao.MaterialSalesWhiteMapper;
import com.cmdc.smc.sc.api.service.dao.SmcStockChannelInfoDAO;
import com.cmdc.smc.sc.api.service.dao.SmcStockChannelInfoHisDAO;
import com.cmdc.smc.sc.api.service.dao.SmcStockLogicalInfoDAO;
import com.cmdc.smc.sc.api.service.dao.SmcStockLogicalInfoHisDAO;
import com.cmdc.smc.sc.api.service.dao.po.SmcStockChannelInfoHisPO;
import com.cmdc.smc.sc.api.service.dao.po.SmcStockChannelInfoPO;
import com.cmdc.smc.sc.api.service.dao.po.SmcStockLogicalInfoHisPO;
import com.cmdc.smc.sc.api.service.dao.po.SmcStockLogicalInfoPO;
import com.zenronix.newretail.toolkit.bo.InvokeInfo;
import com.zenronix.newretail.toolkit.bo.RspBaseBO;
import com.zenronix.newretail.toolkit.util.TKGenericServiceUtils;
import com.zenronix.smc.api.ability.bo.GoodMaterialBO;
import com.zenronix.smc.api.ability.bo.SmcDicDictionaryAbilityRspBO;
import com.zenronix.smc.api.ability.bo.SmcLogicalTempLockDetailBO;
import com.zenronix.smc.api.ability.bo.SmcLogicalTempLockReqBO;
import com.zenronix.smc.api.ability.bo.SmcLogicalTempLockRspBO;
import com.zenronix.smc.api.ability.bo.SmcMatchWhDetailBO;
import com.zenronix.smc.api.ability.bo.SmcMatchWhReqBO;
import com.zenronix.smc.api.ability.bo.SmcStockChannelIntoDealRspBO;
import com.zenronix.smc.api.ability.bo.SmcStockHouseBO;
import com.zenronix.smc.api.ability.bo.StockRealLogicalRelationBO;
import com.zenronix.smc.api.ability.bo.StockRealLogicalRelationListReqBO;
import com.zenronix.smc.dao.StockInfoMapper;
import com.zenronix.smc.dao.StockRealLogicalRelationMapper;
import com.zenronix.smc.dao.StockhouseExtMapper;
import com.zenronix.smc.dao.StockhouseInfoMapper;
import com.zenronix.smc.dao.StockhouseLogisticsLimitMapper;
import com.zenronix.smc.exception.SmcBusinessException;
import com.zenronix.smc.po.ScmFacAndAddrPO;
import com.zenronix.smc.po.StockInfoPO;
import com.zenronix.smc.po.StockhouseExtPO;
import com.zenronix.smc.po.StockhouseInfoPO;
import com.zenronix.smc.po.StockhouseLogisticsLimitPO;
import com.zenronix.smc.service.atom.SmcDicDictionaryAtomService;
import com.zenronix.smc.service.atom.SmcOrderOperateStockAtomService;
import com.zenronix.smc.service.atom.bo.OrderOperateStockMessageAtomBO;
import com.zenronix.smc.service.busi.SmcStockChannelIntoDealBusiService;
import com.zenronix.smc.service.busi.UpdateScLogicalStockhouseInfoBusiService;
import com.zenronix.smc.service.busi.bo.UpdateScLogicalStockhouseInfoBusiReqBO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.ObjectUtils;

@Service
public class  SmcStockChannelIntoDealBusiServiceImpl implements SmcStockChannelIntoDealBusiService {

	private static final Logger log = LoggerFactory.getLogger(SmcStockChannelIntoDealBusiServiceImpl.class);

	/**
	 * Version, group and client timeout are passed to the generic remote call in getDefaultWhId.
	 */
	@Value("${hsf.version}")
	private String version;
	@Value("${hsf.group}")
	private String group;
	@Value("${hsf.clientTimeout}")
	private Integer timeout;


	@Autowired
	private StockhouseInfoMapper stockhouseInfoMapper;

	@Autowired
	private StockInfoMapper stockInfoMapper;

	@Autowired
	private SmcStockChannelInfoDAO smcStockChannelInfoDAO;

	@Autowired
	private SmcStockChannelInfoHisDAO smcStockChannelInfoHisDAO;

	@Autowired
	private SmcStockLogicalInfoDAO smcStockLogicalInfoDAO;

	@Autowired
	private SmcStockLogicalInfoHisDAO smcStockLogicalInfoHisDAO;

	@Autowired
	private StockhouseExtMapper stockhouseExtMapper;

	@Autowired
	private SmcDicDictionaryAtomService smcDicDictionaryAtomService;

	@Autowired
	private UpdateScLogicalStockhouseInfoBusiService updateScLogicalStockhouseInfoBusiService;

	@Autowired
	private StockRealLogicalRelationMapper stockRealLogicalRelationMapper;

	@Autowired
	private StockhouseLogisticsLimitMapper stockhouseLogisticsLimitMapper;

	@Autowired
	private ScQryChannelShareStockBusiService scQryChannelShareStockBusiService;

	/**
	 * Comma-separated org ids, empty by default; getEcSpecialOrgIds parses it, and getRealWhInfos
	 * applies the sharedFlag '0' filter to an org missing from a non-empty list.
	 */
	@Value("${ec.special.orgids:}")
    private String ecSpecialOrgIds;

	@Autowired
	private MaterialSalesWhiteMapper materialSalesWhiteMapper;

	/**
	 * Injected as the concrete class so that its checkStockNum can fill whList for level-'3'
	 * warehouses in occupyLogicalAndRealStock.
	 */
	@Autowired
	private com.zenronix.smc.service.busi.impl.SmcMatchWarehouseBusiServiceImpl matchWarehouseBusiServiceImpl;

	@Autowired
	private SmcOrderOperateStockAtomService smcOrderOperateStockAtomService;

	/**
	 * Checks that the channel can cover each material (ec plus shared availability minus temp
	 * locks) and locks it with operation '02'. The order-stock record is written only after the
	 * lock and its history rows succeed, so a failure leaves no record.
	 */
	@Override
	public SmcStockChannelIntoDealRspBO occupyChannelStock(SmcMatchWhReqBO reqBO) {
		log.debug("拉单-占库渠道仓库存【业务层】入参:{}",reqBO.toString());

		//入参校验
		checkParams(reqBO, false);
		// The timer starts after validation, so the recorded response time excludes checkParams.
		long startCurrentTime = System.currentTimeMillis();
		//查询是否已有近期操作记录
		OrderOperateStockMessageAtomBO checkOrderReqBO = new OrderOperateStockMessageAtomBO();
		if(null!=reqBO.getOrderId()){
			checkOrderReqBO.setOrderId(reqBO.getOrderId()+"");
		}
		checkOrderReqBO.setExtOrderCode(reqBO.getExtOrderCode());
		checkOrderReqBO.setOperateType("01");
		// The lookup only decides PrimaryField1 of the record written at the end ('0' when a
		// recent record of type '01' exists, '1' otherwise); it never blocks the operation.
		boolean checkOrderResult = smcOrderOperateStockAtomService.checkRecentRecordType(checkOrderReqBO);

		//合并相同物料的明细
		dealParam(reqBO);

		// getChannelInfo fills these: saleNumMap maps each material to its merged quantity and
		// matCodes holds the requested materials. logicalStockMap stays empty because logical rows
		// are not loaded here.
		Map<String, Long> saleNumMap = new HashMap<>();
		List<SmcStockChannelInfoPO> channelInfoPOS = new ArrayList<>();
		Map<String,String> logicalStockMap = new HashMap<>();
		Set<String> matCodes = new HashSet<>();
        //查询渠道库存信息
        getChannelInfo(reqBO,saleNumMap,channelInfoPOS,logicalStockMap,matCodes,false);

        //校验并预占渠道库存
		try {
			// A null prFlag is fine here because operation '02' recomputes availability itself;
			// the catch rethrows with the same code and message.
			modifyChannelLockNum(null,reqBO,channelInfoPOS,saleNumMap,"02",null);
		}catch (SmcBusinessException e){
			throw new SmcBusinessException(e.getMsgCode(),e.getMessage());
		}

        SmcStockChannelIntoDealRspBO rspBO = new SmcStockChannelIntoDealRspBO();
        rspBO.setChannelWhId(reqBO.getChannelWhId());
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("操作成功");

		//插入orderStock记录
		OrderOperateStockMessageAtomBO operateStockReqBO = new OrderOperateStockMessageAtomBO();
		if(null!=reqBO.getOrderId()){
			operateStockReqBO.setOrderId(reqBO.getOrderId()+"");
		}
		operateStockReqBO.setExtOrderCode(reqBO.getExtOrderCode());
		operateStockReqBO.setRespStatus(rspBO.getRespCode());
		operateStockReqBO.setRespStatusDesc(rspBO.getRespDesc());
		operateStockReqBO.setRespTime(System.currentTimeMillis() - startCurrentTime);
		operateStockReqBO.setInputParams(JSONObject.toJSONString(reqBO));
		operateStockReqBO.setOutputParams(JSONObject.toJSONString(rspBO));
		operateStockReqBO.setOperateType("01");
		if(checkOrderResult){
			operateStockReqBO.setPrimaryField1("0");
		}else{
			operateStockReqBO.setPrimaryField1("1");
		}
		smcOrderOperateStockAtomService.insertOrderStockRecord(operateStockReqBO);
        return rspBO;
	}

	/**
	 * Releases channel temp locks with operation '03': each material's tempLockNum must be at
	 * least the merged quantity, or '0027' is thrown before any row changes. The order-stock
	 * record uses type '05'.
	 */
	@Override
	public SmcStockChannelIntoDealRspBO relieveChannelStock(SmcMatchWhReqBO reqBO) {
		log.debug("拉单-解占渠道仓库存【业务层】入参:{}",reqBO.toString());
		// Here the timer and the recent-record lookup run before checkParams, so the recorded time
		// includes validation.
		long startCurrentTime = System.currentTimeMillis();
		//查询是否已有近期操作记录
		OrderOperateStockMessageAtomBO checkOrderReqBO = new OrderOperateStockMessageAtomBO();
		if(null!=reqBO.getOrderId()){
			checkOrderReqBO.setOrderId(reqBO.getOrderId()+"");
		}
		checkOrderReqBO.setExtOrderCode(reqBO.getExtOrderCode());
		checkOrderReqBO.setOperateType("05");
		boolean checkOrderResult = smcOrderOperateStockAtomService.checkRecentRecordType(checkOrderReqBO);

		checkParams(reqBO, false);

		//合并相同物料的明细
		dealParam(reqBO);

		Map<String, Long> saleNumMap = new HashMap<>();
		List<SmcStockChannelInfoPO> channelInfoPOS = new ArrayList<>();
		Map<String,String> logicalStockMap = new HashMap<>();
		Set<String> matCodes = new HashSet<>();
		//查询渠道库存信息
		getChannelInfo(reqBO,saleNumMap,channelInfoPOS,logicalStockMap,matCodes,false);

		// A null prFlag is fine for '03' because only tempLockNum is compared; the second pass
		// then puts the merged quantity into lockNum for updateStockChannelUnLockNum.
		modifyChannelLockNum(null,reqBO,channelInfoPOS,saleNumMap,"03",null);
		SmcStockChannelIntoDealRspBO rspBO = new SmcStockChannelIntoDealRspBO("0000","操作成功");

		//插入orderStock记录
		OrderOperateStockMessageAtomBO operateStockReqBO = new OrderOperateStockMessageAtomBO();
		if(null!=reqBO.getOrderId()){
			operateStockReqBO.setOrderId(reqBO.getOrderId()+"");
		}
		operateStockReqBO.setExtOrderCode(reqBO.getExtOrderCode());
		operateStockReqBO.setRespStatus(rspBO.getRespCode());
		operateStockReqBO.setRespStatusDesc(rspBO.getRespDesc());
		operateStockReqBO.setRespTime(System.currentTimeMillis() - startCurrentTime);
		operateStockReqBO.setInputParams(JSONObject.toJSONString(reqBO));
		operateStockReqBO.setOutputParams(JSONObject.toJSONString(rspBO));
		operateStockReqBO.setOperateType("05");
		if(checkOrderResult){
			operateStockReqBO.setPrimaryField1("0");
		}else{
			operateStockReqBO.setPrimaryField1("1");
		}
		smcOrderOperateStockAtomService.insertOrderStockRecord(operateStockReqBO);
		return rspBO;
	}

	/**
	 * Picks a real warehouse and locks channel, logical and real stock for it. isForceLock '1'
	 * with ship type '04'/'05' and a given whId checks only that warehouse. isForceLock '2' with
	 * ship type '04'/'05' walks warehouses in logistics order and locks channel stock inside the
	 * walk. Any other request searches all matching warehouses. The chosen whId, logicalWhId and
	 * prFlag (relationshipType '1') then drive the logical and real lock steps.
	 */
	@Override
	public SmcStockChannelIntoDealRspBO occupyLogicalAndRealStock(SmcMatchWhReqBO reqBO) {
		log.debug("审单下传-占库逻辑和实体【业务层】入参:{}",reqBO.toString());
		long startCurrentTime = System.currentTimeMillis();
		//查询是否已有近期操作记录
		OrderOperateStockMessageAtomBO checkOrderReqBO = new OrderOperateStockMessageAtomBO();
		if(null!=reqBO.getOrderId()){
			checkOrderReqBO.setOrderId(reqBO.getOrderId()+"");
		}
		checkOrderReqBO.setExtOrderCode(reqBO.getExtOrderCode());
		checkOrderReqBO.setOperateType("02");
		boolean checkOrderResult = smcOrderOperateStockAtomService.checkRecentRecordType(checkOrderReqBO);

		checkParams(reqBO, false);
		SmcStockChannelIntoDealRspBO rspBO = new SmcStockChannelIntoDealRspBO();

		//合并相同物料的明细
		dealParam(reqBO);

		Map<String, Long> saleNumMap = new HashMap<>();
		List<SmcStockChannelInfoPO> channelInfoPOS = new ArrayList<>();
		Map<String,String> logicalStockMap = new HashMap<>();
		Set<String> matCodes = new HashSet<>();
		List<SmcStockHouseBO> whList = new ArrayList<>();
		// These stay null and false until a candidate is tried; after a successful channel lock
		// they hold that candidate's values.
		Long whId = null;
		Long logicalWhId = null;
		boolean prFlag = false;

		// After the warehouse check in this branch, the common retry loop further down locks
		// channel stock.
		if(!StringUtils.isEmpty(reqBO.getIsForceLock()) && "1".equals(reqBO.getIsForceLock()) &&
				("04".equals(reqBO.getShipType()) || "05".equals(reqBO.getShipType())) &&
				reqBO.getWhId() != null){
			log.info("审单下传强制寻源----");

			// The first load skips logical rows; it only fills matCodes and saleNumMap for the
			// warehouse check.
			getChannelInfo(reqBO,saleNumMap,channelInfoPOS,logicalStockMap,matCodes,false);
			List<StockhouseInfoPO> stockhouseInfoPOS = new ArrayList<>();
			// getRealWhInfos throws '0027' on an empty result and, with whId set, queries only
			// that warehouse, so the first row checked below always exists.
			getRealWhInfos(reqBO,stockhouseInfoPOS);
			//省仓做特殊处理
			if (stockhouseInfoPOS.get(0).getStorehouseLevel().equals("3")){
				//判断是否满足寻源条件
				matchWarehouseBusiServiceImpl.checkStockNum(stockhouseInfoPOS,matCodes,saleNumMap,whList,reqBO,null);
				//重新查询渠道库存
				channelInfoPOS.clear();
				// getChannelInfo appends to the list, so the list is cleared first to avoid
				// duplicate rows; this second load also fills logicalStockMap for the logical lock
				// step.
				getChannelInfo(reqBO,saleNumMap,channelInfoPOS,logicalStockMap,matCodes,true);
			}else {
				//直接判断满足寻源条件
				getShareRealWhAvailableInfos(reqBO,matCodes,saleNumMap,stockhouseInfoPOS,whList,false);
				//重新查询渠道库存
				channelInfoPOS.clear();
				getChannelInfo(reqBO,saleNumMap,channelInfoPOS,logicalStockMap,matCodes,true);
			}
		}
		//一级操盘白名单物料寻源
		else if("2".equals(reqBO.getIsForceLock()) && ("04".equals(reqBO.getShipType()) || "05".equals(reqBO.getShipType()))){
			// Channel stock is locked inside this branch, one warehouse at a time; the common loop
			// after the branches is skipped for it.
			log.info("一级操盘白名单物料寻源----");

			getChannelInfo(reqBO,saleNumMap,channelInfoPOS,logicalStockMap,matCodes,false);
			List<StockhouseInfoPO> stockhouseInfoPOS = new ArrayList<>();
			//查询实体仓
			getRealWhInfos(reqBO,stockhouseInfoPOS);
			log.debug("得到的实体仓:" + JSONObject.toJSONString(stockhouseInfoPOS));
			// Reduces stockhouseInfoPOS in place to the warehouses that can ship every material
			// from unsaleNum minus frozenNum, in logistics order, or throws '9999' when none can.
			sortAndFindOneWhid(reqBO,stockhouseInfoPOS,matCodes,saleNumMap);
			log.debug("排序校验可售后得到的实体仓:" + JSONObject.toJSONString(stockhouseInfoPOS));
			// Each warehouse gets its own attempt. The first warehouse whose channel lock succeeds
			// ends the loop, and any exception inside an attempt clears whList and moves on to the
			// next warehouse.
			for (StockhouseInfoPO stockhouseInfoPO : stockhouseInfoPOS){
				// 省仓做特殊处理
				if (stockhouseInfoPO.getStorehouseLevel().equals("3")){
					try {
						List<StockhouseInfoPO> onesStockhouseInfoPO = new ArrayList<>();
						onesStockhouseInfoPO.add(stockhouseInfoPO);
						// State left by a previous warehouse's attempt is dropped before
						// checkStockNum refills whList and getChannelInfo refills logicalStockMap.
						whList.clear();
						logicalStockMap.clear();
						//判断是否满足寻源条件
						matchWarehouseBusiServiceImpl.checkStockNum(onesStockhouseInfoPO,matCodes,saleNumMap,whList,reqBO,null);
						//重新查询渠道库存
						channelInfoPOS.clear();
						// Channel rows are reloaded for each attempt because modifyChannelLockNum
						// overwrites their quantity fields even when a later step fails.
						getChannelInfo(reqBO,saleNumMap,channelInfoPOS,logicalStockMap,matCodes,true);

						// Candidates are tried head first. On success, whList keeps the winning
						// warehouse at index 0, followed by the untried candidates.
						while (CollectionUtils.isNotEmpty(whList)){
							SmcStockHouseBO smcStockHouse = whList.get(0);
							whId = smcStockHouse.getStorehouseId();
							logicalWhId = smcStockHouse.getLogicalWhId();
							prFlag = "1".equals(smcStockHouse.getRelationshipType()) ? true : false;
							log.debug("关系类型:" + prFlag);
							try {
								//占库存
								modifyChannelLockNum(null,reqBO,channelInfoPOS,saleNumMap,"04",prFlag);
								break;
							}catch (SmcBusinessException e){
								// '0027' is the shortfall code from modifyChannelLockNum. If
								// another candidate is left, the head is dropped and the next one
								// is tried; otherwise the error is rethrown and caught by the
								// outer handler, which moves on to the next warehouse.
								if ("0027".equals(e.getMsgCode()) && whList.size()>1){
									whList.remove(0);
									continue;
								}
								throw new SmcBusinessException(e.getMsgCode(),e.getMessage());
							}
						}
						// This is reached on success, or when checkStockNum left whList empty; in
						// the latter case the walk ends and the empty check after it throws
						// '0003'.
						break;
					}catch (Exception e){
						// A failing level-'3' warehouse skips the shared-stock path and goes
						// straight to the next warehouse.
						whList.clear();
						log.debug("省仓寻源失败,走下一个,现仓库id:" + stockhouseInfoPO.getStorehouseId(),e);
						continue;
					}
				}
				// This path handles warehouses that are not level '3': it reloads channel rows
				// with logical stock, then runs the shared-stock filter on this one warehouse
				// alone.
				try {
						//重新查询渠道库存
						channelInfoPOS.clear();
						whList.clear();
						logicalStockMap.clear();
						getChannelInfo(reqBO,saleNumMap,channelInfoPOS,logicalStockMap,matCodes,true);
						List<StockhouseInfoPO> onesStockhouseInfoPO = new ArrayList<>();
						onesStockhouseInfoPO.add(stockhouseInfoPO);
						//直接判断满足寻源条件
						getShareRealWhAvailableInfos(reqBO,matCodes,saleNumMap,onesStockhouseInfoPO,whList,false);

						while (CollectionUtils.isNotEmpty(whList)){
							SmcStockHouseBO smcStockHouse = whList.get(0);
							whId = smcStockHouse.getStorehouseId();
							logicalWhId = smcStockHouse.getLogicalWhId();
							prFlag = "1".equals(smcStockHouse.getRelationshipType()) ? true : false;
							log.debug("关系类型:" + prFlag);
							try {
								//占库存
								modifyChannelLockNum(null,reqBO,channelInfoPOS,saleNumMap,"04",prFlag);
								break;
							}catch (SmcBusinessException e){
								if ("0027".equals(e.getMsgCode()) && whList.size()>1){
									whList.remove(0);
									continue;
								}
								throw new SmcBusinessException(e.getMsgCode(),e.getMessage());
							}
						}
						// getShareRealWhAvailableInfos either throws or leaves at least one
						// candidate, so this break is reached only after a successful lock.
						break;
				}catch (Exception e){
					whList.clear();
					log.debug("中心仓寻源失败,走下一个,现仓库id:" + stockhouseInfoPO.getStorehouseId(),e);
					continue;
				}

			}
			//校验是否有满足条件的仓库
			if (CollectionUtils.isEmpty(whList)){
				// An empty whList means every warehouse attempt failed or the level-'3' check
				// produced no candidate.
				throw new SmcBusinessException("0003","所有实体仓均不满足条件");
			}
		}else {

			// Default search: channel and logical rows are loaded once, then all warehouses
			// matching the ship type are filtered and ordered by getShareRealWhAvailableInfos.
			getChannelInfo(reqBO,saleNumMap,channelInfoPOS,logicalStockMap,matCodes,true);
			List<StockhouseInfoPO> stockhouseInfoPOS = new ArrayList<>();
			//查询实体仓
			getRealWhInfos(reqBO,stockhouseInfoPOS);
			//判断是否满足寻源条件
			getShareRealWhAvailableInfos(reqBO,matCodes,saleNumMap,stockhouseInfoPOS,whList,false);
		}

		// This condition is the exact negation of the isForceLock '2' branch, which has already
		// locked channel stock per warehouse; the other two branches lock here. Afterwards,
		// logical stock is locked for logicalWhId with operation '02' and real stock for whId,
		// both using the chosen prFlag.
		if (!"2".equals(reqBO.getIsForceLock()) || (!"04".equals(reqBO.getShipType()) && !"05".equals(reqBO.getShipType()))){
			while(CollectionUtils.isNotEmpty(whList)){
				SmcStockHouseBO smcStockHouse = whList.get(0);
				whId = smcStockHouse.getStorehouseId();
				logicalWhId = smcStockHouse.getLogicalWhId();
				prFlag = "1".equals(smcStockHouse.getRelationshipType()) ? true : false;
				log.debug("关系类型:" + prFlag);
				try {
					//占库存
					modifyChannelLockNum(null,reqBO,channelInfoPOS,saleNumMap,"04",prFlag);
					break;
				}catch (SmcBusinessException e){
					// A shortfall on the head candidate moves to the next one; on the last
					// candidate, or for any other code, the error propagates.
					if ("0027".equals(e.getMsgCode()) && whList.size()>1){
						whList.remove(0);
						continue;
					}
					throw new SmcBusinessException(e.getMsgCode(),e.getMessage());
				}
			}
		}
		//占逻辑库存
		modifyLogicalStockNum(null,reqBO,logicalWhId,logicalStockMap,saleNumMap,"02",prFlag);
		//占实体仓库存
		modifyRealStockNum(whId,saleNumMap,logicalWhId,prFlag,reqBO.getmUserId());

		// whList is returned with the locked warehouse at its head, followed by any candidates
		// that were not tried.
		rspBO.setChannelWhId(reqBO.getChannelWhId());
		rspBO.setWhList(whList);
		rspBO.setRealWhId(whId);
		rspBO.setLogicalWhId(logicalWhId);
		rspBO.setRespCode("0000");
		rspBO.setRespDesc("操作成功");
		//插入orderStock记录
		OrderOperateStockMessageAtomBO operateStockReqBO = new OrderOperateStockMessageAtomBO();
		if(null!=reqBO.getOrderId()){
			operateStockReqBO.setOrderId(reqBO.getOrderId()+"");
		}
		operateStockReqBO.setExtOrderCode(reqBO.getExtOrderCode());
		operateStockReqBO.setRespStatus(rspBO.getRespCode());
		operateStockReqBO.setRespStatusDesc(rspBO.getRespDesc());
		operateStockReqBO.setRespTime(System.currentTimeMillis() - startCurrentTime);
		operateStockReqBO.setInputParams(JSONObject.toJSONString(reqBO));
		operateStockReqBO.setOutputParams(JSONObject.toJSONString(rspBO));
		operateStockReqBO.setOperateType("02");
		if(checkOrderResult){
			operateStockReqBO.setPrimaryField1("0");
		}else{
			operateStockReqBO.setPrimaryField1("1");
		}
		smcOrderOperateStockAtomService.insertOrderStockRecord(operateStockReqBO);
		return rspBO;
	}

	/**
	 * Applies or releases a temporary lock on logical stock for each (logical warehouse, material)
	 * pair. orderSource '1' works on ecTempLockNum and '2' on fxTempLockNum; operType '1' locks
	 * and '2' releases. Every detail is checked before the single batch update and history insert,
	 * so a failing detail causes no write.
	 */
	@Override
	public SmcLogicalTempLockRspBO occupyRelieveLogicalTempLock(SmcLogicalTempLockReqBO reqBO) {
		log.debug("审单下传-占库逻辑和实体【业务层】入参:{}",reqBO.toString());

		checkTempLockParams(reqBO);
		SmcLogicalTempLockRspBO rspBO = new SmcLogicalTempLockRspBO();

		Set<String> matCodes = new HashSet<>();
		Set<Long> logicalWhIds = new HashSet<>();
		Map<String,SmcLogicalTempLockDetailBO> logicalAndMatcodeMap = new HashMap<>();
		Map<String,SmcStockLogicalInfoPO> logicalStockMap = new HashMap<>();
		//合并相同逻辑仓和物料的明细
		dealTempLockParam(reqBO,logicalAndMatcodeMap,matCodes,logicalWhIds);

		//查询逻辑库存
		List<SmcStockLogicalInfoPO> logicalInfoPOS = null;
		try {
			logicalInfoPOS = smcStockLogicalInfoDAO.selectByLogicalInfoAndMaterial(logicalWhIds,matCodes);
		}catch (Exception e){
			log.error("查询逻辑库存失败：" + e.getMessage());
			throw new SmcBusinessException("0003","查询逻辑库存失败");
		}

		// Only the case where nothing at all was found is handled here; a single missing pair is
		// caught per detail below.
		if (CollectionUtils.isEmpty(logicalInfoPOS)) {
			log.error("未查询到逻辑库存信息");
			throw new SmcBusinessException("0002","未查询到逻辑库存信息");
		}
		for (SmcStockLogicalInfoPO po :logicalInfoPOS){
			// Key is logicalWhId immediately followed by matCode. The lookups below must build it
			// the same way.
			logicalStockMap.put(po.getLogicalWhId() + po.getMatCode() , po);
		}

		List<SmcStockLogicalInfoPO> updateLogicalInfoPOS = new ArrayList<>();
		List<SmcStockLogicalInfoHisPO> hisPOS = new ArrayList<>();
		Date nowDate = new Date();

		// dealTempLockParam has already merged the details, so each pair is checked once against
		// its summed quantity.
		for (SmcLogicalTempLockDetailBO detail : reqBO.getDetails()){
			if (logicalStockMap.containsKey(detail.getLogicalWhId() + detail.getMatCode())){
				SmcStockLogicalInfoPO logicalInfoPO = logicalStockMap.get(detail.getLogicalWhId() + detail.getMatCode());
				SmcStockLogicalInfoPO updateLogicalInfoPO = new SmcStockLogicalInfoPO();
				String operType = "";
				if ("1".equals(reqBO.getOrderSource())){
					if ("1".equals(reqBO.getOperType())){
						operType = "24";
						//校验可售数量
						Long unsaleNum = 0l;
						// Lockable quantity for an ec lock: shared rows (isShare '01') use
						// ecAvalibleNum minus fxTempLockNum, e.g. 20 - 5 = 15, so a request for 16
						// is rejected; other rows use prAvalibleNum.
						if ("01".equals(logicalInfoPO.getIsShare())){
							unsaleNum = logicalInfoPO.getEcAvalibleNum() - logicalInfoPO.getFxTempLockNum();
						}else {
							unsaleNum = logicalInfoPO.getPrAvalibleNum();
						}
						if (detail.getOperNum() > unsaleNum){
							log.error("可售数量不够,logicalWhId:" + detail.getLogicalWhId() + ",matCode:" + detail.getMatCode()+",可售:" + unsaleNum);
							throw new SmcBusinessException("0002","未查询到逻辑库存信息,logicalWhId:" + detail.getLogicalWhId() + ",matCode:" + detail.getMatCode()+",可售:" + unsaleNum);
						}
						updateLogicalInfoPO.setEcTempLockNum(detail.getOperNum());
					}else if ("2".equals(reqBO.getOperType())){
						operType = "25";
						//校验临占数量
						if (detail.getOperNum() > logicalInfoPO.getEcTempLockNum()){
							log.error("电商解临占,临占数量不够,logicalWhId:" + detail.getLogicalWhId() + ",matCode:" + detail.getMatCode()+",临占数量:" + logicalInfoPO.getEcTempLockNum());
							throw new SmcBusinessException("0002","电商解临占,临占数量不够,logicalWhId:" + detail.getLogicalWhId() + ",matCode:" + detail.getMatCode()+",临占数量:" + logicalInfoPO.getEcTempLockNum());
						}
						// A release carries the negated quantity (releasing 4 sends -4) and is
						// refused when it exceeds the current ecTempLockNum.
						updateLogicalInfoPO.setEcTempLockNum(-detail.getOperNum());
					}else {
						throw new SmcBusinessException("0002","operType入参赋值有误");
					}
				}else if ("2".equals(reqBO.getOrderSource())){
					if ("1".equals(reqBO.getOperType())){
						operType = "26";
						Long unsaleNum = 0l;
						// For fx locks on shared rows both temp locks are subtracted, e.g. 20 - 5
						// - 3 = 12, whereas the ec lock subtracts only fxTempLockNum.
						if ("01".equals(logicalInfoPO.getIsShare())){
							unsaleNum = logicalInfoPO.getEcAvalibleNum() - logicalInfoPO.getFxTempLockNum() - logicalInfoPO.getEcTempLockNum();
						}else {
							unsaleNum = logicalInfoPO.getPrAvalibleNum();
						}
						if (detail.getOperNum() > unsaleNum){
							log.error("可售数量不够,logicalWhId:" + detail.getLogicalWhId() + ",matCode:" + detail.getMatCode()+",可售:" + unsaleNum);
							throw new SmcBusinessException("0002","未查询到逻辑库存信息,logicalWhId:" + detail.getLogicalWhId() + ",matCode:" + detail.getMatCode()+",可售:" + unsaleNum);
						}
						// A lock row carries the positive quantity in fxTempLockNum; a release row
						// carries the negated one.
						updateLogicalInfoPO.setFxTempLockNum(detail.getOperNum());
					}else if ("2".equals(reqBO.getOperType())){
						operType = "27";
						if (detail.getOperNum() > logicalInfoPO.getFxTempLockNum()){
							log.error("分销解临占,临占数量不够,logicalWhId:" + detail.getLogicalWhId() + ",matCode:" + detail.getMatCode()+",临占数量:" + logicalInfoPO.getFxTempLockNum());
							throw new SmcBusinessException("0002","分销解临占,临占数量不够,logicalWhId:" + detail.getLogicalWhId() + ",matCode:" + detail.getMatCode()+",临占数量:" + logicalInfoPO.getFxTempLockNum());
						}
						updateLogicalInfoPO.setFxTempLockNum(-detail.getOperNum());
					}else {
						throw new SmcBusinessException("0002","operType入参赋值有误");
					}
				}

				// The update row holds only the key, the signed temp-lock delta and audit fields.
				// It is a parameter object for the batch statement, not a copy of the loaded row.
				updateLogicalInfoPO.setLogicalWhId(detail.getLogicalWhId());
				updateLogicalInfoPO.setMatCode(detail.getMatCode());
				updateLogicalInfoPO.setUpdater(reqBO.getmUserId());
				updateLogicalInfoPO.setUpdTime(nowDate);
				updateLogicalInfoPOS.add(updateLogicalInfoPO);
				SmcStockLogicalInfoHisPO hisPO = new SmcStockLogicalInfoHisPO();
				// extOrderCode is used as the numeric serial number, so it must parse as a long;
				// Long.valueOf throws NumberFormatException otherwise.
				hisPO.setSerialNum(Long.valueOf(reqBO.getExtOrderCode()));
				hisPO.setReservedField1(reqBO.getExtOrderCode());
				hisPO.setOperType(operType);
				hisPO.setBusiType("01");
				hisPO.setOperNum(detail.getOperNum());
				hisPO.setLogicalWhId(detail.getLogicalWhId());
				hisPO.setMatCode(detail.getMatCode());
				hisPO.setCreator(reqBO.getmUserId());
				hisPO.setCrtTime(nowDate);
				hisPOS.add(hisPO);
			}else {
				log.error("未查询到逻辑库存信息,logicalWhId:" + detail.getLogicalWhId() + ",matCode:" + detail.getMatCode());
				throw new SmcBusinessException("0002","未查询到逻辑库存信息,logicalWhId:" + detail.getLogicalWhId() + ",matCode:" + detail.getMatCode());
			}
		}
		// The update runs first; DAO failures map to '0004' for the update and '0006' for the
		// history insert.
		try {
			smcStockLogicalInfoDAO.updateStockLockNumBatchs(updateLogicalInfoPOS);
		}catch (Exception e){
			log.error("批量预占逻辑库存失败：" + e.getMessage());
			throw new SmcBusinessException("0004","批量预占逻辑库存失败");
		}

		try {
			smcStockLogicalInfoHisDAO.insertBatch(hisPOS);
		}catch (Exception e){
			log.error("批量新增逻辑库存历史失败：" + e.getMessage());
			throw new SmcBusinessException("0006","批量新增逻辑库存历史失败");
		}
		rspBO.setRespCode("0000");
		rspBO.setRespDesc("操作成功");
		return rspBO;
	}

	/**
	 * Loads channel stock rows for the request's channel or org and the requested materials,
	 * appends them to channels, and fills matCodes and saleNumMap from the details. Each row's
	 * prAvalibleNum is replaced by the shared availability from getPrAvalibleNum, one remote call
	 * per row. With isSelectLogical it also loads the channel's logical rows into logicalStockMap,
	 * mapping logicalWhId+matCode to matCode. It throws '0003' on query failure and '0002' when
	 * nothing, or some material, is missing. It returns null when isSelectLogical is false.
	 */
	private List<SmcStockLogicalInfoPO> getChannelInfo(SmcMatchWhReqBO reqBO,Map<String, Long> saleNumMap,List<SmcStockChannelInfoPO> channels,Map<String,String> logicalStockMap,
													   Set<String> matCodes, Boolean isSelectLogical){
		for (SmcMatchWhDetailBO detail : reqBO.getDetails()){
			matCodes.add(detail.getMatCode());
			// A later detail for the same material overwrites the earlier quantity, so dealParam
			// must already have merged the details.
			saleNumMap.put(detail.getMatCode(), detail.getOperNum());
		}

		//查询渠道库存
		List<SmcStockChannelInfoPO> channelInfoPOS = null;
		try {
			channelInfoPOS = smcStockChannelInfoDAO.selectByWhIdAndMatCodes(reqBO.getChannelWhId(),reqBO.getOrgId(),matCodes);
		}catch (Exception e){
			log.error("批量查询渠道库存失败：" + e.getMessage());
			throw new SmcBusinessException("0003","批量查询渠道库存失败");
		}

		if (CollectionUtils.isEmpty(channelInfoPOS)){
			log.error("未查询到渠道库存信息");
			throw new SmcBusinessException("0002","未查询到渠道库存信息");
		}
		channels.addAll(channelInfoPOS);
		Set<String> checkMatCodes = new HashSet<>();
		for (SmcStockChannelInfoPO po : channelInfoPOS){
			// The first row fills a missing channelWhId on the request, so later queries and
			// history rows use the channel id even when only orgId was given.
			if (null == reqBO.getChannelWhId()){
				reqBO.setChannelWhId(po.getChannelWhId());
			}
			//查询渠道共享库存
			po.setPrAvalibleNum(getPrAvalibleNum(po.getChannelWhId(),po.getMatCode()));
			checkMatCodes.add(po.getMatCode());
		}

		//校验是否存在未查询到的物料
		checkMatCodes(matCodes,checkMatCodes);


		List<SmcStockLogicalInfoPO> logicalInfoPOS = null;

		if (isSelectLogical){
			//查询逻辑库存
			try {
				logicalInfoPOS = smcStockLogicalInfoDAO.selectByChannelWhIdAndMatCodes(reqBO.getChannelWhId(),matCodes);
			}catch (Exception e){
				log.error("查询逻辑库存失败：" + e.getMessage());
				throw new SmcBusinessException("0003","查询逻辑库存失败");
			}

			if (CollectionUtils.isEmpty(logicalInfoPOS)){
				log.error("未查询到逻辑库存信息");
				throw new SmcBusinessException("0002","未查询到逻辑库存信息");
			}
			checkMatCodes = new HashSet<>();
			for (SmcStockLogicalInfoPO po :logicalInfoPOS){
				// Keys take the form logicalWhId+matCode, e.g. 7 and 'M1' give '7M1';
				// modifyLogicalStockNum finds entries by rebuilding that string for the chosen
				// logical warehouse.
				logicalStockMap.put(po.getLogicalWhId() + po.getMatCode() , po.getMatCode());
				checkMatCodes.add(po.getMatCode());
			}

			//校验是否存在未查询到的物料
			checkMatCodes(matCodes,checkMatCodes);
		}
		return logicalInfoPOS;
	}

	/**
	 * Queries the real warehouses linked to the channel that fit the ship type, through a query
	 * template whose fields depend on that type. Dictionary entries supply factory/address pairs
	 * for ship types '03' and '05' and for the default case. The 'JAINGSU' entry supplies org ids
	 * (its values) and storehouse ids (its keys) to exclude. The method throws '0003' on query
	 * failure and '0027' on an empty result.
	 */
	private void getRealWhInfos(SmcMatchWhReqBO reqBO, List<StockhouseInfoPO> stockhouseInfoPOS){
		Set<String> orgIdSet = getEcSpecialOrgIds();
		StockhouseInfoPO stockhouseInfoPO = new StockhouseInfoPO();
		SmcDicDictionaryAbilityRspBO centerHouse = smcDicDictionaryAtomService.queryDictByPcode("CENTER_HOUSE");
		SmcDicDictionaryAbilityRspBO interHouse = smcDicDictionaryAtomService.queryDictByPcode("INTERNET_HOUSE");
		SmcDicDictionaryAbilityRspBO jiangSu = smcDicDictionaryAtomService.queryDictByPcode("JAINGSU");
		//江苏电商店限制
		Set<Long> jiangsuShop = getListSet(jiangSu,true);
		log.debug("限制：" + JSONObject.toJSONString(jiangSu));
		Set<Long> jiangsuStorehouse = getListSet(jiangSu,false);
		List<ScmFacAndAddrPO> addrAndFacCenter = getList(centerHouse);
		List<ScmFacAndAddrPO> addrAndFacInter = getList(interHouse);
		// shipType must be non-null here, since a switch on a null String throws
		// NullPointerException; checkParams allows it to be blank only when isB2B is '1'.
		switch (reqBO.getShipType()){
			case "01" :
				//dropShip 一件代发
				stockhouseInfoPO.setDropShipFlag("1");
				stockhouseInfoPO.setRelationshipType("0");
				break;
			case "03" :
				stockhouseInfoPO.setStorehouseLevel("5");
				stockhouseInfoPO.setEcDeliverFlag("1");
				stockhouseInfoPO.setDropShipFlag("0");
				stockhouseInfoPO.setAddrAndFac(addrAndFacInter);
				stockhouseInfoPO.setRelationshipType("0");
				break;
			case "04" :
				//省仓
				stockhouseInfoPO.setStorehouseLevel("3");
				stockhouseInfoPO.setEcDeliverFlag("1");
				stockhouseInfoPO.setDropShipFlag("0");
				stockhouseInfoPO.setRelationshipType("1");
				break;
			case "05" :
				//中心仓
				stockhouseInfoPO.setAddrAndFac(addrAndFacCenter);
				stockhouseInfoPO.setEcDeliverFlag("1");
				stockhouseInfoPO.setDropShipFlag("0");
				stockhouseInfoPO.setShipType("05");
				break;
			default:
				stockhouseInfoPO.setStorehouseLevel("3");
				stockhouseInfoPO.setEcDeliverFlag("1");
				// sharedFlag '0' is set only when orgId is present and the special list is
				// non-empty but lacks the org. A blank ecSpecialOrgIds yields a null set, so no
				// shared filter applies. E.g. list '11,12' with org 13 gives '0'; org 12 leaves
				// the flag unset.
				if (null != reqBO.getOrgId() && CollectionUtils.isNotEmpty(orgIdSet) && !orgIdSet.contains(reqBO.getOrgId().toString())){
					stockhouseInfoPO.setSharedFlag("0");
				}
				stockhouseInfoPO.setDropShipFlag("0");
				stockhouseInfoPO.setAddrAndFac(addrAndFacInter);
				stockhouseInfoPO.setRelationshipType("0");
				break;
		}

		// A given whId pins the query to that warehouse and bypasses the exclusion. Otherwise,
		// orgs listed as values of the 'JAINGSU' entry exclude the storehouse ids listed as its
		// keys.
		if (null != reqBO.getWhId()){
			stockhouseInfoPO.setStorehouseId(reqBO.getWhId());
		}else if (jiangsuShop.contains(reqBO.getOrgId())){
			stockhouseInfoPO.setNotInShopId(new ArrayList<>(jiangsuStorehouse));
		}

		//查询实体仓
		List<StockhouseInfoPO> pos = null;
		try {
			pos = stockhouseInfoMapper.selectWhIdByChannelWhId(stockhouseInfoPO, reqBO.getChannelWhId());
		}catch (Exception e){
			log.error("查询实体仓信息失败：" + e.getMessage());
			throw new SmcBusinessException("0003","查询实体仓信息失败");
		}
		if (CollectionUtils.isEmpty(pos)){
			log.error("未查询到满足条件的实体仓");
			throw new SmcBusinessException("0027","未查询到满足条件的实体仓");
		}
		stockhouseInfoPOS.addAll(pos);
	}

	/**
	 * Filters real warehouses for a single logical warehouse. A stock row passes when the
	 * warehouse can cover the material from unsaleNum and, depending on the warehouse kind, from
	 * logical-to-real relation availability. Warehouses that pass for every requested material
	 * become candidates: the default (whId, or the org's remote default) goes first and the rest
	 * follow logistics order. It throws '0027' when there is no stock row, no passing row, or no
	 * warehouse covering all materials.
	 */
	private void getRealWhStockInfos(SmcMatchWhReqBO reqBO, Set<String> matCodes, Map<String, Long> saleNumMap,List<StockhouseInfoPO> stockhouseInfoPOS, Long orgId,
									 List<SmcStockHouseBO> whList,Long logicalWhId,Boolean isOrg){
		Set<Long> realWhIds = new HashSet<>();
		Map<Long, StockhouseInfoPO> realWhMap = new HashMap<>();
		for (StockhouseInfoPO po : stockhouseInfoPOS){
			realWhIds.add(po.getStorehouseId());
			realWhMap.put(po.getStorehouseId(),po);
		}
		// These are two per-warehouse flags: centre (level '5', ec delivery, shared, not
		// drop-ship), and the prFlag kind that checkIsCenter computes with flag false.
		Map<Long, Boolean> isCenterMap = checkIsCenter(stockhouseInfoPOS,true,null);
		Map<Long, Boolean> isPrFlagMap = checkIsCenter(stockhouseInfoPOS,false,reqBO);
		getInvoiceType(stockhouseInfoPOS, realWhIds, realWhMap);
		//查询实体库存
		List<StockInfoPO> stockInfoPOS = null;
		try {
			stockInfoPOS = stockInfoMapper.selectByMatAndWhId(matCodes,realWhIds);
		} catch (Exception e){
			log.error("根据物料集合+实体仓ID集合查询实体库存失败："+ e.getMessage());
			throw new SmcBusinessException("0003","根据物料集合+实体仓ID集合查询实体库存失败");
		}

		if (CollectionUtils.isEmpty(stockInfoPOS)){
			log.error("未查询到符合条件的实体库存");
			throw new SmcBusinessException("0027","未查询到符合条件的实体库存");
		}

		// The relation maps are keyed logicalWhId+matCode+storehouseId and logicalWhId+matCode;
		// the keys built in the loop must use the same forms.
		Map<String,StockRealLogicalRelationBO> relationMap = getRelationMap(logicalWhId,realWhIds,matCodes,isOrg);
		//查询逻辑对实体关系表
		Map<String,Long> relationTotalMap = getRelationiTotalMap(logicalWhId,realWhIds,matCodes,false);

		Map<Long,List<StockInfoPO>> realStockMap = new HashMap<>();
		Map<Long,Set<String>> realMatMap = new HashMap<>();
		for (StockInfoPO po : stockInfoPOS){
			String key = logicalWhId + po.getMaterialCode() + po.getStorehouseId();
			String keyTotal = logicalWhId + po.getMaterialCode();

			Long unsaleNum = null == po.getUnsaleNum() ? 0l : po.getUnsaleNum();
			Long avalibleNum = relationMap.containsKey(key) && relationMap.get(key).getAvalibleNum() != null ? relationMap.get(key).getAvalibleNum() : 0l;
			Long avalibleNumTotal = relationTotalMap.containsKey(keyTotal) && relationTotalMap.get(keyTotal) != null ? relationTotalMap.get(keyTotal) : 0l;

			// Centre warehouses need quantity ≤ unsaleNum, and also ≤ the level-'5' relation total
			// unless isOrg is true. prFlag warehouses need only ≤ unsaleNum; others also need ≤
			// this warehouse's relation availability. E.g. sale 5, unsaleNum 8 and relation 3 fail
			// for an ordinary warehouse but pass for a prFlag one.
			if (isCenterMap.get(po.getStorehouseId()) ? (isOrg ? saleNumMap.get(po.getMaterialCode()).compareTo(unsaleNum) <= 0 :
					(saleNumMap.get(po.getMaterialCode()).compareTo(unsaleNum) <= 0 && saleNumMap.get(po.getMaterialCode()).compareTo(avalibleNumTotal) <= 0)) :
					(isPrFlagMap.get(po.getStorehouseId()) ? saleNumMap.get(po.getMaterialCode()).compareTo(unsaleNum) <= 0 : saleNumMap.get(po.getMaterialCode()).compareTo(unsaleNum) <= 0 && saleNumMap.get(po.getMaterialCode()).compareTo(avalibleNum) <= 0)) {
				List<StockInfoPO> stocks = realStockMap.containsKey(po.getStorehouseId()) ? realStockMap.get(po.getStorehouseId()) : new ArrayList<>();
				Set<String> mats = realMatMap.containsKey(po.getStorehouseId()) ? realMatMap.get(po.getStorehouseId()) : new HashSet<>();
				stocks.add(po);
				mats.add(po.getMaterialCode());
				realStockMap.put(po.getStorehouseId(),stocks);
				realMatMap.put(po.getStorehouseId(),mats);
			}
		}

		if (MapUtils.isEmpty(realStockMap)){
			log.error("满足条件的实体库存均缺货");
			throw new SmcBusinessException("0027","实体库存缺货");
		}

		log.debug("过滤出来的实体仓列表：" + JSONObject.toJSONString(realStockMap));

		Long defaultWhId = null;
		if(null != reqBO.getWhId()){
			//直接赋值
			defaultWhId = reqBO.getWhId();
		}else {
			//查询默认发货仓
			defaultWhId = getDefaultWhId(orgId);
		}

		Set<Long> finalWhIds = new HashSet<>();
		Long finalDefWhId = null;
		for (Map.Entry<Long,List<StockInfoPO>> map : realStockMap.entrySet()){
			// Only warehouses whose passing materials equal the full requested set survive; e.g.
			// with {A,B} requested and only A passing in warehouse 9, that warehouse is dropped.
			if (realMatMap.get(map.getKey()).equals(matCodes)){
				if (map.getKey().equals(defaultWhId)){
					finalDefWhId = defaultWhId;
				}
				finalWhIds.add(map.getKey());
			}
		}

		if (CollectionUtils.isEmpty(finalWhIds)){
			log.error("未查询到满足所有物料的实体仓库");
			throw new SmcBusinessException("0027","实体库存缺货");
		}

		// The default warehouse goes first only if it survived, and it is left out of the sorted
		// remainder.
		if (null != finalDefWhId){
			SmcStockHouseBO defaultWh = new SmcStockHouseBO();
			BeanUtils.copyProperties(realWhMap.get(defaultWhId),defaultWh);
			defaultWh.setStorehouseIdStr(realWhMap.get(defaultWhId).getStorehouseId() == null ? null : realWhMap.get(defaultWhId).getStorehouseId().toString());
		 	defaultWh.setInvoceType(realWhMap.get(defaultWhId).getInvoiceType());
			whList.add(defaultWh);
		}

		List<SmcStockHouseBO> sortWhList = new ArrayList<>();
		Set<Long> sortWhIds = new HashSet<>();
		for (Long whId : finalWhIds){
			if (whId.equals(finalDefWhId)){
				continue;
			}
			SmcStockHouseBO whBO = new SmcStockHouseBO();
			BeanUtils.copyProperties(realWhMap.get(whId),whBO);
			whBO.setInvoceType(realWhMap.get(whId).getInvoiceType());
			whBO.setStorehouseIdStr(realWhMap.get(whId).getStorehouseId() == null ? null : realWhMap.get(whId).getStorehouseId().toString());
			sortWhList.add(whBO);
			sortWhIds.add(whId);
		}
		//仓库排序
		sortWhList(sortWhList,sortWhIds,reqBO,orgId);
		whList.addAll(sortWhList);
	}

	/**
	 * Checks every row first and writes nothing until all materials pass. It then sets quantities
	 * on the row objects and runs the batch statement for the operation: '02' lock, '03' release,
	 * '04' the statement used once a warehouse is picked. History rows follow. Because the rows
	 * are changed in place, callers reload them before another attempt.
	 */
	private void modifyChannelLockNum(Long linkNum,SmcMatchWhReqBO reqBO,List<SmcStockChannelInfoPO> channelInfoPOS, Map<String, Long> saleNumMap,
									  String operType,Boolean prFlag){
		Date date = new Date();

		for (SmcStockChannelInfoPO po : channelInfoPOS){
			if (null == reqBO.getChannelWhId()){
				reqBO.setChannelWhId(po.getChannelWhId());
			}
			Long avalibleNum = null;

			// The field compared for '04' depends on prFlag: null uses avalibleNum, true uses
			// prAvalibleNum (the shared availability set in getChannelInfo), and false uses
			// ecAvalibleNum.
			if (prFlag != null) {
				if (prFlag) {
					avalibleNum = po.getPrAvalibleNum();
				} else {
					avalibleNum = po.getEcAvalibleNum();
				}
			} else {
				avalibleNum = po.getAvalibleNum();
			}

			switch (operType){
				case "02" :
					//电商可售数量校验
					avalibleNum = po.getEcAvalibleNum() + po.getPrAvalibleNum() - po.getTempLockNum();
					if (avalibleNum.compareTo(saleNumMap.get(po.getMatCode())) < 0){
						log.error("物料【" + po.getMatCode() + "】渠道数量不足");
						throw new SmcBusinessException("0027","物料【" + po.getMatCode() + "】渠道数量不足");
					}
					break;
				case "04" :
					//校验物料库存可售数量
					log.debug("可售:" + avalibleNum);
					if (avalibleNum.compareTo(saleNumMap.get(po.getMatCode())) < 0){
						log.error("物料【" + po.getMatCode() + "】渠道数量不足");
						throw new SmcBusinessException("0027","物料【" + po.getMatCode() + "】渠道数量不足");
					}
					break;
				case "03" :
					//校验物料库存锁定数
					if (po.getTempLockNum().compareTo(saleNumMap.get(po.getMatCode())) < 0){
						log.error("物料【" + po.getMatCode() + "】锁定数量不足");
						throw new SmcBusinessException("0027","物料【" + po.getMatCode() + "】锁定数量不足");
					}
					break;
				default:
					break;
			}
		}

		// The second pass fills the statement parameters. For '04', a prFlag row zeroes
		// avalibleNum and ecAvalibleNum while other rows carry the quantity there; lockNum and
		// tempLockNum carry it in both cases. prFlag must be non-null for '04' because it is
		// unboxed.
		for (SmcStockChannelInfoPO po : channelInfoPOS){
			if ("04".equals(operType)){
				if (prFlag){
					po.setAvalibleNum(0l);
					po.setEcAvalibleNum(0l);
					po.setLockNum(saleNumMap.get(po.getMatCode()));
					po.setTempLockNum(saleNumMap.get(po.getMatCode()));
				}else {
					po.setAvalibleNum(saleNumMap.get(po.getMatCode()));
					po.setEcAvalibleNum(saleNumMap.get(po.getMatCode()));
					po.setLockNum(saleNumMap.get(po.getMatCode()));
					po.setTempLockNum(saleNumMap.get(po.getMatCode()));
				}
			}
			// lockNum is set for every operation, so '02' and '03' also pass the merged quantity
			// through it.
			po.setLockNum(saleNumMap.get(po.getMatCode()));
			po.setUpdater(reqBO.getmUserId());
			po.setUpdTime(date);
		}

		switch (operType){
			case "02" :
				try {
					smcStockChannelInfoDAO.updateStockChannelLockNum(channelInfoPOS);
				}catch (Exception e){
					log.error("批量预占渠道库存失败：" + e.getMessage());
					throw new SmcBusinessException("0004","批量预占渠道库存失败");
				}
				break;
			case "03" :
				try {
					smcStockChannelInfoDAO.updateStockChannelUnLockNum(channelInfoPOS);
				}catch (Exception e){
					log.error("批量解占渠道库存失败：" + e.getMessage());
					throw new SmcBusinessException("0004","批量解占渠道库存失败");
				}
				break;
			case "04" :
				try {
					smcStockChannelInfoDAO.updateStockChannelUnLockNum1(channelInfoPOS);
					// Switching to '02' after the '04' update means the history block also runs
					// for '04' and records it as '02'.
					operType = "02";
				}catch (Exception e){
					log.error("批量修改渠道库存失败：" + e.getMessage());
					throw new SmcBusinessException("0004","批量修改渠道库存失败");
				}
				break;
			default:
				break;
		}

		if (!"04".equals(operType)){
			List<SmcStockChannelInfoHisPO> hisPOS = new ArrayList<>();
			for (SmcStockChannelInfoPO channelInfoPO : channelInfoPOS){
				SmcStockChannelInfoHisPO hisPO = new SmcStockChannelInfoHisPO();
				// serialNum is the order id, and linkNum is whatever the caller passed (null from
				// every caller here).
				hisPO.setSerialNum(reqBO.getOrderId());
				hisPO.setLinkNum(linkNum);
				hisPO.setReservedField1(reqBO.getExtOrderCode());
				hisPO.setOperType(operType);
				hisPO.setBusiType("01");
				hisPO.setOperNum(saleNumMap.get(channelInfoPO.getMatCode()));
				hisPO.setChannelStockId(channelInfoPO.getChannelStockId());
				hisPO.setChannelWhId(reqBO.getChannelWhId());
				hisPO.setLogicalStockId(channelInfoPO.getLogicalStockId());
				hisPO.setLogicalWhId(channelInfoPO.getLogicalWhId());
				hisPO.setOrgId(channelInfoPO.getOrgId());
				hisPO.setMatCode(channelInfoPO.getMatCode());
				hisPO.setCreator(reqBO.getmUserId());
				hisPO.setCrtTime(date);
				hisPOS.add(hisPO);
			}

			try {
				smcStockChannelInfoHisDAO.insertBatch(hisPOS);
			}catch (Exception e){
				log.error("批量新增渠道库存历史失败：" + e.getMessage());
				throw new SmcBusinessException("0006","批量新增渠道库存历史失败");
			}
		}

	}

	/**
	 * Builds one logical update and one history row for each requested material found in
	 * logicalStockMap under the chosen logical warehouse, then runs the batch update ('0004' on
	 * failure) and the history insert ('0006'). Both the availability and lock fields carry the
	 * quantity: prAvalibleNum takes it when prFLag is true and ecAvalibleNum otherwise, with the
	 * other set to 0.
	 */
	private void modifyLogicalStockNum(Long linkNum, SmcMatchWhReqBO reqBO, Long logicalWhId, Map<String,String> logicalStockMap, Map<String, Long> saleNumMap, String operType, boolean prFLag){
		Date date = new Date();
		List<SmcStockLogicalInfoPO> logicalInfoPOS = new ArrayList<>();
		List<SmcStockLogicalInfoHisPO> hisPOS = new ArrayList<>();
		for (Map.Entry<String,String> map : logicalStockMap.entrySet()){
			// Entries for other logical warehouses are skipped by rebuilding the key, e.g.
			// logicalWhId 7 and material 'M1' must match key '7M1'.
			if (saleNumMap.containsKey(map.getValue()) && map.getKey().equals(logicalWhId + map.getValue())){
				Long saleNum = saleNumMap.get(map.getValue());
				SmcStockLogicalInfoPO logicalInfoPO = new SmcStockLogicalInfoPO();
				logicalInfoPO.setLogicalWhId(logicalWhId);
				logicalInfoPO.setMatCode(map.getValue());
				logicalInfoPO.setAvalibleNum(saleNum);
				logicalInfoPO.setLockNum(saleNum);
				if (prFLag){
					logicalInfoPO.setEcAvalibleNum(0l);
					logicalInfoPO.setPrAvalibleNum(saleNum);
				}else {
					logicalInfoPO.setEcAvalibleNum(saleNum);
					logicalInfoPO.setPrAvalibleNum(0l);
				}

				logicalInfoPO.setUpdater(reqBO.getmUserId());
				logicalInfoPO.setUpdTime(date);
				logicalInfoPOS.add(logicalInfoPO);

				SmcStockLogicalInfoHisPO hisPO = new SmcStockLogicalInfoHisPO();
				hisPO.setSerialNum(reqBO.getOrderId());
				hisPO.setLinkNum(linkNum);
				hisPO.setReservedField1(reqBO.getExtOrderCode());
				hisPO.setOperType(operType);
				hisPO.setBusiType("01");
				hisPO.setOperNum(saleNum);
				hisPO.setLogicalWhId(logicalWhId);
				hisPO.setMatCode(map.getValue());
				hisPO.setCreator(reqBO.getmUserId());
				hisPO.setCrtTime(date);
				hisPOS.add(hisPO);
			}
		}

		try {
			smcStockLogicalInfoDAO.updateStockLockNumBatchs(logicalInfoPOS);
		}catch (Exception e){
			log.error("批量预占逻辑库存失败：" + e.getMessage());
			throw new SmcBusinessException("0004","批量预占逻辑库存失败");
		}

		try {
			smcStockLogicalInfoHisDAO.insertBatch(hisPOS);
		}catch (Exception e){
			log.error("批量新增逻辑库存历史失败：" + e.getMessage());
			throw new SmcBusinessException("0006","批量新增逻辑库存历史失败");
		}

	}

	/**
	 * Locks real stock at whId for every material in saleNumMap, then asks
	 * UpdateScLogicalStockhouseInfoBusiService to refresh the logical-warehouse stock with
	 * busiStockType '02'. A DAO failure throws '0004', and a non-'0000' reply throws '0004' with
	 * the service's description.
	 */
	private void modifyRealStockNum(Long whId, Map<String, Long> saleNumMap,Long logicalId, boolean prFlag,Long userId){
		UpdateScLogicalStockhouseInfoBusiReqBO updateScLogicalStockhouseInfoBusiReqBO = new UpdateScLogicalStockhouseInfoBusiReqBO();
		try {
			stockInfoMapper.updateLockNumByWhIdANdMatCodes(whId,saleNumMap);
		}catch (Exception e){
			log.error("预占实体库存失败：" + e.getMessage());
			throw new SmcBusinessException("0004","预占实体库存失败");
		}
		updateScLogicalStockhouseInfoBusiReqBO.setBusiStockType("02");
		updateScLogicalStockhouseInfoBusiReqBO.setUpdater(userId);
		updateScLogicalStockhouseInfoBusiReqBO.setRealWhId(whId);
		List<GoodMaterialBO> goodMaterialBOList = new ArrayList<>();
		for (Map.Entry<String,Long> map : saleNumMap.entrySet()){
			GoodMaterialBO bo = new GoodMaterialBO();
			bo.setMatCode(map.getKey());
			bo.setNum(map.getValue());
			bo.setLogicalWhId(logicalId);
			goodMaterialBOList.add(bo);
		}
		updateScLogicalStockhouseInfoBusiReqBO.setGoodMaterialBOList(goodMaterialBOList);
		//刷新逻辑仓库存
		RspBaseBO rspBaseBO = updateScLogicalStockhouseInfoBusiService.updateLogicalStockhouseInfo(updateScLogicalStockhouseInfoBusiReqBO);
		if (!"0000".equals(rspBaseBO.getRespCode())){
			throw new SmcBusinessException("0004",rspBaseBO.getRespDesc());
		}
	}

	/**
	 * Checks that locked quantities cover a release at one real warehouse: the real row's lockNum
	 * must be at least the quantity, and when prFlag is false the logical-to-real relation lockNum
	 * must be too. Shortfalls throw '0012'; no rows or a missing material throw '0002'.
	 */
	private void checkRealWhInfos(Long whId,Set<String> matCodes,Map<String, Long> saleNumMap,Long logicalWhId,Boolean prFlag){
		List<StockInfoPO> pos;
		try {
			pos = stockInfoMapper.selectByMatCodeAndWhId(matCodes,whId);
		}catch (Exception e){
			log.error("查询实体库存信息失败：" + e.getMessage());
			throw new SmcBusinessException("0003","查询实体库存信息失败");
		}

		if (CollectionUtils.isEmpty(pos)){
			log.error("未查询到实体库存信息");
			throw new SmcBusinessException("0002","未查询到实体库存信息");
		}

		Map<String, StockRealLogicalRelationBO> relaMap = new HashMap<>();
		if (!prFlag) {
			//查询逻辑对实体仓
			Set<Long> realIds = new HashSet<>();
			realIds.add(whId);
			relaMap = getRelationMap(logicalWhId, realIds, matCodes, false);
		}
		Set<String> checkMatCode = new HashSet<>();
		for (StockInfoPO po : pos) {
			checkMatCode.add(po.getMaterialCode());
			if (!prFlag) {
				String key = logicalWhId + po.getMaterialCode() + po.getStorehouseId();
				Long lockNum = relaMap.containsKey(key) && relaMap.get(key).getLockNum() != null ? relaMap.get(key).getLockNum() : 0l;

				if (saleNumMap.get(po.getMaterialCode()).compareTo(lockNum) > 0) {
					log.error("物料【" + po.getMaterialCode() + "】逻辑实体库关联库存锁定库存不足");
					throw new SmcBusinessException("0012", "物料【" + po.getMaterialCode() + "】逻辑实体库关联库存锁定库存不足");
				}
			}
			Long lockNum = null == po.getLockNum() ? 0l : po.getLockNum();

			if (saleNumMap.get(po.getMaterialCode()).compareTo(lockNum) > 0){
				log.error("物料【" + po.getMaterialCode() + "】实体库锁定库存不足");
				throw new SmcBusinessException("0012","物料【" + po.getMaterialCode() + "】实体库锁定库存不足");
			}
		}

		//校验是否存在未查询到的物料
		checkMatCodes(matCodes,checkMatCode);
	}

	/**
	 * Returns true for ship type '04', and for '05' only when relationshipType is '1'; every other
	 * case, including a null relationshipType, returns false.
	 */
	private boolean checkStockNumType(SmcMatchWhReqBO reqBO,String relationshipType){
		if("04".equals(reqBO.getShipType())){
			return true;
		}
		if ("05".equals(reqBO.getShipType())) {
			if ("1".equals(relationshipType)){
				return true;
			}else if ("0".equals(relationshipType)){
				return false;
			}else {
				return false;
			}
		}
		return false;
	}

	/**
	 * Maps relation rows for one logical warehouse to keys of the form
	 * logicalWhId+matCode+realWhId. An empty result throws '0004' unless isOrg is true; then an
	 * empty map is returned and callers read every lookup as 0.
	 */
	private Map<String,StockRealLogicalRelationBO> getRelationMap(Long logicalId,Set<Long> realwhIds,Set<String> materialIds,Boolean isOrg){
		Map<String,StockRealLogicalRelationBO> map = new HashMap<>();
		StockRealLogicalRelationListReqBO bo = new StockRealLogicalRelationListReqBO();
		bo.setLogicalWhId(logicalId);
		bo.setRealWhIds(new ArrayList<>(realwhIds));
		bo.setMatCodes(new ArrayList<>(materialIds));
		List<StockRealLogicalRelationBO> stockRealLogicalRelationPOS = stockRealLogicalRelationMapper.qryStockRealLogicalRelationList(bo);
		if (!CollectionUtils.isEmpty(stockRealLogicalRelationPOS)){
			stockRealLogicalRelationPOS.stream().forEach(item->{
				String key = item.getLogicalWhId() + item.getMatCode() + item.getRealWhId();
				map.put(key,item);
			});
		}else if(!isOrg) {
			throw new SmcBusinessException("0004","未查询到逻辑仓分布记录");
		}
		return map;
	}

	/**
	 * Sums relation availability per logicalWhId+matCode across warehouses, limited to level-'5'
	 * warehouses when flag is false; e.g. rows with 3 and 4 give 7. An empty result yields an
	 * empty map without error.
	 */
	private Map<String,Long> getRelationiTotalMap(Long logicalId,Set<Long> realwhIds,Set<String> materialIds,Boolean flag){
		Map<String,Long> map = new HashMap<>();
		StockRealLogicalRelationListReqBO bo = new StockRealLogicalRelationListReqBO();
		bo.setLogicalWhId(logicalId);
		bo.setRealWhIds(new ArrayList<>(realwhIds));
		bo.setMatCodes(new ArrayList<>(materialIds));
		if (!flag) {
			bo.setStorehouseLevel("5");
		}
		List<StockRealLogicalRelationBO> stockRealLogicalRelationPOS = stockRealLogicalRelationMapper.qryStockRealLogicalRelationList(bo);
		if (!CollectionUtils.isEmpty(stockRealLogicalRelationPOS)){
			stockRealLogicalRelationPOS.stream().forEach(item->{
				String key = item.getLogicalWhId() + item.getMatCode();
				Long num = !map.containsKey(key) ? item.getAvalibleNum() : map.get(key) + item.getAvalibleNum();
				map.put(key,num);
			});
		}
		return map;
	}

	/**
	 * Asks the remote authority service for the org's default shipping warehouse. A call failure,
	 * a non-'0000' code or a missing data field all yield null, and callers then proceed without a
	 * preferred warehouse.
	 */
	private Long getDefaultWhId(Long orgId){
		JSONObject reqAuth = new JSONObject();
		reqAuth.put("orgId", orgId);
		InvokeInfo invokeInfo = new InvokeInfo("com.ohaotian.authority.organisation.service.SelectStoreInfoListService", "getDefaultWhIdByOrgId", "com.ohaotian.authority.organisation.bo.SelectOrgInfoReqBO");
		invokeInfo.setRegisterType("2");
		invokeInfo.setClientTimeout(timeout);
		invokeInfo.setGroup(group);
		invokeInfo.setVersion(version);
		JSONObject rspJson = null;
		try {
			rspJson = TKGenericServiceUtils.genericServiceInvoke(reqAuth.toJSONString(), null, invokeInfo);
		} catch (Exception e) {
			log.error("泛化调用权限中心异常："+ e.getMessage());
			return null;
		}
		if (null != rspJson && rspJson.containsKey("respCode") && "0000".equals(rspJson.getString("respCode"))) {
			if (rspJson.containsKey("data")){
				return rspJson.getLong("data");
			}
		}else {
			log.error("调用权限中心查询默认发货仓失败");
			return null;
		}
 		return null;
	}

	/**
	 * Orders sortWhList in place by each warehouse's receiptSort for the request's province,
	 * ascending; warehouses without a limit row get 99 and so go last. E.g. A=2, B none, C=1 gives
	 * C, A, B. The order is left untouched when provCode is empty, the list is empty, or the query
	 * fails or finds nothing.
	 */
	private void sortWhList(List<SmcStockHouseBO> sortWhList,Set<Long> sortWhIds,SmcMatchWhReqBO reqBO,Long orgId){
		if(StringUtils.isEmpty(reqBO.getProvCode())){
			return;
		}
		if (CollectionUtils.isEmpty(sortWhList)){
			return;
		}
		List<StockhouseLogisticsLimitPO> limitPOS = null;
		try {
			limitPOS = stockhouseLogisticsLimitMapper.selectByWhIds(orgId,sortWhIds,reqBO.getProvCode(),null);
		}catch (Exception e){
			log.error("查询物流时效失败：" + e.getMessage());
			return;
		}

		if (CollectionUtils.isEmpty(limitPOS)){
			return;
		}
		Map<Long,Long> limitMap = new HashMap<>();
		for (StockhouseLogisticsLimitPO limitPO : limitPOS){
			// If several rows exist for one warehouse, the last one read wins.
			limitMap.put(limitPO.getStorehouseId(),limitPO.getReceiptSort());
		}
		for (SmcStockHouseBO bo : sortWhList){
			if (limitMap.containsKey(bo.getStorehouseId())){
				bo.setReceiptSort(limitMap.get(bo.getStorehouseId()));
			}else {
				bo.setReceiptSort(99l);
			}
		}
		// Collections.sort is stable, so warehouses with equal rank keep their previous order.
		Collections.sort(sortWhList,Comparator.comparing(SmcStockHouseBO::getReceiptSort));
	}

	/**
	 * Copies the extCode of each warehouse's type-'01' extension row into invoiceType and
	 * refreshes realWhMap with the same objects. A query failure throws '0003'; no rows leaves
	 * invoiceType as loaded.
	 */
	private void getInvoiceType(List<StockhouseInfoPO> stockhouseInfoPOS, Set<Long> realWhIds, Map<Long, StockhouseInfoPO> realWhMap) {
		StockhouseExtPO stockhouseExtPO = new StockhouseExtPO();
		stockhouseExtPO.setExtType("01");
		stockhouseExtPO.setStorehouseIds(new ArrayList<>(realWhIds));
		List<StockhouseExtPO> stockhouseExtPOS = null;
		try {
			stockhouseExtPOS = stockhouseExtMapper.selectList(stockhouseExtPO);
		}catch (Exception e){
			log.error("查询仓库拓展失败：" + e.getMessage());
			throw new SmcBusinessException("0003","查询仓库拓展失败");
		}
		if (CollectionUtils.isEmpty(stockhouseExtPOS)){
			return;
		}
		Map<Long,String> invoiceMap = new HashMap<>();
		for (StockhouseExtPO po : stockhouseExtPOS){
			invoiceMap.put(po.getStorehouseId(),po.getExtCode());
		}
		for (StockhouseInfoPO po : stockhouseInfoPOS){
			if (invoiceMap.containsKey(po.getStorehouseId())){
				po.setInvoiceType(invoiceMap.get(po.getStorehouseId()));
			}
			realWhMap.put(po.getStorehouseId(),po);
		}
	}

	/**
	 * Merges detail lines per material, keeping lines without IMSI lists apart from lines with
	 * them. The first group sums quantities, e.g. A×2 and A×3 become A×5. The second group also
	 * unions the IMSI sets, e.g. A×1{x} and A×1{y} become A×2{x,y}. A material present in both
	 * groups yields two lines. The merged list replaces reqBO's details in HashMap order, not
	 * input order.
	 */
	private void dealParam(SmcMatchWhReqBO reqBO){
		Map<String,Long> map = new HashMap<>();
		Map<String,Long> map1 = new HashMap<>();
		List<SmcMatchWhDetailBO> details = new ArrayList<>();
		reqBO.getDetails().forEach(smcMatchWhDetailBO -> {
			if (CollectionUtils.isEmpty(smcMatchWhDetailBO.getImsis())){
				Long operNum = map.get(smcMatchWhDetailBO.getMatCode())==null?null:map.get(smcMatchWhDetailBO.getMatCode());
				if (operNum == null){
					map.put(smcMatchWhDetailBO.getMatCode(),smcMatchWhDetailBO.getOperNum());
				}else {
					map.put(smcMatchWhDetailBO.getMatCode(),operNum+smcMatchWhDetailBO.getOperNum());
				}
			}else {
				Long operNum = map1.get(smcMatchWhDetailBO.getMatCode())==null?null:map1.get(smcMatchWhDetailBO.getMatCode());
				if (operNum == null){
					map1.put(smcMatchWhDetailBO.getMatCode(),smcMatchWhDetailBO.getOperNum());
				}else {
					map1.put(smcMatchWhDetailBO.getMatCode(),operNum+smcMatchWhDetailBO.getOperNum());
				}
			}
		});
		if (!map.isEmpty()){
			map.forEach((matCode,operNum)->{
				SmcMatchWhDetailBO smcMatchWhDetailBO1 = new SmcMatchWhDetailBO();
				smcMatchWhDetailBO1.setMatCode(matCode);
				smcMatchWhDetailBO1.setOperNum(operNum);
				details.add(smcMatchWhDetailBO1);
			});
		}
		if (!map1.isEmpty()){
			map1.forEach((matCode,operNum)->{
				SmcMatchWhDetailBO smcMatchWhDetailBO1 = new SmcMatchWhDetailBO();
				smcMatchWhDetailBO1.setMatCode(matCode);
				smcMatchWhDetailBO1.setOperNum(operNum);
				reqBO.getDetails().forEach(smcMatchWhDetailBO -> {
					if (smcMatchWhDetailBO.getMatCode().equals(matCode) && CollectionUtils.isNotEmpty(smcMatchWhDetailBO.getImsis())){
						// The first matching line's IMSI collection is reused as is; later matches
						// build a new set from the current line's IMSIs plus those gathered so
						// far.
						if (CollectionUtils.isNotEmpty(smcMatchWhDetailBO1.getImsis())){
							Set set = (Set) smcMatchWhDetailBO.getImsis().stream().collect(Collectors.toSet());
							set.addAll(smcMatchWhDetailBO1.getImsis());
							smcMatchWhDetailBO1.setImsis(set);
						}else {
							smcMatchWhDetailBO1.setImsis(smcMatchWhDetailBO.getImsis());
						}
					}
				});
				details.add(smcMatchWhDetailBO1);
			});
		}
		reqBO.setDetails(details);
		log.debug("占库处理后的参数:{}",JSONObject.toJSONString(reqBO));
	}

	/**
	 * Groups temp-lock details by logicalWhId+matCode and also collects the material and
	 * logical-id sets for the query. The first detail of each key accumulates the later
	 * quantities, so the caller's detail objects are modified. The grouped list then replaces
	 * reqBO's details in HashMap order.
	 */
	private void dealTempLockParam(SmcLogicalTempLockReqBO reqBO,Map<String,SmcLogicalTempLockDetailBO> logicalAndMatcodeMap, Set<String> matCodes, Set<Long> logicalWhIds){
		reqBO.getDetails().forEach(tempLockDetail -> {
			matCodes.add(tempLockDetail.getMatCode());
			logicalWhIds.add(tempLockDetail.getLogicalWhId());
			if (logicalAndMatcodeMap.containsKey(tempLockDetail.getLogicalWhId() + tempLockDetail.getMatCode())){
				logicalAndMatcodeMap.get(tempLockDetail.getLogicalWhId() + tempLockDetail.getMatCode()).setOperNum(logicalAndMatcodeMap.get(tempLockDetail.getLogicalWhId() + tempLockDetail.getMatCode()).getOperNum() + tempLockDetail.getOperNum());
			}else {
				logicalAndMatcodeMap.put(tempLockDetail.getLogicalWhId() + tempLockDetail.getMatCode(),tempLockDetail);
			}
		});
		List<SmcLogicalTempLockDetailBO> details = new ArrayList<>(logicalAndMatcodeMap.values());

		reqBO.setDetails(details);
		log.debug("占库处理后的参数:{}",JSONObject.toJSONString(reqBO));
	}

	/**
	 * Turns a dictionary's strMap into factory/address pairs, with the key as stock address and
	 * the value as factories; a missing or empty map gives an empty list.
	 */
	private List<ScmFacAndAddrPO> getList(SmcDicDictionaryAbilityRspBO fac){
		List<ScmFacAndAddrPO> list = new ArrayList<>();
		if(!org.springframework.util.CollectionUtils.isEmpty(fac.getStrMap())){
			for (Map.Entry<String,String> map : fac.getStrMap().entrySet()){
				ScmFacAndAddrPO po = new ScmFacAndAddrPO();
				po.setFactorys(map.getValue());
				po.setScmStockAddr(map.getKey());
				list.add(po);
			}
		}
		return list;
	}

	/**
	 * Parses dictionary values (flag true) or keys (flag false) as longs; a non-numeric entry
	 * throws NumberFormatException, and an empty map gives an empty set.
	 */
	private Set<Long> getListSet(SmcDicDictionaryAbilityRspBO fac,Boolean flag){
		Set<Long> list = new HashSet<>();
		if(!org.springframework.util.CollectionUtils.isEmpty(fac.getStrMap())){
			for (Map.Entry<String,String> map : fac.getStrMap().entrySet()){
				list.add(flag ? Long.parseLong(map.getValue()) : Long.parseLong(map.getKey()));
			}
		}
		return list;
	}

	/**
	 * Returns null for a blank property, so the caller's isNotEmpty check skips the filter.
	 * Entries are split on commas without trimming, so the property must list ids without spaces
	 * to match orgId.toString().
	 */
	private Set<String> getEcSpecialOrgIds() {
        if (StringUtils.isBlank(ecSpecialOrgIds)) {
            return null;
        }
        Set<String> orgIds = new HashSet<>();
        orgIds.addAll(Arrays.asList(ecSpecialOrgIds.split(",")));
        return orgIds;
    }

	/**
	 * With flag true, it marks level-'5', shared, ec-delivering, non-drop-ship warehouses as
	 * centre. With flag false, the same test on level '3' is OR-ed with ship type '04'. Since &&
	 * binds tighter than ||, ship type '04' marks every warehouse true, and reqBO must then be
	 * non-null.
	 */
	private Map<Long,Boolean> checkIsCenter(List<StockhouseInfoPO> stockhouseInfoPOS,Boolean flag,SmcMatchWhReqBO reqBO){
		Map<Long,Boolean> map = new HashMap<>();
		if (flag){
			stockhouseInfoPOS.stream().forEach(item->{
				boolean isCenter = "5".equals(item.getStorehouseLevel()) &&
						"1".equals(item.getEcDeliverFlag()) &&
						"1".equals(item.getSharedFlag()) &&
						"0".equals(item.getDropShipFlag());
				map.put(item.getStorehouseId(),isCenter);
			});
		}else {
			stockhouseInfoPOS.stream().forEach(item->{
				boolean prFlag = "3".equals(item.getStorehouseLevel()) &&
						"1".equals(item.getEcDeliverFlag()) &&
						"1".equals(item.getSharedFlag()) &&
						"0".equals(item.getDropShipFlag()) ||
						"04".equals(reqBO.getShipType());
				map.put(item.getStorehouseId(),prFlag);
			});
		}
		return map;
	}

	/**
	 * Throws '0002' listing the requested materials absent from the found set, e.g. {A,B,C} minus
	 * {A,C} reports [B]; extra found materials are ignored.
	 */
	private void checkMatCodes(Set<String> matCodes,Set<String> checkMatCodes){
		Set<String> tempMatCodes = new HashSet<>();
		tempMatCodes.addAll(matCodes);
		tempMatCodes.removeAll(checkMatCodes);
		if (CollectionUtils.isNotEmpty(tempMatCodes)){
			log.error("未查询到物料【" + tempMatCodes + "】");
			throw new SmcBusinessException("0002","未查询到物料【" + tempMatCodes + "】");
		}
	}

	/**
	 * Queries shared stock for one channel and material. A '0000' reply gives the first row's
	 * prAvalibleNum, or 0 when no row exists; any other code is thrown with the service's code and
	 * description.
	 */
	private Long getPrAvalibleNum(Long channelWhId,String matCode){
		ScQryChannelShareStockReqBO scQryChannelShareStockReqBO = new ScQryChannelShareStockReqBO();
		scQryChannelShareStockReqBO.setChannelWhId(channelWhId);
		scQryChannelShareStockReqBO.setMatCode(matCode);
		ScQryChannelShareStockRsqBO rsqBO = scQryChannelShareStockBusiService.scQryChannelShareStock(scQryChannelShareStockReqBO);
		if ("0000".equals(rsqBO.getRespCode())){
			return !CollectionUtils.isEmpty(rsqBO.getScQryChannelShareStockBOS()) ? ((ScQryChannelShareStockBO) rsqBO.getScQryChannelShareStockBOS().get(0)).getPrAvalibleNum() : 0L;
		}else {
			throw new SmcBusinessException(rsqBO.getRespCode(),rsqBO.getRespDesc());
		}
	}

	/**
	 * Filters candidate real warehouses across all the logical warehouses they belong to. A
	 * warehouse listed under several logical ids is checked once per logical id and passes a
	 * material if any of them allows it. Surviving warehouses that cover every material go into
	 * whList, the default first and the rest in logistics order. When whId is given, error
	 * messages name that warehouse or its factory and address.
	 */
	private void getShareRealWhAvailableInfos(SmcMatchWhReqBO reqBO,Set<String> matCodes,Map<String, Long> saleNumMap,List<StockhouseInfoPO> stockhouseInfoPOS,List<SmcStockHouseBO> whList
			,Boolean isOrg){
		Long orgId = reqBO.getOrgId();
		Set<Long> realWhIds = new HashSet<>();
		Set<Long> logicalWhIds = new HashSet<>();
		Map<Long,List<StockhouseInfoPO>> realLogicalIds = new HashMap<>();
		Map<Long, StockhouseInfoPO> realWhMap = new HashMap<>();
		stockhouseInfoPOS.forEach(po->{
			realWhIds.add(po.getStorehouseId());
			logicalWhIds.add(po.getLogicalWhId());
			// realWhMap keeps the last row per storehouse, while realLogicalIds keeps all rows so
			// that each logical link is tested.
			realWhMap.put(po.getStorehouseId(),po);
			List<StockhouseInfoPO> list = realLogicalIds.containsKey(po.getStorehouseId()) ? realLogicalIds.get(po.getStorehouseId()) : new ArrayList<>();
			list.add(po);
			realLogicalIds.put(po.getStorehouseId(),list);
		});
		Map<Long, Boolean> isCenterMap = checkIsCenter(stockhouseInfoPOS,true,null);

		getInvoiceType(stockhouseInfoPOS,realWhIds,realWhMap);
		//查询实体库存
		List<StockInfoPO> stockInfoPOS = null;
		try {
			stockInfoPOS = stockInfoMapper.selectByMatAndWhId(matCodes,realWhIds);
		} catch (Exception e){
			log.error("根据物料集合+实体仓ID集合查询实体库存失败："+ e.getMessage());
			if(null != reqBO.getWhId()){
				throw new SmcBusinessException("0027",reqBO.getWhId() + "不符合发货条件") ;
			}
			throw new SmcBusinessException("0003","根据物料集合+实体仓ID集合查询实体库存失败");
		}

		if (CollectionUtils.isEmpty(stockInfoPOS)){
			log.error("未查询到符合条件的实体库存");
			if(null != reqBO.getWhId()){
				throw new SmcBusinessException("0027",reqBO.getWhId() + "不符合发货条件") ;
			}
			throw new SmcBusinessException("0027","未查询到符合条件的实体库存");
		}

		Map<Long,List<StockInfoPO>> realStockMap = new HashMap<>();
		Map<Long,Set<String>> realMatMap = new HashMap<>();

		List<StockInfoPO> finalStockInfoPOS = stockInfoPOS;
		// A single centre warehouse switches isOrg on, so an empty per-warehouse relation result
		// does not throw; centre warehouses are judged by the level-'5' total instead.
		if (stockhouseInfoPOS.size() == 1 && isCenterMap.get(stockhouseInfoPOS.get(0).getStorehouseId())){
			isOrg = true;
		}
		Map<String,Long> relationMap = getShareLogicalAndMatAndRealMap(logicalWhIds,realWhIds,matCodes,isOrg);
		//查询逻辑对实体关系表
		Map<String,Long> relationTotalMap = getShareLogicalAndMatMap(logicalWhIds,matCodes,false);
		//查询共享库存
		Map<String,Long> logicalWhShareStockMap = getShareLogicalStockMap(logicalWhIds,matCodes);
		//查询白名单物料
		Set<String> writeMatMap = getWriteMatMap(matCodes);
		for (StockInfoPO po : finalStockInfoPOS){
			for (StockhouseInfoPO logicalId : realLogicalIds.get(po.getStorehouseId())){
				String key = logicalId.getLogicalWhId() + po.getMaterialCode() + po.getStorehouseId();
				// The keys match the map forms; e.g. logical 7, material 'M1' and warehouse 30
				// give '7M130' and '7M1'.
				String keyTotal = logicalId.getLogicalWhId() + po.getMaterialCode();

				Long unsaleNum = null == po.getUnsaleNum() ? 0l : po.getUnsaleNum();
				Long avalibleNum = relationMap.containsKey(key) ? relationMap.get(key) : 0l;
				Long avalibleNumTotal = relationTotalMap.containsKey(keyTotal) ? relationTotalMap.get(keyTotal) : 0l;
				Long prAvalibleNum = logicalWhShareStockMap.containsKey(keyTotal) ? logicalWhShareStockMap.get(keyTotal) : 0l;

				// A row is skipped when its logical link has relationshipType '1' and the material
				// is either not whitelisted or exceeds shared availability. It is also skipped
				// when the quantity exceeds unsaleNum, or exceeds the level-'5' total (centre) or
				// this warehouse's relation availability (others). E.g. an ordinary link with sale
				// 5, unsaleNum 6 and relation 4 is skipped.
				if (("1".equals(logicalId.getRelationshipType()) && (!writeMatMap.contains(po.getMaterialCode()) ||
						saleNumMap.get(po.getMaterialCode()).compareTo(prAvalibleNum) > 0)) ||
						(isCenterMap.get(po.getStorehouseId()) ?
								(saleNumMap.get(po.getMaterialCode()).compareTo(unsaleNum) > 0 || saleNumMap.get(po.getMaterialCode()).compareTo(avalibleNumTotal) > 0) :
								(saleNumMap.get(po.getMaterialCode()).compareTo(unsaleNum) > 0 || saleNumMap.get(po.getMaterialCode()).compareTo(avalibleNum) > 0))){
					continue;
				}

				List<StockInfoPO> stocks = realStockMap.containsKey(po.getStorehouseId()) ? realStockMap.get(po.getStorehouseId()) : new ArrayList<>();
				Set<String> mats = realMatMap.containsKey(po.getStorehouseId()) ? realMatMap.get(po.getStorehouseId()) : new HashSet<>();
				stocks.add(po);
				mats.add(po.getMaterialCode());
				realStockMap.put(po.getStorehouseId(),stocks);
				realMatMap.put(po.getStorehouseId(),mats);
			}
		}

		if (MapUtils.isEmpty(realStockMap)){
			log.error("满足条件的实体库存均缺货");
			String desc = "";
			// Only the requested warehouse's factory and address go into the message; without whId
			// the message stays generic.
			if(null != reqBO.getWhId()){
				for(StockInfoPO item : finalStockInfoPOS){
					if(reqBO.getWhId().equals(item.getStorehouseId())){
						desc = "【工厂："+item.getScmFactory() + "," +"库存地址："+item.getScmStockAddr()+"】,";
					}
				}
			}
			throw new SmcBusinessException("0027",desc + "满足条件的实体库存均缺货");
		}

		log.debug("过滤出来的实体仓列表：" + JSONObject.toJSONString(realStockMap));

		Long defaultWhId = null;
		if(null != reqBO.getWhId()){
			//直接赋值
			defaultWhId = reqBO.getWhId();
		}else {
			//查询默认发货仓
			defaultWhId = getDefaultWhId(orgId);
		}

		Set<Long> finalWhIds = new HashSet<>();
		Long finalDefWhId = null;
		for (Map.Entry<Long,List<StockInfoPO>> map : realStockMap.entrySet()){
			if (realMatMap.get(map.getKey()).equals(matCodes)){
				if (map.getKey().equals(defaultWhId)){
					finalDefWhId = defaultWhId;
				}
				finalWhIds.add(map.getKey());
			}
		}

		if (CollectionUtils.isEmpty(finalWhIds)){
			log.error("未查询到满足所有物料的实体仓库");
			String desc = "";
			if (!CollectionUtils.isEmpty(finalStockInfoPOS)){
				for(StockInfoPO item : finalStockInfoPOS){
					// Here the default warehouse, whether given or fetched remotely, supplies the
					// factory and address named in the error.
					if(defaultWhId != null && defaultWhId.equals(item.getStorehouseId())){
						desc = "【工厂："+item.getScmFactory() + "," +"库存地址："+item.getScmStockAddr()+"】,";
					}
				}
			}
			throw new SmcBusinessException("0027",desc + "未查询到满足所有物料的实体仓库");
		}

		if (null != finalDefWhId){
			SmcStockHouseBO defaultWh = new SmcStockHouseBO();
			BeanUtils.copyProperties(realWhMap.get(defaultWhId),defaultWh);
			defaultWh.setStorehouseIdStr(realWhMap.get(defaultWhId).getStorehouseId() == null ? null : realWhMap.get(defaultWhId).getStorehouseId().toString());
			defaultWh.setInvoceType(realWhMap.get(defaultWhId).getInvoiceType());
			whList.add(defaultWh);
		}

		List<SmcStockHouseBO> sortWhList = new ArrayList<>();
		Set<Long> sortWhIds = new HashSet<>();
		for (Long whId : finalWhIds){
			if (whId.equals(finalDefWhId)){
				continue;
			}
			SmcStockHouseBO whBO = new SmcStockHouseBO();
			BeanUtils.copyProperties(realWhMap.get(whId),whBO);
			whBO.setInvoceType(realWhMap.get(whId).getInvoiceType());
			whBO.setStorehouseIdStr(ObjectUtils.isEmpty(realWhMap.get(whId).getStorehouseId()) ? null : realWhMap.get(whId).getStorehouseId().toString());
			sortWhList.add(whBO);
			sortWhIds.add(whId);
		}
		//仓库排序
		sortWhList(sortWhList,sortWhIds,reqBO,orgId);
		whList.addAll(sortWhList);
	}

	/**
	 * Shared availability per logicalWhId+matCode is prAvalibleNum minus shareFrozenNum, e.g. 10 -
	 * 3 = 7; the caller reads a missing pair as 0.
	 */
	private Map<String,Long> getShareLogicalStockMap(Set<Long> logicalIds,Set<String> matCodes){
		Map<String,Long> map = new HashMap<>();
		List<SmcStockLogicalInfoPO> pos = smcStockLogicalInfoDAO.selectByLogicalIdsAndMatCodes(logicalIds,matCodes);
		if(!CollectionUtils.isEmpty(pos)){
			for (SmcStockLogicalInfoPO po : pos){
				String key = po.getLogicalWhId() + po.getMatCode();
				Long num = po.getPrAvalibleNum() - po.getShareFrozenNum();
				map.put(key,num);
			}
		}
		return map;
	}

	/**
	 * Returns the material codes that the whitelist query reports; only these can pass the
	 * relationshipType '1' check in getShareRealWhAvailableInfos.
	 */
	private Set<String> getWriteMatMap(Set<String> matCodes){
		Set<String> map = new HashSet<>();
		List<String> mats = new ArrayList<>(matCodes);
		List<String> list = materialSalesWhiteMapper.selectCountByMaterials(mats);
		if (!CollectionUtils.isEmpty(mats)){
			list.forEach(item -> {
				map.add(item);
			});
		}
		return map;
	}

	/**
	 * Works like getRelationMap but across several logical warehouses and keeps only availability,
	 * with null read as 0; an empty result throws '0004' unless isOrg is true.
	 */
	private Map<String,Long> getShareLogicalAndMatAndRealMap(Set<Long> logicalWhIds,Set<Long> realwhIds,Set<String> materialIds,Boolean isOrg){
		Map<String,Long> map = new HashMap<>();
		StockRealLogicalRelationListReqBO bo = new StockRealLogicalRelationListReqBO();
		bo.setLogicalWhIds(new ArrayList<>(logicalWhIds));
		bo.setRealWhIds(new ArrayList<>(realwhIds));
		bo.setMatCodes(new ArrayList<>(materialIds));
		List<StockRealLogicalRelationBO> stockRealLogicalRelationPOS = stockRealLogicalRelationMapper.qryStockRealLogicalRelationList(bo);
		if (!CollectionUtils.isEmpty(stockRealLogicalRelationPOS)){
			stockRealLogicalRelationPOS.stream().forEach(item->{
				String key = item.getLogicalWhId() + item.getMatCode() + item.getRealWhId();
				map.put(key, ObjectUtils.isEmpty(item.getAvalibleNum()) ? 0l : item.getAvalibleNum());
			});
		}else if(!isOrg) {
			throw new SmcBusinessException("0004","未查询到逻辑仓分布记录");
		}
		return map;
	}

	/**
	 * Sums relation availability per logicalWhId+matCode over all real warehouses, counting only
	 * level '5' when flag is false and treating null as 0; e.g. 3, null and 4 give 7.
	 */
	private Map<String,Long> getShareLogicalAndMatMap(Set<Long> logicalWhIds,Set<String> materialIds,Boolean flag){
		Map<String,Long> map = new HashMap<>();
		StockRealLogicalRelationListReqBO bo = new StockRealLogicalRelationListReqBO();
		bo.setLogicalWhIds(new ArrayList<>(logicalWhIds));
		bo.setMatCodes(new ArrayList<>(materialIds));
		if (!flag) {
			bo.setStorehouseLevel("5");
		}
		List<StockRealLogicalRelationBO> stockRealLogicalRelationPOS = stockRealLogicalRelationMapper.qryStockRealLogicalRelationList(bo);
		if (!CollectionUtils.isEmpty(stockRealLogicalRelationPOS)){
			stockRealLogicalRelationPOS.stream().forEach(item->{
				String key = item.getLogicalWhId() + item.getMatCode();
				Long availableNum = ObjectUtils.isEmpty(item.getAvalibleNum()) ? 0l : item.getAvalibleNum();
				Long num = !ObjectUtils.isEmpty(map.get(key)) ? (map.get(key) + availableNum) : availableNum;
				map.put(key,num);
			});
		}
		return map;
	}

	/**
	 * Shared request rules: channelWhId or orgId must be set, details must be present, whId is
	 * required only when checkRealWhFlag is true (every call here passes false), and ship type may
	 * be blank only when isB2B is '1'. Each detail needs a material code and a positive quantity,
	 * and when IMSIs are given their count must equal the quantity.
	 */
	private void checkParams(SmcMatchWhReqBO reqBO, boolean checkRealWhFlag) {
		if (null == reqBO) {
			log.error("入参为空");
			throw new SmcBusinessException("0001", "入参为空");
		}
		if (null == reqBO.getChannelWhId() && null == reqBO.getOrgId()){
			log.error("触点仓ID和机构ID必填其一");
			throw new SmcBusinessException("0001", "触点仓ID和机构ID必填其一");
		}
		if (CollectionUtils.isEmpty(reqBO.getDetails())){
			log.error("物料信息集合为空");
			throw new SmcBusinessException("0001", "物料信息集合为空");
		}
		if (checkRealWhFlag){
			if (null == reqBO.getWhId()){
				log.error("实体仓ID为空");
				throw new SmcBusinessException("0001", "实体仓ID为空");
			}
		}
		if (StringUtils.isBlank(reqBO.getShipType()) && !"1".equals(reqBO.getIsB2B())) {
			log.error("发货方式为空");
			throw new SmcBusinessException("0002", "发货方式为空");
		}
		for (SmcMatchWhDetailBO detailBO : reqBO.getDetails()){
			if (StringUtils.isBlank(detailBO.getMatCode())){
				log.error("物料编码为空");
				throw new SmcBusinessException("0001", "物料编码为空");
			}
			if (null == detailBO.getOperNum()){
				log.error("销售数量为空");
				throw new SmcBusinessException("0001", "销售数量为空");
			}
			if (detailBO.getOperNum() <= 0){
				log.error("销售数量必须大于0");
				throw new SmcBusinessException("0001", "销售数量必须大于0");
			}
			if (!CollectionUtils.isEmpty(detailBO.getImsis())){
				// E.g. quantity 3 with two IMSIs fails with '0013'; a line without IMSIs is not
				// checked this way.
				if (detailBO.getOperNum().intValue() != detailBO.getImsis().size()){
					log.error("串号数量与销售数量不符");
					throw new SmcBusinessException("0013", "串号数量与销售数量不符");
				}
			}
		}
	}

	/**
	 * Keys are storehouseId followed by matCode, unlike the logical-first keys elsewhere;
	 * sortAndFindOneWhid looks rows up in the same form.
	 */
	private Map<String,StockInfoPO> getStockInfoListMap(Set<String> matCodes,Set<Long> whIds){
		Map<String,StockInfoPO> stockInfoMap = new HashMap<>();
		List<StockInfoPO> stockInfoPOS = stockInfoMapper.selectByMatAndWhId(matCodes, whIds);
		stockInfoPOS.forEach(
				stockInfoPO -> stockInfoMap.put( stockInfoPO.getStorehouseId() + stockInfoPO.getMaterialCode(),
				stockInfoPO)
		);
		return stockInfoMap;
	}

	/**
	 * Replaces the contents of stockhouseInfoPOS with the warehouses whose stock covers every
	 * material by unsaleNum minus frozenNum, in logistics order (or input order when no ranking
	 * applies). Throws '9999' when none remains.
	 */
	private void sortAndFindOneWhid(SmcMatchWhReqBO reqBO, List<StockhouseInfoPO> stockhouseInfoPOS, Set<String> matCodes, Map<String, Long> saleNumMap){
		List<SmcStockHouseBO> sortWhList = new ArrayList<>();
		Set<Long> whIds = new HashSet<>();
		Map<String, StockhouseInfoPO> stockhouseInfoMap = new HashMap<>();
		//遍历实体仓数据处理成仓库信息集合实体
		for (StockhouseInfoPO infoPO :stockhouseInfoPOS){
			SmcStockHouseBO whBO = new SmcStockHouseBO();
			whBO.setStorehouseId(infoPO.getStorehouseId());
			sortWhList.add(whBO);
			whIds.add(infoPO.getStorehouseId());
			stockhouseInfoMap.put(infoPO.getStorehouseId() + "", infoPO);
		}
		// The caller's list is emptied here and refilled below with only the passing warehouses.
		stockhouseInfoPOS.clear();
		//仓库排序
		sortWhList(sortWhList,whIds,reqBO,reqBO.getOrgId());
		//按排序顺序保留所有物料可售数量都满足的实体仓
		Map<String, StockInfoPO> stockInfoMap = getStockInfoListMap(matCodes, whIds);
		Long whid = null;
		for (SmcStockHouseBO smcStockHouseBO : sortWhList){
			boolean flag = true;
			//循环物料校验每个实体仓的物料可销售数量是否满足条件
			for (String matCode : matCodes){
				StockInfoPO stockInfoPO = stockInfoMap.get(smcStockHouseBO.getStorehouseId() + matCode);

				// A warehouse with no stock row for some material fails outright.
				if(ObjectUtils.isEmpty(stockInfoPO)){
					flag = false;
					break;
				}

				// Null counts are written back as 0 on the shared row objects before the
				// comparison.
				if (null == stockInfoPO.getUnsaleNum()){
					stockInfoPO.setUnsaleNum(0l);
				}

				if (null  == stockInfoPO.getFrozenNum()){
					stockInfoPO.setFrozenNum(0l);
				}
				// E.g. unsaleNum 10, frozenNum 3 and quantity 8 fail, since 8 > 7.
				if (saleNumMap.get(matCode)
						.compareTo(stockInfoPO.getUnsaleNum() - stockInfoPO.getFrozenNum()) > 0){
					flag = false;
					break;
				}
			}

			if (flag){
				//满足则加入结果
				whid = smcStockHouseBO.getStorehouseId();
				stockhouseInfoPOS.add(stockhouseInfoMap.get(whid + ""));
			}
		}
		if (CollectionUtils.isEmpty(stockhouseInfoPOS)){
			throw new SmcBusinessException("9999","满足条件的实体库存均缺货");
		}
	}

	/**
	 * 校验临占入参
	 */
	private void checkTempLockParams(SmcLogicalTempLockReqBO reqBO) {
		if (null == reqBO) {
			log.error("入参为空");
			throw new SmcBusinessException("0001", "入参为空");
		}
		// Only presence is checked here; occupyRelieveLogicalTempLock rejects operType values
		// other than '1' and '2' later.
		if (StringUtils.isEmpty(reqBO.getOperType()) || StringUtils.isEmpty(reqBO.getOrderSource())){
			log.error("临占类型和操作订单来源必填");
			throw new SmcBusinessException("0001", "临占类型和操作订单来源必填");
		}
		if (CollectionUtils.isEmpty(reqBO.getDetails())){
			log.error("物料信息集合为空");
			throw new SmcBusinessException("0001", "物料信息集合为空");
		}

		for(SmcLogicalTempLockDetailBO detailBO : reqBO.getDetails()){
			if (StringUtils.isBlank(detailBO.getMatCode())){
				log.error("物料编码为空");
				throw new SmcBusinessException("0001", "物料编码为空");
			}
			if (null == detailBO.getOperNum()){
				log.error("销售数量为空");
				throw new SmcBusinessException("0001", "销售数量为空");
			}
			if (detailBO.getOperNum() <= 0){
				log.error("销售数量必须大于0");
				throw new SmcBusinessException("0001", "销售数量必须大于0");
			}
			// logicalWhId is required because it forms half of the merge and lookup key.
			if (null == detailBO.getLogicalWhId()){
				log.error("逻辑仓ID为空");
				throw new SmcBusinessException("0001", "逻辑仓ID为空");
			}
		}

	}
}
