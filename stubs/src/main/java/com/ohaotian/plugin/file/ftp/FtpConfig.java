package com.ohaotian.plugin.file.ftp;

import java.io.Serializable;

import lombok.Data;

/**
 * Stand-in for the framework's FTP settings: the file server's host.
 */
@Data
public class FtpConfig implements Serializable {

    private static final long serialVersionUID = 1L;

    private String fileHost;
}
