/*
 * Carries an approval decision on quotation detail entries together with the acting operator's
 * identity, as a mutable bean whose accessors come from Lombok's @Data. equals and hashCode are
 * written out over the seven fields declared here. They do not consult the SmcReqBaseBO parent, so
 * two requests that differ only in inherited fields compare equal and hash alike.
 */
package com.zenronix.smc.service.busi.bo;

import com.zenronix.smc.api.base.SmcReqBaseBO;
import com.zenronix.smc.api.common.bo.SmcQuotaApprovalInfoBO;
import lombok.Data;

import java.util.List;

/**
 * 报价详情审批以及发起催办上平台
 *
 */
@Data
public class SmcQuotaApprovalBusiReqBO extends SmcReqBaseBO {
    /**
     * The fixed serialVersionUID keeps serialized instances compatible across rebuilds; changing
     * it makes older serialized requests fail to deserialize.
     */
    private static final long serialVersionUID = 1073826797645504822L;
    /**
     * 用户code
     */
    private String operId;
    /**
     * 用户名称
     */
    private String operName;
    /**
     * 用户部门
     */
    private String operDept;
    /**
     * 报价单对应的id详情
     */
    private List<SmcQuotaApprovalInfoBO> smcQuotaApprovalInfoBOs;
    /**
     * 审核结果
     */
    private Integer auditResult;
    /**
     * 审核意见
     */
    private String auditAdvice;
    /**
     * 岗位编码（多个）
     */
    private List<String> stationCodes;

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof SmcQuotaApprovalBusiReqBO)) return false;
        final SmcQuotaApprovalBusiReqBO other = (SmcQuotaApprovalBusiReqBO) o;
        // The canEqual call on the other object keeps the comparison symmetric when a subclass
        // narrows equality.
        if (!other.canEqual((Object) this)) return false;
        // No super.equals call comes before this point, so only the seven fields declared in this
        // class decide equality.
        final Object this$operId = this.getOperId();
        final Object other$operId = other.getOperId();
        if (this$operId == null ? other$operId != null : !this$operId.equals(other$operId)) return false;
        final Object this$operName = this.getOperName();
        final Object other$operName = other.getOperName();
        if (this$operName == null ? other$operName != null : !this$operName.equals(other$operName)) return false;
        final Object this$operDept = this.getOperDept();
        final Object other$operDept = other.getOperDept();
        if (this$operDept == null ? other$operDept != null : !this$operDept.equals(other$operDept)) return false;
        final Object this$smcQuotaApprovalInfoBOs = this.getSmcQuotaApprovalInfoBOs();
        final Object other$smcQuotaApprovalInfoBOs = other.getSmcQuotaApprovalInfoBOs();
        // The detail list compares in order through List.equals, so element equality depends on
        // SmcQuotaApprovalInfoBO.equals. The same entries in a different order make the requests
        // unequal.
        if (this$smcQuotaApprovalInfoBOs == null ? other$smcQuotaApprovalInfoBOs != null : !this$smcQuotaApprovalInfoBOs.equals(other$smcQuotaApprovalInfoBOs))
            return false;
        final Object this$auditResult = this.getAuditResult();
        final Object other$auditResult = other.getAuditResult();
        if (this$auditResult == null ? other$auditResult != null : !this$auditResult.equals(other$auditResult))
            return false;
        final Object this$auditAdvice = this.getAuditAdvice();
        final Object other$auditAdvice = other.getAuditAdvice();
        if (this$auditAdvice == null ? other$auditAdvice != null : !this$auditAdvice.equals(other$auditAdvice))
            return false;
        final Object this$stationCodes = this.getStationCodes();
        final Object other$stationCodes = other.getStationCodes();
        if (this$stationCodes == null ? other$stationCodes != null : !this$stationCodes.equals(other$stationCodes))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof SmcQuotaApprovalBusiReqBO;
    }

    /**
     * Starts from 1 rather than a parent hash, matching equals, which ignores inherited fields.
     * With every field null, the result goes 1 * 59 + 43 = 102, then 102 * 59 + 43 = 6061, then
     * 6061 * 59 + 43 = 357642, and continues the same way for the remaining four fields.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $operId = this.getOperId();
        result = result * PRIME + ($operId == null ? 43 : $operId.hashCode());
        final Object $operName = this.getOperName();
        result = result * PRIME + ($operName == null ? 43 : $operName.hashCode());
        final Object $operDept = this.getOperDept();
        result = result * PRIME + ($operDept == null ? 43 : $operDept.hashCode());
        final Object $smcQuotaApprovalInfoBOs = this.getSmcQuotaApprovalInfoBOs();
        result = result * PRIME + ($smcQuotaApprovalInfoBOs == null ? 43 : $smcQuotaApprovalInfoBOs.hashCode());
        final Object $auditResult = this.getAuditResult();
        result = result * PRIME + ($auditResult == null ? 43 : $auditResult.hashCode());
        final Object $auditAdvice = this.getAuditAdvice();
        result = result * PRIME + ($auditAdvice == null ? 43 : $auditAdvice.hashCode());
        final Object $stationCodes = this.getStationCodes();
        result = result * PRIME + ($stationCodes == null ? 43 : $stationCodes.hashCode());
        return result;
    }
}
