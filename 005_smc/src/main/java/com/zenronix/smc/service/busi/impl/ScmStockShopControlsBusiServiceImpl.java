/*
 * Maintains store-level stock control records: paged listing, soft deletion by marking records
 * invalid, adding records from a list of store ids, and bulk import from an uploaded Excel sheet.
 * Adding and importing both pass store ids through charmShopId, which asks the store-info service
 * about those stores. Only the stores that service returns become records to batch insert, each
 * flagged valid ("1") and stamped with the caller's name. Import first downloads the named file
 * from importPath. It then reads the sheet, rejects duplicate or unknown store ids and caps the
 * batch at 3000 records. Responses use "0000" for success and "8888" for failure.
 */
package com.zenronix.smc.service.busi.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.authority.organisation.bo.SelectStoreInfoReqBO;
import com.ohaotian.authority.organisation.bo.SelectStoreInfoRspBO;
import com.ohaotian.authority.organisation.service.SelectStoreInfoListService;
import com.ohaotian.plugin.cache.CacheClient;
import com.ohaotian.plugin.db.Page;
import com.ohaotian.plugin.file.FileClient;
import com.zenronix.smc.ability.bo.ScmStockShopControlsAbilityRspBO;
import com.zenronix.smc.ability.bo.ScmStockShopControlsBO;
import com.zenronix.smc.ability.bo.ScmStockShopControlsReqBO;
import com.zenronix.smc.ability.bo.ScmStockShopControlsRspBO;
import com.zenronix.smc.dao.SStockShopControlsMapper;
import com.zenronix.smc.exception.SmcBusinessException;
import com.zenronix.smc.po.SStockShopControlsPO;
import com.zenronix.smc.service.busi.ScmStockShopControlsBusiService;
import com.zenronix.smc.util.DateUtil;
import com.zenronix.smc.util.ExcelUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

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
import org.springframework.util.CollectionUtils;

@Service
public class ScmStockShopControlsBusiServiceImpl implements ScmStockShopControlsBusiService {
    private static final Logger log = LoggerFactory.getLogger(ScmStockShopControlsBusiServiceImpl.class);

