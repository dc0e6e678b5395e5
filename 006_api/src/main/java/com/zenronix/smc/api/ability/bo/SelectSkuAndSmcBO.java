package com.zenronix.smc.api.ability.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * Row of the result of ScmSkuAndSupListServiceNew.skuAndSupListByselectSkuAndSupListNew.
 */
@Data
public class SelectSkuAndSmcBO implements Serializable {

    /**
     * This class declares no fields, so any two instances are equal under the generated equals.
     */
    private static final long serialVersionUID = 1L;
}
