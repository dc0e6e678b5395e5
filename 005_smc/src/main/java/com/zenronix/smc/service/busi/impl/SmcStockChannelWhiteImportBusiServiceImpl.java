/*
 * Imports contact-warehouse sales rules from an uploaded Excel file, in two forms: a whitelist
 * keyed by store, warehouse and either area codes or a channel id, and a blacklist keyed by
 * warehouse and channel id. Each public import checks the file name, downloads the file from
 * importPath and parses and validates every row; one bad row aborts the whole import with code
 * 8888. The parsed rows then go to an add step, which looks up warehouse owners and channel
 * details in bulk. It calls StockhouseSalesWhiteAddBusiService per group or row and returns one
 * result entry per call, successes included.
 */
package com.zenronix.smc.service.busi.impl;

import com.alibaba.fastjson.JSONObject;
import com.cmdc.smc.sc.api.service.dao.SmcStockhouseChannelInfoDAO;
import com.cmdc.smc.sc.api.service.dao.po.SmcStockhouseChannelInfoPO;
import com.google.common.collect.Lists;
import com.ohaotian.authority.channel.bo.ChannelInfoBO;
import com.ohaotian.authority.channel.service.ChannelInfoBusiService;
import com.ohaotian.plugin.base.exception.BusinessException;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.ohaotian.plugin.cache.CacheClient;
import com.ohaotian.plugin.file.FileClient;
import com.zenronix.newretail.toolkit.bo.RspBatchBaseBO;
import com.zenronix.smc.api.ability.bo.ChannelWhiteBO;
import com.zenronix.smc.api.ability.bo.SmcStockChannelWhiteImportReqBO;
import com.zenronix.smc.api.ability.bo.SmcStockChannelWhiteImportRspBO;
import com.zenronix.smc.api.ability.bo.SmcStoreFaildBO;
import com.zenronix.smc.api.ability.bo.StockhouseSalesWhiteAddReqBO;
import com.zenronix.smc.api.ability.bo.StockhouseSalesWhiteBO;
import com.zenronix.smc.api.base.SmcRspBaseBO;
import com.zenronix.smc.exception.SmcBusinessException;
import com.zenronix.smc.service.busi.SmcStockChannelWhiteImportBusiService;
import com.zenronix.smc.service.busi.StockhouseSalesWhiteAddBusiService;
import com.zenronix.smc.util.ExcelUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.collections.map.HashedMap;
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
import org.springframework.util.StringUtils;

 /**
 * 触点仓销售白名单/黑名单批量导入
 */

@Service
public class SmcStockChannelWhiteImportBusiServiceImpl implements SmcStockChannelWhiteImportBusiService {

    private static final Logger log = LoggerFactory.getLogger(SmcStockChannelWhiteImportBusiServiceImpl.class);

    /**
     * Remote directory that uploaded import files are read from; the request's file name is
     * appended after a "/" separator.
     */
    @Value("${store.houst.path}")
    private String importPath;

    /**
     * Template location returned as-is by getImpoetTemp; an empty value makes that method answer
     * 8888 instead.
     */
    @Value("${store.channel.white.temp}")
    private String importTemp;

    @Autowired
    private FileClient fileClient;

    /**
     * Used only by areaConver to check area codes against cached entries.
     */
    @Autowired
    private CacheClient cacheClient;

    @Autowired
    private SmcStockhouseChannelInfoDAO smcStockhouseChannelInfoDAO;

    @Autowired
    private StockhouseSalesWhiteAddBusiService stockhouseSalesWhiteAddBusiService;

    @Autowired
    private ChannelInfoBusiService channelInfoBusiService;

    @Override
    public SmcStockChannelWhiteImportRspBO smcStockChannelWhiteImport(SmcStockChannelWhiteImportReqBO reqBO) {
        SmcStockChannelWhiteImportRspBO result = new SmcStockChannelWhiteImportRspBO();
        if (StringUtils.isEmpty(reqBO.getFileName())) {
            result.setRespCode("8888");
            result.setRespDesc("文件名称为空");
            return result;
        }
        // A name containing a ".." segment is refused before any download, so it cannot reach
        // outside importPath.
        if (!isInImportFolder(reqBO.getFileName())) {
            result.setRespCode("8888");
            result.setRespDesc("文件名称有误");
            return result;
        }
        File file;
        try {
            file = fileClient.downloadToFile(importPath + "/" + reqBO.getFileName());
        } catch (Exception e) {
            result.setRespCode("8888");
            result.setRespDesc("下载文件失败");
            return result;
        }
        // downloadToFile may return null or a path that is not on disk, so both cases are checked
        // before reading.
        if (null == file || !file.exists()) {
            result.setRespCode("8888");
            result.setRespDesc("文件不存在");
            return result;
        }
        String suffix = ExcelUtils.getSuffix(file.getPath());
        // The suffix is lower-cased so "XLSX" and "xlsx" both match in readXlsx; a null suffix
        // stays null and is rejected there as an unsupported format.
        if (null != suffix) {
            suffix = suffix.toLowerCase();
        }
        List<ChannelWhiteBO> rows = new ArrayList<>();
        try {
            rows = readXlsx(file.getPath(), suffix,reqBO);
            // The 3000-row limit is checked only after the whole file has been parsed and
            // validated, so a large file with a bad row reports the row error, not the limit.
            if(rows.size()>3000){
                result.setRespCode("8888");
                result.setRespDesc("条数超过最大限制3000");
                return result;
            }
        } catch (SmcBusinessException e) {
            log.error(e.getMessage());
            result.setRespCode("8888");
            result.setRespDesc(e.getMessage());
            return result;
        } catch (BusinessException e) {
            log.error(e.getMessage());
            result.setRespCode("8888");
            result.setRespDesc(e.getMessage());
            return result;
        }

        List<SmcStoreFaildBO> faild = new ArrayList<>();
        // readXlsx throws on an empty sheet, so in practice rows is non-empty here and the add
        // step always runs.
        if (!CollectionUtils.isEmpty(rows)) {
            log.debug("调用导入"+ rows.size());
            try {
                 // Failures of whole lookups (no warehouse or no channel found at all) surface as
                 // exceptions and turn the response into 8888; failures of single groups come back
                 // inside the returned list instead.
                 faild = addStockhouseSalesWhite(rows, reqBO);
            } catch (BusinessException e) {
                log.error(e.getMessage());
                e.printStackTrace();
                result.setRespCode("8888");
                result.setRespDesc(e.getMessage());
                return result;
            } catch (Exception e){
                log.error(e.getMessage());
                e.printStackTrace();
                result.setRespCode("8888");
                result.setRespDesc(e.getMessage());
                return result;
            }
            log.debug("新增成功"+ JSONObject.toJSON(faild));
        }

        result.setFaild(faild);
        result.setRespCode("0000");
        result.setRespDesc("成功");
        return result;
    }


