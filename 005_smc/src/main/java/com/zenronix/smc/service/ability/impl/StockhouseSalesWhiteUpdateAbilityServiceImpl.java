/*
 * Edits a warehouse sales whitelist over HSF inside one transaction that rolls back on any
 * exception. When isValid is set, a request making a whType "02", whiteType "01" entry valid first
 * runs checkBlackRule, which collects the channel IDs of existing ruleType "02" whitelist rows for
 * the warehouse and looks them up in the channel sales blacklist; any hit returns code "9999"
 * before anything is written. Other requests with isValid set go to the update busi service. When
 * isValid is null, the warehouse's entries are deleted and the request's list is re-added, each
 * helper throwing ZTBusinessException on a non-"0000" code so both steps roll back together.
 */
package com.zenronix.smc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.zenronix.smc.api.ability.StockhouseSalesWhiteUpdateAbilityService;
import com.zenronix.smc.api.ability.bo.QryStockhouseSalesWhiteDetailReqBO;
import com.zenronix.smc.api.ability.bo.StockhouseSalesWhiteAddReqBO;
import com.zenronix.smc.api.ability.bo.StockhouseSalesWhiteBO;
import com.zenronix.smc.api.ability.bo.StockhouseSalesWhiteDeleteReqBO;
import com.zenronix.smc.api.ability.bo.StockhouseSalesWhiteUpdateReqBO;
import com.zenronix.smc.api.base.SmcRspBaseBO;
import com.zenronix.smc.dao.SChannelSalesBlackDAO;
import com.zenronix.smc.dao.StockhouseSalesWhiteMapper;
import com.zenronix.smc.po.SChannelSalesBlackPO;
import com.zenronix.smc.service.busi.StockhouseSalesWhiteAddBusiService;
import com.zenronix.smc.service.busi.StockhouseSalesWhiteDeleteBusiService;
import com.zenronix.smc.service.busi.StockhouseSalesWhiteUpdateBusiService;
import com.zenronix.smc.service.utils.NullUtil;

import java.util.ArrayList;
import java.util.List;

import lombok.extern.slf4j.Slf4j;
import org.apache.commons.collections4.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;

/**
 * @Description 仓库服务能力接口实现类
 *
 *
 */
@Slf4j
@HSFProvider(serviceInterface = StockhouseSalesWhiteUpdateAbilityService.class, serviceGroup = "XLS_UAT", serviceVersion = "1.0.0")
public class StockhouseSalesWhiteUpdateAbilityServiceImpl implements StockhouseSalesWhiteUpdateAbilityService {

    /**
     * The add and delete busi services back the delete-then-add path; the update busi service
     * backs the direct edit.
     */
    @Autowired
    private StockhouseSalesWhiteAddBusiService stockhouseSalesWhiteAddBusiService;
    @Autowired
    private StockhouseSalesWhiteDeleteBusiService stockhouseSalesWhiteDeleteBusiService;
    @Autowired
    private StockhouseSalesWhiteUpdateBusiService stockhouseSalesWhiteUpdateBusiService;
    /**
     * Mapper and DAO are read only by checkBlackRule.
     */
    @Autowired
    private StockhouseSalesWhiteMapper stockhouseSalesWhiteMapper;
    @Autowired
    private SChannelSalesBlackDAO sChannelSalesBlackDAO;

