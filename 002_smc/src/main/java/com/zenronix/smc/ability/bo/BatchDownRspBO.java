/*
 * Response value that adds a list of error strings and an error file path to the response base
 * class. Equality, hashing and text output cover only these two added fields, because equals and
 * hashCode never consult the base class, so two responses whose inherited state differs can still
 * compare equal.
 */
package com.zenronix.smc.ability.bo;

import com.zenronix.smc.api.base.SmcRspBaseBO;

import java.util.List;

public class BatchDownRspBO extends SmcRspBaseBO {
    private List<String> errorInfoList;
    private String errorFilePath;

    /**
     * Returns the stored list reference itself, so a caller that adds to or removes from it
     * changes this response's contents and hash code.
     */
    public List<String> getErrorInfoList() {
        return this.errorInfoList;
    }

    public String getErrorFilePath() {
        return this.errorFilePath;
    }

    public void setErrorInfoList(final List<String> errorInfoList) {
        this.errorInfoList = errorInfoList;
    }

    public void setErrorFilePath(final String errorFilePath) {
        this.errorFilePath = errorFilePath;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof BatchDownRspBO)) {
            return false;
        }
        BatchDownRspBO other = (BatchDownRspBO) o;
        if (!other.canEqual(this)) {
            return false;
        }
        Object this$errorInfoList = this.getErrorInfoList();
        Object other$errorInfoList = other.getErrorInfoList();
        // List equality compares elements one by one in order, so the same messages in a different
        // order make two responses unequal.
        if (this$errorInfoList == null ? other$errorInfoList != null : !this$errorInfoList.equals(other$errorInfoList)) {
            return false;
        }
        Object this$errorFilePath = this.getErrorFilePath();
        Object other$errorFilePath = other.getErrorFilePath();
        if (this$errorFilePath == null ? other$errorFilePath != null : !this$errorFilePath.equals(other$errorFilePath)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof BatchDownRspBO;
    }

    @Override
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $errorInfoList = this.getErrorInfoList();
        result = result * 59 + ($errorInfoList == null ? 43 : $errorInfoList.hashCode());
        Object $errorFilePath = this.getErrorFilePath();
        // Fields fold in declaration order, each multiplying the running value by 59; with both
        // fields null the result is 102*59+43 = 6061.
        result = result * 59 + ($errorFilePath == null ? 43 : $errorFilePath.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "BatchDownRspBO(errorInfoList=" + this.getErrorInfoList() + ", errorFilePath=" + this.getErrorFilePath() + ")";
    }
}
