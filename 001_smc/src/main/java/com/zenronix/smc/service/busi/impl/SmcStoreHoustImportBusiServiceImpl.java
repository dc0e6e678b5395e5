/*
 * Imports storehouses from a spreadsheet. downloadFile fetches the named file under the configured
 * path prefix, and doParseFile turns each data row into a create request and checks the required
 * columns. leadingIntSroreHouse then creates the storehouses one by one through
 * SmcCreateStockhouseBusiService. Because the whole file is parsed and checked before the first
 * create call, a bad row rejects the import before anything is created. A failed create stops at
 * that storehouse, after the earlier ones were already submitted. getImpoetTemp only returns the
 * configured template address.
 */
package com.zenronix.smc.service.busi.impl;

import com.ohaotian.plugin.file.FileClient;
import com.zenronix.smc.api.ability.bo.SmcStoreHouseImportAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcStoreHouseImportAbilityRspBO;
import com.zenronix.smc.exception.SmcBusinessException;
import com.zenronix.smc.service.busi.SmcCreateStockhouseBusiService;
import com.zenronix.smc.service.busi.SmcStoreHoustImportBusiService;
import com.zenronix.smc.service.busi.bo.SmcCreateStockhouseBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcCreateStockhouseBusiRspBO;
import com.zenronix.smc.util.ExcelUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.xssf.usermodel.XSSFRow;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * 仓库批量导入：下载导入文件（xls/xlsx，首行为表头），逐行校验后按新增仓库的规则入库；模板下载返回配置的模板地址。
 * 列顺序：仓库名称、仓库编码、仓库类型、公司代码、公司名称、省份编码、地市编码、区县编码、SCM工厂代码、SCM库存地址、备注
 */
@Service
public class SmcStoreHoustImportBusiServiceImpl implements SmcStoreHoustImportBusiService {

    private static final Logger log = LoggerFactory.getLogger(SmcStoreHoustImportBusiServiceImpl.class);

    /**
     * Passed to ExcelUtils.cellToString for every column that getStrTrim reads.
     */
    private static final boolean NOT_DECIMAL = false;

    /** 导入文件路径前缀 */
    @Value("${resfile.smc.storehouse.path:}")
    private String filePath;

    /** 导入模板下载地址 */
    @Value("${smc.storehouse.import.temp:}")
    private String importTemp;

    @Autowired
    private FileClient fileClient;

    @Autowired
    private SmcCreateStockhouseBusiService smcCreateStockhouseBusiService;

    @Override
    public SmcStoreHouseImportAbilityRspBO leadingIntSroreHouse(SmcStoreHouseImportAbilityReqBO reqBO) {
        // Rejected with code "0001" before any download when the request or its file name is null
        // or empty.
        if (reqBO == null || StringUtils.isEmpty(reqBO.getFileName())) {
            throw new SmcBusinessException("0001", "导入文件名不能为空");
        }
        File file = downloadFile(reqBO.getFileName());
        List<SmcCreateStockhouseBusiReqBO> houseList = doParseFile(file, reqBO);

        for (SmcCreateStockhouseBusiReqBO houseReqBO : houseList) {
            SmcCreateStockhouseBusiRspBO createRspBO = smcCreateStockhouseBusiService.dealCreateStockhouse(houseReqBO);
            if (!"0000".equals(createRspBO.getRespCode())) {
                throw new SmcBusinessException(createRspBO.getRespCode(), "仓库[" + houseReqBO.getStorehouseName() + "]导入失败：" + createRspBO.getRespDesc());
            }
        }

        SmcStoreHouseImportAbilityRspBO rspBO = new SmcStoreHouseImportAbilityRspBO();
        rspBO.setRespCode("0000");
        // The count is the number of rows that passed the checks, all of which were created by
        // this point.
        rspBO.setRespDesc("成功导入" + houseList.size() + "个仓库");
        return rspBO;
    }

    @Override
    public SmcStoreHouseImportAbilityRspBO getImpoetTemp() {
        SmcStoreHouseImportAbilityRspBO rspBO = new SmcStoreHouseImportAbilityRspBO();
        // The property defaults to empty, so an unset template address returns "8888" rather than
        // throwing.
        if (StringUtils.isEmpty(importTemp)) {
            rspBO.setRespCode("8888");
            rspBO.setRespDesc("未配置仓库导入模板下载地址，请联系管理员");
            return rspBO;
        }
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        rspBO.setFilePath(importTemp);
        return rspBO;
    }

