/*
 * Business-layer result of editing a postage rule, carrying only the inherited response fields.
 */
package com.zenronix.smc.service.busi.bo;

import com.zenronix.smc.api.base.SmcRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 编辑邮费规则业务出参
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SmcEditPostRuleBusiRspBO extends SmcRspBaseBO {

    private static final long serialVersionUID = 2938475610293847561L;
}
