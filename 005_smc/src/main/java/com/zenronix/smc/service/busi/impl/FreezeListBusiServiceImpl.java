/*
 * Manages shared-lock entries that reserve part of a logical warehouse's stock for one material:
 * paged queries, single creation, editing, linking an entry to an order, manual and scheduled
 * expiry, and bulk import from an Excel sheet. Both creation paths stamp an effect time cut to the
 * current hour, keep the end time within one calendar day of it, require the material on the sales
 * whitelist and check stock with getLogicalAvalibleNum. Only after those checks do they insert the
 * entries and then raise the warehouse's shared frozen number. Single-call rule failures throw
 * SmcBusinessException with "0001". Import reports file-level problems as an "8888" response
 * instead of throwing. Status "01" marks a new entry; expiry writes "02" or "03" and order linking
 * writes "04".
 */
package com.zenronix.smc.service.busi.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cmdc.smc.sc.api.service.dao.FreezeListMapper;
import com.cmdc.smc.sc.api.service.dao.MaterialSalesWhiteMapper;
import com.cmdc.smc.sc.api.service.dao.po.FreezeList;
import com.cmdc.smc.sc.api.service.dao.po.MaterialSalesWhitePO;
import com.cmdc.smc.sc.api.service.dao.po.SmcStockLogicalInfoPO;
import com.ohaotian.plugin.db.Page;
import com.ohaotian.plugin.file.FileClient;
import com.zenronix.externalinter.ability.bo.B2Border.B2BQryMaterialCodeSaleNumReqBO;
import com.zenronix.externalinter.ability.bo.B2Border.B2BQryMaterialCodeSaleNumRspBO;
import com.zenronix.externalinter.ability.bo.B2Border.MaterialCodeSaleNumBO;
import com.zenronix.externalinter.ability.service.B2bQryMaterialCodeSaleNumAbilityService;
import com.zenronix.smc.ability.bo.FreezeListBO;
import com.zenronix.smc.ability.bo.FreezeListImportReqBO;
import com.zenronix.smc.ability.bo.FreezeListImportRspBO;
import com.zenronix.smc.ability.bo.FreezeListInvalidReqBO;
import com.zenronix.smc.ability.bo.FreezeListReqBO;
import com.zenronix.smc.ability.bo.FreezeListSelectReqBO;
import com.zenronix.smc.api.base.SmcRspBaseBO;
import com.zenronix.smc.api.base.SmcRspPageBaseBO;
import com.zenronix.smc.exception.SmcBusinessException;
import com.zenronix.smc.service.busi.FreezeListBusiService;
import com.zenronix.smc.util.ExcelUtils;
import com.zenronix.smc.util.MaterialUtils;

import java.io.File;
import java.math.BigInteger;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.xssf.usermodel.XSSFRow;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.BeansException;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.ObjectUtils;

/**
 * 共享锁定配置表服务层
 */
@Service
public class FreezeListBusiServiceImpl implements FreezeListBusiService {

    private static final Logger log = LoggerFactory.getLogger(FreezeListBusiServiceImpl.class);

    /**
     * Remote directory that the import's file name is appended to before download;
     * isWithinImportPath keeps the name from climbing out of it.
     */
    @Value("${stock.setting.max.path}")
    private String importPath;

    /**
     * Returned unchanged by getImportTemp; a blank value is reported there as not configured.
     */
    @Value("${store.house.temp}")
    private String importTemp;

    @Autowired
    private FileClient fileClient;

    @Autowired
    private FreezeListMapper freezeListMapper;

    @Autowired
    private MaterialSalesWhiteMapper materialSalesWhiteMapper;

    @Autowired
    private B2bQryMaterialCodeSaleNumAbilityService b2bQryMaterialCodeSaleNumAbilityService;

