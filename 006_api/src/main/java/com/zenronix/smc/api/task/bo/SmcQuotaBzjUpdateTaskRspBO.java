/*
 * Response of the dealBzjQuotaUpdate job, adding no fields to the shared base response.
 */
package com.zenronix.smc.api.task.bo;

import com.zenronix.smc.api.base.SmcRspBaseBO;

import lombok.Data;

@Data
public class SmcQuotaBzjUpdateTaskRspBO extends SmcRspBaseBO {
    private static final long serialVersionUID = -4465686430026340054L;
}
