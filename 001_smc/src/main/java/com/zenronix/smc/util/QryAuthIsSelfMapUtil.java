/*
 * Builds a fresh map from escape code to escape value for the "is_self" type, queried on each call
 * through the authority escape service the caller supplies.
 */
package com.zenronix.smc.util;

import com.ohaotian.authority.cached.bo.CachedReqBO;
import com.ohaotian.authority.cached.bo.CachedRspBO;
import com.ohaotian.authority.cached.service.QryAuthorityEscapeBusiService;
import com.zenronix.newretail.toolkit.bo.QryEscapeBO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 获取qryAuthIsSelf map
 */
public class QryAuthIsSelfMapUtil {
    public static Map<String,String> qryIsSelfMap(QryAuthorityEscapeBusiService qryAuthorityEscapeBusiService){
        Map<String,String> resultMap = new HashMap<>();
        CachedReqBO req = new CachedReqBO();
        req.setTypeCode("is_self");
        CachedRspBO rsp = qryAuthorityEscapeBusiService.listByTypeCode(req);
        List<QryEscapeBO> rspList = rsp.getQryEscapeBOList();
        // An empty result list yields an empty map.
        for (QryEscapeBO qryEscapeBO:rspList) {
            // If two entries share a code, the later one in the list overwrites the earlier.
            resultMap.put(qryEscapeBO.getEscapeCode(),qryEscapeBO.getEscapeValue());
        }
        return resultMap;
    }

}
