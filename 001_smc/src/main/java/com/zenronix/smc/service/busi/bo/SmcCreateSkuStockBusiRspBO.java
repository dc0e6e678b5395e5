/*
 * Empty response type for the SKU stock creation step. It declares no fields of its own, so equals
 * treats any two instances of this class as equal, and hashCode always returns 1, which keeps the
 * two consistent. Inherited state takes no part in either.
 */
package com.zenronix.smc.service.busi.bo;

import com.zenronix.smc.api.base.SmcRspBaseBO;

public class SmcCreateSkuStockBusiRspBO extends SmcRspBaseBO {
    private static final long serialVersionUID = 4308410631434732935L;

    public SmcCreateSkuStockBusiRspBO() {
    }

    

    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof SmcCreateSkuStockBusiRspBO)) {
            return false;
        } else {
            SmcCreateSkuStockBusiRspBO other = (SmcCreateSkuStockBusiRspBO)o;
            return other.canEqual(this);
        }
    }

    protected boolean canEqual(final Object other) {
        return other instanceof SmcCreateSkuStockBusiRspBO;
    }

    public int hashCode() {
        int result = 1;
        return result;
    }

    public String toString() {
        return "SmcCreateSkuStockBusiRspBO()";
    }
}
