package com.zenronix.smc.dao;

import com.zenronix.smc.po.StockhouseLogisticsLimitPO;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

import java.util.List;
import java.util.Set;

/**
 * 仓库物流时效 smc_stockhouse_logistics_limit
 */
@Repository
public interface StockhouseLogisticsLimitMapper {

    /**
     * Limits of the warehouses towards a province (and city when given), sorted by receiptSort.
     */
    List<StockhouseLogisticsLimitPO> selectByWhIds(@Param("orgId") Long orgId, @Param("storehouseIds") Set<Long> storehouseIds, @Param("provinceCode") String provinceCode, @Param("cityCode") String cityCode);
}
