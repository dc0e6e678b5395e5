/*
 * Serializable request value naming one stock object by numeric id together with a list of
 * SmcMatCodeAbilityReqBO entries. Equality and hashing use both fields, so the list's element
 * order and each element's own equals decide whether two requests match.
 */
package com.zenronix.smc.ability.bo;

import java.io.Serializable;
import java.util.List;

public class DownStockObjectReqBO implements Serializable {
    /**
     * Fixed serial version lets serialized forms stay readable across recompiles while it stays
     * unchanged; changing it makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 4489984771993939466L;
    private Long stockObjectId;
    private List<SmcMatCodeAbilityReqBO> matList;

    public Long getStockObjectId() {
        return this.stockObjectId;
    }

    /**
     * Returns the stored list reference rather than a copy, so changes made through it alter this
     * request and its hash code.
     */
    public List<SmcMatCodeAbilityReqBO> getMatList() {
        return this.matList;
    }

    public void setStockObjectId(final Long stockObjectId) {
        this.stockObjectId = stockObjectId;
    }

    public void setMatList(final List<SmcMatCodeAbilityReqBO> matList) {
        this.matList = matList;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof DownStockObjectReqBO)) {
            return false;
        }
        DownStockObjectReqBO other = (DownStockObjectReqBO) o;
        if (!other.canEqual(this)) {
            return false;
        }
        Object this$stockObjectId = this.getStockObjectId();
        Object other$stockObjectId = other.getStockObjectId();
        if (this$stockObjectId == null ? other$stockObjectId != null : !this$stockObjectId.equals(other$stockObjectId)) {
            return false;
        }
        Object this$matList = this.getMatList();
        Object other$matList = other.getMatList();
        if (this$matList == null ? other$matList != null : !this$matList.equals(other$matList)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof DownStockObjectReqBO;
    }

    @Override
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $stockObjectId = this.getStockObjectId();
        result = result * 59 + ($stockObjectId == null ? 43 : $stockObjectId.hashCode());
        Object $matList = this.getMatList();
        // The list's hash depends on its elements, so changing the list after this request is
        // placed in a hash-based collection leaves it filed under its old hash.
        result = result * 59 + ($matList == null ? 43 : $matList.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "DownStockObjectReqBO(stockObjectId=" + this.getStockObjectId() + ", matList=" + this.getMatList() + ")";
    }
}