    private List<SmcCreateStockhouseBusiReqBO> doParseFile(File file, SmcStoreHouseImportAbilityReqBO reqBO) {
        List<Row> rows = getRowsFromFile(file);
        List<SmcCreateStockhouseBusiReqBO> result = new ArrayList<>();
        // Starts at 1 and is incremented before each row, so the first row returned is reported as
        // row 2, matching the header on row 1. Null rows and skipped blank rows still advance it,
        // so messages point at the actual sheet row.
        int rowNo = 1;
        for (Row row : rows) {
            rowNo++;
            if (row == null) {
                continue;
            }
            SmcCreateStockhouseBusiReqBO houseReqBO = new SmcCreateStockhouseBusiReqBO();
            houseReqBO.setStorehouseName(getStrTrim(row, 0));
            houseReqBO.setStorehouseCode(getStrTrim(row, 1));
            houseReqBO.setStorehouseType(getStrTrim(row, 2));
            houseReqBO.setCompanyId(getStrTrim(row, 3));
            houseReqBO.setCompanyName(getStrTrim(row, 4));
            houseReqBO.setProvId(getStrTrim(row, 5));
            houseReqBO.setCityId(getStrTrim(row, 6));
            houseReqBO.setCountyId(getStrTrim(row, 7));
            houseReqBO.setScmFactory(getStrTrim(row, 8));
            houseReqBO.setScmStockAddr(getStrTrim(row, 9));
            houseReqBO.setRemark(getStrTrim(row, 10));
            //空行跳过
            if (StringUtils.isEmpty(houseReqBO.getStorehouseName()) && StringUtils.isEmpty(houseReqBO.getCompanyId())) {
                continue;
            }
            // The first row missing a name, company code or province stops the whole parse, and
            // the error carries its row number.
            if (StringUtils.isEmpty(houseReqBO.getStorehouseName())) {
                throw new SmcBusinessException("8888", "第" + rowNo + "行[仓库名称]不能为空");
            }
            if (StringUtils.isEmpty(houseReqBO.getCompanyId())) {
                throw new SmcBusinessException("8888", "第" + rowNo + "行[公司代码]不能为空");
            }
            if (StringUtils.isEmpty(houseReqBO.getProvId())) {
                throw new SmcBusinessException("8888", "第" + rowNo + "行[省份编码]不能为空");
            }
            //新导入的仓库为有效状态
            houseReqBO.setStatus("1");
            houseReqBO.setmUserId(reqBO.getmUserId());
            houseReqBO.setmName(reqBO.getmName());
            houseReqBO.setmProvince(reqBO.getmProvince());
            result.add(houseReqBO);
        }
        // A file with no non-blank data rows is refused rather than reported as zero imports.
        if (result.isEmpty()) {
            throw new SmcBusinessException("8888", "导入文件中没有有效的仓库信息！");
        }
        return result;
    }

    private String getStrTrim(Row row, int i) {
        // Null or empty cell text becomes "", so callers only ever see trimmed strings, never
        // null.
        String cellStr = ExcelUtils.cellToString(row.getCell(i), NOT_DECIMAL);
        if (StringUtils.isEmpty(cellStr)) {
            return "";
        }
        return cellStr.trim();
    }

    private List<Row> getRowsFromFile(File file) {
        // The suffix is lowercased so that "XLSX" or "Xls" is accepted; a null or any other suffix
        // falls through to the format error.
        String suffix = ExcelUtils.getSuffix(file.getPath());
        if (!StringUtils.isEmpty(suffix)) {
            suffix = suffix.toLowerCase();
        }
        List<Row> rows;
        if ("xls".equals(suffix)) {
            List<HSSFRow> hssfRows = ExcelUtils.readXls(file.getPath(), 0, 1);
            // The typed row list is copied into a List<Row> so that doParseFile handles both
            // formats the same way.
            rows = new ArrayList<Row>(hssfRows);
        } else if ("xlsx".equals(suffix)) {
            List<XSSFRow> xssfRows = ExcelUtils.readXlsx(file.getPath(), 0, 1);
            rows = new ArrayList<Row>(xssfRows);
        } else {
            throw new SmcBusinessException("8888", "文件格式不对,仅支持xls及xlsx格式！");
        }
        return rows;
    }

    private File downloadFile(String fileName) {
        // Splits on both slash and backslash and rejects any segment that is ".." after trimming,
        // before the name is joined to filePath. "a/../b.xls" is refused while "a..b.xls" passes,
        // because only whole segments are checked.
        for (String segment : fileName.split("[/\\\\]")) {
            if ("..".equals(segment.trim())) {
                throw new SmcBusinessException("8888", "文件名称不合法");
            }
        }
        File file;
        try {
            file = fileClient.downloadToFile(filePath + fileName);
        } catch (Exception e) {
            log.error("下载仓库导入文件失败", e);
            throw new SmcBusinessException("8888", "根据文件名获取不到文件！");
        }
        // A null file, or one that does not exist on disk after the download, is reported as
        // missing.
        if (null != file && file.exists()) {
            log.info("仓库导入文件：" + file.getAbsolutePath());
            return file;
        }
        throw new SmcBusinessException("8888", "文件不存在！");
    }
}
