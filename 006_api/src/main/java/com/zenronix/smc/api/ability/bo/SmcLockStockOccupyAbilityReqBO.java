/*
 * Carries one request to lock or occupy stock for an order: order, organisation and owner ids, a
 * region given as province, city and district codes, a business type, an action code, an order
 * type, an owner warehouse code and a list of goods lines. Callers fill it through the setters and
 * read it back through the getters, and no field is checked here, so any of them may be null or
 * hold a code outside the documented lists. equals, hashCode and toString all read the fields
 * through the getters in the same declared order.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.newretail.bo.UserInfoBaseBO;

import java.util.List;

/**
 * @Description: 库存锁定/占用能力实体
 */
public class SmcLockStockOccupyAbilityReqBO extends UserInfoBaseBO {

    /**
     * Fixed identifier for Java serialization; changing it makes data serialized under the old
     * value fail to deserialize into this class.
     */
    private static final long serialVersionUID = 1L;
    /**
     * 订单ID
     */
    private Long orderId;
    /**
     * 组织ID
     */
    private Long orgId;
    /**
     * 货主ID
     */
    private Long channelId;
    /**
     * 省编码
     */
    private String channelProvinceCode;
    /**
     * 市编码
     */
    private String channelCityCode;
    /**
     * 区域编码
     */
    private String channelDistrictCode;
    /**
     * 业务类型
     */
    private String busiType;
    /**
     * 行列表
     */
    private List<SmcChannelGoodsDetailBO> channelGoodsDetailList;
    /**
     * 锁定/占用标识
     * 00：销售锁定库存
     * 01：销售占用（销售完成）
     * 02：采购验收入库预留
     * 03：采购退货占用
     * 04：销售逻辑主仓锁定
     * 05：销售逻辑主仓取消锁定
     */
    private String actType;
    /**
     * 订单类型
     * 00：销售订单
     * 01：采购单
     * 02：VE订单
     */
    private String orderType;
    /**
     * 货主仓库编码
     */
    private String channelWhType;

    public Long getOrderId() {
        return this.orderId;
    }

    public Long getOrgId() {
        return this.orgId;
    }

    public Long getChannelId() {
        return this.channelId;
    }

    public String getChannelProvinceCode() {
        return this.channelProvinceCode;
    }

    public String getChannelCityCode() {
        return this.channelCityCode;
    }

    public String getChannelDistrictCode() {
        return this.channelDistrictCode;
    }

    public String getBusiType() {
        return this.busiType;
    }

    /**
     * Returns the stored list itself, so a caller that adds or removes lines changes this request,
     * and with it the value hashCode returns.
     */
    public List<SmcChannelGoodsDetailBO> getChannelGoodsDetailList() {
        return this.channelGoodsDetailList;
    }

    /**
     * The action code comes back exactly as set; nothing in this class maps or checks it against
     * the codes listed on the field.
     */
    public String getActType() {
        return this.actType;
    }

    public String getOrderType() {
        return this.orderType;
    }

    public String getChannelWhType() {
        return this.channelWhType;
    }

    public void setOrderId(final Long orderId) {
        this.orderId = orderId;
    }

    public void setOrgId(final Long orgId) {
        this.orgId = orgId;
    }

    public void setChannelId(final Long channelId) {
        this.channelId = channelId;
    }

    public void setChannelProvinceCode(final String channelProvinceCode) {
        this.channelProvinceCode = channelProvinceCode;
    }

    public void setChannelCityCode(final String channelCityCode) {
        this.channelCityCode = channelCityCode;
    }

    public void setChannelDistrictCode(final String channelDistrictCode) {
        this.channelDistrictCode = channelDistrictCode;
    }

    public void setBusiType(final String busiType) {
        this.busiType = busiType;
    }

    /**
     * Keeps the caller's list reference as it is; if the instance sits in a hash set or is used as
     * a map key, changing this list afterwards changes its hash and lookups stop finding it.
     */
    public void setChannelGoodsDetailList(final List<SmcChannelGoodsDetailBO> channelGoodsDetailList) {
        this.channelGoodsDetailList = channelGoodsDetailList;
    }

    /**
     * Accepts any string, including null or an unlisted code; interpreting the code is left to
     * whoever reads the request.
     */
    public void setActType(final String actType) {
        this.actType = actType;
    }

    public void setOrderType(final String orderType) {
        this.orderType = orderType;
    }

    public void setChannelWhType(final String channelWhType) {
        this.channelWhType = channelWhType;
    }

