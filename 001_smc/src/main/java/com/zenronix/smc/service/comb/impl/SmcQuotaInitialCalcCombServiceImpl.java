/*
 * Computes initial quotas for every store in a region. It loads average stock rows from the report
 * service and groups them by company ID. When a dictionary switch allows it, it also sums SCM
 * deposit collections per province and customer into long amounts scaled by 10000. It then lists
 * the region's stores from the organisation tree and calls the quota service once per store,
 * passing the configured multiple and count. A failed SCM lookup is only logged, and a failed
 * store only raises the fail count, but a failed stock query or an empty store list ends the call
 * with an exception.
 */
package com.zenronix.smc.service.comb.impl;

import com.ohaotian.authority.organisation.bo.OrgTreeBO;
import com.ohaotian.authority.organisation.bo.SelectOrgTreeReqBO;
import com.ohaotian.authority.organisation.bo.SelectOrgTreeRspBO;
import com.ohaotian.authority.organisation.service.SelectOrgTreeService;
import com.zenronix.externalinter.bo.ScmCollectionBO;
import com.zenronix.externalinter.busi.bo.ScmQryCollectionInfoBusiReqBO;
import com.zenronix.externalinter.busi.bo.ScmQryCollectionInfoBusiRspBO;
import com.zenronix.externalinter.busi.service.ScmQryCollectionInfoBusiService;
import com.zenronix.newretail.report.busi.QryAverageStockNumBusiService;
import com.zenronix.newretail.report.busi.bo.AverageStockNumBO;
import com.zenronix.newretail.report.busi.bo.QryAverageStockNumBusiReqBO;
import com.zenronix.newretail.report.busi.bo.QryAverageStockNumBusiRspBO;
import com.zenronix.smc.api.ability.bo.SmcQuotaInitialCalcAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcQuotaInitialCalcAbilityRspBO;
import com.zenronix.smc.api.constants.SmcConstants;
import com.zenronix.smc.exception.SmcBusinessException;
import com.zenronix.smc.service.atom.SmcDicDictionaryAtomService;
import com.zenronix.smc.service.busi.SmcQuotaInitialCalcBusiService;
import com.zenronix.smc.service.busi.bo.SmcQuotaInitialCalcBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcQuotaInitialCalcBusiRspBO;
import com.zenronix.smc.service.comb.SmcQuotaInitialCalcCombService;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.map.HashedMap;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

@Service
public class SmcQuotaInitialCalcCombServiceImpl implements SmcQuotaInitialCalcCombService {
    private static final Logger log = LoggerFactory.getLogger(SmcQuotaInitialCalcCombServiceImpl.class);
    @Autowired
    private QryAverageStockNumBusiService qryAverageStockNumBusiService;
    @Autowired
    private ScmQryCollectionInfoBusiService scmQryCollectionInfoBusiService;
    @Autowired
    private SelectOrgTreeService selectOrgTreeService;
    @Autowired
    private SmcQuotaInitialCalcBusiService smcQuotaInitialCalcBusiService;
    @Autowired
    private SmcDicDictionaryAtomService smcDicDictionaryAtomService;

