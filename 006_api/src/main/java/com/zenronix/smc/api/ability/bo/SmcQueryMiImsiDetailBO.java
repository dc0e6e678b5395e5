/*
 * Serializable holder pairing an IMEI with an operation type, with getters, setters, equals,
 * hashCode and toString generated by Lombok's @Data.
 */
package com.zenronix.smc.api.ability.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * One entry of SmcQueryMiGoodsDetailBO.imeiInfo.
 */
@Data
public class SmcQueryMiImsiDetailBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String imei;

    /** 操作类型 */
    private String operType;
}
