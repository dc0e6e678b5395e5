/*
 * Pushes each matching shop's available stock for its JD-listed materials to an HTTP endpoint,
 * driven by one queue message carrying orgId, provinceCode and an optional matCodes array. execute
 * finds the shops flagged for JD timely delivery and handles each shop on its own. For each shop
 * it fetches the SKU rows, fills one matCodeSumMap with per-material unsale sums, deducts lock
 * quantities from that same map, then jcStoreSync turns the rows and the map into one request. The
 * order matters, because the lock step only adjusts materials the sum step already put in the map,
 * and a failed sum query skips the shop.
 */
package com.zenronix.smc.mq.consumer;

import com.alibaba.dubbo.common.utils.CollectionUtils;
import com.alibaba.dubbo.common.utils.StringUtils;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.zenronix.newretail.bo.QuerySkuBasicDataReqBO;
import com.zenronix.newretail.bo.RspPageBO;
import com.zenronix.newretail.bo.SelectSkuAndSupListRspBO;
import com.zenronix.newretail.busi.service.SelectSkuAndSupListService;
import com.zenronix.newretail.toolkit.util.mq.TkConsumerConfig;
import com.zenronix.newretail.toolkit.util.mq.TkConsumerService;
import com.zenronix.smc.dao.OrganizationMapper;
import com.zenronix.smc.dao.ProvinceMatCodeLockInfoMapper;
import com.zenronix.smc.dao.StockInfoMapper;
import com.zenronix.smc.po.OrganizationPO;
import com.zenronix.smc.po.ProvinceMatCodeLockInfoPO;
import com.zenronix.smc.service.busi.bo.StockInfoBO;
import com.zenronix.smc.service.utils.HttpUtil;
import com.zenronix.smc.util.DateUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.map.HashedMap;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.ObjectUtils;

@Service
public class SmcStockSyncJdConsumer implements TkConsumerService {

    private static final Logger log = LoggerFactory.getLogger(SmcStockSyncJdConsumer.class);
    /**
     * The topic and group id feed getConsumerConfig, and url is the endpoint jcStoreSync posts to.
     */
    @Value("${STOCK_SYNC_TOPIC}")
    private String stockSyncTopic;
    @Value("${STOCK_SYNC_GID}")
    private String stockSyncGid;
    @Value("${STOCK_SYNC_TAG}")
    private String stockSyncTag;
    @Value("${stock.sync.address}")
    private String url;

    @Autowired
    private SelectSkuAndSupListService selectSkuAndSupListService;
    @Autowired
    private StockInfoMapper stockInfoMapper;
    @Autowired
    private ProvinceMatCodeLockInfoMapper provinceMatCodeLockInfoMapper;
    @Autowired
    private OrganizationMapper organizationMapper;

    @Override
    public void execute(String s, Object msg, TkConsumerConfig tkConsumerConfig) {
        //消费者
        log.info("京超库存同步消费者【" + msg.toString() + "】messageId" + tkConsumerConfig.getMessageId());
        // The message text is parsed to a map and then re-serialized into a JSONObject so typed
        // getters can read it. A missing orgId or provinceCode becomes null and goes into the shop
        // query as it is.
        Map<String, Object> map = JSON.parseObject(msg.toString(), new TypeReference<Map>() {
        });
        String jsonString = JSONObject.toJSONString(map);
        JSONObject diff = JSONObject.parseObject(jsonString);
        Long orgId = diff.getLong("orgId");
        String provinceCode = diff.getString("provinceCode");
        JSONArray jsonArray = diff.getJSONArray("matCodes");
        List<String> matCodes = new ArrayList<>();
        // An absent or empty matCodes array leaves an empty list, which means "all materials": the
        // later query is not filtered and each shop's list is filled from that shop's rows.
        if (!ObjectUtils.isEmpty(jsonArray)) {
            matCodes = jsonArray.toJavaList(String.class);
        }
        OrganizationPO organizationPO = new OrganizationPO();
        organizationPO.setOrgId(orgId);
        organizationPO.setProvinceCode(provinceCode);
        // 是京超类型
        organizationPO.setIsJdTimelyDelivery("1");
        //查询组织机构信息
        List<OrganizationPO> organizationPOS = organizationMapper.queryShopListByCondition(organizationPO);
        // A shop is skipped, and the loop moves on, when its SKU query fails or returns nothing,
        // or when its stock sum query throws.
        for (OrganizationPO organizationPO1 : organizationPOS) {
            RspPageBO<SelectSkuAndSupListRspBO> rspBORspPageBO = selectSkuAndSupList(organizationPO1.getProvinceCode(), matCodes, organizationPO1.getOrgId());
            if (ObjectUtils.isEmpty(rspBORspPageBO) || !rspBORspPageBO.getRespCode().equals("0000") || CollectionUtils.isEmpty(rspBORspPageBO.getRows())) {
                continue;
            }
            // When no material codes were given, each shop's list is filled from its own rows.
            List<String> shopMatCodes = new ArrayList<>(matCodes);
            // A new copy is made for each shop because matCodes stays empty for every shop in the
            // all-materials case. Without the copy, one shop's row codes would carry over into the
            // next shop's list.
            if (CollectionUtils.isEmpty(shopMatCodes)) {
                for (SelectSkuAndSupListRspBO selectSkuAndSupListRspBO : rspBORspPageBO.getRows()) {
                    shopMatCodes.add(selectSkuAndSupListRspBO.getMaterialId());
                }
            }
            //获取单店所有物料编码可用库存数量
            Map<String, Long> matCodeSumMap = new HashMap<>();
            // The sums must be filled before the lock deduction runs, and a failure here means no
            // sync request is sent for this shop.
            try {
                getMatCodeSumMap(organizationPO1.getOrgId(), shopMatCodes, matCodeSumMap);
            } catch (IllegalStateException e) {
                continue;
            }
            //获取省份锁定可用库存数量
            getMatCodeProvLockSumMap(organizationPO1.getProvinceCode(), organizationPO1.getOrgId(), shopMatCodes, matCodeSumMap);
            //京超同步库存更新库存
            jcStoreSync(rspBORspPageBO.getRows(), organizationPO1.getOrgId(), matCodeSumMap);
        }

    }

