/*
 * Holds one supplier goods record as a serializable bean of private fields, each read by a getter
 * and replaced by a setter, with no validation, defaults or derived values. The equals, hashCode
 * and toString methods read fields through the getters in one fixed order. equals and hashCode
 * cover the same 23 fields, so objects that compare equal also share a hash code. No method is
 * synchronized, so an instance shared between threads needs outside coordination.
 */
package com.zenronix.smc.po;

import java.io.Serializable;
import java.util.List;

/**
 * <p>说明: 供应商商品信息PO对象</p>
 */
public class ProvGoodsInfoPO implements Serializable {

    /**
     * Fixed stream version id for Java serialization. Changing it makes bytes written under the
     * old value fail to deserialize with InvalidClassException. With it unchanged, the default
     * mechanism tolerates added or removed fields.
     */
    private static final long serialVersionUID = -5702645181746400034L;

    /**
     * seq 主键
     */
    private Long seq;
    /**
     * 商品编号
     */
    private String materialCode;
    /**
     * 供应商id
     */
    private String provId;
    /**
     * 品牌id
     */
    private Long brandId;
    /**
     * 品牌名称
     */
    private String brandName;
    /**
     * ERP商品类型
     */
    private String erpGoodType;
    /**
     * ERP商品型号
     */
    private String erpGoodName;
    /**
     * 商品名称
     */
    private String goodsName;
    /**
     * 商品型号
     */
    private String goodsModel;
    /**
     * 商品颜色
     */
    private String goodsColor;
    /**
     * 商品内存
     */
    private String goodsMemory;
    /**
     * IMSI目录标记
     */
    private String imsiFlag;
    /**
     * 负数配货预警标记
     */
    private String negativeFlag;
    /**
     * 状态
     */
    private String state;
    /**
     * 备用字段1
     */
    private String reserve1;
    /**
     * 备用字段2
     */
    private String reserve2;
    /**
     * 备用字段3
     */
    private String reserve3;
    /**
     * 备用字段4
     */
    private String reserve4;
    /**
     * 备用字段5
     */
    private String reserve5;
    /**
     * 排序字段
     */
    private String orderBy;
    /**
     * 店铺id
     * */
    private Long storeId;
    /**
     * 商家编码列表
     * */
    private List<String> materialCodes;
    /**
     * 商品条码
     * */
    private String barCode;
    /**
     * 销售限制 01限制
     * */
    private String salesRestrictions;
    
    /**
     * Each getter returns its field exactly as stored. Every field is an object type, so a field
     * that was never set reads as null rather than 0 or an empty string.
     */
    public Long getSeq() {
        return this.seq;
    }
    
    public String getMaterialCode() {
        return this.materialCode;
    }
    
    public String getProvId() {
        return this.provId;
    }
    
    public Long getBrandId() {
        return this.brandId;
    }
    
    public String getBrandName() {
        return this.brandName;
    }
    
    public String getErpGoodType() {
        return this.erpGoodType;
    }
    
    public String getErpGoodName() {
        return this.erpGoodName;
    }
    
    public String getGoodsName() {
        return this.goodsName;
    }
    
    public String getGoodsModel() {
        return this.goodsModel;
    }
    
    public String getGoodsColor() {
        return this.goodsColor;
    }
    
    public String getGoodsMemory() {
        return this.goodsMemory;
    }
    
    public String getImsiFlag() {
        return this.imsiFlag;
    }
    
    public String getNegativeFlag() {
        return this.negativeFlag;
    }
    
    public String getState() {
        return this.state;
    }
    
    public String getReserve1() {
        return this.reserve1;
    }
    
    public String getReserve2() {
        return this.reserve2;
    }
    
    public String getReserve3() {
        return this.reserve3;
    }
    
    public String getReserve4() {
        return this.reserve4;
    }
    
    public String getReserve5() {
        return this.reserve5;
    }
    
    public String getOrderBy() {
        return this.orderBy;
    }
    
    public Long getStoreId() {
        return this.storeId;
    }
    
    /**
     * Returns the same List instance the setter received, not a copy. Adding or removing elements
     * through it therefore changes what this object's equals and hashCode return.
     */
    public List<String> getMaterialCodes() {
        return this.materialCodes;
    }
    
    public String getBarCode() {
        return this.barCode;
    }

    /**
     * salesRestrictions has a getter and setter, but equals, hashCode and toString never read it.
     * Two objects that differ only here compare equal, hash alike and print alike.
     */
    public String getSalesRestrictions() {
        return this.salesRestrictions;
    }

    /**
     * Stores the value as given. Nothing checks it against the 01 code named on the field, and
     * null is accepted.
     */
    public void setSalesRestrictions(final String salesRestrictions) {
        this.salesRestrictions = salesRestrictions;
    }
    
