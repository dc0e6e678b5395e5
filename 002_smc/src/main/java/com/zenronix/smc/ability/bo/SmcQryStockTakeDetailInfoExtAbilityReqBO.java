/*
 * Holds the criteria for looking up stocktake detail data: a stocktake number, a storehouse id and
 * name, a SKU id, two Boolean switches, and a sync date kept as text. It adds these seven nullable
 * fields to SmcReqBaseBO with plain accessors. equals, hashCode and toString each cover all seven
 * in declaration order and ignore inherited fields.
 */
package com.zenronix.smc.ability.bo;

import com.zenronix.smc.api.base.SmcReqBaseBO;

public class SmcQryStockTakeDetailInfoExtAbilityReqBO extends SmcReqBaseBO {
    /**
     * Fixed so that serialized requests stay compatible; changing it makes instances written under
     * the old value fail to deserialize.
     */
    private static final long serialVersionUID = -3983343192001606969L;
    private String stocktakeNo;
    private Long storehouseId;
    private String stockhouseName;
    private Long skuId;
    /**
     * A boxed Boolean, so null, false and true are three distinct states for equals and for
     * hashCode (43, 1237 and 1231); unboxing a null value throws NullPointerException.
     */
    private Boolean onlyDiff;
    private Boolean showNoDiff;
    /**
     * Kept as a String, so equality is exact text comparison; two strings for the same moment
     * written in different formats make requests unequal, and no parsing or format check happens
     * here.
     */
    private String syncDate;

    public String getStocktakeNo() {
        return this.stocktakeNo;
    }

    public Long getStorehouseId() {
        return this.storehouseId;
    }

    public String getStockhouseName() {
        return this.stockhouseName;
    }

    public Long getSkuId() {
        return this.skuId;
    }

    public Boolean getOnlyDiff() {
        return this.onlyDiff;
    }

    public Boolean getShowNoDiff() {
        return this.showNoDiff;
    }

    public String getSyncDate() {
        return this.syncDate;
    }

    public void setStocktakeNo(final String stocktakeNo) {
        this.stocktakeNo = stocktakeNo;
    }

    public void setStorehouseId(final Long storehouseId) {
        this.storehouseId = storehouseId;
    }

    public void setStockhouseName(final String stockhouseName) {
        this.stockhouseName = stockhouseName;
    }

    public void setSkuId(final Long skuId) {
        this.skuId = skuId;
    }

    public void setOnlyDiff(final Boolean onlyDiff) {
        this.onlyDiff = onlyDiff;
    }

    public void setShowNoDiff(final Boolean showNoDiff) {
        this.showNoDiff = showNoDiff;
    }

    public void setSyncDate(final String syncDate) {
        this.syncDate = syncDate;
    }

