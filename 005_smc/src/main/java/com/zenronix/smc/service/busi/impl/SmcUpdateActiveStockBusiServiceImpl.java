/*
 * Applies a batch of B2B activity stock changes for one merchant. It validates the request, loads
 * the channel-warehouse stock rows for the requested material codes, and checks each requested
 * quantity against that row's limits. It then updates stock, writes one history row per loaded
 * stock row, and publishes a message listing the rows whose operation type is "02". Any failure
 * before the message send throws SmcBusinessException; a failed send is only logged.
 */
package com.zenronix.smc.service.busi.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.aliyun.openservices.ons.api.SendResult;
import com.cmdc.smc.sc.api.bo.ScChannelGoodsDetailBO;
import com.cmdc.smc.sc.api.service.dao.SmcStockChannelInfoDAO;
import com.cmdc.smc.sc.api.service.dao.SmcStockChannelInfoHisDAO;
import com.cmdc.smc.sc.api.service.dao.po.SmcStockChannelInfoHisPO;
import com.cmdc.smc.sc.api.service.dao.po.SmcStockChannelInfoPO;
import com.cmdc.smc.sc.api.service.dao.po.UpdateActiveStockReqPO;
import com.zenronix.newretail.toolkit.util.mq.TkConsumerUtil;
import com.zenronix.newretail.toolkit.util.mq.TkMqConfig;
import com.zenronix.smc.ability.bo.UpdateActiveStockBO;
import com.zenronix.smc.ability.bo.UpdateActiveStockReqBO;
import com.zenronix.smc.exception.SmcBusinessException;
import com.zenronix.smc.service.busi.SmcUpdateActiveStockBusiService;
import com.zenronix.smc.util.MQTransactionHelper;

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
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class SmcUpdateActiveStockBusiServiceImpl implements SmcUpdateActiveStockBusiService {

    private static final Logger log = LoggerFactory.getLogger(SmcUpdateActiveStockBusiServiceImpl.class);

    @Resource
    private SmcStockChannelInfoDAO smcStockChannelInfoDAO;
    @Resource
    private SmcStockChannelInfoHisDAO smcStockChannelInfoHisDAO;
    @Value("${STOCK_CHANNEL_UNLOCK_TOPIC}")
    private String mqTopic;
    @Value("${STOCK_CHANNEL_UNLOCK_GID}")
    private String gid;
    @Value("${STOCK_CHANNEL_UNLOCK_TAG}")
    private String tag;

    @Override
    public void updateActiveStock(UpdateActiveStockReqBO records) {
        log.debug("B2B活动库存配置入参：" + JSON.toJSONString(records));
        if (null == records) {
            log.error("B2B活动库存配置入参为空");
            throw new SmcBusinessException("0001", "B2B活动库存配置入参为空");
        }
        if (StringUtils.isBlank(records.getSystemCode())) {
            log.error("B2B活动库存配置入参系统平台ID为空");
            throw new SmcBusinessException("0001", "B2B活动库存配置入参系统平台ID为空");
        }
        if (StringUtils.isBlank(records.getBMerchId())) {
            log.error("B2B活动库存配置入参B2B商家ID为空");
            throw new SmcBusinessException("0001", "B2B活动库存配置入参B2B商家ID为空");
        }
        if (CollectionUtils.isEmpty(records.getGoods())) {
            log.error("B2B活动库存配置入参物料集合为空");
            throw new SmcBusinessException("0001", "B2B活动库存配置入参物料集合为空");
        }
        // reqPOS keeps every goods entry in order, while the set and the map are keyed by
        // productId. With a duplicated productId the query sees the code once, and the map holds
        // the last entry, which is the one used by the limit checks and the history rows below.
        List<UpdateActiveStockReqPO> reqPOS = new ArrayList<>();
        Set<String> matCodeList = new HashSet<>();
        Map<String, UpdateActiveStockBO> map = new HashMap<>();
        for (UpdateActiveStockBO good : records.getGoods()) {
            UpdateActiveStockReqPO po = new UpdateActiveStockReqPO();
            po.setMatCode(good.getProductId());
            po.setNum(good.getNum().longValue());
            po.setOperType(good.getOperType());
            // The merchant ID string becomes the organisation ID on every update row, so it must
            // parse as a long.
            po.setOrgId(Long.parseLong(records.getBMerchId()));
            reqPOS.add(po);
            matCodeList.add(good.getProductId());
            map.put(good.getProductId(), good);
        }
        List<SmcStockChannelInfoPO> smcStockChannelInfoPOS;
        try {
            log.debug("-----根据机构ID物料集合查询触点仓库存数据入参：" + JSON.toJSONString(Long.parseLong(records.getBMerchId())));
            log.debug("-----根据机构ID物料集合查询触点仓库存数据入参：" + JSON.toJSONString(matCodeList));
            // The first argument is passed as null, so only the organisation ID and the
            // deduplicated material codes filter the lookup.
            smcStockChannelInfoPOS = smcStockChannelInfoDAO.selectB2BByMatCodes(null, Long.parseLong(records.getBMerchId()), matCodeList);
            log.debug("-----根据机构ID物料集合查询触点仓库存数据出参：" + JSON.toJSONString(smcStockChannelInfoPOS));
        } catch (NumberFormatException e) {
            log.error("-----根据机构ID物料集合查询触点仓库存数据异常", e);
            throw new SmcBusinessException("9999", "-----根据机构ID物料集合查询触点仓库存数据异常");
        }
        // An empty result stops the whole batch, so no update runs when none of the codes has a
        // stock row for this merchant.
        if (CollectionUtils.isEmpty(smcStockChannelInfoPOS)) {
            log.error("-----根据机构ID物料集合未查询到触点仓库存数据");
            throw new SmcBusinessException("9999", "-----根据机构ID物料集合未查询到触点仓库存数据");
        }
        // Limits are checked per returned stock row. For operType "01" the quantity may not exceed
        // configurableInventory; for "02" it may not exceed ecAvalibleNum minus tempLockNum. For
        // example, with 10 available and 7 temp-locked, a request of 5 exceeds 3 and throws. The
        // first failing row aborts the batch before any write.
        for (SmcStockChannelInfoPO smcStockChannelInfoPO : smcStockChannelInfoPOS) {
            UpdateActiveStockBO updateActiveStockBO = map.get(smcStockChannelInfoPO.getMatCode());
            if ("01".equals(updateActiveStockBO.getOperType()) && updateActiveStockBO.getNum().intValue() > smcStockChannelInfoPO.getConfigurableInventory()) {
                log.error("活动库存配置" + smcStockChannelInfoPO.getMatCode() + "物料配置数量大于可配置库存数量");
                String s = "活动库存配置" + smcStockChannelInfoPO.getMatCode() + "物料配置数量大于可配置库存数量";
                throw new SmcBusinessException("9999", s);
            } else if ("02".equals(updateActiveStockBO.getOperType()) && updateActiveStockBO.getNum().intValue() > (smcStockChannelInfoPO.getEcAvalibleNum() - smcStockChannelInfoPO.getTempLockNum())) {
                log.error("活动库存配置" + smcStockChannelInfoPO.getMatCode() + "物料配置数量大于已配置库存数量");
                String s = "活动库存配置" + smcStockChannelInfoPO.getMatCode() + "物料配置数量大于已配置库存数量";
                throw new SmcBusinessException("9999", s);
            }
        }
        try {
            log.debug("B2B活动库存配置入参：" + JSON.toJSONString(reqPOS));
            // The whole list goes to the DAO in one call, and any exception from it is wrapped as
            // code "9999".
            smcStockChannelInfoDAO.updateActiveStock(reqPOS);
        } catch (Exception e) {
            log.error("B2B活动库存配置异常", e);
            throw new SmcBusinessException("9999", "B2B活动库存配置异常");
        }
        if (CollectionUtils.isNotEmpty(smcStockChannelInfoPOS)) {
            List<ScChannelGoodsDetailBO> channelGoodsDetailList = new ArrayList<>();
            //更新触点仓有效库存历史表
            List<SmcStockChannelInfoHisPO> infoHisPOList = smcStockChannelInfoPOS.stream().map((e) -> {
                SmcStockChannelInfoHisPO po = new SmcStockChannelInfoHisPO();
                BeanUtils.copyProperties(e, po);
                UpdateActiveStockBO updateActiveStockBO = map.get(e.getMatCode());
                if ("01".equals(updateActiveStockBO.getOperType())) {
                    po.setOperType("00");
                } else if ("02".equals(updateActiveStockBO.getOperType())) {
                    po.setOperType("01");
                    ScChannelGoodsDetailBO scChannelGoodsDetailBO = new ScChannelGoodsDetailBO();
                    scChannelGoodsDetailBO.setChannelWhId(e.getChannelWhId());
                    scChannelGoodsDetailBO.setMatCode(e.getMatCode());
                    channelGoodsDetailList.add(scChannelGoodsDetailBO);
                }
                // Every history row gets busiType "09", the requested quantity as operNum, and the
                // current time.
                po.setBusiType("09");
                po.setOperNum(updateActiveStockBO.getNum().longValue());
                po.setCrtTime(new Date());
                return po;
            }).collect(Collectors.toList());
            if (CollectionUtils.isNotEmpty(infoHisPOList)) {
                log.debug("触点仓库存历史记录新增入参：" + JSON.toJSONString(infoHisPOList));
                try {
                    smcStockChannelInfoHisDAO.insertBatch(infoHisPOList);
                } catch (Exception e) {
                    log.error("触点仓库存历史记录新增异常", e);
                    throw new SmcBusinessException("9999", "触点仓库存历史记录新增异常");
                }
            }
            try {
                // The message body is a JSON object whose "data" key holds the channel warehouse
                // ID and material code of each "02" row. It is sent even when that list is empty.
                Map<String, Object> messageInfo = new HashMap<>();
                messageInfo.put("data", channelGoodsDetailList);
                TkMqConfig tkMqConfig = TkConsumerUtil.getTkMqConfig();
                SendResult result = MQTransactionHelper.send(tkMqConfig, mqTopic, gid, tag, JSONObject.toJSONString(messageInfo));
                log.debug("触点仓临占解占成功后，发消息结果为：" + JSON.toJSONString(result));
            } catch (Exception e) {
                log.error("触点仓临占解占成功后，发消息异常", e);
            }
        }
    }
}
