/*
 * Maintains records that pair an imsi value with an SN code. It supports batch import from a
 * spreadsheet, paged listing, editing one record, and returning the configured import template
 * path. An import validates the request, downloads the named file through FileClient, turns its
 * rows into POs and inserts them in a single batch call. Any bad row stops the import before
 * anything is inserted. Listing and editing copy request fields onto a PO by property name. Mapper
 * exceptions are logged and rethrown as a business exception with code "9999".
 */
package com.zenronix.smc.service.busi.impl;

import com.alibaba.fastjson.JSONObject;
import com.ohaotian.authority.utils.BeanCoperUtils;
import com.ohaotian.plugin.db.Page;
import com.ohaotian.plugin.file.FileClient;
import com.zenronix.smc.ability.bo.SmcQryImsiSnCodeIndexListReqBO;
import com.zenronix.smc.api.ability.bo.SmcStockOverSoldNumUpdateReqBO;
import com.zenronix.smc.api.ability.bo.SmcStoreHouseImportAbilityRspBO;
import com.zenronix.smc.api.base.SmcRspBaseBO;
import com.zenronix.smc.api.base.SmcRspPageBaseBO;
import com.zenronix.smc.dao.ImsiSnCodeIndexMapper;
import com.zenronix.smc.exception.SmcBusinessException;
import com.zenronix.smc.po.ImsiSnCodeIndexPO;
import com.zenronix.smc.service.busi.SmcImsiSnCodeIndexBusiService;
import com.zenronix.smc.service.utils.NullUtil;
import com.zenronix.smc.util.ExcelUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.xssf.usermodel.XSSFRow;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

@Service
public class SmcImsiSnCodeIndexBusiServiceImpl implements SmcImsiSnCodeIndexBusiService {

    private static final Logger log = LoggerFactory.getLogger(SmcImsiSnCodeIndexBusiServiceImpl.class);

    /**
     * The default is empty, so when the property is unset the download path is just the request's
     * file name.
     */
    @Value("${resfile.smc.outbound.path:}")
    private String filePath;

    /**
     * Returned unchanged by getImsiSnCodeIndexTemp; an empty value makes that method answer "8888"
     * instead of a path.
     */
    @Value("${imsi.sn.code.temp}")
    private String importTemp;

    @Autowired
    private FileClient fileClient;

    @Resource
    private ImsiSnCodeIndexMapper imsiSnCodeIndexMapper;

    @Override
    public SmcRspBaseBO insertImsiSnCodeIndexBatch(SmcStockOverSoldNumUpdateReqBO reqBO) {
        log.debug("串号SN码批量导入入参:{}",reqBO.toString());

        SmcRspBaseBO result = new SmcRspBaseBO();

        //校验入参
        checkParam(reqBO);
        //下载文件
        File file = getFile(reqBO);

        // Exceptions from readXlsx (bad format, no rows, blank cell) are thrown before the try
        // below, so their own codes and messages reach the caller unchanged.
        List<ImsiSnCodeIndexPO> imsiSnCodeIndexPOS = readXlsx(file, reqBO);

        try {
            // readXlsx never returns an empty list, because an empty row set is rejected, so there
            // is always at least one record to insert.
            imsiSnCodeIndexMapper.insertBatch(imsiSnCodeIndexPOS);
            result.setRespCode("0000");
            result.setRespDesc("操作成功");
        }catch (Exception e){
            log.error("串号SN码批量导入失败:",e);
            throw new SmcBusinessException("9999","串号SN码批量导入失败！");
        }
        return result;
    }

    @Override
    public SmcRspPageBaseBO qryImsiSnCodeIndexList(SmcQryImsiSnCodeIndexListReqBO reqBO) {
        log.debug("串号SN码列表查询入参:{}", JSONObject.toJSONString(reqBO));
        SmcRspPageBaseBO smcRspPageBaseBO = new SmcRspPageBaseBO();
        try {
            ImsiSnCodeIndexPO imsiSnCodeIndexPO = new ImsiSnCodeIndexPO();
            BeanCoperUtils.copyProperties(reqBO,imsiSnCodeIndexPO);
            log.debug("串号SN码列表查询入参PO:{}", JSONObject.toJSONString(imsiSnCodeIndexPO));
            //分页查询响应对象
            Page page = new Page(reqBO.getPageNo(), reqBO.getPageSize());
            //查询
            List<ImsiSnCodeIndexPO> imsiSnCodeIndexPOS = imsiSnCodeIndexMapper.qryImsiSnCodeIndexList(imsiSnCodeIndexPO,page);
            // The mapper fills the Page's counters during the query, so these reads must come
            // after it: total gets the page count and recordsTotal gets the row count.
            smcRspPageBaseBO.setRows(imsiSnCodeIndexPOS);
            smcRspPageBaseBO.setTotal(page.getTotalPages());
            smcRspPageBaseBO.setRecordsTotal(page.getTotalCount());
            smcRspPageBaseBO.setPageNo(page.getPageNo());
            smcRspPageBaseBO.setRespDesc("操作成功");
            smcRspPageBaseBO.setRespCode("0000");
        }catch (Exception e){
            log.error("串号SN码列表查询失败:",e);
            throw new SmcBusinessException("9999","串号SN码列表查询失败！");
        }
        return smcRspPageBaseBO;
    }

    @Override
    public SmcStoreHouseImportAbilityRspBO getImsiSnCodeIndexTemp() {
        SmcStoreHouseImportAbilityRspBO result = new SmcStoreHouseImportAbilityRspBO();
        // isEmpty is true for both null and "", and either yields the "8888" response with no file
        // path.
        if (StringUtils.isEmpty(importTemp)){
            result.setRespCode("8888");
            result.setRespDesc("未配置串号SN码索引批量导入模板下载地址，请联系管理员");
            return result;
        }
        result.setRespCode("0000");
        result.setRespDesc("成功");
        result.setFilePath(importTemp);
        return result;
    }

