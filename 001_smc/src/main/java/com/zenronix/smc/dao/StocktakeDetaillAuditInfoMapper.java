/*
 * Maps stocktake_detaill_audit_info rows to StocktakeDetaillAuditInfoPO through MyBatis statements
 * named after each method. A filled PO acts as the filter for reads and deletes, as the values for
 * inserts, and as the set or where record for updateBy. Paged reads take a Page together with the
 * filter record. insertBatch writes a whole list in one call.
 */
package com.zenronix.smc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.smc.po.StocktakeDetaillAuditInfoPO;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * insertBatch returns an int here rather than void. Callers get the affected-row count that
 * MyBatis reports for the statement. getModelBy yields null when no row matches and throws when
 * several rows match.
 */
@Repository
public interface StocktakeDetaillAuditInfoMapper {

    /**
     * 功能描述 stocktake_detaill_audit_info SmcStocktakeDetaillAuditInfo
     */
    int insert(StocktakeDetaillAuditInfoPO record);
    /**
     * 功能描述 stocktake_detaill_audit_info SmcStocktakeDetaillAuditInfo
     */
    int deleteBy(StocktakeDetaillAuditInfoPO record);
    /**
     * 功能描述 stocktake_detaill_audit_info SmcStocktakeDetaillAuditInfo
     */
    @Deprecated
    int updateById(StocktakeDetaillAuditInfoPO record);
    /**
     * 功能描述： stocktake_detaill_audit_info SmcStocktakeDetaillAuditInfo
     */
    int updateBy(@Param("set") StocktakeDetaillAuditInfoPO set, @Param("where") StocktakeDetaillAuditInfoPO where);
    /**
     * 功能描述： stocktake_detaill_audit_info SmcStocktakeDetaillAuditInfo
     */
    int getCheckBy(StocktakeDetaillAuditInfoPO record);
    /**
     * 功能描述 stocktake_detaill_audit_info SmcStocktakeDetaillAuditInfo
     */
    StocktakeDetaillAuditInfoPO getModelBy(StocktakeDetaillAuditInfoPO record);
    /**
     * 功能描述： stocktake_detaill_audit_info SmcStocktakeDetaillAuditInfo
     */
    List<StocktakeDetaillAuditInfoPO> getList(StocktakeDetaillAuditInfoPO record);
    /**
     * 功能描述： stocktake_detaill_audit_info SmcStocktakeDetaillAuditInfo
     */
    List<StocktakeDetaillAuditInfoPO> getListPage(StocktakeDetaillAuditInfoPO record, Page<StocktakeDetaillAuditInfoPO> page);
    /**
     * 功能描述： stocktake_detaill_audit_info SmcStocktakeDetaillAuditInfo
     */
    int insertBatch(List<StocktakeDetaillAuditInfoPO> stocktakeDetaillInfoPOS);
}
