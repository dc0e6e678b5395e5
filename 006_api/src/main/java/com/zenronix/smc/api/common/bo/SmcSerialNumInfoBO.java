/*
 * Serializable entry type with a single String field, whose accessors are generated by Lombok's
 * @Data.
 */
package com.zenronix.smc.api.common.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * One entry of SmcSaleGoodsInfoBO.chInfo.
 */
@Data
public class SmcSerialNumInfoBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String ch;
}
