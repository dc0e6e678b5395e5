/*
 * Response carrying a list of strings named locksFreezeList on top of the fields of SmcRspBaseBO.
 */
package com.zenronix.smc.ability.bo;

import com.zenronix.smc.api.base.SmcRspBaseBO;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.util.List;

@ToString
@EqualsAndHashCode
public class SmcPrMaterialSalesWhiteRspBO extends SmcRspBaseBO {

    /**
     * Having no access modifier, this field can also be read directly by classes in this package,
     * not only through the accessors.
     */
    List<String> locksFreezeList;

    public List<String> getLocksFreezeList() {
        return locksFreezeList;
    }

    public void setLocksFreezeList(List<String> locksFreezeList) {
        this.locksFreezeList = locksFreezeList;
    }
}
