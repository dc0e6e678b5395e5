/*
 * Takes stock down from a warehouse and records the change, in one of two modes chosen by the
 * request's down type. For type "00" the stock id is a channel warehouse: share stock is read once
 * for all materials, then each stock object's materials are checked against the current channel
 * rows. The channel rows and the named logical warehouse's pending numbers are then updated, and
 * history rows and a down record with details are written. For type "01" the stock id is a logical
 * warehouse and each stock object is a real warehouse: quantities are optionally checked against
 * the real-to-logical relation, logical stock is reduced, real stock pending is raised, and change
 * logs and a down record are written. The private helpers each wrap one DAO call and turn any
 * failure into a SmcBusinessException with code "9999"; any other down type passes validation and
 * changes nothing.
 */
package com.zenronix.smc.service.busi.impl;

import com.alibaba.fastjson.JSON;
import com.cmdc.smc.sc.api.bo.ScQryChannelShareStockReqBO;
import com.cmdc.smc.sc.api.bo.ScQryChannelShareStockRsqBO;
import com.cmdc.smc.sc.api.service.busi.ScQryChannelShareStockBusiService;
import com.cmdc.smc.sc.api.service.dao.SmcStockChannelInfoDAO;
import com.cmdc.smc.sc.api.service.dao.SmcStockChannelInfoHisDAO;
import com.cmdc.smc.sc.api.service.dao.SmcStockLogicalInfoDAO;
import com.cmdc.smc.sc.api.service.dao.SmcStockLogicalInfoHisDAO;
import com.cmdc.smc.sc.api.service.dao.SmcStockhouseChannelInfoDAO;
import com.cmdc.smc.sc.api.service.dao.SmcStockhouseLogicalInfoDAO;
import com.cmdc.smc.sc.api.service.dao.po.SmcStockChannelInfoHisPO;
import com.cmdc.smc.sc.api.service.dao.po.SmcStockChannelInfoPO;
import com.cmdc.smc.sc.api.service.dao.po.SmcStockLogicalInfoHisPO;
import com.cmdc.smc.sc.api.service.dao.po.SmcStockLogicalInfoPO;
import com.cmdc.smc.sc.api.service.dao.po.SmcStockhouseChannelInfoPO;
import com.cmdc.smc.sc.api.service.dao.po.SmcStockhouseLogicalInfoPO;
import com.zenronix.newretail.toolkit.util.snow.TkSnowFlakeUtils;
import com.zenronix.smc.ability.bo.DownStockObjectReqBO;
import com.zenronix.smc.ability.bo.SmcMatCodeAbilityReqBO;
import com.zenronix.smc.ability.bo.SmcStockDownAbilityReqBO;
import com.zenronix.smc.ability.bo.StockRealLogicalRelationListRspBO;
import com.zenronix.smc.api.ability.bo.GoodMaterialBO;
import com.zenronix.smc.api.ability.bo.SmcDicDictionaryAbilityRspBO;
import com.zenronix.smc.api.ability.bo.StockRealLogicalRelationBO;
import com.zenronix.smc.api.ability.bo.StockRealLogicalRelationListReqBO;
import com.zenronix.smc.api.common.bo.SmcStockNumBO;
import com.zenronix.smc.api.constants.SmcConstants;
import com.zenronix.smc.dao.StockDownRecordDetailMapper;
import com.zenronix.smc.dao.StockDownRecordMapper;
import com.zenronix.smc.dao.StockInfoMapper;
import com.zenronix.smc.dao.StockNumChgLogMapper;
import com.zenronix.smc.dao.StockRealLogicalRelationMapper;
import com.zenronix.smc.dao.StockhouseInfoMapper;
import com.zenronix.smc.exception.SmcBusinessException;
import com.zenronix.smc.po.StockDownRecordDetailPO;
import com.zenronix.smc.po.StockDownRecordPO;
import com.zenronix.smc.po.StockInfoPO;
import com.zenronix.smc.po.StockNumChgLogPO;
import com.zenronix.smc.po.StockhouseInfoPO;
import com.zenronix.smc.service.atom.SmcDicDictionaryAtomService;
import com.zenronix.smc.service.busi.SmcStockDownBusiService;
import com.zenronix.smc.service.busi.StockRealLogicalRelationListService;
import com.zenronix.smc.service.busi.UpdateScLogicalStockhouseInfoBusiService;
import com.zenronix.smc.service.busi.bo.UpdateScLogicalStockhouseInfoBusiReqBO;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.ObjectUtils;

/**
 * 库存下架 BUSI层实现类
 */
@Service
public class SmcStockDownBusiServiceImpl implements SmcStockDownBusiService {

    private static final Logger log = LoggerFactory.getLogger(SmcStockDownBusiServiceImpl.class);


