/*
 * Assembles the detail view of one stock bill within one storehouse. It reads the bill header, an
 * optional extension with supplier, business type and cash flag, one page of SKU lines and the
 * attachments. SKU lines are enriched with name, material code, configuration and prices from the
 * commodity service. Status, business type and cash flag codes are turned into display text
 * through the dictionary service. Only a missing header row throws, with code "18001"; a missing
 * extension, detail list or attachment list leaves those response fields unset. Quantity and price
 * totals cover only the lines on the requested page.
 */
package com.zenronix.smc.service.busi.impl;

import com.ohaotian.plugin.common.util.DateUtils;
import com.ohaotian.plugin.db.Page;
import com.zenronix.smc.ability.bo.SmcBillAttachmentBO;
import com.zenronix.smc.ability.bo.SmcBillDetailSkuBO;
import com.zenronix.smc.ability.bo.SmcInStoreBillQryDetailAbilityReqBO;
import com.zenronix.smc.ability.bo.SmcInStoreBillQryDetailAbilityRspBO;
import com.zenronix.smc.api.commodity.SmcIntfSelectSkuAndSupListService;
import com.zenronix.smc.bo.commodity.SmcIntfSelectSkuAndSupListReqBO;
import com.zenronix.smc.bo.commodity.SmcIntfSelectSkuAndSupListRspBO;
import com.zenronix.smc.dao.AccessoryMapper;
import com.zenronix.smc.dao.BillDetailInfoMapper;
import com.zenronix.smc.dao.BillExtendInfoMapper;
import com.zenronix.smc.dao.StockChangeObjectMapper;
import com.zenronix.smc.dao.StockhouseInfoMapper;
import com.zenronix.smc.exception.SmcBusinessException;
import com.zenronix.smc.po.AccessoryPO;
import com.zenronix.smc.po.BillExtendInfoPO;
import com.zenronix.smc.po.StockChangeObjectPO;
import com.zenronix.smc.po.StockhouseInfoPO;
import com.zenronix.smc.service.atom.SmcDicDictionaryAtomService;
import com.zenronix.smc.service.busi.SmcInStoreBillQryDetailBusiService;
import com.zenronix.smc.service.busi.bo.BillDetailInfoBO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SmcInStoreBillQryDetailBusiServiceImpl implements SmcInStoreBillQryDetailBusiService {

    private static final Logger log = LoggerFactory.getLogger(SmcInStoreBillQryDetailBusiServiceImpl.class);

    @Autowired
    private StockChangeObjectMapper stockChangeObjectMapper;
    @Autowired
    private BillDetailInfoMapper billDetailInfoMapper;
    @Autowired
    private BillExtendInfoMapper billExtendInfoMapper;
    @Autowired
    private AccessoryMapper accessoryMapper;
    @Autowired
    private StockhouseInfoMapper stockhouseInfoMapper;
    @Autowired
    private SmcDicDictionaryAtomService smcDicDictionaryAtomService;
    @Autowired
    private SmcIntfSelectSkuAndSupListService smcIntfSelectSkuAndSupListService;

    @Override
    public SmcInStoreBillQryDetailAbilityRspBO qrySmcInStoreBillDetail(SmcInStoreBillQryDetailAbilityReqBO reqBO) {
        SmcInStoreBillQryDetailAbilityRspBO rspBO = new SmcInStoreBillQryDetailAbilityRspBO();
        //主表信息
        StockChangeObjectPO stockChangeObjectPO = new StockChangeObjectPO();
        stockChangeObjectPO.setObjectId(reqBO.getObjectId());
        stockChangeObjectPO.setStorehouseId(reqBO.getStorehouseId());
        // The lookup uses both object id and storehouse id, so a bill that exists under another
        // storehouse is reported as missing.
        StockChangeObjectPO stockChangeObject = stockChangeObjectMapper.getModelBy(stockChangeObjectPO);
        if(stockChangeObject == null){
            throw new SmcBusinessException("18001", "单据[" + reqBO.getObjectId() + "]不存在");
        }

        // Must run before the detail loop, which branches on the object type this call copies into
        // rspBO.
        dealStockChangeObjectResult(stockChangeObject, rspBO);

        BillExtendInfoPO billExtendInfoPO = new BillExtendInfoPO();
        billExtendInfoPO.setObjectId(reqBO.getObjectId());
        billExtendInfoPO.setStorehouseId(reqBO.getStorehouseId());
        BillExtendInfoPO billExtendInfo = billExtendInfoMapper.getModelBy(billExtendInfoPO);
        if(billExtendInfo != null){
            dealBillExtendInfoResult(billExtendInfo, rspBO);
        }

        //详情信息
        BillDetailInfoBO billDetailInfoBO = new BillDetailInfoBO();
        Page<BillDetailInfoBO> page = new Page<>(reqBO.getPageNo(), reqBO.getPageSize());
        billDetailInfoBO.setObjectId(reqBO.getObjectId());
        billDetailInfoBO.setStorehouseId(reqBO.getStorehouseId());
        // The mapper fills the Page's counters during this query; they are read into the response
        // further down.
        List<BillDetailInfoBO> billDetailInfoBOList = billDetailInfoMapper.getSkuGroupBySku(billDetailInfoBO, page);

        if(billDetailInfoBOList != null){
            // Used as a set, so the commodity service is asked about each SKU once; lines with
            // SKUs 5, 5 and 7 give ids [5, 7].
            Map<Long, Long> skuIdMap = new HashMap<>();
            List<SmcBillDetailSkuBO> smcBillDetailSkuBOList = new ArrayList<>();

            for(BillDetailInfoBO billDetailInfo : billDetailInfoBOList){

                if(!skuIdMap.containsKey(billDetailInfo.getSkuId())){
                    skuIdMap.put(billDetailInfo.getSkuId(), billDetailInfo.getSkuId());
                }

                SmcBillDetailSkuBO bo = new SmcBillDetailSkuBO();
                bo.setSkuId(billDetailInfo.getSkuId().toString());
                bo.setSkuNum(billDetailInfo.getSkuNum());
                bo.setRemark(billDetailInfo.getRemark());
                // Type "02" fills both imsi and scanImsi with the same string; any other type
                // fills only imsi.
                if("02".equals(rspBO.getObjectType())){
                    bo.setImsi(billDetailInfo.getImsiStr());
                    bo.setScanImsi(billDetailInfo.getImsiStr());
                }else{
                    bo.setImsi(billDetailInfo.getImsiStr());
                }
                smcBillDetailSkuBOList.add(bo);
            }
            // Prices are filled only by this call, so the totals below must be computed after it.
            dealSkuInfo(smcBillDetailSkuBOList, new ArrayList<>(skuIdMap.keySet()));

            // A line without a quantity or without a price is skipped in that sum. Lines with
            // quantities 3 and 4 and prices 1.500 and 2.000 give totalNum 7 and totalPrice 3.500;
            // intValue drops any fractional quantity.
            BigDecimal totalNum = BigDecimal.ZERO;
            BigDecimal totalPrice = BigDecimal.ZERO;
            for(SmcBillDetailSkuBO item : smcBillDetailSkuBOList){
                if(item.getSkuNum() != null){
                    totalNum = totalNum.add(new BigDecimal(item.getSkuNum()));
                }
                if(item.getPrice() != null){
                    totalPrice = totalPrice.add(item.getPrice());
                }
            }

            rspBO.setTotalNum(totalNum.intValue());
            rspBO.setTotalPrice(totalPrice);

            rspBO.setRows(smcBillDetailSkuBOList);
            rspBO.setPageNo(page.getPageNo());
            rspBO.setRecordsTotal(page.getTotalCount());
            rspBO.setTotal(page.getTotalPages());
        }

        //附件信息
        AccessoryPO accessoryPO = new AccessoryPO();
        accessoryPO.setObjectId(reqBO.getObjectId());
        // Attachments are matched by object id alone, without the storehouse filter used for the
        // header and lines.
        List<AccessoryPO> accessoryPOS = accessoryMapper.getList(accessoryPO);
        if(accessoryPOS != null){
            List<SmcBillAttachmentBO> attachmentBOList = new ArrayList<>();
            for(AccessoryPO po : accessoryPOS){
                SmcBillAttachmentBO bo = new SmcBillAttachmentBO();
                // Spring's BeanUtils copies properties with matching names and compatible types;
                // other bill attachment fields stay unset.
                BeanUtils.copyProperties(po, bo);
                attachmentBOList.add(bo);
            }
            rspBO.setBillAttachmentList(attachmentBOList);
        }

        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    private void dealStockChangeObjectResult(StockChangeObjectPO po, SmcInStoreBillQryDetailAbilityRspBO rspBO){
        // 单据总信息
        rspBO.setObjectId(po.getObjectId().toString());
        rspBO.setObjectType(po.getObjectType());
        rspBO.setCreateName(po.getCreateOperName());
        // String concatenation turns a null operator id into the text "null" instead of throwing.
        rspBO.setCreateNo(po.getCreateOperId()+"");
        rspBO.setHandObjectId(po.getHandObjectId());
        rspBO.setCreateTime(DateUtils.dateToStr(po.getCreateTime(),"yyyy-MM-dd HH:mm:ss"));
        // Each store side is filled only when its number is set, so a bill can carry just an
        // inbound or just an outbound store.
        if(po.getInStoreNo() != null){
            rspBO.setInStoreNo(po.getInStoreNo() + "");
            rspBO.setInStoreName(qryStorehouseName(po.getInStoreNo()));
        }
        if(po.getOutStoreNo() != null){
            rspBO.setOutStoreNo(po.getOutStoreNo() + "");
            rspBO.setOutStoreName(qryStorehouseName(po.getOutStoreNo()));
        }
        rspBO.setRemark(po.getRemark());
        rspBO.setStatus(po.getObjectState());
        // The raw state code and its dictionary text under "OBJECT_STATUS" are both returned.
        String statusStr = smcDicDictionaryAtomService.queryDictByPcodeAndCode("OBJECT_STATUS", po.getObjectState()).getStr();
        rspBO.setStatusStr(statusStr);
        if(po.getRelativeObjectId() != null){
            rspBO.setRelativeObjectId(po.getRelativeObjectId().toString());
        }
    }

    /**
     * Copies the supplier and code fields as they are, and looks up display text only for codes
     * that are non-null, under "BUSI_TYPE" and "IF_FLAG".
     */
    private void dealBillExtendInfoResult(BillExtendInfoPO po, SmcInStoreBillQryDetailAbilityRspBO rspBO){
        rspBO.setSupplierId(po.getSupplierId());
        rspBO.setBusiType(po.getBusiType());
        rspBO.setCashFlag(po.getCashFlag());

        rspBO.setSupplierId(po.getSupplierId());
        rspBO.setSupplierName(po.getSupplierName());
        if(po.getSupplierId() != null){
        }
        if(po.getBusiType() != null){
            String busiTypeStr = smcDicDictionaryAtomService.queryDictByPcodeAndCode("BUSI_TYPE", po.getBusiType()).getStr();
            rspBO.setBusiTypeStr(busiTypeStr);
        }
        if(po.getCashFlag() != null){
            String cashFlagStr = smcDicDictionaryAtomService.queryDictByPcodeAndCode("IF_FLAG", po.getCashFlag()).getStr();
            rspBO.setCashFlagStr(cashFlagStr);
        }
    }

    /**
     * Falls back to the id as text when no storehouse row exists, so the name field is never left
     * empty for a known id.
     */
    private String qryStorehouseName(Long storeId){
        StockhouseInfoPO housePO = new StockhouseInfoPO();
        housePO.setStorehouseId(storeId);
        StockhouseInfoPO resultPO = stockhouseInfoMapper.selectByPrimaryKey(housePO);
        if(resultPO != null){
            return resultPO.getStorehouseName();
        }
        return storeId + "";
    }
    /**
     * Requests every id in one call by setting the page size to the id count. It then matches each
     * line against every returned SKU by comparing ids as strings, so several lines with the same
     * SKU all get filled.
     */
    private void dealSkuInfo(List<SmcBillDetailSkuBO> smcBillDetailSkuBOList, List<Long> skuIds){
        SmcIntfSelectSkuAndSupListReqBO reqBO = new SmcIntfSelectSkuAndSupListReqBO();
        reqBO.setSkuIds(skuIds);
        reqBO.setPageSize(skuIds.size());
        SmcIntfSelectSkuAndSupListRspBO rspBO = smcIntfSelectSkuAndSupListService.selectSkuAndSupList(reqBO);
        if(rspBO != null && rspBO.getRows() != null){
            smcBillDetailSkuBOList.forEach(item -> {
                rspBO.getRows().forEach(sku -> {
                    if(item.getSkuId().equals(sku.getSkuId().toString())){
                        item.setMaterialCode(sku.getMaterialId());
                        item.setSkuName(sku.getSkuName());
                        if(sku.getSkuPrice() != null){
                            // Dividing by 10000 always gives a terminating decimal, so divide
                            // without a rounding mode cannot throw here. A raw price of 125000
                            // gives a unit price of 12.5.
                            item.setUnitPrice(new BigDecimal(sku.getSkuPrice())
                                    .divide(new BigDecimal(10000)));
                            if(item.getSkuNum() != null){
                                // With unit price 12.5 and quantity 3, the line price is 37.5,
                                // stored at scale 3 as 37.500 using half-up rounding.
                                BigDecimal price = item.getUnitPrice().multiply(new BigDecimal(item.getSkuNum()));
                                item.setPrice(price.setScale(3, BigDecimal.ROUND_HALF_UP));
                            }
                        }
                        item.setConfigur(sku.getConfigName());
                    }
                });
            });
        }
    }
}
