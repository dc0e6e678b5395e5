package com.zenronix.smc.service.busi.impl;

import com.alibaba.fastjson.JSONObject;
import com.cmdc.smc.sc.api.bo.ScChannelGoodsDetailBO;
import com.cmdc.smc.sc.api.bo.ScMatchChannelWarehouseAbilityReqBO;
import com.cmdc.smc.sc.api.service.dao.SmcStockChannelInfoDAO;
import com.cmdc.smc.sc.api.service.dao.SmcStockChannelInfoHisDAO;
import com.cmdc.smc.sc.api.service.dao.StockhouseBrandRelationMapper;
import com.cmdc.smc.sc.api.service.dao.po.SmcStockChannelInfoHisPO;
import com.cmdc.smc.sc.api.service.dao.po.SmcStockChannelInfoPO;
import com.zenronix.smc.api.ability.bo.SmcMatchWhReqBO;
import com.zenronix.smc.api.commodity.SmcIntfSelectSkuAndSupListService;
import com.zenronix.smc.bo.commodity.SmcIntfSelectSkuAndSupListReqBO;
import com.zenronix.smc.bo.commodity.SmcIntfSelectSkuAndSupListRspBO;
import com.zenronix.smc.dao.StockhouseInfoMapper;
import com.zenronix.smc.exception.SmcBusinessException;
import com.zenronix.smc.po.StockhouseInfoPO;
import com.zenronix.smc.service.busi.SmcMatchWarehouseBusiService;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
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

/**
 * Excerpt of a larger service class: helpers that match warehouses to channels
 * and adjust channel stock lock numbers. It uses the member below, which is
 * declared in another part of the class:
 *   private List<Long> getSaleWairt(ScMatchChannelWarehouseAbilityReqBO reqBO, Long channelWhId)
 */
@Service
public class SmcMatchWarehouseBusiServiceImpl implements SmcMatchWarehouseBusiService {

    private static final Logger log = LoggerFactory.getLogger(SmcMatchWarehouseBusiServiceImpl.class);

    @Autowired
    private StockhouseInfoMapper stockhouseInfoMapper;

    @Autowired
    private SmcStockChannelInfoDAO smcStockChannelInfoDAO;

    @Autowired
    private SmcStockChannelInfoHisDAO smcStockChannelInfoHisDAO;


    /**
     * Default sale type used when the goods are not under sales restriction.
     */
    private static final List<String> saleTypes = Arrays.asList("01");

    /**
     * Comma-separated org ids. It defaults to an empty string when the property is not set.
     */
    @Value("${ec.special.orgids:}")
    private String ecSpecialOrgIds;

    @Autowired
    private SmcIntfSelectSkuAndSupListService smcIntfSelectSkuAndSupListService;

    @Autowired
    private StockhouseBrandRelationMapper stockhouseBrandRelationMapper;

    /**
     * 查询实体库信息，过滤不可用实体
     */
    private void getRealWhInfosByChannel(List<StockhouseInfoPO> stockhouseInfoPOS, String actType, Long channelWhId, ScMatchChannelWarehouseAbilityReqBO reqBO, List<ScChannelGoodsDetailBO> details,Set<String> matCodes) {
        StockhouseInfoPO stockhouseInfoPO = new StockhouseInfoPO();
        // Activity type 01 excludes storehouse type 13 from the match. Other types apply no
        // exclusion.
        stockhouseInfoPO.setNoChooseStorehouseType("01".equals(actType) ? "13" : null);
        Boolean saleWrite = false;
        for (ScChannelGoodsDetailBO item : details) {
            saleWrite = "1".equals(item.getSalesRestriction());
        }
        if (saleWrite) {
            // Under sales restriction the query is limited to the allowed warehouses and widened
            // to sale types 01, 02 and 04. Otherwise only sale type 01 is used.
            stockhouseInfoPO.setStorehouseIds(getSaleWairt(reqBO, channelWhId));
            stockhouseInfoPO.setSaleTypes(Arrays.asList("01", "02", "04"));
        } else {
            stockhouseInfoPO.setSaleTypes(saleTypes);
        }
        List<StockhouseInfoPO> pos = null;
        try {
            pos = stockhouseInfoMapper.selectCurrencyWhIdByChannelWhId(stockhouseInfoPO, channelWhId);
        } catch (Exception e) {
            log.error("查询实体仓信息失败：" + e.getMessage());
            throw new SmcBusinessException("0003", "查询实体仓信息失败");
        }
        // An empty match is a business error (0027), not an empty result. The output list is only
        // appended to on success.
        if (CollectionUtils.isEmpty(pos)) {
            log.error("未查询到满足条件的实体仓");
            throw new SmcBusinessException("0027", "未查询到满足条件的实体仓");
        }
            stockhouseInfoPOS.addAll(pos);
    }

