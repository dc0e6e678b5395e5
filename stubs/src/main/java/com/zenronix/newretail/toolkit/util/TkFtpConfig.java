package com.zenronix.newretail.toolkit.util;

import java.io.Serializable;

import lombok.Data;

/**
 * Stand-in for the framework toolkit's FTP settings: host, port, user name and password.
 */
@Data
public class TkFtpConfig implements Serializable {

    private static final long serialVersionUID = 1L;

    private String hostname;

    private String port;

    private String username;

    private String password;

    public TkFtpConfig(String hostname, String port, String username, String password) {
        this.hostname = hostname;
        this.port = port;
        this.username = username;
        this.password = password;
    }
}
