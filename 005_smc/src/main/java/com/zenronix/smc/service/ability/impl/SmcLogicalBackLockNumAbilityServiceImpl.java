/*
 * Serves two logical-warehouse operations over HSF. Updating the back-lock number is passed
 * straight to the business service. The transfer list builds a history query object from the
 * request, adding a default time window, an optional single material code and a fixed business
 * type. It then runs a paged DAO query and maps each history row into a StockTransBO, with the
 * operation type given as text. Page number and totals are copied from the same Page object handed
 * to the DAO, and the response is marked successful unless the query throws.
 */
package com.zenronix.smc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.alibaba.fastjson.JSON;
import com.cmdc.smc.sc.api.service.dao.SmcStockLogicalInfoHisDAO;
import com.cmdc.smc.sc.api.service.dao.po.SmcStockLogicalInfoHisPO;
import com.ohaotian.plugin.db.Page;
import com.zenronix.newretail.toolkit.util.TkDateUtils;
import com.zenronix.smc.ability.SmcLogicalBackLockNumAbilityService;
import com.zenronix.smc.ability.bo.ScmStockTransferListReqBO;
import com.zenronix.smc.ability.bo.ScmStockTransferListRspBO;
import com.zenronix.smc.ability.bo.SmcLogicalBackLockNumReqBO;
import com.zenronix.smc.ability.bo.StockTransBO;
import com.zenronix.smc.api.base.SmcRspBaseBO;
import com.zenronix.smc.config.DataSource;
import com.zenronix.smc.exception.SmcBusinessException;
import com.zenronix.smc.service.atom.SmcDicDictionaryAtomService;
import com.zenronix.smc.service.busi.SmcLogicalBackLockNumBusiService;
import com.zenronix.smc.util.DateUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

@HSFProvider(serviceInterface = SmcLogicalBackLockNumAbilityService.class,serviceGroup = "XLS_DEV",serviceVersion = "1.0.0")
public class SmcLogicalBackLockNumAbilityServiceImpl implements SmcLogicalBackLockNumAbilityService {
    private static final Logger log = LoggerFactory.getLogger(SmcLogicalBackLockNumAbilityServiceImpl.class);

    @Resource
    private SmcLogicalBackLockNumBusiService smcLogicalBackLockNumBusiService;

    @Autowired
    private SmcStockLogicalInfoHisDAO smcStockLogicalInfoHisDAO;

    @Autowired
    private SmcDicDictionaryAtomService smcDicDictionaryAtomService;

    @Override
    public SmcRspBaseBO updateLogicalBackLockNum(SmcLogicalBackLockNumReqBO reqBO) {
        return smcLogicalBackLockNumBusiService.updateLogicalBackLockNum(reqBO);
    }


