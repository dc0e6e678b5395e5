/*
 * Sets or reduces the oversell quantity of materials in a physical warehouse, either from a direct
 * request or from an uploaded spreadsheet. updateOverSellNum validates the request, pads material
 * codes, checks the warehouse and loads its existing stock rows. It then builds insert, update and
 * bill-detail lists, writes them in that order and, unless the warehouse's autoSyncFlag is "0",
 * sends an MQ message naming the warehouse and its materials. For materials being added that have
 * no stock row yet, getSkuMap fetches their SKU ids from the goods service in one generic remote
 * call. importUpdateOverSellNum downloads the named file, readXlsx validates its rows and groups
 * them by warehouse and operation into requests, and each group is passed to updateOverSellNum,
 * with the first failing group stopping the import by throwing.
 */
package com.zenronix.smc.service.busi.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.aliyun.openservices.ons.api.SendResult;
import com.ohaotian.plugin.file.FileClient;
import com.zenronix.newretail.toolkit.bo.InvokeInfo;
import com.zenronix.newretail.toolkit.util.TKGenericServiceUtils;
import com.zenronix.newretail.toolkit.util.mq.TkConsumerUtil;
import com.zenronix.newretail.toolkit.util.mq.TkMqConfig;
import com.zenronix.newretail.toolkit.util.snow.TkSnowFlakeUtils;
import com.zenronix.smc.ability.bo.SmcPrMaterialSalesWhiteImportAbilityReqBO;
import com.zenronix.smc.ability.bo.SmcUpdateOverSellNumMaterialBO;
import com.zenronix.smc.ability.bo.SmcUpdateOverSellNumReqBO;
import com.zenronix.smc.ability.bo.UpdateOverSellNumImportRspBO;
import com.zenronix.smc.api.base.SmcRspBaseBO;
import com.zenronix.smc.api.commodity.SmcIntfSelectSkuAndSupListService;
import com.zenronix.smc.dao.BillDetailInfoMapper;
import com.zenronix.smc.dao.StockInfoMapper;
import com.zenronix.smc.dao.StockhouseInfoMapper;
import com.zenronix.smc.exception.SmcBusinessException;
import com.zenronix.smc.po.BillDetailInfoPO;
import com.zenronix.smc.po.StockInfoPO;
import com.zenronix.smc.po.StockhouseInfoPO;
import com.zenronix.smc.service.busi.SmcUpdateOverSellNumBusiService;
import com.zenronix.smc.util.ExcelUtils;
import com.zenronix.smc.util.MQTransactionHelper;
import com.zenronix.smc.util.MaterialUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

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

/**
 * 实体仓超卖库存设置
 */
@Service
public class SmcUpdateOverSellNumBusiServiceImpl implements SmcUpdateOverSellNumBusiService {

    private static final Logger log = LoggerFactory.getLogger(SmcUpdateOverSellNumBusiServiceImpl.class);


    @Resource
    private StockInfoMapper stockInfoMapper;
    @Autowired
    private BillDetailInfoMapper billDetailInfoMapper;
    @Autowired
    private StockhouseInfoMapper stockhouseInfoMapper;

    @Autowired
    private SmcIntfSelectSkuAndSupListService smcIntfSelectSkuAndSupListService;
    /**
     * Base folder on the file client; importUpdateOverSellNum appends "/updateOverSellNum/" and
     * the caller's file name to it before downloading.
     */
    @Value("${stock.setting.max.path}")
    private String importPath;
    @Autowired
    private FileClient fileClient;

    /**
     * Tag, topic and group id are passed together to MQTransactionHelper.send once the stock
     * writes have finished.
     */
    @Value("${STOCK_NUM_REAL_ALIGN_TAG}")
    private String mqTag;

    @Value("${STOCK_NUM_REAL_ALIGN_TOPIC}")
    private String mqTopic;
    @Value("${STOCK_NUM_REAL_ALIGN_GID}")
    private String gid;
    /**
     * Version, group and timeout configure the generic remote call in getSkuMap.
     */
    @Value("${hsf.version}")
    private String version;
    @Value("${hsf.group}")
    private String group;
    @Value("${hsf.clientTimeout}")
    private Integer timeout;


