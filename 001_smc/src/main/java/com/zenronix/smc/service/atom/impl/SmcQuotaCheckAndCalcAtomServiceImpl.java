/*
 * Applies one quota calculation to a shop's stock quota and, when the shop is tied to an SCM code,
 * to that SCM's quota as well. dealQuotaCalc reads a price factor from the dictionary and loads
 * the shop's quota record. It writes one detail row per requested SKU line and totals their
 * quotas. It then writes a history row and adds the signed change to the shop's usedQuota. It
 * repeats the history and update steps for the SCM record when one is found. The two
 * assemblingParam overloads build the shop-level and SCM-level history rows from the request, the
 * stored records and the total.
 */
package com.zenronix.smc.service.atom.impl;

import com.zenronix.newretail.toolkit.util.snow.TkSnowFlakeUtils;
import com.zenronix.smc.api.common.bo.SmcQuotaCalcBO;
import com.zenronix.smc.api.constants.SmcConstants;
import com.zenronix.smc.dao.StockQuotaDetailInfoMapper;
import com.zenronix.smc.dao.StockQuotaHisInfoMapper;
import com.zenronix.smc.dao.StockQuotaInfoMapper;
import com.zenronix.smc.dao.StockQuotaScmInfoMapper;
import com.zenronix.smc.exception.SmcBusinessException;
import com.zenronix.smc.po.StockQuotaDetailInfoPO;
import com.zenronix.smc.po.StockQuotaHisInfoPO;
import com.zenronix.smc.po.StockQuotaInfoPO;
import com.zenronix.smc.po.StockQuotaScmInfoPO;
import com.zenronix.smc.service.atom.SmcDicDictionaryAtomService;
import com.zenronix.smc.service.atom.SmcQuotaCheckAndCalcAtomService;
import com.zenronix.smc.service.atom.bo.SmcQuotaCheckAndCalcAtomReqBO;
import com.zenronix.smc.service.atom.bo.SmcQuotaCheckAndCalcAtomRspBO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

@Service
public class SmcQuotaCheckAndCalcAtomServiceImpl implements SmcQuotaCheckAndCalcAtomService {
    private static final Logger log = LoggerFactory.getLogger(SmcQuotaCheckAndCalcAtomServiceImpl.class);

    @Autowired
    private StockQuotaScmInfoMapper stockQuotaScmInfoMapper;
    @Autowired
    private StockQuotaInfoMapper stockQuotaInfoMapper;
    @Autowired
    private StockQuotaDetailInfoMapper stockQuotaDetailInfoMapper;
    @Autowired
    private StockQuotaHisInfoMapper stockQuotaHisInfoMapper;
    @Autowired
    private SmcDicDictionaryAtomService smcDicDictionaryAtomService;

