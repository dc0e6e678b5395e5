/*
 * Request for the material lookup by imsi and store: a serializable holder of one list of
 * SmcImsiStoreIdBO pairs with no base class, so equality, hashing and toString depend on that list
 * only.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.common.bo.SmcImsiStoreIdBO;

import java.io.Serializable;
import java.util.List;

/**
 * imsi及仓库信息
 */
public class SmcQryMaterialIdByImsiAndStoreAbilityReqBO implements Serializable {
    private static final long serialVersionUID = 3791017474020339940L;

    private List<SmcImsiStoreIdBO> imsiDatas;

    public List<SmcImsiStoreIdBO> getImsiDatas() {
        return imsiDatas;
    }

    public void setImsiDatas(List<SmcImsiStoreIdBO> imsiDatas) {
        this.imsiDatas = imsiDatas;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof SmcQryMaterialIdByImsiAndStoreAbilityReqBO)) return false;
        final SmcQryMaterialIdByImsiAndStoreAbilityReqBO other = (SmcQryMaterialIdByImsiAndStoreAbilityReqBO) o;
        // Asking the other object's canEqual keeps equals symmetric when a subclass narrows
        // equality by overriding canEqual.
        if (!other.canEqual((Object) this)) return false;
        final Object this$imsiDatas = this.getImsiDatas();
        final Object other$imsiDatas = other.getImsiDatas();
        if (this$imsiDatas == null ? other$imsiDatas != null : !this$imsiDatas.equals(other$imsiDatas)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof SmcQryMaterialIdByImsiAndStoreAbilityReqBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $imsiDatas = this.getImsiDatas();
        // An unset list gives 1*59+43 = 102; a set list gives 59 plus the list's own hash.
        result = result * PRIME + ($imsiDatas == null ? 43 : $imsiDatas.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // The list is printed through its own toString, so a long list yields a long string.
        return "SmcQryMaterialIdByImsiAndStoreAbilityReqBO(imsiDatas=" + this.getImsiDatas() + ")";
    }
}
