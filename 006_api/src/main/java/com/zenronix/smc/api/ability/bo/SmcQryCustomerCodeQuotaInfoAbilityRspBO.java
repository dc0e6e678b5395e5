/*
 * Paged response to the customer-level quota query, in which each row of the page is an
 * SmcQuotaInfoBO set by the generic base type.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcRspPageBaseBO;
import com.zenronix.smc.api.common.bo.SmcQuotaInfoBO;
import lombok.Data;

@Data
public class SmcQryCustomerCodeQuotaInfoAbilityRspBO extends SmcRspPageBaseBO<SmcQuotaInfoBO> {

    private static final long serialVersionUID = -2551475524656458850L;
}
