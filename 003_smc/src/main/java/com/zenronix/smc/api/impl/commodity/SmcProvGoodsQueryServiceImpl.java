/*
 * Wraps the province goods query for SMC callers. The request is copied by property name into
 * ProvGoodsQueryReqBO and passed to ProvGoodsQueryService.selectByMaterialsAndProv. Each returned
 * goods row is then copied into an SmcProvGoodsBO. Its supplier list, exposed by the source as
 * getSupplierBO and by the target as scmSupplierBOList, is rebuilt element by element because the
 * property names differ. Only the rows of the result are passed back.
 */
package com.zenronix.smc.api.impl.commodity;

import com.alibaba.fastjson.JSON;
import com.zenronix.newretail.bo.ProvGoodsBO;
import com.zenronix.newretail.bo.ProvGoodsQueryReqBO;
import com.zenronix.newretail.bo.RspInfoListBO;
import com.zenronix.newretail.bo.SupplierBO;
import com.zenronix.newretail.busi.service.ProvGoodsQueryService;
import com.zenronix.smc.api.commodity.SmcProvGoodsQueryService;
import com.zenronix.smc.bo.commodity.ScmSupplierBO;
import com.zenronix.smc.bo.commodity.SmcProvGoodsBO;
import com.zenronix.smc.bo.commodity.SmcProvGoodsQueryReqBO;
import com.zenronix.smc.bo.commodity.SmcProvGoodsQueryRspBO;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 〈省份商品查询服务封装接口Rest〉
 */

@Service
public class SmcProvGoodsQueryServiceImpl implements SmcProvGoodsQueryService {

    private static final Logger log = LoggerFactory.getLogger(SmcProvGoodsQueryServiceImpl.class);

    @Autowired
    private ProvGoodsQueryService provGoodsQueryService;


    @Override
    public SmcProvGoodsQueryRspBO selectByMaterialsAndProv(SmcProvGoodsQueryReqBO reqBO) {
        SmcProvGoodsQueryRspBO rsp = new SmcProvGoodsQueryRspBO();
        List<SmcProvGoodsBO> rows = new ArrayList<>();
        ProvGoodsQueryReqBO provGoodsQueryReqBO = new ProvGoodsQueryReqBO();
        // Properties are matched by name, so request fields with no counterpart on
        // ProvGoodsQueryReqBO are dropped silently.
        BeanUtils.copyProperties(reqBO, provGoodsQueryReqBO);
        if (log.isDebugEnabled()) {
            log.info("省份商品查询服务封装接口Rest入参："+provGoodsQueryReqBO.toString());
        }
        RspInfoListBO<ProvGoodsBO> results = provGoodsQueryService.selectByMaterialsAndProv(provGoodsQueryReqBO);
        if (!CollectionUtils.isEmpty(results.getRows())) {
            // Only the row count is logged, and only when debug is enabled. For example, three
            // rows log "3".
            if (log.isDebugEnabled()) {
                log.info("省份商品查询服务封装接口Rest出参："+ JSON.toJSONString(results.getRows().size()));
            }
            for (ProvGoodsBO bo : results.getRows()) {
                SmcProvGoodsBO smcProvGoodsBO = new SmcProvGoodsBO();
                BeanUtils.copyProperties(bo, smcProvGoodsBO);
                // A null or empty supplier list leaves scmSupplierBOList unset instead of empty.
                if (!CollectionUtils.isEmpty(bo.getSupplierBO())) {
                    List<ScmSupplierBO> scmSupplierBOList = new ArrayList<>();
                    for (SupplierBO supplierBO : bo.getSupplierBO()) {
                        ScmSupplierBO scmSupplierBO = new ScmSupplierBO();
                        BeanUtils.copyProperties(supplierBO, scmSupplierBO);
                        scmSupplierBOList.add(scmSupplierBO);
                    }
                    smcProvGoodsBO.setScmSupplierBOList(scmSupplierBOList);
                }
                rows.add(smcProvGoodsBO);
            }
        }
        // This is always a non-null list. It is empty when the service returned no rows.
        rsp.setRows(rows);
        return rsp;
    }
}
