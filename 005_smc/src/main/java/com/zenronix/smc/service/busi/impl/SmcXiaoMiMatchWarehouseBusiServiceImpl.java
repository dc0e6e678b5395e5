/*
 * Reserves, releases or ships stock in a physical warehouse for a list of order goods lines,
 * chosen by operType "04", "03" or "01". The entry method validates the request and merges goods
 * lines by material code into a per-code total and a rebuilt goods list. For each operation it
 * checks the warehouse and per-material stock, updates stock counts through the mapper, and
 * records a stock-change bill whose id links later serial-number log rows. Shipping also marks the
 * serial numbers as out of stock. The matCodes set, the per-code total map and skuMap are created
 * per call and passed between the private steps; dealParam must run first because it replaces the
 * goods list they read.
 */
package com.zenronix.smc.service.busi.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.authority.utils.BeanCoperUtils;
import com.zenronix.newretail.busi.service.DWhiteMaterialTraderBusiService;
import com.zenronix.newretail.toolkit.util.snow.TkSnowFlakeUtils;
import com.zenronix.smc.ability.bo.SmcXiaoMiMatchWhBO;
import com.zenronix.smc.ability.bo.SmcXiaoMiMatchWhReqBO;
import com.zenronix.smc.ability.bo.SmcXiaoMiMatchWhRspBO;
import com.zenronix.smc.api.common.bo.SmcBillSkuBO;
import com.zenronix.smc.dao.SmcStockInstanceLogMapper;
import com.zenronix.smc.dao.StockInfoMapper;
import com.zenronix.smc.dao.StockInstanceMapper;
import com.zenronix.smc.dao.StockSyncAbnormalMapper;
import com.zenronix.smc.dao.StockhouseInfoMapper;
import com.zenronix.smc.exception.SmcBusinessException;
import com.zenronix.smc.po.SmcStockInstanceLogPO;
import com.zenronix.smc.po.StockInfoPO;
import com.zenronix.smc.po.StockInstancePO;
import com.zenronix.smc.po.StockSyncAbnormalPO;
import com.zenronix.smc.po.StockhouseInfoPO;
import com.zenronix.smc.service.atom.SmcAddBillInfoAtomService;
import com.zenronix.smc.service.atom.SmcDicDictionaryAtomService;
import com.zenronix.smc.service.atom.bo.SmcAddBillInfoAtomReqBO;
import com.zenronix.smc.service.busi.SmcXiaoMiMatchWarehouseBusiService;
import com.zenronix.smc.service.busi.bo.BillExtendInfoBO;
import com.zenronix.smc.service.busi.bo.StockChangeObjectBO;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.ObjectUtils;

@Service
public class SmcXiaoMiMatchWarehouseBusiServiceImpl implements SmcXiaoMiMatchWarehouseBusiService{

    private static final Logger log = LoggerFactory.getLogger(SmcXiaoMiMatchWarehouseBusiServiceImpl.class);

    @Autowired
    private StockInfoMapper stockInfoMapper;

    @Autowired
    private StockhouseInfoMapper stockhouseInfoMapper;

    @Autowired
    private StockInstanceMapper stockInstanceMapper;

    @Autowired
    private StockSyncAbnormalMapper stockSyncAbnormalMapper;

    @Autowired
    private SmcStockInstanceLogMapper smcStockInstanceLogMapper;

    @Autowired
    private SmcAddBillInfoAtomService smcAddBillInfoAtomService;

    /**
     * Supplies the province stop-picking times, read only when a lock request is check-only.
     */
    @Autowired
    private SmcDicDictionaryAtomService smcDicDictionaryAtomService;

    /**
     * Used only to flag each merged goods line as white material or not before the response is
     * returned.
     */
    @Autowired
    private DWhiteMaterialTraderBusiService dWhiteMaterialTraderBusiService;

