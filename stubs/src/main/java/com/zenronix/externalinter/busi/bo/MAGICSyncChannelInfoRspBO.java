package com.zenronix.externalinter.busi.bo;

import com.zenronix.newretail.toolkit.bo.RspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Stand-in for the external-interface hub's MAGIC answer to a channel push.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class MAGICSyncChannelInfoRspBO extends RspBaseBO {

    private static final long serialVersionUID = 1L;

    private String code;

    private String resultDesc;
}
