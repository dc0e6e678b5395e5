package com.zenronix.smc.service.busi.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.authority.organisation.bo.OrgStorehouseBO;
import com.ohaotian.authority.organisation.bo.OrgStorehouseFregReqBO;
import com.ohaotian.authority.organisation.service.OrgConsumerService;
import com.zenronix.smc.api.ability.bo.SmcDicDictionaryAbilityRspBO;
import com.zenronix.smc.api.ability.bo.SmcMatchWhReqBO;
import com.zenronix.smc.dao.StockhouseInfoMapper;
import com.zenronix.smc.exception.SmcBusinessException;
import com.zenronix.smc.po.ScmFacAndAddrPO;
import com.zenronix.smc.po.StockhouseInfoPO;
import com.zenronix.smc.service.atom.SmcDicDictionaryAtomService;
import com.zenronix.smc.service.busi.SmcMatchWarehouseBusiService;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SmcMatchWarehouseBusiServiceImpl implements SmcMatchWarehouseBusiService {

	private static final Logger log = LoggerFactory.getLogger(SmcMatchWarehouseBusiServiceImpl.class);

	@Autowired
	private StockhouseInfoMapper stockhouseInfoMapper;
	@Autowired
	private SmcDicDictionaryAtomService smcDicDictionaryAtomService;

	@Autowired
	private OrgConsumerService orgConsumerService;

		/**
		 * 获取实仓数据
		 *
		 * @param reqBO 寻仓请求
		 * @param stockhouseInfoPOS 查到的实仓加入此集合
		 */
		public void getRealWhInfos(SmcMatchWhReqBO reqBO, List<StockhouseInfoPO> stockhouseInfoPOS) {

			Set<String> orgIdSet = this.getEcSpecialOrgIds();

			// 查询适用于该配送单，发货条件（销售单位、发货方式等）所有仓库
			StockhouseInfoPO stockhouseInfoPO = new StockhouseInfoPO();
			SmcDicDictionaryAbilityRspBO centerHouse = smcDicDictionaryAtomService.queryDictByPcode("CENTER_HOUSE");
			SmcDicDictionaryAbilityRspBO interHouse = smcDicDictionaryAtomService.queryDictByPcode("INTERNET_HOUSE");
			// The JAINGSU dictionary yields two sets: shop org ids (true) and the storehouse ids
			// to exclude for those shops (false).
			SmcDicDictionaryAbilityRspBO jiangSu = smcDicDictionaryAtomService.queryDictByPcode("JAINGSU");//门店包含的仓库
			Set<Long> jiangsuShop=this.getListSet(jiangSu, true);
			Set<Long> jiangsuStorehouse=this.getListSet(jiangSu, false);
			List<ScmFacAndAddrPO> addrAndFacCenter = this.getList(centerHouse);
			List<ScmFacAndAddrPO> addrAndFacInter = this.getList(interHouse);

			// A null shipType throws NullPointerException from the string switch before any query
			// runs.
			switch (reqBO.getShipType()) {

				case "01":
					// 直发：查询直发仓库
					stockhouseInfoPO.setDropShipFlag("1");
					break;

				case "03":
					// 电商：查询电商仓库
					stockhouseInfoPO.setStorehouseLevel("5");
					stockhouseInfoPO.setEcDeliverFlag("1");
					stockhouseInfoPO.setDropShipFlag("0");
					stockhouseInfoPO.setAddrAndFac(addrAndFacInter);
					stockhouseInfoPO.setRelationshipType("0");
					break;

				case "04":
					// 展厅：查询展厅仓库
					stockhouseInfoPO.setStorehouseLevel("3");
					stockhouseInfoPO.setEcDeliverFlag("1");
					stockhouseInfoPO.setDropShipFlag("0");
					stockhouseInfoPO.setRelationshipType("1");
					break;

				case "05":
					// 集采仓
					stockhouseInfoPO.setAddrAndFac(addrAndFacCenter);
					stockhouseInfoPO.setEcDeliverFlag("1");
					stockhouseInfoPO.setDropShipFlag("0");
					stockhouseInfoPO.setShipType("05");
					break;

				default:
					// 其他（批销）：查询普通仓
					stockhouseInfoPO.setStorehouseLevel("3");
					stockhouseInfoPO.setEcDeliverFlag("1");
					// Shared warehouses are filtered out (sharedFlag "0") only when orgId and the
					// special org set are both present and orgId is not in the set; if the set is
					// empty, no shared filter is applied at all.
					if (null != reqBO.getOrgId() && CollectionUtils.isNotEmpty(orgIdSet)) {
						// 以下组织ID的ec订单不过滤共享相关的实仓
						if (!orgIdSet.contains(reqBO.getOrgId().toString())) {
							stockhouseInfoPO.setSharedFlag("0");
						}
					}
					stockhouseInfoPO.setDropShipFlag("0");
					stockhouseInfoPO.setAddrAndFac(addrAndFacInter);
					stockhouseInfoPO.setRelationshipType("0");

			}
			if(null!=reqBO.getWhId()){
				stockhouseInfoPO.setStorehouseId(reqBO.getWhId());
			}else if(jiangsuShop.contains(reqBO.getOrgId())){
				stockhouseInfoPO.setNotInShopId(new ArrayList<>(jiangsuStorehouse));
			}
			List<StockhouseInfoPO> pos = null;
			// 查询实仓
			try {
				pos = stockhouseInfoMapper.selectWhIdByChannelWhId(stockhouseInfoPO,reqBO.getChannelWhId());
			} catch (Exception e) {
				log.error("查询实体仓信息失败："+e.getMessage());
				// When a specific whId was requested, both query failure and empty result report
				// that warehouse as not meeting shipping conditions; otherwise a generic failure
				// message is used.
				if(reqBO.getWhId()!=null){
					throw new SmcBusinessException("0003", reqBO.getWhId()+"不符合发货条件");
				}
				throw new SmcBusinessException("0003", "查询实体仓信息失败");
			}
			if (CollectionUtils.isEmpty(pos)) {
				log.error("未查询到满足条件的实体仓");
				if(reqBO.getWhId()!=null){
					throw new SmcBusinessException("0003", reqBO.getWhId()+"不符合发货条件");
				}
				throw new SmcBusinessException("0003", "查询实体仓信息失败");
			}
			// 将查询到的销售办公室、销售组织、客户号码等返回在实仓中
			for (StockhouseInfoPO poslist : pos) {
				Long whId = poslist.getStorehouseId();

				OrgStorehouseFregReqBO orgStorehouseFregReqBO=new OrgStorehouseFregReqBO();
				OrgStorehouseBO orgStorehouseBO=new OrgStorehouseBO();

				/** 查询当前销售组织信息中心的销售码，客户号码 **/
				orgStorehouseFregReqBO.setOrgId(reqBO.getOrgId().toString());
				orgStorehouseFregReqBO.setDefWrehuseId(whId.toString());

				log.debug("scm客商编码-调权限中心入参:" + JSON.toJSONString(orgStorehouseFregReqBO));

				try {
					orgStorehouseBO = orgConsumerService.qryOrgCnsmrFregn(orgStorehouseFregReqBO);
				} catch (Exception e) {
					log.error("scm客商编码-调权限中心异常：" + e.getMessage());
					throw new SmcBusinessException("0003", "scm客商编码-调权限中心异常");
				}

				log.debug("scm客商编码-调权限中心出参:" + JSON.toJSONString(orgStorehouseBO));
				poslist.setSaleOffice(orgStorehouseBO.getScmSaleOffice());
				poslist.setSaleOrg(orgStorehouseBO.getScmSaleOrg());
				poslist.setScmConcatNo(orgStorehouseBO.getScmCustomerNo());
			}
			// Results are appended to the caller-supplied list, never replacing its existing
			// contents.
			stockhouseInfoPOS.addAll(pos);
		}

	/**
	 * Like getRealWhInfos, but without whId it queries with the out-shop id and remark, and
	 * reports an empty result as "0027".
	 */
	private void getRealWhInfosAll(SmcMatchWhReqBO reqBO, List<StockhouseInfoPO> stockhouseInfoPOS) {
		Set<String> orgIdSet = this.getEcSpecialOrgIds();

		// 查询适用于该配送单，发货条件（销售单位、发货方式等）所有仓库
		StockhouseInfoPO stockhouseInfoPO = new StockhouseInfoPO();
		SmcDicDictionaryAbilityRspBO centerHouse = smcDicDictionaryAtomService.queryDictByPcode("CENTER_HOUSE");
		SmcDicDictionaryAbilityRspBO interHouse = smcDicDictionaryAtomService.queryDictByPcode("INTERNET_HOUSE");
		SmcDicDictionaryAbilityRspBO jiangSu = smcDicDictionaryAtomService.queryDictByPcode("JAINGSU");//门店包含的仓库
		Set<Long> jiangsuShop=this.getListSet(jiangSu, true);
		Set<Long> jiangsuStorehouse=this.getListSet(jiangSu, false);
		List<ScmFacAndAddrPO> addrAndFacCenter = this.getList(centerHouse);
		List<ScmFacAndAddrPO> addrAndFacInter = this.getList(interHouse);

		switch (reqBO.getShipType()) {

			case "01":
				// 直发：查询直发仓库
				stockhouseInfoPO.setDropShipFlag("1");
				break;

			case "03":
				// 电商：查询电商仓库
				stockhouseInfoPO.setStorehouseLevel("5");
				stockhouseInfoPO.setEcDeliverFlag("1");
				stockhouseInfoPO.setDropShipFlag("0");
				stockhouseInfoPO.setAddrAndFac(addrAndFacInter);
				stockhouseInfoPO.setRelationshipType("0");
				break;

			case "04":
				// 展厅：查询展厅仓库
				stockhouseInfoPO.setStorehouseLevel("3");
				stockhouseInfoPO.setEcDeliverFlag("1");
				stockhouseInfoPO.setDropShipFlag("0");
				stockhouseInfoPO.setRelationshipType("1");
				break;

			case "05":
				// 集采仓
				stockhouseInfoPO.setAddrAndFac(addrAndFacCenter);
				stockhouseInfoPO.setEcDeliverFlag("1");
				stockhouseInfoPO.setDropShipFlag("0");
				stockhouseInfoPO.setShipType("05");
				break;

			default:
				// 其他（批销）：查询普通仓
				stockhouseInfoPO.setStorehouseLevel("3");
				stockhouseInfoPO.setEcDeliverFlag("1");
				if (null != reqBO.getOrgId() && CollectionUtils.isNotEmpty(orgIdSet)) {
					// 以下组织ID的ec订单不过滤共享相关的实仓
					if (!orgIdSet.contains(reqBO.getOrgId().toString())) {
						stockhouseInfoPO.setSharedFlag("0");
					}
				}
				stockhouseInfoPO.setDropShipFlag("0");
				stockhouseInfoPO.setAddrAndFac(addrAndFacInter);
				stockhouseInfoPO.setRelationshipType("0");

		}
		if(null!=reqBO.getWhId()){
			stockhouseInfoPO.setStorehouseId(reqBO.getWhId());
		}else if(jiangsuShop.contains(reqBO.getOrgId())){
			stockhouseInfoPO.setNotInShopId(new ArrayList<>(jiangsuStorehouse));
		}
		List<StockhouseInfoPO> pos = null;
		// 查询实仓
		if(null==reqBO.getWhId()){
			try {
				// Long.valueOf on outShopId runs before the query; a null or non-numeric shop id
				// throws outside the try, so it surfaces as a raw parse exception rather than
				// SmcBusinessException "0003".
				pos = stockhouseInfoMapper.selectWhIdByChannelWhIdAll(stockhouseInfoPO,reqBO.getChannelWhId(),Long.valueOf(reqBO.getOutShopId()),reqBO.getRemarkInfo());
			} catch (Exception e) {
				log.error("查询实体仓信息失败："+e.getMessage());
				throw new SmcBusinessException("0003", "查询实体仓信息失败");
			}
			// 带备注未查到时，不带备注再查一遍
			if(null!=reqBO.getRemarkInfo()&&CollectionUtils.isEmpty(pos)){
				log.debug("第二遍不带备注寻仓:"+ JSON.toJSONString(pos));
				try {
					pos = stockhouseInfoMapper.selectWhIdByChannelWhIdAll(stockhouseInfoPO,reqBO.getChannelWhId(),Long.valueOf(reqBO.getOutShopId()),null);
				} catch (Exception e) {
					log.error("查询实体仓信息失败："+e.getMessage());
					throw new SmcBusinessException("0003", "查询实体仓信息失败");
				}
			}
			if (CollectionUtils.isEmpty(pos)) {
				log.error("未查询到满足条件的实体仓");
				throw new SmcBusinessException("0027", "未查询到满足条件的实体仓");
			}
		}else{
			try {
				pos = stockhouseInfoMapper.selectWhIdByChannelWhId(stockhouseInfoPO,reqBO.getChannelWhId());
			} catch (Exception e) {
				log.error("查询实体仓信息失败："+e.getMessage());
				throw new SmcBusinessException("0003", "查询实体仓信息失败");
			}
		}

		// 将查询到的销售办公室、销售组织、客户号码等返回在实仓中
		for (StockhouseInfoPO poslist : pos) {
			Long whId = poslist.getStorehouseId();

			OrgStorehouseFregReqBO orgStorehouseFregReqBO=new OrgStorehouseFregReqBO();
			OrgStorehouseBO orgStorehouseBO=new OrgStorehouseBO();

			/** 查询当前销售组织信息中心的销售码，客户号码 **/
			orgStorehouseFregReqBO.setOrgId(reqBO.getOrgId().toString());
			orgStorehouseFregReqBO.setDefWrehuseId(whId.toString());

			log.debug("scm客商编码-调权限中心入参:" + JSON.toJSONString(orgStorehouseFregReqBO));

			try {
				orgStorehouseBO = orgConsumerService.qryOrgCnsmrFregn(orgStorehouseFregReqBO);
			} catch (Exception e) {
				log.error("scm客商编码-调权限中心异常：" + e.getMessage());
				throw new SmcBusinessException("0003", "scm客商编码-调权限中心异常");
			}

			log.debug("scm客商编码-调权限中心出参:" + JSON.toJSONString(orgStorehouseBO));
			poslist.setSaleOffice(orgStorehouseBO.getScmSaleOffice());
			poslist.setSaleOrg(orgStorehouseBO.getScmSaleOrg());
			poslist.setScmConcatNo(orgStorehouseBO.getScmCustomerNo());
		}
		stockhouseInfoPOS.addAll(pos);
	}

	//用门店号来寻仓
	private void getRealWhInfosAll2(SmcMatchWhReqBO reqBO, List<StockhouseInfoPO> stockhouseInfoPOS) {
		Set<String> orgIdSet = this.getEcSpecialOrgIds();

		StockhouseInfoPO stockhouseInfoPO = new StockhouseInfoPO();

		List<StockhouseInfoPO> pos = null;

		List<Long> ids= new ArrayList<>();
			String idsList = reqBO.getOutShopId();
			if(!StringUtils.isEmpty(idsList)){
				// A non-numeric outShopId throws NumberFormatException here, not a business
				// exception.
				ids.add(Long.valueOf(idsList));
			}else{
				throw new SmcBusinessException("0003","门店信息为空");
			}

			// 查询实仓
			try {
				pos = stockhouseInfoMapper.selectByCompanyIds(ids);
			} catch (Exception e) {
				log.error("查询实体仓信息失败："+e.getMessage());
				throw new SmcBusinessException("0003", "查询实体仓信息失败");
			}
		log.debug("mr001--:"+JSON.toJSONString(pos));
			if (CollectionUtils.isEmpty(pos)) {
				log.error("未查询到满足条件的实体仓");
				throw new SmcBusinessException("0027", "未查询到满足条件的实体仓");
			}


		// 将查询到的销售办公室、销售组织、客户号码等返回在实仓中
		for (StockhouseInfoPO poslist : pos) {
			Long whId = poslist.getStorehouseId();

			OrgStorehouseFregReqBO orgStorehouseFregReqBO=new OrgStorehouseFregReqBO();
			OrgStorehouseBO orgStorehouseBO=new OrgStorehouseBO();

			/** 查询当前销售组织信息中心的销售码，客户号码 **/
			orgStorehouseFregReqBO.setOrgId(reqBO.getOrgId().toString());
			orgStorehouseFregReqBO.setDefWrehuseId(whId.toString());

			log.debug("scm客商编码-调权限中心入参:" + JSON.toJSONString(orgStorehouseFregReqBO));

			try {
				orgStorehouseBO = orgConsumerService.qryOrgCnsmrFregn(orgStorehouseFregReqBO);
			} catch (Exception e) {
				log.error("scm客商编码-调权限中心异常：" + e.getMessage());
				throw new SmcBusinessException("0003", "scm客商编码-调权限中心异常");
			}

			log.debug("scm客商编码-调权限中心出参:" + JSON.toJSONString(orgStorehouseBO));
			poslist.setSaleOffice(orgStorehouseBO.getScmSaleOffice());
			poslist.setSaleOrg(orgStorehouseBO.getScmSaleOrg());
			poslist.setScmConcatNo(orgStorehouseBO.getScmCustomerNo());
		}
		stockhouseInfoPOS.addAll(pos);
	}

	//用仓库号来寻仓
	private void getRealWhInfosAll3(SmcMatchWhReqBO reqBO, List<StockhouseInfoPO> stockhouseInfoPOS) {
		Set<String> orgIdSet = this.getEcSpecialOrgIds();

		StockhouseInfoPO stockhouseInfoPO = new StockhouseInfoPO();

		List<StockhouseInfoPO> poslis = new ArrayList<>();
		StockhouseInfoPO pos=new StockhouseInfoPO();

		List<Long> ids= new ArrayList<>();
		Long idsList = reqBO.getWhId();
			// 查询实仓
			try {
				pos = stockhouseInfoMapper.selectByWhId(idsList);
			} catch (Exception e) {
				log.error("查询实体仓信息失败："+e.getMessage());
				throw new SmcBusinessException("0003", "查询实体仓信息失败");
			}
		log.debug("mr001--:"+JSON.toJSONString(pos));
			if (pos==null) {
				log.error("未查询到满足条件的实体仓");
				throw new SmcBusinessException("0027", "未查询到满足条件的实体仓");
			}

		poslis.add(pos);
		// 将查询到的销售办公室、销售组织、客户号码等返回在实仓中
		for (StockhouseInfoPO poslist : poslis) {
			Long whId = poslist.getStorehouseId();

			OrgStorehouseFregReqBO orgStorehouseFregReqBO=new OrgStorehouseFregReqBO();
			OrgStorehouseBO orgStorehouseBO=new OrgStorehouseBO();

			/** 查询当前销售组织信息中心的销售码，客户号码 **/
			orgStorehouseFregReqBO.setOrgId(reqBO.getOrgId().toString());
			orgStorehouseFregReqBO.setDefWrehuseId(whId.toString());

			log.debug("scm客商编码-调权限中心入参:" + JSON.toJSONString(orgStorehouseFregReqBO));

			try {
				orgStorehouseBO = orgConsumerService.qryOrgCnsmrFregn(orgStorehouseFregReqBO);
			} catch (Exception e) {
				log.error("scm客商编码-调权限中心异常：" + e.getMessage());
				throw new SmcBusinessException("0003", "scm客商编码-调权限中心异常");
			}

			log.debug("scm客商编码-调权限中心出参:" + JSON.toJSONString(orgStorehouseBO));
			poslist.setSaleOffice(orgStorehouseBO.getScmSaleOffice());
			poslist.setSaleOrg(orgStorehouseBO.getScmSaleOrg());
			poslist.setScmConcatNo(orgStorehouseBO.getScmCustomerNo());
		}
		stockhouseInfoPOS.addAll(poslis);
	}


}
