/*
 * Response for stockhouse creation that returns the new storehouse id alongside the inherited
 * response code and description.
 */
package com.zenronix.smc.service.busi.bo;

import com.zenronix.smc.api.base.SmcRspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 新增仓库出参
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SmcCreateStockhouseBusiRspBO extends SmcRspBaseBO {

    private static final long serialVersionUID = 2092719122482388342L;

    /**
     * 仓库id
     */
    private Long storehouseId;
}
