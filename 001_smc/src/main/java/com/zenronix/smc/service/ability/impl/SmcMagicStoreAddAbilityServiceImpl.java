/*
 * Receives stock push, stock return and stock check requests, logs each one as JSON and passes it
 * to SmcMagicStoreAddCombService; stockChange and backToStock first run validParam. queryMagic
 * builds a paged report instead. It pages StockChangeObjectPO headers by the request filters,
 * loads their BillDetailInfoPO lines in one batch query, and fetches SKU data for those lines in
 * one call through getGoods. It then joins the three by object id and sku id into
 * SmcMagicBackQueryBO rows. Validation failures surface as SmcBusinessException with code 0001,
 * not as a response object.
 */
package com.zenronix.smc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.alibaba.dubbo.common.utils.StringUtils;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Page;
import com.zenronix.smc.api.ability.SmcMagicStoreAddAbilityService;
import com.zenronix.smc.api.ability.bo.SmcMagicListBO;
import com.zenronix.smc.api.ability.bo.SmcMagicQueryReqBO;
import com.zenronix.smc.api.ability.bo.SmcMagicStockAddReqBO;
import com.zenronix.smc.api.ability.bo.SmcMagieGoodsBO;
import com.zenronix.smc.api.base.SmcRspBaseBO;
import com.zenronix.smc.api.base.SmcRspPageBaseBO;
import com.zenronix.smc.api.commodity.SmcIntfSelectSkuAndSupListService;
import com.zenronix.smc.api.common.bo.SmcMagicBackQueryBO;
import com.zenronix.smc.api.common.bo.SmcMagicDetailBO;
import com.zenronix.smc.bo.commodity.SmcIntfSelectSkuAndSupListReqBO;
import com.zenronix.smc.bo.commodity.SmcIntfSelectSkuAndSupListRspBO;
import com.zenronix.smc.bo.commodity.SmcSelectSkuAndSupListRspBO;
import com.zenronix.smc.dao.BillDetailInfoMapper;
import com.zenronix.smc.dao.StockChangeObjectMapper;
import com.zenronix.smc.exception.SmcBusinessException;
import com.zenronix.smc.po.BillDetailInfoPO;
import com.zenronix.smc.po.StockChangeObjectPO;
import com.zenronix.smc.service.comb.SmcMagicStoreAddCombService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * @ClassName SmcMagicStoreAddAbilityServiceImpl
 * @Description 自提柜库存推送与退货单查询能力实现
 */
@HSFProvider(serviceInterface = SmcMagicStoreAddAbilityService.class, serviceGroup = "XLS_UAT", serviceVersion = "1.0.0")
public class SmcMagicStoreAddAbilityServiceImpl implements SmcMagicStoreAddAbilityService {
    private static final Logger log = LoggerFactory.getLogger(SmcMagicStoreAddAbilityServiceImpl.class);

    @Autowired
    private SmcMagicStoreAddCombService smcMagicStoreAddCombService;

    @Autowired
    private StockChangeObjectMapper stockChangeObjectMapper;
    @Autowired
    private BillDetailInfoMapper billDetailInfoMapper;
    @Autowired
    private SmcIntfSelectSkuAndSupListService smcIntfSelectSkuAndSupListService;

    @Override
    public SmcRspBaseBO checkStock(SmcMagicQueryReqBO reqBO) {
        log.info("自提柜--退货入库确认更新推送接口" + JSONObject.toJSONString(reqBO));
        return smcMagicStoreAddCombService.checkStock(reqBO);
    }

    @Override
    public SmcRspBaseBO stockChange(SmcMagicStockAddReqBO reqBO) {
        log.info("自提柜--库存更新推送接口" + JSONObject.toJSONString(reqBO));
        // With flag true, pushType and every item's changeType are required on top of the shared
        // checks.
        validParam(reqBO, true);
        return smcMagicStoreAddCombService.stockChange(reqBO);
    }

    @Override
    public SmcRspBaseBO backToStock(SmcMagicStockAddReqBO reqBO) {
        log.info("自提柜--库存退货接口" + JSONObject.toJSONString(reqBO));
        // With flag false, the pushType and changeType checks are skipped, so a return only needs
        // a shop id, a material code and a count per item.
        validParam(reqBO, false);
        return smcMagicStoreAddCombService.backToStock(reqBO);
    }

