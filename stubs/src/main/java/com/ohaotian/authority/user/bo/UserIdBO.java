package com.ohaotian.authority.user.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * Stand-in for the authority centre's user query by login names (generic call).
 */
@Data
public class UserIdBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<String> loginNames;
}
