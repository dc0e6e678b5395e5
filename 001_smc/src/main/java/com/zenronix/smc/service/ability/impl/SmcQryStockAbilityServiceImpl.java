/*
 * Answers stock queries over HSF by reading StockInfoMapper and ShopStockInfoMapper, plus counters
 * kept in the cache through SmcCacheManager. Each public method checks its input first and returns
 * a response with code 0001, or 0007 for a malformed org tree path, instead of throwing. Where a
 * mapper call sits in a try block, a failure becomes code 0003, and an empty result still returns
 * 0000 with no data. The org-tree queries share one path: checkGroupByParams validates,
 * toGroupByParams builds the filter record, and the rows are converted to SmcStockInfoBO.
 */
package com.zenronix.smc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.ohaotian.plugin.cache.smc.SmcCacheManager;
import com.ohaotian.plugin.db.Page;
import com.zenronix.newretail.toolkit.bo.RspBaseTBO;
import com.zenronix.newretail.toolkit.bo.RspBatchBaseBO;
import com.zenronix.smc.api.ability.SmcQryStockAbilityService;
import com.zenronix.smc.api.common.bo.SmcListRedisTestBO;
import com.zenronix.smc.api.common.bo.SmcListRedisTestDetailBO;
import com.zenronix.smc.api.common.bo.SmcQryInstanceReqBO;
import com.zenronix.smc.api.common.bo.SmcQryStockPageRspBO;
import com.zenronix.smc.api.common.bo.SmcStockInfoBO;
import com.zenronix.smc.dao.ShopStockInfoMapper;
import com.zenronix.smc.dao.StockInfoMapper;
import com.zenronix.smc.po.ShopStockInfoPO;
import com.zenronix.smc.po.StockInfoPO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 查询库存公共接口
 */
@HSFProvider(serviceInterface = SmcQryStockAbilityService.class, serviceGroup = "XLS_UAT", serviceVersion = "1.0.0")
public class SmcQryStockAbilityServiceImpl implements SmcQryStockAbilityService {

    private static final Logger log = LoggerFactory.getLogger(SmcQryStockAbilityServiceImpl.class);
    @Autowired
    private StockInfoMapper stockInfoMapper;
    @Autowired
    private ShopStockInfoMapper shopStockInfoMapper;
    @Autowired
    private SmcCacheManager smcCacheManager;
    //机构树路径格式，必须至少选中省级机构
    private static final String ORG_TREE_PATH_PATTERN = ".*-.*-.*-";

    /**
     * 根据商品编码批量查询库存信息
     *
     * @param reqBO skuId集合，必填
     * @return 库存信息
     */
    @Override
    public RspBaseTBO<Map<Long, SmcStockInfoBO>> listBySkuIds(SmcStockInfoBO reqBO) {
        // A null request or an empty SKU list is rejected before the database is touched. The SKU
        // list is then copied into a HashSet so duplicate IDs are queried once, e.g. [5, 5, 7]
        // becomes {5, 7}.
        if (null == reqBO || CollectionUtils.isEmpty(reqBO.getSkuList())) {
            log.error("skuId集合为空");
            return new RspBaseTBO<>("0001", "skuId集合为空");
        }
        List<StockInfoPO> pos;
        try {
            pos = stockInfoMapper.selectBySkuIds(new HashSet<>(reqBO.getSkuList()));
        } catch (Exception e) {
            log.error("查询库存信息失败：" + e.getMessage());
            return new RspBaseTBO<>("0003", "查询库存信息失败");
        }
        // No matching rows still counts as success: the response carries code 0000 and no map.
        if (CollectionUtils.isEmpty(pos)) {
            return new RspBaseTBO<>("0000", "操作成功");
        }
        Map<Long, SmcStockInfoBO> rspMap = new HashMap<>();
        // The map is keyed by skuId, so if the mapper returns several rows for one SKU, only the
        // last row seen for that SKU is kept.
        for (StockInfoPO po : pos) {
            rspMap.put(po.getSkuId(), toStockInfoBO(po));
        }
        return new RspBaseTBO<>("0000", "操作成功", rspMap);
    }

