package com.ohaotian.authority.channel.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.Set;

/**
 * Stand-in for the authority centre's channel (dealer) info; as a query, bChannelIds selects the
 * channels. Callers name the channel id getbChannelId / setbChannelIds.
 */
@Data
public class ChannelInfoBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String bChannelId;
    /** the channels asked for */
    private Set<String> bChannelIds;
    private String channelName;
    private String channelUserName;
    private Long orgId;
    private String telephone;
    private String idCard;
    private String isAbleUse;
    /** SCM customer number of the channel */
    private String scmChannel;
    private String provinces;
    private String city;
    private String county;

    public String getbChannelId() {
        return bChannelId;
    }

    public void setbChannelId(String bChannelId) {
        this.bChannelId = bChannelId;
    }

    public Set<String> getbChannelIds() {
        return bChannelIds;
    }

    public void setbChannelIds(Set<String> bChannelIds) {
        this.bChannelIds = bChannelIds;
    }
}
