/*
 * For the two phone-fee materials set in the dictionary, computes the remaining fee balance and
 * the net fee sold on one day under an org tree path. Material codes and unit prices are read from
 * the dictionary, and each blank price gets a default. The day's bill detail counts for object
 * types 09 and 10 are netted per material. Remaining stock totals for the same materials are then
 * turned into amounts by multiplying by the unit price. The call throws when neither material code
 * is set and otherwise returns response code 0000.
 */
package com.zenronix.smc.service.busi.impl;

import com.ohaotian.plugin.common.util.DateUtils;
import com.zenronix.smc.ability.bo.SmcQryZJFeeStoreNumAbilityReqBO;
import com.zenronix.smc.ability.bo.SmcQryZJFeeStoreNumAbilityRspBO;
import com.zenronix.smc.common.bo.SmcFeeMaterialBO;
import com.zenronix.smc.dao.BillDetailInfoMapper;
import com.zenronix.smc.dao.StockInfoMapper;
import com.zenronix.smc.exception.SmcBusinessException;
import com.zenronix.smc.service.atom.SmcDicDictionaryAtomService;
import com.zenronix.smc.service.busi.SmcQryZJFeeStoreNumBusiService;
import com.zenronix.smc.service.busi.bo.SmcFeeBillDetailBO;
import com.zenronix.smc.service.busi.bo.StockInfoBO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.map.HashedMap;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

@Service
public class SmcQryZJFeeStoreNumBusiServiceImpl implements SmcQryZJFeeStoreNumBusiService {

    @Autowired
    private BillDetailInfoMapper billDetailInfoMapper;
    @Autowired
    private SmcDicDictionaryAtomService smcDicDictionaryAtomService;
    @Autowired
    private StockInfoMapper stockInfoMapper;

