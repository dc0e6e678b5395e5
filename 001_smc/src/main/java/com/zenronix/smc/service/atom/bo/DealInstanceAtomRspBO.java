package com.zenronix.smc.service.atom.bo;

import com.zenronix.smc.api.base.SmcRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * @Description: 处理流水 Fuction DealInstanceAtomService
 * Reqeust DealInstanceAtomReqBO
 * Response DealInstanceAtomRspBO
 */
@Data
@EqualsAndHashCode
public class DealInstanceAtomRspBO extends SmcRspBaseBO {

    /**
     * The serialVersionUID stays fixed so serialized responses keep matching across deployments.
     * Equality ignores fields inherited from the base class.
     */
    private static final long serialVersionUID = 2941377659548972660L;
}
