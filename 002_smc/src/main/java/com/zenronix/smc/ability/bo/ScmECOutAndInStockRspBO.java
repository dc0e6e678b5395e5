/*
 * Holds one stock record that moves goods between an outbound and an inbound warehouse as a
 * response object. It adds thirteen record fields on top of a paged response base typed with
 * ScmECOutAndInStockSyncBO. Callers fill it through the setters and read it through the getters.
 * equals, hashCode and toString all walk the same thirteen fields in the same order. None of these
 * three methods calls the superclass, so whatever the paged base holds plays no part in
 * comparison, hashing or the printed form. The class keeps no invariants of its own: every field
 * may be null and the setters accept any value.
 */
package com.zenronix.smc.ability.bo;

import com.zenronix.smc.api.ability.bo.ScmECOutAndInStockSyncBO;
import com.zenronix.smc.api.base.SmcRspPageBaseBO;

import java.util.Date;

/**
 * 出入库实体对象
 */
public class ScmECOutAndInStockRspBO extends SmcRspPageBaseBO<ScmECOutAndInStockSyncBO> {

    /**
     * Fixed at 1L so the serialized form keeps the same version identifier when fields are added
     * compatibly; without it the runtime derives one from the class shape, and streams written
     * before such a change would fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 主键id
     */
    private Long objectId;

    /**
     * 创建时间
     */
    private Date createTime;

    /**
     * 创建人
     */
    private String createOperName;

    /**
     * 出库仓名字
     */
    private String outStoreName;

    /**
     * 出库仓编号
     */
    private Long outStoreNo;

    /**
     * 平台（店铺名）
     */
    private String shopName;

    /**
     * 校验状态
     */
    private String checkStatus;

    /**
     * 入库仓名称
     */
    private String inStoreName;

    /**
     * 入库仓编号
     */
    private Long inStoreNo;

    /**
     * 状态
     */
    private String status;

    /**
     * 更新人
     */
    private String updateOperName;

    /**
     * 更新时间
     */
    private Date updateTime;

    /**
     * 备注
     */
    private String remark;

    public Long getObjectId() {
        return this.objectId;
    }

    /**
     * Returns the stored Date instance itself, not a copy, so a caller that changes it also
     * changes this object and the value hashCode gives for it.
     */
    public Date getCreateTime() {
        return this.createTime;
    }

    public String getCreateOperName() {
        return this.createOperName;
    }

    public String getOutStoreName() {
        return this.outStoreName;
    }

    public Long getOutStoreNo() {
        return this.outStoreNo;
    }

    public String getShopName() {
        return this.shopName;
    }

    public String getCheckStatus() {
        return this.checkStatus;
    }

    public String getInStoreName() {
        return this.inStoreName;
    }

    public Long getInStoreNo() {
        return this.inStoreNo;
    }

    public String getStatus() {
        return this.status;
    }

    public String getUpdateOperName() {
        return this.updateOperName;
    }

    public Date getUpdateTime() {
        return this.updateTime;
    }

    public String getRemark() {
        return this.remark;
    }

    /**
     * Stores the value as given with no checks; a null is kept and is later treated by equals and
     * hashCode as its own state rather than rejected.
     */
    public void setObjectId(final Long objectId) {
        this.objectId = objectId;
    }

    public void setCreateTime(final Date createTime) {
        this.createTime = createTime;
    }

    public void setCreateOperName(final String createOperName) {
        this.createOperName = createOperName;
    }

    public void setOutStoreName(final String outStoreName) {
        this.outStoreName = outStoreName;
    }

    public void setOutStoreNo(final Long outStoreNo) {
        this.outStoreNo = outStoreNo;
    }

    public void setShopName(final String shopName) {
        this.shopName = shopName;
    }

    public void setCheckStatus(final String checkStatus) {
        this.checkStatus = checkStatus;
    }

    public void setInStoreName(final String inStoreName) {
        this.inStoreName = inStoreName;
    }

    public void setInStoreNo(final Long inStoreNo) {
        this.inStoreNo = inStoreNo;
    }

    public void setStatus(final String status) {
        this.status = status;
    }

    public void setUpdateOperName(final String updateOperName) {
        this.updateOperName = updateOperName;
    }

    public void setUpdateTime(final Date updateTime) {
        this.updateTime = updateTime;
    }

    public void setRemark(final String remark) {
        this.remark = remark;
    }

