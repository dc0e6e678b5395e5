/*
 * Serves channel-warehouse stock queries. selectChannel turns a ChannelReqBO into a
 * SmcStockChannelInfoPO filter, runs either the paged or the plain DAO list query, copies each
 * result row into a SmcStockChannelInfoBO, and returns the rows in an RspPageBaseBO with paging
 * figures and the success code 0000. The class keeps no state besides the injected DAO.
 */
package com.cmdc.smc.sc.api.service.busi.impl;

import com.cmdc.smc.sc.api.bo.ChannelReqBO;
import com.cmdc.smc.sc.api.bo.SmcStockChannelInfoBO;
import com.cmdc.smc.sc.api.service.busi.ScStockChannelBusiService;
import com.cmdc.smc.sc.api.service.dao.SmcStockChannelInfoDAO;
import com.cmdc.smc.sc.api.service.dao.po.SmcStockChannelInfoPO;
import com.ohaotian.plugin.db.Page;
import com.zenronix.newretail.toolkit.bo.RspPageBaseBO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 触点仓库存查询
 */
@Service
public class ScStockChannelBusiServiceImpl implements ScStockChannelBusiService {

    private static final Logger log = LoggerFactory.getLogger(ScStockChannelBusiServiceImpl.class);

    @Autowired
    private SmcStockChannelInfoDAO smcStockChannelInfoDAO;

    /**
     * Pages only when pageQueryFlag is true and both pageNo and pageSize are given; the callers
     * that set the flag without a page size get every matching row.
     */
    @Override
    public RspPageBaseBO<SmcStockChannelInfoBO> selectChannel(ChannelReqBO reqBO) {
        log.debug("查询触点仓库存入参:{}", reqBO);
        SmcStockChannelInfoPO record = new SmcStockChannelInfoPO();
        // Each id is converted with Long.valueOf one by one. With a null or empty list, the
        // filter's channelWhIds is left unset, so it stays null rather than becoming an empty
        // list.
        if (CollectionUtils.isNotEmpty(reqBO.getChannelWhIds())) {
            List<Long> channelWhIds = new ArrayList<>();
            reqBO.getChannelWhIds().forEach(id -> channelWhIds.add(Long.valueOf(id)));
            record.setChannelWhIds(channelWhIds);
        }
        record.setMatCode(reqBO.getMatCode());
        record.setMatCodeList(reqBO.getMatCodes());
        RspPageBaseBO<SmcStockChannelInfoBO> rspBO = new RspPageBaseBO<>();
        List<SmcStockChannelInfoPO> pos;
        if (Boolean.TRUE.equals(reqBO.getPageQueryFlag()) && reqBO.getPageNo() != null && reqBO.getPageSize() != null) {
            Page<SmcStockChannelInfoPO> page = new Page<>(reqBO.getPageNo(), reqBO.getPageSize());
            pos = smcStockChannelInfoDAO.selectChannelListPage(record, page);
            // The page number and totals are read from the same Page object after
            // selectChannelListPage has run with it.
            rspBO.setPageNo(page.getPageNo());
            rspBO.setRecordsTotal(page.getTotalCount());
            rspBO.setTotal(page.getTotalPages());
        } else {
            pos = smcStockChannelInfoDAO.selectChannelList(record);
            // The unpaged result is reported as one page holding every row: 25 matches give pageNo
            // 1, recordsTotal 25 and total 1.
            rspBO.setPageNo(1);
            rspBO.setRecordsTotal(pos.size());
            rspBO.setTotal(1);
        }
        List<SmcStockChannelInfoBO> rows = new ArrayList<>();
        for (SmcStockChannelInfoPO po : pos) {
            SmcStockChannelInfoBO bo = new SmcStockChannelInfoBO();
            // Only properties with matching names and compatible types are copied; fields the BO
            // lacks are dropped.
            BeanUtils.copyProperties(po, bo);
            rows.add(bo);
        }
        rspBO.setRows(rows);
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
