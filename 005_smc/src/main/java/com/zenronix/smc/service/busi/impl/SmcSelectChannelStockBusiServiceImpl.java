/*
 * Answers stock queries for B2B merchants and channel dealers: which materials have stock, how
 * much of each can be sold, campaign (活动) stock, selectable physical warehouses, and pickup
 * lockers (前置柜) that can fill an order. Most methods first check the request and throw
 * SmcBusinessException with code 0001 on bad input. They then load stock rows through the DAOs or
 * mappers and wrap any failure as code 9999. Several methods add the dealer warehouses' shared
 * stock, fetched through selectShareNum as a map keyed by warehouse id followed by material code,
 * to each row's EC available amount, then subtract its temporarily locked amount.
 * selectAvailableStockNew first asks the warehouse-matching service which warehouses may serve
 * each material and only then reads stock and shared stock for them.
 */
package com.zenronix.smc.service.busi.impl;

import com.alibaba.fastjson.JSON;
import com.cmdc.smc.sc.api.bo.ScChannelGoodsDetailBO;
import com.cmdc.smc.sc.api.bo.ScMatchChannelWarehouseAbilityReqBO;
import com.cmdc.smc.sc.api.bo.ScQryChannelShareStockBO;
import com.cmdc.smc.sc.api.bo.ScQryChannelShareStockReqBO;
import com.cmdc.smc.sc.api.bo.ScQryChannelShareStockRsqBO;
import com.cmdc.smc.sc.api.service.busi.ScGetCahannelStockhouseBusiService;
import com.cmdc.smc.sc.api.service.busi.ScQryChannelShareStockBusiService;
import com.cmdc.smc.sc.api.service.dao.SmcStockChannelInfoDAO;
import com.cmdc.smc.sc.api.service.dao.SmcStockhouseChannelInfoDAO;
import com.cmdc.smc.sc.api.service.dao.SmcStockhouseLogicalInfoDAO;
import com.cmdc.smc.sc.api.service.dao.po.SmcStockChannelInfoPO;
import com.cmdc.smc.sc.api.service.dao.po.SmcStockhouseChannelInfoPO;
import com.ohaotian.plugin.db.Page;
import com.zenronix.newretail.bo.ProvGoodsBO;
import com.zenronix.newretail.bo.ProvGoodsQueryReqBO;
import com.zenronix.newretail.bo.RspInfoListBO;
import com.zenronix.newretail.busi.service.ProvGoodsQueryService;
import com.zenronix.smc.ability.bo.B2BLokerInfoBO;
import com.zenronix.smc.ability.bo.ExtLokerProductIdBO;
import com.zenronix.smc.ability.bo.GoodsChannelStockBO;
import com.zenronix.smc.ability.bo.GoodsStockBO;
import com.zenronix.smc.ability.bo.GoodsStockReqBO;
import com.zenronix.smc.ability.bo.GoodsStockRspBO;
import com.zenronix.smc.ability.bo.ProductIdBO;
import com.zenronix.smc.ability.bo.SelectActiveStockReqBO;
import com.zenronix.smc.ability.bo.SelectActiveStockRspBO;
import com.zenronix.smc.ability.bo.SelectAvailableGoodsReqBO;
import com.zenronix.smc.ability.bo.SelectAvailableGoodsRspBO;
import com.zenronix.smc.ability.bo.SelectAvailableStockBO;
import com.zenronix.smc.ability.bo.SelectAvailableStockReqBO;
import com.zenronix.smc.ability.bo.SelectAvailableStockRspBO;
import com.zenronix.smc.ability.bo.SelectB2BActiceStockBO;
import com.zenronix.smc.ability.bo.SelectB2BActiceStockRspBO;
import com.zenronix.smc.ability.bo.SmcB2BQryLokerAvailableReqBO;
import com.zenronix.smc.ability.bo.SmcB2BQryLokerAvailableRspBO;
import com.zenronix.smc.ability.bo.SmcB2BQryLokerByChaBusiAndGoodsReqBO;
import com.zenronix.smc.ability.bo.SmcB2BQryLokerByChaBusiAndGoodsRspBO;
import com.zenronix.smc.ability.bo.SmcSelectStorehouseInfoListReqBO;
import com.zenronix.smc.ability.bo.SmcSelectStorehouseInfoListRspBO;
import com.zenronix.smc.ability.bo.StorehouseInfoBO;
import com.zenronix.smc.api.common.bo.SmcQryStockPageRspBO;
import com.zenronix.smc.dao.StockhouseSalesWhiteMapper;
import com.zenronix.smc.exception.SmcBusinessException;
import com.zenronix.smc.po.QuerySalesWhiteReqPO;
import com.zenronix.smc.po.QuerySalesWhiteRspPO;
import com.zenronix.smc.po.SelectActiveStockReqPO;
import com.zenronix.smc.po.SelectActiveStockRspPO;
import com.zenronix.smc.po.SelectAvailableStockReqPO;
import com.zenronix.smc.po.SelectAvailableStockRspPO;
import com.zenronix.smc.service.busi.SmcSelectChannelStockBusiService;
import com.zenronix.smc.service.utils.NullUtil;
import com.zenronix.smc.util.MaterialUtils;

import java.util.ArrayList;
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
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.ObjectUtils;

/**
 * 渠道库存查询业务实现
 */

@Service
public class SmcSelectChannelStockBusiServiceImpl implements SmcSelectChannelStockBusiService {

    private static final Logger log = LoggerFactory.getLogger(SmcSelectChannelStockBusiServiceImpl.class);

    /**
     * Reads per-warehouse channel stock rows (EC available, temporarily locked, warehouse id and
     * name) for the goods, available-stock and locker queries.
     */
    @Resource
    private SmcStockChannelInfoDAO smcStockChannelInfoDAO;
    /**
     * Supplies the group channel list and the four available-stock queries; selectAvailableStock
     * chooses among those queries by pickup flag and by which material lists are non-empty.
     */
    @Resource
    private StockhouseSalesWhiteMapper stockhouseSalesWhiteMapper;
    /**
     * Reads campaign stock, both the configurable inventory per material and the paged campaign
     * stock listing.
     */
    @Resource
    private SmcStockhouseLogicalInfoDAO smcStockhouseLogicalInfoDAO;

    /**
     * Lists the physical warehouses bound to a B2B merchant for SelectStorehouseInfoList.
     */
    @Autowired
    private SmcStockhouseChannelInfoDAO smcStockhouseChannelInfoDAO;
    /**
     * Remote shared-stock query, called only from selectShareNum.
     */
    @Resource
    private ScQryChannelShareStockBusiService scQryChannelShareStockBusiService;

