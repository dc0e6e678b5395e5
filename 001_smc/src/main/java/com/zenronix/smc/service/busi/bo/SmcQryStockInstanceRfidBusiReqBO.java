/*
 * Request that names one storehouse by string id and one SKU by Long id for an RFID lookup.
 */
package com.zenronix.smc.service.busi.bo;

import com.zenronix.smc.api.base.SmcReqBaseBO;
import lombok.Data;

@Data
public class SmcQryStockInstanceRfidBusiReqBO extends SmcReqBaseBO {
    private static final long serialVersionUID = -4920510051581225143L;

    /**
     * 库房ID
     */
    private String storeHouseId;
    /**
     * 商品SKU标识ID
     */
    private Long skuId;
}
