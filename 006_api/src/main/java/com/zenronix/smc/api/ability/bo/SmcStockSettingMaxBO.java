/*
 * One max-stock setting row, used in the request's list and as the response page type. Lombok
 * generates accessors, equality over all fields, and toString, and the class is Serializable.
 */
package com.zenronix.smc.api.ability.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

@Data
public class SmcStockSettingMaxBO implements Serializable {

    private static final long serialVersionUID = -6982595723876444025L;

    private String id;

    private String orgId;

    private String applyOrgId;

    private String applyProvinceCode;

    private String applyCityCode;

    private String applyDistrictCode;


    private String applyOrgLevel;


    private String referenceValue;


    private String maxStock;

    private String operName;


    /**
     * Each timestamp sits beside a String twin, and this class never converts between them, so
     * each pair has to be filled separately.
     */
    private Date createTime;
    private String createTimeStr;

    private Date updateTime;
    private String updateTimeStr;

    private String reservedField1;


    private String reservedField2;

    private String companyName;

    private String provinceName;

}
