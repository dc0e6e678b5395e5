/*
 * Holds the two inputs of a stock info creation step, a record id and a batch number, on top of
 * the shared request base. Its equals, hashCode and toString are value-based and are built only
 * from those two fields, read through their getters.
 */
package com.zenronix.smc.service.busi.bo;

import com.zenronix.smc.api.base.SmcReqBaseBO;

public class SmcCreateStockInfoBusiReqBO extends SmcReqBaseBO {
    private static final long serialVersionUID = 2008655870418803165L;
    /**
     * Boxed id; null is allowed, and in equals it matches only another null.
     */
    private Long stockCreateRecordId;
    private String batchNo;

    public Long getStockCreateRecordId() {
        return this.stockCreateRecordId;
    }

    public String getBatchNo() {
        return this.batchNo;
    }

    public void setStockCreateRecordId(final Long stockCreateRecordId) {
        this.stockCreateRecordId = stockCreateRecordId;
    }

    public void setBatchNo(final String batchNo) {
        this.batchNo = batchNo;
    }

    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof SmcCreateStockInfoBusiReqBO)) {
            return false;
        } else {
            SmcCreateStockInfoBusiReqBO other = (SmcCreateStockInfoBusiReqBO)o;
            // Delegating the type check to other.canEqual keeps equality symmetric when a subclass
            // narrows canEqual.
            if (!other.canEqual(this)) {
                return false;
            } else {
                Object this$stockCreateRecordId = this.getStockCreateRecordId();
                Object other$stockCreateRecordId = other.getStockCreateRecordId();
                if (this$stockCreateRecordId == null) {
                    if (other$stockCreateRecordId != null) {
                        return false;
                    }
                } else if (!this$stockCreateRecordId.equals(other$stockCreateRecordId)) {
                    return false;
                }

                // batchNo is compared with String.equals, so differences in case or whitespace
                // make the requests unequal; inherited fields are never compared.
                Object this$batchNo = this.getBatchNo();
                Object other$batchNo = other.getBatchNo();
                if (this$batchNo == null) {
                    if (other$batchNo != null) {
                        return false;
                    }
                } else if (!this$batchNo.equals(other$batchNo)) {
                    return false;
                }

                return true;
            }
        }
    }

   protected boolean canEqual(final Object other) {
        return other instanceof SmcCreateStockInfoBusiReqBO;
    }

    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $stockCreateRecordId = this.getStockCreateRecordId();
        // With both fields null the hash is 1*59+43 = 102, then 102*59+43 = 6061.
        result = result * 59 + ($stockCreateRecordId == null ? 43 : $stockCreateRecordId.hashCode());
        Object $batchNo = this.getBatchNo();
        result = result * 59 + ($batchNo == null ? 43 : $batchNo.hashCode());
        return result;
    }

    public String toString() {
        // Null fields print as the text null, for example
        // SmcCreateStockInfoBusiReqBO(stockCreateRecordId=null, batchNo=null).
        return "SmcCreateStockInfoBusiReqBO(stockCreateRecordId=" + this.getStockCreateRecordId() + ", batchNo=" + this.getBatchNo() + ")";
    }
}
