/*
 * Response with no fields beyond those inherited from SmcRspBaseBO.
 */
package com.zenronix.smc.service.busi.bo;

import com.zenronix.smc.api.base.SmcRspBaseBO;
import lombok.Data;

@Data
public class SmcChangeAllocateRuleBusiRspBO extends SmcRspBaseBO {
	private static final long serialVersionUID = -823777344497083208L;
}
