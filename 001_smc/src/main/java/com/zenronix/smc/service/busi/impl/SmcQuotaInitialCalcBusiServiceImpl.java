/*
 * Rebuilds a shop's initial stock quota: it deletes the shop's existing quota row, computes a
 * quota value from busiCode, then inserts a new shop row, an SCM row when an scmCode is given, and
 * a history row, in that order. For "01" and "02" the value is summed from SKU cost prices fetched
 * through the SKU and supplier list service, scaled by quotaNum, each SKU's average number and
 * quotaTimes. For "03" the value is the request's quota, and the existing SCM row for the province
 * and scmCode is deleted first. Any other busiCode leaves the value at zero. Each insert helper
 * throws SmcBusinessException with code 8888 when its insert fails.
 */
package com.zenronix.smc.service.busi.impl;

import com.zenronix.newretail.report.busi.bo.AverageStockNumBO;
import com.zenronix.newretail.toolkit.util.snow.TkSnowFlakeUtils;
import com.zenronix.smc.api.commodity.SmcIntfSelectSkuAndSupListService;
import com.zenronix.smc.bo.commodity.SmcIntfSelectSkuAndSupListReqBO;
import com.zenronix.smc.bo.commodity.SmcIntfSelectSkuAndSupListRspBO;
import com.zenronix.smc.bo.commodity.SmcSelectSkuAndSupListRspBO;
import com.zenronix.smc.dao.StockQuotaHisInfoMapper;
import com.zenronix.smc.dao.StockQuotaInfoMapper;
import com.zenronix.smc.dao.StockQuotaScmInfoMapper;
import com.zenronix.smc.exception.SmcBusinessException;
import com.zenronix.smc.po.StockQuotaHisInfoPO;
import com.zenronix.smc.po.StockQuotaInfoPO;
import com.zenronix.smc.po.StockQuotaScmInfoPO;
import com.zenronix.smc.service.busi.SmcQuotaInitialCalcBusiService;
import com.zenronix.smc.service.busi.bo.SmcQuotaInitialCalcBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcQuotaInitialCalcBusiRspBO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.map.HashedMap;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * @Description 额度初始化计算服务
 */
@Service
public class SmcQuotaInitialCalcBusiServiceImpl implements SmcQuotaInitialCalcBusiService {
    private static final Logger LOGGER = LoggerFactory.getLogger(SmcQuotaInitialCalcBusiServiceImpl.class);
    @Autowired
    private StockQuotaInfoMapper stockQuotaInfoMapper;
    @Autowired
    private StockQuotaScmInfoMapper stockQuotaScmInfoMapper;
    @Autowired
    private StockQuotaHisInfoMapper stockQuotaHisInfoMapper;
    @Autowired
    private SmcIntfSelectSkuAndSupListService smcIntfSelectSkuAndSupListService;

