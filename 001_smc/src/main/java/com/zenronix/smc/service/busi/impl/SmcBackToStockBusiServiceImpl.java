/*
 * Turns a return request into stock-change bills. The first order's store id is resolved to a
 * return storehouse, and that storehouse to its company id, which then replaces every order's shop
 * id. getGoods queries SKU and supplier rows for each order and expands them into detail lines
 * keyed by order id. backToStock passes each order's lines to addBill, which builds the request in
 * dealAtomReqParam and submits it to the bill atom service. Any validation or service failure is
 * raised as SmcBusinessException, so a success response means every order's bill was added.
 */
package com.zenronix.smc.service.busi.impl;

import com.alibaba.fastjson.JSONObject;
import com.ohaotian.authority.organisation.bo.OrgStorehouseBO;
import com.ohaotian.authority.organisation.bo.SelectOrgInfoReqBO;
import com.ohaotian.authority.organisation.service.SelectStoreInfoListService;
import com.zenronix.newretail.toolkit.util.snow.TkSnowFlakeUtils;
import com.zenronix.smc.api.ability.bo.SmcMagicListBO;
import com.zenronix.smc.api.ability.bo.SmcMagicStockAddReqBO;
import com.zenronix.smc.api.ability.bo.SmcMagieGoodsBO;
import com.zenronix.smc.api.base.SmcRspBaseBO;
import com.zenronix.smc.api.commodity.SmcIntfSelectSkuAndSupListService;
import com.zenronix.smc.api.common.bo.SmcBillSkuBO;
import com.zenronix.smc.bo.commodity.SmcIntfSelectSkuAndSupListReqBO;
import com.zenronix.smc.bo.commodity.SmcIntfSelectSkuAndSupListRspBO;
import com.zenronix.smc.bo.commodity.SmcSelectSkuAndSupListRspBO;
import com.zenronix.smc.dao.StockhouseInfoMapper;
import com.zenronix.smc.exception.SmcBusinessException;
import com.zenronix.smc.service.atom.SmcAddBillInfoAtomService;
import com.zenronix.smc.service.atom.bo.SmcAddBillInfoAtomReqBO;
import com.zenronix.smc.service.atom.bo.SmcAddBillInfoAtomRspBO;
import com.zenronix.smc.service.busi.SmcBackToStockBusiService;
import com.zenronix.smc.service.busi.bo.BillExtendInfoBO;
import com.zenronix.smc.service.busi.bo.StockChangeObjectBO;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SmcBackToStockBusiServiceImpl implements SmcBackToStockBusiService {

    private static final Logger log = LoggerFactory.getLogger(SmcBackToStockBusiServiceImpl.class);

    @Autowired
    private SmcIntfSelectSkuAndSupListService smcIntfSelectSkuAndSupListService;

    @Autowired
    private SmcAddBillInfoAtomService smcAddBillInfoAtomService;

    @Autowired
    private SelectStoreInfoListService selectStoreInfoListService;

    @Autowired
    private StockhouseInfoMapper stockhouseInfoMapper;

    @Override
    public SmcRspBaseBO backToStock(SmcMagicStockAddReqBO reqBO) {
        SmcRspBaseBO result = new SmcRspBaseBO();
        // 获取目的仓库

        Map<String, Long> houseMap = getHouse(reqBO);
        // getHouse stores a single entry keyed by the first order's shop id, so this lookup
        // returns that storehouse; the shop ids of later orders play no part in choosing it.
        Long storeHouseId =  houseMap.get(reqBO.getList().get(0).getShopId());
        log.debug("退货仓库id:" + storeHouseId);
        // The company id becomes the shop id for the SKU lookups below, and it must parse as a
        // long or Long.parseLong throws NumberFormatException.
        String companyId = stockhouseInfoMapper.selectCompanyId(storeHouseId);
        if (StringUtils.isBlank(companyId)) {
            throw new SmcBusinessException("8888", "主数据维护异常-机构/仓库不存在:未查询到仓库【" + storeHouseId + "】的门店ID");
        }
        Long shopId =  Long.parseLong(companyId);
        log.debug("退货门店id:" + shopId);
        // Every order is rewritten to the same shop id.
        for (SmcMagicListBO order: reqBO.getList()){
            // This runs before getGoods, which parses each order's shopId and queries goods under
            // this company id rather than the store id sent in the request.
            order.setShopId(shopId.toString());
        }
        // 获取入参中商品列表

        Map<Long, List<SmcSelectSkuAndSupListRspBO>> goodsMap = getGoods(reqBO);

        for (Map.Entry<Long, List<SmcSelectSkuAndSupListRspBO>> bill :goodsMap.entrySet()) {
            // One bill is created per order, linked to it, and each addBill call stands alone. If
            // a later order fails, bills already created are not undone here.
            addBill(storeHouseId, bill.getValue(), reqBO, bill.getKey());
        }
        // Reached only after every addBill call has returned; the bill ids they return are not
        // collected.
        result.setRespCode("0000");
        result.setRespDesc("成功");
        return result;
    }

    /**
     * Reads the generated bill id from the built request before submitting it, so the id does not
     * depend on the atom response. Any response code other than "0000" is rethrown as an 8888
     * SmcBusinessException with the service's description, which stops backToStock's loop at that
     * order.
     */
    public Long addBill(Long house, List<SmcSelectSkuAndSupListRspBO> goods, SmcMagicStockAddReqBO reqBO, Long orderId) {
        SmcAddBillInfoAtomReqBO atomReqBO = dealAtomReqParam(house, goods, reqBO, orderId);
        Long objId = atomReqBO.getStockChangeObjectBO().getObjectId();
        SmcAddBillInfoAtomRspBO atomRspBO = smcAddBillInfoAtomService.addObjectInfo(atomReqBO);
        if (!"0000".equals(atomRspBO.getRespCode())) {
            throw new SmcBusinessException("8888", atomRspBO.getRespDesc());
        }
        return objId;
    }

    /**
     * Builds the header, extension and detail parts around one snowflake bill id, linked to
     * orderId as the related bill, with state "01" and the given storehouse. Supplier id and name
     * come from the first goods line only. getGoods never stores an empty line list, because a
     * non-empty row set always yields at least one line, so goods.get(0) exists when called from
     * backToStock.
     */
    public SmcAddBillInfoAtomReqBO dealAtomReqParam(Long house, List<SmcSelectSkuAndSupListRspBO> goods, SmcMagicStockAddReqBO reqBO, Long orderId){
        //生成新的单据id
        Long objectId = TkSnowFlakeUtils.nextId();
        // 自提柜退货单据类型
        String changType = "12";
        // 生成单据所需要的参数
        String remark = "自提柜退货";

        SmcAddBillInfoAtomReqBO atomReqBO = new SmcAddBillInfoAtomReqBO();

        StockChangeObjectBO stockChangeObjectBO = new StockChangeObjectBO();
        stockChangeObjectBO.setObjectId(objectId);
        // 原单单号
        stockChangeObjectBO.setRelativeObjectId(orderId);
        stockChangeObjectBO.setObjectType(changType);
        stockChangeObjectBO.setObjectState("01");
        stockChangeObjectBO.setRemark(remark);
        // operId
        stockChangeObjectBO.setCreateOperId(reqBO.getmUserId());
        // operName
        stockChangeObjectBO.setCreateOperName(reqBO.getmName());
        stockChangeObjectBO.setCreateTime(new Date());
        stockChangeObjectBO.setStorehouseId(house);

        BillExtendInfoBO billExtendInfoBO = new BillExtendInfoBO();
        billExtendInfoBO.setObjectId(objectId);
        billExtendInfoBO.setSupplierId(goods.get(0).getVendorId());
        billExtendInfoBO.setSupplierName(goods.get(0).getVendorName());
        billExtendInfoBO.setStorehouseId(house);
        List<SmcBillSkuBO> newSkuList = new ArrayList<>();
        // Produces one bill detail per line: a serial-tracked material arrives as several lines
        // with count 1 and one imsi each, while any other material arrives as one line with the
        // requested count.
        for (SmcSelectSkuAndSupListRspBO item: goods){
            SmcBillSkuBO skuBO = new SmcBillSkuBO();
            skuBO.setBillDetailNum(item.getChangCount());
            skuBO.setCountryId(item.getCountyCode());
            skuBO.setImsi(item.getImsi());
            skuBO.setSkuId(item.getSkuId());
            skuBO.setImsiFlag(item.getHasSerialNumber());
            skuBO.setMaterialCode(item.getMaterialId());
            skuBO.setRemark(remark);
            skuBO.setNegativeFlag(item.getAllowNegativeStock());
            skuBO.setProvId(item.getProvinceCode());
            newSkuList.add(skuBO);
        }
        atomReqBO.setStockChangeObjectBO(stockChangeObjectBO);
        atomReqBO.setBillExtendInfoBO(billExtendInfoBO);
        atomReqBO.setBillDetailInfoBOList(newSkuList);
        return atomReqBO;
    }

    /**
     * Looks up the return storehouse for the first order's store id only and returns a one-entry
     * map from that store id to the parsed storehouse id. A null result or null storehouse id
     * throws, and a non-numeric storehouse id makes Long.parseLong throw NumberFormatException.
     */
    public Map<String, Long> getHouse (SmcMagicStockAddReqBO reqBO) {
        Map<String, Long> map = new HashMap<>();
        String storeId = reqBO.getList().get(0).getShopId();
        SelectOrgInfoReqBO req = new SelectOrgInfoReqBO();
        req.setStoreId(storeId);
        OrgStorehouseBO result = selectStoreInfoListService.selectStorehouseByStoreId(req);
        log.debug("权限返回" + JSONObject.toJSONString(result));
        if (result != null && result.getStorehouseId() != null) {
                map.put(storeId, Long.parseLong(result.getStorehouseId()));
                return map;
        } else {
                throw new SmcBusinessException("8888", "流程校验失败-机构/仓库不存在:门店没有退货仓库");
        }
    }

    /**
     * Checks each order's commodities against the SKU rows its shop has and returns the detail
     * lines keyed by order id. If two orders share an order id, the HashMap keeps only the later
     * order's lines.
     */
    public Map<Long, List<SmcSelectSkuAndSupListRspBO>> getGoods (SmcMagicStockAddReqBO reqBO){
        Map<Long, List<SmcSelectSkuAndSupListRspBO>> map = new HashMap<>();
        for (SmcMagicListBO list: reqBO.getList()) {
            Long shopId = Long.parseLong(list.getShopId());
            List<String> materialIds = new ArrayList<>();
            Map<String, SmcMagieGoodsBO> countMap = new HashMap<>();
            // countMap keeps the first commodity seen for each code, so a repeated code uses the
            // first entry's count and imsis, while materialIds keeps every occurrence; for codes
            // A, A, B the query lists three ids and pageSize is 3.
            for (SmcMagieGoodsBO good : list.getCommodityList()) {
                if (!countMap.containsKey(good.getCode())) {
                    countMap.put(good.getCode(), good);
                }
                materialIds.add(good.getCode());
            }
            // 调取权限 获取门店商品信息
            SmcIntfSelectSkuAndSupListReqBO selectSkuAndSupListReqBO = new SmcIntfSelectSkuAndSupListReqBO();
            selectSkuAndSupListReqBO.setShopId(shopId);
            selectSkuAndSupListReqBO.setMaterialIds(materialIds);
            // 分页大小取物料数量
            selectSkuAndSupListReqBO.setPageSize(materialIds.size());
            SmcIntfSelectSkuAndSupListRspBO selectSkuAndSupListRspBO = smcIntfSelectSkuAndSupListService.selectSkuAndSupList(selectSkuAndSupListReqBO);
            // An empty row set fails the whole request with code 18001; a material that is only
            // partly found is caught by the check after this loop.
            if (CollectionUtils.isEmpty(selectSkuAndSupListRspBO.getRows())) {
                throw new SmcBusinessException("18001", "流程校验失败-机构下商品不存在:当前移入门店[" + shopId + "]不存在物料为" + "[" + materialIds + "]的商品");
            }
            Map<String, SmcSelectSkuAndSupListRspBO> goodsMap = new HashMap<>();
            List<SmcSelectSkuAndSupListRspBO> lines = new ArrayList<>();
            for (SmcSelectSkuAndSupListRspBO good : selectSkuAndSupListRspBO.getRows()){
                // A material id that appears in two returned rows is rejected as a duplicate for
                // the shop rather than merged.
                if (!goodsMap.containsKey(good.getMaterialId())) {
                    // Serial-tracked rows need imsis whose number equals the requested count:
                    // count 3 with imsis a, b, c passes and yields three lines, while count 2 with
                    // three imsis throws.
                    if ("1".equals(good.getHasSerialNumber())){
                        if (CollectionUtils.isEmpty(countMap.get(good.getMaterialId()).getImsis())){
                            throw new SmcBusinessException("8888","流程校验失败-串号为空:"+good.getMaterialId()+"为有串号商品");
                        }
                        if (countMap.get(good.getMaterialId()).getCount().longValue() != countMap.get(good.getMaterialId()).getImsis().size()){
                            throw new SmcBusinessException("8888","流程校验失败-串号变更数量不符:变更数量与实际串号数不符");
                        }
                        // Each imsi makes a detail line of its own with count 1.
                        for (String imsis : countMap.get(good.getMaterialId()).getImsis()) {
                            SmcSelectSkuAndSupListRspBO line = new SmcSelectSkuAndSupListRspBO();
                            // Each line is a fresh copy of the row, so the per-imsi count and imsi
                            // do not overwrite the shared row object.
                            BeanUtils.copyProperties(good, line);
                            line.setChangCount(1L);
                            line.setChangType(countMap.get(good.getMaterialId()).getChangeType());
                            line.setImsi(imsis);
                            lines.add(line);
                        }
                        goodsMap.put(good.getMaterialId(), good);
                    } else {
                        // A row without serial numbers is itself used as the line and takes the
                        // requested count and change type.
                        good.setChangCount(countMap.get(good.getMaterialId()).getCount());
                        good.setChangType(countMap.get(good.getMaterialId()).getChangeType());
                        goodsMap.put(good.getMaterialId(), good);
                        lines.add(good);
                    }
                } else {
                    log.debug("重复的sku:"+good.getSkuId());
                    throw new SmcBusinessException("8888",good.getMaterialId()+"在"+good.getShopId()+"门店重复");
                }
            }
            // Every requested code must match a row; a code the shop lacks fails with 18001 and
            // names only that code.
            for (String mate : materialIds) {
                if (!goodsMap.containsKey(mate)){
                    throw new SmcBusinessException("18001", "流程校验失败-机构下商品不存在:当前移入门店[" + shopId + "]不存在物料为" + "[" + mate + "]的商品");
                }
            }
            // The order's detail lines are stored under its order id, one bill per order.
            map.put(list.getOrderId(), lines);
        }
        log.debug("变更库存的map:"+JSONObject.toJSONString(map));
        return map;
    }
}