    /**
     * 根据组织机构代码分页查询库存信息(按商品分组)
     *
     * @param reqBO 组织机构树、物料编码、是否有库存、串码、当前页、页大小 组织机构树必填，其他选填
     * @return 库存信息
     */
    @Override
    public SmcQryStockPageRspBO<SmcStockInfoBO> listGroupBySkuId(SmcQryInstanceReqBO reqBO) {
        // checkGroupByParams returns null when the org tree path is valid and an error response
        // otherwise, which is returned as is.
        SmcQryStockPageRspBO<SmcStockInfoBO> checkRsp = checkGroupByParams(reqBO);
        if (null != checkRsp) {
            return checkRsp;
        }
        // current and pageSize come straight from the request. The Page object is passed to
        // selectPage, and its total count and page count are read only after that call.
        Page<ShopStockInfoPO> page = new Page<>(reqBO.getCurrent(), reqBO.getPageSize());
        ShopStockInfoPO record = toGroupByParams(reqBO);
        List<ShopStockInfoPO> pos = shopStockInfoMapper.selectPage(record, page);
        if (CollectionUtils.isEmpty(pos)) {
            return new SmcQryStockPageRspBO<>("0000", "操作成功");
        }
        List<SmcStockInfoBO> rspList = toGroupByRspList(pos);
        return new SmcQryStockPageRspBO<>("0000", "操作成功", rspList, page.getTotalCount(), page.getTotalPages());
    }

    /**
     * 根据组织机构代码统计库存数量
     *
     * @param reqBO 组织机构树必填
     * @return 库存信息
     */
    @Override
    public SmcQryStockPageRspBO listTotal(SmcQryInstanceReqBO reqBO) {
        // Uses the same validation as listGroupBySkuId but no paging: selectAllCount returns a
        // single aggregate row for the same filter.
        SmcQryStockPageRspBO checkRsp = checkGroupByParams(reqBO);
        if (null != checkRsp) {
            return checkRsp;
        }
        ShopStockInfoPO record = toGroupByParams(reqBO);
        ShopStockInfoPO totalPo = shopStockInfoMapper.selectAllCount(record);
        // With no aggregate row, all three counts are reported as 0. Otherwise the unsale, lock
        // and total numbers are widened to long, with null data and 0 for the two int arguments.
        if (null == totalPo) {
            return new SmcQryStockPageRspBO("0000", "操作成功", null, 0, 0, 0L, 0L, 0L);
        }
        return new SmcQryStockPageRspBO("0000", "操作成功", null, 0, 0,
                totalPo.getUnsaleNum().longValue(), totalPo.getLockNum().longValue(), totalPo.getTotalNum().longValue());
    }

    /**
     * 批量查询库存信息，包括门店id
     *
     * @param reqBO skuId集合，必填
     * @return 库存信息和门店id
     */
    @Override
    public RspBatchBaseBO<SmcStockInfoBO> listBySkuIdsWithShopId(SmcStockInfoBO reqBO) {
        // Same query and error codes as listBySkuIds, but the rows go into a list, so rows that
        // share a skuId are all kept rather than overwritten.
        if (null == reqBO || CollectionUtils.isEmpty(reqBO.getSkuList())) {
            log.error("skuId集合为空");
            return new RspBatchBaseBO<>("0001", "skuId集合为空");
        }
        List<StockInfoPO> pos;
        try {
            pos = stockInfoMapper.selectBySkuIds(new HashSet<>(reqBO.getSkuList()));
        } catch (Exception e) {
            log.error("查询库存信息失败：" + e.getMessage());
            return new RspBatchBaseBO<>("0003", "查询库存信息失败");
        }
        if (CollectionUtils.isEmpty(pos)) {
            return new RspBatchBaseBO<>("0000", "操作成功");
        }
        List<SmcStockInfoBO> rspList = new ArrayList<>(pos.size());
        for (StockInfoPO po : pos) {
            rspList.add(toStockInfoBO(po));
        }
        return new RspBatchBaseBO<>("0000", "操作成功", rspList);
    }

