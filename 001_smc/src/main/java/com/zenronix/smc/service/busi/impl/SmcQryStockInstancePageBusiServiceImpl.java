/*
 * Looks up stock instance rows for the request, either one page at a time or as a full list, and
 * fills each row's display fields in place. The request is adjusted first and then queried through
 * StockInstanceMapper. Each returned row is then given names from dictionary lookups, a cached
 * area map and a self-type map before the list goes on the response. The area and self-type maps
 * are static, so every call and every instance share them; each is reloaded only when it is found
 * empty.
 */
package com.zenronix.smc.service.busi.impl;

import com.ohaotian.authority.cached.service.QryAuthorityEscapeBusiService;
import com.ohaotian.plugin.cache.CacheClient;
import com.ohaotian.plugin.db.Page;
import com.zenronix.smc.api.common.bo.SmcStockInstanceBO;
import com.zenronix.smc.dao.ProvGoodsInfoMapper;
import com.zenronix.smc.dao.StockInstanceMapper;
import com.zenronix.smc.dao.StockhouseInfoMapper;
import com.zenronix.smc.service.atom.SmcDicDictionaryAtomService;
import com.zenronix.smc.service.atom.SmcQryStoreByUserAuthAtomService;
import com.zenronix.smc.service.atom.bo.SmcQryStoreByUserAuthAtomReqBO;
import com.zenronix.smc.service.atom.bo.SmcQryStoreByUserAuthAtomRspBO;
import com.zenronix.smc.service.busi.SmcQryStockInstancePageBusiService;
import com.zenronix.smc.service.busi.bo.SmcQryStockInstancePageBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcQryStockInstancePageBusiRspBO;
import com.zenronix.smc.util.DateUtil;
import com.zenronix.smc.util.QryAuthIsSelfMapUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * @Description 分页条件查询仓库实例信息业务处理类
 */
@Service
public class SmcQryStockInstancePageBusiServiceImpl implements SmcQryStockInstancePageBusiService {

    private static final Logger log = LoggerFactory.getLogger(SmcQryStockInstancePageBusiServiceImpl.class);

    @Autowired
    private StockInstanceMapper stockInstanceMapper;

    @Autowired
    private StockhouseInfoMapper stockhouseInfoMapper;

    @Autowired
    private ProvGoodsInfoMapper provGoodsInfoMapper;

    @Autowired
    private SmcDicDictionaryAtomService smcDicDictionaryAtomService;

    @Autowired
    private CacheClient cacheService;

    @Autowired
    private SmcQryStoreByUserAuthAtomService smcQryStoreByUserAuthAtomService;

    /**
     * Cache key under which the area code to name map is read; a value found there is cast to a
     * String to String map.
     */
    private final static String AUTHORITY_AREA_KEY = "AUTHORITY_AREA";

    /**
     * Static area map shared across calls; it stays empty when the cache has no entry or the read
     * fails, and then province and city names come out null.
     */
    private static Map<String,String> areaMap = new HashMap();

    @Autowired
    private QryAuthorityEscapeBusiService qryAuthorityEscapeBusiService;

    /**
     * Static shop-type map, filled through QryAuthIsSelfMapUtil the first time a query finds it
     * empty and reused by later calls.
     */
    private static Map<String, String> isSelfMap = new HashMap<>();

