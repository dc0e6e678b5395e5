package com.zenronix.smc.service.busi.impl;
import com.alibaba.fastjson.JSONObject;
import com.cmdc.smc.sc.api.bo.ScChannelGoodsDetailBO;
import com.cmdc.smc.sc.api.bo.ScMatchChannelWarehouseAbilityReqBO;
import com.cmdc.smc.sc.api.bo.ScMatchChannelWarehouseAbilityRspBO;
import com.cmdc.smc.sc.api.bo.SmcSourceDetailBO;
import com.cmdc.smc.sc.api.service.dao.SmcStockhouseLogicalInfoDAO;
import com.cmdc.smc.sc.api.service.dao.po.SmcStockChannelInfoPO;
import com.cmdc.smc.sc.api.service.dao.po.SmcStockhouseLogicalInfoPO;
import com.zenronix.newretail.busi.service.DWhiteMaterialTraderBusiService;
import com.zenronix.smc.api.ability.bo.SmcMatchWhReqBO;
import com.zenronix.smc.api.ability.bo.SmcStockHouseBO;
import com.zenronix.smc.dao.OrganizationMapper;
import com.zenronix.smc.dao.StockInfoMapper;
import com.zenronix.smc.exception.SmcBusinessException;
import com.zenronix.smc.po.OrganizationPO;
import com.zenronix.smc.po.StockInfoPO;
import com.zenronix.smc.po.StockhouseInfoPO;
import com.zenronix.smc.service.busi.SmcMatchWarehouseBusiService;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.ObjectUtils;

@Service
public class SmcMatchWarehouseBusiServiceImpl implements SmcMatchWarehouseBusiService{

    private static final Logger log = LoggerFactory.getLogger(SmcMatchWarehouseBusiServiceImpl.class);
    /**
     * 实体仓库存
     */
    @Autowired
    private StockInfoMapper stockInfoMapper;
    /**
     * 实体仓组织关系
     */
    @Autowired
    private OrganizationMapper organizationMapper;
    /**
     * 逻辑仓信息
     */
    @Autowired
    private SmcStockhouseLogicalInfoDAO smcStockhouseLogicalInfoDAO;
    private static final Long lastNum=0L;
    /**
     * 白名单物料
     */
    @Autowired
    private DWhiteMaterialTraderBusiService dWhiteMaterialTraderBusiService;

    /**
     * 渠道B2B查询库存接口实现
     *
     * @param reqBO
     * @return
     */
    @Override
    public ScMatchChannelWarehouseAbilityRspBO getStockSource(ScMatchChannelWarehouseAbilityReqBO reqBO) {
        log.debug("B2B寻源接口入参："+ JSONObject.toJSONString(reqBO));
        ScMatchChannelWarehouseAbilityRspBO result=new ScMatchChannelWarehouseAbilityRspBO();
        // 参数校验
        checkSourceParams(reqBO);
        // Properties are copied after validation, so the result's detail list is the same one
        // findStore later fills with sources.
        BeanUtils.copyProperties(reqBO,result);
        // 1、三方：无销售限制
        Map<String,List<ScChannelGoodsDetailBO>> channelMap=new HashMap<>();
        OrganizationPO record=new OrganizationPO();
        record.setOrgId(reqBO.getOrgId());
        // orga is later dereferenced for its province code. If no organization matches the orgId,
        // findStore fails with a NullPointerException.
        OrganizationPO orga=organizationMapper.getRecord(record);
        reqBO.getChannelGoodsDetailList().forEach(item->{
            String key=item.getChannelWhId()+"_"+item.getSalesRestriction();
            List<ScChannelGoodsDetailBO> list=channelMap.containsKey(key)?channelMap.get(key):new ArrayList<>();
            list.add(item);
            // The list always holds at least the item just added, so it is always stored in the
            // map.
            if(!CollectionUtils.isEmpty(list)) {
                channelMap.put(key, list);
            }
        });
        if(!channelMap.isEmpty()){
            // 存在无销售限制的商品处理逻辑
            try {
                // Any failure in the source lookup, including a business exception, is rewrapped
                // as code 0004 with the original message kept.
                findStore(reqBO, result, channelMap, orga);
            }catch (Exception e){
                log.error("无销售限制的寻源失败："+e.getMessage());
                throw new SmcBusinessException("0004","无销售限制的寻源失败："+e.getMessage());
            }
        }
        log.debug("寻源出参："+JSONObject.toJSONString(result));
        result.setRespCode("0000");
        result.setRespDesc("操作成功");
        return result;
    }

