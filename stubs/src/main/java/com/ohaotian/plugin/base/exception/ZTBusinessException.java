package com.ohaotian.plugin.base.exception;

/**
 * Stand-in for the framework's message-only business exception: an unchecked error whose text is
 * the reason; its code is always the general failure code "8888".
 */
public class ZTBusinessException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    /** The code every ZTBusinessException answers. */
    public static final String MSG_CODE = "8888";

    public ZTBusinessException(String message) {
        super(message);
    }

    public String getMsgCode() {
        return MSG_CODE;
    }

    public String getMsgInfo() {
        return getMessage();
    }

    /**
     * The text to show for this error: its message.
     */
    public String resolverException() {
        return getMessage();
    }
}
