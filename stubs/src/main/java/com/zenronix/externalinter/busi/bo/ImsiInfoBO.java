package com.zenronix.externalinter.busi.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * Stand-in for the external-interface hub's serial number line of a receive / return notice.
 */
@Data
public class ImsiInfoBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String imei;

    private String msisdn;

    private String isLock;

    private String materialCode;

    private String orderCode;

    private String orderSeq;

    /** the bill's object type */
    private String operType;

    /** the bill's date, yyyy-MM-dd HH:mm:ss */
    private String oederDate;

    private Long storehouseId;

    private String orgTreePath;

    private String shopCode;

    private Long organisationId;

    /** the supplier / logistics warehouse code */
    private String orgId;
}
