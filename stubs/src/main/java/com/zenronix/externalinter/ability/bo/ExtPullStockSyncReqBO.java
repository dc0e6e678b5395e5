package com.zenronix.externalinter.ability.bo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * Stand-in for the external-interface hub's Apple full stock push: every stock line of the owner.
 */
@Data
public class ExtPullStockSyncReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<PullStockSyncBO> fullSkuInventory;
}
