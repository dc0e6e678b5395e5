/*
 * Keeps the cities a real warehouse ships to first, each row holding one province code and one
 * city code. Rows are written one at a time with insert and removed for a whole warehouse with
 * deleteByStorehouseId. The reads check which cities already exist, match warehouses to a
 * destination province and city, and page a list with the cities merged per warehouse and
 * province.
 */
package com.cmdc.smc.sc.api.service.dao;

import com.cmdc.smc.sc.api.service.dao.po.StockhouseShipAreaRelationPO;
import com.ohaotian.plugin.db.Page;

import java.util.Collection;
import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * 实体仓优先发货区域 smc_stockhouse_ship_area_relation
 */
@Repository
public interface StockhouseShipAreaRelationMapper {

    /**
     * Inserts a single relation; there is no batch form, so several cities take several calls.
     */
    int insert(StockhouseShipAreaRelationPO record);

    int deleteByStorehouseId(@Param("storehouseId") Long storehouseId);

    /** 实体仓+省份下已配置的地市 */
    List<StockhouseShipAreaRelationPO> selectByIdAndCodes(StockhouseShipAreaRelationPO record);

    /** 给定实体仓中优先发货到该省市的配置，companyId 非空时按公司过滤 */
    List<StockhouseShipAreaRelationPO> selectByWhIds(@Param("companyId") Long companyId, @Param("storehouseIds") Collection<Long> storehouseIds,
                                                     @Param("provinceCode") String provinceCode, @Param("cityCode") String cityCode);

    /** 分页查询：每个实体仓+省份一行，地市以逗号拼接，带出实体仓编码、名称 */
    List<StockhouseShipAreaRelationPO> selectRelationList(@Param("mOrgPath") String mOrgPath, @Param("orgTreePath") String orgTreePath,
                                                          @Param("storehouseCode") String storehouseCode, @Param("storehouseId") Long storehouseId,
                                                          @Param("provinceCode") String provinceCode, @Param("cityCode") String cityCode,
                                                          Page<StockhouseShipAreaRelationPO> page);
}
