/*
 * Updates the SN code of stock instances matched by IMSI, either for one record from a request
 * object or for many records from an uploaded Excel sheet. The batch path checks the file name,
 * downloads the workbook from the file service under the configured import folder, and reads its
 * rows. It then validates each row and collects all rows into one list that goes to the mapper in
 * a single batch call. Validation is all-or-nothing: the first blank or repeated value aborts with
 * a business exception carrying the row number, so no update runs for that file. Errors use code
 * 8888 for file problems, 0001 for row data, and 9999 for single-update input and mapper failures.
 */
package com.zenronix.smc.service.busi.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.file.FileClient;
import com.zenronix.smc.api.ability.bo.SmcStoreHouseImportAbilityReqBO;
import com.zenronix.smc.api.ability.bo.StockInstanceBO;
import com.zenronix.smc.api.base.SmcRspBaseBO;
import com.zenronix.smc.dao.StockInstanceMapper;
import com.zenronix.smc.exception.SmcBusinessException;
import com.zenronix.smc.po.StockInstancePO;
import com.zenronix.smc.service.busi.UpdateSnCodeByImsiBusiService;
import com.zenronix.smc.util.ExcelUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.xssf.usermodel.XSSFRow;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * 根据IMSI修改SN码
 *
 */
@Service
public class UpdateSnCodeByImsiBusiServiceImpl implements UpdateSnCodeByImsiBusiService {

    private static final Logger log = LoggerFactory.getLogger(UpdateSnCodeByImsiBusiServiceImpl.class);

    /**
     * Folder prefix on the file service; downloadExcel joins it to the requested file name with a
     * slash.
     */
    @Value("${store.houst.path}")
    private String importPath;

    @Resource
    private FileClient fileClient;

    /**
     * 商家库存Dao层服务接口
     */
    @Resource
    private StockInstanceMapper stockInstanceMapper;

    /**
     * 根据串号修改SN码
     *
     * @param reqBo
     */
    @Override
    public void updateSnCodeByImsi(StockInstanceBO reqBo) {
        // All three checks run before any mapper call; a null request, a blank IMSI or a blank SN
        // code each throw code 9999.
        if (null == reqBo) {
            log.error("根据串号修改SN码入参为空");
            throw new SmcBusinessException("9999", "根据串号修改SN码入参为空");
        }
        if (StringUtils.isBlank(reqBo.getImsi())) {
            log.error("根据串号修改SN码串号为空");
            throw new SmcBusinessException("9999", "根据串号修改SN码串号为空");
        }
        if (StringUtils.isBlank(reqBo.getSnCode())) {
            log.error("根据串号修改SN码，SN码为空");
            throw new SmcBusinessException("9999", "根据串号修改SN码，SN码为空");
        }
        StockInstancePO reqPo = new StockInstancePO();
        reqPo.setImsi(reqBo.getImsi());
        // Only the SN code is trimmed; the IMSI is passed to the mapper as received.
        reqPo.setSnCode(reqBo.getSnCode().trim());
        try {
            //修改SN码
            stockInstanceMapper.updateSnCodeByImsi(reqPo);
        } catch (Exception e) {
            // Any mapper exception is logged with its cause and rethrown as a business exception
            // with a fixed message.
            log.error("根据串号修改SN码服务出错！", e);
            throw new SmcBusinessException("9999", "根据串号修改SN码服务出错");
        }
    }

