/*
 * One line of the purchase-return issue's skuList, identifying a SKU by id, material code and
 * IMSI.
 */
package com.zenronix.smc.api.ability.bo;

import lombok.Data;

import java.io.Serializable;

@Data
public class SmcPurchaseReturnIssueSkuBO implements Serializable {

    private static final long serialVersionUID = 6120932265644569638L;
    private Long skuId;
    private String materialCode;
    private String imsi;
    private Long billDetailNum;

}
