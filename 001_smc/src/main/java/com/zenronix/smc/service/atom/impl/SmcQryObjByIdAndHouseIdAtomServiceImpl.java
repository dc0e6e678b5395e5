/*
 * Loads a stock change bill and its related records into one response. The bill is found within
 * the requested storehouse, either by BOSS allocation number or by bill ID plus an optional
 * related bill ID. The first match's own object ID and storehouse ID then drive five follow-up
 * queries: details, extension, reparation, logistics and attachments. Details are enriched by
 * qryNegativeFlag with each SKU's negative-stock flag from stock info in the same storehouse. List
 * parts come back as empty lists when nothing is found; single-record parts stay unset.
 */
package com.zenronix.smc.service.atom.impl;

import com.zenronix.smc.dao.AccessoryMapper;
import com.zenronix.smc.dao.BillDetailInfoMapper;
import com.zenronix.smc.dao.BillExtendInfoMapper;
import com.zenronix.smc.dao.BillLogisticsInfoMapper;
import com.zenronix.smc.dao.BillReparationInfoMapper;
import com.zenronix.smc.dao.StockChangeObjectMapper;
import com.zenronix.smc.dao.StockInfoMapper;
import com.zenronix.smc.po.AccessoryPO;
import com.zenronix.smc.po.BillDetailInfoPO;
import com.zenronix.smc.po.BillExtendInfoPO;
import com.zenronix.smc.po.BillLogisticsInfoPO;
import com.zenronix.smc.po.BillReparationInfoPO;
import com.zenronix.smc.po.StockChangeObjectPO;
import com.zenronix.smc.po.StockInfoPO;
import com.zenronix.smc.service.atom.SmcQryObjByIdAndHouseIdAtomService;
import com.zenronix.smc.service.atom.bo.SmcQryObjByIdAndHouseIdAtomReqBO;
import com.zenronix.smc.service.atom.bo.SmcQryObjByIdAndHouseIdAtomRspBO;
import com.zenronix.smc.service.busi.bo.AccessoryBO;
import com.zenronix.smc.service.busi.bo.BillDetailInfoBO;
import com.zenronix.smc.service.busi.bo.BillExtendInfoBO;
import com.zenronix.smc.service.busi.bo.BillLogisticsInfoBO;
import com.zenronix.smc.service.busi.bo.BillReparationInfoBO;
import com.zenronix.smc.service.busi.bo.StockChangeObjectBO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 根据单据ID和仓库ID查询单据原子服务实现
 * 单据按仓库ID及单据ID（给了关联单据ID时一并按它）查询；dealByOutIdFlag为"1"或没有单据ID、
 * 关联单据ID时按BOSS调拨单号查询。查到单据后按单据ID、单据仓库查询明细（带出商品的负库存标识）、
 * 扩展信息、赔付信息、物流信息和附件
 */
@Service
public class SmcQryObjByIdAndHouseIdAtomServiceImpl implements SmcQryObjByIdAndHouseIdAtomService {

    @Autowired
    private StockChangeObjectMapper stockChangeObjectMapper;

    @Autowired
    private BillDetailInfoMapper billDetailInfoMapper;

    @Autowired
    private BillExtendInfoMapper billExtendInfoMapper;

    @Autowired
    private BillReparationInfoMapper billReparationInfoMapper;

    @Autowired
    private BillLogisticsInfoMapper billLogisticsInfoMapper;

    @Autowired
    private AccessoryMapper accessoryMapper;

    @Autowired
    private StockInfoMapper stockInfoMapper;