    /**
     * Turns whitelist sheet rows into ChannelWhiteBO objects, one per row, in sheet order. Column
     * 1 is the store id, column 2 the warehouse id and columns 3 to 5 either area codes or, under
     * rule type "02", a channel id in column 3. Validation throws on the first bad row, so the
     * result is all rows or nothing. Only .xls and .xlsx are read; any other suffix, including
     * null, throws SmcBusinessException.
     */
    private List<ChannelWhiteBO> readXlsx(String path, String suffix, SmcStockChannelWhiteImportReqBO reqBO) {
        List<ChannelWhiteBO> channelWhiteBOList = Lists.newArrayList();
        List<Row> rows = null;
        if ("xls".equals(suffix)) {
            List<HSSFRow> hssfRows = ExcelUtils.readXlsStartSheet(path, 0, 1, 2);
            rows = new ArrayList<>(hssfRows);
        } else if ("xlsx".equals(suffix)) {
            List<XSSFRow> xssfRows = ExcelUtils.readXlsxStart(path, 0, 1, 2);
            rows = new ArrayList<>(xssfRows);
        } else {
            throw new SmcBusinessException("8888", "文件格式错误：仅支持xls及xlsx格式");
        }

        // An empty row list means the sheet had no data rows in the range ExcelUtils was asked
        // for.
        if (CollectionUtils.isEmpty(rows)) {
            throw new SmcBusinessException("8888", "未获取文件内容");
        }
        boolean isDecimal = false;
        Map<String,List<String>> storehouseMap = new HashedMap();
        for (Row row : rows) {
            // POI row numbers start at 0, so 1 is added to match the row number a user sees in
            // Excel for error messages.
            int rowNum = row.getRowNum() + 1;
            //第1列，门店id
            String shopId = StringUtils.isEmpty(ExcelUtils.cellToString(row.getCell(0), isDecimal)) ? "" : ExcelUtils.cellToString(row.getCell(0), isDecimal).trim();
            //第2列，触点仓唯一编码
            String storehouseId = StringUtils.isEmpty(ExcelUtils.cellToString(row.getCell(1), isDecimal)) ? "" : ExcelUtils.cellToString(row.getCell(1), isDecimal).trim();
            //第3列，省份编码或渠道商
            String excelStr3 = StringUtils.isEmpty(ExcelUtils.cellToString(row.getCell(2), isDecimal)) ? "" : ExcelUtils.cellToString(row.getCell(2), isDecimal).trim();
            //第4列，地市编码
            String excelStr4 = StringUtils.isEmpty(ExcelUtils.cellToString(row.getCell(3), isDecimal)) ? "" : ExcelUtils.cellToString(row.getCell(3), isDecimal).trim();
            //第5列，区县编码
            String excelStr5 = StringUtils.isEmpty(ExcelUtils.cellToString(row.getCell(4), isDecimal)) ? "" : ExcelUtils.cellToString(row.getCell(4), isDecimal).trim();


            if (StringUtils.isEmpty(shopId)) {
                throw new BusinessException("8888", "第" + rowNum + "行门店id不能为空");
            }

            // isNumeric accepts only ASCII digits, so "12a", "-5" and "1.0" are rejected here; the
            // empty case is already caught above.
            if (!isNumeric(shopId)) {
                throw new BusinessException("8888", "第" + rowNum + "行门店格式不正确");
            }

            if (StringUtils.isEmpty(storehouseId)) {
                throw new BusinessException("8888", "第" + rowNum + "行触点仓id不能为空");
            }

            if (!isNumeric(storehouseId)) {
                throw new BusinessException("8888", "第" + rowNum + "行触点仓id格式不正确");
            }
            // fileDesc only labels error messages: "渠道商" when column 3 holds a channel id (rule
            // "02"), otherwise "省份编码".
            String fileDesc = null;
            if("02".equals(reqBO.getRuleType())){
                fileDesc = "渠道商";
            }else{
                fileDesc = "省份编码";
            }

            if (StringUtils.isEmpty(excelStr3)) {
                throw new BusinessException("8888", "第" + rowNum + "行"+fileDesc+"不能为空");
            }
            // Under rule "02" column 3 is a channel id, so the cache-based province check is
            // skipped; channel ids are checked later against the channel service instead.
            if(!"02".equals(reqBO.getRuleType())&&org.apache.commons.lang3.StringUtils.isBlank(areaConver(excelStr3))){
                throw new BusinessException("8888", "第" + rowNum + "行，省份编码有误");
            }

            // areaStr joins the non-empty codes with "-", for example "11", "1101", "110101" gives
            // "11-1101-110101"; it is only used for the duplicate check below. Columns 4 and 5 are
            // validated and appended under every rule type, "02" included.
            String areaStr = excelStr3;
            if(!StringUtils.isEmpty(excelStr4)){
                areaStr = new StringBuffer(areaStr).append("-").append(excelStr4).toString();
                // areaConver returns "" both for an unknown code and for a cache failure, so
                // either case rejects the row.
                if(org.apache.commons.lang3.StringUtils.isBlank(areaConver(excelStr4))){
                    throw new BusinessException("8888", "第" + rowNum + "行，地市编码有误");
                }
            }
            if(!StringUtils.isEmpty(excelStr5)){
                areaStr = new StringBuffer(areaStr).append("-").append(excelStr5).toString();
                if(org.apache.commons.lang3.StringUtils.isBlank(areaConver(excelStr5))){
                    throw new BusinessException("8888", "第" + rowNum + "行，区县编码有误");
                }
            }


            // Duplicates are detected per contact warehouse. For area rules a row counts as a
            // duplicate when an earlier areaStr for the same warehouse contains this one as a
            // substring; under rule "02" the channel id must match exactly. For
            // example, after "11-1101" has been stored, a later "11" is rejected, but "11"
            // followed by "11-1101" is accepted.
            if(storehouseMap.containsKey(storehouseId)){
                List<String> list = storehouseMap.get(storehouseId);
                String finalFileDesc = fileDesc;
                String finalExcelStr = areaStr;
                list.forEach(str ->{
                    // The check runs inside forEach, so the exception thrown from the lambda
                    // leaves readXlsx directly and aborts the whole parse.
                    if("02".equals(reqBO.getRuleType()) ? str.equals(finalExcelStr) : str.contains(finalExcelStr)){
                        throw new BusinessException("8888", "第" + rowNum + "行"+finalFileDesc+"重复");
                    }
                });
                // The new entry is added only after every earlier entry passed, so the list for a
                // warehouse holds each accepted areaStr in row order.
                list.add(areaStr);
            }else{
                List<String> strList = new ArrayList<>();
                strList.add(areaStr);
                storehouseMap.put(storehouseId,strList);
            }
            log.debug("storehouseMap"+JSONObject.toJSON(storehouseMap));

            ChannelWhiteBO channelWhiteBO = new ChannelWhiteBO();

            // isNumeric guarantees only digits, not range; a value longer than Long can hold still
            // makes Long.valueOf throw NumberFormatException.
            channelWhiteBO.setWhId(Long.valueOf(storehouseId));
            channelWhiteBO.setOrgId(Long.valueOf(shopId));
            // Warehouse type "02" and whitelist type "01" are fixed for every imported row; the
            // same codes are set again on the grouped request in addStockhouseSalesWhite.
            channelWhiteBO.setWhType("02");
            channelWhiteBO.setWhiteType("01");
            channelWhiteBO.setRuleType(reqBO.getRuleType());
            // Rule "02" rows carry only the channel id; area rows carry the province and, when
            // present, the city and district codes, leaving the rest null.
            if("02".equals(reqBO.getRuleType())){
                channelWhiteBO.setChannelId(excelStr3);
            }else{
                channelWhiteBO.setProvinceCode(excelStr3);
                if(!StringUtils.isEmpty(excelStr4)) {
                    channelWhiteBO.setCityCode(excelStr4);
                }
                if(!StringUtils.isEmpty(excelStr5)) {
                    channelWhiteBO.setDistrictCode(excelStr5);
                }
            }

            channelWhiteBOList.add(channelWhiteBO);

        }
        return channelWhiteBOList;
    }

