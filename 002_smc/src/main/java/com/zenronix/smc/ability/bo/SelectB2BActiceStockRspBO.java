/*
 * Holds per-material campaign stock in respList, outside the base response type, so without status
 * fields.
 */
package com.zenronix.smc.ability.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * B2B活动库存查询出参
 */
@Data
public class SelectB2BActiceStockRspBO implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 物料活动库存 */
    private List<SelectB2BActiceStockBO> respList;
}
