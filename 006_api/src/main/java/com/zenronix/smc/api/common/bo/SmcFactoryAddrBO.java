/*
 * Describes one warehouse: its id, name, type, physical address, owning shop, a flag string named
 * factory, a size-class tag, and a return-receiving address split into province, city and district
 * codes plus street address, consignee name and phone. Values pass through plain setters and
 * getters with no validation or format checks. The equals, hashCode and toString methods each read
 * all thirteen fields in declaration order, so two objects are equal only when every field,
 * including the whole return address, matches.
 */
package com.zenronix.smc.api.common.bo;

import java.io.Serializable;

/**
 * 工厂仓库信息
 */
public class SmcFactoryAddrBO implements Serializable {
    /**
     * Fixed Java serialization version; changing it stops instances serialized under the old value
     * from being deserialized.
     */
    private static final long serialVersionUID = 4026669084247416562L;

    /**
     * 仓库ID
     */
    private Long storehouseId;
    /**
     * 仓库名称
     */
    private String storehouseName;
    /**
     * 是否工厂仓
     */
    private String factory;
    /**
     * 仓库物理地址
     */
    private String stockAddr;
    /**
     * 店铺ID
     */
    private Long shopId;
    /**
     * 仓库类型
     */
    private String storehouseType;

    /**
     * 收货信息省、市、区
     */
    private String refundProvinceCode;
    private String refundCityCode;
    private String refundDistricCode;
    /**
     * 收货地址
     */
    private String refundAddress;
    /**
     * 收货人
     */
    private String refundConsigneeName;
    /**
     * 收货人手机号
     */
    private String refundConsigneePhone;
    //大中小件标识
    private String districtDivide;

    /**
     * Getters return stored values unchanged, including null for anything never set.
     */
    public Long getStorehouseId() {
        return storehouseId;
    }

    public String getStorehouseName() {
        return storehouseName;
    }

    /**
     * The flag is held as a String, so equals compares its exact text; any variant spelling or
     * case is a distinct value.
     */
    public String getFactory() {
        return factory;
    }

    public String getStockAddr() {
        return stockAddr;
    }

    public Long getShopId() {
        return shopId;
    }

    /**
     * Warehouse type is free text here; nothing restricts it to a fixed set.
     */
    public String getStorehouseType() {
        return storehouseType;
    }

    /**
     * Province, city and district codes are independent strings; nothing here checks that a city
     * belongs to the given province.
     */
    public String getRefundProvinceCode() {
        return refundProvinceCode;
    }

    public String getRefundCityCode() {
        return refundCityCode;
    }

    public String getRefundDistricCode() {
        return refundDistricCode;
    }

    public String getRefundAddress() {
        return refundAddress;
    }

    public String getRefundConsigneeName() {
        return refundConsigneeName;
    }

    /**
     * Phone number is plain text with no format check, so spaces or a country prefix make
     * otherwise identical objects unequal.
     */
    public String getRefundConsigneePhone() {
        return refundConsigneePhone;
    }

    public String getDistrictDivide() {
        return districtDivide;
    }

    /**
     * Setters accept null and replace the old value without validation.
     */
    public void setStorehouseId(final Long storehouseId) {
        this.storehouseId = storehouseId;
    }

    public void setStorehouseName(final String storehouseName) {
        this.storehouseName = storehouseName;
    }

    public void setFactory(final String factory) {
        this.factory = factory;
    }

    public void setStockAddr(final String stockAddr) {
        this.stockAddr = stockAddr;
    }

    public void setShopId(final Long shopId) {
        this.shopId = shopId;
    }

    public void setStorehouseType(final String storehouseType) {
        this.storehouseType = storehouseType;
    }

    /**
     * Each part of the return address is set separately, so a caller can leave the address partly
     * filled; such an object still compares and hashes normally.
     */
    public void setRefundProvinceCode(final String refundProvinceCode) {
        this.refundProvinceCode = refundProvinceCode;
    }

    public void setRefundCityCode(final String refundCityCode) {
        this.refundCityCode = refundCityCode;
    }

    public void setRefundDistricCode(final String refundDistricCode) {
        this.refundDistricCode = refundDistricCode;
    }