    /**
     * Checks run in order and stop at the first failure, which is thrown as SmcBusinessException
     * with code 0001. The list must be non-empty, every entry needs a shop id and a non-empty
     * commodity list, and every commodity needs a code and a count.
     */
    public void validParam(SmcMagicStockAddReqBO reqBO, Boolean flag) {
        if (reqBO == null) {
            throw new SmcBusinessException("0001", "入参对象为空！");
        }
        if (flag && StringUtils.isBlank(reqBO.getPushType())) {
            throw new SmcBusinessException("0001", "推送类型为空！");
        }
        if (CollectionUtils.isEmpty(reqBO.getList())) {
            throw new SmcBusinessException("0001", "推送列表为空！");
        }
        for (SmcMagicListBO list : reqBO.getList()) {
            // The commodity list is checked before the shop id, so an entry missing both reports
            // the empty material detail message.
            if (CollectionUtils.isEmpty(list.getCommodityList())) {
                throw new SmcBusinessException("0001", "物料信息明细为空！");
            }
            if (StringUtils.isBlank(list.getShopId())) {
                throw new SmcBusinessException("0001", "门店id为空！");
            }
            for (SmcMagieGoodsBO detail : list.getCommodityList()) {
                if (StringUtils.isBlank(detail.getCode())) {
                    throw new SmcBusinessException("0001", "物料编码为空！");
                }
                if (flag && StringUtils.isBlank(detail.getChangeType())) {
                    throw new SmcBusinessException("0001", "变更类型为空！");
                }
                // Only null is rejected, so a count of zero or below passes this check.
                if (detail.getCount() == null) {
                    throw new SmcBusinessException("0001", "变更数量为空！");
                }
            }
        }
    }

