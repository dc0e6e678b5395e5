/*
 * Maintains warehouse sales whitelists and touchpoint-warehouse sourcing blacklists on top of the
 * whitelist mapper, the blacklist DAO, the warehouse DAO and a shared cache. Adding a whitelist
 * first runs three checks: parameters, an existing whitelist for the warehouse, and a blacklist
 * clash. It then turns each request item into a row, builds region paths and names from cached
 * area names, batch-inserts the rows and writes area codes back to the cache. Adding a blacklist
 * checks that the warehouse exists and is enabled, rejects channels already on either list and
 * then batch-inserts. Listing pages valid blacklist rows with dictionary labels, and deleting only
 * flags a row invalid.
 */
package com.zenronix.smc.service.busi.impl;

import com.cmdc.smc.sc.api.service.dao.SmcStockhouseChannelInfoDAO;
import com.cmdc.smc.sc.api.service.dao.po.SmcStockhouseChannelInfoPO;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.ohaotian.plugin.cache.CacheClient;
import com.ohaotian.plugin.common.util.BeanMapper;
import com.ohaotian.plugin.db.Page;
import com.zenronix.newretail.toolkit.bo.RspPageBaseBO;
import com.zenronix.smc.api.ability.bo.ChannelSalesQueryReqBO;
import com.zenronix.smc.api.ability.bo.QryStockhouseSalesWhiteDetailReqBO;
import com.zenronix.smc.api.ability.bo.SChannelSalesBlackBO;
import com.zenronix.smc.api.ability.bo.StockhouseSalesWhiteAddReqBO;
import com.zenronix.smc.api.ability.bo.StockhouseSalesWhiteBO;
import com.zenronix.smc.api.base.SmcRspBaseBO;
import com.zenronix.smc.dao.SChannelSalesBlackDAO;
import com.zenronix.smc.dao.StockhouseSalesWhiteMapper;
import com.zenronix.smc.exception.SmcBusinessException;
import com.zenronix.smc.po.SChannelSalesBlackPO;
import com.zenronix.smc.po.StockhouseSalesWhitePO;
import com.zenronix.smc.service.atom.SmcDicDictionaryAtomService;
import com.zenronix.smc.service.busi.StockhouseSalesWhiteAddBusiService;
import com.zenronix.smc.service.utils.NullUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections4.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * @Description:销售白名单新增服务
 */
@Service
public class StockhouseSalesWhiteAddBusiServiceImpl implements StockhouseSalesWhiteAddBusiService {

    private static final Logger log = LoggerFactory.getLogger(StockhouseSalesWhiteAddBusiServiceImpl.class);
    @Autowired
    private StockhouseSalesWhiteMapper stockhouseSalesWhiteMapper;
    @Autowired
    private SChannelSalesBlackDAO sChannelSalesBlackDAO;
    /**
     * Used in both directions: areaConver reads area names from it, and addStockhouseSalesWhite
     * writes area codes into it keyed by region path.
     */
    @Autowired
    private CacheClient cacheClient;
    @Autowired
    private SmcStockhouseChannelInfoDAO smcStockhouseChannelInfoDAO;
    @Autowired
    private SmcDicDictionaryAtomService smcDicDictionaryAtomService;
    /**
     * Check failures propagate with their own messages because the checks run outside the try. Any
     * later failure in conversion, insert or cache writing is logged at debug level only and
     * rethrown as a generic ZTBusinessException. The rows are inserted before the cache is
     * written, so a cache failure still surfaces as an error after the insert call.
     */
    @Override
    public SmcRspBaseBO addStockhouseSalesWhite(StockhouseSalesWhiteAddReqBO stockhouseSalesWhiteAddReqBO) {
        log.debug("销售白名单新增服务入参:{}",stockhouseSalesWhiteAddReqBO.toString());
        SmcRspBaseBO smcRspBaseBO = new SmcRspBaseBO();
        checkParam(stockhouseSalesWhiteAddReqBO);
        checkIsExist(stockhouseSalesWhiteAddReqBO);
        checkIsExistBlack(stockhouseSalesWhiteAddReqBO);
        try {
            List<StockhouseSalesWhitePO> list = getStockhouseSalesWhitePOS(stockhouseSalesWhiteAddReqBO);
            stockhouseSalesWhiteMapper.insertSelectiveBatch(list);
            // The first item's ruleType decides the cache prefix for every row: "01" uses
            // "area_code_" and "03" uses "receive_area_code_", and any other type writes nothing.
            // An empty item list or a null ruleType fails here inside the try and is wrapped.
            if (stockhouseSalesWhiteAddReqBO.getStockhouseSalesWhiteBOS().get(0).getRuleType().equals("01")) {
                list.forEach(item -> {
                    log.debug("销售白名单ID:" + item.getId() + "\n" + "区域code:" + item.getAreaCode());
                    // Rows sharing a region path overwrite one another, so the last item's
                    // areaCode wins. For example, province "P" and city "C" give the key
                    // "area_code_PC".
                    cacheClient.set("area_code_" + item.getRegionLvlPath(), item.getAreaCode());
                });
            }else if (stockhouseSalesWhiteAddReqBO.getStockhouseSalesWhiteBOS().get(0).getRuleType().equals("03")) {
                list.forEach(item -> {
                    log.debug("销售白名单ID:" + item.getId() + "\n" + "收货地址销售区域code:" + item.getAreaCode());
                    cacheClient.set("receive_area_code_" + item.getRegionLvlPath(), item.getAreaCode());
                });
            }
            smcRspBaseBO.setRespCode("0000");
            smcRspBaseBO.setRespDesc("操作成功");
            return smcRspBaseBO;
        } catch (Exception e) {
            log.debug("销售白名单新增服务出错:",e);
            throw new ZTBusinessException("销售白名单新增服务出错:");
        }
    }

