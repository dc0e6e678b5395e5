package com.ohaotian.authority.user.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * Stand-in for the authority centre's user.
 */
@Data
public class UserDetailBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long userId;
    private String name;
}
