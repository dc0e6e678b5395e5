/*
 * A paged response typed to ImsiLableInfoBO rows; it declares no fields, and its equality ignores
 * inherited ones.
 */
package com.zenronix.smc.service.busi.bo;

import com.zenronix.smc.api.base.SmcRspPageBaseBO;
import com.zenronix.smc.api.common.bo.ImsiLableInfoBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = false)
@Data
public class SmcQryImsiLableBusiRspBO extends SmcRspPageBaseBO<ImsiLableInfoBO> {

    private static final long serialVersionUID = -3554293008241813057L;
}
