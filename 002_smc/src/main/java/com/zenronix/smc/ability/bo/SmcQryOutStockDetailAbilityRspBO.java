/*
 * Carries the result of a detail query for one stock-movement bill as a plain data object: 64
 * private fields, each with a getter and a setter, plus equals, hashCode and toString built over
 * those same fields. It extends SmcRspPageBaseBO with SmcBillDetailSkuBO as the type argument, and
 * adds a bill header, three approval stages, logistics figures, totals and three nested lists.
 * Nothing here computes or checks values: a producer fills the fields through the setters, and a
 * consumer reads them back or has Jackson write them. Two Date fields carry a custom Jackson
 * serializer, and every other time value is a String.
 */
package com.zenronix.smc.ability.bo;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.zenronix.smc.api.base.SmcRspPageBaseBO;
import com.zenronix.smc.api.common.bo.SmcBillReparationBO;
import com.zenronix.smc.api.util.DateToStringForSecondSerialize;
import com.zenronix.smc.common.bo.SmcApprovalTaskBO;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * The type argument SmcBillDetailSkuBO goes to the paged base. None of equals, hashCode or
 * toString here calls the superclass version. Two instances whose own 64 fields match are
 * therefore equal and hash alike even if state inherited from SmcRspPageBaseBO differs.
 */
public class SmcQryOutStockDetailAbilityRspBO extends SmcRspPageBaseBO<SmcBillDetailSkuBO> {

    /**
     * Java serialization checks this value when a stored stream is read back, so it only matters
     * if instances are serialized through the base type. Changing it makes streams written with
     * the old value fail to load.
     */
    private static final long serialVersionUID = 5728790897524641141L;
    /**
     * First field that equals compares and first that hashCode mixes in, so a mismatch here ends
     * equals after a single comparison. Like every String field in this class, it is compared
     * case-sensitively with String.equals, and null matches only null.
     */
    private String objectId;
    private String objectType;
    /**
     * Held as text, unlike cityApprovalTime and provinceApprovalTime, which are Date. Equality is
     * by exact characters, so two strings naming the same moment in different layouts count as
     * different values, and Jackson writes the string out unchanged.
     */
    private String createTime;
    private String createNo;
    private String createName;
    private String customerId;
    private String customerName;
    private String busiStaffId;
    private String busiStaffName;
    /**
     * This field and its ...Desc or ...Str partners further down (status, approvalStatus,
     * allocateType, synLisSign, retcd, ydStatus) are set independently. No code in this class
     * keeps a value and its partner in step, and both take part in equals and hashCode, so objects
     * with the same value but different partner text are unequal.
     */
    private String moveType;
    private String moveTypeDesc;
    private String status;
    private String statusStr;
    private String relativeObjectId;
    private String outStoreNo;
    private String outStoreName;
    private String inStoreNo;
    private String inStoreName;
    private String inShopId;
    private String handObjectId;
    private String approvalId;
    private String approvalName;
    private String approvalTime;
    private String approvalInfo;
    private String approvalStatus;
    private String approvalStatusDesc;
    /**
     * Jackson writes this Date through DateToStringForSecondSerialize instead of its default Date
     * handling. The annotation only affects output: reading JSON into this field still uses
     * Jackson's default Date deserializer, so incoming data must suit that and not the custom
     * writer. toString ignores the annotation and prints Date.toString().
     */
    @JsonSerialize(
            using = DateToStringForSecondSerialize.class
    )
    private Date cityApprovalTime;
    /**
     * The city-stage id, name and text next to the Date above are plain Strings with no serializer
     * annotation, and they are compared one by one in equals.
     */
    private String cityApprovalId;
    private String cityApprovalName;
    private String cityApprovalDesc;
    /**
     * Same serializer as cityApprovalTime. The province-stage time is a mutable Date, so a caller
     * still holding the instance passed to the setter can change what this object reports and how
     * it hashes.
     */
    @JsonSerialize(
            using = DateToStringForSecondSerialize.class
    )
    private Date provinceApprovalTime;
    private String provinceApprovalId;
    private String provinceApprovalName;
    private String provinceApprovalDesc;
    private String moveInOperId;
    private String moveInOperName;
    private String moveInTime;
    private String allocateType;
    private String allocateTypeDesc;
    /**
     * BigDecimal comparison in equals is scale-sensitive: a weight of 2.5 and one of 2.50 are
     * numerically the same but make the objects unequal and give different hash codes. The same
     * holds for transFee, insurePrice, totalPrice and totalReparationMoney.
     */
    private BigDecimal weight;
    private BigDecimal transFee;
    private String expressNo;
    private BigDecimal insurePrice;
    private String logisCompanyId;
    private String logisCompanyName;
    private String remark;
    /**
     * Boxed, so it is null until set and may be set to null. No code here derives it from the
     * lists, so keeping it in step with them is up to whoever fills the object.
     */
    private Integer totalNum;
    /**
     * Stored as given. Neither this total nor totalReparationMoney is summed from reparationList
     * or from anything else in this class.
     */
    private BigDecimal totalPrice;
    private BigDecimal totalReparationMoney;
    /**
     * The setter keeps the caller's list reference, not a copy, so later additions or removals
     * through either reference change this object's equality and hash. Whether two lists match
     * depends on the element class's own equals.
     */
    private List<SmcBillReparationBO> reparationList;
    /**
     * SmcBillAttachmentBO has no import, so it resolves from this class's own package.
     */
    private List<SmcBillAttachmentBO> billAttachmentList;
    /**
     * Third nested list, of SmcApprovalTaskBO from the common bo package. Null and an empty list
     * are different values for equals, because the null checks run before List.equals.
     */
    private List<SmcApprovalTaskBO> taskList;
    private String inShopName;
    private String outShopName;
    private String synLisSign;
    private String synLisSignStr;
    /**
     * Stored and compared exactly as given. retcdStr and retmsg beside it are separate fields, and
     * no link between the three is enforced here.
     */
    private String retcd;
    private String retcdStr;
    private String retmsg;
    private String ydh;
    private String ydStatus;
    private String ydStatusStr;
    /**
     * Kept as a String, so comparison is textual: "01" and "1" are unequal, and no numeric check
     * happens when it is set.
     */
    private String bagCount;
    /**
     * Last field in declaration order and therefore last in equals, in the hash chain and in the
     * toString output. A new field added after it needs matching additions in all three places.
     */
    private String kddh;

    /**
     * Getters return the field itself with no defaulting, so an unset field reads as null. equals,
     * hashCode and toString go through these getters rather than the fields, so a subclass
     * overriding a getter changes what those methods see.
     */
    public String getObjectId() {
        return this.objectId;
    }

