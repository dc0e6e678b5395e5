/*
 * Result of the allocation-method decision: the chosen method and whether the transfer crosses
 * provinces.
 */
package com.zenronix.smc.service.atom.bo;

import com.zenronix.smc.api.base.SmcRspBaseBO;
import lombok.Data;

@Data
public class SmcJudgeAllocateMethodAtomRspBO extends SmcRspBaseBO {

    private static final long serialVersionUID = 5119465337619742427L;

    //调拨方式
    private String AllocateMethod;
    //是否跨省调拨  0：不跨省；1：跨省
    private String isProvOut;
}
