/*
 * Carries a stock occupation request for one material, giving the order, customer channel
 * warehouse, organisation, supplier warehouse, quantity, full-allocation flag and channel region
 * codes.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcReqBaseBO;
import lombok.Data;

/**
 * Boxed fields let a caller leave any value unset as null, so isAll can be null as well as true or
 * false.
 */
@Data
public class SmcStockOccupyReqBO extends SmcReqBaseBO {
    /**
     *物料订单编码
     */
    private Long orderId;
    /**
     *外部单号
     */
    private String extOrderCode;
    /**
     *客户标识(渠道仓库id)
     */
    private Long channelWhId;
    /**
     *客户组织id
     */
    private Long orgId;
    /**
     *供应商仓库id
     */
    private Long whId;
    /**
     *物料编码
     */
    private String matCode;
    /**
     *物料数量
     */
    private Long num;
    /**
     *是否全额配
     */
    private Boolean isAll;
    /**
     *省级编码
     */
    private String channelProvinceCode;
    /**
     *市级编码
     */
    private String channelCityCode;
    /**
     *区（市、县）级编码
     */
    private String channelDistrictCode;
}
