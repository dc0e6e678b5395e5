/*
 * Validates and applies a change to one shop's stock quota upper limit. The amount arrives in yuan
 * as a string and is scaled by 10000 into a Long. It is then checked against the shop's record
 * with state "1": that record must exist, must not have audit state "0", and the new amount must
 * not be below the used quota. User level "1" writes the amount straight into the corporate and
 * effective quota and records a history row. Levels "2" and "5" store it as a pending audit quota
 * and open an approval order, whose process is chosen from the record's current effective quota
 * type. Any other level is rejected.
 */
package com.zenronix.smc.service.busi.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.newretail.toolkit.util.snow.TkSnowFlakeUtils;
import com.zenronix.smc.api.constants.SmcConstants;
import com.zenronix.smc.dao.StockQuotaHisInfoMapper;
import com.zenronix.smc.dao.StockQuotaInfoMapper;
import com.zenronix.smc.exception.SmcBusinessException;
import com.zenronix.smc.po.StockQuotaHisInfoPO;
import com.zenronix.smc.po.StockQuotaInfoPO;
import com.zenronix.smc.service.busi.SmcUpdateShopQuotaInfoBusiService;
import com.zenronix.smc.service.busi.bo.SmcUpdateShopQuotaInfoBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcUpdateShopQuotaInfoBusiRspBO;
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
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * @Description: smc编辑门店额度服务
 */
@Service
public class SmcUpdateShopQuotaInfoBusiServiceImpl implements SmcUpdateShopQuotaInfoBusiService {

    private static final Logger log = LoggerFactory.getLogger(SmcUpdateShopQuotaInfoBusiServiceImpl.class);

    @Autowired
    private StockQuotaInfoMapper stockQuotaInfoMapper;

    @Autowired
    private StockQuotaHisInfoMapper stockQuotaHisInfoMapper;

    @Autowired
    private UacCreateApprovalOrderAbilityService uacCreateApprovalOrderAbilityService;