    @Override
    public SmcQuotaCheckAndCalcAtomRspBO dealQuotaCalc(SmcQuotaCheckAndCalcAtomReqBO reqBO) {
        SmcQuotaCheckAndCalcAtomRspBO rspBO = new SmcQuotaCheckAndCalcAtomRspBO();
        //查询配置计算额度数量
        BigDecimal quotaNum = BigDecimal.ZERO;
        // The factor comes from the dictionary entry whose pcode and code are both quotaCalcNum. A
        // null or empty string falls back to SmcConstants.QuotaNum. A non-numeric string makes the
        // BigDecimal constructor throw NumberFormatException.
        String configQuotaNum = smcDicDictionaryAtomService.queryDictByPcodeAndCode("quotaCalcNum", "quotaCalcNum").getStr();
        if (StringUtils.isEmpty(configQuotaNum)) {
            quotaNum = SmcConstants.QuotaNum;
        } else {
            quotaNum = new BigDecimal(configQuotaNum);
        }


        StockQuotaInfoPO stockQuotaInfoPO = new StockQuotaInfoPO();
        stockQuotaInfoPO.setProvId(reqBO.getProvId());
        stockQuotaInfoPO.setShopId(reqBO.getShopId());
        // The lookup matches on provId and shopId. A null result means the shop has no quota
        // record, so nothing is written and success code 0000 is returned with no calculation.
        StockQuotaInfoPO stockQuotaInfoResult = stockQuotaInfoMapper.getModelBy(stockQuotaInfoPO);
        //门店未进行额度管控直接返回
        if (stockQuotaInfoResult == null) {
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("门店未进行额度管控");
            return rspBO;
        }

        // A null usedQuota becomes 0 so the history oldQuota and newQuota have a value to work
        // with.
        if (stockQuotaInfoResult.getUsedQuota() == null) {
            stockQuotaInfoResult.setUsedQuota(0L);
        }
        List<SmcQuotaCalcBO> smcQuotaCalcBOS = reqBO.getSkuList();
        // Starts at 0 and stays 0 when the SKU list is null or empty, unless the request supplies
        // its own quota below.
        Long totalQuota = 0L;
        if (!CollectionUtils.isEmpty(smcQuotaCalcBOS)) {

            //将每条数据进行额度计算记录明细表
            List<StockQuotaDetailInfoPO> stockQuotaDetailInfoPOS = new ArrayList<>();
            for (SmcQuotaCalcBO bo : smcQuotaCalcBOS) {
                StockQuotaDetailInfoPO detailInfoPO = new StockQuotaDetailInfoPO();
                // Each detail row gets its own snowflake seq, so repeated SKUs in one request
                // become separate rows.
                detailInfoPO.setSeq(TkSnowFlakeUtils.nextId());
                detailInfoPO.setShopId(reqBO.getShopId());
                detailInfoPO.setBusiType(reqBO.getBusiType());
                detailInfoPO.setOrgId(stockQuotaInfoResult.getOrgId());
                detailInfoPO.setSkuId(bo.getSkuId());
                detailInfoPO.setMaterialId(bo.getMaterialId());
                // Spring's StringUtils.isEmpty(Object) is true for null, so skuCount is set only
                // when the line carries a num.
                if (!StringUtils.isEmpty(bo.getNum())) {
                    detailInfoPO.setSkuCount(bo.getNum().longValue());
                }


                BigDecimal total = BigDecimal.ZERO;
                //对应额度 = 额度因子 * 成本价 * 数量
                total = bo.getCostPrice().multiply(quotaNum).multiply(bo.getNum());
                // longValue drops the fraction, so with cost 12.5, factor 1.2 and num 3 the
                // product 45.00 is stored as 45, and 10.99 × 1 × 1 is stored as 10.
                detailInfoPO.setQuota(total.longValue());

                detailInfoPO.setOperDate(new Date());
                detailInfoPO.setOperId(reqBO.getmUserId());
                detailInfoPO.setOperName(reqBO.getmName());
                detailInfoPO.setExtOrderId(reqBO.getExtOrderId());

                // The total sums the already truncated line quotas, so two lines of 10.99 give 20,
                // not 21.
                totalQuota = totalQuota + detailInfoPO.getQuota();
                stockQuotaDetailInfoPOS.add(detailInfoPO);
            }
            if (stockQuotaDetailInfoPOS.size() > 0) {
                try {
                    // Every write in this method follows the same pattern: any mapper failure is
                    // logged and rethrown as SmcBusinessException with code 8888.
                    stockQuotaDetailInfoMapper.insertBatch(stockQuotaDetailInfoPOS);
                } catch (Exception e) {
                    log.error("批量保存额度明细记录异常", e);
                    throw new SmcBusinessException("8888", "批量保存额度明细记录异常");
                }
            }
        }

        //外部数据源由外部传入计算额度，否则按照内部计算
        if (reqBO.getQuota() != null) {
            // A request-supplied quota replaces the computed total for both history rows and both
            // updates. The detail rows already inserted keep their own per-line quotas.
            totalQuota = reqBO.getQuota();
        }
        // stockQuotaInfoResult still holds the usedQuota read before this change, so the history
        // row's oldQuota is the pre-change value.
        StockQuotaHisInfoPO stockQuotaHisInfoPO = assemblingParam(reqBO, stockQuotaInfoResult, totalQuota);
        try {
            stockQuotaHisInfoMapper.insert(stockQuotaHisInfoPO);
        } catch (Exception e) {
            log.error("保存额度历史信息表异常", e);
            throw new SmcBusinessException("8888", "保存额度历史信息表异常");
        }

        //更新门店库存额度信息
        StockQuotaInfoPO set = new StockQuotaInfoPO();
        // calcType "1" subtracts from usedQuota and "2" adds to it. Any other value leaves
        // set.usedQuota unset, so updateAddBy receives no change.
        if ("1".equals(reqBO.getCalcType())) {
            // Example: with calcType 1, a total of 75 and a stored usedQuota of 200, the stored
            // value becomes 125. With calcType 2 it becomes 275.
            set.setUsedQuota(-totalQuota);
        } else if ("2".equals(reqBO.getCalcType())) {
            set.setUsedQuota(totalQuota);
        }
        // The update matches on seq, shopId and provId. It adds the change to the stored value in
        // the database, so a concurrent calculation for the same shop is not overwritten.
        StockQuotaInfoPO where = new StockQuotaInfoPO();
        where.setSeq(stockQuotaInfoResult.getSeq());
        where.setShopId(stockQuotaInfoResult.getShopId());
        where.setProvId(stockQuotaInfoResult.getProvId());
        try {
            stockQuotaInfoMapper.updateAddBy(set, where);
        } catch (Exception e) {
            log.error("更新库存额度信息记录异常", e);
            throw new SmcBusinessException("8888", "更新库存额度信息记录异常");
        }


        // The SCM step runs only when the shop record carries a non-empty scmCode and a matching
        // SCM record exists. Otherwise the method goes straight to the success response.
        if (!StringUtils.isEmpty(stockQuotaInfoResult.getScmCode())) {
            StockQuotaScmInfoPO stockQuotaScmInfoPO = new StockQuotaScmInfoPO();
            stockQuotaScmInfoPO.setScmCode(stockQuotaInfoResult.getScmCode());
            StockQuotaScmInfoPO stockQuotaScmInfoResult = stockQuotaScmInfoMapper.getModelBy(stockQuotaScmInfoPO);
            if (stockQuotaScmInfoResult != null) {
                //scm使用额度为空进行默认赋值
                if (StringUtils.isEmpty(stockQuotaScmInfoResult.getUsedQuota())) {
                    // Defaulting to 0 gives the SCM history row a non-null oldQuota and sends its
                    // newQuota through the add or subtract path instead of the bare-total path.
                    stockQuotaScmInfoResult.setUsedQuota(0L);
                }

                // A second history row is written for the same request, carrying the SCM's
                // effQuotaType and usedQuota in place of the shop's.
                StockQuotaHisInfoPO stockQuotaHisInfoPO1 = assemblingParam(reqBO, stockQuotaInfoResult, stockQuotaScmInfoResult, totalQuota);
                try {
                    stockQuotaHisInfoMapper.insert(stockQuotaHisInfoPO1);
                } catch (Exception e) {
                    log.error("保存额度历史信息表异常", e);
                    throw new SmcBusinessException("8888", "保存额度历史信息表异常");
                }

                //更新scm额度信息
                StockQuotaScmInfoPO setScm = new StockQuotaScmInfoPO();
                // The add or subtract rule is the same as for the shop, and the change is added to
                // the stored value in the database. An unknown calcType leaves setScm.usedQuota unset.
                if ("1".equals(reqBO.getCalcType())) {
                    setScm.setUsedQuota(-totalQuota);
                } else if ("2".equals(reqBO.getCalcType())) {
                    setScm.setUsedQuota(totalQuota);
                }
                StockQuotaScmInfoPO whereScm = new StockQuotaScmInfoPO();
                whereScm.setScmCode(stockQuotaScmInfoResult.getScmCode());
                // The SCM update matches on scmCode and seq from the record just read, so only
                // that one SCM row is changed.
                whereScm.setSeq(stockQuotaScmInfoResult.getSeq());

                try {
                    stockQuotaScmInfoMapper.updateAddBy(setScm, whereScm);
                } catch (Exception e) {
                    log.error("更新scm额度信息表异常", e);
                    throw new SmcBusinessException("8888", "更新scm额度信息表异常");
                }
            }
        }
        // Reached both when the SCM step ran and when it was skipped. Any failed write has already
        // thrown before this point.
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("额度计算完成");
        return rspBO;

    }

