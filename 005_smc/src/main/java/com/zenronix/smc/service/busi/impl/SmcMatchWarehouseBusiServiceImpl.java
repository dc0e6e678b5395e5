/*
 * Reserves, releases and ships out order stock over three layers (channel stock, logical-warehouse
 * stock and physical-warehouse stock), and finds the physical warehouses able to fill an order.
 * The order entry points validate and merge request lines, read channel and logical rows, and pick
 * or verify a physical warehouse. They then change channel, logical and physical stock in that
 * order and log the call. The B2B entry points split each channel-and-material demand over ranked
 * physical warehouses, reserve what they take and return per-warehouse sources. Most helpers fill
 * maps and lists the caller creates, so the readers must run before the writers.
 */
package com.zenronix.smc.service.busi.impl;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.aliyun.openservices.ons.api.SendResult;
import com.cmdc.smc.sc.api.bo.ChannelReqBO;
import com.cmdc.smc.sc.api.bo.ScChannelGoodsDetailBO;
import com.cmdc.smc.sc.api.bo.ScMatchChannelWarehouseAbilityReqBO;
import com.cmdc.smc.sc.api.bo.ScMatchChannelWarehouseAbilityRspBO;
import com.cmdc.smc.sc.api.bo.ScQryChannelShareStockBO;
import com.cmdc.smc.sc.api.bo.ScQryChannelShareStockReqBO;
import com.cmdc.smc.sc.api.bo.ScQryChannelShareStockRsqBO;
import com.cmdc.smc.sc.api.bo.SmcSourceDetailBO;
import com.cmdc.smc.sc.api.bo.SmcStockChannelInfoBO;
import com.cmdc.smc.sc.api.bo.SmcStockLogicalInfoChangeBO;
import com.cmdc.smc.sc.api.bo.SmcStockLogicalInfoChangeReqBO;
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
import com.cmdc.smc.sc.api.service.dao.po.FreezeList;
import com.cmdc.smc.sc.api.service.dao.po.SmcStockChannelInfoHisPO;
import com.cmdc.smc.sc.api.service.dao.po.SmcStockChannelInfoPO;
import com.cmdc.smc.sc.api.service.dao.po.SmcStockLogicalInfoHisPO;
import com.cmdc.smc.sc.api.service.dao.po.SmcStockLogicalInfoPO;
import com.cmdc.smc.sc.api.service.dao.po.SmcStockhouseLogicalInfoPO;
import com.cmdc.smc.sc.api.service.dao.po.StockhouseShipAreaRelationPO;
import com.ohaotian.authority.organisation.bo.OrgStorehouseBO;
import com.ohaotian.authority.organisation.bo.OrgStorehouseFregReqBO;
import com.ohaotian.authority.organisation.service.OrgConsumerService;
import com.ohaotian.plugin.common.util.BeanMapper;
import com.zenronix.newretail.busi.service.DWhiteMaterialTraderBusiService;
import com.zenronix.newretail.toolkit.bo.InvokeInfo;
import com.zenronix.newretail.toolkit.bo.RspBaseBO;
import com.zenronix.newretail.toolkit.bo.RspPageBaseBO;
import com.zenronix.newretail.toolkit.util.TKGenericServiceUtils;
import com.zenronix.newretail.toolkit.util.mq.TkConsumerUtil;
import com.zenronix.newretail.toolkit.util.mq.TkMqConfig;
import com.zenronix.newretail.toolkit.util.snow.TkSnowFlakeUtils;
import com.zenronix.smc.api.ability.bo.B2bOrderOperateStockHisReqBO;
import com.zenronix.smc.api.ability.bo.GoodMaterialBO;
import com.zenronix.smc.api.ability.bo.SmcDicDictionaryAbilityRspBO;
import com.zenronix.smc.api.ability.bo.SmcMatchWhDetailBO;
import com.zenronix.smc.api.ability.bo.SmcMatchWhReqBO;
import com.zenronix.smc.api.ability.bo.SmcMatchWhRspBO;
import com.zenronix.smc.api.ability.bo.SmcStockHouseBO;
import com.zenronix.smc.api.ability.bo.SmcStockOccupyRspBO;
import com.zenronix.smc.api.ability.bo.StockRealLogicalRelationBO;
import com.zenronix.smc.api.ability.bo.StockRealLogicalRelationListReqBO;
import com.zenronix.smc.api.commodity.SmcIntfSelectSkuAndSupListService;
import com.zenronix.smc.api.common.bo.SmcBillSkuBO;
import com.zenronix.smc.bo.commodity.SmcIntfSelectSkuAndSupListReqBO;
import com.zenronix.smc.bo.commodity.SmcIntfSelectSkuAndSupListRspBO;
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
import com.zenronix.smc.exception.SmcDoSelfBusinessException;
import com.zenronix.smc.po.BillDetailInfoPO;
import com.zenronix.smc.po.ImsiSnCodeIndexPO;
import com.zenronix.smc.po.OrganizationPO;
import com.zenronix.smc.po.ProvGoodsInfoPO;
import com.zenronix.smc.po.ScmFacAndAddrPO;
import com.zenronix.smc.po.SmcStockInstanceLogPO;
import com.zenronix.smc.po.StockInfoPO;
import com.zenronix.smc.po.StockInstancePO;
import com.zenronix.smc.po.StockSyncAbnormalPO;
import com.zenronix.smc.po.StockhouseExtPO;
import com.zenronix.smc.po.StockhouseInfoPO;
import com.zenronix.smc.po.StockhouseLogisticsLimitPO;
import com.zenronix.smc.po.StockhouseSalesWhitePO;
import com.zenronix.smc.service.atom.SmcAddBillInfoAtomService;
import com.zenronix.smc.service.atom.SmcDealStockInstanceAtomService;
import com.zenronix.smc.service.atom.SmcDicDictionaryAtomService;
import com.zenronix.smc.service.atom.SmcOrderOperateStockAtomService;
import com.zenronix.smc.service.atom.bo.OrderOperateStockMessageAtomBO;
import com.zenronix.smc.service.atom.bo.SmcAddBillInfoAtomReqBO;
import com.zenronix.smc.service.atom.bo.SmcDealStockInstanceAtomReqBO;
import com.zenronix.smc.service.atom.bo.SmcDealStockInstanceAtomRspBO;
import com.zenronix.smc.service.atom.bo.StockInfoAtomBO;
import com.zenronix.smc.service.busi.B2bOrderOperateStockHisBusiService;
import com.zenronix.smc.service.busi.SmcMatchWarehouseBusiService;
import com.zenronix.smc.service.busi.SmcStockOccupyBusiService;
import com.zenronix.smc.service.busi.UpdateScLogicalStockhouseInfoBusiService;
import com.zenronix.smc.service.busi.bo.BillExtendInfoBO;
import com.zenronix.smc.service.busi.bo.StockChangeObjectBO;
import com.zenronix.smc.service.busi.bo.UpdateScLogicalStockhouseInfoBusiReqBO;
import com.zenronix.smc.util.MQTransactionHelper;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;
import org.springframework.util.ObjectUtils;

/**
 * 渠道寻源能力
 *
 */
@Service
public class SmcMatchWarehouseBusiServiceImpl implements SmcMatchWarehouseBusiService, ScQryChannelShareStockBusiService {

  private static final Logger log = LoggerFactory.getLogger(SmcMatchWarehouseBusiServiceImpl.class);
  /**
   * Version, group and client timeout for the generic remote call in getDefaultWhId. That call
   * reaches the organisation service by service and method name rather than through a typed
   * client, so these three values are all it needs besides the request JSON.
   */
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
  /**
   * 实体仓库存
   */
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
  /**
   * 实体仓组织关系
   */
  @Autowired
  private OrganizationMapper organizationMapper;
  /**
   * 逻辑仓信息
   */
  @Autowired
  private SmcStockhouseLogicalInfoDAO smcStockhouseLogicalInfoDAO;
  /**
   * Zero as a boxed Long. The quantity loops compare against it with equals, which is value
   * equality for Long. They use it to skip warehouses with nothing to sell and to stop once the
   * remaining demand has reached 0.
   */
  private static final Long lastNum = 0L;
  /**
   * Default sale-type filter for getRealWhInfosByChannel, used when the last detail in the group
   * has no sales restriction "1". The restricted case widens the filter to "01", "02" and "04" and
   * adds the white-list warehouse filter.
   */
  private static final List<String> saleTypes = Arrays.asList("01");
  @Autowired
  private StockhouseLogisticsLimitMapper stockhouseLogisticsLimitMapper;
  /**
   * Comma-separated organisation ids read by getEcSpecialOrgIds. The default is empty, so that
   * method returns null. The default shipping branch of the warehouse queries then sets no
   * sharedFlag filter. Once ids are configured, organisations outside the list get sharedFlag "0"
   * on their warehouse filter.
   */
  @Value("${ec.special.orgids:}")
  private String ecSpecialOrgIds;
  @Autowired
  private SmcStockOccupyBusiService smcStockOccupyBusiService;
  @Autowired
  private SmcIntfSelectSkuAndSupListService smcIntfSelectSkuAndSupListService;
  @Autowired
  private StockhouseBrandRelationMapper stockhouseBrandRelationMapper;
  // This class is that service itself; @Lazy lets it reach itself (through its proxy) at call time.
  @Autowired
  @Lazy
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
  /**
   * 白名单物料
   */
  @Autowired
  private DWhiteMaterialTraderBusiService dWhiteMaterialTraderBusiService;
  /**
   * Topic, group id and tag of the message that syncToOther publishes after checkStockNum pulls
   * stock into a logical warehouse for one physical warehouse.
   */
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

