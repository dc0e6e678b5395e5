/*
 * Carries a temporary logical-warehouse lock request for one external order: an operation code, an
 * order source code and a list of SmcLogicalTempLockDetailBO lines, added to the fields of
 * UserInfoBaseBO. Callers fill it through the setters; nothing here checks the codes against the
 * lists documented on the fields or requires details to be non-empty. Equality and hashing go over
 * the four fields declared here and, through the list, over every detail line.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.newretail.bo.UserInfoBaseBO;

import java.util.List;

public class SmcLogicalTempLockReqBO extends UserInfoBaseBO {
    /**
     * 外部订单号
     */
    private String extOrderCode;
    /**
     * 操作类型
     * 0：锁定
     * 1：占用
     * 2：取消
     * 3：取消部分占用
     * 4：购物车取货开户，锁定数量不扣减
     * 5：购物车退货，实际为取消锁定，锁定数量复原
     * 6：验收退货
     * 7：COD回退：到货行券
     * 8：计划NC同步，验收退货
     * 9: 计划NC同步，实物出库
     */
    private String operType;
    /**
     * 订单来源
     * 0：销售订单
     * 1：购物车开户
     * 2：合伙人自营
     * 3.中间仓占用（添加此编码后，逻辑仓库编码传中间仓的编码，实际货品仓库编码传销售订单选的服务商仓库）
     */
    private String orderSource;
    /**
     * 明细
     */
    private List<SmcLogicalTempLockDetailBO> details;

    public String getExtOrderCode() {
        return this.extOrderCode;
    }

    /**
     * Returns the operation code as set; the field comment describes order source code 3 as
     * changing what a line's two warehouse ids hold, but this class stores them unchanged.
     */
    public String getOperType() {
        return this.operType;
    }

    public String getOrderSource() {
        return this.orderSource;
    }

    public List<SmcLogicalTempLockDetailBO> getDetails() {
        return this.details;
    }

    public void setExtOrderCode(final String extOrderCode) {
        this.extOrderCode = extOrderCode;
    }

    public void setOperType(final String operType) {
        this.operType = operType;
    }

    public void setOrderSource(final String orderSource) {
        this.orderSource = orderSource;
    }

    /**
     * Keeps the caller's list reference as it is, so later changes to that list show through
     * getDetails and alter hashCode.
     */
    public void setDetails(final List<SmcLogicalTempLockDetailBO> details) {
        this.details = details;
    }

    @Override
    public boolean equals(final Object o) {
        // The same reference is equal at once; instanceof then rejects null and other types.
        if (o == this) {
            return true;
        }
        if (!(o instanceof SmcLogicalTempLockReqBO)) {
            return false;
        }
        final SmcLogicalTempLockReqBO other = (SmcLogicalTempLockReqBO) o;
        // canEqual on the other object keeps equality symmetric with subclasses that narrow it.
        if (!other.canEqual(this)) {
            return false;
        }
        // The four declared fields are compared null-safely in order; inherited fields are not
        // read.
        final Object this$extOrderCode = this.getExtOrderCode();
        final Object other$extOrderCode = other.getExtOrderCode();
        if (this$extOrderCode == null ? other$extOrderCode != null : !this$extOrderCode.equals(other$extOrderCode)) {
            return false;
        }
        final Object this$operType = this.getOperType();
        final Object other$operType = other.getOperType();
        if (this$operType == null ? other$operType != null : !this$operType.equals(other$operType)) {
            return false;
        }
        final Object this$orderSource = this.getOrderSource();
        final Object other$orderSource = other.getOrderSource();
        if (this$orderSource == null ? other$orderSource != null : !this$orderSource.equals(other$orderSource)) {
            return false;
        }
        final Object this$details = this.getDetails();
        final Object other$details = other.getDetails();
        // List.equals matches element by element in order using SmcLogicalTempLockDetailBO.equals,
        // so the same lines in a different order, or any line differing in warehouse, material or
        // quantity, make the requests unequal.
        if (this$details == null ? other$details != null : !this$details.equals(other$details)) {
            return false;
        }
        return true;
    }

    /**
     * True for this type and its subclasses; equals calls it on the other object.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof SmcLogicalTempLockReqBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Each field adds result * 59 + its hashCode, or 43 when null. With extOrderCode "A" (hash
        // 65) and the rest null: 1*59+65 = 124, 124*59+43 = 7359, 7359*59+43 = 434224,
        // 434224*59+43 = 25619259.
        int result = 1;
        final Object $extOrderCode = this.getExtOrderCode();
        result = result * PRIME + ($extOrderCode == null ? 43 : $extOrderCode.hashCode());
        final Object $operType = this.getOperType();
        result = result * PRIME + ($operType == null ? 43 : $operType.hashCode());
        final Object $orderSource = this.getOrderSource();
        result = result * PRIME + ($orderSource == null ? 43 : $orderSource.hashCode());
        final Object $details = this.getDetails();
        result = result * PRIME + ($details == null ? 43 : $details.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // The details part prints the list, which in turn prints each line through
        // SmcLogicalTempLockDetailBO.toString.
        return "SmcLogicalTempLockReqBO(extOrderCode=" + this.getExtOrderCode() + ", operType=" + this.getOperType() + ", orderSource=" + this.getOrderSource() + ", details=" + this.getDetails() + ")";
    }
}
