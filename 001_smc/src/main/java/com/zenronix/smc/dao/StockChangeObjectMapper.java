/*
 * Declares the MyBatis statements for stock change bills. They create and update bills, move their
 * status and audit state by objectId, and read them back by example, by receiving warehouse, by
 * imsi, for export or for the approval list. Several reads take a plugin Page. getListPageExport
 * is overloaded with and without one, so export code can fetch either a single page or every match
 * with the same filter.
 */
package com.zenronix.smc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.smc.api.ability.bo.SmcQryStockChgAprvListAbilityReqBO;
import com.zenronix.smc.api.common.bo.SmcStockChgAprvInfoBO;
import com.zenronix.smc.po.StockChangeObjectPO;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * Mapper of the stock change objects (the bills).
 */
@Repository
public interface StockChangeObjectMapper {

    int insert(StockChangeObjectPO record);

    /**
     * set carries the new column values and where carries the match conditions, bound under those
     * two names. Swapping the arguments changes both which rows are hit and what is written.
     */
    int updateBy(@Param("set") StockChangeObjectPO set, @Param("where") StockChangeObjectPO where);

    /**
     * 按objectId更新单据状态（及非空的更新人、时间、备注），可附加原状态条件
     */
    int updateStatusByObjectId(StockChangeObjectPO record);

    /**
     * 按objectId更新审批状态
     */
    int updateAuditState(StockChangeObjectPO record);

    /**
     * 按objectId（及非空的storehouseId）清空审核状态和审核标识
     */
    int clearAuditState(StockChangeObjectPO record);

    StockChangeObjectPO getModelBy(StockChangeObjectPO record);

    List<StockChangeObjectPO> getList(StockChangeObjectPO record);

    /**
     * Same example filter as getList, limited to the rows of the Page argument.
     */
    List<StockChangeObjectPO> getListPage(StockChangeObjectPO record, Page<StockChangeObjectPO> page);

    /**
     * 按收货仓库（inStoreNo）查询单据，分页
     */
    List<StockChangeObjectPO> getListPageByInstoreNo(StockChangeObjectPO record, Page<StockChangeObjectPO> page);

    /**
     * 导出用单据查询（带仓库名称），分页
     */
    List<StockChangeObjectPO> getListPageExport(@Param("record") StockChangeObjectPO record, @Param("page") Page<StockChangeObjectPO> page);

    /**
     * 导出用单据查询（带仓库名称），不分页
     */
    List<StockChangeObjectPO> getListPageExport(@Param("record") StockChangeObjectPO record);

    /**
     * 统计objectId在objectStateList状态下的单据数
     */
    int getCountByObjectStateList(StockChangeObjectPO record);

    /**
     * 查询包含指定串码(imsi)的最近一张单据
     */
    StockChangeObjectPO getStockBillByImsi(StockChangeObjectPO record);

    /**
     * 库存变更审批列表
     */
    List<SmcStockChgAprvInfoBO> getStockChgAprvList(@Param("reqBO") SmcQryStockChgAprvListAbilityReqBO reqBO, @Param("page") Page<SmcStockChgAprvInfoBO> page);

    /**
     * 查询单据对应的审批单id
     */
    Long getAuditOrderId(SmcQryStockChgAprvListAbilityReqBO reqBO);
}
