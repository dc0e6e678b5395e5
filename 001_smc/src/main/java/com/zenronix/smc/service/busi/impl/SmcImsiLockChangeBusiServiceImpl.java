/*
 * Swaps which serial number (IMSI) holds a stock reservation, or reserves a single new one. The
 * request is validated, and every given IMSI is fetched in one query and keyed by IMSI. With both
 * IMSIs, the two rows must share storehouse and SKU, the old must be at status "03" and the new at
 * "01". With only a new IMSI, the cached lock counter for its storehouse and SKU must exceed the
 * number of rows already at "03". Then the new row is set to "03" and the old to "01", each with
 * one log row.
 */
package com.zenronix.smc.service.busi.impl;

import com.ohaotian.plugin.cache.smc.SmcCacheManager;
import com.zenronix.newretail.toolkit.util.snow.TkSnowFlakeUtils;
import com.zenronix.smc.api.ability.bo.SmcImsiLockChangeAbilityReqBO;
import com.zenronix.smc.api.base.SmcRspBaseBO;
import com.zenronix.smc.dao.SmcStockInstanceLogMapper;
import com.zenronix.smc.dao.StockInstanceMapper;
import com.zenronix.smc.exception.SmcBusinessException;
import com.zenronix.smc.po.SmcStockInstanceLogPO;
import com.zenronix.smc.po.StockInstancePO;
import com.zenronix.smc.service.busi.SmcImsiLockChangeBusiService;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 串号换占库串号实现类
 */
@Service
public class SmcImsiLockChangeBusiServiceImpl implements SmcImsiLockChangeBusiService {
    private static final Logger log = LoggerFactory.getLogger(SmcImsiLockChangeBusiServiceImpl.class);
    @Autowired
    private StockInstanceMapper stockInstanceMapper;
    @Autowired
    private SmcCacheManager smcCacheManager;
    @Autowired
    private SmcStockInstanceLogMapper smcStockInstanceLogMapper;
    /**
     * Example: new "A" with a blank old gives imsis [A] and flag false, so the spare-count and
     * "01" checks run on A and A goes to "03" with log type "12". New "A" with old "B" gives [A,
     * B], runs checkImsi, then sets A to "03" and B to "01" with type "11".
     */
    @Override
    public SmcRspBaseBO imsiLockChange(SmcImsiLockChangeAbilityReqBO reqBO) {
        SmcRspBaseBO result = new SmcRspBaseBO();
        //参数校验
        check(reqBO);
        //新旧串号分别查询所在仓库
        List<String> imsis = new ArrayList<>();
        log.debug("查询串号所在仓库");
        // flag is true only when both IMSIs are non-blank; since check() rejects a blank new IMSI,
        // false always means a new IMSI alone.
        Boolean flag = false;
        if(!StringUtils.isAllBlank(reqBO.getNewImsi()) && !StringUtils.isAllBlank(reqBO.getOldImsi())){
            flag = true;
        }
        if(!StringUtils.isAllBlank(reqBO.getNewImsi())){
            imsis.add(reqBO.getNewImsi());
        }
        if(!StringUtils.isAllBlank(reqBO.getOldImsi())){
            imsis.add(reqBO.getOldImsi());
        }
        //获取新旧串号仓库等信息
        Map<String,StockInstancePO> imsiMap = getImsi(imsis);
        // Every requested IMSI must come back from the query, which lets the later imsiMap.get
        // calls rely on non-null entries.
        for(String imsi:imsis){
            if(!imsiMap.containsKey(imsi)){
                throw new SmcBusinessException("18001","换串号占库串号未查询到串号记录");
            }
        }
        //检查新旧串号占库信息
        if(flag){
            checkImsi(reqBO,imsiMap);
        }else{
            //检查仓库是否有多余占库数且新串号为空闲状态
            getLockNum(imsiMap.get(reqBO.getNewImsi()).getStorehouseId(),imsiMap.get(reqBO.getNewImsi()).getSkuId(),reqBO.getNewImsi(),true);
            findImsi(reqBO.getNewImsi(),imsiMap.get(reqBO.getNewImsi()).getStorehouseId(),"01");
        }
        // The new IMSI is always non-blank here because check() already rejected blank ones, so
        // this guard only repeats that rule.
        if(!StringUtils.isAllBlank(reqBO.getNewImsi())){
            //对新的行数据执行占库
            dealInstance(imsiMap.get(reqBO.getNewImsi()),"03","12");
        }
        if(!StringUtils.isAllBlank(reqBO.getOldImsi())) {
            //对旧的行数据执行释放占用
            dealInstance(imsiMap.get(reqBO.getOldImsi()),"01","11");
        }
        result.setRespCode("0000");
        result.setRespDesc("成功");
        return result;
    }

