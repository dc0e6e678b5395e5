/*
 * Holds one stock row as a mutable, serializable value object: identifiers, a material code,
 * several Long quantity counts, a status string, a total and a negative flag. Callers fill it
 * through setters and read it through getters, and nothing checks the values. The equals, hashCode
 * and toString methods read all twelve fields through the getters in the same order. Two instances
 * are equal only when every field pair is either both null or equal by equals. The hash uses
 * exactly the same fields, so it stays consistent with equals.
 */
package com.zenronix.smc.po;

import java.io.Serializable;

public class TempStockInfoResultPO implements Serializable
{
    /**
     * A fixed serialVersionUID keeps serialized instances readable across builds; changing it
     * makes previously serialized data fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -3431864913177990401L;
    /**
     * Every field is a boxed or reference type and the class has only the implicit no-argument
     * constructor, so a new instance has all twelve fields null until setters fill them.
     */
    private Long              stockId;
    private Long              storehouseId;
    private Long              skuId;
    private String            materialCode;
    /**
     * The quantity fields are plain Long values; nothing in this class keeps them non-negative or
     * relates one count to another.
     */
    private Long              unsaleNum;
    private Long              saledNum;
    private Long              lockNum;
    private Long              transNum;
    private Long              errorNum;
    private String            status;
    /**
     * The total is stored exactly as given; no code here sums the other counts into it, so it can
     * disagree with them.
     */
    private Long              totalNum;
    private String            negativeFlag;

    public Long getStockId()
    {
        return stockId;
    }

    public Long getStorehouseId()
    {
        return storehouseId;
    }

    public Long getSkuId()
    {
        return skuId;
    }

    public String getMaterialCode()
    {
        return materialCode;
    }

    public Long getUnsaleNum()
    {
        return unsaleNum;
    }

    public Long getSaledNum()
    {
        return saledNum;
    }

    public Long getLockNum()
    {
        return lockNum;
    }

    public Long getTransNum()
    {
        return transNum;
    }

    public Long getErrorNum()
    {
        return errorNum;
    }

    public String getStatus()
    {
        return status;
    }

    public Long getTotalNum()
    {
        return totalNum;
    }

    public String getNegativeFlag()
    {
        return negativeFlag;
    }

    /**
     * Each setter stores the passed reference unchanged, including null, with no validation.
     */
    public void setStockId(final Long stockId)
    {
        this.stockId = stockId;
    }

    public void setStorehouseId(final Long storehouseId)
    {
        this.storehouseId = storehouseId;
    }

    public void setSkuId(final Long skuId)
    {
        this.skuId = skuId;
    }

    public void setMaterialCode(final String materialCode)
    {
        this.materialCode = materialCode;
    }

    public void setUnsaleNum(final Long unsaleNum)
    {
        this.unsaleNum = unsaleNum;
    }

    public void setSaledNum(final Long saledNum)
    {
        this.saledNum = saledNum;
    }

    public void setLockNum(final Long lockNum)
    {
        this.lockNum = lockNum;
    }

    public void setTransNum(final Long transNum)
    {
        this.transNum = transNum;
    }

    public void setErrorNum(final Long errorNum)
    {
        this.errorNum = errorNum;
    }

    public void setStatus(final String status)
    {
        this.status = status;
    }

    public void setTotalNum(final Long totalNum)
    {
        this.totalNum = totalNum;
    }

    public void setNegativeFlag(final String negativeFlag)
    {
        this.negativeFlag = negativeFlag;
    }