    /**
     * 若：isValid为空，则走删除新增方案。
     * 若：isValid不为空
     * - isValid为“1”、whType为02(触点仓寻源白名单)、whiteType为01(限制)时：找出该触点仓是否存在设置过触点仓寻源黑名单
     * -- 若对应渠道范围内有存在，则不允许改为有效
     * - 其余情况直接走修改方案
     *
     * @param stockhouseSalesWhiteUpdateReqBO 销售白名单编辑请求参数体
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public SmcRspBaseBO updateStockhouseSalesWhite(StockhouseSalesWhiteUpdateReqBO stockhouseSalesWhiteUpdateReqBO) {
        // toString is evaluated whatever the log level, so a null request fails here before any
        // branch runs.
        log.debug("销售白名单编辑服务入参:{}", stockhouseSalesWhiteUpdateReqBO.toString());
        // isValid decides the path: present means an in-place edit, absent means a full replace of
        // the warehouse's list.
        if (NullUtil.isNotNull(stockhouseSalesWhiteUpdateReqBO.getIsValid())) {
            // Constant-first equals makes null fields simply fail the match; for example isValid
            // "1", whType "02", whiteType "01" runs the blacklist check, while isValid "0" with
            // the same types goes straight to the update.
            if ("1".equals(stockhouseSalesWhiteUpdateReqBO.getIsValid()) && "02".equals(stockhouseSalesWhiteUpdateReqBO.getWhType()) && "01".equals(stockhouseSalesWhiteUpdateReqBO.getWhiteType())) {
                boolean blackRule = checkBlackRule(stockhouseSalesWhiteUpdateReqBO);

                // The rejection is returned, not thrown, so no rollback is needed; nothing has
                // been written at this point.
                if (!blackRule) {
                    SmcRspBaseBO smcRspBaseBO = new SmcRspBaseBO();
                    smcRspBaseBO.setRespDesc("该触点仓+渠道商有配置过的触点仓寻源黑名单,不可改为有效");
                    smcRspBaseBO.setRespCode("9999");
                    return smcRspBaseBO;
                }
            }
            // The update busi service's response is passed back as is.
            return updateStockhouseSalesWhite1(stockhouseSalesWhiteUpdateReqBO);
        } else {
            // Delete runs before add, and a failure in either throws, so the transaction undoes
            // the delete if the add fails.
            SmcRspBaseBO smcRspBaseBO = new SmcRspBaseBO();
            deleteStockhouseSalesWhite(stockhouseSalesWhiteUpdateReqBO);
            addStockhouseSalesWhite(stockhouseSalesWhiteUpdateReqBO);
            // Reached only when neither helper threw.
            smcRspBaseBO.setRespDesc("操作成功");
            smcRspBaseBO.setRespCode("0000");
            return smcRspBaseBO;
        }
    }

    /**
     * 返回false表示该仓库对应的渠道已配置过黑名单
     */
    boolean checkBlackRule(StockhouseSalesWhiteUpdateReqBO stockhouseSalesWhiteUpdateReqBO) {
        // Looks up existing whitelist rows with the same warehouse ID, warehouse type and
        // whitelist type as the request.
        QryStockhouseSalesWhiteDetailReqBO qryStockhouseSalesWhiteDetailReqBO = new QryStockhouseSalesWhiteDetailReqBO();

        qryStockhouseSalesWhiteDetailReqBO.setWhId(stockhouseSalesWhiteUpdateReqBO.getWhId());
        qryStockhouseSalesWhiteDetailReqBO.setWhType(stockhouseSalesWhiteUpdateReqBO.getWhType());
        qryStockhouseSalesWhiteDetailReqBO.setWhiteType(stockhouseSalesWhiteUpdateReqBO.getWhiteType());

        List<StockhouseSalesWhiteBO> list = stockhouseSalesWhiteMapper.qryStockhouseSalesWhiteList(qryStockhouseSalesWhiteDetailReqBO);
        // With no whitelist rows there is nothing to clash with, so the change is allowed.
        if (CollectionUtils.isEmpty(list)) {
            return true;
        }
        List<Long> channelIdList = new ArrayList<>();
        for (StockhouseSalesWhiteBO stockhouseSalesWhiteBO : list) {
            // Only rows with a channel ID and ruleType "02" count; for example rows (channel 5,
            // "02"), (channel 7, "01") and (no channel, "02") yield [5].
            if (null != stockhouseSalesWhiteBO.getChannelId() && "02".equals(stockhouseSalesWhiteBO.getRuleType())) {
                channelIdList.add(Long.valueOf(stockhouseSalesWhiteBO.getChannelId()));
            }
        }
        // With no qualifying channel or no warehouse ID the blacklist lookup is skipped and the
        // change is allowed.
        if (CollectionUtils.isNotEmpty(channelIdList) && null != stockhouseSalesWhiteUpdateReqBO.getWhId()) {
            SChannelSalesBlackPO record = new SChannelSalesBlackPO();
            record.setChannelWhId(stockhouseSalesWhiteUpdateReqBO.getWhId());
            record.setChannelIdList(channelIdList);
            // Any blacklist row for this warehouse and one of the collected channels blocks the
            // change.
            List<SChannelSalesBlackPO> blackPOS = sChannelSalesBlackDAO.selectChannelHouseBlackForPage(record);
            if (CollectionUtils.isNotEmpty(blackPOS)) {
                return false;
            }
        }
        return true;
    }

