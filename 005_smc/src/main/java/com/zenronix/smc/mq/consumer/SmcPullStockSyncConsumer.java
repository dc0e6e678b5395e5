/*
 * Consumes stock-sync messages and chooses a path by the pushType field. When pushType is "1", it
 * builds a PullStockSyncReqBO from orgId and provId and calls
 * scmStockSyncBusiService.pullStockSync. Any other value, a missing field included, turns the
 * stockChangeSyncBOS array into StockChangeSyncBO objects and forwards them through
 * stockChangeSync. Exceptions from either service are not caught here.
 */
package com.zenronix.smc.mq.consumer;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.zenronix.externalinter.ability.bo.StockChangeSyncBO;
import com.zenronix.externalinter.ability.bo.StockChangeSyncReqBO;
import com.zenronix.externalinter.ability.service.AppleChungTaiAbilityService;
import com.zenronix.newretail.toolkit.util.mq.TkConsumerConfig;
import com.zenronix.newretail.toolkit.util.mq.TkConsumerService;
import com.zenronix.smc.ability.bo.PullStockSyncReqBO;
import com.zenronix.smc.service.busi.ScmStockSyncBusiService;

import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class SmcPullStockSyncConsumer implements TkConsumerService {

    private static final Logger log = LoggerFactory.getLogger(com.zenronix.smc.mq.consumer.SmcPullStockSyncConsumer.class);


    @Value("${PULL_STOCK_SYNC_TOPIC}")
    private String appleMqTopic;

    @Value("${PULL_STOCK_SYNC_GID}")
    private String appleGid ;

    @Value("${PULL_STOCK_SYNC_TAG}")
    private String appleTag ;

    @Autowired
    private ScmStockSyncBusiService scmStockSyncBusiService;
    @Autowired
    private AppleChungTaiAbilityService appleChungTaiAbilityService;

    @Override
    public void execute(String tag, Object o, TkConsumerConfig tkConsumerConfig) {
        log.info("苹果中台库存推送消费者【" + o.toString() + "】messageId" + tkConsumerConfig.getMessageId());
        // The payload is parsed and written out again so its fields can be read through
        // JSONObject's typed getters.
        Map<String, Object> map = JSON.parseObject(o.toString(), new TypeReference<Map>() {});
        String mapJson = JSONObject.toJSONString(map);
        JSONObject jsonObject = JSONObject.parseObject(mapJson);

        String pushType = jsonObject.getString("pushType");
        // Only the exact string "1" selects the pull path; a null or other pushType falls through
        // to the stock-change branch.
        if("1".equals(pushType)){
            Long orgId = jsonObject.getLong("orgId");
            String provId = jsonObject.getString("provId");
            PullStockSyncReqBO reqBO = new PullStockSyncReqBO();
            reqBO.setOrgId(orgId);
            reqBO.setProvId(provId);
            scmStockSyncBusiService.pullStockSync(reqBO);
        }else{
            StockChangeSyncReqBO syncReqBO = new StockChangeSyncReqBO();
            JSONArray jsonArray = jsonObject.getJSONArray("stockChangeSyncBOS");
            // A missing or empty stockChangeSyncBOS array means no call is made for this message.
            if(!CollectionUtils.isEmpty(jsonArray)){
                List<StockChangeSyncBO> stockChangeSyncBOS = jsonArray.toJavaList(StockChangeSyncBO.class);
                syncReqBO.setInvChangeQtyCommand(stockChangeSyncBOS);
                appleChungTaiAbilityService.stockChangeSync(syncReqBO);
            }
        }

    }

    @Override
    public TkConsumerConfig getConsumerConfig() {
        // The consumer is registered by group id and topic only.
        return new TkConsumerConfig(appleGid, appleMqTopic);
    }
}
