package com.cmdc.smc.sc.api.service.dao;

import com.cmdc.smc.sc.api.bo.ScMatchChannelWarehouseAbilityReqBO;
import com.cmdc.smc.sc.api.bo.ScQryChannelShareStockBO;
import com.cmdc.smc.sc.api.service.dao.po.SmcStockChannelInfoPO;
import com.cmdc.smc.sc.api.service.dao.po.UpdateActiveStockReqPO;
import com.ohaotian.plugin.db.Page;
import com.zenronix.smc.ability.bo.B2BLokerInfoBO;

import java.util.Collection;
import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * 触点仓库存 smc_stock_channel_info。批量 update 方法中，PO 的数量字段是增减量（见各方法说明），
 * 按 channelStockId（无则按 channelWhId+matCode）定位行。
 */
@Repository
public interface SmcStockChannelInfoDAO {

    /** 触点仓（可空）+机构（可空）下给定物料的库存，带出触点仓名称、类型 */
    List<SmcStockChannelInfoPO> selectByWhIdAndMatCodes(@Param("channelWhId") Long channelWhId, @Param("orgId") Long orgId,
                                                        @Param("matCodes") Collection<String> matCodes);

    /** 多个触点仓下给定物料的库存 */
    List<SmcStockChannelInfoPO> selectByChannelInfoAndMaterial(@Param("channelWhIds") Collection<Long> channelWhIds,
                                                               @Param("matCodes") Collection<String> matCodes);

    /** 多个触点仓下一个物料的库存，带出触点仓名称 */
    List<SmcStockChannelInfoPO> selectByWhIdsAndMatCode(@Param("channelWhIds") Collection<Long> channelWhIds, @Param("matCode") String matCode);

    /** 与给定各（channelWhId, matCode）对相符的库存行 */
    List<SmcStockChannelInfoPO> selectBywhIdMatCode(@Param("list") List<SmcStockChannelInfoPO> list);

    /** 机构（orgId）下有可售库存的触点仓库存 */
    List<SmcStockChannelInfoPO> selectAvailableGoods(SmcStockChannelInfoPO record);

    /** B2B 商家（触点仓机构）下给定物料的库存，带出触点仓名称 */
    List<SmcStockChannelInfoPO> selectGoodsAvailableStock(@Param("matCodes") Collection<String> matCodes, @Param("bMerchId") String bMerchId);

    /** 渠道商（机构）下各触点仓（柜）给定物料的可售数量 */
    List<B2BLokerInfoBO> selectLokerByChaBusiAndGoods(@Param("chaBusin") String chaBusin, @Param("matCodes") Collection<String> matCodes);

    /** 触点仓（可空）+机构（可空）下给定物料的库存 */
    List<SmcStockChannelInfoPO> selectB2BByMatCodes(@Param("channelWhId") Long channelWhId, @Param("orgId") Long orgId,
                                                    @Param("matCodes") Collection<String> matCodes);

    /** 触点仓共享库存：channelWhId/channelWhIds/matCode/matCodeList 为条件，带出触点仓分类 */
    List<ScQryChannelShareStockBO> scQryChannelShareStock(SmcStockChannelInfoPO record);

    /** 批量新增触点仓库存行（超卖数量配置时库存行不存在） */
    int insertOversoldNumBatch(@Param("list") List<SmcStockChannelInfoPO> list);

    /** 批量设置超卖数量（按 channelWhId+matCode） */
    int updateOversoldNumBatch(@Param("list") List<SmcStockChannelInfoPO> list);

    /** 活动库存：operType 01 配置（可配置库存转入专享可售），02 取消（专享可售转回可配置库存），按 orgId+matCode */
    int updateActiveStock(@Param("list") List<UpdateActiveStockReqPO> list);

    /** 分货：总数、专享可售、共享可售、可配置库存各加上给定量（按 channelWhId+matCode） */
    int updateChannelStockBatch(@Param("list") List<SmcStockChannelInfoPO> list);

