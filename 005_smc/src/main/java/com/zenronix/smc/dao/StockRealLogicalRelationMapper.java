package com.zenronix.smc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.smc.api.ability.bo.StockRealLogicalRelationBO;
import com.zenronix.smc.api.ability.bo.StockRealLogicalRelationListReqBO;
import com.zenronix.smc.po.StockRealLogicalRelationPO;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

import java.util.List;
import java.util.Set;

/**
 * 实体仓-逻辑仓库存分布 smc_stock_real_logical_relation
 */
@Repository
public interface StockRealLogicalRelationMapper {

    /**
     * Returns list-view BOs, unpaged. The PO queries below give the per-row numbers used for
     * updates.
     */
    List<StockRealLogicalRelationBO> qryStockRealLogicalRelationList(@Param("record") StockRealLogicalRelationListReqBO record);

    /**
     * The same query paged by page. updateStockNumBatch keys each row by realWhId, logicalWhId and
     * matCode, so all three must be set.
     */
    List<StockRealLogicalRelationBO> qryStockRealLogicalRelationList(@Param("record") StockRealLogicalRelationListReqBO record, @Param("page") Page page);

    /**
     * Rows matching the non-null fields (materialCodes as IN filter on mat_code).
     */
    List<StockRealLogicalRelationPO> qryStockRelationInfo(StockRealLogicalRelationPO record);

    /**
     * Per logical warehouse fed by the real warehouse and material: its rows (real-warehouse side).
     */
    List<StockRealLogicalRelationPO> qryLogicalMaxPullNum(@Param("realWhId") Long realWhId, @Param("matCodes") Set<String> matCodes);

    /**
     * Per channel warehouse fed through the logical warehouses of the real warehouse: its rows.
     */
    List<StockRealLogicalRelationPO> qryLogicalMaxPullNum1(@Param("realWhId") Long realWhId, @Param("matCodes") Set<String> matCodes);

    /**
     * Updates the numbers of each row, keyed by realWhId, logicalWhId and matCode.
     */
    int updateStockNumBatch(List<StockRealLogicalRelationPO> list);
}
