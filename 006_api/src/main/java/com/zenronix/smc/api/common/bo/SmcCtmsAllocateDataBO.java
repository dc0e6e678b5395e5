/*
 * Holds one transfer-order push message on top of SmcReqBaseBO: the order code and type, the
 * numeric in and out warehouse codes, the receiving shop, two SKU detail lists, the operator, an
 * org tree path, two display names and a related-unit id. Values go in through the setters and
 * come back out unchanged through the getters, with no checks or conversion. The equals, hashCode
 * and toString methods each read the same thirteen fields in the same order. Two messages whose
 * field values match therefore compare equal and produce the same hash.
 */
package com.zenronix.smc.api.common.bo;

import com.zenronix.smc.api.base.SmcReqBaseBO;

import java.util.List;

/**
 * <p>Title: 调拨单北向推送消息</p>
 */

public class SmcCtmsAllocateDataBO extends SmcReqBaseBO {

    /**
     * Serialization version marker; if instances of this class are serialized, changing this value
     * stops data written under the old value from being read back.
     */
    private static final long serialVersionUID = 1647580264604791749L;

    //调拨单单号
    private String orderCode;
    //调拨类型
    private String objectType;
    //调入仓库编码
    private Long inStoreNo;
    //调出仓库编码
    private Long outStoreNo;
    //调入店铺
    private Long inShopId;
    //调出货品明细
    private List<SmcBillSkuBO> outSkuList;
    //调入货品明细
    private List<SmcBillSkuBO> inSkuList;
    //操作时间
    private String createDate;
    //操作人（扩展信息必填）
    private String extOperId;
    //组织树
    private String orgTreePath;
    //店铺名称
    private String shopName;
    //调入仓库名称
    private String storehouseName;
    //往来单位id
    private Long relaId;

    /**
     * Each getter returns the stored reference as is, so a null field comes back as null and no
     * default is filled in.
     */
    public String getOrderCode() {
        return orderCode;
    }

    public String getObjectType() {
        return objectType;
    }

    public Long getInStoreNo() {
        return inStoreNo;
    }

    public Long getOutStoreNo() {
        return outStoreNo;
    }

    public Long getInShopId() {
        return inShopId;
    }

    /**
     * Returns the list object itself, not a copy, so adding or removing items through it changes
     * this message and therefore its hashCode.
     */
    public List<SmcBillSkuBO> getOutSkuList() {
        return outSkuList;
    }