    @Override
    public SmcQryObjByIdAndHouseIdAtomRspBO qryBillByObjectId(SmcQryObjByIdAndHouseIdAtomReqBO reqBO) {
        SmcQryObjByIdAndHouseIdAtomRspBO rspBO = new SmcQryObjByIdAndHouseIdAtomRspBO();
        StockChangeObjectPO qryPO = new StockChangeObjectPO();
        qryPO.setStorehouseId(reqBO.getStorehouseId());
        // The BOSS path is chosen when the flag is "1", or when both objectId and relativeObjectId
        // are absent; e.g. objectId null with relativeObjectId "  " takes the BOSS path.
        boolean byOutId = "1".equals(reqBO.getDealByOutIdFlag())
                || (reqBO.getObjectId() == null && StringUtils.isBlank(reqBO.getRelativeObjectId()));
        if (byOutId) {
            // On the BOSS path the allocation number is the only key, so a blank value ends the
            // call with 8888.
            if (StringUtils.isBlank(reqBO.getBossAllocateId())) {
                rspBO.setRespCode("8888");
                rspBO.setRespDesc("单据ID和调拨单号不能同时为空");
                return rspBO;
            }
            qryPO.setBossAllocateId(reqBO.getBossAllocateId());
        } else {
            // objectId can be null here when only relativeObjectId was given; the query then
            // filters by related bill ID and storehouse.
            qryPO.setObjectId(reqBO.getObjectId());
            if (StringUtils.isNotBlank(reqBO.getRelativeObjectId())) {
                // The trimmed text must parse as a long; non-numeric text makes Long.valueOf throw
                // NumberFormatException instead of producing an 8888 response.
                qryPO.setRelativeObjectId(Long.valueOf(reqBO.getRelativeObjectId().trim()));
            }
        }
        List<StockChangeObjectPO> objectPOS = stockChangeObjectMapper.getList(qryPO);
        if (CollectionUtils.isEmpty(objectPOS)) {
            rspBO.setRespCode("8888");
            rspBO.setRespDesc("主数据维护异常-单据不存在:未查询到单据["
                    + (byOutId ? reqBO.getBossAllocateId() : reqBO.getObjectId()) + "]的信息");
            return rspBO;
        }
        // When several bills match, only the first one returned is used.
        StockChangeObjectPO objectPO = objectPOS.get(0);
        StockChangeObjectBO stockChangeObjectBO = new StockChangeObjectBO();
        BeanUtils.copyProperties(objectPO, stockChangeObjectBO);
        rspBO.setStockChangeObjectBO(stockChangeObjectBO);

        // The follow-up queries use the found bill's IDs rather than the request's, so the BOSS
        // path still keys them on the real bill ID and storehouse.
        Long objectId = objectPO.getObjectId();
        Long storehouseId = objectPO.getStorehouseId();

        //单据明细
        BillDetailInfoPO detailQry = new BillDetailInfoPO();
        detailQry.setObjectId(objectId);
        detailQry.setStorehouseId(storehouseId);
        List<BillDetailInfoPO> detailPOS = billDetailInfoMapper.getList(detailQry);
        List<BillDetailInfoBO> detailBOS = new ArrayList<>();
        if (!CollectionUtils.isEmpty(detailPOS)) {
            // Flags are fetched in one stock query for all detail lines instead of one query per
            // line.
            Map<Long, String> negativeFlagMap = qryNegativeFlag(storehouseId, detailPOS);
            for (BillDetailInfoPO po : detailPOS) {
                BillDetailInfoBO bo = new BillDetailInfoBO();
                BeanUtils.copyProperties(po, bo);
                // A line whose skuId is null, or has no stock info row in this storehouse, gets a
                // null flag.
                bo.setNegativeFlag(negativeFlagMap.get(po.getSkuId()));
                detailBOS.add(bo);
            }
        }
        rspBO.setBillDetailInfoBOList(detailBOS);

        //扩展信息
        BillExtendInfoPO extendQry = new BillExtendInfoPO();
        extendQry.setObjectId(objectId);
        extendQry.setStorehouseId(storehouseId);
        // getModelBy returns one record; when none exists, the extension BO stays null in the
        // response.
        BillExtendInfoPO extendPO = billExtendInfoMapper.getModelBy(extendQry);
        if (extendPO != null) {
            BillExtendInfoBO extendBO = new BillExtendInfoBO();
            BeanUtils.copyProperties(extendPO, extendBO);
            rspBO.setBillExtendInfoBO(extendBO);
        }

        //赔付信息
        BillReparationInfoPO reparationQry = new BillReparationInfoPO();
        reparationQry.setObjectId(objectId);
        reparationQry.setStorehouseId(storehouseId);
        // Reparation can have several rows and is returned as a list.
        List<BillReparationInfoPO> reparationPOS = billReparationInfoMapper.getList(reparationQry);
        List<BillReparationInfoBO> reparationBOS = new ArrayList<>();
        if (!CollectionUtils.isEmpty(reparationPOS)) {
            for (BillReparationInfoPO po : reparationPOS) {
                BillReparationInfoBO bo = new BillReparationInfoBO();
                BeanUtils.copyProperties(po, bo);
                reparationBOS.add(bo);
            }
        }
        // Always set, and empty when there are no reparation rows.
        rspBO.setBillReparationInfoBO(reparationBOS);

        //物流信息
        BillLogisticsInfoPO logisticsQry = new BillLogisticsInfoPO();
        logisticsQry.setObjectId(objectId);
        logisticsQry.setStorehouseId(storehouseId);
        // Like the extension, logistics is a single record that stays null when absent.
        BillLogisticsInfoPO logisticsPO = billLogisticsInfoMapper.getModelBy(logisticsQry);
        if (logisticsPO != null) {
            BillLogisticsInfoBO logisticsBO = new BillLogisticsInfoBO();
            BeanUtils.copyProperties(logisticsPO, logisticsBO);
            rspBO.setBillLogisticsInfoBO(logisticsBO);
        }

        //附件
        AccessoryPO accessoryQry = new AccessoryPO();
        accessoryQry.setObjectId(objectId);
        accessoryQry.setStorehouseId(storehouseId);
        // Attachments are listed by the same bill and storehouse keys as the other parts.
        List<AccessoryPO> accessoryPOS = accessoryMapper.getList(accessoryQry);
        List<AccessoryBO> accessoryBOS = new ArrayList<>();
        if (!CollectionUtils.isEmpty(accessoryPOS)) {
            for (AccessoryPO po : accessoryPOS) {
                AccessoryBO bo = new AccessoryBO();
                BeanUtils.copyProperties(po, bo);
                accessoryBOS.add(bo);
            }
        }
        // Always set, and empty when the bill has no attachments.
        rspBO.setAccessoryBOList(accessoryBOS);

        rspBO.setRespCode("0000");
        rspBO.setRespDesc("查询单据信息成功");
        return rspBO;
    }