    /**
     * 根据物料编码和门店ID批量查询可售数量
     *
     * @param reqBO 物料编码集合、门店ID集合，至少填一个
     * @return 库存信息
     */
    @Override
    public RspBatchBaseBO<SmcStockInfoBO> listByMatCodesAndShopIds(SmcStockInfoBO reqBO) {
        // The request is rejected only when both material codes and shop IDs are empty. Either
        // list may be null or empty as long as the other has entries, and both are passed to the
        // mapper as given.
        boolean emptyFlag = null == reqBO || (CollectionUtils.isEmpty(reqBO.getMatCodes()) && CollectionUtils.isEmpty(reqBO.getShopIds()));
        if (emptyFlag) {
            log.error("入参为空");
            return new RspBatchBaseBO<>("0001", "入参为空");
        }
        List<StockInfoPO> pos;
        try {
            pos = stockInfoMapper.selectUnsaleNumByMatAndShop(reqBO.getMatCodes(), reqBO.getShopIds());
        } catch (Exception e) {
            log.error("根据物料编码查询商品可售数量失败：" + e.getMessage());
            return new RspBatchBaseBO<>("0003", "根据物料编码查询商品可售数量失败");
        }
        if (CollectionUtils.isEmpty(pos)) {
            return new RspBatchBaseBO<>("0000", "操作成功");
        }
        // Only shop ID, material code, unsale number and SKU name are copied here, fewer fields
        // than toStockInfoBO sets.
        List<SmcStockInfoBO> bos = new ArrayList<>();
        for (StockInfoPO po : pos) {
            SmcStockInfoBO bo = new SmcStockInfoBO();
            bo.setShopId(po.getShopId());
            bo.setMaterialCode(po.getMaterialCode());
            bo.setUnsaleNum(po.getUnsaleNum());
            bo.setSkuName(po.getSkuName());
            bos.add(bo);
        }
        return new RspBatchBaseBO<>("0000", "操作成功", bos);
    }

    /**
     * 从redis查询仓库下商品的可售数和预占数（redis key：STOCK_SALE_NUM_/STOCK_LOCK_NUM_ + 仓库id + "_" + skuId）
     *
     * @param reqBO 仓库ID必填，skuId集合或skuId必填其一
     * @return redis中的库存数量
     */
    @Override
    public SmcListRedisTestBO listRedisTest(SmcStockInfoBO reqBO) {
        // Errors are reported inside the detail BO rather than on the outer response. The detail
        // BO is created and linked before any check, so every return carries it.
        SmcListRedisTestBO rspBO = new SmcListRedisTestBO();
        SmcListRedisTestDetailBO detailBO = new SmcListRedisTestDetailBO();
        rspBO.setReturnData(detailBO);
        List<Long> skuIds = new ArrayList<>();
        // A non-empty skuList takes precedence and is de-duplicated; skuId is used only when the
        // list is null or empty. For example, skuList [3, 3] with skuId 9 reads SKU 3 once and
        // ignores 9.
        if (null != reqBO && CollectionUtils.isNotEmpty(reqBO.getSkuList())) {
            skuIds.addAll(new HashSet<>(reqBO.getSkuList()));
        } else if (null != reqBO && null != reqBO.getSkuId()) {
            skuIds.add(reqBO.getSkuId());
        }
        if (null == reqBO || null == reqBO.getStorehouseId() || skuIds.isEmpty()) {
            log.error("仓库ID或skuId为空");
            detailBO.setRespCode("0001");
            detailBO.setRespDesc("仓库ID或skuId为空");
            return rspBO;
        }
        List<SmcStockInfoBO> rspList = new ArrayList<>(skuIds.size());
        try {
            for (Long skuId : skuIds) {
                // For storehouse 12 and SKU 3 the suffix is 12_3, giving the keys
                // STOCK_SALE_NUM_12_3 and STOCK_LOCK_NUM_12_3.
                String keySuffix = reqBO.getStorehouseId() + "_" + skuId;
                SmcStockInfoBO bo = new SmcStockInfoBO();
                bo.setStorehouseId(reqBO.getStorehouseId());
                bo.setSkuId(skuId);
                // incrBy 0 reads the current value (a missing key reads as 0)
                bo.setUnsaleNum(smcCacheManager.incrByCount("STOCK_SALE_NUM_" + keySuffix, 0L));
                bo.setLockNum(smcCacheManager.incrByCount("STOCK_LOCK_NUM_" + keySuffix, 0L));
                rspList.add(bo);
            }
        } catch (Exception e) {
            log.error("查询redis库存数量失败：" + e.getMessage());
            detailBO.setRespCode("0003");
            detailBO.setRespDesc("查询redis库存数量失败");
            return rspBO;
        }
        detailBO.setStockInfoList(rspList);
        detailBO.setRespCode("0000");
        detailBO.setRespDesc("操作成功");
        return rspBO;
    }

