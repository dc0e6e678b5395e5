/*
 * Moves quantities within a physical warehouse's stock rows between the pending-allocation count
 * and the frozen count, records each move as a bill-detail row, and lists those rows.
 * scmStockTransfer validates through checkCharm, then loads the warehouse's stock rows for the
 * normalized material codes. It checks every row against the requested quantity for the operation
 * type, applies all count updates, and then inserts the detail rows; failures throw
 * SmcBusinessException. smcStockShare and logicalStockShare sum per-material quantities, run an
 * operation "02" transfer first, and only then pass the same request to a share service.
 * scmStockTransferList builds a filter with object types, normalized codes and a default one-month
 * window, and adds dictionary labels to each row.
 */
package com.zenronix.smc.service.busi.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cmdc.smc.sc.api.bo.LogicalAndChannelStockInfoBO;
import com.cmdc.smc.sc.api.bo.ScChannelStockhouseShareReqBO;
import com.cmdc.smc.sc.api.bo.ScChannelStockhouseShareRspBO;
import com.cmdc.smc.sc.api.bo.ScLogicalAndChannelShareRspBO;
import com.cmdc.smc.sc.api.bo.ScLogicalStockhouseShareReqBO;
import com.cmdc.smc.sc.api.service.busi.ScChannelStockhouseShareBusiService;
import com.cmdc.smc.sc.api.service.busi.ScLogicalAndChannelShareBusiService;
import com.ohaotian.plugin.common.util.BeanMapper;
import com.ohaotian.plugin.db.Page;
import com.zenronix.newretail.toolkit.util.TkDateUtils;
import com.zenronix.newretail.toolkit.util.snow.TkSnowFlakeUtils;
import com.zenronix.smc.ability.bo.ScmStockLogicalTransferAbilityReqBO;
import com.zenronix.smc.ability.bo.ScmStockLogicalTransferAbilityRspBO;
import com.zenronix.smc.ability.bo.ScmStockTransferAbiltyReqBO;
import com.zenronix.smc.ability.bo.ScmStockTransferAbiltyRspBO;
import com.zenronix.smc.ability.bo.ScmStockTransferGoodBO;
import com.zenronix.smc.ability.bo.ScmStockTransferListReqBO;
import com.zenronix.smc.ability.bo.ScmStockTransferListRspBO;
import com.zenronix.smc.ability.bo.StockTransBO;
import com.zenronix.smc.api.ability.bo.SmcDicDictionaryAbilityRspBO;
import com.zenronix.smc.api.base.SmcRspBaseBO;
import com.zenronix.smc.api.common.bo.SmcStockNumBO;
import com.zenronix.smc.dao.BillDetailInfoMapper;
import com.zenronix.smc.dao.StockInfoMapper;
import com.zenronix.smc.exception.SmcBusinessException;
import com.zenronix.smc.po.BillDetailInfoPO;
import com.zenronix.smc.po.StockInfoPO;
import com.zenronix.smc.service.atom.SmcDicDictionaryAtomService;
import com.zenronix.smc.service.busi.ScmStockLogicalTransferBusiService;
import com.zenronix.smc.service.busi.ScmStockTransferBusiService;
import com.zenronix.smc.service.busi.bo.BillDetailInfoBO;
import com.zenronix.smc.util.DateUtil;
import com.zenronix.smc.util.MaterialUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import javax.annotation.Resource;

