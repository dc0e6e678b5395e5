/*
 * Serializable carrier of one storehouse's receipt-area limit record, with Lombok @Data generating
 * accessors, equals, hashCode and toString from every field. Each receipt region level has a
 * paired Str field.
 */
package com.zenronix.smc.api.ability.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class SmcStockhouseLogisticsLimitBO implements Serializable {
    /**
     * A fixed UID keeps serialized instances readable after recompiling.
     */
    private static final long serialVersionUID = -6276972846966333409L;
    private String seqId;
    private String orgId;
    private String orgName;
    private String storehouseId;
    private String receiptCountry;
    private String receiptCountryStr;
    private String receiptProvince;
    private String receiptProvinceStr;
    private String receiptCity;
    private String receiptCityStr;
    private String receiptDistrict;
    private String receiptDistrictStr;
    /**
     * Distance and time values are plain strings, so no numeric format or range is enforced here.
     */
    private String receiptDistance;
    private String receiptDay;
    private String receiptHours;
    private String receiptMinute;
    private String receiptSort;
    private String creator;
    private String crtTime;
    private String updater;
    private String remark;
    private String reservedField1;
    private String reservedField2;


}
