/*
 * Holds the filter and update values for a stock-instance request as a mutable bean with 37
 * nullable fields of its own, on top of what UserInfoBaseBO adds. Callers create it with the
 * no-argument constructor, fill it through the setters and read it back through the getters. No
 * method checks, converts or defaults any value. equals, hashCode and toString each walk the same
 * 37 fields in declaration order, so they stay in step only while a new field is added to all
 * three. Inherited fields take no part in any of the three, because none of them calls the
 * superclass version.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.newretail.bo.UserInfoBaseBO;

import java.util.Date;
import java.util.List;

/**
 * 获取实例入参
 */
public class SmcStockInstanceReqBO extends UserInfoBaseBO {

    /**
     * A single identifier kept apart from the ids list; nothing here keeps the value and the list
     * in agreement, and equals requires each to match on its own.
     */
    private Long id;
    /**
     * The same split as id: one storehouse value here and a list in storehouseIds, each compared
     * and hashed separately.
     */
    private Long storehouseId;
    /**
     * Boxed Long, so null means unset; equals compares it by numeric value through Long.equals,
     * not by object identity.
     */
    private Long skuId;
    /**
     * Free text stored exactly as given, with no trimming or format check, so equals is case- and
     * whitespace-sensitive through String.equals.
     */
    private String materialCode;
    /**
     * Single value whose list form is imsis; both may be set at once, and neither overrides the
     * other in this class.
     */
    private String imsi;
    /**
     * rfid, qrCode and snCode are held as separate strings, each stored verbatim and compared by
     * exact String.equals.
     */
    private String rfid;
    private String qrCode;
    /**
     * 实例状态
     */
    private String status;
    /**
     * A flag held as a String rather than a boolean, so any text is accepted, and null stays
     * distinct from every set value in equals and hashCode.
     */
    private String saleFlag;
    /**
     * Stored verbatim as text; nothing here checks it against any set of allowed values, so any
     * validation lies with the code that reads it.
     */
    private String orderBy;
    /**
     * Boxed Long held separately from id and objectId; each of the three is compared and hashed on
     * its own.
     */
    private Long stockId;
    /**
     * Boxed Integer, so null means unset; unboxing a null value into an int throws
     * NullPointerException.
     */
    private Integer num;
    /**
     * The list is kept by reference, not copied, so changes the caller makes after setIds show up
     * here and shift equals and hashCode.
     */
    private List<Long> ids;
    /**
     * Compared with List.equals, which needs the same elements in the same order; the same values
     * in another order make two requests unequal.
     */
    private List<String> imsis;
    /**
     * List form of storehouseId; an empty list and null are different values to equals, since
     * List.equals is never true against null.
     */
    private List<Long> storehouseIds;
    /**
     * java.util.Date is mutable and stored without a copy, as are cityTime, shopTime and
     * updateTime, so a caller who changes the Date object later changes this request.
     */
    private Date provTime;
    private Date cityTime;
    private Date shopTime;
    /**
     * A single text value paired with the lableIds list; the JavaBeans property name comes from
     * the getter and setter, so it is lableId exactly as spelled.
     */
    private String lableId;
    /**
     * Order-sensitive like the other list fields: ["a", "b"] and ["b", "a"] make two requests
     * unequal.
     */
    private List<String> lableIds;
    /**
     * updateUserId, updateUserName and updateTime are independent fields; no method here sets one
     * from another or fills them in.
     */
    private Long updateUserId;
    private String updateUserName;
    private Date updateTime;
    /**
     * A text code stored as given; no allowed values are checked in this class.
     */
    private String instockType;
    private String cashFlag;
    /**
     * objectId and objectType are used as a pair but compared and hashed as two fields, so a
     * request with only one of them set still differs from one with neither.
     */
    private Long objectId;
    private String objectType;
    /**
     * List form of status; status and statusList are separate fields, and both enter equals and
     * hashCode.
     */
    private List<String> statusList;
    /**
     * A name filter held as plain text and stored unchanged.
     */
    private String storehouseName;
    /**
     * 查询范围
     */
    private String qryScope;
    /**
     * storehouseType, shopName and shopType are plain strings stored as given and compared
     * exactly.
     */
    private String storehouseType;
    private String shopName;
    private String shopType;
    /**
     * Boxed Long compared by value through Long.equals.
     */
    private Long companyId;
    /**
     * A text flag, not a boolean, so null and each distinct string are separate values to equals,
     * as with saleFlag.
     */
    private String isMagic;
    /**
     * 是否B2B售出
     */
    private String isB2bSaled;

