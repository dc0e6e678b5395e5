/*
 * MyBatis mapper for stock take-down records. Inserting a record fills its generated recordId. Two
 * list queries read records by sync warehouse type, syncWhType 1 for real warehouses and 2 for
 * logical warehouses, and each has an unpaged and a paged overload. The 0 and 1 suffixes in the
 * method names do not equal those type values.
 */
package com.zenronix.smc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.smc.api.ability.bo.StockDownRecordBO;
import com.zenronix.smc.api.ability.bo.StockDownRecordListReqBO;
import com.zenronix.smc.po.StockDownRecordPO;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

import java.util.List;
import java.util.Set;

/**
 * 下架库存记录 smc_stock_down_record
 */
@Repository
public interface StockDownRecordMapper {

    /**
     * Fills recordId (generated key).
     */
    int insertSelective(StockDownRecordPO record);

    /**
     * Records on real warehouses (syncWhType 1).
     */
    List<StockDownRecordBO> qryStockDownRecordList0(@Param("record") StockDownRecordListReqBO record);

    /**
     * Paged overload; the same filter is bound as "record".
     */
    List<StockDownRecordBO> qryStockDownRecordList0(@Param("record") StockDownRecordListReqBO record, @Param("page") Page page);

    /**
     * Records on logical warehouses (syncWhType 2).
     */
    List<StockDownRecordBO> qryStockDownRecordList1(@Param("record") StockDownRecordListReqBO record);

    List<StockDownRecordBO> qryStockDownRecordList1(@Param("record") StockDownRecordListReqBO record, @Param("page") Page page);
}