    /**
     * Parses blacklist sheets the same way readXlsx does, but reads only column 2 (warehouse id)
     * and column 4 (channel id) and ignores the others. It keeps the one-based row number on each
     * BO so later failures can point back to the sheet row. Any invalid or duplicate row throws
     * and stops the whole parse.
     */
    private List<ChannelWhiteBO> readBlackXlsx(String path, String suffix, SmcStockChannelWhiteImportReqBO reqBO) {
        List<ChannelWhiteBO> channelWhiteBOList = Lists.newArrayList();
        List<Row> rows = null;
        if ("xls".equals(suffix)) {
            List<HSSFRow> hssfRows = ExcelUtils.readXlsStartSheet(path, 0, 1, 2);
            rows = new ArrayList<>(hssfRows);
        } else if ("xlsx".equals(suffix)) {
            List<XSSFRow> xssfRows = ExcelUtils.readXlsxStart(path, 0, 1, 2);
            rows = new ArrayList<>(xssfRows);
        } else {
            throw new SmcBusinessException("8888", "文件格式错误：仅支持xls及xlsx格式");
        }

        if (CollectionUtils.isEmpty(rows)) {
            throw new SmcBusinessException("8888", "未获取文件内容");
        }
        boolean isDecimal = false;

        Map<String,String> storehouseMap = new HashedMap();
        for (Row row : rows) {
            int rowNum = row.getRowNum() + 1;
            //第2列，触点仓唯一编码
            String channelWhId = StringUtils.isEmpty(ExcelUtils.cellToString(row.getCell(1), isDecimal)) ? "" : ExcelUtils.cellToString(row.getCell(1), isDecimal).trim();
            //第4列，渠道商ID
            String channelId = StringUtils.isEmpty(ExcelUtils.cellToString(row.getCell(3), isDecimal)) ? "" : ExcelUtils.cellToString(row.getCell(3), isDecimal).trim();

            if (StringUtils.isEmpty(channelWhId)) {
                throw new BusinessException("8888", "第" + rowNum + "行触点仓唯一编码不能为空");
            }

            if (StringUtils.isEmpty(channelId)) {
                throw new BusinessException("8888", "第" + rowNum + "行渠道商ID不能为空");
            }

            if (!isNumeric(channelWhId)) {
                throw new BusinessException("8888", "第" + rowNum + "行触点仓唯一编码格式不正确");
            }

            if (!isNumeric(channelId)) {
                throw new BusinessException("8888", "第" + rowNum + "行渠道商ID格式不正确");
            }



            // Duplicates are found by the two ids joined without a separator, for example
            // warehouse "12" and channel "345" give the key "12345"; the map value is never read.
            if (storehouseMap.containsKey(channelWhId+channelId)) {
                    throw new BusinessException("8888", "第" + rowNum + "行[触点仓唯一编码+渠道商ID]重复");
            }else{
                storehouseMap.put(channelWhId+channelId,"1");
            }

            ChannelWhiteBO channelWhiteBO = new ChannelWhiteBO();

            channelWhiteBO.setWhId(Long.valueOf(channelWhId));
            channelWhiteBO.setChannelId(channelId);
            channelWhiteBO.setRowNum(rowNum);

            channelWhiteBOList.add(channelWhiteBO);

        }
        return channelWhiteBOList;
    }


