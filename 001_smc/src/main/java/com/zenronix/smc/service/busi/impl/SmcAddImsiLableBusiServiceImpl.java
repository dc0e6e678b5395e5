/*
 * Imports imsi labels from an uploaded Excel file. addImsiLable downloads the file by name under
 * the configured path, parses its rows into label records and hands them to the atomic add service
 * in one request. Parsing maps each row's label name to its id through the IMSI_LABLE dictionary,
 * checks the imsi and the label, and keeps only the first row for each imsi. Failures such as a
 * bad file name, a wrong format, an unknown label or a non-"0000" reply are thrown as exceptions.
 * The atomic service is called only after every row has passed.
 */
package com.zenronix.smc.service.busi.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.ohaotian.plugin.file.FileClient;
import com.zenronix.smc.api.common.bo.ImsiLableInfoBO;
import com.zenronix.smc.exception.SmcBusinessException;
import com.zenronix.smc.service.atom.SmcAddImsiLableAtomService;
import com.zenronix.smc.service.atom.SmcDicDictionaryAtomService;
import com.zenronix.smc.service.atom.bo.SmcAddImsiLableAtomReqBO;
import com.zenronix.smc.service.atom.bo.SmcAddImsiLableAtomRspBO;
import com.zenronix.smc.service.busi.SmcAddImsiLableBusiService;
import com.zenronix.smc.service.busi.bo.SmcAddImsiLableBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcAddImsiLableBusiRspBO;
import com.zenronix.smc.util.ExcelUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;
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

@Service
public class SmcAddImsiLableBusiServiceImpl implements SmcAddImsiLableBusiService {
    private static final Logger log = LoggerFactory.getLogger(SmcAddImsiLableBusiServiceImpl.class);
    /**
     * Passed to ExcelUtils.cellToString as isDecimal for every column read here.
     */
    private static final boolean NOT_DECIMAL = false;

    /**
     * 导入串号标签模板路径
     */
    @Value("${resfile.smc.imsilable.path:}")
    private String filePath;

    /**
     * 文件下载工具类
     */
    @Autowired
    private FileClient fileClient;

    /**
     * 串号标签新增原子服务
     */
    @Autowired
    private SmcAddImsiLableAtomService smcAddImsiLableAtomService;

    /**
     * 串号标签字典查询原子服务
     */
    @Autowired
    private SmcDicDictionaryAtomService smcDicDictionaryAtomService;

    @Override
    public SmcAddImsiLableBusiRspBO addImsiLable(SmcAddImsiLableBusiReqBO busiReqBO) {
        SmcAddImsiLableBusiRspBO rsp = new SmcAddImsiLableBusiRspBO();
        //1、下载导入文件
        File file = downloadFile(busiReqBO.getFileName());
        if (file != null) {
            log.info("批量导入打印文件名：" + file.getAbsolutePath() + "::" + file.getName());
        }

        //2、解析导入文件
        List<ImsiLableInfoBO> rowsBeforeGrouped = doParseFile(file);

        //3、调用原子服务保存串号标签
        SmcAddImsiLableAtomReqBO smcAddImsiLableAtomReqBO = new SmcAddImsiLableAtomReqBO();
        // Copies same-named request properties onto the atom request, then replaces its label list
        // with the parsed, de-duplicated rows.
        BeanUtils.copyProperties(busiReqBO, smcAddImsiLableAtomReqBO);
        smcAddImsiLableAtomReqBO.setImsiLableInfoBOs(rowsBeforeGrouped);
        SmcAddImsiLableAtomRspBO smcAddImsiLableAtomRspBO = smcAddImsiLableAtomService.addImsiLable(smcAddImsiLableAtomReqBO);
        // A non-"0000" reply is rethrown with its code and description. On success, the atom's
        // response fields are copied into the result.
        if (!"0000".equals(smcAddImsiLableAtomRspBO.getRespCode())) {
            throw new BusinessException(smcAddImsiLableAtomRspBO.getRespCode(), smcAddImsiLableAtomRspBO.getRespDesc());
        }
        BeanUtils.copyProperties(smcAddImsiLableAtomRspBO, rsp);
        return rsp;
    }

