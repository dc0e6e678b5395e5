/*
 * Filter for the group channel list query: system, merchant and channel ids, an optional region,
 * and the takeOrNot and dfOrNot flags.
 */
package com.zenronix.smc.po;

import lombok.Data;

import java.io.Serializable;

/**
 * 集团渠道清单查询入参
 */
@Data
public class QuerySalesWhiteReqPO implements Serializable {

    private static final long serialVersionUID = 6603276523085832015L;
    private String systemCode;
    /**
     * 商户（机构）id
     */
    private String bMerchId;
    /**
     * 渠道商id
     */
    private String chaBusin;
    private String provinceCode;
    private String cityCode;
    private String districtCode;
    private String takeOrNot;
    private String dfOrNot;
}
