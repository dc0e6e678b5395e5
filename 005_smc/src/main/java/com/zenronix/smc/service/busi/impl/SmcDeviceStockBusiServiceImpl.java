/*
 * Checks whether the stock behind a batch of channel goods requests can be supplied, and requests
 * stock transfers to cover any shortfall. modifyResource sums the requested quantity per channel
 * warehouse and material. It then loads, one call each for the whole batch, the logical-to-channel
 * relation types, logical stock, real stock, channel stock and logical/real relation stock, each
 * keyed by concatenated ids and material code. For each channel and material it compares the sum
 * against those stocks and then either does nothing, throws a "0006" SmcBusinessException, or
 * calls toLogical and, when the relation is not positive, also toChannel. The lookup keys built in
 * the loaders must match the key order used in the loop.
 */
package com.zenronix.smc.service.busi.impl;

import com.cmdc.smc.sc.api.bo.ChannelReqBO;
import com.cmdc.smc.sc.api.bo.GoodInfoBO;
import com.cmdc.smc.sc.api.bo.LogicalAndChannelStockInfoBO;
import com.cmdc.smc.sc.api.bo.ScChannelGoodsDetailBO;
import com.cmdc.smc.sc.api.bo.ScChannelStockhouseShareReqBO;
import com.cmdc.smc.sc.api.bo.ScLogicalStockhouseShareReqBO;
import com.cmdc.smc.sc.api.bo.ScMatchChannelWarehouseAbilityReqBO;
import com.cmdc.smc.sc.api.bo.SmcStockChannelInfoBO;
import com.cmdc.smc.sc.api.service.busi.ScChannelStockhouseShareBusiService;
import com.cmdc.smc.sc.api.service.busi.ScLogicalStockhouseShareBusiService;
import com.cmdc.smc.sc.api.service.busi.ScStockChannelBusiService;
import com.cmdc.smc.sc.api.service.dao.SmcStockLogicalInfoDAO;
import com.cmdc.smc.sc.api.service.dao.SmcStockhouseLogicalChannelSyncRuleDAO;
import com.cmdc.smc.sc.api.service.dao.po.SmcStockLogicalInfoPO;
import com.cmdc.smc.sc.api.service.dao.po.SmcStockhouseLogicalChannelSyncRulePO;
import com.zenronix.newretail.toolkit.bo.RspBaseBO;
import com.zenronix.newretail.toolkit.bo.RspPageBaseBO;
import com.zenronix.smc.api.ability.bo.StockRealLogicalRelationBO;
import com.zenronix.smc.api.ability.bo.StockRealLogicalRelationListReqBO;
import com.zenronix.smc.dao.StockInfoMapper;
import com.zenronix.smc.dao.StockRealLogicalRelationMapper;
import com.zenronix.smc.dao.StockhouseInfoMapper;
import com.zenronix.smc.exception.SmcBusinessException;
import com.zenronix.smc.po.StockInfoPO;
import com.zenronix.smc.po.StockhouseInfoPO;
import com.zenronix.smc.service.busi.SmcDeviceStockBusiService;
import com.zenronix.smc.service.busi.SmcMatchWarehouseBusiService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SmcDeviceStockBusiServiceImpl implements SmcDeviceStockBusiService {
    private static final Logger log = LoggerFactory.getLogger(SmcDeviceStockBusiServiceImpl.class);
    @Autowired
    private SmcMatchWarehouseBusiService smcMatchWarehouseBusiService;

    @Autowired
    private ScLogicalStockhouseShareBusiService scLogicalStockhouseShareBusiService;

    @Autowired
    private ScChannelStockhouseShareBusiService scChannelStockhouseShareBusiService;
    @Autowired
    private SmcStockhouseLogicalChannelSyncRuleDAO smcStockhouseLogicalChannelSyncRuleDAO;

    @Autowired
    private StockRealLogicalRelationMapper stockRealLogicalRelationMapper;

    @Autowired
    private ScStockChannelBusiService scStockChannelBusiService;

    @Autowired
    private StockInfoMapper stockInfoMapper;

    @Autowired
    private SmcStockLogicalInfoDAO smcStockLogicalInfoDAO;

    @Autowired
    private StockhouseInfoMapper stockhouseInfoMapper;

    /**
     * Returns a reply already set to code "0000" before any check runs, so a shortfall is reported
     * only by the SmcBusinessException thrown from the loop, never through this reply. Transfers
     * for earlier entries are requested before a later entry can throw, and HashMap iteration
     * order decides which entries are handled first.
     */
    @Override
    public RspBaseBO modifyResource(ScMatchChannelWarehouseAbilityReqBO reqBO) {
        RspBaseBO result = new RspBaseBO();
        result.setRespCode("0000");
        result.setRespDesc("操作成功");
        Map<String, ScChannelGoodsDetailBO> channelMap = new HashMap<>();
        Set<Long> logicalWhIds = new HashSet<>();
        Set<Long> channelWhIds = new HashSet<>();
        Set<String> matCodes = new HashSet<>();
        Set<Long> realIds = new HashSet<>();
        Set<String> channelWhIdStrs = new HashSet<>();
        // Totals are summed per channel-and-material key before the loop, so several detail lines
        // for the same pair are checked and moved as one quantity; for example, lines of 2 and 3
        // for channel 12 and material "A3" give 5 under "12A3".
        Map<String, Long> channelNumMap = getChanneMatlMap(reqBO);
        // Collects every id and material code so that each loader below is called once for the
        // whole batch rather than once per line.
        reqBO.getChannelGoodsDetailList().forEach(item -> {
            logicalWhIds.add(item.getLogicalWhId());
            channelWhIds.add(item.getChannelWhId());
            channelWhIdStrs.add(item.getChannelWhId().toString());
            matCodes.add(item.getMatCode());
            realIds.add(item.getWhId());
            // The key is the channel warehouse id joined directly to the material code. A later
            // item with the same key replaces the earlier one in channelMap, and the summed
            // quantity per channel and material from channelNumMap is used below.
            String key = item.getChannelWhId() + item.getMatCode();
            channelMap.put(key, item);
        });
        //是否正相关
        Map<String, String> relationMap = getRelation(logicalWhIds, channelWhIds);
        //逻辑仓信息
        Map<String, SmcStockLogicalInfoPO> logicalStockMap = getLogicalStock(matCodes, logicalWhIds);
        //实物仓信息
        Map<String, StockInfoPO> realStockMap = getRealStock(matCodes, realIds);
        //渠道仓信息
        Map<String, SmcStockChannelInfoBO> channelStockMap = getChannelStock(channelWhIdStrs, matCodes);
        //逻辑仓和实物仓关系
        Map<String, StockRealLogicalRelationBO> relationStockMap = getLogicalReal(logicalWhIds, realIds, matCodes);
        channelMap.entrySet().forEach(item -> {
            ScChannelGoodsDetailBO bo = item.getValue();
            Long reqNum = channelNumMap.get(item.getKey());
            // Each key repeats the id order of its loader: the relation key is channel then
            // logical, the stock keys are warehouse then material, and the relation stock key is
            // logical, real, material. Changing one order without the other makes every lookup
            // miss and fall back to zero or null.
            String relationKey = bo.getChannelWhId().toString() + bo.getLogicalWhId().toString();
            String realStockKey = bo.getWhId() + bo.getMatCode();
            String logicalStockKey = bo.getLogicalWhId() + bo.getMatCode();
            String channelStockKey = bo.getChannelWhId() + bo.getMatCode();
            String relationStockKey = bo.getLogicalWhId().toString() + bo.getWhId() + bo.getMatCode();
            // Only a relationship type of exactly "1" takes the positive path; a missing rule for
            // the channel/logical pair, or any other type, goes to the else branch.
            Boolean prFlag = "1".equals(relationMap.get(relationKey));
            // A material with no stock row yet in the real, logical, channel or relation table
            // counts as no stock there: a shortfall the pending stock can't cover gets the "0006"
            // reply below, and the transfers create the missing rows, with their warehouse's org.
            if (prFlag) {
                // In the positive case only the logical/real relation stock is checked, not the
                // channel stock.
                Long relationStock = relationStockMap.containsKey(relationStockKey) ? relationStockMap.get(relationStockKey).getAvalibleNum() : 0L;
                // Example: reqNum 10 and relation stock 4 give diffNum 6. With real pending stock
                // 5 the request fails; with 8, a transfer of 6 goes to the logical warehouse and
                // nothing is moved on to the channel.
                if (reqNum.compareTo(relationStock) > 0) {
                    //需要从实物仓理货
                    Long diffNum = reqNum - relationStock;
                    if (!realStockMap.containsKey(realStockKey) || diffNum.compareTo(realStockMap.get(realStockKey).getChanPendingNum()) > 0) {
                        throw new SmcBusinessException("0006", "寻源失败，库存不足");
                    } else {
                        // The last argument true is passed as the share flag, unlike the false in
                        // the other branch; the logical org is null when the logical warehouse has
                        // no stock row for the material yet.
                        toLogical(bo.getWhId(), diffNum, bo.getLogicalWhId(), logicalStockMap.containsKey(logicalStockKey) ? logicalStockMap.get(logicalStockKey).getOrgId() : null, bo.getMatCode(),true);
                    }
                }
            } else {
                // Here both the channel stock and the logical/real relation stock must cover
                // reqNum; a shortfall in either one sends the request through both transfers.
                Long channelStock = channelStockMap.containsKey(channelStockKey) ? channelStockMap.get(channelStockKey).getEcAvalibleNum() : 0L;
                Long relationStock = relationStockMap.containsKey(relationStockKey) ? relationStockMap.get(relationStockKey).getAvalibleNum() : 0L;
                Long realPendingNum = realStockMap.containsKey(realStockKey) ? realStockMap.get(realStockKey).getChanPendingNum() : 0L;
                //这里需要实物仓和逻辑仓联合进行占用，所以需要将两个仓库存进行相加看下够不够占用
                Long cheppingNum = (logicalStockMap.containsKey(logicalStockKey) ? logicalStockMap.get(logicalStockKey).getPendingNum() : 0L) + realPendingNum;
                // 逻辑仓和渠道不完全正相关的方式
                if (reqNum.compareTo(channelStock) > 0 ||
                        reqNum.compareTo(relationStock) > 0) {
                    //需要从实物仓理货到逻辑仓到渠道
                    Long channelDiffNum = reqNum - channelStock;
                    Long logicalDiffNum = reqNum - relationStock;
                    // The channel shortfall may be met from logical plus real pending stock, the
                    // logical shortfall only from real pending stock. Example: reqNum 10, channel
                    // stock 3, relation stock 6, logical pending 2 and real pending 5 give
                    // cheppingNum 7, channelDiffNum 7 and logicalDiffNum 4; both fit, so 4 moves
                    // from real to logical and then 7 from logical to channel.
                    if (channelDiffNum.compareTo(cheppingNum) > 0
                            || logicalDiffNum.compareTo(realPendingNum) > 0) {
                        throw new SmcBusinessException("0006", "寻源失败，库存不足");
                    } else {
                        //从真实仓调拨到逻辑仓
                        toLogical(bo.getWhId(), logicalDiffNum, bo.getLogicalWhId(), logicalStockMap.containsKey(logicalStockKey) ? logicalStockMap.get(logicalStockKey).getOrgId() : null, bo.getMatCode(),false);
                        //从逻辑仓调拨到渠道仓
                        toChannel(bo.getChannelWhId(), bo.getLogicalWhId(), channelStockMap.containsKey(channelStockKey) ? channelStockMap.get(channelStockKey).getOrgId() : null, channelDiffNum, bo.getMatCode());
                    }
                }
            }
        });
        return result;
    }

    /**
     * Sends one logical share request that moves num of matCode from real warehouse storehouseId
     * to logicalWhId, as user id 9999 named "system", with flag as the share flag. The request's
     * org is the real warehouse's company id, while its single inner entry carries logicalOrgId,
     * which may be null.
     */
    private void toLogical(Long storehouseId, Long num, Long logicalWhId, Long logicalOrgId, String matCode,Boolean flag) {
        ScLogicalStockhouseShareReqBO logicalStockhouseShareReqBO = new ScLogicalStockhouseShareReqBO();
        logicalStockhouseShareReqBO.setBusiType("06");
        logicalStockhouseShareReqBO.setOperType("00");
        logicalStockhouseShareReqBO.setStorehouseId(storehouseId);
        logicalStockhouseShareReqBO.setmUserId(9999L);
        logicalStockhouseShareReqBO.setmName("system");
        logicalStockhouseShareReqBO.setIsShare(flag);
        StockhouseInfoPO  stockhouseInfoPO = new StockhouseInfoPO();
        stockhouseInfoPO.setStorehouseId(storehouseId);
        // The real warehouse must have a stockhouse row here, because its company id is read from
        // the result without a check.
        StockhouseInfoPO po = stockhouseInfoMapper.getModelBy(stockhouseInfoPO);
        logicalStockhouseShareReqBO.setOrgId(po.getCompanyId());
        List<GoodInfoBO> goodInfoBOlist = new ArrayList<>();
        GoodInfoBO goodInfoBO = new GoodInfoBO();
        List<LogicalAndChannelStockInfoBO> logicalAndChannelStockInfoList = new ArrayList<>();
        LogicalAndChannelStockInfoBO logicalAndChannelStockInfoBO = new LogicalAndChannelStockInfoBO();
        // The same num is set on the good and on its single logical entry, so the whole quantity
        // goes to one logical warehouse.
        logicalAndChannelStockInfoBO.setNum(num);
        logicalAndChannelStockInfoBO.setOrgId(logicalOrgId);
        logicalAndChannelStockInfoBO.setWhId(logicalWhId);
        logicalAndChannelStockInfoList.add(logicalAndChannelStockInfoBO);
        goodInfoBO.setLogicalAndChannelStockInfoBOList(logicalAndChannelStockInfoList);
        goodInfoBO.setMaterialId(matCode);
        goodInfoBO.setNum(num);
        goodInfoBOlist.add(goodInfoBO);
        logicalStockhouseShareReqBO.setGoodInfoBOlist(goodInfoBOlist);
        scLogicalStockhouseShareBusiService.logicalStockhouseShare(logicalStockhouseShareReqBO);
    }


    /**
     * Sends one channel share request that moves diffNum of matCode from logical warehouse
     * logicalId into channel warehouse channelWhId. The channel's org serves as both the request
     * object id and the entry org, and it is null when the channel has no stock row for the
     * material yet. Unlike toLogical, it sets no operator, share flag or request org.
     */
    private void toChannel(Long channelWhId, Long logicalId, Long orgId, Long diffNum, String matCode) {
        ScChannelStockhouseShareReqBO scChannelStockhouseShareReqBO = new ScChannelStockhouseShareReqBO();
        scChannelStockhouseShareReqBO.setBusiType("06");
        scChannelStockhouseShareReqBO.setOperType("00");
        scChannelStockhouseShareReqBO.setChannelId(channelWhId);
        scChannelStockhouseShareReqBO.setLogicalWhId(logicalId);
        scChannelStockhouseShareReqBO.setObjId(orgId);
        List<GoodInfoBO> goodInfoBOlist = new ArrayList<>();
        GoodInfoBO goodInfoBO = new GoodInfoBO();
        goodInfoBO.setNum(diffNum);
        goodInfoBO.setMaterialId(matCode);
        List<LogicalAndChannelStockInfoBO> logicalAndChannelStockInfoBOList = new ArrayList<>();
        LogicalAndChannelStockInfoBO logicalAndChannelStockInfoBO = new LogicalAndChannelStockInfoBO();
        logicalAndChannelStockInfoBO.setWhId(channelWhId);
        logicalAndChannelStockInfoBO.setOrgId(orgId);
        logicalAndChannelStockInfoBO.setNum(diffNum);
        logicalAndChannelStockInfoBOList.add(logicalAndChannelStockInfoBO);
        goodInfoBO.setLogicalAndChannelStockInfoBOList(logicalAndChannelStockInfoBOList);
        goodInfoBOlist.add(goodInfoBO);
        scChannelStockhouseShareReqBO.setGoodInfoBOlist(goodInfoBOlist);
        scChannelStockhouseShareBusiService.channelStockhouseShare(scChannelStockhouseShareReqBO);
    }

    /**
     * Builds the totals that modifyResource reads as reqNum: the first line for a key stores its
     * own num, and each later line with the same key adds its num to the total.
     */
    private Map<String, Long> getChanneMatlMap(ScMatchChannelWarehouseAbilityReqBO reqBO) {
        Map<String, Long> map = new HashMap<>();
        reqBO.getChannelGoodsDetailList().forEach(item -> {
            String key = item.getChannelWhId() + item.getMatCode();
            Long num;
            if (map.containsKey(key)) {
                num = map.get(key) + item.getNum();
            } else {
                num = item.getNum();
            }
            map.put(key, num);
        });
        return map;
    }

    //获取逻辑仓到渠道仓的关系 key = 渠道仓id+逻辑仓id  value = 1表示正相关
    private Map<String, String> getRelation(Set<Long> logicalWhIds, Set<Long> channelWhIds) {
        Map<String, String> map = new HashMap<>();
        List<SmcStockhouseLogicalChannelSyncRulePO> back = smcStockhouseLogicalChannelSyncRuleDAO.selectByLogicalIdsAndChannelIds(new ArrayList<>(logicalWhIds),
                new ArrayList<>(channelWhIds));
        if (CollectionUtils.isNotEmpty(back)) {
            back.forEach(item -> {
                String key = item.getChannelWhId().toString() + item.getLogicalWhId().toString();
                // A later rule for the same channel and logical pair overwrites the type of an
                // earlier one.
                map.put(key, item.getRelationshipType());
            });
        }
        return map;
    }

    //逻辑仓库存
    private Map<String, SmcStockLogicalInfoPO> getLogicalStock(Set<String> matCodes, Set<Long> logicalIds) {
        Map<String, SmcStockLogicalInfoPO> map = new HashMap<>();
        // A logical warehouse and material pair absent from the result leaves no key, and the loop
        // reads that as zero pending stock and a null logical org.
        List<SmcStockLogicalInfoPO> list = smcStockLogicalInfoDAO.selectByLogicalInfoAndMaterial(logicalIds, matCodes);
        if (CollectionUtils.isNotEmpty(list)) {
            list.forEach(item -> {
                //逻辑仓id+物料编码
                String key = item.getLogicalWhId() + item.getMatCode();
                map.put(key, item);
            });
        }
        return map;
    }

    //实物仓库存
    private Map<String, StockInfoPO> getRealStock(Set<String> matCodes, Set<Long> realIds) {
        Map<String, StockInfoPO> map = new HashMap<>();
        // Keyed by storehouse id and material code to match realStockKey; a missing row fails the
        // positive path whenever stock has to be moved, and counts as zero real pending stock in
        // the other path.
        List<StockInfoPO> stockInfoPOS = stockInfoMapper.selectByMatAndWhId(matCodes,realIds);
        if (CollectionUtils.isNotEmpty(stockInfoPOS)) {
            stockInfoPOS.forEach(item -> {
                //实物仓id+物料编码
                String key = item.getStorehouseId() + item.getMaterialCode();
                map.put(key, item);
            });
        }

        return map;
    }

    //渠道仓的库存
    private Map<String, SmcStockChannelInfoBO> getChannelStock(Set<String> channelWhIds, Set<String> matCodes) {
        Map<String, SmcStockChannelInfoBO> map = new HashMap<>();
        ChannelReqBO record = new ChannelReqBO();
        // Channel ids arrive as strings, built from the same request lines as the Long set, and
        // are sent as a list together with the material codes.
        record.setMatCodes(new ArrayList<>(matCodes));
        record.setChannelWhIds(new ArrayList<>(channelWhIds));
        record.setPageQueryFlag(true);
        RspPageBaseBO<SmcStockChannelInfoBO> back = scStockChannelBusiService.selectChannel(record);
        // Only the rows of the returned page are mapped; a channel and material pair not among
        // them is read by the loop as zero available channel stock and a null channel org.
        if (CollectionUtils.isNotEmpty(back.getRows())) {
            back.getRows().forEach(item -> {
                String key = item.getChannelWhId() + item.getMatCode();
                map.put(key, item);
            });
        }
        return map;
    }


    //逻辑仓和实物仓关系库存 key = 逻辑仓id+实物仓id+物料编码
    private Map<String, StockRealLogicalRelationBO> getLogicalReal(Set<Long> logicalIds, Set<Long> realwhIds, Set<String> materialIds) {
        Map<String, StockRealLogicalRelationBO> map = new HashMap<>();
        StockRealLogicalRelationListReqBO bo = new StockRealLogicalRelationListReqBO();
        bo.setLogicalWhIds(new ArrayList<>(logicalIds));
        bo.setRealWhIds(new ArrayList<>(realwhIds));
        bo.setMatCodes(new ArrayList<>(materialIds));
        List<StockRealLogicalRelationBO>  stockRealLogicalRelationPOS = stockRealLogicalRelationMapper.qryStockRealLogicalRelationList(bo);
        if(!CollectionUtils.isEmpty(stockRealLogicalRelationPOS)){
            stockRealLogicalRelationPOS.stream().forEach(item ->{
                // Calling toString on the logical id makes the expression text from its start, so
                // the two Long ids are joined as digits rather than added as numbers;
                // relationStockKey in modifyResource relies on the same call to build an equal
                // key.
                String key = item.getLogicalWhId().toString() + item.getRealWhId() + item.getMatCode();
                map.put(key,item);
            });
        }
        return map;
    }
}