    /**
     * Matches each requested material to the warehouse ids allowed to serve it; used only by
     * selectAvailableStockNew.
     */
    @Resource
    private ScGetCahannelStockhouseBusiService scGetCahannelStockhouseBusiService;

    /**
     * Returns per-province sales restrictions for materials; selectAvailableStock uses it to split
     * materials into ordinary and special-purpose lists.
     */
    @Resource
    private ProvGoodsQueryService provGoodsQueryService;

    /**
     * 有货商品查询
     *
     * @param record
     * @return
     */
    @Override
    public SelectAvailableGoodsRspBO selectAvailableGoods(SelectAvailableGoodsReqBO record) {

        log.debug("有货商品查询入参：" + JSON.toJSONString(record));

        // 空值校验
        if (null == record) {
            log.error("有货商品查询入参为空");
            throw new SmcBusinessException("0001", "有货商品查询入参为空");
        }

        // 系统平台ID判空
        if (StringUtils.isBlank(record.getSystemCode())) {
            log.error("有货商品查询入参系统平台ID为空");
            throw new SmcBusinessException("0001", "有货商品查询入参系统平台ID为空");
        }

        // B2B商家ID判空
        if (StringUtils.isBlank(record.getBBusinessId())) {
            log.error("有货商品查询入参B2B商家ID为空");
            throw new SmcBusinessException("0001", "有货商品查询入参B2B商家ID为空");
        }

        // 入参转化
        SmcStockChannelInfoPO reqPO = new SmcStockChannelInfoPO();
        // Long.parseLong runs outside the try block, so a non-numeric merchant id surfaces as
        // NumberFormatException rather than SmcBusinessException.
        reqPO.setOrgId(Long.parseLong(record.getBBusinessId()));

        List<SmcStockChannelInfoPO> smcStockChannelInfoPOS;

        try {
            log.debug("有货商品查询入参：" + JSON.toJSON(reqPO));
            smcStockChannelInfoPOS = smcStockChannelInfoDAO.selectAvailableGoods(reqPO);
            log.debug("有货商品查询出参：" + JSON.toJSON(smcStockChannelInfoPOS));
        } catch (Exception e) {
            log.error("有货商品查询异常", e);
            throw new SmcBusinessException("9999", "有货商品查询异常");
        }

        List<ProductIdBO> rspBOS = new ArrayList<>();

        // With no rows the method skips the share lookup and returns an empty goods list.
        if (NullUtil.isNotNull(smcStockChannelInfoPOS)) {

            //计算库存 原始可用库存-临时锁定数量+原子接口共享库存数量
            List<String> matCodes = new ArrayList<>();
            List<Long> channelIds = new ArrayList<>();
            for (SmcStockChannelInfoPO smcStockChannelInfoPO : smcStockChannelInfoPOS) {
                matCodes.add(smcStockChannelInfoPO.getMatCode());
                channelIds.add(smcStockChannelInfoPO.getChannelWhId());
            }
            //调用共享原子接口获取渠道仓库的共享库存
            Map<String,Long> map = selectShareNum(matCodes,channelIds,null,null);

            for (SmcStockChannelInfoPO smcStockChannelInfoPO : smcStockChannelInfoPOS) {
                log.debug("PO转BO开始");
                // The key is the warehouse id followed directly by the material code, matching the
                // key selectShareNum builds; warehouse 12 with material A gives "12A".
                String key = smcStockChannelInfoPO.getChannelWhId()+smcStockChannelInfoPO.getMatCode();
                if(map.containsKey(key)){
                    //库存计算
                    long num = smcStockChannelInfoPO.getEcAvalibleNum() + map.get(key) - smcStockChannelInfoPO.getTempLockNum();
                    if(0 < num){
                        ProductIdBO productIdBO = new ProductIdBO();
                        productIdBO.setProductId(smcStockChannelInfoPO.getMatCode());
                        rspBOS.add(productIdBO);
                    }
                }else{
                    //库存计算
                    long num = smcStockChannelInfoPO.getEcAvalibleNum() - smcStockChannelInfoPO.getTempLockNum();
                    if(0 < num){
                        ProductIdBO productIdBO = new ProductIdBO();
                        productIdBO.setProductId(smcStockChannelInfoPO.getMatCode());
                        rspBOS.add(productIdBO);
                    }
                }
            }

            log.debug("有货商品查询BO转换后的出参：" + JSON.toJSON(rspBOS));
        }

        SelectAvailableGoodsRspBO rspBO = new SelectAvailableGoodsRspBO();
        rspBO.setGoodsList(rspBOS);

        return rspBO;
    }


