/*
 * Response for adding an allocation rule that declares no fields, so any state it has is inherited
 * from SmcRspBaseBO.
 */
package com.zenronix.smc.service.busi.bo;

import com.zenronix.smc.api.base.SmcRspBaseBO;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 新增调拨规则配置出参BO
 */
@EqualsAndHashCode(callSuper = false)
@ToString
public class SmcAddAllocateRuleBusiRspBO extends SmcRspBaseBO {
    private static final long serialVersionUID = 7203329868665898733L;
}
