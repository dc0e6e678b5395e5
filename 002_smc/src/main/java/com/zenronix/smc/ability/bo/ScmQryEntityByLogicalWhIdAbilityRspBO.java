/*
 * Response that carries the list of entity records found for a logical warehouse, on top of the
 * SmcRspBaseBO response base. The list is held by reference: the setter stores it and the getter
 * returns it, so later changes made through either side are seen by both.
 */
package com.zenronix.smc.ability.bo;

import com.zenronix.smc.api.ability.bo.ScmQryEntityByLogicalWhIdBO;
import com.zenronix.smc.api.base.SmcRspBaseBO;

import java.util.List;

/**
 * 逻辑仓查询仓方案关联的实体对象信息服务
 */
public class ScmQryEntityByLogicalWhIdAbilityRspBO extends SmcRspBaseBO {
    private List<ScmQryEntityByLogicalWhIdBO> scmQryEntityByLogicalWhIdBOS;

    public List<ScmQryEntityByLogicalWhIdBO> getScmQryEntityByLogicalWhIdBOS() {
        return this.scmQryEntityByLogicalWhIdBOS;
    }

    public void setScmQryEntityByLogicalWhIdBOS(final List<ScmQryEntityByLogicalWhIdBO> scmQryEntityByLogicalWhIdBOS) {
        this.scmQryEntityByLogicalWhIdBOS = scmQryEntityByLogicalWhIdBOS;
    }

    /**
     * Delegates to List.equals, which requires the same size and pairwise equal elements in the
     * same order. The same records in another order therefore make two responses unequal, and
     * base-class fields are not compared.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof ScmQryEntityByLogicalWhIdAbilityRspBO)) return false;
        final ScmQryEntityByLogicalWhIdAbilityRspBO other = (ScmQryEntityByLogicalWhIdAbilityRspBO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$scmQryEntityByLogicalWhIdBOS = this.getScmQryEntityByLogicalWhIdBOS();
        final Object other$scmQryEntityByLogicalWhIdBOS = other.getScmQryEntityByLogicalWhIdBOS();
        if (this$scmQryEntityByLogicalWhIdBOS == null ? other$scmQryEntityByLogicalWhIdBOS != null : !this$scmQryEntityByLogicalWhIdBOS.equals(other$scmQryEntityByLogicalWhIdBOS))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof ScmQryEntityByLogicalWhIdAbilityRspBO;
    }

    @Override
    public int hashCode() {
        // A null list gives 1 * 59 + 43 = 102, while an empty list gives 1 * 59 + 1 = 60 because
        // an empty List hashes to 1. Null and empty therefore stay distinguishable.
        final int PRIME = 59;
        int result = 1;
        final Object $scmQryEntityByLogicalWhIdBOS = this.getScmQryEntityByLogicalWhIdBOS();
        result = result * PRIME + ($scmQryEntityByLogicalWhIdBOS == null ? 43 : $scmQryEntityByLogicalWhIdBOS.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "ScmQryEntityByLogicalWhIdAbilityRspBO(scmQryEntityByLogicalWhIdBOS=" + this.getScmQryEntityByLogicalWhIdBOS() + ")";
    }
}
