/*
 * Manages headquarters requirement records for materials and computes suggested delivery
 * quantities for the Guang and Zhe sides. Records are added directly through addRequireInfo, or
 * through requireInfoImport, which downloads an Excel file and has readXlsx validate it row by row
 * and against the material service. The import then hands the rows to addRequireInfo for the
 * duplicate check and batch insert. Paged listing and deletion go straight to the DAO.
 * selectDeliverSuggestPage pages stock rows, asks selectDeliverSuggestRequireNum for per-material
 * requirement and delivery totals, and derives both suggestions from them; material codes go
 * through MaterialUtils.materialadd00 wherever they are stored or used as query filters.
 */
package com.zenronix.smc.service.busi.impl;

import com.alibaba.fastjson.JSONObject;
import com.google.common.collect.Lists;
import com.ohaotian.plugin.base.exception.BusinessException;
import com.ohaotian.plugin.db.Page;
import com.ohaotian.plugin.file.FileClient;
import com.zenronix.newretail.bo.DmaterialBO;
import com.zenronix.newretail.bo.QueryMaterialByMaterialIdsReqBO;
import com.zenronix.newretail.bo.RspInfoListBO;
import com.zenronix.newretail.busi.service.QueryDMaterialDefineService;
import com.zenronix.newretail.toolkit.bo.RspPageBaseBO;
import com.zenronix.smc.api.ability.bo.SmcDicDictionaryAbilityRspBO;
import com.zenronix.smc.api.ability.bo.SmcStockChannelWhiteImportReqBO;
import com.zenronix.smc.api.ability.bo.SmcStoreFaildBO;
import com.zenronix.smc.api.ability.bo.StockDeliverSuggestBO;
import com.zenronix.smc.api.ability.bo.StockDeliverSuggestRspBO;
import com.zenronix.smc.api.ability.bo.StockRequireInfoBO;
import com.zenronix.smc.api.ability.bo.StockRequireInfoRspBO;
import com.zenronix.smc.api.base.SmcRspBaseBO;
import com.zenronix.smc.dao.StockRequireInfoDAO;
import com.zenronix.smc.exception.SmcBusinessException;
import com.zenronix.smc.po.StockInfoPO;
import com.zenronix.smc.po.StockRealLogicalRelationPO;
import com.zenronix.smc.po.StockRequireInfoPO;
import com.zenronix.smc.service.atom.SmcDicDictionaryAtomService;
import com.zenronix.smc.service.busi.StockRequireManageBusiService;
import com.zenronix.smc.util.ExcelUtils;
import com.zenronix.smc.util.MaterialUtils;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.annotation.Resource;

import org.apache.commons.collections.map.HashedMap;
import org.apache.commons.collections4.CollectionUtils;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.xssf.usermodel.XSSFRow;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * 总部需求单管理
 */
@Service
public class StockRequireManageBusiServiceImpl implements StockRequireManageBusiService {
    private static final Logger log = LoggerFactory.getLogger(StockRequireManageBusiServiceImpl.class);

    /**
     * DAO behind every read and write here: requirement rows, the paged stock query and the
     * historical delivery and requirement totals.
     */
    @Autowired
    private StockRequireInfoDAO stockRequireInfoDAO;
    /**
     * Dictionary lookups by parent code: GENERAL_WAREHOUSE supplies storehouse ids as its keys,
     * and ERP_GOODS_TYPE maps goods type codes to display text.
     */
    @Resource
    private SmcDicDictionaryAtomService smcDicDictionaryAtomService;
    /**
     * Directory prefix on the file server; requireInfoImport appends a slash and the request's
     * file name to it before downloading.
     */
    @Value("${store.houst.path}")
    private String importPath;
    @Value("${store.channel.white.temp}")
    private String importTemp;
    @Autowired
    private FileClient fileClient;
    /**
     * Material master lookup used by readXlsx to confirm that every imported material code exists.
     */
    @Autowired
    private QueryDMaterialDefineService queryDMaterialDefineService;