    @Resource
    private SmcStockChannelInfoDAO smcStockChannelInfoDAO;
    @Resource
    private SmcStockChannelInfoHisDAO smcStockChannelInfoHisDAO;
    @Resource
    private StockDownRecordDetailMapper stockDownRecordDetailMapper;
    @Resource
    private StockDownRecordMapper stockDownRecordMapper;
    @Resource
    private SmcStockLogicalInfoDAO smcStockLogicalInfoDAO;
    @Resource
    private SmcStockLogicalInfoHisDAO smcStockLogicalInfoHisDAO;
    @Resource
    private StockInfoMapper stockInfoMapper;
    @Resource
    private StockNumChgLogMapper stockNumChgLogMapper;
    @Resource
    private StockhouseInfoMapper stockhouseInfoMapper;
    @Resource
    private StockRealLogicalRelationMapper stockRealLogicalRelationMapper;
    @Resource
    private SmcDicDictionaryAtomService smcDicDictionaryAtomService;
    @Resource
    private StockRealLogicalRelationListService stockRealLogicalRelationListService;
    @Resource
    private UpdateScLogicalStockhouseInfoBusiService updateScLogicalStockhouseInfoBusiService;
    @Resource
    private SmcStockhouseLogicalInfoDAO smcStockhouseLogicalInfoDAO;
    /**
     * Warehouse-level channel info; the "00" branch reads it once to get the channel warehouse
     * type, where "03" changes which column is checked and updated.
     */
    @Resource
    private SmcStockhouseChannelInfoDAO channelInfoDAO;
    /**
     * Used only by qryPrAvalible to load the channel share stock that the "00" availability check
     * adds to ec-available.
     */
    @Autowired
    private ScQryChannelShareStockBusiService qryChannelShareStockBusiService;

