/*
 * Creates warehouse records, either one at a time or as a batch, after rejecting requests that
 * clash with stored data. Each entry point runs its checks first. The first conflict found throws
 * a BusinessException with code 18002. Only after all checks pass does it copy the request fields
 * into a StockhouseInfoPO, assign a snowflake id that doubles as the warehouse number, stamp the
 * creator and the time, and insert through StockhouseInfoMapper. The checks reject a duplicate
 * name, a second default warehouse for the same SCM factory and stock location, and a factory or
 * location that differs from what the shop already has.
 */
package com.zenronix.smc.service.busi.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.newretail.toolkit.util.snow.TkSnowFlakeUtils;
import com.zenronix.smc.api.ability.bo.SmcCreateStockHouseBO;
import com.zenronix.smc.api.ability.bo.SmcCreateStockhouseAbilityRspBO;
import com.zenronix.smc.api.ability.bo.SmcCreateStockhouseListAbilityReqBO;
import com.zenronix.smc.dao.StockhouseInfoMapper;
import com.zenronix.smc.exception.SmcBusinessException;
import com.zenronix.smc.po.StockhouseInfoPO;
import com.zenronix.smc.service.busi.SmcCreateStockhouseBusiService;
import com.zenronix.smc.service.busi.bo.SmcCreateStockhouseBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcCreateStockhouseBusiRspBO;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

@Service
public class SmcCreateStockhouseBusiServiceImpl implements SmcCreateStockhouseBusiService {

    private static final Logger log = LoggerFactory.getLogger(SmcCreateStockhouseBusiServiceImpl.class);

    /**
     * Every lookup and insert in this class goes through this mapper.
     */
    @Autowired
    private StockhouseInfoMapper stockhouseInfoMapper;

    /**
     * The three checks run before anything is built or written, so a rejected request inserts
     * nothing.
     */
    @Override
    public SmcCreateStockhouseBusiRspBO dealCreateStockhouse(SmcCreateStockhouseBusiReqBO  reqBO){
        //校验仓库名称
        checkStockHouseName(reqBO);

        //默认仓标志：一个工厂和库存地点下的默认仓只能有一个
        checkStorehouseDefaultFlag(reqBO);

        //同1个门店下的工厂和库存地点需一致
        checkSameScmFactoryAndAddr(reqBO);


        StockhouseInfoPO stockhouseInfoPo = new StockhouseInfoPO();
        // Properties are copied by matching name, so the id and number set just below overwrite
        // any copied value.
        BeanUtils.copyProperties(reqBO, stockhouseInfoPo);
        stockhouseInfoPo.setStorehouseId(TkSnowFlakeUtils.nextId());
        // The number is the decimal text of the id, so id 1234567890123 gives number
        // "1234567890123".
        stockhouseInfoPo.setStorehouseNo(stockhouseInfoPo.getStorehouseId()+"");

        stockhouseInfoPo.setCreateNo(reqBO.getmUserId());
        stockhouseInfoPo.setCreateTime(new Date());

        int result = stockhouseInfoMapper.insert(stockhouseInfoPo);
        // Exactly one affected row counts as success; any other count is reported as error 18006.
        if (result!=1){
            throw new SmcBusinessException("18006", "仓库新增失败！");
        }

        SmcCreateStockhouseBusiRspBO rspBO =  new SmcCreateStockhouseBusiRspBO();
        // The generated id is returned so the caller can refer to the new warehouse.
        rspBO.setStorehouseId(stockhouseInfoPo.getStorehouseId());
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("仓库新增成功！");
        return rspBO;
    }


    /**
     * Looks up by name alone, on an otherwise blank PO; any returned row rejects the request.
     */
    private void checkStockHouseName(SmcCreateStockhouseBusiReqBO reqBO){
        StockhouseInfoPO stockhouseInfoPo = new StockhouseInfoPO();
        stockhouseInfoPo.setStorehouseName(reqBO.getStorehouseName());

        List<StockhouseInfoPO> stockhouseInfos = stockhouseInfoMapper.getList(stockhouseInfoPo);

        if (!CollectionUtils.isEmpty(stockhouseInfos)){
            throw  new BusinessException("18002", "该仓库名称已存在，请更换仓库名称！");
        }
    }

    /**
     * description: 校验默认仓标志：一个工厂和库存地点下的默认仓只能有一个<br>
     */
    private void checkStorehouseDefaultFlag(SmcCreateStockhouseBusiReqBO reqBO) {
        // Only a request with both factory and location filled and a default flag of exactly "1"
        // is checked, so a flag of "0" or null returns at once.
        if (StringUtils.isEmpty(reqBO.getScmFactory()) || StringUtils.isEmpty(reqBO.getScmStockAddr()) ||
                !"1".equals(reqBO.getDefaultFlag())) {
            return;
        }
        StockhouseInfoPO stockhouseInfoPO = new StockhouseInfoPO();
        // Values are trimmed before the lookup, so " F01 " is searched as "F01", and the filter is
        // limited to status "1".
        stockhouseInfoPO.setScmFactory(reqBO.getScmFactory().trim());
        stockhouseInfoPO.setScmStockAddr(reqBO.getScmStockAddr().trim());
        stockhouseInfoPO.setStatus("1");
        List<StockhouseInfoPO> stockhouseInfoResult = stockhouseInfoMapper.qryDefaultStore(stockhouseInfoPO);
        if (!CollectionUtils.isEmpty(stockhouseInfoResult)) {
            throw new BusinessException("18002", "当前scm工厂和库存地点下已存在默认仓，不能增加默认仓！");
        }
    }

