/*
 * Adds no fields to SmcRspBaseBO. The caller reads the outcome only from the inherited base
 * response fields.
 */
package com.zenronix.smc.service.atom.bo;

import com.zenronix.smc.api.base.SmcRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * redis库存数量处理原子服务出参
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SmcOperateStockNumRedisAtomRspBO extends SmcRspBaseBO {

    private static final long serialVersionUID = -535494933872220830L;
}