    /**
     * 可售数量查询
     *
     * @param reqBO
     * @return
     */
    @Override
    public SelectAvailableStockRspBO selectAvailableStock(SelectAvailableStockReqBO reqBO) {

        log.debug("可售数量查询查询入参：" + JSON.toJSONString(reqBO));
        //入参校验
        // 空值校验
        if (null == reqBO) {
            log.error("可售数量查询入参为空");
            throw new SmcBusinessException("0001", "可售数量查询入参为空");
        }

        // 系统平台ID判空
        if (StringUtils.isBlank(reqBO.getSystemCode())) {
            log.error("可售数量查询入参系统平台ID为空");
            throw new SmcBusinessException("0001", "可售数量查询入参系统平台ID为空");
        }

        // B2B商家ID判空
        if (StringUtils.isBlank(reqBO.getBMerchId())) {
            log.error("可售数量查询入参B2B商家ID为空");
            throw new SmcBusinessException("0001", "可售数量查询入参B2B商家ID为空");
        }

        // 渠道商ID判空
        if (StringUtils.isBlank(reqBO.getChaBusin()) && StringUtils.isBlank(reqBO.getProvinceCode())) {
            log.error("可售数量查询入参渠道商ID为空");
            throw new SmcBusinessException("0001", "可售数量查询入参渠道商ID,省地市编码不能同时为空为空");
        }

        // 是否自提标识判空
        if (StringUtils.isBlank(reqBO.getTakeOrNot())) {
            log.error("可售数量查询入参是否自提标识为空");
            throw new SmcBusinessException("0001", "可售数量查询入参是否自提标识为空");
        }

        // 一件代发标识判空
        if (StringUtils.isBlank(reqBO.getDfOrNot())) {
            log.error("可售数量查询入参是否一件代发标识为空");
            throw new SmcBusinessException("0001", "可售数量查询入参是否一件代发标识为空");
        }

        // 物料集合判空
        if (CollectionUtils.isEmpty(reqBO.getGoods())) {
            log.error("可售数量查询入参物料集合为空");
            throw new SmcBusinessException("0001", "可售数量查询入参物料集合为空");
        }

        //物料集合
        Set<String> collect = reqBO.getGoods().stream().map(ProductIdBO::getProductId).collect(Collectors.toSet());

        //调用查询接口  查询地市的物料限制
        ProvGoodsQueryReqBO provGoodsQueryReqBO = new ProvGoodsQueryReqBO();
        // The restriction lookup is keyed by the request's province code, which may be blank when
        // a channel dealer id was given instead.
        provGoodsQueryReqBO.setMaterialIds(new ArrayList<>(collect));
        provGoodsQueryReqBO.setProvinceCode(reqBO.getProvinceCode());
        log.debug("查询物料销售限制入参：" + JSON.toJSONString(provGoodsQueryReqBO));
        RspInfoListBO<ProvGoodsBO> provGoodsBORspInfoListBO;
        try {
            provGoodsBORspInfoListBO = provGoodsQueryService.selectByMaterialsAndProv(provGoodsQueryReqBO);
        } catch (Exception e) {
            log.error("查询物料销售限制异常",e);
            throw new SmcBusinessException("0001","查询物料销售限制异常");
        }
        log.debug("查询物料销售限制出参：" + JSON.toJSONString(provGoodsBORspInfoListBO));

        // When the lookup returns no rows, every requested material is treated as ordinary.
        List<String> currencyMatList = new ArrayList<>();//非专项自提
        List<String> specialPurposeMatList = new ArrayList<>();//专项自提
        // Each requested code is compared against every returned row and placed in exactly one
        // list: special-purpose when any row restricts it, otherwise ordinary.
        // Restriction "01" marks special-purpose pick-up.
        if (CollectionUtils.isNotEmpty(provGoodsBORspInfoListBO.getRows())) {
            for (String s : collect) {
                boolean special = false;
                for (ProvGoodsBO row : provGoodsBORspInfoListBO.getRows()) {
                    if (s.equals(row.getMaterialId()) && "01".equals(row.getSalesRestrictions())) {
                        special = true;
                    }
                }
                if (special) {
                    specialPurposeMatList.add(s);
                } else {
                    currencyMatList.add(s);
                }
            }
        } else {
            //无地市限制信息
            currencyMatList.addAll(collect);
        }

        //集团渠道清单
        QuerySalesWhiteReqPO querySalesWhiteReqPO = new QuerySalesWhiteReqPO();
        // Spring copies the properties whose names match from the request into the white-list
        // query.
        BeanUtils.copyProperties(reqBO, querySalesWhiteReqPO);
        List<QuerySalesWhiteRspPO> querySalesWhiteRspPOS = stockhouseSalesWhiteMapper.selectSalesWhite(querySalesWhiteReqPO);
        List<SelectAvailableStockRspPO> selectAvailableStockRspPOS;
        SelectAvailableStockReqPO record = new SelectAvailableStockReqPO();
        //地市条件信息
        record.setOnlyProvinceCode(reqBO.getProvinceCode());
        record.setOnlyCityCode(reqBO.getCityCode());
        record.setOnlyDistrictCode(reqBO.getDistrictCode());


        //厂直自动化仓条件信息 集团渠道清单中配置的
        if (CollectionUtils.isNotEmpty(querySalesWhiteRspPOS)) {
            //多条时只取第一条
            int i = 0;
            int j = 0;
            for (QuerySalesWhiteRspPO querySalesWhiteRspPO : querySalesWhiteRspPOS) {
                if ("04".equals(querySalesWhiteRspPO.getChannelWhType())) {
                    ++j;
                    if (j > 1) {
                        break;
                    }
                    record.setAutomaticProvinceCode(querySalesWhiteRspPO.getProvinceCode());
                    record.setAutomaticCityCode(querySalesWhiteRspPO.getCityCode());
                    record.setAutomaticDistrictCode(querySalesWhiteRspPO.getDistrictCode());
                }

            }

        }

        //查询条件
        if (!StringUtils.isEmpty(reqBO.getChaBusin())) {
            // The channel id stays unset when the dealer id is empty, which the earlier check
            // allows only when a province code is present.
            record.setChannelId(Long.parseLong(reqBO.getChaBusin()));
        }
        // Like the merchant id in selectAvailableGoods, a non-numeric value here throws
        // NumberFormatException outside the try block.
        record.setOrgId(Long.parseLong(reqBO.getBMerchId()));
        record.setIsOnePiece(reqBO.getDfOrNot());
        try {

            //自提查询 按全部物料批量查询
            if ("01".equals(reqBO.getTakeOrNot())) {
                record.setMatCodeList(new ArrayList<>(collect));
                log.debug("可售数量查询入参：" + JSON.toJSON(record));
                selectAvailableStockRspPOS = stockhouseSalesWhiteMapper.selectTakeAvailableStock(record);
            } else {
                //普通和专项分开查询
                record.setCurrencyMatList(currencyMatList);
                record.setSpecialPurposeMatList(specialPurposeMatList);
                log.debug("可售数量查询入参：" + JSON.toJSON(record));
                // Otherwise the mapper is chosen by which lists are non-empty: both, only
                // ordinary, or else special-purpose alone. The split always places each material
                // in one list, and the goods list was checked non-empty, so the last branch always
                // has materials.
                if (CollectionUtils.isNotEmpty(currencyMatList) && CollectionUtils.isNotEmpty(specialPurposeMatList)) {
                    selectAvailableStockRspPOS = stockhouseSalesWhiteMapper.selectAvailableStock(record);
                } else if (CollectionUtils.isNotEmpty(currencyMatList)) {
                    selectAvailableStockRspPOS = stockhouseSalesWhiteMapper.selectCurrencyAvailableStock(record);
                } else {
                    selectAvailableStockRspPOS = stockhouseSalesWhiteMapper.selectSpecialPurposeAvailableStock(record);
                }
            }
            log.debug("可售数量查询出参：" + JSON.toJSON(selectAvailableStockRspPOS));
        } catch (Exception e) {
            log.error("可售数量查询异常", e);
            throw new SmcBusinessException("9999", "可售数量查询异常");
        }


        SelectAvailableStockRspBO rspBO = new SelectAvailableStockRspBO();
        List<SelectAvailableStockBO> collect1 = new ArrayList<>();
        // One result per entry of the original goods list, in request order; a duplicated product
        // id yields duplicated results with the same sum.
        for (ProductIdBO good : reqBO.getGoods()) {
            SelectAvailableStockBO bo = new SelectAvailableStockBO();
            long sum = 0L;
            for (SelectAvailableStockRspPO selectAvailableStockRspPO : selectAvailableStockRspPOS) {
                if (good.getProductId().equals(selectAvailableStockRspPO.getMatCode())) {
                    //可售数量加上渠道仓库的共享库存
                    String key = selectAvailableStockRspPO.getChannelWhId()+selectAvailableStockRspPO.getMatCode();
                    //调共享接口取渠道共享库存
                    Map<String,Long> map = selectShareNum(null,null,good.getProductId(),selectAvailableStockRspPO.getChannelWhId());
                    if(map.containsKey(key)){
                        // lackNum is how far the locked amount exceeds EC available plus shared,
                        // floored at 0. Example: locked 5, EC 2, shared 1 gives 5 - 3 = 2. The row
                        // then adds shared 1 + the row's available amount + 2.
                        Long lackNum = selectAvailableStockRspPO.getTempLockNum()-(selectAvailableStockRspPO.getEcAvalibleNum()+map.get(key)) <=0 ? 0L:(selectAvailableStockRspPO.getTempLockNum()-(selectAvailableStockRspPO.getEcAvalibleNum()+map.get(key)));
                        log.debug("缺货数量：" +JSON.toJSONString(lackNum));
                        long avalibleNum = (map.get(key) + selectAvailableStockRspPO.getAvalibleNum() +(lackNum));
                        sum +=avalibleNum;
                    }else {
                        Long lackNum = selectAvailableStockRspPO.getTempLockNum()-(selectAvailableStockRspPO.getEcAvalibleNum()) <=0 ? 0L:(selectAvailableStockRspPO.getTempLockNum()-(selectAvailableStockRspPO.getEcAvalibleNum()));
                        log.debug("缺货数量：" +JSON.toJSONString(lackNum));
                        // Without shared stock, lack is locked minus EC available, floored at 0,
                        // and the row adds its available amount plus that lack.
                        sum += ( selectAvailableStockRspPO.getAvalibleNum() + (lackNum) );
                    }

                }
            }

            // A product with no matching rows gets 0.
            bo.setAvaiInventory(sum);

            bo.setProductId(good.getProductId());
            collect1.add(bo);
        }

        log.debug("可售数量查询BO转换后的出参：" + JSON.toJSON(collect1));
        rspBO.setRespList(collect1);

        return rspBO;
    }


