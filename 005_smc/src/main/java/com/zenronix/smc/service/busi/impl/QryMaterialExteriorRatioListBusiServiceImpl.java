/*
 * Keeps purchase-order and material rules that split goods across logical warehouses by
 * percentage, stored as rows through SMaterialExteriorRatioPrimaryMapper. The list and export
 * paths copy the request filters into a PO and fetch header rows. For each header they query again
 * by purchase order and material code to collect its warehouse ratio lines, multiplying stored
 * ratios by 100 to give percentages. Add and update both run checkParam first: it pads material
 * codes in place and requires each material's ratios to total 100. They then store every warehouse
 * line divided by 100 with isValid "1". Update first flags the existing rows for the order with
 * isValid "0", and delete does only that flagging.
 */
package com.zenronix.smc.service.busi.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.ohaotian.plugin.db.Page;
import com.zenronix.smc.api.ability.bo.AutoSortGoodsBO;
import com.zenronix.smc.api.ability.bo.MaterialExteriorBO;
import com.zenronix.smc.api.ability.bo.QryMaterialExteriorRatioAbilityReqBO;
import com.zenronix.smc.api.ability.bo.QryMaterialExteriorRatioListReqBO;
import com.zenronix.smc.api.ability.bo.SMaterialExteriorRatioExportBO;
import com.zenronix.smc.api.ability.bo.SMaterialExteriorRatioPrimaryBO;
import com.zenronix.smc.api.base.SmcRspBaseBO;
import com.zenronix.smc.api.base.SmcRspPageBaseBO;
import com.zenronix.smc.dao.SMaterialExteriorRatioPrimaryMapper;
import com.zenronix.smc.po.SMaterialExteriorRatioPrimaryPO;
import com.zenronix.smc.service.busi.QryMaterialExteriorRatioListBusiService;
import com.zenronix.smc.util.DateUtil;
import com.zenronix.smc.util.MaterialUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

@Service
public class QryMaterialExteriorRatioListBusiServiceImpl implements QryMaterialExteriorRatioListBusiService {

    private static final Logger log = LoggerFactory.getLogger(QryMaterialExteriorRatioListBusiServiceImpl.class);

    /**
     * Sole data access for this class: selectByRecord lists header rows, selectByPrimaryKey
     * returns the ratio lines for an order and material, updateByPrimaryKeySelective writes
     * isValid, and insertBatch stores new lines.
     */
    @Autowired
    private SMaterialExteriorRatioPrimaryMapper sMaterialExteriorRatioPrimaryMapper;