    @Override
    public SmcQuotaInitialCalcBusiRspBO dealCalcInitialQuota(SmcQuotaInitialCalcBusiReqBO reqBO) {
        SmcQuotaInitialCalcBusiRspBO rspBO = new SmcQuotaInitialCalcBusiRspBO();
        //1、删除原有记录
        StockQuotaInfoPO stockQuotaInfoPO = new StockQuotaInfoPO();
        stockQuotaInfoPO.setShopId(reqBO.getShopId());
        stockQuotaInfoPO.setProvId(reqBO.getProvId());
        // The lookup filters only on shop and province, not state, so any existing row, active or
        // not, matches and is removed with the same filter.
        StockQuotaInfoPO stockQuotaInfoResult = stockQuotaInfoMapper.getModelBy(stockQuotaInfoPO);
        if (stockQuotaInfoResult != null) {
            stockQuotaInfoMapper.deleteBy(stockQuotaInfoPO);
        }
        //2、根据不同业务类型进行计算
        Long quotaValue = 0L;
        // A missing or empty SKU list leaves totalQuota at 0, and a zero-quota row is still saved
        // below.
        if ("01".equals(reqBO.getBusiCode()) || "02".equals(reqBO.getBusiCode())) {
            List<Long> skuIdList = new ArrayList<>();
            Long totalQuota = 0L;
            if (!CollectionUtils.isEmpty(reqBO.getSkuIds())) {
                for (AverageStockNumBO bo : reqBO.getSkuIds()) {
                    skuIdList.add(bo.getSkuId());
                }
                SmcIntfSelectSkuAndSupListReqBO smcIntfSelectSkuAndSupListReqBO = new SmcIntfSelectSkuAndSupListReqBO();
                smcIntfSelectSkuAndSupListReqBO.setShopId(reqBO.getShopId());
                smcIntfSelectSkuAndSupListReqBO.setSkuIds(skuIdList);
                // The page size is set to the number of requested ids so that one page can hold
                // every requested SKU.
                smcIntfSelectSkuAndSupListReqBO.setPageSize(skuIdList.size());
                SmcIntfSelectSkuAndSupListRspBO skuAndSupListRspBO = smcIntfSelectSkuAndSupListService.selectSkuAndSupList(smcIntfSelectSkuAndSupListReqBO);
                // A returned row with no price object is left out of the map, while a price object
                // with a null cost price maps to 0.
                Map<Long, Long> skuPriceMap = new HashedMap();
                if (skuAndSupListRspBO != null && skuAndSupListRspBO.getRows() != null) {
                    for (SmcSelectSkuAndSupListRspBO bo : skuAndSupListRspBO.getRows()) {
                        if (bo.getSkuPriceBO() != null) {
                            if (bo.getSkuPriceBO().getCostPrice() != null) {
                                skuPriceMap.put(bo.getSkuId(), bo.getSkuPriceBO().getCostPrice());
                            } else {
                                skuPriceMap.put(bo.getSkuId(), 0L);
                            }
                        }
                    }
                }
                for (AverageStockNumBO bo : reqBO.getSkuIds()) {
                    // A SKU missing from the map is priced at 0, so it adds nothing instead of
                    // failing the whole calculation.
                    Long costPrice = skuPriceMap.get(bo.getSkuId());
                    if (costPrice == null) {
                        costPrice = 0L;
                    }
                    BigDecimal current = new BigDecimal(costPrice).multiply(reqBO.getQuotaNum()).multiply(bo.getAvgNum());
                    // For example, costPrice 200, quotaNum 1.5, avgNum 4 and quotaTimes 2 give 200
                    // × 1.5 × 4 = 1200, then × 2 = 2400. longValue truncates each SKU's result
                    // before it is added, so two SKUs worth 0.6 each add 0, not 1.
                    totalQuota = totalQuota + current.multiply(reqBO.getQuotaTimes()).longValue();
                }
            }
            quotaValue = totalQuota;
        } else if ("03".equals(reqBO.getBusiCode())) {
            // A "03" request without an scmCode keeps quotaValue at 0, and no SCM row is deleted.
            if (!StringUtils.isEmpty(reqBO.getScmCode())) {
                StockQuotaScmInfoPO stockQuotaScmInfoPO = new StockQuotaScmInfoPO();
                stockQuotaScmInfoPO.setProvId(reqBO.getProvId());
                stockQuotaScmInfoPO.setScmCode(reqBO.getScmCode());
                StockQuotaScmInfoPO stockQuotaScmInfoResult = stockQuotaScmInfoMapper.getModelBy(stockQuotaScmInfoPO);
                if (stockQuotaScmInfoResult != null) {
                    stockQuotaScmInfoMapper.deleteBy(stockQuotaScmInfoPO);
                }
                quotaValue = reqBO.getQuota();
            }
        }

        //3、保存计算后的额度
        saveStockQuotaInfo(reqBO, quotaValue);
        //4、保存scm额度信息
        if (!StringUtils.isEmpty(reqBO.getScmCode())) {
            // This runs for any busiCode that has an scmCode, but the delete of an existing SCM
            // row happens only in the "03" branch above.
            saveScmStockQuotaInfo(reqBO);
        }
        //5、保存额度变更历史
        saveStockQuotaHisInfo(reqBO, quotaValue);
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("门店[" + reqBO.getShopId() + "]初始额度计算成功");
        return rspBO;
    }

    /**
     * 保存额度信息
     * @param reqBO
     * @param totalQuota
     */
    private void saveStockQuotaInfo(SmcQuotaInitialCalcBusiReqBO reqBO, Long totalQuota) {
        StockQuotaInfoPO stockQuotaInfoPO = new StockQuotaInfoPO();
        // The snowflake id becomes the row key, so every initialisation inserts a new row rather
        // than updating the one deleted above.
        stockQuotaInfoPO.setSeq(TkSnowFlakeUtils.nextId());
        stockQuotaInfoPO.setShopId(reqBO.getShopId());
        stockQuotaInfoPO.setOrgId(reqBO.getCompanyId());
        stockQuotaInfoPO.setProvId(reqBO.getProvId());
        stockQuotaInfoPO.setProvName(reqBO.getProvName());
        stockQuotaInfoPO.setCityId(reqBO.getCityId());
        stockQuotaInfoPO.setCityName(reqBO.getCityName());
        stockQuotaInfoPO.setCountyId(reqBO.getCountyId());
        stockQuotaInfoPO.setCountyName(reqBO.getCountyName());
        stockQuotaInfoPO.setShopName(reqBO.getShopName());
        stockQuotaInfoPO.setBusiCode(reqBO.getBusiCode());
        stockQuotaInfoPO.setBusiName(reqBO.getBusiName());
        stockQuotaInfoPO.setScmCode(reqBO.getScmCode());
        // The initial quota is always recorded, but the effective quota and type "4" are set only
        // for "01" and "02". A "03" shop row therefore carries no effective quota from here, and
        // the check service skips the shop limit when that value is null.
        stockQuotaInfoPO.setInitialQuota(totalQuota);
        if ("01".equals(reqBO.getBusiCode()) || "02".equals(reqBO.getBusiCode())) {
            stockQuotaInfoPO.setEffQuotaType("4");
            stockQuotaInfoPO.setEffQuota(totalQuota);
        }
        stockQuotaInfoPO.setState("1");
        stockQuotaInfoPO.setCreateDate(new Date());
        stockQuotaInfoPO.setOrgTreePath(reqBO.getOrgTreePath());
        try {
            int result = stockQuotaInfoMapper.insert(stockQuotaInfoPO);
            if (result < 1) {
                // This exception is thrown inside the try, so the catch below also catches it;
                // callers see only the "异常" message, never the "失败" one.
                throw new SmcBusinessException("8888", "保存库存额度信息表失败");
            }
        } catch (Exception e) {
            LOGGER.error("保存库存额度信息表异常", e);
            throw new SmcBusinessException("8888", "保存库存额度信息表异常");
        }
    }

