/*
 * Provides label operations for shop stock: checking RFID status, looking up SKUs by RFID or
 * serial code, building print labels and decoding printed QR codes back into SKU, serial code and
 * RFID. Printing runs through checkPrintParams for validation and defaults, then getPrintStockInfo
 * for the stock lookup, then a QR or RFID generator chosen by print type. A QR code is a
 * fixed-width join of an "XLS"-prefixed SKU field, an RFID field and a serial field, and
 * analysisQrcode and getImsi read the fields back at the same offsets. Public methods turn
 * failures into an unsuccessful SmcMergeStockRspBO with a code rather than throwing. A static main
 * builds an SQL update script from a JSON barcode export.
 */
package com.zenronix.smc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.newretail.toolkit.util.TKFileUtils;
import com.zenronix.newretail.toolkit.util.TkRandomUtils;
import com.zenronix.smc.api.ability.SmcQryLabelAbilityService;
import com.zenronix.smc.api.ability.bo.SmcMergeStockRspBO;
import com.zenronix.smc.api.ability.bo.SmcPrintLabelReqBO;
import com.zenronix.smc.api.ability.bo.SmcPrintLabelRspBO;
import com.zenronix.smc.api.ability.bo.SmcQryLabelReqBO;
import com.zenronix.smc.api.ability.bo.SmcQryLabelRspBO;
import com.zenronix.smc.api.ability.bo.SmcQueryRfidStatusReqBO;
import com.zenronix.smc.api.constants.SmcLabelConstants;
import com.zenronix.smc.dao.ShopStockInfoMapper;
import com.zenronix.smc.dao.StockInfoMapper;
import com.zenronix.smc.dao.StockInstanceMapper;
import com.zenronix.smc.exception.SmcBusinessException;
import com.zenronix.smc.po.RfidSkuRelationPO;
import com.zenronix.smc.po.ShopStockInfoPO;
import com.zenronix.smc.po.StockInfoPO;
import com.zenronix.smc.po.StockInstancePO;
import com.zenronix.smc.service.atom.RfidAtomService;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Exposed as an HSF provider of SmcQryLabelAbilityService; consumers must use the same service
 * group and version to reach it.
 */
@HSFProvider(serviceInterface = SmcQryLabelAbilityService.class, serviceGroup = "XLS_UAT", serviceVersion = "1.0.0")
public class SmcQryLabelAbilityServiceImpl implements SmcQryLabelAbilityService {

    private static final Logger log = LoggerFactory.getLogger(SmcQryLabelAbilityServiceImpl.class);

    /**
     * Counts RFID status, lists RFIDs and creates new RFID-to-SKU relations for printing.
     */
    @Autowired
    private RfidAtomService rfidAtomService;

    @Autowired
    private StockInstanceMapper stockInstanceMapper;

    @Autowired
    private StockInfoMapper stockInfoMapper;

    @Autowired
    private ShopStockInfoMapper shopStockInfoMapper;


    /**
     * Answers true when none of the given RFIDs in the shop has status "1". It also answers true
     * for a missing shop or an empty RFID list, and when the count query throws.
     */
    @Override
    public Boolean checkRfidStatus(SmcQueryRfidStatusReqBO reqBO) {

        if (null == reqBO.getShopId() || CollectionUtils.isEmpty(reqBO.getRfids())){
            log.error("入参为空");
            return true;
        }

        int count;
        try {
            count = rfidAtomService.countRfidStatus(reqBO.getRfids(), reqBO.getShopId(), "1");
        } catch (Exception e) {
            log.error("校验rfid是否出库失败：" + e.getMessage());
            return true;
        }
        log.debug("当前rfid中有【{}】个未出库", count);
        // For example, a count of 2 gives false and a count of 0 gives true.
        return count <= 0;
    }


