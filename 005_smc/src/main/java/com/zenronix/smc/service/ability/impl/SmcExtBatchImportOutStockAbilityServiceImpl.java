/*
 * Imports an Excel sheet of transfer rows and turns them into outbound stock bills, returning each
 * rejected row with a reason. dealImportOutStock first checks the request and downloads the named
 * file. doParseFile then reads and validates each row, collecting bad rows in a shared failure
 * list. doGroup buckets the good rows by source store, target store, allocate type and express
 * number. doOutStock resolves stores, SKUs and the target shop for each bucket and submits one
 * bill per bucket, adding to the same failure list that the final summary counts.
 */
package com.zenronix.smc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.ohaotian.plugin.file.FileClient;
import com.zenronix.smc.ability.SmcExtBatchImportOutStockAbilityService;
import com.zenronix.smc.ability.bo.SmcExtBatchImportOutStockReqBO;
import com.zenronix.smc.ability.bo.SmcExtBatchImportOutStockRspBO;
import com.zenronix.smc.ability.bo.SmcGetOutStockTempReqBO;
import com.zenronix.smc.ability.bo.SmcGetOutStockTempRspBO;
import com.zenronix.smc.api.ability.bo.SmcOutStoreBillAddAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcOutStoreBillAddAbilityRspBO;
import com.zenronix.smc.api.commodity.SmcIntfSelectSkuAndSupListService;
import com.zenronix.smc.api.common.bo.SmcBillSkuBO;
import com.zenronix.smc.bo.commodity.SmcIntfSelectSkuAndSupListReqBO;
import com.zenronix.smc.bo.commodity.SmcIntfSelectSkuAndSupListRspBO;
import com.zenronix.smc.bo.commodity.SmcSelectSkuAndSupListRspBO;
import com.zenronix.smc.common.bo.SmcExtImportOutStockInfoBO;
import com.zenronix.smc.dao.StockInfoMapper;
import com.zenronix.smc.dao.StockhouseInfoMapper;
import com.zenronix.smc.exception.SmcBusinessException;
import com.zenronix.smc.po.StockInfoPO;
import com.zenronix.smc.po.StockhouseInfoPO;
import com.zenronix.smc.service.busi.SmcOutStoreBillAddBusiService;
import com.zenronix.smc.util.ExcelUtils;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import org.apache.commons.collections.CollectionUtils;
import org.apache.ibatis.exceptions.TooManyResultsException;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.xssf.usermodel.XSSFRow;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.StringUtils;

/**
 * Exposed as an HSF service; every call downloads and parses its own file, and only the injected
 * collaborators and configuration values are shared between calls.
 */
@HSFProvider(serviceVersion = "1.0.0", serviceGroup = "XLS_DEV", serviceInterface = SmcExtBatchImportOutStockAbilityService.class)
public class SmcExtBatchImportOutStockAbilityServiceImpl implements SmcExtBatchImportOutStockAbilityService {
    private static final Logger log = LoggerFactory.getLogger(SmcExtBatchImportOutStockAbilityServiceImpl.class);

    /**
     * The placeholder default is empty, so the file name is appended to an empty prefix when the
     * property is missing.
     */
    @Value("${resfile.smc.outbound.path:}")
    private String filePath;
    /**
     * Empty by default; getImportOutStockTmp reports failure code 8888 in that case.
     */
    @Value("${config.smc.import.outstock.temp.url:}")
    private String importOutStockTmpUrl;

    /**
     * Passed to ExcelUtils.cellToString as its second argument; only the weight and freight
     * columns are read with DECIMAL.
     */
    private static final boolean NOT_DECIMAL = false;
    private static final boolean DECIMAL = true;
    /**
     * Accepts digits with an optional fractional part, so "12.5" and "3" match while ".5", "12."
     * and "-1" do not.
     */
    private static final String DECIMAL_PATTERN = "^[0-9]+([.][0-9]+)?$";
    /**
     * Accepts positive integers without leading zeros, so "1" and "20" match while "0", "01" and
     * "" do not.
     */
    private static final String NUM_PATTERN = "^[1-9]\\d*$";
    /**
     * Maps the four allocate-type labels accepted in column 3 to codes "01" to "04"; any other
     * label fails row validation, so the lookup in doOutStock always finds a code.
     */
    private static final Map<String, String> ALLOCATE_TYPE_MAP = new HashMap<String, String>() {
        {
            put("门店调拨", "01");
            put("配送", "02");
            put("自备车", "03");
            put("自提", "04");
        }};
    /**
     * The label that makes weight, freight, logistics company and express number mandatory in
     * doCheckCellInRow.
     */
    private static final String DELIVERY = "配送";

