/*
 * Carries a single brand as an id and name pair, alongside whatever RspBaseBO holds. equals and
 * hashCode use only these two fields and never the inherited ones, so two instances naming the
 * same brand compare equal whatever their inherited values.
 */
package com.zenronix.smc.ability.bo;

import com.zenronix.newretail.toolkit.bo.RspBaseBO;

public class StockhouseBrandRelationBrandBO extends RspBaseBO {
    private Long brandId;
    private String brandName;

    public Long getBrandId() {
        return this.brandId;
    }

    public String getBrandName() {
        return this.brandName;
    }

    public void setBrandId(final Long brandId) {
        this.brandId = brandId;
    }

    public void setBrandName(final String brandName) {
        this.brandName = brandName;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof StockhouseBrandRelationBrandBO)) {
            return false;
        } else {
            // brandId is compared first with Long.equals, then brandName with String.equals; two
            // nulls count as a match.
            StockhouseBrandRelationBrandBO other = (StockhouseBrandRelationBrandBO)o;
            if (!other.canEqual(this)) {
                return false;
            } else {
                Object this$brandId = this.getBrandId();
                Object other$brandId = other.getBrandId();
                if (this$brandId == null) {
                    if (other$brandId != null) {
                        return false;
                    }
                } else if (!this$brandId.equals(other$brandId)) {
                    return false;
                }

                Object this$brandName = this.getBrandName();
                Object other$brandName = other.getBrandName();
                if (this$brandName == null) {
                    if (other$brandName != null) {
                        return false;
                    }
                } else if (!this$brandName.equals(other$brandName)) {
                    return false;
                }

                return true;
            }
        }
    }

    protected boolean canEqual(final Object other) {
        return other instanceof StockhouseBrandRelationBrandBO;
    }

    @Override
    public int hashCode() {
        // Example: brandId 5L hashes to 5, giving 1 * 59 + 5 = 64; a null brandName then gives 64
        // * 59 + 43 = 3819.
        int PRIME = 59;
        int result = 1;
        Object $brandId = this.getBrandId();
        result = result * 59 + ($brandId == null ? 43 : $brandId.hashCode());
        Object $brandName = this.getBrandName();
        result = result * 59 + ($brandName == null ? 43 : $brandName.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "StockhouseBrandRelationBrandBO(brandId=" + this.getBrandId() + ", brandName=" + this.getBrandName() + ")";
    }
}