    /**
     * 可售数量查询 走原子接口
     * @param reqBO
     * @return
     */
    @Override
    public SelectAvailableStockRspBO selectAvailableStockNew(SelectAvailableStockReqBO reqBO) {

        log.debug("可售数量查询查询入参：" + JSON.toJSONString(reqBO));
        try {
            SelectAvailableStockRspBO rspBO = new SelectAvailableStockRspBO();
            //入参校验
            checkSelectAvailableStockParam(reqBO);
            //物料集合
            Set<String> matCodes = reqBO.getGoods().stream().map(ProductIdBO::getProductId).collect(Collectors.toSet());

            ScMatchChannelWarehouseAbilityReqBO matchChannelWarehouseAbilityReqBO = getScMatchChannelWarehouseAbilityReqBO(reqBO,matCodes);
            //匹配仓库
            Map<String, List<Long>> channelWhIdMap = scGetCahannelStockhouseBusiService.getHouse(matchChannelWarehouseAbilityReqBO);

            List<SelectAvailableStockBO> respList = new ArrayList<>();
            SelectAvailableStockBO availableStockBO;
            for(String matCode : matCodes){
                availableStockBO = new SelectAvailableStockBO();
                availableStockBO.setProductId(matCode);
                List<Long> channelWhIds = channelWhIdMap.get(matCode);
                if(CollectionUtils.isEmpty(channelWhIds)){
                    availableStockBO.setAvaiInventory(0L);
                    respList.add(availableStockBO);
                    continue;
                }
                //共享库存
                Map<String,Long> prAvalibleNumMap = selectShareNum(null,channelWhIds,matCode,null);
                //渠道商仓库库存信息
                List<SmcStockChannelInfoPO> channelInfoPOS = smcStockChannelInfoDAO.selectByWhIdsAndMatCode(channelWhIds,matCode);

                if(CollectionUtils.isEmpty(channelInfoPOS)){
                    availableStockBO.setAvaiInventory(0L);
                    respList.add(availableStockBO);
                    continue;
                }
                Long avaiInventory = 0L; //可用库存
                for(SmcStockChannelInfoPO channelInfoPO : channelInfoPOS){
                    // ObjectUtils.isEmpty is true for null, so a warehouse without a shared entry
                    // counts 0 shared.
                    Long prAvalibleNum = ObjectUtils.isEmpty(prAvalibleNumMap.get(channelInfoPO.getChannelWhId() + channelInfoPO.getMatCode())) ? 0L : prAvalibleNumMap.get(channelInfoPO.getChannelWhId() + channelInfoPO.getMatCode());
                    // Each warehouse contributes max(0, EC + shared - locked) and the
                    // contributions are summed. Example: (4 + 1 - 2) = 3 and (1 + 0 - 3) floored
                    // to 0 give 3.
                    Long avalibleNum = channelInfoPO.getEcAvalibleNum()+prAvalibleNum-channelInfoPO.getTempLockNum() < 0 ? 0L : channelInfoPO.getEcAvalibleNum()+prAvalibleNum-channelInfoPO.getTempLockNum();
                    avaiInventory += avalibleNum;
                }
                availableStockBO.setAvaiInventory(avaiInventory);
                respList.add(availableStockBO);
            }
            rspBO.setRespList(respList);

            return rspBO;
        } catch (Exception e) {
            log.error("可售数量查询异常",e);
            throw new SmcBusinessException("9999","可售数量查询异常");
        }
    }

    /**
     * Builds the warehouse-matching request: the channel and merchant ids are parsed only when
     * non-empty, the requester area and receiving area are copied, and the warehouse type is set
     * from the pickup flag. Every requested goods entry becomes a detail row, duplicates included.
     */
    private ScMatchChannelWarehouseAbilityReqBO getScMatchChannelWarehouseAbilityReqBO(SelectAvailableStockReqBO reqBO, Set<String> matCodes) {
        ScMatchChannelWarehouseAbilityReqBO matchChannelWarehouseAbilityReqBO = new ScMatchChannelWarehouseAbilityReqBO();
        if (!StringUtils.isEmpty(reqBO.getChaBusin())) {
            matchChannelWarehouseAbilityReqBO.setChannelId(Long.parseLong(reqBO.getChaBusin()));
        }
        if (!StringUtils.isEmpty(reqBO.getBMerchId())) {
            matchChannelWarehouseAbilityReqBO.setOrgId(Long.parseLong(reqBO.getBMerchId()));
        }
        matchChannelWarehouseAbilityReqBO.setChannelProvinceCode(reqBO.getProvinceCode());
        matchChannelWarehouseAbilityReqBO.setChannelCityCode(reqBO.getCityCode());
        matchChannelWarehouseAbilityReqBO.setChannelDistrictCode(reqBO.getDistrictCode());
        matchChannelWarehouseAbilityReqBO.setIsOnePiece(reqBO.getDfOrNot());
        matchChannelWarehouseAbilityReqBO.setAreaProvinceCode(reqBO.getReciveProvinceCode());
        matchChannelWarehouseAbilityReqBO.setAreaCityCode(reqBO.getReciveCityCode());
        matchChannelWarehouseAbilityReqBO.setAreaDistrictCode(reqBO.getReciveDistrictCode());
        // Type "04" stays only when the pickup flag is "01"; any other flag value selects "10".
        matchChannelWarehouseAbilityReqBO.setChannelWhType("04");
        //非自提查询
        if (!"01".equals(reqBO.getTakeOrNot())) {
            matchChannelWarehouseAbilityReqBO.setChannelWhType("10");
        }
        List<ScChannelGoodsDetailBO> channelGoodsDetailList = new ArrayList<>();
        reqBO.getGoods().forEach(item->{
            ScChannelGoodsDetailBO goodsDetailBO = new ScChannelGoodsDetailBO();
            goodsDetailBO.setMatCode(item.getProductId());
            channelGoodsDetailList.add(goodsDetailBO);
        });
        matchChannelWarehouseAbilityReqBO.setChannelGoodsDetailList(channelGoodsDetailList);
        return matchChannelWarehouseAbilityReqBO;
    }

