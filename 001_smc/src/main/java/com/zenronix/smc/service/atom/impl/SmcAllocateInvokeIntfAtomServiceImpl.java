/*
 * Collects the detail rows of one bill that carry IMSIs and reports them to external services. It
 * answers 0000 when it succeeds or has nothing to send, and 8888 otherwise. dealInvokeIntf loads
 * the rows and checks each storehouse's sync flag. It then resolves the shop's store record, maps
 * company ids to organisation codes for some provinces, and builds one ImsiInfoBO per row with a
 * non-blank IMSI. dealOut sends that list in batches of at most 200, gated by a cached
 * per-province switch. Depending on the first row's object source, a return audit result and an
 * after-sale completion status are sent afterwards.
 */
package com.zenronix.smc.service.atom.impl;

import com.alibaba.boot.hsf.annotation.HSFConsumer;
import com.alibaba.fastjson.JSON;
import com.ohaotian.authority.organisation.bo.OrganisationBO;
import com.ohaotian.authority.organisation.bo.SelectStoreInfoReqBO;
import com.ohaotian.authority.organisation.bo.SelectStoreInfoRspBO;
import com.ohaotian.authority.organisation.service.SelectStoreInfoListService;
import com.ohaotian.plugin.cache.CacheClient;
import com.zenronix.externalinter.busi.bo.ImsiInfoBO;
import com.zenronix.externalinter.busi.bo.ReceiveOrReturnBusiReqBO;
import com.zenronix.externalinter.busi.bo.ReceiveOrReturnBusiRspBO;
import com.zenronix.externalinter.busi.bo.ReturnedDealFeedbackReqBO;
import com.zenronix.externalinter.busi.bo.ReturnedDealFeedbackRspBO;
import com.zenronix.externalinter.busi.service.ReceiveOrReturnBusiService;
import com.zenronix.externalinter.busi.service.ReturnedDealFeedbackService;
import com.zenronix.newpurchase.api.constants.CacheKeyConstants;
import com.zenronix.newpurchase.api.order.bo.UpdateInfoPurchaseAfterSaleReqBO;
import com.zenronix.newpurchase.api.order.bo.UpdateInfoPurchaseAfterSaleRspBO;
import com.zenronix.newpurchase.api.order.service.UpdateInfoPurchaseAfterSaleService;
import com.zenronix.smc.api.constants.SmcConstants;
import com.zenronix.smc.dao.BillDetailInfoMapper;
import com.zenronix.smc.dao.StockhouseInfoMapper;
import com.zenronix.smc.po.StockhouseInfoPO;
import com.zenronix.smc.service.atom.SmcAllocateInvokeIntfAtomService;
import com.zenronix.smc.service.atom.bo.SmcAllocateInvokeIntfAtomReqBO;
import com.zenronix.smc.service.atom.bo.SmcAllocateInvokeIntfAtomRspBO;
import com.zenronix.smc.service.busi.bo.BillDetailInfoBO;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 调用外部接口原子服务
 */
@Service
public class SmcAllocateInvokeIntfAtomServiceImpl implements SmcAllocateInvokeIntfAtomService {
    private static final Logger log = LoggerFactory.getLogger(SmcAllocateInvokeIntfAtomServiceImpl.class);

    /**
     * Supplies both the bill's detail rows and, for some provinces, the company rows that carry
     * corp store ids and shop codes.
     */
    @Autowired
    private BillDetailInfoMapper billDetailInfoMapper;

    @Autowired
    private ReceiveOrReturnBusiService receiveOrReturnBusiService;

    @Autowired
    private ReturnedDealFeedbackService returnedDealFeedbackService;

    @Autowired
    private SelectStoreInfoListService selectStoreInfoListService;

    /**
     * Holds the per-province switch that is read before any stock call is made.
     */
    @Autowired
    private CacheClient cacheClient;

    @Autowired
    private StockhouseInfoMapper stockhouseInfoMapper;

    /**
     * Bound with a fixed service version and group. Exceptions from this service are not caught
     * locally, so they reach the outer handler and turn the response into 8888.
     */
    @HSFConsumer(serviceVersion = "1.0.0", serviceGroup = "PURCHASE_GROUP_DEV")
    private UpdateInfoPurchaseAfterSaleService updateInfoPurchaseAfterSaleService;

