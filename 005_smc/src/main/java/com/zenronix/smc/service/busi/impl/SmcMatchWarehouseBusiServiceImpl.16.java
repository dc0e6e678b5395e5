package com.zenronix.smc.service.busi.impl;
import com.alibaba.fastjson.JSONObject;
import com.cmdc.smc.sc.api.bo.ChannelReqBO;
import com.cmdc.smc.sc.api.bo.ScChannelGoodsDetailBO;
import com.cmdc.smc.sc.api.bo.ScMatchChannelWarehouseAbilityReqBO;
import com.cmdc.smc.sc.api.bo.SmcStockChannelInfoBO;
import com.cmdc.smc.sc.api.service.busi.ScStockChannelBusiService;
import com.cmdc.smc.sc.api.service.dao.SmcStockChannelInfoDAO;
import com.cmdc.smc.sc.api.service.dao.SmcStockChannelInfoHisDAO;
import com.cmdc.smc.sc.api.service.dao.po.SmcStockChannelInfoHisPO;
import com.cmdc.smc.sc.api.service.dao.po.SmcStockChannelInfoPO;
import com.zenronix.newretail.toolkit.bo.RspPageBaseBO;
import com.zenronix.smc.api.ability.bo.StockRealLogicalRelationBO;
import com.zenronix.smc.api.ability.bo.StockRealLogicalRelationListReqBO;
import com.zenronix.smc.dao.ProvGoodsInfoMapper;
import com.zenronix.smc.dao.StockInfoMapper;
import com.zenronix.smc.dao.StockRealLogicalRelationMapper;
import com.zenronix.smc.dao.StockhouseInfoMapper;
import com.zenronix.smc.dao.StockhouseLogisticsLimitMapper;
import com.zenronix.smc.dao.StockhouseSalesWhiteMapper;
import com.zenronix.smc.exception.SmcBusinessException;
import com.zenronix.smc.po.ProvGoodsInfoPO;
import com.zenronix.smc.po.StockInfoPO;
import com.zenronix.smc.po.StockhouseInfoPO;
import com.zenronix.smc.po.StockhouseLogisticsLimitPO;
import com.zenronix.smc.po.StockhouseSalesWhitePO;
import com.zenronix.smc.service.busi.SmcMatchWarehouseBusiService;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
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
import org.springframework.stereotype.Service;

@Service
public class SmcMatchWarehouseBusiServiceImpl implements SmcMatchWarehouseBusiService {

    private static final Logger log = LoggerFactory.getLogger(SmcMatchWarehouseBusiServiceImpl.class);



    @Autowired
    private StockhouseInfoMapper stockhouseInfoMapper;

    @Autowired
    private StockhouseSalesWhiteMapper stockhouseSalesWhiteMapper;

    @Autowired
    private StockInfoMapper stockInfoMapper;

    @Autowired
    private SmcStockChannelInfoDAO smcStockChannelInfoDAO;

    @Autowired
    private SmcStockChannelInfoHisDAO smcStockChannelInfoHisDAO;

    @Autowired
    private StockRealLogicalRelationMapper stockRealLogicalRelationMapper;

    @Autowired
    private StockhouseLogisticsLimitMapper stockhouseLogisticsLimitMapper;

    @Autowired
    private ScStockChannelBusiService scStockChannelBusiService;

    @Autowired
    private ProvGoodsInfoMapper provGoodsInfoMapper;