    /**
     * 无销售限制的商品逻辑
     * @param result
     * @param channelWaritMap
     * @param orga
     */
    private void findStore(ScMatchChannelWarehouseAbilityReqBO reqBO,ScMatchChannelWarehouseAbilityRspBO result,Map<String,List<ScChannelGoodsDetailBO>> channelWaritMap, OrganizationPO orga){
        Set<Long> storehouseIds = new HashSet<>();
        channelWaritMap.entrySet().forEach(item->{
            Long channelWhId=0L;
            // The grouping key is channelWhId + "_" + salesRestriction. Cutting the last two
            // characters only recovers the id when salesRestriction is a single character. A
            // longer value makes parseLong fail, and a key of two characters or fewer leaves
            // channelWhId at 0.
            if(!StringUtils.isEmpty(item.getKey())&&item.getKey().length()>2){
                String channelWhIdStr=item.getKey().substring(0,item.getKey().length()-2);
                channelWhId=Long.parseLong(channelWhIdStr);
            }
            Map<String,List<SmcStockHouseBO>> map=outStock(channelWhId,item.getValue(),reqBO.getOrgId(),reqBO.getOrderType(),reqBO.getActType(),orga.getProvinceCode(),reqBO);
            // Every request line is checked against this channel's results. Lines from other
            // channels do not match the channelWhId+matCode key and are left untouched.
            result.getChannelGoodsDetailList().forEach(item1->{
                String key=item1.getChannelWhId()+item1.getMatCode();
                // 存在B2B渠道仓与物料Id一致,返回对应的寻源结果
                if(map.containsKey(key)){
                    List<SmcSourceDetailBO> source=new ArrayList<>();
                    map.get(key).forEach(item2->{
                        // Null entries in the warehouse list are skipped and do not appear in the
                        // returned sources.
                        if(!ObjectUtils.isEmpty(item2)) {
                            SmcSourceDetailBO bo = new SmcSourceDetailBO();
                            bo.setLogicalWhId(item2.getLogicalWhId());
                            bo.setNum(item2.getUnsaleNum());
                            bo.setRealWhId(item2.getStorehouseId());
                            bo.setScmFactory(item2.getScmFactory());
                            bo.setScmStockAddr(item2.getScmStockAddr());
                            bo.setProManageFlag(item2.getProManageFlag());
                            bo.setRealWhIdName(item2.getStorehouseName());
                            bo.setLogicalWhIdName(item2.getLogicalWhName());
                            storehouseIds.add(item2.getStorehouseId());
                            source.add(bo);
                        }
                    });
                    //在反馈结果中添加白名单标识
                    item1.setIsWhiteMaterial(dWhiteMaterialTraderBusiService.selectWhiteMaterial(item1.getMatCode()));
                    item1.setSource(source);
                }
            });
        });
    }

