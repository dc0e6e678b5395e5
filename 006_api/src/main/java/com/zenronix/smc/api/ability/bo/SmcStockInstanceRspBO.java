/*
 * Holds thirty-seven nullable values on top of the RspBaseBO response base: identifiers, codes,
 * flags, lists and timestamps, all filled through setters and read back through getters. The
 * two-argument constructor fills only the inherited response code and description and leaves every
 * own field null. No method here validates, converts or copies a value, so lists and Dates are
 * shared by reference with whoever passed them in. equals, hashCode and toString all walk the same
 * fields in the same declaration order through the getters, so a new field needs adding to all
 * three to keep equal objects hashing alike and printing fully. None of the three reads any
 * inherited state.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.newretail.toolkit.bo.RspBaseBO;

import java.util.Date;
import java.util.List;

/**
 * Every own field is a reference type, so a new instance holds null everywhere until a setter
 * runs; nothing here rejects null, and equals, hashCode and toString all accept it.
 */
public class SmcStockInstanceRspBO extends RspBaseBO {

    /**
     * id, storehouseId, skuId and stockId are boxed Longs, so compare them with equals rather than
     * ==, because two Long objects with the same value outside the small cached range are distinct
     * references.
     */
    private Long id;
    private Long storehouseId;
    private Long skuId;
    private String materialCode;
    private String imsi;
    private String rfid;
    private String qrCode;
    /**
     * status and saleFlag are stored exactly as given; no set of allowed values is checked here.
     */
    private String status;
    private String saleFlag;
    /**
     * orderBy is kept as any string, with no check of its content or form.
     */
    private String orderBy;
    private Long stockId;
    /**
     * num is a nullable Integer with no range check, so zero, negative values and null are all
     * kept as given.
     */
    private Integer num;
    /**
     * These lists sit beside the single-value id, imsi and storehouseId fields, but nothing here
     * keeps them in step; each one is set, compared and hashed on its own.
     */
    private List<Long> ids;
    private List<String> imsis;
    private List<Long> storehouseIds;
    /**
     * The Date fields, like updateTime below, are mutable objects kept by reference, so changing a
     * Date after passing it in changes this object, its hashCode included.
     */
    private Date provTime;
    private Date cityTime;
    private Date shopTime;

    /**
     * lableId and lableIds follow the same pattern as the other single-value and list pairs, with
     * no link between them enforced.
     */
    private String lableId;
    private List<String> lableIds;

    /**
     * The three update fields are plain values; no method here fills updateTime or the user fields
     * by itself.
     */
    private Long updateUserId;
    private String updateUserName;
    private Date updateTime;

    /**
     * instockType and cashFlag are free strings; nothing restricts them to a fixed set of codes.
     */
    private String instockType;//入库类型
    private String cashFlag;//现存现销标志

    /**
     * objectId and objectType are stored independently; nothing checks that a type is given
     * whenever an id is.
     */
    private Long objectId;
    private String objectType;
    private List<String> statusList;//状态集合
    private String storehouseName;//仓库短名称
    private String qryScope;//是否只查空闲库存
    private String storehouseType;//仓库类型
    private String shopName;//代理商短名称
    private String shopType;//代理商类型

    private Long companyId;//对应GIS库存表company_id
    private String isMagic;//是否魔百和
    private String isB2bSaled;//分公司已在电子渠道上架标识

    /**
     * snCode is the last field, so it is the last one compared in equals, hashed in hashCode and
     * printed in toString.
     */
    private String snCode;

    /**
     * Leaves every own field null; values arrive later through the setters.
     */
    public SmcStockInstanceRspBO() {
    }

    /**
     * Sets only the inherited response code and description through RspBaseBO's setters; every own
     * field stays null.
     */
    public SmcStockInstanceRspBO(String respCode, String respDesc) {
        this.setRespCode(respCode);
        this.setRespDesc(respDesc);
    }

    public Long getId() {
        return id;
    }

    public Long getStorehouseId() {
        return storehouseId;
    }

    public Long getSkuId() {
        return skuId;
    }

    public String getMaterialCode() {
        return materialCode;
    }

    public String getImsi() {
        return imsi;
    }

    public String getRfid() {
        return rfid;
    }

    public String getQrCode() {
        return qrCode;
    }

    public String getStatus() {
        return status;
    }

    public String getSaleFlag() {
        return saleFlag;
    }

    public String getOrderBy() {
        return orderBy;
    }