    /**
     * 批量预占渠道库存(头占)
     * @param channelInfoPOS
     * @param reqBO
     */
    private void modifyChannelLockNum(List<SmcStockChannelInfoPO> channelInfoPOS, ScMatchChannelWarehouseAbilityReqBO reqBO){
        Date date =new Date();
        for (SmcStockChannelInfoPO po : channelInfoPOS) {
            // The locked quantity takes the e-commerce available number when it is present and
            // falls back to the other available number otherwise. This must run before the
            // null-to-zero defaults below, or a null e-commerce value would already be 0 and the
            // fallback could never be chosen.
            po.setTempLockNum(po.getEcAvalibleNum()==null?po.getPrAvalibleNum():po.getEcAvalibleNum());
            po.setLockNum(po.getEcAvalibleNum()==null?po.getPrAvalibleNum():po.getEcAvalibleNum());
            // Nulls are written back as 0 only after the lock number has been derived, so the
            // batch update never persists a null available count.
            po.setAvalibleNum(po.getAvalibleNum()==null?0:po.getAvalibleNum());
            po.setPrAvalibleNum(po.getPrAvalibleNum()==null?0:po.getPrAvalibleNum());
            po.setEcAvalibleNum(po.getEcAvalibleNum()==null?0:po.getEcAvalibleNum());
            po.setUpdater(reqBO.getmUserId());
            po.setUpdTime(date);
        }
        try {
            // Stock is locked before any history row is written. If this update fails, the method
            // throws code 0004 and no history is inserted.
            smcStockChannelInfoDAO.updateStockLockNum(channelInfoPOS);
        } catch (Exception e) {
            log.error("批量预占渠道库存失败：" + e.getMessage());
            throw new SmcBusinessException("0004", "批量预占渠道库存失败");
        }

        List<SmcStockChannelInfoHisPO> hisPOS = new ArrayList<>();

        // Each history row records one locked channel line and ties it to the order id as its
        // serial number.
        for (SmcStockChannelInfoPO channelInfoPO : channelInfoPOS) {
            SmcStockChannelInfoHisPO hisPO = new SmcStockChannelInfoHisPO();

            hisPO.setSerialNum(reqBO.getOrderId());
            hisPO.setOperType("02");
            hisPO.setBusiType("01");
            // This is the lock number assigned in the loop above, so the history shows exactly the
            // quantity sent to the update.
            hisPO.setOperNum(channelInfoPO.getLockNum());
            hisPO.setChannelStockId(channelInfoPO.getChannelStockId());
            hisPO.setChannelWhId(channelInfoPO.getChannelWhId());
            hisPO.setLogicalStockId(channelInfoPO.getLogicalStockId());
            hisPO.setLogicalWhId(channelInfoPO.getLogicalWhId());
            hisPO.setOrgId(reqBO.getOrgId());
            hisPO.setMatCode(channelInfoPO.getMatCode());
            hisPO.setCrtTime(date);

            hisPOS.add(hisPO);
        }

        try {
            // This runs after the lock update has already been issued. A failure here throws code
            // 0006.
            smcStockChannelInfoHisDAO.insertBatch(hisPOS);
        } catch (Exception e) {
            log.error("批量新增渠道库存历史失败：" + e.getMessage());
            throw new SmcBusinessException("0006", "批量新增渠道库存历史失败");
        }
    }

    /**
     * 根据逻辑仓和物料ID，获取逻辑仓关联的实体仓可用库存
     * @param logicalIds
     * @return
     */
    private Map<String, Long> getLogicalReal(List<Long> logicalIds,Set<Long> realwhIds,Set<String> materialIds){
        Map<String,Long> map = new HashMap<>();

        StockRealLogicalRelationListReqBO bo=new StockRealLogicalRelationListReqBO();
        bo.setLogicalWhIds(logicalIds);
        bo.setRealWhIds(new ArrayList<>(realwhIds));
        bo.setMatCodes(new ArrayList<>(materialIds));
        List<StockRealLogicalRelationBO> stockRealLogicalRelationPOS=stockRealLogicalRelationMapper.qryStockRealLogicalRelationList(bo);
        if(!CollectionUtils.isEmpty(stockRealLogicalRelationPOS)){
            stockRealLogicalRelationPOS.stream().forEach(i -> {
                // Each relation row is keyed by logical warehouse, real warehouse and material. If
                // several rows share a key, the last one wins.
                String key = i.getLogicalWhId()+i.getRealWhId()+i.getMatCode();
                Long num = i.getAvalibleNum();
                map.put(key,num);
            });
        }
        return map;
    }

    /**
     * 获取实体仓商品库存列表
     * @param matCodes
     * @param realIds
     * @return
     */
    private Map<String,StockInfoPO> getRealStock(Set<String> matCodes,Set<Long> realIds){
        Map<String,StockInfoPO> map = new HashMap<>();
        List<StockInfoPO> stockInfoPOS = stockInfoMapper.selectByMatAndWhId(matCodes,realIds);

        if(CollectionUtils.isNotEmpty(stockInfoPOS)){
            stockInfoPOS.forEach(i -> {
                // The key is the storehouse id followed by the material code; for example, 101 and
                // "M1" give "101M1". Callers must build the same string to look up an entry.
                String key = i.getStorehouseId()+i.getMaterialCode();
                // A null unsaleable count is stored as 0, so callers can do arithmetic on it
                // without a null check.
                if(null == i.getUnsaleNum()){
                    i.setUnsaleNum(0L);
                }
                map.put(key,i);
            });
        }

        return map;
    }