    /**
     * Returns true when the whole string is ASCII digits; the pattern "[0-9]*" also matches "", so
     * an empty string counts as numeric and callers check emptiness first.
     */
    public boolean isNumeric(String str) {
        Pattern pattern = Pattern.compile("[0-9]*");
        Matcher isNum = pattern.matcher(str);
        if (!isNum.matches()) {
            return false;
        }
        return true;
    }

    /**
     * Groups whitelist rows into one add request per store and warehouse pair, checks each group,
     * calls the add service per group and returns one result entry per group. Groups whose
     * warehouse is unknown, whose warehouse belongs to a different organisation, or whose channel
     * id is unknown (rule "02") are reported without calling the service. Results follow the
     * iteration order of the HashedMap, not the file's row order, and carry only the warehouse id.
     */
    private List<SmcStoreFaildBO> addStockhouseSalesWhite(List<ChannelWhiteBO> channelWhiteBOS, SmcStockChannelWhiteImportReqBO reqBO) {
        List<SmcStoreFaildBO> smcStoreFaildBOS = new ArrayList<>();

        Map<String,StockhouseSalesWhiteAddReqBO> salesWhiteAddMap = new HashedMap();

        List<Long> whIdS = new ArrayList<>();
        Set<String> channelIdS = new HashSet<>();
        for(ChannelWhiteBO channelWhiteBO : channelWhiteBOS){
            // Groups are keyed by "orgId-whId", for example store 1001 and warehouse 2002 give
            // "1001-2002"; a later row with the same pair is appended to the existing request's
            // list.
            if(salesWhiteAddMap.containsKey(channelWhiteBO.getOrgId()+"-"+channelWhiteBO.getWhId())){
                StockhouseSalesWhiteBO stockhouseSalesWhiteBO = new StockhouseSalesWhiteBO();
                // copyProperties fills same-named properties first; the explicit setters that
                // follow make the channel and area fields come from the row even if property names
                // differ.
                BeanUtils.copyProperties(channelWhiteBO, stockhouseSalesWhiteBO);
                stockhouseSalesWhiteBO.setChannelId(channelWhiteBO.getChannelId());
                stockhouseSalesWhiteBO.setChannelName(channelWhiteBO.getChannelName());
                stockhouseSalesWhiteBO.setScmCustomerNo(channelWhiteBO.getScmCustomerNo());
                stockhouseSalesWhiteBO.setProvinceCode(channelWhiteBO.getProvinceCode());
                stockhouseSalesWhiteBO.setCityCode(channelWhiteBO.getCityCode());
                stockhouseSalesWhiteBO.setDistrictCode(channelWhiteBO.getDistrictCode());
                stockhouseSalesWhiteBO.setRuleType(reqBO.getRuleType());
                // The three checks run from broad to narrow, so areaCode ends up as the most
                // specific non-empty code: province "11" and city "1101" with no district give
                // "1101".
                if(!StringUtils.isEmpty(stockhouseSalesWhiteBO.getProvinceCode())){
                    stockhouseSalesWhiteBO.setAreaCode(stockhouseSalesWhiteBO.getProvinceCode());
                }
                if(!StringUtils.isEmpty(stockhouseSalesWhiteBO.getCityCode())){
                    stockhouseSalesWhiteBO.setAreaCode(stockhouseSalesWhiteBO.getCityCode());
                }
                if(!StringUtils.isEmpty(stockhouseSalesWhiteBO.getDistrictCode())){
                    stockhouseSalesWhiteBO.setAreaCode(stockhouseSalesWhiteBO.getDistrictCode());
                }
                salesWhiteAddMap.get(channelWhiteBO.getOrgId()+"-"+channelWhiteBO.getWhId()).getStockhouseSalesWhiteBOS().add(stockhouseSalesWhiteBO);
            }else{
                // A warehouse id is added only when a new group starts, so it appears once per
                // store and warehouse pair and may repeat across stores.
                whIdS.add(channelWhiteBO.getWhId());
                StockhouseSalesWhiteAddReqBO  salesWhiteAddReqBO = new StockhouseSalesWhiteAddReqBO();
                // Request-level fields such as the caller's user data are copied from reqBO, then
                // the warehouse, store and fixed type codes overwrite them.
                BeanUtils.copyProperties(reqBO, salesWhiteAddReqBO);
                salesWhiteAddReqBO.setWhId(channelWhiteBO.getWhId());
                salesWhiteAddReqBO.setOrgId(channelWhiteBO.getOrgId());
                salesWhiteAddReqBO.setWhType("02");
                salesWhiteAddReqBO.setWhiteType("01");
                salesWhiteAddReqBO.setRuleType(reqBO.getRuleType());
                salesWhiteAddReqBO.setIsImport("1");

                List<StockhouseSalesWhiteBO> stockhouseSalesWhiteBOS = new ArrayList<>();
                StockhouseSalesWhiteBO stockhouseSalesWhiteBO = new StockhouseSalesWhiteBO();
                BeanUtils.copyProperties(channelWhiteBO, stockhouseSalesWhiteBO);
                stockhouseSalesWhiteBO.setChannelId(channelWhiteBO.getChannelId());
                stockhouseSalesWhiteBO.setChannelName(channelWhiteBO.getChannelName());
                stockhouseSalesWhiteBO.setScmCustomerNo(channelWhiteBO.getScmCustomerNo());
                stockhouseSalesWhiteBO.setProvinceCode(channelWhiteBO.getProvinceCode());
                stockhouseSalesWhiteBO.setCityCode(channelWhiteBO.getCityCode());
                stockhouseSalesWhiteBO.setDistrictCode(channelWhiteBO.getDistrictCode());
                stockhouseSalesWhiteBO.setRuleType(reqBO.getRuleType());
                if(!StringUtils.isEmpty(stockhouseSalesWhiteBO.getProvinceCode())){
                    stockhouseSalesWhiteBO.setAreaCode(stockhouseSalesWhiteBO.getProvinceCode());
                }
                if(!StringUtils.isEmpty(stockhouseSalesWhiteBO.getCityCode())){
                    stockhouseSalesWhiteBO.setAreaCode(stockhouseSalesWhiteBO.getCityCode());
                }
                if(!StringUtils.isEmpty(stockhouseSalesWhiteBO.getDistrictCode())){
                    stockhouseSalesWhiteBO.setAreaCode(stockhouseSalesWhiteBO.getDistrictCode());
                }
                stockhouseSalesWhiteBOS.add(stockhouseSalesWhiteBO);
                salesWhiteAddReqBO.setStockhouseSalesWhiteBOS(stockhouseSalesWhiteBOS);
                salesWhiteAddMap.put(channelWhiteBO.getOrgId()+"-"+channelWhiteBO.getWhId(),salesWhiteAddReqBO);
            }
            // Channel ids are collected only for rule "02", so area imports skip the channel
            // service call entirely.
            if("02".equals(reqBO.getRuleType())){
                channelIdS.add(channelWhiteBO.getChannelId());
            }
        }

        //查询仓库归属公司
        Map<Long,Long> whIdOrgId = new HashedMap();
        if (!CollectionUtils.isEmpty(whIdS)) {
           List<SmcStockhouseChannelInfoPO> smcStockhouseChannelInfoPOS =null;
            // A failed query is only logged, and the null list that remains leads to the same
            // "none found" exception as an empty result.
            try {
                //按触点仓id批量查询
                smcStockhouseChannelInfoPOS = smcStockhouseChannelInfoDAO.selectByChannlIdList(whIdS);
            } catch (Exception e) {
                e.printStackTrace();
                log.error("触点仓规则批导，查询触点仓失败", e);
            }
            if (CollectionUtils.isEmpty(smcStockhouseChannelInfoPOS)) {
                throw new BusinessException("8888", "触点仓id全部查询不到");
            }
            // Maps each found warehouse to its owning organisation; a warehouse that was not found
            // has no entry and is reported later as unknown.
            smcStockhouseChannelInfoPOS.forEach(po -> {
                whIdOrgId.put(po.getChannelWhId(),po.getChannelWhOrgId());
            });
        }

        Map<String,ChannelInfoBO> channelInfoBOMap = new HashedMap();
        if(!CollectionUtils.isEmpty(channelIdS)){
            ChannelInfoBO channelInfoBO = new ChannelInfoBO();
            channelInfoBO.setbChannelIds(channelIdS);

            log.info("触点仓规则批导,渠道商查询权限"+ JSONObject.toJSONString(channelInfoBO));
            RspBatchBaseBO<ChannelInfoBO> channelInfoBORspBatchBaseBO = channelInfoBusiService.queryChannelInfoByChannelInfo(channelInfoBO);

            log.info("触点仓规则批导,渠道商查询权限"+ JSONObject.toJSONString(channelInfoBORspBatchBaseBO));

            // The import is aborted only when no channel is found at all; if some are found, the
            // missing ones fail their own groups below.
            if(channelInfoBORspBatchBaseBO == null || CollectionUtils.isEmpty(channelInfoBORspBatchBaseBO.getRows())){
                throw  new BusinessException("8888","渠道商信息全部查询不到");
            }

            channelInfoBORspBatchBaseBO.getRows().forEach(bo->{
                channelInfoBOMap.put(bo.getbChannelId(),bo);
            });
        }

        // Each group ends in exactly one result entry: unknown warehouse, organisation mismatch,
        // unknown channel, a service exception, a non-0000 reply, or "操作成功".
        for(StockhouseSalesWhiteAddReqBO stockhouseSalesWhiteAddReqBO :salesWhiteAddMap.values()){
            SmcStoreFaildBO smcStoreFaildBO = new SmcStoreFaildBO();
            if(whIdOrgId.containsKey(stockhouseSalesWhiteAddReqBO.getWhId())) {
                // The store id from the sheet must equal the warehouse's owning organisation; a
                // missing owner in the lookup also counts as a mismatch.
                if(!stockhouseSalesWhiteAddReqBO.getOrgId().equals(whIdOrgId.get(stockhouseSalesWhiteAddReqBO.getWhId()))){
                    smcStoreFaildBO.setWhId(stockhouseSalesWhiteAddReqBO.getWhId().toString());
                    smcStoreFaildBO.setFaildDesc("仓库和门店编码不匹配！");
                    smcStoreFaildBOS.add(smcStoreFaildBO);
                    continue;
                }

                Boolean flag = true;
                String channelId = null;
                if("02".equals(stockhouseSalesWhiteAddReqBO.getRuleType())){
                    // Every row in the group is checked. Found channels get their name, customer
                    // number and area codes filled from the channel service; if several are
                    // missing, channelId keeps the last one for the message.
                    for(StockhouseSalesWhiteBO salesWhiteBO :stockhouseSalesWhiteAddReqBO.getStockhouseSalesWhiteBOS()){
                        if(!StringUtils.isEmpty(salesWhiteBO.getChannelId())){
                            if(channelInfoBOMap.containsKey(salesWhiteBO.getChannelId())){
                                ChannelInfoBO channelInfoBO = channelInfoBOMap.get(salesWhiteBO.getChannelId());
                                salesWhiteBO.setChannelName(channelInfoBO.getChannelName());
                                salesWhiteBO.setScmCustomerNo(channelInfoBO.getScmChannel());
                                salesWhiteBO.setProvinceCode(channelInfoBO.getProvinces());
                                salesWhiteBO.setCityCode(channelInfoBO.getCity());
                                salesWhiteBO.setDistrictCode(channelInfoBO.getCounty());
                            }else{
                                flag = false;
                                channelId = salesWhiteBO.getChannelId();
                            }
                        }
                    }
                }
                if(!flag){
                    smcStoreFaildBO.setWhId(stockhouseSalesWhiteAddReqBO.getWhId().toString());
                    smcStoreFaildBO.setFaildDesc("渠道商id"+channelId+"不存在");
                    smcStoreFaildBOS.add(smcStoreFaildBO);
                    continue;
                }

                SmcRspBaseBO smcRspBaseBO = null;
                try {
                    // ZTBusinessException is caught first so its resolverException text is
                    // reported; any other exception reports its message and the loop goes on with
                    // the next group.
                    smcRspBaseBO = stockhouseSalesWhiteAddBusiService.addStockhouseSalesWhite(stockhouseSalesWhiteAddReqBO);
                }catch (ZTBusinessException e){
                    e.printStackTrace();;
                    smcStoreFaildBO.setWhId(stockhouseSalesWhiteAddReqBO.getWhId().toString());
                    smcStoreFaildBO.setFaildDesc(e.resolverException());
                    smcStoreFaildBOS.add(smcStoreFaildBO);
                    continue;
                }
                catch (Exception e){
                    e.printStackTrace();;
                    smcStoreFaildBO.setWhId(stockhouseSalesWhiteAddReqBO.getWhId().toString());
                    smcStoreFaildBO.setFaildDesc(e.getMessage());
                    smcStoreFaildBOS.add(smcStoreFaildBO);
                    continue;
                }
                log.info("添加触点仓销售白名单出参"+ JSONObject.toJSON(smcRspBaseBO));
                // Successful groups are also added to the list, marked "操作成功", so the caller sees
                // the outcome of every group.
                if(!"0000".equals(smcRspBaseBO.getRespCode())) {
                    smcStoreFaildBO.setWhId(stockhouseSalesWhiteAddReqBO.getWhId().toString());
                    smcStoreFaildBO.setFaildDesc(smcRspBaseBO.getRespDesc());
                    smcStoreFaildBOS.add(smcStoreFaildBO);
                    continue;
                }else{
                    smcStoreFaildBO.setWhId(stockhouseSalesWhiteAddReqBO.getWhId().toString());
                    smcStoreFaildBO.setFaildDesc("操作成功");
                    smcStoreFaildBOS.add(smcStoreFaildBO);
                    continue;
                }
            }else{
                smcStoreFaildBO.setWhId(stockhouseSalesWhiteAddReqBO.getWhId().toString());
                smcStoreFaildBO.setFaildDesc("仓库id不存在！");
                smcStoreFaildBOS.add(smcStoreFaildBO);
                continue;
            }
        }
        return smcStoreFaildBOS;
    }