    /**
     * description: 同1个门店下的工厂和库存地点需一致<br>
     */
    private void checkSameScmFactoryAndAddr(SmcCreateStockhouseBusiReqBO reqBO) {
        // A request without both factory and location skips this consistency check.
        if (StringUtils.isEmpty(reqBO.getScmFactory()) || StringUtils.isEmpty(reqBO.getScmStockAddr())) {
            return;
        }

        StockhouseInfoPO stockhouseInfoPO = new StockhouseInfoPO();
        List<Long> shopIds = new ArrayList<>();
        shopIds.add(reqBO.getShopId());
        stockhouseInfoPO.setStoreIds(shopIds);
        // Only the first returned row is compared, and both fields must match exactly or the
        // request is rejected.
        List<StockhouseInfoPO> stockhouseInfoResultList = stockhouseInfoMapper.qryFactoryAndAddrByShopIds(stockhouseInfoPO);
        if (!CollectionUtils.isEmpty(stockhouseInfoResultList)) {
            StockhouseInfoPO stockhouseInfoResult = stockhouseInfoResultList.get(0);
            if (!reqBO.getScmFactory().equals(stockhouseInfoResult.getScmFactory()) ||
                    !reqBO.getScmStockAddr().equals(stockhouseInfoResult.getScmStockAddr())){
                throw new BusinessException("18002", "工厂和库存地点与当前门店下已存在的数据不一致，请重试！");
            }
            log.info("工厂和库存地点与当前门店下已存在的数据一致");
        }
    }


    /**
     * All checks cover the whole list before any record is built, so one bad entry rejects the
     * entire batch. Here the shop consistency check runs before the default check, the reverse of
     * the single path.
     */
    @Override
    public SmcCreateStockhouseAbilityRspBO dealCreateStockhouseList(SmcCreateStockhouseListAbilityReqBO reqBO) {
        SmcCreateStockhouseAbilityRspBO rspBO = new SmcCreateStockhouseAbilityRspBO();

        checkStockHouseNameList(reqBO);

        checkSameScmFactoryAndAddrList(reqBO);

        checkStorehouseDefaultFlagList(reqBO);

        List<StockhouseInfoPO> house = new ArrayList<>();
        for (SmcCreateStockHouseBO bo : reqBO.getList()){
            StockhouseInfoPO stockhouseInfoPo = new StockhouseInfoPO();
            BeanUtils.copyProperties(bo, stockhouseInfoPo);
            // Each entry gets its own snowflake id, and its number is that id as text.
            stockhouseInfoPo.setStorehouseId(TkSnowFlakeUtils.nextId());
            stockhouseInfoPo.setStorehouseNo(stockhouseInfoPo.getStorehouseId()+"");
            // Every entry shares the request-level creator and its own fresh timestamp.
            stockhouseInfoPo.setCreateNo(reqBO.getmUserId());
            stockhouseInfoPo.setCreateTime(new Date());
            house.add(stockhouseInfoPo);
        }
        // An empty list skips the insert but still returns "0000". Any exception from the batch
        // insert is replaced by error 18006 without keeping the cause.
        try {
            if(!CollectionUtils.isEmpty(house))
                stockhouseInfoMapper.insertBatch(house);
        }catch (Exception e){
            throw new SmcBusinessException("18006", "仓库新增失败！");
        }
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("仓库新增成功！");
        return rspBO;
    }

    /**
     * All names are checked in one query rather than one query per entry.
     */
    private void checkStockHouseNameList(SmcCreateStockhouseListAbilityReqBO reqBO){
        List<String> names = new ArrayList<>();
        for (SmcCreateStockHouseBO bo : reqBO.getList()){
            names.add(bo.getStorehouseName());
        }

        StockhouseInfoPO stockhouseInfoPo = new StockhouseInfoPO();
        stockhouseInfoPo.setStorehouseNames(names);
        List<StockhouseInfoPO> stockhouseInfos = stockhouseInfoMapper.getList(stockhouseInfoPo);
        if (!CollectionUtils.isEmpty(stockhouseInfos)){
            // Every matching stored name is joined with a trailing comma, so stored "A" and "B"
            // produce "A,B,仓库名称已存在…".
            String name="";
            for(StockhouseInfoPO po :stockhouseInfos){
                name +=po.getStorehouseName()+",";
            }
            throw  new BusinessException("18002", name+"仓库名称已存在，请更换仓库名称！");
        }
    }