    /**
     * The last field in declaration order, and so the last step of the equals chain, the hashCode
     * fold and the toString output.
     */
    private String snCode;

    /**
     * Leaves every field of this class null; the implicit super() call first runs the no-argument
     * constructor of UserInfoBaseBO.
     */
    public SmcStockInstanceReqBO() {
    }

    /**
     * Getters return the stored reference directly, so a List or Date obtained here is the same
     * object the request holds.
     */
    public Long getId() {
        return this.id;
    }

    public Long getStorehouseId() {
        return this.storehouseId;
    }

    public Long getSkuId() {
        return this.skuId;
    }

    public String getMaterialCode() {
        return this.materialCode;
    }

    public String getImsi() {
        return this.imsi;
    }

    public String getRfid() {
        return this.rfid;
    }

    public String getQrCode() {
        return this.qrCode;
    }

    public String getStatus() {
        return this.status;
    }

    public String getSaleFlag() {
        return this.saleFlag;
    }

    public String getOrderBy() {
        return this.orderBy;
    }

    public Long getStockId() {
        return this.stockId;
    }

    /**
     * Returns the boxed value, which may be null; assigning it to an int unboxes it and throws
     * NullPointerException on null.
     */
    public Integer getNum() {
        return this.num;
    }

    /**
     * The caller gets the live list, so adding or removing elements through it changes this
     * request, including its hash.
     */
    public List<Long> getIds() {
        return this.ids;
    }

    public List<String> getImsis() {
        return this.imsis;
    }

    public List<Long> getStorehouseIds() {
        return this.storehouseIds;
    }

    /**
     * Returns the held Date object itself; calling setTime on it also changes this request's
     * provTime.
     */
    public Date getProvTime() {
        return this.provTime;
    }

    public Date getCityTime() {
        return this.cityTime;
    }

    public Date getShopTime() {
        return this.shopTime;
    }

    public String getLableId() {
        return this.lableId;
    }

    public List<String> getLableIds() {
        return this.lableIds;
    }

    public Long getUpdateUserId() {
        return this.updateUserId;
    }

    public String getUpdateUserName() {
        return this.updateUserName;
    }

    public Date getUpdateTime() {
        return this.updateTime;
    }

    public String getInstockType() {
        return this.instockType;
    }

    public String getCashFlag() {
        return this.cashFlag;
    }

    public Long getObjectId() {
        return this.objectId;
    }

    public String getObjectType() {
        return this.objectType;
    }

    public List<String> getStatusList() {
        return this.statusList;
    }

    public String getStorehouseName() {
        return this.storehouseName;
    }

    /**
     * Returns the text as set; no default scope is filled in when it is null.
     */
    public String getQryScope() {
        return this.qryScope;
    }

    public String getStorehouseType() {
        return this.storehouseType;
    }

    public String getShopName() {
        return this.shopName;
    }

    public String getShopType() {
        return this.shopType;
    }

    public Long getCompanyId() {
        return this.companyId;
    }

    /**
     * The getter uses a get prefix on a String field named isMagic, so bean introspection sees a
     * property called isMagic, not magic.
     */
    public String getIsMagic() {
        return this.isMagic;
    }

    /**
     * As with getIsMagic, the String type means introspection names the property isB2bSaled.
     */
    public String getIsB2bSaled() {
        return this.isB2bSaled;
    }

    public String getSnCode() {
        return this.snCode;
    }

    /**
     * Setters assign the argument as it is, null included, with no copy, check or effect on other
     * fields.
     */
    public void setId(final Long id) {
        this.id = id;
    }

