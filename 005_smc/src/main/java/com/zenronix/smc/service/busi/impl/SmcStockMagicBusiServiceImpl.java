/*
 * Reserves, releases and ships physical warehouse stock for two request flows, one driven by MAGIC
 * cabinet codes and external delivery orders (the *Magic methods) and one driven by shop ids (the
 * *AllValue methods). Each lock, unlock and outbound entry validates its request, merges duplicate
 * material lines with dealParam, builds a material-to-quantity map, checks stock rows through
 * StockInfoMapper and then changes locked or shipped quantities through modifyRealStockNumById or
 * modifyRealStockNumMagic. Serial (imsi) rows move between status codes through
 * StockInstanceMapper, and outbound bills are written through SmcAddBillInfoAtomService. The MAGIC
 * lock and unlock paths undo earlier steps by explicit compensating calls when a later step fails.
 */
package com.zenronix.smc.service.busi.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cmdc.smc.sc.api.service.dao.StockMagicChannelWhiteMapper;
import com.cmdc.smc.sc.api.service.dao.po.StockMagicChannelWhitePO;
import com.ohaotian.authority.organisation.bo.OrgStorehouseBO;
import com.ohaotian.authority.organisation.bo.OrgStorehouseFregReqBO;
import com.ohaotian.authority.organisation.service.OrgConsumerService;
import com.zenronix.externalinter.busi.bo.MAGICCreateDeliveryOrderBO;
import com.zenronix.externalinter.busi.bo.MAGICCreateDeliveryOrderObjDetailRspBO;
import com.zenronix.externalinter.busi.bo.MAGICCreateDeliveryOrderReqBO;
import com.zenronix.externalinter.busi.bo.MAGICCreateDeliveryOrderRspBO;
import com.zenronix.externalinter.busi.bo.MAGICQueryDeliveryOrderStatusReqBO;
import com.zenronix.externalinter.busi.bo.MAGICQueryDeliveryOrderStatusRspBO;
import com.zenronix.externalinter.busi.service.MAGICCreateDeliveryOrderBusiService;
import com.zenronix.externalinter.busi.service.MAGICDelateDeliveryOrderBusiService;
import com.zenronix.externalinter.busi.service.MAGICQueryDeliveryOrderStatusBusiService;
import com.zenronix.newretail.toolkit.util.snow.TkSnowFlakeUtils;
import com.zenronix.smc.api.ability.bo.SmcMatchWhDetailBO;
import com.zenronix.smc.api.ability.bo.SmcMatchWhReqBO;
import com.zenronix.smc.api.ability.bo.SmcMatchWhRspBO;
import com.zenronix.smc.api.ability.bo.SmcStockHouseBO;
import com.zenronix.smc.api.ability.bo.SmcStockInstanceReqBO;
import com.zenronix.smc.api.ability.bo.SmcStockInstanceRspBO;
import com.zenronix.smc.api.common.bo.SmcBillSkuBO;
import com.zenronix.smc.api.constants.SmcConstants;
import com.zenronix.smc.dao.BillDetailInfoMapper;
import com.zenronix.smc.dao.SmcStockInstanceLogMapper;
import com.zenronix.smc.dao.StockChangeObjectMapper;
import com.zenronix.smc.dao.StockInfoMapper;
import com.zenronix.smc.dao.StockInstanceMapper;
import com.zenronix.smc.dao.StockhouseExtMapper;
import com.zenronix.smc.dao.StockhouseInfoMapper;
import com.zenronix.smc.exception.SmcBusinessException;
import com.zenronix.smc.po.BillDetailInfoPO;
import com.zenronix.smc.po.SmcStockInstanceLogPO;
import com.zenronix.smc.po.StockChangeObjectPO;
import com.zenronix.smc.po.StockInfoPO;
import com.zenronix.smc.po.StockInstancePO;
import com.zenronix.smc.po.StockhouseExtPO;
import com.zenronix.smc.po.StockhouseInfoPO;
import com.zenronix.smc.service.atom.SmcAddBillInfoAtomService;
import com.zenronix.smc.service.atom.bo.SmcAddBillInfoAtomReqBO;
import com.zenronix.smc.service.atom.bo.StockInfoAtomBO;
import com.zenronix.smc.service.busi.SmcStockMagicBusiService;
import com.zenronix.smc.service.busi.bo.BillExtendInfoBO;
import com.zenronix.smc.service.busi.bo.StockChangeObjectBO;
import com.zenronix.smc.service.busi.bo.UpdateScLogicalStockhouseInfoBusiReqBO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.ObjectUtils;

@Service
public class SmcStockMagicBusiServiceImpl implements SmcStockMagicBusiService {

    private static final Logger log = LoggerFactory.getLogger(SmcStockMagicBusiServiceImpl.class);
    @Autowired
    private StockInstanceMapper stockInstanceMapper;
    /**
     * Comma-separated org ids read from property ec.special.orgids; the empty default after the
     * colon lets the bean start when the property is absent, and getEcSpecialOrgIds turns a blank
     * value into null.
     */
    @Value("${ec.special.orgids:}")
    private String ecSpecialOrgIds;
    @Autowired
    private StockChangeObjectMapper stockChangeObjectMapper;
    @Autowired
    private StockInfoMapper stockInfoMapper;
    @Autowired
    private StockhouseExtMapper stockhouseExtMapper;
    @Autowired
    private StockhouseInfoMapper stockhouseInfoMapper;
    @Autowired
    private SmcStockInstanceLogMapper smcStockInstanceLogMapper;
    /**
     * The three MAGIC services are reached only through createOrderMagic, closeOrderMagic and
     * cancelOrderMagic, which create a delivery order, close it by sending status code "2" through
     * the status service, and delete it.
     */
    @Autowired
    private MAGICCreateDeliveryOrderBusiService mAGICCreateDeliveryOrderBusiService;
    @Autowired
    private MAGICQueryDeliveryOrderStatusBusiService mAGICQueryDeliveryOrderStatusBusiService;
    @Autowired
    private MAGICDelateDeliveryOrderBusiService mAGICDelateDeliveryOrderBusiService;
    @Autowired
    private SmcAddBillInfoAtomService smcAddBillInfoAtomService;
    /**
     * Queried only by imsiDoubleOutStock to find serials already present on earlier bills of
     * object type "16".
     */
    @Autowired
    private BillDetailInfoMapper billDetailInfoMapper;
    /**
     * Read by checkStockMagicChannelWhite to match the request's channel against the rows
     * configured for a warehouse.
     */
    @Autowired
    private StockMagicChannelWhiteMapper stockMagicChannelWhiteMapper;
    /**
     * Supplies SCM sale office, sale org and customer number for an org id plus default warehouse
     * id; getRealWhInfosAll2 and lockRealWhAllValuebak copy these onto warehouse rows.
     */
    @Autowired
    private OrgConsumerService orgConsumerService;
    /**
     * B2B/电商占库-Magic
     *
     * @param reqBO
     * @return
     */
    @Override
    public SmcMatchWhRspBO lockRealWhMagic(SmcMatchWhReqBO reqBO) {
        // Step order carries the compensation logic: the local stock check runs before any remote
        // call, so a shortage fails without creating a MAGIC order; the MAGIC order is created
        // before stock is locked, so each later failure first reverses local changes and then
        // closes that order. Every catch rethrows a new SmcBusinessException with the same code
        // and message, so the caller sees the original failure unless a compensating call throws
        // first.
        log.info("Magic占库入参:{}", JSONObject.toJSONString(reqBO));
        //1、入参校验
        magicCheckParam(reqBO, "lockRealWhMagic");
        //1.1重复物料合并处理
        dealParam(reqBO);
        //2、查询库存是否满足
        Map<String, Long> saleNumMap = new HashMap<>();
        // Built after dealParam, so each material code appears once with its summed quantity; for
        // example two request lines for material A with operNum 2 and 3 arrive here as one line,
        // giving A→5 in saleNumMap.
        Set<String> matCodes = new HashSet<>();
        for (SmcMatchWhDetailBO detail : reqBO.getDetails()) {
            matCodes.add(detail.getMatCode());
            saleNumMap.put(detail.getMatCode(), detail.getOperNum());
        }
        List<SmcStockHouseBO> whList = new ArrayList<>();
        // Fills whList with one entry per stock row of the cabinet whose unsaleNum covers the
        // request, and throws 0027 if any material is short or missing, so on return every
        // requested material is covered and whList is not empty. It also sets reqBO.whId from
        // magicCode when the request had none, which createOrderMagic needs next.
        checkRealWhStockInfos(reqBO, saleNumMap, matCodes, whList);
        //3、库存足够，扣减库存
        Long whId = 0L;
        if (!CollectionUtils.isEmpty(whList)) {
            // Only the storehouse of the first entry is used for the lock; the 0L default cannot
            // reach the lock call because the check above either adds at least one entry or
            // throws.
            whId = whList.get(0).getStorehouseId();
        }
        //3.1调用magic接口生成出库单
        createOrderMagic(reqBO);

        // Empty holder filled by modifyImsiStockNumByState with the warehouse row through
        // BeanUtils.copyProperties; the response below reads address, name, factory, stock address
        // and sale type from it. If that method returns early because there are no serials, those
        // response fields stay null.
        StockhouseInfoPO stockhouseInfoPO = new StockhouseInfoPO();

        try {
            // Operation "02" runs updateLockNumByWhIdANdMatCodes for every material in saleNumMap.
            // If it fails, no local data has changed yet, so closing the MAGIC order is the only
            // compensation needed.
            modifyRealStockNumById(whId, saleNumMap, "02");
        } catch (SmcBusinessException e) {
            closeOrderMagic(reqBO);
            throw new SmcBusinessException(e.getMsgCode(), e.getMsgInfo());
        }
        Long linkNum = 0L;
        Set<String> imsis = new HashSet<>();
        //3.2调用出库单生成接口
        try {
            // Writes the outbound bill and returns its new id, which becomes linkNum; as a side
            // effect every serial on the details is added to imsis for the next step. A failure
            // here reverses the lock with operation "03" before closing the MAGIC order.
            linkNum = dealAtomReqParam(reqBO, imsis);
        } catch (SmcBusinessException e) {
            modifyRealStockNumMagic(whId, saleNumMap, "03", reqBO.getmUserId());
            closeOrderMagic(reqBO);
            throw new SmcBusinessException(e.getMsgCode(), e.getMsgInfo());
        }
        //4、更新imsi状态和出库历史
        try {
            // Target state "03" selects serials of this warehouse currently in status "01", moves
            // them to "03" and, because the last argument is YES, writes history rows tagged with
            // linkNum.
            modifyImsiStockNumByState(reqBO, imsis, linkNum, "03", stockhouseInfoPO, SmcConstants.YesOrNoTag.YES);
        } catch (SmcBusinessException e) {
            // On serial failure the bill from dealAtomReqParam is set to object state "09"; if
            // that update touches no row the method throws 8888 at once, and the stock unlock and
            // MAGIC close below are then not attempted.
            StockChangeObjectPO objectPO = new StockChangeObjectPO();
            objectPO.setObjectId(linkNum);
            objectPO.setStorehouseId(reqBO.getWhId());
            objectPO.setObjectState("09");
            int stockInsertResult = stockChangeObjectMapper.updateAuditState(objectPO);
            if (stockInsertResult < 1) {
                log.error("更新库存单据表失败");
                throw new SmcBusinessException("8888", "更新库存单据表失败");
            }
            modifyRealStockNumMagic(whId, saleNumMap, "03", reqBO.getmUserId());
            closeOrderMagic(reqBO);
            throw new SmcBusinessException(e.getMsgCode(), e.getMsgInfo());
        }
        SmcMatchWhRspBO rspBO = new SmcMatchWhRspBO();
        rspBO.setDetails(reqBO.getDetails());
        rspBO.setRealWhAddr(stockhouseInfoPO.getStorehouseAddr());
        rspBO.setLinkNum(linkNum);
        rspBO.setRealWhName(stockhouseInfoPO.getStorehouseName());
        rspBO.setFactory(stockhouseInfoPO.getScmFactory());
        rspBO.setStockAddr(stockhouseInfoPO.getScmStockAddr());
        rspBO.setProManageFlag(stockhouseInfoPO.getProManageFlag());
        // A warehouse sale type of "06" is reported as "1"; any other value, including null,
        // becomes "0".
        rspBO.setSaleType("06".equals(stockhouseInfoPO.getSaleType()) ? "1" : "0");
        rspBO.setRealWhId(whId);
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("操作成功");
        rspBO.setWhList(whList);
        // extOrderCode holds the MAGIC order code here because createOrderMagic copied it there.
        rspBO.setMagicOrderCode(reqBO.getExtOrderCode());
        rspBO.setBossId(reqBO.getBossId());
        log.debug("magic预占成功出参:{}", JSONObject.toJSONString(rspBO));
        return rspBO;
    }

