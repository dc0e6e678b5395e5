/*
 * Maps stocktake_detaill_info rows to StocktakeDetaillInfoPO through MyBatis statements bound by
 * method name. Apart from the usual insert, delete, update, check and read methods, it has two
 * Page-taking reads over the same filter type: getListForExport and getListPage. insertBatch
 * reports the affected-row count as an int.
 */
package com.zenronix.smc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.smc.po.StocktakeDetaillInfoPO;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface StocktakeDetaillInfoMapper {

    /**
     * 功能描述 stocktake_detaill_info SmcStocktakeDetaillInfo
     */
    int insert(StocktakeDetaillInfoPO record);
    /**
     * 功能描述 stocktake_detaill_info SmcStocktakeDetaillInfo
     */
    int deleteBy(StocktakeDetaillInfoPO record);
    /**
     * 功能描述 stocktake_detaill_info SmcStocktakeDetaillInfo
     */
    @Deprecated
    int updateById(StocktakeDetaillInfoPO record);
    /**
     * 功能描述： stocktake_detaill_info SmcStocktakeDetaillInfo
     */
    int updateBy(@Param("set") StocktakeDetaillInfoPO set, @Param("where") StocktakeDetaillInfoPO where);
    /**
     * 功能描述： stocktake_detaill_info SmcStocktakeDetaillInfo
     */
    int getCheckBy(StocktakeDetaillInfoPO record);
    /**
     * 功能描述 stocktake_detaill_info SmcStocktakeDetaillInfo
     */
    StocktakeDetaillInfoPO getModelBy(StocktakeDetaillInfoPO record);
    /**
     * 功能描述： stocktake_detaill_info SmcStocktakeDetaillInfo
     */
    List<StocktakeDetaillInfoPO> getList(StocktakeDetaillInfoPO record);
    /**
     * 功能描述： stocktake_detaill_info SmcStocktakeDetaillInfo
     */

    List<StocktakeDetaillInfoPO> getListForExport(StocktakeDetaillInfoPO record, Page<StocktakeDetaillInfoPO> pages);
    /**
     * 功能描述： stocktake_detaill_info SmcStocktakeDetaillInfo
     */
    List<StocktakeDetaillInfoPO> getListPage(StocktakeDetaillInfoPO record, Page<StocktakeDetaillInfoPO> page);
    /**
     * 功能描述： stocktake_detaill_info SmcStocktakeDetaillInfo
     */
    int insertBatch(List<StocktakeDetaillInfoPO> stocktakeDetaillInfoPOS);
}
