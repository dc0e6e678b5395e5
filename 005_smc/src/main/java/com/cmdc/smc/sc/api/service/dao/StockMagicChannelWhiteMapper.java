/*
 * Maintains the 魔百和 channel whitelist of a real warehouse. Rows are added one at a time or in a
 * batch, removed per warehouse, and read per warehouse, by condition or by page. The int results
 * are the affected-row counts that MyBatis reports.
 */
package com.cmdc.smc.sc.api.service.dao;

import com.cmdc.smc.sc.api.service.dao.po.StockMagicChannelWhitePO;
import com.ohaotian.plugin.db.Page;

import java.util.Collection;
import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * 魔百和渠道白名单 smc_stock_magic_channel_white
 */
@Repository
public interface StockMagicChannelWhiteMapper {

    int insertRecord(StockMagicChannelWhitePO record);

    /**
     * The batch is bound under the name list, which the statement iterates over.
     */
    int insertBatch(@Param("list") List<StockMagicChannelWhitePO> list);

    int deleteByStorehouseId(@Param("storehouseId") Long storehouseId);

    /** 实体仓下的白名单渠道 */
    List<StockMagicChannelWhitePO> qryChannelListById(@Param("storehouseId") Long storehouseId);

    /** 多个实体仓下的白名单渠道 */
    List<StockMagicChannelWhitePO> qryByStorehouseId(@Param("storehouseIds") Collection<Long> storehouseIds);

    /** 非空字段为条件，带出实体仓名称、公司 */
    List<StockMagicChannelWhitePO> qryStockMagicChannelWhiteById(StockMagicChannelWhitePO record);

    /** 分页查询，带出实体仓名称、公司、省份 */
    List<StockMagicChannelWhitePO> qryStockMagicChannelWhitePage(@Param("record") StockMagicChannelWhitePO record, Page<StockMagicChannelWhitePO> page);
}
