/*
 * Top-level analysis result for one channel warehouse, named by id and name, holding its detail
 * entries, each of which carries a material code; Lombok @Data generates the accessors.
 */
package com.zenronix.smc.ability.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class SmcOutStockAnalysisRspBO implements Serializable {


	private static final long serialVersionUID = 9_0183_3921_7962_77L;
	/**
	 * 渠道仓名称
	 */
	private String channelWhName;
	/**
	 * 渠道仓id
	 */
	private String channelWhId;
	/**
	 * 出库订单数据
	 */
	private List<SmcOutStockAnalysisRspDetailBO> analysisDetailBOList;
}
