/*
 * Declares the user-edit contract: one edit operation that returns a boolean result.
 */
package com.zenronix.smc.api.user.service;

import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.zenronix.smc.api.user.bo.AddUserReqBo;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

@TempServiceInfo(group = "service",version = "1.0.0",invokeTypes = ServiceInvokeType.Dubbo)
public interface EditUserService {

    /**
     * Takes the same AddUserReqBo type as creation, so edit and save share one request shape.
     */
    boolean edit(AddUserReqBo addUserReqBo)throws ZTBusinessException;

}
