/*
 * Serializable value object pairing an attachment's name with its address; Lombok @Data generates
 * accessors, equals, hashCode and toString.
 */
package com.zenronix.smc.api.ability.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * 附件
 */
@Data
public class SmcBillAttachmentBO implements Serializable {
    private static final long serialVersionUID = 6640156971868968705L;
    private String attachmentName;
    //附件地址
    private String attachmentUrl;
}
