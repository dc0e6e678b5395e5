/*
 * Response for the extended bill detail page query; it adds no fields, so each row is an
 * SmcStockInstanceBO and paging comes from SmcRspPageBaseBO.
 */
package com.zenronix.smc.service.busi.bo;

import com.zenronix.smc.api.base.SmcRspPageBaseBO;
import com.zenronix.smc.api.common.bo.SmcStockInstanceBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 账本明细分页查询（扩展）业务返回参数
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class SmcQryBillDetailInfoPageExtBusiRspBO extends SmcRspPageBaseBO<SmcStockInstanceBO> {

    private static final long serialVersionUID = 3917402856193047261L;
}
