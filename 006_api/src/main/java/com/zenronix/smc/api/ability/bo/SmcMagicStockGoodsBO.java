/*
 * Serializable line item for one goods code in a stock change: a change direction and a quantity,
 * or a list of serial codes.
 */
package com.zenronix.smc.api.ability.bo;

import java.io.Serializable;
import java.util.List;

public class SmcMagicStockGoodsBO implements Serializable {
	private static final long serialVersionUID = 1L;
	private String Code;
	private String changeType;   //increase    decrease
	/**
	 * Boxed, so it stays null until set.
	 */
	private Long count;

	/**
	 * Per the existing note, this serial-code list and the count are the two choices for
	 * describing the change.
	 */
	private List<String> serialCodeList;   //imsi串码 二选一

	public List<String> getSerialCodeList() {
		return serialCodeList;
	}

	public void setSerialCodeList(List<String> serialCodeList) {
		this.serialCodeList = serialCodeList;
	}

	public String getCode() {
		return Code;
	}

	/**
	 * Writes the capitalised field Code, which getCode reads back.
	 */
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
