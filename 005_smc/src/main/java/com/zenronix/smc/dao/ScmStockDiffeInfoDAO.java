/*
 * Insert-only MyBatis DAO that stores a whole list of SCM stock comparison difference rows in one
 * call.
 */
package com.zenronix.smc.dao;

import com.zenronix.smc.po.ScmStockDiffeInfoPO;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

import java.util.List;
import java.util.Set;

/**
 * SCM库存比对差异 smc_scm_stock_diffe_info
 */
@Repository
public interface ScmStockDiffeInfoDAO {

    int insertList(List<ScmStockDiffeInfoPO> list);
}