    /**
     * Steps run in a fixed order: load rows, gather storehouses, look up the store, build the IMSI
     * list, then make the external calls. A failure before the calls returns 8888 without calling
     * out. Calls already made are not reversed if a later step throws.
     */
    @Override
    public SmcAllocateInvokeIntfAtomRspBO dealInvokeIntf(SmcAllocateInvokeIntfAtomReqBO reqBO) {
        SmcAllocateInvokeIntfAtomRspBO rspBO = new SmcAllocateInvokeIntfAtomRspBO();
        try {
            BillDetailInfoBO billDetailInfoBO = new BillDetailInfoBO();
            billDetailInfoBO.setObjectId(reqBO.getObjectId());
            // Rows are selected by the request's objectId alone. Most header values used later,
            // such as shopId, provId, objSource and objectType, are read from the first row.
            List<BillDetailInfoBO> billDetailInfoBOList = billDetailInfoMapper.getBillDetailHaveImsi(billDetailInfoBO);
            List<ImsiInfoBO> imeiList = new ArrayList<>();
            // An empty result counts as success, with code 0000, and no external service is
            // called.
            if (CollectionUtils.isEmpty(billDetailInfoBOList)) {
                rspBO.setRespCode("0000");
                rspBO.setRespDesc("无串号明细数据需同步接口通知");
                return rspBO;
            }

            // 查询出入库房ID
            List<Long> storeHouseIds = new ArrayList<>();
            // The first row's objectType decides which storehouse columns are collected for every
            // row. For example, "06" collects only outStoreNo, "02" only inStoreNo, and other
            // types collect both. Null ids are skipped, and duplicates are kept.
            for (BillDetailInfoBO bo : billDetailInfoBOList) {
                if ("06".equals(billDetailInfoBOList.get(0).getObjectType())) {// 新库存退货不存在入库门店
                    if (null != bo.getOutStoreNo()) {
                        storeHouseIds.add(bo.getOutStoreNo());
                    }
                } else if ("02".equals(billDetailInfoBOList.get(0).getObjectType())) {// 部分入库
                    if (null != bo.getInStoreNo()) {
                        storeHouseIds.add(bo.getInStoreNo());
                    }
                } else {
                    if (null != bo.getOutStoreNo()) {
                        storeHouseIds.add(bo.getOutStoreNo());
                    }
                    if (null != bo.getInStoreNo()) {
                        storeHouseIds.add(bo.getInStoreNo());
                    }
                }

            }

            // The storehouse ids go to the mapper as a list filter. The returned rows are only
            // checked for their isSyncBossStock flag.
            StockhouseInfoPO record = new StockhouseInfoPO();
            record.setStorehouseIds(storeHouseIds);
            List<StockhouseInfoPO> poList = stockhouseInfoMapper.getList(record);
            boolean syncBossStock = true;
            if (!CollectionUtils.isEmpty(poList)) {
                for (StockhouseInfoPO po : poList) {
                    // A single storehouse not flagged "1" skips the stock sync call for the whole
                    // bill. An empty poList lets the flow continue as if every storehouse
                    // syncs.
                    if (!"1".equals(po.getIsSyncBossStock())) {
                        log.debug("调拨单存在门店不需要同步");
                        syncBossStock = false;
                        break;
                    }
                }
            }
            String bossShopCode = "";
            // 通过采购商城组织id查询boss门店编码
            Long shopId = billDetailInfoBOList.get(0).getShopId();
            List<String> shopIds = new ArrayList<>();
            shopIds.add(shopId.toString());
            SelectStoreInfoReqBO selectStoreInfoReqBO = new SelectStoreInfoReqBO();
            selectStoreInfoReqBO.setQryType("0");
            selectStoreInfoReqBO.setStoreIds(shopIds);
            SelectStoreInfoRspBO selectStoreInfoRspBO = selectStoreInfoListService.selectStoreInfoList(selectStoreInfoReqBO);
            // A null response or an empty store list ends the call with 8888 before any IMSI is
            // built or sent.
            if (selectStoreInfoRspBO == null || CollectionUtils.isEmpty(selectStoreInfoRspBO.getStoreInfoList())) {
                rspBO.setRespCode("8888");
                rspBO.setRespDesc("未查询到对应的boss门店编码");
                return rspBO;
            }
            // When several store records come back, only the first one is used.
            OrganisationBO organisationBO = selectStoreInfoRspBO.getStoreInfoList().get(0);
            bossShopCode = organisationBO.getBossShopCode();
            // Stays empty unless the province is in BOSS_SHOP_CODES or CORP_STORE_IDS. In that
            // case the orgId overrides below cannot apply.
            Map<Long, BillDetailInfoBO> orgMap = new HashMap<>();
            // One company id is queried per detail row. If the mapper returns two rows for one
            // company, the later row replaces the earlier one in the map.
            if (SmcConstants.BOSS_PROVINCE_TYPE.BOSS_SHOP_CODES.contains(reqBO.getmProvince()) ||
                    SmcConstants.BOSS_PROVINCE_TYPE.CORP_STORE_IDS.contains(reqBO.getmProvince())) {
                //查询机构信息
                List<Long> orgIds = new ArrayList<>();
                for (BillDetailInfoBO bo : billDetailInfoBOList) {
                    orgIds.add(bo.getCompanyId());
                }
                List<BillDetailInfoBO> orgs = billDetailInfoMapper.getBossShopCode(orgIds);
                if (!CollectionUtils.isEmpty(orgs)) {
                    for (BillDetailInfoBO org : orgs) {
                        orgMap.put(org.getCompanyId(), org);
                    }
                }
            }
            // The formatter is a local, because SimpleDateFormat is not thread-safe and this
            // Spring service is a shared singleton.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            for (BillDetailInfoBO bo : billDetailInfoBOList) {
                // Rows with a null, empty or whitespace-only IMSI are left out of the list. They
                // still count when the storehouses and the first-row values are chosen.
                if (StringUtils.isNotBlank(bo.getImsi())) {
                    ImsiInfoBO imsiInfoBO = new ImsiInfoBO();
                    if ("02".equals(bo.getObjectType())) {
                        //部分入库只有出库单号
                        imsiInfoBO.setOrderCode(bo.getObjectId().toString());
                    } else {
                        //关联对象ID为空时取单据ID，否则取关联对象ID
                        imsiInfoBO.setOrderCode(bo.getRelativeObjectId() == null
                                ? bo.getObjectId().toString()
                                : bo.getRelativeObjectId().toString());
                    }
                    imsiInfoBO.setOperType(bo.getObjectType());
                    // A missing createTime is sent as an empty string rather than null, for
                    // example "2024-01-05 09:30:00" versus "".
                    imsiInfoBO.setOederDate(bo.getCreateTime() == null
                            ? ""
                            : sdf.format(bo.getCreateTime()));
                    imsiInfoBO.setStorehouseId(bo.getStorehouseId());
                    imsiInfoBO.setOrgTreePath(bo.getOrgTreePath());
                    imsiInfoBO.setShopCode(bo.getShopId().toString());
                    imsiInfoBO.setOrganisationId(bo.getCompanyId());
                    if ("1".equals(reqBO.getIsChange())) {//变更时同步变更后的串号
                        imsiInfoBO.setImei(bo.getChngImsi());
                    } else {
                        imsiInfoBO.setImei(bo.getImsi());
                    }
                    // 供应商编码/物流仓编码取机构编码
                    if (SmcConstants.BOSS_PROVINCE_TYPE.BOSS_ORG_CODES.contains(reqBO.getmProvince()) &&
                            !StringUtils.isBlank(bo.getBossOrgId())) {
                        imsiInfoBO.setOrgId(bo.getBossOrgId());
                    }
                    // 供应商编码/物流仓编码取公司机构门店编码
                    if (SmcConstants.BOSS_PROVINCE_TYPE.CORP_STORE_IDS.contains(reqBO.getmProvince())
                            && orgMap.containsKey(bo.getCompanyId())
                            && !StringUtils.isAllBlank(orgMap.get(bo.getCompanyId()).getCorpStoreId())) {
                        imsiInfoBO.setOrgId(orgMap.get(bo.getCompanyId()).getCorpStoreId());
                    }
                    // 供应商编码/物流仓编码取BOSS编码
                    if (SmcConstants.BOSS_PROVINCE_TYPE.BOSS_SHOP_CODES.contains(reqBO.getmProvince())
                            && orgMap.containsKey(bo.getCompanyId())
                            && !StringUtils.isAllBlank(orgMap.get(bo.getCompanyId()).getBossShopCode())) {
                        // This check runs last, so for a province listed in more than one constant
                        // set, the shop code overwrites the corp store id and the boss org id set
                        // above.
                        imsiInfoBO.setOrgId(orgMap.get(bo.getCompanyId()).getBossShopCode());
                    }
                    log.info("机构编码" + imsiInfoBO.getOrgId());
                    // Each IMSI entry gets its own sequence, made from the current second plus a
                    // random six-digit number.
                    imsiInfoBO.setOrderSeq(getOrderSeq());
                    imsiInfoBO.setMsisdn("");
                    imsiInfoBO.setIsLock(null);
                    imsiInfoBO.setMaterialCode(bo.getMaterialCode());
                    imeiList.add(imsiInfoBO);
                }
            }
            // 判断省份配置，开关开启时调用外部接口
            Object bossInterFlag = cacheClient.get("EXTESCAPE_" + CacheKeyConstants.BOSS_INTER_FLAG + billDetailInfoBOList.get(0).getProvId());
            log.info("bossInterFlag：" + JSON.toJSONString(bossInterFlag));
            // External calls go out only when every storehouse syncs, the cached per-province flag
            // is exactly "1", operationType is set, and at least one IMSI row was built. A missing
            // flag skips the calls silently.
            if (syncBossStock && bossInterFlag != null && "1".equals(bossInterFlag.toString()) && null != reqBO.getOperationType() && !CollectionUtils.isEmpty(imeiList)) {
                // Batch math, worked through: 450 rows give part 2 and len 3, so the batches cover
                // 0–200, 200–400 and 400–450. With exactly 400 rows, len is 2.
                int pointsDataLimit = 200;//限制条数
                Integer size = imeiList.size();
                //判断是否有必要分批
                int part = size/pointsDataLimit;//分批数
                int len = (size%pointsDataLimit)==0?part:part+1;
                log.debug("调用接口:"+size+"条数据。分"+len+"次执行");
                // The comparison is strict, so a list of exactly 200 rows goes out in the single
                // call below.
                if(pointsDataLimit<size) {
                    for (int i = 0; i < len; i++) {
                        log.debug("第" + i + "批数据");
                        //每批最多200条
                        int start = i * pointsDataLimit;
                        int end = start + pointsDataLimit;
                        if (end > size) {
                            end = size;
                        }
                        List<ImsiInfoBO> rows = imeiList.subList(start, end);
                        // reqBO.getmUserId() must not be null here, because toString would throw.
                        // That exception, like any other in this try, is caught below, and the
                        // method reports failure.
                        dealOut(reqBO.getOperationType(), billDetailInfoBOList.get(0).getProvId(), rows, reqBO.getmUserId().toString());
                        log.debug("开始结束="+start+"+"+end);
                    }
                }else {
                    // dealOut swallows its own exceptions. A failed batch does not stop later
                    // batches, and it does not change the response code.
                    dealOut(reqBO.getOperationType(), billDetailInfoBOList.get(0).getProvId(), imeiList, reqBO.getmUserId().toString());
                }
            }

            // 售后来源单据同步退货审核结果
            if (("2".equals(billDetailInfoBOList.get(0).getObjSource()) || "4".equals(billDetailInfoBOList.get(0).getObjSource())) && StringUtils.isNotBlank(reqBO.getOperType())) {
                ReturnedDealFeedbackReqBO returnedDealFeedbackReqBO=new ReturnedDealFeedbackReqBO();
                returnedDealFeedbackReqBO.setOperType(reqBO.getOperType());
                // purAfterId is left unset when the first row has no bossBackId, and the feedback
                // call is still made.
                if(!StringUtils.isBlank(billDetailInfoBOList.get(0).getBossBackId())){
                    returnedDealFeedbackReqBO.setPurAfterId(billDetailInfoBOList.get(0).getBossBackId());
                }
                // The store organisation is the first row's companyId, which is shared by the
                // whole bill.
                returnedDealFeedbackReqBO.setStoreOrgId(billDetailInfoBOList.get(0).getCompanyId());
                returnedDealFeedbackReqBO.setApprResult(reqBO.getApprResult());
                returnedDealFeedbackReqBO.setApprInfo(reqBO.getApprInfo());
                returnedDealFeedbackReqBO.setApprUserId(reqBO.getmUserId());
                returnedDealFeedbackReqBO.setApprUserName(reqBO.getmName());
                returnedDealFeedbackReqBO.setDealDate(reqBO.getDealDate());
                returnedDealFeedbackReqBO.setRcvResult(reqBO.getRcvResult());
                returnedDealFeedbackReqBO.setRcvReason(reqBO.getRcvReason());
                returnedDealFeedbackReqBO.setRcvName(reqBO.getRcvName());
                returnedDealFeedbackReqBO.setRcvTime(reqBO.getRcvTime());
                returnedDealFeedbackReqBO.setProvinceFlag(reqBO.getmProvince());
                log.info("调用山东采购退货审核结果同步接口入参："+ JSON.toJSONString(returnedDealFeedbackReqBO));

                try {
                    // A failure here is logged and dropped, so the method can still answer 0000
                    // and the after-sale update below still runs.
                    ReturnedDealFeedbackRspBO returnedDealFeedbackRspBO = returnedDealFeedbackService.returnedDealFeedback(returnedDealFeedbackReqBO);
                    log.info("调用山东采购退货审核结果同步接口出参："+ JSON.toJSONString(returnedDealFeedbackRspBO));
                }catch (Exception e){
                    log.error("调用外部接口山东采购退货审核结果同步接口异常",e);
                }



            }
            // Source "2" meets both this check and the feedback check above. Such a bill can send
            // both calls if operType and disposeFlag are both set.
            if (("2".equals(billDetailInfoBOList.get(0).getObjSource()) || "3".equals(billDetailInfoBOList.get(0).getObjSource())) && StringUtils.isNotBlank(reqBO.getDisposeFlag())) {
                // 调用退换货完结状态更新接口
                UpdateInfoPurchaseAfterSaleReqBO updateInfoPurchaseAfterSaleReqBO = new UpdateInfoPurchaseAfterSaleReqBO();
                updateInfoPurchaseAfterSaleReqBO.setPurAfterId(billDetailInfoBOList.get(0).getRelativeObjectId());
                updateInfoPurchaseAfterSaleReqBO.setDisposeFlag(reqBO.getDisposeFlag());
                updateInfoPurchaseAfterSaleReqBO.setIsSign(reqBO.getIsSign());
                log.info("调用退换货完结状态更新接口入参："+ JSON.toJSONString(updateInfoPurchaseAfterSaleReqBO));

                // This call has no local try, unlike the others, so any exception ends the method
                // with 8888.
                UpdateInfoPurchaseAfterSaleRspBO updateInfoPurchaseAfterSaleRspBO = updateInfoPurchaseAfterSaleService.updatePurEnter(updateInfoPurchaseAfterSaleReqBO);
                log.info("调用退换货完结状态更新接口入参："+ JSON.toJSONString(updateInfoPurchaseAfterSaleRspBO));
            }

        } catch (Exception e) {
            // Catches every exception from the steps above, including runtime ones such as null
            // dereferences. It replaces any code set earlier with 8888.
            e.printStackTrace();
            log.info("调用外部接口原子服务发生异常", e);
            rspBO.setRespCode("8888");
            rspBO.setRespDesc("调用外部接口原子服务发生异常");
            return rspBO;
        }
        // Reached even when some dealOut batches or the feedback call failed, because those errors
        // are caught where they happen.
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("串号明细数据同步接口通知成功");
        return rspBO;
    }

    /**
     * Builds a yyyyMMddHHmmss timestamp and appends a random integer. For example,
     * "20240105093000" followed by "482913" gives a 20-character string.
     */
    private String getOrderSeq() {
        Date dd = new Date();
        SimpleDateFormat sim = new SimpleDateFormat("yyyyMMddHHmmss");
        String time = sim.format(dd);
        // Math.random()*9+1 lies in [1,10). Times 100000 and truncated, it gives 100000 to 999999,
        // so the suffix always has six digits.
        return time + (int) ((Math.random() * 9 + 1) * 100000);
    }

    /**
     * Sends one batch of IMSI entries with the operation type, province and user. userId is set
     * only when it is non-null.
     */
    private void dealOut(Integer operationType, String provId, List<ImsiInfoBO> imsiList, String userId) {
        ReceiveOrReturnBusiReqBO receiveOrReturnBusiReqBO = new ReceiveOrReturnBusiReqBO();
        receiveOrReturnBusiReqBO.setOperationType(operationType);
        receiveOrReturnBusiReqBO.setProvId(provId);
        if (userId != null) {
            receiveOrReturnBusiReqBO.setUserId(userId);
        }
        receiveOrReturnBusiReqBO.setImeiList(imsiList);
        log.info("调用福建/辽宁收货/退货接口入参：" + JSON.toJSONString(receiveOrReturnBusiReqBO));
        // Exceptions are logged and swallowed here. Callers get no signal that a batch failed.
        try {
            ReceiveOrReturnBusiRspBO receiveOrReturnBusiRspBO = receiveOrReturnBusiService.dealRecRet(receiveOrReturnBusiReqBO);
            log.info("调用福建/辽宁收货/退货接口出参：" + JSON.toJSONString(receiveOrReturnBusiRspBO));
        } catch (Exception e) {
            e.printStackTrace();
            log.error("调用福建/辽宁外部接口收货退货接口异常", e);
        }
    }
}
