/*
 * Carries a data-sync validation request made of a SKU list, an operation type code and a shop id.
 * It only stores what its setters receive. Its equals, hashCode and toString methods cover all
 * three fields in the same order, so requests with matching values compare equal and hash alike.
 */
package com.zenronix.smc.api.common.bo;

import java.io.Serializable;
import java.util.List;

public class SmcDataSyncValidateReqBO implements Serializable {
	private static final long serialVersionUID = 6501566912884094866L;
	//商品信息
	private List<SmcBillSkuBO> skuList;
	//操作类型
	private String czType;
	
	//店铺ID
	private Long shopId;

	public List<SmcBillSkuBO> getSkuList() {
		return skuList;
	}

	public String getCzType() {
		return czType;
	}

	public Long getShopId() {
		return shopId;
	}

	/**
	 * Stores the caller's list reference rather than a copy, so changing that list afterwards also
	 * changes this request's equality and hash.
	 */
	public void setSkuList(final List<SmcBillSkuBO> skuList) {
		this.skuList = skuList;
	}

	public void setCzType(final String czType) {
		this.czType = czType;
	}

	public void setShopId(final Long shopId) {
		this.shopId = shopId;
	}

	@Override
	public boolean equals(final Object o) {
		if (o == this) return true;
		if (!(o instanceof SmcDataSyncValidateReqBO)) return false;
		final SmcDataSyncValidateReqBO other = (SmcDataSyncValidateReqBO) o;
		// Lets a subclass that overrides canEqual refuse the comparison, so equality stays
		// symmetric.
		if (!other.canEqual((Object) this)) return false;
		final Object this$skuList = this.getSkuList();
		final Object other$skuList = other.getSkuList();
		if (this$skuList == null ? other$skuList != null : !this$skuList.equals(other$skuList)) return false;
		final Object this$czType = this.getCzType();
		final Object other$czType = other.getCzType();
		if (this$czType == null ? other$czType != null : !this$czType.equals(other$czType)) return false;
		final Object this$shopId = this.getShopId();
		final Object other$shopId = other.getShopId();
		if (this$shopId == null ? other$shopId != null : !this$shopId.equals(other$shopId)) return false;
		return true;
	}

	/**
	 * Accepts this type and any subclass.
	 */
	protected boolean canEqual(final Object other) {
		return other instanceof SmcDataSyncValidateReqBO;
	}

	@Override
	public int hashCode() {
		// Example with all three fields null: 1*59+43 = 102, then 102*59+43 = 6061, then
		// 6061*59+43 = 357642.
		final int PRIME = 59;
		int result = 1;
		final Object $skuList = this.getSkuList();
		result = result * PRIME + ($skuList == null ? 43 : $skuList.hashCode());
		final Object $czType = this.getCzType();
		result = result * PRIME + ($czType == null ? 43 : $czType.hashCode());
		final Object $shopId = this.getShopId();
		result = result * PRIME + ($shopId == null ? 43 : $shopId.hashCode());
		return result;
	}

	@Override
	public String toString() {
		return "SmcDataSyncValidateReqBO(skuList=" + this.getSkuList() + ", czType=" + this.getCzType() + ", shopId=" + this.getShopId() + ")";
	}
}
