/*
 * Paged filter for the rule list by store id and store code; paging fields come from
 * SmcReqPageBaseBO and take part in equality.
 */
package com.zenronix.smc.ability.bo;

import com.zenronix.smc.api.base.SmcReqPageBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 有赞门店及默认发货仓规则列表查询入参
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class AllvalueShipStorehouseRuleReqBO extends SmcReqPageBaseBO {

    private static final long serialVersionUID = 1L;

    /** 有赞门店ID */
    private Long allvalueId;

    /** 有赞门店编码 */
    private String allvalueCode;
}
