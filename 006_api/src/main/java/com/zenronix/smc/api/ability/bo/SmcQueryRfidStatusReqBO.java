/*
 * Request carrying a shop id and a list of RFID tag codes. It also inherits the caller's user and
 * organisation fields from SmcReqBaseBO, and those fields take part in equals and hashCode.
 */
package com.zenronix.smc.api.ability.bo;

import java.util.List;

import com.zenronix.smc.api.base.SmcReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Request of SmcQryLabelAbilityService.checkRfidStatus: RFID标签激活和下线有上限控制.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SmcQueryRfidStatusReqBO extends SmcReqBaseBO {

    private static final long serialVersionUID = 1L;

    /** 店铺id */
    private Long shopId;

    /**
     * Tag codes to check; Lombok's setter stores the list reference as given, without copying it.
     */
    private List<String> rfids;
}
