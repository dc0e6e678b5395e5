/*
 * Writes rows to a UTF-8 CSV file through four export methods that share one write path. Each
 * method opens the target file afresh, turns every row into a list of strings and hands it to
 * writeRow. writeRow joins the cells with commas, quotes the cells that need it and ends the line
 * with CRLF. The constructor chosen decides which inputs are set, so an export method run on
 * another constructor's inputs either fails on a null headMap or writes no rows.
 */
package com.zenronix.smc.service.utils;

import org.apache.ibatis.cursor.Cursor;

import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 库存文件CSV导出：把对象列表（或 MyBatis 游标）按表头写成 UTF-8 的 CSV 文件。
 * 用 headMap 时，键是对象的属性名（Map 对象则为键），值是表头文字，日期按 dateFormat 格式化；
 * 用 header 数组时，表头为数组，每行为对象声明顺序的各字段（Map 对象为其各值）。
 */
public class StockCSVExport<T> {

    private static final String LINE_SEPARATOR = "\r\n";

    private String[] header;

    /**
     * Insertion order matters here: the values give the header cells, and the keys, read in the
     * same order, give each row's cells, so the columns line up.
     */
    private LinkedHashMap<String, String> headMap;

    private List<T> list;

    private File file;

    /**
     * Used only for Date cells; the headMap constructors replace it with their argument, and a
     * null pattern makes formatting a Date throw.
     */
    private String dateFormat = "yyyy-MM-dd HH:mm:ss";

    public StockCSVExport(String[] header, List<T> list, File file) {
        this.header = header;
        this.list = list;
        this.file = file;
    }

    public StockCSVExport(LinkedHashMap<String, String> headMap, List<T> list, File file, String dateFormat) {
        this.headMap = headMap;
        this.list = list;
        this.file = file;
        this.dateFormat = dateFormat;
    }

    public StockCSVExport(LinkedHashMap<String, String> headMap, Cursor<T> cursor, File file, String dateFormat) {
        this.headMap = headMap;
        this.file = file;
        this.dateFormat = dateFormat;
    }

    public StockCSVExport(List<T> list, File file) {
        this.list = list;
        this.file = file;
    }

    /**
     * 表头为 header 数组，每行为对象声明顺序的各字段
     */
    public void exportCVS() throws IOException {
        // The writer is closed, and so flushed, even when a row throws; by this point the file has
        // already been created or truncated.
        try (BufferedWriter writer = newWriter()) {
            if (header != null && header.length > 0) {
                writeRow(writer, toStrings(Arrays.asList((Object[]) header)));
            }
            if (list != null) {
                for (T item : list) {
                    writeRow(writer, fieldValues(item));
                }
            }
        }
    }

    /**
     * 表头为 headMap 的值，每行按 headMap 的键取对象属性
     */
    public void exportCVSInvokeNew() throws IOException {
        try (BufferedWriter writer = newWriter()) {
            // headMap must be non-null here; the header row is written even when the list is null.
            writeRow(writer, new ArrayList<>(headMap.values()));
            if (list != null) {
                for (T item : list) {
                    writeRow(writer, propertyValues(item));
                }
            }
        }
    }

    /**
     * 同 exportCVSInvokeNew，逐条读取游标
     */
    public void exportCVSInvokeCursorNew(Cursor<T> cursor) throws IOException {
        try (BufferedWriter writer = newWriter()) {
            writeRow(writer, new ArrayList<>(headMap.values()));
            if (cursor != null) {
                // Rows are read one at a time, and the cursor is not closed here, so the caller
                // keeps ownership of it.
                for (T item : cursor) {
                    writeRow(writer, propertyValues(item));
                }
            }
        }
    }

