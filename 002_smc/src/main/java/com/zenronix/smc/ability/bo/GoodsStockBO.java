/*
 * Total inventory for one product together with its breakdown as a list of per-channel
 * GoodsChannelStockBO entries; Lombok generates every accessor.
 */
package com.zenronix.smc.ability.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class GoodsStockBO implements Serializable {

    private static final long serialVersionUID = -530387750549643008L;
    /**
     * 电子卷id
     */
    private String productId;
    /**
     * 总库存
     */
    private Long allInventory;

    /*
    * 渠道库存
    * */
    private List<GoodsChannelStockBO> contactList;
}