    /**
     * 解析导入文件 + 校验必填项
     * @param file 导入文件
     * @return imsi标签数据（按串号去重，保留第一条）
     */
    private List<ImsiLableInfoBO>  doParseFile(File file) {
        //步骤1 解析文件
        //获取文件路径名生成行
        List<Row> rows = getRowsFromFile(file);
        List<ImsiLableInfoBO> result = new ArrayList<>();
        //步骤3 批量导入时如果imsi重复的数据，保留第一条
        //初始化set保存不重复数据
        Set<String> imsiSet = new HashSet<>(rows.size());
        //步骤2 逐行解析，checkCells
        //查询串码标签字典(key:lableId,value:lableName)
        Map<String,String> imsiLableMap = smcDicDictionaryAtomService.queryDictByPcode("IMSI_LABLE").getStrMap();
        //取出imsiKey和imsiValue互换位置存储在新的map中方便后续操作
        Map<String,String> imsiLableExchangeMap = new HashMap<String, String>();
        // The dictionary maps id to name, so it is inverted to name to id for looking up a row's
        // label name. If two ids share a name, the one iterated last wins.
        Set<String> imsiLableKey = imsiLableMap.keySet();
        for(String key : imsiLableKey){
            String imsiLableKeyValue=imsiLableMap.get(key);
            imsiLableExchangeMap.put(imsiLableKeyValue,key);
        }
        if(!CollectionUtils.isEmpty(rows)){
            for (Row row : rows){
                //创建imsi标签信息BO
                ImsiLableInfoBO imsiLableInfoBO = new ImsiLableInfoBO();
                // Columns are fixed: 0 is the imsi, 1 the label name and 2 the remark. Each cell
                // is trimmed, and blank text becomes "".
                imsiLableInfoBO.setImsi(getStrTrim(row, 0, NOT_DECIMAL));
                String lableName = getStrTrim(row, 1, NOT_DECIMAL);
                String lableId = imsiLableExchangeMap.get(lableName);
                // An unknown or blank label name fails the whole import at the first bad row,
                // before the empty-imsi check runs.
                if(StringUtils.isEmpty(lableId)){
                    //如果lableId为空,报错
                    throw new BusinessException("0001","串码："+imsiLableInfoBO.getImsi()+"的标签："+lableName+"不正确！");
                }else {
                    imsiLableInfoBO.setLableId(lableId);
                }
                imsiLableInfoBO.setRemark(getStrTrim(row, 2, NOT_DECIMAL));
                // lableId is already non-empty at this point, so this check mainly rejects an
                // empty imsi.
                doCheckCellInRow(imsiLableInfoBO);
                // Later rows with an imsi already seen are dropped silently. For example, rows
                // S1/A, S1/B, S2/A give two records: S1 with label A, and S2.
                if (!imsiSet.contains(imsiLableInfoBO.getImsi())){
                    imsiSet.add(imsiLableInfoBO.getImsi());
                    result.add(imsiLableInfoBO);
                }
            }
        }
        // Stops here rather than calling the atom service with no records.
        if (CollectionUtils.isEmpty(result)){
            throw new BusinessException("0001", "有效的串码标签信息为空！");
        }
        return result;
    }

    /**
     * 校验导入文件Row
     * @param imsiLableInfoBO  创建imsi标签信息BO
     */
    @SuppressWarnings("Duplicates")
    private void doCheckCellInRow(ImsiLableInfoBO imsiLableInfoBO) {
        // 校验串号
        if(StringUtils.isEmpty(imsiLableInfoBO.getImsi())){
            throw new BusinessException("0001", "串号不能为空！");
        }
        if (StringUtils.isEmpty(imsiLableInfoBO.getLableId())){
            throw new BusinessException("0001", "标签不能为空！");
        }
    }

