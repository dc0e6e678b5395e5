/*
 * Manages material-code stock locks that apply either to a whole province or to a single store:
 * creating them from a request or an uploaded Excel sheet, marking them invalid by id, and paging
 * through them. Add and delete both write through ProvinceMatCodeLockInfoMapper. They then group
 * the affected material codes by province (lock type "0") or by org (lock type "1") and call
 * sendStockSyncMessage once per group, which publishes one MQ message per matching store. Import
 * checks the file name, downloads the file under importPath, parses it in readXlsx, caps it at
 * 3000 rows and hands the result to addProvinceMatCodeLock, so imported rows also pass
 * addCheckParam.
 */
package com.zenronix.smc.service.busi.impl;

import com.alibaba.dubbo.common.utils.CollectionUtils;
import com.alibaba.dubbo.common.utils.StringUtils;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.aliyun.openservices.ons.api.SendResult;
import com.ohaotian.authority.area.service.SelectAreaTreeByParentIdService;
import com.ohaotian.plugin.common.util.BeanMapper;
import com.ohaotian.plugin.db.Page;
import com.ohaotian.plugin.file.FileClient;
import com.zenronix.newretail.toolkit.util.mq.TkConsumerUtil;
import com.zenronix.newretail.toolkit.util.mq.TkMqConfig;
import com.zenronix.smc.ability.bo.ProvinceMatCodeLockBO;
import com.zenronix.smc.ability.bo.ProvinceMatCodeLockReqBO;
import com.zenronix.smc.api.ability.bo.SmcStockChannelWhiteImportReqBO;
import com.zenronix.smc.api.base.SmcRspBaseBO;
import com.zenronix.smc.api.base.SmcRspPageBaseBO;
import com.zenronix.smc.dao.OrganizationMapper;
import com.zenronix.smc.dao.ProvinceMatCodeLockInfoMapper;
import com.zenronix.smc.exception.SmcBusinessException;
import com.zenronix.smc.po.OrganizationPO;
import com.zenronix.smc.po.ProvinceMatCodeLockInfoPO;
import com.zenronix.smc.service.busi.ProvinceMatCodeLockBusiService;
import com.zenronix.smc.service.utils.NullUtil;
import com.zenronix.smc.util.ExcelUtils;
import com.zenronix.smc.util.MQTransactionHelper;

import java.io.File;
import java.nio.file.InvalidPathException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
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
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.ObjectUtils;

@Service
public class ProvinceMatCodeLockBusiServiceImpl implements ProvinceMatCodeLockBusiService {
    private static final Logger log = LoggerFactory.getLogger(ProvinceMatCodeLockBusiServiceImpl.class);

    @Autowired
    private ProvinceMatCodeLockInfoMapper provinceMatCodeLockInfoMapper;

    /**
     * Directory prefix joined with the caller's file name in importProvinceMatCodeLock;
     * isWithinImportPath guards that join.
     */
    @Value("${store.houst.path}")
    private String importPath;

    @Autowired
    private FileClient fileClient;
    @Autowired
    private SelectAreaTreeByParentIdService selectAreaTreeByParentIdService;

    /**
     * Topic, group id and tag are always passed together to MQTransactionHelper.send in
     * sendStockSyncMessage.
     */
    @Value("${STOCK_SYNC_TOPIC}")
    private String stockSyncTopic;
    @Value("${STOCK_SYNC_GID}")
    private String stockSyncGid;
    @Value("${STOCK_SYNC_TAG}")
    private String stockSyncTag;
    @Autowired
    private OrganizationMapper organizationMapper;

