/*
 * Serves three stocktake detail queries over HSF. Two of them go through the business service:
 * qryStockTakeDetailInfo passes its request and result through by property copying, and
 * listRfidDetailsPage reuses the same query keyed by a record id and reshapes each result row into
 * an inventory detail. queryTotalAndDetailInfo skips the business service. It builds a filter
 * record, queries one page through the mapper and turns each stored row into one or more
 * total/detail rows, resolving stocktake type names from a dictionary. The same Page instance is
 * passed to the mapper and later supplies the total count and page count of the response.
 */
package com.zenronix.smc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.ohaotian.plugin.db.Page;
import com.zenronix.newretail.toolkit.bo.RspPageBaseBO;
import com.zenronix.smc.ability.SmcQryStockTakeDetailInfoExtAbilityService;
import com.zenronix.smc.ability.bo.SmcQryStockTakeDetailInfoExtAbilityReqBO;
import com.zenronix.smc.ability.bo.SmcQryStockTakeDetailInfoExtAbilityRspBO;
import com.zenronix.smc.api.ability.bo.SmcInventoryDetailBO;
import com.zenronix.smc.api.ability.bo.SmcInventoryInfoReqBO;
import com.zenronix.smc.api.ability.bo.SmcQryStockTakeInfoPageWithPreSubmitAbilityReqBO;
import com.zenronix.smc.api.common.bo.SmcStockTakeTotalDetailInfoBO;
import com.zenronix.smc.dao.StocktakeDetaillInfoMapper;
import com.zenronix.smc.exception.SmcBusinessException;
import com.zenronix.smc.po.StocktakeDetaillInfoPO;
import com.zenronix.smc.service.atom.SmcDicDictionaryAtomService;
import com.zenronix.smc.service.busi.SmcQryStockTakeDetailInfoExtBusiService;
import com.zenronix.smc.service.busi.bo.SmcQryStockTakeDetailInfoExtBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcQryStockTakeDetailInfoExtBusiRspBO;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

/**
 * Published under the interface, version and service group given here; an HSF consumer must use
 * the same version and group to reach this provider.
 */
@HSFProvider(serviceVersion = "1.0.0", serviceGroup = "XLS_DEV", serviceInterface =SmcQryStockTakeDetailInfoExtAbilityService.class)
public class SmcQryStockTakeDetailInfoExtAbilityServiceImpl implements SmcQryStockTakeDetailInfoExtAbilityService {

    /**
     * Backs both qryStockTakeDetailInfo and listRfidDetailsPage.
     */
    @Autowired
    private SmcQryStockTakeDetailInfoExtBusiService smcQryStockTakeDetailInfoExtBusiService;

    /**
     * Used only by queryTotalAndDetailInfo, for its paged query.
     */
    @Autowired
    private StocktakeDetaillInfoMapper stocktakeDetaillInfoMapper;

    /**
     * Turns stocktake type codes into display names in queryTotalAndDetailInfo.
     */
    @Autowired
    private SmcDicDictionaryAtomService smcDicDictionaryAtomService;

    /**
     * Throws instead of returning an error response when stocktakeNo is blank, so callers must
     * handle SmcBusinessException with code 18007.
     */
    @Override
    public SmcQryStockTakeDetailInfoExtAbilityRspBO qryStockTakeDetailInfo(SmcQryStockTakeDetailInfoExtAbilityReqBO abilityReqBO) {
        SmcQryStockTakeDetailInfoExtAbilityRspBO rsp = new SmcQryStockTakeDetailInfoExtAbilityRspBO();
        //验单
        if(StringUtils.isBlank(abilityReqBO.getStocktakeNo())){
            throw new SmcBusinessException("18007", "盘库明细查询扩展API入参【stocktakeNo】不能为空！");
        }
        SmcQryStockTakeDetailInfoExtBusiReqBO smcQryStockTakeDetailInfoBusiReqBO = new SmcQryStockTakeDetailInfoExtBusiReqBO();
        // copyProperties copies only properties whose names and types match on both sides; a field
        // named differently in the business request stays unset.
        BeanUtils.copyProperties(abilityReqBO,smcQryStockTakeDetailInfoBusiReqBO);
        SmcQryStockTakeDetailInfoExtBusiRspBO smcQryStockTakeDetailInfoBusiRspBO = smcQryStockTakeDetailInfoExtBusiService.qryStockTakeDetailInfo(smcQryStockTakeDetailInfoBusiReqBO);
        BeanUtils.copyProperties(smcQryStockTakeDetailInfoBusiRspBO,rsp);
        return rsp;
    }

