/*
 * Imports customer-code quota settings in bulk from a spreadsheet. The named file is fetched from
 * the file service under a configured base path. Its rows are parsed into business requests
 * holding SCM code, province id and upper quota, and each complete row goes to the same business
 * service used for single updates. Rows lacking any of the three values are skipped without being
 * reported. Rows whose business response code is not 0000 are listed in the description, while the
 * overall code stays 0000.
 */
package com.zenronix.smc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.ohaotian.plugin.base.exception.BusinessException;
import com.ohaotian.plugin.file.FileClient;
import com.zenronix.smc.api.ability.SmcUpdateImportCustomerCodeQuotaInfoAbilityService;
import com.zenronix.smc.api.ability.bo.SmcUpdateImportCustomerCodeQuotaInfoAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcUpdateImportCustomerCodeQuotaInfoAbilityRspBO;
import com.zenronix.smc.exception.SmcBusinessException;
import com.zenronix.smc.service.busi.SmcUpdateCustomerCodeQuotaInfoBusiService;
import com.zenronix.smc.service.busi.bo.SmcUpdateCustomerCodeQuotaInfoBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcUpdateCustomerCodeQuotaInfoBusiRspBO;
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
 * 客户编码批量配置导入服务--实现服务
 */
@HSFProvider(serviceVersion = "1.0.0",serviceGroup = "XLS_UAT",serviceInterface= SmcUpdateImportCustomerCodeQuotaInfoAbilityService.class)
public class SmcUpdateImportCustomerCodeQuotaInfoAbilityServiceImpl implements SmcUpdateImportCustomerCodeQuotaInfoAbilityService {

    private static final Logger log = LoggerFactory.getLogger(SmcUpdateImportCustomerCodeQuotaInfoAbilityServiceImpl.class);
    // 文件在公共服务器的存放路径
    @Value("${resfile.smc.outbound.path:}")
    private String filePath;

    @Autowired
    private FileClient fileClient;

    @Autowired
    private SmcUpdateCustomerCodeQuotaInfoBusiService smcUpdateCustomerCodeQuotaInfoBusiService;

    @Override
    public SmcUpdateImportCustomerCodeQuotaInfoAbilityRspBO updateImportCustomerCodeQuotaInfo(SmcUpdateImportCustomerCodeQuotaInfoAbilityReqBO abilityReqBO) {
        SmcUpdateImportCustomerCodeQuotaInfoAbilityRspBO rsp = new SmcUpdateImportCustomerCodeQuotaInfoAbilityRspBO();
        if (StringUtils.isBlank(abilityReqBO.getFileName())) {
            throw new BusinessException("0001", "客户编码批量配置导入服务API入参文件名【fileName】不能为空！");
        }

        //下载文件
        File file = downloadFile(abilityReqBO.getFileName());
        if (file != null) {
            log.info("批量导入打印文件名："+file.getAbsolutePath()+"::"+file.getName());
        }

        //获取到导入的每一行数据
        List<SmcUpdateCustomerCodeQuotaInfoBusiReqBO> smcUpdateCustomerCodeQuotaInfoBusiReqBOs = new ArrayList<>();
        // Throws SmcBusinessException 8888 for a suffix other than xls/xlsx, for no rows, or for
        // more than 1000 rows, so the loop below never runs in those cases.
        doParseFile(file, smcUpdateCustomerCodeQuotaInfoBusiReqBOs);

        //遍历集合，调用原子层进行配置
        if (CollectionUtils.isEmpty(smcUpdateCustomerCodeQuotaInfoBusiReqBOs)) {
            throw new BusinessException("0001", "文件接触出数据为空！");
        }

        //存储配置失败的scmCode信息
        Set<String> fieldScmCode =new HashSet<>();
        for (SmcUpdateCustomerCodeQuotaInfoBusiReqBO bo:smcUpdateCustomerCodeQuotaInfoBusiReqBOs) {
            // A row is processed only if all three cells are non-blank; a row missing one is
            // skipped and does not appear in the failure set.
            if(!StringUtils.isBlank(bo.getScmCode())&&!StringUtils.isBlank(bo.getUpperQuota())&&!StringUtils.isBlank(bo.getProvId())){
                // Request properties with matching names and types are copied onto each row after
                // the blank check, nulls included, so a same-named request property would replace
                // the parsed cell value.
                BeanUtils.copyProperties(abilityReqBO,bo);
                SmcUpdateCustomerCodeQuotaInfoBusiRspBO smcUpdateCustomerCodeQuotaInfoBusiRspBO =smcUpdateCustomerCodeQuotaInfoBusiService.updateCustomerCodeQuotaInfo(bo);
                // Only a response code other than 0000 counts as a failure; an exception from the
                // business service is not caught, so it ends the whole import and later rows are
                // not processed.
                if(!"0000".equals(smcUpdateCustomerCodeQuotaInfoBusiRspBO.getRespCode())){
                    fieldScmCode.add(bo.getScmCode());
                }
            }
        }

        // The code is 0000 even when rows failed; failed codes appear only in the description,
        // printed in the set's bracketed form such as [A, B] and in no fixed order.
        rsp.setRespCode("0000");
        if(!CollectionUtils.isEmpty(fieldScmCode)){
            rsp.setRespDesc("客户编码批量配置导入成功！其中Scm客户编码【"+fieldScmCode+"】导入配置失败！");
        }else{
            rsp.setRespDesc("客户编码批量配置导入成功！");
        }
        return rsp;
    }

