/*
 * Carries sellable quantities in respList; it extends no base response, so there are no inherited
 * status fields.
 */
package com.zenronix.smc.ability.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 可售数量查询出参
 */
@Data
public class SelectAvailableStockRspBO implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 物料可售数量 */
    private List<SelectAvailableStockBO> respList;
}
