/*
 * Paged allocation rule result; the generic base supplies its SmcAllocateRuleBO rows, and no
 * fields are added here.
 */
package com.zenronix.smc.service.busi.bo;

import com.zenronix.smc.api.base.SmcRspPageBaseBO;
import com.zenronix.smc.api.common.bo.SmcAllocateRuleBO;
import lombok.Data;

/**
 * 查询调拨规则列表(分页)原子服务响应信息 Bo
 */
@Data
public class SmcQryAllocateRulePageBusiRspBO extends SmcRspPageBaseBO<SmcAllocateRuleBO> {

    private static final long serialVersionUID = -8019524077570313026L;


}
