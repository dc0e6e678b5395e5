/*
 * Serializable pair of a record id and a batch code with value equality over both fields. equals,
 * hashCode and toString all read the two getters, so instances can be sent through Java
 * serialization and compared or used as hash keys.
 */
package com.zenronix.smc.api.common.bo;

import java.io.Serializable;

public class SmcCreateSkuStockMqBO implements Serializable {
    /**
     * Fixed stream version; changing it breaks reading instances serialized under the old value.
     */
    private static final long serialVersionUID = 6769400869886352846L;
    /**
     * 创建库存记录表主键
     */
    private Long stockCreateRecordId;

    /**
     * 批次编码
     */
    private String batchNo;

    public Long getStockCreateRecordId() {
        return stockCreateRecordId;
    }

    public String getBatchNo() {
        return batchNo;
    }

    public void setStockCreateRecordId(Long stockCreateRecordId) {
        this.stockCreateRecordId = stockCreateRecordId;
    }

    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof SmcCreateSkuStockMqBO)) return false;
        SmcCreateSkuStockMqBO other = (SmcCreateSkuStockMqBO) o;
        // Deferring to the other side's canEqual keeps equality symmetric if a subclass narrows
        // it.
        if (!other.canEqual((Object) this)) return false;
        Object this$stockCreateRecordId = this.getStockCreateRecordId();
        Object other$stockCreateRecordId = other.getStockCreateRecordId();
        if (this$stockCreateRecordId == null ? other$stockCreateRecordId != null : !this$stockCreateRecordId.equals(other$stockCreateRecordId))
            return false;
        Object this$batchNo = this.getBatchNo();
        Object other$batchNo = other.getBatchNo();
        // Two null batch codes count as a match, while a null and an empty string do not.
        if (this$batchNo == null ? other$batchNo != null : !this$batchNo.equals(other$batchNo)) return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof SmcCreateSkuStockMqBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        Object $stockCreateRecordId = this.getStockCreateRecordId();
        // With both fields null the hash is 1*59+43 = 102, then 102*59+43 = 6061. With id 1 and
        // batch null it is 60, then 3583.
        result = result * PRIME + ($stockCreateRecordId == null ? 43 : $stockCreateRecordId.hashCode());
        Object $batchNo = this.getBatchNo();
        result = result * PRIME + ($batchNo == null ? 43 : $batchNo.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "SmcCreateSkuStockMqBO(stockCreateRecordId=" + this.getStockCreateRecordId() + ", batchNo=" + this.getBatchNo() + ")";
    }
}
