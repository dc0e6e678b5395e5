/*
 * Reads and writes stocktake_info through MyBatis statements named after each method. Beside the
 * generic PO-based methods, it offers request-driven queries that return SmcStockTakeInfoBO rows:
 * getListPageWithAudit and getListPageWithAuditAndPre, each paired with an unpaged twin that takes
 * the same request type. listRfidPage pages StocktakeInfoPO rows for an SmcInventoryInfoReqBO.
 * getStockTakeInfoFile pages SmcStockTakeInfoFileIntfBO rows.
 */
package com.zenronix.smc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.smc.ability.bo.SmcStockTakeInfoFileIntfAbilityReqBO;
import com.zenronix.smc.ability.bo.SmcStockTakeInfoFileIntfBO;
import com.zenronix.smc.api.ability.bo.SmcInventoryInfoReqBO;
import com.zenronix.smc.api.common.bo.SmcStockTakeInfoBO;
import com.zenronix.smc.po.StocktakeInfoPO;
import com.zenronix.smc.service.busi.bo.SmcQryStockTakeInfoPageBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcQryStockTakeInfoPageWithPreSubmitBusiReqBO;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface StocktakeInfoMapper {

    /**
     * 功能描述 stocktake_info SmcStocktakeInfo
     */
    int insert(StocktakeInfoPO record);
    /**
     * 功能描述 stocktake_info SmcStocktakeInfo
     */
    int deleteBy(StocktakeInfoPO record);
    /**
     * 功能描述 stocktake_info SmcStocktakeInfo
     */
    @Deprecated
    int updateById(StocktakeInfoPO record);
    /**
     * 功能描述： stocktake_info SmcStocktakeInfo
     */
    int updateBy(@Param("set") StocktakeInfoPO set, @Param("where") StocktakeInfoPO where);
    /**
     * 功能描述： stocktake_info SmcStocktakeInfo
     */
    int getCheckBy(StocktakeInfoPO record);
    /**
     * 功能描述 stocktake_info SmcStocktakeInfo
     */
    StocktakeInfoPO getModelBy(StocktakeInfoPO record);
    /**
     * 功能描述： stocktake_info SmcStocktakeInfo
     */
    List<StocktakeInfoPO> getList(StocktakeInfoPO record);
    /**
     * 功能描述： stocktake_info SmcStocktakeInfo
     */
    List<StocktakeInfoPO> getListPage(StocktakeInfoPO record, Page<StocktakeInfoPO> page);
    /**
     * 功能描述： stocktake_info SmcStocktakeInfo
     */
    void insertBatch(List<StocktakeInfoPO> stocktakeInfoPOList);

    /**
     * 盘点单编号一级关联审批列表
     * @param reqBo
     * @param page
     * @return
     */
    List<SmcStockTakeInfoBO> getListPageWithAudit(SmcQryStockTakeInfoPageBusiReqBO reqBo, Page<SmcStockTakeInfoBO> page);

    /**
     * Takes the same request type as getListPageWithAudit but no Page. The statement bound to this
     * name returns every row it produces, and the list is empty, not null, when none match.
     */
    List<SmcStockTakeInfoBO> getListWithAudit(SmcQryStockTakeInfoPageBusiReqBO reqBo);


    /**
     * 盘点单号类型查询
     * @param reqBo
     * @param page
     * @return
     */
    List<SmcStockTakeInfoBO> getListPageWithAuditAndPre(SmcQryStockTakeInfoPageWithPreSubmitBusiReqBO reqBo, Page<SmcStockTakeInfoBO> page);

    /**
     * This is the unpaged counterpart of getListPageWithAuditAndPre, with the same request type
     * but no Page. With a single unannotated argument, MyBatis passes the request object directly,
     * so its statement reads the request's properties by name instead of through param1.
     */
    List<SmcStockTakeInfoBO> getListWithAuditAndPre(SmcQryStockTakeInfoPageWithPreSubmitBusiReqBO reqBo);

    /**
     * 盘点确认
     *
     * @param abilityReqBO
     * @param page
     * @return
     */
    List<StocktakeInfoPO> listRfidPage(SmcInventoryInfoReqBO abilityReqBO, Page<StocktakeInfoPO> page);

    /**
     * 经分接口: 盘点明细(按同步日期、盘点单号), 分页
     */
    List<SmcStockTakeInfoFileIntfBO> getStockTakeInfoFile(SmcStockTakeInfoFileIntfAbilityReqBO reqBO, Page<SmcStockTakeInfoFileIntfBO> page);
}
