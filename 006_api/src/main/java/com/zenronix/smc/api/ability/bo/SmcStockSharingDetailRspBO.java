/*
 * Response of the sharing-detail query that declares no fields, so only the inherited respCode and
 * respDesc are returned.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcRspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Response of SmcEcssQuerySharingConfigAbilityService.querySharingDetail: 查询详情.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SmcStockSharingDetailRspBO extends SmcRspBaseBO {

    private static final long serialVersionUID = 1L;
}
