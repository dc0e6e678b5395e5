/*
 * Request to record a barcode for one SKU in a storehouse. The storehouse ID here is a String, not
 * a Long.
 */
package com.zenronix.smc.service.busi.bo;

import com.zenronix.smc.api.base.SmcReqBaseBO;
import lombok.Data;

@Data
public class SmcInputSkuBarcodeBusiReqBO extends SmcReqBaseBO {
    private static final long serialVersionUID = -330990325909129249L;
    //仓库ID
    private String storeHouseId;
    //skuId
    private Long skuId;
    //条码
    private String skuBarCode;
}
