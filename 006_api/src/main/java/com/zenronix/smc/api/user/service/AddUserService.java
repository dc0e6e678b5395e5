/*
 * Declares the user-creation contract: one save operation that takes an AddUserReqBo and returns a
 * boolean result.
 */
package com.zenronix.smc.api.user.service;

import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.zenronix.smc.api.user.bo.AddUserReqBo;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * Tagged for Dubbo invocation in group "service", version "1.0.0".
 */
@TempServiceInfo(group = "service",version = "1.0.0",invokeTypes = ServiceInvokeType.Dubbo)
public interface AddUserService {

    boolean save(AddUserReqBo addUserReqBo)throws ZTBusinessException;

}
