/*
 * Holds an IMSI's storehouse placement: the storehouse id as a Long, a state kept in two
 * separately set strings, and a material code. It is a mutable Serializable bean whose equals,
 * hashCode and toString read all five fields through the getters. It uses the same null-safe
 * comparison and 59/43 hashing as SmcImsiSkuIdBO.
 */
package com.zenronix.smc.api.common.bo;

import java.io.Serializable;

public class SmcImsiStoreIdBO implements Serializable {

    private static final long serialVersionUID = -7545051913224380075L;


    private String imsi;

    /**
     * A Long here, unlike the String storehouseId in SmcImsiSkuIdBO, so moving a value between the
     * two beans needs a conversion.
     */
    private Long storehouseId;

    /**
     * imsiState and imsiStateStr have separate setters, and nothing here keeps them consistent;
     * equals compares each on its own.
     */
    private String imsiState;

    private String materialCode;

    private String imsiStateStr;

    public String getImsi(){
        return imsi;
    }

    public void setImsi(final String imsi){
        this.imsi = imsi;
    }

    public Long getStorehouseId(){
        return storehouseId;
    }

    public void setStorehouseId(final Long storehouseId){
        this.storehouseId = storehouseId;
    }

    public String getImsiState(){
        return imsiState;
    }

    public void setImsiState(final String imsiState){
        this.imsiState = imsiState;
    }

    public String getMaterialCode(){
        return materialCode;
    }

    public void setMaterialCode(final String materialCode){
        this.materialCode = materialCode;
    }

    public String getImsiStateStr(){
        return imsiStateStr;
    }

    public void setImsiStateStr(final String imsiStateStr){
        this.imsiStateStr = imsiStateStr;
    }


    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof SmcImsiStoreIdBO)) return false;
        final SmcImsiStoreIdBO other = (SmcImsiStoreIdBO) o;
        // A subclass can override canEqual to refuse equality with this base type in both
        // directions, keeping equals symmetric.
        if (!other.canEqual((Object) this)) return false;
        final Object this$imsi = this.getImsi();
        final Object other$imsi = other.getImsi();
        if (this$imsi == null ? other$imsi != null : !this$imsi.equals(other$imsi)) return false;
        final Object this$storehouseId = this.getStorehouseId();
        final Object other$storehouseId = other.getStorehouseId();
        if (this$storehouseId == null ? other$storehouseId != null : !this$storehouseId.equals(other$storehouseId))
            return false;
        final Object this$imsiState = this.getImsiState();
        final Object other$imsiState = other.getImsiState();
        if (this$imsiState == null ? other$imsiState != null : !this$imsiState.equals(other$imsiState)) return false;
        final Object this$materialCode = this.getMaterialCode();
        final Object other$materialCode = other.getMaterialCode();
        if (this$materialCode == null ? other$materialCode != null : !this$materialCode.equals(other$materialCode))
            return false;
        final Object this$imsiStateStr = this.getImsiStateStr();
        final Object other$imsiStateStr = other.getImsiStateStr();
        if (this$imsiStateStr == null ? other$imsiStateStr != null : !this$imsiStateStr.equals(other$imsiStateStr))
            return false;
        // Reached only when all five fields are equal or both null.
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof SmcImsiStoreIdBO;
    }

    @Override
    public int hashCode() {
        // Worked example with every field null: 1, then 102, 6061, 357642, 21100921 and finally
        // 1244954382, which still fits in an int without overflow.
        final int PRIME = 59;
        int result = 1;
        final Object $imsi = this.getImsi();
        result = result * PRIME + ($imsi == null ? 43 : $imsi.hashCode());
        final Object $storehouseId = this.getStorehouseId();
        result = result * PRIME + ($storehouseId == null ? 43 : $storehouseId.hashCode());
        final Object $imsiState = this.getImsiState();
        result = result * PRIME + ($imsiState == null ? 43 : $imsiState.hashCode());
        final Object $materialCode = this.getMaterialCode();
        result = result * PRIME + ($materialCode == null ? 43 : $materialCode.hashCode());
        final Object $imsiStateStr = this.getImsiStateStr();
        result = result * PRIME + ($imsiStateStr == null ? 43 : $imsiStateStr.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Null fields print as the text null, and the IMSI appears in full.
        return "SmcImsiStoreIdBO(imsi=" + this.getImsi() + ", storehouseId=" + this.getStorehouseId() + ", imsiState=" + this.getImsiState() + ", materialCode=" + this.getMaterialCode() + ", imsiStateStr=" + this.getImsiStateStr() + ")";
    }
}
