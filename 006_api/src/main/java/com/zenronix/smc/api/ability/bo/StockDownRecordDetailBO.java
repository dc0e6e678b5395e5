/*
 * Serializable holder for one detail line, linked to its parent record by recordId; Lombok @Data
 * generates the accessors, equals, hashCode and toString.
 */
package com.zenronix.smc.api.ability.bo;

import lombok.Data;

import java.io.Serializable;

@Data
public class StockDownRecordDetailBO implements Serializable {
    private Long detailId;
    private Long recordId;
    private String matCode;
    private Long skuId;
    private String skuName;
    private String brandName;
    private String erpGoodName;
    private String erpGoodType;
    private Long whId;
    private String whName;
    private Long handingNum;
}
