/*
 * Exposes warehouse matching, stock locking, unlocking, listing, out-stock and channel
 * stock-sourcing operations over HSF, and passes each request to SmcMatchWarehouseBusiService. It
 * adds response shaping around some calls. The two list calls turn business error "0027" into a
 * success reply. lockNewRealWh writes a log row for every call, whether it succeeds or fails. The
 * sourcing methods map a failed key or material code from SmcDoSelfBusinessException back to an
 * order detail ID in the request. getStockSourceNewGroupGoods sources bundled items in separate
 * calls and merges their results.
 */
package com.zenronix.smc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.alibaba.fastjson.JSONObject;
import com.cmdc.smc.sc.api.bo.ScChannelGoodsDetailBO;
import com.cmdc.smc.sc.api.bo.ScMatchChannelWarehouseAbilityReqBO;
import com.cmdc.smc.sc.api.bo.ScMatchChannelWarehouseAbilityRspBO;
import com.zenronix.newretail.toolkit.bo.RspBaseBO;
import com.zenronix.smc.ability.SmcMatchWarehouseAbilityService;
import com.zenronix.smc.api.ability.bo.SmcMatchWhReqBO;
import com.zenronix.smc.api.ability.bo.SmcMatchWhRspBO;
import com.zenronix.smc.api.ability.bo.SmcStockOccupyRspBO;
import com.zenronix.smc.dao.LockNewRealLogMapper;
import com.zenronix.smc.exception.SmcBusinessException;
import com.zenronix.smc.exception.SmcDoSelfBusinessException;
import com.zenronix.smc.po.LockNewRealLogPO;
import com.zenronix.smc.service.busi.SmcMatchWarehouseBusiService;
import com.zenronix.smc.service.busi.WholeOrderStockSourceBusiService;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Consumers only reach this provider if they ask for the same interface, service version and group
 * as declared here.
 */
@HSFProvider(serviceVersion = "1.0.0", serviceGroup = "XLS_DEV", serviceInterface = SmcMatchWarehouseAbilityService.class)
public class SmcMatchWarehouseAbilityServiceImpl implements SmcMatchWarehouseAbilityService {

    private static final Logger log = LoggerFactory.getLogger(SmcMatchWarehouseAbilityServiceImpl.class);


    /**
     * Delegate that does all warehouse work; every public method here ends in one or more calls to
     * it.
     */
    @Autowired
    private SmcMatchWarehouseBusiService smcMatchWarehouseBusiService;
    @Autowired
    private WholeOrderStockSourceBusiService wholeOrderStockSourceBusiService;
    /**
     * Used only by lockNewRealWh, which inserts one audit row per call in its finally block.
     */
    @Autowired
    private LockNewRealLogMapper lockNewRealLogMapper;


    @Override
    public SmcMatchWhRspBO lockRealWh(SmcMatchWhReqBO reqBO) {
        return smcMatchWarehouseBusiService.lockRealWh(reqBO);
    }

    /**
     * 锁定实仓
     */
    public SmcMatchWhRspBO lockRealWhAllValue(SmcMatchWhReqBO reqBO) {
        return smcMatchWarehouseBusiService.lockRealWhAllValue(reqBO);
    }

    /**
     * 寻源锁定实仓
     */
    public SmcMatchWhRspBO lockSourcingRealWhAllValue(SmcMatchWhReqBO reqBO) {
        return smcMatchWarehouseBusiService.lockSourcingRealWhAllValue(reqBO);
    }

    @Override
    public SmcMatchWhRspBO unlockRealWh(SmcMatchWhReqBO reqBO) {
        return smcMatchWarehouseBusiService.unlockRealWh(reqBO);
    }

    @Override
    public SmcMatchWhRspBO listRealWh(SmcMatchWhReqBO reqBO) {
        try {
            // Error code "0027" from the delegate is reported as a plain "0000" success with no
            // list data. Any other SmcBusinessException is rethrown as a new exception carrying
            // the same code and message. Other exception types propagate untouched.
            return smcMatchWarehouseBusiService.listRealWh(reqBO);
        } catch (SmcBusinessException e) {
            if("0027".equals(e.getMsgCode())){
                return new SmcMatchWhRspBO("0000","操作成功");
            }
            throw new SmcBusinessException(e.getMsgCode(), e.getMsgInfo());
        }
    }
    
