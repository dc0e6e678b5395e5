/*
 * Request for a quota check and calculation. It names the shop, the calculation and business
 * types, the province, the SCM channel, an external order number, a quota value, the SKUs involved
 * and a remark, added to whatever its base request type carries. Callers set the fields and pass
 * the object on, and nothing here checks or defaults them. Equality, hashing and the text form
 * cover these nine fields, each read through its getter.
 */
package com.zenronix.smc.service.atom.bo;

import com.zenronix.smc.api.base.SmcReqBaseBO;
import com.zenronix.smc.api.common.bo.SmcQuotaCalcBO;

import java.util.List;

public class SmcQuotaCheckAndCalcAtomReqBO extends SmcReqBaseBO {

    private static final long serialVersionUID = 1536729885184979268L;

    /**
     * 商城 ID
     */
    private Long shopId;

    /**
     * 计算类型
     */
    private String calcType;

    /**
     * 业务类型
     */
    private String busiType;

    /**
     * 省中心
     */
    private String provId;

    /**
     * SCM 渠道
     */
    private String scmCode;

    /**
     * 外部订单号
     */
    private String extOrderId;

    /**
     * 额度值
     */
    private Long quota;

    /**
     * sku 列表
     */
    private List<SmcQuotaCalcBO> skuList;

    /**
     * 备注
     */
    private String remark;

    public Long getShopId() {
        return shopId;
    }

    public String getCalcType() {
        return calcType;
    }

    public String getBusiType() {
        return busiType;
    }

    public String getProvId() {
        return provId;
    }

    public String getScmCode() {
        return scmCode;
    }

    public String getExtOrderId() {
        return extOrderId;
    }

    public Long getQuota() {
        return quota;
    }

    public List<SmcQuotaCalcBO> getSkuList() {
        return skuList;
    }

    public String getRemark() {
        return remark;
    }

    public void setShopId(final Long shopId) {
        this.shopId = shopId;
    }

    public void setCalcType(final String calcType) {
        this.calcType = calcType;
    }

    public void setBusiType(final String busiType) {
        this.busiType = busiType;
    }

    public void setProvId(final String provId) {
        this.provId = provId;
    }

    public void setScmCode(final String scmCode) {
        this.scmCode = scmCode;
    }

    public void setExtOrderId(final String extOrderId) {
        this.extOrderId = extOrderId;
    }

    public void setQuota(final Long quota) {
        this.quota = quota;
    }

    /**
     * Keeps the list that is passed in, not a copy. Later changes to that list show up here and in
     * equals and hashCode.
     */
    public void setSkuList(final List<SmcQuotaCalcBO> skuList) {
        this.skuList = skuList;
    }

    public void setRemark(final String remark) {
        this.remark = remark;
    }

    /**
     * Compares the nine fields one by one in declaration order and stops at the first mismatch.
     * Null matches only null. skuList matches only when both lists hold equal elements in the same
     * order, so the same SKUs in a different order make the two requests unequal.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SmcQuotaCheckAndCalcAtomReqBO)) {
            return false;
        }
        final SmcQuotaCheckAndCalcAtomReqBO other = (SmcQuotaCheckAndCalcAtomReqBO) o;
        // Lets a subclass refuse equality with a plain instance through its own canEqual, which
        // keeps equals symmetric.
        if (!other.canEqual((Object) this)) {
            return false;
        }
        final Object this$shopId = this.getShopId();
        final Object other$shopId = other.getShopId();
        if (this$shopId == null ? other$shopId != null : !this$shopId.equals(other$shopId)) {
            return false;
        }
        final Object this$calcType = this.getCalcType();
        final Object other$calcType = other.getCalcType();
        if (this$calcType == null ? other$calcType != null : !this$calcType.equals(other$calcType)) {
            return false;
        }
        final Object this$busiType = this.getBusiType();
        final Object other$busiType = other.getBusiType();
        if (this$busiType == null ? other$busiType != null : !this$busiType.equals(other$busiType)) {
            return false;
        }
        final Object this$provId = this.getProvId();
        final Object other$provId = other.getProvId();
        if (this$provId == null ? other$provId != null : !this$provId.equals(other$provId)) {
            return false;
        }
        final Object this$scmCode = this.getScmCode();
        final Object other$scmCode = other.getScmCode();
        if (this$scmCode == null ? other$scmCode != null : !this$scmCode.equals(other$scmCode)) {
            return false;
        }
        final Object this$extOrderId = this.getExtOrderId();
        final Object other$extOrderId = other.getExtOrderId();
        if (this$extOrderId == null ? other$extOrderId != null : !this$extOrderId.equals(other$extOrderId)) {
            return false;
        }
        final Object this$quota = this.getQuota();
        final Object other$quota = other.getQuota();
        if (this$quota == null ? other$quota != null : !this$quota.equals(other$quota)) {
            return false;
        }
        final Object this$skuList = this.getSkuList();
        final Object other$skuList = other.getSkuList();
        if (this$skuList == null ? other$skuList != null : !this$skuList.equals(other$skuList)) {
            return false;
        }
        final Object this$remark = this.getRemark();
        final Object other$remark = other.getRemark();
        if (this$remark == null ? other$remark != null : !this$remark.equals(other$remark)) {
            return false;
        }
        return true;
    }

    /**
     * Hook for equals above. A subclass that adds fields should override it so that it accepts
     * only its own type.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof SmcQuotaCheckAndCalcAtomReqBO;
    }

    /**
     * Uses the same field order as equals, with 59 as the multiplier and 43 for a null field.
     * skuList adds the list's own hash, which depends on element order. For example, shopId 7 and
     * calcType null give 1*59+7 = 66 and then 66*59+43 = 3937. Overflow wraps silently.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;

        final Object $shopId = this.getShopId();
        result = result * PRIME + ($shopId == null ? 43 : $shopId.hashCode());
        final Object $calcType = this.getCalcType();
        result = result * PRIME + ($calcType == null ? 43 : $calcType.hashCode());
        final Object $busiType = this.getBusiType();
        result = result * PRIME + ($busiType == null ? 43 : $busiType.hashCode());
        final Object $provId = this.getProvId();
        result = result * PRIME + ($provId == null ? 43 : $provId.hashCode());
        final Object $scmCode = this.getScmCode();
        result = result * PRIME + ($scmCode == null ? 43 : $scmCode.hashCode());
        final Object $extOrderId = this.getExtOrderId();
        result = result * PRIME + ($extOrderId == null ? 43 : $extOrderId.hashCode());
        final Object $quota = this.getQuota();
        result = result * PRIME + ($quota == null ? 43 : $quota.hashCode());
        final Object $skuList = this.getSkuList();
        result = result * PRIME + ($skuList == null ? 43 : $skuList.hashCode());
        final Object $remark = this.getRemark();
        result = result * PRIME + ($remark == null ? 43 : $remark.hashCode());
        return result;
    }

    /**
     * skuList is printed through the list's own toString, so each SKU appears in whatever form its
     * class gives. Null fields print as null.
     */
    @Override
    public String toString() {
        return "SmcQuotaCheckAndCalcAtomReqBO(shopId=" + this.getShopId() + ", calcType=" + this.getCalcType() + ", busiType=" + this.getBusiType() + ", provId=" + this.getProvId() + ", scmCode=" + this.getScmCode() + ", extOrderId=" + this.getExtOrderId() + ", quota=" + this.getQuota() + ", skuList=" + this.getSkuList() + ", remark=" + this.getRemark() + ")";
    }
}
