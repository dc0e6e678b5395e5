/*
 * Paged request body carrying one date string; paging fields come from the inherited base request.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcReqPageBaseBO;
import lombok.Data;

@Data
public class SmcInputReqBO extends SmcReqPageBaseBO {
    private static final long serialVersionUID = 1L;

    private String inputDate;
}