    @Autowired
    private SStockShopControlsMapper stockShopControlsMapper;
    @Resource
    private SelectStoreInfoListService selectStoreInfoListService;
    @Value("${file.up.path}")
    private String importPath;
    @Autowired
    private FileClient fileClient;
    @Autowired
    private CacheClient cacheClient;
    @Override
    public ScmStockShopControlsRspBO scmStockShopControList(ScmStockShopControlsReqBO reqBO) {
        log.debug("入库门店管控分页查询入参" + JSON.toJSONString(reqBO));
        ScmStockShopControlsRspBO rspBO = new ScmStockShopControlsRspBO();
        List<ScmStockShopControlsBO> scmStockShopControlsBOS = new ArrayList<>();
        // When no org tree path is given, the caller's mOrgPath is put in its place before the
        // request is copied into the query PO.
        if (StringUtils.isEmpty(reqBO.getOrgTreePath())) {
            reqBO.setOrgTreePath(reqBO.getmOrgPath());
        }
        // The page object goes to the mapper, and the response later reads the page number and
        // totals from it, so those values reflect whatever the mapper set on it.
        Page<SStockShopControlsPO> page = new Page<>(reqBO.getPageNo(), reqBO.getPageSize());
        SStockShopControlsPO po = new SStockShopControlsPO();
        try {
            BeanUtils.copyProperties(reqBO, po);
            po.setShopId(reqBO.getShopId());
            // The creation-time range is applied only when both ends are present; a single bound
            // on its own is ignored.
            if (StringUtils.isNotBlank(reqBO.getCrtTimeStart()) && StringUtils.isNotBlank(reqBO.getCrtTimeEnd())) {
                po.setCrtTimeStart(DateUtil.strToDateLong(reqBO.getCrtTimeStart()));
                po.setCrtTimeEnd(DateUtil.strToDateLong(reqBO.getCrtTimeEnd()));
            }
            List<SStockShopControlsPO> sStockShopControlsPOS = stockShopControlsMapper.selectByPrimaryKey(po, page);
            if (!CollectionUtils.isEmpty(sStockShopControlsPOS)) {
                sStockShopControlsPOS.forEach(e -> {
                    ScmStockShopControlsBO bo = new ScmStockShopControlsBO();
                    BeanUtils.copyProperties(e, bo);
                    // Creation time is formatted into a string field for display, alongside the
                    // copied fields.
                    bo.setCrtTimeStr(DateUtil.dateToStrLong(e.getCrtTime()));
                    scmStockShopControlsBOS.add(bo);
                });
            }
        }catch (Exception e) {
            e.printStackTrace();
            log.error("入库门店管控分页查询失败" + e.getMessage());
        }
        rspBO.setPageNo(page.getPageNo());
        rspBO.setRecordsTotal(page.getTotalCount());
        rspBO.setTotal(page.getTotalPages());
        rspBO.setRows(scmStockShopControlsBOS);
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    @Override
    public ScmStockShopControlsAbilityRspBO deleteStockShopContro(ScmStockShopControlsReqBO reqBO) {
        log.debug("入库门店管控入参" + JSON.toJSONString(reqBO));
        ScmStockShopControlsAbilityRspBO rspBO = new ScmStockShopControlsAbilityRspBO();
        try {
            SStockShopControlsPO po = new SStockShopControlsPO();
            BeanUtils.copyProperties(reqBO, po);
            // This is a soft delete: records for every id in shopIdList are marked invalid ("0"),
            // and the caller's name is recorded as updater.
            po.setShopIdList(reqBO.getShopIdList());
            po.setUpdater(reqBO.getmName());
            po.setIsValid("0");
            stockShopControlsMapper.updateByPrimaryKey(po);
        }catch (Exception e) {
            e.printStackTrace();
            log.error("入库门店管控分页查询失败" + e.getMessage());
            rspBO.setRespCode("8888");
            rspBO.setRespDesc("失败");
            return rspBO;
        }
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    @Override
    public ScmStockShopControlsAbilityRspBO addStockShopContro(ScmStockShopControlsReqBO reqBO) {
        log.debug("入库门店管控添加入参" + JSON.toJSONString(reqBO));
        ScmStockShopControlsAbilityRspBO rspBO = new ScmStockShopControlsAbilityRspBO();
        try {
            // Store ids are turned into strings for the store lookup; a null list throws here and
            // is reported as "8888".
            List<String> orgIds = reqBO.getShopIdList().stream().map(e -> e.toString()).collect(Collectors.toList());
            // Ids that the store service does not return produce no record, so they are skipped
            // without an error.
            List<SStockShopControlsPO> stockShopControlsPOS = charmShopId(orgIds, reqBO.getmName());
            stockShopControlsMapper.insertBatch(stockShopControlsPOS);
        }catch (Exception e) {
            e.printStackTrace();
            log.error("入库门店管控添加失败" + e.getMessage());
            rspBO.setRespCode("8888");
            rspBO.setRespDesc("失败");
            return rspBO;
        }
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * 批量导入管控
     * @param reqBO
     * @return
     */
    @Override
    public ScmStockShopControlsAbilityRspBO importStockShopContro(ScmStockShopControlsReqBO reqBO){
        ScmStockShopControlsAbilityRspBO result = new ScmStockShopControlsAbilityRspBO();
        //下载文件
        File file;
        // A name with a ".." path segment is reported as a missing file rather than downloaded.
        if (!isRelativeFileName(reqBO.getFileName())) {
            result.setRespCode("8888");
            result.setRespDesc("物流时效导入Excel文件" + reqBO.getFileName() + "不存在");
            return result;
        }
        try{
            // The file is fetched from importPath joined with the request's file name by a single
            // "/".
            file = fileClient.downloadToFile(importPath + "/" + reqBO.getFileName());
        }catch (Exception e){
            result.setRespCode("8888");
            result.setRespDesc("物流时效批导文件下载失败");
            return result;
        }
        if (null == file || !file.exists()) {
            result.setRespCode("8888");
            result.setRespDesc("物流时效导入Excel文件" + reqBO.getFileName() + "不存在");
            return result;
        }
        //获取后缀名
        String suffix = ExcelUtils.getSuffix(file.getPath());
        // The suffix is lowercased so that "XLSX" still matches; a null suffix reaches readXlsx
        // unchanged and fails there with the format error.
        if (null != suffix) {
            suffix = suffix.toLowerCase();
        }
        //读取excel内容
        List<SStockShopControlsPO> rows = new ArrayList<>();
        try {
            rows = readXlsx(file.getPath(), suffix, reqBO);
            // The 3000 limit applies to the records built after the store lookup, not to the raw
            // sheet rows.
            if (rows.size() > 3000){
                result.setRespCode("8888");
                result.setRespDesc("条数超过最大限制3000");
                return result;
            }
        } catch (SmcBusinessException e) {
            log.error(e.getMessage());
            result.setRespCode("8888");
            result.setRespDesc(e.getMessage());
            return result;
        }
        //录入门店管控信息
        if (!CollectionUtils.isEmpty(rows)) {
            stockShopControlsMapper.insertBatch(rows);
        }
        result.setRespCode("0000");
        result.setRespDesc("成功");
        return result;
    }

    //文件名不得跳出导入目录
    private static boolean isRelativeFileName(String fileName) {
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

    //读取excel内容
    private List<SStockShopControlsPO> readXlsx(String path, String suffix,ScmStockShopControlsReqBO reqBO) {
        List<Row> rows = null;
        if ("xls".equals(suffix)) {
            List<HSSFRow> hssfRows = ExcelUtils.readXlsStartSheet(path, 0, 1, 1);
            rows = new ArrayList<>(hssfRows);
        } else if ("xlsx".equals(suffix)) {
            List<XSSFRow> xssfRows = ExcelUtils.readXlsxStart(path, 0, 1, 1);
            rows = new ArrayList<>(xssfRows);
        } else {
            throw new SmcBusinessException("8888", "文件格式错误：仅支持xls及xlsx格式");
        }
        if (CollectionUtils.isEmpty(rows)) {
            throw new SmcBusinessException("8888", "未获取文件内容");
        }
        boolean isDecimal = false;
        //门店Id
        List<String> orgIds = new ArrayList<>();
        for (Row row : rows) {
            //当前行数
            int rowNum = row.getRowNum() + 1;
            // 门店Id
            String shopId = StringUtils.isEmpty(ExcelUtils.cellToString(row.getCell(0), isDecimal)) ? "" : ExcelUtils.cellToString(row.getCell(0), isDecimal).trim();
            // POI row numbers are zero-based, hence the +1 above; a repeat found at row index 4 is
            // reported as row 5.
            if (orgIds.contains(shopId)) {
                throw new SmcBusinessException("8888", "第" + rowNum + "行，门店id重复");
            }
            orgIds.add(shopId);
        }
        // One store-service call covers every id in the sheet.
        List<SStockShopControlsPO> stockShopControlsPOS = charmShopId(orgIds, reqBO.getmName());
        // Store ids come back from the service and are turned into strings so they can be compared
        // with the cell text.
        List<String> collect = stockShopControlsPOS.stream().map(e -> e.getShopId().toString()).collect(Collectors.toList());
        for (Row row : rows) {
            //当前行数
            int rowNum = row.getRowNum() + 1;
            // 门店Id
            String shopId = StringUtils.isEmpty(ExcelUtils.cellToString(row.getCell(0), isDecimal)) ? "" : ExcelUtils.cellToString(row.getCell(0), isDecimal).trim();
            // The whole import fails on the first sheet row whose id the store service did not
            // return, including a blank id.
            if (!collect.contains(shopId)) {
               throw new SmcBusinessException("8888", "第" + rowNum + "行，门店id不存在");
            }
        }
        // The records returned are the ones built from the service's store list, not the sheet
        // rows, so their order follows the service response.
        return stockShopControlsPOS;
    }

    /**
     * Builds valid ("1") control records from the store lookup. If the lookup throws, an
     * SmcBusinessException is raised; if it returns nothing, an empty list is returned.
     */
    private List<SStockShopControlsPO> charmShopId(List<String> orgIds,String name){
        List<SStockShopControlsPO> stockShopControlsPOS = new ArrayList<>();
        SelectStoreInfoReqBO selectStoreInfoReqBO = new SelectStoreInfoReqBO();
        selectStoreInfoReqBO.setStoreIds(orgIds);
        SelectStoreInfoRspBO selectStoreInfoRspBO = null;
        try {
            log.info("去权限根据门店ID查询门店信息入参=" + JSON.toJSONString(selectStoreInfoReqBO));
            selectStoreInfoRspBO = selectStoreInfoListService.selectStoreInfoList(selectStoreInfoReqBO);
            log.info("去权限根据门店ID查询门店信息出参=" + JSON.toJSONString(selectStoreInfoRspBO));
        } catch (Exception e) {
            e.printStackTrace();
            throw new SmcBusinessException("8888", "查询门店信息失败");
        }
        if (selectStoreInfoRspBO != null && !CollectionUtils.isEmpty(selectStoreInfoRspBO.getStoreInfoList())) {
            selectStoreInfoRspBO.getStoreInfoList().forEach(storeInfo -> {
                SStockShopControlsPO shopControlsPO = new SStockShopControlsPO();
                // Each record takes the store's orgId as shop id, its title as shop name and its
                // province code.
                shopControlsPO.setShopId(storeInfo.getOrgId());
                shopControlsPO.setShopName(storeInfo.getTitle());
                shopControlsPO.setProvinceCode(storeInfo.getProvinceCode());
                shopControlsPO.setCreator(name);
                shopControlsPO.setIsValid("1");
                stockShopControlsPOS.add(shopControlsPO);
            });
        }
        return stockShopControlsPOS;
    }
}
