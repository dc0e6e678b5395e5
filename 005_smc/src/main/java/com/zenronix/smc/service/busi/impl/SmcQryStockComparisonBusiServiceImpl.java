/*
 * Compares the stock held locally for one storehouse with the stock reported by an external SCM
 * query service, and records and returns the differences per material code. qryInventoryComparison
 * loads the local stock rows and resolves the SCM factory and stock address, from the request or
 * else from the storehouse record. It fetches per-material lock counts through
 * getMaterialCodeLockNum and sends one SCM query item per stock row. It then matches each SCM
 * output item against the stock rows and computes a difference against unsaleNum plus lock.
 * Difference rows are persisted under one snowflake task id, whose task row addTask inserts with
 * status 00 and editTask marks 01.
 */
package com.zenronix.smc.service.busi.impl;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.externalinter.busi.bo.QueryMaterialZsdif005RfcRspBO;
import com.zenronix.externalinter.busi.bo.QueryMaterialZsdif005RfcTypeReqBO;
import com.zenronix.externalinter.busi.bo.QueryMaterialZsdif005S001BO;
import com.zenronix.externalinter.busi.bo.QueryMaterialZsdif005S002BO;
import com.zenronix.externalinter.busi.bo.QueryMatnrialTableOfZsdif005S001BO;
import com.zenronix.externalinter.busi.bo.QueryMatnrialTableOfZsdif005S002BO;
import com.zenronix.externalinter.busi.service.SCMQueryMaterialService;
import com.zenronix.newretail.toolkit.bo.InvokeInfo;
import com.zenronix.newretail.toolkit.util.TKGenericServiceUtils;
import com.zenronix.newretail.toolkit.util.snow.TkSnowFlakeUtils;
import com.zenronix.smc.ability.bo.QryStockComparisonBO;
import com.zenronix.smc.ability.bo.QryStockComparisonReqBO;
import com.zenronix.smc.ability.bo.QryStockComparisonRspBO;
import com.zenronix.smc.dao.ScmStockDiffeInfoDAO;
import com.zenronix.smc.dao.ScmStockDiffeTaskDAO;
import com.zenronix.smc.dao.StockInfoMapper;
import com.zenronix.smc.dao.StockhouseInfoMapper;
import com.zenronix.smc.po.ScmStockDiffeInfoPO;
import com.zenronix.smc.po.ScmStockDiffeTaskPO;
import com.zenronix.smc.po.StockInfoPO;
import com.zenronix.smc.po.StockhouseInfoPO;
import com.zenronix.smc.service.busi.SmcQryStockComparisonBusiService;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.ObjectUtils;
import org.springframework.util.StringUtils;

@Service
public class SmcQryStockComparisonBusiServiceImpl implements SmcQryStockComparisonBusiService {
    private static final Logger log = LoggerFactory.getLogger(SmcQryStockComparisonBusiServiceImpl.class);

    @Autowired
    private StockInfoMapper stockInfoMapper;
    @Autowired
    private StockhouseInfoMapper stockhouseInfoMapper;
    @Autowired
    private ScmStockDiffeTaskDAO scmStockDiffeTaskDAO;
    @Autowired
    private ScmStockDiffeInfoDAO scmStockDiffeInfoDAO;
    @Autowired
    private SCMQueryMaterialService scmQueryMaterialService;

