/*
 * Wraps a list of SmcOutStoreBillAddAbilityReqBO requests so they can be sent together, adding
 * only that list to the SmcReqBaseBO it extends. equals, hashCode and toString consider only the
 * list and do not call the superclass versions, so state held in SmcReqBaseBO plays no part in
 * them.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcReqBaseBO;

import java.util.List;

/**
 * 出库单(含出库明细)--新增(批量后台调用) Request Bo
 */
public class SmcOutStoreBillAddForBatchAbilityReqBO extends SmcReqBaseBO {

    private static final long serialVersionUID = -5854093696684719766L;

    /**
     * 出库单(含出库明细)--新增(后台调用Bo)List
     */
    private List<SmcOutStoreBillAddAbilityReqBO> SmcOutStoreBillAddAbilityReqBOList;

    public List<SmcOutStoreBillAddAbilityReqBO> getSmcOutStoreBillAddAbilityReqBOList() {
        return SmcOutStoreBillAddAbilityReqBOList;
    }

    /**
     * Stores the caller's list reference as given, so later changes the caller makes to that list
     * show up in this object and in its hashCode.
     */
    public void setSmcOutStoreBillAddAbilityReqBOList(final List<SmcOutStoreBillAddAbilityReqBO> SmcOutStoreBillAddAbilityReqBOList) {
        this.SmcOutStoreBillAddAbilityReqBOList = SmcOutStoreBillAddAbilityReqBOList;
    }

    /**
     * Delegates to List.equals, which is order-sensitive and counts duplicates, so the same
     * requests in a different order make two batches unequal; a null list equals only another null
     * list.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SmcOutStoreBillAddForBatchAbilityReqBO)) {
            return false;
        }
        SmcOutStoreBillAddForBatchAbilityReqBO other = (SmcOutStoreBillAddForBatchAbilityReqBO) o;
        if (!other.canEqual(this)) {
            return false;
        }
        Object this$SmcOutStoreBillAddAbilityReqBOList = this.getSmcOutStoreBillAddAbilityReqBOList();
        Object other$SmcOutStoreBillAddAbilityReqBOList = other.getSmcOutStoreBillAddAbilityReqBOList();
        if (this$SmcOutStoreBillAddAbilityReqBOList == null ? other$SmcOutStoreBillAddAbilityReqBOList != null : !this$SmcOutStoreBillAddAbilityReqBOList.equals(other$SmcOutStoreBillAddAbilityReqBOList)) {
            return false;
        }
        return true;
    }

    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof SmcOutStoreBillAddForBatchAbilityReqBO;
    }

    /**
     * A null list gives 1*59+43 = 102; otherwise the result is 59 plus the list's hashCode.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        Object $SmcOutStoreBillAddAbilityReqBOList = this.getSmcOutStoreBillAddAbilityReqBOList();
        result = result * PRIME + ($SmcOutStoreBillAddAbilityReqBOList == null ? 43 : $SmcOutStoreBillAddAbilityReqBOList.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "SmcOutStoreBillAddForBatchAbilityReqBO(SmcOutStoreBillAddAbilityReqBOList=" + this.getSmcOutStoreBillAddAbilityReqBOList() + ")";
    }
}