    @Autowired
    private SmcOutStoreBillAddBusiService smcOutStoreBillAddBusiService;
    @Autowired
    private FileClient fileClient;
    @Autowired
    private StockhouseInfoMapper stockhouseInfoMapper;
    @Autowired
    private StockInfoMapper stockInfoMapper;
    @Autowired
    private SmcIntfSelectSkuAndSupListService smcIntfSelectSkuAndSupListService;


    /**
     * doCheck and downloadFile throw SmcBusinessException rather than returning a response, so
     * only parse and bill failures come back as response objects.
     */
    @Override
    public SmcExtBatchImportOutStockRspBO dealImportOutStock(SmcExtBatchImportOutStockReqBO reqBO) {
        // 入参校验
        doCheck(reqBO);
        // 根据文件名获取文件
        File file = downloadFile(reqBO.getFileName());
        if (file != null) {
            log.debug("批量导入打印文件名：" + file.getAbsolutePath() + "::" + file.getName());
        }
        // 解析文件，并校验数据
        List<SmcExtImportOutStockInfoBO> failedRows = new ArrayList<>();
        // failedRows is filled as a side effect here and later in doOutStock, so both stages
        // report through one list.
        List<SmcExtImportOutStockInfoBO> rowsBeforeGrouped = doParseFile(file, failedRows);
        // doParseFile returns null rather than an empty list when no row survives, and isEmpty
        // treats both alike; the response then carries only the parse failures with code 8888.
        if (CollectionUtils.isEmpty(rowsBeforeGrouped)) {
            SmcExtBatchImportOutStockRspBO rspBO = new SmcExtBatchImportOutStockRspBO();
            rspBO.setFailedRows(failedRows);
            rspBO.setRespCode("8888");
            rspBO.setRespDesc("处理失败！");
            return rspBO;
        }
        // 解析后的数据进行分组：移出仓库.移入仓库.调拨类型.运单号
        Map<String, List<SmcExtImportOutStockInfoBO>> groupMap = doGroup(rowsBeforeGrouped);
        // 分单调用出库服务
        return doOutStock(groupMap, reqBO, failedRows);
    }

    @Override
    public SmcGetOutStockTempRspBO getImportOutStockTmp(SmcGetOutStockTempReqBO reqBO) {
        SmcGetOutStockTempRspBO rspBO = new SmcGetOutStockTempRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("获取成功");
        // The code is set to 8888 but the empty URL is still returned in the response.
        if (StringUtils.isEmpty(importOutStockTmpUrl)) {
            rspBO.setRespCode("8888");
            rspBO.setRespDesc("没有配置模板地址，请联系管理员！");
        }
        rspBO.setTempUrl(importOutStockTmpUrl);
        return rspBO;
    }

