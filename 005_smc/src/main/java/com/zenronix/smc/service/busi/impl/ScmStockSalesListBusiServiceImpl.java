/*
 * Serves two stock operations for a warehouse: an available-stock report and a manual stock
 * repair. The report merges org tree paths, pads material codes, reads stock rows through
 * StockInfoMapper (paged or not), then overlays pull maxima from SmcStockPullBusiService and goods
 * names from ProvGoodsQueryService. The repair validates the warehouse with checkCharm and gathers
 * per-material differences from disparity rows or from request variances. It writes them with
 * updateStockFix, inserts one bill detail per material, and asks the Redis atom service to resync
 * the materials it touched.
 */
package com.zenronix.smc.service.busi.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.Page;
import com.zenronix.newretail.bo.ProvGoodsBO;
import com.zenronix.newretail.bo.ProvGoodsQueryReqBO;
import com.zenronix.newretail.bo.RspPageBO;
import com.zenronix.newretail.busi.service.ProvGoodsQueryService;
import com.zenronix.newretail.toolkit.util.snow.TkSnowFlakeUtils;
import com.zenronix.smc.ability.bo.ScmStockFixReqBO;
import com.zenronix.smc.ability.bo.ScmStockSalesListAbilityReqBO;
import com.zenronix.smc.ability.bo.ScmStockSalesListAbilityRspBO;
import com.zenronix.smc.ability.bo.ScmStockTransferAbiltyRspBO;
import com.zenronix.smc.ability.bo.SmcDeliverGoodsReqBO;
import com.zenronix.smc.ability.bo.StockSkuBO;
import com.zenronix.smc.dao.BillDetailInfoMapper;
import com.zenronix.smc.dao.StockInfoMapper;
import com.zenronix.smc.dao.StockRealLogicalRelationMapper;
import com.zenronix.smc.dao.StockhouseInfoMapper;
import com.zenronix.smc.exception.SmcBusinessException;
import com.zenronix.smc.po.BillDetailInfoPO;
import com.zenronix.smc.po.StockInfoBusiPO;
import com.zenronix.smc.po.StockInfoPO;
import com.zenronix.smc.service.atom.SmcManuallyOperateRedisNumAtomService;
import com.zenronix.smc.service.atom.bo.SmcManuallyOperateRedisNumAtomReqBO;
import com.zenronix.smc.service.atom.bo.SmcManuallyOperateRedisNumAtomRspBO;
import com.zenronix.smc.service.busi.ScmStockSalesListBusiService;
import com.zenronix.smc.service.busi.SmcStockPullBusiService;
import com.zenronix.smc.service.busi.bo.StockInfoBO;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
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

/**
 * smc 可用库存报表查询
 *
 * @desc 可用库存取值规则： 有拉取值时 可用库存 = 最大拉取数 - 盈余数量（小于0取0），否则取可售总数
 */

@Service
public class ScmStockSalesListBusiServiceImpl implements ScmStockSalesListBusiService {

    private static final Logger log = LoggerFactory.getLogger(ScmStockSalesListBusiServiceImpl.class);

    @Autowired
    private StockhouseInfoMapper stockhouseInfoMapper;
    @Autowired
    private StockRealLogicalRelationMapper stockRealLogicalRelationMapper;
    @Autowired
    private SmcStockPullBusiService smcStockPullBusiService;

    @Autowired
    private StockInfoMapper stockInfoMapper;

    @Autowired
    private BillDetailInfoMapper billDetailInfoMapper;

    @Resource
    private ProvGoodsQueryService provGoodsQueryService;

