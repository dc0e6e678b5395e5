/*
 * MyBatis mapper for SKU stock creation records: batch insert, update by id, and example-based
 * reads of one row, of every match, or of one page.
 */
package com.zenronix.smc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.smc.po.SkuStockCreateRecordPO;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * 单品库存创建记录 smc_sku_stock_create_record
 */
@Repository
public interface SkuStockCreateRecordMapper {

    int updateById(SkuStockCreateRecordPO record);

    SkuStockCreateRecordPO getModelBy(SkuStockCreateRecordPO record);

    List<SkuStockCreateRecordPO> getList(SkuStockCreateRecordPO record);

    /**
     * Same example filter as getList, limited to the rows of the Page argument.
     */
    List<SkuStockCreateRecordPO> getListPage(SkuStockCreateRecordPO record, Page<SkuStockCreateRecordPO> page);

    void insertBatch(List<SkuStockCreateRecordPO> list);
}
