/*
 * Holds one in-store bill as plain mutable fields: its bill keys and numbers, a list of SKU detail
 * objects, the sending shop and storage, logistics values, sign-off values, a remark and mat.
 * Callers fill it through the setters and read it back through the getters, and nothing is checked
 * or converted on the way in or out. The equals, hashCode and toString methods each walk all 21
 * fields in declaration order, so a new field takes part in them only once it is added to all
 * three. It implements Serializable, so instances can be written and read with Java serialization.
 */
package com.zenronix.smc.api.common.bo;

import java.io.Serializable;
import java.util.List;

/**
 * No constructor is declared, so Java supplies a public no-argument one, and every field starts as
 * null until a setter runs.
 */
public class SmcInStoreBillRefuseBO implements Serializable {
    /**
     * Fixed so that bytes written by one build still deserialize in another; if this number
     * changes, reading older serialized instances fails with InvalidClassException.
     */
    private static final long serialVersionUID = 7436288252390083044L;
    //商品入库单主键
    private Long objectId;
    //调拨单业务入库单号
    private Long inStoreNo;
    //调拨单业务出库单号
    private Long outStoreNo;
    //商品明细
    private List<SmcBillSkuBO> skuList;
    //boss调拨单号
    private String bossAllocateId;
    //调出方名称
    private String outShopName;
    //调出仓库名称
    private String outStorageName;
    //调出节点id
    private Long outShopId;
    //配送中心调拨同步标识
    private String allocationSyncFlag;
    //单号
    private String ordNo;
    //供应商编码(物流商)
    private String cys;
    //物流商名称
    private String cysDesc;
    //快递单号
    private String kddh;
    //调拨单状态
    private String status;
    //签收方式
    private String signMode;
    //签收方式描述
    private String signmDesc;
    //签收人
    private String signer;
    //签收时间
    private String signTime;
    //签收地点
    private String signAddr;
    //备注
    private String remark;
    //	部件费用
    private String mat;

    /**
     * Each getter returns its field unchanged, with no default value, so an unset field comes back
     * as null and callers must handle that.
     */
    public Long getObjectId() {
        return objectId;
    }

    public Long getInStoreNo() {
        return inStoreNo;
    }

    public Long getOutStoreNo() {
        return outStoreNo;
    }

    /**
     * Returns the same list object that was passed to setSkuList, not a copy, so a caller that
     * adds or removes items changes this object and its equals and hashCode results.
     */
    public List<SmcBillSkuBO> getSkuList() {
        return skuList;
    }

    public String getBossAllocateId() {
        return bossAllocateId;
    }

    public String getOutShopName() {
        return outShopName;
    }

    public String getOutStorageName() {
        return outStorageName;
    }

    /**
     * The id fields are boxed Long, so null means unset, and two ids must be compared with equals
     * rather than ==, which compares references for values outside the small cached range.
     */
    public Long getOutShopId() {
        return outShopId;
    }

    public String getAllocationSyncFlag() {
        return allocationSyncFlag;
    }

    public String getOrdNo() {
        return ordNo;
    }

    public String getCys() {
        return cys;
    }

    public String getCysDesc() {
        return cysDesc;
    }

    public String getKddh() {
        return kddh;
    }

    public String getStatus() {
        return status;
    }

    public String getSignMode() {
        return signMode;
    }

    public String getSignmDesc() {
        return signmDesc;
    }

    public String getSigner() {
        return signer;
    }

    /**
     * Sign time is kept as free text; no date format is parsed or enforced here, so any string,
     * including an empty one, is accepted.
     */
    public String getSignTime() {
        return signTime;
    }

    public String getSignAddr() {
        return signAddr;
    }

    public String getRemark() {
        return remark;
    }

    public String getMat() {
        return mat;
    }

    /**
     * Setters overwrite the field with whatever is passed, null included, with no validation and
     * no side effects on other fields.
     */
    public void setObjectId(final Long objectId) {
        this.objectId = objectId;
    }

    public void setInStoreNo(final Long inStoreNo) {
        this.inStoreNo = inStoreNo;
    }

