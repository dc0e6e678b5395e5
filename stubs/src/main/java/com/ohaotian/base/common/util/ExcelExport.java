package com.ohaotian.base.common.util;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.xssf.streaming.SXSSFWorkbook;

/**
 * Stand-in for the framework's Excel export: writes a list of rows as one sheet of an .xlsx
 * workbook to a stream, the header titles (if given) in the first row. A row's cells are a Map's
 * values, a Collection's elements, or else the object's fields in declaration order (superclass
 * fields first, static fields left out). Numbers are written as numbers, dates as
 * "yyyy-MM-dd HH:mm:ss", null as an empty cell, anything else as its text.
 */
public class ExcelExport {

    private final String[] header;

    private final List<?> list;

    private final OutputStream outputStream;

    public ExcelExport(String[] header, List<?> list, OutputStream outputStream) {
        this.header = header;
        this.list = list;
        this.outputStream = outputStream;
    }

    public ExcelExport(List<?> list, OutputStream outputStream) {
        this(null, list, outputStream);
    }

    /**
     * Writes the workbook to the stream (the stream is left open).
     */
    public void ExportExcel() throws IOException {
        SXSSFWorkbook workbook = new SXSSFWorkbook();
        try {
            Sheet sheet = workbook.createSheet();
            int rowNum = 0;
            if (header != null && header.length > 0) {
                Row row = sheet.createRow(rowNum++);
                for (int i = 0; i < header.length; i++) {
                    row.createCell(i).setCellValue(header[i]);
                }
            }
            for (Object item : list) {
                Row row = sheet.createRow(rowNum++);
                List<Object> values = cells(item);
                for (int i = 0; i < values.size(); i++) {
                    Object value = values.get(i);
                    if (value == null) {
                        row.createCell(i);
                    } else if (value instanceof Number) {
                        row.createCell(i).setCellValue(((Number) value).doubleValue());
                    } else if (value instanceof Date) {
                        row.createCell(i).setCellValue(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format((Date) value));
                    } else {
                        row.createCell(i).setCellValue(value.toString());
                    }
                }
            }
            workbook.write(outputStream);
            outputStream.flush();
        } finally {
            workbook.dispose();
            workbook.close();
        }
    }

    private static List<Object> cells(Object item) {
        if (item instanceof Map) {
            return new ArrayList<>(((Map<?, ?>) item).values());
        }
        if (item instanceof Collection) {
            return new ArrayList<>((Collection<?>) item);
        }
        List<Field> fields = new ArrayList<>();
        for (Class<?> type = item.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
            List<Field> own = new ArrayList<>();
            for (Field field : type.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers()) && !field.isSynthetic()) {
                    own.add(field);
                }
            }
            fields.addAll(0, own);
        }
        List<Object> values = new ArrayList<>();
        for (Field field : fields) {
            try {
                field.setAccessible(true);
                values.add(field.get(item));
            } catch (IllegalAccessException | RuntimeException e) {
                values.add(null);
            }
        }
        return values;
    }
}