    /**
     * The checks run in a fixed order and the first failure throws code 0001. The
     * channel-or-province rule passes when any of the dealer id, the province code or the
     * receiving province code is present; the two province codes are tested with isEmpty, so a
     * whitespace-only code counts as present.
     */
    private void checkSelectAvailableStockParam(SelectAvailableStockReqBO reqBO) {
        // 空值校验
        if (null == reqBO) {
            log.error("可售数量查询入参为空");
            throw new SmcBusinessException("0001", "可售数量查询入参为空");
        }
        // 系统平台ID判空
        if (StringUtils.isBlank(reqBO.getSystemCode())) {
            log.error("可售数量查询入参系统平台ID为空");
            throw new SmcBusinessException("0001", "可售数量查询入参系统平台ID为空");
        }
        // B2B商家ID判空
        if (StringUtils.isBlank(reqBO.getBMerchId())) {
            log.error("可售数量查询入参B2B商家ID为空");
            throw new SmcBusinessException("0001", "可售数量查询入参B2B商家ID为空");
        }
        // 渠道商ID判空
        if (StringUtils.isBlank(reqBO.getChaBusin()) && StringUtils.isEmpty(reqBO.getProvinceCode()) && StringUtils.isEmpty(reqBO.getReciveProvinceCode())) {
            log.error("可售数量查询入参渠道商ID为空");
            throw new SmcBusinessException("0001", "可售数量查询入参渠道商ID和省份编码不能同时为空");
        }
        // 是否自提标识判空
        if (StringUtils.isBlank(reqBO.getTakeOrNot())) {
            log.error("可售数量查询入参是否自提标识为空");
            throw new SmcBusinessException("0001", "可售数量查询入参是否自提标识为空");
        }
        // 一件代发标识判空
        if (StringUtils.isBlank(reqBO.getDfOrNot())) {
            log.error("可售数量查询入参是否一件代发标识为空");
            throw new SmcBusinessException("0001", "可售数量查询入参是否一件代发标识为空");
        }
        // 物料集合判空
        if (CollectionUtils.isEmpty(reqBO.getGoods())) {
            log.error("可售数量查询入参物料集合为空");
            throw new SmcBusinessException("0001", "可售数量查询入参物料集合为空");
        }
    }

    /**
     * B2B活动库存查询
     *
     * @param reqBO
     * @return
     */
    @Override
    public SelectB2BActiceStockRspBO selectB2BActiveStock(SelectAvailableStockReqBO reqBO) {

        log.debug("B2B活动库存查询入参：" + JSON.toJSONString(reqBO));
        //入参校验
        // 空值校验
        if (null == reqBO) {
            log.error("B2B活动库存查询入参为空");
            throw new SmcBusinessException("0001", "B2B活动库存查询入参为空");
        }

        // 系统平台ID判空
        if (StringUtils.isBlank(reqBO.getSystemCode())) {
            log.error("B2B活动库存查询入参系统平台ID为空");
            throw new SmcBusinessException("0001", "B2B活动库存查询入参系统平台ID为空");
        }

        // B2B商家ID判空
        if (StringUtils.isBlank(reqBO.getBMerchId())) {
            log.error("B2B活动库存查询入参B2B商家ID为空");
            throw new SmcBusinessException("0001", "B2B活动库存查询入参B2B商家ID为空");
        }

        // 物料集合判空
        if (CollectionUtils.isEmpty(reqBO.getGoods())) {
            log.error("B2B活动库存查询入参物料集合为空");
            throw new SmcBusinessException("0001", "B2B活动库存查询入参物料集合为空");
        }


        // Only the merchant id and the material codes reach the DAO; the system code is only
        // checked for presence.
        SelectAvailableStockReqPO record = new SelectAvailableStockReqPO();
        record.setOrgId(Long.parseLong(reqBO.getBMerchId()));
        List<String> collect = reqBO.getGoods().stream().map(productIdBO -> {
            return productIdBO.getProductId();
        }).collect(Collectors.toList());
        record.setMatCodeList(collect);

        List<SmcStockChannelInfoPO> smcStockChannelInfoPOS;
        try {
            log.debug("B2B活动库存查询入参：" + JSON.toJSON(record));
            smcStockChannelInfoPOS = smcStockhouseLogicalInfoDAO.selectB2BActiveStock(record);
            log.debug("B2B活动库存查询出参：" + JSON.toJSON(smcStockChannelInfoPOS));
        } catch (Exception e) {
            log.error("B2B活动库存查询异常", e);
            throw new SmcBusinessException("9999", "可售数量查询异常");
        }

        SelectB2BActiceStockRspBO rspBO = new SelectB2BActiceStockRspBO();
        List<SelectB2BActiceStockBO> rspBOList = new ArrayList<>();
        // Each requested product starts at 0 and takes the configurable inventory of the last row
        // with the same material code, so when several rows match, the later ones overwrite the
        // earlier.
        for (ProductIdBO good : reqBO.getGoods()) {
            SelectB2BActiceStockBO bo = new SelectB2BActiceStockBO();
            bo.setProductId(good.getProductId());
            bo.setNum(0L);
            if (CollectionUtils.isNotEmpty(smcStockChannelInfoPOS)) {
                for (SmcStockChannelInfoPO smcStockChannelInfoPO : smcStockChannelInfoPOS) {
                    if (good.getProductId().equals(smcStockChannelInfoPO.getMatCode())) {
                        bo.setNum(smcStockChannelInfoPO.getConfigurableInventory());
                    }
                }
            }
            rspBOList.add(bo);
        }
        log.debug("B2B活动库存查询转BO出参：" + JSON.toJSON(rspBOList));
        rspBO.setRespList(rspBOList);

        return rspBO;
    }

