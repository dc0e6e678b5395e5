package com.ohaotian.plugin.file.ftp;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;

import com.ohaotian.plugin.file.LocalFileStore;

/**
 * Stand-in for the framework's FTP upload: the file is kept under its own name in the folder
 * remotePath of the local file folder (LocalFileStore, setting smc.file.root) instead of on the
 * server named by the FtpConfig.
 */
public final class FtpUtil {

    private FtpUtil() {
    }

    public static void uploadFile(File file, FtpConfig ftpConfig, String remotePath) throws IOException {
        try (InputStream content = Files.newInputStream(file.toPath())) {
            LocalFileStore.store(remotePath, file.getName(), content);
        }
    }
}
