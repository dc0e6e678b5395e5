/*
 * Request for an outbound stock analysis: it inherits paging fields from SmcReqPageBaseBO and
 * filters by channel warehouse id or name and a list of material codes.
 */
package com.zenronix.smc.ability.bo;

import com.zenronix.smc.api.base.SmcReqPageBaseBO;
import lombok.Data;

import java.util.List;

@Data
public class SmcOutStockAnalysisReqBO  extends SmcReqPageBaseBO {

	private static final long serialVersionUID = 9_0183_3921_7962_77L;
	/**渠道库id*/
	private String channelWhId;
	/**渠道库名称*/
	private String channelWhName;
	
	/**物品编码*/
	private List<String> materialCodes;


}