    @Override
    public boolean equals(final Object o) {
        // The same reference is equal at once, before any field is read.
        if (o == this) {
            return true;
        }
        // instanceof rejects null and unrelated types; a subclass instance passes here and is then
        // filtered by canEqual.
        if (!(o instanceof SmcLockStockOccupyAbilityReqBO)) {
            return false;
        }
        final SmcLockStockOccupyAbilityReqBO other = (SmcLockStockOccupyAbilityReqBO) o;
        // Calling canEqual on the other object keeps equality symmetric when a subclass overrides
        // canEqual to accept only its own type.
        if (!other.canEqual(this)) {
            return false;
        }
        // Each of the eleven fields declared here is compared null-safely in turn: two nulls
        // match, a null against a value does not, otherwise the value's own equals decides, and
        // the first mismatch returns false. Fields inherited from UserInfoBaseBO are not read.
        final Object this$orderId = this.getOrderId();
        final Object other$orderId = other.getOrderId();
        if (this$orderId == null ? other$orderId != null : !this$orderId.equals(other$orderId)) {
            return false;
        }
        final Object this$orgId = this.getOrgId();
        final Object other$orgId = other.getOrgId();
        if (this$orgId == null ? other$orgId != null : !this$orgId.equals(other$orgId)) {
            return false;
        }
        final Object this$channelId = this.getChannelId();
        final Object other$channelId = other.getChannelId();
        if (this$channelId == null ? other$channelId != null : !this$channelId.equals(other$channelId)) {
            return false;
        }
        final Object this$channelProvinceCode = this.getChannelProvinceCode();
        final Object other$channelProvinceCode = other.getChannelProvinceCode();
        if (this$channelProvinceCode == null ? other$channelProvinceCode != null
                : !this$channelProvinceCode.equals(other$channelProvinceCode)) {
            return false;
        }
        final Object this$channelCityCode = this.getChannelCityCode();
        final Object other$channelCityCode = other.getChannelCityCode();
        if (this$channelCityCode == null ? other$channelCityCode != null
                : !this$channelCityCode.equals(other$channelCityCode)) {
            return false;
        }
        final Object this$channelDistrictCode = this.getChannelDistrictCode();
        final Object other$channelDistrictCode = other.getChannelDistrictCode();
        if (this$channelDistrictCode == null ? other$channelDistrictCode != null
                : !this$channelDistrictCode.equals(other$channelDistrictCode)) {
            return false;
        }
        final Object this$busiType = this.getBusiType();
        final Object other$busiType = other.getBusiType();
        if (this$busiType == null ? other$busiType != null : !this$busiType.equals(other$busiType)) {
            return false;
        }
        // The goods lines compare as lists, so the same lines in a different order make two
        // requests unequal, and whether two lines match is decided by
        // SmcChannelGoodsDetailBO.equals.
        final Object this$channelGoodsDetailList = this.getChannelGoodsDetailList();
        final Object other$channelGoodsDetailList = other.getChannelGoodsDetailList();
        if (this$channelGoodsDetailList == null ? other$channelGoodsDetailList != null
                : !this$channelGoodsDetailList.equals(other$channelGoodsDetailList)) {
            return false;
        }
        final Object this$actType = this.getActType();
        final Object other$actType = other.getActType();
        if (this$actType == null ? other$actType != null : !this$actType.equals(other$actType)) {
            return false;
        }
        final Object this$orderType = this.getOrderType();
        final Object other$orderType = other.getOrderType();
        if (this$orderType == null ? other$orderType != null : !this$orderType.equals(other$orderType)) {
            return false;
        }
        final Object this$channelWhType = this.getChannelWhType();
        final Object other$channelWhType = other.getChannelWhType();
        if (this$channelWhType == null ? other$channelWhType != null : !this$channelWhType.equals(other$channelWhType)) {
            return false;
        }
        return true;
    }

    /**
     * True for this type and its subclasses; equals asks the other side, so a subclass can narrow
     * what it matches by overriding this.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof SmcLockStockOccupyAbilityReqBO;
    }

    @Override
    public int hashCode() {
        // Each field is folded in as result = result * 59 + h, where h is the field's hashCode or
        // 43 for null, in the same order equals reads them, so objects equal under equals always
        // get the same hash. For example orderId 7 and orgId null give 1*59+7 = 66, then 66*59+43
        // = 3937. Over eleven fields the int value wraps around, which Java does without error.
        // Reordering these lines changes every hash.
        final int PRIME = 59;
        int result = 1;
        final Object $orderId = this.getOrderId();
        result = result * PRIME + ($orderId == null ? 43 : $orderId.hashCode());
        final Object $orgId = this.getOrgId();
        result = result * PRIME + ($orgId == null ? 43 : $orgId.hashCode());
        final Object $channelId = this.getChannelId();
        result = result * PRIME + ($channelId == null ? 43 : $channelId.hashCode());
        final Object $channelProvinceCode = this.getChannelProvinceCode();
        result = result * PRIME + ($channelProvinceCode == null ? 43 : $channelProvinceCode.hashCode());
        final Object $channelCityCode = this.getChannelCityCode();
        result = result * PRIME + ($channelCityCode == null ? 43 : $channelCityCode.hashCode());
        final Object $channelDistrictCode = this.getChannelDistrictCode();
        result = result * PRIME + ($channelDistrictCode == null ? 43 : $channelDistrictCode.hashCode());
        final Object $busiType = this.getBusiType();
        result = result * PRIME + ($busiType == null ? 43 : $busiType.hashCode());
        final Object $channelGoodsDetailList = this.getChannelGoodsDetailList();
        result = result * PRIME + ($channelGoodsDetailList == null ? 43 : $channelGoodsDetailList.hashCode());
        final Object $actType = this.getActType();
        result = result * PRIME + ($actType == null ? 43 : $actType.hashCode());
        final Object $orderType = this.getOrderType();
        result = result * PRIME + ($orderType == null ? 43 : $orderType.hashCode());
        final Object $channelWhType = this.getChannelWhType();
        result = result * PRIME + ($channelWhType == null ? 43 : $channelWhType.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Concatenates every field through its getter, the goods list through its own toString;
        // null fields print as the text null.
        return "SmcLockStockOccupyAbilityReqBO(orderId=" + this.getOrderId() + ", orgId=" + this.getOrgId() + ", channelId=" + this.getChannelId() + ", channelProvinceCode=" + this.getChannelProvinceCode() + ", channelCityCode=" + this.getChannelCityCode() + ", channelDistrictCode="
                + this.getChannelDistrictCode() + ", busiType=" + this.getBusiType() + ", channelGoodsDetailList=" + this.getChannelGoodsDetailList() + ", actType=" + this.getActType() + ", orderType=" + this.getOrderType() + ", channelWhType=" + this.getChannelWhType() + ")";
    }
}