    /**
     * Two objects are equal only when all thirteen fields match pairwise; two nulls count as a
     * match and a null against a non-null counts as a mismatch. The first mismatch returns false
     * without checking the remaining fields.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof ScmECOutAndInStockRspBO)) return false;
        final ScmECOutAndInStockRspBO other = (ScmECOutAndInStockRspBO) o;
        // Asks the other object whether it accepts this one, so a subclass that overrides canEqual
        // can refuse equality with a plain instance and equals stays symmetric in both directions.
        if (!other.canEqual((Object) this)) return false;
        final Object this$objectId = this.getObjectId();
        final Object other$objectId = other.getObjectId();
        // This null-safe pattern repeats for every field below: when this side is null the other
        // must be null too, otherwise the values are compared with their own equals.
        if (this$objectId == null ? other$objectId != null : !this$objectId.equals(other$objectId)) return false;
        // Date equality compares millisecond instants, so two creation times one millisecond apart
        // make the objects unequal.
        final Object this$createTime = this.getCreateTime();
        final Object other$createTime = other.getCreateTime();
        if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime))
            return false;
        final Object this$createOperName = this.getCreateOperName();
        final Object other$createOperName = other.getCreateOperName();
        if (this$createOperName == null ? other$createOperName != null : !this$createOperName.equals(other$createOperName))
            return false;
        final Object this$outStoreName = this.getOutStoreName();
        final Object other$outStoreName = other.getOutStoreName();
        if (this$outStoreName == null ? other$outStoreName != null : !this$outStoreName.equals(other$outStoreName))
            return false;
        final Object this$outStoreNo = this.getOutStoreNo();
        final Object other$outStoreNo = other.getOutStoreNo();
        if (this$outStoreNo == null ? other$outStoreNo != null : !this$outStoreNo.equals(other$outStoreNo))
            return false;
        final Object this$shopName = this.getShopName();
        final Object other$shopName = other.getShopName();
        if (this$shopName == null ? other$shopName != null : !this$shopName.equals(other$shopName)) return false;
        final Object this$checkStatus = this.getCheckStatus();
        final Object other$checkStatus = other.getCheckStatus();
        if (this$checkStatus == null ? other$checkStatus != null : !this$checkStatus.equals(other$checkStatus))
            return false;
        final Object this$inStoreName = this.getInStoreName();
        final Object other$inStoreName = other.getInStoreName();
        if (this$inStoreName == null ? other$inStoreName != null : !this$inStoreName.equals(other$inStoreName))
            return false;
        final Object this$inStoreNo = this.getInStoreNo();
        final Object other$inStoreNo = other.getInStoreNo();
        if (this$inStoreNo == null ? other$inStoreNo != null : !this$inStoreNo.equals(other$inStoreNo)) return false;
        final Object this$status = this.getStatus();
        final Object other$status = other.getStatus();
        if (this$status == null ? other$status != null : !this$status.equals(other$status)) return false;
        final Object this$updateOperName = this.getUpdateOperName();
        final Object other$updateOperName = other.getUpdateOperName();
        if (this$updateOperName == null ? other$updateOperName != null : !this$updateOperName.equals(other$updateOperName))
            return false;
        final Object this$updateTime = this.getUpdateTime();
        final Object other$updateTime = other.getUpdateTime();
        if (this$updateTime == null ? other$updateTime != null : !this$updateTime.equals(other$updateTime))
            return false;
        final Object this$remark = this.getRemark();
        final Object other$remark = other.getRemark();
        if (this$remark == null ? other$remark != null : !this$remark.equals(other$remark)) return false;
        return true;
    }

    /**
     * Returns true for this class and for any subclass of it. A subclass that overrides equals
     * should override this too, which is what lets the check inside equals be made from the other
     * object's side.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof ScmECOutAndInStockRspBO;
    }

    /**
     * Combines the same thirteen fields that equals uses, so equal objects always hash alike. Each
     * step multiplies the running value by 59 and adds the field's hash, or 43 when the field is
     * null.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $objectId = this.getObjectId();
        // Worked start: with objectId null the result becomes 1 * 59 + 43 = 102, and with objectId
        // 5L it becomes 59 + 5 = 64, because a Long hashes to its value folded into an int.
        result = result * PRIME + ($objectId == null ? 43 : $objectId.hashCode());
        final Object $createTime = this.getCreateTime();
        result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
        final Object $createOperName = this.getCreateOperName();
        result = result * PRIME + ($createOperName == null ? 43 : $createOperName.hashCode());
        final Object $outStoreName = this.getOutStoreName();
        result = result * PRIME + ($outStoreName == null ? 43 : $outStoreName.hashCode());
        final Object $outStoreNo = this.getOutStoreNo();
        result = result * PRIME + ($outStoreNo == null ? 43 : $outStoreNo.hashCode());
        final Object $shopName = this.getShopName();
        result = result * PRIME + ($shopName == null ? 43 : $shopName.hashCode());
        final Object $checkStatus = this.getCheckStatus();
        result = result * PRIME + ($checkStatus == null ? 43 : $checkStatus.hashCode());
        final Object $inStoreName = this.getInStoreName();
        result = result * PRIME + ($inStoreName == null ? 43 : $inStoreName.hashCode());
        final Object $inStoreNo = this.getInStoreNo();
        result = result * PRIME + ($inStoreNo == null ? 43 : $inStoreNo.hashCode());
        final Object $status = this.getStatus();
        result = result * PRIME + ($status == null ? 43 : $status.hashCode());
        final Object $updateOperName = this.getUpdateOperName();
        result = result * PRIME + ($updateOperName == null ? 43 : $updateOperName.hashCode());
        final Object $updateTime = this.getUpdateTime();
        result = result * PRIME + ($updateTime == null ? 43 : $updateTime.hashCode());
        final Object $remark = this.getRemark();
        // Integer arithmetic wraps on overflow after a few fields; the result still stays the same
        // for equal objects, which is all the hash contract needs.
        result = result * PRIME + ($remark == null ? 43 : $remark.hashCode());
        return result;
    }

    /**
     * Lists the thirteen fields in declaration order. Null fields print as the word null, and
     * dates use Date's own toString, so the text depends on the default time zone.
     */
    @Override
    public String toString() {
        return "ScmECOutAndInStockRspBO(objectId=" + this.getObjectId() + ", createTime=" + this.getCreateTime() + ", createOperName=" + this.getCreateOperName() + ", outStoreName=" + this.getOutStoreName() + ", outStoreNo=" + this.getOutStoreNo() + ", shopName=" + this.getShopName() + ", checkStatus=" + this.getCheckStatus() + ", inStoreName=" + this.getInStoreName() + ", inStoreNo=" + this.getInStoreNo() + ", status=" + this.getStatus() + ", updateOperName=" + this.getUpdateOperName() + ", updateTime=" + this.getUpdateTime() + ", remark=" + this.getRemark() + ")";
    }
}
