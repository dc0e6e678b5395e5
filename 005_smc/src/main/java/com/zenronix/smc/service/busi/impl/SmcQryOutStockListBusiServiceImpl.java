/*
 * Lists stock-change bills in pages, or in full for export. The caller's organisation path,
 * storehouse authority and the request filters narrow the list, and each bill becomes a response
 * row with display text. qryOutStockList copies the request onto a StockChangeObjectPO filter and
 * runs one of three mapper queries. It then collects the sku, storehouse and bill ids of the
 * returned rows and loads sku data, storehouse names and per-bill totals in batches through the
 * private helpers. getPrice reuses resultSetSkuName for its prices, and qryStorehouseName
 * translates the is-self flag. Dictionary lookups are held in static maps that are loaded on first
 * use and shared by every call on every instance.
 */
package com.zenronix.smc.service.busi.impl;

import com.ohaotian.authority.cached.service.QryAuthorityEscapeBusiService;
import com.ohaotian.plugin.common.util.DateUtils;
import com.ohaotian.plugin.common.util.MoneyUtils;
import com.ohaotian.plugin.db.Page;
import com.zenronix.smc.ability.bo.SmcQryOutStockListAbilityReqBO;
import com.zenronix.smc.ability.bo.SmcQryOutStockListAbilityRspBO;
import com.zenronix.smc.ability.bo.StockBillObjectBO;
import com.zenronix.smc.api.ability.bo.SmcGetSaleNumFromRedisAbilityReqBO;
import com.zenronix.smc.api.commodity.SmcIntfSelectSkuAndSupListService;
import com.zenronix.smc.api.common.bo.SmcSkuSaleNumBO;
import com.zenronix.smc.bo.commodity.SmcIntfSelectSkuAndSupListReqBO;
import com.zenronix.smc.bo.commodity.SmcIntfSelectSkuAndSupListRspBO;
import com.zenronix.smc.bo.commodity.SmcSelectSkuAndSupListRspBO;
import com.zenronix.smc.dao.BillDetailInfoMapper;
import com.zenronix.smc.dao.StockChangeObjectMapper;
import com.zenronix.smc.dao.StockhouseInfoMapper;
import com.zenronix.smc.exception.SmcBusinessException;
import com.zenronix.smc.po.BillDetailInfoPO;
import com.zenronix.smc.po.StockChangeObjectPO;
import com.zenronix.smc.po.StockhouseInfoPO;
import com.zenronix.smc.service.atom.SmcDicDictionaryAtomService;
import com.zenronix.smc.service.atom.SmcQryStoreByUserAuthAtomService;
import com.zenronix.smc.service.atom.bo.SmcQryStoreByUserAuthAtomReqBO;
import com.zenronix.smc.service.atom.bo.SmcQryStoreByUserAuthAtomRspBO;
import com.zenronix.smc.service.busi.SmcQryOutStockListBusiService;
import com.zenronix.smc.util.QryAuthIsSelfMapUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

@Service
public class SmcQryOutStockListBusiServiceImpl implements SmcQryOutStockListBusiService {
	private static final Logger log = LoggerFactory.getLogger(SmcQryOutStockListBusiServiceImpl.class);
	@Autowired
	private SmcDicDictionaryAtomService smcDicDictionaryAtomService;
	@Autowired
	private StockhouseInfoMapper stockhouseInfoMapper;
	@Autowired
	private StockChangeObjectMapper stockChangeObjectMapper;
	@Autowired
	private SmcQryStoreByUserAuthAtomService smcQryStoreByUserAuthAtomService;
	@Autowired
	private SmcIntfSelectSkuAndSupListService smcIntfSelectSkuAndSupListService;
	@Autowired
	private QryAuthorityEscapeBusiService qryAuthorityEscapeBusiService;
	@Autowired
	private BillDetailInfoMapper billDetailInfoMapper;

