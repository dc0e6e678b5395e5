/*
 * Defines a remote service contract that turns a user request object into a user response object.
 */
package com.zenronix.smc.api.ability;

import com.zenronix.smc.api.ability.bo.UserReqBO;
import com.zenronix.smc.api.ability.bo.UserRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * The annotation marks the service for HSF invocation under this version and group.
 */
@TempServiceInfo(version = "1.0.0", group = "SMC_GROUP_DEV", invokeTypes = ServiceInvokeType.HSF)
public interface DemoInterface {

    UserRspBO getName(UserReqBO userReqBO);

}
