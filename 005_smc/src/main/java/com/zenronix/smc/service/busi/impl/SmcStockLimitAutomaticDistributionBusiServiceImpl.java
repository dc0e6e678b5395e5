/*
 * Imports automatic stock distribution rules from an uploaded Excel sheet, where each row gives
 * one warehouse's share of a material to a linked downstream warehouse as a whole-number
 * percentage. The entry method downloads the file and picks one of two readers by the request
 * flag: real-to-logical warehouses or logical-to-channel warehouses. It then writes the rows the
 * reader accepted, as one primary record per warehouse-and-material group plus one assistant
 * record per downstream warehouse. Each reader validates every row, loads links, organisations and
 * existing rules in bulk, then splits rows into the caller's accepted list and an error workbook
 * uploaded under the same import path. Everything runs in one transaction, so an exception thrown
 * anywhere undoes the writes.
 */
package com.zenronix.smc.service.busi.impl;

import com.alibaba.fastjson.JSONObject;
import com.cmdc.smc.sc.api.service.dao.SmcStockLogicalInfoDAO;
import com.cmdc.smc.sc.api.service.dao.SmcStockhouseLogicalChannelSyncRuleDAO;
import com.cmdc.smc.sc.api.service.dao.SmcStockhouseLogicalInfoDAO;
import com.cmdc.smc.sc.api.service.dao.po.SmcStockLogicalInfoPO;
import com.cmdc.smc.sc.api.service.dao.po.SmcStockhouseLogicalChannelSyncRulePO;
import com.ohaotian.plugin.base.exception.BusinessException;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.ohaotian.plugin.file.FileClient;
import com.zenronix.smc.api.ability.bo.AutomaticDistributionHouseReqBO;
import com.zenronix.smc.api.ability.bo.MaterialAutoSortGoodsBO;
import com.zenronix.smc.api.ability.bo.QryMaterialAutoSortGoodsListReqBO;
import com.zenronix.smc.api.ability.bo.SmcBatchFileNameAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcLogisticsLimitAbilityRspBO;
import com.zenronix.smc.dao.MaterialAutoSortGoodsAssistantMapper;
import com.zenronix.smc.dao.MaterialAutoSortGoodsPrimaryMapper;
import com.zenronix.smc.dao.StockInfoMapper;
import com.zenronix.smc.dao.StockhouseRealLogicalSyncRuleMapper;
import com.zenronix.smc.exception.SmcBusinessException;
import com.zenronix.smc.po.MaterialAutoSortGoodsAssistantPO;
import com.zenronix.smc.po.MaterialAutoSortGoodsPrimaryPO;
import com.zenronix.smc.po.StockhouseRealLogicalSyncRulePO;
import com.zenronix.smc.service.busi.SmcStockLimitAutomaticDistributionBusiService;
import com.zenronix.smc.service.utils.ExcelUtil;
import com.zenronix.smc.util.ExcelUtils;
import com.zenronix.smc.util.MaterialUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.collections.map.HashedMap;
import org.apache.commons.lang3.StringUtils;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.xssf.usermodel.XSSFRow;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;
import org.springframework.util.ObjectUtils;

@Service
public class SmcStockLimitAutomaticDistributionBusiServiceImpl implements SmcStockLimitAutomaticDistributionBusiService{

    private static final Logger log = LoggerFactory.getLogger(SmcStockLimitAutomaticDistributionBusiServiceImpl.class);

    /**
     * Directory on the file service, read from the store.houst.path property. The import download
     * and the error workbook upload both use it.
     */
    @Value("${store.houst.path}")
    private String importPath;

    @Autowired
    private FileClient fileClient;

    @Autowired
    private SmcStockhouseLogicalInfoDAO smcStockhouseLogicalInfoDAO;

    @Autowired
    private MaterialAutoSortGoodsPrimaryMapper materialAutoSortGoodsPrimaryMapper;

    @Autowired
    private StockInfoMapper stockInfoMapper;

    @Autowired
    private MaterialAutoSortGoodsAssistantMapper materialAutoSortGoodsAssistantMapper;

    @Autowired
    private SmcStockhouseLogicalChannelSyncRuleDAO smcStockhouseLogicalChannelSyncRuleDAO;

    @Autowired
    private SmcStockLogicalInfoDAO smcStockLogicalInfoDAO;

    @Autowired
    private StockhouseRealLogicalSyncRuleMapper stockhouseRealLogicalSyncRuleMapper;

