/*
 * Holds one attachment's id, name and URL, plus the subject record id and type and a storehouse
 * id; Lombok generates accessors, equals, hashCode and toString.
 */
package com.zenronix.smc.service.busi.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * @ClassName: AccessoryBO
 * @Description: 附件业务实体对象
 */
@Data
public class AccessoryBO implements Serializable {
    /**
     * The fixed version id lets Java deserialization accept stored or sent instances across
     * rebuilds of this class.
     */
    private static final long serialVersionUID = -1489430259080522962L;
    /**
     * 主题表ID
     */
    private Long objectId;

    /**
     * 仓网编号
     */
    private Long storehouseId;

    /**
     * 主题类别
     */
    private String objectType;

    /**
     * 附件ID
     */
    private Long id;

    /**
     * 附件名称
     */
    private String accessoryName;

    /**
     * 附件URL
     */
    private String accessoryUrl;
}
