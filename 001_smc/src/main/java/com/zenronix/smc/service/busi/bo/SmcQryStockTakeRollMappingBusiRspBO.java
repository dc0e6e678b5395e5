/*
 * Response holding a province code, a city code, a list of role id strings, a list of
 * RollMappingBO role entries, and several audit id, name and result strings. It only carries data:
 * every field is freely settable, and the lists are held by reference. equals, hashCode and
 * toString cover all nine declared fields in the same order, so a new field must be added to each.
 * Any fields from SmcRspBaseBO are not compared.
 */
package com.zenronix.smc.service.busi.bo;

import com.zenronix.smc.api.base.SmcRspBaseBO;
import com.zenronix.smc.api.common.bo.RollMappingBO;

import java.util.List;

public class SmcQryStockTakeRollMappingBusiRspBO extends SmcRspBaseBO {
    private static final long serialVersionUID = 8783883441366272439L;
    /** 省份编码 */
    private String provCode;
    /** 地市编码 */
    private String cityId;
    /** 预提交/提交审核父节点id */
    private List<String> firstAuditRole;
    /** 审核名称 */
    private String firstAuditName;
    /** 预提交/提交审核节点id和名称 */
    private List<RollMappingBO> roleInfos;
    /** 审核节点id */
    private String auditId;
    /** 审核名称 */
    private String auditName;
    /** 审批结果 */
    private String auditPoint;
    /** 审批结果描述 */
    private String auditPointStr;
    public String getProvCode() {
        return this.provCode;
    }

    public String getCityId() {
        return this.cityId;
    }

    /**
     * Returns the stored list itself, so a caller adding or removing entries changes this response
     * and its hash code.
     */
    public List<String> getFirstAuditRole() {
        return this.firstAuditRole;
    }

    public String getFirstAuditName() {
        return this.firstAuditName;
    }

    public List<RollMappingBO> getRoleInfos() {
        return this.roleInfos;
    }

    public String getAuditId() {
        return this.auditId;
    }

    public String getAuditName() {
        return this.auditName;
    }

    public String getAuditPoint() {
        return this.auditPoint;
    }

    public String getAuditPointStr() {
        return this.auditPointStr;
    }

    public void setProvCode(final String provCode) {
        this.provCode = provCode;
    }

    public void setCityId(final String cityId) {
        this.cityId = cityId;
    }

    /**
     * Stores the caller's list without copying it; null is accepted, and a null list is not equal
     * to an empty one.
     */
    public void setFirstAuditRole(final List<String> firstAuditRole) {
        this.firstAuditRole = firstAuditRole;
    }

    public void setFirstAuditName(final String firstAuditName) {
        this.firstAuditName = firstAuditName;
    }

    public void setRoleInfos(final List<RollMappingBO> roleInfos) {
        this.roleInfos = roleInfos;
    }

    public void setAuditId(final String auditId) {
        this.auditId = auditId;
    }

    public void setAuditName(final String auditName) {
        this.auditName = auditName;
    }

    public void setAuditPoint(final String auditPoint) {
        this.auditPoint = auditPoint;
    }

