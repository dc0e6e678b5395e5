package com.zenronix.smc.service.atom.impl;

import com.zenronix.smc.service.atom.SmcDistributedNumCheckAtomService;
import org.springframework.stereotype.Service;

/**
 * 分货数量校验原子服务（调用方只注入，未调用任何方法）
 */
@Service
public class SmcDistributedNumCheckAtomServiceImpl implements SmcDistributedNumCheckAtomService {
}
