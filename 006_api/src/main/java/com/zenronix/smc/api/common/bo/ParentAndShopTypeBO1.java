/*
 * Pairs a shop type string with a parent shop string through plain accessors; it is not
 * Serializable and keeps Object's identity equality.
 */
package com.zenronix.smc.api.common.bo;

public class ParentAndShopTypeBO1 {
    private  String shopType;
    private  String parentShop;
    public String getShopType() {
        return this.shopType;
    }
    public void setShopType(String shopType) {
        this.shopType = shopType;
    }
    public String getParentShop() {
        return this.parentShop;
    }
    public void setParentShop(String parentShop) {
        this.parentShop = parentShop;
    }
}
