/*
 * Request for a paged stock statistics query that narrows results by shop and by one or several
 * shop-side SKU codes, on top of the inherited paging settings. Its equals, hashCode and toString
 * cover only the three fields declared here and leave the inherited paging state out.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcReqPageBaseBO;

import java.util.List;

/**
* @Description: 库存统计接口查询实体类
*/
public class SmcQryStockInfoAppAbilityReqBO extends SmcReqPageBaseBO {

	private static final long serialVersionUID = -4574510783467048214L;
	private String shopId;//商家编号
	private String skuId;//商家商品编号
	/**
	 * May be set together with skuId; nothing in this class checks that the two agree or that the
	 * list is non-empty.
	 */
	private List<String> skuIds;//商家商品编号集合
	
	public String getShopId() {
		return shopId;
	}
	public String getSkuId() {
		return skuId;
	}
	public List<String> getSkuIds() {
		return skuIds;
	}
	public void setShopId(final String shopId) {
		this.shopId = shopId;
	}
	public void setSkuId(final String skuId) {
		this.skuId = skuId;
	}
	public void setSkuIds(final List<String> skuIds) {
		this.skuIds = skuIds;
	}

	/**
	 * Two requests whose shop and SKU values match are equal even if their paging settings differ;
	 * a null field matches only null.
	 */
	@Override
	public boolean equals(final Object o) {
		if (o == this) return true;
		if (!(o instanceof SmcQryStockInfoAppAbilityReqBO)) return false;
		SmcQryStockInfoAppAbilityReqBO other = (SmcQryStockInfoAppAbilityReqBO) o;
		if (!other.canEqual(this)) return false;
		Object this$shopId = getShopId();
		Object other$shopId = other.getShopId();
		if (this$shopId == null ? other$shopId != null : !this$shopId.equals(other$shopId)) return false;
		Object this$skuId = getSkuId();
		Object other$skuId = other.getSkuId();
		if (this$skuId == null ? other$skuId != null : !this$skuId.equals(other$skuId)) return false;
		Object this$skuIds = getSkuIds();
		Object other$skuIds = other.getSkuIds();
		if (this$skuIds == null ? other$skuIds != null : !this$skuIds.equals(other$skuIds)) return false;
		return true;
	}

	@Override
	protected boolean canEqual(final Object other) {
		return other instanceof SmcQryStockInfoAppAbilityReqBO;
	}

	/**
	 * Each null field adds 43, so with all three fields null the result goes 1*59+43=102, then
	 * 102*59+43=6061, then 6061*59+43=357642.
	 */
	@Override
	public int hashCode() {
		int PRIME = 59;
		int result = 1;
		Object $shopId = getShopId();
		result = result * PRIME + ($shopId == null ? 43 : $shopId.hashCode());
		Object $skuId = getSkuId();
		result = result * PRIME + ($skuId == null ? 43 : $skuId.hashCode());
		Object $skuIds = getSkuIds();
		result = result * PRIME + ($skuIds == null ? 43 : $skuIds.hashCode());
		return result;
	}

	@Override
	public String toString() {
		return "SmcQryStockInfoAppAbilityReqBO(shopId=" + this.getShopId() + ", skuId=" + this.getSkuId() + ", skuIds=" + this.getSkuIds() + ")";
	}
	
	
	
}
