/*
 * Add request carrying lists of SmcLevelManegeAbilityBO and SmcLevelOrgAbilityBO along with the
 * fields inherited from UserInfoBaseBO. Both lists are null until set.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.newretail.bo.UserInfoBaseBO;

import java.util.List;

import lombok.Data;

@Data
public class SmcLevelManegeAbilityAddReqBO extends UserInfoBaseBO {

    private static final long serialVersionUID = 6887689576072920230L;

    private List<SmcLevelManegeAbilityBO> goodsList;
    private List<SmcLevelOrgAbilityBO> orgList;


}
