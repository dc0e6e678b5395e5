/*
 * Request for the basic IMSI lookup against CTMS. Unlike the label query, it is not paged and
 * carries only a list of IMSI numbers.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcReqBaseBO;
import lombok.Data;

import java.util.List;

/**
  * @Description 权益模块imsi号码对接CTMS查询基础能力接口入参
  */
@Data
public class SmcQryImsiToCtmsAbilityReqBO extends SmcReqBaseBO {

    private static final long serialVersionUID = -2331003806094628171L;
    //imsi号码集合
    private List<String> imsiList;

}