    /**
     * description:校验默认仓标志：一个工厂和库存地点下的默认仓只能有一个<br>
     */
    private void checkStorehouseDefaultFlagList(SmcCreateStockhouseListAbilityReqBO reqBO) {
        // Pairs already accepted from this batch are kept in records, so two default entries in
        // one request can clash before the database is asked.
        List<SmcCreateStockHouseBO> storeHouseList = reqBO.getList();
        List<StockhouseInfoPO> records = new ArrayList<>();
        for (SmcCreateStockHouseBO bo : storeHouseList) {
            if (StringUtils.isEmpty(bo.getScmFactory()) || StringUtils.isEmpty(bo.getScmStockAddr()) ||
                    !"1".equals(bo.getDefaultFlag())) {
                continue;
            }
            StockhouseInfoPO stockhouseInfoPO = new StockhouseInfoPO();
            stockhouseInfoPO.setScmFactory(bo.getScmFactory().trim());
            stockhouseInfoPO.setScmStockAddr(bo.getScmStockAddr().trim());
            stockhouseInfoPO.setStatus("1");
            for (StockhouseInfoPO added : records) {
                // If entries X and then Y are both defaults for F01 and L01, Y matches X here and
                // its name goes into the message.
                if (added.getScmFactory().equals(stockhouseInfoPO.getScmFactory()) &&
                        added.getScmStockAddr().equals(stockhouseInfoPO.getScmStockAddr())) {
                    throw new BusinessException("18002", bo.getStorehouseName() + ",当前scm工厂和库存地点下已存在默认仓，不能增加默认仓！");
                }
            }
            records.add(stockhouseInfoPO);
        }
        if(!CollectionUtils.isEmpty(records)) {
            // One query covers every collected pair; names of any returned rows are joined as in
            // the name check.
            List<StockhouseInfoPO> stockhouseInfoResult = stockhouseInfoMapper.qryDefaultStoreList(records);
            if (!CollectionUtils.isEmpty(stockhouseInfoResult)) {
                String name="";
                for(StockhouseInfoPO po :stockhouseInfoResult){
                    name +=po.getStorehouseName()+",";
                }
                throw new BusinessException("18002", name + "当前scm工厂和库存地点下已存在默认仓，不能增加默认仓！");
            }
        }
    }


    /**
     * description: 同1个门店下的工厂和库存地点需一致<br>
     */
    private void checkSameScmFactoryAndAddrList(SmcCreateStockhouseListAbilityReqBO reqBO) {
        // Shop ids are taken only from entries that have both factory and location; if there are
        // none, the method returns without a query.
        StockhouseInfoPO stockhouseInfoPO = new StockhouseInfoPO();
        List<Long> shopIds = new ArrayList<>();
        List<SmcCreateStockHouseBO> storeHouseList = reqBO.getList();
        for (SmcCreateStockHouseBO bo : storeHouseList) {
            if (StringUtils.isEmpty(bo.getScmFactory()) || StringUtils.isEmpty(bo.getScmStockAddr())) {
                continue;
            }
            shopIds.add(bo.getShopId());
        }

        if (CollectionUtils.isEmpty(shopIds)) {
            return;
        }
        stockhouseInfoPO.setStoreIds(shopIds);
        Map<Long, StockhouseInfoPO> map = new HashMap<>();
        List<StockhouseInfoPO> stockhouseInfoResultList = stockhouseInfoMapper.qryFactoryAndAddrByShopIds(stockhouseInfoPO);
        if (CollectionUtils.isEmpty(stockhouseInfoResultList)) {
            return;
        }
        for (StockhouseInfoPO po : stockhouseInfoResultList) {
            // Rows are keyed by shop id; when several rows share a shop, the last one returned is
            // kept.
            map.put(po.getShopId(), po);
        }
        for (SmcCreateStockHouseBO bo : storeHouseList) {
            if (StringUtils.isEmpty(bo.getScmFactory()) || StringUtils.isEmpty(bo.getScmStockAddr())) {
                continue;
            }
            StockhouseInfoPO stockhouseInfoResult = map.get(bo.getShopId());
            // A shop with no stored row has nothing to compare against, as in the single create.
            if (stockhouseInfoResult == null){
                continue;
            }
            // Entries are compared in list order, and the first mismatch throws with that entry's
            // name.
            if (!bo.getScmFactory().equals(stockhouseInfoResult.getScmFactory()) ||
                    !bo.getScmStockAddr().equals(stockhouseInfoResult.getScmStockAddr())){
                throw new BusinessException("18002", bo.getStorehouseName()+"工厂和库存地点与当前门店下已存在的数据不一致，请重试！");
            }
            log.info(bo.getStorehouseName()+"工厂和库存地点与当前门店下已存在的数据一致");
        }

    }
}