    /**
     * Builds a per-material lock map from two sources, store-level locks (lockType "1") by orgId
     * and province-level locks (lockType "0") by provinceCode. It then subtracts each lock from
     * matCodeSumMap and never lets a value go below zero. Any exception is logged and swallowed,
     * so the sync still runs with whatever deductions were already made.
     */
    private void getMatCodeProvLockSumMap(String provinceCode, Long orgId, List<String> matCodes, Map<String, Long> matCodeSumMap) {
        try {
            Map<String, Long> matCodeLockNumMap = new HashedMap();
            //查询普通用户物料编码维度锁定数量
            ProvinceMatCodeLockInfoPO provinceMatCodeLockInfoPO = new ProvinceMatCodeLockInfoPO();
            provinceMatCodeLockInfoPO.setMatCodes(matCodes);
            provinceMatCodeLockInfoPO.setOrgId(orgId);
            //按门店锁定
            provinceMatCodeLockInfoPO.setLockType("1");
            List<ProvinceMatCodeLockInfoPO> matCodeLockInfoPOS = provinceMatCodeLockInfoMapper.qryByCondition(provinceMatCodeLockInfoPO);
            matCodeLockInfoPOS.forEach(provinceMatCodeLockInfoPO1 -> {
                matCodeLockNumMap.put(provinceMatCodeLockInfoPO1.getMaterialCode(), provinceMatCodeLockInfoPO1.getLockNum());
            });
            //查询普通用户省份维度锁定可以库存
            ProvinceMatCodeLockInfoPO lockInfoPO = new ProvinceMatCodeLockInfoPO();
            lockInfoPO.setMatCodes(matCodes);
            lockInfoPO.setProvinceCode(provinceCode);
            lockInfoPO.setLockType("0");
            List<ProvinceMatCodeLockInfoPO> provinceMatCodeLockInfoPOS = provinceMatCodeLockInfoMapper.qryByCondition(lockInfoPO);
            provinceMatCodeLockInfoPOS.forEach(provinceMatCodeLockInfoPO1 -> {
                // A store-level lock takes precedence, and the province lock is used only when the
                // shop has none. For example, with a sum of 10, a store lock of 4 and a province
                // lock of 7, the result is 10-4=6.
                if (!matCodeLockNumMap.containsKey(provinceMatCodeLockInfoPO1.getMaterialCode())) {
                    matCodeLockNumMap.put(provinceMatCodeLockInfoPO1.getMaterialCode(), provinceMatCodeLockInfoPO1.getLockNum());
                }
            });
            //中划扣数量
            matCodeLockNumMap.forEach((matCode, lockNum) -> {
                // A material that has a lock but no stock row is left out of the map, and
                // jcStoreSync then reports it as 0 anyway.
                if (matCodeSumMap.containsKey(matCode)) {
                    Long num = matCodeSumMap.get(matCode) - lockNum;
                    // Clamped at zero, so a sum of 3 with a lock of 5 gives 0 rather than -2.
                    matCodeSumMap.put(matCode, num < 0 ? 0 : num);
                }
            });
            log.debug("物料锁定数量map:{}" + JSONObject.toJSONString(matCodeLockNumMap));
        } catch (Exception e) {
            log.error("查询省侧物料锁定数量失败:", e);
        }
    }

