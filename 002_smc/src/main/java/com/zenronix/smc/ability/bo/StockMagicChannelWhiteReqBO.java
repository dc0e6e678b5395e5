/*
 * Request for a channel and storehouse whitelist entry, or for several channels through
 * channelIds, with updater details; the base request fields come from SmcReqBaseBO.
 */
package com.zenronix.smc.ability.bo;

import com.zenronix.smc.api.base.SmcReqBaseBO;
import lombok.Data;

import java.util.Date;
import java.util.List;

@Data
public class StockMagicChannelWhiteReqBO extends SmcReqBaseBO {

    private Long channelId;
    private List<Long> channelIds;
    private String channelName;
    private String storehouseId;
    private Long updateStaff;
    private Date updateTime;
    /**
     * Validity flag held as a String, found here but not in the list row or its query.
     */
    private String isValid;
    private String isWhite;
    private String magicCode;

}
