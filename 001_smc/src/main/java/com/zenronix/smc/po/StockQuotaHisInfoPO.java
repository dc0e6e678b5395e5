/*
 * Carries one quota change history record, pairing a shop and its location names with the quota
 * before, the change and the quota after; Lombok generates accessors, and equals and hashCode use
 * only these fields.
 */
package com.zenronix.smc.po;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
public class StockQuotaHisInfoPO implements Serializable {

    private static final long serialVersionUID = -1665398405844473380L;

    private Long seq;

    private Long shopId;

    private String busiType;

    private Long orgId;

    private String provId;

    private String provName;

    private String cityId;

    private String cityName;

    private String countyId;

    private String countyName;

    private String shopName;

    private String busiCode;

    private String busiName;

    private String scmCode;

    private String effQuotaType;

    private Long oldQuota;  //旧可用额度

    private String changeType;

    private Long changeQuota;  //变动额度

    /**
     * Nothing in this class ties the three quota values together, so keeping them consistent is up
     * to the code that fills the record.
     */
    private Long newQuota;  //新可用额度

    private Date operDate;

    private Long operId;

    private String operName;

    private String extOrderId;

    private String reserve;

    private String remark; //备注

    private String orderBy;
}