    @Override
    public SmcRspBaseBO updateImsiSnCodeIndex(SmcQryImsiSnCodeIndexListReqBO reqBO) {
        log.debug("串号SN码编辑入参:{}",reqBO.toString());

        SmcRspBaseBO result = new SmcRspBaseBO();
        NullUtil.nullAssert(reqBO,"入参不能为空!");
        NullUtil.nullAssert(reqBO.getId(),"主键不能为空!");
        NullUtil.nullAssert(reqBO.getSnCode(),"SN码不能为空!");
        ImsiSnCodeIndexPO imsiSnCodeIndexPO = new ImsiSnCodeIndexPO();
        // Only the id and SN code are checked above; any other field is copied from the request as
        // given.
        BeanCoperUtils.copyProperties(reqBO,imsiSnCodeIndexPO);
        try {
            imsiSnCodeIndexMapper.updateByPrimaryKeySelective(imsiSnCodeIndexPO);
            result.setRespCode("0000");
            result.setRespDesc("操作成功");
        }catch (Exception e){
            log.error("串号SN码编辑失败:",e);
            throw new SmcBusinessException("9999","串号SN码编辑失败！");
        }
        return result;
    }

    /**
     * Picks the POI reader from the file's lower-cased suffix, then maps column 0 to imsi and
     * column 1 to the SN code of each row read. Both cells must be non-empty, and both are
     * trimmed, so a cell " 123 " is stored as "123".
     */
    private List<ImsiSnCodeIndexPO> readXlsx (File file, SmcStockOverSoldNumUpdateReqBO reqBO) {
        String filePath = file.getPath();
        String fileType = ExcelUtils.getSuffix(file.getPath());
        // A null suffix stays null and matches neither branch below, so it ends in the format
        // error.
        if (null != fileType){
            fileType = fileType.toLowerCase();
        }
        List<ImsiSnCodeIndexPO> imsiSnCodeIndexPOS = new ArrayList<>();
        List<Row> rows = null;
        if ("xls".equals(fileType)){
            List<HSSFRow> hssfRows = ExcelUtils.readXlsStartSheet(filePath,0,1,1);
            // The raw ArrayList copy widens the POI-specific row list to List<Row>, so a single
            // loop handles both formats.
            rows = new ArrayList(hssfRows);
        }else if ("xlsx".equals(fileType)){
            List<XSSFRow> xssfRows = ExcelUtils.readXlsxStart(filePath,0,1,1);
            rows = new ArrayList(xssfRows);
        }else {
            throw new SmcBusinessException("8888","文件格式错误："+"仅支持xls及xlsx格式");
        }
        if (CollectionUtils.isEmpty(rows)) {
            throw new SmcBusinessException("8888","未获取文件内容");
        }
        log.debug("rows:" + rows.size());

        // Must stay effectively final because the lambda below captures it; it is passed to every
        // cellToString call.
        boolean isDecimal = false;

        // An exception thrown inside forEach leaves the loop and the method, so one blank cell
        // discards every row already built.
        rows.forEach(row -> {
            if (StringUtils.isEmpty(ExcelUtils.cellToString(row.getCell(0), isDecimal))) {
                throw new SmcBusinessException("9999", "串号不能为空!");
            }
            if (StringUtils.isEmpty(ExcelUtils.cellToString(row.getCell(1), isDecimal))) {
                throw new SmcBusinessException("9999", "SN码不能为空!");
            }
            String imsi = ExcelUtils.cellToString(row.getCell(0), isDecimal).trim();
            String snCode = ExcelUtils.cellToString(row.getCell(1), isDecimal).trim();
            ImsiSnCodeIndexPO imsiSnCodeIndexPO = new ImsiSnCodeIndexPO();
            imsiSnCodeIndexPO.setImsi(imsi);
            imsiSnCodeIndexPO.setSnCode(snCode);
            imsiSnCodeIndexPO.setCreator(reqBO.getMUserId());
            // Each record gets its own timestamp at build time, and the request user is recorded
            // as both creator and updater.
            imsiSnCodeIndexPO.setCrtTime(new Date());
            imsiSnCodeIndexPO.setUpdater(reqBO.getMUserId());
            imsiSnCodeIndexPO.setUpdTime(new Date());
            imsiSnCodeIndexPOS.add(imsiSnCodeIndexPO);
        });
        return imsiSnCodeIndexPOS;
    }

    /**
     * Any exception during download becomes "下载文件失败". A null or missing file becomes "文件不存在", so
     * callers always get either an existing file or a "9999" exception.
     */
    private File getFile(SmcStockOverSoldNumUpdateReqBO reqBO) {
        File file;
        try {
            file =  fileClient.downloadToFile(filePath + reqBO.getFileName());
        }catch (Exception e){
            throw new SmcBusinessException("9999", "下载文件失败");
        }
        if (null != file && file.exists()){
            log.debug("批量导入打印文件名：" + file.getAbsolutePath() + "::" + file.getName());
            return file;
        }
        throw new SmcBusinessException("9999", "文件不存在");
    }

    /**
     * Must run before getFile, which builds the download path from the file name checked here.
     */
    private void checkParam(SmcStockOverSoldNumUpdateReqBO reqBO) {
        NullUtil.nullAssert(reqBO,"入参不能为空!");
        NullUtil.nullAssert(reqBO.getFileName(),"文件名称不能为空!");
    }
}
