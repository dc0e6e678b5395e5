/*
 * Builds the SKU stock list used to prepare a stocktake. The request filters are copied into a
 * StockInfoBO, converted to a StockInfoBusiPO, and sent to one unpaged mapper query. Each returned
 * stock row becomes a StockSkuBO. Its warehouse name comes from a lookup per row in
 * qryStorehouseName, and its goods type name comes from the ERP_GOODS_TYPE dictionary, fetched
 * once per call. dealSkuInfo is a separate helper that overwrites StockSkuBO fields with data from
 * the commodity SKU service, matched by skuId.
 */
package com.zenronix.smc.service.busi.impl;

import com.alibaba.excel.util.StringUtils;
import com.zenronix.smc.ability.bo.SmcStoreSkuQryListAbilityReqBO;
import com.zenronix.smc.ability.bo.SmcStoreSkuQryListAbilityRspBO;
import com.zenronix.smc.ability.bo.StockSkuBO;
import com.zenronix.smc.api.commodity.SmcIntfSelectSkuAndSupListService;
import com.zenronix.smc.bo.commodity.SmcIntfSelectSkuAndSupListReqBO;
import com.zenronix.smc.bo.commodity.SmcIntfSelectSkuAndSupListRspBO;
import com.zenronix.smc.dao.StockInfoMapper;
import com.zenronix.smc.dao.StockhouseInfoMapper;
import com.zenronix.smc.po.StockInfoBusiPO;
import com.zenronix.smc.po.StockhouseInfoPO;
import com.zenronix.smc.service.atom.SmcDicDictionaryAtomService;
import com.zenronix.smc.service.busi.SmcStocktakeSkuQryListBusiService;
import com.zenronix.smc.service.busi.bo.StockInfoBO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * <商品信息查询列表服务（盘库准备>
 * 
 */
@Service
public class SmcStocktakeSkuQryListBusiServiceImpl implements SmcStocktakeSkuQryListBusiService {

   
    @Autowired
    private StockInfoMapper stockInfoMapper;

    @Autowired
    private SmcIntfSelectSkuAndSupListService smcIntfSelectSkuAndSupListService;

    /** 仓库基础信息 **/
    @Autowired
    private StockhouseInfoMapper stockhouseInfoMapper;

    @Resource
    private SmcDicDictionaryAtomService smcDicDictionaryAtomService;

    /**
     * Compared with the request's mProvince; only on an exact match is noChoose set to "1" on the
     * query.
     */
    private final static String SD_PROV = "240000";

