/*
 * Looks up storehouses for a list of shop IDs with one mapper query and groups them into a map
 * keyed by each row's shop ID. Each row is copied into an SmcStockhouseInfoBO by matching property
 * names. The response always carries the map, possibly empty, with the same success code and
 * description.
 */
package com.zenronix.smc.service.atom.impl;

import com.zenronix.smc.api.common.bo.SmcStockhouseInfoBO;
import com.zenronix.smc.dao.StockhouseInfoMapper;
import com.zenronix.smc.po.StockhouseInfoPO;
import com.zenronix.smc.service.atom.SmcQryStockhouseListByShopAtomService;
import com.zenronix.smc.service.atom.bo.SmcQryStockhouseListByShopAtomReqBO;
import com.zenronix.smc.service.atom.bo.SmcQryStockhouseListByShopAtomRspBO;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 根据店铺查询关联仓库：查出店铺(shop_id)下的仓库，按店铺ID分组返回。
 */
@Service
public class SmcQryStockhouseListByShopAtomServiceImpl implements SmcQryStockhouseListByShopAtomService {

    @Autowired
    private StockhouseInfoMapper stockhouseInfoMapper;

    @Override
    public SmcQryStockhouseListByShopAtomRspBO qryStockhouseListByShop(SmcQryStockhouseListByShopAtomReqBO reqBO) {
        SmcQryStockhouseListByShopAtomRspBO rspBO = new SmcQryStockhouseListByShopAtomRspBO();
        Map<Long, List<SmcStockhouseInfoBO>> shopIdStockhouseListMap = new HashMap<>();
        // A null or empty shop ID list skips the query entirely and returns an empty map.
        if (!CollectionUtils.isEmpty(reqBO.getShopIdList())) {
            StockhouseInfoPO query = new StockhouseInfoPO();
            query.setStoreIds(reqBO.getShopIdList());
            List<StockhouseInfoPO> pos = stockhouseInfoMapper.getList(query);
            if (!CollectionUtils.isEmpty(pos)) {
                for (StockhouseInfoPO po : pos) {
                    SmcStockhouseInfoBO bo = new SmcStockhouseInfoBO();
                    BeanUtils.copyProperties(po, bo);
                    // Rows sharing a shop ID collect in one list in query order, e.g. rows with
                    // shop IDs 10, 10, 20 give {10=[a, b], 20=[c]}; shops with no rows get no key.
                    shopIdStockhouseListMap.computeIfAbsent(po.getShopId(), k -> new ArrayList<>()).add(bo);
                }
            }
        }
        rspBO.setShopIdStockhouseListMap(shopIdStockhouseListMap);
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
