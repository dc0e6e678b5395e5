/*
 * Answers out-of-stock analysis queries for a channel warehouse by joining two sources:
 * physical-warehouse stock rows read through StockhouseInfoMapper, and per-order shortage rows
 * fetched by a generic remote call to the B2B order service. outStockAnalysis and
 * outStockAnalysisDownLoad run the same steps (validate, convert material codes, page-query stock,
 * group it by material, call the remote service, group its rows by material) and differ only in
 * output: nested details versus flat export rows, one per order. stockForOrderChannel uses a
 * separate unpaged query over many warehouse/material pairs and writes a text stock summary back
 * into the caller's own entries. Calls share nothing beyond the injected mapper and the configured
 * remote-call settings.
 */
package com.zenronix.smc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Page;
import com.zenronix.newretail.toolkit.bo.InvokeInfo;
import com.zenronix.newretail.toolkit.util.TKGenericServiceUtils;
import com.zenronix.smc.ability.SmcOutStockAnalysisAbilityService;
import com.zenronix.smc.ability.bo.SmcOutStockAnalysisListRspBO;
import com.zenronix.smc.ability.bo.SmcOutStockAnalysisReqBO;
import com.zenronix.smc.ability.bo.SmcOutStockAnalysisRspBO;
import com.zenronix.smc.ability.bo.SmcOutStockAnalysisRspDetailBO;
import com.zenronix.smc.ability.bo.SmcOutStockAnalysisRspOrderBO;
import com.zenronix.smc.ability.bo.SmcOutStockAnalysisRspRealBO;
import com.zenronix.smc.ability.bo.SmcOutStockExportListRspBO;
import com.zenronix.smc.ability.bo.SmcStockForB2BChannelBO;
import com.zenronix.smc.ability.bo.SmcStockForB2BChannelReqBO;
import com.zenronix.smc.ability.bo.SmcStockForB2BChannelRspBO;
import com.zenronix.smc.dao.StockhouseInfoMapper;
import com.zenronix.smc.po.StockhouseInfoPO;
import com.zenronix.smc.util.MaterialUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * Published as an HSF provider whose version and group are fixed in this annotation; the hsf.*
 * properties injected below set up only the outgoing call to the order service.
 */
@HSFProvider(serviceVersion = "1.0.0",serviceGroup="XLS_DEV", serviceInterface = SmcOutStockAnalysisAbilityService.class)
public class SmcOutStockAnalysisAbilityServiceImpl implements SmcOutStockAnalysisAbilityService {

    private static final Logger log = LoggerFactory.getLogger(SmcOutStockAnalysisAbilityServiceImpl.class);

    @Resource
    private StockhouseInfoMapper stockhouseInfoMapper;

    /**
     * Together with group and timeout below, this value is copied into each InvokeInfo just before
     * the remote call and is used nowhere else.
     */
    @Value("${hsf.version}")
    private String version;

    @Value("${hsf.group}")
    private String group;

    @Value("${hsf.clientTimeout}")
    private Integer timeout;

