/*
 * Serializable return line: one product code, the quantity returned and the set of IMSI numbers
 * for those goods.
 */
package com.zenronix.smc.ability.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.Set;

@Data
public class SmcEcssOrderSyncBackGoodsBO implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * 商品编号
     */
    private String matCode;
    /**
     * 退货数量
     */
    private Long operNum;

    /**
     * IMSI号
     */
    private Set<String> imsis;

}
