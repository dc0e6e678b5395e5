/*
 * Request object that carries a prov ID and a list of RollMappingBO entries, filled through
 * setters and read through getters. equals, canEqual and hashCode form one contract: two requests
 * match only when both fields match, with null matching only null, and equal requests produce
 * equal hashes.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcReqBaseBO;
import com.zenronix.smc.api.common.bo.RollMappingBO;

import java.util.List;

public class SmcAddStockTakeRollMappingAbilityReqBO extends SmcReqBaseBO {
    private static final long serialVersionUID = -8606804011381207377L;
    private String provId;
    /**
     * The setter stores the caller's list reference as is, so later changes to that list show up
     * in this request and in its equals and hashCode results.
     */
    private List<RollMappingBO> rollMappingBOs;

    public String getProvId() {
        return this.provId;
    }

    public List<RollMappingBO> getRollMappingBOs() {
        return this.rollMappingBOs;
    }

    public void setProvId(final String provId) {
        this.provId = provId;
    }

    public void setRollMappingBOs(final List<RollMappingBO> rollMappingBOs) {
        this.rollMappingBOs = rollMappingBOs;
    }

    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof SmcAddStockTakeRollMappingAbilityReqBO)) {
            return false;
        } else {
            SmcAddStockTakeRollMappingAbilityReqBO other = (SmcAddStockTakeRollMappingAbilityReqBO)o;
            // Asking the other object whether it accepts this one keeps equality symmetric when a
            // subclass narrows canEqual.
            if (!other.canEqual(this)) {
                return false;
            } else {
                // A matching provId breaks out of the labeled block and goes on to the list check;
                // any mismatch falls through to return false.
                label39: {
                    Object this$provId = this.getProvId();
                    Object other$provId = other.getProvId();
                    if (this$provId == null) {
                        if (other$provId == null) {
                            break label39;
                        }
                    } else if (this$provId.equals(other$provId)) {
                        break label39;
                    }

                    return false;
                }

                Object this$rollMappingBOs = this.getRollMappingBOs();
                Object other$rollMappingBOs = other.getRollMappingBOs();
                // Lists are compared with their own equals, which for standard lists means the
                // same size and pairwise equal elements in the same order.
                if (this$rollMappingBOs == null) {
                    if (other$rollMappingBOs != null) {
                        return false;
                    }
                } else if (!this$rollMappingBOs.equals(other$rollMappingBOs)) {
                    return false;
                }

                return true;
            }
        }
    }

    protected boolean canEqual(final Object other) {
        return other instanceof SmcAddStockTakeRollMappingAbilityReqBO;
    }

    /**
     * Each field is folded in with multiplier 59, using 43 for null. With both fields null the
     * result is 1*59+43 = 102, then 102*59+43 = 6061. Fields inherited from the base class take no
     * part here or in equals.
     */
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $provId = this.getProvId();
        result = result * 59 + ($provId == null ? 43 : $provId.hashCode());
        Object $rollMappingBOs = this.getRollMappingBOs();
        result = result * 59 + ($rollMappingBOs == null ? 43 : $rollMappingBOs.hashCode());
        return result;
    }

    public String toString() {
        return "SmcAddStockTakeRollMappingAbilityReqBO(provId=" + this.getProvId() + ", rollMappingBOs=" + this.getRollMappingBOs() + ")";
    }
}