    /**
     * 前置柜解占实体仓库
     *
     * @param reqBO
     * @return
     */
    @Override
    public SmcMatchWhRspBO unlockRealWhMagic(SmcMatchWhReqBO reqBO) {
        // Reverses lockRealWhMagic for the bill given by linkNum. Steps run as: unlock stock,
        // return serials to status "01", mark the bill "09", then close or cancel the MAGIC order.
        // Each failure re-applies the earlier local steps in the opposite direction (lock again
        // with "02", serials back to "03") before rethrowing.
        log.info("前置柜解占实体仓库入参:{}", JSONObject.toJSONString(reqBO));
        //1、入参校验
        magicCheckParam(reqBO, "unlockRealWhMagic");
        //1.1重复物料合并处理
        dealParam(reqBO);
        //2、查询实体仓库是否有该销售单对应的库存信息
        Map<String, Long> saleNumMap = new HashMap<>();
        Set<String> matCodes = new HashSet<>();
        // Besides returning the stock rows, this fills saleNumMap and matCodes from the merged
        // details; both are used by every later step, including the rollbacks. It throws 0002 when
        // no stock row is found, so get(0) below always has an element.
        List<StockInfoPO> smcStockInfoPO = getStockInfoNew(reqBO, saleNumMap, matCodes);

        //3、校验实体仓库信息
        checkRealWhInfosMagic(smcStockInfoPO.get(0).getStorehouseId(), matCodes, saleNumMap);
        //4、解占库存
        modifyRealStockNumMagic(smcStockInfoPO.get(0).getStorehouseId(), saleNumMap, "03", reqBO.getmUserId());
        // Collects every serial from the merged details; these are the serials to be moved back
        // from status "03".
        Set<String> imsis = new HashSet<>();
        for (SmcMatchWhDetailBO detail : reqBO.getDetails()) {
            String key = detail.getMatCode() + reqBO.getWhId();
            for (String imsi : detail.getImsis()) {
                imsis.add(imsi);
            }
        }
        //5、更新imsi状态和出库历史
        StockhouseInfoPO stockhouseInfoPO = new StockhouseInfoPO();
        try {
            // Target state "01" selects serials currently in "03" and moves them to "01", writing
            // history rows against the same linkNum. If nothing matches, the method throws and the
            // stock is locked again with "02".
            modifyImsiStockNumByState(reqBO, imsis, reqBO.getLinkNum(), "01", stockhouseInfoPO, SmcConstants.YesOrNoTag.YES);
        } catch (SmcBusinessException e) {
            log.debug("++++++++++++更改imsi状态失败，回滚实体库存解占++++++++++++");
            modifyRealStockNumMagic(smcStockInfoPO.get(0).getStorehouseId(), saleNumMap, "02",reqBO.getmUserId());
            throw new SmcBusinessException(e.getMsgCode(), e.getMessage());
        }

        //6、更新库存单据表
        StockChangeObjectPO objectPO = new StockChangeObjectPO();
        // The bill id comes from the request, so the bill created by the earlier lock call is the
        // one being marked.
        objectPO.setObjectId(reqBO.getLinkNum());
        objectPO.setStorehouseId(reqBO.getWhId());
        objectPO.setObjectState("09");
        try {
            // Both a zero-row update and any exception from the mapper land in the catch below, so
            // either case restores the stock lock and the serial state before reporting 8888.
            int stockInsertResult = stockChangeObjectMapper.updateAuditState(objectPO);
            if (stockInsertResult < 1) {
                log.error("更新库存单据表失败");
                throw new SmcBusinessException("8888", "更新库存单据表失败");
            }
        } catch (Exception e) {
            log.debug("++++++++++++出库单状态变更失败，回滚实体库存解占、imsi状态++++++++++++");
            modifyRealStockNumMagic(smcStockInfoPO.get(0).getStorehouseId(), saleNumMap, "02",reqBO.getmUserId());
            // Re-applies target state "03", which selects serials now in "01", the ones released
            // just above, and writes another set of history rows.
            modifyImsiStockNumByState(reqBO, imsis, reqBO.getLinkNum(), "03", stockhouseInfoPO, SmcConstants.YesOrNoTag.YES);
            log.error("更新库存单据表数据库异常", e);
            throw new SmcBusinessException("8888", "更新库存单据表数据库异常");
        }
        //7、调用magic接口，关闭或撤销出库单
        try {
            // operType "0" closes the MAGIC order; any other value deletes it through
            // cancelOrderMagic.
            if (reqBO.getOperType().equals("0")) {
                closeOrderMagic(reqBO);
            } else {
                cancelOrderMagic(reqBO);
            }
        } catch (SmcBusinessException e) {
            log.debug("++++++++++++调magic 关撤单失败，回滚出库单、imsi状态更新、实体库状态++++++++++++");
            modifyRealStockNumMagic(smcStockInfoPO.get(0).getStorehouseId(), saleNumMap, "02",reqBO.getmUserId());
            modifyImsiStockNumByState(reqBO, imsis, reqBO.getLinkNum(), "03", stockhouseInfoPO, SmcConstants.YesOrNoTag.YES);
            log.error("更新库存单据表数据库异常", e);
            // The bill goes back to object state "02", the state dealAtomReqParam gives a new
            // bill; a zero-row result here is only logged so the MAGIC error stays the one the
            // caller receives.
            objectPO.setObjectState("02");
            int stockInsertResult = stockChangeObjectMapper.updateAuditState(objectPO);
            if (stockInsertResult < 1) {
                log.error("++++++++++++更新库存单据表失败++++++++++++");
            }
            throw new SmcBusinessException(e.getMsgCode(), e.getMessage());
        }

        log.debug("前置柜解占实体仓库成功");
        return new SmcMatchWhRspBO("0000", "操作成功");
    }

    public SmcMatchWhRspBO lockRealWhAllValuebak(SmcMatchWhReqBO reqBO) {
        log.info("占库入参:{}", JSONObject.toJSONString(reqBO));
        //1、入参校验
        allvalueCheckParam(reqBO, "lockRealWhAllValue");
        //1.1重复物料合并处理
        dealParam(reqBO);
        //2、查询库存是否满足
        Map<String, Long> saleNumMap = new HashMap<>();
        Set<String> matCodes = new HashSet<>();
        for (SmcMatchWhDetailBO detail : reqBO.getDetails()) {
            matCodes.add(detail.getMatCode());
            saleNumMap.put(detail.getMatCode(), detail.getOperNum());
        }
        //2.1根据门店编码+组织ID查询实体仓信息
        List<Long> ids = new ArrayList<>();
        String outShopId = reqBO.getOutShopId();
        if (!StringUtils.isEmpty(outShopId)) {
            // outShopId is parsed as a number; a non-numeric value makes Long.valueOf throw
            // NumberFormatException, which is not converted into a SmcBusinessException.
            ids.add(Long.valueOf(outShopId));
        } else {
            throw new SmcBusinessException("0003", "门店信息为空");
        }
        StockhouseInfoPO stockhouseInfoPO = stockhouseInfoMapper.selectByCompanyId(ids);
        if (null == stockhouseInfoPO) {
            log.error("仓库不存在");
            throw new SmcBusinessException("0002", "仓库不存在");
        }
        Long realId = stockhouseInfoPO.getStorehouseId();
        //调权限中心接口
        OrgStorehouseFregReqBO orgStorehouseFregReqBO = new OrgStorehouseFregReqBO();
        // Any exception from the authority service is wrapped into 0003, so a remote failure stops
        // the lock before any stock changes.
        OrgStorehouseBO orgStorehouseBO = new OrgStorehouseBO();
        orgStorehouseFregReqBO.setOrgId(reqBO.getOrgId().toString());
        orgStorehouseFregReqBO.setDefWrehuseId(realId.toString());
        log.debug("scm客商编码-调权限中心入参:" + JSON.toJSONString(orgStorehouseFregReqBO));
        try {
            orgStorehouseBO = orgConsumerService.qryOrgCnsmrFregn(orgStorehouseFregReqBO);
        } catch (Exception e) {
            log.error("scm客商编码-调权限中心异常：" + e.getMessage());
            throw new SmcBusinessException("0003", "scm客商编码-调权限中心异常");
        }

        log.debug("scm客商编码-调权限中心出参:" + JSON.toJSONString(orgStorehouseBO));
        stockhouseInfoPO.setSaleOffice(orgStorehouseBO.getScmSaleOffice());
        stockhouseInfoPO.setSaleOrg(orgStorehouseBO.getScmSaleOrg());
        stockhouseInfoPO.setScmConcatNo(orgStorehouseBO.getScmCustomerNo());

        // Overwrites any warehouse id in the request with the resolved one, so the stock check
        // below reads that warehouse's rows.
        reqBO.setWhId(stockhouseInfoPO.getStorehouseId());
        List<SmcStockHouseBO> whList = new ArrayList<>();
        checkRealWhStockInfosAll2(reqBO, saleNumMap, matCodes, whList);
        //3、库存足够，扣减库存
        Long whId = 0L;
        if (!CollectionUtils.isEmpty(whList)) {
            whId = whList.get(0).getStorehouseId();
        }
        // Catching and rethrowing keeps the same code and message; no compensation is needed
        // because nothing else was changed before this point.
        try {
            modifyRealStockNumById(whId, saleNumMap, "02");
        } catch (SmcBusinessException e) {
            throw new SmcBusinessException(e.getMsgCode(), e.getMsgInfo());
        }
        SmcMatchWhRspBO rspBO = new SmcMatchWhRspBO();
        rspBO.setDetails(reqBO.getDetails());
        rspBO.setRealWhAddr(stockhouseInfoPO.getStorehouseAddr());
        rspBO.setRealWhName(stockhouseInfoPO.getStorehouseName());
        rspBO.setFactory(stockhouseInfoPO.getScmFactory());
        rspBO.setStockAddr(stockhouseInfoPO.getScmStockAddr());
        rspBO.setSaleOrg(stockhouseInfoPO.getSaleOrg());
        rspBO.setSaleOffice(stockhouseInfoPO.getSaleOffice());
        rspBO.setScmConcatNo(stockhouseInfoPO.getScmConcatNo());
        rspBO.setOutOrgTreePath(stockhouseInfoPO.getOutOrgTreePath());
        rspBO.setProManageFlag(stockhouseInfoPO.getProManageFlag());
        rspBO.setSaleType("06".equals(stockhouseInfoPO.getSaleType()) ? "1" : "0");
        rspBO.setRealWhId(whId);
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("操作成功");
        rspBO.setWhList(whList);
        rspBO.setMagicOrderCode(reqBO.getExtOrderCode());
        rspBO.setBossId(reqBO.getBossId());
        log.debug("有赞预占成功出参:{}", JSONObject.toJSONString(rspBO));
        return rspBO;
    }

    @Override
    public SmcMatchWhRspBO lockRealWhAllValue(SmcMatchWhReqBO reqBO) {
        //1、入参校验
        log.debug("占库入参:{}", JSONObject.toJSONString(reqBO));
        // Locks stock for a shop across all its warehouses: getRealWhInfosAll2 lists them with SCM
        // sale data, getAllValueRealWh ranks them into whList, and stock is locked only in the
        // first listed warehouse and only when that entry's successFlag is not "1". A shortage is
        // returned as response code 0027 with the candidate warehouses rather than thrown.
        allvalueCheckParam(reqBO, "lockRealWhAllValue");
        //1.1重复物料合并处理
        dealParam(reqBO);
        //2、查询库存是否满足
        Map<String, Long> saleNumMap = new HashMap<>();
        List<SmcMatchWhDetailBO> detaillist = new ArrayList<>();
        Map<String, String> imsiMap = new HashMap<>();
        Set<String> matCodes = new HashSet<>();
        for (SmcMatchWhDetailBO detail : reqBO.getDetails()) {
            matCodes.add(detail.getMatCode());
            saleNumMap.put(detail.getMatCode(), detail.getOperNum());
        }
        //2.1根据门店编码+组织ID查询对应的实体仓
        List<StockhouseInfoPO> stockhouseInfoPOS = new ArrayList<>();
        // Throws 0003 when the shop id is missing, a query fails or the authority call fails, and
        // 0027 when the shop has no warehouse, so an empty stockhouseInfoPOS never reaches the
        // ranking.
        getRealWhInfosAll2(reqBO, stockhouseInfoPOS);

        //3、校验实体仓库信息，并封装实体仓信息集
        List<SmcStockHouseBO> whList = new ArrayList<>();
        //库存满足，扣减实体仓库存
        String successFlag = null;
        // Java passes the String reference by value, so flag changes inside getAllValueRealWh do
        // not reach this local; the outcome is read back from the first whList entry below.
        getAllValueRealWh(reqBO, matCodes, saleNumMap, stockhouseInfoPOS, whList, successFlag, false);
        Long whId = null;
        Long logicalWhId = null;
        String saleOrg = null;
        String saleOffice = null;
        String scmConcatNo = null;
        String factory = null;
        String stockAddr = null;
        String outOrgTreePath = null;
        boolean prFlag = false;
        // The first entry is the requested default warehouse when it covers every material,
        // otherwise whichever warehouse the HashSet yields first. Its successFlag "0" means its
        // stock covers the whole request; "1" means the list only names warehouses with some
        // stock. An empty list is treated as "1" as well.
        if (CollectionUtils.isNotEmpty(whList)) {
            SmcStockHouseBO smcStockHouse = whList.get(0);
            whId = smcStockHouse.getStorehouseId();
            factory = smcStockHouse.getScmFactory();
            stockAddr = smcStockHouse.getScmStockAddr();
            saleOrg = smcStockHouse.getSaleOrg();
            saleOffice = smcStockHouse.getSaleOffice();
            scmConcatNo = smcStockHouse.getScmConcatNo();
            outOrgTreePath = smcStockHouse.getOutOrgTreePath();
            successFlag = smcStockHouse.getSuccessFlag();
        } else {
            successFlag = "1";
        }
        log.debug("mr000222:{}", successFlag);
        // A flag other than "1" can only come from a whList entry, so whId has been read from that
        // entry before the lock.
        if (!"1".equals(successFlag)) {
            try {
                modifyRealStockNumById(whId, saleNumMap, "02");
            } catch (SmcBusinessException e) {
                throw new SmcBusinessException(e.getMsgCode(), e.getMsgInfo());
            }
        }
        SmcMatchWhRspBO rspBO = new SmcMatchWhRspBO();
        rspBO.setRealWhId(whId);
        rspBO.setLogicalWhId(logicalWhId);
        rspBO.setFactory(factory);
        rspBO.setSaleOrg(saleOrg);
        rspBO.setStockAddr(stockAddr);
        rspBO.setSaleOffice(saleOffice);
        rspBO.setScmConcatNo(scmConcatNo);
        rspBO.setOutOrgTreePath(outOrgTreePath);
        // The response carries the SCM fields of the chosen warehouse in both cases, and whList
        // lets the caller see which warehouses were considered.
        if (!"1".equals(successFlag)) {
            rspBO.setRespCode("0000");

            rspBO.setRespDesc("操作成功");
        } else {
            rspBO.setRespCode("0027");
            rspBO.setRespDesc("实体库存缺货,占库失败");
        }
        rspBO.setWhList(whList);
        return rspBO;
    }

    /**
     * Loads every warehouse row for the shop id and, one by one, asks the authority service for
     * the SCM sale office, sale org and customer number of that warehouse under reqBO's org id,
     * writing them onto the row. The enriched rows are appended to the caller's list only after
     * all calls succeed, so a failure on any warehouse leaves the list unchanged.
     */
    private void getRealWhInfosAll2(SmcMatchWhReqBO reqBO, List<StockhouseInfoPO> stockhouseInfoPOS) {
        getEcSpecialOrgIds();
        StockhouseInfoPO stockhouseInfoPO = new StockhouseInfoPO();
        List<StockhouseInfoPO> pos = null;
        //2.1根据门店编码+组织ID查询对应的实体仓
        List<Long> ids = new ArrayList<>();
        String outShopId = reqBO.getOutShopId();
        if (!StringUtils.isEmpty(outShopId)) {
            ids.add(Long.valueOf(outShopId));
        } else {
            throw new SmcBusinessException("0003", "门店信息为空");

        }
        try {
            pos = stockhouseInfoMapper.selectByCompanyIds(ids);
        } catch (Exception e) {
            log.error("查询实体仓信息失败：" + e.getMessage());
            throw new SmcBusinessException("0003", "查询实体仓信息失败");
        }
        if (CollectionUtils.isEmpty(pos)) {
            log.error("未查询到满足条件的实体仓");
            throw new SmcBusinessException("0027", "未查询到满足条件的实体仓");
        }
        for (StockhouseInfoPO poslist : pos) {
            Long whId = poslist.getStorehouseId();
            OrgStorehouseFregReqBO orgStorehouseFregReqBO = new OrgStorehouseFregReqBO();
            OrgStorehouseBO orgStorehouseBO = new OrgStorehouseBO();
            orgStorehouseFregReqBO.setOrgId(reqBO.getOrgId().toString());
            orgStorehouseFregReqBO.setDefWrehuseId(whId.toString());
            log.debug("scm客商编码-调权限中心入参:" + JSON.toJSONString(orgStorehouseFregReqBO));
            try {
                orgStorehouseBO = orgConsumerService.qryOrgCnsmrFregn(orgStorehouseFregReqBO);
            } catch (Exception e) {
                log.error("scm客商编码-调权限中心异常：" + e.getMessage());
                throw new SmcBusinessException("0003", "scm客商编码-调权限中心异常");
            }

            log.info("scm客商编码-调权限中心出参:" + JSON.toJSONString(orgStorehouseBO));
            poslist.setSaleOffice(orgStorehouseBO.getScmSaleOffice());
            poslist.setSaleOrg(orgStorehouseBO.getScmSaleOrg());
            poslist.setScmConcatNo(orgStorehouseBO.getScmCustomerNo());
        }
        stockhouseInfoPOS.addAll(pos);
    }

