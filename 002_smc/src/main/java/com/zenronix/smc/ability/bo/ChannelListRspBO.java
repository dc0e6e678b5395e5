/*
 * Paged response value that holds a list of channel entries together with one storehouse's id and
 * name and one company's id and name. It extends the paged response base and adds equality,
 * hashing and text output over its five own fields only, in the order list, storehouse id, company
 * id, storehouse name, company name, so the inherited paging state takes no part in them. Setters
 * store the references they are given, so a list passed in stays shared with the caller.
 */
package com.zenronix.smc.ability.bo;

import com.zenronix.smc.api.base.SmcRspPageBaseBO;

import java.util.List;

public class ChannelListRspBO extends SmcRspPageBaseBO {
    /**
     * Equality of this list relies on each ChannelBO element's own equals, compared position by
     * position.
     */
    private List<ChannelBO> channelListBOS;
    private String storehouseId;
    /**
     * Held as a Long object, so it may be null, and equality uses Long.equals, which compares
     * numeric values rather than references.
     */
    private Long companyId;
    private String storehouseName;
    private String companyName;

    public List<ChannelBO> getChannelListBOS() {
        return this.channelListBOS;
    }

    public String getStorehouseId() {
        return this.storehouseId;
    }

    public Long getCompanyId() {
        return this.companyId;
    }

    public void setChannelListBOS(List<ChannelBO> channelListBOS) {
        this.channelListBOS = channelListBOS;
    }

    public void setStorehouseId(String storehouseId) {
        this.storehouseId = storehouseId;
    }

    public void setCompanyId(Long companyId) {
        this.companyId = companyId;
    }

    public String getStorehouseName() {
        return this.storehouseName;
    }

    public String getCompanyName() {
        return this.companyName;
    }

    public void setStorehouseName(final String storehouseName) {
        this.storehouseName = storehouseName;
    }

    public void setCompanyName(final String companyName) {
        this.companyName = companyName;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ChannelListRspBO)) {
            return false;
        }
        ChannelListRspBO other = (ChannelListRspBO) o;
        // The reversed canEqual call lets a subclass that narrows canEqual refuse equality with a
        // plain ChannelListRspBO, which keeps equals symmetric in both directions.
        if (!other.canEqual(this)) {
            return false;
        }
        Object this$channelListBOS = this.getChannelListBOS();
        Object other$channelListBOS = other.getChannelListBOS();
        if (this$channelListBOS == null ? other$channelListBOS != null : !this$channelListBOS.equals(other$channelListBOS)) {
            return false;
        }
        Object this$storehouseId = this.getStorehouseId();
        Object other$storehouseId = other.getStorehouseId();
        if (this$storehouseId == null ? other$storehouseId != null : !this$storehouseId.equals(other$storehouseId)) {
            return false;
        }
        Object this$companyId = this.getCompanyId();
        Object other$companyId = other.getCompanyId();
        if (this$companyId == null ? other$companyId != null : !this$companyId.equals(other$companyId)) {
            return false;
        }
        Object this$storehouseName = this.getStorehouseName();
        Object other$storehouseName = other.getStorehouseName();
        if (this$storehouseName == null ? other$storehouseName != null : !this$storehouseName.equals(other$storehouseName)) {
            return false;
        }
        Object this$companyName = this.getCompanyName();
        Object other$companyName = other.getCompanyName();
        if (this$companyName == null ? other$companyName != null : !this$companyName.equals(other$companyName)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof ChannelListRspBO;
    }

    @Override
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $channelListBOS = this.getChannelListBOS();
        result = result * 59 + ($channelListBOS == null ? 43 : $channelListBOS.hashCode());
        Object $storehouseId = this.getStorehouseId();
        result = result * 59 + ($storehouseId == null ? 43 : $storehouseId.hashCode());
        Object $companyId = this.getCompanyId();
        result = result * 59 + ($companyId == null ? 43 : $companyId.hashCode());
        Object $storehouseName = this.getStorehouseName();
        result = result * 59 + ($storehouseName == null ? 43 : $storehouseName.hashCode());
        Object $companyName = this.getCompanyName();
        // With every field null the running value goes 1, 102, 6061, 357642, 21100921 and ends at
        // 1244954382; larger field hashes simply wrap around in int arithmetic without raising any
        // error.
        result = result * 59 + ($companyName == null ? 43 : $companyName.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Channel entries print through the list's own toString, so a long list gives equally long
        // output.
        return "ChannelListRspBO(channelListBOS=" + this.getChannelListBOS() + ", storehouseId=" + this.getStorehouseId() + ", companyId=" + this.getCompanyId() + ", storehouseName=" + this.getStorehouseName() + ", companyName=" + this.getCompanyName() + ")";
    }
}