    public List<SmcBillSkuBO> getInSkuList() {
        return inSkuList;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getExtOperId() {
        return extOperId;
    }

    public String getOrgTreePath() {
        return orgTreePath;
    }

    public String getShopName() {
        return shopName;
    }

    public String getStorehouseName() {
        return storehouseName;
    }

    public Long getRelaId() {
        return relaId;
    }

    /**
     * Setters accept null and overwrite the previous value with no validation, so a required value
     * such as the operator can be left unset without any error here.
     */
    public void setOrderCode(final String orderCode) {
        this.orderCode = orderCode;
    }

    public void setObjectType(final String objectType) {
        this.objectType = objectType;
    }

    public void setInStoreNo(final Long inStoreNo) {
        this.inStoreNo = inStoreNo;
    }

    public void setOutStoreNo(final Long outStoreNo) {
        this.outStoreNo = outStoreNo;
    }

    public void setInShopId(final Long inShopId) {
        this.inShopId = inShopId;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list are
     * visible through this message too.
     */
    public void setOutSkuList(final List<SmcBillSkuBO> outSkuList) {
        this.outSkuList = outSkuList;
    }

    public void setInSkuList(final List<SmcBillSkuBO> inSkuList) {
        this.inSkuList = inSkuList;
    }

    /**
     * The operation time is stored as text, so two dates written in different formats never count
     * as equal in equals.
     */
    public void setCreateDate(final String createDate) {
        this.createDate = createDate;
    }

    public void setExtOperId(final String extOperId) {
        this.extOperId = extOperId;
    }

    public void setOrgTreePath(final String orgTreePath) {
        this.orgTreePath = orgTreePath;
    }

    public void setShopName(final String shopName) {
        this.shopName = shopName;
    }

    public void setStorehouseName(final String storehouseName) {
        this.storehouseName = storehouseName;
    }

    public void setRelaId(final Long relaId) {
        this.relaId = relaId;
    }

    /**
     * Compares field by field and returns false at the first field that differs.
     */
    @Override
    public boolean equals(final Object o) {
        // Same instance is equal without reading any field.
        if (o == this) return true;
        // The instanceof test also rejects null, because null is never an instance of any type.
        if (!(o instanceof SmcCtmsAllocateDataBO)) return false;
        final SmcCtmsAllocateDataBO other = (SmcCtmsAllocateDataBO) o;
        // Asks the other object whether it accepts this class, so a subclass that narrows canEqual
        // keeps equality symmetric in both directions.
        if (!other.canEqual((Object) this)) return false;
        final Object this$orderCode = this.getOrderCode();
        final Object other$orderCode = other.getOrderCode();
        // Null-safe test used for every field: two nulls match, exactly one null fails, otherwise
        // the value's own equals decides.
        if (this$orderCode == null ? other$orderCode != null : !this$orderCode.equals(other$orderCode)) return false;
        final Object this$objectType = this.getObjectType();
        final Object other$objectType = other.getObjectType();
        if (this$objectType == null ? other$objectType != null : !this$objectType.equals(other$objectType))
            return false;
        final Object this$inStoreNo = this.getInStoreNo();
        final Object other$inStoreNo = other.getInStoreNo();
        // Long fields are compared with equals, which matches two separate boxed objects holding
        // the same number, where == would compare references.
        if (this$inStoreNo == null ? other$inStoreNo != null : !this$inStoreNo.equals(other$inStoreNo)) return false;
        final Object this$outStoreNo = this.getOutStoreNo();
        final Object other$outStoreNo = other.getOutStoreNo();
        if (this$outStoreNo == null ? other$outStoreNo != null : !this$outStoreNo.equals(other$outStoreNo))
            return false;
        final Object this$inShopId = this.getInShopId();
        final Object other$inShopId = other.getInShopId();
        if (this$inShopId == null ? other$inShopId != null : !this$inShopId.equals(other$inShopId)) return false;
        final Object this$outSkuList = this.getOutSkuList();
        final Object other$outSkuList = other.getOutSkuList();
        // List equality matches elements pairwise by position, so the same SKUs in a different
        // order do not match, and the result depends on the element type's equals.
        if (this$outSkuList == null ? other$outSkuList != null : !this$outSkuList.equals(other$outSkuList))
            return false;
        final Object this$inSkuList = this.getInSkuList();
        final Object other$inSkuList = other.getInSkuList();
        if (this$inSkuList == null ? other$inSkuList != null : !this$inSkuList.equals(other$inSkuList)) return false;
        final Object this$createDate = this.getCreateDate();
        final Object other$createDate = other.getCreateDate();
        if (this$createDate == null ? other$createDate != null : !this$createDate.equals(other$createDate))
            return false;
        final Object this$extOperId = this.getExtOperId();
        final Object other$extOperId = other.getExtOperId();
        if (this$extOperId == null ? other$extOperId != null : !this$extOperId.equals(other$extOperId)) return false;
        final Object this$orgTreePath = this.getOrgTreePath();
        final Object other$orgTreePath = other.getOrgTreePath();
        if (this$orgTreePath == null ? other$orgTreePath != null : !this$orgTreePath.equals(other$orgTreePath))
            return false;
        final Object this$shopName = this.getShopName();
        final Object other$shopName = other.getShopName();
        if (this$shopName == null ? other$shopName != null : !this$shopName.equals(other$shopName)) return false;
        final Object this$storehouseName = this.getStorehouseName();
        final Object other$storehouseName = other.getStorehouseName();
        if (this$storehouseName == null ? other$storehouseName != null : !this$storehouseName.equals(other$storehouseName))
            return false;
        final Object this$relaId = this.getRelaId();
        final Object other$relaId = other.getRelaId();
        if (this$relaId == null ? other$relaId != null : !this$relaId.equals(other$relaId)) return false;
        // Reached only when all thirteen fields have matched.
        return true;
    }

    /**
     * Overrides the base class hook so that equals in this class only accepts instances of this
     * type or its subclasses.
     */
    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof SmcCtmsAllocateDataBO;
    }

    @Override
    public int hashCode() {
        // Folds each field into a running value: result = result * 59 + field hash, with 43 used
        // in place of a null field.
        final int PRIME = 59;
        int result = 1;
        final Object $orderCode = this.getOrderCode();
        // Example: with orderCode null the first step gives 1 * 59 + 43 = 102, and that value is
        // then carried into the next field.
        result = result * PRIME + ($orderCode == null ? 43 : $orderCode.hashCode());
        final Object $objectType = this.getObjectType();
        result = result * PRIME + ($objectType == null ? 43 : $objectType.hashCode());
        final Object $inStoreNo = this.getInStoreNo();
        result = result * PRIME + ($inStoreNo == null ? 43 : $inStoreNo.hashCode());
        final Object $outStoreNo = this.getOutStoreNo();
        result = result * PRIME + ($outStoreNo == null ? 43 : $outStoreNo.hashCode());
        final Object $inShopId = this.getInShopId();
        result = result * PRIME + ($inShopId == null ? 43 : $inShopId.hashCode());
        final Object $outSkuList = this.getOutSkuList();
        result = result * PRIME + ($outSkuList == null ? 43 : $outSkuList.hashCode());
        final Object $inSkuList = this.getInSkuList();
        result = result * PRIME + ($inSkuList == null ? 43 : $inSkuList.hashCode());
        final Object $createDate = this.getCreateDate();
        result = result * PRIME + ($createDate == null ? 43 : $createDate.hashCode());
        final Object $extOperId = this.getExtOperId();
        result = result * PRIME + ($extOperId == null ? 43 : $extOperId.hashCode());
        final Object $orgTreePath = this.getOrgTreePath();
        result = result * PRIME + ($orgTreePath == null ? 43 : $orgTreePath.hashCode());
        final Object $shopName = this.getShopName();
        result = result * PRIME + ($shopName == null ? 43 : $shopName.hashCode());
        final Object $storehouseName = this.getStorehouseName();
        result = result * PRIME + ($storehouseName == null ? 43 : $storehouseName.hashCode());
        final Object $relaId = this.getRelaId();
        result = result * PRIME + ($relaId == null ? 43 : $relaId.hashCode());
        // With thirteen multiply-and-add steps the int overflows and wraps silently, which Java
        // allows, so a negative result is normal.
        return result;
    }

    @Override
    public String toString() {
        // Lists are printed through their own toString, so the output length grows with the number
        // of SKU entries.
        return "SmcCtmsAllocateDataBO(orderCode=" + this.getOrderCode() + ", objectType=" + this.getObjectType() + ", inStoreNo=" + this.getInStoreNo() + ", outStoreNo=" + this.getOutStoreNo() + ", inShopId=" + this.getInShopId() + ", outSkuList=" + this.getOutSkuList() + ", inSkuList=" + this.getInSkuList() + ", createDate=" + this.getCreateDate() + ", extOperId=" + this.getExtOperId() + ", orgTreePath=" + this.getOrgTreePath() + ", shopName=" + this.getShopName() + ", storehouseName=" + this.getStorehouseName() + ", relaId=" + this.getRelaId() + ")";
    }
}