    /**
     * Reports a missing request or recordId as a failed response with code 0001 instead of
     * throwing. All detail rows come back in one list, and no total count or page count is set.
     */
    @Override
    public RspPageBaseBO<SmcInventoryDetailBO> listRfidDetailsPage(SmcInventoryInfoReqBO reqBO) {
        //验单
        if(null == reqBO || null == reqBO.getRecordId()){
            return new RspPageBaseBO<>("0001","盘库单号为空");
        }
        SmcQryStockTakeDetailInfoExtBusiReqBO smcQryStockTakeDetailInfoBusiReqBO = new SmcQryStockTakeDetailInfoExtBusiReqBO();
        // The numeric record id becomes the stocktake number as text, so 1024 is queried as
        // "1024".
        smcQryStockTakeDetailInfoBusiReqBO.setStocktakeNo(reqBO.getRecordId().toString());
        SmcQryStockTakeDetailInfoExtBusiRspBO smcQryStockTakeDetailInfoBusiRspBO = smcQryStockTakeDetailInfoExtBusiService.qryStockTakeDetailInfo(smcQryStockTakeDetailInfoBusiReqBO);
        // A failed response code is reported first; an empty or missing result is then reported
        // as success with no rows.
        if(null != smcQryStockTakeDetailInfoBusiRspBO && !"0000".equals(smcQryStockTakeDetailInfoBusiRspBO.getRespCode())){
            return new RspPageBaseBO<>(smcQryStockTakeDetailInfoBusiRspBO.getRespCode(),smcQryStockTakeDetailInfoBusiRspBO.getRespDesc());
        }else if(null == smcQryStockTakeDetailInfoBusiRspBO || CollectionUtils.isEmpty(smcQryStockTakeDetailInfoBusiRspBO.getSmcStockTakeTotalDetailInfoBOs())){
            return new RspPageBaseBO<>("0000","操作成功");
        }
        List<SmcInventoryDetailBO> rspList=new ArrayList<>();
        SmcInventoryDetailBO smcInventoryDetailBO;
        for(SmcStockTakeTotalDetailInfoBO smcStockTakeTotalDetailInfoBO:smcQryStockTakeDetailInfoBusiRspBO.getSmcStockTakeTotalDetailInfoBOs()){
            smcInventoryDetailBO =new SmcInventoryDetailBO();
            // Each row carries the requested record id, not a value taken from the detail row.
            smcInventoryDetailBO.setRecordId(reqBO.getRecordId());
            smcInventoryDetailBO.setBrandName(smcStockTakeTotalDetailInfoBO.getBrandName());
            smcInventoryDetailBO.setExtSkuId(smcStockTakeTotalDetailInfoBO.getExtSkuId());
            smcInventoryDetailBO.setSkuName(smcStockTakeTotalDetailInfoBO.getSkuName());
            smcInventoryDetailBO.setMfgsku(smcStockTakeTotalDetailInfoBO.getMfgSku());
            // The detail's IMSI list string is placed in the SKU ERP code field unchanged.
            smcInventoryDetailBO.setSkuERPCode(smcStockTakeTotalDetailInfoBO.getImsiList());
            // Each missing count becomes 0; present counts are narrowed from the boxed value with
            // intValue, so a stocktakeNum of 5 gives skuEnable 5.
            smcInventoryDetailBO.setSkuEnable(null == smcStockTakeTotalDetailInfoBO.getStocktakeNum()?0:smcStockTakeTotalDetailInfoBO.getStocktakeNum().intValue());
            smcInventoryDetailBO.setSkuTotal(null == smcStockTakeTotalDetailInfoBO.getOldNum()?0:smcStockTakeTotalDetailInfoBO.getOldNum().intValue());
            smcInventoryDetailBO.setDifferenceNum(null == smcStockTakeTotalDetailInfoBO.getDiffNum()?0:smcStockTakeTotalDetailInfoBO.getDiffNum().intValue());
            rspList.add(smcInventoryDetailBO);
        }
        return new RspPageBaseBO<>("0000","操作成功",rspList);
    }