    /**
     * Returns the warehouse fields copied from the stock house record (lock and unlock only), the
     * merged goods list with a white-material flag per line, and code "0000". Any failed check or
     * mapper error surfaces as SmcBusinessException rather than as a failure code in the response.
     */
    @Override
    public SmcXiaoMiMatchWhRspBO realWhXiaoMi(SmcXiaoMiMatchWhReqBO reqBO) {
        log.debug("小米总部业务入参:{}",reqBO.toString());
        SmcXiaoMiMatchWhRspBO rspBO = new SmcXiaoMiMatchWhRspBO();
        //校验入参
        checkParams(reqBO);
        Set<String> matCodes = new HashSet<>();
        Map<String, Long> matCodeSaleNumMap = new HashMap<>();
        //处理入参，同一商品编码下有带串号的方法归类到串号
        this.dealParam(reqBO,matCodes,matCodeSaleNumMap);
        // Starts empty, so shipping and unknown operation types, which return no warehouse record,
        // copy only blank fields into the response.
        StockhouseInfoPO stockhouseInfoPO = new StockhouseInfoPO();
        switch (reqBO.getOperType()){
            //出库 01
            case "01":
                this.outStock(reqBO,matCodes,matCodeSaleNumMap);
                break;
            //锁库 04
            case "04":
                //进行锁库操作参数处理
                stockhouseInfoPO = this.lockRealWh(reqBO,matCodes,matCodeSaleNumMap);
                //只做校验，需要输出停止拣单时间
                if("1".equals(reqBO.getOnlyCheckFlag())){
                    //获取省份停止拣单时间
                    Map<String, String> provinceTime = smcDicDictionaryAtomService.queryDictByPcode("PROVINCE_STOP_PICKING_TIME").getStrMap();
                    //系统当前时间，格式:HHmmss
                    SimpleDateFormat df = new SimpleDateFormat("HHmmss");
                    String nowDateStr = df.format(new Date());
                    //当前仓库停止拣单时间
                    String stopPickingTime = "";
                    //如果没有库房级停止拣单时间则取省份停止拣单时间
                    if(StringUtils.isNotBlank(stockhouseInfoPO.getStopPickingTime())){
                        stopPickingTime = stockhouseInfoPO.getStopPickingTime();
                    }else if(provinceTime.containsKey(stockhouseInfoPO.getProvId())){
                        stopPickingTime = provinceTime.get(stockhouseInfoPO.getProvId());
                    }
                    //比较，如果当前时间大于停止拣单时间则输出仓库标识中选择中断仓库
                    if(StringUtils.isNotBlank(stopPickingTime) && Long.valueOf(nowDateStr) > Long.valueOf(stopPickingTime.replace(":",""))){
                        rspBO.setHouseCloseFlag("1");
                    }
                }
                break;
            // Unlock "03" checks the locked quantity before updating; any other operType falls to
            // default and touches no stock.
            case "03":
                //进行解锁操作参数处理
                stockhouseInfoPO = this.unlockRealWh(reqBO,matCodes,matCodeSaleNumMap);
                break;
            default:
                break;
        }
        //返回仓库信息
        BeanCoperUtils.copyProperties(stockhouseInfoPO,rspBO);
        //返回白物料
        reqBO.getGoods().forEach(e->{e.setIsWhiteMaterial(dWhiteMaterialTraderBusiService
                .selectWhiteMaterial(e.getMatCode()));
        });
        // The response goods is the merged list from dealParam, each line flagged above; for
        // shipping, the copied warehouse fields are blank because no record is returned.
        rspBO.setGoods(reqBO.getGoods());
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("操作成功");
        return rspBO;

    }

    /**
     * Runs the same check, update and bill sequence as locking, but always, checking the locked
     * quantity, and records the bill with object type "20".
     */
    private StockhouseInfoPO unlockRealWh(SmcXiaoMiMatchWhReqBO reqBO, Set<String> matCodes, Map<String, Long> matCodeSaleNumMap) {
        //解实体库存
        Set<String> imsis = new HashSet<>();
        //物料对应的仓库skuid
        Map<String,Long> skuMap = new HashMap<>();
        //校验实体仓信息
        StockhouseInfoPO stockhouseInfoPO = this.checkRealWhInfos(reqBO,"03",matCodes,matCodeSaleNumMap,skuMap);
        //修改库存
        this.modifyRealStockNum(reqBO,"03",matCodeSaleNumMap);
        //处理入参
        this.dealAtomReqParam(reqBO,imsis,skuMap,"20");
        return stockhouseInfoPO;
    }

