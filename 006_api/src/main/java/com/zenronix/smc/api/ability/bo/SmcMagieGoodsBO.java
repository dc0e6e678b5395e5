/*
 * Serializable line item for one goods code in a stock change, carrying a change type, a quantity
 * and a list of IMSI serial numbers.
 */
package com.zenronix.smc.api.ability.bo;

import java.io.Serializable;
import java.util.List;

public class SmcMagieGoodsBO  implements Serializable {
	private static final long serialVersionUID = 1L;
	private String Code;
	private String changeType;   //value:increase(增加库存)、decrease(减少库存)、decreaseAbsolute(强制扣减库存)、increaseAbsolute(强制增加库存)
	private Long count;

	/**
	 * Per-unit IMSI list, kept as a list so duplicates and order are preserved as given.
	 */
	private List<String> imsis;


	public List<String> getImsis() {
		return imsis;
	}

	public void setImsis(List<String> imsis) {
		this.imsis = imsis;
	}

	public String getCode() {
		return Code;
	}

	public void setCode(String code) {
		Code = code;
	}

	public String getChangeType() {
		return changeType;
	}

	public void setChangeType(String changeType) {
		this.changeType = changeType;
	}

	public Long getCount() {
		return count;
	}

	public void setCount(Long count) {
		this.count = count;
	}
}
