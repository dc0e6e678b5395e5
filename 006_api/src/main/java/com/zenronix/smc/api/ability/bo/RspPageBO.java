package com.zenronix.smc.api.ability.bo;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Paged response of ScmSkuAndSupListServiceNew.skuAndSupListByselectSkuAndSupListNew. It is
 * new retail's RspPageBO under the smc API's name: the rows and the answer's code come from there.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class RspPageBO<T> extends com.zenronix.newretail.bo.RspPageBO<T> {

    /**
     * This class adds no fields. Equality includes the parent's rows and code through callSuper.
     */
    private static final long serialVersionUID = 1L;
}