    /**
     * Pads the requested material codes, runs one paged mapper query and copies each row into a
     * FreezeListBO by matching property names, so fields without a same-named counterpart stay
     * unset.
     */
    @Override
    public SmcRspPageBaseBO<FreezeListBO> qryFreezeList(FreezeListSelectReqBO reqBO) {
        SmcRspPageBaseBO<FreezeListBO> rspBO = new SmcRspPageBaseBO<>();
        List<FreezeList> freezeLists;
        log.debug("查询共享锁定配置入参:{}", JSON.toJSONString(reqBO));
        // 补齐物料编码位数
        if (!CollectionUtils.isEmpty(reqBO.getMaterialIds())) {
            reqBO.setMaterialIds(MaterialUtils.materialadd00(reqBO.getMaterialIds()));
        }
        // pageNo and pageSize must be non-null, because intValue on a null wrapper throws
        // NullPointerException before any query runs.
        Page page = new Page(reqBO.getPageNo().intValue(), reqBO.getPageSize().intValue());
        try {
            // Any failure in the query, checked or not, is logged and rethrown as a "9999"
            // business error, so callers never see the original exception type.
            freezeLists = freezeListMapper.selectFreezeListInfos(reqBO.getMaterialIds(), reqBO.getFreezeStatus(),
                    reqBO.getIsLinkOrder(), reqBO.getLogicalWhIds(), reqBO.getEffectTime(),
                    reqBO.getLoseEffectTime(), reqBO.getmOrgPath(), page);
        } catch (Exception e) {
            log.error("查询共享锁定配置出错:", e);
            throw new SmcBusinessException("9999", "查询共享锁定配置出错！");
        }
        // A null or empty result still yields an empty, non-null rows list.
        List<FreezeListBO> freezeListBOList = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(freezeLists)) {
            freezeLists.forEach(po -> {
                FreezeListBO bo = new FreezeListBO();
                BeanUtils.copyProperties(po, bo);
                freezeListBOList.add(bo);
            });
        }
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("操作成功");
        rspBO.setPageNo(reqBO.getPageNo());
        // getTotalPages and getTotalCount are only meaningful because selectFreezeListInfos has
        // already populated the page.
        rspBO.setTotal(page.getTotalPages());
        rspBO.setRecordsTotal(page.getTotalCount());
        rspBO.setRows(freezeListBOList);
        log.debug("查询共享锁定配置出参:{}", rspBO);
        return rspBO;
    }

    /**
     * 新增共享锁定配置
     *
     * @param reqBO
     * @return
     */
    @Override
    public SmcRspBaseBO insertFreezeList(FreezeListReqBO reqBO) {
        log.debug("新增共享锁定配置入参:{}", JSON.toJSONString(reqBO));
        SmcRspBaseBO rspBO = new SmcRspBaseBO();
        try {
            // The effect time is always the server's current hour and overwrites whatever the
            // caller sent. It must be set before checkInsertParams, which compares the end time
            // against it: a request at 14:37 gets 14:00, so the end time may run up to 14:00 the
            // next day.
            reqBO.setEffectTime(getEffectTime());
        } catch (ParseException e) {
            log.error("新增共享锁定配置,获取生效时间出错:{}", e);
            throw new SmcBusinessException("9999", "新增共享锁定配置,获取生效时间出错！");
        }

        checkInsertParams(reqBO);

        // The stock check throws before anything is written. The value it returns is the
        // warehouse's available number at check time, stored on the entry as a snapshot.
        Long logicalAvalibleNum = getLogicalAvalibleNum(reqBO.getMaterialId(), reqBO.getLogicalWhId(),
                reqBO.getFreezeNum());
        try {
            FreezeList freezeList = new FreezeList();

            // Fields are copied by name from the request. The setters below run afterwards, so
            // they win over any same-named request values, including the status.
            BeanUtils.copyProperties(reqBO, freezeList);
            //获取逻辑仓库存
            freezeList.setAvalibleNum(logicalAvalibleNum);
            // 设置创建人，状态
            freezeList.setCreateTime(new Date());
            freezeList.setOrgId(Long.valueOf(reqBO.getmOrgId()));
            freezeList.setCreateUser(String.valueOf(reqBO.getmUserId()));
            freezeList.setCreateUsername(reqBO.getmName());
            // "01" is the only status for which modifyFreezeListLinkOrder releases the frozen
            // quantity.
            freezeList.setFreezeStatus("01");

            log.debug("新增共享锁定配置:{}", JSON.toJSONString(freezeList));
            // The entry is inserted first and the warehouse's shared frozen number is raised
            // second. Both calls sit in one try block, so a failure in either surfaces as "9999".
            freezeListMapper.insertSelective(freezeList);
            freezeListMapper.updateShareFrozenNum(reqBO.getLogicalWhId(), reqBO.getMaterialId(), reqBO.getFreezeNum());
        } catch (Exception e) {
            log.error("新增共享锁定配置出错:", e);
            throw new SmcBusinessException("9999", "新增共享锁定配置出错！");
        }
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("操作成功");
        log.debug("新增共享锁定配置出参:{}", JSON.toJSONString(rspBO));
        return rspBO;
    }

    /**
     * 编辑共享锁定配置
     *
     * @param reqBO
     * @return
     */
    @Override
    public SmcRspBaseBO modifyFreezeList(FreezeListReqBO reqBO) {
        log.debug("编辑共享锁定配置入参:{}", JSON.toJSONString(reqBO));
        SmcRspBaseBO rspBO = new SmcRspBaseBO();

        // Only the id and both times are validated here. The one-day limit is measured from the
        // effect time in the request, not from the current hour.
        checkModifyParams(reqBO);
        FreezeList freezeList = new FreezeList();
        BeanUtils.copyProperties(reqBO, freezeList);
        freezeList.setUpdateTime(new Date());
        freezeList.setUpdateUser(String.valueOf(reqBO.getmUserId()));
        freezeList.setUpdateUsername(reqBO.getmName());
        log.debug("编辑共享锁定配置:{}", JSON.toJSONString(freezeList));
        try {
            // No stock check is repeated and the warehouse's frozen number is not touched by this
            // method itself.
            freezeListMapper.updateLoseEffect(freezeList);
        } catch (Exception e) {
            log.error("编辑共享锁定配置出错:", e);
            throw new SmcBusinessException("9999", "编辑共享锁定配置出错！");
        }
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("操作成功");
        log.debug("编辑共享锁定配置出参:{}", JSON.toJSONString(rspBO));
        return rspBO;
    }

    /**
     * 共享锁定关联订单
     *
     * @param reqBO
     * @return
     */
    @Override
    public SmcRspBaseBO modifyFreezeListLinkOrder(FreezeListReqBO reqBO) {
        log.debug("共享锁定关联订单入参:{}", JSON.toJSONString(reqBO));
        SmcRspBaseBO rspBO = new SmcRspBaseBO();

        // The warehouse, material and freeze number are required, though the release below gives
        // back the stored entry's own frozen quantity.
        checkModifyLinkOrderParams(reqBO);
        FreezeList freezeList = new FreezeList();
        BeanUtils.copyProperties(reqBO, freezeList);
        freezeList.setOrderRelateTime(new Date());
        freezeList.setUpdateTime(new Date());
        freezeList.setUpdateUser(String.valueOf(reqBO.getmUserId()));
        freezeList.setUpdateUsername(reqBO.getmName());

        // 状态为 有效 时扣减逻辑库存的共享锁定库存值，之后状态改为 已关联订单
        freezeList.setFreezeStatus("04");
        // Whether a release is attempted depends on the status sent by the caller, not on a value
        // re-read from storage.
        if ("01".equals(reqBO.getFreezeStatus())) {
            try {
                // One statement gives back the stored entry's frozen quantity only while the stored
                // entry is still active ("01") and marks it linked ("04"), so a repeated call, or
                // one for an entry already linked or expired, releases nothing again.
                freezeListMapper.updateStatusLogicalFrozenNumBatch(Collections.singletonList(freezeList));
            } catch (Exception e) {
                log.error("共享锁定关联订单时,扣减逻辑库存共享锁定库存值失败", e);
                throw new SmcBusinessException("9999", "共享锁定关联订单时,扣减逻辑库存共享锁定库存值失败!");
            }
        }

        // 调用能力获取关联订单信息
        B2BQryMaterialCodeSaleNumRspBO b2BRspBO;
        try {
            B2BQryMaterialCodeSaleNumReqBO b2BReqBO = new B2BQryMaterialCodeSaleNumReqBO();
            // The order id list is passed to the order lookup as the single string the request
            // holds.
            b2BReqBO.setSysOderCode(reqBO.getOrderIdList());
            List<String> materialIds = new ArrayList<>();
            materialIds.add(reqBO.getMaterialId());
            b2BReqBO.setMaterialCodeList(materialIds);
            b2BRspBO = b2bQryMaterialCodeSaleNumAbilityService.qryMaterialCodeSaleNum(b2BReqBO);
        } catch (Exception e) {
            log.error("共享锁定关联订单失败,获取订单信息失败");
            throw new SmcBusinessException("9999", "共享锁定关联订单失败,为获取到订单信息");
        }
        // A non-"0000" response or an empty list aborts with "9999". When several entries come
        // back, only the first is used.
        if ("0000".equals(b2BRspBO.getRespCode())) {
            List<MaterialCodeSaleNumBO> rspList = b2BRspBO.getRspList();
            if (CollectionUtils.isNotEmpty(rspList)) {
                MaterialCodeSaleNumBO materialCodeSaleNumBO = rspList.get(0);
                // saleNum is narrowed with intValue before being widened to long, so it is stored
                // as a whole number.
                freezeList.setOrderMaterialNum((long) materialCodeSaleNumBO.getSaleNum().intValue());
                freezeList.setOrderScmCustomerNo(materialCodeSaleNumBO.getScmChannel());
            } else {
                log.error("共享锁定关联订单失败,订单信息为空:{}", rspList);
                throw new SmcBusinessException("9999", "共享锁定关联订单失败,订单信息为空!");
            }

        } else {
            log.error("共享锁定关联订单失败,获取订单信息失败");
            throw new SmcBusinessException("9999", "共享锁定关联订单失败,获取订单信息失败");
        }
        // 执行关联订单更改
        try {
            // Only BeansException is translated here; any other exception from updateOrderLink
            // propagates unchanged.
            freezeListMapper.updateOrderLink(freezeList);
        } catch (BeansException e) {
            log.error("共享锁定关联订单出错:", e);
            throw new SmcBusinessException("9999", "共享锁定关联订单出错！");
        }
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("操作成功");
        log.debug("共享锁定关联订单出参:{}", JSON.toJSONString(rspBO));
        return rspBO;
    }

    /**
     * 共享锁定立即失效
     *
     * @param reqBO
     * @return
     */
    @Override
    public SmcRspBaseBO modifyFreezeListInvalid(FreezeListInvalidReqBO reqBO) {
        log.debug("共享锁定立即失效入参:{}", JSON.toJSONString(reqBO));
        SmcRspBaseBO rspBO = new SmcRspBaseBO();

        checkModifyInvalid(reqBO);
        // The call method chooses the expiry status: "01" maps to "02", and any other non-blank
        // value, for example "02", maps to "03".
        String freezeStatus = "01".equals(reqBO.getCallMethod()) ? "02" : "03";
        try {
            List<FreezeList> freezes = new ArrayList<>();
            // One entry is built per id, all with the same status and user, so duplicate ids yield
            // duplicate entries in the batch.
            reqBO.getFreezeIds().forEach(freezeId -> {
                FreezeList freezeList = new FreezeList();
                freezeList.setFreezeId(freezeId);
                freezeList.setFreezeStatus(freezeStatus);
                freezeList.setUpdateTime(new Date());
                freezeList.setUpdateUser(String.valueOf(reqBO.getmUserId()));
                freezeList.setUpdateUsername(reqBO.getmName());
                freezes.add(freezeList);
            });
            // All entries go to the mapper in a single call; an empty id list never reaches this
            // point because checkModifyInvalid rejects it.
            freezeListMapper.updateStatusLogicalFrozenNumBatch(freezes);
        } catch (BeansException e) {
            log.error("共享锁定关联订单出错:", e);
            throw new SmcBusinessException("9999", "共享锁定关联订单出错！");
        }
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("操作成功");
        log.debug("共享锁定立即失效出参:{}", JSON.toJSONString(rspBO));
        return rspBO;
    }

    /**
     * 共享锁定定时任务失效
     */
    @Override
    public void modifyFreezeListInvalidByJob() {
        log.debug("共享锁定自动失效开始执行");
        try {
            // Takes no parameters, so which entries expire is decided entirely by the mapper
            // statement. A scheduler calling this gets a business exception only for
            // BeansException.
            freezeListMapper.updateNormalStatusLogicalFrozenNum();
        } catch (BeansException e) {
            log.error("共享锁定自动失效执行异常:", e);
            throw new SmcBusinessException("9999", "共享锁定自动失效执行异常！");
        }
        log.debug("共享锁定自动失效开始结束");
    }

    @Override
    public FreezeListImportRspBO insertBatchByImport(FreezeListImportReqBO reqBO) {
        log.debug("共享锁定配置批量导入入参:{}", JSON.toJSONString(reqBO));
        FreezeListImportRspBO rspBO = new FreezeListImportRspBO();
        // File-level problems come back as an "8888" response rather than an exception, so the
        // caller can show the description directly.
        if (StringUtils.isBlank(reqBO.getFileName())) {
            rspBO.setRespCode("8888");
            rspBO.setRespDesc("文件名称为空");
            return rspBO;
        }
        // Rejects names with a ".." path segment before the name is appended to importPath.
        if (!isWithinImportPath(reqBO.getFileName())) {
            rspBO.setRespCode("8888");
            rspBO.setRespDesc("文件名称不合法");
            return rspBO;
        }

        File file;
        try {
            // The download path is importPath, a slash, then the name exactly as supplied.
            file = fileClient.downloadToFile(importPath + "/" + reqBO.getFileName());
        } catch (Exception e) {
            rspBO.setRespCode("8888");
            rspBO.setRespDesc("下载文件失败");
            return rspBO;
        }

        if (null == file || !file.exists()) {
            rspBO.setRespCode("8888");
            rspBO.setRespDesc("文件不存在");
            return rspBO;
        }

        String suffix = ExcelUtils.getSuffix(file.getPath());
        log.debug("解析文件类型:{}", suffix);
        // Lowercasing lets "XLSX" or "Xls" through. A null suffix reaches readXlsx unchanged and
        // fails its format check with an "8888" message.
        if (null != suffix) suffix = suffix.toLowerCase();
        List<FreezeList> freezeLists;
        try {
            // readXlsx validates every row and queries stock for each one before the count limit
            // is checked here. Exactly 3000 rows are accepted; 3001 are refused.
            freezeLists = readXlsx(file.getPath(), suffix);
            if (freezeLists.size() > 3000) {
                rspBO.setRespCode("8888");
                rspBO.setRespDesc("条数超过最大限额3000");
                return rspBO;
            }
        } catch (SmcBusinessException e) {
            log.error(e.getMessage());
            rspBO.setRespCode("8888");
            rspBO.setRespDesc(e.getMessage());
            return rspBO;
        }

        // Organisation and creator are stamped here because readXlsx has no access to the request.
        for (FreezeList freezeList : freezeLists) {
            freezeList.setOrgId(Long.valueOf(reqBO.getmOrgId()));
            freezeList.setCreateTime(new Date());
            freezeList.setCreateUser(String.valueOf(reqBO.getmUserId()));
            freezeList.setCreateUsername(reqBO.getmName());
            log.debug("批量新增共享锁定配置:{}", JSONObject.toJSONString(freezeList));
        }

        log.debug("共享锁定配置最终结果:{}", JSON.toJSONString(freezeLists));
        try {
            // The batch insert runs before the frozen-number batch update, and a failure in either
            // is thrown with code "0001", not returned as "8888".
            freezeListMapper.insertBatchSelective(freezeLists);
            freezeListMapper.updateShareFrozenNumBatch(freezeLists);
        } catch (Exception e) {
            log.error("共享锁定配置批量导入出错:{}", e);
            throw new SmcBusinessException("0001", "共享锁定配置批量导入出错!");
        }
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * 下载共享锁定配置模板路径
     *
     * @return
     */
    @Override
    public FreezeListImportRspBO getImportTemp() {
        FreezeListImportRspBO result = new FreezeListImportRspBO();
        // Only blankness is checked; any non-blank configured value is handed back as the template
        // path.
        if (StringUtils.isBlank(importTemp)) {
            result.setRespCode("8888");
            result.setRespDesc("未配置共享锁定批量导入模板模板下载地址，请联系管理员");
            return result;
        }
        result.setRespCode("0000");
        result.setRespDesc("成功");
        result.setFilePath(importTemp);
        return result;
    }


    /**
     * Each rule throws "0001" and stops at the first failure, so the order of checks decides which
     * message the caller sees. It relies on the caller having already set the effect time.
     */
    private void checkInsertParams(FreezeListReqBO reqBO) {
        if (ObjectUtils.isEmpty(reqBO)) {
            log.error("共享锁定配置入参为空");
            throw new SmcBusinessException("0001", "共享锁定配置入参为空");
        }
        if (ObjectUtils.isEmpty(reqBO.getLogicalWhId())) {
            log.error("共享锁定配置入参逻辑仓为空");
            throw new SmcBusinessException("0001", "共享锁定配置入参逻辑仓为空");
        }
        if (!isItInTheWhitelist(reqBO.getMaterialId())) {
            log.error("共享锁定配置入参物料不在销售白名单内");
            throw new SmcBusinessException("0001", "共享锁定配置入参物料不在销售白名单内");
        }
        if (ObjectUtils.isEmpty(reqBO.getFreezeNum())) {
            log.error("共享锁定配置入参物料锁定数量为空");
            throw new SmcBusinessException("0001", "共享锁定配置入参物料锁定数量为空");
        }
        if (ObjectUtils.isEmpty(reqBO.getLoseEffectTime())) {
            log.error("共享锁定配置入参锁定结束时间为空");
            throw new SmcBusinessException("0001", "共享锁定配置入参锁定结束时间为空");
        }
        // With an effect time of 14:00, an end time of 14:00 the next day passes, while 14:01 the
        // next day is refused.
        Date maxLoseEffectTime = getMaxLoseEffectTime(reqBO.getEffectTime());
        if (reqBO.getLoseEffectTime().after(maxLoseEffectTime)) {
            log.error("共享锁定配置入参锁定结束时间超过24小时");
            throw new SmcBusinessException("0001", "共享锁定配置入参锁定结束时间超过24小时");
        }
        // An end time equal to the effect time passes, since before() is strict.
        if (reqBO.getLoseEffectTime().before(reqBO.getEffectTime())) {
            log.error("共享锁定配置入参锁定结束时间小于锁定开始时间");
            throw new SmcBusinessException("0001", "共享锁定配置入参锁定结束时间小于锁定开始时间");
        }
        if (StringUtils.isBlank(reqBO.getMaterialId())) {
            log.error("共享锁定配置入参物料编码为空");
            throw new SmcBusinessException("0001", "共享锁定配置入参物料编码为空");
        }
    }

    private void checkModifyParams(FreezeListReqBO reqBO) {
        if (ObjectUtils.isEmpty(reqBO.getFreezeId())) {
            log.error("共享锁定配置入参共享锁定编码为空");
            throw new SmcBusinessException("0001", "共享锁定配置入参共享锁定编码为空");
        }
        if (ObjectUtils.isEmpty(reqBO.getEffectTime())) {
            log.error("共享锁定配置入参锁定开始时间为空");
            throw new SmcBusinessException("0001", "共享锁定配置入参锁定开始时间为空");
        }
        if (ObjectUtils.isEmpty(reqBO.getLoseEffectTime())) {
            log.error("共享锁定配置入参锁定结束时间为空");
            throw new SmcBusinessException("0001", "共享锁定配置入参锁定结束时间为空");
        }
        // Same one-day and ordering rules as creation, applied to the effect time supplied by the
        // editor.
        Date maxLoseEffectTime = getMaxLoseEffectTime(reqBO.getEffectTime());
        if (reqBO.getLoseEffectTime().after(maxLoseEffectTime)) {
            log.error("共享锁定配置入参锁定结束时间超过24小时");
            throw new SmcBusinessException("0001", "共享锁定配置入参锁定结束时间超过24小时");
        }
        if (reqBO.getLoseEffectTime().before(reqBO.getEffectTime())) {
            log.error("共享锁定配置入参锁定结束时间小于锁定开始时间");
            throw new SmcBusinessException("0001", "共享锁定配置入参锁定结束时间小于锁定开始时间");
        }
    }

    private void checkModifyLinkOrderParams(FreezeListReqBO reqBO) {
        if (ObjectUtils.isEmpty(reqBO.getFreezeId())) {
            log.error("共享锁定配置入参共享锁定编码为空");
            throw new SmcBusinessException("0001", "共享锁定配置入参共享锁定编码为空");
        }
        if (StringUtils.isEmpty(reqBO.getFreezeStatus())) {
            log.error("共享锁定配置入参状态为空");
            throw new SmcBusinessException("0001", "共享锁定配置入参状态为空");
        }
        // isEmpty, not isBlank, so an order list of only spaces passes this check.
        if (StringUtils.isEmpty(reqBO.getOrderIdList())) {
            log.error("共享锁定配置入参关联订单编码为空");
            throw new SmcBusinessException("0001", "共享锁定配置入参关联订单编码为空");
        }
        if (ObjectUtils.isEmpty(reqBO.getLogicalWhId())) {
            log.error("共享锁定配置入参逻辑仓为空");
            throw new SmcBusinessException("0001", "共享锁定配置入参逻辑仓为空");
        }
        if (StringUtils.isBlank(reqBO.getMaterialId())) {
            log.error("共享锁定配置入参物料编码为空");
            throw new SmcBusinessException("0001", "共享锁定配置入参物料编码为空");
        }
        if (ObjectUtils.isEmpty(reqBO.getFreezeNum())) {
            log.error("共享锁定配置入参物料锁定数量为空");
            throw new SmcBusinessException("0001", "共享锁定配置入参物料锁定数量为空");
        }
    }

    /**
     * Only presence is checked; the call method's value is mapped to a status by
     * modifyFreezeListInvalid.
     */
    private void checkModifyInvalid(FreezeListInvalidReqBO reqBO) {
        if (CollectionUtils.isEmpty(reqBO.getFreezeIds())) {
            log.error("共享锁定配置失效入参共享锁定编码为空");
            throw new SmcBusinessException("0001", "共享锁定配置失效入参共享锁定编码为空");
        }
        if (StringUtils.isBlank(reqBO.getCallMethod())) {
            log.error("共享锁定配置失效入参调用方式为空");
            throw new SmcBusinessException("0001", "共享锁定配置失效入参调用方式为空");
        }
    }

    private Date getEffectTime() throws ParseException {
        // Digits are not pattern letters in SimpleDateFormat, so ":00:00" is literal text.
        // Formatting therefore drops minutes and seconds, and parsing back gives a Date at the
        // start of the hour in the default time zone: 14:37:12 becomes 14:00:00. A new formatter
        // is made on each call because SimpleDateFormat instances are not thread-safe.
        SimpleDateFormat mat = new SimpleDateFormat("yyyy-MM-dd HH:00:00");
        String formatTime = mat.format(new Date());
        Date effectTime = mat.parse(formatTime);
        log.debug("锁定生效时间:{}", effectTime);
        return effectTime;
    }

    private Date getMaxLoseEffectTime(Date effectTime) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(effectTime);
        //+24小时
        calendar.add(Calendar.DATE, 1);
        Date maxLoseEffectTime = calendar.getTime();
        log.debug("最大锁定失效时间:{}", maxLoseEffectTime);
        return maxLoseEffectTime;
    }

    private boolean isWithinImportPath(String fileName) {
        // Splits on both slash and backslash, so "up/../x.xlsx" and "up\..\x.xlsx" are refused
        // while "a..b.xlsx" is accepted.
        for (String part : fileName.split("[/\\\\]")) {
            if ("..".equals(part.trim())) {
                return false;
            }
        }
        return true;
    }

    private Boolean isItInTheWhitelist(String materialId) {
        // Any row found for the material counts as whitelisted; none of its fields are inspected.
        MaterialSalesWhitePO materialSalesWhitePO = materialSalesWhiteMapper.selectByMaterialId(materialId);
        if (ObjectUtils.isEmpty(materialSalesWhitePO)) {
            return false;
        }
        return true;
    }

    /**
     * Passes when the warehouse's available number covers the quantity already frozen plus the new
     * quantity. It returns that available number, not what remains after freezing.
     */
    private Long getLogicalAvalibleNum(String materialId, Long logicalWhId, Long freezeNum) {
        SmcStockLogicalInfoPO logicalInfo = null;
        FreezeList totalFreezeList = null;
        try {
            logicalInfo = freezeListMapper.selectByLogicalWhIdAndMaterialId(logicalWhId, materialId);
            totalFreezeList = freezeListMapper.selectTotalFreezeNum(logicalWhId, materialId);
        } catch (Exception e) {
            // Exceptions are only printed and the nulls are handled below. A failed warehouse
            // lookup therefore ends as the "not found" error, and a failed total lookup is treated
            // as no existing locks.
            e.printStackTrace();
        }
        // 判断逻辑仓库存是否足够锁定
        if (ObjectUtils.isEmpty(logicalInfo)) {
            log.error("共享锁定配置未查询到对应逻辑仓物料库存!");
            throw new SmcBusinessException("9999", "共享锁定配置未查询到对应逻辑仓物料库存!");
        }
        // 剩余共享锁定数量+入参锁定数量>逻辑仓可用数量
        Long avalibleNum = logicalInfo.getAvalibleNum();
        if (ObjectUtils.isEmpty(totalFreezeList)) {
            if (avalibleNum < freezeNum) {
                log.error("新增共享锁定配置逻辑库存不足,逻辑库存:" + logicalInfo.getAvalibleNum() + ";总锁定数量:" + freezeNum);
                throw new SmcBusinessException("9999", "新增共享锁定配置逻辑库存不足,逻辑库存:" + logicalInfo.getAvalibleNum() + ";总锁定数量:" + freezeNum);
            }
        } else {
            // Available 100 with 70 already frozen: a new 30 gives 100 and passes, while a new 40
            // gives 110 and throws "9999".
            Long totalNum = totalFreezeList.getFreezeNum() + freezeNum;
            if (avalibleNum < totalNum) {
                log.error("新增共享锁定配置逻辑库存不足,逻辑库存:" + logicalInfo.getAvalibleNum() + ";总锁定数量:" + totalNum);
                throw new SmcBusinessException("9999", "新增共享锁定配置逻辑库存不足,逻辑库存:" + logicalInfo.getAvalibleNum() + ";总锁定数量:" + totalNum);
            }
        }
        return avalibleNum;
    }

    private List<FreezeList> readXlsx(String path, String suffix) {
        // Because ":00:00" is literal, an end-time cell must read exactly on the hour; "15:30:00"
        // fails to parse and is reported as a format error.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:00:00");
        Date effectTime;
        try {
            // One effect time is computed and shared by every row in the file.
            effectTime = getEffectTime();
        } catch (ParseException e) {
            log.error("获取锁定开始时间失败！:{}", e);
            throw new SmcBusinessException("0001", "获取锁定开始时间失败！");
        }
        //开始读取文件内容
        log.debug("开始读取文件内容.......");
        List<Row> rows;
        if ("xls".equals(suffix)) {
            List<HSSFRow> hssfRows = ExcelUtils.readXlsStartSheet(path, 0, 1, 2);
            rows = new ArrayList<>(hssfRows);
        } else if ("xlsx".equals(suffix)) {
            List<XSSFRow> xssfRows = ExcelUtils.readXlsxStart(path, 0, 1, 2);
            rows = new ArrayList<>(xssfRows);
        } else {
            throw new SmcBusinessException("8888", "文件格式错误：仅支持xls及xlsx格式");
        }
        log.debug("共享锁定配置批量导入数据条数:{}", rows.size());
        // An empty sheet is reported as "8888" with no content; blank rows are filtered later, so
        // a sheet of only blank rows yields an empty list instead.
        if (CollectionUtils.isEmpty(rows)) {
            throw new SmcBusinessException("8888", "未获取文件内容");
        }
        Map<String, Integer> materialMap = new HashMap<>();
        List<FreezeList> list = new ArrayList<>();
        // Column layout: 0 warehouse id, 1 end time, 2 customer number, 3 material code, 4
        // quantity, 5 remark. The first bad row throws and aborts the whole file, so nothing is
        // imported partially.
        for (Row row : rows) {
            boolean tag = true;
            //判断是否是空行
            for (int i = row.getFirstCellNum(); i < row.getLastCellNum(); i++) {
                if (!StringUtils.isEmpty(ExcelUtils.cellToString(row.getCell(i), false).trim())) {
                    tag = false;
                }
            }
            if (tag) {
                continue;
            }

            // POI row numbers start at zero; adding one gives the row number a user sees in Excel,
            // used in every message.
            int rowNum = row.getRowNum() + 1;
            FreezeList freezeList = new FreezeList();
            // 读取物料编码
            String materialId = StringUtils.isEmpty(ExcelUtils.cellToString(row.getCell(3), false).trim()) ? "" :
                    ExcelUtils.cellToString(row.getCell(3), false).trim();
            // 补齐物料编码位数
            materialId = MaterialUtils.materialadd00(materialId);
            log.debug("共享锁定配置物料编码:{}", materialId);
            if (StringUtils.isBlank(materialId)) {
                throw new SmcBusinessException("0001", "第" + rowNum + "行: 共享锁定入参[物料编码]不能为空！");
            }
            // A material may appear only once per file, even under different warehouses: a repeat
            // on row 7 of a code first seen on row 3 reports rows 3 and 7. Because no two rows
            // share a material, each row's stock check against stored totals is not affected by
            // other rows in the same file.
            if (materialMap.containsKey(materialId)) {
                throw new SmcBusinessException("0001", "第" + materialMap.get(materialId) + "行与第" + rowNum + "行物料编码:" + materialId + "重复！");
            } else {
                materialMap.put(materialId, rowNum);
                // 校验规则
                Boolean ruleTag = validMaterialId(materialId);
                if (!ruleTag) {
                    throw new SmcBusinessException("0001", "第" + rowNum + "行: 物料编码:" + materialId + "不符合规则!");
                }
                // 判断是否在销售白名单
                Boolean itInTheWhitelist = isItInTheWhitelist(materialId);
                if (!itInTheWhitelist) {
                    throw new SmcBusinessException("0001", "第" + rowNum + "行: 物料编码:" + materialId + "不在销售白名单内!");
                }
            }
            log.debug("共享锁定配置物料编码校验集:{}", JSON.toJSONString(materialMap));
            //非空	仓为非空
            if (StringUtils.isBlank(ExcelUtils.cellToString(row.getCell(0), false).trim())) {
                throw new SmcBusinessException("0001", "第" + rowNum + "行: 共享锁定入参[逻辑仓ID]不能为空！");
            }
            String logicalWhId = ExcelUtils.cellToString(row.getCell(0), false).trim();
            //非空	时间为非空
            if (StringUtils.isEmpty(ExcelUtils.cellToString(row.getCell(1), false).trim())) {
                throw new SmcBusinessException("0001", "第" + rowNum + "行: 共享锁定入参[锁定结束时间]不能为空！");
            }
            String loseEffectTime = ExcelUtils.cellToString(row.getCell(1), false).trim();
            // 格式化 锁定结束时间
            Date loseEffectDate;
            try {
                // Parsing uses the same formatter pattern as the effect time, so end times compare
                // cleanly with it.
                loseEffectDate = format.parse(loseEffectTime);
            } catch (ParseException e) {
                log.error("第" + rowNum + "行: 共享锁定入参[锁定结束时间]格式不正确！");
                throw new SmcBusinessException("0001", "第" + rowNum + "行: 共享锁定入参[锁定结束时间]格式不正确！");
            }
            // 校验时间是否超过24小时
            String result = validLoseEffectTime(effectTime, loseEffectDate);
            if ("01".equals(result)) {
                throw new SmcBusinessException("0001", "第" + rowNum + "行: 共享锁定入参[锁定结束时间]超过24小时！");
            } else if ("02".equals(result)) {
                throw new SmcBusinessException("0001", "第" + rowNum + "行: 共享锁定入参[锁定结束时间]小于锁定开始时间！");
            }

            //非空	数量
            if (StringUtils.isBlank(ExcelUtils.cellToString(row.getCell(4), false).trim())) {
                throw new SmcBusinessException("0001", "第" + rowNum + "行: 共享锁定入参[锁定数量]不能为空！");
            }
            String freezeNum = ExcelUtils.cellToString(row.getCell(4), false).trim();

            // Customer number and remark are optional and default to an empty string.
            String scmCustomerNo = StringUtils.isEmpty(ExcelUtils.cellToString(row.getCell(2), false)) ? "" : ExcelUtils.cellToString(row.getCell(2), false).trim();
            String remark = StringUtils.isEmpty(ExcelUtils.cellToString(row.getCell(5), false)) ? "" : ExcelUtils.cellToString(row.getCell(5), false).trim();

            freezeList.setLogicalWhId(Long.valueOf(logicalWhId));
            freezeList.setMaterialId(materialId);
            freezeList.setEffectTime(effectTime);
            freezeList.setLoseEffectTime(loseEffectDate);
            freezeList.setScmCustomerNo(scmCustomerNo);
            freezeList.setFreezeNum(Long.valueOf(freezeNum));
            // Each row runs two stock queries and can throw "9999" for missing or insufficient
            // stock, aborting the file.
            freezeList.setAvalibleNum(getLogicalAvalibleNum(materialId, Long.valueOf(logicalWhId), Long.valueOf(freezeNum)));
            freezeList.setRemark(remark);
            // 新增数据状态 有效
            freezeList.setFreezeStatus("01");

            list.add(freezeList);
        }
        return list;
    }

    private String validLoseEffectTime(Date effectTime, Date loseEffectTime) {
        Date maxLoseEffectTime = getMaxLoseEffectTime(effectTime);
        // Both comparisons are strict, so an end time exactly one day after, or equal to, the
        // effect time returns "00".
        if (loseEffectTime.after(maxLoseEffectTime)) {
            log.error("共享锁定配置入参锁定结束时间超过24小时");
            return "01";
        }

        if (loseEffectTime.before(effectTime)) {
            log.error("共享锁定配置入参锁定结束时间小于锁定开始时间");
            return "02";
        }
        return "00";

    }

    /**
     * The format rules depend on whether the code parses as an integer. A code such as "FQ" followed
     * by 16 characters, 18 in total, passes. An all-digit code must start with "00" and be 18 or
     * 22 long.
     */
    private Boolean validMaterialId(String materialId) {
        log.debug("批量导入共享锁定配置物料编码规则校验,物料编码:{}", materialId);
        // 1.能否转换为数字判断物料编码是否含字母
        // 2.含字母：FQ开头长度为18，否则长度为16或9；纯数字：00开头且长度为18或22
        int length = materialId.length();
        // Set to 1 when the code does not parse as an integer, which routes it to the letter-code
        // rules.
        int flag = 0;
        try {
            // Parsed without a size limit, so an all-digit 22-character code reaches the "00"
            // branch.
            new BigInteger(materialId);
        } catch (Exception e) {
            flag = 1;
        }
        // Examples: "FQ" followed by 16 characters gives true; a 9-character code containing
        // letters gives true; "001234567890123456", 18 digits, gives true; "123456789", all digits
        // without the "00" prefix, gives false.
        if (flag == 1) {
            // 含字母
            if (materialId.startsWith("FQ")) {
                if (length == 18) {
                    return true;
                }
                return false;
            } else {
                if (length == 16 || length == 9) {
                    return true;
                }
                return false;
            }
        } else {
            // BigInteger also accepts a leading sign, so a code such as "+0012…" lands here and
            // fails the "00" prefix test.
            if (materialId.startsWith("00") && (length == 18 || length == 22)) {
                return true;
            }
            return false;
        }
    }
}
