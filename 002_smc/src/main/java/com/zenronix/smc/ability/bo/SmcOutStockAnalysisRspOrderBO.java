/*
 * One outbound order row for a material in a channel warehouse, carrying order and sub-order ids,
 * quantity and sum as strings, a real-time lookup message, and a combined warehouse-and-material
 * key. The same type fills SmcOutStockAnalysisRspDetailBO lists and the paged
 * SmcOutStockExportListRspBO, so changing its fields affects both.
 */
package com.zenronix.smc.ability.bo;

import lombok.Data;

import java.io.Serializable;

@Data
public class SmcOutStockAnalysisRspOrderBO implements Serializable {


	private static final long serialVersionUID = 9_0165_7962_77L;
	/**
	 * b2b订单号
	 */
	private String b2bOrderId;
	
	/**
	 * b2b子订单号
	 */
	private String b2bSubOrderId;
	/**
	 * 出库数量
	 */
	private String outOrderNum;
	/**
	 * 出库数量和
	 */
	private String outOrderSum;
	/**
	 * 这一条数据中，物料编码和渠道仓Id的组合值，
	 * 用于汇总插入表名的获取
	 */
	private String channelWhIdAndMatCode;
	/**
	 * 实时查询到的消息
	 */
	private String analysisRealMessage;
	/**
	 * 渠道仓名称
	 */
	private String channelWhName;
	/**
	 * 出库物料code
	 */
	private String materialCode;
	/**
	 * 出库物料名称
	 */
	private String skuName;

	
}
