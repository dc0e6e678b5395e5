/*
 * Maps stocktake_diff_info rows to StocktakeDiffInfoPO through MyBatis statements bound by method
 * name, with a filled PO as the filter or the values. selectByStocktakeNo adds a lookup keyed by a
 * single String instead of a PO. insertBatch returns the affected-row count as an int.
 */
package com.zenronix.smc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.smc.po.StocktakeDiffInfoPO;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * getModelBy is a single-object select: no match returns null, and several matches make MyBatis
 * throw.
 */
@Repository
public interface StocktakeDiffInfoMapper {

    /**
     * 功能描述 stocktake_diff_info SmcStocktakeDiffInfo
     */
    int insert(StocktakeDiffInfoPO record);
    /**
     * 功能描述 stocktake_diff_info SmcStocktakeDiffInfo
     */
    int deleteBy(StocktakeDiffInfoPO record);
    /**
     * 功能描述 stocktake_diff_info SmcStocktakeDiffInfo
     */
    @Deprecated
    int updateById(StocktakeDiffInfoPO record);
    /**
     * 功能描述： stocktake_diff_info SmcStocktakeDiffInfo
     */
    int updateBy(@Param("set") StocktakeDiffInfoPO set, @Param("where") StocktakeDiffInfoPO where);
    /**
     * 功能描述： stocktake_diff_info SmcStocktakeDiffInfo
     */
    int getCheckBy(StocktakeDiffInfoPO record);
    /**
     * 功能描述 stocktake_diff_info SmcStocktakeDiffInfo
     */
    StocktakeDiffInfoPO getModelBy(StocktakeDiffInfoPO record);
    /**
     * 功能描述： stocktake_diff_info SmcStocktakeDiffInfo
     */
    List<StocktakeDiffInfoPO> getList(StocktakeDiffInfoPO record);
    /**
     * 功能描述： stocktake_diff_info SmcStocktakeDiffInfo
     */
    List<StocktakeDiffInfoPO> getListPage(StocktakeDiffInfoPO record, Page<StocktakeDiffInfoPO> page);
    /**
     * 功能描述： stocktake_diff_info SmcStocktakeDiffInfo
     */
    int insertBatch(List<StocktakeDiffInfoPO> stockhouseInfoPOS);

    List<StocktakeDiffInfoPO> selectByStocktakeNo(String stocktakeNo);
}
