/*
 * Declares the MyBatis statements over stock rows, one per warehouse and material. They cover
 * generic CRUD by example and quantity updates that either add deltas or overwrite values. They
 * also cover lock, unlock, ship-out and defect moves keyed by a warehouse id and a
 * material-code-to-quantity map, plus many reads by material, warehouse, SKU, shop, province or
 * organization. Some overloads pair a paged read with an unpaged one. Others take either of two
 * request types under one statement name, so that statement must work with the fields of each type
 * it is given.
 */
package com.zenronix.smc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.smc.api.common.bo.SmcSaleGoodsInfoBO;
import com.zenronix.smc.api.common.bo.SmcStockNumBO;
import com.zenronix.smc.api.common.bo.SmcSyncStockReduceQryReqBO;
import com.zenronix.smc.api.common.bo.SmcSyncStockReduceQryRspBO;
import com.zenronix.smc.po.StockInfoBusiPO;
import com.zenronix.smc.po.StockInfoPO;
import com.zenronix.smc.service.atom.bo.SmcManuallyOperateRedisNumAtomReqBO;
import com.zenronix.smc.service.atom.bo.StockInfoAtomBO;
import com.zenronix.smc.service.busi.bo.SmcQryStockNumBO;
import com.zenronix.smc.service.busi.bo.StockInfoBO;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * 库存信息 smc_stock_info（仓库+物料一行）
 */
@Repository
public interface StockInfoMapper {

    /* ---------- 通用 ---------- */

    int insert(StockInfoPO record);

    /**
     * Returns void, so callers get no row count for the batch.
     */
    void insertBatch(List<StockInfoPO> list);

    int deleteBy(StockInfoPO record);

    int updateById(StockInfoPO record);

    /**
     * set holds the new column values and where the match conditions, bound under those two names.
     */
    int updateBy(@Param("set") StockInfoPO set, @Param("where") StockInfoPO where);

    StockInfoPO getModelBy(StockInfoPO record);

    List<StockInfoPO> getList(StockInfoPO record);

    /**
     * Same example filter as getList, limited to the rows of the Page argument.
     */
    List<StockInfoPO> getListPage(StockInfoPO record, Page<StockInfoPO> page);

    /**
     * 按skuIds查询库存（带仓库类型、店铺）
     */
    List<StockInfoPO> getListBySkuIds(StockInfoPO record);

    /* ---------- 数量更新 ---------- */

    /**
     * 按库存id(+仓库)把非空的数量字段加上给定的增量
     */
    int updateStockNum(SmcStockNumBO record);

    /**
     * 批量按增量更新数量
     */
    int updateStockNumList(@Param("list") List<SmcStockNumBO> list);

    /**
     * 批量按增量更新电商数量（未售、锁定）
     */
    int updateStockEcNum(@Param("list") List<SmcStockNumBO> list);

    /**
     * 批量按stockId把非空数量字段设为给定值
     */
    int updateStockNumBatch(@Param("list") List<StockInfoPO> list);

    /**
     * 批量修正数量（加上差异值，按stockId或仓库+物料）
     */
    int updateStockFix(@Param("list") List<StockInfoPO> list);

    /**
     * 按stockId+storehouseId把非空的数量字段设为给定值
     */
    int updateNumByCondition(StockInfoPO record);

    /**
     * 锁定：未售数减、锁定数加（物料编码 -> 数量）
     */
    int updateLockNumByWhIdANdMatCodes(@Param("whId") Long whId, @Param("saleNumMap") Map<String, Long> saleNumMap);

    /**
     * Xm form of the lock update, taking the same warehouse id and material-code-to-quantity map.
     */
    int updateLockNumByWhIdANdMatCodesXm(@Param("whId") Long whId, @Param("saleNumMap") Map<String, Long> saleNumMap);

    /**
     * 解锁：锁定数减、未售数加
     */
    int updateUnLockNumByWhIdANdMatCodes(@Param("whId") Long whId, @Param("saleNumMap") Map<String, Long> saleNumMap);

    /**
     * Xm form of the unlock update, with the same arguments as the plain unlock.
     */
    int updateUnLockNumByWhIdANdMatCodesXm(@Param("whId") Long whId, @Param("saleNumMap") Map<String, Long> saleNumMap);

    /**
     * 出库：锁定数减、已出库数加
     */
    int updateOutNumByWhIdANdMatCodes(@Param("whId") Long whId, @Param("saleNumMap") Map<String, Long> saleNumMap);

    /**
     * 设置不良(错误)数
     */
    int updateErrorNumByWhIdANdMatCodes(@Param("whId") Long whId, @Param("saleNumMap") Map<String, Long> saleNumMap);

    /**
     * 按实体仓+物料解锁
     */
    int updateUnLockStockNumByEntityIdANdMatCodes(@Param("list") List<SmcSaleGoodsInfoBO> list);

    /* ---------- 查询 ---------- */

    List<StockInfoPO> selectByMatAndWhId(@Param("matCodes") Set<String> matCodes, @Param("whIds") Set<Long> whIds);

    /**
     * 物料编码 -> 仓库id 成对查询
     */
    List<StockInfoPO> selectByMatAndWhIds(@Param("map") Map<String, Long> matCodeWhIdMap);

    /**
     * Single-warehouse form of selectByMatAndWhId, which takes a set of warehouse ids instead.
     */
    List<StockInfoPO> selectByMatCodeAndWhId(@Param("matCodes") Set<String> matCodes, @Param("whId") Long whId);

