/*
 * Serializable batch grouping the goods stock changes for one store, with each entry an
 * SmcMagicStockGoodsBO holding a code, direction and quantity or serial codes.
 */
package com.zenronix.smc.api.ability.bo;

import java.io.Serializable;
import java.util.List;

public class SmcMagicStockListBO implements Serializable {
	private static final long serialVersionUID = 1L;
	private String shopId;   //外部门店编码
	/**
	 * Holds a reference to the list it is given, so later changes to that list show through the
	 * getter.
	 */
	private List<SmcMagicStockGoodsBO> commodityList;  //sku信息

	public String getShopId() {
		return shopId;
	}

	public void setShopId(String shopId) {
		this.shopId = shopId;
	}

	public List<SmcMagicStockGoodsBO> getCommodityList() {
		return commodityList;
	}

	public void setCommodityList(List<SmcMagicStockGoodsBO> commodityList) {
		this.commodityList = commodityList;
	}
}
