/*
 * Lists in-stock materials as bare ProductIdBO codes, without any quantities.
 */
package com.zenronix.smc.ability.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 有货商品查询出参
 */
@Data
public class SelectAvailableGoodsRspBO implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 有货物料 */
    private List<ProductIdBO> goodsList;
}
