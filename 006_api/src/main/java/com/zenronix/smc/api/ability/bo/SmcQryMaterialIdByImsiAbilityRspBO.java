/*
 * Response of the material lookup by imsi: besides the inherited response base it carries one list
 * of SmcSkuImsiInfoBO entries, and equality, hashing and the text form are all built from that
 * list alone.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcRspBaseBO;
import com.zenronix.smc.api.common.bo.SmcSkuImsiInfoBO;

import java.util.List;

/**
 * 根据imsi查询物料信息
 */
public class SmcQryMaterialIdByImsiAbilityRspBO extends SmcRspBaseBO {
    private static final long serialVersionUID = 1421081198518385094L;

    /**
     * 返回imsi及物料信息
     */
    private List<SmcSkuImsiInfoBO> imsiList;

    public List<SmcSkuImsiInfoBO> getImsiList() {
        return imsiList;
    }

    public void setImsiList(List<SmcSkuImsiInfoBO> imsiList) {
        this.imsiList = imsiList;
    }

    /**
     * Two responses are equal when both lists are null or the lists are equal element by element;
     * fields inherited from SmcRspBaseBO are not compared.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof SmcQryMaterialIdByImsiAbilityRspBO)) return false;
        final SmcQryMaterialIdByImsiAbilityRspBO other = (SmcQryMaterialIdByImsiAbilityRspBO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$imsiList = this.getImsiList();
        final Object other$imsiList = other.getImsiList();
        if (this$imsiList == null ? other$imsiList != null : !this$imsiList.equals(other$imsiList)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof SmcQryMaterialIdByImsiAbilityRspBO;
    }

    /**
     * Starts at 1 and folds in the list with multiplier 59, using 43 for null, so a response with
     * no list hashes to 1*59+43 = 102.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $imsiList = this.getImsiList();
        result = result * PRIME + ($imsiList == null ? 43 : $imsiList.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "SmcQryMaterialIdByImsiAbilityRspBO(imsiList=" + this.getImsiList() + ")";
    }
}
