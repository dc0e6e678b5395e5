/*
 * Returns the storehouses found for a factory address query as a list of SmcStockhouseInfoBO on
 * top of the shared response base. The list is stored and handed back by reference. equals,
 * hashCode and toString look only at this list.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcRspBaseBO;
import com.zenronix.smc.api.common.bo.SmcStockhouseInfoBO;

import java.util.List;

public class SmcQryStorehouseByFactoryAddrAbilityRspBO extends SmcRspBaseBO {

    private static final long serialVersionUID = -3383877156150402292L;
    /**
     * 仓库信息列表
     */
    private List<SmcStockhouseInfoBO> storeList;

    public List<SmcStockhouseInfoBO> getStoreList() {
        return this.storeList;
    }

    public void setStoreList(final List<SmcStockhouseInfoBO> storeList) {
        this.storeList = storeList;
    }

    /**
     * Compares only storeList, null-safely and in element order; fields inherited from the
     * response base are not compared.
     */
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof SmcQryStorehouseByFactoryAddrAbilityRspBO)) return false;
        final SmcQryStorehouseByFactoryAddrAbilityRspBO other = (SmcQryStorehouseByFactoryAddrAbilityRspBO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$storeList = this.getStoreList();
        final Object other$storeList = other.getStoreList();
        if (this$storeList == null ? other$storeList != null : !this$storeList.equals(other$storeList))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof SmcQryStorehouseByFactoryAddrAbilityRspBO;
    }

    /**
     * With a null list the hash is 1*59+43 = 102. Otherwise it is 59 plus the list's own hash,
     * because the seed is 1.
     */
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        final Object $storeList = this.getStoreList();
        result = result * PRIME + ($storeList == null ? 43 : $storeList.hashCode());
        return result;
    }

    public String toString() {
        return "SmcQryStorehouseByFactoryAddrAbilityRspBO(storeList=" + this.getStoreList() + ")";
    }
}
