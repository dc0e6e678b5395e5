/*
 * Carries a stock-fix request: a storehouse id, a material code, a serial-number marker held as
 * text and two Long variance amounts, each with a plain getter and setter. Equality, hashing and
 * the text form are built from exactly these five fields, read through their getters in
 * declaration order, so two requests match only when every field matches, nulls included. Neither
 * equals nor hashCode calls its super version, so no superclass state takes part.
 */
package com.zenronix.smc.ability.bo;

import com.zenronix.newretail.bo.UserInfoBaseBO;

public class ScmStockFixReqBO extends UserInfoBaseBO {
    /**
     * Held as a String rather than a boolean, so equals compares it by exact text and null is a
     * distinct third value.
     */
    private String hasSerialNumber;
    private Long storehouseId;
    private String materialCode;
    /**
     * The two variance fields are nullable Long values compared with Long.equals, so a null
     * variance and a zero variance are different.
     */
    private Long unsaleNumVariance;
    private Long lockNumvVariance;

    public String getHasSerialNumber() {
        return this.hasSerialNumber;
    }

    public Long getStorehouseId() {
        return this.storehouseId;
    }

    public String getMaterialCode() {
        return this.materialCode;
    }

    public Long getUnsaleNumVariance() {
        return this.unsaleNumVariance;
    }

    public Long getLockNumvVariance() {
        return this.lockNumvVariance;
    }

    public void setHasSerialNumber(final String hasSerialNumber) {
        this.hasSerialNumber = hasSerialNumber;
    }

    public void setStorehouseId(final Long storehouseId) {
        this.storehouseId = storehouseId;
    }

    public void setMaterialCode(final String materialCode) {
        this.materialCode = materialCode;
    }

    public void setUnsaleNumVariance(final Long unsaleNumVariance) {
        this.unsaleNumVariance = unsaleNumVariance;
    }

    public void setLockNumvVariance(final Long lockNumvVariance) {
        this.lockNumvVariance = lockNumvVariance;
    }

    @Override
    public boolean equals(final Object o) {
        // Each field check below is a labeled block: a match, or two nulls, breaks out of the
        // block and moves on, while a mismatch falls through to return false, so the first
        // differing field ends the comparison.
        if (o == this) {
            return true;
        }
        if (!(o instanceof ScmStockFixReqBO)) {
            return false;
        }
        final ScmStockFixReqBO other = (ScmStockFixReqBO) o;
        // Asking the other object whether it accepts this one keeps equality symmetric: a subclass
        // that overrides canEqual to demand its own type will refuse a plain instance here even
        // though instanceof passed.
        if (!other.canEqual((Object) this)) {
            return false;
        }
        final Object thisHasSerialNumber = this.getHasSerialNumber();
        final Object otherHasSerialNumber = other.getHasSerialNumber();
        hasSerialNumberCheck:
        {
            if (thisHasSerialNumber == null) {
                if (otherHasSerialNumber == null) {
                    break hasSerialNumberCheck;
                }
            } else if (thisHasSerialNumber.equals(otherHasSerialNumber)) {
                break hasSerialNumberCheck;
            }
            return false;
        }
        final Object thisStorehouseId = this.getStorehouseId();
        final Object otherStorehouseId = other.getStorehouseId();
        storehouseIdCheck:
        {
            if (thisStorehouseId == null) {
                if (otherStorehouseId == null) {
                    break storehouseIdCheck;
                }
            } else if (thisStorehouseId.equals(otherStorehouseId)) {
                break storehouseIdCheck;
            }
            return false;
        }
        final Object thisMaterialCode = this.getMaterialCode();
        final Object otherMaterialCode = other.getMaterialCode();
        materialCodeCheck:
        {
            if (thisMaterialCode == null) {
                if (otherMaterialCode == null) {
                    break materialCodeCheck;
                }
            } else if (thisMaterialCode.equals(otherMaterialCode)) {
                break materialCodeCheck;
            }
            return false;
        }
        final Object thisUnsaleNumVariance = this.getUnsaleNumVariance();
        final Object otherUnsaleNumVariance = other.getUnsaleNumVariance();
        unsaleNumVarianceCheck:
        {
            if (thisUnsaleNumVariance == null) {
                if (otherUnsaleNumVariance == null) {
                    break unsaleNumVarianceCheck;
                }
            } else if (thisUnsaleNumVariance.equals(otherUnsaleNumVariance)) {
                break unsaleNumVarianceCheck;
            }
            return false;
        }
        final Object thisLockNumvVariance = this.getLockNumvVariance();
        final Object otherLockNumvVariance = other.getLockNumvVariance();
        // The last field returns its result directly instead of breaking on to a further check.
        if (thisLockNumvVariance == null) {
            if (otherLockNumvVariance == null) {
                return true;
            }
        } else if (thisLockNumvVariance.equals(otherLockNumvVariance)) {
            return true;
        }
        return false;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof ScmStockFixReqBO;
    }

    /**
     * Every hashed field is settable, so changing one after the object is placed in a HashSet or
     * used as a HashMap key leaves it filed under its old hash.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        // For each field the running value is multiplied by 59 and the field's hash, or 43 for
        // null, is added; with all five fields null this runs 102, 6061, 357642, 21100921 and ends
        // at 1244954382, and larger products wrap in int arithmetic without error.
        int result = 1;
        final Object $hasSerialNumber = this.getHasSerialNumber();
        result = result * 59 + (($hasSerialNumber == null) ? 43 : $hasSerialNumber.hashCode());
        final Object $storehouseId = this.getStorehouseId();
        result = result * 59 + (($storehouseId == null) ? 43 : $storehouseId.hashCode());
        final Object $materialCode = this.getMaterialCode();
        result = result * 59 + (($materialCode == null) ? 43 : $materialCode.hashCode());
        final Object $unsaleNumVariance = this.getUnsaleNumVariance();
        result = result * 59 + (($unsaleNumVariance == null) ? 43 : $unsaleNumVariance.hashCode());
        final Object $lockNumvVariance = this.getLockNumvVariance();
        result = result * 59 + (($lockNumvVariance == null) ? 43 : $lockNumvVariance.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Null fields appear as the text null through string concatenation.
        return "ScmStockFixReqBO(hasSerialNumber=" + this.getHasSerialNumber() + ", storehouseId=" + this.getStorehouseId() + ", materialCode=" + this.getMaterialCode() + ", unsaleNumVariance=" + this.getUnsaleNumVariance() + ", lockNumvVariance=" + this.getLockNumvVariance() + ")";
    }
}
