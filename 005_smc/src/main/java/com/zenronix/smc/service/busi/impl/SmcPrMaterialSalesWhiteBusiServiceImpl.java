/*
 * Manages the material sales whitelist: paged lookup of whitelist entries or material info, batch
 * add or delete of material codes with one operation-log row per code, and bulk import of codes
 * from an uploaded xls or xlsx sheet. Every write goes to two mappers in turn, the whitelist table
 * first and the log table second, and all rows built in one call share a single timestamp. Import
 * runs from file-name checks through download and sheet parsing, with code rules enforced in
 * readXlsx and checkRule. It then looks for conflicts with existing entries, and only after that
 * does the batch insert. Outcomes travel as response codes: 0000 success, 0100 a business block
 * with a detail list, 8888 or 0001 rejected input, 9999 database failure.
 */
package com.zenronix.smc.service.busi.impl;

import com.alibaba.fastjson.JSON;
import com.cmdc.smc.sc.api.service.dao.MaterialSalesWhiteMapper;
import com.cmdc.smc.sc.api.service.dao.MaterialSalesWhiteRecordMapper;
import com.cmdc.smc.sc.api.service.dao.po.MaterialSalesWhitePO;
import com.cmdc.smc.sc.api.service.dao.po.MaterialSalesWhiteRecordPO;
import com.ohaotian.plugin.db.Page;
import com.ohaotian.plugin.file.FileClient;
import com.zenronix.smc.ability.bo.MaterialSalesWhiteImportRspBO;
import com.zenronix.smc.ability.bo.SmcPrMaterialSalesWhiteImportAbilityReqBO;
import com.zenronix.smc.ability.bo.SmcPrMaterialSalesWhiteListBO;
import com.zenronix.smc.ability.bo.SmcPrMaterialSalesWhiteListReqBO;
import com.zenronix.smc.ability.bo.SmcPrMaterialSalesWhiteReqBO;
import com.zenronix.smc.ability.bo.SmcPrMaterialSalesWhiteRspBO;
import com.zenronix.smc.api.base.SmcRspPageBaseBO;
import com.zenronix.smc.exception.SmcBusinessException;
import com.zenronix.smc.service.busi.SmcPrMaterialSalesWhiteBusiService;
import com.zenronix.smc.util.ExcelUtils;
import com.zenronix.smc.util.MaterialUtils;

import java.io.File;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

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
import org.springframework.util.ObjectUtils;
import org.springframework.util.StringUtils;

/**
 * @Description：物料共享白名单
 */
@Service
public class SmcPrMaterialSalesWhiteBusiServiceImpl implements SmcPrMaterialSalesWhiteBusiService {
    private static final Logger log = LoggerFactory.getLogger(SmcPrMaterialSalesWhiteBusiServiceImpl.class);

    /**
     * Directory on the file client that import file names are resolved against;
     * importMaterialSalesWhite joins it with a slash and the requested file name.
     */
    @Value("${stock.setting.max.path}")
    private String importPath;
    /**
     * Template download path returned unchanged by getImpoetTemp; when it is empty that method
     * answers 8888 instead.
     */
    @Value("${store.house.temp}")
    private String importTemp;

    @Autowired
    private MaterialSalesWhiteMapper materialSalesWhiteMapper;
    @Autowired
    MaterialSalesWhiteRecordMapper materialSalesWhiteRecordMapper;
    @Autowired
    private FileClient fileClient;

