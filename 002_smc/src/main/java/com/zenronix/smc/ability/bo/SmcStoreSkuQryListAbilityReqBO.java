/*
 * Holds the inputs of a paged list request as a mutable bean: callers fill it through setters, and
 * the code that reads the request gets the values back through getters. Most inputs are nullable
 * references, and several come in both a single-value form and a list or set form that are stored
 * independently. Two primitive switches start with fixed defaults. equals, hashCode and toString
 * each cover every field declared here, in declaration order and through the getters, so they stay
 * consistent only while a new field is added to all three. No method validates, copies or combines
 * its input.
 */
package com.zenronix.smc.ability.bo;

import com.zenronix.smc.api.base.SmcReqPageBaseBO;

import java.util.List;
import java.util.Set;

/**
 * The class adds only plain state to SmcReqPageBaseBO and overrides equality, hashing and text
 * output. Those three overrides read only the getters declared in this class, never the
 * superclass. Two instances that differ only in inherited values therefore compare equal and hash
 * alike.
 */
public class SmcStoreSkuQryListAbilityReqBO extends SmcReqPageBaseBO {

    /**
     * Fixes the version identifier that Java serialization writes into the stream. If instances
     * are serialized, changing this number makes streams written earlier fail to deserialize into
     * this class.
     */
    private static final long serialVersionUID=-5118617393571633859L;

    /**
     * Long wrapper rather than long, so null is a distinct state from 0. equals compares it by
     * value through Long.equals, so two separate Long objects holding 5 match.
     */
    private Long storehouseId;

    private Long shopId;

    private Long skuId;

    private String companyId;

    private String materialCode;

    /**
     * Stored as the caller's List reference. Order and duplicates are significant wherever this
     * object is compared, because List.equals and List.hashCode depend on both.
     */
    private List<String> materialCodes;

    /**
     * The Boolean.TRUE constant is unboxed into the primitive at construction, so a new instance
     * starts with true. The field can never be null, and setPageQueryFlag is the only way to turn
     * it off.
     */
    private boolean pageQueryFlag = Boolean.TRUE;

    private List<Long> storehouseIds;

    /**
     * Primitive with no initializer, so a new instance starts with false and the field can never
     * be null.
     */
    private boolean qryAllFlag;

    private String provId;

    private String cityId;

    /**
     * Kept as a String rather than a boolean. null, the empty string and any other text are three
     * distinct values for equals and hashCode, and nothing here maps them onto true or false.
     */
    private String qryZeroFlag;

    private Long brandId;

    private List<Long> brandIds;

    private String erpGoodType;

    private List<String> erpGoodTypes;

    private String supplierId;

    private List<String> supplierIds;

    /**
     * Paired with orgTreePaths below. The single value and the list are independent, and setting
     * one never clears or fills the other.
     */
    private String orgTreePath;

    private List<String> orgTreePaths;

    private String skuName;

    private String imsiFlag;

    private String isSelf;

    private String goodsName;

    private String scmGoodsName;

    private String stockHouseType;

    /**
     * Held as a Set, so equality with another instance does not depend on element order:
     * Set.equals only asks whether both sets hold the same elements. Duplicates collapse if the
     * caller passes a set implementation that removes them.
     */
    private Set<String> cityCodes;

    private Set<String> provinceCodes;

    /**
     * Same rule as the other Set fields: compared by membership, not order. This differs from
     * storehouseIds, which is a List and is compared order-sensitively.
     */
    private Set<Long>shopIds;

    private Set<Long> skuIds;

    private Set<String> materialIds;

    /**
     * Free text stored exactly as given. Nothing here checks it against a list of allowed values.
     */
    private String orderBy;

    private String goodsColor;

    /**
     * A List of Strings, unlike the Long-typed id fields, so comparison is by exact string content
     * and order.
     */
    private List<String> stockIdList;

    private String storeHouseLevel;

    private String saleType;

    private String scmStockAddr;

    /**
     * Another text flag. As with qryZeroFlag, null and empty are different values here.
     */
    private String isAddZero;

    private String qryType;

    private String isQryPanding;

    private String materialGroup;

    private String goodsModel;

    private String pendingNumType;

    private String b2bGoodsStatus;

    private String b2bGoodsStatusStr;

    private String b2bGoodsId;

    private String b2bGoodsName;

    /**
     * Leaves every reference field null and the two primitives at their field-initializer values:
     * pageQueryFlag true and qryAllFlag false.
     */
    public SmcStoreSkuQryListAbilityReqBO() {
    }

    /**
     * equals, hashCode and toString read state through these getters, not the fields directly. A
     * subclass that overrides a getter therefore changes how instances compare, hash and print.
     */
    public Long getStorehouseId() {
        return this.storehouseId;
    }

    public Long getShopId() {
        return this.shopId;
    }

    public Long getSkuId() {
        return this.skuId;
    }

    public String getCompanyId() {
        return this.companyId;
    }

    public String getMaterialCode() {
        return this.materialCode;
    }

    /**
     * Returns the stored list itself, not a copy. Adding to or removing from the returned list
     * changes this request and its hash code.
     */
    public List<String> getMaterialCodes() {
        return this.materialCodes;
    }

    /**
     * Boolean getters use the is prefix, so bean tools that map properties by getter name will see
     * the property as pageQueryFlag.
     */
    public boolean isPageQueryFlag() {
        return this.pageQueryFlag;
    }

    public List<Long> getStorehouseIds() {
        return this.storehouseIds;
    }

    /**
     * Returns false unless setQryAllFlag(true) has been called, because the field has no
     * initializer.
     */
    public boolean isQryAllFlag() {
        return this.qryAllFlag;
    }

    public String getProvId() {
        return this.provId;
    }

    public String getCityId() {
        return this.cityId;
    }

