package com.zenronix.newretail.toolkit.util;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * Stand-in for the framework toolkit's file helper: writes text to a file.
 */
public final class TKFileUtils {

    private TKFileUtils() {
    }

    /**
     * Writes the content (UTF-8) to the file at the path, replacing it; missing folders are made.
     */
    public static void write(String path, String content) throws IOException {
        Path file = Paths.get(path);
        if (file.getParent() != null) {
            Files.createDirectories(file.getParent());
        }
        Files.write(file, content.getBytes(StandardCharsets.UTF_8));
    }
}