    @Override
    public SmcUpdateShopQuotaInfoBusiRspBO updateShopQuotaInfo(SmcUpdateShopQuotaInfoBusiReqBO busiReqBO) {
        SmcUpdateShopQuotaInfoBusiRspBO rsp = new SmcUpdateShopQuotaInfoBusiRspBO();
        // The amount is converted before the record lookup, so a malformed amount fails with code
        // 8888 even when the shop has no quota record.
        Long upperQuota = strToMoney(busiReqBO.getUpperQuota());
        StockQuotaInfoPO stockQuotaInfoPO = new StockQuotaInfoPO();
        stockQuotaInfoPO.setShopId(busiReqBO.getShopId());
        stockQuotaInfoPO.setState("1");
        // The lookup is by shop id and state "1". The record it returns is the pre-update snapshot
        // used by every later comparison and by the history row.
        StockQuotaInfoPO stockQuotaInfo = stockQuotaInfoMapper.getModelBy(stockQuotaInfoPO);
        if(null == stockQuotaInfo){
            throw new BusinessException("18001","不存在该门店【" + busiReqBO.getShopId() + "】的库存额度信息！");
        }

        //判断是否为审核中的上限额度
        if("0".equals(stockQuotaInfo.getAuditState())){
            throw new BusinessException("18001","该门店【" + busiReqBO.getShopId() + "】有正在审核中的上限额度，不能再配置！");
        }

        //配置的上限额度不得低于已使用额度
        if(null != stockQuotaInfo.getUsedQuota() && upperQuota < stockQuotaInfo.getUsedQuota()){
            throw new BusinessException("18001","门店【" + busiReqBO.getShopId() + "】配置的上限额度不得低于已使用额度！");
        }

        // Level "1" takes effect at once. The corporate and effective quota both become the new
        // amount, and the effective quota type is forced to "1".
        if("1".equals(busiReqBO.getmUserLevel())){
            //执行更新
            StockQuotaInfoPO updateStockQuotaInfoPO = new StockQuotaInfoPO();
            updateStockQuotaInfoPO.setShopId(busiReqBO.getShopId());
            updateStockQuotaInfoPO.setCorpQuota(upperQuota);
            updateStockQuotaInfoPO.setEffQuotaType("1");
            updateStockQuotaInfoPO.setEffQuota(upperQuota);
            updateQuota(updateStockQuotaInfoPO,busiReqBO);
            //插入一条历史变更记录
            insertStockQuotaHis(stockQuotaInfo,busiReqBO,upperQuota);
        }
        else if("2".equals(busiReqBO.getmUserLevel()) ||
                "5".equals(busiReqBO.getmUserLevel())){
            //执行更新
            StockQuotaInfoPO updateStockQuotaInfoPO = new StockQuotaInfoPO();
            updateStockQuotaInfoPO.setShopId(busiReqBO.getShopId());
            updateStockQuotaInfoPO.setCurrentAuditQuota(upperQuota);
            // The new amount is only parked in the current audit quota with audit state "0". The
            // audit quota type records who asked: "2" for level 2 and "3" for level 5.
            updateStockQuotaInfoPO.setAuditState("0");
            if("2".equals(busiReqBO.getmUserLevel())){
                updateStockQuotaInfoPO.setAuditQuotaType("2");
            }
            if("5".equals(busiReqBO.getmUserLevel())){
                updateStockQuotaInfoPO.setAuditQuotaType("3");
            }
            updateQuota(updateStockQuotaInfoPO, busiReqBO);

            //发起审核
            if("1".equals(stockQuotaInfo.getEffQuotaType())){
                // This compares against the corporate quota read before the update. Example:
                // corporate quota 100000 with new amount 80000 starts process 01; a new amount of
                // 150000 starts process 02. Equal values also go to process 01.
                if(upperQuota <= stockQuotaInfo.getCorpQuota()){
                    //当前额度为：门店自配额度，修改额度（不超过公司级额度）--》发起门店额度下限修改流程
                    createAuditOrder(stockQuotaInfo.getSeq(),"smc_shop_tock_quota_01"
                            , SmcConstants.ApprovalObjType.SMC_SHOP_TOCK_QUOTA_01,busiReqBO);
                }else {
                    //当前额度为：门店自配额度，修改额度（超过公司级额度）--》发起门店额度上限修改流程
                    createAuditOrder(stockQuotaInfo.getSeq(), "smc_shop_tock_quota_02"
                            , SmcConstants.ApprovalObjType.SMC_SHOP_TOCK_QUOTA_02,busiReqBO);
                }
            }
            // Any effective type other than "1", including null, always starts process 01,
            // whatever the amount.
            if(!"1".equals(stockQuotaInfo.getEffQuotaType())){
                //当前额度为：片区额度、渠道额度，修改额度--》发起门店额度下限修改流程
                createAuditOrder(stockQuotaInfo.getSeq(),"smc_shop_tock_quota_01"
                        , SmcConstants.ApprovalObjType.SMC_SHOP_TOCK_QUOTA_01,busiReqBO);
            }
        }
        else{
            throw new BusinessException("18001","该用户无配置额度权限！");
        }
        // The success code is set only when no earlier step threw. Every failure path leaves by an
        // exception, not by a response code.
        rsp.setRespCode("0000");
        rsp.setRespDesc("门店额度管理配置提交成功！");
        return rsp;
    }

    /**
     * 功能描述: 创建审核服务
     * @param objId 库存额度流水号
     * @param processKey 审核流程编码
     * @param objType 审批对象类型
     */
    private void createAuditOrder(Long objId, String processKey,Integer objType,SmcUpdateShopQuotaInfoBusiReqBO busiReqBO) {
        // Builds an approval request that carries exactly one approval object: the quota record's
        // seq under code "shopSeq", with system code "SMC", the given process key and the given
        // object type.
        UacCreateApprovalOrderAbilityReqBO uacCreateApprovalOrderAbilityReqBO = new UacCreateApprovalOrderAbilityReqBO();
        // The operator id is set only when the user id is present. The operator name is passed as
        // given, even when null.
        if(null != busiReqBO.getmUserId()){
            uacCreateApprovalOrderAbilityReqBO.setOperId(busiReqBO.getmUserId().toString());
        }
        uacCreateApprovalOrderAbilityReqBO.setOperName(busiReqBO.getmName());
        uacCreateApprovalOrderAbilityReqBO.setProcessKey(processKey);
        uacCreateApprovalOrderAbilityReqBO.setSysCode("SMC");

        UacApprovalOrderBO uacApprovalOrderBO = new UacApprovalOrderBO();
        uacApprovalOrderBO.setObjType(objType);
        List<UacApprovalObjBO> uacApprovalObjBOS = new ArrayList<>();
        UacApprovalObjBO uacApprovalObjBO = new UacApprovalObjBO();
        uacApprovalObjBO.setObjId(objId.toString());
        uacApprovalObjBO.setObjCode("shopSeq");
        uacApprovalObjBO.setObjName("库存额度信息表序列号");
        uacApprovalObjBOS.add(uacApprovalObjBO);
        uacApprovalOrderBO.setUacApprovalObjBOS(uacApprovalObjBOS);
        uacCreateApprovalOrderAbilityReqBO.setUacApprovalOrderBO(uacApprovalOrderBO);
        if(log.isDebugEnabled()){
            log.debug("创建审批入参：" + JSON.toJSONString(uacCreateApprovalOrderAbilityReqBO));
        }

        UacCreateApprovalOrderAbilityRspBO uacCreateApprovalOrderAbilityRspBO = uacCreateApprovalOrderAbilityService.createApprovalOrder(uacCreateApprovalOrderAbilityReqBO);
        if(log.isDebugEnabled()){
            log.debug("创建审批出参：" + JSON.toJSONString(uacCreateApprovalOrderAbilityRspBO));
        }
        // Any response code other than "0000" is raised as an SmcBusinessException that carries
        // the remote code and description, and this method's caller stops there.
        if(!"0000".equals(uacCreateApprovalOrderAbilityRspBO.getRespCode())){
            throw new SmcBusinessException(uacCreateApprovalOrderAbilityRspBO.getRespCode(),uacCreateApprovalOrderAbilityRspBO.getRespDesc());
        }
    }

