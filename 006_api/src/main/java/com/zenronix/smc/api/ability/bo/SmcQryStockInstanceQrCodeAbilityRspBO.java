/*
 * Carries the answer to a stock instance QR code lookup as a list of code strings. The setter
 * stores the given list reference and the getter returns that same reference, so equals and
 * hashCode follow the list's contents at the time of the call.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcRspBaseBO;

import java.util.List;

public class SmcQryStockInstanceQrCodeAbilityRspBO extends SmcRspBaseBO {

    private static final long serialVersionUID = 5844685598540529764L;

    //二维码集合
    private List<String> qrCodes;

    public List<String> getQrCodes() {
        return this.qrCodes;
    }

    public void setQrCodes(final List<String> qrCodes) {
        this.qrCodes = qrCodes;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof SmcQryStockInstanceQrCodeAbilityRspBO)) return false;
        final SmcQryStockInstanceQrCodeAbilityRspBO other = (SmcQryStockInstanceQrCodeAbilityRspBO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$qrCodes = this.getQrCodes();
        final Object other$qrCodes = other.getQrCodes();
        // List equality goes element by element in order, so the same codes in a different order
        // make two responses unequal.
        if (this$qrCodes == null ? other$qrCodes != null : !this$qrCodes.equals(other$qrCodes)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof SmcQryStockInstanceQrCodeAbilityRspBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $qrCodes = this.getQrCodes();
        // A null list hashes to 1*59+43 = 102, while an empty list gives 1*59+1 = 60, since an
        // empty List's hash is 1.
        result = result * PRIME + ($qrCodes == null ? 43 : $qrCodes.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "SmcQryStockInstanceQrCodeAbilityRspBO(qrCodes=" + this.getQrCodes() + ")";
    }
}
