/*
 * Compares stock for one province's warehouses against a comparison service, page by page, and
 * publishes any differences as MQ messages. The method first reads a batch size and a pacing time
 * from the dictionary table, using the province-specific keys if both exist and the default keys
 * otherwise. It then loads a set of material codes that are left out of the comparison. Next it
 * walks every warehouse flagged for alignment, pages through that warehouse's stock rows, and
 * calls qryInventoryComparison for each page. Non-empty diffs are sent to the configured topic,
 * and any failure ends the whole run.
 */
package com.zenronix.smc.service.busi.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.aliyun.openservices.ons.api.SendResult;
import com.ohaotian.plugin.db.Page;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.zenronix.newretail.ability.service.DWhiteMaterialTraderAbilityService;
import com.zenronix.newretail.bo.DWhiteMaterialTraderAbilityReqBO;
import com.zenronix.newretail.bo.DWhiteMaterialTraderRspBO;
import com.zenronix.newretail.bo.RspPageBO;
import com.zenronix.newretail.toolkit.util.mq.TkConsumerUtil;
import com.zenronix.newretail.toolkit.util.mq.TkMqConfig;
import com.zenronix.newretail.toolkit.util.mq.TkProducerUtil;
import com.zenronix.smc.ability.bo.QryStockComparisonBO;
import com.zenronix.smc.ability.bo.QryStockComparisonReqBO;
import com.zenronix.smc.ability.bo.QryStockComparisonRspBO;
import com.zenronix.smc.ability.bo.SmcStockCompSendMsgReqBO;
import com.zenronix.smc.ability.bo.SmcStockCompSendMsgRspBO;
import com.zenronix.smc.dao.StockInfoMapper;
import com.zenronix.smc.dao.StockhouseInfoMapper;
import com.zenronix.smc.dao.SysDicDictionaryMapper;
import com.zenronix.smc.exception.SmcBusinessException;
import com.zenronix.smc.po.StockInfoPO;
import com.zenronix.smc.po.StockhouseInfoPO;
import com.zenronix.smc.po.SysDicDictionaryPO;
import com.zenronix.smc.service.busi.SmcQryStockComparisonBusiService;
import com.zenronix.smc.service.busi.SmcStockCompSendMsgBusiService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * 库存比对发消息服务实现类
 *
 */
@Service
public class SmcStockCompSendMsgBusiServiceImpl implements SmcStockCompSendMsgBusiService {

    private static final Logger log = LoggerFactory.getLogger(SmcStockCompSendMsgBusiServiceImpl.class);
    @Autowired
    private SysDicDictionaryMapper sysDicDictionaryMapper;

    @Autowired
    private StockhouseInfoMapper stockhouseInfoMapper;

    @Autowired
    private StockInfoMapper stockInfoMapper;

    @Autowired
    private SmcQryStockComparisonBusiService smcQryStockComparisonBusiService;


    @Resource(name = "gidStockNumDiffProducer")
    private ProxyMessageProducer gidStockNumDiffProducer;

    /**
     * Topic, group id and tag come from configuration and are passed together to
     * TkProducerUtil.send for every diff message.
     */
    @Value("${STOCK_NUM_DIFF_Tag}")
    private String mqTag;

    @Value("${STOCK_NUM_DIFF_Topic}")
    private String mqTopic;

    @Value("${GID_STOCK_NUM_DIFF}")
    private String gid;

    /**
     * Used only by getTraderMap to fetch the material codes that are filtered out before
     * comparison.
     */
    @Autowired
    private DWhiteMaterialTraderAbilityService dWhiteMaterialTraderAbilityService;

