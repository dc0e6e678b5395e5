/*
 * Decides whether a stock transfer between two storehouses is allowed. It loads both storehouse
 * rows in one mapper query with status "1" and matches each row to the inbound or outbound id to
 * get its level and shop id. Only when both levels are "1" does it ask the organisation service
 * for the two shops and compare their isSelf values and addresses. It returns "8888" with a
 * message when a shop's isSelf is missing, or when the isSelf values differ and the addresses are
 * empty or unequal. Every other path returns "0000", including no storehouse rows and an empty
 * shop lookup.
 */
package com.zenronix.smc.service.atom.impl;

import com.alibaba.fastjson.JSONObject;
import com.ohaotian.authority.organisation.bo.OrganisationBO;
import com.ohaotian.authority.organisation.bo.SelectStoreInfoReqBO;
import com.ohaotian.authority.organisation.bo.SelectStoreInfoRspBO;
import com.ohaotian.authority.organisation.service.SelectStoreInfoListService;
import com.zenronix.smc.dao.StockhouseInfoMapper;
import com.zenronix.smc.service.atom.SmcCheckAllocateRestrictAtomService;
import com.zenronix.smc.service.atom.bo.SmcCheckAllocateRestrictAtomReqBO;
import com.zenronix.smc.service.atom.bo.SmcCheckAllocateRestrictAtomRspBO;
import com.zenronix.smc.service.busi.bo.StockhouseInfoBO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 调拨限制校验原子服务实现
 * 调入仓、调出仓级别均为1时，校验调入门店、调出门店类型是否一致，
 * 类型不一致且门店地址为空或不同则不可调拨
 */
@Service
public class SmcCheckAllocateRestrictAtomServiceImpl implements SmcCheckAllocateRestrictAtomService {

    private static final Logger logger = LoggerFactory.getLogger(SmcCheckAllocateRestrictAtomServiceImpl.class);

    /**
     * Source of storehouse rows; queried once per check with both storehouse ids.
     */
    @Autowired
    private StockhouseInfoMapper stockhouseInfoMapper;


    /**
     * Remote lookup of shop records, matched back by comparing each record's field2 with the shop
     * id string.
     */
    @Autowired
    private SelectStoreInfoListService selectStoreInfoListService;