    //解析文件每行数据，封装到集合中
    private void doParseFile(File file, List<SmcUpdateCustomerCodeQuotaInfoBusiReqBO> smcUpdateCustomerCodeQuotaInfoBusiReqBOs) {
        List<Row> rows = getRowsFromFile(file);
        for (Row row : rows) {
            SmcUpdateCustomerCodeQuotaInfoBusiReqBO smcUpdateCustomerCodeQuotaInfoBusiReqBO =new SmcUpdateCustomerCodeQuotaInfoBusiReqBO();
            smcUpdateCustomerCodeQuotaInfoBusiReqBO.setScmCode(getStrTrim(row,0,NOT_DECIMAL));
            smcUpdateCustomerCodeQuotaInfoBusiReqBO.setProvId(getStrTrim(row,1,NOT_DECIMAL));
            // Columns are read as scmCode, provId, upperQuota in order 0, 1, 2; the quota keeps
            // its decimals.
            String upperQuotaStr=getStrTrim(row,2,DECIMAL);
            // A blank quota leaves upperQuota unset, so the completeness check later skips the
            // row.
            if(StringUtils.isNotBlank(upperQuotaStr)){
                smcUpdateCustomerCodeQuotaInfoBusiReqBO.setUpperQuota(upperQuotaStr);
            }
            smcUpdateCustomerCodeQuotaInfoBusiReqBOs.add(smcUpdateCustomerCodeQuotaInfoBusiReqBO);
        }
    }

    //将Excel解析成HSSFRow或XSSFRow对象，放到集合中
    private List<Row> getRowsFromFile(File file) {

        List<Row> rows = null;
        String suffix = ExcelUtils.getSuffix(file.getPath());
        if (!org.springframework.util.StringUtils.isEmpty(suffix)) {
            // The suffix is lower-cased, so names such as DATA.XLSX still match.
            suffix = suffix.toLowerCase();
        }
        if ("xls".equals(suffix)) {
            List<HSSFRow> hssfRows = ExcelUtils.readXls(file.getPath(), 0, 1);
            // Copied into a new list because List<HSSFRow> is not assignable to List<Row>.
            rows = new ArrayList<>(hssfRows);
        } else if ("xlsx".equals(suffix)) {
            List<XSSFRow> xssfRows = ExcelUtils.readXlsx(file.getPath(), 0, 1);
            rows = new ArrayList<>(xssfRows);
        } else {
            throw new SmcBusinessException("8888", "文件格式不对,仅支持xls及xlsx格式！");
        }

        if (CollectionUtils.isEmpty(rows)) {
            throw new SmcBusinessException("8888", "获取文件内容为空！");
        }
        // 设置单次导入单品数据量上限为1000条
        if (rows.size() > 1000) {
            throw new SmcBusinessException("8888", "超过1000条商品信息请分批上传！");
        }
        return rows;
    }

    // 根据文件名下载文件
    private File downloadFile(String fileName) {
        if (!staysInBasePath(fileName)) {
            throw new SmcBusinessException("8888", "根据文件名获取不到文件！");
        }
        File file;
        try {
            // Base path and name are joined as plain strings, so any separator between them must
            // come from the configured value or the name; any download exception is replaced by
            // the same 8888 error and its cause is not kept.
            file = fileClient.downloadToFile(filePath + fileName);
            log.info("getAbsolutePath={}",file.getAbsolutePath());
            log.info("getPath={}",file.getPath());
            log.info("getAbsoluteFile={}",file.getAbsoluteFile());
        } catch (Exception e) {
            throw new SmcBusinessException("8888", "根据文件名获取不到文件！");
        }
        if (null == file || !file.exists()) {
            throw new SmcBusinessException("8888", "文件不存在！");
        }
        return file;
    }

    // 文件名中不允许出现返回上级目录的路径段
    private static boolean staysInBasePath(String fileName) {
        // Splits on both slash and backslash and trims each segment, so names like a/../b, ..\x or
        // a/ .. /b return false, while segments such as ... or a..b are allowed.
        for (String segment : fileName.split("[/\\\\]")) {
            if ("..".equals(segment.trim())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns "" instead of null when the cell text is null or empty, otherwise the trimmed text,
     * so callers can test with isBlank alone.
     */
    private String getStrTrim(Row row, int i,Boolean isDecimal) {
        String cellStr = ExcelUtils.cellToString(row.getCell(i),isDecimal);
        if (org.springframework.util.StringUtils.isEmpty(cellStr)) {
            return "";
        }
        return cellStr.trim();
    }

    /**
     * Named flags for the decimal argument of ExcelUtils.cellToString, autoboxed to Boolean at
     * each call.
     */
    private static final boolean NOT_DECIMAL = false;
    private static final boolean DECIMAL = true;

}