    /**
     * 实仓清单
     */
    public SmcMatchWhRspBO listRealWhAllValue(SmcMatchWhReqBO reqBO) {
        try {
            // Same "0027"-to-success mapping as listRealWh, applied to the all-value listing.
            return smcMatchWarehouseBusiService.listRealWhAllValue(reqBO);
        } catch (SmcBusinessException e) {
            if("0027".equals(e.getMsgCode())){
                return new SmcMatchWhRspBO("0000","操作成功");
            }
            throw new SmcBusinessException(e.getMsgCode(), e.getMsgInfo());
        }
    }

    @Override
    public SmcMatchWhRspBO outStockRealWh(SmcMatchWhReqBO reqBO) {
        return smcMatchWarehouseBusiService.outStockRealWh(reqBO);
    }

    @Override
    public SmcMatchWhRspBO lockNewRealWh(SmcMatchWhReqBO reqBO) {
        //添加日志
        LockNewRealLogPO lockNewRealLogPO=new LockNewRealLogPO();
        // The log row is filled before the delegate runs, so the request is recorded even when the
        // lock call throws. Its result starts at "0".
        dealLockNewRealLogPO(lockNewRealLogPO,reqBO);
        // Created up front so the catch branch has an object to carry the error code and
        // description into the log.
        SmcMatchWhRspBO rspBO=new SmcMatchWhRspBO();
        try {
             rspBO = smcMatchWarehouseBusiService.lockNewRealWh(reqBO);
             lockNewRealLogPO.setRspStr(JSONObject.toJSONString(rspBO));
             return rspBO;
        } catch (SmcBusinessException e) {
             // On a business failure the error code and message are serialised as the response
             // text and the result is marked "1" before rethrowing. For any other exception type
             // the row is still inserted, with result "0" and no response text.
             rspBO.setRespCode(e.getMsgCode());
             rspBO.setRespDesc(e.getMsgInfo());
             lockNewRealLogPO.setRspStr(JSONObject.toJSONString(rspBO));
             lockNewRealLogPO.setResult("1");
             throw new SmcBusinessException(e.getMsgCode(), e.getMsgInfo());
        }finally {
            // Runs after the success path's return value has been computed and after the catch
            // rethrows, so each call inserts exactly one log row.
            lockNewRealLogMapper.insertSelective(lockNewRealLogPO);
        }
    }

    /**
     * Copies the order, warehouse, organisation and force-lock fields from the request, plus its
     * full JSON. The request's whId is stored as the new warehouse ID, the default result is "0",
     * and the creation time is the current moment.
     */
    private void dealLockNewRealLogPO(LockNewRealLogPO lockNewRealLogPO, SmcMatchWhReqBO reqBO) {
        lockNewRealLogPO.setOrderId(reqBO.getOrderId());
        lockNewRealLogPO.setSourceWhId(reqBO.getSourceWhId());
        lockNewRealLogPO.setNewWhId(reqBO.getWhId());
        lockNewRealLogPO.setSourceLogicalWhId(reqBO.getSourceLogicalWhId());
        lockNewRealLogPO.setChannelWhId(reqBO.getChannelWhId());
        lockNewRealLogPO.setOrgId(reqBO.getOrgId());
        lockNewRealLogPO.setReqStr(JSONObject.toJSONString(reqBO));
        lockNewRealLogPO.setResult("0");
        lockNewRealLogPO.setCreator(reqBO.getMUserId());
        lockNewRealLogPO.setCreateTime(new Date());
        lockNewRealLogPO.setIsForceLock(reqBO.getIsForceLock());
    }