    /**
     * Unlike the whitelist add, every rejection here comes back as respCode "9999" with a message
     * instead of an exception. The checks run in order: required fields, warehouse existence,
     * enabled status, existing blacklist, then existing whitelist. Only after all of them pass is
     * anything inserted.
     */
    @Override
    public SmcRspBaseBO addStockhouseSalesBlack(StockhouseSalesWhiteAddReqBO reqBO) {
        log.debug("触点仓增加寻源黑名单:{}",reqBO.toString());
        SmcRspBaseBO smcRspBaseBO = new SmcRspBaseBO();
        if (null ==reqBO.getWhId()|| CollectionUtils.isEmpty(reqBO.getStockhouseSalesWhiteBOS())) {
            smcRspBaseBO.setRespCode("9999");
            smcRspBaseBO.setRespDesc("必填参数缺失!");
            return smcRspBaseBO;
        }
        SmcStockhouseChannelInfoPO smcStockhouseChannelInfoPO = smcStockhouseChannelInfoDAO.selectHouseOrgById(reqBO.getWhId());
        if (null==smcStockhouseChannelInfoPO){
            smcRspBaseBO.setRespCode("9999");
            smcRspBaseBO.setRespDesc("触点仓库不存在!");
            return smcRspBaseBO;
        }
        //状态 00-启用
        if (!"00".equals(smcStockhouseChannelInfoPO.getChannelWhStatus())){
            smcRspBaseBO.setRespCode("9999");
            smcRspBaseBO.setRespDesc("该触点仓库未启用!");
            return smcRspBaseBO;
        }
        List<SChannelSalesBlackPO> insertList = new ArrayList<>();
        List<Long> channelIdList= new ArrayList<>();
        List<StockhouseSalesWhiteBO> salesWhiteBOS = reqBO.getStockhouseSalesWhiteBOS();
        // Warehouse-level fields are copied from the looked-up warehouse record, and channel and
        // region fields from each item. A channelId that is null or not numeric makes Long.valueOf
        // throw, and that exception is not caught.
        for (StockhouseSalesWhiteBO salesWhiteBO : salesWhiteBOS){
            SChannelSalesBlackPO salesBlackPO = new SChannelSalesBlackPO();
            salesBlackPO.setChannelId(Long.valueOf(salesWhiteBO.getChannelId()));
            salesBlackPO.setChannelName(salesWhiteBO.getChannelName());
            salesBlackPO.setChannelWhId(smcStockhouseChannelInfoPO.getChannelWhId());
            salesBlackPO.setChannelWhName(smcStockhouseChannelInfoPO.getChannelWhName());
            salesBlackPO.setCreator(reqBO.getmUserId());
            salesBlackPO.setCrtTime(new Date());
            salesBlackPO.setIsValid("1");
            // The raw isImport flag is stored as the remark, whereas the whitelist path writes a
            // fixed text only when the flag is "1".
            salesBlackPO.setRemark(reqBO.getIsImport());
            salesBlackPO.setScmCustomerNo(salesWhiteBO.getScmCustomerNo());
            salesBlackPO.setProvinceCode(salesWhiteBO.getProvinceCode());
            salesBlackPO.setCityCode(salesWhiteBO.getCityCode());
            salesBlackPO.setDistrictCode(salesWhiteBO.getDistrictCode());
            salesBlackPO.setOrgId(smcStockhouseChannelInfoPO.getChannelWhOrgId());
            salesBlackPO.setOrgName(smcStockhouseChannelInfoPO.getTitle());
            salesBlackPO.setChannelWhType(smcStockhouseChannelInfoPO.getChannelWhType());
            insertList.add(salesBlackPO);
            channelIdList.add(Long.valueOf(salesWhiteBO.getChannelId()));
        }
        SChannelSalesBlackPO record= new SChannelSalesBlackPO();
        record.setChannelWhId(smcStockhouseChannelInfoPO.getChannelWhId());
        record.setChannelIdList(channelIdList);
        // Matches existing blacklist rows for this warehouse and any of the requested channels.
        // One hit rejects the whole batch and names every clashing channel.
        List<SChannelSalesBlackPO> blackForPage = sChannelSalesBlackDAO.selectChannelHouseBlackForPage(record);
        if (CollectionUtils.isNotEmpty(blackForPage)){
            StringBuilder stringBuffer = new StringBuilder();
            for (SChannelSalesBlackPO blackPO:blackForPage){
                stringBuffer.append(blackPO.getChannelName()).append(";");
            }
            smcRspBaseBO.setRespCode("9999");
            smcRspBaseBO.setRespDesc("以下渠道商已经配置过该触点仓的黑名单了:"+stringBuffer);
            return smcRspBaseBO;
        }
        // Looks for channel-type whitelist rules (ruleType "02", whiteType "01") on this
        // touchpoint warehouse for the same channels, so one channel cannot be both whitelisted
        // and blacklisted for it.
        StockhouseSalesWhitePO reqPO = new StockhouseSalesWhitePO();
        reqPO.setWhType("02");//仓库类型 02-触点仓
        reqPO.setWhiteType("01");
        reqPO.setRuleType("02");
        reqPO.setWhId(smcStockhouseChannelInfoPO.getChannelWhId());
        reqPO.setChannelIdList(channelIdList);
        List<StockhouseSalesWhitePO> whitePOList = stockhouseSalesWhiteMapper.selectSelect(reqPO);
        if (CollectionUtils.isNotEmpty(whitePOList)){
            StringBuilder stringBuffer = new StringBuilder();
            for (StockhouseSalesWhitePO blackPO:whitePOList){
                stringBuffer.append(blackPO.getChannelName()).append(";");
            }
            smcRspBaseBO.setRespCode("9999");
            smcRspBaseBO.setRespDesc("以下渠道商已经配置过该触点仓的白名单了:"+stringBuffer);
            return smcRspBaseBO;
        }
        if (CollectionUtils.isNotEmpty(insertList)){
            sChannelSalesBlackDAO.insertSelectiveBatch(insertList);
        }
        smcRspBaseBO.setRespCode("0000");
        smcRspBaseBO.setRespDesc("操作成功");
        return smcRspBaseBO;
    }

