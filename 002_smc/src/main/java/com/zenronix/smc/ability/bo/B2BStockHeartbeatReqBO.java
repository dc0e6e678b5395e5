/*
 * Holds one system code as a serializable request value; equality, hashing and text output all
 * depend on that one field, so two requests with the same code, or both with a null code, compare
 * equal and hash alike.
 */
package com.zenronix.smc.ability.bo;

import java.io.Serializable;

public class B2BStockHeartbeatReqBO implements Serializable {
    private String systemCode;

    public String getSystemCode() {
        return this.systemCode;
    }

    public void setSystemCode(final String systemCode) {
        this.systemCode = systemCode;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof B2BStockHeartbeatReqBO)) {
            return false;
        }
        B2BStockHeartbeatReqBO other = (B2BStockHeartbeatReqBO) o;
        if (!other.canEqual(this)) {
            return false;
        }
        Object this$systemCode = this.getSystemCode();
        Object other$systemCode = other.getSystemCode();
        // A null code equals only another null code; otherwise String equality decides, so codes
        // that differ only in case or whitespace make requests unequal.
        if (this$systemCode == null ? other$systemCode != null : !this$systemCode.equals(other$systemCode)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof B2BStockHeartbeatReqBO;
    }

    @Override
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $systemCode = this.getSystemCode();
        // Null maps to the fixed 43, so a request with no code hashes to 1*59+43 = 102.
        result = result * 59 + ($systemCode == null ? 43 : $systemCode.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "B2BStockHeartbeatReqBO(systemCode=" + this.getSystemCode() + ")";
    }
}
