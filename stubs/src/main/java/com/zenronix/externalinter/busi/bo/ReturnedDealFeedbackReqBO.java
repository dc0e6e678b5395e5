package com.zenronix.externalinter.busi.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * Stand-in for the external-interface hub's feedback of a purchase return's audit / receipt.
 */
@Data
public class ReturnedDealFeedbackReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String operType;

    /** the after-sale (return) id */
    private String purAfterId;

    private Long storeOrgId;

    private String apprResult;

    private String apprInfo;

    private Long apprUserId;

    private String apprUserName;

    private String dealDate;

    private String rcvResult;

    private String rcvReason;

    private String rcvName;

    private String rcvTime;

    private String provinceFlag;
}