    /**
     * Returns code 0000 only when the reader produced no error workbook. In that case filePath is
     * empty and errorInfoList holds no messages. A row that fails validation makes the reader
     * throw rather than return, so the caller sees an exception and the transaction rolls back.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public SmcLogisticsLimitAbilityRspBO stockHouseAutomaticDistribution(SmcBatchFileNameAbilityReqBO reqBO) {
        log.info("自动分货批导入参:" + JSONObject.toJSONString(reqBO));
        SmcLogisticsLimitAbilityRspBO result = new SmcLogisticsLimitAbilityRspBO();
        List<AutomaticDistributionHouseReqBO> houseReqBOS = new ArrayList<>();
        File file;
        try {
            // A download failure returns 8888 without throwing; nothing has been written yet, so
            // nothing needs undoing.
            file = fileClient.downloadToFile(importPath + "/" + reqBO.getFileName());
        } catch (Exception e) {
            result.setRespCode("8888");
            result.setRespDesc("下载文件失败");
            return result;
        }
        // A null or missing file also returns 8888, with the requested file name in the message.
        if (null != file && file.exists()) {
            // The suffix is lowercased, so REPORT.XLSX reaches the xlsx branch. A null suffix
            // matches neither branch in the readers and ends in their format exception.
            String suffix = ExcelUtils.getSuffix(file.getPath());
            if (null != suffix) {
                suffix = suffix.toLowerCase();
            }
            // Flag 1 reads real-to-logical rules and flag 2 reads logical-to-channel rules. Any
            // other flag reads nothing, leaves houseReqBOS empty, writes nothing and still reaches
            // the success response.
            if ("1".equals(reqBO.getFlag())){
                result.setFilePath(readExcelNew(file.getPath(), suffix, houseReqBOS,reqBO,result));
            }else if ("2".equals(reqBO.getFlag())){
                result.setFilePath(readExcelLogicalNew(file.getPath(), suffix, houseReqBOS,reqBO,result));
            }
            // Accepted rows are written even when the reader also produced an error workbook. The
            // method then returns normally with 8888, so those writes commit together with the
            // failure response.
            createHouseAutomaticDistribution(houseReqBOS,reqBO);
            if (!StringUtils.isEmpty(result.getFilePath())){
                result.setRespCode("8888");
                result.setRespDesc("操作失败！");
                return result;
            }
        } else {
            result.setRespCode("8888");
            result.setRespDesc("自动分货批导导入Excel文件" + reqBO.getFileName() + "不存在");
            return result;
        }
        result.setRespCode("0000");
        result.setRespDesc("操作成功");
        return result;
    }

    /**
     * Groups accepted rows and writes each group as one primary rule followed by its assistant
     * rows. Type 01 is written for flag 1 and 02 for anything else. Example: rows (1001, M1, 2001,
     * 60) and (1001, M1, 2002, 40) share one key. They give one primary for storehouse 1001 and
     * two assistants, for 2001 at 60 and 2002 at 40.
     */
    private void createHouseAutomaticDistribution(List<AutomaticDistributionHouseReqBO> rowList,SmcBatchFileNameAbilityReqBO reqBO){
        List<MaterialAutoSortGoodsPrimaryPO> primaryPO = new ArrayList<>();
        List<MaterialAutoSortGoodsAssistantPO> assistantPO = new ArrayList<>();
        // The key is the source warehouse id joined to the normalized material code, the same key
        // the readers use to sum ratios. Rows are therefore grouped exactly as their totals were
        // checked.
        Map<String,List<AutomaticDistributionHouseReqBO> > goodsPrimaryPOMap = new HashedMap();
        if (!CollectionUtils.isEmpty(rowList)){
            for (AutomaticDistributionHouseReqBO houseReqBO : rowList) {
                if (goodsPrimaryPOMap.containsKey(houseReqBO.getStorehouseId()+MaterialUtils.materialadd00(houseReqBO.getMaterialCode()))){
                    List<AutomaticDistributionHouseReqBO> houseReqBOS = goodsPrimaryPOMap.get(houseReqBO.getStorehouseId()+MaterialUtils.materialadd00(houseReqBO.getMaterialCode()));
                    houseReqBOS.add(houseReqBO);
                }else {
                    List<AutomaticDistributionHouseReqBO> houseReqBOS = new ArrayList<>();
                    houseReqBOS.add(houseReqBO);
                    goodsPrimaryPOMap.put(houseReqBO.getStorehouseId()+MaterialUtils.materialadd00(houseReqBO.getMaterialCode()),houseReqBOS);
                }
            }
        }
        String storehouseType = null;
        if ("1".equals(reqBO.getFlag())){
            storehouseType = "01";
        }else{
            storehouseType = "02";
        }
        // HashedMap is hash-based, so groups are written in no particular order relative to the
        // file.
        if (!goodsPrimaryPOMap.isEmpty()){
            for (String key : goodsPrimaryPOMap.keySet()) {
                List<AutomaticDistributionHouseReqBO> houseReqBOS = goodsPrimaryPOMap.get(key);
                if (!CollectionUtils.isEmpty(houseReqBOS)){
                    MaterialAutoSortGoodsPrimaryPO goodsPrimaryPO = new MaterialAutoSortGoodsPrimaryPO();
                    goodsPrimaryPO.setIsValid("1");
                    goodsPrimaryPO.setCreator(reqBO.getmUserId());
                    goodsPrimaryPO.setCrtTime(new Date());
                    goodsPrimaryPO.setUpdater(reqBO.getmUserId());
                    goodsPrimaryPO.setUpdTime(new Date());
                    // The group's first row supplies material, organisation and storehouse. All
                    // rows in a group share the storehouse id and normalized material through the
                    // key, and each row's orgId was looked up by that same storehouse id.
                    goodsPrimaryPO.setMaterialCode(MaterialUtils.materialadd00(houseReqBOS.get(0).getMaterialCode()));
                    goodsPrimaryPO.setStorehouseType(storehouseType);
                    goodsPrimaryPO.setOrgId(houseReqBOS.get(0).getOrgId());
                    // The storehouse id is digits-only from the readers' checks, so Long.valueOf
                    // parses it here.
                    goodsPrimaryPO.setStorehouseId(Long.valueOf(houseReqBOS.get(0).getStorehouseId()));
                    try {
                        // A failed insert is logged and ends the import with an error: no
                        // assistants are built, the remaining groups stop and the groups already
                        // written are rolled back.
                        materialAutoSortGoodsPrimaryMapper.insert(goodsPrimaryPO);
                    } catch (Exception e) {
                        e.printStackTrace();
                        log.error("自动分货规则落表失败"+e.getMessage());
                        throw new SmcBusinessException("8888", "自动分货规则落表失败");
                    }
                    // Each row becomes one assistant carrying its downstream warehouse, that
                    // warehouse's organisation and the row's ratio.
                    List<MaterialAutoSortGoodsAssistantPO> goodsAssistantBOS = new ArrayList<>();
                    for (AutomaticDistributionHouseReqBO houseReqBO : houseReqBOS) {
                        MaterialAutoSortGoodsAssistantPO materialAutoSortGoodsAssistantPO = new MaterialAutoSortGoodsAssistantPO();
                        materialAutoSortGoodsAssistantPO.setStorehouseId(Long.valueOf(houseReqBO.getStorehouseId1()));
                        materialAutoSortGoodsAssistantPO.setStorehouseType(storehouseType);
                        // The link to the primary is read from the PO after the insert call, so it
                        // is set only if the insert fills primaryId on that object.
                        materialAutoSortGoodsAssistantPO.setPrimaryId(goodsPrimaryPO.getPrimaryId());
                        materialAutoSortGoodsAssistantPO.setIsValid("1");
                        materialAutoSortGoodsAssistantPO.setCreator(reqBO.getmUserId());
                        materialAutoSortGoodsAssistantPO.setCrtTime(new Date());
                        materialAutoSortGoodsAssistantPO.setUpdater(reqBO.getmUserId());
                        materialAutoSortGoodsAssistantPO.setUpdTime(new Date());
                        materialAutoSortGoodsAssistantPO.setOrgId(houseReqBO.getOrgId1());
                        // Ratio strings passed the digits-only check, so BigDecimal parses them as
                        // whole numbers such as 60.
                        materialAutoSortGoodsAssistantPO.setSyncRatio(new BigDecimal(houseReqBO.getSyncRatio()));
                        goodsAssistantBOS.add(materialAutoSortGoodsAssistantPO);
                    }
                    try {
                        // The whole group's assistants are written in one batch call. On failure
                        // the batch is logged and the import ends with an error, rolling back its
                        // primary.
                        materialAutoSortGoodsAssistantMapper.insertList(goodsAssistantBOS);
                    } catch (Exception e) {
                        e.printStackTrace();
                        log.error("自动分货规则落表失败"+e.getMessage());
                        throw new SmcBusinessException("8888", "自动分货规则落表失败");
                    }
                }
            }
        }
    }

