/*
 * Stock quantity in one named storehouse, listed under a material's real-time results; the
 * quantity is a string, not a number.
 */
package com.zenronix.smc.ability.bo;

import lombok.Data;

import java.io.Serializable;

@Data
public class SmcOutStockAnalysisRspRealBO implements Serializable {


	/** 
	 * serialVersionUID 
	 */ 
	
	private static final long serialVersionUID = 9_0183_3921_7962_77L;
	/**
	 * 仓名称
	 */
	private String storehouseName;
	/**
	 * 库存数量
	 */
	private String unsaleNum;
}
