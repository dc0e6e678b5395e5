/*
 * Holds four nullable Long ids; Lombok @Data generates accessors, and its equals and hashCode
 * compare only these four.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcReqBaseBO;
import lombok.Data;

@Data
public class SmcInStoreBillCancelConfirmAbilityReqBO extends SmcReqBaseBO {

    private static final long serialVersionUID = -6511336075341486776L;

    private Long objectId;

    private Long relativeObjectId;

    private Long outStoreNo;

    private Long inStoreNo;
}
