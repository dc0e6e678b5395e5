package com.ohaotian.plugin.file;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * The local folder (setting smc.file.root) where the stand-ins of the framework's file and FTP
 * services keep their files. A stored file's path is its place under that folder, with '/' between
 * the parts and no leading '/', e.g. "resfile/tempFiles/a.pdf".
 */
@Component
public class LocalFileStore {

    private static volatile Path root;

    public LocalFileStore(@Value("${smc.file.root}") String root) {
        LocalFileStore.root = Paths.get(root).toAbsolutePath().normalize();
    }

    /**
     * The stored file at the given path (a leading '/' is ignored).
     */
    public static Path resolve(String path) {
        return root.resolve(relative(path)).normalize();
    }

    /**
     * Stores the stream as fileName in the folder dir, replacing any file of that name, and answers
     * the stored file's path.
     */
    public static String store(String dir, String fileName, InputStream content) throws IOException {
        String path = join(dir, fileName);
        Path target = resolve(path);
        Files.createDirectories(target.getParent());
        Files.copy(content, target, StandardCopyOption.REPLACE_EXISTING);
        return path;
    }

    /**
     * Joins a folder and a file name into a stored file's path.
     */
    public static String join(String dir, String fileName) {
        String folder = relative(dir == null ? "" : dir);
        while (folder.endsWith("/")) {
            folder = folder.substring(0, folder.length() - 1);
        }
        return folder.isEmpty() ? fileName : folder + "/" + fileName;
    }

    private static String relative(String path) {
        String relative = path.replace('\\', '/');
        while (relative.startsWith("/")) {
            relative = relative.substring(1);
        }
        return relative;
    }
}
