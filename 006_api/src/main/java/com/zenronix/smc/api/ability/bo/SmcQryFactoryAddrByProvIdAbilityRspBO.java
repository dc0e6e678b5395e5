/*
 * Response to the province-based factory address query. The addresses come back whole in
 * storeList, because this extends the non-paged response base.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcRspBaseBO;
import com.zenronix.smc.api.common.bo.SmcFactoryAddrBO;
import lombok.Data;

import java.util.List;

/**
  * @Description 权益-中心仓-根据省ID查询工厂地址出参
  */
@Data
public class SmcQryFactoryAddrByProvIdAbilityRspBO extends SmcRspBaseBO {

    private static final long serialVersionUID = -1974578381622741584L;
    /*
     * 工厂地址集合
     **/
    private List<SmcFactoryAddrBO> storeList;

}
