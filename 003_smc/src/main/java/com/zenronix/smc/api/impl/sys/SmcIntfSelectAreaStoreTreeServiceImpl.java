/*
 * A Spring bean registered under the explicit name smcIntfSelectAreaStoreTreeService that answers
 * the area/store tree query without doing any lookup.
 */
package com.zenronix.smc.api.impl.sys;

import com.zenronix.smc.api.sys.SmcIntfSelectAreaStoreTreeService;
import com.zenronix.smc.bo.sys.SmcIntfSelectAreaStoreTreeReqBO;
import com.zenronix.smc.bo.sys.SmcIntfSelectAreaStoreTreeRspBO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * 〈查询地点树〉
 */
@Service("smcIntfSelectAreaStoreTreeService")
public class SmcIntfSelectAreaStoreTreeServiceImpl implements SmcIntfSelectAreaStoreTreeService {

    private static final Logger log = LoggerFactory.getLogger(SmcIntfSelectAreaStoreTreeServiceImpl.class);

    @Override
    public SmcIntfSelectAreaStoreTreeRspBO selectAreaStoreTree(SmcIntfSelectAreaStoreTreeReqBO reqBO) {
        // reqBO is not read, and every call gets a fresh default-constructed response.
        return new SmcIntfSelectAreaStoreTreeRspBO();
    }

}
