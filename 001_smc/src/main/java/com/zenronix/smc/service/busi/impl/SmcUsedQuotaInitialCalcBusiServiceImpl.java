/*
 * Resets a shop's occupied stock quota to a given value and logs the old and new values as
 * history. dealUsedQuotaInitialCalc finds the shop's quota row by shop and province, writes a
 * history record through saveStockQuotaHisInfo, then overwrites the occupied quota. For a shop
 * whose business code is "03", it repeats the history-and-overwrite steps for the SCM customer row
 * linked by the shop's SCM code. A missing shop row is returned as an error code, while failed
 * writes throw.
 */
package com.zenronix.smc.service.busi.impl;

import com.zenronix.newretail.toolkit.util.snow.TkSnowFlakeUtils;
import com.zenronix.smc.dao.StockQuotaHisInfoMapper;
import com.zenronix.smc.dao.StockQuotaInfoMapper;
import com.zenronix.smc.dao.StockQuotaScmInfoMapper;
import com.zenronix.smc.exception.SmcBusinessException;
import com.zenronix.smc.po.StockQuotaHisInfoPO;
import com.zenronix.smc.po.StockQuotaInfoPO;
import com.zenronix.smc.po.StockQuotaScmInfoPO;
import com.zenronix.smc.service.busi.SmcUsedQuotaInitialCalcBusiService;
import com.zenronix.smc.service.busi.bo.SmcUsedQuotaInitialCalcBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcUsedQuotaInitialCalcBusiRspBO;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 已占用额度初始化重算业务类
 */
@Service
public class SmcUsedQuotaInitialCalcBusiServiceImpl implements SmcUsedQuotaInitialCalcBusiService {

    private static final Logger log = LoggerFactory.getLogger(SmcUsedQuotaInitialCalcBusiServiceImpl.class);

    @Autowired
    private StockQuotaInfoMapper stockQuotaInfoMapper;
    @Autowired
    private StockQuotaScmInfoMapper stockQuotaScmInfoMapper;
    @Autowired
    private StockQuotaHisInfoMapper stockQuotaHisInfoMapper;

    @Override
    public SmcUsedQuotaInitialCalcBusiRspBO dealUsedQuotaInitialCalc(SmcUsedQuotaInitialCalcBusiReqBO reqBO) {
        SmcUsedQuotaInitialCalcBusiRspBO rspBO = new SmcUsedQuotaInitialCalcBusiRspBO();
        StockQuotaInfoPO stockQuotaInfoPO = new StockQuotaInfoPO();
        stockQuotaInfoPO.setShopId(reqBO.getShopId());
        stockQuotaInfoPO.setProvId(reqBO.getProvId());
        // The same shop and province pair serves both as this lookup and as the update filter
        // below.
        StockQuotaInfoPO stockQuotaInfoResult = stockQuotaInfoMapper.getModelBy(stockQuotaInfoPO);
        // Without a row, response code "18001" is returned before any history or update is
        // written.
        if (stockQuotaInfoResult == null) {
            rspBO.setRespCode("18001");
            rspBO.setRespDesc("未查询到门店额度信息记录");
            return rspBO;
        }
        //门店记录插入历史
        saveStockQuotaHisInfo(stockQuotaInfoResult, reqBO.getQuota(), stockQuotaInfoResult.getUsedQuota());
        //更新已占用额度
        StockQuotaInfoPO set = new StockQuotaInfoPO();
        // The occupied quota is replaced with the request value rather than added to. The updater
        // id and name are fixed values for this recalculation.
        set.setUsedQuota(reqBO.getQuota());
        set.setUpdateDate(new Date());
        set.setUpdateOperId(99999L);
        set.setUpdateOperName("admin");
        StockQuotaInfoPO where = new StockQuotaInfoPO();
        where.setProvId(reqBO.getProvId());
        where.setShopId(reqBO.getShopId());

        try {
            // A mapper exception is logged and rethrown as code "8888" naming the shop. By then
            // the history row from the previous step has already been inserted.
            stockQuotaInfoMapper.updateBy(set, where);
        } catch (Exception e) {
            log.error("更新库存已占用额度异常", e);
            throw new SmcBusinessException("8888", "更新门店[" + reqBO.getShopId() + "]已占用额度异常");
        }
        //业务编码为03时，同时更新SCM客户额度信息表
        if ("03".equals(stockQuotaInfoResult.getBusiCode())) {
            StockQuotaScmInfoPO stockQuotaScmInfoPO = new StockQuotaScmInfoPO();
            stockQuotaScmInfoPO.setProvId(reqBO.getProvId());
            stockQuotaScmInfoPO.setScmCode(stockQuotaInfoResult.getScmCode());
            StockQuotaScmInfoPO scmInfoResult = stockQuotaScmInfoMapper.getModelBy(stockQuotaScmInfoPO);
            // A missing SCM row is skipped without error, and the call still reports success.
            if (scmInfoResult != null) {
                //SCM客户原已占用额度插入历史
                saveStockQuotaHisInfo(stockQuotaInfoResult, reqBO.getQuota(), scmInfoResult.getUsedQuota());
                StockQuotaScmInfoPO setScmPO = new StockQuotaScmInfoPO();
                setScmPO.setUsedQuota(reqBO.getQuota());
                setScmPO.setUpdateDate(new Date());
                setScmPO.setUpdateOperId(99999L);
                setScmPO.setUpdateOperName("admin");
                StockQuotaScmInfoPO whereScmPO = new StockQuotaScmInfoPO();
                whereScmPO.setProvId(reqBO.getProvId());
                whereScmPO.setScmCode(stockQuotaInfoResult.getScmCode());
                try {
                    // A failure here is rethrown as "8888" naming the SCM code. The shop row and
                    // both history rows were already written.
                    stockQuotaScmInfoMapper.updateBy(setScmPO, whereScmPO);
                } catch (Exception e) {
                    log.error("更新SCM客户已占用额度异常", e);
                    throw new SmcBusinessException("8888", "更新SCM客户[" + stockQuotaInfoResult.getScmCode() + "]已占用额度异常");
                }
            }
        }
        // Success is reported with the shop id once the shop update and any SCM update are done.
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("门店[" + reqBO.getShopId() + "]已占用额度计算成功");
        return rspBO;
    }