    /**
     * 描述：查询共享物料白名单
     *
     * @param reqBO
     * @return
     */
    @Override
    public SmcRspPageBaseBO<SmcPrMaterialSalesWhiteListBO> qrySmcPrMaterialSalesWhitePage(SmcPrMaterialSalesWhiteListReqBO reqBO) {
        log.debug("共享物料白名单查询列表入参:" + JSON.toJSONString(reqBO));
        SmcRspPageBaseBO<SmcPrMaterialSalesWhiteListBO> rspBO = new SmcRspPageBaseBO<>();
        // Codes go through MaterialUtils.materialadd00 before querying, the same step readXlsx
        // applies to imported codes; a null or empty list is left as it is.
        if (!ObjectUtils.isEmpty(reqBO)) {
            if (!CollectionUtils.isEmpty(reqBO.getMaterialIds())) {
                reqBO.setMaterialIds(MaterialUtils.materialadd00(reqBO.getMaterialIds()));
            }
        }
        try {
            Page page = new Page(reqBO.getPageNo(), reqBO.getPageSize());
            List<MaterialSalesWhitePO> whitePOS = new ArrayList<>();
            // operType 1 reads existing whitelist entries and 2 reads material info rows; any
            // other value leaves the list empty, giving a successful page with no rows.
            if ("1".equals(reqBO.getOperType())) {
                // 查询白名单配置中的物料编码
                whitePOS = materialSalesWhiteMapper.selectWhiteByMaterialIds(reqBO.getMaterialIds(), page);
            } else if ("2".equals(reqBO.getOperType())) {
                // 查询中台物料编码数据
                whitePOS = materialSalesWhiteMapper.selectMaterialInfoByMaterialIds(reqBO.getMaterialIds(), page);
            }
            List<SmcPrMaterialSalesWhiteListBO> whiteListBOS = new ArrayList<>();
            // Fields are copied by matching property names, so a PO property with no same-named BO
            // property is dropped without error.
            whitePOS.forEach(po -> {
                SmcPrMaterialSalesWhiteListBO bo = new SmcPrMaterialSalesWhiteListBO();
                BeanUtils.copyProperties(po, bo);
                whiteListBOS.add(bo);
            });
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("操作成功");
            rspBO.setPageNo(reqBO.getPageNo());
            // Totals come from the same Page object handed to the mapper, so they are only read
            // after the query call above.
            rspBO.setTotal(page.getTotalPages());
            rspBO.setRecordsTotal(page.getTotalCount());
            rspBO.setRows(whiteListBOS);
            log.debug("共享物料白名单查询列表出参:" + JSON.toJSONString(rspBO));
        } catch (Exception e) {
            log.error("查询共享物料白名单查询列表出错:", e);
            throw new SmcBusinessException("9999", "查询共享物料白名单查询列表出错！");
        }
        return rspBO;
    }

    /**
     * 描述：白名单新增、删除
     *
     * @param reqBO
     * @return
     */
    @Override
    public SmcPrMaterialSalesWhiteRspBO saveSmcPrMaterialSalesWhiteBatch(SmcPrMaterialSalesWhiteReqBO reqBO) {
        // operType 4 deletes and 3 inserts the given codes; validation runs first, so a null or
        // empty code list never reaches the mappers.
        log.debug("物料共享白名单批量新增或删除入参:" + JSON.toJSONString(reqBO));
        SmcPrMaterialSalesWhiteRspBO rspBO = new SmcPrMaterialSalesWhiteRspBO();
        // 入参校验
        validationDelReq(reqBO);
        List<String> locksFreezeList = new ArrayList<>();
        // Deletion is refused as a whole if any code still has locked stock: the locked list is
        // returned with code 0100, and nothing is deleted or logged.
        if ("4".equals(reqBO.getOperType())) {
            try {
                locksFreezeList = materialSalesWhiteMapper.selectFreezeListByMaterials(reqBO.getMaterialIds());
            } catch (Exception e) {
                log.error("查询锁定库存出错:", e);
                throw new SmcBusinessException("9999", "查询锁定库存出错:" + e.getMessage());
            }
            if (locksFreezeList.size() > 0) {
                rspBO.setLocksFreezeList(locksFreezeList);
                rspBO.setRespCode("0100");
                rspBO.setRespDesc("物料存在锁定库存,不允许删除！");
                log.debug("物料共享白名单批量新增或删除出参:" + JSON.toJSONString(rspBO));
                return rspBO;
            }
        }
        // 批量插入或删除物料共享白名单记录，并记录物料共享白名单操作日志
        List<MaterialSalesWhitePO> records = new ArrayList<>();
        List<MaterialSalesWhiteRecordPO> recordLogs = new ArrayList<>();
        Date now = new Date();
        // One whitelist PO and one log PO are built per code, both stamped with the caller's id
        // and name and the single now timestamp.
        reqBO.getMaterialIds().forEach(materialId -> {
            MaterialSalesWhitePO po = new MaterialSalesWhitePO();
            MaterialSalesWhiteRecordPO logPo = new MaterialSalesWhiteRecordPO();
            po.setMaterialId(materialId);
            logPo.setMaterialId(materialId);
            po.setCreateUser(reqBO.getmUserId().toString());
            logPo.setCreateUser(reqBO.getmUserId().toString());
            po.setCreateUsername(reqBO.getmName());
            logPo.setCreateUsername(reqBO.getmName());
            po.setCreateTime(now);
            logPo.setCreateTime(now);
            if ("4".equals(reqBO.getOperType())) {
                logPo.setOperType("0"); // 操作类型：0删除 1新增
            } else if ("3".equals(reqBO.getOperType())) {
                logPo.setOperType("1"); // 操作类型：0删除 1新增
            }
            records.add(po);
            recordLogs.add(logPo);
        });
        // Delete uses the raw code list rather than the built POs; the log batch is written only
        // after the whitelist write returns, and either failure becomes a 9999 exception carrying
        // the database message.
        if ("4".equals(reqBO.getOperType())) { //批量删除
            try {
                materialSalesWhiteMapper.deleteByMaterialIdsBatch(reqBO.getMaterialIds());
                materialSalesWhiteRecordMapper.insertLogByBatch(recordLogs);
            } catch (Exception e) {
                log.error("物料共享白名单批量删除数据库异常:", e);
                throw new SmcBusinessException("9999", "物料共享白名单批量删除数据库异常:" + e.getMessage());
            }
        } else if ("3".equals(reqBO.getOperType())) { //批量插入
            try {
                materialSalesWhiteMapper.insertSelectiveByBatch(records);
                materialSalesWhiteRecordMapper.insertLogByBatch(recordLogs);
            } catch (Exception e) {
                log.error("物料共享白名单批量新增数据库异常:", e);
                throw new SmcBusinessException("9999", "物料共享白名单批量新增数据库异常:" + e.getMessage());
            }
        }
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("操作成功");
        log.debug("物料共享白名单批量新增或删除出参:" + JSON.toJSONString(rspBO));
        return rspBO;
    }

