/*
 * Request holding a channel warehouse id and a list of SmcChannelBackLockNumMaterialBO lines,
 * built on the user fields of UserInfoBaseBO. Its equals, hashCode and toString are written by
 * hand and cover only its own two fields.
 */
package com.zenronix.smc.ability.bo;

import com.zenronix.newretail.bo.UserInfoBaseBO;

import java.util.List;

public class SmcChannelBackLockNumReqBO extends UserInfoBaseBO {

    private static final long serialVersionUID = 9018767662921796277L;

    private Long channelWhId;

    private List<SmcChannelBackLockNumMaterialBO> goodsList;

    public Long getChannelWhId() {
        return channelWhId;
    }

    public List<SmcChannelBackLockNumMaterialBO> getGoodsList() {
        return goodsList;
    }

    public void setChannelWhId(Long channelWhId) {
        this.channelWhId = channelWhId;
    }

    public void setGoodsList(List<SmcChannelBackLockNumMaterialBO> goodsList) {
        this.goodsList = goodsList;
    }

    /**
     * Only channelWhId and goodsList are compared, and super.equals is not called, so the
     * inherited UserInfoBaseBO fields play no part in equality.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof SmcChannelBackLockNumReqBO)) return false;
        SmcChannelBackLockNumReqBO other = (SmcChannelBackLockNumReqBO) o;
        if (!other.canEqual((Object)this)) return false;
        Object this$channelWhId = this.getChannelWhId(), other$channelWhId = other.getChannelWhId();
        if (this$channelWhId == null ? other$channelWhId != null : !this$channelWhId.equals(other$channelWhId)) return false;
        Object this$goodsList = this.getGoodsList(), other$goodsList = other.getGoodsList();
        // List equality compares elements in order using the material line's equals, so the same
        // lines in a different order are not equal.
        if (this$goodsList == null ? other$goodsList != null : !this$goodsList.equals(other$goodsList)) return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof SmcChannelBackLockNumReqBO;
    }

    @Override
    public int hashCode() {
        // Uses the same 59 and 43 scheme as the material class. The list's hash is built from each
        // element's hashCode, so requests that are equal also hash the same.
        final int PRIME = 59;
        int result = 1;
        Object $channelWhId = this.getChannelWhId();
        result = result * PRIME + ($channelWhId == null ? 43 : $channelWhId.hashCode());
        Object $goodsList = this.getGoodsList();
        result = result * PRIME + ($goodsList == null ? 43 : $goodsList.hashCode());
        return result;
    }

    /**
     * The list is printed through its own toString, which shows each material line's toString in
     * turn.
     */
    public String toString() {
        return "SmcChannelBackLockNumReqBO(channelWhId=" + this.getChannelWhId() + ", goodsList=" + this.getGoodsList() + ")";
    }
}
