/*
 * Response for stockhouse editing, with no fields of its own beyond the base response.
 */
package com.zenronix.smc.service.busi.bo;

import com.zenronix.smc.api.base.SmcRspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 编辑仓库出参
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SmcEditStockhouseBusiRspBO extends SmcRspBaseBO {

    private static final long serialVersionUID = 211987152897873244L;
}