    public void setStorehouseId(final Long storehouseId) {
        this.storehouseId = storehouseId;
    }

    public void setSkuId(final Long skuId) {
        this.skuId = skuId;
    }

    public void setMaterialCode(final String materialCode) {
        this.materialCode = materialCode;
    }

    public void setImsi(final String imsi) {
        this.imsi = imsi;
    }

    public void setRfid(final String rfid) {
        this.rfid = rfid;
    }

    public void setQrCode(final String qrCode) {
        this.qrCode = qrCode;
    }

    public void setStatus(final String status) {
        this.status = status;
    }

    public void setSaleFlag(final String saleFlag) {
        this.saleFlag = saleFlag;
    }

    public void setOrderBy(final String orderBy) {
        this.orderBy = orderBy;
    }

    public void setStockId(final Long stockId) {
        this.stockId = stockId;
    }

    /**
     * Accepts null, zero or negative values alike; no range is enforced here.
     */
    public void setNum(final Integer num) {
        this.num = num;
    }

    /**
     * Keeps the caller's list itself; if this request is a key in a HashMap or an element of a
     * HashSet, later changes to the list move its hash, and the entry can no longer be found.
     */
    public void setIds(final List<Long> ids) {
        this.ids = ids;
    }

    public void setImsis(final List<String> imsis) {
        this.imsis = imsis;
    }

    public void setStorehouseIds(final List<Long> storehouseIds) {
        this.storehouseIds = storehouseIds;
    }

    /**
     * Stores the Date reference, so the request and the caller share one mutable object.
     */
    public void setProvTime(final Date provTime) {
        this.provTime = provTime;
    }

    public void setCityTime(final Date cityTime) {
        this.cityTime = cityTime;
    }

    public void setShopTime(final Date shopTime) {
        this.shopTime = shopTime;
    }

    public void setLableId(final String lableId) {
        this.lableId = lableId;
    }

    public void setLableIds(final List<String> lableIds) {
        this.lableIds = lableIds;
    }

    public void setUpdateUserId(final Long updateUserId) {
        this.updateUserId = updateUserId;
    }

    public void setUpdateUserName(final String updateUserName) {
        this.updateUserName = updateUserName;
    }

    /**
     * Nothing fills updateTime automatically; it stays null unless a caller sets it.
     */
    public void setUpdateTime(final Date updateTime) {
        this.updateTime = updateTime;
    }

    public void setInstockType(final String instockType) {
        this.instockType = instockType;
    }

    public void setCashFlag(final String cashFlag) {
        this.cashFlag = cashFlag;
    }

    public void setObjectId(final Long objectId) {
        this.objectId = objectId;
    }

    public void setObjectType(final String objectType) {
        this.objectType = objectType;
    }

    public void setStatusList(final List<String> statusList) {
        this.statusList = statusList;
    }

    public void setStorehouseName(final String storehouseName) {
        this.storehouseName = storehouseName;
    }

    /**
     * Stored unchanged; a null scope stays null.
     */
    public void setQryScope(final String qryScope) {
        this.qryScope = qryScope;
    }

    public void setStorehouseType(final String storehouseType) {
        this.storehouseType = storehouseType;
    }

    public void setShopName(final String shopName) {
        this.shopName = shopName;
    }

    public void setShopType(final String shopType) {
        this.shopType = shopType;
    }

    public void setCompanyId(final Long companyId) {
        this.companyId = companyId;
    }

    public void setIsMagic(final String isMagic) {
        this.isMagic = isMagic;
    }

    public void setIsB2bSaled(final String isB2bSaled) {
        this.isB2bSaled = isB2bSaled;
    }

    public void setSnCode(final String snCode) {
        this.snCode = snCode;
    }

