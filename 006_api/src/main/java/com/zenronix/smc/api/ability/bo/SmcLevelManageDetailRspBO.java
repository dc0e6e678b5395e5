/*
 * Response pairing one SmcLevelManegeAbilityBO with a list of SmcLevelOrgAbilityBO entries, added
 * to the fields inherited from SmcRspBaseBO.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcRspBaseBO;

import java.util.List;

import lombok.Data;

@Data
public class SmcLevelManageDetailRspBO extends SmcRspBaseBO {

    private static final long serialVersionUID = 4063193329554868059L;

    private SmcLevelManegeAbilityBO goods;
    private List<SmcLevelOrgAbilityBO> orgList;
}
