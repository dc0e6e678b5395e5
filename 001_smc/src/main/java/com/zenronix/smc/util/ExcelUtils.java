package com.zenronix.smc.util;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellType;
import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.DateUtil;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.xssf.usermodel.XSSFRow;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

/**
 * Reads the rows of an uploaded Excel file (xls through HSSF, xlsx through XSSF) and turns cells
 * into text. The workbook is read whole into memory and left open, so the rows stay usable after
 * the call. Rows that are missing or have only blank cells are left out, so a trailing formatted
 * but empty row does not reach the callers' checks. A file that cannot be read fails with an
 * IllegalStateException.
 */
public class ExcelUtils {

    /**
     * The file name's extension without the dot ("a/b.xlsx" gives "xlsx"), in its original case;
     * null when the name has no extension.
     */
    public static String getSuffix(String path) {
        // A null path gives null, the same as a name with no extension, so callers need only one
        // null check.
        if (path == null) {
            return null;
        }
        // Either separator counts, so Windows-style paths work too; with neither, the whole string
        // is the name. A dot inside a directory name is never taken as the extension.
        String name = path.substring(Math.max(path.lastIndexOf('/'), path.lastIndexOf('\\')) + 1);
        int dot = name.lastIndexOf('.');
        // A trailing dot ("a.") gives null, while a leading one (".xlsx") still gives "xlsx".
        if (dot < 0 || dot == name.length() - 1) {
            return null;
        }
        return name.substring(dot + 1);
    }

    /**
     * The rows of one xls sheet from startRow (0-based, so 1 skips a header row).
     */
    public static List<HSSFRow> readXls(String path, int sheetIndex, int startRow) {
        return readXlsStartSheet(path, sheetIndex, 1, startRow);
    }

    /**
     * The rows of one xlsx sheet from startRow (0-based, so 1 skips a header row).
     */
    public static List<XSSFRow> readXlsx(String path, int sheetIndex, int startRow) {
        return readXlsxStart(path, sheetIndex, 1, startRow);
    }

    /**
     * The rows of sheetCount xls sheets beginning at sheet startSheet, each read from startRow
     * (0-based). For example (path, 0, 1, 2) reads the first sheet from its third row, after a
     * two-row header.
     */
    public static List<HSSFRow> readXlsStartSheet(String path, int startSheet, int sheetCount, int startRow) {
        List<HSSFRow> rows = new ArrayList<>();
        try (InputStream in = new FileInputStream(path)) {
            HSSFWorkbook workbook = new HSSFWorkbook(in);
            // Sheets past the workbook's end are skipped, so a large sheetCount or startSheet
            // gives fewer rows or an empty list, not an error.
            int endSheet = Math.min(startSheet + sheetCount, workbook.getNumberOfSheets());
            for (int s = startSheet; s < endSheet; s++) {
                HSSFSheet sheet = workbook.getSheetAt(s);
                // getLastRowNum is the index of the last row, so the bound is inclusive; rows
                // never written come back null.
                for (int r = startRow; r <= sheet.getLastRowNum(); r++) {
                    HSSFRow row = sheet.getRow(r);
                    if (!isBlankRow(row)) {
                        rows.add(row);
                    }
                }
            }
        } catch (IOException e) {
            // Only IOException is wrapped here; other failures from POI pass through unchanged.
            throw new IllegalStateException("读取Excel文件失败:" + path, e);
        }
        return rows;
    }

    /**
     * The xlsx counterpart of {@link #readXlsStartSheet}.
     */
    public static List<XSSFRow> readXlsxStart(String path, int startSheet, int sheetCount, int startRow) {
        List<XSSFRow> rows = new ArrayList<>();
        try (InputStream in = new FileInputStream(path)) {
            XSSFWorkbook workbook = new XSSFWorkbook(in);
            int endSheet = Math.min(startSheet + sheetCount, workbook.getNumberOfSheets());
            for (int s = startSheet; s < endSheet; s++) {
                XSSFSheet sheet = workbook.getSheetAt(s);
                for (int r = startRow; r <= sheet.getLastRowNum(); r++) {
                    XSSFRow row = sheet.getRow(r);
                    if (!isBlankRow(row)) {
                        rows.add(row);
                    }
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("读取Excel文件失败:" + path, e);
        }
        return rows;
    }

    /**
     * A cell as text; a missing cell gives "". Numbers are written without exponent: with
     * isDecimal false they are rounded to a whole number (so a long IMSI or id typed as a number
     * reads as its digits, e.g. 4.6001E14 gives "460010000000000"), with isDecimal true the
     * fraction is kept without trailing zeros (2.50 gives "2.5"). Date-formatted cells give
     * "yyyy-MM-dd HH:mm:ss", booleans "true"/"false", and formulas their cached value.
     */
    public static String cellToString(Cell cell, boolean isDecimal) {
        if (cell == null) {
            return "";
        }
        CellType type = cell.getCellType();
        if (type == CellType.FORMULA) {
            // Formulas are not evaluated here; the value saved with the file is used.
            type = cell.getCachedFormulaResultType();
        }
        switch (type) {
            case NUMERIC:
                if (DateUtil.isCellDateFormatted(cell)) {
                    Date date = cell.getDateCellValue();
                    // Fully qualified because POI's DateUtil is imported under the same simple
                    // name.
                    return com.zenronix.smc.util.DateUtil.dateToStrLong(date);
                }
                // valueOf goes through the double's shortest decimal text, so 0.1 stays 0.1 and
                // does not become its binary expansion.
                BigDecimal value = BigDecimal.valueOf(cell.getNumericCellValue());
                if (isDecimal) {
                    // toPlainString removes the exponent that stripTrailingZeros can leave: 100.0
                    // strips to 1E+2 and prints "100".
                    return value.stripTrailingZeros().toPlainString();
                }
                // HALF_UP rounds ties away from zero: 2.5 gives "3" and -2.5 gives "-3".
                return value.setScale(0, RoundingMode.HALF_UP).toPlainString();
            case STRING:
                return cell.getStringCellValue();
            case BOOLEAN:
                return String.valueOf(cell.getBooleanCellValue());
            case BLANK:
            case ERROR:
            case _NONE:
                return "";
            default:
                return new DataFormatter().formatCellValue(cell);
        }
    }

    /**
     * The row loop visits only cells that exist, so a row with no cells counts as blank.
     */
    private static boolean isBlankRow(Row row) {
        if (row == null) {
            return true;
        }
        for (Cell cell : row) {
            // Whitespace-only text counts as blank, but a cell holding 0 prints "0" and keeps the
            // row.
            if (!cellToString(cell, true).trim().isEmpty()) {
                return false;
            }
        }
        return true;
    }
}
