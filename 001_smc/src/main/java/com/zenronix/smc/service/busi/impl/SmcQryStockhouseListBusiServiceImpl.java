/*
 * Copies request fields onto a StockhouseInfoPO by matching property names and queries storehouses
 * with it, either all at once or one page at a time. Each PO is then copied back into a
 * StockhouseInfoBO row for the response.
 */
package com.zenronix.smc.service.busi.impl;

import com.ohaotian.plugin.db.Page;
import com.zenronix.smc.dao.StockhouseInfoMapper;
import com.zenronix.smc.po.StockhouseInfoPO;
import com.zenronix.smc.service.busi.SmcQryStockhouseListBusiService;
import com.zenronix.smc.service.busi.bo.SmcQryStockhouseListBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcQryStockhouseListBusiRspBO;
import com.zenronix.smc.service.busi.bo.StockhouseInfoBO;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 查询仓库列表：isPage 为 "0" 时按等值条件查询全部，否则分页(仓库名称模糊、组织树路径按前缀)
 */
@Service
public class SmcQryStockhouseListBusiServiceImpl implements SmcQryStockhouseListBusiService {

    @Autowired
    private StockhouseInfoMapper stockhouseInfoMapper;

    @Override
    public SmcQryStockhouseListBusiRspBO qryStockhouseList(SmcQryStockhouseListBusiReqBO reqBo) {
        SmcQryStockhouseListBusiRspBO rspBO = new SmcQryStockhouseListBusiRspBO();

        StockhouseInfoPO stockhouseInfoPO = new StockhouseInfoPO();
        // Any request property with a matching name and type on the PO is copied, so a request
        // field added later with such a name reaches the mapper too.
        BeanUtils.copyProperties(reqBo, stockhouseInfoPO);

        List<StockhouseInfoPO> stockhouseInfoPOs;
        // Only the exact string "0" selects the unpaged list. Null or any other value pages by
        // pageNo and pageSize, and only that branch fills pageNo, total (page count) and
        // recordsTotal (row count).
        if ("0".equals(reqBo.getIsPage())) {
            stockhouseInfoPOs = stockhouseInfoMapper.getList(stockhouseInfoPO);
        } else {
            Page<StockhouseInfoPO> page = new Page<>(reqBo.getPageNo(), reqBo.getPageSize());
            stockhouseInfoPOs = stockhouseInfoMapper.getListPage(stockhouseInfoPO, page);
            rspBO.setPageNo(page.getPageNo());
            rspBO.setTotal(page.getTotalPages());
            rspBO.setRecordsTotal(page.getTotalCount());
        }

        List<StockhouseInfoBO> rows = new ArrayList<>();
        for (StockhouseInfoPO po : stockhouseInfoPOs) {
            StockhouseInfoBO bo = new StockhouseInfoBO();
            BeanUtils.copyProperties(po, bo);
            rows.add(bo);
        }
        rspBO.setRows(rows);
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("仓库列表查询成功！");
        return rspBO;
    }
}