    /**
     * Returns the raw string. A caller that wants a yes/no answer must decide how to treat null
     * and unexpected text.
     */
    public String getQryZeroFlag() {
        return this.qryZeroFlag;
    }

    public Long getBrandId() {
        return this.brandId;
    }

    public List<Long> getBrandIds() {
        return this.brandIds;
    }

    public String getErpGoodType() {
        return this.erpGoodType;
    }

    public List<String> getErpGoodTypes() {
        return this.erpGoodTypes;
    }

    public String getSupplierId() {
        return this.supplierId;
    }

    public List<String> getSupplierIds() {
        return this.supplierIds;
    }

    public String getOrgTreePath() {
        return this.orgTreePath;
    }

    public List<String> getOrgTreePaths() {
        return this.orgTreePaths;
    }

    public String getSkuName() {
        return this.skuName;
    }

    public String getImsiFlag() {
        return this.imsiFlag;
    }

    public String getIsSelf() {
        return this.isSelf;
    }

    public String getGoodsName() {
        return this.goodsName;
    }

    public String getScmGoodsName() {
        return this.scmGoodsName;
    }

    public String getStockHouseType() {
        return this.stockHouseType;
    }

    /**
     * Returns the live Set held by this object. Mutating it changes equals and hashCode results
     * for this instance.
     */
    public Set<String> getCityCodes() {
        return this.cityCodes;
    }

    public Set<String> getProvinceCodes() {
        return this.provinceCodes;
    }

    public Set<Long> getShopIds() {
        return this.shopIds;
    }

    public Set<Long> getSkuIds() {
        return this.skuIds;
    }

    public Set<String> getMaterialIds() {
        return this.materialIds;
    }

    public String getOrderBy() {
        return this.orderBy;
    }

    public String getGoodsColor() {
        return this.goodsColor;
    }

    /**
     * Returns the stored list reference unchanged, which may be null when the caller never set it.
     */
    public List<String> getStockIdList() {
        return this.stockIdList;
    }

    public String getStoreHouseLevel() {
        return this.storeHouseLevel;
    }

    public String getSaleType() {
        return this.saleType;
    }

    public String getScmStockAddr() {
        return this.scmStockAddr;
    }

    public String getIsAddZero() {
        return this.isAddZero;
    }

    public String getQryType() {
        return this.qryType;
    }

    public String getIsQryPanding() {
        return this.isQryPanding;
    }

    public String getMaterialGroup() {
        return this.materialGroup;
    }

    public String getGoodsModel() {
        return this.goodsModel;
    }

    public String getPendingNumType() {
        return this.pendingNumType;
    }

    public String getB2bGoodsStatus() {
        return this.b2bGoodsStatus;
    }

    public String getB2bGoodsStatusStr() {
        return this.b2bGoodsStatusStr;
    }

    public String getB2bGoodsId() {
        return this.b2bGoodsId;
    }

    public String getB2bGoodsName() {
        return this.b2bGoodsName;
    }

    /**
     * Setters assign without any check. null is accepted for every reference field and simply
     * replaces the previous value.
     */
    public void setStorehouseId(final Long storehouseId) {
        this.storehouseId = storehouseId;
    }

    public void setShopId(final Long shopId) {
        this.shopId = shopId;
    }

    public void setSkuId(final Long skuId) {
        this.skuId = skuId;
    }

    public void setCompanyId(final String companyId) {
        this.companyId = companyId;
    }

    public void setMaterialCode(final String materialCode) {
        this.materialCode = materialCode;
    }

    /**
     * Keeps the caller's list rather than a copy, so the caller and this object share it. If this
     * instance is already a key in a HashMap or a member of a HashSet, a later change to the list
     * alters its hash code and the entry can no longer be found.
     */
    public void setMaterialCodes(final List<String> materialCodes) {
        this.materialCodes = materialCodes;
    }

    /**
     * Takes a primitive, so null cannot be passed. Passing false is the only way to leave the true
     * default.
     */
    public void setPageQueryFlag(final boolean pageQueryFlag) {
        this.pageQueryFlag = pageQueryFlag;
    }

    public void setStorehouseIds(final List<Long> storehouseIds) {
        this.storehouseIds = storehouseIds;
    }

    /**
     * Primitive parameter, so the field keeps its non-null guarantee.
     */
    public void setQryAllFlag(final boolean qryAllFlag) {
        this.qryAllFlag = qryAllFlag;
    }

    public void setProvId(final String provId) {
        this.provId = provId;
    }

    public void setCityId(final String cityId) {
        this.cityId = cityId;
    }

    public void setQryZeroFlag(final String qryZeroFlag) {
        this.qryZeroFlag = qryZeroFlag;
    }

    public void setBrandId(final Long brandId) {
        this.brandId = brandId;
    }

    /**
     * Sets only the list form. brandId keeps whatever value it had, and equals checks both.
     */
    public void setBrandIds(final List<Long> brandIds) {
        this.brandIds = brandIds;
    }

    public void setErpGoodType(final String erpGoodType) {
        this.erpGoodType = erpGoodType;
    }

    public void setErpGoodTypes(final List<String> erpGoodTypes) {
        this.erpGoodTypes = erpGoodTypes;
    }

    public void setSupplierId(final String supplierId) {
        this.supplierId = supplierId;
    }

    public void setSupplierIds(final List<String> supplierIds) {
        this.supplierIds = supplierIds;
    }

    public void setOrgTreePath(final String orgTreePath) {
        this.orgTreePath = orgTreePath;
    }

    public void setOrgTreePaths(final List<String> orgTreePaths) {
        this.orgTreePaths = orgTreePaths;
    }

    public void setSkuName(final String skuName) {
        this.skuName = skuName;
    }

    public void setImsiFlag(final String imsiFlag) {
        this.imsiFlag = imsiFlag;
    }

