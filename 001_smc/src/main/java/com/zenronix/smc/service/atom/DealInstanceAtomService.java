/*
 * Declares one operation that takes a DealInstanceAtomReqBO and returns a DealInstanceAtomRspBO.
 * DealInstanceAtomServiceImpl implements it.
 */
package com.zenronix.smc.service.atom;

import com.zenronix.smc.service.atom.bo.DealInstanceAtomReqBO;
import com.zenronix.smc.service.atom.bo.DealInstanceAtomRspBO;

/**
 * 处理库存实例流水原子服务：出库时删除串码实例及串码索引，并记录实例存放历史
 */
public interface DealInstanceAtomService {

    DealInstanceAtomRspBO dealInstance(DealInstanceAtomReqBO reqBO);
}
