/*
 * Service contract whose single method maps an area-store tree request object to its response
 * object.
 */
package com.zenronix.smc.api.sys;

import com.zenronix.smc.bo.sys.SmcIntfSelectAreaStoreTreeReqBO;
import com.zenronix.smc.bo.sys.SmcIntfSelectAreaStoreTreeRspBO;

public interface SmcIntfSelectAreaStoreTreeService {

    SmcIntfSelectAreaStoreTreeRspBO selectAreaStoreTree(SmcIntfSelectAreaStoreTreeReqBO smcIntfSelectAreaStoreTreeReqBO);
}
