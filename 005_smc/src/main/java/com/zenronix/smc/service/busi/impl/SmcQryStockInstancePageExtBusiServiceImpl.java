/*
 * Returns one page of stock instances from the base paging service and then overlays each row with
 * goods data from the province goods table. The request is copied into the base request, the base
 * service is called, and its response is copied into the extended response. The rows' material ids
 * are then sent as one goods query, and the results are keyed by material code. The ERP goods type
 * dictionary turns each goods record's type code into the display name set on the row. Enrichment
 * changes the row objects in place, so the returned rows are the ones the base service produced.
 */
package com.zenronix.smc.service.busi.impl;

import com.zenronix.smc.api.commodity.SmcIntfSelectSkuAndSupListService;
import com.zenronix.smc.api.common.bo.SmcStockInstanceBO;
import com.zenronix.smc.dao.ProvGoodsInfoMapper;
import com.zenronix.smc.dao.StockInstanceMapper;
import com.zenronix.smc.po.ProvGoodsInfoPO;
import com.zenronix.smc.service.atom.SmcDicDictionaryAtomService;
import com.zenronix.smc.service.busi.SmcQryStockInstancePageBusiService;
import com.zenronix.smc.service.busi.SmcQryStockInstancePageExtBusiService;
import com.zenronix.smc.service.busi.bo.SmcQryStockInstancePageBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcQryStockInstancePageBusiRspBO;
import com.zenronix.smc.service.busi.bo.SmcQryStockInstancePageExtBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcQryStockInstancePageExtBusiRspBO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 *  仓库仓储管理-分页查询库存实例
 */
@Service
public class SmcQryStockInstancePageExtBusiServiceImpl implements SmcQryStockInstancePageExtBusiService {
    private static final Logger log = LoggerFactory.getLogger(SmcQryStockInstancePageExtBusiServiceImpl.class);

    @Autowired
    private SmcQryStockInstancePageBusiService smcQryStockInstancePageBusiService;
    @Autowired
    private SmcIntfSelectSkuAndSupListService smcIntfSelectSkuAndSupListService;
    @Autowired
    private SmcDicDictionaryAtomService smcDicDictionaryAtomService;
    @Autowired
    private ProvGoodsInfoMapper provGoodsInfoMapper;

    @Autowired
    private StockInstanceMapper stockInstanceMapper;
    @Value("${hsf.version}")
    private String hsfVersion;
    @Value("${hsf.group}")
    private String hsfGroup;
    @Value("${hsf.clientTimeout}")
    private String hsfClientTimeout;

    @Override
    public SmcQryStockInstancePageExtBusiRspBO qryStockInstancePage(SmcQryStockInstancePageExtBusiReqBO busiReqBO) {
        SmcQryStockInstancePageExtBusiRspBO rsp = new SmcQryStockInstancePageExtBusiRspBO();
        SmcQryStockInstancePageBusiReqBO smcQryStockInstancePageBusiReqBO = new SmcQryStockInstancePageBusiReqBO();
        // Spring copies each property whose name and type match on both beans, so request fields
        // the base request does not declare are dropped.
        BeanUtils.copyProperties(busiReqBO,smcQryStockInstancePageBusiReqBO);
        SmcQryStockInstancePageBusiRspBO smcQryStockInstancePageBusiRspBO = smcQryStockInstancePageBusiService.qryStockInstancePage(smcQryStockInstancePageBusiReqBO);
        // The copy is shallow, so rsp.getRows() refers to the base response's list and its row
        // objects.
        BeanUtils.copyProperties(smcQryStockInstancePageBusiRspBO, rsp);
        // A null or empty page skips all enrichment and returns the copied base response as it is.
        if(!CollectionUtils.isEmpty(rsp.getRows())){
            //存储物料编码
            HashSet<String> materialCodes = new HashSet<>();

            List<String> imsis = new ArrayList<>();
            for( SmcStockInstanceBO bo : rsp.getRows()){
                // The set removes repeats, so rows with materials A, A, B lead to a goods query
                // for [A, B] only.
                materialCodes.add(bo.getMaterialId());

                imsis.add(bo.getImsi());
            }

            //调用查询商品物料信息库
            ProvGoodsInfoPO provGoodsInfoPO = new ProvGoodsInfoPO();
            // A null, empty or whitespace-only provId falls back to mProvince. For example, provId
            // "  " with mProvince "X" queries province "X".
            if(StringUtils.isBlank(busiReqBO.getProvId())){
                provGoodsInfoPO.setProvId(busiReqBO.getmProvince());
            }else{
                provGoodsInfoPO.setProvId(busiReqBO.getProvId());
            }
            provGoodsInfoPO.setMaterialCodes(new ArrayList<>(materialCodes));
            provGoodsInfoPO.setErpGoodType(busiReqBO.getErpGoodType());
            List<ProvGoodsInfoPO> qryResultList = provGoodsInfoMapper.getList(provGoodsInfoPO);
            // Maps ERP goods type codes to names. The same map supplies both skuClassification and
            // erpGoodName below.
            Map<String,String> erpGoodsTypeMap = smcDicDictionaryAtomService.queryDictByPcode("ERP_GOODS_TYPE").getStrMap();
            Map<String,ProvGoodsInfoPO> materialIdMap = new HashMap<>();
            if(!CollectionUtils.isEmpty(qryResultList)){
                for(ProvGoodsInfoPO po:qryResultList){
                    // If two goods records share a material code, the later one in the query
                    // result replaces the earlier one.
                    materialIdMap.put(po.getMaterialCode(),po);
                }
            }
            for( SmcStockInstanceBO bo : rsp.getRows()){
                ProvGoodsInfoPO po = materialIdMap.get(bo.getMaterialId());
                // A row with no matching goods record keeps the material id, name and supplier
                // fields of the base response.
                if(po == null){
                    continue;
                }
                bo.setSkuName(po.getGoodsName());
                bo.setBrandName(po.getBrandName());
                bo.setColor(po.getGoodsColor());
                // The code is the key the row was matched on, so the material id keeps its value.
                bo.setMaterialId(po.getMaterialCode());
                // A type code with no dictionary entry sets a null classification here and a null
                // name below.
                bo.setSkuClassification(erpGoodsTypeMap.get(po.getErpGoodType()));
                bo.setMfgSku(po.getGoodsModel());
                bo.setSupplierId(po.getReserve1());
                bo.setSupplierName(po.getReserve2());
                bo.setErpGoodName(erpGoodsTypeMap.get(po.getErpGoodType()));
            }
        }
        return rsp;
    }
}