    /**
     * Returns one page of header rows, or every matching row when result is "1", each carrying its
     * warehouse ratio lines. A failure in the main query is logged and swallowed, so the caller
     * gets respCode "0000" with empty rows rather than an error.
     */
    @Override
    public SmcRspPageBaseBO<SMaterialExteriorRatioPrimaryBO> QryMaterialExteriorRatioList(QryMaterialExteriorRatioListReqBO reqBO){
        log.debug("外部分货比分页查询入参"+ JSON.toJSONString(reqBO));
        SmcRspPageBaseBO<SMaterialExteriorRatioPrimaryBO> smcRspPageBaseBO = new SmcRspPageBaseBO<>();
        SMaterialExteriorRatioPrimaryPO po = new SMaterialExteriorRatioPrimaryPO();
        // The page total and record count placed in the response at the end are read from this
        // object.
        Page<SMaterialExteriorRatioPrimaryPO> page = new Page<>();
        page.setPageNo(reqBO.getPageNo());
        page.setPageSize(reqBO.getPageSize());
        List<SMaterialExteriorRatioPrimaryBO> sMaterialExteriorRatioPrimaryBOS = new ArrayList<SMaterialExteriorRatioPrimaryBO>();
        List<SMaterialExteriorRatioPrimaryPO> sMaterialExteriorRatioPrimaryPOS = new ArrayList<SMaterialExteriorRatioPrimaryPO>();
        try {
            // Same-named properties are copied first, so the explicit setters below override
            // whatever the copy put into the PO.
            BeanUtils.copyProperties(reqBO, po);
            // When the request has no org tree path, mOrgPath is used in its place as the org
            // filter.
            if (StringUtils.isEmpty(reqBO.getOrgTreePath())){
                po.setOrgTreePath(reqBO.getmOrgPath());
            }
            // The start and end strings pass through DateUtil helpers and are parsed into dates,
            // so the PO filters on Date bounds rather than the request's raw strings.
            po.setCrtTimeStart(DateUtil.strToDateLong(DateUtil.getCurrentMinDate(reqBO.getCrtTimeStart())));
            po.setCrtTimeEnd(DateUtil.strToDateLong(DateUtil.getCurrentMaxDate(reqBO.getCrtTimeEnd())));
            // Result "1" uses the overload without a page and returns every matching row; only the
            // page number and size are then set on the page object.
            if ("1".equals(reqBO.getResult())){
                sMaterialExteriorRatioPrimaryPOS = sMaterialExteriorRatioPrimaryMapper.selectByRecord(po);
            }else {
                sMaterialExteriorRatioPrimaryPOS = sMaterialExteriorRatioPrimaryMapper.selectByRecord(po,page);
            }
        }catch (Exception e){
            e.printStackTrace();
            log.error("外部分货配置报错",e);
        }
        if (!CollectionUtils.isEmpty(sMaterialExteriorRatioPrimaryPOS)){
            sMaterialExteriorRatioPrimaryPOS.forEach(e->{
                SMaterialExteriorRatioPrimaryBO bo = new SMaterialExteriorRatioPrimaryBO();
                BeanUtils.copyProperties(e,bo);
                bo.setCrtTimeStr(DateUtil.dateToStrLong(e.getCrtTime()));
                // Only order id and material code are set, so the lookup returns every ratio line
                // for that pair, each holding one logical warehouse.
                SMaterialExteriorRatioPrimaryPO po1 = new SMaterialExteriorRatioPrimaryPO();
                po1.setPurOrderId(e.getPurOrderId());
                po1.setMaterialCode(e.getMaterialCode());
                List<AutoSortGoodsBO> autoSortGoodsBOs = new ArrayList<AutoSortGoodsBO>();
                try {
                    sMaterialExteriorRatioPrimaryMapper.selectByPrimaryKey(po1).forEach(sMaterialExteriorRatioPrimaryPO -> {
                        AutoSortGoodsBO autoSortGoodsBO = new AutoSortGoodsBO();
                        log.debug("查询"+JSON.toJSONString(sMaterialExteriorRatioPrimaryPO));
                        autoSortGoodsBO.setStorehouseId(sMaterialExteriorRatioPrimaryPO.getLogicalWhId().toString());
                        autoSortGoodsBO.setWhName(sMaterialExteriorRatioPrimaryPO.getLogicalWhName());
                        // Stored ratios are fractions and are turned back into percentages, e.g.
                        // 0.25 × 100 gives 25.00.
                        autoSortGoodsBO.setSyncRatio(sMaterialExteriorRatioPrimaryPO.getSyncRatio().multiply(new BigDecimal(100)));
                        autoSortGoodsBO.setOrgId(sMaterialExteriorRatioPrimaryPO.getLogicalWhOrgId());
                        autoSortGoodsBOs.add(autoSortGoodsBO);
                    });
                } catch (Exception ex) {
                    ex.printStackTrace();
                    log.error("查询外部分货失败",e);
                }
                bo.setAutoSortGoodsBOs(autoSortGoodsBOs);
                // Warehouse and org ids are numeric on the PO and are converted to strings for the
                // BO.
                bo.setLogicalWhId(e.getLogicalWhId().toString());
                bo.setRealOrgId(e.getRealOrgId().toString());
                bo.setRealWhId(e.getRealWhId().toString());
                sMaterialExteriorRatioPrimaryBOS.add(bo);
            });
        }
        smcRspPageBaseBO.setRows(sMaterialExteriorRatioPrimaryBOS);
        smcRspPageBaseBO.setTotal(page.getTotalPages());
        smcRspPageBaseBO.setRecordsTotal(page.getTotalCount());
        smcRspPageBaseBO.setPageNo(page.getPageNo());
        smcRspPageBaseBO.setRespDesc("操作成功");
        smcRspPageBaseBO.setRespCode("0000");
        return smcRspPageBaseBO;
    }
    /**
     * Replaces the rule lines for an order: checks the request, sets isValid "0" on the existing
     * rows for the order and its material codes, then inserts the new lines as valid. Mapper
     * failures are rethrown as ZTBusinessException. The flagging and the insert are two separate
     * mapper calls.
     */
    @Override
    public SmcRspBaseBO updateMaterialExteriorRatio(QryMaterialExteriorRatioAbilityReqBO reqBO) {
        log.debug("外部分货比修改入参"+ JSON.toJSONString(reqBO));
        SmcRspBaseBO rspBaseBO = new SmcRspBaseBO();
        // Must run before the codes are read, because checkParam rewrites material codes in the
        // request with padded values, and both the flagging and the insert use those codes.
        checkParam(reqBO);
        SMaterialExteriorRatioPrimaryPO primaryPO = new SMaterialExteriorRatioPrimaryPO();
        primaryPO.setPurOrderId(reqBO.getPurOrderId());
        primaryPO.setMaterialCode(reqBO.getMaterialCode());
        // Codes from every material entry go into materialCodeS, so the flagging step covers all
        // materials named in the request.
        List<String> materialCodeS = new ArrayList<>();
        if (!CollectionUtils.isEmpty(reqBO.getMaterialExteriorBOList())){
            for (MaterialExteriorBO materialExteriorBO : reqBO.getMaterialExteriorBOList()) {
                materialCodeS.add(materialExteriorBO.getMaterialCode());
            }
        }
        primaryPO.setMaterialCodeS(materialCodeS);
        // "0" is the inactive mark; the rows inserted below carry "1".
        primaryPO.setIsValid("0");
        try {
            sMaterialExteriorRatioPrimaryMapper.updateByPrimaryKeySelective(primaryPO);
        } catch (Exception e) {
            e.printStackTrace();
            throw new ZTBusinessException("外部分货比配置编辑无效sql报错");
        }
        List<SMaterialExteriorRatioPrimaryPO>  sMaterialExteriorRatioPrimaryPOS = new ArrayList<SMaterialExteriorRatioPrimaryPO>();
        // Builds one row per warehouse line of each material entry.
        for (MaterialExteriorBO materialExteriorBO : reqBO.getMaterialExteriorBOList()) {
            for (AutoSortGoodsBO autoSortGoodsBO : materialExteriorBO.getAutoSortGoodsBOS()) {
                SMaterialExteriorRatioPrimaryPO sMaterialExteriorRatioPrimaryPO = new SMaterialExteriorRatioPrimaryPO();
                // Copy order matters: request properties are copied after the warehouse line, so
                // they overwrite any same-named fields, and the setters below override both.
                BeanUtils.copyProperties(autoSortGoodsBO, sMaterialExteriorRatioPrimaryPO);
                BeanUtils.copyProperties(reqBO, sMaterialExteriorRatioPrimaryPO);
                sMaterialExteriorRatioPrimaryPO.setMaterialCode(materialExteriorBO.getMaterialCode());
                sMaterialExteriorRatioPrimaryPO.setLogicalWhId(Long.valueOf(autoSortGoodsBO.getStorehouseId()));
                sMaterialExteriorRatioPrimaryPO.setLogicalWhName(autoSortGoodsBO.getWhName());
                sMaterialExteriorRatioPrimaryPO.setLogicalWhOrgId(autoSortGoodsBO.getOrgId());
                // The percentage is stored as a fraction, e.g. 25 becomes 0.25. Dividing by 100
                // always ends in a finite decimal, so the one-argument divide gives an exact
                // result, such as 33.3 becoming 0.333.
                sMaterialExteriorRatioPrimaryPO.setSyncRatio(autoSortGoodsBO.getSyncRatio().divide(new BigDecimal(100)));
                sMaterialExteriorRatioPrimaryPO.setIsValid("1");
                sMaterialExteriorRatioPrimaryPOS.add(sMaterialExteriorRatioPrimaryPO);
            }
        }
        try {
            // With no lines, nothing is inserted, and the update leaves only the old rows flagged
            // inactive.
            if(!CollectionUtils.isEmpty(sMaterialExteriorRatioPrimaryPOS)){
                sMaterialExteriorRatioPrimaryMapper.insertBatch(sMaterialExteriorRatioPrimaryPOS);
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw new ZTBusinessException("外部分货比配置新增sql报错不能为空");
        }
        rspBaseBO.setRespDesc("操作成功");
        rspBaseBO.setRespCode("0000");
        return rspBaseBO;
    }

    /**
     * Creates rule lines for an order after the same checks as update. The request is rejected
     * when the mapper already returns any rows for the order and the given material codes.
     */
    @Override
    public SmcRspBaseBO addMaterialExteriorRatio(QryMaterialExteriorRatioAbilityReqBO reqBO) {
        log.debug("外部分货比新增入参"+ JSON.toJSONString(reqBO));
        SmcRspBaseBO rspBaseBO = new SmcRspBaseBO();
        checkParam(reqBO);
        SMaterialExteriorRatioPrimaryPO primaryPO = new SMaterialExteriorRatioPrimaryPO();
        primaryPO.setPurOrderId(reqBO.getPurOrderId());
        primaryPO.setMaterialCode(reqBO.getMaterialCode());
        List<String> materialCodeS = new ArrayList<>();
        if (!CollectionUtils.isEmpty(reqBO.getMaterialExteriorBOList())){
            for (MaterialExteriorBO materialExteriorBO : reqBO.getMaterialExteriorBOList()) {
                materialCodeS.add(materialExteriorBO.getMaterialCode());
            }
        }
        primaryPO.setMaterialCodeS(materialCodeS);
        List<SMaterialExteriorRatioPrimaryPO> sMaterialExteriorRatioPrimaryPOS1 = null;
        try {
            // Uses the same key fields (order id, request material code and the list of material
            // codes) that update uses to flag rows.
            sMaterialExteriorRatioPrimaryPOS1 = sMaterialExteriorRatioPrimaryMapper.selectByPrimaryKey(primaryPO);
        } catch (Exception e) {
            e.printStackTrace();
            throw new ZTBusinessException("外部分货比配置采购单号，物料已查询失败！");
        }
        if (!CollectionUtils.isEmpty(sMaterialExteriorRatioPrimaryPOS1)){
            // The message names the material code of the first existing row found.
            throw new ZTBusinessException("外部分货比配置采购单号，物料已存在规则！"+sMaterialExteriorRatioPrimaryPOS1.get(0).getMaterialCode());
        }
        List<SMaterialExteriorRatioPrimaryPO>  sMaterialExteriorRatioPrimaryPOS = new ArrayList<SMaterialExteriorRatioPrimaryPO>();
        // Same row building as update: one valid row per warehouse line, with the ratio divided by
        // 100.
        for (MaterialExteriorBO materialExteriorBO : reqBO.getMaterialExteriorBOList()) {
            for (AutoSortGoodsBO autoSortGoodsBO : materialExteriorBO.getAutoSortGoodsBOS()) {
                SMaterialExteriorRatioPrimaryPO sMaterialExteriorRatioPrimaryPO = new SMaterialExteriorRatioPrimaryPO();
                BeanUtils.copyProperties(autoSortGoodsBO, sMaterialExteriorRatioPrimaryPO);
                BeanUtils.copyProperties(reqBO, sMaterialExteriorRatioPrimaryPO);
                sMaterialExteriorRatioPrimaryPO.setMaterialCode(materialExteriorBO.getMaterialCode());
                sMaterialExteriorRatioPrimaryPO.setLogicalWhId(Long.valueOf(autoSortGoodsBO.getStorehouseId()));
                sMaterialExteriorRatioPrimaryPO.setLogicalWhName(autoSortGoodsBO.getWhName());
                sMaterialExteriorRatioPrimaryPO.setLogicalWhOrgId(autoSortGoodsBO.getOrgId());
                sMaterialExteriorRatioPrimaryPO.setSyncRatio(autoSortGoodsBO.getSyncRatio().divide(new BigDecimal(100)));
                sMaterialExteriorRatioPrimaryPO.setIsValid("1");
                sMaterialExteriorRatioPrimaryPOS.add(sMaterialExteriorRatioPrimaryPO);
            }
        }
        try {
                if(!CollectionUtils.isEmpty(sMaterialExteriorRatioPrimaryPOS)){
                    sMaterialExteriorRatioPrimaryMapper.insertBatch(sMaterialExteriorRatioPrimaryPOS);
                }
        } catch (Exception e) {
            e.printStackTrace();
            throw new ZTBusinessException("外部分货比配置新增sql报错不能为空");
        }
        rspBaseBO.setRespDesc("操作成功");
        rspBaseBO.setRespCode("0000");
        return rspBaseBO;
    }

    /**
     * Soft delete: sets isValid "0" for the order id and material code. No rows are removed.
     * checkParam is not called, so the material code is used exactly as received, without padding.
     */
    @Override
    public SmcRspBaseBO deleteMaterialExteriorRatio(QryMaterialExteriorRatioAbilityReqBO reqBO) {
        log.debug("外部分货比新增入参"+ JSON.toJSONString(reqBO));
        SmcRspBaseBO rspBaseBO = new SmcRspBaseBO();
        SMaterialExteriorRatioPrimaryPO primaryPO = new SMaterialExteriorRatioPrimaryPO();
        primaryPO.setPurOrderId(reqBO.getPurOrderId());
        primaryPO.setMaterialCode(reqBO.getMaterialCode());
        primaryPO.setIsValid("0");
        try {
            sMaterialExteriorRatioPrimaryMapper.updateByPrimaryKeySelective(primaryPO);
        } catch (Exception e) {
            e.printStackTrace();
            throw new ZTBusinessException("外部分货比配置编辑无效sql报错");
        }
        rspBaseBO.setRespDesc("操作成功");
        rspBaseBO.setRespCode("0000");
        return rspBaseBO;
    }

    /**
     * Export version of the list query. It fetches all matching rows without paging, and any
     * failure while reading or converting is rethrown as ZTBusinessException instead of being
     * swallowed.
     */
    @Override
    public SmcRspPageBaseBO scmStockExteriorRatioListExport(QryMaterialExteriorRatioListReqBO reqBO) {
        log.debug("外部分货比分页查询导出入参"+JSON.toJSONString(reqBO));
        SmcRspPageBaseBO<SMaterialExteriorRatioExportBO> smcRspPageBaseBO = new SmcRspPageBaseBO<>();
        SMaterialExteriorRatioPrimaryPO po = new SMaterialExteriorRatioPrimaryPO();
        Page<SMaterialExteriorRatioPrimaryPO> page = new Page<>();
        page.setPageNo(reqBO.getPageNo());
        page.setPageSize(reqBO.getPageSize());
        List<SMaterialExteriorRatioPrimaryBO> sMaterialExteriorRatioPrimaryBOS = new ArrayList<SMaterialExteriorRatioPrimaryBO>();
        try {
            BeanUtils.copyProperties(reqBO, po);
            if (StringUtils.isEmpty(reqBO.getOrgTreePath())){
                po.setOrgTreePath(reqBO.getmOrgPath());
            }
            po.setCrtTimeStart(DateUtil.strToDateLong(DateUtil.getCurrentMinDate(reqBO.getCrtTimeStart())));
            po.setCrtTimeEnd(DateUtil.strToDateLong(DateUtil.getCurrentMaxDate(reqBO.getCrtTimeEnd())));
            // Called without a page object, so every matching row is read whatever the page number
            // and size in the request.
            List<SMaterialExteriorRatioPrimaryPO> sMaterialExteriorRatioPrimaryPOS = sMaterialExteriorRatioPrimaryMapper.selectByRecord(po);
            if (!CollectionUtils.isEmpty(sMaterialExteriorRatioPrimaryPOS)){
                sMaterialExteriorRatioPrimaryPOS.forEach(e->{
                    SMaterialExteriorRatioPrimaryBO bo = new SMaterialExteriorRatioPrimaryBO();
                    BeanUtils.copyProperties(e,bo);
                    bo.setCrtTimeStr(DateUtil.dateToStrLong(e.getCrtTime()));
                    SMaterialExteriorRatioPrimaryPO po1 = new SMaterialExteriorRatioPrimaryPO();
                    po1.setPurOrderId(e.getPurOrderId());
                    po1.setMaterialCode(e.getMaterialCode());
                    List<AutoSortGoodsBO> autoSortGoodsBOs = new ArrayList<AutoSortGoodsBO>();
                    // Unlike the list method, only warehouse id, name and percentage are filled on
                    // each line; org id is left unset.
                    sMaterialExteriorRatioPrimaryMapper.selectByPrimaryKey(po1).forEach(sMaterialExteriorRatioPrimaryPO -> {
                        AutoSortGoodsBO autoSortGoodsBO = new AutoSortGoodsBO();
                        autoSortGoodsBO.setStorehouseId(sMaterialExteriorRatioPrimaryPO.getLogicalWhId().toString());
                        autoSortGoodsBO.setWhName(sMaterialExteriorRatioPrimaryPO.getLogicalWhName());
                        autoSortGoodsBO.setSyncRatio(sMaterialExteriorRatioPrimaryPO.getSyncRatio().multiply(new BigDecimal(100)));
                        autoSortGoodsBOs.add(autoSortGoodsBO);
                    });
                    bo.setAutoSortGoodsBOs(autoSortGoodsBOs);
                    sMaterialExteriorRatioPrimaryBOS.add(bo);
                });
            }
        } catch (Exception e) {
            log.error("外部分货比导出查询报错", e);
            throw new ZTBusinessException("外部分货比导出查询报错");
        }
        // Flattens headers into export rows: one row per warehouse line, or one row for a header
        // that has no lines.
        List<SMaterialExteriorRatioExportBO> exportBOList = new ArrayList<SMaterialExteriorRatioExportBO>();
        if (!CollectionUtils.isEmpty(sMaterialExteriorRatioPrimaryBOS)){
            for (SMaterialExteriorRatioPrimaryBO materialAutoSortGoodsBO : sMaterialExteriorRatioPrimaryBOS) {
                if(!CollectionUtils.isEmpty(materialAutoSortGoodsBO.getAutoSortGoodsBOs())){
                    for (AutoSortGoodsBO autoSortGoodsBO : materialAutoSortGoodsBO.getAutoSortGoodsBOs()) {
                        SMaterialExteriorRatioExportBO exportBO = new SMaterialExteriorRatioExportBO();
                        BeanUtils.copyProperties(materialAutoSortGoodsBO,exportBO);
                        exportBO.setLogicalWhId(autoSortGoodsBO.getStorehouseId());
                        exportBO.setLogicalWhName(autoSortGoodsBO.getWhName());
                        exportBO.setSyncRatio(autoSortGoodsBO.getSyncRatio());
                        // The merge key is the order id followed by the material code, so every
                        // line of one header shares the same key.
                        exportBO.setMergeColumn(materialAutoSortGoodsBO.getPurOrderId()+materialAutoSortGoodsBO.getMaterialCode());
                        exportBOList.add(exportBO);
                    }
                }else {
                    // 没有配置逻辑仓分货比
                    SMaterialExteriorRatioExportBO exportBO = new SMaterialExteriorRatioExportBO();
                    // Header fields only; the warehouse id, name and ratio stay empty on this row.
                    BeanUtils.copyProperties(materialAutoSortGoodsBO, exportBO);
                    exportBO.setMergeColumn(materialAutoSortGoodsBO.getPurOrderId() + materialAutoSortGoodsBO.getMaterialCode());
                    exportBOList.add(exportBO);
                }
            }
        }
        smcRspPageBaseBO.setRows(exportBOList);
        smcRspPageBaseBO.setTotal(page.getTotalPages());
        smcRspPageBaseBO.setRecordsTotal(page.getTotalCount());
        smcRspPageBaseBO.setPageNo(page.getPageNo());
        smcRspPageBaseBO.setRespDesc("操作成功");
        smcRspPageBaseBO.setRespCode("0000");
        return smcRspPageBaseBO;
    }

    /**
     * Validates add and update requests and changes them in place: it pads material codes, checks
     * every ratio line, and fills in the creator and updater. Each failed check throws
     * ZTBusinessException with a message naming the missing field.
     */
    private void checkParam(QryMaterialExteriorRatioAbilityReqBO reqBO) {
        if (StringUtils.isEmpty(reqBO.getRealWhId())){
            throw new ZTBusinessException("外部分货比配置入参实体仓id不能为空");
        }
        if (StringUtils.isEmpty(reqBO.getRealOrgId())){
            throw new ZTBusinessException("外部分货比配置入参实体仓机构不能为空");
        }
        if (StringUtils.isEmpty(reqBO.getRealWhId())){
            throw new ZTBusinessException("外部分货比配置入参实体仓id不能为空");
        }
        if (StringUtils.isEmpty(reqBO.getRealWhName())){
            throw new ZTBusinessException("外部分货比配置入参实体仓名称不能为空");
        }
        if (StringUtils.isEmpty(reqBO.getPurOrderId())){
            throw new ZTBusinessException("外部分货比配置入参采购单号不能为空");
        }
        // The padded code replaces the request value, and later mapper calls use the padded value.
        reqBO.setMaterialCode(MaterialUtils.materialadd00(reqBO.getMaterialCode()));
        if (!CollectionUtils.isEmpty(reqBO.getMaterialExteriorBOList())){
            for (MaterialExteriorBO materialExteriorBO : reqBO.getMaterialExteriorBOList()) {
                //分货比总和一定要等于100%
                BigDecimal ratio = BigDecimal.ZERO;
                // Each material's code is padded before its lines are checked, so the error
                // message below shows the padded code.
                materialExteriorBO.setMaterialCode(MaterialUtils.materialadd00(materialExteriorBO.getMaterialCode()));
                for (AutoSortGoodsBO autoSortGoodsBO : materialExteriorBO.getAutoSortGoodsBOS()) {
                    if (StringUtils.isEmpty(autoSortGoodsBO.getStorehouseId())){
                        throw new ZTBusinessException("外部分货比配置入参逻辑仓id不能为空");
                    }
                    if (StringUtils.isEmpty(autoSortGoodsBO.getWhName())){
                        throw new ZTBusinessException("外部分货比配置入参逻辑仓名称不能为空");
                    }
                    // The Object overload of isEmpty is true for null, so a missing ratio is
                    // rejected before the add below would use it.
                    if (StringUtils.isEmpty(autoSortGoodsBO.getSyncRatio())){
                        throw new ZTBusinessException("外部分货比配置入参分货比不能为空");
                    }
                    ratio=ratio.add(autoSortGoodsBO.getSyncRatio());
                }
                // compareTo ignores scale, so 60.0 + 40 = 100.0 passes, where equals would reject
                // it. 33.33 + 33.33 + 33.34 = 100.00 passes, while 33.33 × 3 = 99.99 fails.
                if (0!=ratio.compareTo(new BigDecimal(100))){
                    throw new ZTBusinessException("物料"+materialExteriorBO.getMaterialCode()+"外部分货比配置入参分货比总和不等于100");
                }
            }
        }

        // The top-level line list gets the same field and total-of-100 checks, but add and update
        // build their rows only from the lines under each material entry.
        if (!CollectionUtils.isEmpty(reqBO.getAutoSortGoodsBOS())){

            //分货比总和一定要等于100%
            BigDecimal ratio = BigDecimal.ZERO;
            for (AutoSortGoodsBO autoSortGoodsBO : reqBO.getAutoSortGoodsBOS()) {
                if (StringUtils.isEmpty(autoSortGoodsBO.getStorehouseId())){
                    throw new ZTBusinessException("外部分货比配置入参逻辑仓id不能为空");
                }
                if (StringUtils.isEmpty(autoSortGoodsBO.getWhName())){
                    throw new ZTBusinessException("外部分货比配置入参逻辑仓名称不能为空");
                }
                if (StringUtils.isEmpty(autoSortGoodsBO.getSyncRatio())){
                    throw new ZTBusinessException("外部分货比配置入参分货比不能为空");
                }
                ratio=ratio.add(autoSortGoodsBO.getSyncRatio());
            }
            if (0!=ratio.compareTo(new BigDecimal(100))){
                throw new ZTBusinessException("外部分货比配置入参分货比总和不等于100");
            }
        }

        //创建人、修改人为空时取当前用户
        if (StringUtils.isEmpty(reqBO.getCreator())){
            // mName from the request is used when no creator or updater is given.
            reqBO.setCreator(reqBO.getmName());
        }
        if (StringUtils.isEmpty(reqBO.getUpdater())){
            reqBO.setUpdater(reqBO.getmName());
        }
    }
}