    /**
     * 描述：批量新增、删除请求字段校验
     *
     * @param reqBO
     */
    private void validationDelReq(SmcPrMaterialSalesWhiteReqBO reqBO) {
        // 物料编码校验
        if (reqBO.getMaterialIds() == null) {
            log.error("物料编码不能为空");
            throw new SmcBusinessException("0001", "共享白名单入参为空");
        }
        // A null list and an empty list get the same 0001 rejection.
        if (reqBO.getMaterialIds().size() == 0) {
            log.error("物料编码不能为空");
            throw new SmcBusinessException("0001", "共享白名单入参为空");
        }
        // 创建人校验
        if (reqBO.getmName() == null && "3".equals(reqBO.getOperType())) {
            // The creator name is required only for insertion (operType 3); deletions may go
            // without it.
            log.error("创建人入参不能为空");
            throw new SmcBusinessException("0001", "创建人入参不能为空");
        }
    }

    /**
     * 描述：物料共享白名单导入
     *
     * @param reqBO
     * @return
     */
    @Override
    public MaterialSalesWhiteImportRspBO importMaterialSalesWhite(SmcPrMaterialSalesWhiteImportAbilityReqBO reqBO) {
        // Every early exit returns 8888 in the result object, while problems found while parsing
        // the sheet arrive as thrown business exceptions.
        MaterialSalesWhiteImportRspBO result = new MaterialSalesWhiteImportRspBO();
        //上传文件非空校验
        if (StringUtils.isEmpty(reqBO.getFileName())) {
            result.setRespCode("8888");
            result.setRespDesc("文件名称为空");
            return result;
        }
        // Names containing a .. path segment are refused before the name is joined onto importPath
        // for download.
        if (!staysInImportPath(reqBO.getFileName())) {
            result.setRespCode("8888");
            result.setRespDesc("文件名称不合法");
            return result;
        }
        // 创建人入参非空校验
        if (reqBO.getmName() == null) {
            log.error("创建人入参不能为空");
            result.setRespCode("8888");
            result.setRespDesc("创建人入参不能为空");
            return result;
        }
        //从fileclient上下载文件
        File file;
        // Download failure is reported as 8888 and the exception is not logged.
        try {
            file = fileClient.downloadToFile(importPath + "/" + reqBO.getFileName());
        } catch (Exception e) {
            result.setRespCode("8888");
            result.setRespDesc("下载文件失败");
            return result;
        }
        if (null != file && file.exists()) {
            String suffix = ExcelUtils.getSuffix(file.getPath());
            if (null != suffix) {
                // Lower-casing lets XLS or XLSX extensions match readXlsx's checks; a null suffix
                // falls through to readXlsx's format error.
                suffix = suffix.toLowerCase();
            }
            //文件解析
            Map<String, Integer> rows = new HashMap<>();
            // readXlsx throws on a bad format, an empty sheet, more than 3000 rows, a rule break
            // or a duplicate code, so those cases leave this method by exception rather than by a
            // returned 8888.
            rows = readXlsx(file.getPath(), suffix);
            // 查询表中含有当前导入物料编码
            List<String> resultInfoList = new ArrayList<>();
            List<String> kyList = new ArrayList<>(rows.keySet());
            // If any imported code already appears in the whitelist, the whole import is abandoned
            // with 0100 and the conflicting entries; nothing is inserted.
            resultInfoList = materialSalesWhiteMapper.selectErrKeyStrByMaterials(kyList);
            if (resultInfoList.size() > 0) {
                result.setDuplicateKeyList(resultInfoList);
                result.setRespCode("0100");
                result.setRespDesc("物料共享白名单批量导入数据库存在主键冲突！");
                log.debug("物料共享白名单批量导入数据库存在主键冲突出参:" + JSON.toJSONString(result));
                return result;
            }
            String resultInfo = "";
            List<MaterialSalesWhitePO> records = new ArrayList<>();
            List<MaterialSalesWhiteRecordPO> recordLogs = new ArrayList<>();
            Date now = new Date();
            resultInfoList.clear();
            // Codes unknown to the material table are still inserted, and each produces a notice
            // naming its sheet row, e.g. a code found on sheet row 5 gives a notice citing row 5.
            // Iteration follows HashMap order, not sheet order, so notices and inserts are not in
            // row order.
            for (String matCode : rows.keySet()) {
                // 查询数据库中物料编码
                String matStr = materialSalesWhiteMapper.selectMaterialInfo(matCode);
                if (ObjectUtils.isEmpty(matStr)) {
                    resultInfo = "导入成功,第" + rows.get(matCode) + "行(" + matCode + ")的物料在中台不存在，导入后仅展示物料编码信息!";
                    resultInfoList.add(resultInfo);
                }
                // 白名单新增主表数据
                MaterialSalesWhitePO po = new MaterialSalesWhitePO();
                MaterialSalesWhiteRecordPO logPo = new MaterialSalesWhiteRecordPO();
                po.setMaterialId(matCode);
                po.setCreateUser(reqBO.getmUserId().toString());
                po.setCreateUsername(reqBO.getmName());
                po.setCreateTime(now);
                records.add(po);
                // 白名单新增日志表数据
                logPo.setMaterialId(matCode);
                logPo.setCreateUser(reqBO.getmUserId().toString());
                logPo.setCreateUsername(reqBO.getmName());
                logPo.setCreateTime(now);
                logPo.setOperType("1"); // 操作类型：0删除 1新增
                recordLogs.add(logPo);
            }
            // Whitelist rows are written before log rows; a failure in either is rethrown as 9999.
            try {
                materialSalesWhiteMapper.insertSelectiveByBatch(records);
                materialSalesWhiteRecordMapper.insertLogByBatch(recordLogs);
            } catch (Exception e) {
                log.error("物料共享白名单批量导入数据库出错:", e);
                throw new SmcBusinessException("9999", "物料共享白名单批量导入数据库出错:" + e.getMessage());
            }
            result.setNoticeInfoList(resultInfoList);
            result.setRespCode("0000");
            result.setRespDesc("成功");
            log.debug("物料共享白名单批量导入出参:" + JSON.toJSONString(result));
            return result;
        } else {
            result.setRespCode("8888");
            result.setRespDesc("文件不存在");
            return result;
        }
    }