    /**
     * Returns null, not an empty set, when the property is blank, so a caller must check for null.
     * Values are split on commas without trimming, so "1, 2" yields "1" and " 2".
     */
    private Set<String> getEcSpecialOrgIds() {
        if (StringUtils.isBlank(ecSpecialOrgIds)) {
            return null;
        }
        Set<String> orgIds = new HashSet<>();
        orgIds.addAll(Arrays.asList(ecSpecialOrgIds.split(",")));
        return orgIds;
    }

    /**
     * 查询有赞满足条件的实体仓
     *
     * @param reqBO
     * @param matCodes
     * @param saleNumMap
     * @param stockhouseInfoPOS
     * @param whList
     * @param successFlag
     */
    private void getAllValueRealWh(SmcMatchWhReqBO reqBO, Set<String> matCodes, Map<String, Long> saleNumMap, List<StockhouseInfoPO> stockhouseInfoPOS, List<SmcStockHouseBO> whList, String successFlag, Boolean isOrg) {
        reqBO.getOrgId();
        // Works in stages: index every warehouse by id with its invoice type, load stock for all
        // requested materials in all warehouses at once, group per warehouse the rows whose
        // unsaleNum covers the requested quantity, then keep warehouses whose covered materials
        // equal the full request. successFlag starts as null from the caller; warehouses that
        // cover everything are listed with flag "0", and when the flag turns "1" before the
        // grouping is read, every warehouse with any requested stock is listed with flag "1"
        // instead.
        Set<Long> realWhIds = new HashSet<>();
        List<StockInfoPO> stockInfoPOS = new ArrayList<>();
        Map<Long, StockhouseInfoPO> realWhMap = new HashMap<>();
        stockhouseInfoPOS.forEach(po -> {
            realWhIds.add(po.getStorehouseId());
        });
        //获取发票类型
        getInvoiceTypeAllvalue(stockhouseInfoPOS, realWhIds, realWhMap);
        log.debug("发票信息:{}", JSONObject.toJSONString(realWhMap));
        //3.2根据物料编码+实体仓库ID批量查询实体库存
        try {
            // One query covers all materials and warehouses; a failure becomes 0003, while an
            // empty result is not an error here but sets the flag to "1".
            stockInfoPOS = stockInfoMapper.selectByMatAndWhId(matCodes, realWhIds);
        } catch (Exception e) {
            log.error("根据物料集合+实体仓ID集合查询实体库存失败：" + e.getMessage());
            throw new SmcBusinessException("0003", "根据物料集合+实体仓ID集合查询实体库存失败");
        }
        if (CollectionUtils.isEmpty(stockInfoPOS)) {
            log.error("未查询到符合条件的实体库存");
            successFlag = "1";
        }

        //3.3获取库存足够的实体仓
        Map<Long, List<StockInfoPO>> realStockMap = new HashMap<>();
        Map<Long, Set<String>> realMatMap = new HashMap<>();
        for (StockInfoPO po : stockInfoPOS) {
            // A null unsaleNum counts as 0. Rows whose request exceeds unsaleNum are skipped; an
            // equal amount is enough, e.g. a request of 3 with unsaleNum 3 is kept, with unsaleNum
            // 2 it is skipped.
            Long unsaleNum = null == po.getUnsaleNum() ? 0L : po.getUnsaleNum().longValue();
            if (saleNumMap.get(po.getMaterialCode()).compareTo(unsaleNum) > 0) {
                continue;
            }
            List<StockInfoPO> stocks = realStockMap.containsKey(po.getStorehouseId()) ? realStockMap.get(po.getStorehouseId()) : new ArrayList<>();
            Set<String> mats = realMatMap.containsKey(po.getStorehouseId()) ? realMatMap.get(po.getStorehouseId()) : new HashSet<>();
            stocks.add(po);
            mats.add(po.getMaterialCode());
            realStockMap.put(po.getStorehouseId(), stocks);
            realMatMap.put(po.getStorehouseId(), mats);
        }
        if (MapUtils.isEmpty(realStockMap)) {
            log.error("满足条件的实体库存均缺货");
            successFlag = "1";
        }
        //缺货的实体仓数据
        if ("1".equals(successFlag)) {
            // In the fallback every stock row is regrouped, including rows already added by the
            // first pass, so the material sets now reflect any stock rather than sufficient stock;
            // only the map keys and material sets are read afterwards, so the repeated rows in the
            // stock lists do not change the result.
            for (StockInfoPO po : stockInfoPOS) {
                List<StockInfoPO> stocks = realStockMap.containsKey(po.getStorehouseId()) ? realStockMap.get(po.getStorehouseId()) : new ArrayList<>();
                Set<String> mats = realMatMap.containsKey(po.getStorehouseId()) ? realMatMap.get(po.getStorehouseId()) : new HashSet<>();
                stocks.add(po);
                mats.add(po.getMaterialCode());
                realStockMap.put(po.getStorehouseId(), stocks);
                realMatMap.put(po.getStorehouseId(), mats);
            }
        }

        //4.1判断返回的信息集中是否有默认仓库
        Long defaultWhId = null;
        // Only the request's warehouse id can be the default; a request without whId gets no
        // preferred first entry.
        if (null != reqBO.getWhId()) {
            defaultWhId = reqBO.getWhId();
        }
        //4.2获取实体仓数据（不区分满足情况）
        Set<Long> finalWhIds = new HashSet<>();
        //缺货的实体仓ID
        Set<Long> finalWhIdsque = new HashSet<>();
        Long finalDefWhId = null;
        for (Map.Entry<Long, List<StockInfoPO>> map : realStockMap.entrySet()) {
            // Worked example: request A→2, B→1; warehouse 10 holds A 5 and B 0, warehouse 20 holds
            // A 3 and B 4. Row 10/B is skipped, so realMatMap is 10→{A} and 20→{A,B}; only 20
            // equals matCodes and enters finalWhIds. If the request's whId is 20 it becomes
            // finalDefWhId and is listed first.
            if (realMatMap.get(map.getKey()).equals(matCodes)) {
                if (map.getKey().equals(defaultWhId)) {
                    finalDefWhId = defaultWhId;
                }
                finalWhIds.add(map.getKey());
            }
            if ("1".equals(successFlag)) {
                finalWhIdsque.add(map.getKey());
            }
        }
        // When the flag is set here, it comes too late for the loop above to fill finalWhIdsque,
        // so the "1" branches below add nothing and whList stays empty; the caller treats that as
        // out of stock.
        if (CollectionUtils.isEmpty(finalWhIds)) {
            log.error("未查询到满足所有物料的实体仓库");
            successFlag = "1";
        }

        //5、封装实体仓信息集合，默认仓库排在首位
        if ("1".equals(successFlag)) {
            // finalDefWhId is only set for a requested warehouse whose material set equals
            // matCodes, so in the fallback case the default leads the list only if its stock rows
            // include every requested material.
            if (null != finalDefWhId) {
                SmcStockHouseBO defaultWh = new SmcStockHouseBO();
                // Copies the same-named properties of the warehouse row, including the SCM fields
                // set by getRealWhInfosAll2, so the caller can read factory, sale org and customer
                // number from the entry; realWhMap holds every warehouse, so the lookup finds the
                // row.
                BeanUtils.copyProperties(realWhMap.get(defaultWhId), defaultWh);
                defaultWh.setStorehouseIdStr(realWhMap.get(defaultWhId).getStorehouseId() == null ? null : realWhMap.get(defaultWhId).getStorehouseId().toString());
                defaultWh.setInvoceType(realWhMap.get(defaultWhId).getInvoiceType());
                defaultWh.setSuccessFlag("1");
                whList.add(defaultWh);
            }
        } else if (null != finalDefWhId) {
            SmcStockHouseBO defaultWh = new SmcStockHouseBO();
            BeanUtils.copyProperties(realWhMap.get(defaultWhId), defaultWh);
            defaultWh.setStorehouseIdStr(realWhMap.get(defaultWhId).getStorehouseId() == null ? null : realWhMap.get(defaultWhId).getStorehouseId().toString());
            defaultWh.setInvoceType(realWhMap.get(defaultWhId).getInvoiceType());
            defaultWh.setSuccessFlag("0");
            whList.add(defaultWh);
        }
        // Remaining warehouses follow in HashSet iteration order, which has no relation to id or
        // stock size; the default is skipped in both loops because it was already placed first.
        List<SmcStockHouseBO> sortWhList = new ArrayList<>();
        Set<Long> sortWhIds = new HashSet<>();
        if ("1".equals(successFlag)) {
            for (Long whId : finalWhIdsque) {
                if (whId.equals(finalDefWhId)) {
                    continue;
                }
                SmcStockHouseBO whBO = new SmcStockHouseBO();
                BeanUtils.copyProperties(realWhMap.get(whId), whBO);
                whBO.setInvoceType(realWhMap.get(whId).getInvoiceType());
                whBO.setStorehouseIdStr(ObjectUtils.isEmpty(realWhMap.get(whId).getStorehouseId()) ? null : realWhMap.get(whId).getStorehouseId().toString());
                whBO.setSuccessFlag("1");
                sortWhList.add(whBO);
                sortWhIds.add(whId);
            }

            whList.addAll(sortWhList);
        } else {
            for (Long whId : finalWhIds) {
                if (whId.equals(finalDefWhId)) {
                    continue;
                }
                SmcStockHouseBO whBO = new SmcStockHouseBO();
                BeanUtils.copyProperties(realWhMap.get(whId), whBO);
                whBO.setInvoceType(realWhMap.get(whId).getInvoiceType());
                whBO.setStorehouseIdStr(ObjectUtils.isEmpty(realWhMap.get(whId).getStorehouseId()) ? null : realWhMap.get(whId).getStorehouseId().toString());
                whBO.setSuccessFlag("0");
                sortWhList.add(whBO);
                sortWhIds.add(whId);
            }

            whList.addAll(sortWhList);
        }

        log.info("返回实体仓信息集", JSONObject.toJSONString(whList));
    }

    /**
     * Loads extension rows of type "01" for all warehouse ids in one query and uses each row's
     * extCode as that warehouse's invoice type; with several rows for one warehouse the last one
     * read wins. Every warehouse goes into realWhMap whether or not it has an extension row, so
     * lookups by id from the stock rows find their warehouse.
     */
    private void getInvoiceTypeAllvalue(List<StockhouseInfoPO> stockhouseInfoPOS, Set<Long> realWhIds, Map<Long, StockhouseInfoPO> realWhMap) {
        StockhouseExtPO stockhouseExtPO = new StockhouseExtPO();
        stockhouseExtPO.setExtType("01");
        stockhouseExtPO.setStorehouseIds(new ArrayList<>(realWhIds));
        List<StockhouseExtPO> stockhouseExtPOS = null;
        try {
            stockhouseExtPOS = stockhouseExtMapper.selectList(stockhouseExtPO);
        } catch (Exception e) {
            log.error("查询仓库拓展失败：" + e.getMessage());
            throw new SmcBusinessException("0003", "查询仓库拓展失败");
        }
        Map<Long, String> invoiceMap = new HashMap<>();
        for (StockhouseExtPO po : stockhouseExtPOS) {
            invoiceMap.put(po.getStorehouseId(), po.getExtCode());
        }

        for (StockhouseInfoPO po : stockhouseInfoPOS) {
            if (invoiceMap.containsKey(po.getStorehouseId())) {
                po.setInvoiceType(invoiceMap.get(po.getStorehouseId()));
            }
            realWhMap.put(po.getStorehouseId(), po);

        }
    }

    /**
     * 有赞解占实体仓库
     *
     * @param reqBO
     * @return
     */
    @Override
    public SmcMatchWhRspBO unlockRealWhAllValue(SmcMatchWhReqBO reqBO) {
        //1、入参校验
        log.debug("有赞解占实体仓库入参:{}", JSONObject.toJSONString(reqBO));
        // Releases a lock for the given warehouse: validates whId, requires each material's
        // lockNum to cover the quantity, then unlocks with "03". Unlike unlockRealWhMagic it
        // changes no serials, bills or external orders, so there is nothing to compensate if the
        // unlock fails.
        allvalueCheckParam(reqBO, "unlockRealWhAllValue");
        //1.1重复物料合并处理
        dealParam(reqBO);
        //2、查询实体仓库是否有该销售单对应的库存信息
        Map<String, Long> saleNumMap = new HashMap<>();
        Set<String> matCodes = new HashSet<>();
        List<StockInfoPO> smcStockInfoPO = getStockInfoNew(reqBO, saleNumMap, matCodes);
        //3、校验实体仓库信息
        checkRealWhInfosMagic(smcStockInfoPO.get(0).getStorehouseId(), matCodes, saleNumMap);
        //4、解占库存
        modifyRealStockNumMagic(smcStockInfoPO.get(0).getStorehouseId(), saleNumMap, "03", reqBO.getmUserId());

        //5、返回结果
        StockhouseInfoPO stockhouseInfoPO = new StockhouseInfoPO();
        log.debug("有赞解占实体仓库成功");
        return new SmcMatchWhRspBO("0000", "操作成功");
    }

    /**
     * 有赞出库
     * 2、根据货品编码更新实体库存
     * 4、更新imsi层面的库存状态
     *
     * @param reqBO
     * @return
     */
    @Override
    @Transactional(value = "smcTransactionManager")
    public SmcMatchWhRspBO outStockRealWhAllValue(SmcMatchWhReqBO reqBO) {
        //1、入参校验
        log.debug("有赞出库入参reqBO:{}", JSON.toJSONString(reqBO));
        // Runs under smcTransactionManager: SmcBusinessException is thrown here without any throws
        // clause, so it is unchecked, and a failure after the stock deduction rolls back the
        // changes made through that transaction manager, including the deduction.
        allvalueCheckParam(reqBO, "outStockRealWhAllValue");
        //1.1重复物料合并处理
        dealParam(reqBO);

        //2、合并物料编码和串码
        log.info("有赞出库,合并串码后的入参:{}", JSON.toJSONString(reqBO));
        // For lines with serials the quantity becomes the serial count, not operNum; for example
        // operNum 3 with two serials deducts 2. Lines without serials use operNum, which
        // allvalueCheckParam does not require for this method.
        Set<String> matCodes = new HashSet<>();
        Map<String, Long> saleNumMap = new HashMap<>();
        Set<String> imsis = new HashSet<>();
        reqBO.getDetails().forEach(detail -> {
            matCodes.add(detail.getMatCode());
            if (!CollectionUtils.isEmpty(detail.getImsis())) {
                imsis.addAll(detail.getImsis());
                saleNumMap.put(detail.getMatCode(), (long) detail.getImsis().size());
            } else {
                saleNumMap.put(detail.getMatCode(), detail.getOperNum());
            }
        });

        //3、有赞库存出库
        List<SmcStockHouseBO> whList = new ArrayList<>();
        // Compares each requested quantity with the lockNum of the warehouse's stock rows, not
        // unsaleNum, and throws 0027 on any shortage; on success whList is non-empty and its first
        // entry gives the warehouse to deduct from.
        checkRealWhStockInfosAll(reqBO, saleNumMap, matCodes, whList);
        //3.2库存满足，扣减实体仓库存
        Long whId = 0L;
        if (!CollectionUtils.isEmpty(whList)) {
            whId = whList.get(0).getStorehouseId();
        }
        log.debug("有赞出库,出库实体仓编码:{}", whId);
        // Operation "01" runs updateOutNumByWhIdANdMatCodes for every material in saleNumMap.
        modifyRealStockNumById(whId, saleNumMap, "01");

        //4、生成出库单、更新imsi库存
        StockhouseInfoPO stockhouseInfoPO = new StockhouseInfoPO();
        Long linkNum = 0L;
        // The bill's object type is "16" when isB2B is "1", otherwise "17" when isAllValue is "1",
        // otherwise "10"; every serial on the details is also added to imsis here.
        linkNum = dealAtomReqParam(reqBO, imsis);
        SmcMatchWhRspBO smcMatchWhRspBO = new SmcMatchWhRspBO();
        // Without serials the response carries no SN map; with them the serials must currently be
        // in status "01", move straight to "04", and no history rows are written because the last
        // argument is NO.
        if (!CollectionUtils.isEmpty(imsis)) {
            //有串码时将串码状态更新为出库
            Map<String, String> map = modifyImsiStockNumtoAllvalue(reqBO, imsis, linkNum, "04", stockhouseInfoPO, SmcConstants.YesOrNoTag.NO);
            smcMatchWhRspBO.setSnCodeMap(map);
        }
        smcMatchWhRspBO.setRespCode("0000");
        smcMatchWhRspBO.setRespDesc("操作成功");
        log.debug("有赞出库成功{}", JSON.toJSONString(smcMatchWhRspBO));
        return smcMatchWhRspBO;
    }