    /**
     * 在售库存出库
     * @param channelWhId
     * @param details
     * @return
     */
    private  Map<String,List<SmcStockHouseBO>> outStock(Long channelWhId,List<ScChannelGoodsDetailBO> details,Long orgId,String orderType,String actType,String provinceCode,ScMatchChannelWarehouseAbilityReqBO reqBO){
        Map<String,List<SmcStockHouseBO>> map=new HashMap<>();
        Map<String,Long> saleNumMap=new HashMap<>();
        List<SmcStockChannelInfoPO> channelInfoPOS=new ArrayList<>();
        Map<Long,String> logicalStockMap=new HashMap<>();
        Set<String> matCodes=new HashSet<>();
        Long logicalWhId=0L;
        // 获取渠道信息
        logicalWhId= getChannelInfo(channelWhId,details,orgId,saleNumMap,channelInfoPOS,logicalStockMap,matCodes);
        //2、存在则在物线仓关系中查询实体仓集合
        List<StockhouseInfoPO> stockhouseInfoPOS = new ArrayList<>();
        // 获取渠道对应的实物仓信息
        getRealWhInfosByChannel(stockhouseInfoPOS,actType,channelWhId,reqBO,details,matCodes);
        Map<String,List<SmcStockHouseBO>> whList=new HashMap<>();
        // Order-of-type "02" takes the out-order stock path. Any other value, including blank,
        // takes the regular one.
        if(!StringUtils.isEmpty(reqBO.getOrderOfType())&&"02".equals(reqBO.getOrderOfType())){
            // Only the first channel record's orgId is used. An empty channelInfoPOS list would
            // throw at get(0).
            getRealWhStockInfosOutOrder(channelWhId,reqBO,matCodes,saleNumMap,stockhouseInfoPOS,channelInfoPOS.get(0).getOrgId(),whList,logicalWhId,provinceCode,orderType);
        }
        else {
            // 获取实物仓库存信息
            getRealWhStockInfos(reqBO, matCodes, saleNumMap, stockhouseInfoPOS, channelInfoPOS.get(0).getOrgId(), whList, logicalWhId, false, provinceCode, orderType);
        }
        // 逻辑仓预占库存
        SmcMatchWhReqBO bo=new SmcMatchWhReqBO();
        bo.setOrderId(reqBO.getOrderId());
        bo.setChannelWhId(channelWhId);
        Map<String, Long> logicalSaleNumMap = new HashMap<>();
        //3、存在则进行派单，在实体仓修改库存
        log.debug("实体仓寻源");
        for(Map.Entry<String, Long> item:saleNumMap.entrySet()){
            // This key has no separator, matching the lookup in findStore (channelWhId + matCode).
            // The same map feeds both, so the two concatenations must stay identical.
            String key=channelWhId+item.getKey();
            List<SmcStockHouseBO> exitList=new ArrayList<>();
            List<SmcStockHouseBO> nosuchList=new ArrayList<>();
            Long saleNum=item.getValue();
            // lastNum is 0L, so equals() checks the value of the Long. Comparing with == would not
            // work reliably for boxed values outside the small-value cache.
            if(lastNum.equals(saleNum)){
                // 在售数量为0，跳过。
                continue;
            }
            if(!whList.containsKey(item.getKey())){
                // 平台库存无可用库存，跳过
                continue;
            }
            for(SmcStockHouseBO item1 :whList.get(item.getKey())){
                if(lastNum.equals(item1.getUnsaleNum())){
                    nosuchList.add(item1);
                    continue;
                }
                // 获取该仓库最大配货数量
                Long outNum=saleNum.compareTo(item1.getUnsaleNum())>0?item1.getUnsaleNum():saleNum;
                saleNum=saleNum-outNum;
                Map<String,Long> saleNumMap1=new HashMap<>();
                saleNumMap1.put(item.getKey(),outNum);
                // This keeps a running total per material across every warehouse drawn from. The
                // logical warehouse is then reserved once with the summed amount, not once per
                // physical warehouse.
                Long logicalOutNum=logicalSaleNumMap.containsKey(item.getKey())?outNum+logicalSaleNumMap.get(item.getKey()):outNum;
                logicalSaleNumMap.put(item.getKey(),logicalOutNum);
                // Physical stock is deducted for each warehouse inside the loop, before the
                // logical reservation below. That reservation only runs if something was
                // allocated.
                modifyRealStockNum(item1.getStorehouseId(),saleNumMap1,"02",logicalWhId,false,reqBO.getmUserId());

                // The warehouse entry is reused as the result record. From here on, unsaleNum
                // holds the quantity allocated from it, not the quantity available.
                item1.setUnsaleNum(outNum);
                exitList.add(item1);
                // 在售数量已配货满足
                if(lastNum.equals(saleNum)){
                    break;
                }
            }
            List<SmcStockHouseBO> list1=map.containsKey(key)?map.get(key):new ArrayList<>();
            list1.addAll(exitList);
            map.put(key,list1);
        }
        //实体仓库存预占以上事务性操作必须执行成功（上面进行了逻辑仓库存的校验）
        log.debug("逻辑仓占库入参："+JSONObject.toJSONString(logicalSaleNumMap));
        if(!logicalSaleNumMap.isEmpty()) {
            modifyLogicalStockNum(null, bo, logicalStockMap, logicalSaleNumMap, "02", false);
        }
        log.debug("寻源最终结果"+JSONObject.toJSONString(map));
        return map;
    }