    /**
     * Each map entry becomes at most one call to addOutStoreBill. Rows that fail a lookup are
     * appended to failedRows with a message, and a failure that covers the whole group adds every
     * row in it.
     */
    private SmcExtBatchImportOutStockRspBO doOutStock(Map<String, List<SmcExtImportOutStockInfoBO>> groupMap,
                                                      SmcExtBatchImportOutStockReqBO reqBO, List<SmcExtImportOutStockInfoBO> failedRows) {
        SmcExtBatchImportOutStockRspBO rspBO = new SmcExtBatchImportOutStockRspBO();
        // 记录总个数
        final int[] totalNum = {failedRows.size()};
        // A return inside this lambda only ends work on the current group and moves on to the next
        // one.
        groupMap.forEach((k, v) -> {
            totalNum[0] += v.size();
            // 处理数据，可以进行远程出库服务
            SmcOutStoreBillAddAbilityReqBO outReqBO = new SmcOutStoreBillAddAbilityReqBO();
            // Copies same-named properties from the import request first; the explicit setters
            // further down then override the bill-specific fields.
            BeanUtils.copyProperties(reqBO, outReqBO);
            // 查询移出仓库，
            StockhouseInfoPO outStockhouseInfoPO = getStockhouse(reqBO, v.get(0).getOutStoreName());
            if (outStockhouseInfoPO == null) {
                v.forEach(row -> {
                    String failedMsg = "第" + row.getRowNum() + "行根据移出仓库查询不到仓库信息";
                    row.setFailedDesc(failedMsg);
                });
                failedRows.addAll(v);
                return;
            }
            // 查询移入仓库
            StockhouseInfoPO inStockhouseInfoPO = getStockhouse(reqBO, v.get(0).getInStoreName());
            if (inStockhouseInfoPO == null) {
                v.forEach(row -> {
                    String failedMsg = "第" + row.getRowNum() + "行根据移入仓库查询不到仓库信息";
                    row.setFailedDesc(failedMsg);
                });
                failedRows.addAll(v);
                return;
            }
            Long inStoreNo = inStockhouseInfoPO.getStorehouseId();
            Long outStoreNo = outStockhouseInfoPO.getStorehouseId();
            // Collects only rows that pass the stock and serial-number checks; rejected rows are
            // skipped with continue, so a group can still be submitted with some of its rows
            // removed.
            List<SmcBillSkuBO> skuList = new ArrayList<>(v.size());
            for (SmcExtImportOutStockInfoBO row : v) {
                SmcBillSkuBO skuBO = new SmcBillSkuBO();
                skuBO.setImsi(row.getImsi());
                skuBO.setMaterialCode(row.getMaterialCode());
                // The quantity string already matched NUM_PATTERN during parsing, so it is a
                // positive integer.
                skuBO.setBillDetailNum(Long.valueOf(row.getBillDetailNum()));
                Long skuId = null;
                // 根据移出仓库和物料编码查询有效的库存信息
                StockInfoPO stockInfoPO = new StockInfoPO();
                stockInfoPO.setStorehouseId(outStoreNo);
                stockInfoPO.setMaterialCode(row.getMaterialCode());
                stockInfoPO.setStatus("1");

                StockInfoPO stockInfoPOResult = stockInfoMapper.getModelBy(stockInfoPO);
                if (stockInfoPOResult == null) {
                    String failedMsg = "第" + row.getRowNum() + "行根据物料编码查询不到sku商品信息";
                    row.setFailedDesc(failedMsg);
                    failedRows.add(row);
                    continue;
                }
                skuId = stockInfoPOResult.getSkuId();

                // The flag comes back as an empty string when the SKU query returns no rows; then
                // neither check below applies and the row is accepted whatever it holds in the
                // serial-number column.
                String imsiflag = getImsiFlagBySkuId(skuId);
                log.debug("出库批导 ImsiFlag=" + imsiflag + ", imsi=[" + skuBO.getImsi() + "]");
                // 校验串码
                // 有串码如果为空报错
                if ("1".equals(imsiflag) && StringUtils.isEmpty(skuBO.getImsi())) {
                    String failedMsg = "第" + row.getRowNum() + "行商品是串码商品，未填写串码信息";
                    row.setFailedDesc(failedMsg);
                    failedRows.add(row);
                    continue;
                }
                // 无串码如果不为空报错
                if ("0".equals(imsiflag) && !StringUtils.isEmpty(skuBO.getImsi())) {
                    String failedMsg = "第" + row.getRowNum() + "行商品是无串码商品，但填写了串码信息";
                    row.setFailedDesc(failedMsg);
                    failedRows.add(row);
                    continue;
                }

                skuBO.setSkuId(skuId);
                skuList.add(skuBO);
            }
            // Reached when every row of the group was rejected above; those rows are already in
            // failedRows, so nothing is submitted.
            if (CollectionUtils.isEmpty(skuList)) {
                return;
            }
            // Resolved only after the SKU checks, so a group whose rows all fail those checks
            // never queries the shop.
            Long inShopId = getInshopId(inStoreNo);
            if(null == inShopId){
                v.forEach(row -> {
                    String failedMsg = "第" + row.getRowNum() + "行根据移入仓库查询不到门店信息";
                    row.setFailedDesc(failedMsg);
                });
                failedRows.addAll(v);
                return ;
            }
            outReqBO.setInShopId(inShopId);
            outReqBO.setOutStoreNo(outStoreNo);
            outReqBO.setInStoreNo(inStoreNo);
            outReqBO.setStorehouseId(outStoreNo);
            outReqBO.setObjectType("06");
            // Weight, freight, logistics company and remark are not part of the grouping key, so
            // only the first row's values reach the bill and other rows' values in those columns
            // are ignored.
            outReqBO.setAllocateType(ALLOCATE_TYPE_MAP.get(v.get(0).getAllocateTypeDesc()));
            outReqBO.setMoveType("01");
            outReqBO.setExpressNo(v.get(0).getExpressNo());
            outReqBO.setLogisCompany(v.get(0).getLogisCompany());
            // Empty weight or freight becomes zero; non-empty values already matched
            // DECIMAL_PATTERN, so the BigDecimal constructor gets a valid number.
            outReqBO.setWeight(StringUtils.isEmpty(v.get(0).getWeight()) ? BigDecimal.ZERO : new BigDecimal(v.get(0).getWeight()));
            outReqBO.setTransFee(StringUtils.isEmpty(v.get(0).getTransFee()) ? BigDecimal.ZERO : new BigDecimal(v.get(0).getTransFee()));
            outReqBO.setRemark(v.get(0).getHeadRemark());
            outReqBO.setSkuList(skuList);
            // 调用出库服务
            SmcOutStoreBillAddAbilityRspBO outRspBO = smcOutStoreBillAddBusiService.addOutStoreBill(outReqBO);
            // Any response code other than "0000" marks every row of the group as failed with the
            // service's description appended.
            if (!"0000".equals(outRspBO.getRespCode())) {
                v.forEach(row -> {
                    StringBuilder builder = new StringBuilder("第" + row.getRowNum() + "行调用出库服务失败，具体失败描述是：");
                    row.setFailedDesc(builder.append(outRspBO.getRespDesc()).toString());
                });
                failedRows.addAll(v);
                return;
            }
        });
        // 拼装返回
        int totalFailedNum = failedRows.size();
        int totalSuccessedNum = totalNum[0] - totalFailedNum;
        rspBO.setFailedRows(failedRows);
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("总共[" + totalNum[0] + "]条记录，其中[" + totalSuccessedNum + "]条成功，[" + totalFailedNum + "]条失败");
        return rspBO;
    }
    /**
     * Uses the company id of the target warehouse as the shop id and returns null when the mapper
     * finds none.
     */
    private Long getInshopId(Long inStoreNo) {
        Long inShopId = null;
        // 根据移入仓库查询所属公司ID作为门店ID
        String companyId = stockhouseInfoMapper.selectCompanyId(inStoreNo);
        if(null != companyId){
            inShopId = Long.valueOf(companyId);
        }
        return inShopId;
    }
    /**
     * 根据参数获取仓库信息
     *
     * @param reqBO
     * @param storehouseName
     * @return
     */
    private StockhouseInfoPO getStockhouse(SmcExtBatchImportOutStockReqBO reqBO, String storehouseName) {
        // The lookup is limited to the request's province, city and district and to status "1", so
        // the same store name can resolve differently in another region.
        StockhouseInfoPO stockhouseInfoPO = new StockhouseInfoPO();
        stockhouseInfoPO.setProvId(reqBO.getmProvince());
        stockhouseInfoPO.setCityId(reqBO.getmCity());
        stockhouseInfoPO.setCountyId(reqBO.getmDistrict());
        stockhouseInfoPO.setStorehouseName(storehouseName);
        stockhouseInfoPO.setStatus("1");
        // When the name matches more than one warehouse, MyBatis throws TooManyResultsException,
        // and the name is treated as not found, which fails the group.
        try {
            stockhouseInfoPO = stockhouseInfoMapper.getModelBy(stockhouseInfoPO);
        } catch (TooManyResultsException e) {
            stockhouseInfoPO = null;
        }
        return stockhouseInfoPO;
    }

