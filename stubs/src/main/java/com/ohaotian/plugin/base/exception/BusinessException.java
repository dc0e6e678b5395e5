package com.ohaotian.plugin.base.exception;

/**
 * Stand-in for the framework's business exception: an unchecked error carrying a message code
 * beside its text.
 */
public class BusinessException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    private final String msgCode;

    public BusinessException(String msgCode, String message) {
        super(message);
        this.msgCode = msgCode;
    }

    public BusinessException(String msgCode, String message, Throwable cause) {
        super(message, cause);
        this.msgCode = msgCode;
    }

    public String getMsgCode() {
        return msgCode;
    }

    public String getMsgInfo() {
        return getMessage();
    }
}