    /**
     * Copies the shop's location, business and SCM fields into a new history row with a fresh
     * snowflake id, business type "99" and change type "2". totalQuota is taken as the new value
     * and oldQuota as the previous one.
     */
    private void saveStockQuotaHisInfo(StockQuotaInfoPO po, Long totalQuota, Long oldQuota) {
        StockQuotaHisInfoPO stockQuotaInfoPO = new StockQuotaHisInfoPO();
        stockQuotaInfoPO.setSeq(TkSnowFlakeUtils.nextId());
        stockQuotaInfoPO.setShopId(po.getShopId());
        stockQuotaInfoPO.setOrgId(po.getOrgId());
        stockQuotaInfoPO.setBusiType("99");
        stockQuotaInfoPO.setProvId(po.getProvId());
        stockQuotaInfoPO.setProvName(po.getProvName());
        stockQuotaInfoPO.setCityId(po.getCityId());
        stockQuotaInfoPO.setCityName(po.getCityName());
        stockQuotaInfoPO.setCountyId(po.getCountyId());
        stockQuotaInfoPO.setCountyName(po.getCountyName());
        stockQuotaInfoPO.setShopName(po.getShopName());
        stockQuotaInfoPO.setBusiCode(po.getBusiCode());
        stockQuotaInfoPO.setBusiName(po.getBusiName());
        stockQuotaInfoPO.setScmCode(po.getScmCode());
        // Defaulting a null old quota keeps the subtraction below from unboxing null. totalQuota
        // itself must still be non-null.
        if (oldQuota == null) {
            stockQuotaInfoPO.setOldQuota(0L);
        } else {
            stockQuotaInfoPO.setOldQuota(oldQuota);
        }
        stockQuotaInfoPO.setChangeQuota(totalQuota - stockQuotaInfoPO.getOldQuota());
        // The new quota is the given value and the change is its difference from the old quota,
        // with a null old quota counted as 0; for example, old 100 with a value of 40 gives new 40
        // and change -60, matching the quota that is set.
        stockQuotaInfoPO.setNewQuota(totalQuota);
        stockQuotaInfoPO.setEffQuotaType(po.getEffQuotaType());
        stockQuotaInfoPO.setChangeType("2");
        try {
            // An insert count below 1 throws inside the try, and the catch then replaces that
            // exception. Callers therefore get code "8888" with the generic exception message for
            // both a zero count and a mapper error.
            int result = stockQuotaHisInfoMapper.insert(stockQuotaInfoPO);
            if (result < 1) {
                throw new SmcBusinessException("8888", "保存库存额度历史信息表失败");
            }
        } catch (Exception e) {
            log.error("保存库存额度历史信息表异常", e);
            throw new SmcBusinessException("8888", "保存库存额度历史信息表异常");

        }
    }
}
