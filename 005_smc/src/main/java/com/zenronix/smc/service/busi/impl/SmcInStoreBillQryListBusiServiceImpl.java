/*
 * Lists one page of stock-change bills and turns each row into a response item with storehouse,
 * organisation and, for exports, SKU details. qryInStoreBillList first builds a
 * StockChangeObjectPO filter from the request: organisation path, storehouse ids allowed for user
 * level "5", a day-based date range with defaults, object types, and the storehouses of a second
 * business when that switch is on. It then runs the paged mapper query and gathers the distinct
 * SKU and storehouse ids of the rows. It fetches those details in bulk through resultSetSkuName
 * and qryStorehouseName, and maps every row using the lookup maps. The static isSelfMap is shared
 * by all calls and is loaded lazily during the storehouse lookup.
 */
package com.zenronix.smc.service.busi.impl;

import com.ohaotian.authority.cached.service.QryAuthorityEscapeBusiService;
import com.ohaotian.plugin.common.util.DateUtils;
import com.ohaotian.plugin.db.Page;
import com.zenronix.smc.ability.bo.SmcInStoreBillQryListAbilityReqBO;
import com.zenronix.smc.ability.bo.SmcInStoreBillQryListAbilityRspBO;
import com.zenronix.smc.ability.bo.StockBillObjectBO;
import com.zenronix.smc.api.ability.bo.SmcGetSaleNumFromRedisAbilityReqBO;
import com.zenronix.smc.api.commodity.SmcIntfSelectSkuAndSupListService;
import com.zenronix.smc.api.common.bo.SmcSkuSaleNumBO;
import com.zenronix.smc.bo.commodity.SmcIntfSelectSkuAndSupListReqBO;
import com.zenronix.smc.bo.commodity.SmcIntfSelectSkuAndSupListRspBO;
import com.zenronix.smc.bo.commodity.SmcSelectSkuAndSupListRspBO;
import com.zenronix.smc.dao.StockChangeObjectMapper;
import com.zenronix.smc.dao.StockhouseInfoMapper;
import com.zenronix.smc.exception.SmcBusinessException;
import com.zenronix.smc.po.StockChangeObjectPO;
import com.zenronix.smc.po.StockhouseInfoPO;
import com.zenronix.smc.service.atom.SmcDicDictionaryAtomService;
import com.zenronix.smc.service.atom.SmcQryStoreByUserAuthAtomService;
import com.zenronix.smc.service.atom.bo.SmcQryStoreByUserAuthAtomReqBO;
import com.zenronix.smc.service.atom.bo.SmcQryStoreByUserAuthAtomRspBO;
import com.zenronix.smc.service.busi.SmcInStoreBillQryListBusiService;
import com.zenronix.smc.util.DateUtil;
import com.zenronix.smc.util.QryAuthIsSelfMapUtil;

import java.util.ArrayList;
import java.util.Date;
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
 * 入库单查询业务处理Service
 *
 */
@Service
public class SmcInStoreBillQryListBusiServiceImpl implements SmcInStoreBillQryListBusiService {
    private static final Logger log = LoggerFactory.getLogger(SmcInStoreBillQryListBusiServiceImpl.class);

    @Autowired
    private StockChangeObjectMapper stockChangeObjectMapper;

    @Autowired
    private StockhouseInfoMapper stockhouseInfoMapper;

    @Autowired
    private SmcDicDictionaryAtomService smcDicDictionaryAtomService;

    @Autowired
    private SmcQryStoreByUserAuthAtomService smcQryStoreByUserAuthAtomService;

    @Autowired
    private SmcIntfSelectSkuAndSupListService smcIntfSelectSkuAndSupListService;

    @Autowired
    private QryAuthorityEscapeBusiService qryAuthorityEscapeBusiService;

    /**
     * Static cache shared by every instance and call, mapping a storehouse isSelf code to display
     * text. qryStorehouseName loads it and loads it again whenever it is still null or empty.
     */
    private static Map<String,String> isSelfMap= null;