    public void setSeq(final Long seq) {
        this.seq = seq;
    }
    
    public void setMaterialCode(final String materialCode) {
        this.materialCode = materialCode;
    }
    
    public void setProvId(final String provId) {
        this.provId = provId;
    }
    
    public void setBrandId(final Long brandId) {
        this.brandId = brandId;
    }
    
    public void setBrandName(final String brandName) {
        this.brandName = brandName;
    }
    
    public void setErpGoodType(final String erpGoodType) {
        this.erpGoodType = erpGoodType;
    }
    
    public void setErpGoodName(final String erpGoodName) {
        this.erpGoodName = erpGoodName;
    }
    
    public void setGoodsName(final String goodsName) {
        this.goodsName = goodsName;
    }
    
    public void setGoodsModel(final String goodsModel) {
        this.goodsModel = goodsModel;
    }
    
    public void setGoodsColor(final String goodsColor) {
        this.goodsColor = goodsColor;
    }
    
    public void setGoodsMemory(final String goodsMemory) {
        this.goodsMemory = goodsMemory;
    }
    
    public void setImsiFlag(final String imsiFlag) {
        this.imsiFlag = imsiFlag;
    }
    
    public void setNegativeFlag(final String negativeFlag) {
        this.negativeFlag = negativeFlag;
    }
    
    public void setState(final String state) {
        this.state = state;
    }
    
    public void setReserve1(final String reserve1) {
        this.reserve1 = reserve1;
    }
    
    public void setReserve2(final String reserve2) {
        this.reserve2 = reserve2;
    }
    
    public void setReserve3(final String reserve3) {
        this.reserve3 = reserve3;
    }
    
    public void setReserve4(final String reserve4) {
        this.reserve4 = reserve4;
    }
    
    public void setReserve5(final String reserve5) {
        this.reserve5 = reserve5;
    }
    
    /**
     * orderBy is compared in equals and mixed into hashCode like any data field, so two objects
     * that differ only in this value are unequal.
     */
    public void setOrderBy(final String orderBy) {
        this.orderBy = orderBy;
    }
    
    public void setStoreId(final Long storeId) {
        this.storeId = storeId;
    }
    
    /**
     * Keeps the caller's list by reference, so later changes the caller makes to that list show up
     * here. null is accepted and counts as its own value in equals and hashCode.
     */
    public void setMaterialCodes(final List<String> materialCodes) {
        this.materialCodes = materialCodes;
    }
    
    public void setBarCode(final String barCode) {
        this.barCode = barCode;
    }
    