    /**
     * Only SmcDoSelfBusinessException is turned into a "9999" response here; other exceptions
     * reach the caller.
     */
    public ScMatchChannelWarehouseAbilityRspBO getStockSource(ScMatchChannelWarehouseAbilityReqBO reqBO) {
        ScMatchChannelWarehouseAbilityRspBO rspBO = new ScMatchChannelWarehouseAbilityRspBO();
        try {
            rspBO = smcMatchWarehouseBusiService.getStockSourceNew(reqBO);
        } catch (SmcDoSelfBusinessException e) {
            rspBO.setRespCode("9999");
            rspBO.setRespDesc(e.getMessage());
            //失败的商品明细ID
            rspBO.setOrderDetailId(e.getFailedOrder());
            String failedKey = e.getSpecialKey();
            String failedMatCode = e.getFailedMatCode();
            // The lookup key joins channelWhId, orderItemCode and matCode with no separator, e.g.
            // "W1" + "I2" + "M3" gives "W1I2M3". If two lines share a key, the later line's
            // orderDetailId is kept.
            if (StringUtils.isNotBlank(failedKey)) {
                log.debug("failedKey："+failedKey);
                Map<String, String> map = new HashMap<>();
                for (ScChannelGoodsDetailBO scChannelGoodsDetailBO : reqBO.getChannelGoodsDetailList()) {
                    map.put(scChannelGoodsDetailBO.getChannelWhId() + scChannelGoodsDetailBO.getOrderItemCode() + scChannelGoodsDetailBO.getMatCode(), scChannelGoodsDetailBO.getOrderDetailId() + "");
                }
                log.debug("B2B寻源接口失败明细："+map.get(failedKey));

                if (map.containsKey(failedKey)) {
                    rspBO.setOrderDetailId(Long.valueOf(map.get(failedKey)));
                }
            }
            // Checked after the special key, so when both are present and both match, the ID found
            // by material code wins. Lines sharing a matCode keep the last line's detail ID.
            if (StringUtils.isNotBlank(failedMatCode)) {
                log.debug("failedMatCode："+failedMatCode);
                Map<String, String> map = new HashMap<>();
                for (ScChannelGoodsDetailBO scChannelGoodsDetailBO : reqBO.getChannelGoodsDetailList()) {
                    map.put(scChannelGoodsDetailBO.getMatCode(), scChannelGoodsDetailBO.getOrderDetailId() + "");
                }
                log.debug("B2B寻源接口失败明细："+map.get(failedMatCode));
                if (map.containsKey(failedMatCode)) {
                    rspBO.setOrderDetailId(Long.valueOf(map.get(failedMatCode)));
                }
            }
        }
        return rspBO;
    }

    /**
     * Forces orderOfType "02" on the caller's own request object before locking. The error mapping
     * that follows matches getStockSource.
     */
    public ScMatchChannelWarehouseAbilityRspBO lockAll(ScMatchChannelWarehouseAbilityReqBO scMatchChannelWarehouseAbilityReqBO) {
        scMatchChannelWarehouseAbilityReqBO.setOrderOfType("02");
        ScMatchChannelWarehouseAbilityRspBO rspBO = new ScMatchChannelWarehouseAbilityRspBO();
        try {
            rspBO = smcMatchWarehouseBusiService.lockAll(scMatchChannelWarehouseAbilityReqBO);
        } catch (SmcDoSelfBusinessException e) {
            rspBO.setRespCode("9999");
            rspBO.setRespDesc(e.getMessage());
            //失败的商品明细ID
            rspBO.setOrderDetailId(e.getFailedOrder());
            String failedKey = e.getSpecialKey();
            String failedMatCode = e.getFailedMatCode();
            // Same channelWhId+orderItemCode+matCode key as in getStockSource, built from this
            // request's line items.
            if (StringUtils.isNotBlank(failedKey)) {
                log.debug("failedKey："+failedKey);
                Map<String, String> map = new HashMap<>();
                for (ScChannelGoodsDetailBO scChannelGoodsDetailBO : scMatchChannelWarehouseAbilityReqBO.getChannelGoodsDetailList()) {
                    map.put(scChannelGoodsDetailBO.getChannelWhId() + scChannelGoodsDetailBO.getOrderItemCode() + scChannelGoodsDetailBO.getMatCode(),scChannelGoodsDetailBO.getOrderDetailId()+"");
                }
                log.debug("B2B寻源接口失败明细："+map.get(failedKey));

                if (map.containsKey(failedKey)) {
                    rspBO.setOrderDetailId(Long.valueOf(map.get(failedKey)));
                }
            }
            // The material-code match overrides the special-key match when both are found.
            if (StringUtils.isNotBlank(failedMatCode)) {
                log.debug("failedMatCode："+failedMatCode);
                Map<String, String> map = new HashMap<>();
                for (ScChannelGoodsDetailBO scChannelGoodsDetailBO : scMatchChannelWarehouseAbilityReqBO.getChannelGoodsDetailList()) {
                    map.put(scChannelGoodsDetailBO.getMatCode(), scChannelGoodsDetailBO.getOrderDetailId() + "");
                }
                log.debug("B2B寻源接口失败明细："+map.get(failedMatCode));
                if (map.containsKey(failedMatCode)) {
                    rspBO.setOrderDetailId(Long.valueOf(map.get(failedMatCode)));
                }
            }

        }
        return rspBO;
    }

    public SmcStockOccupyRspBO lockStockOccpy(ScMatchChannelWarehouseAbilityReqBO reqBO) {
        // Straight pass-through; exceptions from the delegate are not caught.
        return smcMatchWarehouseBusiService.lockStockOccpy(reqBO);
    }

