/*
 * Holds a logical-transfer request: a logical warehouse id, an operation type as text and a list
 * of goods entries. equals, hashCode and toString use these three fields in that order, and since
 * none of them calls its super version, no inherited state is involved.
 */
package com.zenronix.smc.ability.bo;

import com.zenronix.newretail.bo.UserInfoBaseBO;

import java.util.List;

public class ScmStockLogicalTransferAbilityReqBO extends UserInfoBaseBO {
    private Long logicalWhId;
    private String operType;
    /**
     * The setter keeps the caller's list itself, so later changes to that list show through
     * getGoods, equality and the hash.
     */
    private List<ScmStockTransferGoodBO> goods;

    public Long getLogicalWhId() {
        return this.logicalWhId;
    }

    public String getOperType() {
        return this.operType;
    }

    public List<ScmStockTransferGoodBO> getGoods() {
        return this.goods;
    }

    public void setLogicalWhId(final Long logicalWhId) {
        this.logicalWhId = logicalWhId;
    }

    public void setOperType(final String operType) {
        this.operType = operType;
    }

    public void setGoods(final List<ScmStockTransferGoodBO> goods) {
        this.goods = goods;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ScmStockLogicalTransferAbilityReqBO)) {
            return false;
        }
        final ScmStockLogicalTransferAbilityReqBO other = (ScmStockLogicalTransferAbilityReqBO) o;
        if (!other.canEqual((Object) this)) {
            return false;
        }
        final Object this$logicalWhId = this.getLogicalWhId();
        final Object other$logicalWhId = other.getLogicalWhId();
        // A match or two nulls breaks out of the labeled block to the next field; anything else
        // falls through to return false.
        logicalWhIdCheck:
        {
            if (this$logicalWhId == null) {
                if (other$logicalWhId == null) {
                    break logicalWhIdCheck;
                }
            } else if (this$logicalWhId.equals(other$logicalWhId)) {
                break logicalWhIdCheck;
            }
            return false;
        }
        final Object this$operType = this.getOperType();
        final Object other$operType = other.getOperType();
        operTypeCheck:
        {
            if (this$operType == null) {
                if (other$operType == null) {
                    break operTypeCheck;
                }
            } else if (this$operType.equals(other$operType)) {
                break operTypeCheck;
            }
            return false;
        }
        // The goods lists compare by List.equals, so they match only with the same size and
        // pairwise-equal entries in the same order; an empty list and a null list differ.
        final Object this$goods = this.getGoods();
        final Object other$goods = other.getGoods();
        if (this$goods == null) {
            if (other$goods == null) {
                return true;
            }
        } else if (this$goods.equals(other$goods)) {
            return true;
        }
        return false;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof ScmStockLogicalTransferAbilityReqBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        // Each field multiplies the running value by 59 and adds its hash or 43 for null; with all
        // three fields null the result runs 102, 6061 and ends at 357642.
        final Object $logicalWhId = this.getLogicalWhId();
        result = result * 59 + (($logicalWhId == null) ? 43 : $logicalWhId.hashCode());
        final Object $operType = this.getOperType();
        result = result * 59 + (($operType == null) ? 43 : $operType.hashCode());
        final Object $goods = this.getGoods();
        result = result * 59 + (($goods == null) ? 43 : $goods.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // The goods list is printed through its own toString.
        return "ScmStockLogicalTransferAbilityReqBO(logicalWhId=" + this.getLogicalWhId() + ", operType=" + this.getOperType() + ", goods=" + this.getGoods() + ")";
    }
}