    /**
     * Returns one page of stock change objects of type "12", filtered by order id, org path, time
     * range and state, each with its detail lines and summed quantity. When the page has no
     * headers, rows stay empty but the paging fields are still read from page.
     */
    @Override
    public SmcRspPageBaseBO<SmcMagicBackQueryBO> queryMagic(SmcMagicQueryReqBO reqBO) {
        SmcRspPageBaseBO<SmcMagicBackQueryBO> result = new SmcRspPageBaseBO<>();
        // The same Page object goes to the mapper and is read again at the end for pageNo and the
        // totals in the response.
        Page<StockChangeObjectPO> page = new Page<>(reqBO.getPageNo(), reqBO.getPageSize());
        List<SmcMagicBackQueryBO> rows = new ArrayList<>();
        StockChangeObjectPO record = new StockChangeObjectPO();
        record.setRelativeObjectId(reqBO.getOrderId());  //退货单id
        record.setOrgTreePath(reqBO.getOrgPath());  //仓组织路径
        record.setStartTime(reqBO.getStartTime());  //提交时间起始
        record.setEndTime(reqBO.getEndTime());  //提交时间截至
        record.setObjectState(reqBO.getObjectState()); //退货状态
        record.setObjectType("12");
        List<StockChangeObjectPO> poList = stockChangeObjectMapper.getListPage(record, page);
        // Groups detail lines by objectId so that each header in the second loop can pick out its
        // own lines.
        Map<Long, List<BillDetailInfoPO>> billMap = new HashMap<>();
        List<Long> objId = new ArrayList<>();
        if (!CollectionUtils.isEmpty(poList)) {
            for (StockChangeObjectPO po : poList) {
                objId.add(po.getObjectId());
            }
            BillDetailInfoPO bill = new BillDetailInfoPO();
            // A single batch query by every object id on the page is used, instead of one query
            // per header.
            bill.setObjectIds(objId);
            List<BillDetailInfoPO> billList = billDetailInfoMapper.getList(bill);
            List<Long> skuIds = new ArrayList<>();
            if (!CollectionUtils.isEmpty(billList)) {
                for (BillDetailInfoPO bi : billList) {
                    skuIds.add(bi.getSkuId());
                    // Lines for the same object are appended in the order the mapper returned
                    // them.
                    if (billMap.containsKey(bi.getObjectId())) {
                        billMap.get(bi.getObjectId()).add(bi);
                    } else {
                        List<BillDetailInfoPO> list = new ArrayList<>();
                        list.add(bi);
                        billMap.put(bi.getObjectId(), list);
                    }
                }
            }
            // All collected sku ids go into one lookup, including repeats from several lines; the
            // call is made even when skuIds is empty.
            Map<Long, SmcSelectSkuAndSupListRspBO> skus = getGoods(skuIds);
            for (StockChangeObjectPO po : poList) {
                SmcMagicBackQueryBO bo = new SmcMagicBackQueryBO();
                List<SmcMagicDetailBO> detail = new ArrayList<>();
                List<BillDetailInfoPO> billLists = billMap.get(po.getObjectId());
                // Sum of the line quantities for this header, for example lines of 2 and 3 give 5;
                // it stays 0 when the header has no detail lines.
                Long count = 0L;
                if (!CollectionUtils.isEmpty(billLists)) {
                    // The shop name comes from the SKU of the first detail line only, so it stays
                    // null if that SKU is missing from the lookup, even when later lines' SKUs are
                    // found.
                    SmcSelectSkuAndSupListRspBO firstSku = skus.get(billLists.get(0).getSkuId());
                    String shopName = firstSku == null ? null : firstSku.getShopName();
                    for (BillDetailInfoPO b : billLists) {
                        SmcMagicDetailBO dBO = new SmcMagicDetailBO();
                        count = count + b.getBillDetailNum();
                        dBO.setCount(b.getBillDetailNum());  //退货数量
                        // The goods name is left unset for lines whose SKU the lookup did not
                        // return.
                        if (skus.containsKey(b.getSkuId())) {
                            dBO.setGoodsName(skus.get(b.getSkuId()).getSkuName());  //物料名称
                        }
                        dBO.setImsi(b.getImsi());
                        dBO.setMaterialId(b.getMaterialCode());  //物料编码
                        detail.add(dBO);
                    }
                    bo.setShopName(shopName);  //门店名称
                }
                bo.setCreateOperName(po.getCreateOperName());
                // The object id is turned into a String by concatenation.
                bo.setObjectId(po.getObjectId() + "");
                bo.setObjectState(po.getObjectState());  //退货状态
                bo.setOrderId(po.getRelativeObjectId());  //退货单id
                bo.setRemark(po.getRemark());
                bo.setUpdateTime(po.getUpdateTime());  //退货提交时间
                bo.setCount(count);  //退货数量
                bo.setDetail(detail);
                rows.add(bo);
            }
        }
        result.setPageNo(page.getPageNo());
        // total takes the page count, while recordsTotal takes the record count.
        result.setTotal(page.getTotalPages());
        result.setRecordsTotal(page.getTotalCount());
        result.setRows(rows);
        // Success is reported whenever the method returns; exceptions from the mapper or the SKU
        // service propagate instead.
        result.setRespCode("0000");
        result.setRespDesc("成功");
        return result;
    }

    /**
     * 获取sku信息列表
     *
     * @param skuids skuids
     * @return map
     */
    public Map<Long, SmcSelectSkuAndSupListRspBO> getGoods(List<Long> skuids) {
        // Indexes the returned SKU rows by skuId, so if several rows share one skuId the last one
        // wins; no returned rows gives an empty map.
        Map<Long, SmcSelectSkuAndSupListRspBO> map = new HashMap<>();
        SmcIntfSelectSkuAndSupListReqBO selectSkuAndSupListReqBO = new SmcIntfSelectSkuAndSupListReqBO();
        selectSkuAndSupListReqBO.setSkuIds(skuids);
        SmcIntfSelectSkuAndSupListRspBO selectSkuAndSupListRspBO =
                smcIntfSelectSkuAndSupListService.selectSkuAndSupList(selectSkuAndSupListReqBO);
        if (!CollectionUtils.isEmpty(selectSkuAndSupListRspBO.getRows())) {
            for (SmcSelectSkuAndSupListRspBO good : selectSkuAndSupListRspBO.getRows()) {
                map.put(good.getSkuId(), good);
            }
        }
        return map;
    }
}
