package com.zenronix.smc.dao;

import com.zenronix.smc.api.ability.bo.StockDownRecordDetailBO;
import com.zenronix.smc.po.StockDownRecordDetailPO;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

import java.util.List;
import java.util.Set;

/**
 * 下架库存记录明细 smc_stock_down_record_detail
 */
@Repository
public interface StockDownRecordDetailMapper {

    /**
     * Each detail's recordId comes from StockDownRecordMapper.insertSelective. The two detail
     * queries split the details by syncWhType 1 or 2.
     */
    int batchInsert(List<StockDownRecordDetailPO> list);

    /**
     * Details of a record on real warehouses (syncWhType 1).
     */
    List<StockDownRecordDetailBO> qryStockDownRecordDetail1(Long recordId);

    /**
     * Details of a record on logical warehouses (syncWhType 2).
     */
    List<StockDownRecordDetailBO> qryStockDownRecordDetail2(Long recordId);
}