    /**
     * 每个元素（字符串列表）为一行，无表头
     */
    public void exportCVSByList() throws IOException {
        try (BufferedWriter writer = newWriter()) {
            if (list != null) {
                for (T item : list) {
                    // Every element must be a non-null Collection: any other type fails the cast,
                    // and a null element fails in toStrings.
                    writeRow(writer, toStrings((Collection<?>) item));
                }
            }
        }
    }

    private BufferedWriter newWriter() throws IOException {
        // Files.newOutputStream with no options creates the file or truncates an existing one, and
        // no byte-order mark is written.
        return new BufferedWriter(new OutputStreamWriter(Files.newOutputStream(file.toPath()), StandardCharsets.UTF_8));
    }

    private List<String> propertyValues(T item) {
        List<String> values = new ArrayList<>(headMap.size());
        for (String key : headMap.keySet()) {
            values.add(format(readProperty(item, key)));
        }
        return values;
    }

    private List<String> fieldValues(T item) {
        if (item instanceof Map) {
            // A Map item gives its values in the map's own iteration order.
            return toStrings(((Map<?, ?>) item).values());
        }
        if (item instanceof Collection) {
            return toStrings((Collection<?>) item);
        }
        List<String> values = new ArrayList<>();
        // A null item gives an empty row, which writeRow writes as a bare line break.
        if (item == null) {
            return values;
        }
        // Walks from the item's class up to, but not including, Object, and prepends each class's
        // instance fields, so superclass fields come first. Example: if B extends A, A declares a
        // and B declares b, the row is a,b.
        for (Class<?> c = item.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            List<String> own = new ArrayList<>();
            for (Field field : c.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                own.add(format(readProperty(item, field.getName())));
            }
            values.addAll(0, own);
        }
        return values;
    }

    private Object readProperty(Object item, String name) {
        if (item == null) {
            return null;
        }
        if (item instanceof Map) {
            return ((Map<?, ?>) item).get(name);
        }
        try {
            for (PropertyDescriptor pd : Introspector.getBeanInfo(item.getClass()).getPropertyDescriptors()) {
                Method getter = pd.getReadMethod();
                // The first property whose name matches with case ignored wins, so a key x finds
                // getX. If introspection or the getter throws, the lookup falls through to a
                // direct field read.
                if (getter != null && pd.getName().equalsIgnoreCase(name)) {
                    return getter.invoke(item);
                }
            }
        } catch (Exception e) {
        }
        return readField(item, name);
    }

    private Object readField(Object item, String name) {
        for (Class<?> c = item.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            try {
                // Matches the exact, case-sensitive field name, searching from the concrete class
                // upward; setAccessible lets private fields be read.
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field.get(item);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                return null;
            }
        }
        return null;
    }

    private String format(Object value) {
        if (value == null) {
            return "";
        }
        if (value instanceof Date) {
            // A new formatter is built for each call, because SimpleDateFormat keeps mutable state
            // and is not thread-safe.
            return new SimpleDateFormat(dateFormat).format((Date) value);
        }
        return String.valueOf(value);
    }

    private List<String> toStrings(Collection<?> values) {
        List<String> result = new ArrayList<>(values.size());
        for (Object value : values) {
            result.add(format(value));
        }
        return result;
    }

    private void writeRow(BufferedWriter writer, List<String> values) throws IOException {
        StringBuilder line = new StringBuilder();
        for (int i = 0; i < values.size(); i++) {
            if (i > 0) {
                line.append(',');
            }
            line.append(escape(values.get(i)));
        }
        writer.write(line.toString());
        writer.write(LINE_SEPARATOR);
    }

    private String escape(String value) {
        // A cell holding a comma, a quote, CR or LF is wrapped in quotes with inner quotes
        // doubled, so a"b,c becomes "a""b,c"; any other cell is written unchanged.
        if (value.indexOf(',') >= 0 || value.indexOf('"') >= 0 || value.indexOf('\n') >= 0 || value.indexOf('\r') >= 0) {
            return '"' + value.replace("\"", "\"\"") + '"';
        }
        return value;
    }
}