    public String getObjectType() {
        return this.objectType;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public String getCreateNo() {
        return this.createNo;
    }

    public String getCreateName() {
        return this.createName;
    }

    public String getCustomerId() {
        return this.customerId;
    }

    public String getCustomerName() {
        return this.customerName;
    }

    public String getBusiStaffId() {
        return this.busiStaffId;
    }

    public String getBusiStaffName() {
        return this.busiStaffName;
    }

    public String getMoveType() {
        return this.moveType;
    }

    public String getMoveTypeDesc() {
        return this.moveTypeDesc;
    }

    public String getStatus() {
        return this.status;
    }

    public String getStatusStr() {
        return this.statusStr;
    }

    public String getRelativeObjectId() {
        return this.relativeObjectId;
    }

    public String getOutStoreNo() {
        return this.outStoreNo;
    }

    public String getOutStoreName() {
        return this.outStoreName;
    }

    public String getInStoreNo() {
        return this.inStoreNo;
    }

    public String getInStoreName() {
        return this.inStoreName;
    }

    public String getInShopId() {
        return this.inShopId;
    }

    public String getHandObjectId() {
        return this.handObjectId;
    }

    public String getApprovalId() {
        return this.approvalId;
    }

    public String getApprovalName() {
        return this.approvalName;
    }

    public String getApprovalTime() {
        return this.approvalTime;
    }

    public String getApprovalInfo() {
        return this.approvalInfo;
    }

    public String getApprovalStatus() {
        return this.approvalStatus;
    }

    public String getApprovalStatusDesc() {
        return this.approvalStatusDesc;
    }

    /**
     * Returns the stored Date object, not a copy. Calling setTime on it alters this response and
     * its hashCode, which matters if the object sits in a hash-based collection.
     */
    public Date getCityApprovalTime() {
        return this.cityApprovalTime;
    }

    public String getCityApprovalId() {
        return this.cityApprovalId;
    }

    public String getCityApprovalName() {
        return this.cityApprovalName;
    }

    public String getCityApprovalDesc() {
        return this.cityApprovalDesc;
    }

    /**
     * Same shared-reference behaviour as getCityApprovalTime: the returned Date is the one held
     * inside this object.
     */
    public Date getProvinceApprovalTime() {
        return this.provinceApprovalTime;
    }

    public String getProvinceApprovalId() {
        return this.provinceApprovalId;
    }

    public String getProvinceApprovalName() {
        return this.provinceApprovalName;
    }

    public String getProvinceApprovalDesc() {
        return this.provinceApprovalDesc;
    }

    public String getMoveInOperId() {
        return this.moveInOperId;
    }

    public String getMoveInOperName() {
        return this.moveInOperName;
    }

    public String getMoveInTime() {
        return this.moveInTime;
    }

    public String getAllocateType() {
        return this.allocateType;
    }

    public String getAllocateTypeDesc() {
        return this.allocateTypeDesc;
    }

    public BigDecimal getWeight() {
        return this.weight;
    }

    public BigDecimal getTransFee() {
        return this.transFee;
    }

    public String getExpressNo() {
        return this.expressNo;
    }

    public BigDecimal getInsurePrice() {
        return this.insurePrice;
    }

    public String getLogisCompanyId() {
        return this.logisCompanyId;
    }

    public String getLogisCompanyName() {
        return this.logisCompanyName;
    }

    public String getRemark() {
        return this.remark;
    }

    /**
     * Returns null when never set. A caller assigning the result to an int unboxes it and gets a
     * NullPointerException in that case.
     */
    public Integer getTotalNum() {
        return this.totalNum;
    }

    public BigDecimal getTotalPrice() {
        return this.totalPrice;
    }

    public BigDecimal getTotalReparationMoney() {
        return this.totalReparationMoney;
    }

    /**
     * Returns the live list held by this object, or null if none was set; modifying the returned
     * list modifies this response.
     */
    public List<SmcBillReparationBO> getReparationList() {
        return this.reparationList;
    }

    public List<SmcBillAttachmentBO> getBillAttachmentList() {
        return this.billAttachmentList;
    }

    /**
     * Like the other list getters, hands out the stored list itself, so callers share it with this
     * object.
     */
    public List<SmcApprovalTaskBO> getTaskList() {
        return this.taskList;
    }

    public String getInShopName() {
        return this.inShopName;
    }

    public String getOutShopName() {
        return this.outShopName;
    }

    public String getSynLisSign() {
        return this.synLisSign;
    }

    public String getSynLisSignStr() {
        return this.synLisSignStr;
    }

    public String getRetcd() {
        return this.retcd;
    }

    public String getRetcdStr() {
        return this.retcdStr;
    }

    public String getRetmsg() {
        return this.retmsg;
    }

    public String getYdh() {
        return this.ydh;
    }

    public String getYdStatus() {
        return this.ydStatus;
    }

    public String getYdStatusStr() {
        return this.ydStatusStr;
    }

    public String getBagCount() {
        return this.bagCount;
    }

    public String getKddh() {
        return this.kddh;
    }

    /**
     * Setters assign the argument directly with no null check, trimming or validation, and return
     * void, so they cannot be chained. Passing null clears the field.
     */
    public void setObjectId(final String objectId) {
        this.objectId = objectId;
    }

    public void setObjectType(final String objectType) {
        this.objectType = objectType;
    }

    public void setCreateTime(final String createTime) {
        this.createTime = createTime;
    }

    public void setCreateNo(final String createNo) {
        this.createNo = createNo;
    }

    public void setCreateName(final String createName) {
        this.createName = createName;
    }

    public void setCustomerId(final String customerId) {
        this.customerId = customerId;
    }

    public void setCustomerName(final String customerName) {
        this.customerName = customerName;
    }

    public void setBusiStaffId(final String busiStaffId) {
        this.busiStaffId = busiStaffId;
    }

    public void setBusiStaffName(final String busiStaffName) {
        this.busiStaffName = busiStaffName;
    }

    public void setMoveType(final String moveType) {
        this.moveType = moveType;
    }

    public void setMoveTypeDesc(final String moveTypeDesc) {
        this.moveTypeDesc = moveTypeDesc;
    }

    public void setStatus(final String status) {
        this.status = status;
    }

    public void setStatusStr(final String statusStr) {
        this.statusStr = statusStr;
    }

    public void setRelativeObjectId(final String relativeObjectId) {
        this.relativeObjectId = relativeObjectId;
    }

    public void setOutStoreNo(final String outStoreNo) {
        this.outStoreNo = outStoreNo;
    }

    public void setOutStoreName(final String outStoreName) {
        this.outStoreName = outStoreName;
    }

    public void setInStoreNo(final String inStoreNo) {
        this.inStoreNo = inStoreNo;
    }

    public void setInStoreName(final String inStoreName) {
        this.inStoreName = inStoreName;
    }

    public void setInShopId(final String inShopId) {
        this.inShopId = inShopId;
    }

    public void setHandObjectId(final String handObjectId) {
        this.handObjectId = handObjectId;
    }

    public void setApprovalId(final String approvalId) {
        this.approvalId = approvalId;
    }

    public void setApprovalName(final String approvalName) {
        this.approvalName = approvalName;
    }

    public void setApprovalTime(final String approvalTime) {
        this.approvalTime = approvalTime;
    }

    public void setApprovalInfo(final String approvalInfo) {
        this.approvalInfo = approvalInfo;
    }

    public void setApprovalStatus(final String approvalStatus) {
        this.approvalStatus = approvalStatus;
    }

    public void setApprovalStatusDesc(final String approvalStatusDesc) {
        this.approvalStatusDesc = approvalStatusDesc;
    }

    /**
     * Stores the caller's Date reference, so the caller and this object share one mutable instance
     * afterwards.
     */
    public void setCityApprovalTime(final Date cityApprovalTime) {
        this.cityApprovalTime = cityApprovalTime;
    }

    public void setCityApprovalId(final String cityApprovalId) {
        this.cityApprovalId = cityApprovalId;
    }

    public void setCityApprovalName(final String cityApprovalName) {
        this.cityApprovalName = cityApprovalName;
    }

    public void setCityApprovalDesc(final String cityApprovalDesc) {
        this.cityApprovalDesc = cityApprovalDesc;
    }

    /**
     * Same shared-reference rule as setCityApprovalTime for the province-stage Date.
     */
    public void setProvinceApprovalTime(final Date provinceApprovalTime) {
        this.provinceApprovalTime = provinceApprovalTime;
    }

    public void setProvinceApprovalId(final String provinceApprovalId) {
        this.provinceApprovalId = provinceApprovalId;
    }

    public void setProvinceApprovalName(final String provinceApprovalName) {
        this.provinceApprovalName = provinceApprovalName;
    }

    public void setProvinceApprovalDesc(final String provinceApprovalDesc) {
        this.provinceApprovalDesc = provinceApprovalDesc;
    }

    public void setMoveInOperId(final String moveInOperId) {
        this.moveInOperId = moveInOperId;
    }

    public void setMoveInOperName(final String moveInOperName) {
        this.moveInOperName = moveInOperName;
    }

    public void setMoveInTime(final String moveInTime) {
        this.moveInTime = moveInTime;
    }

    public void setAllocateType(final String allocateType) {
        this.allocateType = allocateType;
    }

    public void setAllocateTypeDesc(final String allocateTypeDesc) {
        this.allocateTypeDesc = allocateTypeDesc;
    }

    public void setWeight(final BigDecimal weight) {
        this.weight = weight;
    }

    public void setTransFee(final BigDecimal transFee) {
        this.transFee = transFee;
    }

    public void setExpressNo(final String expressNo) {
        this.expressNo = expressNo;
    }

    public void setInsurePrice(final BigDecimal insurePrice) {
        this.insurePrice = insurePrice;
    }

    public void setLogisCompanyId(final String logisCompanyId) {
        this.logisCompanyId = logisCompanyId;
    }

    public void setLogisCompanyName(final String logisCompanyName) {
        this.logisCompanyName = logisCompanyName;
    }

    public void setRemark(final String remark) {
        this.remark = remark;
    }

    /**
     * Accepts null as well as any Integer, including negative values; no range check is made.
     */
    public void setTotalNum(final Integer totalNum) {
        this.totalNum = totalNum;
    }

    public void setTotalPrice(final BigDecimal totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setTotalReparationMoney(final BigDecimal totalReparationMoney) {
        this.totalReparationMoney = totalReparationMoney;
    }

    /**
     * Keeps the given list reference. The same list passed to two responses is shared between
     * them, and a change through one shows in both.
     */
    public void setReparationList(final List<SmcBillReparationBO> reparationList) {
        this.reparationList = reparationList;
    }

    /**
     * Attachment list stored by reference, with the same sharing effect as setReparationList.
     */
    public void setBillAttachmentList(final List<SmcBillAttachmentBO> billAttachmentList) {
        this.billAttachmentList = billAttachmentList;
    }

    /**
     * Task list stored by reference. Null is accepted and later makes getTaskList return null.
     */
    public void setTaskList(final List<SmcApprovalTaskBO> taskList) {
        this.taskList = taskList;
    }

    public void setInShopName(final String inShopName) {
        this.inShopName = inShopName;
    }

    public void setOutShopName(final String outShopName) {
        this.outShopName = outShopName;
    }

    public void setSynLisSign(final String synLisSign) {
        this.synLisSign = synLisSign;
    }

    public void setSynLisSignStr(final String synLisSignStr) {
        this.synLisSignStr = synLisSignStr;
    }

    public void setRetcd(final String retcd) {
        this.retcd = retcd;
    }

    public void setRetcdStr(final String retcdStr) {
        this.retcdStr = retcdStr;
    }

    public void setRetmsg(final String retmsg) {
        this.retmsg = retmsg;
    }

    public void setYdh(final String ydh) {
        this.ydh = ydh;
    }

    public void setYdStatus(final String ydStatus) {
        this.ydStatus = ydStatus;
    }

    public void setYdStatusStr(final String ydStatusStr) {
        this.ydStatusStr = ydStatusStr;
    }

    /**
     * Any text is accepted here, numeric or not.
     */
    public void setBagCount(final String bagCount) {
        this.bagCount = bagCount;
    }

    /**
     * Last setter. It assigns the value as given, like the others.
     */
    public void setKddh(final String kddh) {
        this.kddh = kddh;
    }

    /**
     * Equality is value-based over all 64 fields declared in this class, compared in declaration
     * order. The method returns false at the first mismatch, and for each field two nulls count as
     * a match. The labelled blocks and the plain if/else sections have the same meaning: break
     * means the field matched, and falling through to return false means it did not.
     */
    @Override
    public boolean equals(final Object o) {
        // Identity shortcut: comparing an object with itself returns true without reading a field.
        // A null argument fails the instanceof test below, so equals(null) returns false rather
        // than throwing.
        if (o == this) {
            return true;
        } else if (!(o instanceof SmcQryOutStockDetailAbilityRspBO)) {
            return false;
        } else {
            // The cast is only reached after the instanceof test has passed, so it cannot throw
            // ClassCastException.
            SmcQryOutStockDetailAbilityRspBO other = (SmcQryOutStockDetailAbilityRspBO) o;
            // Asks the other object whether it accepts this one. A subclass that overrides
            // canEqual to require its own type makes base.equals(sub) false, which keeps equals
            // symmetric with sub.equals(base).
            if (!other.canEqual(this)) {
                return false;
            } else {
                objectIdMatches:
                {
                    Object this$objectId = this.getObjectId();
                    Object other$objectId = other.getObjectId();
                    if (this$objectId == null) {
                        if (other$objectId == null) {
                            break objectIdMatches;
                        }
                    } else if (this$objectId.equals(other$objectId)) {
                        break objectIdMatches;
                    }

                    return false;
                }

                Object this$objectType = this.getObjectType();
                Object other$objectType = other.getObjectType();
                if (this$objectType == null) {
                    if (other$objectType != null) {
                        return false;
                    }
                } else if (!this$objectType.equals(other$objectType)) {
                    return false;
                }

                createTimeMatches:
                {
                    // createTime is a String, so this compares text. The same holds for
                    // approvalTime and moveInTime.
                    Object this$createTime = this.getCreateTime();
                    Object other$createTime = other.getCreateTime();
                    if (this$createTime == null) {
                        if (other$createTime == null) {
                            break createTimeMatches;
                        }
                    } else if (this$createTime.equals(other$createTime)) {
                        break createTimeMatches;
                    }

                    return false;
                }

                Object this$createNo = this.getCreateNo();
                Object other$createNo = other.getCreateNo();
                if (this$createNo == null) {
                    if (other$createNo != null) {
                        return false;
                    }
                } else if (!this$createNo.equals(other$createNo)) {
                    return false;
                }

                createNameMatches:
                {
                    Object this$createName = this.getCreateName();
                    Object other$createName = other.getCreateName();
                    if (this$createName == null) {
                        if (other$createName == null) {
                            break createNameMatches;
                        }
                    } else if (this$createName.equals(other$createName)) {
                        break createNameMatches;
                    }

                    return false;
                }

                customerIdMatches:
                {
                    Object this$customerId = this.getCustomerId();
                    Object other$customerId = other.getCustomerId();
                    if (this$customerId == null) {
                        if (other$customerId == null) {
                            break customerIdMatches;
                        }
                    } else if (this$customerId.equals(other$customerId)) {
                        break customerIdMatches;
                    }

                    return false;
                }

                customerNameMatches:
                {
                    Object this$customerName = this.getCustomerName();
                    Object other$customerName = other.getCustomerName();
                    if (this$customerName == null) {
                        if (other$customerName == null) {
                            break customerNameMatches;
                        }
                    } else if (this$customerName.equals(other$customerName)) {
                        break customerNameMatches;
                    }

                    return false;
                }

                Object this$busiStaffId = this.getBusiStaffId();
                Object other$busiStaffId = other.getBusiStaffId();
                if (this$busiStaffId == null) {
                    if (other$busiStaffId != null) {
                        return false;
                    }
                } else if (!this$busiStaffId.equals(other$busiStaffId)) {
                    return false;
                }

                Object this$busiStaffName = this.getBusiStaffName();
                Object other$busiStaffName = other.getBusiStaffName();
                if (this$busiStaffName == null) {
                    if (other$busiStaffName != null) {
                        return false;
                    }
                } else if (!this$busiStaffName.equals(other$busiStaffName)) {
                    return false;
                }

                moveTypeMatches:
                {
                    // Only the moveType value itself is compared here. moveTypeDesc is checked
                    // separately just below, so a mismatch in either one makes the whole result
                    // false.
                    Object this$moveType = this.getMoveType();
                    Object other$moveType = other.getMoveType();
                    if (this$moveType == null) {
                        if (other$moveType == null) {
                            break moveTypeMatches;
                        }
                    } else if (this$moveType.equals(other$moveType)) {
                        break moveTypeMatches;
                    }

                    return false;
                }

                moveTypeDescMatches:
                {
                    Object this$moveTypeDesc = this.getMoveTypeDesc();
                    Object other$moveTypeDesc = other.getMoveTypeDesc();
                    if (this$moveTypeDesc == null) {
                        if (other$moveTypeDesc == null) {
                            break moveTypeDescMatches;
                        }
                    } else if (this$moveTypeDesc.equals(other$moveTypeDesc)) {
                        break moveTypeDescMatches;
                    }

                    return false;
                }

                Object this$status = this.getStatus();
                Object other$status = other.getStatus();
                if (this$status == null) {
                    if (other$status != null) {
                        return false;
                    }
                } else if (!this$status.equals(other$status)) {
                    return false;
                }

                Object this$statusStr = this.getStatusStr();
                Object other$statusStr = other.getStatusStr();
                if (this$statusStr == null) {
                    if (other$statusStr != null) {
                        return false;
                    }
                } else if (!this$statusStr.equals(other$statusStr)) {
                    return false;
                }

                relativeObjectIdMatches:
                {
                    Object this$relativeObjectId = this.getRelativeObjectId();
                    Object other$relativeObjectId = other.getRelativeObjectId();
                    if (this$relativeObjectId == null) {
                        if (other$relativeObjectId == null) {
                            break relativeObjectIdMatches;
                        }
                    } else if (this$relativeObjectId.equals(other$relativeObjectId)) {
                        break relativeObjectIdMatches;
                    }

                    return false;
                }

                outStoreNoMatches:
                {
                    Object this$outStoreNo = this.getOutStoreNo();
                    Object other$outStoreNo = other.getOutStoreNo();
                    if (this$outStoreNo == null) {
                        if (other$outStoreNo == null) {
                            break outStoreNoMatches;
                        }
                    } else if (this$outStoreNo.equals(other$outStoreNo)) {
                        break outStoreNoMatches;
                    }

                    return false;
                }

                Object this$outStoreName = this.getOutStoreName();
                Object other$outStoreName = other.getOutStoreName();
                if (this$outStoreName == null) {
                    if (other$outStoreName != null) {
                        return false;
                    }
                } else if (!this$outStoreName.equals(other$outStoreName)) {
                    return false;
                }

                Object this$inStoreNo = this.getInStoreNo();
                Object other$inStoreNo = other.getInStoreNo();
                if (this$inStoreNo == null) {
                    if (other$inStoreNo != null) {
                        return false;
                    }
                } else if (!this$inStoreNo.equals(other$inStoreNo)) {
                    return false;
                }

                inStoreNameMatches:
                {
                    Object this$inStoreName = this.getInStoreName();
                    Object other$inStoreName = other.getInStoreName();
                    if (this$inStoreName == null) {
                        if (other$inStoreName == null) {
                            break inStoreNameMatches;
                        }
                    } else if (this$inStoreName.equals(other$inStoreName)) {
                        break inStoreNameMatches;
                    }

                    return false;
                }

                Object this$inShopId = this.getInShopId();
                Object other$inShopId = other.getInShopId();
                if (this$inShopId == null) {
                    if (other$inShopId != null) {
                        return false;
                    }
                } else if (!this$inShopId.equals(other$inShopId)) {
                    return false;
                }

                handObjectIdMatches:
                {
                    Object this$handObjectId = this.getHandObjectId();
                    Object other$handObjectId = other.getHandObjectId();
                    if (this$handObjectId == null) {
                        if (other$handObjectId == null) {
                            break handObjectIdMatches;
                        }
                    } else if (this$handObjectId.equals(other$handObjectId)) {
                        break handObjectIdMatches;
                    }

                    return false;
                }

                Object this$approvalId = this.getApprovalId();
                Object other$approvalId = other.getApprovalId();
                if (this$approvalId == null) {
                    if (other$approvalId != null) {
                        return false;
                    }
                } else if (!this$approvalId.equals(other$approvalId)) {
                    return false;
                }

                approvalNameMatches:
                {
                    Object this$approvalName = this.getApprovalName();
                    Object other$approvalName = other.getApprovalName();
                    if (this$approvalName == null) {
                        if (other$approvalName == null) {
                            break approvalNameMatches;
                        }
                    } else if (this$approvalName.equals(other$approvalName)) {
                        break approvalNameMatches;
                    }

                    return false;
                }

                approvalTimeMatches:
                {
                    Object this$approvalTime = this.getApprovalTime();
                    Object other$approvalTime = other.getApprovalTime();
                    if (this$approvalTime == null) {
                        if (other$approvalTime == null) {
                            break approvalTimeMatches;
                        }
                    } else if (this$approvalTime.equals(other$approvalTime)) {
                        break approvalTimeMatches;
                    }

                    return false;
                }

                approvalInfoMatches:
                {
                    Object this$approvalInfo = this.getApprovalInfo();
                    Object other$approvalInfo = other.getApprovalInfo();
                    if (this$approvalInfo == null) {
                        if (other$approvalInfo == null) {
                            break approvalInfoMatches;
                        }
                    } else if (this$approvalInfo.equals(other$approvalInfo)) {
                        break approvalInfoMatches;
                    }

                    return false;
                }

                approvalStatusMatches:
                {
                    Object this$approvalStatus = this.getApprovalStatus();
                    Object other$approvalStatus = other.getApprovalStatus();
                    if (this$approvalStatus == null) {
                        if (other$approvalStatus == null) {
                            break approvalStatusMatches;
                        }
                    } else if (this$approvalStatus.equals(other$approvalStatus)) {
                        break approvalStatusMatches;
                    }

                    return false;
                }

                Object this$approvalStatusDesc = this.getApprovalStatusDesc();
                Object other$approvalStatusDesc = other.getApprovalStatusDesc();
                if (this$approvalStatusDesc == null) {
                    if (other$approvalStatusDesc != null) {
                        return false;
                    }
                } else if (!this$approvalStatusDesc.equals(other$approvalStatusDesc)) {
                    return false;
                }

                cityApprovalTimeMatches:
                {
                    // Date.equals compares the millisecond value, so two distinct Date objects for
                    // the same instant match. A difference of a single millisecond makes the
                    // responses unequal.
                    Object this$cityApprovalTime = this.getCityApprovalTime();
                    Object other$cityApprovalTime = other.getCityApprovalTime();
                    if (this$cityApprovalTime == null) {
                        if (other$cityApprovalTime == null) {
                            break cityApprovalTimeMatches;
                        }
                    } else if (this$cityApprovalTime.equals(other$cityApprovalTime)) {
                        break cityApprovalTimeMatches;
                    }

                    return false;
                }

                Object this$cityApprovalId = this.getCityApprovalId();
                Object other$cityApprovalId = other.getCityApprovalId();
                if (this$cityApprovalId == null) {
                    if (other$cityApprovalId != null) {
                        return false;
                    }
                } else if (!this$cityApprovalId.equals(other$cityApprovalId)) {
                    return false;
                }

                cityApprovalNameMatches:
                {
                    Object this$cityApprovalName = this.getCityApprovalName();
                    Object other$cityApprovalName = other.getCityApprovalName();
                    if (this$cityApprovalName == null) {
                        if (other$cityApprovalName == null) {
                            break cityApprovalNameMatches;
                        }
                    } else if (this$cityApprovalName.equals(other$cityApprovalName)) {
                        break cityApprovalNameMatches;
                    }

                    return false;
                }

                cityApprovalDescMatches:
                {
                    Object this$cityApprovalDesc = this.getCityApprovalDesc();
                    Object other$cityApprovalDesc = other.getCityApprovalDesc();
                    if (this$cityApprovalDesc == null) {
                        if (other$cityApprovalDesc == null) {
                            break cityApprovalDescMatches;
                        }
                    } else if (this$cityApprovalDesc.equals(other$cityApprovalDesc)) {
                        break cityApprovalDescMatches;
                    }

                    return false;
                }

                // Same Date comparison as cityApprovalTime, written in the plain if/else form.
                Object this$provinceApprovalTime = this.getProvinceApprovalTime();
                Object other$provinceApprovalTime = other.getProvinceApprovalTime();
                if (this$provinceApprovalTime == null) {
                    if (other$provinceApprovalTime != null) {
                        return false;
                    }
                } else if (!this$provinceApprovalTime.equals(other$provinceApprovalTime)) {
                    return false;
                }

                provinceApprovalIdMatches:
                {
                    Object this$provinceApprovalId = this.getProvinceApprovalId();
                    Object other$provinceApprovalId = other.getProvinceApprovalId();
                    if (this$provinceApprovalId == null) {
                        if (other$provinceApprovalId == null) {
                            break provinceApprovalIdMatches;
                        }
                    } else if (this$provinceApprovalId.equals(other$provinceApprovalId)) {
                        break provinceApprovalIdMatches;
                    }

                    return false;
                }

                provinceApprovalNameMatches:
                {
                    Object this$provinceApprovalName = this.getProvinceApprovalName();
                    Object other$provinceApprovalName = other.getProvinceApprovalName();
                    if (this$provinceApprovalName == null) {
                        if (other$provinceApprovalName == null) {
                            break provinceApprovalNameMatches;
                        }
                    } else if (this$provinceApprovalName.equals(other$provinceApprovalName)) {
                        break provinceApprovalNameMatches;
                    }

                    return false;
                }

                Object this$provinceApprovalDesc = this.getProvinceApprovalDesc();
                Object other$provinceApprovalDesc = other.getProvinceApprovalDesc();
                if (this$provinceApprovalDesc == null) {
                    if (other$provinceApprovalDesc != null) {
                        return false;
                    }
                } else if (!this$provinceApprovalDesc.equals(other$provinceApprovalDesc)) {
                    return false;
                }

                moveInOperIdMatches:
                {
                    Object this$moveInOperId = this.getMoveInOperId();
                    Object other$moveInOperId = other.getMoveInOperId();
                    if (this$moveInOperId == null) {
                        if (other$moveInOperId == null) {
                            break moveInOperIdMatches;
                        }
                    } else if (this$moveInOperId.equals(other$moveInOperId)) {
                        break moveInOperIdMatches;
                    }

                    return false;
                }

                moveInOperNameMatches:
                {
                    Object this$moveInOperName = this.getMoveInOperName();
                    Object other$moveInOperName = other.getMoveInOperName();
                    if (this$moveInOperName == null) {
                        if (other$moveInOperName == null) {
                            break moveInOperNameMatches;
                        }
                    } else if (this$moveInOperName.equals(other$moveInOperName)) {
                        break moveInOperNameMatches;
                    }

                    return false;
                }

                Object this$moveInTime = this.getMoveInTime();
                Object other$moveInTime = other.getMoveInTime();
                if (this$moveInTime == null) {
                    if (other$moveInTime != null) {
                        return false;
                    }
                } else if (!this$moveInTime.equals(other$moveInTime)) {
                    return false;
                }

                Object this$allocateType = this.getAllocateType();
                Object other$allocateType = other.getAllocateType();
                if (this$allocateType == null) {
                    if (other$allocateType != null) {
                        return false;
                    }
                } else if (!this$allocateType.equals(other$allocateType)) {
                    return false;
                }

                allocateTypeDescMatches:
                {
                    Object this$allocateTypeDesc = this.getAllocateTypeDesc();
                    Object other$allocateTypeDesc = other.getAllocateTypeDesc();
                    if (this$allocateTypeDesc == null) {
                        if (other$allocateTypeDesc == null) {
                            break allocateTypeDescMatches;
                        }
                    } else if (this$allocateTypeDesc.equals(other$allocateTypeDesc)) {
                        break allocateTypeDescMatches;
                    }

                    return false;
                }

                weightMatches:
                {
                    // BigDecimal.equals compares value and scale, so new BigDecimal("2.5") and new
                    // BigDecimal("2.50") fail here. compareTo would return 0 for them, but equals
                    // is what this check uses.
                    Object this$weight = this.getWeight();
                    Object other$weight = other.getWeight();
                    if (this$weight == null) {
                        if (other$weight == null) {
                            break weightMatches;
                        }
                    } else if (this$weight.equals(other$weight)) {
                        break weightMatches;
                    }

                    return false;
                }

                transFeeMatches:
                {
                    // transFee follows the same scale-sensitive rule as weight.
                    Object this$transFee = this.getTransFee();
                    Object other$transFee = other.getTransFee();
                    if (this$transFee == null) {
                        if (other$transFee == null) {
                            break transFeeMatches;
                        }
                    } else if (this$transFee.equals(other$transFee)) {
                        break transFeeMatches;
                    }

                    return false;
                }

                Object this$expressNo = this.getExpressNo();
                Object other$expressNo = other.getExpressNo();
                if (this$expressNo == null) {
                    if (other$expressNo != null) {
                        return false;
                    }
                } else if (!this$expressNo.equals(other$expressNo)) {
                    return false;
                }

                // insurePrice follows the same scale-sensitive rule as weight.
                Object this$insurePrice = this.getInsurePrice();
                Object other$insurePrice = other.getInsurePrice();
                if (this$insurePrice == null) {
                    if (other$insurePrice != null) {
                        return false;
                    }
                } else if (!this$insurePrice.equals(other$insurePrice)) {
                    return false;
                }

                logisCompanyIdMatches:
                {
                    Object this$logisCompanyId = this.getLogisCompanyId();
                    Object other$logisCompanyId = other.getLogisCompanyId();
                    if (this$logisCompanyId == null) {
                        if (other$logisCompanyId == null) {
                            break logisCompanyIdMatches;
                        }
                    } else if (this$logisCompanyId.equals(other$logisCompanyId)) {
                        break logisCompanyIdMatches;
                    }

                    return false;
                }

                logisCompanyNameMatches:
                {
                    Object this$logisCompanyName = this.getLogisCompanyName();
                    Object other$logisCompanyName = other.getLogisCompanyName();
                    if (this$logisCompanyName == null) {
                        if (other$logisCompanyName == null) {
                            break logisCompanyNameMatches;
                        }
                    } else if (this$logisCompanyName.equals(other$logisCompanyName)) {
                        break logisCompanyNameMatches;
                    }

                    return false;
                }

                Object this$remark = this.getRemark();
                Object other$remark = other.getRemark();
                if (this$remark == null) {
                    if (other$remark != null) {
                        return false;
                    }
                } else if (!this$remark.equals(other$remark)) {
                    return false;
                }

                totalNumMatches:
                {
                    // Integer.equals compares the int values, so two separately boxed 500s match
                    // regardless of boxing caches; null matches only null.
                    Object this$totalNum = this.getTotalNum();
                    Object other$totalNum = other.getTotalNum();
                    if (this$totalNum == null) {
                        if (other$totalNum == null) {
                            break totalNumMatches;
                        }
                    } else if (this$totalNum.equals(other$totalNum)) {
                        break totalNumMatches;
                    }

                    return false;
                }

                // totalPrice follows the same scale-sensitive rule as weight.
                Object this$totalPrice = this.getTotalPrice();
                Object other$totalPrice = other.getTotalPrice();
                if (this$totalPrice == null) {
                    if (other$totalPrice != null) {
                        return false;
                    }
                } else if (!this$totalPrice.equals(other$totalPrice)) {
                    return false;
                }

                totalReparationMoneyMatches:
                {
                    // totalReparationMoney follows the same scale-sensitive rule as weight.
                    Object this$totalReparationMoney = this.getTotalReparationMoney();
                    Object other$totalReparationMoney = other.getTotalReparationMoney();
                    if (this$totalReparationMoney == null) {
                        if (other$totalReparationMoney == null) {
                            break totalReparationMoneyMatches;
                        }
                    } else if (this$totalReparationMoney.equals(other$totalReparationMoney)) {
                        break totalReparationMoneyMatches;
                    }

                    return false;
                }

                reparationListMatches:
                {
                    // List.equals matches only lists of the same size with equal elements in the
                    // same order, so [a, b] against [b, a] fails. Each element pair is compared
                    // with the element class's equals, which is not part of this class.
                    Object this$reparationList = this.getReparationList();
                    Object other$reparationList = other.getReparationList();
                    if (this$reparationList == null) {
                        if (other$reparationList == null) {
                            break reparationListMatches;
                        }
                    } else if (this$reparationList.equals(other$reparationList)) {
                        break reparationListMatches;
                    }

                    return false;
                }

                billAttachmentListMatches:
                {
                    // Same ordered List comparison for the attachment list. An empty list and null
                    // do not match, because a null list only matches null.
                    Object this$billAttachmentList = this.getBillAttachmentList();
                    Object other$billAttachmentList = other.getBillAttachmentList();
                    if (this$billAttachmentList == null) {
                        if (other$billAttachmentList == null) {
                            break billAttachmentListMatches;
                        }
                    } else if (this$billAttachmentList.equals(other$billAttachmentList)) {
                        break billAttachmentListMatches;
                    }

                    return false;
                }

                // Task list compared the same way. Order is significant, so two responses holding
                // the same tasks in a different order are unequal.
                Object this$taskList = this.getTaskList();
                Object other$taskList = other.getTaskList();
                if (this$taskList == null) {
                    if (other$taskList != null) {
                        return false;
                    }
                } else if (!this$taskList.equals(other$taskList)) {
                    return false;
                }

                Object this$inShopName = this.getInShopName();
                Object other$inShopName = other.getInShopName();
                if (this$inShopName == null) {
                    if (other$inShopName != null) {
                        return false;
                    }
                } else if (!this$inShopName.equals(other$inShopName)) {
                    return false;
                }

                outShopNameMatches:
                {
                    Object this$outShopName = this.getOutShopName();
                    Object other$outShopName = other.getOutShopName();
                    if (this$outShopName == null) {
                        if (other$outShopName == null) {
                            break outShopNameMatches;
                        }
                    } else if (this$outShopName.equals(other$outShopName)) {
                        break outShopNameMatches;
                    }

                    return false;
                }

                synLisSignMatches:
                {
                    // Compared as exact text; synLisSignStr is checked on its own just after.
                    Object this$synLisSign = this.getSynLisSign();
                    Object other$synLisSign = other.getSynLisSign();
                    if (this$synLisSign == null) {
                        if (other$synLisSign == null) {
                            break synLisSignMatches;
                        }
                    } else if (this$synLisSign.equals(other$synLisSign)) {
                        break synLisSignMatches;
                    }

                    return false;
                }

                synLisSignStrMatches:
                {
                    Object this$synLisSignStr = this.getSynLisSignStr();
                    Object other$synLisSignStr = other.getSynLisSignStr();
                    if (this$synLisSignStr == null) {
                        if (other$synLisSignStr == null) {
                            break synLisSignStrMatches;
                        }
                    } else if (this$synLisSignStr.equals(other$synLisSignStr)) {
                        break synLisSignStrMatches;
                    }

                    return false;
                }

                Object this$retcd = this.getRetcd();
                Object other$retcd = other.getRetcd();
                if (this$retcd == null) {
                    if (other$retcd != null) {
                        return false;
                    }
                } else if (!this$retcd.equals(other$retcd)) {
                    return false;
                }

                Object this$retcdStr = this.getRetcdStr();
                Object other$retcdStr = other.getRetcdStr();
                if (this$retcdStr == null) {
                    if (other$retcdStr != null) {
                        return false;
                    }
                } else if (!this$retcdStr.equals(other$retcdStr)) {
                    return false;
                }

                retmsgMatches:
                {
                    Object this$retmsg = this.getRetmsg();
                    Object other$retmsg = other.getRetmsg();
                    if (this$retmsg == null) {
                        if (other$retmsg == null) {
                            break retmsgMatches;
                        }
                    } else if (this$retmsg.equals(other$retmsg)) {
                        break retmsgMatches;
                    }

                    return false;
                }

                Object this$ydh = this.getYdh();
                Object other$ydh = other.getYdh();
                if (this$ydh == null) {
                    if (other$ydh != null) {
                        return false;
                    }
                } else if (!this$ydh.equals(other$ydh)) {
                    return false;
                }

                ydStatusMatches:
                {
                    Object this$ydStatus = this.getYdStatus();
                    Object other$ydStatus = other.getYdStatus();
                    if (this$ydStatus == null) {
                        if (other$ydStatus == null) {
                            break ydStatusMatches;
                        }
                    } else if (this$ydStatus.equals(other$ydStatus)) {
                        break ydStatusMatches;
                    }

                    return false;
                }

                Object this$ydStatusStr = this.getYdStatusStr();
                Object other$ydStatusStr = other.getYdStatusStr();
                if (this$ydStatusStr == null) {
                    if (other$ydStatusStr != null) {
                        return false;
                    }
                } else if (!this$ydStatusStr.equals(other$ydStatusStr)) {
                    return false;
                }

                bagCountMatches:
                {
                    // bagCount compares as text, so "2" and "02" are different.
                    Object this$bagCount = this.getBagCount();
                    Object other$bagCount = other.getBagCount();
                    if (this$bagCount == null) {
                        if (other$bagCount == null) {
                            break bagCountMatches;
                        }
                    } else if (this$bagCount.equals(other$bagCount)) {
                        break bagCountMatches;
                    }

                    return false;
                }

                Object this$kddh = this.getKddh();
                Object other$kddh = other.getKddh();
                if (this$kddh == null) {
                    if (other$kddh != null) {
                        return false;
                    }
                } else if (!this$kddh.equals(other$kddh)) {
                    return false;
                }
                // Reached only when all 64 comparisons matched; inherited state was not examined.
                return true;
            }
        }
    }

    /**
     * Returns true for any instance of this class or a subclass, and false for null. equals calls
     * it on the other object, not on this one, so a subclass that adds fields can override it to
     * return false for plain instances and keep equality symmetric.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof SmcQryOutStockDetailAbilityRspBO;
    }

    /**
     * Mixes in the same 64 fields, in the same order, as equals, so objects that are equal by
     * equals always get the same hash, as the Object contract requires. Changing the field list in
     * one method without the other breaks that link.
     */
    @Override
    public int hashCode() {
        // Each step multiplies the running value by 59 and adds the field's hash, or 43 for a null
        // field, so both the field values and their order affect the result.
        int PRIME = 59;
        int result = 1;
        // Fields are read through the getters, the same ones equals uses, so a subclass overriding
        // a getter affects both methods alike.
        Object $objectId = this.getObjectId();
        // Worked start: with objectId null, result becomes 1 * 59 + 43 = 102. With objectId "a"
        // (hash 97) it becomes 59 + 97 = 156, and a null objectType next gives 156 * 59 + 43 =
        // 9247.
        result = result * PRIME + ($objectId == null ? 43 : $objectId.hashCode());
        Object $objectType = this.getObjectType();
        result = result * PRIME + ($objectType == null ? 43 : $objectType.hashCode());
        Object $createTime = this.getCreateTime();
        result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
        Object $createNo = this.getCreateNo();
        result = result * PRIME + ($createNo == null ? 43 : $createNo.hashCode());
        Object $createName = this.getCreateName();
        result = result * PRIME + ($createName == null ? 43 : $createName.hashCode());
        Object $customerId = this.getCustomerId();
        result = result * PRIME + ($customerId == null ? 43 : $customerId.hashCode());
        Object $customerName = this.getCustomerName();
        result = result * PRIME + ($customerName == null ? 43 : $customerName.hashCode());
        Object $busiStaffId = this.getBusiStaffId();
        result = result * PRIME + ($busiStaffId == null ? 43 : $busiStaffId.hashCode());
        Object $busiStaffName = this.getBusiStaffName();
        result = result * PRIME + ($busiStaffName == null ? 43 : $busiStaffName.hashCode());
        Object $moveType = this.getMoveType();
        result = result * PRIME + ($moveType == null ? 43 : $moveType.hashCode());
        Object $moveTypeDesc = this.getMoveTypeDesc();
        result = result * PRIME + ($moveTypeDesc == null ? 43 : $moveTypeDesc.hashCode());
        Object $status = this.getStatus();
        result = result * PRIME + ($status == null ? 43 : $status.hashCode());
        Object $statusStr = this.getStatusStr();
        result = result * PRIME + ($statusStr == null ? 43 : $statusStr.hashCode());
        Object $relativeObjectId = this.getRelativeObjectId();
        result = result * PRIME + ($relativeObjectId == null ? 43 : $relativeObjectId.hashCode());
        Object $outStoreNo = this.getOutStoreNo();
        result = result * PRIME + ($outStoreNo == null ? 43 : $outStoreNo.hashCode());
        Object $outStoreName = this.getOutStoreName();
        result = result * PRIME + ($outStoreName == null ? 43 : $outStoreName.hashCode());
        Object $inStoreNo = this.getInStoreNo();
        result = result * PRIME + ($inStoreNo == null ? 43 : $inStoreNo.hashCode());
        Object $inStoreName = this.getInStoreName();
        result = result * PRIME + ($inStoreName == null ? 43 : $inStoreName.hashCode());
        Object $inShopId = this.getInShopId();
        result = result * PRIME + ($inShopId == null ? 43 : $inShopId.hashCode());
        Object $handObjectId = this.getHandObjectId();
        result = result * PRIME + ($handObjectId == null ? 43 : $handObjectId.hashCode());
        Object $approvalId = this.getApprovalId();
        result = result * PRIME + ($approvalId == null ? 43 : $approvalId.hashCode());
        Object $approvalName = this.getApprovalName();
        result = result * PRIME + ($approvalName == null ? 43 : $approvalName.hashCode());
        Object $approvalTime = this.getApprovalTime();
        result = result * PRIME + ($approvalTime == null ? 43 : $approvalTime.hashCode());
        Object $approvalInfo = this.getApprovalInfo();
        result = result * PRIME + ($approvalInfo == null ? 43 : $approvalInfo.hashCode());
        Object $approvalStatus = this.getApprovalStatus();
        result = result * PRIME + ($approvalStatus == null ? 43 : $approvalStatus.hashCode());
        Object $approvalStatusDesc = this.getApprovalStatusDesc();
        result = result * PRIME + ($approvalStatusDesc == null ? 43 : $approvalStatusDesc.hashCode());
        Object $cityApprovalTime = this.getCityApprovalTime();
        // Date.hashCode comes from its millisecond value, consistent with the Date.equals used in
        // equals.
        result = result * PRIME + ($cityApprovalTime == null ? 43 : $cityApprovalTime.hashCode());
        Object $cityApprovalId = this.getCityApprovalId();
        result = result * PRIME + ($cityApprovalId == null ? 43 : $cityApprovalId.hashCode());
        Object $cityApprovalName = this.getCityApprovalName();
        result = result * PRIME + ($cityApprovalName == null ? 43 : $cityApprovalName.hashCode());
        Object $cityApprovalDesc = this.getCityApprovalDesc();
        result = result * PRIME + ($cityApprovalDesc == null ? 43 : $cityApprovalDesc.hashCode());
        Object $provinceApprovalTime = this.getProvinceApprovalTime();
        result = result * PRIME + ($provinceApprovalTime == null ? 43 : $provinceApprovalTime.hashCode());
        Object $provinceApprovalId = this.getProvinceApprovalId();
        result = result * PRIME + ($provinceApprovalId == null ? 43 : $provinceApprovalId.hashCode());
        Object $provinceApprovalName = this.getProvinceApprovalName();
        result = result * PRIME + ($provinceApprovalName == null ? 43 : $provinceApprovalName.hashCode());
        Object $provinceApprovalDesc = this.getProvinceApprovalDesc();
        result = result * PRIME + ($provinceApprovalDesc == null ? 43 : $provinceApprovalDesc.hashCode());
        Object $moveInOperId = this.getMoveInOperId();
        result = result * PRIME + ($moveInOperId == null ? 43 : $moveInOperId.hashCode());
        Object $moveInOperName = this.getMoveInOperName();
        result = result * PRIME + ($moveInOperName == null ? 43 : $moveInOperName.hashCode());
        Object $moveInTime = this.getMoveInTime();
        result = result * PRIME + ($moveInTime == null ? 43 : $moveInTime.hashCode());
        Object $allocateType = this.getAllocateType();
        result = result * PRIME + ($allocateType == null ? 43 : $allocateType.hashCode());
        Object $allocateTypeDesc = this.getAllocateTypeDesc();
        result = result * PRIME + ($allocateTypeDesc == null ? 43 : $allocateTypeDesc.hashCode());
        Object $weight = this.getWeight();
        // BigDecimal.hashCode depends on scale as well as value, matching the scale-sensitive
        // equals, so 2.5 and 2.50 give different hashes.
        result = result * PRIME + ($weight == null ? 43 : $weight.hashCode());
        Object $transFee = this.getTransFee();
        result = result * PRIME + ($transFee == null ? 43 : $transFee.hashCode());
        Object $expressNo = this.getExpressNo();
        result = result * PRIME + ($expressNo == null ? 43 : $expressNo.hashCode());
        Object $insurePrice = this.getInsurePrice();
        result = result * PRIME + ($insurePrice == null ? 43 : $insurePrice.hashCode());
        Object $logisCompanyId = this.getLogisCompanyId();
        result = result * PRIME + ($logisCompanyId == null ? 43 : $logisCompanyId.hashCode());
        Object $logisCompanyName = this.getLogisCompanyName();
        result = result * PRIME + ($logisCompanyName == null ? 43 : $logisCompanyName.hashCode());
        Object $remark = this.getRemark();
        result = result * PRIME + ($remark == null ? 43 : $remark.hashCode());
        Object $totalNum = this.getTotalNum();
        result = result * PRIME + ($totalNum == null ? 43 : $totalNum.hashCode());
        Object $totalPrice = this.getTotalPrice();
        result = result * PRIME + ($totalPrice == null ? 43 : $totalPrice.hashCode());
        Object $totalReparationMoney = this.getTotalReparationMoney();
        result = result * PRIME + ($totalReparationMoney == null ? 43 : $totalReparationMoney.hashCode());
        Object $reparationList = this.getReparationList();
        // List.hashCode combines the element hashes in order, so reordering the list changes this
        // result, and the outcome depends on each element's hashCode.
        result = result * PRIME + ($reparationList == null ? 43 : $reparationList.hashCode());
        Object $billAttachmentList = this.getBillAttachmentList();
        result = result * PRIME + ($billAttachmentList == null ? 43 : $billAttachmentList.hashCode());
        Object $taskList = this.getTaskList();
        result = result * PRIME + ($taskList == null ? 43 : $taskList.hashCode());
        Object $inShopName = this.getInShopName();
        result = result * PRIME + ($inShopName == null ? 43 : $inShopName.hashCode());
        Object $outShopName = this.getOutShopName();
        result = result * PRIME + ($outShopName == null ? 43 : $outShopName.hashCode());
        Object $synLisSign = this.getSynLisSign();
        result = result * PRIME + ($synLisSign == null ? 43 : $synLisSign.hashCode());
        Object $synLisSignStr = this.getSynLisSignStr();
        result = result * PRIME + ($synLisSignStr == null ? 43 : $synLisSignStr.hashCode());
        Object $retcd = this.getRetcd();
        result = result * PRIME + ($retcd == null ? 43 : $retcd.hashCode());
        Object $retcdStr = this.getRetcdStr();
        result = result * PRIME + ($retcdStr == null ? 43 : $retcdStr.hashCode());
        Object $retmsg = this.getRetmsg();
        result = result * PRIME + ($retmsg == null ? 43 : $retmsg.hashCode());
        Object $ydh = this.getYdh();
        result = result * PRIME + ($ydh == null ? 43 : $ydh.hashCode());
        Object $ydStatus = this.getYdStatus();
        result = result * PRIME + ($ydStatus == null ? 43 : $ydStatus.hashCode());
        Object $ydStatusStr = this.getYdStatusStr();
        result = result * PRIME + ($ydStatusStr == null ? 43 : $ydStatusStr.hashCode());
        Object $bagCount = this.getBagCount();
        result = result * PRIME + ($bagCount == null ? 43 : $bagCount.hashCode());
        Object $kddh = this.getKddh();
        result = result * PRIME + ($kddh == null ? 43 : $kddh.hashCode());
        // int arithmetic wraps on overflow rather than failing, so after 64 steps the result is
        // often negative. That is expected, since only equality of hashes matters.
        return result;
    }

    @Override
    public String toString() {
        // Builds one string with every field as name=value in declaration order, going through the
        // getters, and null fields print as null. Dates print through Date.toString, not the JSON
        // serializer, and lists print through each element's toString, so the text grows with list
        // size. Inherited page data is not included.
        return "SmcQryOutStockDetailAbilityRspBO(objectId=" + this.getObjectId() + ", objectType=" + this.getObjectType() + ", createTime=" + this.getCreateTime() + ", createNo=" + this.getCreateNo() + ", createName=" + this.getCreateName() + ", customerId=" + this.getCustomerId() + ", customerName=" + this.getCustomerName() + ", busiStaffId=" + this.getBusiStaffId() + ", busiStaffName=" + this.getBusiStaffName() + ", moveType=" + this.getMoveType() + ", moveTypeDesc=" + this.getMoveTypeDesc() + ", status=" + this.getStatus() + ", statusStr=" + this.getStatusStr() + ", relativeObjectId=" + this.getRelativeObjectId() + ", outStoreNo=" + this.getOutStoreNo() + ", outStoreName=" + this.getOutStoreName() + ", inStoreNo=" + this.getInStoreNo() + ", inStoreName=" + this.getInStoreName() + ", inShopId=" + this.getInShopId() + ", handObjectId=" + this.getHandObjectId() + ", approvalId=" + this.getApprovalId() + ", approvalName=" + this.getApprovalName() + ", approvalTime=" + this.getApprovalTime() + ", approvalInfo=" + this.getApprovalInfo() + ", approvalStatus=" + this.getApprovalStatus() + ", approvalStatusDesc=" + this.getApprovalStatusDesc() + ", cityApprovalTime=" + this.getCityApprovalTime() + ", cityApprovalId=" + this.getCityApprovalId() + ", cityApprovalName=" + this.getCityApprovalName() + ", cityApprovalDesc=" + this.getCityApprovalDesc() + ", provinceApprovalTime=" + this.getProvinceApprovalTime() + ", provinceApprovalId=" + this.getProvinceApprovalId() + ", provinceApprovalName=" + this.getProvinceApprovalName() + ", provinceApprovalDesc=" + this.getProvinceApprovalDesc() + ", moveInOperId=" + this.getMoveInOperId() + ", moveInOperName=" + this.getMoveInOperName() + ", moveInTime=" + this.getMoveInTime() + ", allocateType=" + this.getAllocateType() + ", allocateTypeDesc=" + this.getAllocateTypeDesc() + ", weight=" + this.getWeight() + ", transFee=" + this.getTransFee() + ", expressNo=" + this.getExpressNo() + ", insurePrice=" + this.getInsurePrice() + ", logisCompanyId=" + this.getLogisCompanyId() + ", logisCompanyName=" + this.getLogisCompanyName() + ", remark=" + this.getRemark() + ", totalNum=" + this.getTotalNum() + ", totalPrice=" + this.getTotalPrice() + ", totalReparationMoney=" + this.getTotalReparationMoney() + ", reparationList=" + this.getReparationList() + ", billAttachmentList=" + this.getBillAttachmentList() + ", taskList=" + this.getTaskList() + ", inShopName=" + this.getInShopName() + ", outShopName=" + this.getOutShopName() + ", synLisSign=" + this.getSynLisSign() + ", synLisSignStr=" + this.getSynLisSignStr() + ", retcd=" + this.getRetcd() + ", retcdStr=" + this.getRetcdStr() + ", retmsg=" + this.getRetmsg() + ", ydh=" + this.getYdh() + ", ydStatus=" + this.getYdStatus() + ", ydStatusStr=" + this.getYdStatusStr() + ", bagCount=" + this.getBagCount() + ", kddh=" + this.getKddh() + ")";
    }
}
