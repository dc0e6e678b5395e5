/*
 * Builds one page of per-IMSI stock detail rows for a province and snapshot day. Stock instances
 * and their total count come from StockInstanceMapper, then product data for the page's SKU ids
 * comes from the product search service in a single call. Supplier types are resolved through the
 * supplier service and the cache, and dictionary codes are turned into display text. Three
 * dictionary maps live in instance fields and are loaded once, so later calls on this bean reuse
 * them, while the IS_SELF and STOREHOUSE_TYPE dictionaries are read from the database on every
 * call.
 */
package com.zenronix.smc.service.busi.impl;

import com.ohaotian.authority.supplier.bo.SelectSupplierByProAndSnameReqBO;
import com.ohaotian.authority.supplier.bo.SelectSupplierRspBO;
import com.ohaotian.authority.supplier.bo.SupplierBO;
import com.ohaotian.authority.supplier.service.SelectSupplierDetailByProAndSnameService;
import com.ohaotian.plugin.cache.CacheClient;
import com.ohaotian.plugin.common.util.BeanMapper;
import com.ohaotian.plugin.common.util.DateUtils;
import com.zenronix.smc.ability.bo.SmcStockImsiInfoFileIntfAbilityReqBO;
import com.zenronix.smc.ability.bo.SmcStockImsiInfoFileIntfAbilityRspBO;
import com.zenronix.smc.ability.bo.SmcStockImsiInfoFileIntfBO;
import com.zenronix.smc.api.commodity.SmcIntfSelectSkuAndSupListService;
import com.zenronix.smc.api.common.bo.SmcStockInstanceWithShopBO;
import com.zenronix.smc.bo.commodity.SmcIntfSelectSkuAndSupListReqBO;
import com.zenronix.smc.bo.commodity.SmcIntfSelectSkuAndSupListRspBO;
import com.zenronix.smc.bo.commodity.SmcSelectSkuAndSupListRspBO;
import com.zenronix.smc.bo.commodity.SmcSkuPriceBO;
import com.zenronix.smc.bo.commodity.SmcVendorBO;
import com.zenronix.smc.dao.StockInstanceMapper;
import com.zenronix.smc.dao.SysDicDictionaryMapper;
import com.zenronix.smc.po.SmcQryStockInstancePO;
import com.zenronix.smc.po.SysDicDictionaryPO;
import com.zenronix.smc.service.atom.SmcDicDictionaryAtomService;
import com.zenronix.smc.service.busi.SmcStockImsiInfoFileIntfBusiService;
import com.zenronix.smc.service.busi.bo.SmcQryStockInstancePageBusiReqBO;
import com.zenronix.smc.util.DateUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 经分库存明细
 */
@Service
public class SmcStockImsiInfoFileIntfBusiServiceImpl implements SmcStockImsiInfoFileIntfBusiService {
	
	private static final Logger log = LoggerFactory.getLogger(SmcStockImsiInfoFileIntfBusiServiceImpl.class);
	
	@Autowired
	private StockInstanceMapper stockInstanceMapper;
	@Autowired
	private SmcIntfSelectSkuAndSupListService smcIntfSelectSkuAndSupListService;
	@Autowired
	private CacheClient cacheService; // 供应商类型
	@Autowired
	private SmcDicDictionaryAtomService smcDicDictionaryAtomService;
	@Autowired
	private SelectSupplierDetailByProAndSnameService selectSupplierDetailByProAndSnameService;//查询供应商接口

	/**
	 * These three maps are shared by every call on this service bean; each is replaced, not
	 * merged, by the dictionary result the first time it is found empty.
	 */
	Map<String, String> instoreTyoeMap = new HashMap<>(); // 商品入库方式
	Map<String, String> ifFlagMap = new HashMap<>(); // 是否套现
	Map<String, String> imsiLableMap = new HashMap<>(); // 定制标识
	@Autowired
	private SysDicDictionaryMapper sysDicDictionaryMapper; // 字典表