    public RspBaseBO lockimeiWh(SmcMatchWhReqBO reqBO) {
        // Straight pass-through returning the delegate's base response.
        return smcMatchWarehouseBusiService.lockimeiWh(reqBO);
    }

    /**
     * B2B渠道寻源接口(组合包不拆单)
     */
    public ScMatchChannelWarehouseAbilityRspBO getStockSourceNewGroupGoods(ScMatchChannelWarehouseAbilityReqBO reqBO) {
        // Created before the try so the catch can fill it. The sourcing calls below replace or
        // fill it only on their success paths.
        ScMatchChannelWarehouseAbilityRspBO rspBO = new ScMatchChannelWarehouseAbilityRspBO();
        try {
            log.info("B2B组合包不拆单寻源接口入参："+JSONObject.toJSONString(reqBO));
            //1.分组判断有无组合包
            String orderType = reqBO.getOrderType();
            // Order type "03" means every item is a bundle, so the request is sourced whole in one
            // call.
            if("03".equals(orderType)){//全部是组合包
                rspBO = smcMatchWarehouseBusiService.getStockSourceNew(reqBO);
                return rspBO;
            }
            Map<String, List<ScChannelGoodsDetailBO>>  groupGoodsListMap=new HashMap<>();
            List<ScChannelGoodsDetailBO> noGroupGoodsList=new ArrayList<>();
            List<ScChannelGoodsDetailBO> channelGoodsDetailList = reqBO.getChannelGoodsDetailList();
            // Items are grouped by groupGoodsId, and items with a blank ID go to the unbundled
            // list. Because a HashMap is used, the order in which groups are sourced is not fixed.
            // Example: items A(g1), B(g1), C(blank) give groups {g1:[A,B]} and unbundled [C].
            for (ScChannelGoodsDetailBO scChannelGoodsDetailBO : channelGoodsDetailList) {
                if(StringUtils.isNotBlank(scChannelGoodsDetailBO.getGroupGoodsId())){//组合包,需要分组
                    if(groupGoodsListMap.containsKey(scChannelGoodsDetailBO.getGroupGoodsId())){
                        groupGoodsListMap.get(scChannelGoodsDetailBO.getGroupGoodsId()).add(scChannelGoodsDetailBO) ;
                    }else {
                        List<ScChannelGoodsDetailBO> newGoodsList=new ArrayList<>();
                        newGoodsList.add(scChannelGoodsDetailBO);
                        groupGoodsListMap.put(scChannelGoodsDetailBO.getGroupGoodsId(),newGoodsList);
                    }
                }else {//非组合包
                    noGroupGoodsList.add(scChannelGoodsDetailBO);
                }
            }
            log.debug("B2B组合包不拆单寻源接口分组结果1入参："+JSONObject.toJSONString(groupGoodsListMap));
            log.debug("B2B组合包不拆单寻源接口分组结果2入参："+JSONObject.toJSONString(noGroupGoodsList));
            //2.组装寻源入参
            if(groupGoodsListMap.isEmpty()){//分组为空，直接整体寻源
                return rspBO = smcMatchWarehouseBusiService.getStockSourceNew(reqBO);
            }
            //定义一个集合放组合的结果
            List<ScMatchChannelWarehouseAbilityRspBO> stockSourceNewList=new ArrayList<>();
            // For type "01", any exception from one group call aborts the whole method. No partial
            // results are returned.
            if("01".equals(orderType)){//有几个组合包，就需要执行几次
                for (List<ScChannelGoodsDetailBO> scChannelGoodsDetailBOS : groupGoodsListMap.values()) {
                    // The request object is reused: its item list and order type are overwritten
                    // for each call. After this method, the caller's request holds the last subset
                    // sourced.
                    reqBO.setChannelGoodsDetailList(scChannelGoodsDetailBOS);
                    reqBO.setOrderType("03");
                    ScMatchChannelWarehouseAbilityRspBO stockSourceNew = smcMatchWarehouseBusiService.getStockSourceNew(reqBO);
                    stockSourceNewList.add(stockSourceNew);
                }
                if(CollectionUtils.isNotEmpty(noGroupGoodsList)) {
                    reqBO.setChannelGoodsDetailList(noGroupGoodsList);
                    reqBO.setOrderType(orderType);
                    ScMatchChannelWarehouseAbilityRspBO stockSourceNew = smcMatchWarehouseBusiService.getStockSourceNew(reqBO);
                    // Unbundled items are sourced last, with the original order type restored.
                    stockSourceNewList.add(stockSourceNew);
                }
            }else {//整单发货寻源
                // For any other order type, each group call is isolated in its own try. A failure
                // is only logged and that group is left out, so the merged result can cover fewer
                // items than were requested.
                for (List<ScChannelGoodsDetailBO> scChannelGoodsDetailBOS : groupGoodsListMap.values()) {
                    reqBO.setChannelGoodsDetailList(scChannelGoodsDetailBOS);
                    try {
                        reqBO.setOrderType("03");//组合包寻源
                        ScMatchChannelWarehouseAbilityRspBO stockSourceNew = smcMatchWarehouseBusiService.getStockSourceNew(reqBO);
                        log.debug("整单寻源结果:" + stockSourceNew.getRespDesc());
                        stockSourceNewList.add(stockSourceNew);
                    } catch (Exception e) {
                        log.info("组合包整单发货寻源失败", e);
                    }
                }
                if(CollectionUtils.isNotEmpty(noGroupGoodsList)) {
                    try {
                        reqBO.setChannelGoodsDetailList(noGroupGoodsList);
                        reqBO.setOrderType(orderType);
                        ScMatchChannelWarehouseAbilityRspBO stockSourceNew = smcMatchWarehouseBusiService.getStockSourceNew(reqBO);
                        log.debug("不含组合包寻源结果:" + stockSourceNew.getRespDesc());
                        stockSourceNewList.add(stockSourceNew);
                    } catch (Exception e) {
                        log.info("组合包非组合包部分部分发货寻源失败", e);
                    }
                }
            }
            // Only reachable in the isolated branch, when every group and unbundled call has
            // failed.
            if(CollectionUtils.isEmpty(stockSourceNewList)){
                rspBO.setRespCode("8888");
                rspBO.setRespDesc("组合包不拆单寻源均失败");
                return rspBO;
            }
            //以第一个结果为准，再合并所有结果的商品明细
            BeanUtils.copyProperties(stockSourceNewList.get(0),rspBO);
            List<ScChannelGoodsDetailBO>  rspGoodsList=new ArrayList<>();
            String houseCloseFlag=null;
            for (ScMatchChannelWarehouseAbilityRspBO stockSourceNew : stockSourceNewList) {
                // The merged flag is "1" if any result reports "1". Otherwise it is null, even if
                // the first result carried some other value.
                if("1".equals(stockSourceNew.getHouseCloseFlag())){
                    houseCloseFlag=stockSourceNew.getHouseCloseFlag();
                }
                rspGoodsList.addAll(stockSourceNew.getChannelGoodsDetailList());
            }
            rspBO.setHouseCloseFlag(houseCloseFlag);
            rspBO.setChannelGoodsDetailList(rspGoodsList);
            return rspBO;
        } catch (SmcDoSelfBusinessException e) {
            rspBO.setRespCode("9999");
            rspBO.setRespDesc(e.getMessage());
            //失败的商品明细ID
            rspBO.setOrderDetailId(e.getFailedOrder());
            String failedKey = e.getSpecialKey();
            String failedMatCode = e.getFailedMatCode();
            if (StringUtils.isNotBlank(failedKey)) {
                log.debug("failedKey："+failedKey);
                Map<String, String> map = new HashMap<>();
                for (ScChannelGoodsDetailBO scChannelGoodsDetailBO : reqBO.getChannelGoodsDetailList()) {
                    map.put(scChannelGoodsDetailBO.getChannelWhId() + scChannelGoodsDetailBO.getOrderItemCode() + scChannelGoodsDetailBO.getMatCode(), scChannelGoodsDetailBO.getOrderDetailId() + "");
                }
                log.debug("B2B寻源接口失败明细："+map.get(failedKey));

                if (map.containsKey(failedKey)) {
                    rspBO.setOrderDetailId(Long.valueOf(map.get(failedKey)));
                }
            }
            if (StringUtils.isNotBlank(failedMatCode)) {
                log.debug("failedMatCode："+failedMatCode);
                Map<String, String> map = new HashMap<>();
                for (ScChannelGoodsDetailBO scChannelGoodsDetailBO : reqBO.getChannelGoodsDetailList()) {
                    map.put(scChannelGoodsDetailBO.getMatCode(), scChannelGoodsDetailBO.getOrderDetailId() + "");
                }
                log.debug("B2B寻源接口失败明细："+map.get(failedMatCode));
                if (map.containsKey(failedMatCode)) {
                    rspBO.setOrderDetailId(Long.valueOf(map.get(failedMatCode)));
                }
            }
        }
        return rspBO;
    }
}