    /**
     * 根据实体仓、imsi集合批量解占imsi层面的库存
     *
     * @param reqBO
     * @param imsis
     * @param linkNum
     * @return
     */
    private Map<String, String> modifyImsiStockNumMagic(SmcMatchWhReqBO reqBO, Set<String> imsis, Long linkNum) {
        // Returns serials of reqBO's warehouse to status "01" without filtering by their current
        // status. For non-B2B requests every requested serial must exist and imsis is narrowed to
        // those found; a B2B request (isB2B "1") skips both checks, may find no rows at all, and
        // passes "1" as the third argument of updateImsiStatusBatch. The returned map links each
        // found imsi to its SN code.
        log.debug("reqBO" + JSON.toJSONString(reqBO));
        if (CollectionUtils.isEmpty(imsis)) {
            return null;
        }

        //1、校验实体仓是否存在
        StockhouseInfoPO stockhouseInfoPO = stockhouseInfoMapper.selectByWhId(reqBO.getWhId());
        if (null == stockhouseInfoPO) {
            log.error("仓库不存在");
            throw new SmcBusinessException("0002", "仓库不存在");
        }
        //2、根据实体仓id、imsi集合查询实体仓对应的串码信息
        List<StockInstancePO> stockInstancePOS = null;
        try {
            stockInstancePOS = stockInstanceMapper.selectBywhIdAndImsis(reqBO.getWhId(), imsis);
        } catch (Exception e) {
            log.error("查询串号信息失败：" + e.getMessage());
            throw new SmcBusinessException("0003", "查询串号信息失败");
        }
        if (CollectionUtils.isEmpty(stockInstancePOS)&&!"1".equals(reqBO.getIsB2B())) {
            log.error("未查询到可用串号信息");
            throw new SmcBusinessException("0002", "未查询到可用串号信息");
        }
        Set<String> imsiSet = new HashSet<>();
        Map<String, String> snCodeMap = new HashMap<>();
        log.debug("stockInstancePOS" + JSON.toJSONString(stockInstancePOS));
        for (StockInstancePO stockInstancePO : stockInstancePOS) {
            log.debug("stockInstancePO.getImsi()" + JSON.toJSONString(stockInstancePO.getImsi()));
            log.debug("imsiSet" + JSON.toJSONString(imsiSet));
            // Keeps the SN code of the first row seen for each imsi, so duplicate rows for one
            // imsi do not overwrite it.
            if (CollectionUtils.isEmpty(imsiSet) || !imsiSet.contains(stockInstancePO.getImsi())) {
                log.debug("1111111111111111111111");
                snCodeMap.put(stockInstancePO.getImsi(), stockInstancePO.getSnCode());
            }
            log.debug("查询串号对应的SN码集合" + JSON.toJSONString(snCodeMap));
            imsiSet.add(stockInstancePO.getImsi());
        }
        log.debug("imsiSet" + JSON.toJSONString(imsiSet));
        log.debug("查询串号对应的SN码集合" + JSON.toJSONString(snCodeMap));
        // For detail lines marked isSnCode "1", each serial must have a non-blank SN code among
        // the found rows, otherwise 0002 names the first serial missing one.
        for (SmcMatchWhDetailBO detail : reqBO.getDetails()) {
            if ("1".equals(detail.getIsSnCode())) {
                for (String imsi : detail.getImsis()) {
                    String snCode = snCodeMap.get(imsi);
                    if (StringUtils.isBlank(snCode)) {
                        throw new SmcBusinessException("0002", "未查询到串号" + imsi + "对应的SN码");
                    }
                }
            }
        }
        // tempSet is the requested serials that were not found, e.g. request {x,y,z} with rows for
        // x and z gives {y}.
        Set<String> tempSet = new HashSet<>();
        tempSet.addAll(imsis);
        tempSet.removeAll(imsiSet);
        if (CollectionUtils.isNotEmpty(tempSet)&&!"1".equals(reqBO.getIsB2B())) {
            log.error("未查询到串号【" + tempSet + "】");
            throw new SmcBusinessException("0002", "未查询到串号【" + tempSet + "】");
        }
        if (!"1".equals(reqBO.getIsB2B())) {
            imsis.clear();
            imsis.addAll(imsiSet);
        }

        //3、更新imsi对应的库存状态
        try {
            if (CollectionUtils.isNotEmpty(imsis)) {
                stockInstanceMapper.updateImsiStatusBatch("01", imsis, "1".equals(reqBO.getIsB2B())?"1":null);
            }
        } catch (Exception e) {
            log.error("串号批量解占失败：" + e.getMessage());
            throw new SmcBusinessException("0004", "串号批量解占失败");
        }

        return snCodeMap;
    }

    /**
     * Validation for the three AllValue entries, chosen by the method name string:
     * lockRealWhAllValue needs outShopId and, unless isB2B is "1", a shipType; every method except
     * outStockRealWhAllValue needs matCode and operNum on each line; unlock and outStock need
     * whId. Each failure throws 0001 except the missing shipType, which throws 0002.
     */
    private void allvalueCheckParam(SmcMatchWhReqBO reqBO, String methord) {
        if (null == reqBO) {
            log.error("入参为空");
            throw new SmcBusinessException("0001", "入参为空");
        }
        if (CollectionUtils.isEmpty(reqBO.getDetails())) {
            log.error("物料信息集合为空");
            throw new SmcBusinessException("0001", "物料信息集合为空");
        }
        if ("lockRealWhAllValue".equals(methord)) {
            if (null == reqBO.getOutShopId()) {
                log.error("实体门店编码为空");
                throw new SmcBusinessException("0001", "实体门店编码为空");
            }
            if (StringUtils.isBlank(reqBO.getShipType())&&!"1".equals(reqBO.getIsB2B())) {
                log.error("发货方式为空");
                throw new SmcBusinessException("0002", "发货方式为空");
            }
        }

        Set<String> imsis = new HashSet<>();
        if (!"outStockRealWhAllValue".equals(methord)) {
            for (SmcMatchWhDetailBO detailBO : reqBO.getDetails()) {
                if (StringUtils.isBlank(detailBO.getMatCode())) {
                    log.error("物料编码为空");
                    throw new SmcBusinessException("0001", "物料编码为空");
                }
                if (null == detailBO.getOperNum()) {
                    log.error("销售数量为空");
                    throw new SmcBusinessException("0001", "销售数量为空");
                }
            }
        }
        if ("unlockRealWhAllValue".equals(methord) || "outStockRealWhAllValue".equals(methord)) {
            if (null == reqBO.getWhId()) {
                log.error("实体仓ID为空");
                throw new SmcBusinessException("0001", "实体仓ID为空");
            }
        }
    }

    /**
     * 根据实体仓、物料集合按操作类型更新实体仓库存
     *
     * @param whId
     * @param saleNumMap
     * @param operType
     * @param userId
     */
    private void modifyRealStockNumMagic(Long whId, Map<String, Long> saleNumMap, String operType, Long userId) {
        // Dispatches on operType to one mapper call: "02" runs updateLockNumByWhIdANdMatCodes,
        // "03" updateUnLockNumByWhIdANdMatCodes, "01" updateOutNumByWhIdANdMatCodes, and any other
        // code does nothing. A mapper exception becomes 0004 with only its message logged. The
        // rollback paths in this class use "02" and "03" as each other's counterpart.
        switch (operType) {
            case "02":
                try {
                    stockInfoMapper.updateLockNumByWhIdANdMatCodes(whId, saleNumMap);
                } catch (Exception e) {
                    log.error("预占实体库存失败：" + e.getMessage());
                    throw new SmcBusinessException("0004", "预占实体库存失败");
                }
                break;
            case "03":
                try {
                    stockInfoMapper.updateUnLockNumByWhIdANdMatCodes(whId, saleNumMap);
                } catch (Exception e) {
                    log.error("解占实体库存失败：" + e.getMessage());
                    throw new SmcBusinessException("0004", "解占实体库存失败");
                }
                break;
            case "01":
                try {
                    stockInfoMapper.updateOutNumByWhIdANdMatCodes(whId, saleNumMap);

                } catch (Exception e) {
                    log.error("出库实体库存失败：" + e.getMessage());
                    throw new SmcBusinessException("0004", "出库实体库存失败");
                }
                break;
            default:
                break;
        }

    }

    /**
     * 获取实体仓库存信息
     *
     * @param reqBO
     * @param saleNumMap
     * @param matCodes
     * @return
     */
    private List<StockInfoPO> getStockInfoNew(SmcMatchWhReqBO reqBO, Map<String, Long> saleNumMap, Set<String> matCodes) {
        // Fills the caller's saleNumMap and matCodes as a side effect. put overwrites rather than
        // sums, which is why callers merge duplicate material lines with dealParam first.
        for (SmcMatchWhDetailBO detail : reqBO.getDetails()) {
            matCodes.add(detail.getMatCode());
            saleNumMap.put(detail.getMatCode(), detail.getOperNum());
        }
        //3.2根据物料批量查询实体库存
        List<StockInfoPO> stockInfoPOS = null;
        try {
            // A mapper failure becomes 0003 and an empty result 0002, so callers may read the
            // first row without a size check.
            stockInfoPOS = stockInfoMapper.selectByMatCodeAndWhId(matCodes, reqBO.getWhId());
        } catch (Exception e) {
            log.error("批量查询实体库存失败：" + e.getMessage());
            throw new SmcBusinessException("0003", "批量查询实体库存失败");
        }
        if (CollectionUtils.isEmpty(stockInfoPOS)) {
            log.error("未查询到实体库存信息");
            throw new SmcBusinessException("0002", "未查询到实体库存信息");
        }
        return stockInfoPOS;
    }

    /**
     * 获取可售仓库存信息，并校验库存是否为充足
     *
     * @param reqBO
     * @param saleNumMap
     * @param matCodes
     * @param whList
     */
    private void checkRealWhStockInfosAll(SmcMatchWhReqBO reqBO, Map<String, Long> saleNumMap, Set<String> matCodes, List<SmcStockHouseBO> whList) {
        log.debug("校验实体仓库存开始");
        // When whId is missing it is parsed from magicCode; a non-numeric magicCode makes
        // Long.valueOf throw NumberFormatException. The value set here stays on reqBO, so later
        // steps of the caller use it too.
        if (null == reqBO.getWhId()) {
            reqBO.setWhId(Long.valueOf(reqBO.getMagicCode()));
        }
        log.debug("校验实体仓库存入参reqBO{}", JSON.toJSONString(reqBO));
        log.debug("校验实体仓库存入参saleNumMap+", JSON.toJSONString(saleNumMap));
        log.debug("校验实体仓库存入参matCodes+", JSON.toJSONString(matCodes));


        List<StockInfoPO> stockInfoPOS = new ArrayList<>();
        //2.2根据仓库id查询库存
        try {
            // Loads every stock row of the warehouse; only rows whose material is in saleNumMap
            // are examined below.
            stockInfoPOS = stockInfoMapper.selectByWhId(reqBO.getWhId());
        } catch (Exception e) {
            log.error("查询实体仓信息失败：" + e.getMessage());
            throw new SmcBusinessException("0003", "查询实体仓信息失败");
        }
        log.debug("有赞库存信息查询出参{}", JSON.toJSONString(stockInfoPOS));
        if (CollectionUtils.isEmpty(stockInfoPOS)) {
            log.error("未查询到满足条件的实体仓");
            throw new SmcBusinessException("0027", "未查询到满足条件的实体仓");
        }

        //3.查询发票类型
        StockhouseExtPO stockhouseExtPO = new StockhouseExtPO();
        // The query result replaces this object; when the query returns null the entries get no
        // invoice type.
        stockhouseExtPO.setExtType("01");
        stockhouseExtPO.setStorehouseId(reqBO.getWhId());
        try {
            log.debug("校验实体仓库存————————取发票信息——————实体库id{}", reqBO.getWhId());
            log.debug("校验实体仓库存————————取发票信息——————发票类型{}", "01");
            stockhouseExtPO = stockhouseExtMapper.selectByWhIdAndTypeNew(reqBO.getWhId(), "01");
        } catch (Exception e) {
            log.error("查询仓库拓展失败：" + e.getMessage());
            throw new SmcBusinessException("0003", "查询仓库拓展失败");
        }


        //4、验证数据，只要有一个物料库存不充足就抛出异常
        boolean check = true;
        Set<String> stockMaterialSet = new HashSet<>();
        log.debug("销售物料库存充足stockInfoPOS{}", JSON.toJSONString(stockInfoPOS));
        // A material with several stock rows fails the whole check if any one row is short, even
        // when another row would cover it. Each sufficient row adds its own whList entry, so one
        // material can appear more than once.
        for (StockInfoPO stockInfoPO : stockInfoPOS) {
            if (saleNumMap.containsKey(stockInfoPO.getMaterialCode())) {
                log.debug("销售物料库存充足stockInfoPO{}", JSON.toJSONString(stockInfoPO));
                // Sufficient means the request is at most lockNum, e.g. 2 against 2 passes and 3
                // against 2 is a shortage.
                if (saleNumMap.get(stockInfoPO.getMaterialCode()) <= stockInfoPO.getLockNum()) {
                    stockMaterialSet.add(stockInfoPO.getMaterialCode());
                    SmcStockHouseBO whBO = new SmcStockHouseBO();
                    BeanUtils.copyProperties(stockInfoPO, whBO);
                    if (stockhouseExtPO != null) {
                        whBO.setInvoceType(stockhouseExtPO.getExtCode());
                    }

                    whBO.setStorehouseIdStr(stockInfoPO.getStorehouseId().toString());
                    whList.add(whBO);
                } else {
                    log.debug("else销售物料库存不充足stockInfoPO{}", JSON.toJSONString(stockInfoPO));
                    log.debug("++++++++++++++++++++进改false了++++++++++++");
                    check = false;
                }
            }
        }
        // resSet is the requested materials minus those with a sufficient row; e.g. request {A,B}
        // with only A sufficient leaves {B}, which also catches materials with no stock row at
        // all.
        Set<String> resSet = new HashSet<>();
        log.debug("0判断实体库中物料是否满足销售单中物料stockMaterialSet{}", JSON.toJSONString(stockMaterialSet));
        resSet.addAll(matCodes);
        log.debug("1判断实体库中物料是否满足销售单中物料resSet{}", JSON.toJSONString(resSet));
        resSet.removeAll(stockMaterialSet);
        log.debug("2判断实体库中物料是否满足销售单中物料resSet{}", JSON.toJSONString(resSet));
        if (resSet.size() > 0) {
            log.debug("++++++++++++++++++++进改false了++++++++++++");
            check = false;
        }
        log.debug("+++++++++++++++++判断check状态+++++++++++++++++" + check);
        // Clearing whList before throwing leaves no partial entries in the caller's list.
        if (check == false) {
            log.error("实体库缺货");
            whList.clear();
            throw new SmcBusinessException("0027", "实体库缺货");
        }
        log.debug("校验实体仓库存结束");
    }

