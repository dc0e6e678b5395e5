/*
 * Builds the sales whitelist detail of one warehouse: header data for the warehouse, followed by
 * its whitelist entries. The first getQryStockhouseSalesWhiteDetailRspBO overload fills the header
 * from the stockhouse table for type "01", or takes the whole response from the channel DAO for
 * type "02". The second overload then adds the rule type, the rule name and the entries, resolving
 * area codes from the cache. Both overloads run after checkParam, and the public method rewraps
 * errors from the second.
 */
package com.zenronix.smc.service.busi.impl;

import com.cmdc.smc.sc.api.service.dao.SmcStockhouseChannelInfoDAO;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.ohaotian.plugin.cache.CacheClient;
import com.zenronix.smc.api.ability.bo.QryStockhouseSalesWhiteDetailReqBO;
import com.zenronix.smc.api.ability.bo.QryStockhouseSalesWhiteDetailRspBO;
import com.zenronix.smc.api.ability.bo.StockhouseSalesWhiteBO;
import com.zenronix.smc.api.base.SmcRspPageBaseBO;
import com.zenronix.smc.dao.StockhouseInfoMapper;
import com.zenronix.smc.dao.StockhouseSalesWhiteMapper;
import com.zenronix.smc.po.StockhouseInfoPO;
import com.zenronix.smc.service.busi.QryStockhouseSalesWhiteDetailBusiService;
import com.zenronix.smc.service.utils.NullUtil;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 销售白名单详情服务
 */
@Service
public class QryStockhouseSalesWhiteDetailBusiServiceImpl implements QryStockhouseSalesWhiteDetailBusiService {
	private static final Logger log = LoggerFactory.getLogger(QryStockhouseSalesWhiteDetailBusiServiceImpl.class);

	@Autowired
	private StockhouseSalesWhiteMapper stockhouseSalesWhiteMapper;

	@Autowired
	private StockhouseInfoMapper stockhouseInfoMapper;

	@Autowired
	private SmcStockhouseChannelInfoDAO smcStockhouseChannelInfoDAO;

	/**
	 * Holds area codes keyed by a prefix plus each entry's region level path.
	 */
	@Autowired
	private CacheClient cacheClient;

	@Override
	public QryStockhouseSalesWhiteDetailRspBO qryStockhouseSalesWhiteDetail(QryStockhouseSalesWhiteDetailReqBO qryStockhouseSalesWhiteDetailReqBO) {
		log.debug("销售白名单详情服务入参:{}", qryStockhouseSalesWhiteDetailReqBO.toString());
		this.checkParam(qryStockhouseSalesWhiteDetailReqBO);

		// The header lookup runs outside the try, so a missing type "01" warehouse reaches the
		// caller as "该数据不存在" rather than as the generic message.
		QryStockhouseSalesWhiteDetailRspBO qryStockhouseSalesWhiteDetailRspBO = this.getQryStockhouseSalesWhiteDetailRspBO(qryStockhouseSalesWhiteDetailReqBO);
		try {
			qryStockhouseSalesWhiteDetailRspBO = this.getQryStockhouseSalesWhiteDetailRspBO(qryStockhouseSalesWhiteDetailReqBO, qryStockhouseSalesWhiteDetailRspBO);

			qryStockhouseSalesWhiteDetailRspBO.setRespCode("0000");
			qryStockhouseSalesWhiteDetailRspBO.setRespDesc("操作成功");
			return qryStockhouseSalesWhiteDetailRspBO;
		} catch (Exception e) {
			// Any failure in the second overload, including its own ZTBusinessException, reaches
			// the caller with this generic message; the specific message appears only in the log.
			log.error("销售白名单详情服务出错:", e);
			throw new ZTBusinessException("销售白名单详情服务出错");
		}
	}

	/**
	 * All four fields are required; whiteType is not read in this class, but the whole request is
	 * passed on as the filter for the whitelist query.
	 */
	private void checkParam(QryStockhouseSalesWhiteDetailReqBO qryStockhouseSalesWhiteDetail) {
		NullUtil.nullAssert(qryStockhouseSalesWhiteDetail, "入参不能为空");
		NullUtil.nullAssert(qryStockhouseSalesWhiteDetail.getWhId(), "仓库ID不能为空");
		NullUtil.nullAssert(qryStockhouseSalesWhiteDetail.getWhType(), "仓库类型不能为空");
		NullUtil.nullAssert(qryStockhouseSalesWhiteDetail.getWhiteType(), "白名单类型不能为空");
	}

