/*
 * Withdraws locked stock from a channel warehouse back to its logical warehouses for a batch of
 * materials. The single method validates every request line and loads the channel warehouse, its
 * sync rules, the channel stock rows and the logical stock rows in bulk. It indexes those rows in
 * maps keyed by logical warehouse id concatenated with material code. It then checks each line
 * against the maps and builds decrement and history records in memory. These are written only
 * after every line has passed, in four batches: channel stock, channel history, logical lock
 * count, logical history.
 */
package com.zenronix.smc.service.busi.impl;

import com.alibaba.fastjson.JSONObject;
import com.cmdc.smc.sc.api.service.dao.SmcStockChannelInfoDAO;
import com.cmdc.smc.sc.api.service.dao.SmcStockChannelInfoHisDAO;
import com.cmdc.smc.sc.api.service.dao.SmcStockLogicalInfoDAO;
import com.cmdc.smc.sc.api.service.dao.SmcStockLogicalInfoHisDAO;
import com.cmdc.smc.sc.api.service.dao.SmcStockhouseChannelInfoDAO;
import com.cmdc.smc.sc.api.service.dao.SmcStockhouseLogicalChannelSyncRuleDAO;
import com.cmdc.smc.sc.api.service.dao.po.SmcStockChannelInfoHisPO;
import com.cmdc.smc.sc.api.service.dao.po.SmcStockChannelInfoPO;
import com.cmdc.smc.sc.api.service.dao.po.SmcStockLogicalInfoHisPO;
import com.cmdc.smc.sc.api.service.dao.po.SmcStockLogicalInfoPO;
import com.cmdc.smc.sc.api.service.dao.po.SmcStockhouseChannelInfoPO;
import com.cmdc.smc.sc.api.service.dao.po.SmcStockhouseLogicalChannelSyncRulePO;
import com.zenronix.smc.ability.bo.SmcChannelBackLockNumMaterialBO;
import com.zenronix.smc.ability.bo.SmcChannelBackLockNumReqBO;
import com.zenronix.smc.api.base.SmcRspBaseBO;
import com.zenronix.smc.exception.SmcBusinessException;
import com.zenronix.smc.service.busi.SmcChannelBackLockNumBusiService;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

