/*
 * MyBatis DAO for headquarters requirement rows and the figures built around them. Requirement
 * rows are batch inserted, listed by a StockRequireInfoBO filter (optionally paged) and deleted
 * selectively. The remaining queries return delivery suggestions from warehouse stock, and totals
 * of delivered and required numbers per material.
 */
package com.zenronix.smc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.smc.api.ability.bo.StockDeliverSuggestBO;
import com.zenronix.smc.api.ability.bo.StockRequireInfoBO;
import com.zenronix.smc.po.StockInfoPO;
import com.zenronix.smc.po.StockRealLogicalRelationPO;
import com.zenronix.smc.po.StockRequireInfoPO;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

import java.util.List;
import java.util.Set;

/**
 * 总部需求单 smc_stock_require_info
 */
@Repository
public interface StockRequireInfoDAO {

    int insertBatch(List<StockRequireInfoPO> list);

    /**
     * The filter is a BO, while rows come back as StockRequireInfoPO.
     */
    List<StockRequireInfoPO> selectForPage(@Param("record") StockRequireInfoBO record);

    /**
     * Paged form; the Page is typed on StockRequireInfoBO even though the results are
     * StockRequireInfoPO.
     */
    List<StockRequireInfoPO> selectForPage(@Param("record") StockRequireInfoBO record, @Param("page") Page<StockRequireInfoBO> page);

    int deleteSelective(StockRequireInfoPO record);

    /**
     * Deliver suggestions: stock of the warehouse per material; positiveNumflag "1" only materials
     * with stock, "2" all.
     */
    List<StockDeliverSuggestBO> getDeliverSuggestPage(@Param("record") StockInfoPO record, @Param("positiveNumflag") String positiveNumflag, @Param("page") Page<StockInfoPO> page);

    /**
     * Total delivered (distributed) number per logical warehouse and material.
     */
    List<StockRealLogicalRelationPO> selectHisDeliveNum(@Param("logicalWhIds") List<Long> logicalWhIds, @Param("storehouseIds") List<Long> storehouseIds, @Param("materialCodes") List<String> materialCodes);

    /**
     * Total required numbers per material.
     */
    List<StockRequireInfoPO> selectHisRequireNum(@Param("materialCodes") List<String> materialCodes);
}
