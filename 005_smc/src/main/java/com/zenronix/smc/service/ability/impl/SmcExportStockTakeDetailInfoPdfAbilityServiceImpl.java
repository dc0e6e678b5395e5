/*
 * Builds a landscape A4 PDF of one stock-take's results, uploads it and returns the stored path.
 * exportStockTakeDetailInfoPdf checks the stock-take number, copies the request into the
 * business-layer query, and stops early when no stock-take header comes back. Otherwise exportPdf
 * lays out the header fields, a per-warehouse summary with loss and gain totals, and a per-item
 * detail list, each row as its own table, then writes everything into an in-memory PDF and uploads
 * the bytes under a random name. Every cell value passes through convertNullToString, so null or
 * blank values give empty cells. doAddTextWatermark prepares two grey text watermarks, print time
 * and printer name, for a given PdfWriter.
 */
package com.zenronix.smc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.pdf.BaseFont;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;
import com.ohaotian.plugin.base.exception.BusinessException;
import com.ohaotian.plugin.file.FileClient;
import com.zenronix.smc.ability.SmcExportStockTakeDetailInfoPdfAbilityService;
import com.zenronix.smc.ability.bo.SmcExportStockTakeDetailInfoPdfAbilityRspBO;
import com.zenronix.smc.ability.bo.SmcQryStockTakeDetailInfoExtAbilityReqBO;
import com.zenronix.smc.api.common.bo.SmcStockTakeInfoBO;
import com.zenronix.smc.api.common.bo.SmcStockTakeTotalDetailInfoBO;
import com.zenronix.smc.api.common.bo.SmcStockTakeTotalInfoBO;
import com.zenronix.smc.exception.SmcBusinessException;
import com.zenronix.smc.service.busi.SmcQryStockTakeDetailInfoExtBusiService;
import com.zenronix.smc.service.busi.bo.SmcQryStockTakeDetailInfoExtBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcQryStockTakeDetailInfoExtBusiRspBO;
import com.zenronix.smc.service.utils.PdfUtil;
import com.zenronix.smc.service.utils.WatermarkInfoBO;
import com.zenronix.smc.util.DateUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.UUID;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

/**
 * Registered as an HSF provider for the ability interface with version 1.0.0 and group XLS_DEV,
 * which consumers must match to reach it.
 */
@HSFProvider(serviceVersion = "1.0.0", serviceGroup = "XLS_DEV", serviceInterface = SmcExportStockTakeDetailInfoPdfAbilityService.class)
public class SmcExportStockTakeDetailInfoPdfAbilityServiceImpl implements SmcExportStockTakeDetailInfoPdfAbilityService {
    /**
     * Used here only to log the uploaded path at debug level.
     */
    private static final Logger log = LoggerFactory.getLogger(SmcExportStockTakeDetailInfoPdfAbilityServiceImpl.class);


    /**
     * Business-layer query that supplies the header object and the summary and detail lists drawn
     * into the PDF.
     */
    @Autowired
    private SmcQryStockTakeDetailInfoExtBusiService smcQryStockTakeDetailInfoExtBusiService;

    /**
     * Stores the finished PDF bytes and returns the path handed back to the caller.
     */
    @Autowired
    private FileClient fileClient;
    /**
     * Remote directory for every generated PDF; each file gets a fresh UUID name inside it.
     */
    private static final String PATH = "resfile/tempFiles";

    /**
     * 盘库明细查询扩展接口（PDF导出）
     */
    @Override
    public SmcExportStockTakeDetailInfoPdfAbilityRspBO exportStockTakeDetailInfoPdf(SmcQryStockTakeDetailInfoExtAbilityReqBO abilityReqBO) {
        SmcExportStockTakeDetailInfoPdfAbilityRspBO rsp = new SmcExportStockTakeDetailInfoPdfAbilityRspBO();
        // Blank means null, empty or whitespace only; such a request fails with code 18007 before
        // any query runs.
        if (StringUtils.isBlank(abilityReqBO.getStocktakeNo())) {
            throw new SmcBusinessException("18007", "盘库明细查询扩展API入参【stocktakeNo】不能为空！");
        }
        SmcQryStockTakeDetailInfoExtBusiReqBO smcQryStockTakeDetailInfoBusiReqBO = new SmcQryStockTakeDetailInfoExtBusiReqBO();
        // Copies same-named properties onto the business request, so only fields whose names match
        // in both BOs carry over.
        BeanUtils.copyProperties(abilityReqBO, smcQryStockTakeDetailInfoBusiReqBO);
        //调用业务层中的盘库明细查询业务扩展接口
        SmcQryStockTakeDetailInfoExtBusiRspBO smcQryStockTakeDetailInfoBusiRspBO = smcQryStockTakeDetailInfoExtBusiService.qryStockTakeDetailInfo(smcQryStockTakeDetailInfoBusiReqBO);
        // exportPdf reads this header object without a null check, so this guard is required; the
        // reply still has success code 0000 but no filePath, and callers must check the path
        // rather than the code.
        if (null == smcQryStockTakeDetailInfoBusiRspBO.getSmcStockTakeInfoBO()) {
            rsp.setRespCode("0000");
            rsp.setRespDesc("明细查询结果为空！");
            return rsp;
        }
        String filePath = exportPdf(smcQryStockTakeDetailInfoBusiRspBO, abilityReqBO); //数据转换，并导出PDF

        rsp.setFilePath(filePath);
        rsp.setRespCode("0000");
        rsp.setRespDesc("盘库明细查询pdf导出成功！");
        return rsp;
    }