    @Override
    public SmcMergeStockRspBO<List<SmcQryLabelRspBO>> listSkuByLabel(SmcQryLabelReqBO reqBO) {
        if (null == reqBO ||
                CollectionUtils.isEmpty(reqBO.getSkuInstanceCodeOrRfid())){
            log.error("入参为空");
            return new SmcMergeStockRspBO<>(false, "0001", "入参为空");
        }

        // A blank operType defaults to "0" (RFID lookup) and "1" selects the serial-code lookup.
        // Any other value falls to the default branch and returns a successful response with an
        // empty list.
        String qryType = StringUtils.isBlank(reqBO.getOperType()) ? "0" : reqBO.getOperType();
        List<SmcQryLabelRspBO> rspList = new ArrayList<>();
        switch (qryType){
            case "0" :
                // qryRfid returns null when nothing matches, so the success response can carry
                // null data instead of an empty list.
                rspList = qryRfid(reqBO);
                break;
            case "1" :
                rspList = qryInsAndBarcode(reqBO);
                break;
            default:
                break;
        }
        return new SmcMergeStockRspBO<>(true, "0000", "操作成功", rspList);
    }

    @Override
    public SmcMergeStockRspBO<List<SmcPrintLabelRspBO>> printLabels(SmcPrintLabelReqBO reqBO) {

        // checkPrintParams returns null when the request passes, and it also fills in a print type
        // and print size on reqBO, so it must run before anything reads those fields.
        SmcMergeStockRspBO<List<SmcPrintLabelRspBO>> checkRsp = checkPrintParams(reqBO);
        if (null != checkRsp){
            return checkRsp;
        }

        ShopStockInfoPO stockInfoPO;
        try {
            stockInfoPO = getPrintStockInfo(reqBO);
        }catch (BusinessException e){
            return new SmcMergeStockRspBO<>(false, e.getMsgCode(), e.getMessage());
        }catch (Exception e){
            log.error("查询库存信息失败：" + e.getMessage());
            return new SmcMergeStockRspBO<>(false, "9999", "查询库存信息失败");
        }

        // The private overload returns null for a print type other than "0" or "1". A
        // BusinessException from printRfid is not caught here.
        return new SmcMergeStockRspBO<>(true, "0000", "操作成功", printLabels(reqBO, stockInfoPO));
    }

    private List<SmcPrintLabelRspBO> printLabels(SmcPrintLabelReqBO reqBO, ShopStockInfoPO stockInfoPO){
        switch (reqBO.getPrintType()){
            case "1" :
                return printRfid(reqBO, stockInfoPO);
            case "0" :
                return printQrCode(reqBO, stockInfoPO);
            default:break;
        }
        return null;
    }

    /**
     * Each code is the SKU field, then the RFID field, then the serial field. Without an RFID the
     * RFID field is all zeros, which analysisQrcode reads back as null.
     */
    private List<SmcPrintLabelRspBO> printQrCode(SmcPrintLabelReqBO reqBO, ShopStockInfoPO stockInfoPO) {

        String code = "XLS" + TkRandomUtils.toFixdLengthString(stockInfoPO.getSkuId().longValue(), SmcLabelConstants.QRCODE_SIZE - "XLS".length());
        List<SmcPrintLabelRspBO> rspList = new ArrayList<>();

        // A serial-tracked item yields exactly one label, since checkPrintParams rejects serial
        // requests with a size above 1. Otherwise printSize identical labels are made with an
        // all-zero serial field.
        if (StringUtils.isNotBlank(stockInfoPO.getImsi())){
            String instanceCode = stockInfoPO.getImsi();
            String erpCode;
            // The serial code is embedded directly only if it fits the field and has no leading
            // "0". getImsi strips leading zeros on decode, so a code starting with "0" would not
            // read back correctly. Such codes, and codes that are too long, are encoded as "IM"
            // plus the instance id instead.
            if (instanceCode.length() <= SmcLabelConstants.SERAIL_CODE_SIZE && !instanceCode.startsWith("0")){
                erpCode = TkRandomUtils.toFixdLengthString(instanceCode, SmcLabelConstants.SERAIL_CODE_SIZE);
            } else {
                erpCode = "IM" + TkRandomUtils.toFixdLengthString(stockInfoPO.getImsiId().longValue(), SmcLabelConstants.SERAIL_CODE_SIZE - "IM".length());
            }

            String rfIdCode = TkRandomUtils.toFixdLengthString("0", SmcLabelConstants.RFID_CODE_SIZE);
            String qrCode = code + rfIdCode + erpCode;
            SmcPrintLabelRspBO label = new SmcPrintLabelRspBO();
            label.setQrCode(qrCode);
            rspList.add(label);
        } else {
            for (int i = 0; i < reqBO.getPrintSize(); i++){
                String rfIdCode = TkRandomUtils.toFixdLengthString("0", SmcLabelConstants.RFID_CODE_SIZE);
                String erpCode = TkRandomUtils.toFixdLengthString("0", SmcLabelConstants.SERAIL_CODE_SIZE);
                String qrCode = code + rfIdCode + erpCode;
                SmcPrintLabelRspBO label = new SmcPrintLabelRspBO();
                label.setQrCode(qrCode);
                rspList.add(label);
            }


        }

        return rspList;
    }

