/*
 * Imports shop upper-quota settings from a spreadsheet named in the request.
 * updateImportShopQuotaInfo checks the name. downloadFile fetches the file through the FileClient,
 * and getRowsFromFile reads its rows by extension. doParseFile then builds one busi request per
 * row, holding a shop id from column 0 and a quota from column 1. Each row with both values is
 * sent in turn to the shop-quota business service, and shop ids answered with a code other than
 * "0000" are gathered into the reply text.
 */
package com.zenronix.smc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.base.exception.BusinessException;
import com.ohaotian.plugin.file.FileClient;
import com.zenronix.smc.api.ability.SmcUpdateImportShopQuotaInfoAbilityService;
import com.zenronix.smc.api.ability.bo.SmcUpdateImportShopQuotaInfoAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcUpdateImportShopQuotaInfoAbilityRspBO;
import com.zenronix.smc.exception.SmcBusinessException;
import com.zenronix.smc.service.busi.SmcUpdateShopQuotaInfoBusiService;
import com.zenronix.smc.service.busi.bo.SmcUpdateShopQuotaInfoBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcUpdateShopQuotaInfoBusiRspBO;
import com.zenronix.smc.util.ExcelUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.xssf.usermodel.XSSFRow;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;

/**
 * 描述：导入门店额度明细版
 *
 */
@HSFProvider(serviceVersion = "1.0.0",serviceGroup = "XLS_UAT",serviceInterface = SmcUpdateImportShopQuotaInfoAbilityService.class)
public class SmcUpdateImportShopQuotaInfoAbilityServiceImpl implements SmcUpdateImportShopQuotaInfoAbilityService {
    private static final Logger log = LoggerFactory.getLogger(SmcUpdateImportShopQuotaInfoAbilityServiceImpl.class);


    /**
     * Flags handed to ExcelUtils.cellToString through getStrTrim: the id column is read with
     * NOT_DECIMAL, the quota column with DECIMAL.
     */
    private static final boolean NOT_DECIMAL = false;
    private static final boolean DECIMAL = true;

    /**
     * Prefix joined directly in front of the requested name; with the empty default the name alone
     * is passed to the FileClient.
     */
    @Value("${resfile.smc.outbound.path:}")
    private String filePath;

    @Autowired
    private FileClient fileClient;

    @Autowired
    private SmcUpdateShopQuotaInfoBusiService smcUpdateShopQuotaInfoBusiService;

    @Override
    public SmcUpdateImportShopQuotaInfoAbilityRspBO updateImportShopQuotaInfo(SmcUpdateImportShopQuotaInfoAbilityReqBO reqBO) {
        SmcUpdateImportShopQuotaInfoAbilityRspBO rspBO =new SmcUpdateImportShopQuotaInfoAbilityRspBO();

        if (StringUtils.isBlank(reqBO.getFileName())){
            throw new BusinessException("0001","门店批量配置导入服务API入参文件名【fileName】不能为空！");
        }

        //下载导入文件
        File file = downloadFile(reqBO.getFileName());
        // downloadFile either returns an existing file or throws, so this check always passes.
        if (file!=null) {
            log.info("批量导入打印文件名：" + file.getAbsolutePath() + "::" + file.getName());
        }

        List<SmcUpdateShopQuotaInfoBusiReqBO>  smcUpdateShopQuotaInfoBusiReqBOs =new ArrayList<>();
        //解析文件数据
        doParseFile(file, smcUpdateShopQuotaInfoBusiReqBOs);

        if (CollectionUtils.isEmpty(smcUpdateShopQuotaInfoBusiReqBOs)){
            throw new BusinessException("0001","文件接触出数据为空！");
        }
        log.debug("解析数据：" + JSON.toJSONString(smcUpdateShopQuotaInfoBusiReqBOs));

        // Ids of shops whose update got a code other than "0000"; the set keeps each id once even
        // if it appears on several rows.
        Set<Long> fieldShopId =new HashSet<>();
        for(SmcUpdateShopQuotaInfoBusiReqBO smcUpdateShopQuotaInfoBusiReqBO : smcUpdateShopQuotaInfoBusiReqBOs){
            // Rows lacking a shop id or a quota are neither sent nor counted as failed, e.g. a row
            // with id 1001 and an empty quota cell.
            if (null ==smcUpdateShopQuotaInfoBusiReqBO.getShopId() || StringUtils.isBlank(smcUpdateShopQuotaInfoBusiReqBO.getUpperQuota())){
                continue;
            }

            // Spring's BeanUtils copies the request's same-named properties onto each row object
            // that will be sent.
            BeanUtils.copyProperties(reqBO,smcUpdateShopQuotaInfoBusiReqBO);
            //调用门店额度配置业务服务
            SmcUpdateShopQuotaInfoBusiRspBO smcUpdateShopQuotaInfoBusiRspBO=smcUpdateShopQuotaInfoBusiService.updateShopQuotaInfo(smcUpdateShopQuotaInfoBusiReqBO);
            // A non-"0000" code is recorded, not thrown, so the loop goes on; an exception from
            // the business service ends the import.
            if(!"0000".equals(smcUpdateShopQuotaInfoBusiRspBO.getRespCode())){
                fieldShopId.add(smcUpdateShopQuotaInfoBusiReqBO.getShopId());
            }
        }

        // The overall code is "0000" even when some shops failed; the failures appear only in the
        // description, e.g. 【[1001, 1002]】.
        rspBO.setRespCode("0000");
        if (!CollectionUtils.isEmpty(fieldShopId)){
            rspBO.setRespDesc("门店批量配置导入成功！其中门店【"+fieldShopId+"】导入配置失败！");
        }else {
            rspBO.setRespDesc("门店批量配置导入成功！");
        }
        return rspBO;
    }


