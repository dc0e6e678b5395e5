/*
 * Runs the base bill-detail page query, then overwrites each returned row's goods name, supplier
 * and ERP goods type name with data looked up by material code. The request is copied into the
 * base request type, and the base response is copied into the extended response, whose rows are
 * then changed in place. Goods records come from one mapper call limited to the request's province
 * and are indexed by material code before being matched to rows. ERP type codes are translated
 * through the ERP_GOODS_TYPE dictionary.
 */
package com.zenronix.smc.service.busi.impl;

import com.zenronix.smc.api.commodity.SmcIntfSelectSkuAndSupListService;
import com.zenronix.smc.api.common.bo.SmcStockInstanceBO;
import com.zenronix.smc.dao.ProvGoodsInfoMapper;
import com.zenronix.smc.po.ProvGoodsInfoPO;
import com.zenronix.smc.service.atom.SmcDicDictionaryAtomService;
import com.zenronix.smc.service.busi.SmcQryBillDetailInfoPageBusiService;
import com.zenronix.smc.service.busi.SmcQryBillDetailInfoPageExtBusiService;
import com.zenronix.smc.service.busi.bo.SmcQryBillDetailInfoPageBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcQryBillDetailInfoPageBusiRspBO;
import com.zenronix.smc.service.busi.bo.SmcQryBillDetailInfoPageExtBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcQryBillDetailInfoPageExtBusiRspBO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class SmcQryBillDetailInfoPageExtBusiServiceImpl implements SmcQryBillDetailInfoPageExtBusiService {

    /**
     * Delegate that produces the rows this class then enriches.
     */
    @Autowired
    private SmcQryBillDetailInfoPageBusiService smcQryBillDetailInfoPageBusiService;

    @Autowired
    private SmcIntfSelectSkuAndSupListService smcIntfSelectSkuAndSupListService;

    @Autowired
    private SmcDicDictionaryAtomService smcDicDictionaryAtomService;

    @Autowired
    private ProvGoodsInfoMapper provGoodsInfoMapper;

    @Override
    public SmcQryBillDetailInfoPageExtBusiRspBO qryBillDetailInfoPage(SmcQryBillDetailInfoPageExtBusiReqBO busiReqBO) {
        SmcQryBillDetailInfoPageExtBusiRspBO rsp = new SmcQryBillDetailInfoPageExtBusiRspBO();
        //拷贝请求
        SmcQryBillDetailInfoPageBusiReqBO smcQryBillDetailInfoPageBusiReqBO = new SmcQryBillDetailInfoPageBusiReqBO();
        // Spring copies only properties whose names match and whose types are assignable, so
        // fields known only to the extended request do not reach the base query.
        BeanUtils.copyProperties(busiReqBO, smcQryBillDetailInfoPageBusiReqBO);
        //调用基础服务
        SmcQryBillDetailInfoPageBusiRspBO smcQryBillDetailInfoPageBusiRspBO = smcQryBillDetailInfoPageBusiService.qryBillDetailInfoPage(smcQryBillDetailInfoPageBusiReqBO);
        // 拷贝响应 设置2.0 返回值
        BeanUtils.copyProperties(smcQryBillDetailInfoPageBusiRspBO, rsp);
        // An empty or null page skips the lookup and is returned exactly as the base service
        // produced it.
        if (!CollectionUtils.isEmpty(rsp.getRows())) {
            // The set removes repeats, so rows with codes A, A, B send only [A, B] to the mapper.
            HashSet<String> materialCodes = new HashSet<>();
            //遍历查询到的物料编码
            for (SmcStockInstanceBO bo : rsp.getRows()) {
                materialCodes.add(bo.getMaterialId());
            }
            ProvGoodsInfoPO provGoodsInfoPO = new ProvGoodsInfoPO();
            provGoodsInfoPO.setProvId(busiReqBO.getProvId());
            provGoodsInfoPO.setMaterialCodes(new ArrayList<>(materialCodes));
            //调用mapper查询2.0商品信息
            List<ProvGoodsInfoPO> qryResultList = provGoodsInfoMapper.getList(provGoodsInfoPO);
            //erp商品类型
            Map<String, String> erpGoodsTypeMap = smcDicDictionaryAtomService.queryDictByPcode("ERP_GOODS_TYPE").getStrMap();
            //2.0商品信息转map
            Map<String, ProvGoodsInfoPO> materialIdMap = new HashMap<>();
            if (!CollectionUtils.isEmpty(qryResultList)) {
                for (ProvGoodsInfoPO po : qryResultList) {
                    // If two records share a material code, the later one in the list replaces the
                    // earlier.
                    materialIdMap.put(po.getMaterialCode(), po);
                }
            }
            for (SmcStockInstanceBO bo : rsp.getRows()) {
                ProvGoodsInfoPO po = materialIdMap.get(bo.getMaterialId());
                // A row with no matching goods record keeps its name, material, supplier and ERP
                // type fields from the base response.
                if(po==null){
                    continue;
                }
                //设置返回值
                bo.setSkuName(po.getGoodsName());
                // The record was found under this row's material ID, so the value written equals
                // the one already there.
                bo.setMaterialId(po.getMaterialCode());
                bo.setSupplierId(po.getReserve1());
                bo.setSupplierName(po.getReserve2());
                // An ERP type code missing from the dictionary writes null, replacing any name the
                // base response carried.
                bo.setErpGoodName(erpGoodsTypeMap.get(po.getErpGoodType()));
            }
        }
        return rsp;
    }
}
