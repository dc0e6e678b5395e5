/*
 * Result of sharing logical warehouse stock out to channel warehouses, adding no fields to the
 * response base.
 */
package com.cmdc.smc.sc.api.bo;

import com.zenronix.smc.api.base.SmcRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;


/**
 * 逻辑仓库存分配到触点仓出参
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class ScChannelStockhouseShareRspBO extends SmcRspBaseBO {

    private static final long serialVersionUID = 1L;


}
