/*
 * Wraps a list of SmcFactoryAddrBO factory addresses as the input of a storehouse lookup. The list
 * is stored and returned by reference. Only this list takes part in equals, hashCode and toString.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcReqBaseBO;
import com.zenronix.smc.api.common.bo.SmcFactoryAddrBO;

import java.util.List;

public class SmcQryStorehouseByFactoryAddrAbilityReqBO extends SmcReqBaseBO {

    private static final long serialVersionUID = 3717008734947394233L;
    /**
     * 工厂地址列表
     */
    private List<SmcFactoryAddrBO> factoryAddrs;

    public List<SmcFactoryAddrBO> getFactoryAddrs() {
        return this.factoryAddrs;
    }

    public void setFactoryAddrs(final List<SmcFactoryAddrBO> factoryAddrs) {
        this.factoryAddrs = factoryAddrs;
    }

    /**
     * Only factoryAddrs decides equality here; there is no super.equals call, so inherited request
     * fields are not compared.
     */
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof SmcQryStorehouseByFactoryAddrAbilityReqBO)) return false;
        final SmcQryStorehouseByFactoryAddrAbilityReqBO other = (SmcQryStorehouseByFactoryAddrAbilityReqBO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$factoryAddrs = this.getFactoryAddrs();
        final Object other$factoryAddrs = other.getFactoryAddrs();
        if (this$factoryAddrs == null ? other$factoryAddrs != null : !this$factoryAddrs.equals(other$factoryAddrs))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof SmcQryStorehouseByFactoryAddrAbilityReqBO;
    }

    /**
     * The seed is 1 rather than the base class hash, matching equals, which also ignores inherited
     * state. A null list gives 1*59+43 = 102, and a non-null list adds its List.hashCode instead
     * of 43.
     */
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        final Object $factoryAddrs = this.getFactoryAddrs();
        result = result * PRIME + ($factoryAddrs == null ? 43 : $factoryAddrs.hashCode());
        return result;
    }

    public String toString() {
        return "SmcQryStorehouseByFactoryAddrAbilityReqBO(factoryAddrs=" + this.getFactoryAddrs() + ")";
    }
}