	/**
	 * Code-to-text translation tables. Each is filled lazily when null or empty and then reused by
	 * all later calls. isSelfMap is filled only by qryStorehouseName; the others are filled only
	 * by qryOutStockList.
	 */
	private static Map<String, String> objStatusMap = null;
	private static Map<String, String> objTypeMap = null;
	private static Map<String, String> auditStateMap = null;
	private static Map<String, String> isSelfMap = null;
	private static Map<String, String> retcdMap = null;
	private static Map<String, String> ydStatusMap = null;
    @Override
    public SmcQryOutStockListAbilityRspBO qryOutStockList(SmcQryOutStockListAbilityReqBO reqBO) {
    	SmcQryOutStockListAbilityRspBO rspBO = new SmcQryOutStockListAbilityRspBO();
    	List<StockBillObjectBO> stockBillObjectBOS = new ArrayList<StockBillObjectBO>();
    	// Filter handed to whichever mapper query runs below; every request filter is copied onto
    	// it before the query.
    	StockChangeObjectPO po = new StockChangeObjectPO();

    	// The organisation path from the request may only narrow the caller's own path. The caller's
    	// own path is used when the request leaves it empty or names one outside it.
    	if (StringUtils.isEmpty(reqBO.getOrgTreePath()) || !StringUtils.isEmpty(reqBO.getmOrgPath()) && !reqBO.getOrgTreePath().startsWith(reqBO.getmOrgPath())) {
    		// Example: with own path "1-2", a request path "1-2-5" is kept, while "1-3" or an
    		// empty one falls back to "1-2". When the own path is empty, a non-empty request path
    		// is kept as given, because && binds tighter than || in the test above.
    		po.setOrgTreePath(reqBO.getmOrgPath());
    	} else {
    		po.setOrgTreePath(reqBO.getOrgTreePath());
    	}
    	// The is-self filter is copied even when null, so the mapper decides how a null value
    	// behaves.
    	po.setIsSelf(reqBO.getIsSelf());

    	// 用户级别为5时，按用户权限查询仓库
    	if("5".equals(reqBO.getmUserLevel())){
        	SmcQryStoreByUserAuthAtomReqBO qryStoreByUserReqBO = new SmcQryStoreByUserAuthAtomReqBO();
    		BeanUtils.copyProperties(reqBO, qryStoreByUserReqBO);
    		SmcQryStoreByUserAuthAtomRspBO qryStoreByUserRspBO = smcQryStoreByUserAuthAtomService.qryStorehouseListByUser(qryStoreByUserReqBO);
    		// A reply code other than "0000" aborts the whole listing with that code and
    		// description instead of returning an empty page.
    		if( qryStoreByUserRspBO != null && !"0000".equals(qryStoreByUserRspBO.getRespCode())){
    			throw new SmcBusinessException(qryStoreByUserRspBO.getRespCode(), qryStoreByUserRspBO.getRespDesc());
    		}

    		//添加条件，只查当前用户所属仓库的
    		if("1".equals(reqBO.getQryFlag())){
    			// For the flag-"1" query, the caller's storehouses restrict only the receiving
    			// side, and the list is used as returned.
    			po.setInStoreNos(qryStoreByUserRspBO.getStorehouseIdList());
    		} else if ( reqBO.getOutStoreNo() == null) {
    			// With no out-store named, an empty authority list ends the call with a success
    			// code and no rows; otherwise the query is limited to those storehouses.
    			if(qryStoreByUserRspBO.getStorehouseIdList().size()<=0){
    				rspBO.setRespDesc("查询无记录");
	        		rspBO.setRespCode("0000");
	        		return rspBO;
    			}
    			po.setStorehouseIds(qryStoreByUserRspBO.getStorehouseIdList());
    		} else if (qryStoreByUserRspBO.getStorehouseIdList() == null
    				|| !qryStoreByUserRspBO.getStorehouseIdList().contains(reqBO.getOutStoreNo())) {
    			// A named out-store outside the caller's storehouses gets the same empty success
    			// reply, not an error.
    			rspBO.setRespDesc("查询无记录");
    			rspBO.setRespCode("0000");
    			return rspBO;
    		}
    	}

        // The start day is widened to its first second and the end day below to its last second,
        // so both whole days fall inside the range.
        if(reqBO.getOutStockDateStart()!=null){
            po.setBeginDate(DateUtils.strToDate(reqBO.getOutStockDateStart()+" 00:00:00","yyyy-MM-dd HH:mm:ss"));
        }
        if(reqBO.getOutStockDateEnd()!=null){
            po.setEndDate(DateUtils.strToDate(reqBO.getOutStockDateEnd()+" 23:59:59","yyyy-MM-dd HH:mm:ss"));
        }
        if(reqBO.getInStoreNo()!=null){
            po.setInStoreNo(reqBO.getInStoreNo());
        }
        if(reqBO.getObjectType()!=null){
        	// "ALL" expands to a fixed list of six type codes rather than dropping the filter, so
        	// types outside that list stay excluded.
        	if("ALL".equals(reqBO.getObjectType())){
        		List<String> objectTypeList = new ArrayList<String>();
        		objectTypeList.add("06");
        		objectTypeList.add("08");
        		objectTypeList.add("07");
        		objectTypeList.add("10");
        		objectTypeList.add("05");
        		objectTypeList.add("17");
        		po.setObjectTypeList(objectTypeList);
        	}else{
        		po.setObjectType(reqBO.getObjectType());
        	}
        }
        // One out-store number fills both the out-store filter and the storehouse filter.
        if(reqBO.getOutStoreNo()!=null){
            po.setOutStoreNo(reqBO.getOutStoreNo());
	    	po.setStorehouseId(reqBO.getOutStoreNo());
        }
        if(reqBO.getObjectId()!=null){
            po.setObjectId(reqBO.getObjectId());
        }
        if(reqBO.getObjectState()!=null){
        	// As with types, "ALL" becomes a fixed list of eight state codes.
        	if("ALL".equals(reqBO.getObjectState())){
        		List<String> objectStateList = new ArrayList<String>();
        		objectStateList.add("02");
        		objectStateList.add("01");
        		objectStateList.add("03");
        		objectStateList.add("04");
        		objectStateList.add("05");
        		objectStateList.add("06");
        		objectStateList.add("07");
        		objectStateList.add("11");
        		po.setObjectStateList(objectStateList);
        	}else{
        		po.setObjectState(reqBO.getObjectState());
        	}
        }
        if(reqBO.getApprovalStatus()!=null){
        	// "ALL" becomes a fixed list of five approval codes.
        	if("ALL".equals(reqBO.getApprovalStatus())){
        		List<String> approvalStatusList = new ArrayList<String>();
        		approvalStatusList.add("03");
        		approvalStatusList.add("04");
        		approvalStatusList.add("01");
        		approvalStatusList.add("02");
        		approvalStatusList.add("05");
        		po.setApprovalStatusList(approvalStatusList);
        	}else{
        		po.setApprovalStatus(reqBO.getApprovalStatus());
        	}

        }
        // For the logistics return code and the waybill status below, "ALL" clears the filter
        // instead of expanding it.
        if(reqBO.getRetcd()!=null){
        	if(!"ALL".equals(reqBO.getRetcd())){
        		po.setRetcd(reqBO.getRetcd());
        	}else{
        		po.setRetcd(null);
        	}
        }
        if(reqBO.getSynLisSign()!=null){
        	// Unlike the type, state and approval filters, "ALL" here clears the logistics-sign filter.
        	if("ALL".equals(reqBO.getSynLisSign())){
        		po.setSynLisSign(null);
        	}else{
        		po.setSynLisSign(reqBO.getSynLisSign());
        	}
        }
        if(reqBO.getYdStatus()!=null){
        	if(!"ALL".equals(reqBO.getYdStatus())){
        		po.setYdStatus(reqBO.getYdStatus());
        	}else{
        		po.setYdStatus(null);
        	}
        }
        // The waybill number is copied even when null, unlike the guarded filters above.
        po.setYdh(reqBO.getYdh());
        po.setOrderBy(" create_time desc");
		// The page carries pageNo and pageSize into the paged queries, and its totals are read
		// back into the response at the end.
		Page<StockChangeObjectPO> page = new Page<>(reqBO.getPageNo(), reqBO.getPageSize());
		List<StockChangeObjectPO> stockChangeObjectPOS = null;
		Set<Long> storehouseIds = new HashSet<>();
		// Set only for the plain paged query, which is the only branch that loads per-bill totals
		// through getPrice.
		Boolean flag = false;
		Map<Long,Map<String,Long>> numAndPriceMap = new HashMap<Long,Map<String,Long>>();
		// 按二级业务ID限定仓库范围
		if( "1".equals( reqBO.getMIsSndBiz())){
			SmcGetSaleNumFromRedisAbilityReqBO smreqBo = new SmcGetSaleNumFromRedisAbilityReqBO();
			smreqBo.setMSndBizId(reqBO.getMSndBizId());
			// Each returned row adds its storehouse id, duplicates included. Because this runs
			// after the level-5 branch, it replaces any storehouse list set there.
			List<SmcSkuSaleNumBO> stockHouseIdAndSkuId = stockhouseInfoMapper.getStockHouseId(smreqBo);
			List<Long> storeHouseIds = new ArrayList<>();
			for(SmcSkuSaleNumBO bos:stockHouseIdAndSkuId){
				storeHouseIds.add(bos.getStorehouseId());
			}
			po.setStorehouseIds(storeHouseIds);
		}

		// Only the export query runs without the page, so for export the paging fields of the
		// response come from a Page the mapper never saw.
		if("1".equals(reqBO.getIsExport())){
			// 导出
			stockChangeObjectPOS = stockChangeObjectMapper.getListPageExport(po);
		}else if("1".equals(reqBO.getQryFlag())){
			// 查询收货单
			stockChangeObjectPOS = stockChangeObjectMapper.getListPageByInstoreNo(po, page);
		}else{
			// 查询出货单
			stockChangeObjectPOS = stockChangeObjectMapper.getListPage(po, page);
			flag = true;
		}
		Set<Long> skuIds = new HashSet<>();
		Map<Long, StockhouseInfoPO> storehouseMap = new HashMap<>();
		List<Long> objIds=new ArrayList<>();
		// One pass over the rows collects bill ids, sku ids and both storehouse ids, so each
		// lookup below is a single batch call.
		for (StockChangeObjectPO stockChangeObjectPO : stockChangeObjectPOS) {
			objIds.add(stockChangeObjectPO.getObjectId());
			if (null != stockChangeObjectPO.getSkuId()) {
				skuIds.add(stockChangeObjectPO.getSkuId());
			}
			if (null != stockChangeObjectPO.getInStoreNo()) {
				storehouseIds.add(stockChangeObjectPO.getInStoreNo());
			}
			if (null != stockChangeObjectPO.getOutStoreNo()) {
				storehouseIds.add(stockChangeObjectPO.getOutStoreNo());
			}
		}

		Map<Long, SmcSelectSkuAndSupListRspBO> skuMap = new HashMap<>();
		// Sku details, and with them unit price and money, are fetched only for export.
		if (!CollectionUtils.isEmpty(skuIds) && "1".equals(reqBO.getIsExport())) {
			// 调用商品中心接口，批量获取sku信息
			skuMap = resultSetSkuName(skuIds);
		}
		if (!CollectionUtils.isEmpty(storehouseIds)) {
			storehouseMap = qryStorehouseName(storehouseIds);
		}
		if(flag){
			// A failure while totalling bills is logged and swallowed, leaving numAndPriceMap
			// empty, so every row keeps its own count.
			try{
				if (!CollectionUtils.isEmpty(objIds)) {
					log.debug("单据数量"+objIds.size());
					numAndPriceMap = getPrice(objIds);
				}
			}catch(Exception e1){
			log.debug("获取价格失败"+e1.getMessage());
			}
		}

		// Each dictionary is reloaded whenever it is null or empty, so a dictionary with no
		// entries is queried again on every call.
		if(null == objStatusMap || objStatusMap.isEmpty()){
			objStatusMap = smcDicDictionaryAtomService.queryDictByPcode("OBJECT_STATUS").getStrMap();
		}

		if(null == objTypeMap || objTypeMap.isEmpty()){
			objTypeMap = smcDicDictionaryAtomService.queryDictByPcode("OBJECT_TYPE").getStrMap();
		}

		if(null == auditStateMap || auditStateMap.isEmpty()){
			auditStateMap = smcDicDictionaryAtomService.queryDictByPcode("AUDIT_STATUS").getStrMap();
		}

		if(null == retcdMap || retcdMap.isEmpty()){
			retcdMap = smcDicDictionaryAtomService.queryDictByPcode("RET_CD").getStrMap();
		}

		if(null == ydStatusMap || ydStatusMap.isEmpty()){
			ydStatusMap = smcDicDictionaryAtomService.queryDictByPcode("YD_STATUS").getStrMap();
		}



		// 封装返回结果集
		for (StockChangeObjectPO stockChangeObjectPO : stockChangeObjectPOS) {
			StockBillObjectBO stockBillObjectBO = new StockBillObjectBO();
			stockBillObjectBO.setObjectId(stockChangeObjectPO.getObjectId().toString());
			stockBillObjectBO.setObjectType(stockChangeObjectPO.getObjectType());
			// A code missing from a dictionary translates to null rather than raising an error.
			stockBillObjectBO.setObjectTypeStr(objTypeMap.get(stockChangeObjectPO.getObjectType()));
			stockBillObjectBO.setInStoreDate(DateUtils.dateToStr(stockChangeObjectPO.getCreateTime(),"yyyy-MM-dd HH:mm:ss"));
			stockBillObjectBO.setCreateOperName(stockChangeObjectPO.getCreateOperName());
			// Concatenating with "" turns a null id into the text "null".
			stockBillObjectBO.setStorehouseId(stockChangeObjectPO.getStorehouseId() + "");
			stockBillObjectBO.setRemark(stockChangeObjectPO.getRemark());
			stockBillObjectBO.setSyncStockFlag(stockChangeObjectPO.getSyncStockFlag());
			stockBillObjectBO.setCityName(stockChangeObjectPO.getCityName());
			if (stockChangeObjectPO.getInStoreNo() != null) {
				stockBillObjectBO.setInStoreNo(stockChangeObjectPO.getInStoreNo() + "");
				// Storehouse details are set only when the batch lookup returned that storehouse.
				if (null != storehouseMap.get(stockChangeObjectPO.getInStoreNo())) {
					stockBillObjectBO.setInStoreName(storehouseMap.get(stockChangeObjectPO.getInStoreNo()).getStorehouseName());
					stockBillObjectBO.setInParent(storehouseMap.get(stockChangeObjectPO.getInStoreNo()).getParentName());
					stockBillObjectBO.setInShopType(storehouseMap.get(stockChangeObjectPO.getInStoreNo()).getIsSelfStr());
					stockBillObjectBO.setInShopName(storehouseMap.get(stockChangeObjectPO.getInStoreNo()).getOrgName());
				}
			}
			if (stockChangeObjectPO.getRelativeObjectId() != null) {
				stockBillObjectBO.setRelativeObjectId(stockChangeObjectPO.getRelativeObjectId().toString());
			}
			if (stockChangeObjectPO.getOutStoreNo() != null) {
				stockBillObjectBO.setOutStoreNo(stockChangeObjectPO.getOutStoreNo() + "");
				if (null != storehouseMap.get(stockChangeObjectPO.getOutStoreNo())) {
					stockBillObjectBO.setOutStoreName(storehouseMap.get(stockChangeObjectPO.getOutStoreNo()).getStorehouseName());
					stockBillObjectBO.setOutParent(storehouseMap.get(stockChangeObjectPO.getOutStoreNo()).getParentName());
					stockBillObjectBO.setOutShopType(storehouseMap.get(stockChangeObjectPO.getOutStoreNo()).getIsSelfStr());
					stockBillObjectBO.setOutShopName(storehouseMap.get(stockChangeObjectPO.getOutStoreNo()).getOrgName());
				}
			}
			stockBillObjectBO.setCreateOperId(stockChangeObjectPO.getCreateOperId()+"");
			stockBillObjectBO.setCreateOperName(stockChangeObjectPO.getCreateOperName());
			// Update operator, time and state are shown as move-in data only for these six states;
			// for every other state these fields stay unset.
			if("01".equals(stockChangeObjectPO.getObjectState()) || "02".equals(stockChangeObjectPO.getObjectState())
					|| "03".equals(stockChangeObjectPO.getObjectState())
					|| "06".equals(stockChangeObjectPO.getObjectState())
					|| "07".equals(stockChangeObjectPO.getObjectState())
					|| "11".equals(stockChangeObjectPO.getObjectState())){
				if(stockChangeObjectPO.getUpdateOperId()!=null){
					stockBillObjectBO.setMoveInOperId(stockChangeObjectPO.getUpdateOperId()+"");
				}
				if(stockChangeObjectPO.getUpdateOperName()!=null){
					stockBillObjectBO.setMoveInOperName(stockChangeObjectPO.getUpdateOperName());
				}
				if(stockChangeObjectPO.getUpdateTime()!=null){
					stockBillObjectBO.setMoveInTime(DateUtils.dateToStr(stockChangeObjectPO.getUpdateTime(),"yyyy-MM-dd HH:mm:ss"));
				}
				stockBillObjectBO.setMoveInStatus(stockChangeObjectPO.getObjectState());
				stockBillObjectBO.setMoveInStatusDesc(objStatusMap.get(stockChangeObjectPO.getObjectState()));
			}
			if(stockChangeObjectPO.getAuditState()!=null){
				stockBillObjectBO.setApprovalStatus(stockChangeObjectPO.getAuditState());
				stockBillObjectBO.setApprovalStatusDesc(auditStateMap.get(stockChangeObjectPO.getAuditState()));
			}
			// Example on export: a unit price of 150 and a count of 4 give money 600, both
			// converted by MoneyUtils. If the multiplication or conversion fails, the failure is
			// only logged and the row gets neither price nor money.
			if (!CollectionUtils.isEmpty(skuMap) && skuMap.containsKey(stockChangeObjectPO.getSkuId())) {
				Long key = stockChangeObjectPO.getSkuId();
				log.debug(skuMap.get(key).getSkuName());
				stockBillObjectBO.setSkuName(skuMap.get(key).getSkuName());
				stockBillObjectBO.setBrand(skuMap.get(key).getBrandName());
				stockBillObjectBO.setModel(skuMap.get(key).getErpGoodsTypeStr());
				stockBillObjectBO.setColor(skuMap.get(key).getColorName());
				try{
				Long money=skuMap.get(key).getSkuPrice()*stockChangeObjectPO.getCount();
				BigDecimal price=MoneyUtils.Long2BigDecimal(skuMap.get(key).getSkuPrice());
				stockBillObjectBO.setPrice(price);
				stockBillObjectBO.setMoney(MoneyUtils.Long2BigDecimal(money));
				}catch(Exception e){
					log.debug("金額轉換失敗"+ e.getMessage());
				}
			}
			// The row's own count is set first. It is replaced by the summed detail count, and
			// money by the summed detail money, only when getPrice produced totals for this bill,
			// which happens only for the plain paged query.
			stockBillObjectBO.setCount(stockChangeObjectPO.getCount());
			if(numAndPriceMap.containsKey(stockChangeObjectPO.getObjectId())){
				try{
				stockBillObjectBO.setCount(numAndPriceMap.get(stockChangeObjectPO.getObjectId()).get("count"));
				stockBillObjectBO.setMoney(MoneyUtils.Long2BigDecimal(numAndPriceMap.get(stockChangeObjectPO.getObjectId()).get("money")));
				}catch(Exception e){
					log.debug("金额转换失败");
				}
			}
			stockBillObjectBO.setImsi(stockChangeObjectPO.getImsi());
			stockBillObjectBO.setMaterialCode(stockChangeObjectPO.getMaterialCode());
			stockBillObjectBO.setCreateTimeStr(DateUtils.dateToStr(stockChangeObjectPO.getCreateTime(),"yyyy-MM-dd HH:mm:ss"));
			stockBillObjectBO.setCreateOperId(stockChangeObjectPO.getCreateOperId() + "");
			stockBillObjectBO.setCreateOperName(stockChangeObjectPO.getCreateOperName());


			// The caller may act on the bill only when it created the bill and the approval code
			// is 02 or 05, or the state is 04 with audit flag 0; the state test pairs with the
			// audit flag alone. getmUserId must be non-null here.
			if (reqBO.getmUserId().toString().equals(stockBillObjectBO.getCreateOperId())
					&& ("02".equals(stockBillObjectBO.getApprovalStatus())
					|| "05".equals(stockBillObjectBO.getApprovalStatus())
					|| "04".equals(stockChangeObjectPO.getObjectState()) && "0".equals(stockChangeObjectPO.getAuditFlag()))) {
				stockBillObjectBO.setOperFlag("1");
			} else {
				stockBillObjectBO.setOperFlag("0");
			}

			//路由标记，物流返回状态为S时为1，其它为0
			if(!StringUtils.isEmpty(stockChangeObjectPO.getRetcd()) && "S".equals(stockChangeObjectPO.getRetcd())){
				stockBillObjectBO.setIsRoute("1");
			}else{
				stockBillObjectBO.setIsRoute("0");
			}

			//撤回标记：满足下列任一条件且单据来源不为1、6时为1，否则为0
			if(!(("01".equals(stockChangeObjectPO.getObjectState()) || "04".equals(stockChangeObjectPO.getObjectState())
					|| "05".equals(stockChangeObjectPO.getObjectState())) && (StringUtils.isEmpty(stockChangeObjectPO.getYdStatus()))
					|| "W".equals(stockChangeObjectPO.getRetcd()) && ("01".equals(stockChangeObjectPO.getObjectState())
					|| "04".equals(stockChangeObjectPO.getObjectState()) || "05".equals(stockChangeObjectPO.getObjectState()))
					|| "S".equals(stockChangeObjectPO.getRetcd()) && ("01".equals(stockChangeObjectPO.getObjectState())) && "20".equals(stockChangeObjectPO.getYdStatus()))
					|| "1".equals(stockChangeObjectPO.getObjSource()) || "6".equals(stockChangeObjectPO.getObjSource())){
				// Worked case: state 04, return code W and source 2 give 1. The same bill with
				// source 6 gives 0, and so does state 02 with an empty waybill status, since none
				// of the three conditions then holds.
				stockBillObjectBO.setIsCancel("0");
			}else{
				stockBillObjectBO.setIsCancel("1");
			}

			//是否需要创建物流单 0 否  1 是
			stockBillObjectBO.setSynLisSign(stockChangeObjectPO.getSynLisSign());
			// A sign other than 1 or 0 leaves the display text unset.
			if(!StringUtils.isEmpty(stockChangeObjectPO.getSynLisSign())){
				if("1".equals(stockChangeObjectPO.getSynLisSign())){
					stockBillObjectBO.setSynLisSignStr("是");
				}else if("0".equals(stockChangeObjectPO.getSynLisSign())){
					stockBillObjectBO.setSynLisSignStr("否");
				}
			}
			//物流单返回状态
			stockBillObjectBO.setRetcd(stockChangeObjectPO.getRetcd());
			//物流单返回状态描述
			if(!StringUtils.isEmpty(stockChangeObjectPO.getRetcd())){
				// An empty return code shows a fixed text instead of a dictionary lookup.
				stockBillObjectBO.setRetcdStr(retcdMap.get(stockChangeObjectPO.getRetcd()));
			}else{
				stockBillObjectBO.setRetcdStr("无需创建");
			}
			//物流单返回信息
			stockBillObjectBO.setRetmsg(stockChangeObjectPO.getRetmsg());
			//运单号
			stockBillObjectBO.setYdh(stockChangeObjectPO.getYdh());
			//运单状态
			stockBillObjectBO.setYdStatus(stockChangeObjectPO.getYdStatus());
			//运单状态描述
			if(!StringUtils.isEmpty(stockChangeObjectPO.getYdStatus())){
				// An empty waybill status leaves its description unset.
				stockBillObjectBO.setYdStatusStr(ydStatusMap.get(stockChangeObjectPO.getYdStatus()));
			}
			//包裹数量
			stockBillObjectBO.setBagCount(stockChangeObjectPO.getBagCount());
			//快递单号
			stockBillObjectBO.setKddh(stockChangeObjectPO.getKddh());

			stockBillObjectBOS.add(stockBillObjectBO);
		}

        // Paging fields are read back from page, so they reflect whatever the chosen mapper filled
        // in.
        rspBO.setRows(stockBillObjectBOS);
        rspBO.setPageNo(page.getPageNo());
        rspBO.setRecordsTotal(page.getTotalCount());
        rspBO.setTotal(page.getTotalPages());
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

/**
 * Totals each bill's detail lines into a map keyed by bill id: "count" is the sum of detail
 * quantities and "money" the sum of sku price times quantity. Example: details (sku A, 2) and (sku
 * B, 3) with prices 150 and 40 give count 5 and money 420. If sku B has no price entry, money is
 * 300 while count stays 5. A bill whose skus all lack prices gets a count but no money key.
 */
private Map<Long,Map<String,Long>> getPrice(List<Long> objIds) throws Exception{
	Map<Long,Map<String,Long>> map=new HashMap<>();
	BillDetailInfoPO record=new BillDetailInfoPO();
	record.setObjectIds(objIds);
	// One query loads detail lines for all bills; an empty result returns an empty map without
	// calling the commodity service.
	List<BillDetailInfoPO> poList=billDetailInfoMapper.getList(record);
	if(!CollectionUtils.isEmpty(poList)){
		Set<Long> skuIds=new HashSet<>();
		for(BillDetailInfoPO po:poList ){
			skuIds.add(po.getSkuId());
		}
		// Prices for every sku in the details come from one batch call, keyed by sku id.
		Map<Long,SmcSelectSkuAndSupListRspBO> priceMap=resultSetSkuName(skuIds);
		for(BillDetailInfoPO po:poList ){
			if(map.containsKey(po.getObjectId())){
				if(map.get(po.getObjectId()).containsKey("money")){
					if(priceMap.containsKey(po.getSkuId())){
					  Long money=map.get(po.getObjectId()).get("money")+priceMap.get(po.getSkuId()).getSkuPrice()*po.getBillDetailNum();
					  map.get(po.getObjectId()).put("money", money);
				      }  
				}else{
					if(priceMap.containsKey(po.getSkuId())){
					map.get(po.getObjectId()).put("money", priceMap.get(po.getSkuId()).getSkuPrice()*po.getBillDetailNum());
					}
				}
				
				if(map.get(po.getObjectId()).containsKey("count")){
					Long count=po.getBillDetailNum()+map.get(po.getObjectId()).get("count");
					map.get(po.getObjectId()).put("count", count);
				}else{
					map.get(po.getObjectId()).put("count", po.getBillDetailNum());
				}
			}else{
				Map<String,Long> money=new HashMap<>();
				if(priceMap.containsKey(po.getSkuId())){
				money.put("money", priceMap.get(po.getSkuId()).getSkuPrice()*po.getBillDetailNum());
				}
				money.put("count", po.getBillDetailNum());
				map.put(po.getObjectId(), money);
			}
		}
	}
	return map;
}


    /**
     * Loads sku rows for the given ids in one call. The page size is set to the id count so that a
     * single page can hold them all, and the rows are keyed by sku id. When rows repeat an id, the
     * first one is kept. The result serves both export rows and getPrice.
     */
    private Map<Long, SmcSelectSkuAndSupListRspBO> resultSetSkuName(Set<Long> skuIds) {
        Map<Long, SmcSelectSkuAndSupListRspBO> map = new HashMap<>();
        SmcIntfSelectSkuAndSupListReqBO reqBO = new SmcIntfSelectSkuAndSupListReqBO();
        reqBO.setSkuIds(new ArrayList<>(skuIds));
        reqBO.setPageSize(skuIds.size());
        SmcIntfSelectSkuAndSupListRspBO rspBO = smcIntfSelectSkuAndSupListService.selectSkuAndSupList(reqBO);
        // A null or empty row list yields an empty map, so callers see every sku as unpriced.
        if (!CollectionUtils.isEmpty(rspBO.getRows())) {
        	log.debug("查询商品返回"+rspBO.getRows().size());
            for (SmcSelectSkuAndSupListRspBO bo : rspBO.getRows()) {
                if (!map.containsKey(bo.getSkuId())) {
                    map.put(bo.getSkuId(), bo);
                }
            }
        }
        return map;
    }

    /**
     * Maps each storehouse id to its row, after filling IsSelfStr from the is-self translation
     * table. A later row with the same id replaces an earlier one. The listing reads name, parent
     * name and organisation name from these rows.
     */
    private Map<Long, StockhouseInfoPO> qryStorehouseName(Set<Long> storehouseIds) {
        Map<Long, StockhouseInfoPO> map = new HashMap<>();

		//加载isSelf翻译字典
		if(null==isSelfMap||isSelfMap.isEmpty()){
			// Loaded through QryAuthIsSelfMapUtil on first use and kept in the static field for
			// later calls.
			isSelfMap =  QryAuthIsSelfMapUtil.qryIsSelfMap(qryAuthorityEscapeBusiService);
		}

        List<StockhouseInfoPO> resultPO = stockhouseInfoMapper.selectStorehouseWithOrgByIds(storehouseIds);
        for (StockhouseInfoPO po : resultPO) {
        	po.setIsSelfStr(isSelfMap.get(po.getIsSelf()));
            map.put(po.getStorehouseId(), po);
        }
        return map;
    }
}
