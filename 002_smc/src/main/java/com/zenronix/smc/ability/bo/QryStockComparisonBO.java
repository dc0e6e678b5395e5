/*
 * One comparison row: a material code and its quantity difference, held as a String.
 */
package com.zenronix.smc.ability.bo;

import lombok.Data;

import java.io.Serializable;

@Data
public class QryStockComparisonBO implements Serializable {

    /**
     * 物料编码
     */
    private String materialCode;

    /**
     * 数量差异
     */
    private String numDiff;
}
