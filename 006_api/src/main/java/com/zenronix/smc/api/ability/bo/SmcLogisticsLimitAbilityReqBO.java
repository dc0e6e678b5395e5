/*
 * Carries a paged query for logistics limits: a storehouse id, a province code and an isPage flag,
 * all strings, added to the paging fields of SmcReqPageBaseBO. The values are stored exactly as
 * set and may be null; nothing here validates them. equals and hashCode read only these three
 * fields.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcReqPageBaseBO;

public class SmcLogisticsLimitAbilityReqBO extends SmcReqPageBaseBO {

    /**
     * Fixed identifier for Java serialization; changing it breaks reading data serialized under
     * this value.
     */
    private static final long serialVersionUID = 7416196503806519119L;

    private String storehouseId;

    private String provinceCode;

    private String isPage;

    public String getStorehouseId() {
        return this.storehouseId;
    }

    public String getProvinceCode() {
        return this.provinceCode;
    }

    /**
     * isPage is a String rather than a boolean, so any text or null passes through unchanged.
     */
    public String getIsPage() {
        return this.isPage;
    }

    public void setStorehouseId(final String storehouseId) {
        this.storehouseId = storehouseId;
    }

    public void setProvinceCode(final String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setIsPage(final String isPage) {
        this.isPage = isPage;
    }

    @Override
    public boolean equals(final Object o) {
        // The same reference is equal at once; instanceof then rejects null and other types.
        if (o == this) {
            return true;
        }
        if (!(o instanceof SmcLogisticsLimitAbilityReqBO)) {
            return false;
        }
        final SmcLogisticsLimitAbilityReqBO other = (SmcLogisticsLimitAbilityReqBO) o;
        // canEqual on the other object keeps equality symmetric with subclasses.
        if (!other.canEqual(this)) {
            return false;
        }
        // The three declared fields are compared null-safely in order; the paging fields of
        // SmcReqPageBaseBO are not compared, so two requests for different pages with the same
        // filters are equal.
        final Object this$storehouseId = this.getStorehouseId();
        final Object other$storehouseId = other.getStorehouseId();
        if (this$storehouseId == null ? other$storehouseId != null : !this$storehouseId.equals(other$storehouseId)) {
            return false;
        }
        final Object this$provinceCode = this.getProvinceCode();
        final Object other$provinceCode = other.getProvinceCode();
        if (this$provinceCode == null ? other$provinceCode != null : !this$provinceCode.equals(other$provinceCode)) {
            return false;
        }
        final Object this$isPage = this.getIsPage();
        final Object other$isPage = other.getIsPage();
        if (this$isPage == null ? other$isPage != null : !this$isPage.equals(other$isPage)) {
            return false;
        }
        return true;
    }

    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof SmcLogisticsLimitAbilityReqBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Each field adds result * 59 + its hashCode, or 43 for null; with all three null the
        // steps give 102, 6061, then 357642.
        int result = 1;
        final Object $storehouseId = this.getStorehouseId();
        result = result * PRIME + ($storehouseId == null ? 43 : $storehouseId.hashCode());
        final Object $provinceCode = this.getProvinceCode();
        result = result * PRIME + ($provinceCode == null ? 43 : $provinceCode.hashCode());
        final Object $isPage = this.getIsPage();
        result = result * PRIME + ($isPage == null ? 43 : $isPage.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Prints the three filter fields only; paging fields do not appear.
        return "SmcLogisticsLimitAbilityReqBO(storehouseId=" + this.getStorehouseId() + ", provinceCode=" + this.getProvinceCode() + ", isPage=" + this.getIsPage() + ")";
    }
}