    public void setIsSelf(final String isSelf) {
        this.isSelf = isSelf;
    }

    public void setGoodsName(final String goodsName) {
        this.goodsName = goodsName;
    }

    public void setScmGoodsName(final String scmGoodsName) {
        this.scmGoodsName = scmGoodsName;
    }

    public void setStockHouseType(final String stockHouseType) {
        this.stockHouseType = stockHouseType;
    }

    /**
     * Stores the caller's Set reference. The ownership and hashing caveats noted for the list
     * setters apply here as well.
     */
    public void setCityCodes(final Set<String> cityCodes) {
        this.cityCodes = cityCodes;
    }

    public void setProvinceCodes(final Set<String> provinceCodes) {
        this.provinceCodes = provinceCodes;
    }

    public void setShopIds(final Set<Long> shopIds) {
        this.shopIds = shopIds;
    }

    public void setSkuIds(final Set<Long> skuIds) {
        this.skuIds = skuIds;
    }

    public void setMaterialIds(final Set<String> materialIds) {
        this.materialIds = materialIds;
    }

    public void setOrderBy(final String orderBy) {
        this.orderBy = orderBy;
    }

    public void setGoodsColor(final String goodsColor) {
        this.goodsColor = goodsColor;
    }

    /**
     * Stores the list reference directly, so a null argument makes getStockIdList return null.
     */
    public void setStockIdList(final List<String> stockIdList) {
        this.stockIdList = stockIdList;
    }

    public void setStoreHouseLevel(final String storeHouseLevel) {
        this.storeHouseLevel = storeHouseLevel;
    }

    public void setSaleType(final String saleType) {
        this.saleType = saleType;
    }

    public void setScmStockAddr(final String scmStockAddr) {
        this.scmStockAddr = scmStockAddr;
    }

    public void setIsAddZero(final String isAddZero) {
        this.isAddZero = isAddZero;
    }

    public void setQryType(final String qryType) {
        this.qryType = qryType;
    }

    public void setIsQryPanding(final String isQryPanding) {
        this.isQryPanding = isQryPanding;
    }

    public void setMaterialGroup(final String materialGroup) {
        this.materialGroup = materialGroup;
    }

    public void setGoodsModel(final String goodsModel) {
        this.goodsModel = goodsModel;
    }

    public void setPendingNumType(final String pendingNumType) {
        this.pendingNumType = pendingNumType;
    }

    public void setB2bGoodsStatus(final String b2bGoodsStatus) {
        this.b2bGoodsStatus = b2bGoodsStatus;
    }

    public void setB2bGoodsStatusStr(final String b2bGoodsStatusStr) {
        this.b2bGoodsStatusStr = b2bGoodsStatusStr;
    }

    public void setB2bGoodsId(final String b2bGoodsId) {
        this.b2bGoodsId = b2bGoodsId;
    }

    public void setB2bGoodsName(final String b2bGoodsName) {
        this.b2bGoodsName = b2bGoodsName;
    }