    /**
     * Same check as checkRealWhStockInfosAll, but rows come from selectByStorehouseId and each
     * request is compared with unsaleNum instead of lockNum; lockRealWhAllValuebak calls it before
     * locking.
     */
    private void checkRealWhStockInfosAll2(SmcMatchWhReqBO reqBO, Map<String, Long> saleNumMap, Set<String> matCodes, List<SmcStockHouseBO> whList) {
        log.debug("校验实体仓库存开始");
        if (null == reqBO.getWhId()) {
            reqBO.setWhId(reqBO.getWhId().longValue());
        }
        log.debug("校验实体仓库存入参reqBO{}", JSON.toJSONString(reqBO));
        log.debug("校验实体仓库存入参saleNumMap+", JSON.toJSONString(saleNumMap));
        log.debug("校验实体仓库存入参matCodes+", JSON.toJSONString(matCodes));


        List<StockInfoPO> stockInfoPOS = new ArrayList<>();
        //2.2根据仓库id查询库存

        try {
            stockInfoPOS = stockInfoMapper.selectByStorehouseId(reqBO.getWhId());
        } catch (Exception e) {
            log.error("查询实体仓信息失败：" + e.getMessage());
            throw new SmcBusinessException("0003", "查询实体仓信息失败");
        }
        log.debug("有赞库存信息查询出参{}", JSON.toJSONString(stockInfoPOS));
        if (CollectionUtils.isEmpty(stockInfoPOS)) {
            log.error("未查询到满足条件的实体仓");
            throw new SmcBusinessException("0027", "未查询到满足条件的实体仓");
        }

        //3.查询发票类型
        StockhouseExtPO stockhouseExtPO = new StockhouseExtPO();
        stockhouseExtPO.setExtType("01");
        stockhouseExtPO.setStorehouseId(reqBO.getWhId());
        try {
            log.debug("校验实体仓库存————————取发票信息——————实体库id{}", reqBO.getWhId());
            log.debug("校验实体仓库存————————取发票信息——————发票类型{}", "01");
            stockhouseExtPO = stockhouseExtMapper.selectByWhIdAndTypeNew(reqBO.getWhId(), "01");
        } catch (Exception e) {
            log.error("查询仓库拓展失败：" + e.getMessage());
            throw new SmcBusinessException("0003", "查询仓库拓展失败");
        }


        //4、验证数据，只要有一个物料库存不充足就抛出异常
        boolean check = true;
        Set<String> stockMaterialSet = new HashSet<>();
        log.debug("销售物料库存充足stockInfoPOS{}", JSON.toJSONString(stockInfoPOS));
        for (StockInfoPO stockInfoPO : stockInfoPOS) {
            if (saleNumMap.containsKey(stockInfoPO.getMaterialCode())) {
                log.debug("销售物料库存充足stockInfoPO{}", JSON.toJSONString(stockInfoPO));
                // Available stock is unsaleNum here, e.g. a request of 4 passes against unsaleNum
                // 4 and fails against 3.
                if (saleNumMap.get(stockInfoPO.getMaterialCode()) <= stockInfoPO.getUnsaleNum()) {
                    stockMaterialSet.add(stockInfoPO.getMaterialCode());
                    SmcStockHouseBO whBO = new SmcStockHouseBO();
                    BeanUtils.copyProperties(stockInfoPO, whBO);
                    if (stockhouseExtPO != null) {
                        whBO.setInvoceType(stockhouseExtPO.getExtCode());
                    }

                    whBO.setStorehouseIdStr(stockInfoPO.getStorehouseId().toString());
                    whList.add(whBO);
                } else {
                    log.debug("else销售物料库存不充足stockInfoPO{}", JSON.toJSONString(stockInfoPO));
                    log.debug("++++++++++++++++++++进改false了++++++++++++");
                    check = false;
                }
            }
        }

        Set<String> resSet = new HashSet<>();
        log.debug("0判断实体库中物料是否满足销售单中物料stockMaterialSet{}", JSON.toJSONString(stockMaterialSet));
        resSet.addAll(matCodes);
        log.debug("1判断实体库中物料是否满足销售单中物料resSet{}", JSON.toJSONString(resSet));
        resSet.removeAll(stockMaterialSet);
        log.debug("2判断实体库中物料是否满足销售单中物料resSet{}", JSON.toJSONString(resSet));
        if (resSet.size() > 0) {
            log.debug("++++++++++++++++++++进改false了++++++++++++");
            check = false;
        }
        log.debug("+++++++++++++++++判断check状态+++++++++++++++++" + check);
        if (check == false) {
            log.error("实体库缺货");
            whList.clear();
            throw new SmcBusinessException("0027", "实体库缺货");
        }

        log.debug("校验实体仓库存结束");
    }

    /**
     * 校验实体仓锁定库存是否满足
     *
     * @param whId
     * @param matCodes
     * @param saleNumMap
     */
    private void checkRealWhInfosMagic(Long whId, Set<String> matCodes, Map<String, Long> saleNumMap) {
        List<StockInfoPO> pos;
        try {
            pos = stockInfoMapper.selectByMatCodeAndWhId(matCodes, whId);
        } catch (Exception e) {
            log.error("查询实体库存信息失败：" + e.getMessage());
            throw new SmcBusinessException("0003", "查询实体库存信息失败");
        }
        if (CollectionUtils.isEmpty(pos)) {
            log.error("未查询到实体库存信息");
            throw new SmcBusinessException("0002", "未查询到实体库存信息");
        }
        Set<String> checkMatCode = new HashSet<>();
        // Fails on the first row whose lockNum (null counted as 0) is below the request, e.g.
        // request 4 against lockNum 3 throws 0012 naming that material. checkMatCodes then throws
        // 0002 for requested materials that returned no row.
        for (StockInfoPO po : pos) {
            checkMatCode.add(po.getMaterialCode());
            Long lockNum = null == po.getLockNum() ? 0L : po.getLockNum().longValue();
            if (saleNumMap.get(po.getMaterialCode()).compareTo(lockNum) > 0) {
                log.error("物料【" + po.getMaterialCode() + "】实体库锁定库存不足");
                throw new SmcBusinessException("0012", "物料【" + po.getMaterialCode() + "】实体库锁定库存不足");
            }
        }
        checkMatCodes(matCodes, checkMatCode);
    }

    /**
     * Works on a copy, so neither input set changes; the message lists every requested material
     * that has no stock row.
     */
    private void checkMatCodes(Set<String> matCodes, Set<String> checkMatCodes) {
        Set<String> tempMatCodes = new HashSet<>();
        tempMatCodes.addAll(matCodes);
        tempMatCodes.removeAll(checkMatCodes);
        if (CollectionUtils.isNotEmpty(tempMatCodes)) {
            log.error("未查询到物料【" + tempMatCodes + "】");
            throw new SmcBusinessException("0002", "未查询到物料【" + tempMatCodes + "】");
        }
    }

    /**
     * 前置柜出库，扣减实体仓库存并更新imsi层面的库存状态为出库
     *
     * @param reqBO
     * @return
     */
    @Override
    @Transactional(value = "smcTransactionManager")
    public SmcMatchWhRspBO outStockRealWhMagic(SmcMatchWhReqBO reqBO) {
        //1、入参校验
        log.info("前置柜出库入参reqBO:{}", JSON.toJSONString(reqBO));
        // Ships serials held at a cabinet. The quantity per material is its serial count, not
        // operNum, and each detail's serials feed both the stock deduction and the serial update.
        // magicCheckParam skips per-line checks for this method, so operNum is not required.
        magicCheckParam(reqBO, "outStockRealWhMagic");
        //1.1重复物料合并处理
        dealParam(reqBO);
        //2、合并物料编码和串码
        log.info("前置柜出库,合并串码后的入参:{}", JSON.toJSONString(reqBO));
        Set<String> matCodes = new HashSet<>();
        Map<String, Long> saleNumMap = new HashMap<>();
        Set<String> imsis = new HashSet<>();
        reqBO.getDetails().forEach(detail -> {
            matCodes.add(detail.getMatCode());
            imsis.addAll(detail.getImsis());
            saleNumMap.put(detail.getMatCode(), (long) detail.getImsis().size());
        });
        //3、前置柜库存出库
        List<SmcStockHouseBO> whList = new ArrayList<>();
        // Reads stock by magicCode and channelId and compares against lockNum, throwing 0027 on
        // any shortage; it also fills whId from magicCode when the request lacks it, which the
        // serial update below needs.
        checkRealWhStockInfosLock(reqBO, saleNumMap, matCodes, whList);
        //3.2库存满足，扣减实体仓库存
        Long whId = 0L;
        if (!CollectionUtils.isEmpty(whList)) {
            whId = whList.get(0).getStorehouseId();
        }
        log.debug("前置柜出库,出库实体仓编码:{}", whId);
        // Operation "01" runs updateOutNumByWhIdANdMatCodes with serial counts as quantities.
        modifyRealStockNumById(whId, saleNumMap, "01");


        //4、更新imsi对应的库存状态
        StockhouseInfoPO stockhouseInfoPO = new StockhouseInfoPO();
        // Serials must be "03" (locked) and become "04". There is no bill, so linkNum is null and
        // no history is written. A failure here rolls back the stock deduction above with the
        // method's transaction.
        Map<String, String> map = modifyImsiStockNumByState(reqBO, imsis, null, "04", stockhouseInfoPO, SmcConstants.YesOrNoTag.NO);

        //5、返回结果
        SmcMatchWhRspBO smcMatchWhRspBO = new SmcMatchWhRspBO();
        // The SN map holds one entry per serial found in status "03"; it is null when there were
        // no serials.
        smcMatchWhRspBO.setSnCodeMap(map);
        smcMatchWhRspBO.setRespCode("0000");
        smcMatchWhRspBO.setRespDesc("操作成功");
        log.debug("前置柜出库成功{}", JSON.toJSONString(smcMatchWhRspBO));
        return smcMatchWhRspBO;

    }

    /**
     * Validation for the MAGIC entries, chosen by the method name string. For lock and unlock a
     * line that carries serials must carry exactly operNum of them, while lines without serials
     * pass. Unlock also needs linkNum and magicOrderCode; unlock and outStock need whId. For B2B
     * requests ("1") the collected serials are checked against earlier type "16" bills.
     */
    private void magicCheckParam(SmcMatchWhReqBO reqBO, String methord) {
        if (null == reqBO) {
            log.error("入参为空");
            throw new SmcBusinessException("0001", "入参为空");
        }
        if (CollectionUtils.isEmpty(reqBO.getDetails())) {
            log.error("物料信息集合为空");
            throw new SmcBusinessException("0001", "物料信息集合为空");
        }
        // Only the lock needs magicCode and, unless isB2B is "1", a shipType; the lock later
        // parses magicCode as the warehouse id when whId is missing.
        if ("lockRealWhMagic".equals(methord)) {
            if (null == reqBO.getMagicCode()) {
                log.error("magic货柜编码为空");
                throw new SmcBusinessException("0001", "magic货柜编码为空");
            }
            if (StringUtils.isBlank(reqBO.getShipType())&&!"1".equals(reqBO.getIsB2B())) {
                log.error("发货方式为空");
                throw new SmcBusinessException("0002", "发货方式为空");
            }
        }

        Set<String> imsis = new HashSet<>();
        if (!"outStockRealWhMagic".equals(methord)) {
            for (SmcMatchWhDetailBO detailBO : reqBO.getDetails()) {
                if (StringUtils.isBlank(detailBO.getMatCode())) {
                    log.error("物料编码为空");
                    throw new SmcBusinessException("0001", "物料编码为空");
                }
                if (null == detailBO.getOperNum()) {
                    log.error("销售数量为空");
                    throw new SmcBusinessException("0001", "销售数量为空");
                }
                if (CollectionUtils.isEmpty(detailBO.getImsis())) {
                    continue;
                }
                detailBO.getImsis().forEach(item -> imsis.add(item));
                // Compared through intValue against the set size, e.g. operNum 2 with serials
                // {x,y,z} throws 0013; repeated serials within one line are already collapsed by
                // the set.
                if (detailBO.getOperNum().intValue() != detailBO.getImsis().size()) {
                    log.error("串号数量与销售数量不符");
                    throw new SmcBusinessException("0013", "串号数量与销售数量不符");
                }
            }
        }
        if ("unlockRealWhMagic".equals(methord)) {
            if (null == reqBO.getLinkNum()) {
                log.error("出库单ID为空");
                throw new SmcBusinessException("0001", "出库单ID为空");
            }
            if (null == reqBO.getMagicOrderCode()) {
                log.error("magic出库单ID为空");
                throw new SmcBusinessException("0001", "magic出库单ID为空");
            }
        }
        if ("unlockRealWhMagic".equals(methord) || "outStockRealWhMagic".equals(methord)) {
            if (null == reqBO.getWhId()) {
                log.error("实体仓ID为空");
                throw new SmcBusinessException("0001", "实体仓ID为空");
            }
        }

        // Runs after the per-line loop so it sees every serial collected from the request.
        if ("1".equals(reqBO.getIsB2B())) {

            imsiDoubleOutStock(imsis);
        }
    }

    /**
     * 根据实体仓、物料集合按操作类型更新实体仓库存
     *
     * @param whId
     * @param saleNumMap
     * @param operType
     */
    private void modifyRealStockNumById(Long whId, Map<String, Long> saleNumMap, String operType) {
        // Same dispatch as modifyRealStockNumMagic: "02" locks, "03" unlocks, "01" ships, other
        // codes do nothing; each mapper failure becomes 0004. Callers pass the whId taken from the
        // first whList entry of their stock check.
        log.debug("根据操作类型、whId更新实体仓库存开始");
        UpdateScLogicalStockhouseInfoBusiReqBO updateScLogicalStockhouseInfoBusiReqBO = new UpdateScLogicalStockhouseInfoBusiReqBO();
        switch (operType) {
            case "02":
                try {
                    updateScLogicalStockhouseInfoBusiReqBO.setBusiStockType("02");
                    stockInfoMapper.updateLockNumByWhIdANdMatCodes(whId, saleNumMap);
                } catch (Exception e) {
                    log.error("预占实体库存失败：" + e.getMessage());
                    throw new SmcBusinessException("0004", "预占实体库存失败");
                }
                break;
            case "03":
                try {
                    updateScLogicalStockhouseInfoBusiReqBO.setBusiStockType("03");
                    stockInfoMapper.updateUnLockNumByWhIdANdMatCodes(whId, saleNumMap);
                } catch (Exception e) {
                    log.error("解占实体库存失败：" + e.getMessage());
                    throw new SmcBusinessException("0004", "解占实体库存失败");
                }
                break;
            case "01":
                try {
                    updateScLogicalStockhouseInfoBusiReqBO.setBusiStockType("04");
                    stockInfoMapper.updateOutNumByWhIdANdMatCodes(whId, saleNumMap);

                } catch (Exception e) {
                    log.error("出库实体库存失败：" + e.getMessage());
                    throw new SmcBusinessException("0004", "出库实体库存失败");
                }
                break;
            default:
                break;
        }

        log.debug("根据操作类型、whId更新实体仓库存结束");
    }

