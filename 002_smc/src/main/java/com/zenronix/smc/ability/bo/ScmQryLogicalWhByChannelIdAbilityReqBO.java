/*
 * Request object for looking up the logical warehouses tied to a channel warehouse. It holds that
 * channel warehouse's id and a relationship type on top of the fields of UserInfoBaseBO. Neither
 * string is validated here, so null or empty values are kept exactly as given.
 */
package com.zenronix.smc.ability.bo;

import com.zenronix.newretail.bo.UserInfoBaseBO;

/**
 * 渠道仓查询关联的逻辑仓集合
 */
public class ScmQryLogicalWhByChannelIdAbilityReqBO extends UserInfoBaseBO {

    /**
     * 渠道仓wh_id
     */
    private String channelWhId;

    /**
     * 关系类型
     */
    private String relationshipType;

    public String getChannelWhId() {
        return this.channelWhId;
    }

    public String getRelationshipType() {
        return this.relationshipType;
    }

    public void setChannelWhId(final String channelWhId) {
        this.channelWhId = channelWhId;
    }

    public void setRelationshipType(final String relationshipType) {
        this.relationshipType = relationshipType;
    }

    /**
     * Only channelWhId and relationshipType decide equality, each with the null-safe rule. Values
     * inherited from UserInfoBaseBO are ignored, as is any subclass that refuses through canEqual.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof ScmQryLogicalWhByChannelIdAbilityReqBO)) return false;
        final ScmQryLogicalWhByChannelIdAbilityReqBO other = (ScmQryLogicalWhByChannelIdAbilityReqBO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$channelWhId = this.getChannelWhId();
        final Object other$channelWhId = other.getChannelWhId();
        if (this$channelWhId == null ? other$channelWhId != null : !this$channelWhId.equals(other$channelWhId))
            return false;
        final Object this$relationshipType = this.getRelationshipType();
        final Object other$relationshipType = other.getRelationshipType();
        if (this$relationshipType == null ? other$relationshipType != null : !this$relationshipType.equals(other$relationshipType))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof ScmQryLogicalWhByChannelIdAbilityReqBO;
    }

    @Override
    public int hashCode() {
        // Example: with both fields null the result is (1 * 59 + 43) * 59 + 43 = 6061. Field order
        // matters, since swapping the two values generally changes the result.
        final int PRIME = 59;
        int result = 1;
        final Object $channelWhId = this.getChannelWhId();
        result = result * PRIME + ($channelWhId == null ? 43 : $channelWhId.hashCode());
        final Object $relationshipType = this.getRelationshipType();
        result = result * PRIME + ($relationshipType == null ? 43 : $relationshipType.hashCode());
        return result;
    }

    /**
     * Prints only the two fields declared here; base-class values do not appear in the text.
     */
    @Override
    public String toString() {
        return "ScmQryLogicalWhByChannelIdAbilityReqBO(channelWhId=" + this.getChannelWhId() + ", relationshipType=" + this.getRelationshipType() + ")";
    }
}
