package com.zenronix.smc.service.busi.impl;

import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.base.bo.RspBaseBO;
import com.zenronix.newretail.toolkit.util.snow.TkSnowFlakeUtils;
import com.zenronix.smc.common.bo.SmcBatchCreateStockBo;
import com.zenronix.smc.dao.StockInfoMapper;
import com.zenronix.smc.dao.StockhouseInfoMapper;
import com.zenronix.smc.po.StockInfoPO;
import com.zenronix.smc.po.StockhouseInfoPO;
import com.zenronix.smc.service.busi.SmcStockService;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections4.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 *	库存配置
 */
@Service
public class SmcStockServiceImpl implements SmcStockService {
    private static final Logger log = LoggerFactory.getLogger(SmcStockServiceImpl.class);

    @Resource
    private StockhouseInfoMapper stockhouseInfoMapper;
    @Resource
    private StockInfoMapper stockInfoMapper;

    /**
     * 批量创建库存信息
     * @param: smcBatchCreateStockBo
     * @return: com.ohaotian.plugin.base.bo.RspBaseBO
    */
    @Override
    @Transactional(value = "smcTransactionManager")
    public RspBaseBO batchCreateStock(SmcBatchCreateStockBo smcBatchCreateStockBo) {
        RspBaseBO rsp = new RspBaseBO();
        List<String> materialCodeList = new ArrayList<>();
        // An empty material list is reported through the response code rather than thrown, so
        // nothing is written.
        if (CollectionUtils.isEmpty(smcBatchCreateStockBo.getMaterialCodeList())){
            rsp.setCode("9999");
            rsp.setMessage("物料编码不能为空");
            return rsp;
        }
        smcBatchCreateStockBo.getMaterialCodeList().forEach(matCode ->{
            // All spaces are removed from each code, not only leading and trailing ones. Duplicate
            // codes in the input remain in the list.
            matCode = matCode.replace(" ","");
            materialCodeList.add(matCode);
        });
        StockhouseInfoPO stockhouseInfoPo = new StockhouseInfoPO();
        stockhouseInfoPo.setProvId(smcBatchCreateStockBo.getProvinceId());
        // Only warehouses flagged "1" for pulling are looked up. The storehouse id may further
        // narrow the search to one warehouse.
        stockhouseInfoPo.setIsPullScmstock("1");//需要撤回的库
        stockhouseInfoPo.setStorehouseId(smcBatchCreateStockBo.getStorehouseId());
        List<StockhouseInfoPO> stockhouseInfoList = stockhouseInfoMapper.getListByProvAndPullScm(stockhouseInfoPo);
        if (CollectionUtils.isEmpty(stockhouseInfoList)){
            rsp.setCode("9999");
            rsp.setMessage("根据省份未获取到仓库ID");
            return rsp;
        }
        List<Long> storeHouseIdList = stockhouseInfoList.stream().map(StockhouseInfoPO::getStorehouseId).collect(Collectors.toList());
        if (CollectionUtils.isEmpty(storeHouseIdList)){
            rsp.setCode("9999");
            rsp.setMessage("省份对应的仓库ID为空");
            return rsp;
        }
        // Duplicate warehouse ids are removed so that each material and warehouse pair is
        // considered once per warehouse.
        storeHouseIdList = storeHouseIdList.stream().distinct().collect(Collectors.toList());
        //批量查询当前表里是否存在数据
        List<StockInfoPO> stockInfoList = stockInfoMapper.selectStockByStoreAndMaterial(materialCodeList,storeHouseIdList);
        List<StockInfoPO> saveList = new ArrayList<>();
        for (String materialCode : materialCodeList) {
            for (Long storeHouseId : storeHouseIdList) {
                // Existing rows are matched in memory against the single batch query, so a pair
                // that already exists is never inserted again. Duplicate input codes can still
                // produce the same new pair twice.
                if (stockInfoList.stream().anyMatch(e -> e.getMaterialCode().equals(materialCode) && e.getStorehouseId().equals(storeHouseId))){
                    log.debug("表里已存在materialCode={},storeHouseId=:{}的数据",materialCode,storeHouseId);
                    continue;
                }
                log.debug("表里不存在materialCode={},storeHouseId=:{}的数据，准备新增",materialCode,storeHouseId);
                StockInfoPO stockInfoPo = new StockInfoPO();
                stockInfoPo.setStorehouseId(storeHouseId);
                stockInfoPo.setMaterialCode(materialCode);
                // New rows start with zero pending quantity and status "1", and get a snowflake
                // id.
                stockInfoPo.setChanPendingNum(0L);
                stockInfoPo.setProvId(smcBatchCreateStockBo.getProvinceId());
                stockInfoPo.setStatus("1");
                stockInfoPo.setStockId(TkSnowFlakeUtils.nextId());
                saveList.add(stockInfoPo);
            }
        }

        if (CollectionUtils.isNotEmpty(saveList)){
            log.debug("不存在的List:" + JSONObject.toJSON(saveList));
            stockInfoMapper.insertBatch(saveList);
        }

        rsp.setCode("0000");
        rsp.setMessage("成功");
        return rsp;
    }
}
