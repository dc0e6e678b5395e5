/*
 * Carries one item's record keyed by an IMSI string: SKU identifiers, descriptive product
 * attributes, a price held both as a Long and as a String, a storehouse id, and type and flag
 * strings. It is a plain mutable bean whose fields are written only through setters and read
 * through getters. equals, hashCode and toString read every field through those getters, not
 * directly. Equality and hashing cover all sixteen fields, so two instances match only when each
 * field is equal or both are null. It implements Serializable and routes skuPrice through a custom
 * Jackson serializer, so it can travel both through Java serialization and as JSON.
 */
package com.zenronix.smc.api.common.bo;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.zenronix.smc.api.util.LongJsonSerializer;

import java.io.Serializable;

public class SmcImsiSkuIdBO implements Serializable {

    /**
     * Fixed version id checked by Java serialization: while it stays the same, streams written
     * before a field change can still be read, but changing it makes older serialized instances
     * fail with InvalidClassException.
     */
    private static final long serialVersionUID = 283875171918410780L;


    private String imsi;

    /**
     * A boxed Long, so it may be null; equals compares it through Long.equals, which matches on
     * numeric value rather than on object identity.
     */
    private Long skuId;

    private String extSkuId;

    private String measureName;

    private String materialId;

    private String skuName;

    private String mfgSku;

    private String brandName;

    private String color;

    private String ram;

    /**
     * Jackson writes this field with LongJsonSerializer instead of its default Long handling,
     * while skuId, the other Long field, keeps the default; skuPrice and skuPriceStr are set
     * separately and nothing here keeps them in agreement.
     */
    @JsonSerialize(using = LongJsonSerializer.class)
    private Long skuPrice;

    private String skuPriceStr;

    private String configure;


    /**
     * Held as a String here but as a Long in SmcImsiStoreIdBO, so copying a storehouse id between
     * the two beans needs an explicit conversion.
     */
    private String storehouseId;

    private String erpGoodsTypeStr;

    /**
     * Kept as a String rather than a boolean, so equals and hashCode treat it as exact text:
     * values that differ only in case or whitespace count as different.
     */
    private String isB2bSaled;



    public String getImsi(){
        return imsi;
    }
    public Long getSkuId(){
        return skuId;
    }
    public String getExtSkuId(){
        return extSkuId;
    }
    public String getMeasureName(){
        return measureName;
    }
    public String getMaterialId(){
        return materialId;
    }
    public String getSkuName(){
        return skuName;
    }
    public String getMfgSku(){
        return mfgSku;
    }
    public String getBrandName(){
        return brandName;
    }
    public String getColor(){
        return color;
    }
    public String getRam(){
        return ram;
    }
    public Long getSkuPrice(){
        return skuPrice;
    }
    public String getSkuPriceStr(){
        return skuPriceStr;
    }
    public String getConfigure(){
        return configure;
    }
    public String getStorehouseId(){
        return storehouseId;
    }
    public String getErpGoodsTypeStr(){
        return erpGoodsTypeStr;
    }
    public String getIsB2bSaled(){
        return isB2bSaled;
    }

    /**
     * Setters store the given reference as is, with no validation, and accept null; because every
     * field feeds hashCode, changing an instance while it is a HashMap key or HashSet element
     * leaves it in the wrong bucket, and lookups then miss it.
     */
    public void setImsi(final String imsi){
        this.imsi = imsi;
    }

    public void setSkuId(final Long skuId){
        this.skuId = skuId;
    }

    public void setExtSkuId(final String extSkuId){
        this.extSkuId = extSkuId;
    }

    public void setMeasureName(final String measureName){
        this.measureName = measureName;
    }

    public void setMaterialId(final String materialId){
        this.materialId = materialId;
    }

    public void setSkuName(final String skuName){
        this.skuName = skuName;
    }

    public void setMfgSku(final String mfgSku){
        this.mfgSku = mfgSku;
    }

    public void setBrandName(final String brandName){
        this.brandName = brandName;
    }

    public void setColor(final String color){
        this.color = color;
    }

    public void setRam(final String ram){
        this.ram = ram;
    }

    public void setSkuPrice(final Long skuPrice){
        this.skuPrice = skuPrice;
    }

    public void setSkuPriceStr(final String skuPriceStr){
        this.skuPriceStr = skuPriceStr;
    }

    public void setConfigure(final String configure){
        this.configure = configure;
    }

