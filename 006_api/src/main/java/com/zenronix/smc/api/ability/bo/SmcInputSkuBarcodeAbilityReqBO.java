/*
 * Request naming a storehouse and one SKU, given both by numeric id and by barcode string.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcReqBaseBO;
import lombok.Data;

@Data
public class SmcInputSkuBarcodeAbilityReqBO extends SmcReqBaseBO {
    private static final long serialVersionUID = -6406534790309604681L;
    private String  storeHouseId;
    private Long skuId;
    private String skuBarCode;
}
