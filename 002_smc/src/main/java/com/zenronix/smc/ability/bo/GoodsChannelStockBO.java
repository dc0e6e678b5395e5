/*
 * Available inventory held by one named channel, used as an element of GoodsStockBO's channel
 * list.
 */
package com.zenronix.smc.ability.bo;

import lombok.Data;

import java.io.Serializable;

@Data
public class GoodsChannelStockBO implements Serializable {

    private static final long serialVersionUID = 6701444108143678028L;

    private String contactId;

    private String contactName;

    private Long avaiInventory;
}
