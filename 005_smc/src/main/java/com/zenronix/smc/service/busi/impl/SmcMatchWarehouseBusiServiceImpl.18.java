package com.zenronix.smc.service.busi.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.aliyun.openservices.ons.api.SendResult;
import com.cmdc.smc.sc.api.bo.ScMatchChannelWarehouseAbilityReqBO;
import com.cmdc.smc.sc.api.bo.ScMatchChannelWarehouseAbilityRspBO;
import com.cmdc.smc.sc.api.bo.ScQryChannelShareStockBO;
import com.cmdc.smc.sc.api.bo.ScQryChannelShareStockReqBO;
import com.cmdc.smc.sc.api.bo.ScQryChannelShareStockRsqBO;
import com.cmdc.smc.sc.api.service.dao.FreezeListMapper;
import com.cmdc.smc.sc.api.service.dao.MaterialSalesWhiteMapper;
import com.cmdc.smc.sc.api.service.dao.SmcStockChannelInfoDAO;
import com.cmdc.smc.sc.api.service.dao.po.FreezeList;
import com.cmdc.smc.sc.api.service.dao.po.SmcStockChannelInfoPO;
import com.zenronix.newretail.toolkit.util.mq.TkConsumerUtil;
import com.zenronix.newretail.toolkit.util.mq.TkMqConfig;
import com.zenronix.smc.api.ability.bo.B2bOrderOperateStockHisReqBO;
import com.zenronix.smc.api.ability.bo.SmcMatchWhReqBO;
import com.zenronix.smc.api.ability.bo.SmcMatchWhRspBO;
import com.zenronix.smc.api.ability.bo.SmcStockHouseBO;
import com.zenronix.smc.dao.StockInfoMapper;
import com.zenronix.smc.exception.SmcBusinessException;
import com.zenronix.smc.po.StockInfoPO;
import com.zenronix.smc.po.StockhouseInfoPO;
import com.zenronix.smc.service.busi.B2bOrderOperateStockHisBusiService;
import com.zenronix.smc.service.busi.SmcMatchWarehouseBusiService;
import com.zenronix.smc.util.MQTransactionHelper;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.ObjectUtils;

@Service
public class SmcMatchWarehouseBusiServiceImpl implements SmcMatchWarehouseBusiService {

    private static final Logger log = LoggerFactory.getLogger(SmcMatchWarehouseBusiServiceImpl.class);
    @Autowired
    private StockInfoMapper stockInfoMapper;
    @Autowired
    private SmcStockChannelInfoDAO smcStockChannelInfoDAO;
    @Autowired
    private MaterialSalesWhiteMapper materialSalesWhiteMapper;
    @Value("${STOCK_NUM_REAL_ALIGN_TAG}")
    private String mqTag;
    @Value("${STOCK_NUM_REAL_ALIGN_TOPIC}")
    private String mqTopic;
    @Value("${STOCK_NUM_REAL_ALIGN_GID}")
    private String gid;
    @Autowired
    private FreezeListMapper freezeListMapper;
    @Autowired
    private B2bOrderOperateStockHisBusiService b2bOrderOperateStockHisBusiService;

    private void syncToOther(final Long storehouseId, final Set<String> matCodes) {
        Map<String, Object> messageInfo = new HashMap<>();
        // The message body is a JSON object with realWhId and matCodes fields.
        messageInfo.put("realWhId", storehouseId);
        messageInfo.put("matCodes", matCodes);
        // A send failure is only logged, so the caller carries on even when no message goes out.
        try {
            TkMqConfig tkMqConfig = TkConsumerUtil.getTkMqConfig();
            SendResult result = MQTransactionHelper
                    .send(tkMqConfig, mqTopic, gid, mqTag, JSONObject.toJSONString(messageInfo));
            log.debug("实体仓待分货变更消息发送结果为：" + JSON.toJSONString(result));
        } catch (Exception e) {
            log.error("实体仓待分货变更消息发送异常", e);
        }
    }

