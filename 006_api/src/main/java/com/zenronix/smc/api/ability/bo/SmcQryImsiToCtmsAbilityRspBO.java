/*
 * Response object that adds a list of SIM card status entries to the fields it inherits from the
 * base response.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcRspBaseBO;
import lombok.Data;

import java.util.List;

/**
 * SMC-->查询cTMS平台SIM卡状态接口能力对象
 */
@Data
public class SmcQryImsiToCtmsAbilityRspBO extends SmcRspBaseBO {
    private static final long serialVersionUID = -7783266852657785314L;
    /**
     * 查询cTMS平台SIM卡的状态
     */
    private List<SmcImsiStatusBO> imsiStatusBOList;

}
