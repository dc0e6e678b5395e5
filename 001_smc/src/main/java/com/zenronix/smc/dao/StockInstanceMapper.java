/*
 * Declares the MyBatis statements for imsi instance rows. They cover generic update, delete and
 * example reads, and state changes by id or by warehouse and imsi. They also cover joined reads
 * that add stock, warehouse or shop fields for paging, box packing and file export, plus batch
 * status and SN updates keyed by imsi. The two getInfoWithStockAndSkuListPage overloads share one
 * statement, bind the request as reqBO, and differ only in having a Page.
 */
package com.zenronix.smc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.smc.api.ability.bo.SmcQryImsisForBoxAbilityReqBO;
import com.zenronix.smc.api.common.bo.SmcStockInstanceBO;
import com.zenronix.smc.api.common.bo.SmcStockInstanceWithShopBO;
import com.zenronix.smc.po.SmcQryStockInstancePO;
import com.zenronix.smc.po.StockInstancePO;
import com.zenronix.smc.service.busi.bo.SmcQryImsiByStoreAndImsiBO;
import com.zenronix.smc.service.busi.bo.SmcQryStockInstancePageBusiReqBO;

import java.util.List;
import java.util.Set;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * 库存实例（串码） smc_stock_instance
 */
@Repository
public interface StockInstanceMapper {

    int deleteBy(StockInstancePO record);

    int updateById(StockInstancePO record);

    /**
     * set holds the new values and where the match conditions.
     */
    int updateBy(@Param("set") StockInstancePO set, @Param("where") StockInstancePO where);

    int getCheckBy(StockInstancePO record);

    StockInstancePO getModelBy(StockInstancePO record);

    List<StockInstancePO> getList(StockInstancePO record);

    List<StockInstancePO> getListPage(StockInstancePO record, Page<StockInstancePO> page);

    /**
     * Returns void, so callers get no row count for the batch.
     */
    void insertBatch(List<StockInstancePO> list);

    /**
     * 按id，或按仓库+串码(+sku)更新状态，可带原状态(statusList)条件
     */
    int updateStateByCondition(StockInstancePO record);

    /**
     * 串码实例关联库存（stockInfo）查询，带出是否imsi等库存字段
     */
    List<StockInstancePO> getListWithStock(StockInstancePO record);

    /**
     * 串码实例关联库存、仓库分页查询
     */
    List<SmcStockInstanceBO> getInfoWithStockAndSkuListPage(@Param("reqBO") SmcQryStockInstancePageBusiReqBO reqBO, @Param("page") Page<SmcStockInstanceBO> page);

    /**
     * 串码实例关联库存、仓库查询（不分页）
     */
    List<SmcStockInstanceBO> getInfoWithStockAndSkuListPage(@Param("reqBO") SmcQryStockInstancePageBusiReqBO reqBO);

    /**
     * 按仓库、串码查询串码实例
     */
    List<SmcStockInstanceBO> getListByImsiAndStoreId(SmcQryImsiByStoreAndImsiBO record);

    /**
     * 装箱查询：仓库+物料下的可售串码，分页
     */
    List<SmcStockInstanceBO> getListWithStockForBox(@Param("reqBO") SmcQryImsisForBoxAbilityReqBO reqBO, @Param("page") Page<SmcStockInstanceBO> page);

    /**
     * 店铺+物料下的串码(苹果同步)
     */
    List<SmcStockInstanceBO> getListApple(SmcQryImsisForBoxAbilityReqBO reqBO);

    /**
     * 经分文件接口：串码明细（关联仓库），pageNo为起始记录号
     */
    List<SmcStockInstanceWithShopBO> getInstanceStockForFile(SmcQryStockInstancePO record);

    /**
     * 经分文件接口：串码明细总数
     */
    Integer getInstanceStockCount(SmcQryStockInstancePO record);

    /**
     * Takes shopId as a String plus an orgTreePath, pages through the plugin Page, and puts skuId
     * first, unlike selectImsiByShopIdAndSkuId.
     */
    List<StockInstancePO> selectByShopIdAndSkuId(@Param("skuId") Long skuId, @Param("shopId") String shopId,
                                                 @Param("orgTreePath") String orgTreePath, @Param("page") Page<StockInstancePO> page);

    /**
     * Returns bare imsi strings rather than instance rows, and here shopId is a Long.
     */
    List<String> selectImsiByShopIdAndSkuId(@Param("shopId") Long shopId, @Param("skuId") Long skuId,
                                            @Param("statusList") List<String> statusList);

    /**
     * The imsis come as a Set, so duplicates are gone before binding.
     */
    List<StockInstancePO> selectBywhIdAndImsis(@Param("whId") Long whId, @Param("imsis") Set<String> imsis);

    /**
     * Same warehouse and imsi set as selectBywhIdAndImsis, plus one status string.
     */
    List<StockInstancePO> selectByWhIdAndImsisAndStatus(@Param("whId") Long whId, @Param("imsis") Set<String> imsis,
                                                        @Param("status") String status);

    /**
     * 批量更新串码状态；isB2B为"1"时记B2B标志
     */
    int updateImsiStatusBatch(@Param("status") String status, @Param("imsis") Set<String> imsis, @Param("isB2B") String isB2B);

    int updateSnCodeByImsi(StockInstancePO record);

    /**
     * Batch form of updateSnCodeByImsi, bound as list; one int comes back for the whole batch.
     */
    int updateSnCodeByImsiBatch(@Param("list") List<StockInstancePO> list);
}
