/*
 * Holds no field but serialVersionUID, so under the generated equals any two instances are equal.
 */
package com.zenronix.smc.api.user.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * Response of GetUserByIdService.getUserById.
 */
@Data
public class GetUserRspBo implements Serializable {

    private static final long serialVersionUID = 1L;
}