    /**
     * Compares fields in a fixed order and returns false at the first mismatch. A pair counts as
     * equal when both values are null, or when the left value's equals accepts the right one.
     */
    @Override
    public boolean equals(final Object o) {
        // A same-reference check returns early, so x.equals(x) is true without reading any field.
        if (o == this) return true;
        // instanceof rejects null and unrelated types, but still lets a subclass instance through
        // to the next check.
        if (!(o instanceof ProvGoodsInfoPO)) return false;
        final ProvGoodsInfoPO other = (ProvGoodsInfoPO) o;
        // Calls the other object's canEqual rather than this one's. A subclass that overrides
        // canEqual can then refuse equality from either side, which keeps equals symmetric across
        // the class hierarchy.
        if (!other.canEqual(this)) return false;
        final Object this$seq = this.getSeq();
        final Object other$seq = other.getSeq();
        // Null-safe comparison: a null on the left matches only a null on the right; otherwise the
        // left value's equals decides. For example, two separate Long objects holding 5 match.
        if (this$seq == null ? other$seq != null : !this$seq.equals(other$seq)) return false;
        final Object this$materialCode = this.getMaterialCode();
        final Object other$materialCode = other.getMaterialCode();
        if (this$materialCode == null ? other$materialCode != null : !this$materialCode.equals(other$materialCode)) return false;
        final Object this$provId = this.getProvId();
        final Object other$provId = other.getProvId();
        if (this$provId == null ? other$provId != null : !this$provId.equals(other$provId)) return false;
        final Object this$brandId = this.getBrandId();
        final Object other$brandId = other.getBrandId();
        if (this$brandId == null ? other$brandId != null : !this$brandId.equals(other$brandId)) return false;
        final Object this$brandName = this.getBrandName();
        final Object other$brandName = other.getBrandName();
        if (this$brandName == null ? other$brandName != null : !this$brandName.equals(other$brandName)) return false;
        final Object this$erpGoodType = this.getErpGoodType();
        final Object other$erpGoodType = other.getErpGoodType();
        if (this$erpGoodType == null ? other$erpGoodType != null : !this$erpGoodType.equals(other$erpGoodType)) return false;
        final Object this$erpGoodName = this.getErpGoodName();
        final Object other$erpGoodName = other.getErpGoodName();
        if (this$erpGoodName == null ? other$erpGoodName != null : !this$erpGoodName.equals(other$erpGoodName)) return false;
        final Object this$goodsName = this.getGoodsName();
        final Object other$goodsName = other.getGoodsName();
        if (this$goodsName == null ? other$goodsName != null : !this$goodsName.equals(other$goodsName)) return false;
        final Object this$goodsModel = this.getGoodsModel();
        final Object other$goodsModel = other.getGoodsModel();
        if (this$goodsModel == null ? other$goodsModel != null : !this$goodsModel.equals(other$goodsModel)) return false;
        final Object this$goodsColor = this.getGoodsColor();
        final Object other$goodsColor = other.getGoodsColor();
        if (this$goodsColor == null ? other$goodsColor != null : !this$goodsColor.equals(other$goodsColor)) return false;
        final Object this$goodsMemory = this.getGoodsMemory();
        final Object other$goodsMemory = other.getGoodsMemory();
        if (this$goodsMemory == null ? other$goodsMemory != null : !this$goodsMemory.equals(other$goodsMemory)) return false;
        final Object this$imsiFlag = this.getImsiFlag();
        final Object other$imsiFlag = other.getImsiFlag();
        if (this$imsiFlag == null ? other$imsiFlag != null : !this$imsiFlag.equals(other$imsiFlag)) return false;
        final Object this$negativeFlag = this.getNegativeFlag();
        final Object other$negativeFlag = other.getNegativeFlag();
        if (this$negativeFlag == null ? other$negativeFlag != null : !this$negativeFlag.equals(other$negativeFlag)) return false;
        final Object this$state = this.getState();
        final Object other$state = other.getState();
        if (this$state == null ? other$state != null : !this$state.equals(other$state)) return false;
        final Object this$reserve1 = this.getReserve1();
        final Object other$reserve1 = other.getReserve1();
        if (this$reserve1 == null ? other$reserve1 != null : !this$reserve1.equals(other$reserve1)) return false;
        final Object this$reserve2 = this.getReserve2();
        final Object other$reserve2 = other.getReserve2();
        if (this$reserve2 == null ? other$reserve2 != null : !this$reserve2.equals(other$reserve2)) return false;
        final Object this$reserve3 = this.getReserve3();
        final Object other$reserve3 = other.getReserve3();
        if (this$reserve3 == null ? other$reserve3 != null : !this$reserve3.equals(other$reserve3)) return false;
        final Object this$reserve4 = this.getReserve4();
        final Object other$reserve4 = other.getReserve4();
        if (this$reserve4 == null ? other$reserve4 != null : !this$reserve4.equals(other$reserve4)) return false;
        final Object this$reserve5 = this.getReserve5();
        final Object other$reserve5 = other.getReserve5();
        if (this$reserve5 == null ? other$reserve5 != null : !this$reserve5.equals(other$reserve5)) return false;
        final Object this$orderBy = this.getOrderBy();
        final Object other$orderBy = other.getOrderBy();
        if (this$orderBy == null ? other$orderBy != null : !this$orderBy.equals(other$orderBy)) return false;
        final Object this$storeId = this.getStoreId();
        final Object other$storeId = other.getStoreId();
        if (this$storeId == null ? other$storeId != null : !this$storeId.equals(other$storeId)) return false;
        final Object this$materialCodes = this.getMaterialCodes();
        final Object other$materialCodes = other.getMaterialCodes();
        // List equality goes element by element and depends on order, so [A, B] and [B, A] differ,
        // while two distinct empty lists match.
        if (this$materialCodes == null ? other$materialCodes != null : !this$materialCodes.equals(other$materialCodes)) return false;
        final Object this$barCode = this.getBarCode();
        final Object other$barCode = other.getBarCode();
        if (this$barCode == null ? other$barCode != null : !this$barCode.equals(other$barCode)) return false;
        // Reached only when all 23 compared fields matched.
        return true;
    }
    