    @Override
    public SmcMergeStockRspBO<List<SmcPrintLabelRspBO>> listSkuByQrCode(SmcQryLabelReqBO reqBO) {
        if (null == reqBO ||
                CollectionUtils.isEmpty(reqBO.getCodeList())){
            log.error("二维码为空");
            return new SmcMergeStockRspBO<>(false, "0001", "二维码为空");
        }

        List<String> qRcode = reqBO.getCodeList();
        List<SmcPrintLabelRspBO> list = new ArrayList<>();
        for (String qrcode : qRcode) {
            // Only codes shorter than QRCODE_TOTAL_SIZE are rejected. Longer codes pass, and any
            // characters past the fixed offsets are ignored.
            if (SmcLabelConstants.QRCODE_TOTAL_SIZE > qrcode.length()){
                log.error("二维码长度错误");
                return new SmcMergeStockRspBO<>(false, "0007", "二维码长度错误");
            }

            SmcPrintLabelRspBO skuStockBO = new SmcPrintLabelRspBO();
            try {
                // The first bad code aborts the whole batch and returns its error. A non-numeric
                // SKU field throws NumberFormatException, which the generic branch reports as
                // "9999".
                analysisQrcode(skuStockBO, qrcode);
            }catch (SmcBusinessException e){
                return new SmcMergeStockRspBO<>(false, e.getMsgCode(), e.getMessage());
            }catch (Exception e){
                log.error("解析二维码异常：" + e.getMessage());
                return new SmcMergeStockRspBO<>(false, "9999", "解析二维码异常");
            }
            list.add(skuStockBO);
        }

        return new SmcMergeStockRspBO<>(true, "0000", "操作成功", list);
    }

    /**
     * Reads the SKU field between the "XLS" prefix and QRCODE_SIZE. The SKU must have a stock row
     * with status "1", otherwise SmcBusinessException "0002" is thrown.
     */
    private void analysisQrcode(SmcPrintLabelRspBO skuStockBO, String qrCode){
        String skuIdStr = qrCode.substring("XLS".length(), SmcLabelConstants.QRCODE_SIZE);
        Long skuId = Long.parseLong(skuIdStr);

        checkSkuIdStatus(skuId);
        // Must be set before getImsi, which filters the instance lookup by getCenterSkuId.
        skuStockBO.setCenterSkuId(skuId);

        getImsi(qrCode, skuStockBO);

        String rfidCode = qrCode.substring(SmcLabelConstants.QRCODE_SIZE, SmcLabelConstants.QRCODE_SIZE + SmcLabelConstants.RFID_CODE_SIZE);
        // An all-zero RFID field means no RFID was encoded, so null is stored instead of the
        // zeros.
        if (Pattern.matches("^([0]+)$", rfidCode)){
            rfidCode = null;
        }
        skuStockBO.setRfid(rfidCode);
        skuStockBO.setSkuInstanceRfid(rfidCode);
    }