    @Override
    public ScQryChannelShareStockRsqBO scQryChannelShareStock(ScQryChannelShareStockReqBO reqBO) {

        log.debug("查询触点仓共享库存原子服务入参:{}", reqBO.toString());
        // 校验入参
        checkParam(reqBO);
        ScQryChannelShareStockRsqBO scQryChannelShareStockRsqBO = new ScQryChannelShareStockRsqBO();
        try {
            List<ScQryChannelShareStockBO> scQryChannelShareStockBOS = smcStockChannelInfoDAO.scQryChannelShareStock(
                    getSmcStockChannelInfoPO(reqBO));
            scQryChannelShareStockRsqBO.setScQryChannelShareStockBOS(scQryChannelShareStockBOS);
            // The raw list is set first, so an empty result still returns its list; the freeze
            // adjustment runs only on a non-empty list.
            if (!org.springframework.util.CollectionUtils.isEmpty(scQryChannelShareStockBOS)) {
                scQryChannelShareStockRsqBO.setScQryChannelShareStockBOS(getScQryChannelShareStockBOS(scQryChannelShareStockBOS));
            }
            scQryChannelShareStockRsqBO.setRespCode("0000");
            scQryChannelShareStockRsqBO.setRespDesc("操作成功");
            log.debug("查询触点仓共享库存原子服务出参:{}", JSONObject.toJSONString(scQryChannelShareStockRsqBO));
            return scQryChannelShareStockRsqBO;
        } catch (Exception e) {
            log.error("查询触点仓共享库存原子服务出错:", e);
            throw new SmcBusinessException("9999", "查询触点仓共享库存原子服务出错!");
        }
    }

    /**
     * 校验入参是否为空,不允许所有属性都为空
     *
     * @param reqBO
     */
    private void checkParam(ScQryChannelShareStockReqBO reqBO) {
        if (ObjectUtils.isEmpty(reqBO)) {
            throw new SmcBusinessException("9999", "入参不能为空!");
        }
        // 如果触点仓和物料编码同时为空,则不允许查询
        if (ObjectUtils.isEmpty(reqBO.getChannelWhId())
                && org.springframework.util.CollectionUtils.isEmpty(reqBO.getChannelWhIds())
                && ObjectUtils.isEmpty(reqBO.getMatCode())
                && org.springframework.util.CollectionUtils.isEmpty(reqBO.getMatCodes())) {
            throw new SmcBusinessException("9999", "参数不能都为空!");
        }
    }

    /**
     * 获取查询的PO
     *
     * @param reqBO
     * @return
     */
    private SmcStockChannelInfoPO getSmcStockChannelInfoPO(ScQryChannelShareStockReqBO reqBO) {
        SmcStockChannelInfoPO smcStockChannelInfoPO = new SmcStockChannelInfoPO();
        if (reqBO.getChannelWhId() != null) {
            smcStockChannelInfoPO.setChannelWhId(reqBO.getChannelWhId());
        }
        if (!StringUtils.isEmpty(reqBO.getMatCode())) {
            smcStockChannelInfoPO.setMatCode(reqBO.getMatCode());
        }
        if (!org.springframework.util.CollectionUtils.isEmpty(reqBO.getChannelWhIds())) {
            smcStockChannelInfoPO.setChannelWhIds(reqBO.getChannelWhIds());
        }
        if (!org.springframework.util.CollectionUtils.isEmpty(reqBO.getMatCodes())) {
            smcStockChannelInfoPO.setMatCodeList(reqBO.getMatCodes());
        }
        return smcStockChannelInfoPO;
    }