    /**
     * Validates the request header, then processes each stock object in order. Every failed check
     * or DAO error throws, so later objects are not reached once one fails.
     */
    @Override
    public void modifySmcStockDown(SmcStockDownAbilityReqBO reqBO) {

        log.debug("库存下架业务服务入参：" + JSON.toJSONString(reqBO));
        // 1、非空校验
        if (null == reqBO) {
            log.error("库存下架入参为空");
            throw new SmcBusinessException("0001", "库存下架入参为空");
        }
        if (StringUtils.isEmpty(reqBO.getDownType())) {
            log.error("库存下架入参下架类型为空");
            throw new SmcBusinessException("0001", "库存下架入参下架类型为空");
        }
        if (null == reqBO.getStockId()) {
            log.error("库存下架入参下架仓库ID为空");
            throw new SmcBusinessException("0001", "库存下架入参下架仓库ID为空");
        }

        // This set is shared across all stock objects in the request. The channel branch clears it
        // before each logical stock query, so only the current logical warehouse is queried.
        Set<Long> logicalIdSet = new HashSet<>();
        if ("00".equals(reqBO.getDownType())) {    // 下架类型=触点商下架
            log.debug("触点仓库存下架开始");
            // Looked up once by the request's stock id and reused for every stock object and
            // material in this branch.
            SmcStockhouseChannelInfoPO channelInfoPO = channelInfoDAO.selectByPrimaryKey(reqBO.getStockId());
            // 2、解析入参，修改触点仓库存
            Map<String, Long> stockChannelNumMap = new HashMap<>();
            //查询渠道库存下架前的数据
            qryPrAvalible(reqBO, stockChannelNumMap);
            for (DownStockObjectReqBO downStockObjectReqBO : reqBO.getStockObjectList()) {
                // Rejects an object with no id or an empty material list before any row is built,
                // so the later get(0) calls have data to read.
                parameterVerification(downStockObjectReqBO);
                // Sum of this object's down numbers, written as the down record's handling number;
                // reset for each stock object.
                Long handingNum = 0l;

                List<SmcStockChannelInfoPO> records = new ArrayList<>();
                List<SmcStockLogicalInfoPO> list = new ArrayList<>();
                Set<String> matCodeSet = new HashSet<>();          // 物料编码集合
                Map<String, Long> matMap = new HashMap<>();    // 物料编码集合

                // Builds one channel row and one logical row per requested material. For a "03"
                // channel warehouse the down number is moved from ecAvalibleNum to
                // configurableInventory: a down number of 5 gives ecAvalibleNum 0 and
                // configurableInventory 5, while other types give 5 and 0.
                for (SmcMatCodeAbilityReqBO smcMatCodeReqBO : downStockObjectReqBO.getMatList()) {
                    SmcStockChannelInfoPO po = new SmcStockChannelInfoPO();
                    po.setEcAvalibleNum(smcMatCodeReqBO.getDownNum());
                    po.setConfigurableInventory(0L);
                    po.setMatCode(smcMatCodeReqBO.getMaterialCode());
                    po.setChannelWhId(reqBO.getStockId());

                    matCodeSet.add(smcMatCodeReqBO.getMaterialCode());

                    SmcStockLogicalInfoPO smcStockLogicalInfoPO = new SmcStockLogicalInfoPO();
                    smcStockLogicalInfoPO.setMatCode(smcMatCodeReqBO.getMaterialCode());
                    smcStockLogicalInfoPO.setLogicalWhId(downStockObjectReqBO.getStockObjectId());
                    smcStockLogicalInfoPO.setPendingNum(smcMatCodeReqBO.getDownNum());

                    list.add(smcStockLogicalInfoPO);
                    handingNum = handingNum + smcMatCodeReqBO.getDownNum();
                    // If a material code appears twice, matMap keeps only the last down number,
                    // while records, list and handingNum include both entries.
                    matMap.put(smcMatCodeReqBO.getMaterialCode(), smcMatCodeReqBO.getDownNum());
                    if ("03".equals(channelInfoPO.getChannelWhType())) {
                        po.setEcAvalibleNum(0L);
                        po.setConfigurableInventory(smcMatCodeReqBO.getDownNum());
                    }
                    records.add(po);
                }
                // 根据渠道商仓库ID和物料编码集合查询商品库存信息
                List<SmcStockChannelInfoPO> smcStockChannelInfoPOS;
                try {
                    // Current rows for the requested materials. A material with no row in this
                    // warehouse is rejected as short of stock below.
                    smcStockChannelInfoPOS = smcStockChannelInfoDAO.selectByWhIdAndMatCodes(reqBO.getStockId(), null, matCodeSet);
                    log.debug("根据渠道商仓库ID和物料编码集合查询库存数据出参：" + JSON.toJSONString(smcStockChannelInfoPOS));
                } catch (Exception e) {
                    log.error("根据渠道商仓库ID和物料编码集合查询库存数据异常", e);
                    throw new SmcBusinessException("9999", "根据渠道商仓库ID和物料编码集合查询库存数据异常");
                }
                // Turns the fetched rows into a code set so each requested code can be matched; a
                // requested code with no row fails with the short-of-stock error.
                Set<String> foundMatCodes = smcStockChannelInfoPOS.stream().map(SmcStockChannelInfoPO::getMatCode).collect(Collectors.toSet());
                for (String matCode : matCodeSet) {
                    if (!foundMatCodes.contains(matCode)) {
                        log.error("下架商品库存数量不足");
                        throw new SmcBusinessException("9999", matCode + "物料下架商品库存数量不足");
                    }
                }
                // For a "03" warehouse only configurableInventory is compared with the request,
                // and the ec-available checks below are skipped.
                for (SmcStockChannelInfoPO smcStockChannelInfoPO : smcStockChannelInfoPOS) {
                    if ("03".equals(channelInfoPO.getChannelWhType())){
                        if (smcStockChannelInfoPO.getConfigurableInventory() < matMap.get(smcStockChannelInfoPO.getMatCode())) {
                                log.error("下架商品库存数量不足");
                                throw new SmcBusinessException("9999", smcStockChannelInfoPO.getMatCode() + "物料下架商品库存数量不足");
                        }
                        continue;
                    }
                    // The key is the stock id and material code joined as a string, the same form
                    // qryPrAvalible uses; a missing or empty entry counts as 0.
                    Long prAvalibleNum = !ObjectUtils.isEmpty(stockChannelNumMap.get(reqBO.getStockId() + smcStockChannelInfoPO.getMatCode())) ? stockChannelNumMap.get(reqBO.getStockId() + smcStockChannelInfoPO.getMatCode()) : 0L;
                    // Withdrawable amount is ec-available plus share available minus temporarily
                    // locked, clamped at 0. With ec 10, share 4 and lock 6 it is 8: a request of 9
                    // fails with the lock message, while a request of 8 passes both checks.
                    Long num = (smcStockChannelInfoPO.getEcAvalibleNum() + prAvalibleNum - smcStockChannelInfoPO.getTempLockNum()) < 0L ? 0L : (smcStockChannelInfoPO.getEcAvalibleNum() + prAvalibleNum - smcStockChannelInfoPO.getTempLockNum());
                    if (num < matMap.get(smcStockChannelInfoPO.getMatCode())) {
                        // The lock-specific message, which reports the lock size and the
                        // withdrawable amount, is given only when a temporary lock exists;
                        // otherwise the plain shortage error is thrown.
                        if (smcStockChannelInfoPO.getTempLockNum() > 0L) {
                            throw new SmcBusinessException("9999", "当前物料【" + smcStockChannelInfoPO.getMatCode() + "】已在【" + smcStockChannelInfoPO.getChannelWhId() + "】被订单临时预占，预占数量为【" + smcStockChannelInfoPO.getTempLockNum() + "】，当前可撤回数量为【" + num + "】，请重新填写撤回数量");
                        }
                        log.error("下架商品库存数量不足");
                        throw new SmcBusinessException("9999", smcStockChannelInfoPO.getMatCode() + "物料下架商品库存数量不足");
                    } else if (smcStockChannelInfoPO.getEcAvalibleNum() < matMap.get(smcStockChannelInfoPO.getMatCode())) {
                        log.error("下架商品库存数量不足");
                        throw new SmcBusinessException("9999", smcStockChannelInfoPO.getMatCode() + "物料下架商品库存数量不足");
                    }
                }
                // 1、修改触点仓专享库存
                log.debug("修改触点仓专享库存入参：" + JSON.toJSONString(records));
                try {
                    // Receives the rows built above, where the down quantity sits in ecAvalibleNum
                    // or configurableInventory depending on the warehouse type.
                    smcStockChannelInfoDAO.updateStockEcAvalibleNum(records);
                } catch (Exception e) {
                    log.error("修改触点仓专享库存异常", e);
                    throw new SmcBusinessException("9999", "修改触点仓专享库存异常");
                }
                log.debug("修改触点仓专享库存完毕");

                // 1.1、新增渠道库存历史记录
                log.debug("根据渠道商仓库ID和物料编码集合查询库存数据入参：" + JSON.toJSONString(matCodeSet));
                if (CollectionUtils.isNotEmpty(smcStockChannelInfoPOS)) {
                    log.debug("新增渠道库存历史记录开始");
                    // History is copied from the rows read before the update, so each record holds
                    // the values before the down, with operNum set to the requested quantity, oper
                    // type "01" and busi type "08".
                    List<SmcStockChannelInfoHisPO> channelInfoHisPOS1 = smcStockChannelInfoPOS.stream().map(smcStockChannelInfoPO -> {
                        SmcStockChannelInfoHisPO smcStockChannelInfoHisPO = new SmcStockChannelInfoHisPO();
                        BeanUtils.copyProperties(smcStockChannelInfoPO, smcStockChannelInfoHisPO);
                        smcStockChannelInfoHisPO.setOperType("01");
                        smcStockChannelInfoHisPO.setBusiType("08");
                        smcStockChannelInfoHisPO.setCrtTime(new Date());
                        smcStockChannelInfoHisPO.setOperNum(matMap.get(smcStockChannelInfoPO.getMatCode()));
                        return smcStockChannelInfoHisPO;
                    }).collect(Collectors.toList());
                    try {
                        smcStockChannelInfoHisDAO.insertBatch(channelInfoHisPOS1);
                        log.debug("新增渠道库存历史记录结束");
                    } catch (Exception e) {
                        log.error("新增渠道库存历史记录异常", e);
                        throw new SmcBusinessException("9999", "新增渠道库存历史记录异常");
                    }
                }
                log.debug("修改触点仓专享库存完毕");

                // 2、修改逻辑仓专享库存的可销售数量
                log.debug("修改逻辑仓专享库存开始");
                try {
                    log.debug("修改逻辑仓专享库存入参：" + JSON.toJSONString(list));
                    // Each logical row is given the down quantity as pending only; its
                    // ec-available already counts the channel's stock.
                    smcStockLogicalInfoDAO.updateLogicalStockEcNum(list);
                } catch (Exception e) {
                    log.error("修改逻辑仓专享库存异常", e);
                    throw new SmcBusinessException("9999", "修改逻辑仓专享库存异常");
                }

                // 2.1、新增逻辑库存历史记录开始
                log.debug("根据逻辑仓仓库ID和物料编码集合查询库存数据");
                // The logical rows are read after their update, so their history holds the values
                // after the down, unlike the channel history above.
                logicalIdSet.clear();
                logicalIdSet.add(downStockObjectReqBO.getStockObjectId());
                // Throws if no logical row exists for this warehouse and these materials, so the
                // history and the detail orgId below always have rows to use.
                List<SmcStockLogicalInfoPO> smcStockLogicalInfoPOS = queryStockLogicalInfo(logicalIdSet, matCodeSet);
                log.debug("新增逻辑库存历史记录");
                if (CollectionUtils.isNotEmpty(smcStockLogicalInfoPOS)) {
                    addStockLogicalInfoHis(smcStockLogicalInfoPOS, reqBO.getDownType(), matMap);
                }

                // 3、新增下架库存记录
                log.debug("新增下架库存记录");
                // Channel down records use sync type "2" and oper type "01".
                StockDownRecordPO stockDownRecordPO = new StockDownRecordPO();
                stockDownRecordPO.setSyncWhType("2");
                stockDownRecordPO.setOperType("01"); // 下架
                // The channel row list cannot be empty here, since every requested material was
                // found in it above.
                stockDownRecordPO.setOrgId(smcStockChannelInfoPOS.get(0).getOrgId());
                stockDownRecordPO.setWhId(reqBO.getStockId());
                stockDownRecordPO.setHandingNum(handingNum);
                stockDownRecordPO.setCreator(reqBO.getmUserId());
                stockDownRecordPO.setCreatorName(reqBO.getmName());
                // The id read back from the record after the insert links the detail rows to it.
                Long aLong = addStockDownRecord(stockDownRecordPO);

                // 3.1、新增下架库存记录明细
                Long orgId = smcStockLogicalInfoPOS.get(0).getOrgId();
                addStockDownRecordDetail(downStockObjectReqBO.getMatList(), aLong, orgId, downStockObjectReqBO.getStockObjectId(), reqBO.getmUserId());
            }
        } else if ("01".equals(reqBO.getDownType())) {    // 下架类型=实体仓下架
            for (DownStockObjectReqBO downStockObjectReqBO : reqBO.getStockObjectList()) {
                parameterVerification(downStockObjectReqBO);
                Long handingNum = 0l;

                log.debug("码表查询校验标识");
                // The dictionary is read again for every stock object; its entry under key "00"
                // turns the relation checks below on or off.
                SmcDicDictionaryAbilityRspBO smcDicDictionaryAbilityRspBO = smcDicDictionaryAtomService.queryDictByPcode("IS_STOCK_DOWN_CHECK");
                log.debug("码表查询出参" + JSON.toJSONString(smcDicDictionaryAbilityRspBO));
                Map<String, String> strMap = smcDicDictionaryAbilityRspBO.getStrMap();
                Set<String> matCodeSet = new HashSet<>();          // 物料编码集合
                Map<String, Long> matMap = new HashMap<>();    // 物料编码集合
                List<SmcStockLogicalInfoPO> list = new ArrayList<>();
                // 修改实体仓库存bo
                List<SmcStockNumBO> smcStockNumBOS = new ArrayList<>();
                // 更新实体仓分货给逻辑仓货物明细bo
                List<GoodMaterialBO> goodMaterialBOS = new ArrayList<>();

                SmcStockhouseLogicalInfoPO smcStockhouseLogicalInfoPO;
                try {
                    // Only the share flag of this logical warehouse is used below; an empty result
                    // throws before any row is built.
                    smcStockhouseLogicalInfoPO = smcStockhouseLogicalInfoDAO.selectByLogicalWhId(reqBO.getStockId());
                } catch (Exception e) {
                    log.error("查询逻辑仓信息失败");
                    throw new SmcBusinessException("9999", "查询逻辑仓信息失败");
                }
                if (null == smcStockhouseLogicalInfoPO) {
                    log.error(reqBO.getStockId().toString() + "逻辑仓信息查询结果为空");
                    throw new SmcBusinessException("9999", reqBO.getStockId().toString() + "逻辑仓信息查询结果为空");
                }

                for (SmcMatCodeAbilityReqBO smcMatCodeReqBO : downStockObjectReqBO.getMatList()) {
                    matCodeSet.add(smcMatCodeReqBO.getMaterialCode());

                    matMap.put(smcMatCodeReqBO.getMaterialCode(), smcMatCodeReqBO.getDownNum());

                    SmcStockLogicalInfoPO smcStockLogicalInfoPO = new SmcStockLogicalInfoPO();
                    smcStockLogicalInfoPO.setMatCode(smcMatCodeReqBO.getMaterialCode());
                    // A shared logical warehouse ("01") carries the down number in prAvalibleNum,
                    // and any other warehouse carries it in pendingNum; these rows go to
                    // reduceLogicalStockEcNum.
                    String isShare = smcStockhouseLogicalInfoPO.getIsShare();
                    if ("01".equals(isShare)) {
                        smcStockLogicalInfoPO.setPrAvalibleNum(smcMatCodeReqBO.getDownNum());
                    } else {
                        smcStockLogicalInfoPO.setPendingNum(smcMatCodeReqBO.getDownNum());
                    }

                    smcStockLogicalInfoPO.setLogicalWhId(reqBO.getStockId());

                    list.add(smcStockLogicalInfoPO);

                    // 实体仓库存数量变更
                    SmcStockNumBO smcStockNumBO = new SmcStockNumBO();
                    // One row per material for the real warehouse, carrying the down number as
                    // chanPendingNum for updateStockEcNum.
                    smcStockNumBO.setStorehouseId(downStockObjectReqBO.getStockObjectId());
                    smcStockNumBO.setMaterialCode(smcMatCodeReqBO.getMaterialCode());
                    smcStockNumBO.setChanPendingNum(smcMatCodeReqBO.getDownNum());
                    smcStockNumBOS.add(smcStockNumBO);

                    handingNum = handingNum + smcMatCodeReqBO.getDownNum();
                }

                // This set is not cleared in this branch, but the same stock id is added on every
                // pass, so it keeps a single element.
                logicalIdSet.add(reqBO.getStockId());
                // Read before the logical reduction, so the logical history written later holds
                // the values before the down.
                List<SmcStockLogicalInfoPO> smcStockLogicalInfoPOS = queryStockLogicalInfo(logicalIdSet, matCodeSet);

                log.debug("字典表出参" + JSON.toJSONString(strMap));
                // 逻辑仓、实体仓分货开关开
                if (StringUtils.isNotBlank(strMap.get("00"))) {
                    log.debug("开始校验");
                    // 库存下架后影响的实体仓库存上报给逻辑仓，修改的验证
                    StockRealLogicalRelationListReqBO relationListReqBO = new StockRealLogicalRelationListReqBO();
                    relationListReqBO.setLogicalWhId(reqBO.getStockId());
                    relationListReqBO.setRealWhId(downStockObjectReqBO.getStockObjectId());
                    // 封装物料编码集合
                    List<String> list1 = new ArrayList<>();
                    for (SmcMatCodeAbilityReqBO smcMatCodeAbilityReqBO : downStockObjectReqBO.getMatList()) {
                        list1.add(smcMatCodeAbilityReqBO.getMaterialCode());
                    }
                    relationListReqBO.setMatCodes(list1);
                    relationListReqBO.setIsPage(false);
                    // Fetches the real-to-logical allocation rows for this warehouse pair and
                    // these materials, unpaged.
                    StockRealLogicalRelationListRspBO stockRealLogicalRelationListRspBO = stockRealLogicalRelationListService.qryStockRealLogicalRelationList(relationListReqBO);

                    // When any of these three collections is empty, the quantity checks are
                    // skipped and the down goes ahead unchecked.
                    if (CollectionUtils.isNotEmpty(smcStockLogicalInfoPOS) && MapUtils.isNotEmpty(matMap) && CollectionUtils.isNotEmpty(stockRealLogicalRelationListRspBO.getStockRealLogicalRelationBOS())) {
                        log.debug("实体仓分货逻辑仓数量校验开始");
                        // 校验每个物料的可撤回数量与可售数量
                        for (StockRealLogicalRelationBO stockRealLogicalRelationBO : stockRealLogicalRelationListRspBO.getStockRealLogicalRelationBOS()) {
                            for (SmcMatCodeAbilityReqBO smcMatCodeAbilityReqBO : downStockObjectReqBO.getMatList()) {
                                if (stockRealLogicalRelationBO.getMatCode().equals(smcMatCodeAbilityReqBO.getMaterialCode())) {
                                    if (stockRealLogicalRelationBO.getRevocableNum() < smcMatCodeAbilityReqBO.getDownNum()) {
                                        log.error("下架商品库存数量不足");
                                        throw new SmcBusinessException("9999", smcMatCodeAbilityReqBO.getMaterialCode() + "物料下架商品库存数量不足");
                                    }
                                    if (smcMatCodeAbilityReqBO.getDownNum() > stockRealLogicalRelationBO.getAvalibleNum()) {
                                        log.error("所选实物仓分货到逻辑仓的可售库存数量不足撤销分货量，请核查。");
                                        throw new SmcBusinessException("9999", "所选实物仓分货到逻辑仓的可售库存数量不足撤销分货量，请核查。");
                                    }
                                }
                            }
                        }
                        log.debug("实体仓分货逻辑仓数量校验结束");
                    }
                }
                log.debug("实体仓库存历史记录查询");
                List<StockInfoPO> stockInfoPOS;
                try {
                    // An empty result throws inside the try, so the catch wraps it again and the
                    // caller sees the query-error message, with the empty-result error as its
                    // cause.
                    stockInfoPOS = stockInfoMapper.selectByMatCodeAndWhId(matCodeSet, downStockObjectReqBO.getStockObjectId());
                    if (CollectionUtils.isEmpty(stockInfoPOS)) {
                        log.error("实体仓库存历史记录查询结果为空");
                        throw new SmcBusinessException("9999", "实体仓库存历史记录查询结果为空");
                    }
                    log.debug("实体仓库存历史记录查询出参：" + JSON.toJSONString(stockInfoPOS));
                } catch (Exception e) {
                    log.error("实体仓库存历史记录查询异常");
                    throw new SmcBusinessException("9999", "实体仓库存历史记录查询异常", e);
                }
                log.debug("查询实体仓信息");
                StockhouseInfoPO stockhouseInfoPo = new StockhouseInfoPO();
                // The real warehouse id is taken from the first stock row, which the query above
                // already restricted to this stock object.
                stockhouseInfoPo.setStorehouseId(stockInfoPOS.get(0).getStorehouseId());
                StockhouseInfoPO stockhouseInfoPO = new StockhouseInfoPO();
                try {
                    // As above, a null result is rethrown by the catch as the query-error message
                    // with the original as its cause.
                    stockhouseInfoPO = stockhouseInfoMapper.selectByPrimaryKey(stockhouseInfoPo);
                    if (null == stockhouseInfoPO){
                        log.error("查询实体仓信息结果为空");
                        throw new SmcBusinessException("9999", "查询实体仓信息结果为空");
                    }
                } catch (Exception e) {
                    log.error("查询实体仓信息异常");
                    throw new SmcBusinessException("9999", "查询实体仓信息异常", e);
                }
                // Taken from the logical rows read at the start; the relation update, the down
                // record and its details all use this org.
                Long orgId = smcStockLogicalInfoPOS.get(0).getOrgId();
                log.debug("更新实体仓分货给逻辑仓货物明细数量开始");
                for (SmcMatCodeAbilityReqBO smcMatCodeAbilityReqBO : downStockObjectReqBO.getMatList()) {
                    GoodMaterialBO goodMaterialBO = new GoodMaterialBO();
                    goodMaterialBO.setLogicalWhId(reqBO.getStockId());
                    goodMaterialBO.setMatCode(smcMatCodeAbilityReqBO.getMaterialCode());
                    goodMaterialBO.setNum(smcMatCodeAbilityReqBO.getDownNum());
                    goodMaterialBO.setLogicalOrgId(orgId);
                    goodMaterialBOS.add(goodMaterialBO);
                }
                // Sends the real warehouse, its company and each material's down number to update
                // the real-to-logical allocation, as busi stock type "06".
                UpdateScLogicalStockhouseInfoBusiReqBO infoBusiReqBO = new UpdateScLogicalStockhouseInfoBusiReqBO();
                infoBusiReqBO.setBusiStockType("06");
                infoBusiReqBO.setRealOrgId(stockhouseInfoPO.getCompanyId());
                infoBusiReqBO.setRealWhId(downStockObjectReqBO.getStockObjectId());
                infoBusiReqBO.setGoodMaterialBOList(goodMaterialBOS);
                log.debug("更新实体仓分货给逻辑仓货物明细数量入参：" + JSON.toJSONString(infoBusiReqBO));
                updateScLogicalStockhouseInfoBusiService.updateLogicalStockhouseInfo(infoBusiReqBO);
                log.debug("更新实体仓分货给逻辑仓货物明细数量结束");

                // 2、逻辑仓库存扣减
                log.debug("逻辑仓库存扣减");
                try {
                    log.debug("逻辑仓库存扣减入参：" + JSON.toJSONString(list));
                    // Receives the rows whose prAvalibleNum or pendingNum holds the down number,
                    // as set by the share flag.
                    smcStockLogicalInfoDAO.reduceLogicalStockEcNum(list);
                } catch (Exception e) {
                    log.error("逻辑仓库存扣减异常", e);
                    throw new SmcBusinessException("9999", "逻辑仓库存扣减异常");
                }

                log.debug("逻辑仓库存历史记录新增");
                // Logical history uses the rows read before the reduction, with oper type "01"
                // taken from the down type.
                addStockLogicalInfoHis(smcStockLogicalInfoPOS, reqBO.getDownType(), matMap);


                log.debug("实体仓库存数量增加");
                // 增加实体仓库存
                try {
                    log.debug("实体仓库存数量增加入参：" + JSON.toJSONString(smcStockNumBOS));
                    // Receives the per-material rows whose chanPendingNum holds the down number.
                    stockInfoMapper.updateStockEcNum(smcStockNumBOS);
                } catch (Exception e) {
                    log.error("实体仓库存数量增加异常", e);
                    throw new SmcBusinessException("9999", "实体仓库存数量增加异常");
                }

                // One change log per real stock row, each with a new snowflake id; the change
                // number is looked up from matMap by the row's material code.
                List<StockNumChgLogPO> stockNumChgLogPOS = new ArrayList<>();
                if (CollectionUtils.isNotEmpty(stockInfoPOS)) {
                    stockNumChgLogPOS = stockInfoPOS.stream().map(stockInfoPO -> {
                        StockNumChgLogPO stockNumChgLogPO = new StockNumChgLogPO();
                        stockNumChgLogPO.setStockId(stockInfoPO.getStockId());
                        stockNumChgLogPO.setStorehouseId(stockInfoPO.getStorehouseId());
                        stockNumChgLogPO.setSkuId(stockInfoPO.getSkuId());
                        stockNumChgLogPO.setChangeNum(matMap.get(stockInfoPO.getMaterialCode()));
                        stockNumChgLogPO.setChangeNumType(SmcConstants.DEAL_STOCK_TYPE.DOWN_IN_STOCK.toString());
                        stockNumChgLogPO.setChangeLogId(TkSnowFlakeUtils.nextId());
                        stockNumChgLogPO.setChangeTime(new Date());
                        return stockNumChgLogPO;
                    }).collect(Collectors.toList());
                }

                log.debug("实体仓库存历史记录新增");
                try {
                    log.debug("实体仓库存历史记录新增入参：" + JSON.toJSONString(stockNumChgLogPOS));
                    stockNumChgLogMapper.insertBatch(stockNumChgLogPOS);
                } catch (Exception e) {
                    log.error("实体仓库存历史记录新增异常", e);
                    throw new SmcBusinessException("9999", "实体仓库存历史记录新增异常");
                }

                // 9、新增下架库存记录
                log.debug("新增下架库存记录");
                // Real-warehouse down records use sync type "1" and oper type "00", against the
                // logical warehouse id.
                StockDownRecordPO stockDownRecordPO = new StockDownRecordPO();
                stockDownRecordPO.setSyncWhType("1");
                stockDownRecordPO.setOperType("00");
                stockDownRecordPO.setOrgId(orgId);
                stockDownRecordPO.setWhId(reqBO.getStockId());
                stockDownRecordPO.setHandingNum(handingNum);
                stockDownRecordPO.setCreator(reqBO.getmUserId());
                stockDownRecordPO.setCreatorName(reqBO.getmName());
                Long aLong = addStockDownRecord(stockDownRecordPO);

                // 9.1、新增下架库存记录明细
                log.debug("新增下架库存明细记录");
                addStockDownRecordDetail(downStockObjectReqBO.getMatList(), aLong, orgId, downStockObjectReqBO.getStockObjectId(), reqBO.getmUserId());
            }
        }
    }

