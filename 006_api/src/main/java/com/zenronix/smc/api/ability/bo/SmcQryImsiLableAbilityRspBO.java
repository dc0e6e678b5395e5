/*
 * Paged response to the IMSI label query, in which each row of the page is an ImsiLableInfoBO set
 * by the generic base.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcRspPageBaseBO;
import com.zenronix.smc.api.common.bo.ImsiLableInfoBO;
import lombok.Data;

/**
  * @Description 复用权益中心-查询编码标签信息 返回参数
  */
@Data
public class SmcQryImsiLableAbilityRspBO extends SmcRspPageBaseBO<ImsiLableInfoBO> {

    private static final long serialVersionUID = 6638733015327230331L;

}