    /**
     * 从Excel某个单元格获取值，参数：行row、列num 。 internal method
     * @param row 行row
     * @param i  列num
     * @param isDecimal  false
     * @return 去除首尾空白的单元格值，为空时返回空串
     */
    private String getStrTrim(Row row, int i, Boolean isDecimal) {
        String cellStr = ExcelUtils.cellToString(row.getCell(i), isDecimal);
        // Empty text maps to "" rather than null, so callers can compare the result without null
        // checks.
        if (StringUtils.isEmpty(cellStr)) {
            return "";
        }
        return cellStr.trim();
    }


    /**
     * 从Excel文件获取行，逐行读取并校验Excel文件格式
     * @param file  文件路径名
     * @return  行
     */
    @SuppressWarnings("Duplicates")
    private List<Row> getRowsFromFile(File file) {
        // The extension is lower-cased, so "XLSX" is accepted. Any other extension, or none, is
        // rejected below.
        String suffix = ExcelUtils.getSuffix(file.getPath());
        if (!StringUtils.isEmpty(suffix)){
            suffix = suffix.toLowerCase();
        }
        List<Row> rows ;
        if("xls".equals(suffix)){
            // Both readers get the same (0, 1) arguments. Their rows are copied into a list of the
            // common Row type so the rest of the code handles both formats alike.
            List<HSSFRow> hssfRows  = ExcelUtils.readXls(file.getPath(),0,1);
            rows = new ArrayList<Row>(hssfRows);
        }else if("xlsx".equals(suffix)){
            List<XSSFRow> xssfRows= ExcelUtils.readXlsx(file.getPath(),0,1);
            rows =new ArrayList<Row>(xssfRows);
        }else {
            throw new SmcBusinessException("8888", "文件格式不对,仅支持xls及xlsx格式！");
        }

        if (CollectionUtils.isEmpty(rows)){
            throw new SmcBusinessException("8888", "获取文件内容为空！");
        }
        // At most 1000 rows per import; 1001 rows are rejected before any row is parsed.
        if (rows.size() > 1000){
            throw new SmcBusinessException("8888", "超过1000条信息请分批上传！");
        }
        return rows;
    }

    /**
     * 根据文件名下载文件，使用fileClient工具
     * @param fileName 文件名
     * @return 下载后的本地文件
     */
    private File downloadFile(String fileName) {
        File file;
        // A name containing a ".." segment is refused before any download is tried.
        if (!isRelativeToBase(fileName)) {
            throw new SmcBusinessException("8888", "根据文件名获取不到文件！");
        }
        try {
            // The name is appended to filePath as is, with no separator added between them.
            file = fileClient.downloadToFile(filePath + fileName);
            log.info("getAbsolutePath={}", file.getAbsolutePath());
            log.info("getPath={}", file.getPath());
            log.info("getAbsoluteFile={}", file.getAbsoluteFile());
        } catch (Exception e) {
            // Any download error becomes the same business error as a refused name.
            throw new SmcBusinessException("8888", "根据文件名获取不到文件！");
        }
        // A download that returns null, or a file that does not exist locally, ends in the "file
        // not found" error.
        if (null != file && file.exists()) {
            return file;
        }else {
            throw new SmcBusinessException("8888", "文件不存在！");
        }
    }

    /**
     * 判断文件名是否位于模板路径之下（不含上级目录跳转）
     * @param fileName 文件名
     * @return 位于模板路径之下返回true
     */
    private static boolean isRelativeToBase(String fileName) {
        // A null name passes this check.
        if (fileName == null) {
            return true;
        }
        // Splits on both / and \. For example, "a/../b" yields the segment ".." and is refused,
        // while "a..b" is a single segment and passes. Segments are trimmed, so " .. " also
        // counts.
        for (String segment : fileName.split("[/\\\\]")) {
            if ("..".equals(segment.trim())) {
                return false;
            }
        }
        return true;
    }

}