    /**
     * Rows are matched by IMSI only, not by storehouse; if several rows share an IMSI, the last
     * one returned replaces the earlier ones in the map. An empty list is rejected before
     * querying.
     */
    private Map<String,StockInstancePO> getImsi(List<String> imsis){
        Map<String,StockInstancePO> map = new HashMap<>();
        if(CollectionUtils.isEmpty(imsis)){
            throw new SmcBusinessException("18001","换串号占库串号未查询到串号记录");
        }
        StockInstancePO  record = new StockInstancePO();
        record.setImsis(imsis);
        List<StockInstancePO> poList =  stockInstanceMapper.getList(record);
        if(!CollectionUtils.isEmpty(poList)){
            for(StockInstancePO po:poList){
                map.put(po.getImsi(),po);
            }
        }
        return map;
    }

    /**
     * 检查新串号是否存在且不能与老串号一样
     */
    private void check(SmcImsiLockChangeAbilityReqBO reqBO) {
        // A null old IMSI never equals the new one, so only a blank new IMSI or two identical
        // IMSIs are rejected here.
        if (StringUtils.isAllBlank(reqBO.getNewImsi())) {
            throw new SmcBusinessException("18001","换串号占库串号不能为空");
        } else if (!(StringUtils.isAllBlank(reqBO.getNewImsi())) && reqBO.getNewImsi().equals(reqBO.getOldImsi())) {
            throw new SmcBusinessException("18001","换串号占库新旧串号相同");
        }
    }

    /**
     * Runs only when both IMSIs are given. Because getLockNum is called with flag false, the lock
     * counter only has to be at least 1 and no spare count is required.
     */
    private void checkImsi(SmcImsiLockChangeAbilityReqBO reqBO,Map<String,StockInstancePO> imsiMap) {
        // Both IMSIs have a stock row here; the caller rejects any IMSI without one.
        Long oldStoreHouse = imsiMap.get(reqBO.getOldImsi()).getStorehouseId();
        Long newStoreHouse = imsiMap.get(reqBO.getNewImsi()).getStorehouseId();
        Long oldSkuId = imsiMap.get(reqBO.getOldImsi()).getSkuId();
        Long newSkuId = imsiMap.get(reqBO.getNewImsi()).getSkuId();
        //检查新旧串号是否同一仓库且是同一商品
        if (!oldStoreHouse.equals(newStoreHouse)) {
            throw new SmcBusinessException("18001","换串号占库串号新旧串号不在同一仓库");
        }
        if (!oldSkuId.equals(newSkuId)) {
            throw new SmcBusinessException("18001","换串号占库串号新旧串号不是同一商品");
        }
        //检查仓库已有占库数，老串号必须是占库状态，新串号必须是空闲状态
        getLockNum(newStoreHouse, newSkuId,reqBO.getOldImsi(),false);
        findImsi(reqBO.getOldImsi(), oldStoreHouse, "03");
        findImsi(reqBO.getNewImsi(), newStoreHouse, "01");
    }