    /**
     * Returns the logical rows for the given warehouse ids and material codes. An empty result
     * throws inside the try and is caught and rethrown with the same message, so the caller sees
     * one error whether the query failed or found nothing.
     */
    private List<SmcStockLogicalInfoPO> queryStockLogicalInfo(Set<Long> logicalIdSet, Set<String> matCodeSet) {
        List<SmcStockLogicalInfoPO> smcStockLogicalInfoPOS;
        try {
            smcStockLogicalInfoPOS = smcStockLogicalInfoDAO.selectByLogicalInfoAndMaterial(logicalIdSet, matCodeSet);
            if (CollectionUtils.isEmpty(smcStockLogicalInfoPOS)) {
                log.error("逻辑仓历史记录查询结果为空");
                throw new SmcBusinessException("9999", "逻辑仓历史记录查询结果为空");
            }
            log.debug("根据逻辑仓仓库ID和物料编码集合查询库存数据出参：" + JSON.toJSONString(smcStockLogicalInfoPOS));
            return smcStockLogicalInfoPOS;
        } catch (Exception e) {
            log.error("逻辑仓历史记录查询结果为空", e);
            throw new SmcBusinessException("9999", "逻辑仓历史记录查询结果为空");
        }
    }

    /**
     * Collects every material code across all stock objects into a set, queries share stock for
     * the channel warehouse once, and stores each result's prAvalibleNum under its channel
     * warehouse id joined with its material code. An empty result leaves the map empty, so the
     * "00" check counts share stock as 0.
     */
    private void qryPrAvalible(SmcStockDownAbilityReqBO reqBO, Map<String, Long> stockChannelNumMap) {
        //查询渠道库存下架前的数据
        Set<String> matCodes = new HashSet<>();
        reqBO.getStockObjectList().forEach(downStockObjectReqBO -> downStockObjectReqBO.getMatList().forEach(smcMatCodeAbilityReqBO -> matCodes.add(smcMatCodeAbilityReqBO.getMaterialCode())));
        ScQryChannelShareStockReqBO reqBO1 = new ScQryChannelShareStockReqBO();
        reqBO1.setChannelWhId(reqBO.getStockId());
        reqBO1.setMatCodes(new ArrayList<>(matCodes));
        ScQryChannelShareStockRsqBO rsqBO = qryChannelShareStockBusiService.scQryChannelShareStock(reqBO1);
        if (!CollectionUtils.isEmpty(rsqBO.getScQryChannelShareStockBOS())) {
            rsqBO.getScQryChannelShareStockBOS().forEach(scQryChannelShareStockBO -> stockChannelNumMap.put(scQryChannelShareStockBO.getChannelWhId() + scQryChannelShareStockBO.getMatCode(), scQryChannelShareStockBO.getPrAvalibleNum()));
        }
    }

