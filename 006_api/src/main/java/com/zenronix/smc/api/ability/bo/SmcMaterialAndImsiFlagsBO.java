/*
 * Holds one material's ID and two flags as a serializable value object. Its equality, hash code
 * and text form are built from all three string fields in a fixed order.
 */
package com.zenronix.smc.api.ability.bo;

import java.io.Serializable;

/**
 * 物料是否开户、是否四舍五入物料ID入参BO
 */
public class SmcMaterialAndImsiFlagsBO implements Serializable {
    /**
     * Fixed at 1L. Changing it makes Java serialization reject objects written under the old
     * value.
     */
    private static final long serialVersionUID = 1L;
    /**
     * 物料id
     */
    private String materialId;
    /**
     * 开户标志
     */
    private String imsiFlag;
    /**
     * 是否四舍五入
     */
    private String negativeFlag;

    public String getMaterialId() {
        return materialId;
    }

    public String getImsiFlag() {
        return imsiFlag;
    }

    public String getNegativeFlag() {
        return negativeFlag;
    }

    public void setMaterialId(final String materialId) {
        this.materialId = materialId;
    }

    public void setImsiFlag(final String imsiFlag) {
        this.imsiFlag = imsiFlag;
    }

    public void setNegativeFlag(final String negativeFlag) {
        this.negativeFlag = negativeFlag;
    }

    /**
     * Compares materialId, imsiFlag and then negativeFlag with null-safe checks. The flags are
     * compared as exact strings, so values that differ only in case or whitespace are unequal.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SmcMaterialAndImsiFlagsBO)) {
            return false;
        }
        final SmcMaterialAndImsiFlagsBO other = (SmcMaterialAndImsiFlagsBO) o;
        // Lets a subclass that overrides canEqual refuse equality with plain instances, keeping
        // equals symmetric in both directions.
        if (!other.canEqual((Object) this)) {
            return false;
        }
        final Object this$materialId = this.getMaterialId();
        final Object other$materialId = other.getMaterialId();
        if (this$materialId == null ? other$materialId != null : !this$materialId.equals(other$materialId)) {
            return false;
        }
        final Object this$imsiFlag = this.getImsiFlag();
        final Object other$imsiFlag = other.getImsiFlag();
        if (this$imsiFlag == null ? other$imsiFlag != null : !this$imsiFlag.equals(other$imsiFlag)) {
            return false;
        }
        final Object this$negativeFlag = this.getNegativeFlag();
        final Object other$negativeFlag = other.getNegativeFlag();
        if (this$negativeFlag == null ? other$negativeFlag != null : !this$negativeFlag.equals(other$negativeFlag)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof SmcMaterialAndImsiFlagsBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $materialId = this.getMaterialId();
        result = result * 59 + ($materialId == null ? 43 : $materialId.hashCode());
        final Object $imsiFlag = this.getImsiFlag();
        result = result * 59 + ($imsiFlag == null ? 43 : $imsiFlag.hashCode());
        final Object $negativeFlag = this.getNegativeFlag();
        result = result * 59 + ($negativeFlag == null ? 43 : $negativeFlag.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "SmcMaterialAndImsiFlagsBO(materialId=" + this.getMaterialId() + ", imsiFlag=" + this.getImsiFlag()
                + ", negativeFlag=" + this.getNegativeFlag() + ")";
    }
}
