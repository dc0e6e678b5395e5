package com.zenronix.smc.service.atom;

import com.zenronix.smc.service.atom.bo.SmcQryStoreByUserAuthAtomReqBO;
import com.zenronix.smc.service.atom.bo.SmcQryStoreByUserAuthAtomRspBO;

/**
 * 根据登录用户的管理权限查询仓库原子服务
 */
public interface SmcQryStoreByUserAuthAtomService {

    /**
     * 返回用户所属机构下门店的仓库ID列表（无仓库时为空列表）
     */
    SmcQryStoreByUserAuthAtomRspBO qryStorehouseListByUser(SmcQryStoreByUserAuthAtomReqBO reqBO);
}
