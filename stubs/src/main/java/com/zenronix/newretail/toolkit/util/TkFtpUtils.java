package com.zenronix.newretail.toolkit.util;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Paths;

import com.ohaotian.plugin.file.LocalFileStore;

/**
 * Stand-in for the framework toolkit's FTP client: an upload keeps the file in the folder ftpPath
 * of the local file folder (LocalFileStore, setting smc.file.root) instead of on the server named
 * by the TkFtpConfig; it is read back at "ftpPath/fileName".
 */
public class TkFtpUtils {

    private final TkFtpConfig config;

    public TkFtpUtils(TkFtpConfig config) {
        this.config = config;
    }

    /**
     * Uploads the local file localPathFileName as fileName into the folder ftpPath: true once
     * stored.
     */
    public Boolean uploadFile(String ftpPath, String fileName, String localPathFileName) throws IOException {
        try (InputStream content = Files.newInputStream(Paths.get(localPathFileName))) {
            LocalFileStore.store(ftpPath, fileName, content);
        }
        return true;
    }
}
