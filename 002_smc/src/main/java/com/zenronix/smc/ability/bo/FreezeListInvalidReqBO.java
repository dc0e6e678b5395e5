/*
 * Request carrying a list of freeze ids plus a callMethod string; common request fields come from
 * SmcReqBaseBO.
 */
package com.zenronix.smc.ability.bo;

import com.zenronix.smc.api.base.SmcReqBaseBO;
import lombok.Data;

import java.util.List;

/**
 *
 * @description 冰冻列表作废bo
 */
@Data
public class FreezeListInvalidReqBO extends SmcReqBaseBO {

    private static final long serialVersionUID = -887215961079396877L;
    private List<Long> freezeIds;
    private String callMethod;

}
