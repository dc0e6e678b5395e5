/*
 * Serializable response holding one list of GoodsStockBO results; Lombok generates accessors,
 * equals and hashCode over that single field.
 */
package com.zenronix.smc.ability.bo;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.util.List;

@Data
@EqualsAndHashCode
public class GoodsStockRspBO implements Serializable {

    private static final long serialVersionUID = -530387750549643008L;

	/**
     * 返回结果列表
     */
    private List<GoodsStockBO> resultList;
}