    /**
     * 获取渠道实体仓库存信息
     * @param channelWhId
     * @param matCode
     * @return
     */
    private SmcStockChannelInfoBO getChannelStock(Long channelWhId, String matCode){
        SmcStockChannelInfoBO bo = new SmcStockChannelInfoBO();
        ChannelReqBO record=new ChannelReqBO();
        record.setMatCode(matCode);
        List<String> channelIds=new ArrayList<>();
        channelIds.add(channelWhId.toString());
        record.setChannelWhIds(channelIds);
        record.setPageQueryFlag(true);
        RspPageBaseBO<SmcStockChannelInfoBO>  back=scStockChannelBusiService.selectChannel(record);
        // When no channel row matches, an empty BO is returned instead of null.
        if(CollectionUtils.isNotEmpty(back.getRows())){
            bo=back.getRows().get(0);
        }
        return  bo;
    }

    /**
     * 根据实体仓ID获取物流时效
     * @param realWhIdSet
     * @param orgId
     * @param provinceCode
     * @param cityCode
     * @return
     */
    private Map<Long,Long> getLogistics(Set<Long> realWhIdSet,Long orgId,String provinceCode,String cityCode){
        Map<Long,Long> map = new HashMap<>();
        // With no province code there is nothing to rank by, so the result is an empty map.
        if(StringUtils.isEmpty(provinceCode)){
            return map;
        }
        if(CollectionUtils.isEmpty(realWhIdSet)){
            return map;
        }
        List<StockhouseLogisticsLimitPO> limitPOS = null;
        try {
            // Only for province 400000 is the city used as a filter. Every other province is
            // matched at province level with the city passed as null.
            if("400000".equals(provinceCode)){
                limitPOS = stockhouseLogisticsLimitMapper.selectByWhIds(orgId,realWhIdSet,provinceCode,cityCode);
            }else{
                limitPOS = stockhouseLogisticsLimitMapper.selectByWhIds(orgId,realWhIdSet,provinceCode,null);
            }
        } catch (Exception e) {
            log.error("查询物流时效失败：" + e.getMessage());
            return map;
        }

        if(!CollectionUtils.isEmpty(limitPOS)) {
            limitPOS.forEach(i -> {
                // Maps storehouse id to receipt sort order. A later row for the same storehouse
                // overwrites an earlier one.
                map.put(i.getStorehouseId(), i.getReceiptSort());
            });
        }
        return map;
    }

    /**
     * 实体仓ID集合
     * @param relationMap
     * @return
     */
    private Set<Long> getRealIdSet(Map<String,List<StockhouseInfoPO>> relationMap){
        Set<Long> set = new HashSet<>();
        relationMap.entrySet().forEach(i -> {
            i.getValue().forEach(j -> set.add(j.getStorehouseId()));
        });
        return set;
    }

    /**
     * 封装实体仓
     * @param relationMap
     * @return
     */
    private Map<String,List<StockhouseInfoPO>> getRealkeyMap(Map<String,List<StockhouseInfoPO>> relationMap){
        Map<String,List<StockhouseInfoPO>> map = new HashMap<>();
        relationMap.entrySet().forEach(i -> {
            i.getValue().forEach(j -> {
                // The new key is the relation key with the storehouse id appended, so entries for
                // the same storehouse under the same relation are grouped into one list.
                String key = i.getKey()+j.getStorehouseId();
                List<StockhouseInfoPO> list = map.containsKey(key)?map.get(key):new ArrayList<>();
                list.add(j);
                map.put(key,list);
            });
        });
        return map;
    }

