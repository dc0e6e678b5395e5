/*
 * Carries the parameters for deleting one outbound bill: the bill id and type, the storehouse, and
 * fields about a related allocation order. It is a plain mutable bean over SmcReqBaseBO with no
 * validation, so any field may be null when it arrives. equals and hashCode compare the six
 * declared fields in order without consulting the superclass, and toString prints them all.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcReqBaseBO;

/**
 * 出库单--刪除 Request Bo
 */
public class SmcOutStoreBillDeleteAbilityReqBO extends SmcReqBaseBO {

	/**
	 * Pinned so that serialized requests stay compatible across rebuilds that keep the same field
	 * set.
	 */
	private static final long serialVersionUID = 6879833072267704790L;
	
	/** 
	 * 出库单号
	 */
    private Long objectId;
    
    /** 
	 * 出库单类型
	 */
    private String objectType;
    
    /** 
	 * 仓库ID
	 */
    private Long storehouseId;
    
    /** 
	 * 调拨单同步调拨单标识(0 否 1 是)
	 */
    private String allocationSyncFlag;
    
    /** 
	 * 服管调拨单号
	 */
    private String bossAllocateId;
    
    /** 
	 * 移动返回码
	 */
    private String ydStatus;

    public Long getObjectId() {
        return objectId;
    }

    public String getObjectType() {
        return objectType;
    }

    public Long getStorehouseId() {
        return storehouseId;
    }

    /**
     * Returned as the raw String, because the 0/1 convention is not enforced here, so null or any
     * other text passes through unchanged.
     */
    public String getAllocationSyncFlag() {
        return allocationSyncFlag;
    }

    public String getBossAllocateId() {
        return bossAllocateId;
    }

    public String getYdStatus() {
        return ydStatus;
    }

    public void setObjectId(final Long objectId) {
        this.objectId = objectId;
    }

    public void setObjectType(final String objectType) {
        this.objectType = objectType;
    }

    public void setStorehouseId(final Long storehouseId) {
        this.storehouseId = storehouseId;
    }

    /**
     * Accepts any String, so code that reads this flag must handle null as well as the two
     * documented values.
     */
    public void setAllocationSyncFlag(final String allocationSyncFlag) {
        this.allocationSyncFlag = allocationSyncFlag;
    }

    public void setBossAllocateId(final String bossAllocateId) {
        this.bossAllocateId = bossAllocateId;
    }

    public void setYdStatus(final String ydStatus) {
        this.ydStatus = ydStatus;
    }

    /**
     * Checks objectId, objectType, storehouseId, allocationSyncFlag, bossAllocateId and ydStatus
     * in that order, stopping at the first difference; String fields compare exactly, so "1" and "
     * 1" as the sync flag make two requests unequal.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SmcOutStoreBillDeleteAbilityReqBO)) {
            return false;
        }
        SmcOutStoreBillDeleteAbilityReqBO other = (SmcOutStoreBillDeleteAbilityReqBO) o;
        // Calling canEqual on the other side keeps equality symmetric if a subclass narrows
        // canEqual.
        if (!other.canEqual(this)) {
            return false;
        }
        Object this$objectId = this.getObjectId();
        Object other$objectId = other.getObjectId();
        if (this$objectId == null ? other$objectId != null : !this$objectId.equals(other$objectId)) {
            return false;
        }
        Object this$objectType = this.getObjectType();
        Object other$objectType = other.getObjectType();
        if (this$objectType == null ? other$objectType != null : !this$objectType.equals(other$objectType)) {
            return false;
        }
        Object this$storehouseId = this.getStorehouseId();
        Object other$storehouseId = other.getStorehouseId();
        if (this$storehouseId == null ? other$storehouseId != null : !this$storehouseId.equals(other$storehouseId)) {
            return false;
        }
        Object this$allocationSyncFlag = this.getAllocationSyncFlag();
        Object other$allocationSyncFlag = other.getAllocationSyncFlag();
        if (this$allocationSyncFlag == null ? other$allocationSyncFlag != null : !this$allocationSyncFlag.equals(other$allocationSyncFlag)) {
            return false;
        }
        Object this$bossAllocateId = this.getBossAllocateId();
        Object other$bossAllocateId = other.getBossAllocateId();
        if (this$bossAllocateId == null ? other$bossAllocateId != null : !this$bossAllocateId.equals(other$bossAllocateId)) {
            return false;
        }
        Object this$ydStatus = this.getYdStatus();
        Object other$ydStatus = other.getYdStatus();
        if (this$ydStatus == null ? other$ydStatus != null : !this$ydStatus.equals(other$ydStatus)) {
            return false;
        }
        return true;
    }

    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof SmcOutStoreBillDeleteAbilityReqBO;
    }

    /**
     * Folds the fields in the same order as equals, with 43 for null and multiplier 59; a request
     * with every field null hashes to 102 after the first field and 102*59+43 = 6061 after the
     * second, and so on through all six.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        Object $objectId = this.getObjectId();
        result = result * PRIME + ($objectId == null ? 43 : $objectId.hashCode());
        Object $objectType = this.getObjectType();
        result = result * PRIME + ($objectType == null ? 43 : $objectType.hashCode());
        Object $storehouseId = this.getStorehouseId();
        result = result * PRIME + ($storehouseId == null ? 43 : $storehouseId.hashCode());
        Object $allocationSyncFlag = this.getAllocationSyncFlag();
        result = result * PRIME + ($allocationSyncFlag == null ? 43 : $allocationSyncFlag.hashCode());
        Object $bossAllocateId = this.getBossAllocateId();
        result = result * PRIME + ($bossAllocateId == null ? 43 : $bossAllocateId.hashCode());
        Object $ydStatus = this.getYdStatus();
        result = result * PRIME + ($ydStatus == null ? 43 : $ydStatus.hashCode());
        return result;
    }

    /**
     * Includes bossAllocateId and ydStatus verbatim, so log lines built from it carry those values
     * exactly as received.
     */
    @Override
    public String toString() {
        return "SmcOutStoreBillDeleteAbilityReqBO(objectId=" + this.getObjectId() + ", objectType=" + this.getObjectType() + ", storehouseId=" + this.getStorehouseId() + ", allocationSyncFlag=" + this.getAllocationSyncFlag() + ", bossAllocateId=" + this.getBossAllocateId() + ", ydStatus=" + this.getYdStatus() + ")";
    }
}