    @Override
    public SmcInStoreBillQryListAbilityRspBO qryInStoreBillList(SmcInStoreBillQryListAbilityReqBO reqBO) {
        SmcInStoreBillQryListAbilityRspBO rspBO = new SmcInStoreBillQryListAbilityRspBO();
        StockChangeObjectPO po = new StockChangeObjectPO();
        po.setOrgTreePath(reqBO.getmOrgPath());
        // For user level "5" the storehouses come from the user-authorisation atom service; other
        // levels are filtered only by organisation tree path.
        if("5".equals(reqBO.getmUserLevel())){

            SmcQryStoreByUserAuthAtomReqBO qryStoreByUserReqBO = new SmcQryStoreByUserAuthAtomReqBO();
            // Copies properties with matching names from the request into the atom request.
            BeanUtils.copyProperties(reqBO,qryStoreByUserReqBO);
            SmcQryStoreByUserAuthAtomRspBO qryStoreByUserRspBO=smcQryStoreByUserAuthAtomService.qryStorehouseListByUser(qryStoreByUserReqBO);
            // A non-null response with a code other than "0000" is rethrown as a business
            // exception carrying the same code and description.
            if(qryStoreByUserRspBO!=null && !("0000".equals(qryStoreByUserRspBO.getRespCode()))){
                throw new SmcBusinessException(qryStoreByUserRspBO.getRespCode(),qryStoreByUserRspBO.getRespDesc());
            }
            // The authorised storehouse list becomes a filter only when no in-store storehouse was
            // requested; an explicit InStoreNo is applied later as a single-storehouse condition.
            if(reqBO.getInStoreNo() == null){//非页面入库仓库查询条件，根据管理权限加入库仓库id条件
                // An empty authorised list returns at once with code "0000" and no rows; the page
                // fields of the response stay unset.
                if(qryStoreByUserRspBO.getStorehouseIdList().size() <= 0){//列表为空，该机构下无仓库，直接返回，无可查询记录
                    rspBO.setRespDesc("查询无记录");
                    rspBO.setRespCode("0000");
                    return rspBO;
                }
                po.setStorehouseIds(qryStoreByUserRspBO.getStorehouseIdList());
            }
        }
        List<StockBillObjectBO> stockBillObjectBOS = new ArrayList<StockBillObjectBO>();
        // Dates arrive as day strings in yyyy-MM-dd form: the begin date is widened to 00:00:00
        // and the end date to 23:59:59, so equal begin and end dates cover that whole day. Without
        // a begin date the value from DateUtil.getDateBeforeThree() is used.
        if(reqBO.getBeginDate()!=null){
            po.setBeginDate(DateUtils.strToDate(reqBO.getBeginDate()+" 00:00:00","yyyy-MM-dd HH:mm:ss"));
        }else{
            po.setBeginDate(DateUtil.getDateBeforeThree());
        }
        if(reqBO.getEndDate()!=null){
            po.setEndDate(DateUtils.strToDate(reqBO.getEndDate()+" 23:59:59","yyyy-MM-dd HH:mm:ss"));
        }else{
            // A missing end date means up to the current moment.
            po.setEndDate(new Date());
        }
        // The requested in-store number fills both the in-store filter and the storehouse id
        // filter.
        if(reqBO.getInStoreNo() != null){//入库仓库查询条件
            po.setInStoreNo(reqBO.getInStoreNo());
            po.setStorehouseId(reqBO.getInStoreNo());
        }

        // A given object type filters on that single code; otherwise the query is limited to the
        // fixed list of six type codes below.
        if(reqBO.getObjectType()!=null){
            po.setObjectType(reqBO.getObjectType());
        }else{
            List<String> objectTypeList = new ArrayList<String>();
            objectTypeList.add("02");
            objectTypeList.add("04");
            objectTypeList.add("03");
            objectTypeList.add("01");
            objectTypeList.add("15");
            objectTypeList.add("18");
            po.setObjectTypeList(objectTypeList);
        }
        if(reqBO.getOutStoreNo()!=null){
            po.setOutStoreNo(reqBO.getOutStoreNo());
        }
        if(reqBO.getObjectId()!=null){
            po.setObjectId(reqBO.getObjectId());
        }
        if(reqBO.getRelativeObjectId()!=null){
            po.setRelativeObjectId(reqBO.getRelativeObjectId());
        }
        // Dictionary of OBJECT_TYPE codes to display text, used for objectTypeStr; a code missing
        // from it gives null.
        Map<String,String> objTyoeMap =smcDicDictionaryAtomService.queryDictByPcode("OBJECT_TYPE").getStrMap();
        // Newest bills first.
        po.setOrderBy(" create_time desc");
        // The mapper fills this Page during the query, and its totals are read back when the
        // response is built.
        Page<StockChangeObjectPO> page = new Page<>(reqBO.getPageNo(),reqBO.getPageSize());
        List<StockChangeObjectPO> stockChangeObjectPOS = new ArrayList<>();

        // When MIsSndBiz is "1", the storehouse ids returned for MSndBizId replace any authorised
        // list set above. Each returned record adds its storehouse id, so repeats stay in the
        // list.
        if("1".equals(reqBO.getMIsSndBiz())){//B 业务开关

            SmcGetSaleNumFromRedisAbilityReqBO smreqBo = new SmcGetSaleNumFromRedisAbilityReqBO();
            smreqBo.setMSndBizId(reqBO.getMSndBizId());
            List<SmcSkuSaleNumBO> stockHouseIdAndSkuId = stockhouseInfoMapper.getStockHouseId(smreqBo);
            List<Long> storeHouseIds = new ArrayList<>();
            for(SmcSkuSaleNumBO bos : stockHouseIdAndSkuId){
                storeHouseIds.add(bos.getStorehouseId());
            }
            po.setStorehouseIds(storeHouseIds);

        }

        // IsExport "1" switches to the export query; the filter and page are the same.
        if("1".equals(reqBO.getIsExport())){
            stockChangeObjectPOS = stockChangeObjectMapper.getListPageExport(po,page);
        }else{
            stockChangeObjectPOS = stockChangeObjectMapper.getListPage(po,page);
        }

        //发送商品id和仓库id,用于查询商品名称和仓库名称
        Set<Long> skuIds=new HashSet<Long>();
        // Sets remove repeated ids so each id is sent to a lookup once. In-store and out-store
        // numbers share one set because both are resolved against the same storehouse map.
        Set<Long> storehouseIds=new HashSet<>();
        //查询结果保存到map中(k 为商品id)
        Map<Long,SmcSelectSkuAndSupListRspBO> skuMap=new HashMap<>();
        //遍历查询结果，保存商品id
        for (StockChangeObjectPO stockChangeObjectPO : stockChangeObjectPOS) {
            // skuId有相同，不处理(去重)
            if (null != stockChangeObjectPO.getSkuId()){
                skuIds.add(stockChangeObjectPO.getSkuId());
            }
            if(null != stockChangeObjectPO.getInStoreNo()){
                storehouseIds.add(stockChangeObjectPO.getInStoreNo());
            }
            if(null != stockChangeObjectPO.getOutStoreNo()){
                storehouseIds.add(stockChangeObjectPO.getOutStoreNo());
            }
        }
        /*调用查询商品信息接口*/
        //入参：所有商品id
        //出参：商品名称、商品品牌
        if( !CollectionUtils.isEmpty(skuIds) && "1".equals(reqBO.getIsExport())){
            skuMap = resultSetSkuName(skuIds);
        }

        Map<Long, StockhouseInfoPO> storehouseMap = new HashMap<>();
        // The storehouse query is skipped when no row carries an in-store or out-store number.
        if(!CollectionUtils.isEmpty(storehouseIds)){
            storehouseMap = qryStorehouseName(storehouseIds);
        }

        for (StockChangeObjectPO stockChangeObjectPO : stockChangeObjectPOS) {
            StockBillObjectBO stockBillObjectBO = new StockBillObjectBO();
            stockBillObjectBO.setObjectId(stockChangeObjectPO.getObjectId().toString());
            stockBillObjectBO.setObjectType(stockChangeObjectPO.getObjectType());
            stockBillObjectBO.setObjectState(stockChangeObjectPO.getObjectState());
            stockBillObjectBO.setObjectTypeStr(objTyoeMap.get(stockChangeObjectPO.getObjectType()));
            stockBillObjectBO.setInStoreDate(DateUtils.dateToStr(stockChangeObjectPO.getCreateTime(),"yyyy-MM-dd HH:mm:ss"));
            stockBillObjectBO.setCreateOperName(stockChangeObjectPO.getCreateOperName());
            // String concatenation turns the Long storehouse id into text.
            stockBillObjectBO.setStorehouseId(stockChangeObjectPO.getStorehouseId() + "");
            stockBillObjectBO.setSyncStockFlag(stockChangeObjectPO.getSyncStockFlag());

            if(stockChangeObjectPO.getInStoreNo() != null){
                stockBillObjectBO.setInStoreNo(stockChangeObjectPO.getInStoreNo() + "");
                // Names, parent, shop type and org name are filled only when the storehouse was
                // found; the store number itself is set either way.
                if(null != storehouseMap.get(stockChangeObjectPO.getInStoreNo())){
                    stockBillObjectBO.setInStoreName(storehouseMap.get(stockChangeObjectPO.getInStoreNo()).getStorehouseName());
                    stockBillObjectBO.setInParent(storehouseMap.get(stockChangeObjectPO.getInStoreNo()).getParentName());
                    stockBillObjectBO.setInShopType(storehouseMap.get(stockChangeObjectPO.getInStoreNo()).getIsSelfStr());
                    stockBillObjectBO.setInShopName(storehouseMap.get(stockChangeObjectPO.getInStoreNo()).getOrgName());
                }
            }
            if(stockChangeObjectPO.getOutStoreNo() != null){
                stockBillObjectBO.setOutStoreNo(stockChangeObjectPO.getOutStoreNo() + "");
                // Same lookup as for the in-store side, using the out-store number.
                if(null != storehouseMap.get(stockChangeObjectPO.getOutStoreNo())){
                    stockBillObjectBO.setOutStoreName(storehouseMap.get(stockChangeObjectPO.getOutStoreNo()).getStorehouseName());
                    stockBillObjectBO.setOutParent(storehouseMap.get(stockChangeObjectPO.getOutStoreNo()).getParentName());
                    stockBillObjectBO.setOutShopType(storehouseMap.get(stockChangeObjectPO.getOutStoreNo()).getIsSelfStr());
                    stockBillObjectBO.setOutShopName(storehouseMap.get(stockChangeObjectPO.getOutStoreNo()).getOrgName());
                }
            }
            if(stockChangeObjectPO.getRelativeObjectId() != null){
                stockBillObjectBO.setRelativeObjectId(stockChangeObjectPO.getRelativeObjectId().toString());
            }

                //遍历 中存在商品id的情况(map<商品id,查询结果>)
            if (!CollectionUtils.isEmpty(skuMap) && skuMap.containsKey(stockChangeObjectPO.getSkuId())) {
                Long key = stockChangeObjectPO.getSkuId();
                log.debug(skuMap.get(key).getSkuName());
                //商品名称
                stockBillObjectBO.setSkuName(skuMap.get(key).getSkuName());
                //商品品牌
                stockBillObjectBO.setBrand(skuMap.get(key).getBrandName());
                //商品规格型号
                stockBillObjectBO.setModel(skuMap.get(key).getErpGoodsTypeStr());
            }

            stockBillObjectBO.setCount(stockChangeObjectPO.getCount());
            stockBillObjectBO.setImsi(stockChangeObjectPO.getImsi());
            stockBillObjectBO.setMaterialCode(stockChangeObjectPO.getMaterialCode());
            // Stored as text so it can be compared with the current user id as text in the check
            // below.
            stockBillObjectBO.setCreateOperId(stockChangeObjectPO.getCreateOperId()+"");
            stockBillObjectBO.setCreateOperName(stockChangeObjectPO.getCreateOperName());
            // OperFlag is "1" only when the current user created the bill and both state and type
            // equal "02". For example, user 100 viewing their own bill with type "02" and state
            // "01" gets "0".
            if(reqBO.getmUserId().toString().equals(stockBillObjectBO.getCreateOperId()) && "02".equals(stockBillObjectBO.getObjectState()) && "02".equals(stockBillObjectBO.getObjectType())){
            	//当前登录人为创建人，且单据状态、类型均为02时，该单据可操作

                stockBillObjectBO.setOperFlag("1");
            }else{
                stockBillObjectBO.setOperFlag("0");
            }

            stockBillObjectBO.setSynLisSign(stockChangeObjectPO.getSynLisSign());

            // A null or empty sign leaves the text unset; "1" gives 是 and any other non-empty
            // value gives 否.
            if (!StringUtils.isEmpty(stockChangeObjectPO.getSynLisSign())) {
                if ("1".equals(stockChangeObjectPO.getSynLisSign())) {

                    stockBillObjectBO.setSynLisSignStr("是");
                } else {
                    stockBillObjectBO.setSynLisSignStr("否");
                }
            }

            skuIds.add(stockChangeObjectPO.getSkuId());
            stockBillObjectBOS.add(stockBillObjectBO);
        }

        // 设置list
        rspBO.setRows(stockBillObjectBOS);
        // Page number and totals come from the Page after the mapper filled it.
        rspBO.setPageNo(page.getPageNo());
        rspBO.setRecordsTotal(page.getTotalCount());
        rspBO.setTotal(page.getTotalPages());
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }


    /**
     * 由skuId查询所有商品名称和商品品牌
     * @param skuIds 所有商品id
     * @return Map
     */
    private Map<Long, SmcSelectSkuAndSupListRspBO> resultSetSkuName(Set<Long> skuIds){

        // Returned empty when the service gives no rows, so callers can always call containsKey on
        // the result.
        Map<Long, SmcSelectSkuAndSupListRspBO> map = new HashMap<>();

        //调用商品接口，查询商品名称信息
        //保存入参（1.所有商品id）
        SmcIntfSelectSkuAndSupListReqBO reqBO = new SmcIntfSelectSkuAndSupListReqBO();
        List<Long> skuIdsToRtnBO=new ArrayList<Long>(skuIds);
        reqBO.setSkuIds(skuIdsToRtnBO);
        // The page size equals the number of ids, so all requested SKUs fit in one response page.
        reqBO.setPageSize(skuIds.size());
        //返回商品名称信息
        SmcIntfSelectSkuAndSupListRspBO rspBO = smcIntfSelectSkuAndSupListService.selectSkuAndSupList(reqBO);

        //查询结果保存到map中
        if (!CollectionUtils.isEmpty(rspBO.getRows())){
            log.debug("查询商品返回"+rspBO.getRows().size());
            for(SmcSelectSkuAndSupListRspBO bo : rspBO.getRows()){
                // When the service returns the same skuId more than once, only the first row is
                // kept.
                if(!map.containsKey(bo.getSkuId())){
                    map.put(bo.getSkuId(), bo);
                }
            }
            return map;
        } else {
            return map;
        }
    }

    /**
     * 查询仓库信息，按仓库id保存到map中
     */
    private Map<Long, StockhouseInfoPO> qryStorehouseName(Set<Long> storehouseIds){
        // Map keyed by storehouse id; a later row with the same id would replace an earlier one.
        Map<Long, StockhouseInfoPO> map = new HashMap<>();
        // The isSelf text map is loaded before the lookup so every result row can be translated.
        if(null == isSelfMap || isSelfMap.isEmpty()){
            isSelfMap = QryAuthIsSelfMapUtil.qryIsSelfMap(qryAuthorityEscapeBusiService);
        }
        // One query loads all requested storehouses together with their organisation data.
        List<StockhouseInfoPO> resultPO = stockhouseInfoMapper.selectStorehouseWithOrgByIds(storehouseIds);
        for(StockhouseInfoPO po : resultPO){
            // An isSelf code absent from the cached map leaves isSelfStr null.
            po.setIsSelfStr(isSelfMap.get(po.getIsSelf()));
            map.put(po.getStorehouseId(), po);
        }
        return map;
    }
}
