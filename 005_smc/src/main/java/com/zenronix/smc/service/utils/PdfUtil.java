/*
 * Helpers for building PDFs with iText: one installs a text watermark on every page, and the
 * others add tables to a document and styled cells to a table. The watermark is not drawn at once.
 * addTextWatermark registers a page event on the writer, and iText calls its onEndPage as each
 * page finishes, so it must be called before the pages to be marked are completed. Document errors
 * are rethrown as BusinessException with code "8888".
 */
package com.zenronix.smc.service.utils;

import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Font;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.pdf.BaseFont;
import com.itextpdf.text.pdf.PdfContentByte;
import com.itextpdf.text.pdf.PdfGState;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfPageEventHelper;
import com.itextpdf.text.pdf.PdfWriter;
import com.ohaotian.plugin.base.exception.BusinessException;

import java.io.IOException;
import java.util.List;

import org.springframework.util.CollectionUtils;

/**
 * @description 生成pdf工具类，基于itext
 **/
public class PdfUtil {

    /**
     * 功能描述: 设置pdf文档为文字水印
     *
     * @param: [pdfWriter 控制pdf文档的对象]
     * @return: void
     */
    public static void addTextWatermark(PdfWriter pdfWriter, List<WatermarkInfoBO> watermarkInfoList, float opacity, int alignment, BaseColor color, BaseFont baseFont, float size) {
        // A null writer is rejected up front, because the event could not be registered anywhere.
        if (pdfWriter == null) {
            throw new BusinessException("8888", "所传PdfWriter对象为null");
        }
        try {
            // A null baseFont falls back to an Asian CID font (STSongStd-Light with horizontal
            // UCS-2 encoding, not embedded) so Chinese text can render; if loading it fails, the
            // IOException or DocumentException becomes a BusinessException.
            if (baseFont == null) {
                //设置字符集（中文）
                baseFont = BaseFont.createFont("STSongStd-Light", "UniGB-UCS2-H", false);
            }
            //添加水印（文字）
            pdfWriter.setPageEvent(new TextWaterMarkPdfPageEvent(watermarkInfoList, opacity, alignment, color, baseFont, size));
        } catch (IOException | DocumentException e) {
            throw new BusinessException("8888", "设置水印出错", e);
        }
    }

    /**
     * Holds the watermark settings and redraws them on every page. Each list entry supplies its
     * own text, position and rotation, while font, size, color, opacity and alignment are shared
     * by all entries.
     */
    private static class TextWaterMarkPdfPageEvent extends PdfPageEventHelper {

        //        必传参数
        private List<WatermarkInfoBO> watermarkInfoList;

        //        可选参数
        //        水印文字
        private String waterMarkText;
        //        文字起始x
        private float x;
        //        文字起始y
        private float y;
        //        旋转角度
        private float rotation;
        //        透明度
        private float opacity;
        //        位置（左，右，中）
        private int alignment;
        //        文字颜色
        private BaseColor color;
        //        字体
        private BaseFont baseFont;
        //        文字大小
        private float size;

        /**
         * Single-watermark form; its text, x, y and rotation are used only when the list is null
         * or empty.
         */
        public TextWaterMarkPdfPageEvent(List<WatermarkInfoBO> watermarkInfoList, String waterMarkText, float x, float y, float rotation, float opacity, int alignment, BaseColor color, BaseFont baseFont, float size) {
            this.watermarkInfoList = watermarkInfoList;
            this.waterMarkText = waterMarkText;
            this.x = x;
            this.y = y;
            this.rotation = rotation;
            this.opacity = opacity;
            this.alignment = alignment;
            this.color = color;
            this.baseFont = baseFont;
            this.size = size;
        }


        public TextWaterMarkPdfPageEvent(List<WatermarkInfoBO> watermarkInfoList, float opacity, int alignment, BaseColor color, BaseFont baseFont, float size) {
            this.watermarkInfoList = watermarkInfoList;
            this.opacity = opacity;
            this.alignment = alignment;
            this.color = color;
            this.baseFont = baseFont;
            this.size = size;
        }

