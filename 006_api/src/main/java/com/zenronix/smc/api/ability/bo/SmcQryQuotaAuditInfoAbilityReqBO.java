/*
 * Paged request for the quota audit list: it adds four optional filters, a shop id, a goods code,
 * an organisation tree path and an audit state, to the paging fields inherited from
 * SmcReqPageBaseBO. Equality, hashing and toString cover the four filters only, in the same order.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcReqPageBaseBO;

/**
 * 查询配额审核列表
 */
public class SmcQryQuotaAuditInfoAbilityReqBO extends SmcReqPageBaseBO {

    private static final long serialVersionUID = 6022752234935721539L;

    /**
     * 店铺id
     */
    private Long shopId;

    /**
     * 货品编码
     */
    private String scmCode;

    /**
     * 组织树路径
     */
    private String orgTreePath;

    /**
     * 审核状态
     */
    private String auditState;

    public Long getShopId() {
        return shopId;
    }

    public String getScmCode() {
        return scmCode;
    }

    public String getOrgTreePath() {
        return orgTreePath;
    }

    public String getAuditState() {
        return auditState;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }

    public void setScmCode(String scmCode) {
        this.scmCode = scmCode;
    }

    public void setOrgTreePath(String orgTreePath) {
        this.orgTreePath = orgTreePath;
    }

    public void setAuditState(String auditState) {
        this.auditState = auditState;
    }

    /**
     * Compares the four filters in order and stops at the first mismatch; each pair is equal when
     * both are null or equals holds, so a null scmCode never equals a non-null one, even an empty
     * one.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof SmcQryQuotaAuditInfoAbilityReqBO)) return false;
        final SmcQryQuotaAuditInfoAbilityReqBO other = (SmcQryQuotaAuditInfoAbilityReqBO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$shopId = this.getShopId();
        final Object other$shopId = other.getShopId();
        // Long.equals compares values, so two distinct Long objects holding the same id still
        // match.
        if (this$shopId == null ? other$shopId != null : !this$shopId.equals(other$shopId)) return false;
        final Object this$scmCode = this.getScmCode();
        final Object other$scmCode = other.getScmCode();
        if (this$scmCode == null ? other$scmCode != null : !this$scmCode.equals(other$scmCode)) return false;
        final Object this$orgTreePath = this.getOrgTreePath();
        final Object other$orgTreePath = other.getOrgTreePath();
        if (this$orgTreePath == null ? other$orgTreePath != null : !this$orgTreePath.equals(other$orgTreePath))
            return false;
        final Object this$auditState = this.getAuditState();
        final Object other$auditState = other.getAuditState();
        if (this$auditState == null ? other$auditState != null : !this$auditState.equals(other$auditState)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof SmcQryQuotaAuditInfoAbilityReqBO;
    }

    /**
     * Each field folds in as result*59 plus its hash, or 43 for null; with all four null the steps
     * give 102, 6061, 357642 and finally 21100921, and with real hashes the int arithmetic may
     * wrap.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $shopId = this.getShopId();
        result = result * PRIME + ($shopId == null ? 43 : $shopId.hashCode());
        final Object $scmCode = this.getScmCode();
        result = result * PRIME + ($scmCode == null ? 43 : $scmCode.hashCode());
        final Object $orgTreePath = this.getOrgTreePath();
        result = result * PRIME + ($orgTreePath == null ? 43 : $orgTreePath.hashCode());
        final Object $auditState = this.getAuditState();
        result = result * PRIME + ($auditState == null ? 43 : $auditState.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Prints only the four filters; paging fields from the base class do not appear.
        return "SmcQryQuotaAuditInfoAbilityReqBO(shopId=" + this.getShopId() + ", scmCode=" + this.getScmCode() + ", orgTreePath=" + this.getOrgTreePath() + ", auditState=" + this.getAuditState() + ")";
    }
}
