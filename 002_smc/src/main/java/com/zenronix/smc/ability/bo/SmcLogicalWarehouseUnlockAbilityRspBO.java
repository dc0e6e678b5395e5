/*
 * Echoes the unlock request's organization, order, channel and region fields, without the
 * warehouse id, and returns the lines as SmcLogicalGoodsDetailBO entries, with status inherited
 * from SmcRspBaseBO.
 */
package com.zenronix.smc.ability.bo;

import com.zenronix.smc.api.base.SmcRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * 逻辑仓解锁出参
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SmcLogicalWarehouseUnlockAbilityRspBO extends SmcRspBaseBO {

    private static final long serialVersionUID = 1L;

    /** 门店机构ID */
    private Long orgId;

    /** 订单ID */
    private Long orderId;

    /** 渠道ID */
    private Long channelId;

    /** 渠道省份编码 */
    private String channelProvinceCode;

    /** 渠道地市编码 */
    private String channelCityCode;

    /** 渠道区县编码 */
    private String channelDistrictCode;

    /** 商品明细 */
    private List<SmcLogicalGoodsDetailBO> channelGoodsDetailList;
}
