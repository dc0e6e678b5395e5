/*
 * Describes one order line for channel-warehouse sourcing, with material, quantity, warehouse ids
 * and restriction flags, and carries back the sources found and the logical-warehouse temporary
 * lock details. The same type is the element of channelGoodsDetailList in both
 * ScMatchChannelWarehouseAbilityReqBO and ScMatchChannelWarehouseAbilityRspBO, so one list can go
 * in and come back filled.
 */
package com.cmdc.smc.sc.api.bo;

import com.zenronix.smc.api.ability.bo.SmcLogicalTempLockDetailBO;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 触点仓寻源的商品明细，及寻到的货源
 */
@Data
public class ScChannelGoodsDetailBO implements Serializable {

    /**
     * Fixed at 1L, so instances serialized before a field was added still deserialize, with the
     * new field read as null.
     */
    private static final long serialVersionUID = 1L;

    /** 订单明细ID */
    private Long orderDetailId;

    /** 订单行编码 */
    private String orderItemCode;

    /** 组合包ID，为空表示非组合包 */
    private String groupGoodsId;

    /** 物料编码 */
    private String matCode;

    /** 数量 */
    private Long num;

    /** 触点仓ID */
    private Long channelWhId;

    /** 逻辑仓ID */
    private Long logicalWhId;

    /** 实体仓ID */
    private Long whId;

    /** 解占的实体仓ID（解占时按名复制到逻辑仓解占明细） */
    private Long storehouseId;

    /** 供应链工厂 */
    private String scmFactory;

    /** 供应链库存地点 */
    private String scmStockAddr;

    /** 销售限制，"1"限制 */
    private String salesRestriction;

    /** 是否白物料 */
    private String isWhiteMaterial;

    /** 是否占用共享库存 */
    private Boolean isShare;

    /** 是否有线路：01有，02无 */
    private String hasLine;

    /** 寻到的货源 */
    private List<SmcSourceDetailBO> source;

    /** 逻辑仓临时锁定明细 */
    private List<SmcLogicalTempLockDetailBO> scLogicalTempLockDetailBOS;
}
