package com.zenronix.smc.dao;

import com.zenronix.smc.po.StockhouseExtPO;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

import java.util.List;
import java.util.Set;

/**
 * 仓库拓展 smc_stockhouse_ext
 */
@Repository
public interface StockhouseExtMapper {

    /**
     * Filters by the fields of record. selectByWhIdAndTypeNew returns a single row instead.
     */
    List<StockhouseExtPO> selectList(StockhouseExtPO record);

    /**
     * The (first) extension row of the warehouse and type.
     */
    StockhouseExtPO selectByWhIdAndTypeNew(@Param("storehouseId") Long storehouseId, @Param("extType") String extType);
}
