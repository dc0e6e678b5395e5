package com.zenronix.smc.dao;

import com.cmdc.smc.sc.api.bo.ScMatchChannelWarehouseAbilityReqBO;
import com.ohaotian.plugin.db.Page;
import com.zenronix.smc.api.ability.bo.QryStockhouseSalesWhiteDetailReqBO;
import com.zenronix.smc.api.ability.bo.QryStockhouseSalesWhiteListReqBO;
import com.zenronix.smc.api.ability.bo.StockhouseSalesWhiteBO;
import com.zenronix.smc.api.ability.bo.StockhouseSalesWhiteListBO;
import com.zenronix.smc.po.QuerySalesWhiteReqPO;
import com.zenronix.smc.po.QuerySalesWhiteRspPO;
import com.zenronix.smc.po.SelectAvailableStockReqPO;
import com.zenronix.smc.po.SelectAvailableStockRspPO;
import com.zenronix.smc.po.StockhouseSalesWhitePO;
import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

import java.util.List;

/**
 * 仓库销售白名单 smc_stockhouse_sales_white
 */
@Repository
public interface StockhouseSalesWhiteMapper {

    /**
     * Inserts new white rows. deleteByCondition only sets isValid "0", so removed rows stay in the
     * table, and the selects that return valid rows no longer see them. ruleType "01" marks region
     * rules, matched by selectByRegion on channel province, city and district. ruleType "02" marks
     * channel rules, matched by selectByChannelIdAndWhIds. whType "01" is a real warehouse and
     * "02" a channel warehouse, which is how the two list queries split them. Rows built with
     * other codes are not picked up by these queries.
     */
    int insertSelectiveBatch(List<StockhouseSalesWhitePO> list);

    /**
     * Valid rows matching the non-null fields (channelIdList as IN filter).
     */
    List<StockhouseSalesWhitePO> selectSelect(StockhouseSalesWhitePO record);

    /**
     * Sets isValid "0" (with updater/updTime) on the rows of whId, whType and whiteType.
     */
    int deleteByCondition(StockhouseSalesWhitePO record);

    /**
     * Sets the non-null ruleType/isValid/updater/updTime on the rows of whId, whType and whiteType.
     */
    int updateByCondition(StockhouseSalesWhitePO record);

    /**
     * Valid rows of a warehouse (whId, whType, whiteType, ruleType when given).
     */
    List<StockhouseSalesWhiteBO> qryStockhouseSalesWhiteList(QryStockhouseSalesWhiteDetailReqBO reqBO);

    /**
     * Real warehouses (whType 01) with their white list, one row per warehouse.
     */
    List<StockhouseSalesWhiteListBO> qryStockhouseSalesWhiteList1(@Param("record") QryStockhouseSalesWhiteListReqBO record, @Param("page") Page page);

    /**
     * Channel warehouses (whType 02) with their white list, one row per warehouse.
     */
    List<StockhouseSalesWhiteListBO> qryStockhouseSalesWhiteList2(@Param("record") QryStockhouseSalesWhiteListReqBO record, @Param("page") Page page);

    /**
     * Valid sales-white rows of the warehouses.
     */
    List<StockhouseSalesWhitePO> selectByChannelId(@Param("whIds") List<Long> whIds);

    /**
     * Valid channel rules (ruleType 02) of the channel, optionally limited to the warehouses.
     */
    List<StockhouseSalesWhitePO> selectByChannelIdAndWhIds(@Param("whIds") List<Long> whIds, @Param("channelId") Long channelId);

    /**
     * Valid region rules (ruleType 01) matching the request's channel province/city/district,
     * optionally limited to the warehouses.
     */
    List<StockhouseSalesWhitePO> selectByRegion(@Param("whIds") List<Long> whIds, @Param("reqBO") ScMatchChannelWarehouseAbilityReqBO reqBO);

    /**
     * The group channel list (集团渠道清单) of the channel: its white rows with the channel
     * warehouse type.
     */
    List<QuerySalesWhiteRspPO> selectSalesWhite(QuerySalesWhiteReqPO record);

    /**
     * Saleable numbers per channel warehouse and material for self pick-up (all of matCodeList).
     */
    List<SelectAvailableStockRspPO> selectTakeAvailableStock(SelectAvailableStockReqPO record);

    /**
     * Saleable numbers for currencyMatList and specialPurposeMatList together.
     */
    List<SelectAvailableStockRspPO> selectAvailableStock(SelectAvailableStockReqPO record);

    /**
     * Saleable numbers for currencyMatList (普通物料).
     */
    List<SelectAvailableStockRspPO> selectCurrencyAvailableStock(SelectAvailableStockReqPO record);

    /**
     * Saleable numbers for specialPurposeMatList (专项物料).
     */
    List<SelectAvailableStockRspPO> selectSpecialPurposeAvailableStock(SelectAvailableStockReqPO record);
}