    /**
     * Uses the same order as the other request types: identity, then type, then the other side's
     * canEqual, then each field in declaration order. Each labelled block breaks out when a pair
     * matches (both null, or equals returns true) and otherwise falls through to return false. For
     * example, stocktakeNo "X" against null takes the else branch, "X".equals(null) is false, and
     * the method returns false.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SmcQryStockTakeDetailInfoExtAbilityReqBO)) {
            return false;
        }
        final SmcQryStockTakeDetailInfoExtAbilityReqBO other = (SmcQryStockTakeDetailInfoExtAbilityReqBO) o;
        if (!other.canEqual(this)) {
            return false;
        }
        final Object this$stocktakeNo = this.getStocktakeNo();
        final Object other$stocktakeNo = other.getStocktakeNo();
        Label_0089:
        {
            if (this$stocktakeNo == null) {
                if (other$stocktakeNo == null) {
                    break Label_0089;
                }
            } else if (this$stocktakeNo.equals(other$stocktakeNo)) {
                break Label_0089;
            }
            return false;
        }
        // storehouseId and skuId are Long, so Long.equals matches only another Long with the same
        // value.
        final Object this$storehouseId = this.getStorehouseId();
        final Object other$storehouseId = other.getStorehouseId();
        Label_0126:
        {
            if (this$storehouseId == null) {
                if (other$storehouseId == null) {
                    break Label_0126;
                }
            } else if (this$storehouseId.equals(other$storehouseId)) {
                break Label_0126;
            }
            return false;
        }
        final Object this$stockhouseName = this.getStockhouseName();
        final Object other$stockhouseName = other.getStockhouseName();
        Label_0163:
        {
            if (this$stockhouseName == null) {
                if (other$stockhouseName == null) {
                    break Label_0163;
                }
            } else if (this$stockhouseName.equals(other$stockhouseName)) {
                break Label_0163;
            }
            return false;
        }
        final Object this$skuId = this.getSkuId();
        final Object other$skuId = other.getSkuId();
        Label_0200:
        {
            if (this$skuId == null) {
                if (other$skuId == null) {
                    break Label_0200;
                }
            } else if (this$skuId.equals(other$skuId)) {
                break Label_0200;
            }
            return false;
        }
        final Object this$onlyDiff = this.getOnlyDiff();
        final Object other$onlyDiff = other.getOnlyDiff();
        Label_0237:
        {
            if (this$onlyDiff == null) {
                if (other$onlyDiff == null) {
                    break Label_0237;
                }
            } else if (this$onlyDiff.equals(other$onlyDiff)) {
                break Label_0237;
            }
            return false;
        }
        final Object this$showNoDiff = this.getShowNoDiff();
        final Object other$showNoDiff = other.getShowNoDiff();
        Label_0274:
        {
            if (this$showNoDiff == null) {
                if (other$showNoDiff == null) {
                    break Label_0274;
                }
            } else if (this$showNoDiff.equals(other$showNoDiff)) {
                break Label_0274;
            }
            return false;
        }
        // The last field needs no labelled block; a match here returns true directly, and this is
        // the only point where equals returns true after the field checks.
        final Object this$syncDate = this.getSyncDate();
        final Object other$syncDate = other.getSyncDate();
        if (this$syncDate == null) {
            if (other$syncDate == null) {
                return true;
            }
        } else if (this$syncDate.equals(other$syncDate)) {
            return true;
        }
        return false;
    }

    /**
     * Called on the other operand by equals so that a subclass can refuse to equal plain
     * instances, which keeps equality symmetric.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof SmcQryStockTakeDetailInfoExtAbilityReqBO;
    }

    /**
     * Uses the same multiplier of 59 and the value 43 for null over the seven fields; an all-null
     * request starts 1*59 + 43 = 102, then 102*59 + 43 = 6061, and continues through the other
     * five fields.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $stocktakeNo = this.getStocktakeNo();
        result = result * 59 + (($stocktakeNo == null) ? 43 : $stocktakeNo.hashCode());
        final Object $storehouseId = this.getStorehouseId();
        result = result * 59 + (($storehouseId == null) ? 43 : $storehouseId.hashCode());
        final Object $stockhouseName = this.getStockhouseName();
        result = result * 59 + (($stockhouseName == null) ? 43 : $stockhouseName.hashCode());
        final Object $skuId = this.getSkuId();
        result = result * 59 + (($skuId == null) ? 43 : $skuId.hashCode());
        final Object $onlyDiff = this.getOnlyDiff();
        result = result * 59 + (($onlyDiff == null) ? 43 : $onlyDiff.hashCode());
        final Object $showNoDiff = this.getShowNoDiff();
        result = result * 59 + (($showNoDiff == null) ? 43 : $showNoDiff.hashCode());
        final Object $syncDate = this.getSyncDate();
        result = result * 59 + (($syncDate == null) ? 43 : $syncDate.hashCode());
        return result;
    }

    /**
     * Lists the seven declared fields through their getters; fields inherited from SmcReqBaseBO
     * are not printed.
     */
    @Override
    public String toString() {
        return "SmcQryStockTakeDetailInfoExtAbilityReqBO(stocktakeNo=" + this.getStocktakeNo() + ", storehouseId=" + this.getStorehouseId() + ", stockhouseName=" + this.getStockhouseName() + ", skuId=" + this.getSkuId() + ", onlyDiff=" + this.getOnlyDiff() + ", showNoDiff=" + this.getShowNoDiff() + ", syncDate=" + this.getSyncDate() + ")";
    }
}
