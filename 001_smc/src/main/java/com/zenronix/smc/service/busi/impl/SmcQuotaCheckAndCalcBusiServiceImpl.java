/*
 * Decides whether a province is under stock quota control, then either checks an order's cost
 * against the shop and SCM quota limits or hands a quota recalculation to the atomic service.
 * dealCheckAndCalcQuota reads the control flag, the province entry and the multiplier from
 * dictionary lookups, then dispatches on operType: "1" goes to dealCheckQuota, "2" goes to
 * dealCalcQuota, and any other value gets 8888. A province outside control gets 0000 with no quota
 * work at all. The check path only reads quota rows, while the calc path turns any non-0000 atomic
 * response into an SmcBusinessException.
 */
package com.zenronix.smc.service.busi.impl;

import com.zenronix.smc.api.common.bo.SmcQuotaCalcBO;
import com.zenronix.smc.api.constants.SmcConstants;
import com.zenronix.smc.dao.StockQuotaInfoMapper;
import com.zenronix.smc.dao.StockQuotaScmInfoMapper;
import com.zenronix.smc.exception.SmcBusinessException;
import com.zenronix.smc.po.StockQuotaInfoPO;
import com.zenronix.smc.po.StockQuotaScmInfoPO;
import com.zenronix.smc.service.atom.SmcDicDictionaryAtomService;
import com.zenronix.smc.service.atom.SmcQuotaCheckAndCalcAtomService;
import com.zenronix.smc.service.atom.bo.SmcQuotaCheckAndCalcAtomReqBO;
import com.zenronix.smc.service.atom.bo.SmcQuotaCheckAndCalcAtomRspBO;
import com.zenronix.smc.service.busi.SmcQuotaCheckAndCalcBusiService;
import com.zenronix.smc.service.busi.bo.SmcQuotaCheckAndCalcBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcQuotaCheckAndCalcBusiRspBO;

import java.math.BigDecimal;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * @Description 额度计算和校验服务
 */
@Service
public class SmcQuotaCheckAndCalcBusiServiceImpl implements SmcQuotaCheckAndCalcBusiService {

    private static final Logger LOGGER = LoggerFactory.getLogger(SmcQuotaCheckAndCalcBusiServiceImpl.class);

    @Autowired
    private SmcDicDictionaryAtomService smcDicDictionaryAtomService;
    @Autowired
    private StockQuotaInfoMapper stockQuotaInfoMapper;
    @Autowired
    private StockQuotaScmInfoMapper stockQuotaScmInfoMapper;
    @Autowired
    private SmcQuotaCheckAndCalcAtomService smcQuotaCheckAndCalcAtomService;

    @Override
    public SmcQuotaCheckAndCalcBusiRspBO dealCheckAndCalcQuota(SmcQuotaCheckAndCalcBusiReqBO reqBO) {
        SmcQuotaCheckAndCalcBusiRspBO rspBO = new SmcQuotaCheckAndCalcBusiRspBO();
        //1、判断入参是否需要管控 根据当前管控标识和试点省份
        String quotaFlag = smcDicDictionaryAtomService.queryDictByPcodeAndCode("QUOTA_FLAG", "QUOTA_FLAG").getStr();
        // The province counts as controlled only if its dictionary entry's string equals the
        // province id itself.
        String quotaProv = smcDicDictionaryAtomService.queryDictByPcodeAndCode("QUOTA_PROV", reqBO.getProvId()).getStr();
        LOGGER.info("额度计算和校验服务：管控标识quotaFlag=" + quotaFlag + ", 省份quotaProv=" + quotaProv);
        //满足管控条件
        if ("1".equals(quotaFlag) && reqBO.getProvId().equals(quotaProv)) {
            BigDecimal quotaNum = BigDecimal.ZERO;
            // The multiplier text comes from the dictionary, and SmcConstants.QuotaNum is used
            // when it is null or empty; non-numeric text makes the BigDecimal constructor throw
            // NumberFormatException.
            String configQuotaNum = smcDicDictionaryAtomService.queryDictByPcodeAndCode("quotaCalcNum", "quotaCalcNum").getStr();
            if (StringUtils.isEmpty(configQuotaNum)) {
                quotaNum = SmcConstants.QuotaNum;
            } else {
                quotaNum = new BigDecimal(configQuotaNum);
            }
            //校验类型
            if ("1".equals(reqBO.getOperType())) {
                // The multiplier is passed to both branches, but only the check path uses it in a
                // computation shown here.
                rspBO = dealCheckQuota(reqBO, quotaNum);
                //计算类型
            } else if ("2".equals(reqBO.getOperType())) {
                rspBO = dealCalcQuota(reqBO, quotaNum);
            } else {
                rspBO.setRespCode("8888");
                rspBO.setRespDesc("额度计算校验操作类型不正确");
            }

        } else {
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("当前省份未进行额度管控");
        }
        return rspBO;
    }