    private void getImsi(String qrCode, SmcPrintLabelRspBO skuStockBO) {
        // An all-zero serial field means the label has no serial code, and the result is left
        // without an instance code.
        String serialCode = qrCode.substring(SmcLabelConstants.QRCODE_SIZE + SmcLabelConstants.RFID_CODE_SIZE, SmcLabelConstants.QRCODE_TOTAL_SIZE);
        if (Pattern.matches("^([0]+)$", serialCode)){
            return;
        }

        Long skuInstanceId = null;
        String imsi = null;
        // An "IM" field is decoded as an instance id; otherwise the leading zeros are stripped and
        // the rest is uppercased to rebuild the serial code. For example, "IM" followed by the
        // digits 0000123 decodes to id 123.
        if (serialCode.startsWith("IM")){
            skuInstanceId = Long.valueOf(serialCode.replace("IM", ""));
        }else {
            imsi= serialCode.replaceAll("^(0+)", "").toUpperCase();
        }

        StockInstancePO record = new StockInstancePO();
        record.setId(skuInstanceId);
        record.setImsi(imsi);
        record.setSkuId(skuStockBO.getCenterSkuId());
        record.setStatus("01");
        // The match must belong to the decoded SKU and have status "01"; otherwise
        // SmcBusinessException "0002" is thrown.
        StockInstancePO skuInstancePO = stockInstanceMapper.getModelBy(record);
        if (null == skuInstancePO){
            log.error("串码不存在或不是可售状态");
            throw new SmcBusinessException("0002", "串码不存在或不是可售状态");
        }

        skuStockBO.setSkuInstanceCode(skuInstancePO.getImsi());
    }

    private void checkSkuIdStatus(Long skuId) {

        StockInfoPO stockInfoPO = new StockInfoPO();
        stockInfoPO.setSkuId(skuId);
        stockInfoPO.setStatus("1");
        List<StockInfoPO> stockInfoPOS = stockInfoMapper.getList(stockInfoPO);
        if (CollectionUtils.isEmpty(stockInfoPOS)){
            log.error("库存不存在或已售罄");
            throw new SmcBusinessException("0002", "库存不存在或已售罄");
        }
    }

    private ShopStockInfoPO getPrintStockInfo(SmcPrintLabelReqBO reqBO) {
        ShopStockInfoPO record = new ShopStockInfoPO();
        record.setSkuId(reqBO.getCenterSkuId());
        record.setShopId(reqBO.getShopId());
        // The request's serial code narrows the stock lookup; no match throws BusinessException
        // "0002".
        record.setImsi(reqBO.getSkuInstanceErpCode());
        //查询库存表
        ShopStockInfoPO stockInfoPO = shopStockInfoMapper.selectBySkuIdAndShopId(record);
        if (null == stockInfoPO){
            log.error("商品不存在或已售罄");
            throw new BusinessException("0002", "商品不存在或已售罄");
        }
        // For items with imsiFlag "1" a serial code is required, and it is copied onto the PO.
        // printQrCode and printRfid decide the single-serial case from the PO's imsi.
        if (!"1".equals(stockInfoPO.getImsiFlag())){
            return stockInfoPO;

        } else {
            if (StringUtils.isBlank(reqBO.getSkuInstanceErpCode())){
                log.error("商品串码必填");
                throw new BusinessException("0001", "商品串码必填");
            }
            stockInfoPO.setImsi(reqBO.getSkuInstanceErpCode());
            return stockInfoPO;
        }
    }