    /**
     * 获取商品限销禁运类型
     * @return
     */
    private Map<String,String> getLimitMap(Set<String> matSet,String provinceCode){
        Map<String,String> map = new HashMap<>();
        ProvGoodsInfoPO record = new ProvGoodsInfoPO();
        record.setProvId(provinceCode);
        record.setMaterialCodes(new ArrayList<>(matSet));
        List<ProvGoodsInfoPO> poList = provGoodsInfoMapper.getList(record);
        if(CollectionUtils.isNotEmpty(poList)){
            // Maps material code to its sales-restriction type. A duplicate material keeps the
            // last value.
            poList.forEach(i -> {map.put(i.getMaterialCode(),i.getSalesRestrictions());});
        }
        return map;
    }
    /**
     * 拼装商品，渠道仓，逻辑仓，实体仓关系
     * @param channelMap
     * @param channelMatMap
     * @param saleMap
     * @return
     */
    private Map<String, List<StockhouseInfoPO>> getRelationLineMap(
            Map<Long,List<ScChannelGoodsDetailBO>> channelMap,Map<String,Long> channelMatMap,Map<String,Long> saleMap,
            Map<String,String> matLimitMap,ScMatchChannelWarehouseAbilityReqBO reqBO){
        Map<String,List<StockhouseInfoPO>> map = new HashMap<>();
        Set<Long> storehouseIdSet=new HashSet<>();
        //查询并封装商品，渠道仓，逻辑仓，实体仓关系数据
        channelMap.entrySet().forEach(i -> {
            List<StockhouseInfoPO> limitList =new ArrayList<>();
            i.getValue().forEach(j->{
                if(j.getWhId()!=null){
                    storehouseIdSet.add(j.getWhId());
                }
            });
            //如果不指定实体仓
            if(storehouseIdSet.isEmpty()){
                i.getValue().forEach(j -> {
                    List<StockhouseInfoPO> tempList = getLimitList(reqBO,i.getKey(),"01".equals(matLimitMap.get(j.getMatCode())),null,j.getMatCode());
                    limitList.addAll(tempList);
                });
            }else{
                i.getValue().forEach(j -> {
                    List<Long> idList = new ArrayList<>();
                    idList.add(j.getWhId());
                    // When a warehouse is given, only that id is queried and the restriction flag
                    // is not consulted.
                    List<StockhouseInfoPO> tempList = getLimitList(reqBO,i.getKey(),null,idList,j.getMatCode());
                    limitList.addAll(tempList);
                });
            }
            limitList.forEach(j ->{
                // The result is keyed by channel key plus material code, and warehouses found for
                // the same pair are appended to one list.
                String key = i.getKey()+j.getMatCode();
                List<StockhouseInfoPO> list = map.containsKey(key)?map.get(key):new ArrayList<>();
                list.add(j);
                map.put(key,list);
            });
        });
        return map;
    }
    /**
     * 拼装商品，渠道仓，逻辑仓，实体仓关系
     * @param channelMap
     * @param channelMatMap
     * @param saleMap
     * @return
     */
    private Map<String, List<StockhouseInfoPO>> getRelationLineMapNoAll(
            Map<String,List<ScChannelGoodsDetailBO>> channelMap,Map<String,Long> channelMatMap,Map<String,Long> saleMap,
            Map<String,String> matLimitMap,ScMatchChannelWarehouseAbilityReqBO reqBO){
        Map<String,List<StockhouseInfoPO>> map = new HashMap<>();
        Set<Long> storehouseIdSet=new HashSet<>();
        //查询并封装商品，渠道仓，逻辑仓，实体仓关系数据
        channelMap.entrySet().forEach(i -> {
            List<StockhouseInfoPO> limitList =new ArrayList<>();
            i.getValue().forEach(j->{
                if(j.getWhId()!=null){
                    storehouseIdSet.add(j.getWhId());
                }
            });
            // The channel warehouse id comes from the first detail of each entry, so every entry
            // list must be non-empty.
            Long channelWhId = i.getValue().get(0).getChannelWhId();
            //如果不指定实体仓
            if(storehouseIdSet.isEmpty()){
                i.getValue().forEach(j -> {
                    List<StockhouseInfoPO> tempList = getLimitList(reqBO,channelWhId,"01".equals(matLimitMap.get(j.getMatCode())),null,j.getMatCode());
                    limitList.addAll(tempList);
                });
            }else{
                i.getValue().forEach(j -> {
                    List<Long> idList = new ArrayList<>();
                    idList.add(j.getWhId());
                    List<StockhouseInfoPO> tempList = getLimitList(reqBO,channelWhId,null,idList,j.getMatCode());
                    limitList.addAll(tempList);
                });
            }
            limitList.forEach(j ->{
                String key = i.getKey()+j.getMatCode();
                List<StockhouseInfoPO> list = map.containsKey(key)?map.get(key):new ArrayList<>();
                list.add(j);
                map.put(key,list);
            });
        });
        return map;
    }
    /**
     * 查询渠道仓下满足条件的实体仓，并标记物料编码
     */
    private List<StockhouseInfoPO> getLimitList(ScMatchChannelWarehouseAbilityReqBO reqBO,Long channelWhId,Boolean hasLimit,List<Long> storehouseId,String matCode){
        List<StockhouseInfoPO> list = new ArrayList<>();
        StockhouseInfoPO stockhouseInfoPO = new StockhouseInfoPO();
        // For act type "01", storehouse type "13" is excluded from the query.
        stockhouseInfoPO.setNoChooseStorehouseType("01".equals(reqBO.getActType())?"13":null);

        // Explicitly given warehouse ids take precedence over the whitelist lookup.
        if(CollectionUtils.isNotEmpty(storehouseId)){
            stockhouseInfoPO.setStorehouseIds(storehouseId);
            stockhouseInfoPO.setFlag("1");
        }else{
            // Restricted materials are limited to whitelisted warehouses with no flag and no
            // sale-type filter. Unrestricted materials also set flag "1" and limit sale types to
            // 01, 04 and 06.
            if(hasLimit){
                stockhouseInfoPO.setStorehouseIds(getSaleWairt(reqBO,channelWhId));
            }else {
                stockhouseInfoPO.setStorehouseIds(getSaleWairt(reqBO,channelWhId));
                stockhouseInfoPO.setFlag("1");
                stockhouseInfoPO.setSaleTypes(Arrays.asList("01","04","06"));
            }
        }
        List<StockhouseInfoPO> pos = null;
        try {
            pos = stockhouseInfoMapper.selectCurrencyWhIdByChannelWhId(stockhouseInfoPO,channelWhId);
            for (StockhouseInfoPO item : pos) {

                // Applies when the channel or area province is 330000 and an act type is present.
                // Act type "02" keeps only warehouses whose stock address is "1025"; any other act
                // type drops those warehouses.
                if(((!StringUtils.isEmpty(reqBO.getChannelProvinceCode()) && "330000".equals(reqBO.getChannelProvinceCode())) ||
                 (!StringUtils.isEmpty(reqBO.getAreaProvinceCode()) && "330000".equals(reqBO.getAreaProvinceCode())))
                 && !StringUtils.isEmpty(reqBO.getActType())){
                    if("02".equals(reqBO.getActType())){
                        if(!"1025".equals(item.getScmStockAddr())){
                            continue;
                        }
                    }else{
                        if("1025".equals(item.getScmStockAddr())){
                            continue;
                        }
                    }
                }
                list.add(item);
                // The material code is set on the returned warehouse object so later steps can
                // build keys from it.
                item.setMatCode(matCode);
            }
        } catch (Exception e) {
            log.error("查询实体仓信息失败：" + e.getMessage());
            throw new SmcBusinessException("0003", "查询实体仓信息失败");
        }
        // An empty result is a business error (code 0027). It is never returned as an empty list.
        if(CollectionUtils.isEmpty(list)){
            log.error("未查询到满足条件的实体仓");
            throw new SmcBusinessException("0027","未查询到满足条件的实体仓");
        }

        log.debug("实体仓列表:"+JSONObject.toJSONString(list));

        return list;
    }

