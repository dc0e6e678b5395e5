/*
 * Holds one stock distribution record. It carries a record key, a sync storehouse type and an
 * operation type as text, the organisation and storehouse with their ids and names, a handled
 * quantity, and who created the record, who last changed it and when. Ids and the quantity are
 * Long, the change time is a Date, and each of the thirteen fields is set and read through plain
 * accessors with no checks. Equality, hashing and the text form use all thirteen fields in
 * declaration order through the getters. Two records therefore match only when every field, the
 * audit fields included, matches.
 */
package com.zenronix.smc.api.ability.bo;

import java.io.Serializable;
import java.util.Date;

/**
 * @description:库存下发记录
 */
public class StockDownRecordBO implements Serializable {
    //下发记录主键
    private Long recordId;
    //同步库房类型
    private String syncWhType;
    //操作类型
    private String operType;
    //组织机构ID(法人id)
    private Long orgId;
    //公司名称
    private String companyName;
    //库房id
    private Long whId;
    //库房名称
    private String whName;
    //处理数量
    private Long handingNum;
    //修改人名称
    private String updaterName;
    //修改人id
    private Long updater;
    //修改时间
    private Date updTime;
    //创建人id
    private Long creator;
    //创建人名称
    private String creatorName;

    /**
     * Boxed Long, so it is null until set. Assigning it to a primitive long while null throws
     * NullPointerException.
     */
    public Long getRecordId() {
        return recordId;
    }

    public String getSyncWhType() {
        return syncWhType;
    }

    public String getOperType() {
        return operType;
    }

    public Long getOrgId() {
        return orgId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public Long getWhId() {
        return whId;
    }

    public String getWhName() {
        return whName;
    }

    /**
     * Boxed like the ids; a caller doing arithmetic must handle null first.
     */
    public Long getHandingNum() {
        return handingNum;
    }

    public String getUpdaterName() {
        return updaterName;
    }

    public Long getUpdater() {
        return updater;
    }

    /**
     * Returns the stored Date object itself. Changing it through the returned reference changes
     * this record's equality and hash.
     */
    public Date getUpdTime() {
        return updTime;
    }

    public Long getCreator() {
        return creator;
    }

    public String getCreatorName() {
        return creatorName;
    }

    /**
     * Nothing here enforces that the record key is unique or non-null.
     */
    public void setRecordId(Long recordId) {
        this.recordId = recordId;
    }

    public void setSyncWhType(String syncWhType) {
        this.syncWhType = syncWhType;
    }

    public void setOperType(String operType) {
        this.operType = operType;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setWhId(Long whId) {
        this.whId = whId;
    }

    public void setWhName(String whName) {
        this.whName = whName;
    }

    public void setHandingNum(Long handingNum) {
        this.handingNum = handingNum;
    }

    public void setUpdaterName(String updaterName) {
        this.updaterName = updaterName;
    }

    public void setUpdater(Long updater) {
        this.updater = updater;
    }

    /**
     * Keeps the caller's Date reference as is, so later changes to that Date show up in this
     * record.
     */
    public void setUpdTime(Date updTime) {
        this.updTime = updTime;
    }

    public void setCreator(Long creator) {
        this.creator = creator;
    }

    public void setCreatorName(String creatorName) {
        this.creatorName = creatorName;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof StockDownRecordBO)) return false;
        final StockDownRecordBO other = (StockDownRecordBO) o;
        // Lets a subclass that overrides canEqual refuse the comparison, which keeps the result
        // the same in both directions.
        if (!other.canEqual((Object) this)) return false;
        final Object this$recordId = this.getRecordId();
        final Object other$recordId = other.getRecordId();
        // Long.equals compares the numeric values, so two separately boxed ids with the same
        // number are equal even where == on the objects would be false.
        if (this$recordId == null ? other$recordId != null : !this$recordId.equals(other$recordId)) return false;
        final Object this$syncWhType = this.getSyncWhType();
        final Object other$syncWhType = other.getSyncWhType();
        if (this$syncWhType == null ? other$syncWhType != null : !this$syncWhType.equals(other$syncWhType))
            return false;
        final Object this$operType = this.getOperType();
        final Object other$operType = other.getOperType();
        if (this$operType == null ? other$operType != null : !this$operType.equals(other$operType)) return false;
        final Object this$orgId = this.getOrgId();
        final Object other$orgId = other.getOrgId();
        // Null-aware, like every field check: null matches only null.
        if (this$orgId == null ? other$orgId != null : !this$orgId.equals(other$orgId)) return false;
        final Object this$companyName = this.getCompanyName();
        final Object other$companyName = other.getCompanyName();
        if (this$companyName == null ? other$companyName != null : !this$companyName.equals(other$companyName))
            return false;
        final Object this$whId = this.getWhId();
        final Object other$whId = other.getWhId();
        if (this$whId == null ? other$whId != null : !this$whId.equals(other$whId)) return false;
        final Object this$whName = this.getWhName();
        final Object other$whName = other.getWhName();
        if (this$whName == null ? other$whName != null : !this$whName.equals(other$whName)) return false;
        final Object this$handingNum = this.getHandingNum();
        final Object other$handingNum = other.getHandingNum();
        if (this$handingNum == null ? other$handingNum != null : !this$handingNum.equals(other$handingNum))
            return false;
        final Object this$updaterName = this.getUpdaterName();
        final Object other$updaterName = other.getUpdaterName();
        if (this$updaterName == null ? other$updaterName != null : !this$updaterName.equals(other$updaterName))
            return false;
        final Object this$updater = this.getUpdater();
        final Object other$updater = other.getUpdater();
        if (this$updater == null ? other$updater != null : !this$updater.equals(other$updater)) return false;
        final Object this$updTime = this.getUpdTime();
        final Object other$updTime = other.getUpdTime();
        // Date.equals compares the millisecond time, so two change times match only when they are
        // equal to the millisecond.
        if (this$updTime == null ? other$updTime != null : !this$updTime.equals(other$updTime)) return false;
        final Object this$creator = this.getCreator();
        final Object other$creator = other.getCreator();
        if (this$creator == null ? other$creator != null : !this$creator.equals(other$creator)) return false;
        final Object this$creatorName = this.getCreatorName();
        final Object other$creatorName = other.getCreatorName();
        if (this$creatorName == null ? other$creatorName != null : !this$creatorName.equals(other$creatorName))
            return false;
        // Reached only when all thirteen fields matched. Two records with the same record key but
        // a different change time or updater are not equal.
        return true;
    }