    public void setStorehouseId(final String storehouseId){
        this.storehouseId = storehouseId;
    }

    public void setErpGoodsTypeStr(final String erpGoodsTypeStr){
        this.erpGoodsTypeStr = erpGoodsTypeStr;
    }

    public void setIsB2bSaled(final String isB2bSaled){
        this.isB2bSaled = isB2bSaled;
    }


    @Override
    public boolean equals(final Object o) {
        // Identity shortcut: an instance always equals itself without any field being compared.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false instead of throwing.
        if (!(o instanceof SmcImsiSkuIdBO)) return false;
        final SmcImsiSkuIdBO other = (SmcImsiSkuIdBO) o;
        // Asks the other object whether it accepts this one: a subclass that overrides canEqual to
        // require its own type then refuses equality in both directions, which keeps equals
        // symmetric.
        if (!other.canEqual((Object) this)) return false;
        final Object this$imsi = this.getImsi();
        final Object other$imsi = other.getImsi();
        // Null-safe comparison used for every field below: two nulls count as equal, one null
        // against a value does not, and otherwise the field's own equals decides; the method
        // returns false at the first field that differs.
        if (this$imsi == null ? other$imsi != null : !this$imsi.equals(other$imsi)) return false;
        final Object this$skuId = this.getSkuId();
        final Object other$skuId = other.getSkuId();
        if (this$skuId == null ? other$skuId != null : !this$skuId.equals(other$skuId)) return false;
        final Object this$extSkuId = this.getExtSkuId();
        final Object other$extSkuId = other.getExtSkuId();
        if (this$extSkuId == null ? other$extSkuId != null : !this$extSkuId.equals(other$extSkuId)) return false;
        final Object this$measureName = this.getMeasureName();
        final Object other$measureName = other.getMeasureName();
        if (this$measureName == null ? other$measureName != null : !this$measureName.equals(other$measureName)) return false;
        final Object this$materialId = this.getMaterialId();
        final Object other$materialId = other.getMaterialId();
        if (this$materialId == null ? other$materialId != null : !this$materialId.equals(other$materialId)) return false;
        final Object this$skuName = this.getSkuName();
        final Object other$skuName = other.getSkuName();
        if (this$skuName == null ? other$skuName != null : !this$skuName.equals(other$skuName)) return false;
        final Object this$mfgSku = this.getMfgSku();
        final Object other$mfgSku = other.getMfgSku();
        if (this$mfgSku == null ? other$mfgSku != null : !this$mfgSku.equals(other$mfgSku)) return false;
        final Object this$brandName = this.getBrandName();
        final Object other$brandName = other.getBrandName();
        if (this$brandName == null ? other$brandName != null : !this$brandName.equals(other$brandName)) return false;
        final Object this$color = this.getColor();
        final Object other$color = other.getColor();
        if (this$color == null ? other$color != null : !this$color.equals(other$color)) return false;
        final Object this$ram = this.getRam();
        final Object other$ram = other.getRam();
        if (this$ram == null ? other$ram != null : !this$ram.equals(other$ram)) return false;
        final Object this$skuPrice = this.getSkuPrice();
        final Object other$skuPrice = other.getSkuPrice();
        // Two separate Long objects holding the same price compare equal here, but a price of 5
        // against a null price does not.
        if (this$skuPrice == null ? other$skuPrice != null : !this$skuPrice.equals(other$skuPrice)) return false;
        final Object this$skuPriceStr = this.getSkuPriceStr();
        final Object other$skuPriceStr = other.getSkuPriceStr();
        if (this$skuPriceStr == null ? other$skuPriceStr != null : !this$skuPriceStr.equals(other$skuPriceStr))
            return false;
        final Object this$configure = this.getConfigure();
        final Object other$configure = other.getConfigure();
        if (this$configure == null ? other$configure != null : !this$configure.equals(other$configure)) return false;
        final Object this$storehouseId = this.getStorehouseId();
        final Object other$storehouseId = other.getStorehouseId();
        if (this$storehouseId == null ? other$storehouseId != null : !this$storehouseId.equals(other$storehouseId))
            return false;
        final Object this$erpGoodsTypeStr = this.getErpGoodsTypeStr();
        final Object other$erpGoodsTypeStr = other.getErpGoodsTypeStr();
        if (this$erpGoodsTypeStr == null ? other$erpGoodsTypeStr != null : !this$erpGoodsTypeStr.equals(other$erpGoodsTypeStr))
            return false;
        final Object this$isB2bSaled = this.getIsB2bSaled();
        final Object other$isB2bSaled = other.getIsB2bSaled();
        if (this$isB2bSaled == null ? other$isB2bSaled != null : !this$isB2bSaled.equals(other$isB2bSaled))
            return false;
        // Reached only when all sixteen fields have matched.
        return true;
    }

