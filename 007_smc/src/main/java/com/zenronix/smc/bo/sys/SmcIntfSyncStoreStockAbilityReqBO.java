/*
 * Top level of a nested request: operID and czType, then kcInfo store entries, each holding SKU
 * entries, which hold ch entries.
 */
package com.zenronix.smc.bo.sys;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class SmcIntfSyncStoreStockAbilityReqBO implements Serializable {

    private static final long serialVersionUID = -2815455496438798852L;
    private String operID;
    private String czType;
    private List<SmcIntfStoreStockInfoBO> kcInfo;

}