    /**
     * 总部需求单定义,新增总部需求单
     */
    @Override
    public SmcRspBaseBO addRequireInfo(List<StockRequireInfoBO> reqBO) {
        SmcRspBaseBO rspBaseBO = new SmcRspBaseBO();
        // An empty or null list is rejected with code 9999 before any database access, so nothing
        // is queried or inserted.
        if(CollectionUtils.isEmpty(reqBO)) {
            rspBaseBO.setRespCode("9999");
            rspBaseBO.setRespDesc("必填入参为空");
            return rspBaseBO;
        }
        // One pass fills four collections: the POs to insert, the id and code lists for the
        // existence query, and a set of code+id keys marking exactly which pairs this batch holds.
        List<StockRequireInfoPO> record = new ArrayList<>();
        List<String> requireIdList = new ArrayList<>();
        List<String> materialCodeList = new ArrayList<>();
        Map<String, String> insertMap = new HashMap<>();
        for(StockRequireInfoBO stockRequireInfoBO : reqBO) {
            StockRequireInfoPO po = new StockRequireInfoPO();
            BeanUtils.copyProperties(stockRequireInfoBO, po);
            // Padding is applied to the PO only. materialCodeList and the duplicate key below both
            // use the padded code.
            if(!StringUtils.isEmpty(po.getMaterialCode())) {
                po.setMaterialCode(MaterialUtils.materialadd00(po.getMaterialCode()));
            }
            // Each row gets its own creation timestamp, taken when it is copied.
            po.setCreateTime(new Date());
            record.add(po);
            requireIdList.add(stockRequireInfoBO.getRequireId());
            materialCodeList.add(po.getMaterialCode());
            insertMap.put(po.getMaterialCode() + po.getRequireId(), "1");
        }
        // The lookup is built from two independent lists rather than from pairs, so each returned
        // row is checked against insertMap; e.g. with batch pairs (R1,M1) and (R2,M2), a returned
        // stored row (R1,M2) is not treated as a conflict.
        StockRequireInfoBO selectReqBO = new StockRequireInfoBO();
        selectReqBO.setRequireIdList(requireIdList);
        selectReqBO.setMaterialCodeList(materialCodeList);
        List<StockRequireInfoPO> stockRequireInfoPOS = stockRequireInfoDAO.selectForPage(selectReqBO);
        if(CollectionUtils.isNotEmpty(stockRequireInfoPOS)) {
            for(StockRequireInfoPO stockRequireInfoPO : stockRequireInfoPOS) {
                // The first conflicting stored row ends the call with 9999 and names its
                // requirement id and material code; nothing from the batch is inserted.
                if(insertMap.containsKey(stockRequireInfoPO.getMaterialCode() + stockRequireInfoPO.getRequireId())) {
                    rspBaseBO.setRespCode("9999");
                    rspBaseBO.setRespDesc("该需求单已经录入过该物料,需求单号:" + stockRequireInfoPO.getRequireId() + ",物料编码:" + stockRequireInfoPO.getMaterialCode());
                    return rspBaseBO;
                }
            }
        }
        // All rows go in one batch call; any failure is logged and rethrown as
        // SmcBusinessException with code 9999 instead of being returned as a failure response.
        try {
            stockRequireInfoDAO.insertBatch(record);
        } catch (Exception e) {
            log.error("总部需求单管理新增报错", e);
            throw new SmcBusinessException("9999", "总部需求单管理新增报错", e);
        }
        rspBaseBO.setRespCode("0000");
        rspBaseBO.setRespDesc("操作成功");
        return rspBaseBO;
    }

    @Override
    public SmcRspBaseBO requireInfoImport(SmcStockChannelWhiteImportReqBO reqBO) {
        log.debug("总部需求单管理批导新增入参" + JSONObject.toJSON(reqBO));
        SmcRspBaseBO result = new SmcRspBaseBO();
        // Name checks run before any download: an empty name or a name with a .. path segment
        // returns 8888, so such a name is never appended to importPath.
        if (StringUtils.isEmpty(reqBO.getFileName())) {
            result.setRespCode("8888");
            result.setRespDesc("文件名称为空");
            return result;
        }
        if (hasParentSegment(reqBO.getFileName())) {
            result.setRespCode("8888");
            result.setRespDesc("文件名称不合法");
            return result;
        }
        File file;
        try {
            // Any download exception becomes an 8888 response rather than propagating.
            file = fileClient.downloadToFile(importPath + "/" + reqBO.getFileName());
        } catch (Exception e) {
            result.setRespCode("8888");
            result.setRespDesc("下载文件失败");
            return result;
        }
        // A null result or a file missing from disk falls through to the file-not-found response
        // in the else branch.
        if (null != file && file.exists()) {
            // The suffix is lower-cased so XLSX and xlsx select the same reader in readXlsx; a
            // null suffix is passed on and rejected there as an unsupported format.
            String suffix = ExcelUtils.getSuffix(file.getPath());
            if (null != suffix) {
                suffix = suffix.toLowerCase();
            }
            List<StockRequireInfoBO> rows = new ArrayList<>();
            List<SmcStoreFaildBO> failedList = new ArrayList<>();
            try {
                rows = readXlsx(file.getPath(), suffix,failedList);
                // The 3000-row limit is checked only after readXlsx has parsed and validated every
                // row, including the material lookup, so an oversized file is still read fully
                // before being refused.
                if (rows.size() > 3000) {
                    result.setRespCode("8888");
                    result.setRespDesc("条数超过最大限制3000");
                    return result;
                }
            } catch (SmcBusinessException e) {
                log.error("读取失败:", e);
                result.setRespCode("8888");
                result.setRespDesc(e.getMessage());
                return result;
            }
            SmcRspBaseBO smcRspBaseBO = null;
            // Rows go to addRequireInfo in this class, so its duplicate check and batch insert
            // also apply to imported data; any exception from it is reported as 8888 with its
            // message.
            if (!CollectionUtils.isEmpty(rows)) {
                log.debug("调用导入" + rows.size());
                try {
                    smcRspBaseBO = addRequireInfo(rows);
                } catch (Exception e) {
                    log.error("调用导入异常", e);
                    result.setRespCode("8888");
                    result.setRespDesc(e.getMessage());
                    return result;
                }
            }
            // The code and description from addRequireInfo are copied onto the result, so a stored
            // duplicate found there reaches the caller as 9999.
            BeanUtils.copyProperties(smcRspBaseBO, result);
            return result;
        } else {
            result.setRespCode("8888");
            result.setRespDesc("文件不存在");
            return result;
        }
    }

