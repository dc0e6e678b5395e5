/*
 * Carries one quota detail row for a shop, org and SKU as a serializable bean; Lombok's @Data
 * generates accessors and toString, and equals and hashCode compare only the fields declared here.
 */
package com.zenronix.smc.po;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
public class StockQuotaDetailInfoPO implements Serializable {

    private static final long serialVersionUID = 746381897572176994L;

    private Long seq;

    private Long shopId;

    private String busiType;

    private Long orgId;

    private Long skuId;

    private String materialId;

    private Long costPrice;

    private Long skuCount;

    private Long quota;

    private Date operDate;

    private Long operId;

    private String operName;

    private String extOrderId;

    private String reserve;

    private String orderBy;
}
