/*
 * Response to the return sync, adding a real warehouse ID and a list of warehouse entries to the
 * shared response base.
 */
package com.zenronix.smc.ability.bo;

import com.zenronix.smc.api.base.SmcRspBaseBO;
import lombok.Data;

import java.util.List;

@Data
public class SmcEcssOrderSyncBackRspBO extends SmcRspBaseBO {
    private static final long serialVersionUID = 1L;
    /**
     * 实体仓库编号
     */
    private Long realWhId;

    /**
     * 仓库列表
     */
    private List<SmcEcssOrderSyncBaclStoreHouseBO> whList;
}
