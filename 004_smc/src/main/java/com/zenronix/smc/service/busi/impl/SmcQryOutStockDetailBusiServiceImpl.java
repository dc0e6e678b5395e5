/*
 * Assembles the full detail view of one outbound stock bill. An atom service first loads the
 * bill's header, extension, logistics, reparation and attachment parts by objectId and
 * storehouseId. A separate paged mapper query then loads the line items with the same two keys.
 * Each part is copied into the response, code fields get labels from the dictionary service, and
 * warehouse ids become names through qryStorehouseName. Reparation amounts and line quantities and
 * prices are summed into totals.
 */
package com.zenronix.smc.service.busi.impl;

import com.ohaotian.plugin.common.util.DateUtils;
import com.ohaotian.plugin.db.Page;
import com.zenronix.smc.ability.bo.SmcBillAttachmentBO;
import com.zenronix.smc.ability.bo.SmcBillDetailSkuBO;
import com.zenronix.smc.ability.bo.SmcQryOutStockDetailAbilityReqBO;
import com.zenronix.smc.ability.bo.SmcQryOutStockDetailAbilityRspBO;
import com.zenronix.smc.api.common.bo.SmcBillReparationBO;
import com.zenronix.smc.dao.BillDetailInfoMapper;
import com.zenronix.smc.dao.StockhouseInfoMapper;
import com.zenronix.smc.exception.SmcBusinessException;
import com.zenronix.smc.po.BillDetailInfoPO;
import com.zenronix.smc.po.StockhouseInfoPO;
import com.zenronix.smc.service.atom.SmcDicDictionaryAtomService;
import com.zenronix.smc.service.atom.SmcQryObjByIdAndHouseIdAtomService;
import com.zenronix.smc.service.atom.bo.SmcQryObjByIdAndHouseIdAtomReqBO;
import com.zenronix.smc.service.atom.bo.SmcQryObjByIdAndHouseIdAtomRspBO;
import com.zenronix.smc.service.busi.SmcQryOutStockDetailBusiService;
import com.zenronix.smc.service.busi.bo.AccessoryBO;
import com.zenronix.smc.service.busi.bo.BillExtendInfoBO;
import com.zenronix.smc.service.busi.bo.BillLogisticsInfoBO;
import com.zenronix.smc.service.busi.bo.BillReparationInfoBO;
import com.zenronix.smc.service.busi.bo.StockChangeObjectBO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SmcQryOutStockDetailBusiServiceImpl implements SmcQryOutStockDetailBusiService {

    private static final Logger log = LoggerFactory.getLogger(SmcQryOutStockDetailBusiServiceImpl.class);

    @Autowired
    private SmcQryObjByIdAndHouseIdAtomService smcQryObjByIdAndHouseIdAtomService;
    @Autowired
    private StockhouseInfoMapper stockhouseInfoMapper;
    @Autowired
    private SmcDicDictionaryAtomService smcDicDictionaryAtomService;
    @Autowired
    private BillDetailInfoMapper billDetailInfoMapper;

    @Override
    public SmcQryOutStockDetailAbilityRspBO qryOutStockDetail(SmcQryOutStockDetailAbilityReqBO reqBO) {
        SmcQryOutStockDetailAbilityRspBO rspBO = new SmcQryOutStockDetailAbilityRspBO();

        SmcQryObjByIdAndHouseIdAtomReqBO smcQryObjByIdAndHouseIdAtomReqBO = new SmcQryObjByIdAndHouseIdAtomReqBO();
        smcQryObjByIdAndHouseIdAtomReqBO.setObjectId(reqBO.getObjectId());
        smcQryObjByIdAndHouseIdAtomReqBO.setStorehouseId(reqBO.getStorehouseId());
        SmcQryObjByIdAndHouseIdAtomRspBO detailRspBO = smcQryObjByIdAndHouseIdAtomService.qryBillByObjectId(smcQryObjByIdAndHouseIdAtomReqBO);
        // A response with a code other than "0000" aborts the whole query, rethrowing the atom
        // service's own code and description as SmcBusinessException before any mapping.
        if (detailRspBO != null && !"0000".equals(detailRspBO.getRespCode())) {
            throw new SmcBusinessException(detailRspBO.getRespCode(), detailRspBO.getRespDesc());
        }
        // The header part is read without a null check, so the atom response is expected to always
        // carry it.
        StockChangeObjectBO stockChangeObjectBO = detailRspBO.getStockChangeObjectBO();
        //出库单类型
        rspBO.setObjectType(stockChangeObjectBO.getObjectType());
        //出库单编号
        rspBO.setObjectId(stockChangeObjectBO.getObjectId() + "");
        //创建人编号
        rspBO.setCreateNo(stockChangeObjectBO.getCreateOperId() + "");
        //创建人
        rspBO.setCreateName(stockChangeObjectBO.getCreateOperName());
        //创建时间
        rspBO.setCreateTime(DateUtils.dateToStr(stockChangeObjectBO.getCreateTime(), "yyyy-MM-dd HH:mm:ss"));
        //入库仓编码
        if (stockChangeObjectBO.getInStoreNo() != null) {
            // The numeric store number is copied as text, and a second lookup adds the warehouse
            // name, or the id text when no warehouse matches.
            rspBO.setInStoreNo(stockChangeObjectBO.getInStoreNo() + "");
            rspBO.setInStoreName(qryStorehouseName(stockChangeObjectBO.getInStoreNo()));
        }
        //出库仓编码
        if (stockChangeObjectBO.getOutStoreNo() != null) {
            rspBO.setOutStoreNo(stockChangeObjectBO.getOutStoreNo() + "");
            rspBO.setOutStoreName(qryStorehouseName(stockChangeObjectBO.getOutStoreNo()));
        }
        //出库关联单号
        rspBO.setHandObjectId(stockChangeObjectBO.getHandObjectId());
        //备注
        rspBO.setRemark(stockChangeObjectBO.getRemark());
        //单据状态
        rspBO.setStatus(stockChangeObjectBO.getObjectState());
        // The raw objectState code stays in status, while its OBJECT_STATUS dictionary label goes
        // to statusStr.
        String statusStr = smcDicDictionaryAtomService.queryDictByPcodeAndCode("OBJECT_STATUS", stockChangeObjectBO.getObjectState());
        rspBO.setStatusStr(statusStr);
        //扣货记账人员id
        rspBO.setMoveInOperId(stockChangeObjectBO.getUpdateOperId() + "");
        //扣货记账人名
        rspBO.setMoveInOperName(stockChangeObjectBO.getUpdateOperName());
        //扣货记账时间
        rspBO.setMoveInTime(DateUtils.dateToStr(stockChangeObjectBO.getUpdateTime(), "yyyy-MM-dd HH:mm:ss"));
        //***********************账务扩展信息（出入库单扩展表）*****************************
        BillExtendInfoBO billExtendInfoBO = detailRspBO.getBillExtendInfoBO();
        //捡货类型
        rspBO.setMoveType(billExtendInfoBO.getMoveType());
        // The pick type keeps its raw code and also gets a MOVE_TYPE dictionary label.
        String moveTypeStr = smcDicDictionaryAtomService.queryDictByPcodeAndCode("MOVE_TYPE", billExtendInfoBO.getMoveType());
        rspBO.setMoveTypeDesc(moveTypeStr);
        //调拨类型
        rspBO.setAllocateType(billExtendInfoBO.getAllocateType());
        // The allocation type keeps its raw code and also gets an ALLOCATE_TYPE dictionary label.
        String allocateTypeStr = smcDicDictionaryAtomService.queryDictByPcodeAndCode("ALLOCATE_TYPE", billExtendInfoBO.getAllocateType());
        rspBO.setAllocateTypeDesc(allocateTypeStr);
        //客户id
        if (billExtendInfoBO.getCustomerId() != null) {
            rspBO.setCustomerId(billExtendInfoBO.getCustomerId());
        }
        rspBO.setCustomerName("客户1111");
        //业务员Id
        if (billExtendInfoBO.getBusiStaff() != null) {
            rspBO.setBusiStaffId(billExtendInfoBO.getBusiStaff());
        }
        //业务员名称
        rspBO.setBusiStaffName("业务员1133");
        //***********物流信息**************
        if (detailRspBO.getBillLogisticsInfoBO() != null) {
            // Logistics fields are copied only when that part exists. Otherwise they stay unset in
            // the response.
            BillLogisticsInfoBO billLogisticsInfoBO = detailRspBO.getBillLogisticsInfoBO();
            rspBO.setWeight(billLogisticsInfoBO.getWeight());
            rspBO.setTransFee(billLogisticsInfoBO.getTransFee());
            rspBO.setLogisCompanyId(billLogisticsInfoBO.getLogisCompany());
            rspBO.setLogisCompanyName("物流公司名称转义");
            rspBO.setExpressNo(billLogisticsInfoBO.getExpressNo());
            rspBO.setInsurePrice(billLogisticsInfoBO.getInsurePrice());
        }
        //*********赔补信息**************
        if (detailRspBO.getBillReparationInfoBO() != null) {
            List<SmcBillReparationBO> smcBillReparationBOList = new ArrayList<>();
            List<BillReparationInfoBO> billReparationInfoBOList = detailRspBO.getBillReparationInfoBO();
            // The total starts at zero and adds each entry's amount. For example, entries of 10.50
            // and 4.25 give 14.75, since BigDecimal addition keeps the larger scale.
            BigDecimal totalReparationMoney = BigDecimal.ZERO;
            for (BillReparationInfoBO bo : billReparationInfoBOList) {
                SmcBillReparationBO smcBillReparationBO = new SmcBillReparationBO();
                smcBillReparationBO.setCashFlag(bo.getCashFlag());
                smcBillReparationBO.setReparationMoney(bo.getReparationMoney());
                smcBillReparationBO.setReparationRemark(bo.getReparationRemark());
                String reparationTypeStr = smcDicDictionaryAtomService.queryDictByPcodeAndCode("REPARATION_TYPE", bo.getReparationType());
                // The type field receives the REPARATION_TYPE label, not the raw code.
                smcBillReparationBO.setReparationType(reparationTypeStr);

                smcBillReparationBOList.add(smcBillReparationBO);

                // BigDecimal.add throws NullPointerException if an entry's reparationMoney is
                // null.
                totalReparationMoney = totalReparationMoney.add(bo.getReparationMoney());
            }
            //总赔补金额
            rspBO.setTotalReparationMoney(totalReparationMoney);
            // The list and its total are set only when the reparation part exists.
            rspBO.setReparationList(smcBillReparationBOList);
        }
        //***************调用出入库单明细*********************
        BillDetailInfoPO billDetailInfoPO = new BillDetailInfoPO();
        billDetailInfoPO.setObjectId(reqBO.getObjectId());
        billDetailInfoPO.setStorehouseId(reqBO.getStorehouseId());
        // Line items are paged separately with the request's pageNo and pageSize. The page counts
        // in the response therefore describe line items only.
        Page<BillDetailInfoPO> page = new Page<>(reqBO.getPageNo(), reqBO.getPageSize());
        List<BillDetailInfoPO> billDetailInfoPOList = billDetailInfoMapper.getListPage(billDetailInfoPO, page);
        if (billDetailInfoPOList != null) {
            List<SmcBillDetailSkuBO> smcBillDetailSkuBOList = new ArrayList<>();
            BigDecimal totalNum = BigDecimal.ZERO;
            BigDecimal totalPrice = BigDecimal.ZERO;
            for (BillDetailInfoPO bo : billDetailInfoPOList) {
                SmcBillDetailSkuBO smcBillDetailSkuBO = new SmcBillDetailSkuBO();
                smcBillDetailSkuBO.setSkuId(bo.getSkuId() + "");
                smcBillDetailSkuBO.setMaterialCode("物料编码");
                smcBillDetailSkuBO.setSkuName("商品名称");
                // intValue drops any fractional part of the quantity, so 2.7 would show as 2.
                smcBillDetailSkuBO.setSkuNum(bo.getBillDetailNum().intValue());
                BigDecimal unitPrice = new BigDecimal(12);
                smcBillDetailSkuBO.setUnitPrice(unitPrice);
                // The line price is the unit price times the quantity.
                BigDecimal price = unitPrice.multiply(new BigDecimal(bo.getBillDetailNum().longValue()));
                // Only the displayed line price is rounded to two decimals, half up. For example,
                // 12 × 3 = 36 is shown as 36.00.
                smcBillDetailSkuBO.setPrice(price.setScale(2, BigDecimal.ROUND_HALF_UP));
                smcBillDetailSkuBO.setConfigur("配置");
                smcBillDetailSkuBO.setRemark("备注");
                smcBillDetailSkuBO.setImsi(bo.getImsi());
                smcBillDetailSkuBOList.add(smcBillDetailSkuBO);
                //合计
                totalNum = totalNum.add(new BigDecimal(bo.getBillDetailNum().longValue()));
                // The unrounded price is added, which is equal here since the unit price times a whole
                // number already has scale 0.
                totalPrice = totalPrice.add(price);
            }
            // The quantity sum is narrowed to int. For example, lines of 3 and 2 give 5.
            rspBO.setTotalNum(totalNum.intValue());//合计数量
            // The price total is the plain sum. For example, 36 + 24 gives 60, at scale 0.
            rspBO.setTotalPrice(totalPrice);//合计价格
            rspBO.setRows(smcBillDetailSkuBOList);
            rspBO.setPageNo(page.getPageNo());
            rspBO.setRecordsTotal(page.getTotalCount());
            rspBO.setTotal(page.getTotalPages());
        }
        //***************************附件**************************
        if (detailRspBO.getAccessoryBOList() != null) {
            List<SmcBillAttachmentBO> smcBillAttachmentBOS = new ArrayList<>();
            for (AccessoryBO bo : detailRspBO.getAccessoryBOList()) {
                SmcBillAttachmentBO smcBillAttachmentBO = new SmcBillAttachmentBO();
                smcBillAttachmentBO.setAccessoryName(bo.getAccessoryName());
                smcBillAttachmentBO.setAccessoryUrl(bo.getAccessoryUrl());
                smcBillAttachmentBOS.add(smcBillAttachmentBO);

            }
            rspBO.setBillAttachmentList(smcBillAttachmentBOS);
        }
        // Reaching here means the atom code was "0000" or the atom response was null, so success
        // is reported.
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * Returns the warehouse name for the id, or the id as text when no warehouse record matches.
     */
    private String qryStorehouseName(Long storeId) {
        StockhouseInfoPO housePO = new StockhouseInfoPO();
        housePO.setStorehouseId(storeId);
        StockhouseInfoPO resultPO = stockhouseInfoMapper.getModelBy(housePO);
        if (resultPO != null) {
            return resultPO.getStorehouseName();
        }
        return storeId + "";
    }
}
