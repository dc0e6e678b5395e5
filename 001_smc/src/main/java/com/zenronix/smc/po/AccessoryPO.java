/*
 * Lombok @Data holder for one attachment row of a bill, linked to it by objectId, objectType and
 * storehouseId. The accessoryUrl is a String, and orderBy travels with the object when it is used
 * as a query filter.
 */
package com.zenronix.smc.po;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * 描述: 单据附件信息对象PO
 */
@Data
public class AccessoryPO implements Serializable {

    private static final long serialVersionUID = 4815037262164733521L;

    /** 附件ID */
    private Long id;
    /** 单据ID */
    private Long objectId;
    /** 单据类型 */
    private String objectType;
    /** 仓库ID */
    private Long storehouseId;
    /** 附件名称 */
    private String accessoryName;
    /** 附件地址 */
    private String accessoryUrl;
    /** 创建时间 */
    private Date createDate;
    /** 排序字段 */
    private String orderBy;
}
