/*
 * Serializable Lombok data bean holding one document attachment as a name paired with its URL.
 */
package com.zenronix.smc.api.common.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * 单据附件BO
 */
@Data
public class SmcBillAttachmentBO implements Serializable {

    private static final long serialVersionUID = 6640156971868968705L;

    /**
     * 附件名称
     */
    private String attachmentName;

    /**
     * 附件url
     */
    private String attachmentUrl;

}
