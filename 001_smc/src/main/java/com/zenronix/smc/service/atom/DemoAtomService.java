package com.zenronix.smc.service.atom;

/**
 * @Description 原子测试
 */
public interface DemoAtomService {

}