    /**
     * Returns true for this class and any subclass. A subclass that adds state can override this
     * method so that it stops matching plain instances.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof ProvGoodsInfoPO;
    }
    
    /**
     * Folds each field's hash into an int accumulator, using the same fields in the same order as
     * equals, so objects that compare equal always get the same hash.
     */
    @Override
    public int hashCode() {
        // Multiplier applied before each field is added. int arithmetic wraps on overflow without
        // raising an error, and the hash simply continues from the wrapped value.
        final int PRIME = 59;
        int result = 1;
        final Object $seq = this.getSeq();
        // A null field adds the constant 43. With seq and materialCode both null, result goes
        // 1*59+43 = 102, then 102*59+43 = 6061.
        result = result * PRIME + ($seq == null ? 43 : $seq.hashCode());
        final Object $materialCode = this.getMaterialCode();
        result = result * PRIME + ($materialCode == null ? 43 : $materialCode.hashCode());
        final Object $provId = this.getProvId();
        result = result * PRIME + ($provId == null ? 43 : $provId.hashCode());
        final Object $brandId = this.getBrandId();
        result = result * PRIME + ($brandId == null ? 43 : $brandId.hashCode());
        final Object $brandName = this.getBrandName();
        result = result * PRIME + ($brandName == null ? 43 : $brandName.hashCode());
        final Object $erpGoodType = this.getErpGoodType();
        result = result * PRIME + ($erpGoodType == null ? 43 : $erpGoodType.hashCode());
        final Object $erpGoodName = this.getErpGoodName();
        result = result * PRIME + ($erpGoodName == null ? 43 : $erpGoodName.hashCode());
        final Object $goodsName = this.getGoodsName();
        result = result * PRIME + ($goodsName == null ? 43 : $goodsName.hashCode());
        final Object $goodsModel = this.getGoodsModel();
        result = result * PRIME + ($goodsModel == null ? 43 : $goodsModel.hashCode());
        final Object $goodsColor = this.getGoodsColor();
        result = result * PRIME + ($goodsColor == null ? 43 : $goodsColor.hashCode());
        final Object $goodsMemory = this.getGoodsMemory();
        result = result * PRIME + ($goodsMemory == null ? 43 : $goodsMemory.hashCode());
        final Object $imsiFlag = this.getImsiFlag();
        result = result * PRIME + ($imsiFlag == null ? 43 : $imsiFlag.hashCode());
        final Object $negativeFlag = this.getNegativeFlag();
        result = result * PRIME + ($negativeFlag == null ? 43 : $negativeFlag.hashCode());
        final Object $state = this.getState();
        result = result * PRIME + ($state == null ? 43 : $state.hashCode());
        final Object $reserve1 = this.getReserve1();
        result = result * PRIME + ($reserve1 == null ? 43 : $reserve1.hashCode());
        final Object $reserve2 = this.getReserve2();
        result = result * PRIME + ($reserve2 == null ? 43 : $reserve2.hashCode());
        final Object $reserve3 = this.getReserve3();
        result = result * PRIME + ($reserve3 == null ? 43 : $reserve3.hashCode());
        final Object $reserve4 = this.getReserve4();
        result = result * PRIME + ($reserve4 == null ? 43 : $reserve4.hashCode());
        final Object $reserve5 = this.getReserve5();
        result = result * PRIME + ($reserve5 == null ? 43 : $reserve5.hashCode());
        final Object $orderBy = this.getOrderBy();
        result = result * PRIME + ($orderBy == null ? 43 : $orderBy.hashCode());
        final Object $storeId = this.getStoreId();
        result = result * PRIME + ($storeId == null ? 43 : $storeId.hashCode());
        final Object $materialCodes = this.getMaterialCodes();
        // A List hash depends on element content and order. Mutating the list after storing this
        // object in a HashSet, or using it as a HashMap key, leaves it in a stale bucket where
        // lookups miss it.
        result = result * PRIME + ($materialCodes == null ? 43 : $materialCodes.hashCode());
        final Object $barCode = this.getBarCode();
        result = result * PRIME + ($barCode == null ? 43 : $barCode.hashCode());
        // Recomputed on every call with nothing cached, so the result always reflects the current
        // field values.
        return result;
    }
    
    /**
     * Builds text of the form ProvGoodsInfoPO(seq=..., ...) from the same 23 fields by string
     * concatenation.
     */
    @Override
    public String toString() {
        // Unset fields print as null, and the list prints through its own toString, for example
        // [A, B].
        return "ProvGoodsInfoPO(seq=" + this.getSeq() + ", materialCode=" + this.getMaterialCode() + ", provId=" + this.getProvId() + ", brandId=" + this.getBrandId() + ", brandName=" + this.getBrandName() + ", erpGoodType=" + this.getErpGoodType() + ", erpGoodName=" + this.getErpGoodName() + ", goodsName=" + this.getGoodsName() + ", goodsModel=" + this.getGoodsModel() + ", goodsColor=" + this.getGoodsColor() + ", goodsMemory=" + this.getGoodsMemory() + ", imsiFlag=" + this.getImsiFlag() + ", negativeFlag=" + this.getNegativeFlag() + ", state=" + this.getState() + ", reserve1=" + this.getReserve1() + ", reserve2=" + this.getReserve2() + ", reserve3=" + this.getReserve3() + ", reserve4=" + this.getReserve4() + ", reserve5=" + this.getReserve5() + ", orderBy=" + this.getOrderBy() + ", storeId=" + this.getStoreId() + ", materialCodes=" + this.getMaterialCodes() + ", barCode=" + this.getBarCode() + ")";
    }
}
