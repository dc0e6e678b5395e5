/*
 * Request for B2B channel warehouse stock, listing channel warehouse and material pairs; the
 * response reuses the same element type.
 */
package com.zenronix.smc.ability.bo;

import com.zenronix.smc.api.base.SmcReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * B2B触点仓库存查询入参
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SmcStockForB2BChannelReqBO extends SmcReqBaseBO {

    private static final long serialVersionUID = 1L;

    /** 触点仓物料 */
    private List<SmcStockForB2BChannelBO> stockForChannelList;
}
