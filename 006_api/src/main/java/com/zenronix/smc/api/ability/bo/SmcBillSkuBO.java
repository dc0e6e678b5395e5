/*
 * Serializable bill line for one SKU, holding its IMSI, quantity, remark, string flags and
 * province, city and area ids; Lombok @Data generates all accessors.
 */
package com.zenronix.smc.api.ability.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class SmcBillSkuBO implements Serializable {
    /**
     * Explicit serialVersionUID pins the class identity checked during Java deserialization.
     */
    private static final long serialVersionUID = 2793351162655757957L;

    private String skuId;

    private String imsi;

    //数量
    private Integer billDetailNum;

    private String remark;
    //是否为IMSI制
    private String imsiFlag;

    //是否为负极客户
    private String negativeFlag;
    /**
     * 省份id
     */
    private String provId;
    /**
     * 地市id
     */
    private String cityId;
    /**
     * 地区id
     */
    private String countryId;

}
