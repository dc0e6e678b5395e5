/*
 * Response for the customer code quota update; it declares no fields beyond its base.
 */
package com.zenronix.smc.service.busi.bo;

import com.zenronix.smc.api.base.SmcRspBaseBO;

import lombok.Data;

@Data
public class SmcUpdateCustomerCodeQuotaInfoBusiRspBO extends SmcRspBaseBO {

	private static final long serialVersionUID = -3274689405033988225L;
	
}
