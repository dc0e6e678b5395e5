/*
 * Builds the detail view of one outbound stock-transfer bill for the sending side. It loads the
 * bill header through an atom service, then fills the response with labels for the bill's codes,
 * warehouse names, extension, logistics and compensation data, and a page of item lines priced
 * from the SKU service. It also adds audit records and per-line sign states. The request object is
 * overwritten with the resolved bill id and storehouse id early on, and the later line, audit and
 * sign-state queries depend on those values. STATUS_MAP is filled once by the static initializer
 * and maps audit task-state codes to labels.
 */
package com.zenronix.smc.service.busi.impl;

import com.ohaotian.plugin.common.util.DateUtils;
import com.ohaotian.plugin.db.Page;
import com.zenronix.smc.ability.bo.SmcBillAttachmentBO;
import com.zenronix.smc.ability.bo.SmcBillDetailSkuBO;
import com.zenronix.smc.ability.bo.SmcQryOutStockDetailAbilityReqBO;
import com.zenronix.smc.ability.bo.SmcQryOutStockDetailAbilityRspBO;
import com.zenronix.smc.api.ability.bo.SmcQryStockChgAprvListAbilityReqBO;
import com.zenronix.smc.api.commodity.SmcIntfSelectSkuAndSupListService;
import com.zenronix.smc.api.common.bo.SmcBillReparationBO;
import com.zenronix.smc.bo.commodity.SmcIntfSelectSkuAndSupListReqBO;
import com.zenronix.smc.bo.commodity.SmcIntfSelectSkuAndSupListRspBO;
import com.zenronix.smc.common.bo.SmcApprovalTaskBO;
import com.zenronix.smc.dao.BillDetailInfoMapper;
import com.zenronix.smc.dao.StockChangeObjectMapper;
import com.zenronix.smc.dao.StockhouseInfoMapper;
import com.zenronix.smc.exception.SmcBusinessException;
import com.zenronix.smc.po.BillDetailInfoPO;
import com.zenronix.smc.po.StockChangeObjectPO;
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
import com.zenronix.uac.ability.UacQryApprovalAuditRecordAbilityService;
import com.zenronix.uac.ability.bo.UacQryApprovalAuditRecordAbilityReqBO;
import com.zenronix.uac.ability.bo.UacQryApprovalAuditRecordAbilityRspBO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * 调出方出库记录详情转接口实现
 */
@Service
public class SmcQryOutStockDetailBusiServiceImpl implements SmcQryOutStockDetailBusiService {

    private static final Logger log = LoggerFactory.getLogger(SmcQryOutStockDetailBusiServiceImpl.class);

    /**
     * Audit task-state codes 1 to 4, used only as keys of STATUS_MAP when labelling province and
     * city approval steps.
     */
    private static final Integer WAIT_APRV = 1;
    private static final Integer APRVED = 2;
    private static final Integer APRV_REJECT = 3;
    private static final Integer PRV_CANCEL = 4;

    /**
     * Shared across all calls; written only by initialize() during class loading and only read
     * afterwards.
     */
    private static final Map<Integer,String> STATUS_MAP = new HashMap<>();

    @Autowired
    private SmcQryObjByIdAndHouseIdAtomService smcQryObjByIdAndHouseIdAtomService;
    @Autowired
    private StockhouseInfoMapper stockhouseInfoMapper;
    @Autowired
    private SmcDicDictionaryAtomService smcDicDictionaryAtomService;
    @Autowired
    private BillDetailInfoMapper billDetailInfoMapper;
    @Autowired
    private SmcIntfSelectSkuAndSupListService smcIntfSelectSkuAndSupListService;
    @Autowired
    private UacQryApprovalAuditRecordAbilityService uacQryApprovalAuditRecordAbilityService;
    @Autowired
    private StockChangeObjectMapper stockChangeObjectMapper;