    /**
     * 批量根据串号修改SN码
     *
     * @param reqBO
     * @return
     */
    @Override
    public SmcRspBaseBO batchUpdateSnCodeByImsi(SmcStoreHouseImportAbilityReqBO reqBO) {
        SmcRspBaseBO rspBaseBO;
        //excel模板
        String fileName = reqBO.getFileName();
        // Checked before the download, so a missing name fails with 8888 instead of reaching the
        // file service.
        if (StringUtils.isEmpty(fileName)) {
            log.error("批量修改SN码模板名称为空");
            throw new SmcBusinessException("8888", "批量修改SN码模板名称为空");
        }
        //下载
        File file = downloadExcel(reqBO);
        // A null or nonexistent file after download is reported as a missing template (8888).
        if (null != file && file.exists()) {
            //获取文件后缀名
            String suffix = ExcelUtils.getSuffix(file.getPath());
            if (null != suffix) {
                // Lowercasing lets names such as A.XLSX match; a null suffix stays null and is
                // later rejected by isExcel as an unsupported format.
                suffix = suffix.toLowerCase();
            }
            // Passed as false to every cellToString call for both columns.
            boolean isDecimal = false;
            //读取excel文件
            List<Row> excel = isExcel(file.getPath(), suffix);
            Set<String> imsiSet = new HashSet<>();
            Set<String> snCodeSet = new HashSet<>();
            //存放入参集合
            List<StockInstancePO> reqList = new ArrayList<>();
            //数据校验
            for (Row cells : excel) {
                //获取行号
                int rowNum = cells.getRowNum() + 1;
                //设置串号的值
                String imsi = StringUtils.isEmpty(ExcelUtils.cellToString(cells.getCell(0), isDecimal)) ? "" : ExcelUtils.cellToString(cells.getCell(0), isDecimal).trim(); //串号
                // Column A holds the IMSI and column B the SN code; a blank cell becomes an empty
                // string, otherwise the text is trimmed.
                String snCode = StringUtils.isEmpty(ExcelUtils.cellToString(cells.getCell(1), isDecimal)) ? "" : ExcelUtils.cellToString(cells.getCell(1), isDecimal).trim();//sn码
                // getRowNum is zero-based, so rowNum is the sheet row number shown to users; for
                // example, POI index 4 is reported as row 5.
                log.debug("第" + rowNum + "串码：" + imsi + "SN码：" + snCode);
                //为空判断
                if ("".equals(imsi)) {
                    log.error("第" + rowNum + "行: 批量修改SN码[串码]不能为空！");
                    throw new SmcBusinessException("0001", "第" + rowNum + "行: 批量修改SN码[串码]不能为空！");
                }
                if ("".equals(snCode)) {
                    log.error("第" + rowNum + "行: 批量修改SN码[SN码]不能为空！");
                    throw new SmcBusinessException("0001", "第" + rowNum + "行: 批量修改SN码[SN码]不能为空！");
                }
                //判断串号是否重复
                boolean res = CollectionUtils.isNotEmpty(imsiSet) && imsiSet.contains(imsi);
                // Each IMSI may appear once per file: if rows 2 and 5 hold the same IMSI, the set
                // already contains it when row 5 is read, and the whole batch fails with 第5行:
                // 串码重复.
                if (res) {
                    log.error("第" + rowNum + "行: 串码重复");
                    throw new SmcBusinessException("0001", "第" + rowNum + "行: 串码重复");
                }
                //判断SN码是否重复
                boolean res1 = CollectionUtils.isNotEmpty(snCodeSet) && snCodeSet.contains(snCode);
                // SN codes must also be unique within the file, and this is checked the same way.
                if (res1) {
                    log.error("第" + rowNum + "行: SN码重复");
                    throw new SmcBusinessException("0001", "第" + rowNum + "行: SN码重复");
                }
                StockInstanceBO reqBo = new StockInstanceBO();
                reqBo.setSnCode(snCode);
                // Values are recorded only after both duplicate checks pass, so a row is never
                // compared with itself.
                imsiSet.add(imsi);
                snCodeSet.add(snCode);
                StockInstancePO stockInstancePO = new StockInstancePO();
                stockInstancePO.setImsi(imsi);
                stockInstancePO.setSnCode(snCode);
                reqList.add(stockInstancePO);
            }
            //批量修改
            try {
                log.debug("批量根据串号修改SN码服务" + JSON.toJSONString(reqList));
                // All collected rows go to the mapper in one call, and only after every row has
                // passed validation.
                stockInstanceMapper.updateSnCodeByImsiBatch(reqList);
            } catch (Exception e) {
                log.error("批量根据串号修改SN码服务出错！", e);
                throw new SmcBusinessException("9999", "批量根据串号修改SN码服务出错");
            }

        } else {
            log.error("批量修改SN码模板不存在");
            throw new SmcBusinessException("8888", "批量修改SN码模板不存在");
        }
        rspBaseBO = new SmcRspBaseBO();
        rspBaseBO.setRespCode("0000");
        rspBaseBO.setRespDesc("成功");
        return rspBaseBO;
    }

    /*
     * 下载文件
     * @param reqBO
     *
     * @return
     */
    File downloadExcel(SmcStoreHouseImportAbilityReqBO reqBO) {
        File file;
        // Rejects any name whose path segments include .., so the download stays under importPath;
        // a null name passes this check.
        if (!isInsideImportPath(reqBO.getFileName())) {
            log.error("批量修改SN码模板名称不合法");
            throw new SmcBusinessException("8888", "批量修改SN码模板名称不合法");
        }
        try {
            // Any failure in the file client becomes code 8888.
            file = fileClient.downloadToFile(importPath + "/" + reqBO.getFileName());
        } catch (Exception e) {
            log.error("批量分货模板下载失败", e);
            throw new SmcBusinessException("8888", "文批量分货模板下载失败");
        }
        return file;
    }

    /**
     * Splits on slash or backslash and returns false when any trimmed segment equals ..; a/../b
     * gives segments a, .., b and returns false, while a/b..c returns true because only whole
     * segments are compared.
     */
    private static boolean isInsideImportPath(String fileName) {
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

    /**
     * 读取excel文件
     *
     * @param suffix
     * @return
     */
    List<Row> isExcel(String path, String suffix) {
        List<Row> list = new ArrayList<>();
        // Dispatches on the lowercased suffix: xls goes through the HSSF reader and xlsx through
        // the XSSF reader, with the same fixed arguments; each result is copied into a List<Row>
        // so the caller handles both formats alike.
        if ("xls".equals(suffix)) {
            List<HSSFRow> result = ExcelUtils.readXlsStartSheet(path, 0, 1, 2);
            list = new ArrayList<Row>(result);
        } else if ("xlsx".equals(suffix)) {
            List<XSSFRow> result = ExcelUtils.readXlsxStart(path, 0, 1, 2);
            list = new ArrayList<Row>(result);
        } else {
            throw new SmcBusinessException("8888", "文件格式错误：仅支持xls及xlsx格式");
        }
        // An empty read is an error, so the batch method never sends an empty list to the mapper.
        if (CollectionUtils.isEmpty(list)) {
            throw new SmcBusinessException("8888", "未获取文件内容");
        }
        return list;
    }
}
