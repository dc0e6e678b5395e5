/*
 * Request for the quota check-and-calculate business step. It carries an operation type, shop id,
 * calculation mode, business type, external order number, supplier id and a list of SmcQuotaCalcBO
 * items on top of SmcReqBaseBO. Its getters and setters store and return values with no
 * validation. equals, hashCode and toString each walk the seven own fields in declaration order.
 * None of them reads inherited fields.
 */
package com.zenronix.smc.service.busi.bo;

import com.zenronix.smc.api.base.SmcReqBaseBO;
import com.zenronix.smc.api.common.bo.SmcQuotaCalcBO;

import java.util.List;

/**
 * <p>类名: SmcQuotaCheckAndCalcBusiReqBO.java .</p>
 */
public class SmcQuotaCheckAndCalcBusiReqBO extends SmcReqBaseBO {

    /**
     * A fixed serialVersionUID keeps serialized requests compatible while the field set stays the
     * same.
     */
    private static final long serialVersionUID = 1247584509897635637L;
    /**
     * 操作符
     */
    private String operType;
    /**
     * 商家ID
     */
    private Long shopId;
    /**
     * 额度计算方式
     */
    private String calcType;
    /**
     * 业务类型
     */
    private String busiType;
    /**
     * 外部业务订单号
     */
    private String extOrderId;
    /**
     * 供应商编号
     */
    private String provId;
    /**
     * sku列表
     */
    private List<SmcQuotaCalcBO> skuList;

    public String getOperType() {
        return operType;
    }

    public Long getShopId() {
        return shopId;
    }

    public String getCalcType() {
        return calcType;
    }

    public String getBusiType() {
        return busiType;
    }

    public String getExtOrderId() {
        return extOrderId;
    }

    public String getProvId() {
        return provId;
    }

    /**
     * This returns the stored list itself rather than a copy. Changes a caller makes to it alter
     * this request and its hash code.
     */
    public List<SmcQuotaCalcBO> getSkuList() {
        return skuList;
    }

    public void setOperType(final String operType) {
        this.operType = operType;
    }

    /**
     * shopId is a boxed Long, so it may be null; nothing here supplies a default.
     */
    public void setShopId(final Long shopId) {
        this.shopId = shopId;
    }

    public void setCalcType(final String calcType) {
        this.calcType = calcType;
    }

    public void setBusiType(final String busiType) {
        this.busiType = busiType;
    }

    public void setExtOrderId(final String extOrderId) {
        this.extOrderId = extOrderId;
    }

    public void setProvId(final String provId) {
        this.provId = provId;
    }

    /**
     * The caller's list reference is kept as is. A null list is accepted and equals only another
     * null list.
     */
    public void setSkuList(final List<SmcQuotaCalcBO> skuList) {
        this.skuList = skuList;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SmcQuotaCheckAndCalcBusiReqBO)) {
            return false;
        }
        final SmcQuotaCheckAndCalcBusiReqBO other = (SmcQuotaCheckAndCalcBusiReqBO) o;
        // canEqual is asked of the other object, so a subclass overriding it can decline a match
        // and keep equals symmetric.
        if (!other.canEqual((Object) this)) {
            return false;
        }
        final Object this$operType = this.getOperType();
        final Object other$operType = other.getOperType();
        // Fields are compared in declaration order. The first mismatch returns false without
        // reading the remaining fields, and two nulls count as a match.
        checkOperType:
        {
            if (this$operType == null) {
                if (other$operType == null) {
                    break checkOperType;
                }
            } else if (this$operType.equals(other$operType)) {
                // String.equals is case-sensitive, so operation types "ADD" and "add" differ.
                break checkOperType;
            }
            return false;
        }
        final Object this$shopId = this.getShopId();
        final Object other$shopId = other.getShopId();
        // Long values are compared by value, not by object identity.
        checkShopId:
        {
            if (this$shopId == null) {
                if (other$shopId == null) {
                    break checkShopId;
                }
            } else if (this$shopId.equals(other$shopId)) {
                break checkShopId;
            }
            return false;
        }
        final Object this$calcType = this.getCalcType();
        final Object other$calcType = other.getCalcType();
        checkCalcType:
        {
            if (this$calcType == null) {
                if (other$calcType == null) {
                    break checkCalcType;
                }
            } else if (this$calcType.equals(other$calcType)) {
                break checkCalcType;
            }
            return false;
        }
        final Object this$busiType = this.getBusiType();
        final Object other$busiType = other.getBusiType();
        checkBusiType:
        {
            if (this$busiType == null) {
                if (other$busiType == null) {
                    break checkBusiType;
                }
            } else if (this$busiType.equals(other$busiType)) {
                break checkBusiType;
            }
            return false;
        }
        final Object this$extOrderId = this.getExtOrderId();
        final Object other$extOrderId = other.getExtOrderId();
        checkExtOrderId:
        {
            if (this$extOrderId == null) {
                if (other$extOrderId == null) {
                    break checkExtOrderId;
                }
            } else if (this$extOrderId.equals(other$extOrderId)) {
                break checkExtOrderId;
            }
            return false;
        }
        final Object this$provId = this.getProvId();
        final Object other$provId = other.getProvId();
        checkProvId:
        {
            if (this$provId == null) {
                if (other$provId == null) {
                    break checkProvId;
                }
            } else if (this$provId.equals(other$provId)) {
                break checkProvId;
            }
            return false;
        }
        // The list is compared last and its result is returned directly.
        final Object this$skuList = this.getSkuList();
        final Object other$skuList = other.getSkuList();
        if (this$skuList == null) {
            if (other$skuList == null) {
                return true;
            }
        } else if (this$skuList.equals(other$skuList)) {
            return true;
        }
        return false;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof SmcQuotaCheckAndCalcBusiReqBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $operType = this.getOperType();
        // Each field adds result times 59 plus its hash, or 43 for null. With the first two fields
        // null the running value is 1*59+43=102, then 6061. Across seven fields the value usually
        // leaves int range and wraps, and the same inputs still give the same hash.
        result = result * 59 + (($operType == null) ? 43 : $operType.hashCode());
        final Object $shopId = this.getShopId();
        result = result * 59 + (($shopId == null) ? 43 : $shopId.hashCode());
        final Object $calcType = this.getCalcType();
        result = result * 59 + (($calcType == null) ? 43 : $calcType.hashCode());
        final Object $busiType = this.getBusiType();
        result = result * 59 + (($busiType == null) ? 43 : $busiType.hashCode());
        final Object $extOrderId = this.getExtOrderId();
        result = result * 59 + (($extOrderId == null) ? 43 : $extOrderId.hashCode());
        final Object $provId = this.getProvId();
        result = result * 59 + (($provId == null) ? 43 : $provId.hashCode());
        final Object $skuList = this.getSkuList();
        // List.hashCode combines element hashes in order, which matches the order-sensitive list
        // comparison in equals.
        result = result * 59 + (($skuList == null) ? 43 : $skuList.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // The list prints through its own toString, so each element shows as SmcQuotaCalcBO
        // renders itself, and null fields print as null.
        return "SmcQuotaCheckAndCalcBusiReqBO(operType=" + this.getOperType() + ", shopId=" + this.getShopId()
                + ", calcType=" + this.getCalcType() + ", busiType=" + this.getBusiType() + ", extOrderId="
                + this.getExtOrderId() + ", provId=" + this.getProvId() + ", skuList=" + this.getSkuList() + ")";
    }
}
