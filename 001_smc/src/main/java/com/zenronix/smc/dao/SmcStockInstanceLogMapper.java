/*
 * Write-only MyBatis mapper for instance change log rows: one full row, one row of its non-null
 * fields, or a batch in one call.
 */
package com.zenronix.smc.dao;

import com.zenronix.smc.po.SmcStockInstanceLogPO;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * 库存实例（串码）变更日志 smc_stock_instance_log
 */
@Repository
public interface SmcStockInstanceLogMapper {

    int insert(SmcStockInstanceLogPO record);

    /**
     * 只插入非空字段
     */
    int insertSelective(SmcStockInstanceLogPO record);

    void insertBatch(List<SmcStockInstanceLogPO> list);
}