    @Override
    public SmcQryStockInstancePageBusiRspBO qryStockInstancePage(SmcQryStockInstancePageBusiReqBO busiReqBO) {
        SmcQryStockInstancePageBusiRspBO rsp = new SmcQryStockInstancePageBusiRspBO();

        // A blank org tree path takes the value of getmOrgPath, and a non-blank getmProvince value
        // replaces the province id, before the request is used as the mapper filter.
        if(StringUtils.isBlank(busiReqBO.getOrgTreePath())){
            busiReqBO.setOrgTreePath(busiReqBO.getmOrgPath());
        }

        if(StringUtils.isNotBlank(busiReqBO.getmProvince())){
            busiReqBO.setProvId(busiReqBO.getmProvince());
        }

        List<SmcStockInstanceBO> rows;
        // With paging on, the Page built from page number and size goes to the mapper, and the
        // page figures are read from it only after the query returns; without paging the same
        // filter returns every match and the response carries no page figures.
        if (busiReqBO.getPageQueryFlag()){
            Page<SmcStockInstanceBO> page = new Page<>(busiReqBO.getPageNo(), busiReqBO.getPageSize());
            rows = stockInstanceMapper.getInfoWithStockAndSkuListPage(busiReqBO, page);

            rsp.setPageNo(page.getPageNo());
            rsp.setTotal(page.getTotalPages());
            rsp.setRecordsTotal(page.getTotalCount());
        }else {
            rows = stockInstanceMapper.getInfoWithStockAndSkuListPage(busiReqBO);
        }

        // A null or empty result returns code 0000 with no rows set, so the dictionary and cache
        // lookups below are skipped.
        if(CollectionUtils.isEmpty(rows)){
            rsp.setRespCode("0000");
            rsp.setRespDesc("查询结果为空！");
            return rsp;
        }

        // 对固定查询条件进行转换
        Map<String, String> objectTypeMap = smcDicDictionaryAtomService.queryDictByPcode("OBJECT_TYPE").getStrMap();
        // The dictionary maps are fetched once per call rather than per row; a code with no
        // dictionary entry leaves its display field null.
        Map<String, String> instoreTypeMap = smcDicDictionaryAtomService.queryDictByPcode("INSTORE_WAY").getStrMap();
        Map<String, String> cashFlagMap = smcDicDictionaryAtomService.queryDictByPcode("IF_FLAG").getStrMap();
        Map<String, String> instanceStatusMap = smcDicDictionaryAtomService.queryDictByPcode("INSTANCE_STATUS").getStrMap();
        Map<String, String> imsiLableMap = smcDicDictionaryAtomService.queryDictByPcode("IMSI_LABLE").getStrMap();
        if (isSelfMap.isEmpty()) {
            isSelfMap = QryAuthIsSelfMapUtil.qryIsSelfMap(qryAuthorityEscapeBusiService);
        }

        for (SmcStockInstanceBO bo : rows){
            // The area map load sits inside the loop, so while the map stays empty every row
            // retries the cache read; a failed read is logged and the row still proceeds with the
            // map currently held.
            if(null == areaMap || areaMap.isEmpty()){
                try {
                    Object value = cacheService.get(AUTHORITY_AREA_KEY);
                    if (null != value) {
                        areaMap = (Map<String, String>)value;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    log.error("地区转换失败", e);
                }
            }

            bo.setObjectTypeStr(objectTypeMap.get(bo.getObjectType()));
            bo.setInstockTypeStr(instoreTypeMap.get(bo.getInstockType()));
            bo.setCashFlagStr(cashFlagMap.get(bo.getCashFlag()));
            bo.setStockInstanceStatusStr(instanceStatusMap.get(bo.getStockInstanceStatus()));
            bo.setProvName(areaMap.get(bo.getProvId()));
            if (StringUtils.isNotBlank(bo.getShopType())) {
                // A blank shop type leaves its display field unset, and a shop type with no entry
                // in the self-type map gives null.
                bo.setShopTypeStr(isSelfMap.containsKey(bo.getShopType()) ? isSelfMap.get(bo.getShopType()) : null);
            }
            bo.setCityName(areaMap.get(bo.getCityId()));
            // Create and update times are formatted through DateUtil only when present, so a null
            // time leaves its string field unset.
            if(null != bo.getCreateTime()){
                bo.setCreateTimeStr(DateUtil.dateToStrLong(bo.getCreateTime()));
            }
            if(StringUtils.isNotBlank(bo.getLableId())){
                bo.setLableName(imsiLableMap.get(bo.getLableId()));
            }
            if(null != bo.getUpdateTime()){
                bo.setUpdateTimeStr(DateUtil.dateToStrLong(bo.getUpdateTime()));
            }

            // The object id is shown as text by string concatenation, so 1001 becomes "1001"; a
            // null id leaves the staff name unset.
            if(bo.getObjectId() != null){
                bo.setBusiStaffName(bo.getObjectId()+"");
            }
        }

        rsp.setRows(rows);
        rsp.setRespCode("0000");
        rsp.setRespDesc("串码查询成功！");

        return rsp;
    }

    /**
     * Asks the user-authority atom service for the storehouses tied to the request and returns
     * their ids as strings. Request fields reach the atom request by matching property names, and
     * a null or empty id list gives an empty list, never null.
     */
    private List<String> getStockhouseIdByLog(SmcQryStockInstancePageBusiReqBO busiReqBO){

        List<String> storehouseIds = new ArrayList<>();

        SmcQryStoreByUserAuthAtomReqBO smcQryStoreByUserAuthAtomReqBO = new SmcQryStoreByUserAuthAtomReqBO();
        BeanUtils.copyProperties( busiReqBO,smcQryStoreByUserAuthAtomReqBO);

        SmcQryStoreByUserAuthAtomRspBO smcQryStoreByUserAuthAtomRspBO = smcQryStoreByUserAuthAtomService.qryStorehouseListByUser(smcQryStoreByUserAuthAtomReqBO);

        if (!CollectionUtils.isEmpty(smcQryStoreByUserAuthAtomRspBO.getStorehouseIdList())){
            smcQryStoreByUserAuthAtomRspBO.getStorehouseIdList().forEach(item->{
                storehouseIds.add(item.toString());
            });
        }

        return storehouseIds;
    }
}