    /**
     * Unlike addStockhouseSalesBlack, this method wraps any query or mapping failure in
     * SmcBusinessException with code "9999". An empty result still returns "0000" with an empty
     * row list.
     */
    @Override
    public RspPageBaseBO<SChannelSalesBlackBO> selectStockhouseSalesBlack(ChannelSalesQueryReqBO reqBO) {
        RspPageBaseBO<SChannelSalesBlackBO> result = new RspPageBaseBO<>();
        List<SChannelSalesBlackBO> rows = new ArrayList<>();
        SChannelSalesBlackPO record = new SChannelSalesBlackPO();
        // An explicit orgTreePath takes precedence; when it is empty, the caller's own mOrgPath
        // scopes the query instead.
        record.setOrgTreePath(StringUtils.isEmpty(reqBO.getOrgTreePath())?reqBO.getmOrgPath():reqBO.getOrgTreePath());
        if (CollectionUtils.isNotEmpty(reqBO.getChannelWhIdLiSt())){
            List<Long> idList =new ArrayList<>();
            List<String> channelWhIdLiSt= reqBO.getChannelWhIdLiSt();
            // Ids arrive as strings and are parsed to Long, so a non-numeric entry throws and is
            // not caught, since this runs before the try.
            for (String id :channelWhIdLiSt) {
                idList.add(Long.valueOf(id));
            }
            record.setChannelWhIdLiSt(idList);
        }
        if (CollectionUtils.isNotEmpty(reqBO.getChannelIdList())){
            List<Long> idList =new ArrayList<>();
            List<String> channelIdLiSt = reqBO.getChannelIdList();
            for (String id :channelIdLiSt) {
                idList.add(Long.valueOf(id));
            }
            record.setChannelIdList(idList);
        }
        record.setChannelWhType(reqBO.getChannelWhType());
        if (!StringUtils.isEmpty(reqBO.getChannelId())){
            record.setChannelId(Long.valueOf(reqBO.getChannelId()));
        }
        record.setChannelName(reqBO.getChannelName());
        // The same page object is passed to the DAO, and the total count and page total are read
        // from it after the query.
        Page<SChannelSalesBlackPO> page = new Page<>();
        page.setLimit(reqBO.getPageSize());
        page.setOffset(reqBO.getOffset());
        page.setPageNo(reqBO.getPageNo());
        page.setPageSize(reqBO.getPageSize());
        try {
            List<SChannelSalesBlackPO> list = sChannelSalesBlackDAO.selectChannelHouseBlackForPage(record,page);
            if (!CollectionUtils.isEmpty(list)){
                // The dictionary is fetched once per call and only when rows exist. A warehouse
                // type with no dictionary entry gets a null label.
                Map<String, String> channelWhTypeMap = smcDicDictionaryAtomService.queryDictByPcode("CHANNEL_WH_TYPE").getStrMap();
                for (SChannelSalesBlackPO po : list){
                    SChannelSalesBlackBO bo = new SChannelSalesBlackBO();
                    BeanUtils.copyProperties(po,bo);
                    bo.setChannelWhTypeStr(channelWhTypeMap.get(po.getChannelWhType()));
                    // The numeric ids are turned into strings for the response object; a null id
                    // leaves whatever copyProperties produced.
                    if (!StringUtils.isEmpty(po.getChannelId())){
                        bo.setChannelId(po.getChannelId()+"");
                    }
                    if (!StringUtils.isEmpty(po.getChannelWhId())){
                        bo.setChannelWhId(po.getChannelWhId()+"");
                    }
                    rows.add(bo);
                    result.setRows(rows);
                }
            }
        }catch (Exception e){
            log.error("触点仓寻源黑名单列表查询报错",e);
            throw new SmcBusinessException("9999","触点仓寻源黑名单列表查询报错",e);
        }
        result.setRows(rows);
        result.setRecordsTotal(page.getTotalCount());
        result.setTotal(page.getTotalPages());
        result.setRespCode("0000");
        result.setRespDesc("操作成功");
        return result;
    }

