/*
 * Response with no fields of its own; all of its content comes from SmcRspBaseBO.
 */
package com.zenronix.smc.service.busi.bo;

import com.zenronix.smc.api.base.SmcRspBaseBO;
import lombok.Data;

@Data
public class SmcAddStockTakeRollMappingBusiRspBO extends SmcRspBaseBO {
	private static final long serialVersionUID = -3752955282363287474L;
}