import org.apache.commons.collections.map.HashedMap;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class ScmStockTransferBusiServiceImpl implements ScmStockTransferBusiService {

    private static final Logger log = LoggerFactory.getLogger(ScmStockTransferBusiServiceImpl.class);

    /**
     * Supplies the "OBJECT_TYPE" dictionary whose string map turns object-type codes into display
     * labels in scmStockTransferList.
     */
    @Resource
    private SmcDicDictionaryAtomService smcDicDictionaryAtomService;

    @Autowired
    private StockInfoMapper stockInfoMapper;


    @Autowired
    private BillDetailInfoMapper billDetailInfoMapper;


    @Autowired
    private ScLogicalAndChannelShareBusiService scLogicalAndChannelShareBusiService;

    @Autowired
    private ScChannelStockhouseShareBusiService scChannelStockhouseShareBusiService;
    /**
     * Performs the logical-warehouse transfer that logicalStockShare runs before sharing to
     * channel warehouses.
     */
    @Autowired
    private ScmStockLogicalTransferBusiService scmStockLogicalTransferBusiService;

    /**
     * 实体库锁定，解锁
     * 物料调拨流水
     * <p>
     * 通用调拨
     */
    @Override
    public ScmStockTransferAbiltyRspBO scmStockTransfer(ScmStockTransferAbiltyReqBO reqBO) {
        // Builds no response of its own until validation passes, so any non-"0000" code from
        // checkCharm is returned unchanged and no stock row is read or written.
        log.debug("实体划拨入参" + JSON.toJSONString(reqBO));
        ScmStockTransferAbiltyRspBO rspBO = new ScmStockTransferAbiltyRspBO();
        rspBO = this.checkCharm(reqBO);
        if (!"0000".equals(rspBO.getRespCode())) {
            return rspBO;
        }
        List<String> matCodeS = new ArrayList<String>();
        // Keyed by the padded code, so a material listed twice in goods keeps only the operNum of
        // its last occurrence.
        Map<String, Long> matCodeNumMap = new HashedMap();
        List<SmcStockNumBO> smcStockNumBOS = new ArrayList<SmcStockNumBO>();
        List<BillDetailInfoPO> detailInfoPOList = new ArrayList<BillDetailInfoPO>();
        for (ScmStockTransferGoodBO good : reqBO.getGoods()) {
            // Material codes are padded the same way here as when they are stored, so the stock
            // query and the quantity map below match 16-digit numeric codes.
            matCodeS.add(this.isNumeric(good.getMatCode()));
            matCodeNumMap.put(this.isNumeric(good.getMatCode()), good.getOperNum());
        }
        StockInfoPO stockInfoPO = new StockInfoPO();
        stockInfoPO.setStorehouseId(reqBO.getRealWhId());
        stockInfoPO.setMaterialCodes(matCodeS);
        // Only stock rows with status "1" take part in the transfer.
        stockInfoPO.setStatus("1");
        List<StockInfoPO> list = null;
        try {
            list = stockInfoMapper.getList(stockInfoPO);
        } catch (Exception e) {
            log.error("查询实体仓失败", e);
            throw new SmcBusinessException("9999","查询实体仓失败");
        }
        // An empty lookup is reported as a "9999" response rather than thrown, unlike the query
        // failure above.
        if (CollectionUtils.isEmpty(list)) {
            rspBO.setRespCode("9999");
            rspBO.setRespDesc("查询仓库物料为空");
            return rspBO;
        }
        for (StockInfoPO infoPO : list) {
            // Rows whose code was not requested are skipped, and requested goods with no matching
            // row produce neither an update nor a detail row.
            Long operNum = matCodeNumMap.get(infoPO.getMaterialCode());
            if (null == operNum) {
                continue;
            }
            SmcStockNumBO smcStockNumBO = new SmcStockNumBO();
            smcStockNumBO.setMaterialCode(infoPO.getMaterialCode());
            smcStockNumBO.setStorehouseId(infoPO.getStorehouseId());
            BillDetailInfoPO detailInfoPO = new BillDetailInfoPO();
            switch (reqBO.getOperType()) {
                // Operation "01" moves operNum from pending to frozen and needs pending >= operNum
                // and operNum <= unsale - frozen. Example: pending 10, unsale 50, frozen 45 allows
                // at most 5, giving deltas pending -5, frozen +5 and object type "20".
                case "01":
                    if (infoPO.getChanPendingNum() >= operNum
                            && operNum <= (infoPO.getUnsaleNum() - infoPO.getFrozenNum())) {
                        smcStockNumBO.setChanPendingNum(-operNum);
                        smcStockNumBO.setFrozenNum(operNum);
                        detailInfoPO.setObjectType("20");
                    } else {
                        throw new SmcBusinessException("9999","实体仓id" + infoPO.getStorehouseId() + ",物料" + infoPO.getMaterialCode() + ",操作数量需要小于待分货和可售");
                    }
                    break;
                // Operation "02" is the reverse move and needs frozen >= operNum. Example: frozen
                // 8, operNum 3 gives pending +3, frozen -3 and object type "21".
                case "02":
                    if (infoPO.getFrozenNum() < operNum) {
                        throw new SmcBusinessException("9999","实体仓id" + infoPO.getStorehouseId() + ",物料" + infoPO.getMaterialCode() + ",操作数量需要小于锁定数量");
                    }
                    smcStockNumBO.setChanPendingNum(operNum);
                    smcStockNumBO.setFrozenNum(-operNum);
                    detailInfoPO.setObjectType("21");
                    break;
                // Any other operation type sets no deltas and no object type, yet the row still
                // reaches both the update list and the detail list below.
                default:
                    break;
            }
            smcStockNumBOS.add(smcStockNumBO);
            // Each detail row gets its own snowflake id as its seq, which the list query later
            // returns as a string.
            detailInfoPO.setSeq(TkSnowFlakeUtils.nextId());
            detailInfoPO.setStorehouseId(infoPO.getStorehouseId());
            detailInfoPO.setMaterialCode(infoPO.getMaterialCode());
            detailInfoPO.setBillDetailNum(operNum);
            detailInfoPO.setCreateTime(new Date());
            detailInfoPO.setCreateName(reqBO.getmName());
            detailInfoPOList.add(detailInfoPO);
        }
        // Every quantity rule is checked in the loop above before the first update is issued, so a
        // failed check throws while all counts are still unchanged.
        if (!CollectionUtils.isEmpty(smcStockNumBOS)) {
            for (SmcStockNumBO smcStockNumBO : smcStockNumBOS) {
                try {
                    stockInfoMapper.updateStockNum(smcStockNumBO);
                } catch (Exception e) {
                    log.error("更新待分货，锁定数量异常", e);
                    throw new SmcBusinessException("9999","实体仓更新待分货，锁定数量失败");
                }
            }
        }
        if (!CollectionUtils.isEmpty(detailInfoPOList)) {
            if (!CollectionUtils.isEmpty(detailInfoPOList)) {
                try {
                    // All detail rows are inserted in one batch after the count updates; failure
                    // is reported with code "8888", not "9999".
                    billDetailInfoMapper.insertBatch(detailInfoPOList);
                } catch (Exception e) {
                    log.error("插入单据明细异常", e);
                    throw new SmcBusinessException("8888","插入单据明细异常");
                }
            }
        }
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("操作成功");
        return rspBO;
    }

    /**
     * 查询 通用调拨记录
     */
    @Override
    public ScmStockTransferListRspBO scmStockTransferList(ScmStockTransferListReqBO reqBO) {
        log.debug("实体调拨记录分页入参" + JSON.toJSONString(reqBO));
        ScmStockTransferListRspBO rspBO = new ScmStockTransferListRspBO();
        List<BillDetailInfoBO> scmStockTransferList = new ArrayList<>();
        // When no org tree path is given, the caller's org path becomes the filter.
        if (StringUtils.isEmpty(reqBO.getOrgTreePath()) && !StringUtils.isEmpty(reqBO.getmOrgPath())) {
            reqBO.setOrgTreePath(reqBO.getmOrgPath());
        }
        BillDetailInfoPO billDetailInfoPO = new BillDetailInfoPO();
        // A blank flag selects types "20" and "21", which are the rows scmStockTransfer writes.
        // "1923" selects "19" and "23" and requires a warehouse list unless storehouseIdFlag is
        // "1". Any other flag sets no type list.
        if (StringUtils.isBlank(reqBO.getObjectFlag())) {//原有通用调拨记录
            billDetailInfoPO.setObjectTypeList(Arrays.asList("20", "21"));
        } else if ("1923".equals(reqBO.getObjectFlag())) {//代销入账记录
            billDetailInfoPO.setObjectTypeList(Arrays.asList("19", "23"));
            if (!"1".equals(reqBO.getStorehouseIdFlag()) && CollectionUtils.isEmpty(reqBO.getStorehouseIdList())) {
                throw new SmcBusinessException("8888","查询入参仓库不能为空！");
            }
        }
        billDetailInfoPO.setSeq(reqBO.getSeq());
        billDetailInfoPO.setStorehouseId(reqBO.getStorehouseId());
        // Codes are padded the same way as when they are stored, so 16-digit numeric codes match
        // their 18-character stored form.
        billDetailInfoPO.setMaterialCode(isNumeric(reqBO.getMaterialCode()));
        billDetailInfoPO.setMaterialCodeList(MaterialUtils.materialadd00(reqBO.getMaterialCodeList()));
        billDetailInfoPO.setStorehouseIdList(reqBO.getStorehouseIdList());
        billDetailInfoPO.setOrgTreePath(reqBO.getOrgTreePath());
        billDetailInfoPO.setObjectType(reqBO.getObjectType());
        // Both bounds must be given. Otherwise the window runs from 00:00:00 on the same day of
        // the previous month up to the current moment; for example, a call at 10:00 covers about a
        // month up to 10:00 today.
        if (StringUtils.isNotBlank(reqBO.getStartDateStr()) && StringUtils.isNotBlank(reqBO.getEndDateStr())) {
            billDetailInfoPO.setStartTime(TkDateUtils.datetimeStrToDate(reqBO.getStartDateStr()));
            billDetailInfoPO.setEndTime(TkDateUtils.datetimeStrToDate(reqBO.getEndDateStr()));
        } else {
            Calendar cal = Calendar.getInstance();
            cal.setTime(new Date());
            cal.add(Calendar.MONTH, -1);
            //查询一个月内的数据
            String createTime = TkDateUtils.dateToDateStr(cal.getTime());
            String createTimeStart = createTime + " 00:00:00";
            String createTimeEnd = createTime + " 23:59:59";
            billDetailInfoPO.setStartTime(TkDateUtils.datetimeStrToDate(createTimeStart));
            billDetailInfoPO.setEndTime(new Date());
        }
        // The paged query fills the Page, so page number, total count and total pages are read
        // from it only after the call.
        if (reqBO.isPageQueryFlag()) {
            Page<BillDetailInfoBO> page = new Page<>(reqBO.getPageNo(), reqBO.getPageSize());
            scmStockTransferList = billDetailInfoMapper.getScmStockTransferList(billDetailInfoPO, page);
            rspBO.setPageNo(page.getPageNo());
            rspBO.setRecordsTotal(page.getTotalCount());
            rspBO.setTotal(page.getTotalPages());
        } else {
            scmStockTransferList = billDetailInfoMapper.getScmStockTransferList(billDetailInfoPO);
        }
        // When the dictionary map is empty, objectTypeStr is left unset on every row.
        SmcDicDictionaryAbilityRspBO smcDicDictionaryAbilityRspBO = smcDicDictionaryAtomService.queryDictByPcode("OBJECT_TYPE");
        Map<String, String> strMap = smcDicDictionaryAbilityRspBO.getStrMap();
        List<StockTransBO> stockSkuBOList = new ArrayList<>();
        if (!CollectionUtils.isEmpty(scmStockTransferList)) {
            for (BillDetailInfoBO billDetailInfoBO : scmStockTransferList) {
                StockTransBO transBO = new StockTransBO();
                // Matching properties are copied first; seq and storehouseId are then overwritten
                // with their string forms, so each row must carry non-null values for both.
                BeanUtils.copyProperties(billDetailInfoBO, transBO);
                transBO.setCreateTimeStr(DateUtil.dateToStrLong(billDetailInfoBO.getCreateTime()));
                transBO.setSeq(billDetailInfoBO.getSeq().toString());
                if (!CollectionUtils.isEmpty(strMap)) {
                    transBO.setObjectTypeStr(strMap.get(transBO.getObjectType()));
                }
                transBO.setStorehouseId(billDetailInfoBO.getStorehouseId().toString());
                stockSkuBOList.add(transBO);
            }
        }
        rspBO.setRows(stockSkuBOList);
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * 实体仓锁定并分货到逻辑仓
     */
    @Override
    public SmcRspBaseBO smcStockShare(ScLogicalStockhouseShareReqBO reqBO) {
        // Converts the share request into an operation "02" transfer on the physical warehouse,
        // then runs the logical and channel share.
        log.debug("实体仓锁定分货到逻辑仓入参:{}" +JSONObject.toJSONString(reqBO));
        ScmStockTransferAbiltyReqBO transferAbiltyReqBO = new ScmStockTransferAbiltyReqBO();
        // Fields with matching names are copied, then the warehouse id is set separately because
        // the source names it storehouseId, not realWhId.
        BeanMapper.copy(reqBO,transferAbiltyReqBO);
        transferAbiltyReqBO.setRealWhId(reqBO.getStorehouseId());
        //实体仓锁定数量转回待分货
        transferAbiltyReqBO.setOperType("02");
        List<ScmStockTransferGoodBO> goods = new ArrayList<>();
        reqBO.getGoodInfoBOlist().forEach(goodInfoBO -> {
            ScmStockTransferGoodBO goodBO = new ScmStockTransferGoodBO();
            goodBO.setMatCode(goodInfoBO.getMaterialId());
            Long num = 0L;
            // A material's operNum is the sum of its per-target share numbers; for example,
            // entries of 3 and 4 give 7.
            for(LogicalAndChannelStockInfoBO logicalAndChannelStockInfoBO : goodInfoBO.getLogicalAndChannelStockInfoBOList()){
                num = num + logicalAndChannelStockInfoBO.getNum();
            }
            goodBO.setOperNum(num);
            goods.add(goodBO);

        });
        transferAbiltyReqBO.setGoods(goods);
        // The transfer must return "0000" before the share runs; any other code is rethrown with
        // its own code and description, so the share service is not called.
        ScmStockTransferAbiltyRspBO rspBO = this.scmStockTransfer(transferAbiltyReqBO);
        if (!"0000".equals(rspBO.getRespCode())) {
            throw new SmcBusinessException(rspBO.getRespCode(),rspBO.getRespDesc());
        }
        //分货
        ScLogicalAndChannelShareRspBO shareRspBO = scLogicalAndChannelShareBusiService.logicalAndChannelShare(reqBO);
        if (!"0000".equals(shareRspBO.getRespCode())) {
            throw new SmcBusinessException(shareRspBO.getRespCode(),shareRspBO.getRespDesc());
        }
        return new SmcRspBaseBO("0000", "操作成功");
    }


    /**
     * 逻辑仓锁定并分货到触点仓
     */
    @Override
    public SmcRspBaseBO logicalStockShare(ScChannelStockhouseShareReqBO reqBO) {
        // Mirrors smcStockShare one level down: an operation "02" transfer on the logical
        // warehouse by its own service, followed by a share to channel warehouses.
        log.debug("逻辑仓锁定分货到触点仓入参:{}" +JSONObject.toJSONString(reqBO));
        ScmStockLogicalTransferAbilityReqBO logicalTransferAbilityReqBO = new ScmStockLogicalTransferAbilityReqBO();
        BeanMapper.copy(reqBO,logicalTransferAbilityReqBO);
        logicalTransferAbilityReqBO.setLogicalWhId(reqBO.getLogicalWhId());
        //逻辑仓锁定
        logicalTransferAbilityReqBO.setOperType("02");
        List<ScmStockTransferGoodBO> goodBOS = new ArrayList<>();
        reqBO.getGoodInfoBOlist().forEach(goodInfoBO -> {
            ScmStockTransferGoodBO goodBO = new ScmStockTransferGoodBO();
            goodBO.setMatCode(goodInfoBO.getMaterialId());
            Long num = 0L;
            // Per-material totals are summed the same way as in smcStockShare, so each good's
            // operNum equals the sum of its target numbers.
            for(LogicalAndChannelStockInfoBO logicalAndChannelStockInfoBO : goodInfoBO.getLogicalAndChannelStockInfoBOList()){
                num = num+logicalAndChannelStockInfoBO.getNum();
            }
            goodBO.setOperNum(num);
            goodBOS.add(goodBO);
        });
        logicalTransferAbilityReqBO.setGoods(goodBOS);
        ScmStockLogicalTransferAbilityRspBO rspBO = scmStockLogicalTransferBusiService.scmStockLogicalTransfer(logicalTransferAbilityReqBO);
        if(!"0000".equals(rspBO.getRespCode())){
            throw new SmcBusinessException(rspBO.getRespCode(),rspBO.getRespDesc());
        }
        //分货
        reqBO.setIsCheckPendingNum(true);
        ScChannelStockhouseShareRspBO shareRspBO = scChannelStockhouseShareBusiService.channelStockhouseShare(reqBO);
        if (!"0000".equals(shareRspBO.getRespCode())) {
            throw new SmcBusinessException(shareRspBO.getRespCode(),shareRspBO.getRespDesc());
        }
        return new SmcRspBaseBO("0000", "操作成功");
    }

    private ScmStockTransferAbiltyRspBO checkCharm(ScmStockTransferAbiltyReqBO reqBO) {
        // Stops at the first missing input and returns it as a "9999" response. It checks the
        // warehouse id, then the operation type, then a non-empty goods list, then each good's
        // code and number in order.
        ScmStockTransferAbiltyRspBO rspBO = new ScmStockTransferAbiltyRspBO();
        if (null == reqBO.getRealWhId()) {
            rspBO.setRespCode("9999");
            rspBO.setRespDesc("入参实体仓id不能为空");
            return rspBO;
        }

        if (StringUtils.isBlank(reqBO.getOperType())) {
            rspBO.setRespCode("9999");
            rspBO.setRespDesc("入参操作类型不能为空");
            return rspBO;
        }

        if (CollectionUtils.isEmpty(reqBO.getGoods())) {
            rspBO.setRespCode("9999");
            rspBO.setRespDesc("入参物料集合不能为空");
            return rspBO;
        } else {
            for (ScmStockTransferGoodBO good : reqBO.getGoods()) {
                if (StringUtils.isBlank(good.getMatCode()) || null == good.getOperNum()) {
                    rspBO.setRespCode("9999");
                    rspBO.setRespDesc("入参物料.操作数量不能为空");
                    return rspBO;
                }
            }
        }
        // Neither the operation type's value nor the sign of operNum is checked here; the switch
        // in scmStockTransfer handles the type.
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("操作成功");
        return rspBO;
    }


    /**
     * 16位纯数字的物料编码前补"00"，其余原样返回
     */
    public String isNumeric(String str) {
        // Null or blank codes are returned unchanged, so callers pass them through as they are.
        if (StringUtils.isBlank(str)) {
            return str;
        }
        // The whole string must be digits, and only a length of exactly 16 is padded. For example,
        // "1234567890123456" becomes "001234567890123456", while a 15-digit code or one containing
        // a letter is returned unchanged.
        Pattern pattern = Pattern.compile("[0-9]*");
        boolean matches = pattern.matcher(str).matches();
        if (matches) {
            if (str.length() == 16) {
                StringBuffer sb = new StringBuffer(str);
                sb.insert(0, "00");
                str = sb.toString();
            }
        }
        return str;
    }
}