    /**
     * Validation failures return code "9999" before anything is written, success returns "0000",
     * and a failed database write throws SmcBusinessException with code "8888". Operation "01"
     * adds to the oversell count and creates missing stock rows; "02" subtracts and requires every
     * material to exist with enough oversell.
     */
    @Override
    public SmcRspBaseBO updateOverSellNum(SmcUpdateOverSellNumReqBO reqBO) {
        log.debug("超卖库存设置,实体仓id:"+reqBO.getStorehouseId()+",入参:"+JSONObject.toJSONString(reqBO));
        SmcRspBaseBO smcRspBaseBO = new SmcRspBaseBO();
        // The warehouse id, a non-empty material list and an operation type are all required; any
        // one missing rejects the whole request.
        if (null==reqBO.getStorehouseId() || CollectionUtils.isEmpty(reqBO.getMaterialAndNumList()) ||
                StringUtils.isEmpty(reqBO.getOperateType()) ){
            smcRspBaseBO.setRespCode("9999");
            smcRspBaseBO.setRespDesc("必填入参为空");
            return smcRspBaseBO;
        }
        List<SmcUpdateOverSellNumMaterialBO> operateMaterialList = reqBO.getMaterialAndNumList();
        List<String> materialCodes = new ArrayList<>();
        /** 物料编码去重 **/
        Set<String> matCodes =  new HashSet<>();
        // Every entry is checked before any lookup, so a single entry without a code or number
        // rejects the request. Codes are padded in place, which changes the entries in the
        // caller's list.
        for(SmcUpdateOverSellNumMaterialBO numMaterialBO  : reqBO.getMaterialAndNumList()){
            if (StringUtils.isEmpty(numMaterialBO.getMaterialCode()) || null==numMaterialBO.getUpdateNum()) {
                smcRspBaseBO.setRespCode("9999");
                smcRspBaseBO.setRespDesc("必填物料编码或操作数目为空");
                return smcRspBaseBO;
            }
            /** 补齐物料编码 **/
            numMaterialBO.setMaterialCode(MaterialUtils.materialadd00(numMaterialBO.getMaterialCode()));
            // materialCodes may hold duplicates and feeds the stock query; matCodes is
            // de-duplicated and becomes the MQ message body.
            materialCodes.add(numMaterialBO.getMaterialCode());
            matCodes.add(numMaterialBO.getMaterialCode());
        }
        // Looks the warehouse up filtered on status "1"; a null result is reported as no enabled
        // warehouse found.
        StockhouseInfoPO outstorePO = new StockhouseInfoPO();
        outstorePO.setStorehouseId(reqBO.getStorehouseId());
        outstorePO.setStatus("1");
        outstorePO = stockhouseInfoMapper.getModelBy(outstorePO);
        if (null==outstorePO) {
            smcRspBaseBO.setRespCode("9999");
            smcRspBaseBO.setRespDesc("没有找到已启用的仓库,实体仓编码:"+reqBO.getStorehouseId());
            return smcRspBaseBO;
        }
        // The company id becomes the supplier id passed to getSkuMap; a null company id stays
        // null.
        Long shopId = outstorePO.getCompanyId() == null ? null : Long.valueOf(outstorePO.getCompanyId());
        // A warehouse whose ecDeliverFlag is "0" is rejected; any other value, null included,
        // passes.
        if ("0".equals(outstorePO.getEcDeliverFlag())) {
            smcRspBaseBO.setRespCode("9999");
            smcRspBaseBO.setRespDesc("非分销或电商仓不能设置超卖,实体仓编码:"+reqBO.getStorehouseId());
            return smcRspBaseBO;
        }
        StockInfoPO stockInfoPO = new StockInfoPO();
        stockInfoPO.setStorehouseId(reqBO.getStorehouseId());
        stockInfoPO.setMaterialCodes(materialCodes);
        stockInfoPO.setStatus("1");
        // Loads the warehouse's status "1" stock rows for all requested codes in one query.
        List<StockInfoPO> stockInfoPOS = stockInfoMapper.getList(stockInfoPO);
        Map<String,StockInfoPO> existMaterialMap = new HashMap<>();
        for (StockInfoPO infoPO : stockInfoPOS) {
            // Keys join the warehouse id and the material code as strings. The lookups below
            // must build the key the same way, or every material looks absent.
            existMaterialMap.put(infoPO.getStorehouseId()+infoPO.getMaterialCode(),infoPO);
        }
        List<StockInfoPO> insertList = new ArrayList<>();
        List<StockInfoPO> updateList = new ArrayList<>();
        List<BillDetailInfoPO> detailInfoPOList = new ArrayList<>();
        Set<String> noHaveMat = new HashSet<>();
        // For "01", collects codes with no stock row so that their SKU ids can be fetched in one
        // call; for "02" the set stays empty.
        if ("01".equals(reqBO.getOperateType())) {
            for (SmcUpdateOverSellNumMaterialBO operateMaterial : operateMaterialList) {
                if (!existMaterialMap.containsKey(reqBO.getStorehouseId()+operateMaterial.getMaterialCode())){
                    noHaveMat.add(operateMaterial.getMaterialCode());
                }
            }
        }
        Map<String,Long> skuIdMap =  getSkuMap(shopId,noHaveMat);
        if ("01".equals(reqBO.getOperateType())) {
            for (SmcUpdateOverSellNumMaterialBO operateMaterial : operateMaterialList) {
                // An existing row gets an update holding only its stock id, the warehouse and the
                // requested amount as a positive number; the "02" branch passes the negated
                // amount, so the same batch update serves both directions by sign.
                if (existMaterialMap.containsKey(reqBO.getStorehouseId()+operateMaterial.getMaterialCode())) {
                    StockInfoPO existStockInfo = existMaterialMap.get(reqBO.getStorehouseId()+operateMaterial.getMaterialCode());
                    StockInfoPO infoPO = new StockInfoPO();
                    infoPO.setStockId(existStockInfo.getStockId());
                    infoPO.setStorehouseId(reqBO.getStorehouseId());
                    infoPO.setOverSellNum(operateMaterial.getUpdateNum());
                    infoPO.setChanPendingNum(operateMaterial.getUpdateNum());
                    updateList.add(infoPO);
                } else {
                    // A missing row is created with a new snowflake id, status "1" and the same
                    // amount in both counters. Its SKU id is null when the goods service returned
                    // no row for that code.
                    StockInfoPO infoPO = new StockInfoPO();
                    infoPO.setOverSellNum(operateMaterial.getUpdateNum());
                    infoPO.setChanPendingNum(operateMaterial.getUpdateNum());
                    infoPO.setStatus("1");
                    infoPO.setStockId(TkSnowFlakeUtils.nextId());
                    infoPO.setStorehouseId(reqBO.getStorehouseId());
                    infoPO.setSkuId(skuIdMap.get(operateMaterial.getMaterialCode()));
                    infoPO.setMaterialCode(operateMaterial.getMaterialCode());
                    insertList.add(infoPO);
                }

                // Every material in an "01" request gets a bill-detail row of object type "19",
                // whether it was inserted or updated.
                BillDetailInfoPO detailInfoPO = new BillDetailInfoPO();
                detailInfoPO.setSeq(TkSnowFlakeUtils.nextId());
                detailInfoPO.setObjectType("19");
                detailInfoPO.setStorehouseId(reqBO.getStorehouseId());
                detailInfoPO.setMaterialCode(operateMaterial.getMaterialCode());
                detailInfoPO.setBillDetailNum(operateMaterial.getUpdateNum());
                detailInfoPO.setCreateTime(new Date());
                detailInfoPO.setCreateName(reqBO.getmName());
                detailInfoPOList.add(detailInfoPO);

            }
        } else if ("02".equals(reqBO.getOperateType())) {
            // If no requested material has a stock row, the reduction is rejected as a whole.
            if (CollectionUtils.isEmpty(stockInfoPOS)) {
                smcRspBaseBO.setRespCode("9999");
                smcRspBaseBO.setRespDesc("减少操作,没有找到库存记录,仓库id:"+reqBO.getStorehouseId());
                return smcRspBaseBO;
            }
            for (SmcUpdateOverSellNumMaterialBO operateMaterial : operateMaterialList) {
                if (existMaterialMap.containsKey(reqBO.getStorehouseId()+operateMaterial.getMaterialCode())) {
                    StockInfoPO existStockInfo = existMaterialMap.get(reqBO.getStorehouseId()+operateMaterial.getMaterialCode());
                    // Example: existing oversell 5 and request 7 is rejected; request 5 gives a
                    // delta of -5, bringing it to 0. Rejecting mid-loop leaves nothing written,
                    // since all writes follow the loop.
                    if (operateMaterial.getUpdateNum()>existStockInfo.getOverSellNum()) {
                        smcRspBaseBO.setRespCode("9999");
                        smcRspBaseBO.setRespDesc("超卖减少操作,操作数目超出已有数目,仓库id:"+reqBO.getStorehouseId()+",物料编码:"+operateMaterial.getMaterialCode());
                        return smcRspBaseBO;
                    }
                    StockInfoPO infoPO = new StockInfoPO();
                    infoPO.setStockId(existStockInfo.getStockId());
                    infoPO.setStorehouseId(reqBO.getStorehouseId());
                    infoPO.setOverSellNum(-operateMaterial.getUpdateNum());
                    infoPO.setChanPendingNum(-operateMaterial.getUpdateNum());
                    updateList.add(infoPO);

                    BillDetailInfoPO detailInfoPO = new BillDetailInfoPO();
                    detailInfoPO.setSeq(TkSnowFlakeUtils.nextId());
                    // Reductions are logged with object type "23"; the bill count stays positive
                    // and the direction is carried by the type.
                    detailInfoPO.setObjectType("23");
                    detailInfoPO.setStorehouseId(reqBO.getStorehouseId());
                    detailInfoPO.setMaterialCode(operateMaterial.getMaterialCode());
                    detailInfoPO.setBillDetailNum(operateMaterial.getUpdateNum());
                    detailInfoPO.setCreateTime(new Date());
                    detailInfoPO.setCreateName(reqBO.getmName());
                    detailInfoPOList.add(detailInfoPO);
                } else {
                    // One code without a stock row rejects the whole reduction, even if the other
                    // codes exist.
                    smcRspBaseBO.setRespCode("9999");
                    smcRspBaseBO.setRespDesc("超卖减少操作,没有找到库存记录,仓库id:"+reqBO.getStorehouseId()+",物料编码:"+operateMaterial.getMaterialCode());
                    return smcRspBaseBO;
                }
            }
        } else {
            // Only "01" and "02" are accepted; any other value is rejected before writes.
            smcRspBaseBO.setRespCode("9999");
            smcRspBaseBO.setRespDesc("操作类型有误,应该为01/02");
            return smcRspBaseBO;
        }


        // Writes run as inserts, then updates, then bill details; each failure is logged and
        // rethrown as SmcBusinessException "8888", so the steps after it are skipped.
        if (!CollectionUtils.isEmpty(insertList)) {
            try {
                stockInfoMapper.insertBatch(insertList);
            }catch (Exception e) {
                log.error("新增实体仓库存表记录异常",e);
                throw new SmcBusinessException("8888","新增实体仓库存表记录异常");
            }
        }
        if (!CollectionUtils.isEmpty(updateList)) {
            try{
                stockInfoMapper.updateStockNumBatch(updateList);
            }catch (Exception e) {
                log.error("更新体仓库存表记录异常",e);
                throw new SmcBusinessException("8888","更新实体仓库存表记录异常");
            }
        }
        if (!CollectionUtils.isEmpty(detailInfoPOList)) {
            try {
                billDetailInfoMapper.insertBatch(detailInfoPOList);
            }catch (Exception e) {
                log.error("记录实体仓变更记录异常",e);
                throw new SmcBusinessException("8888","记录实体仓变更记录异常");
            }
        }
        /***
         * 自动同步标识不为0的仓库才需要发送消息
         */
        if ("0".equals(outstorePO.getAutoSyncFlag())) {

        }else {
            // The message body holds the warehouse id under "realWhId" and the de-duplicated
            // padded codes under "matCodes".
            Map<String,Object> messageInfo = new HashMap<>();
            messageInfo.put("realWhId",reqBO.getStorehouseId());
            messageInfo.put("matCodes",matCodes);
            try {
                TkMqConfig tkMqConfig = TkConsumerUtil.getTkMqConfig();
                SendResult result = MQTransactionHelper.send(tkMqConfig, mqTopic, gid, mqTag, JSONObject.toJSONString(messageInfo));
                log.debug("实体仓待分货变更消息发送结果为：" + JSON.toJSONString(result));

            } catch (Exception e) {
                // A send failure is only logged, and the method still reports success after the
                // stock rows have been written.
                log.error("实体仓待分货变更消息发送异常", e);
            }
        }
        smcRspBaseBO.setRespDesc("操作成功");
        smcRspBaseBO.setRespCode("0000");
        return smcRspBaseBO;
    }