    /**
     * Decides equality field by field in declaration order and returns false at the first
     * mismatch. It returns true only when every field declared here matches. Reference fields use
     * null-safe comparison, so two nulls match and null never matches a non-null value. The order
     * only affects how soon a mismatch is found, not the result.
     */
    @Override
    public boolean equals(final Object o) {
        // An identity shortcut that also makes x.equals(x) true without reading any field.
        if (o == this) {
            return true;
        } else if (!(o instanceof SmcStoreSkuQryListAbilityReqBO)) {
            return false;
        } else {
            SmcStoreSkuQryListAbilityReqBO other = (SmcStoreSkuQryListAbilityReqBO)o;
            // Asks the other object whether it accepts this class as an equal. A subclass that
            // overrides canEqual to require its own type returns false here. This keeps
            // a.equals(b) and b.equals(a) in agreement when one side is a subclass.
            if (!other.canEqual(this)) {
                return false;
            } else {
                // Values are read through the getters so that subclass overrides take part. Typing
                // them as Object lets each value's own equals decide, such as Long by numeric
                // value.
                Object this$storehouseId = this.getStorehouseId();
                Object other$storehouseId = other.getStorehouseId();
                // Null-safe comparison: when this side is null, the pair matches only if the other
                // side is also null. Otherwise the non-null value's equals is trusted, which also
                // returns false when the other side is null.
                if (this$storehouseId == null) {
                    if (other$storehouseId != null) {
                        return false;
                    }
                } else if (!this$storehouseId.equals(other$storehouseId)) {
                    return false;
                }

                Object this$shopId = this.getShopId();
                Object other$shopId = other.getShopId();
                if (this$shopId == null) {
                    if (other$shopId != null) {
                        return false;
                    }
                } else if (!this$shopId.equals(other$shopId)) {
                    return false;
                }

                // Labeled-block form of the same null-safe check. A break out of the block means
                // the values matched and skips the return false at its end. Any other path falls
                // through to that return. The result is identical to the plain if/else form used
                // for storehouseId and shopId.
                skuIdCheck: {
                    Object this$skuId = this.getSkuId();
                    Object other$skuId = other.getSkuId();
                    if (this$skuId == null) {
                        if (other$skuId == null) {
                            break skuIdCheck;
                        }
                    } else if (this$skuId.equals(other$skuId)) {
                        break skuIdCheck;
                    }

                    return false;
                }

                companyIdCheck: {
                    Object this$companyId = this.getCompanyId();
                    Object other$companyId = other.getCompanyId();
                    if (this$companyId == null) {
                        if (other$companyId == null) {
                            break companyIdCheck;
                        }
                    } else if (this$companyId.equals(other$companyId)) {
                        break companyIdCheck;
                    }

                    return false;
                }

                materialCodeCheck: {
                    Object this$materialCode = this.getMaterialCode();
                    Object other$materialCode = other.getMaterialCode();
                    if (this$materialCode == null) {
                        if (other$materialCode == null) {
                            break materialCodeCheck;
                        }
                    } else if (this$materialCode.equals(other$materialCode)) {
                        break materialCodeCheck;
                    }

                    return false;
                }

                // List equality here is order-sensitive: ["A","B"] and ["B","A"] do not match, and
                // a null list does not match an empty one.
                materialCodesCheck: {
                    Object this$materialCodes = this.getMaterialCodes();
                    Object other$materialCodes = other.getMaterialCodes();
                    if (this$materialCodes == null) {
                        if (other$materialCodes == null) {
                            break materialCodesCheck;
                        }
                    } else if (this$materialCodes.equals(other$materialCodes)) {
                        break materialCodesCheck;
                    }

                    return false;
                }

                // The primitive flags are compared with != because they cannot be null. A mismatch
                // returns at once, and the nested else carries the rest of the comparison.
                if (this.isPageQueryFlag() != other.isPageQueryFlag()) {
                    return false;
                } else {
                    // storehouseIds is a List, so the same ids in a different order make the
                    // requests unequal.
                    storehouseIdsCheck: {
                        Object this$storehouseIds = this.getStorehouseIds();
                        Object other$storehouseIds = other.getStorehouseIds();
                        if (this$storehouseIds == null) {
                            if (other$storehouseIds == null) {
                                break storehouseIdsCheck;
                            }
                        } else if (this$storehouseIds.equals(other$storehouseIds)) {
                            break storehouseIdsCheck;
                        }

                        return false;
                    }

                    // Second primitive flag. With the defaults, a fresh instance has pageQueryFlag
                    // true and qryAllFlag false, and two fresh instances pass both checks.
                    if (this.isQryAllFlag() != other.isQryAllFlag()) {
                        return false;
                    } else {
                        provIdCheck: {
                            Object this$provId = this.getProvId();
                            Object other$provId = other.getProvId();
                            if (this$provId == null) {
                                if (other$provId == null) {
                                    break provIdCheck;
                                }
                            } else if (this$provId.equals(other$provId)) {
                                break provIdCheck;
                            }

                            return false;
                        }

                        // Back to the plain if/else null-safe form. It behaves exactly like the
                        // labeled blocks around it.
                        Object this$cityId = this.getCityId();
                        Object other$cityId = other.getCityId();
                        if (this$cityId == null) {
                            if (other$cityId != null) {
                                return false;
                            }
                        } else if (!this$cityId.equals(other$cityId)) {
                            return false;
                        }

                        // String comparison is exact and case-sensitive, so "Y" and "y" are
                        // different values.
                        qryZeroFlagCheck: {
                            Object this$qryZeroFlag = this.getQryZeroFlag();
                            Object other$qryZeroFlag = other.getQryZeroFlag();
                            if (this$qryZeroFlag == null) {
                                if (other$qryZeroFlag == null) {
                                    break qryZeroFlagCheck;
                                }
                            } else if (this$qryZeroFlag.equals(other$qryZeroFlag)) {
                                break qryZeroFlagCheck;
                            }

                            return false;
                        }

                        brandIdCheck: {
                            Object this$brandId = this.getBrandId();
                            Object other$brandId = other.getBrandId();
                            if (this$brandId == null) {
                                if (other$brandId == null) {
                                    break brandIdCheck;
                                }
                            } else if (this$brandId.equals(other$brandId)) {
                                break brandIdCheck;
                            }

                            return false;
                        }

                        // Compares the list form of the brand filter. brandId was checked just
                        // above, separately.
                        brandIdsCheck: {
                            Object this$brandIds = this.getBrandIds();
                            Object other$brandIds = other.getBrandIds();
                            if (this$brandIds == null) {
                                if (other$brandIds == null) {
                                    break brandIdsCheck;
                                }
                            } else if (this$brandIds.equals(other$brandIds)) {
                                break brandIdsCheck;
                            }

                            return false;
                        }

                        erpGoodTypeCheck: {
                            Object this$erpGoodType = this.getErpGoodType();
                            Object other$erpGoodType = other.getErpGoodType();
                            if (this$erpGoodType == null) {
                                if (other$erpGoodType == null) {
                                    break erpGoodTypeCheck;
                                }
                            } else if (this$erpGoodType.equals(other$erpGoodType)) {
                                break erpGoodTypeCheck;
                            }

                            return false;
                        }

                        // Same null-safe pattern applied to the list of type values, again
                        // order-sensitive.
                        Object this$erpGoodTypes = this.getErpGoodTypes();
                        Object other$erpGoodTypes = other.getErpGoodTypes();
                        if (this$erpGoodTypes == null) {
                            if (other$erpGoodTypes != null) {
                                return false;
                            }
                        } else if (!this$erpGoodTypes.equals(other$erpGoodTypes)) {
                            return false;
                        }

                        supplierIdCheck: {
                            Object this$supplierId = this.getSupplierId();
                            Object other$supplierId = other.getSupplierId();
                            if (this$supplierId == null) {
                                if (other$supplierId == null) {
                                    break supplierIdCheck;
                                }
                            } else if (this$supplierId.equals(other$supplierId)) {
                                break supplierIdCheck;
                            }

                            return false;
                        }

                        Object this$supplierIds = this.getSupplierIds();
                        Object other$supplierIds = other.getSupplierIds();
                        if (this$supplierIds == null) {
                            if (other$supplierIds != null) {
                                return false;
                            }
                        } else if (!this$supplierIds.equals(other$supplierIds)) {
                            return false;
                        }

                        Object this$orgTreePath = this.getOrgTreePath();
                        Object other$orgTreePath = other.getOrgTreePath();
                        if (this$orgTreePath == null) {
                            if (other$orgTreePath != null) {
                                return false;
                            }
                        } else if (!this$orgTreePath.equals(other$orgTreePath)) {
                            return false;
                        }

                        // Order-sensitive list comparison for the path list. The single
                        // orgTreePath was checked just before as a separate value.
                        orgTreePathsCheck: {
                            Object this$orgTreePaths = this.getOrgTreePaths();
                            Object other$orgTreePaths = other.getOrgTreePaths();
                            if (this$orgTreePaths == null) {
                                if (other$orgTreePaths == null) {
                                    break orgTreePathsCheck;
                                }
                            } else if (this$orgTreePaths.equals(other$orgTreePaths)) {
                                break orgTreePathsCheck;
                            }

                            return false;
                        }

                        skuNameCheck: {
                            Object this$skuName = this.getSkuName();
                            Object other$skuName = other.getSkuName();
                            if (this$skuName == null) {
                                if (other$skuName == null) {
                                    break skuNameCheck;
                                }
                            } else if (this$skuName.equals(other$skuName)) {
                                break skuNameCheck;
                            }

                            return false;
                        }

                        Object this$imsiFlag = this.getImsiFlag();
                        Object other$imsiFlag = other.getImsiFlag();
                        if (this$imsiFlag == null) {
                            if (other$imsiFlag != null) {
                                return false;
                            }
                        } else if (!this$imsiFlag.equals(other$imsiFlag)) {
                            return false;
                        }

                        Object this$isSelf = this.getIsSelf();
                        Object other$isSelf = other.getIsSelf();
                        if (this$isSelf == null) {
                            if (other$isSelf != null) {
                                return false;
                            }
                        } else if (!this$isSelf.equals(other$isSelf)) {
                            return false;
                        }

                        goodsNameCheck: {
                            Object this$goodsName = this.getGoodsName();
                            Object other$goodsName = other.getGoodsName();
                            if (this$goodsName == null) {
                                if (other$goodsName == null) {
                                    break goodsNameCheck;
                                }
                            } else if (this$goodsName.equals(other$goodsName)) {
                                break goodsNameCheck;
                            }

                            return false;
                        }

                        scmGoodsNameCheck: {
                            Object this$scmGoodsName = this.getScmGoodsName();
                            Object other$scmGoodsName = other.getScmGoodsName();
                            if (this$scmGoodsName == null) {
                                if (other$scmGoodsName == null) {
                                    break scmGoodsNameCheck;
                                }
                            } else if (this$scmGoodsName.equals(other$scmGoodsName)) {
                                break scmGoodsNameCheck;
                            }

                            return false;
                        }

                        Object this$stockHouseType = this.getStockHouseType();
                        Object other$stockHouseType = other.getStockHouseType();
                        if (this$stockHouseType == null) {
                            if (other$stockHouseType != null) {
                                return false;
                            }
                        } else if (!this$stockHouseType.equals(other$stockHouseType)) {
                            return false;
                        }

                        // Set comparison uses Set.equals, which matches when both sets have the
                        // same elements in any order. So {"a","b"} equals {"b","a"} even if the
                        // two sets are different Set classes.
                        Object this$cityCodes = this.getCityCodes();
                        Object other$cityCodes = other.getCityCodes();
                        if (this$cityCodes == null) {
                            if (other$cityCodes != null) {
                                return false;
                            }
                        } else if (!this$cityCodes.equals(other$cityCodes)) {
                            return false;
                        }

                        provinceCodesCheck: {
                            Object this$provinceCodes = this.getProvinceCodes();
                            Object other$provinceCodes = other.getProvinceCodes();
                            if (this$provinceCodes == null) {
                                if (other$provinceCodes == null) {
                                    break provinceCodesCheck;
                                }
                            } else if (this$provinceCodes.equals(other$provinceCodes)) {
                                break provinceCodesCheck;
                            }

                            return false;
                        }

                        // Same membership-only comparison as cityCodes. The Long elements compare
                        // by value.
                        shopIdsCheck: {
                            Object this$shopIds = this.getShopIds();
                            Object other$shopIds = other.getShopIds();
                            if (this$shopIds == null) {
                                if (other$shopIds == null) {
                                    break shopIdsCheck;
                                }
                            } else if (this$shopIds.equals(other$shopIds)) {
                                break shopIdsCheck;
                            }

                            return false;
                        }

                        // Membership comparison for the id set. It is independent of the single
                        // skuId checked near the top.
                        Object this$skuIds = this.getSkuIds();
                        Object other$skuIds = other.getSkuIds();
                        if (this$skuIds == null) {
                            if (other$skuIds != null) {
                                return false;
                            }
                        } else if (!this$skuIds.equals(other$skuIds)) {
                            return false;
                        }

                        materialIdsCheck: {
                            Object this$materialIds = this.getMaterialIds();
                            Object other$materialIds = other.getMaterialIds();
                            if (this$materialIds == null) {
                                if (other$materialIds == null) {
                                    break materialIdsCheck;
                                }
                            } else if (this$materialIds.equals(other$materialIds)) {
                                break materialIdsCheck;
                            }

                            return false;
                        }

                        // Exact string match on the stored ordering text. Two requests that differ
                        // only in this text are unequal, even when their filters match.
                        Object this$orderBy = this.getOrderBy();
                        Object other$orderBy = other.getOrderBy();
                        if (this$orderBy == null) {
                            if (other$orderBy != null) {
                                return false;
                            }
                        } else if (!this$orderBy.equals(other$orderBy)) {
                            return false;
                        }

                        goodsColorCheck: {
                            Object this$goodsColor = this.getGoodsColor();
                            Object other$goodsColor = other.getGoodsColor();
                            if (this$goodsColor == null) {
                                if (other$goodsColor == null) {
                                    break goodsColorCheck;
                                }
                            } else if (this$goodsColor.equals(other$goodsColor)) {
                                break goodsColorCheck;
                            }

                            return false;
                        }

                        // List comparison, so the order in which stock ids were supplied matters
                        // for equality.
                        stockIdListCheck: {
                            Object this$stockIdList = this.getStockIdList();
                            Object other$stockIdList = other.getStockIdList();
                            if (this$stockIdList == null) {
                                if (other$stockIdList == null) {
                                    break stockIdListCheck;
                                }
                            } else if (this$stockIdList.equals(other$stockIdList)) {
                                break stockIdListCheck;
                            }

                            return false;
                        }

                        Object this$storeHouseLevel = this.getStoreHouseLevel();
                        Object other$storeHouseLevel = other.getStoreHouseLevel();
                        if (this$storeHouseLevel == null) {
                            if (other$storeHouseLevel != null) {
                                return false;
                            }
                        } else if (!this$storeHouseLevel.equals(other$storeHouseLevel)) {
                            return false;
                        }

                        Object this$saleType = this.getSaleType();
                        Object other$saleType = other.getSaleType();
                        if (this$saleType == null) {
                            if (other$saleType != null) {
                                return false;
                            }
                        } else if (!this$saleType.equals(other$saleType)) {
                            return false;
                        }

                        scmStockAddrCheck: {
                            Object this$scmStockAddr = this.getScmStockAddr();
                            Object other$scmStockAddr = other.getScmStockAddr();
                            if (this$scmStockAddr == null) {
                                if (other$scmStockAddr == null) {
                                    break scmStockAddrCheck;
                                }
                            } else if (this$scmStockAddr.equals(other$scmStockAddr)) {
                                break scmStockAddrCheck;
                            }

                            return false;
                        }

                        Object this$isAddZero = this.getIsAddZero();
                        Object other$isAddZero = other.getIsAddZero();
                        if (this$isAddZero == null) {
                            if (other$isAddZero != null) {
                                return false;
                            }
                        } else if (!this$isAddZero.equals(other$isAddZero)) {
                            return false;
                        }

                        Object this$qryType = this.getQryType();
                        Object other$qryType = other.getQryType();
                        if (this$qryType == null) {
                            if (other$qryType != null) {
                                return false;
                            }
                        } else if (!this$qryType.equals(other$qryType)) {
                            return false;
                        }

                        // Exact-text comparison of the pending flag string. null matches only
                        // null.
                        isQryPandingCheck: {
                            Object this$isQryPanding = this.getIsQryPanding();
                            Object other$isQryPanding = other.getIsQryPanding();
                            if (this$isQryPanding == null) {
                                if (other$isQryPanding == null) {
                                    break isQryPandingCheck;
                                }
                            } else if (this$isQryPanding.equals(other$isQryPanding)) {
                                break isQryPandingCheck;
                            }

                            return false;
                        }

                        materialGroupCheck: {
                            Object this$materialGroup = this.getMaterialGroup();
                            Object other$materialGroup = other.getMaterialGroup();
                            if (this$materialGroup == null) {
                                if (other$materialGroup == null) {
                                    break materialGroupCheck;
                                }
                            } else if (this$materialGroup.equals(other$materialGroup)) {
                                break materialGroupCheck;
                            }

                            return false;
                        }

                        Object this$goodsModel = this.getGoodsModel();
                        Object other$goodsModel = other.getGoodsModel();
                        if (this$goodsModel == null) {
                            if (other$goodsModel != null) {
                                return false;
                            }
                        } else if (!this$goodsModel.equals(other$goodsModel)) {
                            return false;
                        }

                        pendingNumTypeCheck: {
                            Object this$pendingNumType = this.getPendingNumType();
                            Object other$pendingNumType = other.getPendingNumType();
                            if (this$pendingNumType == null) {
                                if (other$pendingNumType == null) {
                                    break pendingNumTypeCheck;
                                }
                            } else if (this$pendingNumType.equals(other$pendingNumType)) {
                                break pendingNumTypeCheck;
                            }

                            return false;
                        }

                        Object this$b2bGoodsStatus = this.getB2bGoodsStatus();
                        Object other$b2bGoodsStatus = other.getB2bGoodsStatus();
                        if (this$b2bGoodsStatus == null) {
                            if (other$b2bGoodsStatus != null) {
                                return false;
                            }
                        } else if (!this$b2bGoodsStatus.equals(other$b2bGoodsStatus)) {
                            return false;
                        }

                        // The status string and its companion text field are compared separately,
                        // so matching one does not make up for a mismatch in the other.
                        b2bGoodsStatusStrCheck: {
                            Object this$b2bGoodsStatusStr = this.getB2bGoodsStatusStr();
                            Object other$b2bGoodsStatusStr = other.getB2bGoodsStatusStr();
                            if (this$b2bGoodsStatusStr == null) {
                                if (other$b2bGoodsStatusStr == null) {
                                    break b2bGoodsStatusStrCheck;
                                }
                            } else if (this$b2bGoodsStatusStr.equals(other$b2bGoodsStatusStr)) {
                                break b2bGoodsStatusStrCheck;
                            }

                            return false;
                        }

                        b2bGoodsIdCheck: {
                            Object this$b2bGoodsId = this.getB2bGoodsId();
                            Object other$b2bGoodsId = other.getB2bGoodsId();
                            if (this$b2bGoodsId == null) {
                                if (other$b2bGoodsId == null) {
                                    break b2bGoodsIdCheck;
                                }
                            } else if (this$b2bGoodsId.equals(other$b2bGoodsId)) {
                                break b2bGoodsIdCheck;
                            }

                            return false;
                        }

                        // Last field in declaration order. A field added to the class after this
                        // one must get its own check here, or instances that differ in it will
                        // compare equal.
                        Object this$b2bGoodsName = this.getB2bGoodsName();
                        Object other$b2bGoodsName = other.getB2bGoodsName();
                        if (this$b2bGoodsName == null) {
                            if (other$b2bGoodsName != null) {
                                return false;
                            }
                        } else if (!this$b2bGoodsName.equals(other$b2bGoodsName)) {
                            return false;
                        }

                        // Reached only after every check above passed without returning false.
                        return true;
                    }
                }
            }
        }
    }

