/*
 * Comparison result holding a response code and description, the storehouse id as a String, and
 * the per-material difference rows.
 */
package com.zenronix.smc.ability.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class QryStockComparisonRspBO implements Serializable {

    private String respCode;

    private String respDesc;

    private String storehouseId;

    private List<QryStockComparisonBO> diffs;
}
