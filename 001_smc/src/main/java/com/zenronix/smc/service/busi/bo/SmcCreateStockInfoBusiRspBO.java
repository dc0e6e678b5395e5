/*
 * Empty response type for the stock info creation step. With no fields of its own, equals holds
 * for any two instances of this class and hashCode is the constant 1, so the pair stays
 * consistent; inherited state is ignored by both.
 */
package com.zenronix.smc.service.busi.bo;

import com.zenronix.smc.api.base.SmcRspBaseBO;

public class SmcCreateStockInfoBusiRspBO extends SmcRspBaseBO {
    private static final long serialVersionUID = 7965061107531289257L;

    public SmcCreateStockInfoBusiRspBO() {
    }

    

    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof SmcCreateStockInfoBusiRspBO)) {
            return false;
        } else {
            SmcCreateStockInfoBusiRspBO other = (SmcCreateStockInfoBusiRspBO)o;
            return other.canEqual(this);
        }
    }

     protected boolean canEqual(final Object other) {
        return other instanceof SmcCreateStockInfoBusiRspBO;
    }

    public int hashCode() {
        int result = 1;
        return result;
    }

    public String toString() {
        return "SmcCreateStockInfoBusiRspBO()";
    }
}
