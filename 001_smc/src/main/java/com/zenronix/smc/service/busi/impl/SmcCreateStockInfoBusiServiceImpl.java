/*
 * Turns one pending stock-create record into a stock row and a shop stock entry. createStockInf
 * looks up the record by ID and batch number and returns early if it is already processed.
 * Otherwise it picks a warehouse for the record's shop, inserts the stock row, marks the record
 * processed and passes the new stock to the shop stock atom service. The early return on a
 * processed record lets the same request be repeated without creating a second stock row. Private
 * helpers hold the status update and the conversion to the shop stock BO.
 */
package com.zenronix.smc.service.busi.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.newretail.toolkit.util.snow.TkSnowFlakeUtils;
import com.zenronix.smc.api.common.bo.ShopStockInfoBO;
import com.zenronix.smc.api.constants.SmcConstants;
import com.zenronix.smc.dao.SkuStockCreateRecordMapper;
import com.zenronix.smc.dao.StockInfoMapper;
import com.zenronix.smc.dao.StockhouseInfoMapper;
import com.zenronix.smc.dao.SyncStockErrorMapper;
import com.zenronix.smc.po.SkuStockCreateRecordPO;
import com.zenronix.smc.po.StockInfoPO;
import com.zenronix.smc.po.StockhouseInfoPO;
import com.zenronix.smc.po.SyncStockErrorPO;
import com.zenronix.smc.service.atom.SmcShopStockInfoAtomService;
import com.zenronix.smc.service.busi.SmcCreateStockInfoBusiService;
import com.zenronix.smc.service.busi.bo.SmcCreateStockInfoBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcCreateStockInfoBusiRspBO;

import java.util.Date;
import java.util.List;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class SmcCreateStockInfoBusiServiceImpl implements SmcCreateStockInfoBusiService {

    private static final Logger log = LoggerFactory.getLogger(SmcCreateStockInfoBusiServiceImpl.class);

    @Autowired
    private SkuStockCreateRecordMapper skuStockCreateRecordMapper;

    @Autowired
    private StockInfoMapper stockInfoMapper;

    @Autowired
    private SyncStockErrorMapper syncStockErrorMapper;

    @Autowired
    private SmcShopStockInfoAtomService smcShopStockInfoAtomService;

    @Autowired
    private StockhouseInfoMapper stockhouseInfoMapper;

    @Override
    public SmcCreateStockInfoBusiRspBO createStockInf(SmcCreateStockInfoBusiReqBO busiReqBO) {
        SmcCreateStockInfoBusiRspBO rsp = new SmcCreateStockInfoBusiRspBO();

        //0 检查库存创建批次及记录查询
        SkuStockCreateRecordPO skuStockCreateRecordPO = new SkuStockCreateRecordPO();
        skuStockCreateRecordPO.setStockCreateRecordId(busiReqBO.getStockCreateRecordId());
        skuStockCreateRecordPO.setBatchNo(busiReqBO.getBatchNo());
        // The probe carries both the record ID and the batch number, so a record ID paired with
        // the wrong batch counts as missing and raises a BusinessException with code 18001.
        SkuStockCreateRecordPO skuStockCreateRecord = skuStockCreateRecordMapper.getModelBy(skuStockCreateRecordPO);
        if(null == skuStockCreateRecord){
            throw new BusinessException("18001","不存在批次号："+busiReqBO.getBatchNo()+",库存创建记录ID:"+busiReqBO.getStockCreateRecordId()+"的数据！");
        }
        // An already-processed record returns the same code 0000 as a fresh creation, only with a
        // different description, so callers cannot tell a repeat from a first run by the code
        // alone.
        if(Objects.equals(SmcConstants.ProcessStatus.PROCESSED, skuStockCreateRecord.getProcessStatus())){
            rsp.setRespCode("0000");
            rsp.setRespDesc("库存信息已创建！");
            return rsp;
        }

        //1 检索门店仓库
        StockhouseInfoPO stockhouseInfoPO = new StockhouseInfoPO();
        // The record's shop ID is matched against the warehouse companyId, and storehouse type 01
        // is tried first.
        stockhouseInfoPO.setCompanyId(skuStockCreateRecord.getShopId());
        stockhouseInfoPO.setStorehouseType("01");
        List<StockhouseInfoPO> stockhouseInfoPOS = stockhouseInfoMapper.selectByShopIdAndHouseType(stockhouseInfoPO);
        if(CollectionUtils.isEmpty(stockhouseInfoPOS)){
            //如果门店仓库为空，则不限仓库类型查询
            stockhouseInfoPO.setStorehouseType(null);
            stockhouseInfoPOS = stockhouseInfoMapper.selectByShopIdAndHouseType(stockhouseInfoPO);
            if(CollectionUtils.isEmpty(stockhouseInfoPOS)){
                rsp.setRespCode("18001");
                rsp.setRespDesc("门店：" + skuStockCreateRecord.getShopId() +"不存在可用仓库！");
                return rsp;
            }
        }

        // When several warehouses match, the first one in the mapper's result order is used.
        Long storehouseId = stockhouseInfoPOS.get(0).getStorehouseId();

        //2 保障库存SKU
        StockInfoPO stockInfoPO = new StockInfoPO();
        stockInfoPO.setStockId(TkSnowFlakeUtils.nextId());
        stockInfoPO.setStorehouseId(storehouseId);
        stockInfoPO.setSkuId(Long.valueOf(skuStockCreateRecord.getSkuId()));
        stockInfoPO.setMaterialCode(skuStockCreateRecord.getMaterialCode());
        // The whole requested quantity is recorded as unsold stock; for example, a record with
        // stockNum 50 yields a stock row with unsaleNum 50, and no other count is set here.
        stockInfoPO.setUnsaleNum(skuStockCreateRecord.getStockNum());
        stockInfoPO.setStatus("1");
        stockInfoPO.setImsiFlag("0");
        stockInfoPO.setNegativeFlag("1");

        // A fresh snowflake ID is used on each call; a record already processed returns before
        // reaching this insert.
        stockInfoMapper.insert(stockInfoPO);

        //3 更新库存创建的状态
        updateProcessStatus(busiReqBO.getStockCreateRecordId(),busiReqBO.getBatchNo());

        //4 同步门店库存
        updateShopStock(stockInfoPO);

        rsp.setRespCode("0000");
        rsp.setRespDesc("库存信息创建成功！");
        return rsp;
    }

    private void updateShopStock(StockInfoPO stockInfoPO) {
        ShopStockInfoBO shopStockInfoBO = toShopStockInfoPO(stockInfoPO) ;
        smcShopStockInfoAtomService.saveShopStock(shopStockInfoBO);
    }

    /**
     * Copies the count fields from the stock row; createStockInf sets only skuId, unsaleNum,
     * storehouseId and materialCode, so the other counts carry whatever a new StockInfoPO holds by
     * default, and status is fixed to "1".
     */
    private ShopStockInfoBO toShopStockInfoPO(StockInfoPO stockInfoPO) {
        ShopStockInfoBO shopStockInfoBO = new ShopStockInfoBO();
        shopStockInfoBO.setSkuId(stockInfoPO.getSkuId());
        shopStockInfoBO.setErrorNum(stockInfoPO.getErrorNum());
        shopStockInfoBO.setUnsaleNum(stockInfoPO.getUnsaleNum());
        shopStockInfoBO.setSaledNum(stockInfoPO.getSaledNum());
        shopStockInfoBO.setOutStockNum(stockInfoPO.getOutStockNum());
        shopStockInfoBO.setLockNum(stockInfoPO.getLockNum());
        shopStockInfoBO.setTotalNum(stockInfoPO.getTotalNum());
        shopStockInfoBO.setTransNum(stockInfoPO.getTransNum());
        shopStockInfoBO.setStatus("1");
        shopStockInfoBO.setStorehouseId(stockInfoPO.getStorehouseId());
        shopStockInfoBO.setMaterialCode(stockInfoPO.getMaterialCode());
        return shopStockInfoBO;
    }

    /**
     * 保存库存同步错误记录
     */
    private void saveInvokeInfo(Long objectId, Long storehouseId, String inputParam, String outParam) {
        // Each error row gets a fresh seq, the current time and status "0", along with the object
        // ID, the warehouse and the raw input and output text.
        SyncStockErrorPO syncStockErrorPO = new SyncStockErrorPO();
        syncStockErrorPO.setSeq(TkSnowFlakeUtils.nextId());
        syncStockErrorPO.setObjectId(objectId);
        syncStockErrorPO.setStorehouseId(storehouseId);
        syncStockErrorPO.setInputParams(inputParam);
        syncStockErrorPO.setOutputParams(outParam);
        syncStockErrorPO.setCreateTime(new Date());
        syncStockErrorPO.setStatus("0");
        // A failure to insert the error row is only logged, so this helper never passes an
        // exception on to its caller.
        try{
            syncStockErrorMapper.insert(syncStockErrorPO);
        }catch (Exception e){
            log.error("保存库存同步错误日志异常",e);
        }
    }

    private void updateProcessStatus(Long stockCreateRecordId,String batchNo){
        // Besides the two keys, only processStatus is set on the update object; whether its null
        // fields are written depends on the updateById mapping.
        SkuStockCreateRecordPO skuStockCreateRecordPO = new SkuStockCreateRecordPO();
        skuStockCreateRecordPO.setStockCreateRecordId(stockCreateRecordId);
        skuStockCreateRecordPO.setBatchNo(batchNo);
        skuStockCreateRecordPO.setProcessStatus(SmcConstants.ProcessStatus.PROCESSED);
        skuStockCreateRecordMapper.updateById(skuStockCreateRecordPO);
    }
}