    /**
     * Returns the bill detail with respCode "0000". It throws SmcBusinessException when the bill
     * lookup answers with any other code. Label lookups that find no match leave the matching
     * description field null instead of failing.
     */
    @Override
    public SmcQryOutStockDetailAbilityRspBO qryOutStockDetail(SmcQryOutStockDetailAbilityReqBO reqBO) {
        SmcQryOutStockDetailAbilityRspBO rspBO = new SmcQryOutStockDetailAbilityRspBO();
        //获取单据详情
        SmcQryObjByIdAndHouseIdAtomReqBO smcQryObjByIdAndHouseIdAtomReqBO = new SmcQryObjByIdAndHouseIdAtomReqBO();
        smcQryObjByIdAndHouseIdAtomReqBO.setObjectId(reqBO.getObjectId());
        smcQryObjByIdAndHouseIdAtomReqBO.setStorehouseId(reqBO.getStorehouseId());
        // The relative bill id is passed on only when it is non-empty, so an empty string is not
        // sent as a filter.
        if (!StringUtils.isEmpty(reqBO.getRelativeObjectId())) {
            smcQryObjByIdAndHouseIdAtomReqBO.setRelativeObjectId(reqBO.getRelativeObjectId());
        }
        smcQryObjByIdAndHouseIdAtomReqBO.setBossAllocateId(reqBO.getBossAllocateId());
        SmcQryObjByIdAndHouseIdAtomRspBO detailRspBO = smcQryObjByIdAndHouseIdAtomService.qryBillByObjectId(smcQryObjByIdAndHouseIdAtomReqBO);
        // Any response code other than "0000" is turned into a business exception that carries the
        // lookup's own code and description.
        if(null!=detailRspBO && !"0000".equals(detailRspBO.getRespCode())) {
            throw new SmcBusinessException(detailRspBO.getRespCode(),detailRspBO.getRespDesc());
        }
        StockChangeObjectBO stockChangeObjectBO = detailRspBO.getStockChangeObjectBO();
        rspBO.setObjectType(stockChangeObjectBO.getObjectType());
        // The ids are turned into strings by concatenation, so a null operator id becomes the text
        // "null" rather than a null field.
        rspBO.setObjectId(stockChangeObjectBO.getObjectId()+"");
        rspBO.setCreateNo(stockChangeObjectBO.getCreateOperId()+"");
        rspBO.setCreateName(stockChangeObjectBO.getCreateOperName());
        // Overwrites the request with the bill's real object id and storehouse id. The line-page
        // query, the audit-order lookup and the audit-record query below all read these values.
        reqBO.setObjectId(stockChangeObjectBO.getObjectId());
        reqBO.setStorehouseId(stockChangeObjectBO.getStorehouseId());
        //查询仓库
        Set<Long> storehouseIds = new HashSet<>();
        Map<Long,StockhouseInfoPO> storehouseMap = new HashMap<>();
        // The in and out warehouse ids are gathered in a set so both names come from one query,
        // and equal ids are fetched once.
        if (null != stockChangeObjectBO.getInStoreNo()) {
            storehouseIds.add(stockChangeObjectBO.getInStoreNo());
        }
        if (null != stockChangeObjectBO.getOutStoreNo()) {
            storehouseIds.add(stockChangeObjectBO.getOutStoreNo());
        }

        //返回同步状态
        rspBO.setSynLisSign(stockChangeObjectBO.getSynLisSign());
        // Only "1" and "0" get a yes or no label. Any other non-empty sync flag leaves the label
        // unset.
        if (!StringUtils.isEmpty(stockChangeObjectBO.getSynLisSign())) {
            if ("1".equals(stockChangeObjectBO.getSynLisSign())) {
                rspBO.setSynLisSignStr("是");
            } else if ("0".equals(stockChangeObjectBO.getSynLisSign())) {
                rspBO.setSynLisSignStr("否");
            }
        }
        rspBO.setRetcd(stockChangeObjectBO.getRetcd());
        // An empty return code is labelled as needing no creation. "S", "E" and "W" map to
        // success, failure and pending creation, and any other value leaves the label unset.
        if (!StringUtils.isEmpty(stockChangeObjectBO.getRetcd())) {
            if ("S".equals(stockChangeObjectBO.getRetcd())) {
                rspBO.setRetcdStr("成功");
            } else if ("E".equals(stockChangeObjectBO.getRetcd())) {
                rspBO.setRetcdStr("失败");
            } else if ("W".equals(stockChangeObjectBO.getRetcd())) {
                rspBO.setRetcdStr("待创建");
            }
        }else{
            rspBO.setRetcdStr("无需创建");
        }

        rspBO.setRetmsg(stockChangeObjectBO.getRetmsg());
        rspBO.setYdh(stockChangeObjectBO.getYdh());
        rspBO.setYdStatus(stockChangeObjectBO.getYdStatus());
        // Only the six listed waybill status codes get a label. An unlisted code leaves
        // ydStatusStr null, and the switch has no default branch.
        if (!StringUtils.isEmpty(stockChangeObjectBO.getYdStatus())) {
            switch (stockChangeObjectBO.getYdStatus()) {
                case "20":
                    rspBO.setYdStatusStr("待收件");
                    break;
                case "21":
                    rspBO.setYdStatusStr("揽件");
                    break;
                case "31":
                    rspBO.setYdStatusStr("派送");
                    break;
                case "32":
                    rspBO.setYdStatusStr("签收");
                    break;
                case "47":
                    rspBO.setYdStatusStr("收件人拒签");
                    break;
                case "50":
                    rspBO.setYdStatusStr("已取消");
                    break;
            }
        }
        rspBO.setBagCount(stockChangeObjectBO.getBagCount());
        rspBO.setKddh(stockChangeObjectBO.getKddh());

        //添加仓库查询

        if(!CollectionUtils.isEmpty(storehouseIds)) {
            storehouseMap = qryStorehouseName(storehouseIds);
        }

        rspBO.setCreateTime(DateUtils.dateToStr(stockChangeObjectBO.getCreateTime(), "yyyy-MM-dd HH:mm:ss"));
        if (null != stockChangeObjectBO.getInStoreNo()) {
            rspBO.setInStoreNo(stockChangeObjectBO.getInStoreNo()+"");
            // The name and shop name are set only when the warehouse query returned that id. The
            // id string is set either way.
            if(null!=storehouseMap.get(stockChangeObjectBO.getInStoreNo())) {
                rspBO.setInStoreName(storehouseMap.get(stockChangeObjectBO.getInStoreNo()).getStorehouseName());
                rspBO.setInShopName(storehouseMap.get(stockChangeObjectBO.getInStoreNo()).getOrgName());
            }
        }

        if (null != stockChangeObjectBO.getOutStoreNo()) {
            rspBO.setOutStoreNo(stockChangeObjectBO.getOutStoreNo()+"");
            if(null!=storehouseMap.get(stockChangeObjectBO.getOutStoreNo())) {
                rspBO.setOutStoreName(storehouseMap.get(stockChangeObjectBO.getOutStoreNo()).getStorehouseName());
                rspBO.setOutShopName(storehouseMap.get(stockChangeObjectBO.getOutStoreNo()).getOrgName());
            }
        }

        if(null!=stockChangeObjectBO.getInShopId()) {
            rspBO.setInShopId(stockChangeObjectBO.getInShopId()+"");
        }

        rspBO.setHandObjectId(stockChangeObjectBO.getHandObjectId());
        rspBO.setRemark(stockChangeObjectBO.getRemark());
        rspBO.setStatus(stockChangeObjectBO.getObjectState());
        // Looks up the display text for the bill state under dictionary code OBJECT_STATUS.
        String statusStr = smcDicDictionaryAtomService.queryDictByPcodeAndCode("OBJECT_STATUS",stockChangeObjectBO.getObjectState()).getStr();

        rspBO.setStatusStr(statusStr);
        // The move-in operator and time come from the bill's last-update fields.
        rspBO.setMoveInOperId(stockChangeObjectBO.getUpdateOperId() + "");
        rspBO.setMoveInOperName(stockChangeObjectBO.getUpdateOperName());
        rspBO.setMoveInTime(DateUtils.dateToStr(stockChangeObjectBO.getUpdateTime(), "yyyy-MM-dd HH:mm:ss"));
        BillExtendInfoBO billExtendInfoBO = detailRspBO.getBillExtendInfoBO();
        // The move type and allocate type are each resolved to dictionary text only when present,
        // so absent types cost no lookup.
        if (null != billExtendInfoBO.getMoveType()) {
            rspBO.setMoveType(billExtendInfoBO.getMoveType());
            //查询调拨类型描述
            String moveTypeStr = smcDicDictionaryAtomService.queryDictByPcodeAndCode("MOVE_TYPE",billExtendInfoBO.getMoveType()).getStr();

            rspBO.setMoveTypeDesc(moveTypeStr);
        }
        if (null != billExtendInfoBO.getAllocateType()) {
            rspBO.setAllocateType(billExtendInfoBO.getAllocateType());
            //查询调拨类型描述
            String allocateTypeStr = smcDicDictionaryAtomService.queryDictByPcodeAndCode("ALLOCATE_TYPE",billExtendInfoBO.getAllocateType()).getStr();

            rspBO.setAllocateTypeDesc(allocateTypeStr);
        }
        if(!StringUtils.isEmpty(billExtendInfoBO.getCustomerId())){
            rspBO.setCustomerId(billExtendInfoBO.getCustomerId());
            rspBO.setCustomerName(billExtendInfoBO.getCustomerName());
        }
        if(!StringUtils.isEmpty(billExtendInfoBO.getBusiStaff())){
            rspBO.setBusiStaffId(billExtendInfoBO.getBusiStaff());
            rspBO.setBusiStaffName(billExtendInfoBO.getBusiStaffName());
        }
        // Logistics data is optional. The company code is resolved through the LOGIS_COMPANY
        // dictionary, and a code missing from that dictionary gives a null name.
        if (detailRspBO.getBillLogisticsInfoBO() != null) {
            BillLogisticsInfoBO billLogisticsInfoBO = detailRspBO.getBillLogisticsInfoBO();
            rspBO.setWeight(billLogisticsInfoBO.getWeight());
            rspBO.setTransFee(billLogisticsInfoBO.getTransFee());
            //物流公司代码
            rspBO.setLogisCompanyId(billLogisticsInfoBO.getLogisCompany());
            //查询物流公司名称
            Map<String,String> logisMap = smcDicDictionaryAtomService.queryDictByPcode("LOGIS_COMPANY").getStrMap();
            rspBO.setLogisCompanyName(logisMap.get(billLogisticsInfoBO.getLogisCompany()));
            rspBO.setExpressNo(billLogisticsInfoBO.getExpressNo());
            rspBO.setInsurePrice(billLogisticsInfoBO.getInsurePrice());
        }
        if (detailRspBO.getBillReparationInfoBO() != null) {
            List<SmcBillReparationBO> smcBillReparationBOList = new ArrayList<>();
            List<BillReparationInfoBO> billReparationInfoBOList = detailRspBO.getBillReparationInfoBO();
            // Both dictionaries are loaded once before the loop and reused for every compensation
            // row.
            Map<String,String> ifMap = smcDicDictionaryAtomService.queryDictByPcode("IF_FLAG").getStrMap();//判断标志(是否类型)

            Map<String,String> reparationMap = smcDicDictionaryAtomService.queryDictByPcode("REPARATION_TYPE").getStrMap();
            BigDecimal totalReparationMoney = BigDecimal.ZERO;
            // Adds up every row's compensation amount. For example, rows of 10.50 and 4.50 give a
            // total of 15.00. Each row's flag and type are turned into dictionary text.
            for (BillReparationInfoBO bo : billReparationInfoBOList) {
                SmcBillReparationBO smcBillReparationBO = new SmcBillReparationBO();
                if (bo.getCashFlag() != null) {
                    smcBillReparationBO.setCashFlag(ifMap.get(bo.getCashFlag()));
                }
                smcBillReparationBO.setReparationMoney(bo.getReparationMoney());
                smcBillReparationBO.setReparationRemark(bo.getReparationRemark());
                if (bo.getReparationType() != null) {
                    smcBillReparationBO.setReparationType(reparationMap.get(bo.getReparationType()));
                }
                smcBillReparationBOList.add(smcBillReparationBO);
                totalReparationMoney = totalReparationMoney.add(bo.getReparationMoney());
            }
            rspBO.setTotalReparationMoney(totalReparationMoney);
            rspBO.setReparationList(smcBillReparationBOList);
        }

        //根据单据Id查询单据详细信息
        BillDetailInfoPO billDetailInfoPO = new BillDetailInfoPO();
        billDetailInfoPO.setObjectId(reqBO.getObjectId());
        billDetailInfoPO.setStorehouseId(reqBO.getStorehouseId());
        // The paging settings come from the request. The same Page object is read at the end for
        // the page number and totals of this line query.
        Page pag = new Page(reqBO.getPageNo(), reqBO.getPageSize());
        List<BillDetailInfoPO> billDetailInfoPOList = billDetailInfoMapper.getListPage(billDetailInfoPO, pag);

        // Everything through the paging fields is filled only when the line query returns a list.
        if (billDetailInfoPOList != null) {
            //根据skuId查询skuName、configName、brandName、price、material
            Map<Long,Long> skuIdMap = new HashMap();
            List<SmcBillDetailSkuBO> smcBillDetailSkuBOList = new ArrayList<>();
            for (BillDetailInfoPO bo : billDetailInfoPOList) {
                // Collects the distinct SKU ids of this page, so the SKU service is asked once per
                // id even when several lines share a SKU.
                if(!skuIdMap.containsKey(bo.getSkuId())) {
                    skuIdMap.put(bo.getSkuId(), bo.getSkuId());
                }
                SmcBillDetailSkuBO smcBillDetailSkuBO = new SmcBillDetailSkuBO();
                smcBillDetailSkuBO.setSkuId(bo.getSkuId()+"");
                // Each line's detail quantity is cut to an int for skuNum. Price and total
                // quantity are both derived from this value.
                smcBillDetailSkuBO.setSkuNum(bo.getBillDetailNum().intValue());
                smcBillDetailSkuBO.setImsi(bo.getImsi());
                smcBillDetailSkuBO.setMaterialCode(bo.getMaterialCode());
                smcBillDetailSkuBOList.add(smcBillDetailSkuBO);
            }
            // Enriches the line objects in place with names, unit price and line price. It must
            // run before the totals loop, because price is only set here.
            this.dealSkuInfo(smcBillDetailSkuBOList, new ArrayList(skuIdMap.keySet()));
            BigDecimal totalNum = BigDecimal.ZERO;//商品总数量
            BigDecimal totalPrice = BigDecimal.ZERO;//总金额
            // Total quantity adds every line's skuNum. Total price adds only the lines that got a
            // price. For example, lines with quantities 2 and 3, where only the first has price
            // 5.000, give totalNum 5 and totalPrice 5.000.
            for (SmcBillDetailSkuBO item : smcBillDetailSkuBOList) {
                if (item.getSkuNum() != null) {
                    totalNum = totalNum.add(new BigDecimal(item.getSkuNum()));
                }
                if (item.getPrice() != null) {
                    totalPrice = totalPrice.add(item.getPrice());
                }
            }



            //审核状态
            Map<String,String> statusMap = smcDicDictionaryAtomService.queryDictByPcode("PROV_APPROVAL_STATUS").getStrMap();
            // Merges the city approval labels into the province ones. Where both dictionaries
            // share a code, the city label wins.
            statusMap.putAll(smcDicDictionaryAtomService.queryDictByPcode("CITY_APPROVAL_STATUS").getStrMap());
            rspBO.setApprovalStatus(stockChangeObjectBO.getAuditState());
            rspBO.setApprovalStatusDesc(statusMap.get(stockChangeObjectBO.getAuditState()));


            // When the caller gives no audit order id, one is looked up by out warehouse and bill
            // id, limited to the caller's role codes when any are given. The result is stored back
            // on the request.
            if(reqBO.getAuditOrderId() == null){
                SmcQryStockChgAprvListAbilityReqBO smcQryStockChgAprvListAbilityReqBO = new SmcQryStockChgAprvListAbilityReqBO();
                smcQryStockChgAprvListAbilityReqBO.setOutStoreNo(stockChangeObjectBO.getOutStoreNo());
                smcQryStockChgAprvListAbilityReqBO.setObjectId(stockChangeObjectBO.getObjectId());
                if(!CollectionUtils.isEmpty(reqBO.getmRole())){
                    smcQryStockChgAprvListAbilityReqBO.setRangCodes(reqBO.getmRole());
                }
                Long auditOrderId = stockChangeObjectMapper.getAuditOrderId(smcQryStockChgAprvListAbilityReqBO);
                reqBO.setAuditOrderId(auditOrderId);
            }

            // Audit records are fetched only when an audit order id was given or found. The
            // storehouse id is passed as the share id and the bill id as a string.
            if (reqBO.getAuditOrderId() != null) {
                UacQryApprovalAuditRecordAbilityReqBO uacQryApprovalAuditRecordAbilityReqBO = new UacQryApprovalAuditRecordAbilityReqBO();
                uacQryApprovalAuditRecordAbilityReqBO.setAuditOrderId(reqBO.getAuditOrderId());
                uacQryApprovalAuditRecordAbilityReqBO.setShareId(reqBO.getStorehouseId());
                uacQryApprovalAuditRecordAbilityReqBO.setObjId(reqBO.getObjectId()+"");

                UacQryApprovalAuditRecordAbilityRspBO auditRspBO = uacQryApprovalAuditRecordAbilityService.qryApprovalAuditRecord(uacQryApprovalAuditRecordAbilityReqBO);
                // Records are used only on a "0000" response with at least one row. Each row is
                // copied property by property into a task entry.
                if ("0000".equals(auditRspBO.getRespCode()) && !CollectionUtils.isEmpty(auditRspBO.getRows())) {
                    List<SmcApprovalTaskBO> taskList = new ArrayList<>(auditRspBO.getRows().size());
                    rspBO.setTaskList(taskList);
                    auditRspBO.getRows().forEach(audit -> {
                        SmcApprovalTaskBO smcApprovalTaskBO = new SmcApprovalTaskBO();
                        BeanUtils.copyProperties(audit, smcApprovalTaskBO);
                        taskList.add(smcApprovalTaskBO);
                        //省级审核
                        if ("provinceCode".equals(audit.getStepCode())) {
                            rspBO.setProvinceApprovalId(audit.getOperId());
                            rspBO.setProvinceApprovalName(audit.getOperName());
                            rspBO.setProvinceApprovalDesc(STATUS_MAP.get(audit.getTaskState()));
                            rspBO.setProvinceApprovalTime(audit.getOperTime());
                        } else if ("cityCode".equals(audit.getStepCode())) {
                            //市级审核
                            rspBO.setCityApprovalId(audit.getOperId());
                            rspBO.setCityApprovalName(audit.getOperName());
                            rspBO.setCityApprovalDesc(STATUS_MAP.get(audit.getTaskState()));
                            rspBO.setCityApprovalTime(audit.getOperTime());
                        }
                    });
                }
            }


            //设置签收状态

            setSignState(stockChangeObjectBO,smcBillDetailSkuBOList);

            // The BigDecimal total quantity is narrowed back to an int for the response.
            rspBO.setTotalNum(totalNum.intValue());
            rspBO.setTotalPrice(totalPrice);
            rspBO.setRows(smcBillDetailSkuBOList);
            rspBO.setPageNo(pag.getPageNo());
            rspBO.setRecordsTotal(pag.getTotalCount());
            rspBO.setTotal(pag.getTotalPages());
        }
        // Each attachment's name and URL are copied into the response list. A null attachment list
        // leaves the field unset.
        if(null!=detailRspBO.getAccessoryBOList()) {
            List<SmcBillAttachmentBO> smcBillAttachmentBOS = new ArrayList<SmcBillAttachmentBO>();
            for(AccessoryBO bo:detailRspBO.getAccessoryBOList()){
                SmcBillAttachmentBO smcBillAttachmentBO = new SmcBillAttachmentBO();
                smcBillAttachmentBO.setAccessoryName(bo.getAccessoryName());
                smcBillAttachmentBO.setAccessoryUrl(bo.getAccessoryUrl());
                smcBillAttachmentBOS.add(smcBillAttachmentBO);
            }
            rspBO.setBillAttachmentList(smcBillAttachmentBOS);
        }
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * 设置签收状态
     * @param stockChangeObjectBO
     * @param smcBillDetailSkuBOList
     */
    private void setSignState(StockChangeObjectBO stockChangeObjectBO,List<SmcBillDetailSkuBO> smcBillDetailSkuBOList){
        //1.全部签收
        if("02".equals(stockChangeObjectBO.getObjectState())){
            // States "02", "01" and "03" give every line the same sign label: signed, pending or
            // rejected. Any state other than these and "06" or "07" leaves the labels unset.
            for(SmcBillDetailSkuBO bo:smcBillDetailSkuBOList){
                bo.setSignStateStr("签收");
            }
        }
        //2.全部待确认
        if("01".equals(stockChangeObjectBO.getObjectState())){
            for(SmcBillDetailSkuBO bo:smcBillDetailSkuBOList){
                bo.setSignStateStr("待确认");
            }
        }
        //3.全部拒收
        if("03".equals(stockChangeObjectBO.getObjectState())){
            for(SmcBillDetailSkuBO bo:smcBillDetailSkuBOList){
                bo.setSignStateStr("拒收");
            }
        }
        //4.部分签收
        if("06".equals(stockChangeObjectBO.getObjectState()) || "07".equals(stockChangeObjectBO.getObjectState())){
            // For states "06" and "07", labels are set per line. The method looks for inbound
            // bills whose relative object is this bill and whose storehouse is the in warehouse.
            StockChangeObjectPO stockChangeObjectPO = new StockChangeObjectPO();
            stockChangeObjectPO.setRelativeObjectId(stockChangeObjectBO.getObjectId());
            stockChangeObjectPO.setStorehouseId(stockChangeObjectBO.getInStoreNo());
            List<StockChangeObjectPO> stockChangeObjectPOs = stockChangeObjectMapper.getList(stockChangeObjectPO);
            //入库单不存在，仓库头表中存在部分拒收，
            if(CollectionUtils.isEmpty(stockChangeObjectPOs)){
                // No inbound bill exists, so no line has been received. Every line gets rejected
                // under "07" or pending under "06".
                for(SmcBillDetailSkuBO bo:smcBillDetailSkuBOList){
                    //此IMSI未做入库处理
                    if("07".equals(stockChangeObjectBO.getObjectState())) {
                        bo.setSignStateStr("拒收");
                    }
                    if("06".equals(stockChangeObjectBO.getObjectState())) {
                        bo.setSignStateStr("待确认");
                    }
                }
            }else{
                List<Long> inStoreObjectIds = new ArrayList<Long>();
                for(StockChangeObjectPO po:stockChangeObjectPOs){
                    inStoreObjectIds.add(po.getObjectId());
                }
                BillDetailInfoPO billDetailInfoPO = new BillDetailInfoPO();
                billDetailInfoPO.setObjectIds(inStoreObjectIds);
                // Loads the detail lines of all matching inbound bills at once. If they have no
                // lines, the method returns and leaves every label unset.
                List<BillDetailInfoPO> billDetailInfoPOs = billDetailInfoMapper.getList(billDetailInfoPO);
                if(CollectionUtils.isEmpty(billDetailInfoPOs)){
                    return;
                }
                // Collects the non-empty IMSIs that were booked inbound. The map is used as a set
                // of these values.
                Map<String,String> imsiMap = new HashMap<String, String>();
                for(BillDetailInfoPO po:billDetailInfoPOs){
                    if(!StringUtils.isEmpty(po.getImsi())) {
                        imsiMap.put(po.getImsi(), po.getImsi());
                    }
                }
                // A line whose IMSI was booked inbound is signed. Any other line is rejected under
                // "07" or pending under "06". For example, under "07" with inbound IMSIs {A},
                // lines A and B become signed and rejected.
                for(SmcBillDetailSkuBO bo:smcBillDetailSkuBOList){
                    String imsi = imsiMap.get(bo.getImsi());
                    if(StringUtils.isEmpty(imsi)){
                        //此IMSI未做入库处理
                        if("07".equals(stockChangeObjectBO.getObjectState())) {
                            bo.setSignStateStr("拒收");
                        }
                        if("06".equals(stockChangeObjectBO.getObjectState())) {
                            bo.setSignStateStr("待确认");
                        }
                    }else{
                        bo.setSignStateStr("签收");
                    }
                }
            }

        }
    }

    /**
     * 查询仓库名称
     * @param storehouseIds
     */
    private Map<Long,StockhouseInfoPO> qryStorehouseName(Set<Long> storehouseIds){
        // Keys each returned warehouse record by its storehouse id. Ids the query does not return
        // are simply absent from the map.
        Map<Long,StockhouseInfoPO> map = new HashMap<Long,StockhouseInfoPO>();
        List<StockhouseInfoPO> resultPO = stockhouseInfoMapper.selectStorehouseWithOrgByIds(storehouseIds);
        for (StockhouseInfoPO po : resultPO) {
            map.put(po.getStorehouseId(), po);
        }
        return map;
    }

    /**
     * 处理商品信息
     * @param skuIds
     */
    private void dealSkuInfo(List<SmcBillDetailSkuBO> smcBillDetailSkuBOList, List<Long> skuIds) {
        // The page size is set to the number of ids, so all requested SKUs can come back in one
        // page.
        SmcIntfSelectSkuAndSupListReqBO reqBO = new SmcIntfSelectSkuAndSupListReqBO();
        reqBO.setSkuIds(skuIds);
        reqBO.setPageSize(skuIds.size());
        SmcIntfSelectSkuAndSupListRspBO rspBO = smcIntfSelectSkuAndSupListService.selectSkuAndSupList(reqBO);

        // Each line is compared with every returned SKU by its string id. Lines with no matching
        // SKU keep their fields as set by the caller.
        if(rspBO!=null && rspBO.getRows()!=null){
            smcBillDetailSkuBOList.forEach(item -> {
                rspBO.getRows().forEach(sku -> {
                    if (item.getSkuId().equals(sku.getSkuId().toString())) {
                        item.setSkuName(sku.getSkuName());
                        item.setBrandName(sku.getBrandName());
                        item.setErpGoodsTypeStr(sku.getErpGoodsTypeStr());
                        // Replaces the material code copied from the bill line with the SKU's
                        // material id.
                        item.setMaterialCode(sku.getMaterialId());
                        if (sku.getSkuPrice() != null) {
                            // The unit price is the SKU price divided by 10000, and the line price
                            // is unit price times quantity, rounded half up to 3 decimals. For
                            // example, 25000 with quantity 3 gives unit price 2.5 and line price
                            // 7.500.
                            item.setUnitPrice(new BigDecimal(sku.getSkuPrice()).divide(new BigDecimal(10000)));
                            BigDecimal price = item.getUnitPrice().multiply(new BigDecimal(item.getSkuNum()));
                            item.setPrice(price.setScale(3,4));
                        }
                        item.setConfigur(sku.getConfigName());
                    }
                });
            });
        }
    }

    static {

        // Runs once when the class loads, so STATUS_MAP is filled before any request reads it.
        initialize();

    }

    /**
     * Maps task states 1 to 4 to the labels for pending, approved, rejected and withdrawn.
     */
    private static void initialize() {
        STATUS_MAP.put(WAIT_APRV, "待审批");
        STATUS_MAP.put(APRVED, "审核通过");
        STATUS_MAP.put(APRV_REJECT, "审核驳回");
        STATUS_MAP.put(PRV_CANCEL, "审核撤销");

    }

}