@Service
public class SmcChannelBackLockNumBusiServiceImpl implements SmcChannelBackLockNumBusiService {
    private static final Logger log = LoggerFactory.getLogger(SmcChannelBackLockNumBusiServiceImpl.class);
    @Autowired
    private SmcStockLogicalInfoDAO smcStockLogicalInfoDAO;
    @Autowired
    private SmcStockLogicalInfoHisDAO smcStockLogicalInfoHisDAO;
    @Autowired
    private SmcStockhouseChannelInfoDAO smcStockhouseChannelInfoDAO;
    @Autowired
    private SmcStockhouseLogicalChannelSyncRuleDAO smcStockhouseLogicalChannelSyncRuleDAO;
    @Resource
    private SmcStockChannelInfoDAO smcStockChannelInfoDAO;
    @Autowired
    private SmcStockChannelInfoHisDAO smcStockChannelInfoHisDAO;
    @Override
    public SmcRspBaseBO updateChannelBackLockNum(SmcChannelBackLockNumReqBO reqBO) {
        // The channel warehouse id and a non-empty goods list are required before anything is
        // logged or queried.
        if(null == reqBO.getChannelWhId()|| CollectionUtils.isEmpty(reqBO.getGoodsList())){
            throw new SmcBusinessException("0002","必填入参为空");
        }
        log.debug("触点仓撤回锁定库存入参:"+JSONObject.toJSONString(reqBO));
        Set<String>matCodes = new HashSet<>();
        Set<Long>logicalWhIdList = new HashSet<>();
        Map<String,SmcChannelBackLockNumMaterialBO> doubleMaterialBOMap = new HashMap<>();
        for(SmcChannelBackLockNumMaterialBO materialBO : reqBO.getGoodsList()){
            // Each line needs a material code, a logical warehouse id and a quantity, and a
            // quantity of zero is rejected the same way as a missing one.
            if(StringUtils.isEmpty(materialBO.getMaterialCode())||null==materialBO.getLogicalWhId()||null==materialBO.getUpdateNum()||0L==materialBO.getUpdateNum()){
                throw new SmcBusinessException("0002","必填入参为空");
            }
            // Keys are the logical warehouse id followed by the material code, so id 5 and code
            // "M1" give "5M1". A second line with the same pair is rejected rather than summed, so
            // each stock row is decremented at most once per request.
            if(doubleMaterialBOMap.containsKey(materialBO.getLogicalWhId()+materialBO.getMaterialCode())){
                throw new SmcBusinessException("0002","不能操作两条相同的逻辑仓及物料,请合并后重试,逻辑仓编码:"+materialBO.getLogicalWhId()+",物料编码:"+materialBO.getMaterialCode());
            }
            doubleMaterialBOMap.put(materialBO.getLogicalWhId()+materialBO.getMaterialCode(),materialBO);
            // The distinct codes and ids collected here feed the two bulk queries below.
            matCodes.add(materialBO.getMaterialCode());
            logicalWhIdList.add(materialBO.getLogicalWhId());
        }
        SmcRspBaseBO smcRspBaseBO = new SmcRspBaseBO();
        // A missing warehouse is thrown as an error, while an existing warehouse whose status is
        // not "00" is answered with a "9999" response instead.
        SmcStockhouseChannelInfoPO smcStockhouseChannelInfoPO = smcStockhouseChannelInfoDAO.selectByPrimaryKey(reqBO.getChannelWhId());
        if(null == smcStockhouseChannelInfoPO){
            log.error("触点仓库不存在");
            throw new SmcBusinessException("0002","触点仓库不存在");
        }
        if(!"00".equals(smcStockhouseChannelInfoPO.getChannelWhStatus())){
            smcRspBaseBO.setRespCode("9999");
            smcRspBaseBO.setRespDesc("该触点仓库未启用!");
            return smcRspBaseBO;
        }

        List<SmcStockhouseLogicalChannelSyncRulePO> syncRulePOList =
                smcStockhouseLogicalChannelSyncRuleDAO.selectByChannelIdAndType(reqBO.getChannelWhId());

        // Used only as a set of permitted logical warehouse ids in string form. Key and value are
        // the same, and the string form must match the getLogicalWhId()+"" lookup below.
        Map<String,String>syncRuleMap = new HashMap<>();
        for(SmcStockhouseLogicalChannelSyncRulePO syncRulePO : syncRulePOList ){
            syncRuleMap.put(syncRulePO.getLogicalWhId()+"",syncRulePO.getLogicalWhId()+"");
        }
        Map<String,SmcStockChannelInfoPO> stockChannelMap = new HashMap<>();
        Set<Long> channelWhIds = new HashSet<>();
        // The DAO takes collections, so the single channel warehouse id is wrapped in a
        // one-element set.
        channelWhIds.add(reqBO.getChannelWhId());
        List<SmcStockChannelInfoPO> smcStockChannelInfoPOList = smcStockChannelInfoDAO.selectByChannelInfoAndMaterial(
                channelWhIds,matCodes);
        for(SmcStockChannelInfoPO smcStockChannelInfoPO : smcStockChannelInfoPOList){
            // Rows come from one channel warehouse, so logical id plus material code identifies a
            // row here. If two rows share a key, the later one wins.
            stockChannelMap.put(smcStockChannelInfoPO.getLogicalWhId()+smcStockChannelInfoPO.getMatCode(),smcStockChannelInfoPO);
        }

        Map<String,SmcStockLogicalInfoPO> matCodeLogicalInfoMap = new HashMap<>();
        List<SmcStockLogicalInfoPO>updateLogicalInfoPOS = new ArrayList<>();
        List<SmcStockLogicalInfoHisPO> updateLogicalInfoHisPOS =new ArrayList<>();
        // Querying by all ids and all codes can return pairs that were never requested; the map
        // lookups below only touch the exact requested pairs.
        List<SmcStockLogicalInfoPO> logicalInfoPOS = smcStockLogicalInfoDAO.selectByLogicalIdsAndMatCodes(logicalWhIdList,matCodes);
        for(SmcStockLogicalInfoPO queryLogicalInfoPO : logicalInfoPOS){
            matCodeLogicalInfoMap.put(queryLogicalInfoPO.getLogicalWhId()+queryLogicalInfoPO.getMatCode(),queryLogicalInfoPO);
        }

        List<SmcStockChannelInfoPO>updateChannelInfoList = new ArrayList<>();
        List<SmcStockChannelInfoHisPO>insertChannelInfohis = new ArrayList<>();
        // Every line must pass the sync-rule check and have a channel stock row, and the first
        // failure aborts the whole request before any write.
        for(SmcChannelBackLockNumMaterialBO materialReqBO : reqBO.getGoodsList()){
            if(!syncRuleMap.containsKey(materialReqBO.getLogicalWhId()+"")){
                throw new SmcBusinessException("0002","该逻辑仓与逻辑仓没有专享同步关系,逻辑仓id:"+materialReqBO.getLogicalWhId());
            }
            if(stockChannelMap.containsKey(materialReqBO.getLogicalWhId()+materialReqBO.getMaterialCode())){
                SmcStockChannelInfoPO channelInfoPO = stockChannelMap.get(materialReqBO.getLogicalWhId()+materialReqBO.getMaterialCode());
                // The update record carries only the row id and the changed fields, which are set
                // to the negated quantity.
                SmcStockChannelInfoPO updateChannelInfo = new SmcStockChannelInfoPO();
                updateChannelInfo.setChannelStockId(channelInfoPO.getChannelStockId());
                // For channel warehouse type "03", the quantity is limited by, and taken from,
                // configurable inventory. For other types it is limited by available stock minus
                // the temporary lock and taken from available stock.
                if("03".equals(smcStockhouseChannelInfoPO.getChannelWhType())){
                    if(materialReqBO.getUpdateNum()>channelInfoPO.getConfigurableInventory()){
                        throw new SmcBusinessException("0002",
                                "活动触点仓,操作数量不可大于触点仓可配置库存,逻辑仓编码:"
                                        +materialReqBO.getLogicalWhId()+",物料编码:"+materialReqBO.getMaterialCode());
                    }
                    updateChannelInfo.setConfigurableInventory(-materialReqBO.getUpdateNum());
                    updateChannelInfo.setTotalNum(-materialReqBO.getUpdateNum());
                }else{
                    // For example, available 10 with a temporary lock of 3 leaves 7. A quantity of
                    // 8 is then rejected, while 7 sets available and total to -7 on the update
                    // record.
                    if(materialReqBO.getUpdateNum()>(channelInfoPO.getEcAvalibleNum()-channelInfoPO.getTempLockNum())){
                        throw new SmcBusinessException("0002",
                                "非活动触点仓,操作数量不可大于(触点仓专享可售-临占),逻辑仓编码:"
                                        +materialReqBO.getLogicalWhId()+",物料编码:"+materialReqBO.getMaterialCode());
                    }
                    updateChannelInfo.setEcAvalibleNum(-materialReqBO.getUpdateNum());
                    updateChannelInfo.setTotalNum(-materialReqBO.getUpdateNum());
                }
                updateChannelInfoList.add(updateChannelInfo);
                // One channel history row is written per line, recording the positive quantity and
                // the request user as creator.
                SmcStockChannelInfoHisPO insertChannelInfo = new SmcStockChannelInfoHisPO();
                insertChannelInfo.setOperType("01");
                insertChannelInfo.setBusiType("21");
                insertChannelInfo.setOperNum(materialReqBO.getUpdateNum());
                insertChannelInfo.setChannelStockId(channelInfoPO.getChannelStockId());
                insertChannelInfo.setChannelWhId(reqBO.getChannelWhId());
                insertChannelInfo.setLogicalStockId(channelInfoPO.getLogicalStockId());
                insertChannelInfo.setLogicalWhId(channelInfoPO.getLogicalWhId());
                insertChannelInfo.setOrgId(channelInfoPO.getOrgId());
                insertChannelInfo.setMatCode(channelInfoPO.getMatCode());
                insertChannelInfo.setCreator(reqBO.getmUserId());
                insertChannelInfo.setCrtTime(new Date());
                insertChannelInfohis.add(insertChannelInfo);
                // The logical stock row is optional. When it is present, its lock count gets the
                // negated quantity and a logical history row is added; when it is absent, only the
                // channel side changes.
                if(matCodeLogicalInfoMap.containsKey(materialReqBO.getLogicalWhId()+materialReqBO.getMaterialCode())){
                    SmcStockLogicalInfoPO logicalInfoPO = matCodeLogicalInfoMap.get(materialReqBO.getLogicalWhId()+materialReqBO.getMaterialCode());
                    SmcStockLogicalInfoPO updatelogicalInfoPO = new SmcStockLogicalInfoPO();
                    updatelogicalInfoPO.setLogicalStockId(logicalInfoPO.getLogicalStockId());
                    updatelogicalInfoPO.setLogicalLockNum(-materialReqBO.getUpdateNum());
                    updatelogicalInfoPO.setUpdater(reqBO.getmUserId());
                    updatelogicalInfoPO.setUpdTime(new Date());
                    updateLogicalInfoPOS.add(updatelogicalInfoPO);
                    //新增逻辑仓历史
                    SmcStockLogicalInfoHisPO hisPO = new SmcStockLogicalInfoHisPO();
                    hisPO.setOperType("00");
                    hisPO.setBusiType("21");
                    hisPO.setOperNum(materialReqBO.getUpdateNum());
                    hisPO.setLogicalStockId(logicalInfoPO.getLogicalStockId());
                    hisPO.setLogicalWhId(logicalInfoPO.getLogicalWhId());
                    hisPO.setCreator(reqBO.getmUserId());
                    hisPO.setCrtTime(new Date());
                    updateLogicalInfoHisPOS.add(hisPO);
                }else{
                    // Without a logical stock row, the line still goes through unless the quantity
                    // exceeds the channel row's configurable inventory, and only then is the
                    // not-found error raised.
                    if(materialReqBO.getUpdateNum()>channelInfoPO.getConfigurableInventory()){
                        throw new SmcBusinessException("0002",
                                "没有找到逻辑仓库存记录,逻辑仓编码:"+materialReqBO.getLogicalWhId()+",物料编码:"+materialReqBO.getMaterialCode());
                    }
                }
            }else{
                throw new SmcBusinessException("0002","该逻辑仓+物料没有找到渠道仓库存记录,逻辑仓编码:"+materialReqBO.getLogicalWhId()+",物料编码:"+materialReqBO.getMaterialCode());
            }
        }
        // The four batches run in this order. Each is wrapped so that a DAO exception surfaces as
        // SmcBusinessException, with code "0004" for updates and "0006" for history inserts.
        try{
            smcStockChannelInfoDAO.updateStockChannelInfoNumBatch(updateChannelInfoList);
        }catch (Exception e){
            log.error("修改渠道仓库存记录失败：",e);
            throw new SmcBusinessException("0004","修改渠道仓库存记录失败");
        }
        try{
            smcStockChannelInfoHisDAO.insertBatch(insertChannelInfohis);
        }catch (Exception e){
            log.error("批量新增渠道库存历史失败：",e);
            throw new SmcBusinessException("0006","批量新增渠道库存历史失败");
        }
        try{
            smcStockLogicalInfoDAO.updateLogicalLockNumBatch(updateLogicalInfoPOS);
        }catch (Exception e){
            log.error("批量预占逻辑库存失败：",e);
            throw new SmcBusinessException("0004","批量预占逻辑库存失败");
        }
        try{
            smcStockLogicalInfoHisDAO.insertBatch(updateLogicalInfoHisPOS);
        }catch (Exception e){
            log.error("批量新增逻辑库存历史失败："+e.getMessage());
            throw new SmcBusinessException("0006","批量新增逻辑库存历史失败");
        }

        // Success is reported only after all four batches have returned without an exception.
        smcRspBaseBO.setRespDesc("操作成功");
        smcRspBaseBO.setRespCode("0000");
        return smcRspBaseBO;
    }
}
