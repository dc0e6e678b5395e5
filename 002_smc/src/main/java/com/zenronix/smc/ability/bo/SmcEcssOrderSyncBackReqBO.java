/*
 * Request to sync a goods return, carrying the after-service ticket and original order IDs,
 * organization and warehouse IDs, shipping method, carrier and an all-returned flag, with one
 * SmcEcssOrderSyncBackGoodsBO per returned product.
 */
package com.zenronix.smc.ability.bo;

import com.zenronix.newretail.bo.UserInfoBaseBO;
import lombok.Data;

import java.util.List;

/**
 * Extends the user-info base, not the smc request base used by the delivery request.
 */
@Data
public class SmcEcssOrderSyncBackReqBO extends UserInfoBaseBO {

    private static final long serialVersionUID = 1L;


    /**
     * 退货工单ID
     */
    private Long afterSerId;
    /**
     * 原始订单ID
     */
    private Long orderId;
    /**
     * 渠道仓编号
     */
    private Long channelWhId;
    /**
     * 机构编号
     */
    private Long orgId;
    /**
     * 仓库编号
     */
    private Long whId;
    /**
     * 退货物流方式
     */
    private String shipType;
    /**
     * 退货商品明细
     */
    private List<SmcEcssOrderSyncBackGoodsBO> details;
    /**
     * 退货物流公司
     */
    private String comId;
    /**
     * 逻辑仓编号
     */
    private Long logicalWhId;
    /**
     * 是否全部退货
     */
    private String isAllValue;

}