    @Override
	public boolean equals(final Object o) {
        if (o == this)
            return true;
        // The instanceof test also returns false when o is null, so equals never throws on a null
        // argument.
        if (!(o instanceof TempStockInfoResultPO))
            return false;
        final TempStockInfoResultPO other = (TempStockInfoResultPO) o;
        // Asking the other object's canEqual keeps equality symmetric when a subclass overrides
        // canEqual to reject plain instances of this class.
        if (!other.canEqual(this))
            return false;
        final Object this$stockId = this.getStockId();
        final Object other$stockId = other.getStockId();
        // This is a null-safe comparison: two nulls count as equal and a null against a value
        // counts as unequal. Long.equals compares numeric value, so two distinct Long objects both
        // holding 7 match.
        if (this$stockId == null ? other$stockId != null : !this$stockId.equals(other$stockId))
            return false;
        final Object this$storehouseId = this.getStorehouseId();
        final Object other$storehouseId = other.getStorehouseId();
        if (this$storehouseId == null ? other$storehouseId != null : !this$storehouseId.equals(other$storehouseId))
            return false;
        final Object this$skuId = this.getSkuId();
        final Object other$skuId = other.getSkuId();
        if (this$skuId == null ? other$skuId != null : !this$skuId.equals(other$skuId))
            return false;
        final Object this$materialCode = this.getMaterialCode();
        final Object other$materialCode = other.getMaterialCode();
        if (this$materialCode == null ? other$materialCode != null : !this$materialCode.equals(other$materialCode))
            return false;
        final Object this$unsaleNum = this.getUnsaleNum();
        final Object other$unsaleNum = other.getUnsaleNum();
        if (this$unsaleNum == null ? other$unsaleNum != null : !this$unsaleNum.equals(other$unsaleNum))
            return false;
        final Object this$saledNum = this.getSaledNum();
        final Object other$saledNum = other.getSaledNum();
        if (this$saledNum == null ? other$saledNum != null : !this$saledNum.equals(other$saledNum))
            return false;
        final Object this$lockNum = this.getLockNum();
        final Object other$lockNum = other.getLockNum();
        if (this$lockNum == null ? other$lockNum != null : !this$lockNum.equals(other$lockNum))
            return false;
        final Object this$transNum = this.getTransNum();
        final Object other$transNum = other.getTransNum();
        if (this$transNum == null ? other$transNum != null : !this$transNum.equals(other$transNum))
            return false;
        final Object this$errorNum = this.getErrorNum();
        final Object other$errorNum = other.getErrorNum();
        if (this$errorNum == null ? other$errorNum != null : !this$errorNum.equals(other$errorNum))
            return false;
        final Object this$status = this.getStatus();
        final Object other$status = other.getStatus();
        if (this$status == null ? other$status != null : !this$status.equals(other$status))
            return false;
        final Object this$totalNum = this.getTotalNum();
        final Object other$totalNum = other.getTotalNum();
        if (this$totalNum == null ? other$totalNum != null : !this$totalNum.equals(other$totalNum))
            return false;
        final Object this$negativeFlag = this.getNegativeFlag();
        final Object other$negativeFlag = other.getNegativeFlag();
        if (this$negativeFlag == null ? other$negativeFlag != null : !this$negativeFlag.equals(other$negativeFlag))
            return false;
        return true;
    }

    /**
     * A subclass that adds fields should override this together with equals, so that neither side
     * reports equality the other would deny.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof TempStockInfoResultPO;
    }

    @Override
	public int hashCode() {
        final int PRIME = 59;
        // The hash starts at 1 and, for each field in turn, multiplies by 59 and adds the field's
        // hash, or 43 for null. With every field null, the first step gives 1*59+43=102 and the
        // second gives 102*59+43=6061. The int arithmetic wraps silently on overflow, which only
        // mixes the bits.
        int result = 1;
        final Object $stockId = this.getStockId();
        // Long.hashCode folds the high 32 bits into the low 32 bits, so a stockId of 5 contributes
        // 5. Starting from 1, that gives 1*59+5=64 after this step.
        result = result * 59 + ($stockId == null ? 43 : $stockId.hashCode());
        final Object $storehouseId = this.getStorehouseId();
        result = result * 59 + ($storehouseId == null ? 43 : $storehouseId.hashCode());
        final Object $skuId = this.getSkuId();
        result = result * 59 + ($skuId == null ? 43 : $skuId.hashCode());
        final Object $materialCode = this.getMaterialCode();
        result = result * 59 + ($materialCode == null ? 43 : $materialCode.hashCode());
        final Object $unsaleNum = this.getUnsaleNum();
        result = result * 59 + ($unsaleNum == null ? 43 : $unsaleNum.hashCode());
        final Object $saledNum = this.getSaledNum();
        result = result * 59 + ($saledNum == null ? 43 : $saledNum.hashCode());
        final Object $lockNum = this.getLockNum();
        result = result * 59 + ($lockNum == null ? 43 : $lockNum.hashCode());
        final Object $transNum = this.getTransNum();
        result = result * 59 + ($transNum == null ? 43 : $transNum.hashCode());
        final Object $errorNum = this.getErrorNum();
        result = result * 59 + ($errorNum == null ? 43 : $errorNum.hashCode());
        final Object $status = this.getStatus();
        result = result * 59 + ($status == null ? 43 : $status.hashCode());
        final Object $totalNum = this.getTotalNum();
        result = result * 59 + ($totalNum == null ? 43 : $totalNum.hashCode());
        final Object $negativeFlag = this.getNegativeFlag();
        // The fields are folded in the same order that equals compares them, so equal instances
        // always produce the same result.
        result = result * 59 + ($negativeFlag == null ? 43 : $negativeFlag.hashCode());
        return result;
    }

    @Override
	public String toString() {
        // A null field prints as the text null instead of throwing. The output follows the field
        // order, for example TempStockInfoResultPO(stockId=5, storehouseId=null, ...).
        return "TempStockInfoResultPO(stockId=" + this.getStockId() + ", storehouseId=" + this.getStorehouseId()
                + ", skuId=" + this.getSkuId() + ", materialCode=" + this.getMaterialCode() + ", unsaleNum="
                + this.getUnsaleNum() + ", saledNum=" + this.getSaledNum() + ", lockNum=" + this.getLockNum()
                + ", transNum=" + this.getTransNum() + ", errorNum=" + this.getErrorNum() + ", status=" + this.getStatus()
                + ", totalNum=" + this.getTotalNum() + ", negativeFlag=" + this.getNegativeFlag() + ")";
    }
}