    /**
     * Runs the full comparison synchronously, so one call can take at least the pacing time
     * multiplied by the total page count across all warehouses. It returns the success response
     * only if nothing threw.
     */
    @Override
    public SmcStockCompSendMsgRspBO stockCompSendMsg(SmcStockCompSendMsgReqBO reqBO) {
        SmcStockCompSendMsgRspBO smcStockCompSendMsgRspBO = new SmcStockCompSendMsgRspBO();

        log.debug("库存比对发消息服务开始，入参{}",reqBO);


        // Every exception thrown inside this block is caught by the outer catch and rethrown with
        // code 9999 and a generic message. This includes the 0001 validation errors, so callers
        // never see code 0001.
        try{

            //入参校验
            if(reqBO == null){
                throw new SmcBusinessException("0001","库存比对发消息服务参数不能为空！");
            }
            if(reqBO.getProvId() == null){
                throw new SmcBusinessException("0001","库存比对发消息服务请求参数省份编码不能为空！");
            }

            // The success code is set before any work is done; it reaches the caller only when the
            // method finishes without an exception.
            smcStockCompSendMsgRspBO.setRespCode("0000");
            smcStockCompSendMsgRspBO.setRespDesc("库存比对发消息服务成功！");

            //查询库存比对发消息服务配置参数
            SysDicDictionaryPO sysDicDictionaryPO = new SysDicDictionaryPO();
            List<String> pcodeList = new ArrayList<>();
            // With provId 11, the lookup keys are SMC_STOCK_COMP_NUM_11 and
            // SMC_STOCK_COMP_TIME_11.
            pcodeList.add("SMC_STOCK_COMP_NUM_"+reqBO.getProvId());
            pcodeList.add("SMC_STOCK_COMP_TIME_"+reqBO.getProvId());
            sysDicDictionaryPO.setPCodes(pcodeList);
            List<SysDicDictionaryPO> sysDicDictionaryPOList = sysDicDictionaryMapper.getList(sysDicDictionaryPO);
            // Exactly two rows are required. If only one province key exists, both default keys
            // are loaded instead, so province and default values are never mixed.
            if(CollectionUtils.isEmpty(sysDicDictionaryPOList) || sysDicDictionaryPOList.size() != 2){
                //查询默认参数
                sysDicDictionaryPO = new SysDicDictionaryPO();
                pcodeList = new ArrayList<>();
                pcodeList.add("SMC_STOCK_COMP_NUM");
                pcodeList.add("SMC_STOCK_COMP_TIME");
                sysDicDictionaryPO.setPCodes(pcodeList);
                sysDicDictionaryPOList = sysDicDictionaryMapper.getList(sysDicDictionaryPO);
            }
            log.debug("查询库存比对发消息服务配置参数结果{}",sysDicDictionaryPOList);
            // The run aborts if the default keys also do not yield exactly two rows.
            if(CollectionUtils.isEmpty(sysDicDictionaryPOList) || sysDicDictionaryPOList.size() != 2){
                throw new SmcBusinessException("9999","没有获取到SCM库存单次提交量及时间配置参数");
            }

            //获取cm配物料信息(用于比对结果过滤)
            Map<String, String> materialTraderMap = getTraderMap();

            // These starting values are replaced by any row whose pCode matches. Integer.parseInt
            // throws on a non-numeric code, and that surfaces as the generic 9999 error.
            int inventoryLevelingNum = 500;
            int inventoryLevelingTime = 15000;
            for(SysDicDictionaryPO sysDicDictionaryPO1 : sysDicDictionaryPOList){
                if(sysDicDictionaryPO1.getPCode().equals("SMC_STOCK_COMP_NUM_"+reqBO.getProvId()) || sysDicDictionaryPO1.getPCode().equals("SMC_STOCK_COMP_NUM")){
                    inventoryLevelingNum = Integer.parseInt(sysDicDictionaryPO1.getCode());
                }
                if(sysDicDictionaryPO1.getPCode().equals("SMC_STOCK_COMP_TIME_"+reqBO.getProvId()) || sysDicDictionaryPO1.getPCode().equals("SMC_STOCK_COMP_TIME")){
                    inventoryLevelingTime = Integer.parseInt(sysDicDictionaryPO1.getCode());
                }
            }

            log.debug("CM库存单次提交量及时间配置参数：单次数量="+inventoryLevelingNum+",单次时间="+inventoryLevelingTime);

            //通过省份和拉齐标识查询需要拉齐的仓库信息
            StockhouseInfoPO stockhouseInfoPO = new StockhouseInfoPO();
            // Only warehouses in the requested province with the alignment flag set to 1 are
            // processed.
            stockhouseInfoPO.setIsPullScmstock("1");//拉齐标示
            stockhouseInfoPO.setProvId(reqBO.getProvId());
            log.debug("通过省份和拉齐标识查询需要拉齐的仓库信息入参{}",stockhouseInfoPO);
            List<StockhouseInfoPO> stockhouseInfoPOList = stockhouseInfoMapper.getList(stockhouseInfoPO);
            log.debug("通过省份和拉齐标识查询需要拉齐的仓库信息出参{}",stockhouseInfoPOList);

            if(!CollectionUtils.isEmpty(stockhouseInfoPOList)){
                // Despite its name, this holds the page number: it starts at 1, increases after
                // each page request is built, and is reset for each warehouse.
                int pagesize = 1;
                //处理所有配置的仓库信息
                for(StockhouseInfoPO stockhouseInfoPO1 : stockhouseInfoPOList){
                    // Warehouses lacking either the SCM factory or the SCM stock address are
                    // skipped entirely.
                    if(StringUtils.isEmpty(stockhouseInfoPO1.getScmFactory()) || StringUtils.isEmpty(stockhouseInfoPO1.getScmStockAddr())){
                        continue;
                    }
                    //当仓库标识和SCM帐套编码不为空的时候
                    while (true){
                        // The page request is built from the running page counter and the
                        // configured batch size.
                        Page<StockInfoPO> stockInfoPOPage = new Page<>(pagesize,inventoryLevelingNum);
                        pagesize =pagesize +1;
                        //分页查询此仓库信息下的物料信息
                        StockInfoPO stockInfoPO = new StockInfoPO();
                        stockInfoPO.setStorehouseId(stockhouseInfoPO1.getStorehouseId());
                        stockInfoPO.setScmFactory(stockhouseInfoPO1.getScmFactory());
                        stockInfoPO.setScmStockAddr(stockhouseInfoPO1.getScmStockAddr());
                        // Sorting by material code keeps the paging order fixed, so consecutive
                        // pages neither repeat nor skip rows.
                        stockInfoPO.setOrderBy("material_code");
                        log.debug("通过仓库信息获取物料信息信息入参{}",stockInfoPO);
                        List<StockInfoPO> stockInfoPOList = stockInfoMapper.getListPage(stockInfoPO,stockInfoPOPage);
                        log.debug("通过仓库信息获取物料信息信息出参{}",stockInfoPOList);

                        List<String> materialCodeList = new ArrayList<>();
                        if(CollectionUtils.isEmpty(stockInfoPOList)){
                            break;
                        }
                        //将物料编码循环放入集合
                        for(StockInfoPO stockInfoPO1 : stockInfoPOList){
                            // Excluded materials are dropped here. If every material on a page is
                            // excluded, the comparison is still called, with an empty list.
                            if(!materialTraderMap.containsKey(stockInfoPO1.getMaterialCode())){
                                materialCodeList.add(stockInfoPO1.getMaterialCode());
                            }
                        }
                        //调用库存查询比对接口
                        QryStockComparisonReqBO qryStockComparisonReqBO = new QryStockComparisonReqBO();
                        qryStockComparisonReqBO.setStorehouseId(stockhouseInfoPO1.getStorehouseId());
                        qryStockComparisonReqBO.setScmFactory(stockhouseInfoPO1.getScmFactory());
                        qryStockComparisonReqBO.setScmStockAddr(stockhouseInfoPO1.getScmStockAddr());
                        qryStockComparisonReqBO.setMaterialCodeList(materialCodeList);
                        log.debug("调用对比服务(qryInventoryComparison)入参{}",qryStockComparisonReqBO);
                        // The timing around the call drives the pacing below.
                        long startTime = System.currentTimeMillis();   //获取开始时间
                        log.debug("调用对比服务(qryInventoryComparison)开始时间=" + startTime);
                        QryStockComparisonRspBO qryStockComparisonRspBO = smcQryStockComparisonBusiService.qryInventoryComparison(qryStockComparisonReqBO);
                        long endTime = System.currentTimeMillis();
                        log.debug("调用对比服务(qryInventoryComparison)开始时间=" + startTime);
                        log.debug("调用对比服务(qryInventoryComparison)出参{}",qryStockComparisonRspBO);
                        long time = endTime - startTime;
                        // Pads each page to at least the configured time. For example, with 15000
                        // ms configured and a 4000 ms call, the thread sleeps 11000 ms. A call
                        // taking longer than the configured time gets no sleep.
                        if(inventoryLevelingTime > time){
                            try {
                                Thread.sleep(inventoryLevelingTime - time);
                                log.debug("库存比对发消息补齐调用scm服务用时,休眠毫秒数=" +String.valueOf(inventoryLevelingTime - time));
                            } catch (InterruptedException e) {
                                // An interrupted sleep is only logged, and processing continues
                                // with the next step.
                                log.error("调用查询比对接口休眠异常",e);
                            }
                        }
                        Map <String, Object> messageInfo = new HashMap <>();
                        // A null response or a code other than 0000 aborts the whole run,
                        // including any remaining warehouses.
                        if(qryStockComparisonRspBO != null && qryStockComparisonRspBO.getRespCode().equals("0000")){
                            messageInfo.put("storehouseId",stockhouseInfoPO1.getStorehouseId());
                            //比对差异结果放入mq
                            List<QryStockComparisonBO> qryStockComparisonBOList = qryStockComparisonRspBO.getDiffs();
                            // A message is sent only when the page has differences. Its JSON body
                            // holds storehouseId and the diffs list.
                            if(!CollectionUtils.isEmpty(qryStockComparisonBOList)){
                                messageInfo.put("diffs",qryStockComparisonBOList);
                                log.error("库存比对mq消息发送参数为:" + JSON.toJSONString(messageInfo));
                                try{
                                    TkMqConfig tkMqConfig = TkConsumerUtil.getTkMqConfig();
                                    SendResult result = TkProducerUtil.send(tkMqConfig,
                                            mqTopic,gid,mqTag,JSONObject.toJSONString(messageInfo));
                                    log.error("库存比对mq消息发送结果为：" +JSON.toJSONString(result));
                                }catch(Exception e){
                                    log.error("库存比对mq消息发送异常",e);
                                    // Messages already sent for earlier pages or warehouses stay
                                    // sent when this or any later step throws.
                                    throw new SmcBusinessException("9999","库存比对mq消息发送异常！");
                                }
                            }
                        }else{
                            throw new SmcBusinessException("9999","调用库存查询比对服务异常！");
                        }
                        // A page shorter than the batch size is the last one. For example, with a
                        // batch of 500 and 1200 rows, the pages hold 500, 500 and 200 rows, and
                        // the third ends the loop. With exactly 1000 rows, a third query returns
                        // nothing and the empty check breaks instead.
                        if(stockInfoPOList.size() < inventoryLevelingNum){
                            break;
                        }

                    }
                    // Resets the counter so the next warehouse starts from its first page.
                    pagesize = 1;
                }
            }
        }catch(Exception e){
            log.error("库存比对发消息服务异常",e);
            throw new SmcBusinessException("9999","库存比对发消息服务异常！");
        }
        log.debug("库存比对发消息服务结束，出参{}",smcStockCompSendMsgRspBO);
        return smcStockCompSendMsgRspBO;
    }

    /**
     * Builds a lookup of material codes from one call to the material service, requesting valid
     * entries. Each code is both key and value, so the map works as a set. Only the rows returned
     * in that single response are included.
     */
    private Map<String, String> getTraderMap() {
        Map<String, String> materialTraderMap = new HashMap<>();
        DWhiteMaterialTraderAbilityReqBO queryGoodsReqBO = new DWhiteMaterialTraderAbilityReqBO();
        queryGoodsReqBO.setIsValid("1");
        queryGoodsReqBO.setIsPage("1");
        RspPageBO <DWhiteMaterialTraderRspBO> materialTraderRspBO = dWhiteMaterialTraderAbilityService.dWhiteMaterialTraderList(queryGoodsReqBO);
        List<DWhiteMaterialTraderRspBO> materialTraderList = materialTraderRspBO.getRows();
        if(!CollectionUtils.isEmpty(materialTraderList)){
            for(DWhiteMaterialTraderRspBO traderRspBO : materialTraderList){
                materialTraderMap.put(traderRspBO.getMaterialCode(),traderRspBO.getMaterialCode());
            }
        }
        return materialTraderMap;
    }

}
