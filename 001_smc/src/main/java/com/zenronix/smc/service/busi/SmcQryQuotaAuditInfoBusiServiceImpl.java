/*
 * Builds the paged list of quota records awaiting approval. It first fills the province and
 * org-path filters from the caller's own login fields. It then runs a paged mapper query and adds
 * a string form of each non-null quota amount to every row. The same Page instance is passed to
 * the mapper and read afterwards for the paging totals, so the mapper call must come first. An
 * empty result returns success code 0000 with an empty-result message, and leaves rows and paging
 * fields unset.
 */
package com.zenronix.smc.service.busi;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.ohaotian.plugin.common.util.MoneyUtils;
import com.ohaotian.plugin.db.Page;
import com.zenronix.smc.api.common.bo.SmcQuotaInfoBO;
import com.zenronix.smc.dao.StockQuotaInfoMapper;
import com.zenronix.smc.service.busi.bo.SmcQryQuotaAuditInfoBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcQryQuotaAuditInfoBusiRspBO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 描述：额度管理待审批列表查询
 */
@Service
public class SmcQryQuotaAuditInfoBusiServiceImpl implements SmcQryQuotaAuditInfoBusiService {

    /**
     * Supplies the pending-audit page query; this service holds no other state.
     */
    @Autowired
    private StockQuotaInfoMapper stockQuotaInfoMapper;

    /**
     * 功能描述: <br>
     * 〈额度管理待审批列表查询〉
     *
     * @param busiReqBO
     * @return
     */
    @Override
    public SmcQryQuotaAuditInfoBusiRspBO qryQuotaAuditInfo(SmcQryQuotaAuditInfoBusiReqBO busiReqBO) {
        SmcQryQuotaAuditInfoBusiRspBO rsp = new SmcQryQuotaAuditInfoBusiRspBO();
        List<SmcQuotaInfoBO> rows = new ArrayList<>();

        // The province filter is always replaced by mProvince, so any provId the caller sent is
        // discarded.
        busiReqBO.setProvId(busiReqBO.getmProvince());

        // The caller's org path is used only when it is non-blank; null, empty or whitespace-only
        // values fall back to mOrgPath.
        if (StringUtils.isBlank(busiReqBO.getOrgTreePath())) {
            busiReqBO.setOrgTreePath(busiReqBO.getmOrgPath());
        }
        // 设置分页参数
        Page<SmcQuotaInfoBO> page = new Page(busiReqBO.getPageNo(), busiReqBO.getPageSize());

        // The mapper receives the request after the filters above have been set. It is expected to
        // fill the page's counts, which are read when the response is built.
        rows = stockQuotaInfoMapper.getListPageWithAudit(busiReqBO, page);

        // A null list and an empty list both end here, before any money conversion or paging
        // fields are set.
        if (CollectionUtils.isEmpty(rows)) {
            rsp.setRespCode("0000");
            rsp.setRespDesc("查询结果为空！");
            return rsp;
        }

        // Seven quota fields are handled the same way, and each is converted only when present.
        // For example, a row with a null usedQuota keeps usedQuotaStr unset, while its other
        // amounts are still converted.
        for (SmcQuotaInfoBO bo : rows) {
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
        // The response's total holds the page count and recordsTotal holds the row count; the two
        // must not be swapped.
        rsp.setPageNo(page.getPageNo());
        rsp.setTotal(page.getTotalPages());
        rsp.setRecordsTotal(page.getTotalCount());
        rsp.setRows(rows);
        rsp.setRespCode("0000");
        rsp.setRespDesc("额度管理待审批列表查询成功！");
        return rsp;
    }

    /**
     * Serves every quota field, not only the effective quota. It converts the Long through
     * MoneyUtils to a BigDecimal and returns its toString. Any conversion failure becomes
     * BusinessException code 8888, which aborts the whole list.
     */
    private String moneyChange(Long effQuota) {
        String quota = "";
        try {
            quota = MoneyUtils.Long2BigDecimal(effQuota).toString();
        } catch (Exception e) {
            throw new BusinessException("8888", "金额转换异常！");
        }
        return quota;
    }
}
