package com.zenronix.externalinter.ability.bo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * Stand-in for the external-interface hub's Apple stock change push.
 */
@Data
public class StockChangeSyncReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<StockChangeSyncBO> invChangeQtyCommand;
}
