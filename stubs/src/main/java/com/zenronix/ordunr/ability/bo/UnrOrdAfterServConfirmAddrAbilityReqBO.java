package com.zenronix.ordunr.ability.bo;

import java.io.Serializable;

import lombok.AccessLevel;
import lombok.Data;
import lombok.Getter;
import lombok.Setter;

/**
 * Stand-in for the order centre's after-sale shipping confirmation (the return's audit result).
 */
@Data
public class UnrOrdAfterServConfirmAddrAbilityReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long orderId;

    /** 1 approved, 0 rejected */
    private String approvalFlag;

    private String approvalRemark;

    private String supNo;

    private String outShipSn;

    private String outShipCompanyId;

    private String outShipCompanyName;

    @Getter(AccessLevel.NONE)
    @Setter(AccessLevel.NONE)
    private Long mUserId;

    public Long getmUserId() {
        return mUserId;
    }

    public void setmUserId(Long mUserId) {
        this.mUserId = mUserId;
    }
}