    /**
     * Columns 0 to 13 are read in fixed order into the row object; every value is trimmed and
     * never null, which later key building and validation depend on.
     */
    private List<SmcExtImportOutStockInfoBO> doParseFile(File file, List<SmcExtImportOutStockInfoBO> rowsFailedList) {

        // Throws for an unsupported suffix, an empty sheet, or more than 1000 rows, so the caller
        // never receives an empty list from here.
        List<Row> rows = getRowsFromFile(file);
        List<SmcExtImportOutStockInfoBO> importRowsInfos = new ArrayList<>(rows.size());
        // Holds serial numbers of rows that already passed, so the first occurrence is kept and
        // later ones fail; a row that fails validation never records its number.
        Set<String> imsiSet = new HashSet<>(rows.size());
        for (Row row : rows) {
            SmcExtImportOutStockInfoBO importRow = new SmcExtImportOutStockInfoBO();
            // 逐条读取
            importRow.setOutStoreName(getStrTrim(row, 0, NOT_DECIMAL));
            importRow.setInStoreName(getStrTrim(row, 1, NOT_DECIMAL));
            importRow.setHandObjectId(getStrTrim(row, 2, NOT_DECIMAL));
            importRow.setAllocateTypeDesc(getStrTrim(row, 3, NOT_DECIMAL));
            importRow.setWeight(getStrTrim(row, 4, DECIMAL));
            importRow.setTransFee(getStrTrim(row, 5, DECIMAL));
            importRow.setLogisCompany(getStrTrim(row, 6, NOT_DECIMAL));
            importRow.setExpressNo(getStrTrim(row, 7, NOT_DECIMAL));
            importRow.setHeadRemark(getStrTrim(row, 8, NOT_DECIMAL));
            importRow.setImsi(getStrTrim(row, 9, NOT_DECIMAL));
            importRow.setMaterialCode(getStrTrim(row, 10, NOT_DECIMAL));
            importRow.setSkuName(getStrTrim(row, 11, NOT_DECIMAL));
            importRow.setBillDetailNum(getStrTrim(row, 12, NOT_DECIMAL));
            importRow.setDetailRemark(getStrTrim(row, 13, NOT_DECIMAL));
            importRow.setRowNum(row.getRowNum());
            // 逐条校验,记录校验失败的记录，并停止下面处理
            if (!doCheckCellInRow(rowsFailedList, importRow)) continue;
            // 文件里有重复的串码也算失败
            if (imsiSet.contains(importRow.getImsi())) {
                importRow.setFailedDesc("第" + importRow.getRowNum() + "行串号重复");
                rowsFailedList.add(importRow);
                continue;
            }
            // Empty serial numbers are never stored, so rows without one never count as duplicates
            // of each other.
            if (!StringUtils.isEmpty(importRow.getImsi())) {
                imsiSet.add(importRow.getImsi());
            }
            importRowsInfos.add(importRow);
        }
        if (CollectionUtils.isEmpty(importRowsInfos)) {
            return null;
        }
        return importRowsInfos;
    }

