/*
 * A paged response typed to SmcQuotaInfoBO rows; it declares no fields, and its equality ignores
 * inherited ones.
 */
package com.zenronix.smc.service.busi.bo;

import com.zenronix.smc.api.base.SmcRspPageBaseBO;
import com.zenronix.smc.api.common.bo.SmcQuotaInfoBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = false)
@Data
public class SmcQryCustomerCodeQuotaInfoBusiRspBO extends SmcRspPageBaseBO<SmcQuotaInfoBO> {
	private static final long serialVersionUID = -4296552345131410545L;
}
