/*
 * Paged export response whose rows are SmcOutStockAnalysisRspOrderBO; it adds no fields beyond the
 * inherited page base.
 */
package com.zenronix.smc.ability.bo;

import com.zenronix.smc.api.base.SmcRspPageBaseBO;
import lombok.Data;

@Data
public class SmcOutStockExportListRspBO extends SmcRspPageBaseBO<SmcOutStockAnalysisRspOrderBO>{


	private static final long serialVersionUID = 9_0183_3921_7962_77L;
	

	
}
