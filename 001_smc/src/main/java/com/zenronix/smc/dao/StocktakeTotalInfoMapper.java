/*
 * Maps stocktake_total_info rows to StocktakeTotalInfoPO through MyBatis statements bound by
 * method name. A filled PO serves as the filter or the values. updateBy takes a "set" record and a
 * "where" record. Reads return one PO, a list, or a list limited by a Page. insertBatch writes a
 * list and returns the affected-row count as an int.
 */
package com.zenronix.smc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.smc.po.StocktakeTotalInfoPO;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * getModelBy returns null when nothing matches and throws when the filter matches more than one
 * row, so callers must fill fields that identify a single total record.
 */
@Repository
public interface StocktakeTotalInfoMapper {

    /**
     * 功能描述 stocktake_total_info SmcStocktakeTotalInfo
     */
    int insert(StocktakeTotalInfoPO record);
    /**
     * 功能描述 stocktake_total_info SmcStocktakeTotalInfo
     */
    int deleteBy(StocktakeTotalInfoPO record);
    /**
     * 功能描述 stocktake_total_info SmcStocktakeTotalInfo
     */
    @Deprecated
    int updateById(StocktakeTotalInfoPO record);
    /**
     * 功能描述： stocktake_total_info SmcStocktakeTotalInfo
     */
    int updateBy(@Param("set") StocktakeTotalInfoPO set, @Param("where") StocktakeTotalInfoPO where);
    /**
     * 功能描述： stocktake_total_info SmcStocktakeTotalInfo
     */
    int getCheckBy(StocktakeTotalInfoPO record);
    /**
     * 功能描述 stocktake_total_info SmcStocktakeTotalInfo
     */
    StocktakeTotalInfoPO getModelBy(StocktakeTotalInfoPO record);
    /**
     * 功能描述： stocktake_total_info SmcStocktakeTotalInfo
     */
    List<StocktakeTotalInfoPO> getList(StocktakeTotalInfoPO record);
    /**
     * 功能描述： stocktake_total_info SmcStocktakeTotalInfo
     */
    List<StocktakeTotalInfoPO> getListPage(StocktakeTotalInfoPO record, Page<StocktakeTotalInfoPO> page);
    /**
     * 功能描述： stocktake_total_info SmcStocktakeTotalInfo
     */
    int insertBatch(List<StocktakeTotalInfoPO> stockhouseInfoPOS);
}