    /***
     * 泛化调用商品中心，查询物料编码对应的商品ID
     */
    private Map<String,Long> getSkuMap(Long shopId,Set<String> matSet) {
        // Returns a map from material code to SKU id. It returns null when the call throws or the
        // response lacks respCode "0000", and an empty map when the response has no "rows". If two
        // rows share a material id, the later one wins.
        Map<String,Long> map = new HashMap<>();
        JSONObject reqAuth = new JSONObject();
        reqAuth.put("supplierId", shopId);
        reqAuth.put("materialIdList", matSet);
        // The goods service is called by interface name, method name and request class name as
        // strings, so no compiled client type is needed.
        InvokeInfo invokeInfo = new InvokeInfo("com.zenronix.newretail.ability.service.QueryGoodsAbilityService", "queryGoodsToSMC", "com.zenronix.newretail.bo.QueryGoodsReqBO");
        invokeInfo.setRegisterType("2");
        invokeInfo.setClientTimeout(timeout);
        invokeInfo.setGroup(group);
        invokeInfo.setVersion(version);
        JSONObject rspJson = null;
        try {
            rspJson = TKGenericServiceUtils.genericServiceInvoke(reqAuth.toJSONString(), null, invokeInfo);
        } catch (Exception e) {
            log.error("泛化调用商品中心创建省份商品异常：" + e.getMessage());
            return null;
        }

        if (null == rspJson || !rspJson.containsKey("respCode") || !"0000".equals(rspJson.getString("respCode"))) {
            log.error("泛化调用商品中心创建省份商品异常");
            return null;
        }
        if (rspJson.containsKey("rows")) {
            JSONArray array = rspJson.getJSONArray("rows");
            for (int i=0;i<array.size();i++) {
                JSONObject object = array.getJSONObject(i);
                // Each row's "materialId" becomes the key and its "skuId" the value; a missing
                // skuId gives a null value.
                String matCode = object.getString("materialId");
                Long skuId = object.getLong("skuId");
                map.put(matCode,skuId);
            }

        }
        return map;
    }