    /**
     * HSF settings read from configuration; only the generic order-center call in
     * getMaterialCodeLockNum uses them.
     */
    @Value("${hsf.version}")
    private String version;
    @Value("${hsf.group}")
    private String group;
    @Value("${hsf.clientTimeout}")
    private Integer timeout;
    @Override
    public QryStockComparisonRspBO qryInventoryComparison(QryStockComparisonReqBO reqBO) {
        // Every outcome is reported through respCode and respDesc: 0001 for missing input, 9999
        // for lookup, SCM or unexpected failures, 0000 otherwise; the method never throws.
        log.debug("库存查询差异比对开始{}",reqBO);
        QryStockComparisonRspBO qryStockComparisonRspBO=new QryStockComparisonRspBO();

        try {
            if (reqBO == null) {
                qryStockComparisonRspBO.setRespCode("0001");
                qryStockComparisonRspBO.setRespDesc("库存查询差异比对请求参数不能为空!");
                return qryStockComparisonRspBO;
            }

            if (reqBO.getStorehouseId()==null) {
                qryStockComparisonRspBO.setRespCode("0001");
                qryStockComparisonRspBO.setRespDesc("库存查询差异比对请求参数仓库ID不能为空!");
                return qryStockComparisonRspBO;
            }

            qryStockComparisonRspBO.setStorehouseId(reqBO.getStorehouseId().toString());
            // Success is set up front, so any path that finds no stock rows or no SCM output still
            // returns 0000 with no diffs set; later failure branches overwrite it.
            qryStockComparisonRspBO.setRespCode("0000");
            qryStockComparisonRspBO.setRespDesc("库存查询差异比对成功!");

            //库存查询
            StockInfoPO stockInfoPO = new StockInfoPO();
            stockInfoPO.setStorehouseId(reqBO.getStorehouseId());
            // A null or empty material code list is passed through as is; the code below then
            // backfills the list for the lock query.
            stockInfoPO.setMaterialCodes(reqBO.getMaterialCodeList());
            log.debug("库存比对查询qryInventoryComparison服务，物料查询入参{}",stockInfoPO);
            List<StockInfoPO> stockInfoPOList = stockInfoMapper.getList(stockInfoPO);
            log.debug("库存比对查询qryInventoryComparison服务，物料查询出参{}",stockInfoPOList);
            List<QueryMaterialZsdif005S002BO> queryMaterialZsdif005S002BOList = null;
            List<StockInfoPO> stockInfoPOList1 = null;
            List<ScmStockDiffeInfoPO> scmStockDiffeInfoPOList = null;
            // The three working lists stay null when the storehouse has no stock rows, and the
            // whole comparison is then skipped.
            if (!CollectionUtils.isEmpty(stockInfoPOList)) {
                queryMaterialZsdif005S002BOList = new ArrayList<>();
                stockInfoPOList1 = new ArrayList<>();
                scmStockDiffeInfoPOList = new ArrayList<>();
                // Request values win only when both factory and stock address are present; if
                // either is empty, both are replaced from the storehouse record, and a missing
                // record or field ends the call with 9999.
                if (StringUtils.isEmpty(reqBO.getScmFactory()) || StringUtils.isEmpty(reqBO.getScmStockAddr())) {
                    StockhouseInfoPO stockhouseInfoPO = new StockhouseInfoPO();
                    stockhouseInfoPO.setStorehouseId(reqBO.getStorehouseId());
                    log.debug("库存比对查询qryInventoryComparison服务，仓库查询入参{}",stockhouseInfoPO);
                    StockhouseInfoPO stockhouseInfoPO1 = stockhouseInfoMapper.selectByPrimaryKey(stockhouseInfoPO);
                    log.debug("库存比对查询qryInventoryComparison服务，仓库查询出参{}",stockhouseInfoPO1);
                    if (stockhouseInfoPO1 == null || StringUtils.isEmpty(stockhouseInfoPO1.getScmFactory()) || StringUtils.isEmpty(stockhouseInfoPO1.getScmStockAddr())) {
                        qryStockComparisonRspBO.setRespCode("9999");
                        qryStockComparisonRspBO.setRespDesc("根据stockhouseId无法获取SCM工厂及SCM库存地点！");
                        return qryStockComparisonRspBO;
                    }
                    reqBO.setScmFactory(stockhouseInfoPO1.getScmFactory());
                    reqBO.setScmStockAddr(stockhouseInfoPO1.getScmStockAddr());
                }
                List<String> materialCodeList=new ArrayList<>();
                // Each stock row is stamped with the resolved factory and address, because the SCM
                // output is later matched on those two values as well as the material code.
                for (StockInfoPO stockInfoPO1 : stockInfoPOList) {
                    stockInfoPO1.setScmStockAddr(reqBO.getScmStockAddr());
                    stockInfoPO1.setScmFactory(reqBO.getScmFactory());
                    stockInfoPOList1.add(stockInfoPO1);
                    if(!StringUtils.isEmpty(stockInfoPO1.getScmFactory())&&!StringUtils.isEmpty(stockInfoPO1.getScmStockAddr())) {
                        QueryMaterialZsdif005S002BO queryMaterialZsdif005S002BO = new QueryMaterialZsdif005S002BO();
                        queryMaterialZsdif005S002BO.setMatnr(stockInfoPO1.getMaterialCode());
                        queryMaterialZsdif005S002BO.setLgort(reqBO.getScmStockAddr());
                        queryMaterialZsdif005S002BO.setVkorg(reqBO.getScmFactory());
                        queryMaterialZsdif005S002BOList.add(queryMaterialZsdif005S002BO);
                    }
                    materialCodeList.add(stockInfoPO1.getMaterialCode());
                }
                // When the caller gave no material codes, the lock query is scoped to every
                // material code found in the storehouse's stock rows.
                if(CollectionUtils.isEmpty(reqBO.getMaterialCodeList())){
                    reqBO.setMaterialCodeList(materialCodeList);
                }
                // Lock counts are fetched before the SCM call; a failed lock lookup yields an
                // empty map, and every lock then counts as zero below.
                Map<String, Long> materialCodeLockNumMap=getMaterialCodeLockNum(reqBO);
                if (!CollectionUtils.isEmpty(queryMaterialZsdif005S002BOList)) {
                    QueryMaterialZsdif005RfcTypeReqBO queryMaterialZsdif005RfcTypeReqBO = new QueryMaterialZsdif005RfcTypeReqBO();
                    QueryMatnrialTableOfZsdif005S002BO queryMatnrialTableOfZsdif005S002BO = new QueryMatnrialTableOfZsdif005S002BO();
                    queryMatnrialTableOfZsdif005S002BO.setItem(queryMaterialZsdif005S002BOList);
                    queryMaterialZsdif005RfcTypeReqBO.settInput(queryMatnrialTableOfZsdif005S002BO);
                    log.debug("调用接口查询scm库存入参{}", queryMaterialZsdif005RfcTypeReqBO);
                    QueryMaterialZsdif005RfcRspBO queryMaterialZsdif005RfcRspBO = scmQueryMaterialService.queryKeyongMaterial(queryMaterialZsdif005RfcTypeReqBO);
                    log.debug("调用接口查询scm库存出参{}", queryMaterialZsdif005RfcRspBO);
                    List<QryStockComparisonBO> qryStockComparisonBOList = null;
                    // One id is shared by the task row and by every difference row written in this
                    // call.
                    Long taskId = TkSnowFlakeUtils.nextId();
                    // A null response or any respCode other than 0000 aborts with 9999 before
                    // anything is written.
                    if (queryMaterialZsdif005RfcRspBO == null || !"0000".equals(queryMaterialZsdif005RfcRspBO.getRespCode())) {
                        qryStockComparisonRspBO.setRespCode("9999");
                        qryStockComparisonRspBO.setRespDesc("调用获取仓库scm库存服务异常");
                        return qryStockComparisonRspBO;
                    }
                    QueryMatnrialTableOfZsdif005S001BO queryMatnrialTableOfZsdif005S001BO = queryMaterialZsdif005RfcRspBO.gettOutput();
                    if (queryMatnrialTableOfZsdif005S001BO != null) {
                        List<QueryMaterialZsdif005S001BO> queryMaterialZsdif005S001BOList = queryMatnrialTableOfZsdif005S001BO.getItem();
                        if (!CollectionUtils.isEmpty(queryMaterialZsdif005S001BOList)) {
                            qryStockComparisonBOList = new ArrayList<>();
                            for (QueryMaterialZsdif005S001BO queryMaterialZsdif005S001BO : queryMaterialZsdif005S001BOList) {
                                // Every output item is checked against every stock row, so each
                                // row matching on Matnr, Lgort and Vkorg with a usable Menge is
                                // compared; a Menge that is empty or the literal text "null" skips
                                // the row.
                                for (StockInfoPO stockInfoPO2 : stockInfoPOList1) {
                                    if (queryMaterialZsdif005S001BO.getMatnr().equals(stockInfoPO2.getMaterialCode()) &&
                                            queryMaterialZsdif005S001BO.getLgort().equals(stockInfoPO2.getScmStockAddr()) &&
                                            queryMaterialZsdif005S001BO.getVkorg().equals(stockInfoPO2.getScmFactory()) &&
                                            !StringUtils.isEmpty(queryMaterialZsdif005S001BO.getMenge())
                                            &&!"null".equals(queryMaterialZsdif005S001BO.getMenge())) {
                                        // StringUtils.isEmpty(Object) is true for null, so a
                                        // missing unsaleNum is treated as 0 from here on and in
                                        // the saved record.
                                        if (StringUtils.isEmpty(stockInfoPO2.getUnsaleNum())) {
                                            stockInfoPO2.setUnsaleNum(0L);
                                        }
                                        // Menge is parsed as a double and truncated, so "3.7"
                                        // compares as 3. A row whose SCM amount equals unsaleNum
                                        // alone is skipped before any lock count is considered.
                                        if (Double.valueOf(queryMaterialZsdif005S001BO.getMenge()).longValue() != stockInfoPO2.getUnsaleNum().longValue()) {
                                            // Materials absent from the lock map, or mapped to
                                            // null, count as zero locked.
                                            Long materialCodeLockNum=!ObjectUtils.isEmpty(materialCodeLockNumMap.get(stockInfoPO2.getMaterialCode()))?materialCodeLockNumMap.get(stockInfoPO2.getMaterialCode()):Long.valueOf(0L);
                                            Long unsaleAddLock = materialCodeLockNum + stockInfoPO2.getUnsaleNum();

                                            Long scmNum=Double.valueOf(queryMaterialZsdif005S001BO.getMenge()).longValue();
                                            // If the SCM amount equals unsaleNum plus lock, the
                                            // row is treated as matching and neither reported nor
                                            // saved.
                                            if(scmNum.compareTo(unsaleAddLock)==0){
                                                continue;
                                            }
                                            QryStockComparisonBO qryStockComparisonBO = new QryStockComparisonBO();
                                            qryStockComparisonBO.setMaterialCode(queryMaterialZsdif005S001BO.getMatnr());
                                            Long diffNum = 0L;
                                            // A negative difference is capped at minus unsaleNum.
                                            // Example: unsaleNum 5, lock 10, SCM 1 gives
                                            // unsaleAddLock 15; 15-1=14 exceeds 5, so diffNum is
                                            // -5. With unsaleNum 5, lock 2, SCM 4, unsaleAddLock
                                            // is 7, 7-4=3 does not exceed 5, and diffNum is
                                            // 4-7=-3.
                                            if(scmNum.compareTo(unsaleAddLock)<0){
                                                diffNum=(unsaleAddLock.longValue()-scmNum.longValue())>stockInfoPO2.getUnsaleNum().longValue()?-stockInfoPO2.getUnsaleNum().longValue():scmNum.longValue()-unsaleAddLock.longValue();

                                            }else{
                                               // With SCM above unsaleAddLock the full gap is used,
                                               // e.g. unsaleNum 5, lock 2, SCM 10 gives 3.
                                               diffNum=scmNum-unsaleAddLock;
                                            }
                                            qryStockComparisonBO.setNumDiff(String.valueOf(diffNum));
                                            // A zero diffNum comes only from the capped branch
                                            // when unsaleNum is 0; such a row is left out of the
                                            // response but still saved below.
                                            if(diffNum.longValue()!=0L){
                                                qryStockComparisonBOList.add(qryStockComparisonBO);
                                            }

                                            ScmStockDiffeInfoPO scmStockDiffeInfoPO=new ScmStockDiffeInfoPO();
                                            scmStockDiffeInfoPO.setTaskId(taskId);
                                            scmStockDiffeInfoPO.setStorehouseId(reqBO.getStorehouseId());
                                            scmStockDiffeInfoPO.setScmStockAddr(stockInfoPO2.getScmStockAddr());
                                            scmStockDiffeInfoPO.setSaleOrg(stockInfoPO2.getScmFactory());
                                            scmStockDiffeInfoPO.setMaterialCode(stockInfoPO2.getMaterialCode());
                                            scmStockDiffeInfoPO.setScmStockNum(scmNum);
                                            scmStockDiffeInfoPO.setSmcStockNum(stockInfoPO2.getUnsaleNum());
                                            // The saved difference is the uncapped SCM amount
                                            // minus unsaleAddLock, so it can differ from the
                                            // capped numDiff in the response; field1 keeps the
                                            // unsaleAddLock the difference was measured against.
                                            scmStockDiffeInfoPO.setDiffNum(scmNum-unsaleAddLock) ;
                                            scmStockDiffeInfoPO.setIsDiff("1");
                                            scmStockDiffeInfoPO.setStatus("00");
                                            scmStockDiffeInfoPO.setField1(unsaleAddLock.toString());
                                            scmStockDiffeInfoPOList.add(scmStockDiffeInfoPO);


                                        }
                                    }
                                }
                            }
                            // The task row is only created when the SCM output has items. It is
                            // inserted before the difference rows that carry its id and marked
                            // finished only after they are saved; an exception in between leaves
                            // it at status 00.
                            addTask(taskId);
                            if(!CollectionUtils.isEmpty(scmStockDiffeInfoPOList)) {
                                scmStockDiffeInfoDAO.insertList(scmStockDiffeInfoPOList);
                            }
                            // Diffs is set whenever the output list was non-empty, so the response
                            // may carry an empty list rather than null.
                            qryStockComparisonRspBO.setDiffs(qryStockComparisonBOList);
                            editTask(taskId);
                        }
                    }
                }
            }
            log.debug("库存查询差异比对结束{}", qryStockComparisonRspBO);
            return qryStockComparisonRspBO;
        }catch (Exception e){
            log.error("库存查询差异比对异常",e);
            qryStockComparisonRspBO.setRespCode("9999");
            qryStockComparisonRspBO.setRespDesc("库存查询差异比对异常");
            return qryStockComparisonRspBO;
        }
    }

