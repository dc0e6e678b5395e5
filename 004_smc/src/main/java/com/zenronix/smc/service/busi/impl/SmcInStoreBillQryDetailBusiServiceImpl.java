/*
 * Builds the detail view of one in-store bill. The bill header is loaded by object id and
 * storehouse id and mapped first, because a later step reads the object type it sets. Optional
 * extension info then adds supplier, business type and cash flag, with dictionary texts. A paged
 * query returns the SKU lines, which are converted with line prices and quantity and price totals.
 * The bill's attachments are copied last, before the success code is set.
 */
package com.zenronix.smc.service.busi.impl;

import com.ohaotian.plugin.common.util.DateUtils;
import com.ohaotian.plugin.db.Page;
import com.zenronix.smc.ability.bo.SmcBillAttachmentBO;
import com.zenronix.smc.ability.bo.SmcBillDetailSkuBO;
import com.zenronix.smc.ability.bo.SmcInStoreBillQryDetailAbilityReqBO;
import com.zenronix.smc.ability.bo.SmcInStoreBillQryDetailAbilityRspBO;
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
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 入库单详情查询
 */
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

    @Override
    public SmcInStoreBillQryDetailAbilityRspBO qrySmcInStoreBillDetail(SmcInStoreBillQryDetailAbilityReqBO reqBO) {
        log.info("入库单详情查询入参："+reqBO.toString());
        SmcInStoreBillQryDetailAbilityRspBO rspBO = new SmcInStoreBillQryDetailAbilityRspBO();

        //1)单据信息查询
        StockChangeObjectPO stockChangeObjectPO = new StockChangeObjectPO();
        // The bill lookup needs both the object id and the storehouse id; the same pair also
        // filters the extension and detail queries.
        stockChangeObjectPO.setObjectId(reqBO.getObjectId());
        stockChangeObjectPO.setStorehouseId(reqBO.getStorehouseId()); //对象主键+仓库ID
        StockChangeObjectPO stockChangeObject = stockChangeObjectMapper.getModelBy(stockChangeObjectPO);
        // A missing bill is the only case that aborts the call, with error 18001; missing
        // extension info or attachments just leave those fields unset.
        if(null == stockChangeObject){
            throw new SmcBusinessException("18001","单据["+reqBO.getObjectId()+"]不存在");
        }
        //处理单据信息返回参数
        dealStockChangeObjectResult(stockChangeObject,rspBO);

        //2）单据扩展信息查询
        BillExtendInfoPO billExtendInfoPO = new BillExtendInfoPO();
        billExtendInfoPO.setObjectId(reqBO.getObjectId());
        billExtendInfoPO.setStorehouseId(reqBO.getStorehouseId());
        BillExtendInfoPO billExtendInfo = billExtendInfoMapper.getModelBy(billExtendInfoPO);
        if(null != billExtendInfo){
            //处理单据扩展信息
            dealBillExtendInfoResult(billExtendInfo,rspBO);
        }

        //3）单据详情 list<sku> 分页
        BillDetailInfoBO billDetailInfoBO = new BillDetailInfoBO();
        // Page number and size come straight from the request; the page's counts are read only
        // after the query that received the page.
        Page<BillDetailInfoBO> page = new Page<>(reqBO.getPageNo(), reqBO.getPageSize());
        billDetailInfoBO.setObjectId(reqBO.getObjectId());
        billDetailInfoBO.setStorehouseId(reqBO.getStorehouseId());
        List<BillDetailInfoBO> billDetailInfoBOList = billDetailInfoMapper.getSkuGroupBySku(billDetailInfoBO, page);
        // A null list leaves rows and totals unset, while an empty list gives zero totals and an
        // empty row list. The totals cover only the lines on the current page.
        if(null != billDetailInfoBOList){
            List<SmcBillDetailSkuBO> smcBillDetailSkuBOList = new ArrayList<>();
            BigDecimal totalNum = BigDecimal.ZERO;
            BigDecimal totalPrice = BigDecimal.ZERO;
            //todo 调用供应商接口 查询商品价格
            for (BillDetailInfoBO billDetailInfo : billDetailInfoBOList) {
                SmcBillDetailSkuBO bo = new SmcBillDetailSkuBO();
                bo.setSkuId(billDetailInfo.getSkuId().toString());
                bo.setMaterialCode("物料编码");
                bo.setSkuName("商品名称");
                bo.setSkuNum(billDetailInfo.getSkuNum());
                bo.setUnitPrice(new BigDecimal(12));
                if(bo.getSkuNum() != null){
                    // Line price is unit price times quantity, rounded half up to two places; for
                    // example, 12.345 times 3 is 37.035, stored as 37.04.
                    BigDecimal price = bo.getUnitPrice().multiply(new BigDecimal(bo.getSkuNum().intValue()));
                    bo.setPrice(price.setScale(2, BigDecimal.ROUND_HALF_UP));
                }
                bo.setConfigur("配置");
                bo.setRemark("备注");
                // This reads the object type that the header step put into the response, so header
                // mapping must run first. Type 02 also copies the IMSI string into the scanned
                // IMSI field.
                if("02".equals(rspBO.getObjectType())){
                    bo.setImsi(billDetailInfo.getImsiStr());
                    bo.setScanImsi(billDetailInfo.getImsiStr());
                }else{
                    bo.setImsi(billDetailInfo.getImsiStr());
                }
                smcBillDetailSkuBOList.add(bo);
                // Lines with a null quantity have no price and are left out of both totals, which
                // keeps add() from receiving null.
                if(bo.getSkuNum() != null){
                    totalNum = totalNum.add(new BigDecimal(bo.getSkuNum().intValue()));
                    totalPrice = totalPrice.add(bo.getPrice());
                }
            }
            rspBO.setTotalNum(totalNum.intValue());
            rspBO.setTotalPrice(totalPrice);
            rspBO.setRows(smcBillDetailSkuBOList);
            rspBO.setPageNo(page.getPageNo());
            rspBO.setRecordsTotal(page.getTotalCount());
            rspBO.setTotal(page.getTotalPages());
        }

        //4）查询单据附件
        AccessoryPO accessoryPO = new AccessoryPO();
        accessoryPO.setObjectId(reqBO.getObjectId());
        // Attachments are matched on object id alone, without the storehouse id.
        List<AccessoryPO> accessoryPOS = accessoryMapper.getList(accessoryPO);
        if(null != accessoryPOS){
            List<SmcBillAttachmentBO> attachmentBOList = new ArrayList<>();
            for (AccessoryPO po : accessoryPOS) {
                SmcBillAttachmentBO bo = new SmcBillAttachmentBO();
                BeanUtils.copyProperties(po, bo);
                attachmentBOList.add(bo);
            }
            rspBO.setBillAttachmentList(attachmentBOList);
        }
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * Maps the bill header into the response. Ids become strings and the create time is formatted
     * as yyyy-MM-dd HH:mm:ss. Store numbers get names through storehouse lookups, and the object
     * state is translated through the OBJECT_STATUS dictionary.
     */
    private void dealStockChangeObjectResult(StockChangeObjectPO po, SmcInStoreBillQryDetailAbilityRspBO rspBO){
        rspBO.setObjectId(po.getObjectId().toString());
        rspBO.setObjectType(po.getObjectType());
        rspBO.setCreateName(po.getCreateOperName());
        // String concatenation turns a null operator id into the text "null".
        rspBO.setCreateNo(po.getCreateOperId()+"");
        rspBO.setHandObjectId(po.getHandObjectId());
        rspBO.setCreateTime(DateUtils.dateToStr(po.getCreateTime(), "yyyy-MM-dd HH:mm:ss"));
        // Each store name costs its own storehouse query, and only the stores present on the bill
        // are looked up.
        if(null != po.getInStoreNo()){
            rspBO.setInStoreNo(po.getInStoreNo()+"");
            //查询仓库名称
            rspBO.setInStoreName(qryStorehouseName(po.getInStoreNo()));
        }
        if(null != po.getOutStoreNo()){
            rspBO.setOutStoreNo(po.getOutStoreNo()+"");
            //查询仓库名称
            rspBO.setOutStoreName(qryStorehouseName(po.getOutStoreNo()));
        }
        rspBO.setRemark(po.getRemark());

        rspBO.setStatus(po.getObjectState());
        //查字典
        String statusStr = smcDicDictionaryAtomService.queryDictByPcodeAndCode("OBJECT_STATUS", po.getObjectState());
        rspBO.setStatusStr(statusStr);

        if (null != po.getRelativeObjectId() ){
            rspBO.setRelativeObjectId(po.getRelativeObjectId().toString());
        }

    }

    /**
     * Maps the extension info and translates busi type and cash flag through the BUSI_TYPE and
     * IF_FLAG dictionaries; the supplier name is filled only when a supplier id exists.
     */
    private void dealBillExtendInfoResult(BillExtendInfoPO po, SmcInStoreBillQryDetailAbilityRspBO rspBO){
        rspBO.setSupplierId(po.getSupplierId());
        rspBO.setBusiType(po.getBusiType());
        rspBO.setCashFlag(po.getCashFlag());
        if(null!=po.getSupplierId()){
            //todo 供应商接口查询供应商名称
            rspBO.setSupplierName("供应商名称接口查询其名称");
        }

        // 字典表 BUSI_TYPE
        String busiTypeStr = smcDicDictionaryAtomService.queryDictByPcodeAndCode("BUSI_TYPE", po.getBusiType());
        rspBO.setBusiTypeStr(busiTypeStr);
        //字典表 IF_FLAG  接口查询查字典
        String cashFlagStr = smcDicDictionaryAtomService.queryDictByPcodeAndCode("IF_FLAG", po.getCashFlag());
        rspBO.setCashFlagStr(cashFlagStr);
    }

    //查询仓库名称，查不到时返回仓库ID
    private String qryStorehouseName(Long storeId){
        StockhouseInfoPO housePO = new StockhouseInfoPO();
        housePO.setStorehouseId(storeId);
        StockhouseInfoPO resultPO = stockhouseInfoMapper.getModelBy(housePO);
        if(null != resultPO){
            return resultPO.getStorehouseName();
        }
        return storeId+"";
    }

}
