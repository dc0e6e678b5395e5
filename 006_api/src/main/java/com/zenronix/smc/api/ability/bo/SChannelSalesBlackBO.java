/*
 * Holds one channel warehouse blacklist entry as plain data. Lombok @Data generates accessors,
 * equals, hashCode and toString over all fields, so any new field also changes equality.
 */
package com.zenronix.smc.api.ability.bo;

import java.util.Date;

import lombok.Data;

/*
 * 描述：渠道仓库黑名单
 *
 */
@Data
public class SChannelSalesBlackBO {


    private Long id;

    private String channelId;
    private String channelName;
    private String channelWhId;
    private String channelWhName;
    private Long creator;
    private Date crtTime;
    private Long updater;
    private Date updTime;
    private String isValid;

    private String remark;
    private String scmCustomerNo;

    private String provinceCode;
    private String cityCode;
    private String districtCode;


    //预留字段1
    private String reservedField1;
    //预留字段2
    private String reservedField2;
    //机构id
    private Long orgId;
    //机构名称
    private String orgName;
    //仓库类型
    private String channelWhType;

    /**
     * Stands apart from channelWhType. Nothing in this class derives one from the other, so
     * callers must fill both.
     */
    private String channelWhTypeStr;
}
