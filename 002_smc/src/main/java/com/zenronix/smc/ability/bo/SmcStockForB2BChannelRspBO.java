/*
 * Response for B2B channel warehouse stock, returning SmcStockForB2BChannelBO rows, the same
 * element type the request sends, next to the inherited status fields.
 */
package com.zenronix.smc.ability.bo;

import com.zenronix.smc.api.base.SmcRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * B2B触点仓库存查询出参
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SmcStockForB2BChannelRspBO extends SmcRspBaseBO {

    private static final long serialVersionUID = 1L;

    /** 触点仓物料库存 */
    private List<SmcStockForB2BChannelBO> stockForChannelList;
}
