/*
 * Adds no fields to SmcRspBaseBO. Lombok still compares the inherited fields in equals and
 * hashCode.
 */
package com.zenronix.smc.service.atom.bo;

import com.zenronix.smc.api.base.SmcRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 手工操作redis库存数量原子服务出参
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SmcManuallyOperateRedisNumAtomRspBO extends SmcRspBaseBO {

    private static final long serialVersionUID = -611458419705899414L;
}