    /**
     * Returns "8888" with a message for an empty or bad file name or a failed download. Row errors
     * and any failing group throw SmcBusinessException, so failedList is always returned empty.
     */
    @Override
    public UpdateOverSellNumImportRspBO importUpdateOverSellNum(SmcPrMaterialSalesWhiteImportAbilityReqBO reqBO) {
        UpdateOverSellNumImportRspBO result = new UpdateOverSellNumImportRspBO();
        if (StringUtils.isEmpty(reqBO.getFileName())){
            result.setRespCode("8888");
            result.setRespDesc("文件名称为空");
            return result;
        }
        // Rejects names containing a ".." path segment before the name is joined into the download
        // path.
        if (containsParentSegment(reqBO.getFileName())) {
            result.setRespCode("8888");
            result.setRespDesc("文件名称有误");
            return result;
        }
        File file;
        try {
            file = fileClient.downloadToFile(importPath + "/updateOverSellNum/" + reqBO.getFileName());
        } catch (Exception e) {
            result.setRespCode("8888");
            result.setRespDesc("下载文件失败");
            return result;
        }
        if (null==file || !file.exists() ) {
            result.setRespCode("8888");
            result.setRespDesc("文件不存在");
            return result;
        }
        //获取当前文件的后缀名
        String suffix = ExcelUtils.getSuffix(file.getPath());
        // Lower-casing lets "XLSX" or "Xls" match; a null suffix reaches readXlsx, which rejects
        // it as an unsupported format.
        if (null != suffix) {
            suffix = suffix.toLowerCase();
        }
        // readXlsx throws on the first bad row, so a file with any invalid row causes no stock
        // changes.
        Map<String, SmcUpdateOverSellNumReqBO> rows = readXlsx(file.getPath(),suffix);
        List<String> successList = new ArrayList<>();
        List<String> failedList = new ArrayList<>();
        if (!CollectionUtils.isEmpty(rows)) {
            // Groups come from a HashMap and run in no defined order; a failing group throws with
            // the group key in its message, and groups after it are not run.
            for (String key : rows.keySet()) {
                SmcUpdateOverSellNumReqBO updateReqBO = rows.get(key);
                // The importing user's name is copied into each group so that it becomes
                // createName on the bill-detail rows.
                updateReqBO.setmName(reqBO.getmName());
                SmcRspBaseBO smcRspBaseBO = updateOverSellNum(updateReqBO);
                if (!"0000".equals(smcRspBaseBO.getRespCode())) {
                    throw new SmcBusinessException("8888", key + "批导失败,失败原因是:"+smcRspBaseBO.getRespDesc());
                }
                successList.add(key + "批导成功");
            }

        }
        result.setSuccessList(successList);
        result.setFailedList(failedList);
        result.setRespCode("0000");
        result.setRespDesc("成功");
        log.debug("批量导入超卖库存设置出参:"+JSON.toJSONString(result));

        return result;

    }