    /**
     * 活动库存分页查询
     *
     * @param reqBO
     * @return
     */
    @Override
    public SmcQryStockPageRspBO<SelectActiveStockRspBO> selectActiveStock(SelectActiveStockReqBO reqBO) {

        // reqBO is dereferenced here before any null check, and the page object is passed to the
        // DAO. The totals are read back from it after the query.
        Page<SelectActiveStockReqPO> page = new Page<SelectActiveStockReqPO>(reqBO.getPageNo(), reqBO.getPageSize());

        // 入参转化
        SelectActiveStockReqPO reqPO = new SelectActiveStockReqPO();
        // The material list is rewritten on the request through MaterialUtils before the property
        // copy, so the query object receives the converted codes.
        if (!CollectionUtils.isEmpty(reqBO.getMatCodeList())){
            reqBO.setMatCodeList(MaterialUtils.materialadd00(reqBO.getMatCodeList()));
        }
        BeanUtils.copyProperties(reqBO,reqPO);

        List<SelectActiveStockRspPO> selectActiveStockRspPOS;
        selectActiveStockRspPOS = null;
        try{
            log.debug("活动库存分页查询入参：" + JSON.toJSON(reqPO));
            selectActiveStockRspPOS = smcStockhouseLogicalInfoDAO.selectActiveStockByPage(reqPO, page);
            log.debug("活动库存分页查询出参：" + JSON.toJSON(selectActiveStockRspPOS));
        } catch (Exception e) {
            // A failed page query is logged and reported as code 9999.
            log.error("活动库存分页查询异常", e);
            throw new SmcBusinessException("9999", "活动库存分页查询异常");
        }

        List<SelectActiveStockRspBO> rspBOS = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(selectActiveStockRspPOS)) {
            rspBOS = selectActiveStockRspPOS.stream().map(selectActiveStockRspPO -> {
                SelectActiveStockRspBO rspBO = new SelectActiveStockRspBO();
                BeanUtils.copyProperties(selectActiveStockRspPO, rspBO);
                return rspBO;
            }).collect(Collectors.toList());
            log.debug("活动库存分页查询转化BO出参：" + JSON.toJSON(rspBOS));
        }

        SmcQryStockPageRspBO<SelectActiveStockRspBO> rspBOSmcQryStockPageRspBO = new SmcQryStockPageRspBO<>();
        // Totals come from the page object after the DAO call that received it.
        rspBOSmcQryStockPageRspBO.setRecordsTotal(page.getTotalCount());
        rspBOSmcQryStockPageRspBO.setTotal(page.getTotalPages());

