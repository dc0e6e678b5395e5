/*
 * Pages through IMSI label records for the given IMSIs, most recently updated first. It adds a
 * label name from the IMSI_LABLE dictionary and a SKU name from the SKU lookup service. The Page
 * object passed to the mapper is read again at the end to give total records, total pages and page
 * number. An empty page returns early with code "0000", which skips both dictionary and SKU
 * lookups.
 */
package com.zenronix.smc.service.busi.impl;

import com.ohaotian.plugin.db.Page;
import com.zenronix.smc.api.commodity.SmcIntfSelectSkuAndSupListService;
import com.zenronix.smc.api.common.bo.ImsiLableInfoBO;
import com.zenronix.smc.bo.commodity.SmcIntfSelectSkuAndSupListReqBO;
import com.zenronix.smc.bo.commodity.SmcIntfSelectSkuAndSupListRspBO;
import com.zenronix.smc.bo.commodity.SmcSelectSkuAndSupListRspBO;
import com.zenronix.smc.dao.ImsiLableInfoMapper;
import com.zenronix.smc.po.ImsiLableInfoPO;
import com.zenronix.smc.service.atom.SmcDicDictionaryAtomService;
import com.zenronix.smc.service.busi.SmcQryImsiLableBusiService;
import com.zenronix.smc.service.busi.bo.SmcQryImsiLableBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcQryImsiLableBusiRspBO;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class SmcQryImsiLableBusiServiceImpl implements SmcQryImsiLableBusiService {

    @Autowired
    private ImsiLableInfoMapper imsiLableInfoMapper;

    @Autowired
    private SmcDicDictionaryAtomService smcDicDictionaryAtomService;

    @Autowired
    private SmcIntfSelectSkuAndSupListService smcIntfSelectSkuAndSupListService;

    @Override
    public SmcQryImsiLableBusiRspBO qryImsiLable(SmcQryImsiLableBusiReqBO busiReqBO) {
        SmcQryImsiLableBusiRspBO rsp = new SmcQryImsiLableBusiRspBO();
        List<ImsiLableInfoBO> rows = new ArrayList<>();
        // This same page object is read back after the query, so it must be the instance handed to
        // getListPage.
        Page<ImsiLableInfoPO> page = new Page(busiReqBO.getPageNo(), busiReqBO.getPageSize());
        ImsiLableInfoPO imsiLableInfoPO = new ImsiLableInfoPO();
        imsiLableInfoPO.setImsis(busiReqBO.getImsis());
        imsiLableInfoPO.setOrderBy("t.update_time DESC");
        List<ImsiLableInfoPO> imsiLableInfoPOs = imsiLableInfoMapper.getListPage(imsiLableInfoPO, page);
        // The early return leaves rows, recordsTotal, total and pageNo unset on the response.
        if (CollectionUtils.isEmpty(imsiLableInfoPOs)) {
            rsp.setRespCode("0000");
            rsp.setRespDesc("查询结果为空！");
            return rsp;
        }
        // The dictionary is loaded once per call, and only after a non-empty page. Only its string
        // map is used, keyed by label id.
        Map<String, String> imsiLableMap = smcDicDictionaryAtomService.queryDictByPcode("IMSI_LABLE").getStrMap();

        // The set removes duplicate SKU ids so the lookup asks for each one once. For example,
        // rows with SKUs 5, 5 and 9 send [5, 9] with page size 2.
        Set<Long> skuIds = new HashSet<>();
        for (ImsiLableInfoPO po : imsiLableInfoPOs) {
            ImsiLableInfoBO imsiLableInfoBO = new ImsiLableInfoBO();
            BeanUtils.copyProperties(po, imsiLableInfoBO);
            // Rows with a blank lableId get no label name. An id missing from the dictionary gives
            // a null name.
            if (StringUtils.isNotBlank(imsiLableInfoBO.getLableId())) {
                imsiLableInfoBO.setLableName(imsiLableMap.get(imsiLableInfoBO.getLableId()));
            }
            rows.add(imsiLableInfoBO);
            skuIds.add(po.getSkuId());
        }
        SmcIntfSelectSkuAndSupListReqBO smcIntfSelectSkuAndSupListReqBO = new SmcIntfSelectSkuAndSupListReqBO();
        smcIntfSelectSkuAndSupListReqBO.setSkuIds(new ArrayList<>(skuIds));
        // The page size equals the number of distinct ids, so every requested SKU fits in the
        // single page fetched.
        smcIntfSelectSkuAndSupListReqBO.setPageSize(skuIds.size());
        SmcIntfSelectSkuAndSupListRspBO smcIntfSelectSkuAndSupListRspBO = smcIntfSelectSkuAndSupListService
        .selectSkuAndSupList(smcIntfSelectSkuAndSupListReqBO);
        if (!CollectionUtils.isEmpty(smcIntfSelectSkuAndSupListRspBO.getRows())) {
            // For each row, the first lookup entry with an equal skuId supplies the name. A row
            // with no match keeps a null skuName. The cost grows as rows times lookup results.
            for (ImsiLableInfoBO bo : rows) {
                for (SmcSelectSkuAndSupListRspBO skuBO : smcIntfSelectSkuAndSupListRspBO.getRows()) {
                    if (bo.getSkuId().equals(skuBO.getSkuId())) {
                        bo.setSkuName(skuBO.getSkuName());
                        break;
                    }
                }
            }
        }
        rsp.setRows(rows);
        rsp.setRecordsTotal(page.getTotalCount());
        rsp.setTotal(page.getTotalPages());
        rsp.setPageNo(page.getPageNo());
        rsp.setRespCode("0000");
        rsp.setRespDesc("串号打标查询成功！");
        return rsp;
    }
}