    /**
     * Rows sharing source store, target store, allocate type and express number land in one list,
     * in their order in the file; each distinct key becomes one outbound bill.
     */
    private Map<String, List<SmcExtImportOutStockInfoBO>> doGroup(List<SmcExtImportOutStockInfoBO> rowsBeforeGrouped) {
        // 根据移出仓库.移入仓库.调拨类型.运单号分组
        Map<String, List<SmcExtImportOutStockInfoBO>> groupMap = new HashMap<>(rowsBeforeGrouped.size());
        for (SmcExtImportOutStockInfoBO row : rowsBeforeGrouped) {
            // Each field except the last is prefixed with its length, so different field values
            // always produce different keys.
            String key = new StringBuilder()
                    .append(row.getOutStoreName().length()).append(':').append(row.getOutStoreName())
                    .append(row.getInStoreName().length()).append(':').append(row.getInStoreName())
                    .append(row.getAllocateTypeDesc().length()).append(':').append(row.getAllocateTypeDesc())
                    .append(row.getExpressNo()).toString();
            // A fresh list is created on every pass, but it is only kept when the key is new.
            List<SmcExtImportOutStockInfoBO> rowsByGroup = new ArrayList<>(rowsBeforeGrouped.size());
            if (groupMap.containsKey(key)) {
                groupMap.get(key).add(row);
                continue;
            }
            rowsByGroup.add(row);
            groupMap.put(key, rowsByGroup);
        }
        return groupMap;
    }

