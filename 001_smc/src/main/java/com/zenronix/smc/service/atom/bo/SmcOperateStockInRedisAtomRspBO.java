/*
 * Adds no fields to SmcRspBaseBO. The caller reads the outcome only from the inherited base
 * response fields.
 */
package com.zenronix.smc.service.atom.bo;

import com.zenronix.smc.api.base.SmcRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * redis中库存操作原子服务出参
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SmcOperateStockInRedisAtomRspBO extends SmcRspBaseBO {

    private static final long serialVersionUID = 2508024312757493985L;
}
