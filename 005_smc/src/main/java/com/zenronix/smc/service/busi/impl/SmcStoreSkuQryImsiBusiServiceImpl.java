/*
 * Lists, page by page, the serial-numbered (IMSI) instances of one SKU in one warehouse, for
 * stocktake preparation. Three dictionaries are loaded once per call to turn status, label and
 * document-type codes into display names. Each row of the paged instance query then becomes one
 * SkuImsiInfo. Only rows with status "02" trigger an extra query that attaches the related stock
 * document's type and number. Page totals are read from the Page object after the query has filled
 * it.
 */
package com.zenronix.smc.service.busi.impl;

import com.ohaotian.plugin.db.Page;
import com.zenronix.smc.ability.bo.SkuImsiInfo;
import com.zenronix.smc.ability.bo.SmcStoreSkuQryImsiAbilityReqBO;
import com.zenronix.smc.ability.bo.SmcStoreSkuQryImsiAbilityRspBO;
import com.zenronix.smc.dao.StockChangeObjectMapper;
import com.zenronix.smc.dao.StockInstanceMapper;
import com.zenronix.smc.po.StockChangeObjectPO;
import com.zenronix.smc.po.StockInstancePO;
import com.zenronix.smc.service.atom.SmcDicDictionaryAtomService;
import com.zenronix.smc.service.busi.SmcStoreSkuQryImsiBusiService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * <查询仓库商品服务(盘库准备>
 * 
 */
@Service
public class SmcStoreSkuQryImsiBusiServiceImpl implements SmcStoreSkuQryImsiBusiService {

    @Autowired
    private StockInstanceMapper stockInstanceMapper;
    @Autowired
    private SmcDicDictionaryAtomService smcDicDictionaryAtomService;
    @Autowired
    private StockChangeObjectMapper stockChangeObjectMapper;

    @Override
    public SmcStoreSkuQryImsiAbilityRspBO qryStoreSkuImsi(SmcStoreSkuQryImsiAbilityReqBO reqBO) {
        SmcStoreSkuQryImsiAbilityRspBO rspBO = new SmcStoreSkuQryImsiAbilityRspBO();
        /**实例状态字典**/
        Map<String, String> instanceStatusMap = smcDicDictionaryAtomService.queryDictByPcode("INSTANCE_STATUS").getStrMap();
        /**单据类型字典**/
        Map<String, String> objectTypeMap = smcDicDictionaryAtomService.queryDictByPcode("OBJECT_TYPE").getStrMap();
        /** IMSI标签 **/
        Map<String, String> imsiLableMap = smcDicDictionaryAtomService.queryDictByPcode("IMSI_LABLE").getStrMap();
        List<SkuImsiInfo> skuImsiInfos = new ArrayList<>();
        StockInstancePO stockInstancePO = new StockInstancePO();
        stockInstancePO.setSkuId(reqBO.getSkuId());
        stockInstancePO.setMaterialCode(reqBO.getMaterialCode());
        stockInstancePO.setStorehouseId(reqBO.getStorehouseId());
        stockInstancePO.setLableIds(reqBO.getLableIds());
        // The mapper fills this page's total count and page count; they are read only when the
        // response is built after the loop.
        Page<StockInstancePO>page = new Page<StockInstancePO>(reqBO.getPageNo(),reqBO.getPageSize());
        // Filters by sku id, material code, warehouse and the requested label ids.
        List<StockInstancePO> stockInstancePOList = stockInstanceMapper.getListPage(stockInstancePO, page);
        if(stockInstancePOList != null){
            for(StockInstancePO po:stockInstancePOList){
                SkuImsiInfo skuImsiInfo = new SkuImsiInfo();
                skuImsiInfo.setImsi(po.getImsi());
                skuImsiInfo.setStatus(po.getStatus());
                // A status code missing from the dictionary gives a null status text.
                skuImsiInfo.setStatusStr(instanceStatusMap.get(po.getStatus()));
                
                //查询标签id(id影射转Name)
                skuImsiInfo.setLableId(po.getLableId());
                // A null or empty label id skips the lookup and leaves lableName null.
                if(!StringUtils.isEmpty(po.getLableId())){
                	skuImsiInfo.setLableName(imsiLableMap.get(po.getLableId()));
                }
                // Rows with any other status carry no document type or bill number.
                if("02".equals(po.getStatus())){
                    StockChangeObjectPO stockChangeObjectPO = new StockChangeObjectPO();
                    stockChangeObjectPO.setSkuId(reqBO.getSkuId());
                    stockChangeObjectPO.setMaterialCode(reqBO.getMaterialCode());
                    stockChangeObjectPO.setStorehouseId(reqBO.getStorehouseId());
                    stockChangeObjectPO.setImsi(po.getImsi());
                    // The document search combines the request's sku, material code and warehouse
                    // with the row's IMSI, and is fixed to type "06" and state "01".
                    stockChangeObjectPO.setObjectType("06");
                    stockChangeObjectPO.setObjectState("01");
                    StockChangeObjectPO stockChangeObjectResult = stockChangeObjectMapper.getStockBillByImsi(stockChangeObjectPO);
                    if(stockChangeObjectResult != null){
                        skuImsiInfo.setObjectType(stockChangeObjectResult.getObjectType());
                        skuImsiInfo.setObjectTypeStr(objectTypeMap.get(stockChangeObjectResult.getObjectType()));
                        // The id is turned into text by concatenation, so a null objectId becomes
                        // "null".
                        skuImsiInfo.setBillNo(stockChangeObjectResult.getObjectId()+"");
                    }
                }
                skuImsiInfos.add(skuImsiInfo);
            }
        }
        rspBO.setRows(skuImsiInfos);
        rspBO.setPageNo(page.getPageNo());
        rspBO.setRecordsTotal(page.getTotalCount());
        // total receives the page count; recordsTotal holds the row count.
        rspBO.setTotal(page.getTotalPages());
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
    
}
