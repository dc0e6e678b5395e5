/*
 * Result of a stock-number change. It holds the inherited base response fields, the changed stock
 * row's id, and that row's state after the change as a StockInfoPO.
 */
package com.zenronix.smc.service.atom.bo;

import com.zenronix.smc.api.base.SmcRspBaseBO;
import com.zenronix.smc.po.StockInfoPO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 库存数量变更原子服务出参
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SmcStockNumChngAtomRspBO extends SmcRspBaseBO {

    private static final long serialVersionUID = 1191465717489432563L;
    /**
     * 库存ID
     */
    private Long stockId;
    /**
     * 变更后的库存信息
     */
    private StockInfoPO stockInfoPO;
}