    /**
     * Returns true for this class and any subclass that does not override it. equals calls it on
     * the other object to keep equality symmetric across the class hierarchy.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof SmcStoreSkuQryListAbilityReqBO;
    }

    /**
     * Combines the same fields that equals compares, in the same order, so equal instances always
     * produce equal hash codes. A field compared in equals but left out here, or the reverse,
     * would break that contract.
     */
    @Override
    public int hashCode() {
        // The local constant holds the multiplier, but the lines below write the number 59
        // directly.
        int PRIME = 59;
        // Seeded with 1. Each field then multiplies the running total by 59 and adds its own hash.
        int result = 1;
        Object $storehouseId = this.getStorehouseId();
        // Null values contribute 43. For example, when storehouseId and shopId are both null the
        // total goes from 1 to 1*59+43 = 102, and then to 102*59+43 = 6061.
        result = result * 59 + ($storehouseId == null ? 43 : $storehouseId.hashCode());
        Object $shopId = this.getShopId();
        result = result * 59 + ($shopId == null ? 43 : $shopId.hashCode());
        Object $skuId = this.getSkuId();
        result = result * 59 + ($skuId == null ? 43 : $skuId.hashCode());
        Object $companyId = this.getCompanyId();
        result = result * 59 + ($companyId == null ? 43 : $companyId.hashCode());
        Object $materialCode = this.getMaterialCode();
        result = result * 59 + ($materialCode == null ? 43 : $materialCode.hashCode());
        Object $materialCodes = this.getMaterialCodes();
        // List.hashCode depends on element order, matching the order-sensitive list check in
        // equals. Reordering the list changes the hash.
        result = result * 59 + ($materialCodes == null ? 43 : $materialCodes.hashCode());
        // Primitive flags contribute 79 for true and 97 for false. With the default true, this
        // step adds 79 to the running total times 59.
        result = result * 59 + (this.isPageQueryFlag() ? 79 : 97);
        Object $storehouseIds = this.getStorehouseIds();
        result = result * 59 + ($storehouseIds == null ? 43 : $storehouseIds.hashCode());
        // Same true/false constants for the second flag. A fresh instance adds 97 here because the
        // default is false.
        result = result * 59 + (this.isQryAllFlag() ? 79 : 97);
        Object $provId = this.getProvId();
        result = result * 59 + ($provId == null ? 43 : $provId.hashCode());
        Object $cityId = this.getCityId();
        result = result * 59 + ($cityId == null ? 43 : $cityId.hashCode());
        Object $qryZeroFlag = this.getQryZeroFlag();
        result = result * 59 + ($qryZeroFlag == null ? 43 : $qryZeroFlag.hashCode());
        Object $brandId = this.getBrandId();
        result = result * 59 + ($brandId == null ? 43 : $brandId.hashCode());
        Object $brandIds = this.getBrandIds();
        result = result * 59 + ($brandIds == null ? 43 : $brandIds.hashCode());
        Object $erpGoodType = this.getErpGoodType();
        result = result * 59 + ($erpGoodType == null ? 43 : $erpGoodType.hashCode());
        Object $erpGoodTypes = this.getErpGoodTypes();
        result = result * 59 + ($erpGoodTypes == null ? 43 : $erpGoodTypes.hashCode());
        Object $supplierId = this.getSupplierId();
        result = result * 59 + ($supplierId == null ? 43 : $supplierId.hashCode());
        Object $supplierIds = this.getSupplierIds();
        result = result * 59 + ($supplierIds == null ? 43 : $supplierIds.hashCode());
        Object $orgTreePath = this.getOrgTreePath();
        result = result * 59 + ($orgTreePath == null ? 43 : $orgTreePath.hashCode());
        Object $orgTreePaths = this.getOrgTreePaths();
        result = result * 59 + ($orgTreePaths == null ? 43 : $orgTreePaths.hashCode());
        Object $skuName = this.getSkuName();
        result = result * 59 + ($skuName == null ? 43 : $skuName.hashCode());
        Object $imsiFlag = this.getImsiFlag();
        result = result * 59 + ($imsiFlag == null ? 43 : $imsiFlag.hashCode());
        Object $isSelf = this.getIsSelf();
        result = result * 59 + ($isSelf == null ? 43 : $isSelf.hashCode());
        Object $goodsName = this.getGoodsName();
        result = result * 59 + ($goodsName == null ? 43 : $goodsName.hashCode());
        Object $scmGoodsName = this.getScmGoodsName();
        result = result * 59 + ($scmGoodsName == null ? 43 : $scmGoodsName.hashCode());
        Object $stockHouseType = this.getStockHouseType();
        result = result * 59 + ($stockHouseType == null ? 43 : $stockHouseType.hashCode());
        Object $cityCodes = this.getCityCodes();
        // Set.hashCode is the sum of its elements' hashes and so ignores order, which agrees with
        // the order-free Set comparison in equals.
        result = result * 59 + ($cityCodes == null ? 43 : $cityCodes.hashCode());
        Object $provinceCodes = this.getProvinceCodes();
        result = result * 59 + ($provinceCodes == null ? 43 : $provinceCodes.hashCode());
        Object $shopIds = this.getShopIds();
        result = result * 59 + ($shopIds == null ? 43 : $shopIds.hashCode());
        Object $skuIds = this.getSkuIds();
        result = result * 59 + ($skuIds == null ? 43 : $skuIds.hashCode());
        Object $materialIds = this.getMaterialIds();
        result = result * 59 + ($materialIds == null ? 43 : $materialIds.hashCode());
        Object $orderBy = this.getOrderBy();
        result = result * 59 + ($orderBy == null ? 43 : $orderBy.hashCode());
        Object $goodsColor = this.getGoodsColor();
        result = result * 59 + ($goodsColor == null ? 43 : $goodsColor.hashCode());
        Object $stockIdList = this.getStockIdList();
        result = result * 59 + ($stockIdList == null ? 43 : $stockIdList.hashCode());
        Object $storeHouseLevel = this.getStoreHouseLevel();
        result = result * 59 + ($storeHouseLevel == null ? 43 : $storeHouseLevel.hashCode());
        Object $saleType = this.getSaleType();
        result = result * 59 + ($saleType == null ? 43 : $saleType.hashCode());
        Object $scmStockAddr = this.getScmStockAddr();
        result = result * 59 + ($scmStockAddr == null ? 43 : $scmStockAddr.hashCode());
        Object $isAddZero = this.getIsAddZero();
        result = result * 59 + ($isAddZero == null ? 43 : $isAddZero.hashCode());
        Object $qryType = this.getQryType();
        result = result * 59 + ($qryType == null ? 43 : $qryType.hashCode());
        Object $isQryPanding = this.getIsQryPanding();
        result = result * 59 + ($isQryPanding == null ? 43 : $isQryPanding.hashCode());
        Object $materialGroup = this.getMaterialGroup();
        result = result * 59 + ($materialGroup == null ? 43 : $materialGroup.hashCode());
        Object $goodsModel = this.getGoodsModel();
        result = result * 59 + ($goodsModel == null ? 43 : $goodsModel.hashCode());
        Object $pendingNumType = this.getPendingNumType();
        result = result * 59 + ($pendingNumType == null ? 43 : $pendingNumType.hashCode());
        Object $b2bGoodsStatus = this.getB2bGoodsStatus();
        result = result * 59 + ($b2bGoodsStatus == null ? 43 : $b2bGoodsStatus.hashCode());
        Object $b2bGoodsStatusStr = this.getB2bGoodsStatusStr();
        result = result * 59 + ($b2bGoodsStatusStr == null ? 43 : $b2bGoodsStatusStr.hashCode());
        Object $b2bGoodsId = this.getB2bGoodsId();
        result = result * 59 + ($b2bGoodsId == null ? 43 : $b2bGoodsId.hashCode());
        Object $b2bGoodsName = this.getB2bGoodsName();
        // The multiply-and-add steps use int arithmetic and silently wrap on overflow. The result
        // can be any int, negative included, and is still consistent between equal instances.
        result = result * 59 + ($b2bGoodsName == null ? 43 : $b2bGoodsName.hashCode());
        // The value depends on mutable fields and shared collections, so it changes whenever a
        // setter is called or a shared collection is modified.
        return result;
    }