    /**
     * Converts grouped shop stock rows one to one, mapping totalNum to skuNum together with the
     * unsale and lock numbers and the shop, SKU and org IDs.
     */
    private List<SmcStockInfoBO> toGroupByRspList(List<ShopStockInfoPO> result) {
        List<SmcStockInfoBO> rspList = new ArrayList<>(result.size());
        for (ShopStockInfoPO po : result) {
            SmcStockInfoBO bo = new SmcStockInfoBO();
            bo.setSkuNum(po.getTotalNum());
            bo.setUnsaleNum(po.getUnsaleNum());
            bo.setLockNum(po.getLockNum());
            bo.setShopId(po.getShopId());
            bo.setSkuId(po.getSkuId());
            bo.setOrgId(po.getOrgId());
            rspList.add(bo);
        }
        return rspList;
    }

    /**
     * Builds the filter record that the paged and total queries share, from the request's IMSI,
     * material code, zero flag and org tree path; paging values are not part of it.
     */
    private ShopStockInfoPO toGroupByParams(SmcQryInstanceReqBO reqBO) {
        ShopStockInfoPO record = new ShopStockInfoPO();
        record.setImsi(reqBO.getImsi());
        record.setMaterialCode(reqBO.getMaterialCode());
        record.setZeroFlag(reqBO.getZeroFlag());
        record.setOrgTreePath(reqBO.getOrgTreePath());
        return record;
    }

    private SmcQryStockPageRspBO<SmcStockInfoBO> checkGroupByParams(SmcQryInstanceReqBO reqBO) {
        if (null == reqBO || StringUtils.isBlank(reqBO.getOrgTreePath())) {
            log.error("组织机构代码为空");
            return new SmcQryStockPageRspBO<>("0001", "组织机构代码为空");
        }
        // Pattern.matches needs the whole path to match, so the path must end with '-' and contain
        // at least three '-' characters. For example, 1-2-3- passes, while 1-2- and 1-2-3-4 get
        // code 0007.
        if (!Pattern.matches(ORG_TREE_PATH_PATTERN, reqBO.getOrgTreePath())) {
            log.error("组织机构代码错误，必须至少选中省级机构");
            return new SmcQryStockPageRspBO<>("0007", "组织机构代码错误，必须至少选中省级机构");
        }
        return null;
    }

    /**
     * Shared by both SKU-keyed queries. totalNum is exposed as skuNum, and the shop ID is carried
     * so that list results can tell rows apart.
     */
    private SmcStockInfoBO toStockInfoBO(StockInfoPO po) {
        SmcStockInfoBO bo = new SmcStockInfoBO();
        bo.setSkuBarcode(po.getSkuBarcode());
        bo.setImsiFlag(po.getImsiFlag());
        bo.setUnsaleNum(po.getUnsaleNum());
        bo.setSaledNum(po.getSaledNum());
        bo.setSkuNum(po.getTotalNum());
        bo.setShopId(po.getShopId());
        bo.setNegativeFlag(po.getNegativeFlag());
        bo.setSkuId(po.getSkuId());
        return bo;
    }
}