    /**
     * Inserts the task row for a comparison run with creation time and status 00.
     */
    private void addTask(Long taskId) {
        ScmStockDiffeTaskPO scmStockDiffeTaskPO = new ScmStockDiffeTaskPO();
        scmStockDiffeTaskPO.setTaskId(taskId);
        scmStockDiffeTaskPO.setCreateTime(new Date());
        scmStockDiffeTaskPO.setOprStatus("00");
        scmStockDiffeTaskDAO.insert(scmStockDiffeTaskPO);

    }

    /**
     * Updates the same task id selectively, setting only finish time and status 01 and leaving the
     * creation time as inserted.
     */
    private void editTask(Long taskId) {
        ScmStockDiffeTaskPO scmStockDiffeTaskPO = new ScmStockDiffeTaskPO();
        scmStockDiffeTaskPO.setTaskId(taskId);
        scmStockDiffeTaskPO.setFinishTime(new Date());
        scmStockDiffeTaskPO.setOprStatus("01");
        scmStockDiffeTaskDAO.updateByPrimaryKeySelective(scmStockDiffeTaskPO);
    }


    /**
     * Builds a response shaped like the SCM query result, with respCode 0000 and two fixed output
     * items, so it would pass the checks in qryInventoryComparison.
     */
    private QueryMaterialZsdif005RfcRspBO getQueryMaterialZsdif005RfcRspBO(){
        QueryMaterialZsdif005RfcRspBO queryMaterialZsdif005RfcRspBO=new QueryMaterialZsdif005RfcRspBO();
        queryMaterialZsdif005RfcRspBO.setRespCode("0000");
        queryMaterialZsdif005RfcRspBO.setRespDesc("成功");
        QueryMatnrialTableOfZsdif005S001BO queryMatnrialTableOfZsdif005S001BO=new QueryMatnrialTableOfZsdif005S001BO();
        List<QueryMaterialZsdif005S001BO> queryMaterialZsdif005S001BOList=new ArrayList<>();
        QueryMaterialZsdif005S001BO queryMaterialZsdif005S001BO=new QueryMaterialZsdif005S001BO();
        queryMaterialZsdif005S001BO.setMatnr("002127140901006000");
        queryMaterialZsdif005S001BO.setLgort("P014");
        queryMaterialZsdif005S001BO.setVkorg("3700");
        queryMaterialZsdif005S001BO.setMenge("3");
        queryMaterialZsdif005S001BOList.add(queryMaterialZsdif005S001BO);

        queryMaterialZsdif005S001BO=new QueryMaterialZsdif005S001BO();
        queryMaterialZsdif005S001BO.setMatnr("GDZC6370000000010");
        queryMaterialZsdif005S001BO.setLgort("P014");
        queryMaterialZsdif005S001BO.setVkorg("3700");
        queryMaterialZsdif005S001BO.setMenge("1");
        queryMaterialZsdif005S001BOList.add(queryMaterialZsdif005S001BO);

        queryMatnrialTableOfZsdif005S001BO.setItem(queryMaterialZsdif005S001BOList);
        queryMaterialZsdif005RfcRspBO.settOutput(queryMatnrialTableOfZsdif005S001BO);
        return queryMaterialZsdif005RfcRspBO;
    }
    /**
     * Returns material code to lock count for the storehouse, built from a generic service call to
     * the order center; any failure gives an empty map rather than an exception.
     */
    private Map<String,Long> getMaterialCodeLockNum(QryStockComparisonReqBO reqBO) {
        Map<String,Long> map=new HashMap<>();
        // The request is sent as JSON, with the storehouse id under wareId and the material code
        // list under materialCodes.
        JSONObject reqAuth = new JSONObject();
        reqAuth.put("wareId", reqBO.getStorehouseId());
        reqAuth.put("materialCodes", reqBO.getMaterialCodeList());

        // The target interface, method and request type are given by class name, so no compiled
        // dependency on the order-center API is needed.
        InvokeInfo invokeInfo = new InvokeInfo(
                "com.zenronix.newretail.orderb2b.api.ability.service.MaterialCodeLockNumAbilityService",
                "materialCodeLockNum", "com.zenronix.newretail.orderb2b.api.busi.bo.MaterialCodeLockNumReqBO"
        );
        invokeInfo.setRegisterType("2");
        invokeInfo.setClientTimeout(timeout);
        invokeInfo.setGroup(group);
        invokeInfo.setVersion(version);
        JSONObject rspJson = null;
        try {
            // An exception from the invocation is logged and swallowed, leaving the caller to
            // treat all locks as zero.
            rspJson = TKGenericServiceUtils.genericServiceInvoke(reqAuth.toJSONString(), null, invokeInfo);
        } catch (Exception e) {
            log.error("泛化调用权限中心异常：" + e.getMessage());
            return map;
        }

        log.error("获取订单占用数量出参:{}",rspJson);
        // A missing respCode or any value other than 0000 is handled the same way as a failed
        // call.
        if (null == rspJson || !rspJson.containsKey("respCode") || !"0000".equals(rspJson.getString("respCode"))) {
            log.error("调用订单中心查询订单占用数量失败");
            return map;
        }
        JSONArray s=rspJson.getJSONArray("materialCodeLockNums");
        // Each entry maps materialCode to lockNum; if a code appears twice, the later entry
        // overwrites the earlier one.
        for(int i=0;i<s.size();i++){
            JSONObject o2=s.getJSONObject(i);
            map.put(o2.getString("materialCode"),o2.getLong("lockNum"));
        }
        return map;
    }
}
