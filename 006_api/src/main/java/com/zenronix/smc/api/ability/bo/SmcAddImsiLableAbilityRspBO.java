/*
 * Returns one fileUrl string on top of the SmcRspBaseBO fields; Lombok generates its getter, its
 * setter and equality that includes the parent.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcRspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Response of SmcAddImsiLableAbilityService.addImsiLable,
 * SmcAddImsiLableAbilityService.downloadImsiLableTemplate: 新增imsi及标签对应关系.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SmcAddImsiLableAbilityRspBO extends SmcRspBaseBO {

    private static final long serialVersionUID = 1L;

    private String fileUrl;
}
