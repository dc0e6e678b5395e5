/*
 * Request for looking up factory addresses by province ID. It carries exclusion options: a list of
 * provinces to leave out, and string flags that hide e-channel and shared warehouses.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcReqBaseBO;
import lombok.Data;

import java.util.List;

/**
  * @Description 权益-中心仓-根据省ID查询工厂地址入参
  */
@Data
public class SmcQryFactoryAddrByProvIdAbilityReqBO extends SmcReqBaseBO {

    /**
     * Flags here are strings, so isBeforStock expects "0" or "1", not a boolean.
     */
    private static final long serialVersionUID = -6410663932291343027L;
    /*
     * 省份ID
     **/
    private String provId;
    /*
     * 是否前一次入库 0:否 1:是
     **/
    private String isBeforStock;
    /*
     * 不选择的省份
     **/
    private List<String> noChoseProv;
    /*
     * 不展示电渠仓标志
     **/
    private String noChoseEcDeliverFlag;
    /*
     * 不展示共用仓标志
     **/
    private String noChoseSharedFlag;

}
