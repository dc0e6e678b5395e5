/*
 * Pages through stock-change approval records and enriches them for display. The request is
 * normalised first: date bounds are widened to whole days, role codes are copied to range codes,
 * and the level type picks a province or city step code. After one page is queried, the level type
 * picks an approval-status dictionary. Each row then gets a status description, and province-level
 * rows in status 04 get approver details from the approval task table. Inbound storehouse ids are
 * collected in the same loop so that getWarehouseName can fill in all the names with a single
 * query.
 */
package com.zenronix.smc.service.busi.impl;

import com.ohaotian.plugin.db.Page;
import com.zenronix.smc.api.ability.bo.SmcQryStockChgAprvListAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcQryStockChgAprvListAbilityRspBO;
import com.zenronix.smc.api.common.bo.SmcStockChgAprvInfoBO;
import com.zenronix.smc.dao.StockChangeObjectMapper;
import com.zenronix.smc.dao.StockhouseInfoMapper;
import com.zenronix.smc.po.StockhouseInfoPO;
import com.zenronix.smc.service.atom.SmcDicDictionaryAtomService;
import com.zenronix.smc.service.busi.SmcQryStockChgAprvListBusiService;
import com.zenronix.uac.dao.UacApprovalTaskMapper;
import com.zenronix.uac.dao.po.UacApprovalTaskPO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

@Service
public class SmcQryStockChgAprvListBusiServiceImpl implements SmcQryStockChgAprvListBusiService {

    @Autowired
    private StockChangeObjectMapper stockChangeObjectMapper;
    @Autowired
    private StockhouseInfoMapper stockhouseInfoMapper;
    @Autowired
    private SmcDicDictionaryAtomService smcDicDictionaryAtomService;
    @Autowired
    private UacApprovalTaskMapper uacApprovalTaskMapper;