    /**
     * Builds the shop-level history row. Location and business fields come from the stored shop
     * record, and operator, order and remark fields come from the request. newQuota is set only
     * for calcType 1 (old minus total) or 2 (old plus total), so 200 and 75 give 125 or 275. Any
     * other type leaves newQuota null.
     */
    private StockQuotaHisInfoPO assemblingParam(SmcQuotaCheckAndCalcAtomReqBO reqBO, StockQuotaInfoPO stockQuotaInfoPO, Long totalQuota) {
        StockQuotaHisInfoPO stockQuotaHisInfoPO = new StockQuotaHisInfoPO();
        stockQuotaHisInfoPO.setSeq(TkSnowFlakeUtils.nextId());
        stockQuotaHisInfoPO.setShopId(reqBO.getShopId());
        stockQuotaHisInfoPO.setOrgId(stockQuotaInfoPO.getOrgId());
        stockQuotaHisInfoPO.setBusiType(reqBO.getBusiType());
        stockQuotaHisInfoPO.setProvId(stockQuotaInfoPO.getProvId());
        stockQuotaHisInfoPO.setProvName(stockQuotaInfoPO.getProvName());
        stockQuotaHisInfoPO.setCityId(stockQuotaInfoPO.getCityId());
        stockQuotaHisInfoPO.setCityName(stockQuotaInfoPO.getCityName());
        stockQuotaHisInfoPO.setCountyName(stockQuotaInfoPO.getCountyName());
        stockQuotaHisInfoPO.setCountyId(stockQuotaInfoPO.getCountyId());
        stockQuotaHisInfoPO.setShopName(stockQuotaInfoPO.getShopName());
        stockQuotaHisInfoPO.setBusiCode(stockQuotaInfoPO.getBusiCode());
        stockQuotaHisInfoPO.setBusiName(stockQuotaInfoPO.getBusiName());
        stockQuotaHisInfoPO.setScmCode(stockQuotaInfoPO.getScmCode());
        stockQuotaHisInfoPO.setEffQuotaType(stockQuotaInfoPO.getEffQuotaType());
        stockQuotaHisInfoPO.setOldQuota(stockQuotaInfoPO.getUsedQuota());
        stockQuotaHisInfoPO.setChangeType(reqBO.getCalcType());
        stockQuotaHisInfoPO.setChangeQuota(totalQuota);
        // This default runs after oldQuota has been copied, so a null usedQuota would leave
        // oldQuota null while newQuota is computed from 0.
        if (StringUtils.isEmpty(stockQuotaInfoPO.getUsedQuota())) {
            stockQuotaInfoPO.setUsedQuota(0L);
        }
        if ("1".equals(reqBO.getCalcType())) {
            stockQuotaHisInfoPO.setNewQuota(stockQuotaInfoPO.getUsedQuota() - totalQuota);
        } else if ("2".equals(reqBO.getCalcType())) {
            stockQuotaHisInfoPO.setNewQuota(stockQuotaInfoPO.getUsedQuota() + totalQuota);
        }
        stockQuotaHisInfoPO.setOperDate(new Date());
        stockQuotaHisInfoPO.setOperId(reqBO.getmUserId());
        stockQuotaHisInfoPO.setOperName(reqBO.getmName());
        stockQuotaHisInfoPO.setExtOrderId(reqBO.getExtOrderId());
        stockQuotaHisInfoPO.setRemark(reqBO.getRemark());
        return stockQuotaHisInfoPO;
    }

