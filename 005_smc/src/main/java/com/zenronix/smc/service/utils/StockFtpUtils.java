/*
 * Keeps one connection configuration in a static field shared by every caller, and each method
 * locks on the class. getConnect must run before uploadFile, and after close, uploads fail until
 * getConnect runs again.
 */
package com.zenronix.smc.service.utils;

import com.zenronix.newretail.toolkit.util.TkFtpConfig;
import com.zenronix.newretail.toolkit.util.TkFtpUtils;

import java.io.IOException;

/**
 * 库存文件(S)FTP上传：getConnect 记下连接配置，uploadFile 把本地文件以 fileName 上传到 ftpPath，close 释放连接。
 * 上传经 TkFtpUtils 完成。
 */
public class StockFtpUtils {

    private static TkFtpConfig config;

    private StockFtpUtils() {
    }

    public static synchronized void getConnect(String hostname, String port, String username, String password) {
        config = new TkFtpConfig(hostname, port, username, password);
    }

    public static synchronized void uploadFile(String localPathFileName, String ftpPath, String fileName) throws IOException {
        if (config == null) {
            throw new IOException("FTP未连接");
        }
        // TkFtpUtils takes the remote path and the remote name before the local file.
        new TkFtpUtils(config).uploadFile(ftpPath, fileName, localPathFileName);
    }

    public static synchronized void close() {
        config = null;
    }
}