    /**
     * Builds the available-stock report for one warehouse. Rows from selcetStockNum are filtered
     * by material codes, warehouse and the merged org paths. Each row's stockNum is then replaced
     * per the class rule, and goods names are attached where the goods service returns them. A
     * null storehouseId gives "8888" without any query; otherwise the result is "0000", even when
     * no rows come back.
     */
    @Override
    public ScmStockSalesListAbilityRspBO scmStockSalesList(ScmStockSalesListAbilityReqBO reqBO) {
        log.debug("可用库存报表查询入参" + JSON.toJSONString(reqBO));
        ScmStockSalesListAbilityRspBO rspBO = new ScmStockSalesListAbilityRspBO();
        List<String> orgTreePaths = new ArrayList<>();
        List<StockInfoBO> stockInfoBOS = new ArrayList<>();
        List<StockSkuBO> stockSkuBOList = new ArrayList<>();
        // mOrgPath is only a fallback: it is copied into orgTreePath when neither orgTreePath nor
        // orgTreePaths was given, so an explicit path always wins.
        if (StringUtils.isEmpty(reqBO.getOrgTreePath()) && CollectionUtils.isEmpty(reqBO.getOrgTreePaths()) &&
                !StringUtils.isEmpty(reqBO.getmOrgPath())) {
            reqBO.setOrgTreePath(reqBO.getmOrgPath());
        }
        //汇总组织树路径
        if (!StringUtils.isEmpty(reqBO.getOrgTreePath())) {
            orgTreePaths.add(reqBO.getOrgTreePath());
            // The single path is moved into the local list and cleared on the request.
            reqBO.setOrgTreePath(null);
        }
        // The single path comes first, then the listed paths; duplicates are kept, and with no
        // path input the mapper receives an empty list.
        if (!CollectionUtils.isEmpty(reqBO.getOrgTreePaths())) {
            orgTreePaths.addAll(reqBO.getOrgTreePaths());
        }
        // Validation runs after path merging, so a rejected request already has its orgTreePath
        // cleared.
        if (null == reqBO.getStorehouseId()) {
            rspBO.setRespCode("8888");
            rspBO.setRespDesc("查询时，仓库不能为空");
            return rspBO;
        }
        //16位纯数字物料编码前补"00"
        if (!CollectionUtils.isEmpty(reqBO.getMaterialCodes())) {
            List<String> materialCodeList = new ArrayList<>();
            for (String materialCode : reqBO.getMaterialCodes()) {
                String numeric = isNumeric(materialCode);
                materialCodeList.add(numeric);
            }
            reqBO.setMaterialCodes(materialCodeList);
        }
        // The mapper fills the Page object during the query, which is why the paging totals are
        // read from it only after selcetStockNum returns.
        if (reqBO.isPageQueryFlag()) {
            Page<StockInfoBO> page = new Page<>(reqBO.getPageNo(), reqBO.getPageSize());
            StockInfoBusiPO stockInfoPO = new StockInfoBusiPO();
            stockInfoPO.setMaterialCodes(reqBO.getMaterialCodes());
            stockInfoPO.setStorehouseId(reqBO.getStorehouseId());
            stockInfoPO.setOrgTreePaths(orgTreePaths);
            stockInfoBOS = stockInfoMapper.selcetStockNum(stockInfoPO, page);
            rspBO.setPageNo(page.getPageNo());
            rspBO.setRecordsTotal(page.getTotalCount());
            rspBO.setTotal(page.getTotalPages());
        } else {
            //根据物料编码、仓库id去查询
            StockInfoBusiPO stockInfoPO = new StockInfoBusiPO();
            stockInfoPO.setMaterialCodes(reqBO.getMaterialCodes());
            stockInfoPO.setStorehouseId(reqBO.getStorehouseId());
            stockInfoPO.setOrgTreePaths(orgTreePaths);
            stockInfoBOS = stockInfoMapper.selcetStockNum(stockInfoPO);

        }
        //此集合用来获取库存和品名
        List<String> materialCodes = new ArrayList<>();
        //用来查询最大拉取值
        Set<String> materialCodeSet = new HashSet<>();
        //拉取值的map
        Map<String, Long> materialSocketMap = new HashedMap();
        //品名
        Map<String, ProvGoodsBO> materialB2bGoodsMap = new HashedMap();

        // provId comes from the first row only, and the goods-name lookup uses it for all rows; it
        // stays empty when no rows came back, which skips that lookup.
        String provId = "";
        if (!CollectionUtils.isEmpty(stockInfoBOS)) {
            for (StockInfoBO bo : stockInfoBOS) {
                materialCodes.add(bo.getMaterialCode());
                materialCodeSet.add(bo.getMaterialCode());
                StockSkuBO stockSkuBO = new StockSkuBO();
                BeanUtils.copyProperties(bo, stockSkuBO);
                // The row's storehouseId is set separately as its toString() text, since the sku's
                // setter takes a String.
                stockSkuBO.setStorehouseId(bo.getStorehouseId().toString());
                stockSkuBOList.add(stockSkuBO);
            }
            provId = stockInfoBOS.get(0).getProvId();
        }

        // 获取拉取值
        if (!CollectionUtils.isEmpty(materialCodes)) {
            // The pull query gets the de-duplicated set, while the goods query below gets the
            // list, which may repeat codes.
            SmcDeliverGoodsReqBO queryNumBO = new SmcDeliverGoodsReqBO();
            queryNumBO.setStorehouseId(reqBO.getStorehouseId());
            queryNumBO.setMatCodes(materialCodeSet);
            // The returned map replaces the empty one; materials missing from it fall back to
            // unsaleTotalNum in the loop below.
            materialSocketMap = smcStockPullBusiService.qryRealStockPullMaxNum(queryNumBO).getMatCodePullMaxNumMap();

            //品名
            if (StringUtils.isNotBlank(provId)) {
                ProvGoodsQueryReqBO goodsQueryReqBO = new ProvGoodsQueryReqBO();
                goodsQueryReqBO.setProvinceCode(provId);
                goodsQueryReqBO.setMaterialIds(materialCodes);
                goodsQueryReqBO.setIsQueryB2BGoods(DB_TO_REDIS);
                // Page size equals the number of listed codes and the current page is 1, so a
                // single page has room for a result for each code.
                goodsQueryReqBO.setPageSize(materialCodes.size());
                goodsQueryReqBO.setCurrent(1);
                log.debug("可用库存报表查询商品入参" + JSON.toJSONString(goodsQueryReqBO));
                RspPageBO<ProvGoodsBO> provGoodsBORspPageBO = provGoodsQueryService.queryProvGoodsByPage(goodsQueryReqBO);
                log.debug("可用库存报表查询商品出参" + JSON.toJSONString(provGoodsBORspPageBO));
                if (!CollectionUtils.isEmpty(provGoodsBORspPageBO.getRows())) {
                    List<ProvGoodsBO> rows = provGoodsBORspPageBO.getRows();
                    for (ProvGoodsBO provGoodsBO : rows) {
                        // Goods without a material id or long name are skipped, so matching rows
                        // get no names; a later goods row with the same material id overwrites an
                        // earlier one.
                        if (StringUtils.isNotBlank(provGoodsBO.getMaterialId()) && StringUtils.isNotBlank(provGoodsBO.getGoodsLongName())) {
                            materialB2bGoodsMap.put(provGoodsBO.getMaterialId(), provGoodsBO);
                        }
                    }
                }
            }
        }
        // Worked example: a pull maximum of 10 and overSellNum 3 give stockNum 7; with overSellNum
        // 12 the difference is -2 and stockNum becomes 0. A material absent from the pull map
        // keeps its unsaleTotalNum.
        for (StockSkuBO stockSkuBO : stockSkuBOList) {
            if (materialSocketMap.containsKey(stockSkuBO.getMaterialCode())) {
                long maxNum = materialSocketMap.get(stockSkuBO.getMaterialCode()) - stockSkuBO.getOverSellNum();
                if (maxNum < 0) {
                    stockSkuBO.setStockNum(0L);
                } else {
                    stockSkuBO.setStockNum(maxNum);
                }
            }else {
                stockSkuBO.setStockNum(stockSkuBO.getUnsaleTotalNum());
            }
            //品名
            if (materialB2bGoodsMap.containsKey(stockSkuBO.getMaterialCode())) {
                stockSkuBO.setB2bGoodsName(materialB2bGoodsMap.get(stockSkuBO.getMaterialCode()).getGoodsLongName());
                stockSkuBO.setScmGoodsName(materialB2bGoodsMap.get(stockSkuBO.getMaterialCode()).getScmGoodsLongName());
            }
        }
        rspBO.setRows(stockSkuBOList);
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * Repairs one warehouse's stock counts. When hasSerialNumber is "1", differences come from
     * selectStockFixDisparityNew rows. Otherwise, or when those rows lack the requested material,
     * they come from the request's lock and unsale variances. The differences are written in one
     * updateStockFix call, a bill detail is inserted per material, and Redis is resynced. Failed
     * validation or nothing to repair returns "9999"; a failed write throws SmcBusinessException
     * with "8888".
     */
    @Override
    public ScmStockTransferAbiltyRspBO scmStockFix(ScmStockFixReqBO reqBO) {
        /**
         * 1.参数校验
         * 2.查询库存差异
         * 3.更新库存并记录单据明细
         * 4.刷新Redis
         */
        log.info("实体库存修复数据" + JSON.toJSONString(reqBO));
        ScmStockTransferAbiltyRspBO rspBO = new ScmStockTransferAbiltyRspBO();
        // checkCharm also writes "1" into a blank hasSerialNumber on the request, so the disparity
        // query below runs unless the caller sent another value.
        rspBO = checkCharm(reqBO);
        if (!"0000".equals(rspBO.getRespCode())) {
            return rspBO;
        }
        StockInfoBusiPO infoBusiPO = new StockInfoBusiPO();
        infoBusiPO.setStorehouseId(reqBO.getStorehouseId());
        infoBusiPO.setMaterialCode(reqBO.getMaterialCode());
        List<StockInfoBO> stockInfoBOS = null;
        if ("1".equals(reqBO.getHasSerialNumber())) {
            // A failed disparity query is only logged and leaves the list null, which the steps
            // below treat as no differences found.
            try {
                stockInfoBOS = stockInfoMapper.selectStockFixDisparityNew(infoBusiPO);
                log.info("查询库存差异出参" + JSON.toJSONString(stockInfoBOS));
            } catch (Exception e) {
                e.printStackTrace();
                log.error("查询库存差异失败", e);
            }
        }

        // Nothing to repair means no disparity rows and each variance null or 0; if either
        // variance is non-zero, the repair proceeds.
        if (CollectionUtils.isEmpty(stockInfoBOS) && (null == reqBO.getLockNumvVariance() || 0 == reqBO.getLockNumvVariance()) && (null == reqBO.getUnsaleNumVariance() || 0 == reqBO.getUnsaleNumVariance())) {
            rspBO.setRespCode("9999");
            rspBO.setRespDesc("仓库id不用修复库存" + reqBO.getStorehouseId());
            return rspBO;
        }
        //组装参数,处理库存变化数据
        Map<String, StockInfoPO> stringstockInfoPOMap = new HashedMap();
        List<StockInfoPO> stockInfoPOS = new ArrayList<>();
        List<BillDetailInfoPO> detailInfoPOList = new ArrayList<>();
        //记录缓存
        List<String> materialIds = new ArrayList<>();
        if (!CollectionUtils.isEmpty(stockInfoBOS)) {
            for (StockInfoBO stockInfoBO : stockInfoBOS) {
                //取map 中的数据
                if (stringstockInfoPOMap.containsKey(stockInfoBO.getMaterialCode())) {
                    StockInfoPO stockInfoPO = stringstockInfoPOMap.get(stockInfoBO.getMaterialCode());
                    stockInfoPO(stockInfoPO, stockInfoBO);
                } else {
                    StockInfoPO stockInfoPO = new StockInfoPO();
                    stockInfoPO.setStorehouseId(stockInfoBO.getStorehouseId());
                    stockInfoPO.setMaterialCode(stockInfoBO.getMaterialCode());
                    stockInfoPO(stockInfoPO, stockInfoBO);
                    stringstockInfoPOMap.put(stockInfoBO.getMaterialCode(), stockInfoPO);
                }
            }
        }
        //按入参差异值修复
        if ((stringstockInfoPOMap.isEmpty() || !stringstockInfoPOMap.containsKey(reqBO.getMaterialCode())) && (null != reqBO.getLockNumvVariance() || null != reqBO.getUnsaleNumVariance()) && StringUtils.isNotBlank(reqBO.getMaterialCode())) {
            StockInfoPO stockInfoPO = new StockInfoPO();
            stockInfoPO.setStorehouseId(reqBO.getStorehouseId());
            stockInfoPO.setMaterialCode(reqBO.getMaterialCode());
            stockInfoPO.setLockNum(reqBO.getLockNumvVariance());
            stockInfoPO.setUnsaleNum(reqBO.getUnsaleNumVariance());
            stockInfoPOS.add(stockInfoPO);
            materialIds.add(reqBO.getMaterialCode());
            //单据明细
            BillDetailInfoPO detailInfoPO = new BillDetailInfoPO();
            detailInfoPO.setObjectType("99");
            // Each bill detail gets a fresh snowflake seq, and billDetailNum records only the
            // unsale difference; the other differences appear only in the remark text.
            detailInfoPO.setSeq(TkSnowFlakeUtils.nextId());
            detailInfoPO.setStorehouseId(stockInfoPO.getStorehouseId());
            detailInfoPO.setMaterialCode(stockInfoPO.getMaterialCode());
            detailInfoPO.setBillDetailNum(stockInfoPO.getUnsaleNum());
            detailInfoPO.setCreateTime(new Date());
            detailInfoPO.setRemark("运维维护: 可售:" + stockInfoPO.getUnsaleNum() + ",锁库:" + stockInfoPO.getLockNum() + ",在途" + stockInfoPO.getTransNum() + ",已售:" + stockInfoPO.getSaledNum());
            detailInfoPO.setCreateName(reqBO.getmName());
            detailInfoPOList.add(detailInfoPO);
        }

        if (!stringstockInfoPOMap.isEmpty()) {
            // Map entries follow the map's own iteration order, not the order of the disparity
            // rows, and are appended after any request-variance entry.
            for (StockInfoPO stockInfoPO : stringstockInfoPOMap.values()) {
                stockInfoPOS.add(stockInfoPO);
                materialIds.add(stockInfoPO.getMaterialCode());
                //单据明细
                BillDetailInfoPO detailInfoPO = new BillDetailInfoPO();
                detailInfoPO.setObjectType("99");
                detailInfoPO.setSeq(TkSnowFlakeUtils.nextId());
                detailInfoPO.setStorehouseId(stockInfoPO.getStorehouseId());
                detailInfoPO.setMaterialCode(stockInfoPO.getMaterialCode());
                detailInfoPO.setBillDetailNum(stockInfoPO.getUnsaleNum());
                detailInfoPO.setCreateTime(new Date());
                detailInfoPO.setRemark("运维维护: 可售:" + stockInfoPO.getUnsaleNum() + ",锁库:" + stockInfoPO.getLockNum() + ",在途" + stockInfoPO.getTransNum() + ",已售:" + stockInfoPO.getSaledNum());
                detailInfoPO.setCreateName(reqBO.getmName());
                detailInfoPOList.add(detailInfoPO);
            }
        }
        // A failed stock update aborts with a business exception, so the bill details and the
        // Redis refresh below run only after stock was changed.
        try {
            if (!CollectionUtils.isEmpty(stockInfoPOS)) {
                log.info("更新库存差异" + JSON.toJSONString(stockInfoPOS));
                //维护
                stockInfoMapper.updateStockFix(stockInfoPOS);
            }
        } catch (Exception e) {
            e.printStackTrace();
            log.error("更新库存差异失败", e);
            throw new SmcBusinessException("8888", "更新库存差异失败");
        }
        if (!CollectionUtils.isEmpty(detailInfoPOList) && !CollectionUtils.isEmpty(detailInfoPOList)) {
            // Like the stock update, a failed bill detail insert aborts with a business
            // exception. The stock update above may already have been applied by then.
            try {
                billDetailInfoMapper.insertBatch(detailInfoPOList);
            } catch (Exception e) {
                log.error("插入单据明细异常", e);
                throw new SmcBusinessException("8888", "插入单据明细异常");
            }
        }
        //刷新redis信息

        String redisDesc = "";
        // materialIds has one entry per PO written above, so Redis is resynced for exactly those
        // materials in this warehouse.
        if (!CollectionUtils.isEmpty(materialIds)) {
            SmcManuallyOperateRedisNumAtomReqBO atomReqBO = new SmcManuallyOperateRedisNumAtomReqBO();
            atomReqBO.setMaterialIds(materialIds);
            atomReqBO.setStorehouseId(reqBO.getStorehouseId());
            atomReqBO.setSyncFlag("1");
            log.info("刷新redis出参" + JSON.toJSONString(atomReqBO));
            SmcManuallyOperateRedisNumAtomRspBO atomRspBO = smcManuallyOperateRedisNumAtomService.manuallyOperateRedisNum(atomReqBO);
            log.info("刷新redis出参" + JSON.toJSONString(atomRspBO));
            // The Redis result only enters the response description; the method reports "0000"
            // whatever that result says.
            redisDesc = redisDesc + atomRspBO.getRespDesc();
        }
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功,redis刷新结果" + redisDesc);
        return rspBO;
    }

    //按字段名把差异数量设置到对应字段
    private void stockInfoPO(StockInfoPO stockInfoPO, StockInfoBO stockInfoBO) {
        //总数
        Long totalMargin = stockInfoBO.getTotalMargin();
        String totalMarginName = stockInfoBO.getTotalMarginName();
        switch (totalMarginName) {
            //已售
            case "saled_num":
                stockInfoPO.setSaledNum(totalMargin);
                break;
            //可售
            case "unsale_num":
                stockInfoPO.setUnsaleNum(totalMargin);
                break;
            //在途
            case "trans_num":
                stockInfoPO.setTransNum(totalMargin);
                break;
            //锁定
            case "lock_num":
                stockInfoPO.setLockNum(totalMargin);
                break;
            default:
                break;
        }
    }

    //先校验,修复库存
    private ScmStockTransferAbiltyRspBO checkCharm(ScmStockFixReqBO reqBO) {
        ScmStockTransferAbiltyRspBO rspBO = new ScmStockTransferAbiltyRspBO();
        if (null == reqBO.getStorehouseId()) {
            //实体仓
            rspBO.setRespCode("9999");
            rspBO.setRespDesc("入参实体仓id不能为空");
            return rspBO;
        }
        if (StringUtils.isBlank(reqBO.getHasSerialNumber())) {
            reqBO.setHasSerialNumber("1");
        }
        StockInfoBusiPO po = new StockInfoBusiPO();
        po.setStorehouseId(reqBO.getStorehouseId());
        List<StockInfoBO> stockInfoBOS = null;
        //校验库存中有没有这个仓库id
        try {
            stockInfoBOS = stockInfoMapper.selcetStockFix(po);
        } catch (Exception e) {
            e.printStackTrace();
            log.error("查询仓库id失败", e);
        }
        log.info("仓库是否可以修复出参" + JSON.toJSONString(stockInfoBOS));
        if (CollectionUtils.isEmpty(stockInfoBOS)){
            rspBO.setRespCode("9999");
            rspBO.setRespDesc("仓库id不允许修复" + reqBO.getStorehouseId());
            return rspBO;
        }
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("操作成功");
        return rspBO;
    }

    //16位纯数字编码前补"00"
    public String isNumeric(String str) {
        Pattern pattern = Pattern.compile("[0-9]*");
        boolean matches = pattern.matcher(str).matches();
        if (matches && str.length() == 16) {
            //添加数据
            StringBuffer sb = new StringBuffer(str);
            sb.insert(0, "00");
            str = sb.toString();
        }
        return str;
    }

    /**
     * Sent as the isQueryB2BGoods flag of the goods query in scmStockSalesList.
     */
    private static final String DB_TO_REDIS = "1";

    /**
     * Used only at the end of scmStockFix, to resync the Redis stock counts of the repaired
     * materials with syncFlag "1".
     */
    @Autowired
    private SmcManuallyOperateRedisNumAtomService smcManuallyOperateRedisNumAtomService;
}