    /**
     * Runs one paged query and maps each stored row to output rows. pageNo and pageSize must be
     * non-null because both are unboxed with intValue.
     */
    @Override
    public RspPageBaseBO<SmcStockTakeTotalDetailInfoBO> queryTotalAndDetailInfo(SmcQryStockTakeInfoPageWithPreSubmitAbilityReqBO reqBO) {
        List<SmcStockTakeTotalDetailInfoBO> rows = new ArrayList<>();
        StocktakeDetaillInfoPO record = new StocktakeDetaillInfoPO();
        // 初始化分页参数
        Page<StocktakeDetaillInfoPO> page = new Page<>(reqBO.getPageNo().intValue(), reqBO.getPageSize().intValue());
        //构造参数对象
        //开始时间
        record.setStartTime(reqBO.getStocktakeStartTime());
        //结束时间
        record.setEndTime(reqBO.getStocktakeEndTime());
        // 设置机构树路径
        record.setOrgTreePath(reqBO.getOrgTreePath());
        // isEmpty counts null and "" as empty but not whitespace; only then does mOrgPath replace
        // the org tree path set just above.
        if (StringUtils.isEmpty(reqBO.getOrgTreePath())) {
            record.setOrgTreePath(reqBO.getmOrgPath());
        }
        //盘点类型
        record.setStocktakeType(reqBO.getStocktakeType());
        //审核状态
        record.setAuditState(reqBO.getAuditStatus());
        //差异
        record.setIsDeff(reqBO.getIsDiff());
        //预提交标识
        record.setSubmitFlag(reqBO.getPreSubimitFlag());
        //仓库名称
        record.setStoreHouseName(reqBO.getStockhouseName());
        // The filter record and the page together decide which rows are read; a null or empty
        // result skips all mapping and yields an empty row list.
        List<StocktakeDetaillInfoPO> poList = stocktakeDetaillInfoMapper.getListForExport(record, page);
        if (!CollectionUtils.isEmpty(poList)) {
            // The pattern has two spaces between the date part and the time part, and every output
            // row's stocktakeTimeStr uses it.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss");
            // Looked up once per call. A stocktake type code missing from this map makes that
            // row's stocktakeType null.
            Map<String,String> stocktakeTypeMap =  smcDicDictionaryAtomService.queryDictByPcode("STOCKTAKE_TYPE").getStrMap();
            for (StocktakeDetaillInfoPO po1 : poList) {
                // A row is expanded into one output row per IMSI only when it carries at least one
                // loss, win or draw IMSI list and is not pre-submitted; every other row maps to
                // exactly one output row.
                if((!StringUtils.isBlank(po1.getDrawImsiList())||!StringUtils.isBlank(po1.getLossImsiList())||!StringUtils.isBlank(po1.getWinImsiList()))&&!"1".equals(po1.getPreSubimitFlag())) {
                    // Empty defaults mean a blank column contributes no rows to the expansion.
                    List<String> lossImsiList = new ArrayList<>();
                    List<String> winImsiList = new ArrayList<>();
                    List<String> drawImsiList = new ArrayList<>();
                    if (StringUtils.isNotBlank(po1.getLossImsiList())) {
                        // split drops trailing empty strings but keeps inner ones, so "a,b," gives
                        // two IMSIs while "a,,b" gives three, the middle one empty, and each still
                        // becomes a row.
                        lossImsiList = Arrays.asList(po1.getLossImsiList().split(","));
                    }
                    if (StringUtils.isNotBlank(po1.getWinImsiList())) {
                        winImsiList = Arrays.asList(po1.getWinImsiList().split(","));
                    }
                    if (StringUtils.isNotBlank(po1.getDrawImsiList())) {
                        drawImsiList = Arrays.asList(po1.getDrawImsiList().split(","));
                    }
                    // Loss rows: the IMSI is counted in the book figures (old 1, act 1) but not in
                    // the stocktake (0), so the difference is -1.
                    if(!CollectionUtils.isEmpty(lossImsiList)) {
                        for (String imsi : lossImsiList) {
                            SmcStockTakeTotalDetailInfoBO smcStockTakeTotalDetailInfoBO = new SmcStockTakeTotalDetailInfoBO();
                            // Matching properties are copied first, so the explicit setters below
                            // override whatever the copy filled in.
                            BeanUtils.copyProperties(po1,smcStockTakeTotalDetailInfoBO);
                            smcStockTakeTotalDetailInfoBO.setMaterialId(po1.getMaterialCode());
                            smcStockTakeTotalDetailInfoBO.setImsiList(imsi);
                            smcStockTakeTotalDetailInfoBO.setSkuName(po1.getGoodsName());
                            smcStockTakeTotalDetailInfoBO.setBrandName(po1.getBrandName());
                            smcStockTakeTotalDetailInfoBO.setColor(po1.getGoodsColor());
                            smcStockTakeTotalDetailInfoBO.setRam(po1.getGoodsMemory());
                            smcStockTakeTotalDetailInfoBO.setMfgSku(po1.getGoodsModel());
                            smcStockTakeTotalDetailInfoBO.setStocktakeNum(0L);
                            smcStockTakeTotalDetailInfoBO.setOldNum(1L);
                            smcStockTakeTotalDetailInfoBO.setActNum(1);
                            smcStockTakeTotalDetailInfoBO.setDiffNum(-1L);
                            // stocktakeTime must be set on every returned row, because this
                            // formatter does not accept a null date.
                            smcStockTakeTotalDetailInfoBO.setStocktakeTimeStr(sdf.format(po1.getStocktakeTime()));
                            smcStockTakeTotalDetailInfoBO.setOperName(po1.getOperName());
                            smcStockTakeTotalDetailInfoBO.setShopName(po1.getShopName());
                            smcStockTakeTotalDetailInfoBO.setStocktakeType(stocktakeTypeMap.get(po1.getStocktakeType()));
                            if("1".equals(po1.getPreSubimitFlag())){
                                smcStockTakeTotalDetailInfoBO.setPreSubimitFlagStr("预提交");
                            }else{
                                smcStockTakeTotalDetailInfoBO.setPreSubimitFlagStr("已提交");
                            }
                            smcStockTakeTotalDetailInfoBO.setOnWayNum(0);
                            rows.add(smcStockTakeTotalDetailInfoBO);
                        }
                    }
                    // Win rows: counted in the stocktake (1) but not in the book (old 0, act 0),
                    // so the difference is +1.
                    if(!CollectionUtils.isEmpty(winImsiList)) {
                        for (String imsi : winImsiList) {
                            SmcStockTakeTotalDetailInfoBO smcStockTakeTotalDetailInfoBO = new SmcStockTakeTotalDetailInfoBO();
                            BeanUtils.copyProperties(po1,smcStockTakeTotalDetailInfoBO);
                            smcStockTakeTotalDetailInfoBO.setMaterialId(po1.getMaterialCode());
                            smcStockTakeTotalDetailInfoBO.setRemark(po1.getRemark());
                            smcStockTakeTotalDetailInfoBO.setImsiList(imsi);
                            smcStockTakeTotalDetailInfoBO.setSkuName(po1.getGoodsName());
                            smcStockTakeTotalDetailInfoBO.setBrandName(po1.getBrandName());
                            smcStockTakeTotalDetailInfoBO.setColor(po1.getGoodsColor());
                            smcStockTakeTotalDetailInfoBO.setRam(po1.getGoodsMemory());
                            smcStockTakeTotalDetailInfoBO.setMfgSku(po1.getGoodsModel());
                            smcStockTakeTotalDetailInfoBO.setStocktakeNum(1L);
                            smcStockTakeTotalDetailInfoBO.setOldNum(0L);
                            smcStockTakeTotalDetailInfoBO.setActNum(0);
                            smcStockTakeTotalDetailInfoBO.setDiffNum(1L);
                            smcStockTakeTotalDetailInfoBO.setOnWayNum(0);
                            smcStockTakeTotalDetailInfoBO.setStocktakeTimeStr(sdf.format(po1.getStocktakeTime()));
                            smcStockTakeTotalDetailInfoBO.setOperName(po1.getOperName());
                            smcStockTakeTotalDetailInfoBO.setShopName(po1.getShopName());
                            smcStockTakeTotalDetailInfoBO.setStocktakeType(stocktakeTypeMap.get(po1.getStocktakeType()));
                            if("1".equals(po1.getPreSubimitFlag())){
                                smcStockTakeTotalDetailInfoBO.setPreSubimitFlagStr("预提交");
                            }else{
                                smcStockTakeTotalDetailInfoBO.setPreSubimitFlagStr("已提交");
                            }
                            rows.add(smcStockTakeTotalDetailInfoBO);
                        }
                    }
                    // Draw rows: present in both the book and the stocktake (1 and 1), so the
                    // difference is 0.
                    if(!CollectionUtils.isEmpty(drawImsiList)) {
                        for (String imsi : drawImsiList) {
                            SmcStockTakeTotalDetailInfoBO smcStockTakeTotalDetailInfoBO = new SmcStockTakeTotalDetailInfoBO();
                            BeanUtils.copyProperties(po1,smcStockTakeTotalDetailInfoBO);
                            smcStockTakeTotalDetailInfoBO.setMaterialId(po1.getMaterialCode());
                            smcStockTakeTotalDetailInfoBO.setRemark(po1.getRemark());
                            smcStockTakeTotalDetailInfoBO.setImsiList(imsi);
                            smcStockTakeTotalDetailInfoBO.setSkuName(po1.getGoodsName());
                            smcStockTakeTotalDetailInfoBO.setBrandName(po1.getBrandName());
                            smcStockTakeTotalDetailInfoBO.setColor(po1.getGoodsColor());
                            smcStockTakeTotalDetailInfoBO.setRam(po1.getGoodsMemory());
                            smcStockTakeTotalDetailInfoBO.setMfgSku(po1.getGoodsModel());
                            smcStockTakeTotalDetailInfoBO.setStocktakeNum(1L);
                            smcStockTakeTotalDetailInfoBO.setOldNum(1L);
                            smcStockTakeTotalDetailInfoBO.setActNum(1);
                            smcStockTakeTotalDetailInfoBO.setDiffNum(0L);
                            smcStockTakeTotalDetailInfoBO.setOnWayNum(0);
                            smcStockTakeTotalDetailInfoBO.setStocktakeTimeStr(sdf.format(po1.getStocktakeTime()));
                            smcStockTakeTotalDetailInfoBO.setOperName(po1.getOperName());
                            smcStockTakeTotalDetailInfoBO.setShopName(po1.getShopName());
                            smcStockTakeTotalDetailInfoBO.setStocktakeType(stocktakeTypeMap.get(po1.getStocktakeType()));
                            if("1".equals(po1.getPreSubimitFlag())){
                                smcStockTakeTotalDetailInfoBO.setPreSubimitFlagStr("预提交");
                            }else{
                                smcStockTakeTotalDetailInfoBO.setPreSubimitFlagStr("已提交");
                            }
                            rows.add(smcStockTakeTotalDetailInfoBO);
                        }
                    }
                }else{
                    // Exactly one row. Counts such as stocktakeNum, oldNum and diffNum come only
                    // from property copying, since none of them is set explicitly here.
                    SmcStockTakeTotalDetailInfoBO smcStockTakeTotalDetailInfoBO = new SmcStockTakeTotalDetailInfoBO();
                    BeanUtils.copyProperties(po1,smcStockTakeTotalDetailInfoBO);
                    smcStockTakeTotalDetailInfoBO.setMaterialId(po1.getMaterialCode());
                    smcStockTakeTotalDetailInfoBO.setSkuName(po1.getGoodsName());
                    smcStockTakeTotalDetailInfoBO.setBrandName(po1.getBrandName());
                    smcStockTakeTotalDetailInfoBO.setColor(po1.getGoodsColor());
                    // Only this branch sets stockhouseName explicitly; expanded rows get it only
                    // if the property copy supplies it.
                    smcStockTakeTotalDetailInfoBO.setStockhouseName(po1.getStockhouseName());
                    smcStockTakeTotalDetailInfoBO.setRam(po1.getGoodsMemory());
                    smcStockTakeTotalDetailInfoBO.setMfgSku(po1.getGoodsModel());
                    smcStockTakeTotalDetailInfoBO.setRemark(po1.getRemark());
                    smcStockTakeTotalDetailInfoBO.setStocktakeTimeStr(sdf.format(po1.getStocktakeTime()));
                    smcStockTakeTotalDetailInfoBO.setOperName(po1.getOperName());
                    smcStockTakeTotalDetailInfoBO.setShopName(po1.getShopName());
                    smcStockTakeTotalDetailInfoBO.setStocktakeType(stocktakeTypeMap.get(po1.getStocktakeType()));
                    if("1".equals(po1.getPreSubimitFlag())){
                        smcStockTakeTotalDetailInfoBO.setPreSubimitFlagStr("预提交");
                    }else{
                        smcStockTakeTotalDetailInfoBO.setPreSubimitFlagStr("已提交");
                    }
                    rows.add(smcStockTakeTotalDetailInfoBO);
                }
            }
        }
        // The totals come from the page, which counts stored rows, not output rows. A page of 10
        // stored rows where one expands into 3 IMSIs returns 12 rows, with totals based on stored
        // rows.
        return new RspPageBaseBO("0000", "操作成功", rows, page.getTotalCount(), page.getTotalPages());
    }
}
