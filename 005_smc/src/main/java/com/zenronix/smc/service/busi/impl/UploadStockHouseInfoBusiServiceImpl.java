/*
 * Builds the previous day's stock-house report as a CSV file and uploads it over FTP. It first
 * fetches the default column mapping for stockhouse_info_list from the export mapping service and
 * turns it into an ordered field-to-header map. It then loads every stock row from the mapper and
 * passes the rows, headers, file name and FTP folder to StockMakeFileAndUpload. Results come back
 * as a RspBaseBO with 0000 or 9999; only a failure of the mapping query is thrown as an exception.
 */
package com.zenronix.smc.service.busi.impl;

import com.zenronix.newretail.report.busi.QueryExportMappingBusiService;
import com.zenronix.newretail.toolkit.bo.ExportMappingBO;
import com.zenronix.newretail.toolkit.bo.RspBaseBO;
import com.zenronix.newretail.toolkit.util.TkFtpConfig;
import com.zenronix.smc.ability.bo.UploadStockHouseInfoBO;
import com.zenronix.smc.dao.StockhouseInfoMapper;
import com.zenronix.smc.exception.SmcBusinessException;
import com.zenronix.smc.service.atom.SmcDicDictionaryAtomService;
import com.zenronix.smc.service.busi.UploadStockHouseInfoBusiService;
import com.zenronix.smc.service.utils.StockMakeFileAndUpload;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * 仓库日报上传接口
 */
@Service
public class UploadStockHouseInfoBusiServiceImpl implements UploadStockHouseInfoBusiService {

    private static final Logger log = LoggerFactory.getLogger(UploadStockHouseInfoBusiServiceImpl.class);

    /**
     * FTP相关参数
     */
    @Value("${ftp.file.path}")
    private String ftpPath;
    /**
     * Together with port, user and password, these build the TkFtpConfig for each run; ftpPath
     * names the remote folder.
     */
    @Value("${ftp.host}")
    private String hostname;
    @Value("${ftp.post}")
    private String port;
    @Value("${ftp.timeout}")
    private String timeout;
    @Value("${ftp.user}")
    private String username;
    @Value("${ftp.password}")
    private String password;

    /**
     * 仓库日报Dao层服务接口
     */
    @Resource
    private StockhouseInfoMapper stockhouseInfoMapper;

    @Resource
    private QueryExportMappingBusiService queryExportMappingBusiService;

    /**
     * 字典Atom服务接口
     */
    @Resource
    private SmcDicDictionaryAtomService smcDicDictionaryAtomService;

    /**
     * 仓库日报上传接口业务
     */
    @Override
    public RspBaseBO smcUploadStockHouseInfo() {

        RspBaseBO rspBaseBO = new RspBaseBO();
        //获取当前前一天日期的字符串
        Calendar ca = Calendar.getInstance();
        ca.setTime(new Date());
        // Steps back one day so the report is named for yesterday; Calendar rolls month and year,
        // so a run on the first of a month yields the last day of the previous month.
        ca.add(Calendar.DAY_OF_MONTH, -1);
        Date lastDay = ca.getTime();
        SimpleDateFormat sf1 = new SimpleDateFormat("yyyyMMdd");
        // timeName is yyyyMMdd text used in the file name and in every response description after
        // the mapping check.
        String timeName = sf1.format(lastDay);

        List<ExportMappingBO> exportMappingBOList;
        ExportMappingBO exportQryBO = new ExportMappingBO();
        // Requests only the default mapping rows of the stockhouse_info_list table.
        exportQryBO.setDefaultFlag("1");
        exportQryBO.setTableName("stockhouse_info_list");
        try {
            exportMappingBOList = queryExportMappingBusiService.listExportMapByTable(exportQryBO);
        } catch (Exception e) {
            log.error("调用工具中心查询导出列表参数服务出错！", e);
            throw new SmcBusinessException("9999", "调用工具中心查询导出列表参数服务出错");
        }
        // Without headers there is nothing to write, so the method returns 9999 instead of
        // throwing.
        if (exportMappingBOList == null || exportMappingBOList.isEmpty()) {
            rspBaseBO.setRespCode("9999");
            rspBaseBO.setRespDesc("查询转换码表为空！");
            return rspBaseBO;
        }

        // Insertion order follows the mapping list, so columns keep that order; a repeated objName
        // keeps its first position but takes the last headName.
        LinkedHashMap<String, String> map = new LinkedHashMap<String, String>();
        for (ExportMappingBO exportMappingBO : exportMappingBOList) {
            map.put(exportMappingBO.getObjName(), exportMappingBO.getHeadName());
        }

        try {
            //获取仓库日报接口数据
            List<UploadStockHouseInfoBO> sumStockImsiJtPOS = stockhouseInfoMapper.selectAllStock();
            // A null result skips the upload, yet the method still reports 0000 further down.
            if (sumStockImsiJtPOS != null) {
                //进行文件上传
                try {
                    String fileName = "XLS_SHOP_WAREHOUSE_" + timeName + ".csv";
                    log.debug("fileName=" + fileName);
                    log.debug("hostname=" + hostname);
                    TkFtpConfig config = new TkFtpConfig(hostname, port, username, password);
                    StockMakeFileAndUpload makeFileAndUpload = new StockMakeFileAndUpload(config);
                    log.debug("ftpPath=" + ftpPath);
                    Boolean flag = makeFileAndUpload.makeFileAndUploadTk(fileName, map, sumStockImsiJtPOS, ftpPath);
                    // The upload result flag is logged; a false result is treated as an upload
                    // error.
                    log.info(timeName + "仓库日报上传结果：" + flag);
                    // Boolean.TRUE.equals treats both false and null as failure.
                    if (!Boolean.TRUE.equals(flag)) {
                        throw new SmcBusinessException("9999", "仓库日报生成，上传文件出错");
                    }
                } catch (Exception e) {
                    // This catch also receives the exception thrown just above and rethrows it, so
                    // every upload failure reaches the outer catch.
                    log.error("仓库日报生成，上传文件出错:", e);
                    throw new SmcBusinessException("9999", "仓库日报生成，上传文件出错");
                }
                log.debug("仓库日报上传成功！");
            }
        } catch (Exception e) {
            // The outer catch turns mapper and upload errors into a 9999 response naming the date,
            // so callers see no exception for them.
            log.error("仓库日报文件上传异常：", e);
            rspBaseBO.setRespCode("9999");
            rspBaseBO.setRespDesc("[" + timeName + "]仓库日报数据上传失败！");
            return rspBaseBO;
        }
        rspBaseBO.setRespCode("0000");
        rspBaseBO.setRespDesc("[" + timeName + "]仓库日报数据上传完成！");
        return rspBaseBO;
    }
}
