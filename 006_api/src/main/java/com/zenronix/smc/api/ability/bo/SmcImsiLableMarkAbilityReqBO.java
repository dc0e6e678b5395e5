/*
 * Groups one storehouse id, IMSI, label id, material code and remark into a request; none of them
 * is validated here, so nulls pass through to the service.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Request of SmcImsiLableMarkAbilityService.dealImsiMark: IMSI唯一判断功能服务.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SmcImsiLableMarkAbilityReqBO extends SmcReqBaseBO {

    private static final long serialVersionUID = 1L;

    /** 仓库ID */
    private Long storehouseId;

    /** 串码 */
    private String imsi;

    /** 标签ID */
    private String lableId;

    /** 物料编码 */
    private String materialCode;

    /** 备注 */
    private String remark;
}
