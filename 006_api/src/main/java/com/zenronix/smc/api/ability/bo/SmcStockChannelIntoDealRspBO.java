/*
 * Response for a channel stock-in operation, returning the channel sub-warehouse, parent channel
 * warehouses and the real and logical warehouse IDs alongside the inherited status fields.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcRspBaseBO;
import lombok.Data;

import java.util.List;

@Data
public class SmcStockChannelIntoDealRspBO extends SmcRspBaseBO {

    /**
     * 渠道子库ID
     */
    private Long channelWhId;

    /**
     * 上级渠道仓库列表
     */
    private List<SmcStockHouseBO> whList;

    /**
     * 实体仓库ID
     */
    private Long realWhId;

    /**
     * 逻辑仓库ID
     */
    private Long logicalWhId;

    /**
     * Sets only code and description, so every data field stays null.
     */
    public SmcStockChannelIntoDealRspBO(String code, String msg) {
        this.setRespCode(code);
        this.setRespDesc(msg);
    }


    /**
     * Declared because the two-argument constructor removes the implicit no-argument one.
     */
    public SmcStockChannelIntoDealRspBO() {
        super();
    }
}
