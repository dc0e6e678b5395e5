/*
 * Ties a String shop id and a Long order id to a list of SmcMagieGoodsBO goods entries; the list
 * is null unless set.
 */
package com.zenronix.smc.api.ability.bo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * One entry of SmcMagicStockAddReqBO.list.
 */
@Data
public class SmcMagicListBO implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 店铺id */
    private String shopId;

    /** 订单ID */
    private Long orderId;

    private List<SmcMagieGoodsBO> commodityList;
}
