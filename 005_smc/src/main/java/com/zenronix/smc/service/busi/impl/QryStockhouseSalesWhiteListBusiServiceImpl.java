/*
 * Serves a paged stock-house sales whitelist query. The request is checked for itself, its
 * warehouse type and its whitelist type, the org tree path is defaulted, and warehouse type "01"
 * or "02" picks one of two mapper queries. The same Page object goes into the mapper and is read
 * afterwards for the page number and totals. Rows from the "02" query get a channel warehouse name
 * from the CHANNEL_WH_TYPE dictionary and a rule name from their rule type code. Any exception
 * inside the main block is logged and rethrown as a ZTBusinessException with a fixed message.
 */
package com.zenronix.smc.service.busi.impl;

import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.ohaotian.plugin.db.Page;
import com.zenronix.smc.api.ability.bo.QryStockhouseSalesWhiteListReqBO;
import com.zenronix.smc.api.ability.bo.StockhouseSalesWhiteListBO;
import com.zenronix.smc.api.base.SmcRspPageBaseBO;
import com.zenronix.smc.dao.StockhouseSalesWhiteMapper;
import com.zenronix.smc.service.atom.SmcDicDictionaryAtomService;
import com.zenronix.smc.service.busi.QryStockhouseSalesWhiteListBusiService;
import com.zenronix.smc.service.utils.NullUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class QryStockhouseSalesWhiteListBusiServiceImpl implements QryStockhouseSalesWhiteListBusiService {

    private static final Logger log = LoggerFactory.getLogger(QryStockhouseSalesWhiteListBusiServiceImpl.class);

    @Autowired
    private StockhouseSalesWhiteMapper stockhouseSalesWhiteMapper;

    @Autowired
    private SmcDicDictionaryAtomService smcDicDictionaryAtomService;

    @Override
    public SmcRspPageBaseBO qryStockhouseSalesWhiteList(QryStockhouseSalesWhiteListReqBO qryStockhouseSalesWhiteListReqBO) {
        log.debug("销售白名单列表服务入参:{}", qryStockhouseSalesWhiteListReqBO.toString());

        /*
            1.参数校验
                1.1 入参必传参数为空校验
             2.业务处理
             2.1 仓库白名单
             2.2 渠道仓库白名单
             3.出参转换
         */

        //1.1 入参必传参数为空校验
        checkParam(qryStockhouseSalesWhiteListReqBO);

        SmcRspPageBaseBO smcRspPageBaseBO = new SmcRspPageBaseBO();
        // Starts empty, so a warehouse type other than "01" or "02" skips both queries and returns
        // no rows.
        List<StockhouseSalesWhiteListBO> stockhouseSalesWhiteListBOS = new ArrayList<>();

        try {
            Page page = new Page(qryStockhouseSalesWhiteListReqBO.getPageNo(), qryStockhouseSalesWhiteListReqBO.getPageSize());

            //未传机构路径时使用当前机构路径
            if (NullUtil.isNull(qryStockhouseSalesWhiteListReqBO.getOrgTreePath())) {
                // Writes the default back into the caller's request object, and the mapper then
                // receives that request with the path filled in.
                qryStockhouseSalesWhiteListReqBO.setOrgTreePath(qryStockhouseSalesWhiteListReqBO.getMOrgPath());
            }


            //2.1 仓库白名单
            if (qryStockhouseSalesWhiteListReqBO.getWhType().equals("01")) {
                stockhouseSalesWhiteListBOS = stockhouseSalesWhiteMapper.qryStockhouseSalesWhiteList1(qryStockhouseSalesWhiteListReqBO, page);
            }

            //2.2 渠道仓库白名单
            if (qryStockhouseSalesWhiteListReqBO.getWhType().equals("02")) {
                stockhouseSalesWhiteListBOS = stockhouseSalesWhiteMapper.qryStockhouseSalesWhiteList2(qryStockhouseSalesWhiteListReqBO, page);
                // Loaded once per call as a code-to-name map; a channel warehouse type missing
                // from the dictionary gets a null name.
                Map<String, String> channelWhTypeMap = smcDicDictionaryAtomService.queryDictByPcode("CHANNEL_WH_TYPE").getStrMap();
                stockhouseSalesWhiteListBOS.forEach(item -> {
                    if (!StringUtils.isEmpty(item.getChannelWhType())) {
                        item.setChannelWhName(channelWhTypeMap.get(item.getChannelWhType()));
                    }

                    // Rule codes other than "01", "02" and "03" leave the rule name unset.
                    if (item.getRuleType().equals("01")) {
                        item.setRuleName("特定销售区域");
                    }

                    if (item.getRuleType().equals("02")) {
                        item.setRuleName("特定渠道商");
                    }

                    if (item.getRuleType().equals("03")) {
                        item.setRuleName("收货地址销售区域");
                    }


                });

            }

            // These totals come from the Page after the mapper call, so they reflect the query
            // that ran; when neither type matched, they are whatever the fresh Page holds.
            smcRspPageBaseBO.setPageNo(page.getPageNo());
            smcRspPageBaseBO.setRecordsTotal(page.getTotalCount());
            smcRspPageBaseBO.setTotal(page.getTotalPages());
            smcRspPageBaseBO.setRows(stockhouseSalesWhiteListBOS);

            //3.出参转换
            smcRspPageBaseBO.setRespCode("0000");
            smcRspPageBaseBO.setRespDesc("操作成功");
        } catch (Exception e) {
            log.error("销售白名单列表服务出错:", e);
            throw new ZTBusinessException("销售白名单列表服务出错");
        }

        return smcRspPageBaseBO;
    }

    private void checkParam(QryStockhouseSalesWhiteListReqBO qryStockhouseSalesWhiteListReqBO) {
        NullUtil.nullAssert(qryStockhouseSalesWhiteListReqBO, "入参不能为空");
        // 1.1 判断入参是否为空，为空返回错误信息
        NullUtil.nullAssert(qryStockhouseSalesWhiteListReqBO.getWhType(), "仓库类型不能为空");
        NullUtil.nullAssert(qryStockhouseSalesWhiteListReqBO.getWhiteType(), "白名单类型不能为空");
    }
}
