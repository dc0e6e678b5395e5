package com.zenronix.newretail.wechat.comb.bo;

import com.zenronix.newretail.toolkit.bo.RspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Stand-in for the message centre's send answer.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class MsgCombRspBO extends com.zenronix.newretail.toolkit.bo.RspBaseBO {

    private static final long serialVersionUID = 1L;

    /** id of the message kept */
    private Long msgId;
}
