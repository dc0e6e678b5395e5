/*
 * Response for the quota approval business call. It adds no fields to what it inherits from
 * SmcRspBaseBO, so its equality, hash and text form depend only on its type.
 */
package com.zenronix.smc.service.busi.bo;

import com.zenronix.smc.api.base.SmcRspBaseBO;

/**
 * <p>类名: SmcQuotaApprovalBusiRspBO.java .</p>
 */
public class SmcQuotaApprovalBusiRspBO extends SmcRspBaseBO {

    /**
     * A fixed serialVersionUID keeps serialized instances readable across builds while the class
     * shape stays compatible.
     */
    private static final long serialVersionUID = 1855510421704332646L;

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SmcQuotaApprovalBusiRspBO)) {
            return false;
        }
        final SmcQuotaApprovalBusiRspBO other = (SmcQuotaApprovalBusiRspBO) o;
        // The check runs canEqual on the other object, so a subclass that overrides canEqual can
        // refuse equality with a plain instance.
        if (!other.canEqual((Object) this)) {
            return false;
        }
        // No own fields remain to compare, so any two instances of this type are equal, whatever
        // their inherited state holds.
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof SmcQuotaApprovalBusiRspBO;
    }

    @Override
    public int hashCode() {
        final int result = 1;
        // A constant hash of 1 agrees with equals treating every instance as equal.
        return result;
    }

    @Override
    public String toString() {
        return "SmcQuotaApprovalBusiRspBO()";
    }
}