    /**
     * Adds blacklist rows one by one, each as its own single-entry request carrying the warehouse
     * id, the channel details and the caller's mUserId. Channel details come from one bulk lookup;
     * rows whose channel id is missing from that lookup are reported without calling the service.
     * Each result entry carries the warehouse id, description and sheet row number, in the same
     * order as the input rows.
     */
    private List<SmcStoreFaildBO> addStockhouseSalesBlack(List<ChannelWhiteBO> channelWhiteBOS, SmcStockChannelWhiteImportReqBO reqBO) {
        List<SmcStoreFaildBO> smcStoreFaildBOS = new ArrayList<>();

        Map<String,StockhouseSalesWhiteAddReqBO> salesWhiteAddMap = new HashedMap();

        List<Long> whIdS = new ArrayList<>();
        Set<String> channelIdS = new HashSet<>();
        for(ChannelWhiteBO channelWhiteBO : channelWhiteBOS){
            whIdS.add(channelWhiteBO.getWhId());
            channelIdS.add(channelWhiteBO.getChannelId());
        }

        Map<String,ChannelInfoBO> channelInfoBOMap = new HashedMap();
        // readBlackXlsx rejects empty channel ids, so this set is non-empty whenever rows exist
        // and the lookup always runs.
        if(!CollectionUtils.isEmpty(channelIdS)){
            ChannelInfoBO channelInfoBO = new ChannelInfoBO();
            channelInfoBO.setbChannelIds(channelIdS);

            log.info("触点仓规则批导,渠道商查询权限"+ JSONObject.toJSONString(channelInfoBO));
            RspBatchBaseBO<ChannelInfoBO> channelInfoBORspBatchBaseBO = channelInfoBusiService.queryChannelInfoByChannelInfo(channelInfoBO);

            log.info("触点仓规则批导,渠道商查询权限"+ JSONObject.toJSONString(channelInfoBORspBatchBaseBO));

            // As in the whitelist path, only a fully empty lookup aborts the import; it propagates
            // to smcStockChannelBlackImport and becomes 8888.
            if(channelInfoBORspBatchBaseBO == null || CollectionUtils.isEmpty(channelInfoBORspBatchBaseBO.getRows())){
                throw  new BusinessException("8888","渠道商信息全部查询不到");
            }

            channelInfoBORspBatchBaseBO.getRows().forEach(bo->{
                channelInfoBOMap.put(bo.getbChannelId(),bo);
            });
        }

        for(ChannelWhiteBO channelWhiteBO :channelWhiteBOS){
            SmcStoreFaildBO smcStoreFaildBO = new SmcStoreFaildBO();

            if(channelInfoBOMap.containsKey(channelWhiteBO.getChannelId())){
                ChannelInfoBO channelInfoBO = channelInfoBOMap.get(channelWhiteBO.getChannelId());
                StockhouseSalesWhiteBO salesWhiteBO = new StockhouseSalesWhiteBO();
                salesWhiteBO.setChannelId(channelWhiteBO.getChannelId());
                salesWhiteBO.setChannelName(channelInfoBO.getChannelName());
                salesWhiteBO.setScmCustomerNo(channelInfoBO.getScmChannel());
                salesWhiteBO.setProvinceCode(channelInfoBO.getProvinces());
                salesWhiteBO.setCityCode(channelInfoBO.getCity());
                salesWhiteBO.setDistrictCode(channelInfoBO.getCounty());

                List<StockhouseSalesWhiteBO> list = new ArrayList<>();
                list.add(salesWhiteBO);

                StockhouseSalesWhiteAddReqBO addReqBO  = new StockhouseSalesWhiteAddReqBO();
                addReqBO.setWhId(channelWhiteBO.getWhId());
                addReqBO.setStockhouseSalesWhiteBOS(list);
                addReqBO.setmUserId(reqBO.getmUserId());

                SmcRspBaseBO smcRspBaseBO = null;
                // Any exception from the add service is logged and recorded for this row only, and
                // processing continues with the next row.
                try {
                    smcRspBaseBO = stockhouseSalesWhiteAddBusiService.addStockhouseSalesBlack(addReqBO);
                } catch (Exception e){
                    log.error("批导黑名单异常:",e);
                    smcStoreFaildBO.setWhId(channelWhiteBO.getWhId().toString());
                    smcStoreFaildBO.setFaildDesc(e.getMessage());
                    smcStoreFaildBO.setRowNum(channelWhiteBO.getRowNum());
                    smcStoreFaildBOS.add(smcStoreFaildBO);
                    continue;
                }
                log.debug("添加触点仓销售黑名单出参"+ JSONObject.toJSON(smcRspBaseBO));
                if(!"0000".equals(smcRspBaseBO.getRespCode())) {
                    smcStoreFaildBO.setWhId(channelWhiteBO.getWhId().toString());
                    smcStoreFaildBO.setFaildDesc(smcRspBaseBO.getRespDesc());
                    smcStoreFaildBO.setRowNum(channelWhiteBO.getRowNum());
                    smcStoreFaildBOS.add(smcStoreFaildBO);
                    continue;
                }else{
                    smcStoreFaildBO.setWhId(channelWhiteBO.getWhId().toString());
                    smcStoreFaildBO.setFaildDesc("操作成功");
                    smcStoreFaildBO.setRowNum(channelWhiteBO.getRowNum());
                    smcStoreFaildBOS.add(smcStoreFaildBO);
                    continue;
                }
            }else {
                // The failure message names the warehouse id, although the row failed because its
                // channel id was not found in the lookup.
                smcStoreFaildBO.setWhId(channelWhiteBO.getWhId() + "");
                smcStoreFaildBO.setFaildDesc("触点仓" + channelWhiteBO.getWhId() + "不存在");
                smcStoreFaildBO.setRowNum(channelWhiteBO.getRowNum());
                smcStoreFaildBOS.add(smcStoreFaildBO);
            }

        }
        return smcStoreFaildBOS;
    }