    /**
     * Reads a real-to-logical sheet, appends the rows ready to save to rowList, and returns the
     * uploaded error workbook path, or null when no row failed. Columns are real warehouse id, its
     * name, material code, logical warehouse id, its name and ratio. The first pass validates rows
     * and totals ratios, bulk lookups follow, and a second pass classifies each row.
     */
    private String readExcelNew(String path, String suffix, List<AutomaticDistributionHouseReqBO> rowList,SmcBatchFileNameAbilityReqBO reqBO, SmcLogisticsLimitAbilityRspBO result){
        List<Row> rows = null;
        List<String> errorInfoList = new ArrayList<>();
        // Only xls and xlsx suffixes are read; anything else aborts the import with an exception
        // before any row is examined.
        if ("xls".equals(suffix)) {
            List<HSSFRow> hssfRows = ExcelUtils.readXlsStartSheet(path, 0, 1,2);
            rows = new ArrayList<>(hssfRows);
        } else if ("xlsx".equals(suffix)) {
            List<XSSFRow> xssfRows = ExcelUtils.readXlsxStart(path, 0, 1,2);
            rows = new ArrayList<>(xssfRows);
        } else {
            throw new SmcBusinessException("8888", "自动分货批导Excel文件格式错误: 仅支持xls及xlsx格式");
        }
        // An empty sheet is treated as an error rather than as a successful import of nothing.
        if (CollectionUtils.isEmpty(rows)) {
            throw new SmcBusinessException("8888", "未获取到自动分货批导Excel文件内容");
        }
        boolean isDecimal = false;
        Map<String, List <String>> map = new HashedMap();
        Map<String, Long> syncRatioMap = new HashedMap();
        Set<Long> storehouseIdS = new HashSet<>();
        Set<String> materialCodeS = new HashSet<>();
        // In the first pass, the first bad row throws with its one-based row number. getRowNum 1
        // is reported as row 2. Because the exception leaves this method before any write, no row
        // of the file is saved.
        for (Row row : rows) {
            int rowNum = row.getRowNum() + 1;
            // Blank or absent cells become the empty string, so the checks below never see null.
            // Values are trimmed, so " 1001 " passes as 1001.
            String storehouseId = StringUtils.isEmpty(ExcelUtils.cellToString(row.getCell(0), isDecimal))?"":ExcelUtils.cellToString(row.getCell(0), isDecimal).trim();
            String storehouseName = StringUtils.isEmpty(ExcelUtils.cellToString(row.getCell(1), isDecimal))?"":ExcelUtils.cellToString(row.getCell(1), isDecimal).trim();
            String materialCode = StringUtils.isEmpty(ExcelUtils.cellToString(row.getCell(2), isDecimal))?"":ExcelUtils.cellToString(row.getCell(2), isDecimal).trim();
            String storehouseId1 = StringUtils.isEmpty(ExcelUtils.cellToString(row.getCell(3), isDecimal))?"":ExcelUtils.cellToString(row.getCell(3), isDecimal).trim();
            String storehouseName1 = StringUtils.isEmpty(ExcelUtils.cellToString(row.getCell(4), isDecimal))?"":ExcelUtils.cellToString(row.getCell(4), isDecimal).trim();
            String SyncRatio = StringUtils.isEmpty(ExcelUtils.cellToString(row.getCell(5), isDecimal))?"":ExcelUtils.cellToString(row.getCell(5), isDecimal).trim();
            if (StringUtils.isEmpty(storehouseId)) {
                throw new BusinessException("8888", "第" + rowNum + "行实体仓库编码不能为空");
            }
            // Only digits pass: 1001 is accepted, while -5, 10.5 and 1e3 are rejected. A digit
            // string longer than a long can hold passes this check, but Long.valueOf below then
            // throws NumberFormatException out of the import.
            if (!isNumeric(storehouseId)){
                throw new BusinessException("8888","第"+rowNum+"行实体仓库编码格式不对");
            }
            if (StringUtils.isEmpty(materialCode)) {
                throw new BusinessException("8888", "第" + rowNum + "行物料不能为空");
            }
            if (StringUtils.isEmpty(storehouseId1)) {
                throw new BusinessException("8888", "第" + rowNum + "行逻辑仓库编码不能为空");
            }
            if (!isNumeric(storehouseId1)){
                throw new BusinessException("8888","第"+rowNum+"行逻辑仓库编码格式不对");
            }
            if (StringUtils.isEmpty(SyncRatio)) {
                throw new BusinessException("8888", "第" + rowNum + "行分货比不能为空");
            }
            // The ratio must be a non-negative whole number, so 33.3 is rejected here instead of
            // being summed.
            if (!isNumeric(SyncRatio)){
                throw new BusinessException("8888","第"+rowNum+"行分货比格式不对");
            }
            // Source ids and raw material codes are collected for the bulk lookups that follow
            // this loop.
            storehouseIdS.add(Long.valueOf(storehouseId));
            materialCodeS.add(materialCode);
            Long sr = Long.valueOf(SyncRatio);
            // Ratios are summed per source warehouse and normalized material across the whole file
            // before any row is judged. Example: 60 then 40 for 1001/M1 gives 100. Entries of 60,
            // 30 and 20 give 110 and fail every linked row of that group.
            if (syncRatioMap.containsKey(storehouseId+ MaterialUtils.materialadd00(materialCode))){
                sr = syncRatioMap.get(storehouseId+ MaterialUtils.materialadd00(materialCode)) + Long.valueOf(SyncRatio);
                syncRatioMap.put(storehouseId+ MaterialUtils.materialadd00(materialCode),sr);
            }else {
                syncRatioMap.put(storehouseId+ MaterialUtils.materialadd00(materialCode),sr);
            }
        }
        Map<String,List<String>> storeLogicalMap = new HashedMap();
        Set<String> storeMaterial = new HashSet<>();
        Map<String, Long> storehouseOrgId = new HashedMap();
        // One query returns the links for every source warehouse in the file. storeLogicalMap maps
        // a real warehouse id to its linked logical ids as strings, the form in which row cells
        // are compared.
        List<StockhouseRealLogicalSyncRulePO> smcStockhouseLogicalInfoPOS = stockhouseRealLogicalSyncRuleMapper.selectListByRealId(storehouseIdS);
        if (!CollectionUtils.isEmpty(smcStockhouseLogicalInfoPOS)){
            for (StockhouseRealLogicalSyncRulePO logicalInfoPO : smcStockhouseLogicalInfoPOS) {
                if (storeLogicalMap.containsKey(logicalInfoPO.getRealWhId().toString())){
                    List<String> list = storeLogicalMap.get(logicalInfoPO.getRealWhId().toString());
                    list.add(logicalInfoPO.getLogicalWhId().toString());
                    storeLogicalMap.put(logicalInfoPO.getRealWhId().toString(),list);
                }else {
                    List<String> logicalWhIdS = new ArrayList<>();
                    logicalWhIdS.add(logicalInfoPO.getLogicalWhId().toString());
                    storeLogicalMap.put(logicalInfoPO.getRealWhId().toString(),logicalWhIdS);
                }
                // Organisation ids of both ends share one map keyed by warehouse id string. An id
                // that appears in several links keeps the last organisation read.
                storehouseOrgId.put(logicalInfoPO.getRealWhId().toString(),logicalInfoPO.getRealOrgId());
                storehouseOrgId.put(logicalInfoPO.getLogicalWhId().toString(),logicalInfoPO.getLogicalOrgId());
            }
        }
        // Existing rules are loaded for any file warehouse and any file material. Codes are
        // normalized first, which is how primary rows store them.
        QryMaterialAutoSortGoodsListReqBO goodsPrimaryPO = new QryMaterialAutoSortGoodsListReqBO();
        goodsPrimaryPO.setStorehouseIds(new ArrayList<>(storehouseIdS));
        goodsPrimaryPO.setMaterialCodeS(MaterialUtils.materialadd00(new ArrayList(materialCodeS)));
        List<MaterialAutoSortGoodsBO> materialAutoSortGoodsBOS = materialAutoSortGoodsPrimaryMapper.qryMaterialAutoSortGoodsList(goodsPrimaryPO);
        if (!CollectionUtils.isEmpty(materialAutoSortGoodsBOS)){
            for (MaterialAutoSortGoodsBO materialAutoSortGoodsBO : materialAutoSortGoodsBOS) {
                // Existing rules are keyed by warehouse id plus stored material code, matching the
                // normalized key built for each row below.
                storeMaterial.add(materialAutoSortGoodsBO.getStorehouseId()+materialAutoSortGoodsBO.getMaterialCode());
            }
        }
        log.debug("仓库门店"+JSONObject.toJSONString(storehouseOrgId));
        List<AutomaticDistributionHouseReqBO> fileBO = new ArrayList<>();
        Set<String> fileStorehouseId = new HashSet<>();
        // In the second pass, each row is re-read from its cells and either added to rowList or
        // put in fileBO with a reason. fileStorehouseId records the warehouse id plus the material
        // code as typed for every group that has a failing row.
        for (Row row : rows) {
            int rowNum = row.getRowNum() + 1;
            String storehouseId = StringUtils.isEmpty(ExcelUtils.cellToString(row.getCell(0), isDecimal))?"":ExcelUtils.cellToString(row.getCell(0), isDecimal).trim();
            String storehouseName = StringUtils.isEmpty(ExcelUtils.cellToString(row.getCell(1), isDecimal))?"":ExcelUtils.cellToString(row.getCell(1), isDecimal).trim();
            String materialCode = StringUtils.isEmpty(ExcelUtils.cellToString(row.getCell(2), isDecimal))?"":ExcelUtils.cellToString(row.getCell(2), isDecimal).trim();
            String storehouseId1 = StringUtils.isEmpty(ExcelUtils.cellToString(row.getCell(3), isDecimal))?"":ExcelUtils.cellToString(row.getCell(3), isDecimal).trim();
            String storehouseName1 = StringUtils.isEmpty(ExcelUtils.cellToString(row.getCell(4), isDecimal))?"":ExcelUtils.cellToString(row.getCell(4), isDecimal).trim();
            String SyncRatio = StringUtils.isEmpty(ExcelUtils.cellToString(row.getCell(5), isDecimal))?"":ExcelUtils.cellToString(row.getCell(5), isDecimal).trim();
            AutomaticDistributionHouseReqBO houseReqBO = new AutomaticDistributionHouseReqBO();
            houseReqBO.setStorehouseId(storehouseId);
            houseReqBO.setStorehouseName(storehouseName);
            houseReqBO.setMaterialCode(materialCode);
            houseReqBO.setStorehouseId1(storehouseId1);
            houseReqBO.setStorehouseName1(storehouseName1);
            houseReqBO.setSyncRatio(SyncRatio);
            // A warehouse and material that already has a rule fails outright, before the link and
            // ratio checks.
            if (storeMaterial.contains(storehouseId+MaterialUtils.materialadd00(materialCode))){
                houseReqBO.setFileDesc("仓库："+storehouseId+",物料："+materialCode+"已经有分货规则了");
                fileBO.add(houseReqBO);
                fileStorehouseId.add(storehouseId+materialCode);
                errorInfoList.add("第" + rowNum + "行," + houseReqBO.getFileDesc());
            }else {
                // The row's logical warehouse must be among those linked to its real warehouse. A
                // real warehouse with no links fails every one of its rows.
                if (storeLogicalMap.containsKey(storehouseId) && storeLogicalMap.get(storehouseId).contains(storehouseId1)){
                    // This compares the group's total from the first pass, not the row's own
                    // ratio. The key is always present because the first pass added every row.
                    if (syncRatioMap.get(storehouseId+MaterialUtils.materialadd00(materialCode))!=100){
                        houseReqBO.setFileDesc("仓库："+storehouseId+",物料"+materialCode+"的总分货比不等于100");
                        fileBO.add(houseReqBO);
                        fileStorehouseId.add(storehouseId+materialCode);
                        errorInfoList.add("第" + rowNum + "行," + houseReqBO.getFileDesc());
                    }else {
                        // A valid row whose group already failed earlier in the file joins the
                        // error list without a reason of its own and without an errorInfoList
                        // entry.
                        if (fileStorehouseId.contains(storehouseId+materialCode)){
                            fileBO.add(houseReqBO);
                        }else {
                            // Both warehouse ids were put in the organisation map from the link
                            // just matched.
                            houseReqBO.setOrgId(storehouseOrgId.get(houseReqBO.getStorehouseId()));
                            houseReqBO.setOrgId1(storehouseOrgId.get(houseReqBO.getStorehouseId1()));
                            rowList.add(houseReqBO);
                        }
                    }
                }else {
                    houseReqBO.setFileDesc("仓库："+storehouseId+"没有关联逻辑仓，或者关联逻辑仓"+storehouseId1+",不存在");
                    fileBO.add(houseReqBO);
                    fileStorehouseId.add(storehouseId+materialCode);
                    errorInfoList.add("第" + rowNum + "行," + houseReqBO.getFileDesc());
                }
            }
        }
        // Rows accepted before a later row of the same group failed are moved to the error list.
        // The loop runs over a copy so removal is allowed, and together with the branch above each
        // group becomes all or nothing. Example: A (1001, M1, 2001, 60) is accepted, B (1001, M1,
        // 9999, 40) fails its link and marks 1001M1, so A moves too.
        for (AutomaticDistributionHouseReqBO accepted : new ArrayList<>(rowList)) {
            if (fileStorehouseId.contains(accepted.getStorehouseId()+accepted.getMaterialCode())) {
                rowList.remove(accepted);
                fileBO.add(accepted);
            }
        }
        // Messages cover only rows that failed for their own reason, one per row, each prefixed
        // with its row number.
        result.setErrorInfoList(errorInfoList);
        String str = null;
        // With no failed rows, no workbook is built and null is returned, which the caller reads
        // as success.
        if (!CollectionUtils.isEmpty(fileBO)){
            // Seven titles, in the same order as the seven cells importErrorExcel fills for each
            // row.
            String [] titles = new String[] {"实体仓唯一编码","实体仓名称","物料编码","*逻辑仓唯一编码","逻辑仓名称","分货比例","失败原因"};
            str = importErrorExcel("实体仓自动分货批导失败信息.xlsx",titles,"实体仓自动分货批导失败信息",fileBO);
            log.info( "实体仓自动分货配置失败excel表格"+str);
        }
        return str;
    }