	private QryStockhouseSalesWhiteDetailRspBO getQryStockhouseSalesWhiteDetailRspBO(QryStockhouseSalesWhiteDetailReqBO qryStockhouseSalesWhiteDetailReqBO) {
		QryStockhouseSalesWhiteDetailRspBO qryStockhouseSalesWhiteDetailRspBO = new QryStockhouseSalesWhiteDetailRspBO();
		// For type "01" the header comes from the stockhouse table; any type other than "01" or
		// "02" returns an empty response object.
		if (qryStockhouseSalesWhiteDetailReqBO.getWhType().equals("01")) {
			//根据仓库类型获取仓库信息
			StockhouseInfoPO stockhouseInfoPO = new StockhouseInfoPO();
			stockhouseInfoPO.setStorehouseId(qryStockhouseSalesWhiteDetailReqBO.getWhId());
			StockhouseInfoPO stockhouseInfoPO1 = stockhouseInfoMapper.getModelBy(stockhouseInfoPO);
			if (stockhouseInfoPO1 == null) {
				throw new ZTBusinessException("该数据不存在");
			}
			qryStockhouseSalesWhiteDetailRspBO.setWhId(stockhouseInfoPO1.getStorehouseId() + "");
			qryStockhouseSalesWhiteDetailRspBO.setWhName(stockhouseInfoPO1.getStorehouseName());
			qryStockhouseSalesWhiteDetailRspBO.setCompanyName(stockhouseInfoPO1.getCompanyName());
			qryStockhouseSalesWhiteDetailRspBO.setProvinceName(stockhouseInfoPO1.getProvName());
			// A null company id leaves channelWhOrgId null; otherwise the id is converted with
			// Long.valueOf.
			qryStockhouseSalesWhiteDetailRspBO.setChannelWhOrgId(stockhouseInfoPO1.getCompanyId() == null ? null : Long.valueOf(stockhouseInfoPO1.getCompanyId()));
		}
		// For type "02" the DAO result replaces the object built above, so the channel DAO
		// supplies all header fields; exceptions here are wrapped, unlike those from the "01"
		// lookup.
		try {
			//调用dao
			if (qryStockhouseSalesWhiteDetailReqBO.getWhType().equals("02")) {
				//根据仓库类型获取仓库信息
				qryStockhouseSalesWhiteDetailRspBO = smcStockhouseChannelInfoDAO.selectChannelByWhId(qryStockhouseSalesWhiteDetailReqBO.getWhId());
			}
		} catch (Exception e) {
			log.error("销售白名单详情服务【根据仓库类型获取仓库信息】出错:", e);
			throw new ZTBusinessException("销售白名单详情服务【根据仓库类型获取仓库信息】出错");
		}
		return qryStockhouseSalesWhiteDetailRspBO;
	}

	/**
	 * Fills the given response in place and returns the same object.
	 */
	private QryStockhouseSalesWhiteDetailRspBO getQryStockhouseSalesWhiteDetailRspBO(QryStockhouseSalesWhiteDetailReqBO qryStockhouseSalesWhiteDetailReqBO, QryStockhouseSalesWhiteDetailRspBO qryStockhouseSalesWhiteDetailRspBO) {
		try {
			SmcRspPageBaseBO smcRspPageBaseBO = new SmcRspPageBaseBO();
			List<StockhouseSalesWhiteBO> list = stockhouseSalesWhiteMapper.qryStockhouseSalesWhiteList(qryStockhouseSalesWhiteDetailReqBO);
			if (!CollectionUtils.isEmpty(list)) {
				// The rule type of the first entry stands for the whole list: "01" maps to a
				// sales-region name, "02" to a channel-dealer name, and "03" gets a rule type but
				// no rule name.
				qryStockhouseSalesWhiteDetailRspBO.setRuleType(list.get(0).getRuleType());
				if (qryStockhouseSalesWhiteDetailRspBO.getRuleType().equals("01")) {
					qryStockhouseSalesWhiteDetailRspBO.setRuleName("特定销售区域");
				}
				if (qryStockhouseSalesWhiteDetailRspBO.getRuleType().equals("02")) {
					qryStockhouseSalesWhiteDetailRspBO.setRuleName("特定渠道商");
				}
				if (qryStockhouseSalesWhiteDetailRspBO.getRuleType().equals("01")) {
					list.forEach(item -> {
						// Example: an entry with regionLvlPath "X" is looked up under
						// "area_code_X", and the cached value is cast to String and stored on that
						// entry.
						String areaCode = (String) cacheClient.get("area_code_" + item.getRegionLvlPath());
						log.debug("销售白名单ID:" + item.getId() + "\n" + "区域code:" + areaCode);
						item.setAreaCode(areaCode);
					});
				} else if (qryStockhouseSalesWhiteDetailRspBO.getRuleType().equals("03")) {
					list.forEach(item -> {
						// Type "03" uses the separate "receive_area_code_" prefix for
						// receiving-address regions; type "02" entries get no area code.
						String areaCode = (String) cacheClient.get("receive_area_code_" + item.getRegionLvlPath());
						log.debug("销售白名单ID:" + item.getId() + "\n" + "收货地址销售区域code:" + areaCode);
						item.setAreaCode(areaCode);
					});
				}
			}
			// Only rows are set on the wrapper and no paging values are filled, so every matching
			// entry comes back at once, and an empty list is still wrapped.
			smcRspPageBaseBO.setRows(list);
			qryStockhouseSalesWhiteDetailRspBO.setStockhouseSalesWhiteBOS(smcRspPageBaseBO);
			return qryStockhouseSalesWhiteDetailRspBO;
		} catch (Exception e) {
			log.error("销售白名单详情服务【查询特定销售渠道商信息】出错:", e);
			throw new ZTBusinessException("销售白名单详情服务【查询特定销售渠道商信息】出错");
		}
	}
}