    /**
     * 间接通过品牌与实体仓关系表进行查询
     */
    private List<StockhouseInfoPO> selectStockhouseBrand(Map<String, Long> matCodeWhIdmap, Long channelWhId, ScMatchChannelWarehouseAbilityReqBO reqBO, Set<String> matCodes,Set<String> surplusMatCodes) {
        //根据物料编码批量查询商品信息，校验品牌
        SmcIntfSelectSkuAndSupListReqBO selectSkuAndSupListReqBO = new SmcIntfSelectSkuAndSupListReqBO();
        selectSkuAndSupListReqBO.setShopId(reqBO.getOrgId());
        selectSkuAndSupListReqBO.setMaterialIds(new ArrayList<>(matCodes));
        // The page size equals the number of codes, so all rows come back in one page.
        selectSkuAndSupListReqBO.setPageSize(matCodes.size());
        selectSkuAndSupListReqBO.setProvinceCode(reqBO.getChannelProvinceCode());
        SmcIntfSelectSkuAndSupListRspBO selectSkuAndSupListRspBO = smcIntfSelectSkuAndSupListService.selectSkuAndSupList(selectSkuAndSupListReqBO);
        // Every material code must resolve to exactly one goods row in the shop. An empty result
        // and a count mismatch both stop the flow with code 18001.
        if(!org.springframework.util.CollectionUtils.isEmpty(selectSkuAndSupListRspBO.getRows())){
            //校验查询到的商品数与物料数是否一致
            if(matCodes.size()!=selectSkuAndSupListRspBO.getRows().size()){
                throw new SmcBusinessException("18001","流程校验失败-机构下商品不存在:有物料不在该门店中！");
            }
        }else{
            throw  new SmcBusinessException("18001","流程校验失败-机构下商品不存在:当前门店["+reqBO.getOrgId()+"]不存在物料为["+matCodes+"]的商品");

        }
        log.debug("查询品牌信息出参:{}",JSONObject.toJSONString(selectSkuAndSupListRspBO.getRows()));
        List<StockhouseInfoPO> stockhouseInfoPOS = new ArrayList<>();
        selectSkuAndSupListRspBO.getRows().forEach( smcSelectSkuAndSupListRspBO -> {
            // Each goods row is mapped to entity warehouses through its brand.
            List<StockhouseInfoPO> infoPOS = stockhouseBrandRelationMapper.qryStockhouseInfo(channelWhId,reqBO.getOrgId(),smcSelectSkuAndSupListRspBO.getBrandId());
            if(CollectionUtils.isEmpty(infoPOS)){
                // A material whose brand has no warehouse link is returned to the caller through
                // surplusMatCodes rather than failing here.
                surplusMatCodes.add(smcSelectSkuAndSupListRspBO.getMaterialId());
            }else {
                stockhouseInfoPOS.addAll(infoPOS);
                //一个品牌关联多个实体仓时，只取第一个，记录物料编码与实体仓关系
                matCodeWhIdmap.put(smcSelectSkuAndSupListRspBO.getMaterialId(),infoPOS.get(0).getStorehouseId());
            }

        });
     return stockhouseInfoPOS;
    }

    /**
     * Returns null, not an empty set, when the property is blank, so callers must check for null.
     * Entries are split on commas and not trimmed.
     */
    private Set<String> getEcSpecialOrgIds() {
        if (StringUtils.isBlank(ecSpecialOrgIds)) {
            return null;
        }
        Set<String> orgIds = new HashSet<>();
        orgIds.addAll(Arrays.asList(ecSpecialOrgIds.split(",")));
        return orgIds;
    }

