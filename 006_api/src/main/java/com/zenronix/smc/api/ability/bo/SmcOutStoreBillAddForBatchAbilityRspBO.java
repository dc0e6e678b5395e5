/*
 * Returns the ids produced by a batch add, adding only that list to SmcRspBaseBO. equals, hashCode
 * and toString look only at objectIds and skip the superclass state.
 */
package com.zenronix.smc.api.ability.bo;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.zenronix.smc.api.base.SmcRspBaseBO;
import com.zenronix.smc.api.util.LongJsonSerializer;

import java.util.List;

/**
 * 出库单(含出库明细)--新增(批量后台调用)
 */
public class SmcOutStoreBillAddForBatchAbilityRspBO extends SmcRspBaseBO {

	private static final long serialVersionUID = -1974601528601905012L;

    /**
     * 出库单id
     */
    @JsonSerialize(using = LongJsonSerializer.class)
    private List<Long> objectIds;

    public List<Long> getObjectIds() {
        return objectIds;
    }

    /**
     * Keeps the given list reference without copying; Jackson writes this property through
     * LongJsonSerializer, as set by the annotation on the field.
     */
    public void setObjectIds(final List<Long> objectIds) {
        this.objectIds = objectIds;
    }

    /**
     * The list comparison is order-sensitive: [1, 2] and [2, 1] are unequal, and a null list
     * matches only null.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SmcOutStoreBillAddForBatchAbilityRspBO)) {
            return false;
        }
        SmcOutStoreBillAddForBatchAbilityRspBO other = (SmcOutStoreBillAddForBatchAbilityRspBO) o;
        if (!other.canEqual(this)) {
            return false;
        }
        Object this$objectIds = this.getObjectIds();
        Object other$objectIds = other.getObjectIds();
        if (this$objectIds == null ? other$objectIds != null : !this$objectIds.equals(other$objectIds)) {
            return false;
        }
        return true;
    }

    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof SmcOutStoreBillAddForBatchAbilityRspBO;
    }

    /**
     * Null ids give 102 (1*59+43), and an empty list gives 59+1 = 60 because an empty List hashes
     * to 1.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        Object $objectIds = this.getObjectIds();
        result = result * PRIME + ($objectIds == null ? 43 : $objectIds.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "SmcOutStoreBillAddForBatchAbilityRspBO(objectIds=" + this.getObjectIds() + ")";
    }
}