    /**
     * 校验实体仓、物料信息并将实体仓信息封装返回
     *
     * @param reqBO
     * @param saleNumMap
     * @param matCodes
     * @param whList
     */
    private void checkRealWhStockInfosLock(SmcMatchWhReqBO reqBO, Map<String, Long> saleNumMap, Set<String> matCodes, List<SmcStockHouseBO> whList) {
        // Reads stock by magicCode and channelId rather than whId, while the invoice lookup below
        // uses whId; sufficiency is measured against lockNum and any shortage throws 0027 after
        // clearing whList.
        log.debug("校验实体仓库存开始");
        if (null == reqBO.getWhId()) {
            reqBO.setWhId(Long.valueOf(reqBO.getMagicCode()));
        }
        log.debug("校验实体仓库存入参reqBO{}", JSON.toJSONString(reqBO));
        log.debug("校验实体仓库存入参saleNumMap+", JSON.toJSONString(saleNumMap));
        log.debug("校验实体仓库存入参matCodes+", JSON.toJSONString(matCodes));

        List<StockInfoPO> stockInfoPOS = new ArrayList<>();
        try {
            stockInfoPOS = stockInfoMapper.selectByIdAndChannel(reqBO.getMagicCode(), reqBO.getChannelId());
        } catch (Exception e) {
            log.error("查询实体仓信息失败：" + e.getMessage());
            throw new SmcBusinessException("0003", "查询实体仓信息失败");
        }
        log.debug("前置柜库存信息查询出参{}", JSON.toJSONString(stockInfoPOS));
        if (CollectionUtils.isEmpty(stockInfoPOS)) {
            log.error("未查询到满足条件的实体仓");
            throw new SmcBusinessException("0027", "未查询到满足条件的实体仓");
        }

        //3.查询发票类型
        StockhouseExtPO stockhouseExtPO = new StockhouseExtPO();
        stockhouseExtPO.setExtType("01");
        stockhouseExtPO.setStorehouseId(reqBO.getWhId());
        try {
            log.debug("校验实体仓库存————————取发票信息——————实体库id{}", reqBO.getWhId());
            log.debug("校验实体仓库存————————取发票信息——————发票类型{}", "01");
            stockhouseExtPO = stockhouseExtMapper.selectByWhIdAndTypeNew(reqBO.getWhId(), "01");
        } catch (Exception e) {
            log.error("查询仓库拓展失败：" + e.getMessage());
            throw new SmcBusinessException("0003", "查询仓库拓展失败");
        }


        //4、验证数据，只要有一个物料库存不充足就抛出异常
        boolean check = true;
        Set<String> stockMaterialSet = new HashSet<>();
        log.debug("销售物料库存充足stockInfoPOS{}", JSON.toJSONString(stockInfoPOS));
        for (StockInfoPO stockInfoPO : stockInfoPOS) {
            if (saleNumMap.containsKey(stockInfoPO.getMaterialCode())) {
                log.debug("销售物料库存充足stockInfoPO{}", JSON.toJSONString(stockInfoPO));
                if (saleNumMap.get(stockInfoPO.getMaterialCode()).longValue() <= stockInfoPO.getLockNum()) {
                    stockMaterialSet.add(stockInfoPO.getMaterialCode());
                    SmcStockHouseBO whBO = new SmcStockHouseBO();
                    BeanUtils.copyProperties(stockInfoPO, whBO);
                    if (stockhouseExtPO != null) {
                        whBO.setInvoceType(stockhouseExtPO.getExtCode());
                    }

                    whBO.setStorehouseIdStr(stockInfoPO.getStorehouseId().toString());
                    whList.add(whBO);
                } else {
                    log.debug("else销售物料库存不充足stockInfoPO{}", JSON.toJSONString(stockInfoPO));
                    log.debug("++++++++++++++++++++进改false了++++++++++++");
                    check = false;
                }
            }
        }
        Set<String> resSet = new HashSet<>();
        log.debug("0判断实体库中物料是否满足销售单中物料stockMaterialSet{}", JSON.toJSONString(stockMaterialSet));
        resSet.addAll(matCodes);
        log.debug("1判断实体库中物料是否满足销售单中物料resSet{}", JSON.toJSONString(resSet));
        resSet.removeAll(stockMaterialSet);
        log.debug("2判断实体库中物料是否满足销售单中物料resSet{}", JSON.toJSONString(resSet));
        if (resSet.size() > 0) {
            log.debug("++++++++++++++++++++进改false了++++++++++++");
            check = false;
        }
        log.debug("+++++++++++++++++判断check状态+++++++++++++++++" + check);
        if (check == false) {
            log.error("实体库缺货");
            whList.clear();
            throw new SmcBusinessException("0027", "实体库缺货");
        }
        log.debug("校验实体仓库存结束");
    }

    /**
     * Lock-time twin of checkRealWhStockInfosLock: same lookup by magicCode and channelId and same
     * whId fallback, but each request is compared with unsaleNum, e.g. a request of 2 passes
     * against unsaleNum 2 and fails against 1.
     */
    private void checkRealWhStockInfos(SmcMatchWhReqBO reqBO, Map<String, Long> saleNumMap, Set<String> matCodes, List<SmcStockHouseBO> whList) {
        log.debug("校验实体仓库存开始");
        if (null == reqBO.getWhId()) {
            reqBO.setWhId(Long.valueOf(reqBO.getMagicCode()));
        }
        log.debug("校验实体仓库存入参reqBO{}", JSON.toJSONString(reqBO));
        log.debug("校验实体仓库存入参saleNumMap+", JSON.toJSONString(saleNumMap));
        log.debug("校验实体仓库存入参matCodes+", JSON.toJSONString(matCodes));
        List<StockInfoPO> stockInfoPOS = new ArrayList<>();
        try {
            stockInfoPOS = stockInfoMapper.selectByIdAndChannel(reqBO.getMagicCode(), reqBO.getChannelId());
        } catch (Exception e) {
            log.error("查询实体仓信息失败：" + e.getMessage());
            throw new SmcBusinessException("0003", "查询实体仓信息失败");
        }
        log.debug("前置柜库存信息查询出参{}", JSON.toJSONString(stockInfoPOS));
        if (CollectionUtils.isEmpty(stockInfoPOS)) {
            log.error("未查询到满足条件的实体仓");
            throw new SmcBusinessException("0027", "未查询到满足条件的实体仓");
        }
        //3.查询发票类型
        StockhouseExtPO stockhouseExtPO = new StockhouseExtPO();
        stockhouseExtPO.setExtType("01");
        stockhouseExtPO.setStorehouseId(reqBO.getWhId());
        try {
            log.debug("校验实体仓库存————————取发票信息——————实体库id{}", reqBO.getWhId());
            log.debug("校验实体仓库存————————取发票信息——————发票类型{}", "01");
            stockhouseExtPO = stockhouseExtMapper.selectByWhIdAndTypeNew(reqBO.getWhId(), "01");
        } catch (Exception e) {
            log.error("查询仓库拓展失败：" + e.getMessage());
            throw new SmcBusinessException("0003", "查询仓库拓展失败");
        }

        //4、验证数据，只要有一个物料库存不充足就抛出异常
        boolean check = true;
        Set<String> stockMaterialSet = new HashSet<>();
        log.debug("销售物料库存充足stockInfoPOS{}", JSON.toJSONString(stockInfoPOS));
        for (StockInfoPO stockInfoPO : stockInfoPOS) {
            if (saleNumMap.containsKey(stockInfoPO.getMaterialCode())) {
                log.debug("销售物料库存充足stockInfoPO{}", JSON.toJSONString(stockInfoPO));
                if (saleNumMap.get(stockInfoPO.getMaterialCode()).longValue() <= stockInfoPO.getUnsaleNum()) {
                    stockMaterialSet.add(stockInfoPO.getMaterialCode());
                    SmcStockHouseBO whBO = new SmcStockHouseBO();
                    BeanUtils.copyProperties(stockInfoPO, whBO);
                    if (stockhouseExtPO != null) {
                        whBO.setInvoceType(stockhouseExtPO.getExtCode());
                    }

                    whBO.setStorehouseIdStr(stockInfoPO.getStorehouseId().toString());
                    whList.add(whBO);
                } else {
                    log.debug("else销售物料库存不充足stockInfoPO{}", JSON.toJSONString(stockInfoPO));
                    log.debug("++++++++++++++++++++进改false了++++++++++++");
                    check = false;
                }
            }
        }
        Set<String> resSet = new HashSet<>();
        log.debug("0判断实体库中物料是否满足销售单中物料stockMaterialSet{}", JSON.toJSONString(stockMaterialSet));
        resSet.addAll(matCodes);
        log.debug("1判断实体库中物料是否满足销售单中物料resSet{}", JSON.toJSONString(resSet));
        resSet.removeAll(stockMaterialSet);
        log.debug("2判断实体库中物料是否满足销售单中物料resSet{}", JSON.toJSONString(resSet));
        if (resSet.size() > 0) {
            log.debug("++++++++++++++++++++进改false了++++++++++++");
            check = false;
        }
        log.debug("+++++++++++++++++判断check状态+++++++++++++++++" + check);
        if (check == false) {
            log.error("实体库缺货");
            whList.clear();
            throw new SmcBusinessException("0027", "实体库缺货");
        }
        log.debug("校验实体仓库存结束");
    }

    /**
     * 根据前置柜编码校验是否在实体仓前置柜配置表里
     *
     * @param reqBO
     */
    private void checkStockMagicChannelWhite(SmcMatchWhReqBO reqBO) {
        // Passes only when at least one configured row for reqBO's warehouse has a channelId whose
        // String.valueOf equals the request's channelId. No rows and no matching row both throw
        // 0002.
        log.debug("根据前置柜编码：" + reqBO.getMagicCode() + "对应的实体仓id：" + reqBO.getWhId() + "校验前置柜实体仓配置表开始{}", JSON.toJSONString(reqBO));
        Boolean checkFlag = false;
        StockMagicChannelWhitePO smcwpo = new StockMagicChannelWhitePO();
        smcwpo.setStorehouseId(reqBO.getWhId());
        List<StockMagicChannelWhitePO> ListPO = stockMagicChannelWhiteMapper.qryStockMagicChannelWhiteById(smcwpo);
        if (CollectionUtils.isEmpty(ListPO)) {
            throw new SmcBusinessException("0002", "根据前置柜编码：" + reqBO.getMagicCode() + "对应的实体仓id：" + reqBO.getWhId() + "未配置前置柜实体仓配置表！");
        } else {
            log.debug("根据前置柜编码：" + reqBO.getMagicCode() + "对应的实体仓id：" + reqBO.getWhId() + "校验前置柜实体仓配置表查询结果{}", JSON.toJSONString(ListPO));
            for (StockMagicChannelWhitePO po : ListPO) {
                if (String.valueOf(po.getChannelId()).equals(reqBO.getChannelId())) {
                    checkFlag = true;
                }
            }
            if (!checkFlag) {
                throw new SmcBusinessException("0002", "前置柜编码：" + reqBO.getMagicCode() + "对应的实体仓id：" + reqBO.getWhId() + "未配置前置柜实体仓配置表！");
            }
        }
        log.debug("根据前置柜编码：" + reqBO.getMagicCode() + "对应的实体仓id：" + reqBO.getWhId() + "校验前置柜实体仓配置表结束");
    }

    /**
     * Shared serial state change for the MAGIC flows. The target state picks the status serials
     * must currently have: "04" and "01" require "03", any other target requires "01", so lock is
     * "01"→"03", release "03"→"01" and ship "03"→"04". It copies the warehouse row into the
     * caller's holder, collects SN codes, checks presence for non-B2B requests, updates status
     * and, when isUpdOutStockType is true, writes history rows carrying linkNum.
     */
    private Map<String, String> modifyImsiStockNumByState(SmcMatchWhReqBO reqBO, Set<String> imsis, Long linkNum, String state, StockhouseInfoPO stockhouseInfoPO, Boolean isUpdOutStockType) {
        log.debug("更改imsi状态（根据入参state）开始{}", JSON.toJSONString(reqBO));
        // An empty serial set returns null before the warehouse lookup, so the caller's holder
        // stays empty in that case.
        if (CollectionUtils.isEmpty(imsis)) {
            return null;
        }

        //1、校验实体仓是否存在
        StockhouseInfoPO stockhouseInfo = stockhouseInfoMapper.selectByWhId(reqBO.getWhId());
        if (null == stockhouseInfo) {
            log.error("仓库不存在");
            throw new SmcBusinessException("0002", "仓库不存在");
        }
        // The caller's holder is filled here; lockRealWhMagic builds its response from it.
        BeanUtils.copyProperties(stockhouseInfo, stockhouseInfoPO);
        //2、根据实体仓id、imsi集合查询实体仓对应的串码信息
        List<StockInstancePO> stockInstancePOS = null;
        try {
            String status;
            switch (state) {
                case "04":
                    status = "03";
                    break;
                case "01":
                    status = "03";
                    break;
                default:
                    status = "01";
                    break;
            }
            stockInstancePOS = stockInstanceMapper.selectByWhIdAndImsisAndStatus(reqBO.getWhId(), imsis, status);
        } catch (Exception e) {
            log.error("查询串号信息失败：" + e.getMessage());
            throw new SmcBusinessException("0003", "查询串号信息失败");
        }
        // Unlike modifyImsiStockNumMagic, finding no serial in the required status is an error
        // here even for B2B requests.
        if (CollectionUtils.isEmpty(stockInstancePOS)) {
            log.error("未查询到可用串号信息");
            throw new SmcBusinessException("0002", "未查询到可用串号信息");
        }

        Set<String> imsiSet = new HashSet<>();
        Map<String, String> snCodeMap = new HashMap<>();
        log.debug("stockInstancePOS" + JSON.toJSONString(stockInstancePOS));
        for (StockInstancePO stockInstancePO : stockInstancePOS) {
            log.debug("stockInstancePO.getImsi()" + JSON.toJSONString(stockInstancePO.getImsi()));
            log.debug("imsiSet" + JSON.toJSONString(imsiSet));
            // Keeps the first SN code per imsi; imsiSet ends up as the distinct serials found in
            // the required status.
            if (CollectionUtils.isEmpty(imsiSet) || !imsiSet.contains(stockInstancePO.getImsi())) {
                log.debug("1111111111111111111111");
                snCodeMap.put(stockInstancePO.getImsi(), stockInstancePO.getSnCode());
            }
            log.debug("查询串号对应的SN码集合" + JSON.toJSONString(snCodeMap));
            imsiSet.add(stockInstancePO.getImsi());
        }
        log.debug("imsiSet" + JSON.toJSONString(imsiSet));
        log.debug("查询串号对应的SN码集合" + JSON.toJSONString(snCodeMap));
        for (SmcMatchWhDetailBO detail : reqBO.getDetails()) {
            if ("1".equals(detail.getIsSnCode())) {
                for (String imsi : detail.getImsis()) {
                    String snCode = snCodeMap.get(imsi);
                    if (StringUtils.isBlank(snCode)) {
                        throw new SmcBusinessException("0002", "未查询到串号" + imsi + "对应的SN码");
                    }
                }
            }
        }
        // Requested serials that were not found in the required status fail non-B2B requests with
        // 0002; B2B requests go on with the full requested set.
        Set<String> tempSet = new HashSet<>();
        tempSet.addAll(imsis);
        tempSet.removeAll(imsiSet);
        if (CollectionUtils.isNotEmpty(tempSet)&&!"1".equals(reqBO.getIsB2B())) {
            log.error("未查询到串号【" + tempSet + "】");
            throw new SmcBusinessException("0002", "未查询到串号【" + tempSet + "】");
        }
        // For non-B2B requests the caller's set is replaced in place by the serials actually
        // found, so later calls with the same set, such as the rollbacks in unlockRealWhMagic,
        // work on those serials only.
        if (!"1".equals(reqBO.getIsB2B())) {
            imsis.clear();
            imsis.addAll(imsiSet);
        }

        //3、更新imsi对应的库存状态
        try {
            if (CollectionUtils.isNotEmpty(imsis)) {
               // The third argument is "1" only when shipping ("04") a B2B request, otherwise
               // null.
               stockInstanceMapper.updateImsiStatusBatch(state, imsis, "04".equals(state)&&"1".equals(reqBO.getIsB2B())?"1":null);
            }
        } catch (Exception e) {
            log.error("串号批量出库失败：" + e.getMessage());
            throw new SmcBusinessException("0004", "串号批量出库失败");
        }

        //先更新串号状态，再记录出库历史，返回SN码
        if (isUpdOutStockType) {
            // One history row per serial with a fresh snowflake id, object type "10" and a shared
            // timestamp; the remark prefixes extOrderCode with a B2B or e-commerce label chosen by
            // isB2B.
            List<SmcStockInstanceLogPO> logPOS = new ArrayList<>();
            Date date = new Date();
            for (String imsi : imsis) {
                SmcStockInstanceLogPO po = new SmcStockInstanceLogPO();
                po.setId(TkSnowFlakeUtils.nextId());
                po.setObjectId(linkNum);
                po.setObjectType("10");
                po.setStorehouseId(reqBO.getWhId());
                po.setImsi(imsi);
                if("1".equals(reqBO.getIsB2B())) {
                    po.setRemark("B2B下单 " + reqBO.getExtOrderCode());
                }else {
                    po.setRemark("电商下单 " + reqBO.getExtOrderCode());
                }
                po.setCreateTime(date);
                po.setCreateOperId(reqBO.getmUserId());
                po.setCreateOperName(reqBO.getmName());
                logPOS.add(po);
            }
            try {
                // A failed history insert is only logged, so the status change above stands
                // without history.
                smcStockInstanceLogMapper.insertBatch(logPOS);
            } catch (Exception e) {
                log.error("记录串号出库历史失败：" + e.getMessage());
            }
        }
        log.debug("更改imsi状态（根据入参state）结束{}", JSON.toJSONString(snCodeMap));
        return snCodeMap;
    }


