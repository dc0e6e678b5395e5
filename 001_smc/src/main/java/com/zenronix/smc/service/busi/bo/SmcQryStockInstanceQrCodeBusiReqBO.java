/*
 * Request that names one storehouse by string id and one SKU by Long id for a QR code lookup.
 */
package com.zenronix.smc.service.busi.bo;

import com.zenronix.smc.api.base.SmcReqBaseBO;
import lombok.Data;

@Data
public class SmcQryStockInstanceQrCodeBusiReqBO extends SmcReqBaseBO {

    private static final long serialVersionUID = -9200550881859004657L;


    /**
     * 库房ID
     */
    private String storeHouseId;
    /**
     * 商品SKU标识ID
     */
    private Long skuId;

}
