package com.zenronix.externalinter.busi.bo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * Stand-in for the external-interface hub's MAGIC channel push: the channel and its cabinets.
 */
@Data
public class MAGICSyncChannelInfoReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String channelCode;

    private String channelName;

    private String channelUserName;

    private Long orgId;

    private String telephone;

    private String idCard;

    private String isAbleUse;

    private List<MAGICSyncChannelInfoBO> cabList;
}
