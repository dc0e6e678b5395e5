/*
 * Paged response of stockhouse listings whose row type is StockhouseInfoBO, with the paging fields
 * inherited from the page base.
 */
package com.zenronix.smc.service.busi.bo;

import com.zenronix.smc.api.base.SmcRspPageBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 查询市公司库存列表出参
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SmcQryStockhouseListBusiRspBO extends SmcRspPageBaseBO<StockhouseInfoBO> {

    private static final long serialVersionUID = 960981074595682342L;
}
