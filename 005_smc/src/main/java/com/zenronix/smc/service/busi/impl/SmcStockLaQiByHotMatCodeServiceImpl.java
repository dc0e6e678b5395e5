/*
 * Aligns stock per province for a set of material codes by submitting one creatStockAndLaqi call
 * per province to a shared pool of ten threads, then waiting on every task and folding the answers
 * into a single 0000 or 9999 response. stockLaQiByHotMatCode reads hot-material rows from the
 * mapper, filtered by province when one is given. It drops any code found in the valid whitelist
 * that getTraderMap builds, and groups the remaining codes by province. stockLaQiByUnifiedTrading
 * sends the whole whitelist instead. It targets either the one given province or every area in the
 * area tree apart from four excluded codes. Both methods submit to the same executor, so
 * concurrent calls compete for its ten threads.
 */
package com.zenronix.smc.service.busi.impl;

import com.alibaba.fastjson.JSONObject;
import com.ohaotian.authority.area.bo.AreaTreeBO;
import com.ohaotian.authority.area.bo.SelectAreaCodeNameReqBo;
import com.ohaotian.authority.area.bo.SelectAreaTreeRspBO;
import com.ohaotian.authority.area.service.SelectAreaTreeByParentIdService;
import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.newretail.ability.service.DWhiteMaterialTraderAbilityService;
import com.zenronix.newretail.bo.DWhiteMaterialTraderAbilityReqBO;
import com.zenronix.newretail.bo.DWhiteMaterialTraderRspBO;
import com.zenronix.newretail.bo.RspPageBO;
import com.zenronix.smc.api.base.SmcRspBaseBO;
import com.zenronix.smc.common.bo.SmcBatchCreateStockBo;
import com.zenronix.smc.dao.HotMatCodeMapper;
import com.zenronix.smc.po.HotMatCodePO;
import com.zenronix.smc.service.busi.SmcDeliverGoodsBusiService;
import com.zenronix.smc.service.busi.SmcStockLaQiByHotMatCodeBusiService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.ObjectUtils;
import org.springframework.util.StringUtils;

@Service
public class SmcStockLaQiByHotMatCodeServiceImpl implements SmcStockLaQiByHotMatCodeBusiService {

    private static final Logger log = LoggerFactory.getLogger(SmcStockLaQiByHotMatCodeServiceImpl.class);

    @Autowired
    private HotMatCodeMapper hotMatCodeMapper;

    @Autowired
    private SmcDeliverGoodsBusiService deliverGoodsBusiService;

    @Autowired
    private DWhiteMaterialTraderAbilityService dWhiteMaterialTraderAbilityService;

    @Autowired
    private SelectAreaTreeByParentIdService selectAreaTreeByParentIdService;

    // 创建线程池
    ExecutorService addrCodeExecutor = Executors.newFixedThreadPool(10);

