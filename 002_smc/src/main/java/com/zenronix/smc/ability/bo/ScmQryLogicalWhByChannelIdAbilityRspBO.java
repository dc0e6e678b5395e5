/*
 * Response that holds the logical warehouses linked to a channel warehouse as a list of
 * ScmQryLogicalWhByChannelIdBO, on top of SmcRspBaseBO. A null list and an empty list are
 * different states here: they compare unequal and hash differently.
 */
package com.zenronix.smc.ability.bo;

import com.zenronix.smc.api.base.SmcRspBaseBO;

import java.util.List;

/**
 * 渠道仓查询关联的逻辑仓集合
 */
public class ScmQryLogicalWhByChannelIdAbilityRspBO extends SmcRspBaseBO {
    private List<ScmQryLogicalWhByChannelIdBO> scmQryLogicalWhByChannelIdBOS;

    public List<ScmQryLogicalWhByChannelIdBO> getScmQryLogicalWhByChannelIdBOS() {
        return this.scmQryLogicalWhByChannelIdBOS;
    }

    public void setScmQryLogicalWhByChannelIdBOS(final List<ScmQryLogicalWhByChannelIdBO> scmQryLogicalWhByChannelIdBOS) {
        this.scmQryLogicalWhByChannelIdBOS = scmQryLogicalWhByChannelIdBOS;
    }

    /**
     * Equality follows List.equals on the element list, so each ScmQryLogicalWhByChannelIdBO is
     * compared by its own field-wise equals and element order counts.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof ScmQryLogicalWhByChannelIdAbilityRspBO)) return false;
        final ScmQryLogicalWhByChannelIdAbilityRspBO other = (ScmQryLogicalWhByChannelIdAbilityRspBO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$scmQryLogicalWhByChannelIdBOS = this.getScmQryLogicalWhByChannelIdBOS();
        final Object other$scmQryLogicalWhByChannelIdBOS = other.getScmQryLogicalWhByChannelIdBOS();
        if (this$scmQryLogicalWhByChannelIdBOS == null ? other$scmQryLogicalWhByChannelIdBOS != null : !this$scmQryLogicalWhByChannelIdBOS.equals(other$scmQryLogicalWhByChannelIdBOS))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof ScmQryLogicalWhByChannelIdAbilityRspBO;
    }

    @Override
    public int hashCode() {
        // Mixes in only the list's hash, which the List contract builds from every element's
        // hashCode. A null list gives 102 and an empty one gives 60.
        final int PRIME = 59;
        int result = 1;
        final Object $scmQryLogicalWhByChannelIdBOS = this.getScmQryLogicalWhByChannelIdBOS();
        result = result * PRIME + ($scmQryLogicalWhByChannelIdBOS == null ? 43 : $scmQryLogicalWhByChannelIdBOS.hashCode());
        return result;
    }

    /**
     * Includes each element through the list's own toString, so the output grows with the length
     * of the list.
     */
    @Override
    public String toString() {
        return "ScmQryLogicalWhByChannelIdAbilityRspBO(scmQryLogicalWhByChannelIdBOS=" + this.getScmQryLogicalWhByChannelIdBOS() + ")";
    }
}
