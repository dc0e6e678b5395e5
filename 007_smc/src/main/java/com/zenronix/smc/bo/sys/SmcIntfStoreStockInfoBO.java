/*
 * Groups SmcIntfSpInfoBO entries under one store, holding both a string mdID and a Long shopId.
 */
package com.zenronix.smc.bo.sys;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class SmcIntfStoreStockInfoBO implements Serializable {

    private static final long serialVersionUID = 5731212088528597393L;
    private String mdID;
    private Long shopId;
    private List<SmcIntfSpInfoBO> spInfo;

}
