/*
 * Business-layer result of deleting a postage rule, carrying only the inherited response fields.
 */
package com.zenronix.smc.service.busi.bo;

import com.zenronix.smc.api.base.SmcRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 删除邮费规则业务出参
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SmcDeletePostRuleBusiRspBO extends SmcRspBaseBO {

    private static final long serialVersionUID = 7365019283746152093L;
}
