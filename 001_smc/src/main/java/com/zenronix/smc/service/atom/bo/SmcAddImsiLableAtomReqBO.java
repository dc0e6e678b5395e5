/*
 * Request that adds IMSI labels in bulk by carrying a list of label records. Because callSuper =
 * false, the fields inherited from SmcReqBaseBO are left out of equals and hashCode.
 */
package com.zenronix.smc.service.atom.bo;

import com.zenronix.smc.api.base.SmcReqBaseBO;
import com.zenronix.smc.api.common.bo.ImsiLableInfoBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * 新增IMSI标签
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class SmcAddImsiLableAtomReqBO extends SmcReqBaseBO {

    private static final long serialVersionUID = -2328407156763316230L;

    /**
     * IMSI标签信息
     */
    private List<ImsiLableInfoBO> imsiLableInfoBOs;
}