    /**
     * This is a soft delete: the row stays in place with isValid "0" plus the updater and update
     * time. The id is not checked for existence, and a non-numeric id throws from Long.valueOf.
     */
    @Override
    public SmcRspBaseBO deleteChannelSalesBlack(ChannelSalesQueryReqBO reqBO) {
        log.debug("触点仓删除寻源黑名单:{}",reqBO.toString());
        SmcRspBaseBO smcRspBaseBO = new SmcRspBaseBO();
        if (StringUtils.isEmpty(reqBO.getId())){
            smcRspBaseBO.setRespCode("9999");
            smcRspBaseBO.setRespDesc("必填参数缺失!");
            return smcRspBaseBO;
        }
        SChannelSalesBlackPO record= new SChannelSalesBlackPO();
        record.setId(Long.valueOf(reqBO.getId()));
        record.setIsValid("0");
        record.setUpdater(reqBO.getmUserId());
        record.setUpdTime(new Date());
        sChannelSalesBlackDAO.updateByPrimaryKeySelective(record);
        smcRspBaseBO.setRespCode("0000");
        smcRspBaseBO.setRespDesc("操作成功");
        return smcRspBaseBO;
    }

    /**
     * 校验入参
     *
     * @param stockhouseSalesWhiteAddReqBO
     */
    private void checkParam(StockhouseSalesWhiteAddReqBO stockhouseSalesWhiteAddReqBO) {
        NullUtil.nullAssert(stockhouseSalesWhiteAddReqBO.getWhId(), "仓库ID不能为空");
        NullUtil.nullAssert(stockhouseSalesWhiteAddReqBO.getWhType(), "仓库类型不能为空");
        NullUtil.nullAssert(stockhouseSalesWhiteAddReqBO.getWhiteType(), "白名单类型不能为空");
        NullUtil.nullAssert(stockhouseSalesWhiteAddReqBO.getStockhouseSalesWhiteBOS(), "渠道商信息/区域范围不能为空");
    }

