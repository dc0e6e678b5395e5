/*
 * Plain serializable pair that links a shop ID to its default stock ID. It implements Serializable
 * directly rather than extending a request or response base class. Equality and hashing cover both
 * fields, with null matching only null.
 */
package com.zenronix.smc.api.ability.bo;

import java.io.Serializable;

/**
 *  适用地市和默认库的实体类
 * 
 */
public class SmcApplicableStoreBO implements Serializable {
	
	private static final long serialVersionUID = 7946138223158688831L;
	
	/**
	 * Both fields are free-form strings and are not checked in this class.
	 */
	private String shopId;
	
	private String defaultStockId;

	public String getShopId() {
		return shopId;
	}

	public String getDefaultStockId() {
		return defaultStockId;
	}

	public void setShopId(String shopId) {
		this.shopId = shopId;
	}

	public void setDefaultStockId(String defaultStockId) {
		this.defaultStockId = defaultStockId;
	}
	
	/**
	 * Both fields must match for two entries to be equal, so two entries with the same shop but
	 * different default stocks are treated as distinct, for example in a Set.
	 */
	public boolean equals(final Object o) {
		if (o == this) return true;
		if (!(o instanceof SmcApplicableStoreBO)) return false;
		final SmcApplicableStoreBO other = (SmcApplicableStoreBO) o;
		if (!other.canEqual((Object) this)) return false;
		final Object this$shopId = this.getShopId();
		final Object other$shopId = other.getShopId();
		if (this$shopId == null ? other$shopId != null : !this$shopId.equals(other$shopId)) return false;
		final Object this$defaultStockId = this.getDefaultStockId();
		final Object other$defaultStockId = other.getDefaultStockId();
		if (this$defaultStockId == null ? other$defaultStockId != null : !this$defaultStockId.equals(other$defaultStockId)) return false;
		return true;
	}
	protected boolean canEqual(final Object other) {
		return other instanceof SmcApplicableStoreBO;
	}
	public int hashCode() {
		// With shopId null and defaultStockId null the hash is 1*59+43 = 102, then 102*59+43 =
		// 6061.
		final int PRIME = 59;
		int result = 1;
		final Object $shopId = this.getShopId();
		result = result * PRIME + ($shopId == null ? 43 : $shopId.hashCode());
		final Object $defaultStockId = this.getDefaultStockId();
		result = result * PRIME + ($defaultStockId == null ? 43 : $defaultStockId.hashCode());
		return result;
	}
	public String toString() {
		return "SmcApplicableStoreBO(shopId=" + this.getShopId() + ", defaultStockId=" + this.getDefaultStockId() + ")";
	}
	
	
	
	
	
	
}
