/*
 * Holds one seller warehouse's details for an order sync request as six nullable fields, each with
 * a plain getter and setter. Equality, hashing and the text form all cover every field and read
 * them through the getters. No field is checked when set, so fields marked required here are not
 * enforced by this class.
 */
package com.zenronix.smc.ability.bo;

import java.io.Serializable;

/**
 * ECSS订单卖方仓信息同步入参
 */
public class SmcEcssOrderSyncBaclStoreHouseBO implements Serializable {
    /**
     * Fixed so that serialized instances stay readable while the field set is unchanged.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 仓库id 【必要】
     */
    private Long storehouseId;
    /**
     * 仓库名 【必要】
     */
    private String storehouseName;
    /**
     * 工厂
     */
    private String scmFactory;
    /**
     * 卖方仓地址
     */
    private String scmStockAddr;
    /**
     * 代发码 代发产品必填
     */
    private String dropShipCode;
    /**
     * 卖方仓发票类型
     */
    private String invoceType;



    public Long getStorehouseId() {
        return this.storehouseId;
    }

    public String getStorehouseName() {
        return this.storehouseName;
    }

    public String getScmFactory() {
        return this.scmFactory;
    }

    public String getScmStockAddr() {
        return this.scmStockAddr;
    }

    public String getDropShipCode() {
        return this.dropShipCode;
    }

    public String getInvoceType() {
        return this.invoceType;
    }

    public void setStorehouseId(final Long storehouseId) {
        this.storehouseId = storehouseId;
    }

    public void setStorehouseName(final String storehouseName) {
        this.storehouseName = storehouseName;
    }

    public void setScmFactory(final String scmFactory) {
        this.scmFactory = scmFactory;
    }

    public void setScmStockAddr(final String scmStockAddr) {
        this.scmStockAddr = scmStockAddr;
    }

    public void setDropShipCode(final String dropShipCode) {
        this.dropShipCode = dropShipCode;
    }

    public void setInvoceType(final String invoceType) {
        this.invoceType = invoceType;
    }

    /**
     * Two instances are equal only when each of the six fields is equal field by field, with null
     * matching only null. For example, two objects that differ only in invoceType, "A" against
     * null, are not equal.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SmcEcssOrderSyncBaclStoreHouseBO)) {
            return false;
        }
        final SmcEcssOrderSyncBaclStoreHouseBO other = (SmcEcssOrderSyncBaclStoreHouseBO) o;
        // Asking the other object whether it accepts this one lets a subclass that overrides
        // canEqual refuse equality, so the result is the same whichever side calls equals.
        if (!other.canEqual(this)) {
            return false;
        }
        final Object this$storehouseId = this.getStorehouseId();
        final Object other$storehouseId = other.getStorehouseId();
        if (this$storehouseId == null ? other$storehouseId != null : !this$storehouseId.equals(other$storehouseId)) {
            return false;
        }
        final Object this$storehouseName = this.getStorehouseName();
        final Object other$storehouseName = other.getStorehouseName();
        if (this$storehouseName == null ? other$storehouseName != null : !this$storehouseName.equals(other$storehouseName)) {
            return false;
        }
        final Object this$scmFactory = this.getScmFactory();
        final Object other$scmFactory = other.getScmFactory();
        if (this$scmFactory == null ? other$scmFactory != null : !this$scmFactory.equals(other$scmFactory)) {
            return false;
        }
        final Object this$scmStockAddr = this.getScmStockAddr();
        final Object other$scmStockAddr = other.getScmStockAddr();
        if (this$scmStockAddr == null ? other$scmStockAddr != null : !this$scmStockAddr.equals(other$scmStockAddr)) {
            return false;
        }
        final Object this$dropShipCode = this.getDropShipCode();
        final Object other$dropShipCode = other.getDropShipCode();
        if (this$dropShipCode == null ? other$dropShipCode != null : !this$dropShipCode.equals(other$dropShipCode)) {
            return false;
        }
        final Object this$invoceType = this.getInvoceType();
        final Object other$invoceType = other.getInvoceType();
        if (this$invoceType == null ? other$invoceType != null : !this$invoceType.equals(other$invoceType)) {
            return false;
        }
        return true;
    }

    /**
     * A subclass that adds fields of its own should override this method, or its instances can
     * compare equal to plain instances of this class.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof SmcEcssOrderSyncBaclStoreHouseBO;
    }

    /**
     * Starts from 1, then for each field in declared order multiplies by 59 and adds the field's
     * hash, or 43 for null. With every field null the first steps give 102 and then 6061. Int
     * overflow wraps silently. The fields used match those in equals, so equal objects hash alike.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $storehouseId = this.getStorehouseId();
        result = result * PRIME + ($storehouseId == null ? 43 : $storehouseId.hashCode());
        final Object $storehouseName = this.getStorehouseName();
        result = result * PRIME + ($storehouseName == null ? 43 : $storehouseName.hashCode());
        final Object $scmFactory = this.getScmFactory();
        result = result * PRIME + ($scmFactory == null ? 43 : $scmFactory.hashCode());
        final Object $scmStockAddr = this.getScmStockAddr();
        result = result * PRIME + ($scmStockAddr == null ? 43 : $scmStockAddr.hashCode());
        final Object $dropShipCode = this.getDropShipCode();
        result = result * PRIME + ($dropShipCode == null ? 43 : $dropShipCode.hashCode());
        final Object $invoceType = this.getInvoceType();
        result = result * PRIME + ($invoceType == null ? 43 : $invoceType.hashCode());
        return result;
    }

    /**
     * Lists all six fields by name, and a null field prints as "null".
     */
    @Override
    public String toString() {
        return "SmcEcssOrderSyncBaclStoreHouseBO(storehouseId=" + this.getStorehouseId() + ", storehouseName=" + this.getStorehouseName() + ", scmFactory=" + this.getScmFactory() + ", scmStockAddr=" + this.getScmStockAddr() + ", dropShipCode=" + this.getDropShipCode() + ", invoceType=" + this.getInvoceType() + ")";
    }

}