    /**
     * Returns one request per warehouse and operation, keyed by warehouse id plus the operation
     * text. Columns are read by zero-based index: 1 warehouse id, 3 material code, 4 operation, 5
     * quantity.
     */
    private Map<String, SmcUpdateOverSellNumReqBO> readXlsx(String path,String suffix) {
        Map<String, SmcUpdateOverSellNumReqBO> operateMap = new HashMap<>();

        List<Row> rows = new ArrayList<>();
        // Only the exact suffixes "xls" and "xlsx" pick a reader; anything else throws.
        if ("xls".equals(suffix)) {
            List<HSSFRow> hssfRows = ExcelUtils.readXlsStartSheet(path, 0, 1, 2);
            rows = new ArrayList(hssfRows);
        } else if ("xlsx".equals(suffix)) {
            List<XSSFRow> xssfRows = ExcelUtils.readXlsxStart(path, 0, 1, 2);
            rows = new ArrayList<>(xssfRows);
        } else {
            throw new SmcBusinessException("8888", "文件格式错误：仅支持xls及xlsx格式");
        }

        if (CollectionUtils.isEmpty(rows)) {
            throw new SmcBusinessException("8888", "未获取文件内容");
        }
        // More than 3000 rows rejects the whole file before any row is validated.
        if (rows.size() > 3000) {
            throw new SmcBusinessException("8888", "条数超过最大限制3000");
        }
        boolean isDecimal = false;
        //记录仓库+物料首次出现的行号，用于校验重复
        Map<String, Integer> checkMap = new HashMap<>();
        for (Row row : rows) {
            // POI row numbers start at zero, so one is added to match the row numbers users see in
            // the spreadsheet messages.
            int rowNum = row.getRowNum() + 1;
            Long storehouseId = 0L;
            String operateType = "";
            // Each cell is converted to text and trimmed; an empty cell becomes "".
            String storehouseIdStr = StringUtils.isEmpty(ExcelUtils.cellToString(row.getCell(1), isDecimal)) ? "" : ExcelUtils.cellToString(row.getCell(1), isDecimal).trim();
            String materialCode = StringUtils.isEmpty(ExcelUtils.cellToString(row.getCell(3), isDecimal)) ? "" : ExcelUtils.cellToString(row.getCell(3), isDecimal).trim();
            String operateTypeStr = StringUtils.isEmpty(ExcelUtils.cellToString(row.getCell(4), isDecimal)) ? "" : ExcelUtils.cellToString(row.getCell(4), isDecimal).trim();
            String updateNumStr = StringUtils.isEmpty(ExcelUtils.cellToString(row.getCell(5), isDecimal)) ? "" : ExcelUtils.cellToString(row.getCell(5), isDecimal).trim();
            if (StringUtils.isEmpty(storehouseIdStr)) {
                throw new SmcBusinessException("0001", "第" + rowNum + "行实体仓ID为空,请填写后上传");
            }
            storehouseId = Long.valueOf(storehouseIdStr);
            if (StringUtils.isEmpty(materialCode)) {
                throw new SmcBusinessException("0001", "第" + rowNum + "行物料编码为空,请填写后上传");
            }
            // The format check runs on the code as typed; padding happens later in
            // updateOverSellNum.
            if (!judgeMaterialCode(materialCode)) {
                throw new SmcBusinessException("0001", "第" + rowNum + "行物料编码格式有问题,请确认后上传");
            }

            if (StringUtils.isEmpty(operateTypeStr)) {
                throw new SmcBusinessException("0001", "第" + rowNum + "行操作类型为空,请填写后上传");
            }
            // Only the exact texts "增加" and "减少" map to "01" and "02"; anything else rejects the
            // file.
            if ("增加".equals(operateTypeStr)) {
                operateType = "01";
            }else if ("减少".equals(operateTypeStr)) {
                operateType = "02";
            } else {
                throw new SmcBusinessException("0001", "第" + rowNum + "行操作类型的值有误,请改写后上传（增加/减少）");
            }
            Long updateNumLong = 0L;
            if (StringUtils.isEmpty(updateNumStr)) {
                throw new SmcBusinessException("0001", "第" + rowNum + "行超卖数量为空,请填写后上传");
            }
            // Example: "12" parses; "1.5" fails the parse and is rejected here, while "0" or "-3"
            // parse but are rejected by the next check.
            try {
                updateNumLong = Long.valueOf(updateNumStr);
            }catch (Exception e) {
                throw new SmcBusinessException("0001", "第" + rowNum + "行超卖数量的值有误,请填写正整数后上传");
            }
            if (updateNumLong<=0) {
                throw new SmcBusinessException("0001", "第" + rowNum + "行超卖数量的值有误,请填写正整数后上传");
            }
            // The key joins warehouse id and code, so the same pair in two rows is rejected even
            // when the operations differ. Example: rows 3 and 7 both with warehouse 10 and the
            // same code give a message naming row 7 and row 3.
            if (checkMap.containsKey(storehouseId + materialCode)) {
                throw new SmcBusinessException("0001", "第" + rowNum + "行与第" + checkMap.get(storehouseId + materialCode) + "行是相同仓库物料,请合并后上传。");
            } else {
                checkMap.put(storehouseId + materialCode, rowNum);
            }
            // Example: warehouse 10 with two "增加" rows and one "减少" row gives two requests, one
            // holding both added materials and one holding the reduction.
            if (operateMap.containsKey(storehouseId+operateTypeStr)) {
                SmcUpdateOverSellNumReqBO sellNumReqBO = operateMap.get(storehouseId + operateTypeStr);
                SmcUpdateOverSellNumMaterialBO materialBO = new SmcUpdateOverSellNumMaterialBO();
                materialBO.setMaterialCode(materialCode);
                materialBO.setUpdateNum(updateNumLong);
                sellNumReqBO.getMaterialAndNumList().add(materialBO);
            } else {
                SmcUpdateOverSellNumReqBO sellNumReqBO = new SmcUpdateOverSellNumReqBO();
                sellNumReqBO.setStorehouseId(storehouseId);
                sellNumReqBO.setOperateType(operateType);
                List<SmcUpdateOverSellNumMaterialBO> materialAndNumList = new ArrayList<>();
                SmcUpdateOverSellNumMaterialBO materialBO = new SmcUpdateOverSellNumMaterialBO();

                materialBO.setMaterialCode(materialCode);
                materialBO.setUpdateNum(updateNumLong);
                materialAndNumList.add(materialBO);
                sellNumReqBO.setMaterialAndNumList(materialAndNumList);
                operateMap.put(storehouseId+operateTypeStr,sellNumReqBO);
            }
        }
        log.debug("批量导入超卖库存设置" + operateMap.size() + "条");
        return operateMap;
    }

