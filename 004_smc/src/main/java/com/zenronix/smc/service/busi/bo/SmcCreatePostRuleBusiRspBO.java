/*
 * Business-layer result of creating a postage rule, carrying only the inherited response fields.
 */
package com.zenronix.smc.service.busi.bo;

import com.zenronix.smc.api.base.SmcRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 新增邮费规则业务出参
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SmcCreatePostRuleBusiRspBO extends SmcRspBaseBO {

    private static final long serialVersionUID = 4821736501923847561L;
}
