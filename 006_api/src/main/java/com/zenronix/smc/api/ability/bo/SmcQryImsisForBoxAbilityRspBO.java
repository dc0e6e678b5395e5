/*
 * Paged response whose page entries are stock instance objects, a type fixed by the
 * SmcStockInstanceBO type argument given to the base class.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcRspPageBaseBO;
import com.zenronix.smc.api.common.bo.SmcStockInstanceBO;
import lombok.Data;

/**
 * 类QryImsisForBoxAbilityRspBO.java的实现描述：SMC-->DAS-->查询可供分配产品的列表能力接口返回参数
 */
@Data
public class SmcQryImsisForBoxAbilityRspBO  extends SmcRspPageBaseBO<SmcStockInstanceBO> {


    private static final long serialVersionUID = -1979407687214727079L;

}