    private List<Row> getRowsFromFile(File file) {
        String suffix = ExcelUtils.getSuffix(file.getPath());
        // Lower-casing lets "XLSX" or "Xls" select the right reader; a file with no suffix falls
        // through to the format error.
        if (!StringUtils.isEmpty(suffix)) {
            suffix = suffix.toLowerCase();
        }
        List<Row> rows;
        if ("xls".equals(suffix)) {
            // Both readers return POI-specific row types, which are copied into a list of the
            // shared Row interface so the parsing code handles either format.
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
        }
        // Checked after reading, so an oversized file is fully loaded before it is rejected.
        if (rows.size() > 1000) {
            throw new SmcBusinessException("8888", "超过1000条商品信息请分批上传！");
        }
        return rows;
    }

    /**
     * Runs every check instead of stopping at the first, so one message lists all problems of the
     * row; returns false and records the row when any check fails.
     */
    private boolean doCheckCellInRow(List<SmcExtImportOutStockInfoBO> importRowFailedList, SmcExtImportOutStockInfoBO importRow) {
        StringBuilder builder = new StringBuilder("第" + importRow.getRowNum() + "行数据有问题，具体问题是：");
        StringBuilder question = new StringBuilder();
        if (StringUtils.isEmpty(importRow.getOutStoreName())) {
            question.append("[移出仓库]不能为空；");
        }

        if (StringUtils.isEmpty(importRow.getInStoreName())) {
            question.append("[移入仓库]不能为空；");
        }
        // Guarded on a non-empty source name so that two empty store names produce only the two
        // "cannot be empty" messages.
        if (!StringUtils.isEmpty(importRow.getOutStoreName()) && importRow.getOutStoreName().equals(importRow.getInStoreName())) {
            question.append("[移出仓库]和[移入仓库]不可以相同；");
        }
        // An empty label is not a key, so a blank allocate type is also reported as an error.
        if (!ALLOCATE_TYPE_MAP.containsKey(importRow.getAllocateTypeDesc())) {
            question.append("[调拨类型]错误；");
        }
        if (DELIVERY.equals(importRow.getAllocateTypeDesc()) && StringUtils.isEmpty(importRow.getWeight())) {
            question.append("调拨类型为[配送]时[重量]必须有值；");
        }
        if (DELIVERY.equals(importRow.getAllocateTypeDesc()) && StringUtils.isEmpty(importRow.getTransFee())) {
            question.append("调拨类型为[配送]时[运费]必须有值；");
        }
        if (DELIVERY.equals(importRow.getAllocateTypeDesc()) && StringUtils.isEmpty(importRow.getLogisCompany())) {
            question.append("调拨类型为[配送]时[物流公司]必须有值；");
        }
        if (DELIVERY.equals(importRow.getAllocateTypeDesc()) && StringUtils.isEmpty(importRow.getExpressNo())) {
            question.append("调拨类型为[配送]时[快递单号]必须有值；");
        }
        if (StringUtils.isEmpty(importRow.getMaterialCode())) {
            question.append("[物料编码]不能为空；");
        }
        if (StringUtils.isEmpty(importRow.getBillDetailNum())) {
            question.append("[数量编码]不能为空；");
        }
        // 格式
        if (!StringUtils.isEmpty(importRow.getWeight()) && !Pattern.matches(DECIMAL_PATTERN, importRow.getWeight())) {
            question.append("[重量]格式错误；");
        }
        if (!StringUtils.isEmpty(importRow.getTransFee()) && !Pattern.matches(DECIMAL_PATTERN, importRow.getTransFee())) {
            question.append("[运费]格式错误；");
        }
        // An empty quantity fails both the emptiness check and this pattern, so it gets two
        // messages.
        boolean numValid = Pattern.matches(NUM_PATTERN, importRow.getBillDetailNum());
        if (!numValid) {
            question.append("[数量]格式错误；");
        }
        //有串码时[数量]必须是1
        if (!StringUtils.isEmpty(importRow.getImsi()) && numValid && BigDecimal.ONE.compareTo(new BigDecimal(importRow.getBillDetailNum())) != 0) {
            question.append("有[串号]时[数量]必须是1；");
        }
        // Each message ends with the full-width semicolon, and substring drops that last
        // character, so "A；B；" becomes "A；B" after the row prefix.
        if (question.length() != 0) {
            importRow.setFailedDesc(builder.append(question.substring(0, question.length() - 1)).toString());
            importRowFailedList.add(importRow);
            return false;
        }
        return true;
    }

