package com.zenronix.smc.api.user.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * Row of the result of QueryUserListService.queryListPage.
 */
@Data
public class QueryUserRspBo implements Serializable {

    /**
     * There are no fields, so every row serializes to an empty object.
     */
    private static final long serialVersionUID = 1L;
}
