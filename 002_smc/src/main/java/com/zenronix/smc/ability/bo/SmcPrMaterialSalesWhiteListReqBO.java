/*
 * Request for a paged query over a list of material ids plus an operation type, adding both to the
 * paging fields inherited from SmcReqPageBaseBO.
 */
package com.zenronix.smc.ability.bo;

import com.zenronix.smc.api.base.SmcReqPageBaseBO;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.util.List;

/**
 * The generated toString, equals and hashCode cover only the two fields declared here, because
 * Lombok leaves inherited fields out when callSuper is not set.
 */
@ToString
@EqualsAndHashCode
public class SmcPrMaterialSalesWhiteListReqBO extends SmcReqPageBaseBO {
    private List<String> materialIds;
    private String operType;

    public List<String> getMaterialIds() {
        return materialIds;
    }

    public String getOperType() {
        return operType;
    }

    public void setMaterialIds(List<String> materialIds) {
        this.materialIds = materialIds;
    }

    public void setOperType(String operType) {
        this.operType = operType;
    }

}
