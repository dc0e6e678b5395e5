/*
 * Returns the result of a logistics-limit call: a file path, a list of SmcStoreFaildBO entries, a
 * list of error messages and a list of SmcStockhouseLogisticsLimitBO results, added to the fields
 * of SmcRspBaseBO. Each list is kept by reference as set, so the producer and the reader of a
 * response share the same lists. equals and hashCode read only these four fields.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcRspBaseBO;

import java.util.List;

public class SmcLogisticsLimitAbilityRspBO extends SmcRspBaseBO {

    /**
     * Fixed serialization identifier; changing it makes data written under this value unreadable
     * as this class.
     */
    private static final long serialVersionUID = -1983750131875738641L;
    private String filePath;
    private List<SmcStoreFaildBO> faild;
    /**
     * 下载模板时返回错误信息
     **/
    private List<String> errorInfoList;
    /**
     * 物流限制BO
     */
    private List<SmcStockhouseLogisticsLimitBO> logisticsLimitBOList;

    public String getFilePath() {
        return this.filePath;
    }

    /**
     * Returns the stored list itself; any of these list getters may return null when the matching
     * setter was never called.
     */
    public List<SmcStoreFaildBO> getFaild() {
        return this.faild;
    }

    public List<String> getErrorInfoList() {
        return this.errorInfoList;
    }

    public List<SmcStockhouseLogisticsLimitBO> getLogisticsLimitBOList() {
        return this.logisticsLimitBOList;
    }

    public void setFilePath(final String filePath) {
        this.filePath = filePath;
    }

    public void setFaild(final List<SmcStoreFaildBO> faild) {
        this.faild = faild;
    }

    public void setErrorInfoList(final List<String> errorInfoList) {
        this.errorInfoList = errorInfoList;
    }

    /**
     * Stores the given list reference; changes to the caller's list show through
     * getLogisticsLimitBOList.
     */
    public void setLogisticsLimitBOList(final List<SmcStockhouseLogisticsLimitBO> logisticsLimitBOList) {
        this.logisticsLimitBOList = logisticsLimitBOList;
    }

    @Override
    public boolean equals(final Object o) {
        // The same reference is equal at once; instanceof then rejects null and other types.
        if (o == this) {
            return true;
        }
        if (!(o instanceof SmcLogisticsLimitAbilityRspBO)) {
            return false;
        }
        final SmcLogisticsLimitAbilityRspBO other = (SmcLogisticsLimitAbilityRspBO) o;
        // canEqual on the other object keeps equality symmetric with subclasses.
        if (!other.canEqual(this)) {
            return false;
        }
        // The four declared fields are compared null-safely in order; base-class fields are not
        // read. The lists compare element by element in order, so entries must appear in the same
        // order to match.
        final Object this$filePath = this.getFilePath();
        final Object other$filePath = other.getFilePath();
        if (this$filePath == null ? other$filePath != null : !this$filePath.equals(other$filePath)) {
            return false;
        }
        final Object this$faild = this.getFaild();
        final Object other$faild = other.getFaild();
        if (this$faild == null ? other$faild != null : !this$faild.equals(other$faild)) {
            return false;
        }
        final Object this$errorInfoList = this.getErrorInfoList();
        final Object other$errorInfoList = other.getErrorInfoList();
        if (this$errorInfoList == null ? other$errorInfoList != null : !this$errorInfoList.equals(other$errorInfoList)) {
            return false;
        }
        final Object this$logisticsLimitBOList = this.getLogisticsLimitBOList();
        final Object other$logisticsLimitBOList = other.getLogisticsLimitBOList();
        if (this$logisticsLimitBOList == null ? other$logisticsLimitBOList != null : !this$logisticsLimitBOList.equals(other$logisticsLimitBOList)) {
            return false;
        }
        return true;
    }

    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof SmcLogisticsLimitAbilityRspBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Each field adds result * 59 + its hashCode, or 43 for null; with all four null the
        // result is 21100921. A list's hash depends on every element, so hashing a response with
        // long lists costs a full pass over them.
        int result = 1;
        final Object $filePath = this.getFilePath();
        result = result * PRIME + ($filePath == null ? 43 : $filePath.hashCode());
        final Object $faild = this.getFaild();
        result = result * PRIME + ($faild == null ? 43 : $faild.hashCode());
        final Object $errorInfoList = this.getErrorInfoList();
        result = result * PRIME + ($errorInfoList == null ? 43 : $errorInfoList.hashCode());
        final Object $logisticsLimitBOList = this.getLogisticsLimitBOList();
        result = result * PRIME + ($logisticsLimitBOList == null ? 43 : $logisticsLimitBOList.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Prints all four fields, expanding each list through its elements' toString, which can
        // produce long output for large results.
        return "SmcLogisticsLimitAbilityRspBO(filePath=" + this.getFilePath() + ", faild=" + this.getFaild() + ", errorInfoList=" + this.getErrorInfoList() + ", logisticsLimitBOList=" + this.getLogisticsLimitBOList() + ")";
    }
}
