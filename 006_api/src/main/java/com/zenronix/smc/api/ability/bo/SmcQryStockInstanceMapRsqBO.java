/*
 * Response holding StockInstanceBO results in a map keyed by string, built on the plain response
 * base rather than the paging one.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcRspBaseBO;

import java.util.Map;

public class SmcQryStockInstanceMapRsqBO extends SmcRspBaseBO {

	/** 查询结果*/
	private Map<String, StockInstanceBO> stockInstanceBOMap;

	/**
	 * Returns the stored map itself, so callers that change it change this response; it is null
	 * until the setter runs.
	 */
	public Map<String, StockInstanceBO> getStockInstanceBOMap() {
		return stockInstanceBOMap;
	}

	public void setStockInstanceBOMap(final Map<String, StockInstanceBO> stockInstanceBOMap) {
		this.stockInstanceBOMap = stockInstanceBOMap;
	}

	/**
	 * Maps compare by their entries, so the order in which keys were inserted never matters.
	 */
	@Override
	public boolean equals(final Object o) {
		if (o == this) return true;
		if (!(o instanceof SmcQryStockInstanceMapRsqBO)) return false;
		SmcQryStockInstanceMapRsqBO other = (SmcQryStockInstanceMapRsqBO) o;
		if (!other.canEqual(this)) return false;
		Object this$stockInstanceBOMap = getStockInstanceBOMap();
		Object other$stockInstanceBOMap = other.getStockInstanceBOMap();
		if (this$stockInstanceBOMap == null ? other$stockInstanceBOMap != null : !this$stockInstanceBOMap.equals(other$stockInstanceBOMap))
			return false;
		return true;
	}

	@Override
	protected boolean canEqual(final Object other) {
		return other instanceof SmcQryStockInstanceMapRsqBO;
	}

	/**
	 * A null map gives 1*59+43=102; an empty map hashes to 0 by the Map contract, giving 59.
	 */
	@Override
	public int hashCode() {
		int PRIME = 59;
		int result = 1;
		Object $stockInstanceBOMap = getStockInstanceBOMap();
		result = result * PRIME + ($stockInstanceBOMap == null ? 43 : $stockInstanceBOMap.hashCode());
		return result;
	}

	@Override
	public String toString() {
		return "SmcQryStockInstanceMapRsqBO(stockInstanceBOMap=" + this.getStockInstanceBOMap() + ")";
	}
	
}