    /**
     * 校验业务处理
     * @param reqBO
     */
    private SmcQuotaCheckAndCalcBusiRspBO dealCheckQuota(SmcQuotaCheckAndCalcBusiReqBO reqBO, BigDecimal quotaNum) {
        SmcQuotaCheckAndCalcBusiRspBO rspBO = new SmcQuotaCheckAndCalcBusiRspBO();
        BigDecimal currentTotal = BigDecimal.ZERO;
        List<SmcQuotaCalcBO> smcQuotaCalcBOS = reqBO.getSkuList();
        for (SmcQuotaCalcBO bo : smcQuotaCalcBOS) {
            // Each SKU adds costPrice × quotaNum × num; for example 12.5 × 1.2 × 3 adds 45 to the
            // running total.
            currentTotal = currentTotal.add(bo.getCostPrice().multiply(quotaNum).multiply(bo.getNum()));
        }
        // longValue drops the fractional part of the summed total, so 45.9 becomes 45 before it is
        // compared with the limits.
        Long total = currentTotal.longValue();
        StockQuotaInfoPO stockQuotaInfoPO = new StockQuotaInfoPO();
        stockQuotaInfoPO.setProvId(reqBO.getProvId());
        stockQuotaInfoPO.setShopId(reqBO.getShopId());
        // Only the active shop row (state "1") is considered, and if there is none the check falls
        // through to a pass.
        stockQuotaInfoPO.setState("1");
        StockQuotaInfoPO stockQuotaInfoResult = stockQuotaInfoMapper.getModelBy(stockQuotaInfoPO);
        if (stockQuotaInfoResult != null) {
            //判断指标是否满足要求
            if (!StringUtils.isEmpty(stockQuotaInfoResult.getEffQuota())) {
                if (StringUtils.isEmpty(stockQuotaInfoResult.getUsedQuota())) {
                    // A null used quota counts as zero; this only changes the loaded object, and
                    // nothing is written back.
                    stockQuotaInfoResult.setUsedQuota(0L);
                }
                Long newQuota = total + stockQuotaInfoResult.getUsedQuota();
                // A request is rejected only when it would exceed the limit, so reaching the limit
                // exactly passes: used 960 + total 45 = 1005 against 1000 is rejected, while 955 +
                // 45 = 1000 passes.
                if (newQuota.compareTo(stockQuotaInfoResult.getEffQuota()) > 0) {
                    rspBO.setRespCode("8888");
                    rspBO.setRespDesc("库存额度不足，请调整申请单或调整门店库存额度上限");
                    return rspBO;
                }
            }
            //满足指标限制判断SCM客户额度是否满足要求
            if (!StringUtils.isEmpty(stockQuotaInfoResult.getScmCode())) {
                StockQuotaScmInfoPO stockQuotaScmInfoPO = new StockQuotaScmInfoPO();
                stockQuotaScmInfoPO.setScmCode(stockQuotaInfoResult.getScmCode());
                stockQuotaScmInfoPO.setState("1");
                StockQuotaScmInfoPO stockQuotaScmInfoResult = stockQuotaScmInfoMapper.getModelBy(stockQuotaScmInfoPO);
                if (stockQuotaScmInfoResult != null) {
                    if (!StringUtils.isEmpty(stockQuotaScmInfoResult.getEffQuota())) {
                        if (StringUtils.isEmpty(stockQuotaScmInfoResult.getUsedQuota())) {
                            stockQuotaScmInfoResult.setUsedQuota(0L);
                        }
                        // The same order total is added to the SCM customer's used quota, so one
                        // order must fit under both limits.
                        Long newQuota = total + stockQuotaScmInfoResult.getUsedQuota();
                        if (newQuota.compareTo(stockQuotaScmInfoResult.getEffQuota()) > 0) {
                            rspBO.setRespCode("8888");
                            rspBO.setRespDesc("库存额度不足，请调整申请单或调整SCM客户库存额度上限");
                            return rspBO;
                        }
                    }
                }
            }
        }

        // This pass is also reached when the shop row, the SCM row or either effective quota is
        // missing.
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("校验通过");
        return rspBO;
    }

    /**
     * 计算业务处理
     * @param reqBO
     * @param quotaNum
     * @return
     */
    private SmcQuotaCheckAndCalcBusiRspBO dealCalcQuota(SmcQuotaCheckAndCalcBusiReqBO reqBO, BigDecimal quotaNum) {
        SmcQuotaCheckAndCalcBusiRspBO rspBO = new SmcQuotaCheckAndCalcBusiRspBO();
        SmcQuotaCheckAndCalcAtomReqBO smcQuotaCheckAndCalcAtomReqBO = new SmcQuotaCheckAndCalcAtomReqBO();
        smcQuotaCheckAndCalcAtomReqBO.setBusiType(reqBO.getBusiType());
        smcQuotaCheckAndCalcAtomReqBO.setCalcType(reqBO.getCalcType());
        smcQuotaCheckAndCalcAtomReqBO.setExtOrderId(reqBO.getExtOrderId());
        smcQuotaCheckAndCalcAtomReqBO.setProvId(reqBO.getProvId());
        smcQuotaCheckAndCalcAtomReqBO.setShopId(reqBO.getShopId());
        smcQuotaCheckAndCalcAtomReqBO.setSkuList(reqBO.getSkuList());
        // The recalculation itself, including any change to stored quotas, is done by the atomic
        // service; this method only copies the request fields across.
        SmcQuotaCheckAndCalcAtomRspBO smcQuotaCheckAndCalcAtomRspBO = smcQuotaCheckAndCalcAtomService.dealQuotaCalc(smcQuotaCheckAndCalcAtomReqBO);
        if (!"0000".equals(smcQuotaCheckAndCalcAtomRspBO.getRespCode())) {
            // A failed atomic result becomes an exception carrying its own code and description,
            // so this method returns only on success.
            throw new SmcBusinessException(smcQuotaCheckAndCalcAtomRspBO.getRespCode(), smcQuotaCheckAndCalcAtomRspBO.getRespDesc());
        }
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("额度计算成功");
        return rspBO;
    }
}