    /**
     * 锁库校验
     * @param reqBO
     * @param matCodes
     * @param matCodeSaleNumMap
     * @return
     */
    private StockhouseInfoPO lockRealWh(SmcXiaoMiMatchWhReqBO reqBO, Set<String> matCodes, Map<String, Long> matCodeSaleNumMap) {
        //准备锁库
        Set<String> imsis = new HashSet<>();
        // With onlyCheckFlag "1" only the availability check runs, so no stock is changed and no
        // bill is written; the warehouse record is still returned for the stop-picking check.
        Map<String,Long> skuMap = new HashMap<>();
        //校验实体仓信息
        StockhouseInfoPO stockhouseInfoPO = this.checkRealWhInfos(reqBO,"04",matCodes,matCodeSaleNumMap,skuMap);
        //非只校验时才锁库
        if(!"1".equals(reqBO.getOnlyCheckFlag())){
            //修改库存
            this.modifyRealStockNum(reqBO,"04",matCodeSaleNumMap);
            //处理入参
            this.dealAtomReqParam(reqBO,imsis,skuMap,"19");
        }
        return stockhouseInfoPO;
    }

    /**
     * Shipping checks the locked quantity, updates counts, writes a bill of type "16", then links
     * the serial-number updates to that bill. The order matters because modifyImsiStockNum needs
     * both the bill id and the serial numbers that dealAtomReqParam collects into imsis.
     */
    private void outStock(SmcXiaoMiMatchWhReqBO reqBO, Set<String> matCodes, Map<String, Long> matCodeSaleNumMap) {
        //扣减实体仓实际库存
        Set<String> imsis = new HashSet<>();
        Map<String,Long> skuMap = new HashMap<>();
        this.checkRealWhInfos(reqBO,"01",matCodes,matCodeSaleNumMap,skuMap);
        this.modifyRealStockNum(reqBO,"01",matCodeSaleNumMap);
        Long linkNum = this.dealAtomReqParam(reqBO, imsis, skuMap, "16");
        //修改串号信息
        this.modifyImsiStockNum(reqBO,imsis,linkNum);
    }