    /**
     * Builds one history row per logical row by copying its properties; the oper type follows the
     * down type ("00" or "01") and is left unset for any other, and operNum is the down number
     * looked up by material code.
     */
    private void addStockLogicalInfoHis(List<SmcStockLogicalInfoPO> smcStockLogicalInfoPOS, String downType, Map<String, Long> map) {
        log.debug("新增逻辑库存历史记录开始");
        List<SmcStockLogicalInfoHisPO> smcStockLogicalInfoHisPOS = smcStockLogicalInfoPOS.stream().map(smcStockLogicalInfoPO -> {
            SmcStockLogicalInfoHisPO smcStockChannelInfoHisPO = new SmcStockLogicalInfoHisPO();
            BeanUtils.copyProperties(smcStockLogicalInfoPO, smcStockChannelInfoHisPO);
            if ("00".equals(downType)) {
                smcStockChannelInfoHisPO.setOperType("00");
            } else if ("01".equals(downType)) {
                smcStockChannelInfoHisPO.setOperType("01");
            }
            smcStockChannelInfoHisPO.setOperNum(map.get(smcStockLogicalInfoPO.getMatCode()));
            smcStockChannelInfoHisPO.setBusiType("08");
            smcStockChannelInfoHisPO.setCrtTime(new Date());
            return smcStockChannelInfoHisPO;
        }).collect(Collectors.toList());
        try {
            smcStockLogicalInfoHisDAO.insertBatch(smcStockLogicalInfoHisPOS);
            log.debug("新增逻辑库存历史记录结束");
        } catch (Exception e) {
            log.error("新增逻辑库存历史记录异常", e);
            throw new SmcBusinessException("9999", "新增逻辑库存历史记录异常");
        }
    }

