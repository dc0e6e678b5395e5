/*
 * Pages through store used-quota history records for an audit view and turns raw fields into
 * display strings. The one public method fills in the org tree path, lets the mapper load one page
 * into a Page object, and then formats each row's create date and its used and changed quota
 * amounts through moneyChange. Paging totals are then copied from the Page into the response. Both
 * the empty and the filled result carry response code 0000.
 */
package com.zenronix.smc.service.busi.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.ohaotian.plugin.common.util.MoneyUtils;
import com.ohaotian.plugin.db.Page;
import com.zenronix.smc.api.common.bo.SmcStockUsedQuotaHisInfoBO;
import com.zenronix.smc.dao.StockUsedQuotaHisInfoMapper;
import com.zenronix.smc.service.atom.SmcDicDictionaryAtomService;
import com.zenronix.smc.service.busi.SmcQryShopUsedQuotaAuditInfoBusiService;
import com.zenronix.smc.service.busi.bo.SmcQryShopUsedQuotaAuditInfoBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcQryShopUsedQuotaAuditInfoBusiRspBO;
import com.zenronix.smc.util.DateUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class SmcQryShopUsedQuotaAuditInfoBusiServiceImpl implements SmcQryShopUsedQuotaAuditInfoBusiService {

    @Autowired
    private StockUsedQuotaHisInfoMapper  stockUsedQuotaHisInfoMapper;

    @Autowired
    private SmcDicDictionaryAtomService smcDicDictionaryAtomService;

    @Override
    public SmcQryShopUsedQuotaAuditInfoBusiRspBO qryShopUsedQuotaAuditInfo(SmcQryShopUsedQuotaAuditInfoBusiReqBO busiReqBO) {
        SmcQryShopUsedQuotaAuditInfoBusiRspBO rsp = new SmcQryShopUsedQuotaAuditInfoBusiRspBO();
        List<SmcStockUsedQuotaHisInfoBO> rows = new ArrayList<>();
        // When no org tree path is sent, the request's mOrgPath is written into it. This changes
        // the caller's request object, and the mapper then filters on that value.
        if (StringUtils.isBlank(busiReqBO.getOrgTreePath()))
            busiReqBO.setOrgTreePath(busiReqBO.getmOrgPath());

        //门店已占用额度查询
        Page<SmcStockUsedQuotaHisInfoBO> page = new Page<>(busiReqBO.getPageNo(), busiReqBO.getPageSize());
        rows = stockUsedQuotaHisInfoMapper.getListPageWithShopUsedQuotaByAudit(busiReqBO,page);
        // An empty page returns early with only the code and description set, so rows and paging
        // fields keep the response object's defaults.
        if (CollectionUtils.isEmpty(rows)) {
            rsp.setRespCode("0000");
            rsp.setRespDesc("查询结果为空！");
            return rsp;
        }

        //2.处理转换
        for (SmcStockUsedQuotaHisInfoBO bo: rows){
            if(null != bo.getCreateDate()) {
                bo.setCreateDateStr(DateUtil.dateToStrYYYYMMdd(bo.getCreateDate()));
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
        // The totals are read from page after the mapper call, so they depend on the mapper having
        // filled that object during the query.
        rsp.setTotal(page.getTotalPages());
        rsp.setRecordsTotal(page.getTotalCount());
        rsp.setRows(rows);
        rsp.setRespCode("0000");
        rsp.setRespDesc("门店已占用额度调整待审批查询成功！");
        return rsp;
    }

    /**
     * 转换号码类型，分转元
     */
    private String moneyChange(Long effQuota){
        String quota = "";
        // Callers check for null first, so effQuota is never null here. Any exception from the
        // conversion becomes a BusinessException with code 8888, which ends the whole query
        // instead of skipping one row.
        try {
            quota = MoneyUtils.Long2BigDecimal(effQuota).toString();
        }catch (Exception e){
            throw new BusinessException("8888","金额转换异常！");
        }

        return quota;
    }
}
