/*
 * Pages shop quota records for the shop-side list. It limits them to the business codes that are
 * keys of the QUOTA_BUSI_TYPE_FOR_SHOP_QRY dictionary. Each row then gets audit state text from
 * UAC_AUDIT_STATUS, plus a string form of every quota amount it has, made by moneyChange. The
 * request object is changed in place: its org tree path may be replaced and its business codes are
 * set before the mapper reads it. moneyChange converts a Long through MoneyUtils.Long2BigDecimal
 * and turns any failure into a BusinessException with code "8888".
 */
package com.zenronix.smc.service.busi.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.ohaotian.plugin.common.util.MoneyUtils;
import com.ohaotian.plugin.db.Page;
import com.zenronix.smc.api.common.bo.SmcQuotaInfoBO;
import com.zenronix.smc.dao.StockQuotaInfoMapper;
import com.zenronix.smc.service.atom.SmcDicDictionaryAtomService;
import com.zenronix.smc.service.busi.SmcQryShopQuotaInfoBusiService;
import com.zenronix.smc.service.busi.bo.SmcQryShopQuotaInfoBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcQryShopQuotaInfoBusiRspBO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 门店账户额度管理列表查询(for 门店)
 */
@Service
public class SmcQryShopQuotaInfoBusiServiceImpl implements SmcQryShopQuotaInfoBusiService {

    @Autowired
    private StockQuotaInfoMapper stockQuotaInfoMapper;
    @Autowired
    private SmcDicDictionaryAtomService smcDicDictionaryAtomService;

    @Override
    public SmcQryShopQuotaInfoBusiRspBO qryShopQuotaInfo(SmcQryShopQuotaInfoBusiReqBO busiReqBO) {
        SmcQryShopQuotaInfoBusiRspBO rsp = new SmcQryShopQuotaInfoBusiRspBO();
        List<SmcQuotaInfoBO> rows = new ArrayList<>();
        if (StringUtils.isBlank(busiReqBO.getOrgTreePath())) {//前端未传时使用用户机构路径
            // The caller's request object is changed here, so the caller sees the replaced path
            // after the call.
            busiReqBO.setOrgTreePath(busiReqBO.getmOrgPath());
        }
        Page<SmcQuotaInfoBO> page = new Page(busiReqBO.getPageNo(), busiReqBO.getPageSize());
        Map<String, String> quotaBusiTypeForQryMap = smcDicDictionaryAtomService
            .queryDictByPcode("QUOTA_BUSI_TYPE_FOR_SHOP_QRY").getStrMap();
        // Only the dictionary keys are used as business codes; its values play no part in this
        // query.
        List<String> busiCodes = new ArrayList<>(quotaBusiTypeForQryMap.keySet());
        busiReqBO.setBusiCodes(busiCodes);
        rows = stockQuotaInfoMapper.getListPageForShop(busiReqBO, page);
        // The early return leaves pageNo, total and recordsTotal unset, and it skips loading the
        // audit dictionary.
        if (CollectionUtils.isEmpty(rows)) {
            rsp.setRespCode("0000");
            rsp.setRespDesc("查询结果为空！");
            return rsp;
        }
        Map<String, String> auditStatusMap = smcDicDictionaryAtomService.queryDictByPcode("UAC_AUDIT_STATUS").getStrMap();
        for (SmcQuotaInfoBO bo : rows) {
            // A blank audit state gets no text. A state missing from the dictionary gives null
            // text.
            if (StringUtils.isNotBlank(bo.getAuditState())) {
                bo.setAuditStateStr(auditStatusMap.get(bo.getAuditState()));
            }
            // Each quota amount is converted only when present. A null amount leaves its matching
            // string field unset, so no null ever reaches moneyChange from this loop.
            if (null != bo.getCurrentAuditQuota()) {
                String currentAuditQuotaStr = moneyChange(bo.getCurrentAuditQuota());
                bo.setCurrentAuditQuotaStr(currentAuditQuotaStr);
            }
            if (null != bo.getUsedQuota()) {
                String usedQuotaStr = moneyChange(bo.getUsedQuota());
                bo.setUsedQuotaStr(usedQuotaStr);
            }
            if (null != bo.getEffQuota()) {
                String effQuotaStr = moneyChange(bo.getEffQuota());
                bo.setEffQuotaStr(effQuotaStr);
            }
            if (null != bo.getInitialQuota()) {
                String initialQuotaStr = moneyChange(bo.getInitialQuota());
                bo.setInitialQuotaStr(initialQuotaStr);
            }
            if (null != bo.getCorpQuota()) {
                String corpQuotaStr = moneyChange(bo.getCorpQuota());
                bo.setCorpQuotaStr(corpQuotaStr);
            }
            if (null != bo.getProvQuota()) {
                String provQuotaStr = moneyChange(bo.getProvQuota());
                bo.setProvQuotaStr(provQuotaStr);
            }
            if (null != bo.getShopQuota()) {
                String shopQuotaStr = moneyChange(bo.getShopQuota());
                bo.setShopQuotaStr(shopQuotaStr);
            }
        }
        // Paging totals come from the page object after the mapper has run with it.
        rsp.setPageNo(page.getPageNo());
        rsp.setTotal(page.getTotalPages());
        rsp.setRecordsTotal(page.getTotalCount());
        rsp.setRows(rows);
        rsp.setRespCode("0000");
        rsp.setRespDesc("门店额度管理列表查询成功！");
        return rsp;
    }

    /**
     * Takes one quota amount in Long form and returns the toString of the BigDecimal that
     * MoneyUtils.Long2BigDecimal produces from it. Any exception from that conversion stops the
     * whole list query with business code "8888".
     */
    private String moneyChange(Long effQuota) {
        String quota = "";
        try {
            quota = MoneyUtils.Long2BigDecimal(effQuota).toString();
            return quota;
        } catch (Exception e) {
            throw new BusinessException("8888", "金额转换异常！");
        }
    }
}