    /**
     * 转换为持久化对象
     *
     * @param stockhouseSalesWhiteAddReqBO
     * @return
     */
    private List<StockhouseSalesWhitePO> getStockhouseSalesWhitePOS(StockhouseSalesWhiteAddReqBO stockhouseSalesWhiteAddReqBO) {
        // BeanMapper.copy runs first, so the request-level fields set afterwards (warehouse,
        // types, creator, org, validity) override any same-named item fields.
        List<StockhouseSalesWhitePO> stockhouseSalesWhitePOS = new ArrayList<>();
        stockhouseSalesWhiteAddReqBO.getStockhouseSalesWhiteBOS().forEach(item -> {
            StockhouseSalesWhitePO stockhouseSalesWhitePO = new StockhouseSalesWhitePO();
            BeanMapper.copy(item, stockhouseSalesWhitePO);
            // 批量导入时标记备注
            if ("1".equals(stockhouseSalesWhiteAddReqBO.getIsImport())) {
                stockhouseSalesWhitePO.setRemark("批导");
            }
            // The creator and the updater are both the requesting user, and two separate Date
            // instances are taken for the create and update times.
            stockhouseSalesWhitePO.setWhId(stockhouseSalesWhiteAddReqBO.getWhId());
            stockhouseSalesWhitePO.setWhType(stockhouseSalesWhiteAddReqBO.getWhType());
            stockhouseSalesWhitePO.setWhiteType(stockhouseSalesWhiteAddReqBO.getWhiteType());
            stockhouseSalesWhitePO.setCreator(stockhouseSalesWhiteAddReqBO.getMUserId());
            stockhouseSalesWhitePO.setCrtTime(new Date());
            stockhouseSalesWhitePO.setUpdater(stockhouseSalesWhiteAddReqBO.getMUserId());
            stockhouseSalesWhitePO.setUpdTime(new Date());
            stockhouseSalesWhitePO.setIsValid("1");
            stockhouseSalesWhitePO.setOrgId(stockhouseSalesWhiteAddReqBO.getOrgId());
            // Region path and name are built only for rule types "01" and "03", the same types
            // whose rows are later cached by region path. A null ruleType throws here.
            if (item.getRuleType().equals("01") || item.getRuleType().equals("03")) {
                // 拼接区域路径和区域名称
                String regionLvlPath = "";
                String regionLvlName = "";
                // The codes are concatenated without a separator and missing levels are skipped.
                // Province "P" plus district "D" with no city gives path "PD", and the name
                // concatenates the cached names of "P" and "D".
                if (NullUtil.isNotNull(item.getProvinceCode())) {
                    regionLvlPath = regionLvlPath + item.getProvinceCode();
                    regionLvlName = regionLvlName + areaConver(item.getProvinceCode());
                }
                if (NullUtil.isNotNull(item.getCityCode())) {
                    regionLvlPath = regionLvlPath + item.getCityCode();
                    regionLvlName = regionLvlName + areaConver(item.getCityCode());
                }
                if (NullUtil.isNotNull(item.getDistrictCode())) {
                    regionLvlPath = regionLvlPath + item.getDistrictCode();
                    regionLvlName = regionLvlName + areaConver(item.getDistrictCode());
                }
                stockhouseSalesWhitePO.setRegionLvlPath(regionLvlPath);
                stockhouseSalesWhitePO.setRegionLvlName(regionLvlName);
            }
            stockhouseSalesWhitePOS.add(stockhouseSalesWhitePO);
        });
        return stockhouseSalesWhitePOS;
    }