    /**
     * 调用销售白名单新增服务
     *
     * @param stockhouseSalesWhiteUpdateReqBO 销售白名单编辑请求参数体
     */
    private void addStockhouseSalesWhite(StockhouseSalesWhiteUpdateReqBO stockhouseSalesWhiteUpdateReqBO) {
        // Only the entry list and the three keys are carried over; isValid is not copied.
        StockhouseSalesWhiteAddReqBO stockhouseSalesWhiteAddReqBO = new StockhouseSalesWhiteAddReqBO();
        stockhouseSalesWhiteAddReqBO.setStockhouseSalesWhiteBOS(stockhouseSalesWhiteUpdateReqBO.getStockhouseSalesWhiteBOS());
        stockhouseSalesWhiteAddReqBO.setWhId(stockhouseSalesWhiteUpdateReqBO.getWhId());
        stockhouseSalesWhiteAddReqBO.setWhiteType(stockhouseSalesWhiteUpdateReqBO.getWhiteType());
        stockhouseSalesWhiteAddReqBO.setWhType(stockhouseSalesWhiteUpdateReqBO.getWhType());
        SmcRspBaseBO smcRspBaseBO = stockhouseSalesWhiteAddBusiService.addStockhouseSalesWhite(stockhouseSalesWhiteAddReqBO);
        // A non-"0000" code becomes an exception so the surrounding transaction rolls back.
        if (!smcRspBaseBO.getRespCode().equals("0000")) {
            throw new ZTBusinessException("销售白名单编辑服务【销售白名单新增服务】出错");
        }
    }

    /**
     * 调用销售白名单删除服务
     */
    private void deleteStockhouseSalesWhite(StockhouseSalesWhiteUpdateReqBO stockhouseSalesWhiteUpdateReqBO) {
        // The delete request carries only the three keys, not the entry list.
        StockhouseSalesWhiteDeleteReqBO stockhouseSalesWhiteDeleteReqBO = new StockhouseSalesWhiteDeleteReqBO();
        stockhouseSalesWhiteDeleteReqBO.setWhId(stockhouseSalesWhiteUpdateReqBO.getWhId());
        stockhouseSalesWhiteDeleteReqBO.setWhiteType(stockhouseSalesWhiteUpdateReqBO.getWhiteType());
        stockhouseSalesWhiteDeleteReqBO.setWhType(stockhouseSalesWhiteUpdateReqBO.getWhType());

        SmcRspBaseBO smcRspBaseBO = stockhouseSalesWhiteDeleteBusiService.deleteStockhouseSalesWhite(stockhouseSalesWhiteDeleteReqBO);
        // As with the add, a non-"0000" code is turned into an exception to trigger rollback.
        if (!smcRspBaseBO.getRespCode().equals("0000")) {
            throw new ZTBusinessException("销售白名单编辑服务【销售白名单删除服务】出错");
        }
    }


    private SmcRspBaseBO updateStockhouseSalesWhite1(StockhouseSalesWhiteUpdateReqBO stockhouseSalesWhiteUpdateReqBO) {
        // Plain delegation; the busi service's response is returned unchanged.
        return stockhouseSalesWhiteUpdateBusiService.updateStockhouseSalesWhite(stockhouseSalesWhiteUpdateReqBO);
    }

    private void checkParam(StockhouseSalesWhiteAddReqBO stockhouseSalesWhiteAddReqBO) {
        // Asserts warehouse ID, warehouse type and whitelist type in that order through
        // NullUtil.nullAssert, each with its own message.
        NullUtil.nullAssert(stockhouseSalesWhiteAddReqBO.getWhId(), "仓库ID不能为空");
        NullUtil.nullAssert(stockhouseSalesWhiteAddReqBO.getWhType(), "仓库类型不能为空");
        NullUtil.nullAssert(stockhouseSalesWhiteAddReqBO.getWhiteType(), "白名单类型不能为空");
    }

}
