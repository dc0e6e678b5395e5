/*
 * Carries the input for a SKU stock creation step: a stock quantity, one goods-info object and a
 * list of per-shop SKU stock entries, on top of the shared request base. Callers fill it through
 * the setters and read it back through the getters. equals, hashCode and toString read the three
 * fields through those getters, so all three agree on what counts as the object's state.
 */
package com.zenronix.smc.service.busi.bo;

import com.zenronix.smc.api.base.SmcReqBaseBO;
import com.zenronix.smc.api.common.bo.SmcProvGoodsInfoBO;
import com.zenronix.smc.api.common.bo.SmcSkuStockBO;

import java.util.List;

public class SmcCreateSkuStockBusiReqBO extends SmcReqBaseBO {
    private static final long serialVersionUID = 4775796953612680570L;
    /**
     * Boxed, so null means unset; equals treats two null quantities as equal, and hashCode folds a
     * null in as 43.
     */
    private Long stockNum;
    private SmcProvGoodsInfoBO smcProvGoodsInfoBO;
    private List<SmcSkuStockBO> skuShopList;

    public Long getStockNum() {
        return this.stockNum;
    }

    public SmcProvGoodsInfoBO getSmcProvGoodsInfoBO() {
        return this.smcProvGoodsInfoBO;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller can change this request's state
     * through it, and equals and hashCode will see the change.
     */
    public List<SmcSkuStockBO> getSkuShopList() {
        return this.skuShopList;
    }

    public void setStockNum(final Long stockNum) {
        this.stockNum = stockNum;
    }

    public void setSmcProvGoodsInfoBO(final SmcProvGoodsInfoBO smcProvGoodsInfoBO) {
        this.smcProvGoodsInfoBO = smcProvGoodsInfoBO;
    }

   public void setSkuShopList(final List<SmcSkuStockBO> skuShopList) {
        this.skuShopList = skuShopList;
    }

    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof SmcCreateSkuStockBusiReqBO)) {
            return false;
        } else {
            SmcCreateSkuStockBusiReqBO other = (SmcCreateSkuStockBusiReqBO)o;
            // canEqual is asked of the other object, so a subclass that narrows canEqual refuses
            // equality in both directions and the relation stays symmetric.
            if (!other.canEqual(this)) {
                return false;
            } else {
                // Only these three fields are compared and the superclass equals is not consulted,
                // so two requests that differ only in inherited fields still compare equal.
                Object this$stockNum = this.getStockNum();
                Object other$stockNum = other.getStockNum();
                if (this$stockNum == null) {
                    if (other$stockNum != null) {
                        return false;
                    }
                } else if (!this$stockNum.equals(other$stockNum)) {
                    return false;
                }

                Object this$smcProvGoodsInfoBO = this.getSmcProvGoodsInfoBO();
                Object other$smcProvGoodsInfoBO = other.getSmcProvGoodsInfoBO();
                if (this$smcProvGoodsInfoBO == null) {
                    if (other$smcProvGoodsInfoBO != null) {
                        return false;
                    }
                } else if (!this$smcProvGoodsInfoBO.equals(other$smcProvGoodsInfoBO)) {
                    return false;
                }

                // List.equals compares element by element in order, so the same entries in a
                // different order make the requests unequal.
                Object this$skuShopList = this.getSkuShopList();
                Object other$skuShopList = other.getSkuShopList();
                if (this$skuShopList == null) {
                    if (other$skuShopList != null) {
                        return false;
                    }
                } else if (!this$skuShopList.equals(other$skuShopList)) {
                    return false;
                }

                return true;
            }
        }
    }

   protected boolean canEqual(final Object other) {
        return other instanceof SmcCreateSkuStockBusiReqBO;
    }

    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $stockNum = this.getStockNum();
        // Worked value with all three fields null: 1*59+43 = 102, then 102*59+43 = 6061, then
        // 6061*59+43 = 357642.
        result = result * 59 + ($stockNum == null ? 43 : $stockNum.hashCode());
        Object $smcProvGoodsInfoBO = this.getSmcProvGoodsInfoBO();
        result = result * 59 + ($smcProvGoodsInfoBO == null ? 43 : $smcProvGoodsInfoBO.hashCode());
        Object $skuShopList = this.getSkuShopList();
        result = result * 59 + ($skuShopList == null ? 43 : $skuShopList.hashCode());
        return result;
    }

    public String toString() {
        // Nested values print through their own toString, so the text for smcProvGoodsInfoBO and
        // the list depends on those classes; null fields print as null.
        return "SmcCreateSkuStockBusiReqBO(stockNum=" + this.getStockNum() + ", smcProvGoodsInfoBO=" + this.getSmcProvGoodsInfoBO() + ", skuShopList=" + this.getSkuShopList() + ")";
    }
}
