/*
 * Response for the shop quota update; it declares no fields beyond its base.
 */
package com.zenronix.smc.service.busi.bo;

import com.zenronix.smc.api.base.SmcRspBaseBO;

import lombok.Data;

@Data
public class SmcUpdateShopQuotaInfoBusiRspBO extends SmcRspBaseBO {
	private static final long serialVersionUID = -1379922023134494359L;

}
