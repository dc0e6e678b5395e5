package com.ohaotian.plugin.file;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.springframework.stereotype.Component;

/**
 * Stand-in for the framework's file service client: files are kept in the local folder of
 * LocalFileStore (setting smc.file.root). An upload answers the stored file's path, which
 * downloadToFile reads back. Failures are thrown as UncheckedIOException.
 */
@Component
public class FileClient {

    /**
     * Stores the stream as fileName in the folder path and answers the stored file's path
     * ("path/fileName", without a leading '/').
     */
    public String uploadFileByInputStream(String path, String fileName, InputStream inputStream) {
        try {
            return LocalFileStore.store(path, fileName, inputStream);
        } catch (IOException e) {
            throw new UncheckedIOException("cannot store " + fileName + " in " + path, e);
        }
    }

    /**
     * Downloads the stored file at the path into a new local temporary file of the same name.
     */
    public File downloadToFile(String path) {
        Path stored = LocalFileStore.resolve(path);
        try {
            Path copy = Files.createTempDirectory("smc-file").resolve(stored.getFileName().toString());
            Files.copy(stored, copy);
            return copy.toFile();
        } catch (IOException e) {
            throw new UncheckedIOException("cannot download " + path, e);
        }
    }
}
