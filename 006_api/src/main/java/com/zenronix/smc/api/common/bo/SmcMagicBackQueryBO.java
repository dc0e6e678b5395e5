package com.zenronix.smc.api.common.bo;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import lombok.Data;

/**
 * Row of the result of SmcMagicStoreAddAbilityService.queryMagic.
 */
@Data
public class SmcMagicBackQueryBO implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 店铺名称 */
    private String shopName;

    /** 创建人名称 */
    private String createOperName;

    /** 单据ID */
    private String objectId;

    /** 对象状态 */
    private String objectState;

    /** 订单ID */
    private Long orderId;

    /** 备注 */
    private String remark;

    /** 更新时间 */
    private Date updateTime;

    /** 数量 */
    private Long count;

    /**
     * These are the item lines of this row. Each line keeps its own count beside the row's count
     * field.
     */
    private List<SmcMagicDetailBO> detail;
}