    /**
     * Builds the SCM-level history row. Shop and location fields come from the shop record, while
     * effQuotaType and oldQuota come from the SCM record. Unlike the shop version, every calcType
     * other than 1 adds, so an unknown type still gets a newQuota.
     */
    private StockQuotaHisInfoPO assemblingParam(SmcQuotaCheckAndCalcAtomReqBO reqBO, StockQuotaInfoPO stockQuotaInfoPO, StockQuotaScmInfoPO stockQuotaScmInfoPO, Long totalQuota) {
        StockQuotaHisInfoPO stockQuotaHisInfoPO = new StockQuotaHisInfoPO();
        stockQuotaHisInfoPO.setSeq(TkSnowFlakeUtils.nextId());
        stockQuotaHisInfoPO.setShopId(reqBO.getShopId());
        stockQuotaHisInfoPO.setBusiType(reqBO.getBusiType());

        stockQuotaHisInfoPO.setOrgId(stockQuotaInfoPO.getOrgId());
        stockQuotaHisInfoPO.setProvId(stockQuotaInfoPO.getProvId());
        stockQuotaHisInfoPO.setProvName(stockQuotaInfoPO.getProvName());
        stockQuotaHisInfoPO.setCityId(stockQuotaInfoPO.getCityId());
        stockQuotaHisInfoPO.setCityName(stockQuotaInfoPO.getCityName());
        stockQuotaHisInfoPO.setCountyName(stockQuotaInfoPO.getCountyName());
        stockQuotaHisInfoPO.setCountyId(stockQuotaInfoPO.getCountyId());
        stockQuotaHisInfoPO.setShopName(stockQuotaInfoPO.getShopName());
        stockQuotaHisInfoPO.setBusiCode(stockQuotaInfoPO.getBusiCode());
        stockQuotaHisInfoPO.setBusiName(stockQuotaInfoPO.getBusiName());
        stockQuotaHisInfoPO.setScmCode(stockQuotaInfoPO.getScmCode());

        stockQuotaHisInfoPO.setEffQuotaType(stockQuotaScmInfoPO.getEffQuotaType());
        stockQuotaHisInfoPO.setOldQuota(stockQuotaScmInfoPO.getUsedQuota());
        stockQuotaHisInfoPO.setChangeType(reqBO.getCalcType());
        stockQuotaHisInfoPO.setChangeQuota(totalQuota);
        if (!StringUtils.isEmpty(stockQuotaScmInfoPO.getUsedQuota())) {
            //释放额度时扣减，否则累加
            if ("1".equals(reqBO.getCalcType())) {
                stockQuotaHisInfoPO.setNewQuota(stockQuotaScmInfoPO.getUsedQuota() - totalQuota);
            } else {
                stockQuotaHisInfoPO.setNewQuota(stockQuotaScmInfoPO.getUsedQuota() + totalQuota);
            }
        } else {
            // With no SCM usedQuota, newQuota is just the total, whatever the calcType.
            stockQuotaHisInfoPO.setNewQuota(totalQuota);
        }
        stockQuotaHisInfoPO.setOperDate(new Date());
        stockQuotaHisInfoPO.setOperId(reqBO.getmUserId());
        stockQuotaHisInfoPO.setOperName(reqBO.getmName());
        stockQuotaHisInfoPO.setExtOrderId(reqBO.getExtOrderId());
        return stockQuotaHisInfoPO;
    }

}