    /**
     * Inserts the down record and returns its record id as read back from the record, which the
     * detail rows use to link to it.
     */
    private Long addStockDownRecord(StockDownRecordPO stockDownRecordPO) {
        try {
            stockDownRecordMapper.insertSelective(stockDownRecordPO);
        } catch (Exception e) {
            log.error("新增下架库存记录异常", e);
            throw new SmcBusinessException("9999", "新增下架库存记录异常");
        }
        return stockDownRecordPO.getRecordId();
    }

    /**
     * Writes one detail row per request line, duplicates included, each tied to the given record
     * id, org, warehouse and creator, in a single batch insert.
     */
    private void addStockDownRecordDetail(List<SmcMatCodeAbilityReqBO> reqBOS, Long aLong, Long orgId, Long whId, Long creatorId) {
        List<StockDownRecordDetailPO> list1 = new ArrayList<>();
        for (SmcMatCodeAbilityReqBO smcMatCodeReqBO : reqBOS) {
            StockDownRecordDetailPO stockDownRecordDetailPO = new StockDownRecordDetailPO();
            stockDownRecordDetailPO.setRecordId(aLong);
            stockDownRecordDetailPO.setOrgId(orgId);
            stockDownRecordDetailPO.setWhId(whId);
            stockDownRecordDetailPO.setMatCode(smcMatCodeReqBO.getMaterialCode());
            stockDownRecordDetailPO.setHandingNum(smcMatCodeReqBO.getDownNum());
            stockDownRecordDetailPO.setCreator(creatorId);
            list1.add(stockDownRecordDetailPO);
        }
        try {
            stockDownRecordDetailMapper.batchInsert(list1);
        } catch (Exception e) {
            log.error("新增下架库存记录明细异常", e);
            throw new SmcBusinessException("9999", "新增下架库存记录明细异常");
        }
    }

    /**
     * Checks one stock object: it must have an id and a non-empty material list, otherwise error
     * "0001" is thrown.
     */
    private void parameterVerification(DownStockObjectReqBO downStockObjectReqBO) {
        if (null == downStockObjectReqBO.getStockObjectId()) {
            log.error("库存下架入参下架仓库ID|下架对象仓库ID为空");
            throw new SmcBusinessException("0001", "库存下架入参下架仓库ID|下架对象仓库ID为空");
        }
        if (CollectionUtils.isEmpty(downStockObjectReqBO.getMatList())) {
            log.error("库存下架入参物料集合为空");
            throw new SmcBusinessException("0001", "库存下架入参物料集合为空");
        }
    }
}
