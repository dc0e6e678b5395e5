/*
 * Reads logical warehouses from smc_stockhouse_logical_info by one id, by many ids or all at once,
 * along with their owning organisations. It also runs the B2B active-stock queries, one of which
 * is paged. Single-row methods return null when nothing matches, and list methods return an empty
 * list.
 */
package com.cmdc.smc.sc.api.service.dao;

import com.cmdc.smc.sc.api.service.dao.po.SmcStockChannelInfoPO;
import com.cmdc.smc.sc.api.service.dao.po.SmcStockhouseLogicalInfoPO;
import com.ohaotian.plugin.db.Page;
import com.zenronix.smc.po.SelectActiveStockReqPO;
import com.zenronix.smc.po.SelectActiveStockRspPO;
import com.zenronix.smc.po.SelectAvailableStockReqPO;

import java.util.Collection;
import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * 逻辑仓 smc_stockhouse_logical_info
 */
@Repository
public interface SmcStockhouseLogicalInfoDAO {

    /**
     * Takes the same logicalWhId argument as selectByLogicalWhId, and the columns each one fills
     * are set by its own statement.
     */
    SmcStockhouseLogicalInfoPO selectByPrimaryKey(@Param("logicalWhId") Long logicalWhId);

    SmcStockhouseLogicalInfoPO selectByLogicalWhId(@Param("logicalWhId") Long logicalWhId);

    List<SmcStockhouseLogicalInfoPO> selectAll();

    List<SmcStockhouseLogicalInfoPO> selectByLogicalWhIds(@Param("logicalWhIds") Collection<Long> logicalWhIds);

    /** 逻辑仓ID及所属机构 */
    List<SmcStockhouseLogicalInfoPO> selectOrgidByIdS(@Param("logicalWhIds") Collection<Long> logicalWhIds);

    /** B2B 活动库存：商家下各触点仓给定物料的库存 */
    List<SmcStockChannelInfoPO> selectB2BActiveStock(SelectAvailableStockReqPO record);

    /** B2B 活动库存分页查询 */
    List<SelectActiveStockRspPO> selectActiveStockByPage(@Param("record") SelectActiveStockReqPO record, Page<SelectActiveStockReqPO> page);
}
