/*
 * Declares a lookup contract that returns one user's details as a GetUserRspBo for a given id.
 */
package com.zenronix.smc.api.user.service;

import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.zenronix.smc.api.user.bo.GetUserRspBo;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

@TempServiceInfo(group = "service",version = "1.0.0",invokeTypes = ServiceInvokeType.Dubbo)
public interface GetUserByIdService {

    /**
     * The id is a boxed Long, so a null argument compiles; this interface does not define how null
     * is handled.
     */
    GetUserRspBo getUserById(Long id) throws ZTBusinessException;
}