    /**
     * 出参中的可售数量需要扣减锁定数量
     *
     * @param scQryChannelShareStockBOS
     * @return
     */
    private List<ScQryChannelShareStockBO> getScQryChannelShareStockBOS(List<ScQryChannelShareStockBO> scQryChannelShareStockBOS) {
        List<String> matCodes = new ArrayList<>();
        Set<Long> channelWhIds = new HashSet<>();
        Map<String, Long> freezeNumMap = new HashMap<>();
        scQryChannelShareStockBOS.forEach(scQryChannelShareStockBO -> {
            matCodes.add(scQryChannelShareStockBO.getMatCode());
            channelWhIds.add(scQryChannelShareStockBO.getChannelWhId());
        });
        //查询在物料销售白名单里的物料
        List<String> list = materialSalesWhiteMapper.selectCountByMaterials(matCodes);
        //查询得到锁定数量
        List<FreezeList> freezeLists = freezeListMapper.selectFreezeNum(channelWhIds, new HashSet<>(list));
        freezeLists.forEach(freezeList -> {
            // When two freeze rows produce the same key, the later row overwrites the earlier one;
            // amounts are not summed.
            freezeNumMap.put(freezeList.getChannelWhId() + freezeList.getMaterialId(), freezeList.getFreezeNum());
        });

        scQryChannelShareStockBOS.forEach(scQryChannelShareStockBO -> {
            // 如果是触点虚仓的数据,需要将库存的可售库存数量减去对对应触点虚仓的冻结量
            if ("01".equals(scQryChannelShareStockBO.getChannelWhClass())) {
                // Key is the channel warehouse id and material code joined as plain strings,
                // matching the keys built for freezeNumMap. There is no separator, so different
                // id/code pairs that join to the same text share one entry.
                String key = scQryChannelShareStockBO.getChannelWhId() + scQryChannelShareStockBO.getMatCode();
                // Only class "01" rows are adjusted. A class "01" material not returned by the
                // sales white list query gets an available number of 0. A listed material with no
                // freeze record keeps its number unchanged.
                if (list.contains(scQryChannelShareStockBO.getMatCode())) {
                    if (!ObjectUtils.isEmpty(freezeNumMap.get(key))) {
                        // 可售量是否小于0，小于0则返回可售数量0
                        Long prAvalibleNum = scQryChannelShareStockBO.getPrAvalibleNum() - freezeNumMap.get(key) < 0
                                ? 0L
                                : scQryChannelShareStockBO.getPrAvalibleNum() - freezeNumMap.get(key);
                        scQryChannelShareStockBO.setPrAvalibleNum(prAvalibleNum);
                    }
                } else {
                    scQryChannelShareStockBO.setPrAvalibleNum(0L);
                }
            }
        });
        return scQryChannelShareStockBOS;
    }

    // 按仓库ID+物料编码组装库存信息
    private Map<String, StockInfoPO> getStockInfoListMap(Set<String> matCodes, Set<Long> whIds) {
        Map<String, StockInfoPO> stockInfoMap = new HashMap<>();
        List<StockInfoPO> stockInfoPOS = stockInfoMapper.selectByMatAndWhId(matCodes, whIds);
        stockInfoPOS.forEach(stockInfoPO -> {
            // When two stock rows share a key, the later row replaces the earlier one.
            stockInfoMap.put(stockInfoPO.getStorehouseId() + stockInfoPO.getMaterialCode(), stockInfoPO);
        });

        return stockInfoMap;
    }

    @SuppressWarnings("null")
    private void sortAndFindOneWhid(SmcMatchWhReqBO reqBO, List<StockhouseInfoPO> stockhouseInfoPOS,
            Set<String> matCodes, Map<String, Long> saleNumMap) {
        List<SmcStockHouseBO> sortWhList = new ArrayList<>();
        Set<Long> whIds = new HashSet<>();
        final Map<String, StockhouseInfoPO> stockhouseInfoMap = new HashMap<>();
        for (StockhouseInfoPO infoPO : stockhouseInfoPOS) {
            SmcStockHouseBO whBO = new SmcStockHouseBO();
            whBO.setStorehouseId(infoPO.getStorehouseId());
            sortWhList.add(whBO);
            whIds.add(infoPO.getStorehouseId());
            stockhouseInfoMap.put(infoPO.getStorehouseId() + "", infoPO);
        }
        // The caller's list is emptied here and then refilled with the warehouses that pass the
        // check. This list is the method's output, and an empty list is never left behind because
        // that case throws.
        stockhouseInfoPOS.clear();

        // The order of sortWhList decides the order of the warehouses in the refilled list.
        sortWhList(sortWhList, whIds, reqBO, reqBO.getOrgId());

        // 查询最终符合库存要求的仓库
        final Map<String, StockInfoPO> stockInfoMap = getStockInfoListMap(matCodes, whIds);
        Long whid = null;
        for (SmcStockHouseBO smcStockHouseBO : sortWhList) {
            boolean flag = true;
            for (String matCode : matCodes) {
                // The lookup key is the storehouse id plus the material code, the same form used
                // in getStockInfoListMap.
                StockInfoPO stockInfoPO = stockInfoMap.get(smcStockHouseBO.getStorehouseId() + matCode);
                // 只要有一个找不到库存信息,就无法找到
                if (ObjectUtils.isEmpty(stockInfoPO)) {
                    flag = false;
                    break;
                }
                // Null unsold and frozen numbers are stored back as 0 on the shared PO, so the
                // subtraction below cannot fail on unboxing.
                if (null == stockInfoPO.getUnsaleNum()) {
                    stockInfoPO.setUnsaleNum(0L);
                }
                if (null == stockInfoPO.getFrozenNum()) {
                    stockInfoPO.setFrozenNum(0L);
                }
                // 只要有一个物料需要的销售数量大于可用数量(未售数量减冻结数量),该仓库就不满足
                if (saleNumMap.get(matCode)
                        .compareTo(stockInfoPO.getUnsaleNum() - stockInfoPO.getFrozenNum()) > 0) {
                    flag = false;
                    break;
                }
            }
            // Every qualifying warehouse is added, not only the first; whid ends up holding the
            // last one that passed.
            if (flag) {
                whid = smcStockHouseBO.getStorehouseId();
                stockhouseInfoPOS.add(stockhouseInfoMap.get(whid + ""));
            }
        }
        // An empty matCodes set lets every sorted warehouse pass, because the inner loop never
        // runs.
        if (CollectionUtils.isEmpty(stockhouseInfoPOS)) {
            throw new SmcBusinessException("9999", "满足条件的实体库存均缺货");
        }
    }