    @Override
    public SmcQryStockChgAprvListAbilityRspBO qryStockChgAprvList(SmcQryStockChgAprvListAbilityReqBO reqBO) {
        SmcQryStockChgAprvListAbilityRspBO rspBO = new SmcQryStockChgAprvListAbilityRspBO();
        // Adding " 00:00:00" to the begin date and " 23:59:59" to the end date makes the range
        // cover both whole days, which assumes the dates arrive with no time part.
        if (!StringUtils.isEmpty(reqBO.getBeginDate()))
            reqBO.setBeginDate(reqBO.getBeginDate() + " 00:00:00");
        if (!StringUtils.isEmpty(reqBO.getEndDate()))
            reqBO.setEndDate(reqBO.getEndDate() + " 23:59:59");
        // Range codes are replaced only when mRole is non-empty, otherwise any range codes in the
        // request stay as sent.
        if (reqBO.getmRole() != null && reqBO.getmRole().size() > 0) {
            reqBO.setRangCodes(reqBO.getmRole());
        }
        //1-省级 按省份过滤、2-地市，则根据地市code进行过滤
        if ("1".equals(reqBO.getLevelType())){
            // A level type other than 1 or 2 leaves stepCode as it came in the request.
            reqBO.setStepCode("provinceCode");
        }else if ("2".equals(reqBO.getLevelType())){
            reqBO.setStepCode("cityCode");
        }
        //先分页查询审批对象表
        Page<SmcStockChgAprvInfoBO> page = new Page<>(reqBO.getPageNo(), reqBO.getPageSize());
        List<SmcStockChgAprvInfoBO> rows = stockChangeObjectMapper.getStockChgAprvList(reqBO,page);
        // Paging fields are set before the empty check, so an empty result still carries the
        // totals the mapper put on page.
        rspBO.setPageNo(page.getPageNo());
        rspBO.setTotal(page.getTotalPages());
        rspBO.setRecordsTotal(page.getTotalCount());
        rspBO.setRows(rows);
        if (CollectionUtils.isEmpty(rows)){
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("审批列表查询无数据");
            // An empty list replaces the result, so callers never get null rows.
            rspBO.setRows(new ArrayList<SmcStockChgAprvInfoBO>());
            return rspBO;
        }
        //查询审核结果的字典
        Map<String, String> statusMap = new HashMap<>();
        // For a level type other than 1 or 2 the map stays empty, and every row's status
        // description becomes null.
        if ("1".equals(reqBO.getLevelType())){
            statusMap = smcDicDictionaryAtomService.queryDictByPcode("PROV_APPROVAL_STATUS").getStrMap();
        }else if ("2".equals(reqBO.getLevelType())){
            statusMap = smcDicDictionaryAtomService.queryDictByPcode("CITY_APPROVAL_STATUS").getStrMap();
        }
        Set<Long> storeNoSet = new HashSet<>();
        for (SmcStockChgAprvInfoBO aprvInfoBO: rows){
            // Collecting ids in a set lets getWarehouseName fetch all the names in one query, with
            // repeated ids looked up once.
            if (aprvInfoBO.getInStoreNo() != null)
                storeNoSet.add(aprvInfoBO.getInStoreNo());
            // Only province-level rows in status 04 trigger a task lookup. The lookup matches the
            // row's task id as next task, its outbound store as share id, its audit order id and
            // its object id as a string.
            if ("04".equals(aprvInfoBO.getApprovalStatus()) && "1".equals(reqBO.getLevelType())) {
                //1-省级，需要查询uac的审批任务表中的审批人姓名、审批人id、审批时间
                UacApprovalTaskPO record = new UacApprovalTaskPO();
                record.setNextTaskId(aprvInfoBO.getTaskId());  //下一个审批节点
                record.setShareId(aprvInfoBO.getOutStoreNo());
                record.setAuditOrderId(aprvInfoBO.getAuditOrderId());  //审批单号
                record.setObjId(aprvInfoBO.getObjectId() + "");  //审批对象ID
                List<UacApprovalTaskPO> records = uacApprovalTaskMapper.selectByRecord(record);
                if (!CollectionUtils.isEmpty(records)) {
                    // When several task records match, only the first one supplies the approver
                    // id, name and time.
                    aprvInfoBO.setApprovalId(records.get(0).getOperId());
                    aprvInfoBO.setApprovalName(records.get(0).getOperName());
                    aprvInfoBO.setApprovalTime(records.get(0).getOperTime());
                }
            }
            // Every row gets a description, and a null one when its status code is missing from
            // the dictionary.
            aprvInfoBO.setApprovalStatusDesc(statusMap.get(aprvInfoBO.getApprovalStatus()));
        }
        //获取入库仓库名称
        getWarehouseName(rows, storeNoSet);

        rspBO.setRespCode("0000");
        rspBO.setRespDesc("审批列表查询返回成功");
        return rspBO;
    }

    /**
     * 获取入库仓库名称
     */
    private void getWarehouseName(List<SmcStockChgAprvInfoBO> rows, Set<Long> storeNoSet) {
        // With no inbound ids, or no storehouse found, rows keep the names they already had.
        if (CollectionUtils.isEmpty(storeNoSet))
            return;
        List<StockhouseInfoPO> housePOs = stockhouseInfoMapper.selectByIds(storeNoSet);
        if (CollectionUtils.isEmpty(housePOs)) {
            return; //未查询到数据
        }
        // Building an id-to-name map keeps the per-row lookup constant. If two records share an
        // id, the later one's name wins.
        Map<Long, String> nameMap = new HashMap<>();
        for (StockhouseInfoPO po: housePOs){
            nameMap.put(po.getStorehouseId(), po.getStorehouseName());
        }
        for (SmcStockChgAprvInfoBO bo: rows){
            // Rows whose inbound id is null or was not found are left unchanged.
            if (nameMap.containsKey(bo.getInStoreNo())){
                bo.setInStoreName(nameMap.get(bo.getInStoreNo()));
            }
        }
    }

}
