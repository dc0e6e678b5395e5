/*
 * Records a request to change a shop's used stock quota and sends it for approval; the quota
 * record itself is only read here. changeShopUsedQuota converts the amount with strToMoney and
 * loads the shop's state-"1" quota record. It checks that the adjusted used quota stays between 0
 * and the effective quota, and refuses when the shop already has a history row with auditState
 * "0". insertStockUsedQuotaHisInfo then writes a new pending row under a snowflake seq.
 * createAuditOrder must run after it, because the approval order points at that seq.
 */
package com.zenronix.smc.service.busi.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.newretail.toolkit.util.snow.TkSnowFlakeUtils;
import com.zenronix.smc.api.constants.SmcConstants;
import com.zenronix.smc.dao.StockQuotaInfoMapper;
import com.zenronix.smc.dao.StockUsedQuotaHisInfoMapper;
import com.zenronix.smc.exception.SmcBusinessException;
import com.zenronix.smc.po.StockQuotaInfoPO;
import com.zenronix.smc.po.StockUsedQuotaHisInfoPO;
import com.zenronix.smc.service.busi.SmcChangeShopUsedQuotaBusiService;
import com.zenronix.smc.service.busi.bo.SmcChangeShopUsedQuotaBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcChangeShopUsedQuotaBusiRspBO;
import com.zenronix.uac.ability.UacCreateApprovalOrderAbilityService;
import com.zenronix.uac.ability.bo.UacCreateApprovalOrderAbilityReqBO;
import com.zenronix.uac.ability.bo.UacCreateApprovalOrderAbilityRspBO;
import com.zenronix.uac.common.bo.UacApprovalObjBO;
import com.zenronix.uac.common.bo.UacApprovalOrderBO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * Description: 门店已占用额度调整
 **/
@Service
public class SmcChangeShopUsedQuotaBusiServiceImpl implements SmcChangeShopUsedQuotaBusiService {
    private static final Logger log = LoggerFactory.getLogger(SmcChangeShopUsedQuotaBusiServiceImpl.class);
    @Autowired
    private StockQuotaInfoMapper stockQuotaInfoMapper;
    @Autowired
    private StockUsedQuotaHisInfoMapper stockUsedQuotaHisInfoMapper;
    @Autowired
    private UacCreateApprovalOrderAbilityService uacCreateApprovalOrderAbilityService;

    @Override
    public SmcChangeShopUsedQuotaBusiRspBO changeShopUsedQuota(SmcChangeShopUsedQuotaBusiReqBO busiReqBO) {
        SmcChangeShopUsedQuotaBusiRspBO rsp = new SmcChangeShopUsedQuotaBusiRspBO();

        //将入参额度乘以10000转为Long
        Long changeQuota = strToMoney(busiReqBO.getChangeQuota());

        //根据门店ID查询库存额度信息表
        StockQuotaInfoPO stockQuotaInfoPO = new StockQuotaInfoPO();
        stockQuotaInfoPO.setShopId(busiReqBO.getShopId());
        stockQuotaInfoPO.setState("1");
        // Only a quota record with state "1" counts; finding none fails with 18001, naming the
        // shop.
        StockQuotaInfoPO stockQuotaInfo = stockQuotaInfoMapper.getModelBy(stockQuotaInfoPO);
        if (null == stockQuotaInfo) {
            throw new BusinessException("18001", "不存在该门店【" + busiReqBO.getShopId() + "】的库存额度信息！");
        }

        //校验调整后的已占用额度不小于0且不超过额度上限
        Long usedQuota = changeQuota + stockQuotaInfo.getUsedQuota();
        if (usedQuota < 0) {
            throw new BusinessException("18001", "调整后的已占用额度不能小于0！");
        }
        if (usedQuota > stockQuotaInfo.getEffQuota()) {
            throw new BusinessException("18001", "调整后的已占用额度不能大于当前库存额度上限！");
        }

        //查询历史表中是否有正在审核的信息
        StockUsedQuotaHisInfoPO stockUsedQuotaHisInfoPO = new StockUsedQuotaHisInfoPO();
        stockUsedQuotaHisInfoPO.setShopId(busiReqBO.getShopId());
        stockUsedQuotaHisInfoPO.setAuditState("0");
        List<StockUsedQuotaHisInfoPO> stockUsedQuotaHisInfoPOs = stockUsedQuotaHisInfoMapper.getList(stockUsedQuotaHisInfoPO);
        // Any pending row blocks the request, so this method never adds a second pending
        // adjustment for a shop.
        if (!CollectionUtils.isEmpty(stockUsedQuotaHisInfoPOs)) {
            throw new BusinessException("18002", "该门店【" + busiReqBO.getShopId() + "】存在正在审批的调整额度信息！");
        }

        //新增库存已暂用额度调整历史表
        Long seq = insertStockUsedQuotaHisInfo(changeQuota, stockQuotaInfo, busiReqBO);
        //发起审批单
        createAuditOrder(seq, busiReqBO);

        rsp.setRespCode("0000");
        rsp.setRespDesc("门店已占用额度调整成功！");
        return rsp;
    }

