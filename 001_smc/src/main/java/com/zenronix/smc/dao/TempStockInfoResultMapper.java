package com.zenronix.smc.dao;

import com.zenronix.smc.po.TempStockInfoResultPO;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * 可用库存查询表(TempStockInfoResult)表数据库访问层
 */
@Repository
public interface TempStockInfoResultMapper {

    /**
     * 查询库存
     *
     * @param param
     * @return java.util.List<com.zenronix.smc.po.TempStockInfoResultPO>
     */
    List<TempStockInfoResultPO> getList(TempStockInfoResultPO param);

}
