/*
 * Wraps the batch SKU-and-supplier query for SMC callers. The request is copied by matching
 * property names into the business-layer request and handed to SelectSkuAndSupListService. Each
 * returned row is then rebuilt as an SMC row. The top-level properties are bulk-copied, while the
 * nested vendor list and price object are rebuilt as SMC types one element at a time. Only the
 * rows of the paged result reach the caller.
 */
package com.zenronix.smc.api.impl.commodity;

import com.zenronix.newretail.bo.QuerySkuBasicDataReqBO;
import com.zenronix.newretail.bo.RspPageBO;
import com.zenronix.newretail.bo.SelectSkuAndSupListRspBO;
import com.zenronix.newretail.bo.VendorBO;
import com.zenronix.newretail.busi.service.SelectSkuAndSupListService;
import com.zenronix.smc.api.commodity.SmcIntfSelectSkuAndSupListService;
import com.zenronix.smc.bo.commodity.SmcIntfSelectSkuAndSupListReqBO;
import com.zenronix.smc.bo.commodity.SmcIntfSelectSkuAndSupListRspBO;
import com.zenronix.smc.bo.commodity.SmcSelectSkuAndSupListRspBO;
import com.zenronix.smc.bo.commodity.SmcSkuPriceBO;
import com.zenronix.smc.bo.commodity.SmcVendorBO;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 〈封装商品中心批量商品查询外部接口Rest〉
 */

@Service
public class SmcIntfSelectSkuAndSupListServiceImpl implements SmcIntfSelectSkuAndSupListService {

    private static final Logger log = LoggerFactory.getLogger(SmcIntfSelectSkuAndSupListServiceImpl.class);

    @Autowired
    private SelectSkuAndSupListService selectSkuAndSupListService;

    @Override
    public SmcIntfSelectSkuAndSupListRspBO selectSkuAndSupList(SmcIntfSelectSkuAndSupListReqBO reqBO) {
        SmcIntfSelectSkuAndSupListRspBO rsp = new SmcIntfSelectSkuAndSupListRspBO();
        List<SmcSelectSkuAndSupListRspBO> rows = new ArrayList<>();
        QuerySkuBasicDataReqBO querySkuBasicDataReqBO = new QuerySkuBasicDataReqBO();
        // Shallow copy by property name: source properties with no matching target property are
        // ignored, and target properties not present on the source keep their defaults.
        BeanUtils.copyProperties(reqBO, querySkuBasicDataReqBO);
        // Written at info level, but only when debug logging is enabled for this class.
        if (log.isDebugEnabled()) {
            log.info("封装商品中心批量商品查询外部接口Rest入参：" + querySkuBasicDataReqBO.toString());
        }
        // The result is dereferenced straight away. Paging details beyond getRows() are not
        // carried into the response.
        RspPageBO<SelectSkuAndSupListRspBO> selectSkuAndSupListRspBOs = selectSkuAndSupListService.selectSkuAndSupList(querySkuBasicDataReqBO);
        List<SelectSkuAndSupListRspBO> rspRows = selectSkuAndSupListRspBOs.getRows();
        // A null or empty row list skips conversion, so the caller gets an empty list rather than
        // null.
        if (!CollectionUtils.isEmpty(rspRows)) {
            log.info("商品中心批量商品查询外部接口Rest出参记录："+rspRows.size());
            for (SelectSkuAndSupListRspBO bo : rspRows) {
                // 公共属性转换
                SmcSelectSkuAndSupListRspBO smcSelectSkuAndSupListRspBO = new SmcSelectSkuAndSupListRspBO();
                BeanUtils.copyProperties(bo, smcSelectSkuAndSupListRspBO);
                // When the source has no vendors, vendorBOList on the SMC row is left as
                // constructed, not set to an empty list.
                if (!CollectionUtils.isEmpty(bo.getVendorBOList())) {
                    List<SmcVendorBO> vendorBOList = new ArrayList<>();
                    for (VendorBO vendorBO : bo.getVendorBOList()) {
                        SmcVendorBO smcVendorBO = new SmcVendorBO();
                        BeanUtils.copyProperties(vendorBO, smcVendorBO);
                        vendorBOList.add(smcVendorBO);
                    }
                    smcSelectSkuAndSupListRspBO.setVendorBOList(vendorBOList);
                }
                // A null source price leaves skuPriceBO unset on the SMC row.
                if (null != bo.getSkuPriceBO()) {
                    SmcSkuPriceBO skuPriceBO = new SmcSkuPriceBO();
                    BeanUtils.copyProperties(bo.getSkuPriceBO(), skuPriceBO);
                    smcSelectSkuAndSupListRspBO.setSkuPriceBO(skuPriceBO);
                }
                smcSelectSkuAndSupListRspBO.setModelCommoname(bo.getModelCommoname());
                rows.add(smcSelectSkuAndSupListRspBO);
            }
        }
        // rows is always non-null here, though possibly empty.
        rsp.setRows(rows);
        return rsp;
    }

}