    private SmcMergeStockRspBO<List<SmcPrintLabelRspBO>> checkPrintParams(SmcPrintLabelReqBO reqBO) {
        if (null == reqBO ||
                null == reqBO.getCenterSkuId() ||
                null == reqBO.getShopId()){
            log.error("skuId和门店Id必填");
            return new SmcMergeStockRspBO<>(false, "0001", "skuId和门店Id必填");
        }

        if (StringUtils.isBlank(reqBO.getPrintType())){
            reqBO.setPrintType("0");
        }

        if (null == reqBO.getPrintSize()){
            reqBO.setPrintSize(1);
        }

        // Runs after printSize defaults to 1, so a serial request without a size passes. One with
        // printSize 2 fails with "0013".
        if (StringUtils.isNotBlank(reqBO.getSkuInstanceErpCode()) && reqBO.getPrintSize() > 1){
            log.error("根据串码每次只能打印一个标签");
            return new SmcMergeStockRspBO<>(false, "0013", "根据串码每次只能打印一个标签");
        }

        return null;
    }

    private List<SmcPrintLabelRspBO> printRfid(SmcPrintLabelReqBO reqBO, ShopStockInfoPO stockInfoPO) {

        RfidSkuRelationPO rfidSkuRelationPO = new RfidSkuRelationPO();
        rfidSkuRelationPO.setShopId(reqBO.getShopId());
        rfidSkuRelationPO.setCenterSkuId(reqBO.getCenterSkuId());
        // The instance code is passed only when the stock row carries a serial code, binding the
        // new RFID to that instance.
        if (StringUtils.isNotBlank(stockInfoPO.getImsi())){
            rfidSkuRelationPO.setInstanceCode(reqBO.getSkuInstanceErpCode());
        }

        // Asks for printSize relations; an empty result throws BusinessException "0002", which the
        // public printLabels does not catch.
        List<RfidSkuRelationPO> rfidSkuRelationPOS = rfidAtomService.saveRfidSkuRelation(rfidSkuRelationPO, reqBO.getPrintSize());
        if (CollectionUtils.isEmpty(rfidSkuRelationPOS)){
            log.error("未获取rfid");
            throw new BusinessException("0002", "未获取rfid");
        }

        List<SmcPrintLabelRspBO> rspList = new ArrayList<>();

        for (RfidSkuRelationPO po : rfidSkuRelationPOS){
            SmcPrintLabelRspBO label = new SmcPrintLabelRspBO();
            label.setRfid(po.getRfid());
            label.setRePasteFlag(false);
            //如果为标品，生成二维码
            if (StringUtils.isBlank(po.getInstanceCode())){
                String rfIdCode = TkRandomUtils.toFixdLengthString(po.getRfid(), SmcLabelConstants.RFID_CODE_SIZE);
                String erpCode = TkRandomUtils.toFixdLengthString("0", SmcLabelConstants.SERAIL_CODE_SIZE);
                String qrCode = "XLS" + TkRandomUtils.toFixdLengthString(po.getCenterSkuId().longValue(), SmcLabelConstants.QRCODE_SIZE - "XLS".length()) + rfIdCode + erpCode;
                label.setQrCode(qrCode);

                label.setRePasteFlag(true);
            }
            rspList.add(label);
        }

        return rspList;
    }

    /**
     * 根据串码或erp码查询标签信息
     * @param reqBO
     * @return
     */
    private List<SmcQryLabelRspBO> qryInsAndBarcode(SmcQryLabelReqBO reqBO) {
        // Device type "01" drops the status filter, so instances in any status match; other
        // devices only see status "01".
        String insStatus = "01".equals(reqBO.getDeviceType()) ? null : "01";

        StockInstancePO stockInstancePO = new StockInstancePO();
        stockInstancePO.setImsis(reqBO.getSkuInstanceCodeOrRfid());
        stockInstancePO.setStatus(insStatus);
        // Matches on the whole list of codes in one query, so the result can hold fewer or more
        // rows than were requested.
        List<StockInstancePO> instancePOS = stockInstanceMapper.getList(stockInstancePO);

        return insInfoToRspBOs(instancePOS, reqBO.getShopId());
    }