    /**
     * Splits on both forward and back slashes and reports whether any segment, after trimming, is
     * exactly two dots; e.g. a/../b.xlsx and a\..\b.xls return true, while a..b.xlsx returns false
     * because the dots are only part of a segment.
     */
    private boolean hasParentSegment(String fileName) {
        for (String segment : fileName.split("[/\\\\]")) {
            if ("..".equals(segment.trim())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Turns the sheet into requirement BOs, validating each row in order and stopping at the first
     * bad row with a BusinessException whose message names that row; once all rows pass, every
     * material code is confirmed with the material service.
     */
    private List<StockRequireInfoBO> readXlsx(String path, String suffix,List<SmcStoreFaildBO> failedList) {
        List<StockRequireInfoBO> stockRequireInfoBOList = Lists.newArrayList();
        List<Row> rows = null;
        // Only the xls and xlsx suffixes are accepted, each with its own ExcelUtils reader; rows
        // are copied into a List<Row> so the loop below treats both formats the same way.
        if ("xls".equals(suffix)) {
            List<HSSFRow> hssfRows = ExcelUtils.readXlsStartSheet(path, 0, 1, 2);
            rows = new ArrayList<>(hssfRows);
        } else if ("xlsx".equals(suffix)) {
            List<XSSFRow> xssfRows = ExcelUtils.readXlsxStart(path, 0, 1, 2);
            rows = new ArrayList<>(xssfRows);
        } else {
            throw new SmcBusinessException("8888", "文件格式错误：仅支持xls及xlsx格式");
        }
        // A file that yields no rows is rejected with 8888 before any validation.
        if (CollectionUtils.isEmpty(rows)) {
            throw new SmcBusinessException("8888", "未获取文件内容");
        }
        boolean isDecimal = false;
        // Holds the requireId+materialCode keys seen so far in this file, built from the trimmed
        // code as typed, before padding.
        Map<String,String> repeatMap = new HashedMap();
        List<String> materialIds = new ArrayList<>();
        for (Row row : rows) {
            // getRowNum is zero-based, so adding one gives the row number a user sees in the
            // spreadsheet; it is used in every error message.
            int rowNum = row.getRowNum() + 1;
            // Columns are fixed by position: 0 requirement id, 1 material code, 2 SKU name, 3
            // submitted total, 4 Guang quantity, 5 Zhe quantity; each value is trimmed, and an
            // empty cell becomes an empty string.
            String requireId = StringUtils.isEmpty(ExcelUtils.cellToString(row.getCell(0), isDecimal)) ? "" : ExcelUtils.cellToString(row.getCell(0), isDecimal).trim();
            String materialCode = StringUtils.isEmpty(ExcelUtils.cellToString(row.getCell(1), isDecimal)) ? "" : ExcelUtils.cellToString(row.getCell(1), isDecimal).trim();
            String skuName = StringUtils.isEmpty(ExcelUtils.cellToString(row.getCell(2), isDecimal)) ? "" : ExcelUtils.cellToString(row.getCell(2), isDecimal).trim();
            String putForwardNum = StringUtils.isEmpty(ExcelUtils.cellToString(row.getCell(3), isDecimal)) ? "" : ExcelUtils.cellToString(row.getCell(3), isDecimal).trim();
            String guangRequireNum = StringUtils.isEmpty(ExcelUtils.cellToString(row.getCell(4), isDecimal)) ? "" : ExcelUtils.cellToString(row.getCell(4), isDecimal).trim();
            String zheRequireNum = StringUtils.isEmpty(ExcelUtils.cellToString(row.getCell(5), isDecimal)) ? "" : ExcelUtils.cellToString(row.getCell(5), isDecimal).trim();
            // Emptiness checks run before format checks and in column order, so the leftmost
            // missing column of the row is the one reported.
            if (StringUtils.isEmpty(requireId)) {
                throw new BusinessException("8888", "第" + rowNum + "行需求单号不能为空");
            }
            if (StringUtils.isEmpty(materialCode)) {
                throw new BusinessException("8888", "第" + rowNum + "行物料编码不能为空");
            }
            if (StringUtils.isEmpty(skuName)) {
                throw new BusinessException("8888", "第" + rowNum + "行商品名称不能为空");
            }
            if (StringUtils.isEmpty(putForwardNum)) {
                throw new BusinessException("8888", "第" + rowNum + "行提报总量不能为空");
            }
            if (StringUtils.isEmpty(guangRequireNum)) {
                throw new BusinessException("8888", "第" + rowNum + "行广互需求量不能为空");
            }
            if (StringUtils.isEmpty(zheRequireNum)) {
                throw new BusinessException("8888", "第" + rowNum + "行浙互需求量不能为空");
            }
            // The three quantities must be plain digit strings with no sign, decimal point or
            // inner spaces, so a value such as 12.5 or -3 stops the import here.
            if(!isNumeric(putForwardNum)) {
                throw new BusinessException("8888", "第" + rowNum + "行提报总量格式不正确");
            }
            if(!isNumeric(guangRequireNum)) {
                throw new BusinessException("8888", "第" + rowNum + "行广互需求量格式不正确");
            }
            if(!isNumeric(zheRequireNum)) {
                throw new BusinessException("8888", "第" + rowNum + "行浙互需求量格式不正确");
            }
            // A second row with the same requirement id and material code fails the whole file at
            // that row.
            if(repeatMap.containsKey(requireId + materialCode)) {
                throw new BusinessException("8888", "第" + rowNum + "行[需求单号+物料编码]重复");
            } else {
                repeatMap.put(requireId + materialCode, "1");
            }
            StockRequireInfoBO stockRequireInfoBO = new StockRequireInfoBO();
            stockRequireInfoBO.setRequireId(requireId);
            stockRequireInfoBO.setMaterialCode(MaterialUtils.materialadd00(materialCode));
            // The padded code, not the typed one, is collected for the material lookup, so it
            // matches the form that will be stored.
            materialIds.add(MaterialUtils.materialadd00(materialCode));
            stockRequireInfoBO.setSkuName(skuName);
            stockRequireInfoBO.setPutForwardNum(Long.parseLong(putForwardNum));
            stockRequireInfoBO.setGuangRequireNum(Long.parseLong(guangRequireNum));
            stockRequireInfoBO.setZheRequireNum(Long.parseLong(zheRequireNum));
            // The submitted total must equal the sum of the two regional quantities; e.g. 60 and
            // 40 with a total of 100 pass, while 60 and 30 with a total of 100 stop the import at
            // this row.
            if((Long.parseLong(guangRequireNum) + Long.parseLong(zheRequireNum)) != Long.parseLong(putForwardNum)) {
                throw new BusinessException("8888", "第" + rowNum + "行(广互需求量+浙互需求量)与提报总量不相等,请修改后再导入");
            }
            stockRequireInfoBOList.add(stockRequireInfoBO);
        }
        QueryMaterialByMaterialIdsReqBO reqBO = new QueryMaterialByMaterialIdsReqBO();
        reqBO.setMaterialIds(materialIds);
        // One lookup covers all collected codes after the loop, so material existence is checked
        // only once every row has passed the per-row rules.
        RspInfoListBO<DmaterialBO> dmaterialBORspBO = queryDMaterialDefineService.queryByMaterialIds(reqBO);
        // If nothing matches, a general message is raised; otherwise the first collected code
        // missing from the returned ids is reported by name.
        if(CollectionUtils.isEmpty(dmaterialBORspBO.getRows())) {
            throw new BusinessException("8888", "系统中没有找到文件中的物料编码,请修改后再导入");
        }
        // Set of material ids known to the material service, used only for membership tests.
        Map<String, String> map = new HashMap<>();
        for(DmaterialBO row : dmaterialBORspBO.getRows()) {
            map.put(row.getMaterialId(), "1");
        }
        for(String materialId : materialIds) {
            if(!map.containsKey(materialId)) {
                throw new BusinessException("8888", "系统中没有找到该物料编码,请修改后再录入,物料编码:" + materialId);
            }
        }
        return stockRequireInfoBOList;
    }

    /**
     * 总部需求单定义,分页列表查询
     */
    @Override
    public RspPageBaseBO<StockRequireInfoRspBO> selectRequireInfoPage(StockRequireInfoBO reqBO) {
        // Filter codes are padded the same way as stored codes so they can match; the request
        // object itself is updated with the padded list.
        if(CollectionUtils.isNotEmpty(reqBO.getMaterialCodeList())) {
            List<String> matCodes = new ArrayList<>();
            for(String matCode : reqBO.getMaterialCodeList()) {
                matCodes.add(MaterialUtils.materialadd00(matCode));
            }
            reqBO.setMaterialCodeList(matCodes);
        }
        RspPageBaseBO<StockRequireInfoRspBO> result = new RspPageBaseBO<>();
        List<StockRequireInfoRspBO> rows = new ArrayList<>();
        // Limit and pageSize both take the requested page size, while offset and pageNo come from
        // the request; total count and page count are read back from this Page after the DAO call.
        Page<StockRequireInfoBO> page = new Page<>();
        page.setLimit(reqBO.getPageSize());
        page.setOffset(reqBO.getOffset());
        page.setPageNo(reqBO.getCurrent());
        page.setPageSize(reqBO.getPageSize());
        try{
            // Each PO is copied property by property onto a response BO; a query failure is logged
            // and rethrown as SmcBusinessException with code 9999.
            List<StockRequireInfoPO> stockRequireInfoPOS = stockRequireInfoDAO.selectForPage(reqBO, page);
            if(!CollectionUtils.isEmpty(stockRequireInfoPOS)) {
                for(StockRequireInfoPO po : stockRequireInfoPOS) {
                    StockRequireInfoRspBO bo = new StockRequireInfoRspBO();
                    BeanUtils.copyProperties(po, bo);
                    rows.add(bo);
                    result.setRows(rows);
                }
            }
        } catch (Exception e) {
            log.error("总部需求单管理列表查询报错", e);
            throw new SmcBusinessException("9999", "总部需求单管理列表查询报错", e);
        }
        // rows is set even when the query returned nothing, so the caller gets an empty list.
        result.setRows(rows);
        result.setRecordsTotal(page.getTotalCount());
        result.setTotal(page.getTotalPages());
        result.setRespCode("0000");
        result.setRespDesc("操作成功");
        return result;
    }

    /**
     * 总部需求单定义,删除
     */
    @Override
    public SmcRspBaseBO deleteRequireInfoBatch(StockRequireInfoBO reqBO) {
        SmcRspBaseBO rspBaseBO = new SmcRspBaseBO();
        // Without ids the call returns 9999 and the DAO is never called.
        if(CollectionUtils.isEmpty(reqBO.getIdList())) {
            rspBaseBO.setRespCode("9999");
            rspBaseBO.setRespDesc("必填入参为空");
            return rspBaseBO;
        }
        // Deletion goes through deleteSelective with only idList set on the PO.
        StockRequireInfoPO record = new StockRequireInfoPO();
        record.setIdList(reqBO.getIdList());
        try {
            stockRequireInfoDAO.deleteSelective(record);
        } catch (Exception e) {
            log.error("总部需求单管理删除报错", e);
            throw new SmcBusinessException("9999", "总部需求单管理删除报错", e);
        }
        rspBaseBO.setRespCode("0000");
        rspBaseBO.setRespDesc("操作成功");
        return rspBaseBO;
    }

    @Override
    public RspPageBaseBO<StockDeliverSuggestRspBO> selectDeliverSuggestPage(StockDeliverSuggestBO reqBO) {
        RspPageBaseBO<StockDeliverSuggestRspBO> result = new RspPageBaseBO<>();
        // The page is built from the current page number and page size; its totals are read after
        // getDeliverSuggestPage has run.
        Page<StockInfoPO> stockInfoPOPage = new Page<>(reqBO.getCurrent(), reqBO.getPageSize());
        StockInfoPO stockInfoPO = new StockInfoPO();
        // Requested storehouse ids arrive as strings and are parsed with Long.valueOf, so a
        // non-numeric id throws NumberFormatException; with no ids, every key of the
        // GENERAL_WAREHOUSE dictionary is used instead.
        if(CollectionUtils.isNotEmpty(reqBO.getStorehouseIdList())) {
            List<Long> storehouseIds = new ArrayList<>();
            for(String storehouseId : reqBO.getStorehouseIdList()) {
                storehouseIds.add(Long.valueOf(storehouseId));
            }
            stockInfoPO.setStorehouseIds(storehouseIds);
        } else {
            List<Long>  storehouseIdList= new ArrayList<>();
            SmcDicDictionaryAbilityRspBO warehouseRspBO = smcDicDictionaryAtomService.queryDictByPcode("GENERAL_WAREHOUSE");
            Map<String,String> strMap =warehouseRspBO.getStrMap();
            for (String key : strMap.keySet()) {
                storehouseIdList.add(Long.parseLong(key));
            }
            stockInfoPO.setStorehouseIds(storehouseIdList);
        }
        // Material codes are padded, written back to the request and set on the stock filter; with
        // no codes, materialCodes on the filter is left unset.
        if(CollectionUtils.isNotEmpty(reqBO.getMaterialCodeList())) {
            List<String> matCodes = new ArrayList<>();
            for(String matCode : reqBO.getMaterialCodeList()) {
                matCodes.add(MaterialUtils.materialadd00(matCode));
            }
            reqBO.setMaterialCodeList(matCodes);
            stockInfoPO.setMaterialCodes(reqBO.getMaterialCodeList());
        }
        // An empty positiveNumflag is replaced by 2 before it is passed to the DAO.
        if(StringUtils.isEmpty(reqBO.getPositiveNumflag())) {
            reqBO.setPositiveNumflag("2");
        }
        List<StockDeliverSuggestBO> stockInfoPOList = stockRequireInfoDAO.getDeliverSuggestPage(stockInfoPO, reqBO.getPositiveNumflag(), stockInfoPOPage);
        List<String> queryMatCodeList = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(stockInfoPOList)) {
            List<StockDeliverSuggestRspBO> rows = new ArrayList<>();
            for (StockDeliverSuggestBO infoPO : stockInfoPOList) {
                StockDeliverSuggestRspBO suggestBO = new StockDeliverSuggestRspBO();
                suggestBO.setMaterialCode(infoPO.getMaterialCode());
                suggestBO.setStorehouseName(infoPO.getStorehouseName());
                suggestBO.setSkuName(infoPO.getSkuName());
                suggestBO.setChanPendingTotalNum(infoPO.getChanPendingNum() + "");
                suggestBO.setBrandName(infoPO.getBrandName());
                suggestBO.setGoodsLongName(infoPO.getGoodsLongName());
                // The ERP_GOODS_TYPE dictionary is queried again for each row that has a goods
                // type; a code absent from the dictionary leaves the text null.
                if(!StringUtils.isEmpty(infoPO.getErpGoodsType())) {
                    Map<String,String> erpGoodsTypeMap = smcDicDictionaryAtomService.queryDictByPcode("ERP_GOODS_TYPE").getStrMap();
                    suggestBO.setErpGoodsTypeStr(erpGoodsTypeMap.get(infoPO.getErpGoodsType()));
                }
                suggestBO.setCompanyId(infoPO.getCompanyId() + "");
                suggestBO.setStorehouseId(infoPO.getStorehouseId() + "");
                rows.add(suggestBO);
                // Each row's material code is collected, so a material found in several
                // storehouses appears several times in the totals query.
                queryMatCodeList.add(infoPO.getMaterialCode());
            }
            if(CollectionUtils.isNotEmpty(queryMatCodeList)) {
                StockDeliverSuggestBO queryBO = new StockDeliverSuggestBO();
                queryBO.setMaterialCodeList(queryMatCodeList);
                // selectDeliverSuggestRequireNum returns one row per requested code; keying them
                // by material code means rows for one material in different storehouses receive
                // the same totals.
                RspPageBaseBO<StockDeliverSuggestRspBO> suggestRspBO = selectDeliverSuggestRequireNum(queryBO);
                Map<String,StockDeliverSuggestRspBO> suggestMap = new HashMap<>();
                if(CollectionUtils.isNotEmpty(suggestRspBO.getRows())) {
                    for(StockDeliverSuggestRspBO suggestRspBORow : suggestRspBO.getRows()) {
                        suggestMap.put(suggestRspBORow.getMaterialCode(), suggestRspBORow);
                    }
                    for(StockDeliverSuggestRspBO row : rows) {
                        if(suggestMap.containsKey(row.getMaterialCode())) {
                            StockDeliverSuggestRspBO suggestBO = suggestMap.get(row.getMaterialCode());
                            row.setPutForwardTotalNum(suggestBO.getPutForwardTotalNum());
                            row.setGuangTotalRequireNum(suggestBO.getGuangTotalRequireNum());
                            row.setGuangTotalDeliverNum(suggestBO.getGuangTotalDeliverNum());
                            row.setZheTotalRequireNum(suggestBO.getZheTotalRequireNum());
                            row.setZheTotalDeliverNum(suggestBO.getZheTotalDeliverNum());
                            //建议发货量广互=[在产库存数量+广互累计发货量+浙互累计发货量]×广互累计需求/需求提报总量-广互累计发货量
                            //浙互建议发货量=[在产库存数量+广互累计发货量+浙互累计发货量]×浙互累计需求/需求提报总量-浙互累计发货量
                            long totalDeliver = Long.parseLong(row.getChanPendingTotalNum()) + Long.parseLong(row.getGuangTotalDeliverNum()) + Long.parseLong(row.getZheTotalDeliverNum());
                            // totalDeliver adds this row's pending stock to both historical
                            // delivery totals; when the submitted total is 0, both suggestions are
                            // set to 0, so the divisions below never divide by zero.
                            if("0".equals(row.getPutForwardTotalNum())) {
                                row.setGuangSuggestDeliverNum("0");
                                row.setZheSuggestDeliverNum("0");
                            } else {
                                // divide with scale 0 and rounding mode 1 (ROUND_DOWN) truncates
                                // toward zero before the delivered amount is subtracted, and the
                                // result can be negative; e.g. pending 100, Guang delivered 20 and
                                // Zhe delivered 30 give 150, then with needs 60 and 40 and total
                                // 100, Guang is 150×60/100−20 = 70 and Zhe is 150×40/100−30 = 30.
                                BigDecimal guangSuggest = new BigDecimal(totalDeliver).multiply(new BigDecimal(row.getGuangTotalRequireNum()))
                                        .divide(new BigDecimal(row.getPutForwardTotalNum()),0,1).subtract(new BigDecimal(row.getGuangTotalDeliverNum()));
                                row.setGuangSuggestDeliverNum(guangSuggest.toString());
                                BigDecimal zheSuggest = new BigDecimal(totalDeliver).multiply(new BigDecimal(row.getZheTotalRequireNum()))
                                        .divide(new BigDecimal(row.getPutForwardTotalNum()),0,1).subtract(new BigDecimal(row.getZheTotalDeliverNum()));
                                row.setZheSuggestDeliverNum(zheSuggest.toString());
                            }
                        }
                    }
                }
            }
            // When the stock query returns nothing, rows is never set on the result, while the
            // page totals and the success code are still filled in.
            result.setRows(rows);
        }
        result.setRecordsTotal(stockInfoPOPage.getTotalCount());
        result.setTotal(stockInfoPOPage.getTotalPages());
        result.setRespCode("0000");
        result.setRespDesc("操作成功");
        return result;
    }

    @Override
    public RspPageBaseBO<StockDeliverSuggestRspBO> selectDeliverSuggestRequireNum(StockDeliverSuggestBO reqBO) {
        RspPageBaseBO<StockDeliverSuggestRspBO> result = new RspPageBaseBO<>();
        // A missing or empty code list returns 9999 with no rows.
        if(CollectionUtils.isEmpty(reqBO.getMaterialCodeList())) {
            result.setRespCode("9999");
            result.setRespDesc("必填物料编码集合为空");
            return result;
        }
        // Codes are padded and written back to the request, so the returned rows and every map
        // lookup below use the padded form.
        List<String> matCodes = new ArrayList<>();
        for(String matCode : reqBO.getMaterialCodeList()) {
            matCodes.add(MaterialUtils.materialadd00(matCode));
        }
        reqBO.setMaterialCodeList(matCodes);
        List<StockDeliverSuggestRspBO> rows = new ArrayList<>();
        // Only these two logical warehouse ids are queried; 12000000000003L feeds the Zhe delivery
        // totals and 12000000000002L feeds the Guang ones.
        List<Long> logicalWhIdS =new ArrayList<>();
        logicalWhIdS.add(12000000000002L);
        logicalWhIdS.add(12000000000003L);
        // Storehouse ids are the keys of the GENERAL_WAREHOUSE dictionary parsed as long, so a
        // non-numeric key throws NumberFormatException.
        List<Long>  storehouseIdList= new ArrayList<>();
        SmcDicDictionaryAbilityRspBO warehouseRspBO = smcDicDictionaryAtomService.queryDictByPcode("GENERAL_WAREHOUSE");
        Map<String,String> strMap =warehouseRspBO.getStrMap();
        for (String key : strMap.keySet()) {
            storehouseIdList.add(Long.parseLong(key));
        }
        // An empty dictionary ends the call with 9999 before either history query runs.
        if(CollectionUtils.isEmpty(storehouseIdList) || CollectionUtils.isEmpty(logicalWhIdS)) {
            result.setRespCode("9999");
            result.setRespDesc("查询码表配置五大中心仓和浙互广互逻辑仓有异常");
            return result;
        }
        Map<String,Long> zheMap = new HashMap<>();
        Map<String,Long> guangMap = new HashMap<>();
        try{
            List<StockRealLogicalRelationPO> realLogicalRelationPOS = stockRequireInfoDAO.selectHisDeliveNum(logicalWhIdS, storehouseIdList, reqBO.getMaterialCodeList());
            log.debug("历史总分货量数据" + JSONObject.toJSON(realLogicalRelationPOS));
            if(CollectionUtils.isNotEmpty(realLogicalRelationPOS)) {
                // Null entries are skipped, and totalNum values are summed per material code into
                // zheMap or guangMap by logical warehouse id; any other id is ignored. E.g. rows
                // (M1, Zhe, 5) and (M1, Zhe, 7) leave zheMap at M1 = 12.
                for(StockRealLogicalRelationPO relationPO : realLogicalRelationPOS) {
                    if(null == relationPO) {
                        continue;
                    }
                    if(12000000000003L == relationPO.getLogicalWhId()) {
                        if(zheMap.containsKey(relationPO.getMatCode())) {
                            zheMap.put(relationPO.getMatCode(), zheMap.get(relationPO.getMatCode()) + relationPO.getTotalNum());
                        } else {
                            zheMap.put(relationPO.getMatCode(), relationPO.getTotalNum());
                        }
                    } else if(12000000000002L == relationPO.getLogicalWhId()) {
                        if(guangMap.containsKey(relationPO.getMatCode())) {
                            guangMap.put(relationPO.getMatCode(), guangMap.get(relationPO.getMatCode()) + relationPO.getTotalNum());
                        } else {
                            guangMap.put(relationPO.getMatCode(), relationPO.getTotalNum());
                        }
                    }
                }
            }
        } catch (Exception e) {
            log.error("查历史总分货量报错", e);
            throw new  SmcBusinessException("9999", "查历史总分货量报错", e);
        }
        // Requirement totals are keyed by material code; if the query returns more than one row
        // for a code, the last one wins.
        Map<String,StockRequireInfoPO> requireInfoPOMap = new HashMap<>();
        try{
            List<StockRequireInfoPO> stockRequireInfoPOS = stockRequireInfoDAO.selectHisRequireNum(reqBO.getMaterialCodeList());
            log.debug("需求提报总量数据" + JSONObject.toJSON(stockRequireInfoPOS));
            if(CollectionUtils.isNotEmpty(stockRequireInfoPOS)) {
                for(StockRequireInfoPO requireInfoPO : stockRequireInfoPOS) {
                    requireInfoPOMap.put(requireInfoPO.getMaterialCode(), requireInfoPO);
                }
            }
        }  catch (Exception e) {
            log.error("查需求提报总量报错", e);
            throw new  SmcBusinessException("9999", "查需求提报总量报错", e);
        }
        // One row is produced per requested code in request order, with every total starting at 0;
        // requirement and delivery totals replace those zeros only where a map entry exists, so a
        // code with no history returns all zeros.
        for(String materialCode : reqBO.getMaterialCodeList()) {
            StockDeliverSuggestRspBO suggestBO = new StockDeliverSuggestRspBO();
            suggestBO.setMaterialCode(materialCode);
            suggestBO.setPutForwardTotalNum("0");
            suggestBO.setGuangTotalRequireNum("0");
            suggestBO.setGuangTotalDeliverNum("0");
            suggestBO.setZheTotalRequireNum("0");
            suggestBO.setZheTotalDeliverNum("0");
            if(requireInfoPOMap.containsKey(materialCode)) {
                suggestBO.setPutForwardTotalNum(requireInfoPOMap.get(materialCode).getPutForwardNum() + "");
                suggestBO.setGuangTotalRequireNum(requireInfoPOMap.get(materialCode).getGuangRequireNum() + "");
                suggestBO.setZheTotalRequireNum(requireInfoPOMap.get(materialCode).getZheRequireNum() + "");
            }
            if(zheMap.containsKey(materialCode)) {
                suggestBO.setZheTotalDeliverNum(zheMap.get(materialCode) + "");
            }
            if(guangMap.containsKey(materialCode)) {
                suggestBO.setGuangTotalDeliverNum(guangMap.get(materialCode) + "");
            }
            rows.add(suggestBO);
        }
        result.setRows(rows);
        result.setRespCode("0000");
        result.setRespDesc("操作成功");
        return result;
    }

    /*
     * 功能:判断字符串是否为数字
     * 参数:待校验的字符串
     * 返回:true 数字 false 非数字
     * */
    private boolean isNumeric(String str){
        // The pattern must match the whole string, and because * allows zero digits an empty
        // string also returns true, so callers reject empty values first, as readXlsx does; a new
        // Pattern is compiled on each call.
        Pattern pattern = Pattern.compile("[0-9]*");
        Matcher isNum = pattern.matcher(str);
        if( !isNum.matches() ){
            return false;
        }
        return true;
    }

}
