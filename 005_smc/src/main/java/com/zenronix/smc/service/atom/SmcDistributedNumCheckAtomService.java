package com.zenronix.smc.service.atom;

/**
 * 分货数量校验原子服务
 */
public interface SmcDistributedNumCheckAtomService {
}