        // When no rows come back the rows field is left unset rather than set to an empty list,
        // while the code and description still report success.
        if (CollectionUtils.isNotEmpty(rspBOS)) {
            rspBOSmcQryStockPageRspBO.setRows(rspBOS);
        }
        rspBOSmcQryStockPageRspBO.setRespCode("0000");
        rspBOSmcQryStockPageRspBO.setRespDesc("操作成功");
        return rspBOSmcQryStockPageRspBO;
    }

    /**
     * 可选实体仓查询
     *
     * @param reqBO
     * @return
     */
    @Override
    public SmcSelectStorehouseInfoListRspBO SelectStorehouseInfoList(SmcSelectStorehouseInfoListReqBO reqBO) {

        log.debug("可选实体仓查询服务入参:{}",reqBO.toString());

        checkParam(reqBO);

        try {
            SmcSelectStorehouseInfoListRspBO rspBO = new SmcSelectStorehouseInfoListRspBO();

            // Only the merchant id filters the warehouses. Each row maps to a locker id (the
            // warehouse id as text), a name and an address.
            List<SmcStockhouseChannelInfoPO> list = smcStockhouseChannelInfoDAO.SelectStorehouseInfoList(reqBO.getBMerchId());

            if (!CollectionUtils.isEmpty(list)){
                List<StorehouseInfoBO> list1 = new ArrayList<>();

                list.forEach(smcStockhouseChannelInfoPO -> {
                    StorehouseInfoBO storehouseInfoBO = new StorehouseInfoBO();

                    storehouseInfoBO.setLockerId(String.valueOf(smcStockhouseChannelInfoPO.getChannelWhId()));
                    storehouseInfoBO.setEntityName(smcStockhouseChannelInfoPO.getChannelWhName());
                    storehouseInfoBO.setScmplace(smcStockhouseChannelInfoPO.getScmStockAddr());

                    list1.add(storehouseInfoBO);
                });

                rspBO.setRespList(list1);
            }

            rspBO.setRespCode("0000");rspBO.setRespDesc("操作成功");
            return rspBO;
        } catch (Exception e) {
            log.error("可选实体仓查询服务出错:",e);
            throw new SmcBusinessException("9999" , "可选实体仓查询服务出错！");
        }
    }

    /**
     * The merchant id is asserted before the system code, so when both are missing the merchant-id
     * message is the one reported.
     */
    private void checkParam(SmcSelectStorehouseInfoListReqBO reqBO) {
        NullUtil.nullAssert(reqBO,"入参不能为空！");

        NullUtil.nullAssert(reqBO.getBMerchId(),"B2B商家ID不能为空！");
        NullUtil.nullAssert(reqBO.getSystemCode(),"系统平台ID不能为空！");
    }

    /**
     * 商家商品可用库存查询
     *
     * @param record
     * @return
     */
    @Override
    public GoodsStockRspBO extGoodsAvailableStock(GoodsStockReqBO record) {

        log.debug("商家商品可用库存查询入参：" + JSON.toJSONString(record));

        // 空值校验
        if (ObjectUtils.isEmpty(record)) {
            log.error("商家商品可用库存查询入参为空");
            throw new SmcBusinessException("0001", "商家商品可用库存查询入参为空");
        }

        // 系统平台ID判空
        if (StringUtils.isBlank(record.getSystemCode())) {
            log.error("商家商品可用库存查询入参系统平台ID为空");
            throw new SmcBusinessException("0001", "商家商品可用库存查询入参系统平台ID为空");
        }

        // B2B商家ID判空
        if (StringUtils.isBlank(record.getBMerchId())) {
            log.error("商家商品可用库存查询入参B2B商家ID为空");
            throw new SmcBusinessException("0001", "商家商品可用库存查询入参B2B商家ID为空");
        }

        // B2B商品列表判空
        if (org.springframework.util.CollectionUtils.isEmpty(record.getGoodsList())) {
            log.error("商家商品可用库存查询入参B2B商品列表为空");
            throw new SmcBusinessException("0001", "商家商品可用库存查询入参B2B商品列表为空");
        }
        // A set of material codes, so duplicated product ids are queried once.
        Set<String> matCodes = record.getGoodsList().stream().map(ProductIdBO::getProductId).collect(Collectors.toSet());

        List<SmcStockChannelInfoPO> smcStockChannelInfoPOS;
        try {
            log.debug("商家商品可用库存查询入参---B2B商家ID：" + JSON.toJSON(record.getBMerchId()));
            log.debug("商家商品可用库存查询入参---B2B商品列表" + JSON.toJSON(record.getGoodsList()));
            // Rows come back per warehouse and material for this merchant; one material may have
            // rows in several warehouses.
            smcStockChannelInfoPOS = smcStockChannelInfoDAO.selectGoodsAvailableStock(matCodes, record.getBMerchId());
            log.debug("商家商品可用库存查询出参：" + JSON.toJSON(smcStockChannelInfoPOS));
        } catch (Exception e) {
            log.error("商家商品可用库存查询异常", e);
            throw new SmcBusinessException("9999", "商家商品可用库存查询异常");
        }

        // Warehouse ids and material codes are collected from every row and passed to one batched
        // shared-stock lookup.
        List<String> matCodeList = new ArrayList<>();
        List<Long> channelIds = new ArrayList<>();
        for (SmcStockChannelInfoPO smcStockChannelInfoPO : smcStockChannelInfoPOS) {
            matCodeList.add(smcStockChannelInfoPO.getMatCode());
            channelIds.add(smcStockChannelInfoPO.getChannelWhId());
        }

        //调用共享原子接口获取渠道仓库的共享库存
        Map<String,Long> map = selectShareNum(matCodeList,channelIds,null,null);

        List<GoodsStockBO> rspBOS = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(smcStockChannelInfoPOS)) {
            log.debug("PO转BO开始");
            // Grouping by material code yields one result per material; each result then gathers
            // that material's rows as its per-warehouse contact list.
            Map<String, Long> matNumMap = smcStockChannelInfoPOS.stream().collect(Collectors.groupingBy(SmcStockChannelInfoPO::getMatCode,
                    Collectors.summingLong(SmcStockChannelInfoPO::getEcAvalibleNum)));
            matNumMap.forEach((matCode, avalibleNum) -> {
                GoodsStockBO goodsStockBO = new GoodsStockBO();
                goodsStockBO.setProductId(matCode);
                List<GoodsChannelStockBO> goodsChannelStockBOS = new ArrayList<>();
                smcStockChannelInfoPOS.forEach(smcStockChannelInfoPO -> {
                    if (matCode.equals(smcStockChannelInfoPO.getMatCode())) {
                        // Same key format as selectShareNum; a missing key counts 0 shared.
                        String key = smcStockChannelInfoPO.getChannelWhId() + smcStockChannelInfoPO.getMatCode();
                        //有共享库存则取共享库存
                        Long prNum = map.containsKey(key) ? map.get(key) : Long.valueOf(0L);
                        GoodsChannelStockBO goodsChannelStockBO = new GoodsChannelStockBO();
                        goodsChannelStockBO.setContactId(String.valueOf(smcStockChannelInfoPO.getChannelWhId()));
                        goodsChannelStockBO.setContactName(smcStockChannelInfoPO.getChannelWhName());
                        // The per-warehouse available amount is floored at 0, so an overdrawn
                        // warehouse does not lower the material total. For example 2
                        // EC + 0 shared - 5 locked gives 0.
                        goodsChannelStockBO.setAvaiInventory(Math.max(0L, smcStockChannelInfoPO.getEcAvalibleNum() + prNum -smcStockChannelInfoPO.getTempLockNum()));
                        // allInventory starts as the first warehouse's floored amount and adds
                        // each later one. Example: warehouses giving 3 and 0 make a total of 3.
                        Long allNum = goodsStockBO.getAllInventory() == null ? goodsChannelStockBO.getAvaiInventory() :
                                goodsChannelStockBO.getAvaiInventory() + goodsStockBO.getAllInventory();
                        goodsStockBO.setAllInventory(allNum);
                        goodsChannelStockBOS.add(goodsChannelStockBO);
                    }
                });
                goodsStockBO.setContactList(goodsChannelStockBOS);
                rspBOS.add(goodsStockBO);
            });
            log.debug("商家商品可用库存查询BO转换后的出参：" + JSON.toJSON(rspBOS));
        }
        GoodsStockRspBO rspBO = new GoodsStockRspBO();
        rspBO.setResultList(rspBOS);
        return rspBO;
    }


    /**
     * 根据渠道商和物料查询可用前置柜
     *
     * @param reqBO
     * @return
     */
    @Override
    public SmcB2BQryLokerByChaBusiAndGoodsRspBO smcQryLokerByChaBusiAndGoods(SmcB2BQryLokerByChaBusiAndGoodsReqBO reqBO) {

        SmcB2BQryLokerByChaBusiAndGoodsRspBO rspBO = new SmcB2BQryLokerByChaBusiAndGoodsRspBO();

        //物料
        Set<String> matCodes = new HashSet<>();
        // A null or empty goods list leaves the material set empty, and the DAO is still called
        // with it.
        if (!CollectionUtils.isEmpty(reqBO.getGoods())) {
            log.debug("物料明细不为空" + JSON.toJSON(reqBO.getGoods()));
            for (ProductIdBO bo : reqBO.getGoods()) {
                log.debug("循环物料明细" + JSON.toJSON(bo));
                matCodes.add(bo.getProductId());
            }
        }

        try {
            log.debug("前置柜库存查询入参---渠道商ID：" + JSON.toJSON(reqBO.getChaBusin()));
            log.debug("前置柜库存查询入参---物料明细" + JSON.toJSON(reqBO.getGoods()));
            // The DAO receives the channel dealer id as given and the deduplicated material codes,
            // and its rows go back to the caller unchanged.
            List<B2BLokerInfoBO> lokerInfoList = smcStockChannelInfoDAO.selectLokerByChaBusiAndGoods(reqBO.getChaBusin(), matCodes);
            log.debug("前置柜库存查询出参：" + JSON.toJSON(lokerInfoList));
            rspBO.setGoods(lokerInfoList);
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("操作成功");
        } catch (Exception e) {
            log.error("前置柜库存查询异常", e);
            rspBO.setRespCode("9999");
            rspBO.setRespDesc(e.getMessage());
            // The response codes set just before are not returned, because the method always
            // throws code 9999 on failure.
            throw new SmcBusinessException("9999", "前置柜库存查询异常");
        }

        return rspBO;
    }


    /**
     * 可选前置柜查询
     *
     * @param reqBO
     * @return
     */
    @Override
    public SmcB2BQryLokerAvailableRspBO qryLokerAvailable(SmcB2BQryLokerAvailableReqBO reqBO) {

        log.debug("可选前置柜查询请求req：" + JSON.toJSON(reqBO));

        SmcB2BQryLokerAvailableRspBO rspBO = new SmcB2BQryLokerAvailableRspBO();

        List<B2BLokerInfoBO> rspList = new ArrayList<>();
        //物料
        Set<String> matCodes = new HashSet<>();
        if (!CollectionUtils.isEmpty(reqBO.getGoods())) {
            log.debug("物料明细不为空" + JSON.toJSON(reqBO.getGoods()));
            for (ExtLokerProductIdBO bo : reqBO.getGoods()) {
                log.debug("循环物料明细" + JSON.toJSON(bo));
                matCodes.add(bo.getProductId());
            }
        }

        try {
            log.debug("前置柜库存查询入参---渠道商ID：" + JSON.toJSON(reqBO.getChaBusin()));
            log.debug("可选前置柜查询入参---物料明细" + JSON.toJSON(reqBO.getGoods()));
            List<B2BLokerInfoBO> lokerInfoList = smcStockChannelInfoDAO.selectLokerByChaBusiAndGoods(reqBO.getChaBusin(), matCodes);
            log.debug("可选前置柜查询出参：{}" + JSON.toJSON(lokerInfoList));
            if (CollectionUtils.isNotEmpty(lokerInfoList)) {
                // One entry per locker id: a locker holding several requested products keeps the
                // product and inventory of its first row and is checked and returned once.
                HashSet<B2BLokerInfoBO> lokerSet = new HashSet<>();
                Set<String> lockerIds = new HashSet<>();
                for (B2BLokerInfoBO bo : lokerInfoList) {
                    B2BLokerInfoBO lockerBO = new B2BLokerInfoBO();
                    lockerBO.setLockerId(bo.getLockerId());
                    lockerBO.setCabAddr(bo.getCabAddr());
                    lockerBO.setProductId(bo.getProductId());
                    lockerBO.setAvaiInventory(bo.getAvaiInventory());
                    if (lockerIds.add(bo.getLockerId())) {
                        lokerSet.add(lockerBO);
                    }
                }
                log.debug("取出查询结果中所有的仓库：{}" + JSON.toJSON(lokerSet));
                //获取满足条件的仓库
                for (B2BLokerInfoBO locker : lokerSet) {
                    Boolean return_flag = true;
                    List<B2BLokerInfoBO> proInfoList = new ArrayList<>();
                    for (B2BLokerInfoBO sqlReturn : lokerInfoList) {
                        if (locker.getLockerId().equals(sqlReturn.getLockerId())) {
                            B2BLokerInfoBO lokerPro = new B2BLokerInfoBO();
                            lokerPro.setProductId(sqlReturn.getProductId());
                            lokerPro.setAvaiInventory(sqlReturn.getAvaiInventory());
                            proInfoList.add(lokerPro);
                        }
                    }

                    //物料种类足够时再逐个校验库存是否满足
                    if (proInfoList.size() >= reqBO.getGoods().size()) {
                        for (ExtLokerProductIdBO reqPro : reqBO.getGoods()) {
                            for (B2BLokerInfoBO pro : proInfoList) {
                                // One short product sets the flag false for the locker. Products
                                // with no row at this locker are not checked here, only counted
                                // above.
                                if (reqPro.getProductId().equals(pro.getProductId()) && reqPro.getNum() > pro.getAvaiInventory()) {
                                    return_flag = false;
                                }
                            }
                        }
                    } else {
                        //小于则 更改 是否可返回此仓库信息
                        log.debug("小于则更改 是否可返回此仓库信息");
                        return_flag = false;
                    }
                    log.debug("判断 是否可返回此仓库信息：{}" + return_flag);
                    if (return_flag) {
                        rspList.add(locker);
                    }
                }
            }
            log.debug("可选前置柜查询出参：" + JSON.toJSON(rspList));
            rspBO.setRespList(rspList);
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("操作成功");
        } catch (Exception e) {
            log.error("可选前置柜查询异常", e);
            rspBO.setRespCode("9999");
            rspBO.setRespDesc(e.getMessage());
            throw new SmcBusinessException("9999", "可选前置柜查询异常");
        }

        return rspBO;
    }


    /**
     * 调原子接口查询共享库存
     * @param matCodes
     * @param channelWhIds
     * @param matCode
     * @param channelWhId
     * @return
     */
    private  Map<String, Long>  selectShareNum(List<String> matCodes,List<Long> channelWhIds,String matCode,Long channelWhId){
        Map<String, Long> resultMap = new HashMap<>();
        ScQryChannelShareStockReqBO scQryChannelShareStockReqBO = new ScQryChannelShareStockReqBO();
        scQryChannelShareStockReqBO.setMatCode(matCode);
        scQryChannelShareStockReqBO.setChannelWhId(channelWhId);
        scQryChannelShareStockReqBO.setChannelWhIds(channelWhIds);
        scQryChannelShareStockReqBO.setMatCodes(matCodes);
        ScQryChannelShareStockRsqBO scQryChannelShareStockRsqBO;
        try {
            scQryChannelShareStockRsqBO = scQryChannelShareStockBusiService.scQryChannelShareStock(scQryChannelShareStockReqBO);
        } catch (Exception e) {
            log.error("B2B可用库存查询接口共享库存查询异常",e);
            // Remote failures are rethrown as code 9999, so every caller's stock query fails with
            // it rather than falling back to zero shared stock.
            throw new SmcBusinessException("9999","B2B可用库存查询接口共享库存查询异常");
        }
        log.debug("B2B可用库存查询接口共享库存查询出参：" + JSON.toJSONString(scQryChannelShareStockRsqBO));
        ScQryChannelShareStockBO scQryChannelShareStockBO = new ScQryChannelShareStockBO();
        // An empty response gives an empty map, and callers then count 0 shared stock everywhere.
        if(CollectionUtils.isNotEmpty(scQryChannelShareStockRsqBO.getScQryChannelShareStockBOS())){
            for(ScQryChannelShareStockBO qryChannelShareStockBO : scQryChannelShareStockRsqBO.getScQryChannelShareStockBOS()){
                // If two entries share a warehouse and material, the later one overwrites the
                // earlier in the map.
                resultMap.put(qryChannelShareStockBO.getChannelWhId().toString()+qryChannelShareStockBO.getMatCode(),qryChannelShareStockBO.getPrAvalibleNum());
            }
        }
        return resultMap;
    }

}
