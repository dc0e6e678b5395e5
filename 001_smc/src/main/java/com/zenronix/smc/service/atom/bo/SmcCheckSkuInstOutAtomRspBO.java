/*
 * Carries no fields of its own. equals compares only the runtime type through canEqual and ignores
 * SmcRspBaseBO state, so all instances are equal.
 */
package com.zenronix.smc.service.atom.bo;

import com.zenronix.smc.api.base.SmcRspBaseBO;

/**
 * 类功能描述：校验串码有效性原子接口响应BO
 */
public class SmcCheckSkuInstOutAtomRspBO extends SmcRspBaseBO {

    private static final long serialVersionUID = 3814301817969484170L;

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SmcCheckSkuInstOutAtomRspBO)) {
            return false;
        }
        final SmcCheckSkuInstOutAtomRspBO other = (SmcCheckSkuInstOutAtomRspBO) o;
        if (!other.canEqual((Object) this)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof SmcCheckSkuInstOutAtomRspBO;
    }

    /**
     * Returns the constant 1 for every instance, consistent with equals.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        return result;
    }

    @Override
    public String toString() {
        return "SmcCheckSkuInstOutAtomRspBO()";
    }
}
