/*
 * Resolves the storehouses a user may manage. The user's organisation ID goes to the authority
 * center's org tree service, and each returned org ID is then used as a shop ID to list
 * storehouses with status "1". The response is filled with a success code and an empty ID list up
 * front, so every early return still reports success, just with no storehouses.
 */
package com.zenronix.smc.service.atom.impl;

import com.ohaotian.authority.organisation.bo.OrgTreeBO;
import com.ohaotian.authority.organisation.bo.SelectOrgTreeReqBO;
import com.ohaotian.authority.organisation.bo.SelectOrgTreeRspBO;
import com.ohaotian.authority.organisation.service.SelectOrgTreeService;
import com.zenronix.smc.dao.StockhouseInfoMapper;
import com.zenronix.smc.po.StockhouseInfoPO;
import com.zenronix.smc.service.atom.SmcQryStoreByUserAuthAtomService;
import com.zenronix.smc.service.atom.bo.SmcQryStoreByUserAuthAtomReqBO;
import com.zenronix.smc.service.atom.bo.SmcQryStoreByUserAuthAtomRspBO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.math.NumberUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 根据登录用户的管理权限查询仓库原子服务实现
 * 通过权限中心查询用户所属机构（mOrgId）下的门店，再查询这些门店下有效（状态1）的仓库
 */
@Service
public class SmcQryStoreByUserAuthAtomServiceImpl implements SmcQryStoreByUserAuthAtomService {

    private static final Logger log = LoggerFactory.getLogger(SmcQryStoreByUserAuthAtomServiceImpl.class);

    @Autowired
    private SelectOrgTreeService selectOrgTreeService;

    @Autowired
    private StockhouseInfoMapper stockhouseInfoMapper;

    @Override
    public SmcQryStoreByUserAuthAtomRspBO qryStorehouseListByUser(SmcQryStoreByUserAuthAtomReqBO reqBO) {
        SmcQryStoreByUserAuthAtomRspBO rspBO = new SmcQryStoreByUserAuthAtomRspBO();
        List<Long> storehouseIdList = new ArrayList<>();
        // The list is attached before it is filled; the loop below adds to the same list the
        // response already holds.
        rspBO.setStorehouseIdList(storehouseIdList);
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("查询用户权限下仓库成功");
        // isDigits is false for null, empty or non-digit text, so such org IDs return the empty
        // list before Long.valueOf is reached.
        if (!NumberUtils.isDigits(reqBO.getmOrgId())) {
            log.info("用户[{}]所属机构[{}]为空或非法，无权限仓库", reqBO.getmUserId(), reqBO.getmOrgId());
            return rspBO;
        }

        //查询用户所属机构下的门店
        SelectOrgTreeReqBO orgTreeReqBO = new SelectOrgTreeReqBO();
        orgTreeReqBO.setOrgId(Long.valueOf(reqBO.getmOrgId()));
        orgTreeReqBO.setUserLevel(reqBO.getmUserLevel());
        orgTreeReqBO.setQueryType("7");
        SelectOrgTreeRspBO orgTreeRspBO = selectOrgTreeService.selectOrgTree(orgTreeReqBO);
        // A null response or an empty org list leaves the result empty but still successful.
        if (orgTreeRspBO == null || CollectionUtils.isEmpty(orgTreeRspBO.getOrgTreeBOList())) {
            return rspBO;
        }

        //查询门店下的仓库
        for (OrgTreeBO orgTreeBO : orgTreeRspBO.getOrgTreeBOList()) {
            StockhouseInfoPO qryPO = new StockhouseInfoPO();
            qryPO.setShopId(orgTreeBO.getOrgId());
            qryPO.setStatus("1");
            List<StockhouseInfoPO> stockhouseInfoPOS = stockhouseInfoMapper.getList(qryPO);
            if (CollectionUtils.isEmpty(stockhouseInfoPOS)) {
                continue;
            }
            for (StockhouseInfoPO po : stockhouseInfoPOS) {
                // Null IDs are skipped, and a storehouse that appears under several orgs is added
                // once, in first-seen order.
                if (po.getStorehouseId() != null && !storehouseIdList.contains(po.getStorehouseId())) {
                    storehouseIdList.add(po.getStorehouseId());
                }
            }
        }
        return rspBO;
    }
}
