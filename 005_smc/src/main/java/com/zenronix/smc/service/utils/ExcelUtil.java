/*
 * Builds an .xlsx sheet that lists rows of string values under a header row, with a merged note
 * line above them, in a new or caller-supplied workbook. The public method lays out the sheet, and
 * the private helpers each create a new font or cell style in that workbook. Three styles are
 * created once per call and shared by all cells rather than made per cell.
 */
package com.zenronix.smc.service.utils;

import java.awt.Color;

import org.apache.poi.ss.usermodel.BorderStyle;
import org.apache.poi.ss.usermodel.FillPatternType;
import org.apache.poi.ss.usermodel.HorizontalAlignment;
import org.apache.poi.ss.usermodel.VerticalAlignment;
import org.apache.poi.ss.util.CellRangeAddress;
import org.apache.poi.xssf.usermodel.XSSFCell;
import org.apache.poi.xssf.usermodel.XSSFCellStyle;
import org.apache.poi.xssf.usermodel.XSSFColor;
import org.apache.poi.xssf.usermodel.XSSFFont;
import org.apache.poi.xssf.usermodel.XSSFRow;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.springframework.util.ObjectUtils;

public class ExcelUtil {

    /**
     * Adds a sheet to wb when one is passed, so name must not match an existing sheet, since POI
     * rejects duplicate sheet names. columnWidth entries are in 1/256 of a character width, and
     * only that many columns are sized. Every values row needs at least seven entries.
     */
    public static XSSFWorkbook getXSSFWorkbookDetail(String name, String[] title, String[][] values, XSSFWorkbook wb, int[] columnWidth) {

        if (wb == null) {
            wb = new XSSFWorkbook();

        }
        XSSFSheet sheet = wb.createSheet(name);
        // Row height is in twips (1/20 point), so 20 * 25 = 500 gives 25-point rows.
        sheet.setDefaultRowHeight((short) (20 * 25));
        for (int i = 0; i < columnWidth.length; i++) {
            sheet.setColumnWidth(i, columnWidth[i]);
        }
        // 创建第二行
        XSSFRow row = sheet.createRow((int) 1);

        // 下面将固定的头信息放在excel第二行
        // 创建一个居中格式
        XSSFCellStyle style = getStyletitle(wb);
        XSSFCellStyle style1 = getStyle(wb, false, HorizontalAlignment.CENTER);
        XSSFCellStyle style2 = getStyle(wb, true, HorizontalAlignment.LEFT);
        XSSFCell cell = null;
        for (int i = 0; i < title.length; i++) {
            cell = row.createCell(i);
            cell.setCellValue(title[i]);
            cell.setCellStyle(style);
        }
        // Data starts at row index 2, so values[0] lands in the third row, after the note row and
        // the header row.
        for (int i = 0; i < values.length; i++) {
            row = sheet.createRow(i + 2);
            // Only columns 0 to 6 are filled, whatever the title length, matching the merged note
            // range; a row with fewer than seven entries throws ArrayIndexOutOfBoundsException.
            for (int j = 0; j < 7; j++) {
                // 将内容按顺序赋给对应的列对象
                cell = row.createCell(j);
                cell.setCellStyle(style1);
                // Empty values and the literal text "null" leave the cell blank, but it still gets
                // the bordered style so the grid stays continuous.
                if (!ObjectUtils.isEmpty(values[i][j]) && !"null".equals(values[i][j])) {
                    cell.setCellValue(values[i][j]);

                }

            }

        }
        // Row 0 is created after the data rows; POI keys rows by index, so creation order does not
        // change where they appear.
        row = sheet.createRow((int) 0);
        cell = row.createCell(0);
        cell.setCellStyle(style2);
        cell.setCellValue("说明:批量撤回失败的物料统计如下");
        //得到一个CellRangeAddress
        CellRangeAddress region = new CellRangeAddress(0, 0, 0, 6);
        //合并单元格
        sheet.addMergedRegion(region);

        return wb;
    }

    /**
     * flag is a Boolean, so passing null throws NullPointerException on unboxing; each call adds a
     * new font to the workbook.
     */
    private static XSSFFont getFont(XSSFWorkbook wb, Boolean flag) {

        XSSFFont font = wb.createFont();
        //设置字体
        font.setFontName("宋体");
        //设置字体大小
        font.setFontHeightInPoints((short) 11);
        if (flag) {
            //字体加粗
            font.setBold(true);
        }
        return font;
    }

    private static XSSFCellStyle getStyletitle(XSSFWorkbook wb) {
        XSSFCellStyle style = wb.createCellStyle();
        // The light-blue fill shows only because the pattern is set to SOLID_FOREGROUND below;
        // with no fill pattern the foreground color is not rendered.
        XSSFColor color = new XSSFColor(new Color(197, 217, 241));
        //设置为居中
        style.setAlignment(HorizontalAlignment.CENTER);
        //设置背景颜色
        style.setFillForegroundColor(color);
        style.setFillPattern(FillPatternType.SOLID_FOREGROUND);
        // 生成一个字体
        style.setFont(getFont(wb, false));

        //设置边框
        style.setBorderTop(BorderStyle.THIN);
        style.setBorderBottom(BorderStyle.THIN);
        style.setBorderLeft(BorderStyle.THIN);
        style.setBorderRight(BorderStyle.THIN);
        style.setVerticalAlignment(VerticalAlignment.CENTER);

        return style;

    }

    /**
     * Serves the data cells (plain, centered) and the note cell (bold, left); both share thin
     * borders and vertical centering.
     */
    private static XSSFCellStyle getStyle(XSSFWorkbook wb, Boolean flag, HorizontalAlignment align) {

        XSSFCellStyle style = wb.createCellStyle();

        // 生成一个字体
        style.setFont(getFont(wb, flag));
        //设置边框
        style.setBorderTop(BorderStyle.THIN);
        style.setBorderBottom(BorderStyle.THIN);
        style.setBorderLeft(BorderStyle.THIN);
        style.setBorderRight(BorderStyle.THIN);
        style.setVerticalAlignment(VerticalAlignment.CENTER);
        //设置水平对齐方式
        style.setAlignment(align);
        return style;
    }
}
