/*
 * Looks up logical warehouses by id for their organisation data. Each DAO row is copied into a
 * SmcStockhouseLogicalInfoBO, and all of them are returned in a batch response with the success
 * code 0000, with no paging and no filtering beyond the id list.
 */
package com.cmdc.smc.sc.api.service.busi.impl;

import com.cmdc.smc.sc.api.bo.SmcStockhouseLogicalInfoBO;
import com.cmdc.smc.sc.api.service.busi.SmcStockhouseLogicalInfoBusiService;
import com.cmdc.smc.sc.api.service.dao.SmcStockhouseLogicalInfoDAO;
import com.cmdc.smc.sc.api.service.dao.po.SmcStockhouseLogicalInfoPO;
import com.zenronix.newretail.toolkit.bo.RspBatchBaseBO;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 逻辑仓查询
 */
@Service
public class SmcStockhouseLogicalInfoBusiServiceImpl implements SmcStockhouseLogicalInfoBusiService {

    private static final Logger log = LoggerFactory.getLogger(SmcStockhouseLogicalInfoBusiServiceImpl.class);

    @Autowired
    private SmcStockhouseLogicalInfoDAO smcStockhouseLogicalInfoDAO;

    @Override
    public RspBatchBaseBO<SmcStockhouseLogicalInfoBO> selectOrgidByIdS(List<Long> logicalWhIds) {
        log.debug("根据逻辑仓ID查询逻辑仓机构入参:{}", logicalWhIds);
        List<SmcStockhouseLogicalInfoBO> rows = new ArrayList<>();
        List<SmcStockhouseLogicalInfoPO> pos = smcStockhouseLogicalInfoDAO.selectOrgidByIdS(logicalWhIds);
        for (SmcStockhouseLogicalInfoPO po : pos) {
            SmcStockhouseLogicalInfoBO bo = new SmcStockhouseLogicalInfoBO();
            // Copies same-named properties from the PO; anything the BO does not declare is
            // dropped.
            BeanUtils.copyProperties(po, bo);
            rows.add(bo);
        }
        // Success is reported whatever the row count, so an id list that matches nothing yields
        // 0000 with an empty rows list.
        return new RspBatchBaseBO<>("0000", "成功", rows);
    }
}