    @Override
    public SmcCheckAllocateRestrictAtomRspBO checkAllocateRestrict(SmcCheckAllocateRestrictAtomReqBO reqBO) {
        SmcCheckAllocateRestrictAtomRspBO rspBO = new SmcCheckAllocateRestrictAtomRspBO();
        //查询调入仓、调出仓信息
        StockhouseInfoBO stockhouseInfoBO = new StockhouseInfoBO();
        // Both ids go into one query; the rows are told apart by id below, so their order in the
        // result does not matter.
        List<Long> storehouseIds = new ArrayList<Long>();
        storehouseIds.add(reqBO.getInStoreNo());
        storehouseIds.add(reqBO.getOutStoreNo());
        stockhouseInfoBO.setStorehouseIds(storehouseIds);
        stockhouseInfoBO.setStatus("1");
        List<StockhouseInfoBO> stockhouseInfoBOList = stockhouseInfoMapper.getListByUserInfo(stockhouseInfoBO);
        if (!CollectionUtils.isEmpty(stockhouseInfoBOList)) {
            // Empty defaults mean a storehouse missing from the result keeps level "", which fails
            // the level test below and lets the check pass.
            String outStoreLevel = "";
            String inStoreLevel = "";
            String outShopCode = "";
            String inShopCode = "";
            for (StockhouseInfoBO bo : stockhouseInfoBOList) {
                // If the inbound and outbound ids are equal, only this branch runs, so
                // outStoreLevel stays "" and the shop comparison is skipped.
                if (bo.getStorehouseId().equals(reqBO.getInStoreNo())) {
                    inStoreLevel = bo.getStorehouseLevel();
                    if (bo.getShopId() != null) {
                        inShopCode = bo.getShopId().toString();
                    }
                } else if (bo.getStorehouseId().equals(reqBO.getOutStoreNo())) {
                    outStoreLevel = bo.getStorehouseLevel();
                    if (bo.getShopId() != null) {
                        outShopCode = bo.getShopId().toString();
                    }
                }
            }
            // Calling equals on the literal keeps a null level from throwing; both levels must be
            // exactly "1".
            if ("1".equals(inStoreLevel) && inStoreLevel.equals(outStoreLevel)) {
                //获取门店是否为自营
                SelectStoreInfoReqBO selectStoreInfoReqBO = new SelectStoreInfoReqBO();
                // Shop ids are sent as strings because the response is matched on the string
                // field2.
                List<String> storeids = new ArrayList<>();
                storeids.add(inShopCode);
                storeids.add(outShopCode);
                selectStoreInfoReqBO.setStoreIds(storeids);
                logger.info("查询权限入参" + JSONObject.toJSONString(selectStoreInfoReqBO));
                SelectStoreInfoRspBO selectStoreInfoRspBO = selectStoreInfoListService.selectStoreInfoList(selectStoreInfoReqBO);
                logger.debug("出参" + JSONObject.toJSONString(selectStoreInfoRspBO));
                // A null response or an empty shop list skips all shop checks and falls through to
                // the passing result.
                if (selectStoreInfoRspBO != null && !CollectionUtils.isEmpty(selectStoreInfoRspBO.getStoreInfoList())) {
                    // Fresh objects receive only isSelf, orgAddr and field2 from a matching
                    // record, so a shop with no match keeps a null isSelf.
                    OrganisationBO outshopBO = new OrganisationBO();
                    OrganisationBO inshopBO = new OrganisationBO();
                    for (OrganisationBO bo : selectStoreInfoRspBO.getStoreInfoList()) {
                        // Two independent ifs rather than else-if, so when both shop codes are
                        // equal one record fills both objects.
                        if (inShopCode.equals(bo.getField2())) {
                            inshopBO.setIsSelf(bo.getIsSelf());
                            inshopBO.setOrgAddr(bo.getOrgAddr());
                            inshopBO.setField2(bo.getField2());
                        }
                        if (outShopCode.equals(bo.getField2())) {
                            outshopBO.setIsSelf(bo.getIsSelf());
                            outshopBO.setOrgAddr(bo.getOrgAddr());
                            outshopBO.setField2(bo.getField2());
                        }
                    }
                    //查询的门店信息为空
                    if (StringUtils.isAllBlank(outshopBO.getIsSelf()) || StringUtils.isAllBlank(inshopBO.getIsSelf())) {
                        rspBO.setRespCode("8888");
                        rspBO.setRespDesc("主数据维护异常-机构/仓库不存在:调入或调出门店未查询到信息");
                        return rspBO;
                    }
                    // isSelf values are compared after trimming, so "A " and "A" count as the same
                    // type.
                    if (!outshopBO.getIsSelf().trim().equals(inshopBO.getIsSelf().trim())) {
                        // Different isSelf values are still allowed when both addresses are
                        // non-empty and exactly equal; for example "X Road 1" on both sides
                        // passes, while one empty address fails.
                        if(StringUtils.isEmpty(inshopBO.getOrgAddr()) || StringUtils.isEmpty(outshopBO.getOrgAddr()) || !inshopBO.getOrgAddr().equals(outshopBO.getOrgAddr())){
                            rspBO.setRespCode("8888");
                            rspBO.setRespDesc("流程校验失败-门店类型不一致不可调拨:门店类型不一致不可调拨：门店" + inshopBO.getField2() + "门店类型" + inshopBO.getIsSelf() + "；" + "门店" + outshopBO.getField2() + "门店类型" + outshopBO.getIsSelf());
                            return rspBO;
                        }
                    }
                }
            }
        }
        // Reached by every path that did not return "8888" above.
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("调拨限制校验通过");
        return rspBO;
    }
}