    /**
     * Builds the whole document in memory, closes it, uploads the bytes and returns the path the
     * file client reports.
     */
    private String exportPdf(SmcQryStockTakeDetailInfoExtBusiRspBO busiRspBO,SmcQryStockTakeDetailInfoExtAbilityReqBO abilityReqBO){
        String filePath = "";
        //创建要写入的流
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();

        //A4页面，页宽设置
        Document document = new Document(PageSize.A4.rotate(), -75, -75, 15, 40);
        PdfWriter pdfWriter = null;
        try {
            // The writer ties the document to byteArrayOutputStream and has to exist before
            // document.open() so the pages are recorded into that stream.
            pdfWriter = PdfWriter.getInstance(document, byteArrayOutputStream);
        } catch (DocumentException e) {
            e.printStackTrace();
        }

        //定义中文字体
        BaseFont baseFont;
        try {
            // STSong-Light with the UniGB-UCS2-H encoding is an iText Asian font, needed for the
            // Chinese labels to render; if it cannot be created the export aborts with code 8888.
            baseFont = BaseFont.createFont("STSong-Light", "UniGB-UCS2-H", false);
        } catch (Exception e) {
            throw new BusinessException("8888", "定义字体出错", e);
        }

        //设置字体格式
        Font titleFont = new Font(baseFont, 14, Font.BOLD);
        // Every label, header and data cell below uses this 8-point font; only the title uses the
        // 14-point bold one.
        Font contentFont = new Font(baseFont, 8, Font.NORMAL);

        //设置表格列数
        int COLUMNS = 20;

        // Opening comes after the writer is attached, as iText requires; the tables built below
        // reach the document only at the end, through addTableListToDoc.
        document.open();
        //获取所有数据
        SmcStockTakeInfoBO smcStockTakeInfoBO = busiRspBO.getSmcStockTakeInfoBO();
        List<SmcStockTakeTotalInfoBO> smcStockTakeTotalInfoBOs = busiRspBO.getSmcStockTakeTotalInfoBOs();
        // Both lists may be null or empty; the loops below test them with CollectionUtils.isEmpty
        // first.
        List<SmcStockTakeTotalDetailInfoBO> smcStockTakeTotalDetailInfoBOs = busiRspBO.getSmcStockTakeTotalDetailInfoBOs();

        // Collects every table in the order it is created, which is the order of the list passed
        // to addTableListToDoc.
        List<PdfPTable> tableList = new LinkedList<>();
        //标题
        PdfPTable titleTable = new PdfPTable(1);
        tableList.add(titleTable);
        // The title sits alone in a single-column table, centred and in the bold title font.
        PdfUtil.addCellToTable(titleTable, "盘库结果明细", titleFont, Element.ALIGN_CENTER, 5, 60F, 1, 0, null);

        //盘库明细查询RSP基本信息
        PdfPTable pdfPTable1 = new PdfPTable(20);//20列的表格
        // Holds five label/value pairs, shop, stock-take time, operator, monitor and remark, in
        // one 20-column table.
        tableList.add(pdfPTable1);

        //门店名称
        PdfUtil.addCellToTable(pdfPTable1, "门店名称:", contentFont, 0,  5,  20F,  2,  0,  null);
        // smcStockTakeInfoBO is non-null here, because the public method returns before calling
        // exportPdf when it is null.
        PdfUtil.addCellToTable(pdfPTable1,  convertNullToString(smcStockTakeInfoBO.getShopName()), contentFont, 0,  null,  null,  2,  0,  null);

        //盘库时间
        PdfUtil.addCellToTable(pdfPTable1, "盘库时间:", contentFont, 0,  5,  20F,  2,  0,  null);
        PdfUtil.addCellToTable(pdfPTable1,  convertNullToString(DateUtil.dateToStrLong(smcStockTakeInfoBO.getStocktakeTime())), contentFont, 0,  null,  null,  2,  0,  null);

        //盘库人
        PdfUtil.addCellToTable(pdfPTable1, "盘库人:", contentFont, 0,  5,  20F,  2,  0,  null);
        PdfUtil.addCellToTable(pdfPTable1,  convertNullToString(smcStockTakeInfoBO.getOperName()), contentFont, 0,  null,  null,  2,  0,  null);

        //监盘人
        PdfUtil.addCellToTable(pdfPTable1, "监盘人:", contentFont, 0,  5,  20F,  2,  0,  null);
        PdfUtil.addCellToTable(pdfPTable1,  convertNullToString(smcStockTakeInfoBO.getMonitorName()), contentFont, 0,  null,  null,  2,  0,  null);

        //备注
        PdfUtil.addCellToTable(pdfPTable1, "备注:", contentFont, 0,  5,  20F,  2,  0,  null);
        PdfUtil.addCellToTable(pdfPTable1,  convertNullToString(smcStockTakeInfoBO.getRemark()), contentFont, 0,  null,  null,  2,  0,  null);


        //盘库汇总信息
        PdfPTable pdfPTable2 = new PdfPTable(20);//20列的表格
        tableList.add(pdfPTable2);
        // A single empty cell given 20, the table's column count, separates the header block from
        // the summary section.
        PdfUtil.addCellToTable(pdfPTable2, "", contentFont, 0,  5,  20F,  20,  0,  null);

        // Four header cells each given 5 in a 20-column table; the summary rows and the totals row
        // below pass the same 5, so their cells line up under these headers.
        PdfPTable headTable1 = new PdfPTable(COLUMNS);
        tableList.add(headTable1);
        //盘库汇总信息列头行
        PdfUtil.addCellToTable(headTable1, "仓库", contentFont, 1,  5,  20F,  5,  null,  Element.ALIGN_CENTER);
        PdfUtil.addCellToTable(headTable1, "是否有差异", contentFont, 1,  5,  20F,  5,  null,  Element.ALIGN_CENTER);
        PdfUtil.addCellToTable(headTable1, "盘亏", contentFont, 1,  5,  20F,  5,  null,  Element.ALIGN_CENTER);
        PdfUtil.addCellToTable(headTable1, "盘盈", contentFont, 1,  5,  20F,  5,  null,  Element.ALIGN_CENTER);
        // Totals start at 0 so that null entries can simply be skipped; below they turn back into
        // null if they end at zero.
        Long stocktakeLossTotal = 0L;
        Long stocktakeMoreTotal = 0L;
        if (!CollectionUtils.isEmpty(smcStockTakeTotalInfoBOs)){
            // Each warehouse summary gets its own 20-column table, appended to tableList in list
            // order.
            for (SmcStockTakeTotalInfoBO bo:smcStockTakeTotalInfoBOs) {
                PdfPTable detailTable1 = new PdfPTable(COLUMNS);
                tableList.add(detailTable1);
                //盘库汇总信息明细行
                String diffFlagStr = "";
                // A null or blank flag leaves the cell empty; "0" shows 否 and any other non-blank
                // value shows 是.
                if (StringUtils.isNotBlank(bo.getDiffFlag())){
                    if ("0".equals(bo.getDiffFlag())) {
                        diffFlagStr = "否";
                    } else {
                        diffFlagStr = "是";
                    }
                }
                // A null loss or gain is left out of the sum but still printed as an empty cell
                // below; for example, losses 3, null and 4 give a total of 7.
                if (null != bo.getStocktakeLoss()) {
                    stocktakeLossTotal = stocktakeLossTotal +bo.getStocktakeLoss();
                }
                if (null != bo.getStocktakeMore()) {
                    stocktakeMoreTotal = stocktakeMoreTotal +bo.getStocktakeMore();
                }
                PdfUtil.addCellToTable(detailTable1,  convertNullToString(bo.getStockhouseName()), contentFont, 1,  null,  null,  5, null, null);
                PdfUtil.addCellToTable(detailTable1,  convertNullToString(diffFlagStr), contentFont, 1,  null,  null,  5, null, null);
                PdfUtil.addCellToTable(detailTable1,  convertNullToString(bo.getStocktakeLoss()), contentFont, 1,  null,  null,  5, null, null);
                PdfUtil.addCellToTable(detailTable1,  convertNullToString(bo.getStocktakeMore()), contentFont, 1,  null,  null,  5, null, null);
            }
        }
        // A zero total becomes null so convertNullToString prints an empty cell instead of 0; both
        // an empty summary list and losses of +2 and -2 leave the total blank.
        if (stocktakeLossTotal == 0){
            stocktakeLossTotal = null;
        }
        if (stocktakeMoreTotal == 0){
            stocktakeMoreTotal = null;
        }
        // The totals row is added even when there are no summary rows; its second cell stays empty
        // because the difference flag has no sum.
        PdfPTable detailTableTotal1 = new PdfPTable(COLUMNS);
        tableList.add(detailTableTotal1);
        PdfUtil.addCellToTable(detailTableTotal1,  convertNullToString("合计"), contentFont, 1,  null,  null,  5, null, null);
        PdfUtil.addCellToTable(detailTableTotal1,  convertNullToString(""), contentFont, 1,  null,  null,  5, null, null);
        PdfUtil.addCellToTable(detailTableTotal1,  convertNullToString(stocktakeLossTotal), contentFont, 1,  null,  null,  5, null, null);
        PdfUtil.addCellToTable(detailTableTotal1,  convertNullToString(stocktakeMoreTotal), contentFont, 1,  null,  null,  5, null, null);

        // A second full-width empty spacer, this one between the summary and the item detail
        // section.
        PdfPTable pdfPTable3 = new PdfPTable(20);//20列的表格
        tableList.add(pdfPTable3);
        PdfUtil.addCellToTable(pdfPTable3, "", contentFont, 0,  5,  20F,  20,  0,  null);
        // The detail header uses 14 columns with one cell per field, each given 1; each detail row
        // below also has 14 columns and 14 cells in the same order, so adding a field means
        // changing the header, the row and both column counts together.
        PdfPTable headTable2 = new PdfPTable(14);
        tableList.add(headTable2);
        //盘库明细信息列头行
        PdfUtil.addCellToTable(headTable2, "仓库", contentFont, 1,  5,  20F,  1,  null,  Element.ALIGN_CENTER);
        PdfUtil.addCellToTable(headTable2, "助记码", contentFont, 1,  5,  20F,  1,  null,  Element.ALIGN_CENTER);
        PdfUtil.addCellToTable(headTable2, "物料编码", contentFont, 1,  5,  20F,  1,  null,  Element.ALIGN_CENTER);
        PdfUtil.addCellToTable(headTable2, "商品名称", contentFont, 1,  5,  20F,  1,  null,  Element.ALIGN_CENTER);
        PdfUtil.addCellToTable(headTable2, "型号", contentFont, 1,  5,  20F,  1,  null,  Element.ALIGN_CENTER);
        PdfUtil.addCellToTable(headTable2, "品牌", contentFont, 1,  5,  20F,  1,  null,  Element.ALIGN_CENTER);
        PdfUtil.addCellToTable(headTable2, "颜色", contentFont, 1,  5,  20F,  1,  null,  Element.ALIGN_CENTER);
        PdfUtil.addCellToTable(headTable2, "内存", contentFont, 1,  5,  20F,  1,  null,  Element.ALIGN_CENTER);
        PdfUtil.addCellToTable(headTable2, "串号", contentFont, 1,  5,  20F,  1,  null,  Element.ALIGN_CENTER);
        PdfUtil.addCellToTable(headTable2, "自盘数量", contentFont, 1,  5,  20F,  1,  null,  Element.ALIGN_CENTER);
        PdfUtil.addCellToTable(headTable2, "账面数量", contentFont, 1,  5,  20F,  1,  null,  Element.ALIGN_CENTER);
        PdfUtil.addCellToTable(headTable2, "移出在途数量", contentFont, 1,  5,  20F,  1,  null,  Element.ALIGN_CENTER);
        PdfUtil.addCellToTable(headTable2, "实库数量", contentFont, 1,  5,  20F,  1,  null,  Element.ALIGN_CENTER);
        PdfUtil.addCellToTable(headTable2, "差异数量", contentFont, 1,  5,  20F,  1,  null,  Element.ALIGN_CENTER);
        // With a null or empty detail list only the header row of this section is printed.
        if (!CollectionUtils.isEmpty(smcStockTakeTotalDetailInfoBOs)) {
            for (SmcStockTakeTotalDetailInfoBO bo : smcStockTakeTotalDetailInfoBOs) {
                PdfPTable detailTable2 = new PdfPTable(14);
                tableList.add(detailTable2);
                //盘库明细信息明细行
                PdfUtil.addCellToTable(detailTable2, convertNullToString(bo.getStockhouseName()), contentFont, 1, null, null, 1, null, null);
                PdfUtil.addCellToTable(detailTable2, convertNullToString(bo.getExtSkuId()), contentFont, 1, null, null, 1, null, null);
                PdfUtil.addCellToTable(detailTable2, convertNullToString(bo.getMaterialId()), contentFont, 1, null, null, 1, null, null);
                PdfUtil.addCellToTable(detailTable2, convertNullToString(bo.getSkuName()), contentFont, 1, null, null, 1, null, null);
                PdfUtil.addCellToTable(detailTable2, convertNullToString(bo.getMfgSku()), contentFont, 1, null, null, 1, null, null);
                PdfUtil.addCellToTable(detailTable2, convertNullToString(bo.getBrandName()), contentFont, 1, null, null, 1, null, null);
                PdfUtil.addCellToTable(detailTable2, convertNullToString(bo.getColor()), contentFont, 1, null, null, 1, null, null);
                PdfUtil.addCellToTable(detailTable2, convertNullToString(bo.getRam()), contentFont, 1, null, null, 1, null, null);
                PdfUtil.addCellToTable(detailTable2, convertNullToString(bo.getImsiList()), contentFont, 1, null, null, 1, null, null);
                PdfUtil.addCellToTable(detailTable2, convertNullToString(bo.getStocktakeNum()), contentFont, 1, null, null, 1, null, null);
                PdfUtil.addCellToTable(detailTable2, convertNullToString(bo.getOldNum()), contentFont, 1, null, null, 1, null, null);
                PdfUtil.addCellToTable(detailTable2, convertNullToString(bo.getOnWayNum()), contentFont, 1, null, null, 1, null, null);
                PdfUtil.addCellToTable(detailTable2, convertNullToString(bo.getActNum()), contentFont, 1, null, null, 1, null, null);
                PdfUtil.addCellToTable(detailTable2, convertNullToString(bo.getDiffNum()), contentFont, 1, null, null, 1, null, null);
            }
        }

        //生成PDF表格
        PdfUtil.addTableListToDoc(document, tableList);
        // close() finishes writing the PDF into byteArrayOutputStream; reading the bytes before
        // this would give an incomplete file.
        document.close();

        //生成的PDF上传到默认上传路径中
        InputStream inputStream = new ByteArrayInputStream(byteArrayOutputStream.toByteArray());
        //文件名称
        String fileName = UUID.randomUUID() + ".pdf";
        //文件路径
        String path = fileClient.uploadFileByInputStream(PATH, fileName, inputStream);
        // The path returned by the file client is what the caller receives as filePath.
        log.debug("path:" + path);
        filePath = path;
        return filePath;
    }