    /**
     * Base rule accepts any SmcImsiSkuIdBO, subclasses included; a subclass that adds fields to
     * equals should override this too.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof SmcImsiSkuIdBO;
    }

    @Override
    public int hashCode() {
        // Starts at 1 and, for each field in declaration order, multiplies by 59 and adds that
        // field's hash, or 43 when the field is null. For example, a null imsi gives 1*59+43 = 102
        // after the first step. Over sixteen fields the int arithmetic overflows and wraps
        // silently, which does not matter for hashing.
        final int PRIME = 59;
        int result = 1;
        final Object $imsi = this.getImsi();
        result = result * PRIME + ($imsi == null ? 43 : $imsi.hashCode());
        final Object $skuId = this.getSkuId();
        result = result * PRIME + ($skuId == null ? 43 : $skuId.hashCode());
        final Object $extSkuId = this.getExtSkuId();
        result = result * PRIME + ($extSkuId == null ? 43 : $extSkuId.hashCode());
        final Object $measureName = this.getMeasureName();
        result = result * PRIME + ($measureName == null ? 43 : $measureName.hashCode());
        final Object $materialId = this.getMaterialId();
        result = result * PRIME + ($materialId == null ? 43 : $materialId.hashCode());
        final Object $skuName = this.getSkuName();
        result = result * PRIME + ($skuName == null ? 43 : $skuName.hashCode());
        final Object $mfgSku = this.getMfgSku();
        result = result * PRIME + ($mfgSku == null ? 43 : $mfgSku.hashCode());
        final Object $brandName = this.getBrandName();
        result = result * PRIME + ($brandName == null ? 43 : $brandName.hashCode());
        final Object $color = this.getColor();
        result = result * PRIME + ($color == null ? 43 : $color.hashCode());
        final Object $ram = this.getRam();
        result = result * PRIME + ($ram == null ? 43 : $ram.hashCode());
        final Object $skuPrice = this.getSkuPrice();
        result = result * PRIME + ($skuPrice == null ? 43 : $skuPrice.hashCode());
        final Object $skuPriceStr = this.getSkuPriceStr();
        result = result * PRIME + ($skuPriceStr == null ? 43 : $skuPriceStr.hashCode());
        final Object $configure = this.getConfigure();
        result = result * PRIME + ($configure == null ? 43 : $configure.hashCode());
        final Object $storehouseId = this.getStorehouseId();
        result = result * PRIME + ($storehouseId == null ? 43 : $storehouseId.hashCode());
        final Object $erpGoodsTypeStr = this.getErpGoodsTypeStr();
        result = result * PRIME + ($erpGoodsTypeStr == null ? 43 : $erpGoodsTypeStr.hashCode());
        final Object $isB2bSaled = this.getIsB2bSaled();
        result = result * PRIME + ($isB2bSaled == null ? 43 : $isB2bSaled.hashCode());
        // Built from exactly the fields that equals compares, so equal instances always get equal
        // hash codes.
        return result;
    }

    @Override
    public String toString() {
        // Lists every field, in declaration order. Null fields print as the text null, and the
        // output includes the IMSI and all other values whenever an instance is logged.
        return "SmcImsiSkuIdBO(imsi=" + this.getImsi() + ", skuId=" + this.getSkuId() + ", extSkuId=" + this.getExtSkuId() + ", measureName=" + this.getMeasureName() + ", materialId=" + this.getMaterialId() + ", skuName=" + this.getSkuName() + ", mfgSku=" + this.getMfgSku() + ", brandName=" + this.getBrandName() + ", color=" + this.getColor() + ", ram=" + this.getRam() + ", skuPrice=" + this.getSkuPrice() + ", skuPriceStr=" + this.getSkuPriceStr() + ", configure=" + this.getConfigure() + ", storehouseId=" + this.getStorehouseId() + ", erpGoodsTypeStr=" + this.getErpGoodsTypeStr() + ", isB2bSaled=" + this.getIsB2bSaled() + ")";
    }
}