    /**
     * Compares the 37 fields of this class one by one in declaration order and returns false at
     * the first mismatch. A field matches when both sides are null or when this side's value
     * equals the other's, so a null on only one side is a mismatch. canEqual is called on the
     * other object, so a subclass that overrides it can refuse to match a plain instance while
     * keeping both directions in agreement. Inherited fields are not compared.
     */
    public boolean equals(final Object o) {
        // The same-reference shortcut skips the field walk when an object is compared with itself.
        if (o == this) {
            return true;
        } else if (!(o instanceof SmcStockInstanceReqBO)) {
            return false;
        } else {
            SmcStockInstanceReqBO other = (SmcStockInstanceReqBO)o;
            // Called on other, not on this: if b is a subclass instance whose canEqual accepts
            // only its own type, then a.equals(b) fails here just as b.equals(a) would.
            if (!other.canEqual(this)) {
                return false;
            }
            // A labelled block is one form of the null-safe check: break jumps past the return
            // false when the values match, so reaching the end of the block means a mismatch.
            label283: {
                Object this$id = this.getId();
                Object other$id = other.getId();
                // Both null counts as a match; this side null with the other side set falls
                // through to the return false below.
                if (this$id == null) {
                    if (other$id == null) {
                        break label283;
                    }
                } else if (this$id.equals(other$id)) {
                    break label283;
                }

                return false;
            }

            // The same check with the conditions negated: it returns false only when exactly one
            // side is null or the values differ, and otherwise goes on to the next field.
            Object this$storehouseId = this.getStorehouseId();
            Object other$storehouseId = other.getStorehouseId();
            if (this$storehouseId == null) {
                if (other$storehouseId != null) {
                    return false;
                }
            } else if (!this$storehouseId.equals(other$storehouseId)) {
                return false;
            }

            Object this$skuId = this.getSkuId();
            Object other$skuId = other.getSkuId();
            if (this$skuId == null) {
                if (other$skuId != null) {
                    return false;
                }
            } else if (!this$skuId.equals(other$skuId)) {
                return false;
            }

            label262: {
                Object this$materialCode = this.getMaterialCode();
                Object other$materialCode = other.getMaterialCode();
                if (this$materialCode == null) {
                    if (other$materialCode == null) {
                        break label262;
                    }
                } else if (this$materialCode.equals(other$materialCode)) {
                    break label262;
                }

                return false;
            }

            Object this$imsi = this.getImsi();
            Object other$imsi = other.getImsi();
            if (this$imsi == null) {
                if (other$imsi != null) {
                    return false;
                }
            } else if (!this$imsi.equals(other$imsi)) {
                return false;
            }

            Object this$rfid = this.getRfid();
            Object other$rfid = other.getRfid();
            if (this$rfid == null) {
                if (other$rfid != null) {
                    return false;
                }
            } else if (!this$rfid.equals(other$rfid)) {
                return false;
            }

            Object this$qrCode = this.getQrCode();
            Object other$qrCode = other.getQrCode();
            if (this$qrCode == null) {
                if (other$qrCode != null) {
                    return false;
                }
            } else if (!this$qrCode.equals(other$qrCode)) {
                return false;
            }

            label227: {
                Object this$status = this.getStatus();
                Object other$status = other.getStatus();
                if (this$status == null) {
                    if (other$status == null) {
                        break label227;
                    }
                } else if (this$status.equals(other$status)) {
                    break label227;
                }

                return false;
            }

            label220: {
                Object this$saleFlag = this.getSaleFlag();
                Object other$saleFlag = other.getSaleFlag();
                if (this$saleFlag == null) {
                    if (other$saleFlag == null) {
                        break label220;
                    }
                } else if (this$saleFlag.equals(other$saleFlag)) {
                    break label220;
                }

                return false;
            }

            label213: {
                Object this$orderBy = this.getOrderBy();
                Object other$orderBy = other.getOrderBy();
                if (this$orderBy == null) {
                    if (other$orderBy == null) {
                        break label213;
                    }
                } else if (this$orderBy.equals(other$orderBy)) {
                    break label213;
                }

                return false;
            }

            Object this$stockId = this.getStockId();
            Object other$stockId = other.getStockId();
            if (this$stockId == null) {
                if (other$stockId != null) {
                    return false;
                }
            } else if (!this$stockId.equals(other$stockId)) {
                return false;
            }

            // Integer.equals compares values, so two requests with num 5 match even when the boxed
            // objects are different instances.
            Object this$num = this.getNum();
            Object other$num = other.getNum();
            if (this$num == null) {
                if (other$num != null) {
                    return false;
                }
            } else if (!this$num.equals(other$num)) {
                return false;
            }

            label192: {
                // List.equals is element by element and order-sensitive: [1, 2] matches [1, 2] but
                // not [2, 1], and an empty list does not match null.
                Object this$ids = this.getIds();
                Object other$ids = other.getIds();
                if (this$ids == null) {
                    if (other$ids == null) {
                        break label192;
                    }
                } else if (this$ids.equals(other$ids)) {
                    break label192;
                }

                return false;
            }

            label185: {
                Object this$imsis = this.getImsis();
                Object other$imsis = other.getImsis();
                if (this$imsis == null) {
                    if (other$imsis == null) {
                        break label185;
                    }
                } else if (this$imsis.equals(other$imsis)) {
                    break label185;
                }

                return false;
            }

            Object this$storehouseIds = this.getStorehouseIds();
            Object other$storehouseIds = other.getStorehouseIds();
            if (this$storehouseIds == null) {
                if (other$storehouseIds != null) {
                    return false;
                }
            } else if (!this$storehouseIds.equals(other$storehouseIds)) {
                return false;
            }

            label171: {
                // Date.equals compares the millisecond values from getTime, so two separate Date
                // objects for the same instant match.
                Object this$provTime = this.getProvTime();
                Object other$provTime = other.getProvTime();
                if (this$provTime == null) {
                    if (other$provTime == null) {
                        break label171;
                    }
                } else if (this$provTime.equals(other$provTime)) {
                    break label171;
                }

                return false;
            }

            Object this$cityTime = this.getCityTime();
            Object other$cityTime = other.getCityTime();
            if (this$cityTime == null) {
                if (other$cityTime != null) {
                    return false;
                }
            } else if (!this$cityTime.equals(other$cityTime)) {
                return false;
            }

            label157: {
                Object this$shopTime = this.getShopTime();
                Object other$shopTime = other.getShopTime();
                if (this$shopTime == null) {
                    if (other$shopTime == null) {
                        break label157;
                    }
                } else if (this$shopTime.equals(other$shopTime)) {
                    break label157;
                }

                return false;
            }

            Object this$lableId = this.getLableId();
            Object other$lableId = other.getLableId();
            if (this$lableId == null) {
                if (other$lableId != null) {
                    return false;
                }
            } else if (!this$lableId.equals(other$lableId)) {
                return false;
            }

            label143: {
                Object this$lableIds = this.getLableIds();
                Object other$lableIds = other.getLableIds();
                if (this$lableIds == null) {
                    if (other$lableIds == null) {
                        break label143;
                    }
                } else if (this$lableIds.equals(other$lableIds)) {
                    break label143;
                }

                return false;
            }

            label136: {
                Object this$updateUserId = this.getUpdateUserId();
                Object other$updateUserId = other.getUpdateUserId();
                if (this$updateUserId == null) {
                    if (other$updateUserId == null) {
                        break label136;
                    }
                } else if (this$updateUserId.equals(other$updateUserId)) {
                    break label136;
                }

                return false;
            }

            Object this$updateUserName = this.getUpdateUserName();
            Object other$updateUserName = other.getUpdateUserName();
            if (this$updateUserName == null) {
                if (other$updateUserName != null) {
                    return false;
                }
            } else if (!this$updateUserName.equals(other$updateUserName)) {
                return false;
            }

            Object this$updateTime = this.getUpdateTime();
            Object other$updateTime = other.getUpdateTime();
            if (this$updateTime == null) {
                if (other$updateTime != null) {
                    return false;
                }
            } else if (!this$updateTime.equals(other$updateTime)) {
                return false;
            }

            label115: {
                Object this$instockType = this.getInstockType();
                Object other$instockType = other.getInstockType();
                if (this$instockType == null) {
                    if (other$instockType == null) {
                        break label115;
                    }
                } else if (this$instockType.equals(other$instockType)) {
                    break label115;
                }

                return false;
            }

            Object this$cashFlag = this.getCashFlag();
            Object other$cashFlag = other.getCashFlag();
            if (this$cashFlag == null) {
                if (other$cashFlag != null) {
                    return false;
                }
            } else if (!this$cashFlag.equals(other$cashFlag)) {
                return false;
            }

            label101: {
                Object this$objectId = this.getObjectId();
                Object other$objectId = other.getObjectId();
                if (this$objectId == null) {
                    if (other$objectId == null) {
                        break label101;
                    }
                } else if (this$objectId.equals(other$objectId)) {
                    break label101;
                }

                return false;
            }

            label94: {
                Object this$objectType = this.getObjectType();
                Object other$objectType = other.getObjectType();
                if (this$objectType == null) {
                    if (other$objectType == null) {
                        break label94;
                    }
                } else if (this$objectType.equals(other$objectType)) {
                    break label94;
                }

                return false;
            }

            // Compared apart from status: a request with a value in status and another with the
            // same value only in statusList are unequal.
            Object this$statusList = this.getStatusList();
            Object other$statusList = other.getStatusList();
            if (this$statusList == null) {
                if (other$statusList != null) {
                    return false;
                }
            } else if (!this$statusList.equals(other$statusList)) {
                return false;
            }

            label80: {
                Object this$storehouseName = this.getStorehouseName();
                Object other$storehouseName = other.getStorehouseName();
                if (this$storehouseName == null) {
                    if (other$storehouseName == null) {
                        break label80;
                    }
                } else if (this$storehouseName.equals(other$storehouseName)) {
                    break label80;
                }

                return false;
            }

            Object this$qryScope = this.getQryScope();
            Object other$qryScope = other.getQryScope();
            if (this$qryScope == null) {
                if (other$qryScope != null) {
                    return false;
                }
            } else if (!this$qryScope.equals(other$qryScope)) {
                return false;
            }

            Object this$storehouseType = this.getStorehouseType();
            Object other$storehouseType = other.getStorehouseType();
            if (this$storehouseType == null) {
                if (other$storehouseType != null) {
                    return false;
                }
            } else if (!this$storehouseType.equals(other$storehouseType)) {
                return false;
            }

            label66: {
                Object this$shopName = this.getShopName();
                Object other$shopName = other.getShopName();
                if (this$shopName == null) {
                    if (other$shopName == null) {
                        break label66;
                    }
                } else if (this$shopName.equals(other$shopName)) {
                    break label66;
                }

                return false;
            }

            Object this$shopType = this.getShopType();
            Object other$shopType = other.getShopType();
            if (this$shopType == null) {
                if (other$shopType != null) {
                    return false;
                }
            } else if (!this$shopType.equals(other$shopType)) {
                return false;
            }

            label59: {
                Object this$companyId = this.getCompanyId();
                Object other$companyId = other.getCompanyId();
                if (this$companyId == null) {
                    if (other$companyId == null) {
                        break label59;
                    }
                } else if (this$companyId.equals(other$companyId)) {
                    break label59;
                }

                return false;
            }

            Object this$isMagic = this.getIsMagic();
            Object other$isMagic = other.getIsMagic();
            if (this$isMagic == null) {
                if (other$isMagic != null) {
                    return false;
                }
            } else if (!this$isMagic.equals(other$isMagic)) {
                return false;
            }

            Object this$isB2bSaled = this.getIsB2bSaled();
            Object other$isB2bSaled = other.getIsB2bSaled();
            if (this$isB2bSaled == null) {
                if (other$isB2bSaled != null) {
                    return false;
                }
            } else if (!this$isB2bSaled.equals(other$isB2bSaled)) {
                return false;
            }

            Object this$snCode = this.getSnCode();
            Object other$snCode = other.getSnCode();
            if (this$snCode == null) {
                if (other$snCode != null) {
                    return false;
                }
            } else if (!this$snCode.equals(other$snCode)) {
                return false;
            }

            // Reached only after all 37 fields have passed their checks.
            return true;
        }
    }

