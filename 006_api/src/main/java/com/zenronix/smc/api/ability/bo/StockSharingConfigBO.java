/*
 * Serializable data holder for one configuration record tied to an organization and a warehouse,
 * with a time window, audit fields, text forms of dates and extra date and product fields.
 */
package com.zenronix.smc.api.ability.bo;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over all the fields.
 */
@Data
public class StockSharingConfigBO implements Serializable {
    /**
     * Fixed serialization version, so already serialized instances stay readable.
     */
    private static final long serialVersionUID = 1L;
    private String configId;

    private Long orgId;

    private String realWhId;

    private String realWhName;

    private Long unavailableNum;

    private Date startTime;

    private Date endTime;

    private Long creator;

    private Date crtTime;

    /**
     * These strings are set independently of the Date fields, and nothing here keeps them in sync.
     */
    private String crtTimeStr;

    private String startTimeStr;

    private String endTimeStr;

    private Long updater;

    private Date updTime;

    private String isValid;

    private String remark;

    private String reservedField1;

    private String reservedField2;

    private Date createStartTime;

    private Date createEndTime;

    private Date startSTime;

    private Date starETime;

    private Date endSTime;

    private Date endTTime;

    private String shopName;

    private String orgTreePath;

    private String isEidt;

    private String matCode;

    private String skuName;

    private String brand;

    private String goodsType;

    private String goodsModel;

    private Long configIdStr;

    private Long skuId;
}