    /**
     * Accepts this class and its subclasses; a subclass with extra fields would override it.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof StockDownRecordBO;
    }

    @Override
    public int hashCode() {
        // The fold is result * 59 plus the field hash, with 43 for null. For example, a null
        // record key followed by a null sync type gives 1 * 59 + 43 = 102, then 102 * 59 + 43 =
        // 6061.
        final int PRIME = 59;
        int result = 1;
        final Object $recordId = this.getRecordId();
        result = result * PRIME + ($recordId == null ? 43 : $recordId.hashCode());
        final Object $syncWhType = this.getSyncWhType();
        result = result * PRIME + ($syncWhType == null ? 43 : $syncWhType.hashCode());
        final Object $operType = this.getOperType();
        result = result * PRIME + ($operType == null ? 43 : $operType.hashCode());
        final Object $orgId = this.getOrgId();
        result = result * PRIME + ($orgId == null ? 43 : $orgId.hashCode());
        final Object $companyName = this.getCompanyName();
        result = result * PRIME + ($companyName == null ? 43 : $companyName.hashCode());
        final Object $whId = this.getWhId();
        result = result * PRIME + ($whId == null ? 43 : $whId.hashCode());
        final Object $whName = this.getWhName();
        result = result * PRIME + ($whName == null ? 43 : $whName.hashCode());
        final Object $handingNum = this.getHandingNum();
        result = result * PRIME + ($handingNum == null ? 43 : $handingNum.hashCode());
        final Object $updaterName = this.getUpdaterName();
        result = result * PRIME + ($updaterName == null ? 43 : $updaterName.hashCode());
        final Object $updater = this.getUpdater();
        result = result * PRIME + ($updater == null ? 43 : $updater.hashCode());
        final Object $updTime = this.getUpdTime();
        // A Date's hash comes from its millisecond value, so equal change times give equal
        // contributions here.
        result = result * PRIME + ($updTime == null ? 43 : $updTime.hashCode());
        final Object $creator = this.getCreator();
        result = result * PRIME + ($creator == null ? 43 : $creator.hashCode());
        final Object $creatorName = this.getCreatorName();
        result = result * PRIME + ($creatorName == null ? 43 : $creatorName.hashCode());
        // Covers the same fields as equals, so equal records always hash the same. Int overflow
        // wraps silently.
        return result;
    }

    @Override
    public String toString() {
        // The change time is printed through Date.toString in the default time zone, and any unset
        // field appears as the word null.
        return "StockDownRecordBO(recordId=" + this.getRecordId() + ", syncWhType=" + this.getSyncWhType() + ", operType=" + this.getOperType() + ", orgId=" + this.getOrgId() + ", companyName=" + this.getCompanyName() + ", whId=" + this.getWhId() + ", whName=" + this.getWhName() + ", handingNum=" + this.getHandingNum() + ", updaterName=" + this.getUpdaterName() + ", updater=" + this.getUpdater() + ", updTime=" + this.getUpdTime() + ", creator=" + this.getCreator() + ", creatorName=" + this.getCreatorName() + ")";
    }
}