    /**
     * Validates, batch-inserts the locks, then notifies stores of changed material codes; any
     * failure inside the try is logged and rethrown as a generic "9999" SmcBusinessException.
     */
    @Override
    public SmcRspBaseBO addProvinceMatCodeLock(ProvinceMatCodeLockReqBO reqBO) {
        log.debug("京东即时送库存锁定新增服务入参:{}" + JSONObject.toJSONString(reqBO));
        // Runs outside the try, so a duplicate-lock exception from addCheckParam reaches the
        // caller with its own specific message instead of the generic one.
        addCheckParam(reqBO);
        try {
            List<ProvinceMatCodeLockInfoPO> provinceMatCodeLockInfoPOS = new ArrayList<>();
            getProvinceMatCodeLockInfoPOS(reqBO, provinceMatCodeLockInfoPOS);
            // All rows are inserted in one batch before any message is sent; send failures are
            // caught inside sendStockSyncMessage and never reach this catch.
            provinceMatCodeLockInfoMapper.insertSelectiveBatch(provinceMatCodeLockInfoPOS);
            Map<String, Set<String>> provIdMatCodesMap = new HashMap<>();
            Map<Long, Set<String>> orgIdMatCodesMap = new HashMap<>();
            // Groups material codes so each province or store gets one message. Example: (type 0,
            // province P1, A), (type 0, P1, B), (type 1, org 7, A) gives {P1:{A,B}} and {7:{A}},
            // so two sends. A lock type other than "0" or "1" builds a set that is never stored
            // and sends nothing.
            reqBO.getProvinceMatCodeLockBOS().forEach(provinceMatCodeLockBO -> {
                Set<String> matCodes;
                if ("1".equals(provinceMatCodeLockBO.getLockType())) {
                    matCodes = ObjectUtils.isEmpty(orgIdMatCodesMap.get(provinceMatCodeLockBO.getOrgId())) ? new HashSet<>() : orgIdMatCodesMap.get(provinceMatCodeLockBO.getOrgId());
                } else {
                    matCodes = ObjectUtils.isEmpty(provIdMatCodesMap.get(provinceMatCodeLockBO.getProvinceCode())) ? new HashSet<>() : provIdMatCodesMap.get(provinceMatCodeLockBO.getProvinceCode());
                }
                matCodes.add(provinceMatCodeLockBO.getMaterialCode());
                if ("0".equals(provinceMatCodeLockBO.getLockType())) {
                    provIdMatCodesMap.put(provinceMatCodeLockBO.getProvinceCode(), matCodes);
                }
                if ("1".equals(provinceMatCodeLockBO.getLockType())) {
                    orgIdMatCodesMap.put(provinceMatCodeLockBO.getOrgId(), matCodes);
                }
            });
            // Province groups pass only the province code, so every flagged store in that province
            // is notified.
            provIdMatCodesMap.forEach((provId, matCodes) -> {
                sendStockSyncMessage(provId, null, matCodes);
            });
            orgIdMatCodesMap.forEach((orgId, matCodes) -> {
                sendStockSyncMessage(null, orgId, matCodes);
            });
        } catch (Exception e) {
            log.error("京东即时送库存锁定新增服务出错:", e);
            throw new SmcBusinessException("9999", "京东即时送库存锁定新增服务出错!");
        }
        return new SmcRspBaseBO("0000", "操作成功");
    }

