/*
 * Declares one operation that sorts an allocation request into one of the four listed method
 * codes.
 */
package com.zenronix.smc.service.atom;

import com.zenronix.smc.service.atom.bo.SmcJudgeAllocateMethodAtomReqBO;
import com.zenronix.smc.service.atom.bo.SmcJudgeAllocateMethodAtomRspBO;

/**
 * 判断调拨方式原子服务：1门店调拨，2跨市内调拨，3跨域调拨，4跨省调拨
 */
public interface SmcJudgeAllocateMethodAtomService {

    SmcJudgeAllocateMethodAtomRspBO judgeAllocateMethod(SmcJudgeAllocateMethodAtomReqBO reqBO);
}