    /**
     * The request may be null. In that case the mapper is queried with an empty probe.
     */
    @Override
    public SmcRspBaseBO stockLaQiByHotMatCode(SmcBatchCreateStockBo smcBatchCreateStockBo) {
        log.debug("热点物料拉取入参:{}", JSONObject.toJSONString(smcBatchCreateStockBo));
        SmcRspBaseBO smcRspBaseBO = new SmcRspBaseBO();
        // getHotMatCodePO builds a probe that holds only the province id, and the mapper answers
        // with a list of rows.
        List<HotMatCodePO> hotMatCodePOS = hotMatCodeMapper.selectByPrimaryKey(getHotMatCodePO(smcBatchCreateStockBo));
        // Maps each province id to its non-whitelisted material codes, in the mapper's row order.
        // A code that repeats for the same province is added once per row.
        Map<String, List<String>> provIdMatCodeMap = new HashMap<>();
        // Set only in the result loop below, after every task has been submitted.
        boolean failed = false;
        if (!CollectionUtils.isEmpty(hotMatCodePOS)) {
            Map<String, String> materialTraderMap =  getTraderMap();
            hotMatCodePOS.forEach(hotMatCodePO -> {
                // 如果热点物料存在白名单 热点物料不去拉
                List<String> matCodes = !ObjectUtils.isEmpty(provIdMatCodeMap.get(hotMatCodePO.getProvId())) ? provIdMatCodeMap.get(hotMatCodePO.getProvId()) : new ArrayList<>();
                // The list is stored only when a code is added, so a province whose rows are all
                // whitelisted gets no entry and no task. For example, rows (P1,A), (P1,B) and
                // (P2,A) with A whitelisted give {P1:[B]}.
                if (!materialTraderMap.containsKey(hotMatCodePO.getMaterialCode())) {
                    matCodes.add(hotMatCodePO.getMaterialCode());
                    provIdMatCodeMap.put(hotMatCodePO.getProvId(), matCodes);
                }
            });
            log.info("provIdMatCodeMap.size():" + provIdMatCodeMap.size());
            // All tasks are submitted before any get(). Up to ten provinces therefore run at once,
            // and the rest wait in the pool's queue.
            List<Future<SmcRspBaseBO>> futures = new ArrayList<>();
            provIdMatCodeMap.forEach((provId,matCodes)->{
                Callable callable = new Callable() {
                    @Override
                    public Object call() throws Exception {
                        // Each task builds its own request carrying just its province and that
                        // province's list. The list object is the one held in the map.
                        SmcBatchCreateStockBo smcBatchCreateStockBo = new SmcBatchCreateStockBo();
                        smcBatchCreateStockBo.setProvinceId(provId);
                        smcBatchCreateStockBo.setMaterialCodeList(matCodes);
                        return deliverGoodsBusiService.creatStockAndLaqi(smcBatchCreateStockBo);
                    }
                };
                Future<SmcRspBaseBO> result = addrCodeExecutor.submit(callable);
                futures.add(result);
            });
			// Each get() waits for its task, and each log line records the response returned by
			// creatStockAndLaqi. A task that throws or answers a code other than 0000 marks the
			// call as failed.
			for (Future<SmcRspBaseBO> future : futures) {
				try {
					SmcRspBaseBO taskRsp = future.get();
					log.info("热点物料拉齐执行结果:" + JSONObject.toJSONString(taskRsp));
					// The |= keeps the flag true once any task fails. The remaining futures are
					// still awaited and logged.
					failed |= !"0000".equals(taskRsp.getRespCode());
				} catch (InterruptedException e) {
					// Restores the interrupt status that get() cleared when it threw, so the
					// caller can still see the interrupt. The loop still goes on to the remaining
					// futures.
					Thread.currentThread().interrupt();
					log.error("热点物料拉齐执行异常", e);
					failed = true;
				} catch (ExecutionException e) {
					// Logs the cause, which is the exception thrown inside creatStockAndLaqi,
					// rather than the wrapper.
					log.error("热点物料拉齐执行异常", e.getCause());
					failed = true;
				}
			}
        }
        // Success is reported when no hot materials were found or no task was submitted; a task
        // that failed yields 9999.
        if (failed) {
            smcRspBaseBO.setRespDesc("操作失败");
            smcRspBaseBO.setRespCode("9999");
            return smcRspBaseBO;
        }
        smcRspBaseBO.setRespDesc("操作成功");
        smcRspBaseBO.setRespCode("0000");
        return smcRspBaseBO;
    }

