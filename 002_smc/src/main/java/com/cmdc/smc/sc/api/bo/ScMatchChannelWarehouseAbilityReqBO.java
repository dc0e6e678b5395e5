/*
 * Request for channel-warehouse sourcing of one order: order and store ids, String flags that
 * narrow the run, channel and delivery region codes, and one ScChannelGoodsDetailBO per order
 * line. storehouseId, orgId, orderId, channelId and the three channel region codes have the same
 * names and types as in SmcLogicalWarehouseUnlockAbilityReqBO, so a name-based property copy can
 * fill that request.
 */
package com.cmdc.smc.sc.api.bo;

import com.zenronix.smc.api.base.SmcReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * 触点仓寻源入参
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class ScMatchChannelWarehouseAbilityReqBO extends SmcReqBaseBO {

    /**
     * Fixed at 1L, so older serialized requests still deserialize after fields are added; any
     * missing field arrives as null.
     */
    private static final long serialVersionUID = 1L;

    /** 门店机构ID */
    private Long orgId;

    /** 订单ID */
    private Long orderId;

    /** 解占的实体仓ID（解占时按名复制到逻辑仓解占入参） */
    private Long storehouseId;

    /** 订单方式 */
    private String orderType;

    /** 订单类型，"02"整单 */
    private String orderOfType;

    /** 活动类型 */
    private String actType;

    /** 业务类型：02锁定，03解锁 */
    private String busiType;

    /** 是否按机构寻源 */
    private String isOrgan;

    /** 仅校验标识，"1"仅校验 */
    private String onlyCheckFlag;

    /** 不校验触点仓库存标识，"1"不校验 */
    private String notCheckChannelFlag;

    /** 最低发货数量 */
    private Long mixShipNum;

    /** 渠道ID */
    private Long channelId;

    /** 触点仓类型 */
    private String channelWhType;

    /** 是否一件代发 */
    private String isOnePiece;

    /** 渠道省份编码 */
    private String channelProvinceCode;

    /** 渠道地市编码 */
    private String channelCityCode;

    /** 渠道区县编码 */
    private String channelDistrictCode;

    /** 收货省份编码 */
    private String areaProvinceCode;

    /** 收货地市编码 */
    private String areaCityCode;

    /** 收货区县编码 */
    private String areaDistrictCode;

    /** 实体仓ID */
    private Long whId;

    /** 商品明细 */
    private List<ScChannelGoodsDetailBO> channelGoodsDetailList;
}
