/*
 * Paged filter built on SmcReqPageBaseBO, using state, bill id, order id, remark, org path and a
 * time window. Each criterion is a nullable reference, so any of them can be left unset.
 */
package com.zenronix.smc.api.ability.bo;

import java.util.Date;

import com.zenronix.smc.api.base.SmcReqPageBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Request of SmcMagicStoreAddAbilityService.checkStock, SmcMagicStoreAddAbilityService.queryMagic.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SmcMagicQueryReqBO extends SmcReqPageBaseBO {

    private static final long serialVersionUID = 1L;

    /** 对象状态 */
    private String objectState;

    /** 单据ID */
    private Long objectId;

    /** 订单ID */
    private Long orderId;

    /** 备注 */
    private String remark;

    /**
     * A String path with no format check in this class.
     */
    private String orgPath;

    /** 开始时间 */
    private Date startTime;

    /** 结束时间 */
    private Date endTime;
}