    @Override
    public SmcQryZJFeeStoreNumAbilityRspBO qryStoreNum(SmcQryZJFeeStoreNumAbilityReqBO reqBO) {
        SmcQryZJFeeStoreNumAbilityRspBO rspBO = new SmcQryZJFeeStoreNumAbilityRspBO();
        List<SmcFeeMaterialBO> smcFeeMaterialBOS = new ArrayList<>();
        //1. 根据话费物料码查询
        String txMaterialId = smcDicDictionaryAtomService.queryDictByPcodeAndCode("TX_FEE_TYPE", "TX_FEE_TYPE").getStr();
        String zdMaterialId = smcDicDictionaryAtomService.queryDictByPcodeAndCode("ZD_FEE_TYPE", "ZD_FEE_TYPE").getStr();

        String txUnitPrice = smcDicDictionaryAtomService.queryDictByPcodeAndCode("TX_UNIT_PRICE", "TX_UNIT_PRICE").getStr();
        // Spring's isEmpty is true for null or "", so a missing price becomes 0.1 per unit here
        // and 1 for the ZD price below.
        if(StringUtils.isEmpty(txUnitPrice)){
            txUnitPrice = "0.1";
        }
        String zdUnitPrice = smcDicDictionaryAtomService.queryDictByPcodeAndCode("ZD_UNIT_PRICE", "ZD_UNIT_PRICE").getStr();
        if(StringUtils.isEmpty(zdUnitPrice)){
            zdUnitPrice = "1";
        }
        List<String> materialList = new ArrayList<>();
        if(!StringUtils.isEmpty(txMaterialId)){
            materialList.add(txMaterialId);
        }
        if(!StringUtils.isEmpty(zdMaterialId)){
            materialList.add(zdMaterialId);
        }
        // Both codes being blank stops the query with error 18001. If only one is set, only that
        // material is reported.
        if(materialList.size()==0){
            throw new SmcBusinessException("18001","话费物料编码为空，请检查话费物料配置");
        }
        //2. 查询指定机构树下话费类物料当日售卖数量
        SmcFeeBillDetailBO smcFeeBillDetailBO = new SmcFeeBillDetailBO();
        smcFeeBillDetailBO.setMaterialList(materialList);
        smcFeeBillDetailBO.setOrgTreePath(reqBO.getOrgTreePath());
        // qryDate must be in yyyy-MM-dd form, and the window runs from 00:00:00 to 23:59:59 of
        // that day.
        smcFeeBillDetailBO.setBegDate(DateUtils.strToDate(reqBO.getQryDate()+" 00:00:00","yyyy-MM-dd HH:mm:ss"));

        smcFeeBillDetailBO.setEndDate(DateUtils.strToDate(reqBO.getQryDate()+" 23:59:59","yyyy-MM-dd HH:mm:ss"));
        List<String> objTypeList = new ArrayList<>();
        // Only these two object types are queried, and they are netted against each other below.
        objTypeList.add("09");
        objTypeList.add("10");
        smcFeeBillDetailBO.setObjTypeList(objTypeList);
        List<SmcFeeBillDetailBO> smcFeeBillDetailBOS = billDetailInfoMapper.qryFeeSaleCount(smcFeeBillDetailBO);
        Map<String,Long> saleCountMap = new HashedMap();
        if(!CollectionUtils.isEmpty(smcFeeBillDetailBOS)){
            // Groups the returned rows by material code before netting.
            Map<String,List<SmcFeeBillDetailBO>> saleMaterMap = new HashedMap();
            for(SmcFeeBillDetailBO bo:smcFeeBillDetailBOS){
                if(saleMaterMap.containsKey(bo.getMaterialCode())){
                    saleMaterMap.get(bo.getMaterialCode()).add(bo);
                }else{
                    List<SmcFeeBillDetailBO> bolist = new ArrayList<>();
                    bolist.add(bo);
                    saleMaterMap.put(bo.getMaterialCode(),bolist);
                }
            }
            for(String key:saleMaterMap.keySet()){
                Long saleNum = 0l;
                List<SmcFeeBillDetailBO> feeBillDetailBOS = saleMaterMap.get(key);
                if(!CollectionUtils.isEmpty(feeBillDetailBOS)){
                    for(SmcFeeBillDetailBO bo:feeBillDetailBOS){
                        // Type 10 counts add and type 09 counts subtract. For example, rows (10,
                        // 5) and (09, 2) for one material give a net sale of 3. Other types add
                        // nothing.
                        if("10".equals(bo.getObjectType())){
                            saleNum+=bo.getSaleCount();
                        }else if("09".equals(bo.getObjectType())){
                            saleNum-=bo.getSaleCount();
                        }
                    }
                }
                saleCountMap.put(key,saleNum);
            }

        }

        //3. 计算话费余额
        StockInfoBO stockInfoBO = new StockInfoBO();
        stockInfoBO.setMaterialCodes(materialList);
        stockInfoBO.setOrgTreePath(reqBO.getOrgTreePath());
        // Returns the remaining totals per material under the same org tree path. These totals do
        // not depend on the query date.
        List<StockInfoBO> stockInfoBOList = stockInfoMapper.qryMaterialsStoreListAmount(stockInfoBO);
        if(!CollectionUtils.isEmpty(stockInfoBOList)){
            for(StockInfoBO bo:stockInfoBOList){
                SmcFeeMaterialBO smcFeeMaterialBO = new SmcFeeMaterialBO();
                // The TX code is tested first, so if both dictionary codes are the same, the row
                // is reported as the TX fee type.
                if(bo.getMaterialCode().equals(txMaterialId)){
                    smcFeeMaterialBO.setFeeType("2");
                    smcFeeMaterialBO.setFeeTypeName("台席话费");
                    smcFeeMaterialBO.setTxMaterialId(txMaterialId);
                    smcFeeMaterialBO.setTxUnitPrice(txUnitPrice);
                    // The balance is remain × price, truncated to 2 decimals. For example, 1234 ×
                    // 0.1 = 123.4 gives 123.40, and 7 × 0.15 = 1.05 stays 1.05.
                    smcFeeMaterialBO.setFeeBalance(new BigDecimal(bo.getTotalRemainNum()).multiply(new BigDecimal(txUnitPrice)).setScale(2, BigDecimal.ROUND_DOWN));
                    // A material with no sales that day gets a sale fee of zero. Otherwise the net
                    // count is priced and truncated the same way, so 3 × 0.1 gives 0.30.
                    if(saleCountMap.containsKey(bo.getMaterialCode())){
                        smcFeeMaterialBO.setSaleFee(new BigDecimal(saleCountMap.get(bo.getMaterialCode())).multiply(new BigDecimal(txUnitPrice)).setScale( 2, BigDecimal.ROUND_DOWN));
                    }else{
                        smcFeeMaterialBO.setSaleFee(BigDecimal.ZERO);
                    }
                }else if(bo.getMaterialCode().equals(zdMaterialId)){
                    smcFeeMaterialBO.setFeeType("1");
                    smcFeeMaterialBO.setFeeTypeName("终端话费");
                    smcFeeMaterialBO.setZdMaterialId(zdMaterialId);
                    smcFeeMaterialBO.setZdUnitPrice(zdUnitPrice);
                    // The ZD amounts are not rescaled, so the scale follows the product. For
                    // example, 7 × "1" gives 7, and 7 × "1.5" gives 10.5.
                    smcFeeMaterialBO.setFeeBalance(new BigDecimal(bo.getTotalRemainNum()).multiply(new BigDecimal(zdUnitPrice)));
                    if(saleCountMap.containsKey(bo.getMaterialCode())){
                        smcFeeMaterialBO.setSaleFee(new BigDecimal(saleCountMap.get(bo.getMaterialCode())).multiply(new BigDecimal(zdUnitPrice)));
                    }else{
                        smcFeeMaterialBO.setSaleFee(BigDecimal.ZERO);
                    }
                }
                // A stock row whose code matches neither material is still added, with no fields
                // set.
                smcFeeMaterialBOS.add(smcFeeMaterialBO);
            }
        }
        // If stock info returns no rows, the list is empty and the response still reports success.
        rspBO.setFeeList(smcFeeMaterialBOS);
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("查询话费数据成功");
        return rspBO;
    }
}
