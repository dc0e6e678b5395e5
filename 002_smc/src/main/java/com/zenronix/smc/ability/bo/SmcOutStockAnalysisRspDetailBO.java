/*
 * Per-material entry nested in SmcOutStockAnalysisRspBO that pairs real-time stock per storehouse
 * (SmcOutStockAnalysisRspRealBO) with order-level outbound rows (SmcOutStockAnalysisRspOrderBO).
 * Quantities such as outOrderSum are kept as strings, so any arithmetic has to parse them first.
 */
package com.zenronix.smc.ability.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class SmcOutStockAnalysisRspDetailBO implements Serializable {


	/** 
	 * serialVersionUID 
	 */ 
	
	private static final long serialVersionUID = 9_0183_3921_7962_77L;
	/**
	 * 物料编码 
	 */
	private String materialCode;
	/**
	 *出库物料名称
	 */
	private String skuName;
	/**
	 * 实时分析结果，所有仓实时结束
	 */
	private List<SmcOutStockAnalysisRspRealBO> analysisRealBOList;
	/**
	 * 订单产生的分析结果
	 */
	private List<SmcOutStockAnalysisRspOrderBO> analysisOrderBOList;
	/**
	 * 出库数量和
	 */
	private String outOrderSum;
}