        /**
         * 功能描述:  依次显示多个水印到pdf中
         *
         * @param: [writer, document]
         * @return: void
         */
        @Override
        public void onEndPage(PdfWriter writer, Document document) {
            // Draws into the layer under the page content, so text and tables on the page cover
            // the watermark rather than the reverse.
            PdfContentByte waterMar = writer.getDirectContentUnder();
            waterMar.beginText();
//            设置不透明度
            PdfGState gs = new PdfGState();
            // Fill opacity runs from 0 (invisible) to 1 (opaque); for example 0.3 gives a faint
            // watermark.
            gs.setFillOpacity(opacity);
//        设置字体及大小
            waterMar.setFontAndSize(baseFont, size);
//            设置gState在pdf文档中
            waterMar.setGState(gs);
//            设置水印文字颜色
            waterMar.setColorFill(color);

//            水印集合不为空，说明要添加多个水印
            if (!CollectionUtils.isEmpty(watermarkInfoList)) {
//                遍历添加水印
                watermarkInfoList.forEach(watermarkInfoBO -> {
//            开始写入水印
                    waterMar.showTextAligned(alignment, watermarkInfoBO.getWaterMarkText(),
                            watermarkInfoBO.getX(), watermarkInfoBO.getY(), watermarkInfoBO.getRotation());
                });
            } else if (waterMarkText != null) {
//            开始写入水印
                waterMar.showTextAligned(alignment, waterMarkText, x, y, rotation);
            }
            // Closes the text block opened above; every page gets the begin/end pair even when
            // nothing was drawn.
            waterMar.endText();
            waterMar.stroke();
        }
    }

    /**
     * 功能描述: 将表格添加到pdf文档中
     *
     * @param: [document 文档对象, table 表格对象]
     * @return: void
     */
    public static void addTableToDoc(Document document, PdfPTable table) {
        // Adds the table at the current position of the document; a DocumentException, e.g. from a
        // document already closed, becomes a BusinessException.
        try {
            document.add(table);
        } catch (DocumentException e) {
            throw new BusinessException("8888", "pdf追加table出错", e);
        }
    }

    /**
     * 功能描述: 将多个表格加入文档
     *
     * @param: [document, tableList]
     * @return: void
     */
    public static void addTableListToDoc(Document document, List<PdfPTable> tableList) {
        // A null or empty list is a no-op.
        if (CollectionUtils.isEmpty(tableList)) {
            return;
        }
        // Tables are added in list order. The first failure escapes the loop, so tables before it
        // stay in the document and later ones are skipped.
        tableList.forEach(table -> {
            try {
                document.add(table);
            } catch (DocumentException e) {
                throw new BusinessException("8888", "pdf追加table出错", e);
            }
        });
    }

    /**
     * 功能描述: 向表格中添加单元格
     * 因添加字段过多而且每次添加不一样，因此设置非必传字段为包装类
     *
     * @param: [table, content 内容, font 字体, horizontalAlignment 水平对齐方式, verticalAlignment 垂直对齐方式
     * , fixedHeight 单元格高度]
     * @return: void
     */
    public static void addCellToTable(PdfPTable table, String content,
                                      Font font, Integer horizontalAlignment, Integer verticalAlignment, Float fixedHeight,
                                      Integer colspan, Integer border,Integer title) {
        // Each null optional keeps the PdfPCell default. colspan makes the cell cover several
        // table columns: in a 3-column table, a cell with colspan 2 followed by one with colspan 1
        // completes a row. border is a Rectangle side bitmask, where 0 means no border.
        PdfPCell cell = new PdfPCell(new Phrase(content, font));
//        设置高度，如果不为空的话
        if (fixedHeight != null) {
            cell.setFixedHeight(fixedHeight);
        }
        if (horizontalAlignment != null) {
            cell.setHorizontalAlignment(horizontalAlignment);
        }
        if (verticalAlignment != null) {
            cell.setVerticalAlignment(verticalAlignment);
        }
        if (colspan != null) {
            cell.setColspan(colspan);
        }
        if (border != null) {
            cell.setBorder(border);
        }
        // Any non-null title marks a header cell; its value is never read.
        if (null != title) {
            // 给表头设置背景颜色灰色
            cell.setBackgroundColor(BaseColor.LIGHT_GRAY);
        }
        table.addCell(cell);
    }

}