    /**
     * Returns true for this class and for any subclass; a subclass can override it to accept only
     * its own type, and equals calls it on the other object.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof SmcStockInstanceReqBO;
    }

    /**
     * Folds the same 37 fields in the same order as equals, so requests that equals treats as
     * equal get the same hash. Each step multiplies the running result by 59 and adds the field's
     * hash, or adds 43 when the field is null.
     */
    public int hashCode() {
        int PRIME = 59;
        // Starting from 1: with id null, the first step gives 1 * 59 + 43 = 102, and with
        // storehouseId also null the second gives 102 * 59 + 43 = 6061.
        int result = 1;
        Object $id = this.getId();
        // Int arithmetic wraps on overflow without error; after a few fields the running product
        // passes Integer.MAX_VALUE and carries on from the negative range, so the result may be
        // negative.
        result = result * 59 + ($id == null ? 43 : $id.hashCode());
        Object $storehouseId = this.getStorehouseId();
        result = result * 59 + ($storehouseId == null ? 43 : $storehouseId.hashCode());
        Object $skuId = this.getSkuId();
        result = result * 59 + ($skuId == null ? 43 : $skuId.hashCode());
        Object $materialCode = this.getMaterialCode();
        result = result * 59 + ($materialCode == null ? 43 : $materialCode.hashCode());
        Object $imsi = this.getImsi();
        result = result * 59 + ($imsi == null ? 43 : $imsi.hashCode());
        Object $rfid = this.getRfid();
        result = result * 59 + ($rfid == null ? 43 : $rfid.hashCode());
        Object $qrCode = this.getQrCode();
        result = result * 59 + ($qrCode == null ? 43 : $qrCode.hashCode());
        Object $status = this.getStatus();
        result = result * 59 + ($status == null ? 43 : $status.hashCode());
        Object $saleFlag = this.getSaleFlag();
        result = result * 59 + ($saleFlag == null ? 43 : $saleFlag.hashCode());
        Object $orderBy = this.getOrderBy();
        result = result * 59 + ($orderBy == null ? 43 : $orderBy.hashCode());
        Object $stockId = this.getStockId();
        result = result * 59 + ($stockId == null ? 43 : $stockId.hashCode());
        Object $num = this.getNum();
        result = result * 59 + ($num == null ? 43 : $num.hashCode());
        Object $ids = this.getIds();
        // A List's hash depends on its elements and their order, so changing a held list after the
        // request is stored in a hash-based collection changes this value.
        result = result * 59 + ($ids == null ? 43 : $ids.hashCode());
        Object $imsis = this.getImsis();
        result = result * 59 + ($imsis == null ? 43 : $imsis.hashCode());
        Object $storehouseIds = this.getStorehouseIds();
        result = result * 59 + ($storehouseIds == null ? 43 : $storehouseIds.hashCode());
        Object $provTime = this.getProvTime();
        // Date.hashCode is derived from the millisecond time, which keeps it consistent with
        // Date.equals.
        result = result * 59 + ($provTime == null ? 43 : $provTime.hashCode());
        Object $cityTime = this.getCityTime();
        result = result * 59 + ($cityTime == null ? 43 : $cityTime.hashCode());
        Object $shopTime = this.getShopTime();
        result = result * 59 + ($shopTime == null ? 43 : $shopTime.hashCode());
        Object $lableId = this.getLableId();
        result = result * 59 + ($lableId == null ? 43 : $lableId.hashCode());
        Object $lableIds = this.getLableIds();
        result = result * 59 + ($lableIds == null ? 43 : $lableIds.hashCode());
        Object $updateUserId = this.getUpdateUserId();
        result = result * 59 + ($updateUserId == null ? 43 : $updateUserId.hashCode());
        Object $updateUserName = this.getUpdateUserName();
        result = result * 59 + ($updateUserName == null ? 43 : $updateUserName.hashCode());
        Object $updateTime = this.getUpdateTime();
        result = result * 59 + ($updateTime == null ? 43 : $updateTime.hashCode());
        Object $instockType = this.getInstockType();
        result = result * 59 + ($instockType == null ? 43 : $instockType.hashCode());
        Object $cashFlag = this.getCashFlag();
        result = result * 59 + ($cashFlag == null ? 43 : $cashFlag.hashCode());
        Object $objectId = this.getObjectId();
        result = result * 59 + ($objectId == null ? 43 : $objectId.hashCode());
        Object $objectType = this.getObjectType();
        result = result * 59 + ($objectType == null ? 43 : $objectType.hashCode());
        Object $statusList = this.getStatusList();
        result = result * 59 + ($statusList == null ? 43 : $statusList.hashCode());
        Object $storehouseName = this.getStorehouseName();
        result = result * 59 + ($storehouseName == null ? 43 : $storehouseName.hashCode());
        Object $qryScope = this.getQryScope();
        result = result * 59 + ($qryScope == null ? 43 : $qryScope.hashCode());
        Object $storehouseType = this.getStorehouseType();
        result = result * 59 + ($storehouseType == null ? 43 : $storehouseType.hashCode());
        Object $shopName = this.getShopName();
        result = result * 59 + ($shopName == null ? 43 : $shopName.hashCode());
        Object $shopType = this.getShopType();
        result = result * 59 + ($shopType == null ? 43 : $shopType.hashCode());
        Object $companyId = this.getCompanyId();
        result = result * 59 + ($companyId == null ? 43 : $companyId.hashCode());
        Object $isMagic = this.getIsMagic();
        result = result * 59 + ($isMagic == null ? 43 : $isMagic.hashCode());
        Object $isB2bSaled = this.getIsB2bSaled();
        result = result * 59 + ($isB2bSaled == null ? 43 : $isB2bSaled.hashCode());
        Object $snCode = this.getSnCode();
        result = result * 59 + ($snCode == null ? 43 : $snCode.hashCode());
        // Inherited fields do not feed the hash, which matches equals, since equals ignores them
        // as well.
        return result;
    }

