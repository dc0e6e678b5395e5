/*
 * Response of the lookup by imsi and store: it extends the response base and returns a list of
 * SmcImsiStoreIdBO, the same element type the request sends in, with equality and hashing drawn
 * from that list alone.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcRspBaseBO;
import com.zenronix.smc.api.common.bo.SmcImsiStoreIdBO;

import java.util.List;

/**
 * 根据imsi查询物料信息
 */
public class SmcQryMaterialIdByImsiAndStoreAbilityRspBO extends SmcRspBaseBO {
    private static final long serialVersionUID = 6902916915484863807L;

    private List<SmcImsiStoreIdBO> imsiInfos;

    public List<SmcImsiStoreIdBO> getImsiInfos() {
        return imsiInfos;
    }

    public void setImsiInfos(List<SmcImsiStoreIdBO> imsiInfos) {
        this.imsiInfos = imsiInfos;
    }

    /**
     * Inherited response fields are left out, so two responses holding equal lists are equal
     * whatever else the base carries.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof SmcQryMaterialIdByImsiAndStoreAbilityRspBO)) return false;
        final SmcQryMaterialIdByImsiAndStoreAbilityRspBO other = (SmcQryMaterialIdByImsiAndStoreAbilityRspBO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$imsiInfos = this.getImsiInfos();
        final Object other$imsiInfos = other.getImsiInfos();
        if (this$imsiInfos == null ? other$imsiInfos != null : !this$imsiInfos.equals(other$imsiInfos)) return false;
        return true;
    }

    /**
     * A subclass that overrides this can decline equality with a plain instance of this class.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof SmcQryMaterialIdByImsiAndStoreAbilityRspBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $imsiInfos = this.getImsiInfos();
        // A null list hashes as 43, giving 102 overall, which matches equals treating two null
        // lists as equal.
        result = result * PRIME + ($imsiInfos == null ? 43 : $imsiInfos.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "SmcQryMaterialIdByImsiAndStoreAbilityRspBO(imsiInfos=" + this.getImsiInfos() + ")";
    }
}
