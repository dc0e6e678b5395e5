/*
 * Serializable bean grouping a SKU id with an operation count, lock and unsale counts, supplier
 * and material ids, a negative flag and a nested SmcStockInfoBO; it has only hand-written getters
 * and setters.
 */
package com.zenronix.smc.api.common.bo;

import java.io.Serializable;

/**
 * @Description: RedisSkuInfo传输对象
 */
public class RedisSkuInfoBO implements Serializable {

    /**
     * Fixed so that serialized copies stay readable after compatible field changes.
     */
    private static final long serialVersionUID = 6106721820214533888L;
    private Long skuId;
    /**
     * A Long wrapper, so it is null until set; unboxing it unchecked throws NullPointerException.
     */
    private Long operNum;
    private String supplierId;
    /**
     * Kept as a String, not a boolean; the code fixes no set of allowed values.
     */
    private String negativeFlag;
    private String materialId;
    /**
     * Stored by reference, so changes made through the getter's result also show in this bean.
     */
    private SmcStockInfoBO smcStockInfoBO;
    private Long unsaleNum;
    private Long lockNum;

    public Long getLockNum() {
        return lockNum;
    }

    public void setLockNum(Long lockNum) {
        this.lockNum = lockNum;
    }

    public Long getUnsaleNum() {
        return unsaleNum;
    }

    public void setUnsaleNum(Long unsaleNum) {
        this.unsaleNum = unsaleNum;
    }

    public String getMaterialId() {
        return materialId;
    }

    public void setMaterialId(String materialId) {
        this.materialId = materialId;
    }

    public String getNegativeFlag() {
        return negativeFlag;
    }

    public void setNegativeFlag(String negativeFlag) {
        this.negativeFlag = negativeFlag;
    }

    public Long getSkuId() {
        return skuId;
    }

    public void setSkuId(Long skuId) {
        this.skuId = skuId;
    }

    public Long getOperNum() {
        return operNum;
    }

    public void setOperNum(Long operNum) {
        this.operNum = operNum;
    }

    public String getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(String supplierId) {
        this.supplierId = supplierId;
    }

    public SmcStockInfoBO getSmcStockInfoBO() {
        return smcStockInfoBO;
    }

    public void setSmcStockInfoBO(SmcStockInfoBO smcStockInfoBO) {
        this.smcStockInfoBO = smcStockInfoBO;
    }
}
