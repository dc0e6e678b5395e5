/*
 * Response for the stock take update; it declares no fields beyond its base.
 */
package com.zenronix.smc.service.busi.bo;

import com.zenronix.smc.api.base.SmcRspBaseBO;

import lombok.Data;

@Data
public class SmcUpdateStockTakeInfoBusiRspBO extends SmcRspBaseBO {

	private static final long serialVersionUID = -8944244950103545067L;

}