    List<StockInfoPO> selectByStorehouseId(@Param("storehouseId") Long storehouseId);

    List<StockInfoPO> selectByWhId(@Param("whId") Long whId);

    List<StockInfoPO> selectBySkuIds(@Param("skuIds") Set<Long> skuIds);

    List<StockInfoPO> selectByIdAndChannel(@Param("magicCode") String magicCode, @Param("channelId") String channelId);

    /**
     * Takes two independent lists, unlike selectByMatAndWhIds, which pairs each material code with
     * one warehouse id through a map.
     */
    List<StockInfoPO> selectStockByStoreAndMaterial(@Param("materialCodes") List<String> materialCodes,
                                                    @Param("storehouseIds") List<Long> storehouseIds);

    List<StockInfoPO> selectUnsaleNumByMatAndShop(@Param("matCodes") List<String> matCodes, @Param("shopIds") List<Long> shopIds);

    List<StockInfoPO> selectForDelete(@Param("materialCodes") List<String> materialCodes, @Param("provIds") List<String> provIds);

    /**
     * Returns one String, so the query must yield at most one row per skuId, or MyBatis throws
     * TooManyResultsException.
     */
    String selectMatCodeBySkuId(@Param("skuId") Long skuId);

    List<StockInfoPO> selectCommMachineStock(StockInfoPO record);

    List<StockInfoPO> selectEcssStock(StockInfoPO record);

    /**
     * 查询待稽核的库存，pageNo为起始记录号(offset)，pageSize为条数
     */
    List<StockInfoPO> selectStockAudit(@Param("record") StockInfoPO record, @Param("pageNo") int pageNo, @Param("pageSize") Integer pageSize);

    /**
     * All three keys arrive as Strings, including shopId and skuId, which other methods here take
     * as Long.
     */
    List<StockInfoPO> getStockByShopSkuImsi(@Param("shopId") String shopId, @Param("skuId") String skuId, @Param("imsi") String imsi);

    List<StockInfoPO> getNegativeFlag(StockInfoPO record);

    /**
     * Returns a single row; more than one match makes MyBatis throw TooManyResultsException.
     */
    StockInfoPO getUnSaleCounts(StockInfoPO record);

    List<StockInfoPO> getUnSaleCountsByList(@Param("materialCodes") List<String> materialCodes, @Param("provIds") List<String> provIds);

    /**
     * Overloaded with the StockInfoBusiPO form below. Both bind the argument as record, so the
     * shared statement must find the fields it reads in either type.
     */
    List<StockInfoPO> getStockWhenManuallyOperateRedisNum(@Param("record") SmcManuallyOperateRedisNumAtomReqBO record);

    List<StockInfoPO> getStockWhenManuallyOperateRedisNum(@Param("record") StockInfoBusiPO record);

    /**
     * Takes and returns the atom-layer StockInfoAtomBO rather than a PO.
     */
    List<StockInfoAtomBO> checkDistributedNum(StockInfoAtomBO record);

    List<SmcSyncStockReduceQryRspBO> getHouseInfoForSync(SmcSyncStockReduceQryReqBO record);

    List<SmcSyncStockReduceQryRspBO> getStockInfoForFile(@Param("record") SmcSyncStockReduceQryReqBO record,
                                                         @Param("page") Page<SmcSyncStockReduceQryReqBO> page);

    List<SmcQryStockNumBO> qryStockNumByProvAndShopId(SmcQryStockNumBO record);

    /**
     * First of three overloads sharing one statement: a StockInfoBO filter with a Page.
     */
    List<StockInfoBO> qryStoreListPageByCond(@Param("record") StockInfoBO record, @Param("page") Page<StockInfoBO> page);

    /**
     * StockInfoBusiPO filter with a Page.
     */
    List<StockInfoBO> qryStoreListPageByCond(@Param("record") StockInfoBusiPO record, @Param("page") Page<StockInfoBO> page);

    /**
     * Same StockInfoBusiPO filter without a Page, returning every match.
     */
    List<StockInfoBO> qryStoreListPageByCond(@Param("record") StockInfoBusiPO record);

    List<StockInfoBO> qryStoreListPageByCondNoPage(StockInfoBusiPO record);

    List<StockInfoBO> qryStoreListPageByImsiCond(@Param("record") StockInfoBO record, @Param("page") Page<StockInfoBO> page);

    /**
     * Returns a single StockInfoBO; more than one matching row makes MyBatis throw
     * TooManyResultsException.
     */
    StockInfoBO qryStoreListAmount(StockInfoBusiPO record);

    StockInfoBO qryShopStoreAmount(StockInfoBO record);

    List<StockInfoBO> qryMaterialsStoreListAmount(StockInfoBO record);

    List<StockInfoBO> querySaleStock(StockInfoBO record);

    /**
     * The paged and unpaged overloads share one statement, and both bind the filter as record.
     */
    List<StockInfoBO> selcetStockNum(@Param("record") StockInfoBusiPO record, @Param("page") Page<StockInfoBO> page);

    List<StockInfoBO> selcetStockNum(@Param("record") StockInfoBusiPO record);

    List<StockInfoBO> selcetStockFix(StockInfoBusiPO record);

    List<StockInfoBO> selectStockFixDisparityNew(StockInfoBusiPO record);

    /**
     * Returns a list of StockInfoBO rows for the organization and materials, not one total.
     */
    List<StockInfoBO> selectSumStockByOrgId(@Param("orgId") Long orgId, @Param("matCodes") List<String> matCodes);
}