    public Long getStockId() {
        return stockId;
    }

    public Integer getNum() {
        return num;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that adds or removes elements alters
     * this object and its hashCode; the same holds for the other list getters.
     */
    public List<Long> getIds() {
        return ids;
    }

    public List<String> getImsis() {
        return imsis;
    }

    public List<Long> getStorehouseIds() {
        return storehouseIds;
    }

    /**
     * Returns the stored Date object, so calling setTime on the result changes this bean as well.
     */
    public Date getProvTime() {
        return provTime;
    }

    public Date getCityTime() {
        return cityTime;
    }

    public Date getShopTime() {
        return shopTime;
    }

    public String getLableId() {
        return lableId;
    }

    public List<String> getLableIds() {
        return lableIds;
    }

    public Long getUpdateUserId() {
        return updateUserId;
    }

    public String getUpdateUserName() {
        return updateUserName;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public String getInstockType() {
        return instockType;
    }

    public String getCashFlag() {
        return cashFlag;
    }

    public Long getObjectId() {
        return objectId;
    }

    public String getObjectType() {
        return objectType;
    }

    public List<String> getStatusList() {
        return statusList;
    }

    public String getStorehouseName() {
        return storehouseName;
    }

    public String getQryScope() {
        return qryScope;
    }

    public String getStorehouseType() {
        return storehouseType;
    }

    public String getShopName() {
        return shopName;
    }

    public String getShopType() {
        return shopType;
    }

    public Long getCompanyId() {
        return companyId;
    }

    public String getIsMagic() {
        return isMagic;
    }

    public String getIsB2bSaled() {
        return isB2bSaled;
    }

    public String getSnCode() {
        return snCode;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setStorehouseId(Long storehouseId) {
        this.storehouseId = storehouseId;
    }

    public void setSkuId(Long skuId) {
        this.skuId = skuId;
    }

    public void setMaterialCode(String materialCode) {
        this.materialCode = materialCode;
    }

    public void setImsi(String imsi) {
        this.imsi = imsi;
    }

    public void setRfid(String rfid) {
        this.rfid = rfid;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    /**
     * status and statusList are separate fields; setting one leaves the other unchanged.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public void setSaleFlag(String saleFlag) {
        this.saleFlag = saleFlag;
    }

    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
    }

    public void setStockId(Long stockId) {
        this.stockId = stockId;
    }

    public void setNum(Integer num) {
        this.num = num;
    }

    /**
     * Keeps the caller's list reference as it is, so a later change to that list shows up here; a
     * null argument is stored as null.
     */
    public void setIds(List<Long> ids) {
        this.ids = ids;
    }

    public void setImsis(List<String> imsis) {
        this.imsis = imsis;
    }

    public void setStorehouseIds(List<Long> storehouseIds) {
        this.storehouseIds = storehouseIds;
    }

    /**
     * Stores the Date reference without copying it, the same as the other Date setters.
     */
    public void setProvTime(Date provTime) {
        this.provTime = provTime;
    }

    public void setCityTime(Date cityTime) {
        this.cityTime = cityTime;
    }

    public void setShopTime(Date shopTime) {
        this.shopTime = shopTime;
    }

    public void setLableId(String lableId) {
        this.lableId = lableId;
    }

    public void setLableIds(List<String> lableIds) {
        this.lableIds = lableIds;
    }

    public void setUpdateUserId(Long updateUserId) {
        this.updateUserId = updateUserId;
    }

    public void setUpdateUserName(String updateUserName) {
        this.updateUserName = updateUserName;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

    public void setInstockType(String instockType) {
        this.instockType = instockType;
    }

    public void setCashFlag(String cashFlag) {
        this.cashFlag = cashFlag;
    }

    public void setObjectId(Long objectId) {
        this.objectId = objectId;
    }

    public void setObjectType(String objectType) {
        this.objectType = objectType;
    }

    public void setStatusList(List<String> statusList) {
        this.statusList = statusList;
    }

    public void setStorehouseName(String storehouseName) {
        this.storehouseName = storehouseName;
    }

    public void setQryScope(String qryScope) {
        this.qryScope = qryScope;
    }

    public void setStorehouseType(String storehouseType) {
        this.storehouseType = storehouseType;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setShopType(String shopType) {
        this.shopType = shopType;
    }

    public void setCompanyId(Long companyId) {
        this.companyId = companyId;
    }

    public void setIsMagic(String isMagic) {
        this.isMagic = isMagic;
    }

    public void setIsB2bSaled(String isB2bSaled) {
        this.isB2bSaled = isB2bSaled;
    }

    public void setSnCode(String snCode) {
        this.snCode = snCode;
    }

    /**
     * Compares all thirty-seven own fields in declaration order and returns false at the first one
     * that differs. Each comparison is null-aware: two nulls match, a null and a non-null do not,
     * and otherwise the value's own equals decides. Inherited state, including whatever
     * setRespCode stored, never enters the comparison, so two instances with different response
     * codes but the same own fields are equal.
     */
    @Override
    public boolean equals(final Object o) {
        // The same reference returns true at once, before any field is read.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false without a
        // NullPointerException.
        if (!(o instanceof SmcStockInstanceRspBO)) return false;
        final SmcStockInstanceRspBO other = (SmcStockInstanceRspBO) o;
        // Asks the other object whether it accepts this type; a subclass that overrides canEqual
        // can refuse equality with a plain instance, which keeps a.equals(b) and b.equals(a) in
        // agreement.
        if (!other.canEqual((Object) this)) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        // Worked case: this id null and other id 7 makes other$id != null true, so the method
        // returns false; both null gives false and the checks go on; both 7 compares through
        // Long.equals.
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$storehouseId = this.getStorehouseId();
        final Object other$storehouseId = other.getStorehouseId();
        // Every later field repeats the same null-aware test, so the order of these blocks only
        // decides which difference ends the method first, not the result.
        if (this$storehouseId == null ? other$storehouseId != null : !this$storehouseId.equals(other$storehouseId))
            return false;
        final Object this$skuId = this.getSkuId();
        final Object other$skuId = other.getSkuId();
        if (this$skuId == null ? other$skuId != null : !this$skuId.equals(other$skuId)) return false;
        final Object this$materialCode = this.getMaterialCode();
        final Object other$materialCode = other.getMaterialCode();
        if (this$materialCode == null ? other$materialCode != null : !this$materialCode.equals(other$materialCode))
            return false;
        final Object this$imsi = this.getImsi();
        final Object other$imsi = other.getImsi();
        if (this$imsi == null ? other$imsi != null : !this$imsi.equals(other$imsi)) return false;
        final Object this$rfid = this.getRfid();
        final Object other$rfid = other.getRfid();
        if (this$rfid == null ? other$rfid != null : !this$rfid.equals(other$rfid)) return false;
        final Object this$qrCode = this.getQrCode();
        final Object other$qrCode = other.getQrCode();
        if (this$qrCode == null ? other$qrCode != null : !this$qrCode.equals(other$qrCode)) return false;
        final Object this$status = this.getStatus();
        final Object other$status = other.getStatus();
        if (this$status == null ? other$status != null : !this$status.equals(other$status)) return false;
        final Object this$saleFlag = this.getSaleFlag();
        final Object other$saleFlag = other.getSaleFlag();
        if (this$saleFlag == null ? other$saleFlag != null : !this$saleFlag.equals(other$saleFlag)) return false;
        final Object this$orderBy = this.getOrderBy();
        final Object other$orderBy = other.getOrderBy();
        if (this$orderBy == null ? other$orderBy != null : !this$orderBy.equals(other$orderBy)) return false;
        final Object this$stockId = this.getStockId();
        final Object other$stockId = other.getStockId();
        if (this$stockId == null ? other$stockId != null : !this$stockId.equals(other$stockId)) return false;
        final Object this$num = this.getNum();
        final Object other$num = other.getNum();
        if (this$num == null ? other$num != null : !this$num.equals(other$num)) return false;
        final Object this$ids = this.getIds();
        final Object other$ids = other.getIds();
        // List.equals compares size and then the elements pair by pair, so [1, 2] and [2, 1] count
        // as different even though they hold the same ids.
        if (this$ids == null ? other$ids != null : !this$ids.equals(other$ids)) return false;
        final Object this$imsis = this.getImsis();
        final Object other$imsis = other.getImsis();
        if (this$imsis == null ? other$imsis != null : !this$imsis.equals(other$imsis)) return false;
        final Object this$storehouseIds = this.getStorehouseIds();
        final Object other$storehouseIds = other.getStorehouseIds();
        if (this$storehouseIds == null ? other$storehouseIds != null : !this$storehouseIds.equals(other$storehouseIds))
            return false;
        final Object this$provTime = this.getProvTime();
        final Object other$provTime = other.getProvTime();
        // Date.equals compares the millisecond values from getTime, so two distinct Date objects
        // for the same instant match.
        if (this$provTime == null ? other$provTime != null : !this$provTime.equals(other$provTime)) return false;
        final Object this$cityTime = this.getCityTime();
        final Object other$cityTime = other.getCityTime();
        if (this$cityTime == null ? other$cityTime != null : !this$cityTime.equals(other$cityTime)) return false;
        final Object this$shopTime = this.getShopTime();
        final Object other$shopTime = other.getShopTime();
        if (this$shopTime == null ? other$shopTime != null : !this$shopTime.equals(other$shopTime)) return false;
        final Object this$lableId = this.getLableId();
        final Object other$lableId = other.getLableId();
        if (this$lableId == null ? other$lableId != null : !this$lableId.equals(other$lableId)) return false;
        final Object this$lableIds = this.getLableIds();
        final Object other$lableIds = other.getLableIds();
        if (this$lableIds == null ? other$lableIds != null : !this$lableIds.equals(other$lableIds)) return false;
        final Object this$updateUserId = this.getUpdateUserId();
        final Object other$updateUserId = other.getUpdateUserId();
        if (this$updateUserId == null ? other$updateUserId != null : !this$updateUserId.equals(other$updateUserId))
            return false;
        final Object this$updateUserName = this.getUpdateUserName();
        final Object other$updateUserName = other.getUpdateUserName();
        if (this$updateUserName == null ? other$updateUserName != null : !this$updateUserName.equals(other$updateUserName))
            return false;
        final Object this$updateTime = this.getUpdateTime();
        final Object other$updateTime = other.getUpdateTime();
        if (this$updateTime == null ? other$updateTime != null : !this$updateTime.equals(other$updateTime))
            return false;
        final Object this$instockType = this.getInstockType();
        final Object other$instockType = other.getInstockType();
        if (this$instockType == null ? other$instockType != null : !this$instockType.equals(other$instockType))
            return false;
        final Object this$cashFlag = this.getCashFlag();
        final Object other$cashFlag = other.getCashFlag();
        if (this$cashFlag == null ? other$cashFlag != null : !this$cashFlag.equals(other$cashFlag)) return false;
        final Object this$objectId = this.getObjectId();
        final Object other$objectId = other.getObjectId();
        if (this$objectId == null ? other$objectId != null : !this$objectId.equals(other$objectId)) return false;
        final Object this$objectType = this.getObjectType();
        final Object other$objectType = other.getObjectType();
        if (this$objectType == null ? other$objectType != null : !this$objectType.equals(other$objectType))
            return false;
        final Object this$statusList = this.getStatusList();
        final Object other$statusList = other.getStatusList();
        if (this$statusList == null ? other$statusList != null : !this$statusList.equals(other$statusList))
            return false;
        final Object this$storehouseName = this.getStorehouseName();
        final Object other$storehouseName = other.getStorehouseName();
        if (this$storehouseName == null ? other$storehouseName != null : !this$storehouseName.equals(other$storehouseName))
            return false;
        final Object this$qryScope = this.getQryScope();
        final Object other$qryScope = other.getQryScope();
        if (this$qryScope == null ? other$qryScope != null : !this$qryScope.equals(other$qryScope)) return false;
        final Object this$storehouseType = this.getStorehouseType();
        final Object other$storehouseType = other.getStorehouseType();
        if (this$storehouseType == null ? other$storehouseType != null : !this$storehouseType.equals(other$storehouseType))
            return false;
        final Object this$shopName = this.getShopName();
        final Object other$shopName = other.getShopName();
        if (this$shopName == null ? other$shopName != null : !this$shopName.equals(other$shopName)) return false;
        final Object this$shopType = this.getShopType();
        final Object other$shopType = other.getShopType();
        if (this$shopType == null ? other$shopType != null : !this$shopType.equals(other$shopType)) return false;
        final Object this$companyId = this.getCompanyId();
        final Object other$companyId = other.getCompanyId();
        if (this$companyId == null ? other$companyId != null : !this$companyId.equals(other$companyId)) return false;
        final Object this$isMagic = this.getIsMagic();
        final Object other$isMagic = other.getIsMagic();
        if (this$isMagic == null ? other$isMagic != null : !this$isMagic.equals(other$isMagic)) return false;
        final Object this$isB2bSaled = this.getIsB2bSaled();
        final Object other$isB2bSaled = other.getIsB2bSaled();
        if (this$isB2bSaled == null ? other$isB2bSaled != null : !this$isB2bSaled.equals(other$isB2bSaled))
            return false;
        final Object this$snCode = this.getSnCode();
        final Object other$snCode = other.getSnCode();
        if (this$snCode == null ? other$snCode != null : !this$snCode.equals(other$snCode)) return false;
        // Reached only when every one of the thirty-seven fields matched.
        return true;
    }

    /**
     * Called by equals on the other object; a subclass that overrides it can narrow which objects
     * it may equal. This version accepts this class and every subclass.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof SmcStockInstanceRspBO;
    }

    /**
     * Folds the same thirty-seven fields, in the same order as equals, into one int, so objects
     * that equals calls equal always get the same hash. Starting from 1, each step multiplies the
     * running result by 59 and adds the field's hash, or 43 when the field is null.
     */
    @Override
    public int hashCode() {
        // Example: if id is 5L, whose Long hash is 5, the first step gives 1 * 59 + 5 = 64; a null
        // id gives 1 * 59 + 43 = 102, and a second null field then gives 102 * 59 + 43 = 6061.
        final int PRIME = 59;
        // The products exceed the int range after a few fields; Java int arithmetic wraps
        // silently, so the value stays the same for the same field values.
        int result = 1;
        final Object $id = this.getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $storehouseId = this.getStorehouseId();
        result = result * PRIME + ($storehouseId == null ? 43 : $storehouseId.hashCode());
        final Object $skuId = this.getSkuId();
        result = result * PRIME + ($skuId == null ? 43 : $skuId.hashCode());
        final Object $materialCode = this.getMaterialCode();
        result = result * PRIME + ($materialCode == null ? 43 : $materialCode.hashCode());
        final Object $imsi = this.getImsi();
        result = result * PRIME + ($imsi == null ? 43 : $imsi.hashCode());
        final Object $rfid = this.getRfid();
        result = result * PRIME + ($rfid == null ? 43 : $rfid.hashCode());
        final Object $qrCode = this.getQrCode();
        result = result * PRIME + ($qrCode == null ? 43 : $qrCode.hashCode());
        final Object $status = this.getStatus();
        result = result * PRIME + ($status == null ? 43 : $status.hashCode());
        final Object $saleFlag = this.getSaleFlag();
        result = result * PRIME + ($saleFlag == null ? 43 : $saleFlag.hashCode());
        final Object $orderBy = this.getOrderBy();
        result = result * PRIME + ($orderBy == null ? 43 : $orderBy.hashCode());
        final Object $stockId = this.getStockId();
        result = result * PRIME + ($stockId == null ? 43 : $stockId.hashCode());
        final Object $num = this.getNum();
        result = result * PRIME + ($num == null ? 43 : $num.hashCode());
        final Object $ids = this.getIds();
        // A list's hash depends on its elements, so changing a stored list after this object goes
        // into a HashSet or becomes a HashMap key leaves it under the old hash, where lookups no
        // longer find it.
        result = result * PRIME + ($ids == null ? 43 : $ids.hashCode());
        final Object $imsis = this.getImsis();
        result = result * PRIME + ($imsis == null ? 43 : $imsis.hashCode());
        final Object $storehouseIds = this.getStorehouseIds();
        result = result * PRIME + ($storehouseIds == null ? 43 : $storehouseIds.hashCode());
        final Object $provTime = this.getProvTime();
        // Date.hashCode comes from the millisecond value, in line with the getTime comparison that
        // equals uses.
        result = result * PRIME + ($provTime == null ? 43 : $provTime.hashCode());
        final Object $cityTime = this.getCityTime();
        result = result * PRIME + ($cityTime == null ? 43 : $cityTime.hashCode());
        final Object $shopTime = this.getShopTime();
        result = result * PRIME + ($shopTime == null ? 43 : $shopTime.hashCode());
        final Object $lableId = this.getLableId();
        result = result * PRIME + ($lableId == null ? 43 : $lableId.hashCode());
        final Object $lableIds = this.getLableIds();
        result = result * PRIME + ($lableIds == null ? 43 : $lableIds.hashCode());
        final Object $updateUserId = this.getUpdateUserId();
        result = result * PRIME + ($updateUserId == null ? 43 : $updateUserId.hashCode());
        final Object $updateUserName = this.getUpdateUserName();
        result = result * PRIME + ($updateUserName == null ? 43 : $updateUserName.hashCode());
        final Object $updateTime = this.getUpdateTime();
        result = result * PRIME + ($updateTime == null ? 43 : $updateTime.hashCode());
        final Object $instockType = this.getInstockType();
        result = result * PRIME + ($instockType == null ? 43 : $instockType.hashCode());
        final Object $cashFlag = this.getCashFlag();
        result = result * PRIME + ($cashFlag == null ? 43 : $cashFlag.hashCode());
        final Object $objectId = this.getObjectId();
        result = result * PRIME + ($objectId == null ? 43 : $objectId.hashCode());
        final Object $objectType = this.getObjectType();
        result = result * PRIME + ($objectType == null ? 43 : $objectType.hashCode());
        final Object $statusList = this.getStatusList();
        result = result * PRIME + ($statusList == null ? 43 : $statusList.hashCode());
        final Object $storehouseName = this.getStorehouseName();
        result = result * PRIME + ($storehouseName == null ? 43 : $storehouseName.hashCode());
        final Object $qryScope = this.getQryScope();
        result = result * PRIME + ($qryScope == null ? 43 : $qryScope.hashCode());
        final Object $storehouseType = this.getStorehouseType();
        result = result * PRIME + ($storehouseType == null ? 43 : $storehouseType.hashCode());
        final Object $shopName = this.getShopName();
        result = result * PRIME + ($shopName == null ? 43 : $shopName.hashCode());
        final Object $shopType = this.getShopType();
        result = result * PRIME + ($shopType == null ? 43 : $shopType.hashCode());
        final Object $companyId = this.getCompanyId();
        result = result * PRIME + ($companyId == null ? 43 : $companyId.hashCode());
        final Object $isMagic = this.getIsMagic();
        result = result * PRIME + ($isMagic == null ? 43 : $isMagic.hashCode());
        final Object $isB2bSaled = this.getIsB2bSaled();
        result = result * PRIME + ($isB2bSaled == null ? 43 : $isB2bSaled.hashCode());
        final Object $snCode = this.getSnCode();
        result = result * PRIME + ($snCode == null ? 43 : $snCode.hashCode());
        // The result may be any int, negative ones included.
        return result;
    }

    /**
     * Builds one string listing every own field as name=value in declaration order. Null fields
     * print as "null", lists print their elements in brackets, and Dates print through
     * Date.toString in the JVM's default time zone. The inherited response code and description do
     * not appear.
     */
    @Override
    public String toString() {
        // String concatenation turns each getter's result into text without throwing on null, so
        // this works on an instance that is only partly filled.
        return "SmcStockInstanceRspBO(id=" + this.getId() + ", storehouseId=" + this.getStorehouseId() + ", skuId=" + this.getSkuId() + ", materialCode=" + this.getMaterialCode() + ", imsi=" + this.getImsi() + ", rfid=" + this.getRfid() + ", qrCode=" + this.getQrCode() + ", status=" + this.getStatus() + ", saleFlag=" + this.getSaleFlag() + ", orderBy=" + this.getOrderBy() + ", stockId=" + this.getStockId() + ", num=" + this.getNum() + ", ids=" + this.getIds() + ", imsis=" + this.getImsis() + ", storehouseIds=" + this.getStorehouseIds() + ", provTime=" + this.getProvTime() + ", cityTime=" + this.getCityTime() + ", shopTime=" + this.getShopTime() + ", lableId=" + this.getLableId() + ", lableIds=" + this.getLableIds() + ", updateUserId=" + this.getUpdateUserId() + ", updateUserName=" + this.getUpdateUserName() + ", updateTime=" + this.getUpdateTime() + ", instockType=" + this.getInstockType() + ", cashFlag=" + this.getCashFlag() + ", objectId=" + this.getObjectId() + ", objectType=" + this.getObjectType() + ", statusList=" + this.getStatusList() + ", storehouseName=" + this.getStorehouseName() + ", qryScope=" + this.getQryScope() + ", storehouseType=" + this.getStorehouseType() + ", shopName=" + this.getShopName() + ", shopType=" + this.getShopType() + ", companyId=" + this.getCompanyId() + ", isMagic=" + this.getIsMagic() + ", isB2bSaled=" + this.getIsB2bSaled() + ", snCode=" + this.getSnCode() + ")";
    }
}
