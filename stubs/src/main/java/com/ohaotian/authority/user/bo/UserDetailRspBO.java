package com.ohaotian.authority.user.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * Stand-in for the authority centre's users answer (generic call).
 */
@Data
public class UserDetailRspBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String code;
    private String message;
    private List<UserDetailBO> rows;
}