    /**
     * Splits on forward or back slashes and trims each segment: "a/../b" and "a\ .. \b" return
     * true, while "a..b" returns false.
     */
    private static boolean containsParentSegment(String fileName) {
        for (String segment : fileName.split("[/\\\\]")) {
            if ("..".equals(segment.trim())) {
                return true;
            }
        }
        return false;
    }

    /**
     * True when the string contains at least one ASCII letter anywhere.
     */
    private static boolean judgeContainsStr(String str) {
        String regex = ".*[a-zA-Z]+.*";
        Matcher m = Pattern.compile(regex).matcher(str);
        return m.matches();
    }
    /**
     * Codes with a letter must be 18 long when they start with "FQ", otherwise 16 or 9 long. Codes
     * without a letter must be 18 or 22 long when they start with "00", otherwise 16 long.
     * Example: "FQ" plus 16 digits passes, and an 8-digit code not starting with "00" fails.
     */
    private static boolean judgeMaterialCode(String materialId) {
        if (StringUtils.isEmpty(materialId)) {
            return false;
        }
        String substring = materialId.substring(0, 2);
        if (judgeContainsStr(materialId)) {
            if ("FQ".equals(substring)) {
                if (18 !=materialId.length()) {
                    return false;
                }
            }else if ((16 ==(materialId.length())) || Objects.equals(materialId.length(),9)) {

            }else {
                return false;
            }
        } else {
            if ("00".equals(substring)) {
                if (!Objects.equals(materialId.length(), 18)) {
                    if (!Objects.equals(materialId.length(), 22)) {
                        return false;
                    }
                }
            } else {
                if (!Objects.equals(materialId.length(), 16)) {
                    return false;
                }
            }
        }
        return true;

    }
}
