/*
 * Response for integration out-store bill creation, carrying the new bill id beside the inherited
 * response fields.
 */
package com.zenronix.smc.service.busi.bo;

import com.zenronix.smc.api.base.SmcRspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 集成新增出库单出参
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SmcCtmsOutStoreBillAddBusiRspBO extends SmcRspBaseBO {

    private static final long serialVersionUID = 2311534296033955053L;

    /**
     * 出库单据id
     */
    private Long objectId;
}