    @Override
    public SmcOutStockAnalysisListRspBO outStockAnalysis(SmcOutStockAnalysisReqBO reqBO) {
        SmcOutStockAnalysisListRspBO rspBO = new SmcOutStockAnalysisListRspBO();
        List<SmcOutStockAnalysisRspBO> analysisRspBOList = new ArrayList<>();
        SmcOutStockAnalysisRspBO analysisRspBO = new SmcOutStockAnalysisRspBO();
        //1.入參检查
        if(StringUtils.isEmpty(reqBO.getChannelWhId()) ||
                CollectionUtils.isEmpty(reqBO.getMaterialCodes())){
            // Reached when the warehouse id or the material list is null or empty, before any
            // query runs.
            rspBO.setRespCode("8888");
            rspBO.setRespDesc("缺少入参必填参数");
            return rspBO;
        }
        // Each code goes through MaterialUtils.materialadd00 and the results replace the request's
        // list, so the stock query, the remote request and the final loop all work on the
        // converted codes.
        List<String> add00MaterialCodes = new ArrayList<>();
        for(String materialCode : reqBO.getMaterialCodes()){
            add00MaterialCodes.add(MaterialUtils.materialadd00(materialCode));
        }
        reqBO.setMaterialCodes(add00MaterialCodes);
        //2.查询实体仓库存记录
        Long channelWhId = Long.valueOf(reqBO.getChannelWhId());
        // The id was parsed with Long.valueOf just above, so a non-numeric id throws
        // NumberFormatException out of this method. This map is keyed by the code the mapper
        // returns, while later lookups use the converted request codes, so both must be in the
        // same form to match.
        Map<String, List<StockhouseInfoPO>> materialAndHouseMap = new HashMap<>();
        // Page number and size from the request are handed to the stock query together with this
        // page object.
        Page<StockhouseInfoPO> page = new Page<StockhouseInfoPO>(reqBO.getPageNo(), reqBO.getPageSize());
        List<StockhouseInfoPO> stockhouseInfoPOS = stockhouseInfoMapper.selectRealWhInfoByChannelWhId(reqBO.getMaterialCodes(),channelWhId, page);
        // An empty stock result stops here, before the remote call, so order shortages are never
        // reported when no stock row exists for any requested material.
        if(CollectionUtils.isEmpty(stockhouseInfoPOS)){
            rspBO.setRespCode("8888");
            rspBO.setRespDesc("没有查到实体仓库存记录");
            return rspBO;
        }
        //3.组装实体仓map〈String,List〈实体仓〉〉
        for(StockhouseInfoPO stockhouseInfoPO : stockhouseInfoPOS){
            // Rows for one material keep the query's order in their list; the first row's sku name
            // is the one shown later.
            String materialCode = stockhouseInfoPO.getMatCode();
            if(materialAndHouseMap.containsKey(materialCode)){
                materialAndHouseMap.get(materialCode).add(stockhouseInfoPO);
            }else{
                List<StockhouseInfoPO> list = new ArrayList<>();
                list.add(stockhouseInfoPO);
                materialAndHouseMap.put(materialCode,list);
            }
        }
        //4.查询B2B缺货分析BY物料
        List<SmcOutStockAnalysisRspDetailBO> analysisDetailBOList = new ArrayList<>();
        List<String> materialCodes = reqBO.getMaterialCodes();
        // Request body for the remote call: the warehouse id as a string and the converted
        // material codes as a JSON array.
        JSONObject reqB2B = new JSONObject();
        reqB2B.put("channelWarehouseId",reqBO.getChannelWhId());
        JSONArray spInfos = new JSONArray(materialCodes.size());
        spInfos.addAll(materialCodes);
        reqB2B.put("materialCodes",spInfos);
        log.debug("查询B2B订单缺货分析入参" + reqB2B.toJSONString());
        // Generic invocation names the remote interface, method and parameter type as strings, so
        // no compiled client is needed; the JSON text is passed as the single argument.
        InvokeInfo invokeInfo = new InvokeInfo("com.zenronix.newretail.orderb2b.api.ability.service.B2bOrderDeliverListAbilityService",
                "qryNoStockNumByChannelMaterial",
                "com.zenronix.newretail.orderb2b.api.busi.bo.B2bSubOrderChannelMaterialReqBO");
        invokeInfo.setRegisterType("2");
        invokeInfo.setClientTimeout(timeout);
        invokeInfo.setGroup(group);
        invokeInfo.setVersion(version);
        JSONObject rspJson = null;
        // Any exception from the call ends the method with 8888; only the exception message is
        // logged.
        try {
            rspJson = TKGenericServiceUtils.genericServiceInvoke(reqB2B.toJSONString(), null, invokeInfo);
        }catch (Exception e){
            log.error("查询B2B订单缺货分析异常：" + e.getMessage());
            rspBO.setRespCode("8888");
            rspBO.setRespDesc("查询B2B订单缺货分析异常");
            return rspBO;
        }
        log.debug("查询B2B订单缺货分析出参" + rspJson);
        //5.查询B2B缺货分析BY订单key为物料，实现客户同一个物料多个订单
        if(null == rspJson || !rspJson.containsKey("respCode") || !"0000".equals(rspJson.getString("respCode"))){
            // A null response, a missing respCode, or any respCode other than "0000" all end here
            // with the same failure.
            log.error("查询B2B订单缺货分析失败");
            rspBO.setRespCode("8888");
            rspBO.setRespDesc("查询B2B订单缺货分析失败");
            return rspBO;
        }
        Map<String, List<SmcOutStockAnalysisRspOrderBO>> queryOrderRspMap = new HashMap<>();
        // A missing or empty rows array is not an error: no material gets order data, but the
        // method still succeeds.
        JSONArray rows = rspJson.getJSONArray("rows");

        if(org.apache.commons.collections.CollectionUtils.isNotEmpty(rows)){
            for(int i=0;i< rows.size();i++){
                JSONObject object = rows.getJSONObject(i);

                String channelWarehouseId = object.getString("channelWarehouseId");
                String orderId = object.getString("orderId");
                String materialCode = object.getString("materialCode");
                String subOrderId = object.getString("subOrderId");
                // A missing quantity becomes 0, so the Integer.parseInt in the summing loop always
                // receives a number.
                Integer sumSaleNum = object.getInteger("sumSaleNum") == null ? 0 : object.getInteger("sumSaleNum");

                if(StringUtils.isEmpty(subOrderId) ||
                        StringUtils.isEmpty(orderId) ||
                        StringUtils.isEmpty(materialCode)){
                    // One bad row fails the whole request, even if earlier rows were already
                    // grouped.
                    log.error("查询B2B订单缺货分析返回缺少必要参数");
                    rspBO.setRespCode("8888");
                    rspBO.setRespDesc("查询B2B订单缺货分析返回缺少必要参数");
                    return rspBO;
                }

                // Rows are grouped by material in response order, e.g. rows (M1, order o1, 3) and
                // (M1, order o2, 5) give M1 a two-element list with quantities "3" and "5".
                if(queryOrderRspMap.containsKey(materialCode)){
                    SmcOutStockAnalysisRspOrderBO orderBO = new SmcOutStockAnalysisRspOrderBO();
                    orderBO.setB2bOrderId(orderId);
                    orderBO.setB2bSubOrderId(subOrderId);
                    orderBO.setOutOrderNum(sumSaleNum + "");
                    queryOrderRspMap.get(materialCode).add(orderBO);
                }else{
                    List<SmcOutStockAnalysisRspOrderBO> analysisOrderBOList = new ArrayList<>();
                    SmcOutStockAnalysisRspOrderBO orderBO = new SmcOutStockAnalysisRspOrderBO();
                    orderBO.setB2bOrderId(orderId);
                    orderBO.setB2bSubOrderId(subOrderId);
                    orderBO.setOutOrderNum(sumSaleNum + "");
                    analysisOrderBOList.add(orderBO);
                    queryOrderRspMap.put(materialCode,analysisOrderBOList);
                }
            }
        }
        //6.按入参物料顺序组装明细
        for(String materialCode : materialCodes){
            // Iterating the request codes, not the map keys, drops materials the remote side
            // returns but the caller did not ask for; a material with neither stock rows nor
            // orders still gets a detail holding only its code.
            SmcOutStockAnalysisRspDetailBO detailBO = new SmcOutStockAnalysisRspDetailBO();
            detailBO.setMaterialCode(materialCode);
            if(materialAndHouseMap.containsKey(materialCode)){
                List<StockhouseInfoPO> infoPOS = materialAndHouseMap.get(materialCode);
                // Sku name comes from the first grouped stock row; later rows only add warehouse
                // entries.
                detailBO.setSkuName(infoPOS.get(0).getSkuName());
                List<SmcOutStockAnalysisRspRealBO> analysisRealBOList = new ArrayList<>();
                for(StockhouseInfoPO infoPO : infoPOS){
                    SmcOutStockAnalysisRspRealBO rspRealBO = new SmcOutStockAnalysisRspRealBO();
                    rspRealBO.setStorehouseName(infoPO.getStorehouseName());
                    // Each stock row becomes one warehouse entry carrying its name and
                    // getSiUnsaleNum turned into text.
                    rspRealBO.setUnsaleNum(infoPO.getSiUnsaleNum() + "");
                    analysisRealBOList.add(rspRealBO);
                }
                detailBO.setAnalysisRealBOList(analysisRealBOList);
            }
            if(queryOrderRspMap.containsKey(materialCode)){
                List<SmcOutStockAnalysisRspOrderBO> analysisOrderBOList = queryOrderRspMap.get(materialCode);
                // Quantities were stored as strings and are parsed back for the total, e.g. "3"
                // and "5" give outOrderSum "8".
                int sumOutNum = 0;
                for(SmcOutStockAnalysisRspOrderBO rspOrderBO : analysisOrderBOList){
                    sumOutNum += Integer.parseInt(rspOrderBO.getOutOrderNum());
                }
                detailBO.setOutOrderSum(sumOutNum + "");
                detailBO.setAnalysisOrderBOList(analysisOrderBOList);
            }
            analysisDetailBOList.add(detailBO);
        }

        //7.组装出参
        analysisRspBO.setChannelWhId(reqBO.getChannelWhId());
        // Warehouse id and name are echoed from the request, not read from the stock rows.
        analysisRspBO.setChannelWhName(reqBO.getChannelWhName());
        analysisRspBO.setAnalysisDetailBOList(analysisDetailBOList);
        analysisRspBOList.add(analysisRspBO);
        rspBO.setAnalysisRspBOList(analysisRspBOList);
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    @Override
    public SmcOutStockExportListRspBO outStockAnalysisDownLoad(SmcOutStockAnalysisReqBO reqBO) {
        SmcOutStockExportListRspBO rspBO = new SmcOutStockExportListRspBO();
        List<SmcOutStockAnalysisRspOrderBO> rspBOList = new ArrayList<>();
        //1.入參检查
        if(StringUtils.isEmpty(reqBO.getChannelWhId()) ||
                CollectionUtils.isEmpty(reqBO.getMaterialCodes())){
            rspBO.setRespCode("8888");
            rspBO.setRespDesc("缺少入参必填参数");
            return rspBO;
        }
        // Codes are converted exactly as in outStockAnalysis, and the request's list is replaced
        // with the converted ones.
        List<String> add00MaterialCodes = new ArrayList<>();
        for(String materialCode : reqBO.getMaterialCodes()){
            add00MaterialCodes.add(MaterialUtils.materialadd00(materialCode));
        }
        reqBO.setMaterialCodes(add00MaterialCodes);
        //2.查询实体仓库存记录
        Long channelWhId = Long.valueOf(reqBO.getChannelWhId());
        Map<String, List<StockhouseInfoPO>> materialAndHouseMap = new HashMap<>();
        // This page object is read again when the response is filled, so it must be the one passed
        // to the query.
        Page<StockhouseInfoPO> page = new Page<StockhouseInfoPO>(reqBO.getPageNo(), reqBO.getPageSize());
        List<StockhouseInfoPO> stockhouseInfoPOS = stockhouseInfoMapper.selectRealWhInfoByChannelWhId(reqBO.getMaterialCodes(),channelWhId, page);
        // As in outStockAnalysis, no stock rows at all ends the export before the remote call.
        if(CollectionUtils.isEmpty(stockhouseInfoPOS)){
            rspBO.setRespCode("8888");
            rspBO.setRespDesc("没有查到实体仓库存记录");
            return rspBO;
        }
        //3.组装实体仓map〈String,List〈实体仓〉〉
        for(StockhouseInfoPO stockhouseInfoPO : stockhouseInfoPOS){
            String materialCode = stockhouseInfoPO.getMatCode();
            if(materialAndHouseMap.containsKey(materialCode)){
                materialAndHouseMap.get(materialCode).add(stockhouseInfoPO);
            }else{
                List<StockhouseInfoPO> list = new ArrayList<>();
                list.add(stockhouseInfoPO);
                materialAndHouseMap.put(materialCode,list);
            }
        }
        //4.查询B2B缺货分析BY物料
        List<String> materialCodes = reqBO.getMaterialCodes();
        JSONObject reqB2B = new JSONObject();
        reqB2B.put("channelWarehouseId",reqBO.getChannelWhId());
        JSONArray spInfos = new JSONArray(materialCodes.size());
        spInfos.addAll(materialCodes);
        reqB2B.put("materialCodes",spInfos);
        log.debug("查询B2B订单缺货分析入参" + reqB2B.toJSONString());
        InvokeInfo invokeInfo = new InvokeInfo("com.zenronix.newretail.orderb2b.api.ability.service.B2bOrderDeliverListAbilityService",
                "qryNoStockNumByChannelMaterial",
                "com.zenronix.newretail.orderb2b.api.busi.bo.B2bSubOrderChannelMaterialReqBO");
        invokeInfo.setRegisterType("2");
        invokeInfo.setClientTimeout(timeout);
        invokeInfo.setGroup(group);
        invokeInfo.setVersion(version);
        JSONObject rspJson = null;
        try {
            // Failures from the remote call are handled exactly as in outStockAnalysis.
            rspJson = TKGenericServiceUtils.genericServiceInvoke(reqB2B.toJSONString(), null, invokeInfo);
        }catch (Exception e){
            log.error("查询B2B订单缺货分析异常：" + e.getMessage());
            rspBO.setRespCode("8888");
            rspBO.setRespDesc("查询B2B订单缺货分析异常");
            return rspBO;
        }
        log.debug("查询B2B订单缺货分析出参" + rspJson);
        //5.查询B2B缺货分析BY订单key为物料，实现客户同一个物料多个订单
        if(null == rspJson || !rspJson.containsKey("respCode") || !"0000".equals(rspJson.getString("respCode"))){
            log.error("查询B2B订单缺货分析失败");
            rspBO.setRespCode("8888");
            rspBO.setRespDesc("查询B2B订单缺货分析失败");
            return rspBO;
        }
        Map<String, List<SmcOutStockAnalysisRspOrderBO>> queryOrderRspMap = new HashMap<>();
        JSONArray rows = rspJson.getJSONArray("rows");

        if(org.apache.commons.collections.CollectionUtils.isNotEmpty(rows)){
            for(int i=0;i< rows.size();i++){
                JSONObject object = rows.getJSONObject(i);

                String channelWarehouseId = object.getString("channelWarehouseId");
                String orderId = object.getString("orderId");
                String materialCode = object.getString("materialCode");
                String subOrderId = object.getString("subOrderId");
                Integer sumSaleNum = object.getInteger("sumSaleNum") == null ? 0 : object.getInteger("sumSaleNum");

                // Any row missing its sub-order id, order id or material code fails the whole
                // export.
                if(StringUtils.isEmpty(subOrderId) ||
                        StringUtils.isEmpty(orderId) ||
                        StringUtils.isEmpty(materialCode)){
                    log.error("查询B2B订单缺货分析返回缺少必要参数");
                    rspBO.setRespCode("8888");
                    rspBO.setRespDesc("查询B2B订单缺货分析返回缺少必要参数");
                    return rspBO;
                }

                if(queryOrderRspMap.containsKey(materialCode)){
                    SmcOutStockAnalysisRspOrderBO orderBO = new SmcOutStockAnalysisRspOrderBO();
                    orderBO.setB2bOrderId(orderId);
                    orderBO.setB2bSubOrderId(subOrderId);
                    orderBO.setOutOrderNum(sumSaleNum + "");
                    queryOrderRspMap.get(materialCode).add(orderBO);
                }else{
                    List<SmcOutStockAnalysisRspOrderBO> analysisOrderBOList = new ArrayList<>();
                    SmcOutStockAnalysisRspOrderBO orderBO = new SmcOutStockAnalysisRspOrderBO();
                    orderBO.setB2bOrderId(orderId);
                    orderBO.setB2bSubOrderId(subOrderId);
                    orderBO.setOutOrderNum(sumSaleNum + "");
                    analysisOrderBOList.add(orderBO);
                    queryOrderRspMap.put(materialCode,analysisOrderBOList);
                }
            }
        }
        //6.按入参物料顺序组装导出行，每个订单一行
        for(String materialCode : materialCodes){
            // Base row holding the fields shared by every order row of this material; it is copied
            // once per order below.
            SmcOutStockAnalysisRspOrderBO rspOrderBO = new SmcOutStockAnalysisRspOrderBO();
            rspOrderBO.setMaterialCode(materialCode);
            rspOrderBO.setChannelWhName(reqBO.getChannelWhName());
            // Plain concatenation with no separator, e.g. warehouse id "12" and code "M1" give
            // "12M1".
            rspOrderBO.setChannelWhIdAndMatCode(reqBO.getChannelWhId()+materialCode);
            if(materialAndHouseMap.containsKey(materialCode)){
                List<StockhouseInfoPO> infoPOS = materialAndHouseMap.get(materialCode);
                rspOrderBO.setSkuName(infoPOS.get(0).getSkuName());
                StringBuilder analysisReal = new StringBuilder();
                List<SmcOutStockAnalysisRspRealBO> analysisRealBOList = new ArrayList<>();
                for(StockhouseInfoPO infoPO : infoPOS){
                    // All warehouses of the material are joined into one message, one fixed-format
                    // sentence each, in query order.
                    analysisReal.append("实体仓").append(infoPO.getStorehouseName()).append("可售").append(infoPO.getSiUnsaleNum()).append("个。");
                }
                rspOrderBO.setAnalysisRealMessage(analysisReal.toString());
            }
            if(queryOrderRspMap.containsKey(materialCode)){
                List<SmcOutStockAnalysisRspOrderBO> analysisOrderBOList = queryOrderRspMap.get(materialCode);
                // The material total is computed first because every per-order row repeats it,
                // e.g. orders of 3 and 5 each carry outOrderSum "8".
                int sumOutNum = 0;
                for(SmcOutStockAnalysisRspOrderBO orderBO : analysisOrderBOList){
                    sumOutNum += Integer.parseInt(orderBO.getOutOrderNum());
                }
                for(SmcOutStockAnalysisRspOrderBO orderBO : analysisOrderBOList){
                    SmcOutStockAnalysisRspOrderBO copiedOrderBO = new SmcOutStockAnalysisRspOrderBO();
                    // copyProperties brings over the base fields (code, names, combined id, sku
                    // name, stock message); the order fields are then set on the copy, so the base
                    // row itself is never added when orders exist.
                    BeanUtils.copyProperties(rspOrderBO,copiedOrderBO);
                    copiedOrderBO.setOutOrderSum(sumOutNum + "");
                    copiedOrderBO.setB2bSubOrderId(orderBO.getB2bSubOrderId());
                    copiedOrderBO.setB2bOrderId(orderBO.getB2bOrderId());
                    copiedOrderBO.setOutOrderNum(orderBO.getOutOrderNum());
                    rspBOList.add(copiedOrderBO);
                }
            }else{
                // A material with no orders still appears as one row, with no order fields or
                // total.
                rspBOList.add(rspOrderBO);
            }
        }
        //7.组装出参
        rspBO.setTotal(page.getTotalPages());
        // Total pages, record count and page number come from the page object handed to the stock
        // query, not from the number of export rows built here.
        rspBO.setRecordsTotal(page.getTotalCount());
        rspBO.setPageNo(page.getPageNo());
        rspBO.setRows(rspBOList);
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    @Override
    public SmcStockForB2BChannelRspBO stockForOrderChannel(SmcStockForB2BChannelReqBO reqBO) {
        SmcStockForB2BChannelRspBO rspBO = new SmcStockForB2BChannelRspBO();
        //1.入參检查
        if(CollectionUtils.isEmpty(reqBO.getStockForChannelList())){
            // A null or empty entry list ends with 8888 before any query.
            rspBO.setRespCode("8888");
            rspBO.setRespDesc("入参为空");
            return rspBO;
        }
        //2.查询实体仓库存记录
        List<SmcStockForB2BChannelBO> stockForChannelList = reqBO.getStockForChannelList();
        List<String> materialCodes = new ArrayList<>();
        List<Long> channelWhIds = new ArrayList<>();
        for(SmcStockForB2BChannelBO channelBO : stockForChannelList){
            // Any entry missing its warehouse id or material code fails the whole request; entries
            // checked before it are not returned.
            if(StringUtils.isEmpty(channelBO.getChannelWhId()) || StringUtils.isEmpty(channelBO.getMaterialCode())){
                rspBO.setRespCode("8888");
                rspBO.setRespDesc("入参触点仓id或物料为空");
                return rspBO;
            }
            // Codes are used as given, without the materialadd00 conversion the other methods
            // apply. The two lists are built in parallel, and duplicates stay in both.
            materialCodes.add(channelBO.getMaterialCode());
            channelWhIds.add(Long.valueOf(channelBO.getChannelWhId()));
        }
        // Unpaged query over all collected codes and warehouse ids at once.
        List<StockhouseInfoPO> stockhouseInfoPOS = stockhouseInfoMapper.selectRealWhInfoByChannelWhIdList(materialCodes,channelWhIds);
        if(CollectionUtils.isEmpty(stockhouseInfoPOS)){
            // With no stock rows at all this is still a success, and the entries come back exactly
            // as they came in.
            rspBO.setStockForChannelList(stockForChannelList);
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("成功");
            return rspBO;
        }
        Map<String, List<StockhouseInfoPO>> materialAndHouseMap = new HashMap<>();
        for(StockhouseInfoPO stockhouseInfoPO : stockhouseInfoPOS){
            // The key joins the warehouse id and material code with no separator, so id 12 with
            // code "3A" and id 1 with code "23A" both give "123A". The lookup below builds its key
            // the same way, which is why the two still match each other.
            String key = stockhouseInfoPO.getChannelWhId() + stockhouseInfoPO.getMatCode();
            if(materialAndHouseMap.containsKey(key)){
                materialAndHouseMap.get(key).add(stockhouseInfoPO);
            }else{
                List<StockhouseInfoPO> list = new ArrayList<>();
                list.add(stockhouseInfoPO);
                materialAndHouseMap.put(key,list);
            }
        }
        //2.查询出参组装
        for(SmcStockForB2BChannelBO rspDetailBO : stockForChannelList){
            //{“stockInfo”:”实体仓A可售2个。”}
            if(materialAndHouseMap.containsKey(rspDetailBO.getChannelWhId() + rspDetailBO.getMaterialCode())){
                // Entries with no matching key keep whatever stockInfo they arrived with.
                List<StockhouseInfoPO> infoPOS = materialAndHouseMap.get(rspDetailBO.getChannelWhId() + rspDetailBO.getMaterialCode());
                StringBuilder analysisReal = new StringBuilder();
                for(StockhouseInfoPO infoPO : infoPOS){
                    // Each warehouse adds one fixed-format sentence with its name and saleable
                    // count, joined in query order, as the example above shows.
                    analysisReal.append("实体仓").append(infoPO.getStorehouseName()).append("可售").append(infoPO.getSiUnsaleNum()).append("个。");
                }
                // The caller's entry object is changed in place; the response then carries the
                // request's own list.
                rspDetailBO.setStockInfo(analysisReal.toString());
            }
        }
        //3.组装出参
        rspBO.setStockForChannelList(stockForChannelList);
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
