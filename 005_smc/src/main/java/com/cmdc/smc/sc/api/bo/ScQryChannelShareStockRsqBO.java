/*
 * Response of the channel shared stock query, returning a list of ScQryChannelShareStockBO rows
 * with the inherited status fields.
 */
package com.cmdc.smc.sc.api.bo;

import com.zenronix.smc.api.base.SmcRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * 查询触点仓共享库存出参
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class ScQryChannelShareStockRsqBO extends SmcRspBaseBO {

    private static final long serialVersionUID = 1L;

    /** 触点仓共享库存 */
    private List<ScQryChannelShareStockBO> scQryChannelShareStockBOS;
}
