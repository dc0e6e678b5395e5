/*
 * Response type with no fields of its own, so with callSuper = false any two instances compare
 * equal.
 */
package com.zenronix.smc.service.busi.bo;

import com.zenronix.smc.api.base.SmcRspBaseBO;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@EqualsAndHashCode(callSuper = false)
@ToString
public class SmcAddImsiLableBusiRspBO extends SmcRspBaseBO {
    private static final long serialVersionUID = 2669558856054987783L;
}