    @Override
    public SmcStockChannelWhiteImportRspBO getImpoetTemp() {
        SmcStockChannelWhiteImportRspBO result = new SmcStockChannelWhiteImportRspBO();
        if(StringUtils.isEmpty(importTemp)){
            result.setRespCode("8888");
            result.setRespDesc("未配置商品导入模板模板下载地址，请联系管理员");
            return result;
        }
        result.setRespCode("0000");
        result.setRespDesc("成功");
        result.setFilePath(importTemp);
        return result;
    }

    /**
     * 触点仓寻源黑名单批量添加
     */
    @Override
    public SmcStockChannelWhiteImportRspBO smcStockChannelBlackImport(SmcStockChannelWhiteImportReqBO reqBO) {
        log.debug("批导新增寻源黑名单入参"+ JSONObject.toJSON(reqBO));
        SmcStockChannelWhiteImportRspBO result = new SmcStockChannelWhiteImportRspBO();
        if (StringUtils.isEmpty(reqBO.getFileName())) {
            result.setRespCode("8888");
            result.setRespDesc("文件名称为空");
            return result;
        }
        if (!isInImportFolder(reqBO.getFileName())) {
            result.setRespCode("8888");
            result.setRespDesc("文件名称有误");
            return result;
        }
        File file;
        try {
            file = fileClient.downloadToFile(importPath + "/" + reqBO.getFileName());
        } catch (Exception e) {
            result.setRespCode("8888");
            result.setRespDesc("下载文件失败");
            return result;
        }
        if (null == file || !file.exists()) {
            result.setRespCode("8888");
            result.setRespDesc("文件不存在");
            return result;
        }
        String suffix = ExcelUtils.getSuffix(file.getPath());
        if (null != suffix) {
            suffix = suffix.toLowerCase();
        }
        List<ChannelWhiteBO> rows = new ArrayList<>();
        try {
            rows = readBlackXlsx(file.getPath(), suffix,reqBO);
            if(rows.size()>3000){
                result.setRespCode("8888");
                result.setRespDesc("条数超过最大限制3000");
                return result;
            }
        } catch (SmcBusinessException e) {
            log.error(e.getMessage());
            result.setRespCode("8888");
            result.setRespDesc(e.getMessage());
            return result;
        } catch (BusinessException e) {
            log.error(e.getMessage());
            result.setRespCode("8888");
            result.setRespDesc(e.getMessage());
            return result;
        }

        List<SmcStoreFaildBO> faild = new ArrayList<>();
        if (!CollectionUtils.isEmpty(rows)) {
            log.debug("调用导入"+ rows.size());
            try {
                faild = addStockhouseSalesBlack(rows, reqBO);
            } catch (Exception e){
                log.error(e.getMessage());
                e.printStackTrace();
                result.setRespCode("8888");
                result.setRespDesc(e.getMessage());
                return result;
            }
            log.debug("新增结果"+ JSONObject.toJSON(faild));
        }

        result.setFaild(faild);
        result.setRespCode("0000");
        result.setRespDesc("成功");
        return result;
    }

    private boolean isInImportFolder(String fileName) {
        // The Java literal becomes the regex [/\\], so names split on both slashes and
        // backslashes; "a/../b.xlsx" yields "a", "..", "b.xlsx" and is refused, while "a..b.xlsx"
        // is allowed.
        for (String part : fileName.split("[/\\\\]")) {
            if ("..".equals(part)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Checks an area code by looking up the cache key "AUTHORITY_TYPE_area_code_" plus the code
     * and returns its string form. A missing entry or any cache exception gives "", which callers
     * treat as an invalid code.
     */
    private String areaConver(String areaCode){
        try {
            Object value = cacheClient.get("AUTHORITY_TYPE_area_code_"+areaCode);
            if(null == value){
                return "";
            }
            return value.toString();
        }catch (Exception  e){
            e.printStackTrace();
            log.error("地区转换失败",e);
            return "";
        }
    }


}