    /**
     * 实物仓库存校验
     * @param reqBO
     * @param matCodes
     * @param saleNumMap
     * @param stockhouseInfoPOS
     * @param orgId
     * @param whMap
     * @param logicalWhId
     * @param isOrg
     * @param provinceCode
     * @param orderType
     */
    private void getRealWhStockInfos(ScMatchChannelWarehouseAbilityReqBO reqBO, Set<String> matCodes, Map<String, Long> saleNumMap, List<StockhouseInfoPO> stockhouseInfoPOS, Long orgId, Map<String, List<SmcStockHouseBO>> whMap, Long logicalWhId,Boolean isOrg,String provinceCode,String orderType) {
        Set<Long> realWhIds=new HashSet<>();// 物线仓映射实体仓集合
        // 实体仓信息
        Map<Long,StockhouseInfoPO> realWhMap=new HashMap<>();
        for(StockhouseInfoPO po:stockhouseInfoPOS){
            realWhIds.add(po.getStorehouseId());
            realWhMap.put(po.getStorehouseId(),po);
        }
        //4.查询逻辑仓信息
        SmcStockhouseLogicalInfoPO po = smcStockhouseLogicalInfoDAO.selectByPrimaryKey(logicalWhId);
        //4.1 查询实体仓在售库存信息
        List<StockInfoPO> stockInfoPOS=null;
        try {
            stockInfoPOS = stockInfoMapper.selectByMatAndWhId(matCodes, realWhIds);
        }catch (Exception e){
            log.error("根据物料集合+实体仓ID集合查询实体库存失败："+e.getMessage());
            throw new SmcBusinessException("0003","根据物料集合+实体仓ID集合查询实体库存失败");
        }
        // An empty stock result ends the whole lookup with error 0027, rather than returning no
        // sources.
        if(CollectionUtils.isEmpty(stockInfoPOS)){
            log.error("未查询到符合条件的实体库存");
            throw new SmcBusinessException("0027","未查询到符合条件的实体库存");
        }
        //4.2 查询逻辑仓+实体仓可用库存,商品Id~可用总库存
        Map<String, Long> relationMap=getRelationiTotalMap(logicalWhId,realWhIds,matCodes,true);
        // 先根据商品Id进行数量汇总
        Map<String,Long> numMap=new HashMap<>();
        //4.3  查询逻辑仓+实体仓可用库存,商品Id+实体仓Id~可用库存
        Map<String, Long> returnNumMap = getRelationiRealTotalMap(logicalWhId, realWhIds, matCodes,true);
        Map<String,Long> returnNumMapReal=new HashMap<>();
        Map<String, List<StockInfoPO>> totalNumMap = new HashMap<>();//存储下挂仓Id
        // 4.逻辑仓下实体在售库存信息
        stockInfoPOS.forEach(item->{
            String key=item.getMaterialCode()+item.getStorehouseId();
            // Rows are summed per material+warehouse key because several stock rows can exist for
            // one pair.
            Long returnNum = returnNumMapReal.containsKey(key)?returnNumMapReal.get(item.getMaterialCode()+item.getStorehouseId())+item.getUnsaleNum():item.getUnsaleNum();
            Long num= numMap.containsKey(item.getMaterialCode())?numMap.get(item.getMaterialCode())+item.getUnsaleNum():item.getUnsaleNum();
            List<StockInfoPO> list = totalNumMap.containsKey(item.getMaterialCode())?totalNumMap.get(item.getMaterialCode()):new ArrayList<>();
            list.add(item);
            returnNumMapReal.put(key,returnNum);
            totalNumMap.put(item.getMaterialCode(),list);
            numMap.put(item.getMaterialCode(),num);
        });
        // 逻辑仓下所有实体仓在售库存
        numMap.entrySet().forEach(item->{
            /**
             * 逻辑仓Id+物料编码
             * */
            String key=logicalWhId+item.getKey();
            Long unsaleNum=null==item.getValue()?0L:item.getValue();
            Long avalibleNum =relationMap.containsKey(key) && relationMap.get(key)!=null ?relationMap.get(key):0L;
            // For orderType "01" (ship everything), the requested quantity must be covered by both
            // the summed physical stock and the logical warehouse's available total. Otherwise the
            // whole request fails.
            if("01".equals(orderType)&&(saleNumMap.get(item.getKey()).compareTo(unsaleNum)>0||saleNumMap.get(item.getKey()).compareTo(avalibleNum)>0)){
                throw new SmcBusinessException("0013","全部发货，库存数量不足");
            }
            List<SmcStockHouseBO> sortWhList=new ArrayList<>();
            // 商品下挂仓
            Set<Long> sortWhIds=totalNumMap.get(item.getKey()).stream().map(item1->item1.getStorehouseId()).collect(Collectors.toSet());
            sortWhIds.forEach(item1->{
                SmcStockHouseBO whBO=new SmcStockHouseBO();
                BeanUtils.copyProperties(realWhMap.get(item1),whBO);
                whBO.setInvoceType(realWhMap.get(item1).getInvoiceType());
                String numKey=item.getKey()+item1;
                // If either figure is missing, the warehouse is still listed but with 0. The
                // allocation loop records such entries as having no stock.
                if(returnNumMap.containsKey(numKey)&& returnNumMapReal.containsKey(numKey)){
                    // 逻辑仓可用实体仓库存 超出实体可用，取实体总库存
                    Long saleNum=returnNumMap.get(numKey).compareTo(returnNumMapReal.get(numKey))>0?returnNumMapReal.get(numKey):returnNumMap.get(numKey);
                    whBO.setUnsaleNum(saleNum);
                }
                else{
                    whBO.setUnsaleNum(0L);
                }
                whBO.setLogicalWhId(logicalWhId);
                whBO.setLogicalWhName(po.getLogicalWhName());
                whBO.setStorehouseIdStr(realWhMap.get(item1).getStorehouseId()==null?null:realWhMap.get(item1).getStorehouseId().toString());
                sortWhList.add(whBO);
            });
            // The warehouse order set here decides which warehouses the allocation loop drains
            // first.
            sortWhList(sortWhList,sortWhIds,reqBO.getAreaProvinceCode(),orgId,reqBO.getAreaCityCode());
            whMap.put(item.getKey(),sortWhList);
        });
    }
}