    public void setOutStoreNo(final Long outStoreNo) {
        this.outStoreNo = outStoreNo;
    }

    /**
     * Keeps the caller's list reference as given, so later changes the caller makes to that list
     * show up in this object too.
     */
    public void setSkuList(final List<SmcBillSkuBO> skuList) {
        this.skuList = skuList;
    }

    public void setBossAllocateId(final String bossAllocateId) {
        this.bossAllocateId = bossAllocateId;
    }

    public void setOutShopName(final String outShopName) {
        this.outShopName = outShopName;
    }

    public void setOutStorageName(final String outStorageName) {
        this.outStorageName = outStorageName;
    }

    public void setOutShopId(final Long outShopId) {
        this.outShopId = outShopId;
    }

    public void setAllocationSyncFlag(final String allocationSyncFlag) {
        this.allocationSyncFlag = allocationSyncFlag;
    }

    public void setOrdNo(final String ordNo) {
        this.ordNo = ordNo;
    }

    public void setCys(final String cys) {
        this.cys = cys;
    }

    public void setCysDesc(final String cysDesc) {
        this.cysDesc = cysDesc;
    }

    public void setKddh(final String kddh) {
        this.kddh = kddh;
    }

    public void setStatus(final String status) {
        this.status = status;
    }

    public void setSignMode(final String signMode) {
        this.signMode = signMode;
    }

    public void setSignmDesc(final String signmDesc) {
        this.signmDesc = signmDesc;
    }

    public void setSigner(final String signer) {
        this.signer = signer;
    }

    public void setSignTime(final String signTime) {
        this.signTime = signTime;
    }

    public void setSignAddr(final String signAddr) {
        this.signAddr = signAddr;
    }

    public void setRemark(final String remark) {
        this.remark = remark;
    }

    public void setMat(final String mat) {
        this.mat = mat;
    }

