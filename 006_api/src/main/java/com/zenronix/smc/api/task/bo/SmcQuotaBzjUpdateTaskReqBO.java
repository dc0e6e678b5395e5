/*
 * Declares no field of its own; it carries only what SmcReqBaseBO holds, which equals and hashCode
 * also compare.
 */
package com.zenronix.smc.api.task.bo;

import com.zenronix.smc.api.base.SmcReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Request of SmcQuotaBzjUpdateTaskService.dealBzjQuotaUpdate.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SmcQuotaBzjUpdateTaskReqBO extends SmcReqBaseBO {

    private static final long serialVersionUID = 1L;
}
