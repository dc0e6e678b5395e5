/*
 * Wraps a batch of in-store bill add requests for sync processing. callSuper=true makes equals and
 * hashCode also compare the base request's fields.
 */
package com.zenronix.smc.service.busi.bo;

import com.zenronix.smc.api.ability.bo.SmcInStoreBillAddAbilityReqBO;
import com.zenronix.smc.api.base.SmcReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

@Data
@EqualsAndHashCode(callSuper = true)
public class SmcInStoreBillAddForSyncBusiReqBO extends SmcReqBaseBO {
    private static final long serialVersionUID = 8550806802514794770L;
    private List<SmcInStoreBillAddAbilityReqBO> inStockReq;
}