    /**
     * Two objects are equal only when all 21 fields match pairwise, so two bills with the same
     * objectId but a different remark are not equal.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false here without reaching any
        // field.
        if (!(o instanceof SmcInStoreBillRefuseBO)) return false;
        final SmcInStoreBillRefuseBO other = (SmcInStoreBillRefuseBO) o;
        // Asks the other object whether it accepts this class, so a subclass that overrides
        // canEqual can refuse to equal a plain instance and keep equals symmetric in both
        // directions.
        if (!other.canEqual((Object) this)) return false;
        final Object this$objectId = this.getObjectId();
        final Object other$objectId = other.getObjectId();
        // Null-safe test used for every field: two nulls count as equal, a null against a value
        // does not, and the first mismatch returns false at once, so later fields are never read.
        if (this$objectId == null ? other$objectId != null : !this$objectId.equals(other$objectId)) return false;
        final Object this$inStoreNo = this.getInStoreNo();
        final Object other$inStoreNo = other.getInStoreNo();
        if (this$inStoreNo == null ? other$inStoreNo != null : !this$inStoreNo.equals(other$inStoreNo)) return false;
        final Object this$outStoreNo = this.getOutStoreNo();
        final Object other$outStoreNo = other.getOutStoreNo();
        if (this$outStoreNo == null ? other$outStoreNo != null : !this$outStoreNo.equals(other$outStoreNo))
            return false;
        final Object this$skuList = this.getSkuList();
        final Object other$skuList = other.getSkuList();
        // List.equals compares element by element in order, so the same SKU objects in a different
        // order make the bills unequal.
        if (this$skuList == null ? other$skuList != null : !this$skuList.equals(other$skuList)) return false;
        final Object this$bossAllocateId = this.getBossAllocateId();
        final Object other$bossAllocateId = other.getBossAllocateId();
        if (this$bossAllocateId == null ? other$bossAllocateId != null : !this$bossAllocateId.equals(other$bossAllocateId))
            return false;
        final Object this$outShopName = this.getOutShopName();
        final Object other$outShopName = other.getOutShopName();
        if (this$outShopName == null ? other$outShopName != null : !this$outShopName.equals(other$outShopName))
            return false;
        final Object this$outStorageName = this.getOutStorageName();
        final Object other$outStorageName = other.getOutStorageName();
        if (this$outStorageName == null ? other$outStorageName != null : !this$outStorageName.equals(other$outStorageName))
            return false;
        final Object this$outShopId = this.getOutShopId();
        final Object other$outShopId = other.getOutShopId();
        if (this$outShopId == null ? other$outShopId != null : !this$outShopId.equals(other$outShopId)) return false;
        final Object this$allocationSyncFlag = this.getAllocationSyncFlag();
        final Object other$allocationSyncFlag = other.getAllocationSyncFlag();
        if (this$allocationSyncFlag == null ? other$allocationSyncFlag != null : !this$allocationSyncFlag.equals(other$allocationSyncFlag))
            return false;
        final Object this$ordNo = this.getOrdNo();
        final Object other$ordNo = other.getOrdNo();
        if (this$ordNo == null ? other$ordNo != null : !this$ordNo.equals(other$ordNo)) return false;
        final Object this$cys = this.getCys();
        final Object other$cys = other.getCys();
        if (this$cys == null ? other$cys != null : !this$cys.equals(other$cys)) return false;
        final Object this$cysDesc = this.getCysDesc();
        final Object other$cysDesc = other.getCysDesc();
        if (this$cysDesc == null ? other$cysDesc != null : !this$cysDesc.equals(other$cysDesc)) return false;
        final Object this$kddh = this.getKddh();
        final Object other$kddh = other.getKddh();
        if (this$kddh == null ? other$kddh != null : !this$kddh.equals(other$kddh)) return false;
        final Object this$status = this.getStatus();
        final Object other$status = other.getStatus();
        if (this$status == null ? other$status != null : !this$status.equals(other$status)) return false;
        final Object this$signMode = this.getSignMode();
        final Object other$signMode = other.getSignMode();
        if (this$signMode == null ? other$signMode != null : !this$signMode.equals(other$signMode)) return false;
        final Object this$signmDesc = this.getSignmDesc();
        final Object other$signmDesc = other.getSignmDesc();
        if (this$signmDesc == null ? other$signmDesc != null : !this$signmDesc.equals(other$signmDesc)) return false;
        final Object this$signer = this.getSigner();
        final Object other$signer = other.getSigner();
        if (this$signer == null ? other$signer != null : !this$signer.equals(other$signer)) return false;
        final Object this$signTime = this.getSignTime();
        final Object other$signTime = other.getSignTime();
        if (this$signTime == null ? other$signTime != null : !this$signTime.equals(other$signTime)) return false;
        final Object this$signAddr = this.getSignAddr();
        final Object other$signAddr = other.getSignAddr();
        if (this$signAddr == null ? other$signAddr != null : !this$signAddr.equals(other$signAddr)) return false;
        final Object this$remark = this.getRemark();
        final Object other$remark = other.getRemark();
        if (this$remark == null ? other$remark != null : !this$remark.equals(other$remark)) return false;
        final Object this$mat = this.getMat();
        final Object other$mat = other.getMat();
        if (this$mat == null ? other$mat != null : !this$mat.equals(other$mat)) return false;
        // Reached only when every one of the 21 field pairs has matched.
        return true;
    }

    /**
     * Subclasses override this to return true only for their own type; left as is, any instance of
     * this class or a subclass is accepted.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof SmcInStoreBillRefuseBO;
    }

    @Override
    public int hashCode() {
        // Combines the fields in the same order as equals, so objects that are equal always get
        // the same hash, as HashMap and HashSet require.
        final int PRIME = 59;
        int result = 1;
        final Object $objectId = this.getObjectId();
        // Each step multiplies the running result by 59 and adds the field's hash, or 43 for null;
        // with objectId and inStoreNo both null the result goes 1 to 102 to 6061.
        result = result * PRIME + ($objectId == null ? 43 : $objectId.hashCode());
        final Object $inStoreNo = this.getInStoreNo();
        result = result * PRIME + ($inStoreNo == null ? 43 : $inStoreNo.hashCode());
        final Object $outStoreNo = this.getOutStoreNo();
        result = result * PRIME + ($outStoreNo == null ? 43 : $outStoreNo.hashCode());
        final Object $skuList = this.getSkuList();
        // The list hash depends on its contents and order, so changing skuList or any field after
        // the object is used as a HashSet element or HashMap key leaves it stored under a stale
        // hash where lookups miss it.
        result = result * PRIME + ($skuList == null ? 43 : $skuList.hashCode());
        final Object $bossAllocateId = this.getBossAllocateId();
        result = result * PRIME + ($bossAllocateId == null ? 43 : $bossAllocateId.hashCode());
        final Object $outShopName = this.getOutShopName();
        result = result * PRIME + ($outShopName == null ? 43 : $outShopName.hashCode());
        final Object $outStorageName = this.getOutStorageName();
        result = result * PRIME + ($outStorageName == null ? 43 : $outStorageName.hashCode());
        final Object $outShopId = this.getOutShopId();
        result = result * PRIME + ($outShopId == null ? 43 : $outShopId.hashCode());
        final Object $allocationSyncFlag = this.getAllocationSyncFlag();
        result = result * PRIME + ($allocationSyncFlag == null ? 43 : $allocationSyncFlag.hashCode());
        final Object $ordNo = this.getOrdNo();
        result = result * PRIME + ($ordNo == null ? 43 : $ordNo.hashCode());
        final Object $cys = this.getCys();
        result = result * PRIME + ($cys == null ? 43 : $cys.hashCode());
        final Object $cysDesc = this.getCysDesc();
        result = result * PRIME + ($cysDesc == null ? 43 : $cysDesc.hashCode());
        final Object $kddh = this.getKddh();
        result = result * PRIME + ($kddh == null ? 43 : $kddh.hashCode());
        final Object $status = this.getStatus();
        result = result * PRIME + ($status == null ? 43 : $status.hashCode());
        final Object $signMode = this.getSignMode();
        result = result * PRIME + ($signMode == null ? 43 : $signMode.hashCode());
        final Object $signmDesc = this.getSignmDesc();
        result = result * PRIME + ($signmDesc == null ? 43 : $signmDesc.hashCode());
        final Object $signer = this.getSigner();
        result = result * PRIME + ($signer == null ? 43 : $signer.hashCode());
        final Object $signTime = this.getSignTime();
        result = result * PRIME + ($signTime == null ? 43 : $signTime.hashCode());
        final Object $signAddr = this.getSignAddr();
        result = result * PRIME + ($signAddr == null ? 43 : $signAddr.hashCode());
        final Object $remark = this.getRemark();
        result = result * PRIME + ($remark == null ? 43 : $remark.hashCode());
        final Object $mat = this.getMat();
        result = result * PRIME + ($mat == null ? 43 : $mat.hashCode());
        // Multiplying over 21 fields overflows int quickly; Java wraps the value silently, so
        // negative results are normal and expected.
        return result;
    }

    @Override
    public String toString() {
        // Prints every field by name in declaration order; null fields print as null and skuList
        // prints through the list's own toString, one entry per element.
        return "SmcInStoreBillRefuseBO(objectId=" + this.getObjectId() + ", inStoreNo=" + this.getInStoreNo() + ", outStoreNo=" + this.getOutStoreNo() + ", skuList=" + this.getSkuList() + ", bossAllocateId=" + this.getBossAllocateId() + ", outShopName=" + this.getOutShopName() + ", outStorageName=" + this.getOutStorageName() + ", outShopId=" + this.getOutShopId() + ", allocationSyncFlag=" + this.getAllocationSyncFlag() + ", ordNo=" + this.getOrdNo() + ", cys=" + this.getCys() + ", cysDesc=" + this.getCysDesc() + ", kddh=" + this.getKddh() + ", status=" + this.getStatus() + ", signMode=" + this.getSignMode() + ", signmDesc=" + this.getSignmDesc() + ", signer=" + this.getSigner() + ", signTime=" + this.getSignTime() + ", signAddr=" + this.getSignAddr() + ", remark=" + this.getRemark() + ", mat=" + this.getMat() + ")";
    }
}