    private void addB2bOrderOperateStockHis(ScMatchChannelWarehouseAbilityReqBO reqBO,
            ScMatchChannelWarehouseAbilityRspBO result, String optType, String checkResult, long elapsedTime) {
        // Logging the history must never break the caller, so every exception here is caught and
        // only written to the log.
        try {
            B2bOrderOperateStockHisReqBO b2bOrderOperateStockHisReqBO = new B2bOrderOperateStockHisReqBO();
            // The order id is converted to a string, so a null order id throws here and the
            // failure ends up in the catch below.
            b2bOrderOperateStockHisReqBO.setOrderId(reqBO.getOrderId().toString());
            b2bOrderOperateStockHisReqBO.setRespStatus(result.getRespCode());
            b2bOrderOperateStockHisReqBO.setRespStatusDesc(result.getRespDesc());
            b2bOrderOperateStockHisReqBO.setInputParams(JSONObject.toJSONString(reqBO));
            b2bOrderOperateStockHisReqBO.setOutputParams(JSONObject.toJSONString(result));
            b2bOrderOperateStockHisReqBO.setOperateType(optType);
            // 返回耗时
            b2bOrderOperateStockHisReqBO.setRespTime(elapsedTime);
            b2bOrderOperateStockHisReqBO.setPrimaryField1(checkResult);
            b2bOrderOperateStockHisBusiService.b2bOrderOperateStockHisAdd(b2bOrderOperateStockHisReqBO);
        } catch (Exception e) {
            log.error("B2B订单调库存操作记录新增出错:", e);
        }
    }

    private void addB2bOrderOperateStockHisOut(SmcMatchWhReqBO reqBO, SmcMatchWhRspBO result, String optType,
            String checkResult, long elapsedTime) {
        try {
            B2bOrderOperateStockHisReqBO b2bOrderOperateStockHisReqBO = new B2bOrderOperateStockHisReqBO();
            b2bOrderOperateStockHisReqBO.setOrderId(reqBO.getOrderId().toString());
            b2bOrderOperateStockHisReqBO.setRespStatus(result.getRespCode());
            b2bOrderOperateStockHisReqBO.setRespStatusDesc(result.getRespDesc());
            b2bOrderOperateStockHisReqBO.setInputParams(JSONObject.toJSONString(reqBO));
            b2bOrderOperateStockHisReqBO.setOutputParams(JSONObject.toJSONString(result));
            b2bOrderOperateStockHisReqBO.setOperateType(optType);
            // 返回耗时
            b2bOrderOperateStockHisReqBO.setRespTime(elapsedTime);
            b2bOrderOperateStockHisReqBO.setPrimaryField1(checkResult);
            b2bOrderOperateStockHisBusiService.b2bOrderOperateStockHisAdd(b2bOrderOperateStockHisReqBO);
        } catch (Exception e) {
            log.error("B2B订单调库存操作记录新增出错:", e);
        }
    }
}