    /**
     * Builds both lookup maps before the store loop, because each store request reads its SKU rows
     * and SCM quota from them. The response is "0000" whenever stores were found, even if every
     * store failed, and the description carries the total, success and fail counts.
     */
    @Override
    public SmcQuotaInitialCalcAbilityRspBO dealCalcInitialQuota(SmcQuotaInitialCalcAbilityReqBO reqBO) {
        SmcQuotaInitialCalcAbilityRspBO rspBO = new SmcQuotaInitialCalcAbilityRspBO();
        //1.调用报表中心获取平均库存数
        QryAverageStockNumBusiReqBO qryAverageStockNumBusiReqBO = new QryAverageStockNumBusiReqBO();
        BeanUtils.copyProperties(reqBO,qryAverageStockNumBusiReqBO);
        QryAverageStockNumBusiRspBO qryAverageStockNumBusiRspBO = qryAverageStockNumBusiService.qryAverageStockNum(qryAverageStockNumBusiReqBO);
        // A non-null response with a bad code rethrows that code. The null case is handled just
        // below with code "8888", so a missing response also aborts before any store is touched.
        if(qryAverageStockNumBusiRspBO != null && !"0000".equals(qryAverageStockNumBusiRspBO.getRespCode())){
            throw new SmcBusinessException(qryAverageStockNumBusiRspBO.getRespCode(),qryAverageStockNumBusiRspBO.getRespDesc());
        }
        if(qryAverageStockNumBusiRspBO == null){
            throw new SmcBusinessException("8888","调用报表中心获取平均库存数异常");
        }
        // Groups stock rows by company ID. For example, two rows with company "101" and one with
        // "102" give a list of two under "101" and a list of one under "102". The key is later
        // matched against each store's org ID as a string.
        Map<String,List<AverageStockNumBO>> averageStockNumMap = new HashedMap();
        if(!CollectionUtils.isEmpty(qryAverageStockNumBusiRspBO.getRows())){
            for(AverageStockNumBO bo : qryAverageStockNumBusiRspBO.getRows()){
                if(averageStockNumMap.containsKey(bo.getCompanyId())){
                    averageStockNumMap.get(bo.getCompanyId()).add(bo);
                }else{
                    List<AverageStockNumBO> averageStockNumBOsNew = new ArrayList<>();
                    averageStockNumBOsNew.add(bo);
                    averageStockNumMap.put(bo.getCompanyId(),averageStockNumBOsNew);
                }
            }
        }

        //2.调用scm获取收款金额
        Map<String,Long> scmQuotaMap = new HashedMap();
        //配置获取收款信息开关
        String invokeFlag = smcDicDictionaryAtomService.queryDictByPcodeAndCode("SCM_INVOKE_FLAG","SCM_INVOKE_FLAG").getStr();
        if ("1".equals(invokeFlag)) {
            SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
            Calendar c = Calendar.getInstance();
            c.add(Calendar.DATE, -1);// 昨天
            Date start = c.getTime();
            String yesterday = format.format(start);
            ScmQryCollectionInfoBusiReqBO scmQryCollectionInfoBusiReqBO = new ScmQryCollectionInfoBusiReqBO();
            // Start and end dates fall back to yesterday, formatted as yyyyMMdd, independently. A
            // request with only a start date therefore queries from that date through yesterday.
            if(!StringUtils.isEmpty(reqBO.getStartDate())){
                scmQryCollectionInfoBusiReqBO.setCpudtF(reqBO.getStartDate());
            }else{
                scmQryCollectionInfoBusiReqBO.setCpudtF(yesterday);
            }
            if(!StringUtils.isEmpty(reqBO.getEndDate())){
                scmQryCollectionInfoBusiReqBO.setCpudtT(reqBO.getEndDate());
            }else{
                scmQryCollectionInfoBusiReqBO.setCpudtT(yesterday);
            }
            //获取数据失败后记录日志并跳过
            try{
                ScmQryCollectionInfoBusiRspBO scmQryCollectionInfoBusiRspBO = scmQryCollectionInfoBusiService.qryCollectionInfo(scmQryCollectionInfoBusiReqBO);
                if (scmQryCollectionInfoBusiRspBO != null && !"0000".equals(scmQryCollectionInfoBusiRspBO.getRespCode())) {
                    throw new SmcBusinessException(scmQryCollectionInfoBusiRspBO.getRespCode(), scmQryCollectionInfoBusiRspBO.getRespDesc());
                }
                if (scmQryCollectionInfoBusiRspBO == null) {
                    throw new SmcBusinessException("8888", "调用scm收款信息接口异常");
                }
                Map<String, List<ScmCollectionBO>> scmCurrentProvMap = new HashedMap();
                if (!CollectionUtils.isEmpty(scmQryCollectionInfoBusiRspBO.getScmCollectionBOList())) {
                    List<ScmCollectionBO> scmCollectionBOS = scmQryCollectionInfoBusiRspBO.getScmCollectionBOList();
                    for(ScmCollectionBO bo : scmCollectionBOS){
                        // Keeps only records in the requested province whose payment nature is
                        // "保证金". All other records are ignored.
                        if(reqBO.getProvId().equals(bo.getProvId()) && "保证金".equals(bo.getKxxz())){
                            // Key is province plus "_" plus the customer number. This must match
                            // the key built from the store's province code and SCM customer number
                            // in the store loop.
                            String key = bo.getProvId()+"_"+bo.getKunnr();
                            if (scmCurrentProvMap.containsKey(key)) {
                                scmCurrentProvMap.get(key).add(bo);
                            } else {
                                List<ScmCollectionBO> scmCollectionBOList = new ArrayList<>();
                                scmCollectionBOList.add(bo);
                                scmCurrentProvMap.put(key, scmCollectionBOList);
                            }
                        }
                    }
                    for(String key : scmCurrentProvMap.keySet()){
                        List<ScmCollectionBO> scmCollectionBOList = scmCurrentProvMap.get(key);
                        BigDecimal scmQuotaTotal = BigDecimal.ZERO;
                        for(ScmCollectionBO bo : scmCollectionBOList){
                            // Blank amounts are skipped. For example, "12.5" and "3.25" sum to
                            // 15.75, which times 10000 gives 157500. A non-numeric amount throws
                            // into the catch above, leaving only the keys already put into
                            // scmQuotaMap.
                            if(!StringUtils.isEmpty(bo.getDmbtr())){
                                scmQuotaTotal = scmQuotaTotal.add(new BigDecimal(bo.getDmbtr()));
                            }
                        }
                        scmQuotaTotal = scmQuotaTotal.multiply(new BigDecimal(10000));
                        // longValue drops any fraction left after scaling, so digits beyond four
                        // decimal places of the summed amount are lost.
                        scmQuotaMap.put(key,scmQuotaTotal.longValue());
                    }
                }
            }catch (Exception e){
                log.error("调用scm收款信息接口异常", e);
            }
        }
        //3.获取当前省下所有的需要执行额度初始化的门店
        SelectOrgTreeReqBO selectOrgTreeReqBO = new SelectOrgTreeReqBO();
        // The province, city and district filters come straight from the request. The company ID,
        // when present, is parsed to a Long as the org filter.
        selectOrgTreeReqBO.setProvinceCode(reqBO.getProvId());
        selectOrgTreeReqBO.setCityCode(reqBO.getCityId());
        selectOrgTreeReqBO.setDistrictCode(reqBO.getCountyId());
        if(!StringUtils.isEmpty(reqBO.getCompanyId())){
            selectOrgTreeReqBO.setOrgId(Long.parseLong(reqBO.getCompanyId()));
        }
        selectOrgTreeReqBO.setQueryType("7");
        SelectOrgTreeRspBO selectOrgTreeRspBO = selectOrgTreeService.selectOrgTree(selectOrgTreeReqBO);
        if(null != selectOrgTreeRspBO && !CollectionUtils.isEmpty(selectOrgTreeRspBO.getOrgTreeBOList())){
            //获取倍数配置
            BigDecimal quotaTimes = BigDecimal.ZERO;
            // An empty dictionary value falls back to the constant default. A non-numeric value
            // throws NumberFormatException here, outside any catch, and ends the call.
            String configQuotaTimes = smcDicDictionaryAtomService.queryDictByPcodeAndCode("quotaCalcTimes","quotaCalcTimes").getStr();
            if(StringUtils.isEmpty(configQuotaTimes)){
                quotaTimes = SmcConstants.QuotaTimes;
            }else{
                quotaTimes = new BigDecimal(configQuotaTimes);
            }
            //获取个数配置
            BigDecimal quotaNum = BigDecimal.ZERO;
            String configQuotaNum = smcDicDictionaryAtomService.queryDictByPcodeAndCode("quotaCalcNum","quotaCalcNum").getStr();
            if(StringUtils.isEmpty(configQuotaNum)){
                quotaNum = SmcConstants.QuotaNum;
            }else{
                quotaNum = new BigDecimal(configQuotaNum);
            }
            int successCount = 0;
            int failCount = 0;
            // Each store is sent to the quota service separately, so one store's failure does not
            // stop the rest.
            for (OrgTreeBO bo : selectOrgTreeRspBO.getOrgTreeBOList()){
                SmcQuotaInitialCalcBusiReqBO busiReqBO = new SmcQuotaInitialCalcBusiReqBO();
                //组装所需数据传递到服务中做保存
                if(!StringUtils.isEmpty(bo.getStoreId())){
                    busiReqBO.setShopId(Long.parseLong(bo.getStoreId()));
                }
                busiReqBO.setCompanyId(bo.getOrgId());
                busiReqBO.setBusiCode(bo.getStoreAttr());
                busiReqBO.setBusiName(bo.getStoreAttrName());
                busiReqBO.setProvId(bo.getProvinceCode());
                busiReqBO.setProvName(bo.getProvinceName());
                busiReqBO.setCityId(bo.getCityCode());
                busiReqBO.setCityName(bo.getCityName());
                busiReqBO.setCountyId(bo.getDistrictCode());
                busiReqBO.setCountyName(bo.getDistrictName());
                busiReqBO.setShopName(bo.getOrgName());
                busiReqBO.setQuotaNum(quotaNum);
                busiReqBO.setQuotaTimes(quotaTimes);
                busiReqBO.setScmCode(bo.getScmCustomerNo());
                busiReqBO.setOrgTreePath(bo.getOrgTreePath());
                // Only stores with attribute "03" get the summed SCM amount. They get null when
                // the switch is off, the SCM call failed, or no key matches.
                if("03".equals(bo.getStoreAttr())){
                    busiReqBO.setQuota(scmQuotaMap.get(bo.getProvinceCode()+"_"+bo.getScmCustomerNo()));
                }
                // The lookup uses the store's org ID as a string. It yields null when the report
                // returned no rows for that company.
                busiReqBO.setSkuIds(averageStockNumMap.get(bo.getOrgId().toString()));
                // Both a non-"0000" code and any thrown exception count as one failure, and the
                // exception itself is not logged.
                try{
                    SmcQuotaInitialCalcBusiRspBO busiRspBO = smcQuotaInitialCalcBusiService.dealCalcInitialQuota(busiReqBO);
                    if("0000".equals(busiRspBO.getRespCode())){
                        successCount++;
                    }else{
                        failCount++;
                    }
                }catch(Exception e){
                    failCount++;
                }
            }
            int total = successCount + failCount;
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("额度初始化完成，共计["+total+"]个门店，成功["+successCount+"]条，失败["+failCount+"]条");
            return rspBO;
        }else{
            // A null tree response or an empty store list is treated as an error with code
            // "18001", rather than a run with zero stores.
            throw new SmcBusinessException("18001","调用查询权限中心取得组织机构树查询结果为空！");
        }
    }
}
