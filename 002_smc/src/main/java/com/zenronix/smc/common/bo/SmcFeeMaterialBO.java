/*
 * Describes one billing option for a material: a fee type code and name, a sale price and a
 * balance after charging held as BigDecimal, and two reconciliation material ids. Both
 * reconciliation unit prices are kept as Strings, so callers must parse them before doing
 * arithmetic.
 */
package com.zenronix.smc.common.bo;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

@Data
public class SmcFeeMaterialBO implements Serializable {
    private static final long serialVersionUID = -6020545805197234786L;
    /**
     * 计费类型编码
     */
    private String feeType;
    /**
     * 计费类型名称
     */
    private String feeTypeName;
    /**
     * 售价
     */
    private BigDecimal saleFee;
    /**
     * 收费后余额
     */
    private BigDecimal feeBalance;
    /**
     * 天翼对账物料编码
     */
    private String txMaterialId;
    /**
     * 集团对账物料编码
     */
    private String zdMaterialId;
    /**
     * 集团对账单价
     */
    private String zdUnitPrice;
    /**
     * 天翼对账单价
     */
    private String txUnitPrice;
}