  /**
   * Reserves stock for one order and returns the chosen physical and logical warehouse together
   * with the remaining candidates. There are three branches: a forced branch for isForceLock "1"
   * with ship type "04" or "05" and a given whId; a branch for isForceLock "2" with those ship
   * types, which tries candidates one at a time; and a default branch. Channel stock is locked
   * while a warehouse is being chosen. Logical and physical stock are then locked for the chosen
   * pair, and an order stock record of type "03" is written.
   */
  @Override
  public SmcMatchWhRspBO lockRealWh(SmcMatchWhReqBO reqBO) {
    log.info("占库入参:{}", JSONObject.toJSONString(reqBO));
    // With false, whId is not required. For B2B requests the same call also fails when a requested
    // imsi already appears on a B2B bill, before anything is read or written.
    checkParams(reqBO,false);
    long startCurrentTime = System.currentTimeMillis();
    // The recent-record check runs before any stock is touched. Its boolean is kept and written at
    // the end as primaryField1: "0" when the check returned true, "1" otherwise. The record
    // therefore shows what the check found before this call changed anything.
    OrderOperateStockMessageAtomBO checkOrderReqBO = new OrderOperateStockMessageAtomBO();
    if (null != reqBO.getOrderId()) {
      checkOrderReqBO.setOrderId(reqBO.getOrderId() + "");
    }
    checkOrderReqBO.setExtOrderCode(reqBO.getExtOrderCode());
    checkOrderReqBO.setOperateType("03");
    //校验一体化订单是否重复操作占库存
    boolean checkOrderResult = smcOrderOperateStockAtomService.checkRecentRecordType(checkOrderReqBO);
    // dealParam merges lines that repeat a material. The channel readers below put one quantity
    // per material into saleNumMap, so without the merge only the last line's quantity would be
    // reserved.
    dealParam(reqBO);
    // Call-wide state. saleNumMap holds the requested quantity per material, channelInfoPOS the
    // channel rows and matCodes the requested materials. Whichever branch runs fills them, and the
    // lock calls after the branches read them.
    Map<String, Long> saleNumMap = new HashMap<>();
    List<SmcStockChannelInfoPO> channelInfoPOS = new ArrayList<>();
    // Keyed by logical warehouse id; each value maps a logical stock id to its material code. Only
    // the entry for the finally chosen logicalWhId is handed to modifyLogicalStockNum. Every
    // branch must therefore put an entry for any logical warehouse it may choose.
    Map<Long, Map<Long, String>> allLogicalStockMap = new HashMap<>();
    Set<String> matCodes = new HashSet<>();
    // Once a channel lock succeeds, whId, logicalWhId and prFlag describe the head of whList.
    // prFlag is true when that candidate's relationshipType is "1". It then selects the pr columns
    // instead of the ec columns in every later channel, logical and physical update.
    Long whId = null;
    Long logicalWhId = null;
    boolean prFlag = false;
    List<SmcStockHouseBO> whList = new ArrayList<>();
    //入参中存在强制标记并且物资面上强制供货时
    if (!StringUtils.isEmpty(reqBO.getIsForceLock()) && "1".equals(reqBO.getIsForceLock()) &&
        ("04".equals(reqBO.getShipType())||"05".equals(reqBO.getShipType())) && reqBO.getWhId() != null ) {
      // Forced branch: the caller names the warehouse. Channel rows are read without the
      // material-coverage or logical checks. Each row's pr quantity is replaced with the
      // share-stock result, which already subtracts white-list freezes.
      log.info("强制寻源----");
      //寻源可用的渠道库或直营ec
      getShareChannelInfo1(reqBO, saleNumMap, channelInfoPOS,matCodes);
      // Because whId is set here, getRealWhInfos narrows its query to that warehouse under the
      // ship-type filter. It then fills sale office, sale org and customer number from the
      // organisation service. It throws 0003 naming the warehouse when no row matches.
      List<StockhouseInfoPO> stockhouseInfoPOS = new ArrayList<>();
      getRealWhInfos(reqBO,stockhouseInfoPOS);
      // The first row's storehouseLevel picks the path. Level "3" goes through checkStockNum,
      // which may pull stock into the logical warehouse before anything is locked. Any other level
      // goes through the regular availability filter, which only reads.
      if(stockhouseInfoPOS.get(0).getStorehouseLevel().equals("3")) {//省仓
        //寻源可用的省仓
        checkStockNum(stockhouseInfoPOS, matCodes, saleNumMap, whList, reqBO,
            allLogicalStockMap);
        // checkStockNum may have changed logical and share quantities, so the channel rows read
        // earlier are dropped and read again. getShareChannelInfo1 appends to the list, which is
        // why the list is cleared first.
        channelInfoPOS.clear();
        //寻源可用的渠道库
        getShareChannelInfo1(reqBO, saleNumMap, channelInfoPOS,matCodes);
        log.debug("channelInfoPOS:" + JSONObject.toJSONString(channelInfoPOS));
      }else{
        //查询可用的中心仓
        getShareRealWhAvailableInfos(reqBO,matCodes,saleNumMap,stockhouseInfoPOS,whList,false);
      }
    }else if ("2".equals(reqBO.getIsForceLock()) && ("04".equals(reqBO.getShipType())||"05".equals(reqBO.getShipType()))){
      // Branch for isForceLock "2". The candidates are all warehouses passing the ship-type
      // filter, narrowed by sortAndFindOneWhid to those whose unsold minus frozen stock covers
      // every material. They are then tried in logistics order until one locks.
      log.info("一级操盘白名单物料寻源----");
      //寻源可用的渠道库或直营ec
      getShareChannelInfo1(reqBO,saleNumMap,channelInfoPOS,matCodes);
      List<StockhouseInfoPO> stockhouseInfoPOS = new ArrayList<>();
      getRealWhInfos(reqBO,stockhouseInfoPOS);
      log.debug("查询到的所有实体仓："+ JSONObject.toJSONString(stockhouseInfoPOS));
      // After this call stockhouseInfoPOS holds only the qualifying warehouses, in logistics
      // order. If none qualifies it throws 9999, which ends this branch before the loop below
      // runs.
      sortAndFindOneWhid(reqBO,stockhouseInfoPOS,matCodes,saleNumMap);
      log.debug("排序后的唯一实体仓："+ JSONObject.toJSONString(stockhouseInfoPOS));
      // Each candidate is tried inside its own try, and any exception (a channel shortage, a
      // missing relation, a failed pull) is logged before the next candidate is tried. The first
      // success breaks out with whId, logicalWhId and prFlag set. This branch locks channel stock
      // inside the loop, so the shared lock loop after the branches is skipped for it.
      for (StockhouseInfoPO stockhouseInfoPO:stockhouseInfoPOS) {
        //省仓
        if (stockhouseInfoPO.getStorehouseLevel().equals("3")) {
          try {
            // checkStockNum reads only the first element of the list it is given, so each
            // candidate is wrapped in a one-element list to make it the warehouse being prepared.
            List<StockhouseInfoPO> onesStockhouseInfoPO = new ArrayList<>();
            onesStockhouseInfoPO.add(stockhouseInfoPO);
            // whList and allLogicalStockMap are reset for each candidate, because checkStockNum
            // appends its warehouse and its logical stock map. Leftovers from a failed candidate
            // would otherwise be locked by the code after the loop.
            whList.clear();
            allLogicalStockMap.clear();
            checkStockNum(onesStockhouseInfoPO, matCodes, saleNumMap, whList, reqBO, allLogicalStockMap);
            // Channel rows are re-read after checkStockNum for the same reason as in the forced
            // branch: that call may have moved stock, and the reader appends rather than replaces.
            channelInfoPOS.clear();
            getShareChannelInfo1(reqBO, saleNumMap, channelInfoPOS, matCodes);
            log.debug("channelInfoPOS:" + JSONObject.toJSONString(channelInfoPOS));

            // checkStockNum adds exactly one entry to the cleared whList, so this loop makes a
            // single lock attempt. On a failure the size test below is false, the exception is
            // rethrown, and the outer catch moves on to the next candidate.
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
                // A 0027 channel shortage drops the head only while another candidate remains. Any
                // other code, or a shortage on the last candidate, is rethrown with the same code
                // and message.
                if ("0027".equals(e.getMsgCode()) && whList.size() > 1) {
                  whList.remove(0);
                } else {
                  throw new SmcBusinessException(e.getMsgCode(), e.getMessage());
                }
              }
            }
            // Reached only after a successful channel lock; it leaves the candidate loop so later
            // warehouses are neither prepared nor locked.
            break;
          } catch (Exception e) {
            // Clearing whList on failure keeps the emptiness test after the loop meaningful: the
            // list is non-empty only when some candidate locked.
            whList.clear();
            log.debug("省仓寻源失败,走下一个,现仓库id:" + stockhouseInfoPO.getStorehouseId(), e);
          }
        } else {
          // Candidate that is not level "3". Channel and logical rows are re-read with
          // getShareChannelInfo. getShareRealWhAvailableInfos then checks this one warehouse's
          // stock and relations and throws when it falls short, so the catch moves on to the next
          // candidate.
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
            whList.clear();
            log.debug("中心仓寻源失败,走下一个,现仓库id:" + stockhouseInfoPO.getStorehouseId(), e);
            continue;
          }
          // The break sits after the try, so it runs only when no exception was caught; a caught
          // failure has already continued to the next candidate.
          break;
        }
      }
      // Every candidate failed, or none survived the sorting step, so the request fails with 0003.
      if (CollectionUtils.isEmpty(whList)){
        throw new SmcBusinessException("0003", "所有实体仓均不满足条件");
      }
    }else{
      //寻源可用的渠道库
      getShareChannelInfo(reqBO, saleNumMap, channelInfoPOS, allLogicalStockMap,matCodes);
      // Default branch. Channel and logical rows are read for all materials and every warehouse
      // passing the ship-type filter is found. getShareRealWhAvailableInfos then keeps only those
      // whose stock and relations cover all materials, with the default warehouse first and the
      // rest in logistics order.
      List<StockhouseInfoPO> stockhouseInfoPOS = new ArrayList<>();
      getRealWhInfos(reqBO,stockhouseInfoPOS);
      //查询可用的中心仓
      getShareRealWhAvailableInfos(reqBO,matCodes,saleNumMap,stockhouseInfoPOS,whList,false);
    }

    // Skipped only for isForceLock "2" with ship type "04" or "05". That branch has already locked
    // channel stock inside its candidate loop, and running this loop as well would call the
    // channel lock a second time.
    if(!"2".equals(reqBO.getIsForceLock()) || (!"04".equals(reqBO.getShipType()) && !"05".equals(reqBO.getShipType()))){
      // Tries candidates in order until the channel lock succeeds. The channel rows are the same
      // for every candidate; only prFlag changes, so a "1" candidate is checked against
      // prAvalibleNum and a "0" candidate against ecAvalibleNum. Example: need 3 with pr 1, ec 5
      // and temp lock 0. A "1" candidate fails with 0027 and is dropped; the next "0" candidate
      // passes.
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
    // Logical and physical stock are locked only for the pair left at the head of whList.
    // allLogicalStockMap.get(logicalWhId) picks the logical stock ids of that warehouse, and
    // modifyLogicalStockNum skips any id whose material is not in saleNumMap.
    modifyLogicalStockNum(null,reqBO,allLogicalStockMap.get(logicalWhId),saleNumMap,"02",prFlag);
    // The physical lock also adjusts the physical-to-logical split through
    // updateLogicalStockhouseInfo, tagging every material with logicalWhId and the request's user
    // id.
    modifyRealStockNum(whId, saleNumMap,"02", logicalWhId,prFlag,reqBO.getmUserId());

    SmcMatchWhRspBO rspBO = new SmcMatchWhRspBO();
    rspBO.setRealWhId(whId);
    rspBO.setLogicalWhId(logicalWhId);
    rspBO.setRespCode("0000");
    rspBO.setRespDesc("操作成功");
    // whList is returned as the loop left it: the chosen warehouse first, followed by any
    // candidates that were not tried.
    rspBO.setWhList(whList);
    OrderOperateStockMessageAtomBO operateStockReqBO = new OrderOperateStockMessageAtomBO();
    if (null != reqBO.getOrderId()) {
      operateStockReqBO.setOrderId(reqBO.getOrderId() + "");
    }
    operateStockReqBO.setExtOrderCode(reqBO.getExtOrderCode());
    operateStockReqBO.setRespStatus(rspBO.getRespCode());
    operateStockReqBO.setRespStatusDesc(rspBO.getRespDesc());
    operateStockReqBO.setRespTime(System.currentTimeMillis() - startCurrentTime);
    operateStockReqBO.setInputParams(JSONObject.toJSONString(reqBO));
    operateStockReqBO.setOutputParams(JSONObject.toJSONString(rspBO));
    operateStockReqBO.setOperateType("03");
    // Stores the check taken before the call: "0" when checkRecentRecordType returned true, "1"
    // otherwise.
    if (checkOrderResult) {
      operateStockReqBO.setPrimaryField1("0");
    } else {
      operateStockReqBO.setPrimaryField1("1");
    }
    smcOrderOperateStockAtomService.insertOrderStockRecord(operateStockReqBO);
    return rspBO;
  }

    /**
     * Chooses a physical warehouse and locks channel stock only; logical and physical stock are
     * not touched here. The candidates come from getRealWhInfosAll. Each is flagged successFlag
     * "0" when its stock covers every material, or "1" when the strict filter failed and the
     * fallback list was returned. A shortage is reported as response code 0027 rather than thrown.
     */
    @Override
    public SmcMatchWhRspBO lockRealWhAllValue(SmcMatchWhReqBO reqBO) {
        log.info("占库入参:{}", JSONObject.toJSONString(reqBO));
        // whId is optional here. Without it, getRealWhInfosAll finds warehouses by outShopId and
        // remarkInfo instead of by a fixed id.
        checkParams(reqBO, false);
        dealParam(reqBO);
        Map<String, Long> saleNumMap = new HashMap<>();
        List<SmcStockChannelInfoPO> channelInfoPOS = new ArrayList<>();
        Map<Long, Map<Long, String>> allLogicalStockMap = new HashMap<>();
        Set<String> matCodes = new HashSet<>();
        Long logicalWhId = null;
        String successFlag = null;
        getShareChannelInfo(reqBO, saleNumMap, channelInfoPOS ,allLogicalStockMap,matCodes);
        List<StockhouseInfoPO> stockhouseInfoPOS = new ArrayList<>();
        getRealWhInfosAll(reqBO, stockhouseInfoPOS);
        Long whId = null;
        String saleOrg = null;
        String saleOffice = null;
        String scmConcatNo = null;
        String outOrgTreePath = null;
        // The last row's fields become the fallback response values. They are used when whList
        // comes back empty and the loop below never runs.
        if (!CollectionUtils.isEmpty(stockhouseInfoPOS)) {
            for (StockhouseInfoPO po : stockhouseInfoPOS) {
                whId = po.getStorehouseId();
                saleOrg = po.getSaleOrg();
                saleOffice = po.getSaleOffice();
                scmConcatNo = po.getScmConcatNo();
                logicalWhId = po.getLogicalWhId();
                outOrgTreePath = po.getOutOrgTreePath();
            }
        }
        log.debug("mr00033-0000:{}", JSONObject.toJSONString(stockhouseInfoPOS));
        List<SmcStockHouseBO> whList = new ArrayList<>();
        // Per-warehouse results come back on each SmcStockHouseBO. successFlag is "0" on every
        // entry when the strict filter passed, and "1" on every entry of the fallback list.
        getAllValueRealWhAvailableInfos(reqBO, matCodes, saleNumMap, stockhouseInfoPOS, whList, successFlag,true);
        log.debug("mr0001:{}", JSONObject.toJSONString(whList));
        log.info("mr0002:{}", successFlag);
        boolean prFLag = false;
        // Walks the candidates until a channel lock succeeds. A head whose successFlag is not "0"
        // stops the walk without locking, so the response carries 0027. A 0027 channel shortage
        // with more candidates left drops the head and retries. The response fields always
        // describe the current head.
        while (CollectionUtils.isNotEmpty(whList)) {
            SmcStockHouseBO smcStockHouse = whList.get(0);
            whId = smcStockHouse.getStorehouseId();
            saleOrg = smcStockHouse.getSaleOrg();
            saleOffice = smcStockHouse.getSaleOffice();
            scmConcatNo = smcStockHouse.getScmConcatNo();
            logicalWhId = smcStockHouse.getLogicalWhId();
            outOrgTreePath = smcStockHouse.getOutOrgTreePath();
            prFLag = "1".equals(smcStockHouse.getRelationshipType());
            log.info("mr00022:{}", smcStockHouse.getSuccessFlag());
            successFlag = smcStockHouse.getSuccessFlag();
            log.debug("mr000222:{}", successFlag);
            //成功标识不为成功时不再占库
            if (!"0".equals(successFlag)) {
                break;
            }
            log.debug("mr0002222:{}", successFlag);
            try {
                // Validates and applies the channel lock like modifyChannelLockNum. The difference
                // is that the write goes through updateStockChannelLockNum.
                modifyChannelLockNumAllValue(null, reqBO, channelInfoPOS, saleNumMap, "02", prFLag);
            } catch (SmcBusinessException e) {
                //库存不足的时候
                if ("0027".equals(e.getMsgCode()) && whList.size() > 1) {
                    whList.remove(0);
                    continue;
                }
                throw new SmcBusinessException(e.getMsgCode(), e.getMessage());
            }
            break;
        }
        SmcMatchWhRspBO rspBO = new SmcMatchWhRspBO();
        rspBO.setRealWhId(whId);
        rspBO.setLogicalWhId(logicalWhId);

        rspBO.setSaleOrg(saleOrg);
        rspBO.setSaleOffice(saleOffice);
        rspBO.setScmConcatNo(scmConcatNo);
        rspBO.setOutOrgTreePath(outOrgTreePath);
        // Only a head flagged "0" that passed the channel lock reaches the success code. An empty
        // whList leaves successFlag null, which also reports 0027.
        if ("0".equals(successFlag)) {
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
     * Finds warehouses by the request's outShopId and returns the first whose unsold stock covers
     * every material, with its factory, stock address and sales fields. No stock is changed and no
     * logical warehouse is chosen, so logicalWhId in the response stays null.
     */
    @Override
    public SmcMatchWhRspBO lockSourcingRealWhAllValue(SmcMatchWhReqBO reqBO) {
        log.info("占库入参:{}", JSONObject.toJSONString(reqBO));
        allvalueCheckParam(reqBO, "qryRealWhAllValue");
        dealParam(reqBO);

        Map<String, Long> saleNumMap = new HashMap<>();
        List<SmcStockChannelInfoPO> channelInfoPOS = new ArrayList<>();
        Map<Long, Map<Long, String>> allLogicalStockMap = new HashMap<>();
        Set<String> matCodes = new HashSet<>();

        // Quantities are put, not added, so each material keeps its last line's operNum. dealParam
        // has just merged repeated lines, leaving at most one line with imsis and one without per
        // material.
        for (SmcMatchWhDetailBO detail : reqBO.getDetails()) {
            matCodes.add(detail.getMatCode());
            saleNumMap.put(detail.getMatCode(), detail.getOperNum());
        }
        List<StockhouseInfoPO> stockhouseInfoPOS = new ArrayList<>();
        // outShopId is required and parsed as a number. An empty value throws 0003 before any
        // query, and no matching warehouse throws 0027.
        getRealWhInfosAll2(reqBO, stockhouseInfoPOS);

        List<SmcStockHouseBO> whList = new ArrayList<>();
        // getAllValueRealWh checks only unsold quantity per material and warehouse. It throws 0027
        // when no warehouse covers every material, so whList is never empty past this call.
        getAllValueRealWh(reqBO, matCodes, saleNumMap, stockhouseInfoPOS, whList, false);
        Long whId = null;
        Long logicalWhId = null;
        String saleOrg = null;
        String saleOffice = null;
        String scmConcatNo = null;
        String factory = null;
        String stockAddr = null;
        String outOrgTreePath = null;
        boolean prFLag = false;

        // The first entry is the request's whId when that warehouse qualified. Otherwise it is
        // whichever qualifying warehouse comes first in hash-set order, since this path does no
        // logistics sorting.
        if (CollectionUtils.isNotEmpty(whList)) {
            SmcStockHouseBO smcStockHouse = whList.get(0);
            whId = smcStockHouse.getStorehouseId();
            factory = smcStockHouse.getScmFactory();
            stockAddr = smcStockHouse.getScmStockAddr();
            saleOrg = smcStockHouse.getSaleOrg();
            saleOffice = smcStockHouse.getSaleOffice();
            scmConcatNo = smcStockHouse.getScmConcatNo();
            outOrgTreePath = smcStockHouse.getOutOrgTreePath();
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
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("操作成功");
        rspBO.setWhList(whList);
        return rspBO;
    }

    /**
     * Decides whether a logical warehouse works on pr (true) or ec (false) quantities. Ship type
     * "04" is always true. "05" follows the logical warehouse's isShare flag, where "1" means
     * true. Any other ship type is false. Under "05" a missing logical warehouse throws 0002.
     */
    private boolean checkLogicalStockNumType(SmcMatchWhReqBO reqBO, Long logicalWhId) {
        if ("04".equals(reqBO.getShipType())) {
            return true;
        } else if ("05".equals(reqBO.getShipType())) {
            SmcStockhouseLogicalInfoPO po = smcStockhouseLogicalInfoDAO.selectByPrimaryKey(logicalWhId);
            if (null == po) {
                log.error("仓库不存在");
                throw new SmcBusinessException("0002", "仓库不存在");
            }
            return "1".equals(po.getIsShare());
        }
        return false;
    }

    /**
     * Physical-warehouse counterpart of checkLogicalStockNumType. Under ship type "05", a
     * warehouse counts as pr only when it is level "3" with ecDeliverFlag "1", sharedFlag "1" and
     * dropShipFlag "0", the same four-flag test checkIsCenter uses for its pr map.
     */
    private boolean checkStockNumType(SmcMatchWhReqBO reqBO, Long whId) {
        if ("04".equals(reqBO.getShipType())) {
            return true;
        } else if ("05".equals(reqBO.getShipType())) {
            StockhouseInfoPO stockhouseInfoPO = stockhouseInfoMapper.selectByWhId(whId);
            if (null == stockhouseInfoPO) {
                log.error("仓库不存在");
                throw new SmcBusinessException("0002", "仓库不存在");
            }
            boolean prFlag = "3".equals(stockhouseInfoPO.getStorehouseLevel())
                    && "1".equals(stockhouseInfoPO.getEcDeliverFlag()) && "1".equals(stockhouseInfoPO.getSharedFlag()) && "0".equals(stockhouseInfoPO.getDropShipFlag());
            return prFlag;
        }
        return false;
    }

    /**
     * Releases a reservation made by lockRealWh. It first checks that the locked quantities still
     * cover the request. It then unlocks channel, logical and physical stock in the order they
     * were locked and writes an order stock record of type "04".
     */
    @Override
    public SmcMatchWhRspBO unlockRealWh(SmcMatchWhReqBO reqBO) {
        // The source logical warehouse is required because getChannelInfoNew reads logical rows
        // from it alone. That makes the release hit the logical warehouse the lock used, not every
        // warehouse behind the channel.
        if (ObjectUtils.isEmpty(reqBO.getSourceLogicalWhId())) {
            log.error("未传原逻辑库ID信息");
            throw new SmcBusinessException("0002", "未传原逻辑库ID信息");
        }
        // With true, whId is also required. It names the physical warehouse whenever sourceWhId is
        // absent.
        checkParams(reqBO, true);
        long startCurrentTime = System.currentTimeMillis();
        OrderOperateStockMessageAtomBO checkOrderReqBO = new OrderOperateStockMessageAtomBO();
        if (null != reqBO.getOrderId()) {
            checkOrderReqBO.setOrderId(reqBO.getOrderId() + "");
        }
        checkOrderReqBO.setExtOrderCode(reqBO.getExtOrderCode());
        checkOrderReqBO.setOperateType("04");
        boolean checkOrderResult = smcOrderOperateStockAtomService.checkRecentRecordType(checkOrderReqBO);
        dealParam(reqBO);
        Map<String, Long> saleNumMap = new HashMap<>();
        List<SmcStockChannelInfoPO> channelInfoPOS = new ArrayList<>();
        Map<Long, String> logicalStockMap = new HashMap<>();
        Set<String> matCodes = new HashSet<>();
        Long logicalWhId = 0L;
        Long channelId = 0L;
        // getChannelInfoNew fills saleNumMap, channelInfoPOS, logicalStockMap and matCodes, and
        // returns the logical rows. It throws 0002 when channel or logical rows are missing for
        // any material.
        List<SmcStockLogicalInfoPO> smcStockLogicalInfoPOS = getChannelInfoNew(reqBO, saleNumMap, channelInfoPOS, logicalStockMap, matCodes);
        logicalWhId = reqBO.getSourceLogicalWhId();
        // The loop leaves prFlag set from the last logical row's relationshipType. The initial
        // true is always overwritten because getChannelInfoNew never returns an empty list.
        boolean prFlag = true;
        for (SmcStockLogicalInfoPO smcStockLogicalInfoPO : smcStockLogicalInfoPOS) {
            prFlag = "1".equals(smcStockLogicalInfoPO.getRelationshipType());
        }
        // sourceWhId, when given, names the physical warehouse holding the lock; otherwise whId
        // does. The same id is used both for the check and for the release below.
        if (ObjectUtils.isEmpty(reqBO.getSourceWhId())) {
            checkRealWhInfos(reqBO.getWhId(), matCodes, saleNumMap, logicalWhId, prFlag);
        } else {
            checkRealWhInfos(reqBO.getSourceWhId(), matCodes, saleNumMap, logicalWhId, prFlag);
        }
        // Same order as the lock. Each step throws on failure, and checkRealWhInfos has already
        // confirmed that the physical lock, and for non-pr rows the relation lock, covers the
        // request.
        modifyChannelLockNum(null, reqBO, channelInfoPOS, saleNumMap, "03", prFlag);
        modifyLogicalStockNum(null, reqBO, logicalStockMap, saleNumMap, "03", prFlag);
        if (ObjectUtils.isEmpty(reqBO.getSourceWhId())) {
            modifyRealStockNum(reqBO.getWhId(), saleNumMap, "03", logicalWhId, prFlag, reqBO.getmUserId());
        } else {
            modifyRealStockNum(reqBO.getSourceWhId(), saleNumMap, "03", logicalWhId, prFlag, reqBO.getmUserId());
        }
        SmcMatchWhRspBO rspBO = new SmcMatchWhRspBO("0000", "操作成功");

        OrderOperateStockMessageAtomBO operateStockReqBO = new OrderOperateStockMessageAtomBO();
        if (null != reqBO.getOrderId()) {
            operateStockReqBO.setOrderId(reqBO.getOrderId() + "");
        }
        operateStockReqBO.setExtOrderCode(reqBO.getExtOrderCode());
        operateStockReqBO.setRespStatus(rspBO.getRespCode());
        operateStockReqBO.setRespStatusDesc(rspBO.getRespDesc());
        operateStockReqBO.setRespTime(System.currentTimeMillis() - startCurrentTime);
        operateStockReqBO.setInputParams(JSONObject.toJSONString(reqBO));
        operateStockReqBO.setOutputParams(JSONObject.toJSONString(rspBO));
        operateStockReqBO.setOperateType("04");
        if (checkOrderResult) {
            operateStockReqBO.setPrimaryField1("0");
        } else {
            operateStockReqBO.setPrimaryField1("1");
        }
        smcOrderOperateStockAtomService.insertOrderStockRecord(operateStockReqBO);
        return rspBO;
    }

    /**
     * Read-only candidate list. It finds every warehouse passing the ship-type filter whose unsold
     * and relation quantities cover all materials. The default warehouse goes first and the rest
     * are sorted by logistics time. Nothing is locked.
     */
    @Override
    public SmcMatchWhRspBO listRealWh(SmcMatchWhReqBO reqBO) {
        checkParams(reqBO, false);
        Map<String, Long> saleNumMap = new HashMap<>();
        List<SmcStockChannelInfoPO> channelInfoPOS = new ArrayList<>();
        Map<Long, String> logicalStockMap = new HashMap<>();
        Long logicalWhId = 0L;
        Set<String> matCodes = new HashSet<>();
        // getChannelInfo sums quantities per material and returns the logical warehouse of the
        // last logical row it read. That id keys every relation lookup in getRealWhStockInfos.
        logicalWhId = getChannelInfo(reqBO, saleNumMap, channelInfoPOS, logicalStockMap, matCodes);
        List<StockhouseInfoPO> stockhouseInfoPOS = new ArrayList<>();
        getRealWhInfos(reqBO, stockhouseInfoPOS);
        List<SmcStockHouseBO> whList = new ArrayList<>();
        // The first channel row's orgId drives both the default-warehouse lookup and the logistics
        // sort; the list cannot be empty because getChannelInfo throws first. With isOrg false, a
        // warehouse set with no relation record throws 0004.
        getRealWhStockInfos(reqBO, matCodes, saleNumMap, stockhouseInfoPOS, channelInfoPOS.get(0).getOrgId(), whList, logicalWhId, false);
        return new SmcMatchWhRspBO("0000", "操作成功", whList);
    }

    /**
     * Returns the warehouse named by whId with its sales office, sales org, customer number, stock
     * address and factory. No stock is read or changed.
     */
    @Override
    public SmcMatchWhRspBO listRealWhAllValue(SmcMatchWhReqBO reqBO) {
        log.info("验证入参:{}", JSONObject.toJSONString(reqBO));
        allvalueCheckParam(reqBO, "qryRealWhAllValue");
        List<StockhouseInfoPO> stockhouseInfoPOS = new ArrayList<>();
        // getRealWhInfosAll3 throws 0027 when whId matches nothing, and otherwise adds exactly one
        // row. Every get(0) below therefore reads that warehouse.
        getRealWhInfosAll3(reqBO, stockhouseInfoPOS);
        log.debug("mr111:{}", JSONObject.toJSONString(stockhouseInfoPOS));
        List<SmcStockHouseBO> whList = new ArrayList<>();
        log.info("mr222:{}", JSONObject.toJSONString(whList));
        SmcMatchWhRspBO rspBO = new SmcMatchWhRspBO();
        rspBO.setRealWhId(stockhouseInfoPOS.get(0).getStorehouseId());
        rspBO.setRealWhName(stockhouseInfoPOS.get(0).getStorehouseName());
        rspBO.setSaleOrg(stockhouseInfoPOS.get(0).getSaleOrg());
        rspBO.setSaleOffice(stockhouseInfoPOS.get(0).getSaleOffice());
        rspBO.setScmConcatNo(stockhouseInfoPOS.get(0).getScmConcatNo());
        rspBO.setOutOrgTreePath(stockhouseInfoPOS.get(0).getOutOrgTreePath());
        rspBO.setStockAddr(stockhouseInfoPOS.get(0).getScmStockAddr());
        rspBO.setFactory(stockhouseInfoPOS.get(0).getScmFactory());
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("操作成功");
        return rspBO;
    }

    /**
     * Moves a reservation from one warehouse to another. The release from sourceWhId and
     * sourceLogicalWhId runs first, then a fresh lockRealWh on the same request. dealParam runs in
     * both calls, but the second pass finds the lines already merged, so quantities are not
     * doubled.
     */
    @Override
    public SmcMatchWhRspBO lockNewRealWh(SmcMatchWhReqBO reqBO) {
        // Both source ids are required and the source must differ from the target. Otherwise 0001
        // or 0028 is thrown before anything is released.
        checkLocakNewParams(reqBO);
        unlockRealWh(reqBO);
        // Cleared after the release, so the lock call and the record it writes no longer carry the
        // source logical warehouse.
        reqBO.setSourceLogicalWhId(null);
        return lockRealWh(reqBO);
    }

    /**
     * Validates a move request. It throws 0001 when sourceWhId or sourceLogicalWhId is missing,
     * and 0028 when sourceWhId equals whId under Long.equals, which compares values.
     */
    private void checkLocakNewParams(SmcMatchWhReqBO reqBO) {
        if (null == reqBO.getSourceWhId()) {
            log.error("原仓库ID为空");
            throw new SmcBusinessException("0001", "原仓库ID为空");
        }
        if (reqBO.getSourceWhId().equals(reqBO.getWhId())) {
            log.error("原仓库ID与目标仓库ID相同");
            throw new SmcBusinessException("0028", "原仓库ID与目标仓库ID相同");
        }
        if (null == reqBO.getSourceLogicalWhId()) {
            log.error("原逻辑仓ID为空");
            throw new SmcBusinessException("0001", "原逻辑仓ID为空");
        }
    }
    /**
     * Ships out stock reserved earlier. It writes an outbound bill, deducts locked channel,
     * logical and physical stock, marks the order's imsis as shipped and returns their SN codes.
     * B2B requests (isB2B "1") are logged to the B2B operation history with type "06"; all others
     * go to the order stock record.
     */
    @Override
    public SmcMatchWhRspBO outStockRealWh(SmcMatchWhReqBO reqBO) {
        // 入参校验
        checkParamsNew(reqBO, true);
        long startTime = System.currentTimeMillis();
        //0-已存在；1-新增
        String checkResult="";
        // For B2B the existence check reads the B2B history: "0" when a type "06" record exists,
        // "1" otherwise. For other requests the boolean from checkRecentRecordType is kept. Both
        // are read before any change and stored on the record written at the end.
        boolean checkOrderResult= false;
        //商城同步业务日志
        long startCurrentTime = System.currentTimeMillis();
        if("1".equals(reqBO.getIsB2B())){
            checkResult = b2bOrderOperateStockHisBusiService.checkIsExsit(reqBO.getOrderId().toString(),"06")?"0":"1";
        }else{
            OrderOperateStockMessageAtomBO checkOrderReqBO = new OrderOperateStockMessageAtomBO();
            if (null!= reqBO.getOrderId()){
                checkOrderReqBO.setOrderId(reqBO.getOrderId()+"");
            }
            checkOrderReqBO.setExtOrderCode(reqBO.getExtOrderCode());
            checkOrderReqBO.setOperateType("06");
             checkOrderResult= smcOrderOperateStockAtomService.checkRecentRecordType(checkOrderReqBO);
        }
        // 数据处理
        dealParam(reqBO);

        Map<String, Long> saleNumMap = new HashMap<>();
        List<SmcStockChannelInfoPO> channelInfoPOS = new ArrayList<>();
        Map<Long, String> logicalStockMap = new HashMap<>();
        // The request's logicalWhId, when given, is copied into sourceLogicalWhId. getChannelInfo
        // then reads logical rows of that warehouse instead of all those behind the channel.
        Long logicalWhId=reqBO.getLogicalWhId();
        if (reqBO.getLogicalWhId()!=null){
            reqBO.setSourceLogicalWhId(reqBO.getLogicalWhId());
        }
        Set<String> matCodes = new HashSet<>();
        // query所需售卖库存
        Long logicalId = getChannelInfo(reqBO, saleNumMap, channelInfoPOS, logicalStockMap, matCodes);
        // For B2B the logical warehouse is the one getChannelInfo returned, that of the last
        // logical row read, and it replaces the request's value.
        if("1".equals(reqBO.getIsB2B())){
            logicalWhId=logicalId;
        }
        // prFlag must be known before any deduction, because every later step splits quantities by
        // it. It is always true for ship type "04", follows the logical warehouse's isShare flag
        // for "05", and is false otherwise.
        boolean prFlag=checkLogicalStockNumType(reqBO,logicalWhId);
        // Steps below. dealAtomReqParam writes the outbound bill, collects every imsi into this
        // set and returns the bill id that links all history rows. Channel and logical locks are
        // then deducted, physical locks are verified and deducted, and finally the imsis are
        // marked shipped. Any step failure throws.
        Set<String>imsis=new HashSet<>();
        //替换atom层参数
        Long linkNum=dealAtomReqParam(reqBO,imsis);

        //扣减渠道锁定库存
        modifyChannelLockNum(linkNum, reqBO, channelInfoPOS, saleNumMap, "01", prFlag);

        //扣减逻辑仓
        modifyLogicalStockNum(linkNum, reqBO, logicalStockMap, saleNumMap, "01", prFlag);

         //检验实仓存在条件
         checkRealWhInfos(reqBO.getWhId(),matCodes,saleNumMap,logicalWhId,prFlag);

         // 扣减实仓库存
         modifyRealStockNum(reqBO.getWhId(), saleNumMap, "01", logicalWhId, prFlag,reqBO.getmUserId());
        //替换实例模式imsi变更部分
        Map<String, String> map = modifyImsiStockNum(reqBO, imsis,linkNum);

        // snCodeMap is null when the request had no imsis, or when the warehouse passed the
        // four-flag test that skips the serial-number step.
        SmcMatchWhRspBO smcMatchWhRspBO = new SmcMatchWhRspBO();
        smcMatchWhRspBO.setSnCodeMap(map);
        smcMatchWhRspBO.setRespCode("0000");
        smcMatchWhRspBO.setRespDesc("操作成功");
        long endTime = System.currentTimeMillis();
        if ("1".equals(reqBO.getIsB2B())){
            // The B2B history uses the time since startTime. The other record uses
            // startCurrentTime, taken just after the parameter check.
            addB2bOrderOperateStockHisOut(reqBO,smcMatchWhRspBO,"06",checkResult,endTime-startTime);
        }else{
            OrderOperateStockMessageAtomBO operateStockReqBO = new OrderOperateStockMessageAtomBO();
            if (null!= reqBO.getOrderId()){
                operateStockReqBO.setOrderId(reqBO.getOrderId()+"");
            }
            operateStockReqBO.setExtOrderCode(reqBO.getExtOrderCode());
            operateStockReqBO.setRespStatus(smcMatchWhRspBO.getRespCode());
            operateStockReqBO.setRespStatusDesc(smcMatchWhRspBO.getRespDesc());
            operateStockReqBO.setRespTime(System.currentTimeMillis()-startCurrentTime);
            operateStockReqBO.setInputParams(JSONObject.toJSONString(reqBO));
            operateStockReqBO.setOutputParams(JSONObject.toJSONString(smcMatchWhRspBO));
            operateStockReqBO.setOperateType("06");
            if (checkOrderResult){
                operateStockReqBO.setPrimaryField1("0");
            }else {
                operateStockReqBO.setPrimaryField1("1");
            }
            smcOrderOperateStockAtomService.insertOrderStockRecord(operateStockReqBO);
        }
        return smcMatchWhRspBO;
    }

    /**
     * 替换实例模式imsi变更部分
     * @param reqBO
     * @param imsis
     * @param linkNum
     */
    private Map<String, String> modifyImsiStockNum(SmcMatchWhReqBO reqBO, Set<String> imsis, Long linkNum) {
        // Null signals that there is no serial-number step; the caller puts it straight into the
        // response.
        if (CollectionUtils.isEmpty(imsis)){
            return null;
        }
        //校验仓库情况是否 实例模式 是的话 直接结束
        StockhouseInfoPO stockhouseInfoPO = stockhouseInfoMapper.selectByWhId(reqBO.getWhId());
        if (null==stockhouseInfoPO){
            log.error("仓库不存在");
            throw new SmcBusinessException("0002", "仓库不存在");
        }
        // Uses the same four-flag test as checkIsCenter's pr map. Such warehouses return before
        // any instance is read or updated, even though dealAtomReqParam has already put their
        // imsis on the bill.
        boolean prFlag = "3".equals(stockhouseInfoPO.getStorehouseLevel()) && "1".equals(stockhouseInfoPO.getEcDeliverFlag())
                && "1".equals(stockhouseInfoPO.getSharedFlag()) && "0".equals(stockhouseInfoPO.getDropShipFlag());
        if (prFlag){// 实例模式有其他的校验 在此不做处理
            return null;
        }

        List<StockInstancePO> stockInstancePOS = null;
        // 校验串号是否存在
        try {
            // Only instances in this warehouse are read. A query failure becomes 0003, while an
            // empty result for a non-B2B request is only logged and processing goes on.
            stockInstancePOS = stockInstanceMapper.selectBywhIdAndImsis(reqBO.getWhId(), imsis);
        } catch (Exception e) {
            log.error("查询串号信息失败：" + e.getMessage());
            throw new SmcBusinessException("0003", "查询串号信息失败");
        }
        if (CollectionUtils.isEmpty(stockInstancePOS) && !"1".equals(reqBO.getIsB2B())){
            log.error("未查询到可用串号信息");
        }
        List<ImsiSnCodeIndexPO> imsiSnCodeIndexPOS = null;
        // 查询串号对应的SN码
        try {
            // SN codes are looked up by imsi alone, independent of warehouse, and become the map
            // returned to the caller.
            ImsiSnCodeIndexPO imsiSnCodeIndexPO = new ImsiSnCodeIndexPO();
            imsiSnCodeIndexPO.setImsis(new ArrayList<>(imsis));
            imsiSnCodeIndexPOS = imsiSnCodeIndexMapper.qryImsiSnCodeIndexList(imsiSnCodeIndexPO);
        } catch (Exception e) {
            log.error("查询串号信息失败：" + e.getMessage());
            throw new SmcBusinessException("0003", "查询串号信息失败");
        }
        if (CollectionUtils.isEmpty(stockInstancePOS) && !"1".equals(reqBO.getIsB2B())){
            log.error("未查询到可用串号信息");
        }
        Set<String> imsiSet=new HashSet<>();
        Map<String,String> snCodeMap=new HashMap<>();//imisi与SN码的集合
        for (StockInstancePO imsiSnCodeIndexPO : stockInstancePOS) {
            imsiSet.add(imsiSnCodeIndexPO.getImsi());
        }
        if(CollectionUtils.isNotEmpty(imsiSnCodeIndexPOS)){
            imsiSnCodeIndexPOS.forEach(item->snCodeMap.put(item.getImsi(),item.getSnCode()));
        }
        log.debug("查询串号对应的SN码集合"+JSON.toJSONString(snCodeMap));
        log.debug("imsiSet"+JSON.toJSONString(imsiSet));
        // Every imsi on a line with isSnCode "1" must have an SN code, otherwise 0002 is thrown.
        // This happens after the lookups but before any status change.
        for(SmcMatchWhDetailBO detail:reqBO.getDetails()){
            if ("1".equals(detail.getIsSnCode())) {
                for(String imsi:detail.getImsis()){
                    String snCode=snCodeMap.get(imsi);
                    if (StringUtils.isBlank(snCode)){
                        throw new SmcBusinessException("0002", "未查询到串号"+imsi+"对应的SN码");
                    }
                }
            }
        }
        // tempSet holds requested imsis with no instance in this warehouse. Example: request {A,
        // B, C} with instances {A, C} leaves B. B gets an abnormal record of object type "10" and
        // is not updated. A failed insert is only logged.
        Set<String> tempSet=new HashSet<>();
        tempSet.addAll(imsis);
        tempSet.removeAll(imsiSet);
        if(CollectionUtils.isNotEmpty(tempSet)){
            log.error("未查询到串号【"+tempSet+"】");
            for(SmcMatchWhDetailBO detailBO:reqBO.getDetails()){
                if(CollectionUtils.isEmpty(detailBO.getImsis())){
                    continue;
                }
                detailBO.getImsis().forEach(item->{
                    if(tempSet.contains(item)){
                        try {
                            StockSyncAbnormalPO stockSyncAbnormalPO=new StockSyncAbnormalPO();
                            stockSyncAbnormalPO.setObjectType("10");
                            stockSyncAbnormalPO.setMaterialCode(detailBO.getMatCode());
                            stockSyncAbnormalPO.setImsi(item);
                            stockSyncAbnormalPO.setReqJson(JSON.toJSONString(reqBO));
                            stockSyncAbnormalPO.setAbnormalReason("未查询到串号");
                            stockSyncAbnormalPO.setCreateOperId(reqBO.getmUserId());
                            stockSyncAbnormalPO.setCreateOperName(reqBO.getmName());
                            stockSyncAbnormalPO.setCreateTime(new Date());
                            stockSyncAbnormalMapper.insertSelective(stockSyncAbnormalPO);

                        } catch (Exception e1) {
                            log.error("记录串号同步异常信息失败："+e1.getMessage());
                        }
                    }
                });
            }
        }
        // imsis is narrowed in place to the instances found, so the caller's set changes too. The
        // status update and the history rows therefore cover only existing instances.
        imsis.clear();
        imsis.addAll(imsiSet);
        try {
            // The status update's third argument is "1" for B2B and null otherwise. A failed
            // update becomes 0004.
            if (CollectionUtils.isNotEmpty(imsis)) {
                // 更新串号状态为已出库
                stockInstanceMapper.updateImsiStatusBatch("04", imsis, "1".equals(reqBO.getIsB2B())?"1":null);
            }
        } catch (Exception e) {
            log.error("串号批量出库失败："+e.getMessage());
            throw new SmcBusinessException("0004", "串号批量出库失败");
        }
        // One history row per shipped imsi, linked by objectId to the outbound bill id, with a B2B
        // or e-commerce remark that carries extOrderCode.
        List<SmcStockInstanceLogPO> logPOS = new ArrayList<>();
        Date date = new Date();
        for (String imsi : imsis) {
            SmcStockInstanceLogPO po = new SmcStockInstanceLogPO();
            po.setId(TkSnowFlakeUtils.nextId());
            po.setObjectId(linkNum);
            po.setObjectType("10");
            po.setStorehouseId(reqBO.getWhId());
            po.setImsi(imsi);
            if ("1".equals(reqBO.getIsB2B())){
                po.setRemark("B2B下单 " + reqBO.getExtOrderCode());
            }else{
                po.setRemark("电商下单 " + reqBO.getExtOrderCode());
            }
            po.setCreateTime(date);
            po.setCreateOperId(reqBO.getmUserId());
            po.setCreateOperName(reqBO.getmName());
            logPOS.add(po);
        }
        // 记录串号出库历史
        try {
            if (CollectionUtils.isNotEmpty(logPOS)) {
                smcStockInstanceLogMapper.insertBatch(logPOS);
            }
        } catch (Exception e) {
            // A failed history insert is only logged; the status change already made is not undone
            // here.
            log.error("记录串号出库历史失败："+e.getMessage());
        }
        // Maps imsi to SN code for every imsi the index lookup returned, including any without an
        // instance in this warehouse.
        return snCodeMap;
    }

    /**
     * b2b 串码重复出库校验
     * @param imsis
     */
    private void imsiDoubleOutStock(Set<String> imsis){
        // Used by checkParams for B2B requests. Any requested imsi already on a bill detail of
        // object type "16", the type dealAtomReqParam gives B2B bills, fails the request with 0004
        // and the list of repeats. An empty set skips the query.
        BillDetailInfoPO record = new BillDetailInfoPO();
        if(!CollectionUtils.isEmpty(imsis)){
            record.setImsiList(new ArrayList<>(imsis));
            record.setObjectType("16");
            List<BillDetailInfoPO> poList = billDetailInfoMapper.getList(record);
            Set<String> imlist = new HashSet<>();
            if(!CollectionUtils.isEmpty(poList)){
                imlist = poList.stream().map(item->item.getImsi()).collect(Collectors.toSet());
                throw new SmcBusinessException("0004", JSONObject.toJSONString(imlist) + "串码重复出库");
            }
        }
    }

    /**
     * b2b 串码重复出库校验，重复的串码记为同步异常
     * @param imsis
     * @param reqBO
     */
    private void imsiDoubleOutStockNew(Set<String> imsis,SmcMatchWhReqBO reqBO){
        // Lenient form used by checkParamsNew. Each imsi already on a type "16" bill gets an
        // abnormal record naming it, and the request goes on. Insert failures are only logged.
        BillDetailInfoPO record = new BillDetailInfoPO();
        if(!CollectionUtils.isEmpty(imsis)){
            record.setImsiList(new ArrayList<>(imsis));
            record.setObjectType("16");
            List<BillDetailInfoPO> poList = billDetailInfoMapper.getList(record);
            Set<String> imlist = new HashSet<>();
            if(!CollectionUtils.isEmpty(poList)){
                imlist = poList.stream().map(item->item.getImsi()).collect(Collectors.toSet());
                for(SmcMatchWhDetailBO detailBO:reqBO.getDetails()){
                    if(CollectionUtils.isEmpty(detailBO.getImsis())){
                        continue;
                    }
                    for(String imsi:detailBO.getImsis()){
                        if(imlist.contains(imsi)){
                            try {
                                StockSyncAbnormalPO stockSyncAbnormalPO=new StockSyncAbnormalPO();
                                stockSyncAbnormalPO.setObjectType("10");
                                stockSyncAbnormalPO.setMaterialCode(detailBO.getMatCode());
                                stockSyncAbnormalPO.setImsi(imsi);
                                stockSyncAbnormalPO.setAbnormalReason(imsi+"串码重复出库");
                                stockSyncAbnormalPO.setCreateOperId(reqBO.getmUserId());
                                stockSyncAbnormalPO.setCreateOperName(reqBO.getmName());
                                stockSyncAbnormalPO.setCreateTime(new Date());
                                stockSyncAbnormalMapper.insertSelective(stockSyncAbnormalPO);

                            } catch (Exception e) {
                                log.error("记录串号同步异常信息失败："+e.getMessage());
                            }
                        }
                    }
                }
            }
        }
    }
    /**
     * 替换atom层参数
     * @param reqBO
     * @return
     */
    private Long dealAtomReqParam(SmcMatchWhReqBO reqBO,Set<String>imsis) {
        // One snowflake id serves as the bill's object id and the extension record's id. Through
        // the return value it also becomes the linkNum on every channel, logical and instance
        // history row of this shipment.
        Long objectId = TkSnowFlakeUtils.nextId();
        SmcAddBillInfoAtomReqBO atomReqBO = new SmcAddBillInfoAtomReqBO();
        //出库单id
        StockChangeObjectBO stockChangeObjectBO = new StockChangeObjectBO();
        stockChangeObjectBO.setObjectId(objectId);
        // Object type "16" marks B2B bills and "10" all others, which imsiDoubleOutStock relies
        // on. State "02", no in-store and the request's warehouse as out-store describe an
        // outbound bill from whId.
        if ("1".equals(reqBO.getIsB2B())){
            stockChangeObjectBO.setObjectType("16");
        }else{
            stockChangeObjectBO.setObjectType("10");
        }
        stockChangeObjectBO.setInStoreNo(null);
        stockChangeObjectBO.setOutStoreNo(reqBO.getWhId());
        stockChangeObjectBO.setHandObjectId(null);
        stockChangeObjectBO.setObjectState("02");
        if ("1".equals(reqBO.getIsB2B())){
            stockChangeObjectBO.setRemark("B2B下单 " + reqBO.getExtOrderCode());
        }else{
            stockChangeObjectBO.setRemark("电商下单 " + reqBO.getExtOrderCode());
        }
        stockChangeObjectBO.setRelativeObjectId(reqBO.getOrderId());
        stockChangeObjectBO.setCreateOperId(reqBO.getmUserId());
        stockChangeObjectBO.setCreateOperName(reqBO.getmName());
        stockChangeObjectBO.setCreateTime(new Date());
        stockChangeObjectBO.setStorehouseId(reqBO.getWhId());
        atomReqBO.setStockChangeObjectBO(stockChangeObjectBO);

        //出库单扩展信息
        BillExtendInfoBO billExtendInfoBO=new BillExtendInfoBO();
        billExtendInfoBO.setObjectId(objectId);
        billExtendInfoBO.setStorehouseId(reqBO.getWhId());
        atomReqBO.setBillExtendInfoBO(billExtendInfoBO);


        List<SmcBillSkuBO> billDetails = new ArrayList<>();
        Set<String> matCodes = reqBO.getDetails().stream().map(item->item.getMatCode()).collect(Collectors.toSet());
        // skuMap keys join material code and warehouse id with no separator, matching the key
        // built for each line below. Example: material "A1" in warehouse 12 gives "A112"; a
        // missing key leaves skuId null.
        Map<String, Long> skuMap = getSkuId(reqBO.getWhId(), matCodes);
        for (SmcMatchWhDetailBO detail : reqBO.getDetails()) {
            String key = detail.getMatCode() + reqBO.getWhId();
            // A line without imsis becomes one bill detail with the line quantity. A line with
            // imsis becomes one detail per imsi, each carrying the line's operNum and its own
            // imsi, and each imsi is added to the caller's set.
            if (CollectionUtils.isEmpty(detail.getImsis())) {
                SmcBillSkuBO billSkuBO = new SmcBillSkuBO();
                billSkuBO.setMaterialCode(detail.getMatCode());
                billSkuBO.setBillDetailNum(detail.getOperNum());
                billSkuBO.setStorehouseId(reqBO.getWhId());
                billSkuBO.setSkuId(skuMap.get(key));
                billDetails.add(billSkuBO);
                continue;
            }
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
        atomReqBO.setBillDetailInfoBOList(billDetails);

        //调用进销存出库
        smcAddBillInfoAtomService.addObjectInfo(atomReqBO);
        // addObjectInfo writes the bill before any stock is deducted. The id returned here is what
        // the caller passes on as linkNum.
        return objectId;
    }

    // 需要查询物料对应的skuId的方法
    private Map<String, Long> getSkuId(Long storehouseIds, Set<String> matCodes) {
        Map<String, Long> skuMap = new HashMap<>();
        // Returns an empty map when there are no materials or no warehouse, so callers get null
        // skuIds rather than an error. Otherwise one query reads the distributed stock rows and
        // keys each skuId by material code plus warehouse id.
        if (!CollectionUtils.isEmpty(matCodes) && null != storehouseIds) {
            StockInfoAtomBO bo = new StockInfoAtomBO();
            bo.setMaterialCodes(new ArrayList<>(matCodes));
            List<Long> storehouses = new ArrayList<>();
            storehouses.add(storehouseIds);
            bo.setStorehouseIds(storehouses);
            List<StockInfoAtomBO> back = stockInfoMapper.checkDistributedNum(bo);
            if (!CollectionUtils.isEmpty(back)) {
                back.stream().forEach(
                        item -> {
                            String key = item.getMaterialCode() + item.getStorehouseId();
                            skuMap.put(key, item.getSkuId());
                        }
                );
            }
        }
        return skuMap;
    }

    /**
     * Before an unlock or outbound, checks that the physical warehouse, and for non-pr cases the
     * logical-to-physical relation, still hold enough locked stock for each material. It changes
     * nothing. It throws 0012 on the first shortfall, 0002 when rows or materials are missing,
     * 0003 on query failure, and 0004 from getRelationMap when no relation exists.
     */
    private void checkRealWhInfos(Long whId, Set<String> matCodes, Map<String, Long> saleNumMap, Long logicalWhId, Boolean prFlag) {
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

        Map<String, StockRealLogicalRelationBO> relaMap = new HashMap<>();
        // Relation locks are only checked when prFlag is false. getRelationMap with isOrg false
        // throws 0004 when no relation row exists for this warehouse at all.
        if (!prFlag) {
            Set<Long> realIds = new HashSet<>();
            realIds.add(whId);
            relaMap = getRelationMap(logicalWhId, realIds, matCodes, false);
        }


        Set<String> checkMatCode = new HashSet<>();
        // 判断锁定库存是否不足
        for (StockInfoPO po : pos) {
            // saleNumMap always has the material, because matCodes and saleNumMap were filled from
            // the same request lines. Example: need 5 with a relation lock of 4 fails with 0012
            // even when the physical lock is 10.
            checkMatCode.add(po.getMaterialCode());
            if (!prFlag) {
                // The key concatenates logical warehouse id, material code and warehouse id, the
                // format getRelationMap uses. Example: 7, "A1" and 12 give "7A112". A missing key
                // counts as 0 locked.
                String key = logicalWhId + po.getMaterialCode() + po.getStorehouseId();
                Long lockNum = relaMap.containsKey(key) && relaMap.get(key).getLockNum() != null ? relaMap.get(key).getLockNum().longValue() : 0l;
                //进行数量判空后再进行比较
                if (saleNumMap.get(po.getMaterialCode()).compareTo(lockNum) > 0) {
                    log.error("物料【" + po.getMaterialCode() + "】逻辑实体库关联库存锁定库存不足");
                    throw new SmcBusinessException("0012", "物料【" + po.getMaterialCode() + "】逻辑实体库关联库存锁定库存不足");
                }
            }
            //获取实体锁定数量判空再进行比较
            Long lockNum = null == po.getLockNum() ? 0l : po.getLockNum().longValue();
            //进行数量判空后再进行比较
            if (saleNumMap.get(po.getMaterialCode()).compareTo(lockNum) > 0) {
                log.error("物料【" + po.getMaterialCode() + "】实体库锁定库存不足");
                throw new SmcBusinessException("0012", "物料【" + po.getMaterialCode() + "】实体库锁定库存不足");
            }
        }

        // Requested materials with no stock row never enter checkMatCode, so checkMatCodes throws
        // 0002 for them after the per-row checks.
        checkMatCodes(matCodes, checkMatCode);
    }

    /**
     * Applies one physical stock operation to whId for every material in saleNumMap, then adjusts
     * the physical-to-logical split through updateLogicalStockhouseInfo. operType "02" locks, "03"
     * unlocks and "01" ships out, mapped to busiStockType "02", "03" and "04". Mapper failures
     * become 0004, and so does a non-"0000" reply from the split update.
     */
    private void modifyRealStockNum(Long whId, Map<String, Long> saleNumMap, String operType, Long logicalId, boolean prFlag, Long userId) {
        UpdateScLogicalStockhouseInfoBusiReqBO updateScLogicalStockhouseInfoBusiReqBO = new UpdateScLogicalStockhouseInfoBusiReqBO();
        // 按操作类型更新实体库存
        switch (operType) {
            // An operType outside these three skips the mapper call and leaves busiStockType null.
            // The split update below still runs.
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
        }

        updateScLogicalStockhouseInfoBusiReqBO.setUpdater(userId);
        updateScLogicalStockhouseInfoBusiReqBO.setRealWhId(whId);
        // One GoodMaterialBO per material, each tagged with the same logical warehouse. userId may
        // be null, as when the B2B paths pass none.
        List<GoodMaterialBO> goodMaterialBOList = new ArrayList<>();
        for (Map.Entry<String, Long> map : saleNumMap.entrySet()) {
            GoodMaterialBO bo = new GoodMaterialBO();
            bo.setMatCode(map.getKey());
            bo.setNum(map.getValue());
            bo.setLogicalWhId(logicalId);
            goodMaterialBOList.add(bo);
        }
        updateScLogicalStockhouseInfoBusiReqBO.setGoodMaterialBOList(goodMaterialBOList);
        RspBaseBO rspBaseBO = updateScLogicalStockhouseInfoBusiService.updateLogicalStockhouseInfo(updateScLogicalStockhouseInfoBusiReqBO);
        //调用方法是否成功
        if (!"0000".equals(rspBaseBO.getRespCode())) {
            throw new SmcBusinessException("0004", rspBaseBO.getRespDesc());
        }


    }

    /**
     * 获取逻辑实体库存仓分布
     *
     * @param logicalId
     * @param realwhIds
     * @param materialIds
     * @return
     */
    private Map<String, StockRealLogicalRelationBO> getRelationMap(Long logicalId, Set<Long> realwhIds, Set<String> materialIds, Boolean isOrg) {
        // Keys concatenate logical warehouse id, material code and physical warehouse id, e.g.
        // "7A112". An empty result throws 0004 naming the warehouses unless isOrg is true; callers
        // then get an empty map and treat missing keys as 0.
        Map<String, StockRealLogicalRelationBO> map = new HashMap<>();
        StockRealLogicalRelationListReqBO bo = new StockRealLogicalRelationListReqBO();
        bo.setLogicalWhId(logicalId);
        bo.setRealWhIds(new ArrayList<>(realwhIds));
        bo.setMatCodes(new ArrayList<>(materialIds));
        List<StockRealLogicalRelationBO> stockRealLogicalRelationPOS = stockRealLogicalRelationMapper.qryStockRealLogicalRelationList(bo);
        if (!CollectionUtils.isEmpty(stockRealLogicalRelationPOS)) {
            stockRealLogicalRelationPOS.stream().forEach(
                    item -> {
                        String key = item.getLogicalWhId() + item.getMatCode() + item.getRealWhId();
                        map.put(key, item);
                    }
            );
        } else if (!isOrg) {
            throw new SmcBusinessException("0004", "根据实体仓id:" + JSONObject.toJSONString(realwhIds) + "未查询到逻辑仓分布记录");
        }

        return map;
    }

    /**
     * 获取物料逻辑仓的总的仓记录
     *
     * @param logicalId
     * @param realwhIds
     * @param materialIds
     * @return
     */
    private Map<String, Long> getRelationiTotalMap(Long logicalId, Set<Long> realwhIds, Set<String> materialIds, Boolean flag) {
        // Sums relation availability per logical warehouse and material across the given physical
        // warehouses. With flag false only level "5" warehouses are included. Example: rows of 3
        // and 4 for logical 7 and "A1" put 7 under "7A1".
        Map<String, Long> map = new HashMap<>();
        StockRealLogicalRelationListReqBO bo = new StockRealLogicalRelationListReqBO();
        bo.setLogicalWhId(logicalId);
        bo.setRealWhIds(new ArrayList<>(realwhIds));
        bo.setMatCodes(new ArrayList<>(materialIds));
        if (!flag) {
            bo.setStorehouseLevel("5");
        }
        List<StockRealLogicalRelationBO> stockRealLogicalRelationPOS = stockRealLogicalRelationMapper.qryStockRealLogicalRelationList(bo);
        if (!CollectionUtils.isEmpty(stockRealLogicalRelationPOS)) {
            stockRealLogicalRelationPOS.stream().forEach(
                    item -> {
                        String key = item.getLogicalWhId() + item.getMatCode();
                        Long num = !map.containsKey(key) ? item.getAvalibleNum().longValue() : map.get(key).longValue() + item.getAvalibleNum().longValue();
                        map.put(key, num);
                    }
            );
        }
        return map;
    }


    /**
     * 获取实体仓物料的总的仓记录
     *
     * @param logicalId
     * @param realwhIds
     * @param materialIds
     * @return
     */
    private Map<String, Long> getRelationiRealTotalMap(Long logicalId, Set<Long> realwhIds, Set<String> materialIds, Boolean flag) {
        // Same query and sum, keyed by material code plus physical warehouse id instead, so
        // several logical warehouses over one physical warehouse add up. Example: 3 via logical 7
        // and 4 via logical 8 for "A1" in warehouse 12 put 7 under "A112".
        Map<String, Long> map = new HashMap<>();
        StockRealLogicalRelationListReqBO bo = new StockRealLogicalRelationListReqBO();
        bo.setLogicalWhId(logicalId);
        bo.setRealWhIds(new ArrayList<>(realwhIds));
        bo.setMatCodes(new ArrayList<>(materialIds));
        if (!flag) {
            bo.setStorehouseLevel("5");
        }
        List<StockRealLogicalRelationBO> stockRealLogicalRelationPOS = stockRealLogicalRelationMapper.qryStockRealLogicalRelationList(bo);
        if (!CollectionUtils.isEmpty(stockRealLogicalRelationPOS)) {
            stockRealLogicalRelationPOS.stream().forEach(
                    item -> {
                        String key = item.getMatCode() + item.getRealWhId();
                        Long num = !map.containsKey(key) ? item.getAvalibleNum().longValue() : map.get(key).longValue() + item.getAvalibleNum().longValue();
                        map.put(key, num);
                    }
            );
        }
        return map;
    }


    /**
     * Applies one logical stock operation ("02" lock, "03" unlock, "01" ship) to each logical
     * stock id in logicalStockMap whose material is in saleNumMap. It then writes one history row
     * per changed id. The PO carries the quantity to apply, not a new balance, and prFLag routes
     * it to the pr or ec column.
     */
    private void modifyLogicalStockNum(Long linkNum, SmcMatchWhReqBO reqBO, Map<Long, String> logicalStockMap, Map<String, Long> saleNumMap, String operType, boolean prFLag) {
        Date date = new Date();
        // 更新逻辑库存表的数据
        List<SmcStockLogicalInfoPO> logicalInfoPOS = new ArrayList<>();
        // 批量新增逻辑库存历史
        List<SmcStockLogicalInfoHisPO> hisPOS = new ArrayList<>();
        log.debug("日志3:" + JSONObject.toJSONString(logicalStockMap));
        for (Map.Entry<Long, String> map : logicalStockMap.entrySet()) {
            // Entries for materials outside this call's quantities are skipped. outStock, for
            // example, passes only the materials actually allocated, against the map of all the
            // channel's logical stock ids.
            if (!saleNumMap.containsKey(map.getValue())) {
                continue;
            }
            Long saleNum = saleNumMap.get(map.getValue());
            SmcStockLogicalInfoPO logicalInfoPO = new SmcStockLogicalInfoPO();
            logicalInfoPO.setLogicalStockId(map.getKey());
            // avalibleNum and lockNum carry the same quantity; the batch statement chosen by
            // operType decides how each is applied. Example with prFLag false and 3: ec 3, pr 0.
            logicalInfoPO.setAvalibleNum(saleNum);
            logicalInfoPO.setLockNum(saleNum);
            if (prFLag) {
                logicalInfoPO.setEcAvalibleNum(0l);
                logicalInfoPO.setPrAvalibleNum(saleNum);
            } else {
                logicalInfoPO.setEcAvalibleNum(saleNum);
                logicalInfoPO.setPrAvalibleNum(0l);
            }
            logicalInfoPO.setUpdater(reqBO.getmUserId());
            logicalInfoPO.setUpdTime(date);
            logicalInfoPOS.add(logicalInfoPO);

            SmcStockLogicalInfoHisPO hisPO = new SmcStockLogicalInfoHisPO();
            hisPO.setSerialNum(reqBO.getOrderId());
            // linkNum is null for lock and unlock, and the outbound bill id when shipping.
            // serialNum is the order id and reservedField1 the external order code.
            hisPO.setLinkNum(linkNum);
            hisPO.setReservedField1(reqBO.getExtOrderCode());
            hisPO.setOperType(operType);
            hisPO.setBusiType("01");
            hisPO.setOperNum(saleNum);
            hisPO.setLogicalStockId(map.getKey());
            hisPO.setCreator(reqBO.getmUserId());
            hisPO.setCrtTime(date);
            hisPOS.add(hisPO);
        }

        // An operType outside these three changes no stock, but history rows are still inserted
        // below.
        switch (operType) {
            case "02":
                try {
                    smcStockLogicalInfoDAO.updateStockLockNumBatch(logicalInfoPOS);
                } catch (Exception e) {
                    log.error("批量预占逻辑库存失败：" + e.getMessage());
                    throw new SmcBusinessException("0004", "批量预占逻辑库存失败");
                }
                break;
            case "03":
                try {
                    smcStockLogicalInfoDAO.updateStockUnLockNumBatch(logicalInfoPOS);
                } catch (Exception e) {
                    log.error("批量解占逻辑库存失败：" + e.getMessage());
                    throw new SmcBusinessException("0004", "批量解占逻辑库存失败");
                }
                break;
            case "01":
                try {
                    smcStockLogicalInfoDAO.updateStockOutNumBatch(logicalInfoPOS);
                } catch (Exception e) {
                    log.error("批量出库逻辑库存失败：" + e.getMessage());
                    throw new SmcBusinessException("0004", "批量出库逻辑库存失败");
                }
                break;
        }

        // 写入逻辑库存历史
        try {
            // History is inserted only after the stock update has succeeded; an insert failure
            // becomes 0006.
            smcStockLogicalInfoHisDAO.insertBatch(hisPOS);
        } catch (Exception e) {
            log.error("批量新增逻辑库存历史失败：" + e.getMessage());
            throw new SmcBusinessException("0006", "批量新增逻辑库存历史失败");
        }
    }


    /**
     * 判断是否为中台仓
     *
     * @param stockhouseInfoPOS
     * @param flag
     * @param reqBO
     * @return
     */
    private Map<Long, Boolean> checkIsCenter
    (List<StockhouseInfoPO> stockhouseInfoPOS, Boolean flag, SmcMatchWhReqBO
            reqBO) {
        // Maps each warehouse id to a boolean. With flag true it is "center": level "5" with
        // ecDeliverFlag "1", sharedFlag "1" and dropShipFlag "0". With flag false it is the pr
        // test: level "3" with the same three flags, or any warehouse when the ship type is "04".
        // reqBO is only read in that second case, so callers pass null with true.
        Map<Long, Boolean> map = new HashMap<>();
        if (flag) {
            stockhouseInfoPOS.stream().forEach(item -> {
                boolean isCenter =
                        "5".equals(item.getStorehouseLevel()) &&
                        "1".equals(item.getEcDeliverFlag()) &&
                        "1".equals(item.getSharedFlag()) &&
                        "0".equals(item.getDropShipFlag());
                map.put(item.getStorehouseId(), isCenter);
            });
        } else {

                stockhouseInfoPOS.stream().forEach(item -> {
                    boolean prFlag =
                            ("3".equals(item.getStorehouseLevel()) &&
                                    "1".equals(item.getEcDeliverFlag()) &&
                                    "1".equals(item.getSharedFlag()) &&
                                    "0".equals(item.getDropShipFlag()))
                                    || "04".equals(reqBO.getShipType());
                    map.put(item.getStorehouseId(), prFlag);
                });
        }
        return map;
    }

    /**
     * Builds the ranked candidate list for listRealWh. A warehouse qualifies only if, for every
     * requested material, its unsold quantity covers the demand. Depending on the warehouse kind,
     * the logical total or its own relation quantity must cover it too. The default warehouse goes
     * first and the rest are sorted by logistics time.
     */
    private void getRealWhStockInfos(SmcMatchWhReqBO reqBO, Set<String> matCodes,
       Map<String, Long> saleNumMap, List<StockhouseInfoPO> stockhouseInfoPOS, Long orgId, List<SmcStockHouseBO> whList,
       Long logicalWhId, Boolean isOrg){
        Set<Long> realWhIds = new HashSet<>();
        Map<Long,StockhouseInfoPO> realWhMap = new HashMap<>();
        for(StockhouseInfoPO po : stockhouseInfoPOS){
            realWhIds.add(po.getStorehouseId());
            realWhMap.put(po.getStorehouseId(), po);
        }

        Map<Long,Boolean> isCenterMap = checkIsCenter(stockhouseInfoPOS,true,null);
        Map<Long,Boolean> isPrFlagMap = checkIsCenter(stockhouseInfoPOS,false,reqBO);
        // Copies invoice types onto the warehouse rows and refreshes realWhMap, so the BOs built
        // below can read getInvoiceType.
        getInvoiceType(stockhouseInfoPOS, realWhIds, realWhMap);

        List<StockInfoPO> stockInfoPOS = null;
        try{
            stockInfoPOS = stockInfoMapper.selectByMatAndWhId(matCodes, realWhIds);
        }catch (Exception e){
            log.error("根据物料集合+实体仓ID集合查询实体库存失败：" + e.getMessage());
            throw new SmcBusinessException("0003", "根据物料集合+实体仓ID集合查询实体库存失败");
        }
        // No stock row at all for these materials and warehouses throws 0027, the code the lock
        // loops treat as a retryable shortage.
        if(CollectionUtils.isEmpty(stockInfoPOS)){
            log.error("未查询到符合条件的实体库存");
            throw new SmcBusinessException("0027", "未查询到符合条件的实体库存");
        }

        Map<String, StockRealLogicalRelationBO> relationMap = getRelationMap(logicalWhId, realWhIds, matCodes, isOrg);
        // Totals include only level "5" warehouses (flag false). A center warehouse is therefore
        // judged against what the logical warehouse holds across all center warehouses, not only
        // itself.
        Map<String, Long> relationTotalMap = getRelationiTotalMap(logicalWhId, realWhIds, matCodes, false);
        Map<Long, List<StockInfoPO>> realStockMap = new HashMap<>();
        Map<Long, Set<String>> realMatMap = new HashMap<>();
        for(StockInfoPO po : stockInfoPOS){
            String key = logicalWhId + po.getMaterialCode() + po.getStorehouseId();
            String keyTotal = logicalWhId + po.getMaterialCode();
            Long unsaleNum = null == po.getUnsaleNum() ? 0L : po.getUnsaleNum().longValue();
            Long avalibleNum = relationMap.containsKey(key) && relationMap.get(key).getAvalibleNum() != null
                    ? relationMap.get(key).getAvalibleNum().longValue() : 0L;
            Long avalibleNumTotal = relationTotalMap.containsKey(keyTotal) && relationTotalMap.get(keyTotal) != null
                    ? relationTotalMap.get(keyTotal) : Long.valueOf(0L);
            // saleNum is never null, because matCodes and saleNumMap come from the same lines.
            // Example, ordinary warehouse: need 5, unsold 8, relation 4 fails on the relation. A
            // pr warehouse with the same numbers passes, since only unsold is checked.
            Long saleNum = saleNumMap.get(po.getMaterialCode());
            boolean hasStock;
            if(isCenterMap.get(po.getStorehouseId())){
                // 中心仓：非机构时还需满足逻辑仓总可用量
                hasStock = isOrg ? saleNum.compareTo(unsaleNum) <= 0
                        : saleNum.compareTo(unsaleNum) <= 0 && saleNum.compareTo(avalibleNumTotal) <= 0;
            }else if(isPrFlagMap.get(po.getStorehouseId())){
                hasStock = saleNum.compareTo(unsaleNum) <= 0;
            }else {
                // 其他仓：还需满足逻辑仓与实体仓对应关系中的可用量
                hasStock = saleNum.compareTo(unsaleNum) <= 0 && saleNum.compareTo(avalibleNum) <= 0;
            }
            // Passing rows are grouped per warehouse, keeping both the rows and the set of
            // materials they cover. That set is compared with the full request afterwards.
            if(hasStock){
                List<StockInfoPO> stocks = realStockMap.containsKey(po.getStorehouseId())
                        ? realStockMap.get(po.getStorehouseId()) : new ArrayList<>();
                Set<String> mats = realMatMap.containsKey(po.getStorehouseId())
                        ? realMatMap.get(po.getStorehouseId()) : new HashSet<>();
                stocks.add(po);
                mats.add(po.getMaterialCode());
                realStockMap.put(po.getStorehouseId(), stocks);
                realMatMap.put(po.getStorehouseId(), mats);
            }
        }
        if(MapUtils.isEmpty(realStockMap)){
            log.error("满足条件的实体库存均缺货");
            throw new SmcBusinessException("0027", "实体库存缺货");
        }

        Long defaultWhId = null;
        if(null != reqBO.getWhId()){
            defaultWhId = reqBO.getWhId();
        }else {
            defaultWhId = getDefaultWhId(orgId);
        }

        // 只保留覆盖全部物料的实体仓
        Set<Long> finalWhIds = new HashSet<>();
        Long finalDefWhId = null;
        for(Map.Entry<Long, List<StockInfoPO>> map : realStockMap.entrySet()){
            if(realMatMap.get(map.getKey()).equals(matCodes)){
                if(map.getKey().equals(defaultWhId)){
                    finalDefWhId = defaultWhId;
                }
                finalWhIds.add(map.getKey());
            }
        }
        if(CollectionUtils.isEmpty(finalWhIds)){
            log.error("未查询到满足所有物料的实体仓库");
            throw new SmcBusinessException("0027", "实体库存缺货");
        }

        // 默认发货仓排在最前
        if(null != finalDefWhId){
            SmcStockHouseBO defaultWh = new SmcStockHouseBO();
            BeanUtils.copyProperties(realWhMap.get(defaultWhId), defaultWh);
            defaultWh.setStorehouseIdStr(realWhMap.get(defaultWhId).getStorehouseId() == null ? null
                    : realWhMap.get(defaultWhId).getStorehouseId().toString());
            defaultWh.setInvoceType(realWhMap.get(defaultWhId).getInvoiceType());
            whList.add(defaultWh);
        }
        List<SmcStockHouseBO> sortWhList = new ArrayList<>();
        Set<Long> sortWhIds = new HashSet<>();
        for(Long whId : finalWhIds){
            if(whId.equals(finalDefWhId)){
                continue;
            }
            SmcStockHouseBO whBO = new SmcStockHouseBO();
            BeanUtils.copyProperties(realWhMap.get(whId), whBO);
            whBO.setInvoceType(realWhMap.get(whId).getInvoiceType());
            whBO.setStorehouseIdStr(realWhMap.get(whId).getStorehouseId() == null ? null
                    : realWhMap.get(whId).getStorehouseId().toString());
            sortWhList.add(whBO);
            sortWhIds.add(whId);
        }
        sortWhList(sortWhList, sortWhIds, reqBO, orgId);
        whList.addAll(sortWhList);
    }

    private void sortWhList(List<SmcStockHouseBO> sortWhList, Set<Long> sortWhIds, SmcMatchWhReqBO reqBO, Long orgId){
        if(StringUtils.isEmpty(reqBO.getProvCode())){
            return;
        }
        if(CollectionUtils.isEmpty(sortWhList)){
            return;
        }
        List<StockhouseLogisticsLimitPO> limitPOS = null;
        try{
            limitPOS = stockhouseLogisticsLimitMapper.selectByWhIds(orgId, sortWhIds, reqBO.getProvCode(), null);
        }catch (Exception e){
            log.error("查询物流时效失败：" + e.getMessage());
            return;
        }
        if(CollectionUtils.isEmpty(limitPOS)){
            return;
        }
        Map<Long,Long> limitMap = new HashMap<>();
        for(StockhouseLogisticsLimitPO limitPO : limitPOS){
            limitMap.put(limitPO.getStorehouseId(), limitPO.getReceiptSort());
        }
        // 无物流时效的仓库排在最后
        for(SmcStockHouseBO bo : sortWhList){
            if(limitMap.containsKey(bo.getStorehouseId())){
                bo.setReceiptSort(limitMap.get(bo.getStorehouseId()));
                continue;
            }
            bo.setReceiptSort(99L);
        }
        Collections.sort(sortWhList, Comparator.comparing(SmcStockHouseBO::getReceiptSort));
    }

    /**
     * Unlike the other sortWhList, this one does not fill in a default. A warehouse with no limit
     * row keeps whatever receiptSort it already had, and if that is null, it is placed last.
     */
    private void sortWhList(List<SmcStockHouseBO> sortWhList, Set<Long> sortWhIds, String provinceCode, Long orgId, String areaCityCode){
        if(StringUtils.isEmpty(provinceCode)){
            return;
        }
        if(CollectionUtils.isEmpty(sortWhList)){
            return;
        }
        List<StockhouseLogisticsLimitPO> limitPOS = null;
        try{
            limitPOS = stockhouseLogisticsLimitMapper.selectByWhIds(orgId, sortWhIds, provinceCode, areaCityCode);
        }catch (Exception e){
            log.error("查询物流时效失败：" + e.getMessage());
            return;
        }
        if(CollectionUtils.isEmpty(limitPOS)){
            return;
        }
        Map<Long,Long> limitMap = new HashMap<>();
        for(StockhouseLogisticsLimitPO limitPO : limitPOS){
            limitMap.put(limitPO.getStorehouseId(), limitPO.getReceiptSort());
        }
        for(SmcStockHouseBO bo : sortWhList){
            if(limitMap.containsKey(bo.getStorehouseId())){
                bo.setReceiptSort(limitMap.get(bo.getStorehouseId()));
            }
        }
        Collections.sort(sortWhList, Comparator.comparing(SmcStockHouseBO::getReceiptSort, Comparator.nullsLast(Comparator.naturalOrder())));
}

    /**
     * 若购买地设置了仓库的优先发货区域，就按照发货区域优先级进行排序
     * @param sortWhList
     * @param sortWhIds
     * @param reqBO
     * @param orgId
     */
    private void areaSortWhList(List<SmcStockHouseBO> sortWhList, Set<Long> sortWhIds,
                                ScMatchChannelWarehouseAbilityReqBO reqBO,Long orgId){
        List<StockhouseShipAreaRelationPO> shipAreaRelationPOS = null;
        try{
            shipAreaRelationPOS = stockhouseShipAreaRelationMapper.selectByWhIds(orgId,
                    sortWhIds, reqBO.getAreaProvinceCode(), reqBO.getAreaCityCode());
        }catch (Exception e){
            log.error("查询优先发货区域时失败：" + e.getMessage());
            return;
        }
        if (CollectionUtils.isEmpty(shipAreaRelationPOS)) {
            //无优先发货区域时，仅为库存地址为1001的仓库按所在位置设置排序
            for (int i = 1; i <= sortWhList.size(); i++) {
                if("1001".equals(sortWhList.get(i-1).getScmStockAddr())){
                    sortWhList.get(i - 1).setReceiptSort(Long.parseLong(i + ""));
                }
            }
        }else {
            Map<Long,Long> limitMap = new HashMap<>();
            for(int i=1;i<=shipAreaRelationPOS.size();i++){
                int j=i;
                limitMap.put(shipAreaRelationPOS.get(i-1).getStorehouseId(), Long.parseLong(j+""));
            }

            for(SmcStockHouseBO bo : sortWhList){
                if(limitMap.containsKey(bo.getStorehouseId())){
                    bo.setReceiptSort(limitMap.get(bo.getStorehouseId()));
                }
            }
        }

        Collections.sort(sortWhList, Comparator.comparing(SmcStockHouseBO::getReceiptSort));

        return;
    }

    private void getInvoiceType(List<StockhouseInfoPO> stockhouseInfoPOS, Set<Long> realWhIds, Map<Long,StockhouseInfoPO> realWhMap){
        StockhouseExtPO stockhouseExtPO = new StockhouseExtPO();
        stockhouseExtPO.setExtType("01");
        stockhouseExtPO.setStorehouseIds(new ArrayList<>(realWhIds));

        List<StockhouseExtPO> stockhouseExtPOS = null;
        try{
            stockhouseExtPOS = stockhouseExtMapper.selectList(stockhouseExtPO);
        }catch (Exception e){
            log.error("查询仓库拓展失败：" + e.getMessage());
            throw new SmcBusinessException("0003", "查询仓库拓展失败");
        }
        if(CollectionUtils.isEmpty(stockhouseExtPOS)){
            return;
        }
        Map<Long,String> invoiceMap = new HashMap<>();
        for(StockhouseExtPO po : stockhouseExtPOS){
            invoiceMap.put(po.getStorehouseId(), po.getExtCode());
        }
        for(StockhouseInfoPO po : stockhouseInfoPOS){
            if(invoiceMap.containsKey(po.getStorehouseId())){
                po.setInvoiceType(invoiceMap.get(po.getStorehouseId()));
            }
            realWhMap.put(po.getStorehouseId(), po);
        }
    }

    /**
     * 查询仓库拓展，只回填实体仓映射，不设置发票类型
     * @param stockhouseInfoPOS
     * @param realWhIds
     * @param realWhMap
     */
    private void getInvoiceTypeAllvalue(List<StockhouseInfoPO> stockhouseInfoPOS, Set<Long> realWhIds, Map<Long,StockhouseInfoPO> realWhMap){
        StockhouseExtPO stockhouseExtPO = new StockhouseExtPO();
        stockhouseExtPO.setExtType("01");
        stockhouseExtPO.setStorehouseIds(new ArrayList<>(realWhIds));

        List<StockhouseExtPO> stockhouseExtPOS = null;
        try{
            stockhouseExtPOS = stockhouseExtMapper.selectList(stockhouseExtPO);
        }catch (Exception e){
            log.error("查询仓库拓展失败：" + e.getMessage());
            throw new SmcBusinessException("0003", "查询仓库拓展失败");
        }
        Map<Long,String> invoiceMap = new HashMap<>();
        for(StockhouseExtPO po : stockhouseExtPOS){
            invoiceMap.put(po.getStorehouseId(), po.getExtCode());
        }
        for(StockhouseInfoPO po : stockhouseInfoPOS){
            realWhMap.put(po.getStorehouseId(), po);
        }
    }

    private Long getDefaultWhId(Long orgId){
        JSONObject reqAuth = new JSONObject();
        reqAuth.put("orgId", orgId);
        InvokeInfo invokeInfo = new InvokeInfo("com.ohaotian.authority.organisation.service.SelectStoreInfoListService",
                "getDefaultWhIdByOrgId","com.ohaotian.authority.organisation.bo.SelectOrgInfoReqBO");
        invokeInfo.setRegisterType("2");
        invokeInfo.setClientTimeout(timeout);
        invokeInfo.setGroup(group);
        invokeInfo.setVersion(version);

        JSONObject rspJson = null;
        try {
            rspJson = TKGenericServiceUtils.genericServiceInvoke(reqAuth.toJSONString(),null, invokeInfo);
        } catch (Exception e) {
            log.error("泛化调用权限中心异常：" + e.getMessage());
            return null;
        }
        if(null != rspJson && rspJson.containsKey("respCode") && "0000".equals(rspJson.getString("respCode"))){
            if(rspJson.containsKey("data")){
                return rspJson.getLong("data");
            }
        }else {
            log.error("调用权限中心查询默认发货仓失败");
            return null;
        }
        return null;
    }

    private List<ScmFacAndAddrPO> getList(SmcDicDictionaryAbilityRspBO fac) {
        List<ScmFacAndAddrPO> list = new ArrayList<>();
        if (!org.springframework.util.CollectionUtils.isEmpty(fac.getStrMap())) {
            for (Map.Entry<String, String> map : fac.getStrMap().entrySet()) {
                ScmFacAndAddrPO po = new ScmFacAndAddrPO();
                po.setFactorys(map.getValue());
                po.setScmStockAddr(map.getKey());
                list.add(po);
            }
        }
        return list;
    }
    /**
     * 将字典映射转为 Long 集合
     *
     * @param fac
     * @param flag true 取字典值 false 取字典键
     * @return
     */
    private Set<Long> getListSet(SmcDicDictionaryAbilityRspBO fac, Boolean flag) {
        Set<Long> list = new HashSet<>();
        if (!org.springframework.util.CollectionUtils.isEmpty(fac.getStrMap())) {
            for (Map.Entry<String, String> map : fac.getStrMap().entrySet()) {
                list.add(flag ? Long.parseLong(map.getValue()) : Long.parseLong(map.getKey()));
            }
        }
        return list;
    }

		/**
		 * 获取实仓数据
		 *
		 * @param reqBO 寻仓请求
		 * @param stockhouseInfoPOS 查到的实仓加入此集合
		 */
		public void getRealWhInfos(SmcMatchWhReqBO reqBO, List<StockhouseInfoPO> stockhouseInfoPOS) {

			Set<String> orgIdSet = this.getEcSpecialOrgIds();

			// 查询适用于该配送单，发货条件（销售单位、发货方式等）所有仓库
			StockhouseInfoPO stockhouseInfoPO = new StockhouseInfoPO();
			SmcDicDictionaryAbilityRspBO centerHouse = smcDicDictionaryAtomService.queryDictByPcode("CENTER_HOUSE");
			SmcDicDictionaryAbilityRspBO interHouse = smcDicDictionaryAtomService.queryDictByPcode("INTERNET_HOUSE");
			SmcDicDictionaryAbilityRspBO jiangSu = smcDicDictionaryAtomService.queryDictByPcode("JAINGSU");//门店包含的仓库
			Set<Long> jiangsuShop=this.getListSet(jiangSu, true);
			Set<Long> jiangsuStorehouse=this.getListSet(jiangSu, false);
			List<ScmFacAndAddrPO> addrAndFacCenter = this.getList(centerHouse);
			List<ScmFacAndAddrPO> addrAndFacInter = this.getList(interHouse);

			switch (reqBO.getShipType()) {

				case "01":
					// 直发：查询直发仓库
					stockhouseInfoPO.setDropShipFlag("1");
					break;

				case "03":
					// 电商：查询电商仓库
					stockhouseInfoPO.setStorehouseLevel("5");
					stockhouseInfoPO.setEcDeliverFlag("1");
					stockhouseInfoPO.setDropShipFlag("0");
					stockhouseInfoPO.setAddrAndFac(addrAndFacInter);
					stockhouseInfoPO.setRelationshipType("0");
					break;

				case "04":
					// 展厅：查询展厅仓库
					stockhouseInfoPO.setStorehouseLevel("3");
					stockhouseInfoPO.setEcDeliverFlag("1");
					stockhouseInfoPO.setDropShipFlag("0");
					stockhouseInfoPO.setRelationshipType("1");
					break;

				case "05":
					// 集采仓
					stockhouseInfoPO.setAddrAndFac(addrAndFacCenter);
					stockhouseInfoPO.setEcDeliverFlag("1");
					stockhouseInfoPO.setDropShipFlag("0");
					stockhouseInfoPO.setShipType("05");
					break;

				default:
					// 其他（批销）：查询普通仓
					stockhouseInfoPO.setStorehouseLevel("3");
					stockhouseInfoPO.setEcDeliverFlag("1");
					if (null != reqBO.getOrgId() && CollectionUtils.isNotEmpty(orgIdSet)) {
						// 以下组织ID的ec订单不过滤共享相关的实仓
						if (!orgIdSet.contains(reqBO.getOrgId().toString())) {
							stockhouseInfoPO.setSharedFlag("0");
						}
					}
					stockhouseInfoPO.setDropShipFlag("0");
					stockhouseInfoPO.setAddrAndFac(addrAndFacInter);
					stockhouseInfoPO.setRelationshipType("0");

			}
			if(null!=reqBO.getWhId()){
				stockhouseInfoPO.setStorehouseId(reqBO.getWhId());
			}else if(jiangsuShop.contains(reqBO.getOrgId())){
				stockhouseInfoPO.setNotInShopId(new ArrayList<>(jiangsuStorehouse));
			}
			List<StockhouseInfoPO> pos = null;
			// 查询实仓
			try {
				pos = stockhouseInfoMapper.selectWhIdByChannelWhId(stockhouseInfoPO,reqBO.getChannelWhId());
			} catch (Exception e) {
				log.error("查询实体仓信息失败："+e.getMessage());
				if(reqBO.getWhId()!=null){
					throw new SmcBusinessException("0003", reqBO.getWhId()+"不符合发货条件");
				}
				throw new SmcBusinessException("0003", "查询实体仓信息失败");
			}
			if (CollectionUtils.isEmpty(pos)) {
				log.error("未查询到满足条件的实体仓");
				if(reqBO.getWhId()!=null){
					throw new SmcBusinessException("0003", reqBO.getWhId()+"不符合发货条件");
				}
				throw new SmcBusinessException("0003", "查询实体仓信息失败");
			}
			// 将查询到的销售办公室、销售组织、客户号码等返回在实仓中
			for (StockhouseInfoPO poslist : pos) {
				Long whId = poslist.getStorehouseId();

				OrgStorehouseFregReqBO orgStorehouseFregReqBO=new OrgStorehouseFregReqBO();
				OrgStorehouseBO orgStorehouseBO=new OrgStorehouseBO();

				/** 查询当前销售组织信息中心的销售码，客户号码 **/
				orgStorehouseFregReqBO.setOrgId(reqBO.getOrgId().toString());
				orgStorehouseFregReqBO.setDefWrehuseId(whId.toString());

				log.debug("scm客商编码-调权限中心入参:" + JSON.toJSONString(orgStorehouseFregReqBO));

				try {
					orgStorehouseBO = orgConsumerService.qryOrgCnsmrFregn(orgStorehouseFregReqBO);
				} catch (Exception e) {
					log.error("scm客商编码-调权限中心异常：" + e.getMessage());
					throw new SmcBusinessException("0003", "scm客商编码-调权限中心异常");
				}

				log.debug("scm客商编码-调权限中心出参:" + JSON.toJSONString(orgStorehouseBO));
				poslist.setSaleOffice(orgStorehouseBO.getScmSaleOffice());
				poslist.setSaleOrg(orgStorehouseBO.getScmSaleOrg());
				poslist.setScmConcatNo(orgStorehouseBO.getScmCustomerNo());
			}
			stockhouseInfoPOS.addAll(pos);
		}

	private void getRealWhInfosAll(SmcMatchWhReqBO reqBO, List<StockhouseInfoPO> stockhouseInfoPOS) {
		Set<String> orgIdSet = this.getEcSpecialOrgIds();

		// 查询适用于该配送单，发货条件（销售单位、发货方式等）所有仓库
		StockhouseInfoPO stockhouseInfoPO = new StockhouseInfoPO();
		SmcDicDictionaryAbilityRspBO centerHouse = smcDicDictionaryAtomService.queryDictByPcode("CENTER_HOUSE");
		SmcDicDictionaryAbilityRspBO interHouse = smcDicDictionaryAtomService.queryDictByPcode("INTERNET_HOUSE");
		SmcDicDictionaryAbilityRspBO jiangSu = smcDicDictionaryAtomService.queryDictByPcode("JAINGSU");//门店包含的仓库
		Set<Long> jiangsuShop=this.getListSet(jiangSu, true);
		Set<Long> jiangsuStorehouse=this.getListSet(jiangSu, false);
		List<ScmFacAndAddrPO> addrAndFacCenter = this.getList(centerHouse);
		List<ScmFacAndAddrPO> addrAndFacInter = this.getList(interHouse);

		switch (reqBO.getShipType()) {

			case "01":
				// 直发：查询直发仓库
				stockhouseInfoPO.setDropShipFlag("1");
				break;

			case "03":
				// 电商：查询电商仓库
				stockhouseInfoPO.setStorehouseLevel("5");
				stockhouseInfoPO.setEcDeliverFlag("1");
				stockhouseInfoPO.setDropShipFlag("0");
				stockhouseInfoPO.setAddrAndFac(addrAndFacInter);
				stockhouseInfoPO.setRelationshipType("0");
				break;

			case "04":
				// 展厅：查询展厅仓库
				stockhouseInfoPO.setStorehouseLevel("3");
				stockhouseInfoPO.setEcDeliverFlag("1");
				stockhouseInfoPO.setDropShipFlag("0");
				stockhouseInfoPO.setRelationshipType("1");
				break;

			case "05":
				// 集采仓
				stockhouseInfoPO.setAddrAndFac(addrAndFacCenter);
				stockhouseInfoPO.setEcDeliverFlag("1");
				stockhouseInfoPO.setDropShipFlag("0");
				stockhouseInfoPO.setShipType("05");
				break;

			default:
				// 其他（批销）：查询普通仓
				stockhouseInfoPO.setStorehouseLevel("3");
				stockhouseInfoPO.setEcDeliverFlag("1");
				if (null != reqBO.getOrgId() && CollectionUtils.isNotEmpty(orgIdSet)) {
					// 以下组织ID的ec订单不过滤共享相关的实仓
					if (!orgIdSet.contains(reqBO.getOrgId().toString())) {
						stockhouseInfoPO.setSharedFlag("0");
					}
				}
				stockhouseInfoPO.setDropShipFlag("0");
				stockhouseInfoPO.setAddrAndFac(addrAndFacInter);
				stockhouseInfoPO.setRelationshipType("0");

		}
		if(null!=reqBO.getWhId()){
			stockhouseInfoPO.setStorehouseId(reqBO.getWhId());
		}else if(jiangsuShop.contains(reqBO.getOrgId())){
			stockhouseInfoPO.setNotInShopId(new ArrayList<>(jiangsuStorehouse));
		}
		List<StockhouseInfoPO> pos = null;
		// 查询实仓
		if(null==reqBO.getWhId()){
			try {
				pos = stockhouseInfoMapper.selectWhIdByChannelWhIdAll(stockhouseInfoPO,reqBO.getChannelWhId(),Long.valueOf(reqBO.getOutShopId()),reqBO.getRemarkInfo());
			} catch (Exception e) {
				log.error("查询实体仓信息失败："+e.getMessage());
				throw new SmcBusinessException("0003", "查询实体仓信息失败");
			}
			// 带备注未查到时，不带备注再查一遍
			if(null!=reqBO.getRemarkInfo()&&CollectionUtils.isEmpty(pos)){
				log.debug("第二遍不带备注寻仓:"+ JSON.toJSONString(pos));
				try {
					pos = stockhouseInfoMapper.selectWhIdByChannelWhIdAll(stockhouseInfoPO,reqBO.getChannelWhId(),Long.valueOf(reqBO.getOutShopId()),null);
				} catch (Exception e) {
					log.error("查询实体仓信息失败："+e.getMessage());
					throw new SmcBusinessException("0003", "查询实体仓信息失败");
				}
			}
			if (CollectionUtils.isEmpty(pos)) {
				log.error("未查询到满足条件的实体仓");
				throw new SmcBusinessException("0027", "未查询到满足条件的实体仓");
			}
		}else{
			try {
				pos = stockhouseInfoMapper.selectWhIdByChannelWhId(stockhouseInfoPO,reqBO.getChannelWhId());
			} catch (Exception e) {
				log.error("查询实体仓信息失败："+e.getMessage());
				throw new SmcBusinessException("0003", "查询实体仓信息失败");
			}
		}

		// 将查询到的销售办公室、销售组织、客户号码等返回在实仓中
		for (StockhouseInfoPO poslist : pos) {
			Long whId = poslist.getStorehouseId();

			OrgStorehouseFregReqBO orgStorehouseFregReqBO=new OrgStorehouseFregReqBO();
			OrgStorehouseBO orgStorehouseBO=new OrgStorehouseBO();

			/** 查询当前销售组织信息中心的销售码，客户号码 **/
			orgStorehouseFregReqBO.setOrgId(reqBO.getOrgId().toString());
			orgStorehouseFregReqBO.setDefWrehuseId(whId.toString());

			log.debug("scm客商编码-调权限中心入参:" + JSON.toJSONString(orgStorehouseFregReqBO));

			try {
				orgStorehouseBO = orgConsumerService.qryOrgCnsmrFregn(orgStorehouseFregReqBO);
			} catch (Exception e) {
				log.error("scm客商编码-调权限中心异常：" + e.getMessage());
				throw new SmcBusinessException("0003", "scm客商编码-调权限中心异常");
			}

			log.debug("scm客商编码-调权限中心出参:" + JSON.toJSONString(orgStorehouseBO));
			poslist.setSaleOffice(orgStorehouseBO.getScmSaleOffice());
			poslist.setSaleOrg(orgStorehouseBO.getScmSaleOrg());
			poslist.setScmConcatNo(orgStorehouseBO.getScmCustomerNo());
		}
		stockhouseInfoPOS.addAll(pos);
	}

	//用门店号来寻仓
	private void getRealWhInfosAll2(SmcMatchWhReqBO reqBO, List<StockhouseInfoPO> stockhouseInfoPOS) {
		Set<String> orgIdSet = this.getEcSpecialOrgIds();

		StockhouseInfoPO stockhouseInfoPO = new StockhouseInfoPO();

		List<StockhouseInfoPO> pos = null;

		List<Long> ids= new ArrayList<>();
			String outShopId = reqBO.getOutShopId();
			if(!StringUtils.isEmpty(outShopId)){
				ids.add(Long.valueOf(outShopId));
			}else{
				throw new SmcBusinessException("0003","门店信息为空");
			}

			// 查询实仓
			try {
				pos = stockhouseInfoMapper.selectByCompanyIds(ids);
			} catch (Exception e) {
				log.error("查询实体仓信息失败："+e.getMessage());
				throw new SmcBusinessException("0003", "查询实体仓信息失败");
			}
		log.debug("mr001--:"+JSON.toJSONString(pos));
			if (CollectionUtils.isEmpty(pos)) {
				log.error("未查询到满足条件的实体仓");
				throw new SmcBusinessException("0027", "未查询到满足条件的实体仓");
			}


		// 将查询到的销售办公室、销售组织、客户号码等返回在实仓中
		for (StockhouseInfoPO poslist : pos) {
			Long whId = poslist.getStorehouseId();

			OrgStorehouseFregReqBO orgStorehouseFregReqBO=new OrgStorehouseFregReqBO();
			OrgStorehouseBO orgStorehouseBO=new OrgStorehouseBO();

			/** 查询当前销售组织信息中心的销售码，客户号码 **/
			orgStorehouseFregReqBO.setOrgId(reqBO.getOrgId().toString());
			orgStorehouseFregReqBO.setDefWrehuseId(whId.toString());

			log.debug("scm客商编码-调权限中心入参:" + JSON.toJSONString(orgStorehouseFregReqBO));

			try {
				orgStorehouseBO = orgConsumerService.qryOrgCnsmrFregn(orgStorehouseFregReqBO);
			} catch (Exception e) {
				log.error("scm客商编码-调权限中心异常：" + e.getMessage());
				throw new SmcBusinessException("0003", "scm客商编码-调权限中心异常");
			}

			log.debug("scm客商编码-调权限中心出参:" + JSON.toJSONString(orgStorehouseBO));
			poslist.setSaleOffice(orgStorehouseBO.getScmSaleOffice());
			poslist.setSaleOrg(orgStorehouseBO.getScmSaleOrg());
			poslist.setScmConcatNo(orgStorehouseBO.getScmCustomerNo());
		}
		stockhouseInfoPOS.addAll(pos);
	}

	//用仓库号来寻仓
	private void getRealWhInfosAll3(SmcMatchWhReqBO reqBO, List<StockhouseInfoPO> stockhouseInfoPOS) {
		Set<String> orgIdSet = this.getEcSpecialOrgIds();

		StockhouseInfoPO stockhouseInfoPO = new StockhouseInfoPO();

		List<StockhouseInfoPO> poslis = new ArrayList<>();
		StockhouseInfoPO pos=new StockhouseInfoPO();

		List<Long> ids= new ArrayList<>();
		Long reqWhId = reqBO.getWhId();
			// 查询实仓
			try {
				pos = stockhouseInfoMapper.selectByWhId(reqWhId);
			} catch (Exception e) {
				log.error("查询实体仓信息失败："+e.getMessage());
				throw new SmcBusinessException("0003", "查询实体仓信息失败");
			}
		log.debug("mr001--:"+JSON.toJSONString(pos));
			if (pos==null) {
				log.error("未查询到满足条件的实体仓");
				throw new SmcBusinessException("0027", "未查询到满足条件的实体仓");
			}

		poslis.add(pos);
		// 将查询到的销售办公室、销售组织、客户号码等返回在实仓中
		for (StockhouseInfoPO poslist : poslis) {
			Long whId = poslist.getStorehouseId();

			OrgStorehouseFregReqBO orgStorehouseFregReqBO=new OrgStorehouseFregReqBO();
			OrgStorehouseBO orgStorehouseBO=new OrgStorehouseBO();

			/** 查询当前销售组织信息中心的销售码，客户号码 **/
			orgStorehouseFregReqBO.setOrgId(reqBO.getOrgId().toString());
			orgStorehouseFregReqBO.setDefWrehuseId(whId.toString());

			log.debug("scm客商编码-调权限中心入参:" + JSON.toJSONString(orgStorehouseFregReqBO));

			try {
				orgStorehouseBO = orgConsumerService.qryOrgCnsmrFregn(orgStorehouseFregReqBO);
			} catch (Exception e) {
				log.error("scm客商编码-调权限中心异常：" + e.getMessage());
				throw new SmcBusinessException("0003", "scm客商编码-调权限中心异常");
			}

			log.debug("scm客商编码-调权限中心出参:" + JSON.toJSONString(orgStorehouseBO));
			poslist.setSaleOffice(orgStorehouseBO.getScmSaleOffice());
			poslist.setSaleOrg(orgStorehouseBO.getScmSaleOrg());
			poslist.setScmConcatNo(orgStorehouseBO.getScmCustomerNo());
		}
		stockhouseInfoPOS.addAll(poslis);
	}

    /**
     * 查询实体库信息，过滤不可用实体
     */
    private void getRealWhInfosByChannel(List<StockhouseInfoPO> stockhouseInfoPOS, String actType, Long channelWhId, ScMatchChannelWarehouseAbilityReqBO reqBO, List<ScChannelGoodsDetailBO> details,Set<String> matCodes) {
        StockhouseInfoPO stockhouseInfoPO = new StockhouseInfoPO();
        stockhouseInfoPO.setNoChooseStorehouseType("01".equals(actType) ? "13" : null);
        Boolean saleWrite = false;
        for (ScChannelGoodsDetailBO item : details) {
            saleWrite = "1".equals(item.getSalesRestriction());
        }
        if (saleWrite) {
            stockhouseInfoPO.setStorehouseIds(getSaleWairt(reqBO, channelWhId));
            stockhouseInfoPO.setSaleTypes(Arrays.asList("01", "02", "04"));
        } else {
            stockhouseInfoPO.setSaleTypes(saleTypes);
        }
        List<StockhouseInfoPO> pos = null;
        try {
            pos = stockhouseInfoMapper.selectCurrencyWhIdByChannelWhId(stockhouseInfoPO, channelWhId);
        } catch (Exception e) {
            log.error("查询实体仓信息失败：" + e.getMessage());
            throw new SmcBusinessException("0003", "查询实体仓信息失败");
        }
        if (CollectionUtils.isEmpty(pos)) {
            log.error("未查询到满足条件的实体仓");
            throw new SmcBusinessException("0027", "未查询到满足条件的实体仓");
        }
            stockhouseInfoPOS.addAll(pos);
    }

    /**
     * 间接通过品牌与实体仓关系表进行查询
     */
    private List<StockhouseInfoPO> selectStockhouseBrand(Map<String, Long> matCodeWhIdmap, Long channelWhId, ScMatchChannelWarehouseAbilityReqBO reqBO, Set<String> matCodes,Set<String> surplusMatCodes) {
        //根据物料编码批量查询商品信息，校验品牌
        SmcIntfSelectSkuAndSupListReqBO selectSkuAndSupListReqBO = new SmcIntfSelectSkuAndSupListReqBO();
        selectSkuAndSupListReqBO.setShopId(reqBO.getOrgId());
        selectSkuAndSupListReqBO.setMaterialIds(new ArrayList<>(matCodes));
        selectSkuAndSupListReqBO.setPageSize(matCodes.size());
        selectSkuAndSupListReqBO.setProvinceCode(reqBO.getChannelProvinceCode());
        SmcIntfSelectSkuAndSupListRspBO selectSkuAndSupListRspBO = smcIntfSelectSkuAndSupListService.selectSkuAndSupList(selectSkuAndSupListReqBO);
        if(!org.springframework.util.CollectionUtils.isEmpty(selectSkuAndSupListRspBO.getRows())){
            //校验查询到的商品数与物料数是否一致
            if(matCodes.size()!=selectSkuAndSupListRspBO.getRows().size()){
                throw new SmcBusinessException("18001","流程校验失败-机构下商品不存在:有物料不在该门店中！");
            }
        }else{
            throw  new SmcBusinessException("18001","流程校验失败-机构下商品不存在:当前门店["+reqBO.getOrgId()+"]不存在物料为["+matCodes+"]的商品");

        }
        log.debug("查询品牌信息出参:{}",JSONObject.toJSONString(selectSkuAndSupListRspBO.getRows()));
        List<StockhouseInfoPO> stockhouseInfoPOS = new ArrayList<>();
        selectSkuAndSupListRspBO.getRows().forEach( smcSelectSkuAndSupListRspBO -> {
            List<StockhouseInfoPO> infoPOS = stockhouseBrandRelationMapper.qryStockhouseInfo(channelWhId,reqBO.getOrgId(),smcSelectSkuAndSupListRspBO.getBrandId());
            if(CollectionUtils.isEmpty(infoPOS)){
                surplusMatCodes.add(smcSelectSkuAndSupListRspBO.getMaterialId());
            }else {
                stockhouseInfoPOS.addAll(infoPOS);
                //一个品牌关联多个实体仓时，只取第一个，记录物料编码与实体仓关系
                matCodeWhIdmap.put(smcSelectSkuAndSupListRspBO.getMaterialId(),infoPOS.get(0).getStorehouseId());
            }

        });
     return stockhouseInfoPOS;
    }

    private Set<String> getEcSpecialOrgIds() {
        if (StringUtils.isBlank(ecSpecialOrgIds)) {
            return null;
        }
        Set<String> orgIds = new HashSet<>();
        orgIds.addAll(Arrays.asList(ecSpecialOrgIds.split(",")));
        return orgIds;
    }

    /**
     * 批量修改渠道库存并记录渠道库存历史
     *
     * @param channelInfoPOS 渠道库存集合
     * @param saleNumMap     锁定或释放数量
     * @param operType       01出库，02锁定，03解锁
     * @param prFlag         是否预约 true预约
     */
    private void modifyChannelLockNum(Long saleOrderId,SmcMatchWhReqBO reqBO, List<SmcStockChannelInfoPO> channelInfoPOS, Map<String, Long> saleNumMap, String operType, boolean prFlag) {
        Date date = new Date();
        Long avalibleNum;
        for (SmcStockChannelInfoPO po : channelInfoPOS) {
            //请求中未带channelWhId时取库存记录中的
            if (null == reqBO.getChannelWhId()) {
                reqBO.setChannelWhId(po.getChannelWhId());
            }
            log.debug("渠道仓占库入参prFlag:{}", prFlag);
            if (ObjectUtils.isEmpty(prFlag)) {
                avalibleNum = po.getAvalibleNum();
            } else {
                if (prFlag) {
                    avalibleNum = po.getPrAvalibleNum();
                } else {
                    avalibleNum = po.getEcAvalibleNum();
                }
            }
            switch (operType) {
                //占用
                case "02":
                    //锁库存-校验库存是否足够
                    Long avalibleTotalNum = po.getEcAvalibleNum() + po.getPrAvalibleNum() - po.getTempLockNum();
                    log.debug("占库校验渠道总可售数量:{}", avalibleTotalNum);
                    if (avalibleTotalNum.compareTo(saleNumMap.get(po.getMatCode())) < 0) {
                        log.error("物料【" + po.getMatCode() + "】渠道数量不足");
                        throw new SmcBusinessException("0027","物料【" + po.getMatCode() + "】渠道数量不足");
                    }
                    log.debug("专享或共享可售数量:{}", avalibleNum);
                    if (avalibleNum.compareTo(saleNumMap.get(po.getMatCode())) < 0) {
                        log.error("物料【" + po.getMatCode() + "】渠道数量不足");
                        throw new SmcBusinessException("0027","物料【" + po.getMatCode() + "】渠道数量不足");
                    }
                    break;
                case "03":
                case "01":
                    if (po.getLockNum().compareTo(saleNumMap.get(po.getMatCode())) < 0) {
                        log.error("物料【" + po.getMatCode() + "】锁定数量不足");
                        throw new SmcBusinessException("0027","物料【" + po.getMatCode() + "】锁定数量不足");
                    }
                    break;
            }
        }
        for (SmcStockChannelInfoPO po : channelInfoPOS) {
            //设置可售数量修改
            po.setAvalibleNum(0L);
            po.setPrAvalibleNum(0L);
            po.setTempLockNum(0L);
            if (prFlag) {
                po.setEcAvalibleNum(0L);
            } else {
                po.setEcAvalibleNum(saleNumMap.get(po.getMatCode()));
            }
            po.setLockNum(saleNumMap.get(po.getMatCode()));
            po.setUpdater(reqBO.getmUserId());
            po.setUpdTime(date);
        }
        //批量修改渠道库存
        switch (operType) {
            case "02":
                try {
                    smcStockChannelInfoDAO.updateStockLockNum(channelInfoPOS);
                } catch (Exception e) {
                    log.error("批量预占渠道库存失败：" + e.getMessage());
                    throw new SmcBusinessException("0004","批量预占渠道库存失败");
                }
                break;
            case "03":
                try {
                    smcStockChannelInfoDAO.updateStockUnLockNum(channelInfoPOS);
                } catch (Exception e) {
                    log.error("批量解占渠道库存失败：" + e.getMessage());
                    throw new SmcBusinessException("0004","批量解占渠道库存失败");
                }
                break;
            case "01":
                try {
                    smcStockChannelInfoDAO.updateStockOutNum(channelInfoPOS);
                } catch (Exception e) {
                    log.error("批量出库渠道库存失败：" + e.getMessage());
                    throw new SmcBusinessException("0004","批量出库渠道库存失败");
                }
                break;
        }
        //批量新增渠道库存历史
        List<SmcStockChannelInfoHisPO> hisPOS = new ArrayList<>();
        for (SmcStockChannelInfoPO channelInfoPO : channelInfoPOS) {
            SmcStockChannelInfoHisPO hisPO = new SmcStockChannelInfoHisPO();
            hisPO.setSerialNum(reqBO.getOrderId());
            hisPO.setLinkNum(saleOrderId);
            hisPO.setReservedField1(reqBO.getExtOrderCode());
            hisPO.setOperType(operType);
            hisPO.setBusiType("01");
            hisPO.setOperNum(saleNumMap.get(channelInfoPO.getMatCode()));
            hisPO.setChannelStockId(channelInfoPO.getChannelStockId());
            hisPO.setChannelWhId(reqBO.getChannelWhId());
            hisPO.setLogicalStockId(channelInfoPO.getLogicalStockId());
            hisPO.setLogicalWhId(channelInfoPO.getLogicalWhId());
            hisPO.setOrgId(channelInfoPO.getOrgId());
            hisPO.setMatCode(channelInfoPO.getMatCode());
            hisPO.setCreator(reqBO.getmUserId());
            hisPO.setCrtTime(date);
            hisPOS.add(hisPO);
        }
        try {
            smcStockChannelInfoHisDAO.insertBatch(hisPOS);
        } catch (Exception e) {
            log.error("批量新增渠道库存历史失败：" + e.getMessage());
            throw new SmcBusinessException("0006","批量新增渠道库存历史失败");
        }


    }

    /**
     * 批量修改渠道库存并记录渠道库存历史，占用时使用渠道锁定更新
     *
     * @param channelInfoPOS 渠道库存集合
     * @param saleNumMap     锁定或释放数量
     * @param operType       01出库，02锁定，03解锁
     * @param prFlag         是否预约 true预约
     */
    private void modifyChannelLockNumAllValue(Long linkNum,SmcMatchWhReqBO reqBO, List<SmcStockChannelInfoPO> channelInfoPOS, Map<String, Long> saleNumMap, String operType, boolean prFlag) {
        Date date = new Date();
        Long avalibleNum;
        for (SmcStockChannelInfoPO po : channelInfoPOS) {
            //请求中未带channelWhId时取库存记录中的
            if (null == reqBO.getChannelWhId()) {
                reqBO.setChannelWhId(po.getChannelWhId());
            }
            log.debug("渠道仓占库入参prFlag:{}", prFlag);
            if (ObjectUtils.isEmpty(prFlag)) {
                avalibleNum = po.getAvalibleNum();
            } else {
                if (prFlag) {
                    avalibleNum = po.getPrAvalibleNum();
                } else {
                    avalibleNum = po.getEcAvalibleNum();
                }
            }
            switch (operType) {
                //占用
                case "02":
                    //锁库存-校验库存是否足够
                    Long avalibleTotalNum = po.getEcAvalibleNum() + po.getPrAvalibleNum() - po.getTempLockNum();
                    log.debug("占库校验渠道总可售数量:{}", avalibleTotalNum);
                    if (avalibleTotalNum.compareTo(saleNumMap.get(po.getMatCode())) < 0) {
                        log.error("物料【" + po.getMatCode() + "】渠道数量不足");
                        throw new SmcBusinessException("0027","物料【" + po.getMatCode() + "】渠道数量不足");
                    }
                    log.debug("专享或共享可售数量:{}", avalibleNum);
                    if (avalibleNum.compareTo(saleNumMap.get(po.getMatCode())) < 0) {
                        log.error("物料【" + po.getMatCode() + "】渠道数量不足");
                        throw new SmcBusinessException("0027","物料【" + po.getMatCode() + "】渠道数量不足");
                    }
                    break;
                case "03":
                case "01":
                    if (po.getLockNum().compareTo(saleNumMap.get(po.getMatCode())) < 0) {
                        log.error("物料【" + po.getMatCode() + "】锁定数量不足");
                        throw new SmcBusinessException("0027","物料【" + po.getMatCode() + "】锁定数量不足");
                    }
                    break;
            }
        }
        for (SmcStockChannelInfoPO po : channelInfoPOS) {
            //设置可售数量修改
            po.setAvalibleNum(0L);
            po.setPrAvalibleNum(0L);
            po.setTempLockNum(0L);
            if (prFlag) {
                po.setEcAvalibleNum(0L);
            } else {
                po.setEcAvalibleNum(saleNumMap.get(po.getMatCode()));
            }
            po.setLockNum(saleNumMap.get(po.getMatCode()));
            po.setUpdater(reqBO.getmUserId());
            po.setUpdTime(date);
        }
        //批量修改渠道库存
        switch (operType) {
            case "02":
                try {
                    smcStockChannelInfoDAO.updateStockChannelLockNum(channelInfoPOS);
                } catch (Exception e) {
                    log.error("批量预占渠道库存失败：" + e.getMessage());
                    throw new SmcBusinessException("0004","批量预占渠道库存失败");
                }
                break;
            case "03":
                try {
                    smcStockChannelInfoDAO.updateStockUnLockNum(channelInfoPOS);
                } catch (Exception e) {
                    log.error("批量解占渠道库存失败：" + e.getMessage());
                    throw new SmcBusinessException("0004","批量解占渠道库存失败");
                }
                break;
            case "01":
                try {
                    smcStockChannelInfoDAO.updateStockOutNum(channelInfoPOS);
                } catch (Exception e) {
                    log.error("批量出库渠道库存失败：" + e.getMessage());
                    throw new SmcBusinessException("0004","批量出库渠道库存失败");
                }
                break;
        }
        //批量新增渠道库存历史
        List<SmcStockChannelInfoHisPO> hisPOS = new ArrayList<>();
        for (SmcStockChannelInfoPO channelInfoPO : channelInfoPOS) {
            SmcStockChannelInfoHisPO hisPO = new SmcStockChannelInfoHisPO();
            hisPO.setSerialNum(reqBO.getOrderId());
            hisPO.setLinkNum(linkNum);
            hisPO.setReservedField1(reqBO.getExtOrderCode());
            hisPO.setOperType(operType);
            hisPO.setBusiType("01");
            hisPO.setOperNum(saleNumMap.get(channelInfoPO.getMatCode()));
            hisPO.setChannelStockId(channelInfoPO.getChannelStockId());
            hisPO.setChannelWhId(reqBO.getChannelWhId());
            hisPO.setLogicalStockId(channelInfoPO.getLogicalStockId());
            hisPO.setLogicalWhId(channelInfoPO.getLogicalWhId());
            hisPO.setOrgId(channelInfoPO.getOrgId());
            hisPO.setMatCode(channelInfoPO.getMatCode());
            hisPO.setCreator(reqBO.getmUserId());
            hisPO.setCrtTime(date);
            hisPOS.add(hisPO);
        }
        try {
            smcStockChannelInfoHisDAO.insertBatch(hisPOS);
        } catch (Exception e) {
            log.error("批量新增渠道库存历史失败：" + e.getMessage());
            throw new SmcBusinessException("0006","批量新增渠道库存历史失败");
        }
    }

    /**
     * 获取触点仓库存信息
     */
    private Long getChannelInfo(SmcMatchWhReqBO reqBO, Map<String, Long> saleNumMap, List<SmcStockChannelInfoPO> channels,
                                Map<Long, String> logicalStockMap, Set<String> matCodes) {
        Long logicalWhId = null;
        for (SmcMatchWhDetailBO detail : reqBO.getDetails()) {
            matCodes.add(detail.getMatCode());
            Long l = saleNumMap.containsKey(detail.getMatCode()) ? saleNumMap.put(detail.getMatCode(),
                    saleNumMap.get(detail.getMatCode()) + detail.getOperNum()) : saleNumMap.put(detail.getMatCode(),
                    detail.getOperNum());
        }
        // step1 批量查询渠道仓库存
        List<SmcStockChannelInfoPO> channelInfoPOS = null;
        try {
            channelInfoPOS = smcStockChannelInfoDAO.selectByWhIdAndMatCodes(reqBO.getChannelWhId(), reqBO.getOrgId(),
                    matCodes);
        } catch (Exception e) {
            log.error("批量查询渠道库存失败：" + e.getMessage());
            throw new SmcBusinessException("0003", "批量查询渠道库存失败");
        }

        if (CollectionUtils.isEmpty(channelInfoPOS)) {
            log.error("未查询到渠道库存信息");
            throw new SmcBusinessException("0002", "未查询到渠道库存信息");
        }

        channels.addAll(channelInfoPOS);

        Set<String> checkMatCodes = new HashSet<>();
        for (SmcStockChannelInfoPO po : channelInfoPOS) {
            if (null == reqBO.getChannelWhId()) {
                reqBO.setChannelWhId(po.getChannelWhId());
            }

            checkMatCodes.add(po.getMatCode());
        }

        checkMatCodes(matCodes, checkMatCodes);

        // step2 批量查询逻辑仓库存
        List<SmcStockLogicalInfoPO> logicalInfoPOS = null;
        try {
            if (null == reqBO.getSourceLogicalWhId()) {
                logicalInfoPOS = smcStockLogicalInfoDAO.selectByChannelWhIdAndMatCodes(reqBO.getChannelWhId(),
                        matCodes);
            } else {
                logicalInfoPOS = smcStockLogicalInfoDAO.selectByLogicalWhIdAndMatCodes(reqBO.getSourceLogicalWhId(),
                        matCodes);
            }
        } catch (Exception e) {
            log.error("查询逻辑库存失败：" + e.getMessage());
            throw new SmcBusinessException("0003", "查询逻辑库存失败");
        }

        if (CollectionUtils.isEmpty(logicalInfoPOS)) {
            log.error("未查询到逻辑库存信息");
            throw new SmcBusinessException("0002", "未查询到逻辑库存信息");
        }

        checkMatCodes = new HashSet<>();
        for (SmcStockLogicalInfoPO po : logicalInfoPOS) {
            logicalStockMap.put(po.getLogicalStockId(), po.getMatCode());
            logicalWhId = po.getLogicalWhId();
            checkMatCodes.add(po.getMatCode());
        }

        checkMatCodes(matCodes, checkMatCodes);
        return logicalWhId;
    }

    private List<SmcStockLogicalInfoPO> getChannelInfoNew(SmcMatchWhReqBO reqBO, Map<String, Long> saleNumMap, List<SmcStockChannelInfoPO> channels,
                                                          Map<Long, String> logicalStockMap, Set<String> matCodes) {
        Long logicalWhId = null;
        for (SmcMatchWhDetailBO detail : reqBO.getDetails()) {
            matCodes.add(detail.getMatCode());
            saleNumMap.put(detail.getMatCode(), detail.getOperNum());
        }
        // step1 批量查询渠道仓库存
        List<SmcStockChannelInfoPO> channelInfoPOS = null;
        try {
            channelInfoPOS = smcStockChannelInfoDAO.selectByWhIdAndMatCodes(reqBO.getChannelWhId(), reqBO.getOrgId(),
                    matCodes);
        } catch (Exception e) {
            log.error("批量查询渠道库存失败：" + e.getMessage());
            throw new SmcBusinessException("0003", "批量查询渠道库存失败");
        }

        if (CollectionUtils.isEmpty(channelInfoPOS)) {
            log.error("未查询到渠道库存信息");
            throw new SmcBusinessException("0002", "未查询到渠道库存信息");
        }

        channels.addAll(channelInfoPOS);

        Set<String> checkMatCodes = new HashSet<>();
        for (SmcStockChannelInfoPO po : channelInfoPOS) {
            if (null == reqBO.getChannelWhId()) {
                reqBO.setChannelWhId(po.getChannelWhId());
            }

            checkMatCodes.add(po.getMatCode());
        }

        checkMatCodes(matCodes, checkMatCodes);

        // step2 批量查询逻辑仓库存
        List<SmcStockLogicalInfoPO> logicalInfoPOS = null;
        try {
            if (null == reqBO.getSourceLogicalWhId()) {
                logicalInfoPOS = smcStockLogicalInfoDAO.selectByChannelWhIdAndMatCodes(reqBO.getChannelWhId(),
                        matCodes);
            } else {
                logicalInfoPOS = smcStockLogicalInfoDAO.selectByLogicalWhIdAndMatCodes(reqBO.getSourceLogicalWhId(),
                        matCodes);
            }
        } catch (Exception e) {
            log.error("查询逻辑库存失败：" + e.getMessage());
            throw new SmcBusinessException("0003", "查询逻辑库存失败");
        }

        if (CollectionUtils.isEmpty(logicalInfoPOS)) {
            log.error("未查询到逻辑库存信息");
            throw new SmcBusinessException("0002", "未查询到逻辑库存信息");
        }

        checkMatCodes = new HashSet<>();
        for (SmcStockLogicalInfoPO po : logicalInfoPOS) {
            logicalStockMap.put(po.getLogicalStockId(), po.getMatCode());
            logicalWhId = po.getLogicalWhId();
            checkMatCodes.add(po.getMatCode());
        }

        checkMatCodes(matCodes, checkMatCodes);
        return logicalInfoPOS;
    }

    /**
     * 获取触点仓库存信息
     */
    private Long getChannelInfo(Long channelWhId, List<ScChannelGoodsDetailBO> reqBO, Long orgId,
                                Map<String, Long> saleNumMap, List<SmcStockChannelInfoPO> channels, Map<Long, String> logicalStockMap, Set<String> matCodes) {
        Long logicalWhId = null;
        for (ScChannelGoodsDetailBO detail : reqBO) {
            matCodes.add(detail.getMatCode());
            Long l = saleNumMap.containsKey(detail.getMatCode()) ? saleNumMap.put(detail.getMatCode(),
                    saleNumMap.get(detail.getMatCode()) + detail.getNum()) : saleNumMap.put(detail.getMatCode(),
                    detail.getNum());
        }
        // step1 批量查询渠道仓库存
        List<SmcStockChannelInfoPO> channelInfoPOS = null;
        try {
            channelInfoPOS = smcStockChannelInfoDAO.selectByWhIdAndMatCodes(channelWhId, orgId, matCodes);
        } catch (Exception e) {
            log.error("批量查询渠道库存失败：" + e.getMessage());
            throw new SmcBusinessException("0003", "批量查询渠道库存失败");
        }

        if (CollectionUtils.isEmpty(channelInfoPOS)) {
            log.error("未查询到渠道库存信息");
            throw new SmcBusinessException("0002", "未查询到渠道库存信息");
        }

        channels.addAll(channelInfoPOS);

        Set<String> checkMatCodes = new HashSet<>();
        for (SmcStockChannelInfoPO po : channelInfoPOS) {
            checkMatCodes.add(po.getMatCode());
        }

        checkMatCodes(matCodes, checkMatCodes);

        // step2 批量查询逻辑仓库存
        List<SmcStockLogicalInfoPO> logicalInfoPOS = null;
        try {
            logicalInfoPOS = smcStockLogicalInfoDAO.selectByChannelWhIdAndMatCodes(channelWhId, matCodes);
        } catch (Exception e) {
            log.error("查询逻辑库存失败：" + e.getMessage());
            throw new SmcBusinessException("0003", "查询逻辑库存失败");
        }

        if (CollectionUtils.isEmpty(logicalInfoPOS)) {
            log.error("未查询到逻辑库存信息");
            throw new SmcBusinessException("0002", "未查询到逻辑库存信息");
        }

        checkMatCodes = new HashSet<>();
        for (SmcStockLogicalInfoPO po : logicalInfoPOS) {
            logicalStockMap.put(po.getLogicalStockId(), po.getMatCode());
            logicalWhId = po.getLogicalWhId();
            checkMatCodes.add(po.getMatCode());
        }

        checkMatCodes(matCodes, checkMatCodes);
        return logicalWhId;
    }

    /**
     * 校验请求的物料编码是否都已查到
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

    private void allvalueCheckParam(SmcMatchWhReqBO reqBO, String methord) {
        if (null == reqBO) {
            log.error("入参为空");
            throw new SmcBusinessException("0001", "入参为空");
        }
    }

    private void checkParams(SmcMatchWhReqBO reqBO, boolean checkRealWhFlag) {
        if (null == reqBO) {
            log.error("入参为空");
            throw new SmcBusinessException("0001", "入参为空");
        }

        if (null == reqBO.getChannelWhId() && null == reqBO.getOrgId()) {
            log.error("触点仓ID和机构ID必填其一");
            throw new SmcBusinessException("0001", "触点仓ID和机构ID必填其一");
        }

        if (CollectionUtils.isEmpty(reqBO.getDetails())) {
            log.error("物料信息集合为空");
            throw new SmcBusinessException("0001", "物料信息集合为空");
        }

        if (checkRealWhFlag && null == reqBO.getWhId()) {
            log.error("实体仓ID为空");
            throw new SmcBusinessException("0001", "实体仓ID为空");
        }

        if (StringUtils.isBlank(reqBO.getShipType()) && !"1".equals(reqBO.getIsB2B())) {
            log.error("发货方式为空");
            throw new SmcBusinessException("0002", "发货方式为空");
        }

        Set<String> imsis = new HashSet<>();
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
            detailBO.getImsis().forEach(item -> {
                imsis.add(item);
            });
            if (detailBO.getOperNum().intValue() != detailBO.getImsis().size()) {
                log.error("串号数量与销售数量不符");
                throw new SmcBusinessException("0013", "串号数量与销售数量不符");
            }
        }
        if ("1".equals(reqBO.getIsB2B())) {
            imsiDoubleOutStock(imsis);
        }
    }

    private void checkParamsNew(SmcMatchWhReqBO reqBO, boolean checkRealWhFlag) {
        if (null == reqBO) {
            log.error("入参为空");
            throw new SmcBusinessException("0001", "入参为空");
        }
        if (null == reqBO.getChannelWhId() && null == reqBO.getOrgId()) {
            log.error("触点仓ID和机构ID必填其一");
            throw new SmcBusinessException("0001", "触点仓ID和机构ID必填其一");
        }

        if (CollectionUtils.isEmpty(reqBO.getDetails())) {
            log.error("物料信息集合为空");
            throw new SmcBusinessException("0001", "物料信息集合为空");
        }

        if (checkRealWhFlag && null == reqBO.getWhId()) {
            log.error("实体仓ID为空");
            throw new SmcBusinessException("0001", "实体仓ID为空");
        }

        if (StringUtils.isBlank(reqBO.getShipType()) && !"1".equals(reqBO.getIsB2B())) {
            log.error("发货方式为空");
            throw new SmcBusinessException("0002", "发货方式为空");
        }

        Set<String> imsis = new HashSet<>();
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
            detailBO.getImsis().forEach(item -> {
                imsis.add(item);
            });
            if (detailBO.getOperNum().intValue() != detailBO.getImsis().size()) {
                log.error("串号数量与销售数量不符");
                throw new SmcBusinessException("0013", "串号数量与销售数量不符");
            }
        }
        if ("1".equals(reqBO.getIsB2B())) {
            imsiDoubleOutStockNew(imsis, reqBO);
        }
    }

    private void checkSourceParams(ScMatchChannelWarehouseAbilityReqBO reqBO) {
        if (null == reqBO) {
            log.error("入参为空");
            throw new SmcBusinessException("0001", "入参为空");
        }

        if (null == reqBO.getOrgId()) {
            log.error("机构ID必填");
            throw new SmcBusinessException("0001", "机构ID必填");
        }

        if (CollectionUtils.isEmpty(reqBO.getChannelGoodsDetailList())) {
            log.error("物料信息集合为空");
            throw new SmcBusinessException("0001", "物料信息集合为空");
        }

        if (StringUtils.isBlank(reqBO.getOrderType())) {
            log.error("订单方式为空");
            throw new SmcBusinessException("0002", "订单方式为空");
        }

        for (ScChannelGoodsDetailBO detailBO : reqBO.getChannelGoodsDetailList()) {
            if (StringUtils.isBlank(detailBO.getMatCode())) {
                log.error("物料编码为空");
                throw new SmcBusinessException("0001", "物料编码为空");
            }

            if (null == detailBO.getNum()) {
                log.error("销售数量为空");
                throw new SmcBusinessException("0001", "销售数量为空");
            }

            if (null == detailBO.getChannelWhId()) {
                log.error("触点仓id为空");
                throw new SmcBusinessException("0001", "触点仓id为空");
            }
        }
    }

    /**
     * 渠道B2B查询库存接口实现
     *
     * @param reqBO
     * @return
     */
    @Override
    public ScMatchChannelWarehouseAbilityRspBO getStockSource(ScMatchChannelWarehouseAbilityReqBO reqBO) {
        log.debug("B2B寻源接口入参："+ JSONObject.toJSONString(reqBO));
        ScMatchChannelWarehouseAbilityRspBO result=new ScMatchChannelWarehouseAbilityRspBO();
        // 参数校验
        checkSourceParams(reqBO);
        BeanUtils.copyProperties(reqBO,result);
        // 1、三方：无销售限制
        Map<String,List<ScChannelGoodsDetailBO>> channelMap=new HashMap<>();
        OrganizationPO record=new OrganizationPO();
        record.setOrgId(reqBO.getOrgId());
        OrganizationPO orga=organizationMapper.getRecord(record);
        reqBO.getChannelGoodsDetailList().forEach(item->{
            String key=item.getChannelWhId()+"_"+item.getSalesRestriction();
            List<ScChannelGoodsDetailBO> list=channelMap.containsKey(key)?channelMap.get(key):new ArrayList<>();
            list.add(item);
            if(!CollectionUtils.isEmpty(list)) {
                channelMap.put(key, list);
            }
        });
        if(!channelMap.isEmpty()){
            // 存在无销售限制的商品处理逻辑
            try {
                findStore(reqBO, result, channelMap, orga);
            }catch (Exception e){
                log.error("无销售限制的寻源失败："+e.getMessage());
                throw new SmcBusinessException("0004","无销售限制的寻源失败："+e.getMessage());
            }
        }
        log.debug("寻源出参："+JSONObject.toJSONString(result));
        result.setRespCode("0000");
        result.setRespDesc("操作成功");
        return result;
    }

    /**
     * 无销售限制的商品逻辑
     * @param result
     * @param channelWaritMap
     * @param orga
     */
    private void findStore(ScMatchChannelWarehouseAbilityReqBO reqBO,ScMatchChannelWarehouseAbilityRspBO result,Map<String,List<ScChannelGoodsDetailBO>> channelWaritMap, OrganizationPO orga){
        Set<Long> storehouseIds = new HashSet<>();
        channelWaritMap.entrySet().forEach(item->{
            Long channelWhId=0L;
            if(!StringUtils.isEmpty(item.getKey())&&item.getKey().length()>2){
                String channelWhIdStr=item.getKey().substring(0,item.getKey().length()-2);
                channelWhId=Long.parseLong(channelWhIdStr);
            }
            Map<String,List<SmcStockHouseBO>> map=outStock(channelWhId,item.getValue(),reqBO.getOrgId(),reqBO.getOrderType(),reqBO.getActType(),orga.getProvinceCode(),reqBO);
            result.getChannelGoodsDetailList().forEach(item1->{
                String key=item1.getChannelWhId()+item1.getMatCode();
                // 存在B2B渠道仓与物料Id一致,返回对应的寻源结果
                if(map.containsKey(key)){
                    List<SmcSourceDetailBO> source=new ArrayList<>();
                    map.get(key).forEach(item2->{
                        if(!ObjectUtils.isEmpty(item2)) {
                            SmcSourceDetailBO bo = new SmcSourceDetailBO();
                            bo.setLogicalWhId(item2.getLogicalWhId());
                            bo.setNum(item2.getUnsaleNum());
                            bo.setRealWhId(item2.getStorehouseId());
                            bo.setScmFactory(item2.getScmFactory());
                            bo.setScmStockAddr(item2.getScmStockAddr());
                            bo.setProManageFlag(item2.getProManageFlag());
                            bo.setRealWhIdName(item2.getStorehouseName());
                            bo.setLogicalWhIdName(item2.getLogicalWhName());
                            storehouseIds.add(item2.getStorehouseId());
                            source.add(bo);
                        }
                    });
                    //在反馈结果中添加白名单标识
                    item1.setIsWhiteMaterial(dWhiteMaterialTraderBusiService.selectWhiteMaterial(item1.getMatCode()));
                    item1.setSource(source);
                }
            });
        });
    }

    /**
     * 在售库存出库
     * @param channelWhId
     * @param details
     * @return
     */
    private  Map<String,List<SmcStockHouseBO>> outStock(Long channelWhId,List<ScChannelGoodsDetailBO> details,Long orgId,String orderType,String actType,String provinceCode,ScMatchChannelWarehouseAbilityReqBO reqBO){
        Map<String,List<SmcStockHouseBO>> map=new HashMap<>();
        Map<String,Long> saleNumMap=new HashMap<>();
        List<SmcStockChannelInfoPO> channelInfoPOS=new ArrayList<>();
        Map<Long,String> logicalStockMap=new HashMap<>();
        Set<String> matCodes=new HashSet<>();
        Long logicalWhId=0L;
        // 获取渠道信息
        logicalWhId= getChannelInfo(channelWhId,details,orgId,saleNumMap,channelInfoPOS,logicalStockMap,matCodes);
        //2、存在则在物线仓关系中查询实体仓集合
        List<StockhouseInfoPO> stockhouseInfoPOS = new ArrayList<>();
        // 获取渠道对应的实物仓信息
        getRealWhInfosByChannel(stockhouseInfoPOS,actType,channelWhId,reqBO,details,matCodes);
        Map<String,List<SmcStockHouseBO>> whList=new HashMap<>();
        if(!StringUtils.isEmpty(reqBO.getOrderOfType())&&"02".equals(reqBO.getOrderOfType())){
            getRealWhStockInfosOutOrder(channelWhId,reqBO,matCodes,saleNumMap,stockhouseInfoPOS,channelInfoPOS.get(0).getOrgId(),whList,logicalWhId,provinceCode,orderType);
        }
        else {
            // 获取实物仓库存信息
            getRealWhStockInfos(reqBO, matCodes, saleNumMap, stockhouseInfoPOS, channelInfoPOS.get(0).getOrgId(), whList, logicalWhId, false, provinceCode, orderType);
        }
        // 逻辑仓预占库存
        SmcMatchWhReqBO bo=new SmcMatchWhReqBO();
        bo.setOrderId(reqBO.getOrderId());
        bo.setChannelWhId(channelWhId);
        Map<String, Long> logicalSaleNumMap = new HashMap<>();
        //3、存在则进行派单，在实体仓修改库存
        log.debug("实体仓寻源");
        for(Map.Entry<String, Long> item:saleNumMap.entrySet()){
            String key=channelWhId+item.getKey();
            List<SmcStockHouseBO> exitList=new ArrayList<>();
            List<SmcStockHouseBO> nosuchList=new ArrayList<>();
            Long saleNum=item.getValue();
            if(lastNum.equals(saleNum)){
                // 在售数量为0，跳过。
                continue;
            }
            if(!whList.containsKey(item.getKey())){
                // 平台库存无可用库存，跳过
                continue;
            }
            for(SmcStockHouseBO item1 :whList.get(item.getKey())){
                if(lastNum.equals(item1.getUnsaleNum())){
                    nosuchList.add(item1);
                    continue;
                }
                // 获取该仓库最大配货数量
                Long outNum=saleNum.compareTo(item1.getUnsaleNum())>0?item1.getUnsaleNum():saleNum;
                saleNum=saleNum-outNum;
                Map<String,Long> saleNumMap1=new HashMap<>();
                saleNumMap1.put(item.getKey(),outNum);
                Long logicalOutNum=logicalSaleNumMap.containsKey(item.getKey())?outNum+logicalSaleNumMap.get(item.getKey()):outNum;
                logicalSaleNumMap.put(item.getKey(),logicalOutNum);
                modifyRealStockNum(item1.getStorehouseId(),saleNumMap1,"02",logicalWhId,false,reqBO.getmUserId());

                item1.setUnsaleNum(outNum);
                exitList.add(item1);
                // 在售数量已配货满足
                if(lastNum.equals(saleNum)){
                    break;
                }
            }
            List<SmcStockHouseBO> list1=map.containsKey(key)?map.get(key):new ArrayList<>();
            list1.addAll(exitList);
            map.put(key,list1);
        }
        //实体仓库存预占以上事务性操作必须执行成功（上面进行了逻辑仓库存的校验）
        log.debug("逻辑仓占库入参："+JSONObject.toJSONString(logicalSaleNumMap));
        if(!logicalSaleNumMap.isEmpty()) {
            modifyLogicalStockNum(null, bo, logicalStockMap, logicalSaleNumMap, "02", false);
        }
        log.debug("寻源最终结果"+JSONObject.toJSONString(map));
        return map;
    }

    /**
     * 实物仓库存校验
     * @param reqBO
     * @param matCodes
     * @param saleNumMap
     * @param stockhouseInfoPOS
     * @param orgId
     * @param whMap
     * @param logicalWhId
     * @param isOrg
     * @param provinceCode
     * @param orderType
     */
    private void getRealWhStockInfos(ScMatchChannelWarehouseAbilityReqBO reqBO, Set<String> matCodes, Map<String, Long> saleNumMap, List<StockhouseInfoPO> stockhouseInfoPOS, Long orgId, Map<String, List<SmcStockHouseBO>> whMap, Long logicalWhId,Boolean isOrg,String provinceCode,String orderType) {
        Set<Long> realWhIds=new HashSet<>();// 物线仓映射实体仓集合
        // 实体仓信息
        Map<Long,StockhouseInfoPO> realWhMap=new HashMap<>();
        for(StockhouseInfoPO po:stockhouseInfoPOS){
            realWhIds.add(po.getStorehouseId());
            realWhMap.put(po.getStorehouseId(),po);
        }
        //4.查询逻辑仓信息
        SmcStockhouseLogicalInfoPO po = smcStockhouseLogicalInfoDAO.selectByPrimaryKey(logicalWhId);
        //4.1 查询实体仓在售库存信息
        List<StockInfoPO> stockInfoPOS=null;
        try {
            stockInfoPOS = stockInfoMapper.selectByMatAndWhId(matCodes, realWhIds);
        }catch (Exception e){
            log.error("根据物料集合+实体仓ID集合查询实体库存失败："+e.getMessage());
            throw new SmcBusinessException("0003","根据物料集合+实体仓ID集合查询实体库存失败");
        }
        if(CollectionUtils.isEmpty(stockInfoPOS)){
            log.error("未查询到符合条件的实体库存");
            throw new SmcBusinessException("0027","未查询到符合条件的实体库存");
        }
        //4.2 查询逻辑仓+实体仓可用库存,商品Id~可用总库存
        Map<String, Long> relationMap=getRelationiTotalMap(logicalWhId,realWhIds,matCodes,true);
        // 先根据商品Id进行数量汇总
        Map<String,Long> numMap=new HashMap<>();
        //4.3  查询逻辑仓+实体仓可用库存,商品Id+实体仓Id~可用库存
        Map<String, Long> returnNumMap = getRelationiRealTotalMap(logicalWhId, realWhIds, matCodes,true);
        Map<String,Long> returnNumMapReal=new HashMap<>();
        Map<String, List<StockInfoPO>> totalNumMap = new HashMap<>();//存储下挂仓Id
        // 4.逻辑仓下实体在售库存信息
        stockInfoPOS.forEach(item->{
            String key=item.getMaterialCode()+item.getStorehouseId();
            Long returnNum = returnNumMapReal.containsKey(key)?returnNumMapReal.get(item.getMaterialCode()+item.getStorehouseId())+item.getUnsaleNum():item.getUnsaleNum();
            Long num= numMap.containsKey(item.getMaterialCode())?numMap.get(item.getMaterialCode())+item.getUnsaleNum():item.getUnsaleNum();
            List<StockInfoPO> list = totalNumMap.containsKey(item.getMaterialCode())?totalNumMap.get(item.getMaterialCode()):new ArrayList<>();
            list.add(item);
            returnNumMapReal.put(key,returnNum);
            totalNumMap.put(item.getMaterialCode(),list);
            numMap.put(item.getMaterialCode(),num);
        });
        // 逻辑仓下所有实体仓在售库存
        numMap.entrySet().forEach(item->{
            /**
             * 逻辑仓Id+物料编码
             * */
            String key=logicalWhId+item.getKey();
            Long unsaleNum=null==item.getValue()?0L:item.getValue();
            Long avalibleNum =relationMap.containsKey(key) && relationMap.get(key)!=null ?relationMap.get(key):0L;
            if("01".equals(orderType)&&(saleNumMap.get(item.getKey()).compareTo(unsaleNum)>0||saleNumMap.get(item.getKey()).compareTo(avalibleNum)>0)){
                throw new SmcBusinessException("0013","全部发货，库存数量不足");
            }
            List<SmcStockHouseBO> sortWhList=new ArrayList<>();
            // 商品下挂仓
            Set<Long> sortWhIds=totalNumMap.get(item.getKey()).stream().map(item1->item1.getStorehouseId()).collect(Collectors.toSet());
            sortWhIds.forEach(item1->{
                SmcStockHouseBO whBO=new SmcStockHouseBO();
                BeanUtils.copyProperties(realWhMap.get(item1),whBO);
                whBO.setInvoceType(realWhMap.get(item1).getInvoiceType());
                String numKey=item.getKey()+item1;
                if(returnNumMap.containsKey(numKey)&& returnNumMapReal.containsKey(numKey)){
                    // 逻辑仓可用实体仓库存 超出实体可用，取实体总库存
                    Long saleNum=returnNumMap.get(numKey).compareTo(returnNumMapReal.get(numKey))>0?returnNumMapReal.get(numKey):returnNumMap.get(numKey);
                    whBO.setUnsaleNum(saleNum);
                }
                else{
                    whBO.setUnsaleNum(0L);
                }
                whBO.setLogicalWhId(logicalWhId);
                whBO.setLogicalWhName(po.getLogicalWhName());
                whBO.setStorehouseIdStr(realWhMap.get(item1).getStorehouseId()==null?null:realWhMap.get(item1).getStorehouseId().toString());
                sortWhList.add(whBO);
            });
            sortWhList(sortWhList,sortWhIds,reqBO.getAreaProvinceCode(),orgId,reqBO.getAreaCityCode());
            whMap.put(item.getKey(),sortWhList);
        });
    }

    private void getRealWhStockInfosOutOrder(Long channelWhId, ScMatchChannelWarehouseAbilityReqBO reqBO,
                                             Set<String> matCodes, Map<String, Long> saleNumMap, List<StockhouseInfoPO> stockhouseInfoPOS,
                                             Long orgId, Map<String, List<SmcStockHouseBO>> whMap, Long logicalWhId,
                                             String provinceCode, String orderType) {
        List<StockInfoPO> stockInfoPOS = new ArrayList<>();
        Set<Long> realWhIds = new HashSet<>();
        Map<Long, StockhouseInfoPO> realWhMap = new HashMap<>();
        for (StockhouseInfoPO po : stockhouseInfoPOS) {
            realWhIds.add(po.getStorehouseId());
            realWhMap.put(po.getStorehouseId(), po);
        }
        Set<String> surplusMatCodes = new HashSet<>();
        Set<Long> realWhIdBrands = new HashSet<>();
        Map<String, Long> matCodeWhIdmap = new HashMap<>();
        // This fills matCodeWhIdmap with the brand-strategy hits and fills surplusMatCodes with
        // the materials the brand strategy missed. Those missed materials go through the regular
        // query in step 3 below.
        List<StockhouseInfoPO> stockhouseBrand = selectStockhouseBrand(matCodeWhIdmap, channelWhId, reqBO, matCodes, surplusMatCodes);
        if (!CollectionUtils.isEmpty(stockhouseBrand)) {
            for (StockhouseInfoPO po : stockhouseBrand) {

                realWhIdBrands.add(po.getStorehouseId());
                // Brand warehouses are added to realWhMap but not to realWhIds. Regular-stock and
                // relation lookups therefore cover only the warehouses passed in, while step 6 can
                // still resolve brand warehouses.
                realWhMap.put(po.getStorehouseId(), po);

            }
            List<StockInfoPO> stockInfoPOBrand;
            try {
                stockInfoPOBrand = stockInfoMapper.selectByMatAndWhIds(matCodeWhIdmap);
            } catch (Exception e) {
                log.error("根据物料集合+实体仓ID集合查询实体库存失败："+ e.getMessage());
                throw new SmcBusinessException("0003", "根据物料集合+实体仓ID集合查询实体库存失败");
            }

            if (CollectionUtils.isEmpty(stockInfoPOBrand)) {
                log.error("未查询到符合条件的实体库存");
                throw new SmcBusinessException("0027", "未查询到符合条件的实体库存");

            }
            stockInfoPOS.addAll(stockInfoPOBrand);
        }


        // The logical warehouse is read once because its name is copied onto every returned
        // warehouse in step 6.
        SmcStockhouseLogicalInfoPO po = smcStockhouseLogicalInfoDAO.selectByPrimaryKey(logicalWhId);

        //3.根据实体仓组织查找物料对应库存
        //除去品牌策略未命中的物料集合，再进行常规查询实体库存
        if (!CollectionUtils.isEmpty(surplusMatCodes)) {
            List<StockInfoPO> stockInfoPO;
            try {
                stockInfoPO = stockInfoMapper.selectByMatAndWhId(surplusMatCodes, realWhIds);
            } catch (Exception e) {
                log.error("根据物料集合+实体仓ID集合查询实体库存失败："+ e.getMessage());
                throw new SmcBusinessException("0003", "根据物料集合+实体仓ID集合查询实体库存失败");
            }
            if (CollectionUtils.isEmpty(stockInfoPO)) {
                log.error("未查询到符合条件的实体库存");
                throw new SmcBusinessException("0027", "未查询到符合条件的实体库存");

            }
            stockInfoPOS.addAll(stockInfoPO);
        }


        //4.根据虚拟仓组织以及物料编号去查询虚拟仓与实体仓关联关系中的总可用数量
        Map<String, Long> relationMap = getRelationiTotalMap(logicalWhId, realWhIds, matCodes, true);

        //5.按物料汇总实体库存数量，并按物料+实体仓汇总可售量
        Map<String, Long> numMap = new HashMap<>();
        Map<String, Long> returnNumMap = getRelationiRealTotalMap(logicalWhId, realWhIds, matCodes, true);
        Map<String, Long> returnNumMapReal = new HashMap<>();
        Map<String, List<StockInfoPO>> totalNumMap = new HashMap<>();

        stockInfoPOS.forEach(item -> {
            String key = item.getMaterialCode() + item.getStorehouseId();
            // Keys join material code and warehouse id with no separator, the same format that
            // getRelationiRealTotalMap is expected to use, so step 6 can compare the two maps.
            // For example, material "A1" with warehouse 12 gives the key "A112".
            Long returnNum = returnNumMapReal.containsKey(key) ? returnNumMapReal.get(key) + item.getUnsaleNum() : item.getUnsaleNum();
            Long num = numMap.containsKey(item.getMaterialCode()) ? numMap.get(item.getMaterialCode()) + item.getUnsaleNum() : item.getUnsaleNum();
            List<StockInfoPO> list = totalNumMap.containsKey(item.getMaterialCode()) ? totalNumMap.get(item.getMaterialCode()) : new ArrayList<>();
            list.add(item);
            returnNumMapReal.put(key, returnNum);
            totalNumMap.put(item.getMaterialCode(), list);
            numMap.put(item.getMaterialCode(), num);

        });
        //6.按物料组装可用实体仓列表
        numMap.entrySet().forEach(item -> {
            String key = logicalWhId + item.getKey();
            Long unsaleNum = (null == item.getValue() ? 0L : item.getValue());
            Long avalibleNum = relationMap.containsKey(key) && relationMap.get(key) != null ? relationMap.get(key) : 0L;
            /*
             * 当orderType=01时，即全部发货，若全网实体仓可售量中的数量小于订单中物料的数量或WCC关联的实体仓总可用数量小于订单中物料数量则返回异常信息
             */
            if ("01".equals(orderType)) {
                if (saleNumMap.get(item.getKey()).compareTo(unsaleNum) > 0 || saleNumMap.get(item.getKey()).compareTo(avalibleNum) > 0) {
                    throw new SmcBusinessException("0013", "全部发货，库存数量不足");
                }
            }
            List<SmcStockHouseBO> sortWhList = new ArrayList<>();
            //实体仓(去重)
            Set<Long> sortWhIds = totalNumMap.get(item.getKey()).stream().map(stock -> stock.getStorehouseId()).collect(Collectors.toSet());
            sortWhIds.forEach(whId -> {
                SmcStockHouseBO whBO = new SmcStockHouseBO();
                BeanUtils.copyProperties(realWhMap.get(whId), whBO);
                whBO.setInvoceType(realWhMap.get(whId).getInvoiceType());

                String numKey = item.getKey() + whId;

                //可售量取虚拟仓关联的实体仓可售量与实体仓-物料可售量中的较小值，缺一则为0
                if (returnNumMap.containsKey(numKey) && returnNumMapReal.containsKey(numKey)) {
                    // The per-warehouse sellable quantity is the smaller of the relation quantity
                    // and the actual stock. For example, a relation of 8 with stock of 5 gives 5.
                    // If either key is missing, the quantity is 0.
                    Long saleNum = (returnNumMap.get(numKey).compareTo(returnNumMapReal.get(numKey)) > 0) ? returnNumMapReal.get(numKey) : returnNumMap.get(numKey);
                    whBO.setUnsaleNum(saleNum);
                } else {
                    whBO.setUnsaleNum(0L);
                }
                whBO.setLogicalWhId(logicalWhId);
                whBO.setLogicalWhName(po.getLogicalWhName());
                whBO.setStorehouseIdStr(realWhMap.get(whId).getStorehouseId() == null ? null : realWhMap.get(whId).getStorehouseId().toString());
                sortWhList.add(whBO);
            });
            //排序
            sortWhList(sortWhList, sortWhIds, reqBO.getAreaProvinceCode(), orgId, reqBO.getAreaCityCode());
            whMap.put(item.getKey(), sortWhList);
        });

    }

    private void dealParam(SmcMatchWhReqBO reqBO) {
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
            map1.forEach((matCode, smcMatchWhDetailBO2) -> {
                SmcMatchWhDetailBO smcMatchWhDetailBO1 = new SmcMatchWhDetailBO();
                smcMatchWhDetailBO1.setMatCode(matCode);
                smcMatchWhDetailBO1.setIsSnCode(smcMatchWhDetailBO2.getIsSnCode());
                smcMatchWhDetailBO1.setOperNum(smcMatchWhDetailBO2.getOperNum());
                reqBO.getDetails().forEach(smcMatchWhDetailBO -> {
                    if (smcMatchWhDetailBO.getMatCode().equals(matCode) && CollectionUtils.isNotEmpty(smcMatchWhDetailBO.getImsis())) {
                        if (CollectionUtils.isNotEmpty(smcMatchWhDetailBO1.getImsis())) {
                            Set set = smcMatchWhDetailBO.getImsis().stream().collect(Collectors.toSet());
                            set.addAll(smcMatchWhDetailBO1.getImsis());
                            smcMatchWhDetailBO1.setImsis(set);
                        } else {
                            smcMatchWhDetailBO1.setImsis(smcMatchWhDetailBO.getImsis());
                        }
                    }
                });
                details.add(smcMatchWhDetailBO1);
            });
        }
        reqBO.setDetails(details);
        log.debug("占库处理后的参数:{}", JSONObject.toJSONString(reqBO));
    }

    /**
     * 全自动：寻源三层 =匹配渠道仓Service（从渠道省份库存中找到渠道仓）
     * + 寻源，并回退未被占用的渠道库存
     */
    @Override
    public ScMatchChannelWarehouseAbilityRspBO lockAll(ScMatchChannelWarehouseAbilityReqBO scMatchChannelWarehouseAbilityReqBO) {
        log.debug("寻源三层入参:{}", scMatchChannelWarehouseAbilityReqBO.toString());
        ScMatchChannelWarehouseAbilityRspBO scMatchChannelWarehouseAbilityRspBO;
        long startTime = System.currentTimeMillis();
        // Whether a history record of type "03" already exists for the order is read before any
        // stock changes. The result is stored with the new history record below.
        String checkResult = b2bOrderOperateStockHisBusiService.checkIsExsit(scMatchChannelWarehouseAbilityReqBO.getOrderId().toString(), "03") ? "0" : "1";
        // 锁定参数适配
        scMatchChannelWarehouseAbilityReqBO.setBusiType("02");
        scMatchChannelWarehouseAbilityReqBO.setIsOrgan("0");
        scMatchChannelWarehouseAbilityRspBO = scMatchChannelWarehouseBusiService.matchChannelWarehouse(scMatchChannelWarehouseAbilityReqBO);
        if (!"0000".equals(scMatchChannelWarehouseAbilityRspBO.getRespCode())) {
            throw new SmcBusinessException(scMatchChannelWarehouseAbilityRspBO.getRespCode(), scMatchChannelWarehouseAbilityRspBO.getRespDesc());
        }
        //只是校验渠道仓 未校验库存
        if ("1".equals(scMatchChannelWarehouseAbilityReqBO.getOnlyCheckFlag())) {
            scMatchChannelWarehouseAbilityReqBO.setNotCheckChannelFlag("1");
        }
        scMatchChannelWarehouseAbilityReqBO.setChannelGoodsDetailList(scMatchChannelWarehouseAbilityRspBO.getChannelGoodsDetailList());
        scMatchChannelWarehouseAbilityRspBO = getStockSourceNew(scMatchChannelWarehouseAbilityReqBO);
        log.debug("出参：" + JSON.toJSONString(scMatchChannelWarehouseAbilityRspBO));

        if (!"1".equals(scMatchChannelWarehouseAbilityReqBO.getOnlyCheckFlag())) {
            unLockChannelStock(scMatchChannelWarehouseAbilityRspBO);
        }
        long endTime = System.currentTimeMillis();
        addB2bOrderOperateStockHis(scMatchChannelWarehouseAbilityReqBO, scMatchChannelWarehouseAbilityRspBO, "03", checkResult, (endTime - startTime));
        return scMatchChannelWarehouseAbilityRspBO;
    }

    private void unLockChannelStock(ScMatchChannelWarehouseAbilityRspBO scMatchChannelWarehouseAbilityRspBO) {
        //数据回退
        if ("0000".equals(scMatchChannelWarehouseAbilityRspBO.getRespCode()) &&
                CollectionUtils.isNotEmpty(scMatchChannelWarehouseAbilityRspBO.getChannelGoodsDetailList())) {
            Map<String, ScChannelGoodsDetailBO> channelSaledNum = new HashMap<>();
            //已售量
            scMatchChannelWarehouseAbilityRspBO.getChannelGoodsDetailList().forEach(item -> {
                String key1 = item.getChannelWhId() + item.getMatCode();
                Long saledNum = channelSaledNum.containsKey(key1) ? item.getNum() + channelSaledNum.get(key1).getNum() : item.getNum();
                ScChannelGoodsDetailBO bo = channelSaledNum.containsKey(key1) ? channelSaledNum.get(key1) : new ScChannelGoodsDetailBO();
                bo.setChannelWhId(item.getChannelWhId());
                bo.setMatCode(item.getMatCode());
                bo.setOrderDetailId(item.getOrderDetailId());
                bo.setNum(saledNum);
                channelSaledNum.put(key1, bo);
            });
            //获取已锁定的渠道库存
            Map<String, Long> unlockMap = new HashMap<>();
            for (ScChannelGoodsDetailBO scChannelGoodsDetailBO : scMatchChannelWarehouseAbilityRspBO.getChannelGoodsDetailList()) {
                String key = scChannelGoodsDetailBO.getChannelWhId() + scChannelGoodsDetailBO.getMatCode();
                if (CollectionUtils.isNotEmpty(scChannelGoodsDetailBO.getSource())) {
                    scChannelGoodsDetailBO.getSource().forEach(item -> {
                        Long saleNum = unlockMap.containsKey(key) ? unlockMap.get(key) + item.getNum() : item.getNum();
                        unlockMap.put(key, saleNum);
                    });
                }
            }
            List<SmcStockChannelInfoPO> smcStockChannelInfoPOs = new ArrayList<>();
            List<SmcStockChannelInfoHisPO> smcStockChannelInfoHisPOS = new ArrayList<>();
            channelSaledNum.entrySet().forEach(item -> {
                if (unlockMap.keySet().contains(item.getKey())) {
                    Long diffNum = item.getValue().getNum() - unlockMap.get(item.getKey());
                    if (diffNum > 0) {
                        fixUnlockData(smcStockChannelInfoPOs, smcStockChannelInfoHisPOS, item.getValue().getChannelWhId(),
                                item.getValue().getMatCode(), diffNum, item.getValue().getOrderDetailId());
                    }
                } else {
                    fixUnlockData(smcStockChannelInfoPOs, smcStockChannelInfoHisPOS, item.getValue().getChannelWhId(),
                            item.getValue().getMatCode(), item.getValue().getNum(), item.getValue().getOrderDetailId());
                }
            });
            if (CollectionUtils.isNotEmpty(smcStockChannelInfoPOs)) {
                smcStockChannelInfoDAO.updateStockChannelUnLockNumByChannelIdAndMatCodes(
                        smcStockChannelInfoPOs);
            }
            if (CollectionUtils.isNotEmpty(smcStockChannelInfoHisPOS)) {
                //插入渠道仓历史表
                smcStockChannelInfoHisDAO.insertChannelHis(smcStockChannelInfoHisPOS);
            }
        }
    }

    private void fixUnlockData(List<SmcStockChannelInfoPO> smcStockChannelInfoPOs,
                               List<SmcStockChannelInfoHisPO> smcStockChannelInfoHisPOS,
                               Long channelWhId, String matCode, Long diffNum, Long serialNum) {
        SmcStockChannelInfoPO smcStockChannelInfoPO = new SmcStockChannelInfoPO();
        SmcStockChannelInfoHisPO smcStockChannelInfoHisPO = new SmcStockChannelInfoHisPO();
        smcStockChannelInfoPO.setChannelWhId(channelWhId);
        smcStockChannelInfoPO.setMatCode(matCode);
        smcStockChannelInfoPO.setLockNum(diffNum);
        smcStockChannelInfoPO.setOversoldNum(0L);
        smcStockChannelInfoPO.setUpdTime(new Date());
        //渠道仓历史记录
        smcStockChannelInfoHisPO.setOperNum(diffNum);
        smcStockChannelInfoHisPO.setBusiType("11");
        smcStockChannelInfoHisPO.setSerialNum(serialNum);
        smcStockChannelInfoHisPO.setOperType("03");
        smcStockChannelInfoHisPO.setChannelWhId(channelWhId);
        smcStockChannelInfoHisPO.setMatCode(matCode);
        smcStockChannelInfoHisPO.setCrtTime(new Date());
        smcStockChannelInfoPOs.add(smcStockChannelInfoPO);
        smcStockChannelInfoHisPOS.add(smcStockChannelInfoHisPO);
    }

    @Override
    public SmcStockOccupyRspBO lockStockOccpy(ScMatchChannelWarehouseAbilityReqBO reqBO) {
        log.debug("外部订单指定占库入参:{}", reqBO.toString());
        reqBO.setBusiType("02");
        ScMatchChannelWarehouseAbilityRspBO scMatchChannelWarehouseAbilityRspBO = scMatchChannelWarehouseBusiService.matchChannelWarehouse(reqBO);
        if (!"0000".equals(scMatchChannelWarehouseAbilityRspBO.getRespCode())) {
            throw new SmcBusinessException(scMatchChannelWarehouseAbilityRspBO.getRespCode(), scMatchChannelWarehouseAbilityRspBO.getRespDesc());
        }
        scMatchChannelWarehouseAbilityRspBO.getChannelGoodsDetailList().forEach(item -> {
            StockhouseInfoPO stockhouseInfoPO = new StockhouseInfoPO();
            stockhouseInfoPO.setScmFactory(item.getScmFactory());
            stockhouseInfoPO.setScmStockAddr(item.getScmStockAddr());
            stockhouseInfoPO.setEcDeliverFlag("1");
            //根据scm工厂和scm库存地点获取实体仓id
            StockhouseInfoPO stockhouseInfoPO1 = stockhouseInfoMapper.getModelBy(stockhouseInfoPO);
            if (stockhouseInfoPO1 != null) {
                item.setWhId(stockhouseInfoPO1.getStorehouseId());
            } else {
                throw new SmcBusinessException("9999", "根据scm工厂和scm库存地点未找到实体仓！");
            }
        });
        reqBO.setChannelGoodsDetailList(scMatchChannelWarehouseAbilityRspBO.getChannelGoodsDetailList());
        return smcStockOccupyBusiService.stockOccupy(reqBO);
    }

    @Override
    public RspBaseBO lockimeiWh(SmcMatchWhReqBO reqBO) {
        RspBaseBO rspBO = new RspBaseBO();
        List<StockInstancePO> stockInstancePOS = checkLockimeiWh(reqBO);
        if (org.springframework.util.CollectionUtils.isEmpty(stockInstancePOS)) {
            rspBO.setRespCode("8888");
            rspBO.setRespDesc("缺失必要的参数");
            return rspBO;
        }
        if (!"02".equals(reqBO.getOperType())
                && !"03".equals(reqBO.getOperType())) {
            rspBO.setRespCode("8888");
            rspBO.setRespDesc("入参错误:operType 02:预占" + "  " + "03:解占");
            return rspBO;
        }
        for (StockInstancePO stockInstancePO : stockInstancePOS) {
            //check手机库存串码是否存在且状态为可售或锁定
            if ("02".equals(reqBO.getOperType())) {
                stockInstancePO.setStatus("01");
            } else {
                stockInstancePO.setStatus("03");
            }
            StockInstancePO stockInstancePOResult = stockInstanceMapper.getModelBy(stockInstancePO);
            if (stockInstancePOResult == null) {
                if ("02".equals(reqBO.getOperType())) {
                    throw new SmcBusinessException("18001", "未查询到状态为可售的串码[" + stockInstancePO.getImsi() + "]的信息");
                } else {
                    throw new SmcBusinessException("18001", "未查询到状态为锁定的串码[" + stockInstancePO.getImsi() + "]的信息");
                }
            }
            SmcDealStockInstanceAtomReqBO dealStockInstanceAtomReqBO = new SmcDealStockInstanceAtomReqBO();
            dealStockInstanceAtomReqBO.setBillDetailNum(1L);
            dealStockInstanceAtomReqBO.setImsi(stockInstancePO.getImsi());
            dealStockInstanceAtomReqBO.setStorehouseId(stockInstancePO.getStorehouseId());
            if ("02".equals(reqBO.getOperType())) {
                dealStockInstanceAtomReqBO.setUpdateStatus("03");
                dealStockInstanceAtomReqBO.setQryStatus("01");
            } else {
                dealStockInstanceAtomReqBO.setUpdateStatus("01");
                dealStockInstanceAtomReqBO.setQryStatus("03");
            }
            //更新状态
            SmcDealStockInstanceAtomRspBO dealInstanceRspBO = smcDealStockInstanceAtomService.dealStockInstance(dealStockInstanceAtomReqBO);
            if (!"0000".equals(dealInstanceRspBO.getRespCode())) {
                throw new SmcBusinessException(dealInstanceRspBO.getRespCode(), dealInstanceRspBO.getRespDesc());
            }
        }
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }


    @Override
    public ScMatchChannelWarehouseAbilityRspBO groupGoodsGetStockSourceNew(ScMatchChannelWarehouseAbilityReqBO reqBO) {
        return null;
    }


    /**
     * 校验预占入参
     */
    private List<StockInstancePO> checkLockimeiWh(SmcMatchWhReqBO reqBO) {
        List<StockInstancePO> rspBO = new ArrayList<>();
        if (null != reqBO.getWhId()) {
            for (SmcMatchWhDetailBO detail : reqBO.getDetails()) {
                for (String imsi : detail.getImsis()) {
                    StockInstancePO po = new StockInstancePO();
                    po.setStorehouseId(reqBO.getWhId());
                    po.setMaterialCode(detail.getMatCode());
                    po.setImsi(imsi);
                    rspBO.add(po);
                }
            }
        }
        return rspBO;
    }

    /**
     * 共享查询渠道、逻辑库存信息
     */
    private Set<Long> getShareChannelAndLogicalInfo(SmcMatchWhReqBO reqBO, Map<String, Long> saleNumMap,
                                                    List<SmcStockChannelInfoPO> channels, Map<Long, Map<Long, String>> logicalStockMaps,
                                                    Set<String> matCodes) {
        for (SmcMatchWhDetailBO detail : reqBO.getDetails()) {
            matCodes.add(detail.getMatCode());
            saleNumMap.put(detail.getMatCode(), detail.getOperNum());
        }
        List<SmcStockChannelInfoPO> channelInfoPOS = null;
        try {
            channelInfoPOS = smcStockChannelInfoDAO.selectByWhIdAndMatCodes(reqBO.getChannelWhId(), reqBO.getOrgId(), matCodes);
        } catch (Exception e) {
            log.error("批量查询渠道库存失败：" + e.getMessage());
            throw new SmcBusinessException("0003", "批量查询渠道库存失败");
        }
        if (CollectionUtils.isEmpty(channelInfoPOS)) {
            log.error("未查询到渠道库存信息");
            throw new SmcBusinessException("0002", "未查询到渠道库存信息");
        }
        channels.addAll(channelInfoPOS);
        Set<String> checkMatCodes = new HashSet<>();
        for (SmcStockChannelInfoPO po : channelInfoPOS) {
            if (null == reqBO.getChannelWhId()) {
                reqBO.setChannelWhId(po.getChannelWhId());
            }
            checkMatCodes.add(po.getMatCode());
        }
        Set<String> diffChannelMatCodes = checkShareMatCodes(matCodes, checkMatCodes);
        if (diffChannelMatCodes.size() > 0) {
            log.error("未查询到渠道仓物料【" + diffChannelMatCodes + "】");
            throw new SmcBusinessException("0002", "未查询到渠道仓物料【" + diffChannelMatCodes + "】");
        }
        List<SmcStockLogicalInfoPO> logicalInfoPOS = null;
        try {
            logicalInfoPOS = smcStockLogicalInfoDAO.selectByChannelWhIdAndMatCodes(reqBO.getChannelWhId(), matCodes);
        } catch (Exception e) {
            log.error("查询逻辑库存失败：" + e.getMessage());
            throw new SmcBusinessException("0003", "查询逻辑库存失败");
        }
        if (CollectionUtils.isEmpty(logicalInfoPOS)) {
            log.error("未查询到逻辑库存信息");
            throw new SmcBusinessException("0002", "未查询到逻辑库存信息");
        }
        Map<Long, List<SmcStockLogicalInfoPO>> logicalInfos = logicalInfoPOS.stream().collect(Collectors.groupingBy(SmcStockLogicalInfoPO::getLogicalWhId));
        Set<Long> logicalWhIds = logicalInfos.keySet();
        AtomicInteger tag = new AtomicInteger();
        logicalInfos.forEach((logicalWhId, logicalInfoList) -> {
            if (!ObjectUtils.isEmpty(logicalWhId)) {
                Set<String> checkLogicalMatCodes = new HashSet<>();
                Map<Long, String> logicalStockMap = new HashMap<>();
                logicalInfoList.forEach(po -> {
                    checkLogicalMatCodes.add(po.getMatCode());
                    logicalStockMap.put(po.getLogicalStockId(), po.getMatCode());
                });
                Set<String> diffLogicalMatCodes = checkShareMatCodes(matCodes, checkLogicalMatCodes);
                if (diffLogicalMatCodes.size() > 0) {
                    tag.incrementAndGet();
                } else {
                    logicalStockMaps.put(logicalWhId, logicalStockMap);
                }
            }

        });
        if (tag.get() == logicalInfos.size()) {
            log.error("未查询到逻辑仓物料");
            throw new SmcBusinessException("0002", "未查询到逻辑仓物料");
        }
        return logicalWhIds;
    }

    /**
     * 共享查询实体仓信息
     */
    private void getShareRealWhStockInfos(SmcMatchWhReqBO reqBO, Set<String> matCodes, Map<String, Long> saleNumMap, List<StockhouseInfoPO> stockhouseInfoPOS, Long orgId,
                                          List<SmcStockHouseBO> whList, Set<Long> logicalWhIds, Boolean isOrg) {
        //获取实体信息
        Set<Long> realWhIds = new HashSet<>();
        Map<Long, StockhouseInfoPO> realWhMap = new HashMap<>();
        for (StockhouseInfoPO po : stockhouseInfoPOS) {
            realWhIds.add(po.getStorehouseId());
            realWhMap.put(po.getStorehouseId(), po);
        }
        Map<Long, Boolean> isCenterMap = checkIsCenter(stockhouseInfoPOS, true, null);
        Map<Long, Boolean> isPrFlagMap = checkIsCenter(stockhouseInfoPOS, false, reqBO);
        getInvoiceType(stockhouseInfoPOS, realWhIds, realWhMap);
        List<StockInfoPO> stockInfoPOS = null;
        try {
            stockInfoPOS = stockInfoMapper.selectByMatAndWhId(matCodes, realWhIds);
        } catch (Exception e) {
            log.error("根据物料集合+实体仓ID集合查询实体库存失败：" + e.getMessage());
            throw new SmcBusinessException("0003", "根据物料集合+实体仓ID集合查询实体库存失败");
        }
        if (CollectionUtils.isEmpty(stockInfoPOS)) {
            log.error("未查询到符合条件的实体库存");
            throw new SmcBusinessException("0027", "未查询到符合条件的实体库存");
        }
        List<StockInfoPO> finalStockInfoPOS = stockInfoPOS;
        Map<Long, List<StockInfoPO>> realStockMap = new HashMap<>();
        Map<Long, Set<String>> realMatMap = new HashMap<>();
        logicalWhIds.forEach(logicalWhId -> {
            //获取逻辑仓实体仓关系信息
            Map<String, StockRealLogicalRelationBO> relationMap = getRelationMap(logicalWhId, realWhIds, matCodes, isOrg);
            Map<String, Long> relationTotalMap = getRelationiTotalMap(logicalWhId, realWhIds, matCodes, false);
            for (StockInfoPO po : finalStockInfoPOS) {
                String key = logicalWhId + po.getMaterialCode() + po.getStorehouseId();
                String keyTotal = logicalWhId + po.getMaterialCode();
                Long unsaleNum =  null == po.getUnsaleNum() ? 0 : po.getUnsaleNum().longValue();
                Long avalibleNum = ObjectUtils.isEmpty(relationMap.get(key).getAvalibleNum()) ? 0 : relationMap.get(key).getAvalibleNum().longValue();
                Long avalibleNumTotal = ObjectUtils.isEmpty(relationTotalMap.get(keyTotal)) ? Long.valueOf(0) : relationTotalMap.get(keyTotal);
                //中心库与其他仓库按不同的数量条件判断
                if (isCenterMap.get(po.getStorehouseId()) ? (isOrg ?
                        saleNumMap.get(po.getMaterialCode()).compareTo(unsaleNum) <= 0 :
                        saleNumMap.get(po.getMaterialCode()).compareTo(unsaleNum) <= 0 && saleNumMap.get(po.getMaterialCode()).compareTo(avalibleNumTotal) <= 0)
                        : (isPrFlagMap.get(po.getStorehouseId()) ?
                        saleNumMap.get(po.getMaterialCode()).compareTo(unsaleNum) <= 0 :
                        saleNumMap.get(po.getMaterialCode()).compareTo(unsaleNum) <= 0 && saleNumMap.get(po.getMaterialCode()).compareTo(avalibleNum) <= 0)) {
                    List<StockInfoPO> stocks = realStockMap.containsKey(po.getStorehouseId()) ? realStockMap.get(po.getStorehouseId()) : new ArrayList<>();
                    Set<String> mats = realMatMap.containsKey(po.getStorehouseId()) ? realMatMap.get(po.getStorehouseId()) : new HashSet<>();
                    stocks.add(po);
                    mats.add(po.getMaterialCode());
                    realStockMap.put(po.getStorehouseId(), stocks);
                    realMatMap.put(po.getStorehouseId(), mats);
                }
            }
        });
        if (MapUtils.isEmpty(realStockMap)) {
            log.error("满足条件的实体库存均缺货");
            throw new SmcBusinessException("0027", "实体库存缺货");
        }
        //获取默认组织实体仓id
        Long defaultWhId = null;
        if (null != reqBO.getWhId()) {
            defaultWhId = reqBO.getWhId();
        } else {
            defaultWhId = getDefaultWhId(orgId);
        }
        Set<Long> finalWhIds = new HashSet<>();
        Long finalDefWhId = null;
        //判断物料编码集合是否完全匹配
        for (Map.Entry<Long, List<StockInfoPO>> map : realStockMap.entrySet()) {
            if (realMatMap.get(map.getKey()).equals(matCodes)) {
                if (map.getKey().equals(defaultWhId)) {
                    //默认组织在库组织范围内
                    finalDefWhId = defaultWhId;
                }
                finalWhIds.add(map.getKey());
            }
        }
        if (CollectionUtils.isEmpty(finalWhIds)) {
            log.error("未查询到满足所有物料的实体仓库");
            throw new SmcBusinessException("0027", "实体库存缺货");
        }
        //组装实体仓信息
        if (null != finalDefWhId) {
            SmcStockHouseBO defaultWh = new SmcStockHouseBO();
            BeanUtils.copyProperties(realWhMap.get(defaultWhId), defaultWh);
            defaultWh.setStorehouseIdStr(realWhMap.get(defaultWhId).getStorehouseId() == null ? null : realWhMap.get(defaultWhId).getStorehouseId().toString());
            defaultWh.setInvoceType(realWhMap.get(defaultWhId).getInvoiceType());
            whList.add(defaultWh);
        }
        List<SmcStockHouseBO> sortWhList = new ArrayList<>();
        Set<Long> sortWhIds = new HashSet<>();
        for (Long whId : finalWhIds) {
            if (whId.equals(finalDefWhId)) {
                continue;
            }
            SmcStockHouseBO whBO = new SmcStockHouseBO();
            BeanUtils.copyProperties(realWhMap.get(whId), whBO);
            whBO.setInvoceType(realWhMap.get(whId).getInvoiceType());
            whBO.setStorehouseIdStr(realWhMap.get(whId).getStorehouseId() == null ? null : realWhMap.get(whId).getStorehouseId().toString());

            sortWhList.add(whBO);
            sortWhIds.add(whId);
        }
        sortWhList(sortWhList, sortWhIds, reqBO, orgId);
        whList.addAll(sortWhList);

    }

    /**
     * 校验物料，返回未包含在校验集合中的物料
     */
    private Set<String> checkShareMatCodes(Set<String> matCodes, Set<String> checkMatCodes) {
        Set<String> tempMatCodes = new HashSet<>();
        tempMatCodes.addAll(matCodes);
        tempMatCodes.removeAll(checkMatCodes);
        return tempMatCodes;
    }

    /**
     * 根据物料+渠道仓查询渠道库存及逻辑库存
     */
    public void getShareChannelInfo(SmcMatchWhReqBO reqBO, Map<String, Long> saleNumMap, List<SmcStockChannelInfoPO> channels,
                                    Map<Long, Map<Long, String>> allLogicalStockMap, Set<String> matCodes) {
        // 物料集合
        for (SmcMatchWhDetailBO detail : reqBO.getDetails()) {
            matCodes.add(detail.getMatCode());
            saleNumMap.put(detail.getMatCode(), detail.getOperNum());
        }
        List<SmcStockChannelInfoPO> channelInfoPOS = null;
        // 查询渠道仓库存
        try {
            channelInfoPOS = smcStockChannelInfoDAO.selectByWhIdAndMatCodes(reqBO.getChannelWhId(), reqBO.getOrgId(), matCodes);
        } catch (Exception e) {
            log.error("批量查询渠道库存失败：" + e.getMessage());
            throw new SmcBusinessException("0003", "批量查询渠道库存失败");
        }
        // 校验是否有渠道的库存
        if (CollectionUtils.isEmpty(channelInfoPOS)) {
            log.error("未查询到渠道库存信息");
            throw new SmcBusinessException("0002", "未查询到渠道库存信息");
        }
        channels.addAll(channelInfoPOS);
        Set<String> checkMatCodes = new HashSet<>();
        // 补全渠道仓ID，计算预占并收集查到的物料
        for (SmcStockChannelInfoPO po : channelInfoPOS) {
            if (null == reqBO.getChannelWhId()) {
                reqBO.setChannelWhId(po.getChannelWhId());
            }
            // 计算预占
            po.setPrAvalibleNum(this.getPrAvalibleNum(po.getChannelWhId(), po.getMatCode()));
            checkMatCodes.add(po.getMatCode());
        }
        // 校验物料
        this.checkMatCodes(matCodes, checkMatCodes);
        // 查询逻辑仓
        List<SmcStockLogicalInfoPO> logicalInfoPOS = null;
        try {
            // 根据渠道仓ID和物料集合查询
            logicalInfoPOS = smcStockLogicalInfoDAO.selectByChannelWhIdAndMatCodes(reqBO.getChannelWhId(), matCodes);
        } catch (Exception e) {
            log.error("查询逻辑库存失败：" + e.getMessage());
            if (reqBO.getWhId() != null) {
                throw new SmcBusinessException("0002", "根据实体仓id:" + reqBO.getWhId() + "查询逻辑库存失败");
            }
            throw new SmcBusinessException("0003", "查询逻辑库存失败");
        }
        if (CollectionUtils.isEmpty(logicalInfoPOS)) {
            log.error("未查询到逻辑库存信息");
            if (reqBO.getWhId() != null) {
                throw new SmcBusinessException("0002", "根据实体仓id:" + reqBO.getWhId() + "未查询到逻辑库存信息");
            }
            throw new SmcBusinessException("0002", "未查询到逻辑库存信息");
        }
        // 逻辑和物料按照逻辑仓进行分组
        Map<Long, List<SmcStockLogicalInfoPO>> logicalWhStockInfos = logicalInfoPOS.stream()
                .collect(Collectors.groupingBy(SmcStockLogicalInfoPO::getLogicalWhId));
        AtomicInteger tag = new AtomicInteger();
        logicalWhStockInfos.forEach((logicalWhId, pos) -> {
            Set<String> logicalCheckMatCodes = new HashSet<>();
            Map<Long, String> logicalStockMap = new HashMap<>();
            pos.forEach(po -> {
                logicalStockMap.put(po.getLogicalStockId(), po.getMatCode());
                logicalCheckMatCodes.add(po.getMatCode());
            });
            allLogicalStockMap.put(logicalWhId, logicalStockMap);
            if (!CollectionUtils.isEmpty(this.checkShareMatCodes(matCodes, logicalCheckMatCodes))) {
                tag.getAndIncrement();
            }
        });
        // 校验是否都查询不到逻辑库存
        if (tag.get() == logicalInfoPOS.size()) {
            log.error("未查询到逻辑库存信息");
            if (reqBO.getWhId() != null) {
                throw new SmcBusinessException("0002", "根据实体仓id:" + reqBO.getWhId() + "未查询到逻辑库存信息");
            }
            throw new SmcBusinessException("0002", "未查询到逻辑库存信息");
        }
    }

    /**
     * 获取实体仓信息
     */
    public void getShareRealWhAvailableInfos(SmcMatchWhReqBO reqBO, Set<String> matCodes, Map<String, Long> saleNumMap, List<StockhouseInfoPO> stockhouseInfoPOS,
                                             List<SmcStockHouseBO> whList, Boolean isOrg) {
        Long orgId = reqBO.getOrgId();
        Set<Long> realWhIds = new HashSet<>();
        Set<Long> logicalWhIds = new HashSet<>();
        Map<Long, List<StockhouseInfoPO>> realLogicalIds = new HashMap<>();
        Map<Long, StockhouseInfoPO> realWhMap = new HashMap<>();
        stockhouseInfoPOS.forEach(po -> {
            realWhIds.add(po.getStorehouseId());
            logicalWhIds.add(po.getLogicalWhId());
            realWhMap.put(po.getStorehouseId(), po);
            // 实体仓ID 对应 逻辑仓记录集合
            List<StockhouseInfoPO> list = realLogicalIds.containsKey(po.getStorehouseId()) ?
                    realLogicalIds.get(po.getStorehouseId()) : new ArrayList<>();
            list.add(po);
            realLogicalIds.put(po.getStorehouseId(), list);
        });
        // 判断实体仓是否为主仓
        Map<Long, Boolean> isCenterMap = this.checkIsCenter(stockhouseInfoPOS, true, null);
        // 发票类型
        getInvoiceType(stockhouseInfoPOS, realWhIds, realWhMap);
        // 查实体仓详细库存
        List<StockInfoPO> stockInfoPOS = null;
        try {
            stockInfoPOS = stockInfoMapper.selectByMatAndWhId(matCodes, realWhIds);
        } catch (Exception e) {
            log.error("根据物料集合+实体仓ID集合查询实体库存失败：" + e.getMessage());
            if (null != reqBO.getWhId()) {
                throw new SmcBusinessException("0027", reqBO.getWhId() + "不符合发货条件");
            }
            throw new SmcBusinessException("0003", "根据物料集合+实体仓ID集合查询实体库存失败");
        }
        // 判断实体库存是否为空
        if (CollectionUtils.isEmpty(stockInfoPOS)) {
            log.error("未查询到符合条件的实体库存");
            if (null != reqBO.getWhId()) {
                throw new SmcBusinessException("0027", reqBO.getWhId() + "不符合发货条件");
            }
            throw new SmcBusinessException("0027", "未查询到符合条件的实体库存");
        }
        // 符合条件的实体仓
        Map<Long, List<StockInfoPO>> realStockMap = new HashMap<>();
        Map<Long, Set<String>> realMatMap = new HashMap<>();
        List<StockInfoPO> finalStockInfoPOS = stockInfoPOS;
        // 仅有一个实体仓且为主仓时按组织维度计算
        if (stockhouseInfoPOS.size() == 1 && isCenterMap.get(stockhouseInfoPOS.get(0).getStorehouseId())) {
            isOrg = true;
        }
        // 逻辑仓+物料+实体仓维度可用量
        Map<String, Long> relationMap = this.getShareLogicalAndMatAndRealMap(logicalWhIds, realWhIds, matCodes, isOrg, reqBO.getWhId());
        // 逻辑仓+物料维度下总库存，不区分实体仓
        Map<String, Long> relationTotalMap = this.getShareLogicalAndMatMap(logicalWhIds, matCodes, false);
        // 逻辑仓+物料维度下逻辑库存可用量
        Map<String, Long> logicalWhShareStockMap = this.getShareLogicalStockMap(logicalWhIds, matCodes);
        // 查询物料名单
        Set<String> writeMatMap = this.getWriteMatMap(matCodes);
        // 计算逻辑库存充足的实体仓
        for (StockInfoPO po : finalStockInfoPOS) {
            for (StockhouseInfoPO logicalId : realLogicalIds.get(po.getStorehouseId())) {
                String key = logicalId.getLogicalWhId() + po.getMaterialCode() + po.getStorehouseId();
                String keyTotal = logicalId.getLogicalWhId() + po.getMaterialCode();
                Long unsaleNum = null == po.getUnsaleNum() ? 0L : po.getUnsaleNum();
                Long avalibleNum = relationMap.containsKey(key) ? relationMap.get(key) : Long.valueOf(0L);
                Long avalibleNumTotal = relationTotalMap.containsKey(keyTotal) ? relationTotalMap.get(keyTotal) : Long.valueOf(0L);
                Long prAvalibleNum = logicalWhShareStockMap.containsKey(keyTotal) ? logicalWhShareStockMap.get(keyTotal) : Long.valueOf(0L);
                // 关系类型为1时，物料须在名单内且销售数量不超过逻辑库存可用量
                if ("1".equals(logicalId.getRelationshipType()) && (!writeMatMap.contains(po.getMaterialCode())
                        || saleNumMap.get(po.getMaterialCode()).compareTo(prAvalibleNum) > 0)) {
                    continue;
                }
                // 销售数量超过实体库存或可用量时跳过
                if (isCenterMap.get(po.getStorehouseId())) {
                    // 主仓按逻辑仓+物料维度总量校验
                    if (saleNumMap.get(po.getMaterialCode()).compareTo(unsaleNum) > 0 ||
                            saleNumMap.get(po.getMaterialCode()).compareTo(avalibleNumTotal) > 0) {
                        continue;
                    }
                } else {
                    if (saleNumMap.get(po.getMaterialCode()).compareTo(unsaleNum) > 0 ||
                            saleNumMap.get(po.getMaterialCode()).compareTo(avalibleNum) > 0) {
                        continue;
                    }
                }
                // 记录满足条件的实体仓库存和物料
                List<StockInfoPO> stocks = realStockMap.containsKey(po.getStorehouseId()) ?
                        realStockMap.get(po.getStorehouseId()) : new ArrayList<>();
                Set<String> mats = realMatMap.containsKey(po.getStorehouseId()) ?
                        realMatMap.get(po.getStorehouseId()) : new HashSet<>();
                stocks.add(po);
                mats.add(po.getMaterialCode());
                realStockMap.put(po.getStorehouseId(), stocks);
                realMatMap.put(po.getStorehouseId(), mats);
            }
        }
        if (MapUtils.isEmpty(realStockMap)) {
            log.error("满足条件的实体库存均缺货");
            String desc = "";
            if (null != reqBO.getWhId()) {
                for (StockInfoPO item : finalStockInfoPOS) {
                    if (reqBO.getWhId().equals(item.getStorehouseId())) {
                        desc = "【工厂：" + item.getScmFactory() + ",库存地址：" + item.getScmStockAddr() + "】,";
                    }
                }
            }
            throw new SmcBusinessException("0027", desc + "满足条件的实体库存均缺货");
        }
        // 默认仓处理
        Long defaultWhId = null;
        if (null != reqBO.getWhId()) {
            defaultWhId = reqBO.getWhId();
        } else {
            defaultWhId = getDefaultWhId(orgId);
        }
        // 实体仓必须满足所有物料
        Set<Long> finalWhIds = new HashSet<>();
        Long finalDefWhId = null;
        for (Map.Entry<Long, List<StockInfoPO>> map : realStockMap.entrySet()) {
            if (realMatMap.get(map.getKey()).equals(matCodes)) {
                if (map.getKey().equals(defaultWhId)) {
                    finalDefWhId = defaultWhId;
                }
                finalWhIds.add(map.getKey());
            }
        }
        if (CollectionUtils.isEmpty(finalWhIds)) {
            log.error("未查询到满足所有物料的实体仓库");
            String desc = "";
            if (!CollectionUtils.isEmpty(finalStockInfoPOS)) {
                for (StockInfoPO item : finalStockInfoPOS) {
                    if (!ObjectUtils.isEmpty(defaultWhId) && defaultWhId.equals(item.getStorehouseId())) {
                        desc = "【工厂：" + item.getScmFactory() + ",库存地址：" + item.getScmStockAddr() + "】,";
                    }
                }
            }
            throw new SmcBusinessException("0027", desc + "未查询到满足所有物料的实体仓库");
        }
        // 默认仓排在首位
        if (null != finalDefWhId) {
            SmcStockHouseBO defaultWh = new SmcStockHouseBO();
            BeanUtils.copyProperties(realWhMap.get(defaultWhId), defaultWh);
            defaultWh.setStorehouseIdStr(realWhMap.get(defaultWhId).getStorehouseId() == null ? null :
                    realWhMap.get(defaultWhId).getStorehouseId().toString());
            defaultWh.setInvoceType(realWhMap.get(defaultWhId).getInvoiceType());
            whList.add(defaultWh);
        }
        // 其余实体仓待排序
        List<SmcStockHouseBO> sortWhList = new ArrayList<>();
        Set<Long> sortWhIds = new HashSet<>();
        for (Long whId : finalWhIds) {
            if (whId.equals(finalDefWhId)) {
                continue;
            }
            SmcStockHouseBO whBO = new SmcStockHouseBO();
            BeanUtils.copyProperties(realWhMap.get(whId), whBO);
            whBO.setInvoceType(realWhMap.get(whId).getInvoiceType());
            whBO.setStorehouseIdStr(ObjectUtils.isEmpty(realWhMap.get(whId).getStorehouseId()) ? null :
                    realWhMap.get(whId).getStorehouseId().toString());
            sortWhList.add(whBO);
            sortWhIds.add(whId);
        }
        // 最优仓排序
        sortWhList(sortWhList, sortWhIds, reqBO, orgId);
        whList.addAll(sortWhList);
    }


    private void getAllValueRealWhAvailableInfos(SmcMatchWhReqBO reqBO, Set<String> matCodes,
                                                 Map<String, Long> saleNumMap,
                                                 List<StockhouseInfoPO> stockhouseInfoPOS,
                                                 List<SmcStockHouseBO> whList,
                                                 String successFlag, Boolean isOrg) {
        Long orgId = reqBO.getOrgId();
        Set<Long> realWhIds = new HashSet<>();
        Set<Long> logicalWhIds = new HashSet<>();
        Map<Long, List<StockhouseInfoPO>> realLogicalIds = new HashMap<>();
        Map<Long, StockhouseInfoPO> realWhMap = new HashMap<>();
        stockhouseInfoPOS.forEach(po -> {
            realWhIds.add(po.getStorehouseId());
            logicalWhIds.add(po.getLogicalWhId());
            realWhMap.put(po.getStorehouseId(), po);
            List<StockhouseInfoPO> list = realLogicalIds.containsKey(po.getStorehouseId()) ? realLogicalIds.get(po.getStorehouseId()) : new ArrayList<>();
            list.add(po);
            realLogicalIds.put(po.getStorehouseId(), list);
        });
        Map<Long, Boolean> isCenterMap = checkIsCenter(stockhouseInfoPOS, true, null);
        getInvoiceTypeAllvalue(stockhouseInfoPOS, realWhIds, realWhMap);
        List<StockInfoPO> stockInfoPOS = null;
        try {
            stockInfoPOS = stockInfoMapper.selectByMatAndWhId(matCodes, realWhIds);

        } catch (Exception e) {
            log.error("根据物料集合+实体仓ID集合查询实体库存失败：" + e.getMessage());
            throw new SmcBusinessException("0003", "根据物料集合+实体仓ID集合查询实体库存失败");
        }
        if(CollectionUtils.isEmpty(stockInfoPOS)) {
            log.error("未查询到符合条件的实体库存");
            successFlag = "1";
        }
        Map<Long, List<StockInfoPO>> realStockMap = new HashMap<>();
        Map<Long, Set<String>> realMatMap = new HashMap<>();
        List<StockInfoPO> finalStockInfoPOS = stockInfoPOS;

        Map<String, Long> relationMap = getShareLogicalAndMatAndRealMap(logicalWhIds, realWhIds, matCodes, isOrg, reqBO.getWhId());
        Map<String, Long> relationTotalMap = getShareLogicalAndMatMap(logicalWhIds, matCodes, false);
        Map<String, Long> logicalWhShareStockMap = getShareLogicalStockMap(logicalWhIds, matCodes);
        Set<String> writeMatMap = getWriteMatMap(matCodes);
        for (StockInfoPO po : finalStockInfoPOS) {

            for (StockhouseInfoPO logicalId : realLogicalIds.get(po.getStorehouseId())) {
                String key = logicalId.getLogicalWhId() + po.getMaterialCode() + po.getStorehouseId();
                String keyTotal = logicalId.getLogicalWhId() + po.getMaterialCode();
                Long unsaleNum = null == po.getUnsaleNum() ? 0L : po.getUnsaleNum().longValue();
                Long avalibleNum = relationMap.containsKey(key) ? relationMap.get(key) : 0L;
                Long avalibleNumTotal = relationTotalMap.containsKey(keyTotal) ? relationTotalMap.get(keyTotal) : 0L;
                Long prAvalibleNum = logicalWhShareStockMap.containsKey(keyTotal) ? logicalWhShareStockMap.get(keyTotal) : 0L;
                // 判断逻辑仓有没有零售白名单
                // 有零售白名单可走共享库存
                if (("1".equals(logicalId.getRelationshipType()) &&
                        (!writeMatMap.contains(po.getMaterialCode()) || saleNumMap.get(po.getMaterialCode()).compareTo(prAvalibleNum) > 0)) ||
                        (isCenterMap.get(po.getStorehouseId()) ?
                                (saleNumMap.get(po.getMaterialCode()).compareTo(unsaleNum) > 0 || saleNumMap.get(po.getMaterialCode()).compareTo(avalibleNumTotal) > 0) :
                                (saleNumMap.get(po.getMaterialCode()).compareTo(unsaleNum) > 0 || saleNumMap.get(po.getMaterialCode()).compareTo(avalibleNum) > 0))
                ) {
                    continue;
                }

                List<StockInfoPO> stocks = realStockMap.containsKey(po.getStorehouseId()) ? realStockMap.get(po.getStorehouseId()) : new ArrayList<>();
                Set<String> mats = realMatMap.containsKey(po.getStorehouseId()) ? realMatMap.get(po.getStorehouseId()) : new HashSet<>();
                stocks.add(po);
                mats.add(po.getMaterialCode());
                realStockMap.put(po.getStorehouseId(), stocks);
                realMatMap.put(po.getStorehouseId(), mats);
            }


        }

        if (MapUtils.isEmpty(realStockMap)) {
            log.error("满足条件的实体库存均缺货");
            successFlag = "1";
        }

        List<SmcStockHouseBO> sortWhList = new ArrayList<>();
        Set<Long> sortWhIds = new HashSet<>();
        if ("1".equals(successFlag)) {
            for (StockInfoPO po : finalStockInfoPOS) {

                for (StockhouseInfoPO logicalId : realLogicalIds.get(po.getStorehouseId())) {
                    List<StockInfoPO> stocks = realStockMap.containsKey(po.getStorehouseId()) ? realStockMap.get(po.getStorehouseId()) : new ArrayList<>();
                    Set<String> mats = realMatMap.containsKey(po.getStorehouseId()) ? realMatMap.get(po.getStorehouseId()) : new HashSet<>();
                    stocks.add(po);
                    mats.add(po.getMaterialCode());
                    realStockMap.put(po.getStorehouseId(), stocks);
                    realMatMap.put(po.getStorehouseId(), mats);
                }
            }
        }
        Long defaultWhId = null;
        if (null != reqBO.getWhId()) {
            defaultWhId = reqBO.getWhId();
        }
        Set<Long> finalWhIds = new HashSet<>();
        Set<Long> finalWhIdsque = new HashSet<>();
        Long finalDefWhId = null;
        for (Map.Entry<Long, List<StockInfoPO>> map : realStockMap.entrySet()) {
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
        log.debug("mr0006:{}", JSONObject.toJSONString(finalWhIdsque));
        if (CollectionUtils.isEmpty(finalWhIds)) {
            log.error("未查询到满足所有物料的实体仓库");
            successFlag = "1";
        }

        if ("1".equals(successFlag)) {
            if (null != finalDefWhId) {
                SmcStockHouseBO defaultWh = new SmcStockHouseBO();
                BeanUtils.copyProperties(realWhMap.get(defaultWhId), defaultWh);
                defaultWh.setStorehouseIdStr(realWhMap.get(defaultWhId).getStorehouseId() == null ? null : realWhMap.get(defaultWhId).getStorehouseId().toString());
                defaultWh.setInvoceType(realWhMap.get(defaultWhId).getInvoiceType());
                defaultWh.setSuccessFlag("1");
                whList.add(defaultWh);
            }
        } else {
            if (null != finalDefWhId) {
                SmcStockHouseBO defaultWh = new SmcStockHouseBO();
                BeanUtils.copyProperties(realWhMap.get(defaultWhId), defaultWh);
                defaultWh.setStorehouseIdStr(realWhMap.get(defaultWhId).getStorehouseId() == null ? null : realWhMap.get(defaultWhId).getStorehouseId().toString());
                defaultWh.setInvoceType(realWhMap.get(defaultWhId).getInvoiceType());
                defaultWh.setSuccessFlag("0");
                whList.add(defaultWh);
            }
        }

        log.debug("mr0003:{}", successFlag);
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
            sortWhList(sortWhList, sortWhIds, reqBO, orgId);
            whList.addAll(sortWhList);
            log.debug("mr0005:{}", JSONObject.toJSONString(whList));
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
            sortWhList(sortWhList, sortWhIds, reqBO, orgId);
            whList.addAll(sortWhList);
            log.debug("mr0004:{}", JSONObject.toJSONString(whList));
        }

    }

    private void getAllValueRealWh(SmcMatchWhReqBO reqBO, Set<String> matCodes, Map<String, Long> saleNumMap, List<StockhouseInfoPO> stockhouseInfoPOS, List<SmcStockHouseBO> whList, Boolean isOrg) {
        Long orgId = reqBO.getOrgId();
        Set<Long> realWhIds = new HashSet<>();
        Set<Long> logicalWhIds = new HashSet<>();
        Map<Long, List<StockhouseInfoPO>> realLogicalIds = new HashMap<>();
        Map<Long, StockhouseInfoPO> realWhMap = new HashMap<>();
        stockhouseInfoPOS.forEach(po -> {
            realWhIds.add(po.getStorehouseId());
        });
        getInvoiceType(stockhouseInfoPOS, realWhIds, realWhMap);
        List<StockInfoPO> stockInfoPOS = null;
        try {
            stockInfoPOS = stockInfoMapper.selectByMatAndWhId(matCodes, realWhIds);

        } catch (Exception e) {
            log.error("根据物料集合+实体仓ID集合查询实体库存失败：" + e.getMessage());
            throw new SmcBusinessException("0003", "根据物料集合+实体仓ID集合查询实体库存失败");
        }
        if (CollectionUtils.isEmpty(stockInfoPOS)) {
            log.error("未查询到符合条件的实体库存");
            throw new SmcBusinessException("0027", "未查询到符合条件的实体库存");
        }
        Map<Long, List<StockInfoPO>> realStockMap = new HashMap<>();
        Map<Long, Set<String>> realMatMap = new HashMap<>();
        List<StockInfoPO> finalStockInfoPOS = stockInfoPOS;
        for (StockInfoPO po : finalStockInfoPOS) {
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
            throw new SmcBusinessException("0027", "实体库存缺货");
        }
        Long defaultWhId = null;
        if (null != reqBO.getWhId()) {
            defaultWhId = reqBO.getWhId();
        }
        Set<Long> finalWhIds = new HashSet<>();
        Long finalDefWhId = null;
        for (Map.Entry<Long, List<StockInfoPO>> map : realStockMap.entrySet()) {
            if (realMatMap.get(map.getKey()).equals(matCodes)) {

                if (map.getKey().equals(defaultWhId)) {
                    finalDefWhId = defaultWhId;
                }
                finalWhIds.add(map.getKey());
            }

        }
        if (CollectionUtils.isEmpty(finalWhIds)) {
            log.error("未查询到满足所有物料的实体仓库");
            throw new SmcBusinessException("0027", "实体库存缺货");
        }
        if (null != finalDefWhId) {
            SmcStockHouseBO defaultWh = new SmcStockHouseBO();
            BeanUtils.copyProperties(realWhMap.get(defaultWhId), defaultWh);
            defaultWh.setStorehouseIdStr(realWhMap.get(defaultWhId).getStorehouseId() == null ? null : realWhMap.get(defaultWhId).getStorehouseId().toString());
            defaultWh.setInvoceType(realWhMap.get(defaultWhId).getInvoiceType());
            whList.add(defaultWh);
        }
        List<SmcStockHouseBO> sortWhList = new ArrayList<>();
        Set<Long> sortWhIds = new HashSet<>();
        for (Long whId : finalWhIds) {
            if (whId.equals(finalDefWhId)) {
                continue;
            }
            SmcStockHouseBO whBO = new SmcStockHouseBO();
            BeanUtils.copyProperties(realWhMap.get(whId), whBO);
            whBO.setInvoceType(realWhMap.get(whId).getInvoiceType());
            whBO.setStorehouseIdStr(ObjectUtils.isEmpty(realWhMap.get(whId).getStorehouseId()) ? null : realWhMap.get(whId).getStorehouseId().toString());
            sortWhList.add(whBO);
            sortWhIds.add(whId);
        }
        log.debug("占库入参6666:{}", JSONObject.toJSONString(realWhMap));
        whList.addAll(sortWhList);
    }

    private Map<String, Long> getShareLogicalStockMap(Set<Long> logicalIds, Set<String> matCodes) {
        Map<String, Long> map = new HashMap<>();
        List<SmcStockLogicalInfoPO> pos = smcStockLogicalInfoDAO.selectByLogicalIdsAndMatCodes(logicalIds, matCodes);
        if (!CollectionUtils.isEmpty(pos)) {

            for (SmcStockLogicalInfoPO po : pos) {
                String key = po.getLogicalWhId() + po.getMatCode();
                Long num = po.getPrAvalibleNum() - po.getShareFrozenNum();
                map.put(key, num);

            }
        }
        return map;
    }

    private Set<String> getWriteMatMap(Set<String> matCodes) {
        Set<String> map = new HashSet<>();
        List<String> mats = new ArrayList<>(matCodes);
        List<String> list = materialSalesWhiteMapper.selectCountByMaterials(mats);
        if (!CollectionUtils.isEmpty(mats)) {

            list.forEach(item -> {
                map.add(item);

            });
        }
        return map;
    }


    private Map<String, Long> getShareLogicalAndMatAndRealMap(Set<Long> logicalWhIds, Set<Long> realwhIds, Set<String> materialIds, Boolean isOrg, Long whId) {
        Map<String, Long> map = new HashMap<>();
        StockRealLogicalRelationListReqBO bo = new StockRealLogicalRelationListReqBO();
        bo.setLogicalWhIds(new ArrayList<>(logicalWhIds));
        bo.setRealWhIds(new ArrayList<>(realwhIds));
        bo.setMatCodes(new ArrayList<>(materialIds));
        List<StockRealLogicalRelationBO> stockRealLogicalRelationPOS = stockRealLogicalRelationMapper.qryStockRealLogicalRelationList(bo);
        if (!CollectionUtils.isEmpty(stockRealLogicalRelationPOS)) {

            stockRealLogicalRelationPOS.stream().forEach(item -> {

                String key = item.getLogicalWhId() + item.getMatCode() + item.getRealWhId();
                map.put(key, ObjectUtils.isEmpty(item.getAvalibleNum()) ? 0L : item.getAvalibleNum().longValue());
            });
        } else {
            if (!isOrg) {
                if (whId != null) {
                    throw new SmcBusinessException("0004", "根据实体仓id:" + whId + "未查询到逻辑仓分布记录");
                } else {
                    throw new SmcBusinessException("0004", "未查询到逻辑仓分布记录");
                }
            }
        }
        return map;
    }

    /**
     *
     * @param logicalWhIds 多个逻辑仓
     * @param materialIds 多个物料
     * @param flag true是包含非中心仓  false只查中心仓
     * @return key:逻辑仓id+物料编码，value:可用量合计
     */
    private Map<String, Long> getShareLogicalAndMatMap(Set<Long> logicalWhIds, Set<String> materialIds, Boolean flag) {
        Map<String, Long> map = new HashMap<>();
        StockRealLogicalRelationListReqBO bo = new StockRealLogicalRelationListReqBO();
        bo.setLogicalWhIds(new ArrayList<>(logicalWhIds));
        bo.setMatCodes(new ArrayList<>(materialIds));
        if (!flag) {
            bo.setStorehouseLevel("5");
        }
        List<StockRealLogicalRelationBO> stockRealLogicalRelationPOS = stockRealLogicalRelationMapper
                .qryStockRealLogicalRelationList(bo);
        if (!CollectionUtils.isEmpty(stockRealLogicalRelationPOS)) {
            stockRealLogicalRelationPOS.stream().forEach(item -> {
                String key = item.getLogicalWhId() + item.getMatCode();
                Long availableNum = ObjectUtils.isEmpty(item.getAvalibleNum()) ? 0L : item.getAvalibleNum().longValue();
                Long num = !ObjectUtils.isEmpty(map.get(key)) ?
                        (map.get(key) + availableNum) : availableNum;
                map.put(key, num);
            });
        }
        return map;
    }

    // 获取是否是中心仓，key:库存实体id，value:是否是中心仓
    private Map<Long, Boolean> checkIsCenterForShare(List<StockhouseInfoPO> stockhouseInfoPOS, Boolean flag, SmcMatchWhReqBO reqBO) {
        Map<Long, Boolean> map = new HashMap<>();
        if (flag) {
            stockhouseInfoPOS.stream().forEach(item -> {
                boolean isCenter = "5".equals(item.getStorehouseLevel())
                        && "1".equals(item.getEcDeliverFlag())
                        && "0".equals(item.getDropShipFlag());
                map.put(item.getStorehouseId(), isCenter);
            });
        } else {
            stockhouseInfoPOS.stream().forEach(item -> {
                boolean prFlag = ("3".equals(item.getStorehouseLevel())
                        && "1".equals(item.getEcDeliverFlag())
                        && "0".equals(item.getDropShipFlag()))
                        || "04".equals(reqBO.getShipType());
                map.put(item.getStorehouseId(), prFlag);
            });
        }
        return map;
    }

    // 获取预约的共享转售可用量 传入的是物料编码
    private Long getPrAvalibleNum(Long channelWhId, String matCode) {
        ScQryChannelShareStockReqBO scQryChannelShareStockReqBO = new ScQryChannelShareStockReqBO();
        scQryChannelShareStockReqBO.setChannelWhId(channelWhId);
        scQryChannelShareStockReqBO.setMatCode(matCode);
        ScQryChannelShareStockRsqBO rsqBO = scQryChannelShareStockBusiService.scQryChannelShareStock(scQryChannelShareStockReqBO);
        if ("0000".equals(rsqBO.getRespCode())) {
            return !CollectionUtils.isEmpty(rsqBO.getScQryChannelShareStockBOS()) ?
                    rsqBO.getScQryChannelShareStockBOS().get(0).getPrAvalibleNum().longValue() : 0L;
        } else {
            throw new SmcBusinessException(rsqBO.getRespCode(), rsqBO.getRespDesc());
        }
    }

    @Override
    public ScMatchChannelWarehouseAbilityRspBO getStockSourceNew(ScMatchChannelWarehouseAbilityReqBO reqBO) {
        ScMatchChannelWarehouseAbilityRspBO result = new ScMatchChannelWarehouseAbilityRspBO();
        log.info("B2B寻源接口入参：" + JSONObject.toJSONString(reqBO));

        long startTime = System.currentTimeMillis();
        String checkResult = b2bOrderOperateStockHisBusiService.checkIsExsit(reqBO.getOrderId().toString(),
                "02") ? "0" : "1";


        dealParamWhId(reqBO);
        //渠道商品明细
        Map<Long, List<ScChannelGoodsDetailBO>> channelMap = getChannelMap(reqBO);

        //处理无整单逻辑
        Map<String, List<ScChannelGoodsDetailBO>> channelOrderCodeMap = getChannelOrderCodeMap(reqBO);

        // 需求量
        Map<String, Long> channelMatMap = getChanneMatlMap(reqBO);
        // 实时可售量
        Map<String, Long> saleMap = getSaleMap(reqBO);
        // key:物料编码
        Map<String, String> matLimitMap = getLimitMap(saleMap.keySet(), reqBO.getChannelProvinceCode());

        //实体仓库存信息集合
        Map<String, List<StockhouseInfoPO>> relationMap = getRelationLineMap(channelMap, channelMatMap, saleMap, matLimitMap, reqBO);
        Map<String, List<StockhouseInfoPO>> relationMapNoAll = getRelationLineMapNoAll(channelOrderCodeMap, channelMatMap, saleMap, matLimitMap, reqBO);

        log.debug(JSONObject.toJSONString(relationMapNoAll));
        // key实体仓id，物料编码  value:实体仓库存信息集合
        Map<String, List<StockhouseInfoPO>> realkeyMap = getRealkeyMap(relationMap);
        // 获取实体仓id集合
        Set<Long> realWhIdSet = getRealIdSet(relationMap);
        // 获取省份编码
        String provinceCode = StringUtils.isAllBlank(reqBO.getAreaProvinceCode()) ? reqBO.getChannelProvinceCode() : reqBO.getAreaProvinceCode();
        // 根据实体仓与收货地址获取收货距离排序
        Map<Long, Long> logisticMap = getLogistics(realWhIdSet, reqBO.getOrgId(), provinceCode, reqBO.getAreaCityCode());
        Map<String, List<SmcSourceDetailBO>> resultMap = new HashMap<>();
        // Order type "03" is sourced per channel warehouse plus material. Every other type is
        // sourced per order item, and the key in the loop below must follow the same format.
        if ("03".equals(reqBO.getOrderType())) {
            resultMap = allOut(realkeyMap, saleMap, channelMatMap, logisticMap, reqBO, relationMap);
        } else {
            //处理无整单逻辑
            resultMap = anothOut(relationMapNoAll, saleMap, channelMatMap, logisticMap, reqBO.getOrderType(), reqBO);
        }
        BeanUtils.copyProperties(reqBO, result);
        SimpleDateFormat df = new SimpleDateFormat("HHmmss");
        String nowDateStr = df.format(new Date());
        Map<String, String> provinceTime = smcDicDictionaryAtomService.queryDictByPcode("PROVINCE_STOP_PICKING_TIME")
                .getStrMap();
        for (ScChannelGoodsDetailBO item : result.getChannelGoodsDetailList()) {
            item.setIsWhiteMaterial(dWhiteMaterialTraderBusiService.selectWhiteMaterial(item.getMatCode()));

            String key = "03".equals(reqBO.getOrderType()) ? item.getChannelWhId() + item.getMatCode() : item.getChannelWhId() + item.getOrderItemCode() + item.getMatCode();
            item.setSource(resultMap.get(key));

            if ("1".equals(reqBO.getOnlyCheckFlag())) {
                for (SmcSourceDetailBO smcSourceDetailBO : resultMap.get(key)) {
                    // 判断是否超过截单时间
                    String stopPickingTime = "";
                    if (StringUtils.isNotBlank(smcSourceDetailBO.getStopPickingTime())) {
                        stopPickingTime = smcSourceDetailBO.getStopPickingTime();
                    } else if (provinceTime.containsKey(smcSourceDetailBO.getProvId())) {
                        stopPickingTime = provinceTime.get(smcSourceDetailBO.getProvId());
                    }
                    if (StringUtils.isNotBlank(stopPickingTime) && Long.valueOf(nowDateStr) > Long.valueOf(stopPickingTime.replace(":", ""))) {
                        result.setHouseCloseFlag("1");
                    }
                }
            }
        }
        log.info("寻源出参：" + JSONObject.toJSONString(result));

        // 处理混合发货
        dealCharmShipNum(result, reqBO);

        result.setRespCode("0000");
        result.setRespDesc("操作成功");

        long endTime = System.currentTimeMillis();
        addB2bOrderOperateStockHis(reqBO, result, "02", checkResult, (endTime - startTime));
        return result;
    }

    private void dealCharmShipNum(ScMatchChannelWarehouseAbilityRspBO rspBO, ScMatchChannelWarehouseAbilityReqBO reqBO) {
        if (null != reqBO.getMixShipNum()) {
            // 入参总数量
            Long reqNum = reqBO.getChannelGoodsDetailList().stream().mapToLong(ScChannelGoodsDetailBO::getNum).sum();
            log.info("b2b寻源入参数量" + reqNum);
            // 出参总数量
            Long rspNum = rspBO.getChannelGoodsDetailList().stream().mapToLong(bo ->
                    CollectionUtils.isEmpty(bo.getSource()) ? 0L :
                            bo.getSource().stream().mapToLong(SmcSourceDetailBO::getNum).sum()
            ).sum();
            log.info("b2b寻源出参数量" + rspNum);
            // 未全部满足时，出参数量不能低于最低发货数量
            if (reqNum.longValue() != rspNum.longValue() && rspNum < reqBO.getMixShipNum()) {
                throw new SmcBusinessException("9999", "不满足最低发货数量!");
            }
        }
    }

    private void dealParamWhId(ScMatchChannelWarehouseAbilityReqBO reqBO) {
        reqBO.getChannelGoodsDetailList().forEach(item -> {
            if (!StringUtils.isEmpty(item.getScmFactory()) && !StringUtils.isEmpty(item.getScmStockAddr())) {
                StockhouseInfoPO stockhouseInfoPO = new StockhouseInfoPO();
                stockhouseInfoPO.setScmFactory(item.getScmFactory());
                stockhouseInfoPO.setScmStockAddr(item.getScmStockAddr());
                stockhouseInfoPO.setEcDeliverFlag("1");
                StockhouseInfoPO stockhouseInfoPO1 = stockhouseInfoMapper.getModelBy(stockhouseInfoPO);
                if (stockhouseInfoPO1 == null) {
                    throw new SmcBusinessException("9999", "根据scm工厂和scm库存地点未找到实体仓！");
                }
                item.setWhId(stockhouseInfoPO1.getStorehouseId());
            }
        });
        log.info("处理后的参数:{}", reqBO.toString());

    }

    /**
     * 根据参数，返回所有渠道仓中商品对应的实体仓出库信息
     *
     * @param relationMapNoAll 关系，key:渠道仓id+子订单编码+物料编码，value:实体仓关系信息集合
     * @param saleNumMap       实时可售数量
     * @param channelMatMap    客户需求量
     * @param logisticMap      key:实体仓，value:物流时长
     * @return key:渠道仓id+子订单编码+物料编码，value:实体仓出库信息对象
     */
    private Map<String, List<SmcSourceDetailBO>> anothOut(Map<String, List<StockhouseInfoPO>> relationMapNoAll,
                                                          Map<String, Long> saleNumMap,
                                                          Map<String, Long> channelMatMap,
                                                          Map<Long, Long> logisticMap, String orderType,
                                                          ScMatchChannelWarehouseAbilityReqBO reqBO) {
        Map<String, List<SmcSourceDetailBO>> map = new HashMap<>();
        try {
            relationMapNoAll.entrySet().forEach(item -> {
                item.getValue().forEach(detail -> {
                    detail.setReceiptSort(logisticMap.containsKey(detail.getStorehouseId()) ? logisticMap.get(detail.getStorehouseId()) : Long.valueOf(99L));
                });
                // 优先按库房类型，在按收货距离（数字越小排在越前）
                Collections.sort(item.getValue(), Comparator.comparing(StockhouseInfoPO::getRelationshipType) // 仓库类型
                        .thenComparing(StockhouseInfoPO::getReceiptSort));  // 实体仓距离
                Long saleNum = channelMatMap.get(item.getKey());
                for (StockhouseInfoPO stockhouseInfoPO : item.getValue()) {
                    if (lastNum.equals(saleNum)) {
                        continue;
                    }
                    String key = stockhouseInfoPO.getLogicalWhId().longValue() + stockhouseInfoPO.getStorehouseId().longValue() + stockhouseInfoPO.getMatCode();
                    String realKey = stockhouseInfoPO.getStorehouseId() + stockhouseInfoPO.getMatCode();

                    Set<String> matCodes = new HashSet<>();
                    matCodes.add(stockhouseInfoPO.getMatCode());
                    List<Long> logicalWhIds = new ArrayList<>();
                    logicalWhIds.add(stockhouseInfoPO.getLogicalWhId());
                    Set<Long> realIds = new HashSet<>();
                    realIds.add(stockhouseInfoPO.getStorehouseId());


                    Map<String, StockInfoPO> realStockMap = getRealStock(matCodes, realIds); // PR可用量,EC可用量，可销售量
                    SmcStockChannelInfoBO channelStockBO = getChannelStock(stockhouseInfoPO.getChannelWhId(), stockhouseInfoPO.getMatCode());

                    Map<String, Long> logicalReal = getLogicalReal(logicalWhIds, realIds, matCodes); //逻辑仓和实体仓
                    Long unsaleNum = 0L;
                    if (logicalReal.containsKey(key) && realStockMap.containsKey(realKey)) {
                        if ("0".equals(stockhouseInfoPO.getRelationshipType())) {
                            unsaleNum = channelStockBO.getEcAvalibleNum().compareTo(logicalReal.get(key)) > 0 ?
                                    logicalReal.get(key) : channelStockBO.getEcAvalibleNum();
                            unsaleNum = unsaleNum.compareTo(realStockMap.get(realKey).getUnsaleNum()) > 0 ?
                                    realStockMap.get(realKey).getUnsaleNum() : unsaleNum;
                        } else {
                            unsaleNum = realStockMap.get(realKey).getUnsaleNum().compareTo(logicalReal.get(key)) > 0 ?
                                    logicalReal.get(key) : realStockMap.get(realKey).getUnsaleNum();
                        }
                        log.debug("可售数量：" + unsaleNum);
                        if (!lastNum.equals(unsaleNum) && unsaleNum >= 0L) {
                            Long outNum = saleNum.compareTo(unsaleNum) > 0 ? unsaleNum : saleNum;
                            SmcSourceDetailBO result = new SmcSourceDetailBO();
                            result.setLogicalWhId(stockhouseInfoPO.getLogicalWhId());
                            result.setNum(outNum);
                            result.setScmFactory(realStockMap.get(realKey).getScmFactory());
                            result.setScmStockAddr(realStockMap.get(realKey).getScmStockAddr());
                            result.setRealWhIdName(realStockMap.get(realKey).getStorehouseName());
                            result.setRealWhId(realStockMap.get(realKey).getStorehouseId());
                            result.setStopPickingTime(realStockMap.get(realKey).getStopPickingTime());
                            result.setProvId(realStockMap.get(realKey).getProvId());
                            result.setProManageFlag(realStockMap.get(realKey).getProManageFlag());
                            result.setStorehouseType(realStockMap.get(realKey).getSaleType());
                            List<SmcSourceDetailBO> list = map.containsKey(item.getKey()) ?
                                    map.get(item.getKey()) : new ArrayList<>();
                            list.add(result);
                            map.put(item.getKey(), list);
                            if (!lastNum.equals(outNum) && outNum > 0L && !"1".equals(reqBO.getOnlyCheckFlag())) {
                                outStock(stockhouseInfoPO, outNum, reqBO, channelStockBO.getChannelStockId());
                            }
                            saleNum = saleNum - outNum;
                        }
                    }
                }
                if ("01".equals(orderType) && saleNum != 0L) {
                    // 全部发货时库存不足，抛异常
                    throw new SmcDoSelfBusinessException("0013", "全部发货，库存数量不足",
                            item.getKey(), null);
                }
            });
        } catch (SmcDoSelfBusinessException e) {
            throw e;
        } catch (Exception e) {
            log.error(e.getMessage());
            e.printStackTrace();
            throw new SmcBusinessException("0013", e.getMessage());
        }
        return map;
    }

    private void outStock(StockhouseInfoPO stockhouseInfoPO, Long outNum, ScMatchChannelWarehouseAbilityReqBO reqBO, Long stockId) {

        Map<String, Long> saleNumMap = new HashMap<>();
        saleNumMap.put(stockhouseInfoPO.getMatCode(), outNum);
        List<SmcStockChannelInfoPO> channelInfoPOS = new ArrayList<>();
        Map<String, List<SmcStockLogicalInfoPO>> logicalMap = new HashMap<>();
        SmcMatchWhReqBO bo = new SmcMatchWhReqBO();
        bo.setOrderId(reqBO.getOrderId());
        bo.setChannelWhId(stockhouseInfoPO.getChannelWhId());
        Set<String> matCodes = new HashSet<>();
        matCodes.add(stockhouseInfoPO.getMatCode());
        List<SmcMatchWhDetailBO> list = new ArrayList<>();
        SmcMatchWhDetailBO smcMatchWhDetailBO = new SmcMatchWhDetailBO();
        smcMatchWhDetailBO.setMatCode(stockhouseInfoPO.getMatCode());
        smcMatchWhDetailBO.setOperNum(outNum);
        list.add(smcMatchWhDetailBO);
        bo.setDetails(list);

        Boolean prFlag = "1".equals(stockhouseInfoPO.getRelationshipType());
        SmcStockChannelInfoPO smcStockChannelInfoPO = new SmcStockChannelInfoPO();
        SmcStockLogicalInfoPO smcStockLogicalInfoPO = new SmcStockLogicalInfoPO();
        List<SmcStockLogicalInfoPO> logicalStockPOs = new ArrayList<>();
        smcStockChannelInfoPO.setMatCode(stockhouseInfoPO.getMatCode());
        smcStockLogicalInfoPO.setMatCode(stockhouseInfoPO.getMatCode());
        smcStockChannelInfoPO.setChannelWhId(stockhouseInfoPO.getChannelWhId());
        smcStockChannelInfoPO.setChannelStockId(stockId);
        smcStockLogicalInfoPO.setLogicalWhId(stockhouseInfoPO.getLogicalWhId());
        if (prFlag) {
            smcStockChannelInfoPO.setPrAvalibleNum(outNum);
            smcStockLogicalInfoPO.setPrAvalibleNum(outNum);
        } else {
            smcStockChannelInfoPO.setEcAvalibleNum(outNum);
            smcStockLogicalInfoPO.setEcAvalibleNum(outNum);
        }
        channelInfoPOS.add(smcStockChannelInfoPO);
        logicalStockPOs.add(smcStockLogicalInfoPO);
        modifyChannelLockNum(channelInfoPOS, reqBO);
        modifyLogicalStockNum(logicalStockPOs, reqBO);
        modifyRealStockNum(stockhouseInfoPO.getStorehouseId(), saleNumMap, "02", stockhouseInfoPO.getLogicalWhId(), prFlag, null);
    }



    private Map<String, List<SmcSourceDetailBO>> allOut(Map<String, List<StockhouseInfoPO>> relationMap, Map<String, Long> saleMap,
                                                        Map<String, Long> channelMatMap, Map<Long, Long> logisticMap,
                                                        ScMatchChannelWarehouseAbilityReqBO reqBO, Map<String, List<StockhouseInfoPO>> relationChannelMap) {
        Map<String, List<SmcSourceDetailBO>> map = new HashMap<>();
        //按优先级排序实体仓的
        List<StockhouseInfoPO> sortList = new ArrayList<>();
        List<Long> storehouseIds = new ArrayList<>();
        Map<Long, String> realRelationMap = new HashMap<>();
        //第一步计算共同的实体仓，普仓和ec仓不能分开
        int i = 0;
        for (Map.Entry<String, List<StockhouseInfoPO>> item : relationChannelMap.entrySet()) {
            List<Long> itemStores = new ArrayList<>();
            item.getValue().forEach(detail1 -> {
                itemStores.add(detail1.getStorehouseId());
                realRelationMap.put(detail1.getStorehouseId(),detail1.getRelationshipType());
            });
            if (i == 0) {
                storehouseIds.addAll(itemStores);
            } else {
                storehouseIds.retainAll(itemStores);
            }
            i++;
        }
        for (Long storehouseId : storehouseIds){
            StockhouseInfoPO stockhouseInfoPO = new StockhouseInfoPO();
            stockhouseInfoPO.setStorehouseId(storehouseId);
            stockhouseInfoPO.setRelationshipType(realRelationMap.get(storehouseId));
            stockhouseInfoPO.setReceiptSort(logisticMap.containsKey(storehouseId) ? logisticMap.get(storehouseId) : Long.valueOf(99L));
            sortList.add(stockhouseInfoPO);
        }
        log.info("共同的实体仓：" + JSONObject.toJSONString(storehouseIds));
        relationMap.entrySet().forEach(item -> {
            item.getValue().removeIf(value -> !storehouseIds.contains(value.getStorehouseId()));
        });
        //按优先级排序实体仓的
        if (sortList.size() > 1) {
            Collections.sort(sortList, Comparator.comparing(StockhouseInfoPO::getRelationshipType)
                    .thenComparing(StockhouseInfoPO::getReceiptSort));
        } else {
            Collections.sort(sortList, Comparator.comparing(StockhouseInfoPO::getReceiptSort));
        }
        log.info("过滤后的线条有这下：" + JSONObject.toJSONString(relationMap));
        /*
         * 整单出库必须一个触点订单在一个仓，一个物料在一个库存中对应一个逻辑仓为优先
         * */
        List<SmcStockLogicalInfoPO> logicalStockPOs = new ArrayList<>();
        List<SmcStockChannelInfoPO> channelInfoPOS = new ArrayList<>();
        List<StockInfoPO> realStockPOs = new ArrayList<>();
        Map<String, SmcStockChannelInfoPO> exceptionMap = new HashMap<>();
        l1:
        for (StockhouseInfoPO stockhouseInfoPO : sortList) {
            List<SmcStockLogicalInfoPO> logicalStockPOs1 = new ArrayList<>();
            List<SmcStockChannelInfoPO> channelInfoPOS1 = new ArrayList<>();
            List<StockInfoPO> realStockPOs1 = new ArrayList<>();
            for (Map.Entry<String, List<StockhouseInfoPO>> stringListEntry : relationMap.entrySet()) {
                if (!CollectionUtils.isEmpty(stringListEntry.getValue()) && stringListEntry.getKey().contains(stockhouseInfoPO.getStorehouseId().toString())) {
                    SmcStockChannelInfoPO channelInfoPO = null;
                    String matCode = stringListEntry.getValue().get(0).getMatCode();//物料
                    String channelKey = stringListEntry.getValue().get(0).getChannelWhId() + matCode;//触点仓：物料
                    String logicalKey = stringListEntry.getValue().get(0).getLogicalWhId() + stringListEntry.getValue().get(0).getStorehouseId() + matCode;//逻辑仓：实体仓：物料
                    Long channelWhId = stringListEntry.getValue().get(0).getChannelWhId();
                    Long channelSaleNum = channelMatMap.get(channelKey);
                    Long totalNum = saleMap.get(matCode);
                    Set<Long> realIds = new HashSet<>();
                    realIds.add(stockhouseInfoPO.getStorehouseId());
                    Set<String> matCodes = new HashSet<>();
                    List<Long> logicalWhIds = stringListEntry.getValue().stream().map(item -> item.getLogicalWhId()).collect(Collectors.toList());
                    matCodes.add(matCode);
                    //先判断实体仓库存是否满足
                    Boolean prFlag = "1".equals(stringListEntry.getValue().get(0).getRelationshipType()) ? true : false;
                    Map<String, StockInfoPO> realStockMap = getRealStock(matCodes, realIds);
                    if (!realStockMap.containsKey(stockhouseInfoPO.getStorehouseId() + matCode) ||
                            totalNum.compareTo(realStockMap.get(stockhouseInfoPO.getStorehouseId() + matCode).getUnsaleNum()) > 0 ||
                            realStockMap.get(stockhouseInfoPO.getStorehouseId() + matCode).getUnsaleNum() < 0L) {
                        //实体仓库存不足
                        SmcStockChannelInfoPO po = new SmcStockChannelInfoPO();
                        po.setReservedField1("1");
                        po.setLogicalWhId(stockhouseInfoPO.getStorehouseId());
                        exceptionMap.put(matCode, po);
                        continue l1;
                    }
                    //存储要预占的实体仓信息
                    realStockMap.get(stockhouseInfoPO.getStorehouseId() + matCode).setUnsaleNum(channelSaleNum);
                    realStockMap.get(stockhouseInfoPO.getStorehouseId() + matCode).setNegativeFlag(prFlag? "1" : "0");
                    realStockMap.get(stockhouseInfoPO.getStorehouseId() + matCode).setLogicalWhId(stringListEntry.getValue().get(0).getLogicalWhId());
                    realStockPOs1.add(realStockMap.get(stockhouseInfoPO.getStorehouseId() + matCode));
                    //判断触点仓库存是否满足
                    SmcStockChannelInfoBO channelStockBO = getChannelStock(channelWhId, matCode);
                    if (channelSaleNum.compareTo(channelStockBO.getTempLockNum()) > 0 || channelStockBO.getTempLockNum() < 0L) {
                        if (!"1".equals(reqBO.getNotCheckChannelFlag())) {
                            //触点仓库存不足
                            realStockPOs.clear();
                            SmcStockChannelInfoPO po = new SmcStockChannelInfoPO();
                            po.setReservedField1("4");
                            po.setLogicalWhId(channelWhId);
                            exceptionMap.put(matCode, po);
                            continue;
                        }
                    }
                    if (!prFlag && channelStockBO != null) {
                        if (channelStockBO == null || (channelSaleNum.compareTo(channelStockBO.getEcAvalibleNum()) > 0) || channelSaleNum < 0L) {
                            //触点仓库存不足
                            realStockPOs.clear();
                            SmcStockChannelInfoPO po = new SmcStockChannelInfoPO();
                            po.setReservedField1("3");
                            po.setLogicalWhId(channelWhId);
                            exceptionMap.put(matCode, po);
                            continue;
                        }
                        //保存触点仓信息,普通仓的出库数量就是满足的数量
                        channelInfoPO = new SmcStockChannelInfoPO();
                        channelInfoPO.setEcAvalibleNum(channelSaleNum);
                        channelInfoPO.setMatCode(channelStockBO.getMatCode());
                        channelInfoPO.setChannelStockId(channelStockBO.getChannelStockId());
                        channelInfoPO.setChannelWhId(channelStockBO.getChannelWhId());
                        channelInfoPOS1.add(channelInfoPO);
                    } else {
                        channelInfoPO = new SmcStockChannelInfoPO();
                        channelInfoPO.setPrAvalibleNum(channelSaleNum);
                        channelInfoPO.setMatCode(channelStockBO.getMatCode());
                        channelInfoPO.setChannelStockId(channelStockBO.getChannelStockId());
                        channelInfoPO.setChannelWhId(channelStockBO.getChannelWhId());
                        channelInfoPOS1.add(channelInfoPO);
                    }
                    //判断逻辑仓库存
                    Map<String, Long> logicalReal = getLogicalReal(logicalWhIds, realIds, matCodes);
                    if (!logicalReal.containsKey(logicalKey) ||
                            channelSaleNum.compareTo(logicalReal.get(logicalKey)) > 0 ||
                            logicalReal.get(logicalKey) < 0L) {
                        //逻辑仓库存不足
                        realStockPOs1.clear();
                        channelInfoPOS1.clear();
                        SmcStockChannelInfoPO po = new SmcStockChannelInfoPO();
                        po.setReservedField1("2");
                        if (CollectionUtils.isNotEmpty(logicalWhIds)) {
                            po.setLogicalWhId(logicalWhIds.get(0));
                        }
                        exceptionMap.put(matCode, po);
                        continue l1;
                    }
                    //保存逻辑仓信息
                    SmcStockLogicalInfoPO logical = new SmcStockLogicalInfoPO();
                    if (prFlag) {
                        logical.setPrAvalibleNum(channelSaleNum);
                    } else {
                        logical.setEcAvalibleNum(channelSaleNum);
                    }
                    logical.setLogicalWhId(stringListEntry.getValue().get(0).getLogicalWhId());
                    logical.setRealWhId(stockhouseInfoPO.getStorehouseId());
                    logical.setMatCode(matCode);
                    logicalStockPOs1.add(logical);
                    SmcSourceDetailBO result = new SmcSourceDetailBO();
                    result.setLogicalWhId(stringListEntry.getValue().get(0).getLogicalWhId());
                    result.setNum(channelSaleNum);
                    result.setScmFactory(realStockMap.get(stockhouseInfoPO.getStorehouseId() + matCode).getScmFactory());
                    result.setScmStockAddr(realStockMap.get(stockhouseInfoPO.getStorehouseId() + matCode).getScmStockAddr());
                    result.setRealWhIdName(realStockMap.get(stockhouseInfoPO.getStorehouseId() + matCode).getStorehouseName());
                    result.setRealWhId(realStockMap.get(stockhouseInfoPO.getStorehouseId() + matCode).getStorehouseId());
                    result.setStopPickingTime(realStockMap.get(stockhouseInfoPO.getStorehouseId() + matCode).getStopPickingTime());
                    result.setProManageFlag(realStockMap.get(stockhouseInfoPO.getStorehouseId() + matCode).getProManageFlag());
                    result.setStorehouseType(realStockMap.get(stockhouseInfoPO.getStorehouseId() + matCode).getSaleType());
                    result.setProvId(realStockMap.get(stockhouseInfoPO.getStorehouseId() + matCode).getProvId());
                    List<SmcSourceDetailBO> list = map.containsKey(channelKey) ? map.get(channelKey) : new ArrayList<>();
                    list.add(result);
                    map.put(channelKey, list);
                }
            }
            if (map.isEmpty() || map.size() < channelMatMap.size()) {
                continue;
            }
            logicalStockPOs.addAll(logicalStockPOs1);
            channelInfoPOS.addAll(channelInfoPOS1);
            realStockPOs.addAll(realStockPOs1);
            break;
        }
        if (CollectionUtils.isEmpty(logicalStockPOs) || CollectionUtils.isEmpty(channelInfoPOS) || CollectionUtils.isEmpty(realStockPOs)) {
            String detail = "";
            String failedMatCode = "";
            if (!exceptionMap.isEmpty()) {
                for (Map.Entry<String, SmcStockChannelInfoPO> item : exceptionMap.entrySet()) {
                    if ("1".equals(item.getValue().getReservedField1())) {
                        detail += " 物料【" + item.getKey() + "】在实体仓【" + item.getValue().getLogicalWhId() + "】中库存不足，请检查仓库库存";
                    }
                    if ("2".equals(item.getValue().getReservedField1())) {
                        detail += " 物料【" + item.getKey() + "】在逻辑仓【" + item.getValue().getLogicalWhId() + "】中库存不足，请检查仓库库存";
                    }
                    if ("3".equals(item.getValue().getReservedField1())) {
                        detail += " 物料【" + item.getKey() + "】在触点仓【" + item.getValue().getLogicalWhId() + "】中库存不足，请检查仓库库存";
                    }
                    if ("4".equals(item.getValue().getReservedField1())) {
                        detail += " 物料【" + item.getKey() + "】在触点仓【" + item.getValue().getLogicalWhId() + "】中锁定库存不足，请检查仓库库存";
                    }
                    failedMatCode = item.getKey();
                }
            }
            throw new SmcDoSelfBusinessException("0013", "整单发货未找到可出库仓库" + detail, null, null, failedMatCode);
        }
        //是否只进行校验
        if (!"1".equals(reqBO.getOnlyCheckFlag())) {
            //更改触点仓库存
            modifyChannelLockNum(channelInfoPOS, reqBO);
            //更当逻辑仓库存
            modifyLogicalStockNum(logicalStockPOs, reqBO);
            //更改实体仓库存
            realStockPOs.forEach(item -> {
                Map<String, Long> saleNumMap = new HashMap<>();
                saleNumMap.put(item.getMaterialCode(), item.getUnsaleNum());
                //实体仓锁定库存出库
                modifyRealStockNum(item.getStorehouseId(), saleNumMap, "02", item.getLogicalWhId(), "1".equals(item.getNegativeFlag()), null);
            });
        }
        return map;
    }


    private void modifyLogicalStockNum(List<SmcStockLogicalInfoPO> logicalStockPOs, ScMatchChannelWarehouseAbilityReqBO reqBO) {
        Date date = new Date();
        List<SmcStockLogicalInfoPO> logicalInfoPOS = new ArrayList<>();
        List<SmcStockLogicalInfoHisPO> hisPOS = new ArrayList<>();
        for (SmcStockLogicalInfoPO map : logicalStockPOs) {
            Long saleNum = map.getEcAvalibleNum() == null ? map.getPrAvalibleNum() : map.getEcAvalibleNum();
            SmcStockLogicalInfoPO logicalInfoPO = new SmcStockLogicalInfoPO();
            logicalInfoPO.setAvalibleNum(saleNum);
            logicalInfoPO.setLockNum(saleNum);
            logicalInfoPO.setLogicalWhId(map.getLogicalWhId());
            logicalInfoPO.setMatCode(map.getMatCode());
            logicalInfoPO.setPrAvalibleNum(map.getPrAvalibleNum() == null ? 0 : map.getPrAvalibleNum());
            logicalInfoPO.setEcAvalibleNum(map.getEcAvalibleNum() == null ? 0 : map.getEcAvalibleNum());
            logicalInfoPO.setAvalibleNum(saleNum);
            logicalInfoPO.setUpdater(reqBO.getmUserId());
            logicalInfoPO.setUpdTime(date);
            logicalInfoPOS.add(logicalInfoPO);
            //流水
            SmcStockLogicalInfoHisPO hisPO = new SmcStockLogicalInfoHisPO();
            hisPO.setSerialNum(reqBO.getOrderId());
            hisPO.setOperType("02");
            hisPO.setBusiType("01");
            hisPO.setOperNum(saleNum);
            hisPO.setMatCode(map.getMatCode());
            hisPO.setLogicalWhId(map.getLogicalWhId());
            hisPO.setCreator(reqBO.getmUserId());
            hisPO.setCrtTime(date);
            hisPOS.add(hisPO);
        }
        //数据库操作
        try {
            smcStockLogicalInfoDAO.updateStockLockNumBatchs(logicalInfoPOS);
        } catch (Exception e) {
            log.error("批量预占逻辑库存失败：" + e.getMessage());
            throw new SmcBusinessException("0004", "批量预占逻辑库存失败");
        }
        //流水
        try {
            smcStockLogicalInfoHisDAO.insertBatch(hisPOS);
        } catch (Exception e) {
            log.error("批量新增逻辑库存历史失败：" + e.getMessage());
            throw new SmcBusinessException("0006", "批量新增逻辑库存历史失败");
        }
    }

    /**
     * 批量预占渠道库存(头占)
     * @param channelInfoPOS
     * @param reqBO
     */
    private void modifyChannelLockNum(List<SmcStockChannelInfoPO> channelInfoPOS, ScMatchChannelWarehouseAbilityReqBO reqBO){
        Date date =new Date();
        for (SmcStockChannelInfoPO po : channelInfoPOS) {
            po.setTempLockNum(po.getEcAvalibleNum()==null?po.getPrAvalibleNum():po.getEcAvalibleNum());
            po.setLockNum(po.getEcAvalibleNum()==null?po.getPrAvalibleNum():po.getEcAvalibleNum());
            po.setAvalibleNum(po.getAvalibleNum()==null?0:po.getAvalibleNum());
            po.setPrAvalibleNum(po.getPrAvalibleNum()==null?0:po.getPrAvalibleNum());
            po.setEcAvalibleNum(po.getEcAvalibleNum()==null?0:po.getEcAvalibleNum());
            po.setUpdater(reqBO.getmUserId());
            po.setUpdTime(date);
        }
        try {
            smcStockChannelInfoDAO.updateStockLockNum(channelInfoPOS);
        } catch (Exception e) {
            log.error("批量预占渠道库存失败：" + e.getMessage());
            throw new SmcBusinessException("0004", "批量预占渠道库存失败");
        }

        List<SmcStockChannelInfoHisPO> hisPOS = new ArrayList<>();

        for (SmcStockChannelInfoPO channelInfoPO : channelInfoPOS) {
            SmcStockChannelInfoHisPO hisPO = new SmcStockChannelInfoHisPO();

            hisPO.setSerialNum(reqBO.getOrderId());
            hisPO.setOperType("02");
            hisPO.setBusiType("01");
            hisPO.setOperNum(channelInfoPO.getLockNum());
            hisPO.setChannelStockId(channelInfoPO.getChannelStockId());
            hisPO.setChannelWhId(channelInfoPO.getChannelWhId());
            hisPO.setLogicalStockId(channelInfoPO.getLogicalStockId());
            hisPO.setLogicalWhId(channelInfoPO.getLogicalWhId());
            hisPO.setOrgId(reqBO.getOrgId());
            hisPO.setMatCode(channelInfoPO.getMatCode());
            hisPO.setCrtTime(date);

            hisPOS.add(hisPO);
        }

        try {
            smcStockChannelInfoHisDAO.insertBatch(hisPOS);
        } catch (Exception e) {
            log.error("批量新增渠道库存历史失败：" + e.getMessage());
            throw new SmcBusinessException("0006", "批量新增渠道库存历史失败");
        }
    }

    /**
     * 根据逻辑仓和物料ID，获取逻辑仓关联的实体仓可用库存
     * @param logicalIds
     * @return
     */
    private Map<String, Long> getLogicalReal(List<Long> logicalIds,Set<Long> realwhIds,Set<String> materialIds){
        Map<String,Long> map = new HashMap<>();

        StockRealLogicalRelationListReqBO bo=new StockRealLogicalRelationListReqBO();
        bo.setLogicalWhIds(logicalIds);
        bo.setRealWhIds(new ArrayList<>(realwhIds));
        bo.setMatCodes(new ArrayList<>(materialIds));
        List<StockRealLogicalRelationBO> stockRealLogicalRelationPOS=stockRealLogicalRelationMapper.qryStockRealLogicalRelationList(bo);
        if(!CollectionUtils.isEmpty(stockRealLogicalRelationPOS)){
            stockRealLogicalRelationPOS.stream().forEach(i -> {
                String key = i.getLogicalWhId()+i.getRealWhId()+i.getMatCode();
                Long num = i.getAvalibleNum();
                map.put(key,num);
            });
        }
        return map;
    }

    /**
     * 获取实体仓商品库存列表
     * @param matCodes
     * @param realIds
     * @return
     */
    private Map<String,StockInfoPO> getRealStock(Set<String> matCodes,Set<Long> realIds){
        Map<String,StockInfoPO> map = new HashMap<>();
        List<StockInfoPO> stockInfoPOS = stockInfoMapper.selectByMatAndWhId(matCodes,realIds);

        if(CollectionUtils.isNotEmpty(stockInfoPOS)){
            stockInfoPOS.forEach(i -> {
                String key = i.getStorehouseId()+i.getMaterialCode();
                if(null == i.getUnsaleNum()){
                    i.setUnsaleNum(0L);
                }
                map.put(key,i);
            });
        }

        return map;
    }

    /**
     * 获取渠道实体仓库存信息
     * @param channelWhId
     * @param matCode
     * @return
     */
    private SmcStockChannelInfoBO getChannelStock(Long channelWhId, String matCode){
        SmcStockChannelInfoBO bo = new SmcStockChannelInfoBO();
        ChannelReqBO record=new ChannelReqBO();
        record.setMatCode(matCode);
        List<String> channelIds=new ArrayList<>();
        channelIds.add(channelWhId.toString());
        record.setChannelWhIds(channelIds);
        record.setPageQueryFlag(true);
        RspPageBaseBO<SmcStockChannelInfoBO>  back=scStockChannelBusiService.selectChannel(record);
        if(CollectionUtils.isNotEmpty(back.getRows())){
            bo=back.getRows().get(0);
        }
        return  bo;
    }

    /**
     * 根据实体仓ID获取物流时效
     * @param realWhIdSet
     * @param orgId
     * @param provinceCode
     * @param cityCode
     * @return
     */
    private Map<Long,Long> getLogistics(Set<Long> realWhIdSet,Long orgId,String provinceCode,String cityCode){
        Map<Long,Long> map = new HashMap<>();
        if(StringUtils.isEmpty(provinceCode)){
            return map;
        }
        if(CollectionUtils.isEmpty(realWhIdSet)){
            return map;
        }
        List<StockhouseLogisticsLimitPO> limitPOS = null;
        try {
            if("400000".equals(provinceCode)){
                limitPOS = stockhouseLogisticsLimitMapper.selectByWhIds(orgId,realWhIdSet,provinceCode,cityCode);
            }else{
                limitPOS = stockhouseLogisticsLimitMapper.selectByWhIds(orgId,realWhIdSet,provinceCode,null);
            }
        } catch (Exception e) {
            log.error("查询物流时效失败：" + e.getMessage());
            return map;
        }

        if(!CollectionUtils.isEmpty(limitPOS)) {
            limitPOS.forEach(i -> {
                map.put(i.getStorehouseId(), i.getReceiptSort());
            });
        }
        return map;
    }

    /**
     * 实体仓ID集合
     * @param relationMap
     * @return
     */
    private Set<Long> getRealIdSet(Map<String,List<StockhouseInfoPO>> relationMap){
        Set<Long> set = new HashSet<>();
        relationMap.entrySet().forEach(i -> {
            i.getValue().forEach(j -> set.add(j.getStorehouseId()));
        });
        return set;
    }

    /**
     * 封装实体仓
     * @param relationMap
     * @return
     */
    private Map<String,List<StockhouseInfoPO>> getRealkeyMap(Map<String,List<StockhouseInfoPO>> relationMap){
        Map<String,List<StockhouseInfoPO>> map = new HashMap<>();
        relationMap.entrySet().forEach(i -> {
            i.getValue().forEach(j -> {
                String key = i.getKey()+j.getStorehouseId();
                List<StockhouseInfoPO> list = map.containsKey(key)?map.get(key):new ArrayList<>();
                list.add(j);
                map.put(key,list);
            });
        });
        return map;
    }

    /**
     * 获取商品限销禁运类型
     * @return
     */
    private Map<String,String> getLimitMap(Set<String> matSet,String provinceCode){
        Map<String,String> map = new HashMap<>();
        ProvGoodsInfoPO record = new ProvGoodsInfoPO();
        record.setProvId(provinceCode);
        record.setMaterialCodes(new ArrayList<>(matSet));
        List<ProvGoodsInfoPO> poList = provGoodsInfoMapper.getList(record);
        if(CollectionUtils.isNotEmpty(poList)){
            poList.forEach(i -> {map.put(i.getMaterialCode(),i.getSalesRestrictions());});
        }
        return map;
    }
    /**
     * 拼装商品，渠道仓，逻辑仓，实体仓关系
     * @param channelMap
     * @param channelMatMap
     * @param saleMap
     * @return
     */
    private Map<String, List<StockhouseInfoPO>> getRelationLineMap(
            Map<Long,List<ScChannelGoodsDetailBO>> channelMap,Map<String,Long> channelMatMap,Map<String,Long> saleMap,
            Map<String,String> matLimitMap,ScMatchChannelWarehouseAbilityReqBO reqBO){
        Map<String,List<StockhouseInfoPO>> map = new HashMap<>();
        Set<Long> storehouseIdSet=new HashSet<>();
        //查询并封装商品，渠道仓，逻辑仓，实体仓关系数据
        channelMap.entrySet().forEach(i -> {
            List<StockhouseInfoPO> limitList =new ArrayList<>();
            i.getValue().forEach(j->{
                if(j.getWhId()!=null){
                    storehouseIdSet.add(j.getWhId());
                }
            });
            //如果不指定实体仓
            if(storehouseIdSet.isEmpty()){
                i.getValue().forEach(j -> {
                    List<StockhouseInfoPO> tempList = getLimitList(reqBO,i.getKey(),"01".equals(matLimitMap.get(j.getMatCode())),null,j.getMatCode());
                    limitList.addAll(tempList);
                });
            }else{
                i.getValue().forEach(j -> {
                    if(j.getWhId()==null){
                        limitList.addAll(getLimitList(reqBO,i.getKey(),"01".equals(matLimitMap.get(j.getMatCode())),null,j.getMatCode()));
                        return;
                    }
                    List<Long> idList = new ArrayList<>();
                    idList.add(j.getWhId());
                    List<StockhouseInfoPO> tempList = getLimitList(reqBO,i.getKey(),null,idList,j.getMatCode());
                    limitList.addAll(tempList);
                });
            }
            limitList.forEach(j ->{
                String key = i.getKey()+j.getMatCode();
                List<StockhouseInfoPO> list = map.containsKey(key)?map.get(key):new ArrayList<>();
                list.add(j);
                map.put(key,list);
            });
        });
        return map;
    }
    /**
     * 拼装商品，渠道仓，逻辑仓，实体仓关系
     * @param channelMap
     * @param channelMatMap
     * @param saleMap
     * @return
     */
    private Map<String, List<StockhouseInfoPO>> getRelationLineMapNoAll(
            Map<String,List<ScChannelGoodsDetailBO>> channelMap,Map<String,Long> channelMatMap,Map<String,Long> saleMap,
            Map<String,String> matLimitMap,ScMatchChannelWarehouseAbilityReqBO reqBO){
        Map<String,List<StockhouseInfoPO>> map = new HashMap<>();
        Set<Long> storehouseIdSet=new HashSet<>();
        //查询并封装商品，渠道仓，逻辑仓，实体仓关系数据
        channelMap.entrySet().forEach(i -> {
            List<StockhouseInfoPO> limitList =new ArrayList<>();
            i.getValue().forEach(j->{
                if(j.getWhId()!=null){
                    storehouseIdSet.add(j.getWhId());
                }
            });
            Long channelWhId = i.getValue().get(0).getChannelWhId();
            //如果不指定实体仓
            if(storehouseIdSet.isEmpty()){
                i.getValue().forEach(j -> {
                    List<StockhouseInfoPO> tempList = getLimitList(reqBO,channelWhId,"01".equals(matLimitMap.get(j.getMatCode())),null,j.getMatCode());
                    limitList.addAll(tempList);
                });
            }else{
                i.getValue().forEach(j -> {
                    if(j.getWhId()==null){
                        limitList.addAll(getLimitList(reqBO,channelWhId,"01".equals(matLimitMap.get(j.getMatCode())),null,j.getMatCode()));
                        return;
                    }
                    List<Long> idList = new ArrayList<>();
                    idList.add(j.getWhId());
                    List<StockhouseInfoPO> tempList = getLimitList(reqBO,channelWhId,null,idList,j.getMatCode());
                    limitList.addAll(tempList);
                });
            }
            limitList.forEach(j ->{
                String key = i.getKey()+j.getMatCode();
                List<StockhouseInfoPO> list = map.containsKey(key)?map.get(key):new ArrayList<>();
                list.add(j);
                map.put(key,list);
            });
        });
        return map;
    }
    /**
     * 查询渠道仓下满足条件的实体仓，并标记物料编码
     */
    private List<StockhouseInfoPO> getLimitList(ScMatchChannelWarehouseAbilityReqBO reqBO,Long channelWhId,Boolean hasLimit,List<Long> storehouseId,String matCode){
        List<StockhouseInfoPO> list = new ArrayList<>();
        StockhouseInfoPO stockhouseInfoPO = new StockhouseInfoPO();
        stockhouseInfoPO.setNoChooseStorehouseType("01".equals(reqBO.getActType())?"13":null);

        if(CollectionUtils.isNotEmpty(storehouseId)){
            stockhouseInfoPO.setStorehouseIds(storehouseId);
            stockhouseInfoPO.setFlag("1");
        }else{
            if(hasLimit){
                stockhouseInfoPO.setStorehouseIds(getSaleWairt(reqBO,channelWhId));
            }else {
                stockhouseInfoPO.setStorehouseIds(getSaleWairt(reqBO,channelWhId));
                stockhouseInfoPO.setFlag("1");
                stockhouseInfoPO.setSaleTypes(Arrays.asList("01","04","06"));
            }
        }
        List<StockhouseInfoPO> pos = null;
        try {
            pos = stockhouseInfoMapper.selectCurrencyWhIdByChannelWhId(stockhouseInfoPO,channelWhId);
            for (StockhouseInfoPO item : pos) {

                if(((!StringUtils.isEmpty(reqBO.getChannelProvinceCode()) && "330000".equals(reqBO.getChannelProvinceCode())) ||
                 (!StringUtils.isEmpty(reqBO.getAreaProvinceCode()) && "330000".equals(reqBO.getAreaProvinceCode())))
                 && !StringUtils.isEmpty(reqBO.getActType())){
                    if("02".equals(reqBO.getActType())){
                        if(!"1025".equals(item.getScmStockAddr())){
                            continue;
                        }
                    }else{
                        if("1025".equals(item.getScmStockAddr())){
                            continue;
                        }
                    }
                }
                list.add(item);
                item.setMatCode(matCode);
            }
        } catch (Exception e) {
            log.error("查询实体仓信息失败：" + e.getMessage());
            throw new SmcBusinessException("0003", "查询实体仓信息失败");
        }
        if(CollectionUtils.isEmpty(list)){
            log.error("未查询到满足条件的实体仓");
            throw new SmcBusinessException("0027","未查询到满足条件的实体仓");
        }

        log.debug("实体仓列表:"+JSONObject.toJSONString(list));

        return list;
    }

    /**
     * 按销售白名单筛选渠道仓关联的实体仓ID
     */
    private List<Long> getSaleWairt(ScMatchChannelWarehouseAbilityReqBO reqBO,Long channelWhId) {
        List<StockhouseInfoPO> pos = new ArrayList<>();
        pos = stockhouseInfoMapper.selectCurrencyWhIdByChannelWhId(new StockhouseInfoPO(), channelWhId);
        List<Long> whIds = new ArrayList<>();
        if (CollectionUtils.isEmpty(pos)) {
            log.error("未查询到满足条件的实体仓");
            throw new SmcBusinessException("0027","未查询到满足条件的实体仓");
        } else {
            pos.forEach(item -> whIds.add(item.getStorehouseId()));
            List<StockhouseSalesWhitePO> stockhouseSalesWhitePOS = stockhouseSalesWhiteMapper.selectByChannelId(whIds);

            if(!CollectionUtils.isEmpty(stockhouseSalesWhitePOS)){
                Set<Long> storehouseIds = new HashSet<>();
                Long channelId=reqBO.getChannelId();
                String province=reqBO.getChannelProvinceCode();
                String city=StringUtils.isEmpty(reqBO.getChannelCityCode())?"":reqBO.getChannelCityCode();
                String district=StringUtils.isEmpty(reqBO.getChannelDistrictCode())?"":reqBO.getChannelDistrictCode();
                List<String> path =Arrays.asList(province,city,district);

                Map<Long, List<StockhouseSalesWhitePO>> stockhouseSalesWhitePOMap =new HashMap<>();
                stockhouseSalesWhitePOS.forEach(stockhouseSalesWhitePO->{
                    List<StockhouseSalesWhitePO> salesWhitePOS=stockhouseSalesWhitePOMap.get(stockhouseSalesWhitePO.getWhId())!=null?stockhouseSalesWhitePOMap.get(stockhouseSalesWhitePO.getWhId()):new ArrayList<>();
                    salesWhitePOS.add(stockhouseSalesWhitePO);
                    stockhouseSalesWhitePOMap.put(stockhouseSalesWhitePO.getWhId(),salesWhitePOS);
                });
                for (Long whId:whIds){
                    List<StockhouseSalesWhitePO> salesWhitePOList= stockhouseSalesWhitePOMap.get(whId);
                    if(CollectionUtils.isEmpty(salesWhitePOList)){
                        storehouseIds.add(whId);
                        continue;
                    }
                    for(StockhouseSalesWhitePO salesWhitePO:salesWhitePOList){
                        if("02".equals(salesWhitePO.getRuleType()) && channelId != null
                                && salesWhitePO.getChannelId() != null && channelId.equals(salesWhitePO.getChannelId())){
                            storehouseIds.add(whId);
                            break;
                        }
                        if("01".equals(salesWhitePO.getRuleType())){
                            List<String> org =new ArrayList<>();
                            org.add(salesWhitePO.getProvinceCode());
                            if(!StringUtils.isEmpty(salesWhitePO.getCityCode())){
                                org.add(salesWhitePO.getCityCode());
                            }
                            if(!StringUtils.isEmpty(salesWhitePO.getDistrictCode())){
                                org.add(salesWhitePO.getDistrictCode());
                            }
                            log.debug("销售区域白名单的:"+JSONObject.toJSONString(org));
                            if(path.containsAll(org)){
                                storehouseIds.add(whId);
                                break;
                            }
                        }
                    }
                }
                log.info("最终确认实体仓列表:"+JSONObject.toJSONString(storehouseIds));
                if(CollectionUtils.isEmpty(storehouseIds)){
                    log.error("未查询到满足条件的实体仓");
                    throw new SmcBusinessException("0027","未查询到满足条件的实体仓");
                }
                return new ArrayList<>(storehouseIds);
            }
        }
        log.info("最终确认实体仓列表:"+JSONObject.toJSONString(whIds));

        return whIds;
    }


    private Map<String, Long> getSaleMap(ScMatchChannelWarehouseAbilityReqBO reqBO) {
        Map<String, Long> map = new HashMap<>();
        reqBO.getChannelGoodsDetailList().forEach(item -> {
            String key = item.getMatCode();
            Long num = map.containsKey(key) ? (map.get(key) + item.getNum()) : item.getNum();
            map.put(key, num);
        });
        return map;
    }

    private Map<Long, List<ScChannelGoodsDetailBO>> getChannelMap(ScMatchChannelWarehouseAbilityReqBO reqBO) {
        Map<Long, List<ScChannelGoodsDetailBO>> channelMap = new HashMap<>();
        reqBO.getChannelGoodsDetailList().forEach(item -> {
            Long key = item.getChannelWhId();
            // Only the first item seen for a channel warehouse is always added; a later item is
            // added only when its matCode differs from every matCode already added, so repeats of
            // any material are dropped.
            List<ScChannelGoodsDetailBO> list = channelMap.containsKey(key) ? channelMap.get(key) : new ArrayList<>();
            if (CollectionUtils.isNotEmpty(list)) {
                if (item.getMatCode() != null && list.get(0) != null && list.get(0).getMatCode() != null && list.stream().noneMatch(kept -> item.getMatCode().equals(kept.getMatCode()))) {
                    list.add(item);
                }
            } else {
                list.add(item);
            }
            channelMap.put(key, list);
        });
        return channelMap;
    }

    private Map<String, List<ScChannelGoodsDetailBO>> getChannelOrderCodeMap(ScMatchChannelWarehouseAbilityReqBO reqBO) {
        Map<String, List<ScChannelGoodsDetailBO>> channelMap = new HashMap<>();
        reqBO.getChannelGoodsDetailList().forEach(item -> {
            String key = item.getChannelWhId()+item.getOrderItemCode();
            List<ScChannelGoodsDetailBO> list = channelMap.containsKey(key) ? channelMap.get(key) : new ArrayList<>();
            if (CollectionUtils.isNotEmpty(list)) {
                if (item.getMatCode() != null && list.get(0) != null && list.get(0).getMatCode() != null && !item.getMatCode().equals(list.get(0).getMatCode())) {
                    list.add(item);
                }
            } else {
                list.add(item);
            }
            channelMap.put(key, list);
        });
        return channelMap;
    }

    private Map<String, Long> getChanneMatlMap(ScMatchChannelWarehouseAbilityReqBO reqBO) {
        Map<String, Long> map = new HashMap<>();
        reqBO.getChannelGoodsDetailList().forEach(item -> {
            String key = "03".equals(reqBO.getOrderType()) ? item.getChannelWhId()+item.getMatCode() : item.getChannelWhId()+item.getOrderItemCode()+item.getMatCode();
            Long num = map.containsKey(key) ? (map.get(key) + item.getNum()) : item.getNum();
            map.put(key, num);
        });
        return map;
    }


    public void checkStockNum(List<StockhouseInfoPO> stockhouseInfoPOS, Set<String> matCodes, Map<String, Long> saleNumMap, List<SmcStockHouseBO> whList, SmcMatchWhReqBO reqBO, Map<Long, Map<Long, String>> allLogicalStockMap) {
        Map<String, StockInfoPO> stockInfoMap = new HashMap<>();
        Map<String, SmcStockLogicalInfoPO> logicalStockInfoMap = new HashMap<>();
        Map<String, StockRealLogicalRelationBO> realLogicalRelationPOMap = new HashMap<>();
        List<SmcStockLogicalInfoChangeBO> stockLogicalInfoChangeBOS = new ArrayList<>();
        List<GoodMaterialBO> goodMaterialBOList = new ArrayList<>();
        Map<Long,String> logicalStockMap = new HashMap<>();
        Long logicalWhId = stockhouseInfoPOS.get(0).getLogicalWhId();
        Long storehouseId = stockhouseInfoPOS.get(0).getStorehouseId();
        getStockInfoMap(matCodes, storehouseId, stockInfoMap);

        SmcStockhouseLogicalInfoPO logicalInfoPO = getLogicalStockInfoMap(matCodes, logicalWhId, logicalStockInfoMap,logicalStockMap);
        getRealLogicalRelationPOMap(matCodes, storehouseId, logicalWhId, realLogicalRelationPOMap);
        Set<String> pullMatCodes = new HashSet<>();
        matCodes.forEach(matCode -> {
            StockInfoPO stockInfoPO = stockInfoMap.get(matCode);
            SmcStockLogicalInfoPO stockLogicalInfoPO = logicalStockInfoMap.get(matCode);
            StockRealLogicalRelationBO realLogicalRelationBO = realLogicalRelationPOMap.get(matCode);
            if (!ObjectUtils.isEmpty(stockInfoPO)) {
                if (saleNumMap.get(matCode).compareTo(stockInfoPO.getUnsaleNum() - stockInfoPO.getFrozenNum()) > 0) {
                    throw new SmcBusinessException("9999", "【工厂："+stockInfoPO.getScmFactory()+",库存地址："+stockInfoPO.getScmStockAddr() + "】,满足条件的实体库存均缺货");
                }
                /**逻辑仓切分数量*/
                Long optNum = 0L;
                /**实物仓逻辑仓关系表切分数量*/
                Long realOptNum = 0L;
                /**比较逻辑仓可用库存*/
                if(!ObjectUtils.isEmpty(stockLogicalInfoPO)){
                    //逻辑仓可用库存
                    Long num = (stockLogicalInfoPO.getAvalibleNum() - stockLogicalInfoPO.getLogicalLockNum()) < 0 ? 0 : (stockLogicalInfoPO.getAvalibleNum() - stockLogicalInfoPO.getLogicalLockNum());
                    //比较
                    if (saleNumMap.get(matCode).compareTo(num)>0){
                        optNum =saleNumMap.get(matCode)-num;
                    }
                }else{
                    optNum =saleNumMap.get(matCode);
                }
                /**比较实物仓逻辑仓关系表可用数量*/
                if (!ObjectUtils.isEmpty(realLogicalRelationBO)) {
                    if (saleNumMap.get(matCode).compareTo(realLogicalRelationBO.getAvalibleNum()) > 0) {
                        realOptNum = ( saleNumMap.get(matCode)-(realLogicalRelationBO.getAvalibleNum() < 0 ? 0 : realLogicalRelationBO.getAvalibleNum()));
                        if (realOptNum > optNum) {
                            optNum = realOptNum;
                        }
                    }
                }else{
                    optNum =saleNumMap.get(matCode);
                }
                if (optNum > 0) {
                    //按照逻辑仓分组来减逻辑仓跟实物仓逻辑仓关系的库存
                    SmcStockLogicalInfoChangeBO smcStockLogicalInfoChangeBO = new SmcStockLogicalInfoChangeBO();
                    smcStockLogicalInfoChangeBO.setMatCode(matCode);
                    smcStockLogicalInfoChangeBO.setWhId(logicalWhId);
                    smcStockLogicalInfoChangeBO.setOrgId(logicalInfoPO.getLogicalWhOrgId());
                    smcStockLogicalInfoChangeBO.setChangeNum(optNum);
                    stockLogicalInfoChangeBOS.add(smcStockLogicalInfoChangeBO);
                    pullMatCodes.add(matCode);
                    GoodMaterialBO goodMaterialBO = new GoodMaterialBO();
                    goodMaterialBO.setLogicalOrgId(logicalInfoPO.getLogicalWhOrgId());
                    goodMaterialBO.setLogicalWhId(logicalWhId);
                    goodMaterialBO.setMatCode(matCode);
                    goodMaterialBO.setNum(optNum);
                    goodMaterialBOList.add(goodMaterialBO);
                }
            }else{
                throw new SmcBusinessException("0027","" + storehouseId + "不符合发货条件");
            }
        });
        //逻辑仓库存变动
        if (!CollectionUtils.isEmpty(stockLogicalInfoChangeBOS)&&!CollectionUtils.isEmpty(goodMaterialBOList)) {
            updateLogicalStock(reqBO, storehouseId, stockLogicalInfoChangeBOS);
            //如果执行了逻辑仓分货操作，就要新增或更新实物仓逻辑仓关系
            saveOrUpdateLogicalStockhouseInfo(reqBO, stockhouseInfoPOS.get(0), goodMaterialBOList);
        }
        Map<Long, StockhouseInfoPO> realWhMap = new HashMap<>();
        Set<Long> realWhIds = new HashSet<>();
        realWhIds.add(stockhouseInfoPOS.get(0).getStorehouseId());
        getInvoiceType(stockhouseInfoPOS, realWhIds, realWhMap);

        SmcStockHouseBO smcStockHouseBO = new SmcStockHouseBO();
        BeanMapper.copy(stockhouseInfoPOS.get(0), smcStockHouseBO);
        if (realWhMap.containsKey(stockhouseInfoPOS.get(0).getStorehouseId())) {
            smcStockHouseBO.setInvoceType(realWhMap.get(stockhouseInfoPOS.get(0).getStorehouseId()).getInvoiceType());
        }
        smcStockHouseBO.setStorehouseIdStr(ObjectUtils.isEmpty(stockhouseInfoPOS.get(0).getStorehouseId()) ? null : stockhouseInfoPOS.get(0).getStorehouseId().toString());
        whList.add(smcStockHouseBO);
        log.debug("日志1:" + JSONObject.toJSONString(logicalStockInfoMap));
        log.debug("日志2:" + JSONObject.toJSONString(logicalStockMap));
        log.debug("日志3:" + JSONObject.toJSONString(allLogicalStockMap));
        if(ObjectUtils.isEmpty(logicalStockInfoMap)){
            getLogicalStockInfoMap(matCodes, logicalWhId, logicalStockInfoMap,logicalStockMap);
        }
        if(allLogicalStockMap!=null){
            allLogicalStockMap.put(logicalWhId,logicalStockMap);
        }
        log.debug("日志3:" + JSONObject.toJSONString(allLogicalStockMap));
        syncToOther(storehouseId,pullMatCodes);
    }

    private void updateLogicalStock(SmcMatchWhReqBO reqBO, Long storehouseId, List<SmcStockLogicalInfoChangeBO> stockLogicalInfoChangeBOS) {
        SmcStockLogicalInfoChangeReqBO smcStockLogicalInfoChangeReqBO = new SmcStockLogicalInfoChangeReqBO();
        smcStockLogicalInfoChangeReqBO.setBusiType("14");
        smcStockLogicalInfoChangeReqBO.setOperType("00");
        smcStockLogicalInfoChangeReqBO.setOperUser(reqBO.getMUserId());
        smcStockLogicalInfoChangeReqBO.setStorehouseId(storehouseId);
        smcStockLogicalInfoChangeReqBO.setSmcStockLogicalInfoChangeBOList(stockLogicalInfoChangeBOS);
        try {
            scLogicalStockInfoChangeBusiService.logicalStockInfoChange(smcStockLogicalInfoChangeReqBO);
        } catch (Exception e) {
            log.error("逻辑库存变更报错", e);
            throw new SmcBusinessException("9999", "逻辑库存变更报错");
        }
    }

    private void saveOrUpdateLogicalStockhouseInfo(SmcMatchWhReqBO smcMatchWhReqBO, StockhouseInfoPO stockhouseInfoPO, List<GoodMaterialBO> goodMaterialBOList) {
        try {
            UpdateScLogicalStockhouseInfoBusiReqBO reqBO = new UpdateScLogicalStockhouseInfoBusiReqBO();
            reqBO.setIsValid("1");
            reqBO.setRealOrgId(stockhouseInfoPO.getCompanyId());
            reqBO.setRealWhId(stockhouseInfoPO.getStorehouseId());
            reqBO.setCreator(smcMatchWhReqBO.getmUserId());
            reqBO.setUpdater(smcMatchWhReqBO.getmUserId());
            reqBO.setBusiStockType("00");
            reqBO.setGoodMaterialBOList(goodMaterialBOList);
            log.debug("Start——新增/更新实物仓——逻辑仓分货明细入参{}"+ com.aliyun.openservices.shade.com.alibaba.fastjson.JSON.toJSONString(reqBO));
            RspBaseBO rspBaseBO = updateScLogicalStockhouseInfoBusiService.updateLogicalStockhouseInfo(reqBO);
            if (rspBaseBO == null || !"0000".equals(rspBaseBO.getRespCode())) {
                throw new SmcBusinessException("9999", "新增/更新实物仓——逻辑仓分货明细报错:" + rspBaseBO.getRespDesc());
            }
        } catch (Exception e) {
            log.error("新增/更新实物仓——逻辑仓分货明细报错", e);
            throw new SmcBusinessException("9999", "新增/更新实物仓——逻辑仓分货明细报错");
        }
    }


    private void getRealLogicalRelationPOMap(Set<String> matCodes, Long storehouseId, Long logicalWhId, Map<String, StockRealLogicalRelationBO> realLogicalRelationPOMap) {
        StockRealLogicalRelationListReqBO relationListReqBO = new StockRealLogicalRelationListReqBO();
        relationListReqBO.setRealWhId(storehouseId);
        relationListReqBO.setLogicalWhId(logicalWhId);
        relationListReqBO.setMatCodes(new ArrayList<>(matCodes));
        List<StockRealLogicalRelationBO> realLogicalRelationBOS = stockRealLogicalRelationMapper.qryStockRealLogicalRelationList(relationListReqBO);
        realLogicalRelationBOS.stream().forEach(stockRealLogicalRelationBO -> {
            realLogicalRelationPOMap.put(stockRealLogicalRelationBO.getMatCode(), stockRealLogicalRelationBO);
        });
    }


    private SmcStockhouseLogicalInfoPO getLogicalStockInfoMap(Set<String> matCodes, Long logicalWhId, Map<String, SmcStockLogicalInfoPO> logicalStockInfoMap,Map<Long, String> logicalStockMap) {
        Set<Long> logicalIds = new HashSet<>();

        logicalIds.add(logicalWhId);
        SmcStockhouseLogicalInfoPO logicalInfoPO = smcStockhouseLogicalInfoDAO.selectByLogicalWhId(logicalWhId);
        if (ObjectUtils.isEmpty(logicalInfoPO)) {
            throw new SmcBusinessException("9999", "逻辑仓信息不存在!");
        }
        List<SmcStockLogicalInfoPO> stockLogicalInfoPOS = smcStockLogicalInfoDAO.selectByLogicalInfoAndMaterial(logicalIds, matCodes);
        stockLogicalInfoPOS.forEach(stockLogicalInfoPO -> {
            logicalStockInfoMap.put(stockLogicalInfoPO.getMatCode(), stockLogicalInfoPO);
            logicalStockMap.put(stockLogicalInfoPO.getLogicalStockId(),stockLogicalInfoPO.getMatCode());
        });

        return logicalInfoPO;
    }

    private void getStockInfoMap(Set<String> matCodes, Long storehouseId, Map<String, StockInfoPO> stockInfoMap) {
        List<StockInfoPO> stockInfoPOS = stockInfoMapper.selectByMatCodeAndWhId(matCodes, storehouseId);
        stockInfoPOS.forEach(stockInfoPO -> {
            stockInfoMap.put(stockInfoPO.getMaterialCode(), stockInfoPO);
        });
    }


    private void getShareChannelInfo1(SmcMatchWhReqBO reqBO, Map<String, Long> saleNumMap, List<SmcStockChannelInfoPO> channels, Set<String> matCodes) {
        for (SmcMatchWhDetailBO detail : reqBO.getDetails()) {
            matCodes.add(detail.getMatCode());
            saleNumMap.put(detail.getMatCode(), detail.getOperNum());
        }
        List<SmcStockChannelInfoPO> channelInfoPOS = null;

        try {
            channelInfoPOS = smcStockChannelInfoDAO.selectByWhIdAndMatCodes(reqBO.getChannelWhId(), reqBO.getOrgId(), matCodes);
        } catch (Exception e) {
            log.error("批量查询渠道库存失败：" + e.getMessage());
            throw new SmcBusinessException("0003", "批量查询渠道库存失败");
        }
        if (CollectionUtils.isEmpty(channelInfoPOS)) {
            log.error("未查询到渠道库存信息");
            throw new SmcBusinessException("0002", "未查询到渠道库存信息");
        }

        for (SmcStockChannelInfoPO po : channelInfoPOS) {
            if (null == reqBO.getChannelWhId()) {
                reqBO.setChannelWhId(po.getChannelWhId());
            }
            po.setPrAvalibleNum(getPrAvalibleNum(po.getChannelWhId(), po.getMatCode()));
        }
        channels.addAll(channelInfoPOS);


    }

    private void syncToOther(final Long storehouseId, final Set<String> matCodes) {
        Map<String, Object> messageInfo = new HashMap<>();
        messageInfo.put("realWhId", storehouseId);
        messageInfo.put("matCodes", matCodes);
        try {
            TkMqConfig tkMqConfig = TkConsumerUtil.getTkMqConfig();
            SendResult result = MQTransactionHelper
                    .send(tkMqConfig, mqTopic, gid, mqTag, JSONObject.toJSONString(messageInfo));
            log.debug("实体仓待分货变更消息发送结果为：" + JSON.toJSONString(result));
        } catch (Exception e) {
            log.error("实体仓待分货变更消息发送异常", e);
        }
    }

    @Override
    public ScQryChannelShareStockRsqBO scQryChannelShareStock(ScQryChannelShareStockReqBO reqBO) {

        log.debug("查询触点仓共享库存原子服务入参:{}", reqBO.toString());
        // 校验入参
        checkParam(reqBO);
        ScQryChannelShareStockRsqBO scQryChannelShareStockRsqBO = new ScQryChannelShareStockRsqBO();
        try {
            List<ScQryChannelShareStockBO> scQryChannelShareStockBOS = smcStockChannelInfoDAO.scQryChannelShareStock(
                    getSmcStockChannelInfoPO(reqBO));
            scQryChannelShareStockRsqBO.setScQryChannelShareStockBOS(scQryChannelShareStockBOS);
            if (!org.springframework.util.CollectionUtils.isEmpty(scQryChannelShareStockBOS)) {
                scQryChannelShareStockRsqBO.setScQryChannelShareStockBOS(getScQryChannelShareStockBOS(scQryChannelShareStockBOS));
            }
            scQryChannelShareStockRsqBO.setRespCode("0000");
            scQryChannelShareStockRsqBO.setRespDesc("操作成功");
            log.debug("查询触点仓共享库存原子服务出参:{}", JSONObject.toJSONString(scQryChannelShareStockRsqBO));
            return scQryChannelShareStockRsqBO;
        } catch (Exception e) {
            log.error("查询触点仓共享库存原子服务出错:", e);
            throw new SmcBusinessException("9999", "查询触点仓共享库存原子服务出错!");
        }
    }

    /**
     * 校验入参是否为空,不允许所有属性都为空
     *
     * @param reqBO
     */
    private void checkParam(ScQryChannelShareStockReqBO reqBO) {
        if (ObjectUtils.isEmpty(reqBO)) {
            throw new SmcBusinessException("9999", "入参不能为空!");
        }
        // 如果触点仓和物料编码同时为空,则不允许查询
        if (ObjectUtils.isEmpty(reqBO.getChannelWhId())
                && org.springframework.util.CollectionUtils.isEmpty(reqBO.getChannelWhIds())
                && ObjectUtils.isEmpty(reqBO.getMatCode())
                && org.springframework.util.CollectionUtils.isEmpty(reqBO.getMatCodes())) {
            throw new SmcBusinessException("9999", "参数不能都为空!");
        }
    }

    /**
     * 获取查询的PO
     *
     * @param reqBO
     * @return
     */
    private SmcStockChannelInfoPO getSmcStockChannelInfoPO(ScQryChannelShareStockReqBO reqBO) {
        SmcStockChannelInfoPO smcStockChannelInfoPO = new SmcStockChannelInfoPO();
        if (reqBO.getChannelWhId() != null) {
            smcStockChannelInfoPO.setChannelWhId(reqBO.getChannelWhId());
        }
        if (!StringUtils.isEmpty(reqBO.getMatCode())) {
            smcStockChannelInfoPO.setMatCode(reqBO.getMatCode());
        }
        if (!org.springframework.util.CollectionUtils.isEmpty(reqBO.getChannelWhIds())) {
            smcStockChannelInfoPO.setChannelWhIds(reqBO.getChannelWhIds());
        }
        if (!org.springframework.util.CollectionUtils.isEmpty(reqBO.getMatCodes())) {
            smcStockChannelInfoPO.setMatCodeList(reqBO.getMatCodes());
        }
        return smcStockChannelInfoPO;
    }

    /**
     * 出参中的可售数量需要扣减锁定数量
     *
     * @param scQryChannelShareStockBOS
     * @return
     */
    private List<ScQryChannelShareStockBO> getScQryChannelShareStockBOS(List<ScQryChannelShareStockBO> scQryChannelShareStockBOS) {
        List<String> matCodes = new ArrayList<>();
        Set<Long> channelWhIds = new HashSet<>();
        Map<String, Long> freezeNumMap = new HashMap<>();
        scQryChannelShareStockBOS.forEach(scQryChannelShareStockBO -> {
            matCodes.add(scQryChannelShareStockBO.getMatCode());
            channelWhIds.add(scQryChannelShareStockBO.getChannelWhId());
        });
        //查询在物料销售白名单里的物料
        List<String> list = materialSalesWhiteMapper.selectCountByMaterials(matCodes);
        //查询得到锁定数量
        List<FreezeList> freezeLists = freezeListMapper.selectFreezeNum(channelWhIds, new HashSet<>(list));
        freezeLists.forEach(freezeList -> {
            freezeNumMap.put(freezeList.getChannelWhId() + freezeList.getMaterialId(), freezeList.getFreezeNum());
        });

        scQryChannelShareStockBOS.forEach(scQryChannelShareStockBO -> {
            // 如果是触点虚仓的数据,需要将库存的可售库存数量减去对对应触点虚仓的冻结量
            if ("01".equals(scQryChannelShareStockBO.getChannelWhClass())) {
                String key = scQryChannelShareStockBO.getChannelWhId() + scQryChannelShareStockBO.getMatCode();
                if (list.contains(scQryChannelShareStockBO.getMatCode())) {
                    if (!ObjectUtils.isEmpty(freezeNumMap.get(key))) {
                        // 可售量是否小于0，小于0则返回可售数量0
                        Long prAvalibleNum = scQryChannelShareStockBO.getPrAvalibleNum() - freezeNumMap.get(key) < 0
                                ? 0L
                                : scQryChannelShareStockBO.getPrAvalibleNum() - freezeNumMap.get(key);
                        scQryChannelShareStockBO.setPrAvalibleNum(prAvalibleNum);
                    }
                } else {
                    scQryChannelShareStockBO.setPrAvalibleNum(0L);
                }
            }
        });
        return scQryChannelShareStockBOS;
    }

    // 按仓库ID+物料编码组装库存信息
    private Map<String, StockInfoPO> getStockInfoListMap(Set<String> matCodes, Set<Long> whIds) {
        Map<String, StockInfoPO> stockInfoMap = new HashMap<>();
        List<StockInfoPO> stockInfoPOS = stockInfoMapper.selectByMatAndWhId(matCodes, whIds);
        stockInfoPOS.forEach(stockInfoPO -> {
            stockInfoMap.put(stockInfoPO.getStorehouseId() + stockInfoPO.getMaterialCode(), stockInfoPO);
        });

        return stockInfoMap;
    }

    @SuppressWarnings("null")
    private void sortAndFindOneWhid(SmcMatchWhReqBO reqBO, List<StockhouseInfoPO> stockhouseInfoPOS,
            Set<String> matCodes, Map<String, Long> saleNumMap) {
        List<SmcStockHouseBO> sortWhList = new ArrayList<>();
        Set<Long> whIds = new HashSet<>();
        final Map<String, StockhouseInfoPO> stockhouseInfoMap = new HashMap<>();
        for (StockhouseInfoPO infoPO : stockhouseInfoPOS) {
            SmcStockHouseBO whBO = new SmcStockHouseBO();
            whBO.setStorehouseId(infoPO.getStorehouseId());
            sortWhList.add(whBO);
            whIds.add(infoPO.getStorehouseId());
            stockhouseInfoMap.put(infoPO.getStorehouseId() + "", infoPO);
        }
        stockhouseInfoPOS.clear();

        sortWhList(sortWhList, whIds, reqBO, reqBO.getOrgId());

        // 查询最终符合库存要求的仓库
        final Map<String, StockInfoPO> stockInfoMap = getStockInfoListMap(matCodes, whIds);
        Long whid = null;
        for (SmcStockHouseBO smcStockHouseBO : sortWhList) {
            boolean flag = true;
            for (String matCode : matCodes) {
                StockInfoPO stockInfoPO = stockInfoMap.get(smcStockHouseBO.getStorehouseId() + matCode);
                // 只要有一个找不到库存信息,就无法找到
                if (ObjectUtils.isEmpty(stockInfoPO)) {
                    flag = false;
                    break;
                }
                if (null == stockInfoPO.getUnsaleNum()) {
                    stockInfoPO.setUnsaleNum(0L);
                }
                if (null == stockInfoPO.getFrozenNum()) {
                    stockInfoPO.setFrozenNum(0L);
                }
                // 只要有一个物料需要的销售数量大于可用数量(未售数量减冻结数量),该仓库就不满足
                if (saleNumMap.get(matCode)
                        .compareTo(stockInfoPO.getUnsaleNum() - stockInfoPO.getFrozenNum()) > 0) {
                    flag = false;
                    break;
                }
            }
            if (flag) {
                whid = smcStockHouseBO.getStorehouseId();
                stockhouseInfoPOS.add(stockhouseInfoMap.get(whid + ""));
            }
        }
        if (CollectionUtils.isEmpty(stockhouseInfoPOS)) {
            throw new SmcBusinessException("9999", "满足条件的实体库存均缺货");
        }
    }

    private void addB2bOrderOperateStockHis(ScMatchChannelWarehouseAbilityReqBO reqBO,
            ScMatchChannelWarehouseAbilityRspBO result, String optType, String checkResult, long elapsedTime) {
        try {
            B2bOrderOperateStockHisReqBO b2bOrderOperateStockHisReqBO = new B2bOrderOperateStockHisReqBO();
            b2bOrderOperateStockHisReqBO.setOrderId(reqBO.getOrderId().toString());
            b2bOrderOperateStockHisReqBO.setRespStatus(result.getRespCode());
            b2bOrderOperateStockHisReqBO.setRespStatusDesc(result.getRespDesc());
            b2bOrderOperateStockHisReqBO.setInputParams(JSONObject.toJSONString(reqBO));
            b2bOrderOperateStockHisReqBO.setOutputParams(JSONObject.toJSONString(result));
            b2bOrderOperateStockHisReqBO.setOperateType(optType);
            // 返回耗时
            b2bOrderOperateStockHisReqBO.setRespTime(elapsedTime);
            b2bOrderOperateStockHisReqBO.setPrimaryField1(checkResult);
            b2bOrderOperateStockHisBusiService.b2bOrderOperateStockHisAdd(b2bOrderOperateStockHisReqBO);
        } catch (Exception e) {
            log.error("B2B订单调库存操作记录新增出错:", e);
        }
    }

    private void addB2bOrderOperateStockHisOut(SmcMatchWhReqBO reqBO, SmcMatchWhRspBO result, String optType,
            String checkResult, long elapsedTime) {
        try {
            B2bOrderOperateStockHisReqBO b2bOrderOperateStockHisReqBO = new B2bOrderOperateStockHisReqBO();
            b2bOrderOperateStockHisReqBO.setOrderId(reqBO.getOrderId().toString());
            b2bOrderOperateStockHisReqBO.setRespStatus(result.getRespCode());
            b2bOrderOperateStockHisReqBO.setRespStatusDesc(result.getRespDesc());
            b2bOrderOperateStockHisReqBO.setInputParams(JSONObject.toJSONString(reqBO));
            b2bOrderOperateStockHisReqBO.setOutputParams(JSONObject.toJSONString(result));
            b2bOrderOperateStockHisReqBO.setOperateType(optType);
            // 返回耗时
            b2bOrderOperateStockHisReqBO.setRespTime(elapsedTime);
            b2bOrderOperateStockHisReqBO.setPrimaryField1(checkResult);
            b2bOrderOperateStockHisBusiService.b2bOrderOperateStockHisAdd(b2bOrderOperateStockHisReqBO);
        } catch (Exception e) {
            log.error("B2B订单调库存操作记录新增出错:", e);
        }
    }
}
