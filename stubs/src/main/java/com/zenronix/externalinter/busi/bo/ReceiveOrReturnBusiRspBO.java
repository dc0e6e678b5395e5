package com.zenronix.externalinter.busi.bo;

import com.zenronix.newretail.toolkit.bo.RspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Stand-in for the external-interface hub's answer to a receive / return notice.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class ReceiveOrReturnBusiRspBO extends RspBaseBO {

    private static final long serialVersionUID = 1L;
}