    @Override
    public SmcStoreSkuQryListAbilityRspBO qryStocktakeSkuList(SmcStoreSkuQryListAbilityReqBO reqBO) {
        SmcStoreSkuQryListAbilityRspBO rspBO = new SmcStoreSkuQryListAbilityRspBO();
        List<StockSkuBO> stockSkuBOList = new ArrayList<StockSkuBO>();
        StockInfoBO stockInfoBO = new StockInfoBO();
        stockInfoBO.setStorehouseList(reqBO.getStorehouseIds());
        stockInfoBO.setBrandId(reqBO.getBrandId());
        stockInfoBO.setErpGoodType(reqBO.getErpGoodType());
        stockInfoBO.setMaterialCode(reqBO.getMaterialCode());
        stockInfoBO.setSkuName(reqBO.getSkuName());
        stockInfoBO.setImsiFlag(reqBO.getImsiFlag());
        // companyId is kept as text on the BO; a null shopId stays null instead of becoming the
        // string "null".
        stockInfoBO.setCompanyId(null == reqBO.getShopId() ? null : reqBO.getShopId().toString());
        if(SD_PROV.equals(reqBO.getmProvince())){
            stockInfoBO.setNoChoose("1");
        }
        stockInfoBO.setGoodsColor(reqBO.getGoodsColor());
        
        //转换PO
        StockInfoBusiPO stockInfoPO = new StockInfoBusiPO();
        // Spring's copyProperties only copies same-named properties with assignable types, so the
        // String companyId is not carried over to the PO's numeric field and is set explicitly
        // below.
        BeanUtils.copyProperties(stockInfoBO,stockInfoPO);
        // A null or empty companyId leaves the PO's companyId unset.
        if(!StringUtils.isEmpty(stockInfoBO.getCompanyId())){
        	stockInfoPO.setCompanyId(Long.parseLong(stockInfoBO.getCompanyId()));
        }
        
        // All matching rows come back without paging; a null or empty result produces an empty
        // rows list, not an error.
        List<StockInfoBO> stockInfoBOList = stockInfoMapper.qryStoreListPageByCondNoPage(stockInfoPO);
        //根据商品类型编码查询商品类型名称
		Map<String, String> erpGoodsTypeMap = smcDicDictionaryAtomService.queryDictByPcode("ERP_GOODS_TYPE").getStrMap();
        //稍微处理一下
        if(stockInfoBOList != null && stockInfoBOList.size() > 0){
        	for(StockInfoBO bo :stockInfoBOList){
        		StockSkuBO stockSkuBO = new StockSkuBO();
        		BeanUtils.copyProperties(bo, stockSkuBO);
        		//若库存的在途数量为null,需设置为0
        		if(bo.getTransNum() == null){
        			stockSkuBO.setTransNum(0l);
        		}else{
        			stockSkuBO.setTransNum(bo.getTransNum());
        		}
        		// The id is turned into text by string concatenation, so a null id becomes "null".
        		stockSkuBO.setStorehouseId(bo.getStorehouseId()+"");//仓库id
        		stockSkuBO.setRemainNum(bo.getUnsaleTotalNum());//剩余可用库存
        		// One primary-key query runs for every row, with no caching; ten rows in the same
        		// warehouse mean ten identical lookups.
        		stockSkuBO.setStorehouseName(qryStorehouseName(bo.getStorehouseId()));//仓库名称
        		// The full-name field is filled from the plain SKU name of the stock row.
        		stockSkuBO.setSkuFullName(bo.getSkuName());
				//根据erp商品类型查询
				stockSkuBO.setSkuType(erpGoodsTypeMap.get( bo.getErpGoodType() ));//商品类型
        		stockSkuBOList.add(stockSkuBO);
        	}
        }
        // rows is always set, even when empty, and this response carries no paging fields.
        rspBO.setRows(stockSkuBOList);
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * Asks the commodity service for every id in skuIdList in one page sized to the list, then
     * compares each item with each returned row. A matching item gets its names, codes, type,
     * brand, attributes and serial flag overwritten. Items without a match, or all items when the
     * service returns null or no rows, are left unchanged.
     */
    private void dealSkuInfo(List<StockSkuBO> stockInfoBOList, List<Long> skuIdList) {
        SmcIntfSelectSkuAndSupListReqBO reqBO = new SmcIntfSelectSkuAndSupListReqBO();
        reqBO.setSkuIds(skuIdList);
        reqBO.setPageSize(skuIdList.size());
        SmcIntfSelectSkuAndSupListRspBO rspBO = smcIntfSelectSkuAndSupListService.selectSkuAndSupList(reqBO);
        if (rspBO == null || rspBO.getRows() == null) {
            return;
        }
        stockInfoBOList.forEach(item -> {
            rspBO.getRows().forEach(sku -> {
                if (item.getSkuId().equals(sku.getSkuId())) {
                    item.setMaterialCode(sku.getMaterialId());
                    item.setSkuName(sku.getSkuName());
                    //价格除以10000换算
                    if (sku.getSkuPrice() != null) {
                        // longValue drops any fraction before dividing. The division is exact
                        // because dividing by 10000 always terminates, e.g. 12345600 becomes
                        // 1234.56.
                        item.setSalePrice(new BigDecimal(sku.getSkuPrice().longValue()).divide(new BigDecimal(10000)));
                    }
                    item.setMaterialCode(sku.getMaterialId());
                    item.setSkuName(sku.getSkuName());
                    item.setSkuFullName(sku.getSkuLongName());
                    item.setSkuType(sku.getErpGoodsTypeStr());
                    item.setBrand(sku.getBrandName());
                    item.setColor(sku.getColorName());
                    item.setMemory(sku.getMemoryName());
                    item.setZjm(sku.getExtSkuId());
                    item.setModel(sku.getMfgSku());
                    item.setImsiFlag(sku.getHasSerialNumber());
                }
            });
        });
    }

    /*
     * <查询仓库名称>，查不到时返回仓库id
     */
    private String qryStorehouseName(Long storeId) {
        // 仓库名称
        StockhouseInfoPO housePO = new StockhouseInfoPO();
        housePO.setStorehouseId(storeId);
        // The lookup PO carries only the storehouse id as its key.
        StockhouseInfoPO resultPO = stockhouseInfoMapper.selectByPrimaryKey(housePO);
        if (resultPO != null) {
            return resultPO.getStorehouseName();
        }
        return storeId + "";
    }
}