    /**
     * The path check and a failed download raise the same message, and a download that yields no
     * existing file gets its own message.
     */
    private File downloadFile(String fileName) {
        if (!isWithinBasePath(fileName)) {
            throw new SmcBusinessException("8888", "根据文件名获取不到文件！");
        }
        File file;
        // Any exception from the file client is replaced by a business exception, and the original
        // cause is not kept.
        try {
            file = fileClient.downloadToFile(filePath + fileName);
        } catch (Exception e) {
            throw new SmcBusinessException("8888", "根据文件名获取不到文件！");
        }
        if (null == file || !file.exists()) {
            throw new SmcBusinessException("8888", "文件不存在！");
        }
        return file;
    }
    /**
     * Splits on both slash and backslash and rejects the name if any trimmed segment is exactly
     * "..", so "a/../b.xlsx" is refused while "a..b.xlsx" passes.
     */
    private boolean isWithinBasePath(String fileName) {
        for (String segment : fileName.split("[/\\\\]")) {
            if ("..".equals(segment.trim())) {
                return false;
            }
        }
        return true;
    }
    /**
     * Uses code 0001, unlike the 8888 used for file and content errors.
     */
    private void doCheck(SmcExtBatchImportOutStockReqBO reqBO) {
        if (reqBO == null) {
            throw new SmcBusinessException("0001", "入参不能为空！");
        }
        if (StringUtils.isEmpty(reqBO.getFileName())) {
            throw new SmcBusinessException("0001", "入参[文件名]不能为空！");
        }
    }
    /**
     * A missing or empty cell comes back as "", so callers can compare and measure the value
     * without null checks.
     */
    private String getStrTrim(Row row, int i, Boolean isDecimal) {
        String cellStr = ExcelUtils.cellToString(row.getCell(i), isDecimal);
        if(StringUtils.isEmpty(cellStr))
        {
            return "";
        }
        return cellStr.trim();
    }

    /**
     * Queries the SKU service for a single id with page size 1 and returns the serial-number flag
     * of the first row, or "" when no rows come back.
     */
    private String getImsiFlagBySkuId(Long skuId) {
        String imsiFlag = "";
        SmcIntfSelectSkuAndSupListReqBO smcIntfSelectSkuAndSupListReqBO = new SmcIntfSelectSkuAndSupListReqBO();
        List<Long> skuIds = new ArrayList<>();
        skuIds.add(skuId);
        smcIntfSelectSkuAndSupListReqBO.setSkuIds(skuIds);
        smcIntfSelectSkuAndSupListReqBO.setPageSize(skuIds.size());
        SmcIntfSelectSkuAndSupListRspBO smcIntfSelectSkuAndSupListRspBO = smcIntfSelectSkuAndSupListService.selectSkuAndSupList(smcIntfSelectSkuAndSupListReqBO);

        // getRows is checked for emptiness, but the response object itself is used without a null
        // check.
        if (!CollectionUtils.isEmpty(smcIntfSelectSkuAndSupListRspBO.getRows())) {
            SmcSelectSkuAndSupListRspBO bo = smcIntfSelectSkuAndSupListRspBO.getRows().get(0);
            imsiFlag = bo.getHasSerialNumber();
        }
        return imsiFlag;
    }
}
