/*
 * Response for integration in-store bill creation, carrying the new bill id beside the inherited
 * response fields.
 */
package com.zenronix.smc.service.busi.bo;

import com.zenronix.smc.api.base.SmcRspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 集成新增入库单出参
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SmcCtmsInStoreBillAddBusiRspBO extends SmcRspBaseBO {

    private static final long serialVersionUID = 1753093118826676781L;

    /**
     * 入库单据id
     */
    private Long objectId;
}