    /**
     * 描述：文件名不能包含上级目录
     *
     * @param fileName
     * @return
     */
    private boolean staysInImportPath(String fileName) {
        // Splits on both forward and back slashes and trims each segment; e.g. a/../b.xlsx and a\
        // ..\b.xls are refused, while a..b.xlsx passes because .. only matches as a whole segment.
        for (String part : fileName.split("[/\\\\]")) {
            if ("..".equals(part.trim())) {
                return false;
            }
        }
        return true;
    }

    /**
     * 描述：从上传的文件获取物料编码及其所在行号
     *
     * @param path
     * @param suffix
     * @return
     */
    private Map<String, Integer> readXlsx(String path, String suffix) {
        List<Row> rows = new ArrayList<>();
        if ("xls".equals(suffix)) {
            // Both readers take the same fixed arguments; HSSF handles xls and XSSF handles xlsx,
            // and their rows are widened to the common Row type so the checks below serve both.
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
        // The 3000 limit counts every row returned, including rows later skipped for a blank first
        // cell.
        if (rows.size() > 3000) {
            throw new SmcBusinessException("8888", "条数超过最大限制3000");
        }
        boolean isDecimal = false;
        //第一步 校验
        Map<String, Integer> checkMap = new HashMap<>();
        for (Row row : rows) {
            // POI row indices start at 0, so index 4 is reported as row 5, the number a user sees
            // in the sheet.
            int rowNum = row.getRowNum() + 1;
            //物料编码校验
            String materialId = StringUtils.isEmpty(ExcelUtils.cellToString(row.getCell(0), isDecimal)) ? "" : ExcelUtils.cellToString(row.getCell(0), isDecimal).trim();
            if (StringUtils.isEmpty(materialId)) {
                continue;
            }
            // Normalisation happens before the rule and duplicate checks, so two cells that
            // normalise to the same code count as duplicates.
            materialId = MaterialUtils.materialadd00(materialId);
            if (!checkRule(materialId)) {
                throw new SmcBusinessException("0001", "第" + rowNum + "行物料编码:" + materialId + "不符合要求，请检查后重新填写并上传。");
            }
            // The key is the normalised code and the value is the first 1-based row it appeared
            // on, used both for the duplicate message here and for the notices built during
            // import.
            if (checkMap.containsKey(materialId)) {
                throw new SmcBusinessException("0001", "第" + rowNum + "行物料与第" + checkMap.get(materialId) + "行物料:" + materialId + "重复，请确认并重新上传。");
            }
            checkMap.put(materialId, rowNum);
        }
        log.debug("批量导入白名单" + checkMap.size() + "条");
        return checkMap;
    }

    /**
     * 描述：物料编码规则校验：1、纯数字编码：00开头、长度18或22 2、非纯数字编码：FQ开头长度18，其它长度16或9
     *
     * @param materialId
     * @return
     */
    private boolean checkRule(String materialId) {
        log.debug("批量导入共享锁定配置物料编码规则校验,物料编码:{}", materialId);
        // A code counts as numeric when BigInteger parses it. Numeric codes must start with 00 and
        // be 18 or 22 long: 00 followed by 16 digits passes, while the 9-digit 123456789 fails for
        // lacking the 00 prefix. Other codes need length 18 if they start with FQ, else 16 or 9,
        // so ABC123456 passes.
        int length = materialId.length();
        int flag = 0;
        try{
            new BigInteger(materialId);
        }catch (Exception e){
            flag = 1;
        }
        if(flag == 1){ //非纯数字编码：FQ开头长度18，其它长度16或9
            if(materialId.startsWith("FQ")){
                if(length != 18) return false;
            }else if(length != 16 && length != 9) return false;
        }else{ //纯数字编码：00开头、长度18或22
            if(!materialId.startsWith("00")) return false;
            if(length != 18 && length != 22) return false;
        }
        return true;
    }

    /**
     * 描述：用户获取导入模板
     *
     * @return
     */
    @Override
    public MaterialSalesWhiteImportRspBO getImpoetTemp() {
        MaterialSalesWhiteImportRspBO result = new MaterialSalesWhiteImportRspBO();
        // An unset or empty template property yields 8888 with a message asking the user to
        // contact an administrator instead of a path.
        if (StringUtils.isEmpty(importTemp)) {
            result.setRespCode("8888");
            result.setRespDesc("未配置共享白名单导入模板模板下载地址，请联系管理员");
            return result;
        } else {
            result.setRespCode("0000");
            result.setRespDesc("成功");
            result.setFilePath(importTemp);
            return result;
        }
    }

}
