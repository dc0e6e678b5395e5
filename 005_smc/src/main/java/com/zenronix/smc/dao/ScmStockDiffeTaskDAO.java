/*
 * Creates SCM stock comparison task rows and updates them selectively by primary key.
 */
package com.zenronix.smc.dao;

import com.zenronix.smc.po.ScmStockDiffeTaskPO;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

import java.util.List;
import java.util.Set;

/**
 * SCM库存比对任务 smc_scm_stock_diffe_task
 */
@Repository
public interface ScmStockDiffeTaskDAO {

    int insert(ScmStockDiffeTaskPO record);

    int updateByPrimaryKeySelective(ScmStockDiffeTaskPO record);
}