    @DataSource(value = "smcDataSourceOnlyRead")
    @Override
    public ScmStockTransferListRspBO scmLogicalTransferList(ScmStockTransferListReqBO reqBO) {
        log.debug("逻辑仓调拨记录分页入参"+JSON.toJSONString(reqBO));
        ScmStockTransferListRspBO rspBO = new ScmStockTransferListRspBO();
        //组织ID
        if (StringUtils.isEmpty(reqBO.getOrgTreePath()) && !StringUtils.isEmpty(reqBO.getmOrgPath())){
            // The organisation path falls back to mOrgPath only when orgTreePath is empty and
            // mOrgPath is not; this writes into the caller's request object.
            reqBO.setOrgTreePath(reqBO.getmOrgPath());
        }
        SmcStockLogicalInfoHisPO queyReqPO = new SmcStockLogicalInfoHisPO();
        // Both start and end strings must be non-blank to be used; if only one is given, both are
        // ignored and the default window applies.
        if (StringUtils.isNotBlank(reqBO.getStartDateStr()) && StringUtils.isNotBlank(reqBO.getEndDateStr())) {
            queyReqPO.setStartTime(TkDateUtils.datetimeStrToDate(reqBO.getStartDateStr()));
            queyReqPO.setEndTime(TkDateUtils.datetimeStrToDate(reqBO.getEndDateStr()));
        } else {
            // Default window: start is midnight of the same day one month back, end is the current
            // instant; when that day does not exist in the earlier month, Calendar clamps it to
            // that month's last day.
            Calendar cal = Calendar.getInstance();
            cal.setTime(new Date());
            cal.add(Calendar.MONTH, -1);
            String createTime = TkDateUtils.dateToDateStr(cal.getTime());
            String createTimeStart = createTime + " 00:00:00";
            String createTimeEnd = createTime + " 23:59:59";
            queyReqPO.setStartTime(TkDateUtils.datetimeStrToDate(createTimeStart));
            queyReqPO.setEndTime(new Date());
        }
        queyReqPO.setHisId(reqBO.getSeq());
        //物料编码
        if (StringUtils.isNotBlank(reqBO.getMaterialCode())) {
            List<String> matCodes = new ArrayList<>();
            matCodes.add(reqBO.getMaterialCode());
            // A single material code is wrapped in a one-element list; when the code is blank,
            // matCodes stays unset.
            queyReqPO.setMatCodes(matCodes);
        }
        queyReqPO.setLogicalWhId(reqBO.getLogicalWhId());
        // The business type is fixed to 20 here rather than taken from the request.
        queyReqPO.setBusiType("20");
        // Totals read after the query come from this same Page instance, so they reflect what the
        // DAO sets on it.
        Page<SmcStockLogicalInfoHisPO> page = new Page<SmcStockLogicalInfoHisPO>(reqBO.getPageNo(), reqBO.getPageSize());
        List<SmcStockLogicalInfoHisPO> logicalInfoHisPOS = new ArrayList<SmcStockLogicalInfoHisPO>();
        try {
            logicalInfoHisPOS = smcStockLogicalInfoHisDAO.selectLogicalWarehouseReceiptIssueByPage(queyReqPO, page);
        } catch (Exception e) {
            // Any failure is logged at debug level and rethrown as SmcBusinessException with code
            // 9999, keeping the original as cause.
            log.debug("逻辑仓出入库分页查询异常：", e);
            throw new SmcBusinessException("9999", "逻辑仓出入库分页查询异常", e);
        }
        rspBO.setPageNo(page.getPageNo());
        rspBO.setRecordsTotal(page.getTotalCount());
        rspBO.setTotal(page.getTotalPages());
        List<StockTransBO> stockSkuBOList = new ArrayList<>();
        if (!CollectionUtils.isEmpty(logicalInfoHisPOS)) {
            for (SmcStockLogicalInfoHisPO logicalInfoHisPO : logicalInfoHisPOS) {
                StockTransBO transBO = new StockTransBO();
                // String concatenation turns a null hisId into the text null instead of throwing.
                transBO.setSeq(logicalInfoHisPO.getHisId() + "");
                transBO.setCreateTimeStr(DateUtil.dateToStrLong(logicalInfoHisPO.getCrtTime()));
                transBO.setCreateName(logicalInfoHisPO.getCreateName());
                transBO.setLogicalhouseName(logicalInfoHisPO.getLogicalWhName());
                transBO.setMaterialCode(logicalInfoHisPO.getMatCode());
                transBO.setGoodsName(logicalInfoHisPO.getGoodsName());
                transBO.setBrandName(logicalInfoHisPO.getBrandName());
                transBO.setColorName(logicalInfoHisPO.getColorName());
                // Only operation types 00 and 01 get a label; any other value leaves objectTypeStr
                // unset.
                if ("00".equals(logicalInfoHisPO.getOperType())) {
                    transBO.setObjectTypeStr("锁定划分到待分货");
                } else if ("01".equals(logicalInfoHisPO.getOperType())) {
                    transBO.setObjectTypeStr("待分货划分到锁定");
                }
                transBO.setBillDetailNum(logicalInfoHisPO.getOperNum());
                stockSkuBOList.add(transBO);
            }
        }
        rspBO.setRows(stockSkuBOList);
        // Success is reported even when no rows match, in which case rows is an empty list.
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
