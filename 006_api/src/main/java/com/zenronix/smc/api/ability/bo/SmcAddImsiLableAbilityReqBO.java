/*
 * Holds a single string naming the import file beside the inherited SmcReqBaseBO fields, and
 * Lombok's accessors and equality cover both.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Request of SmcAddImsiLableAbilityService.addImsiLable,
 * SmcAddImsiLableAbilityService.downloadImsiLableTemplate: 新增imsi及标签对应关系.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SmcAddImsiLableAbilityReqBO extends SmcReqBaseBO {

    private static final long serialVersionUID = 1L;

    /** 导入文件名（文件服务器路径） */
    private String fileName;
}
