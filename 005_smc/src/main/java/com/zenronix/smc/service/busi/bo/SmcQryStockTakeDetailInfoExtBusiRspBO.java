/*
 * Response payload for the stock-take task detail query, carrying inherited base response fields
 * from SmcRspBaseBO plus one task form object and two lists of summary and summary-detail records.
 * The lists are held as given, and equals, hashCode and toString work only over the three fields
 * declared here, so inherited response fields take no part in comparison or hashing.
 */
package com.zenronix.smc.service.busi.bo;

import com.zenronix.smc.api.base.SmcRspBaseBO;
import com.zenronix.smc.api.common.bo.SmcStockTakeInfoBO;
import com.zenronix.smc.api.common.bo.SmcStockTakeTotalDetailInfoBO;
import com.zenronix.smc.api.common.bo.SmcStockTakeTotalInfoBO;

import java.util.List;

/**
 * 查询盘点任务详情
 * 响应参数
 *
 */
public class SmcQryStockTakeDetailInfoExtBusiRspBO extends SmcRspBaseBO {

    /**
     * Fixed serialization id; changing it makes instances serialized under the current value fail
     * to deserialize.
     */
    private static final long serialVersionUID = -7431678844584926012L;

    /**
     * 盘点任务表单信息
     */
    private SmcStockTakeInfoBO smcStockTakeInfoBO;

    /**
     * 盘点单总信息
     */
    private List<SmcStockTakeTotalInfoBO> smcStockTakeTotalInfoBOs;

    /**
     * 盘点单总明细信息
     */
    private List<SmcStockTakeTotalDetailInfoBO> smcStockTakeTotalDetailInfoBOs;

    public SmcStockTakeInfoBO getSmcStockTakeInfoBO() {
        return smcStockTakeInfoBO;
    }

    public List<SmcStockTakeTotalInfoBO> getSmcStockTakeTotalInfoBOs() {
        return smcStockTakeTotalInfoBOs;
    }

    public List<SmcStockTakeTotalDetailInfoBO> getSmcStockTakeTotalDetailInfoBOs() {
        return smcStockTakeTotalDetailInfoBOs;
    }

    public void setSmcStockTakeInfoBO(final SmcStockTakeInfoBO smcStockTakeInfoBO) {
        this.smcStockTakeInfoBO = smcStockTakeInfoBO;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes to that list show
     * through this response.
     */
    public void setSmcStockTakeTotalInfoBOs(final List<SmcStockTakeTotalInfoBO> smcStockTakeTotalInfoBOs) {
        this.smcStockTakeTotalInfoBOs = smcStockTakeTotalInfoBOs;
    }

    /**
     * Same as the other list setter: the reference is stored directly, and null is accepted and
     * kept as null.
     */
    public void setSmcStockTakeTotalDetailInfoBOs(final List<SmcStockTakeTotalDetailInfoBO> smcStockTakeTotalDetailInfoBOs) {
        this.smcStockTakeTotalDetailInfoBOs = smcStockTakeTotalDetailInfoBOs;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof SmcQryStockTakeDetailInfoExtBusiRspBO)) return false;
        final SmcQryStockTakeDetailInfoExtBusiRspBO other = (SmcQryStockTakeDetailInfoExtBusiRspBO) o;
        // Asking the other object's canEqual keeps equality symmetric when a subclass overrides
        // canEqual to reject this type.
        if (!other.canEqual((Object) this)) return false;
        final Object this$smcStockTakeInfoBO = this.getSmcStockTakeInfoBO();
        final Object other$smcStockTakeInfoBO = other.getSmcStockTakeInfoBO();
        // Null-safe check: two null values count as equal, while null and non-null do not.
        if (this$smcStockTakeInfoBO == null ? other$smcStockTakeInfoBO != null : !this$smcStockTakeInfoBO.equals(other$smcStockTakeInfoBO))
            return false;
        final Object this$smcStockTakeTotalInfoBOs = this.getSmcStockTakeTotalInfoBOs();
        final Object other$smcStockTakeTotalInfoBOs = other.getSmcStockTakeTotalInfoBOs();
        // List.equals compares element by element in order, so the same records in a different
        // order make the responses unequal.
        if (this$smcStockTakeTotalInfoBOs == null ? other$smcStockTakeTotalInfoBOs != null : !this$smcStockTakeTotalInfoBOs.equals(other$smcStockTakeTotalInfoBOs))
            return false;
        final Object this$smcStockTakeTotalDetailInfoBOs = this.getSmcStockTakeTotalDetailInfoBOs();
        final Object other$smcStockTakeTotalDetailInfoBOs = other.getSmcStockTakeTotalDetailInfoBOs();
        if (this$smcStockTakeTotalDetailInfoBOs == null ? other$smcStockTakeTotalDetailInfoBOs != null : !this$smcStockTakeTotalDetailInfoBOs.equals(other$smcStockTakeTotalDetailInfoBOs))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof SmcQryStockTakeDetailInfoExtBusiRspBO;
    }

    @Override
    public int hashCode() {
        // Each field folds in as result*59 plus its hash, with 43 for null; with all three null
        // the result is ((1*59+43)*59+43)*59+43 = 357642.
        final int PRIME = 59;
        int result = 1;
        final Object $smcStockTakeInfoBO = this.getSmcStockTakeInfoBO();
        result = result * PRIME + ($smcStockTakeInfoBO == null ? 43 : $smcStockTakeInfoBO.hashCode());
        final Object $smcStockTakeTotalInfoBOs = this.getSmcStockTakeTotalInfoBOs();
        result = result * PRIME + ($smcStockTakeTotalInfoBOs == null ? 43 : $smcStockTakeTotalInfoBOs.hashCode());
        final Object $smcStockTakeTotalDetailInfoBOs = this.getSmcStockTakeTotalDetailInfoBOs();
        result = result * PRIME + ($smcStockTakeTotalDetailInfoBOs == null ? 43 : $smcStockTakeTotalDetailInfoBOs.hashCode());
        return result;
    }

    /**
     * Lists print through their own toString, so large result lists give long strings.
     */
    public String toString() {
        return "SmcQryStockTakeDetailInfoExtBusiRspBO(smcStockTakeInfoBO=" + this.getSmcStockTakeInfoBO() + ", smcStockTakeTotalInfoBOs=" + this.getSmcStockTakeTotalInfoBOs() + ", smcStockTakeTotalDetailInfoBOs=" + this.getSmcStockTakeTotalDetailInfoBOs() + ")";
    }
}