    /**
     * 按销售白名单筛选渠道仓关联的实体仓ID
     */
    private List<Long> getSaleWairt(ScMatchChannelWarehouseAbilityReqBO reqBO,Long channelWhId) {
        List<StockhouseInfoPO> pos = new ArrayList<>();
        // Loads every warehouse of the channel warehouse with no filter, as the starting set for
        // the whitelist check.
        pos = stockhouseInfoMapper.selectCurrencyWhIdByChannelWhId(new StockhouseInfoPO(), channelWhId);
        List<Long> whIds = new ArrayList<>();
        if (CollectionUtils.isEmpty(pos)) {
            log.error("未查询到满足条件的实体仓");
            throw new SmcBusinessException("0027","未查询到满足条件的实体仓");
        } else {
            pos.forEach(item -> whIds.add(item.getStorehouseId()));
            List<StockhouseSalesWhitePO> stockhouseSalesWhitePOS = stockhouseSalesWhiteMapper.selectByChannelId(whIds);

            if(!CollectionUtils.isEmpty(stockhouseSalesWhitePOS)){
                Set<Long> storehouseIds = new HashSet<>();
                Long channelId=reqBO.getChannelId();
                String province=reqBO.getChannelProvinceCode();
                String city=StringUtils.isEmpty(reqBO.getChannelCityCode())?"":reqBO.getChannelCityCode();
                String district=StringUtils.isEmpty(reqBO.getChannelDistrictCode())?"":reqBO.getChannelDistrictCode();
                List<String> path =Arrays.asList(province,city,district);

                Map<Long, List<StockhouseSalesWhitePO>> stockhouseSalesWhitePOMap =new HashMap<>();
                stockhouseSalesWhitePOS.forEach(stockhouseSalesWhitePO->{
                    List<StockhouseSalesWhitePO> salesWhitePOS=stockhouseSalesWhitePOMap.get(stockhouseSalesWhitePO.getWhId())!=null?stockhouseSalesWhitePOMap.get(stockhouseSalesWhitePO.getWhId()):new ArrayList<>();
                    salesWhitePOS.add(stockhouseSalesWhitePO);
                    stockhouseSalesWhitePOMap.put(stockhouseSalesWhitePO.getWhId(),salesWhitePOS);
                });
                for (Long whId:whIds){
                    List<StockhouseSalesWhitePO> salesWhitePOList= stockhouseSalesWhitePOMap.get(whId);
                    // A warehouse with no whitelist entries is unrestricted and is always kept.
                    if(CollectionUtils.isEmpty(salesWhitePOList)){
                        storehouseIds.add(whId);
                        continue;
                    }
                    for(StockhouseSalesWhitePO salesWhitePO:salesWhitePOList){
                        // Rule type "02" keeps the warehouse when the request's channel id equals
                        // the rule's channel id.
                        if("02".equals(salesWhitePO.getRuleType()) && channelId != null
                                && salesWhitePO.getChannelId() != null && channelId.equals(salesWhitePO.getChannelId())){
                            storehouseIds.add(whId);
                            break;
                        }
                        // Rule type "01" is a region rule. The warehouse is kept when every code
                        // the rule lists appears in the request's province, city and district. For
                        // example, a rule of ["330000", "330100"] matches a request path of
                        // ["330000", "330100", "330102"]. A missing request city becomes "", so
                        // any rule that names a city cannot match it.
                        if("01".equals(salesWhitePO.getRuleType())){
                            List<String> org =new ArrayList<>();
                            org.add(salesWhitePO.getProvinceCode());
                            if(!StringUtils.isEmpty(salesWhitePO.getCityCode())){
                                org.add(salesWhitePO.getCityCode());
                            }
                            if(!StringUtils.isEmpty(salesWhitePO.getDistrictCode())){
                                org.add(salesWhitePO.getDistrictCode());
                            }
                            log.debug("销售区域白名单的:"+JSONObject.toJSONString(org));
                            if(path.containsAll(org)){
                                storehouseIds.add(whId);
                                break;
                            }
                        }
                    }
                }
                log.info("最终确认实体仓列表:"+JSONObject.toJSONString(storehouseIds));
                // Whitelist rows existed but no warehouse passed them, so the request fails with
                // 0027 instead of falling back to all warehouses.
                if(CollectionUtils.isEmpty(storehouseIds)){
                    log.error("未查询到满足条件的实体仓");
                    throw new SmcBusinessException("0027","未查询到满足条件的实体仓");
                }
                return new ArrayList<>(storehouseIds);
            }
        }
        log.info("最终确认实体仓列表:"+JSONObject.toJSONString(whIds));

        // Reached only when no whitelist rows exist for any warehouse, in which case every
        // warehouse of the channel is returned.
        return whIds;
    }


}
