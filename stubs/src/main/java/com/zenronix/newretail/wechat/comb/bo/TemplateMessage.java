package com.zenronix.newretail.wechat.comb.bo;

import com.zenronix.newretail.wechat.busi.bo.TemplateMessageData;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * Stand-in for the message centre's template message.
 */
@Data
public class TemplateMessage implements Serializable {

    private static final long serialVersionUID = 1L;

    /** the receiver */
    private String touser;
    private Long templateId;
    private String channelType;
    private Integer channelId;
    private Long replyMsgId;
    private List<TemplateMessageData> data;
}
