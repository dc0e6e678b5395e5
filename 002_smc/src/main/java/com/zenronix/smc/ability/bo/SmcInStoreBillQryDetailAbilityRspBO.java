/*
 * Carries one inbound-stock bill's header back to the caller: ids, creator, status, source and
 * target warehouses, handler, remark, totals, supplier, cash and business-type flags, and a list
 * of attachment records. The inherited state comes from SmcRspPageBaseBO parameterised with
 * SmcBillDetailSkuBO. Twenty of the own values are plain Strings; only the total count, the total
 * amount and the attachment list have other types. The class stores and returns exactly what it is
 * given. equals and hashCode cover all twenty-three own fields and ignore everything inherited, so
 * responses that differ only in inherited data compare equal.
 */
package com.zenronix.smc.ability.bo;

import com.zenronix.smc.api.base.SmcRspPageBaseBO;

import java.math.BigDecimal;
import java.util.List;

public class SmcInStoreBillQryDetailAbilityRspBO extends SmcRspPageBaseBO<SmcBillDetailSkuBO> {

    /**
     * Any long works here, including a negative one. It must stay unchanged so that previously
     * serialized responses can still be read back.
     */
    private static final long serialVersionUID = -1967966794505464673L;
    /**
     * 单据编号
     */
    private String objectId;

    /**
     * 单据类型
     */
    private String objectType;

    /**
     * 创建时间
     */
    private String createTime;

    /**
     * 创建人编号
     */
    private String createNo;
    /**
     * 创建人名称
     */
    private String createName;
    /**
     * 单据状态
     */
    private String status;
    /**
     * 单据状态描述
     */
    private String statusStr;
    /**
     * 关联单据编号
     */
    private String relativeObjectId;
    /**
     * 出库仓库编号
     */
    private String outStoreNo;

    /**
     * 出库仓库名称
     */
    private String outStoreName;

    /**
     * 入库仓库编号
     */
    private String inStoreNo;
    /**
     * 入库仓库名称
     */
    private String inStoreName;

    /**
     * 经手人
     */
    private String handObjectId;

    /**
     * 备注
     */
    private String remark;

    /**
     * 总数量
     */
    private Integer totalNum;

    /**
     * 总金额
     */
    private BigDecimal totalPrice;

    /**
     * 供应商ID
     */
    private String supplierId;

    /**
     * 供应商名称
     */
    private String supplierName;

    /**
     * 现金标识
     */
    private String cashFlag;

    /**
     * 现金标识描述
     */
    private String cashFlagStr;

    /**
     * 业务类型
     */
    private String busiType;

    /**
     * 业务类型描述
     */
    private String busiTypeStr;

    /**
     * 附件列表
     */
    private List<SmcBillAttachmentBO> billAttachmentList;


    /**
     * This objectId is a String, while the one in SmcInStoreBillQryDetailAbilityReqBO is a Long,
     * so a value moved between the two has to be converted.
     */
    public String getObjectId() {
        return objectId;
    }

    public String getObjectType() {
        return objectType;
    }

    /**
     * createTime is kept as text in whatever format the setter received. equals compares it
     * character by character, so the same moment written two ways makes two responses unequal.
     */
    public String getCreateTime() {
        return createTime;
    }

    public String getCreateNo() {
        return createNo;
    }

    public String getCreateName() {
        return createName;
    }

