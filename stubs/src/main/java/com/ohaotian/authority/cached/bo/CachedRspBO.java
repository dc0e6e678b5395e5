package com.ohaotian.authority.cached.bo;

import com.zenronix.newretail.toolkit.bo.QryEscapeBO;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * Stand-in for the authority centre's escapes of one type.
 */
@Data
public class CachedRspBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<QryEscapeBO> qryEscapeBOList;
}