    public void setAuditPointStr(final String auditPointStr) {
        this.auditPointStr = auditPointStr;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof SmcQryStockTakeRollMappingBusiRspBO)) return false;
        final SmcQryStockTakeRollMappingBusiRspBO other = (SmcQryStockTakeRollMappingBusiRspBO) o;
        // Asks the other side to accept this class too, keeping equality symmetric if a subclass
        // narrows canEqual.
        if (!other.canEqual((Object) this)) return false;
        final Object this$provCode = this.getProvCode();
        final Object other$provCode = other.getProvCode();
        if (this$provCode == null ? other$provCode != null : !this$provCode.equals(other$provCode)) return false;
        final Object this$cityId = this.getCityId();
        final Object other$cityId = other.getCityId();
        if (this$cityId == null ? other$cityId != null : !this$cityId.equals(other$cityId)) return false;
        final Object this$firstAuditRole = this.getFirstAuditRole();
        final Object other$firstAuditRole = other.getFirstAuditRole();
        // Compares the lists in order, so the same role ids in a different order make the
        // responses unequal.
        if (this$firstAuditRole == null ? other$firstAuditRole != null : !this$firstAuditRole.equals(other$firstAuditRole)) return false;
        final Object this$firstAuditName = this.getFirstAuditName();
        final Object other$firstAuditName = other.getFirstAuditName();
        if (this$firstAuditName == null ? other$firstAuditName != null : !this$firstAuditName.equals(other$firstAuditName)) return false;
        final Object this$roleInfos = this.getRoleInfos();
        final Object other$roleInfos = other.getRoleInfos();
        // Each RollMappingBO pair is compared through that class's equals, so two lists with
        // identical-looking entries match only if RollMappingBO defines value equality.
        if (this$roleInfos == null ? other$roleInfos != null : !this$roleInfos.equals(other$roleInfos)) return false;
        final Object this$auditId = this.getAuditId();
        final Object other$auditId = other.getAuditId();
        if (this$auditId == null ? other$auditId != null : !this$auditId.equals(other$auditId)) return false;
        final Object this$auditName = this.getAuditName();
        final Object other$auditName = other.getAuditName();
        if (this$auditName == null ? other$auditName != null : !this$auditName.equals(other$auditName)) return false;
        final Object this$auditPoint = this.getAuditPoint();
        final Object other$auditPoint = other.getAuditPoint();
        if (this$auditPoint == null ? other$auditPoint != null : !this$auditPoint.equals(other$auditPoint)) return false;
        final Object this$auditPointStr = this.getAuditPointStr();
        final Object other$auditPointStr = other.getAuditPointStr();
        if (this$auditPointStr == null ? other$auditPointStr != null : !this$auditPointStr.equals(other$auditPointStr)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof SmcQryStockTakeRollMappingBusiRspBO;
    }

    @Override
    public int hashCode() {
        // Fields fold in as result * 59 + fieldHash, with null counting as 43.
        final int PRIME = 59;
        int result = 1;
        final Object $provCode = this.getProvCode();
        result = result * PRIME + ($provCode == null ? 43 : $provCode.hashCode());
        final Object $cityId = this.getCityId();
        result = result * PRIME + ($cityId == null ? 43 : $cityId.hashCode());
        final Object $firstAuditRole = this.getFirstAuditRole();
        // A null list adds 43 but an empty list adds 1, since an empty List hashes to 1. For
        // example, the first three fields null then give ((1 * 59 + 43) * 59 + 43) * 59 + 43 =
        // 6061 * 59 + 43 = 357642 as the running value.
        result = result * PRIME + ($firstAuditRole == null ? 43 : $firstAuditRole.hashCode());
        final Object $firstAuditName = this.getFirstAuditName();
        result = result * PRIME + ($firstAuditName == null ? 43 : $firstAuditName.hashCode());
        final Object $roleInfos = this.getRoleInfos();
        result = result * PRIME + ($roleInfos == null ? 43 : $roleInfos.hashCode());
        final Object $auditId = this.getAuditId();
        result = result * PRIME + ($auditId == null ? 43 : $auditId.hashCode());
        final Object $auditName = this.getAuditName();
        result = result * PRIME + ($auditName == null ? 43 : $auditName.hashCode());
        final Object $auditPoint = this.getAuditPoint();
        result = result * PRIME + ($auditPoint == null ? 43 : $auditPoint.hashCode());
        final Object $auditPointStr = this.getAuditPointStr();
        result = result * PRIME + ($auditPointStr == null ? 43 : $auditPointStr.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Lists print through their own toString, and each RollMappingBO inside prints through
        // whatever toString that class defines.
        return "SmcQryStockTakeRollMappingBusiRspBO(provCode=" + this.getProvCode() + ", cityId=" + this.getCityId() + ", firstAuditRole=" + this.getFirstAuditRole() + ", firstAuditName=" + this.getFirstAuditName() + ", roleInfos=" + this.getRoleInfos() + ", auditId=" + this.getAuditId() + ", auditName=" + this.getAuditName() + ", auditPoint=" + this.getAuditPoint() + ", auditPointStr=" + this.getAuditPointStr() + ")";
    }
}
