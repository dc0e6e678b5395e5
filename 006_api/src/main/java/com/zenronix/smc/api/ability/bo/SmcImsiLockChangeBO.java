/*
 * Serializable value object that pairs the order's IMSI with the actual IMSI, together with the
 * SKU, shop and storehouse ids they apply to. The class has plain getters and setters and no
 * validation, so any field may be null. Equality, hashing and the text form all cover the same
 * five fields, so two instances with matching values compare equal and hash alike.
 */
package com.zenronix.smc.api.ability.bo;

import java.io.Serializable;

public class SmcImsiLockChangeBO implements Serializable {

    /**
     * A fixed version id lets serialized instances still be read after recompiling, as long as the
     * fields stay compatible.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 订单imsi
     */
    private String oldImsi;

    /**
     * 实际imsi
     */
    private String newImsi;

    /**
     * 实际库存物品标识
     */
    private Long skuId;

    /**
     * 商铺标识
     */
    private Long shopId;

    /**
     * 仓库标识
     */
    private Long storeHouseId;

    public String getOldImsi() {
        return oldImsi;
    }

    public String getNewImsi() {
        return newImsi;
    }

    public Long getSkuId() {
        return skuId;
    }

    public Long getShopId() {
        return shopId;
    }

    public Long getStoreHouseId() {
        return storeHouseId;
    }

    public void setOldImsi(String oldImsi) {
        this.oldImsi = oldImsi;
    }

    public void setNewImsi(String newImsi) {
        this.newImsi = newImsi;
    }

    public void setSkuId(Long skuId) {
        this.skuId = skuId;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }

    public void setStoreHouseId(Long storeHouseId) {
        this.storeHouseId = storeHouseId;
    }

    @Override
    public boolean equals(final Object o) {
        // Same reference is equal at once, before any field is read.
        if (o == this) return true;
        if (!(o instanceof SmcImsiLockChangeBO)) return false;
        final SmcImsiLockChangeBO other = (SmcImsiLockChangeBO) o;
        // Asks the other object to accept this one as well, so a subclass that overrides canEqual
        // can refuse equality in both directions and keep it symmetric.
        if (!other.canEqual((Object) this)) return false;
        final Object this$oldImsi = this.getOldImsi();
        final Object other$oldImsi = other.getOldImsi();
        // Null-safe check: two nulls count as equal, and null against a value counts as unequal.
        // The four fields below follow the same rule.
        if (this$oldImsi == null ? other$oldImsi != null : !this$oldImsi.equals(other$oldImsi))
            return false;
        final Object this$newImsi = this.getNewImsi();
        final Object other$newImsi = other.getNewImsi();
        if (this$newImsi == null ? other$newImsi != null : !this$newImsi.equals(other$newImsi))
            return false;
        final Object this$skuId = this.getSkuId();
        final Object other$skuId = other.getSkuId();
        if (this$skuId == null ? other$skuId != null : !this$skuId.equals(other$skuId)) return false;
        final Object this$shopId = this.getShopId();
        final Object other$shopId = other.getShopId();
        if (this$shopId == null ? other$shopId != null : !this$shopId.equals(other$shopId)) return false;
        final Object this$storeHouseId = this.getStoreHouseId();
        final Object other$storeHouseId = other.getStoreHouseId();
        if (this$storeHouseId == null ? other$storeHouseId != null : !this$storeHouseId.equals(other$storeHouseId))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof SmcImsiLockChangeBO;
    }

    @Override
    public int hashCode() {
        // Folds each field into the result as result*59 plus the field's hash, using 43 for null.
        // With all five fields null the steps give 102, 6061, 357642, 21100921 and finally
        // 1244954382.
        final int PRIME = 59;
        int result = 1;
        final Object $oldImsi = this.getOldImsi();
        result = result * PRIME + ($oldImsi == null ? 43 : $oldImsi.hashCode());
        final Object $newImsi = this.getNewImsi();
        result = result * PRIME + ($newImsi == null ? 43 : $newImsi.hashCode());
        final Object $skuId = this.getSkuId();
        result = result * PRIME + ($skuId == null ? 43 : $skuId.hashCode());
        final Object $shopId = this.getShopId();
        result = result * PRIME + ($shopId == null ? 43 : $shopId.hashCode());
        final Object $storeHouseId = this.getStoreHouseId();
        result = result * PRIME + ($storeHouseId == null ? 43 : $storeHouseId.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // String concatenation prints a null field as the text "null", so this never throws on
        // unset fields.
        return "SmcImsiLockChangeBO(oldImsi=" + this.getOldImsi() + ", newImsi=" + this.getNewImsi() + ", skuId=" + this.getSkuId() + ", shopId=" + this.getShopId() + ", storeHouseId=" + this.getStoreHouseId() + ")";
    }
}
