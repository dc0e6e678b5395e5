package com.zenronix.smc.service.busi.impl;
import com.alibaba.fastjson.JSONObject;
import com.cmdc.smc.sc.api.service.busi.ScLogicalStockInfoChangeBusiService;
import com.cmdc.smc.sc.api.service.busi.ScMatchChannelWarehouseBusiService;
import com.cmdc.smc.sc.api.service.busi.ScQryChannelShareStockBusiService;
import com.cmdc.smc.sc.api.service.busi.ScStockChannelBusiService;
import com.cmdc.smc.sc.api.service.dao.FreezeListMapper;
import com.cmdc.smc.sc.api.service.dao.MaterialSalesWhiteMapper;
import com.cmdc.smc.sc.api.service.dao.SmcStockChannelInfoDAO;
import com.cmdc.smc.sc.api.service.dao.SmcStockChannelInfoHisDAO;
import com.cmdc.smc.sc.api.service.dao.SmcStockLogicalInfoDAO;
import com.cmdc.smc.sc.api.service.dao.SmcStockLogicalInfoHisDAO;
import com.cmdc.smc.sc.api.service.dao.SmcStockhouseLogicalInfoDAO;
import com.cmdc.smc.sc.api.service.dao.StockhouseBrandRelationMapper;
import com.cmdc.smc.sc.api.service.dao.StockhouseShipAreaRelationMapper;
import com.cmdc.smc.sc.api.service.dao.po.SmcStockChannelInfoPO;
import com.ohaotian.authority.organisation.service.OrgConsumerService;
import com.zenronix.newretail.busi.service.DWhiteMaterialTraderBusiService;
import com.zenronix.smc.api.ability.bo.SmcMatchWhReqBO;
import com.zenronix.smc.api.ability.bo.SmcMatchWhRspBO;
import com.zenronix.smc.api.ability.bo.SmcStockHouseBO;
import com.zenronix.smc.api.commodity.SmcIntfSelectSkuAndSupListService;
import com.zenronix.smc.dao.BillDetailInfoMapper;
import com.zenronix.smc.dao.ImsiSnCodeIndexMapper;
import com.zenronix.smc.dao.LockNewRealLogMapper;
import com.zenronix.smc.dao.OrganizationMapper;
import com.zenronix.smc.dao.ProvGoodsInfoMapper;
import com.zenronix.smc.dao.SmcStockInstanceLogMapper;
import com.zenronix.smc.dao.StockInfoMapper;
import com.zenronix.smc.dao.StockInstanceMapper;
import com.zenronix.smc.dao.StockRealLogicalRelationMapper;
import com.zenronix.smc.dao.StockSyncAbnormalMapper;
import com.zenronix.smc.dao.StockhouseExtMapper;
import com.zenronix.smc.dao.StockhouseInfoMapper;
import com.zenronix.smc.dao.StockhouseLogisticsLimitMapper;
import com.zenronix.smc.dao.StockhouseSalesWhiteMapper;
import com.zenronix.smc.exception.SmcBusinessException;
import com.zenronix.smc.po.StockhouseInfoPO;
import com.zenronix.smc.service.atom.SmcAddBillInfoAtomService;
import com.zenronix.smc.service.atom.SmcDealStockInstanceAtomService;
import com.zenronix.smc.service.atom.SmcDicDictionaryAtomService;
import com.zenronix.smc.service.atom.SmcOrderOperateStockAtomService;
import com.zenronix.smc.service.atom.bo.OrderOperateStockMessageAtomBO;
import com.zenronix.smc.service.busi.B2bOrderOperateStockHisBusiService;
import com.zenronix.smc.service.busi.SmcMatchWarehouseBusiService;
import com.zenronix.smc.service.busi.SmcStockOccupyBusiService;
import com.zenronix.smc.service.busi.UpdateScLogicalStockhouseInfoBusiService;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class SmcMatchWarehouseBusiServiceImpl implements SmcMatchWarehouseBusiService {

  private static final Logger log = LoggerFactory.getLogger(SmcMatchWarehouseBusiServiceImpl.class);
  @Value("${hsf.version}")
  private String version;
  @Value("${hsf.group}")
  private String group;
  @Value("${hsf.clientTimeout}")
  private Integer timeout;
  @Autowired
  private StockhouseInfoMapper stockhouseInfoMapper;
  @Autowired
  private StockhouseSalesWhiteMapper stockhouseSalesWhiteMapper;
  @Autowired
  private StockInfoMapper stockInfoMapper;
  @Autowired
  private SmcStockChannelInfoDAO smcStockChannelInfoDAO;
  @Autowired
  private SmcStockChannelInfoHisDAO smcStockChannelInfoHisDAO;
  @Autowired
  private SmcStockLogicalInfoDAO smcStockLogicalInfoDAO;
  @Autowired
  private SmcStockLogicalInfoHisDAO smcStockLogicalInfoHisDAO;
  @Autowired
  private StockhouseExtMapper stockhouseExtMapper;
  @Autowired
  private SmcAddBillInfoAtomService smcAddBillInfoAtomService;
  @Autowired
  private StockInstanceMapper stockInstanceMapper;
  @Autowired
  private SmcDealStockInstanceAtomService smcDealStockInstanceAtomService;
  @Autowired
  private SmcStockInstanceLogMapper smcStockInstanceLogMapper;
  @Autowired
  private SmcDicDictionaryAtomService smcDicDictionaryAtomService;
  @Autowired
  private UpdateScLogicalStockhouseInfoBusiService updateScLogicalStockhouseInfoBusiService;
  @Autowired
  private StockRealLogicalRelationMapper stockRealLogicalRelationMapper;
  @Autowired
  private OrganizationMapper organizationMapper;
  @Autowired
  private SmcStockhouseLogicalInfoDAO smcStockhouseLogicalInfoDAO;
  private static final Long lastNum = 0L;
  private static final List<String> saleTypes = Arrays.asList(new String[]{"01"});
  @Autowired
  private StockhouseLogisticsLimitMapper stockhouseLogisticsLimitMapper;
  @Value("${ec.special.orgids:}")
  private String ecSpecialOrgIds;
  @Autowired
  private SmcStockOccupyBusiService smcStockOccupyBusiService;
  @Autowired
  private SmcIntfSelectSkuAndSupListService smcIntfSelectSkuAndSupListService;
  @Autowired
  private StockhouseBrandRelationMapper stockhouseBrandRelationMapper;
  @Autowired
  private ScQryChannelShareStockBusiService scQryChannelShareStockBusiService;
  @Autowired
  private StockhouseShipAreaRelationMapper stockhouseShipAreaRelationMapper;
  @Autowired
  private StockSyncAbnormalMapper stockSyncAbnormalMapper;
  @Autowired
  private ScMatchChannelWarehouseBusiService scMatchChannelWarehouseBusiService;
  @Autowired
  private MaterialSalesWhiteMapper materialSalesWhiteMapper;
  @Autowired
  private ImsiSnCodeIndexMapper imsiSnCodeIndexMapper;
  @Autowired
  private SmcOrderOperateStockAtomService smcOrderOperateStockAtomService;
  @Autowired
  private OrgConsumerService orgConsumerService;
  @Autowired
  private LockNewRealLogMapper lockNewRealLogMapper;
  @Autowired
  private ScLogicalStockInfoChangeBusiService scLogicalStockInfoChangeBusiService;
  @Autowired
  private DWhiteMaterialTraderBusiService dWhiteMaterialTraderBusiService;
  @Value("${STOCK_NUM_REAL_ALIGN_TAG}")
  private String mqTag;
  @Value("${STOCK_NUM_REAL_ALIGN_TOPIC}")
  private String mqTopic;
  @Value("${STOCK_NUM_REAL_ALIGN_GID}")
  private String gid;
  @Autowired
  private FreezeListMapper freezeListMapper;
  @Autowired
  private B2bOrderOperateStockHisBusiService b2bOrderOperateStockHisBusiService;
  @Autowired
  private BillDetailInfoMapper billDetailInfoMapper;
  @Autowired
  private ScStockChannelBusiService scStockChannelBusiService;
  @Autowired
  private ProvGoodsInfoMapper provGoodsInfoMapper;

  @Override
  public SmcMatchWhRspBO lockRealWh(SmcMatchWhReqBO reqBO) {
    log.info("占库入参:{}", JSONObject.toJSONString(reqBO));
    checkParams(reqBO,false);
    long startCurrentTime = System.currentTimeMillis();
    OrderOperateStockMessageAtomBO checkOrderReqBO = new OrderOperateStockMessageAtomBO();
    if (null != reqBO.getOrderId()) {
      checkOrderReqBO.setOrderId(reqBO.getOrderId() + "");
    }
    checkOrderReqBO.setExtOrderCode(reqBO.getExtOrderCode());
    checkOrderReqBO.setOperateType("03");
    //校验一体化订单是否重复操作占库存
    boolean checkOrderResult = smcOrderOperateStockAtomService.checkRecentRecordType(checkOrderReqBO);
    dealParam(reqBO);
    Map<String, Long> saleNumMap = new HashMap<>();
    List<SmcStockChannelInfoPO> channelInfoPOS = new ArrayList<>();
    Map<Long, Map<Long, String>> allLogicalStockMap = new HashMap<>();
    Set<String> matCodes = new HashSet<>();
    Long whId = null;
    Long logicalWhId = null;
    boolean prFlag = false;
    List<SmcStockHouseBO> whList = new ArrayList<>();
    //入参中存在强制标记并且物资面上强制供货时
    if (!StringUtils.isEmpty(reqBO.getIsForceLock()) && "1".equals(reqBO.getIsForceLock()) &&
        ("04".equals(reqBO.getShipType())||"05".equals(reqBO.getShipType())) && reqBO.getWhId() != null ) {
      log.info("强制寻源----");
      //寻源可用的渠道库或直营ec
      getShareChannelInfo1(reqBO, saleNumMap, channelInfoPOS,matCodes);
      List<StockhouseInfoPO> stockhouseInfoPOS = new ArrayList<>();
      getRealWhInfos(reqBO,stockhouseInfoPOS);
      // This needs at least one real warehouse from getRealWhInfos. If the list is empty, get(0)
      // throws IndexOutOfBoundsException. A null storehouse level throws NullPointerException.
      if(stockhouseInfoPOS.get(0).getStorehouseLevel().equals("3")) {//省仓
        //寻源可用的省仓
        checkStockNum(stockhouseInfoPOS, matCodes, saleNumMap, whList, reqBO,
            allLogicalStockMap);
        // The channel list is emptied and filled again after checkStockNum. This is so the channel
        // rows line up with the provincial warehouse that was just found, rather than the first
        // lookup.
        channelInfoPOS.clear();
        //寻源可用的渠道库
        getShareChannelInfo1(reqBO, saleNumMap, channelInfoPOS,matCodes);
        log.debug("channelInfoPOS:" + JSONObject.toJSONString(channelInfoPOS));
      }else{
        //查询可用的中心仓
        getShareRealWhAvailableInfos(reqBO,matCodes,saleNumMap,stockhouseInfoPOS,whList,false);
      }
    }else if ("2".equals(reqBO.getIsForceLock()) && ("04".equals(reqBO.getShipType())||"05".equals(reqBO.getShipType()))){
      log.info("一级操盘白名单物料寻源----");
      //寻源可用的渠道库或直营ec
      getShareChannelInfo1(reqBO,saleNumMap,channelInfoPOS,matCodes);
      List<StockhouseInfoPO> stockhouseInfoPOS = new ArrayList<>();
      getRealWhInfos(reqBO,stockhouseInfoPOS);
      log.debug("查询到的所有实体仓："+ JSONObject.toJSONString(stockhouseInfoPOS));
      // This orders the candidate real warehouses. The loop below tries them in that order and
      // stops at the first one that locks.
      sortAndFindOneWhid(reqBO,stockhouseInfoPOS,matCodes,saleNumMap);
      log.debug("排序后的唯一实体仓："+ JSONObject.toJSONString(stockhouseInfoPOS));
      for (StockhouseInfoPO stockhouseInfoPO:stockhouseInfoPOS) {
        //省仓
        if (stockhouseInfoPO.getStorehouseLevel().equals("3")) {
          try {
            List<StockhouseInfoPO> onesStockhouseInfoPO = new ArrayList<>();
            onesStockhouseInfoPO.add(stockhouseInfoPO);
            // whList and allLogicalStockMap are shared across iterations. They are cleared for
            // each candidate so that a failed warehouse leaves no entries behind.
            whList.clear();
            allLogicalStockMap.clear();
            checkStockNum(onesStockhouseInfoPO, matCodes, saleNumMap, whList, reqBO, allLogicalStockMap);
            channelInfoPOS.clear();
            getShareChannelInfo1(reqBO, saleNumMap, channelInfoPOS, matCodes);
            log.debug("channelInfoPOS:" + JSONObject.toJSONString(channelInfoPOS));

            // Candidates are tried in list order. Error "0027" skips to the next one, but only
            // while more than one is left. Any other error, or "0027" on the last one, is thrown
            // again. The catch below takes it and moves on to the next real warehouse.
            while (CollectionUtils.isNotEmpty(whList)) {
              SmcStockHouseBO smcStockHouse = whList.get(0);
              whId = smcStockHouse.getStorehouseId();
              logicalWhId = smcStockHouse.getLogicalWhId();
              prFlag = "1".equals(smcStockHouse.getRelationshipType());
              try {
                //锁定渠道库存
                modifyChannelLockNum(null, reqBO, channelInfoPOS, saleNumMap, "02", prFlag);
                break;
              } catch (SmcBusinessException e) {
                if ("0027".equals(e.getMsgCode()) && whList.size() > 1) {
                  whList.remove(0);
                } else {
                  throw new SmcBusinessException(e.getMsgCode(), e.getMessage());
                }
              }
            }
            // A provincial warehouse that locked without an error ends the search. Note that if
            // whList was empty, the while loop never ran, yet this break still happens. The check
            // after the loop then rejects that case.
            break;
          } catch (Exception e) {
            log.debug("省仓寻源失败,走下一个,现仓库id:" + stockhouseInfoPO.getStorehouseId(), e);
          }
        } else {
          try {
            channelInfoPOS.clear();
            whList.clear();
            allLogicalStockMap.clear();
            //获取渠道库存信息
            getShareChannelInfo(reqBO, saleNumMap, channelInfoPOS, allLogicalStockMap, matCodes);
            List<StockhouseInfoPO> onesStockhouseInfoPO = new ArrayList<>();
            onesStockhouseInfoPO.add(stockhouseInfoPO);
            //查询可用的中心仓
            getShareRealWhAvailableInfos(reqBO, matCodes, saleNumMap, onesStockhouseInfoPO, whList, false);
            while (CollectionUtils.isNotEmpty(whList)) {
              SmcStockHouseBO smcStockHouse = whList.get(0);
              whId = smcStockHouse.getStorehouseId();
              logicalWhId = smcStockHouse.getLogicalWhId();
              prFlag = "1".equals(smcStockHouse.getRelationshipType());
              try {
                //锁定渠道库存
                modifyChannelLockNum(null, reqBO, channelInfoPOS, saleNumMap, "02", prFlag);
                break;
              } catch (SmcBusinessException e) {
                if ("0027".equals(e.getMsgCode()) && whList.size() > 1) {
                  whList.remove(0);
                } else {
                  throw new SmcBusinessException(e.getMsgCode(), e.getMessage());
                }
              }
            }
          } catch (Exception e) {
            log.debug("中心仓寻源失败,走下一个,现仓库id:" + stockhouseInfoPO.getStorehouseId(), e);
            // A failure here moves straight to the next candidate. The break below runs only when
            // this warehouse was searched without an exception.
            continue;
          }
          break;
        }
      }
      // This also covers an empty candidate list, and the case where every candidate threw. In
      // both, the order fails with "0003" before any logical or real stock is changed.
      if (CollectionUtils.isEmpty(whList)){
        throw new SmcBusinessException("0003", "所有实体仓均不满足条件");
      }
    }else{
      //寻源可用的渠道库
      getShareChannelInfo(reqBO, saleNumMap, channelInfoPOS, allLogicalStockMap,matCodes);
      List<StockhouseInfoPO> stockhouseInfoPOS = new ArrayList<>();
      getRealWhInfos(reqBO,stockhouseInfoPOS);
      //查询可用的中心仓
      getShareRealWhAvailableInfos(reqBO,matCodes,saleNumMap,stockhouseInfoPOS,whList,false);
    }

    // This is true exactly when the whitelist branch above was not taken. That branch already
    // locked channel stock inside its own loop, so running this would lock it twice.
    if(!"2".equals(reqBO.getIsForceLock()) || (!"04".equals(reqBO.getShipType()) && !"05".equals(reqBO.getShipType()))){
      // This works the same way as the loops above. Warehouses are tried in order, "0027" skips to
      // the next while more than one remains, and a success leaves whId, logicalWhId and prFlag
      // set for the updates below. If whList is empty, the loop is skipped and those values stay
      // null or false.
      while (CollectionUtils.isNotEmpty(whList)) {
          SmcStockHouseBO smcStockHouse = whList.get(0);
          whId = smcStockHouse.getStorehouseId();
          logicalWhId = smcStockHouse.getLogicalWhId();
          prFlag = "1".equals(smcStockHouse.getRelationshipType());
          try {
            //锁定渠道库存
            modifyChannelLockNum(null, reqBO, channelInfoPOS, saleNumMap, "02", prFlag);
            break;
          } catch (SmcBusinessException e) {
            if ("0027".equals(e.getMsgCode()) && whList.size() > 1) {
              whList.remove(0);
            } else {
              throw new SmcBusinessException(e.getMsgCode(), e.getMessage());
            }
          }
      }
    }
    // The logical stock map is looked up by the chosen logical warehouse. On the forced path, or
    // when logicalWhId is null, this map may not hold that key, so null is passed in. The "02"
    // operation code is the same one used for the channel lock.
    modifyLogicalStockNum(null,reqBO,allLogicalStockMap.get(logicalWhId),saleNumMap,"02",prFlag);
    // Real stock is changed last, after the channel and logical locks. An exception anywhere above
    // means this is never reached, and no operation record is written.
    modifyRealStockNum(whId, saleNumMap,"02", logicalWhId,prFlag,reqBO.getmUserId());

    SmcMatchWhRspBO rspBO = new SmcMatchWhRspBO();
    rspBO.setRealWhId(whId);
    rspBO.setLogicalWhId(logicalWhId);
    rspBO.setRespCode("0000");
    rspBO.setRespDesc("操作成功");
    // whList is returned as it stands after the loops. Any candidates that failed with "0027" have
    // already been removed, so the chosen warehouse is first in the list.
    rspBO.setWhList(whList);
    OrderOperateStockMessageAtomBO operateStockReqBO = new OrderOperateStockMessageAtomBO();
    if (null != reqBO.getOrderId()) {
      operateStockReqBO.setOrderId(reqBO.getOrderId() + "");
    }
    operateStockReqBO.setExtOrderCode(reqBO.getExtOrderCode());
    operateStockReqBO.setRespStatus(rspBO.getRespCode());
    operateStockReqBO.setRespStatusDesc(rspBO.getRespDesc());
    // The time taken, in milliseconds, is measured from just after checkParams until the record is
    // built. For example, starting at 1000 and finishing at 1250 gives 250.
    operateStockReqBO.setRespTime(System.currentTimeMillis() - startCurrentTime);
    operateStockReqBO.setInputParams(JSONObject.toJSONString(reqBO));
    operateStockReqBO.setOutputParams(JSONObject.toJSONString(rspBO));
    operateStockReqBO.setOperateType("03");
    if (checkOrderResult) {
      operateStockReqBO.setPrimaryField1("0");
    } else {
      operateStockReqBO.setPrimaryField1("1");
    }
    // The record is written only after a successful lock. It uses the same operation type, "03",
    // as the duplicate check at the start, so a later call for the same order will see it.
    smcOrderOperateStockAtomService.insertOrderStockRecord(operateStockReqBO);
    return rspBO;
  }
}
