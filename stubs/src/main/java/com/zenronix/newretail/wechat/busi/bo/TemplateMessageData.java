package com.zenronix.newretail.wechat.busi.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * Stand-in for the message centre's template message field.
 */
@Data
public class TemplateMessageData implements Serializable {

    private static final long serialVersionUID = 1L;

    private String name;
    private String value;
}
