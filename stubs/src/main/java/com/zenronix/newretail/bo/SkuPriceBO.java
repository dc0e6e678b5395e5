package com.zenronix.newretail.bo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Stand-in for new retail's prices of a SKU (costPrice in 1/10000 yuan, the others in yuan).
 */
@Data
public class SkuPriceBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long costPrice;
    private BigDecimal purchasePriceY;
    private BigDecimal salePriceY;
    private BigDecimal agreementPriceY;
    private BigDecimal assessmentPriceY;
    private BigDecimal sparePrice1Y;
}
