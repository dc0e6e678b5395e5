/*
 * Holds no field but serialVersionUID, so each instance carries no request data.
 */
package com.zenronix.smc.api.user.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * Request of AddUserService.save, EditUserService.edit.
 */
@Data
public class AddUserReqBo implements Serializable {

    private static final long serialVersionUID = 1L;
}
