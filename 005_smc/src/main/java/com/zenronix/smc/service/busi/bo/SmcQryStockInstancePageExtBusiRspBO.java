/*
 * Response for the extended stock-instance page query; it adds no fields, so each row is an
 * SmcStockInstanceBO and paging comes from SmcRspPageBaseBO.
 */
package com.zenronix.smc.service.busi.bo;

import com.zenronix.smc.api.base.SmcRspPageBaseBO;
import com.zenronix.smc.api.common.bo.SmcStockInstanceBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 串码库存分页查询（扩展）业务返回参数
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class SmcQryStockInstancePageExtBusiRspBO extends SmcRspPageBaseBO<SmcStockInstanceBO> {

    private static final long serialVersionUID = -1846203958172036495L;
}
