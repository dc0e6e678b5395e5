/*
 * Business-layer request for one postage rule's detail, selected by its Long id alongside the
 * inherited base fields.
 */
package com.zenronix.smc.service.busi.bo;

import com.zenronix.smc.api.base.SmcReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 邮费规则详情查询业务入参
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SmcQryPostRuleDetailBusiReqBO extends SmcReqBaseBO {

    private static final long serialVersionUID = 1029384756102938475L;

    /**
     * 邮费规则ID
     */
    private Long id;
}
