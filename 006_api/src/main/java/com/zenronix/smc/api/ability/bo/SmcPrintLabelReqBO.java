/*
 * Selects what to print by type and size, plus sku identifiers and a shop id, all of them
 * nullable.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Request of SmcQryLabelAbilityService.printLabels: 按照RFID的类型查询商品信息.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SmcPrintLabelReqBO extends SmcReqBaseBO {

    private static final long serialVersionUID = 1L;

    private String printType;

    /**
     * A boxed Integer, so an unset size is null, not zero.
     */
    private Integer printSize;

    private Long centerSkuId;

    /** 店铺id */
    private Long shopId;

    private String skuInstanceErpCode;
}