    public void setRefundAddress(final String refundAddress) {
        this.refundAddress = refundAddress;
    }

    public void setRefundConsigneeName(final String refundConsigneeName) {
        this.refundConsigneeName = refundConsigneeName;
    }

    public void setRefundConsigneePhone(final String refundConsigneePhone) {
        this.refundConsigneePhone = refundConsigneePhone;
    }

    public void setDistrictDivide(final String districtDivide) {
        this.districtDivide = districtDivide;
    }

    /**
     * Compares fields in declaration order and stops at the first mismatch.
     */
    @Override
    public boolean equals(final Object o) {
        // Identical reference is equal without checking fields.
        if (o == this) return true;
        // The instanceof check also returns false for null.
        if (!(o instanceof SmcFactoryAddrBO)) return false;
        final SmcFactoryAddrBO other = (SmcFactoryAddrBO) o;
        // Defers to the other object's canEqual so that a subclass with a narrower rule cannot be
        // equal to a plain instance in only one direction.
        if (!other.canEqual((Object) this)) return false;
        final Object this$storehouseId = this.getStorehouseId();
        final Object other$storehouseId = other.getStorehouseId();
        // Boxed Long ids are compared with equals, which compares numeric value, not object
        // identity.
        if (this$storehouseId == null ? other$storehouseId != null : !this$storehouseId.equals(other$storehouseId))
            return false;
        final Object this$storehouseName = this.getStorehouseName();
        final Object other$storehouseName = other.getStorehouseName();
        if (this$storehouseName == null ? other$storehouseName != null : !this$storehouseName.equals(other$storehouseName))
            return false;
        final Object this$factory = this.getFactory();
        final Object other$factory = other.getFactory();
        // Same null-safe pattern for each field: two nulls match, exactly one null fails,
        // otherwise String.equals decides exactly, case-sensitively.
        if (this$factory == null ? other$factory != null : !this$factory.equals(other$factory)) return false;
        final Object this$stockAddr = this.getStockAddr();
        final Object other$stockAddr = other.getStockAddr();
        if (this$stockAddr == null ? other$stockAddr != null : !this$stockAddr.equals(other$stockAddr)) return false;
        final Object this$shopId = this.getShopId();
        final Object other$shopId = other.getShopId();
        if (this$shopId == null ? other$shopId != null : !this$shopId.equals(other$shopId)) return false;
        final Object this$storehouseType = this.getStorehouseType();
        final Object other$storehouseType = other.getStorehouseType();
        if (this$storehouseType == null ? other$storehouseType != null : !this$storehouseType.equals(other$storehouseType))
            return false;
        final Object this$refundProvinceCode = this.getRefundProvinceCode();
        final Object other$refundProvinceCode = other.getRefundProvinceCode();
        // Return-address fields take part in equality, so two records for the same warehouse with
        // different return contacts are not equal.
        if (this$refundProvinceCode == null ? other$refundProvinceCode != null : !this$refundProvinceCode.equals(other$refundProvinceCode))
            return false;
        final Object this$refundCityCode = this.getRefundCityCode();
        final Object other$refundCityCode = other.getRefundCityCode();
        if (this$refundCityCode == null ? other$refundCityCode != null : !this$refundCityCode.equals(other$refundCityCode))
            return false;
        final Object this$refundDistricCode = this.getRefundDistricCode();
        final Object other$refundDistricCode = other.getRefundDistricCode();
        if (this$refundDistricCode == null ? other$refundDistricCode != null : !this$refundDistricCode.equals(other$refundDistricCode))
            return false;
        final Object this$refundAddress = this.getRefundAddress();
        final Object other$refundAddress = other.getRefundAddress();
        if (this$refundAddress == null ? other$refundAddress != null : !this$refundAddress.equals(other$refundAddress))
            return false;
        final Object this$refundConsigneeName = this.getRefundConsigneeName();
        final Object other$refundConsigneeName = other.getRefundConsigneeName();
        if (this$refundConsigneeName == null ? other$refundConsigneeName != null : !this$refundConsigneeName.equals(other$refundConsigneeName))
            return false;
        final Object this$refundConsigneePhone = this.getRefundConsigneePhone();
        final Object other$refundConsigneePhone = other.getRefundConsigneePhone();
        if (this$refundConsigneePhone == null ? other$refundConsigneePhone != null : !this$refundConsigneePhone.equals(other$refundConsigneePhone))
            return false;
        final Object this$districtDivide = this.getDistrictDivide();
        final Object other$districtDivide = other.getDistrictDivide();
        if (this$districtDivide == null ? other$districtDivide != null : !this$districtDivide.equals(other$districtDivide))
            return false;
        // Reached only after all thirteen fields have matched.
        return true;
    }