    private List<SmcQryLabelRspBO> stockInfoToRspBOs(List<StockInfoPO> pos, Long shopId) {
        List<SmcQryLabelRspBO> rspList = new ArrayList<>(pos.size());
        for (StockInfoPO po : pos){
            SmcQryLabelRspBO bo = new SmcQryLabelRspBO();
            bo.setShopId(shopId);
            bo.setSkuId(po.getSkuId());
            bo.setBarCode(po.getSkuBarcode());
            // A blank imsiFlag is reported as "0".
            bo.setImsiFlag(StringUtils.isBlank(po.getImsiFlag()) ? "0" : po.getImsiFlag());
            rspList.add(bo);
        }
        return rspList;
    }

    private List<SmcQryLabelRspBO> insInfoToRspBOs(List<StockInstancePO> instancePOS, Long shopId) {
        List<SmcQryLabelRspBO> rspList = new ArrayList<>(instancePOS.size());
        for (StockInstancePO po : instancePOS){
            SmcQryLabelRspBO bo = new SmcQryLabelRspBO();
            bo.setSkuId(po.getSkuId());
            bo.setShopId(shopId);
            bo.setImsi(po.getImsi());
            bo.setStorehouseId(po.getStorehouseId());
            rspList.add(bo);
        }

        return rspList;
    }

    /**
     * 根据rfid或erp码查询标签信息
     * @param reqBO
     * @return
     */
    private List<SmcQryLabelRspBO> qryRfid(SmcQryLabelReqBO reqBO) {
        //查询rfid
        String rfidStatus = "01".equals(reqBO.getDeviceType()) ? null : "1";
        // Device type "01" lists RFIDs in any status; other devices only see status "1".
        List<RfidSkuRelationPO> rfids = rfidAtomService.listRfid(reqBO.getSkuInstanceCodeOrRfid(), rfidStatus);
        if (CollectionUtils.isEmpty(rfids)){
            return null;
        }
        List<SmcQryLabelRspBO> rspList = new ArrayList<>(rfids.size());
        for (RfidSkuRelationPO po : rfids){
            SmcQryLabelRspBO bo = new SmcQryLabelRspBO();
            bo.setImsi(po.getInstanceCode());
            bo.setRfid(po.getRfid());
            bo.setShopId(po.getShopId());
            bo.setSkuId(po.getCenterSkuId());
            rspList.add(bo);
        }
        return rspList;
    }

    /**
     * Reads the whole JSON array file into one string, then writes one update statement per valid
     * barcode to a script file.
     */
    private static void createSql() throws IOException {
        StringBuilder content = new StringBuilder();
        Stream<String> contentSt = Files.lines(Paths.get("/Users/someuser/Desktop/barcode.json"), StandardCharsets.UTF_8);
        for (Object str : contentSt.toArray()){
            content.append(str);
        }
        JSONArray array = JSONArray.parseArray(content.toString());
        StringBuilder sql = new StringBuilder();
        for (int i = 0 ; i < array.size(); i++){
            JSONObject json = array.getJSONObject(i);
            String barCode = json.getString("bar_code").trim();
            String matCode = json.getString("material_code");
            if (StringUtils.isBlank(barCode)){
                continue;
            }

            // A barcode must be "69" followed by exactly 11 digits: 6901234567892 passes, while
            // 690123 is printed as a format error and skipped. Because only digits get through,
            // the barcode is appended without quote escaping, unlike the material code.
            if (!Pattern.matches("^69\\d{11}$", barCode)){
                System.out.println(barCode + "格式错误");
                continue;
            }
            // 转义单引号，防止生成的SQL被注入
            sql.append("update d_prov_goods set bar_code='").append(barCode).append("' where material_id='").append(StringUtils.replace(matCode, "'", "''")).append("' and province_code='").append("';");
            sql.append("\n");
        }

        // The script is written in one call after the loop, so nothing is written if parsing fails
        // part way.
        TKFileUtils.write("/Users/someuser/Desktop/barcode.sql", sql.toString());
    }

    public static void main(String[] args) throws IOException {
        createSql();
    }
}
