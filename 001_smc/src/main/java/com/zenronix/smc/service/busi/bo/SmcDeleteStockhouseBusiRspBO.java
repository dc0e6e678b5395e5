/*
 * Response for stockhouse deletion; only the inherited response code and description are carried.
 */
package com.zenronix.smc.service.busi.bo;

import com.zenronix.smc.api.base.SmcRspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 删除仓库出参
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SmcDeleteStockhouseBusiRspBO extends SmcRspBaseBO {

    private static final long serialVersionUID = 2821480744534499486L;
}