    /**
     * 销售白名单防重
     * @param stockhouseSalesWhiteAddReqBO
     */
    private void checkIsExist(StockhouseSalesWhiteAddReqBO stockhouseSalesWhiteAddReqBO) {
        // The query filters only on warehouse, warehouse type and whitelist type, not on the
        // items. Any existing row therefore rejects the whole request, even when every item in it
        // is new.
        QryStockhouseSalesWhiteDetailReqBO qryStockhouseSalesWhiteDetailReqBO = new QryStockhouseSalesWhiteDetailReqBO();
        qryStockhouseSalesWhiteDetailReqBO.setWhId(stockhouseSalesWhiteAddReqBO.getWhId());
        qryStockhouseSalesWhiteDetailReqBO.setWhType(stockhouseSalesWhiteAddReqBO.getWhType());
        qryStockhouseSalesWhiteDetailReqBO.setWhiteType(stockhouseSalesWhiteAddReqBO.getWhiteType());
        List<StockhouseSalesWhiteBO> list = stockhouseSalesWhiteMapper.qryStockhouseSalesWhiteList(qryStockhouseSalesWhiteDetailReqBO);
        if (!CollectionUtils.isEmpty(list)) {
            throw new ZTBusinessException("该数据已经存在！");
        }
    }

    /**
     * 校验渠道商是否已配置该触点仓的黑名单
     * @param stockhouseSalesWhiteAddReqBO
     */
    private void checkIsExistBlack(StockhouseSalesWhiteAddReqBO stockhouseSalesWhiteAddReqBO) {
        // Only items with ruleType "02" and a non-null channelId are checked. If there are none,
        // no query is made and the check passes.
        SChannelSalesBlackPO record = new SChannelSalesBlackPO();
        record.setChannelWhId(stockhouseSalesWhiteAddReqBO.getWhId());
        List<StockhouseSalesWhiteBO> stockhouseSalesWhiteBOS = stockhouseSalesWhiteAddReqBO.getStockhouseSalesWhiteBOS();
        List<Long> channelIdList = new ArrayList<>();
        for (StockhouseSalesWhiteBO stockhouseSalesWhiteBO :stockhouseSalesWhiteBOS){
            if (null!=stockhouseSalesWhiteBO.getChannelId()&&"02".equals(stockhouseSalesWhiteBO.getRuleType())){
                channelIdList.add(Long.valueOf(stockhouseSalesWhiteBO.getChannelId()));
            }
        }
        if (CollectionUtils.isNotEmpty(channelIdList)){
            record.setChannelIdList(channelIdList);
            // This uses the same DAO query as addStockhouseSalesBlack, but here a clash is thrown
            // as ZTBusinessException rather than returned as a response code.
            List<SChannelSalesBlackPO> blackForPage = sChannelSalesBlackDAO.selectChannelHouseBlackForPage(record);
            if (CollectionUtils.isNotEmpty(blackForPage)){
                StringBuilder stringBuffer = new StringBuilder();
                for (SChannelSalesBlackPO blackPO:blackForPage){
                    stringBuffer.append(blackPO.getChannelName()).append(";");
                }
                throw new ZTBusinessException("以下渠道商已经配置过该触点仓的黑名单了:"+stringBuffer);
            }
        }
    }

    /**
     * Area names come from the cache under "AUTHORITY_TYPE_area_code_" plus the code. A missing
     * entry or a cache error yields an empty string, so that level silently drops out of the
     * concatenated region name.
     */
    private String areaConver(String areaCode) {
        try {
            Object value = cacheClient.get("AUTHORITY_TYPE_area_code_" + areaCode);
            if (null == value) {
                return "";
            }
            return value.toString();
        } catch (Exception e) {
            e.printStackTrace();
            log.error("地区转换失败", e);
            return "";
        }
    }
}