    /**
     * 根据实体仓、imsi集合按入参state批量更新imsi层面的库存状态
     *
     * @return
     */
    private Map<String, String> modifyImsiStockNumtoAllvalue(SmcMatchWhReqBO reqBO, Set<String> imsis, Long linkNum, String state, StockhouseInfoPO stockhouseInfoPO, Boolean isUpdOutStockType) {
        // Same structure as modifyImsiStockNumByState, except every branch of the switch requires
        // current status "01" and the third update argument is "1" for any B2B target state.
        // outStockRealWhAllValue uses it to move serials from "01" straight to "04".
        log.debug("更改imsi状态（根据入参state）开始{}", JSON.toJSONString(reqBO));
        if (CollectionUtils.isEmpty(imsis)) {
            return null;
        }

        //1、校验实体仓是否存在
        StockhouseInfoPO stockhouseInfo = stockhouseInfoMapper.selectByWhId(reqBO.getWhId());
        if (null == stockhouseInfo) {
            log.error("仓库不存在");
            throw new SmcBusinessException("0002", "仓库不存在");
        }
        BeanUtils.copyProperties(stockhouseInfo, stockhouseInfoPO);
        //2、根据实体仓id、imsi集合查询实体仓对应的串码信息
        List<StockInstancePO> stockInstancePOS = null;
        try {
            String status;
            switch (state) {
                case "04":
                    status = "01";
                    break;
                case "01":
                    status = "01";
                    break;
                default:
                    status = "01";
                    break;
            }
            stockInstancePOS = stockInstanceMapper.selectByWhIdAndImsisAndStatus(reqBO.getWhId(), imsis, status);
        } catch (Exception e) {
            log.error("查询串号信息失败：" + e.getMessage());
            throw new SmcBusinessException("0003", "查询串号信息失败");
        }
        if (CollectionUtils.isEmpty(stockInstancePOS)) {
            log.error("未查询到可用串号信息");
            throw new SmcBusinessException("0002", "未查询到可用串号信息");
        }

        Set<String> imsiSet = new HashSet<>();
        Map<String, String> snCodeMap = new HashMap<>();
        log.debug("stockInstancePOS" + JSON.toJSONString(stockInstancePOS));
        for (StockInstancePO stockInstancePO : stockInstancePOS) {
            log.debug("stockInstancePO.getImsi()" + JSON.toJSONString(stockInstancePO.getImsi()));
            log.debug("imsiSet" + JSON.toJSONString(imsiSet));
            if (CollectionUtils.isEmpty(imsiSet) || !imsiSet.contains(stockInstancePO.getImsi())) {
                log.debug("1111111111111111111111");
                snCodeMap.put(stockInstancePO.getImsi(), stockInstancePO.getSnCode());
            }
            log.debug("查询串号对应的SN码集合" + JSON.toJSONString(snCodeMap));
            imsiSet.add(stockInstancePO.getImsi());
        }
        log.debug("imsiSet" + JSON.toJSONString(imsiSet));
        log.debug("查询串号对应的SN码集合" + JSON.toJSONString(snCodeMap));
        for (SmcMatchWhDetailBO detail : reqBO.getDetails()) {
            if ("1".equals(detail.getIsSnCode())) {
                for (String imsi : detail.getImsis()) {
                    String snCode = snCodeMap.get(imsi);
                    if (StringUtils.isBlank(snCode)) {
                        throw new SmcBusinessException("0002", "未查询到串号" + imsi + "对应的SN码");
                    }
                }
            }
        }
        Set<String> tempSet = new HashSet<>();
        tempSet.addAll(imsis);
        tempSet.removeAll(imsiSet);
        if (CollectionUtils.isNotEmpty(tempSet)&&!"1".equals(reqBO.getIsB2B())) {
            log.error("未查询到串号【" + tempSet + "】");
            throw new SmcBusinessException("0002", "未查询到串号【" + tempSet + "】");
        }
        // As in modifyImsiStockNumByState, non-B2B requests update only the serials that were
        // found, and the caller's set is narrowed to them.
        if (!"1".equals(reqBO.getIsB2B())) {
            imsis.clear();
            imsis.addAll(imsiSet);
        }

        //3、更新imsi对应的库存状态
        try {
            if (CollectionUtils.isNotEmpty(imsis)) {
                stockInstanceMapper.updateImsiStatusBatch(state, imsis, "1".equals(reqBO.getIsB2B())?"1":null );
            }
        } catch (Exception e) {
            log.error("串号批量出库失败：" + e.getMessage());
            throw new SmcBusinessException("0004", "串号批量出库失败");
        }

        //先更新串号状态，再记录出库历史，返回SN码
        if (isUpdOutStockType) {
            List<SmcStockInstanceLogPO> logPOS = new ArrayList<>();
            Date date = new Date();
            for (String imsi : imsis) {
                SmcStockInstanceLogPO po = new SmcStockInstanceLogPO();
                po.setId(TkSnowFlakeUtils.nextId());
                po.setObjectId(linkNum);
                po.setObjectType("10");
                po.setStorehouseId(reqBO.getWhId());
                po.setImsi(imsi);
                if("1".equals(reqBO.getIsB2B())) {
                    po.setRemark("B2B下单 " + reqBO.getExtOrderCode());
                }else {
                    po.setRemark("电商下单 " + reqBO.getExtOrderCode());
                }
                po.setCreateTime(date);
                po.setCreateOperId(reqBO.getmUserId());
                po.setCreateOperName(reqBO.getmName());
                logPOS.add(po);
            }
            try {
                smcStockInstanceLogMapper.insertBatch(logPOS);
            } catch (Exception e) {
                log.error("记录串号出库历史失败：" + e.getMessage());
            }
        }
        log.debug("更改imsi状态（根据入参state）结束{}", JSON.toJSONString(snCodeMap));
        return snCodeMap;
    }

    @Override
    public SmcStockInstanceRspBO checkImsiStockNumtoAllvalue(SmcStockInstanceReqBO stockInstanceBO) {

        // All four fields are mandatory and each missing one throws 0002. The result is the row
        // count from getCheckBy for the given imsi, storehouse, material and status; a count of
        // zero still returns 0000, so the caller decides what zero means.
        if (stockInstanceBO.getStorehouseId() == null) {
            throw new SmcBusinessException("0002","发货方式为空");
        }if (StringUtils.isBlank(stockInstanceBO.getImsi())) {
            throw new SmcBusinessException("0002","imsi为空");
        }if (StringUtils.isBlank(stockInstanceBO.getMaterialCode())) {
            throw new SmcBusinessException("0002","物料为空");
        }if (StringUtils.isBlank(stockInstanceBO.getStatus())) {
            throw new SmcBusinessException("0002","状态为空");
        }

        StockInstancePO stockInstancePO = new StockInstancePO();
        stockInstancePO.setImsi(stockInstanceBO.getImsi());
        stockInstancePO.setStorehouseId(stockInstanceBO.getStorehouseId());
        stockInstancePO.setMaterialCode(stockInstanceBO.getMaterialCode());
        stockInstancePO.setStatus(stockInstanceBO.getStatus());
        int i = 0;
        try {
            i = stockInstanceMapper.getCheckBy(stockInstancePO);
        } catch (Exception e) {
            log.error("查询串号信息失败：" + e.getMessage());
            throw new SmcBusinessException("0003", "查询串号信息失败");
        }

        SmcStockInstanceRspBO smcStockInstanceRspBO = new SmcStockInstanceRspBO();
        smcStockInstanceRspBO.setNum(i);
        smcStockInstanceRspBO.setRespCode("0000");
        smcStockInstanceRspBO.setRespDesc("操作成功");
        log.debug("有赞出库成功{}", JSON.toJSONString(smcStockInstanceRspBO));
        return smcStockInstanceRspBO;
    }

    /**
     * 调用magic接口生成出库单
     *
     * @param reqBO
     */
    private void createOrderMagic(SmcMatchWhReqBO reqBO) {
        // Builds a MAGIC delivery order for the merged details: shopId is whId, customerId the
        // channel, outbound type "1", and each commodity line carries matCode with operNum as
        // text. reqBO.getWhId() must already be set, which checkRealWhStockInfos ensures in
        // lockRealWhMagic.
        MAGICCreateDeliveryOrderReqBO magicReqBO = new MAGICCreateDeliveryOrderReqBO();
        magicReqBO.setCabCode("");
        magicReqBO.setShopId(reqBO.getWhId().toString());
        magicReqBO.setOutboundType("1");
        magicReqBO.setCustomerId(reqBO.getChannelId());
        List<MAGICCreateDeliveryOrderBO> magic = new ArrayList<>();
        for (SmcMatchWhDetailBO detail : reqBO.getDetails()) {
            MAGICCreateDeliveryOrderBO bo = new MAGICCreateDeliveryOrderBO();
            bo.setCode(detail.getMatCode());
            bo.setCount(detail.getOperNum().toString());
            magic.add(bo);
        }
        magicReqBO.setCommodityList(magic);
        log.debug("MAGIC出库单创建请求：" + JSONObject.toJSONString(magicReqBO));
        MAGICCreateDeliveryOrderRspBO res = new MAGICCreateDeliveryOrderRspBO();
        // An exception, a null response or any code other than "200" becomes 0026 before any local
        // stock has changed.
        try {
            res = mAGICCreateDeliveryOrderBusiService.B2BCreateDeliveryOrder(magicReqBO);
        } catch (Exception e) {
            throw new SmcBusinessException("0026", "MAGIC出库单创建失败：" + e.getMessage());
        }
        if (null == res) {
            throw new SmcBusinessException("0026", "MAGIC出库单创建失败，返回为null");
        }
        if (!"200".equals(res.getCode())) {
            throw new SmcBusinessException("0026", "MAGIC出库单创建失败：" + JSONObject.toJSONString(res));
        }
        log.debug("MAGIC出库单创建出参：" + JSONObject.toJSONString(res));
        // Each returned row names a material code and one serial; the serial is appended to every
        // detail with that material code, creating the set when the detail had none.
        if (!CollectionUtils.isEmpty(res.getData().getData())) {
            for (MAGICCreateDeliveryOrderObjDetailRspBO data : res.getData().getData()) {
                for (SmcMatchWhDetailBO detail : reqBO.getDetails()) {
                    if (data.getCode().equals(detail.getMatCode())) {
                        // Appending to an existing set means request serials and MAGIC serials
                        // count together; e.g. operNum 2 with request serials {x,y} and MAGIC
                        // returning x and y keeps two entries and passes, while MAGIC returning x
                        // and z gives {x,y,z} and fails below.
                        if (detail.getImsis() == null) {
                            Set<String> imsis = new HashSet<>();
                            imsis.add(data.getSerialCode());
                            detail.setImsis(imsis);
                        } else {
                            detail.getImsis().add(data.getSerialCode());
                        }
                    }
                }
            }
        }
        log.debug("MAGIC出库单创建出参后赋值赋值imsis：" + JSONObject.toJSONString(reqBO));
        // Set before the count check so closeOrderMagic below can address the order just created.
        reqBO.setMagicOrderCode(res.getData().getOrderCode());
        for (SmcMatchWhDetailBO detail : reqBO.getDetails()) {
            if (detail.getImsis() == null) {
                this.closeOrderMagic(reqBO);
                throw new SmcBusinessException("0026", "MAGIC出库单商品列表与前置柜创建出库单接口请求中商品列表中商品数量不一致");
            } else {
                // Every detail must end with exactly operNum serials; otherwise the new order is
                // closed at MAGIC and 0026 thrown, before any local stock has changed.
                if (detail.getOperNum().longValue() != detail.getImsis().size()) {
                    this.closeOrderMagic(reqBO);
                    throw new SmcBusinessException("0026", "MAGIC出库单商品列表与前置柜创建出库单接口请求中商品列表中商品数量不一致");
                }
            }
        }
        // extOrderCode is set to the MAGIC order code; dealAtomReqParam and the serial history use
        // it in their remarks.
        reqBO.setBossId(res.getData().getBossId());
        reqBO.setExtOrderCode(res.getData().getOrderCode());
        reqBO.setMagicOrderCode(res.getData().getOrderCode());
        return;
    }

