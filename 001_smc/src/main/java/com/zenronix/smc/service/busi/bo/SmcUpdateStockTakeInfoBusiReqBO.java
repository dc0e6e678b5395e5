/*
 * Request for updating a stock take. The header fields identify the stock take, shop, operator,
 * monitor and region, and three lists separate new totals, new detail rows and changed detail
 * rows.
 */
package com.zenronix.smc.service.busi.bo;

import com.zenronix.smc.api.base.SmcReqBaseBO;
import com.zenronix.smc.api.common.bo.SmcStockTakeTotalDetailInfoBO;
import com.zenronix.smc.api.common.bo.SmcStockTakeTotalInfoBO;

import lombok.Data;

import java.util.List;

@Data
public class SmcUpdateStockTakeInfoBusiReqBO extends SmcReqBaseBO {

	private static final long serialVersionUID = 9018767662921796277L;
	
	private String stocktakeNo;
	private Long shopId;
	private String shopName;
	private Long operId;
	private String operName;
	private Long monitorId;
	private String monitorName;
	private String remark;
	private String companyId;
	private String provId;
	private String cityId;
	private String stocktakeType;
	
	private List<SmcStockTakeTotalInfoBO> addSmcStockTakeTotalInfoBOs;
	
	/**
	 * New detail rows are kept apart from changed ones, so both lists share one element type.
	 */
	private List<SmcStockTakeTotalDetailInfoBO> addSmcStockTakeTotalDetailInfoBOs;
	
	private List<SmcStockTakeTotalDetailInfoBO> updateSmcStockTakeTotalDetailInfoBOs;

}
