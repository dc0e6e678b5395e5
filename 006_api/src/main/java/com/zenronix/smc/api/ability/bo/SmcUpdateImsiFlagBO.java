/*
 * Serializable request holding a province code and a list of SmcMaterialAndImsiFlagsBO entries,
 * with no superclass state. equals, hashCode and toString read both fields through their getters,
 * so those two fields define the value.
 */
package com.zenronix.smc.api.ability.bo;

import java.io.Serializable;
import java.util.List;

/**
 * 适配中台自动化 -应用层
 * 应用层更新终端码与IMSI共码关系标志、或者IMSI管理关系标志的请求参数
 *
 * */

public class SmcUpdateImsiFlagBO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 省分编码
     * */
    private String provinceId;

    /**
     * 物料共码与管理标志集合
     * */
    private List<SmcMaterialAndImsiFlagsBO> flags;

    public String getProvinceId() {
        return provinceId;
    }

    public List<SmcMaterialAndImsiFlagsBO> getFlags() {
        return flags;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public void setFlags(List<SmcMaterialAndImsiFlagsBO> flags) {
        this.flags = flags;
    }

    /**
     * provinceId is compared first, then flags, and two nulls count as a match. Lists are equal
     * only with equal elements in the same order, as judged by the element type's equals.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof SmcUpdateImsiFlagBO)) return false;
        final SmcUpdateImsiFlagBO other = (SmcUpdateImsiFlagBO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$provinceId = this.getProvinceId();
        final Object other$provinceId = other.getProvinceId();
        if (this$provinceId == null ? other$provinceId != null : !this$provinceId.equals(other$provinceId))
            return false;
        final Object this$flags = this.getFlags();
        final Object other$flags = other.getFlags();
        if (this$flags == null ? other$flags != null : !this$flags.equals(other$flags)) return false;
        return true;
    }

    /**
     * A subclass that overrides canEqual can refuse equality with this type, which keeps equals
     * symmetric.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof SmcUpdateImsiFlagBO;
    }

    /**
     * Each field folds in as result*59 plus its hash, or plus 43 when null. With both fields null
     * this gives 1*59+43 = 102, then 102*59+43 = 6061.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $provinceId = this.getProvinceId();
        result = result * PRIME + ($provinceId == null ? 43 : $provinceId.hashCode());
        final Object $flags = this.getFlags();
        result = result * PRIME + ($flags == null ? 43 : $flags.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "SmcUpdateImsiFlagBO(provinceId=" + this.getProvinceId() + ", flags=" + this.getFlags() + ")";
    }
}
