/*
 * Returns fee material entries as a list, alongside the status fields inherited from SmcRspBaseBO
 * that also take part in equality.
 */
package com.zenronix.smc.ability.bo;

import com.zenronix.smc.api.base.SmcRspBaseBO;
import com.zenronix.smc.common.bo.SmcFeeMaterialBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * 话费库存数量查询出参
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SmcQryZJFeeStoreNumAbilityRspBO extends SmcRspBaseBO {

    private static final long serialVersionUID = 1L;

    /** 话费物料 */
    private List<SmcFeeMaterialBO> feeList;
}