    /**
     * 根据串码状态查询行数据是否存在
     */
    private void findImsi(String imsi, Long storeHouseId, String status) {
        StockInstancePO stockInstancePO = new StockInstancePO();
        stockInstancePO.setImsi(imsi);
        stockInstancePO.setStatus(status);
        stockInstancePO.setStorehouseId(storeHouseId);
        StockInstancePO stockInstancePOResult = stockInstanceMapper.getModelBy(stockInstancePO);
        if (stockInstancePOResult == null) {
            throw new SmcBusinessException("18001", "主数据维护异常-商品与串号不匹配:未查询到串码为[" + imsi + "]的符合条件的记录");
        }
    }

    /**
     * 校验商品库存占库数
     * storeHouseId 仓库ID
     * skuId 商品id
     * imsi  串码，用于异常提示
     * flag 是否需要校验占库数是否有多余
     */
    private void getLockNum(Long storeHouseId, Long skuId,String imsi,Boolean flag)  {
        // The key combines storehouse and SKU, e.g. storehouse 7 and SKU 42 give
        // "STOCK_LOCK_NUM_7_42".
        String lockRedisKey = "STOCK_LOCK_NUM_" + storeHouseId + "_" + skuId;
        //根据redisKey获取锁数量
        Long lockNum = smcCacheManager.incrByCount(lockRedisKey, 0L);
        // The counter is obtained by passing an increment of 0 and using the returned value; a
        // value below 1 is rejected on both paths.
        if(lockNum < 1){
            throw new SmcBusinessException("18001",imsi+ "当前串号没有占库，不能进行换串号占库");
        }
        //只有新串号时，根据商品id和仓库及状态查询已占库数量，判断锁定数量是否有多余
        if(flag){
            StockInstancePO record = new StockInstancePO();
            record.setSkuId(skuId);
            record.setStorehouseId(storeHouseId);
            record.setStatus("03");
            Integer count = stockInstanceMapper.getCheckBy(record);
            final Integer lock = lockNum.intValue();
            log.debug("锁库数量"+count+"==="+lock);
            // A new reservation needs a free slot: with a counter of 5 and 5 rows already at "03",
            // count >= lock throws, while with 4 rows it passes.
            if(count >= lock){
                throw new SmcBusinessException("18001",imsi + "没有多余占库数量");
            }
        }
    }

    /**
     * 占用释放执行方法
     * 更新实例表状态并记录变更日志
     */
    private void dealInstance(StockInstancePO po, String status, String type) {
        // objectId is a fresh id per call, separate from the log row's own id.
        Long objectId = TkSnowFlakeUtils.nextId();
        //更新仓库商品串码信息status
        StockInstancePO stockInstancePO = new StockInstancePO();
        stockInstancePO.setSkuId(po.getSkuId());
        stockInstancePO.setStorehouseId(po.getStorehouseId());
        stockInstancePO.setImsi(po.getImsi());
        stockInstancePO.setStatus(status);
        // The update's result is not checked, so the log insert runs even if no row matched.
        stockInstanceMapper.updateStateByCondition(stockInstancePO);
        try {
            //更新之后记录表信息
            SmcStockInstanceLogPO smcStockInstanceLogPO = new SmcStockInstanceLogPO();
            smcStockInstanceLogPO.setId(TkSnowFlakeUtils.nextId());
            smcStockInstanceLogPO.setObjectId(objectId);
            // Type "12" (the new IMSI) gets the remark 库存占库 and "11" (the old IMSI) gets 换串号占库;
            // any other type leaves the remark unset.
            if ("12".equals(type)) {
                smcStockInstanceLogPO.setRemark("库存占库");
            } else if ("11".equals(type)) {
                smcStockInstanceLogPO.setRemark("换串号占库");
            }
            smcStockInstanceLogPO.setSkuId(po.getSkuId());
            smcStockInstanceLogPO.setMaterialCode(po.getMaterialCode());
            smcStockInstanceLogPO.setCount(1L);
            smcStockInstanceLogPO.setObjectType(type);
            smcStockInstanceLogPO.setStockId(po.getStockId());
            smcStockInstanceLogPO.setCreateTime(new Date());
            smcStockInstanceLogMapper.insert(smcStockInstanceLogPO);
        } catch (Exception e) {
            log.info("串号变更记录插入失败");
        }
    }

}
