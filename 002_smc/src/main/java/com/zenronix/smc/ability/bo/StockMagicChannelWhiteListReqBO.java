/*
 * Holds the filters for a paged whitelist query; the paging fields come from SmcReqPageBaseBO, and
 * the other fields match the fields of the list row.
 */
package com.zenronix.smc.ability.bo;

import com.zenronix.smc.api.base.SmcReqPageBaseBO;
import lombok.Data;

import java.util.List;

@Data
public class StockMagicChannelWhiteListReqBO extends SmcReqPageBaseBO {

    private Long channelId;
    /**
     * List form of channelId, for a request that names several channels at once.
     */
    private List<Long> channelIds;
    private String channelName;
    private String storehouseId;
    private String storehouseName;
    private String isWhite;
    private String companyName;
    private Long companyId;
    private String provId;
    private String provName;
    //所属有效树
    private String orgTreePath;
    private String magicCode;

}
