/*
 * Paged response whose items are SmcSelectSkuAndSupListRspBO rows, with paging fields inherited
 * from the generic SmcIntfRspPageBaseBO parent.
 */
package com.zenronix.smc.bo.sys;

import com.zenronix.smc.bo.base.SmcIntfRspPageBaseBO;

import lombok.Data;

@Data
public class SmcIntfSelectSkuAndSupListRspBO extends SmcIntfRspPageBaseBO<SmcSelectSkuAndSupListRspBO> {

	private static final long serialVersionUID = 1999586609409525274L;

}
