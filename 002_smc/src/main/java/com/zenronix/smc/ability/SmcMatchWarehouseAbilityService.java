package com.zenronix.smc.ability;

import com.cmdc.smc.sc.api.bo.ScMatchChannelWarehouseAbilityReqBO;
import com.cmdc.smc.sc.api.bo.ScMatchChannelWarehouseAbilityRspBO;
import com.zenronix.newretail.toolkit.bo.RspBaseBO;
import com.zenronix.smc.api.ability.bo.SmcMatchWhReqBO;
import com.zenronix.smc.api.ability.bo.SmcMatchWhRspBO;
import com.zenronix.smc.api.ability.bo.SmcStockOccupyRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * HSF service in group XLS_DEV, version 1.0.0; most lock, unlock, sourcing and outbound methods
 * share SmcMatchWhReqBO, so a change to that type affects every one of them.
 */
@TempServiceInfo(version = "1.0.0", group = "XLS_DEV", invokeTypes = ServiceInvokeType.HSF)
public interface SmcMatchWarehouseAbilityService {

    /**
     * 锁定物理库存
     *
     * @param smcMatchWhReqBO 仓ID /SkuID/数量
     * @return 出参
     */
    SmcMatchWhRspBO lockRealWh(SmcMatchWhReqBO smcMatchWhReqBO);


    /**
     * 老光猫逻辑库入库
     *
     * @param smcMatchWhReqBO 入参
     * @return 出参
     */
    RspBaseBO lockimeiWh(SmcMatchWhReqBO smcMatchWhReqBO);

    /**
     * 锁定物理库存
     *
     * @param smcMatchWhReqBO 入参
     * @return 出参
     */
    SmcMatchWhRspBO lockNewRealWh(SmcMatchWhReqBO smcMatchWhReqBO);
    /**
     * 锁定逻辑库存
     *
     * @param smcMatchWhReqBO 仓ID /SkuID/数量
     * @return 出参
     */
    SmcMatchWhRspBO lockRealWhAllValue(SmcMatchWhReqBO smcMatchWhReqBO);


    /**
     * 单个逻辑仓寻源
     *
     * @param scMatchChannelWarehouseAbilityReqBO 逻辑仓寻源入参
     * @return 逻辑仓寻源出参
     */
    ScMatchChannelWarehouseAbilityRspBO getStockSource(ScMatchChannelWarehouseAbilityReqBO scMatchChannelWarehouseAbilityReqBO);

    /**
     * 单个逻辑仓寻源(新组品)
     *
     * @param scMatchChannelWarehouseAbilityReqBO 逻辑仓寻源入参
     * @return 逻辑仓寻源出参
     */
    ScMatchChannelWarehouseAbilityRspBO getStockSourceNewGroupGoods(ScMatchChannelWarehouseAbilityReqBO scMatchChannelWarehouseAbilityReqBO);

    /**
     * 锁定真实逻辑库存
     */
    SmcMatchWhRspBO lockSourcingRealWhAllValue(SmcMatchWhReqBO smcMatchWhReqBO);

    /**
     * 解锁逻辑仓库存
     *
     * @param smcMatchWhReqBO 仓ID /SkuID/数量
     * @return 出参
     */
    SmcMatchWhRspBO unlockRealWh(SmcMatchWhReqBO smcMatchWhReqBO);


    /**
     * 多逻辑仓寻源
     *
     * @param smcMatchWhReqBO 入参
     * @return 出参
     */
    SmcMatchWhRspBO listRealWh(SmcMatchWhReqBO smcMatchWhReqBO);


    /**
     * 多逻辑仓寻源
     *
     * @param smcMatchWhReqBO 入参
     * @return 出参
     */
    SmcMatchWhRspBO listRealWhAllValue(SmcMatchWhReqBO smcMatchWhReqBO);


    /**
     * 物理仓出库
     *
     * @param smcMatchWhReqBO 入参
     * @return 出参
     */
    SmcMatchWhRspBO outStockRealWh(SmcMatchWhReqBO smcMatchWhReqBO);


    /***
     * 多个真实逻辑仓寻源卡uim
     *
     * @param scMatchChannelWarehouseAbilityReqBO 入参
     * @return 可满足uim.sn卡数量
     */

    ScMatchChannelWarehouseAbilityRspBO lockAll(ScMatchChannelWarehouseAbilityReqBO scMatchChannelWarehouseAbilityReqBO);

    /**
     * 锁定占有库存
     *
     * @param chgOccpyListReqBO
     * @return
     */
    SmcStockOccupyRspBO lockStockOccpy(ScMatchChannelWarehouseAbilityReqBO chgOccpyListReqBO);
}