    /**
     * 单据仓库下明细商品的负库存标识，按skuId
     */
    private Map<Long, String> qryNegativeFlag(Long storehouseId, List<BillDetailInfoPO> detailPOS) {
        Map<Long, String> negativeFlagMap = new HashMap<>();
        List<Long> skuIds = new ArrayList<>();
        // Collects the distinct non-null skuIds in the order the detail lines list them.
        for (BillDetailInfoPO po : detailPOS) {
            if (po.getSkuId() != null && !skuIds.contains(po.getSkuId())) {
                skuIds.add(po.getSkuId());
            }
        }
        // If every skuId is null, no stock query runs and the empty map gives every line a null
        // flag.
        if (skuIds.isEmpty()) {
            return negativeFlagMap;
        }
        StockInfoPO stockQry = new StockInfoPO();
        stockQry.setStorehouseId(storehouseId);
        stockQry.setSkuIds(skuIds);
        List<StockInfoPO> stockInfoPOS = stockInfoMapper.getList(stockQry);
        if (!CollectionUtils.isEmpty(stockInfoPOS)) {
            for (StockInfoPO po : stockInfoPOS) {
                // If the stock query returns several rows for one skuId, the last row's flag wins.
                negativeFlagMap.put(po.getSkuId(), po.getNegativeFlag());
            }
        }
        return negativeFlagMap;
    }
}
