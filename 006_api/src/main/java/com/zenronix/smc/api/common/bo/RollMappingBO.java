/*
 * Pairs a role id with its role name. The same entry type is used in the add requests and in the
 * query response.
 */
package com.zenronix.smc.api.common.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * One entry of SmcAddStockTakeRollMappingAbilityReqBO.rollMappingBOs,
 * SmcAddStockTakeRollMappingBusiReqBO.rollMappingBOs,
 * SmcQryStockTakeRollMappingBusiRspBO.roleInfos.
 */
@Data
public class RollMappingBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String roleId;

    private String roleName;
}