    /**
     * 批量修改渠道库存并记录渠道库存历史
     *
     * @param channelInfoPOS 渠道库存集合
     * @param saleNumMap     锁定或释放数量
     * @param operType       01出库，02锁定，03解锁
     * @param prFlag         是否预约 true预约
     */
    private void modifyChannelLockNum(Long saleOrderId,SmcMatchWhReqBO reqBO, List<SmcStockChannelInfoPO> channelInfoPOS, Map<String, Long> saleNumMap, String operType, boolean prFlag) {
        Date date = new Date();
        Long avalibleNum;
        for (SmcStockChannelInfoPO po : channelInfoPOS) {
            //请求中未带channelWhId时取库存记录中的
            if (null == reqBO.getChannelWhId()) {
                // The first record's channel warehouse fills in a missing request value. Every
                // later record and every history row then reuses that first value.
                reqBO.setChannelWhId(po.getChannelWhId());
            }
            log.debug("渠道仓占库入参prFlag:{}", prFlag);
            // prFlag picks the pool checked against the requested quantity: true checks the
            // reservation pool (PrAvalibleNum), false checks the EC pool (EcAvalibleNum).
            if (ObjectUtils.isEmpty(prFlag)) {
                avalibleNum = po.getAvalibleNum();
            } else {
                if (prFlag) {
                    avalibleNum = po.getPrAvalibleNum();
                } else {
                    avalibleNum = po.getEcAvalibleNum();
                }
            }
            switch (operType) {
                //占用
                case "02":
                    //锁库存-校验库存是否足够
                    Long avalibleTotalNum = po.getEcAvalibleNum() + po.getPrAvalibleNum() - po.getTempLockNum();
                    log.debug("占库校验渠道总可售数量:{}", avalibleTotalNum);
                    // saleNumMap must hold a quantity for every material in channelInfoPOS. A
                    // missing key passes null to compareTo and fails with a NullPointerException
                    // before any row is written.
                    if (avalibleTotalNum.compareTo(saleNumMap.get(po.getMatCode())) < 0) {
                        log.error("物料【" + po.getMatCode() + "】渠道数量不足");
                        throw new SmcBusinessException("0027","物料【" + po.getMatCode() + "】渠道数量不足");
                    }
                    log.debug("专享或共享可售数量:{}", avalibleNum);
                    if (avalibleNum.compareTo(saleNumMap.get(po.getMatCode())) < 0) {
                        log.error("物料【" + po.getMatCode() + "】渠道数量不足");
                        throw new SmcBusinessException("0027","物料【" + po.getMatCode() + "】渠道数量不足");
                    }
                    break;
                case "03":
                case "01":
                    // Both unlock and outbound consume locked stock, so the request may not exceed
                    // the current lock number.
                    if (po.getLockNum().compareTo(saleNumMap.get(po.getMatCode())) < 0) {
                        log.error("物料【" + po.getMatCode() + "】锁定数量不足");
                        throw new SmcBusinessException("0027","物料【" + po.getMatCode() + "】锁定数量不足");
                    }
                    break;
            }
            //设置可售数量修改
            po.setAvalibleNum(0L);
            po.setPrAvalibleNum(0L);
            po.setTempLockNum(0L);
            // A reservation leaves the EC pool unchanged, so its delta is zero.
            if (prFlag) {
                po.setEcAvalibleNum(0L);
            } else {
                po.setEcAvalibleNum(saleNumMap.get(po.getMatCode()));
            }
            po.setLockNum(saleNumMap.get(po.getMatCode()));
            po.setUpdater(reqBO.getmUserId());
            po.setUpdTime(date);
        }
        //批量修改渠道库存
        switch (operType) {
            case "02":
                try {
                    smcStockChannelInfoDAO.updateStockLockNum(channelInfoPOS);
                } catch (Exception e) {
                    log.error("批量预占渠道库存失败：" + e.getMessage());
                    throw new SmcBusinessException("0004","批量预占渠道库存失败");
                }
                break;
            case "03":
                try {
                    smcStockChannelInfoDAO.updateStockUnLockNum(channelInfoPOS);
                } catch (Exception e) {
                    log.error("批量解占渠道库存失败：" + e.getMessage());
                    throw new SmcBusinessException("0004","批量解占渠道库存失败");
                }
                break;
            case "01":
                try {
                    smcStockChannelInfoDAO.updateStockOutNum(channelInfoPOS);
                } catch (Exception e) {
                    log.error("批量出库渠道库存失败：" + e.getMessage());
                    throw new SmcBusinessException("0004","批量出库渠道库存失败");
                }
                break;
        }
        //批量新增渠道库存历史
        List<SmcStockChannelInfoHisPO> hisPOS = new ArrayList<>();
        for (SmcStockChannelInfoPO channelInfoPO : channelInfoPOS) {
            SmcStockChannelInfoHisPO hisPO = new SmcStockChannelInfoHisPO();
            // SerialNum holds the request order id and LinkNum holds the caller's sale order id,
            // so both orders can be traced.
            hisPO.setSerialNum(reqBO.getOrderId());
            hisPO.setLinkNum(saleOrderId);
            hisPO.setReservedField1(reqBO.getExtOrderCode());
            hisPO.setOperType(operType);
            hisPO.setBusiType("01");
            hisPO.setOperNum(saleNumMap.get(channelInfoPO.getMatCode()));
            hisPO.setChannelStockId(channelInfoPO.getChannelStockId());
            hisPO.setChannelWhId(reqBO.getChannelWhId());
            hisPO.setLogicalStockId(channelInfoPO.getLogicalStockId());
            hisPO.setLogicalWhId(channelInfoPO.getLogicalWhId());
            hisPO.setOrgId(channelInfoPO.getOrgId());
            hisPO.setMatCode(channelInfoPO.getMatCode());
            hisPO.setCreator(reqBO.getmUserId());
            hisPO.setCrtTime(date);
            hisPOS.add(hisPO);
        }
        try {
            smcStockChannelInfoHisDAO.insertBatch(hisPOS);
        } catch (Exception e) {
            log.error("批量新增渠道库存历史失败：" + e.getMessage());
            throw new SmcBusinessException("0006","批量新增渠道库存历史失败");
        }


    }

