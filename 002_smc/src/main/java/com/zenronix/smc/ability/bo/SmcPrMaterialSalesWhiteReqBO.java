/*
 * Non-paged counterpart of the list request, with the same material id list and operation type,
 * built on SmcReqBaseBO instead.
 */
package com.zenronix.smc.ability.bo;

import com.zenronix.smc.api.base.SmcReqBaseBO;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.util.List;

/**
 * Equality and string output use only materialIds and operType, since Lombok skips superclass
 * fields by default.
 */
@EqualsAndHashCode
@ToString
public class SmcPrMaterialSalesWhiteReqBO extends SmcReqBaseBO {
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
