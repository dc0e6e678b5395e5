package com.cmdc.smc.sc.api.service.dao;

import com.cmdc.smc.sc.api.service.dao.po.SmcStockLogicalInfoPO;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * 逻辑仓库存 smc_stock_logical_info。批量 update 方法中，PO 的数量字段是增减量（见各方法说明），
 * 按 logicalStockId（无则按 logicalWhId+matCode）定位行。
 */
@Repository
public interface SmcStockLogicalInfoDAO {

    /** 多个逻辑仓下给定物料的库存（物料为空则不按物料过滤），带出逻辑仓名称、是否共享 */
    List<SmcStockLogicalInfoPO> selectByLogicalIdsAndMatCodes(@Param("logicalWhIds") Collection<Long> logicalWhIds,
                                                              @Param("matCodes") Collection<String> matCodes);

    /** 同 selectByLogicalIdsAndMatCodes */
    List<SmcStockLogicalInfoPO> selectByLogicalInfoAndMaterial(@Param("logicalWhIds") Collection<Long> logicalWhIds,
                                                               @Param("matCodes") Collection<String> matCodes);

    /** 触点仓的上级逻辑仓（分货规则）下给定物料的库存，带出关系类型、是否共享 */
    List<SmcStockLogicalInfoPO> selectByChannelWhIdAndMatCodes(@Param("channelWhId") Long channelWhId,
                                                               @Param("matCodes") Collection<String> matCodes);

    /** 多个触点仓的上级逻辑仓下一个物料的库存，realWhId 非空时只取该实体仓下的逻辑仓 */
    List<SmcStockLogicalInfoPO> selectByChannelWhIdAndMatCode(@Param("channelWhIds") Collection<Long> channelWhIds,
                                                              @Param("matCode") String matCode, @Param("realWhId") Long realWhId);

    /** 一个逻辑仓下给定物料的库存 */
    List<SmcStockLogicalInfoPO> selectByLogicalWhIdAndMatCodes(@Param("logicalWhId") Long logicalWhId,
                                                               @Param("matCodes") Collection<String> matCodes);

    /** 非空字段为条件 */
    List<SmcStockLogicalInfoPO> selectBySmcStockLogicalInfo(SmcStockLogicalInfoPO record);

    /** 可撤回数量：逻辑仓库存带出是否共享 */
    List<SmcStockLogicalInfoPO> selectLogicalRevocableNum(@Param("logicalWhIds") Collection<Long> logicalWhIds,
                                                          @Param("matCodes") Collection<String> matCodes);

    /** 订单预占：可用减 avalibleNum，锁定加 lockNum，专享可售减 ecAvalibleNum，共享可售减 prAvalibleNum */
    int updateStockLockNumBatch(@Param("list") List<SmcStockLogicalInfoPO> list);

    /** 订单解占：updateStockLockNumBatch 的逆操作 */
    int updateStockUnLockNumBatch(@Param("list") List<SmcStockLogicalInfoPO> list);

    /** 订单出库：锁定、总数各减 lockNum */
    int updateStockOutNumBatch(@Param("list") List<SmcStockLogicalInfoPO> list);

    /** 触点仓入库（按 logicalStockId）：可用减 avalibleNum，锁定加 lockNum，专享可售减 ecAvalibleNum，共享可售减 prAvalibleNum */
    int updateStockLockNumBatchs(@Param("list") List<SmcStockLogicalInfoPO> list);

    /** 解锁：可用、专享可售、共享可售、锁定设为给定值（按 logicalWhId+matCode） */
    int updateLogicalInventoryBatch(@Param("list") List<SmcStockLogicalInfoPO> list);

    /** 回收锁定数：总数、可用、专享可售、逻辑仓锁定数设为给定值（按 logicalStockId） */
    int updateLogicalLockNumBatch(@Param("list") List<SmcStockLogicalInfoPO> list);

    /** 拉取：专享可售、共享可售设为给定值（按 logicalWhId+matCode） */
    int updateLogicalStockBatch(@Param("list") List<SmcStockLogicalInfoPO> list);

    /** 待分配数量减 changeNum（按 logicalWhId+matCode） */
    int updatePendingNum(@Param("list") List<SmcStockLogicalInfoPO> list);

    /** 下架：专享可售加 ecAvalibleNum（按 logicalWhId+matCode） */
    int updateLogicalStockEcNum(@Param("list") List<SmcStockLogicalInfoPO> list);

    /** 下架撤回：专享可售减 ecAvalibleNum（按 logicalWhId+matCode） */
    int reduceLogicalStockEcNum(@Param("list") List<SmcStockLogicalInfoPO> list);

    /** 调拨：待分配、逻辑仓锁定数设为给定值（按 logicalStockId） */
    int updateStockLogicalTransferNum(@Param("list") List<SmcStockLogicalInfoPO> list);

    /** 订单（serialNum）出库（历史 operType 01）扣减过的逻辑仓库存行，给定物料，带出是否共享 */
    List<SmcStockLogicalInfoPO> selectOrderOutLogicalStock(@Param("serialNum") Long serialNum, @Param("matCodes") Collection<String> matCodes);

    /** 实体仓下各逻辑仓给定物料的有效库存行，带出是否共享 */
    List<SmcStockLogicalInfoPO> selectByRealWhIdAndMatCodes(@Param("realWhId") Long realWhId, @Param("matCodes") Collection<String> matCodes);

    /** 退货回退：总数、可用、专享可售、共享可售、待分货各加上给定量（按 logicalStockId） */
    int updateLogicalReturnNumBatch(@Param("list") List<SmcStockLogicalInfoPO> list);

    /** 批量新增逻辑仓库存行（分货时库存行不存在），logicalStockId 由调用方生成 */
    int insertStockLogicalBatch(@Param("list") List<SmcStockLogicalInfoPO> list);

    /** 库存分布校验：逻辑仓物料可用数与实体仓-逻辑仓库存分布可用数之和不一致的行（logicalWhId、matCode、logicalNum、otherNum） */
    List<Map<String, Object>> selectDistributionCheckDiff();

    /** 渠道库存校验：逻辑仓物料专享可售数减待分配数与其触点仓专享可售数加可配置库存之和不一致的行（logicalWhId、matCode、logicalNum、otherNum） */
    List<Map<String, Object>> selectChannelCheckDiff();
}