	@Override
	public SmcStockImsiInfoFileIntfAbilityRspBO qrySmcStockInfoForFile(SmcStockImsiInfoFileIntfAbilityReqBO reqBO) {
		SmcStockImsiInfoFileIntfAbilityRspBO rspBO = new SmcStockImsiInfoFileIntfAbilityRspBO();
		List<SmcStockImsiInfoFileIntfBO> smcStockInfoFileIntfBOS = new ArrayList<SmcStockImsiInfoFileIntfBO>();
		// A map is reloaded only while it is empty, so a dictionary code with no entries is
		// queried again on every call.
		if(instoreTyoeMap.isEmpty()){
			instoreTyoeMap = smcDicDictionaryAtomService.queryDictByPcode("INSTORE_WAY").getStrMap();
		}
		if(ifFlagMap.isEmpty()){
			ifFlagMap = smcDicDictionaryAtomService.queryDictByPcode("IF_FLAG").getStrMap();
		}
		if (imsiLableMap.isEmpty()) {
			imsiLableMap = smcDicDictionaryAtomService.queryDictByPcode("IMSI_LABLE").getStrMap();
		}
		SmcQryStockInstancePageBusiReqBO smcQryStockInstancePageBusiReqBO = new SmcQryStockInstancePageBusiReqBO();
		List<SmcStockInstanceWithShopBO> stockInstancePOS = new ArrayList<SmcStockInstanceWithShopBO>();
		// snapshotDate must parse as "yyyy-MM-dd HH:mm:ss"; it is reformatted to a yyyyMMdd
		// string, which the query uses as the table-name date.
		String tableNameDate = DateUtils.dateToStrYYYYMMdd(DateUtils.strToDate(reqBO.getSnapshotDate(),"yyyy-MM-dd HH:mm:ss"));
		log.debug("表名日期="+tableNameDate+"，省份="+reqBO.getProvinceCode());
		smcQryStockInstancePageBusiReqBO.setSnapshotDate(tableNameDate); // 快照时间
		smcQryStockInstancePageBusiReqBO.setProvId(reqBO.getProvinceCode());
		SmcQryStockInstancePO smcQryStockInstancePO = new SmcQryStockInstancePO();
		BeanMapper.copy(smcQryStockInstancePageBusiReqBO, smcQryStockInstancePO);
		smcQryStockInstancePO.setPageSize(reqBO.getPageSize()); // 每页显示条数
		Integer inCurrent = reqBO.getPageNo();// 当前页
		// pageNo is 1-based and is turned into a row offset stored back in the PO's pageNo field,
		// e.g. page 3 with size 20 gives offset 40; inCurrent keeps the page number for the
		// response.
		Integer current = (reqBO.getPageNo()-1) * reqBO.getPageSize();// 当前页起始记录号
		smcQryStockInstancePO.setPageNo(current);// 当前页起始记录号

		if(!StringUtils.isEmpty(smcQryStockInstancePageBusiReqBO.getCompanyId())){
			smcQryStockInstancePO.setCompanyId(Long.parseLong(smcQryStockInstancePageBusiReqBO.getCompanyId()));
		}
		// The page query and the count query take the same filter PO.
		stockInstancePOS = stockInstanceMapper.getInstanceStockForFile(smcQryStockInstancePO);
		Integer count = stockInstanceMapper.getInstanceStockCount(smcQryStockInstancePO);
		// The rows list is attached before it is filled, so rows added in the loop below appear in
		// the response.
		rspBO.setRows(smcStockInfoFileIntfBOS);
		rspBO.setPageNo(inCurrent);// 当前页
		rspBO.setRecordsTotal(count); // 总条数
		rspBO.setTotal(getTotalPages(count, reqBO.getPageSize())); // 总页数
		rspBO.setRespCode("0000");
		rspBO.setRespDesc("经分接口库存串码明细查询成功");
		// An empty page returns here with the count, page totals and success code already set, and
		// no product or supplier lookups are made.
		if(stockInstancePOS==null || stockInstancePOS.size()==0){
			return rspBO;
		}
		List<Long> skuIds = new ArrayList<Long>();// 查询商品id
		Set<Long> delIds = new HashSet<Long>();
		// One id is added per stock row, so an id repeats when a SKU has several IMSIs on the
		// page; the page size equals this count, which is never below the number of distinct SKUs.
		stockInstancePOS.forEach(item -> skuIds.add(item.getSkuId()));
		
		//调用商品es接口查询商品信息列表信息
		SmcIntfSelectSkuAndSupListReqBO selSkuReqBO = new SmcIntfSelectSkuAndSupListReqBO();
		selSkuReqBO.setSkuIds(skuIds);
		selSkuReqBO.setPageSize(skuIds.size());
		log.debug("调用商品es服务");
		SmcIntfSelectSkuAndSupListRspBO seltSkuInfoResult = smcIntfSelectSkuAndSupListService.selectSkuAndSupList(selSkuReqBO);

		// Keyed by SKU id, so each stock row can find its product data with a single lookup.
		Map<Long,SmcSelectSkuAndSupListRspBO> skuIofoMap = new HashMap<>();// 商品id,商品对应信息
		if(!CollectionUtils.isEmpty(seltSkuInfoResult.getRows())){
			for(SmcSelectSkuAndSupListRspBO bo :seltSkuInfoResult.getRows()){
				skuIofoMap.put(bo.getSkuId(),bo);
			}
		}

		// Only the first vendor of each SKU is collected, blank ids are skipped, and the set
		// removes repeats; the row loop reads the same first vendor, so its ids match this map's
		// keys.
		Set<String> vendorIds = new HashSet<>();
		if(!CollectionUtils.isEmpty(skuIofoMap.keySet())){
			for(Long skuId :skuIofoMap.keySet()){
				SmcSelectSkuAndSupListRspBO smcSelectSkuAndSupListRspBO = skuIofoMap.get(skuId);
				List<SmcVendorBO> vendorBOList = smcSelectSkuAndSupListRspBO.getVendorBOList();
				if(!CollectionUtils.isEmpty(vendorBOList)){
					String supplierId = vendorBOList.get(0).getVendorId();
					if(StringUtils.isNotBlank(supplierId)){
						vendorIds.add(supplierId);
					}
				}
			}
		}

		// Maps vendor id to supplier type text; vendors whose type has no cache entry are absent,
		// which leaves vendorType null.
		Map<String, String> supplierInfoMap = getSupplierInfo(vendorIds);

		//查询是否供货字典项接口
		Map<String, String> shopType = getShopType("IS_SELF");
		//查询仓库类型字典项接口
		Map<String, String> storeHouseType = getShopType("STOREHOUSE_TYPE");

		// When the product service returns a null row list, no rows are built, though the count
		// and page totals set above remain.
		if(rspBO!=null && seltSkuInfoResult.getRows()!=null) {

			for (SmcStockInstanceWithShopBO skuStockPO : stockInstancePOS) {
				SmcSelectSkuAndSupListRspBO skuInfoBO = skuIofoMap.get(skuStockPO.getSkuId());// 单商品查询查询回来的信息
				// A SKU missing from the product result still yields a row, mapped from a fresh,
				// empty BO.
				if(null ==skuInfoBO){skuInfoBO = new SmcSelectSkuAndSupListRspBO();}
				SmcSkuPriceBO skuPriceBO = skuInfoBO.getSkuPriceBO();
				if(null ==skuPriceBO){skuPriceBO = new SmcSkuPriceBO();}
				SmcStockImsiInfoFileIntfBO smcStockImsiInfoFileIntfBO = new SmcStockImsiInfoFileIntfBO();
				//省份ID
				smcStockImsiInfoFileIntfBO.setProvinceId(skuStockPO.getProvId()==null?"":skuStockPO.getProvId());
				//省份名称
				smcStockImsiInfoFileIntfBO.setProvinceName(skuStockPO.getProvName()==null?"":skuStockPO.getProvName());
				//地市ID
				smcStockImsiInfoFileIntfBO.setCityId(skuStockPO.getCityId()==null?"":skuStockPO.getCityId());
				//地市名称
				smcStockImsiInfoFileIntfBO.setCityName(skuStockPO.getCityName()==null?"":skuStockPO.getCityName());
				//区县ID
				smcStockImsiInfoFileIntfBO.setSectorId(skuStockPO.getCountyId()==null?"":skuStockPO.getCountyId());
				//区县名称
				smcStockImsiInfoFileIntfBO.setSectorName(skuStockPO.getSectorName()==null?"":skuStockPO.getSectorName());
				//账户名称
				smcStockImsiInfoFileIntfBO.setCompanyName(skuStockPO.getCompanyName());
				//账户ID
				smcStockImsiInfoFileIntfBO.setShopId(skuStockPO.getCompanyId());
				//仓库ID
				smcStockImsiInfoFileIntfBO.setStockId(skuStockPO.getStorehouseId().toString());
				//仓库名称
				smcStockImsiInfoFileIntfBO.setStockName(skuStockPO.getStorehouseName());
				//数量
				smcStockImsiInfoFileIntfBO.setAmount(1L);
				//串码
				smcStockImsiInfoFileIntfBO.setStrCode(skuStockPO.getImsi());
				//商品入库类型
				smcStockImsiInfoFileIntfBO.setStockType(instoreTyoeMap.get(skuStockPO.getInstockType()));
				//入库时间
				smcStockImsiInfoFileIntfBO.setStockDate(DateUtils.dateToStr(skuStockPO.getProvTime()));
				//是否套现
				smcStockImsiInfoFileIntfBO.setCashSettlement(ifFlagMap.get(skuStockPO.getCashFlag()));
				//是否套现编码
				smcStockImsiInfoFileIntfBO.setCashSettlementCode(skuStockPO.getCashFlag());
				//商品ID
				smcStockImsiInfoFileIntfBO.setSkuId(skuStockPO.getSkuId());
				//是否在途(状态02为在途)
				if("02".equals(skuStockPO.getStockInstanceStatus())){
					smcStockImsiInfoFileIntfBO.setOnWay("是");
					smcStockImsiInfoFileIntfBO.setOnWayCode("1");
				}else{
					smcStockImsiInfoFileIntfBO.setOnWay("否");
					smcStockImsiInfoFileIntfBO.setOnWayCode("0");
				}
				//物料ID（sku）
				smcStockImsiInfoFileIntfBO.setMaterId(skuInfoBO.getMaterialId());
				//存储描述
				smcStockImsiInfoFileIntfBO.setMemorId(skuInfoBO.getExtSkuId());
				//手机类型
				smcStockImsiInfoFileIntfBO.setMobileClass(skuInfoBO.getErpGoodsTypeStr());
				//手机品牌
				smcStockImsiInfoFileIntfBO.setBrand(skuInfoBO.getBrandName());
				//手机名称
				smcStockImsiInfoFileIntfBO.setMobileAname(skuInfoBO.getSkuLongName());
				//手机型号
				smcStockImsiInfoFileIntfBO.setMobileName(skuInfoBO.getMfgSku());
				//手机颜色
				smcStockImsiInfoFileIntfBO.setMobileColor(skuInfoBO.getColorName());
				//配置描述
				smcStockImsiInfoFileIntfBO.setConfig(skuInfoBO.getConfigName());
				//金额
				if(skuInfoBO.getSkuPrice()!=null){
					// skuPrice is divided by 10000 and multiplied by the amount, which is always
					// 1, then rounded to 3 places, e.g. 12345678 becomes 1234.5678 and then
					// 1234.568. Dividing by 10000 always ends, so the exact divide never throws.
					BigDecimal money = new BigDecimal(skuInfoBO.getSkuPrice().longValue()).multiply(new BigDecimal(smcStockImsiInfoFileIntfBO.getAmount().longValue())).divide(new BigDecimal(10000));
					smcStockImsiInfoFileIntfBO.setMoney(money.setScale(3,BigDecimal.ROUND_HALF_UP));
				}

				// With no snapshot date the row is stamped with the day before today at midnight.
				if( StringUtils.isNotBlank(reqBO.getSnapshotDate())){// 有时间表示历史记录
					smcStockImsiInfoFileIntfBO.setUpdateDate(reqBO.getSnapshotDate());
				}else{
					smcStockImsiInfoFileIntfBO.setUpdateDate(DateUtils.dateToStr(DateUtil.getDateBeforeDay())+" 00:00:00");
				}

				//供应商ID
				if (!CollectionUtils.isEmpty(skuInfoBO.getVendorBOList())){
					String vendorId = skuInfoBO.getVendorBOList().get(0).getVendorId();
					String vendorName = skuInfoBO.getVendorBOList().get(0).getVendorName();
					if(StringUtils.isNotBlank(vendorId)){
						smcStockImsiInfoFileIntfBO.setVendorId(vendorId);
						smcStockImsiInfoFileIntfBO.setVendorName(vendorName);
						smcStockImsiInfoFileIntfBO.setVendorType(supplierInfoMap.get(vendorId));
					}
				}

				// 库龄按前一天计算
				String slectDayStr = DateUtils.dateToStr(DateUtil.getDateBeforeDay());
				// Each stock timestamp below goes through the same format-and-parse round trip as
				// this reference day, so both sides of each subtraction are at the same
				// granularity.
				Date slectDay = DateUtils.strToDate(slectDayStr);

				if(null != skuStockPO.getProvTime()){
					// 省库龄(已入库天数)
					String provTimeStr = DateUtils.dateToStr(skuStockPO.getProvTime());
					Date provTimeFormart = DateUtils.strToDate(provTimeStr);
					// The millisecond difference is divided by one day's length, and the integer
					// division drops any part day; a date after the reference day gives a negative
					// age.
					Long provStockAge = (slectDay.getTime()-provTimeFormart.getTime())/(24*60*60*1000);
					smcStockImsiInfoFileIntfBO.setProvStockAge(provStockAge.toString());
				}

				if(null != skuStockPO.getCityTime()){
					// 地市库龄
					String cityTimeStr = DateUtils.dateToStr(skuStockPO.getCityTime());
					Date cityTimeFormart = DateUtils.strToDate(cityTimeStr);
					Long cityStockAge = (slectDay.getTime()-cityTimeFormart.getTime())/(24*60*60*1000);
					smcStockImsiInfoFileIntfBO.setCityStockAge(cityStockAge.toString());
				}

				if(null != skuStockPO.getShopTime()){
					// 营业厅库龄
					String shopTimeStr = DateUtils.dateToStr(skuStockPO.getShopTime());
					Date shopTimeFormart = DateUtils.strToDate(shopTimeStr);
					Long shopStockAge = (slectDay.getTime()-shopTimeFormart.getTime())/(24*60*60*1000);
					smcStockImsiInfoFileIntfBO.setShopStockAge(shopStockAge.toString());
				}

				// 省库龄、营业厅库龄
				if(StringUtils.isNotBlank(smcStockImsiInfoFileIntfBO.getProvStockAge()) && StringUtils.isNotBlank(smcStockImsiInfoFileIntfBO.getShopStockAge())){
					Long provStockAge   = Long.valueOf(smcStockImsiInfoFileIntfBO.getProvStockAge());
					Long shopStockAge = Long.valueOf(smcStockImsiInfoFileIntfBO.getShopStockAge());

					// 考核库龄=省库龄-营业厅库龄（如果大于60，按照60计算）+营业厅库龄
					Long assessmentStockAge = (provStockAge-shopStockAge);
					if(assessmentStockAge>60){
						assessmentStockAge = 60L;
					}
					assessmentStockAge = assessmentStockAge+shopStockAge;
					smcStockImsiInfoFileIntfBO.setAssessmentStockAge(assessmentStockAge.toString());

				}
				// 协议价(多个供货价)
				smcStockImsiInfoFileIntfBO.setAgreementPrice(skuPriceBO.getAgreementPriceY());
				// 集采价(多个结算价)
				smcStockImsiInfoFileIntfBO.setSalePrice(skuPriceBO.getSalePriceY());
				// 考核价
				smcStockImsiInfoFileIntfBO.setAssessmentPrice(skuPriceBO.getAssessmentPriceY());
				//定制标识
				smcStockImsiInfoFileIntfBO.setLableId(skuStockPO.getLableId());
				//定制标识名称
				if(!StringUtils.isEmpty(skuStockPO.getLableId())){
					// The label name is looked up only for a non-empty label id, and stays null if
					// the id is not in the IMSI_LABLE dictionary.
					smcStockImsiInfoFileIntfBO.setLableName(imsiLableMap.get(skuStockPO.getLableId()));
				}
				smcStockImsiInfoFileIntfBO.setCorpStoreCode(skuStockPO.getCorpStoreCode());
				//是否供货
				smcStockImsiInfoFileIntfBO.setIsSelf(shopType.get(skuStockPO.getIsSelf()));
				//仓库类型
				smcStockImsiInfoFileIntfBO.setStorehouseType(skuStockPO.getStorehouseType());
				//仓库类型中文
				smcStockImsiInfoFileIntfBO.setStorehouseTypeStr(storeHouseType.get(skuStockPO.getStorehouseType()));
				//是否供货
				smcStockImsiInfoFileIntfBO.setIsSelf1(skuStockPO.getIsSelf());
				//采购价
				smcStockImsiInfoFileIntfBO.setPurchasePrice(skuPriceBO.getPurchasePriceY()!=null?skuPriceBO.getPurchasePriceY():skuPriceBO.getSparePrice1Y());

				smcStockInfoFileIntfBOS.add(smcStockImsiInfoFileIntfBO);
			}
		}
		return rspBO;
	}
	