    /**
     * 批量修改渠道库存并记录渠道库存历史，占用时使用渠道锁定更新
     *
     * @param channelInfoPOS 渠道库存集合
     * @param saleNumMap     锁定或释放数量
     * @param operType       01出库，02锁定，03解锁
     * @param prFlag         是否预约 true预约
     */
    private void modifyChannelLockNumAllValue(Long linkNum,SmcMatchWhReqBO reqBO, List<SmcStockChannelInfoPO> channelInfoPOS, Map<String, Long> saleNumMap, String operType, boolean prFlag) {
        Date date = new Date();
        Long avalibleNum;
        for (SmcStockChannelInfoPO po : channelInfoPOS) {
            //请求中未带channelWhId时取库存记录中的
            if (null == reqBO.getChannelWhId()) {
                reqBO.setChannelWhId(po.getChannelWhId());
            }
            log.debug("渠道仓占库入参prFlag:{}", prFlag);
            if (ObjectUtils.isEmpty(prFlag)) {
                avalibleNum = po.getAvalibleNum();
            } else {
                if (prFlag) {
                    avalibleNum = po.getPrAvalibleNum();
                } else {
                    avalibleNum = po.getEcAvalibleNum();
                }
            }
            switch (operType) {
                //占用
                case "02":
                    //锁库存-校验库存是否足够
                    Long avalibleTotalNum = po.getEcAvalibleNum() + po.getPrAvalibleNum() - po.getTempLockNum();
                    log.debug("占库校验渠道总可售数量:{}", avalibleTotalNum);
                    if (avalibleTotalNum.compareTo(saleNumMap.get(po.getMatCode())) < 0) {
                        log.error("物料【" + po.getMatCode() + "】渠道数量不足");
                        throw new SmcBusinessException("0027","物料【" + po.getMatCode() + "】渠道数量不足");
                    }
                    log.debug("专享或共享可售数量:{}", avalibleNum);
                    if (avalibleNum.compareTo(saleNumMap.get(po.getMatCode())) < 0) {
                        log.error("物料【" + po.getMatCode() + "】渠道数量不足");
                        throw new SmcBusinessException("0027","物料【" + po.getMatCode() + "】渠道数量不足");
                    }
                    break;
                case "03":
                case "01":
                    // Unlock and outbound cannot release more than is currently locked.
                    if (po.getLockNum().compareTo(saleNumMap.get(po.getMatCode())) < 0) {
                        log.error("物料【" + po.getMatCode() + "】锁定数量不足");
                        throw new SmcBusinessException("0027","物料【" + po.getMatCode() + "】锁定数量不足");
                    }
                    break;
            }
            //设置可售数量修改
            po.setAvalibleNum(0L);
            po.setPrAvalibleNum(0L);
            po.setTempLockNum(0L);
            // A reservation keeps the EC delta at zero. Otherwise the EC pool moves by the
            // requested quantity.
            if (prFlag) {
                po.setEcAvalibleNum(0L);
            } else {
                po.setEcAvalibleNum(saleNumMap.get(po.getMatCode()));
            }
            po.setLockNum(saleNumMap.get(po.getMatCode()));
            po.setUpdater(reqBO.getmUserId());
            po.setUpdTime(date);
        }
        //批量修改渠道库存
        switch (operType) {
            case "02":
                try {
                    // This is the only step that differs from modifyChannelLockNum. The other
                    // operations use the same DAO calls.
                    smcStockChannelInfoDAO.updateStockChannelLockNum(channelInfoPOS);
                } catch (Exception e) {
                    log.error("批量预占渠道库存失败：" + e.getMessage());
                    throw new SmcBusinessException("0004","批量预占渠道库存失败");
                }
                break;
            case "03":
                try {
                    smcStockChannelInfoDAO.updateStockUnLockNum(channelInfoPOS);
                } catch (Exception e) {
                    log.error("批量解占渠道库存失败：" + e.getMessage());
                    throw new SmcBusinessException("0004","批量解占渠道库存失败");
                }
                break;
            case "01":
                try {
                    smcStockChannelInfoDAO.updateStockOutNum(channelInfoPOS);
                } catch (Exception e) {
                    log.error("批量出库渠道库存失败：" + e.getMessage());
                    throw new SmcBusinessException("0004","批量出库渠道库存失败");
                }
                break;
        }
        //批量新增渠道库存历史
        List<SmcStockChannelInfoHisPO> hisPOS = new ArrayList<>();
        for (SmcStockChannelInfoPO channelInfoPO : channelInfoPOS) {
            SmcStockChannelInfoHisPO hisPO = new SmcStockChannelInfoHisPO();
            hisPO.setSerialNum(reqBO.getOrderId());
            hisPO.setLinkNum(linkNum);
            hisPO.setReservedField1(reqBO.getExtOrderCode());
            hisPO.setOperType(operType);
            hisPO.setBusiType("01");
            hisPO.setOperNum(saleNumMap.get(channelInfoPO.getMatCode()));
            hisPO.setChannelStockId(channelInfoPO.getChannelStockId());
            hisPO.setChannelWhId(reqBO.getChannelWhId());
            hisPO.setLogicalStockId(channelInfoPO.getLogicalStockId());
            hisPO.setLogicalWhId(channelInfoPO.getLogicalWhId());
            hisPO.setOrgId(channelInfoPO.getOrgId());
            hisPO.setMatCode(channelInfoPO.getMatCode());
            hisPO.setCreator(reqBO.getmUserId());
            hisPO.setCrtTime(date);
            hisPOS.add(hisPO);
        }
        try {
            smcStockChannelInfoHisDAO.insertBatch(hisPOS);
        } catch (Exception e) {
            log.error("批量新增渠道库存历史失败：" + e.getMessage());
            throw new SmcBusinessException("0006","批量新增渠道库存历史失败");
        }
    }

}
