/*
 * Serializable row for one SKU in an inventory count, carrying identifiers such as RFID, instance
 * code and ERP code, counted and total quantities, and their difference. Lombok @Data generates
 * accessors, equals, hashCode and toString.
 */
package com.zenronix.smc.api.ability.bo;

import java.io.Serializable;
import lombok.Data;

@Data
public class SmcInventoryDetailBO implements Serializable {
    private static final long serialVersionUID = 4016215432831235360L;
    private Long skuId;
    private String rfid;
    private String instanceCode;
    private Integer sumGoods;
    private String skuName;
    /**
     * 计划id
     */
    private Long recordId;
    /**
     * 品牌
     */
    private String brandName;

    /**
     * 唯一编码
     */
    private String mfgsku;

    private String skuERPCode;

    private Integer skuEnable;

    private Integer skuTotal;

    private Integer differenceNum;

    private String extSkuId;
}
