/*
 * Serves a paged list of physical-warehouse distribution-withdrawal records.
 * qryStockDownRecordList checks and normalizes the request, then builds a Page from pageNo and
 * pageSize. It runs the mapper query chosen by syncWhType with that Page and reads the total
 * record and page counts back from the same Page into the response. Any error during the query or
 * the response build is logged and rethrown as one generic ZTBusinessException.
 */
package com.zenronix.smc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.ohaotian.plugin.db.Page;
import com.zenronix.smc.ability.StockDownRecordListService;
import com.zenronix.smc.ability.bo.StockDownRecordListRspBO;
import com.zenronix.smc.api.ability.bo.StockDownRecordBO;
import com.zenronix.smc.api.ability.bo.StockDownRecordListReqBO;
import com.zenronix.smc.dao.StockDownRecordMapper;
import com.zenronix.smc.service.utils.NullUtil;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

@HSFProvider(serviceInterface = StockDownRecordListService.class, serviceGroup = "XLS_DEV", serviceVersion = "1.0.0")
public class StockDownRecordListServiceImpl implements StockDownRecordListService {

    private static final Logger log = LoggerFactory.getLogger(StockDownRecordListServiceImpl.class);

    @Autowired
    private StockDownRecordMapper stockDownRecordMapper;

    /**
     * 实体仓撤销分货列表
     *
     * @param stockDownRecordListReqBO
     * @return
     */
    @Override
    public StockDownRecordListRspBO qryStockDownRecordList(StockDownRecordListReqBO stockDownRecordListReqBO) {
        log.debug("实体仓撤销分货列表入参:{}", stockDownRecordListReqBO.toString());
        /**
         * 入参校验
         */
        checkParam(stockDownRecordListReqBO);

        StockDownRecordListRspBO stockDownRecordListRspBO = new StockDownRecordListRspBO();
        try {
            // The Page is passed to the mapper and read back afterwards, so getTotalCount and
            // getTotalPages report what the paged query left on it; they must be read after
            // getStockDownRecordBOS has run.
            Page page = new Page(stockDownRecordListReqBO.getPageNo(), stockDownRecordListReqBO.getPageSize());
            /**
             * 根据下架库存类型获取实体仓撤销分货对象
             */
            List<StockDownRecordBO> stockDownRecordBOS = getStockDownRecordBOS(stockDownRecordListReqBO, page);
            stockDownRecordListRspBO.setRespCode("0000");
            stockDownRecordListRspBO.setRespDesc("操作成功");
            stockDownRecordListRspBO.setPageNo(stockDownRecordListReqBO.getPageNo());
            stockDownRecordListRspBO.setRecordsTotal(page.getTotalCount());//记录总数
            stockDownRecordListRspBO.setTotal(page.getTotalPages());//总页数
            // For a syncWhType other than "1" or "2" the rows are null, yet the response still
            // carries code "0000", and its totals come from a Page that no query used.
            stockDownRecordListRspBO.setRows(stockDownRecordBOS);
        } catch (Exception e) {
            // Business exceptions from getStockDownRecordBOS are caught here as well and replaced
            // with this shorter message.
            log.error("实体仓撤销分货列表出错:", e);
            throw new ZTBusinessException("实体仓撤销分货列表出错");
        }
        return stockDownRecordListRspBO;
    }


    /**
     * Requires syncWhType and reports a null request with the same message; it also mutates the
     * request before the query runs.
     */
    private void checkParam(StockDownRecordListReqBO stockDownRecordListReqBO) {
        /**
         * 下架库存类型
         */
        NullUtil.nullAssert(stockDownRecordListReqBO,"下架库存类型不能为空");
        NullUtil.nullAssert(stockDownRecordListReqBO.getSyncWhType(),"下架库存类型不能为空");
        // When orgTreePath is null or empty and mOrgPath is not, orgTreePath takes mOrgPath's
        // value, so later code finds the fallback path in orgTreePath; for example, orgTreePath ""
        // with mOrgPath "1-2" leaves orgTreePath "1-2".
        if(StringUtils.isEmpty(stockDownRecordListReqBO.getOrgTreePath())&& !StringUtils.isEmpty(stockDownRecordListReqBO.getmOrgPath())){
            stockDownRecordListReqBO.setOrgTreePath(stockDownRecordListReqBO.getmOrgPath());
        }
    }

    /**
     * 根据下架库存类型获取实体仓撤销分货对象集合
     *
     * @param stockDownRecordListReqBO
     * @return
     */
    private List<StockDownRecordBO> getStockDownRecordBOS(StockDownRecordListReqBO stockDownRecordListReqBO, Page page) {
        try {
            /**
             * 根据下架库存类型（1或2）分别查询，其他类型返回null
             */
            switch (stockDownRecordListReqBO.getSyncWhType()) {
                case "1":
                    // Both queries receive the Page, which is how the caller obtains its totals
                    // afterwards.
                    return stockDownRecordMapper.qryStockDownRecordList0(stockDownRecordListReqBO,page);
                case "2":
                    return stockDownRecordMapper.qryStockDownRecordList1(stockDownRecordListReqBO,page);
                default:
                    break;
            }
        } catch (Exception e) {
            // This exception propagates into qryStockDownRecordList's own try, where it is caught
            // and rethrown with that method's generic message.
            log.error("实体仓撤销分货列表出错(根据下架库存类型获取实体仓撤销分货对象):", e);
            throw new ZTBusinessException("实体仓撤销分货列表出错(根据下架库存类型获取实体仓撤销分货对象)");
        }
        return null;
    }
}