	/**
	 * Ceiling division: 45 records with a page size of 20 give 2 full pages plus a remainder of 5,
	 * so 3. A negative count returns -1, and a page size of 0 throws ArithmeticException.
	 */
	public int getTotalPages(int totalCount, int pageSize) {
		if (totalCount < 0) {
			return -1;
		}
		int count = totalCount / pageSize;
		if (totalCount % pageSize > 0) {
			count++;
		}
		return count;
	}

	/**
	 * 根据供应商ID，获取供应商类型
	 */
	private Map<String,String> getSupplierInfo(Set<String> vendorIds){
		Map<String,String> supplierInfoMap = new HashMap<>();
		// No vendor ids means no remote call and an empty map.
		if(CollectionUtils.isEmpty(vendorIds)){
			return supplierInfoMap;
		}
		List<SupplierBO> supplierReqList = new ArrayList<>();
		for(String supplierId : vendorIds){
			SupplierBO supplierBO = new SupplierBO();
			// Each id must be numeric, since Long.valueOf throws NumberFormatException otherwise.
			supplierBO.setSupplierId(Long.valueOf(supplierId));
			supplierReqList.add(supplierBO);
		}
		SelectSupplierByProAndSnameReqBO selectSupplierByProAndSnameReqBO = new SelectSupplierByProAndSnameReqBO();
		selectSupplierByProAndSnameReqBO.setSupplierReqList(supplierReqList);
		SelectSupplierRspBO selectSupplierRspBO = selectSupplierDetailByProAndSnameService.selectSupplierDetailByProAndSname(selectSupplierByProAndSnameReqBO);
		if(!CollectionUtils.isEmpty(selectSupplierRspBO.getSupplierList())){
			for(SupplierBO bo:selectSupplierRspBO.getSupplierList()){
				// The supplier type code becomes a cache key; a supplier is added to the result
				// only when that key holds a value, and its id string is the map key.
				String suppliTypeKey = "EXTESCAPE_supplier_type_" + bo.getSupplierType();
				Object supplierType = cacheService.get(suppliTypeKey);
				if (supplierType != null) {
					supplierInfoMap.put(bo.getSupplierId().toString(),supplierType.toString());
				}
			}
		}else{
			//获取不到供应商信息，直接返回空
			return supplierInfoMap;
		}
		return supplierInfoMap;
	}

	/**
	 * Builds a code-to-title map for one dictionary parent code; if a code repeats, the last title
	 * wins, and an empty result makes every lookup return null.
	 */
	private Map<String,String> getShopType(String pCode){
		Map<String,String> map = new HashMap<>();
		SysDicDictionaryPO record = new SysDicDictionaryPO();
		record.setPCode(pCode);
		List<SysDicDictionaryPO> poList = sysDicDictionaryMapper.getList(record);
		if(!CollectionUtils.isEmpty(poList)){
			for(SysDicDictionaryPO po : poList){
				map.put(po.getCode(), po.getTitle());
			}
		}
		return map;
	}
}