    /**
     * Puts two watermark entries, print time and printer name, each with its own x/y position and
     * rotation value 30, into a list and passes it with grey colour to PdfUtil.addTextWatermark on
     * the given writer; the time is taken when this method runs and the name comes from getmName()
     * on the request.
     */
    private void doAddTextWatermark(PdfWriter pdfWriter, SmcQryStockTakeDetailInfoExtAbilityReqBO abilityReqBO) {
        List<WatermarkInfoBO> watermarkInfoList = new ArrayList<WatermarkInfoBO>();

        //打印时间
        WatermarkInfoBO watermarkInfoBO = new WatermarkInfoBO();
        watermarkInfoList.add(watermarkInfoBO);
        //水印文本内容
        watermarkInfoBO.setWaterMarkText("打印时间：" + DateUtil.dateToStr(new Date(), "yyyy-MM-dd HH:mm:ss"));
        //水印位置
        watermarkInfoBO.setX(300F);
        watermarkInfoBO.setY(310F);
        watermarkInfoBO.setRotation(30F);

        //打印人
        watermarkInfoBO = new WatermarkInfoBO();
        // The variable now points to a second, separate object; the first entry already stored in
        // the list keeps its own values.
        watermarkInfoList.add(watermarkInfoBO);
        //水印文本内容
        watermarkInfoBO.setWaterMarkText("打印人：" + abilityReqBO.getmName());
        //水印位置
        watermarkInfoBO.setX(320F);
        watermarkInfoBO.setY(270F);
        watermarkInfoBO.setRotation(30F);

        //设置水印
        PdfUtil.addTextWatermark(pdfWriter, watermarkInfoList, 0.5F, 0, BaseColor.GRAY, null, 20F);
    }
        /**
         * 将对象转换成String类型
         */
    private static String convertNullToString(Object obj) {
            // Null gives "", and so does any value whose String.valueOf text is blank; for example
            // " " gives "", 12L gives "12", and a non-blank String comes back unchanged.
            if (obj == null) {
                return "";
            }
            String value = String.valueOf(obj);
            if (StringUtils.isBlank(value)) {
                return "";
            }
            return value;
    }
}
