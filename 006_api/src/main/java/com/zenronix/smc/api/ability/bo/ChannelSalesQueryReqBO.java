/*
 * Request fields for a channel sales query, built on ReqPageUserBO; Lombok @Data generates the
 * accessors.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.newretail.toolkit.bo.ReqPageUserBO;
import lombok.Data;

import java.util.List;

@Data
public class ChannelSalesQueryReqBO extends ReqPageUserBO {

    private String  id;
    private String  orgTreePath;
    /**
     * Lombok keeps this spelling, so the accessors are getChannelWhIdLiSt and setChannelWhIdLiSt.
     */
    private List<String> channelWhIdLiSt;
    private String channelWhType;
    private String channelId;
    private List<String> channelIdList;
    private String channelName;

}
