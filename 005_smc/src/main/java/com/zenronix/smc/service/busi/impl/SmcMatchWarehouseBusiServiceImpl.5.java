package com.zenronix.smc.service.busi.impl;

import com.alibaba.fastjson.JSONObject;
import com.cmdc.smc.sc.api.bo.ScMatchChannelWarehouseAbilityReqBO;
import com.cmdc.smc.sc.api.service.dao.StockhouseShipAreaRelationMapper;
import com.cmdc.smc.sc.api.service.dao.po.StockhouseShipAreaRelationPO;
import com.zenronix.newretail.toolkit.bo.InvokeInfo;
import com.zenronix.newretail.toolkit.util.TKGenericServiceUtils;
import com.zenronix.smc.api.ability.bo.SmcDicDictionaryAbilityRspBO;
import com.zenronix.smc.api.ability.bo.SmcMatchWhReqBO;
import com.zenronix.smc.api.ability.bo.SmcStockHouseBO;
import com.zenronix.smc.api.ability.bo.StockRealLogicalRelationBO;
import com.zenronix.smc.dao.StockInfoMapper;
import com.zenronix.smc.dao.StockhouseExtMapper;
import com.zenronix.smc.dao.StockhouseLogisticsLimitMapper;
import com.zenronix.smc.exception.SmcBusinessException;
import com.zenronix.smc.po.ScmFacAndAddrPO;
import com.zenronix.smc.po.StockInfoPO;
import com.zenronix.smc.po.StockhouseExtPO;
import com.zenronix.smc.po.StockhouseInfoPO;
import com.zenronix.smc.po.StockhouseLogisticsLimitPO;
import com.zenronix.smc.service.busi.SmcMatchWarehouseBusiService;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class SmcMatchWarehouseBusiServiceImpl implements SmcMatchWarehouseBusiService {

    private static final Logger log = LoggerFactory.getLogger(SmcMatchWarehouseBusiServiceImpl.class);

    @Value("${hsf.version}")
    private String version;

    @Value("${hsf.group}")
    private String group;

    @Value("${hsf.clientTimeout}")
    private Integer timeout;

    @Autowired
    private StockInfoMapper stockInfoMapper;

    @Autowired
    private StockhouseExtMapper stockhouseExtMapper;

    @Autowired
    private StockhouseLogisticsLimitMapper stockhouseLogisticsLimitMapper;

    @Autowired
    private StockhouseShipAreaRelationMapper stockhouseShipAreaRelationMapper;

    private void getRealWhStockInfos(SmcMatchWhReqBO reqBO, Set<String> matCodes,
       Map<String, Long> saleNumMap, List<StockhouseInfoPO> stockhouseInfoPOS, Long orgId, List<SmcStockHouseBO> whList,
       Long logicalWhId, Boolean isOrg){
        Set<Long> realWhIds = new HashSet<>();
        Map<Long,StockhouseInfoPO> realWhMap = new HashMap<>();
        for(StockhouseInfoPO po : stockhouseInfoPOS){
            realWhIds.add(po.getStorehouseId());
            realWhMap.put(po.getStorehouseId(), po);
        }

        Map<Long,Boolean> isCenterMap = checkIsCenter(stockhouseInfoPOS,true,null);
        Map<Long,Boolean> isPrFlagMap = checkIsCenter(stockhouseInfoPOS,false,reqBO);
        getInvoiceType(stockhouseInfoPOS, realWhIds, realWhMap);

        List<StockInfoPO> stockInfoPOS = null;
        try{
            stockInfoPOS = stockInfoMapper.selectByMatAndWhId(matCodes, realWhIds);
        }catch (Exception e){
            log.error("根据物料集合+实体仓ID集合查询实体库存失败：" + e.getMessage());
            throw new SmcBusinessException("0003", "根据物料集合+实体仓ID集合查询实体库存失败");
        }
        if(CollectionUtils.isEmpty(stockInfoPOS)){
            log.error("未查询到符合条件的实体库存");
            throw new SmcBusinessException("0027", "未查询到符合条件的实体库存");
        }

        Map<String, StockRealLogicalRelationBO> relationMap = getRelationMap(logicalWhId, realWhIds, matCodes, isOrg);
        Map<String, Long> relationTotalMap = getRelationiTotalMap(logicalWhId, realWhIds, matCodes, false);
        Map<Long, List<StockInfoPO>> realStockMap = new HashMap<>();
        Map<Long, Set<String>> realMatMap = new HashMap<>();
        for(StockInfoPO po : stockInfoPOS){
            // The key is logical warehouse id, material code and real warehouse id joined as plain
            // text with no separator, so it only matches relationMap if getRelationMap builds its
            // keys the same way.
            String key = logicalWhId + po.getMaterialCode() + po.getStorehouseId();
            String keyTotal = logicalWhId + po.getMaterialCode();
            Long unsaleNum = null == po.getUnsaleNum() ? 0L : po.getUnsaleNum().longValue();
            Long avalibleNum = relationMap.containsKey(key) && relationMap.get(key).getAvalibleNum() != null
                    ? relationMap.get(key).getAvalibleNum().longValue() : 0L;
            Long avalibleNumTotal = relationTotalMap.containsKey(keyTotal) && relationTotalMap.get(keyTotal) != null
                    ? relationTotalMap.get(keyTotal) : Long.valueOf(0L);
            Long saleNum = saleNumMap.get(po.getMaterialCode());
            boolean hasStock;
            // Every real warehouse here needs an entry in isCenterMap (and, when that is false, in
            // isPrFlagMap). A missing entry unboxes null and throws, and so does a null saleNum
            // for a material with no entry in saleNumMap.
            if(isCenterMap.get(po.getStorehouseId())){
                // 中心仓：非机构时还需满足逻辑仓总可用量
                hasStock = isOrg ? saleNum.compareTo(unsaleNum) <= 0
                        : saleNum.compareTo(unsaleNum) <= 0 && saleNum.compareTo(avalibleNumTotal) <= 0;
            }else if(isPrFlagMap.get(po.getStorehouseId())){
                // Warehouses flagged by checkIsCenter with the request are checked against the
                // unsold quantity only.
                hasStock = saleNum.compareTo(unsaleNum) <= 0;
            }else {
                // 其他仓：还需满足逻辑仓与实体仓对应关系中的可用量
                hasStock = saleNum.compareTo(unsaleNum) <= 0 && saleNum.compareTo(avalibleNum) <= 0;
            }
            if(hasStock){
                List<StockInfoPO> stocks = realStockMap.containsKey(po.getStorehouseId())
                        ? realStockMap.get(po.getStorehouseId()) : new ArrayList<>();
                Set<String> mats = realMatMap.containsKey(po.getStorehouseId())
                        ? realMatMap.get(po.getStorehouseId()) : new HashSet<>();
                stocks.add(po);
                mats.add(po.getMaterialCode());
                realStockMap.put(po.getStorehouseId(), stocks);
                realMatMap.put(po.getStorehouseId(), mats);
            }
        }
        if(MapUtils.isEmpty(realStockMap)){
            log.error("满足条件的实体库存均缺货");
            throw new SmcBusinessException("0027", "实体库存缺货");
        }

        Long defaultWhId = null;
        // A warehouse id given on the request overrides the org default. If the default lookup
        // fails it returns null, and then no warehouse is put first.
        if(null != reqBO.getWhId()){
            defaultWhId = reqBO.getWhId();
        }else {
            defaultWhId = getDefaultWhId(orgId);
        }

        // 只保留覆盖全部物料的实体仓
        Set<Long> finalWhIds = new HashSet<>();
        Long finalDefWhId = null;
        for(Map.Entry<Long, List<StockInfoPO>> map : realStockMap.entrySet()){
            // Set equality means a warehouse qualifies only if it has stock for every requested
            // material, e.g. matCodes {A,B} rejects a warehouse that only holds A.
            if(realMatMap.get(map.getKey()).equals(matCodes)){
                if(map.getKey().equals(defaultWhId)){
                    finalDefWhId = defaultWhId;
                }
                finalWhIds.add(map.getKey());
            }
        }
        if(CollectionUtils.isEmpty(finalWhIds)){
            log.error("未查询到满足所有物料的实体仓库");
            throw new SmcBusinessException("0027", "实体库存缺货");
        }

        // 默认发货仓排在最前
        if(null != finalDefWhId){
            SmcStockHouseBO defaultWh = new SmcStockHouseBO();
            BeanUtils.copyProperties(realWhMap.get(defaultWhId), defaultWh);
            defaultWh.setStorehouseIdStr(realWhMap.get(defaultWhId).getStorehouseId() == null ? null
                    : realWhMap.get(defaultWhId).getStorehouseId().toString());
            defaultWh.setInvoceType(realWhMap.get(defaultWhId).getInvoiceType());
            whList.add(defaultWh);
        }
        List<SmcStockHouseBO> sortWhList = new ArrayList<>();
        Set<Long> sortWhIds = new HashSet<>();
        for(Long whId : finalWhIds){
            if(whId.equals(finalDefWhId)){
                continue;
            }
            SmcStockHouseBO whBO = new SmcStockHouseBO();
            BeanUtils.copyProperties(realWhMap.get(whId), whBO);
            whBO.setInvoceType(realWhMap.get(whId).getInvoiceType());
            whBO.setStorehouseIdStr(realWhMap.get(whId).getStorehouseId() == null ? null
                    : realWhMap.get(whId).getStorehouseId().toString());
            sortWhList.add(whBO);
            sortWhIds.add(whId);
        }
        // Only the non-default warehouses are reordered. When sorting is skipped, they keep
        // HashSet iteration order, which is not defined.
        sortWhList(sortWhList, sortWhIds, reqBO, orgId);
        whList.addAll(sortWhList);
    }

    /**
     * This sorts in place by receipt sort for the request province. Any lookup failure or empty
     * result leaves the list as it is rather than failing the match.
     */
    private void sortWhList(List<SmcStockHouseBO> sortWhList, Set<Long> sortWhIds, SmcMatchWhReqBO reqBO, Long orgId){
        if(StringUtils.isEmpty(reqBO.getProvCode())){
            return;
        }
        if(CollectionUtils.isEmpty(sortWhList)){
            return;
        }
        List<StockhouseLogisticsLimitPO> limitPOS = null;
        try{
            limitPOS = stockhouseLogisticsLimitMapper.selectByWhIds(orgId, sortWhIds, reqBO.getProvCode(), null);
        }catch (Exception e){
            log.error("查询物流时效失败：" + e.getMessage());
            return;
        }
        if(CollectionUtils.isEmpty(limitPOS)){
            return;
        }
        Map<Long,Long> limitMap = new HashMap<>();
        for(StockhouseLogisticsLimitPO limitPO : limitPOS){
            // If one warehouse has several rows, the last row returned wins.
            limitMap.put(limitPO.getStorehouseId(), limitPO.getReceiptSort());
        }
        // 无物流时效的仓库排在最后
        for(SmcStockHouseBO bo : sortWhList){
            if(limitMap.containsKey(bo.getStorehouseId())){
                bo.setReceiptSort(limitMap.get(bo.getStorehouseId()));
                continue;
            }
            // Warehouses with no time limit row get 99 so they sort after the configured ones.
            // This assumes configured values stay below 99.
            bo.setReceiptSort(99L);
        }
        Collections.sort(sortWhList, Comparator.comparing(SmcStockHouseBO::getReceiptSort));
    }

    /**
     * Unlike the other sortWhList, this one does not fill in a default. A warehouse with no limit
     * row keeps whatever receiptSort it already had, and if that is null, Comparator.comparing
     * throws during the sort.
     */
    private void sortWhList(List<SmcStockHouseBO> sortWhList, Set<Long> sortWhIds, String provinceCode, Long orgId, String areaCityCode){
        if(StringUtils.isEmpty(provinceCode)){
            return;
        }
        if(CollectionUtils.isEmpty(sortWhList)){
            return;
        }
        List<StockhouseLogisticsLimitPO> limitPOS = null;
        try{
            limitPOS = stockhouseLogisticsLimitMapper.selectByWhIds(orgId, sortWhIds, provinceCode, areaCityCode);
        }catch (Exception e){
            log.error("查询物流时效失败：" + e.getMessage());
            return;
        }
        if(CollectionUtils.isEmpty(limitPOS)){
            return;
        }
        Map<Long,Long> limitMap = new HashMap<>();
        for(StockhouseLogisticsLimitPO limitPO : limitPOS){
            limitMap.put(limitPO.getStorehouseId(), limitPO.getReceiptSort());
        }
        for(SmcStockHouseBO bo : sortWhList){
            if(limitMap.containsKey(bo.getStorehouseId())){
                bo.setReceiptSort(limitMap.get(bo.getStorehouseId()));
            }
        }
        Collections.sort(sortWhList, Comparator.comparing(SmcStockHouseBO::getReceiptSort));
}

    /**
     * 若购买地设置了仓库的优先发货区域，就按照发货区域优先级进行排序
     * @param sortWhList
     * @param sortWhIds
     * @param reqBO
     * @param orgId
     */
    private void areaSortWhList(List<SmcStockHouseBO> sortWhList, Set<Long> sortWhIds,
                                ScMatchChannelWarehouseAbilityReqBO reqBO,Long orgId){
        List<StockhouseShipAreaRelationPO> shipAreaRelationPOS = null;
        try{
            shipAreaRelationPOS = stockhouseShipAreaRelationMapper.selectByWhIds(orgId,
                    sortWhIds, reqBO.getAreaProvinceCode(), reqBO.getAreaCityCode());
        }catch (Exception e){
            log.error("查询优先发货区域时失败：" + e.getMessage());
            return;
        }
        // Warehouses without a stock address of 1001 keep their existing receiptSort. If that is
        // null, the sort below throws NullPointerException.
        if (CollectionUtils.isEmpty(shipAreaRelationPOS)) {
            //无优先发货区域时，仅为库存地址为1001的仓库按所在位置设置排序
            for (int i = 1; i <= sortWhList.size(); i++) {
                if("1001".equals(sortWhList.get(i-1).getScmStockAddr())){
                    // The rank is the warehouse's 1-based position in the incoming list, e.g. the
                    // third entry gets 3, so its current order becomes the priority.
                    sortWhList.get(i - 1).setReceiptSort(Long.parseLong(i + ""));
                }
            }
        }else {
            Map<Long,Long> limitMap = new HashMap<>();
            // Priority comes from the order the mapper returns the rows in: the first row gets 1.
            // If a warehouse appears twice, its later position overwrites the earlier one.
            for(int i=1;i<=shipAreaRelationPOS.size();i++){
                int j=i;
                limitMap.put(shipAreaRelationPOS.get(i-1).getStorehouseId(), Long.parseLong(j+""));
            }

            for(SmcStockHouseBO bo : sortWhList){
                if(limitMap.containsKey(bo.getStorehouseId())){
                    bo.setReceiptSort(limitMap.get(bo.getStorehouseId()));
                }
            }
        }

        Collections.sort(sortWhList, Comparator.comparing(SmcStockHouseBO::getReceiptSort));

        return;
    }

    private void getInvoiceType(List<StockhouseInfoPO> stockhouseInfoPOS, Set<Long> realWhIds, Map<Long,StockhouseInfoPO> realWhMap){
        StockhouseExtPO stockhouseExtPO = new StockhouseExtPO();
        // Extension type 01 rows carry the invoice type in extCode.
        stockhouseExtPO.setExtType("01");
        stockhouseExtPO.setStorehouseIds(new ArrayList<>(realWhIds));

        List<StockhouseExtPO> stockhouseExtPOS = null;
        try{
            stockhouseExtPOS = stockhouseExtMapper.selectList(stockhouseExtPO);
        }catch (Exception e){
            log.error("查询仓库拓展失败：" + e.getMessage());
            throw new SmcBusinessException("0003", "查询仓库拓展失败");
        }
        // With no extension rows, invoice types stay unset. This is not an error.
        if(CollectionUtils.isEmpty(stockhouseExtPOS)){
            return;
        }
        Map<Long,String> invoiceMap = new HashMap<>();
        for(StockhouseExtPO po : stockhouseExtPOS){
            invoiceMap.put(po.getStorehouseId(), po.getExtCode());
        }
        for(StockhouseInfoPO po : stockhouseInfoPOS){
            if(invoiceMap.containsKey(po.getStorehouseId())){
                po.setInvoiceType(invoiceMap.get(po.getStorehouseId()));
            }
            // The map is filled again with the same objects. Invoice types are set on the shared
            // POs, so callers holding stockhouseInfoPOS see them too.
            realWhMap.put(po.getStorehouseId(), po);
        }
    }

    /**
     * 查询仓库拓展，只回填实体仓映射，不设置发票类型
     * @param stockhouseInfoPOS
     * @param realWhIds
     * @param realWhMap
     */
    private void getInvoiceTypeAllvalue(List<StockhouseInfoPO> stockhouseInfoPOS, Set<Long> realWhIds, Map<Long,StockhouseInfoPO> realWhMap){
        StockhouseExtPO stockhouseExtPO = new StockhouseExtPO();
        stockhouseExtPO.setExtType("01");
        stockhouseExtPO.setStorehouseIds(new ArrayList<>(realWhIds));

        List<StockhouseExtPO> stockhouseExtPOS = null;
        try{
            stockhouseExtPOS = stockhouseExtMapper.selectList(stockhouseExtPO);
        }catch (Exception e){
            log.error("查询仓库拓展失败：" + e.getMessage());
            throw new SmcBusinessException("0003", "查询仓库拓展失败");
        }
        Map<Long,String> invoiceMap = new HashMap<>();
        // This throws NullPointerException if the mapper returns null. The invoice map is built
        // but never applied to the POs.
        for(StockhouseExtPO po : stockhouseExtPOS){
            invoiceMap.put(po.getStorehouseId(), po.getExtCode());
        }
        for(StockhouseInfoPO po : stockhouseInfoPOS){
            realWhMap.put(po.getStorehouseId(), po);
        }
    }

    private Long getDefaultWhId(Long orgId){
        JSONObject reqAuth = new JSONObject();
        reqAuth.put("orgId", orgId);
        InvokeInfo invokeInfo = new InvokeInfo("com.ohaotian.authority.organisation.service.SelectStoreInfoListService",
                "getDefaultWhIdByOrgId","com.ohaotian.authority.organisation.bo.SelectOrgInfoReqBO");
        invokeInfo.setRegisterType("2");
        invokeInfo.setClientTimeout(timeout);
        invokeInfo.setGroup(group);
        invokeInfo.setVersion(version);

        JSONObject rspJson = null;
        try {
            // This is a generic service call to the authority center. Any exception or non-0000
            // respCode gives null, and the caller then treats the request as having no default
            // warehouse.
            rspJson = TKGenericServiceUtils.genericServiceInvoke(reqAuth.toJSONString(),null, invokeInfo);
        } catch (Exception e) {
            log.error("泛化调用权限中心异常：" + e.getMessage());
            return null;
        }
        if(null != rspJson && rspJson.containsKey("respCode") && "0000".equals(rspJson.getString("respCode"))){
            if(rspJson.containsKey("data")){
                // This is also null when data is present but JSON null.
                return rspJson.getLong("data");
            }
        }else {
            log.error("调用权限中心查询默认发货仓失败");
            return null;
        }
        return null;
    }

    /**
     * Each dictionary entry becomes one PO: the key is the stock address and the value is the
     * factory string. An empty or null map gives an empty list.
     */
    private List<ScmFacAndAddrPO> getList(SmcDicDictionaryAbilityRspBO fac) {
        List<ScmFacAndAddrPO> list = new ArrayList<>();
        if (!org.springframework.util.CollectionUtils.isEmpty(fac.getStrMap())) {
            for (Map.Entry<String, String> map : fac.getStrMap().entrySet()) {
                ScmFacAndAddrPO po = new ScmFacAndAddrPO();
                po.setFactorys(map.getValue());
                po.setScmStockAddr(map.getKey());
                list.add(po);
            }
        }
        return list;
    }
    /**
     * 将字典映射转为 Long 集合
     *
     * @param fac
     * @param flag true 取字典值 false 取字典键
     * @return
     */
    private Set<Long> getListSet(SmcDicDictionaryAbilityRspBO fac, Boolean flag) {
        Set<Long> list = new HashSet<>();
        if (!org.springframework.util.CollectionUtils.isEmpty(fac.getStrMap())) {
            for (Map.Entry<String, String> map : fac.getStrMap().entrySet()) {
                // Every key or value used must parse as a long. Otherwise NumberFormatException
                // propagates to the caller. A null flag unboxes and throws.
                list.add(flag ? Long.parseLong(map.getValue()) : Long.parseLong(map.getKey()));
            }
        }
        return list;
    }


}