    /**
     * Accepts this type and any subclass that does not override this method.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof SmcFactoryAddrBO;
    }

    @Override
    public int hashCode() {
        // Running hash: result = result * 59 + field hash, with 43 standing in for a null field,
        // in the same field order as equals so equal objects hash the same.
        final int PRIME = 59;
        int result = 1;
        final Object $storehouseId = this.getStorehouseId();
        // Example: a null storehouseId gives 1 * 59 + 43 = 102; with storehouseName also null the
        // next step gives 102 * 59 + 43 = 6061.
        result = result * PRIME + ($storehouseId == null ? 43 : $storehouseId.hashCode());
        final Object $storehouseName = this.getStorehouseName();
        result = result * PRIME + ($storehouseName == null ? 43 : $storehouseName.hashCode());
        final Object $factory = this.getFactory();
        result = result * PRIME + ($factory == null ? 43 : $factory.hashCode());
        final Object $stockAddr = this.getStockAddr();
        result = result * PRIME + ($stockAddr == null ? 43 : $stockAddr.hashCode());
        final Object $shopId = this.getShopId();
        result = result * PRIME + ($shopId == null ? 43 : $shopId.hashCode());
        final Object $storehouseType = this.getStorehouseType();
        result = result * PRIME + ($storehouseType == null ? 43 : $storehouseType.hashCode());
        final Object $refundProvinceCode = this.getRefundProvinceCode();
        result = result * PRIME + ($refundProvinceCode == null ? 43 : $refundProvinceCode.hashCode());
        final Object $refundCityCode = this.getRefundCityCode();
        result = result * PRIME + ($refundCityCode == null ? 43 : $refundCityCode.hashCode());
        final Object $refundDistricCode = this.getRefundDistricCode();
        result = result * PRIME + ($refundDistricCode == null ? 43 : $refundDistricCode.hashCode());
        final Object $refundAddress = this.getRefundAddress();
        result = result * PRIME + ($refundAddress == null ? 43 : $refundAddress.hashCode());
        final Object $refundConsigneeName = this.getRefundConsigneeName();
        result = result * PRIME + ($refundConsigneeName == null ? 43 : $refundConsigneeName.hashCode());
        final Object $refundConsigneePhone = this.getRefundConsigneePhone();
        result = result * PRIME + ($refundConsigneePhone == null ? 43 : $refundConsigneePhone.hashCode());
        final Object $districtDivide = this.getDistrictDivide();
        result = result * PRIME + ($districtDivide == null ? 43 : $districtDivide.hashCode());
        // Thirteen rounds overflow the int range and wrap silently under Java arithmetic, so large
        // or negative results are expected.
        return result;
    }

    @Override
    public String toString() {
        // Prints every field as name=value, including the consignee name and phone, so the contact
        // details appear wherever this text is written.
        return "SmcFactoryAddrBO(storehouseId=" + this.getStorehouseId() + ", storehouseName=" + this.getStorehouseName() + ", factory=" + this.getFactory() + ", stockAddr=" + this.getStockAddr() + ", shopId=" + this.getShopId() + ", storehouseType=" + this.getStorehouseType() + ", refundProvinceCode=" + this.getRefundProvinceCode() + ", refundCityCode=" + this.getRefundCityCode() + ", refundDistricCode=" + this.getRefundDistricCode() + ", refundAddress=" + this.getRefundAddress() + ", refundConsigneeName=" + this.getRefundConsigneeName() + ", refundConsigneePhone=" + this.getRefundConsigneePhone() + ", districtDivide=" + this.getDistrictDivide() + ")";
    }
}
