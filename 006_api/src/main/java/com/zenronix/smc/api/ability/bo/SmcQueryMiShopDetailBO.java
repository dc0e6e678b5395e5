/*
 * Holds one store and goods detail record as a mutable, serializable bean. It carries registration
 * store and shop identity with region names and ids, goods attributes, and the out-side and
 * in-side province, city, shop and warehouse of a transfer. It also holds bill quantity and
 * prices, audit and object states with description strings, operator names, timestamps and a
 * start/end time range. Callers fill it through setters and read it through getters, and no method
 * here derives one field from another or checks any value. equals, hashCode and toString each read
 * every field through its getter in declaration order, so adding, removing or reordering a field
 * means updating all three together.
 */
package com.zenronix.smc.api.ability.bo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * 门店详情查询实体
 */
public class SmcQueryMiShopDetailBO implements Serializable {
    /**
     * The serialization version is fixed at 1, so Java serialization ignores its own computed
     * class fingerprint and checks only this constant. Instances written before a field was added
     * or removed still deserialize: missing fields come back null and unknown ones are dropped.
     * Changing this constant makes earlier serialized forms unreadable with an
     * InvalidClassException.
     */
    private static final long serialVersionUID = 1L;
    // 登记门店编码
    private String storeId;
    // 门店名称
    private String storeName;
    // 业务类型
    private String businessType;
    // SCM编码
    private String scmCode;
    // 省公司
    private String provinceName;
    // 地市
    private String cityName;
    // 区县
    private String districtName;

    // 商品信息集合
    private List<SmcQueryMiGoodsDetailBO> goodsInfo;

    // 物料编码
    private String materialCode;

    // IMSI
    private String imsi;

    // 品牌
    private String brandName;

    // 商品名称
    private String erpGoodName;

    // 型号
    private String goodsModel;

    /**
     * createTime has no comment of its own but is treated like every other field. It is read by
     * equals, hashCode and toString, and because Date is mutable, the stored instance is shared
     * with whoever set it or read it.
     */
    private Date createTime;

    // 对象类型
    private String objectType;
    // 对象类型
    private String objectTypeStr;

    // 转出省公司
    private String outProvId;
    // 转出省公司名称
    private String outProvName;
    // 转出仓库
    private String outStoreName;
    // 转入仓库
    private String inStoreName;
    // 转出地市
    private String outCityId;
    // 转出地市名称
    private String outCityName;
    // 转出门店
    private String outShopId;
    // 转出门店名称
    private String outShopName;

    // 转入省公司id
    private String inProvId;
    // 转入省公司名称
    private String inProvName;
    // 转入地市名称id
    private String inCityId;
    // 转入地市名称
    private String inCityName;
    // 转入门店id
    private String inShopId;
    // 转入门店名称
    private String inShopName;


    // 序号
    private Long seq;
    // 对象ID
    private Long objectId;
    // 物品SKU ID
    private Long skuId;

    // 单据明细数量
    private Long billDetailNum;
    // 单价
    private BigDecimal unitPrice;
    // 总金额
    private BigDecimal price;

    // 备注
    private String remark;
    // 转出仓库
    private Long outStoreNo;
    // 转入仓库
    private Long inStoreNo;
    // 创建时间起
    private Date startTime;
    // 创建时间止
    private Date endTime;
    // 品牌
    private List<Long> brands;

    // 门店ID
    private Long shopId;
    // 门店名称
    private String shopName;
    // 门店类型
    private String shopType;
    // 门店类型描述
    private String shopTypeStr;
    // 渠道商编码
    private String corpStoreId;
    // 渠道商省份
    private String provinceId;
    // 渠道商地市
    private String cityId;

    // 关联内部工号、集客工号
    private String relativeObjectId;
    // 审核状态
    private String auditState;
    // 审核状态描述
    private String auditStateStr;
    // 对象状态
    private String objectState;
    // 对象状态描述
    private String objectStateStr;
    // 创建人名称
    private String createOperName;
    // 修改人名称
    private String updateOperName;
    // 修改时间
    private Date updateTime;

    // 商品名称
    private String goodsName;
    // 颜色名称
    private String colorName;
    // 商品类型
    private String goodsType;
    // 转出仓库地址
    private String outAddrCode;
    // 转入仓库地址
    private String inAddrCode;

