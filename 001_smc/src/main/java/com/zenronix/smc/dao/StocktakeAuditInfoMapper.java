/*
 * Maps stocktake_audit_info rows to StocktakeAuditInfoPO through MyBatis statements bound by
 * method name. It covers insert, delete, two update styles, an int-returning check, single and
 * list reads, and batch insert. getAuditStatus also takes a filled PO as its filter, but it
 * returns a single String instead of a row object.
 */
package com.zenronix.smc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.smc.po.StocktakeAuditInfoPO;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * updateBy keeps the new values in "set" and the match condition in "where", so both records can
 * be StocktakeAuditInfoPO objects without their fields clashing.
 */
@Repository
public interface StocktakeAuditInfoMapper {

    /**
     * 功能描述 stocktake_audit_info SmcStocktakeAuditInfo
     */
    int insert(StocktakeAuditInfoPO record);
    /**
     * 功能描述 stocktake_audit_info SmcStocktakeAuditInfo
     */
    int deleteBy(StocktakeAuditInfoPO record);
    /**
     * 功能描述 stocktake_audit_info SmcStocktakeAuditInfo
     */
    @Deprecated
    int updateById(StocktakeAuditInfoPO record);
    /**
     * 功能描述： stocktake_audit_info SmcStocktakeAuditInfo
     */
    int updateBy(@Param("set") StocktakeAuditInfoPO set, @Param("where") StocktakeAuditInfoPO where);
    /**
     * 功能描述： stocktake_audit_info SmcStocktakeAuditInfo
     */
    int getCheckBy(StocktakeAuditInfoPO record);
    /**
     * 功能描述 stocktake_audit_info SmcStocktakeAuditInfo
     */
    StocktakeAuditInfoPO getModelBy(StocktakeAuditInfoPO record);
    /**
     * 功能描述： stocktake_audit_info SmcStocktakeAuditInfo
     */
    List<StocktakeAuditInfoPO> getList(StocktakeAuditInfoPO record);
    /**
     * 功能描述： stocktake_audit_info SmcStocktakeAuditInfo
     */
    List<StocktakeAuditInfoPO> getListPage(StocktakeAuditInfoPO record, Page<StocktakeAuditInfoPO> page);
    /**
     * 功能描述： stocktake_audit_info SmcStocktakeAuditInfo
     */
    void insertBatch(List<StocktakeAuditInfoPO> stocktakeAuditInfoPOList);

    /**
     * Returns the String from a single-row select built from the filter PO. The result is null
     * when no row matches, and MyBatis throws TooManyResultsException when more than one row does,
     * so callers must fill enough fields to identify one audit record.
     */
    String getAuditStatus(StocktakeAuditInfoPO stocktakeAuditInfoPO);
}