    /**
     * Loads the active warehouse and the active stock rows for the requested codes, fills skuMap
     * keyed by materialCode+storehouseId, and checks quantities against the per-code totals from
     * dealParam.
     */
    private StockhouseInfoPO checkRealWhInfos(SmcXiaoMiMatchWhReqBO reqBO, String operType, Set<String> matCodes, Map<String, Long> matCodeSaleNumMap, Map<String, Long> skuMap) {
        StockhouseInfoPO stockhouseInfoPO = new StockhouseInfoPO();
        stockhouseInfoPO.setStorehouseId(reqBO.getRealWhId());
        stockhouseInfoPO.setStatus("1");
        //校验是否存在实体仓、校验状态是否正常
        StockhouseInfoPO stockhouseInfoPO1 = stockhouseInfoMapper.getModelBy(stockhouseInfoPO);
        if(ObjectUtils.isEmpty(stockhouseInfoPO1)){
            throw new SmcBusinessException("9999","未查到该实体仓信息!");
        }
        //校验对应实体仓下是否有对应的物料信息
        StockInfoPO stockInfoPO1 = new StockInfoPO();
        stockInfoPO1.setStorehouseId(reqBO.getRealWhId());
        stockInfoPO1.setMaterialCodes(new ArrayList<>(matCodes));
        stockInfoPO1.setStatus("1");
        List<StockInfoPO> stockInfoPOS = stockInfoMapper.getList(stockInfoPO1);
        // The row count must equal the number of distinct codes, so a code with no active row, or
        // with more than one, fails here.
        if(stockInfoPOS.size() !=  matCodes.size()){
            throw new SmcBusinessException("9999","没有查到库存记录!");
        }
        //校验库存是否充足
        stockInfoPOS.forEach(stockInfoPO -> {
            Long operNum = matCodeSaleNumMap.get(stockInfoPO.getMaterialCode());
            // Recorded before the quantity check so every returned row has an entry;
            // dealAtomReqParam rebuilds the same key from matCode and realWhId.
            skuMap.put(stockInfoPO.getMaterialCode()+stockInfoPO.getStorehouseId(),stockInfoPO.getSkuId());
            //锁库校验可变库存
            switch(operType){
                case "04":
                    if(stockInfoPO.getUnsaleNum()<operNum){
                        throw new SmcBusinessException("9999","物料【"+stockInfoPO.getMaterialCode()+"】库存不足!");
                    }
                    break;
                case "03" :
                case "01":
                    if(stockInfoPO.getLockNum()<operNum){
                        throw new SmcBusinessException("9999","物料【"+stockInfoPO.getMaterialCode()+"】锁库数量不足!");
                    }
                    break;
                default:
                    break;
            }
        });
        return stockhouseInfoPO1;
    }
    /**
     * Passes the per-code totals to one mapper update per operation; mapper exceptions are logged
     * and rethrown with code "0004", and unknown types do nothing.
     */
    private void modifyRealStockNum(SmcXiaoMiMatchWhReqBO reqBO, String operType,  Map<String, Long> matCodeSaleNumMap) {
        switch(operType){
            case "04":
                //实体库存解锁库存进行实体占库，并增加锁库存
                try {
                    stockInfoMapper.updateLockNumByWhIdANdMatCodesXm(reqBO.getRealWhId(),matCodeSaleNumMap);
                } catch (Exception e) {
                    log.error("实体占库失败："+e.getMessage());
                    throw new SmcBusinessException("0004","实体占库失败");
                }
                break;
                case "03" :
                //实体库存修改锁库存并减掉相应数量
                try {
                    stockInfoMapper.updateUnLockNumByWhIdANdMatCodesXm(reqBO.getRealWhId(),matCodeSaleNumMap);
                } catch (Exception e) {
                    log.error("解占实体库存失败："+e.getMessage());
                    throw new SmcBusinessException("0004","解占实体库存失败");
                }
                break;
            case "01" :
                //实体库存修改总库存已出库数量
                try {
                    stockInfoMapper.updateOutNumByWhIdANdMatCodes(reqBO.getRealWhId(),matCodeSaleNumMap);
                } catch (Exception e) {
                    log.error("出库实体库存失败："+e.getMessage());
                    throw new SmcBusinessException("0004","出库实体库存失败");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Builds and saves one stock-change bill for the whole request: a header with a new snowflake
     * id, an extension row with the same id, and detail rows per goods line or per serial number.
     * Returns that id so serial log rows can point at the bill.
     */
    private Long dealAtomReqParam(SmcXiaoMiMatchWhReqBO reqBO, Set<String> imsis, Map<String, Long> skuMap, String objectType) {
        Long objectId = TkSnowFlakeUtils.nextId();
        SmcAddBillInfoAtomReqBO atomReqBO = new SmcAddBillInfoAtomReqBO();
        //订单主表
        StockChangeObjectBO stockChangeObjectBO = new StockChangeObjectBO();
        stockChangeObjectBO.setObjectId(objectId);
        stockChangeObjectBO.setObjectType(objectType);
        stockChangeObjectBO.setInStoreNo(null);
        stockChangeObjectBO.setOutStoreNo(reqBO.getRealWhId());
        stockChangeObjectBO.setHandObjectId(null);
        stockChangeObjectBO.setObjectState("02");
        stockChangeObjectBO.setRemark("B2B下单 " + reqBO.getOrderId());
        // Long.parseLong throws NumberFormatException when orderId is null or not a plain number,
        // so callers must pass a numeric order id.
        stockChangeObjectBO.setRelativeObjectId(Long.parseLong(reqBO.getOrderId()));
        stockChangeObjectBO.setCreateOperId(reqBO.getmUserId());
        stockChangeObjectBO.setCreateOperName(reqBO.getmName());
        stockChangeObjectBO.setCreateTime(new Date());
        stockChangeObjectBO.setStorehouseId(reqBO.getRealWhId());

        atomReqBO.setStockChangeObjectBO(stockChangeObjectBO);
        //订单扩展表
        BillExtendInfoBO billExtendInfoBO = new BillExtendInfoBO();
        billExtendInfoBO.setObjectId(objectId);
        billExtendInfoBO.setStorehouseId(reqBO.getRealWhId());
        atomReqBO.setBillExtendInfoBO(billExtendInfoBO);
        //订单明细表
        List<SmcBillSkuBO> billDetails = new ArrayList<>();
        Set<String> matCodes = reqBO.getGoods().stream().map(item -> item.getMatCode()).collect(Collectors.toSet());
        for (SmcXiaoMiMatchWhBO detail : reqBO.getGoods()) {
            // Same concatenation as the skuMap key, e.g. code "M1" in warehouse "W2" gives "M1W2";
            // a key not present yields a null skuId.
            String key =detail.getMatCode()+reqBO.getRealWhId();
            if (CollectionUtils.isEmpty(detail.getImsis())) {
                SmcBillSkuBO billSkuBO = new SmcBillSkuBO();
                billSkuBO.setMaterialCode(detail.getMatCode());
                billSkuBO.setBillDetailNum(detail.getOperNum());
                billSkuBO.setStorehouseId(reqBO.getRealWhId());
                billSkuBO.setSkuId(skuMap.get(key));
                billDetails.add(billSkuBO);
            } else {
                for (String imsi : detail.getImsis()) {
                    SmcBillSkuBO billSkuBO = new SmcBillSkuBO();
                    billSkuBO.setMaterialCode(detail.getMatCode());
                    billSkuBO.setBillDetailNum(detail.getOperNum());
                    billSkuBO.setStorehouseId(reqBO.getRealWhId());
                    billSkuBO.setImsi(imsi);
                    billSkuBO.setSkuId(skuMap.get(key));
                    billDetails.add(billSkuBO);
                    imsis.add(imsi);
                }
            }
        }
        atomReqBO.setBillDetailInfoBOList(billDetails);
        smcAddBillInfoAtomService.addObjectInfo(atomReqBO);
        return objectId;
    }

    /**
     * Only shipping calls this; it returns at once when no goods line carried serial numbers.
     */
    private void modifyImsiStockNum(SmcXiaoMiMatchWhReqBO reqBO, Set<String> imsis,Long linkNum) {
        if (CollectionUtils.isEmpty(imsis)) {
            return;
        }
        // Fixed to "1", so the B2B flag is always passed and every log row gets the order remark.
        String isB2B = "1";
        List<StockInstancePO> stockInstancePOS = null;
        try {
            stockInstancePOS = stockInstanceMapper.selectBywhIdAndImsis(reqBO.getRealWhId(), imsis);
        } catch (Exception e) {
            log.error("查询串号信息失败：" + e.getMessage());
            throw new SmcBusinessException("0003", "查询串号信息失败");
        }
        Set<String> imsiSet = new HashSet<>();
        for (StockInstancePO imsiSnCodeIndexPO : stockInstancePOS) {
            imsiSet.add(imsiSnCodeIndexPO.getImsi());
        }
        log.debug("imsiSet" + JSON.toJSONString(imsiSet));
        // Serials requested but not found in this warehouse: requested {a,b,c} with found {a,b}
        // leaves {c}, which gets an abnormal record below while a and b continue.
        Set<String> tempSet = new HashSet<>();
        tempSet.addAll(imsis);
        tempSet.removeAll(imsiSet);
        if (CollectionUtils.isNotEmpty(tempSet)) {
            log.error("未查询到串号【" + tempSet + "】");
            for (SmcXiaoMiMatchWhBO detailBO : reqBO.getGoods()) {
                if (CollectionUtils.isEmpty(detailBO.getImsis())) {
                    continue;
                }
                detailBO.getImsis().forEach(item -> {
                    if (tempSet.contains(item)) {
                        try {
                            //插入串号同步异常记录
                            StockSyncAbnormalPO stockSyncAbnormalPO = new StockSyncAbnormalPO();
                            stockSyncAbnormalPO.setObjectType("10");
                            stockSyncAbnormalPO.setMaterialCode(detailBO.getMatCode());
                            stockSyncAbnormalPO.setImsi(item);
                            stockSyncAbnormalPO.setAbnormalReason("未查询到串号");
                            stockSyncAbnormalPO.setCreateOperId(reqBO.getmUserId());
                            stockSyncAbnormalPO.setCreateOperName(reqBO.getmName());
                            stockSyncAbnormalPO.setCreateTime(new Date());
                            stockSyncAbnormalMapper.insertSelective(stockSyncAbnormalPO);
                        } catch (Exception e1) {
                            // A failed abnormal-record insert is only logged, so the remaining
                            // serials are still processed.
                            log.error("记录串号同步异常信息失败：" + e1.getMessage());
                        }
                    }
                });
            }
        }
        // From here on only the serials found in the warehouse are updated and logged.
        imsis.clear();
        imsis.addAll(imsiSet);
        //库存层出库
        try {
            if (CollectionUtils.isNotEmpty(imsis)) {
                // Marks the found serials with status "04"; a failure aborts with code "0004".
                stockInstanceMapper.updateImsiStatusBatch("04", imsis, "1".equals(isB2B) ? "1" : null);
            }
        } catch (Exception e) {
            log.error("串号批量出库失败：" + e.getMessage());
            throw new SmcBusinessException("0004", "串号批量出库失败");
        }
        List<SmcStockInstanceLogPO> logPOS = new ArrayList<>();
        Date date = new Date();
        for (String imsi : imsis) {
            SmcStockInstanceLogPO po = new SmcStockInstanceLogPO();
            po.setId(TkSnowFlakeUtils.nextId());
            // linkNum is the bill id returned by dealAtomReqParam, tying each log row to that
            // bill.
            po.setObjectId(linkNum);
            po.setObjectType("10");
            po.setStorehouseId(reqBO.getRealWhId());
            po.setImsi(imsi);
            if ("1".equals(isB2B))
                po.setRemark("B2B下单 " + reqBO.getOrderId());
            po.setCreateTime(date);
            po.setCreateOperId(reqBO.getmUserId());
            po.setCreateOperName(reqBO.getmName());
            logPOS.add(po);
        }
        //插入串号详细记录
        try {
            if (CollectionUtils.isNotEmpty(logPOS)) {
                smcStockInstanceLogMapper.insertBatch(logPOS);
            }
        } catch (Exception e) {
            // Log insert failures are swallowed, so shipping still succeeds without history rows.
            log.error("记录串号出库历史失败：" + e.getMessage());
        }
    }

    /**
     * 处理入参格式
     * @param reqBO
     * @param matCodes
     * @param matCodeSaleNumMap
     */
    private void dealParam(SmcXiaoMiMatchWhReqBO reqBO, Set<String> matCodes, Map<String,Long> matCodeSaleNumMap) {
        // map holds lines without serials and map1 lines with serials, each keyed by material
        // code, while matCodeSaleNumMap sums operNum over all lines of a code whether or not they
        // carry serials.
        Map<String,SmcXiaoMiMatchWhBO> map = new HashMap<>();
        Map<String,SmcXiaoMiMatchWhBO> map1 = new HashMap<>();
        List<SmcXiaoMiMatchWhBO> details = new ArrayList<>();
        // Example: lines A×2 and A×3 without serials, B×1 [x] and B×1 [y] give totals A=5 and B=2,
        // and merged goods [A×5, B×2 with serials x,y].
        reqBO.getGoods().forEach(xiaoMiMatchWhBO -> {
            //添加物料编码
            matCodes.add(xiaoMiMatchWhBO.getMatCode());
            //添加物料对应的锁库数量
            matCodeSaleNumMap.put(xiaoMiMatchWhBO.getMatCode(),ObjectUtils.isEmpty(matCodeSaleNumMap.get(xiaoMiMatchWhBO.getMatCode()))
                    ?xiaoMiMatchWhBO.getOperNum().longValue():matCodeSaleNumMap.get(xiaoMiMatchWhBO.getMatCode()).longValue()+xiaoMiMatchWhBO.getOperNum().longValue());
            if(CollectionUtils.isEmpty(xiaoMiMatchWhBO.getImsis())){
                //不带串号
                SmcXiaoMiMatchWhBO smcXiaoMiMatchWhBO = map.get(xiaoMiMatchWhBO.getMatCode());
                if(smcXiaoMiMatchWhBO == null){
                    map.put(xiaoMiMatchWhBO.getMatCode(),xiaoMiMatchWhBO);
                }else{
                    // A merged line is a new object holding only matCode and the summed operNum,
                    // so other fields of the original lines are not carried over.
                    SmcXiaoMiMatchWhBO xiaoMiMatchWhBO1 = new SmcXiaoMiMatchWhBO();
                    xiaoMiMatchWhBO1.setOperNum(smcXiaoMiMatchWhBO.getOperNum()+xiaoMiMatchWhBO.getOperNum());
                    xiaoMiMatchWhBO1.setMatCode(xiaoMiMatchWhBO.getMatCode());
                    map.put(xiaoMiMatchWhBO.getMatCode(),xiaoMiMatchWhBO1);
                }
            }else{
                //带串号
                SmcXiaoMiMatchWhBO smcXiaoMiMatchWhBO = map1.get(xiaoMiMatchWhBO.getMatCode());
                if(smcXiaoMiMatchWhBO == null){
                    map1.put(xiaoMiMatchWhBO.getMatCode(),xiaoMiMatchWhBO);
                }else{
                    SmcXiaoMiMatchWhBO smcXiaoMiMatchWhBO1 = new SmcXiaoMiMatchWhBO();
                    smcXiaoMiMatchWhBO1.setOperNum(smcXiaoMiMatchWhBO.getOperNum()+xiaoMiMatchWhBO.getOperNum());
                    smcXiaoMiMatchWhBO1.setMatCode(xiaoMiMatchWhBO.getMatCode());
                    map1.put(xiaoMiMatchWhBO.getMatCode(),smcXiaoMiMatchWhBO1);
                }
            }
        });
        /**
         * 先组装不带串号明细
         */
        if(!map.isEmpty()){
            // Plain lines are added before serialized ones, and order within each group follows
            // HashMap iteration. A code present both with and without serials yields two merged
            // lines.
            map.forEach((matCode,smcMatchWhDetailBO)->{details.add(smcMatchWhDetailBO);});
        }
        /**
         * 再组装后续带串号数据
         */
        if(!map1.isEmpty()){
            map1.forEach((matCode,smcXiaoMiMatchWhBO) -> {
                SmcXiaoMiMatchWhBO smcXiaoMiMatchWhBO1 = new SmcXiaoMiMatchWhBO();
                smcXiaoMiMatchWhBO1.setMatCode(matCode);
                smcXiaoMiMatchWhBO1.setOperNum(smcXiaoMiMatchWhBO.getOperNum());
                // Collects serials from every original line of this code; the set union drops
                // duplicates.
                reqBO.getGoods().forEach(xiaoMiMatchWhBO -> {
                    if(xiaoMiMatchWhBO.getMatCode().equals(matCode) && CollectionUtils.isNotEmpty(xiaoMiMatchWhBO.getImsis())){
                        if(CollectionUtils.isNotEmpty(smcXiaoMiMatchWhBO1.getImsis())){
                            Set<String> set = xiaoMiMatchWhBO.getImsis().stream().collect(Collectors.toSet());
                            set.addAll(smcXiaoMiMatchWhBO1.getImsis());
                            smcXiaoMiMatchWhBO1.setImsis(new ArrayList<>(set));
                        }else{
                            smcXiaoMiMatchWhBO1.setImsis(xiaoMiMatchWhBO.getImsis());
                        }
                    }
                });
                details.add(smcXiaoMiMatchWhBO1);
            });
        }
        // Replaces the request's goods, so every later step and the response see the merged list.
        reqBO.setGoods(details);
        log.debug("占库处理后的参数:{}", JSONObject.toJSONString(reqBO));
    }

    /**
     * ObjectUtils.isEmpty treats null, empty strings and empty collections as empty, so a blank
     * operType or an empty goods list is rejected.
     */
    private void checkParams(SmcXiaoMiMatchWhReqBO reqBO) {
        if(ObjectUtils.isEmpty(reqBO)) {
            throw new SmcBusinessException("9999", "入参不能为空!");
        }
        if(ObjectUtils.isEmpty(reqBO.getOperType())){
            throw new SmcBusinessException("9999", "操作类型不能为空!");
        }
        if(ObjectUtils.isEmpty(reqBO.getRealWhId())){
            throw new SmcBusinessException("9999", "实体仓ID不能为空!");
        }
        if(ObjectUtils.isEmpty(reqBO.getGoods())){
            throw new SmcBusinessException("9999", "物料明细列表不能为空!");
        }
    }
}