    /**
     * Returns true when the whole string is made only of the digits 0 to 9. The pattern allows
     * zero digits, so the empty string returns true; the callers test emptiness first and never
     * pass null.
     */
    public boolean isNumeric(String str){
        Pattern pattern = Pattern.compile("[0-9]*");
        Matcher isNum = pattern.matcher(str);
        if( !isNum.matches() ){
            return false;
        }
        return true;
    }

    /**
     * Builds a one-sheet xlsx with one line per failed row, uploads it and returns the path from
     * the file service. Any failure is rethrown as ZTBusinessException, including an upload
     * failure already wrapped by uploadErrorExcel. Since the readers call this before anything is
     * written, such a failure aborts the import with nothing saved.
     */
    private String importErrorExcel(String fileName, String[] title, String sheetName, List<AutomaticDistributionHouseReqBO> batchDownBOS) {
        XSSFWorkbook workbook = new XSSFWorkbook();
        String[][] content = new String[batchDownBOS.size()][7];
        if (!CollectionUtils.isEmpty(batchDownBOS)) {
            for (int i = 0; i < batchDownBOS.size(); i++) {
                // Each line is sized to the title count, seven for both readers, matching the
                // seven cells filled below. A null entry leaves its line empty.
                content[i] = new String[title.length];
                AutomaticDistributionHouseReqBO obj = batchDownBOS.get(i);
                if (!ObjectUtils.isEmpty(obj)) {
                    content[i][0] = obj.getStorehouseId();
                    content[i][1] = obj.getStorehouseName();
                    content[i][2] = obj.getMaterialCode();
                    content[i][3] = obj.getStorehouseId1();
                    content[i][4] = obj.getStorehouseName1();
                    content[i][5] = obj.getSyncRatio();
                    content[i][6] = obj.getFileDesc();
                }
            }
        }
        // One width per title column, with the first column narrower than the rest.
        int[] columnWidth = {4000, 8000, 8000, 8000, 8000, 8000, 8000};
        ExcelUtil.getXSSFWorkbookDetail(sheetName, title, content, workbook, columnWidth);
        ByteArrayOutputStream bos = null;
        InputStream is = null;
        try {
            String name = fileName;
            bos = new ByteArrayOutputStream();
            // The workbook is serialized to memory and handed to the uploader as a stream, so no
            // temporary file is written.
            workbook.write(bos);
            byte[] brray = bos.toByteArray();
            is = new ByteArrayInputStream(brray);
            return uploadErrorExcel(name, is);
        } catch(Exception e) {
            log.error("实体仓自动分货批导失败信息文件上传失败");
            throw new ZTBusinessException("实体仓自动分货批导失败信息文件上传失败");
        } finally {
            // Close failures are only printed, so they never replace the returned path or an
            // exception already being thrown.
            try {
                workbook.close();
                if (bos != null) {
                    bos.close();
                }
                if(is != null) {
                    is.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Uploads into the importPath directory the import came from and returns the file service's
     * path for the response. A failure becomes SmcBusinessException, which importErrorExcel in
     * turn wraps.
     */
    private String uploadErrorExcel(String fileName, InputStream inputStream) {
        try {
            return fileClient.uploadFileByInputStream(importPath, fileName, inputStream);
        } catch (Exception e) {
            log.error("撤回物料失败统计文件上传失败", e);
            throw new SmcBusinessException("8888", "撤回物料失败统计文件上传失败");
        }
    }

    /**
     * Logical-to-channel counterpart of readExcelNew, with the same two passes and the same
     * all-or-nothing grouping per warehouse and material. Column 0 is a logical warehouse id and
     * column 3 a channel warehouse id. Links and organisation ids come from the logical-channel
     * sync rules, and existing rules come from a query taking the id and code sets directly.
     */
    private String readExcelLogicalNew(String path, String suffix, List<AutomaticDistributionHouseReqBO> rowList,SmcBatchFileNameAbilityReqBO reqBO, SmcLogisticsLimitAbilityRspBO result){
        List<Row> rows = null;
        List<String> errorInfoList = new ArrayList<>();
        if ("xls".equals(suffix)) {
            List<HSSFRow> hssfRows = ExcelUtils.readXlsStartSheet(path, 0, 1,2);
            rows = new ArrayList<>(hssfRows);
        } else if ("xlsx".equals(suffix)) {
            List<XSSFRow> xssfRows = ExcelUtils.readXlsxStart(path, 0, 1,2);
            rows = new ArrayList<>(xssfRows);
        } else {
            throw new SmcBusinessException("8888", "自动分货批导Excel文件格式错误: 仅支持xls及xlsx格式");
        }
        if (CollectionUtils.isEmpty(rows)) {
            throw new SmcBusinessException("8888", "未获取到自动分货批导Excel文件内容");
        }
        boolean isDecimal = false;
        Map<String, List <String>> map = new HashedMap();
        Map<String, Long> syncRatioMap = new HashedMap();
        Set<Long> storehouseIdS = new HashSet<>();
        Set<String> materialCodeS = new HashSet<>();
        // This first pass matches readExcelNew's: the first invalid row throws with its one-based
        // number, and ratios are totalled per logical warehouse and normalized material.
        for (Row row : rows) {
            int rowNum = row.getRowNum() + 1;
            String storehouseId = StringUtils.isEmpty(ExcelUtils.cellToString(row.getCell(0), isDecimal))?"":ExcelUtils.cellToString(row.getCell(0), isDecimal).trim();
            String storehouseName = StringUtils.isEmpty(ExcelUtils.cellToString(row.getCell(1), isDecimal))?"":ExcelUtils.cellToString(row.getCell(1), isDecimal).trim();
            String materialCode = StringUtils.isEmpty(ExcelUtils.cellToString(row.getCell(2), isDecimal))?"":ExcelUtils.cellToString(row.getCell(2), isDecimal).trim();
            String storehouseId1 = StringUtils.isEmpty(ExcelUtils.cellToString(row.getCell(3), isDecimal))?"":ExcelUtils.cellToString(row.getCell(3), isDecimal).trim();
            String storehouseName1 = StringUtils.isEmpty(ExcelUtils.cellToString(row.getCell(4), isDecimal))?"":ExcelUtils.cellToString(row.getCell(4), isDecimal).trim();
            String SyncRatio = StringUtils.isEmpty(ExcelUtils.cellToString(row.getCell(5), isDecimal))?"":ExcelUtils.cellToString(row.getCell(5), isDecimal).trim();
            if (StringUtils.isEmpty(storehouseId)) {
                throw new BusinessException("8888", "第" + rowNum + "行仓库编码不能为空");
            }
            if (!isNumeric(storehouseId)){
                throw new BusinessException("8888","第"+rowNum+"行仓库编码格式不对");
            }
            if (StringUtils.isEmpty(materialCode)) {
                throw new BusinessException("8888", "第" + rowNum + "行物料不能为空");
            }
            if (StringUtils.isEmpty(storehouseId1)) {
                throw new BusinessException("8888", "第" + rowNum + "行仓库编码不能为空");
            }
            if (!isNumeric(storehouseId1)){
                throw new BusinessException("8888","第"+rowNum+"行仓库编码格式不对");
            }
            if (StringUtils.isEmpty(SyncRatio)) {
                throw new BusinessException("8888", "第" + rowNum + "行分货比不能为空");
            }
            if (!isNumeric(SyncRatio)){
                throw new BusinessException("8888","第"+rowNum+"行分货比格式不对");
            }
            storehouseIdS.add(Long.valueOf(storehouseId));
            // Codes are normalized as they are collected, because both lookups below take this set
            // as it is.
            materialCodeS.add(MaterialUtils.materialadd00(materialCode));
            Long sr = Long.valueOf(SyncRatio);
            if (syncRatioMap.containsKey(storehouseId+ MaterialUtils.materialadd00(materialCode))){
                sr = syncRatioMap.get(storehouseId+ MaterialUtils.materialadd00(materialCode)) + Long.valueOf(SyncRatio);
                syncRatioMap.put(storehouseId+ MaterialUtils.materialadd00(materialCode),sr);
            }else {
                syncRatioMap.put(storehouseId+ MaterialUtils.materialadd00(materialCode),sr);
            }
        }
        Map<String,List<String>> storeLogicalMap = new HashedMap();
        Set<String> storeMaterial = new HashSet<>();
        Map<String,List<String>> storeMaterialMap = new HashedMap();
        Map<String, Long> storehouseOrgId = new HashedMap();
        // Links map a logical warehouse id to its channel warehouse ids. Organisation ids of both
        // ends go into one shared map, where the last one read wins for a repeated id.
        List<SmcStockhouseLogicalChannelSyncRulePO> smcStockhouseLogicalChannelSyncRulePOS = smcStockhouseLogicalChannelSyncRuleDAO.selectByLogicalWhIds(new ArrayList<>(storehouseIdS));
        if (!CollectionUtils.isEmpty(smcStockhouseLogicalChannelSyncRulePOS)){
            for (SmcStockhouseLogicalChannelSyncRulePO channelSyncRulePO : smcStockhouseLogicalChannelSyncRulePOS) {
                if (storeLogicalMap.containsKey(channelSyncRulePO.getLogicalWhId().toString())){
                    List<String> list = storeLogicalMap.get(channelSyncRulePO.getLogicalWhId().toString());
                    list.add(channelSyncRulePO.getChannelWhId().toString());
                    storeLogicalMap.put(channelSyncRulePO.getLogicalWhId().toString(),list);
                }else {
                    List<String> channelIdS = new ArrayList<>();
                    channelIdS.add(channelSyncRulePO.getChannelWhId().toString());
                    storeLogicalMap.put(channelSyncRulePO.getLogicalWhId().toString(),channelIdS);
                }
                storehouseOrgId.put(channelSyncRulePO.getChannelWhId().toString(),channelSyncRulePO.getChannelOrgId());
                storehouseOrgId.put(channelSyncRulePO.getLogicalWhId().toString(),channelSyncRulePO.getLogicalOrgId());
            }
        }
        // A row whose logical warehouse plus normalized material appears in these existing rules
        // fails before its link and ratio checks.
        List<MaterialAutoSortGoodsBO> materialAutoSortGoodsBOS = materialAutoSortGoodsPrimaryMapper.selectByStockMaterialCodes(storehouseIdS,materialCodeS);
        if (!CollectionUtils.isEmpty(materialAutoSortGoodsBOS)){
            for (MaterialAutoSortGoodsBO materialAutoSortGoodsBO : materialAutoSortGoodsBOS) {
                storeMaterial.add(materialAutoSortGoodsBO.getStorehouseId()+materialAutoSortGoodsBO.getMaterialCode());
            }
        }
        List<SmcStockLogicalInfoPO> smcStockLogicalInfoPOS = smcStockLogicalInfoDAO.selectByLogicalIdsAndMatCodes(storehouseIdS, materialCodeS);
        if (!CollectionUtils.isEmpty(smcStockLogicalInfoPOS)){
            for (SmcStockLogicalInfoPO infoAtomBO : smcStockLogicalInfoPOS) {
                if (storeMaterialMap.containsKey(infoAtomBO.getLogicalWhId().toString())){
                    List<String> list = storeMaterialMap.get(infoAtomBO.getLogicalWhId().toString());
                    list.add(infoAtomBO.getMatCode());
                    storeMaterialMap.put(infoAtomBO.getLogicalWhId().toString(),list);
                }else {
                    List<String> materialCodeList = new ArrayList<>();
                    materialCodeList.add(infoAtomBO.getMatCode());
                    storeMaterialMap.put(infoAtomBO.getLogicalWhId().toString(),materialCodeList);
                }
            }
        }
        log.debug("仓库门店"+JSONObject.toJSONString(storehouseOrgId));
        List<AutomaticDistributionHouseReqBO> fileBO = new ArrayList<>();
        Set<String> fileStorehouseId = new HashSet<>();
        // This second pass classifies rows in the same order as readExcelNew: existing rule, then
        // link, then group total, then earlier group failure.
        for (Row row : rows) {
            int rowNum = row.getRowNum() + 1;
            String storehouseId = StringUtils.isEmpty(ExcelUtils.cellToString(row.getCell(0), isDecimal))?"":ExcelUtils.cellToString(row.getCell(0), isDecimal).trim();
            String storehouseName = StringUtils.isEmpty(ExcelUtils.cellToString(row.getCell(1), isDecimal))?"":ExcelUtils.cellToString(row.getCell(1), isDecimal).trim();
            String materialCode = StringUtils.isEmpty(ExcelUtils.cellToString(row.getCell(2), isDecimal))?"":ExcelUtils.cellToString(row.getCell(2), isDecimal).trim();
            String storehouseId1 = StringUtils.isEmpty(ExcelUtils.cellToString(row.getCell(3), isDecimal))?"":ExcelUtils.cellToString(row.getCell(3), isDecimal).trim();
            String storehouseName1 = StringUtils.isEmpty(ExcelUtils.cellToString(row.getCell(4), isDecimal))?"":ExcelUtils.cellToString(row.getCell(4), isDecimal).trim();
            String SyncRatio = StringUtils.isEmpty(ExcelUtils.cellToString(row.getCell(5), isDecimal))?"":ExcelUtils.cellToString(row.getCell(5), isDecimal).trim();
            AutomaticDistributionHouseReqBO houseReqBO = new AutomaticDistributionHouseReqBO();
            houseReqBO.setStorehouseId(storehouseId);
            houseReqBO.setStorehouseName(storehouseName);
            houseReqBO.setMaterialCode(materialCode);
            houseReqBO.setStorehouseId1(storehouseId1);
            houseReqBO.setStorehouseName1(storehouseName1);
            houseReqBO.setSyncRatio(SyncRatio);
            if (storeMaterial.contains(storehouseId+MaterialUtils.materialadd00(materialCode))){
                houseReqBO.setFileDesc("仓库："+storehouseId+",物料："+materialCode+"已经有分货规则了");
                fileBO.add(houseReqBO);
                fileStorehouseId.add(storehouseId+materialCode);
                errorInfoList.add("第" + rowNum + "行," + houseReqBO.getFileDesc());
            }else {
                // The channel warehouse in column 3 must be linked to the logical warehouse in
                // column 0.
                if (storeLogicalMap.containsKey(storehouseId) && storeLogicalMap.get(storehouseId).contains(storehouseId1)){
                    if (syncRatioMap.get(storehouseId+MaterialUtils.materialadd00(materialCode))!=100){
                        houseReqBO.setFileDesc("仓库："+storehouseId+",物料"+materialCode+"的总分货比不等于100");
                        fileBO.add(houseReqBO);
                        fileStorehouseId.add(storehouseId+materialCode);
                        errorInfoList.add("第" + rowNum + "行," + houseReqBO.getFileDesc());
                    }else {
                        // A valid row whose group failed earlier goes to the error list with no
                        // reason of its own.
                        if (fileStorehouseId.contains(storehouseId+materialCode)){
                            fileBO.add(houseReqBO);
                        }else {
                            houseReqBO.setOrgId(storehouseOrgId.get(houseReqBO.getStorehouseId()));
                            houseReqBO.setOrgId1(storehouseOrgId.get(houseReqBO.getStorehouseId1()));
                            rowList.add(houseReqBO);
                        }
                    }
                }else {
                    houseReqBO.setFileDesc("仓库："+storehouseId+"没有关联触点仓，或者关联触点仓"+storehouseId1+",不存在");
                    fileBO.add(houseReqBO);
                    fileStorehouseId.add(storehouseId+materialCode);
                    errorInfoList.add("第" + rowNum + "行," + houseReqBO.getFileDesc());
                }
            }
        }
        // Moves back any accepted row whose group failed later in the file, so no part of a
        // failing group reaches createHouseAutomaticDistribution.
        for (AutomaticDistributionHouseReqBO accepted : new ArrayList<>(rowList)) {
            if (fileStorehouseId.contains(accepted.getStorehouseId()+accepted.getMaterialCode())) {
                rowList.remove(accepted);
                fileBO.add(accepted);
            }
        }
        result.setErrorInfoList(errorInfoList);
        String str = null;
        if (!CollectionUtils.isEmpty(fileBO)){
            // The titles follow the column order of the import sheet, with the failure reason as a
            // seventh column.
            String [] titles = new String[] {"逻辑仓唯一编码","逻辑仓名称","物料编码","*触点仓唯一编码","*触点仓名称","分货比例","失败原因"};
            str = importErrorExcel("逻辑仓自动分货批导失败信息.xlsx",titles,"逻辑仓自动分货批导失败信息",fileBO);
            log.info( "逻辑仓自动分货配置失败excel表格"+str);
        }
        return str;
    }
}