    /**
     * Marks the given ids invalid and then notifies the stores affected by those locks, using the
     * same grouping as addProvinceMatCodeLock.
     */
    @Override
    public SmcRspBaseBO deleteProvinceMatCodeLock(ProvinceMatCodeLockReqBO reqBO) {
        log.debug("京东即时送库存锁定删除服务入参:{}" + JSONObject.toJSONString(reqBO));
        deleteCheckParam(reqBO);
        try {

            ProvinceMatCodeLockInfoPO provinceMatCodeLockInfoPO = new ProvinceMatCodeLockInfoPO();
            provinceMatCodeLockInfoPO.setIds(reqBO.getIds());
            // Loaded before the update so the lock type, province, org and material of each row
            // are still known for the messages.
            List<ProvinceMatCodeLockInfoPO> provinceMatCodeLockInfoPOS = provinceMatCodeLockInfoMapper.qryByCondition(provinceMatCodeLockInfoPO);

            // The same object still carries the ids, so the selective update writes isValid "0"
            // and the audit fields for those rows instead of removing them.
            provinceMatCodeLockInfoPO.setIsValid("0");
            provinceMatCodeLockInfoPO.setUpdateUser(reqBO.getMUserId());
            provinceMatCodeLockInfoPO.setUpdateUsername(reqBO.getMName());
            provinceMatCodeLockInfoPO.setUpdateTime(new Date());

            provinceMatCodeLockInfoMapper.updateByPrimaryKeySelective(provinceMatCodeLockInfoPO);

            Map<String, Set<String>> provIdMatCodesMap = new HashMap<>();
            Map<Long, Set<String>> orgIdMatCodesMap = new HashMap<>();
            // Groups the rows read before the update, so invalidated locks still trigger stock
            // sync for their stores or provinces.
            provinceMatCodeLockInfoPOS.forEach(provinceMatCodeLockInfoPO1 -> {
                Set<String> matCodes;
                if ("1".equals(provinceMatCodeLockInfoPO1.getLockType())) {
                    matCodes = ObjectUtils.isEmpty(orgIdMatCodesMap.get(provinceMatCodeLockInfoPO1.getOrgId())) ? new HashSet<>() : orgIdMatCodesMap.get(provinceMatCodeLockInfoPO1.getOrgId());
                } else {
                    matCodes = ObjectUtils.isEmpty(provIdMatCodesMap.get(provinceMatCodeLockInfoPO1.getProvinceCode())) ? new HashSet<>() : provIdMatCodesMap.get(provinceMatCodeLockInfoPO1.getProvinceCode());
                }
                matCodes.add(provinceMatCodeLockInfoPO1.getMaterialCode());
                if ("0".equals(provinceMatCodeLockInfoPO1.getLockType())) {
                    provIdMatCodesMap.put(provinceMatCodeLockInfoPO1.getProvinceCode(), matCodes);
                }
                if ("1".equals(provinceMatCodeLockInfoPO1.getLockType())) {
                    orgIdMatCodesMap.put(provinceMatCodeLockInfoPO1.getOrgId(), matCodes);
                }
            });
            provIdMatCodesMap.forEach((provId, matCodes) -> {
                sendStockSyncMessage(provId, null, matCodes);
            });
            orgIdMatCodesMap.forEach((orgId, matCodes) -> {
                sendStockSyncMessage(null, orgId, matCodes);
            });
        } catch (Exception e) {
            log.error("京东即时送库存锁定删除服务出错:", e);
            throw new SmcBusinessException("9999", "京东即时送库存锁定删除服务出错!");
        }
        return new SmcRspBaseBO("0000", "操作成功");
    }

    /**
     * Copies the request into a filter, runs the paged query and maps each row to a
     * ProvinceMatCodeLockBO.
     */
    @Override
    public SmcRspPageBaseBO qryProvinceMatCodeLockList(ProvinceMatCodeLockReqBO reqBO) {
        log.debug("京东即时送库存锁定列表服务入参:{}" + JSONObject.toJSONString(reqBO));
        SmcRspPageBaseBO rspPageBaseBO = new SmcRspPageBaseBO();
        try {
            Page page = new Page(reqBO.getPageNo(), reqBO.getPageSize());
            ProvinceMatCodeLockInfoPO provinceMatCodeLockInfoPO = new ProvinceMatCodeLockInfoPO();
            BeanMapper.copy(reqBO, provinceMatCodeLockInfoPO);
            if (StringUtils.isEmpty(provinceMatCodeLockInfoPO.getProvinceCode())) {
                provinceMatCodeLockInfoPO.setProvinceCode(reqBO.getProvinceCode());
            }
            // When no org tree path is given, the caller's own org path is used as the filter,
            // limiting results to that subtree.
            if (StringUtils.isEmpty(reqBO.getOrgTreePath())) {
                provinceMatCodeLockInfoPO.setOrgTreePath(reqBO.getMOrgPath());
            }
            List<ProvinceMatCodeLockBO> provinceMatCodeLockBOS = new ArrayList<>();
            // The mapper call fills the page's totals, which are read back below.
            List<ProvinceMatCodeLockInfoPO> provinceMatCodeLockInfoPOS = provinceMatCodeLockInfoMapper.selectByCondition(provinceMatCodeLockInfoPO, page);
            provinceMatCodeLockInfoPOS.forEach(provinceMatCodeLockInfoPO1 -> {
                ProvinceMatCodeLockBO provinceMatCodeLockBO = new ProvinceMatCodeLockBO();
                BeanMapper.copy(provinceMatCodeLockInfoPO1, provinceMatCodeLockBO);
                provinceMatCodeLockBOS.add(provinceMatCodeLockBO);
            });
            rspPageBaseBO.setRows(provinceMatCodeLockBOS);
            // total carries the page count while recordsTotal carries the row count.
            rspPageBaseBO.setTotal(page.getTotalPages());
            rspPageBaseBO.setRecordsTotal(page.getTotalCount());
            rspPageBaseBO.setPageNo(page.getPageNo());
            rspPageBaseBO.setRespCode("0000");
            rspPageBaseBO.setRespDesc("操作成功");
        } catch (Exception e) {
            log.error("京东即时送库存锁定列表服务出错:", e);
            throw new SmcBusinessException("9999", "京东即时送库存锁定列表服务出错!");
        }
        return rspPageBaseBO;
    }

