/*
 * Request carrying a supplier id, a purchasing-organization code and an amount to add to a
 * deposit. It is a plain mutable holder whose setters store values exactly as given. Its equals,
 * hashCode and toString each walk the same three fields in the same order, so equal objects always
 * hash alike.
 */
package com.zenronix.smc.service.busi.bo;

import java.io.Serializable;

/**
 * <p>类名: SmcQuotaBzjUpdateBusiServiceReqBO.java .</p>
 */
public class SmcQuotaBzjUpdateBusiServiceReqBO implements Serializable {

    /**
     * A fixed serialVersionUID keeps the serialized form compatible while these three fields stay
     * unchanged.
     */
    private static final long serialVersionUID = -6831660046531859773L;

    /**
     * 供应商编号
     */
    private String provId;
    /**
     * scm采购组织编码
     */
    private String scmCode;
    /**
     * 增加的保证金值
     */
    private Long quota;

    public String getProvId() {
        return provId;
    }

    public String getScmCode() {
        return scmCode;
    }

    public Long getQuota() {
        return quota;
    }

    public void setProvId(final String provId) {
        this.provId = provId;
    }

    public void setScmCode(final String scmCode) {
        this.scmCode = scmCode;
    }

    /**
     * No check is made here, so a null, zero or negative amount is stored as given.
     */
    public void setQuota(final Long quota) {
        this.quota = quota;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SmcQuotaBzjUpdateBusiServiceReqBO)) {
            return false;
        }
        final SmcQuotaBzjUpdateBusiServiceReqBO other = (SmcQuotaBzjUpdateBusiServiceReqBO) o;
        // canEqual is called on the other object rather than this one. A subclass that overrides
        // canEqual can then reject a plain instance, which keeps equals symmetric in both
        // directions.
        if (!other.canEqual((Object) this)) {
            return false;
        }
        final Object this$provId = this.getProvId();
        final Object other$provId = other.getProvId();
        // Each labeled block counts two nulls as a match and breaks past the return false. Any
        // other mismatch returns at once, so later fields are never read.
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
        final Object this$scmCode = this.getScmCode();
        final Object other$scmCode = other.getScmCode();
        checkScmCode:
        {
            if (this$scmCode == null) {
                if (other$scmCode == null) {
                    break checkScmCode;
                }
            } else if (this$scmCode.equals(other$scmCode)) {
                break checkScmCode;
            }
            return false;
        }
        final Object this$quota = this.getQuota();
        final Object other$quota = other.getQuota();
        // The last field decides the result directly instead of breaking out, because no further
        // checks follow it.
        if (this$quota == null) {
            if (other$quota == null) {
                return true;
            }
        } else if (this$quota.equals(other$quota)) {
            return true;
        }
        return false;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof SmcQuotaBzjUpdateBusiServiceReqBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $provId = this.getProvId();
        // Each field folds in as result times 59 plus its hash, with 43 standing in for null. With
        // all three fields null this gives 1*59+43=102, then 102*59+43=6061, then
        // 6061*59+43=357642. Larger field hashes wrap around silently in int arithmetic.
        result = result * 59 + (($provId == null) ? 43 : $provId.hashCode());
        final Object $scmCode = this.getScmCode();
        result = result * 59 + (($scmCode == null) ? 43 : $scmCode.hashCode());
        final Object $quota = this.getQuota();
        result = result * 59 + (($quota == null) ? 43 : $quota.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // A null field prints as the text null, so an unset field and the string "null" look the
        // same in the output.
        return "SmcQuotaBzjUpdateBusiServiceReqBO(provId=" + this.getProvId() + ", scmCode=" + this.getScmCode()
                + ", quota=" + this.getQuota() + ")";
    }
}
