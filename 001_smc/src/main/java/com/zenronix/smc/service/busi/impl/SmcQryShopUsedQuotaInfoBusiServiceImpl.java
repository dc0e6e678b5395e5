/*
 * Pages through store used-quota history records and turns raw fields into display strings. The
 * one public method fills in the org tree path, lets the mapper load one page into a Page object,
 * and loads the audit-status dictionary once. Each row then gets a formatted create date, an
 * audit-state label and its used and changed quota amounts formatted through moneyChange. Paging
 * totals are copied from the Page into the response, and both the empty and the filled result
 * carry code 0000.
 */
package com.zenronix.smc.service.busi.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.ohaotian.plugin.common.util.MoneyUtils;
import com.ohaotian.plugin.db.Page;
import com.zenronix.smc.api.common.bo.SmcStockUsedQuotaHisInfoBO;
import com.zenronix.smc.dao.StockUsedQuotaHisInfoMapper;
import com.zenronix.smc.service.atom.SmcDicDictionaryAtomService;
import com.zenronix.smc.service.busi.SmcQryShopUsedQuotaInfoBusiService;
import com.zenronix.smc.service.busi.bo.SmcQryShopUsedQuotaInfoBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcQryShopUsedQuotaInfoBusiRspBO;
import com.zenronix.smc.util.DateUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class SmcQryShopUsedQuotaInfoBusiServiceImpl implements SmcQryShopUsedQuotaInfoBusiService {

    @Autowired
    private StockUsedQuotaHisInfoMapper stockUsedQuotaHisInfoMapper;

    @Autowired
    private SmcDicDictionaryAtomService smcDicDictionaryAtomService;

    @Override
    public SmcQryShopUsedQuotaInfoBusiRspBO qryShopUsedQuotaInfo(SmcQryShopUsedQuotaInfoBusiReqBO busiReqBO) {
        SmcQryShopUsedQuotaInfoBusiRspBO rsp = new SmcQryShopUsedQuotaInfoBusiRspBO();
        List<SmcStockUsedQuotaHisInfoBO> rows = new ArrayList<>();
        // When no org tree path is sent, mOrgPath is copied into the caller's request object, and
        // the mapper query filters on that value.
        if (StringUtils.isBlank(busiReqBO.getOrgTreePath()))
            busiReqBO.setOrgTreePath(busiReqBO.getmOrgPath());

        //门店已占用额度查询
        Page<SmcStockUsedQuotaHisInfoBO> page = new Page<>(busiReqBO.getPageNo(), busiReqBO.getPageSize());
        rows = stockUsedQuotaHisInfoMapper.getListPageWithShopUsedQuota(busiReqBO,page);
        // With no rows the method returns before the dictionary lookup. Only the code and
        // description are set, and paging fields keep their defaults.
        if (CollectionUtils.isEmpty(rows)) {
            rsp.setRespCode("0000");
            rsp.setRespDesc("查询结果为空！");
            return rsp;
        }

        //2.处理转换
        Map<String, String> auditStatusMap = smcDicDictionaryAtomService.queryDictByPcode("UAC_AUDIT_STATUS").getStrMap();
        for (SmcStockUsedQuotaHisInfoBO bo: rows){
            if(null != bo.getCreateDate()) {
                bo.setCreateDateStr(DateUtil.dateToStrYYYYMMdd(bo.getCreateDate()));
            }
            if (StringUtils.isNotBlank(bo.getAuditState())){ //审批转换
                // An audit state that has no entry in the dictionary gives a null label, and a
                // blank state leaves the label unset.
                bo.setAuditStateStr(auditStatusMap.get(bo.getAuditState()));
            }

            if (null != bo.getUsedQuota()){ //改为字符类型，使用BigDecimal类型
                String usedQuotaStr = moneyChange(bo.getUsedQuota());
                bo.setUsedQuotaStr(usedQuotaStr);
            }

            if (null != bo.getChangeQuota()) { //改为字符串
                String changeQuotaStr = moneyChange(bo.getChangeQuota());
                bo.setChangeQuotaStr(changeQuotaStr);
            }

        }

        //3.处理分页
        rsp.setPageNo(page.getPageNo());
        // These values are read after the mapper call, so they hold whatever the query wrote into
        // page.
        rsp.setTotal(page.getTotalPages());
        rsp.setRecordsTotal(page.getTotalCount());
        rsp.setRows(rows);
        rsp.setRespCode("0000");
        rsp.setRespDesc("门店已占用额度调整查询成功！");
        return rsp;
    }

    /**
     * 转换号码类型，分转元
     */
    private String moneyChange(Long effQuota){
        String quota = "";
        // Only non-null amounts reach this call. Any failure becomes a BusinessException with code
        // 8888 and aborts the whole query.
        try {
            quota = MoneyUtils.Long2BigDecimal(effQuota).toString();
        }catch (Exception e){
            throw new BusinessException("8888","金额转换异常！");
        }

        return quota;
    }
}
