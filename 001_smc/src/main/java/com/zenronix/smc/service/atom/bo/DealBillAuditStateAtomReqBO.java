/*
 * Carries the input for changing one bill's audit state: the bill and storehouse ids plus the new
 * audit state, bill state and audit flag as strings. Lombok generates accessors, equals and
 * hashCode over these five fields.
 */
package com.zenronix.smc.service.atom.bo;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;

/**
 * @Description: 处理单据审核状态 Fuction DealBillAuditStateAtomService
 * Reqeust DealBillAuditStateAtomReqBO
 * Response DealBillAuditStateAtomRspBO
 */
@Data
@EqualsAndHashCode
public class DealBillAuditStateAtomReqBO implements Serializable {

    /**
     * Kept fixed so that serialized instances stay compatible across builds, since changing it
     * makes older serialized forms fail to deserialize.
     */
    private static final long serialVersionUID = -6628044834165807310L;

    /**
     * 单据ID
     */
    private Long objectId;

    /**
     * 仓库ID
     */
    private Long storehouseId;

    /**
     * 审核状态
     */
    private String auditState;

    /**
     * 单据状态
     */
    private String objectState;

    /**
     * 审核标识
     */
    private String auditFlag;
}
