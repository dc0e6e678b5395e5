/*
 * Returned by two label methods; it carries a QR code, RFID values, sku codes and ids, and a
 * Boolean re-paste flag.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcRspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Response of SmcQryLabelAbilityService.listSkuByQrCode, SmcQryLabelAbilityService.printLabels:
 * 按照RFID的类型查询商品信息.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SmcPrintLabelRspBO extends SmcRspBaseBO {

    private static final long serialVersionUID = 1L;

    /** 二维码 */
    private String qrCode;

    private Long centerSkuId;

    private String rfid;

    private String skuInstanceRfid;

    /**
     * A boxed Boolean, so it has three states: true, false, or null when unset.
     */
    private Boolean rePasteFlag;

    private String skuInstanceCode;
}
