/*
 * Holds one attachment's id, name and URL as a serializable value, with Lombok generating
 * accessors, equals, hashCode and toString.
 */
package com.zenronix.smc.ability.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * 仓库管理-凭证链接对象 bo
 */
@Data
public class SmcBillAttachmentBO implements Serializable {
    private static final long serialVersionUID = 4344618046802831053L;
    /**
     * id
     */
    private Long id;
    /**
     * 附件名称
     */
    private String accessoryName;
    /**
     * 附件url
     */
    private String accessoryUrl;
}
