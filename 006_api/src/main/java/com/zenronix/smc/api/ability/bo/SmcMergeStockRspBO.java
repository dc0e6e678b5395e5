/*
 * Wraps a query result of any type T with a success flag, a response code and a description. The
 * single-flag constructors pick code and description from the flag: success gives "0000" with 操作成功
 * and failure gives "9999" with 系统异常. The other constructors take code and description as given.
 * Setters allow any combination afterwards, and equality and hashing cover all four fields.
 */
package com.zenronix.smc.api.ability.bo;

import java.io.Serializable;

/**
 * UP库存查询 返回结果BO
 */
public class SmcMergeStockRspBO<T> implements Serializable {
    private static final long serialVersionUID = 6930576848262820071L;

    /**
     * 请求是否成功
     */
    private Boolean success;
    /**
     * 应答编码
     */
    private String respCode;
    /**
     * 应答描述
     */
    private String respDesc;
    /**
     * 返回结果
     */
    private T respData;

    /**
     * Leaves all four fields null, including success.
     */
    public SmcMergeStockRspBO() {

    }

    /**
     * The if statement unboxes the Boolean, so a null argument throws NullPointerException instead
     * of choosing either pair.
     */
    public SmcMergeStockRspBO(Boolean success) {
        this.success = success;
        if (success) {
            this.respCode = "0000";
            this.respDesc = "操作成功";
        } else {
            this.respCode = "9999";
            this.respDesc = "系统异常";
        }
    }

    /**
     * Leaves respDesc and respData null, since nothing pairs the given code with a description.
     */
    public SmcMergeStockRspBO(Boolean success, String respCode) {
        this.success = success;
        this.respCode = respCode;
    }

    /**
     * Works like the one-argument constructor but also stores respData. The data is kept even when
     * success is false, alongside the "9999" pair.
     */
    public SmcMergeStockRspBO(Boolean success, T respData) {
        this.success = success;
        this.respData = respData;
        if (success) {
            this.respCode = "0000";
            this.respDesc = "操作成功";
        } else {
            this.respCode = "9999";
            this.respDesc = "系统异常";
        }
    }

    public SmcMergeStockRspBO(Boolean success, String respCode, String respDesc) {
        this.success = success;
        this.respCode = respCode;
        this.respDesc = respDesc;
    }

    /**
     * Takes every field as given, so a true flag can be combined with any code; nothing checks
     * that the flag and the code agree.
     */
    public SmcMergeStockRspBO(Boolean success, String respCode, String respDesc, T respData) {
        this.success = success;
        this.respCode = respCode;
        this.respDesc = respDesc;
        this.respData = respData;
    }

    /**
     * Returns null after the no-argument constructor or the constructors given a null flag, so a
     * caller testing it with a plain if must guard against unboxing null.
     */
    public Boolean getSuccess() {
        return success;
    }

    public String getRespCode() {
        return respCode;
    }

    public String getRespDesc() {
        return respDesc;
    }

    public T getRespData() {
        return respData;
    }

    public void setSuccess(final Boolean success) {
        this.success = success;
    }

    public void setRespCode(final String respCode) {
        this.respCode = respCode;
    }

    public void setRespDesc(final String respDesc) {
        this.respDesc = respDesc;
    }

    public void setRespData(final T respData) {
        this.respData = respData;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SmcMergeStockRspBO)) {
            return false;
        }
        // The wildcard cast leaves T unchecked. Responses with different type arguments are
        // compared only through respData.equals.
        final SmcMergeStockRspBO<?> other = (SmcMergeStockRspBO<?>) o;
        if (!other.canEqual((Object) this)) {
            return false;
        }
        final Object this$success = this.getSuccess();
        final Object other$success = other.getSuccess();
        if (this$success == null ? other$success != null : !this$success.equals(other$success)) {
            return false;
        }
        final Object this$respCode = this.getRespCode();
        final Object other$respCode = other.getRespCode();
        if (this$respCode == null ? other$respCode != null : !this$respCode.equals(other$respCode)) {
            return false;
        }
        final Object this$respDesc = this.getRespDesc();
        final Object other$respDesc = other.getRespDesc();
        if (this$respDesc == null ? other$respDesc != null : !this$respDesc.equals(other$respDesc)) {
            return false;
        }
        final Object this$respData = this.getRespData();
        final Object other$respData = other.getRespData();
        // respData decides through its own equals, so a T that does not override equals compares
        // by identity.
        if (this$respData == null ? other$respData != null : !this$respData.equals(other$respData)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof SmcMergeStockRspBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $success = this.getSuccess();
        result = result * 59 + ($success == null ? 43 : $success.hashCode());
        final Object $respCode = this.getRespCode();
        result = result * 59 + ($respCode == null ? 43 : $respCode.hashCode());
        final Object $respDesc = this.getRespDesc();
        result = result * 59 + ($respDesc == null ? 43 : $respDesc.hashCode());
        final Object $respData = this.getRespData();
        result = result * 59 + ($respData == null ? 43 : $respData.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "SmcMergeStockRspBO(success=" + this.getSuccess() + ", respCode=" + this.getRespCode() + ", respDesc="
                + this.getRespDesc() + ", respData=" + this.getRespData() + ")";
    }
}
