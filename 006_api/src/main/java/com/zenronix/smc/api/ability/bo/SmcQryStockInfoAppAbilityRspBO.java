/*
 * Response for the app-side stock statistics query, pairing one shop's identity and self-operation
 * details with a list of per-item stock rows. It extends the generic paging base without a type
 * argument and carries its stock rows in its own stockInfoList. Equality, hashing and text output
 * use only the seven fields declared here, so inherited values never affect them.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcRspPageBaseBO;

import java.util.List;

public class SmcQryStockInfoAppAbilityRspBO extends SmcRspPageBaseBO {
	private static final long serialVersionUID = 6349107831993492596L;

	private String parentCompany;//上级公司
	private String shopId;//商家编号
	private String shopName;//商家名称
	/**
	 * Raw flag kept as a string; isSelfStr holds the text form beside it, and nothing here keeps
	 * the two in step.
	 */
	private String isSelf;//是否支持自营
	private String isSelfStr;//是否支持自营str
	/**
	 * Only the display text of the shop type is carried; there is no raw shop type field alongside
	 * it.
	 */
	private String shopTypeStr;//商家类型str
	/**
	 * Entries are ScmStockInfoAppBO objects; the setter stores the caller's list reference as
	 * given, so later changes to that list show through this response.
	 */
	private List<ScmStockInfoAppBO> stockInfoList;

	public String getParentCompany() {
		return parentCompany;
	}
	public String getShopId() {
		return shopId;
	}
	public String getShopName() {
		return shopName;
	}
	public String getIsSelf() {
		return isSelf;
	}
	public String getIsSelfStr() {
		return isSelfStr;
	}
	public String getShopTypeStr() {
		return shopTypeStr;
	}
	public List<ScmStockInfoAppBO> getStockInfoList() {
		return stockInfoList;
	}
	public void setParentCompany(final String parentCompany) {
		this.parentCompany = parentCompany;
	}
	public void setShopId(final String shopId) {
		this.shopId = shopId;
	}
	public void setShopName(final String shopName) {
		this.shopName = shopName;
	}
	public void setIsSelf(final String isSelf) {
		this.isSelf = isSelf;
	}
	public void setIsSelfStr(final String isSelfStr) {
		this.isSelfStr = isSelfStr;
	}
	public void setShopTypeStr(final String shopTypeStr) {
		this.shopTypeStr = shopTypeStr;
	}
	public void setStockInfoList(final List<ScmStockInfoAppBO> stockInfoList) {
		this.stockInfoList = stockInfoList;
	}
	/**
	 * Fields are compared in declaration order and the first mismatch returns false; the list
	 * field compares by List.equals, so the same rows in a different order make two responses
	 * unequal.
	 */
	@Override
	public boolean equals(final Object o) {
		if (o == this) return true;
		if (!(o instanceof SmcQryStockInfoAppAbilityRspBO)) return false;
		SmcQryStockInfoAppAbilityRspBO other = (SmcQryStockInfoAppAbilityRspBO) o;
		if (!other.canEqual(this)) return false;
		Object this$parentCompany = getParentCompany();
		Object other$parentCompany = other.getParentCompany();
		if (this$parentCompany == null ? other$parentCompany != null : !this$parentCompany.equals(other$parentCompany))
			return false;
		Object this$shopId = getShopId();
		Object other$shopId = other.getShopId();
		if (this$shopId == null ? other$shopId != null : !this$shopId.equals(other$shopId)) return false;
		Object this$shopName = getShopName();
		Object other$shopName = other.getShopName();
		if (this$shopName == null ? other$shopName != null : !this$shopName.equals(other$shopName)) return false;
		Object this$isSelf = getIsSelf();
		Object other$isSelf = other.getIsSelf();
		if (this$isSelf == null ? other$isSelf != null : !this$isSelf.equals(other$isSelf)) return false;
		Object this$isSelfStr = getIsSelfStr();
		Object other$isSelfStr = other.getIsSelfStr();
		if (this$isSelfStr == null ? other$isSelfStr != null : !this$isSelfStr.equals(other$isSelfStr)) return false;
		Object this$shopTypeStr = getShopTypeStr();
		Object other$shopTypeStr = other.getShopTypeStr();
		if (this$shopTypeStr == null ? other$shopTypeStr != null : !this$shopTypeStr.equals(other$shopTypeStr))
			return false;
		Object this$stockInfoList = getStockInfoList();
		Object other$stockInfoList = other.getStockInfoList();
		if (this$stockInfoList == null ? other$stockInfoList != null : !this$stockInfoList.equals(other$stockInfoList))
			return false;
		return true;
	}

	@Override
	protected boolean canEqual(final Object other) {
		return other instanceof SmcQryStockInfoAppAbilityRspBO;
	}

	/**
	 * Folds the seven fields in the same order as equals, with multiplier 59 and 43 for a null
	 * field, so equal objects hash alike; the int arithmetic wraps on overflow instead of failing.
	 */
	@Override
	public int hashCode() {
		int PRIME = 59;
		int result = 1;
		Object $parentCompany = getParentCompany();
		result = result * PRIME + ($parentCompany == null ? 43 : $parentCompany.hashCode());
		Object $shopId = getShopId();
		result = result * PRIME + ($shopId == null ? 43 : $shopId.hashCode());
		Object $shopName = getShopName();
		result = result * PRIME + ($shopName == null ? 43 : $shopName.hashCode());
		Object $isSelf = getIsSelf();
		result = result * PRIME + ($isSelf == null ? 43 : $isSelf.hashCode());
		Object $isSelfStr = getIsSelfStr();
		result = result * PRIME + ($isSelfStr == null ? 43 : $isSelfStr.hashCode());
		Object $shopTypeStr = getShopTypeStr();
		result = result * PRIME + ($shopTypeStr == null ? 43 : $shopTypeStr.hashCode());
		Object $stockInfoList = getStockInfoList();
		result = result * PRIME + ($stockInfoList == null ? 43 : $stockInfoList.hashCode());
		return result;
	}

	/**
	 * Prints the list through its own toString, so each row's text comes from ScmStockInfoAppBO.
	 */
	@Override
	public String toString() {
		return "SmcQryStockInfoAppAbilityRspBO(parentCompany=" + this.getParentCompany() + ", shopId=" + this.getShopId() + ", shopName=" + this.getShopName() + ", isSelf=" + this.getIsSelf() + ", isSelfStr=" + this.getIsSelfStr() + ", shopTypeStr=" + this.getShopTypeStr() + ", stockInfoList=" + this.getStockInfoList() + ")";
	}
}