    /**
     * Whitelisted codes are the targets here. The method returns 9999 before submitting any task
     * when the whitelist is empty, and throws when the area lookup fails.
     */
    @Override
    public SmcRspBaseBO stockLaQiByUnifiedTrading(SmcBatchCreateStockBo smcBatchCreateStockBo) {
        SmcRspBaseBO smcRspBaseBO = new SmcRspBaseBO();
        DWhiteMaterialTraderAbilityReqBO queryGoodsReqBO = new DWhiteMaterialTraderAbilityReqBO();
        queryGoodsReqBO.setIsValid("1");
        queryGoodsReqBO.setIsPage("1");
        RspPageBO<DWhiteMaterialTraderRspBO> materialTraderList = dWhiteMaterialTraderAbilityService.dWhiteMaterialTraderList(queryGoodsReqBO);
        List<String> matCodelist = new ArrayList<>();
        // A null row list counts as empty and also ends the method with 9999.
        if(CollectionUtils.isEmpty(materialTraderList.getRows())){
            smcRspBaseBO.setRespDesc("没有白名单物料");
            smcRspBaseBO.setRespCode("9999");
            return smcRspBaseBO;
        }
        for(DWhiteMaterialTraderRspBO row : materialTraderList.getRows()){
            matCodelist.add(row.getMaterialCode());
        }

        Map<String, List<String>> provIdMatCodeMap = new HashMap<>();
        // With a province id, exactly one entry is built, holding a copy of every whitelist code.
        if(!StringUtils.isEmpty(smcBatchCreateStockBo.getProvinceId())){
            List<String> splitMatCodelist = new ArrayList<>();
            splitMatCodelist.addAll(matCodelist);
            provIdMatCodeMap.put(smcBatchCreateStockBo.getProvinceId(),splitMatCodelist);
        }else{
            SelectAreaTreeRspBO selectAreaTreeRspBO = null;
            try {
                 // Any exception from the area service is rethrown as a BusinessException with
                 // code 9999 and the same message. No response object is returned in that case.
                 selectAreaTreeRspBO = selectAreaTreeByParentIdService.selectAreaByCodeName(new SelectAreaCodeNameReqBo());
            } catch (Exception e) {
                throw new BusinessException("9999",e.getMessage());
            }
            List<AreaTreeBO> areaTreeList = selectAreaTreeRspBO.getAreaTreeList();
            for(AreaTreeBO areaTreeBO : areaTreeList){
                // The four listed area codes get no entry. Each other area gets its own copy of
                // the full list, so no two tasks share a list. For example, a tree of three areas
                // that includes 420000 yields two entries.
                if(!"800000".equals(areaTreeBO.getAreaCode()) && !"420000".equals(areaTreeBO.getAreaCode()) && !"430000".equals(areaTreeBO.getAreaCode()) && !"410000".equals(areaTreeBO.getAreaCode())){
                    List<String> splitMatCodelist = new ArrayList<>();
                    splitMatCodelist.addAll(matCodelist);
                    provIdMatCodeMap.put(areaTreeBO.getAreaCode(),splitMatCodelist);
                }
            }

        }

        log.debug("provIdMatCodeMap.size():" + provIdMatCodeMap.size());
        List<Future<SmcRspBaseBO>> futures = new ArrayList<>();
        provIdMatCodeMap.forEach((provId,matCodes)->{
            Callable callable = new Callable() {
                @Override
                public Object call() throws Exception {
                    SmcBatchCreateStockBo smcBatchCreateStockBo = new SmcBatchCreateStockBo();
                    smcBatchCreateStockBo.setProvinceId(provId);
                    smcBatchCreateStockBo.setMaterialCodeList(matCodes);
                    return deliverGoodsBusiService.creatStockAndLaqi(smcBatchCreateStockBo);
                }
            };
            Future<SmcRspBaseBO> result = addrCodeExecutor.submit(callable);
            futures.add(result);
        });
        // If the area tree holds only excluded codes, no task runs and the method reports 0000.
        boolean failed = false;
        for (Future<SmcRspBaseBO> future : futures) {
            try {
                SmcRspBaseBO taskRsp = future.get();
                log.info("一级操盘白名单物料拉齐执行结果:" + JSONObject.toJSONString(taskRsp));
                failed |= !"0000".equals(taskRsp.getRespCode());
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                log.error("一级操盘白名单物料拉齐执行异常", e);
                failed = true;
            } catch (ExecutionException e) {
                log.error("一级操盘白名单物料拉齐执行异常", e.getCause());
                failed = true;
            }
        }
        if (failed) {
            smcRspBaseBO.setRespDesc("操作失败");
            smcRspBaseBO.setRespCode("9999");
            return smcRspBaseBO;
        }
        smcRspBaseBO.setRespDesc("操作成功");
        smcRspBaseBO.setRespCode("0000");
        return smcRspBaseBO;
    }

    /**
     * Sets provId only when both the request and its province id are non-empty. Otherwise the
     * probe stays blank.
     */
    private HotMatCodePO getHotMatCodePO(SmcBatchCreateStockBo smcBatchCreateStockBo) {
        HotMatCodePO hotMatCodePO = new HotMatCodePO();
        if (!ObjectUtils.isEmpty(smcBatchCreateStockBo) && !StringUtils.isEmpty(smcBatchCreateStockBo.getProvinceId())) {
            hotMatCodePO.setProvId(smcBatchCreateStockBo.getProvinceId());
        }
        return hotMatCodePO;
    }

    /**
     * Keys and values are both the material code, so the map serves only for membership tests and
     * repeated codes collapse. An empty or null row list gives an empty map, and then no hot
     * material is filtered out.
     */
    private Map<String, String> getTraderMap() {
        Map<String, String> materialTraderMap = new HashMap<>();
        DWhiteMaterialTraderAbilityReqBO queryGoodsReqBO = new DWhiteMaterialTraderAbilityReqBO();
        queryGoodsReqBO.setIsValid("1");
        queryGoodsReqBO.setIsPage("1");
        // Uses the same query as stockLaQiByUnifiedTrading, with isValid and isPage both set to 1.
        RspPageBO<DWhiteMaterialTraderRspBO> materialTraderRspBO = dWhiteMaterialTraderAbilityService.dWhiteMaterialTraderList(queryGoodsReqBO);
        List<DWhiteMaterialTraderRspBO> materialTraderList = materialTraderRspBO.getRows();
        if (!CollectionUtils.isEmpty(materialTraderList)) {
            for (DWhiteMaterialTraderRspBO traderRspBO : materialTraderList) {
               materialTraderMap.put(traderRspBO.getMaterialCode(),traderRspBO.getMaterialCode());
            }
        }
        return materialTraderMap;
    }
}