    /**
     * Each getter returns its field as stored, with no default, so an unset field reads as null.
     * equals, hashCode and toString go through these getters rather than the fields, so a subclass
     * that overrides a getter changes what those three methods compare, hash and print.
     */
    public String getStoreId() {
        return storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getBusinessType() {
        return businessType;
    }

    public String getScmCode() {
        return scmCode;
    }

    /**
     * provinceName holds a name while provinceId holds a separate string. Nothing in this class
     * keeps the two consistent, so a caller that changes one must set the other itself if they are
     * meant to match.
     */
    public String getProvinceName() {
        return provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public String getDistrictName() {
        return districtName;
    }

    /**
     * Returns the very list held by this bean, not a copy. Adding to, removing from or reordering
     * the returned list changes this bean's equals and hashCode results. If the bean is a key in a
     * HashMap or an element of a HashSet, such a change leaves it in the wrong bucket and later
     * lookups miss it.
     */
    public List<SmcQueryMiGoodsDetailBO> getGoodsInfo() {
        return goodsInfo;
    }

    public String getMaterialCode() {
        return materialCode;
    }

    public String getImsi() {
        return imsi;
    }

    /**
     * brandName is a single string and is compared and hashed independently of the brands list of
     * Longs. Setting one never fills in the other.
     */
    public String getBrandName() {
        return brandName;
    }

    public String getErpGoodName() {
        return erpGoodName;
    }

    public String getGoodsModel() {
        return goodsModel;
    }

    /**
     * The returned Date is the stored instance, so calling setTime on it silently changes this
     * bean's creation time, equality and hash code.
     */
    public Date getCreateTime() {
        return createTime;
    }

    public String getObjectType() {
        return objectType;
    }

    /**
     * objectTypeStr is stored apart from objectType. Assigning a new objectType leaves this
     * description as it was until it is set separately.
     */
    public String getObjectTypeStr() {
        return objectTypeStr;
    }

    /**
     * The out-prefixed and in-prefixed fields describe the two ends of a transfer in parallel,
     * with matching types: string ids and names for province, city and shop, a string name and a
     * Long number for the warehouse, and a string address code. Any of them may be null
     * independently of its counterpart.
     */
    public String getOutProvId() {
        return outProvId;
    }

    public String getOutProvName() {
        return outProvName;
    }

    public String getOutStoreName() {
        return outStoreName;
    }

    public String getInStoreName() {
        return inStoreName;
    }

    public String getOutCityId() {
        return outCityId;
    }

    public String getOutCityName() {
        return outCityName;
    }

    public String getOutShopId() {
        return outShopId;
    }

    public String getOutShopName() {
        return outShopName;
    }

    public String getInProvId() {
        return inProvId;
    }

    public String getInProvName() {
        return inProvName;
    }

    public String getInCityId() {
        return inCityId;
    }

    public String getInCityName() {
        return inCityName;
    }

    public String getInShopId() {
        return inShopId;
    }

    public String getInShopName() {
        return inShopName;
    }

    /**
     * seq is a Long wrapper, so it can be null. Unboxing the result into a primitive long, for
     * example in arithmetic or a long variable, throws NullPointerException when the field was
     * never set.
     */
    public Long getSeq() {
        return seq;
    }

    /**
     * objectId is a Long while relativeObjectId is a String. The two are stored, compared and
     * hashed as separate fields with no conversion between them.
     */
    public Long getObjectId() {
        return objectId;
    }

    public Long getSkuId() {
        return skuId;
    }

    /**
     * billDetailNum is a nullable Long, so unboxing it for arithmetic needs a null check first.
     * Zero and negative values are returned as stored.
     */
    public Long getBillDetailNum() {
        return billDetailNum;
    }

    /**
     * unitPrice and price are independent BigDecimal fields. With unitPrice 2.50 and billDetailNum
     * 4, price stays whatever was last set, not 10.00, because nothing here multiplies them.
     */
    public BigDecimal getUnitPrice() {
        return unitPrice;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * outStoreNo is a Long number, kept apart from the outStoreName string. The bean holds both
     * for the same side of the transfer, and either may be null while the other is set.
     */
    public Long getOutStoreNo() {
        return outStoreNo;
    }

    public Long getInStoreNo() {
        return inStoreNo;
    }

    /**
     * startTime and endTime form a range only by their pairing. This class never checks that
     * startTime is not after endTime, and either end may be null.
     */
    public Date getStartTime() {
        return startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    /**
     * Returns the stored brands list reference, so edits by the caller change this bean's
     * equality. A null list and an empty list are not equal here: one bean with null and another
     * with an empty list compare unequal.
     */
    public List<Long> getBrands() {
        return brands;
    }

    public Long getShopId() {
        return shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public String getShopType() {
        return shopType;
    }

    /**
     * shopTypeStr is a separate description string. It is not derived from shopType, and updating
     * shopType does not touch it.
     */
    public String getShopTypeStr() {
        return shopTypeStr;
    }

    public String getCorpStoreId() {
        return corpStoreId;
    }

    public String getProvinceId() {
        return provinceId;
    }

    /**
     * cityId and cityName are separate fields that can disagree. The same holds for the out and in
     * city id and name pairs.
     */
    public String getCityId() {
        return cityId;
    }

    public String getRelativeObjectId() {
        return relativeObjectId;
    }

    public String getAuditState() {
        return auditState;
    }

    /**
     * auditStateStr is stored next to auditState but independently of it, and both take part in
     * equality on their own.
     */
    public String getAuditStateStr() {
        return auditStateStr;
    }

    public String getObjectState() {
        return objectState;
    }

    /**
     * objectStateStr accompanies objectState but is never derived from it. Equality fails if
     * either one of the pair differs.
     */
    public String getObjectStateStr() {
        return objectStateStr;
    }

    public String getCreateOperName() {
        return createOperName;
    }

    public String getUpdateOperName() {
        return updateOperName;
    }

    /**
     * Like createTime, the returned updateTime Date is the stored instance, so mutating it changes
     * this bean's state and hash code.
     */
    public Date getUpdateTime() {
        return updateTime;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getColorName() {
        return colorName;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public String getOutAddrCode() {
        return outAddrCode;
    }

    /**
     * inAddrCode is the last field in declaration order, so it is also the last one checked by
     * equals, hashed by hashCode and printed by toString.
     */
    public String getInAddrCode() {
        return inAddrCode;
    }

    /**
     * Setters assign the argument as given, with no trimming, null check or validation. Passing
     * null clears the field. An empty string is stored as is and is not equal to null when equals
     * compares two beans.
     */
    public void setStoreId(final String storeId) {
        this.storeId = storeId;
    }

    public void setStoreName(final String storeName) {
        this.storeName = storeName;
    }

    public void setBusinessType(final String businessType) {
        this.businessType = businessType;
    }

    public void setScmCode(final String scmCode) {
        this.scmCode = scmCode;
    }

    public void setProvinceName(final String provinceName) {
        this.provinceName = provinceName;
    }

    public void setCityName(final String cityName) {
        this.cityName = cityName;
    }

    public void setDistrictName(final String districtName) {
        this.districtName = districtName;
    }

    /**
     * Keeps the caller's list reference rather than copying it, so later changes the caller makes
     * to that list show up in this bean's equality, hash and string form. Null is accepted and
     * kept as null, not as an empty list.
     */
    public void setGoodsInfo(final List<SmcQueryMiGoodsDetailBO> goodsInfo) {
        this.goodsInfo = goodsInfo;
    }

    public void setMaterialCode(final String materialCode) {
        this.materialCode = materialCode;
    }

    public void setImsi(final String imsi) {
        this.imsi = imsi;
    }

    public void setBrandName(final String brandName) {
        this.brandName = brandName;
    }

    public void setErpGoodName(final String erpGoodName) {
        this.erpGoodName = erpGoodName;
    }

    public void setGoodsModel(final String goodsModel) {
        this.goodsModel = goodsModel;
    }

    /**
     * Stores the caller's Date instance itself. If the caller later mutates that Date, this bean's
     * createTime, equality and hash change too.
     */
    public void setCreateTime(final Date createTime) {
        this.createTime = createTime;
    }

    public void setObjectType(final String objectType) {
        this.objectType = objectType;
    }

    /**
     * Sets only the description. objectType keeps its own value, so callers that keep the pair
     * consistent must call both setters.
     */
    public void setObjectTypeStr(final String objectTypeStr) {
        this.objectTypeStr = objectTypeStr;
    }

    public void setOutProvId(final String outProvId) {
        this.outProvId = outProvId;
    }

    public void setOutProvName(final String outProvName) {
        this.outProvName = outProvName;
    }

    public void setOutStoreName(final String outStoreName) {
        this.outStoreName = outStoreName;
    }

    public void setInStoreName(final String inStoreName) {
        this.inStoreName = inStoreName;
    }

    public void setOutCityId(final String outCityId) {
        this.outCityId = outCityId;
    }

    public void setOutCityName(final String outCityName) {
        this.outCityName = outCityName;
    }

    public void setOutShopId(final String outShopId) {
        this.outShopId = outShopId;
    }

    /**
     * outShopName is set independently of outShopId. Setting a name without an id, or the reverse,
     * is accepted.
     */
    public void setOutShopName(final String outShopName) {
        this.outShopName = outShopName;
    }

    public void setInProvId(final String inProvId) {
        this.inProvId = inProvId;
    }

    public void setInProvName(final String inProvName) {
        this.inProvName = inProvName;
    }

    public void setInCityId(final String inCityId) {
        this.inCityId = inCityId;
    }

    public void setInCityName(final String inCityName) {
        this.inCityName = inCityName;
    }

    public void setInShopId(final String inShopId) {
        this.inShopId = inShopId;
    }

    public void setInShopName(final String inShopName) {
        this.inShopName = inShopName;
    }

    /**
     * Accepts any Long, including null. No uniqueness or ordering of seq across beans is enforced
     * here.
     */
    public void setSeq(final Long seq) {
        this.seq = seq;
    }

    public void setObjectId(final Long objectId) {
        this.objectId = objectId;
    }

    public void setSkuId(final Long skuId) {
        this.skuId = skuId;
    }

    /**
     * Any Long is accepted, including zero, negative values and null. No quantity rule is applied,
     * and price is not recomputed.
     */
    public void setBillDetailNum(final Long billDetailNum) {
        this.billDetailNum = billDetailNum;
    }

    /**
     * The BigDecimal keeps the scale it was passed with. A bean given 2.5 and another given 2.50
     * are unequal under equals, because BigDecimal.equals compares scale as well as value.
     */
    public void setUnitPrice(final BigDecimal unitPrice) {
        this.unitPrice = unitPrice;
    }

    /**
     * price is stored as passed, with no rounding or scale change. It is not checked against
     * unitPrice or billDetailNum.
     */
    public void setPrice(final BigDecimal price) {
        this.price = price;
    }

    public void setRemark(final String remark) {
        this.remark = remark;
    }

    public void setOutStoreNo(final Long outStoreNo) {
        this.outStoreNo = outStoreNo;
    }

    public void setInStoreNo(final Long inStoreNo) {
        this.inStoreNo = inStoreNo;
    }

    /**
     * Sets the lower end of the time range with no comparison against endTime. A start later than
     * the end is stored without complaint.
     */
    public void setStartTime(final Date startTime) {
        this.startTime = startTime;
    }

    /**
     * Sets the upper end of the time range. As with startTime, the caller's Date instance is kept
     * rather than copied.
     */
    public void setEndTime(final Date endTime) {
        this.endTime = endTime;
    }

    /**
     * Stores the caller's list reference. Because it is a List, duplicate ids and order are both
     * kept, so [1, 2] and [2, 1] make two otherwise identical beans unequal.
     */
    public void setBrands(final List<Long> brands) {
        this.brands = brands;
    }

    public void setShopId(final Long shopId) {
        this.shopId = shopId;
    }

    public void setShopName(final String shopName) {
        this.shopName = shopName;
    }

    public void setShopType(final String shopType) {
        this.shopType = shopType;
    }

    public void setShopTypeStr(final String shopTypeStr) {
        this.shopTypeStr = shopTypeStr;
    }

    public void setCorpStoreId(final String corpStoreId) {
        this.corpStoreId = corpStoreId;
    }

    public void setProvinceId(final String provinceId) {
        this.provinceId = provinceId;
    }

    public void setCityId(final String cityId) {
        this.cityId = cityId;
    }

    public void setRelativeObjectId(final String relativeObjectId) {
        this.relativeObjectId = relativeObjectId;
    }

    /**
     * Stores the state code only. auditStateStr must be set separately if a matching description
     * is wanted.
     */
    public void setAuditState(final String auditState) {
        this.auditState = auditState;
    }

    public void setAuditStateStr(final String auditStateStr) {
        this.auditStateStr = auditStateStr;
    }

    /**
     * Stores the object state code only. The description in objectStateStr is left unchanged.
     */
    public void setObjectState(final String objectState) {
        this.objectState = objectState;
    }

    public void setObjectStateStr(final String objectStateStr) {
        this.objectStateStr = objectStateStr;
    }

    public void setCreateOperName(final String createOperName) {
        this.createOperName = createOperName;
    }

    public void setUpdateOperName(final String updateOperName) {
        this.updateOperName = updateOperName;
    }

    /**
     * Keeps the caller's Date instance, so later changes to that Date by the caller alter this
     * bean.
     */
    public void setUpdateTime(final Date updateTime) {
        this.updateTime = updateTime;
    }

    public void setGoodsName(final String goodsName) {
        this.goodsName = goodsName;
    }

    public void setColorName(final String colorName) {
        this.colorName = colorName;
    }

    public void setGoodsType(final String goodsType) {
        this.goodsType = goodsType;
    }

    public void setOutAddrCode(final String outAddrCode) {
        this.outAddrCode = outAddrCode;
    }

    /**
     * Last setter. Like the others, it accepts null and does not affect any other field.
     */
    public void setInAddrCode(final String inAddrCode) {
        this.inAddrCode = inAddrCode;
    }

    /**
     * Two beans are equal only when every field is equal, with nulls matching only nulls. It stops
     * at the first field that differs, in declaration order.
     */
    @Override
    public boolean equals(final Object o) {
        // Identity returns true at once, which keeps equals reflexive without reading any field.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false without a
        // NullPointerException. Objects of unrelated types are rejected here as well.
        if (!(o instanceof SmcQueryMiShopDetailBO)) return false;
        final SmcQueryMiShopDetailBO other = (SmcQueryMiShopDetailBO) o;
        // Asks the other object whether it accepts this one. A subclass that overrides canEqual to
        // require its own type makes base.equals(sub) and sub.equals(base) both false, which keeps
        // equality symmetric across the hierarchy.
        if (!other.canEqual((Object) this)) return false;
        final Object this$storeId = this.getStoreId();
        final Object other$storeId = other.getStoreId();
        // Null-safe field comparison used for every field below. Both null counts as equal,
        // exactly one null returns false, and otherwise the field's own equals decides. For
        // example, a null storeId against an empty-string storeId returns false.
        if (this$storeId == null ? other$storeId != null : !this$storeId.equals(other$storeId)) return false;
        final Object this$storeName = this.getStoreName();
        final Object other$storeName = other.getStoreName();
        if (this$storeName == null ? other$storeName != null : !this$storeName.equals(other$storeName)) return false;
        final Object this$businessType = this.getBusinessType();
        final Object other$businessType = other.getBusinessType();
        // Each remaining check follows the same three-way null-safe rule. Any mismatch returns
        // false immediately, so later fields are not read.
        if (this$businessType == null ? other$businessType != null : !this$businessType.equals(other$businessType))
            return false;
        final Object this$scmCode = this.getScmCode();
        final Object other$scmCode = other.getScmCode();
        if (this$scmCode == null ? other$scmCode != null : !this$scmCode.equals(other$scmCode)) return false;
        final Object this$provinceName = this.getProvinceName();
        final Object other$provinceName = other.getProvinceName();
        if (this$provinceName == null ? other$provinceName != null : !this$provinceName.equals(other$provinceName))
            return false;
        final Object this$cityName = this.getCityName();
        final Object other$cityName = other.getCityName();
        if (this$cityName == null ? other$cityName != null : !this$cityName.equals(other$cityName)) return false;
        final Object this$districtName = this.getDistrictName();
        final Object other$districtName = other.getDistrictName();
        if (this$districtName == null ? other$districtName != null : !this$districtName.equals(other$districtName))
            return false;
        final Object this$goodsInfo = this.getGoodsInfo();
        final Object other$goodsInfo = other.getGoodsInfo();
        // List equality requires the same size and pairwise equal elements in the same order,
        // using each element's own equals method. Two beans whose goodsInfo lists hold equal items
        // in a different order are unequal.
        if (this$goodsInfo == null ? other$goodsInfo != null : !this$goodsInfo.equals(other$goodsInfo)) return false;
        final Object this$materialCode = this.getMaterialCode();
        final Object other$materialCode = other.getMaterialCode();
        if (this$materialCode == null ? other$materialCode != null : !this$materialCode.equals(other$materialCode))
            return false;
        final Object this$imsi = this.getImsi();
        final Object other$imsi = other.getImsi();
        if (this$imsi == null ? other$imsi != null : !this$imsi.equals(other$imsi)) return false;
        final Object this$brandName = this.getBrandName();
        final Object other$brandName = other.getBrandName();
        if (this$brandName == null ? other$brandName != null : !this$brandName.equals(other$brandName)) return false;
        final Object this$erpGoodName = this.getErpGoodName();
        final Object other$erpGoodName = other.getErpGoodName();
        if (this$erpGoodName == null ? other$erpGoodName != null : !this$erpGoodName.equals(other$erpGoodName))
            return false;
        final Object this$goodsModel = this.getGoodsModel();
        final Object other$goodsModel = other.getGoodsModel();
        if (this$goodsModel == null ? other$goodsModel != null : !this$goodsModel.equals(other$goodsModel))
            return false;
        final Object this$createTime = this.getCreateTime();
        final Object other$createTime = other.getCreateTime();
        // Date.equals compares the millisecond instant, so two distinct Date objects for the same
        // instant match. Two instants one millisecond apart do not.
        if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime))
            return false;
        final Object this$objectType = this.getObjectType();
        final Object other$objectType = other.getObjectType();
        if (this$objectType == null ? other$objectType != null : !this$objectType.equals(other$objectType))
            return false;
        final Object this$objectTypeStr = this.getObjectTypeStr();
        final Object other$objectTypeStr = other.getObjectTypeStr();
        if (this$objectTypeStr == null ? other$objectTypeStr != null : !this$objectTypeStr.equals(other$objectTypeStr))
            return false;
        final Object this$outProvId = this.getOutProvId();
        final Object other$outProvId = other.getOutProvId();
        if (this$outProvId == null ? other$outProvId != null : !this$outProvId.equals(other$outProvId)) return false;
        final Object this$outProvName = this.getOutProvName();
        final Object other$outProvName = other.getOutProvName();
        if (this$outProvName == null ? other$outProvName != null : !this$outProvName.equals(other$outProvName))
            return false;
        final Object this$outStoreName = this.getOutStoreName();
        final Object other$outStoreName = other.getOutStoreName();
        if (this$outStoreName == null ? other$outStoreName != null : !this$outStoreName.equals(other$outStoreName))
            return false;
        final Object this$inStoreName = this.getInStoreName();
        final Object other$inStoreName = other.getInStoreName();
        if (this$inStoreName == null ? other$inStoreName != null : !this$inStoreName.equals(other$inStoreName))
            return false;
        final Object this$outCityId = this.getOutCityId();
        final Object other$outCityId = other.getOutCityId();
        if (this$outCityId == null ? other$outCityId != null : !this$outCityId.equals(other$outCityId)) return false;
        final Object this$outCityName = this.getOutCityName();
        final Object other$outCityName = other.getOutCityName();
        if (this$outCityName == null ? other$outCityName != null : !this$outCityName.equals(other$outCityName))
            return false;
        final Object this$outShopId = this.getOutShopId();
        final Object other$outShopId = other.getOutShopId();
        if (this$outShopId == null ? other$outShopId != null : !this$outShopId.equals(other$outShopId)) return false;
        final Object this$outShopName = this.getOutShopName();
        final Object other$outShopName = other.getOutShopName();
        if (this$outShopName == null ? other$outShopName != null : !this$outShopName.equals(other$outShopName))
            return false;
        final Object this$inProvId = this.getInProvId();
        final Object other$inProvId = other.getInProvId();
        if (this$inProvId == null ? other$inProvId != null : !this$inProvId.equals(other$inProvId)) return false;
        final Object this$inProvName = this.getInProvName();
        final Object other$inProvName = other.getInProvName();
        if (this$inProvName == null ? other$inProvName != null : !this$inProvName.equals(other$inProvName))
            return false;
        final Object this$inCityId = this.getInCityId();
        final Object other$inCityId = other.getInCityId();
        if (this$inCityId == null ? other$inCityId != null : !this$inCityId.equals(other$inCityId)) return false;
        final Object this$inCityName = this.getInCityName();
        final Object other$inCityName = other.getInCityName();
        if (this$inCityName == null ? other$inCityName != null : !this$inCityName.equals(other$inCityName))
            return false;
        final Object this$inShopId = this.getInShopId();
        final Object other$inShopId = other.getInShopId();
        if (this$inShopId == null ? other$inShopId != null : !this$inShopId.equals(other$inShopId)) return false;
        final Object this$inShopName = this.getInShopName();
        final Object other$inShopName = other.getInShopName();
        if (this$inShopName == null ? other$inShopName != null : !this$inShopName.equals(other$inShopName))
            return false;
        final Object this$seq = this.getSeq();
        final Object other$seq = other.getSeq();
        // Long.equals compares numeric values rather than references, so two separately boxed Long
        // values of 1000 are equal here even though == on them can be false.
        if (this$seq == null ? other$seq != null : !this$seq.equals(other$seq)) return false;
        final Object this$objectId = this.getObjectId();
        final Object other$objectId = other.getObjectId();
        if (this$objectId == null ? other$objectId != null : !this$objectId.equals(other$objectId)) return false;
        final Object this$skuId = this.getSkuId();
        final Object other$skuId = other.getSkuId();
        if (this$skuId == null ? other$skuId != null : !this$skuId.equals(other$skuId)) return false;
        final Object this$billDetailNum = this.getBillDetailNum();
        final Object other$billDetailNum = other.getBillDetailNum();
        if (this$billDetailNum == null ? other$billDetailNum != null : !this$billDetailNum.equals(other$billDetailNum))
            return false;
        final Object this$unitPrice = this.getUnitPrice();
        final Object other$unitPrice = other.getUnitPrice();
        // BigDecimal.equals treats values of different scale as different, so a unitPrice of 1.0
        // and one of 1.00 make the beans unequal even though compareTo would return 0.
        if (this$unitPrice == null ? other$unitPrice != null : !this$unitPrice.equals(other$unitPrice)) return false;
        final Object this$price = this.getPrice();
        final Object other$price = other.getPrice();
        if (this$price == null ? other$price != null : !this$price.equals(other$price)) return false;
        final Object this$remark = this.getRemark();
        final Object other$remark = other.getRemark();
        if (this$remark == null ? other$remark != null : !this$remark.equals(other$remark)) return false;
        final Object this$outStoreNo = this.getOutStoreNo();
        final Object other$outStoreNo = other.getOutStoreNo();
        if (this$outStoreNo == null ? other$outStoreNo != null : !this$outStoreNo.equals(other$outStoreNo))
            return false;
        final Object this$inStoreNo = this.getInStoreNo();
        final Object other$inStoreNo = other.getInStoreNo();
        if (this$inStoreNo == null ? other$inStoreNo != null : !this$inStoreNo.equals(other$inStoreNo)) return false;
        final Object this$startTime = this.getStartTime();
        final Object other$startTime = other.getStartTime();
        if (this$startTime == null ? other$startTime != null : !this$startTime.equals(other$startTime)) return false;
        final Object this$endTime = this.getEndTime();
        final Object other$endTime = other.getEndTime();
        if (this$endTime == null ? other$endTime != null : !this$endTime.equals(other$endTime)) return false;
        final Object this$brands = this.getBrands();
        final Object other$brands = other.getBrands();
        // The brands lists must match in size, order and elements. A null list against an empty
        // list fails here.
        if (this$brands == null ? other$brands != null : !this$brands.equals(other$brands)) return false;
        final Object this$shopId = this.getShopId();
        final Object other$shopId = other.getShopId();
        if (this$shopId == null ? other$shopId != null : !this$shopId.equals(other$shopId)) return false;
        final Object this$shopName = this.getShopName();
        final Object other$shopName = other.getShopName();
        if (this$shopName == null ? other$shopName != null : !this$shopName.equals(other$shopName)) return false;
        final Object this$shopType = this.getShopType();
        final Object other$shopType = other.getShopType();
        if (this$shopType == null ? other$shopType != null : !this$shopType.equals(other$shopType)) return false;
        final Object this$shopTypeStr = this.getShopTypeStr();
        final Object other$shopTypeStr = other.getShopTypeStr();
        if (this$shopTypeStr == null ? other$shopTypeStr != null : !this$shopTypeStr.equals(other$shopTypeStr))
            return false;
        final Object this$corpStoreId = this.getCorpStoreId();
        final Object other$corpStoreId = other.getCorpStoreId();
        if (this$corpStoreId == null ? other$corpStoreId != null : !this$corpStoreId.equals(other$corpStoreId))
            return false;
        final Object this$provinceId = this.getProvinceId();
        final Object other$provinceId = other.getProvinceId();
        if (this$provinceId == null ? other$provinceId != null : !this$provinceId.equals(other$provinceId))
            return false;
        final Object this$cityId = this.getCityId();
        final Object other$cityId = other.getCityId();
        if (this$cityId == null ? other$cityId != null : !this$cityId.equals(other$cityId)) return false;
        final Object this$relativeObjectId = this.getRelativeObjectId();
        final Object other$relativeObjectId = other.getRelativeObjectId();
        if (this$relativeObjectId == null ? other$relativeObjectId != null : !this$relativeObjectId.equals(other$relativeObjectId))
            return false;
        final Object this$auditState = this.getAuditState();
        final Object other$auditState = other.getAuditState();
        if (this$auditState == null ? other$auditState != null : !this$auditState.equals(other$auditState))
            return false;
        final Object this$auditStateStr = this.getAuditStateStr();
        final Object other$auditStateStr = other.getAuditStateStr();
        if (this$auditStateStr == null ? other$auditStateStr != null : !this$auditStateStr.equals(other$auditStateStr))
            return false;
        final Object this$objectState = this.getObjectState();
        final Object other$objectState = other.getObjectState();
        if (this$objectState == null ? other$objectState != null : !this$objectState.equals(other$objectState))
            return false;
        final Object this$objectStateStr = this.getObjectStateStr();
        final Object other$objectStateStr = other.getObjectStateStr();
        if (this$objectStateStr == null ? other$objectStateStr != null : !this$objectStateStr.equals(other$objectStateStr))
            return false;
        final Object this$createOperName = this.getCreateOperName();
        final Object other$createOperName = other.getCreateOperName();
        if (this$createOperName == null ? other$createOperName != null : !this$createOperName.equals(other$createOperName))
            return false;
        final Object this$updateOperName = this.getUpdateOperName();
        final Object other$updateOperName = other.getUpdateOperName();
        if (this$updateOperName == null ? other$updateOperName != null : !this$updateOperName.equals(other$updateOperName))
            return false;
        final Object this$updateTime = this.getUpdateTime();
        final Object other$updateTime = other.getUpdateTime();
        // updateTime is compared by instant, like the other Date fields. A bean whose time was
        // edited through a shared Date reference compares by its current value.
        if (this$updateTime == null ? other$updateTime != null : !this$updateTime.equals(other$updateTime))
            return false;
        final Object this$goodsName = this.getGoodsName();
        final Object other$goodsName = other.getGoodsName();
        if (this$goodsName == null ? other$goodsName != null : !this$goodsName.equals(other$goodsName)) return false;
        final Object this$colorName = this.getColorName();
        final Object other$colorName = other.getColorName();
        if (this$colorName == null ? other$colorName != null : !this$colorName.equals(other$colorName)) return false;
        final Object this$goodsType = this.getGoodsType();
        final Object other$goodsType = other.getGoodsType();
        if (this$goodsType == null ? other$goodsType != null : !this$goodsType.equals(other$goodsType)) return false;
        final Object this$outAddrCode = this.getOutAddrCode();
        final Object other$outAddrCode = other.getOutAddrCode();
        if (this$outAddrCode == null ? other$outAddrCode != null : !this$outAddrCode.equals(other$outAddrCode))
            return false;
        final Object this$inAddrCode = this.getInAddrCode();
        final Object other$inAddrCode = other.getInAddrCode();
        if (this$inAddrCode == null ? other$inAddrCode != null : !this$inAddrCode.equals(other$inAddrCode))
            return false;
        // Reached only after every field matched. A field declared in the class but not checked
        // above would be ignored by equality.
        return true;
    }

    /**
     * Returns true for any instance of this class or its subclasses. A subclass that adds fields
     * overrides both equals and this method, so that a plain instance of this class is not treated
     * as equal to it.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof SmcQueryMiShopDetailBO;
    }

    /**
     * Combines every field in the same order equals checks them. Since both use the same fields
     * and each component's hashCode agrees with its equals, two beans that are equal always
     * produce the same hash.
     */
    @Override
    public int hashCode() {
        // Each step multiplies the running value by 59 before adding the next field's hash, so the
        // same values in different fields generally produce different results.
        final int PRIME = 59;
        // Starting from 1 rather than 0 means the first field's contribution is still shifted by
        // the multiplier.
        int result = 1;
        final Object $storeId = this.getStoreId();
        // A null field contributes the constant 43. With storeId null, result becomes 1 * 59 + 43
        // = 102.
        result = result * PRIME + ($storeId == null ? 43 : $storeId.hashCode());
        final Object $storeName = this.getStoreName();
        // Continuing the example, with storeName also null, result becomes 102 * 59 + 43 = 6061.
        result = result * PRIME + ($storeName == null ? 43 : $storeName.hashCode());
        final Object $businessType = this.getBusinessType();
        // All arithmetic is in int and overflows silently with wraparound after a few fields. The
        // result can be negative, which is fine for hashing but means it is not a stable ordering
        // key.
        result = result * PRIME + ($businessType == null ? 43 : $businessType.hashCode());
        final Object $scmCode = this.getScmCode();
        result = result * PRIME + ($scmCode == null ? 43 : $scmCode.hashCode());
        final Object $provinceName = this.getProvinceName();
        result = result * PRIME + ($provinceName == null ? 43 : $provinceName.hashCode());
        final Object $cityName = this.getCityName();
        result = result * PRIME + ($cityName == null ? 43 : $cityName.hashCode());
        final Object $districtName = this.getDistrictName();
        result = result * PRIME + ($districtName == null ? 43 : $districtName.hashCode());
        final Object $goodsInfo = this.getGoodsInfo();
        // A List hash is built from its elements' hashes in order, so reordering or editing
        // goodsInfo changes this bean's hash. An empty list hashes to 1, distinct from the 43 used
        // for null.
        result = result * PRIME + ($goodsInfo == null ? 43 : $goodsInfo.hashCode());
        final Object $materialCode = this.getMaterialCode();
        result = result * PRIME + ($materialCode == null ? 43 : $materialCode.hashCode());
        final Object $imsi = this.getImsi();
        result = result * PRIME + ($imsi == null ? 43 : $imsi.hashCode());
        final Object $brandName = this.getBrandName();
        result = result * PRIME + ($brandName == null ? 43 : $brandName.hashCode());
        final Object $erpGoodName = this.getErpGoodName();
        result = result * PRIME + ($erpGoodName == null ? 43 : $erpGoodName.hashCode());
        final Object $goodsModel = this.getGoodsModel();
        result = result * PRIME + ($goodsModel == null ? 43 : $goodsModel.hashCode());
        final Object $createTime = this.getCreateTime();
        // Date hashes from its millisecond value, so mutating a shared createTime Date changes
        // this result.
        result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
        final Object $objectType = this.getObjectType();
        result = result * PRIME + ($objectType == null ? 43 : $objectType.hashCode());
        final Object $objectTypeStr = this.getObjectTypeStr();
        result = result * PRIME + ($objectTypeStr == null ? 43 : $objectTypeStr.hashCode());
        final Object $outProvId = this.getOutProvId();
        result = result * PRIME + ($outProvId == null ? 43 : $outProvId.hashCode());
        final Object $outProvName = this.getOutProvName();
        result = result * PRIME + ($outProvName == null ? 43 : $outProvName.hashCode());
        final Object $outStoreName = this.getOutStoreName();
        result = result * PRIME + ($outStoreName == null ? 43 : $outStoreName.hashCode());
        final Object $inStoreName = this.getInStoreName();
        result = result * PRIME + ($inStoreName == null ? 43 : $inStoreName.hashCode());
        final Object $outCityId = this.getOutCityId();
        result = result * PRIME + ($outCityId == null ? 43 : $outCityId.hashCode());
        final Object $outCityName = this.getOutCityName();
        result = result * PRIME + ($outCityName == null ? 43 : $outCityName.hashCode());
        final Object $outShopId = this.getOutShopId();
        result = result * PRIME + ($outShopId == null ? 43 : $outShopId.hashCode());
        final Object $outShopName = this.getOutShopName();
        result = result * PRIME + ($outShopName == null ? 43 : $outShopName.hashCode());
        final Object $inProvId = this.getInProvId();
        result = result * PRIME + ($inProvId == null ? 43 : $inProvId.hashCode());
        final Object $inProvName = this.getInProvName();
        result = result * PRIME + ($inProvName == null ? 43 : $inProvName.hashCode());
        final Object $inCityId = this.getInCityId();
        result = result * PRIME + ($inCityId == null ? 43 : $inCityId.hashCode());
        final Object $inCityName = this.getInCityName();
        result = result * PRIME + ($inCityName == null ? 43 : $inCityName.hashCode());
        final Object $inShopId = this.getInShopId();
        result = result * PRIME + ($inShopId == null ? 43 : $inShopId.hashCode());
        final Object $inShopName = this.getInShopName();
        result = result * PRIME + ($inShopName == null ? 43 : $inShopName.hashCode());
        final Object $seq = this.getSeq();
        result = result * PRIME + ($seq == null ? 43 : $seq.hashCode());
        final Object $objectId = this.getObjectId();
        result = result * PRIME + ($objectId == null ? 43 : $objectId.hashCode());
        final Object $skuId = this.getSkuId();
        result = result * PRIME + ($skuId == null ? 43 : $skuId.hashCode());
        final Object $billDetailNum = this.getBillDetailNum();
        result = result * PRIME + ($billDetailNum == null ? 43 : $billDetailNum.hashCode());
        final Object $unitPrice = this.getUnitPrice();
        // BigDecimal's hash depends on scale, consistent with its equals, so 2.5 and 2.50
        // generally hash differently.
        result = result * PRIME + ($unitPrice == null ? 43 : $unitPrice.hashCode());
        final Object $price = this.getPrice();
        result = result * PRIME + ($price == null ? 43 : $price.hashCode());
        final Object $remark = this.getRemark();
        result = result * PRIME + ($remark == null ? 43 : $remark.hashCode());
        final Object $outStoreNo = this.getOutStoreNo();
        result = result * PRIME + ($outStoreNo == null ? 43 : $outStoreNo.hashCode());
        final Object $inStoreNo = this.getInStoreNo();
        result = result * PRIME + ($inStoreNo == null ? 43 : $inStoreNo.hashCode());
        final Object $startTime = this.getStartTime();
        result = result * PRIME + ($startTime == null ? 43 : $startTime.hashCode());
        final Object $endTime = this.getEndTime();
        result = result * PRIME + ($endTime == null ? 43 : $endTime.hashCode());
        final Object $brands = this.getBrands();
        // brands contributes its order-sensitive list hash. Permuting the same ids changes the
        // result.
        result = result * PRIME + ($brands == null ? 43 : $brands.hashCode());
        final Object $shopId = this.getShopId();
        result = result * PRIME + ($shopId == null ? 43 : $shopId.hashCode());
        final Object $shopName = this.getShopName();
        result = result * PRIME + ($shopName == null ? 43 : $shopName.hashCode());
        final Object $shopType = this.getShopType();
        result = result * PRIME + ($shopType == null ? 43 : $shopType.hashCode());
        final Object $shopTypeStr = this.getShopTypeStr();
        result = result * PRIME + ($shopTypeStr == null ? 43 : $shopTypeStr.hashCode());
        final Object $corpStoreId = this.getCorpStoreId();
        result = result * PRIME + ($corpStoreId == null ? 43 : $corpStoreId.hashCode());
        final Object $provinceId = this.getProvinceId();
        result = result * PRIME + ($provinceId == null ? 43 : $provinceId.hashCode());
        final Object $cityId = this.getCityId();
        result = result * PRIME + ($cityId == null ? 43 : $cityId.hashCode());
        final Object $relativeObjectId = this.getRelativeObjectId();
        result = result * PRIME + ($relativeObjectId == null ? 43 : $relativeObjectId.hashCode());
        final Object $auditState = this.getAuditState();
        result = result * PRIME + ($auditState == null ? 43 : $auditState.hashCode());
        final Object $auditStateStr = this.getAuditStateStr();
        result = result * PRIME + ($auditStateStr == null ? 43 : $auditStateStr.hashCode());
        final Object $objectState = this.getObjectState();
        result = result * PRIME + ($objectState == null ? 43 : $objectState.hashCode());
        final Object $objectStateStr = this.getObjectStateStr();
        result = result * PRIME + ($objectStateStr == null ? 43 : $objectStateStr.hashCode());
        final Object $createOperName = this.getCreateOperName();
        result = result * PRIME + ($createOperName == null ? 43 : $createOperName.hashCode());
        final Object $updateOperName = this.getUpdateOperName();
        result = result * PRIME + ($updateOperName == null ? 43 : $updateOperName.hashCode());
        final Object $updateTime = this.getUpdateTime();
        result = result * PRIME + ($updateTime == null ? 43 : $updateTime.hashCode());
        final Object $goodsName = this.getGoodsName();
        result = result * PRIME + ($goodsName == null ? 43 : $goodsName.hashCode());
        final Object $colorName = this.getColorName();
        result = result * PRIME + ($colorName == null ? 43 : $colorName.hashCode());
        final Object $goodsType = this.getGoodsType();
        result = result * PRIME + ($goodsType == null ? 43 : $goodsType.hashCode());
        final Object $outAddrCode = this.getOutAddrCode();
        result = result * PRIME + ($outAddrCode == null ? 43 : $outAddrCode.hashCode());
        final Object $inAddrCode = this.getInAddrCode();
        // Last field folded in. The order here must match equals only loosely, but every field
        // compared there must also be hashed here for the contract to hold.
        result = result * PRIME + ($inAddrCode == null ? 43 : $inAddrCode.hashCode());
        // Recomputed on every call with no caching, at a cost that grows with the number of fields
        // and the sizes of both lists.
        return result;
    }

    /**
     * Produces the class name followed by every field as name=value in declaration order, reading
     * each through its getter.
     */
    @Override
    public String toString() {
        // String concatenation prints null fields as "null". Lists use List.toString, which calls
        // each element's toString. Dates use Date.toString, formatted in the JVM's default time
        // zone. BigDecimal values use BigDecimal.toString, which can print exponent notation such
        // as 1E+3 depending on scale.
        return "SmcQueryMiShopDetailBO(storeId=" + this.getStoreId() + ", storeName=" + this.getStoreName() + ", businessType=" + this.getBusinessType() + ", scmCode=" + this.getScmCode() + ", provinceName=" + this.getProvinceName() + ", cityName=" + this.getCityName() + ", districtName=" + this.getDistrictName() + ", goodsInfo=" + this.getGoodsInfo() + ", materialCode=" + this.getMaterialCode() + ", imsi=" + this.getImsi() + ", brandName=" + this.getBrandName() + ", erpGoodName=" + this.getErpGoodName() + ", goodsModel=" + this.getGoodsModel() + ", createTime=" + this.getCreateTime() + ", objectType=" + this.getObjectType() + ", objectTypeStr=" + this.getObjectTypeStr() + ", outProvId=" + this.getOutProvId() + ", outProvName=" + this.getOutProvName() + ", outStoreName=" + this.getOutStoreName() + ", inStoreName=" + this.getInStoreName() + ", outCityId=" + this.getOutCityId() + ", outCityName=" + this.getOutCityName() + ", outShopId=" + this.getOutShopId() + ", outShopName=" + this.getOutShopName() + ", inProvId=" + this.getInProvId() + ", inProvName=" + this.getInProvName() + ", inCityId=" + this.getInCityId() + ", inCityName=" + this.getInCityName() + ", inShopId=" + this.getInShopId() + ", inShopName=" + this.getInShopName() + ", seq=" + this.getSeq() + ", objectId=" + this.getObjectId() + ", skuId=" + this.getSkuId() + ", billDetailNum=" + this.getBillDetailNum() + ", unitPrice=" + this.getUnitPrice() + ", price=" + this.getPrice() + ", remark=" + this.getRemark() + ", outStoreNo=" + this.getOutStoreNo() + ", inStoreNo=" + this.getInStoreNo() + ", startTime=" + this.getStartTime() + ", endTime=" + this.getEndTime() + ", brands=" + this.getBrands() + ", shopId=" + this.getShopId() + ", shopName=" + this.getShopName() + ", shopType=" + this.getShopType() + ", shopTypeStr=" + this.getShopTypeStr() + ", corpStoreId=" + this.getCorpStoreId() + ", provinceId=" + this.getProvinceId() + ", cityId=" + this.getCityId() + ", relativeObjectId=" + this.getRelativeObjectId() + ", auditState=" + this.getAuditState() + ", auditStateStr=" + this.getAuditStateStr() + ", objectState=" + this.getObjectState() + ", objectStateStr=" + this.getObjectStateStr() + ", createOperName=" + this.getCreateOperName() + ", updateOperName=" + this.getUpdateOperName() + ", updateTime=" + this.getUpdateTime() + ", goodsName=" + this.getGoodsName() + ", colorName=" + this.getColorName() + ", goodsType=" + this.getGoodsType() + ", outAddrCode=" + this.getOutAddrCode() + ", inAddrCode=" + this.getInAddrCode() + ")";
    }
}
