/*
 * Response for deleting an allocation rule; it declares no fields of its own and carries only what
 * SmcRspBaseBO holds.
 */
package com.zenronix.smc.service.busi.bo;

import com.zenronix.smc.api.base.SmcRspBaseBO;
import lombok.Data;

/**
 * 删除号段配置规则 实体BO
 */
@Data
public class SmcDeleteAllocateRuleBusiRspBO extends SmcRspBaseBO {

    private static final long serialVersionUID = -2974416374451692707L;
}
