/*
 * Response to adding IMSI labels; it has no fields of its own, so its equals ignores everything
 * inherited.
 */
package com.zenronix.smc.service.atom.bo;

import com.zenronix.smc.api.base.SmcRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 新增IMSI标签
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class SmcAddImsiLableAtomRspBO extends SmcRspBaseBO {
    private static final long serialVersionUID = 8795273124050621403L;
}