    /**
     * status holds the code and statusStr its text. Nothing here keeps the two in step, so both
     * must be set together.
     */
    public String getStatus() {
        return status;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public String getRelativeObjectId() {
        return relativeObjectId;
    }

    public String getOutStoreNo() {
        return outStoreNo;
    }

    public String getOutStoreName() {
        return outStoreName;
    }

    public String getInStoreNo() {
        return inStoreNo;
    }

    public String getInStoreName() {
        return inStoreName;
    }

    public String getHandObjectId() {
        return handObjectId;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * totalNum and totalPrice are stored as given. The class never derives them from detail rows
     * or attachments.
     */
    public Integer getTotalNum() {
        return totalNum;
    }

    /**
     * Returns the stored BigDecimal unchanged, and its scale matters to both equals and hashCode.
     */
    public BigDecimal getTotalPrice() {
        return totalPrice;
    }

    public String getSupplierId() {
        return supplierId;
    }

    public String getSupplierName() {
        return supplierName;
    }

    /**
     * cashFlag and busiType follow the same code-plus-text pattern as status, with the text in a
     * separate field that nothing updates automatically.
     */
    public String getCashFlag() {
        return cashFlag;
    }

    public String getCashFlagStr() {
        return cashFlagStr;
    }

    public String getBusiType() {
        return busiType;
    }

    public String getBusiTypeStr() {
        return busiTypeStr;
    }

    /**
     * Returns the stored list itself, or null if it was never set. Changes made through the
     * returned list alter what equals and hashCode report for this object.
     */
    public List<SmcBillAttachmentBO> getBillAttachmentList() {
        return billAttachmentList;
    }

    /**
     * Setters do no validation and accept null for every field. equals and hashCode then treat
     * null as its own distinct value.
     */
    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public void setObjectType(String objectType) {
        this.objectType = objectType;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreateNo(String createNo) {
        this.createNo = createNo;
    }

    public void setCreateName(String createName) {
        this.createName = createName;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusStr(String statusStr) {
        this.statusStr = statusStr;
    }

    public void setRelativeObjectId(String relativeObjectId) {
        this.relativeObjectId = relativeObjectId;
    }

    public void setOutStoreNo(String outStoreNo) {
        this.outStoreNo = outStoreNo;
    }

    public void setOutStoreName(String outStoreName) {
        this.outStoreName = outStoreName;
    }

    public void setInStoreNo(String inStoreNo) {
        this.inStoreNo = inStoreNo;
    }

    public void setInStoreName(String inStoreName) {
        this.inStoreName = inStoreName;
    }

    public void setHandObjectId(String handObjectId) {
        this.handObjectId = handObjectId;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setTotalNum(Integer totalNum) {
        this.totalNum = totalNum;
    }

    public void setTotalPrice(BigDecimal totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setSupplierId(String supplierId) {
        this.supplierId = supplierId;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public void setCashFlag(String cashFlag) {
        this.cashFlag = cashFlag;
    }

    public void setCashFlagStr(String cashFlagStr) {
        this.cashFlagStr = cashFlagStr;
    }

    public void setBusiType(String busiType) {
        this.busiType = busiType;
    }

    public void setBusiTypeStr(String busiTypeStr) {
        this.busiTypeStr = busiTypeStr;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes to that list show up
     * in this response.
     */
    public void setBillAttachmentList(List<SmcBillAttachmentBO> billAttachmentList) {
        this.billAttachmentList = billAttachmentList;
    }

    @Override
    public boolean equals(final Object o) {
        // The same reference returns true at once, without reading any field.
        if (o == this) return true;
        if (!(o instanceof SmcInStoreBillQryDetailAbilityRspBO)) return false;
        final SmcInStoreBillQryDetailAbilityRspBO other = (SmcInStoreBillQryDetailAbilityRspBO) o;
        // Asking the other object's canEqual keeps equals symmetric when a subclass narrows
        // canEqual to its own type.
        if (!other.canEqual((Object) this)) return false;
        // Comparison starts directly with the own fields. There is no super.equals call, so
        // inherited state never affects the result.
        final Object this$objectId = this.getObjectId();
        final Object other$objectId = other.getObjectId();
        // Each field uses the null-aware test: both null is equal, exactly one null is unequal,
        // and otherwise the field's equals decides.
        if (this$objectId == null ? other$objectId != null : !this$objectId.equals(other$objectId))
            return false;
        final Object this$objectType = this.getObjectType();
        final Object other$objectType = other.getObjectType();
        if (this$objectType == null ? other$objectType != null : !this$objectType.equals(other$objectType))
            return false;
        final Object this$createTime = this.getCreateTime();
        final Object other$createTime = other.getCreateTime();
        if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime))
            return false;
        final Object this$createNo = this.getCreateNo();
        final Object other$createNo = other.getCreateNo();
        if (this$createNo == null ? other$createNo != null : !this$createNo.equals(other$createNo))
            return false;
        final Object this$createName = this.getCreateName();
        final Object other$createName = other.getCreateName();
        if (this$createName == null ? other$createName != null : !this$createName.equals(other$createName))
            return false;
        final Object this$status = this.getStatus();
        final Object other$status = other.getStatus();
        // Code and text are compared separately, so two responses with the same status code but
        // different statusStr are unequal.
        if (this$status == null ? other$status != null : !this$status.equals(other$status)) return false;
        final Object this$statusStr = this.getStatusStr();
        final Object other$statusStr = other.getStatusStr();
        if (this$statusStr == null ? other$statusStr != null : !this$statusStr.equals(other$statusStr))
            return false;
        final Object this$relativeObjectId = this.getRelativeObjectId();
        final Object other$relativeObjectId = other.getRelativeObjectId();
        if (this$relativeObjectId == null ? other$relativeObjectId != null : !this$relativeObjectId.equals(other$relativeObjectId))
            return false;
        final Object this$outStoreNo = this.getOutStoreNo();
        final Object other$outStoreNo = other.getOutStoreNo();
        if (this$outStoreNo == null ? other$outStoreNo != null : !this$outStoreNo.equals(other$outStoreNo))
            return false;
        final Object this$outStoreName = this.getOutStoreName();
        final Object other$outStoreName = other.getOutStoreName();
        if (this$outStoreName == null ? other$outStoreName != null : !this$outStoreName.equals(other$outStoreName))
            return false;
        final Object this$inStoreNo = this.getInStoreNo();
        final Object other$inStoreNo = other.getInStoreNo();
        if (this$inStoreNo == null ? other$inStoreNo != null : !this$inStoreNo.equals(other$inStoreNo))
            return false;
        final Object this$inStoreName = this.getInStoreName();
        final Object other$inStoreName = other.getInStoreName();
        if (this$inStoreName == null ? other$inStoreName != null : !this$inStoreName.equals(other$inStoreName))
            return false;
        final Object this$handObjectId = this.getHandObjectId();
        final Object other$handObjectId = other.getHandObjectId();
        if (this$handObjectId == null ? other$handObjectId != null : !this$handObjectId.equals(other$handObjectId))
            return false;
        final Object this$remark = this.getRemark();
        final Object other$remark = other.getRemark();
        if (this$remark == null ? other$remark != null : !this$remark.equals(other$remark)) return false;
        final Object this$totalNum = this.getTotalNum();
        final Object other$totalNum = other.getTotalNum();
        if (this$totalNum == null ? other$totalNum != null : !this$totalNum.equals(other$totalNum)) return false;
        final Object this$totalPrice = this.getTotalPrice();
        final Object other$totalPrice = other.getTotalPrice();
        // BigDecimal.equals counts scale, so a total of 10.0 differs from 10.00 even though the
        // amounts are the same.
        if (this$totalPrice == null ? other$totalPrice != null : !this$totalPrice.equals(other$totalPrice))
            return false;
        final Object this$supplierId = this.getSupplierId();
        final Object other$supplierId = other.getSupplierId();
        if (this$supplierId == null ? other$supplierId != null : !this$supplierId.equals(other$supplierId))
            return false;
        final Object this$supplierName = this.getSupplierName();
        final Object other$supplierName = other.getSupplierName();
        if (this$supplierName == null ? other$supplierName != null : !this$supplierName.equals(other$supplierName))
            return false;
        final Object this$cashFlag = this.getCashFlag();
        final Object other$cashFlag = other.getCashFlag();
        if (this$cashFlag == null ? other$cashFlag != null : !this$cashFlag.equals(other$cashFlag))
            return false;
        final Object this$cashFlagStr = this.getCashFlagStr();
        final Object other$cashFlagStr = other.getCashFlagStr();
        if (this$cashFlagStr == null ? other$cashFlagStr != null : !this$cashFlagStr.equals(other$cashFlagStr))
            return false;
        final Object this$busiType = this.getBusiType();
        final Object other$busiType = other.getBusiType();
        if (this$busiType == null ? other$busiType != null : !this$busiType.equals(other$busiType))
            return false;
        final Object this$busiTypeStr = this.getBusiTypeStr();
        final Object other$busiTypeStr = other.getBusiTypeStr();
        if (this$busiTypeStr == null ? other$busiTypeStr != null : !this$busiTypeStr.equals(other$busiTypeStr))
            return false;
        final Object this$billAttachmentList = this.getBillAttachmentList();
        final Object other$billAttachmentList = other.getBillAttachmentList();
        // List.equals compares size and then each element in order through SmcBillAttachmentBO's
        // equals. The same attachments in a different order therefore make the responses unequal.
        if (this$billAttachmentList == null ? other$billAttachmentList != null : !this$billAttachmentList.equals(other$billAttachmentList))
            return false;
        return true;
    }

    /**
     * A subclass that adds fields can override this to reject plain instances, which stops mixed
     * comparisons from being true in one direction only.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof SmcInStoreBillQryDetailAbilityRspBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Starts from 1 and not the inherited hash, matching equals, which also ignores the base
        // class.
        int result = 1;
        final Object $objectId = this.getObjectId();
        // Each step computes result*59 plus the field's hash, or 43 when null. With every field
        // null, the first two steps give 102 and then 6061, and the value keeps growing through
        // all twenty-three fields, wrapping on int overflow.
        result = result * PRIME + ($objectId == null ? 43 : $objectId.hashCode());
        final Object $objectType = this.getObjectType();
        result = result * PRIME + ($objectType == null ? 43 : $objectType.hashCode());
        final Object $createTime = this.getCreateTime();
        result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
        final Object $createNo = this.getCreateNo();
        result = result * PRIME + ($createNo == null ? 43 : $createNo.hashCode());
        final Object $createName = this.getCreateName();
        result = result * PRIME + ($createName == null ? 43 : $createName.hashCode());
        final Object $status = this.getStatus();
        result = result * PRIME + ($status == null ? 43 : $status.hashCode());
        final Object $statusStr = this.getStatusStr();
        result = result * PRIME + ($statusStr == null ? 43 : $statusStr.hashCode());
        final Object $relativeObjectId = this.getRelativeObjectId();
        result = result * PRIME + ($relativeObjectId == null ? 43 : $relativeObjectId.hashCode());
        final Object $outStoreNo = this.getOutStoreNo();
        result = result * PRIME + ($outStoreNo == null ? 43 : $outStoreNo.hashCode());
        final Object $outStoreName = this.getOutStoreName();
        result = result * PRIME + ($outStoreName == null ? 43 : $outStoreName.hashCode());
        final Object $inStoreNo = this.getInStoreNo();
        result = result * PRIME + ($inStoreNo == null ? 43 : $inStoreNo.hashCode());
        final Object $inStoreName = this.getInStoreName();
        result = result * PRIME + ($inStoreName == null ? 43 : $inStoreName.hashCode());
        final Object $handObjectId = this.getHandObjectId();
        result = result * PRIME + ($handObjectId == null ? 43 : $handObjectId.hashCode());
        final Object $remark = this.getRemark();
        result = result * PRIME + ($remark == null ? 43 : $remark.hashCode());
        final Object $totalNum = this.getTotalNum();
        result = result * PRIME + ($totalNum == null ? 43 : $totalNum.hashCode());
        final Object $totalPrice = this.getTotalPrice();
        // BigDecimal.hashCode depends on scale as well, so 10.0 and 10.00 hash differently,
        // consistent with equals.
        result = result * PRIME + ($totalPrice == null ? 43 : $totalPrice.hashCode());
        final Object $supplierId = this.getSupplierId();
        result = result * PRIME + ($supplierId == null ? 43 : $supplierId.hashCode());
        final Object $supplierName = this.getSupplierName();
        result = result * PRIME + ($supplierName == null ? 43 : $supplierName.hashCode());
        final Object $cashFlag = this.getCashFlag();
        result = result * PRIME + ($cashFlag == null ? 43 : $cashFlag.hashCode());
        final Object $cashFlagStr = this.getCashFlagStr();
        result = result * PRIME + ($cashFlagStr == null ? 43 : $cashFlagStr.hashCode());
        final Object $busiType = this.getBusiType();
        result = result * PRIME + ($busiType == null ? 43 : $busiType.hashCode());
        final Object $busiTypeStr = this.getBusiTypeStr();
        result = result * PRIME + ($busiTypeStr == null ? 43 : $busiTypeStr.hashCode());
        final Object $billAttachmentList = this.getBillAttachmentList();
        // The list hash combines its elements' hashes in order. Changing the list or an attachment
        // after this object has been put in a hash-based collection leaves it under a stale hash
        // where lookups no longer find it.
        result = result * PRIME + ($billAttachmentList == null ? 43 : $billAttachmentList.hashCode());
        return result;
    }

    /**
     * Overrides Object.toString without the annotation. It prints every own field in declaration
     * order, shows the attachment list through the list's own toString, and leaves out inherited
     * state.
     */
    public String toString() {
        return "SmcInStoreBillQryDetailAbilityRspBO(objectId=" + this.getObjectId() + ", objectType=" + this.getObjectType() + ", createTime=" + this.getCreateTime() + ", createNo=" + this.getCreateNo() + ", createName=" + this.getCreateName() + ", status=" + this.getStatus() + ", statusStr=" + this.getStatusStr() + ", relativeObjectId=" + this.getRelativeObjectId() + ", outStoreNo=" + this.getOutStoreNo() + ", outStoreName=" + this.getOutStoreName() + ", inStoreNo=" + this.getInStoreNo() + ", inStoreName=" + this.getInStoreName() + ", handObjectId=" + this.getHandObjectId() + ", remark=" + this.getRemark() + ", totalNum=" + this.getTotalNum() + ", totalPrice=" + this.getTotalPrice() + ", supplierId=" + this.getSupplierId() + ", supplierName=" + this.getSupplierName() + ", cashFlag=" + this.getCashFlag() + ", cashFlagStr=" + this.getCashFlagStr() + ", busiType=" + this.getBusiType() + ", busiTypeStr=" + this.getBusiTypeStr() + ", billAttachmentList=" + this.getBillAttachmentList() + ")";
    }
}
