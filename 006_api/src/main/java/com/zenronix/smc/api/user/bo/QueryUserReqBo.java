package com.zenronix.smc.api.user.bo;

import com.zenronix.newretail.toolkit.bo.ReqPageBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Request of QueryUserListService.queryListPage; the page wanted travels in the fields of
 * ReqPageBO.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class QueryUserReqBo extends ReqPageBO {

    /**
     * This adds no fields. Paging comes from ReqPageBO, and equals covers those inherited fields.
     */
    private static final long serialVersionUID = 1L;
}