    /**
     * 发起审批单
     *
     * @param busiReqBO
     */
    private void createAuditOrder(Long objId, SmcChangeShopUsedQuotaBusiReqBO busiReqBO) {
        UacCreateApprovalOrderAbilityReqBO uacCreateApprovalOrderAbilityReqBO = new UacCreateApprovalOrderAbilityReqBO();
        if (null != busiReqBO.getmUserId()) {
            uacCreateApprovalOrderAbilityReqBO.setOperId(busiReqBO.getmUserId().toString());
        }
        uacCreateApprovalOrderAbilityReqBO.setOperName(busiReqBO.getmName());
        // Every quota adjustment goes through this same fixed process key and system code.
        uacCreateApprovalOrderAbilityReqBO.setProcessKey("smc_shop_tock_quota_01");
        uacCreateApprovalOrderAbilityReqBO.setSysCode("SMC");

        UacApprovalOrderBO uacApprovalOrderBO = new UacApprovalOrderBO();
        uacApprovalOrderBO.setObjType(SmcConstants.ApprovalObjType.SMC_SHOP_TOCK_CHANGE_USED_QUOTA_01);
        List<UacApprovalObjBO> uacApprovalObjBOS = new ArrayList<>();
        UacApprovalObjBO uacApprovalObjBO = new UacApprovalObjBO();
        // The history row's seq, as text, is the single object attached to the order, tying the
        // approval to that pending row.
        uacApprovalObjBO.setObjId(objId.toString());
        uacApprovalObjBO.setObjCode("shopUsedSeq");
        uacApprovalObjBO.setObjName("库存已暂用额度调整历史表序列号");
        uacApprovalObjBOS.add(uacApprovalObjBO);
        uacApprovalOrderBO.setUacApprovalObjBOS(uacApprovalObjBOS);
        uacCreateApprovalOrderAbilityReqBO.setUacApprovalOrderBO(uacApprovalOrderBO);

        UacCreateApprovalOrderAbilityRspBO uacCreateApprovalOrderAbilityRspBO = uacCreateApprovalOrderAbilityService.createApprovalOrder(uacCreateApprovalOrderAbilityReqBO);
        // A reply code other than "0000" is rethrown with UAC's code and description; by then the
        // history row has already been inserted.
        if (!"0000".equals(uacCreateApprovalOrderAbilityRspBO.getRespCode())) {
            throw new SmcBusinessException(uacCreateApprovalOrderAbilityRspBO.getRespCode(), uacCreateApprovalOrderAbilityRspBO.getRespDesc());
        }
    }

    /**
     * 新增库存已暂用额度调整历史表
     *
     * @param changeQuota
     * @param stockQuotaInfo
     * @param busiReqBO
     */
    private Long insertStockUsedQuotaHisInfo(Long changeQuota, StockQuotaInfoPO stockQuotaInfo, SmcChangeShopUsedQuotaBusiReqBO busiReqBO) {
        Long seq = TkSnowFlakeUtils.nextId();
        StockUsedQuotaHisInfoPO stockUsedQuotaHisInfoPO = new StockUsedQuotaHisInfoPO();
        stockUsedQuotaHisInfoPO.setSeq(seq);
        stockUsedQuotaHisInfoPO.setShopId(stockQuotaInfo.getShopId());
        stockUsedQuotaHisInfoPO.setOrgId(stockQuotaInfo.getOrgId());
        stockUsedQuotaHisInfoPO.setProvId(stockQuotaInfo.getProvId());
        stockUsedQuotaHisInfoPO.setProvName(stockQuotaInfo.getProvName());
        stockUsedQuotaHisInfoPO.setCityId(stockQuotaInfo.getCityId());
        stockUsedQuotaHisInfoPO.setCityName(stockQuotaInfo.getCityName());
        stockUsedQuotaHisInfoPO.setCountyId(stockQuotaInfo.getCountyId());
        stockUsedQuotaHisInfoPO.setCountyName(stockQuotaInfo.getCountyName());
        stockUsedQuotaHisInfoPO.setShopName(stockQuotaInfo.getShopName());
        stockUsedQuotaHisInfoPO.setOrgTreePath(stockQuotaInfo.getOrgTreePath());
        stockUsedQuotaHisInfoPO.setCreateOperId(busiReqBO.getmUserId());
        stockUsedQuotaHisInfoPO.setCreateOperName(busiReqBO.getmName());
        stockUsedQuotaHisInfoPO.setCreateDate(new Date());
        stockUsedQuotaHisInfoPO.setRemark(busiReqBO.getRemark());
        stockUsedQuotaHisInfoPO.setChangeQuota(changeQuota);
        // auditState "0" is the value changeShopUsedQuota searches for, so this row blocks further
        // adjustments for the shop until its state changes.
        stockUsedQuotaHisInfoPO.setAuditState("0");
        int isInsert = stockUsedQuotaHisInfoMapper.insert(stockUsedQuotaHisInfoPO);
        // An insert count below 1 means no row was written, and the call fails with 18006.
        if (isInsert < 1) {
            throw new BusinessException("18006", "门店【" + busiReqBO.getShopId() + "】新增新增库存已暂用额度调整历史表失败！");
        }
        return seq;
    }

    /**
     * 额度字符串乘以10000转为Long
     *
     * @param changeQuota
     * @return
     */
    private Long strToMoney(String changeQuota) {
        Long quota = null;
        try {
            // The text is parsed exactly, scaled by 10000 and truncated by longValue, so "12.5"
            // becomes 125000 and "0.00005" becomes 0. Null or non-numeric text fails with code
            // 8888.
            quota = new BigDecimal(changeQuota).multiply(new BigDecimal(10000)).longValue();
        } catch (Exception e) {
            throw new BusinessException("8888", "金额转换失败！");
        }
        return quota;
    }
}