    /**
     * 新增门店额度配置历史变更记录
     * @param stockQuotaInfo
     * @param busiReqBO
     * @param upperQuota
     */
    private void insertStockQuotaHis(StockQuotaInfoPO stockQuotaInfo, SmcUpdateShopQuotaInfoBusiReqBO busiReqBO, Long upperQuota) {
        StockQuotaHisInfoPO stockQuotaHisInfoPO = new StockQuotaHisInfoPO();
        // All matching properties are copied from the pre-update record. The seq is then replaced
        // with a fresh snowflake id, so the history row gets its own key and does not reuse the
        // live record's seq.
        BeanUtils.copyProperties(stockQuotaInfo,stockQuotaHisInfoPO);
        stockQuotaHisInfoPO.setSeq(TkSnowFlakeUtils.nextId());
        stockQuotaHisInfoPO.setBusiType("1");
        stockQuotaHisInfoPO.setEffQuotaType("1");
        // The old quota comes from the snapshot taken before updateQuota ran, so the history row
        // holds the corporate quota before and after the change.
        stockQuotaHisInfoPO.setOldQuota(stockQuotaInfo.getCorpQuota());
        stockQuotaHisInfoPO.setNewQuota(upperQuota);
        stockQuotaHisInfoPO.setOperId(busiReqBO.getmUserId());
        stockQuotaHisInfoPO.setOperName(busiReqBO.getmName());
        stockQuotaHisInfoPO.setOperDate(new Date());
        int isInsert = stockQuotaHisInfoMapper.insert(stockQuotaHisInfoPO);
        // If the insert reports no affected row, the method throws error 18006 with the shop id.
        if(isInsert < 1){
            throw new BusinessException("18006","门店【" + busiReqBO.getShopId() + "】新增库存额度历史表失败！");
        }
    }

    /**
     * 更新库存额度信息表请求参数封装
     * @param updateStockQuotaInfoPO
     * @param busiReqBO
     */
    private void updateQuota(StockQuotaInfoPO updateStockQuotaInfoPO,SmcUpdateShopQuotaInfoBusiReqBO busiReqBO) {
        // Both callers hand in a partial PO holding only the shop id and the changed columns. This
        // method adds the operator and the update time to it before writing.
        updateStockQuotaInfoPO.setUpdateOperId(busiReqBO.getmUserId());
        updateStockQuotaInfoPO.setUpdateOperName(busiReqBO.getmName());
        updateStockQuotaInfoPO.setUpdateDate(new Date());
        int isUpdate = stockQuotaInfoMapper.updateById(updateStockQuotaInfoPO);
        // An update that affects zero rows raises 18006. After the earlier lookup, this means the
        // write itself did not match a row.
        if(isUpdate < 1){
            throw new BusinessException("18006","门店【" + busiReqBO.getShopId() + "】更新库存额度失败！");
        }
    }

    /**
     * 前端传来的是元，DB保存的是元乘以10000后的值
     * @param upperQuota
     * @return
     */
    private Long strToMoney(String upperQuota){
        Long quota = null;
        try{
            // Example: "12.3456" becomes 123456. longValue drops any digits past the fourth
            // decimal place, so "0.00001" becomes 0. A null or non-numeric string throws inside
            // the try, and the error is reported as 8888.
            quota = new BigDecimal(upperQuota).multiply(new BigDecimal(10000)).longValue();
        }catch (Exception e){
            throw new BusinessException("8888","金额转换失败！");
        }
        return quota;
    }
}