    /**
     * 撤销订单
     *
     * @param reqBO
     */
    private void cancelOrderMagic(SmcMatchWhReqBO reqBO) {
        // Deletes the MAGIC order through B2BDeleteDeliveryOrder; success needs respCode "0000"
        // and code "200", and a null or failed response throws 0026.
        MAGICQueryDeliveryOrderStatusReqBO back = new MAGICQueryDeliveryOrderStatusReqBO();
        MAGICQueryDeliveryOrderStatusRspBO resp = new MAGICQueryDeliveryOrderStatusRspBO();
        back.setOrderCode(reqBO.getMagicOrderCode());
        boolean isSuccess = true;
        boolean isSuccess2 = true;
        //撤单
        log.error("magic出库单撤单请求:" + JSONObject.toJSONString(back));
        resp = mAGICDelateDeliveryOrderBusiService.B2BDeleteDeliveryOrder(back);
        log.error("magic出库单撤单出参:" + JSONObject.toJSONString(resp));
        if (null == resp) {
            isSuccess = false;
            throw new SmcBusinessException("0026", "magic出库单撤单失败");
        }
        if (!"0000".equals(resp.getRespCode()) || !"200".equals(resp.getCode())) {
            log.error("magic出库单撤单:" + resp.getRespDesc());
            isSuccess = false;
            throw new SmcBusinessException("0026", "magic出库单撤单失败:" + resp.getResultDesc());
        }
        //再次调用撤单接口
        if (!isSuccess) {
            log.error("magic出库单撤单请求2:" + JSONObject.toJSONString(back));
            resp = mAGICDelateDeliveryOrderBusiService.B2BDeleteDeliveryOrder(back);
            log.error("magic出库单撤单出参2:" + JSONObject.toJSONString(resp));
            if (null == resp) {
                isSuccess2 = false;
                throw new SmcBusinessException("0026", "magic出库单撤单失败2");
            }
            if (!"0000".equals(resp.getRespCode()) || !"200".equals(resp.getCode())) {
                log.error("magic出库单撤单2:" + resp.getRespDesc());
                isSuccess2 = false;
                throw new SmcBusinessException("0026", "magic出库单撤单失败2:" + resp.getResultDesc());
            }
        }
        //再次调用撤单接口
        if (!isSuccess2) {
            log.error("magic出库单撤单请求3:" + JSONObject.toJSONString(back));
            resp = mAGICDelateDeliveryOrderBusiService.B2BDeleteDeliveryOrder(back);
            log.error("magic出库单撤单出参3:" + JSONObject.toJSONString(resp));
            if (null == resp) {
                isSuccess2 = false;
                throw new SmcBusinessException("0026", "magic出库单撤单失败3");
            }
            if (!"0000".equals(resp.getRespCode()) || !"200".equals(resp.getCode())) {
                log.error("magic出库单撤单3:" + resp.getRespDesc());
                isSuccess2 = false;
                throw new SmcBusinessException("0026", "magic出库单撤单失败3:" + resp.getResultDesc());
            }
        }
    }

    /**
     * 关闭订单
     *
     * @param reqBO
     */
    private void closeOrderMagic(SmcMatchWhReqBO reqBO) {
        // Closes the MAGIC order by sending code "2" through the status service, with the same
        // success rule as cancelOrderMagic. Because it throws on failure, when it is called inside
        // a catch block its exception replaces the one being handled.
        log.debug("进入magic关单关单方法{}" + JSONObject.toJSONString(reqBO));
        MAGICQueryDeliveryOrderStatusReqBO back = new MAGICQueryDeliveryOrderStatusReqBO();
        MAGICQueryDeliveryOrderStatusRspBO resp = new MAGICQueryDeliveryOrderStatusRspBO();
        back.setOrderCode(reqBO.getMagicOrderCode());
        back.setCode("2");
        log.error("magic关单关单请求:" + JSONObject.toJSONString(back));
        resp = mAGICQueryDeliveryOrderStatusBusiService.B2BQueryDeliveryOrderStatus(back);
        log.error("magic关单关单出参:" + JSONObject.toJSONString(resp));
        if (null == resp) {
            throw new SmcBusinessException("0026", "magic出库单关单失败");
        }
        if (!"0000".equals(resp.getRespCode()) || !"200".equals(resp.getCode())) {
            log.error("magic出库单关单失败:" + resp.getRespDesc());
            throw new SmcBusinessException("0026", "magic出库单关单失败:" + resp.getResultDesc());
        }
    }

    /**
     * 重复物料合并处理
     *
     * @param reqBO
     */
    private void dealParam(SmcMatchWhReqBO reqBO) {
        // Merges detail lines by matCode, keeping lines without serials (map) apart from lines
        // with serials (map1): operNum is summed and, for serial lines, the union of all serials
        // is taken. E.g. A/2/{x,y} and A/1/{z} become A/3/{x,y,z}, while A/2 without serials and
        // A/1 with serials stay two lines. Rebuilt lines carry only matCode, isSnCode, operNum and
        // imsis, and HashMap order replaces the request order.
        Map<String, SmcMatchWhDetailBO> map = new HashMap<>();
        Map<String, SmcMatchWhDetailBO> map1 = new HashMap<>();
        List<SmcMatchWhDetailBO> details = new ArrayList<>();
        reqBO.getDetails().forEach(smcMatchWhDetailBO -> {
            if (CollectionUtils.isEmpty(smcMatchWhDetailBO.getImsis())) {
                SmcMatchWhDetailBO smcMatchWhDetailBO2 = map.get(smcMatchWhDetailBO.getMatCode());
                if (smcMatchWhDetailBO2 == null) {
                    map.put(smcMatchWhDetailBO.getMatCode(), smcMatchWhDetailBO);
                } else {
                    SmcMatchWhDetailBO smcMatchWhDetailBO1 = new SmcMatchWhDetailBO();
                    // Summing unboxes both operNum values, so a duplicate line with a null operNum
                    // throws NullPointerException.
                    smcMatchWhDetailBO1.setOperNum(smcMatchWhDetailBO2.getOperNum() + smcMatchWhDetailBO.getOperNum());
                    smcMatchWhDetailBO1.setMatCode(smcMatchWhDetailBO.getMatCode());
                    smcMatchWhDetailBO1.setIsSnCode(smcMatchWhDetailBO.getIsSnCode());
                    map.put(smcMatchWhDetailBO.getMatCode(), smcMatchWhDetailBO1);
                }
            } else {
                SmcMatchWhDetailBO smcMatchWhDetailBO2 = map1.get(smcMatchWhDetailBO.getMatCode());
                if (smcMatchWhDetailBO2 == null) {
                    map1.put(smcMatchWhDetailBO.getMatCode(), smcMatchWhDetailBO);
                } else {
                    SmcMatchWhDetailBO smcMatchWhDetailBO1 = new SmcMatchWhDetailBO();
                    smcMatchWhDetailBO1.setOperNum(smcMatchWhDetailBO2.getOperNum() + smcMatchWhDetailBO.getOperNum());
                    smcMatchWhDetailBO1.setMatCode(smcMatchWhDetailBO.getMatCode());
                    smcMatchWhDetailBO1.setIsSnCode(smcMatchWhDetailBO.getIsSnCode());
                    map1.put(smcMatchWhDetailBO.getMatCode(), smcMatchWhDetailBO1);
                }
            }

        });
        if (!map.isEmpty()) {
            map.forEach((matCode, smcMatchWhDetailBO) -> {
                details.add(smcMatchWhDetailBO);
            });
        }
        if (!map1.isEmpty()) {
            map1.forEach((matCode, smcMatchWhDetailBO) -> {
                SmcMatchWhDetailBO smcMatchWhDetailBO1 = new SmcMatchWhDetailBO();
                smcMatchWhDetailBO1.setMatCode(matCode);
                smcMatchWhDetailBO1.setIsSnCode(smcMatchWhDetailBO.getIsSnCode());
                smcMatchWhDetailBO1.setOperNum(smcMatchWhDetailBO.getOperNum());
                // Second pass over the original lines gathers every serial of this material into
                // one set, so the merged line's serials are the union of all its lines.
                reqBO.getDetails().forEach(smcMatchWhDetailBO2 -> {
                    if (smcMatchWhDetailBO2.getMatCode().equals(matCode)) {
                        if (CollectionUtils.isNotEmpty(smcMatchWhDetailBO2.getImsis())) {
                            if (CollectionUtils.isNotEmpty(smcMatchWhDetailBO1.getImsis())) {
                                // Copies into a new set before adding, so the first line's own
                                // serial set is not modified.
                                Set<String> stringSet = smcMatchWhDetailBO2.getImsis().stream().collect(Collectors.toSet());
                                stringSet.addAll(smcMatchWhDetailBO1.getImsis());
                                smcMatchWhDetailBO1.setImsis(stringSet);
                            } else {
                                smcMatchWhDetailBO1.setImsis(smcMatchWhDetailBO2.getImsis());
                            }
                        }
                    }
                });
                details.add(smcMatchWhDetailBO1);
            });
        }

        // Replaces the request's detail list; later steps, including createOrderMagic which
        // appends serials to these details, work on the merged lines.
        reqBO.setDetails(details);
        log.debug("占库处理后的参数:{}", JSONObject.toJSONString(reqBO));
    }

    /**
     * 组装调原子服务生成出库单接口请求参数
     *
     * @param reqBO
     * @param imsis
     * @return
     */
    private Long dealAtomReqParam(SmcMatchWhReqBO reqBO, Set<String> imsis) {
        // Builds one outbound bill and stores it through SmcAddBillInfoAtomService, returning its
        // id. Lines without serials become one detail with operNum; lines with serials become one
        // detail per serial, each still carrying the line's full operNum, e.g. A/2/{x,y} yields
        // two details of quantity 2. Every serial is also added to the caller's imsis set, which
        // the serial update needs next.
        log.debug("生成实体仓出库单，返回单据号开始{}", JSONObject.toJSONString(reqBO));
        // The same snowflake id is used for the bill header, its extend info and the return value,
        // which callers keep as linkNum.
        Long objectId = TkSnowFlakeUtils.nextId();
        SmcAddBillInfoAtomReqBO atomReqBO = new SmcAddBillInfoAtomReqBO();
        //封装出库单信息
        StockChangeObjectBO stockChangeObjectBO = new StockChangeObjectBO();
        stockChangeObjectBO.setObjectId(objectId);
        if ("1".equals(reqBO.getIsB2B())) {
            stockChangeObjectBO.setObjectType("16");
        } else if ("1".equals(reqBO.getIsAllValue())) {
            stockChangeObjectBO.setObjectType("17");
        } else {
            stockChangeObjectBO.setObjectType("10");
        }
        stockChangeObjectBO.setInStoreNo(null);
        stockChangeObjectBO.setOutStoreNo(reqBO.getWhId());
        stockChangeObjectBO.setHandObjectId(null);
        // New bills start in object state "02"; unlockRealWhMagic later moves them to "09", and
        // its MAGIC-failure rollback sets "02" again.
        stockChangeObjectBO.setObjectState("02");
        if ("1".equals(reqBO.getIsB2B())) {
            stockChangeObjectBO.setRemark("B2B下单 " + reqBO.getExtOrderCode());
        } else {
            stockChangeObjectBO.setRemark("电商下单 " + reqBO.getExtOrderCode());
        }
        stockChangeObjectBO.setRelativeObjectId(reqBO.getOrderId());
        stockChangeObjectBO.setCreateOperId(reqBO.getmUserId());
        stockChangeObjectBO.setCreateOperName(reqBO.getmName());
        stockChangeObjectBO.setCreateTime(new Date());
        stockChangeObjectBO.setStorehouseId(reqBO.getWhId());
        atomReqBO.setStockChangeObjectBO(stockChangeObjectBO);
        //封装运送信息
        BillExtendInfoBO billExtendInfoBO = new BillExtendInfoBO();
        billExtendInfoBO.setObjectId(objectId);
        billExtendInfoBO.setStorehouseId(reqBO.getWhId());
        atomReqBO.setBillExtendInfoBO(billExtendInfoBO);
        //封装单据详情信息
        List<SmcBillSkuBO> billDetails = new ArrayList<>();
        Set<String> matCodes = reqBO.getDetails().stream()
                .map(item -> item.getMatCode())
                .collect(Collectors.toSet());

        //获取materialCode与实体仓id到skuid的映射
        Map<String, Long> skuMap = getSkuId(reqBO.getWhId(), matCodes);
        for (SmcMatchWhDetailBO detail : reqBO.getDetails()) {
            String key = detail.getMatCode() + reqBO.getWhId();
            if (CollectionUtils.isEmpty(detail.getImsis())) {
                SmcBillSkuBO billSkuBO = new SmcBillSkuBO();
                billSkuBO.setMaterialCode(detail.getMatCode());
                billSkuBO.setBillDetailNum(detail.getOperNum());
                billSkuBO.setStorehouseId(reqBO.getWhId());
                billSkuBO.setSkuId(skuMap.get(key));
                billDetails.add(billSkuBO);
            } else {
                for (String imsi : detail.getImsis()) {
                    SmcBillSkuBO billSkuBO = new SmcBillSkuBO();
                    billSkuBO.setMaterialCode(detail.getMatCode());
                    billSkuBO.setBillDetailNum(detail.getOperNum());
                    billSkuBO.setStorehouseId(reqBO.getWhId());
                    billSkuBO.setImsi(imsi);
                    billSkuBO.setSkuId(skuMap.get(key));
                    billDetails.add(billSkuBO);
                    imsis.add(imsi);
                }
            }

        }
        atomReqBO.setBillDetailInfoBOList(billDetails);
        // A SmcBusinessException from the bill service propagates to the caller; lockRealWhMagic
        // answers it by unlocking stock and closing the MAGIC order.
        smcAddBillInfoAtomService.addObjectInfo(atomReqBO);
        log.debug("生成实体仓出库单，返回单据号结束{}");
        return objectId;
    }

    /**
     * 通过物料和实体仓id获得对应的skuid
     *
     * @param storehouseIds
     * @param matCodes
     * @return
     */
    private Map<String, Long> getSkuId(Long storehouseIds, Set<String> matCodes) {
        // Returns an empty map for no materials or a null warehouse; otherwise each row from
        // checkDistributedNum maps materialCode plus storehouseId to its skuId, later rows with
        // the same key overwriting earlier ones.
        Map<String, Long> skuMap = new HashMap<>();
        if (CollectionUtils.isEmpty(matCodes) || null == storehouseIds) {
            return skuMap;
        }
        StockInfoAtomBO bo = new StockInfoAtomBO();
        bo.setMaterialCodes(new ArrayList<>(matCodes));
        List<Long> storehouses = new ArrayList<>();
        storehouses.add(storehouseIds);
        bo.setStorehouseIds(storehouses);
        List<StockInfoAtomBO> back = stockInfoMapper.checkDistributedNum(bo);
        if (!CollectionUtils.isEmpty(back)) {
            back.stream().forEach(item -> {
                String key = item.getMaterialCode() + item.getStorehouseId();
                skuMap.put(key, item.getSkuId());
            });
        }
        return skuMap;
    }

    private void imsiDoubleOutStock(Set<String> imsis) {
        // Looks for existing bill detail rows of object type "16", the type dealAtomReqParam gives
        // B2B bills, containing any of these serials; any hit throws 0004 listing the serials
        // already billed. An empty set skips the query.
        BillDetailInfoPO record = new BillDetailInfoPO();
        if (!CollectionUtils.isEmpty(imsis)) {
            record.setImsiList(new ArrayList<>(imsis));
            record.setObjectType("16");
            List<BillDetailInfoPO> poList = billDetailInfoMapper.getList(record);
            Set<String> imlist = new HashSet<>();
            if (!CollectionUtils.isEmpty(poList)) {
                imlist = poList.stream().map(item -> item.getImsi()).collect(Collectors.toSet());
                throw new SmcBusinessException("0004", JSONObject.toJSONString(imlist) + "串码重复出库");
            }
        }
    }

}
