/*
 * Holds one stock record as a serializable response bean. It carries shop, stock, storehouse and
 * SKU identifiers, item details and price, a group of quantity counters, storehouse status and
 * type, province, city and county codes with names, and company and store attributes. Every field
 * is private and is read and written only through plain accessors that store and return the given
 * reference without checks, so any field may be null. equals, hashCode and toString each walk all
 * fields in declaration order, so two instances are equal only when every field matches, and a
 * setter call can change both equality and hash.
 */
package com.zenronix.smc.api.common.bo;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Implements Serializable so instances can be written with Java serialization; every field type
 * used here (Long, String, BigDecimal) is itself serializable, so a whole instance needs no extra
 * handling to be written.
 */
public class SmcSyncStockReduceQryRspBO implements Serializable {

    /**
     * Java serialization compares this value with the one recorded in a stream. Changing it makes
     * streams written with the current value fail to read back with an InvalidClassException,
     * while adding or removing fields under the same value is tolerated, with missing fields left
     * at their defaults.
     */
    private static final long serialVersionUID = 1331514428275416806L;
    /*店铺ID*/
    private Long shopId;
    /*库存Id*/
    private Long stockId;
    /*仓Id*/
    private Long storehouseId;
    /*sku id*/
    private Long skuId;
    /*唯一标记*/
    private String imsi;
    /*料号编号*/
    private String materialCode;
    /*名称*/
    private String skuName;
    /*IMSI标记*/
    private String imsiFlag;
    /*sku价格*/
    private BigDecimal unitPrice;
    /*可销售库存*/
    private Long unsaleNum;
    /*已销售库存*/
    private Long saledNum;
    /*锁定库存*/
    private Long lockNum;
    /*在途库存*/
    private Long transNum;
    /*仓内库存总数*/
    private Long totalNum;
    /*出库中库存数量*/
    private Long outStockNum;
    /*错误库存数量*/
    private Long errorNum;
    /*供应商id*/
    private String supplierId;
    /*SKU条码*/
    private String skuBarcode;
    /*仓状态*/
    private String status;
    /*仓类型*/
    private String storehouseType;
    /*省code*/
    private String provId;
    /*省name*/
    private String provName;
    /*市code*/
    private String cityId;
    /*市name*/
    private String cityName;
    /*区县code*/
    private String countyId;
    /*区县name*/
    private String countyName;
    /*公司编号*/
    private String companyId;
    /*公司名称*/
    private String companyName;
    /*仓名称*/
    private String storehouseName;
    /*节点树路径*/
    private String orgTreePath;
    /*是否自营*/
    private String isSelf;
    /*电商二级编码*/
    private String scmCustomerNo;
    /*实体店ID*/
    private String corpStoreId;
    /*门店属性*/
    private String storeAttr;
    /*是否是新零售门店*/
    private String isNewretailStore;

    /**
     * Accessors return the stored references directly; Long and String are immutable, so callers
     * cannot alter this object's state through returned values, only through the setters.
     */
    public Long getShopId() {
        return shopId;
    }

    public Long getStockId() {
        return stockId;
    }

    public Long getStorehouseId() {
        return storehouseId;
    }

    public Long getSkuId() {
        return skuId;
    }

    public String getImsi() {
        return imsi;
    }

    public String getMaterialCode() {
        return materialCode;
    }

    public String getSkuName() {
        return skuName;
    }

    public String getImsiFlag() {
        return imsiFlag;
    }

    /**
     * BigDecimal is immutable, so the returned price cannot be changed in place; its scale is kept
     * exactly as it was set, which matters for equals and hashCode below.
     */
    public BigDecimal getUnitPrice() {
        return unitPrice;
    }

    /**
     * Each quantity counter is a boxed Long that stays null until set; callers doing arithmetic on
     * it must check for null first, since auto-unboxing a null Long throws NullPointerException.
     */
    public Long getUnsaleNum() {
        return unsaleNum;
    }

