/*
 * Contract for looking up storehouse IDs from a request's login information, returned in a
 * response BO.
 */
package com.zenronix.smc.service.atom;

import com.zenronix.smc.service.atom.bo.SmcQryStockHouseIdByLogAtomReqBO;
import com.zenronix.smc.service.atom.bo.SmcQryStockHouseIdByLogAtomRspBO;

/**
 * 代理通货： 根据登陆信息取得仓库ID信息接口服务
 */
public interface SmcQryStockHouseIdByLogAtomService {
    SmcQryStockHouseIdByLogAtomRspBO qryStockHouseIdByLog(SmcQryStockHouseIdByLogAtomReqBO atomReqBO);
}