    /**
     * 保存额度变更历史信息
     * @param reqBO
     * @param totalQuota
     */
    private void saveStockQuotaHisInfo(SmcQuotaInitialCalcBusiReqBO reqBO, Long totalQuota) {
        StockQuotaHisInfoPO stockQuotaInfoPO = new StockQuotaHisInfoPO();
        stockQuotaInfoPO.setSeq(TkSnowFlakeUtils.nextId());
        stockQuotaInfoPO.setShopId(reqBO.getShopId());
        stockQuotaInfoPO.setOrgId(reqBO.getCompanyId());
        // History rows from this service are tagged with busiType "1".
        stockQuotaInfoPO.setBusiType("1");
        stockQuotaInfoPO.setProvId(reqBO.getProvId());
        stockQuotaInfoPO.setProvName(reqBO.getProvName());
        stockQuotaInfoPO.setCityId(reqBO.getCityId());
        stockQuotaInfoPO.setCityName(reqBO.getCityName());
        stockQuotaInfoPO.setCountyId(reqBO.getCountyId());
        stockQuotaInfoPO.setCountyName(reqBO.getCountyName());
        stockQuotaInfoPO.setShopName(reqBO.getShopName());
        stockQuotaInfoPO.setBusiCode(reqBO.getBusiCode());
        stockQuotaInfoPO.setBusiName(reqBO.getBusiName());
        stockQuotaInfoPO.setScmCode(reqBO.getScmCode());
        stockQuotaInfoPO.setChangeQuota(totalQuota);
        // For a fresh initialisation the change amount and the resulting quota are the same value.
        stockQuotaInfoPO.setNewQuota(totalQuota);
        // Unlike the shop row, the history row gets type "4" for "03" as well.
        if ("01".equals(reqBO.getBusiCode()) || "02".equals(reqBO.getBusiCode()) || "03".equals(reqBO.getBusiCode())) {
            stockQuotaInfoPO.setEffQuotaType("4");
        }
        try {
            int result = stockQuotaHisInfoMapper.insert(stockQuotaInfoPO);
            if (result < 1) {
                throw new SmcBusinessException("8888", "保存库存额度历史信息表失败");
            }
        } catch (Exception e) {
            LOGGER.error("保存库存额度历史信息表异常", e);
            throw new SmcBusinessException("8888", "保存库存额度历史信息表异常");
        }
    }

    /**
     * 保存scm额度信息
     * @param reqBO
     */
    private void saveScmStockQuotaInfo(SmcQuotaInitialCalcBusiReqBO reqBO) {
        StockQuotaScmInfoPO stockQuotaScmInfoPO = new StockQuotaScmInfoPO();
        stockQuotaScmInfoPO.setSeq(TkSnowFlakeUtils.nextId());
        stockQuotaScmInfoPO.setScmCode(reqBO.getScmCode());
        stockQuotaScmInfoPO.setProvId(reqBO.getProvId());
        // The SCM row's initial quota comes from the request's quota, not from the computed
        // quotaValue, even when busiCode is "01" or "02".
        stockQuotaScmInfoPO.setInitialQuota(reqBO.getQuota());
        stockQuotaScmInfoPO.setState("1");
        if ("03".equals(reqBO.getBusiCode())) {
            stockQuotaScmInfoPO.setEffQuotaType("4");
            stockQuotaScmInfoPO.setEffQuota(reqBO.getQuota());
        }
        stockQuotaScmInfoPO.setCreateDate(new Date());
        try {
            int result = stockQuotaScmInfoMapper.insert(stockQuotaScmInfoPO);
            if (result < 1) {
                throw new SmcBusinessException("8888", "保存SCM客户库存额度信息表失败");
            }
        } catch (Exception e) {
            LOGGER.error("保存SCM客户库存额度历史信息表异常", e);
            throw new SmcBusinessException("8888", "保存SCM客户库存额度历史信息表异常");
        }

    }
}
