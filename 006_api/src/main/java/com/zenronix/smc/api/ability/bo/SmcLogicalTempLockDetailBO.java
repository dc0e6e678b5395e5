/*
 * Describes one line of a temporary logical-warehouse lock: a logical warehouse id, a material
 * code, a quantity and an actual goods warehouse id. SmcLogicalTempLockReqBO and
 * SmcLogicalTempLockRspBO hold these lines in their details lists, so this class's equals and
 * hashCode decide how those lists compare and hash. Values are stored exactly as set, with no
 * checks on sign or null.
 */
package com.zenronix.smc.api.ability.bo;

public class SmcLogicalTempLockDetailBO  {
    /**
     * 逻辑仓库编码
     */
    private Long logicalWhId;
    /**
     * 商品编码
     */
    private String matCode;
    /**
     * 操作数量
     */
    private Long operNum;
    /**
     * 实际货品仓库编码
     */
    private Long channelWhId;

    public Long getLogicalWhId() {
        return this.logicalWhId;
    }

    public String getMatCode() {
        return this.matCode;
    }

    /**
     * The quantity is a boxed Long and may be null; the class sets no default and no range.
     */
    public Long getOperNum() {
        return this.operNum;
    }

    public Long getChannelWhId() {
        return this.channelWhId;
    }

    public void setLogicalWhId(final Long logicalWhId) {
        this.logicalWhId = logicalWhId;
    }

    public void setMatCode(final String matCode) {
        this.matCode = matCode;
    }

    public void setOperNum(final Long operNum) {
        this.operNum = operNum;
    }

    public void setChannelWhId(final Long channelWhId) {
        this.channelWhId = channelWhId;
    }

    @Override
    public boolean equals(final Object o) {
        // The same reference is equal before any field is read; instanceof then rejects null and
        // other types.
        if (o == this) {
            return true;
        }
        if (!(o instanceof SmcLogicalTempLockDetailBO)) {
            return false;
        }
        final SmcLogicalTempLockDetailBO other = (SmcLogicalTempLockDetailBO) o;
        // canEqual is asked of the other object so a subclass overriding it keeps equality
        // symmetric.
        if (!other.canEqual(this)) {
            return false;
        }
        // The four fields are compared null-safely in declared order, returning false at the first
        // mismatch; two lines with the same warehouses and material but different quantities are
        // unequal.
        final Object this$logicalWhId = this.getLogicalWhId();
        final Object other$logicalWhId = other.getLogicalWhId();
        if (this$logicalWhId == null ? other$logicalWhId != null : !this$logicalWhId.equals(other$logicalWhId)) {
            return false;
        }
        final Object this$matCode = this.getMatCode();
        final Object other$matCode = other.getMatCode();
        if (this$matCode == null ? other$matCode != null : !this$matCode.equals(other$matCode)) {
            return false;
        }
        final Object this$operNum = this.getOperNum();
        final Object other$operNum = other.getOperNum();
        if (this$operNum == null ? other$operNum != null : !this$operNum.equals(other$operNum)) {
            return false;
        }
        final Object this$channelWhId = this.getChannelWhId();
        final Object other$channelWhId = other.getChannelWhId();
        if (this$channelWhId == null ? other$channelWhId != null : !this$channelWhId.equals(other$channelWhId)) {
            return false;
        }
        return true;
    }

    /**
     * True for this type and its subclasses; equals relies on it to reject objects a subclass
     * would not accept.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof SmcLogicalTempLockDetailBO;
    }

    @Override
    public int hashCode() {
        // Each field adds result * 59 + its hashCode, or 43 when null. With all four fields null
        // the steps are 1*59+43 = 102, 102*59+43 = 6061, 6061*59+43 = 357642, 357642*59+43 =
        // 21100921.
        final int PRIME = 59;
        int result = 1;
        final Object $logicalWhId = this.getLogicalWhId();
        result = result * PRIME + ($logicalWhId == null ? 43 : $logicalWhId.hashCode());
        final Object $matCode = this.getMatCode();
        result = result * PRIME + ($matCode == null ? 43 : $matCode.hashCode());
        final Object $operNum = this.getOperNum();
        result = result * PRIME + ($operNum == null ? 43 : $operNum.hashCode());
        final Object $channelWhId = this.getChannelWhId();
        result = result * PRIME + ($channelWhId == null ? 43 : $channelWhId.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Prints the four fields through their getters; null values appear as the text null.
        return "SmcLogicalTempLockDetailBO(logicalWhId=" + this.getLogicalWhId() + ", matCode=" + this.getMatCode() + ", operNum=" + this.getOperNum() + ", channelWhId=" + this.getChannelWhId() + ")";
    }
}
