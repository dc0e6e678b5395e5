package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcReqBaseBO;

/**
 * Carries a request to look up the RFID tags of stock instances for one warehouse, given as a
 * string id, and one product, given as a numeric id. The fields are filled through setters and
 * read back through getters. Equals, hashCode and toString all use the same two fields, so equal
 * pairs give equal requests with equal hashes.
 */
public class SmcQryStockInstanceRfidAbilityReqBO extends SmcReqBaseBO {

	private static final long serialVersionUID = -6707309806929851965L;
	//仓库Id
	private String storeHouseId;

	//商品Id
	private Long skuId;

	public String getStoreHouseId() {
		return this.storeHouseId;
	}

	public Long getSkuId() {
		return this.skuId;
	}

	public void setStoreHouseId(final String storeHouseId) {
		this.storeHouseId = storeHouseId;
	}

	public void setSkuId(final Long skuId) {
		this.skuId = skuId;
	}

	@Override
	public boolean equals(final Object o) {
		if (o == this) return true;
		if (!(o instanceof SmcQryStockInstanceRfidAbilityReqBO)) return false;
		final SmcQryStockInstanceRfidAbilityReqBO other = (SmcQryStockInstanceRfidAbilityReqBO) o;
		// The other object's canEqual must accept this one as well, which keeps equality symmetric
		// across subclasses.
		if (!other.canEqual((Object) this)) return false;
		final Object this$storeHouseId = this.getStoreHouseId();
		final Object other$storeHouseId = other.getStoreHouseId();
		if (this$storeHouseId == null ? other$storeHouseId != null : !this$storeHouseId.equals(other$storeHouseId))
			return false;
		final Object this$skuId = this.getSkuId();
		final Object other$skuId = other.getSkuId();
		// A null product id matches only another null, and non-null ids compare by value.
		if (this$skuId == null ? other$skuId != null : !this$skuId.equals(other$skuId)) return false;
		return true;
	}

	protected boolean canEqual(final Object other) {
		return other instanceof SmcQryStockInstanceRfidAbilityReqBO;
	}

	@Override
	public int hashCode() {
		final int PRIME = 59;
		int result = 1;
		final Object $storeHouseId = this.getStoreHouseId();
		result = result * PRIME + ($storeHouseId == null ? 43 : $storeHouseId.hashCode());
		final Object $skuId = this.getSkuId();
		// With storeHouseId null and skuId 7 the hash is (1*59+43)*59+7 = 6025.
		result = result * PRIME + ($skuId == null ? 43 : $skuId.hashCode());
		return result;
	}

	@Override
	public String toString() {
		return "SmcQryStockInstanceRfidAbilityReqBO(storeHouseId=" + this.getStoreHouseId() + ", skuId=" + this.getSkuId() + ")";
	}
}