    /**
     * Adds one request per row in sheet order, including rows with empty cells, which the caller
     * skips. A shop-id cell whose text is not a valid long makes Long.valueOf throw
     * NumberFormatException and stops the whole import.
     */
    private void doParseFile(File file,List<SmcUpdateShopQuotaInfoBusiReqBO> smcUpdateShopQuotaInfoBusiReqBOs) {
        List<Row> rows = getRowsFromFile(file);
        for (Row row : rows) {
            SmcUpdateShopQuotaInfoBusiReqBO smcUpdateShopQuotaInfoBusiReqBO =new SmcUpdateShopQuotaInfoBusiReqBO();

            //门店Id
            String shopIdStr = getStrTrim(row, 0, NOT_DECIMAL);
            if(StringUtils.isNotBlank(shopIdStr)) {
                smcUpdateShopQuotaInfoBusiReqBO.setShopId(Long.valueOf(shopIdStr));
            }

            //上限额度
            String upperQuotaStr = getStrTrim(row, 1, DECIMAL);
            if(StringUtils.isNotBlank(upperQuotaStr)) {
                smcUpdateShopQuotaInfoBusiReqBO.setUpperQuota(upperQuotaStr);
            }

            smcUpdateShopQuotaInfoBusiReqBOs.add(smcUpdateShopQuotaInfoBusiReqBO);
        }
    }


    /**
     * The extension is lower-cased, so "Q.XLSX" is read as xlsx; any other extension, or none,
     * gives 8888. Both row types go into one List<Row>, so parsing is format-independent. No rows,
     * or more than 1000, is rejected before parsing.
     */
    private List<Row> getRowsFromFile(File file) {
        List<Row> rows;
        String suffix = ExcelUtils.getSuffix(file.getPath());
        if (!StringUtils.isEmpty(suffix)){
            suffix = suffix.toLowerCase();
        }
        if ("xls".equals(suffix)) {
            List<HSSFRow> hssfRows = ExcelUtils.readXls(file.getPath(), 0, 1);
            rows = new ArrayList<>(hssfRows);
        } else if ("xlsx".equals(suffix)) {
            List<XSSFRow> xssfRows = ExcelUtils.readXlsx(file.getPath(), 0, 1);
            rows = new ArrayList<>(xssfRows);
        } else {
            throw new SmcBusinessException("8888", "文件格式不对,仅支持xls及xlsx格式！");
        }
        if (CollectionUtils.isEmpty(rows)) {
            throw new SmcBusinessException("8888", "获取文件内容为空！");
        }else if (rows.size()>1000){
            throw new SmcBusinessException("8888", "超过1000条商品信息请分批上传！");
        }
        return rows;
    }


    /**
     * Any FileClient exception becomes an 8888 error without the original exception attached; a
     * null result or a file missing on disk gives a separate 8888 error.
     */
    private File downloadFile(String fileName) {
        if (hasParentSegment(fileName)) {
            throw new SmcBusinessException("8888", "文件名不合法！");
        }
        File file;
        try {
            file = fileClient.downloadToFile(filePath + fileName);
            log.info("getAbsolutePath=" + file.getAbsolutePath());
            log.info("getPath=" + file.getPath());
            log.info("getAbsoluteFile=" + file.getAbsoluteFile());
        } catch (Exception e) {
            throw new SmcBusinessException("8888", "根据文件名获取不到文件！");
        }

        if (null != file && file.exists()) {
            return file;
        } else {
            throw new SmcBusinessException("8888","文件不存在！");
        }
    }

    /**
     * Splits on forward and back slashes and compares each trimmed segment with "..": "a/../b"
     * returns true, while "a..b" returns false because ".." is not a whole segment there.
     */
    private static boolean hasParentSegment(String fileName) {
        for (String segment : fileName.split("[/\\\\]")) {
            if ("..".equals(segment.trim())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns "" when ExcelUtils renders the cell as null or empty, otherwise the trimmed text.
     */
    private String getStrTrim(Row row, int i, Boolean isDecimal) {
        String cellStr = ExcelUtils.cellToString(row.getCell(i), isDecimal);
        if (StringUtils.isEmpty(cellStr)) {
            return "";
        }
        return cellStr.trim();
    }


}