    /** 回收锁定数：总数、专享可售、可配置库存设为给定值（按 channelStockId） */
    int updateStockChannelInfoNumBatch(@Param("list") List<SmcStockChannelInfoPO> list);

    /** 预占：专享可售减 ecAvalibleNum，共享可售减 prAvalibleNum，锁定加 lockNum */
    int updateStockChannelLockNum(@Param("list") List<SmcStockChannelInfoPO> list);

    /** 解占：专享可售加 ecAvalibleNum，共享可售加 prAvalibleNum，锁定减 lockNum */
    int updateStockChannelUnLockNum(@Param("list") List<SmcStockChannelInfoPO> list);

    /** 出库（解占不回可售）：锁定减 lockNum，总数减 lockNum */
    int updateStockChannelUnLockNum1(@Param("list") List<SmcStockChannelInfoPO> list);

    /** 按 channelWhId+matCode 解占：锁定减 lockNum，专享可售加 lockNum */
    int updateStockChannelUnLockNumByChannelIdAndMatCodes(@Param("list") List<SmcStockChannelInfoPO> list);

    /** 下架：专享可售、可配置库存、总数设为给定值（按 channelWhId+matCode） */
    int updateStockEcAvalibleNum(@Param("list") List<SmcStockChannelInfoPO> list);

    /** 订单预占：锁定加 lockNum，专享可售减 ecAvalibleNum，共享可售减 lockNum-ecAvalibleNum */
    int updateStockLockNum(@Param("list") List<SmcStockChannelInfoPO> list);

    /** 订单解占：updateStockLockNum 的逆操作 */
    int updateStockUnLockNum(@Param("list") List<SmcStockChannelInfoPO> list);

    /** 订单出库：锁定、总数各减 lockNum */
    int updateStockOutNum(@Param("list") List<SmcStockChannelInfoPO> list);

    /** 临时锁定：临时锁定加 tempLockNum，锁定加 lockNum（按 channelWhId+matCode） */
    int updateTempLockNum(@Param("list") List<SmcStockChannelInfoPO> list);

    /** 触点仓库存：channelWhIds/matCode/matCodeList 为条件（ScStockChannelBusiService.selectChannel） */
    List<SmcStockChannelInfoPO> selectChannelList(SmcStockChannelInfoPO record);

    /** 同 selectChannelList，分页 */
    List<SmcStockChannelInfoPO> selectChannelListPage(@Param("record") SmcStockChannelInfoPO record, Page<SmcStockChannelInfoPO> page);

    /** 订单（serialNum）出库（历史 operType 01）扣减过的触点仓库存行，给定物料 */
    List<SmcStockChannelInfoPO> selectOrderOutChannelStock(@Param("serialNum") Long serialNum, @Param("matCodes") Collection<String> matCodes);

    /** 退货回退：总数、专享可售、共享可售各加上给定量（按 channelStockId） */
    int updateChannelReturnNumBatch(@Param("list") List<SmcStockChannelInfoPO> list);

    /** 批量新增触点仓库存行（分货时库存行不存在），channelStockId 由调用方生成 */
    int insertStockChannelBatch(@Param("list") List<SmcStockChannelInfoPO> list);

    /** 分货（按 channelStockId）：专享可售加 ecAvalibleNum，可配置库存加 configurableInventory，总数加两者之和 */
    int updateStockChannelShareNumBatch(@Param("list") List<SmcStockChannelInfoPO> list);

    /** 匹配触点仓：机构（orgId）下、给定触点仓类型的正常触点仓中有给定物料库存行、且触点仓销售白名单允许该渠道商/渠道区域的（channelWhId、matCode） */
    List<SmcStockChannelInfoPO> selectChannelWhByMatch(@Param("reqBO") ScMatchChannelWarehouseAbilityReqBO reqBO,
                                                       @Param("matCodes") Collection<String> matCodes);
}
