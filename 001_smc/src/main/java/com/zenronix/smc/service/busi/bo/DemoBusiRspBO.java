/*
 * Empty extension of the base response; Lombok equality and hashing include the inherited base
 * fields.
 */
package com.zenronix.smc.service.busi.bo;

import com.zenronix.smc.api.base.SmcRspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 约束测试出参BO
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class DemoBusiRspBO extends SmcRspBaseBO {

    private static final long serialVersionUID = 1L;
}