    /**
     * Failures here come back as "8888" responses rather than thrown exceptions, except for
     * exceptions that are not SmcBusinessException.
     */
    @Override
    public SmcRspBaseBO importProvinceMatCodeLock(SmcStockChannelWhiteImportReqBO reqBO) {
        SmcRspBaseBO result = new SmcRspBaseBO();
        if (org.springframework.util.StringUtils.isEmpty(reqBO.getFileName())) {
            result.setRespCode("8888");
            result.setRespDesc("文件名称为空");
            return result;
        }
        // Rejects absolute or parent-escaping names before they are joined to importPath.
        if (!isWithinImportPath(reqBO.getFileName())) {
            result.setRespCode("8888");
            result.setRespDesc("文件名称不合法");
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

        // Lower-casing lets "XLSX" or "Xls" match; a null suffix falls through to readXlsx's
        // unsupported-format error.
        String suffix = ExcelUtils.getSuffix(file.getPath());
        if (null != suffix) {
            suffix = suffix.toLowerCase();
        }
        ProvinceMatCodeLockReqBO provinceMatCodeLockReqBO = new ProvinceMatCodeLockReqBO();
        try {
            readXlsx(file.getPath(), suffix, reqBO, provinceMatCodeLockReqBO);
            // The limit is checked after every row has been parsed, so row errors are reported
            // before an oversize file is.
            if (provinceMatCodeLockReqBO.getProvinceMatCodeLockBOS().size() > 3000) {
                result.setRespCode("8888");
                result.setRespDesc("条数超过最大限制3000");
                return result;
            }
            // Reuses the normal add path, so database duplicate checks and stock sync messages
            // also apply to imported rows.
            result = addProvinceMatCodeLock(provinceMatCodeLockReqBO);
        } catch (SmcBusinessException e) {
            log.error(e.getMessage());
            result.setRespCode("8888");
            result.setRespDesc(e.getMessage());
            return result;
        }
        // Overwrites whatever code addProvinceMatCodeLock returned with this method's own success
        // response.
        result.setRespCode("0000");
        result.setRespDesc("成功");
        return result;
    }

    /**
     * 入参校验
     *
     * @param reqBO
     */
    private void addCheckParam(ProvinceMatCodeLockReqBO reqBO) {
        // Each lock needs org, material, quantity and type; province code is required only for
        // type "0", since those locks are grouped by province when messaging.
        NullUtil.nullAssert(reqBO, "入参不能为空!");
        NullUtil.nullAssert(reqBO.getProvinceMatCodeLockBOS(), "省份物料锁定信息列表不错为空!");
        reqBO.getProvinceMatCodeLockBOS().forEach(provinceMatCodeLockBO -> {
            NullUtil.nullAssert(provinceMatCodeLockBO.getOrgId(), "门店不能为空!");
            NullUtil.nullAssert(provinceMatCodeLockBO.getMaterialCode(), "物料编码不能为空!");
            NullUtil.nullAssert(provinceMatCodeLockBO.getLockNum(), "锁定数量不能为空!");
            NullUtil.nullAssert(provinceMatCodeLockBO.getLockType(), "锁定方式不能为空!");
            if ("0".equals(provinceMatCodeLockBO.getLockType())) {
                NullUtil.nullAssert(provinceMatCodeLockBO.getProvinceCode(), "省份编码不能为空!");
            }

            //判断机构、物料是否重复
            ProvinceMatCodeLockInfoPO provinceMatCodeLockInfoPO = new ProvinceMatCodeLockInfoPO();
            // Queries by lock type, material and org; any existing row rejects the whole request.
            // Duplicates within one request are not checked here; readXlsx checks them for
            // imports.
            provinceMatCodeLockInfoPO.setLockType(provinceMatCodeLockBO.getLockType());
            provinceMatCodeLockInfoPO.setMaterialCode(provinceMatCodeLockBO.getMaterialCode());
            provinceMatCodeLockInfoPO.setOrgId(provinceMatCodeLockBO.getOrgId());
            List<ProvinceMatCodeLockInfoPO> provinceMatCodeLockInfoPOS = provinceMatCodeLockInfoMapper.qryByCondition(provinceMatCodeLockInfoPO);
            if (!CollectionUtils.isEmpty(provinceMatCodeLockInfoPOS)) {
                throw new SmcBusinessException("9999", "机构【" + provinceMatCodeLockBO.getTitle() + "】,物料【" + provinceMatCodeLockBO.getMaterialCode() + "】已存在!");
            }
        });
    }

    /**
     * Fills the caller's list in place with one PO per lock, stamping the requesting user as both
     * creator and updater.
     */
    private void getProvinceMatCodeLockInfoPOS(ProvinceMatCodeLockReqBO reqBO, List<ProvinceMatCodeLockInfoPO> provinceMatCodeLockInfoPOS) {
        reqBO.getProvinceMatCodeLockBOS().forEach(provinceMatCodeLockBO -> {
            ProvinceMatCodeLockInfoPO provinceMatCodeLockInfoPO = new ProvinceMatCodeLockInfoPO();
            BeanMapper.copy(provinceMatCodeLockBO, provinceMatCodeLockInfoPO);
            provinceMatCodeLockInfoPO.setCreateUser(reqBO.getMUserId());
            provinceMatCodeLockInfoPO.setCreateUsername(reqBO.getMName());
            provinceMatCodeLockInfoPO.setCreateTime(new Date());
            provinceMatCodeLockInfoPO.setUpdateUser(reqBO.getMUserId());
            provinceMatCodeLockInfoPO.setUpdateUsername(reqBO.getMName());
            provinceMatCodeLockInfoPO.setUpdateTime(new Date());
            provinceMatCodeLockInfoPOS.add(provinceMatCodeLockInfoPO);
        });
    }

    /**
     * 入参校验
     *
     * @param reqBO
     */
    private void deleteCheckParam(ProvinceMatCodeLockReqBO reqBO) {
        // Delete needs only a non-null request and id list; ids are not checked against existing
        // rows here.
        NullUtil.nullAssert(reqBO, "入参不能为空!");
        NullUtil.nullAssert(reqBO.getIds(), "ID不能为空!");
    }

    /**
     * Backslashes become slashes so Windows-style names normalize too. normalize collapses
     * "a/../../x" to "../x", which startsWith("..") rejects, while "sub/f.xlsx" passes.
     * Path.startsWith compares whole name elements, so "..abc" is not caught. The leading-slash
     * checks reject "/x" even where isAbsolute would not, and a name the platform cannot parse
     * yields false.
     */
    private boolean isWithinImportPath(String fileName) {
        try {
            Path relative = Paths.get(fileName.replace('\\', '/')).normalize();
            return !fileName.startsWith("/") && !fileName.startsWith("\\")
                    && !relative.isAbsolute() && !relative.startsWith("..");
        } catch (InvalidPathException e) {
            return false;
        }
    }

    /**
     * Codes containing any ASCII letter must be exactly 16 characters; all others must be exactly
     * 18. Example: "AB12345678901234" (16, letters) passes; a 17-digit code fails.
     */
    private void checkMatCode(String str) {
        String regex = ".*[a-zA-Z]+.*";
        Matcher m = Pattern.compile(regex).matcher(str);
        if (m.matches()) {
            if (str.length() != 16) {
                throw new SmcBusinessException("9999", "物料编码【" + str + "】不符合规范");
            }
        } else {
            if (str.length() != 18) {
                throw new SmcBusinessException("9999", "物料编码【" + str + "】不符合规范");
            }
        }
    }

    /**
     * Copies request fields such as user info into the target, turns each data row into a
     * ProvinceMatCodeLockBO, and stops at the first bad row with a message naming that row.
     */
    private ProvinceMatCodeLockReqBO readXlsx(String path, String suffix, SmcStockChannelWhiteImportReqBO reqBO, ProvinceMatCodeLockReqBO provinceMatCodeLockReqBO){
        BeanMapper.copy(reqBO, provinceMatCodeLockReqBO);
        List<ProvinceMatCodeLockBO> provinceMatCodeLockBOS = new ArrayList<>();
        List<Row> rows = null;
        // Only the suffix picks the parser; both branches widen to List<Row> so the loop below is
        // format-independent.
        if ("xls".equals(suffix)) {
            List<HSSFRow> hssfRows = ExcelUtils.readXlsStartSheet(path, 0, 1, 1);
            rows = new ArrayList<>(hssfRows);
        } else if ("xlsx".equals(suffix)) {
            List<XSSFRow> xssfRows = ExcelUtils.readXlsxStart(path, 0, 1, 1);
            rows = new ArrayList<>(xssfRows);
        } else {
            throw new SmcBusinessException("8888","文件格式错误：仅支持xls及xlsx格式");
        }
        if (org.springframework.util.CollectionUtils.isEmpty(rows)) {
            throw new SmcBusinessException("8888","未获取文件内容");
        }
        boolean isDecimal = false;

        // Maps "orgId + matCode + lockType" to the first row that used it, so in-file duplicates
        // are reported with both row numbers.
        Map<String, Integer> orgIdMatCodeLockTypeMap = new HashedMap();
        for (Row row : rows) {
            // getRowNum is zero-based, so adding one gives the row number users see in the
            // spreadsheet.
            int rowNum = row.getRowNum() + 1;
            // Column 0 holds the lock type name, 1 the org name, 2 the material code and 3 the
            // lock quantity; blank cells become "" and are rejected below.
            String lockTypeName = StringUtils.isEmpty(ExcelUtils.cellToString(row.getCell(0), isDecimal)) ? "" : ExcelUtils.cellToString(row.getCell(0), isDecimal).trim();
            String orgName = StringUtils.isEmpty(ExcelUtils.cellToString(row.getCell(1), isDecimal)) ? "" : ExcelUtils.cellToString(row.getCell(1), isDecimal).trim();
            String matCode = StringUtils.isEmpty(ExcelUtils.cellToString(row.getCell(2), isDecimal)) ? "" : ExcelUtils.cellToString(row.getCell(2), isDecimal).trim();
            String lockNum = StringUtils.isEmpty(ExcelUtils.cellToString(row.getCell(3), isDecimal)) ? "" : ExcelUtils.cellToString(row.getCell(3), isDecimal).trim();
            if (StringUtils.isEmpty(lockTypeName)) {
                throw new SmcBusinessException("8888","第" + rowNum + "行锁定方式不能为空");
            }
            if (StringUtils.isEmpty(orgName)) {
                throw new SmcBusinessException("8888","第" + rowNum + "行机构名称不能为空");
            }
            if (StringUtils.isEmpty(matCode)) {
                throw new SmcBusinessException("8888","第" + rowNum + "行物料编码不能为空");
            }
            if (StringUtils.isEmpty(lockNum)) {
                throw new SmcBusinessException("8888","第" + rowNum + "行锁定数量不能为空");
            }
            // Material format is checked before the database lookup for the org.
            checkMatCode(matCode);
            OrganizationPO po = new OrganizationPO();
            po.setTitle(orgName);
            // The org is looked up by its exact title, and the lock takes that org's id and
            // province.
            OrganizationPO organizationPO = organizationMapper.getRecord(po);
            if (ObjectUtils.isEmpty(organizationPO)) {
                throw new SmcBusinessException("8888","第" + rowNum + "行,【" + orgName + "】不存在!");
            }

            ProvinceMatCodeLockBO provinceMatCodeLockBO = new ProvinceMatCodeLockBO();
            provinceMatCodeLockBO.setProvinceCode(organizationPO.getProvinceCode());
            provinceMatCodeLockBO.setOrgId(organizationPO.getOrgId());
            provinceMatCodeLockBO.setMaterialCode(matCode);
            try {
                // The quantity must parse as a whole long; text like "abc" becomes a row-numbered
                // format error.
                provinceMatCodeLockBO.setLockNum(Long.parseLong(lockNum));
            } catch (NumberFormatException e) {
                throw new SmcBusinessException("8888","第" + rowNum + "行锁定数量格式错误");
            }
            // Names other than 省份 or 门店 leave lockType unset, which addCheckParam then checks with
            // NullUtil.nullAssert.
            if ("省份".equals(lockTypeName)) {
                provinceMatCodeLockBO.setLockType("0");
            }
            if ("门店".equals(lockTypeName)) {
                provinceMatCodeLockBO.setLockType("1");
            }
            provinceMatCodeLockBO.setTitle(orgName);
            provinceMatCodeLockBOS.add(provinceMatCodeLockBO);
            // Example: org 12, material X, type "1" gives key "12X1"; a later row with the same
            // key fails and names the earlier row.
            String key = organizationPO.getOrgId() + matCode + provinceMatCodeLockBO.getLockType();
            if (orgIdMatCodeLockTypeMap.containsKey(key)) {
                throw new SmcBusinessException("8888","第" + rowNum + "行数据与第" + orgIdMatCodeLockTypeMap.get(key) + "行数据重复!");
            }
            orgIdMatCodeLockTypeMap.put(key, rowNum);
        }
        provinceMatCodeLockReqBO.setProvinceMatCodeLockBOS(provinceMatCodeLockBOS);
        return provinceMatCodeLockReqBO;
    }

    /**
     * Finds stores flagged isJdTimelyDelivery "1" that match the province or org; if none match,
     * nothing is sent.
     */
    private void sendStockSyncMessage(String provinceCode, Long orgId, Set<String> matCodes) {
        OrganizationPO organizationPO = new OrganizationPO();
        organizationPO.setProvinceCode(provinceCode);
        organizationPO.setOrgId(orgId);
        organizationPO.setIsJdTimelyDelivery("1");
        List<OrganizationPO> organizationPOS = organizationMapper.queryShopListByCondition(organizationPO);
        if (CollectionUtils.isEmpty(organizationPOS)) {
            return;
        }
        // Sends one message per store with that store's orgId, the provinceCode as passed (null
        // for org groups) and the full matCodes set.
        organizationPOS.forEach(organizationPO1 -> {
            Map<String, Object> messageInfo = new HashMap<>();
            messageInfo.put("orgId", organizationPO1.getOrgId());
            messageInfo.put("provinceCode", provinceCode);
            messageInfo.put("matCodes", matCodes);
            // Each send is caught and logged on its own, so one failed store neither stops the
            // others nor fails the add or delete.
            try {
                TkMqConfig tkMqConfig = TkConsumerUtil.getTkMqConfig();
                log.debug("发送京超库存同步消息入参:{}" + JSONObject.toJSONString(messageInfo));
                SendResult result = MQTransactionHelper.send(tkMqConfig, stockSyncTopic, stockSyncGid, stockSyncTag, JSONObject.toJSONString(messageInfo));
                log.info("发送京超库存同步消息结果为：" + JSON.toJSONString(result));
            } catch (Exception e) {
                log.error("发送京超库存同步消息异常", e);
            }
        });
    }
}