    /**
     * Writes every one of the 37 fields as name=value in declaration order inside
     * SmcStockInstanceReqBO(...). A null prints as null, lists print their elements through
     * List.toString and dates through Date.toString. Inherited fields are left out.
     */
    public String toString() {
        return "SmcStockInstanceReqBO(id=" + this.getId() + ", storehouseId=" + this.getStorehouseId() + ", skuId=" + this.getSkuId() + ", materialCode=" + this.getMaterialCode() + ", imsi=" + this.getImsi() + ", rfid=" + this.getRfid() + ", qrCode=" + this.getQrCode() + ", status=" + this.getStatus() + ", saleFlag=" + this.getSaleFlag() + ", orderBy=" + this.getOrderBy() + ", stockId=" + this.getStockId() + ", num=" + this.getNum() + ", ids=" + this.getIds() + ", imsis=" + this.getImsis() + ", storehouseIds=" + this.getStorehouseIds() + ", provTime=" + this.getProvTime() + ", cityTime=" + this.getCityTime() + ", shopTime=" + this.getShopTime() + ", lableId=" + this.getLableId() + ", lableIds=" + this.getLableIds() + ", updateUserId=" + this.getUpdateUserId() + ", updateUserName=" + this.getUpdateUserName() + ", updateTime=" + this.getUpdateTime() + ", instockType=" + this.getInstockType() + ", cashFlag=" + this.getCashFlag() + ", objectId=" + this.getObjectId() + ", objectType=" + this.getObjectType() + ", statusList=" + this.getStatusList() + ", storehouseName=" + this.getStorehouseName() + ", qryScope=" + this.getQryScope() + ", storehouseType=" + this.getStorehouseType() + ", shopName=" + this.getShopName() + ", shopType=" + this.getShopType() + ", companyId=" + this.getCompanyId() + ", isMagic=" + this.getIsMagic() + ", isB2bSaled=" + this.getIsB2bSaled() + ", snCode=" + this.getSnCode() + ")";
    }
}
