/*
 * Request for looking up factory addresses by lists of storehouse IDs and store IDs, with an
 * optional province ID. IsFilter takes "0" for no filtering or "1" for filtering.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcReqBaseBO;
import lombok.Data;

import java.util.List;

/**
  * @Description 权益-中心仓-根据商品仓ID查询工厂地址入参
  */
@Data
public class SmcQryFactoryAddrByStoreIdAbilityReqBO extends SmcReqBaseBO {

    private static final long serialVersionUID = -2301427914283581837L;
    /*
     * 库区ID
     **/
    private List<Long> storehouseIds;
    /*
     * 店铺ID
     **/
    private List<Long> storeIds;
    /*
     * 省份ID
     **/
    private String provId;
    /**
    * 是否过滤，0：不过滤;1:过滤
    */
    private String IsFilter;


}
