package com.zenronix.smc.exception;

/**
 * Business error of the warehouse matching (寻源) that also names what failed, so the caller can
 * point at the order line: the special key (channel warehouse id + order item code + material
 * code), the failed order detail id, and the material code that could not be supplied. Each may be
 * null.
 */
public class SmcDoSelfBusinessException extends SmcBusinessException {

    /**
     * Keep this fixed so serialized instances stay readable; the three fields below are serialized
     * with the exception.
     */
    private static final long serialVersionUID = 3570240722384581129L;

    /**
     * Final fields are set once in the constructor and never change.
     */
    private final String specialKey;

    private final Long failedOrder;

    private final String failedMatCode;

    /**
     * For failures not tied to a single material, failedMatCode stays null.
     */
    public SmcDoSelfBusinessException(String msgId, String message, String specialKey, Long failedOrder) {
        this(msgId, message, specialKey, failedOrder, null);
    }

    public SmcDoSelfBusinessException(String msgId, String message, String specialKey, Long failedOrder, String failedMatCode) {
        super(msgId, message);
        this.specialKey = specialKey;
        this.failedOrder = failedOrder;
        this.failedMatCode = failedMatCode;
    }

    public String getSpecialKey() {
        return specialKey;
    }

    public Long getFailedOrder() {
        return failedOrder;
    }

    public String getFailedMatCode() {
        return failedMatCode;
    }
}
