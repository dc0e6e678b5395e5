/*
 * Imports a spreadsheet of real-warehouse to logical-warehouse allocation ratios and replaces the
 * stored sync rules for the real warehouses it names. realLogicalSyncRule refuses file names
 * containing a parent-directory segment and downloads the file from importPath through fileClient.
 * readExcel then checks that each real warehouse's ratios add up to 100 and turns every data row
 * into a rule BO. Next, the persistence records are built and enriched with the real warehouse's
 * company id and the logical warehouse's organisation id. Finally the old rules for those real
 * warehouses are deleted and the new set inserted; problems before that point return code 8888,
 * later lookup or database failures throw SmcBusinessException.
 */
package com.zenronix.smc.service.busi.impl;

import com.alibaba.dubbo.common.utils.CollectionUtils;
import com.alibaba.fastjson.JSONObject;
import com.cmdc.smc.sc.api.bo.SmcStockhouseLogicalInfoBO;
import com.cmdc.smc.sc.api.service.busi.SmcStockhouseLogicalInfoBusiService;
import com.ohaotian.plugin.file.FileClient;
import com.zenronix.newretail.toolkit.bo.RspBatchBaseBO;
import com.zenronix.newretail.toolkit.util.snow.TkSnowFlakeUtils;
import com.zenronix.smc.api.ability.bo.SmcBatchFileNameAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcRealLogisticsSyncRuleAbilityRspBO;
import com.zenronix.smc.api.ability.bo.SmcStockhouseRealLogicalSyncRuleBO;
import com.zenronix.smc.dao.StockhouseInfoMapper;
import com.zenronix.smc.dao.StockhouseRealLogicalSyncRuleMapper;
import com.zenronix.smc.exception.SmcBusinessException;
import com.zenronix.smc.po.StockhouseInfoPO;
import com.zenronix.smc.po.StockhouseRealLogicalSyncRulePO;
import com.zenronix.smc.service.busi.SmcRealLogicalSyncRuleBatchBusiService;
import com.zenronix.smc.util.ExcelUtils;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.xssf.usermodel.XSSFRow;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class SmcRealLogicalSyncRuleBatchBusiServiceImpl implements SmcRealLogicalSyncRuleBatchBusiService{

    private static final Logger log = LoggerFactory.getLogger(SmcRealLogicalSyncRuleBatchBusiServiceImpl.class);

    /**
     * Directory prefix on the file server; the requested name is joined to it with a slash.
     */
    @Value("${file.up.path}")
    private String importPath;
    @Autowired
    private FileClient fileClient;
    @Autowired
    private StockhouseInfoMapper stockhouseInfoMapper;
    @Autowired
    private StockhouseRealLogicalSyncRuleMapper stockhouseRealLogicalSyncRuleMapper;
    @Autowired
    private SmcStockhouseLogicalInfoBusiService smcStockhouseLogicalInfoBusiService;

    @Override
    public SmcRealLogisticsSyncRuleAbilityRspBO realLogicalSyncRule(SmcBatchFileNameAbilityReqBO reqBO){
        log.debug("实体仓-逻辑仓分货比批量导入入参:"+ JSONObject.toJSONString(reqBO));
        SmcRealLogisticsSyncRuleAbilityRspBO result = new SmcRealLogisticsSyncRuleAbilityRspBO();
        File file;
        // This check runs before any download. A refused name gets the same "file does not exist"
        // message as a genuinely missing file.
        if (!isWithinImportPath(reqBO.getFileName())) {
            result.setRespCode("8888");
            result.setRespDesc("实体仓-逻辑仓分货比批量导入的Excel文件" + reqBO.getFileName() + "不存在");
            return result;
        }
        // Any exception from the download, not only a missing file, is reported as a download
        // failure with code 8888.
        try {
            file = fileClient.downloadToFile(importPath + "/" + reqBO.getFileName());
        } catch (Exception e) {
            result.setRespCode("8888");
            result.setRespDesc("实体仓-逻辑仓分货比批量导入文件下载失败");
            return result;
        }
        if (null == file || !file.exists()) {
            result.setRespCode("8888");
            result.setRespDesc("实体仓-逻辑仓分货比批量导入的Excel文件" + reqBO.getFileName() + "不存在");
            return result;
        }
        // Lowercasing lets "XLSX" and "xlsx" both match in readExcel. A null suffix falls through
        // to its format error.
        String suffix = ExcelUtils.getSuffix(file.getPath());
        if(null != suffix){
            suffix = suffix.toLowerCase();
        }
        List<SmcStockhouseRealLogicalSyncRuleBO> rowList = new ArrayList<>();
        try{
            readExcel(file.getPath(),suffix,rowList);
            // The 3000-row limit is checked only after the whole sheet has been read and
            // validated, so an oversized file still goes through a full parse.
            if(rowList.size() > 3000){
                result.setRespCode("8888");
                result.setRespDesc("实体仓-逻辑仓分货比批量导入条数超过最大限制3000");
                return result;
            }
        } catch (SmcBusinessException e) {
            log.error("实体仓-逻辑仓分货比批量导入的Excel解析异常:" + e.getMessage());
            result.setRespCode("8888");
            result.setRespDesc("实体仓-逻辑仓分货比批量导入的Excel解析异常");
            return result;
        }
        if(CollectionUtils.isEmpty(rowList)){
            result.setRespCode("0000");
            result.setRespDesc("实体仓-逻辑仓分货比批量导入解析结果为空");
            return result;
        }

        //组装规则并收集实体仓、逻辑仓id
        Date date = new Date();
        List<StockhouseRealLogicalSyncRulePO> rulePOS = new ArrayList<>();
        List<Long> realWhIds = new ArrayList<>();
        List<Long> logicalWhIds = new ArrayList<>();
        // Each row becomes one PO with a fresh snowflake rule id, the request user as creator and
        // updater, and one timestamp shared by the whole batch. The string id and ratio fields are
        // converted explicitly here.
        for (SmcStockhouseRealLogicalSyncRuleBO ruleBO : rowList) {
            StockhouseRealLogicalSyncRulePO rulePO = new StockhouseRealLogicalSyncRulePO();
            BeanUtils.copyProperties(ruleBO,rulePO);
            rulePO.setRuleId(TkSnowFlakeUtils.nextId());
            rulePO.setLogicalWhId(StringUtils.isAllBlank(ruleBO.getLogicalWhId())?null:Long.valueOf(ruleBO.getLogicalWhId()));
            rulePO.setRealWhId(StringUtils.isAllBlank(ruleBO.getRealWhId())?null:Long.valueOf(ruleBO.getRealWhId()));
            rulePO.setSyncRatio(StringUtils.isAllBlank(ruleBO.getSyncRatio())?null:new BigDecimal(ruleBO.getSyncRatio()));
            rulePO.setCreator(reqBO.getmUserId());
            rulePO.setUpdater(reqBO.getmUserId());
            rulePO.setCrtTime(date);
            rulePO.setUpdTime(date);
            rulePOS.add(rulePO);
            // Setting the flag after the add still takes effect, because the list holds the same
            // object.
            rulePO.setIsValid("1");
            // These lists keep one entry per row. A real warehouse with several logical rows
            // therefore appears several times in the query and delete criteria.
            realWhIds.add(rulePO.getRealWhId());
            logicalWhIds.add(rulePO.getLogicalWhId());
        }
        //设置仓库信息
        StockhouseInfoPO stockhouseInfoPO = new StockhouseInfoPO();
        stockhouseInfoPO.setStorehouseIds(realWhIds);
        // Only an entirely empty result throws here; individual ids that are missing are detected
        // in the loop below.
        List<StockhouseInfoPO> storehouseInfoPOS = stockhouseInfoMapper.getList(stockhouseInfoPO);
        if(CollectionUtils.isEmpty(storehouseInfoPOS)){
            throw new SmcBusinessException("18006","根据实体仓id未查询到仓库信息");
        }
        // Keyed by storehouse id so that each rule's realWhId can be matched directly.
        Map<Long, StockhouseInfoPO> realMap = new HashMap<>();
        for (StockhouseInfoPO storehouseInfoPO : storehouseInfoPOS) {
            realMap.put(storehouseInfoPO.getStorehouseId(),storehouseInfoPO);
        }
        RspBatchBaseBO<SmcStockhouseLogicalInfoBO> logicalInfoBOS = smcStockhouseLogicalInfoBusiService.selectOrgidByIdS(logicalWhIds);
        if(logicalInfoBOS == null || CollectionUtils.isEmpty(logicalInfoBOS.getRows())){
            throw new SmcBusinessException("18006","根据逻辑仓id未查询到仓库信息");
        }
        Map<Long, SmcStockhouseLogicalInfoBO> logicalMap = new HashMap<>();
        for (SmcStockhouseLogicalInfoBO row : logicalInfoBOS.getRows()) {
            logicalMap.put(row.getLogicalWhId(),row);
        }
        // Every rule must resolve both its real and its logical id. The first miss aborts the
        // whole batch, and nothing has been written to the rule table yet at this point.
        for (StockhouseRealLogicalSyncRulePO rulePO : rulePOS) {
            if(!realMap.containsKey(rulePO.getRealWhId())){
                throw new SmcBusinessException("18006","根据实体仓Id["+rulePO.getRealWhId()+"]未查询到仓库信息");
            }
            StockhouseInfoPO realInfo = realMap.get(rulePO.getRealWhId());
            // The real warehouse's company id becomes the rule's real organisation id.
            rulePO.setRealOrgId(realInfo.getCompanyId());
            if(!logicalMap.containsKey(rulePO.getLogicalWhId())){
                throw new SmcBusinessException("18006","根据逻辑仓Id["+rulePO.getLogicalWhId()+"]未查询到仓库信息");
            }
            SmcStockhouseLogicalInfoBO logicalInfo = logicalMap.get(rulePO.getLogicalWhId());
            rulePO.setLogicalWhId(logicalInfo.getLogicalWhId());
            rulePO.setLogicalOrgId(logicalInfo.getLogicalWhOrgId());
        }

        try {
            StockhouseRealLogicalSyncRulePO syncRulePO = new StockhouseRealLogicalSyncRulePO();
            syncRulePO.setRealWhIds(realWhIds);
            // Existing rules for every real warehouse in the file are deleted first. The upload
            // therefore replaces each warehouse's whole allocation rather than merging with it,
            // and a logical warehouse left out of the file loses its rule.
            stockhouseRealLogicalSyncRuleMapper.deleteBy(syncRulePO);
            stockhouseRealLogicalSyncRuleMapper.insertOrUpdateDuplicate(rulePOS);
        } catch (Exception e){
            log.error("创建实体仓逻辑仓同步规则信息批量新增失败: " + e.getMessage());
            // Database errors are rethrown with code 18006 and the underlying message appended.
            throw new SmcBusinessException("18006", "创建实体仓逻辑仓同步规则信息批量新增失败: " + e.getMessage());
        }
        result.setRespCode("0000");
        result.setRespDesc("成功");
        return result;
    }

    /**
     * Splits on both slash and backslash and rejects any segment that equals ".." after trimming.
     * For example, "a/../b.xlsx" and "a\ ..\b.xlsx" fail, while "a..b.xlsx" passes. A null name
     * passes.
     */
    private static boolean isWithinImportPath(String fileName) {
        if (fileName == null) {
            return true;
        }
        for (String segment : fileName.split("[/\\\\]")) {
            if ("..".equals(segment.trim())) {
                return false;
            }
        }
        return true;
    }

    private void readExcel(String path,String suffix,List<SmcStockhouseRealLogicalSyncRuleBO> rowList) {
        List<Row> rows = null;
        if ("xls".equals(suffix)) {
            List<HSSFRow> hssfRows = ExcelUtils.readXlsStartSheet(path, 0, 1, 3);
            rows = new ArrayList<>(hssfRows);
        } else if ("xlsx".equals(suffix)) {
            List<XSSFRow> xssfRows = ExcelUtils.readXlsxStart(path, 0, 1, 3);
            rows = new ArrayList<>(xssfRows);
        } else {
            // Any other suffix, including null, is a format error. The caller catches it and
            // reports a parse failure.
            throw new SmcBusinessException("8888", "实体仓-逻辑仓分货比批量导入的Excel文件格式错误: 仅支持xls及xlsx格式");
        }
        if (CollectionUtils.isEmpty(rows)) {
            throw new SmcBusinessException("8888", "未获取到实体仓-逻辑仓分货比批量导入的Excel文件内容");
        }

        // Passed as false to every cellToString call in both passes.
        boolean isDecimal = false;
        //按实体仓累计分货比，每个实体仓总和须为100
        Map<String,Long> checkNum = new HashMap<>();
        for (Row row : rows) {
            // Cells 0 to 3 hold the real warehouse id, the logical warehouse id, the logical
            // warehouse name and the ratio. Each is read, with empty mapped to "" and the rest
            // trimmed.
            String realWhId = StringUtils.isEmpty(ExcelUtils.cellToString(row.getCell(0),isDecimal))?"": ExcelUtils.cellToString(row.getCell(0),isDecimal).trim();
            String logicalWhId = StringUtils.isEmpty(ExcelUtils.cellToString(row.getCell(1),isDecimal))?"": ExcelUtils.cellToString(row.getCell(1),isDecimal).trim();
            String logicalWhName = StringUtils.isEmpty(ExcelUtils.cellToString(row.getCell(2),isDecimal))?"": ExcelUtils.cellToString(row.getCell(2),isDecimal).trim();
            String syncRatio = StringUtils.isEmpty(ExcelUtils.cellToString(row.getCell(3),isDecimal))?"": ExcelUtils.cellToString(row.getCell(3),isDecimal).trim();
            //判断必填
            if (StringUtils.isAllBlank(realWhId)) {
                throw new SmcBusinessException("8888", "实体仓-逻辑仓分货比批量导入的Excel第" + (row.getRowNum()+1) + "实体仓库id为空");
            }
            if (StringUtils.isAllBlank(logicalWhId)) {
                throw new SmcBusinessException("8888", "实体仓-逻辑仓分货比批量导入的Excel第" + (row.getRowNum()+1) + "逻辑仓库id为空");
            }
            if (StringUtils.isAllBlank(syncRatio)) {
                throw new SmcBusinessException("8888", "实体仓-逻辑仓分货比批量导入的Excel第" + (row.getRowNum()+1) + "分货比为空");
            }

            // Long.parseLong requires each ratio cell to read as a whole number. Text such as
            // "12.5" raises NumberFormatException, which the caller's SmcBusinessException handler
            // does not catch.
            if(checkNum.containsKey(realWhId)){
                Long num = Long.parseLong(syncRatio) + checkNum.get(realWhId);
                checkNum.put(realWhId,num);
            } else {
                Long num = Long.parseLong(syncRatio);
                checkNum.put(realWhId,num);
            }
        }
        // A total other than exactly 100, above or below, rejects the whole file before any BO is
        // built.
        for (Map.Entry<String, Long> entry : checkNum.entrySet()) {
            if(100 != entry.getValue()){
                throw new SmcBusinessException("8888", "实体仓-逻辑仓分货比批量导入的Excel" + entry.getKey() + "分货比总和应为100，但实际大于100");
            }
        }
        // A second pass builds the BOs only once every warehouse total has been validated, so
        // rowList is never left partly filled by a failed check.
        for (Row row : rows) {
            SmcStockhouseRealLogicalSyncRuleBO ruleBO = new SmcStockhouseRealLogicalSyncRuleBO();
            String realWhId = StringUtils.isEmpty(ExcelUtils.cellToString(row.getCell(0),isDecimal))?"": ExcelUtils.cellToString(row.getCell(0),isDecimal).trim();
            String logicalWhId = StringUtils.isEmpty(ExcelUtils.cellToString(row.getCell(1),isDecimal))?"": ExcelUtils.cellToString(row.getCell(1),isDecimal).trim();
            String logicalWhName = StringUtils.isEmpty(ExcelUtils.cellToString(row.getCell(2),isDecimal))?"": ExcelUtils.cellToString(row.getCell(2),isDecimal).trim();
            String syncRatio = StringUtils.isEmpty(ExcelUtils.cellToString(row.getCell(3),isDecimal))?"": ExcelUtils.cellToString(row.getCell(3),isDecimal).trim();
            ruleBO.setRealWhId(realWhId);
            ruleBO.setLogicalWhId(logicalWhId);
            // The name is carried into the BO but not validated.
            ruleBO.setLogicalWhName(logicalWhName);
            // Stored as a fraction: 60 becomes 0.6 and 25 becomes 0.25. Division by 100 always has
            // an exact decimal result, so the plain divide never needs a rounding mode.
            ruleBO.setSyncRatio(String.valueOf(new BigDecimal(syncRatio).divide(new BigDecimal("100"))));
            rowList.add(ruleBO);
        }
    }
}
