/*
 * Response to the store-based factory address query. It has the same storeList shape as the
 * province-based response, so callers can handle both alike.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcRspBaseBO;
import com.zenronix.smc.api.common.bo.SmcFactoryAddrBO;
import lombok.Data;

import java.util.List;

/**
  * @Description 权益-中心仓-根据商品仓ID查询工厂地址出参
  */
@Data
public class SmcQryFactoryAddrByStoreIdAbilityRspBO extends SmcRspBaseBO {

    private static final long serialVersionUID = 4093591086331618058L;
    /*
     * 工厂地址集合
     **/
    private List<SmcFactoryAddrBO> storeList;

}