    /**
     * Builds the text by string concatenation in the same field order as equals. Null fields
     * appear as the word null, collections print through their own toString, and primitive flags
     * print as true or false. Only values read through this class's getters appear.
     */
    public String toString() {
        return "SmcStoreSkuQryListAbilityReqBO(storehouseId=" + this.getStorehouseId() + ", shopId=" + this.getShopId() + ", skuId=" + this.getSkuId() + ", companyId=" + this.getCompanyId() + ", materialCode=" + this.getMaterialCode() + ", materialCodes=" + this.getMaterialCodes() + ", pageQueryFlag=" + this.isPageQueryFlag() + ", storehouseIds=" + this.getStorehouseIds() + ", qryAllFlag=" + this.isQryAllFlag() + ", provId=" + this.getProvId() + ", cityId=" + this.getCityId() + ", qryZeroFlag=" + this.getQryZeroFlag() + ", brandId=" + this.getBrandId() + ", brandIds=" + this.getBrandIds() + ", erpGoodType=" + this.getErpGoodType() + ", erpGoodTypes=" + this.getErpGoodTypes() + ", supplierId=" + this.getSupplierId() + ", supplierIds=" + this.getSupplierIds() + ", orgTreePath=" + this.getOrgTreePath() + ", orgTreePaths=" + this.getOrgTreePaths() + ", skuName=" + this.getSkuName() + ", imsiFlag=" + this.getImsiFlag() + ", isSelf=" + this.getIsSelf() + ", goodsName=" + this.getGoodsName() + ", scmGoodsName=" + this.getScmGoodsName() + ", stockHouseType=" + this.getStockHouseType() + ", cityCodes=" + this.getCityCodes() + ", provinceCodes=" + this.getProvinceCodes() + ", shopIds=" + this.getShopIds() + ", skuIds=" + this.getSkuIds() + ", materialIds=" + this.getMaterialIds() + ", orderBy=" + this.getOrderBy() + ", goodsColor=" + this.getGoodsColor() + ", stockIdList=" + this.getStockIdList() + ", storeHouseLevel=" + this.getStoreHouseLevel() + ", saleType=" + this.getSaleType() + ", scmStockAddr=" + this.getScmStockAddr() + ", isAddZero=" + this.getIsAddZero() + ", qryType=" + this.getQryType() + ", isQryPanding=" + this.getIsQryPanding() + ", materialGroup=" + this.getMaterialGroup() + ", goodsModel=" + this.getGoodsModel() + ", pendingNumType=" + this.getPendingNumType() + ", b2bGoodsStatus=" + this.getB2bGoodsStatus() + ", b2bGoodsStatusStr=" + this.getB2bGoodsStatusStr() + ", b2bGoodsId=" + this.getB2bGoodsId() + ", b2bGoodsName=" + this.getB2bGoodsName() + ")";
    }
}