    /**
     * Fills matCodeSumMap with the unsale number per material for this shop; a query failure
     * throws, so the caller skips this shop.
     */
    private void getMatCodeSumMap(Long orgId, List<String> matCodes, Map<String, Long> matCodeSumMap) {
        try {
            //获取单店所有物料编码可用库存数量
            List<StockInfoBO> stockInfoBOS = stockInfoMapper.selectSumStockByOrgId(orgId, matCodes);
            // If the query returns the same material twice, the later row overwrites the earlier
            // one.
            stockInfoBOS.forEach(stockInfoBO -> {
                matCodeSumMap.put(stockInfoBO.getMaterialCode(), stockInfoBO.getUnsaleNum());
            });

        } catch (Exception e) {
            log.error("查询库存可售之和失败:", e);
            throw new IllegalStateException("查询库存可售之和失败", e);
        }
    }

    /**
     * Builds parallel comma-separated strings with one entry per row that has a JD SKU id, so
     * position i in every field describes the same SKU. For example, row A (jd 11, sum 5), row B
     * (no jd) and row C (jd 33, no sum) give outerSkuId "A,C", jdSkuId "11,33", spotStockNum "5,0"
     * and stockType "3,3". Exceptions are logged and not rethrown, so the shop loop in execute
     * continues.
     */
    private void jcStoreSync(List<SelectSkuAndSupListRspBO> rows, Long orgId, Map<String, Long> matCodeSumMap) {
        try {
            //京超同步库存更新库存
            String outerSkuId = "";
            String jdSkuId = "";
            String spotStockNum = "";
            String stockType = "";
            String storeId = "";
            String updateTime = "";
            for (SelectSkuAndSupListRspBO selectSkuAndSupListRspBO : rows) {
                if (StringUtils.isNotEmpty(selectSkuAndSupListRspBO.getJdSkuId())) {
                    // A material with no entry in the map is reported with stock 0.
                    Long num = ObjectUtils.isEmpty(matCodeSumMap.get(selectSkuAndSupListRspBO.getMaterialId())) ? 0 : matCodeSumMap.get(selectSkuAndSupListRspBO.getMaterialId());
                    outerSkuId += selectSkuAndSupListRspBO.getMaterialId() + ",";
                    jdSkuId += selectSkuAndSupListRspBO.getJdSkuId() + ",";
                    spotStockNum += num + ",";
                    stockType += "3" + ",";
                    storeId += orgId + ",";
                    // The time is taken separately for each row, so the entries in one request can
                    // differ if the clock moves on between rows.
                    updateTime += DateUtil.dateToStrLong(new Date()) + ",";
                }
            }
            // When no row had a JD SKU id, nothing is sent. Otherwise each field has its trailing
            // comma cut by taking the text up to its last comma.
            if (outerSkuId.length() > 0) {
                Map<String, Object> josRequest = new HashMap<>();
                josRequest.put("stockType", stockType.substring(0, stockType.lastIndexOf(",")));
                josRequest.put("storeId", storeId.substring(0, storeId.lastIndexOf(",")));
                josRequest.put("jdSkuId", jdSkuId.substring(0, jdSkuId.lastIndexOf(",")));
                josRequest.put("outerSkuId", outerSkuId.substring(0, outerSkuId.lastIndexOf(",")));
                josRequest.put("updateTime", updateTime.substring(0, updateTime.lastIndexOf(",")));
                // upc is sent with the same material id list as outerSkuId.
                josRequest.put("upc", outerSkuId.substring(0, outerSkuId.lastIndexOf(",")));
                josRequest.put("spotStockNum", spotStockNum.substring(0, spotStockNum.lastIndexOf(",")));
                josRequest.put("authKey", "YOUR_AUTH_KEY");
                String josRequestStr = JSONObject.toJSONString(josRequest);
                // 日志中不输出授权密钥
                Map<String, Object> logRequest = new HashMap<>(josRequest);
                logRequest.remove("authKey");
                log.info("调用京超门店同步入参:" + JSONObject.toJSONString(logRequest));
                // The response is only logged, and its content is not checked.
                String result = HttpUtil.httpPost(url, josRequestStr);
                log.info("调用京超门店同步出参:" + result);
            }
        } catch (Exception e) {
            log.error("调用京超门店同步接口出错:", e);
        }
    }

    /**
     * Returns null when the service call throws, and execute treats that as a reason to skip the
     * shop.
     */
    private RspPageBO<SelectSkuAndSupListRspBO> selectSkuAndSupList(String provinceCode, List<String> matCodes, Long orgId) {
        try {
            QuerySkuBasicDataReqBO reqBO = new QuerySkuBasicDataReqBO();
            reqBO.setProvinceCode(provinceCode);
            reqBO.setMaterialIds(matCodes);
            reqBO.setShopId(orgId);
            reqBO.setIsJdjssGoods("1");
            reqBO.setIsRemovePage("1");
            return selectSkuAndSupListService.selectSkuAndSupList(reqBO);
        } catch (Exception e) {
            log.error("查询商品信息出错:", e);
        }
        return null;
    }

    @Override
    public TkConsumerConfig getConsumerConfig() {
        // The consumer is registered with the group id and topic only.
        return new TkConsumerConfig(this.stockSyncGid, this.stockSyncTopic);
    }
}