    public Long getSaledNum() {
        return saledNum;
    }

    public Long getLockNum() {
        return lockNum;
    }

    public Long getTransNum() {
        return transNum;
    }

    /**
     * The counters are stored independently: nothing here derives totalNum from the others or
     * checks that outStockNum, errorNum or any other count is non-negative or below the total, so
     * consistency among them rests with whoever fills the object.
     */
    public Long getTotalNum() {
        return totalNum;
    }

    public Long getOutStockNum() {
        return outStockNum;
    }

    public Long getErrorNum() {
        return errorNum;
    }

    public String getSupplierId() {
        return supplierId;
    }

    public String getSkuBarcode() {
        return skuBarcode;
    }

    /**
     * status and storehouseType are free-form strings with no set of allowed values enforced here;
     * equals compares them by exact content.
     */
    public String getStatus() {
        return status;
    }

    public String getStorehouseType() {
        return storehouseType;
    }

    /**
     * Region codes and names are separate fields with no link enforced between them, so a provId
     * and provName may disagree and equals still compares each on its own.
     */
    public String getProvId() {
        return provId;
    }

    public String getProvName() {
        return provName;
    }

    public String getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCountyId() {
        return countyId;
    }

    public String getCountyName() {
        return countyName;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getStorehouseName() {
        return storehouseName;
    }

    /**
     * orgTreePath is held as one opaque string; this class never parses or splits the path.
     */
    public String getOrgTreePath() {
        return orgTreePath;
    }

    public String getIsSelf() {
        return isSelf;
    }

    public String getScmCustomerNo() {
        return scmCustomerNo;
    }

    public String getCorpStoreId() {
        return corpStoreId;
    }

    public String getStoreAttr() {
        return storeAttr;
    }

    public String getIsNewretailStore() {
        return isNewretailStore;
    }

    /**
     * Setters take final parameters and assign without validation or copying, so null, negative
     * counts and empty strings are all accepted and stored as given.
     */
    public void setShopId(final Long shopId) {
        this.shopId = shopId;
    }

    public void setStockId(final Long stockId) {
        this.stockId = stockId;
    }

    public void setStorehouseId(final Long storehouseId) {
        this.storehouseId = storehouseId;
    }

    public void setSkuId(final Long skuId) {
        this.skuId = skuId;
    }

    public void setImsi(final String imsi) {
        this.imsi = imsi;
    }

    public void setMaterialCode(final String materialCode) {
        this.materialCode = materialCode;
    }

    public void setSkuName(final String skuName) {
        this.skuName = skuName;
    }

    public void setImsiFlag(final String imsiFlag) {
        this.imsiFlag = imsiFlag;
    }

    /**
     * A price set as 10.0 and one set as 10.00 are stored with different scales and later make two
     * otherwise identical objects compare unequal in equals; callers who need them to match must
     * supply the same scale.
     */
    public void setUnitPrice(final BigDecimal unitPrice) {
        this.unitPrice = unitPrice;
    }

    /**
     * Because every field feeds hashCode, calling any setter on an instance already used as a key
     * in a HashMap or stored in a HashSet changes its hash and leaves it unreachable through
     * lookups in that collection.
     */
    public void setUnsaleNum(final Long unsaleNum) {
        this.unsaleNum = unsaleNum;
    }

    public void setSaledNum(final Long saledNum) {
        this.saledNum = saledNum;
    }

    public void setLockNum(final Long lockNum) {
        this.lockNum = lockNum;
    }

    public void setTransNum(final Long transNum) {
        this.transNum = transNum;
    }

    public void setTotalNum(final Long totalNum) {
        this.totalNum = totalNum;
    }

    public void setOutStockNum(final Long outStockNum) {
        this.outStockNum = outStockNum;
    }

    public void setErrorNum(final Long errorNum) {
        this.errorNum = errorNum;
    }

    public void setSupplierId(final String supplierId) {
        this.supplierId = supplierId;
    }

    public void setSkuBarcode(final String skuBarcode) {
        this.skuBarcode = skuBarcode;
    }

    public void setStatus(final String status) {
        this.status = status;
    }

    public void setStorehouseType(final String storehouseType) {
        this.storehouseType = storehouseType;
    }

    public void setProvId(final String provId) {
        this.provId = provId;
    }

    public void setProvName(final String provName) {
        this.provName = provName;
    }

    public void setCityId(final String cityId) {
        this.cityId = cityId;
    }

    public void setCityName(final String cityName) {
        this.cityName = cityName;
    }

    public void setCountyId(final String countyId) {
        this.countyId = countyId;
    }

    public void setCountyName(final String countyName) {
        this.countyName = countyName;
    }

    public void setCompanyId(final String companyId) {
        this.companyId = companyId;
    }

    public void setCompanyName(final String companyName) {
        this.companyName = companyName;
    }

    public void setStorehouseName(final String storehouseName) {
        this.storehouseName = storehouseName;
    }

    public void setOrgTreePath(final String orgTreePath) {
        this.orgTreePath = orgTreePath;
    }

    public void setIsSelf(final String isSelf) {
        this.isSelf = isSelf;
    }

    public void setScmCustomerNo(final String scmCustomerNo) {
        this.scmCustomerNo = scmCustomerNo;
    }

    public void setCorpStoreId(final String corpStoreId) {
        this.corpStoreId = corpStoreId;
    }

    public void setStoreAttr(final String storeAttr) {
        this.storeAttr = storeAttr;
    }

    /**
     * Like every other setter it returns void, so calls cannot be chained.
     */
    public void setIsNewretailStore(final String isNewretailStore) {
        this.isNewretailStore = isNewretailStore;
    }

    /**
     * Field-by-field value equality over every field, paired with canEqual so that subclasses can
     * keep the relation symmetric.
     */
    @Override
    public boolean equals(final Object o) {
        // Identity shortcut: an object is always equal to itself, and this skips the walk over
        // every field.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false here without a
        // NullPointerException; subclass instances pass this test and are then filtered by
        // canEqual.
        if (!(o instanceof SmcSyncStockReduceQryRspBO)) return false;
        final SmcSyncStockReduceQryRspBO other = (SmcSyncStockReduceQryRspBO) o;
        // Asking the other object whether it accepts this class keeps equals symmetric: a subclass
        // that overrides canEqual to demand its own type refuses a plain instance, so a.equals(b)
        // and b.equals(a) agree.
        if (!other.canEqual((Object) this)) return false;
        // Each field uses the same null-safe test: two nulls match, a null against a non-null
        // fails, and otherwise the value's own equals decides. For Long that is value equality, so
        // two separately boxed 5000L values match even though == on them could fail.
        final Object this$shopId = this.getShopId();
        final Object other$shopId = other.getShopId();
        if (this$shopId == null ? other$shopId != null : !this$shopId.equals(other$shopId)) return false;
        final Object this$stockId = this.getStockId();
        final Object other$stockId = other.getStockId();
        if (this$stockId == null ? other$stockId != null : !this$stockId.equals(other$stockId)) return false;
        final Object this$storehouseId = this.getStorehouseId();
        final Object other$storehouseId = other.getStorehouseId();
        if (this$storehouseId == null ? other$storehouseId != null : !this$storehouseId.equals(other$storehouseId))
            return false;
        final Object this$skuId = this.getSkuId();
        final Object other$skuId = other.getSkuId();
        if (this$skuId == null ? other$skuId != null : !this$skuId.equals(other$skuId)) return false;
        final Object this$imsi = this.getImsi();
        final Object other$imsi = other.getImsi();
        if (this$imsi == null ? other$imsi != null : !this$imsi.equals(other$imsi)) return false;
        final Object this$materialCode = this.getMaterialCode();
        final Object other$materialCode = other.getMaterialCode();
        if (this$materialCode == null ? other$materialCode != null : !this$materialCode.equals(other$materialCode))
            return false;
        final Object this$skuName = this.getSkuName();
        final Object other$skuName = other.getSkuName();
        if (this$skuName == null ? other$skuName != null : !this$skuName.equals(other$skuName)) return false;
        final Object this$imsiFlag = this.getImsiFlag();
        final Object other$imsiFlag = other.getImsiFlag();
        if (this$imsiFlag == null ? other$imsiFlag != null : !this$imsiFlag.equals(other$imsiFlag)) return false;
        // BigDecimal.equals also compares scale, so a unitPrice of 1.0 (unscaled 10, scale 1)
        // against 1.00 (unscaled 100, scale 2) makes the objects unequal, although compareTo would
        // report the prices as equal.
        final Object this$unitPrice = this.getUnitPrice();
        final Object other$unitPrice = other.getUnitPrice();
        if (this$unitPrice == null ? other$unitPrice != null : !this$unitPrice.equals(other$unitPrice)) return false;
        final Object this$unsaleNum = this.getUnsaleNum();
        final Object other$unsaleNum = other.getUnsaleNum();
        if (this$unsaleNum == null ? other$unsaleNum != null : !this$unsaleNum.equals(other$unsaleNum)) return false;
        final Object this$saledNum = this.getSaledNum();
        final Object other$saledNum = other.getSaledNum();
        if (this$saledNum == null ? other$saledNum != null : !this$saledNum.equals(other$saledNum)) return false;
        final Object this$lockNum = this.getLockNum();
        final Object other$lockNum = other.getLockNum();
        if (this$lockNum == null ? other$lockNum != null : !this$lockNum.equals(other$lockNum)) return false;
        final Object this$transNum = this.getTransNum();
        final Object other$transNum = other.getTransNum();
        if (this$transNum == null ? other$transNum != null : !this$transNum.equals(other$transNum)) return false;
        final Object this$totalNum = this.getTotalNum();
        final Object other$totalNum = other.getTotalNum();
        if (this$totalNum == null ? other$totalNum != null : !this$totalNum.equals(other$totalNum)) return false;
        final Object this$outStockNum = this.getOutStockNum();
        final Object other$outStockNum = other.getOutStockNum();
        if (this$outStockNum == null ? other$outStockNum != null : !this$outStockNum.equals(other$outStockNum))
            return false;
        final Object this$errorNum = this.getErrorNum();
        final Object other$errorNum = other.getErrorNum();
        if (this$errorNum == null ? other$errorNum != null : !this$errorNum.equals(other$errorNum)) return false;
        final Object this$supplierId = this.getSupplierId();
        final Object other$supplierId = other.getSupplierId();
        if (this$supplierId == null ? other$supplierId != null : !this$supplierId.equals(other$supplierId))
            return false;
        final Object this$skuBarcode = this.getSkuBarcode();
        final Object other$skuBarcode = other.getSkuBarcode();
        if (this$skuBarcode == null ? other$skuBarcode != null : !this$skuBarcode.equals(other$skuBarcode))
            return false;
        // String fields compare by exact content and case, so "A" and "a" in status differ, and an
        // empty string differs from null.
        final Object this$status = this.getStatus();
        final Object other$status = other.getStatus();
        if (this$status == null ? other$status != null : !this$status.equals(other$status)) return false;
        final Object this$storehouseType = this.getStorehouseType();
        final Object other$storehouseType = other.getStorehouseType();
        if (this$storehouseType == null ? other$storehouseType != null : !this$storehouseType.equals(other$storehouseType))
            return false;
        final Object this$provId = this.getProvId();
        final Object other$provId = other.getProvId();
        if (this$provId == null ? other$provId != null : !this$provId.equals(other$provId)) return false;
        final Object this$provName = this.getProvName();
        final Object other$provName = other.getProvName();
        if (this$provName == null ? other$provName != null : !this$provName.equals(other$provName)) return false;
        final Object this$cityId = this.getCityId();
        final Object other$cityId = other.getCityId();
        if (this$cityId == null ? other$cityId != null : !this$cityId.equals(other$cityId)) return false;
        final Object this$cityName = this.getCityName();
        final Object other$cityName = other.getCityName();
        if (this$cityName == null ? other$cityName != null : !this$cityName.equals(other$cityName)) return false;
        final Object this$countyId = this.getCountyId();
        final Object other$countyId = other.getCountyId();
        if (this$countyId == null ? other$countyId != null : !this$countyId.equals(other$countyId)) return false;
        final Object this$countyName = this.getCountyName();
        final Object other$countyName = other.getCountyName();
        if (this$countyName == null ? other$countyName != null : !this$countyName.equals(other$countyName))
            return false;
        final Object this$companyId = this.getCompanyId();
        final Object other$companyId = other.getCompanyId();
        if (this$companyId == null ? other$companyId != null : !this$companyId.equals(other$companyId)) return false;
        final Object this$companyName = this.getCompanyName();
        final Object other$companyName = other.getCompanyName();
        if (this$companyName == null ? other$companyName != null : !this$companyName.equals(other$companyName))
            return false;
        final Object this$storehouseName = this.getStorehouseName();
        final Object other$storehouseName = other.getStorehouseName();
        if (this$storehouseName == null ? other$storehouseName != null : !this$storehouseName.equals(other$storehouseName))
            return false;
        final Object this$orgTreePath = this.getOrgTreePath();
        final Object other$orgTreePath = other.getOrgTreePath();
        if (this$orgTreePath == null ? other$orgTreePath != null : !this$orgTreePath.equals(other$orgTreePath))
            return false;
        final Object this$isSelf = this.getIsSelf();
        final Object other$isSelf = other.getIsSelf();
        if (this$isSelf == null ? other$isSelf != null : !this$isSelf.equals(other$isSelf)) return false;
        final Object this$scmCustomerNo = this.getScmCustomerNo();
        final Object other$scmCustomerNo = other.getScmCustomerNo();
        if (this$scmCustomerNo == null ? other$scmCustomerNo != null : !this$scmCustomerNo.equals(other$scmCustomerNo))
            return false;
        final Object this$corpStoreId = this.getCorpStoreId();
        final Object other$corpStoreId = other.getCorpStoreId();
        if (this$corpStoreId == null ? other$corpStoreId != null : !this$corpStoreId.equals(other$corpStoreId))
            return false;
        final Object this$storeAttr = this.getStoreAttr();
        final Object other$storeAttr = other.getStoreAttr();
        if (this$storeAttr == null ? other$storeAttr != null : !this$storeAttr.equals(other$storeAttr)) return false;
        final Object this$isNewretailStore = this.getIsNewretailStore();
        final Object other$isNewretailStore = other.getIsNewretailStore();
        if (this$isNewretailStore == null ? other$isNewretailStore != null : !this$isNewretailStore.equals(other$isNewretailStore))
            return false;
        // Reached only when every field matched; the first mismatch above returns false at once,
        // so field order only affects how soon a difference is found.
        return true;
    }

    /**
     * Hook that equals calls on the other object. A subclass that adds state should override this
     * to test for its own type, together with equals and hashCode, or equality with base instances
     * becomes one-sided.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof SmcSyncStockReduceQryRspBO;
    }

    /**
     * Combines every field's hash in the same order equals compares them, so objects that are
     * equal under equals always produce the same value.
     */
    @Override
    public int hashCode() {
        // 59 is the multiplier and 43 is added for a null field, so nulls still shift the hash by
        // position. Starting from 1, a null shopId gives 1*59+43 = 102, and a following null
        // stockId gives 102*59+43 = 6061.
        final int PRIME = 59;
        int result = 1;
        final Object $shopId = this.getShopId();
        // int multiplication wraps silently on overflow, which is accepted for a hash code.
        // Long.hashCode folds the value as (int)(v ^ (v >>> 32)), so a shopId of 5 contributes 5.
        result = result * PRIME + ($shopId == null ? 43 : $shopId.hashCode());
        final Object $stockId = this.getStockId();
        result = result * PRIME + ($stockId == null ? 43 : $stockId.hashCode());
        final Object $storehouseId = this.getStorehouseId();
        result = result * PRIME + ($storehouseId == null ? 43 : $storehouseId.hashCode());
        final Object $skuId = this.getSkuId();
        result = result * PRIME + ($skuId == null ? 43 : $skuId.hashCode());
        final Object $imsi = this.getImsi();
        result = result * PRIME + ($imsi == null ? 43 : $imsi.hashCode());
        final Object $materialCode = this.getMaterialCode();
        result = result * PRIME + ($materialCode == null ? 43 : $materialCode.hashCode());
        final Object $skuName = this.getSkuName();
        result = result * PRIME + ($skuName == null ? 43 : $skuName.hashCode());
        final Object $imsiFlag = this.getImsiFlag();
        result = result * PRIME + ($imsiFlag == null ? 43 : $imsiFlag.hashCode());
        final Object $unitPrice = this.getUnitPrice();
        // BigDecimal.hashCode includes scale, matching its equals, so prices 1.0 and 1.00 also
        // hash differently and the equals/hashCode contract holds.
        result = result * PRIME + ($unitPrice == null ? 43 : $unitPrice.hashCode());
        final Object $unsaleNum = this.getUnsaleNum();
        result = result * PRIME + ($unsaleNum == null ? 43 : $unsaleNum.hashCode());
        final Object $saledNum = this.getSaledNum();
        result = result * PRIME + ($saledNum == null ? 43 : $saledNum.hashCode());
        final Object $lockNum = this.getLockNum();
        result = result * PRIME + ($lockNum == null ? 43 : $lockNum.hashCode());
        final Object $transNum = this.getTransNum();
        result = result * PRIME + ($transNum == null ? 43 : $transNum.hashCode());
        final Object $totalNum = this.getTotalNum();
        result = result * PRIME + ($totalNum == null ? 43 : $totalNum.hashCode());
        final Object $outStockNum = this.getOutStockNum();
        result = result * PRIME + ($outStockNum == null ? 43 : $outStockNum.hashCode());
        final Object $errorNum = this.getErrorNum();
        result = result * PRIME + ($errorNum == null ? 43 : $errorNum.hashCode());
        final Object $supplierId = this.getSupplierId();
        result = result * PRIME + ($supplierId == null ? 43 : $supplierId.hashCode());
        final Object $skuBarcode = this.getSkuBarcode();
        result = result * PRIME + ($skuBarcode == null ? 43 : $skuBarcode.hashCode());
        final Object $status = this.getStatus();
        result = result * PRIME + ($status == null ? 43 : $status.hashCode());
        final Object $storehouseType = this.getStorehouseType();
        result = result * PRIME + ($storehouseType == null ? 43 : $storehouseType.hashCode());
        final Object $provId = this.getProvId();
        result = result * PRIME + ($provId == null ? 43 : $provId.hashCode());
        final Object $provName = this.getProvName();
        result = result * PRIME + ($provName == null ? 43 : $provName.hashCode());
        final Object $cityId = this.getCityId();
        result = result * PRIME + ($cityId == null ? 43 : $cityId.hashCode());
        final Object $cityName = this.getCityName();
        result = result * PRIME + ($cityName == null ? 43 : $cityName.hashCode());
        final Object $countyId = this.getCountyId();
        result = result * PRIME + ($countyId == null ? 43 : $countyId.hashCode());
        final Object $countyName = this.getCountyName();
        result = result * PRIME + ($countyName == null ? 43 : $countyName.hashCode());
        final Object $companyId = this.getCompanyId();
        result = result * PRIME + ($companyId == null ? 43 : $companyId.hashCode());
        final Object $companyName = this.getCompanyName();
        result = result * PRIME + ($companyName == null ? 43 : $companyName.hashCode());
        final Object $storehouseName = this.getStorehouseName();
        result = result * PRIME + ($storehouseName == null ? 43 : $storehouseName.hashCode());
        final Object $orgTreePath = this.getOrgTreePath();
        result = result * PRIME + ($orgTreePath == null ? 43 : $orgTreePath.hashCode());
        final Object $isSelf = this.getIsSelf();
        result = result * PRIME + ($isSelf == null ? 43 : $isSelf.hashCode());
        final Object $scmCustomerNo = this.getScmCustomerNo();
        result = result * PRIME + ($scmCustomerNo == null ? 43 : $scmCustomerNo.hashCode());
        final Object $corpStoreId = this.getCorpStoreId();
        result = result * PRIME + ($corpStoreId == null ? 43 : $corpStoreId.hashCode());
        final Object $storeAttr = this.getStoreAttr();
        result = result * PRIME + ($storeAttr == null ? 43 : $storeAttr.hashCode());
        final Object $isNewretailStore = this.getIsNewretailStore();
        result = result * PRIME + ($isNewretailStore == null ? 43 : $isNewretailStore.hashCode());
        // Every field compared in equals is also hashed here. When a field is added, it must go
        // into both methods together; hashing a field that equals ignores would let equal objects
        // hash differently and break hash-based collections.
        return result;
    }

    /**
     * Lists every field by name in declaration order inside parentheses after the class name.
     */
    @Override
    public String toString() {
        // String concatenation renders null fields as the text null and calls toString on the
        // others, so unitPrice prints in BigDecimal's own form, which can use exponent notation
        // such as 1E+3 for a negative scale.
        return "SmcSyncStockReduceQryRspBO(shopId=" + this.getShopId() +
                ", stockId=" + this.getStockId() +
                ", storehouseId=" + this.getStorehouseId() +
                ", skuId=" + this.getSkuId() +
                ", imsi=" + this.getImsi() +
                ", materialCode=" + this.getMaterialCode() +
                ", skuName=" + this.getSkuName() +
                ", imsiFlag=" + this.getImsiFlag() +
                ", unitPrice=" + this.getUnitPrice() +
                ", unsaleNum=" + this.getUnsaleNum() +
                ", saledNum=" + this.getSaledNum() +
                ", lockNum=" + this.getLockNum() +
                ", transNum=" + this.getTransNum() +
                ", totalNum=" + this.getTotalNum() +
                ", outStockNum=" + this.getOutStockNum() +
                ", errorNum=" + this.getErrorNum() +
                ", supplierId=" + this.getSupplierId() +
                ", skuBarcode=" + this.getSkuBarcode() +
                ", status=" + this.getStatus() +
                ", storehouseType=" + this.getStorehouseType() +
                ", provId=" + this.getProvId() +
                ", provName=" + this.getProvName() +
                ", cityId=" + this.getCityId() +
                ", cityName=" + this.getCityName() +
                ", countyId=" + this.getCountyId() +
                ", countyName=" + this.getCountyName() +
                ", companyId=" + this.getCompanyId() +
                ", companyName=" + this.getCompanyName() +
                ", storehouseName=" + this.getStorehouseName() +
                ", orgTreePath=" + this.getOrgTreePath() +
                ", isSelf=" + this.getIsSelf() +
                ", scmCustomerNo=" + this.getScmCustomerNo() +
                ", corpStoreId=" + this.getCorpStoreId() +
                ", storeAttr=" + this.getStoreAttr() +
                ", isNewretailStore=" + this.getIsNewretailStore() + ")";
    }
}
